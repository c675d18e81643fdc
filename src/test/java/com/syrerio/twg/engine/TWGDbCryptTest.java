package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class TWGDbCryptTest
{
  /** The stored database password: encrypted in padded DES blocks, read back to the same bytes. */
  @Test
  public void passwordComesBackFromItsCipherText()
  {
    byte[] pw = "db2admin!".getBytes(StandardCharsets.UTF_8);
    byte[] enc = TWGDbCrypt.Encrypt(pw);
    assertEquals(16, enc.length);
    assertFalse(Arrays.equals(Arrays.copyOf(pw, 16), enc));
    assertArrayEquals(Arrays.copyOf(pw, 16), TWGDbCrypt.Decrypt(enc));
    assertArrayEquals(enc, TWGDbCrypt.StringToBytes(TWGDbCrypt.BytesToString(enc)));
  }
}
