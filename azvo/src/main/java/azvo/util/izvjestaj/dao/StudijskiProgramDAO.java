/*
 * Reads one study programme, identified by its integer key, from the database into report domain
 * objects. Every method follows the same pattern. It builds a row wrapper with an attach pattern
 * naming the joined tables to expand, puts the programme key into the wrapper as both value and
 * query-by-example string, runs the generated query through a DbCursor, and copies each fetched
 * row into a new domain object. The programme header is read first, and its key then drives the
 * queries for holders, performers and fields. The two teacher methods add a hand-written EXISTS
 * subquery whose form depends on the rule-set label stored at construction.
 */
package azvo.util.izvjestaj.dao;

import azvo.db.wrapper.basic.DodPodStudProgWrapper;
import azvo.db.wrapper.basic.IzvodjacStudProgWrapper;
import azvo.db.wrapper.basic.NastRadilisteWrapper;
import azvo.db.wrapper.basic.NastavnikUstWrapper;
import azvo.db.wrapper.basic.NastavnikWrapper;
import azvo.db.wrapper.basic.NositeljStudProgWrapper;
import azvo.db.wrapper.basic.PoljeStudProgWrapper;
import azvo.db.wrapper.basic.StudProgWrapper;
import azvo.util.izvjestaj.domain.Mjesto;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Polje;
import azvo.util.izvjestaj.domain.PracenjeKvalitete;
import azvo.util.izvjestaj.domain.ProstorIOprema;
import azvo.util.izvjestaj.domain.Radiliste;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.StrucniNaziv;
import azvo.util.izvjestaj.domain.StudijskiProgram;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;
import azvo.util.izvjestaj.domain.Zaposlenje;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Each public method issues its own queries on the inherited toolkit and dbConnection and returns
 * newly built objects; nothing is cached in this class between calls.
 */
public class StudijskiProgramDAO extends OsnovniDAO {

	/** Logger */
	private static Logger logger = Logger.getLogger(StudijskiProgramDAO.class);
	/**
	 * Rule-set label compared by exact text against the 2005 wording. Any other non-null value
	 * selects the 2010 subqueries in the teacher methods, and a null value makes those methods
	 * throw NullPointerException at the equals call.
	 */
	String pravilnik;

	/**
	 * The connection and toolkit go to OsnovniDAO, whose toolkit and dbConnection every query
	 * below uses; only the label is kept here.
	 */
	public StudijskiProgramDAO(
		Connection dbConnection,
		DatabaseToolkit toolkit,
		String pravilnik) {
		super(dbConnection, toolkit);
		this.pravilnik = pravilnik;
	}

