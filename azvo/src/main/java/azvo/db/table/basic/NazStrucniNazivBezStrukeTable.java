/*
 * Registers the nazStrucniNazivBezStruke table with the DbTable base class: its name, three
 * columns, a primary key made of the code and language columns, and two foreign keys, one to
 * strucniNazivBezStruke and one to jezik, all set up in the constructor so a new instance is
 * complete when it returns.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu nazStrucniNazivBezStruke koja predstavlja cjelokupni naziv strucnog nastavnog naziva.
 *
 */
public class NazStrucniNazivBezStrukeTable extends DbTable {

   /**
    * Konstruktor tablice.
    */
   public NazStrucniNazivBezStrukeTable() {
      super();

      setName("nazStrucniNazivBezStruke");

      addDbField(new DbField(Types.SMALLINT, "sifStrucniNazivBezStruke", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, true));
      addDbField(new DbField(Types.CHAR, "nazStrucniNazivBezStruke", false, 120, 0, true));

      // Because the key spans both columns, one code may carry several names, one for each
      // oznJezik value, but never two rows for the same code and language.
      addPrimKey("sifStrucniNazivBezStruke");
      addPrimKey("oznJezik");

      ForeignKey fk = new ForeignKey("fkNazStrNazBezStrukeStrNazBezStruke", "nazStrucniNazivBezStruke",
              "strucniNazivBezStruke", "strucniNazivBezStruke");
      // The pair links the local code column to the same-named column of strucniNazivBezStruke,
      // and this key is passed to addForKey before the fk variable is reused for the second key.
      fk.addKeyPair(new KeyPair("sifStrucniNazivBezStruke", "sifStrucniNazivBezStruke"));
      addForKey(fk);

      fk = new ForeignKey("fkNazStrNazBezStrukeJezik", "nazStrucniNazivBezStruke",
              "jezik", "jezik");
      fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
      addForKey(fk);
   }

}
