/*
 * Accepts POSTed JSON, parses it into a JSONObject and prints it.
 */
package SyvoLio;

import org.json.JSONException;
import org.json.JSONObject;
import org.restlet.data.Status;
import org.restlet.ext.json.JsonRepresentation;
import org.restlet.resource.Post;
import org.restlet.resource.ServerResource;

public class DepResource extends ServerResource {
	
	String jsonString = "";

	@Post
    public void acceptJsonRepresentation(JsonRepresentation entity) {
        JSONObject json = null;
        try {
            // An unparseable body sets status 400 and nothing is printed.
            json = entity.getJsonObject();
            String jsonPost = json.toString();
            System.out.println(jsonPost);
        } catch (JSONException e) {
          // 400 - Bad request
          setStatus(Status.CLIENT_ERROR_BAD_REQUEST);
        }
        
    }

}
