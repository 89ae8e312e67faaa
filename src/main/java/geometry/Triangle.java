/*
 * Stores three vertices and reports a point as contained only when it lies strictly left of each
 * directed edge 0 to 1, 1 to 2 and 2 to 0.
 */
package geometry;

public class Triangle {
	Vertex[] vertices = new Vertex[3];
	public Triangle(Vertex v1, Vertex v2, Vertex v3) {
		this.vertices[0] = v1;
		this.vertices[1] = v2;
		this.vertices[2] = v3;
	}

	boolean contains(iPoint p) {
		if(Geometry.left(this.vertices[0].getPoint(), this.vertices[1].getPoint(), p) &&
		   Geometry.left(this.vertices[1].getPoint(), this.vertices[2].getPoint(), p) &&
		   Geometry.left(this.vertices[2].getPoint(), this.vertices[0].getPoint(), p))
			return true;
		return false;
	}

	public Vertex get(int i) {
		// 0 <= i <= 2
		return vertices[i];
	}
}
