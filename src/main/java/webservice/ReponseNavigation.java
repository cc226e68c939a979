package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseNavigation complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseNavigation">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="rayons" type="{http://webservice}contenuNavigation" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="fil" type="{http://webservice}contenuFilArianne" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="produits" type="{http://webservice}contenuRayon" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseNavigation", propOrder = {
    "rayons",
    "fil",
    "produits",
    "id",
    "error"
})
public class ReponseNavigation
    extends Reponse
{

    // nillable lets a list entry be sent as an explicit nil element. The list can therefore hold
    // null entries, and code that iterates over it should expect them.
    @XmlElement(nillable = true)
    protected List<ContenuNavigation> rayons;
    @XmlElement(nillable = true)
    protected List<ContenuFilArianne> fil;
    @XmlElement(nillable = true)
    protected List<ContenuRayon> produits;
    // id and error are plain strings, so either may be null when the service does not send them.
    protected String id;
    protected String error;

    /**
     * Gets the value of the rayons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rayons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRayons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuNavigation }
     * 
     * 
     */
    public List<ContenuNavigation> getRayons() {
        // The list is created on first access, so this getter never returns null. An empty list
        // can mean either no elements were sent or the getter has not been used yet.
        if (rayons == null) {
            // Callers change the content by editing this live list, which is why the property has
            // no setter.
            rayons = new ArrayList<ContenuNavigation>();
        }
        return this.rayons;
    }

    /**
     * Gets the value of the fil property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fil property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFil().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuFilArianne }
     * 
     * 
     */
    public List<ContenuFilArianne> getFil() {
        // This uses the same lazy creation as getRayons, so the result is never null.
        if (fil == null) {
            fil = new ArrayList<ContenuFilArianne>();
        }
        return this.fil;
    }

    /**
     * Gets the value of the produits property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the produits property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProduits().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuRayon }
     * 
     * 
     */
    public List<ContenuRayon> getProduits() {
        // This uses the same lazy creation as getRayons. Items added through the returned
        // reference are serialized with this object.
        if (produits == null) {
            produits = new ArrayList<ContenuRayon>();
        }
        return this.produits;
    }

    /**
     * Obtient la valeur de la propriété id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Définit la valeur de la propriété id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Obtient la valeur de la propriété error.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getError() {
        return error;
    }

    /**
     * Définit la valeur de la propriété error.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setError(String value) {
        this.error = value;
    }

}
