package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour modePaiement complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="modePaiement">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="numeroCarte" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="moisValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="anneeValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="cryptogramme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="porteur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modePaiement", propOrder = {"numeroCarte", "moisValidite",
		"anneeValidite", "cryptogramme", "porteur"})
public class ModePaiement {

	// With FIELD access the binder reads and writes these fields directly, so their names must
	// match the entries of propOrder; renaming one without updating propOrder breaks the mapping.
	protected String numeroCarte;
	protected String moisValidite;
	protected String anneeValidite;
	// Held as a plain String; nothing here validates its length or its format.
	protected String cryptogramme;
	protected String porteur;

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
		// Stores the reference as given; no check is made, so null and empty values are accepted
		// and later marshalled as they stand.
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
		// The month is kept as text, so a value such as "7" is not padded to "07" here; any
		// formatting is left to the caller.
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
		// The year is also kept as text, so two-digit and four-digit forms are both accepted
		// without conversion.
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
		// porteur is the last entry of propOrder, so it is written after cryptogramme in the
		// serialized sequence.
		porteur = value;
	}

}
