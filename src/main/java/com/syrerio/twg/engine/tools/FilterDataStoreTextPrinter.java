/*
 * Turns a binary filter record into labeled text, one line per field. The record starts with a
 * header of fields spaced four bytes apart, with 64-bit timestamps at 52 and 60. Some header
 * fields hold values directly. Others hold the byte offset of a string or set stored later in the
 * record, and an offset of 0 means the item is absent. The header length read first decides which
 * later fields exist, so a short header prints only the fields it covers. The constraint bytes are
 * handed to getTextforConstraints, which parses them into their own block of text.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class FilterDataStoreTextPrinter implements DataStoreTextPrinterInterface
{
  /**
   * Byte positions of the header fields; dataToText reads the same positions as literal numbers,
   * for example 8 for the name offset and 28 for the constraint length.
   */
  private static final int FILTER_PREC_HDRLEN_OFF = 0;
  private static final int FILTER_PREC_TYPE_OFF = 4;
  private static final int FILTER_PREC_NAMEOFF_OFF = 8;
  private static final int FILTER_PREC_NAMERBOFF_OFF = 12;
  private static final int FILTER_PREC_IDSTRINGOFF_OFF = 16;
  private static final int FILTER_PREC_STATICLISTOFF_OFF = 20;
  private static final int FILTER_PREC_MOCLASSNAMEOFF_OFF = 24;
  private static final int FILTER_PREC_CONSTRAINTS_LENGTH = 28;
  private static final int FILTER_PREC_CONSTRAINTSOFF_OFF = 32;
  private static final int FILTER_PREC_IMGSET_OFF = 36;
  private static final int FILTER_PREC_SUBNAME_OFF = 40;
  private static final int FILTER_PREC_TASK_IDS_OFF = 44;
  private static final int FILTER_PREC_TASK_COMBO_CODE_OFF = 48;
  
  private static final int FILTER_PREC_DATE_CREATED_OFF = 52;
  private static final int FILTER_PREC_DATE_LAST_UPDATED_OFF = 60;
  private static final int FILTER_PREC_GUID_OFF = 68;
  private static final int FILTER_PREC_USER_CUST = 72;
  private static final int FILTER_PREC_EXT_CLASS_NAME_OFF_OFF = 76;
  private static final int FILTER_PREC_DEF_ASSOCIATION_OFF = 80;
  
  
  private static final int FILTER_PREC_HDRLEN_001 = 40;   
  private static final int FILTER_PREC_HDRLEN_002 = 44;   
  private static final int FILTER_PREC_HDRLEN_003 = 52;
  private static final int FILTER_PREC_HDRLEN_004 = 76;   
  private static final int FILTER_PREC_HDRLEN_005 = 80;
  private static final int FILTER_PREC_HDRLEN = 84;  
  
  /**
   * Builds the text in record order, appending a newline after each field line. A field past the
   * header length is skipped or reported as not present.
   */
  public StringBuffer dataToText(byte[] classData) {
    StringBuffer strbuf = new StringBuffer();
    
    // Every later check of the form hdrlen > N treats the field at N as present only when the
    // header extends past it.
    int hdrlen = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 0);
    
    
    long type = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 4);
    strbuf.append("Filter Type: " + type + "\n");
    // Offset 8 holds the position of the name string. For example, if the header says 84 but the
    // name starts at 60, hdrlen drops to 60, so the blocks guarded by hdrlen > 60 and above print
    // nothing.
    int off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 8);
    // The name string is stored after the header, so its offset caps the header length. If the
    // name offset is 0, the name is absent and hdrlen stays as read.
    if (off > 0 && hdrlen > off)
      hdrlen = off;
    String name = "";
    if (off > 0) {
      name = com.syrerio.twg.libs.IntelByteBuffer
        .ReadCompUnicode(classData, off);
      strbuf.append("Filter Name: " + name);
    }
    else {
      strbuf.append("Filter Name: " + "Not Defined...! ");
    }
    strbuf.append("\n");
    // Offset 16 points to the ID string; a value of 0 reports it as absent.
    off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 16);
    if (off == 0) {
      strbuf.append("Filter ID not present");
    } else {
      String ID = com.syrerio.twg.libs.IntelByteBuffer.ReadCompUnicode(classData, off);
      
      strbuf.append("Filter ID:" + ID);
    } 
    strbuf.append("\n");
    // Offset 20 points to a set of static IDs, printed through IntValueSet's own toString.
    off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 20);
    
    if (off != 0) {
      IntValueSet ivs = com.syrerio.twg.libs.IntelByteBuffer.ReadIntValueSet(classData, off);
      strbuf.append(ivs.toString());
    } else {
      strbuf.append("List of Static ID's not present");
    } 
    strbuf.append("\n");
    // Offset 24 points to a class name string, which is appended with no label.
    off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 24);
    
    if (off != 0) {
      String str = com.syrerio.twg.libs.IntelByteBuffer.ReadCompUnicode(classData, off);
      strbuf.append(str);
    } else {
      strbuf.append("ClassName not present");
    } 
    strbuf.append("\n");
    // Offset 28 holds a byte count, not an offset; the position of the constraint bytes at 32 is
    // read only when this count is nonzero.
    int conleng = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 28);    
    if (conleng != 0) {
      off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 32);      
      byte[] bytes = com.syrerio.twg.libs.IntelByteBuffer.ReadCHARArray(classData, off, conleng);
      // The number reported here is the count of constraint bytes, not the number of constraints.
      strbuf.append("Got " + bytes.length + " of filter constraints\n");      
      strbuf.append(this.getTextforConstraints(bytes));
    } else {
      strbuf.append("No constraints with this filter.");
    } 
    
    
    
    strbuf.append("\n");
    // The image set OID is stored inline at 36 rather than behind an offset.
    if (hdrlen > 36) {
      long imageSetOid = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 36);
      strbuf.append("Image Set OID: " + imageSetOid);
    } else {
      strbuf.append("Image Set OID: not present");
    } 
    strbuf.append("\n");
    String subname = null;
    if (hdrlen > 40) {
      off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 40);
      // The sub name is printed only when its offset is positive and inside the array. Otherwise
      // nothing is appended, not even a newline.
      if (off < classData.length && off > 0) {
        subname = com.syrerio.twg.libs.IntelByteBuffer.ReadCompUnicode(classData, off);
        strbuf.append("Filter Sub Name: " + subname + "\n");
        
      } 
    } 
    
    long task_combo_code = 0L;
    if (hdrlen > 44) {      
      task_combo_code = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 48);
      // Offset 44 points to a set of task ID strings; nothing is printed when it is 0.
      int task_off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 44);
      
      if (task_off != 0) {
        StringValueSet task_ids = com.syrerio.twg.libs.IntelByteBuffer.ReadStringValueSet(classData, task_off);
        
        strbuf.append("Task IDs: " + task_ids);
        strbuf.append("\n");
      } 
    } 
    
    if (hdrlen > 52) {
      long tod = 0L;
      // The 64-bit value is taken as milliseconds since the epoch, and Date.toString formats it in
      // the JVM's default time zone; 0 counts as missing.
      tod = com.syrerio.twg.libs.IntelByteBuffer.ReadLong64(classData, 52);
      if(tod != 0) {
        java.util.Date dateCreated = new java.util.Date(tod);
        strbuf.append("Date Created: " + dateCreated.toString());
      } else {
        strbuf.append("Date Created: not present in record. (will use today's)");
      }
      strbuf.append("\n");
    } 
    
    
      // The fields at 60, 68 and 72 are read only when hdrlen covers them.
      if (hdrlen > 60) {
      long tod = com.syrerio.twg.libs.IntelByteBuffer.ReadLong64(classData, 60);
      if(tod != 0) {
        java.util.Date dateLastUpdated = new java.util.Date(tod);
          strbuf.append("Date Last Updated: " + dateLastUpdated.toString());
      } else {
        strbuf.append("Date Last Updated: " + "Not Present");
      }
      strbuf.append("\n");
      }
      
           
      if (hdrlen > 68) {
      // The GUID is parsed by GlobalUniqueID from a buffer positioned at the stored offset, and
      // only an offset that is positive and inside the array is followed.
      off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 68);
      if (off < classData.length && off > 0) {
          IntelByteBuffer buff = new IntelByteBuffer(classData, off);
          GlobalUniqueID guid = new GlobalUniqueID(buff);
          strbuf.append("GlobalUniqueID: " + guid.toString());
      } else {
          strbuf.append("GlobalUniqueID: " + "Not Present");
      }
      strbuf.append("\n");
      }
      
      
      if (hdrlen > 72) {
      int value = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 72);
      // Only the exact value 1 means customized; for example, a stored 2 prints NOT User
      // Customized.
      boolean user_customized = (value == 1) ? true : false;
      if (user_customized) {
          strbuf.append("Filter is User Customized.");
      } else {
          strbuf.append("Filter is NOT User Customized.");
      }
      strbuf.append("\n");
      }
    
      if(hdrlen > 76) {
          off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(classData, 76);
          if (off < classData.length && off > 0) {
              // This string is read as UTF-8, whereas the other strings in the record are read
              // with ReadCompUnicode.
              String ext_class_name = com.syrerio.twg.libs.IntelByteBuffer.ReadUTF8(classData, off);
              strbuf.append("Filter Class Name: " + ext_class_name);
          } else {
              strbuf.append("Filter Class Name: " + "Not Present");
          }
      }
      // This newline is appended whatever the header length.
      strbuf.append("\n");

    return strbuf;
  }
  
  /**
   * Parses the constraint bytes as an int count followed by that many entries, each an int length
   * and then that many bytes. Each entry is decoded from its own stream. If an IOException occurs,
   * the text built so far is kept and the failure message is added after it.
   */
  private String getTextforConstraints(byte[] bytes) {
      StringBuffer buf = new StringBuffer();
      try {
        TWGByteArrayInputStream tbais = new TWGByteArrayInputStream(bytes);
        int numconstraints = tbais.readInt();
        buf.append("Constraints: " + numconstraints);
        for (int i = 0; i < numconstraints; i++) {
          byte[] conbytes = new byte[tbais.readInt()];
          // The byte count printed is the value returned by read.
          int bytesRead = tbais.read(conbytes);
          buf.append("\n---- Constraint " + i + " Number of bytes is " + bytesRead + " ------"); 
          TWGByteArrayInputStream data = new TWGByteArrayInputStream(conbytes);
          // The first string is either the level itself or the marker ADDED_VERSION. The marker
          // means an int version and the real level follow it.
          String level = data.readUTF();
          // version stays 0 for entries without the marker, and then no where clause is read.
          int version = 0;
          if (level.equals("ADDED_VERSION")) {
              version = data.readInt();
              buf.append("\nContraint Version: " + version);
              level = data.readUTF();
              buf.append("\nConstraint Level: " + level);
          }
          int op = data.readInt();
          buf.append("\nOP: " + op);
          String factoryId = data.readUTF();
          buf.append("\nFactoryID: " + factoryId);
          String sql = data.readUTF();
          buf.append("\nSQL: " + sql);
          // A where clause is stored only in entries whose version is above 0.
          if(version > 0) {
            String where_clause = data.readUTF();
            buf.append("\nWhere Clause: " + where_clause);
          }
          buf.append("\n");
          buf.append("----------End Constraint-------------\n");
        }
        
        
      } catch (IOException ioe) {
        buf.append("Read of Constraint Failed:" + ioe.toString());
        buf.append("\n");   
      }
      
      return buf.toString(); 
      
  }
  
}
