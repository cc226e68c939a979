/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebParam, as the webservice package uses it. */
package org.jinouts.jws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface WebParam {
    String name() default "";
    String partName() default "";
}
