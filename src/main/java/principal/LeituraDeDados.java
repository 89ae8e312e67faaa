/*
 * Loads integer coordinate pairs from a text file, repaints the shared InterfaceGrafica with them,
 * then hands them to the shared MinDist. Both statics must be set through the synchronized setters
 * before le runs. A missing file is reported in a dialog instead of thrown.
 */
package principal;

import algorithms.MinDist;

import geometry.Ponto;

import grafico.InterfaceGrafica;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.JOptionPane;

public class LeituraDeDados
{
	//	atributos de classe
	private static InterfaceGrafica interfaceGrafica;
	private static MinDist minDist;
	private static Vector<Ponto> pontos;

	//	métodos
	public static void le(File file)
	{
		try (Scanner s = new Scanner(file))
		{
			pontos = new Vector<Ponto>();

			while (s.hasNext())
			{
				// A token that is not an integer makes nextInt throw InputMismatchException, which
				// the catch below does not handle.
				int x = s.nextInt();

				//	coordenada sem par: abandona a leitura
				if (!s.hasNext()) return;

				int y = s.nextInt();

				pontos.add(new Ponto(x, y));
			}

			// This is reached only when every number had a partner; an odd count returns earlier
			// and leaves the screen and MinDist unchanged.
			interfaceGrafica.limpaTela(0);

			for (int i = 0; i < pontos.size(); i++)
			{
				interfaceGrafica.pintaPonto(pontos.get(i), 0);
			}

			// Called from the event thread, so no frame pause.
			interfaceGrafica.pintaTelaSemDelay(0);
			minDist.setPontos(pontos);
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(interfaceGrafica, "Nao consegui abrir o arquivo: " + e.getMessage());
		}
	}

	public static synchronized void setInterfaceGrafica(InterfaceGrafica ig)
	{
		interfaceGrafica = ig;
	}

	public static synchronized InterfaceGrafica getInterfaceGrafica()
	{
		return interfaceGrafica;
	}

	public static synchronized void setMinDist(MinDist md)
	{
		LeituraDeDados.minDist = md;
	}

	public static synchronized MinDist getMinDist()
	{
		return LeituraDeDados.minDist;
	}
}
