package SyvoLio;

import GUI.GraphAl;

import java.net.InetAddress;

import org.json.JSONObject;
import org.restlet.data.CharacterSet;
import org.restlet.data.Method;
import org.restlet.ext.json.JsonRepresentation;
import org.restlet.representation.Representation;
import org.restlet.resource.ClientResource;

/**
 * Combines the domain list from PubServer (port 8112) with the application graph and posts it to
 * DepServer (port 8181).
 */
public class OrchClient {
	
	public static void orchClientGetPost() throws Exception {
	
		// GET List of Domains from the Publish/Discovery subsystem.
		String baseURL2 = "http://"+ InetAddress.getLocalHost().getHostAddress() + ":" + "8112";
		String url2 = baseURL2 + "/domains";
		
		ClientResource c2 = new ClientResource(url2);
		c2.getReference().addQueryParameter("format", "json");
		Representation repr = c2.get();
		String domains = repr.getText();
		if (c2.getStatus().isSuccess()) {
			System.out.println("GET Request success in PaaS Client.");
			// The body is read above, before the release.
			c2.release();
		}	
		
		
		// create json string from GUI input
		// appilcation description from GUI
		String strgraph =  "\"Application\":" + GraphAl.createJSON(true).toString();
		
		String strpub = "\"Publish & Discovery\":"+domains;
		String strDep = '{' + strgraph + ',' + strpub + '}';
		
		// parse the combined string, then wrap it in a Json Representation
		JSONObject strDepR = new JSONObject(strDep);
		JsonRepresentation  JRRepDep = new JsonRepresentation(strDep);
		JRRepDep.setCharacterSet(CharacterSet.UTF_8);
		System.out.println("with jsonrepresentation: "+ JRRepDep.getText());
		// post the Json Representation 
		
		 String baseURL1 = "http://"+ InetAddress.getLocalHost().getHostAddress() + ":" + "8181";
	        String resourceName = "/files";
	        String ApplicationServerName = (baseURL1 + resourceName);
	         System.out.println("URI at client: "+ ApplicationServerName);     
	        ClientResource restletClient = new ClientResource(ApplicationServerName);
	      System.out.println(ApplicationServerName);
	     restletClient.setMethod(Method.POST);
	        // The post goes to the same host's address, so DepServer must be running on this
	        // machine.
	        restletClient.post(JRRepDep);
	   		System.out.println("After post");
		if (restletClient.getStatus().isSuccess()) {
			System.out.println("POST Request success.");
			restletClient.release();
			}}
	
}
