package SyvoLio;

import java.net.InetAddress;

import org.restlet.Application;
import org.restlet.Restlet;
import org.restlet.Server;
import org.restlet.data.Protocol;
import org.restlet.routing.Router;

public class PubServer extends Application {
	private static String ipAddress;
	private static int port;
	
	
		public static void main(String[] args) {
		
		try {
			// Uses the same address resolution as OrchClient, so both resolve the host the same
			// way.
			ipAddress = InetAddress.getLocalHost().getHostAddress();
			port = 8112;
			// Create the HTTP server.
			Server server = new Server(Protocol.HTTP, ipAddress, port);
			// Attach the application.
			server.setNext(new PubServer());
			
			// Start the server.
			server.start();
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		public static String getURI() {
		return "http://"+ipAddress + ":" + port;
		}

	/**
	 * Creates a root Restlet that will receive all incoming calls.
	 */
	@Override
	public Restlet createInboundRoot() {
		// The /domains route includes the full base URL, so ipAddress and port must be set before
		// the router is created.
		String baseURL = "http://"+ipAddress + ":" + port;
		// Create a router Restlet that routes each call to a
		// new instance of ListOfDomainsResource.
		Router router = new Router(getContext());

		// Defines the route that lists the domains
		router.attach(baseURL + "/domains", ListOfDomainsResource.class);

		return router;
	}	
}
