package webservice;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour lignesCommande complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lignesCommande", propOrder = {
    "reference"
})
public class LignesCommande {

    // reference is null until first read. Each LigneCommande becomes one repeated reference
    // element.
    protected List<LigneCommande> reference;

    /**
     * Gets the value of the reference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LigneCommande }
     * 
     * 
     */
    public List<LigneCommande> getReference() {
        // Lazy creation means this getter never returns null. An empty list serializes no
        // reference elements.
        if (reference == null) {
            reference = new ArrayList<LigneCommande>();
        }
        // The returned list is the live list, not a copy. Changes to it, including order, change
        // the serialized order lines.
        return this.reference;
    }

}
