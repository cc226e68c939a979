package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour identification complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identification", propOrder = {
    "civilite",
    "nom",
    "prenom",
    "societe",
    "email",
    "telephoneMaison",
    "telephonePortable",
    "adresse"
})
public class Identification {

    // The field names must stay identical to the propOrder entries, because field access binds
    // each field to the element of that name.
    protected String civilite;
    protected String nom;
    protected String prenom;
    protected String societe;
    protected String email;
    protected String telephoneMaison;
    protected String telephonePortable;
    // adresse is a nested complex type, unlike the flat street fields of DonneesClient. Mapping
    // between the two shapes must be done by callers.
    protected Adresse adresse;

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
        // Returns the same Adresse object that was stored, so changes made through it show in this
        // Identification.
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
        // Stores the given reference without copying it. Passing null removes the address.
        this.adresse = value;
    }

}
