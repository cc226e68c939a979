/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): XmlElementRef, as the webservice package uses it. */
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface XmlElementRef {
    String name() default "##default";
    String namespace() default "";
    // type defaults to Object.class here; JAXB's defaults to XmlElementRef.DEFAULT.class.
    Class type() default Object.class;
}
