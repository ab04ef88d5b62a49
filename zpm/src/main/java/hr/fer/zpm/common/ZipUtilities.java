package hr.fer.zpm.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Sazimanje dokumenata u bazi: dokument je spremljen kao zip s jednom stavkom.
 */
public class ZipUtilities {

    private static final byte[] SIGNATURE = {'P', 'K', 3, 4};

    /** true ako niz pocinje zaglavljem zip stavke "PK\003\004" (dovoljno je prvih nekoliko bajtova). */
    public static boolean isZippedByteArray(byte[] data) {
        if (data == null || data.length < SIGNATURE.length) {
            return false;
        }
        for (int i = 0; i < SIGNATURE.length; i++) {
            if (data[i] != SIGNATURE[i]) {
                return false;
            }
        }
        return true;
    }

    /** Sazima podatke u zip s jednom stavkom zadanog imena. */
    public static byte[] zip(byte[] data, String entryName) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bos)) {
            zos.putNextEntry(new ZipEntry(entryName == null || entryName.isEmpty() ? "dokument" : entryName));
            zos.write(data);
            zos.closeEntry();
        }
        return bos.toByteArray();
    }

    /** Vraca sadrzaj prve stavke zipa. */
    public static byte[] unzip(byte[] zipped) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipped))) {
            if (zis.getNextEntry() == null) {
                throw new IOException("Zip nema nijednu stavku.");
            }
            return zis.readAllBytes();
        }
    }
}
