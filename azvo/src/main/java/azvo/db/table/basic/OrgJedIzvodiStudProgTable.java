package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tocnije zove se nositelj, ali vezni Entitet u ER shemi se jednostavnije zove to (da vizualno bude lakse sljedivo).<br>
 *
 * Prikazuje tablicu orgJedIzvodiStudProg.
 * Jednoznacno odredjuje organizacijsku jedinicu koja izvodi dani odgovarajuci studijski program na odgovarajucoj ustanovi izvodjenja.
 *
 */
public class OrgJedIzvodiStudProgTable extends DbTable {

   /**
    * Konstruktor tablice.
    */
   public OrgJedIzvodiStudProgTable() {
      super();

      setName("orgJedIzvodiStudProg");

      addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
      addDbField(new DbField(Types.INTEGER, "sifOrgJedIzvodi", false, 6, "#####0", false));
      addDbField(new DbField(Types.INTEGER, "sifUstIzvodjac", false, 6, "#####0", false));

      // The key is program plus executing unit only, so a unit is tied to one institution per
      // program. sifUstIzvodjac is a plain column.
      addPrimKey("sifStudProg");
      addPrimKey("sifOrgJedIzvodi");

      // strani kljucevi
      /* fkOrgJedIzvodiStudProgOrgJed */
      ForeignKey fk = new ForeignKey("fkOrgJedIzvodiStudProgOrgJed", "orgJedIzvodiStudProg",
              "orgJed", "orgJed");
      // sifOrgJedIzvodi is stored under its own name but points at orgJed.sifOrgJed.
      fk.addKeyPair(new KeyPair("sifOrgJedIzvodi", "sifOrgJed"));
      addForKey(fk);

      /* fkOrgJedIzvodiStudProgIzvodjacStudProg */
      fk = new ForeignKey("fkOrgJedIzvodiStudProgIzvodjacStudProg", "orgJedIzvodiStudProg",
              "izvodjacStudProg", "izvodjacStudProg");
      // Program and institution are checked as a pair against izvodjacStudProg, so the institution
      // must already be registered as carrying out that program.
      fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
      fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifUstIzvodjac"));
      addForKey(fk);

      /* fkOrgJedIzvodiStudProgStudProg */
      fk = new ForeignKey("fkOrgJedIzvodiStudProgStudProg", "orgJedIzvodiStudProg",
              "studProg", "studProg");
      // The program is also checked on its own against studProg.
      fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
      addForKey(fk);
   }

}
