/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlSchema, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface XmlSchema {
    String namespace() default "";
    XmlNsForm elementFormDefault() default XmlNsForm.UNSET;
}
