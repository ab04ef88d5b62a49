/*
 * Loads from the database the figures used to analyse one higher education institution under the
 * 2010 rules. getPodaciOVUZaAnalizu calls one stored procedure for the institution's
 * organisational data and a second one for its student, staff, space and literature counts. From
 * these it builds an AnalizaVU2010 and sets its unit type, parent unit and place, then attaches
 * the study programme list from getPodaciOStudijskimProgramimaZaAnalizu2010. Both methods use the
 * connection and toolkit held by OsnovniDAO. Both also take the same flag and teacher-rank string,
 * which become the last two arguments of their procedure calls.
 */
package azvo.util.izvjestaj.dao;

import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram2010;
import azvo.util.izvjestaj.domain.AnalizaVU2010;
import azvo.util.izvjestaj.domain.Mjesto;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * Klasa koja u nekoj varijabli zatvara spoj na bazu i ima metode za pronalaženje
 * podataka koji se koriste pri analizi prema pravilniku 2010. 
 *
 *
 */
public class AnalizaPravilnik2010DAO extends OsnovniDAO {

	/**
	 * Logging framework (log4j)
	 */
	private static Logger logger = Logger
			.getLogger(AnalizaPravilnik2010DAO.class);

	/**
	 * Konstruktor klase AnalizaPravilnik2010DAO.
	 * 
	 * @param dbConnection
	 *            spoj na bazu
	 * @param toolkit
	 *            toolkit za rad s bazom
	 */
	public AnalizaPravilnik2010DAO(Connection dbConnection,
			DatabaseToolkit toolkit) {
		// OsnovniDAO keeps the connection and toolkit that both methods below read as dbConnection
		// and toolkit.
		super(dbConnection, toolkit);
	}

	/**
	 * 
	 * Metoda dohvaća podatke o studijskim programima za analizu prema pravilniku
	 * 2010.
	 * 
	 * @param sifraVisokogUcilista
	 *            šifra Visokog Učilišta za koje se generira analiza
	 * @return detalji studijskih programa: broj predmeta, norma sati,
	 *         broj redovnih i izvanrednih studenata
	 * @throws SQLException
	 *             greška pri radu s bazom
	 */
	public List<AnalizaStudijskiProgram2010> getPodaciOStudijskimProgramimaZaAnalizu2010(
			Integer sifraVisokogUcilista, boolean zaNositelja, String pravilnik)
			throws SQLException {

		// These fields receive procedure columns by position in the array passed to
		// openAndRelease, not by name.
		IntegerField sifraStudijskogPrograma = new IntegerField(toolkit);
		CharField nazivStudijskogPrograma = new CharField(toolkit);
		CharField nazivVrsteStudijskogPrograma = new CharField(toolkit);
		CharField mjestoIzvodenjaStudijskogPrograma = new CharField(toolkit);

		IntegerField brojIzvanrednihStudenata = new IntegerField(toolkit);
		IntegerField brojRedovnihStudenata = new IntegerField(toolkit);
		IntegerField brojPredmeta = new IntegerField(toolkit);
		IntegerField brojPredmetaSGrupama = new IntegerField(toolkit);

		DecimalField sumNSIzborni = new DecimalField(toolkit);
		DecimalField sumNSIzborniZaposleni = new DecimalField(toolkit);
		DecimalField sumNSObvezni = new DecimalField(toolkit);
		DecimalField sumNSObvezniZaposleni = new DecimalField(toolkit);

		// sifraVisokogUcilista must not be null, because intValue is called on it.
		String sel = "EXECUTE PROCEDURE getPodaciStudijskiProgram2010 ("
				+ sifraVisokogUcilista.intValue();
		if (zaNositelja) {
			sel += ", 1";
		} else {
			sel += ", 0";
		}
		// The string must match exactly: "Znanstveno-nastavno" gives 1, "Znanstveno-nastavno i
		// nastavno i lektori" gives 3, and any other non-null text gives 2; a null string makes
		// the switch throw NullPointerException.
		switch (pravilnik) {
		case "Znanstveno-nastavno":
			sel += ", 1)";
			break;
		case "Znanstveno-nastavno i nastavno i lektori":
			sel += ", 3)";
			break;
		default:
			sel += ", 2)";
		}

		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		// The array order must match the procedure's column order, in which student counts come
		// before subject counts and norm-hour sums; the constructor below takes them in a
		// different order, with students last.
		dbc.openAndRelease(sel, new WrapperField[] { sifraStudijskogPrograma,
				nazivStudijskogPrograma, nazivVrsteStudijskogPrograma,
				mjestoIzvodenjaStudijskogPrograma, brojIzvanrednihStudenata,
				brojRedovnihStudenata, brojPredmeta, brojPredmetaSGrupama,
				sumNSObvezni, sumNSObvezniZaposleni, sumNSIzborni,
				sumNSIzborniZaposleni });
		// The list is sized from the cursor's row count before any row is fetched.
		List<AnalizaStudijskiProgram2010> listaASP2010 = new ArrayList<AnalizaStudijskiProgram2010>(
				dbc.getRowCount());
		while (dbc.fetchNext()) {
			// Each numeric column that is NULL in the current row is passed as null, so the domain
			// object can tell a missing figure apart from zero.
			AnalizaStudijskiProgram2010 analiza2010 = new AnalizaStudijskiProgram2010(
					brojPredmeta.isNull() ? null : brojPredmeta.getInteger(),
					brojPredmetaSGrupama.isNull() ? null
							: brojPredmetaSGrupama.getInteger(), sumNSObvezni
							.isNull() ? null : sumNSObvezni.getDouble(),
					sumNSObvezniZaposleni.isNull() ? null
							: sumNSObvezniZaposleni.getDouble(), sumNSIzborni
							.isNull() ? null : sumNSIzborni.getDouble(),
					sumNSIzborniZaposleni.isNull() ? null
							: sumNSIzborniZaposleni.getDouble(),
					brojIzvanrednihStudenata.isNull() ? null
							: brojIzvanrednihStudenata.getInteger(),
					brojRedovnihStudenata.isNull() ? null
							: brojRedovnihStudenata.getInteger());
			// Code, name, type and place are copied without NULL checks, unlike the numeric
			// columns above.
			analiza2010.setSifra(sifraStudijskogPrograma.getInteger());
			analiza2010.setNaziv(nazivStudijskogPrograma.getFormatted());
			analiza2010.setVrsta(nazivVrsteStudijskogPrograma.getFormatted());
			analiza2010
					.setMjestoIzvodjenjaStudijskogPrograma(mjestoIzvodenjaStudijskogPrograma
							.getFormatted());
			listaASP2010.add(analiza2010);

		}
		return listaASP2010;
	}

