/*
 * Reads Java-serialized data, a String object followed by an int, and prints both. The reads must
 * follow the order in which the values were written. On any failure the stack trace is printed and
 * the text appended so far is returned.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Simple class to print the ID and record ID stored for the StatusListener
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class StatusListenerDataStoreTextPrinter implements DataStoreTextPrinterInterface {

  @Override
  public StringBuffer dataToText(byte[] data)
  {
    StringBuffer strbuf = new StringBuffer();
    
    try {
      
    ByteArrayInputStream bis = new ByteArrayInputStream(data);
    ObjectInputStream ois = new ObjectInputStream(bis);
    String m_id = (String)ois.readObject();
    strbuf.append("\n  ID: " + m_id);
    // readInt reads primitive data that follows the object in the stream, not another serialized
    // object.
    int m_rec_id = ois.readInt();
    strbuf.append("\n  Rec ID: " + m_rec_id);
    
   
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    
    
    return strbuf;
  }

  
}
