/*
 * Holds a symmetric key together with an integer cipher code, and converts the pair to and from a
 * key bag record. The record is a 4-byte cipher code written with IntelByteBuffer.WriteLONG,
 * followed by the raw key bytes. The byte-array constructor reads that layout and getBagFileData
 * writes it. The key itself is stored through setKey and getKey. Static helpers map cipher codes
 * to display names and back, tell which codes name a key algorithm, and make a fresh key for a
 * code with the JCE KeyGenerator.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SymmetricKeyInformation
extends KeyInformation
implements SymmetricKeyInformationConstants
{
  /**
   * Cipher code: cipherAsString maps 0 to no encryption and 1–4 to algorithms, and cipherAsInt
   * yields 127 for a name it does not recognise.
   */
  private int cipher = 0;


  protected SymmetricKeyInformation()
  {
  }


  protected SymmetricKeyInformation(int cipher, byte[] key)
  {
    this.cipher = cipher;
    setKey(key);
  }


  protected SymmetricKeyInformation(String cipher, byte[] key)
  {
    // A null name leaves the cipher at 0, and any other unrecognised name gives 127.
    if (cipher != null) this.cipher = cipherAsInt(cipher);
    setKey(key);
  }


  /**
   * Reads the layout written by getBagFileData. Null or fewer than 4 bytes is logged and leaves
   * cipher 0 and no key, and exactly 4 bytes sets only the cipher. For example, 20 bytes give the
   * cipher from bytes 0–3 and a 16-byte key from bytes 4–19.
   */
  protected SymmetricKeyInformation(byte[] bagFileData) // formatted for key bag file
  {
    if ((bagFileData != null) && (bagFileData.length >= 4))
    {
      cipher = IntelByteBuffer.ReadLONG(bagFileData, 0);
      if (bagFileData.length > 4)
      {
        setKey(IntelByteBuffer.ReadCHARArray(bagFileData, 4, bagFileData.length-4));
      }
      else
      {
        TWGRas.debugH(64L, "KeyInformation.constructor:  key in bagFileData is null.");
      }
    }
    else // something is wrong
    {
      TWGRas.error(64L, "KeyInformation.constructor:  bagFileData is improperly formatted or null.");
    }
  }


  protected void setCipher(int cipher)
  {
    this.cipher = cipher;
  }


  protected void setCipher(String cipher)
  {
    // There is no null check here, and cipherAsInt calls equals on its argument, so null throws
    // NullPointerException.
    this.cipher = cipherAsInt(cipher);
  }


  protected int getCipher()
  {
    return cipher;
  }


  /**
   * The record is 4 + key length bytes. With no key only the 4-byte cipher code is written, which
   * the byte-array constructor reads back as a record with no key.
   */
  protected byte[] getBagFileData()
  {
    byte[] buf = null;

    byte[] key = getKey();

    if (key != null)
    {
      buf = new byte[4+key.length];
      IntelByteBuffer.WriteLONG(buf, cipher, 0);
      IntelByteBuffer.WriteCHARArray(buf, key, 4);
    }
    else
    {
      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, cipher, 0);
    }

    return buf;
  }


  /**
   * Inverse of cipherAsInt for codes 0–4; any other value, 127 included, yields the unknown-cipher
   * text.
   */
  public static String cipherAsString(int cipher)
  {
    String cipherString = null;

    switch (cipher)
    {
      case 0:
      {
        cipherString = "No encryption";
        break;
      }
      case 1:
      {
        cipherString = "Data Encryption Standard";
        break;
      }
      case 2:
      {
        cipherString = "Triple Data Encryption Standard";
        break;
      }
      case 3:
      {
        cipherString = "Blowfish";
        break;
      }
      case 4:
      {
        cipherString = "Advanced Encryption Standard";
        break;
      }
      default: // unknown cipher
      {
        cipherString = "Unknown cipher algorithm";
        break;
      }
    }

    return cipherString;
  }

  // Returns 127 if cipherString is unknown.

  public static int cipherAsInt(String cipherString)
  {
    int cipher = 127;

    // Matching is exact and case-sensitive against the names cipherAsString returns.
    if (cipherString.equals("No encryption"))
    {
      cipher = 0;
    }
    else if (cipherString.equals("Data Encryption Standard"))
    {
      cipher = 1;
    }
    else if (cipherString.equals("Triple Data Encryption Standard"))
    {
      cipher = 2;
    }
    else if (cipherString.equals("Blowfish"))
    {
      cipher = 3;
    }
    else if (cipherString.equals("Advanced Encryption Standard"))
    {
      cipher = 4;
    }

    return cipher;
  }


  /**
   * Code 0 is not accepted here, so only codes with a key algorithm pass.
   */
  public static boolean isValidCipher(int cipher)
  {
    boolean isValid = false;

    switch (cipher)
    {
      case 1:
      case 2:
      case 3:
      case 4:
      {
        isValid = true;
        break;
      }
      default:
      {
        break;
      }
    }

    return isValid;
  }


  public static byte[] generateNewKey(int cipher)
  throws KeyGenerationException
  {
    byte[] newKey = null;

    try
    {
      KeyGenerator KG = null;

      // DES and AES use the provider's default key size, while Blowfish is initialised to 128
      // bits. The default branch covers code 2 and also 0, 127 or any other value, all of which
      // produce a DESede key. Setting cipher to 2 only changes the name shown if the algorithm is
      // missing.
      switch (cipher)
      {
        case 1:
        {
          KG = KeyGenerator.getInstance("DES");
          break;
        }
        case 3:
        {
          KG = KeyGenerator.getInstance("Blowfish");
          KG.init(128);
          break;
        }
        case 4:
        {
          KG = KeyGenerator.getInstance("AES");
          break;
        }
        default: // 3DES if value is unknown
        {
          cipher = 2; // default cipher
          KG = KeyGenerator.getInstance("DESede");
          break;
        }
      }

      SecretKey secretKey = KG.generateKey();
      newKey = secretKey.getEncoded();
    }
    catch (NoSuchAlgorithmException noAlgorithmEx)
    {
      TWGRas.error(64L, "SymmetricKeyManager.generateNewKey:  no such algorithm (" + cipherAsString(cipher) + ").");
      // The NoSuchAlgorithmException is attached as the cause, so callers can still see the
      // provider failure.
      KeyGenerationException kgx = new KeyGenerationException("SymmetricKeyManager.generateNewKey:  no such algorithm (" + cipherAsString(cipher) + ").");
      kgx.initCause(noAlgorithmEx);
      throw kgx;
    }

    return newKey;
  }

}
