/*
 * Holds a graphics interface and a point list; running it calls triangulate, which sets the
 * interface to running.
 */
package algorithms;

import geometry.iPoint;

import grafico.InterfaceGrafica;

import java.util.ArrayList;

public class LegalTriangulation implements Runnable {
	private InterfaceGrafica ig;
	private ArrayList<iPoint> points;

	public LegalTriangulation(InterfaceGrafica ig, ArrayList<iPoint> points) {
		this.ig = ig;
		this.points = points;
	}

	public void triangulate() {
		ig.setRunning(true);
	}

	public void legalTriangulation() {
	}

	public void run() {
		triangulate();
	}

}
