package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlSeeAlso;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponse complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="codeRetour" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponse", propOrder = {"codeRetour"})
@XmlSeeAlso({ReponseIdFull.class, ReponseCorrection.class,
		ReponseMajPanierFull.class, ReponseProduit.class,
		ReponsePanier.class, ReponseMajPanier.class,
		ReponseCreationContact.class, ReponseIdDetail.class,
		ReponseRelais.class, ReponseId.class, ReponseNavigation.class,
		ReponseCodeAvantage.class, ReponseSoldes.class, ReponseSuivi.class,
		ReponseMaj.class, ReponseCommande.class, ReponseSoldesFull.class, ReponseOubli.class})
public class Reponse {

	// Every response subclass inherits codeRetour, which is written before the fields of the
	// subclass.
	protected String codeRetour;

	/**
	 * Obtient la valeur de la propriété codeRetour.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodeRetour() {
		// Returns null when the element was missing from the XML; callers must check before
		// comparing the value.
		return codeRetour;
	}

	/**
	 * Définit la valeur de la propriété codeRetour.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodeRetour(String value) {
		// No set of allowed codes is enforced here.
		codeRetour = value;
	}

}
