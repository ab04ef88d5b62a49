/*
 * Lists users and their organisational units in a grid backed by an RtOsobaUstWrapper. It binds
 * the same columns, labels and keys as the single-record user form, but without the newline calls.
 * It also names a fetch list of the row, its sysuser and its orgJed. The constructor runs
 * setDefaultWrapper, then setDefaultFormFields, then addToForm, in that order.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RtOsobaUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Lista korisnika i njihovih organizacijskih jedinica
 */
public class RtOsobaUstListaForm
        extends GridForm
{

    /**
     * Set in setDefaultWrapper; the columns below read from it, its sysuser and its orgJed.
     */
    protected RtOsobaUstWrapper rtOsobaUst;

    public RtOsobaUstListaForm(FormFrame frame)
    {
        super(frame);
        // Has to run before setDefaultFormFields, which dereferences rtOsobaUst.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper()
    {
        setWrapper(rtOsobaUst = new RtOsobaUstWrapper());
        rtOsobaUst.setDefaultOrderBy();
        // Every column bound in setDefaultFormFields comes from one of these three objects, so
        // this list and the bindings are kept in step.
        setFetchFields(new Object[]
        {
            rtOsobaUst,
            rtOsobaUst.sysuser,
            rtOsobaUst.orgJed
        });
    }

    @Override
    public void setDefaultFormFields()
    {
        // The keys, labels and column order mirror RtOsobaUstForm. F.login_name keeps the
        // underscore of the bound field name.
        FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 24, this);
        addFormField(login_nameFF, rtOsobaUst.login_name);

        FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 24, this);
        addFormField(sysuserRoleNameFF, rtOsobaUst.sysuser.roleName);

        FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "Opis", "", 30, this);
        addFormField(sysuserDescriptionFF, rtOsobaUst.sysuser.description);

        //organizacijska jedinica
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 4, this);
        // The row's own unit code comes first; every following column is read through orgJed.
        addFormField(sifOrgJedFF, rtOsobaUst.sifOrgJed);

        FormField orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(orgJedKratOrgJedFF, rtOsobaUst.orgJed.kratOrgJed);

        FormField orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(orgJedSifVrOrgJedFF, rtOsobaUst.orgJed.sifVrOrgJed);

        FormField orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(orgJedSifNadOrgJedFF, rtOsobaUst.orgJed.sifNadOrgJed);

        FormField orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(orgJedSifGenOrgJedFF, rtOsobaUst.orgJed.sifGenOrgJed);

        FormField orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(orgJedSifMatOrgJedFF, rtOsobaUst.orgJed.sifMatOrgJed);

        FormField orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(orgJedEmailOrgJedFF, rtOsobaUst.orgJed.emailOrgJed);

        FormField orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(orgJedUrlOrgJedFF, rtOsobaUst.orgJed.urlOrgJed);

        FormField orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(orgJedTelOrgJedFF, rtOsobaUst.orgJed.telOrgJed);

        // The column labelled "Mjesto" is bound to orgJed.oznDrzava, and the postOzn column after
        // it has an empty label.
        FormField orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(orgJedOznDrzavaFF, rtOsobaUst.orgJed.oznDrzava);

        FormField orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "", "", 9, this);
        addFormField(orgJedPostOznFF, rtOsobaUst.orgJed.postOzn);

        FormField orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(orgJedUlicaBrFF, rtOsobaUst.orgJed.ulicaBr);

    }

}
