package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * <code>PowerTaskProvidersDataStoreTextPrinter</code> outputs the 
 *  sets of power provider IDs for each task.
 * <br></br>
 * Class Structure is a 1 level map with following mappings:
 * <br></br> 
 * a) object ID to a map
 * <br>
 * b) task names are the key, value is the list of power provider ids.
 * <br></br>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerTaskProvidersDataStoreTextPrinter implements
    DataStoreTextPrinterInterface {
  
  /**
   * The data is a LongKeyTable from object ID to a Map, which maps a task name to a long[] of
   * provider IDs. On any exception the stack trace is printed and the partial text is returned
   * without its final newline.
   */
  public StringBuffer dataToText(byte[] buf) {
    
    StringBuffer strbuf = new StringBuffer();
    try {
      LongKeyTable moTaskProviders = 
        (LongKeyTable) Command.DecompressObject(buf);
      Enumeration enumeration = moTaskProviders.GetKeys();
      while(enumeration.hasMoreElements()) {       
        long objectID = ((Long)enumeration.nextElement()).longValue();
        Map taskProviderMap = 
          (Map)moTaskProviders.FindObject(objectID);
        // Object IDs with no map are skipped silently.
        if(taskProviderMap == null) continue;
        Iterator keyIter = taskProviderMap.keySet().iterator(); 
        while(keyIter.hasNext() ) {       
          String task = (String)keyIter.next();
          strbuf.append("\nTask Name: " + task);
          long [] provIDs = (long[])taskProviderMap.get(task);
          // A task with a null ID array prints only its name.
          if(provIDs != null) {
            for (int i = 0; i < provIDs.length; i++) {
                long provID = provIDs[i];
                strbuf.append("\nProvider ID: " + provID);
            }
          }
        }
      }
      strbuf.append("\n");
    } catch (Exception ice) {
      ice.printStackTrace();
    }
    return strbuf;
  }

}
