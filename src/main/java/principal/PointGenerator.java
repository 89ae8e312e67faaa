package principal;

import geometry.Ponto;

import java.util.Vector;

/**
 * classe que gera os pontos aleatoriamente na área da tela seguindo algumas regras como: a mínima distância
 * entre um ponto e outro, etc.
 * 
 */
public class PointGenerator
{
	//	constantes de classe
	private static final int MINPOINTSPACING = 15;	//	distância mínima entre pontos

	//	métodos
	public static Vector<Ponto> geraPontos(int qtde, int maxX, int maxY)
	{
		int cnt = 0;
		Vector<Ponto> pontos = new Vector<Ponto>();

		// Retries without limit, so qtde points must fit at the minimum spacing.
		while (cnt < qtde)
		{
			boolean adiciona = true;
			// Keeps a 5-pixel margin: with maxX 400, x falls in [5, 395).
			Ponto tmp = new Ponto(Math.random() * (maxX - 10) + 5, Math.random() * (maxY - 10) + 5);

			for (int j = 0; j < pontos.size(); j++)
			{
				if (tmp.dist(pontos.get(j)) <= MINPOINTSPACING) adiciona = false;
			}

			if (adiciona)
			{
				pontos.add(tmp);
				cnt++;
			}
		}

		return pontos;
	}
}
