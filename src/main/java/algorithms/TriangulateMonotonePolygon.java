/*
 * Triangulates a monotone polygon by sweeping its vertices from highest to lowest y. Each diagonal
 * is drawn in red on slot 1, and the current vertex is highlighted on slot 2. A stack keeps the
 * vertices that may still need diagonals. Each vertex's chain value decides whether it connects to
 * the whole stack or only to the stacked vertices reachable along its own chain.
 */
package algorithms;

import geometry.CompareVertexByY;
import geometry.Geometry;
import geometry.Polygon;
import geometry.Vertex;

import grafico.InterfaceGrafica;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

public class TriangulateMonotonePolygon implements Runnable {
	
	private InterfaceGrafica ig;
	
	private Polygon poly;
	
	public TriangulateMonotonePolygon(InterfaceGrafica ig, Polygon poly) {
		this.ig = ig;
		this.poly = poly;
	}
	
	private void triangulate() {
		this.ig.setRunning(true);
		ig.pintaPoligono(poly, 0);
		ig.copiaTela(0, 1);

		// If the polygon is not monotone, the running flag is cleared before returning, so the
		// interface does not stay marked as busy.
		if (!this.poly.isMonotone()) {
			System.err.println("Polígono não é monótono");
			this.ig.setRunning(false);
			return;
		}
		
		Geometry.initializeChain(this.poly);
		
		ArrayList<Vertex> events = this.poly.getVertexList();
		Collections.sort(events, new CompareVertexByY());
		Collections.reverse(events);
		
		Stack<Vertex> S = new Stack<Vertex>();
		S.push(events.get(0));
		S.push(events.get(1));
		// The top vertex takes the second vertex's chain, so the first comparison treats both as
		// lying on one chain.
		events.get(0).setChain(events.get(1).getChain());
		for(int i = 2; i < events.size() -1;i++) {
			Vertex v = events.get(i);
			ig.copiaTela(1, 2);
			ig.pintaPonto(v.getPoint(), Color.red, 2);
			ig.pintaTela(2);
			// On the opposite chain, v is joined to every stacked vertex except the bottom one.
			// That bottom vertex is then dropped, and the previous event and v become the new
			// stack.
			if(v.getChain() != S.peek().getChain()) {
				while(S.size() > 1) {
					Vertex top = S.pop();
					ig.pintaSegmentoDeReta(v.getPoint(), top.getPoint(), Color.red, 1);
					ig.pintaSegmentoDeReta(v.getPoint(), top.getPoint(), Color.red, 2);
					ig.pintaTela(2);
				}
				S.pop();
				S.add(events.get(i - 1));
				S.add(v);
			}else {
				Vertex prev = S.pop();
				// On the same chain, popping continues while the orientation test says the
				// diagonal from v to the stack top lies inside. Chain 0 requires left and chain 1
				// requires not left.
				while(S.size() > 0 && ((v.getChain() == 0 && Geometry.left(v.getPoint(), prev.getPoint(),S.peek().getPoint()))
						|| (v.getChain() == 1 && ! Geometry.left(v.getPoint(), prev.getPoint(), S.peek().getPoint())))) {
					prev = S.pop();
					ig.pintaSegmentoDeReta(v.getPoint(), prev.getPoint(), Color.red, 1);
					ig.pintaSegmentoDeReta(v.getPoint(), prev.getPoint(), Color.red, 2);
					ig.pintaTela(2);
				}
				S.push(prev);
				S.push(v);
				
			}
			ig.pintaTela(1);
		}
		// The last vertex is left out of the loop. Here it is joined to the remaining stacked
		// vertices, skipping the top and the bottom.
		S.pop();
		while(S.size() > 1) {
			ig.pintaSegmentoDeReta(events.get(events.size() - 1).getPoint(), S.pop().getPoint(), Color.red, 1);
			ig.pintaTela(1);
		}
		
		this.ig.setRunning(false);
	}
	
	public void run() {
		this.triangulate();
	}
}
