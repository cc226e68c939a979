package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour mdpOublie complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mdpOublie", propOrder = {
    "nom",
    "prenom",
    "codepostal",
    "commune",
    "tel",
    "port",
    "naissance",
    "detailencours",
    "adresseemail",
    "numclient",
    "nbquestions"
})
public class MdpOublie {

    // Field names must match the propOrder entries, which fix the XML order from nom through
    // nbquestions.
    protected String nom;
    protected String prenom;
    protected String codepostal;
    protected String commune;
    protected String tel;
    // port is a field of this type whose name matches its propOrder entry. Only that name binds
    // it.
    protected String port;
    // naissance is free text, and no date format is enforced.
    protected String naissance;
    protected String detailencours;
    protected String adresseemail;
    protected String numclient;
    // nbquestions is a count held as text. The caller must parse it and handle null or non-numeric
    // values.
    protected String nbquestions;

    /**
     * Obtient la valeur de la propriété nom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNom() {
        // May return null.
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
     * Obtient la valeur de la propriété codepostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodepostal() {
        return codepostal;
    }

    /**
     * Définit la valeur de la propriété codepostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodepostal(String value) {
        this.codepostal = value;
    }

    /**
     * Obtient la valeur de la propriété commune.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommune() {
        return commune;
    }

    /**
     * Définit la valeur de la propriété commune.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommune(String value) {
        this.commune = value;
    }

    /**
     * Obtient la valeur de la propriété tel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTel() {
        return tel;
    }

    /**
     * Définit la valeur de la propriété tel.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTel(String value) {
        this.tel = value;
    }

    /**
     * Obtient la valeur de la propriété port.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort() {
        return port;
    }

    /**
     * Définit la valeur de la propriété port.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort(String value) {
        this.port = value;
    }

    /**
     * Obtient la valeur de la propriété naissance.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNaissance() {
        return naissance;
    }

    /**
     * Définit la valeur de la propriété naissance.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNaissance(String value) {
        this.naissance = value;
    }

    /**
     * Obtient la valeur de la propriété detailencours.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetailencours() {
        return detailencours;
    }

    /**
     * Définit la valeur de la propriété detailencours.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetailencours(String value) {
        this.detailencours = value;
    }

    /**
     * Obtient la valeur de la propriété adresseemail.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresseemail() {
        return adresseemail;
    }

    /**
     * Définit la valeur de la propriété adresseemail.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresseemail(String value) {
        this.adresseemail = value;
    }

    /**
     * Obtient la valeur de la propriété numclient.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumclient() {
        return numclient;
    }

    /**
     * Définit la valeur de la propriété numclient.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumclient(String value) {
        this.numclient = value;
    }

    /**
     * Obtient la valeur de la propriété nbquestions.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNbquestions() {
        // Returned as raw text.
        return nbquestions;
    }

    /**
     * Définit la valeur de la propriété nbquestions.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNbquestions(String value) {
        // Any string is accepted, including "0" or an empty string.
        this.nbquestions = value;
    }

}
