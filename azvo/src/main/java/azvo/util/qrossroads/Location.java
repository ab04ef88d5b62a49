package azvo.util.qrossroads;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}keyfields"/>
 *         &lt;element ref="{}datafields"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "keyfields",
    "datafields"
})
@XmlRootElement(name = "location")
public class Location {

    // As in Institution, JAXB binds these fields directly, and propOrder fixes the output order to
    // keyfields, then datafields. Location has no optional_datafields part. Its root element name,
    // location, is also used for a text child of Datafields and for the id-only items inside
    // Programme's additional_locations, each bound to a different Java type.
    @XmlElement(required = true)
    protected Location.Keyfields keyfields;
    // The required flag is not checked without schema validation, so this can be null after
    // unmarshalling and is then omitted on marshal.
    @XmlElement(required = true)
    protected Location.Datafields datafields;

    /**
     * Gets the value of the keyfields property.
     * 
     * @return
     *     possible object is
     *     {@link Keyfields }
     *     
     */
    public Location.Keyfields getKeyfields() {
        return keyfields;
    }

    /**
     * Sets the value of the keyfields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Keyfields }
     *     
     */
    public void setKeyfields(Location.Keyfields value) {
        this.keyfields = value;
    }

    /**
     * Gets the value of the datafields property.
     * 
     * @return
     *     possible object is
     *     {@link Datafields }
     *     
     */
    public Location.Datafields getDatafields() {
        return datafields;
    }

    /**
     * Sets the value of the datafields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Datafields }
     *     
     */
    public void setDatafields(Location.Datafields value) {
        this.datafields = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}location"/>
     *         &lt;element ref="{}location_original"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "location",
        "locationOriginal"
    })
    public static class Datafields {

        // The element named location here holds plain text, not a nested location root element.
        // Both children are required, unlike Institution.Datafields, where institution_original is
        // optional.
        @XmlElement(required = true)
        protected String location;
        // This maps the underscored element name location_original. Changing the name value
        // changes the XML that is read and written.
        @XmlElement(name = "location_original", required = true)
        protected String locationOriginal;

        /**
         * Gets the value of the location property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLocation() {
            return location;
        }

        /**
         * Sets the value of the location property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLocation(String value) {
            this.location = value;
        }

        /**
         * Gets the value of the locationOriginal property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLocationOriginal() {
            return locationOriginal;
        }

        /**
         * Sets the value of the locationOriginal property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLocationOriginal(String value) {
            this.locationOriginal = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}owner_reference"/>
     *         &lt;element ref="{}object_reference"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ownerReference",
        "objectReference"
    })
    public static class Keyfields {

        // This has the same shape as Institution.Keyfields and Programme.Keyfields but is a
        // separate class, so an instance of one cannot be assigned where another is expected.
        @XmlElement(name = "owner_reference", required = true)
        protected String ownerReference;
        @XmlElement(name = "object_reference", required = true)
        protected BigInteger objectReference;

        /**
         * Gets the value of the ownerReference property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOwnerReference() {
            return ownerReference;
        }

        /**
         * Sets the value of the ownerReference property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOwnerReference(String value) {
            this.ownerReference = value;
        }

        /**
         * Gets the value of the objectReference property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getObjectReference() {
            return objectReference;
        }

        /**
         * Sets the value of the objectReference property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setObjectReference(BigInteger value) {
            this.objectReference = value;
        }

    }

}
