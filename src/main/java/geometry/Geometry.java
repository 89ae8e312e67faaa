package geometry;

public class Geometry {

	/**
	 * Vertex status codes; status() returns -1 when no class applies.
	 */
	public static final int MERGE = 0;
	public static final int SPLIT = 1;
	public static final int END = 2;
	public static final int START = 3;
	public static final int REGULAR = 4;
	public static final double ERROR = 1e-6;
	public Geometry()
	{
	}

	/**
	 * Twice the signed area of triangle abc; positive when c lies left of a->b. Example: a=(0,0),
	 * b=(1,0), c=(0,1) gives 1*1 - 0*0 = 1.
	 */
	public static int area(iPoint a, iPoint b, iPoint c) {
		return((b.getX()-a.getX())*(c.getY()-a.getY())-(c.getX()-a.getX())*(b.getY()-a.getY()));
	}

	public static double area(Ponto a, Ponto b, Ponto c) {
		return((b.getX()-a.getX())*(c.getY()-a.getY())-(c.getX()-a.getX())*(b.getY()-a.getY()));
	}

	/**
	 * Twice the signed area of the polygon, positive for counterclockwise order. Example: square
	 * (0,0),(1,0),(1,1),(0,1) sums 1 + 1 = 2.
	 */
	public static int area(Polygon p) {
		// sums the triangles fanned out from the head to each pair of consecutive vertices
		int sum = 0;
		Vertex head = p.getHead();
		Vertex v = head.getVNext();
		do {
			sum += area(head.getPoint(), v.getPoint(), v.getVNext().getPoint());
			v = v.getVNext();
		} while(v.getVNext() != head);
		return sum;
	}

	/**
	 * Strictly left: collinear points return false, unlike leftOn.
	 */
	public static boolean left(iPoint a, iPoint b, iPoint c) {
		if(area(a,b,c) > 0) return true;
		return false;
	}

	public static boolean left(Vertex a, Vertex b, Vertex c) {
		if(area(a.getPoint(),b.getPoint(),c.getPoint()) > 0) return true;
		return false;
	}
	
	public static boolean left(Ponto a, Ponto b, Ponto c) {
		if(area(a,b,c) > 0) return true;
		return false;
	}

	public static boolean leftOn(iPoint a, iPoint b, iPoint c) {
		if(area(a,b,c) >=0 ) return true;
		return false;
	}

	public static boolean leftOn(Ponto a, Ponto b, Ponto c) {
		if(area(a,b,c) >=0 ) return true;
		return false;
	}
	
	public static boolean leftOn(Vertex a, Vertex b, Vertex c) {
		if(area(a.getPoint(), b.getPoint(), c.getPoint())>=0) return true;
		return false;
	}

	public static boolean collinear(iPoint a, iPoint b, iPoint c) {
		if(area(a,b,c) == 0) return true;
		return false;
	}

	/**
	 * Tolerance is needed because double areas rarely come out exactly zero; the iPoint version
	 * tests exact zero.
	 */
	public static boolean collinear(Ponto a, Ponto b, Ponto c) {
		if(Math.abs(area(a,b,c)) < ERROR) return true;
		return false;
	}

	/**
	 * Any collinear triple rejects, so touching at an endpoint or overlapping never counts as a
	 * proper crossing. A crossing needs each segment's endpoints on opposite sides of the other.
	 */
	public static boolean intersectProper(iPoint a, iPoint b, iPoint c, iPoint d) {
		if(collinear(a,b,c) || collinear(a,b,d) || collinear(a,c,d) || collinear(b,c,d))
			return false;
		if(left(a,b,c) != left(a,b,d) && left(c,d,a) != left(c,d,b)) return true;
		return false;
	}

	public static boolean intersectProper(Ponto a, Ponto b, Ponto c, Ponto d) {
		if(collinear(a,b,c) || collinear(a,b,d) || collinear(a,c,d) || collinear(b,c,d))
			return false;
		if(left(a,b,c) != left(a,b,d) && left(c,d,a) != left(c,d,b)) return true;
		return false;
	}
	
	public static boolean intersectProper(LineSegment l1, LineSegment l2) {
		 return intersectProper(l1.getP1(), l1.getP2(), l2.getP1(), l2.getP2());
	}

