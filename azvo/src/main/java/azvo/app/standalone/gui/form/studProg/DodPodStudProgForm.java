/*
 * Defines a free-layout form for the extra data of one study programme. It covers where the
 * programme is run and its off-site places, whether space and equipment are adequate and why, the
 * optimal student count, the cost per student and how quality is monitored. The wrapper attaches
 * the related study programme row. The fields are bound to its columns in screen order, with
 * layout calls between them that break rows and add spacing.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.DodPodStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.JTextArea;

public class DodPodStudProgForm extends FreeForm {
	protected DodPodStudProgWrapper dodPodStudProg;

	public DodPodStudProgForm(FormFrame frame, String title) {
		super(frame, title);
		// The wrapper must be created before field setup, because every addFormField below reads a
		// column of dodPodStudProg, which stays null until setDefaultWrapper assigns it.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
                
        @Override
	public void setDefaultWrapper() { 
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the one related study programme row reached from /dodPodStudProg.
        rwec.setAttachPattern("/dodPodStudProg/studProg");
        setWrapper(dodPodStudProg = new DodPodStudProgWrapper(rwec));
		dodPodStudProg.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
		addFormField(sifStudProgFF, dodPodStudProg.sifStudProg, false);
                
                // The combo stores "S" or "I" and shows the text at the same index; new rows
                // default to "S", run only at the institution's seat.
                String[] values = {"S", "I"};
                String[] displayValues = {"Samo u sjedištu visokog učilišta", "U sjedištu i izvan sjedišta visokog učilišta"};
                FormField mjestoIzvodjenjaFF = new ComboBoxFormField("F.mjestoIzvodjenja", "                        Izvođenje programa", "", 30, values, displayValues, "S", false, this);
		addFormField(mjestoIzvodjenjaFF, dodPodStudProg.mjestoIzvodjenja);
                
                simpleLayoutAddNewline();
		// The value component is cast to JTextArea and set to wrap long lines at word boundaries,
		// and the same two calls follow each text area in this form.
		FormField mjestaIzvanSjedistaFF = new TextAreaFormField("F.mjestaIzvanSjedista", "Popis mjesta izvan sjedišta", "", 2, 19,40, 5, 2, 4, 2, 40, 31, 20, this);
		((JTextArea)mjestaIzvanSjedistaFF.getValueComponent()).setWrapStyleWord(true);
        	((JTextArea)mjestaIzvanSjedistaFF.getValueComponent()).setLineWrap(true);
		addFormField(mjestaIzvanSjedistaFF, dodPodStudProg.mjestaIzvanSjedista);
                
                // The layout calls sit between the addFormField calls, so moving a field also
                // means moving the breaks and spaces around it.
                simpleLayoutAddNewline(5);
                simpleLayoutAddSpaces(8);
                
		// The codes "Z", "D" and "N" map by index to the three adequacy labels and default to "Z";
		// the text area that follows holds the justification.
		String[] values1 = {"Z",  "D",  "N"};
                String[] displayValues1 = {"Zadovoljavaljući", "Djelomice zadovoljavajući", "Nezadovoljavajući"};
                FormField prostorIOpremaFF = new ComboBoxFormField("F.prostorIOprema", "Prostor i oprema", "", 30, values1, displayValues1, "Z", false, this);
		addFormField(prostorIOpremaFF, dodPodStudProg.prostorIOprema);
                
                simpleLayoutAddNewline();
                FormField prostorIOpremaNezadFF = new TextAreaFormField("F.prostorIOpremaNezad", "Obrazloženje za prostor i opremu", "", 8, 19,40, 5, 8, 1, 8, 40, 31, 20, this);
		((JTextArea)prostorIOpremaNezadFF.getValueComponent()).setWrapStyleWord(true);
        	((JTextArea)prostorIOpremaNezadFF.getValueComponent()).setLineWrap(true);
		addFormField(prostorIOpremaNezadFF, dodPodStudProg.prostorIOpremaNezad);
                
                simpleLayoutAddNewline(5);
                simpleLayoutAddSpaces(4);
                
                FormField optBrStudFF = new TextFormField("F.optBrStud", "Optimalan broj studenata", "", 4, this);
		addFormField(optBrStudFF, dodPodStudProg.optBrStud);
                
                FormField trosakPoStudentuFF = new TextFormField("F.trosakPoStudentu", "Trošak po studentu", "kn", 4, this);
		addFormField(trosakPoStudentuFF, dodPodStudProg.trosakPoStudentu);
                
                simpleLayoutAddNewline();
                FormField pracenjeKvaliteteFF = new TextAreaFormField("F.pracenjeKvalitete", "Način praćenja kvalitete", "", 14, 19,40, 5,  14, 5, 14, 40, 31, 20, this);
		((JTextArea)pracenjeKvaliteteFF.getValueComponent()).setWrapStyleWord(true);
        	((JTextArea)pracenjeKvaliteteFF.getValueComponent()).setLineWrap(true);
		addFormField(pracenjeKvaliteteFF, dodPodStudProg.pracenjeKvalitete);
                
                simpleLayoutAddNewline(6);

		
	}
}
