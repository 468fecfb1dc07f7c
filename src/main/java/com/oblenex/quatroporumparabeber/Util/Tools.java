package com.oblenex.quatroporumparabeber.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.oblenex.quatroporumparabeber.Dao.DesafioDao;
import com.oblenex.quatroporumparabeber.R;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;

public class Tools {

    /**
     * Troca os desafios da tabela pela lista que acompanha o app (res/raw/desafios.json).
     */
    public static void insereDadosIniciais(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.desafios)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file throws NoSuchElementException.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            new DesafioDao(context).refreshDesafios(context, new JSONArray(json));
        } catch (Exception e) {
            // A read or parse failure stops before refreshDesafios runs, so the table keeps its
            // rows and only this stack trace shows the failure.
            e.printStackTrace();
        }
    }

    /**
     * Abre a página do pacote na loja de apps.
     */
    public static void openGooglePlay(String packageName, Context context) {
        // If nothing handles market: URIs, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * A página no app do Facebook, pelo id, quando ele está instalado; senão a página web, pelo nome.
     */
    public static Intent openFacebook(Context context, String pageName, String pageId) {
        try {
            // Only the lookup matters here. NameNotFoundException means the app is absent and
            // selects the web fallback.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
        } catch (PackageManager.NameNotFoundException e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageName));
        }
    }
}