	/**
	 * Returns false whenever c is not collinear with a and b.
	 */
	public static boolean between(iPoint a, iPoint b, iPoint c) {
		if(!collinear(a,b,c)) return false;
		if(a.getX() != b.getX()) {
			if((a.getX() <= c.getX() && c.getX() <= b.getX()) || (a.getX() >= c.getX() && c.getX() >= b.getX()))
				return true;
			return false;
		}
		else{
			if((a.getY() <= c.getY() && c.getY() <= b.getY()) || (a.getY() >= c.getY() && c.getY() >= b.getY()))
				return true;
			return false;
		}
	}

	/**
	 * Also true when an endpoint of one segment lies on the other, so touching counts.
	 */
	public static boolean intersect(iPoint a, iPoint b, iPoint c, iPoint d) {
		if(intersectProper(a,b,c,d)) return true;
		else if (between(a,b,c) || between(a,b,d) || between(c,d,a) || between(c,d,b))
			return true;
		else return false;
	}

	public static boolean intersect(Vertex a, Vertex b, Vertex c, Vertex d) {
		return intersect(a.getPoint(), b.getPoint(), c.getPoint(), d.getPoint());
	}

	public static boolean diagonalInternalExternal(Polygon p, Vertex a, Vertex b) {
		// ab is rejected if it meets any polygon edge not incident to a or b
		Vertex c = p.getHead();
		Vertex c1;
		do {
			c1 = c.getVNext();

			// Edges incident to a or b always meet ab at the shared vertex and would reject every
			// candidate.
			if(c != a && c1 != a && c != b && c1 != b)
				if(intersect(a,b,c,c1)) return false;

			c = c.getVNext();
		} while(c != p.getHead());
		return true;
	}

	public static boolean inCone(Vertex a, Vertex b) {
		/* The vertex vNext, vertex, and vPrev define an interior angle at vertex.
		   A diagonal from vertex to b lies within this cone if it is left-on the
		   edge vertex to vNext and right-on the edge vPrev to vertex */
		Vertex aNext = a.getVNext();
		Vertex aPrev = a.getVPrev();
		if(leftOn(a,aNext,aPrev)) // if the angle is convex (interior angle < 180 deg)
			if(left(a,b,aPrev) && left(b,a,aNext)) return true; // strictly inside the cone
			else return false;
		else {
			// Reflex angle: b is outside only if it falls in the exterior wedge, boundaries
			// included.
			if(leftOn(a,b,aNext) && leftOn(b,a,aPrev)) return false;
		}
		return true;
	}

	public static boolean diagonal(Polygon p, Vertex a, Vertex b) {
		/* A diagonal ab is a valid internal diagonal PROVIDED:
		 * (i) a is inCone(b), and b is inCone(a)
		 * (ii) no edge of the polygon intersects ab
		 */
		if(inCone(a,b) && inCone(b,a)) // criterion (i)
			if(diagonalInternalExternal(p,a,b)) // criterion (ii)
				return true;
		return false;
	}

	/**
	 * v is an ear when its two neighbours can be joined by an internal diagonal.
	 */
	public static boolean isEar(Polygon p, Vertex v) {
		return diagonal(p, v.getVPrev(), v.getVNext());
	}

	public static void initializeEarStatus(Polygon p) {
		Vertex v = p.getHead();
		do {
			v.setEar(isEar(p,v));
			v = v.getVNext();
		} while(v != p.getHead());
	}

	public static void removeEar(Polygon poly, Vertex v) {
		// Only a vertex already flagged by initializeEarStatus is clipped.
		if(!v.isEar()) return;
		// we can clip the ear
		// we do so by resetting v's neighbors
		poly.setHead(v.getVNext());
		v.getVNext().setVPrev(v.getVPrev());
		v.getVPrev().setVNext(v.getVNext());
		return;
	}

	public static void initializeVertexStatus(Polygon poly) {
		Vertex v = poly.getHead();
		do{
			v.setStatus(status(poly,v));
			v = v.getVNext();
		} while(v != poly.getHead());
	}
	/**
	 * Returns -1 when a neighbour has the same y as v, since every test compares y strictly.
	 */
	private static int status(Polygon poly, Vertex v) {
		// if isMerge, return MERGE
		if(isMerge(v)) return MERGE;
		// else if isSplit, return SPLIT
		if(isSplit(v)) return SPLIT;
		// else if isRegular, return REGULAR
		if(isRegular(v)) return REGULAR;
		// else if isStart, return START
		if(isStart(v)) return START;
		// else if isEnd, return END
		if(isEnd(v)) return END;
		return -1;
	}

