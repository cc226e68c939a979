package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseProduit complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseProduit">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="nomFiche" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="numFiche" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cadeau" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="caracteristiques" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="exclusiviteWeb" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="fichePrecedente" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ficheSuivante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="actionFichePrecedente" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="actionFicheSuivante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nomFichePrecedente" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nomFicheSuivante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="listeColoris" type="{http://webservice}colorisInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="nouveaute" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="pointsAPartirDe" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prixAppel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qualite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rayon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="remise" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="zoombox" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="natureProduit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_confort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_divers" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_exclusivite" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="logo_impermeable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="logo_indicechaleur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_marque" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_temperature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logo_traitement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseProduit", propOrder = {
    "nomFiche",
    "numFiche",
    "cadeau",
    "caracteristiques",
    "description",
    "exclusiviteWeb",
    "fichePrecedente",
    "ficheSuivante",
    "actionFichePrecedente",
    "actionFicheSuivante",
    "nomFichePrecedente",
    "nomFicheSuivante",
    "listeColoris",
    "nouveaute",
    "pointsAPartirDe",
    "prixAppel",
    "qualite",
    "rayon",
    "remise",
    "zoombox",
    "natureProduit",
    "logoConfort",
    "logoDivers",
    "logoExclusivite",
    "logoImpermeable",
    "logoIndicechaleur",
    "logoMarque",
    "logoTemperature",
    "logoTraitement",
    "error"
})
public class ReponseProduit
    extends Reponse
{

    // Fields are bound directly, in the order given by propOrder. Adding or renaming a field
    // requires a matching propOrder entry, or the binding fails.
    protected String nomFiche;
    protected String numFiche;
    // cadeau, exclusiviteWeb, nouveaute and zoombox are primitives. A missing element reads as
    // false, so absence cannot be detected.
    protected boolean cadeau;
    protected String caracteristiques;
    protected String description;
    protected boolean exclusiviteWeb;
    // The previous and next values are plain strings and may each be null, for example on the
    // first or last item.
    protected String fichePrecedente;
    protected String ficheSuivante;
    protected String actionFichePrecedente;
    protected String actionFicheSuivante;
    protected String nomFichePrecedente;
    protected String nomFicheSuivante;
    // The element is nillable, so listeColoris may contain null entries.
    @XmlElement(nillable = true)
    protected List<ColorisInfo> listeColoris;
    protected boolean nouveaute;
    // These price and points values are strings, and no numeric form is enforced.
    protected String pointsAPartirDe;
    protected String prixAppel;
    protected String qualite;
    protected String rayon;
    protected String remise;
    protected boolean zoombox;
    protected String natureProduit;
    // The XML name keeps its underscore, logo_confort, while the Java field uses camel case.
    // propOrder lists the Java field names, not the XML names.
    @XmlElement(name = "logo_confort")
    protected String logoConfort;
    // The same mapping as logoConfort applies: the XML name logo_divers is bound to this field.
    @XmlElement(name = "logo_divers")
    protected String logoDivers;
    // This is a primitive boolean, so a missing logo_exclusivite reads as false.
    @XmlElement(name = "logo_exclusivite")
    protected boolean logoExclusivite;
    // This is a primitive boolean, so a missing logo_impermeable reads as false.
    @XmlElement(name = "logo_impermeable")
    protected boolean logoImpermeable;
    // The explicit name is required. Without it the element would be bound as logoIndicechaleur
    // instead of logo_indicechaleur.
    @XmlElement(name = "logo_indicechaleur")
    protected String logoIndicechaleur;
    // Mapped from logo_marque.
    @XmlElement(name = "logo_marque")
    protected String logoMarque;
    // Mapped from logo_temperature.
    @XmlElement(name = "logo_temperature")
    protected String logoTemperature;
    // Mapped from logo_traitement.
    @XmlElement(name = "logo_traitement")
    protected String logoTraitement;
    // error comes last in the sequence and may be null when the response carries no error.
    protected String error;

    /**
     * Obtient la valeur de la propriété nomFiche.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomFiche() {
        return nomFiche;
    }

    /**
     * Définit la valeur de la propriété nomFiche.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomFiche(String value) {
        this.nomFiche = value;
    }

    /**
     * Obtient la valeur de la propriété numFiche.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFiche() {
        return numFiche;
    }

    /**
     * Définit la valeur de la propriété numFiche.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFiche(String value) {
        this.numFiche = value;
    }

    /**
     * Obtient la valeur de la propriété cadeau.
     * 
     */
    public boolean isCadeau() {
        return cadeau;
    }

    /**
     * Définit la valeur de la propriété cadeau.
     * 
     */
    public void setCadeau(boolean value) {
        this.cadeau = value;
    }

    /**
     * Obtient la valeur de la propriété caracteristiques.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaracteristiques() {
        return caracteristiques;
    }

    /**
     * Définit la valeur de la propriété caracteristiques.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaracteristiques(String value) {
        this.caracteristiques = value;
    }

    /**
     * Obtient la valeur de la propriété description.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Définit la valeur de la propriété description.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Obtient la valeur de la propriété exclusiviteWeb.
     * 
     */
    public boolean isExclusiviteWeb() {
        return exclusiviteWeb;
    }

    /**
     * Définit la valeur de la propriété exclusiviteWeb.
     * 
     */
    public void setExclusiviteWeb(boolean value) {
        this.exclusiviteWeb = value;
    }

    /**
     * Obtient la valeur de la propriété fichePrecedente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFichePrecedente() {
        return fichePrecedente;
    }

    /**
     * Définit la valeur de la propriété fichePrecedente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFichePrecedente(String value) {
        this.fichePrecedente = value;
    }

    /**
     * Obtient la valeur de la propriété ficheSuivante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFicheSuivante() {
        return ficheSuivante;
    }

    /**
     * Définit la valeur de la propriété ficheSuivante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFicheSuivante(String value) {
        this.ficheSuivante = value;
    }

    /**
     * Obtient la valeur de la propriété actionFichePrecedente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionFichePrecedente() {
        return actionFichePrecedente;
    }

    /**
     * Définit la valeur de la propriété actionFichePrecedente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionFichePrecedente(String value) {
        this.actionFichePrecedente = value;
    }

    /**
     * Obtient la valeur de la propriété actionFicheSuivante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionFicheSuivante() {
        return actionFicheSuivante;
    }

    /**
     * Définit la valeur de la propriété actionFicheSuivante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionFicheSuivante(String value) {
        this.actionFicheSuivante = value;
    }

    /**
     * Obtient la valeur de la propriété nomFichePrecedente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomFichePrecedente() {
        return nomFichePrecedente;
    }

    /**
     * Définit la valeur de la propriété nomFichePrecedente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomFichePrecedente(String value) {
        this.nomFichePrecedente = value;
    }

    /**
     * Obtient la valeur de la propriété nomFicheSuivante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomFicheSuivante() {
        return nomFicheSuivante;
    }

    /**
     * Définit la valeur de la propriété nomFicheSuivante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomFicheSuivante(String value) {
        this.nomFicheSuivante = value;
    }

    /**
     * Gets the value of the listeColoris property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listeColoris property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListeColoris().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ColorisInfo }
     * 
     * 
     */
    public List<ColorisInfo> getListeColoris() {
        // The list is created lazily, so this never returns null. Mutations go straight into this
        // object.
        if (listeColoris == null) {
            listeColoris = new ArrayList<ColorisInfo>();
        }
        return this.listeColoris;
    }

    /**
     * Obtient la valeur de la propriété nouveaute.
     * 
     */
    public boolean isNouveaute() {
        return nouveaute;
    }

    /**
     * Définit la valeur de la propriété nouveaute.
     * 
     */
    public void setNouveaute(boolean value) {
        this.nouveaute = value;
    }

    /**
     * Obtient la valeur de la propriété pointsAPartirDe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPointsAPartirDe() {
        return pointsAPartirDe;
    }

    /**
     * Définit la valeur de la propriété pointsAPartirDe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPointsAPartirDe(String value) {
        this.pointsAPartirDe = value;
    }

    /**
     * Obtient la valeur de la propriété prixAppel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrixAppel() {
        return prixAppel;
    }

    /**
     * Définit la valeur de la propriété prixAppel.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrixAppel(String value) {
        this.prixAppel = value;
    }

    /**
     * Obtient la valeur de la propriété qualite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQualite() {
        return qualite;
    }

    /**
     * Définit la valeur de la propriété qualite.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQualite(String value) {
        this.qualite = value;
    }

    /**
     * Obtient la valeur de la propriété rayon.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRayon() {
        return rayon;
    }

    /**
     * Définit la valeur de la propriété rayon.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRayon(String value) {
        this.rayon = value;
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
     * Obtient la valeur de la propriété zoombox.
     * 
     */
    public boolean isZoombox() {
        return zoombox;
    }

    /**
     * Définit la valeur de la propriété zoombox.
     * 
     */
    public void setZoombox(boolean value) {
        this.zoombox = value;
    }

    /**
     * Obtient la valeur de la propriété natureProduit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNatureProduit() {
        return natureProduit;
    }

    /**
     * Définit la valeur de la propriété natureProduit.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNatureProduit(String value) {
        this.natureProduit = value;
    }

    /**
     * Obtient la valeur de la propriété logoConfort.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoConfort() {
        return logoConfort;
    }

    /**
     * Définit la valeur de la propriété logoConfort.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoConfort(String value) {
        this.logoConfort = value;
    }

    /**
     * Obtient la valeur de la propriété logoDivers.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoDivers() {
        return logoDivers;
    }

    /**
     * Définit la valeur de la propriété logoDivers.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoDivers(String value) {
        this.logoDivers = value;
    }

    /**
     * Obtient la valeur de la propriété logoExclusivite.
     * 
     */
    public boolean isLogoExclusivite() {
        return logoExclusivite;
    }

    /**
     * Définit la valeur de la propriété logoExclusivite.
     * 
     */
    public void setLogoExclusivite(boolean value) {
        this.logoExclusivite = value;
    }

    /**
     * Obtient la valeur de la propriété logoImpermeable.
     * 
     */
    public boolean isLogoImpermeable() {
        return logoImpermeable;
    }

    /**
     * Définit la valeur de la propriété logoImpermeable.
     * 
     */
    public void setLogoImpermeable(boolean value) {
        this.logoImpermeable = value;
    }

    /**
     * Obtient la valeur de la propriété logoIndicechaleur.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoIndicechaleur() {
        return logoIndicechaleur;
    }

    /**
     * Définit la valeur de la propriété logoIndicechaleur.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoIndicechaleur(String value) {
        this.logoIndicechaleur = value;
    }

    /**
     * Obtient la valeur de la propriété logoMarque.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoMarque() {
        return logoMarque;
    }

    /**
     * Définit la valeur de la propriété logoMarque.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoMarque(String value) {
        this.logoMarque = value;
    }

    /**
     * Obtient la valeur de la propriété logoTemperature.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoTemperature() {
        return logoTemperature;
    }

    /**
     * Définit la valeur de la propriété logoTemperature.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoTemperature(String value) {
        this.logoTemperature = value;
    }

    /**
     * Obtient la valeur de la propriété logoTraitement.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoTraitement() {
        return logoTraitement;
    }

    /**
     * Définit la valeur de la propriété logoTraitement.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoTraitement(String value) {
        this.logoTraitement = value;
    }

    /**
     * Obtient la valeur de la propriété error.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getError() {
        return error;
    }

    /**
     * Définit la valeur de la propriété error.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setError(String value) {
        this.error = value;
    }

}
