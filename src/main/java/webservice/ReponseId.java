package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseId complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseId">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="identification" type="{http://webservice}identification"/>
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
@XmlType(name = "reponseId", propOrder = {"identification", "relais"})
public class ReponseId extends Reponse {

	// Holds an Identification; ReponseIdDetail and ReponseIdFull use the same element name but
	// hold their own types.
	protected Identification identification;
	// The schema marks relais as minOccurs 0, so this field is null when the element is missing.
	protected Relais relais;

	/**
	 * Obtient la valeur de la propriété identification.
	 * 
	 * @return possible object is {@link Identification }
	 * 
	 */
	public Identification getIdentification() {
		return identification;
	}

	/**
	 * Définit la valeur de la propriété identification.
	 * 
	 * @param value
	 *            allowed object is {@link Identification }
	 * 
	 */
	public void setIdentification(Identification value) {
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
