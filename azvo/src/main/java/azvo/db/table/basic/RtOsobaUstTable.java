/*
 * Describes rtOsobaUst, which pairs a system user's login_name with an organisational unit,
 * sifOrgJed. The two columns together are the primary key, so a user can be linked to many units
 * but to each unit only once. Both columns are also foreign keys, to _sysuser and orgJed.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice RtOsobaUst.
 */
public class RtOsobaUstTable extends DbTable {

    public RtOsobaUstTable () {
        setName ( "rtOsobaUst" );

        addDbField ( new DbField ( Types.CHAR,  "login_name", 
                                   false, 32, 0, true ) );
        addDbField ( new DbField ( Types.INTEGER, "sifOrgJed", 
                                   false, 6, "#####0", false ) );
        
        addPrimKey ( "login_name" );
        addPrimKey ( "sifOrgJed" );
        
               
        // login_name is a 32-character CHAR column. It matches the opUser column that
        // StudProgLogTable maps onto the same login_name in _sysuser.
        ForeignKey loginnameForeignKey = new ForeignKey ( "fkRtOsobaUstSysUser", "rtOsobaUst", "_sysuser", "sysuser" ); 
        loginnameForeignKey.addKeyPair ( new KeyPair ( "login_name", "login_name" ) );
        addForKey ( loginnameForeignKey );
        
        ForeignKey sifOrgJedForeignKey = new ForeignKey ( "fkRtOsobaUstOrgJed", "rtOsobaUst", "orgJed", "orgJed" ); 
        sifOrgJedForeignKey.addKeyPair ( new KeyPair ( "sifOrgJed", "sifOrgJed" ) );
        addForKey ( sifOrgJedForeignKey );
    }

}
