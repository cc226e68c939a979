/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): QName, as the webservice package uses it. */
package org.jinouts.xml.namespace;

public class QName {
    private final String namespaceURI;
    private final String localPart;

    public QName(String namespaceURI, String localPart) {
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
        // A null localPart is kept here, while javax.xml.namespace.QName throws
        // IllegalArgumentException.
        this.localPart = localPart;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getLocalPart() {
        return localPart;
    }

    @Override
    public String toString() {
        return namespaceURI.isEmpty() ? localPart : "{" + namespaceURI + "}" + localPart;
    }
}
