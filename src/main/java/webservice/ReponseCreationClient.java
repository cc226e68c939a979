package webservice;

import java.util.List;

import org.jinouts.xml.bind.JAXBElement;
import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElementRef;
import org.jinouts.xml.bind.annotation.XmlElementRefs;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour reponseCreationClient complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="reponseCreationClient">
 *   <complexContent>
 *     <extension base="{http://webservice}reponseMajClient">
 *       <sequence>
 *         <group ref="{http://webservice}rest"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reponseCreationClient", propOrder = {"rest"})
public class ReponseCreationClient extends ReponseMajClient {

	// Both element names end up in the same list in document order; tell them apart by
	// JAXBElement.getName(), since each item holds only a String value.
	@XmlElementRefs({
			@XmlElementRef(name = "info", namespace = "http://webservice", type = JAXBElement.class),
			@XmlElementRef(name = "numeroClient", namespace = "http://webservice", type = JAXBElement.class)})
	protected List<JAXBElement<String>> rest;

	/**
	 * Gets the value of the rest property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the rest property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRest().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link String }{@code >} {@link JAXBElement
	 * }{@code <}{@link String }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<String>> getRest() {
		// The list is created lazily, so getRest() never returns null; an empty list means no
		// elements were present.
		if (rest == null) {
			rest = new java.util.ArrayList<JAXBElement<String>>();
		}
		// The live list is returned; changes made by callers go straight into what is marshalled.
		return this.rest;
	}

}
