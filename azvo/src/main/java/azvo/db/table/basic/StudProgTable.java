/*
 * Defines the studProg table: twenty columns, a single serial primary key and nine foreign keys,
 * three of which point back at studProg itself. Reads are directed at vStudProg while the table
 * name stays studProg. The constructor registers everything in a fixed order: fields first, then
 * the key, then the foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgTable extends DbTable {
    public StudProgTable () {
        setName ("studProg");

        // Only the select name is replaced, so reads come from vStudProg while the other
        // operations keep whatever DbTable uses for them.
        setSelectName ("vStudProg");

        // sifStudProg uses DbConstants.SERIAL rather than a java.sql.Types value. The three
        // columns that refer back to it are plain INTEGER, with the same length 6 and pattern
        // #####0.
        this.addDbField (new DbField (DbConstants.SERIAL, "sifStudProg", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.SMALLINT, "sifVrStudProg", false, 2, "#0", false));
        this.addDbField (new DbField (Types.INTEGER, "sifStrucniNaziv", true, 4, "###0", false)); 
        this.addDbField (new DbField (Types.SMALLINT, "sifStrucniNazivBezStruke", true, 2, "#0", false));
        this.addDbField (new DbField (Types.SMALLINT, "sifStatStudProg", false, 3, "##0", false));
        this.addDbField (new DbField (Types.SMALLINT, "sifTipStudProg", true, 2, "#0", false));
        this.addDbField (new DbField (Types.CHAR, "trazenDodatniRecenzent", false, 1, 1, true));
        this.addDbField (new DbField (Types.CHAR, "ectsBod", true, 30, 0, true));
        this.addDbField (new DbField (Types.CHAR, "trajanjeStudija", true, 40, 0, true));
        this.addDbField (new DbField (Types.CHAR, "oznUvjetiIzvodjenja", false, 1, 0, true));
        this.addDbField (new DbField (Types.CHAR, "izvodiSe", true, 1, 0, true));
        this.addDbField (new DbField (Types.CHAR, "izvodiSeNaEngleskom", false, 1, 0, true));
        this.addDbField (new DbField (Types.CHAR, "dvopredmetniStudij", false, 1, 0, true));
        this.addDbField (new DbField (Types.CHAR, "url", true, 256, 0, true));
        // sifStudProgPrethodi, sifStudProgSVrednovanjem and sifStudProgZdruzeni pass true as the
        // third argument. The key column sifStudProg passes false, as every primary-key column in
        // these tables does.
        this.addDbField (new DbField (Types.INTEGER, "sifStudProgPrethodi", true, 6, "#####0", false));
        this.addDbField (new DbField (Types.INTEGER, "sifStudProgSVrednovanjem", true, 6, "#####0", false));
        this.addDbField (new DbField (Types.INTEGER, "sifStudProgZdruzeni", true, 6, "#####0", false));
        this.addDbField (new DbField (Types.SMALLINT, "sifVrPostupak", false, 2, "#0", false));
        // nazStudProg is the widest column at 1000 characters; napomena at 512 and url at 256 are
        // the other long text columns.
        this.addDbField (new DbField (Types.CHAR, "nazStudProg", false, 1000, 0, true));
        this.addDbField (new DbField (Types.CHAR, "napomena", true, 512, 0, true));
        
        // The key is one serial column, so a foreign key to this table needs just one KeyPair, as
        // the three self-references below show.
        addPrimKey ("sifStudProg");

        // Each of the first five foreign keys maps one column to a same-named column in another
        // table. For example, sifTipStudProg matches the key of TipStudProgTable, which has the
        // same SMALLINT type and length 2.
        ForeignKey fk = new ForeignKey ("fkStudProgVrStudProg", "studProg", "vrStudProg", "vrStudProg");
        fk.addKeyPair (new KeyPair("sifVrStudProg", "sifVrStudProg"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgStrucniNaziv", "studProg", "strucniNaziv", "strucniNaziv");
        fk.addKeyPair (new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgStrucniNazivBezStruke", "studProg", "strucniNazivBezStruke", "strucniNazivBezStruke");
        fk.addKeyPair (new KeyPair("sifStrucniNazivBezStruke", "sifStrucniNazivBezStruke"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgStatStudProg", "studProg", "statStudProg", "statStudProg");
        fk.addKeyPair (new KeyPair("sifStatStudProg", "sifStatStudProg"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgTipStudProg", "studProg", "tipStudProg", "tipStudProg");
        fk.addKeyPair (new KeyPair("sifTipStudProg", "sifTipStudProg"));
        this.addForKey (fk);

        // The three self-references all name studProg as both the owning and the referenced table.
        // They differ only in the fourth argument and in the local column, which is paired with
        // sifStudProg each time.
        fk = new ForeignKey ("fkStudProgStudProgPrethodi", "studProg", "studProg", "studProgPrethodi");
        fk.addKeyPair (new KeyPair("sifStudProgPrethodi", "sifStudProg"));
        this.addForKey (fk);
        
        fk = new ForeignKey ("fkStudProgStudProgSVrednovanjem", "studProg", "studProg", "studProgsVrednovanjem");
        fk.addKeyPair (new KeyPair("sifStudProgSVrednovanjem", "sifStudProg"));
        this.addForKey (fk);
        
        fk = new ForeignKey ("fkStudProgStudProgZdruzeni", "studProg", "studProg", "studProgZdruzeni");
        fk.addKeyPair (new KeyPair("sifStudProgZdruzeni", "sifStudProg"));
        this.addForKey (fk);

        // The column is sifVrPostupak on both sides, even though the referenced table is
        // vrPostupakVrednovanja.
        fk = new ForeignKey ("fkStudProgVrPostupakVrednovanja", "studProg", "vrPostupakVrednovanja", "vrPostupakVrednovanja");
        fk.addKeyPair (new KeyPair("sifVrPostupak", "sifVrPostupak"));
        this.addForKey (fk);
    }
}
