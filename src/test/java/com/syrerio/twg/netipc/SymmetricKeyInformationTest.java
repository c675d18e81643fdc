/*
 * Checks that SymmetricKeyInformation makes a fresh key of the expected length for each cipher,
 * and that a cipher and its key survive a round trip through getBagFileData. It also checks the
 * two shapes of UpdateEncryptionSettingsCmd by reading their parameters back with IntelByteBuffer.
 */
package com.syrerio.twg.netipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

public class SymmetricKeyInformationTest
{
  @Test
  public void eachCipherGetsAFreshKeyThatTheKeyBagKeeps() throws Exception
  {
    // The array is indexed by cipher number, so index 0 is only a placeholder; cipher 1 expects 8
    // bytes, cipher 2 expects 24 and cipher 3 expects 16.
    int[] lengths = { 0, 8, 24, 16 };
    for (int cipher = 1; cipher <= 3; cipher++)
    {
      byte[] key = SymmetricKeyInformation.generateNewKey(cipher);
      assertEquals(lengths[cipher], key.length);
      // Two calls for the same cipher must differ, so a generator that returns a fixed key fails
      // here.
      assertFalse(java.util.Arrays.equals(key, SymmetricKeyInformation.generateNewKey(cipher)));
      SymmetricKeyInformation kept =
        new SymmetricKeyInformation(new SymmetricKeyInformation(cipher, key).getBagFileData());
      assertEquals(cipher, kept.getCipher());
      assertArrayEquals(key, kept.getKey());
    }
    assertNotNull(SymmetricKeyInformation.generateNewKey(4));   // AES
    assertFalse(SymmetricKeyInformation.isValidCipher(0));
    assertEquals(4, SymmetricKeyInformation.cipherAsInt(SymmetricKeyInformation.cipherAsString(4)));
    // The test expects the name ROT13 to map to 127.
    assertEquals(127, SymmetricKeyInformation.cipherAsInt("ROT13"));
  }

  @Test
  public void updateCommandCarriesTheFormTheSecMgrReads()
  {
    // With two ints, the first lands in parameter 0 as a single byte and the second in parameter 1
    // as a 32-bit value at offset 0.
    UpdateEncryptionSettingsCmd change = new UpdateEncryptionSettingsCmd(1, 4);
    assertEquals(0x0306, change.CommandCode());
    assertEquals(1, change.InputParm(0)[0]);
    assertEquals(4, IntelByteBuffer.ReadLONG(change.InputParm(1), 0));
    assertEquals(2, change.NumInputParms());

    // The long-key form marks parameter 0 with 2 instead of 1, leaves parameter 1 in place and
    // carries the 64-bit key in parameter 2, so there are three parameters.
    UpdateEncryptionSettingsCmd newKey = new UpdateEncryptionSettingsCmd(0x1122334455667788L);
    assertEquals(2, newKey.InputParm(0)[0]);
    assertEquals(0x1122334455667788L, IntelByteBuffer.ReadLong64(newKey.InputParm(2), 0));
    assertTrue(newKey.NumInputParms() == 3);
  }
}
