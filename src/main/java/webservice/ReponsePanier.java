package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponsePanier complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponsePanier">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="lignesArticles" type="{http://webservice}ligneArticle" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="montant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="points" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="codeAvantage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="livrableEnRelais" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="montantBrut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantRemises" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantNet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantFrais" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantGeneral" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponsePanier", propOrder = {
    "lignesArticles",
    "montant",
    "points",
    "codeAvantage",
    "livrableEnRelais",
    "montantBrut",
    "montantRemises",
    "montantNet",
    "montantFrais",
    "montantGeneral"
})
public class ReponsePanier
    extends Reponse
{

    // Entries may be null because the element is nillable.
    @XmlElement(nillable = true)
    protected List<LigneArticle> lignesArticles;
    // The amount fields are strings with no numeric checking. A value such as "12,50" stays
    // exactly as it was received.
    protected String montant;
    protected String points;
    // This stays null unless the response includes a code.
    protected String codeAvantage;
    // This is a primitive, so a missing element reads as false.
    protected boolean livrableEnRelais;
    protected String montantBrut;
    protected String montantRemises;
    protected String montantNet;
    protected String montantFrais;
    protected String montantGeneral;

    /**
     * Gets the value of the lignesArticles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lignesArticles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLignesArticles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LigneArticle }
     * 
     * 
     */
    public List<LigneArticle> getLignesArticles() {
        // The list is created on first access, so the result is never null. Appending to it
        // changes what is marshalled.
        if (lignesArticles == null) {
            lignesArticles = new ArrayList<LigneArticle>();
        }
        return this.lignesArticles;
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
     * Obtient la valeur de la propriété points.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoints() {
        return points;
    }

    /**
     * Définit la valeur de la propriété points.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoints(String value) {
        this.points = value;
    }

    /**
     * Obtient la valeur de la propriété codeAvantage.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeAvantage() {
        return codeAvantage;
    }

    /**
     * Définit la valeur de la propriété codeAvantage.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeAvantage(String value) {
        this.codeAvantage = value;
    }

    /**
     * Obtient la valeur de la propriété livrableEnRelais.
     * 
     */
    public boolean isLivrableEnRelais() {
        return livrableEnRelais;
    }

    /**
     * Définit la valeur de la propriété livrableEnRelais.
     * 
     */
    public void setLivrableEnRelais(boolean value) {
        this.livrableEnRelais = value;
    }

    /**
     * Obtient la valeur de la propriété montantBrut.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontantBrut() {
        return montantBrut;
    }

    /**
     * Définit la valeur de la propriété montantBrut.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontantBrut(String value) {
        this.montantBrut = value;
    }

    /**
     * Obtient la valeur de la propriété montantRemises.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontantRemises() {
        return montantRemises;
    }

    /**
     * Définit la valeur de la propriété montantRemises.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontantRemises(String value) {
        this.montantRemises = value;
    }

    /**
     * Obtient la valeur de la propriété montantNet.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontantNet() {
        return montantNet;
    }

    /**
     * Définit la valeur de la propriété montantNet.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontantNet(String value) {
        this.montantNet = value;
    }

    /**
     * Obtient la valeur de la propriété montantFrais.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontantFrais() {
        return montantFrais;
    }

    /**
     * Définit la valeur de la propriété montantFrais.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontantFrais(String value) {
        this.montantFrais = value;
    }

    /**
     * Obtient la valeur de la propriété montantGeneral.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontantGeneral() {
        return montantGeneral;
    }

    /**
     * Définit la valeur de la propriété montantGeneral.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontantGeneral(String value) {
        this.montantGeneral = value;
    }

}
