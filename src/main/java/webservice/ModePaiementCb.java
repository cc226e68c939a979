package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour modePaiementCb complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="modePaiementCb">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="numeroCarte" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="moisValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="anneeValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="cryptogramme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="porteur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="echeance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="montant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modePaiementCb", propOrder = {"numeroCarte", "moisValidite",
		"anneeValidite", "cryptogramme", "porteur", "echeance", "montant"})
public class ModePaiementCb {

	// This type repeats the ModePaiement fields and adds echeance and montant; there is no
	// inheritance between the two classes, so a change made in one must be copied to the other by
	// hand.
	protected String numeroCarte;
	protected String moisValidite;
	protected String anneeValidite;
	protected String cryptogramme;
	protected String porteur;
	protected String echeance;
	// montant is the last entry of propOrder, yet its accessors are declared first; the element
	// order follows propOrder, not the order of the methods.
	protected String montant;

	/**
	 * @param montant
	 *            the montant to set
	 */
	public void setMontant(String montant) {
		// Amounts are kept as strings, so no rounding or numeric parsing happens here and the text
		// passes through unchanged.
		this.montant = montant;
	}

	/**
	 * @return the montant
	 */
	public String getMontant() {
		return montant;
	}

	/**
	 * Obtient la valeur de la propriété numeroCarte.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumeroCarte() {
		return numeroCarte;
	}

	/**
	 * Définit la valeur de la propriété numeroCarte.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumeroCarte(String value) {
		// The value is stored as given, with no validation and no masking of the card number.
		numeroCarte = value;
	}

	/**
	 * Obtient la valeur de la propriété moisValidite.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMoisValidite() {
		return moisValidite;
	}

	/**
	 * Définit la valeur de la propriété moisValidite.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMoisValidite(String value) {
		moisValidite = value;
	}

	/**
	 * Obtient la valeur de la propriété anneeValidite.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnneeValidite() {
		return anneeValidite;
	}

	/**
	 * Définit la valeur de la propriété anneeValidite.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnneeValidite(String value) {
		anneeValidite = value;
	}

	/**
	 * Obtient la valeur de la propriété cryptogramme.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCryptogramme() {
		return cryptogramme;
	}

	/**
	 * Définit la valeur de la propriété cryptogramme.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCryptogramme(String value) {
		// The value is passed on as text, so leading zeros are kept.
		cryptogramme = value;
	}

	/**
	 * Obtient la valeur de la propriété porteur.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPorteur() {
		return porteur;
	}

	/**
	 * Définit la valeur de la propriété porteur.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPorteur(String value) {
		porteur = value;
	}

	/**
	 * Obtient la valeur de la propriété echeance.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEcheance() {
		return echeance;
	}

	/**
	 * Définit la valeur de la propriété echeance.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEcheance(String value) {
		// echeance has no checks on range or format; null is accepted.
		echeance = value;
	}

}
