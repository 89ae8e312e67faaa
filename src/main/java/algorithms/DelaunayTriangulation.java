/*
 * Paints the given points in gray on screen slot 1 without delay. It then builds a triangle with
 * corners (0,0), (500,0) and (250,600) and shuffles the point list it was given.
 */
package algorithms;

import geometry.Triangle;
import geometry.Vertex;
import geometry.iPoint;

import grafico.InterfaceGrafica;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

public class DelaunayTriangulation implements Runnable {
	private ArrayList<iPoint> points;
	private InterfaceGrafica ig;

	public DelaunayTriangulation(InterfaceGrafica ig, ArrayList<iPoint> points) {
		this.points = points;
		this.ig = ig;
	}

	private void triangulate() {
		ig.limpaTela(1);
		ig.pintaPontos(points, Color.gray, 1);
		ig.pintaTelaSemDelay(1);
		new Triangle(new Vertex(0, 0), new Vertex(500, 0), new Vertex(250, 600));
		// The constructor stores the caller's list reference rather than a copy, so this shuffle
		// reorders the caller's list too.
		Collections.shuffle(points);
		
		for (int i = 0; i < points.size(); i++) {
		}

	}

	public void run() {

	}

}
