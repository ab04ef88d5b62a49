/*
 * Checks zip and unzip on an RTF document together with the prefix test. The prefix test decides
 * from the first few bytes alone whether stored bytes are compressed.
 */
package hr.fer.zpm.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** A stored document zipped and read back; the compression check sees only the first five bytes. */
public class ZipUtilitiesTest {

    @Test
    public void zippedDocumentIsRecognisedByItsPrefixAndUnzipsUnchanged() throws Exception {
        // The Croatian letters take several UTF-8 bytes each, so the round trip must keep bytes
        // rather than characters.
        byte[] doc = "{\\rtf1 Studijski program \u0161\u0107\u010d}".getBytes(StandardCharsets.UTF_8);
        byte[] zipped = ZipUtilities.zip(doc, "program.rtf");
        // Only a five-byte copy is passed, which shows the check never reads past the prefix.
        assertTrue(ZipUtilities.isZippedByteArray(Arrays.copyOf(zipped, 5)));
        assertArrayEquals(doc, ZipUtilities.unzip(zipped));
        assertFalse(ZipUtilities.isZippedByteArray(Arrays.copyOf(doc, 5)));
        // Two bytes are too short for the check, even though they match the start of a zip.
        assertFalse(ZipUtilities.isZippedByteArray(new byte[] {'P', 'K'}));
        // A null array gives false rather than an exception.
        assertFalse(ZipUtilities.isZippedByteArray(null));
    }
}
