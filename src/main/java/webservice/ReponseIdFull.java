package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseIdFull complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseIdFull">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="identification" type="{http://webservice}identificationFull"/>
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
@XmlType(name = "reponseIdFull", propOrder = {"identification", "relais"})
public class ReponseIdFull extends Reponse {

	// Same element name as in ReponseId but typed IdentificationFull; the classes are unrelated
	// apart from Reponse.
	protected IdentificationFull identification;
	// Optional in the schema, so the value is null when the element is missing.
	protected Relais relais;

	/**
	 * Obtient la valeur de la propriété identification.
	 * 
	 * @return possible object is {@link IdentificationFull }
	 * 
	 */
	public IdentificationFull getIdentification() {
		return identification;
	}

	/**
	 * Définit la valeur de la propriété identification.
	 * 
	 * @param value
	 *            allowed object is {@link IdentificationFull }
	 * 
	 */
	public void setIdentification(IdentificationFull value) {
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
