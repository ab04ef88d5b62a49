package hr.fer.zpm.db.wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SELECT of a wrapper tree (query by example): the select list comes from the fetch
 * objects, the WHERE part from the QBE texts of the fields of the whole tree, the predefined
 * WHERE part (--table-- resolved) and the connected detail forms, the ORDER BY part from the
 * wrapper's order.
 * <p>
 * QBE text of one field: a value means equality; "=" alone is IS NULL and "!=" or "<>" alone IS
 * NOT NULL; a value may be prefixed with =, !=, <>, >, <, >= or <=; "a:b" (or "a..b") is a range;
 * "|" separates alternatives; in text fields * and ? are wildcards.
 */
public class QBEManager {

    private RowWrapper wrapper;
    private String predefinedWherePart = "";
    private String predefinedTablePart = "";

    public QBEManager(RowWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public RowWrapper getWrapper() {
        return wrapper;
    }

    public void setPredefinedWherePart(String part) {
        predefinedWherePart = part == null ? "" : part;
    }

    /** "" when unset. */
    public String getPredefinedWherePart() {
        return predefinedWherePart;
    }

    /** ANDs a part to the predefined WHERE part; blank text changes nothing. */
    public void addPredefinedWherePart(String part) {
        if (part == null || part.trim().equals("")) {
            return;
        }
        predefinedWherePart = predefinedWherePart.trim().equals("") ? part
                : predefinedWherePart + " AND " + part;
    }

    /** An extra FROM item (e.g. a table the predefined WHERE part joins). */
    public void setPredefinedTablePart(String part) {
        predefinedTablePart = part == null ? "" : part;
    }

    public String getPredefinedTablePart() {
        return predefinedTablePart;
    }

    /**
     * The SELECT for the fields that RowWrapper.createWrapperFieldArray(outParams) gives, in the
     * same order. A QBE text that cannot be parsed throws ConversionException.
     */
    public String makeQuery(Object[] outParams, boolean selectWithOrderBy) {
        boolean wasRoot = wrapper.actingAsRoot;
        wrapper.actingAsRoot = true;
        try {
            WrapperField[] fields = RowWrapper.createWrapperFieldArray(outParams);
            StringBuilder sql = new StringBuilder("SELECT ");
            for (int i = 0; i < fields.length; i++) {
                sql.append(i > 0 ? ", " : "").append(fields[i].qualifiedAttributeName());
            }
            sql.append(" FROM ").append(wrapper.getTable().getSelectName()).append(' ').append(wrapper.getAlias());
            sql.append(wrapper.buildNamedParentJoins(predefinedWherePart, predefinedTablePart));
            if (!predefinedTablePart.trim().equals("")) {
                sql.append(", ").append(predefinedTablePart);
            }
            String where = buildWherePart();
            if (!where.equals("")) {
                sql.append(" WHERE ").append(where);
            }
            String orderBy = wrapper.getOrderByPart();
            if (selectWithOrderBy && !orderBy.equals("")) {
                sql.append(" ORDER BY ").append(orderBy);
            }
            return sql.toString();
        } finally {
            wrapper.actingAsRoot = wasRoot;
        }
    }

    /** The WHERE conditions without the keyword; "" when there are none. */
    String buildWherePart() {
        List conds = new ArrayList();
        try {
            addFieldConditions(wrapper, conds);
            if (!predefinedWherePart.trim().equals("")) {
                conds.add("(" + wrapper.replaceTablenameToken(predefinedWherePart) + ")");
            }
            String mf = wrapper.buildMultiFormPart();
            if (!mf.equals("")) {
                conds.add(mf);
            }
        } catch (QBEParserException e) {
            throw new ConversionException(e.getMessage());
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < conds.size(); i++) {
            sb.append(i > 0 ? " AND " : "").append(conds.get(i));
        }
        return sb.toString();
    }

    private static void addFieldConditions(RowWrapper w, List conds) throws QBEParserException {
        for (int i = 0; i < w.getWrapperFields().size(); i++) {
            WrapperField wf = w.getWrapperFields().get(i);
            String c = condition((AbstractWrapperField) wf, wf.qualifiedAttributeName(), wf.getQbeString());
            if (c != null) {
                conds.add(c);
            }
        }
        for (int i = 0; i < w.getParentWrappers().size(); i++) {
            addFieldConditions((RowWrapper) w.getParentWrappers().get(i), conds);
        }
    }

    /** The SQL condition of the field's QBE text on column col; null when there is no text. */
    static String condition(AbstractWrapperField f, String col) throws QBEParserException {
        return condition(f, col, f.getQbeString());
    }

    static String condition(AbstractWrapperField f, String col, String qbe) throws QBEParserException {
        if (qbe == null || qbe.trim().equals("")) {
            return null;
        }
        String[] alternatives = qbe.trim().split("\\|", -1);
        if (alternatives.length == 1) {
            return single(f, col, alternatives[0].trim());
        }
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < alternatives.length; i++) {
            sb.append(i > 0 ? " OR " : "").append(single(f, col, alternatives[i].trim()));
        }
        return sb.append(')').toString();
    }

    private static String single(AbstractWrapperField f, String col, String s) throws QBEParserException {
        if (s.equals("")) {
            throw new QBEParserException("Prazan uvjet u polju " + f.getLongName());
        }
        if (s.equals("=")) {
            return col + " IS NULL";
        }
        if (s.equals("!=") || s.equals("<>")) {
            return col + " IS NOT NULL";
        }
        String[] ops = {">=", "<=", "!=", "<>", ">", "<", "="};
        for (int i = 0; i < ops.length; i++) {
            if (s.startsWith(ops[i])) {
                String op = ops[i].equals("!=") ? "<>" : ops[i];
                return compare(f, col, op, literal(f, s.substring(ops[i].length()).trim()));
            }
        }
        int range = s.indexOf("..");
        int len = 2;
        if (range < 0 && !(f instanceof TimestampField)) {
            range = s.indexOf(':');
            len = 1;
        }
        if (range > 0) {
            String from = literal(f, s.substring(0, range).trim());
            String to = literal(f, s.substring(range + len).trim());
            return "(" + side(f, col) + " BETWEEN " + side(f, from) + " AND " + side(f, to) + ")";
        }
        if (f instanceof CharField && (s.indexOf('*') >= 0 || s.indexOf('?') >= 0)) {
            String pattern = s.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
                    .replace('*', '%').replace('?', '_');
            return side(f, col) + " LIKE " + side(f, AbstractWrapperField.quoteString(pattern));
        }
        return compare(f, col, "=", literal(f, s));
    }

    private static String compare(AbstractWrapperField f, String col, String op, String literal) {
        return side(f, col) + " " + op + " " + side(f, literal);
    }

    /** Text compared without regard to case when the field's search is not case sensitive. */
    private static String side(AbstractWrapperField f, String expr) {
        return f instanceof CharField && !f.isCaseSensitiveSearch() ? "UPPER(" + expr + ")" : expr;
    }

    /** The SQL literal of one value typed in the field's own format. */
    private static String literal(AbstractWrapperField f, String text) throws QBEParserException {
        if (text.equals("")) {
            throw new QBEParserException("Nedostaje vrijednost u uvjetu polja " + f.getLongName());
        }
        if (f instanceof CharField) {
            return AbstractWrapperField.quoteString(text);
        }
        try {
            return f.quote(f.convert(f.parse(text)));
        } catch (WrapperFieldParserException e) {
            throw new QBEParserException(e.getMessage());
        }
    }
}
