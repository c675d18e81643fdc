/*
 * Checks that TWGDbCrypt encryption round-trips and that its output is padded to whole 8-byte
 * blocks. It also checks that the hex text form converts back to the same stored bytes.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class TWGDbCryptTest
{
  @Test
  public void storedValueDecryptsToItsPaddedPlainText()
  {
    byte[] plain = "db-user-password".getBytes(StandardCharsets.US_ASCII);   // 16 bytes
    byte[] stored = TWGDbCrypt.Encrypt(plain);
    // 16 bytes is exactly two 8-byte blocks, so no padding is added and the stored length equals
    // the input length.
    assertEquals(16, stored.length);
    assertFalse(Arrays.equals(plain, stored));
    assertArrayEquals(plain, TWGDbCrypt.Decrypt(stored));
    // the hex form the database keeps comes back to the same bytes
    assertArrayEquals(stored, TWGDbCrypt.StringToBytes(TWGDbCrypt.BytesToString(stored)));
  }

  @Test
  public void shortValueIsPaddedToWholeBlocksWithZeros()
  {
    byte[] stored = TWGDbCrypt.Encrypt(new byte[] { 'a', 'b', 'c' });
    // Three bytes round up to one 8-byte block. Decrypting returns the five zero pad bytes as
    // well, not the original 3-byte length.
    assertEquals(8, stored.length);
    assertArrayEquals(new byte[] { 'a', 'b', 'c', 0, 0, 0, 0, 0 }, TWGDbCrypt.Decrypt(stored));
  }
}
