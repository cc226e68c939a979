package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ligneArticle complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ligneArticle", propOrder = {
    "referenceCatalogue",
    "libelleFiche",
    "libelleRefCat",
    "prix",
    "urlImage",
    "quantite"
})
public class LigneArticle {

    // Field names bind to the matching propOrder entries. Renaming one alone breaks the binding.
    protected String referenceCatalogue;
    protected String libelleFiche;
    protected String libelleRefCat;
    // prix and quantite are text. No decimal or integer parsing happens here, so a value like
    // "12,50" passes through unchanged.
    protected String prix;
    // urlImage is stored as given and is not checked.
    protected String urlImage;
    protected String quantite;

    /**
     * Obtient la valeur de la propriété referenceCatalogue.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceCatalogue() {
        // May return null.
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

    /**
     * Obtient la valeur de la propriété libelleFiche.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleFiche() {
        return libelleFiche;
    }

    /**
     * Définit la valeur de la propriété libelleFiche.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleFiche(String value) {
        this.libelleFiche = value;
    }

    /**
     * Obtient la valeur de la propriété libelleRefCat.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleRefCat() {
        return libelleRefCat;
    }

    /**
     * Définit la valeur de la propriété libelleRefCat.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleRefCat(String value) {
        this.libelleRefCat = value;
    }

    /**
     * Obtient la valeur de la propriété prix.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrix() {
        // The caller parses this text and must handle null and the decimal separator used.
        return prix;
    }

    /**
     * Définit la valeur de la propriété prix.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrix(String value) {
        this.prix = value;
    }

    /**
     * Obtient la valeur de la propriété urlImage.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlImage() {
        return urlImage;
    }

    /**
     * Définit la valeur de la propriété urlImage.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlImage(String value) {
        this.urlImage = value;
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
        // Returned as text, for example "2" rather than the number 2.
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

}
