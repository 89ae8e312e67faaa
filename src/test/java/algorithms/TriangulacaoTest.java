/*
 * Drives the polygon tools through the recording window. A polygon is clicked vertex by vertex, a
 * button is pressed, and the red segments on screen 1 are counted. They are then checked with
 * semCruzamentos against each other and the polygon's edges, a helper
 * PlanarPointSetTriangulationTest also uses.
 */
package algorithms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import geometry.Geometry;
import geometry.iPoint;
import grafico.InterfaceGravada;
import grafico.InterfaceGravada.Segmento;

/** The polygon tools, run on polygons clicked clockwise as seen on the screen. */
class TriangulacaoTest {

    /** Asserts that no two of the segments cross, nor any of them a polygon edge. */
    static void semCruzamentos(List<Segmento> segmentos, int... poligono) {
        List<Segmento> todos = new ArrayList<Segmento>(segmentos);
        // Adds the polygon's edges, closing the last vertex back to the first: j wraps through the
        // modulo, so with 6 vertices (12 ints) i=10 gives j=0. The colour and screen are left
        // empty since only coordinates are read.
        for (int i = 0; i < poligono.length; i += 2) {
            int j = (i + 2) % poligono.length;
            todos.add(new Segmento(poligono[i], poligono[i + 1], poligono[j], poligono[j + 1], null, 0));
        }
        // Polygon edges only appear as the second segment of a pair, so two edges are never
        // compared with each other.
        for (Segmento a : segmentos)
            for (Segmento b : todos)
                assertFalse(Geometry.intersectProper(new iPoint(a.x1(), a.y1()), new iPoint(a.x2(), a.y2()),
                        new iPoint(b.x1(), b.y1()), new iPoint(b.x2(), b.y2())), a + " crosses " + b);
    }

    @Test
    void earRemovalDrawsNMinus3Diagonals() throws Exception {
        // Six vertices, with (250,150) pointing into the polygon, give 6-3 = 3 diagonals.
        int[] poligono = {100, 100, 400, 100, 400, 400, 250, 150, 100, 400, 60, 250};
        InterfaceGravada ig = new InterfaceGravada();
        ig.clicaPontos(poligono);
        ig.roda("Triangulate");
        assertEquals(3, ig.vermelhos(1).size());
        semCruzamentos(ig.vermelhos(1), poligono);

        // Two horizontal edges on one line: neither edge meets the diagonals near the other.
        int[] alinhado = {100, 100, 200, 100, 250, 300, 300, 100, 400, 100, 400, 400, 100, 400};
        InterfaceGravada w = new InterfaceGravada();
        w.clicaPontos(alinhado);
        w.roda("Triangulate");
        // Seven vertices give 7-3 = 4 diagonals.
        assertEquals(4, w.vermelhos(1).size());
        semCruzamentos(w.vermelhos(1), alinhado);
    }

    @Test
    void makeMonotoneRemovesTheSplitAndMergeVerticesOfTheSamplePolygon() throws Exception {
        // No points clicked: Polygon takes its sample polygon.
        InterfaceGravada ig = new InterfaceGravada();
        ig.roda("Make Monotone");
        // Split vertices (300,210) and (90,450), merge vertices (400,270) and (150,240).
        assertEquals(Set.of(Set.of("300,210", "150,240"), Set.of("90,450", "30,510"), Set.of("150,240", "400,270")),
                ig.vermelhos(1).stream().map(Segmento::pontas).collect(Collectors.toSet()));
        // The set would hide a diagonal drawn twice; the size check does not.
        assertEquals(3, ig.vermelhos(1).size());
    }

    @Test
    void triangulateMonotoneDrawsNMinus3DiagonalsOnlyOnAMonotonePolygon() throws Exception {
        // Along one side y rises from 100 to 400, and along the other it falls back, so the
        // polygon is monotone in y: 6-3 = 3 diagonals.
        int[] monotono = {200, 100, 300, 180, 280, 260, 320, 400, 150, 350, 170, 200};
        InterfaceGravada ig = new InterfaceGravada();
        ig.clicaPontos(monotono);
        ig.roda("Triangulate Monotone");
        assertEquals(3, ig.vermelhos(1).size());
        semCruzamentos(ig.vermelhos(1), monotono);

        // With no clicks the sample polygon is used. Its split and merge vertices make it
        // non-monotone, and no diagonal may be drawn on it.
        InterfaceGravada amostra = new InterfaceGravada();
        amostra.roda("Triangulate Monotone");
        assertTrue(amostra.vermelhos(1).isEmpty());
    }
}
