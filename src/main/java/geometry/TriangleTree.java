/*
 * Roots a TriangleTreeNode tree at one triangle; findAndInsert marks a leaf node internal through
 * split and returns its triangle, and returns null for a non-leaf node or a missing head.
 */
package geometry;

public class TriangleTree {
	TriangleTreeNode head = null;

	public TriangleTree(Vertex v1, Vertex v2, Vertex v3) {
		this.head = new TriangleTreeNode(v1,v2,v3);
	}

	Triangle findAndInsert(iPoint p, TriangleTreeNode node) {
		if(node.isLeaf()) {
			this.split(p, node);
			return node.getTriangle();
		}
		return null;
	}

	private void split(iPoint p, TriangleTreeNode node) {
		node.setLeaf(false);

		Triangle t = node.getTriangle();

		Vertex newVertex = new Vertex(p);
	}

	Triangle findAndInsert(iPoint p) {
		if(this.head == null) return null;
		return findAndInsert(p, this.head);
	}
}
