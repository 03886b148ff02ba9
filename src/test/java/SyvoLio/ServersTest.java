/*
 * Tests the two HTTP servers and the JSON button of the graph window against them. Both servers
 * are started once for the whole class, and every request goes to the URI each server reports. The
 * domains endpoint must return domains.json from the working directory, or 500 when it is gone.
 * The JSON button must post the graph, the requirements and those domains, and a body that is not
 * a JSON object must get 400.
 */
package SyvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import GUI.FirstFrameGraph;
import GUI.FramesTest;
import GUI.NextFrameGraph;

public class ServersTest
{
	@BeforeClass
	public static void startServers()
	{
		// main must return while the servers keep running, or the class would never reach its
		// tests.
		PubServer.main(null);
		DepServer.main(null);
	}

	static HttpResponse<String> send(HttpRequest.Builder request) throws Exception
	{
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	static HttpRequest.Builder getDomains()
	{
		return HttpRequest.newBuilder(URI.create(PubServer.getURI() + "/domains?format=json"));
	}

	static JSONObject shippedDomains() throws Exception
	{
		return new JSONObject(Files.readString(Path.of("domains.json")));
	}

	@Test
	public void domainsAreServedFromTheFile() throws Exception
	{
		HttpResponse<String> answer = send(getDomains());
		assertEquals(200, answer.statusCode());
		// similar compares the content without regard to key order.
		assertTrue(shippedDomains().similar(new JSONObject(answer.body())));
	}

	@Test
	public void domainsWithoutTheFileIsAServerError() throws Exception
	{
		File file = new File("domains.json");
		File aside = new File("domains.json.aside");
		// The file has to be moved aside for the test to mean anything, and the finally block puts
		// it back for the other tests.
		assertTrue(file.renameTo(aside));
		try
		{
			assertEquals(500, send(getDomains()).statusCode());
		}
		finally
		{
			aside.renameTo(file);
		}
	}

	@Test
	public void jsonButtonPostsTheGraphWithTheDomains() throws Exception
	{
		// Three vertices and two edges, A to B and B to C; the mixed line endings are whitespace
		// to the Scanner that reads them.
		Files.writeString(FramesTest.GRAPH.toPath(), "3\r\nA B C\nA B\nB C\n");
		FirstFrameGraph.traffic.setText("10");
		NextFrameGraph frame = new NextFrameGraph();
		try
		{
			String printed = FramesTest.printed(() -> FramesTest.click(frame, "JSON"));
			// DepServer prints the body it takes as a line of its own.
			JSONObject posted = new JSONObject(printed.lines().filter(line -> line.startsWith("{")).findFirst().get());
			JSONObject application = posted.getJSONObject("Application");
			assertEquals(3, application.getJSONArray("Vertices").length());
			assertEquals(2, application.getJSONArray("Edges").length());
			assertEquals("10", application.getJSONArray("Requirements").getJSONObject(0).getString("Traffic"));
			assertTrue(shippedDomains().similar(posted.getJSONObject("Publish & Discovery")));
		}
		finally
		{
			// This class has no @After, so the window and graph file are removed here.
			frame.dispose();
			FramesTest.GRAPH.delete();
		}
	}

	@Test
	public void aPostThatIsNotAJsonObjectIsABadRequest() throws Exception
	{
		HttpRequest.Builder post = HttpRequest.newBuilder(URI.create(DepServer.getURI() + "/files"))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("[1]"));
		assertEquals(400, send(post).statusCode());
	}
}
