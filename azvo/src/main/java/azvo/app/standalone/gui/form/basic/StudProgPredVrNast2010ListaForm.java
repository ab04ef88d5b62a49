/*
 * Builds a grid list of StudProgPredVrNast2010Wrapper rows, each showing teaching-type data for a
 * course in a study programme. setDefaultWrapper attaches the related optPred2010 with its vrNast,
 * and studProgPred2010, then sets the matching fetch list. Nine text columns and one yes/no combo
 * box follow, and the constructor and setDefaultWrapper print diagnostics to standard output.
 * After an update commits, the grid looks up the studProgPred2010Lista form from the same frame
 * and refetches it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgPredVrNast2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class StudProgPredVrNast2010ListaForm extends GridForm {

    /**
     * Root wrapper; null until setDefaultWrapper assigns it, and read by every binding below.
     */
    protected StudProgPredVrNast2010Wrapper studProgPredVrNast2010;
    
    public StudProgPredVrNast2010ListaForm(FormFrame frame) {
        this(frame, null);
    }
    
    public StudProgPredVrNast2010ListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();   // ovdje se treba postaviti pocetni row wrapper tj. root
        setDefaultFormFields();
        addToForm();

        // Prints the form name to standard output once setup has finished.
        System.out.println(getName());
    }

    public void setDefaultWrapper() {
        
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Two attach paths: optPred2010 with its vrNast, and studProgPred2010. nazVrNast and
        // satiUkupno below are read through optPred2010.
        rwec.setAttachPattern("/studProgPredVrNast2010/optPred2010/vrNast|/studProgPredVrNast2010/studProgPred2010");
          
        setWrapper(studProgPredVrNast2010 = new StudProgPredVrNast2010Wrapper(rwec));
        // Writes the inherited wrapper's tree to standard output; this runs after setWrapper.
        System.out.println(wrapper.getWrapperTree());
        studProgPredVrNast2010.setDefaultOrderBy();        
       
        // Fetches the root and the studProgPred2010, optPred2010 and optPred2010.vrNast wrappers,
        // the same ones reached by the attach paths.
        setFetchFields(new Object[] {studProgPredVrNast2010, studProgPredVrNast2010.studProgPred2010, 
            studProgPredVrNast2010.optPred2010, studProgPredVrNast2010.optPred2010.vrNast});
    }

    public void setDefaultFormFields() {
        // komponente forme
       
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, studProgPredVrNast2010.sifStudProg);

        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 4, this);
        addFormField(oznDrzavaFF, studProgPredVrNast2010.oznDrzava);
        
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 7, this);
        addFormField(postOznFF, studProgPredVrNast2010.postOzn);
        
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, studProgPredVrNast2010.sifPred);
        
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, studProgPredVrNast2010.sifOrgJed);
       
        FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Vrsta nastave", "", 4, this);
        addFormField(oznVrNastFF, studProgPredVrNast2010.oznVrNast);
        
        FormField nazVrNastFF = new TextFormField("F.nazVrNast", "Naziv vrste nastave", "", 10, this);
        addFormField(nazVrNastFF, studProgPredVrNast2010.optPred2010.vrNast.nazVrNast);
       
        FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati ukupno", "", 10, this);
        addFormField(satiUkupnoFF, studProgPredVrNast2010.optPred2010.satiUkupno);
       
        FormField brGrupaFF = new TextFormField("F.brGrupa", "Broj grupa", "", 4, this);
        addFormField(brGrupaFF, studProgPredVrNast2010.brGrupa);
       
        // Codes, labels and icons are listed in the same order: T shows as Da with the 15-pixel
        // yes icon, and F shows as Ne with the 12-pixel no icon. F is passed as the default.
        String[] valuesDN = {"T", "F"};
        String[] displayValuesDN = {"Da", "Ne"};
        
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
        
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        Icon[] icons = {yesIcon, noIcon};
        FormField evidentiranNastavnikFF = new ComboBoxFormField("F.evidentiranNastavnik", "Evidentiran nastavnik", "", 2, valuesDN, displayValuesDN, icons, "F", false, false, this);
        addFormField(evidentiranNastavnikFF, studProgPredVrNast2010.evidentiranNastavnik);
        
    }

    /**
     * After an update from this grid commits, the form registered in the frame as
     * studProgPred2010Lista is refetched. If getForm returned null, this would throw a
     * NullPointerException. If it returned a form that is not a GridForm, the cast would throw a
     * ClassCastException.
     */
    @Override
    protected void afterUpdatePostCommit() {
        ((GridForm) frame.getForm("studProgPred2010Lista")).refetch();
        
    }
    
}
