/*
 * Declares paramPotvrdaVrDokumentOK, keyed by a SERIAL sifParamPotvrda, which ties a vrDokumentOK
 * row to two ulogaOK rows, question and answer texts, and three predlozakPoruka rows. Six foreign
 * keys each map a single local column, and links to the same target table are told apart by their
 * last argument.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ParamPotvrdaVrDokumentOKTable extends DbTable {
	public ParamPotvrdaVrDokumentOKTable () {
		setName("paramPotvrdaVrDokumentOK");

		addDbField(new DbField(DbConstants.SERIAL,	"sifParamPotvrda", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifVrDokumentOK", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifUlogaOKGlasa", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifUlogaOKPrati", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR,	"tekstPitanja", false, 128, 0, false));
		addDbField(new DbField(Types.CHAR,	"tekstOdgovorPozitivan", false, 64, 0, false));
		addDbField(new DbField(Types.CHAR,	"tekstOdgovorNegativan", false, 64, 0, false));
		addDbField(new DbField(Types.SMALLINT,	"sifPorukaPozivNaGlasanje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifPorukaRezultatGlasanja", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifPorukaPozivNaPonovnoGlasanje", false, 2, "#0", false));

		addPrimKey("sifParamPotvrda");

		ForeignKey fk;
		// sifVrDokumentOK is the only link here whose local column has the same name as the target
		// column.
		fk = new ForeignKey("fkPotvrdaVrDokumentOKVrDokumentOK", "paramPotvrdaVrDokumentOK", "vrDokumentOK", "vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
		addForKey(fk);
		
		// sifUlogaOKGlasa and sifUlogaOKPrati both reference ulogaOK.sifUlogaOK, registered as
		// ulogaOKGlasa and ulogaOKPrati so the two links stay distinct.
		fk = new ForeignKey("fkPotvrdaVrDokumentOKUlogaGlasa", "paramPotvrdaVrDokumentOK", "ulogaOK", "ulogaOKGlasa");
		fk.addKeyPair(new KeyPair("sifUlogaOKGlasa", "sifUlogaOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPotvrdaVrDokumentOKUlogaOKPrati", "paramPotvrdaVrDokumentOK", "ulogaOK", "ulogaOKPrati");
		fk.addKeyPair(new KeyPair("sifUlogaOKPrati", "sifUlogaOK"));
		addForKey(fk);
		
		// All three message columns reference predlozakPoruka.sifPredlozakPoruka; the names
		// predlozakPorukaPoziv, predlozakPorukaRezultat and predlozakPorukaPozivPonovo differ, one
		// for each column.
		fk = new ForeignKey("fkPotvrdaVrDokumentOKPredlozakPorukaPoziv", "paramPotvrdaVrDokumentOK", "predlozakPoruka", "predlozakPorukaPoziv");
		fk.addKeyPair(new KeyPair("sifPorukaPozivNaGlasanje", "sifPredlozakPoruka"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPotvrdaVrDokumentOKPredlozakPorukaRezultat", "paramPotvrdaVrDokumentOK", "predlozakPoruka", "predlozakPorukaRezultat");
		fk.addKeyPair(new KeyPair("sifPorukaRezultatGlasanja", "sifPredlozakPoruka"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPotvrdaVrDokumentOKPredlozakPorukaPozivPonovo", "paramPotvrdaVrDokumentOK", "predlozakPoruka", "predlozakPorukaPozivPonovo");
		fk.addKeyPair(new KeyPair("sifPorukaPozivNaPonovnoGlasanje", "sifPredlozakPoruka"));
		addForKey(fk);
	}
	
}
