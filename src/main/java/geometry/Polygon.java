/*
 * Keeps a polygon as a circular doubly linked ring of Vertex objects reached from head, with size
 * counting each add. Constructors fill the ring from the given points, or from a fixed
 * eighteen-vertex outline when fewer than three points or none are given. Walks over the ring
 * start at head and stop on return to it, so they expect a non-empty ring. makeEdgeList builds one
 * Edge per ring step and links it into both of its vertices, and getHighest and getLowest supply
 * the chain ends that isMonotone walks.
 */
package geometry;

import java.util.ArrayList;

public class Polygon {

	private Vertex head;
	private int size;

	public Polygon() {
		this.setHead(null);
		this.setSize(0);
		createPolygon();
	}
	public Polygon(ArrayList<iPoint> points) {
		this.setHead(null);
		this.setSize(0);
		if(points.size() >= 3) {
			for(iPoint p : points)
			{
				Vertex v = new Vertex(p);
				this.add(v);
			}
		}
		else
			createPolygon();
	}

	private void createPolygon() {
		add(new Vertex(30,30));
		add(new Vertex(300,210));
		add(new Vertex(360,90));
		add(new Vertex(520,24));
		add(new Vertex(390,410));
		add(new Vertex(360,420));
		add(new Vertex(330,360));
		add(new Vertex(400,270));
		add(new Vertex(240,300));
		add(new Vertex(180,420));
		add(new Vertex(300,450));
		add(new Vertex(210,530));
		add(new Vertex(30,510));
		add(new Vertex(60,390));
		add(new Vertex(90,450));
		add(new Vertex(150,240));
		add(new Vertex(30,270));
		add(new Vertex(150,150));
	}

	/**
	 * Links v just before head, which is the ring's tail; the first vertex links to itself, so a
	 * one-vertex ring is still circular.
	 */
	public void add(Vertex v) {
		if(getHead() == null)
		{
			setHead(v);
			getHead().setVNext(v);
			getHead().setVPrev(v);
		}
		else {
			v.setVNext(getHead());
			v.setVPrev(getHead().getVPrev());
			getHead().setVPrev(v);
			v.getVPrev().setVNext(v);
		}
		setSize(getSize()+1);
	}
	public void remove(Vertex v) {
	}

	public void setHead(Vertex head) {
		this.head = head;
	}

	public Vertex getHead() {
		return head;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}

	public ArrayList<Vertex> getVertexList() {
		ArrayList<Vertex> vertices = new ArrayList<Vertex>();
		Vertex v = this.getHead();
		do{
			vertices.add(v);
			v = v.getVNext();
		} while (v != this.getHead());
		return vertices;
	}

	public void makeEdgeList() {
		/* also links each Vertex to its outgoing and incoming Edge */
		Vertex v = head;
		Edge e;
		do{
			e = new Edge(v,v.getVNext());
			v.setENext(e);
			v.getVNext().setEPrev(e);
			v = v.getVNext();
		} while(v != head);
	}

	Vertex getHighest() {
		Vertex v = this.getHead();
		Vertex highest = null;
		do {
			// Strict comparison keeps the first topmost vertex met from head when several share
			// the top y.
			if(highest == null || v.getPoint().getY() > highest.getPoint().getY())
				highest = v;
			v = v.getVNext();
		} while(v != this.getHead());
		return highest;
	}

	Vertex getLowest() {
		Vertex v = this.getHead();
		Vertex lowest = null;
		do {
			if(lowest == null || v.getPoint().getY() < lowest.getPoint().getY())
				lowest = v;
			v = v.getVNext();
		} while(v != this.getHead());
		return lowest;
	}

	/**
	 * Any equal y between neighbours on either chain returns false, so a horizontal edge fails the
	 * test.
	 */
	public boolean isMonotone() {
		Vertex highest = getHighest();
		Vertex lowest = getLowest();
		Vertex v = highest;
		while(v != lowest) {
			if(v.getPoint().getY()<= v.getVNext().getPoint().getY()) return false;
			v = v.getVNext();
		}
		v = highest;
		while(v != lowest) {
			if(v.getPoint().getY() <= v.getVPrev().getPoint().getY()) return false;
			v = v.getVPrev();
		}
		return true;
	}



}
