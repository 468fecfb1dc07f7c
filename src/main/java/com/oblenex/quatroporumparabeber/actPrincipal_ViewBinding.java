/*
 * Connects actPrincipal's three text views and the Encerrar button to its layout when
 * ButterKnife.bind(this) runs in onCreate. Button clicks go to encerrar through a debouncing
 * listener. unbind nulls those activity fields and detaches the click listener. Only the button
 * view is kept, because it alone carries a listener.
 */
package com.oblenex.quatroporumparabeber;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class actPrincipal_ViewBinding implements Unbinder {
  private actPrincipal target;

  private View btnEncerrarView;

  public actPrincipal_ViewBinding(actPrincipal target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing, so all four views must exist in
   * activity_act_principal.
   */
  public actPrincipal_ViewBinding(final actPrincipal target, View source) {
    this.target = target;

    View view;
    target.txtNumeroContagem = Utils.findRequiredViewAsType(source, R.id.txtNumeroContagem, "field 'txtNumeroContagem'", TextView.class);
    target.txvTituloPainelDireita = Utils.findRequiredViewAsType(source, R.id.txvPainelDireita, "field 'txvTituloPainelDireita'", TextView.class);
    target.txvPrincipal = Utils.findRequiredViewAsType(source, R.id.txvTextoPrincipal, "field 'txvPrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEncerra, "field 'btnEncerrar' and method 'encerrar'");
    target.btnEncerrar = Utils.castView(view, R.id.btnEncerra, "field 'btnEncerrar'", Button.class);
    btnEncerrarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.encerrar();
      }
    });
  }

  @Override
  public void unbind() {
    actPrincipal target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumeroContagem = null;
    target.txvTituloPainelDireita = null;
    target.txvPrincipal = null;
    target.btnEncerrar = null;

    btnEncerrarView.setOnClickListener(null);
    btnEncerrarView = null;
  }
}
