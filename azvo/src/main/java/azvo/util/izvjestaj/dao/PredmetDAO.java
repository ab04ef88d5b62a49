package azvo.util.izvjestaj.dao;

import azvo.db.wrapper.basic.BrojStudMjestoIzvStudProgWrapper;
import azvo.db.wrapper.basic.OptPred2010Wrapper;
import azvo.db.wrapper.basic.OptPredWrapper;
import azvo.db.wrapper.basic.StudProgPred2010Wrapper;
import azvo.db.wrapper.basic.StudProgPredWrapper;
import azvo.util.izvjestaj.domain.Mjesto;
import azvo.util.izvjestaj.domain.MjestoIzvodjenja;
import azvo.util.izvjestaj.domain.OptPredZaVrNast;
import azvo.util.izvjestaj.domain.PredNastavnik;
import azvo.util.izvjestaj.domain.Predmet;
import azvo.util.izvjestaj.domain.VrstaNastave;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Klasa koja služi za komunikaciju programa s bazom podataka po pitanju podataka 
 * koji se odnose na izvođenje predmeta i nastavu. Instanca ove klase konstruira se uz prošljeđivanje 
 * objekta klase <code>java.sql.Connection</code> koji predstavlja otvorenu vezu s bazom i referencu
 * na objekt DatabaseToolkit koji služi u komunikaciji s bazom podataka.
 *  
 */
public class PredmetDAO extends OsnovniDAO {
	
	private static Logger logger = Logger.getLogger(PredmetDAO.class);
	
	// string koji predstavlja pravilnik (pravilnik iz 2005. ili 2010.)
	// pomoću kojeg se utvrđuju tablice za upite
	private String pravilnik;
	
	/**
	 * pravilnik is later compared by exact text to pick the tables and the procedure argument.
	 */
	public PredmetDAO(Connection dbConnection, DatabaseToolkit toolkit, String pravilnik) {
		super(dbConnection, toolkit);
		this.pravilnik = pravilnik;		
	}
	
	// udvostručuje jednostruke navodnike kako bi se vrijednost sigurno umetnula u SQL literal
	private static String escapeSql(String vrijednost) {
		// Doubling the quote keeps a value inside its SQL literal, so d'Italia becomes d''Italia.
		// A null input returns null, and concatenation then writes the text null between the
		// quotes.
		return vrijednost == null ? null : vrijednost.replace("'", "''");
	}
		
