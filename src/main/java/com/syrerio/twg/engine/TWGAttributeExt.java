/*
 * Groups TWGAttribute objects by ID in a Hashtable and serves the get/set/description calls by ID,
 * with null, false or 0xff as the answer for an unknown ID. It packs the attributes as a 4-byte
 * count followed by each attribute's own record, either all of them or only those with the persist
 * flag. saveData and restoreData store the persisted set as one record per object ID in a data
 * file shared by every instance, and each of them pairs openBagFile with closeBagFile in a finally
 * block.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
		+ "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Corp.\n\n\n")
public class TWGAttributeExt implements TWGGetSetDescInterface {

  /**
   * Maps each ID to its TWGAttribute; Hashtable rejects null keys and values, and a repeated ID
   * replaces the earlier entry.
   */
  private Hashtable    attributes = null;


  public TWGAttributeExt( String attribID, TWGAttribute attribute ) {
    attributes = new Hashtable();
    attributes.put(attribID, attribute);
  }

  /**
   * Every array is indexed up to attribID.length, so no other array may be shorter than attribID.
   */
  public TWGAttributeExt( String []attribID,
                          DataValue [] value,
                          String []bundleName,
                          String bundleAttributeDescKey[],
                          boolean persistFlag[],
                          boolean hiddenFlag[]) {
    attributes = new Hashtable();
    int len = attribID.length;
    TWGAttribute attrib;
    for (int i = 0; i < len; i++) {
         attrib = new TWGAttribute(attribID[i],
                                   value[i],
                                   bundleName[i],
                                   bundleAttributeDescKey[i],
                                   persistFlag[i],
                                   hiddenFlag[i]);
         attributes.put(attribID[i],attrib);
      }
    }



  public TWGAttributeExt( String []attribID, TWGAttribute [] attrib_ext ) {
    attributes = new Hashtable();
    int len = attribID.length;
     for (int i = 0; i < len; i++)
         attributes.put(attribID[i], attrib_ext[i]);
   }

  public TWGAttributeExt() {
    attributes = new Hashtable();
  }

  public int getAttributeSize() { return attributes.size();}

  public void addAttribute( String id,TWGAttribute attrib ) {
    attributes.put(id, attrib);
  }

  public TWGAttribute deleteAttribute(String id) {
    return (TWGAttribute)attributes.remove(id);
  }

  public TWGAttribute getAttribute(String id) {
    return (TWGAttribute)attributes.get(id);
  }


  @Override
  public String getAttributeDescription(String id, Locale loc) {
    TWGAttribute attrib = (TWGAttribute)attributes.get(id);
    if (attrib != null) return attrib.getAttributeDescription(loc);
    return null;
  }

  @Override
  public String getAttributeValueString(String id, Locale loc) {
    TWGAttribute attrib = (TWGAttribute)attributes.get(id);
    if (attrib != null) return attrib.getAttributeValueString(loc);
    return null;
  }

  /**
   * Copies the keys in the Hashtable's enumeration order, which has no defined ordering.
   */
  @Override
  public String [] getAttributeIDList() {
    int len = attributes.size();
    String ids[] = new String[len];
    Enumeration attribIDs= attributes.keys();
    for (int i=0; i < len; i++)
         if (attribIDs.hasMoreElements())
            ids[i]= new String((String)attribIDs.nextElement());
    return ids;
  }

  @Override
  public DataValue getAttributeValue(String id,Locale loc) {
    TWGAttribute attrib = (TWGAttribute)attributes.get(id);
    if (attrib != null)
        return attrib.getAttributeValue(loc);
    return null;
  }

  @Override
  public boolean setAttributeValue(String id, DataValue val) {
    TWGAttribute attrib = (TWGAttribute)attributes.get(id);
    if (attrib != null)
        return attrib.setAttributeValue( val);
    return false;
  }

  @Override
  public int getAttributeType(String id) {
    TWGAttribute attrib = (TWGAttribute)attributes.get(id);
    if (attrib != null)
        return attrib.getAttributeType();
    return 0xff;
  }


  /**
   * 4 bytes for the count plus every attribute's record length, matching what writeAttributeBuf
   * writes.
   */
  public int getAttributeLength() {
    int len = 4;
    Enumeration attribs= attributes.elements();
    while (attribs.hasMoreElements()) {
      TWGAttribute attrib = (TWGAttribute)attribs.nextElement();
      len = len + attrib.getAttributeLength();
    }
    return len;
  }
  public int getPersistAttributeSize ()  {
    Enumeration attribs= attributes.elements();
    TWGAttribute attrib;
    int size= 0;
    while (attribs.hasMoreElements()){
      attrib = (TWGAttribute)attribs.nextElement();
      if(attrib.getAttributePersistFlag()) size++;
    }
    return size;
  }


     /**
      * The file path and the BagFile are static, so every instance reads and writes the same data
      * file.
      */
     private static final int ATTRIBUTE_DATAFILE_SIG   = 1381258256;
     private static final String FILENAME = TWGEnvironment.getDataDirectory() + File.separator + "TWGMOAttribExt.dat";
     private static BagFile datafile = null;

	/**
	 * Builds the BagFile on the first call and asks the existing one to open on later calls; each
	 * call is matched by closeBagFile.
	 */
	public BagFile openBagFile() throws IOException {
           if (datafile == null)
              datafile = new BagFile( FILENAME,0,ATTRIBUTE_DATAFILE_SIG);
           else datafile.RequestFileOpen();
           return datafile;
	}


	public void closeBagFile() throws IOException {
           if (datafile != null)
              datafile.ReleaseFileOpen();
	}


       /**
        * Stores only the attributes with the persist flag set, as one record keyed by obj_id.
        */
       protected void saveData(long obj_id) throws IOException {
           int len = this.getPersistAttributeLength();
           if(TWGRas.isTraceENGINE)
        	  TWGRas.debugH(4L,"TWGAttributeExt.saveData. len=" + len);
           // A length of 4 is just the count header, meaning no attribute is persisted, so no
           // record is written.
           if (len <= 4) return;
           byte buf[]=null;
           try {
             buf = new byte[len];
             this.writePersistAttributeBuf(buf, 0);
             BagFile bf = openBagFile();
             bf.InsertRecord(obj_id, buf, buf.length);
           }
           catch(IOException iox) {
             TWGRas.error(4L,"TWGAttributExt.saveData.Error accessing file for obj " + obj_id);
           }
           finally {
             closeBagFile();
           }
       }

       /**
        * Loads the record saved for obj_id and merges its attributes into the table.
        */
       protected void restoreData(long obj_id) throws IOException {
           byte buf[]=null;
           try {
             BagFile bf = openBagFile();
             // The record is looked up by obj_id narrowed to an int.
             buf = bf.ReadRecord((int)obj_id);
             if (buf != null) this.ReadAttributeBuf(buf, 0);
             else TWGRas.debug(4L,"Warning!!!TWGAttributExt.restoreData.can not find record for obj_id " + obj_id);
           }
           catch(IOException iox) {
             TWGRas.error(4L,"TWGAttributExt.restoreData.Error accessing file for obj " + obj_id);
           }
           catch(ArrayIndexOutOfBoundsException oob) {
             TWGRas.error(4L,"TWGAttributeExt.restoreData: " + oob + " for obj_id " + obj_id);
           }
           finally {
             closeBagFile();
           }
       }







  /**
   * Same as getAttributeLength, but counting only persisted attributes, so it sizes the buffer
   * that saveData passes to writePersistAttributeBuf.
   */
  public int getPersistAttributeLength() {
    int len = 4;
    Enumeration attribs= attributes.elements();
    while (attribs.hasMoreElements()) {
           TWGAttribute attrib = (TWGAttribute)attribs.nextElement();
           if(attrib.getAttributePersistFlag())
             len = len + attrib.getAttributeLength();
    }
    return len;
  }

  public int writePersistAttributeBuf(byte[] buf, int start) {
    int i=0;
    int off = start;
    // The count and the loop below enumerate the table separately, so the table must not change in
    // between or the count will not match the records.
    int size=getPersistAttributeSize ();
    off=IntelByteBuffer.WriteLONG(buf,size,off);
    Enumeration attribs= attributes.elements();
    while (attribs.hasMoreElements()) {
           TWGAttribute attrib = (TWGAttribute)attribs.nextElement();
           if(attrib.getAttributePersistFlag())
           {
             if (TWGRas.isTraceENGINE)
                TWGRas.debugH(4L,
            		"TWGAttributeExt.writePersistAttributeBuf.persist attrib id=" + attrib.getAttributeID());
             off=attrib.writeAttributeBuf(buf, off);
             i++;
           }
    }
    return off;
  }

  /**
   * Writes every attribute, persisted or not, in the same count-then-records form that
   * ReadAttributeBuf reads.
   */
  public int writeAttributeBuf(byte[] buf, int start) {
    int off = start;
    int size=attributes.size();
    off=IntelByteBuffer.WriteLONG(buf,size,off);
    Enumeration attribs= attributes.elements();
    while (attribs.hasMoreElements()) {
           TWGAttribute attrib = (TWGAttribute)attribs.nextElement();
           off=attrib.writeAttributeBuf(buf, off);
    }
    return off;
  }

   /**
    * Returns the absolute position after the last record. Entries already in the table stay, and
    * IDs found in the buffer replace them.
    */
   public int ReadAttributeBuf(byte[] buf, int start){
     int off = start;
     int num = IntelByteBuffer.ReadLONG(buf, off); off += 4;
     for (int i = 0; i < num; i++) {
         TWGAttribute attrib = new TWGAttribute();
         // The offset advances by each record's stored length, even for attributes that are then
         // skipped.
         off = attrib.ReadAttributeBuf(buf, off);
         // Attributes whose bundle could not be loaded are left out, but the records after them
         // are still read.
         if (attrib.wasAttributeRestoredCorrectly() ) {
           attributes.put(attrib.getAttributeID(), attrib);
           if (TWGRas.isTraceENGINE)
              TWGRas.debug(4L,"TWGAttributeExt.ReadAttributeBuf.Attrib id=" + attrib.getAttributeID());
         }
         else if(TWGRas.isTraceENGINE)
              TWGRas.debug(4L,"TWGAttributeExt.ReadAttributeBuf.Attrib id=" + attrib.getAttributeID() + " was no longer valid and was ignored");
     }

     return off;
   }
}
