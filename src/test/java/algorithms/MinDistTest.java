package algorithms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import grafico.InterfaceGravada;
import grafico.InterfaceGravada.Segmento;

class MinDistTest {

    // The closest pair, (290,200)-(310,205), straddles the first dividing line of divide and conquer.
    private static final int[] PONTOS = {100, 100, 500, 300, 290, 200, 200, 300, 400, 100, 310, 205};

    @Test
    void bruteForceAndDivideAndConquerDrawTheClosestPair() throws Exception {
        for (String botao : new String[] {"Brute Force:", "Divide and Conquer:"}) {
            InterfaceGravada ig = new InterfaceGravada();
            ig.clica("Closest Pair");
            ig.clicaPontos(PONTOS);
            ig.roda(botao);
            List<Segmento> vermelhos = ig.vermelhos(1);
            // The answer is the last red segment drawn.
            assertEquals(Set.of("290,200", "310,205"), vermelhos.get(vermelhos.size() - 1).pontas(), botao);
        }
    }
}