	/**
	 * Both neighbours above v and a left turn prev->v->next.
	 */
	private static boolean isEnd(Vertex v) {
		// if both v->vNext and v->vPrev have a greater y than v and
		//	Area(v->vPrev, v, v->vNext) > 0 (left of) return true
		if(v.getVNext().getPoint().getY() > v.getPoint().getY() &&
				v.getVPrev().getPoint().getY() > v.getPoint().getY() &&
				left(v.getVPrev().getPoint(),
						v.getPoint(),
						v.getVNext().getPoint()))
			return true;

		return false;
	}

	/**
	 * Both neighbours below v and a left turn prev->v->next.
	 */
	private static boolean isStart(Vertex v) {
		// if both v->vNext and v->vPrev have a smaller y than v and
		//	Area(v->vPrev, v, v->vNext) > 0 return true
		if(v.getVNext().getPoint().getY() < v.getPoint().getY() &&
				v.getVPrev().getPoint().getY() < v.getPoint().getY() &&
				left(v.getVPrev().getPoint(),
						v.getPoint(),
						v.getVNext().getPoint()))
			return true;

		return false;
	}

	private static boolean isRegular(Vertex v) {
		// 	return (v->vNext has a smaller y than v) XOR (v->vPrev has a smaller y than v)
		return (v.getVNext().getPoint().getY() < v.getPoint().getY()) ^
		(v.getVPrev().getPoint().getY() < v.getPoint().getY());
	}

	/**
	 * Both neighbours below v but no left turn at v.
	 */
	private static boolean isSplit(Vertex v) {
		//if both v->vNext and v->vPrev have a smaller y than v and
		//      Area(v->vPrev, v, v->vNext) <= 0 return true
		if(v.getVNext().getPoint().getY() < v.getPoint().getY() &&
				v.getVPrev().getPoint().getY() < v.getPoint().getY() &&
				!left(v.getVPrev().getPoint(),
						v.getPoint(),
						v.getVNext().getPoint()))
			return true;

		return false;

	}

	/**
	 * Both neighbours above v but no left turn at v.
	 */
	private static boolean isMerge(Vertex v) {
		// if both v->vNext and v->vPrev have a greater y than v and
		//      Area(v->vPrev, v, v->vNext) <= 0 return true
		if(v.getVNext().getPoint().getY() > v.getPoint().getY() &&
				v.getVPrev().getPoint().getY() > v.getPoint().getY() &&
				!left(v.getVPrev().getPoint(),
						v.getPoint(),
						v.getVNext().getPoint()))
			return true;

		return false;

	}

	/**
	 * If both endpoints of b lie on the same side of line a, that side decides. Otherwise the side
	 * of a's upper endpoint relative to b decides.
	 */
	public static boolean segmentIsLeftOf(Edge a, Edge b) {
		if (left(a.getEndPoint1(), a.getEndPoint2(), b.getEndPoint1()) ==
		    left(a.getEndPoint1(), a.getEndPoint2(), b.getEndPoint2()))
			return left(a.getEndPoint1(), a.getEndPoint2(), b.getEndPoint1());
		return !left(b.getEndPoint1(), b.getEndPoint2(), a.getEndPoint1());
	}

	public static void initializeChain(Polygon p) {
		// starting at the Vertex with the highest y-coordinate,
		//  put it and all successors on chain 1
		//  until you reach the lowest Vertex
		// then walk backwards from the highest Vertex, putting vertices on chain 0,
		//  and finally set the lowest Vertex to chain 0
		Vertex highest = p.getHighest();
		Vertex lowest = p.getLowest();
		Vertex v = highest;
		while(v != lowest) {
			v.setChain(1);
			v = v.getVNext();
		}

		// This pass also starts at highest, so highest ends on chain 0, not 1.
		v = highest;
		while(v != lowest) {
			v.setChain(0);
			v = v.getVPrev();
		}

		lowest.setChain(0);
	}
}