	/**
	 * Builds the delivery-conditions record. It reads the programme header and its supplementary
	 * row, then the holder and performer units, maps the space-and-equipment code and quality
	 * monitoring, and attaches scientific fields. sifraStudProg must be non-null because its
	 * toString feeds the QBE string.
	 */
	public UvjetiIzvodjenja getOsnovniPodaciOUvjetimaIzvodjenja(Integer sifraStudProg) throws SQLException{
		UvjetiIzvodjenja rez=null;
		
		//dohvati DOpunske podatke o studijskom programu
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		RowWrapperExpandConstraint rwec1 = new RowWrapperExpandConstraint();
		// The supplementary row and the header use separate constraints because each wrapper
		// expands only the tables named in its own pattern. The header pattern pulls vrStudProg,
		// podrucje, polje and tipStudProg so their names can be read below.
		rwec.setAttachPattern("/dodPodStudProg");
		DodPodStudProgWrapper dpspw=new DodPodStudProgWrapper(rwec);
		
		rwec1.setAttachPattern("/studProg/vrStudProg|/studProg/podrucje|/studProg/polje|/studProg/tipStudProg");
		StudProgWrapper spw=new StudProgWrapper(rwec1);
		// The key is set twice on each wrapper: setValue holds it as the field value and
		// setQbeString makes it the filter text of the query. Both must be in place before
		// fetchRest.
		spw.sifStudProg.setValue(sifraStudProg);
		spw.sifStudProg.setQbeString(sifraStudProg.toString());
		dpspw.sifStudProg.setValue(sifraStudProg);
		dpspw.sifStudProg.setQbeString(sifraStudProg.toString());
		spw.fetchRest();
		dpspw.fetchRest();
		
		//dohvati nositelje
		RowWrapperExpandConstraint rwec2 = new RowWrapperExpandConstraint();
		rwec2.setAttachPattern("/nositeljStudProg/orgJed/vrOrgJed"+
									"|/nositeljStudProg/orgJed/mjesto/drzava");
		NositeljStudProgWrapper nspw=new NositeljStudProgWrapper(rwec2);
		// The holder query is keyed on the value read back from the header wrapper, with
		// getQuotedFormatted supplying the quoted QBE text.
		nspw.sifStudProg.setValue(spw.sifStudProg.getIntValue());
		nspw.sifStudProg.setQbeString(spw.sifStudProg.getQuotedFormatted());

		DbCursor dbc=new DbCursor(toolkit, dbConnection);
		// The same fetchFields array feeds both makeQuery and createWrapperFieldArray, so the
		// selected columns and the wrappers filled per row stay aligned. Changing one without the
		// other would misbind columns.
		Object[] fetchFields={nspw,nspw.orgJed.vrOrgJed,nspw.orgJed,
														nspw.orgJed.mjesto.drzava};
		
		dbc.openAndRelease(nspw.getQBEManager().makeQuery(fetchFields,true),
		RowWrapper.createWrapperFieldArray(fetchFields));
		
		// The row count only sizes the list. An empty result gives an empty list, never null, so
		// UvjetiIzvodjenja always receives a list of holders.
		java.util.List nositelji=new ArrayList(dbc.getRowCount());
		while(dbc.fetchNext()){
			nositelji.add(new OrganizacijskaJedinica(nspw.sifUstNositelj.getInteger(),
						nspw.orgJed.kratOrgJed.getFormatted(),
						nspw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted(),nspw.orgJed.nazOrgJed.getFormatted()));
		}
		//dohvati izvodjace
		RowWrapperExpandConstraint rwec3 = new RowWrapperExpandConstraint();
		rwec3.setAttachPattern("/izvodjacStudProg/orgJed/vrOrgJed"+
								"|/izvodjacStudProg/orgJed/mjesto/drzava");
		IzvodjacStudProgWrapper ispw=new IzvodjacStudProgWrapper(rwec3);
		ispw.sifStudProg.setValue(spw.sifStudProg.getIntValue());
		ispw.sifStudProg.setQbeString(spw.sifStudProg.getQuotedFormatted());
		
		DbCursor dbc2=new DbCursor(toolkit, dbConnection);
		Object[] fetchFields2={ispw,ispw.orgJed,ispw.orgJed.vrOrgJed,
														ispw.orgJed.mjesto.drzava};
		
		dbc2.openAndRelease(ispw.getQBEManager().makeQuery(fetchFields2,true),
		RowWrapper.createWrapperFieldArray(fetchFields2));
		
		if(logger.isDebugEnabled())logger.debug("Izvođači lista = "+dbc2.getRowCount());
		java.util.List izvodjaci=new ArrayList(dbc2.getRowCount());
		while(dbc2.fetchNext()){
			if(logger.isDebugEnabled())logger.debug("dodajem izvodjaca >> "+ispw.sifUstIzvodjac.getIntValue());
			if(logger.isDebugEnabled())logger.debug("dodajem izvodjaca >> "+ispw.orgJed.nazOrgJed.getFormatted());
			// Each performer row becomes a unit with the performer key, short name, kind name and
			// full name. Unlike getStudijskiProgram, no street, place or country is read here.
			izvodjaci.add(new OrganizacijskaJedinica(ispw.sifUstIzvodjac.getInteger(),
						ispw.orgJed.kratOrgJed.getFormatted(),
						ispw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted(),ispw.orgJed.nazOrgJed.getFormatted()));
		}
		
		// Nullable numeric columns are checked with isNull first, so a missing optBrStud or
		// trosakPoStudentu is passed as null rather than read.
		rez= new UvjetiIzvodjenja(spw.sifStudProg.getInteger(), 
						new StrucniNaziv(spw.sifStrucniNaziv.getShort(),null,null),
						spw.nazStudProg.getFormatted(), 
						spw.vrStudProg.nazVrStudProg.getFormatted(),
						null,
						spw.tipStudProg.nazTipStudProg.getFormatted(),
						dpspw.optBrStud.isNull() ? null : dpspw.optBrStud.getShort() , 
						dpspw.trosakPoStudentu.isNull()?null:dpspw.trosakPoStudentu.getInteger(),
						izvodjaci, nositelji);
		// Single-letter code mapping: Z gives ZADOVOLJAVAJUCI, D gives DJELOMICNO_ZADOVOLJAVAJUCI
		// and N gives NEZADOVOLJAVAJUCI, each carrying the prostorIOpremaNezad text. Any other
		// value leaves prostorIOprema unset on the result.
		if(dpspw.prostorIOprema.getFormatted().equals("Z")){
			rez.setProstorIOprema(new ProstorIOprema(ProstorIOprema.ZADOVOLJAVAJUCI,dpspw.prostorIOpremaNezad.getFormatted()));
		}else if(dpspw.prostorIOprema.getFormatted().equals("D")){
			rez.setProstorIOprema(new ProstorIOprema(ProstorIOprema.DJELOMICNO_ZADOVOLJAVAJUCI,dpspw.prostorIOpremaNezad.getFormatted()));
		}else if(dpspw.prostorIOprema.getFormatted().equals("N")){
			rez.setProstorIOprema(new ProstorIOprema(ProstorIOprema.NEZADOVOLJAVAJUCI,dpspw.prostorIOpremaNezad.getFormatted()));
		}
		// Quality monitoring is attached only when the column is non-null, and its second
		// constructor argument is always null here.
		if((!dpspw.pracenjeKvalitete.isNull())){
			rez.setPracenjeKvalitete(new PracenjeKvalitete(dpspw.pracenjeKvalitete.getFormatted(),null));
		}
		
		// The fields query expands polje and its podrucje so both names are available on each row.
		RowWrapperExpandConstraint rwec4 = new RowWrapperExpandConstraint();
		rwec4.setAttachPattern("/poljeStudProg/polje/podrucje");
		PoljeStudProgWrapper sPoljew=new PoljeStudProgWrapper(rwec4);
		sPoljew.sifStudProg.setValue(spw.sifStudProg.getIntValue());
		sPoljew.sifStudProg.setQbeString(spw.sifStudProg.getQuotedFormatted());
		DbCursor dbcPolje = new DbCursor(toolkit,dbConnection);
		Object[] fetchFieldsPolje={sPoljew,sPoljew.polje.podrucje};
		dbcPolje.openAndRelease(sPoljew.getQBEManager().makeQuery(fetchFieldsPolje,true),
									RowWrapper.createWrapperFieldArray(fetchFieldsPolje));
		// setPolje runs only for a non-empty result, so a programme with no field rows leaves
		// polje unset rather than receiving an empty list.
		if(dbcPolje.getRowCount()>0){
			java.util.List<Polje> polja=new ArrayList<Polje>(dbcPolje.getRowCount());
			while(dbcPolje.fetchNext()){
				polja.add(new Polje(sPoljew.sifPolje.getShort(),sPoljew.sifPodrucje.getShort(),
													sPoljew.polje.nazPolje.getFormatted(),
													sPoljew.polje.podrucje.nazPodrucje.getFormatted()));
			}
			rez.setPolje(polja);
		}			
		
		if(logger.isDebugEnabled()) logger.debug("uvjeti izvodjenja = "+rez);
		return rez;
	}

