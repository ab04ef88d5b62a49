package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.common.ZipUtilities;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A BYTE column stored zipped. The field holds the uncompressed bytes: they are zipped when
 * written and unzipped when read; stored bytes that are not a zip pass through unchanged.
 */
public class CompressedLongvarbinaryField extends LongvarbinaryField {

    private CharField nameField;

    public CompressedLongvarbinaryField() {
    }

    public CompressedLongvarbinaryField(RowWrapper wrapper, String name, String tableName,
                                        String dbFieldName, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
    }

    /** The field whose text names the zip entry (the file name). */
    public void setNameField(CharField nameField) {
        this.nameField = nameField;
    }

    /** The value zipped; null when NULL. */
    public byte[] getCompressedValue() {
        if (value == null) {
            return null;
        }
        String entry = nameField == null || nameField.isNull() ? getName() : nameField.getString().trim();
        try {
            return ZipUtilities.zip((byte[]) value, entry == null ? "dokument" : entry);
        } catch (IOException e) {
            throw new ConversionException(e.getMessage());
        }
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        byte[] stored = rs.getBytes(i);
        if (stored == null || !ZipUtilities.isZippedByteArray(stored)) {
            return stored;
        }
        try {
            return ZipUtilities.unzip(stored);
        } catch (IOException e) {
            throw new SQLException("Neispravan komprimirani dokument: " + e.getMessage());
        }
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        super.bind(ps, i, v == null ? null : getCompressedValue());
    }
}
