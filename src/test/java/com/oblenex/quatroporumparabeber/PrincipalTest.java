/*
 * Robolectric tests for actPrincipal, the round screen. It shows a challenge from the table,
 * counts down the seconds stored in the listaDesafios preferences, plays its beeps and then opens
 * actProximaRodada. Before each test the media players get a fake sound, the DatabaseManager
 * singleton is reset and the bundled challenges are loaded. esperar polls a condition while
 * sleeping and draining the main looper. The three players are read by field name through
 * reflection.
 */
package com.oblenex.quatroporumparabeber;

import static com.oblenex.quatroporumparabeber.InicioTest.clicar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.oblenex.quatroporumparabeber.Dao.DesafioDao;
import com.oblenex.quatroporumparabeber.Entidades.Desafio;
import com.oblenex.quatroporumparabeber.Util.DatabaseManager;
import com.oblenex.quatroporumparabeber.Util.Tools;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepararJogo() {
        // Every data source gets a fake length of 300 ms and no preparation delay, so the players
        // can prepare and finish their sounds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        Tools.insereDadosIniciais(app);
    }

    private ActivityController<actPrincipal> abrir(int segundos) {
        // commit writes synchronously, so the round length is stored before the activity is built.
        app.getSharedPreferences("listaDesafios", Context.MODE_PRIVATE).edit()
                .putInt("segundos", segundos).commit();
        return Robolectric.buildActivity(actPrincipal.class).setup();
    }

    private static void esperar(BooleanSupplier condicao) throws InterruptedException {
        boolean ok = false;
        // The condition is checked up to 80 times, 50 ms apart, which gives about four seconds.
        // The assignment inside the loop test keeps the last result for the assert.
        for (int i = 0; i < 80 && !(ok = condicao.getAsBoolean()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ok);
    }

    private static void esperarProximaRodada(actPrincipal act) throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent it removed, so its target can be
        // checked after the wait.
        Intent[] aberta = new Intent[1];
        esperar(() -> (aberta[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(actProximaRodada.class.getName(), aberta[0].getComponent().getClassName());
    }

    private static boolean tocando(actPrincipal act, String player) {
        // The field is read by name, so renaming one of the activity's players breaks these tests
        // only at run time.
        return ((MediaPlayer) ReflectionHelpers.getField(act, player)).isPlaying();
    }

    @Test
    public void rodadaMostraDesafioTocaOsBipesEAbreAProxima() throws Exception {
        // A two-second round ends well within the roughly four seconds esperar allows.
        actPrincipal act = abrir(2).get();
        List<Desafio> desafios = new DesafioDao(app).getDesafios();
        assertTrue(desafios.stream().anyMatch(
                d -> d.getDescricao().equals(act.txvPrincipal.getText().toString())));

        esperarProximaRodada(act);
        // When the round ends, the single beep has stopped while the final beeps and the end siren
        // are playing.
        assertFalse(tocando(act, "playerBeep"));
        assertTrue(tocando(act, "playerBeepsFinais"));
        assertTrue(tocando(act, "playerBeepTermino"));
    }

    @Test
    public void encerrarTerminaARodadaEVoltarNaoSai() throws Exception {
        // Twelve seconds keeps the round running while back and Encerrar are tried.
        actPrincipal act = abrir(12).get();
        esperar(() -> tocando(act, "playerBeep"));
        // Back during a round must not finish the activity.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        clicar(act.btnEncerrar);
        esperarProximaRodada(act);
    }

    @Test
    public void proximaRodadaTrazNovoDesafioENovaContagem() throws Exception {
        ActivityController<actPrincipal> controle = abrir(2);
        actPrincipal act = controle.get();
        String primeiro = act.txvPrincipal.getText().toString();
        esperarProximaRodada(act);

        actProximaRodada entre = Robolectric.buildActivity(actProximaRodada.class).setup().get();
        clicar(entre.findViewById(R.id.btnSueca));
        assertEquals("market://details?id=com.oblenex.suecabrasileira",
                shadowOf(entre).getNextStartedActivity().getData().toString());
        clicar(entre.imgButton);
        assertTrue(entre.isFinishing());

        // deixa a sirene da rodada anterior terminar, para ouvir a da nova contagem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(tocando(act, "playerBeepTermino"));
        // Pausing and resuming must bring a different challenge and a new countdown that again
        // ends by opening actProximaRodada.
        controle.pause().resume();
        assertNotEquals(primeiro, act.txvPrincipal.getText().toString());
        esperarProximaRodada(act);
        assertTrue(tocando(act, "playerBeepTermino"));
    }

    @Test
    public void pausarERetomarLogoDeixaUmaSoContagem() throws Exception {
        ActivityController<actPrincipal> controle = abrir(2);
        // A pause right after start, then a resume, must leave one countdown. After the first
        // launch, 1.5 more seconds must pass with no second one.
        actPrincipal act = controle.pause().resume().get();
        esperarProximaRodada(act);
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void destruirLiberaOsSons() {
        ActivityController<actPrincipal> controle = abrir(12);
        actPrincipal act = controle.get();
        // A full teardown must release all three players, and a released MediaPlayer is in the END
        // state.
        controle.pause().stop().destroy();
        for (String player : new String[] {"playerBeep", "playerBeepsFinais", "playerBeepTermino"}) {
            assertEquals(ShadowMediaPlayer.State.END,
                    shadowOf((MediaPlayer) ReflectionHelpers.getField(act, player)).getState());
        }
    }
}
