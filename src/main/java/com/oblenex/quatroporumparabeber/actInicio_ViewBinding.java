/*
 * Connects actInicio's annotated fields and handlers to its layout. ButterKnife.bind(this) in
 * actInicio.onCreate constructs this class with the activity. The constructor looks up each view,
 * stores it in the activity field, and attaches a listener that forwards to the matching activity
 * method. Views that carry listeners are also kept here, so unbind can detach them and drop every
 * reference; afterwards the activity's bound fields are null.
 */
package com.oblenex.quatroporumparabeber;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class actInicio_ViewBinding implements Unbinder {
  private actInicio target;

  private View btnJogarView;

  private View btnRegrasView;

  private View rbDificilView;

  private View rbNormalView;

  private View layGooglePlayView;

  private View layBotaoFaceView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public actInicio_ViewBinding(actInicio target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout. The quoted descriptions name the
   * field and method in that error message.
   */
  public actInicio_ViewBinding(final actInicio target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnJogar, "field 'btnJogar' and method 'comecarJogo'");
    target.btnJogar = Utils.castView(view, R.id.btnJogar, "field 'btnJogar'", Button.class);
    btnJogarView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on Jogar runs comecarJogo once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comecarJogo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegras, "field 'btnRegras' and method 'mostrarRegras'");
    target.btnRegras = Utils.castView(view, R.id.btnRegras, "field 'btnRegras'", Button.class);
    btnRegrasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mostrarRegras();
      }
    });
    // Both radio buttons get plain checked-change listeners with no debouncing. Each passes the
    // button and its new state straight to alterarDificuldade, for the uncheck as well as the
    // check.
    view = Utils.findRequiredView(source, R.id.rbDificil, "field 'rbtDificil' and method 'alterarDificuldade'");
    target.rbtDificil = Utils.castView(view, R.id.rbDificil, "field 'rbtDificil'", RadioButton.class);
    rbDificilView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.alterarDificuldade(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNormal, "field 'rbtNormal' and method 'alterarDificuldade'");
    target.rbtNormal = Utils.castView(view, R.id.rbNormal, "field 'rbtNormal'", RadioButton.class);
    rbNormalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.alterarDificuldade(p0, p1);
      }
    });
    // grupoDificuldade only needs its field set. It gets no listener and is not kept for unbind.
    target.grupoDificuldade = Utils.findRequiredViewAsType(source, R.id.grupoDificuldade, "field 'grupoDificuldade'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.layGooglePlay, "method 'abrirGooglePlay'");
    layGooglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBotaoFace, "method 'abrirFacebook'");
    layBotaoFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirFacebook();
      }
    });
  }

  /**
   * Works only once: a second call finds target null and throws. The activity fields are cleared
   * first, then each stored view loses its listener.
   */
  @Override
  public void unbind() {
    actInicio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJogar = null;
    target.btnRegras = null;
    target.rbtDificil = null;
    target.rbtNormal = null;
    target.grupoDificuldade = null;

    btnJogarView.setOnClickListener(null);
    btnJogarView = null;
    btnRegrasView.setOnClickListener(null);
    btnRegrasView = null;
    ((CompoundButton) rbDificilView).setOnCheckedChangeListener(null);
    rbDificilView = null;
    ((CompoundButton) rbNormalView).setOnCheckedChangeListener(null);
    rbNormalView = null;
    layGooglePlayView.setOnClickListener(null);
    layGooglePlayView = null;
    layBotaoFaceView.setOnClickListener(null);
    layBotaoFaceView = null;
  }
}
