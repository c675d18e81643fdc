/*
 * Renders a task category record whose header is a row of 4-byte int slots at fixed byte
 * positions. Most slots hold the offset, in the same buffer, of the value they describe. Values
 * are fetched by offset rather than read in sequence, so the order of the appends only sets the
 * print order. The header length in slot 0 controls how many slots are present. The last two slots
 * are decoded only when that length is large enough.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

/**
  * printing logic for TWGTaskContainerObjectFactory
  */
@Copyright ("\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class TWGTaskCategoryDataStoreTextPrinter implements DataStoreTextPrinterInterface {
   
// This is the header size of the newest layout, ten slots of 4 bytes each; dataToText does not
// read it.
private static final int TSKCAT_PERSIST_HDRLEN = 40;
// These are the byte positions of the header slots, 4 bytes apart; each slot holds the offset of
// its value, not the value itself.
private static final int TSKCAT_PERSIST_HDRLEN_OFF = 0;
private static final int TSKCAT_PERSIST_NAME_OFF = 4;
private static final int TSKCAT_PERSIST_BNDL_OFF = 8;
private static final int TSKCAT_PERSIST_IMGS_OFF = 12;
private static final int TSKCAT_PERSIST_ATTR_OFF = 16;
private static final int TSKCAT_PERSIST_TASK_OFF = 20;
private static final int TSKCAT_PERSIST_TSKS_OFF = 24;
private static final int TSKCAT_PERSIST_USRS_OFF = 28;
private static final int TSKCAT_PERSIST_EXEC_OFF = 32;
private static final int TSKCAT_PERSIST_MENU_OFF = 36;
	
@Override
public StringBuffer dataToText(byte[] buf){
	
	StringBuffer strbuf = new StringBuffer();
	
	  // The header length is kept so that the optional exec and menu slots below are read only
	  // when the header reaches them.
	  int hdrlen = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_HDRLEN_OFF);
	  strbuf.append("\n Header Length: " + hdrlen);
      int off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_NAME_OFF);
      strbuf.append("\n Offset to Persistent Name: " + off);
      // The name offset is used without a zero check, unlike the bundle offset that follows.
      String catName = IntelByteBuffer.ReadCompUnicode(buf, off);
	  strbuf.append("\n Persistent Name: " + catName);
	  
      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_BNDL_OFF);
      strbuf.append("\n Offset to Persistent NLS Bundle: " + off);
      // A zero bundle offset means no bundle is stored, so nothing is read for it.
      if (off != 0) {
	      String nlsbundle = IntelByteBuffer.ReadCompUnicode(buf, off);
		  strbuf.append("\n Persistent NLS Bundle: " + nlsbundle);
      }

      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_IMGS_OFF);
      strbuf.append("\n Offset to Persistent Images: " + off);
      // The image set, the attributes and the base task are each one int, read at the offset held
      // in their slot.
      int imageSetID = IntelByteBuffer.ReadLONG(buf, off);
	  strbuf.append("\n Image Set ID: " + imageSetID);

      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_ATTR_OFF);
      strbuf.append("\n Offset to Persistent Attributes: " + off);
      int catAttribs = IntelByteBuffer.ReadLONG(buf, off);
	  strbuf.append("\n Cat Persisten Attributes: " + catAttribs);

      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_TASK_OFF);
      strbuf.append("\n Offset to Persistent TASK: " + off);
      int baseTaskID = IntelByteBuffer.ReadLONG(buf, off);
	  strbuf.append("\n Base TASK ID: " + baseTaskID);

      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_TSKS_OFF);
      strbuf.append("\n Offset to Persistent TASKS: " + off);
      // The task list and the user list are decoded as value sets starting at their offsets.
      IntValueSet tl = IntelByteBuffer.ReadIntValueSet(buf, off);
	  strbuf.append("\n Persistent Tasks: " + tl.toString());

      off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_USRS_OFF);
      strbuf.append("\n Offset to Persistent users: " + off);
      StringValueSet cl = IntelByteBuffer.ReadStringValueSet(buf, off);
	  strbuf.append("\n Persistent Users: " + cl.toString());
	  
      // A header longer than 32 bytes includes the slot at 32; for example, hdrlen 36 prints the
      // exec task but not the menu mode, and hdrlen 40 prints both.
      if (hdrlen > 32) {
          off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_EXEC_OFF);
    	  strbuf.append("\n Offset to Persistent users: " + off);
          int execTaskID = IntelByteBuffer.ReadLONG(buf, off);
    	  strbuf.append("\n Exec Task ID: " + execTaskID);
      }

      // The menu slot at 36 exists only when the header is longer than 36 bytes.
      if (hdrlen > 36) {
          off = IntelByteBuffer.ReadLONG(buf, TSKCAT_PERSIST_MENU_OFF);
    	  strbuf.append("\n Offset to Persistent Menu: " + off);
          int execTaskMenuMode = IntelByteBuffer.ReadLONG(buf, off);
    	  strbuf.append("\n Exec Task Menu Mode: " + execTaskMenuMode);
      }
      
	
	return strbuf;
	    }
	
}
