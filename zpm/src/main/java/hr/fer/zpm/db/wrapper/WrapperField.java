package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.common.Named;
import hr.fer.zpm.db.table.DbField;

import java.math.BigDecimal;

/**
 * One typed value bound to a table column, to an SQL expression, or to nothing. It formats and
 * parses its value, quotes it as an SQL literal and holds the query-by-example text typed for it.
 */
public interface WrapperField extends Named {

    // identity and binding
    String getLongName();
    void setLongName(String longName);
    int getType();
    RowWrapper getWrapper();
    DbField getDbField();
    void setDbField(String tableName, String dbFieldName);
    boolean isAttributeBound();
    boolean isSqlExpressionBound();
    boolean isUnbound();
    String qualifiedAttributeName();
    int getShift();
    String getFormat();
    void setFormat(String format);
    int getCharLength();
    int getOctetLength();
    boolean isNullable();
    void setNullable(boolean nullable);

    // value
    boolean isNull();
    void setNull();
    Object getValue();
    void setValue(Object value);
    void setValue(String value);
    void setValue(int value);
    void setValue(short value);
    void setValue(double value);
    String getString();
    String getFormatted();
    String getQuotedFormatted();
    int getIntValue();
    Integer getInteger();
    short getShortValue();
    Short getShort();
    double getDoubleValue();
    BigDecimal getBigDecimal();
    java.util.Date getDate();

    // editing and query by example
    boolean isValueModDuringModRecording();
    void setValueModDuringModRecording(boolean mod);
    void setValueChanged(boolean changed);
    boolean isValueChanged();
    String getQbeString();
    void setQbeString(String qbeString);
    void fieldCondParse() throws QBEParserException;
    Object parse(String text) throws WrapperFieldParserException;
}
