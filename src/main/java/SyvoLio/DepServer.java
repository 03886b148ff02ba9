package SyvoLio;

import java.net.InetAddress;

import org.restlet.Application;
import org.restlet.Restlet;
import org.restlet.Server;
import org.restlet.data.Protocol;
import org.restlet.routing.Router;

public class DepServer extends Application {
	private static String ipAddress;
	private static int port;
	
	public static String getURI() {
		return "http://"+ipAddress + ":" + port;
	}

	public static void main(String[] args) {
		
		try {
			// Binds to the address the local host name resolves to, so clients must use that
			// address and not localhost.
			ipAddress = InetAddress.getLocalHost().getHostAddress();
			port = 8181;
			// Create the HTTP server.
			Server server = new Server(Protocol.HTTP, ipAddress, port);
			// Attach the application.
			server.setNext(new DepServer());

			// Start the server.
			server.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates a root Restlet that will receive all incoming calls.
	 */
	@Override
	public Restlet createInboundRoot() {

		// The route is attached with the full base URL, so it depends on ipAddress and port
		// already being set by main.
		String baseURL = "http://"+ipAddress + ":" + port;
		// Create a router Restlet that routes each call to a
		// new instance of DepResource.
		Router router = new Router(getContext());

		// Defines routes
		router.attach(baseURL + "/files", DepResource.class);

		return router;
	}

}
