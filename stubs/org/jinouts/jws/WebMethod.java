/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebMethod, as the webservice package uses it. */
package org.jinouts.jws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebMethod {
    String operationName() default "";
}
