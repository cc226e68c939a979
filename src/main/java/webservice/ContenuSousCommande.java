package webservice;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Sub-order holding its lines, the person's name and its own order number; propOrder fixes element
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contenuSousCommande", propOrder = {
    "lignes",
    "nomIndividu",
    "numeroCommande"
})
public class ContenuSousCommande {

    // Lines have no setter; add them through getLignes.
    protected List<ContenuLigneCommande> lignes;
    protected String nomIndividu;
    // Its own order number, stored apart from the number on the parent ContenuCommande; nothing
    // here checks that the two agree.
    protected String numeroCommande;

    /**
     * Gets the value of the lignes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lignes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLignes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuLigneCommande }
     * 
     * 
     */
    public List<ContenuLigneCommande> getLignes() {
        // Created on first access so callers never get null; a sub-order with no lines yields an
        // empty live list.
        if (lignes == null) {
            lignes = new java.util.ArrayList<ContenuLigneCommande>();
        }
        return this.lignes;
    }

    /**
     * Obtient la valeur de la propriété nomIndividu.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomIndividu() {
        return nomIndividu;
    }

    /**
     * Définit la valeur de la propriété nomIndividu.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomIndividu(String value) {
        this.nomIndividu = value;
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

}
