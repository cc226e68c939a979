package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlSeeAlso;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseMajClient complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseMajClient">
 *   <complexContent>
 *     <extension base="{http://webservice}reponseMaj">
 *       <sequence>
 *         <element name="info" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseMajClient", propOrder = {"info"})
@XmlSeeAlso(ReponseCreationClient.class)
public class ReponseMajClient extends ReponseMaj {

	// info is written after the status and error inherited from ReponseMaj, so the XML order is
	// codeRetour, status, error, info.
	protected String info;

	/**
	 * Obtient la valeur de la propriété info.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInfo() {
		// Returns null when the element is missing.
		return info;
	}

	/**
	 * Définit la valeur de la propriété info.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInfo(String value) {
		// The value is stored unchanged.
		info = value;
	}

}
