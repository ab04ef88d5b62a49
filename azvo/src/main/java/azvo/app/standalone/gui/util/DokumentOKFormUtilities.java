package azvo.app.standalone.gui.util;

import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKLightWrapper;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * Helper a form holds to keep a loaded document in its own DokumentOKWrapper until the form is
 * saved, then write it and put its key into the field from getWrapperFieldSifDokument(). The form
 * must call beforeInsertCheck then afterInsertCheck, or beforeUpdateCheck, afterUpdateCheck and
 * afterUpdateRow, from its matching hooks.
 */
public abstract class DokumentOKFormUtilities
{
	private static Logger logger				= Logger.getLogger(DokumentOKFreeForm.class);
	private DokumentOKWrapper documentLocaly	= new DokumentOKWrapper();
	private DokumentOKLightWrapper documentInFormWrapper;
	private ClassicForm form;
	private String PORUKA_NEDOSTAJE_DOKUMENT	= "Potrebno je odabrati dokument";

	private boolean isSifDokumentNullable;

	/**
	 * @param documentInFormWrapper
	 * @param form
	 * @param porukaNedostaje
	 * @param isSifDokumentNullable  	-ako je sifra dokumenta null-able, onda se vrsta dokumenta, opis,
	 *  								datum dokumenta i ime datoteke takodjer postavljaju kao null-able.
	 */
	public DokumentOKFormUtilities(DokumentOKLightWrapper documentInFormWrapper, ClassicForm form, String porukaNedostaje, boolean isSifDokumentNullable)
	{
		this.documentInFormWrapper = documentInFormWrapper;
		this.form = form;
		this.PORUKA_NEDOSTAJE_DOKUMENT = porukaNedostaje;
		this.isSifDokumentNullable = isSifDokumentNullable;
		// Relaxing these fields lets a row be saved with no document at all; afterInsertCheck
		// still demands type and date once a document is loaded.
		if (isSifDokumentNullable)
		{
			documentInFormWrapper.sifVrDokumentOK.setNullable(true);
			documentInFormWrapper.opis.setNullable(true);
			documentInFormWrapper.datumDokument.setNullable(true);
			documentInFormWrapper.imeDatoteke.setNullable(true);
		}
	}

	/**
	 * datumZaprimanja and datumSlanja are not read here. The file name is set before the file is
	 * opened, so it stays in the form even when opening fails. The bytes stay only in
	 * documentLocaly until afterInsertCheck or afterUpdateCheck writes them. Any other IOException
	 * is rethrown as FileNotFoundException with the same message, so callers handle one type.
	 */
	public void ucitajIzPathULongvarBinary(String path, boolean datumZaprimanja, boolean datumSlanja) throws FileNotFoundException
	{
		getWrapperFieldImeDatoteka().setValue((new File(path)).getName());
		try
		{
			FileInputStream in = new FileInputStream(path);
			try
			{
				int len = in.available();
				byte[] data = new byte[len];

				new java.io.DataInputStream(in).readFully(data);
				documentLocaly.dokument.setValue(data);
				// datum postavljanja je vrijeme ucitavanja dokumenta
				getWrapperFieldDatumDokument().setValue(new java.sql.Timestamp(System.currentTimeMillis()));
			}
			finally
			{
				in.close();
			}
		}
		catch (FileNotFoundException e)
		{
			logger.debug(e);
			throw e;
		}
		catch (IOException e)
		{
			logger.debug(e);
			throw new FileNotFoundException(e.getMessage());
		}
	}

	/**
	 * obrise i sve sto je prije stavljeno na ucitaj
	 */
	public void obrisiDokument()
	{
		documentLocaly.dokument.setNull();
		getWrapperFieldImeDatoteka().setNull();

		// The name field's modification flag is copied onto the document, so afterUpdateCheck
		// treats a removal during modification recording as a change.
		documentLocaly.dokument.setValueModDuringModRecording(getWrapperFieldImeDatoteka().isValueModDuringModRecording());
	}

	/**
	 * Saves the stored document, read again from the database by the form's key, under the form's
	 * file name inside directory path. I/O errors reach the caller as FileNotFoundException.
	 */
	public void spremiIzLongvarBinaryUPath(String path) throws FileNotFoundException
	{

		FileSave fs = new FileSave();
		try
		{
			LongvarbinaryField dokument = getWrapperFieldDokument();
			if (dokument.isNull())
				throw new FileNotFoundException("Dokument nije dostupan.");
			fs.doFileSaveThrowing(path + System.getProperty("file.separator") + getWrapperFieldImeDatoteka().getFormatted(), dokument);
			MessageDialog.information("Dokument uspješno spremljen.");
		}
		catch (FileNotFoundException e)
		{
			logger.debug(e);
			throw e;
		}
		catch (IOException e)
		{
			logger.debug(e);
			throw new FileNotFoundException(e.getMessage());
		}
	}

	/**
	 * metoda koja se pokreće prije operacije insert na formi osnovnog
	 * dokumenta. Brise lokalno spremljene podatke o dokumentu.
	 * Metoda treba biti pozvana u okviru beforeInsertCheck() metode forme koja koristi DokumentOKFormUtilities
	 * 
	 */
	public void beforeInsertCheck()
	{
		documentLocaly.clearWrapperFields();
	}

