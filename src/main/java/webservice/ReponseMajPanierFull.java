package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseMajPanierFull complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseMajPanierFull">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="montant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="points" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="livrableEnRelais" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="payableEnReport" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="montantBrut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantRemises" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantNet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantFrais" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="montantGeneral" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="numeroCommande" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseMajPanierFull", propOrder = {
    "montant",
    "points",
    "livrableEnRelais",
    "payableEnReport",
    "montantBrut",
    "montantRemises",
    "montantNet",
    "montantFrais",
    "montantGeneral",
    "numeroCommande"
})
public class ReponseMajPanierFull
    extends Reponse
{

    // Fields are bound directly because of XmlAccessType.FIELD, so each field name must match an
    // entry in propOrder. Renaming a field without updating propOrder breaks the binding.
    protected String montant;
    protected String points;
    // A primitive boolean cannot hold null. If the element is missing from a response, this reads
    // as false, the same as an explicit false.
    protected boolean livrableEnRelais;
    // Like livrableEnRelais, an absent element and an explicit false look the same here.
    protected boolean payableEnReport;
    protected String montantBrut;
    protected String montantRemises;
    protected String montantNet;
    protected String montantFrais;
    protected String montantGeneral;
    // This is the last element in propOrder, so it is written after every amount field in the XML
    // sequence.
    protected String numeroCommande;

    /**
     * Obtient la valeur de la propriété montant.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontant() {
        // This returns null until it is set or filled in by unmarshalling.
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
     * Obtient la valeur de la propriété payableEnReport.
     * 
     */
    public boolean isPayableEnReport() {
        return payableEnReport;
    }

    /**
     * Définit la valeur de la propriété payableEnReport.
     * 
     */
    public void setPayableEnReport(boolean value) {
        this.payableEnReport = value;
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
