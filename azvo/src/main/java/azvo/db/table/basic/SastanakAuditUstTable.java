/*
 * Describes sastanakAuditUst, a list of meetings held during an institution's audit, with a
 * 50-character place column. Rows are keyed by the audit code and the meeting date. Because the
 * key is (sifAuditUst, datumSastanak), an audit can record at most one meeting per date.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice SastanakAuditUst.
 * Sastanci koje ima audit ustanove tijekom obavljanja audita.
 */
public class SastanakAuditUstTable extends DbTable { 

    public SastanakAuditUstTable () {
        setName ( "sastanakAuditUst" );

        addDbField ( new DbField ( Types.INTEGER, "sifAuditUst",
                                   false, 4, "###0", false ) );
        addDbField ( new DbField ( Types.DATE,  "datumSastanak",
                                   false) );
        addDbField ( new DbField ( Types.CHAR,  "mjestoSastanak",
                                   true, 50, 0, false ) );
        
        addPrimKey ( "sifAuditUst" );
        addPrimKey ( "datumSastanak" );
        
               
        // The only foreign key ties each meeting to its auditUst row through sifAuditUst.
        ForeignKey abAuditUstForeignKey = new ForeignKey ( "fksastanakauditustauditust", "sastanakAuditUst", "auditUst", "auditUst" ); 
        abAuditUstForeignKey.addKeyPair ( new KeyPair ( "sifAuditUst", "sifAuditUst" ) );
        addForKey ( abAuditUstForeignKey );
    }

}
