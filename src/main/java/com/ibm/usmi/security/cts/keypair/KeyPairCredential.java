/*
 * Holds an SSH key pair together with the target host ID and user name it belongs to, and converts
 * it to and from a flat byte array. toBytes writes a version byte, a validity byte, null-flagged
 * strings and the two encoded keys encrypted with a fixed password. The package-private byte[]
 * constructor reads the same layout back in the same order, decrypts the keys and rebuilds them
 * through a KeyFactory. Both directions share the private string helpers, so the field order and
 * length encoding on the two sides must stay identical.
 */
package com.ibm.usmi.security.cts.keypair;

import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.syrerio.twg.libs.PasswordBasedCipher;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyPairCredential implements Serializable {
    private static final String CLASSNAME = KeyPairCredential.class.getName();
    private static Logger logger = Logger
            .getLogger("com.ibm.usmi.client.remotesession.rxaimpl"); //$NON-NLS-1$

    /**
     * Format version written as the first byte by toBytes. The byte[] constructor compares against
     * it but only logs a mismatch and keeps parsing with the current layout.
     */
    private static final int VERSION = 1;

    /**
     * Null until set by a constructor or setter. The byte[] constructor leaves it null when the
     * stored keys cannot be decrypted or rebuilt, even though the host ID and user name may
     * already be filled in by then.
     */
    KeyPair sshKeyPair = null;
    String  strTargetHostID = null;
    String  strUsername = null;

    public KeyPairCredential (String strHost, String strUser, KeyPair keypair) {
        strTargetHostID = strHost;
        strUsername = strUser;
        sshKeyPair = keypair;
    }

    /**
     * Parses a buffer produced by toBytes. idx is a one-element array so that getString can
     * advance the shared read position, and every field must be read in exactly the order toBytes
     * wrote it.
     */
    KeyPairCredential (byte [] buf) {
        int [] idx = { 0 };
        int version = buf[idx[0]++];

        if (version != VERSION)
            logger.logp(Level.SEVERE, CLASSNAME, "KeyPairCredential(byte[]) ",
                    "Restore version mismatch");

        // The second byte is 1 when toBytes wrote a full record; any other value leaves every
        // field null.
        boolean bValidKeyPair = (buf[idx[0]++] == 1);
        logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                "valid SSH keypair = " + bValidKeyPair);

        if (bValidKeyPair) {
            strTargetHostID = getString (buf, idx);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Target host ID = " + strTargetHostID);

            strUsername = getString (buf, idx);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "User name = " + strUsername);

            String strPubKeyAlgorithm = getString (buf, idx);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Public key algorithm = " + strPubKeyAlgorithm);

            String strPubKeyFormat = getString (buf, idx);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Public key format = " + strPubKeyFormat);

            // Key lengths are stored as 4-byte values, so the index is moved past them by hand. A
            // length of 0 or less leaves the byte array null.
            int pubKeyLen = ByteBufferUtils.ReadLONG(buf, idx[0]);
            idx[0] += 4;

            byte[] encryptedPubBytes = null;
            if (pubKeyLen > 0) {
                encryptedPubBytes = new byte [pubKeyLen];
                System.arraycopy(buf, idx[0], encryptedPubBytes, 0, pubKeyLen);
                idx[0] += pubKeyLen;
            }
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Copied encrypted public key with length " + pubKeyLen);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Current index " + idx[0]);

            String strPrivateKeyFormat = getString (buf, idx);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Private key format = " + strPrivateKeyFormat);

            int privateKeyLen = ByteBufferUtils.ReadLONG(buf, idx[0]);
            idx[0] += 4;

            byte[] encryptedPrivateBytes = null;
            if (privateKeyLen > 0) {
                encryptedPrivateBytes = new byte [privateKeyLen];
                // The private key is the last field in the record, so the index is not advanced
                // after it.
                System.arraycopy(buf, idx[0], encryptedPrivateBytes, 0, privateKeyLen);
            }
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                    "Copied encrypted private key with length " + privateKeyLen);

            // Must match the password in toBytes character for character, or the keys that toBytes
            // encrypted cannot be recovered here.
            char[] cipherPassword = { 'P', 'L', 'A', 'C', 'E', 'H', 'L', 'D'};
            byte[] decryptedPublic = PasswordBasedCipher.decrypt(encryptedPubBytes, 0,
                    encryptedPubBytes.length, cipherPassword);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)", "Decrypted public key");

            byte[] decryptedPrivate = PasswordBasedCipher.decrypt(encryptedPrivateBytes, 0,
                    encryptedPrivateBytes.length, cipherPassword);
            logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)", "Decrypted private key");

            // clear the password
            for (int i=0; i < cipherPassword.length; i++)
                cipherPassword[i] = ' ';
            cipherPassword = null;

            // Key specs are built only when both decryptions returned data.
            if (decryptedPublic != null && decryptedPrivate != null) {
                EncodedKeySpec publicEncodedKeySpec  = null;
                EncodedKeySpec privateEncodedKeySpec = null;

                // Only X.509 public and PKCS#8 private encodings are accepted. Any other format
                // leaves its spec null, and the key pair is not rebuilt.
                if (strPubKeyFormat.equals("X.509"))
                    publicEncodedKeySpec = new X509EncodedKeySpec (decryptedPublic);
                if (strPrivateKeyFormat.equals("PKCS#8"))
                    privateEncodedKeySpec = new PKCS8EncodedKeySpec (decryptedPrivate);

                if (publicEncodedKeySpec != null && privateEncodedKeySpec != null) {
                    try {
                        // The factory is chosen by the public key's algorithm name and used for
                        // both keys, so the pair is expected to share one algorithm. An unknown
                        // algorithm or malformed encoding is logged and leaves sshKeyPair null
                        // rather than throwing to the caller.
                        KeyFactory keyFactory = KeyFactory.getInstance (strPubKeyAlgorithm);
                        PublicKey publicKey = keyFactory.generatePublic(publicEncodedKeySpec);
                        PrivateKey privateKey = keyFactory.generatePrivate(privateEncodedKeySpec);
                        sshKeyPair = new KeyPair (publicKey, privateKey);
                        logger.logp(Level.FINER, CLASSNAME, "KeyPairCredential(arg0)",
                                "Created SSH keypair");
                    } catch (NoSuchAlgorithmException e) {
                        logger.logp(Level.SEVERE, CLASSNAME, "KeyPairCredential(arg0)",
                                "Exception " + e);
                    } catch (InvalidKeySpecException e) {
                        logger.logp(Level.SEVERE, CLASSNAME, "KeyPairCredential(arg0)",
                                "Exception " + e);
                    }
                }
            }
        }
    }

    /**
     * Serializes this credential in the layout the byte[] constructor reads. sshKeyPair must be
     * set, since its keys are dereferenced before any check. All sizes are computed first so the
     * buffer is allocated once at its final length.
     */
    public byte [] toBytes() {
        int targetHostIDLen = getStringLength(getTargetHostID());
        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Target host ID = " + getTargetHostID() + " length = " + targetHostIDLen);

        int usernameLen = getStringLength (getUsername());
        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "User name = " + getUsername() + " length = " + usernameLen);

        int pubKeyAlgorithmLen = getStringLength (sshKeyPair.getPublic().getAlgorithm());
        int pubKeyFormatLen = getStringLength (sshKeyPair.getPublic().getFormat());
        int privateKeyFormatLen = getStringLength (sshKeyPair.getPrivate().getFormat());

        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Public algorithm length = " + pubKeyAlgorithmLen);
        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Public key format length = " + pubKeyFormatLen);
        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Private key format length = " + privateKeyFormatLen);

        // Encrypt the keys
        char[] cipherPassword = { 'P', 'L', 'A', 'C', 'E', 'H', 'L', 'D'};
        byte[] encodedPublic = sshKeyPair.getPublic().getEncoded();
        byte[] encryptedPublic = PasswordBasedCipher.encrypt(
                encodedPublic, 0, encodedPublic.length, cipherPassword);
        byte[] encodedPrivate = sshKeyPair.getPrivate().getEncoded();
        byte[] encryptedPrivate = PasswordBasedCipher.encrypt(
                encodedPrivate, 0, encodedPrivate.length, cipherPassword);

        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Public key length = " + encryptedPublic.length);
        logger.logp(Level.FINER, CLASSNAME, "toBytes()",
                "Private key length = " + encryptedPrivate.length);

        // clear the password
        for (int i = 0; i < cipherPassword.length; i++)
            cipherPassword[i] = ' ';
        cipherPassword = null;

        // Each string contributes its compressed Unicode length plus one null-flag byte, and each
        // key contributes its encrypted length plus a 4-byte length prefix. For example, with an
        // encrypted public key of 300 bytes and an encrypted private key of 1200 bytes, len is 2 +
        // the five string lengths + 304 + 1204.
        int len = 1 + 1                                   // version + isValid
                + targetHostIDLen
                + usernameLen
                + pubKeyAlgorithmLen
                + pubKeyFormatLen + 4 + encryptedPublic.length
                + privateKeyFormatLen + 4 + encryptedPrivate.length;

        byte [] buf = new byte[len];
        int idx = 0;
        logger.logp(Level.FINER, CLASSNAME, "toBytes()", "buffer length = " + len);

        buf[idx++] = VERSION;

        // Writes validity 1 and then the fields in the exact order the byte[] constructor reads
        // them. The else branch writes 0, which makes the reader skip every remaining field.
        if (encryptedPublic != null && encryptedPrivate != null) {
            buf[idx++] = 1;     // isValid = true

            idx = writeString (buf, getTargetHostID(), idx);
            idx = writeString (buf, getUsername(), idx);
            idx = writeString (buf, sshKeyPair.getPublic().getAlgorithm(), idx);
            idx = writeString (buf, sshKeyPair.getPublic().getFormat(), idx);
            // WriteLONG returns the offset just past the 4-byte length, matching the reader's idx
            // += 4.
            idx = ByteBufferUtils.WriteLONG(buf, encryptedPublic.length, idx);
            System.arraycopy(encryptedPublic, 0, buf, idx, encryptedPublic.length);
            idx += encryptedPublic.length;

            idx = writeString (buf, sshKeyPair.getPrivate().getFormat(), idx);
            idx = ByteBufferUtils.WriteLONG(buf, encryptedPrivate.length, idx);
            System.arraycopy(encryptedPrivate, 0, buf, idx, encryptedPrivate.length);
        } else buf[idx++] = 0;

        logger.exiting(CLASSNAME, "toBytes(), buffer length ", new Integer(buf.length));
        return buf;
    }

    /**
     * Returns the bytes writeString will use: one null-flag byte, plus the compressed Unicode
     * length when the value is present. A null value therefore costs exactly 1 byte.
     */
    private int getStringLength (String val) {
        if (val != null) return ByteBufferUtils.GetCompUnicodeLength(val) + 1;  // isNull
        else return 1;   // isNull
    }

    /**
     * Reads the null flag, where 1 means null as in writeString, and moves idx past it. For a
     * present value it also advances by the value's compressed Unicode length, which must equal
     * the count WriteCompUnicode wrote.
     */
    private String getString (byte [] buf, int [] idx) {
        String value = null;
        boolean isNull = (buf[idx[0]++] == 1);
        if (!isNull) {
            value = ByteBufferUtils.ReadCompUnicode(buf, idx[0]);
            idx[0] += ByteBufferUtils.GetCompUnicodeLength(value);
        }
        return value;
    }

    /**
     * Writes flag 0 followed by the value, or flag 1 alone for null, and returns the next free
     * offset for the following field.
     */
    private int writeString (byte [] buf, String val, int off) {
        if (val != null) {
            buf[off++] = 0;   // !isNull
            return ByteBufferUtils.WriteCompUnicode(buf, val, off);
        } else {
            buf[off++] = 1;   // isNull
            return off;
        }
    }

    public String getTargetHostID() {
        return strTargetHostID;
    }

    public void setTargetHostID(String strID) {
        strTargetHostID = strID;
    }

    public String getUsername() {
        return strUsername;
    }

    public void setUsername(String strUser) {
        strUsername = strUser;
    }

    public KeyPair getSSHKeyPair() {
        return sshKeyPair;
    }

    public void setSSHKeyPair(KeyPair keypair) {
        sshKeyPair = keypair;
    }
}
