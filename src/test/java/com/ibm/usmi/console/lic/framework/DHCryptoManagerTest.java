/*
 * Checks DHCryptoManager against a launcher side built here from the JDK. A Diffie-Hellman
 * agreement gives a shared secret, its SHA-256 digest cut to 16 bytes is the AES key, and the
 * manager must decrypt the Base64 ciphertext back to the same text. A second test expects key
 * strings that are not Base64 to fail with a security exception.
 */
package com.ibm.usmi.console.lic.framework;

import static org.junit.Assert.assertEquals;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DHCryptoManagerTest
{
  /** The launcher encrypts with the secret it agrees on with the console's public key; the console decrypts. */
  @Test
  public void consoleDecryptsWhatTheLauncherEncrypted() throws Exception
  {
    KeyPairGenerator gen = KeyPairGenerator.getInstance("DH");
    gen.initialize(2048);
    KeyPair console = gen.generateKeyPair();
    KeyPairGenerator gen2 = KeyPairGenerator.getInstance("DH");
    // The second pair takes the first public key's DH parameters, because both sides need the same
    // group to agree on a secret.
    gen2.initialize(((DHPublicKey)console.getPublic()).getParams());
    KeyPair launcher = gen2.generateKeyPair();

    KeyAgreement ka = KeyAgreement.getInstance("DH");
    ka.init(launcher.getPrivate());
    ka.doPhase(console.getPublic(), true);
    // The first 16 of the 32 digest bytes form a 128-bit AES key, so the manager must derive its
    // key the same way to decrypt.
    byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(ka.generateSecret()), 16);
    Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
    String sent = Base64.getEncoder().encodeToString(c.doFinal("opadmin".getBytes("UTF-8")));

    DHCryptoManager m = DHCryptoManager.getInstance();
    m.init(Base64.getEncoder().encodeToString(launcher.getPublic().getEncoded()),
           Base64.getEncoder().encodeToString(console.getPrivate().getEncoded()));
    assertEquals("opadmin", m.decrypt(sent));
  }

  @Test(expected = GeneralSecurityException.class)
  public void aKeyThatIsNoBase64IsASecurityError() throws Exception
  {
    DHCryptoManager.getInstance().init("not base 64!", "neither");
  }
}
