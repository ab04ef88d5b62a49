package azvo.util.qrossroads;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "keyfields",
    "datafields",
    "optionalDatafields"
})
@XmlRootElement(name = "programme")
public class Programme {

    // JAXB binds these fields directly because access is by field, and propOrder fixes the output
    // to keyfields, datafields, optional_datafields. The required flag is only enforced when a
    // Schema is set, so without one a missing keyfields element leaves this field null.
    @XmlElement(required = true)
    protected Programme.Keyfields keyfields;
    @XmlElement(required = true)
    protected Programme.Datafields datafields;
    // This element is optional. Null means no optional_datafields element is written, while a
    // non-null object with an empty list is written as an empty optional_datafields element.
    @XmlElement(name = "optional_datafields")
    protected Programme.OptionalDatafields optionalDatafields;

    /**
     * Gets the value of the keyfields property.
     * 
     * @return
     *     possible object is
     *     {@link Keyfields }
     *     
     */
    public Programme.Keyfields getKeyfields() {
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
    public void setKeyfields(Programme.Keyfields value) {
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
    public Programme.Datafields getDatafields() {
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
    public void setDatafields(Programme.Datafields value) {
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
    public Programme.OptionalDatafields getOptionalDatafields() {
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
    public void setOptionalDatafields(Programme.OptionalDatafields value) {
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
     *         &lt;element ref="{}programme"/>
     *         &lt;element ref="{}programme_original"/>
     *         &lt;element ref="{}qualification"/>
     *         &lt;element ref="{}qualification_original"/>
     *         &lt;element ref="{}learning_outcomes" minOccurs="0"/>
     *         &lt;element ref="{}professional_title" minOccurs="0"/>
     *         &lt;element ref="{}profile" minOccurs="0"/>
     *         &lt;element ref="{}url" minOccurs="0"/>
     *         &lt;element ref="{}academic_year"/>
     *         &lt;element ref="{}framework_level"/>
     *         &lt;element ref="{}framework_level_local" minOccurs="0"/>
     *         &lt;element ref="{}credits"/>
     *         &lt;element ref="{}location_id"/>
     *         &lt;element ref="{}additional_locations" minOccurs="0"/>
     *         &lt;element ref="{}institution_id"/>
     *         &lt;element ref="{}additional_institutions" minOccurs="0"/>
     *         &lt;element ref="{}fieldsofstudy"/>
     *         &lt;element ref="{}given_languages"/>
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
        "programme",
        "programmeOriginal",
        "qualification",
        "qualificationOriginal",
        "learningOutcomes",
        "professionalTitle",
        "profile",
        "url",
        "academicYear",
        "frameworkLevel",
        "frameworkLevelLocal",
        "credits",
        "locationId",
        "additionalLocations",
        "institutionId",
        "additionalInstitutions",
        "fieldsofstudy",
        "givenLanguages"
    })
    public static class Datafields {

        // The propOrder list above must name all 18 fields exactly once, in the schema sequence.
        // JAXB refuses to build the context if a bound field is left out or misspelled there.
        // Marshalling writes the elements in that order.
        @XmlElement(required = true)
        protected String programme;
        // Here the original-language programme and qualification names are required, whereas
        // institution_original in Institution.Datafields is optional.
        @XmlElement(name = "programme_original", required = true)
        protected String programmeOriginal;
        @XmlElement(required = true)
        protected String qualification;
        @XmlElement(name = "qualification_original", required = true)
        protected String qualificationOriginal;
        // This is optional, so it is null when the element is absent and is then not written.
        @XmlElement(name = "learning_outcomes")
        protected String learningOutcomes;
        @XmlElement(name = "professional_title")
        protected String professionalTitle;
        // Profile and url have no element name of their own, so the XML names come from the field
        // names. Renaming either changes the document format, and the propOrder entry must be
        // renamed with it.
        protected String profile;
        protected String url;
        // The gYear schema type binds this to a calendar that holds only a year. Reading
        // academic_year 2015 gives getYear() 2015, with month, day and time undefined.
        @XmlElement(name = "academic_year", required = true)
        @XmlSchemaType(name = "gYear")
        protected XMLGregorianCalendar academicYear;
        // The framework level is a required integer, while framework_level_local is optional free
        // text. Nothing here ties one to the other.
        @XmlElement(name = "framework_level", required = true)
        protected BigInteger frameworkLevel;
        @XmlElement(name = "framework_level_local")
        protected String frameworkLevelLocal;
        // Credits is bound as String rather than a number, so any text is kept exactly as written.
        // For example, 7.5 stays the text "7.5", and it is not checked as numeric here.
        @XmlElement(required = true)
        protected String credits;
        // There is one required location and one required institution id. Any further ones go in
        // the optional additional_locations and additional_institutions wrappers, which can be
        // null.
        @XmlElement(name = "location_id", required = true)
        protected BigInteger locationId;
        // Null means no additional_locations element. A non-null object whose list is empty is
        // written as an empty additional_locations element.
        @XmlElement(name = "additional_locations")
        protected Programme.Datafields.AdditionalLocations additionalLocations;
        @XmlElement(name = "institution_id", required = true)
        protected BigInteger institutionId;
        @XmlElement(name = "additional_institutions")
        protected Programme.Datafields.AdditionalInstitutions additionalInstitutions;
        // These two wrapper elements are required, and under the schema each list inside them
        // needs at least one item.
        @XmlElement(required = true)
        protected Programme.Datafields.Fieldsofstudy fieldsofstudy;
        @XmlElement(name = "given_languages", required = true)
        protected Programme.Datafields.GivenLanguages givenLanguages;

        /**
         * Gets the value of the programme property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProgramme() {
            return programme;
        }

        /**
         * Sets the value of the programme property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProgramme(String value) {
            this.programme = value;
        }

        /**
         * Gets the value of the programmeOriginal property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProgrammeOriginal() {
            return programmeOriginal;
        }

        /**
         * Sets the value of the programmeOriginal property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProgrammeOriginal(String value) {
            this.programmeOriginal = value;
        }

        /**
         * Gets the value of the qualification property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getQualification() {
            return qualification;
        }

        /**
         * Sets the value of the qualification property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setQualification(String value) {
            this.qualification = value;
        }

        /**
         * Gets the value of the qualificationOriginal property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getQualificationOriginal() {
            return qualificationOriginal;
        }

        /**
         * Sets the value of the qualificationOriginal property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setQualificationOriginal(String value) {
            this.qualificationOriginal = value;
        }

        /**
         * Gets the value of the learningOutcomes property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLearningOutcomes() {
            return learningOutcomes;
        }

        /**
         * Sets the value of the learningOutcomes property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLearningOutcomes(String value) {
            this.learningOutcomes = value;
        }

        /**
         * Gets the value of the professionalTitle property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProfessionalTitle() {
            return professionalTitle;
        }

        /**
         * Sets the value of the professionalTitle property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProfessionalTitle(String value) {
            this.professionalTitle = value;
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

        /**
         * Gets the value of the academicYear property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getAcademicYear() {
            // XMLGregorianCalendar is mutable and this returns the stored instance, so calling
            // setYear on the result changes this Datafields.
            return academicYear;
        }

        /**
         * Sets the value of the academicYear property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setAcademicYear(XMLGregorianCalendar value) {
            this.academicYear = value;
        }

        /**
         * Gets the value of the frameworkLevel property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getFrameworkLevel() {
            return frameworkLevel;
        }

        /**
         * Sets the value of the frameworkLevel property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setFrameworkLevel(BigInteger value) {
            this.frameworkLevel = value;
        }

        /**
         * Gets the value of the frameworkLevelLocal property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFrameworkLevelLocal() {
            return frameworkLevelLocal;
        }

        /**
         * Sets the value of the frameworkLevelLocal property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFrameworkLevelLocal(String value) {
            this.frameworkLevelLocal = value;
        }

        /**
         * Gets the value of the credits property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCredits() {
            return credits;
        }

        /**
         * Sets the value of the credits property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCredits(String value) {
            this.credits = value;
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
         * Gets the value of the additionalLocations property.
         * 
         * @return
         *     possible object is
         *     {@link AdditionalLocations }
         *     
         */
        public Programme.Datafields.AdditionalLocations getAdditionalLocations() {
            return additionalLocations;
        }

        /**
         * Sets the value of the additionalLocations property.
         * 
         * @param value
         *     allowed object is
         *     {@link AdditionalLocations }
         *     
         */
        public void setAdditionalLocations(Programme.Datafields.AdditionalLocations value) {
            this.additionalLocations = value;
        }

        /**
         * Gets the value of the institutionId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getInstitutionId() {
            return institutionId;
        }

        /**
         * Sets the value of the institutionId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setInstitutionId(BigInteger value) {
            this.institutionId = value;
        }

        /**
         * Gets the value of the additionalInstitutions property.
         * 
         * @return
         *     possible object is
         *     {@link AdditionalInstitutions }
         *     
         */
        public Programme.Datafields.AdditionalInstitutions getAdditionalInstitutions() {
            return additionalInstitutions;
        }

        /**
         * Sets the value of the additionalInstitutions property.
         * 
         * @param value
         *     allowed object is
         *     {@link AdditionalInstitutions }
         *     
         */
        public void setAdditionalInstitutions(Programme.Datafields.AdditionalInstitutions value) {
            this.additionalInstitutions = value;
        }

        /**
         * Gets the value of the fieldsofstudy property.
         * 
         * @return
         *     possible object is
         *     {@link Fieldsofstudy }
         *     
         */
        public Programme.Datafields.Fieldsofstudy getFieldsofstudy() {
            return fieldsofstudy;
        }

        /**
         * Sets the value of the fieldsofstudy property.
         * 
         * @param value
         *     allowed object is
         *     {@link Fieldsofstudy }
         *     
         */
        public void setFieldsofstudy(Programme.Datafields.Fieldsofstudy value) {
            this.fieldsofstudy = value;
        }

        /**
         * Gets the value of the givenLanguages property.
         * 
         * @return
         *     possible object is
         *     {@link GivenLanguages }
         *     
         */
        public Programme.Datafields.GivenLanguages getGivenLanguages() {
            return givenLanguages;
        }

        /**
         * Sets the value of the givenLanguages property.
         * 
         * @param value
         *     allowed object is
         *     {@link GivenLanguages }
         *     
         */
        public void setGivenLanguages(Programme.Datafields.GivenLanguages value) {
            this.givenLanguages = value;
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
         *         &lt;element ref="{}institution" maxOccurs="unbounded" minOccurs="0"/>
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
            "institution"
        })
        public static class AdditionalInstitutions {

            // The field has no element name, so each item is written as an institution element,
            // named after the field. Inside AdditionalInstitutions, the name Institution means the
            // nested id-only class, not the top-level azvo.util.qrossroads.Institution.
            protected List<Programme.Datafields.AdditionalInstitutions.Institution> institution;

            /**
             * Gets the value of the institution property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the institution property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getInstitution().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link AdditionalInstitutions.Institution }
             * 
             * 
             */
            public List<Programme.Datafields.AdditionalInstitutions.Institution> getInstitution() {
                // This lazy creation means the getter never returns null. A read-only call still
                // stores an empty list, and an empty list writes no institution items.
                if (institution == null) {
                    institution = new ArrayList<Programme.Datafields.AdditionalInstitutions.Institution>();
                }
                // This returns the list held by this object. With no setter, contents are changed
                // through the returned list, for example with clear() and addAll().
                return this.institution;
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
             *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Institution {

                /**
                 * The id is an optional attribute bound as String through anySimpleType, so it is
                 * not checked to be numeric. In contrast, AdditionalLocations.Location.globalId
                 * and Language.id are BigInteger. A missing attribute gives null, and a null id is
                 * left out on marshal.
                 */
                @XmlAttribute(name = "id")
                @XmlSchemaType(name = "anySimpleType")
                protected String id;

                /**
                 * Gets the value of the id property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getId() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setId(String value) {
                    this.id = value;
                }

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
         *         &lt;element ref="{}location" maxOccurs="unbounded" minOccurs="0"/>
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
            "location"
        })
        public static class AdditionalLocations {

            // Each item is written as a location element, named after the field. Inside
            // AdditionalLocations, the name Location means the nested class holding only
            // global_id, not the top-level azvo.util.qrossroads.Location.
            protected List<Programme.Datafields.AdditionalLocations.Location> location;

            /**
             * Gets the value of the location property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the location property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLocation().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link AdditionalLocations.Location }
             * 
             * 
             */
            public List<Programme.Datafields.AdditionalLocations.Location> getLocation() {
                // This lazy creation means the getter never returns null. An empty list writes no
                // location items inside additional_locations.
                if (location == null) {
                    location = new ArrayList<Programme.Datafields.AdditionalLocations.Location>();
                }
                return this.location;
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
             *       &lt;attribute name="global_id" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Location {

                /**
                 * The global_id attribute is an optional xs:integer held as BigInteger with no
                 * size limit. It is null when absent and is then not written.
                 */
                @XmlAttribute(name = "global_id")
                protected BigInteger globalId;

                /**
                 * Gets the value of the globalId property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link BigInteger }
                 *     
                 */
                public BigInteger getGlobalId() {
                    return globalId;
                }

                /**
                 * Sets the value of the globalId property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link BigInteger }
                 *     
                 */
                public void setGlobalId(BigInteger value) {
                    this.globalId = value;
                }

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
         *         &lt;element ref="{}fieldofstudy" maxOccurs="unbounded"/>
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
            "fieldofstudy"
        })
        public static class Fieldsofstudy {

            // The required flag together with an unbounded list means the schema wants at least
            // one fieldofstudy. An empty list still marshals, with no children, and only a
            // marshaller with a Schema set rejects it.
            @XmlElement(required = true)
            protected List<Programme.Datafields.Fieldsofstudy.Fieldofstudy> fieldofstudy;

            /**
             * Gets the value of the fieldofstudy property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the fieldofstudy property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getFieldofstudy().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Fieldsofstudy.Fieldofstudy }
             * 
             * 
             */
            public List<Programme.Datafields.Fieldsofstudy.Fieldofstudy> getFieldofstudy() {
                // This lazy creation means the getter never returns null, but the list it creates
                // is empty. Add at least one item so the result meets the schema.
                if (fieldofstudy == null) {
                    fieldofstudy = new ArrayList<Programme.Datafields.Fieldsofstudy.Fieldofstudy>();
                }
                return this.fieldofstudy;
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
             *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Fieldofstudy {

                /**
                 * The code attribute is required by the schema. Without schema validation, an
                 * element lacking it unmarshals with code null, and a null code is not written on
                 * marshal.
                 */
                @XmlAttribute(name = "code", required = true)
                protected String code;

                /**
                 * Gets the value of the code property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getCode() {
                    return code;
                }

                /**
                 * Sets the value of the code property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setCode(String value) {
                    this.code = value;
                }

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
         *         &lt;element ref="{}language" maxOccurs="unbounded"/>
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
            "language"
        })
        public static class GivenLanguages {

            // As with fieldsofstudy, the schema wants at least one language item, but an empty
            // list still marshals without error unless a Schema is set.
            @XmlElement(required = true)
            protected List<Programme.Datafields.GivenLanguages.Language> language;

            /**
             * Gets the value of the language property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the language property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLanguage().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GivenLanguages.Language }
             * 
             * 
             */
            public List<Programme.Datafields.GivenLanguages.Language> getLanguage() {
                // This lazy creation means the getter never returns null. A newly created
                // GivenLanguages starts with an empty list.
                if (language == null) {
                    language = new ArrayList<Programme.Datafields.GivenLanguages.Language>();
                }
                return this.language;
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
             *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Language {

                /**
                 * The id attribute is an optional xs:integer held as BigInteger. It is null when
                 * absent and is then left off the language element.
                 */
                @XmlAttribute(name = "id")
                protected BigInteger id;

                /**
                 * Gets the value of the id property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link BigInteger }
                 *     
                 */
                public BigInteger getId() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link BigInteger }
                 *     
                 */
                public void setId(BigInteger value) {
                    this.id = value;
                }

            }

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

        // This has the same shape as Institution.Keyfields and Location.Keyfields but is a
        // separate class. The owner reference is text and the object reference is an integer.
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

        // Items are written as optional_datafield elements in list order. The optional_datafields
        // wrapper element comes from this enclosing class.
        @XmlElement(name = "optional_datafield")
        protected List<Programme.OptionalDatafields.OptionalDatafield> optionalDatafield;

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
        public List<Programme.OptionalDatafields.OptionalDatafield> getOptionalDatafield() {
            // This lazy creation means the getter never returns null, and an empty list writes no
            // items, which the schema allows (minOccurs 0).
            if (optionalDatafield == null) {
                optionalDatafield = new ArrayList<Programme.OptionalDatafields.OptionalDatafield>();
            }
            // This returns the list held by this object, so changes made through it are
            // marshalled. There is no setter, so replace the contents with clear() followed by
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

            // Nothing here checks that field ids are unique within one list, so duplicates are
            // kept in order. Both children are required but stay null when missing unless schema
            // validation is on.
            @XmlElement(name = "field_id", required = true)
            protected BigInteger fieldId;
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
