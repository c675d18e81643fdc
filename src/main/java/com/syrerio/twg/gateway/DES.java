package com.syrerio.twg.gateway;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES in CBC mode, in the form the engine and its peers call it: a key made from a pass phrase,
 * its parity bits set, a key schedule, and CBC en/decryption of a byte range. The cipher itself
 * is the JDK's; the "schedule" holds the 8 key bytes (in sched[0][0]) for it.
 */
public final class DES
{
  private DES() { }

  public static long[][] allocate_key_sched() { return new long[16][2]; }

  /** Sets each key byte's low bit so that the byte has odd parity. */
  public static void des_fixup_key_parity(byte[] key, int off)
  {
    for (int i = off; i < off + 8; i++)
    {
      int b = key[i] & 0xfe;
      key[i] = (byte) (Integer.bitCount(b) % 2 == 0 ? b | 1 : b);
    }
  }

  public static void des_key_sched(byte[] key, int off, long[][] sched)
  {
    long k = 0;
    for (int i = 0; i < 8; i++) k = (k << 8) | (key[off + i] & 0xff);
    sched[0][0] = k;
  }

  private static byte[] keyOf(long[][] sched)
  {
    byte[] key = new byte[8];
    for (int i = 7, k = 0; i >= 0; i--, k++) key[i] = (byte) (sched[0][0] >>> (8 * k));
    return key;
  }

  /**
   * Turns len bytes from in[inOff] into out[outOff]; the last block is filled up with zeros, so
   * out takes len rounded up to 8 bytes. ivec stays as it is.
   */
  public static void des_cbc_encrypt(byte[] in, int inOff, byte[] out, int outOff, int len,
                                     long[][] sched, byte[] ivec, boolean encrypt)
  {
    int n = (len + 7) / 8 * 8;
    byte[] data = new byte[n];
    System.arraycopy(in, inOff, data, 0, Math.max(0, Math.min(len, in.length - inOff)));
    try
    {
      Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
      c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(keyOf(sched), "DES"),
             new IvParameterSpec(ivec, 0, 8));
      c.doFinal(data, 0, n, out, outOff);
    }
    catch (GeneralSecurityException e) { throw new IllegalStateException("DES unavailable", e); }
  }

  /**
   * The pass phrase's key: its characters folded into 8 bytes (every second group of 8 with the
   * bit order reversed, added at the other end), parity set, then the CBC checksum of the phrase
   * under that key (with the key as IV), parity set again.
   */
  public static void des_string_to_key(char[] str, byte[] key)
  {
    java.util.Arrays.fill(key, 0, 8, (byte) 0);
    byte[] s = new byte[str.length];
    for (int i = 0; i < str.length; i++)
    {
      int j = str[i] & 0xff;
      s[i] = (byte) j;
      if (i % 16 < 8) key[i % 8] ^= (byte) (j << 1);
      else
      {
        j = ((j << 4) & 0xf0) | ((j >>> 4) & 0x0f);
        j = ((j << 2) & 0xcc) | ((j >>> 2) & 0x33);
        j = ((j << 1) & 0xaa) | ((j >>> 1) & 0x55);
        key[7 - i % 8] ^= (byte) j;
      }
    }
    des_fixup_key_parity(key, 0);
    long[][] sched = allocate_key_sched();
    des_key_sched(key, 0, sched);
    byte[] out = new byte[(s.length + 7) / 8 * 8];
    if (out.length > 0)
    {
      des_cbc_encrypt(s, 0, out, 0, s.length, sched, key.clone(), true);
      System.arraycopy(out, out.length - 8, key, 0, 8);
    }
    des_fixup_key_parity(key, 0);
  }
}
