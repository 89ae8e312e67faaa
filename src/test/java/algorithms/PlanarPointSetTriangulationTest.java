/*
 * Runs the incremental triangulation through the recording window. Each case clicks points,
 * presses PPST and takes the red segments drawn on screen 1. It then checks that no two of them
 * cross before counting them or comparing their ends.
 */
package algorithms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import grafico.InterfaceGravada;
import grafico.InterfaceGravada.Segmento;

class PlanarPointSetTriangulationTest {

    private static List<Segmento> triangula(int... pontos) throws Exception {
        InterfaceGravada ig = new InterfaceGravada();
        ig.clica("Planar Triangulation");
        ig.clicaPontos(pontos);
        ig.roda("PPST");
        List<Segmento> arestas = ig.vermelhos(1);
        // No polygon is passed, so only the drawn edges are tested against each other.
        TriangulacaoTest.semCruzamentos(arestas);
        return arestas;
    }

    @Test
    void drawsThreeNMinus3MinusHEdgesWithoutCrossings() throws Exception {
        // 4 points on the hull: 3*4-3-4 = 5 edges.
        assertEquals(5, triangula(100, 100, 300, 120, 320, 300, 90, 280).size());
        // a triangle with a point inside: 3*4-3-3 = 6 edges.
        assertEquals(6, triangula(100, 100, 400, 150, 200, 400, 220, 200).size());
        // 7 points, 4 of them on the hull (two share an x): 3*7-3-4 = 14 edges.
        assertEquals(14, triangula(100, 100, 500, 100, 500, 400, 100, 400, 300, 200, 250, 300, 300, 350).size());
    }

    @Test
    void collinearPointsGiveTheChain() throws Exception {
        // The clicks are out of x order. Sorted, they lie on one line from (100,100) to (400,400),
        // so each point is joined only to the one before it.
        List<Segmento> arestas = triangula(300, 300, 100, 100, 400, 400, 200, 200);
        assertEquals(Set.of(Set.of("100,100", "200,200"), Set.of("200,200", "300,300"), Set.of("300,300", "400,400")),
                arestas.stream().map(Segmento::pontas).collect(Collectors.toSet()));
        // The set comparison would hide an edge drawn twice; the size check catches it.
        assertEquals(3, arestas.size());
    }
}
