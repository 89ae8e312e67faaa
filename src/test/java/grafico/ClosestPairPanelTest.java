package grafico;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ClosestPairPanelTest {

    @Test
    void aRunFromThePanelShowsItsStepCountBesideItsButton() throws Exception {
        InterfaceGravada ig = new InterfaceGravada();
        ig.clica("Closest Pair");
        IngenuoLBL ingenuo = (IngenuoLBL) InterfaceGravada.procura(ig.getRootPane(), IngenuoLBL.class, null);
        NLognLBL nLogn = (NLognLBL) InterfaceGravada.procura(ig.getRootPane(), NLognLBL.class, null);
        ig.clicaPontos(100, 100, 200, 150, 300, 400, 420, 380, 500, 120);

        ig.roda("Brute Force:");
        // n(n-1)/2 comparisons for 5 points; the other algorithm has not run.
        assertEquals(" 10 ", ingenuo.passos.getText());
        assertEquals(" - ", nLogn.passos.getText());

        ig.roda("Divide and Conquer:");
        // 2 pairs at the base, 2 merges, 8 points scanned for the strips, 4 strip comparisons.
        assertEquals(" 16 ", nLogn.passos.getText());
    }
}
