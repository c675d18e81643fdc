package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The EncryptObject is instantiated for a destination (IP address) and encrypts and signs the
 * datagram payloads sent to it when encryption is required.
 */
public class EncryptObject {

  private long uid = 0;                           // unique ID of the destination - links to the symmetric key
  private boolean encryptionRequired = false;
  private SymmetricKeyInformation keyInfo = null;
  private String destAddress = null;
  // Encryption is not enabled by default!
  private static boolean encryptionEnabled = false;
  private static boolean isServer = false;

  static
  {
    // IF TWGIPCTransport is initialized then this will return a relevant value
    isServer = TWGIPCTransport.isManager();
  }

  /**
   Instances are always tied to a destination address.
   */
  private EncryptObject() {}

  /**
   * Constructor for this object, tied to a destination address.  The key information for the
   * destination is looked up when the object is constructed.
   */
  protected EncryptObject(String inDestAddress)
  {
    destAddress = inDestAddress;
    encryptionEnabled = TWGSecMgrServiceNode.isEncryptionEnabled();
    if(encryptionEnabled)
    {
      uid = getUID();
      encryptionRequired = encryptionEnabled;

      if(uid != 0)
      {
        // On a server sending to a known SystemNode: if our key was already sent to it, use the
        // local key, otherwise use the key received from it and only encrypt if the node is
        // reported as encrypted.
        if(isServer && SystemNode.FindByAddress(destAddress) != null)
        {
          if(SymmetricKeyStatus.getInstance().contains(uid))
          {
            // WE HAVE BEEN SUCCESSFUL IN SENDING THE KEY on our server so therefore use that
            TWGRas.debugH(64L,"EncryptObject.constructor:we have sent a key, then use the server's key.");
            keyInfo = SymmetricKeyManager.getInstance().getLocalSymmetricKeyInformation(uid);
          }
          else
          {
            TWGRas.debugH(64L,"EncryptObject.constructor:the key has not been sent. Use the cipher key received.");
            encryptionRequired = encryptionEnabled && isDestinationEncrypted();
            keyInfo = SymmetricKeyManager.getInstance().getSymmetricKeyInformation(uid);
          }
        }
        else
        {
          keyInfo = SymmetricKeyManager.getInstance().getSymmetricKeyInformation(uid);
        }

      }

      if(TWGRas.isDebugEnabledH(64L))
        if(keyInfo != null)
          TWGRas.debugH(64L,"EncryptObject.constructor:  destAddress = " + destAddress + " uid = "
            + KeyManager.uidToString(uid) + " keyInfo = " + keyInfo.toString());
        else
          TWGRas.debugH(64L,"EncryptObject.constructor:  destAddress = " + destAddress + " uid = "
            + KeyManager.uidToString(uid) + " keyInfo = null");

    }
  }

  /**
   @return true if this datagram payload will be encrypted
   */
  protected boolean isEncryptionRequired() {
    return encryptionRequired;
  }

  /**
   Encrypts unencrypted connection data and performs a signature
   @param plaintext clear text data to be encrypted
   @param offset offset to in buffer to start reading plaintext
   @param length amount of plaintext data to be encrypted
   @return encrypted data, a copy of the plaintext if encryption is not required, or null if
     there is no key information or an error occurred
  */
  protected byte[] encrypt(byte plaintext[], int offset, int length)
  {
    byte[] ciphertext = null;
    if(encryptionRequired)
    {
      if( keyInfo != null )
      {
        try
        {
          ciphertext = doEncryption(plaintext, offset, length, ServiceNode.LocalUniqueID(), uid, keyInfo);
        }
        catch(ServiceNodeException snEx)
        {
          ciphertext = null;
          TWGRas.error(64L, "EncryptObject.encrypt:  exception on ServerMain/TWGAgent service node.",snEx);
        }
      }
      else
        TWGRas.debug(64L,"EncryptedObject.keyinfo is null!");
    }
    else
    {
      // Unencrypted datagram, return a copy of it
      ciphertext = new byte[length];
      System.arraycopy(plaintext, offset, ciphertext, 0, length);
    }

    return ciphertext;
  }

  public static byte[] encrypt(byte plaintext[], int offset, int length, byte[] uidBytes, long destuid, 
    SymmetricKeyInformation keyInfo)
  {
    byte[] ciphertext = null;
    if(TWGRas.isDebugEnabledH(64L))
      TWGRas.debugH(64L,"EncryptObject.encrypt.src uid=" 
        + KeyManager.uidToString(IntelByteBuffer.ReadLong64(uidBytes, 0)) + ".destuid=" + KeyManager.uidToString(destuid));
    if(keyInfo != null )
    {
      ciphertext = doEncryption(plaintext, offset, length, uidBytes, destuid, keyInfo);
    }
    else
      TWGRas.error(64L,"EncryptObject.encrypt: keyInfo = null ");

    return ciphertext;
  }

  private long getUID()
  {
    // KeyManager has everything that we should get first, otherwise if this is remote node and
    // running a TWG Agent or SystemNode, then a local server should know about this SystemNode
    long uid = DHKeyManager.getInstance().getUIDFromKeys(destAddress);

    // On a server the SystemNode is looked up by its address
    if ((uid == 0) && isServer)
      uid = SystemNode.GetUIDByAddress(destAddress);

    if (TWGRas.isDebugEnabledH(64L))
      TWGRas.debugH(64L, "EncryptObject.getUID:  destAddress = " + destAddress
        + " uid = " + KeyManager.uidToString(uid));

    return uid;
  }

