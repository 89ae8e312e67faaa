/*
 * Triangulates a polygon by ear removal, drawing each cut diagonal in red on slot 1. Ear flags are
 * first set and painted for every vertex. Each pass walks the circular vertex list from the head,
 * cuts the first ear it finds, and then recomputes and repaints the flags of that ear's two
 * neighbours.
 */
package algorithms;

import geometry.Geometry;
import geometry.Polygon;
import geometry.Vertex;

import grafico.InterfaceGrafica;

import java.awt.Color;

public class TriangulatePolygon implements Runnable {

	private InterfaceGrafica ig;

	private Polygon poly;

	public TriangulatePolygon(InterfaceGrafica ig, Polygon poly) {
		this.ig = ig;
		this.poly = poly;
	}

	public void triangulateEarRemoval() {
		this.ig.setRunning(true);

		ig.pintaPoligono(poly, 0);
		ig.copiaTela(0, 1);
		Geometry.initializeEarStatus(this.poly);
		paintEars(poly);
		int i = 0;
		while(i < this.poly.getSize() - 3){
			Vertex v = this.poly.getHead();
			do {
				if(v.isEar()){
					processDiagonal(v.getVPrev(), v.getVNext());
					Geometry.removeEar(poly, v);
					// The neighbours are retested after removal, so each test sees the polygon
					// without v.
					v.getVNext().setEar(Geometry.isEar(poly, v.getVNext()));
					v.getVPrev().setEar(Geometry.isEar(poly, v.getVPrev()));
					paintEar(this.poly, v.getVNext(), 1);
					paintEar(this.poly, v.getVPrev(), 1);
					break;
				}
				v = v.getVNext();
			}
			while(v != this.poly.getHead());
			i++;
		}
		this.ig.setRunning(false);
	}

	/**
	 * The vertex flashes blue, then settles red if it is an ear or black otherwise.
	 */
	private void paintEar(Polygon poly, Vertex v, int tela) {
		ig.pintaPonto(v.getPoint(), Color.blue, 1);
		ig.pintaTela(1);
		if(v.isEar()) {
			ig.pintaPonto(v.getPoint(), Color.red, 1);
		}else {
			ig.pintaPonto(v.getPoint(), Color.black, 1);
		}
		ig.pintaTela(1);
		
	}

	private void paintEars(Polygon poly) {
		Vertex v = poly.getHead();
		do {
			paintEar(poly, v, 1);
			v = v.getVNext();
		}
		while(v != poly.getHead());
		
	}

	private void processDiagonal(Vertex v1, Vertex v2) {
		ig.pintaSegmentoDeReta(v1.getPoint(), v2.getPoint(), Color.red, 1);
		ig.pintaTela(1);
	}

	public void run() {
		this.triangulateEarRemoval();
	}
}
