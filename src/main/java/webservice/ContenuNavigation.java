package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Navigation entry with an optional validity window and image URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contenuNavigation", propOrder = {
    "id",
    "libelle",
    "dateDebut",
    "dateFin",
    "urlimg"
})
public class ContenuNavigation {

    protected String id;
    protected String libelle;
    // Bound to date_debut; the Java name differs from the element name, so renaming must keep the
    // annotation.
    @XmlElement(name = "date_debut")
    protected String dateDebut;
    // Bound to date_fin; both dates are raw strings, so nothing here checks that the end comes
    // after the start.
    @XmlElement(name = "date_fin")
    protected String dateFin;
    // Image URL stored verbatim; may be null when the element is absent.
    protected String urlimg;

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
     * Obtient la valeur de la propriété urlimg.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlimg() {
        return urlimg;
    }

    /**
     * Définit la valeur de la propriété urlimg.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlimg(String value) {
        this.urlimg = value;
    }

}
