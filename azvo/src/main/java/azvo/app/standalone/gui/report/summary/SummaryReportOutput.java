package azvo.app.standalone.gui.report.summary;

import java.util.List;

/**
 * Apstraktno SummaryReportOutput sučelje za SummaryReport
 */

public interface SummaryReportOutput {

    /**
     * Zaglavlje
     * nakon toga slijedi prazan redak
     * @param text tekst zaglavlja
     */
    public void addHeaderRow( String text );

    /**
     * Zaglavlje2
     * @param text tekst podzaglavlja
     */
    public void addSubHeaderRow( String text );

    /**
     * naslov nivoa
     * puni desno podcrtane
     * - koja kolona
     * - naziv nivoa
     */
    public void addSubCaption( int level, String name );
    
    /**
     * suma nivoa
     * - koja kolona
     * - naziv nivoa
     * - iznos
     */
    public void addSubSum( int level, String name, Double value );


    /**
     * suma nivoa
     * - koja kolona
     * - naziv nivoa
     * - iznos
     * - da li je zadnjeg (desnog) nivoa
     */
    public void addSubSum( int level, String name, Double value, boolean thin );

    /**
     * Suma tabele ispod
     * podvučeno kroz sve kolone
     * - naziv totala
     * - iznos
     */
    public void addTotalSum( String name, Double value );

    /**
     * linija separatora
     */
    public void addSeparator();

    /**
     * puni redak
     * @param detail   lista vrijednosti, zadnja je iznos
     */
    public void addDetail( List<Object> detail );

    /**
     * Završi gradnju izvještaja.
     */
    public void finish();

    /**
     * Prikaži izvještaj
     */
    public void preview();

    /**
     * Prazan redak u izvještaju
     */
    public void addEmptyLine();

}
