package hr.fer.zpm.common;

import java.io.File;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Pomocne metode nad java.util.Properties.
 */
public class PropertyManager {

    private static Logger logger = Logger.getLogger(PropertyManager.class);

    /** Vrijednost svojstva, "" ako ga nema. */
    public static String getProperty(Properties props, String key) {
        String value = props.getProperty(key);
        return value == null ? "" : value;
    }

    /** Postavlja svojstvo; null vrijednost ga brise. */
    public static void setProperty(Properties props, String key, String value) {
        if (value == null) {
            props.remove(key);
        } else {
            props.setProperty(key, value);
        }
    }

    /** Puna staza datoteke u privremenom direktoriju sustava. */
    public static String getTempPath(String fileName) {
        return new File(System.getProperty("java.io.tmpdir"), fileName).getPath();
    }

    /** Ispisuje sva svojstva u log (debug). */
    public static void dump(Properties props) {
        for (String key : new TreeSet<>(props.stringPropertyNames())) {
            logger.debug(key + " = " + props.getProperty(key));
        }
    }
}
