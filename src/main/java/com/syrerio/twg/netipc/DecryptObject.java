package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The DecryptObject is instantiated for each source (IP address) on which datagrams are received.
 * <p>
 * Received datagrams carrying the encryption flag are decrypted and authenticated when the
 * symmetric key information for the source is available.  The source is authenticated by its
 * signature, the payload is decrypted and the original (unpadded) data is returned.
 * <p>
 * Datagrams without the encryption flag are accepted on a server when the service node of the
 * source is not encrypted, and otherwise only if their message type is not one that is always
 * sent encrypted.
 */
public class DecryptObject {
  private long uid = 0;
  private SymmetricKeyInformation keyInfo = null;
  private String srcAddress = null;
  private static boolean isServer = false;

  static
  {
    // IF TWGIPCTransport is initialized then this will return a relevant value
    isServer = TWGIPCTransport.isManager();
  }

  /**
   Instances are always tied to a source address.
   */
  @SuppressWarnings("unused") // No need for big scary warnings
  private DecryptObject() {}

  /**
   * Constructor for a DecryptObject which is tied to a specific IP address (for decrypting
   * datagrams from that IP address).  If we have the key information, then we will use it.  When
   * running on the server and we do not have the key information for the source, the local
   * symmetric key from the SymmetricKeyManager is used to decrypt the datagram.
   * @param inSrcAddress IP address of where datagrams will come from
   */
  protected DecryptObject(String inSrcAddress) {
    srcAddress = inSrcAddress;
    uid = getUID();
    if(uid != 0)
    {
      keyInfo = SymmetricKeyManager.getInstance().getSymmetricKeyInformation(uid);
      // No key information received for this source; on a server fall back to the local keys.
      if (isServer && keyInfo == null)
      {
        TWGRas.debugH(64,"DecryptObject().Use local symmetric key to decrypt data from " + inSrcAddress);
        keyInfo = SymmetricKeyManager.getInstance().getLocalSymmetricKeyInformation(uid);
      }
    }
    if(TWGRas.isDebugEnabledH(64L))
      if(keyInfo != null)
        TWGRas.debugH(64L,"DecryptObject.constructor:  srcAddress = " + srcAddress + " uid = " 
          + KeyManager.uidToString(uid));
      else
        TWGRas.debugH(64L,"DecryptObject.constructor:  srcAddress = " + srcAddress + " uid = " 
          + KeyManager.uidToString(uid) + " keyInfo = null");
  }

  /**
   * @param buf a buffer of bytes (inbound datagram) to be verified against the encryption flag
   * @param offset offset into the buffer where the encryption flag is expected
   * @return true if the method believes it to be encrypted, false otherwise
   */
  protected boolean isEncryptedBuffer(byte buf[], int offset)
  {
    boolean isEncrypted = false;
    if(offset < buf.length)
    {
      if(buf[offset] == -94)
        isEncrypted = true;
    }
    return isEncrypted;
  }

  /**
   * Determines if the datagram is of a message type which needs to be encrypted.
   * @param buf byte array buffer with data
   * @param offset where to look in buffer for message type
   * @return true of false if the message is supposed to be encrypted
   */
  protected boolean isEncryptedTypeDatagram(byte buf[], int offset)
  {
    boolean isEncryptedType = false;
    if(offset < buf.length)
    {
      byte type = buf[offset];
      switch (type) {
        case -125:
        case -120:
        case 17:
        case 18:
        case 20:
        case 24:
        case 33:
        case 34:
        case 56:
        case 65:
        case 68:
          isEncryptedType = true;
          break;
        default:
          break;
      }
    }

    return isEncryptedType;
  }

