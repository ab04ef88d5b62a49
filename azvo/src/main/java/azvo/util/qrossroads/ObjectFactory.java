package azvo.util.qrossroads;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry annotation marks this as the factory JAXB looks for when a context is built from
 * the package name. Its create methods are how that context learns about each nested class. Every
 * method returns a new, empty instance, with scalar fields null and list fields null until their
 * getter is first called.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: azvo.util.qrossroads
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Programme }
     * 
     */
    public Programme createProgramme() {
        return new Programme();
    }

    /**
     * Create an instance of {@link Location }
     * 
     */
    public Location createLocation() {
        return new Location();
    }

    /**
     * Create an instance of {@link Institution }
     * 
     */
    public Institution createInstitution() {
        return new Institution();
    }

    /**
     * Create an instance of {@link Institution.OptionalDatafields }
     * 
     */
    public Institution.OptionalDatafields createInstitutionOptionalDatafields() {
        return new Institution.OptionalDatafields();
    }

    /**
     * Create an instance of {@link Programme.OptionalDatafields }
     * 
     */
    public Programme.OptionalDatafields createProgrammeOptionalDatafields() {
        return new Programme.OptionalDatafields();
    }

    /**
     * Create an instance of {@link Programme.Datafields }
     * 
     */
    public Programme.Datafields createProgrammeDatafields() {
        return new Programme.Datafields();
    }

    /**
     * Create an instance of {@link Programme.Datafields.GivenLanguages }
     * 
     */
    public Programme.Datafields.GivenLanguages createProgrammeDatafieldsGivenLanguages() {
        // The schema needs at least one item inside given_languages and fieldsofstudy. An instance
        // from this method or the Fieldsofstudy one must get an item added before it marshals to a
        // document that passes schema validation.
        return new Programme.Datafields.GivenLanguages();
    }

    /**
     * Create an instance of {@link Programme.Datafields.Fieldsofstudy }
     * 
     */
    public Programme.Datafields.Fieldsofstudy createProgrammeDatafieldsFieldsofstudy() {
        return new Programme.Datafields.Fieldsofstudy();
    }

    /**
     * Create an instance of {@link Programme.Datafields.AdditionalInstitutions }
     * 
     */
    public Programme.Datafields.AdditionalInstitutions createProgrammeDatafieldsAdditionalInstitutions() {
        return new Programme.Datafields.AdditionalInstitutions();
    }

    /**
     * Create an instance of {@link Programme.Datafields.AdditionalLocations }
     * 
     */
    public Programme.Datafields.AdditionalLocations createProgrammeDatafieldsAdditionalLocations() {
        return new Programme.Datafields.AdditionalLocations();
    }

    /**
     * Create an instance of {@link Programme.Keyfields }
     * 
     */
    public Programme.Keyfields createProgrammeKeyfields() {
        return new Programme.Keyfields();
    }

    /**
     * Create an instance of {@link Location.Keyfields }
     * 
     */
    public Location.Keyfields createLocationKeyfields() {
        return new Location.Keyfields();
    }

    /**
     * Create an instance of {@link Location.Datafields }
     * 
     */
    public Location.Datafields createLocationDatafields() {
        return new Location.Datafields();
    }

    /**
     * Create an instance of {@link Institution.Keyfields }
     * 
     */
    public Institution.Keyfields createInstitutionKeyfields() {
        return new Institution.Keyfields();
    }

    /**
     * Create an instance of {@link Institution.Datafields }
     * 
     */
    public Institution.Datafields createInstitutionDatafields() {
        return new Institution.Datafields();
    }

    /**
     * Create an instance of {@link Institution.OptionalDatafields.OptionalDatafield }
     * 
     */
    public Institution.OptionalDatafields.OptionalDatafield createInstitutionOptionalDatafieldsOptionalDatafield() {
        return new Institution.OptionalDatafields.OptionalDatafield();
    }

    /**
     * Create an instance of {@link Programme.OptionalDatafields.OptionalDatafield }
     * 
     */
    public Programme.OptionalDatafields.OptionalDatafield createProgrammeOptionalDatafieldsOptionalDatafield() {
        return new Programme.OptionalDatafields.OptionalDatafield();
    }

    /**
     * Create an instance of {@link Programme.Datafields.GivenLanguages.Language }
     * 
     */
    public Programme.Datafields.GivenLanguages.Language createProgrammeDatafieldsGivenLanguagesLanguage() {
        return new Programme.Datafields.GivenLanguages.Language();
    }

    /**
     * Create an instance of {@link Programme.Datafields.Fieldsofstudy.Fieldofstudy }
     * 
     */
    public Programme.Datafields.Fieldsofstudy.Fieldofstudy createProgrammeDatafieldsFieldsofstudyFieldofstudy() {
        return new Programme.Datafields.Fieldsofstudy.Fieldofstudy();
    }

    /**
     * Create an instance of {@link Programme.Datafields.AdditionalInstitutions.Institution }
     * 
     */
    public Programme.Datafields.AdditionalInstitutions.Institution createProgrammeDatafieldsAdditionalInstitutionsInstitution() {
        // This item type, like the one from the next method, holds only an id attribute. It is a
        // different class from the top-level Institution and Location returned by
        // createInstitution and createLocation, even though the XML element names match.
        return new Programme.Datafields.AdditionalInstitutions.Institution();
    }

    /**
     * Create an instance of {@link Programme.Datafields.AdditionalLocations.Location }
     * 
     */
    public Programme.Datafields.AdditionalLocations.Location createProgrammeDatafieldsAdditionalLocationsLocation() {
        return new Programme.Datafields.AdditionalLocations.Location();
    }

}
