/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): WebServiceClient, as the webservice package uses it. */
package org.jinouts.xml.ws;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WebServiceClient {
    String name() default "";
    String targetNamespace() default "";
    String wsdlLocation() default "";
}
