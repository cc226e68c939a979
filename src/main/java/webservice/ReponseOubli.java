package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseOubli complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseOubli">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="detail" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qNom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qPrenom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qPostal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qCommune" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qTel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qPort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qNaissance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseOubli", propOrder = {
    "detail",
    "qNom",
    "qPrenom",
    "qPostal",
    "qCommune",
    "qTel",
    "qPort",
    "qNaissance"
})
public class ReponseOubli
    extends Reponse
{

    // With XmlAccessType.FIELD these field names are the binding keys, and they must stay in step
    // with propOrder and the schema sequence.
    protected String detail;
    // The element names keep the lower-case q prefix, for example qNom, and the accessors
    // capitalise it as getQNom.
    protected String qNom;
    protected String qPrenom;
    protected String qPostal;
    protected String qCommune;
    protected String qTel;
    protected String qPort;
    // This is a string, not a date type, so no format is checked when it is bound.
    protected String qNaissance;

    /**
     * Obtient la valeur de la propriété detail.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetail() {
        // This returns null when the element was absent.
        return detail;
    }

    /**
     * Définit la valeur de la propriété detail.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetail(String value) {
        this.detail = value;
    }

    /**
     * Obtient la valeur de la propriété qNom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQNom() {
        return qNom;
    }

    /**
     * Définit la valeur de la propriété qNom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQNom(String value) {
        this.qNom = value;
    }

    /**
     * Obtient la valeur de la propriété qPrenom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQPrenom() {
        return qPrenom;
    }

    /**
     * Définit la valeur de la propriété qPrenom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQPrenom(String value) {
        this.qPrenom = value;
    }

    /**
     * Obtient la valeur de la propriété qPostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQPostal() {
        return qPostal;
    }

    /**
     * Définit la valeur de la propriété qPostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQPostal(String value) {
        this.qPostal = value;
    }

    /**
     * Obtient la valeur de la propriété qCommune.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQCommune() {
        return qCommune;
    }

    /**
     * Définit la valeur de la propriété qCommune.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQCommune(String value) {
        this.qCommune = value;
    }

    /**
     * Obtient la valeur de la propriété qTel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQTel() {
        return qTel;
    }

    /**
     * Définit la valeur de la propriété qTel.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQTel(String value) {
        this.qTel = value;
    }

    /**
     * Obtient la valeur de la propriété qPort.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQPort() {
        return qPort;
    }

    /**
     * Définit la valeur de la propriété qPort.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQPort(String value) {
        this.qPort = value;
    }

    /**
     * Obtient la valeur de la propriété qNaissance.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQNaissance() {
        return qNaissance;
    }

    /**
     * Définit la valeur de la propriété qNaissance.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQNaissance(String value) {
        this.qNaissance = value;
    }

}
