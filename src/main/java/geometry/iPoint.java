package geometry;

/**
 * Point with integer coordinates, as a mouse click on the canvas gives it.
 */
public class iPoint {
	private int x;
	private int y;

	public iPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
