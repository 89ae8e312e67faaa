package geometry;

public class DoublyLinkedEdgeList {
	//TODO: Have the edges as a doubly linked list
}
