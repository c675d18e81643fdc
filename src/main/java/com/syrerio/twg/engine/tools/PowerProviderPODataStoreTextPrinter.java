/*
 * Decompresses the stored data as a single String and prints it, printing a stack trace instead if
 * decompression or the cast fails.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/**
 * Prints the persistent string stored for a PowerProviderPO.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerProviderPODataStoreTextPrinter implements
        DataStoreTextPrinterInterface
{
  public StringBuffer dataToText(byte[] buf)
  {
    
    StringBuffer strbuf = new StringBuffer();
    try
    {
      
      // A null result prints as the word null through string concatenation, while a non-String
      // result throws ClassCastException.
      String persistentString = (String)Command.DecompressObject(buf);
      strbuf.append("\n persistent String: " + persistentString);
      
      
      
    }
    catch (Exception ice) {
      ice.printStackTrace();
    }
    return strbuf;
  }
}
