/*
 * Shows one user record with the user's organisational unit as a free form, backed by an
 * RtOsobaUstWrapper. The constructor builds the wrapper first, then binds each text field, and
 * calls addToForm last. Fields read the row's login_name and sifOrgJed, values reached through its
 * sysuser member (role name, description) and many columns reached through its orgJed member. No
 * fetch fields are set here, unlike in the list form. A simpleLayoutAddNewline call follows each
 * field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RtOsobaUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma korisnika i njegove organizacijske jedinice
 */
public class RtOsobaUstForm
        extends FreeForm
{

    /**
     * Assigned in setDefaultWrapper and dereferenced by setDefaultFormFields, together with its
     * sysuser and orgJed members.
     */
    protected RtOsobaUstWrapper rtOsobaUst;

    public RtOsobaUstForm(FormFrame frame)
    {
        super(frame);
        // setDefaultFormFields reads rtOsobaUst, so this call has to run first; reversed, binding
        // fails with a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper()
    {
        // One instance serves both the field and the form, so the bindings below target the
        // wrapper the form uses.
        setWrapper(rtOsobaUst = new RtOsobaUstWrapper());
        rtOsobaUst.setDefaultOrderBy();
    }

    /**
     * The keys keep the bound path's spelling, so login_name keeps its underscore in F.login_name,
     * while sysuser.roleName becomes F.sysuserRoleName.
     */
    @Override
    public void setDefaultFormFields()
    {
        FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 24, this);
        addFormField(login_nameFF, rtOsobaUst.login_name);
        simpleLayoutAddNewline();

        FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 24, this);
        // The role name and description come from the linked sysuser, not from the row itself.
        addFormField(sysuserRoleNameFF, rtOsobaUst.sysuser.roleName);
        simpleLayoutAddNewline();

        FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "Opis", "", 30, this);
        addFormField(sysuserDescriptionFF, rtOsobaUst.sysuser.description);
        simpleLayoutAddNewline();

        //organizacijska jedinica
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 4, this);
        // sifOrgJed is the row's own code; every later field reads the linked orgJed.
        addFormField(sifOrgJedFF, rtOsobaUst.sifOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(orgJedKratOrgJedFF, rtOsobaUst.orgJed.kratOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(orgJedSifVrOrgJedFF, rtOsobaUst.orgJed.sifVrOrgJed);
        simpleLayoutAddNewline();

        // The parent, name-source and home unit fields each show an organisational unit code from
        // orgJed, not a name.
        FormField orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(orgJedSifNadOrgJedFF, rtOsobaUst.orgJed.sifNadOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(orgJedSifGenOrgJedFF, rtOsobaUst.orgJed.sifGenOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(orgJedSifMatOrgJedFF, rtOsobaUst.orgJed.sifMatOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(orgJedEmailOrgJedFF, rtOsobaUst.orgJed.emailOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(orgJedUrlOrgJedFF, rtOsobaUst.orgJed.urlOrgJed);
        simpleLayoutAddNewline();

        FormField orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(orgJedTelOrgJedFF, rtOsobaUst.orgJed.telOrgJed);
        simpleLayoutAddNewline();

        // This field is labelled "Mjesto" but bound to orgJed.oznDrzava. The following postOzn
        // field has an empty label.
        FormField orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(orgJedOznDrzavaFF, rtOsobaUst.orgJed.oznDrzava);
        simpleLayoutAddNewline();

        FormField orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "", "", 9, this);
        addFormField(orgJedPostOznFF, rtOsobaUst.orgJed.postOzn);
        simpleLayoutAddNewline();

        FormField orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(orgJedUlicaBrFF, rtOsobaUst.orgJed.ulicaBr);
        simpleLayoutAddNewline();

    }

}
