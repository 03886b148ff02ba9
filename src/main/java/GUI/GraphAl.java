package GUI;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application graph as adjacency lists, read from the file NextFrameGraph's Add writes: the
 * number of vertices, that many vertex names, then the edges as pairs of names.
 */
public class GraphAl
{

	/**
	 * Static, so createJSON works on the graph last read after the instance is discarded.
	 */
	static Vertex[] adjLists;

	public GraphAl(String file) throws FileNotFoundException
	{
		Scanner sc = new Scanner(new File(file));
		adjLists = new Vertex[sc.nextInt()];
		for (int v = 0; v < adjLists.length; v++)
		{
			adjLists[v] = new Vertex(sc.next(), null);
		}
		// Each edge goes from its first name to its second.
		while (sc.hasNext())
		{
			// A name that matches no vertex gives -1, so the next lines throw
			// ArrayIndexOutOfBoundsException.
			int v1 = indexForName(sc.next());
			int v2 = indexForName(sc.next());
			// Prepending puts a vertex's neighbors in reverse file order: edges "A B" then "A C"
			// print as "A --> C --> B".
			adjLists[v1].adjList = new Neighbor(v2, adjLists[v1].adjList);
		}
		sc.close();
	}

	/**
	 * With duplicate names the first wins. Returns -1 when no vertex has the name.
	 */
	static int indexForName(String name)
	{
		for (int v = 0; v < adjLists.length; v++)
		{
			if (adjLists[v].name.equals(name))
			{
				return v;
			}
		}
		return -1;
	}

	public void print()
	{
		for (Vertex vertex : adjLists)
		{
			String line = vertex.name;
			for (Neighbor nbr = vertex.adjList; nbr != null; nbr = nbr.next)
			{
				line += " --> " + adjLists[nbr.vertexNum].name;
			}
			System.out.println(line);
		}
	}

	/**
	 * The graph last read as JSON; withRequirements puts FirstFrameGraph's fields in with it.
	 */
	public static JSONObject createJSON(boolean withRequirements) throws JSONException
	{
		JSONArray vertices = new JSONArray();
		JSONArray edges = new JSONArray();
		// Edges come out in the same order print shows them, grouped by source vertex. Before any
		// GraphAl is built, adjLists is null and this throws NullPointerException.
		for (Vertex vertex : adjLists)
		{
			vertices.put(vertex.name);
			for (Neighbor nbr = vertex.adjList; nbr != null; nbr = nbr.next)
			{
				JSONObject edge = new JSONObject();
				edge.put("From", vertex.name);
				edge.put("To", adjLists[nbr.vertexNum].name);
				edges.put(edge);
			}
		}
		JSONObject jsonGraph = new JSONObject();
		jsonGraph.put("Vertices", vertices);
		jsonGraph.put("Edges", edges);
		if (withRequirements)
		{
			jsonGraph.put("Requirements", FirstFrameGraph.jsonFirstFrame());
		}
		return jsonGraph;
	}
}