	/**
	 * Lists the work sites of a programme in cursor order. suglasnostVoditelja and postojiOprema
	 * become true only for the exact text D, and any other value gives false. A programme with no
	 * rows returns an empty list.
	 */
	public List<Radiliste> getRadilista(Integer sifraStudProg) throws SQLException{
		List<Radiliste> rez=null;
		
		NastRadilisteWrapper nrw=new NastRadilisteWrapper();
		nrw.sifStudProg.setValue(sifraStudProg);
		nrw.sifStudProg.setQbeString(sifraStudProg.toString());
		DbCursor dbc=new DbCursor(toolkit, dbConnection);
		Object[] fetchFields={nrw};
		dbc.openAndRelease(nrw.getQBEManager().makeQuery(fetchFields,true),
		RowWrapper.createWrapperFieldArray(fetchFields));
		// The list is created before the loop, so the method never returns the initial null.
		rez=new ArrayList<Radiliste>(dbc.getRowCount());
		while(dbc.fetchNext()){
			rez.add(new Radiliste(
				nrw.rbrRadiliste.getShort(), nrw.opisRadiliste.getFormatted(),
				Boolean.valueOf(nrw.suglasnostVoditelja.getFormatted().equals("D")),
				Boolean.valueOf(nrw.postojiOprema.getFormatted().equals("D")),
				nrw.nedostaciOprema.getFormatted(),
				nrw.suradniciRadiliste.getFormatted()
			));
		}
		return rez;
	}
	
