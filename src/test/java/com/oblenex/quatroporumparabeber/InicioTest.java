/*
 * Robolectric tests for actInicio, the start screen. They cover its default difficulty and stored
 * round length, the difficulty buttons, and the buttons that open the rules, the game, the store
 * page and the Facebook page. Each test starts from a fresh activity and a reset DatabaseManager
 * singleton. Clicks go through clicar so the next click is accepted. Launched activities are read
 * back from the shadow activity.
 */
package com.oblenex.quatroporumparabeber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.oblenex.quatroporumparabeber.Util.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    private actInicio act;

    @Before
    public void abrir() {
        // Without this reset, getInstance would return a helper built for the application of an
        // earlier test.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        act = Robolectric.buildActivity(actInicio.class).setup().get();
    }

    private int segundos() {
        // Reads the round length that actInicio stores in the listaDesafios preferences; -1 means
        // nothing was written.
        return act.getSharedPreferences("listaDesafios", Context.MODE_PRIVATE).getInt("segundos", -1);
    }

    /** Clica e deixa a tela assentar: o DebouncingOnClickListener só aceita outro clique depois. */
    static void clicar(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String proximaUri() {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive launches in order.
        return shadowOf(act).getNextStartedActivity().getData().toString();
    }

    @Test
    public void abreComNormalMarcadoETrintaSegundos() {
        assertTrue(act.rbtNormal.isChecked());
        assertEquals(30, segundos());
        // applyTheme passa o primeiro filho da raiz por setFont, que carrega padrao.ttf
        assertFalse(ShadowLog.getLogsForTag("Util ->setfont:").isEmpty());
    }

    @Test
    public void dificuldadeGuardaOsSegundos() {
        // Each radio button stores its length as soon as it is clicked: 15 seconds for difficult,
        // then 30 again for normal.
        act.rbtDificil.performClick();
        assertEquals(15, segundos());
        act.rbtNormal.performClick();
        assertEquals(30, segundos());
    }

    @Test
    public void regrasAbremComOTexto() {
        clicar(act.btnRegras);
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(actRegras.class.getName(), intent.getComponent().getClassName());
        actRegras regras = Robolectric.buildActivity(actRegras.class, intent).setup().get();
        assertEquals(act.getString(R.string.texto_regras), regras.txvRegras.getText().toString());
    }

    @Test
    public void jogarGravaOsDesafiosSemDuplicar() {
        clicar(act.btnJogar);
        assertEquals(actPrincipal.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Clicking Jogar a second time runs the load again, and the counts below show it replaces
        // the rows instead of adding ten more.
        clicar(act.btnJogar);

        SQLiteDatabase db = DatabaseManager.getInstance(act).getReadableDatabase();
        // COUNT(*) catches extra rows and COUNT(DISTINCT descricao) catches the same text stored
        // under new ids; both must be ten.
        try (Cursor c = db.rawQuery("SELECT COUNT(*), COUNT(DISTINCT descricao) FROM DESAFIO", null)) {
            c.moveToFirst();
            assertEquals(10, c.getInt(0));
            assertEquals(10, c.getInt(1));
        }
    }

    @Test
    public void linksAbremALojaEOFacebook() {
        clicar(act.findViewById(R.id.layGooglePlay));
        assertEquals("market://details?id=com.oblenex.quatroporumparabeber", proximaUri());

        clicar(act.findViewById(R.id.layBotaoFace));
        assertEquals("https://www.facebook.com/4x1-Para-Beber-1126992470656964", proximaUri());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        clicar(act.findViewById(R.id.layBotaoFace));
        assertEquals("fb://page/1126992470656964", proximaUri());
    }
}
