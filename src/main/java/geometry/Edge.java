package geometry;

/**
 * endPoint1 always holds the endpoint with greater y, whatever order the constructor received.
 */
public class Edge {

	/* endPoint1 is guaranteed to be higher */
	private Vertex endPoint1;
	private Vertex endPoint2;
	private Vertex helper;

	Edge(Vertex a, Vertex b) {
		setEndPoints(a,b);
	}

	public void setEndPoints(Vertex v1, Vertex v2) {
		// Put the point with the greater y in endPoint1, the other in endPoint2
		if(v1.getPoint().getY() > v2.getPoint().getY()) {
			endPoint1 = v1;
			endPoint2 = v2;
		}
		else{
			endPoint1 = v2;
			endPoint2 = v1;
		}
	}

	public Vertex getEndPoint1() {
		return endPoint1;
	}

	public Vertex getEndPoint2() {
		return endPoint2;
	}

	public void setHelper(Vertex helper) {
		this.helper = helper;
	}

	public Vertex getHelper() {
		return helper;
	}
}
