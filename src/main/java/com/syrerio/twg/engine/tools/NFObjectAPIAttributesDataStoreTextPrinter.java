/*
 * Decompresses stored data into a HashTbl keyed by Integer moid keys and prints each key with its
 * value's toString. A null result or an InvalidClassException yields a single message line. Any
 * other exception prints a stack trace and returns whatever text was built up to that point.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.HashTbl;

import java.io.InvalidClassException;
import java.util.Enumeration;

/**
 * Prints each moid key of the NFObjectAPI attributes hash together with
 * the string form of its attributes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class NFObjectAPIAttributesDataStoreTextPrinter implements
        DataStoreTextPrinterInterface
{
  private static final int VERSION_ONE = 1;  

  public StringBuffer dataToText(byte[] data)
  {
    
    
    StringBuffer strbuf = new StringBuffer();
    try
    {
      HashTbl attribObj;
      try {
      // If the decompressed object is not a HashTbl, the cast throws ClassCastException, which the
      // outer catch handles.
      attribObj = (HashTbl) Command.DecompressObject(data);
      if (attribObj == null) {
        strbuf.append("\n Could not decompress Object for the NFObjectAPI hash...");
        return strbuf;
      }
      } catch (InvalidClassException ice) {
        strbuf.append("\n Could not decompress Object for the NFObjectAPI hash...");
        return strbuf;
      }
     
      Enumeration enumeration = attribObj.keys();
      while (enumeration.hasMoreElements()) {
        // Each key is cast to Integer, so a key of any other type ends the listing through the
        // outer catch.
        Integer moidKey = (Integer)enumeration.nextElement();
        Object attribs = attribObj.get(moidKey); 
        strbuf.append("\n MoidKey: " + moidKey + " attributes (private class.. can't scope):" + attribs.toString());        
        
      }
      
    }
    catch (Exception ice) {
      ice.printStackTrace();
    }
    return strbuf;
  }
}