	/**
	 * Maps teacher code oznNastavnik to one employment record. The teacher must teach on the
	 * programme at a unit that is its performer or holder. Only keys are filled in; unit, rank and
	 * employment names are left null. If a teacher matches several rows, HashMap.put keeps the
	 * last one fetched.
	 */
	public Map<String,Zaposlenje> getZaposlenjaNastavnika(Integer sifraStudProg) throws SQLException{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/nastavnikUst");
		NastavnikUstWrapper nuw=new NastavnikUstWrapper(rwec);
		if(logger.isDebugEnabled())logger.debug(nuw.getWrapperTree());
		String PWP;
		// The 2005 branch joins predNastavnik to studProgPred on subject and unit; the 2010 branch
		// reads nastavnikStudProgPred2010 directly. Both correlate with the outer row through the
		// --table-- token and restrict its sifOrgJed to sifUstIzvodjac or sifUstNositelj of the
		// programme. The key is concatenated into the SQL text as Integer.toString output.
		if(pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")){
			PWP=new StringBuilder().
						append("EXISTS (SELECT ").
						append("* ").
						append("FROM ").append("predNastavnik, studProgPred, izvodjacStudProg ").
						append(" WHERE ").append("predNastavnik.sifPred = studProgPred.sifPred AND").
						append(" predNastavnik.sifOrgJed = studProgPred.sifOrgJed AND").
						append(" studProgPred.sifStudProg = ").append(sifraStudProg.toString()).
						append(" AND predNastavnik.oznNastavnik = --table--.oznNastavnik ").
						append(" AND studProgPred.sifStudProg = izvodjacStudProg.sifStudProg ").
						append(" AND (izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed").
						append(" OR izvodjacStudProg.sifUstNositelj = --table--.sifOrgJed)) ").
						toString();
		}else{
			PWP=" EXISTS (SELECT * "+
																"FROM nastavnikStudProgPred2010, izvodjacStudProg  "+
															"WHERE nastavnikStudProgPred2010.oznNastavnik = --table--.oznNastavnik "+ 
															 " AND nastavnikStudProgPred2010.sifStudProg = izvodjacStudProg.sifStudProg "+
															 " AND (izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed "+
																"  OR izvodjacStudProg.sifUstNositelj = --table--.sifOrgJed) "+ 
															 " AND nastavnikStudProgPred2010.sifStudProg = "+sifraStudProg.toString()+")";
		}
		// The predefined where part is set before makeQuery is called, so the EXISTS condition is
		// present when the query is generated.
		nuw.getQBEManager().setPredefinedWherePart(PWP);
		DbCursor dbc=new DbCursor();
		Object[] fetchFields={nuw};
		dbc.openAndRelease(nuw.getQBEManager().makeQuery(fetchFields,true),RowWrapper.createWrapperFieldArray(fetchFields));
		// The map is sized from the row count; an empty cursor returns an empty map.
		Map<String,Zaposlenje> rez=new HashMap<String,Zaposlenje>(dbc.getRowCount());
		while(dbc.fetchNext()){
			// The percentage is read as a Double and narrowed to float, so getDouble must yield a
			// non-null value for every row.
			rez.put(nuw.oznNastavnik.getFormatted(),
							new Zaposlenje(new OrganizacijskaJedinica(nuw.sifOrgJed.getInteger(),null,(String)null,null),
															new Zvanje(nuw.sifZvanje.getShort(),null,null),
															nuw.godinaIzbor.getShort(),
															new RadniOdnos(nuw.sifRadniOdnos.getShort(),null),
															new Float(nuw.postoRadniOdnos.getDouble().floatValue())));
		}
		if(logger.isDebugEnabled())logger.debug("Broj zaposlenja =  "+rez.size());
		return rez;
	}
	
