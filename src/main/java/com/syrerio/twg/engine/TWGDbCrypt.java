package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(
            "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")

/**
 * This module will be responsible for performing the encryption/decryption of sensitive data
 * stored in the database.
 */
public class TWGDbCrypt {
  /** DES key schedule, built lazily on first use. */
  private static long sched[][];
  private static boolean initialized = false;
  
  /** The DES library uses a 8 byte Initialization vector */
  private static final byte DES_IVEC[] =
  {
    0x02, 0x01, 0x05, 0x03, 0x07, 0x01, 0x04, 0x09
  };

  /** 
   * Return the sched. Instantiate it if need be. This will be synchronized.
   * @return the DES key schedule.
   */
  private static synchronized long[][] getSched() {
    //Instantiate it
    if (!initialized) {
      sched = DES.allocate_key_sched();

      byte[] key = new byte[8];
      DES.des_string_to_key(generatePW(), key);
      DES.des_fixup_key_parity(key, 0);
      DES.des_key_sched(key, 0, sched);
      initialized = true;
    }
    return sched;
  }

  /**
   * This will be the private method for generating the password used to decode the data.
   */
  private static char[] generatePW()  {
    final StringBuffer strBuf = new StringBuffer(13);
    strBuf.append('P');strBuf.append('L');strBuf.append('A');strBuf.append('C');strBuf.append('E');strBuf.append('H');
    strBuf.append('O');strBuf.append('L');strBuf.append('D');strBuf.append('E');strBuf.append('R');strBuf.append('P');
    strBuf.append('W');
    
    final char[] password = new char[strBuf.length()];
    strBuf.getChars(0, strBuf.length(), password, 0);
    
    return password;
  }

  /**
   * To use DES to encrypt some input data using its passphrase.
   * @param buf data to be encoded.
   * @return encoded byte array.
   */
  public static byte[] Encrypt(byte[] buf) {
    int len = buf.length;

    // output is padded up to a multiple of the 8 byte DES block size
    final byte[] output = new byte[(len % 8 != 0)  ?  len + (8 - (len % 8))  :  len];
    DES.des_cbc_encrypt(buf, 0, output, 0, len, getSched(), DES_IVEC, true);  //Encrypt

    return output;
  }

  /**
   * To use DES to decrypt some input data using its passphrase.
   * @param buf data to be decoded.
   * @return decoded byte array.
   */
  public static byte[] Decrypt(byte[] buf) {
    int len = buf.length;

    len = (len % 8 != 0)  ?  len + (8 - (len % 8))  :  len;
    final byte[] output = new byte[len];
    DES.des_cbc_encrypt(buf, 0, output, 0, output.length, getSched(), DES_IVEC, false); //Decrypt

    return output;
  }
  
  /**
   * Convert a byte array into a String.  This String will be of the bytes in hex form.
   */
  public static String BytesToString(byte[] bytes) {
    return IntelByteBuffer.BytesToString(bytes);
  }
  
  /**
   * Convert a string into a byte array.  This String be of the form of hex bytes..
   */
  public static byte[] StringToBytes(String str)  {                 
    final byte[] bytes = new byte[str.length()/2];
    String tmpStr = null;
    for (int i = 0; i < str.length()/2; i++) {
      tmpStr = "0" + str.substring(2*i, (2*i)+2);
      bytes[i] = (byte) Integer.parseInt(tmpStr, 16);
    }

    return bytes;
  }
}
