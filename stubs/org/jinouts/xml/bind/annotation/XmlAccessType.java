/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlAccessType, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

public enum XmlAccessType {
    FIELD
}
