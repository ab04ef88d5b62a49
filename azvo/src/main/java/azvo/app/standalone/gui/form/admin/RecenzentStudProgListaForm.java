/*
 * Manages reviewer assignments to study programmes: rtOsobaStudProg rows restricted to role code
 * 2, joined with the programme and the person. Each constructor binds the wrapper, then the
 * fields, then calls addToForm. Before a row is written its role is forced to 2 so that it stays
 * inside the filter. After an insert, the current database user is also recorded against the same
 * programme with role 1 if no such row exists. When a person code is entered, the next ordinal
 * rbrOsoba is computed from the existing maximum, and the person field gets a lookup.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class RecenzentStudProgListaForm extends GridForm {

	/**
	 * Wrapper for the grid, assigned in setDefaultWrapper and read by every field binding and hook
	 * below.
	 */
	protected RtOsobaStudProgWrapper rtOsobaStudProg;
	
	public RecenzentStudProgListaForm(FormFrame frame, String naslov) {
		
		super(frame, naslov);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}
	
	public RecenzentStudProgListaForm(FormFrame frame) {
		
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/rtOsobaStudProg/studProg|/rtOsobaStudProg/osoba");
		setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper(rwec));
		// Only role-2 rows are loaded; beforeInsertRow sets the same value so that new rows match
		// this condition.
		rtOsobaStudProg.getQBEManager().setPredefinedWherePart(" --table--.sifUlogaOsoba = 2 ");
		rtOsobaStudProg.setDefaultOrderBy();
		setFetchFields(new Object[] {
				rtOsobaStudProg,
				rtOsobaStudProg.studProg,
				rtOsobaStudProg.osoba
		});
	}
	
	public void setDefaultFormFields() {
		
    	FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
    	addFormField(sifStudProgFF, rtOsobaStudProg.sifStudProg);

		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
		addFormField(oznOsobaFF, rtOsobaStudProg.oznOsoba);
    	
    	FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 5, this);
    	addFormField(imeOsobaFF, rtOsobaStudProg.osoba.imeOsoba);
    	
    	FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 5, this);
    	addFormField(prezOsobaFF, rtOsobaStudProg.osoba.prezOsoba);
    	
    	// Values and display texts pair by position, e.g. P shows as Prihvaćeno; new rows default
    	// to N.
    	String[] values = {"N", "Z", "P", "O", "R", "E"};
		String[] displayValues = {"Nepoznato", "Zahtjev za prihvaćanjem",  "Prihvaćeno", "Odbijeno",
								  "Prihvaćeno za ponovljenu recenziju", "Nepoznato za ponovljenu recenziju"};
		FormField oznPrihvacenFF = new ComboBoxFormField("F.oznPrihvacen", "Prihvaćanje recenzije", "", 2,  values, displayValues, "N", false, this);
    	addFormField(oznPrihvacenFF, rtOsobaStudProg.oznPrihvacen);		    	

    	FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
    	addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);
    	// The ordinal can't be typed or edited by the user; afterFieldInsert fills it in.
    	rbrOsobaFF.setInputEnabled(false);
		rbrOsobaFF.setUpdateEnabled(false);		

    	String[] recenzijaValues = {"D", "N", "O", "P"};
		String[] recenzijaDisplayValues = {"Prihvatio recenziranje", "Nije se izjasnio",  "Odbio recenziranje", "Nije recenzent"};
		// This choice writes to the attached person row (osoba.recenzent), not to the assignment
		// row itself.
		FormField recenzentFF = new ComboBoxFormField("F.recenzija", "Općenito prihvatio recenziranje", "", 10,  recenzijaValues, recenzijaDisplayValues, "N", false, this);
    	addFormField(recenzentFF, rtOsobaStudProg.osoba.recenzent);	
		
    	String[] valuesDN = {"D", "N"};
		String[] displayValuesDN = {"Da", "Ne"};
		ImageIcon noIcon = new ImageIcon (ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, java.awt.Image.SCALE_DEFAULT));
		ImageIcon yesIcon = new ImageIcon (ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
    	yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_DEFAULT));
		FormField osobaAktivnaFF = new ComboBoxFormField("F.osobaAktivna", "Aktivna", "", 3,  valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon},
				"D", false, false, this);
    	addFormField(osobaAktivnaFF, rtOsobaStudProg.osoba.osobaAktivna);		    	
                    	    	    	        	    	    
	}

	@Override
	protected void beforeInsertRow() {
		rtOsobaStudProg.sifUlogaOsoba.setValue(2);
	}
	
	/**
	 * Updates also re-apply role 2, so an edited row cannot leave the filtered set.
	 */
	protected void beforeUpdateRow() {
		beforeInsertRow();
	}
	
	@Override
	protected void afterInsertRow() {

		CharField oznOsoba = new CharField();
		try {
			// USER is the current database session user, and the person whose login_name matches
			// it is looked up. If none matches, oznOsoba stays null and nothing more is done.
			DbStatement.executeSelectIntoAndRelease(
"SELECT oznOsoba FROM osoba WHERE login_name = USER", new WrapperField[]{oznOsoba});
			if (!oznOsoba.isNull()) {
				IntegerField broj = new IntegerField();
				// Counts role-1 rows for the just-inserted programme and this person. A row is
				// inserted only when the count is zero, so repeated inserts for one programme add
				// at most one such row.
				DbStatement.executeSelectIntoAndRelease(
"SELECT COUNT(*) FROM rtosobaStudProg " +
" WHERE sifStudProg = "+rtOsobaStudProg.sifStudProg.getIntValue()+
" AND oznOsoba = " + oznOsoba.getQuotedFormatted() + " AND sifUlogaOsoba = 1", new WrapperField[]{broj});
				if (broj.getIntValue() == 0) { 
					// Positional INSERT: the values fill the table's columns in order, as
					// programme, person, role 1, 'P' and null.
					DbStatement.executeUpdateAndRelease(
					"INSERT INTO rtOsobaStudProg VALUES ("+rtOsobaStudProg.sifStudProg.getIntValue()+", "+
					oznOsoba.getQuotedFormatted()+", 1, 'P', null)");
				}
			}
		} catch (SQLException e) {
			// SQL errors are only printed, and super.afterInsertRow still runs afterwards.
			e.printStackTrace();
		}
		
		super.afterInsertRow();
	}
	
	@Override
	protected void afterFieldInsert() {

		if (isFocusedField("F.oznOsoba") && !getFormField("F.oznOsoba").getWrapperField().isNull()) {
			SmallintField cnt = new SmallintField();
			try {
				// Takes MAX over the programme's rows with the row's current role. For example,
				// ordinals 1, 2 and 3 give 4; with no rows MAX is NULL and the ordinal becomes 1.
				DbStatement.executeSelectIntoAndRelease(
"SELECT MAX(rbrOsoba) FROM rtOsobaStudProg "+
" WHERE sifStudProg = " + rtOsobaStudProg.sifStudProg.getQuotedFormatted()+
" AND sifUlogaOsoba = " + rtOsobaStudProg.sifUlogaOsoba.getQuotedFormatted(), new WrapperField[]{cnt});
			} catch (SQLException e) {
				setMessage(e);
			}
			if (!cnt.isNull()) {
				rtOsobaStudProg.rbrOsoba.setValue(cnt.getIntValue() + 1);
			} else {
				rtOsobaStudProg.rbrOsoba.setValue(1);				
			}
		}
	}

	@Override
	protected void afterFieldUpdate() {
		// Changing the person code on an existing row recomputes its ordinal the same way.
		afterFieldInsert();
	}
	
	@Override
	public void afterFieldInput_BeforeCheckIntegrities() {
		if (isFocusedField("F.oznOsoba")) {
			// Assumes the frame is a ClassicFormFrame; any other frame type throws
			// ClassCastException here.
			OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsoba"), (ClassicFormFrame)frame, this);
		}
	}
	
}