	/**
	 * Maps teacher code to the home institution sifMatUstanova, with short name, kind and full
	 * name taken from matOrgJed, for each teacher who teaches on the programme. Unlike
	 * getZaposlenjaNastavnika, the subquery does not restrict the unit to the programme's holders
	 * or performers. As there, a repeated code keeps the last row.
	 */
	public Map<String,OrganizacijskaJedinica> getMaticneUstanoveNastavnika(Integer sifraStudProg) throws SQLException{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/nastavnik/matOrgJed/vrOrgJed");
		NastavnikWrapper nw=new NastavnikWrapper(rwec);
		String PWP;
		// Same rule-set switch as above. The 2005 branch correlates through predNastavnik and
		// studProgPred, and the other branch uses nastavnikStudProgPred2010 alone.
		if(pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")){
			PWP=new StringBuilder().
						append("EXISTS (SELECT ").
						append("* ").
						append("FROM ").append("predNastavnik, studProgPred ").
						append(" WHERE ").append("predNastavnik.sifPred = studProgPred.sifPred AND").
						append(" predNastavnik.sifOrgJed = studProgPred.sifOrgJed AND").
						append(" studProgPred.sifStudProg = ").append(sifraStudProg.toString()).
						append(" AND predNastavnik.oznNastavnik = --table--.oznNastavnik ").
						append(")").
						toString();
		}else{
			PWP=new StringBuilder().
						append("EXISTS (SELECT ").
						append("* ").
						append("FROM ").append("nastavnikStudProgPred2010 ").
						append(" WHERE ").append("nastavnikStudProgPred2010.sifStudProg = ").append(sifraStudProg.toString()).
						append(" AND nastavnikStudProgPred2010.oznNastavnik = --table--.oznNastavnik ").
						append(")").
						toString();
		}
		nw.getQBEManager().setPredefinedWherePart(PWP);
		DbCursor dbc=new DbCursor();
		Object[] fetchFields={nw,nw.matOrgJed,nw.matOrgJed.vrOrgJed};
		dbc.openAndRelease(nw.getQBEManager().makeQuery(fetchFields,true),RowWrapper.createWrapperFieldArray(fetchFields));
		Map<String,OrganizacijskaJedinica> rez=new HashMap<String,OrganizacijskaJedinica>(dbc.getRowCount());
		while(dbc.fetchNext()){
			rez.put(nw.oznNastavnik.getFormatted(),
							new OrganizacijskaJedinica(nw.sifMatUstanova.getInteger(),
																					nw.matOrgJed.kratOrgJed.getFormatted(),
																					nw.matOrgJed.vrOrgJed.nazVrOrgJed.getFormatted(),
																					nw.matOrgJed.nazOrgJed.getFormatted()));
		}
		return rez;
	}
	
