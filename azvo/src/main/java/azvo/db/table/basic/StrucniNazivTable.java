/*
 * Describes strucniNaziv, a table keyed by a SERIAL sifStrucniNaziv, whose rows hold a
 * 30-character short name, a 120-character full name and a sifStrSprema code. It sets
 * vStrucniNaziv as its select name. A single foreign key ties sifStrSprema to strSprema.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice StrucniNaziv.
 */
public class StrucniNazivTable extends DbTable {

    public StrucniNazivTable () {
        setName ( "strucniNaziv" );
        setSelectName ( "vStrucniNaziv" );

        addDbField ( new DbField ( DbConstants.SERIAL,  "sifStrucniNaziv", 
                                   false, 4, "###0", false ) );
        // sifStrSprema copies the type, size and pattern of StrSpremaTable's key, so the foreign
        // key below joins columns of the same shape.
        addDbField ( new DbField ( Types.SMALLINT, "sifStrSprema", 
                                   true, 3, "##0", false ) );
        addDbField ( new DbField ( Types.CHAR, "kratStrucniNaziv", 
                                   false, 30, 0, false ) );
        addDbField ( new DbField ( Types.CHAR, "nazStrucniNaziv", 
                                   false, 120, 0, false ) );
        
        addPrimKey ( "sifStrucniNaziv" );
        
        ForeignKey sifStrSpremaForeignKey = new ForeignKey ( "fkStrNazStrSprema", "strucniNaziv", "strSprema", "strSprema" ); 
        sifStrSpremaForeignKey.addKeyPair ( new KeyPair ( "sifStrSprema", "sifStrSprema" ) );
        addForKey ( sifStrSpremaForeignKey );
    }

}
