/*
 * Edits one Pred2010 row in a free form. Newline calls split the fields into rows: the orgJed code
 * and name, the subject code, abbreviation and name, then ECTS points and the comment. The wrapper
 * is built with an expand constraint whose attach pattern names the orgJed path, the same
 * sub-wrapper whose nazOrgJed column sits next to the code. Before an insert, beforeInsert
 * prefills F.sifOrgJed when Globals reports a single org unit.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.app.standalone.gui.util.Globals;
import azvo.db.wrapper.basic.Pred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class Pred2010Form extends FreeForm {
  protected Pred2010Wrapper pred2010;

  public Pred2010Form(FormFrame parentFrame) {
    super(parentFrame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The path /pred2010/orgJed matches the pred2010.orgJed member used by the F.orgJedNazOrgJed
    // binding; change the two together.
    rwec.setAttachPattern("/pred2010/orgJed");
    setWrapper(pred2010 = new Pred2010Wrapper(rwec));
    pred2010.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
    addFormField(sifOrgJedFF, pred2010.sifOrgJed);
    sifOrgJedFF.setDefaultToolTip("Šifra");

    FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "", "", 34, this);
    addFormField(orgJedNazOrgJedFF, pred2010.orgJed.nazOrgJed);
    orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();
    FormField sifPredFF = new TextFormField("F.sifPred", "Predmet", "", 4, this);
    addFormField(sifPredFF, pred2010.sifPred);
    sifPredFF.setDefaultToolTip("Šifra");

    FormField kratPredFF = new TextFormField("F.kratPred", "", "", 5, this);
    addFormField(kratPredFF, pred2010.kratPred);
    kratPredFF.setDefaultToolTip("Kratica");

    FormField nazPredFF = new TextFormField("F.nazPred", "", "", 28, this);
    addFormField(nazPredFF, pred2010.nazPred);
    nazPredFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();
    FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 4, this);
    addFormField(ECTSBodFF, pred2010.ECTSBod);
    ECTSBodFF.setDefaultToolTip("Broj ECTS bodova koje predmet nosi");

    simpleLayoutAddNewline();
    FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 39, this);
    addFormField(komentarPredFF, pred2010.komentarPred);
    komentarPredFF.setDefaultToolTip("Komentar uz predmet");

  }

  /**
   * Does anything only when Globals.isOnlyOrgJed() is true; otherwise F.sifOrgJed is left
   * untouched. The code is taken from Globals.getSifOnlyOrgJed() as an int. wrapperToForm is
   * called after setValue, and focus then moves to F.sifPred, past the field already filled.
   */
  protected void beforeInsert() {
    if (Globals.isOnlyOrgJed()) {
      // Looks the field up by its form name, so F.sifOrgJed must stay the name given in
      // setDefaultFormFields.
      setValue(getFormField("F.sifOrgJed"), Globals.getSifOnlyOrgJed().getIntValue());
      wrapperToForm();
      moveFocus("F.sifPred");
    }
  }
}
