/**
 * Gives this package's XML elements a default namespace and qualifies their local element names
 * with it by default.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://webservice")
package webservice;

import org.jinouts.xml.bind.annotation.XmlNsForm;
import org.jinouts.xml.bind.annotation.XmlSchema;
