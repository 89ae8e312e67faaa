package algorithms;

import geometry.CompareVertexByY;
import geometry.Edge;
import geometry.Geometry;
import geometry.Polygon;
import geometry.Vertex;

import grafico.InterfaceGrafica;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

public class MakeMonotone implements Runnable {

	/**
	 * Edges currently crossed by the sweep, each with its helper vertex; rebuilt empty on every
	 * run.
	 */
	private ArrayList<Edge> EdgeList;

	private InterfaceGrafica ig;

	private Polygon poly;

	/**
	 * Construtor da classe MakeMonotone
	 */
	public MakeMonotone(InterfaceGrafica ig, Polygon poly) {
		this.ig = ig;
		this.poly = poly;
	}

	/**
	 * Método que deve produzir o processo de tornar monótono o polígono
	 */
	private void makeMonotone() {
		this.ig.setRunning(true);
		EdgeList = new ArrayList<Edge>();
		this.poly.makeEdgeList();

		ig.pintaPoligono(poly, 0);
		ig.copiaTela(0, 1);

		Geometry.initializeVertexStatus(this.poly);

		ArrayList<Vertex> events = this.poly.getVertexList();

		for (Vertex v : events) {
			System.out.println("(" + v.getPoint().getX() + ", " + v.getPoint().getY() + ")");
		}

		// The handlers depend on this order: an edge enters EdgeList at one of its vertices and
		// must already be there when the other vertex removes it or asks for its helper.
		Collections.sort(events, new CompareVertexByY());
		Collections.reverse(events);
		System.out.println("Starting...");

		for (Vertex v : events) {
			// Slot 2 is redrawn from slot 1 for each event, so only the current vertex and sweep
			// line are highlighted.
			ig.copiaTela(1, 2);
			ig.pintaPonto(v.getPoint(), Color.red, 2);
			ig.pintaSegmentoDeRetaHorizontal(v.getPoint().getY(), Color.red, 2);
			ig.pintaTela(2);
			if (v.getStatus() == Geometry.START) {
				handleStartVertex(v);
			} else if (v.getStatus() == Geometry.END) {
				handleEndVertex(v);
			} else if (v.getStatus() == Geometry.SPLIT) {
				handleSplitVertex(v);
			} else if (v.getStatus() == Geometry.MERGE) {
				handleMergeVertex(v);
			} else {
				handleRegularVertex(v);
			}
			ig.pintaTelaSemDelay(1);
		}

		this.ig.setRunning(false);
	}

	/**
	 * Método que deve dizer dado um vertice qual o segmento que está diretamente
	 * à esquerda dele
	 */
	Edge directlyLeftOf(Vertex v) {
		// Among the edges in EdgeList that pass Geometry.left against v, keeps the one
		// segmentIsLeftOf ranks last. Prints to stderr and returns null when no edge qualifies.
		Edge resp = null;

		for (Edge e : EdgeList) {
			if (Geometry.left(e.getEndPoint1().getPoint(), e.getEndPoint2().getPoint(), v.getPoint())) {
				if (resp == null || Geometry.segmentIsLeftOf(resp, e)) {
					resp = e;
				}
			}
		}

		if (resp == null) {
			System.err.println("No segment left of vertex");
			return null;
		}

		return resp;
	}

	/**
	 * Método que produz o processo que deve ser feito para um vertice v regular
	 */
	private void handleRegularVertex(Vertex v) {
		if (v.getVNext().getPoint().getY() < v.getPoint().getY()) { // O
																	// interior
																	// do
																	// polígono
																	// está
																	// a direita
																	// do vertice
																	// v.

			if (v.getEPrev().getHelper().getStatus() == Geometry.MERGE) {
				// A merge helper's diagonal must be drawn before the helper is overwritten below.
				processDiagonal(v, v.getEPrev().getHelper());
			}

			// The previous edge ends here and the next edge starts, inheriting v as helper.
			EdgeList.remove(v.getEPrev());
			v.getENext().setHelper(v);
			EdgeList.add(v.getENext());

		} else { // O interior do polígono está a esquerda do vertice v.

			Edge e = directlyLeftOf(v);
			if (e.getHelper().getStatus() == Geometry.MERGE) {
				processDiagonal(v, e.getHelper());
			}
			e.setHelper(v);
		}
	}

	/**
	 * Método que produz o processo que deve ser feito para um vertice v de merge
	 */
	private void handleMergeVertex(Vertex v) {
		if (v.getEPrev().getHelper().getStatus() == Geometry.MERGE) {
			processDiagonal(v, v.getEPrev().getHelper());
		}
		EdgeList.remove(v.getEPrev());

		Edge e = directlyLeftOf(v);

		if (e.getHelper().getStatus() == Geometry.MERGE) {
			processDiagonal(v, e.getHelper());
		}
		e.setHelper(v);
	}

	/**
	 * Método que produz o processo que deve ser feito para um vertice v de split
	 */
	private void handleSplitVertex(Vertex v) {
		Edge e = directlyLeftOf(v);
		// A split vertex always gets a diagonal, whatever its helper's status.
		processDiagonal(v, e.getHelper());
		e.setHelper(v);

		v.getENext().setHelper(v);
		EdgeList.add(v.getENext());
	}

	/**
	 * Método que produz o processo que deve ser feito para um vertice v vertice
	 * final
	 */
	private void handleEndVertex(Vertex v) {
		if (v.getEPrev().getHelper().getStatus() == Geometry.MERGE) {
			processDiagonal(v, v.getEPrev().getHelper());
		}
		EdgeList.remove(v.getEPrev());
	}

	/**
	 * Método que produz o processo que deve ser feito para um vertice v vertice
	 * inicial
	 */
	private void handleStartVertex(Vertex v) {
		v.getENext().setHelper(v);
		EdgeList.add(v.getENext());
	}

	/**
	 * Método que pinta uma diagonal do polígono de cor vermelha na tela de slot[1]
	 */
	private void processDiagonal(Vertex v1, Vertex v2) {
		ig.pintaSegmentoDeReta(v1.getPoint(), v2.getPoint(), Color.red, 1);
		ig.pintaTela(1);
	}

	/**
	 * Método que é rodado pela Thread
	 */
	public void run() {
		makeMonotone();
	}

}
