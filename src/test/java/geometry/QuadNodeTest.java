package geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class QuadNodeTest {

    @Test
    void splitSendsEachPointToTheQuadrantItLiesIn() {
        // y grows upwards: the upper-left corner has the smallest x and the largest y.
        QuadNode no = new QuadNode(new Ponto(0, 100), new Ponto(100, 0));
        Ponto[] pontos = {new Ponto(10, 90), new Ponto(90, 90), new Ponto(10, 10), new Ponto(90, 10)};
        for (Ponto p : pontos)
            no.addPoint(p);
        no.splitNode();
        for (int i = 0; i < 4; i++)
            assertEquals(List.of(pontos[i]), no.children[i].points, "child " + i);
    }
}
