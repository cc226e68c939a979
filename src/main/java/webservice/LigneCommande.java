package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ligneCommande complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ligneCommande", propOrder = {
    "referenceCatalogue",
    "quantite",
    "personnalisation",
    "origine"
})
public class LigneCommande {

    // personnalisation is a repeated element, one per list entry, written between quantite and
    // origine as propOrder requires.
    protected String referenceCatalogue;
    // quantite is text and is not checked to be a positive integer.
    protected String quantite;
    protected List<String> personnalisation;
    protected String origine;

    /**
     * Obtient la valeur de la propriété referenceCatalogue.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceCatalogue() {
        // May return null.
        return referenceCatalogue;
    }

    /**
     * Définit la valeur de la propriété referenceCatalogue.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceCatalogue(String value) {
        this.referenceCatalogue = value;
    }

    /**
     * Obtient la valeur de la propriété quantite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuantite() {
        return quantite;
    }

    /**
     * Définit la valeur de la propriété quantite.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuantite(String value) {
        this.quantite = value;
    }

    /**
     * Gets the value of the personnalisation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the personnalisation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPersonnalisation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPersonnalisation() {
        // The list is created on first call, so this getter never returns null. The creation is
        // not synchronized.
        if (personnalisation == null) {
            // Entries keep insertion order. Duplicates and null entries are not rejected here.
            personnalisation = new ArrayList<String>();
        }
        // This is the live list. Callers change the personalisation lines through it, since there
        // is no setter.
        return this.personnalisation;
    }

    /**
     * Obtient la valeur de la propriété origine.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrigine() {
        return origine;
    }

    /**
     * Définit la valeur de la propriété origine.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrigine(String value) {
        this.origine = value;
    }

}
