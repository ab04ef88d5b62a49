/*
 * Shows audits of institutions in a grid form, where a new audit row also gets an optional visit
 * period. The constructor first builds the wrapper, then the form fields, and then calls
 * addToForm, and each field is bound to a member of the auditUst wrapper. On insert,
 * beforeInsertRow gives the row a fixed starting status, and afterInsertRow asks for visit dates
 * in OdabirDatumaPosjeteDialog and stores them as a PosjetaAuditUstWrapper row. The field-change
 * hooks attach a person lookup to the two coordinator fields.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.AuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.calendar.CalendarDialog;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AuditUstListaForm extends GridForm {
	protected AuditUstWrapper auditUst;
	
	/* Skupni konstruktor */
	public AuditUstListaForm(FormFrame frame, String title) {
		// The order matters: setDefaultFormFields reads members of auditUst, so setDefaultWrapper
		// must run first, and addToForm needs the finished field list.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Postavljanje wrapper objekta 
	 */
	public void setDefaultWrapper() {
		// The attach pattern lists which related rows are joined to each audit row, so the joined
		// names and codes can be shown next to the audit's own columns.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
				"/auditUst" +
				"|/auditUst/vrAudit" +
				"|/auditUst/statAudit" +
				"|/auditUst/statAudit/fazaAudit" +
				"|/auditUst/orgJed" +
				"|/auditUst/osobaKoordinatorOOK" +
				"|/auditUst/osobaKoordinatorUst" +
				"|/auditUst/godisnjiPlanAudit" +
				"|/auditUst/jezik"
		);
		
		// The new wrapper is kept in auditUst and also registered as the form's wrapper, so later
		// code can use either reference to reach the same object.
		setWrapper(auditUst = new AuditUstWrapper(rwec));
		// Rows are listed by the organisational unit's name, which the form labels as the
		// institution name.
		auditUst.setOrderBy(new WrapperField[] {auditUst.orgJed.nazOrgJed});
		// Only the wrappers listed here are fetched; the fields below read names and descriptions
		// from these joined wrappers.
		setFetchFields(new Object[] {	
				auditUst,
				auditUst.vrAudit,
				auditUst.statAudit,
				auditUst.statAudit.fazaAudit,
				auditUst.orgJed,
				auditUst.osobaKoordinatorOOK,
				auditUst.osobaKoordinatorUst,
				auditUst.jezik
		});
		
	}
	
	/**
	 * Postavljanja objekata na formu 
	 */
	public void setDefaultFormFields() {
		// The "F." keys are how the later hooks find fields through getFormField, so renaming a
		// key here means changing every lookup of it.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditUst.sifAuditUst, false, true);
		
		FormField godinaFF = new TextFormField("F.godina", "Godina usvajanja", "", 4, this);
    	addFormField(godinaFF, auditUst.godina, false, true);
		
		FormField sifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove", "", 8, this);
		addFormField(sifUstanovaFF, auditUst.sifUstanova, true, false);
		
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv ustanove", "", 30, this);
		addFormField(orgJedNazOrgJedFF, auditUst.orgJed.nazOrgJed, true, false);
		
		// Catalog combo: it stores the type code and shows its description, and its entries are
		// sorted by code in ascending order.
		ComboBoxFormField sifVrAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrAudit", "Vrsta prosudbe", "", 10,
				auditUst.vrAudit.sifVrAudit, auditUst.vrAudit.opisVrAudit, false, true, 
				new WrapperField[] {auditUst.vrAudit.sifVrAudit}, new String[] {"ASC"}, null, this);;
	      addFormField(sifVrAuditFF, auditUst.sifVrAudit, true, false);
	      
	      // Unlike the other combos, the language list is sorted by defJezik rather than by its
	      // own code.
	      ComboBoxFormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznJezik", "Jezik prosudbe", "", 4,
				auditUst.jezik.oznJezik, auditUst.jezik.nazJezik, false, true,
				new WrapperField[] {auditUst.jezik.defJezik}, new String[] {"ASC"}, null, this);;
	      addFormField(oznJezikFF, auditUst.oznJezik);
		
		ComboBoxFormField sifStatAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatAudit", "Trenutni status prosudbe", "", 10,
				auditUst.statAudit.sifStatAudit, auditUst.statAudit.opisStatAudit, false, true, 
				new WrapperField[] {auditUst.statAudit.sifStatAudit}, new String[] {"ASC"}, null, this);;
	      addFormField(sifStatAuditFF, auditUst.sifStatAudit, true, false);
		// The status cannot be typed or changed here, because beforeInsertRow sets it for every
		// new row.
		sifStatAuditFF.setUpdateEnabled(false);
		sifStatAuditFF.setInputEnabled(false);
		
		ComboBoxFormField sifFazaAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifFazaAudit", "Trenutna faza prosudbe", "", 10,
				auditUst.statAudit.fazaAudit.sifFazaAudit, auditUst.statAudit.fazaAudit.nazFazaAudit, false, true, 
				new WrapperField[] {auditUst.statAudit.fazaAudit.sifFazaAudit}, new String[] {"ASC"}, null, this);;
	      // The phase is bound to the status's phase code, so it comes from the chosen status
	      // rather than from the audit row itself.
	      addFormField(sifFazaAuditFF, auditUst.statAudit.sifFazaAudit, true, false);
		
		FormField oznKoordinatorFF = new TextFormField("F.oznKoordinator", "Koordinator prosudbe", "", 4, this);
		addFormField(oznKoordinatorFF, auditUst.oznKoordinator, true, false);
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "Ime koord. prosudbe", "", 15, this);
		addFormField(osobaImeOsobaFF, auditUst.osobaKoordinatorOOK.imeOsoba, true, false);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "Prezime koord. prosudbe", "", 15, this);
		addFormField(osobaPrezOsobaFF, auditUst.osobaKoordinatorOOK.prezOsoba, true, false);

		FormField oznKoordinatorUstFF = new TextFormField("F.oznKoordinatorUst", "Koordinator ust.", "", 4, this);
		addFormField(oznKoordinatorUstFF, auditUst.oznKoordinatorUst);
		FormField osobaUstImeOsobaFF = new TextFormField("F.osobaUstImeOsoba", "Ime koord. ust.", "", 15, this);
		addFormField(osobaUstImeOsobaFF, auditUst.osobaKoordinatorUst.imeOsoba);
		FormField osobaUstPrezOsobaFF = new TextFormField("F.osobaUstPrezOsoba", "Prezime koord. ust.", "", 15, this);
		addFormField(osobaUstPrezOsobaFF, auditUst.osobaKoordinatorUst.prezOsoba);
		
		String[] valuesDN = new String[] { "D", "N" };
		String[] displayValuesDN = new String[] { "Da", "Ne" };
		
      // The icons are loaded from the classpath and scaled to 12 and 15 pixels, so they fit the
      // height of a combo row.
      ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
      noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
      ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
      yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
	      	    	 
	      	// The stored values are "D"/"N", shown as "Da"/"Ne", and a new row starts at "D", so
	      	// messages are generated by default.
	      	FormField porukeSeSaljuFF = new ComboBoxFormField("F.porukeSeSalju", "Generiranje poruka", "", 2, valuesDN, displayValuesDN, 
	      		   	new Icon[] { yesIcon, noIcon }, "D", false, false, this);
	      	addFormField(porukeSeSaljuFF, auditUst.porukeSeSalju);
	}
	
	
	
	  @Override
	  protected void beforeInsertRow() {
		
	    // Every new audit starts with status code 1, since the status combo is disabled for input.
	    getFormField("F.sifStatAudit").getWrapperField().setValue(1.0);
	    
	    try {
	      // The integrity check uses the status code to fill in the joined status data; if it
	      // fails, the SQL error is only shown and the insert preparation goes on.
	      this.wrapper.checkRefInt(getFormField("F.sifStatAudit").getWrapperField());
	    }
	    catch (SQLException e) {
	      setMessage(e);
	    }
	    
	    // The wrapper values set above are pushed to the form before the superclass continues, so
	    // the user sees the preset status.
	    this.wrapperToForm();
	    super.beforeInsertRow();
	  }
	
	  @Override
	  protected void afterInsertRow() {
	    
	    Calendar ponudiDatumPosjete = Calendar.getInstance();
	    ponudiDatumPosjete.add(Calendar.MONTH, 3);
	    // isCanceled is read after setVisible returns. When the user cancels, no visit row is
	    // written and the audit stays without a visit.
	    OdabirDatumaPosjeteDialog dialog = new OdabirDatumaPosjeteDialog(getParentFrame());
	    dialog.setVisible(true);
	      
	    if (dialog.isCanceled()) {
	      dialog.dispose();
	      return;
	    }
	    
	    PosjetaAuditUstWrapper paw = new PosjetaAuditUstWrapper();
	    // The visit is tied to the key the just-inserted audit now holds in the form. The dates
	    // can still be null, because the dialog does not require them.
	    paw.sifAuditUst.setValue(this.getFormField("F.sifAuditUst").getWrapperField().getIntValue());
	    paw.datumPosjetaOd.setValue(dialog.getDatumPosjeteOd().getDate());
	    paw.datumPosjetaDo.setValue(dialog.getDatumPosjeteDo().getDate());
	    try {
	      paw.insert();
	    }
	    catch (SQLException e) {
	      // A failed visit insert is reported but does not undo the audit insert.
	      setMessage(e);
	    }
	  }
	
	
	  /**
	   * Inserting and updating share one hook, so the coordinator lookups behave the same in both
	   * modes.
	   */
	  public void afterFieldInsert_BeforeCheckIntegrities() {
		
	    afterFieldUpdate_BeforeCheckIntegrities();
	  }
	
	  public void afterFieldUpdate_BeforeCheckIntegrities() {
		
	    // Only the field that has focus gets the person lookup attached, so each call handles at
	    // most the two coordinator fields.
	    if (isFocusedField("F.oznKoordinator")) {
	      OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznKoordinator"), (ClassicFormFrame)this.frame, this);
	    }
	    if (isFocusedField("F.oznKoordinatorUst")) {
	      OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznKoordinatorUst"), (ClassicFormFrame)this.frame, this);
	    }
	  }
	
	  @SuppressWarnings("serial")
	  private class OdabirDatumaPosjeteDialog extends BasicDialog {
	    
	    /**
	     * Both dates stay null until the user picks one; the caller reads them through the getters
	     * after the dialog closes.
	     */
	    private DateField datumPosjeteOd;
	    private DateField datumPosjeteDo;
	    private ControlButton promijeniDatumOdButton;
	    private ControlButton promijeniDatumDoButton;
	    
	    private FormFrame parentFrame;
	    
	    /**
	     * This is set only by cancel(), so closing with OK leaves it false.
	     */
	    private boolean canceled = false;
	    
	    public OdabirDatumaPosjeteDialog(FormFrame parent) {
	      
	      super(parent.getMainFrame(), "Odabir datuma posjete");
	      this.parentFrame = parent;
	      
	      this.datumPosjeteOd = new DateField();
	      // The dates start out null, which lets checkDatesOK accept the first date picked,
	      // whichever end it is.
	      this.datumPosjeteOd.setNull();
	      this.datumPosjeteDo = new DateField();
	      this.datumPosjeteDo.setNull();
	      
	      this.promijeniDatumOdButton = new ControlButton("Datum početka posjete : -");
	      this.promijeniDatumOdButton.addActionListener(new ActionListener() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	          prikaziKalendarOd();
	        }
	      });
	      this.promijeniDatumDoButton = new ControlButton("Datum završetka posjete : -");
	      this.promijeniDatumDoButton.addActionListener(new ActionListener() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	          prikaziKalendarDo();
	        }
	      });
	      
	      // A vertical BoxLayout stacks the text, the spacers and the two buttons, all aligned to
	      // the top left.
	      this.fieldPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
	      this.fieldPanel.setAlignmentY(Component.TOP_ALIGNMENT);
	      this.fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));
	      
	      JLabel text = new JLabel("<HTML>" +
	        "Ukoliko želite možete odabrati datum posjete. Prema datumu posjete " +
	        "<BR>napraviti će se kalendar evidencije dokumenata za audit ustanove." +
	        "<BR>Odabir datuma posjete nije obvezan u ovom trenutku." +
	        "<HTML>");
	      text.setAlignmentX(Component.LEFT_ALIGNMENT);
	      text.setAlignmentY(Component.TOP_ALIGNMENT);
	      this.fieldPanel.add(text);
	      this.fieldPanel.add(Box.createRigidArea(new Dimension(0, 20)));
	      this.fieldPanel.add(promijeniDatumOdButton);
	      this.fieldPanel.add(Box.createRigidArea(new Dimension(0, 5)));
	      this.fieldPanel.add(promijeniDatumDoButton);
	      
	      // Buttons and panels are added before pack, so the packed size covers them.
	      this.addOkCancelButtons();
	      this.finishAdd();
	      
	      this.pack();
	      this.setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
	    }
	    
	    /**
	     * Opens a calendar centred on the screen, starting at today, and applies the chosen start
	     * date only if it does not come after an end date already set.
	     */
	    public void prikaziKalendarOd() {
	      Date tmpDate = CalendarDialog.chooseDate(this.parentFrame.getMainFrame(), GUIApplicationContext.getCenteredOnScreen(this), DateField.getToday());
	      
	      DateField tmpDateField = new DateField();
	      tmpDateField.setValue(tmpDate);
	      
	      // The order is checked before the null test, so a start date after the end date is
	      // refused with a message and nothing changes. For example, with the end at the 5th,
	      // picking the 10th is refused.
	      if (!checkDatesOK(tmpDateField, this.datumPosjeteDo)) {
	        return;
	      }
	      
	      if (tmpDate != null) {
	        this.datumPosjeteOd.setValue(tmpDate);
	        // If no end date exists, the end date is set to the same day. For example, picking the
	        // 10th as the start gives a one-day visit from the 10th to the 10th.
	        if (this.datumPosjeteDo.isNull()) {
	          this.datumPosjeteDo.setValue(this.datumPosjeteOd.getDate());
	          this.promijeniDatumDoButton.setText("Datum završetka posjete : " + this.datumPosjeteDo.getFormatted());
	        }
	        this.promijeniDatumOdButton.setText("Datum početka posjete : " + this.datumPosjeteOd.getFormatted());
	      }
	    }
	    
	    /**
	     * This mirrors prikaziKalendarOd for the end date: the date is checked against the current
	     * start date, and an empty start date is set to the chosen end date.
	     */
	    public void prikaziKalendarDo() {
	      Date tmpDate = CalendarDialog.chooseDate(this.parentFrame.getMainFrame(), GUIApplicationContext.getCenteredOnScreen(this), DateField.getToday());
	      
	      DateField tmpDateField = new DateField();
	      tmpDateField.setValue(tmpDate);
	      
	      if (!checkDatesOK(this.datumPosjeteOd, tmpDateField)) {
	        return;
	      }
	      
	      if (tmpDate != null) {
	        this.datumPosjeteDo.setValue(tmpDate);
	        if (this.datumPosjeteOd.isNull()) {
	          this.datumPosjeteOd.setValue(tmpDate);
	          this.promijeniDatumOdButton.setText("Datuma početka posjete : " + this.datumPosjeteOd.getFormatted());
	        }
	        this.promijeniDatumDoButton.setText("Datuma završetka posjete : " + this.datumPosjeteDo.getFormatted());
	      }
	    }
	    
	    private boolean checkDatesOK(DateField datumOd, DateField datumDo) {
	      // Returns true if either end is empty or the start is on or before the end. Equal dates
	      // are allowed, so a one-day visit passes.
	      if (datumDo.isNull() || datumOd.isNull() || datumOd.getDate().before(datumDo.getDate()) || datumOd.getDate().equals(datumDo.getDate())) {
	        return true;
	      }
	      
	      MessageDialog.information("Datum početka posjete mora biti prije datuma završetka posjete.");
	      return false;
	    }
	    
	    @Override
	    public void pack() {
	      super.pack();
	      Dimension size = this.getSize();
	      if (size.width < 300) {
	        size.width = 300;
	      }
	      if (size.height < 100) {
	        size.height = 100;
	      }
	      this.setSize(size);
	    }
	    
	    @Override
	    public void cancel() {
	      // The flag is set before the superclass closes the dialog, so isCanceled is already true
	      // when afterInsertRow checks it.
	      this.canceled = true;
	      super.cancel();
	    }
	    
	    public final boolean isCanceled() {
	      return this.canceled;
	    }
	    
	    public DateField getDatumPosjeteOd() {
	      return this.datumPosjeteOd;
	    }
	    
	    public DateField getDatumPosjeteDo() {
	      return this.datumPosjeteDo;
	    }
	  }
}
