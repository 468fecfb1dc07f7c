// Substituto simples do SDK de anúncios do Google, que nenhum registro serve aqui: um espaço vazio
// no layout, sem anúncio e sem rede.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and shows nothing, unlike the real AdView, which fetches and displays an
     * ad.
     */
    public void loadAd(AdRequest request) {
    }
}
