package geometry;

public class Vertex {
	/* a vertex is an object that stores a coordinate.
	each node points to its successor as well as a handle
	to its Edge object. The doubly linked structure is Vertex-based */
	private int index;

	/**
	 * status holds a Geometry code or -1; chain is 0 or 1 once initializeChain runs.
	 */
	private iPoint point;
	private boolean ear;
	private int status;
	private int chain;

	private Vertex vNext; // Vertex List
	private Vertex vPrev;
	private Edge eNext; // Edge List
	private Edge ePrev;

	/**
	 * Index, links and chain start at 0 or null. Status starts at 0, which equals Geometry.MERGE
	 * until initializeVertexStatus runs.
	 */
	public Vertex(int x, int y) {
		setPoint(new iPoint(x,y));
	}
	/**
	 * Copies the coordinates into a new iPoint, so the argument is not shared.
	 */
	public Vertex(iPoint point) {
		this(point.getX(), point.getY());
	}
	/**
	 * This constructor keeps the given point object itself and its links as passed.
	 */
	public Vertex(int index, iPoint point, Vertex vNext, Vertex vPrev) {
		setIndex(index);
		setPoint(point);
		setVNext(vNext);
		setVPrev(vPrev);
		setEar(false);
	}

	public void setPoint(iPoint point) {
		this.point = point;
	}
	public void setPoint(int x, int y) {
		this.point = new iPoint(x,y);
	}

	public iPoint getPoint() {
		return this.point;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
	public void setEar(boolean ear) {
		this.ear = ear;
	}
	public boolean isEar() {
		return ear;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}


	public void setChain(int chain) {
		this.chain = chain;
	}

	public int getChain() {
		return chain;
	}

	public void setVPrev(Vertex vPrev) {
		this.vPrev = vPrev;
	}
	public Vertex getVPrev() {
		return vPrev;
	}
	public void setVNext(Vertex vNext) {
		this.vNext = vNext;
	}
	public Vertex getVNext() {
		return vNext;
	}
	public void setENext(Edge eNext) {
		this.eNext = eNext;
	}
	public Edge getENext() {
		return eNext;
	}
	public void setEPrev(Edge ePrev) {
		this.ePrev = ePrev;
	}
	public Edge getEPrev() {
		return ePrev;
	}


}