	/**
	 * Metoda koja vraća sva mjesta izvođenja zadanog studijskog programa. 
	 * @param sifraStudProg integer koji određuje šifru studijskog programa za koji se 
	 * dohvaćaju podaci o mjestu (mjestima) na kojem se realizira studijski program
	 * <br/>
	 * @return Vraća sve mjesta izvođenja zadanog studijskog programa.
	 * Mjesta odgovaraju pametno spremljenim objektima <code>MjestoIzvodjenja</code> iz paketa domain.
	 * 
	 * @throws SQLException
	 */
	public List<MjestoIzvodjenja> getMjestaIzvodjenjaZaStudijskiProgram(Integer sifraStudProg) throws SQLException{
		List<MjestoIzvodjenja> rez = null;
		
		// 1 - priprema objekata potrebnih za slanje upita
		// 1.1 - stvaranje objekta koji sadrži ograničenja u dohvaćanju
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();		
		// The attach pattern decides which related rows are joined in. Every wrapper along the
		// path that should get values must also appear in fetchFields.
		rwec.setAttachPattern("/brojStudMjestoIzvStudProg/mjestoIzvStudProg/mjesto/drzava");	
		// 1.2 - stvaranje objekta koji predstavlja jedan red tablice 
		// koja sadrzi informacije o mjestima izvodenja zadanog studijskog programa
		BrojStudMjestoIzvStudProgWrapper spw = new BrojStudMjestoIzvStudProgWrapper(rwec);
		// uvjet po kojem se pretrazuju zapisi unutar tablice		
		spw.getQBEManager().setPredefinedWherePart(" --table--.sifStudProg = "+ sifraStudProg.toString()+
				" AND akGodina = (SELECT MAX(akGodina) " +
				"FROM --table-- bsmisp2 " +
				"WHERE brojStudMjestoIzvStudProg.sifStudProg = bsmisp2.sifStudProg"+
				" AND brojStudMjestoIzvStudProg.oznDrzava = bsmisp2.oznDrzava" +
				" AND brojStudMjestoIzvStudProg.postOzn = bsmisp2.postOzn )");	
		// 1.3 - stvaranje objekta koji pohranjuje rezultat kako je dobiven iz DRB-a	
		DbCursor dbc = new DbCursor();
		// 1.4 - definiranje na koja se sve polja trebaju primiti tocno vrijednosti 
		// iz DRB-a
		Object[] fetchFields = {spw,spw.mjestoIzvStudProg.mjesto,spw.mjestoIzvStudProg.mjesto.drzava};
		// 2 - slanje odgovarajuceg upita i pospremanje zapisa iz DRB-a	
		dbc.openAndRelease(spw.getQBEManager().makeQuery(fetchFields, true), RowWrapper.createWrapperFieldArray(fetchFields));
		// 3 - prepisivanje zapisa iz DRB-a u pametne objekte
		// koji predstavlja svaka od mjesta izvodjenja
		rez = new ArrayList<MjestoIzvodjenja>(dbc.getRowCount());
		// One object is made per row. Missing student counts stay null and do not become zero.
		while(dbc.fetchNext()) {
			// pametni objekt mjesto izvođenja
			rez.add(new MjestoIzvodjenja(
					spw.postOzn.getFormatted(),
					spw.mjestoIzvStudProg.mjesto.nazMjesto.getFormatted(),
					spw.mjestoIzvStudProg.mjesto.oznDrzava.getFormatted(),
					spw.mjestoIzvStudProg.mjesto.drzava.nazDrzava.getFormatted(),
					(spw.brojRedovnihStudenata.isNull() ? null : spw.brojRedovnihStudenata.getInteger()),
					(spw.brojIzvanrednihStudenata.isNull() ? null : spw.brojIzvanrednihStudenata.getInteger())
					));
		}
		return rez;
	}
	
