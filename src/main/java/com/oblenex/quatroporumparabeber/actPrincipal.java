/*
 * Runs one timed round: onResume starts a background countdown from the seconds saved by actInicio
 * and shows a randomly drawn challenge. When the countdown reaches zero it opens actProximaRodada.
 * The timer thread shares segundos and flagParaTimer with the UI thread. onPause interrupts the
 * thread and raises the flag, so leaving the screen stops the countdown before it opens anything.
 * When actProximaRodada finishes, this activity resumes and a new round begins.
 */
package com.oblenex.quatroporumparabeber;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblenex.quatroporumparabeber.Dao.DesafioDao;
import com.oblenex.quatroporumparabeber.Entidades.Desafio;
import com.oblenex.quatroporumparabeber.Util.Randomizer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.List;

public class actPrincipal extends BaseAct {

    @BindView(R.id.txtNumeroContagem)
    public TextView txtNumeroContagem;

    @BindView(R.id.txvPainelDireita)
    public TextView txvTituloPainelDireita;

    @BindView(R.id.txvTextoPrincipal)
    TextView txvPrincipal;

    @BindView(R.id.btnEncerra)
    Button btnEncerrar;

    private SharedPreferences settings;
    /**
     * Raw list from DesafioDao; proximoDesafio casts each drawn item to Desafio.
     */
    private List desafios;
    private Randomizer randomizer;
    private Context contexto;
    private Integer segundos;
    private MediaPlayer playerBeep;
    private MediaPlayer playerBeepsFinais;
    private MediaPlayer playerBeepTermino;
    /**
     * Stop request that the timer loop reads once per second. onPause and encerrar set it, and
     * onResume clears it before a new timer starts.
     */
    private Boolean flagParaTimer;
    /** The running countdown; onPause interrupts it, so a quick resume can't revive it. */
    private Thread threadTimer;

    public actPrincipal() {
        contexto = this;
        flagParaTimer = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_principal);
        ButterKnife.bind(this);
        settings = getSharedPreferences("listaDesafios",
                Context.MODE_PRIVATE);

        MobileAds.initialize(getApplicationContext(),
                getResources().getString(R.string.banner_rodape));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        desafios = new DesafioDao(contexto).getDesafios();

        randomizer = new Randomizer(desafios);

        playerBeep = MediaPlayer.create(contexto, R.raw.beep_alto);
        playerBeep.setVolume(1.0f,1.0f);

        playerBeepsFinais = MediaPlayer.create(contexto, R.raw.beeps_finais_alto);
        playerBeepsFinais.setVolume(1.0f,1.0f);

        playerBeepTermino = MediaPlayer.create(contexto, R.raw.siren_alto);
        playerBeepTermino.setVolume(1.0f,1.0f);

        applyTheme(actPrincipal.this);
    }

    /**
     * Calls onPause directly to reuse its stop logic; the activity itself stays resumed. The stopped
     * countdown opens no screen, so actProximaRodada is opened here.
     */
    @OnClick(R.id.btnEncerra)
    public void encerrar() {
        flagParaTimer = true;
        this.onPause();
        startActivity(new Intent(contexto, actProximaRodada.class));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The interrupt wakes the thread from its one-second sleep at once, so it stops without
        // waiting for the next loop check.
        threadTimer.interrupt();
        flagParaTimer = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerBeep.release();
        playerBeepsFinais.release();
        playerBeepTermino.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before iniciaTimer; otherwise the flag left set by the previous onPause would
        // make the new loop exit at once.
        flagParaTimer = false;
        iniciaTimer();
        proximoDesafio();
    }

    public void iniciaTimer() {
        // Resgata os segundos configurados nas SharedPreferences
        segundos = settings.getInt("segundos", 30);

        Thread t = new Thread() {
            // Faz a mudança do contador
            public void run() {
                try {
                    // Entra no Loop somente se flagParaTimer for false ou seja, o Timer não foi encerrado
                    // pelo botão "Encerrar" e o valor de segundos não foi zerado
                    while (!flagParaTimer  && segundos  != 0) {
                        // The value is copied before the decrement below, so the UI shows this tick.
                        Integer valorExibido = segundos;
                        // Views may only be changed on the UI thread, so the text update is posted
                        // there from the timer thread.
                        runOnUiThread(() -> txtNumeroContagem.setText(valorExibido.toString()));
                        segundos--;
                        // tocarSom sees the already decremented value. With 30 seconds, the
                        // displays 30 to 12 play the plain beep (19 ticks) and 11 to 2 play the
                        // final beeps (10 ticks). Display 1 plays the siren; segundos is then 0,
                        // and the loop ends after one more sleep.
                        tocarSom();
                        Thread.sleep(1000);
                    }
                    // Reached when the time runs out; onPause interrupts the sleep, which skips this.
                    Intent intent = new Intent(contexto, actProximaRodada.class);
                    startActivity(intent);
                }
                catch (InterruptedException e) {
                    // An interruption from onPause ends here, so no next-round screen opens. An
                    // IOException from re-preparing a sound also ends the countdown.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };

        threadTimer = t;
        t.start();
    }

    private void proximoDesafio() {
        Desafio desafio = (Desafio) randomizer.sortear();
        txvPrincipal.setText(desafio.getDescricao());
    }

    public void tocarSom() throws IOException {
        // Picks the sound by remaining seconds: above 10 the plain beep, 1 to 10 the final beeps,
        // and 0 the siren.
        if(segundos > 10) {
            if(playerBeep.isPlaying()) {
                playerBeep.stop();
                // A MediaPlayer stopped mid-sound must be prepared again before start. A player
                // that has finished restarts from the beginning on start.
                playerBeep.prepare();
            }
            playerBeep.start();
        }

        else if (segundos > 0) {
            if(playerBeepsFinais.isPlaying()) {
                playerBeepsFinais.stop();
                playerBeepsFinais.prepare();
            }
            playerBeepsFinais.start();
        }

        else {
            if(playerBeepTermino.isPlaying()) {
                playerBeepTermino.stop();
                playerBeepTermino.prepare();
            }
            playerBeepTermino.start();
        }
    }
}
