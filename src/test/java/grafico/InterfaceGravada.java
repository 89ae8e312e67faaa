package grafico;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * Test helper: the main window with the frame pauses off, recording every segment drawn and
 * each time an algorithm ends. Needs a display (Xvfb).
 */
public class InterfaceGravada extends InterfaceGrafica {

    public record Segmento(int x1, int y1, int x2, int y2, Color cor, int tela) {
        /** The two ends as "x,y", in no order. */
        public Set<String> pontas() {
            return Set.of(x1 + "," + y1, x2 + "," + y2);
        }
    }

    public final List<Segmento> segmentos = Collections.synchronizedList(new ArrayList<Segmento>());

    private final Semaphore terminou = new Semaphore(0);

    public InterfaceGravada() {
        inicializaImagens();
    }

    @Override
    public void dorme() {
    }

    @Override
    public void pintaSegmentoDeReta(int x1, int y1, int x2, int y2, Color c, int tela) {
        segmentos.add(new Segmento(x1, y1, x2, y2, c, tela));
        super.pintaSegmentoDeReta(x1, y1, x2, y2, c, tela);
    }

    @Override
    public void setRunning(boolean running) {
        super.setRunning(running);
        if (!running)
            terminou.release();
    }

    /** Clicks the canvas at each (x, y) pair in turn, as the mouse does. */
    public void clicaPontos(int... xy) throws Exception {
        Component canvas = procura(getContentPane(), java.awt.Canvas.class, null);
        for (int i = 0; i < xy.length; i += 2) {
            MouseEvent me = new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, xy[i], xy[i + 1], 1, false, MouseEvent.BUTTON1);
            SwingUtilities.invokeAndWait(() -> canvas.dispatchEvent(me));
        }
    }

    /** Presses the button or menu choice that shows this text. */
    public void clica(String texto) throws Exception {
        AbstractButton b = (AbstractButton) procura(getRootPane(), AbstractButton.class, texto);
        assertNotNull(b, texto);
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Presses the button with this text and waits until the algorithm it starts has ended. */
    public void roda(String texto) throws Exception {
        terminou.drainPermits();
        clica(texto);
        assertTrue(terminou.tryAcquire(30, TimeUnit.SECONDS), texto + " did not end");
    }

    /** Chooses the File menu item with this text and picks the file in its dialog. */
    public void escolheArquivo(String item, File arquivo) throws Exception {
        AbstractButton b = (AbstractButton) procura(getRootPane(), AbstractButton.class, item);
        SwingUtilities.invokeLater(b::doClick);
        JFileChooser dialogo = (JFileChooser) noDialogo(JFileChooser.class);
        assertNotNull(dialogo, "no file dialog");
        SwingUtilities.invokeAndWait(() -> {
            dialogo.setSelectedFile(arquivo);
            dialogo.approveSelection();
        });
        // Runs after the menu item's handler has returned.
        SwingUtilities.invokeAndWait(() -> {});
    }

    /** Waits up to 15 s for a dialog on screen that holds a component of this type, and returns it. */
    public static Component noDialogo(Class<?> tipo) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                Component achado = w.isShowing() && w instanceof JDialog ? procura((JDialog) w, tipo, null) : null;
                if (achado != null)
                    return achado;
            }
        }
        return null;
    }

    /** The red segments drawn on this screen, in drawing order. */
    public List<Segmento> vermelhos(int tela) {
        synchronized (segmentos) {
            return segmentos.stream().filter(s -> s.cor().equals(Color.red) && s.tela() == tela).collect(Collectors.toList());
        }
    }

    static Component procura(Container c, Class<?> tipo, String texto) {
        List<Component> filhos = new ArrayList<Component>(List.of(c.getComponents()));
        if (c instanceof JMenu)
            filhos.addAll(List.of(((JMenu) c).getMenuComponents()));
        for (Component f : filhos) {
            if (tipo.isInstance(f) && (texto == null || texto.equals(((AbstractButton) f).getText())))
                return f;
            if (f instanceof Container) {
                Component achado = procura((Container) f, tipo, texto);
                if (achado != null)
                    return achado;
            }
        }
        return null;
    }
}
