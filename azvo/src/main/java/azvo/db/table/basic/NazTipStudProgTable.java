/*
 * Registers the nazTipStudProg table with DbTable: a small-integer type code, a language column
 * and a name column, keyed on code plus language and tied by foreign keys to tipStudProg and
 * jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu nazTipStudProg koja predstavlja nazine tipova studijskih programa za odredeni jezik.
 *
 */
public class NazTipStudProgTable extends DbTable {

   /**
    * Konstruktor tablice.
    */
   public NazTipStudProgTable() {
      super();

      setName("nazTipStudProg");

      addDbField(new DbField(Types.SMALLINT, "sifTipStudProg", false, 2, "#", false));
      addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, true));
      addDbField(new DbField(Types.CHAR, "nazTipStudProg", false, 25, 0, true));

      // The composite key lets each type code hold one name per language value rather than a
      // single name overall.
      addPrimKey("sifTipStudProg");
      addPrimKey("oznJezik");

      ForeignKey fk = new ForeignKey("fkNazTipStudProgTipStudProg", "nazTipStudProg",
              "tipStudProg", "tipStudProg");
      // The code column maps onto the same-named column of tipStudProg.
      fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
      addForKey(fk);

      // The second key links oznJezik to jezik and is built only after the first has been passed
      // to addForKey.
      fk = new ForeignKey("fkTipStudProgJezik", "nazTipStudProg",
              "jezik", "jezik");
      fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
      addForKey(fk);
   }

}
