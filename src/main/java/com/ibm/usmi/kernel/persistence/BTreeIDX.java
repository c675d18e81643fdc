package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageDuplicateKeyException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;

/**
 * The index file class (BTreeIDX).  This class is used to represent
 * the index file that goes along with the BTree Data File (BTreeDAT).
 * This class extends the TreeMap class so that we can represent the
 * structure in an easier, and more manageable, form.  The file
 * consists of the BTree Header followed by the Index nodes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BTreeIDX extends TreeMap<String, IDXNode> {
  private static final long serialVersionUID = 1L;
  private btreeheader rafhead = null; //The btreeheader (fixed 29 byte) that all btree files must have.
  private RandomAccessFile raf = null; //The random access file object.

  static Logger perslog =  Logger.getLogger("com.ibm.usmi.kernel.persistence");
  File idxfile = null; //The file that the index refers to.
  FreeIDXTreeMap unusedindexes = new FreeIDXTreeMap();
  /**
   * On instantiation load up the indexes from the file, or create a new file.
   * 
   * @param name The fully qualified path name of file to open.
   * @throws IOException When an File IO exception occurs.
   * @throws  PersistentStorageCRCException When the data is corrupted and a problem occurred with the CRC Check.
   */
  public BTreeIDX(String name)
      throws IOException, PersistentStorageCRCException {
    if (perslog.isLoggable(Level.FINER)) {
      perslog.entering("BTreeIDX", "BTreeIDX");
      perslog.finer("Creating BTreeIDX for " + name);
    }
    
    idxfile = new File(name);
    
    // Read in the header information from the file.
    try {
      if (idxfile.exists()) {
        raf = new RandomAccessFile(name, "rw");
        rafhead = new btreeheader(raf);
        long numindx = rafhead.getNumberIndices();
        raf.seek(rafhead.getOffsetToFirst());
        // Read in the indexes into our structure for use later.
        if (perslog.isLoggable(Level.FINER)) {
          perslog.finer("Loading " + numindx + " indexes for storage " + name);
        }
        for (int i = 0; i < numindx; i++) {
          IDXNode newnode = new IDXNode(raf);
          if (newnode.isActive()) {
            super.put(newnode.getKey(), newnode);
          } else {
            unusedindexes.put(newnode.getDataLength(), newnode);
          }
        }
      } else {
        // Write out the idx file with a blank header 
        raf = new RandomAccessFile(name, "rw");
        // Set the file permissions.
        BTreeTools.setPermissions(name);
        rafhead = new btreeheader();
        rafhead.write(raf);
      }
    } catch (PersistentStorageCRCException pscrce) {
      // The index file could not be read, most likely its corrupt.  So close the file.
      if (raf != null) {
        raf.close();
      }
      throw pscrce;
    } catch (IOException ioe) {
      // The index file could not be read.  So close the file.
      if (raf != null) {
        raf.close();
      }
      throw ioe;
    }

    if (perslog.isLoggable(Level.FINER)) {
      perslog.exiting("BTreeIDX","BTreeIDX");
    }
  }

  /**
   * Delete an index from the Btree structure based on a given key.
   * 
   * @param key The key of the index to delete.
   * @throws  PersistentStorageKeyNotFoundException When the key does not exist in the structure.
   * @throws IOException When an IOException occurs.
   */
  public void deleteIndex(String key)
      throws PersistentStorageKeyNotFoundException, IOException {
    if (perslog.isLoggable(Level.FINER)) {
      perslog.entering("BTreeIDX", "deleteIndex");
      perslog.finer("Deleting index " + key);
    }

    IDXNode nodetodel = get(key);
    if (nodetodel == null) {
      throw new PersistentStorageKeyNotFoundException(
          "BTreeIDX: deleteEntry, key not found in tree.");
    }
    nodetodel.setDeleted(raf);
    super.remove(key);
    unusedindexes.put(nodetodel.getDataLength(), nodetodel);    
    
    if(perslog.isLoggable(Level.FINER)){
      perslog.exiting("BTreeIDX", "deleteIndex");
    }
  }

  /**
   * Close the underlying RandomAccessFile.
   * 
   * @throws IOException when an IOException occurs when closing.
   */
  public void close() throws IOException {
    if ( perslog.isLoggable(Level.FINER)){
      perslog.entering("BTreeIDX", "close");
    }
    // Update the header in the file and close up.
    rafhead.write(raf);
    raf.close();

    if ( perslog.isLoggable(Level.FINER) ){
      perslog.exiting("BTreeIDX","close");
    }
  }

  /**
   * Adds an index to the underlying BTree data structure.
   * 
   * @param key The key attribute.
   * @param datalen The length of the data.
   * @param dataloc The location of the data.
   * @return the IndexNode that was added.
   * @throws IOException When an File IO exception occurs.
   */
  public IDXNode addIndex(String key, long datalen, long dataloc)
      throws IOException, PersistentStorageException {
    if (perslog.isLoggable(Level.FINER)) {
      perslog.entering("BTreeIDX", "addIndex");
    }

    if (key.length() > 1000) {
      throw new PersistentStorageException(
          "Cannot add key, key length > 1000");
    }

    // Check to make sure the key does not exist in the structure.
    if (this.get(key) != null) {
      throw new PersistentStorageDuplicateKeyException(
          "Cannot add key, it already exists.");
    }

    // Create an index node for the addition
    // Write it to the end of the file.
    IDXNode newnode = new IDXNode(key, 0, datalen, dataloc);
    newnode.setIndexLocation(raf.length());
    raf.seek(raf.length());
    newnode.writeBytes(raf, false);

    if (perslog.isLoggable(Level.FINER)) {
      perslog
          .finer("Adding " + newnode.getKey() + " to the BTreeIDX structure.");
    }

    // Add the index to the structure.
    super.put(newnode.getKey(), newnode);
    rafhead.addIndex();
    rafhead.write(raf);

    if (perslog.isLoggable(Level.FINER)) {
      perslog.exiting("BTreeIDX", "addIndex");
    }

    return newnode;
  }

  /**
   * addIndex (from a move action).  Sometimes an index structure needs to be moved around
   * to the cleanup of deleted storage.  This is what this method accomplishes.
   * 
   * @param node The node to add.
   * @throws IOException
   * @throws PersistentStorageException
   */
  public void addIndex(IDXNode node) throws IOException,
      PersistentStorageException {
    if (super.get(node.getKey()) != null) {
      throw new PersistentStorageDuplicateKeyException(
          "Cannot add key, it already exists");
    }
    raf.seek(node.getIndexLocation());
    node.writeBytes(raf, true);
    super.put(node.getKey(), node);
    rafhead.addIndex();
    rafhead.write(raf);
  }

  /**
   * Returns the last modified date of the file referenced by this
   * IDX.
   */
  public long getLastModified() {
    if (idxfile != null) {
      return idxfile.lastModified();
    }
    return -1;
  }
  
  
  /**
   * Get an unused idx node that can be reused for the given key.
   * @param length the length of the data
   * @param key the key the node will be used for
   * @return the unused node, or null if none is available
   */
  public IDXNode getFreeNode(long length, String key){
    IDXNode unusednode = unusedindexes.getIDX(length, key);
    if(unusednode!=null){
      rafhead.removeIndex();
      try{
        rafhead.write(raf);
      }catch(IOException e){
        e.printStackTrace();
      }
    }
    return unusednode;
  }
  

  public Collection<IDXNode> getNodes() {
    return super.values();
  }

  public String nextLogicalKey(){
    String last = null;
    try{
      last = new String(this.lastKey());
    }catch(NoSuchElementException nsee){
      last = new String("");
    }
    int lastindex = last.lastIndexOf('.');
    int val = 0;
    System.out.println("The value of last key is -"+last+"-");
    if(lastindex != -1){
      //Break off the last part of the string
      try{
        System.out.println("The sting valu is "+last.substring(lastindex+1));
        val = Integer.parseInt(last.substring(lastindex+1));
        last = last.substring(0, lastindex);
        System.out.println("The last value is "+last);
        val++;
      }catch(NumberFormatException nfe){
        val = 0;
      }catch(IndexOutOfBoundsException ioobe){
        val = 0;
      }
    }
    String strint = Integer.toString(val);
    StringBuffer pad = new StringBuffer();
    for (int i=0;i < (10-strint.length()); i++){
      pad.append("0");
    }
    last = last+"."+pad.toString()+strint;
    return last;
  }
  
  /**
   * btreeheader class.
   *
   */
  private class btreeheader {
    public final static int length = 33;
    //Structure placement and order is as follows:
    //Offset ( 0) -> signature [4 bytes]
    //Offset ( 4) -> version [1 byte]
    //Offset ( 5) -> numindexes [8 bytes]
    //Offset (13) -> offsettofirstindex [8 bytes]
    //Offset (21) -> crc [8 bytes]
    byte[] signature; // Must be 0x55534D53 "USMS"
    byte version; //The version of the header.
    long numindexes; //The number of indexes in the file, need this for recovery.
    long offsettofirstindex; //The offset to the first index in the file.
    long crc; //64 bit crc for the header information.
    int loadfactor;
    
    /**
     * Constructor for the btreeheader on reading from the random access file.
     * 
     * @param raf The random access file.
     * @throws IOException When an IO exception occurs.
     * @throws  PersistentStorageCRCException When data has been corrupted and failed the CRC check.
     */
    public btreeheader(RandomAccessFile raf) throws IOException,
        PersistentStorageCRCException {
      read(raf);
    }

    /**
     * Constructor used when creating a new file.
     */
    public btreeheader() {
      signature = new byte[4];
      signature[0] = 0x55; //U
      signature[1] = 0x53; //S
      signature[2] = 0x4D; //M
      signature[3] = 0x53; //S
      version = 0x1;
      numindexes = 0;
      offsettofirstindex = 29;
      crc = computecrc();
    }

    /**
     * Returns the length of the header in bytes.
     * 
     * @return index the length in bytes of the header.
     */
    public int length() {
      return length;
    }

    /**
     * Returns the number of indices that are in the file.
     * 
     * @return The number of indices in this file.
     */
    public long getNumberIndices() {
      return numindexes;
    }

    /**
     * Returns the offset to the first index in the file.
     * 
     * @return the offset to the first index.
     */
    public long getOffsetToFirst() {
      return offsettofirstindex;
    }

    /**
     * Increment the number of indices when a new index is added.
     */
    public void addIndex() {
      numindexes++;
    }

    /**
     * Remove an index from the global list (when deleting an index).
     */
    public void removeIndex() {
      numindexes--;
    }

    /**
     * Returns the computed CRC for the current
     * information in the header.
     * 
     * @return value long, the computed CRC.
     */
    public long computecrc() {
      CRC32 headercrc = new CRC32();
      headercrc.update(signature);
      headercrc.update(version);
      headercrc.update(BTreeTools.converttobytes(numindexes));
      headercrc.update(BTreeTools.converttobytes(offsettofirstindex));
      return headercrc.getValue();
    }

    /**
     * Write the header out to the file
     * 
     * @param raf the RandomAccess File.
     * @throws IOException thrown by the raf core routines.
     */
    public void write(RandomAccessFile raf) throws IOException {
      raf.seek(0);
      raf.write(signature);
      raf.writeByte(version);
      raf.writeLong(numindexes);
      raf.writeLong(offsettofirstindex);
      raf.writeLong(computecrc());
    }

    /**
     * Read the header in from the file.
     * 
     * @param raf the RandomAccessFile.
     * @throws IOException thrown when there is an error with the RandomAccessFile.
     * @throws PersistentStorageCRCException Where data has been corrupted and the CRC check has failed.
     */
    public void read(RandomAccessFile raf) throws IOException,
        PersistentStorageCRCException {
      raf.seek(0);
      signature = new byte[4];
      raf.read(signature);
      version = raf.readByte();
      numindexes = raf.readLong();
      offsettofirstindex = raf.readLong();
      crc = raf.readLong();
      //Need to compare the crc that has been read in, and compare it to
      //a computed crc, in case the header is corrupt or has been modified.
      if (crc != computecrc()) {
        throw new PersistentStorageCRCException(
            "Index File Header Information failed CRC Check.");
      }
    }

    @Override
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("===    Header   ===\n");
      buf.append(" Signature: " + Arrays.toString(signature) + "\n");
      buf.append(" Version: " + version + "\n");
      buf.append(" Numindexes: " + numindexes + "\n");
      buf.append(" Offset to first: " + offsettofirstindex + "\n");
      buf.append(" crc: " + crc + "\n");
      buf.append("===  End Header ===\n");
      return buf.toString();
    }
  }
}
