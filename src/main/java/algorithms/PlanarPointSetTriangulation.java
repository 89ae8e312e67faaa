package algorithms;

import geometry.Geometry;
import geometry.iPoint;

import grafico.InterfaceGrafica;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Triangulates a planar point set incrementally: the points are added in x order (ties by y) and
 * each one is joined to every vertex of the current convex hull that it sees.
 */
public class PlanarPointSetTriangulation implements Runnable {

	private InterfaceGrafica ig;

	private ArrayList<iPoint> points;

	public PlanarPointSetTriangulation(InterfaceGrafica ig, ArrayList<iPoint> points) {
		this.ig = ig;
		this.points = points;
	}

	private void triangulate() {
		this.ig.setRunning(true);
		ig.copiaTela(0, 1);
		ig.pintaTela(1);

		ArrayList<iPoint> sorted = new ArrayList<iPoint>(points);
		sorted.sort(Comparator.comparingInt(iPoint::getX).thenComparingInt(iPoint::getY));

		// Both hull chains run from the first point to the last one added; the upper chain (as
		// seen on the screen) keeps only left turns, the lower one only right turns. Collinear
		// points stay on the chains, so a later point is joined to each of them.
		ArrayList<iPoint> upper = new ArrayList<iPoint>();
		ArrayList<iPoint> lower = new ArrayList<iPoint>();
		for (iPoint p : sorted) {
			// The last point added is the end of both chains and is always seen.
			if (!upper.isEmpty())
				processEdge(upper.get(upper.size() - 1), p);
			// A chain edge with p strictly outside it is seen by p: p is joined to its other end
			// and the edge leaves the hull.
			while (upper.size() > 1 && !Geometry.leftOn(upper.get(upper.size() - 2), upper.get(upper.size() - 1), p)) {
				upper.remove(upper.size() - 1);
				processEdge(upper.get(upper.size() - 1), p);
			}
			while (lower.size() > 1 && Geometry.left(lower.get(lower.size() - 2), lower.get(lower.size() - 1), p)) {
				lower.remove(lower.size() - 1);
				processEdge(lower.get(lower.size() - 1), p);
			}
			upper.add(p);
			lower.add(p);
		}

		this.ig.setRunning(false);
	}

	private void processEdge(iPoint a, iPoint b) {
		ig.pintaSegmentoDeReta(a, b, Color.red, 1);
		ig.pintaTela(1);
	}

	public void run() {
		this.triangulate();
	}
}
