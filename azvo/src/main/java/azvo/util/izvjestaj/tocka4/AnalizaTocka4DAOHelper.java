/*
 * Loads the analysis data for one higher-education institution, identified by sifOrgJed, under
 * either the 2005 or the 2010 rule set. It uses the connection and toolkit held by OsnovniDAO.
 * Each fetch creates its DAO on the spot and stores what it returns in analizaVU for the 2005 path
 * or in analiza2010 for the 2010 path. Callers construct the helper with a connection, call
 * dohvatiPodatke, then read the result through the getters. Any SQLException is turned into a
 * CustomException by the toolkit's interpreter.
 */
package azvo.util.izvjestaj.tocka4;

import azvo.util.izvjestaj.dao.AnalizaPravilnik2010DAO;
import azvo.util.izvjestaj.dao.AnalizaTocka4DAO;
import azvo.util.izvjestaj.dao.KatalogDAO;
import azvo.util.izvjestaj.dao.NastavnikDAO;
import azvo.util.izvjestaj.dao.OsnovniDAO;
import azvo.util.izvjestaj.dao.PredmetDAO;
import azvo.util.izvjestaj.dao.StudijskiProgramDAO;
import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.AnalizaVU;
import azvo.util.izvjestaj.domain.AnalizaVU2010;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AnalizaTocka4DAOHelper extends OsnovniDAO {

	private static Logger logger = Logger.getLogger(AnalizaTocka4DAOHelper.class);

	// Ulazni parametri
	
	private Integer sifraStudijskogPrograma = null;
	/**
	 * Institution code passed to every DAO call; it must be set through the constructor or setter
	 * before fetching, otherwise null is passed on.
	 */
	private Integer sifOrgJed = null;

	
	// Rezultati
	private AnalizaStudijskiProgram analiza = null;
	/**
	 * Filled only by the 2005 path; it stays null until that fetch succeeds.
	 */
	private AnalizaVU analizaVU = null;
	/**
	 * Filled only by the 2010 path, or set directly through setAnaliza2010.
	 */
	private AnalizaVU2010 analiza2010 = null;
	
	// Rezultati
	protected List predmetiZaStudijskiProgram = null;
	
	protected List oznakaNastavnikaZaPredmetZaStudijskiProgram = null;
	protected Map nastavnikZaStudijskiProgram = null;

	protected Map zvanja = null;
	protected Map akademskiStupnjevi = null;
	protected Map vrsteNastave = null;
	protected Map strucneNazivi = null;
	protected Map radniOdnosi = null;
	protected Map zaposlenjaNastavnika = null;
	protected Map maticneUstanoveNastavnika = null;
	protected Map preopterecniNastavnici = null;
	protected Map opterecenjaNastavnikaNaStudijskimProgramima = null;
	
	// Ostali parametri
	
	// true : ucitati stare (arhivske) podatke 
	// false: ucitati trenutne podatke
	private boolean stariPodaci = true;

	private KatalogDAO katDao = null;
	private StudijskiProgramDAO studDao = null;
	private PredmetDAO predDao = null;
	private NastavnikDAO nastDao = null;
	private AnalizaTocka4DAO anDao = null;
	private AnalizaPravilnik2010DAO an2010Dao = null;

	public AnalizaTocka4DAOHelper() {
	}

	
	/**
	 * Postavlja šifru visokog učilišta za koje se dohvaćaju podaci.
	 * 
	 * @param sifraVU
	 */
	public AnalizaTocka4DAOHelper(Integer sifraVU, Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);		
		this.sifOrgJed= sifraVU;
	}
	
	public void dohvatiPodatke(boolean ustanovaNositelj, String pravilnik, String zvanjeNastavnika)throws CustomException{
		// Both strings are compared exactly and differ, so at most one fetch runs. A value
		// matching neither fetches nothing and leaves earlier results in place. A null pravilnik
		// throws NullPointerException here.
		if (pravilnik.equals("Uvijeti izvo\u0111enja prema pravilniku 2005."))
			dohvatiPodatke(ustanovaNositelj);
		if (pravilnik.equals("Uvijeti izvo\u0111enja prema pravilniku 2010."))
			dohvatiPodatke2010(ustanovaNositelj, zvanjeNastavnika);
	}
	
	public void dohvatiPodatke(boolean ustanovaNositelj)throws CustomException{
		// A fresh DAO is created on every call over the inherited connection, so nothing is cached
		// between fetches.
		anDao = new AnalizaTocka4DAO(dbConnection, toolkit);		
		try{
			// Both branches pass the same value as ustanovaNositelj.
			if (ustanovaNositelj)
				this.analizaVU = anDao.getPotrebeVU(this.sifOrgJed, true);
			else 
				this.analizaVU = anDao.getPotrebeVU(this.sifOrgJed, false);
			
			if (logger.isDebugEnabled()){
				logger.debug("Dohvaceni podaci:");
				// This reads from the returned object, so with debug logging on a null result
				// would fail here.
				logger.debug("VU : "+this.analizaVU.getSifra() + " "+this.analizaVU.getNaziv());
			}
		} catch (SQLException ex){
			if(logger.isDebugEnabled()){
				logger.debug("Uhvatio sam SQLException", ex);
				logger.debug("\nBacam CustomException");
			}
			// The interpreter builds the message from the SQL error and connection, which callers
			// then see as a CustomException.
			throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(ex, dbConnection, null));
		}		
	}
	
	public void dohvatiPodatke2010(boolean ustanovaNositelj, String zvanjeNastavnika)throws CustomException{
		// Same pattern as the 2005 fetch, with zvanjeNastavnika passed straight through to the
		// DAO.
		an2010Dao = new AnalizaPravilnik2010DAO(dbConnection, toolkit);		
		try{
			if (ustanovaNositelj)
				this.analiza2010 = an2010Dao.getPodaciOVUZaAnalizu(this.sifOrgJed, true, zvanjeNastavnika);
			else 
				this.analiza2010 = an2010Dao.getPodaciOVUZaAnalizu(this.sifOrgJed, false, zvanjeNastavnika);
			
			if (logger.isDebugEnabled()){
				logger.debug("Dohvaceni podaci:");
				logger.debug("VU : "+this.analiza2010.getSifra() + " "+this.analiza2010.getNaziv());
			}
		} catch (SQLException ex){
			if(logger.isDebugEnabled()){
				logger.debug("Uhvatio sam SQLException", ex);
				logger.debug("\nBacam CustomException");
			}
			throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(ex, dbConnection, null));
		}		
	}
	
	public Integer getSifOrgJed() {
		return sifOrgJed;
	}


	/**
	 * Changing the code does not clear results already fetched for the previous institution.
	 */
	public void setSifOrgJed(Integer sifOrgJed) {
		this.sifOrgJed = sifOrgJed;
	}


	public AnalizaVU getAnalizaVU() {
		return analizaVU;
	}


	public AnalizaVU2010 getAnaliza2010() {
		return analiza2010;
	}


	/**
	 * Lets a caller replace the 2010 result without touching the database.
	 */
	public void setAnaliza2010(AnalizaVU2010 analiza2010) {
		this.analiza2010 = analiza2010;
	}
}