  /**
   * The primary decrypt method.  Datagrams carrying the encryption flag are authenticated and
   * decrypted with the key information of the source.  Datagrams without the flag are returned as
   * plaintext if the source is accepted as a plaintext sender or the message type is not one that
   * is always sent encrypted.
   * <p>
   @param ciphertext inbound datagram data buffer
   @param offset where to begin reading the buffer
   @param length how much data is in the buffer to be decrypted
   @return a decrypted and authenticated datagram payload or null on error
  */
  protected byte[] decrypt(byte ciphertext[], int offset, int length)
  {
    byte[] plaintext = null;

    if(length < 0 || length > ciphertext.length)
    {
      TWGRas.error(64L,"DecryptObject.decrypt.negtive size for input text. size=" 
        + length + ".cipher len=" + ciphertext.length);
      return plaintext;
    }

    if (isEncryptedBuffer(ciphertext, offset))
    {
      if( keyInfo != null )
      {
        // The uid of the source serves as the initialization vector
        byte uidbuf[] = new byte[8];            // 8 bytes of uid we will use for initialization vector
        IntelByteBuffer.WriteLong64(uidbuf, uid, 0);
        plaintext = doDecryption(ciphertext, offset, length, uidbuf, keyInfo);
      }
    }
    else
      // Accept cleartext if the source is NOT encrypted, otherwise only if the message type
      // is not one that is always sent encrypted
      if(isServer && acceptPlaintextFromSource())
      {
        plaintext = new byte[length];
        System.arraycopy(ciphertext, offset, plaintext, 0, length);
      }
      else
          if(!isEncryptedTypeDatagram(ciphertext,offset))
          {
            plaintext = new byte[length];
            System.arraycopy(ciphertext, offset, plaintext, 0, length);
          }

    return plaintext;
  }

  /**
   * Allows decryption without using a registered datagram object.
   */
  protected static byte[] decrypt(byte ciphertext[], int offset, int length, byte[] uidbuf, SymmetricKeyInformation keyInfo)
  {
    byte[] plaintext = null;

    if(length >= 0)
    {
      if( keyInfo != null )
        plaintext = doDecryption(ciphertext, offset, length, uidbuf, keyInfo);
    }
    else
    {
      plaintext = null;
      TWGRas.error(64L,"DecryptObject.decrypt. Negive size for input text. size=" + length);
    }

    return plaintext;
  }

  private long getUID()
  {
    // KeyManager has everything that we should get first, otherwise if this is remote node and
    // running a TWG Agent or SystemNode, then a local server should know about this SystemNode
    long uid = DHKeyManager.getInstance().getUIDFromKeys(srcAddress);

    // On a server the SystemNode is looked up by its address
    if((uid == 0) && isServer)
      uid = SystemNode.GetUIDByAddress(srcAddress);

    if(TWGRas.isDebugEnabledH(64L))
      TWGRas.debugH(64L,"DecryptObject.getUID:  srcAddress = " + srcAddress + " uid = "
        + KeyManager.uidToString(uid));

    return uid;
  }

  /*
  * If the source is a SystemNode and the SystemNode is reported as not encrypted, then we should
  * accept plaintext datagrams.
  * @return true if accepting or false otherwise
  */
  private boolean acceptPlaintextFromSource()
  {
    boolean accept = false;

    if(isServer)
    {
      SystemNode sn = SystemNode.FindByAddress(srcAddress);
      if(sn != null)
      {
        if(!sn.snid.isEncryptionEnabled())
          // snid == encrypt state must be plaintext
          accept = true;
      }
    }

    return accept;
  }

