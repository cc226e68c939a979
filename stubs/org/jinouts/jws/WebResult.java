/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebResult, as the webservice package uses it. */
package org.jinouts.jws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebResult {
    String name() default "";
    String targetNamespace() default "";
    String partName() default "";
}
