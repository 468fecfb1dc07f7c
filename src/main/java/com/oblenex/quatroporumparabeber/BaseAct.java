/*
 * Applies one asset font to the top-level views of an activity's window. actInicio and
 * actPrincipal extend this class and call applyTheme at the end of onCreate, after their layout is
 * set. applyTheme walks the decor view's direct children and passes each one to setFont, which
 * sets the font on text views and logs any other view.
 */
package com.oblenex.quatroporumparabeber;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.stream.IntStream;

public class BaseAct extends AppCompatActivity {

    private void setFont(View view, Context c, String typefacePath) {
        // A new Typeface is loaded from assets on every call, so once for each child view.
        Typeface type = Typeface.createFromAsset(c.getAssets(), typefacePath);
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(type);
        } else if (view instanceof Button) {
            ((Button) view).setTypeface(type);
        } else {
            Log.i("Util ->setfont:", "view não é um TextView");
        }
    }

    public void applyTheme(Activity act) {
        Context c = act.getApplicationContext();
        ViewGroup rootView = (ViewGroup) act.getWindow().getDecorView().getRootView();
        // Both branches run the same loop. IntStream needs API 24 (N), so older devices use the
        // plain for loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntStream.range(0, rootView.getChildCount())
                    .forEach((i) -> {
                        setFont(rootView.getChildAt(i), c, "padrao.ttf");
                    });
        } else {
            for (int i = 0; i < rootView.getChildCount(); i++) {
                setFont(rootView.getChildAt(i), c, "padrao.ttf");
            }
        }
    }
}
