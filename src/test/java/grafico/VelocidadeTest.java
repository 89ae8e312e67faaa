/*
 * Checks that moving the speed slider on the event thread returns quickly while another thread
 * sleeps inside dorme. It uses the plain window, so the frame pause really happens.
 */
package grafico;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The speed slider, with the frame pauses on. */
class VelocidadeTest {

    @Test
    void theSliderAnswersWhileAFrameSleeps() throws Exception {
        InterfaceGrafica ig = new InterfaceGrafica();
        JSlider slider = (JSlider) InterfaceGravada.procura(ig.getRootPane(), JSlider.class, null);
        // 498 ms a frame.
        SwingUtilities.invokeAndWait(() -> slider.setValue(2));
        Thread algoritmo = new Thread(ig::dorme);
        algoritmo.start();
        // TIMED_WAITING shows the thread has entered its sleep.
        while (algoritmo.getState() != Thread.State.TIMED_WAITING)
            Thread.sleep(1);

        long inicio = System.nanoTime();
        SwingUtilities.invokeAndWait(() -> slider.setValue(400));
        // 250 ms is about half of one 498 ms frame.
        assertTrue(System.nanoTime() - inicio < 250_000_000L, "the slider waited for the frame");
    }
}
