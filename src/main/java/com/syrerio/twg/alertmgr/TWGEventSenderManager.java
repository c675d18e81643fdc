/*
 * Keeps the set of distinct event sender names both in memory and in a data store file, so names
 * survive restarts. initialize() opens the store and then either seeds the reserved slots of a new
 * file or reloads the stored names through the enumerator. processSenderName() adds unseen names
 * to both places, and getAllSenderNames() and print() read only the in-memory list. All state is
 * static, so initialize() must run before the other methods, which otherwise dereference a null
 * list.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventSenderManager
{
    // Event sender names
    private static StringList senderNames;

    private static DataStore file;        // data store file

    private static final int SENDER_FILE_SIGNATURE      = 923425327;

    /**
     * Keys 1 to 15 are reserved: a new store fills them with empty records, and the enumerator
     * ignores any key at or below this value, so only higher keys are read as sender names.
     */
    private static final int NUM_RESERVED_SLOTS         = 15;


    // initialize the event sender manager from its data store
    public static boolean initialize(String filename)
    {
        // create the sender names collection
        senderNames = new StringList();
        // A failed open returns false with an empty list, which makes the event server set its
        // error flag and skip the managers that start after this one.
        try
        {
            // create event sender data store new file
            file = new DataStore(filename, SENDER_FILE_SIGNATURE, true, false);
        }
        catch (DataStoreException dse)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventSenderManager.initialize(): exception!", dse);
            }
            return false;
        }
        // A new file only gets its reserved slots and starts with no names; an existing file is
        // read back into the list instead.
        if (file.isNew())
        {
            // allocate some reserved slots
            byte[] blank = new byte[0];
            try
            {
                for (int i = 1; i <= NUM_RESERVED_SLOTS; i++)
                {
                    file.addUpdate(i, blank, 0);
                }
            }
            catch (DataStoreException dse)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventSenderManager.initialize(): exception!", dse);
                }
                return false;
            }
        }
        else
        {
            // populate event sender collection
            try
            {
                EnumerateAllSenderNames enumerator = new EnumerateAllSenderNames(senderNames);
                file.enumerate(enumerator);
            }
            catch (DataStoreException dse)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventSenderManager.initialize(): exception!", dse);
                }
                return false;
            }
        }
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventSenderManager: Initialization complete");
        }

        return true;
    }


    // Shutdown event sender manager
    static void shutdown()
    {
        // Both the store's own exception and any other Throwable from close() are caught and only
        // traced, so shutdown never throws; the null check covers a store that was never opened.
        try
        {
            if (file != null)
            {
                file.close();
            }
        }
        catch (DataStoreException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventSenderManager.shutdown(): exception!", e);
            }
        }
        catch (Throwable t)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventSenderManager.shutdown(): exception!", t);
            }
        }
    }


    // public interface to add new event sender name
    public static void processSenderName(String name)
    {
        // check for new
        if (name != null && name.length() > 0 && senderNames.ContainsString(name) == false)
        {
            // Null, empty and already-known names are ignored, so a name is stored only the first
            // time it is seen.
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventSenderManager.processSenderName(): add " + name);
            }
            // add to StringList and data store
            senderNames.InsertString(name);

            byte[] nameBytes = null;
            try
            {
                try
                {
                    // Names are written as UTF-8, the same encoding the enumerator decodes with on
                    // the next startup; the platform default charset is only a fallback.
                    nameBytes = name.getBytes("UTF8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    nameBytes = name.getBytes();
                }
                // The store picks the key; the whole byte array is written, e.g. a five-character
                // ASCII name gives a five-byte record.
                file.add(nameBytes, nameBytes.length);
            }
            catch (DataStoreException dse)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventSenderManager.processSenderName(): exception!", dse);
                }
                return;
            }
        }
    }


    public static String[] getAllSenderNames()
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventSenderManager.getAllSenderNames()");
        }
        // The first pass only counts entries to size the array; a fresh enumeration then fills it,
        // so the result lists every name in the list's enumeration order.
        int count = 0;
        Enumeration e = senderNames.GetStrings();
        while (e.hasMoreElements())
        {
            count++;
            e.nextElement(); //Parse to next element
        }
        String[] list = new String[count];
        int i = 0;
        e = senderNames.GetStrings();
        while (e.hasMoreElements())
        {
            list[i] = (String)e.nextElement();
            i++;
        }

        return list;
    }



    public static void print()
    {
        Enumeration e = senderNames.GetStrings();
        while (e.hasMoreElements())
        {
            TWGRas.debug(128L, e.nextElement().toString());
        }
    }


    /**
     * Stand-alone check that opens the store under a relative file name in the working directory,
     * adds four names and traces the list; names already saved by an earlier run are not added
     * again.
     */
    public static void main(String[] argv)
    {
        TWGRas.initialize();
        initialize("TWGSender.ini");
        processSenderName("Alice");
        processSenderName("Bob");
        processSenderName("Carol");
        processSenderName("Dave");
        print();
    }


    /**
     * Callback for DataStore.enumerate() that rebuilds the name list from stored records during
     * initialize().
     */
    private static class EnumerateAllSenderNames implements DataStoreEnumeration
    {
        private StringList SenderNames;

        public EnumerateAllSenderNames(StringList senderNames)
        {
            SenderNames = senderNames;
        }

        public void element(long key, byte[] data, int data_length)
        {
            // Reserved slots hold empty placeholder records, so only keys above 15 are decoded as
            // names.
            if (key > NUM_RESERVED_SLOTS)
            {
                String sender;
                try
                {
                    sender = new String(data, "UTF8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    sender = new String(data);
                }
                senderNames.InsertString(sender);
            }
        }
    }
}