	/**
	 * Metoda koja vraća sve predmete jednog studijskog programa za zadano mjesto izvođenja.
	 * Šifra studijskog programa određuje studijski program. Šifra mjesta izvođenja određena je
	 * poštanskom oznakom i oznakom države. <br/>
	 * @param sifraStudProg integer šifre studijskog programa
	 * @param postOzn String koja predstavlja poštansku oznaku mjesta u kojem se izvodi studijski program
	 * @param oznDrzava String koja predstavlja oznaku drzave u kojoj se izvodi studijski program
	 * <br/>
	 * @return Vraća sve predmete jednog studijskog programa za zadano mjesto izvođenja
	 * u obliku <code>ArrayList</code>-e pametnih objekata tipa <code>Predmet</code>.
	 * 
	 * @throws SQLException
	 */
	public List<Predmet> getPredmeteZaStudijskiProgram(Integer sifraStudProg, String postOzn, String oznDrzava) throws SQLException{
		List<Predmet> rez = null;		
		// pomoćni objekt kojim se konfiguriraju ogranicenja u dohvaćanju
		// unutar baze podataka
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// objekt za dohvaćanje podataka koji se prosljeđuje repozitoriju za slanje upita
		DbCursor dbc = new DbCursor();
		
		// This compares the exact text. Any other pravilnik value, including a slightly different
		// spelling, takes the 2010 branch. A null pravilnik throws NullPointerException here.
		if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")){ // 2005
			// konfiguracija objekta ogranicenja u dohvaćanju: 
			// samo se zapisi iz tablice studProgPred dohvaćaju te onoliko vanjskih ključeva koliko treba za tu tablicu
			rwec.setAttachPattern("/studProgPred/pred");
			// stvaranje objekta za slanje upita
			StudProgPredWrapper spw = new StudProgPredWrapper(rwec);
			// uvjet po kojem se pretrazuju zapisi unutar tablice
			spw.getQBEManager().setPredefinedWherePart(
					" sifStudProg = "+ sifraStudProg.toString()
					+ " AND postOzn = '"+escapeSql(postOzn)+"'"+ 
					" AND oznDrzava = '"+escapeSql(oznDrzava)+"'");	    
			// mapiranje atributa tablice i dodjela detalja o ogranicenjima u dohvaćanju		
			Object[] fetchFields = {spw, spw.pred} ;
			// slanje upita i pospremanje dobivenih zapisa u dbc
			dbc.openAndRelease(spw.getQBEManager().makeQuery(fetchFields, true), RowWrapper.createWrapperFieldArray(fetchFields));
			// Capacity is the row count, so the list never has to grow while the cursor is read.
			rez = new ArrayList<Predmet>(dbc.getRowCount());
			while(dbc.fetchNext()) {
				// prepisivanje zapisa iz baze u niz pametnih objekata
				// koji predstavlja svaki od predmeta pronađenih upitom
				rez.add(new Predmet(
						spw.pred.sifPred.getFormatted(),
						spw.pred.sifOrgJed.getInteger(),
						spw.pred.nazPred.getFormatted(),
						spw.pred.kratPred.getFormatted(),
						new Float(spw.pred.ECTSBod.getDouble().floatValue()),
						spw.pred.komentarPred.getFormatted()
						));				
			}			
		} else { // 2010
			// konfiguracija objekta ogranicenja u dohvaćanju: 
			// samo se zapisi iz tablice studProgPred2010 dohvaćaju te onoliko vanjskih ključeva koliko treba za tu tablicu
			rwec.setAttachPattern("/studProgPred2010/pred2010");
			// stvaranje objekta za slanje upita
			StudProgPred2010Wrapper spw = new StudProgPred2010Wrapper(rwec);
			// uvjet po kojem se pretrazuju zapisi unutar tablice
			spw.getQBEManager().setPredefinedWherePart(
					" sifStudProg = "+ sifraStudProg.toString()
					+ " AND postOzn = '"+escapeSql(postOzn)+"'"+ 
					" AND oznDrzava = '"+escapeSql(oznDrzava)+"'");	    
			// mapiranje atributa tablice i dodjela detalja o ogranicenjima u dohvaćanju		
			Object[] fetchFields = {spw, spw.pred2010} ;
			// slanje upita i pospremanje dobivenih zapisa u dbc
			dbc.openAndRelease(spw.getQBEManager().makeQuery(fetchFields, true), RowWrapper.createWrapperFieldArray(fetchFields));
			rez = new ArrayList<Predmet>(dbc.getRowCount());
			while(dbc.fetchNext()) {
				// prepisivanje zapisa iz baze u niz pametnih objekata
				// koji predstavlja svaki od predmeta pronađenih upitom
				rez.add(new Predmet(
						spw.pred2010.sifPred.getFormatted(),
						spw.pred2010.sifOrgJed.getInteger(),
						spw.pred2010.nazPred.getFormatted(),
						spw.pred2010.kratPred.getFormatted(),
						new Float(spw.pred2010.ECTSBod.getDouble().floatValue()),
						spw.pred2010.komentarPred.getFormatted()
						));				
			}			
		}		
		return rez;
	}
	
	
	/**
	 * Metoda koja za zadani studijski program vraća predmete koji se izvode na tom studijskom programu
	 * te svoje nastavnike zajedno s ostalim parametrima o načinu izvođenja predmeta.
	 * Šifra studijskog programa određuje studijski program.
	 * <br/>
	 * @param sifraStudProg integer šifre studijskog programa
	 * <br/>
	 * @return Vraća niz pametnih objekata tipa <code>PredNastavnik</code> za sve predmete i nastavnike
	 * za zadani studijski program.
	 * Ako upit ne vrati nijedan zapis, vraća se <code>null</code>.
	 * 
	 * @throws SQLException
	 */
	public List<PredNastavnik> getOznakaNastavnikaZaPredmetZaStudijskiProgram(Integer sifraStudProg) throws SQLException{
		List<PredNastavnik> rez = null;
		
		// pomoćni objekti za dobivanje rezultata iz DRB-a
		CharField oznNastavnik = new CharField();
		CharField sifPred = new CharField();
		IntegerField sifOrgJed = new IntegerField();
		CharField imeNastavnik = new CharField();
		CharField prezNastavnik = new CharField();
		CharField nazPred = new CharField();
		CharField jeNositelj = new CharField();
		CharField oznVrNast = new CharField();
		SmallintField sati = new SmallintField();
		CharField postOzn = new CharField();
		CharField oznDrzava = new CharField();
		// za pravilnik iz 2010.
		DecimalField brojGrupa = new DecimalField();
		DecimalField postotakIzvodjenjaNastave = new DecimalField();
		// objekt za dohvaćanje podataka koji se prosljeđuje repozitoriju za slanje upita
		DbCursor dbc = new DbCursor();
		
		// 1 - slanje upita
		// (upit u obliku stored procedure)		
		dbc.openAndRelease(
				"EXECUTE PROCEDURE getOznakaNastavnikaZaPredmetZaStudijskiProgram( "+sifraStudProg.toString()+
					(pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.") ? ", 1)" : ", 2)"),
				new WrapperField[] {oznNastavnik, sifPred, jeNositelj, sifOrgJed, 
									nazPred, prezNastavnik, imeNastavnik, oznVrNast,
									sati, postOzn, oznDrzava,
									brojGrupa,postotakIzvodjenjaNastave
									}
				);     
		
		// 2 - popunjavanje objekata koji predstavuju nastavnike s predmetima
		rez = new ArrayList<PredNastavnik>(dbc.getRowCount());
		// pregled dobivenih redaka iz baze
		PredNastavnik pom = null;
		// inicijalizacija pomoćnih referenci kojima se barata u sljedećoj petlji
		String oznNastavnikPreth = "";
		// These hold the key of the group being built. Each row is compared with them to find
		// where a new group starts.
		String sifPredPreth = "";
		String oznDrzavaPreth = "";
		String postOznPreth = "";
		Map<String, Short> optVrNast = null;
		// za pravilnik iz 2010.
		Map<String, Double> postoOptVrNast = null;
		Map<String, Double> brGrupaVrNast = null;
		while(dbc.fetchNext()) {
			// pomocni objekt mjesta
			Mjesto mjesto = new Mjesto(postOzn.getFormatted(),null,oznDrzava.getFormatted(), null);
			
			if((!oznNastavnikPreth.equals(oznNastavnik.getFormatted()) || 
					!sifPredPreth.equals(sifPred.getFormatted()) ||
					!oznDrzavaPreth.equals(oznDrzava.getFormatted()) || 
					!postOznPreth.equals(postOzn.getFormatted()))){
				// ako se promijenio bilo koji parametar (došao je novi predmet/nastavnik/mjesto izvođenja)
				// stavi prethodno podešeni objekt na kraj niza, te stvori nov
				if(pom != null) {					
					// u objekt <code>pom</code> koji pripada prethodnom predmetu
					// ubaci podešenu mapu opterećenja po vrsti nastave
					pom.setOpterecenjePoVrstiNastave(optVrNast);
					// ubaci podešenu mapu postotka opterećenja po vrsti nastave
					pom.setPostotakOpterecenjaPoVrstiNastave(postoOptVrNast);
					// ubaci podešenu mapu broja grupa po vrsti nastave
					pom.setBrojGrupaPoVrstiNastave(brGrupaVrNast);					
					// A group's maps are attached only when the next group begins. The last group
					// never sees that moment, so it is finished after the loop.
					rez.add(pom);
				}
				// pripremi pomocni objekt za sljedeću iteraciju
				pom = new PredNastavnik(
						sifPred.getFormatted(),
						sifOrgJed.getInteger(),
						oznNastavnik.getFormatted(),
						new Boolean(jeNositelj.getFormatted().equals("D"))
						);				
				// postavi mjesto izvođenja trenutne iteracije za aktualni predmet/nastavnik
				pom.setMjestoIzvodjenja(mjesto);
				// inicijaliziraj pomocnu mapu opterecenja
				optVrNast = new HashMap<String, Short>();
				// za pravilnik iz 2010.
				brGrupaVrNast = new HashMap<String, Double>();
				postoOptVrNast = new HashMap<String, Double>();
				// postavi pomocne reference sljedecoj iteraciji
				oznNastavnikPreth = oznNastavnik.getFormatted();
				sifPredPreth = sifPred.getFormatted();
				oznDrzavaPreth = oznDrzava.getFormatted();
				postOznPreth = postOzn.getFormatted();
			}
			
			// Only the map for the active rule gets filled. The others stay empty, not null.
			if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")){
				// pomocna mapa opterecenja po vrsti nastave
				// ubaci u mapu opterecenja vrstu nastave (kljuc) s opterecenjem (vrijednost)
				optVrNast.put(oznVrNast.getFormatted(), (sati.isNull() ? null : sati.getShort()));
			} else {
				// za pravilnik iz 2010.
				// mape postotka opterećenja i broja grupa po vrsti nastave
				postoOptVrNast.put(oznVrNast.getFormatted(), postotakIzvodjenjaNastave.isNull() ? null : postotakIzvodjenjaNastave.getDouble());		
				brGrupaVrNast.put(oznVrNast.getFormatted(), brojGrupa.isNull() ? null : brojGrupa.getDouble());
			}
		}					
		
		// dodaj podešeni objekt na kraj liste
		if(pom!=null){
			pom.setOpterecenjePoVrstiNastave(optVrNast);
			// za pravilnik iz 2010.
			pom.setPostotakOpterecenjaPoVrstiNastave(postoOptVrNast);	
			pom.setBrojGrupaPoVrstiNastave(brGrupaVrNast);
			rez.add(pom);
			return rez;
		} else {
			// With no rows this returns null, not an empty list, so callers must check for null.
			return null;
		}			
	}
	
	
	/**
	 * Metoda koja za zadani studijski program vraća opterećenja predmeta koji se izvode na tom studijskom programu.
	 * Opterećenja predstavljaju broj sati koje predmet troši po pojedinoj vrsti nastave.
	 * Šifra studijskog programa određuje studijski program. <br/>
	 * @param sifraStudProg integer šifre studijskog programa
	 * <br/>
	 * @return Vraća niz pametnih objekata tipa <code>OptPredZaVrNast</code> za sva opterećenja predmeta koji se izvode 
	 * za zadani studijski program.
	 * 
	 * @throws SQLException
	 */
	public ArrayList<OptPredZaVrNast> getOpterecenjePredmetaZaStudijskiProgram(Integer sifraStudProg) throws SQLException{
		ArrayList<OptPredZaVrNast> rez = null;
		
		// 1 - priprema objekata potrebnih za slanje upita
		// 1.1 - stvaranje objekta koji sadrži ograničenja u dohvaćanju
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();		
		// 1.2 - objekt za dohvaćanje podataka koji se prosljeđuje repozitoriju za slanje upita
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")){
			// konfiguracija objekta ogranicenja u dohvaćanju: 
			rwec.setAttachPattern("/optPred/pred");
			// 1.2 - stvaranje objekta koji predstavlja jedan red tablice 
			OptPredWrapper opw = new OptPredWrapper(rwec);
			// definiranje na koja se sve polja trebaju primiti tocno vrijednosti 
			// iz DRB-a
			Object[] fetchFields = {opw, opw.pred} ;	
			// EXISTS keeps only subjects linked to the program on both sifPred and sifOrgJed. A
			// subject linked through several places still yields its rows only once.
			opw.getQBEManager().setPredefinedWherePart(
					" EXISTS (" +
					"SELECT * " +
					"FROM studProgPred " +
					" WHERE sifPred = --table--.sifPred " +
					" AND sifOrgJed = --table--.sifOrgJed " +
					" AND studProgPred.sifStudProg = "+ sifraStudProg.toString()+")"
			);
			// Results are sorted by subject name and then by teaching type. They are not sorted by
			// subject code.
			opw.setOrderBy(new WrapperField[]{opw.pred.nazPred,opw.oznVrNast},new String[]{"ASC","ASC"});
			// 2 - slanje odgovarajuceg upita i pospremanje zapisa iz DRB-a	
			dbc.openAndRelease(opw.getQBEManager().makeQuery(fetchFields, true), RowWrapper.createWrapperFieldList(fetchFields).toArray());		
			// 3 - prepisivanje zapisa iz DRB-a u pametne objekte
			// koji predstavlja svako od opterećenja predmeta
			rez = new ArrayList<OptPredZaVrNast>(dbc.getRowCount());
			while(dbc.fetchNext()) {
				// prepisivanje podataka iz baze u pametne objekte
				rez.add(new OptPredZaVrNast(
						opw.sifPred.getFormatted(), 
						opw.sifOrgJed.getInteger(), 
						new VrstaNastave(opw.oznVrNast.getFormatted(),null,null,null), 
						opw.satiUkupno.getShort(), 
						(opw.satiSuradnik.isNull() ? null : opw.satiSuradnik.getShort())
						));	
			}	
		} else {
			// konfiguracija objekta ogranicenja u dohvaćanju: 
			rwec.setAttachPattern("/optPred2010/pred2010");
			// 1.2 - stvaranje objekta koji predstavlja jedan red tablice 
			OptPred2010Wrapper opw = new OptPred2010Wrapper(rwec);
			// definiranje na koja se sve polja trebaju primiti tocno vrijednosti 
			// iz DRB-a
			Object[] fetchFields = {opw, opw.pred2010} ;	
			// This is the same EXISTS filter as in the 2005 branch, but against the 2010 link
			// table.
			opw.getQBEManager().setPredefinedWherePart(
					" EXISTS (" +
					"SELECT * " +
					"FROM studProgPred2010 " +
					" WHERE sifPred = --table--.sifPred " +
					" AND sifOrgJed = --table--.sifOrgJed " +
					" AND studProgPred2010.sifStudProg = "+ sifraStudProg.toString()+")"
			);
			// This uses the same ordering as the 2005 branch, so callers see the same ordering
			// whichever rule is active.
			opw.setOrderBy(new WrapperField[]{opw.pred2010.nazPred,opw.oznVrNast},new String[]{"ASC","ASC"});
			// 2 - slanje odgovarajuceg upita i pospremanje zapisa iz DRB-a	
			dbc.openAndRelease(opw.getQBEManager().makeQuery(fetchFields, true), RowWrapper.createWrapperFieldList(fetchFields).toArray());		
			// 3 - prepisivanje zapisa iz DRB-a u pametne objekte
			// koji predstavlja svako od opterećenja predmeta
			rez = new ArrayList<OptPredZaVrNast>(dbc.getRowCount());
			while(dbc.fetchNext()) {
				// prepisivanje podataka iz baze u pametne objekte
				rez.add(new OptPredZaVrNast(
						opw.sifPred.getFormatted(), 
						opw.sifOrgJed.getInteger(), 
						new VrstaNastave(opw.oznVrNast.getFormatted(),null,null,null), 
						opw.satiUkupno.getShort(), 
						null
						));	
			}	
		}		
		return rez;
	}
	
}
