package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseSoldes complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseSoldes">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="soldes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="preparation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="datePreparation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateDebut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateFin" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseSoldes", propOrder = {
    "soldes",
    "preparation",
    "datePreparation",
    "dateDebut",
    "dateFin"
})
public class ReponseSoldes
    extends Reponse
{

    // soldes and preparation use the Boolean wrapper, so null is possible when the element is
    // absent. Unboxing the result of isSoldes or isPreparation into a boolean then throws a
    // NullPointerException.
    protected Boolean soldes;
    protected Boolean preparation;
    // The dates are strings and no date format is checked.
    protected String datePreparation;
    protected String dateDebut;
    protected String dateFin;

    /**
     * Obtient la valeur de la propriété soldes.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSoldes() {
        // This may return null, so test for it before using the value in a condition.
        return soldes;
    }

    /**
     * Définit la valeur de la propriété soldes.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSoldes(Boolean value) {
        this.soldes = value;
    }

    /**
     * Obtient la valeur de la propriété preparation.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPreparation() {
        // This may return null, for the same reason as isSoldes.
        return preparation;
    }

    /**
     * Définit la valeur de la propriété preparation.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPreparation(Boolean value) {
        this.preparation = value;
    }

    /**
     * Obtient la valeur de la propriété datePreparation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatePreparation() {
        return datePreparation;
    }

    /**
     * Définit la valeur de la propriété datePreparation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatePreparation(String value) {
        this.datePreparation = value;
    }

    /**
     * Obtient la valeur de la propriété dateDebut.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateDebut() {
        return dateDebut;
    }

    /**
     * Définit la valeur de la propriété dateDebut.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateDebut(String value) {
        this.dateDebut = value;
    }

    /**
     * Obtient la valeur de la propriété dateFin.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateFin() {
        return dateFin;
    }

    /**
     * Définit la valeur de la propriété dateFin.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateFin(String value) {
        this.dateFin = value;
    }

}
