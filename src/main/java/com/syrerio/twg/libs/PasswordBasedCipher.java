package com.syrerio.twg.libs;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data under a password: AES-GCM with a key derived from the password (PBKDF2 with a
 * random salt). The result holds the salt, the nonce and the sealed data; decrypt with another
 * password, or of changed data, fails.
 */
public class PasswordBasedCipher
{
  private static final int SALT = 16, NONCE = 12, TAG_BITS = 128, ROUNDS = 20000;
  private static final SecureRandom random = new SecureRandom();

  private static Cipher cipher(int mode, char[] password, byte[] salt, byte[] nonce) throws GeneralSecurityException
  {
    PBEKeySpec spec = new PBEKeySpec(password, salt, ROUNDS, 256);
    byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    spec.clearPassword();
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
    Arrays.fill(key, (byte) 0);
    return c;
  }

  /** The len bytes at off, sealed under the password. */
  public static byte[] encrypt(byte[] data, int off, int len, char[] password)
  {
    byte[] salt = new byte[SALT], nonce = new byte[NONCE];
    random.nextBytes(salt);
    random.nextBytes(nonce);
    try
    {
      byte[] sealed = cipher(Cipher.ENCRYPT_MODE, password, salt, nonce).doFinal(data, off, len);
      byte[] out = new byte[SALT + NONCE + sealed.length];
      System.arraycopy(salt, 0, out, 0, SALT);
      System.arraycopy(nonce, 0, out, SALT, NONCE);
      System.arraycopy(sealed, 0, out, SALT + NONCE, sealed.length);
      return out;
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException("PasswordBasedCipher: " + e, e);
    }
  }

  /** The data that encrypt sealed in the len bytes at off; IllegalArgumentException when the password is wrong or the data changed. */
  public static byte[] decrypt(byte[] data, int off, int len, char[] password)
  {
    if (len < SALT + NONCE + TAG_BITS / 8) throw new IllegalArgumentException("PasswordBasedCipher: data too short");
    try
    {
      return cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOfRange(data, off, off + SALT),
          Arrays.copyOfRange(data, off + SALT, off + SALT + NONCE)).doFinal(data, off + SALT + NONCE, len - SALT - NONCE);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalArgumentException("PasswordBasedCipher: wrong password or damaged data", e);
    }
  }
}
