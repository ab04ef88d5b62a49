/*
 * Builds the section 4 RTF report for one study program. IzvjestajTocka4DAOHelper loads everything
 * first. Three section writers then receive the same open Document and Stil and append their parts
 * in a fixed order before the document is closed. The subsection counter and the rule-set name
 * live on this object, and the two writers built with this object can reach them through the
 * public getters. The output stream is closed in every case.
 */
package azvo.util.izvjestaj.tocka4;

import azvo.util.izvjestaj.domain.MjestoIzvodjenja;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.rtf.NastavnikRtf;
import azvo.util.izvjestaj.rtf.PredmetRtf;
import azvo.util.izvjestaj.rtf.Stil;
import azvo.util.izvjestaj.rtf.StudijskiProgramRtf;

import com.lowagie.text.Element;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Uvjeti izvodjenja studijskog programa (tocka 4) u RTF formatu: podatke dohvaca
 * IzvjestajTocka4DAOHelper, a odjeljke pisu StudijskiProgramRtf, PredmetRtf i NastavnikRtf.
 * Brojac podtocaka ("4.N.") dijele svi generatori.
 */
public class IzvjestajTocka4 {

	private static Logger logger = Logger.getLogger(IzvjestajTocka4.class);

	/**
	 * Passed unchanged to the helper; the no-argument constructor leaves both this and the toolkit
	 * null.
	 */
	protected Connection dbConnection = null;

	protected DatabaseToolkit toolkit = null;

	/**
	 * Rule-set name given to the helper and readable by the writers through getPravilnik.
	 */
	private String pravilnik;

	/**
	 * Next subsection number, starting at 1.
	 */
	private int rbrTocka4 = 1;

	/**
	 * Replaced for each report by kreirajDokument; the writers keep this reference and write into
	 * it until it is closed.
	 */
	private Document document = null;

	public IzvjestajTocka4() {
	}

	public IzvjestajTocka4(Connection dbConnection, DatabaseToolkit toolkit, String pravilnik) {
		this.dbConnection = dbConnection;
		this.toolkit = toolkit;
		this.pravilnik = pravilnik;
	}

	public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output) throws CustomException {
		if (logger.isDebugEnabled())
			logger.debug("Krecem s generiranjem uvjeta izvodjenja za " + sifraStudProg);
		// Reset so that a second report from the same instance numbers its subsections from 1
		// again rather than continuing the previous count.
		rbrTocka4 = 1;
		try {
			IzvjestajTocka4DAOHelper helper = new IzvjestajTocka4DAOHelper(sifraStudProg, pravilnik,
					dbConnection, toolkit);
			// Must run before any getter below is read, since the getters only return what this
			// call loaded.
			helper.dohvatiPodatke();
			UvjetiIzvodjenja uvjeti = helper.getUvjeti();
			List<MjestoIzvodjenja> mjesta = helper.getMjestaIPredmete();

			// Must come before the setDocument calls, which receive the field assigned here;
			// otherwise the writers would get null or the previous report's document.
			kreirajDokument(output);
			Stil stil = new Stil();

			StudijskiProgramRtf spRtf = new StudijskiProgramRtf(this);
			spRtf.setDocument(document);
			spRtf.setStil(stil);
			spRtf.setUvjetiIzvodjenja(uvjeti);
			spRtf.setMjestaIzvodjenja(mjesta);

			PredmetRtf predRtf = new PredmetRtf(this);
			predRtf.setDocument(document);
			predRtf.setStil(stil);
			predRtf.setMjestaIPredmeti(mjesta);

			NastavnikRtf nastRtf = new NastavnikRtf();
			nastRtf.setDocument(document);
			nastRtf.setStil(stil);
			nastRtf.setNastavnici(helper.getNastavnike());
			// Only the first performer is handed to NastavnikRtf; with a null or empty list the
			// setter is never called.
			List izvodjaci = uvjeti.getIzvodjac();
			if (izvodjaci != null && !izvodjaci.isEmpty()) {
				nastRtf.setUstanovaIzvoditeljStudijskogPrograma((OrganizacijskaJedinica) izvodjaci.get(0));
			}

			// The order of these calls is the order of the sections in the output.
			spRtf.dodajGrbHeader();
			spRtf.generirajOsnovniPodaci();
			spRtf.generirajMjestoIzvodjenja();
			spRtf.generirajProstorIOpremaZaIzvodjenjeStudija();
			predRtf.generirajPopisPredmeta();
			nastRtf.generirajPopisNastavnika();
			// NastavnikRtf pise fiksnu podtocku 4.4. i ne pomice brojac
			setRbrTocka4(getRbrTocka4() + 1);
			spRtf.generirajOptimalanBrojStudenata();
			spRtf.generirajTroskoviStudija();
			spRtf.generirajPracenjeKvalitete();
			spRtf.generirajNastavnaRadilista();

			// Finishes the RTF; on an exception this is skipped, but the finally block still
			// closes the stream.
			document.close();
		} catch (DocumentException e) {
			// Only DocumentException is wrapped here, with the cause attached through
			// setNextException; CustomException from the helper and runtime exceptions pass
			// through as they are.
			CustomException c = new CustomException("Došlo je do greške kod generiranja dokumenta.");
			c.setNextException(e);
			throw c;
		} finally {
			try {
				// Runs on success and failure alike, so the caller's stream is always closed; a
				// failing close is only logged at debug level and does not replace an exception
				// already thrown.
				output.close();
			} catch (IOException e) {
				logger.debug("Zatvaranje izlaza", e);
			}
		}
	}

	private void kreirajDokument(OutputStream output) {
		document = new Document();
		RtfWriter2.getInstance(document, output);
		// Right-aligned page-number footer.
		RtfHeaderFooterGroup footer = new RtfHeaderFooterGroup();
		footer.setAlignment(Element.ALIGN_RIGHT);
		footer.setHeaderFooter(new RtfHeaderFooter(new RtfPageNumber()), 1);
		document.setFooter(footer);
		// The footer is set before open so it is already in place when writing starts.
		document.open();
	}

	/**
	 * Public so that the writers built with this object can read and advance the shared numbering.
	 */
	public int getRbrTocka4() {
		return rbrTocka4;
	}

	public void setRbrTocka4(int rbrTocka4) {
		this.rbrTocka4 = rbrTocka4;
	}

	public String getPravilnik() {
		return pravilnik;
	}
}
