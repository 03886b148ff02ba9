package GUI;

// Represents the individual nodes on an adjacency list
class Vertex { // (not visible outside this package)
	String name;
	Neighbor adjList;

	Vertex(String nam, Neighbor neigh) {
		name = nam;
		adjList = neigh;
	}
}
