// Substituto simples do SDK de anúncios do Google, que nenhum registro serve aqui: não acessa a rede.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here, while the real initialize starts the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
