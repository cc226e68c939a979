/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebService, as the webservice package uses it. */
package org.jinouts.jws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WebService {
    String name() default "";
    String targetNamespace() default "";
}
