package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlSeeAlso;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseMaj complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseMaj">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="status" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "reponseMaj", propOrder = {"status", "error"})
@XmlSeeAlso(ReponseMajClient.class)
public class ReponseMaj extends Reponse {

	// Boxed Boolean, so it is null when the element is missing, and unboxing it without a check
	// throws a NullPointerException.
	protected Boolean status;
	protected String error;

	/**
	 * Obtient la valeur de la propriété status.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStatus() {
		// This getter uses the prefix is even though it returns a Boolean object.
		return status;
	}

	/**
	 * Définit la valeur de la propriété status.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStatus(Boolean value) {
		status = value;
	}

	/**
	 * Obtient la valeur de la propriété error.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getError() {
		// Returns null when the element was not present.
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
