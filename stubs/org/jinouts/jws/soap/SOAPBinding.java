/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): SOAPBinding, as the webservice package uses it. */
package org.jinouts.jws.soap;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SOAPBinding {
    enum Style { DOCUMENT, RPC }

    Style style() default Style.DOCUMENT;
}
