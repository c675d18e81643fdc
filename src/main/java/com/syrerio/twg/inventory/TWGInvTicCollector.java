package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

/**
 * <B>Purpose: </B> TWGInvTicCollector collects inventory information via the Tivoli Inventory Collector.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
         "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
         "US Government Users Restricted Rights - Use, duplication or\n"+
         "disclosure restricted by GSA ADP Schedule Contract with\n"+
         "IBM Corp.\n\n\n")
public class TWGInvTicCollector extends TWGInvCollector
{
  /**
   * The database table class names, used to build table names to store in DB.
   */
  static private final String databaseTableClassNames[] = {
  "com.syrerio.twg.inventory.TWGComponentIdTable",
  "com.syrerio.twg.inventory.TWGDiskTable",
  "com.syrerio.twg.inventory.TWGInstalledMemoryTable",
  "com.syrerio.twg.inventory.TWGInstalledPackagesTable",
  "com.syrerio.twg.inventory.TWGInstalledPatchesTable",
  "com.syrerio.twg.inventory.TWGIpAddressTable",
  "com.syrerio.twg.inventory.TWGKeyboardTable",
  "com.syrerio.twg.inventory.TWGLogicalDriveTable",
  "com.syrerio.twg.inventory.TWGMemoryModuleTable",
  "com.syrerio.twg.inventory.TWGMotherboardTable",
  "com.syrerio.twg.inventory.TWGNetworkAdapterTable",
  "com.syrerio.twg.inventory.TWGOperatingSystemTable",
  "com.syrerio.twg.inventory.TWGPartitionTable",
  "com.syrerio.twg.inventory.TWGPhysicalContainerGlobalTable",
  "com.syrerio.twg.inventory.TWGPointingDeviceTable",
  "com.syrerio.twg.inventory.TWGPrinterTable",
  "com.syrerio.twg.inventory.TWGProcessorTable",
  "com.syrerio.twg.inventory.TWGRegionalTable",
  "com.syrerio.twg.inventory.TWGSystemLocationTable",
  "com.syrerio.twg.inventory.TWGSystemUserTable",
  "com.syrerio.twg.inventory.TWGVideoTable",
  "com.syrerio.twg.inventory.TWGUnixSystemParamsTable",
  "com.syrerio.twg.inventory.RSA_MPTable",
  "com.syrerio.twg.inventory.TWGFibreChannelAdapterTable",
  "com.syrerio.twg.inventory.TWGIdeDeviceTable",
  "com.syrerio.twg.inventory.TWGScsiDeviceTable",
  "com.syrerio.twg.inventory.RAID_ControllersTable",
  "com.syrerio.twg.inventory.RAID_EnclosuresTable",
  "com.syrerio.twg.inventory.Management_ProcessorTable",
  "com.syrerio.twg.inventory.TWGIdeAdapterTable",
  "com.syrerio.twg.inventory.TWGParallelPortTable",
  "com.syrerio.twg.inventory.TWGPciDeviceTable",
  "com.syrerio.twg.inventory.TWGScsiAdapterTable",
  "com.syrerio.twg.inventory.System_SlotsTable",
  "com.syrerio.twg.inventory.TWGSerialPortTable",
  "com.syrerio.twg.inventory.TWGLogicalMemoryTable",
  "com.syrerio.twg.inventory.CacheTable",
  "com.syrerio.twg.inventory.TWGIpxAddressTable",
  "com.syrerio.twg.inventory.TWGWindowsNetworkIdTable",
  "com.syrerio.twg.inventory.Geographic_InformationTable",
  "com.syrerio.twg.inventory.Lease_InformationTable",
  "com.syrerio.twg.inventory.Alert_Standard_Format_SettingsTable",
  "com.syrerio.twg.inventory.TWGDevDriverTable",
  "com.syrerio.twg.inventory.TWGSystemResourceTable",
  "com.syrerio.twg.inventory.Alert_On_LAN_SettingsTable",
  "com.syrerio.twg.inventory.AssetIDTable",
  "com.syrerio.twg.inventory.CIMTable",
  "com.syrerio.twg.inventory.System_Board_ConfigurationTable",
  "com.syrerio.twg.inventory.FirmwareTable",
  "com.syrerio.twg.inventory.FRU_Service_NumbersTable",
  "com.syrerio.twg.inventory.Personalized_DataTable",
  "com.syrerio.twg.inventory.Port_ConnectorsTable",
  "com.syrerio.twg.inventory.Serial_Number_InformationTable",
  "com.syrerio.twg.inventory.IBM_UM_ServicesTable",
  "com.syrerio.twg.inventory.User_DetailsTable",
  "com.syrerio.twg.inventory.Warranty_InformationTable",
  "com.syrerio.twg.inventory.TWGOnBoardDeviceTable",
  "com.syrerio.twg.inventory.TWGSystemBiosTable",
  "com.syrerio.twg.inventory.TWGSnmpMib2Table",
  "com.syrerio.twg.inventory.TWGSnmpTrapDestinationTable",
  "com.syrerio.twg.inventory.TWGSnmpUsersTable",
  "com.syrerio.twg.inventory.SNMP_Agent_ConfigurationTable",
  "com.syrerio.twg.inventory.SmisRemoteServiceAccessPointTable",
  "com.syrerio.twg.inventory.RAID_Disk_DrivesTable",
  "com.syrerio.twg.inventory.RAID_Logical_DrivesTable",
  "com.syrerio.twg.inventory.TWGSoftwareTable"
  };//Database_Table_Names

  /**
   * These are the table classes that have SQL queries. Every entry also appears in
   * databaseTableClassNames.
   */
  static private final String databaseQueryTableClassNames[] = {
  "com.syrerio.twg.inventory.TWGInstalledPackagesTable",
  "com.syrerio.twg.inventory.TWGInstalledPatchesTable",
  "com.syrerio.twg.inventory.TWGUnixSystemParamsTable",
  "com.syrerio.twg.inventory.RSA_MPTable",
  };//Database_Table_Names

    /**
     * Get the hard-coded array of names of database table classes.
     *
     * @return The array of names of database table classes.
     */
    @Override
	public String[] getDatabaseTableClassNames() {
    // This returns the static array itself, not a copy, so a caller that writes into it changes it
    // for every collector.
    return this.databaseTableClassNames;
    }

    /**
     * Get the hard-coded array names of database table classes that have SQL queries.
     *
     * @return The array of names of database table classes that have SQL queries.
     */
    static public String[] getQueryDatabaseTableClassNames() {
    // As above, the shared static array is returned, so changes made by callers are seen by
    // everyone.
    return databaseQueryTableClassNames;
    }

    /**
     * Get the name (without leading or trailing slashes) of the collector's thread.
     *
     * @return the name <code>"Tic"</code>.
     *
     */
    @Override
	public String getCollectorThreadName() {
    // A new String is made on each call. Compare the result with equals, not ==.
    return new String ("Tic");
    }

    /**
     * Starts a TIC inventory, limited to the requested tables when a custom collection is given.
     */
 	@Override
    public void startInventory(long moid, String className, byte[] addrInfo, int reason, TWGInvCustomCollectionCommand cccommand){
        if( TWGRas.isTraceINVENTORY )
            TWGRas.debug(16L, "TWGInvTicCollector: starting TIC inventory with custom collections");

		boolean bCustomInventory = false;
        // A missing or access-denied object is reported complete here with status 6 or 2. The method
        // then returns without starting a collection.
        TWGManagedObject tmo = (TWGManagedObject)TWGManagedObject.FindObject(moid);
    	if (tmo != null){
      		if(tmo.isAccessDenied()) {
           		this.inventoryComplete((int)moid, 2, System.currentTimeMillis());
           		return;
      		}
    	}
    	else
    	{
      		if(TWGRas.isTraceINVENTORY)
      		{
        		TWGRas.debug(16L,"TWGInvTicCollector: Engine did not know about MOID " + moid);
      		}
      		this.inventoryComplete((int)moid, 6, System.currentTimeMillis());
      		return;
    	}

    	ArrayList longlist = new ArrayList();
    	long idarr[] = null;

    	// A custom inventory is used only when both the command and its collection list are
    	// non-null. Otherwise every table is collected.
    	if ( cccommand != null ){
    		ArrayList tablist = cccommand.GetCollectionArray();
    		if(  tablist != null ){
    			bCustomInventory = true;
				Object tabarr[] = tablist.toArray();

				TWGInvTicCustomIDResolver idresolver = new TWGInvTicCustomIDResolver();

    			for ( int i = 0 ; i < tabarr.length; i++ ){
					TWGInvBaseTableObject mine = (TWGInvBaseTableObject)tabarr[i];
					if ( mine != null ) {
						// One token name can resolve to several ids. Ids of -1 are skipped, and
						// the contains check drops ids already added by earlier tokens, so each id
						// is requested once.
						long tmpid[] = idresolver.GetTokenIDs(mine.getTokenName());

						// -1 marks an unknown token id
						for (int j = 0; j < tmpid.length; j++){
							if (tmpid[j] != -1L && !longlist.contains(new Long(tmpid[j]))) {
                	    		longlist.add(new Long(tmpid[j]));
                	    		if( TWGRas.isTraceINVENTORY )
                	    			TWGRas.debug(16L, "Requesting: "+mine.getTokenName()+" ID: "+tmpid[j]);
                	    	}
                		}
                	}
            	}

    			// The Long list is copied into a long[], and each element is unboxed on
    			// assignment.
    			int sz = longlist.size();
            	idarr = new long[sz];
            	Object longids[] = longlist.toArray();
            	for (int i=0; i<longids.length; i++) {
                	Long tmplong = (Long)longids[i];
                	idarr[i] = tmplong;
            	}
        	}
		}

    	if (bCustomInventory) {
        	// If no requested token resolves to a known id, no TIC session is started and the
        	// inventory is completed at once with status 0.
        	if ( idarr != null && idarr.length > 0 )
            	this.ticstartInventory(moid, className, addrInfo, idarr);
        	else this.inventoryComplete(moid, 0, System.currentTimeMillis());
    	}else{
        	// A null table list means no table filter.
        	this.ticstartInventory(moid, className, addrInfo, null);
    	}
	}

	/**
     * Public start API
     */
    public void ticstartInventory(long moid, String className, byte[] addrInfo, long tablist[]){
        if(TWGRas.isTraceINVENTORY){
            TWGRas.debug(16L,
                "Starting Tic Inventory moid=" + moid + " class=" + className);
        }

        // Need to obtain the ipc path from the TWGNativeAddressEntry object
        TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();
        // The IPC path comes from the encoded address entry. A null addrInfo, a null path or a
        // parse failure all complete the inventory with status 3 and a time of 0.
        try {
            if (addrInfo != null)	{
                tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
                String ipcPath = tmp.getIPCPath();
                if (ipcPath != null) {
                    // The long moid is narrowed to int for the session.
                    startInventoryInternal((int)moid, ipcPath, tablist);
                }
                else{
                    TWGRas.error(16L,"Tic collector unable to get IPCpath info");
                    inventoryComplete(moid, 3, 0);
                }
            }
            else {
                TWGRas.error(16L,"Tic collector was passed null addrInfo!");
                inventoryComplete(moid, 3, 0);
            }
        }
        catch (AddressEntryFormatException aefx)
        {
            TWGRas.error(16L,"Tic collector unable to do AddressEntryFormatException", aefx);
            inventoryComplete(moid, 3, 0);
        }
    } // ticstartInventory

    /**
     * Internal start API, called from
     * the public start API
     */
    public void startInventoryInternal (int objId, String ipcPath, long tabarr[])
    {

        TWGInvTicCollectorSession tmp;
        try
        {
            TWGRas.debug(16L, "TWGInvTicCollector: Creating new Tic internal inventory");

            // A session whose construction or SessionInit throws is completed with status 1. Only
            // the exception's toString is logged.
            tmp = new TWGInvTicCollectorSession (this, objId, ipcPath, tabarr);
            tmp.SessionInit();
        }
        catch(TWGInvTicCollectorException ticException) {
            TWGRas.error(16L, ticException.toString());
            inventoryComplete(objId, 1, System.currentTimeMillis());
        }

    }  // end startInventoryInternal
    
    /**
     * Stops collection of inventory data.
     *
     * @param objId The OID of the desktop for which collection is to be stopped.
     */
    @Override
	public void stopInventory (long objId) {
        // This only traces. Any session already running is not stopped here.
        TWGRas.debug(16L,
                "Stop Tic inventory collector - objId="+objId);
    	return;
    }
    
    /**
     * Shut down this collector.
     */
    @Override
	public void shutdown ()
    {
        // This only traces. No sessions or caches are released.
        TWGRas.debug(16L,
                "Shutdown Tic inventory collector");

	return;
    }

    /**
     * <p>Notify this collector.
     * On a changed operating system, a deleted managed object or a database error,
     * the persistent TIC caching for the managed object is reset.</p>
     *
     * @param moid The managed object the event refers to.
     * @param event A string denoting an event that the collector should be aware of.
     * @param eventDetails Optional additional details about the event.
     */
    @Override
	public void notifyCollector(final long moid, final String event, final Object eventDetails){
        // Calling equals on the literals means a null event matches nothing, with no
        // NullPointerException. Any other event leaves the cached state alone.
        if ( "CHANGED_OS".equals(event) ||
             "DELETED_MO".equals(event) ||
             "DATABASE_ERROR".equals(event) ) {
        	TWGInvTicCollectorSession.resetCachingFlag(moid);
        }
    }

} // end TWGInvTicCollector
