package hr.fer.zpm.db.table;

import hr.fer.zpm.common.Named;

import java.util.ArrayList;
import java.util.List;

/**
 * A named unique key of a table other than its primary key.
 */
public class AlternateKey implements Named {
    private String name;
    private List fields = new ArrayList(3);

    public AlternateKey(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void addField(String fieldName) {
        fields.add(fieldName);
    }

    public List getFields() {
        return fields;
    }
}
