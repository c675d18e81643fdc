package com.syrerio.twg.gateway;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES in the form of the classic C library calls: a password folded into a key
 * (des_string_to_key), odd key parity, a key schedule and CBC encryption. The cipher work is
 * done by the JDK's DES; the schedule that des_key_sched fills carries the key to it.
 */
public class DES
{
  /** A schedule of 16 rounds; des_key_sched fills it. */
  public static long[][] allocate_key_sched()
  {
    return new long[16][2];
  }

  public static void des_key_sched(byte[] key, int off, long[][] sched)
  {
    long k = 0;
    for (int i = 0; i < 8; i++)
      k = (k << 8) | (key[off + i] & 0xFF);
    sched[0][0] = k;
  }

  /** Sets the low bit of each of the 8 key bytes so that the byte has odd parity. */
  public static void des_fixup_key_parity(byte[] key, int off)
  {
    for (int i = off; i < off + 8; i++)
    {
      int b = key[i] & 0xFE;
      key[i] = (byte) ((Integer.bitCount(b) % 2 == 0) ? b | 1 : b);
    }
  }

  /**
   * CBC over length bytes: encrypting pads the last block with zeros and writes whole blocks;
   * decrypting reads whole blocks and writes length bytes.
   */
  public static void des_cbc_encrypt(byte[] in, int inOff, byte[] out, int outOff, int length,
                                     long[][] sched, byte[] ivec, boolean encrypt)
  {
    int n = (length + 7) & ~7;
    byte[] buf = new byte[n];
    System.arraycopy(in, inOff, buf, 0, encrypt ? length : Math.min(n, in.length - inOff));
    byte[] res = cbc(buf, sched, ivec, encrypt);
    System.arraycopy(res, 0, out, outOff, encrypt ? n : length);
  }

  /**
   * Folds the 7 low bits of each character into 56 key bits, reversing direction every 8
   * characters, sets odd parity, then takes the CBC checksum of the string under that key
   * (the key also as the vector) as the key, again with odd parity.
   */
  public static void des_string_to_key(char[] str, byte[] key)
  {
    int[] bits = new int[56];
    boolean forward = true;
    int p = 0;
    for (int i = 1; i <= str.length; i++)
    {
      int c = str[i - 1];
      for (int j = 0; j < 7; j++, c >>= 1)
      {
        if (forward)
          bits[p++] ^= c & 1;
        else
          bits[--p] ^= c & 1;
      }
      if (i % 8 == 0)
        forward = !forward;
    }
    for (int i = 0, q = 0; i < 8; i++)
    {
      int b = 0;
      for (int j = 0; j < 7; j++)
        b |= bits[q++] << (1 + j);
      key[i] = (byte) b;
    }
    des_fixup_key_parity(key, 0);

    byte[] text = new byte[(str.length + 7) & ~7];
    for (int i = 0; i < str.length; i++)
      text[i] = (byte) str[i];
    long[][] sched = allocate_key_sched();
    des_key_sched(key, 0, sched);
    byte[] enc = cbc(text, sched, key.clone(), true);
    if (enc.length >= 8)
      System.arraycopy(enc, enc.length - 8, key, 0, 8);
    des_fixup_key_parity(key, 0);
  }

  private static byte[] cbc(byte[] buf, long[][] sched, byte[] ivec, boolean encrypt)
  {
    byte[] key = new byte[8];
    for (int i = 0; i < 8; i++)
      key[i] = (byte) (sched[0][0] >>> (56 - 8 * i));
    try
    {
      Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
      c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"),
             new IvParameterSpec(ivec, 0, 8));
      return c.doFinal(buf);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException("DES: " + e, e);
    }
  }
}
