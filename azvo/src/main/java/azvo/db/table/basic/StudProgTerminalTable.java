/*
 * Defines a second column layout for the studProg table, read through vStudProg, and builds it
 * wholly in the constructor. Fields are added first, then sifStudProg is named as the sole primary
 * key, then six foreign keys each tie one code column to a lookup table. The columns that
 * StudProgTable links back to studProg are still declared here, but no constraint covers them.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Describes the same studProg table and vStudProg view as StudProgTable, but declares none of the
 * three links from studProg back to itself.
 */
public class StudProgTerminalTable extends DbTable {
    public StudProgTerminalTable() {
        setName ("studProg");

        // Only the select name is set; no insert, update or delete name is given here, unlike the
        // studProgPred2010 definition.
        setSelectName ("vStudProg");

        // sifStudProg is the one column addPrimKey names below, so renaming it means changing both
        // places.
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
        // url is limited to 128 and napomena below to 256, half the sizes StudProgTable gives
        // them.
        this.addDbField (new DbField (Types.CHAR, "url", true, 128, 0, true));
        // These three columns pass 542734 like sifStudProg, whereas StudProgTable gives them 4.
        this.addDbField (new DbField (DbConstants.SERIAL, "sifStudProgPrethodi", true, 6, "#####0", false));
        this.addDbField (new DbField (DbConstants.SERIAL, "sifStudProgSVrednovanjem", true, 6, "#####0", false));
        this.addDbField (new DbField (DbConstants.SERIAL, "sifStudProgZdruzeni", true, 6, "#####0", false));
        // sifVrPostupak passes false as the third argument, like sifVrStudProg and
        // sifStatStudProg, while sifStrucniNaziv, sifStrucniNazivBezStruke and sifTipStudProg pass
        // true; columns from both groups are linked below.
        this.addDbField (new DbField (Types.SMALLINT, "sifVrPostupak", false, 2, "#0", false));
        this.addDbField (new DbField (Types.CHAR, "nazStudProg", false, 1000, 0, true));
        this.addDbField (new DbField (Types.CHAR, "napomena", true, 256, 0, true));
        
        // This key has a single column, and none of the six foreign keys that follow include
        // sifStudProg.
        addPrimKey ("sifStudProg");

        // Only the six lookup links are declared; references between studProg rows are left out of
        // this definition.
        ForeignKey fk = new ForeignKey ("fkStudProgVrStudProg", "studProg", "vrStudProg", "vrStudProg");
        // The constraint names and column pairs here match StudProgTable's lookup links one for
        // one, so both definitions declare the same six constraints under the same names.
        fk.addKeyPair (new KeyPair("sifVrStudProg", "sifVrStudProg"));
        this.addForKey (fk);
        
        fk = new ForeignKey ("fkStudProgStrucniNaziv", "studProg", "strucniNaziv", "strucniNaziv");
        fk.addKeyPair (new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgStrucniNazivBezStruke", "studProg", "strucniNazivBezStruke", "strucniNazivBezStruke");
        fk.addKeyPair(new KeyPair("sifStrucniNazivBezStruke", "sifStrucniNazivBezStruke"));
        this.addForKey (fk);

        fk = new ForeignKey ("fkStudProgStatStudProg", "studProg", "statStudProg", "statStudProg");
        fk.addKeyPair (new KeyPair("sifStatStudProg", "sifStatStudProg"));
        this.addForKey (fk);

        // tipStudProg's own definition gives its key the same SMALLINT type, size 2 and #0 pattern
        // as this column.
        fk = new ForeignKey ("fkStudProgTipStudProg", "studProg", "tipStudProg", "tipStudProg");
        fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
        this.addForKey (fk);        

        fk = new ForeignKey ("fkStudProgVrPostupakVrednovanja", "studProg", "vrPostupakVrednovanja", "vrPostupakVrednovanja");
        fk.addKeyPair (new KeyPair("sifVrPostupak", "sifVrPostupak"));
        this.addForKey (fk);
    }
}
