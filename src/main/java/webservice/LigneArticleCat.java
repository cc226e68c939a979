package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ligneArticleCat complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ligneArticleCat", propOrder = {
    "referenceCatalogue",
    "libelleRefCat",
    "prixBarre",
    "prixUnit",
    "remise",
    "dispo",
    "metrage",
    "perso",
    "nbLignesPerso",
    "ecotaxe",
    "categorie"
})
public class LigneArticleCat {

    // Field names must equal the propOrder entries. The XML order follows propOrder, from
    // referenceCatalogue through categorie.
    protected String referenceCatalogue;
    protected String libelleRefCat;
    // prixBarre, prixUnit, remise and ecotaxe are all Strings. Any computation, such as prixUnit
    // minus remise, needs parsing by the caller.
    protected String prixBarre;
    protected String prixUnit;
    protected String remise;
    // dispo, metrage and perso are string flags or values. Their allowed contents are not enforced
    // here.
    protected String dispo;
    protected String metrage;
    protected String perso;
    // nbLignesPerso is a count held as text. For example, "3" must be parsed before it can be
    // compared against personalisation lines.
    protected String nbLignesPerso;
    protected String ecotaxe;
    protected String categorie;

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
     * Obtient la valeur de la propriété prixBarre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrixBarre() {
        return prixBarre;
    }

    /**
     * Définit la valeur de la propriété prixBarre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrixBarre(String value) {
        this.prixBarre = value;
    }

    /**
     * Obtient la valeur de la propriété prixUnit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrixUnit() {
        // Raw text. Parsing and rounding are left to the caller.
        return prixUnit;
    }

    /**
     * Définit la valeur de la propriété prixUnit.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrixUnit(String value) {
        this.prixUnit = value;
    }

    /**
     * Obtient la valeur de la propriété remise.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemise() {
        return remise;
    }

    /**
     * Définit la valeur de la propriété remise.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemise(String value) {
        this.remise = value;
    }

    /**
     * Obtient la valeur de la propriété dispo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispo() {
        return dispo;
    }

    /**
     * Définit la valeur de la propriété dispo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispo(String value) {
        this.dispo = value;
    }

    /**
     * Obtient la valeur de la propriété metrage.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetrage() {
        return metrage;
    }

    /**
     * Définit la valeur de la propriété metrage.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetrage(String value) {
        this.metrage = value;
    }

    /**
     * Obtient la valeur de la propriété perso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerso() {
        return perso;
    }

    /**
     * Définit la valeur de la propriété perso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerso(String value) {
        this.perso = value;
    }

    /**
     * Obtient la valeur de la propriété nbLignesPerso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNbLignesPerso() {
        // Returned as text and not checked against any list size.
        return nbLignesPerso;
    }

    /**
     * Définit la valeur de la propriété nbLignesPerso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNbLignesPerso(String value) {
        this.nbLignesPerso = value;
    }

    /**
     * Obtient la valeur de la propriété ecotaxe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEcotaxe() {
        return ecotaxe;
    }

    /**
     * Définit la valeur de la propriété ecotaxe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEcotaxe(String value) {
        this.ecotaxe = value;
    }

    /**
     * Obtient la valeur de la propriété categorie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategorie() {
        return categorie;
    }

    /**
     * Définit la valeur de la propriété categorie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategorie(String value) {
        // Any string is accepted.
        this.categorie = value;
    }

}
