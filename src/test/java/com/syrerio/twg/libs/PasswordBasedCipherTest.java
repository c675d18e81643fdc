/*
 * Encrypts part of an array with a password and checks three cases: the right password gives back
 * exactly that part, while a wrong password or an altered byte makes decrypt throw
 * IllegalArgumentException.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PasswordBasedCipherTest
{
  @Test
  public void onlyTheRightPasswordOpensUnchangedData()
  {
    byte[] data = "secret data".getBytes();
    // Offset 7 and length 4 select data from secret data, which is what decrypt must return.
    byte[] sealed = PasswordBasedCipher.encrypt(data, 7, 4, "right".toCharArray());
    assertArrayEquals("data".getBytes(), PasswordBasedCipher.decrypt(sealed, 0, sealed.length, "right".toCharArray()));
    try
    {
      PasswordBasedCipher.decrypt(sealed, 0, sealed.length, "wrong".toCharArray());
      fail("a wrong password opened the data");
    }
    catch (IllegalArgumentException e)
    {
      // refused
    }
    // Flipping the lowest bit of the last byte must be enough for decrypt to refuse the data.
    sealed[sealed.length - 1] ^= 1;
    try
    {
      PasswordBasedCipher.decrypt(sealed, 0, sealed.length, "right".toCharArray());
      fail("changed data opened");
    }
    catch (IllegalArgumentException e)
    {
      // refused
    }
  }
}
