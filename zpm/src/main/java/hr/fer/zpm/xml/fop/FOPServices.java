package hr.fer.zpm.xml.fop;

import java.io.File;

import org.apache.fop.apps.FopFactory;
import org.apache.log4j.Logger;

/**
 * Postavljanje Apache FOP-a s korisnickom konfiguracijom (fontovi i sl.).
 */
public class FOPServices {

    private static Logger logger = Logger.getLogger(FOPServices.class);

    private static FopFactory fopFactory;

    /**
     * Ucitava FOP konfiguraciju iz zadane datoteke. Ako datoteke nema ili nije ispravna,
     * samo se zapisuje upozorenje.
     */
    public static void init(String userConfigPath) {
        File config = new File(userConfigPath).getAbsoluteFile();
        if (!config.isFile()) {
            logger.warn("FOP konfiguracija ne postoji: " + config);
            return;
        }
        try {
            fopFactory = FopFactory.newInstance(config);
            logger.debug("FOP konfiguracija ucitana: " + config);
        } catch (Exception e) {
            logger.warn("FOP konfiguracija nije ispravna: " + config, e);
        }
    }
}
