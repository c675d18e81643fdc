package com.syrerio.twg.snmp;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* Provides persistent mib filenames storage
*/
public class TWGSNMPCompiledMibs implements DataStoreEnumeration
{
  /**
  * The filename for the data store
  */
  static public final String MIBDATA_FILENAME = TWGEnvironment.getDataDirectory() +
    File.separator + "snmpcompiledmibs.dat";

  /**
  * Data store signature
  */
  static public final int MIB_DATA_SIG = 1340941205;

  /**
  * The DataStore used to store the compiled mib filenames
  */
  static private DataStore dataStore;

  /**
  * mib filenames storage
  */
  static private Map fileNamesMap = Collections.synchronizedMap(new HashMap(137));

  /**
  * Public constructor. Opens the datastore.
  *
  * @throws DataStoreException When the datastore open fails.
  */
  public TWGSNMPCompiledMibs() throws DataStoreException
  {
    // dataStore is static, so each new instance replaces the store shared by all instances.
    // fileNamesMap is also static and is not cleared.
    dataStore = new DataStore(MIBDATA_FILENAME, MIB_DATA_SIG, true, false);
  }

  /**
  * Close the datastore
  */
  public void close()
  {
    try
    {
      if (dataStore != null)
      {
        dataStore.close();
      }
    }
    catch (DataStoreException exception)
    {
      TWGRas.error(4096L, "TWGSNMPCompiledMibs.restore: error loading mib filenames from datastore file "
        + MIBDATA_FILENAME, exception);
    }
  } // close

  /**
  * Return the map of compiled mib file names.
  */
  public Map getFileNames() { return fileNamesMap; }

  /**
  * Restore the compiled mib file names from the datastore.
  */
  public void restore()
  {
    try
    {
      dataStore.enumerate(this);
    }
    catch (DataStoreException exception)
    {
      TWGRas.error(4096L, "TWGSNMPCompiledMibs.restore: error loading mib filenames from datastore file "
        + MIBDATA_FILENAME, exception);
    }
  } // restore

  /**
  * Add a compiled mib file name.
  */
  public void add(String filename)
  {
    try
    {
      byte barray[] = filename.getBytes();

      // A name enters the map only after the store add succeeds. After a DataStoreException, or
      // while dataStore is null, the name stays out of the map, so a later add tries again.
      if (!fileNamesMap.containsKey(filename))
      {	  
        if (dataStore != null)
        {
          dataStore.add(barray, barray.length);
		  fileNamesMap.put(filename, filename);
        }
      }
    }
    catch (DataStoreException exception)
    {
    }
  } // add
  
   /**
   * See if the name exists in the map so then we can avoid compiling again
   */
   public static boolean find(String filename)
   {  if (!fileNamesMap.containsKey(filename))
          return false;
      else
          return true;
   }

  /**
  * Receives a mib file name from the store during enumerate.
  */
  public void element(long key, byte[] data, int length)
  {
    try
    {
      String mibfilenameitem = new String(data);
      // Anything after the first ".mib" is dropped, so "foo.mib" followed by extra bytes becomes
      // "foo.mib". An entry with no ".mib" makes substring throw, and the catch skips that entry.
      int index = mibfilenameitem.indexOf(".mib");
      mibfilenameitem = mibfilenameitem.substring(0, index) + ".mib";

      if (!fileNamesMap.containsKey(mibfilenameitem))
      {
        fileNamesMap.put(mibfilenameitem, mibfilenameitem);
      }
    }
    catch (Exception exception)
    {
    }
  }
}
