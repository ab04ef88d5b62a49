package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.SQLException;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Pomoćna klasa za prijelaze stanja audita uz sudjelovanje korisnika,
 * vezana uz formu klase <code>ClassicForm</code>.
 */
public class AuditStateTransitionUtilities {
	
	private Integer sifStatAuditOld; // stara sifra stanja audita
	private Integer sifAuditUst;
	ClassicForm form;

	
	/**
	 * Stvara objekt i inicijalizira ga na klasni objekt <code>ClassicForm</code>.
	 * 
	 * @param form	forma
	 */
	
	public AuditStateTransitionUtilities(ClassicForm form) {
		// Only the form is set here; sifAuditUst and sifStatAuditOld stay null. Both must be set
		// through the setters before showDialogAfterTransactionIfNecessary, which unboxes them.
		this.form=form;
	}
	
	/**
	 * Stvara objekt i inicijalizira ga na klasni objekt <code>ClassicForm</code>,
	 * te šifru audita i šifru početnog stanja.
	 * 
	 * @param form				form
	 * @param sifAuditUst		šifra audita
	 * @param sifStatAudit		šifra početnog stanja audita 
	 */
	
	public AuditStateTransitionUtilities(ClassicForm form,Integer sifAuditUst,Integer sifStatAudit) {
		this.form=form;
		this.sifAuditUst=sifAuditUst;
		sifStatAuditOld=sifStatAudit;
	}

	/**
	 * Vraća šifru audita.
	 * 
	 * @return šifra audita
	 */
	
	public Integer getSifAuditUst() {
		return sifAuditUst;
	}
	
	/**
	 * Omogućuje postavljanje šifre audita.
	 * 
	 * @param sifAuditUst		šifra audita
	 */
	
	public void setSifAuditUst(Integer sifAuditUst) {
		this.sifAuditUst=sifAuditUst;
	}

	/**
	 * Vraća šifru stanja audita.
	 * 
	 * @return šifra stanja audita
	 */
	
	public Integer getSifStatAuditOld() {
		return sifStatAuditOld;
	}
	
	/**
	 * Omogućuje postavljanje šifre stanja audita.
	 * 
	 * @param sifStatAuditOld		šifra stanja audita		
	 */
	
	public void setSifStatAuditOld(Integer sifStatAuditOld) {
		this.sifStatAuditOld=sifStatAuditOld;
	}
	
