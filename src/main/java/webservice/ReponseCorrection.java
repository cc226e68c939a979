package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseCorrection complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseCorrection">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="recherche" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="correction" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "reponseCorrection", propOrder = {"recherche", "correction",
		"status", "error"})
public class ReponseCorrection extends Reponse {

	protected String recherche;
	protected String correction;
	// Boxed Boolean, so the value is null when the element is missing; unboxing isStatus() without
	// a check throws a NullPointerException.
	protected Boolean status;
	protected String error;

	/**
	 * Obtient la valeur de la propriété recherche.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRecherche() {
		// Returns null when the element was not present.
		return recherche;
	}

	/**
	 * Définit la valeur de la propriété recherche.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRecherche(String value) {
		recherche = value;
	}

	/**
	 * Obtient la valeur de la propriété correction.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCorrection() {
		// Returns null when the element was not present.
		return correction;
	}

	/**
	 * Définit la valeur de la propriété correction.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCorrection(String value) {
		correction = value;
	}

	/**
	 * Obtient la valeur de la propriété status.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStatus() {
		// The getter uses the prefix is even though the type is boxed, which matters for tools
		// that expect get for Boolean.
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
		// The value is stored as given; nothing ties it to the value of status.
		error = value;
	}

}
