/*
 * Lets a form attach one stored document to its row. The document's bytes live in a local
 * DokumentOKWrapper, while its type, date, file name and description live in the form's
 * DokumentOKLightWrapper, and the document key lives in the field that subclasses return from
 * getWrapperFieldSifDokument. On insert, beforeInsertCheck clears the local copy and
 * afterInsertCheck writes the loaded document and stores its new key. On update, beforeUpdateCheck
 * starts modification recording on both wrappers, and afterUpdateCheck copies the changed fields,
 * then deletes, inserts or updates the document and stops recording. setDocumentInFormWrapper must
 * be called before any of these, because neither constructor sets that wrapper.
 */
package azvo.app.standalone.gui.util;

import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKLightWrapper;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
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

public abstract class DokumentOKFreeForm extends FreeForm
{
	private static Logger logger				= Logger.getLogger(DokumentOKFreeForm.class);

	/**
	 * Holds the bytes loaded from disk and not yet stored, and is also the row used for insert,
	 * update and delete.
	 */
	private DokumentOKWrapper documentLocaly	= new DokumentOKWrapper();
	private DokumentOKLightWrapper documentInFormWrapper;
	/**
	 * Protected so that subclasses can replace the alert shown when a required document is
	 * missing.
	 */
	protected String PORUKA_NEDOSTAJE_DOKUMENT	= "Potrebno je odabrati dokument";

	public DokumentOKFreeForm(FormFrame frame)
	{
		super(frame);
	}
	
	public DokumentOKFreeForm(FormFrame frame, String title)
	{
		super(frame,title);

	}
	
	/**
	 * The file name is set before the file is read, so it stays set when reading fails. When
	 * getSifVrDokumentValue is non-null, the type code is copied and its name is looked up; a
	 * failed lookup only shows a message and loading goes on.
	 */
	public void ucitajIzPathULongvarBinary (String path, boolean datumZaprimanja, boolean datumSlanja, String opis) throws FileNotFoundException
	{
		getWrapperFieldImeDatoteka().setValue((new File(path)).getName());
		if (getSifVrDokumentValue()!=null)
		{
			getWrapperFieldSifVrDokument().setValue(getSifVrDokumentValue());
			try
			{
				// The single selected column fills the type-name field of the form's wrapper.
				DbStatement.executeSelectIntoAndRelease("SELECT nazVrDokumentOK FROM vVrDokumentOK WHERE sifVrDokumentOK = "+getSifVrDokumentValue(), 
						new WrapperField[]{getWrapperFieldOpisVrDokument()});
			}
			catch (SQLException e1)
			{
				setMessage(e1);
			}
		}	
		getWrapperFieldOpisDokument().setValue(opis);
		try
		{
			FileInputStream in = new FileInputStream(path);
			try
			{
				// The buffer is sized from available() and readFully fills it completely. Any
				// IOException is rethrown as FileNotFoundException, so callers handle a single
				// exception type.
				int len = in.available();
				byte[] data = new byte[len];

				new java.io.DataInputStream(in).readFully(data);
				documentLocaly.dokument.setValue(data);
			}
			finally
			{
				in.close();
			}
		}catch(FileNotFoundException e)
		{
			logger.debug(e);
			throw e;
		}
		catch(IOException e)
		{
			logger.debug(e);
			throw new FileNotFoundException(e.getMessage());
		}
		wrapperToForm();
	}
	
	/**
	 * obrise i sve sto je prije stavljeno na ucitaj
	 */
	public void obrisiDokument()	
	{
		documentLocaly.dokument.setNull();
		getWrapperFieldImeDatoteka().setNull();
		
		// The removal counts as a change in afterUpdateCheck only if the file-name field was
		// modified while recording was on.
		documentLocaly.dokument.setValueModDuringModRecording(getWrapperFieldImeDatoteka().isValueModDuringModRecording());
		wrapperToForm();
	}
	
