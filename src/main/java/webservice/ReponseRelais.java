package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour reponseRelais complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="reponseRelais">
 *   &lt;complexContent>
 *     &lt;extension base="{http://webservice}reponse">
 *       &lt;sequence>
 *         &lt;element name="listeRelais" type="{http://webservice}relais" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "reponseRelais", propOrder = {
    "listeRelais"
})
public class ReponseRelais
    extends Reponse
{

    // The element is nillable, so the list may hold null Relais entries.
    @XmlElement(nillable = true)
    protected List<Relais> listeRelais;

    /**
     * Gets the value of the listeRelais property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listeRelais property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListeRelais().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Relais }
     * 
     * 
     */
    public List<Relais> getListeRelais() {
        // The list is created on first access, so callers never see null. An empty list is
        // returned when no relais were received.
        if (listeRelais == null) {
            listeRelais = new ArrayList<Relais>();
        }
        return this.listeRelais;
    }

}
