/*
 * Reads the data for section 4 of the report from stored procedures and a few direct selects, and
 * turns the rows into domain objects. One method groups a flat result of teacher, subject,
 * organisational unit, study program and norm hours into a map from each teacher to that teacher's
 * subjects. The other builds an AnalizaVU for one organisational unit from a chain of queries:
 * unit details, overall needs, then for each study program its needs, conditions and places of
 * delivery, and finally employee figures per place. Queries are built by concatenating codes into
 * the SQL text. Each reuses field wrappers that the cursor or select refills row by row, so values
 * are copied into new objects before the next fetch.
 */
package azvo.util.izvjestaj.dao;

import azvo.util.izvjestaj.domain.AnalizaMjestoIzvodjenjaStudijskogPrograma;
import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.AnalizaVU;
import azvo.util.izvjestaj.domain.Mjesto;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.PredNormaStudijskiProgram;
import azvo.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;
import azvo.util.izvjestaj.domain.ZaposleniciUMI;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Dohvat podataka potrebnih za analizu 4. točke izvješća.
 */
public class AnalizaTocka4DAO extends OsnovniDAO {

    /**
     * Used only for debug tracing; every call is guarded by isDebugEnabled, so the concatenated
     * messages are built only when debug output is on.
     */
    private static Logger logger = Logger.getLogger(AnalizaTocka4DAO.class);

    /**
     * The connection and toolkit go to OsnovniDAO; getPotrebeVU passes them to every cursor and
     * select it runs.
     */
    public AnalizaTocka4DAO(Connection dbConnection, DatabaseToolkit toolkit) {
        super(dbConnection, toolkit);
    }

