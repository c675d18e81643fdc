/*
 * Renders a user record whose header is a row of 4-byte int slots at fixed byte positions. Most
 * slots hold an offset into the same buffer, and zero means the field is absent. The access flags
 * slot holds its value directly. The header length in slot 0 chooses the layout: a header shorter
 * than 48 bytes is rejected, and one of 56 bytes or more adds the group association map. Values
 * are fetched by offset, so the order of the appends is only the print order.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

/**
  * printing logic for user data store records
  */ 
@Copyright ("\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class TWGUserDataStoreTextPrinter implements DataStoreTextPrinterInterface {

	// header field offsets of a persisted user record
    private static final int PREC_HDRLEN_OFF = 0;
    private static final int PREC_OFFNAME_OFF = 4;
    private static final int PREC_OFFFULLNAME_OFF = 8;
    private static final int PREC_OFFDESC_OFF = 12;
    private static final int PREC_OFFEMAIL_OFF = 16;
    private static final int PREC_OFFPAGER_OFF = 20;
    private static final int PREC_ACCESSFLAGS_OFF = 24;
    private static final int PREC_OFFFILTERS_OFF = 28;
    private static final int PREC_OFFTASKS_OFF = 32;
    private static final int PREC_OFFPRIVS_OFF = 36;
    private static final int PREC_OFFPASSWORD_OFF = 40;
    private static final int PREC_OFFLOCALE_OFF = 44;
    private static final int PREC_GROUP_ASSOC_MAP_LEN_OFF = 48;
    private static final int PREC_GROUP_ASSOC_MAP_OFF = 52;
    // PREC_HDRLEN equals PREC_HDRLEN_V2 and is not read by dataToText. The 48-byte V1 header ends
    // after the locale slot at 44, and V2 adds the two map slots at 48 and 52.
    private static final int PREC_HDRLEN = 56;
    private static final int PREC_HDRLEN_V1 = 48;
    private static final int PREC_HDRLEN_V2 = 56;

/**
    * translate the data store into a form with can be compared
    */    

@Override
public StringBuffer dataToText(byte[] buf) {
	  StringBuffer strbuf = new StringBuffer();
       
      int hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);
      // A header shorter than the V1 size produces only a message, and no slot is read.
      if (hdrlen < PREC_HDRLEN_V1) {
    	  strbuf.append("\nUser Data buffer Less then minimum.");
          return strbuf;
      }
      
      
      int off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNAME_OFF);
      strbuf.append("\nOffset to Name:"+ off);
      if (off != 0){
    	  String name = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n Name:"+ name); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFULLNAME_OFF);
      strbuf.append("\nOffset to FullName:"+ off);
      if (off != 0){
    	  String fullName = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n FullName:"+ fullName); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDESC_OFF);
      strbuf.append("\nOffset to Description:"+ off);
      if (off != 0){
    	  String description = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n Description:"+ description); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEMAIL_OFF);
      strbuf.append("\nOffset to Email:"+ off);
      if (off != 0){
    	  String email = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n mail:"+ email); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPAGER_OFF);
      strbuf.append("\nOffset to Pager:"+ off);
      if (off != 0){
    	  String pager = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n Pager:"+ pager); 
      }
      // The access flags are stored in the header itself rather than behind an offset; they print
      // as hex, with a negative int sign-extended.
      int accessflags = IntelByteBuffer.ReadLONG(buf, PREC_ACCESSFLAGS_OFF);
      strbuf.append("\n Access Flags: " + Long.toHexString(accessflags));
      
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFILTERS_OFF);
      strbuf.append("\nOffset to Filters:"+ off);
      if (off != 0){
    	  // The filter and task slots both point to sets of long values.
    	  LongValueSet lvs = IntelByteBuffer.ReadLongValueSet(buf, off);
    	  strbuf.append("\n Filters:"+ lvs.toString()); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTASKS_OFF);
      strbuf.append("\nOffset to Tasks:"+ off);
      if (off != 0){
    	  LongValueSet lvs = IntelByteBuffer.ReadLongValueSet(buf, off);
    	  strbuf.append("\n Tasks:"+ lvs.toString());
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPRIVS_OFF);
      strbuf.append("\nOffset to Privs:"+ off);
      if (off != 0){
    	  StringValueSet svs = IntelByteBuffer.ReadStringValueSet(buf, off);
      	  strbuf.append("\n Privs:"+ svs.toString());
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPASSWORD_OFF);
      strbuf.append("\nOffset to Password:"+ off);
      if (off != 0){
    	  String password = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n Password:"+ password); 
      }
      off = IntelByteBuffer.ReadLONG(buf, PREC_OFFLOCALE_OFF);
      strbuf.append("\nOffset to Locale:"+ off);
      if (off != 0){
    	  String locale = IntelByteBuffer.ReadCompUnicode(buf, off);
    	  strbuf.append("\n Locale:"+ locale);
      }
      //user group file format 
    if (hdrlen >= PREC_HDRLEN_V2) {
    // mapLen stays 0 when its offset is zero, so the map loop then runs no times, even if the map
    // offset is nonzero.
    int mapLen = 0;
    off = IntelByteBuffer.ReadLONG(buf, PREC_GROUP_ASSOC_MAP_LEN_OFF);
    strbuf.append("\nOffset to Group Assoc Map Len:"+ off);
    if (off != 0){
    	    // The slot at 48 holds the offset of the count, not the count itself.
    	    mapLen = IntelByteBuffer.ReadLONG(buf, off);
          strbuf.append("\n Group Assoc Map Len:"+ mapLen);
    }
    off = IntelByteBuffer.ReadLONG(buf, PREC_GROUP_ASSOC_MAP_OFF);
    strbuf.append("\nOffset to Group Assoc Map:"+ off);
    if (off != 0){
    	 // The map is stored as mapLen consecutive pairs of an 8-byte key and an 8-byte value, so
    	 // off moves 16 bytes per pair. For example, a map at 200 with mapLen 2 reads keys at 200
    	 // and 216 and values at 208 and 224.
    	 for (int i=0; i<mapLen; i++) {
    		        long key = IntelByteBuffer.ReadLong64(buf, off);
    	            strbuf.append("\n  Group Assoc Map Key:"+ key);
    	            off+=8;
    	            long value = IntelByteBuffer.ReadLong64(buf, off);
    	            strbuf.append("\n  Group Assoc Map Value:"+ value);
    	            off+=8;
    	        }
    }   
   }
   return strbuf;
}	
}
