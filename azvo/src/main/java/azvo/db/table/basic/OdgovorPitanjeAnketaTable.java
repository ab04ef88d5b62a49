/*
 * Registers the odgovorPitanjeAnketa table with DbTable: each answer row has its own code, the
 * sifPitanje it belongs to, an rbrOdgovor, a text and a decimal weight, and links to pitanjeAnketa
 * through sifPitanje.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu odgovorPitanjeAnketa koja predstavlja odgovore anketnih pitanja.
 *
 */
public class OdgovorPitanjeAnketaTable extends DbTable {

   /**
    * Konstruktor tablice.
    */
   public OdgovorPitanjeAnketaTable() {
      super();

      setName("odgovorPitanjeAnketa");

      // The answer code is declared with DbConstants.SERIAL instead of a java.sql.Types value,
      // unlike every other column here.
      addDbField(new DbField(DbConstants.SERIAL, "sifOdgovor", false, 6, "#####0", false));
      addDbField(new DbField(Types.INTEGER, "sifPitanje", false, 6, "#####0", false));
      addDbField(new DbField(Types.SMALLINT, "rbrOdgovor", false, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "tekstOdgovor", false, 50, 0, false));
      // This is the only field using the constructor that takes an extra numeric argument, 5 and
      // 2, before the format pattern.
      addDbField(new DbField(Types.DECIMAL, "tezinaOdgovor", false, 5, 2, "##0.0", false));

      // Only sifOdgovor is keyed, so nothing in this definition prevents the same sifPitanje and
      // rbrOdgovor from repeating.
      addPrimKey("sifOdgovor");

      ForeignKey fk = new ForeignKey("fkOdgovorPitanjeAnketaPitanjeAnketa", "odgovorPitanjeAnketa",
              "pitanjeAnketa", "pitanjeAnketa");
      fk.addKeyPair(new KeyPair("sifPitanje", "sifPitanje"));
      addForKey(fk);
   }

}