	/**
	 * Metoda koja se izvrsava nakon insert()-a forme osnovnog dokumenta; ako je dokument ucitan, insertira ga
	 * u tablicu dokument i postavlja njegovu sifru na formi.
	 * Prethodno je potrebno u okviru insert() sloga forme osnovnog dokumena (u beforeInsertCheck()) pozvati i metodu beforeInsertCheck() klase DokumentOKFormUtilities
	 * 
	 * @return true ako je sve uspjesno insertano u dokument, inace false.
	 */
	public boolean afterInsertCheck()
	{
		if (!documentLocaly.dokument.isNull())
		{	
			try
			{
				// Values are copied before the checks below, so a rejected save leaves them in
				// documentLocaly until the next beforeInsertCheck clears it.
				documentLocaly.sifVrDokumentOK.setValue(getWrapperFieldSifVrDokument().getShort());
				documentLocaly.datumDokument.setValue(getWrapperFieldDatumDokument().getTimestamp());
				documentLocaly.imeDatoteke.setValue(getWrapperFieldImeDatoteka().getFormatted());
				documentLocaly.opis.setValue(getWrapperFieldOpisDokument().getFormatted());
				// Type and date are checked here only when the fields were made nullable in the
				// constructor.
				if (isSifDokumentNullable)
				{
					if (getWrapperFieldSifVrDokument().isNull())
					{
						form.setMessage("Potrebno je evidentirati vrstu dokumenta.", Message.ALERT);
						return false;
					}
					if (getWrapperFieldDatumDokument().isNull())					
					{
						form.setMessage("Potrebno je evidentirati datum dokumenta.", Message.ALERT);
						return false;
					}
				}
				documentLocaly.insert();
				// The new serial key goes into the form's key field before checkRefInt runs on it.
				getWrapperFieldSifDokument().setValue(documentLocaly.getLastSerialInserted());
				form.getWrapper().checkRefInt(getWrapperFieldSifDokument());
				return true;
			}
			catch (SQLException e1)
			{
				form.setMessage(e1);
				return false;
			}
		}
		else
		{
			// With no document loaded, the save fails only when the key is required.
			if(!isSifDokumentNullable)

			{
				form.setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
				return false;
			}
			else
				return true;
		}
	}

	/**
	 * Local values are copied back only if type, document or date is set. Both wrappers then start
	 * modification recording, which afterUpdateCheck uses to tell which fields changed. Always
	 * returns true.
	 */
	public boolean beforeUpdateCheck()
	{
		//prebaci lokalno spremljene podatke o dokumentu u polja forme
		if (!documentLocaly.sifVrDokumentOK.isNull() || !documentLocaly.dokument.isNull() || !documentLocaly.datumDokument.isNull())
		{
			getWrapperFieldSifVrDokument().setValue(documentLocaly.sifVrDokumentOK.getShort());
			getWrapperFieldDatumDokument().setValue(documentLocaly.datumDokument.getTimestamp());
			getWrapperFieldImeDatoteka().setValue(documentLocaly.imeDatoteke.getFormatted());
			getWrapperFieldOpisDokument().setValue(documentLocaly.opis.getFormatted());
		}

		//stavi ovdje wrapper baznog dokumenta u modifikacijsko snimanje
		documentLocaly.setModRecording(true);
		//stavi ovo iz forme u modifikacijsko snimanje
		documentInFormWrapper.setModRecording(true);
		return true;
	}

