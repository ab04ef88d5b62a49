/*
 * Declares cvOsoba, which holds one linkNaCv text of up to 100 characters for each pair of osoba
 * code and jezik code. The pair is the primary key, and each half is a foreign key to its own
 * table.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class CvOsobaTable extends DbTable {

  
  public CvOsobaTable() {
    super();
    setName("cvOsoba");

    addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 0, false));
    addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, false));
    addDbField(new DbField(Types.CHAR, "linkNaCv", false, 100, 0, false));

    addPrimKey("oznOsoba");
    addPrimKey("oznJezik");

    ForeignKey forKey = new ForeignKey("fkCvOsobaOsoba", "cvOsoba", "osoba", "osoba");
    forKey.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
    addForKey(forKey);

    forKey = new ForeignKey("fkCvOsobaJezik", "cvOsoba", "jezik", "jezik");
    forKey.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(forKey);
  }
}
