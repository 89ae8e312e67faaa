/*
 * Builds the main window, loads its images and paints it before making it visible.
 */
package principal;

import grafico.InterfaceGrafica;

public class Main
{
	public static void main(String[] args)
	{
		InterfaceGrafica interfaceGrafica = new InterfaceGrafica();

		interfaceGrafica.inicializaImagens();
		interfaceGrafica.pintaTela(0);
		interfaceGrafica.setVisible(true);
	}
}
