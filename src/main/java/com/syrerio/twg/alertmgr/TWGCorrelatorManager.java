package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

/**
 * The Correlator Manager is responsible for remembering correlated conditions until they are
 * resolved.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGCorrelatorManager
{
  /**
   * The signature that identifies correlation files.
   */
  private static final int EVENT_CORR_FILE_SIGNATURE = 0x370a5a2f;

  /**
   * The number of reserved slots in the file. When reading moid error states from the datastore,
   * records with keys up to this value are skipped.
   */
  private static final int RESERVED_ACTION_SLOTS = 15;
  
  /**
   * The access to the moid correlation file that is kept on disk.
   */
  private static DataStore file;

  /**
   * The moid error state table.
   */
  private static LongKeyTable table;

  // ------------------------------------------------------------------------
  // Initialize correlator manager
  // ------------------------------------------------------------------------
  public static boolean initialize(String fileName)
  {
    // This must succeed before any other method is used, because file and table are only set here.
    // On a DataStoreException it traces the error and returns false.
    try 
    {
      //  Access the correlation file.
      file = new DataStore(fileName, EVENT_CORR_FILE_SIGNATURE,
                           true,
                           false );

      //  Create the in-memory table of correlation information.
      table = new LongKeyTable();

      String msg = "Event Correlator Manager restart processing";
      TWGRas.debug(128L,msg);
      
      //  Read the correlation file and populate the in-memory table.
      EnumerateAllMoidsInError listener = new EnumerateAllMoidsInError(table);
      // Records with keys up to RESERVED_ACTION_SLOTS, or with a header size other than
      // ErrorState.sizeOfHdr, are skipped. The table can therefore hold fewer entries than the
      // file.
      file.enumerate(listener);
      
      msg = "Updating the server engine";
      TWGRas.debug(128L,msg);

      //  Walk through all the in-memory (persisted) error states and print them.
      long moids[] = table.GetAllKeys();
      for (int i = 0; i < moids.length; i++)
      {
        ErrorState es = (ErrorState)table.FindObject(moids[i]);
        es.print();
      }
 
      msg = "Event Correlator Manager restart processing complete";
      TWGRas.debug(128L,msg);
      return true;
    } 
    catch (DataStoreException e)
    {
      TWGRas.error(128L, e);
    }

    return false;
  }

  // ------------------------------------------------------------------------
  // Return the moids that have a saved error state.
  // ------------------------------------------------------------------------
  public static long[] getAllKeys()
  {
    // Requires a prior initialize call, since table is null until then.
    return table.GetAllKeys();
  }

  // ------------------------------------------------------------------------
  // Process a correlator.
  // ------------------------------------------------------------------------
  public static void processCorrelator(long moid, int category, TWGEventCorrelator correlator)
  {
    // A zero moid or a null correlator is ignored. Category 0 raises an alert, 1 resolves one, and
    // any other value does nothing.
    if( moid == 0 || correlator == null)
    {
      return;
    }

    switch (category)
    {
      case 0: {
        processAlert(moid, correlator);
        break;
      }
      case 1: {
        processResolution(moid, correlator);
        break;
      }
    }
  }

  // ------------------------------------------------------------------------
  // Process an alert with this correlator.
  // ------------------------------------------------------------------------
  public static void processAlert(long moid, TWGEventCorrelator correlator)
  {
    // look to see if we have some state for it.
    ErrorState es = (ErrorState) table.FindObject(moid);
    // The in-memory table is updated first, then the whole error state is rewritten under the moid
    // key. A failed write is only logged, so memory and file can differ until the next successful
    // update.
    if (es != null)
    {
      // we currently have some information about this one already. Add this correlator to state.
      es.add(correlator);
    }
    else
    {
      // Not previously registered. Need to register a new one.
      es = new ErrorState(moid, correlator);
      table.InsertObject(moid, es);
    }

    // updated datastore
    byte[] data = es.toIntelByteBuffer().GetBuffer();
    try
    {
      file.addUpdate(moid, // key data
        data, // the data itself
        data.length); // length of the data
    }
    catch (DataStoreException dse)
    {
      TWGRas.error(128L, "DataStore update failed");
    }
  }

  // ------------------------------------------------------------------------
  // Process a resolution with this correlator.
  // ------------------------------------------------------------------------
  public static void processResolution(long moid, TWGEventCorrelator correlator)
  {
    // look for state we're aware of with respect to the given mo
    ErrorState es = (ErrorState) table.FindObject(moid);
    // A resolution for a moid with no saved state is dropped. When state exists, its record is
    // rewritten with the remaining state rather than deleted.
    if (es != null)
    {
      // we found it. remove correlator state
      es.remove(correlator);

      // updated datastore
      byte[] data = es.toIntelByteBuffer().GetBuffer();
      try
      {
        file.addUpdate(moid, // key data
          data, // the data itself
          data.length); // length of the data
      }
      catch (DataStoreException dse)
      {
        TWGRas.error(128L, "DataStore update failed");
      }
    }
  }

  // ------------------------------------------------------------------------
  // Callback that is supplied to the datastore instance to load the
  // saved error states.
  // ------------------------------------------------------------------------
  private static class EnumerateAllMoidsInError implements DataStoreEnumeration
  {
    private LongKeyTable mosInError;

    /**
     * Create a listener enumeration to aggregate all those moids that need to be listened to (for
     * resolution)
     */
    public EnumerateAllMoidsInError(LongKeyTable table)
    {
      mosInError = table;
    }

    // --------------------------------------------------------------------
    // Called for each record in the datastore.
    // --------------------------------------------------------------------
    public void element(long key, byte[] data, int length)
    {
      // Keys up to 15 are reserved slots and are never loaded as error states.
      if (key > RESERVED_ACTION_SLOTS)
      {
        IntelByteBuffer buf = new IntelByteBuffer(data);

        // The header length is the LONG at byte offset 4. A value other than ErrorState.sizeOfHdr
        // means the record layout doesn't match, so the record is traced and skipped.
        int hdrLen = buf.ReadLONG(4);
        if (hdrLen == ErrorState.sizeOfHdr())
        {
          // Load the previous error state for this moid (key).
          ErrorState es = new ErrorState(buf);
          mosInError.InsertObject(key, es);
        }
        else
        {
          String msg = "Event Correlator Manager has determined that saved data is incompatible; delete TWGCorrelator.ini";
          TWGRas.debug(128L,msg);
          msg = "Current size of error state header =" + ErrorState.sizeOfHdr() +
                "; Size in retrieved datastore record = " + hdrLen;
         TWGRas.debug(128L,msg);
        }
      }
    }
  }

  // ------------------------------------------------------------------------
  // Print the error states stored in the given correlation file.
  // ------------------------------------------------------------------------
  public static void main(String[] argv) 
  {
    // initialize ras - do not remove
    TWGRas.initialize();
    
    // The correlation file name must be the first argument. Without one, nothing is printed.
    if (argv != null && argv.length > 0) 
    {
      String filename = argv[0];
      if (!TWGCorrelatorManager.initialize(filename))
      {
        return;
      }
      
      long moids[] = TWGCorrelatorManager.getAllKeys();

      if (moids.length>0)
      {
        for (int i = 0; i < moids.length; i++)
        {
          // This reads the table directly. getAllKeys only supplied the moids from it.
          ErrorState es = (ErrorState)table.FindObject(moids[i]);
          TWGRas.debug(128L,"For MOID: " + moids[i]);
          es.print();
        }
      }
      else
      {
        TWGRas.debug(128L,"The Correlation file " + filename + " is empty");
      }
    }
  }
}
