/*
 * Checks the DES routines: a CBC encryption of 24 bytes against fixed expected output and back
 * again, and the key derived from a password.
 */
package com.syrerio.twg.gateway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class DESTest
{
  /**
   * The "01" prefix keeps leading zero bytes and stops a sign byte from being added. For "00ff",
   * the number 0x0100ff gives the bytes 01 00 ff, and dropping the first byte leaves 00 ff.
   */
  private static byte[] hex(String s)
  {
    byte[] b = new BigInteger("01" + s, 16).toByteArray();
    return Arrays.copyOfRange(b, 1, b.length);
  }

  @Test
  public void cbcMatchesThePublishedDesCbcExample()
  {
    // The schedule filled from the 8-byte key is used for both encryption and decryption.
    long[][] ks = DES.allocate_key_sched();
    DES.des_key_sched(hex("0123456789abcdef"), 0, ks);
    byte[] iv = hex("1234567890abcdef");
    byte[] plain = "Now is the time for all ".getBytes(StandardCharsets.US_ASCII);
    byte[] out = new byte[24];
    // 24 bytes are exactly three 8-byte blocks. The last argument picks the direction: true
    // encrypts and false decrypts.
    DES.des_cbc_encrypt(plain, 0, out, 0, 24, ks, iv, true);
    assertArrayEquals(hex("e5c7cdde872bf27c43e934008c389c0f683788499a7c05f6"), out);
    byte[] back = new byte[24];
    // Decrypting with the same schedule and IV must give the plain text back.
    DES.des_cbc_encrypt(out, 0, back, 0, 24, ks, iv, false);
    assertArrayEquals(plain, back);
  }

  @Test
  public void passwordKeyHasOddParityAndDependsOnThePassword()
  {
    byte[] k1 = new byte[8], k2 = new byte[8], k3 = new byte[8];
    // The same password twice must give the same key. Changing only the last character must change
    // it.
    DES.des_string_to_key("first password".toCharArray(), k1);
    DES.des_string_to_key("first password".toCharArray(), k2);
    DES.des_string_to_key("first passwore".toCharArray(), k3);
    assertArrayEquals(k1, k2);
    assertFalse(Arrays.equals(k1, k3));
    // Each key byte must have an odd number of set bits. For example, 0x01 has one.
    for (byte b : k1)
      assertEquals(1, Integer.bitCount(b & 0xFF) % 2);
  }
}
