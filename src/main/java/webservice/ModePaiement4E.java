package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour modePaiement4E complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="modePaiement4E">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="numeroCarte" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="dateAnniversaire" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "modePaiement4E", propOrder = {"numeroCarte",
		"dateAnniversaire", "echeance", "montant"})
public class ModePaiement4E {

	protected String numeroCarte;
	protected String dateAnniversaire;
	protected String echeance;
	protected String montant;

}
