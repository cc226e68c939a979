package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseCreationContact complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseCreationContact">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="numeroNouveauContact" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="error" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseCreationContact", propOrder = {"numeroNouveauContact",
		"error"})
public class ReponseCreationContact extends Reponse {

	// An empty namespace puts this element in no namespace, unlike the elements of the parent
	// class; changing the value breaks how responses are matched.
	@XmlElement(namespace = "")
	protected String numeroNouveauContact;
	// The same rule applies to error: it must stay without a namespace.
	@XmlElement(namespace = "")
	protected String error;

	/**
	 * Obtient la valeur de la propriété numeroNouveauContact.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumeroNouveauContact() {
		// Returns null when the element is missing.
		return numeroNouveauContact;
	}

	/**
	 * Définit la valeur de la propriété numeroNouveauContact.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumeroNouveauContact(String value) {
		numeroNouveauContact = value;
	}

	/**
	 * Obtient la valeur de la propriété error.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getError() {
		return error;
	}

	/**
	 * Définit la valeur de la propriété error.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setError(String value) {
		// The value is stored unchanged.
		error = value;
	}

}
