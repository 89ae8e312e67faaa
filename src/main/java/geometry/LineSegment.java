/*
 * Holds two iPoint endpoints, set through the constructor or setters, in no enforced order.
 */
package geometry;

public class LineSegment {
	private iPoint p1;
	private iPoint p2;
	
	public LineSegment(iPoint p1, iPoint p2) {
		this.setP1(p1);
		this.setP2(p2);
	}

	public void setP1(iPoint p1) {
		this.p1 = p1;
	}

	public iPoint getP1() {
		return p1;
	}

	public void setP2(iPoint p2) {
		this.p2 = p2;
	}

	public iPoint getP2() {
		return p2;
	}
}
