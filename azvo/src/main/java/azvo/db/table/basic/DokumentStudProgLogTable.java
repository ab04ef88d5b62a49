/*
 * Describes the dokumentStudProgLog table: seven columns, a primary key spanning all seven, and
 * four foreign keys to studProg, jezik, vrDokument and _sysuser. Only setName is called, so no
 * separate select, insert, update or delete name is set.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentStudProgLogTable extends DbTable {

	public DokumentStudProgLogTable() {
		setName("dokumentStudProgLog");
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
		// Unlike the numeric columns with their length and mask, this column passes the date-time
		// pattern dd.MM.yyyy HH:mm:ss.
		addDbField(new DbField(Types.TIMESTAMP, "timestamp", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
		addDbField(new DbField(Types.CHAR, "opUser", false, 32, 0, true));
		addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));
		addDbField(new DbField(Types.CHAR, "operation", false, 1, -1, true));

		// All seven columns are in the key, so two rows are distinct whenever any value differs,
		// such as the timestamp or the operation.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");
		addPrimKey("sifVrDokument");
		addPrimKey("imeDatoteka");
		addPrimKey("timestamp");
		addPrimKey("opUser");
		addPrimKey("operation");

    ForeignKey fk = new ForeignKey("fkDSPLogStudProg", "dokumentStudProgLog", "studProg", "studProg");
    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    addForKey(fk);
    
    fk = new ForeignKey("fkDSPLogJezik", "dokumentStudProgLog", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);

    fk = new ForeignKey("fkDSPLogVrDokument", "dokumentStudProgLog", "vrDokument", "vrDokument");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);

    // opUser is matched to login_name in _sysuser, so the two sides of this KeyPair have different
    // names.
    fk = new ForeignKey("fkDSPLogSysuser", "dokumentStudProgLog", "_sysuser", "_sysuser");
    fk.addKeyPair(new KeyPair("opUser", "login_name"));
    addForKey(fk);
	} // constructor

} // klasa DokumentStudProgLogTable
