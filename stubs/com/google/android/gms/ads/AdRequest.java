// Substituto simples do SDK de anúncios do Google, que nenhum registro serve aqui: não acessa a rede.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            // build() returns an empty request; the real builder also takes targeting options.
            return new AdRequest();
        }
    }
}