	/**
	 * Builds the programme summary: professional title, holder and performer units with address,
	 * place, country and unit kind, plus fields. The header is read first so the other three
	 * queries reuse its key.
	 */
	public StudijskiProgram getStudijskiProgram(Integer sifraStudProg) throws SQLException{
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/studProg/vrStudProg|/studProg/izvodjacOrgJed/mjesto/drzava"+
														"|/studProg/izvodjacOrgJed/vrOrgJed"+
														"|/studProg/nositeljOrgJed/mjesto/drzava"+
														"|/studProg/nositeljOrgJed/vrOrgJed"+
														"|/studProg/strucniNaziv"+
														"|/studProg/vrStudProg"+
														"|/studProg/tipStudProg");
		StudProgWrapper sp=new StudProgWrapper(rwec);
		sp.sifStudProg.setValue(sifraStudProg);
		sp.sifStudProg.setQbeString(sifraStudProg.toString());
		sp.fetchRest();
		
		Boolean objavljeniUvjetiIzvodjenja;
		// The published flag is true only when oznUvjetiIzvodjenja is exactly D; every other value
		// gives false.
		if(sp.oznUvjetiIzvodjenja.getFormatted().equals("D")) objavljeniUvjetiIzvodjenja=new Boolean(true);
		else objavljeniUvjetiIzvodjenja=new Boolean(false);

		StudijskiProgram rez=new StudijskiProgram(sifraStudProg,
						new StrucniNaziv(sp.sifStrucniNaziv.getShort(), 
														sp.strucniNaziv.kratStrucniNaziv.getFormatted(),
														sp.strucniNaziv.nazStrucniNaziv.getFormatted()),
						sp.nazStudProg.getFormatted(),
						sp.vrStudProg.nazVrStudProg.getFormatted(),
						sp.tipStudProg.nazTipStudProg.getFormatted(),
						sp.ectsBod.getFormatted(),
						sp.trajanjeStudija.getFormatted(),
						objavljeniUvjetiIzvodjenja);
		
		//Dohvati nositelje i izvodjace
		//dohvati nositelje
		RowWrapperExpandConstraint rwec1 = new RowWrapperExpandConstraint();
		// The pattern expands orgJed, vrOrgJed and mjesto/drzava so that the address, place,
		// country and kind columns copied below are filled.
		rwec1.setAttachPattern("/nositeljStudProg/orgJed"+
									"|/nositeljStudProg/orgJed/vrOrgJed"+
									"|/nositeljStudProg/orgJed/mjesto/drzava");
		NositeljStudProgWrapper nspw=new NositeljStudProgWrapper(rwec1);
		nspw.sifStudProg.setValue(sp.sifStudProg.getIntValue());
		nspw.sifStudProg.setQbeString(sp.sifStudProg.getQuotedFormatted());

		DbCursor dbc=new DbCursor(toolkit, dbConnection);
		Object[] fetchFields={nspw,nspw.orgJed,nspw.orgJed.vrOrgJed,
														nspw.orgJed.mjesto.drzava};
		System.out.println("Query > " +nspw.getQBEManager().makeQuery(fetchFields,true));
		dbc.openAndRelease(nspw.getQBEManager().makeQuery(fetchFields,true),
		RowWrapper.createWrapperFieldArray(fetchFields));
		
		java.util.List nositelji=new ArrayList(dbc.getRowCount());
		while(dbc.fetchNext()){
			// The five-argument constructor adds ulicaBr. Place and kind are set afterwards: the
			// place comes from the unit's postOzn plus the expanded mjesto and drzava names, and
			// the kind from vrOrgJed's key and name.
			OrganizacijskaJedinica tmp=new OrganizacijskaJedinica(nspw.sifUstNositelj.getInteger(),
						nspw.orgJed.kratOrgJed.getFormatted(),
						nspw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted(),
						nspw.orgJed.nazOrgJed.getFormatted(),
						nspw.orgJed.ulicaBr.getFormatted());
			tmp.setMjesto(new Mjesto(nspw.orgJed.postOzn.getFormatted(),
												nspw.orgJed.mjesto.nazMjesto.getFormatted(),
												nspw.orgJed.mjesto.drzava.oznDrzava.getFormatted(),
												nspw.orgJed.mjesto.drzava.nazDrzava.getFormatted()));
			tmp.setVrstaOrgJed(new VrstaOrganizacijskeJedinice(
				nspw.orgJed.vrOrgJed.sifVrOrgJed.getShort(),
				nspw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted()
		));
			nositelji.add(tmp);
		}
		// Holders are always set, possibly as an empty list, before the performer query runs.
		rez.setNositelj(nositelji);

