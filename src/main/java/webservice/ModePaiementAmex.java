package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour modePaiementAmex complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="modePaiementAmex">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="numeroCarte" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="moisValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="anneeValidite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="cryptogramme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modePaiementAmex", propOrder = {"numeroCarte", "moisValidite",
		"anneeValidite", "cryptogramme"})
public class ModePaiementAmex {

	protected String numeroCarte;
	protected String moisValidite;
	protected String anneeValidite;
	protected String cryptogramme;

}
