package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseSoldesFull complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseSoldesFull">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="soldes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="dateDebut" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateFin" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="juridiqueSoldes1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="juridiqueSoldes2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="actionSoldes" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseSoldesFull", propOrder = {
    "soldes",
    "dateDebut",
    "dateFin",
    "juridiqueSoldes1",
    "juridiqueSoldes2",
    "actionSoldes"
})
public class ReponseSoldesFull
    extends Reponse
{

    // This is a Boolean wrapper, unlike the primitive flags elsewhere, so a missing element stays
    // null instead of false.
    protected Boolean soldes;
    protected String dateDebut;
    protected String dateFin;
    // The juridiqueSoldes fields and actionSoldes are free strings that are stored unchanged.
    protected String juridiqueSoldes1;
    protected String juridiqueSoldes2;
    protected String actionSoldes;

    /**
     * Obtient la valeur de la propriété soldes.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSoldes() {
        // This may return null. Unboxing it directly throws a NullPointerException.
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

    /**
     * Obtient la valeur de la propriété juridiqueSoldes1.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJuridiqueSoldes1() {
        return juridiqueSoldes1;
    }

    /**
     * Définit la valeur de la propriété juridiqueSoldes1.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJuridiqueSoldes1(String value) {
        this.juridiqueSoldes1 = value;
    }

    /**
     * Obtient la valeur de la propriété juridiqueSoldes2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJuridiqueSoldes2() {
        return juridiqueSoldes2;
    }

    /**
     * Définit la valeur de la propriété juridiqueSoldes2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJuridiqueSoldes2(String value) {
        this.juridiqueSoldes2 = value;
    }

    /**
     * Obtient la valeur de la propriété actionSoldes.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionSoldes() {
        return actionSoldes;
    }

    /**
     * Définit la valeur de la propriété actionSoldes.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionSoldes(String value) {
        this.actionSoldes = value;
    }

}
