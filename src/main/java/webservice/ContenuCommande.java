package webservice;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Order summary bound by field access; propOrder follows alphabetical field order and fixes the
 * element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contenuCommande", propOrder = {
    "bureau",
    "codePostal",
    "dateCommande",
    "etat",
    "media",
    "montant",
    "numeroCommande",
    "sousCommandes",
    "volet1",
    "volet2",
    "volet3",
    "volet4"
})
public class ContenuCommande {

    protected String bureau;
    protected String codePostal;
    // The date is kept as raw text; no format is parsed or enforced here.
    protected String dateCommande;
    // State is free text; no set of allowed values is checked by this class.
    protected String etat;
    protected String media;
    // Amount is a string, so arithmetic requires parsing by the caller and nothing here rejects a
    // non-numeric value.
    protected String montant;
    protected String numeroCommande;
    // Sub-orders have no setter; add them through getSousCommandes.
    protected List<ContenuSousCommande> sousCommandes;
    // The four volet fields are independent strings with no relation checked between them; each
    // may be null.
    protected String volet1;
    protected String volet2;
    protected String volet3;
    protected String volet4;

    /**
     * Obtient la valeur de la propriété bureau.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBureau() {
        return bureau;
    }

    /**
     * Définit la valeur de la propriété bureau.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBureau(String value) {
        this.bureau = value;
    }

    /**
     * Obtient la valeur de la propriété codePostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodePostal() {
        return codePostal;
    }

    /**
     * Définit la valeur de la propriété codePostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodePostal(String value) {
        this.codePostal = value;
    }

    /**
     * Obtient la valeur de la propriété dateCommande.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateCommande() {
        return dateCommande;
    }

    /**
     * Définit la valeur de la propriété dateCommande.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateCommande(String value) {
        this.dateCommande = value;
    }

    /**
     * Obtient la valeur de la propriété etat.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEtat() {
        return etat;
    }

    /**
     * Définit la valeur de la propriété etat.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEtat(String value) {
        this.etat = value;
    }

    /**
     * Obtient la valeur de la propriété media.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedia() {
        return media;
    }

    /**
     * Définit la valeur de la propriété media.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedia(String value) {
        this.media = value;
    }

    /**
     * Obtient la valeur de la propriété montant.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontant() {
        return montant;
    }

    /**
     * Définit la valeur de la propriété montant.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontant(String value) {
        this.montant = value;
    }

    /**
     * Obtient la valeur de la propriété numeroCommande.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroCommande() {
        return numeroCommande;
    }

    /**
     * Définit la valeur de la propriété numeroCommande.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroCommande(String value) {
        this.numeroCommande = value;
    }

    /**
     * Gets the value of the sousCommandes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sousCommandes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSousCommandes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuSousCommande }
     * 
     * 
     */
    public List<ContenuSousCommande> getSousCommandes() {
        // Created on first access, so an order with no sub-orders yields an empty list rather than
        // null; the returned list is live.
        if (sousCommandes == null) {
            sousCommandes = new java.util.ArrayList<ContenuSousCommande>();
        }
        return this.sousCommandes;
    }

    /**
     * Obtient la valeur de la propriété volet1.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolet1() {
        return volet1;
    }

    /**
     * Définit la valeur de la propriété volet1.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolet1(String value) {
        this.volet1 = value;
    }

    /**
     * Obtient la valeur de la propriété volet2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolet2() {
        return volet2;
    }

    /**
     * Définit la valeur de la propriété volet2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolet2(String value) {
        this.volet2 = value;
    }

    /**
     * Obtient la valeur de la propriété volet3.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolet3() {
        return volet3;
    }

    /**
     * Définit la valeur de la propriété volet3.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolet3(String value) {
        this.volet3 = value;
    }

    /**
     * Obtient la valeur de la propriété volet4.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolet4() {
        return volet4;
    }

    /**
     * Définit la valeur de la propriété volet4.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolet4(String value) {
        this.volet4 = value;
    }

}
