package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Wide row that stores codes next to their names, such as sifVrUstanova with nazVrUstanova, keyed
 * only by sifWebPregled.
 */
public class WebPregledStudProgTable extends DbTable
{
    public WebPregledStudProgTable()
    {
        super();
        setName("webPregledStudProg");

        // sifWebPregled is the sole key, so several rows can share one sifStudProg.
        addDbField(new DbField(542734, "sifWebPregled", false, 6, "#####0", false));
        addDbField(new DbField(5, "sifVrUstanova", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrUstanova", false, 50, 0, true));
        
        addDbField(new DbField(4, "sifUstNositelj", false, 6, "#####0", false));
        addDbField(new DbField(1, "nazUstNositelj", false, 120, 0, true));
        addDbField(new DbField(4, "sifUstIzvodjac", false, 6, "#####0", false));
        addDbField(new DbField(1, "nazUstIzvodjac", false, 120, 0, true));
        addDbField(new DbField(1, "postOznSjedIzvodjac", true, 12, 0, true));
        addDbField(new DbField(1, "nazSjedisteIzvodjac", true, 50, 0, true));
        
        addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
        
        addDbField(new DbField(1, "nazStudProg", false, 240, 0, true));
        addDbField(new DbField(5, "sifTipStudProg", true, 2, "#0", false));
        addDbField(new DbField(1, "tipStudProg", false, 60, 0, true));
        addDbField(new DbField(5, "sifVrStudProg", false, 2, "#0", false));
        addDbField(new DbField(1, "vrStudProg", false, 60, 0, true));
        // trajanje is declared with width 3 and one decimal place, matching its '#0.0' pattern.
        addDbField(new DbField(3, "trajanje", true, 3, 1, "#0.0", true));
        
        addDbField(new DbField(4, "ukupnoECTS", true, 3, "##0", false));
        
        addDbField(new DbField(5, "sifPodrucje", true, 2, "#0", false));
        addDbField(new DbField(1, "nazPodrucje", true, 60, 0, true));
        addDbField(new DbField(1, "sifPolje", true, 6, 0, true));
        addDbField(new DbField(1, "nazPolje", true, 60, 0, true));
        addDbField(new DbField(1, "akStrucNaziv", true, 120, 0, true));
        addDbField(new DbField(1, "kraticaNaziv", true, 15, 0, true));

        addDbField(new DbField(1, "postOznMjestoIzv", true, 12, 0, true));
        addDbField(new DbField(1, "mjestoIzvodjenja", true, 50, 0, true));
        addDbField(new DbField(5, "sifKatMjestaIzvodjenja", true, 4, "###0", false));
        addDbField(new DbField(1, "katMjestaIzvodjenja", true, 80, 0, true));
        addDbField(new DbField(1, "linkNaOpisStudProg", true, 150, 0, true));
        addDbField(new DbField(1, "napomenaZaDvopredmetne", true, 300, 0, true));
        // sifDokumentPodaci is required but carries no foreign key in this definition.
        addDbField(new DbField(4, "sifDokumentPodaci", false, 6, "#####0", false));
        addDbField(new DbField(4, "sifStudProgMozvag", true, 6, "#####0", false));

        addPrimKey("sifWebPregled");

        // Both foreign keys point at orgJed. The last argument, nositelj or izvodjac, keeps the
        // two references apart.
        ForeignKey fk = new ForeignKey("fkWebPregledStudProgOrgJedNositelj", "webPregledStudProg", "orgJed", "nositelj");
        // KeyPair lists the local column first and the referenced column second, here
        // sifUstNositelj to sifOrgJed.
        fk.addKeyPair(new KeyPair("sifUstNositelj", "sifOrgJed"));
        addForKey(fk);
        fk = new ForeignKey("fkWebPregledStudProgOrgJedIzvodjac", "webPregledStudProg", "orgJed", "izvodjac");
        fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifOrgJed"));
        addForKey(fk);
        fk = new ForeignKey("fkWebPregledStudProgSifTipStudProg", "webPregledStudProg", "tipStudProg", "tipStudProg");
        fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
        addForKey(fk);
        // Only sifStudProgMozvag is linked to studProg.sifStudProg. The sifStudProg column itself
        // has no foreign key here.
        fk = new ForeignKey("fkWebPregledStudProgSifStudProg", "webPregledStudProg", "studProg", "studProg");
        fk.addKeyPair(new KeyPair("sifStudProgMozvag", "sifStudProg"));
        addForKey(fk);

    }
}
