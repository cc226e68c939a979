package webservice;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Bound by field access; propOrder emits numero before montant even though the fields are declared
 * the other way round.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bonAchatMobile", propOrder = {
    "numero",
    "montant"
})
public class BonAchatMobile {

    // Amount is held as text, so no numeric parsing, rounding or range check happens here.
    protected String montant;
    protected String numero;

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
     * Obtient la valeur de la propriété montant.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMontant() {
        return montant;
    }

    /**
     * Définit la valeur de la propriété montant.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMontant(String value) {
        this.montant = value;
    }

}
