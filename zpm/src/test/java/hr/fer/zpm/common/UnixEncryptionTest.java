package hr.fer.zpm.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.Test;

/**
 * "Generiraj lozinku i kriptiraj": a fresh password and its crypt(3) hash, which must fit
 * osobaShadow.encryptPsswdOsoba (32) and verify as setEncryptPsswdOsoba's DES crypt does.
 */
public class UnixEncryptionTest {

    @Test
    public void generatedPasswordEncryptsToAVerifiableDesCrypt() {
        String pwd = UnixEncryption.generateCharPassword();
        assertTrue(pwd, pwd.matches("[A-Za-z0-9]{8}"));
        String enc = UnixEncryption.encrypt(pwd);
        assertTrue(enc, enc.matches("[./0-9A-Za-z]{13}"));
        assertEquals(enc, UnixCrypt.crypt(pwd, enc));
        assertNotEquals(enc, UnixCrypt.crypt("other", enc));
    }
}
