/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): JinosService, as the webservice package uses it. */
package org.jinouts.ws;

import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.WebServiceFeature;

import java.net.URL;

public class JinosService {
    private final URL wsdlLocation;
    private final QName serviceName;

    protected JinosService(URL wsdlLocation, QName serviceName) {
        this.wsdlLocation = wsdlLocation;
        this.serviceName = serviceName;
    }

    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface) {
        throw new UnsupportedOperationException("not written yet");
    }

    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface, WebServiceFeature... features) {
        return getPort(portName, serviceEndpointInterface);
    }
}
