/*
 * Builds a grid list of StudProgPred2010Wrapper rows. setDefaultWrapper sets an expand constraint,
 * creates the wrapper with it and sets the fetch list, before any fields are bound.
 * setDefaultFormFields then adds eight text columns and two combo-box columns. Text columns read
 * the row itself and the related pred2010 and pred2010.orgJed wrappers. Each combo box stores
 * short codes while showing Croatian labels.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class StudProgPred2010ListaForm extends GridForm {

    /**
     * Root wrapper of the grid; null until setDefaultWrapper, and read by every binding in
     * setDefaultFormFields.
     */
    protected StudProgPred2010Wrapper studProgPred2010;
    
    public StudProgPred2010ListaForm(FormFrame frame) {
        // Passes a null title; all setup happens in the two-argument constructor.
        this(frame, null);
    }
    
    public StudProgPred2010ListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();   // ovdje se treba postaviti pocetni row wrapper tj. root
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Two attach paths joined by '|': pred2010 with its orgJed, and mjestoIzvStudProg. The
        // nazOrgJed column below is read through pred2010.orgJed, one of these paths.
        rwec.setAttachPattern("/studProgPred2010/pred2010/orgJed|/studProgPred2010/mjestoIzvStudProg");
    
        
        // The constraint is given to the wrapper's constructor, and setDefaultOrderBy runs only
        // after that.
        setWrapper(studProgPred2010 = new StudProgPred2010Wrapper(rwec));
        studProgPred2010.setDefaultOrderBy();
        
        // The fetch list holds the root wrapper plus pred2010, pred2010.orgJed and
        // mjestoIzvStudProg, the same related wrappers named in the attach pattern.
        setFetchFields(new Object[] {studProgPred2010, studProgPred2010.pred2010, 
            studProgPred2010.pred2010.orgJed, studProgPred2010.mjestoIzvStudProg});
    }

    public void setDefaultFormFields() {
        // komponente forme
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, studProgPred2010.sifStudProg);
        
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 4, this);
        addFormField(oznDrzavaFF, studProgPred2010.oznDrzava);
        
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 7, this);
        addFormField(postOznFF, studProgPred2010.postOzn);
       
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, studProgPred2010.sifPred);

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, studProgPred2010.sifOrgJed);
       
        FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv visokog učilišta", "", 14, this);
        addFormField(nazOrgJedFF, studProgPred2010.pred2010.orgJed.nazOrgJed);       
        
        FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 10, this);
        addFormField(nazPredFF, studProgPred2010.pred2010.nazPred);
        
        FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS bodovi", "", 6, this);
        addFormField(ECTSBodFF, studProgPred2010.pred2010.ECTSBod);

        String[] values = {"O", "I"};
        String[] display = {"Obvezan", "Izborni"};
        
        FormField oznObvIzbFF = new ComboBoxFormField("F.oznObvIzb", "Obvezan/izborni", "", 2, values, display, "O", false, this);
        addFormField(oznObvIzbFF, studProgPred2010.oznObvIzb);
        
        String[] valuesDN = {"T", "F"};
        String[] displayValuesDN = {"Da", "Ne"};
        
        // Both icons are loaded from the classpath through the system class loader and then
        // rescaled: the no icon to 12 by 12 pixels, the yes icon to 15 by 15.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
        
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        // The icon order follows valuesDN, so T goes with yesIcon and F with noIcon; F is passed
        // as the default code.
        Icon[] icons = {yesIcon, noIcon};
        FormField evidentiranNastavnikFF = new ComboBoxFormField("F.evidentiraneGrupe", "Evidentirane sve grupe", "", 2, valuesDN, displayValuesDN, icons, "F", false, false, this);
        addFormField(evidentiranNastavnikFF, studProgPred2010.evidentiraneGrupe);
        
    }
}
