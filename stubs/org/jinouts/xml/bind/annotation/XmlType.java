/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlType, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XmlType {
    String name() default "##default";
    String[] propOrder() default {""};
}
