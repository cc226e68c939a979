package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour donneesClient complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "donneesClient", propOrder = {
    "civilite",
    "nom",
    "prenom",
    "raisonSociale",
    "complementPointGeographique",
    "numeroDeLaVoie",
    "complementDuNumero",
    "libelleTypeDeVoie",
    "libelleTypeDeVoieAbrege",
    "libelleVoie",
    "codePostal",
    "communeLieuDit",
    "bureauDistributeur",
    "adresseMail",
    "numeroDeTelephone",
    "numeroDePortable",
    "numeroDeFax",
    "promotionnel",
    "partenaire",
    "anniversaire",
    "motdepasse",
    "motdepasseconfirmer",
    "emailConfirm",
    "oldCodePostal",
    "numeroClient"
})
public class DonneesClient {

    // With field access, each field below is bound to the XML element of the same name, and
    // propOrder lists that name. Renaming a field without changing its propOrder entry (or the
    // reverse) breaks the type binding.
    protected String civilite;
    protected String nom;
    protected String prenom;
    protected String raisonSociale;
    protected String complementPointGeographique;
    protected String numeroDeLaVoie;
    protected String complementDuNumero;
    protected String libelleTypeDeVoie;
    protected String libelleTypeDeVoieAbrege;
    protected String libelleVoie;
    // codePostal and oldCodePostal are separate properties. Setting one never updates the other,
    // so a caller that relies on both must fill both.
    protected String codePostal;
    protected String communeLieuDit;
    protected String bureauDistributeur;
    // adresseMail and emailConfirm are two independent strings. Nothing in this class compares
    // them or keeps them equal.
    protected String adresseMail;
    protected String numeroDeTelephone;
    protected String numeroDePortable;
    protected String numeroDeFax;
    // promotionnel and partenaire are plain strings, not booleans. Any value passes through
    // unchanged, including an empty string.
    protected String promotionnel;
    protected String partenaire;
    // anniversaire is free text. No date format is enforced here.
    protected String anniversaire;
    // motdepasse and motdepasseconfirmer are stored and returned as given. No matching, hashing or
    // clearing happens in this class.
    protected String motdepasse;
    protected String motdepasseconfirmer;
    protected String emailConfirm;
    protected String oldCodePostal;
    // numeroClient is last in propOrder, so it is the last element written for this type.
    protected String numeroClient;

