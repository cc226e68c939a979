/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlElementDecl, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface XmlElementDecl {
    String namespace() default "##default";
    String name();
    Class scope() default GLOBAL.class;

    final class GLOBAL {
    }
}
