/*
 * Prints each mouse click's on-screen coordinates, not component-relative ones, to standard
 * output.
 */
package grafico;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class PointPainter extends MouseAdapter
{
	@Override
	public void mouseClicked(MouseEvent me)
	{
		System.out.println("x: " + me.getLocationOnScreen().x + " y: "
				+ me.getLocationOnScreen().y);
	}
}