	/**
	 * Provjerava postoje li iz tekućeg stanja dozvoljene ručne tranzicije
	 * (uz definirano pitanje) i automatske tranzicije. <br>Ako postoji barem
	 * jedna ručna, a nijedna automatska tranzicija, izvodi se eventualna
	 * posebna provjera, a zatim se korisniku nudi izbor jednog od odgovora
	 * kojim se audit prevodi u odgovarajuće novo stanje. <br>U slučaju
	 * pogreške u bazi poruka se prikazuje na formi.
	 */
	public void showDialogAfterTransactionIfNecessary() {
		// Counts manual transitions out of the current state that mozePromjenaStatusa allows for
		// this audit and that have a question defined.
		String upit="SELECT COUNT(*) FROM promjenaStatusAudit WHERE sifStatAuditOld = "+ sifStatAuditOld.intValue()+
			" AND promjenaAutomatska = 'N'"+
			" AND mozePromjenaStatusa ("+sifAuditUst.intValue()+", promjenaStatusAudit.sifStatAuditOld, promjenaStatusAudit.sifStatAuditNew) = 'D'"+
			" AND EXISTS (SELECT *"+
			" FROM pitanjePromjenaStatusAudit"+
			" WHERE sifStatAuditOld = promjenaStatusAudit.sifStatAuditOld)";
		// Counts allowed automatic transitions; if there is any, no question is asked.
		String upit2="SELECT COUNT(*) FROM promjenaStatusAudit WHERE sifStatAuditOld = "+ sifStatAuditOld.intValue()+
			" AND promjenaAutomatska = 'D'"+
			" AND mozePromjenaStatusa ("+sifAuditUst.intValue()+", promjenaStatusAudit.sifStatAuditOld, promjenaStatusAudit.sifStatAuditNew) = 'D'";

		SmallintField postojiRucno=new SmallintField();
		SmallintField postojiAutomatski=new SmallintField();
		try {
			DbStatement.executeSelectIntoAndRelease(upit,new WrapperField[]{postojiRucno});
			DbStatement.executeSelectIntoAndRelease(upit2,new WrapperField[]{postojiAutomatski});
		} catch (SQLException e) {
			// A database error is shown on the form and the audit state is left unchanged.
			form.setMessage(e);
			return;
		}
		
		// postoji ručna, a ne postoji automatska tranzicija
		if (postojiRucno.getIntValue()>0 && postojiAutomatski.getIntValue()==0) { 
			upit="SELECT tekstPitanja, proceduraPosebneProvjere  FROM pitanjePromjenaStatusAudit WHERE sifStatAuditOld = "+ sifStatAuditOld.intValue();
			CharField tekstPitanja=new CharField();
			CharField proceduraPosebneProvjere=new CharField();
			try {
				DbStatement.executeSelectIntoAndRelease(upit,new WrapperField[]{tekstPitanja,proceduraPosebneProvjere});
				// ako je definirana posebna provjera
				if (!proceduraPosebneProvjere.isNull())
				{
					SmallintField mozePromjena=new SmallintField();
					// The procedure gets the audit code and returns one value; 0 stops the change
					// without any message.
					upit="EXECUTE PROCEDURE "+proceduraPosebneProvjere.getFormatted()+" ( "+ sifAuditUst.intValue()+")";
					DbStatement.executeSelectIntoAndRelease(upit,new WrapperField[]{mozePromjena});
					if (mozePromjena.getIntValue()==0)
						return; // posebna provjera ne dozvoljava promjenu stanja
				}
				
				CharField tekstOdgovor=new CharField();
				IntegerField sifStatAuditOdgovor=new IntegerField();
				
				upit="SELECT tekstOdgovor, sifStatAuditOdgovor FROM odgovorPitanjePromjenaStatusAudit WHERE sifStatAuditOld = "+ sifStatAuditOld.intValue(); 
				DbCursor dbc=new DbCursor();
				dbc.openAndRelease(upit,new WrapperField[]{tekstOdgovor,sifStatAuditOdgovor});
				// Both arrays are sized from the row count, so each answer and its target state
				// share an index.
				String[] ponudjeniOdgovori=new String[dbc.getRowCount()];
				Integer[] statusZaPonudjeniOdgovor=new Integer[dbc.getRowCount()];
				int i=0;
				while (dbc.fetchNext()) {
					ponudjeniOdgovori[i]=tekstOdgovor.getFormatted();
					// An answer with no target state is still offered, but choosing it changes
					// nothing.
					if (!sifStatAuditOdgovor.isNull()) {
						statusZaPonudjeniOdgovor[i]=sifStatAuditOdgovor.getInteger();  
					}
					i++;
				}

				AnswerChooserDialog acd=new AnswerChooserDialog(form.getParentFrame().getMainFrame(),"Odaberite jednu od ponuđenih mogućnosti", tekstPitanja.getFormatted(), ponudjeniOdgovori);
				// The choice is read right after this call, so the dialog must block until it is
				// closed.
				acd.setVisible(true);
				// izabraniStatus indexes both arrays in the order the answers were fetched.
				if (!acd.userCanceled && statusZaPonudjeniOdgovor[acd.izabraniStatus]!=null) {
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE azurirajStatusAudita ("+sifAuditUst+", "+ sifStatAuditOld.intValue()+", "+ statusZaPonudjeniOdgovor[acd.izabraniStatus]+")");					
				}				
			}	catch(SQLException e) {
				form.setMessage(e);
			}
		}
	}

	/**
	 * Dijalog za izbor jednog od ponuđenih odgovora na pitanje o promjeni stanja.
	 */

	private class AnswerChooserDialog extends BasicDialog {
		private JRadioButton[] option;
		/**
		 * Starts as true, so closing the dialog any way other than OK counts as a cancel.
		 */
		public boolean userCanceled=true;
		public int izabraniStatus=-1;
		
		public AnswerChooserDialog(Frame parent,String title,String pitanje,String[] ponudjeniOdgovori) {
			super(parent,title);
			JLabel pitanjeLabel=new JLabel(pitanje);
			fieldPanel.setLayout(new BorderLayout());
			fieldPanel.add(pitanjeLabel,BorderLayout.NORTH);
			final ButtonGroup bg=new ButtonGroup();
			
			final JPanel pnlButtons=new JPanel();
			pnlButtons.setLayout(new BoxLayout(pnlButtons,BoxLayout.Y_AXIS));
			option=new JRadioButton[ponudjeniOdgovori.length];
			for (int i=0;i<ponudjeniOdgovori.length;i++) {
				option[i]=new JRadioButton(ponudjeniOdgovori[i],false);
				bg.add(option[i]);
				pnlButtons.add(option[i]);
			}			
			
			fieldPanel.add(pnlButtons,BorderLayout.SOUTH);
			
			finishAdd();
			addOkCancelButtons();
			pack();
			setLocation(GUIApplicationContext.getCenteredOnParent(this,parent));
		}
		
		public void cancel() {
			userCanceled=true;
			super.cancel();
		}
		
		public void ok() {
			this.userCanceled=false;
			izabraniStatus=-1;
			// The ButtonGroup allows at most one selected option, so at most one index is found.
			for (int i=0;i<option.length;i++) {
				if (option[i].isSelected()) {
					izabraniStatus=i;
				}
			}
			// With nothing selected the dialog stays open and super.ok() is not called.
			if (izabraniStatus==-1) {
				MessageDialog.information("Molim odaberite jednu mogućnost.");
				return;
			}
			super.ok();
		}
	} // class AnswerChooserDialog
	
} // class AuditStateTransitionUtilities