    /**
     * Obtient la valeur de la propriété civilite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCivilite() {
        // Returns the stored reference. It may be null if the value was never set.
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
        // Accepts null, which clears the property.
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
     * Obtient la valeur de la propriété raisonSociale.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRaisonSociale() {
        return raisonSociale;
    }

    /**
     * Définit la valeur de la propriété raisonSociale.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRaisonSociale(String value) {
        this.raisonSociale = value;
    }

    /**
     * Obtient la valeur de la propriété complementPointGeographique.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplementPointGeographique() {
        return complementPointGeographique;
    }

    /**
     * Définit la valeur de la propriété complementPointGeographique.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplementPointGeographique(String value) {
        this.complementPointGeographique = value;
    }

    /**
     * Obtient la valeur de la propriété numeroDeLaVoie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroDeLaVoie() {
        return numeroDeLaVoie;
    }

    /**
     * Définit la valeur de la propriété numeroDeLaVoie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroDeLaVoie(String value) {
        this.numeroDeLaVoie = value;
    }

    /**
     * Obtient la valeur de la propriété complementDuNumero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplementDuNumero() {
        return complementDuNumero;
    }

    /**
     * Définit la valeur de la propriété complementDuNumero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplementDuNumero(String value) {
        this.complementDuNumero = value;
    }

    /**
     * Obtient la valeur de la propriété libelleTypeDeVoie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleTypeDeVoie() {
        return libelleTypeDeVoie;
    }

    /**
     * Définit la valeur de la propriété libelleTypeDeVoie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleTypeDeVoie(String value) {
        this.libelleTypeDeVoie = value;
    }

    /**
     * Obtient la valeur de la propriété libelleTypeDeVoieAbrege.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleTypeDeVoieAbrege() {
        return libelleTypeDeVoieAbrege;
    }

    /**
     * Définit la valeur de la propriété libelleTypeDeVoieAbrege.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleTypeDeVoieAbrege(String value) {
        this.libelleTypeDeVoieAbrege = value;
    }

    /**
     * Obtient la valeur de la propriété libelleVoie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleVoie() {
        return libelleVoie;
    }

    /**
     * Définit la valeur de la propriété libelleVoie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleVoie(String value) {
        this.libelleVoie = value;
    }

    /**
     * Obtient la valeur de la propriété codePostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodePostal() {
        // codePostal is a String, so leading zeros in a postal code are kept as given.
        return codePostal;
    }

    /**
     * Définit la valeur de la propriété codePostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodePostal(String value) {
        // No length or format check is made here. Whatever string is passed is what gets
        // serialized.
        this.codePostal = value;
    }

    /**
     * Obtient la valeur de la propriété communeLieuDit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommuneLieuDit() {
        return communeLieuDit;
    }

    /**
     * Définit la valeur de la propriété communeLieuDit.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommuneLieuDit(String value) {
        this.communeLieuDit = value;
    }

    /**
     * Obtient la valeur de la propriété bureauDistributeur.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBureauDistributeur() {
        return bureauDistributeur;
    }

    /**
     * Définit la valeur de la propriété bureauDistributeur.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBureauDistributeur(String value) {
        this.bureauDistributeur = value;
    }

    /**
     * Obtient la valeur de la propriété adresseMail.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresseMail() {
        return adresseMail;
    }

    /**
     * Définit la valeur de la propriété adresseMail.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresseMail(String value) {
        this.adresseMail = value;
    }

    /**
     * Obtient la valeur de la propriété numeroDeTelephone.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroDeTelephone() {
        return numeroDeTelephone;
    }

    /**
     * Définit la valeur de la propriété numeroDeTelephone.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroDeTelephone(String value) {
        this.numeroDeTelephone = value;
    }

    /**
     * Obtient la valeur de la propriété numeroDePortable.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroDePortable() {
        return numeroDePortable;
    }

    /**
     * Définit la valeur de la propriété numeroDePortable.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroDePortable(String value) {
        this.numeroDePortable = value;
    }

    /**
     * Obtient la valeur de la propriété numeroDeFax.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroDeFax() {
        return numeroDeFax;
    }

    /**
     * Définit la valeur de la propriété numeroDeFax.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroDeFax(String value) {
        this.numeroDeFax = value;
    }

    /**
     * Obtient la valeur de la propriété promotionnel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPromotionnel() {
        return promotionnel;
    }

    /**
     * Définit la valeur de la propriété promotionnel.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPromotionnel(String value) {
        this.promotionnel = value;
    }

    /**
     * Obtient la valeur de la propriété partenaire.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartenaire() {
        return partenaire;
    }

    /**
     * Définit la valeur de la propriété partenaire.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartenaire(String value) {
        this.partenaire = value;
    }

    /**
     * Obtient la valeur de la propriété anniversaire.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnniversaire() {
        return anniversaire;
    }

    /**
     * Définit la valeur de la propriété anniversaire.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnniversaire(String value) {
        this.anniversaire = value;
    }

    /**
     * Obtient la valeur de la propriété motdepasse.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotdepasse() {
        // Returns the stored text as is.
        return motdepasse;
    }

    /**
     * Définit la valeur de la propriété motdepasse.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotdepasse(String value) {
        // Overwrites any earlier value. No copy is made.
        this.motdepasse = value;
    }

    /**
     * Obtient la valeur de la propriété motdepasseconfirmer.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotdepasseconfirmer() {
        // This value is independent of motdepasse. Setting one leaves the other unchanged.
        return motdepasseconfirmer;
    }

    /**
     * Définit la valeur de la propriété motdepasseconfirmer.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotdepasseconfirmer(String value) {
        this.motdepasseconfirmer = value;
    }

    /**
     * Obtient la valeur de la propriété emailConfirm.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailConfirm() {
        return emailConfirm;
    }

    /**
     * Définit la valeur de la propriété emailConfirm.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailConfirm(String value) {
        // No comparison with adresseMail is made here.
        this.emailConfirm = value;
    }

    /**
     * Obtient la valeur de la propriété oldCodePostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOldCodePostal() {
        return oldCodePostal;
    }

    /**
     * Définit la valeur de la propriété oldCodePostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOldCodePostal(String value) {
        // Setting oldCodePostal does not touch codePostal.
        this.oldCodePostal = value;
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
        // This is the last element in propOrder order.
        this.numeroClient = value;
    }

}
