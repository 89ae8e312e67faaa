package geometry;

public class QuadTree {
}
