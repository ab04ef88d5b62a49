/*
 * Defines the dokumentMjestoIzvStudProg table, which holds a binary document for each combination
 * of study programme location, language, document type and person ordinal. The constructor names
 * the table and sets separate names for update, delete and insert. It then lists twelve columns, a
 * six-column primary key and six foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentMjestoIzvStudProgTable extends DbTable {

	public DokumentMjestoIzvStudProgTable() {
		super();
		setName("dokumentMjestoIzvStudProg");
		// All three write operations share one alternate name, and that name differs from the one
		// given to setName.
		setUpdateName("uDokumentMjestoIzvStudProg");
		setDeleteName("uDokumentMjestoIzvStudProg");
		setInsertName("uDokumentMjestoIzvStudProg");
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false,6,"#####0",false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false,2,1,true));
		addDbField(new DbField(Types.CHAR, "postOzn", false,12,1,true));
		addDbField(new DbField(Types.CHAR, "oznJezik", false,2,-1,true));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false,2,"#0",false));
		addDbField(new DbField(Types.SMALLINT, "rbrOsoba", false,2,"#0",false));
		// sifStatVerzija is the only numeric column that gets true as its third argument, and it
		// is left out of the primary key.
		addDbField(new DbField(Types.SMALLINT, "sifStatVerzija", true,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznOsobaDokument", false,5,1,true));
		addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));
		addDbField(new DbField(Types.DATE, "datumDokument", false));
		addDbField(new DbField(Types.CHAR, "imeDatoteka", true,120,0,false));
		addDbField(new DbField(Types.CHAR, "vuGledaDokument", true,1,0,false));

		// The first three key columns are also the whole foreign key to mjestoIzvStudProg. This
		// ties every row to one location of a study programme.
		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("oznJezik");
		addPrimKey("sifVrDokument");
		addPrimKey("rbrOsoba");

		ForeignKey fk;
		fk = new ForeignKey("fkDokumentMjestoIzvStudProgStudProg","dokumentMjestoIzvStudProg","studProg","studProg");
		fk.addKeyPair(new KeyPair("sifStudProg","sifStudProg"));
		addForKey(fk);

		// This is a composite reference: all three pairs must match the same mjestoIzvStudProg row
		// together. sifStudProg also appears in the single-column reference to studProg above.
		fk = new ForeignKey("fkDokumentMjestoIzvStudProgMjestoIzvStudProg","dokumentMjestoIzvStudProg","mjestoIzvStudProg","mjestoIzvStudProg");
		fk.addKeyPair(new KeyPair("sifStudProg","sifStudProg"));
		fk.addKeyPair(new KeyPair("oznDrzava","oznDrzava"));
		fk.addKeyPair(new KeyPair("postOzn","postOzn"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgJezik","dokumentMjestoIzvStudProg","jezik","jezik");
		fk.addKeyPair(new KeyPair("oznJezik","oznJezik"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgVrDokument","dokumentMjestoIzvStudProg","vrDokument","vrDokument");
		fk.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgStatVerzija","dokumentMjestoIzvStudProg","statVerzija","statVerzija");
		fk.addKeyPair(new KeyPair("sifStatVerzija","sifStatVerzija"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgOsoba","dokumentMjestoIzvStudProg","osoba","osoba");
		// In KeyPair the local column comes first, so oznOsobaDokument here is matched against
		// osoba.oznOsoba even though the names differ.
		fk.addKeyPair(new KeyPair("oznOsobaDokument","oznOsoba"));
		addForKey(fk);
	}
}