		RowWrapperExpandConstraint rwec2 = new RowWrapperExpandConstraint();
		// The performer pattern mirrors the holder one so the same address, place and kind columns
		// are available.
		rwec2.setAttachPattern("/izvodjacStudProg/orgJed/vrOrgJed"+
								"|/izvodjacStudProg/orgJed"+
								"|/izvodjacStudProg/orgJed/mjesto/drzava");
		IzvodjacStudProgWrapper ispw=new IzvodjacStudProgWrapper(rwec2);
		ispw.sifStudProg.setValue(sp.sifStudProg.getIntValue());
		ispw.sifStudProg.setQbeString(sp.sifStudProg.getQuotedFormatted());
		
		DbCursor dbc1=new DbCursor(toolkit, dbConnection);
		Object[] fetchFields1={ispw,ispw.orgJed,ispw.orgJed.vrOrgJed,
														ispw.orgJed.mjesto.drzava};
		
		dbc1.openAndRelease(ispw.getQBEManager().makeQuery(fetchFields1,true),
		RowWrapper.createWrapperFieldArray(fetchFields1));
		
		java.util.List izvodjaci=new ArrayList(dbc1.getRowCount());
		while(dbc1.fetchNext()){
			OrganizacijskaJedinica tmp1=new OrganizacijskaJedinica(ispw.sifUstIzvodjac.getInteger(),
							ispw.orgJed.kratOrgJed.getFormatted(),
							ispw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted(),
							ispw.orgJed.nazOrgJed.getFormatted(),
							ispw.orgJed.ulicaBr.getFormatted());
			tmp1.setMjesto(new Mjesto(ispw.orgJed.postOzn.getFormatted(),
												ispw.orgJed.mjesto.nazMjesto.getFormatted(),
												ispw.orgJed.mjesto.drzava.oznDrzava.getFormatted(),
												ispw.orgJed.mjesto.drzava.nazDrzava.getFormatted()));
			tmp1.setVrstaOrgJed(new VrstaOrganizacijskeJedinice(
				ispw.orgJed.vrOrgJed.sifVrOrgJed.getShort(),
				ispw.orgJed.vrOrgJed.nazVrOrgJed.getFormatted()
			));
			izvodjaci.add(tmp1);
		}
		// Performers are set in cursor order, possibly as an empty list.
		rez.setIzvodjac(izvodjaci);
		
				
		RowWrapperExpandConstraint rwec3 = new RowWrapperExpandConstraint();
		rwec3.setAttachPattern("/poljeStudProg/polje/podrucje");
		PoljeStudProgWrapper sPoljew=new PoljeStudProgWrapper(rwec3);
		sPoljew.sifStudProg.setValue(sp.sifStudProg.getIntValue());
		sPoljew.sifStudProg.setQbeString(sp.sifStudProg.getQuotedFormatted());
		DbCursor dbcPolje = new DbCursor(toolkit,dbConnection);
		Object[] fetchFieldsPolje={sPoljew,sPoljew.polje.podrucje};
		dbcPolje.openAndRelease(sPoljew.getQBEManager().makeQuery(fetchFieldsPolje,true),
									RowWrapper.createWrapperFieldArray(fetchFieldsPolje));
		// This is the same fields lookup as in getOsnovniPodaciOUvjetimaIzvodjenja, and setPolje
		// is again skipped for an empty result.
		if(dbcPolje.getRowCount()>0){
			java.util.List<Polje> polja=new ArrayList<Polje>(dbcPolje.getRowCount());
			while(dbcPolje.fetchNext()){
				polja.add(new Polje(sPoljew.sifPolje.getShort(),sPoljew.sifPodrucje.getShort(),
													sPoljew.polje.nazPolje.getFormatted(),
													sPoljew.polje.podrucje.nazPodrucje.getFormatted()));
			}
			rez.setPolje(polja);
		}
		
		return rez;
	}



}
