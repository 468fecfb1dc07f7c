/*
 * Applies a font from the app's assets to views. applyTheme walks the direct children of the
 * activity's root view and hands each one to setFont with padrao.ttf.
 */
package com.oblenex.quatroporumparabeber.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.stream.IntStream;

public class Utils {

    public static void setFont(View textView, Context context, String fontName) {

        // The Typeface is loaded from assets on every call, before the type check, so a missing
        // asset fails even for views that are not text views.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);

        if (textView instanceof TextView) {
            ((TextView) textView).setTypeface(font);
        }else if(textView instanceof Button){
            ((Button) textView).setTypeface(font);
        } else {
            Log.i("Util ->setfont:", "view não é um TextView");
        }


    }


    public static void applyTheme(Activity activity){

        Context context = activity.getApplicationContext();
        final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();

        // Both branches do the same work. Only direct children are visited, so text views nested
        // inside layouts keep their font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    IntStream.range(0, rootView.getChildCount()).forEach( viewPosition ->
                    {
                        setFont(rootView.getChildAt(viewPosition), context, "padrao.ttf");
                    });

        }else{
               for(int i = 0; i < rootView.getChildCount(); i++){
                   setFont(rootView.getChildAt(i), context, "padrao.ttf");
               }
        }
    }
}
