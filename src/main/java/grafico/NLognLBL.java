/*
 * Panel that pairs the divide-and-conquer closest-pair button with a label showing its step count.
 * The frame attaches run listeners through addActionListenerDivisaoConquista and updates the count
 * through setPassos.
 */
package grafico;

import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NLognLBL extends JPanel{

    JButton algo = new JButton("Divide and Conquer:");
    JLabel passos = new JLabel(" - ");

    public NLognLBL() {

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        add(algo);
        add(passos);

        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    public void setPassos(int num){
        // Any negative count shows the placeholder dash, so -1 gives " - " while 7 gives " 7 ".
        if(num<0)
            passos.setText(" - ");
        else
            passos.setText(" "+num+" ");
    }

    public synchronized void addActionListenerDivisaoConquista (ActionListener actionListener) {
        algo.addActionListener(actionListener);
    }

}
