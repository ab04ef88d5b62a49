/*
 * Text column with no length limit: a CharField built with length -1, which getCharLength also
 * reports, and LONGVARCHAR as its default JDBC type.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Types;

/**
 * TEXT value (String) with no length limit.
 */
public class LongvarcharField extends CharField {

    public LongvarcharField() {
    }

    public LongvarcharField(DatabaseToolkit toolkit) {
        super(toolkit);
    }

    public LongvarcharField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                            boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, -1, 0, nullable, false);
    }

    @Override
    public int getCharLength() {
        // -1 tells callers that read the length that there is no limit to check.
        return -1;
    }

    @Override
    protected int getDefaultType() {
        return Types.LONGVARCHAR;
    }
}
