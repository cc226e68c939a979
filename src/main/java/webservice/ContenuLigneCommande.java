package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * One order line; propOrder sets element order, and disponibilite is written under a capitalised
 * element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contenuLigneCommande", propOrder = {
    "libelle",
    "quantite",
    "disponibilite",
    "referenceCatalogue"
})
public class ContenuLigneCommande {

    protected String libelle;
    // Quantity is text, so no check that it is numeric or positive happens here.
    protected String quantite;
    // The element is named Disponibilite with a capital D; matching is case-sensitive, so the
    // annotation must stay as written.
    @XmlElement(name = "Disponibilite")
    protected String disponibilite;
    // Catalogue reference kept as a raw string, with no format check.
    protected String referenceCatalogue;

    /**
     * Obtient la valeur de la propriété libelle.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelle() {
        return libelle;
    }

    /**
     * Définit la valeur de la propriété libelle.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelle(String value) {
        this.libelle = value;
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
     * Obtient la valeur de la propriété disponibilite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisponibilite() {
        return disponibilite;
    }

    /**
     * Définit la valeur de la propriété disponibilite.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisponibilite(String value) {
        this.disponibilite = value;
    }

    /**
     * Obtient la valeur de la propriété referenceCatalogue.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceCatalogue() {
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

}
