package algorithms;

import geometry.CompareByX;
import geometry.CompareByY;
import geometry.Ponto;
import geometry.iPoint;

import grafico.InterfaceGrafica;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * Implementação do Algoritmo de Closest Pair of Points
 * 
 * 
 * @param pontos é um vetor não ordenado de pontos no plano. Pontos[i] possui 2 campos que são usados por este algoritmo:
 * 			pontos[i].x ==> a coordenada x do i-esimo ponto
 * 			pontos[i].y ==> a coordenada y do i-esimo ponto
 *  
 * Para permitir que você visualize o funcionamento do seu algoritmo, esta classe permite o uso de duas telas, para que se possa fazer desenhos em
 * telas distintas e alterar entre uma e outra através de pintaTela(i).
 *
 */

public class MinDist implements Runnable {

	/**
	 * Height of the vertical dividing and strip lines drawn across the canvas.
	 */
	private static final int CANVAS_H = 540;

	public static int LARGURA = 8;// Largura utilizada para pintar os pontos iniciais	

	private InterfaceGrafica interfaceGrafica;

	private Vector<Ponto> pontos;   		// Vetor de pontos a ser analisado. Você pode alterar nos métodos abaixo se for conveniente

	private Vector<Ponto> pontosPorX;

	private Vector<Ponto> pontosPorY;

	/**
	 * The two flags are kept opposite by their setters; run() executes at most one algorithm.
	 */
	private boolean rodaIngenuo=false;

	private boolean rodaDivConq=false;

	private Ponto min1;
	private Ponto min2;
	double minDist;
	int count;

	/**
	 * Cria um objeto do tipo MinDist
	 * @param interfaceGrafica é a janela do programa
	 * @param pontos é o conjunto de pontos que se quer processar
	 */
	public MinDist( InterfaceGrafica interfaceGrafica, Vector<Ponto> pontos ) {
		this.pontos = new Vector<Ponto>();
		this.setInterfaceGrafica( interfaceGrafica );
		this.setPontos( pontos );
	}
	
	/**
	 * Copies each coordinate into a new Ponto, so later changes to ipontos are not seen here.
	 */
	public MinDist( InterfaceGrafica interfaceGrafica, ArrayList<iPoint> ipontos ) {
		this.pontos = new Vector<Ponto>();
		this.setInterfaceGrafica( interfaceGrafica );
		for(iPoint p : ipontos) {
			pontos.add(new Ponto(p.getX(), p.getY()));
		}
	}

	/**
	 * O que fazer ao iniciar uma thread de MinDist
	 */
	public void run() {
		interfaceGrafica.setRunning( true );
		if (rodaIngenuo) {
			ingenuo();
			// Only the naive flag is cleared after running; the divide-and-conquer flag stays set
			// for the next run.
			rodaIngenuo = false;
		}
		else if (rodaDivConq){
			nlogn();
		}
		interfaceGrafica.setRunning( false );
	}


	/**
	 * Algoritmo ingênuo para encontrar o par de pontos mais próximo
	 * @return o número de iterações do algoritmo
	 */
	public int ingenuo(){
		// Shared result fields are reset so a second run does not keep the previous pair.
		minDist = Double.MAX_VALUE;
		count = 0;
		min1 = null;
		min2 = null;

		//-- se não tiver conjunto não tem sentido o algoritmo prosseguir
		if ( this.getPontos() == null)
			return 0;

		interfaceGrafica.copiaTela(0, 1);

		for(int i=0; i<this.getPontos().size(); i++) {
			Ponto pontoAtual = this.getPontos().get(i);
			interfaceGrafica.pintaPonto(pontoAtual, Color.green, 1);
			// Each unordered pair is compared once: for 5 points count ends at 10, which is
			// n(n-1)/2.
			for(int j=i+1; j<this.getPontos().size();j++) {
				interfaceGrafica.pintaPonto(pontoAtual, Color.green, 1);
				count+=1;
				if (this.minDist > pontoAtual.dist(this.getPontos().get(j))) {
					this.minDist = pontoAtual.dist(this.getPontos().get(j));
					this.min1 = pontoAtual;
					this.min2 = this.getPontos().get(j);
				}
				interfaceGrafica.pintaSegmentoDeReta(pontoAtual, getPontos().get(j), 1);
				// Every tested segment is also accumulated on slot 2, which pintaResposta can use
				// as its background.
				interfaceGrafica.pintaSegmentoDeReta(pontoAtual, getPontos().get(j), 2);
				interfaceGrafica.pintaTela(1);
				interfaceGrafica.copiaTela(0, 1);
				interfaceGrafica.pintaPonto(pontoAtual, Color.green, 1);
				interfaceGrafica.pintaTela(1);

			}
			interfaceGrafica.pintaPonto(pontoAtual, 1);
		}
		pintaResposta();
		//-- guarda o numero de passos do algoritmo para visualizar no final --//
		interfaceGrafica.setPassosIngenuo( count );
		return count;
	}

