package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseMajPanier complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseMajPanier">
 *   <complexContent>
 *     <extension base="{http://webservice}reponse">
 *       <sequence>
 *         <element name="montant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="points" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="livrableEnRelais" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="montantBrut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montantRemises" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montantNet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montantFrais" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montantGeneral" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="numeroCommande" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseMajPanier", propOrder = {"montant", "points",
		"livrableEnRelais", "montantBrut", "montantRemises", "montantNet",
		"montantFrais", "montantGeneral", "numeroCommande"})
public class ReponseMajPanier extends Reponse {

	// All of the amounts are held as strings, so no total is ever computed here; any relation
	// between montantBrut, montantRemises, montantFrais and montantGeneral is left to the server
	// and is not checked.
	protected String montant;
	protected String points;
	// A primitive boolean, so a missing element reads as false; an absent value cannot be told
	// apart from an explicit false.
	protected boolean livrableEnRelais;
	protected String montantBrut;
	protected String montantRemises;
	protected String montantNet;
	protected String montantFrais;
	protected String montantGeneral;
	protected String numeroCommande;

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

	/**
	 * Obtient la valeur de la propriété livrableEnRelais.
	 * 
	 */
	public boolean isLivrableEnRelais() {
		// Because the field is primitive, this getter never returns null.
		return livrableEnRelais;
	}

	/**
	 * Définit la valeur de la propriété livrableEnRelais.
	 * 
	 */
	public void setLivrableEnRelais(boolean value) {
		// A primitive boolean is always written out, so false appears in the XML even when it was
		// never set.
		livrableEnRelais = value;
	}

	/**
	 * Obtient la valeur de la propriété montantBrut.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontantBrut() {
		return montantBrut;
	}

	/**
	 * Définit la valeur de la propriété montantBrut.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontantBrut(String value) {
		// The value is stored as given, with no rounding or parsing.
		montantBrut = value;
	}

	/**
	 * Obtient la valeur de la propriété montantRemises.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontantRemises() {
		return montantRemises;
	}

	/**
	 * Définit la valeur de la propriété montantRemises.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontantRemises(String value) {
		// The value is stored as given.
		montantRemises = value;
	}

	/**
	 * Obtient la valeur de la propriété montantNet.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontantNet() {
		return montantNet;
	}

	/**
	 * Définit la valeur de la propriété montantNet.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontantNet(String value) {
		// The value is stored as given.
		montantNet = value;
	}

	/**
	 * Obtient la valeur de la propriété montantFrais.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontantFrais() {
		return montantFrais;
	}

	/**
	 * Définit la valeur de la propriété montantFrais.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontantFrais(String value) {
		// The value is stored as given.
		montantFrais = value;
	}

	/**
	 * Obtient la valeur de la propriété montantGeneral.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMontantGeneral() {
		return montantGeneral;
	}

	/**
	 * Définit la valeur de la propriété montantGeneral.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMontantGeneral(String value) {
		// The value is stored as given; nothing checks it against the other amounts.
		montantGeneral = value;
	}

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
		// numeroCommande is the last entry of propOrder, so it is written after all of the
		// amounts.
		numeroCommande = value;
	}

}
