/*
 * Describes the _role table, whose only column, the 32-character roleName, is also its primary
 * key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class _RoleTable extends DbTable{
    
    public _RoleTable(){
        setName("_role");
        
        addDbField(new DbField(Types.CHAR, "roleName", false, 32, 0, false));
        addPrimKey("roleName");
    }
}