    /**
     * Dohvaća listu parova predmet - hrv. nast. koji izvodi nastavnik.
     * 
     * @param sifraStudijskogPrograma
     * @return
     * @throws SQLException
     */
    public Map getOpterecenjaNastavnikaNaStudijskimProgramima(Integer sifraStudijskogPrograma) throws SQLException {
        // Builds a map from teacher code to a list of PredNormaStudijskiProgram, one per subject,
        // each holding the study program codes seen on that subject's rows; the map is empty, not
        // null, when the procedure returns no rows.
        Map rez = null;
        // One wrapper per result column; the cursor refills these same objects on every fetchNext.
        CharField oznNastavnik = new CharField();
        CharField sifPred = new CharField();
        IntegerField sifOrgJed = new IntegerField();
        IntegerField sifStudProg = new IntegerField();
        DecimalField normaSat = new DecimalField();

        // dohvatimo u biti sve potrebne podatke, sve predmete za sve nastavnike
        // koji izvode predmet na studij. programu
        String sel = "EXECUTE PROCEDURE getNormaNastZaPred (" + sifraStudijskogPrograma.intValue() + ")";

        DbCursor dbc = new DbCursor();
        // The five wrappers bind by position, so their order in the array must match the
        // procedure's column order.
        dbc.openAndRelease(sel, new WrapperField[] { oznNastavnik, sifPred, sifOrgJed, sifStudProg, normaSat });

        rez = new HashMap();

        // State of the group being collected: the current teacher and subject, the norm and unit
        // taken from that subject's first row, and the open program and subject lists.
        String tmpOznNast = null;
        String tmpSifPred = null;
        Double tmpNormaSat = null;
        Integer tmpSifOrgJed = null;
        List studijskiProgrami = new ArrayList();
        List predmeti = new ArrayList();
        // Groups are detected only by comparing each row with the previous one, so rows must
        // arrive ordered by teacher and, within a teacher, by subject; e.g. rows (A,P1,S1),
        // (A,P1,S2), (A,P2,S1), (B,P1,S3) give A -> [P1{S1,S2}, P2{S1}] and B -> [P1{S3}].
        while (dbc.fetchNext()) {

            // prvo prolazimo za prvog nastavnika
            if (tmpOznNast == null) {
                // Seeds the state from the first row so that the teacher and subject tests below
                // see no change on it.
                tmpOznNast = oznNastavnik.getFormatted();
                tmpSifPred = sifPred.getFormatted();
                tmpNormaSat = normaSat.getDouble();
                tmpSifOrgJed = sifOrgJed.getInteger();
            }

            // ako je novi nastavnik, dodajemo trenutni predmet u listu
            // predmeta, pa dodajemo trenutnog nastavnika u rezultat
            if (!oznNastavnik.getFormatted().equals(tmpOznNast)) {
                if (logger.isDebugEnabled())
                    logger.debug("Dodajem zadnji predmet u listu predmeta " + tmpSifPred);
                // A teacher change first closes that teacher's last subject; otherwise it would be
                // lost once tmpSifPred is reset from the new row.
                predmeti.add(new PredNormaStudijskiProgram(tmpSifPred, tmpSifOrgJed, tmpNormaSat, studijskiProgrami));

                // Reset to the new row's subject, so the subject test that follows sees no change
                // and adds no extra entry.
                tmpSifPred = sifPred.getFormatted();
                tmpNormaSat = normaSat.getDouble();
                tmpSifOrgJed = sifOrgJed.getInteger();

                // i dodajemo novog nastavnika
                if (logger.isDebugEnabled())
                    logger.debug("Dodajem nastavnika u rezultat  " + tmpOznNast);

                // put replaces any earlier list under the same code, so a teacher whose rows are
                // not contiguous keeps only the last group.
                rez.put(tmpOznNast, predmeti);

                tmpOznNast = oznNastavnik.getFormatted();

                if (logger.isDebugEnabled())
                    logger.debug("Nova lista predmeta i studijskih programa.");

                // i radimo novu listu predmeta
                predmeti = new ArrayList();
                // New lists are needed because the stored map entry and the closed
                // PredNormaStudijskiProgram still reference the old ones.
                studijskiProgrami = new ArrayList();
            }

            // dodajemo za rez. novi predmet u listu ako to nije već učinjeno
            if (!sifPred.getFormatted().equals(tmpSifPred)) {
                if (logger.isDebugEnabled())
                    logger.debug("Dodajem predmet u listu predmeta " + tmpSifPred);
                // Same teacher, new subject: the previous subject is closed with its accumulated
                // programs before a new program list starts.
                predmeti.add(new PredNormaStudijskiProgram(tmpSifPred, tmpSifOrgJed, tmpNormaSat, studijskiProgrami));

                tmpSifPred = sifPred.getFormatted();
                tmpNormaSat = normaSat.getDouble();
                tmpSifOrgJed = sifOrgJed.getInteger();

                if (logger.isDebugEnabled())
                    logger.debug("Nova lista studijskih programa.");
                studijskiProgrami = new ArrayList();
            }

            // stavljamo na listu trenutni studijski program
            if (logger.isDebugEnabled())
                logger.debug("Dodajem studijski program u listu " + sifStudProg.getInteger());
            // Every row, the first of a group included, adds its study program to the subject that
            // is currently open.
            studijskiProgrami.add(sifStudProg.getInteger());
        }

        // na kraju dodati posljednji predmet u listu te nastavnika u rezultat
        if (tmpOznNast != null) {
            // Groups are closed only when a later row differs, so the final subject and teacher
            // are added here; the null check skips this when no row was fetched.
            predmeti.add(new PredNormaStudijskiProgram(tmpSifPred, tmpSifOrgJed, tmpNormaSat, studijskiProgrami));
            rez.put(tmpOznNast, predmeti);
        }

        return rez;

    }

