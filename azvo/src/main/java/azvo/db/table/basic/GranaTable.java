/*
 * Describes grana with a three-part key of sifGrana, sifPolje and sifPodrucje, plus one composite
 * foreign key to polje.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class GranaTable extends DbTable {

	public GranaTable() {
		setName("grana");
		addDbField(new DbField(Types.SMALLINT, "sifGrana", false, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPodrucje", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznGrana", true, 10, 0, false));
		addDbField(new DbField(Types.CHAR, "nazGrana", false, 100, 0, false));

    // sifGrana alone is not the key, so the same sifGrana may recur under another sifPolje and
    // sifPodrucje.
    addPrimKey("sifGrana");
    addPrimKey("sifPolje");
    addPrimKey("sifPodrucje");

    // Both pairs belong to one key, so sifPolje and sifPodrucje must match a polje row together.
    ForeignKey fk = new ForeignKey("fkGranaPolje", "grana", "polje", "polje");
    fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
    fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
    addForKey(fk);
	} // constructor

} // klasa GranaTable
