/*
 * Panel that pairs the brute-force closest-pair button with a label showing its step count. The
 * frame attaches run listeners through addActionListenerIngenuo and updates the count through
 * setPassos.
 */
package grafico;

import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IngenuoLBL extends JPanel {

    JButton algo = new JButton("Brute Force:");
    JLabel passos = new JLabel(" - ");

    public IngenuoLBL() {

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        add(algo);
        add(passos);

        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    public void setPassos(int num){
        // Any negative count shows the placeholder dash, so -1 gives " - " while 42 gives " 42 ".
        if(num<0)
            passos.setText(" - ");
        else
            passos.setText(" "+num+" ");
    }

    public synchronized void addActionListenerIngenuo(ActionListener actionListener) {
        algo.addActionListener(actionListener);
    }
}
