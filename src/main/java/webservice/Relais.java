package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour relais complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="relais">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="numero" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="adresse" type="{http://webservice}adresse" minOccurs="0"/>
 *         <element name="horaires" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="fermetures" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="nom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relais", propOrder = {"numero", "adresse", "horaires", "fermetures", "nom"})
public class Relais {

	protected String nom;
	protected String numero;
	// The schema marks adresse as minOccurs 0, so this field stays null when the element is
	// missing from the XML.
	protected Adresse adresse;
	protected String horaires;
	protected String fermetures;

	/**
	 * @return the nom
	 */
	public String getNom() {
		// Returns null unless setNom has been called or the field was filled when the XML was
		// read.
		return nom;
	}

	/**
	 * @param nom
	 *            the nom to set
	 */
	public void setNom(String nom) {
		this.nom = nom;
	}

	/**
	 * Obtient la valeur de la propriété numero.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumero() {
		return numero;
	}

	/**
	 * Définit la valeur de la propriété numero.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumero(String value) {
		numero = value;
	}

	/**
	 * Obtient la valeur de la propriété adresse.
	 * 
	 * @return possible object is {@link Adresse }
	 * 
	 */
	public Adresse getAdresse() {
		return adresse;
	}

	/**
	 * Définit la valeur de la propriété adresse.
	 * 
	 * @param value
	 *            allowed object is {@link Adresse }
	 * 
	 */
	public void setAdresse(Adresse value) {
		// Stores the reference itself; changes made later to the same Adresse object show through
		// this Relais.
		adresse = value;
	}

	/**
	 * Obtient la valeur de la propriété horaires.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHoraires() {
		return horaires;
	}

	/**
	 * Définit la valeur de la propriété horaires.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHoraires(String value) {
		horaires = value;
	}

	/**
	 * Obtient la valeur de la propriété fermetures.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFermetures() {
		return fermetures;
	}

	/**
	 * Définit la valeur de la propriété fermetures.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFermetures(String value) {
		// The value is kept as text with no parsing.
		fermetures = value;
	}

}
