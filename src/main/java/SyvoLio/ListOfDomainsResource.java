/*
 * Answers GET requests for JSON by parsing domains.json from the working directory with
 * json-simple and returning its text as a JSON representation. It also sets the location to
 * PubServer's URI plus /domains and the status to 200.
 */
package SyvoLio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.restlet.data.Status;
import org.restlet.ext.json.JsonRepresentation;
import org.restlet.resource.Get;
import org.restlet.resource.ServerResource;

public class ListOfDomainsResource extends ServerResource {
	
	@SuppressWarnings("unchecked")
	@Get("json")
	public JsonRepresentation GetAllDomains() throws FileNotFoundException,
			IOException, ParseException {
		
		String locationUri = PubServer.getURI()+"/domains";
		//Reading domains from a json representation file and return it.
		File file = new File("domains.json");
		// This check only logs the problem; a missing file still reaches FileReader, whose
		// FileNotFoundException leaves the method.
		if(!file.exists()){
			System.out.println("file doesn't exists");
		}
		
		JSONParser Parser= new JSONParser();
        JSONObject mainObject;
        // Try-with-resources closes the reader even when parse throws ParseException.
        try (FileReader reader = new FileReader("domains.json")) {
        	mainObject= (JSONObject) Parser.parse(reader);
        }
        
        JsonRepresentation JR = new JsonRepresentation(mainObject.toString());

		setLocationRef(locationUri);
		setStatus(Status.SUCCESS_OK);

		System.out.println("I am in POST in ListOfDomains class");

		return JR;
	}

}
