/*
 * Holds binary column content as byte[], such as documents and images. Values come in as byte
 * arrays or as strings encoded with the platform default charset, move to and from the database
 * through getBytes and setBytes, and can be shown as an ImageIcon or as text decoded with that
 * same charset. quote and parse always throw, so the value cannot be typed in or written as an SQL
 * literal.
 */
package hr.fer.zpm.db.wrapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.swing.ImageIcon;

/**
 * BYTE value (byte[]): documents and images.
 */
public class LongvarbinaryField extends AbstractWrapperField {

    public LongvarbinaryField() {
    }

    public LongvarbinaryField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                              boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
    }

    public void setValue(byte[] bytes) {
        setValue((Object) bytes);
    }

    /** The value as an image, or null when NULL. */
    public ImageIcon getImageIcon() {
        // The bytes must be in an image format Swing can decode for the icon to show anything.
        return value == null ? null : new ImageIcon((byte[]) value);
    }

    /** The number of bytes held. */
    @Override
    public int getCharLength() {
        // Counts bytes, not characters, which is why getOctetLength returns the same number; null
        // counts as 0.
        return value == null ? 0 : ((byte[]) value).length;
    }

    @Override
    public int getOctetLength() {
        return getCharLength();
    }

    @Override
    protected int getDefaultType() {
        return Types.LONGVARBINARY;
    }

    @Override
    protected Object convert(Object v) {
        if (v instanceof byte[]) {
            return v;
        }
        if (v instanceof String) {
            // getBytes without a charset uses the platform default, the same one format uses to
            // decode, so a String round-trips.
            return ((String) v).getBytes();
        }
        throw new ConversionException("Vrijednost tipa " + v.getClass().getName()
                + " nije niz okteta (polje " + getName() + ")");
    }

    /** The bytes as text (the inverse of setting a String); DokumentOKGenerator reads an RTF template so. */
    @Override
    protected String format(Object v) {
        return new String((byte[]) v);
    }

    @Override
    protected String quote(Object v) {
        // Binary content cannot go into SQL text; it has to be bound through a prepared statement,
        // which bind does.
        throw new ConversionException("Polje " + getName() + " ne može se zapisati kao SQL literal");
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        throw new WrapperFieldParserException("Polje " + getLongName() + " ne unosi se kao tekst");
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        return rs.getBytes(i);
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.LONGVARBINARY);
        } else {
            ps.setBytes(i, (byte[]) v);
        }
    }
}