	/**
	 * min1 and min2 are still null here when fewer than two points were given.
	 */
	private void pintaResposta() {
		interfaceGrafica.limpaTela(1);
		// isApaga chooses a clean background (slot 0) or one showing every tested segment (slot
		// 2).
		if(interfaceGrafica.isApaga()) {
			interfaceGrafica.copiaTela(0, 1);
		}
		else {
			interfaceGrafica.copiaTela(2, 1);
		}

		interfaceGrafica.pintaPonto(this.min1, Color.green, 1);
		interfaceGrafica.pintaPonto(this.min2, Color.green, 1);
		interfaceGrafica.pintaSegmentoDeReta(this.min1, min2, Color.red, 1);
		interfaceGrafica.pintaTela(1);
	}

	// getters e setters definidos abaixo  

	public void setRodaIngenuo( boolean roda ) {
		this.rodaIngenuo = roda;
		this.rodaDivConq = !roda;
	}

	public void setRodaDivConq( boolean roda ) {
		this.rodaDivConq = roda;
		this.rodaIngenuo = !roda;
	}

	public synchronized void setPontos( Vector<Ponto> pontos ){
		this.pontos = pontos;
	}

	public synchronized Vector<Ponto> getPontos(){
		return this.pontos;
	}

	private synchronized void setInterfaceGrafica( InterfaceGrafica interfaceGrafica ){
		this.interfaceGrafica = interfaceGrafica;
	}

	/**
	 * Works on the inclusive range [left, right] of pontosPorX and returns the smallest distance
	 * found in it. Each recursion level draws on slot tela, starting from a copy of slot tela-1. A
	 * single point returns a very large value that acts as infinity.
	 */
	private double divideAndConquer(int left, int right, int tela){
		if (left >= right) {
			// + infinito
			return 1000000000000000000.0;
		}

		interfaceGrafica.copiaTela(tela-1, tela);
		interfaceGrafica.copiaTela(tela-1, 1);
		// caso base: dois pontos
		if (left == right -1) {
			count++;
			interfaceGrafica.pintaSegmentoDeReta(this.pontosPorX.get(left), this.pontosPorX.get(right), 1);
			interfaceGrafica.pintaSegmentoDeReta(this.pontosPorX.get(left), this.pontosPorX.get(right), 2);
			interfaceGrafica.pintaTela(1);
			interfaceGrafica.pintaTela(tela-1);
			double dist = this.pontosPorX.get(left).dist(this.pontosPorX.get(right));
			if (dist < minDist) {
				this.minDist = dist;
				this.min1 = this.pontosPorX.get(left);
				this.min2 = this.pontosPorX.get(right);
			}
			return dist;
		}

		// For left 0 and right 5, mid is 2: the halves are 0..2 and 3..5.
		int mid = (left + right) / 2 ; // divide
		
		interfaceGrafica.pintaSegmentoDeReta(new Ponto(pontosPorX.get(mid).getX(), 0), new Ponto(pontosPorX.get(mid).getX(), CANVAS_H), Color.red, 1);
		interfaceGrafica.pintaSegmentoDeReta(new Ponto(pontosPorX.get(mid).getX(), 0), new Ponto(pontosPorX.get(mid).getX(), CANVAS_H), Color.red, tela);
		interfaceGrafica.pintaTela(tela);
		double best;

		best = divideAndConquer(left, mid, tela+1);
		interfaceGrafica.pintaTela(tela);
		best = Math.min(best, divideAndConquer(mid + 1, right, tela+1));

		count++;
		interfaceGrafica.pintaSegmentoDeReta(new Ponto(pontosPorX.get(mid).getX(), 0), new Ponto(pontosPorX.get(mid).getX(), CANVAS_H), Color.blue, tela);
		interfaceGrafica.pintaTela(tela);
		pintaFaixa(mid, best, tela); 
		
		// Strip of points whose x lies within best of the dividing x, bounds inclusive; they are
		// new Ponto copies, so min1 and min2 may be copies rather than the originals.
		Vector<Ponto> faixa = new Vector<Ponto>();
		for (int i=left; i<=right; i++) {
			count+=1;
			if (this.pontosPorX.get(i).getX() >= this.pontosPorX.get(mid).getX() - best
					&& this.pontosPorX.get(i).getX() <= this.pontosPorX.get(mid).getX() + best) {
				faixa.add(new Ponto(this.pontosPorX.get(i).getX(), this.pontosPorX.get(i).getY()));
			}
		}
        // Ordena por y
		Collections.sort(faixa, new CompareByY());
		pintaPontosDoConjunto(faixa, tela);
		interfaceGrafica.copiaTela(tela, 1);
		// Starts from the better half's result, so the return value is never larger than best.
		double minDistLocal = best;
		
		for (int i = 0; i < faixa.size(); i++) {
			interfaceGrafica.copiaTela(tela, 1);
			interfaceGrafica.pintaTela(1);
			// Each point is compared only with the next six in y order: for i = 0, j runs from 1
			// to 6.
			for (int j = i+1; j < i + 7  && j < faixa.size(); j++) {
				count++;
				interfaceGrafica.pintaSegmentoDeReta(faixa.get(i), faixa.get(j), 1);
				interfaceGrafica.pintaSegmentoDeReta(faixa.get(i), faixa.get(j), 2);
				interfaceGrafica.pintaTela(1);
				double dist = faixa.get(i).dist(faixa.get(j));
				minDistLocal = Math.min(minDistLocal, dist);
				if (dist < minDist) {
					minDist = dist;
					min1 = faixa.get(i);
					min2 = faixa.get(j);
				}
			}
		}
		interfaceGrafica.pintaTela(tela-1);
		return minDistLocal;
	}

