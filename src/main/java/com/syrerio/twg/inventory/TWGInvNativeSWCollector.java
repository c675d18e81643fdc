/*
 * Collects native software inventory. The table list is the built-in software table plus any user
 * table classes that can be found. A custom collection command can skip the run, unless its table
 * list is null or names the software table. For a native managed object, the IPC path is read from
 * its address bytes, and collection starts through either the native method or a pure Java
 * session, depending on the static useNative flag. Every failure path shown here reports
 * completion through inventoryComplete with a nonzero status.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.TWGDbUserTableFindFiles;
import com.syrerio.twg.engine.TWGDbUserTableFindFilesException;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

/**
 *
 * Collector of native software inventory data.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGInvNativeSWCollector extends TWGInvCollector {

    // The class name of the database table used for this collector routine.
    // One name for each table.

    private static final String[] databaseTableClassNames = { "com.syrerio.twg.inventory.TWGSoftwareTable", };

    // Set to true to use the native implementation, or false to use the pure
    // Java implementation.


    private static boolean useNative;

    //// Implementation of TWGInvCollector base class

    @Override
    public String[] getDatabaseTableClassNames() {
        String[] userTables = null;
        try {
            userTables = TWGDbUserTableFindFiles.getUserTableClassNames ();
        } catch (TWGDbUserTableFindFilesException utffx) {
            // If looking up user tables throws, only the built-in software table is returned.
            return databaseTableClassNames; // there are none
        }
        // The result length is the built-in count plus the user count. For example, 1 built-in
        // table and 2 user tables give 3 entries, with the built-in table at index 0 and the user
        // tables at 1 and 2.
        int len = databaseTableClassNames.length;
        if (userTables != null) len += userTables.length;
        String[] list = new String[len];
        System.arraycopy (databaseTableClassNames, 0, list, 0, databaseTableClassNames.length);
        if (userTables != null) {
            System.arraycopy (userTables, 0, list, databaseTableClassNames.length, userTables.length);
        }
        return list;
    }

    @Override
    public String getCollectorThreadName() {
        return new String("SWNative");
    }
    @Override
    public void startInventory(long moid, String className, byte[] addrInfo, int reason, TWGInvCustomCollectionCommand cccommand) {
        // The flag becomes true when there is no command, when the command's table list is null,
        // or when the list holds "TWG_SOFTWARE". A list of only "TWG_HARDWARE" leaves it false.
        boolean runsoftinv = false;
        if (cccommand!=null) {
            ArrayList tablist = cccommand.GetTableList();
            if (tablist!=null) {
                String[] tabarr = new String[tablist.size()];
                tablist.toArray(tabarr);
                for (int i=0; i<tabarr.length; i++) {
                    if (tabarr[i].equals("TWG_SOFTWARE")) {
                        TWGRas.debug(16L, "Running Software Inventory");
                        runsoftinv = true;
                        break;
                    }
                }
            } else runsoftinv = true;
        } else runsoftinv = true;

        if (runsoftinv) {
            oldstartInventory(moid, className, addrInfo);
        } else {
            TWGRas.debug(16L, "Not Running Software Inventory");
            // A skipped run is still reported as finished, with status 0 and the current time.
            inventoryComplete(moid, 0, System.currentTimeMillis());
        }

    }

    public void oldstartInventory(long moid, String className, byte[] addrInfo) {
        TWGRas.debug(16L,"Start Native SW Inventory moid="+moid+" class="+className);

        // If the node is a TWGNativeManagedObject, we can get its IPCPath address and send the inventory job to it.

        if (className.equals("com.syrerio.twg.engine.TWGNativeManagedObject")) {
            // The address bytes are parsed whole, from offset 0 to their full length.
            TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();
            try {
                if (addrInfo != null) {
                    tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
                    String ipcPath = tmp.getIPCPath();
                    TWGRas.debug(16L,"Start Native Inventory - objId=" + moid +
                        "  IPC addr=" + ipcPath);
                    if (ipcPath != null) {
                        if (useNative) {
                            // moid is narrowed to int here, so IDs outside the int range lose
                            // their high bits.
                            startInventoryInternal((int) moid, ipcPath);
                        }
                        else {
                            startInventoryInternalPJ((int) moid, ipcPath);
                        }
                    }
                    else {
                        TWGRas.error(16L,"Unable to get Native IPCPath info!");
                        // Status 3 with time 0 is reported for a null IPC path, for null address
                        // bytes and for a malformed address entry.
                        inventoryComplete(moid, 3, 0);
                    }
                }
                else {
                    TWGRas.error(16L,"Native addrInfo null!");
                    inventoryComplete(moid, 3, 0);
                }
            }
            catch (AddressEntryFormatException aefx) {
                TWGRas.error(16L,"AddressEntryFormatException", aefx);
                inventoryComplete(moid, 3, 0);
            }
        }
        // Other node classes are not inventoried here.
    }

    @Override
    public void stopInventory(long objId) {
        TWGRas.debug(16L,"Stop Native SW Inventory - objId="+objId);

    }

    @Override
    public void shutdown() {
        TWGRas.debug(16L,"Shutdown Native SW Inventory");

    }
    public native void startInventoryInternal(int objId, String ipcPath);

    // Starts a pure Java inventory session for the given object.

    public void startInventoryInternalPJ(int objId, String ipcPath) {
        try {
            // The session's constructor does the work, and the instance is not kept.
            new TWGInvNativeSWCollectorSession(this, objId, ipcPath);
        }
        catch (TWGInvNativeCollectorException e) {
            TWGRas.error(16L, e.toString());
            // If the session cannot be created, completion is reported with status 1 and the
            // current time.
            inventoryComplete(objId, 1, System.currentTimeMillis());
        }
    }

}