  /**
   * Verifies the signature and decrypts the text, returning the unpadded plaintext.
   * Null is returned if the source could not be authenticated, the cipher is unknown, the key is
   * missing or an error occurred while decrypting.
   * @param ciphertext encrypted bytes starting with the encryption flag followed by the signature
   * @param offset where to start reading in the byte array
   * @param length how much data in the buffer after offset
   @param uidbuf encryption identifier for this source
   * @param keyInfo symmetric key and other information
   */
  private static byte[] doDecryption(byte ciphertext[], int offset, int length, byte[] uidbuf,
    SymmetricKeyInformation keyInfo)
  {
    byte[] plaintext = null, buffer = null;
    boolean goodCipher = true;

    try
    {
      Cipher ciphero = null;                        // the object which will perform the decryption
      SecretKeySpec skeySpec = null;                // the key which can be used in (ciphero)
      byte[] bLocalKey = keyInfo.getKey();          // the symmetric key

      if (bLocalKey != null)
      {
        switch (keyInfo.getCipher())                // do Java JCE initialization for selected cipher
        {
          case 1:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "DES");
            ciphero = Cipher.getInstance ("DES/CBC/NoPadding");
            IvParameterSpec ivps = new IvParameterSpec(uidbuf);
            ciphero.init (Cipher.DECRYPT_MODE, skeySpec, ivps);
            break;
          }
          case 2:
          {
            // JCE will only accept 128 or 192 bit keys, pad 128 bit key with 64 bits repeated
            if (bLocalKey.length == 16)
            {
              byte[] bEncKey = new byte[24];          // 16 byte key padded to 24
              System.arraycopy (bLocalKey, 0, bEncKey, 0, 16);      // first 128 bits of key
              System.arraycopy (bLocalKey, 0, bEncKey, 16, 8);      // last 64 bits same as first
              bLocalKey = bEncKey;                    // use 192 bit key
            }

            skeySpec = new SecretKeySpec (bLocalKey, "DESede");
            ciphero = Cipher.getInstance ("DESede/CBC/NoPadding");
            IvParameterSpec ivps = new IvParameterSpec(uidbuf);
            ciphero.init (Cipher.DECRYPT_MODE, skeySpec, ivps);
            break;
          }
          case 3:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "Blowfish");
            ciphero = Cipher.getInstance ("Blowfish/CBC/NoPadding");
            IvParameterSpec ivps = new IvParameterSpec(uidbuf);
            ciphero.init (Cipher.DECRYPT_MODE, skeySpec, ivps);
            break;
          }
          case 4:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "AES");
            ciphero = Cipher.getInstance ("AES/CBC/NoPadding");

            // Each block is 16 bytes.
            byte[] bInitializationVector = new byte[16];
            System.arraycopy (uidbuf, 0, bInitializationVector, 0, uidbuf.length);
            System.arraycopy (uidbuf, 0, bInitializationVector, 8, uidbuf.length);
            IvParameterSpec ivps = new IvParameterSpec (bInitializationVector);
            ciphero.init (Cipher.DECRYPT_MODE, skeySpec, ivps);
            break;
          }
          default:
          {
            goodCipher = false;
            TWGRas.error(64L,"DecryptObject.doDecryption:  unknown cipher algorithm specified = " + keyInfo.getCipher());
          }
        }

        // If we have a known cipher, without a valid signature, we will ignore the datagram
        if(goodCipher)
        {
          int enc_version = 0;
          if(IntelByteBuffer.ReadLong64(uidbuf, 0) != 0)
            enc_version = DHKeyManager.getInstance().getVersion(IntelByteBuffer.ReadLong64(uidbuf, 0));
          IPCDigest digest = new IPCDigest(enc_version);

          // Check to see if the source of this datagram can be authenticated
          byte[] signature = digest.verifySignature(IntelByteBuffer.ReadLong64(uidbuf, 0), ciphertext, offset, length);
          if(signature != null)
          {
            // if signature found and valid then continue, otherwise leave buffer as null
            // Decrypt the ciphertext minus the flag and signature
            buffer = ciphero.doFinal (ciphertext, offset + 1 + signature.length, length - signature.length - 1);
          }
          else
            TWGRas.error(64L,"DecryptObject.doDecryption:  ciphertext source (uid = "
              + KeyManager.uidToString(IntelByteBuffer.ReadLong64(uidbuf, 0)) + ") could not be authenticated.");

          if(buffer != null)
          {
            // The first two bytes hold the size of the data before padding
            int unpaddedSize = IntelByteBuffer.ReadUSHORT(buffer, 0);
            if (unpaddedSize <= buffer.length - 2)
            {
              plaintext = new byte[unpaddedSize];
              System.arraycopy(buffer, 2, plaintext, 0, plaintext.length);
            } else
              TWGRas.error(64L, "DecryptObject.doDecryption: decrypted text size is too long."
                + "buffer.length=" + buffer.length + ".unpaddedSize=" + unpaddedSize);
          }
          else
            TWGRas.debugH(64L,"DecryptObject.doDecryption: decrypted text is null!");
        }
      }
      else
        TWGRas.error(64L,"DecryptObject.doDecryption: key was null.");
    }
    catch (Exception ex)
    {
      TWGRas.error(64L,"DecryptObject.doDecryption:  exception - " + ex, ex);
      plaintext = null;
    }

    return plaintext;
  }

}
