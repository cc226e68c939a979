/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebEndpoint, as the webservice package uses it. */
package org.jinouts.xml.ws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebEndpoint {
    String name() default "";
}
