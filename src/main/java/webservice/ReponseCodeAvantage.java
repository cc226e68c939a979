package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseCodeAvantage complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseCodeAvantage">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="descriptif" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseCodeAvantage", propOrder = {"code", "descriptif"})
public class ReponseCodeAvantage extends Reponse {

	// Both fields are written after the codeRetour inherited from Reponse, in the order given by
	// propOrder.
	protected String code;
	protected String descriptif;

	/**
	 * Obtient la valeur de la propriété code.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCode() {
		// Returns null when the element is missing from the XML.
		return code;
	}

	/**
	 * Définit la valeur de la propriété code.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCode(String value) {
		// The value is stored unchanged; case and spaces are kept as they are.
		code = value;
	}

	/**
	 * Obtient la valeur de la propriété descriptif.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescriptif() {
		return descriptif;
	}

	/**
	 * Définit la valeur de la propriété descriptif.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescriptif(String value) {
		// No length or content checks are made.
		descriptif = value;
	}

}
