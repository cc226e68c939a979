package webservice;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Wrapper for a list of BonAchatMobile sent as repeated item elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bonAchatMobileArray", propOrder = {
    "item"
})
public class BonAchatMobileArray {

    // nillable lets a null entry be written as an explicit nil element rather than skipped.
    @XmlElement(nillable = true)
    protected List<BonAchatMobile> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BonAchatMobile }
     * 
     * 
     */
    public List<BonAchatMobile> getItem() {
        // Created on first access, so callers never get null; an absent or empty element leaves an
        // empty list and the returned list is the live one.
        if (item == null) {
            item = new java.util.ArrayList<BonAchatMobile>();
        }
        return this.item;
    }

}
