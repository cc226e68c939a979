package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseSuivi complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseSuivi">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="commandes" type="{http://webservice}contenuCommande" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseSuivi", propOrder = {
    "commandes"
})
public class ReponseSuivi
    extends Reponse
{

    // The element is nillable, so commandes can contain null entries.
    @XmlElement(nillable = true)
    protected List<ContenuCommande> commandes;

    /**
     * Gets the value of the commandes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commandes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommandes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContenuCommande }
     * 
     * 
     */
    public List<ContenuCommande> getCommandes() {
        // The list is created lazily, so the getter never returns null. Items added to it are
        // marshalled.
        if (commandes == null) {
            commandes = new ArrayList<ContenuCommande>();
        }
        return this.commandes;
    }

}
