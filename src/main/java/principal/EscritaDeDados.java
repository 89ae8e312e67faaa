/*
 * Saves the points of the shared MinDist object to a text file, one space-separated pair per line;
 * setMinDist must run before escreve.
 */
package principal;

import algorithms.MinDist;

import geometry.Ponto;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JOptionPane;

public class EscritaDeDados
{
	//	atributos
	private static MinDist minDist;
	private static Vector<Ponto> pontos;

	//	métodos
	public static void escreve(File file)
	{
		try (FileWriter fw = new FileWriter(file))
		{
			pontos = minDist.getPontos();

			for (Ponto p : pontos)
			{
				// Casting truncates, so 12.9 is written as 12, and whole numbers keep the file
				// readable by nextInt in LeituraDeDados.
				fw.write(((int)p.getX()) + " " + ((int) p.getY()) + "\n");
			}

			fw.flush();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Nao consegui salvar o arquivo: " + e.getMessage());
		}
	}

	public static void setMinDist(MinDist minDist)
	{
		EscritaDeDados.minDist = minDist;
	}
}
