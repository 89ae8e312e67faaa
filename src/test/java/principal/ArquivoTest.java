/*
 * Covers loading and saving points through the File menu. Each test starts from three clicked
 * points and picks a file in a temporary folder. A load is judged by running Brute Force and
 * reading its last red segment, the closest pair.
 */
package principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import grafico.InterfaceGravada;
import grafico.InterfaceGravada.Segmento;

/** File > Save and File > Load, through the menu and its file dialog. */
class ArquivoTest {

    @TempDir
    File pasta;

    private static Set<String> parMaisProximo(InterfaceGravada ig) throws Exception {
        ig.roda("Brute Force:");
        List<Segmento> vermelhos = ig.vermelhos(1);
        return vermelhos.get(vermelhos.size() - 1).pontas();
    }

    /**
     * The closest clicked pair is (500,500)-(503,502). If a load keeps these points, that pair is
     * still the answer.
     */
    private static InterfaceGravada comPontosClicados() throws Exception {
        InterfaceGravada ig = new InterfaceGravada();
        ig.clica("Closest Pair");
        ig.clicaPontos(500, 500, 503, 502, 100, 300);
        return ig;
    }

    @Test
    void loadedPointsReplaceTheClickedOnes() throws Exception {
        File arquivo = new File(pasta, "pontos.txt");
        // The closest pair in the file, (100,100)-(110,105), differs from the clicked one, so the
        // answer shows the file was used.
        Files.writeString(arquivo.toPath(), "300 300\n100 100\n110 105\n400 50\n");
        InterfaceGravada ig = comPontosClicados();
        ig.escolheArquivo("Load", arquivo);
        assertEquals(Set.of("100,100", "110,105"), parMaisProximo(ig));
    }

    @Test
    void aFileWithAnOddCountOfNumbersChangesNothing() throws Exception {
        File arquivo = new File(pasta, "impar.txt");
        // Five numbers cannot form whole pairs. The clicked pair still being the answer shows the
        // old points were kept.
        Files.writeString(arquivo.toPath(), "10 10\n12 12\n7\n");
        InterfaceGravada ig = comPontosClicados();
        ig.escolheArquivo("Load", arquivo);
        assertEquals(Set.of("500,500", "503,502"), parMaisProximo(ig));
    }

    @Test
    void saveWritesTheCurrentPoints() throws Exception {
        File arquivo = new File(pasta, "salvo.txt");
        comPontosClicados().escolheArquivo("Save", arquivo);
        // One "x y" line per point, in click order, each ending with a newline.
        assertEquals("500 500\n503 502\n100 300\n", Files.readString(arquivo.toPath()));
    }

    @Test
    void aSaveThatFailsSaysSo() throws Exception {
        // The subfolder nao does not exist, so the write fails. The test waits for the message and
        // then closes its window.
        comPontosClicados().escolheArquivo("Save", new File(pasta, "nao/existe.txt"));
        JOptionPane aviso = (JOptionPane) InterfaceGravada.noDialogo(JOptionPane.class);
        assertNotNull(aviso, "no message");
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(aviso).dispose());
    }
}