    /**
     * Dohvaća potrebne podatke za analizu odredjenog znanstvenog podrucja, 
     * tj. za dostavljanje AZVO-u
     * @param sifOrgJed
     * @throws SQLException
     */
    public AnalizaVU getPotrebeVU(Integer sifOrgJed, boolean jeNositelj) throws SQLException {

        // sifStudProg is filled later by the study program cursor; the other wrappers serve the
        // unit and overall-needs selects.
        IntegerField sifStudProg = new IntegerField(toolkit);
        CharField kratOrgJed = new CharField(toolkit);
        SmallintField sifVrOrgJed = new SmallintField(toolkit);
        CharField nazVrOrgJed = new CharField(toolkit);
        CharField nazOrgJed = new CharField(toolkit);
        DecimalField zaposlenoNaVU = new DecimalField(toolkit);
        DecimalField potrebaSati = new DecimalField(toolkit);
        DecimalField potrebaNastavnik = new DecimalField(toolkit);
        IntegerField sifMatOrgJed = new IntegerField(toolkit);
        CharField kratMatOrgJed = new CharField(toolkit);
        SmallintField sifVrMatOrgJed = new SmallintField(toolkit);
        CharField nazVrMatOrgJed = new CharField(toolkit);
        CharField nazMatOrgJed = new CharField(toolkit);
        CharField postOzn = new CharField(toolkit);
        CharField nazDrzava = new CharField(toolkit);
        CharField nazMjesto = new CharField(toolkit);
        String upit;
        
        // dohvatimo sve potrebne podatke o znanstvenom podrucju
		if (jeNositelj) 
        	upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu(" + sifOrgJed.intValue() + ", 1)";
        else
        	upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu(" + sifOrgJed.intValue() + ", 0)";
        
        // The jeNositelj flag is passed as 1 or 0 to each procedure call whose text carries it.
        // This reads a single row into the thirteen wrappers by position.
        DbStatement.executeSelectIntoAndRelease(
        		upit,
        		new WrapperField [] {
        				kratOrgJed,
        		        sifVrOrgJed,
        		        nazVrOrgJed,
        		        nazOrgJed,
        		        zaposlenoNaVU,
        		        sifMatOrgJed,
        		        kratMatOrgJed,
        		        sifVrMatOrgJed,
        		        nazVrMatOrgJed,
        		        nazMatOrgJed,
        		        postOzn,
        		        nazDrzava,
        		        nazMjesto },
        		 toolkit, dbConnection);
        
        // Columns bind by position: the first goes to potrebaNastavnik, the second to potrebaSati.
        if (jeNositelj) 
        	DbStatement.executeSelectIntoAndRelease(
        			"EXECUTE PROCEDURE getPotrebaNastavnikNaVU(" + sifOrgJed + ", 1)",
                    new WrapperField[] { potrebaNastavnik, potrebaSati },
                    toolkit, dbConnection);
            else
            DbStatement.executeSelectIntoAndRelease(
            		"EXECUTE PROCEDURE getPotrebaNastavnikNaVU(" + sifOrgJed + ", 0)",
                    new WrapperField[] { potrebaNastavnik, potrebaSati },
                    toolkit, dbConnection);
        
        // stvaramo objekt analiza sa osnovnim podacima
       AnalizaVU rez = new AnalizaVU(sifOrgJed, kratOrgJed.getFormatted(), 
               nazVrOrgJed.getFormatted(), nazOrgJed.getFormatted());
       rez.setVrstaOrgJed(new VrstaOrganizacijskeJedinice(sifVrOrgJed.getShort(), nazVrOrgJed.getFormatted()));
       
       // podaci o zaposlenju
       rez.setZaposlenoNastavnika(zaposlenoNaVU.getDouble());
       rez.setIskazanePotrebeNormaSati(potrebaSati.getDouble());
       rez.setIskazanePotrebeNastavnik(potrebaNastavnik.getDouble());
       
       // matična organizacijska jedinica
       OrganizacijskaJedinica tmp = 
    	   new OrganizacijskaJedinica(
    		   sifMatOrgJed.getInteger(),
    		   kratMatOrgJed.getFormatted(),
    		   new VrstaOrganizacijskeJedinice(sifVrMatOrgJed.getShort(), nazVrMatOrgJed.getFormatted()),
    		   nazMatOrgJed.getFormatted());
       rez.setMaticnoVU(tmp);
       
       // podaci o mjestu
       rez.setMjesto(new Mjesto(postOzn.getFormatted(), nazMjesto.getFormatted(), null, nazDrzava.getFormatted()));
      
       ///////////////////////////////////////////////////////
       //// dohvatimo potrebe za studijskim programima
       DbCursor dbc = new DbCursor(toolkit, dbConnection);
       
       // polja za dohvat vezana za studijski program
       DecimalField potrebe = new DecimalField(toolkit);
       DecimalField broj = new DecimalField(toolkit);

		if (jeNositelj)
        	upit = "EXECUTE PROCEDURE getPodaciOStudProgZaAnalizu ( " + sifOrgJed.intValue() + ", 1)";
        else
        	upit = "EXECUTE PROCEDURE getPodaciOStudProgZaAnalizu ( " + sifOrgJed.intValue() + ", 0)";
       
       // Only the study program code is read per row; its needs and details come from separate
       // selects inside the loop.
       dbc.openAndRelease(upit, new Object[] { sifStudProg });
       
       // The row count only sets the initial capacity.
       List pomList = new ArrayList(dbc.getRowCount());
       
       // polja za dohvat vezana za mjesto izvodjenja
       DbCursor dbc2 = new DbCursor(toolkit, dbConnection);
       CharField nazMjestoMI = new CharField(toolkit);
       CharField oznDrzavaMI = new CharField(toolkit);
       CharField postOznMI = new CharField(toolkit);
       DecimalField potrebeMI = new DecimalField(toolkit);
       DecimalField brojMI = new DecimalField(toolkit);
       
       CharField objavljeniUvjetiIzvodjenja = new CharField(toolkit);
       CharField nazVrStudProg = new CharField(toolkit);
       
       Boolean objavljeniUvjetiIzvodjenjaBoolean;
       AnalizaStudijskiProgram asp;
       
       // broj and potrebe are overwritten for each program and copied into a new
       // AnalizaStudijskiProgram before the next fetch; the select fills broj first, while the
       // constructor takes potrebe first.
       while (dbc.fetchNext()) {
    	   if (jeNositelj) {
    	       DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getPotrebaBrojNastavnikaSaZvanjem("
    			               + sifStudProg.getQuotedFormatted() + ", " + sifOrgJed + ", 1)",
    			               new WrapperField [] { broj, potrebe }, toolkit, dbConnection);
    	   } else {
    		   DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getPotrebaBrojNastavnikaSaZvanjem("
                       + sifStudProg.getQuotedFormatted() + ", " + sifOrgJed + ", 0)",
                       new WrapperField [] { broj, potrebe }, toolkit, dbConnection);
    	   }
    	   // Joins studProg with vVrStudProg on the program type to get the delivery-conditions
    	   // flag and the type name; the program code is inserted in quoted form.
    	   DbStatement.executeSelectIntoAndRelease(
    			   "SELECT oznUvjetiIzvodjenja, nazVrStudProg " +
    			   " FROM studProg, vVrStudProg " +
    			   " WHERE studProg.sifVrStudProg = vVrStudProg.sifVrStudProg " + 
    			   " AND sifStudProg = " + sifStudProg.getQuotedFormatted(),
                   new WrapperField [] { objavljeniUvjetiIzvodjenja, nazVrStudProg}, toolkit, dbConnection);
    	     	   
    	   // Only the exact value D maps to true; any other value, such as N or a blank, gives
    	   // false.
    	   if (objavljeniUvjetiIzvodjenja.getFormatted().equals("D")) 
    		   objavljeniUvjetiIzvodjenjaBoolean = new Boolean(true);
    	   else
    		   objavljeniUvjetiIzvodjenjaBoolean = new Boolean(false);
    	   
    	   asp = new AnalizaStudijskiProgram(sifStudProg.getInteger(), potrebe.getDouble(), broj.getDouble(),
    			                             objavljeniUvjetiIzvodjenjaBoolean,
    			                             nazVrStudProg.getFormatted());
    	   
    	   // dohvatimo za studijski program mjesta izvodjenja
    	   upit = "EXECUTE PROCEDURE getPodaciOMispZaAnalizu1 (" + sifStudProg.getQuotedFormatted() + ")";
    	   
    	   // Lists the places where the current program runs; the country and postal codes then
    	   // identify each place in the per-place needs query.
    	   dbc2.openAndRelease(upit,
    			   new Object[] {
    			     nazMjestoMI, oznDrzavaMI, postOznMI
    			    });
    	   
    	   List pomList2 = new ArrayList(dbc2.getRowCount());
    	   
    	   // za svako mjesto izvodjenja dohvatiti potrebe i broj nastavnika
    	   while (dbc2.fetchNext()) {
    		   if (jeNositelj) {
        		   // Per-place needs are keyed by program, country, postal code, unit and the same
        		   // flag; brojMI is filled before potrebeMI.
        		   DbStatement.executeSelectIntoAndRelease(
        				               "EXECUTE PROCEDURE getPotrebaBrojNastavnikaSaZvanjemUMI("
        				               + sifStudProg.getQuotedFormatted() + ", "
        				               + oznDrzavaMI.getQuotedFormatted() + ", "
        				               + postOznMI.getQuotedFormatted() + ", "
        				               + sifOrgJed + ", 1)",
        				               new WrapperField [] { brojMI, potrebeMI }, toolkit, dbConnection);
        		   } else {
        			   DbStatement.executeSelectIntoAndRelease(
            				               "EXECUTE PROCEDURE getPotrebaBrojNastavnikaSaZvanjemUMI("
            				               + sifStudProg.getQuotedFormatted() + ", "
            				               + oznDrzavaMI.getQuotedFormatted() + ", "
            				               + postOznMI.getQuotedFormatted() + ", "
            				               + sifOrgJed + ", 0)",
            				               new WrapperField [] { brojMI, potrebeMI }, toolkit, dbConnection);
        		   }
    		   
    		   pomList2.add(new AnalizaMjestoIzvodjenjaStudijskogPrograma(
    				   nazMjestoMI.getFormatted(),
    				   potrebeMI.getDouble(),
    				   brojMI.getDouble()));
    	   }
    	   
		   // The size check keeps get(0) from throwing for a program with no places.
		   if (logger.isDebugEnabled()) {
			   if (pomList2.size() > 0)
				   logger.debug("Dodajem listu u AnalizaStudProg "
					   		+ pomList2.get(0).getClass().getName());
		   }
		   
    	   // A program without places still gets an empty list rather than null.
    	   asp.setAnalizaMI(pomList2);
    	   pomList.add(asp);

       }
       
       ///////////////////////////////////////////////////////
       //// dohvatimo broj zaposlenika u UMI na znanstvenom podrucju
       DbCursor dbc3 = new DbCursor(toolkit, dbConnection);
       
       // polja za dohvat vezana za mjesto izvodjenja
       CharField nazMjestoZaposleni = new CharField(toolkit);
       DecimalField broj2 = new DecimalField(toolkit);
       DecimalField potrebaNormaSatUMI = new DecimalField(toolkit);
       DecimalField potrebaBrojZaposlenihUMI = new DecimalField(toolkit);
       
		if (jeNositelj)
        	upit = "EXECUTE PROCEDURE getPodaciOMispZaAnalizu2 ( " + sifOrgJed.intValue() + ", 1)";
        else
        	upit = "EXECUTE PROCEDURE getPodaciOMispZaAnalizu2 ( " + sifOrgJed.intValue() + ", 0)";

       // Per-place figures for the whole unit, not per program; each row becomes a ZaposleniciUMI
       // with the place name, the norm-hour figure and the employee figure.
       dbc3.openAndRelease(upit,
    		   new Object[] {
    		     nazMjestoZaposleni, potrebaNormaSatUMI, potrebaBrojZaposlenihUMI
    		    });

       List zaposlenoUMI = new ArrayList(dbc3.getRowCount());
       while (dbc3.fetchNext())
    	   zaposlenoUMI.add(new ZaposleniciUMI(
    			   nazMjestoZaposleni.getFormatted(),
    			   potrebaNormaSatUMI.getDouble(),
    			   potrebaBrojZaposlenihUMI.getDouble()));

       // Both lists are set even when empty, so callers get empty lists instead of null.
       rez.setZaposlenoUMI(zaposlenoUMI);

       // postavljamo iskazane potrebe za studijskim programima u analizu
       rez.setAnalizaStudijskiProgram(pomList);
       
       return rez;
    }
    
}
