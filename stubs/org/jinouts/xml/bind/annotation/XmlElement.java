/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlElement, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface XmlElement {
    String name() default "##default";
    String namespace() default "##default";
    boolean nillable() default false;
}
