package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseIdDetail complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseIdDetail">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="identification" type="{http://webservice}identificationDetail"/>
 *         <element name="relais" type="{http://webservice}relais" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseIdDetail", propOrder = {"identification", "relais"})
public class ReponseIdDetail extends Reponse {

	// Same element name as in ReponseId but typed IdentificationDetail; the two classes cannot be
	// used in place of each other.
	protected IdentificationDetail identification;
	// Optional in the schema, so the value is null when the element is missing.
	protected Relais relais;

	/**
	 * Obtient la valeur de la propriété identification.
	 * 
	 * @return possible object is {@link IdentificationDetail }
	 * 
	 */
	public IdentificationDetail getIdentification() {
		return identification;
	}

	/**
	 * Définit la valeur de la propriété identification.
	 * 
	 * @param value
	 *            allowed object is {@link IdentificationDetail }
	 * 
	 */
	public void setIdentification(IdentificationDetail value) {
		identification = value;
	}

	/**
	 * Obtient la valeur de la propriété relais.
	 * 
	 * @return possible object is {@link Relais }
	 * 
	 */
	public Relais getRelais() {
		// Callers must check for null before using the returned value.
		return relais;
	}

	/**
	 * Définit la valeur de la propriété relais.
	 * 
	 * @param value
	 *            allowed object is {@link Relais }
	 * 
	 */
	public void setRelais(Relais value) {
		// The reference is stored as given, not copied.
		relais = value;
	}

}
