/*
 * Builds a grid form over OrgJedWrapper rows. The constructor first creates and configures the
 * wrapper, then binds one text field to each listed wrapper member, then calls addToForm. Both
 * setup methods work through the shared orgJed field, so setDefaultWrapper must run before
 * setDefaultFormFields. In the other order the field bindings would dereference a null wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OrgJedListaForm extends GridForm {
    /**
     * Set once in setDefaultWrapper and read by every addFormField call in setDefaultFormFields;
     * it is null until the first of these runs.
     */
    protected OrgJedWrapper orgJed;
    
    public OrgJedListaForm(FormFrame frame) {
        super(frame);
        
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern lists six paths under /orgJed, separated by '|'. It reaches the wrapper only
        // through this constraint, so editing it changes how the wrapper is built but not which
        // form fields exist below.
        rwec.setAttachPattern("/orgJed/nadOrgJed|/orgJed/genOrgJed|/orgJed/matOrgJed|/orgJed/mjesto|/orgJed/vrstaVU|/orgJed/vrOrgJed");
        
        // The assignment inside the call stores the new wrapper in orgJed and passes that same
        // instance to setWrapper, so the form and the field bindings share one object.
        setWrapper(this.orgJed = new OrgJedWrapper(rwec));

        // Default ordering is applied to the shared instance after it has been handed to
        // setWrapper.
        this.orgJed.setDefaultOrderBy();
        
        // The fetch list holds a single element, the wrapper itself.
        setFetchFields(new Object[] {this.orgJed});
    }

    public void setDefaultFormFields() {
        // Each field repeats one pattern: a TextFormField whose first argument is "F." plus the
        // bound member's name, then addFormField pairing it with that member of orgJed. Adding a
        // column needs both lines and a distinct name.
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra organizacijske jedinice", "", 4, this);
        addFormField(sifOrgJedFF, this.orgJed.sifOrgJed);
        FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra iz upisnika", "", 4, this);
        addFormField(sifOrgJedUpisnikFF, this.orgJed.sifOrgJedUpisnik);
        FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(kratOrgJedFF, this.orgJed.kratOrgJed);
        FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(sifVrOrgJedFF, this.orgJed.sifVrOrgJed);
        FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(sifNadOrgJedFF, this.orgJed.sifNadOrgJed);
        FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(sifGenOrgJedFF, this.orgJed.sifGenOrgJed);
        FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(sifMatOrgJedFF, this.orgJed.sifMatOrgJed);
        FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", "E-mail", "", 22, this);
        addFormField(emailOrgJedFF, this.orgJed.emailOrgJed);
        FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", "URL", "", 30, this);
        addFormField(urlOrgJedFF, this.orgJed.urlOrgJed);
        FormField telOrgJedFF = new TextFormField("F.telOrgJed", "Telefonski broj", "", 22, this);
        addFormField(telOrgJedFF, this.orgJed.telOrgJed);
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this);
        addFormField(oznDrzavaFF, this.orgJed.oznDrzava);
        // This field passes an empty label, and the "Mjesto" label sits on the oznDrzava field
        // just above it.
        FormField postOznFF = new TextFormField("F.postOzn", "", "", 9, this);
        addFormField(postOznFF, this.orgJed.postOzn);
        FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Adresa", "", 30, this);
        addFormField(ulicaBrFF, this.orgJed.ulicaBr);
        FormField orgJedAktivanFF = new TextFormField("F.orgJedAktivan", "Ustanova aktivna", "", 1, this);
        addFormField(orgJedAktivanFF, this.orgJed.orgJedAktivan);
        FormField instGlobalIDFF = new TextFormField("F.instGlobalID", "Globalni ID ustanove (Qrossroads)", "", 6, this);
        addFormField(instGlobalIDFF, this.orgJed.instGlobalID);
    }
}
