/*
 * Models one square cell of a quadtree by its four corners and side length, holding Ponto objects
 * in points. Corners use a y-up frame in which the upper corners carry the larger y. splitNode
 * marks the node as internal, builds four half-side children in the order drawn below, and adds
 * each stored point to the first child whose closed bounds hold it.
 */
package geometry;

import java.util.ArrayList;

public class QuadNode {
	private Ponto upperLeftCorner; //diameter's corner closest to (0,0) in 1st Quadrant
	private Ponto upperRightCorner;
	private Ponto lowerLeftCorner;
	private Ponto lowerRightCorner; //diameter's corner farthest from (0,0) in 1st Quadrant
	private boolean leaf = true;
	private double side;

	ArrayList<Ponto> points = new ArrayList<Ponto>();

	QuadNode[] children = new QuadNode[4];

	//0: upperLeft
	//1: upperRight
	//2: lowerLeft
	//3: lowerRight

	/*   0    1
	 *   2	  3
	 */

	QuadNode(Ponto ulc, Ponto lrc) {
		setUpperLeftCorner(ulc);
		setLowerRightCorner(lrc);
		setLowerLeftCorner(new Ponto(ulc.getX(), lrc.getY()));
		setUpperRightCorner(new Ponto(lrc.getX(), ulc.getY()));
		// Side comes from the x extent only, so the cell is treated as a square.
		setSide(lowerRightCorner.getX() - upperLeftCorner.getX());
	}

	public void setUpperLeftCorner(Ponto upperLeftCorner) {
		this.upperLeftCorner = upperLeftCorner;
	}

	public Ponto getUpperLeftCorner() {
		return upperLeftCorner;
	}

	public void setUpperRightCorner(Ponto upperRightCorner) {
		this.upperRightCorner = upperRightCorner;
	}

	public Ponto getUpperRightCorner() {
		return upperRightCorner;
	}

	public void setLowerLeftCorner(Ponto lowerLeftCorner) {
		this.lowerLeftCorner = lowerLeftCorner;
	}

	public Ponto getLowerLeftCorner() {
		return lowerLeftCorner;
	}

	public void setLowerRightCorner(Ponto lowerRightCorner) {
		this.lowerRightCorner = lowerRightCorner;
	}

	public Ponto getLowerRightCorner() {
		return lowerRightCorner;
	}
	public void setSide(double side) {
		this.side = side;
	}
	public double getSide() {
		return side;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public boolean isLeaf() {
		return leaf;
	}

	Ponto getCenter() {
		// The center is offset by half the side from the left x and the lower y; with ulc (0,10)
		// and lrc (10,0) it is (5,5).
		return new Ponto(upperLeftCorner.getX() + side/2, lowerLeftCorner.getY() + side/2);
	}
	public boolean containsPoint(Ponto p) {
		// Bounds are closed on all four sides, so border points count as inside.
		if(p.getX() >= lowerLeftCorner.getX() && 
		   p.getX() <= lowerRightCorner.getX() &&
		   p.getY() <= upperLeftCorner.getY() &&
		   p.getY() >= lowerLeftCorner.getY())
			return true;
		return false;
	}

	public void addPoint(Ponto p) {
		// the following is for a PR Quadtree
		points.add(p);
	}
	
	void splitNode() {
		this.setLeaf(false);

		// CAREFUL: positive y is AWAY FROM 0,0 in all of these
		// children must be mutually exclusive and jointly exhaustive
		this.children[0] = new QuadNode(this.upperLeftCorner, this.getCenter());
		this.children[1] = new QuadNode(new Ponto(this.upperLeftCorner.getX() + side/2, this.upperLeftCorner.getY()),
						new Ponto(this.lowerRightCorner.getX(), this.lowerRightCorner.getY() + side/2));
		this.children[2] = new QuadNode(new Ponto(this.upperLeftCorner.getX(), this.lowerLeftCorner.getY() + side/2),
						new Ponto(this.lowerRightCorner.getX() - side/2, this.lowerRightCorner.getY()));
		this.children[3] = new QuadNode(this.getCenter(),this.lowerRightCorner);

		// distribute the points to the relevant children
		for(Ponto p : points)
		{
			for (int i = 0; i != 4; i++)
			{
				if(children[i].containsPoint(p)) {
					children[i].addPoint(p);
					// The break keeps each point in one child: a point on a shared border, such as
					// (5,5) in the example above, goes to the lowest-indexed child that holds it.
					break;
				}
			}
		}
	}
}
