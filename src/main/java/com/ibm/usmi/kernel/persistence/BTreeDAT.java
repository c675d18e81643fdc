package com.ibm.usmi.kernel.persistence;

import com.ibm.crypto.provider.IBMJCE;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.Provider;
import java.security.Security;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data file class (BTreeDAT).  This class is used to represent
 * the data file that goes along with the BTree Index File (BTreeIDX).
 * This class writes out the data into specific spots based on the indexes,
 * that are stored in the IDX file (BTreeIDX, IDXNode).
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BTreeDAT {
  String name = null; //The name of the file.
  RandomAccessFile raf = null; //The random access file object.
  static byte[] defaultPwd = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x00, 0x00, 0x00 };
  static SecretKeySpec key = null;
  static Cipher cipher = null;
  static boolean isSecure = false;

  static {
    initializeSecurity();
  }

  /**
   * Opens the data file.
   * 
   * @param name The fully qualified path name of file to open.
   * @throws IOException When an File IO exception occurs.
   */
  public BTreeDAT(String name) throws IOException {
    raf = new RandomAccessFile(name, "rw");
    BTreeTools.setPermissions(name);
    this.name = name;
  }

  /**
   * close releases the DAT file, and performs any pre-close processing that is needed.
   * @throws IOException When an File IO exception occurs.
   */
  public void close() throws IOException {
    raf.close();
    raf = null;
    name = null;
  }

  /**
   * length returns the length of the file.
   * 
   * @return the length byte length of the File.
   * @throws IOException when there is a File IO exception.
   */
  public long length() throws IOException {
    return raf.length();
  }

  /**
   * Returns the data associated with the node in the top level HashMap.  This will be used to return
   * the data associated with every node in the BTree.
   * 
   * @param node The node to return the data of.
   * @return The data of the node.
   * @throws IOException when there is an IO exception with the Index File.
   * @throws  PersistentStorageCRCException When the data is corrupted and failed the CRC check.
   */
  public byte[] readData(IDXNode node) throws IOException,
      PersistentStorageCRCException {
    byte[] readbytes = new byte[(int) node.getDataLength()];
    raf.seek(node.getDataLocation());
    long crc = raf.readLong();
    raf.read(readbytes);
    byte[] data = decrypt(readbytes);
    if (crc != computeCRC(data)) {
      if (crc != computeCRC(readbytes)) {
        throw new PersistentStorageCRCException("Data for key "
            + node.getKey() + " failed CRC check.");
      } else {
        // If we get in here, serious trouble, the data could not be decrytped and hence the computed CRC
        // doesn't match.  Try to return the data that we have since it is probably valid but we weren't
        // Successful in decrypting it.  In theory, no code should come down in here.
        data = readbytes;
      }
    }
    return data;
  }

  /**
   * Takes the data associated with a specific IDXNode and writes it out to the file.
   * 
   * @param node the node to write out the data to.
   * @param data the data of the node.
   * @throws IOException When there is an IO exception.
   */
  public void writeData(IDXNode node, byte[] data) throws IOException {
    raf.seek(node.getDataLocation());
    long crc = computeCRC(data);
    raf.writeLong(crc);
    raf.write(encrypt(data));
  }

  private static void initializeSecurity() {
    if (!isSecure) {
      isSecure = true;
      try {
        Provider myProvider = Security.getProvider("com.ibm.crypto.provider.IBMJCE");
        if (myProvider == null) {
          myProvider = new IBMJCE();
          Security.addProvider(myProvider);
        }
        key = new SecretKeySpec(getPassword(), "AES");
        cipher = Cipher.getInstance("AES/ECB/NoPadding", myProvider.getName());
      } catch (Throwable t) {
        isSecure = false;
        t.printStackTrace();
        // If an error occurs here, the crypto libraries won't be used.
      }
    }
  }

  private static byte[] getPassword() {
    return defaultPwd;
  }

  private static byte[] encrypt(byte[] data) {
    if (!isSecure) {
      return data;
    }
    byte[] encrypted = null;
    try {
      encrypted = new byte[data.length];
      cipher.init(Cipher.ENCRYPT_MODE, key);
      cipher.doFinal(encrypted, cipher.update(data, 0, data.length, encrypted,
          0));
    } catch (Exception e) {
      encrypted = data;
    }
    return encrypted;
  }

  private static byte[] decrypt(byte[] data) {
    if (!isSecure) {
      return data;
    }
    byte[] decrypted = null;
    try {
      decrypted = new byte[data.length];
      cipher.init(Cipher.DECRYPT_MODE, key);
      cipher.doFinal(decrypted, cipher.update(data, 0, data.length, decrypted,
          0));
    } catch (Exception e) {
      decrypted = data;
    }
    return decrypted;
  }

  private long computeCRC(byte[] data) {
    CRC32 datacrc = new CRC32();
    datacrc.update(data);
    return datacrc.getValue();
  }
}
