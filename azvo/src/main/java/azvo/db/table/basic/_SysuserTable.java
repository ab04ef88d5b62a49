/*
 * Describes the _sysuser table, keyed on the 32-character login_name, with three further columns
 * and one foreign key to _role.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class _SysuserTable extends DbTable{
    
    public _SysuserTable(){
        setName("_sysuser");
        addDbField(new DbField(Types.CHAR, "login_name", false, 32, 0, true));
        addDbField(new DbField(Types.CHAR, "roleName", true, 32, 0, false));
        addDbField(new DbField(Types.CHAR, "description", true, 40, 0, true));
        addDbField(new DbField(Types.VARCHAR, "commentUser", true, 120, 0, true));
        
        addPrimKey("login_name");
        
        // roleName here has the same 32-character width as the _role primary key it references, so
        // any role name stored in _role fits in this column.
        ForeignKey fk=new ForeignKey("fksysuserrole", "_sysuser", "_role", "_role");
        fk.addKeyPair(new KeyPair("roleName","roleName"));
        addForKey(fk);
    }
}
