package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour modeLivraison complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modeLivraison", propOrder = {
    "codeLivraison",
    "numeroRelais"
})
public class ModeLivraison {

    // namespace="" forces this element into no namespace, even when the rest of the message uses
    // one. Removing it would change the element name the other side expects.
    @XmlElement (namespace="")
    protected String codeLivraison;
    // Same as codeLivraison: this element is written and read without a namespace.
    @XmlElement (namespace="")
    protected String numeroRelais;

    /**
     * Obtient la valeur de la propriété codeLivraison.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeLivraison() {
        // May return null.
        return codeLivraison;
    }

    /**
     * Définit la valeur de la propriété codeLivraison.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeLivraison(String value) {
        this.codeLivraison = value;
    }

    /**
     * Obtient la valeur de la propriété numeroRelais.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroRelais() {
        return numeroRelais;
    }

    /**
     * Définit la valeur de la propriété numeroRelais.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroRelais(String value) {
        // numeroRelais is independent of codeLivraison. Nothing here requires or clears one when
        // the other is set.
        this.numeroRelais = value;
    }

}
