package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseCommande complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseCommande">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="numeroCommande" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="points" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseCommande", propOrder = {"numeroCommande", "montant",
		"points"})
public class ReponseCommande extends Reponse {

	// The number is kept as text, so any leading zeros survive.
	protected String numeroCommande;
	// montant and points are strings, so any arithmetic needs explicit parsing, and that parsing
	// can fail on input that is empty or badly formed.
	protected String montant;
	protected String points;

	/**
	 * Obtient la valeur de la propriété numeroCommande.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumeroCommande() {
		return numeroCommande;
	}

	/**
	 * Définit la valeur de la propriété numeroCommande.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumeroCommande(String value) {
		numeroCommande = value;
	}

	/**
	 * Obtient la valeur de la propriété montant.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontant() {
		// Returns null when the element was not present.
		return montant;
	}

	/**
	 * Définit la valeur de la propriété montant.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontant(String value) {
		// The value is stored unchanged, with no rounding.
		montant = value;
	}

	/**
	 * Obtient la valeur de la propriété points.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoints() {
		return points;
	}

	/**
	 * Définit la valeur de la propriété points.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoints(String value) {
		// The value is stored unchanged; it is not checked to be numeric.
		points = value;
	}

}
