/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): JAXBElement, as the webservice package uses it. */
package org.jinouts.xml.bind;

import org.jinouts.xml.namespace.QName;

/**
 * Only FIELD exists here; JAXB's XmlAccessType also has PROPERTY, PUBLIC_MEMBER and NONE.
 */
public class JAXBElement<T> {
    private final QName name;
    private final T value;

    /**
     * declaredType and scope are dropped here, while JAXB's JAXBElement keeps both.
     */
    public JAXBElement(QName name, Class<T> declaredType, Class scope, T value) {
        this.name = name;
        this.value = value;
    }

    public QName getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
