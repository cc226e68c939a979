package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour identificationFull complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identificationFull", propOrder = {
    "civilite",
    "nom",
    "prenom",
    "societe",
    "email",
    "telephoneMaison",
    "telephonePortable",
    "adresse",
    "numeroClient",
    "nbPoints"
})
public class IdentificationFull {

    // Same leading fields as Identification, followed by numeroClient and nbPoints. The two
    // classes are not related by inheritance, so values must be copied field by field.
    protected String civilite;
    protected String nom;
    protected String prenom;
    protected String societe;
    protected String email;
    protected String telephoneMaison;
    protected String telephonePortable;
    // adresse holds a reference to an Adresse object. That object is shared with any caller that
    // keeps it.
    protected Adresse adresse;
    protected String numeroClient;
    // nbPoints is a String. A caller must parse it before any arithmetic and must allow for null.
    protected String nbPoints;

    /**
     * Obtient la valeur de la propriété civilite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCivilite() {
        // May return null.
        return civilite;
    }

    /**
     * Définit la valeur de la propriété civilite.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCivilite(String value) {
        this.civilite = value;
    }

    /**
     * Obtient la valeur de la propriété nom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNom() {
        return nom;
    }

    /**
     * Définit la valeur de la propriété nom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNom(String value) {
        this.nom = value;
    }

    /**
     * Obtient la valeur de la propriété prenom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrenom() {
        return prenom;
    }

    /**
     * Définit la valeur de la propriété prenom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrenom(String value) {
        this.prenom = value;
    }

    /**
     * Obtient la valeur de la propriété societe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSociete() {
        return societe;
    }

    /**
     * Définit la valeur de la propriété societe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSociete(String value) {
        this.societe = value;
    }

    /**
     * Obtient la valeur de la propriété email.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Définit la valeur de la propriété email.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Obtient la valeur de la propriété telephoneMaison.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephoneMaison() {
        return telephoneMaison;
    }

    /**
     * Définit la valeur de la propriété telephoneMaison.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneMaison(String value) {
        this.telephoneMaison = value;
    }

    /**
     * Obtient la valeur de la propriété telephonePortable.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephonePortable() {
        return telephonePortable;
    }

    /**
     * Définit la valeur de la propriété telephonePortable.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephonePortable(String value) {
        this.telephonePortable = value;
    }

    /**
     * Obtient la valeur de la propriété adresse.
     * 
     * @return
     *     possible object is
     *     {@link Adresse }
     *     
     */
    public Adresse getAdresse() {
        // Returns the stored Adresse itself, not a copy.
        return adresse;
    }

    /**
     * Définit la valeur de la propriété adresse.
     * 
     * @param value
     *     allowed object is
     *     {@link Adresse }
     *     
     */
    public void setAdresse(Adresse value) {
        // No copy is made. Null clears the address.
        this.adresse = value;
    }

    /**
     * Obtient la valeur de la propriété numeroClient.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroClient() {
        return numeroClient;
    }

    /**
     * Définit la valeur de la propriété numeroClient.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroClient(String value) {
        this.numeroClient = value;
    }

    /**
     * Obtient la valeur de la propriété nbPoints.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNbPoints() {
        // Returns the raw text as received.
        return nbPoints;
    }

    /**
     * Définit la valeur de la propriété nbPoints.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNbPoints(String value) {
        // Any string is accepted, including an empty one.
        this.nbPoints = value;
    }

}
