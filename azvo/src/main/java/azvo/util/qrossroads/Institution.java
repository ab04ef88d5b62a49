package azvo.util.qrossroads;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{}optional_datafields" minOccurs="0"/>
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
    "datafields",
    "optionalDatafields"
})
@XmlRootElement(name = "institution")
public class Institution {

    // JAXB binds the fields directly because access is by field, so it never calls the getters or
    // setters below, and logic added to them is skipped during unmarshalling and marshalling. The
    // propOrder list must name each bound field exactly once, and it fixes the output order to the
    // schema sequence keyfields, datafields, optional_datafields.
    @XmlElement(required = true)
    protected Institution.Keyfields keyfields;
    // The required flag is only checked when a Schema is set on the Unmarshaller or Marshaller.
    // Without one, a document lacking datafields unmarshals with this field null, and a null field
    // is written as no element at all.
    @XmlElement(required = true)
    protected Institution.Datafields datafields;
    // The schema makes this element optional (minOccurs 0). Null means the element is absent. A
    // non-null OptionalDatafields with an empty list is different: it is written as an empty
    // optional_datafields element.
    @XmlElement(name = "optional_datafields")
    protected Institution.OptionalDatafields optionalDatafields;

    /**
     * Gets the value of the keyfields property.
     * 
     * @return
     *     possible object is
     *     {@link Keyfields }
     *     
     */
    public Institution.Keyfields getKeyfields() {
        // This returns the held object itself, so changes made to it show up when this Institution
        // is marshalled.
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
    public void setKeyfields(Institution.Keyfields value) {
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
    public Institution.Datafields getDatafields() {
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
    public void setDatafields(Institution.Datafields value) {
        this.datafields = value;
    }

    /**
     * Gets the value of the optionalDatafields property.
     * 
     * @return
     *     possible object is
     *     {@link OptionalDatafields }
     *     
     */
    public Institution.OptionalDatafields getOptionalDatafields() {
        return optionalDatafields;
    }

    /**
     * Sets the value of the optionalDatafields property.
     * 
     * @param value
     *     allowed object is
     *     {@link OptionalDatafields }
     *     
     */
    public void setOptionalDatafields(Institution.OptionalDatafields value) {
        this.optionalDatafields = value;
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
     *         &lt;element ref="{}institution"/>
     *         &lt;element ref="{}institution_original" minOccurs="0"/>
     *         &lt;element ref="{}abbreviation" minOccurs="0"/>
     *         &lt;element ref="{}location_id"/>
     *         &lt;element ref="{}location_address" minOccurs="0"/>
     *         &lt;element ref="{}location_postalcode" minOccurs="0"/>
     *         &lt;element ref="{}profile" minOccurs="0"/>
     *         &lt;element ref="{}image" minOccurs="0"/>
     *         &lt;element ref="{}url" minOccurs="0"/>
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
        "institution",
        "institutionOriginal",
        "abbreviation",
        "locationId",
        "locationAddress",
        "locationPostalcode",
        "profile",
        "image",
        "url"
    })
    public static class Datafields {

        // This class is separate from Location.Datafields and Programme.Datafields, even though
        // all three map an element named datafields. JAXB picks the class from the type of the
        // enclosing field, so the three cannot stand in for each other.
        @XmlElement(required = true)
        protected String institution;
        // Only fields with an explicit name map to the underscored XML names.
        @XmlElement(name = "institution_original")
        protected String institutionOriginal;
        // Fields without an element name, such as abbreviation, profile, image and url, take the
        // XML name from the Java field name. Renaming one of them changes the element it reads and
        // writes, and the propOrder entry must be renamed with it.
        protected String abbreviation;
        // The schema type xs:integer maps to BigInteger, so any number of digits is kept without
        // overflow. Narrowing with intValue() keeps only the low 32 bits, so 4294967297 becomes 1.
        @XmlElement(name = "location_id", required = true)
        protected BigInteger locationId;
        // The schema makes this optional, so it is null when the element is absent and is then not
        // written.
        @XmlElement(name = "location_address")
        protected String locationAddress;
        @XmlElement(name = "location_postalcode")
        protected String locationPostalcode;
        protected String profile;
        protected String image;
        protected String url;

        /**
         * Gets the value of the institution property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInstitution() {
            return institution;
        }

        /**
         * Sets the value of the institution property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInstitution(String value) {
            this.institution = value;
        }

        /**
         * Gets the value of the institutionOriginal property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInstitutionOriginal() {
            return institutionOriginal;
        }

        /**
         * Sets the value of the institutionOriginal property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInstitutionOriginal(String value) {
            this.institutionOriginal = value;
        }

        /**
         * Gets the value of the abbreviation property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAbbreviation() {
            return abbreviation;
        }

        /**
         * Sets the value of the abbreviation property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAbbreviation(String value) {
            this.abbreviation = value;
        }

        /**
         * Gets the value of the locationId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getLocationId() {
            return locationId;
        }

        /**
         * Sets the value of the locationId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setLocationId(BigInteger value) {
            this.locationId = value;
        }

        /**
         * Gets the value of the locationAddress property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLocationAddress() {
            return locationAddress;
        }

        /**
         * Sets the value of the locationAddress property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLocationAddress(String value) {
            this.locationAddress = value;
        }

        /**
         * Gets the value of the locationPostalcode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLocationPostalcode() {
            return locationPostalcode;
        }

        /**
         * Sets the value of the locationPostalcode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLocationPostalcode(String value) {
            this.locationPostalcode = value;
        }

        /**
         * Gets the value of the profile property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProfile() {
            return profile;
        }

        /**
         * Sets the value of the profile property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProfile(String value) {
            this.profile = value;
        }

        /**
         * Gets the value of the image property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getImage() {
            return image;
        }

        /**
         * Sets the value of the image property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setImage(String value) {
            this.image = value;
        }

        /**
         * Gets the value of the url property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUrl() {
            return url;
        }

        /**
         * Sets the value of the url property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUrl(String value) {
            this.url = value;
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

        // The owner reference is kept as text and the object reference as an integer.
        // Location.Keyfields and Programme.Keyfields have the same pair but are separate classes
        // with no shared supertype, so key handling must be written for each type.
        @XmlElement(name = "owner_reference", required = true)
        protected String ownerReference;
        // The required flag here is not enforced without schema validation, so a key read from a
        // document can still be null.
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
     *         &lt;element ref="{}optional_datafield" maxOccurs="unbounded" minOccurs="0"/>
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
        "optionalDatafield"
    })
    public static class OptionalDatafields {

        // Each list item is written as an optional_datafield element in list order, and
        // unmarshalling keeps document order. The optional_datafields wrapper element comes from
        // this enclosing class, not from the list.
        @XmlElement(name = "optional_datafield")
        protected List<OptionalDatafields.OptionalDatafield> optionalDatafield;

        /**
         * Gets the value of the optionalDatafield property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the optionalDatafield property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOptionalDatafield().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OptionalDatafields.OptionalDatafield }
         * 
         * 
         */
        public List<OptionalDatafields.OptionalDatafield> getOptionalDatafield() {
            // This lazy creation means the getter never returns null. Even a read-only call
            // allocates and stores an empty list. An empty list marshals to no optional_datafield
            // elements, which the schema allows.
            if (optionalDatafield == null) {
                optionalDatafield = new ArrayList<OptionalDatafields.OptionalDatafield>();
            }
            // This returns the list held by this object, so add, remove and clear change it
            // directly. There is no setter, so replace the contents with clear() followed by
            // addAll().
            return this.optionalDatafield;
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
         *         &lt;element ref="{}field_id"/>
         *         &lt;element ref="{}field_value"/>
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
            "fieldId",
            "fieldValue"
        })
        public static class OptionalDatafield {

            // An entry pairs an integer field_id with a text field_value. Nothing here checks that
            // ids are unique within one list, so duplicate ids are all kept, in order.
            @XmlElement(name = "field_id", required = true)
            protected BigInteger fieldId;
            // The schema requires field_value, but JAXB keeps it null when the element is missing
            // unless schema validation is on.
            @XmlElement(name = "field_value", required = true)
            protected String fieldValue;

            /**
             * Gets the value of the fieldId property.
             * 
             * @return
             *     possible object is
             *     {@link BigInteger }
             *     
             */
            public BigInteger getFieldId() {
                return fieldId;
            }

            /**
             * Sets the value of the fieldId property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigInteger }
             *     
             */
            public void setFieldId(BigInteger value) {
                this.fieldId = value;
            }

            /**
             * Gets the value of the fieldValue property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFieldValue() {
                return fieldValue;
            }

            /**
             * Sets the value of the fieldValue property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFieldValue(String value) {
                this.fieldValue = value;
            }

        }

    }

}
