/*
 * Loads one study programme record by its code and keeps it for later reading through
 * getStudijskiProgram. Callers must call dohvatiPodatke before the getter, since the field stays
 * null until then. A database failure is turned into a CustomException with a message built by the
 * toolkit's SQL exception interpreter. A missing programme is not treated as an error: the null
 * result is stored and only noted in the debug log.
 */
package azvo.util.izvjestaj.koordinatori;

import azvo.util.izvjestaj.dao.OsnovniDAO;
import azvo.util.izvjestaj.dao.StudijskiProgramDAO;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 *
 * razred za jednokratno dohvaćanje podataka o studijskom programu iz baze potrebnih za ispis odluke.
 *
 *
 */
public class OdlukaMinistarstvaOsnovniDAOHelper extends OsnovniDAO {

    private static Logger logger = Logger.getLogger(OdlukaMinistarstvaOsnovniDAOHelper.class);
    private Integer sifraStudijskogPrograma = null;
    private StudijskiProgram studijskiProgram = null;
    private StudijskiProgramDAO studDao = null;

    public void setStudijskiProgram(StudijskiProgram studijskiProgram) {
        this.studijskiProgram = studijskiProgram;
    }

    public StudijskiProgram getStudijskiProgram() {
        return studijskiProgram;
    }

    /**
     * konstruktor
     */
    public OdlukaMinistarstvaOsnovniDAOHelper() {
    }

    /**
     * konstruktor s 3 argumenta
     * @param sifraStudijskogPrograma
     * @param dbConnection
     * @param toolkit
     */
    public OdlukaMinistarstvaOsnovniDAOHelper(Integer sifraStudijskogPrograma, Connection dbConnection, DatabaseToolkit toolkit) {
        // Hands the connection and toolkit to the superclass, whose inherited fields
        // dohvatiPodatke uses.
        super(dbConnection, toolkit);
        this.sifraStudijskogPrograma = sifraStudijskogPrograma;
    }

    /**
     * metoda za dohvaćanje podataka
     *
     * @throws CustomException
     */
    public void dohvatiPodatke() throws CustomException {
        // A new DAO is created on every call, with the same fixed rules label passed in.
        studDao = new StudijskiProgramDAO(dbConnection, toolkit, "Uvijeti izvođenja prema pravilniku 2005.");

        try {
            // The result may be null. It is stored unchecked, so getStudijskiProgram can return
            // null even after a successful call.
            this.studijskiProgram = studDao.getStudijskiProgram(this.sifraStudijskogPrograma);
       
            if (logger.isDebugEnabled()) {
                if (studijskiProgram == null) {
                    logger.debug("Studijski program je null!");
                } else {
                    logger.debug("Naziv sp = " + studijskiProgram.getNaziv());
                }
            }

        } catch (SQLException ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("Uhvatio sam SQLException", ex);
                logger.debug("\nBacam CustomException");
            }

            // The interpreter receives the exception and the connection, and its result becomes
            // the CustomException's content.
            throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(ex, dbConnection, null));
        }
    }
}