	/**
	 * ova metoda poziva se nakon operacije update() u dijelu gdje se ucitava i sprema nov dokument u bazu. 
	 * Metoda sprema sve promijenjene informacije (datum, vrsta dokumenta, dokument, ime dokumenta) u Wrapper baznog dokumenta
	 * i po potrebi radi update ili insert dokumenta.
	 * Nakon toga poziva checkRefInt nad sifrom dokumenta na wrapperu forme.
	 *   
	 */
	public boolean afterUpdateCheck()
	{

		//dokument i sifDokumentOK - poseban slucaj! prvo obradi njih.
		//a ostalo preko liste polja
		boolean needsUpdate = false;
		//ako je modrec==true u dokumentu
		if (documentLocaly.dokument.isValueModDuringModRecording())
		{
			//ako je dokument null, i nije nullable onda postavi poruku
			if (documentLocaly.dokument.isNull() && !isSifDokumentNullable)
			{
				form.setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
				return false;
			}else if(documentLocaly.dokument.isNull() && isSifDokumentNullable)
			{//ako je dokument null, a sifra smije biti null
				// Returns before the field loop, so no other changed field is written in this
				// case.
				getWrapperFieldSifDokument().setNull();
				return true;
			}
			else
				if (!documentLocaly.dokument.isNull() && getWrapperFieldSifDokument().isNull()) // nema sifre dokumenta pa se radi insert umjesto update
					return afterInsertCheck();
				else
				{
					//ako je dokument promijenjen, nije null i sifDokument nije null,
					//potreban je update dokumenta
					if (!documentLocaly.dokument.isNull() && !getWrapperFieldSifDokument().isNull())
					{
						needsUpdate = true;
					}
				}
		}
		if (!getWrapperFieldSifDokument().isNull()) //nije novi slog - sve sto je modifikacijski snimano postavi
		{
			// Only fields the form changed during recording are copied. A required field left
			// empty in the form stops the whole update before anything is written.
			for (int i = 0; i < documentLocaly.getWrapperFields().size(); i++)
			{
				WrapperField wf = (WrapperField) documentLocaly.getWrapperFields().get(i);
				if (!wf.getName().equals("dokument") && !wf.getName().equals("sifDokumentOK"))
				{//preskoci dva polja koja su vec obradjena gore
					WrapperField wfInForm = documentInFormWrapper.getWrapperField(wf.getName());
					if (!wf.isNullable() && wfInForm.isNull())
					{
						form.setMessage("Potrebno je evidentirati:  " + (wfInForm.getLongName().toLowerCase()), Message.ALERT);
						return false;
					}
					if (wfInForm.isValueModDuringModRecording())
					{
						switch (wf.getType())
						{
							// pretpostavimo da svi Varchari i Chari imaju duljine koje formattedom moze obuhvatiti
							case Types.VARCHAR:
							case Types.CHAR:
								wf.setValue(wfInForm.getFormatted());
								break;
							case Types.SMALLINT:
								wf.setValue(wfInForm.getShort());
								break;
							case Types.DATE:
								wf.setValue(wfInForm.getDate());
								break;
							case Types.TIMESTAMP:
								wf.setValue(((TimestampField) wfInForm).getTimestamp());
								break;
							// A changed field of any other type is flagged without a value being
							// copied.
							default:
								break;
						}
						wf.setValueModDuringModRecording(true);
						needsUpdate = true;
					}
				}
			}
		}//not new row
		if (needsUpdate)
		{
			try
			{ //update ako je potrebno
				// The form's key selects the row to update and is written back afterwards.
				documentLocaly.sifDokumentOK.setValue(getWrapperFieldSifDokument().getInteger());
				documentLocaly.update();
				getWrapperFieldSifDokument().setValue(documentLocaly.sifDokumentOK.getInteger());
				form.getWrapper().checkRefInt(getWrapperFieldSifDokument());
			}
			catch (SQLException e)
			{
				form.setMessage(e);
				return false;
			}
		}
		return true;

	}

	/**
	 * Clears local data and stops recording, so the next edit starts with no stale values or
	 * change flags.
	 */
	public void afterUpdateRow()
	{
		documentLocaly.clearWrapperFields();
		documentLocaly.setModRecording(false);
		documentInFormWrapper.setModRecording(false);
	}

	public CharField getWrapperFieldOpisDokument()
	{
		return documentInFormWrapper.opis;
	}

	/**
	 * Returns the stored bytes read from the database by the form's key, not the locally loaded
	 * ones. On an SQL error the message is shown and the field is returned anyway.
	 */
	public LongvarbinaryField getWrapperFieldDokument()
	{
		DokumentOKWrapper dokw = new DokumentOKWrapper();
		dokw.sifDokumentOK.setValue(getWrapperFieldSifDokument().getInteger());
		try
		{
			dokw.fetchRest();
		}
		catch (SQLException e)
		{
			
			form.setMessage(e);
		}

		return dokw.dokument;
	}

	public WrapperField getWrapperFieldImeDatoteka()
	{
		return documentInFormWrapper.imeDatoteke;
	}

	public SmallintField getWrapperFieldSifVrDokument()
	{
		return documentInFormWrapper.sifVrDokumentOK;
	}

	public CharField getWrapperFieldOpisVrDokument()
	{
		return documentInFormWrapper.vrDokumentOK.nazVrDokumentOK;
	}

	public TimestampField getWrapperFieldDatumDokument()
	{
		return documentInFormWrapper.datumDokument;
	}

	/**
	 * Metoda koja u baznoj formi trazi sifDokument u obliku WrapperField objekta. 
	 * Potrebno je implementirati metodu getWrapperFieldSifDokument() u baznoj formi.
	 */
	public abstract WrapperField getWrapperFieldSifDokument();

	/**
	 * Bytes loaded from disk and not yet saved.
	 */
	public LongvarbinaryField getWrapperFieldDokumentLocaly()
	{
		return documentLocaly.dokument;
	}

	/**
	 * Za gresku s kodom -385 vraca novi SQLException s porukom o nedozvoljenoj
	 * vrsti dokumenta, inace vraca predani SQLException.
	 * 
	 * @param e	SQLException koji se transformira
	 * @return prilagodjeni SQLException
	 */

	public SQLException getFixedSQLException(SQLException e)
	{
		SQLException newE;

		if (e.getErrorCode() == -385)
			newE = new SQLException("U trenutnom statusu prosudbe nije mogu\u0107e evidentirati\n" + "navedenu vrstu dokumenta ili nemate dozvolu evidencije\n"
					+ "navedene vrste dokumenta.", "SQLState", -746);
		else
			newE = e;
		return newE;
	}

}
