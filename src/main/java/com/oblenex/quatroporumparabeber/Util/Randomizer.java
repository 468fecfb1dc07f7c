/*
 * Draws random elements from a list while avoiding recent repeats. Drawn items are remembered in a
 * queue, and picks are retried until one is not in it.
 */
package com.oblenex.quatroporumparabeber.Util;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class Randomizer {

    private Queue ultimosSorteados;
    private List elementos;
    private final static int TAMANHO_FILA = 30;

    public Randomizer(List lista) {
        this.elementos = lista;
        ultimosSorteados = new ArrayDeque(TAMANHO_FILA);
    }


    public Object sortear() {
        // An empty list makes nextInt throw. Picks are compared to the queue with equals.
        int randomIndex = new Random().nextInt(elementos.size());

        while (ultimosSorteados.contains(elementos.get(randomIndex))) {
            randomIndex = new Random().nextInt(elementos.size());
        }

        Object sorteado = elementos.get(randomIndex);
        adiciona(sorteado);


        return sorteado;
    }

    private void adiciona(Object sorteado) {

        ultimosSorteados.add(sorteado);
        // a fila nunca pode conter todos os elementos, senão o sorteio não termina
        if(ultimosSorteados.size() > TAMANHO_FILA || ultimosSorteados.size() >= elementos.size()){
            // This keeps the queue at most 30 long and below the list size. With 3 elements it
            // holds at most 2, and with one element it empties at once, so that element repeats.
            ultimosSorteados.remove();
        }

        System.out.println(ultimosSorteados.size());
        System.out.println(elementos.size());
    }

}
