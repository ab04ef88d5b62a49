/*
 * Describes the zahtjevPorukaAuditUst table to the DbTable framework. The constructor names the
 * table, registers nine columns in order, makes sifZahtjevPoruka the single-column primary key and
 * declares five foreign keys. Each foreign key is built from a constraint name, this table's name
 * and the referenced table name, which is passed twice. It then gets one KeyPair per linked
 * column, naming the local column first and the referenced one second, and is registered with
 * addForKey.
 */
package azvo.db.table.basic;

import hr.fer.zpm.db.util.DbConstants;
import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ZahtjevPorukaAuditUstTable extends DbTable{
    
    public ZahtjevPorukaAuditUstTable(){
        setName("zahtjevPorukaAuditUst");
        // The key column uses DbConstants.SERIAL instead of a java.sql.Types code. Its width of 6
        // matches the six characters of the digit pattern #####0, and the other numeric columns
        // follow the same pairing, e.g. 4 with ###0.
        addDbField(new DbField(DbConstants.SERIAL, "sifZahtjevPoruka", false, 6, "#####0", false));
        addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka", false, 4, "###0", false));
        addDbField(new DbField(Types.CHAR, "oznOsobaPrima", false, 5, 0, false));

        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", true, 5, "####0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", true, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "zahtjevObavljen", false, 1, 0, false));
        // Both timestamp columns share the day.month.year hours:minutes pattern, so values are
        // shown to the minute, without seconds.
        addDbField(new DbField(Types.TIMESTAMP, "vrijemePostavljanjeZahtjev", false, "dd.MM.yyyy HH:mm", 0, 4));
        addDbField(new DbField(Types.TIMESTAMP, "vrijemeObradaZahtjev", true, "dd.MM.yyyy HH:mm", 0, 4));
        
        addPrimKey("sifZahtjevPoruka");

        // The single fk variable is reused for each constraint, so each instance has to be passed
        // to addForKey before the variable is reassigned.
        ForeignKey fk=new ForeignKey("fkZahtjevPorukaAuditUstDokumentOK", "zahtjevPorukaAuditUst", "dokumentOK", "dokumentOK");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        fk=new ForeignKey("fkZahtjevPorukaAuditUstVrDokumentOK", "zahtjevPorukaAuditUst", "vrDokumentOK", "vrDokumentOK");
        fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
        addForKey(fk);
        
        fk=new ForeignKey("fkZahtjevPorukaAuditUstOsobaPrima", "zahtjevPorukaAuditUst", "osoba", "osoba");
        // The local column oznOsobaPrima maps to oznOsoba in osoba, so the two names in this
        // KeyPair differ, unlike the other pairs here.
        fk.addKeyPair(new KeyPair("oznOsobaPrima","oznOsoba"));
        addForKey(fk);

        fk=new ForeignKey("fkZahtjevPorukaAuditUst", "zahtjevPorukaAuditUst", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);

        fk=new ForeignKey("fkZahtjevPorukaAuditUstPredlozakPoruka", "zahtjevPorukaAuditUst", "predlozakPoruka", "predlozakPoruka");
        fk.addKeyPair(new KeyPair("sifPredlozakPoruka","sifPredlozakPoruka"));
        addForKey(fk);
    }
}