	/**
	 * 
	 * Metoda dohvaća podatke o Visokom učilištu za analizu prema Pravilniku
	 * 2010.
	 * 
	 * @param sifraVisokogUcilista
	 *            šifra Visokog Učilišta za koje se generira analiza
	 * @return detalji o VU: naziv, šifra, vrsta organizacijske jedinice,
	 *         maticna organizacijska jedinica, mjesto; broj redovnih i
	 *         izvanrednih studenata; broj zaposlenih na visokom učilištu;
	 *         podaci o studijskim programima
	 * @throws SQLException
	 *             greška pri radu s bazom
	 */
	public AnalizaVU2010 getPodaciOVUZaAnalizu(Integer sifraVisokogUcilista,
			boolean zaNositelja, String zvanjeNastavnika) throws SQLException {
		CharField nazOrgJed = new CharField(toolkit);
		CharField nazMatOrgJed = new CharField(toolkit);

		DecimalField brStudenataRedovitih = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednih = new DecimalField(toolkit);
		DecimalField brStudenataRedovitihSveucilisni = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednihSveucilisni = new DecimalField(
				toolkit);
		DecimalField brStudenataRedovitihStrucni = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednihStrucni = new DecimalField(toolkit);
		DecimalField brZaposlenihStalno = new DecimalField(toolkit);
		DecimalField brZaposlenihNeStalno = new DecimalField(toolkit);
		DecimalField prostorniKapaciteti = new DecimalField(toolkit);
		CharField kratOrgJed = new CharField(toolkit);
		SmallintField sifVrOrgJed = new SmallintField(toolkit);
		CharField nazVrOrgJed = new CharField(toolkit);
		IntegerField sifMatOrgJed = new IntegerField(toolkit);
		CharField kratMatOrgJed = new CharField(toolkit);
		SmallintField sifVrMatOrgJed = new SmallintField(toolkit);
		CharField nazVrMatOrgJed = new CharField();
		CharField postOzn = new CharField(toolkit);
		CharField nazDrzava = new CharField(toolkit);
		CharField nazMjesto = new CharField(toolkit);
		IntegerField brPrimjerakaLiterature = new IntegerField(toolkit);
		IntegerField brNaslovaLiterature = new IntegerField(toolkit);

		String upit;
		// Unlike the second call, this procedure takes only the institution code and the 1 or 0
		// flag, without the rank argument.
		if (zaNositelja)
			upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu2010 ( "
					+ sifraVisokogUcilista.intValue() + ", 1)";
		else
			upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu2010 ( "
					+ sifraVisokogUcilista.intValue() + ", 0)";

		// Fills the twelve fields from a single result row; their order must match the procedure's
		// columns.
		DbStatement
				.executeSelectIntoAndRelease(
						upit,
						new WrapperField[] {kratOrgJed,sifVrOrgJed, nazVrOrgJed, nazOrgJed, sifMatOrgJed,
								kratMatOrgJed, sifVrMatOrgJed, nazVrMatOrgJed,
								nazMatOrgJed, postOzn, nazDrzava, nazMjesto },
						toolkit, dbConnection);

		// The third argument uses the same string-to-number mapping as
		// getPodaciOStudijskimProgramimaZaAnalizu2010, so the two procedures count the same group
		// of teachers only while both switches stay identical.
		String sel = "EXECUTE PROCEDURE getBrZaposlenihIBrStudenataNaVU2010 ("
				+ sifraVisokogUcilista;
		if (zaNositelja)
			sel += ", 1";
		else
			sel += ", 0";
		switch (zvanjeNastavnika) {
		case "Znanstveno-nastavno":
			sel += ", 1)";
			break;
		case "Znanstveno-nastavno i nastavno i lektori":
			sel += ", 3)";
			break;
		default:
			sel += ", 2)";
		}

		// Eleven fields are filled in column order: six student counts, two staff counts, space
		// capacity, then the two literature counts.
		DbStatement
				.executeSelectIntoAndRelease(
						sel,
						new WrapperField[] { brStudenataRedovitih,
								brStudenataIzvanrednih,
								brStudenataRedovitihSveucilisni,
								brStudenataIzvanrednihSveucilisni,
								brStudenataRedovitihStrucni,
								brStudenataIzvanrednihStrucni,
								brZaposlenihStalno, brZaposlenihNeStalno,
								prostorniKapaciteti, brPrimjerakaLiterature,
								brNaslovaLiterature }, toolkit, dbConnection);
		// Student and staff counts become 0.0 when NULL, but space capacity and the literature
		// counts stay null, so only those three can be reported as missing.
		AnalizaVU2010 analizaVU2010 = new AnalizaVU2010(sifraVisokogUcilista,
				kratOrgJed.getFormatted(),nazVrOrgJed.getFormatted(),nazOrgJed.getFormatted(), brStudenataRedovitih.isNull() ? 0.0 :brStudenataRedovitih
						.getDouble().doubleValue(),
						brStudenataIzvanrednih.isNull() ? 0.0 :brStudenataIzvanrednih
								.getDouble().doubleValue(),
								brStudenataRedovitihSveucilisni.isNull() ? 0.0 :brStudenataRedovitihSveucilisni.getDouble()
										.doubleValue(), brStudenataIzvanrednihSveucilisni.isNull() ? 0.0 :brStudenataIzvanrednihSveucilisni.getDouble()
												.doubleValue(),
												brStudenataRedovitihStrucni.isNull() ? 0.0 :brStudenataRedovitihStrucni.getDouble()
														.doubleValue(), brStudenataIzvanrednihStrucni.isNull() ? 0.0 :brStudenataIzvanrednihStrucni
																.getDouble().doubleValue(),
																brZaposlenihStalno.isNull() ? 0.0 :brZaposlenihStalno.getDouble().doubleValue(),
																brZaposlenihNeStalno.isNull() ? 0.0 :   brZaposlenihNeStalno.getDouble().doubleValue(),
																prostorniKapaciteti.isNull() ? null
																		: prostorniKapaciteti
																				.getDouble(),
																brPrimjerakaLiterature
																		.isNull() ? null
																		: brPrimjerakaLiterature
																				.getInteger(),
																brNaslovaLiterature
																		.isNull() ? null
																		: brNaslovaLiterature
																				.getInteger());
		// The institution's own unit type is built from its code and name, and the parent unit is
		// built from the parent's code, short name, type and full name.
		analizaVU2010.setVrstaOrgJed(new VrstaOrganizacijskeJedinice(sifVrOrgJed.getShort(),
				nazVrOrgJed.getFormatted()));
		OrganizacijskaJedinica tmp = new OrganizacijskaJedinica(sifMatOrgJed
				.getInteger(), kratMatOrgJed.getFormatted(),
				new VrstaOrganizacijskeJedinice(sifVrMatOrgJed.getShort(),
						nazVrMatOrgJed.getFormatted()), nazMatOrgJed
						.getFormatted());
		analizaVU2010.setMaticnoVU(tmp);

		// Mjesto gets the postal code, place name, null as its third argument, and the country
		// name.
		analizaVU2010.setMjesto(new Mjesto(postOzn.getFormatted(), nazMjesto
				.getFormatted(), null, nazDrzava.getFormatted()));

		// The study programmes are loaded last with the same flag and rank string, so the
		// programme rows and the institution totals come from the same selection.
		analizaVU2010
				.setAnalizaStudijskiProgram(getPodaciOStudijskimProgramimaZaAnalizu2010(
						sifraVisokogUcilista, zaNositelja, zvanjeNastavnika));
		return analizaVU2010;
	}
}
