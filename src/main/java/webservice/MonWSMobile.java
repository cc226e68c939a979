/*
 * Builds a client for the MonWSMobile web service on top of JinosService. A static initializer
 * resolves the default WSDL location once, when the class loads. The constructors pass a WSDL URL
 * and a service QName to the superclass. The port getters ask the superclass for a Bcqmobile proxy
 * bound to the MonServiceMobilePort QName.
 */
package webservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jinouts.ws.JinosService;
import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.WebEndpoint;
import org.jinouts.xml.ws.WebServiceClient;
import org.jinouts.xml.ws.WebServiceFeature;

/**
 * Client of the MonWSMobile web service.
 */
@WebServiceClient(name = "MonWSMobile", targetNamespace = "http://webservice", wsdlLocation = "http://ws-interne.example:6001/monmobile/services/MonWSMobile?wsdl")
public class MonWSMobile extends JinosService {

    /**
     * Set only in the static block below; it stays null if the URL literal fails to parse, and the
     * no-argument constructor then passes null on.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName(
	    "http://webservice", "MonWSMobile");
    public final static QName MonServiceMobilePort = new QName(
	    "http://webservice", "MonServiceMobilePort");
    static {
	// Starts as null so the final field is assigned exactly once, whether or not parsing throws.
	URL url = null;
	try {
	    url = new URL(
		    "http://ws-interne.example:6001/monmobile/services/MonWSMobile?wsdl");
	} catch (MalformedURLException e) {
	    // A parse failure is only logged at INFO level, and class loading continues.
	    Logger.getLogger(MonWSMobile.class.getName()).log(Level.INFO,
		    "Can not initialize the default wsdl from {0}",
		    "https://sec-mobile.example/monmobile/services/MonWSMobile?wsdl");
	}
	WSDL_LOCATION = url;
    }

    public MonWSMobile(URL wsdlLocation) {
	super(wsdlLocation, SERVICE);
    }

    /**
     * Lets callers pick a service name other than SERVICE within the given WSDL.
     */
    public MonWSMobile(URL wsdlLocation, QName serviceName) {
	super(wsdlLocation, serviceName);
    }

    public MonWSMobile() {
	super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return returns Bcqmobile
     */
    @WebEndpoint(name = "MonServiceMobilePort")
    public Bcqmobile getMonServiceMobilePort() {
	// Uses the same port QName and interface as the overload below, with default features.
	return super.getPort(MonServiceMobilePort, Bcqmobile.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link org.jinouts.xml.ws.WebServiceFeature} to
     *            configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns Bcqmobile
     */
    @WebEndpoint(name = "MonServiceMobilePort")
    public Bcqmobile getMonServiceMobilePort(WebServiceFeature... features) {
	return super.getPort(MonServiceMobilePort, Bcqmobile.class, features);
    }

}