  /*
  * If the dest is a SystemNode and the SystemNode is reported as encrypted, then we should
  * encrypt the datagrams.
  * @return true if destination is currently encrypted
  */
  private boolean isDestinationEncrypted()
  {
    boolean destEncrypted = false;

    if(isServer)
    {
      SystemNode sn = SystemNode.FindByAddress(destAddress);
      if(sn != null)
      {
        if(sn.snid.isEncryptionEnabled())
          // snid == encrypt state encrypt
          destEncrypted = true;
      }
    }

    return destEncrypted;
  }

  private static byte[] doEncryption(byte plaintext[], int offset, int length, byte[] myuidbuf, long destuid, SymmetricKeyInformation keyInfo)
  {
    byte[] ciphertext = null, buffer = null;
    boolean goodCipher = true;

    // Two bytes of size plus the payload, padded to a multiple of 16
    int newLength = length + 2;
    int paddedsize;
    if ((newLength % 16) == 0)
      paddedsize = newLength;
    else
      paddedsize = newLength + (16 - (newLength % 16));
    buffer = new byte[paddedsize];

    IntelByteBuffer.WriteUSHORT(buffer, length, 0);
    System.arraycopy(plaintext, offset, buffer, 2, length);

    try
    {
      Cipher ciphero = null;                        // the object which will perform the encryption
      SecretKeySpec skeySpec = null;                // the key which can be used in (ciphero)
      int output_size = 0;
      byte[] bLocalKey = keyInfo.getKey();          // the symmetric key

      if (bLocalKey != null)
      {
        switch (keyInfo.getCipher())                // do Java JCE initialization for selected cipher
        {
          case 1:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "DES");
            ciphero = Cipher.getInstance ("DES/CBC/NoPadding");
            IvParameterSpec ivps = new IvParameterSpec(myuidbuf);    // 8 bytes of uid we will use for initialization vector
            ciphero.init (Cipher.ENCRYPT_MODE, skeySpec, ivps);
            output_size = ciphero.getOutputSize(buffer.length);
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
            IvParameterSpec ivps = new IvParameterSpec(myuidbuf);    // initialization vector
            ciphero.init (Cipher.ENCRYPT_MODE, skeySpec, ivps);
            output_size = ciphero.getOutputSize(buffer.length);
            break;
          }
          case 3:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "Blowfish");
            ciphero = Cipher.getInstance ("Blowfish/CBC/NoPadding");
            IvParameterSpec ivps = new IvParameterSpec(myuidbuf);    // initialization vector
            ciphero.init (Cipher.ENCRYPT_MODE, skeySpec, ivps);
            output_size = ciphero.getOutputSize(buffer.length);
            break;
          }
          case 4:
          {
            skeySpec = new SecretKeySpec (bLocalKey, "AES");
            ciphero = Cipher.getInstance ("AES/CBC/NoPadding");

            byte[] bInitializationVector = new byte[16];
            System.arraycopy (myuidbuf, 0, bInitializationVector, 0, myuidbuf.length);
            System.arraycopy (myuidbuf, 0, bInitializationVector, 8, myuidbuf.length);
            IvParameterSpec ivps = new IvParameterSpec (bInitializationVector);
            ciphero.init (Cipher.ENCRYPT_MODE, skeySpec, ivps);
            output_size = ciphero.getOutputSize(buffer.length);
            break;
          }
          default:
          {
            goodCipher = false;
            TWGRas.error(64L,"EncryptObject.doEncryption:  unknown cipher algorithm specified = " + keyInfo.getCipher());
          }
        }

        // send only For known ciphers, otherwise we return null
        if(goodCipher)
        {
          ciphertext = new byte[output_size + 1];	// + 1 for encryption flag

          // encrypt "prepended" data + payload plaintext
          ciphero.doFinal (buffer, 0, buffer.length, ciphertext, 1);
          ciphertext[0] = -94;

          // add signature for the destination
          ciphertext = addSignature(destuid,ciphertext);
        }
      }
      else
        TWGRas.error(64L, "EncryptObject.doEncryption: key was null.");
    }
    catch (Exception ex)
    {
      TWGRas.error(64L,"EncryptObject.doEncryption:  exception - " + ex, ex);
      ciphertext = null;
    }

    return ciphertext;
  }

  private static byte[] addSignature(long dest_uid, byte[] ciphertext)
  {
    IntelByteBuffer newCiphertext = null;

    if(ciphertext != null)
    {
      // Now we should currently have ciphertext with the first byte set to the encryption flag
      int enc_version = 0;
      if(dest_uid != 0)
      {
        enc_version = DHKeyManager.getInstance().getVersion(dest_uid);
        if(TWGRas.isDebugEnabledH(64L))
        {
          TWGRas.debugH(64L,"EncryptObject.addSignature.get version=" + enc_version);
        }
      }
      else {
        if(TWGRas.isDebugEnabledH(64L))
        {
          TWGRas.debugH(64L,"EncryptObject.addSignature.dest uid is 0. version is 0.");
        }
      }
      IPCDigest digest = new IPCDigest(enc_version);

      // Sign the ciphertext for the destination uid
      byte[] signature = digest.getSignature(dest_uid, ciphertext);

      /*
      <encryptionflag><signature info><ciphertext data>
      */

      // Build new data packet starting with encryption flag (ciphertext already counts the flag byte)
      newCiphertext = new IntelByteBuffer(ciphertext.length + signature.length);

      if(newCiphertext != null)
      {
        newCiphertext.WriteCHAR(-94);
        newCiphertext.WriteCHARArray(signature);
        newCiphertext.WriteCHARArray(ciphertext,1,ciphertext.length - 1);
      }
      else
        TWGRas.error(64L, "EncryptObject.addSignature:  could not create new IntelByteBuffer to add signature");
    }

    return newCiphertext.GetBuffer();
  }

}