	public void spremiIzLongvarBinaryUPath(String path) throws FileNotFoundException	
	{
		
		FileSave fs = new FileSave();
		try
		{
			// Reads the stored bytes by the row's current key, so a document that is loaded but
			// not yet saved cannot be written out this way.
			LongvarbinaryField dokument = getWrapperFieldDokument();
			if (dokument.isNull())
				throw new FileNotFoundException("Dokument nije dostupan.");
			// The target is the chosen directory, the platform separator and the stored file name.
			fs.doFileSaveThrowing(path+System.getProperty("file.separator")+getWrapperFieldImeDatoteka().getFormatted(), dokument);
			MessageDialog.information("Dokument uspješno spremljen.");
		}catch(FileNotFoundException e)
		{
			logger.debug(e);
			throw e;
		}
		catch(IOException e)
		{
			logger.debug(e);
			throw new FileNotFoundException(e.getMessage());
		}
	}

	
	@Override
	protected boolean beforeInsertCheck()
	{
		// Clearing here stops bytes loaded for an earlier row from being inserted with the new
		// one.
		documentLocaly.clearWrapperFields();
		return super.beforeInsertCheck();
	}
	
	/**
	* Metoda koja se izvrsava nakon insert()-a forme; ako je dokument ucitan, insertira ga u tablicu dokument
	* i postavlja njegovu sifru na formi.
	 */
	@Override
	protected boolean afterInsertCheck()
	{
		// Without loaded bytes the insert is refused only when the key field is not nullable;
		// otherwise the row is kept with no document.
		if (!documentLocaly.dokument.isNull())
		{	
			try
			{
				insertDocument();
				getWrapper().checkRefInt(getWrapperFieldSifDokument());
				wrapperToForm();
			}
			catch (SQLException e1)
			{
				setMessage(e1);
				return false;
			}
		}
		else
		if(!getWrapperFieldSifDokument().isNullable())
		
		{
			setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
			return false;
		}
		return super.afterInsertCheck();
	}
	
	/** Inserts the loaded document with the form's type, date, file name and description, and keys the form's row to it. */
	private void insertDocument() throws SQLException
	{
		documentLocaly.sifVrDokumentOK.setValue(getWrapperFieldSifVrDokument().getShort());
		documentLocaly.datumDokument.setValue(getWrapperFieldDatumDokument().getTimestamp());
		documentLocaly.imeDatoteke.setValue(getWrapperFieldImeDatoteka().getFormatted());
		documentLocaly.opis.setValue(getWrapperFieldOpisDokument().getFormatted());
		documentLocaly.insert();
		getWrapperFieldSifDokument().setValue(documentLocaly.getLastSerialInserted());
	}

	@Override
	protected boolean beforeUpdateCheck()
	{
		documentLocaly.clearWrapperFields();
		// Copying the key lets a later delete or update act on this row's document; a null key
		// means no document is stored yet.
		documentLocaly.sifDokumentOK.setValue(getWrapperFieldSifDokument().getInteger());
		documentLocaly.setModRecording(true);
		documentInFormWrapper.setModRecording(true);
		return super.beforeUpdateCheck();
	}
	
