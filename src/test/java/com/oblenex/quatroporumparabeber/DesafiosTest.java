/*
 * Robolectric tests for the refresh of the challenge table and for the draw that avoids repeats.
 * The first test loads the bundled list through Tools.insereDadosIniciais and then refreshes with
 * an empty JSON array. The second draws 100 times from five items and checks each run of five
 * draws, then checks a one-item list.
 */
package com.oblenex.quatroporumparabeber;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.oblenex.quatroporumparabeber.Dao.DesafioDao;
import com.oblenex.quatroporumparabeber.Util.DatabaseManager;
import com.oblenex.quatroporumparabeber.Util.Randomizer;
import com.oblenex.quatroporumparabeber.Util.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DesafiosTest {

    @Test
    public void listaVaziaNaoApagaOsDesafios() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resetting the singleton makes getInstance build a helper for this test's application
        // instead of reusing one made in an earlier test.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        Tools.insereDadosIniciais(app);
        DesafioDao dao = new DesafioDao(app);
        dao.refreshDesafios(app, new JSONArray());
        // The ten rows loaded above must all survive the empty refresh.
        assertEquals(10, dao.getDesafios().size());
    }

    @Test
    public void sorteioNaoRepeteOsUltimos() {
        List<String> elementos = Arrays.asList("a", "b", "c", "d", "e");
        Randomizer randomizer = new Randomizer(elementos);
        List<Object> sorteados = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            sorteados.add(randomizer.sortear());
        }
        // a fila guarda os 4 últimos, então cada 5 sorteios seguidos são todos diferentes
        for (int i = 0; i + 5 <= sorteados.size(); i++) {
            assertEquals(5, new HashSet<>(sorteados.subList(i, i + 5)).size());
        }

        // With only one item there is nothing else to pick, so the draw must still return it on
        // every call.
        Randomizer unico = new Randomizer(Arrays.asList("a"));
        assertEquals("a", unico.sortear());
        assertEquals("a", unico.sortear());
    }
}
