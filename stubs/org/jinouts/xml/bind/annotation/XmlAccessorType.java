/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlAccessorType, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface XmlAccessorType {
    // value has no default here; JAXB's defaults to PUBLIC_MEMBER.
    XmlAccessType value();
}