	@Override
	protected boolean afterUpdateCheck()
	{
		if (documentLocaly.dokument.isValueModDuringModRecording())
		{
			// Only a removal is handled here. With a nullable key, the document row is deleted by
			// its key, and the key is cleared before the update goes on.
			if (documentLocaly.dokument.isNull())
			{
				if (!documentInFormWrapper.sifDokumentOK.isNullable())
				{
					setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
					return false;
				}
				else
				{
					documentLocaly.sifDokumentOK.setValue(getWrapperFieldSifDokument().getInteger());
					try
					{
						documentLocaly.delete();
					}
					catch (SQLException e)
					{
						setMessage(e);
						return false;
					}
					getWrapperFieldSifDokument().setNull();
					return super.afterUpdateCheck();
				}
			}
		}
				
		// Each local field other than the bytes and the key needs a field of the same name in the
		// form's wrapper. A required field left null stops the update with its long name in lower
		// case.
		for (int i = 0; i<documentLocaly.getWrapperFields().size(); i++)
		{
			WrapperField wf = (WrapperField)documentLocaly.getWrapperFields().get(i);
			if (!wf.getName().equals("dokument") && !wf.getName().equals("sifDokumentOK"))
			{
			
			WrapperField wfInForm = documentInFormWrapper.getWrapperField(wf.getName());
				if (!wfInForm.isNullable() && wfInForm.isNull())
					{
						setMessage("Potrebno je evidentirati:  " + (wfInForm.getLongName().toLowerCase()),
								Message.ALERT);
						return false;
					}
					if (wfInForm.isValueModDuringModRecording())
					{
						// Only VARCHAR, CHAR, SMALLINT, DATE and TIMESTAMP values are copied; other changed
						// fields keep their local value.
						switch (wf.getType())
						{
							// pretpostavimo da svi Varchari i Chari imaju duljine koje formattedom moze obuhvatiti
							case Types.VARCHAR: case Types.CHAR:
								wf.setValue(wfInForm.getFormatted());
								break;
							case Types.SMALLINT:
								wf.setValue(wfInForm.getShort());
								break;
							case Types.DATE:
								wf.setValue(wfInForm.getDate());
								break;
							case Types.TIMESTAMP:
								((TimestampField)wf).setValue(((TimestampField)wfInForm).getTimestamp());
								break;
						}		
					}
				
				
				}
			

		}
		try
		{
			// The update (or an insert, when a document is loaded for a row without one) runs on
			// every call that gets this far, whether or not a field changed.
			if (documentLocaly.sifDokumentOK.isNull() && !documentLocaly.dokument.isNull())
			{
				insertDocument();
			}
			else
			{
				documentLocaly.update();
				getWrapperFieldSifDokument().setValue(documentLocaly.sifDokumentOK.getInteger());
			}
			wrapper.checkRefInt(getWrapperFieldSifDokument());
		}
		catch (SQLException e)
		{
			setMessage(e);
			return false;
		}
		wrapperToForm();
		// Recording is switched off only on success; every earlier false return leaves it on.
		documentLocaly.setModRecording(false);
		documentInFormWrapper.setModRecording(false);
		return super.afterUpdateCheck();
	}
	
	public CharField getWrapperFieldOpisDokument()
	{
		return documentInFormWrapper.opis;
	}
	
	public LongvarbinaryField getWrapperFieldDokument()
	{
		// Uses a fresh wrapper, so the local copy is untouched. If the fetch fails, a message is
		// shown and the unfetched, null field is returned.
		DokumentOKWrapper dokw = new DokumentOKWrapper();
		dokw.sifDokumentOK.setValue(getWrapperFieldSifDokument().getInteger());
		try
		{
			dokw.fetchRest();
		}
		catch (SQLException e)
		{
			setMessage(e);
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
	 * Metoda koja u baznoj formi trazi vrijednost za popunjavanje WrapperField objekta sifVrDokument. 
	 * Potrebno je implementirati metodu getSifVrDokumentValue() u baznoj formi.
	 */
	public abstract Short getSifVrDokumentValue();
	
	/**
	 * Metoda koja u baznoj formi trazi sifDokument u obliku WrapperField objekta. 
	 * Potrebno je implementirati metodu getWrapperFieldSifDokument() u baznoj formi.
	 */
	public abstract WrapperField getWrapperFieldSifDokument ();

	
	/**
	 * Must be called before loading, saving or any insert or update check, since every getter
	 * dereferences this wrapper.
	 */
	public void setDocumentInFormWrapper(DokumentOKLightWrapper documentInFormWrapper)
	{
		this.documentInFormWrapper = documentInFormWrapper;
	}
}