	private void pintaPontosDoConjunto(Vector<Ponto> faixa, int tela) {
		for (Ponto p: faixa) {
			interfaceGrafica.pintaPonto(p, Color.blue, tela);
		}
		interfaceGrafica.pintaTela(tela);
	}

	private void pintaFaixa(int mid, double best, int tela) {
		// Pinta a faixa onde os pontos serao procurados
		double faixa = this.pontosPorX.get(mid).getX();
		// Clamped to the 0..800 horizontal range for drawing only; the strip test above uses the
		// unclamped bounds.
		double faixaLeft = Math.max(0, faixa - best);
		double faixaRight = Math.min(InterfaceGrafica.CANVAS_W, faixa + best);
		interfaceGrafica.pintaSegmentoDeReta(new Ponto(faixaLeft, 0),new Ponto(faixaLeft, CANVAS_H), tela);
		interfaceGrafica.pintaSegmentoDeReta(new Ponto(faixaRight, 0),new Ponto(faixaRight, CANVAS_H), tela);
		interfaceGrafica.pintaTela( tela );
	}

	/**
	 * Algoritmo divide and conquer para encontrar o par de pontos mais próximo
	 * @return a menor distância encontrada
	 */
	public int nlogn(){
		count = 0;
		min1 = null;
		min2 = null;
		this.minDist = Double.MAX_VALUE;
		//-- se não tiver conjunto não tem sentido o algoritmo prosseguir
		if ( this.getPontos() == null)
			return 0;

		// Sorts copies, so the order of pontos itself stays unchanged.
		pontosPorX = (Vector<Ponto>) pontos.clone();
		pontosPorY = (Vector<Ponto>) pontos.clone();
		Collections.sort(this.pontosPorX, new CompareByX());
		Collections.sort(this.pontosPorY, new CompareByY());

		double dist;
		interfaceGrafica.copiaTela(0, 1);
		interfaceGrafica.copiaTela(0, 2);
		// Starts at slot 3, so the first level copies from slot 2, which was just prepared.
		dist = this.divideAndConquer(0, this.getPontos().size()-1, 3);
		pintaResposta();

		//-- guarda o numero de passos do algoritmo para visualizar no final --//
		interfaceGrafica.setPassosNLogN( count );
		// The distance is truncated to an int: 3.9 returns 3.
		return (int) dist;
	}
}
