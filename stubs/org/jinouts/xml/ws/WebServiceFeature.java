/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebServiceFeature, as the webservice package uses it. */
package org.jinouts.xml.ws;

/**
 * Empty here; JAX-WS's WebServiceFeature declares getID() and isEnabled().
 */
public abstract class WebServiceFeature {
}
