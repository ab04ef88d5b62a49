/*
 * Declares webPregledStudProg, a wide table keyed by a generated sifWebPregled. Most codes sit
 * next to a matching name or description column, such as sifVrUstanova and nazVrUstanova, or
 * sifPodrucje and nazPodrucje. So one row holds both the codes and their text for a study
 * programme, its owning and delivering institutions, its field and its place of delivery. Four
 * foreign keys link selected codes back to orgJed, tipStudProg and studProg. Two of these
 * constraints reference orgJed, told apart by their fourth argument.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class WebPregledStudProgTable extends DbTable
{
    public WebPregledStudProgTable()
    {
        super();
        setName("webPregledStudProg");

        // The key uses DbConstants.SERIAL, as the lookup tables in this package do. Its pattern
        // has six digit places, matching the size argument 6.
        addDbField(new DbField(DbConstants.SERIAL, "sifWebPregled", false, 6, "#####0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrUstanova", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrUstanova", false, 50, 0, true));
        
        // The nositelj and izvodjac columns each pair a code with a name. Only izvodjac also
        // carries a postal code and a seat name.
        addDbField(new DbField(Types.INTEGER, "sifUstNositelj", false, 6, "#####0", false));
        addDbField(new DbField(Types.CHAR, "nazUstNositelj", false, 120, 0, true));
        addDbField(new DbField(Types.INTEGER, "sifUstIzvodjac", false, 6, "#####0", false));
        addDbField(new DbField(Types.CHAR, "nazUstIzvodjac", false, 120, 0, true));
        addDbField(new DbField(Types.CHAR, "postOznSjedIzvodjac", true, 12, 0, true));
        addDbField(new DbField(Types.CHAR, "nazSjedisteIzvodjac", true, 50, 0, true));
        
        // The sifStudProg column is not part of any constraint below. The studProg link uses
        // sifStudProgMozvag instead.
        addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        
        addDbField(new DbField(Types.CHAR, "nazStudProg", false, 240, 0, true));
        addDbField(new DbField(Types.SMALLINT, "sifTipStudProg", true, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "tipStudProg", false, 60, 0, true));
        addDbField(new DbField(Types.SMALLINT, "sifVrStudProg", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "vrStudProg", false, 60, 0, true));
        // trajanje is the only DECIMAL column here, with a pattern showing one decimal place.
        addDbField(new DbField(Types.DECIMAL, "trajanje", true, 3, 1, "#0.0", true));
        
        addDbField(new DbField(Types.INTEGER, "ukupnoECTS", true, 3, "##0", false));
        
        addDbField(new DbField(Types.SMALLINT, "sifPodrucje", true, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazPodrucje", true, 60, 0, true));
        addDbField(new DbField(Types.CHAR, "sifPolje", true, 6, 0, true));
        addDbField(new DbField(Types.CHAR, "nazPolje", true, 60, 0, true));
        addDbField(new DbField(Types.CHAR, "akStrucNaziv", true, 120, 0, true));
        addDbField(new DbField(Types.CHAR, "kraticaNaziv", true, 15, 0, true));

        addDbField(new DbField(Types.CHAR, "postOznMjestoIzv", true, 12, 0, true));
        addDbField(new DbField(Types.CHAR, "mjestoIzvodjenja", true, 50, 0, true));
        addDbField(new DbField(Types.SMALLINT, "sifKatMjestaIzvodjenja", true, 4, "###0", false));
        addDbField(new DbField(Types.CHAR, "katMjestaIzvodjenja", true, 80, 0, true));
        addDbField(new DbField(Types.CHAR, "linkNaOpisStudProg", true, 150, 0, true));
        addDbField(new DbField(Types.CHAR, "napomenaZaDvopredmetne", true, 300, 0, true));
        // sifDokumentPodaci is not an optional column in the way sifStudProgMozvag below is, since
        // it is passed false as the third argument, yet it takes part in no foreign key.
        addDbField(new DbField(Types.INTEGER, "sifDokumentPodaci", false, 6, "#####0", false));
        addDbField(new DbField(Types.INTEGER, "sifStudProgMozvag", true, 6, "#####0", false));

        // Only the generated sifWebPregled forms the key, so the same programme and institution
        // codes may appear in several rows.
        addPrimKey("sifWebPregled");

        // The fourth argument here, nositelj, and izvodjac in the next constraint differ, though
        // both reference orgJed. Elsewhere in this package that argument repeats the referenced
        // table name.
        ForeignKey fk = new ForeignKey("fkWebPregledStudProgOrgJedNositelj", "webPregledStudProg", "orgJed", "nositelj");
        // KeyPair joins a column of this table, sifUstNositelj, to a differently named column,
        // sifOrgJed, of the referenced table.
        fk.addKeyPair(new KeyPair("sifUstNositelj", "sifOrgJed"));
        addForKey(fk);
        fk = new ForeignKey("fkWebPregledStudProgOrgJedIzvodjac", "webPregledStudProg", "orgJed", "izvodjac");
        fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifOrgJed"));
        addForKey(fk);
        // sifTipStudProg is joined to tipStudProg by the same column name on both sides.
        fk = new ForeignKey("fkWebPregledStudProgSifTipStudProg", "webPregledStudProg", "tipStudProg", "tipStudProg");
        fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
        addForKey(fk);
        // The studProg link is made through sifStudProgMozvag, which is passed true as the third
        // argument. It maps onto the sifStudProg column of studProg.
        fk = new ForeignKey("fkWebPregledStudProgSifStudProg", "webPregledStudProg", "studProg", "studProg");
        fk.addKeyPair(new KeyPair("sifStudProgMozvag", "sifStudProg"));
        addForKey(fk);

    }
}
