package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour identificationDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identificationDetail", propOrder = {
    "civilite",
    "nom",
    "prenom",
    "societe",
    "email",
    "telephoneMaison",
    "telephonePortable",
    "nbPoints",
    "numeroClient",
    "complementPointGeographique",
    "numeroDeLaVoie",
    "complementDuNumero",
    "libelleTypeDeVoie",
    "libelleTypeDeVoieAbrege",
    "libelleVoie",
    "codePostal",
    "communeLieuDit",
    "bureauDistributeur",
    "numeroDeFax",
    "promotionnel",
    "partenaire",
    "anniversaire",
    "payableApresLivraison",
    "bonsAchats",
    "adresseChequeBCQ1",
    "adresseChequeBCQ2",
    "adresseChequeBCQ3"
})
public class IdentificationDetail {

    // Field names must match the propOrder entries exactly, because field access binds each field
    // to the element of that name.
    protected String civilite;
    protected String nom;
    protected String prenom;
    protected String societe;
    protected String email;
    protected String telephoneMaison;
    protected String telephonePortable;
    // nbPoints is text. Arithmetic on it needs parsing by the caller, which must handle null and
    // non-numeric values.
    protected String nbPoints;
    protected String numeroClient;
    protected String complementPointGeographique;
    protected String numeroDeLaVoie;
    protected String complementDuNumero;
    protected String libelleTypeDeVoie;
    protected String libelleTypeDeVoieAbrege;
    protected String libelleVoie;
    protected String codePostal;
    protected String communeLieuDit;
    protected String bureauDistributeur;
    protected String numeroDeFax;
    protected String promotionnel;
    protected String partenaire;
    protected String anniversaire;
    // payableApresLivraison is a String flag. Its allowed values are not checked here.
    protected String payableApresLivraison;
    // bonsAchats is repeated, one element per list entry. It stays null until getBonsAchats is
    // first called or the unmarshaller fills it.
    protected List<BonAchatMobile> bonsAchats;
    // The three adresseChequeBCQ properties are separate lines. Their order is 1, 2, 3 in
    // propOrder.
    protected String adresseChequeBCQ1;
    protected String adresseChequeBCQ2;
    protected String adresseChequeBCQ3;

    /**
     * Obtient la valeur de la propriété civilite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCivilite() {
        // May return null when civilite was never set.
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
     * Obtient la valeur de la propriété nbPoints.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNbPoints() {
        // Returns the raw text. For example, "120" comes back as the String "120", not the number
        // 120.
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
        // Any string is accepted, including one that is not a number.
        this.nbPoints = value;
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
     * Obtient la valeur de la propriété payableApresLivraison.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayableApresLivraison() {
        // Returned exactly as stored.
        return payableApresLivraison;
    }

    /**
     * Définit la valeur de la propriété payableApresLivraison.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayableApresLivraison(String value) {
        this.payableApresLivraison = value;
    }

    /**
     * Gets the value of the bonsAchats property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bonsAchats property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBonsAchats().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BonAchatMobile }
     * 
     * 
     */
    public List<BonAchatMobile> getBonsAchats() {
        // The list is created on first access, so callers never get null back from this getter. An
        // empty list means there are no vouchers.
        if (bonsAchats == null) {
            // ArrayList keeps insertion order, so vouchers are written in the order they were
            // added. Duplicates are allowed.
            bonsAchats = new ArrayList<BonAchatMobile>();
        }
        // This is the live list, not a copy. Adding, removing or clearing entries changes this
        // object directly, which is why there is no setter.
        return this.bonsAchats;
    }

    /**
     * Obtient la valeur de la propriété adresseChequeBCQ1.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresseChequeBCQ1() {
        // May return null.
        return adresseChequeBCQ1;
    }

    /**
     * Définit la valeur de la propriété adresseChequeBCQ1.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresseChequeBCQ1(String value) {
        this.adresseChequeBCQ1 = value;
    }

    /**
     * Obtient la valeur de la propriété adresseChequeBCQ2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresseChequeBCQ2() {
        return adresseChequeBCQ2;
    }

    /**
     * Définit la valeur de la propriété adresseChequeBCQ2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresseChequeBCQ2(String value) {
        this.adresseChequeBCQ2 = value;
    }

    /**
     * Obtient la valeur de la propriété adresseChequeBCQ3.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresseChequeBCQ3() {
        return adresseChequeBCQ3;
    }

    /**
     * Définit la valeur de la propriété adresseChequeBCQ3.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresseChequeBCQ3(String value) {
        // The BCQ lines are independent. Setting line 3 does not require lines 1 or 2.
        this.adresseChequeBCQ3 = value;
    }

}
