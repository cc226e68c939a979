package webservice;

/**
 * Unlike the other classes here, this one carries no binding annotations, so its element names and
 * order depend on the binder's defaults.
 */
public class ContenuRayon {

    /**
     * Fields are declared in alphabetical order; without propOrder that declaration order is the
     * only ordering hint.
     */
    protected String apartirde;
    protected String chapeau;
    /**
     * The three boolean flags are primitives, so an absent value reads as false and cannot be told
     * apart from an explicit false.
     */
    protected boolean excluweb;
    /**
     * Snake_case field names stay as written; accessors expose them under camelCase (getIdRayon,
     * getNumeroAction, getNatureProduit), so field and property names differ.
     */
    protected String id_rayon;
    protected String libCat;
    protected String nature_produit;
    protected String nom;
    protected boolean nouveaute;
    protected String numero;
    protected String numero_action;
    /**
     * Ordering value held as text; sorting on it is lexical, so "10" sorts before "9".
     */
    protected String ordre;
    /**
     * Reduction is a string with no numeric parsing or range check.
     */
    protected String reduction;
    protected String refCat;
    protected boolean soldeexcluweb;
    protected String urlImageFiche;
    protected String urlImageMini;
    protected String urlImageVignette;
    protected String urlImageZoom;
    protected String urlImageZoom3;

    /**
     * Obtient la valeur de la propriété numero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Définit la valeur de la propriété numero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumero(String value) {
        this.numero = value;
    }

    /**
     * Obtient la valeur de la propriété numeroAction.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroAction() {
        // Returns numero_action; the accessor name and the field name differ.
        return numero_action;
    }

    /**
     * Définit la valeur de la propriété numeroAction.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroAction(String value) {
        this.numero_action = value;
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
     * Obtient la valeur de la propriété natureProduit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNatureProduit() {
        // Reads nature_produit, exposed as the natureProduit property.
        return nature_produit;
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
        this.nature_produit = value;
    }

    /**
     * Obtient la valeur de la propriété apartirde.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApartirde() {
        return apartirde;
    }

    /**
     * Définit la valeur de la propriété apartirde.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApartirde(String value) {
        this.apartirde = value;
    }

    /**
     * Obtient la valeur de la propriété reduction.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReduction() {
        return reduction;
    }

    /**
     * Définit la valeur de la propriété reduction.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReduction(String value) {
        this.reduction = value;
    }

    /**
     * Obtient la valeur de la propriété excluweb.
     * 
     */
    public boolean isExcluweb() {
        // Boolean accessors use the is prefix, so the property name is excluweb.
        return excluweb;
    }

    /**
     * Définit la valeur de la propriété excluweb.
     * 
     */
    public void setExcluweb(boolean value) {
        this.excluweb = value;
    }

    /**
     * Obtient la valeur de la propriété soldeexcluweb.
     * 
     */
    public boolean isSoldeexcluweb() {
        // Separate from excluweb; the two flags are stored independently and neither affects the
        // other here.
        return soldeexcluweb;
    }

    /**
     * Définit la valeur de la propriété soldeexcluweb.
     * 
     */
    public void setSoldeexcluweb(boolean value) {
        this.soldeexcluweb = value;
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
     * Obtient la valeur de la propriété idRayon.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdRayon() {
        // Reads id_rayon; the property seen by callers is idRayon.
        return id_rayon;
    }

    /**
     * Définit la valeur de la propriété idRayon.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdRayon(String value) {
        this.id_rayon = value;
    }

    /**
     * Obtient la valeur de la propriété ordre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrdre() {
        return ordre;
    }

    /**
     * Définit la valeur de la propriété ordre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrdre(String value) {
        this.ordre = value;
    }

    /**
     * Obtient la valeur de la propriété chapeau.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChapeau() {
        return chapeau;
    }

    /**
     * Définit la valeur de la propriété chapeau.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChapeau(String value) {
        this.chapeau = value;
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

    /**
     * Obtient la valeur de la propriété libCat.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibCat() {
        return libCat;
    }

    /**
     * Définit la valeur de la propriété libCat.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibCat(String value) {
        this.libCat = value;
    }

    /**
     * Obtient la valeur de la propriété refCat.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefCat() {
        return refCat;
    }

    /**
     * Définit la valeur de la propriété refCat.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefCat(String value) {
        this.refCat = value;
    }

}
