/*
 * Stores a difficulty choice as a countdown length in the listaDesafios preferences under the key
 * segundos, which actPrincipal reads back. ButterKnife.bind connects the radio buttons and
 * clickable views to the annotated methods. A check change goes through alterarDificuldade to
 * salvarDificuldade. The other handlers open actRegras or actPrincipal, or hand package names and
 * ids to Tools helpers.
 */
package com.oblenex.quatroporumparabeber;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.oblenex.quatroporumparabeber.Util.Tools;

public class actInicio extends BaseAct {

    @BindView(R.id.rbNormal)
    public RadioButton rbtNormal;

    @BindView(R.id.rbDificil)
    public RadioButton rbtDificil;

    @BindView(R.id.btnJogar)
    public Button btnJogar;

    @BindView(R.id.btnRegras)
    public Button btnRegras;

    @BindView(R.id.grupoDificuldade)
    public RadioGroup grupoDificuldade;
    /**
     * Static flag that is true between onResume and onPause of this activity. actRegras has its
     * own separate flag with the same name.
     */
    static Boolean appAberto = false;

    private Context context;
    private SharedPreferences settings;

    public actInicio() {
        super();
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_inicio);
        ButterKnife.bind(this);
        settings = getSharedPreferences("listaDesafios",
                Context.MODE_PRIVATE);

        // Resets the choice to Normal on every creation. The explicit save below covers the case
        // where the button was already checked, because then no change event fires.
        rbtNormal.setChecked(true);
        salvarDificuldade(30);
        applyTheme(actInicio.this);
    }

    /**
     * Both radio buttons report here, and checking one unchecks the other. The unchecked event is
     * ignored, so only the newly checked button saves: Normal gives 30 seconds and any other id
     * gives 15.
     */
    @OnCheckedChanged({R.id.rbNormal, R.id.rbDificil})
    public void alterarDificuldade(CompoundButton button, boolean checked) {
        // check può essere vero o false
        if (checked) {
            Integer segundos;
            if (button.getId() == R.id.rbNormal) {
                segundos = 30;
            }
            else {
                segundos = 15;
            }
            salvarDificuldade(segundos);
        }
    }

    @OnClick(R.id.btnRegras)
    public void mostrarRegras() {
        Intent intent = new Intent(context, actRegras.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnJogar)
    public void comecarJogo() {
        Tools.insereDadosIniciais(this);
        Intent intent = new Intent(this, actPrincipal.class);
        startActivity(intent);
    }

    @OnClick(R.id.layGooglePlay)
    public void abrirGooglePlay() {
        Tools.openGooglePlay("com.oblenex.quatroporumparabeber", context);
    }

    @OnClick(R.id.layBotaoFace)
    public void abrirFacebook() {
        startActivity(Tools.openFacebook(context,
                        "4x1-Para-Beber-1126992470656964", "1126992470656964"));
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void salvarDificuldade(int segundos) {
        SharedPreferences.Editor editor = settings.edit();
        // clear() removes every key in the listaDesafios file, not only segundos, so the file
        // holds just the latest choice.
        editor.clear();
        editor.putInt("segundos", segundos);
        editor.apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
        appAberto = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appAberto = true;
    }

}
