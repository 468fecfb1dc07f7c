package com.oblenex.quatroporumparabeber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * O início do app neste host (não é um teste): resolve a atividade MAIN/LAUNCHER do manifesto no
 * Robolectric, passa por create/start/resume, diz qual atividade roda e salva a tela em
 * target/inicio.png. Roda com: mvn -q test -Dtest=Iniciar
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher entry from the manifest makes this follow whichever activity is
        // declared there, not a fixed class.
        ResolveInfo inicio = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        // setup() runs create, start, postCreate, resume and visible in that order.
        Activity act = Robolectric.buildActivity(
                Class.forName(inicio.activityInfo.name).asSubclass(Activity.class)).setup().get();
        System.out.println("Atividade em execução: " + act.getClass().getName());

        View tela = act.getWindow().getDecorView();
        // The decor view is laid out by setup(). A zero width or height would make createBitmap
        // throw.
        Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(imagem));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/inicio.png")) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Tela salva em target/inicio.png");
    }
}
