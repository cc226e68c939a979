package webservice;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Colour variant with its catalogue references and image URLs; propOrder sets element order and
 * must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "colorisInfo", propOrder = {
    "listeRefsCat",
    "id",
    "court",
    "motLong",
    "web",
    "urlImageFiche",
    "urlImageMini",
    "urlImageVignette",
    "urlImageZoom",
    "urlImageZoom3"
})
public class ColorisInfo {

    // Has no setter; fill it through getListeRefsCat, which creates it on demand.
    protected List<LigneArticleCat> listeRefsCat;
    // Primitive int, so a missing id element reads as 0 and cannot be told apart from an explicit
    // 0.
    protected int id;
    protected String court;
    // The element name is mot_long while the Java field is motLong; changing either side breaks
    // the mapping.
    @XmlElement(name = "mot_long")
    protected String motLong;
    protected String web;
    // The five image URLs are stored as given with no format check; any may be null.
    protected String urlImageFiche;
    protected String urlImageMini;
    protected String urlImageVignette;
    protected String urlImageZoom;
    protected String urlImageZoom3;

    /**
     * Gets the value of the listeRefsCat property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listeRefsCat property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListeRefsCat().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LigneArticleCat }
     * 
     * 
     */
    public List<LigneArticleCat> getListeRefsCat() {
        // Lazily created so callers never see null; the same instance is returned each time and
        // edits go straight into this object.
        if (listeRefsCat == null) {
            listeRefsCat = new java.util.ArrayList<LigneArticleCat>();
        }
        return this.listeRefsCat;
    }

    /**
     * Obtient la valeur de la propriété id.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Définit la valeur de la propriété id.
     * 
     */
    public void setId(int value) {
        // Plain store with no range check; negative values are accepted.
        this.id = value;
    }

    /**
     * Obtient la valeur de la propriété court.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCourt() {
        return court;
    }

    /**
     * Définit la valeur de la propriété court.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCourt(String value) {
        this.court = value;
    }

    /**
     * Obtient la valeur de la propriété motLong.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotLong() {
        return motLong;
    }

    /**
     * Définit la valeur de la propriété motLong.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotLong(String value) {
        this.motLong = value;
    }

    /**
     * Obtient la valeur de la propriété web.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWeb() {
        return web;
    }

    /**
     * Définit la valeur de la propriété web.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWeb(String value) {
        this.web = value;
    }

    /**
     * Obtient la valeur de la propriété urlImageFiche.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImageFiche() {
        return urlImageFiche;
    }

    /**
     * Définit la valeur de la propriété urlImageFiche.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImageFiche(String value) {
        this.urlImageFiche = value;
    }

    /**
     * Obtient la valeur de la propriété urlImageMini.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImageMini() {
        return urlImageMini;
    }

    /**
     * Définit la valeur de la propriété urlImageMini.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImageMini(String value) {
        this.urlImageMini = value;
    }

    /**
     * Obtient la valeur de la propriété urlImageVignette.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImageVignette() {
        return urlImageVignette;
    }

    /**
     * Définit la valeur de la propriété urlImageVignette.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImageVignette(String value) {
        this.urlImageVignette = value;
    }

    /**
     * Obtient la valeur de la propriété urlImageZoom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImageZoom() {
        return urlImageZoom;
    }

    /**
     * Définit la valeur de la propriété urlImageZoom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImageZoom(String value) {
        this.urlImageZoom = value;
    }

    /**
     * Obtient la valeur de la propriété urlImageZoom3.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImageZoom3() {
        return urlImageZoom3;
    }

    /**
     * Définit la valeur de la propriété urlImageZoom3.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImageZoom3(String value) {
        this.urlImageZoom3 = value;
    }

}
