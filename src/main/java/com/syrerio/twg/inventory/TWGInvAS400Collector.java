package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.log.TWGRas;

/**
 * Inventory collector for OS/400 systems. It acts only on objects of class TWGNativeManagedObject,
 * and any other class name returns without starting or completing anything.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGInvAS400Collector extends TWGInvCollector {

	/**
	 * Class names of the database tables filled by this collector.
	 * Update this list with any new database table classes.
	 */
	private static final String[] databaseTableClassNames =
		{	"com.syrerio.twg.inventory.TWGAS400HardwareTable",
			"com.syrerio.twg.inventory.TWGDiskTable",
			"com.syrerio.twg.inventory.TWGInstalledPackagesTable",
			"com.syrerio.twg.inventory.TWGInstalledPatchesTable",
			"com.syrerio.twg.inventory.TWGInstalledMemoryTable",
			"com.syrerio.twg.inventory.TWGIpAddressTable",
			"com.syrerio.twg.inventory.TWGOperatingSystemTable",
			"com.syrerio.twg.inventory.TWGPhysicalContainerGlobalTable",
			"com.syrerio.twg.inventory.TWGProcessorTable",
			"com.syrerio.twg.inventory.TWGRegionalTable",
			"com.syrerio.twg.inventory.TWGAS400ASPTable"
		};
	
	@Override
	public String[] getDatabaseTableClassNames(){
	  // Returns the static array itself, so any change a caller makes to it is seen by every later
	  // call.
	  return databaseTableClassNames;
	}			
    
	/**
	 * @see com.syrerio.twg.inventory.TWGInvCollector#getCollectorThreadName()
	 */
	@Override
	public String getCollectorThreadName() {
		return "OS/400 Inventory Collector";
	}

	/**
	 * Start the inventory operation on the given object id, with the
	 * given class name, address information, starting reason, and custom
	 * command (if any).
	 */
	@Override
	public void startInventory(
			long moid,
			String className,
			byte[] addrInfo,
			int reason,
			TWGInvCustomCollectionCommand cccmd) {
		
		TWGRas.debug(16L, "Start OS/400 Inventory moid=" + moid + " class=" + className);

		// Inventory on vanilla objects uses the native address entry
		if ( className.equals("com.syrerio.twg.engine.TWGNativeManagedObject") ) {
			// Get the native address entry to determine the IPC path
			TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();
			
			try {
				// The whole buffer, from offset 0 to its length, is parsed as one native address
				// entry.
				if ( addrInfo != null ) {
					tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
					String ipcPath = tmp.getIPCPath();
						
					TWGRas.debug(16L, "Start OS/400 Inventory" + " - objId=" + moid + " IPC addr=" + ipcPath );
					
					if ( ipcPath != null) {
						// The cast keeps only the low 32 bits of moid.
						startInventoryInternal((int)moid, ipcPath, cccmd);
					}
					else {
					  	TWGRas.error(16L, "OS/400 collector unable to get IPCpath info!");
						// Without an IPC path no session is created, and completion is reported
						// right away with code 3 and time 0.
						inventoryComplete(moid, 3, 0L );
					}
				}
				else {
					TWGRas.error(16L, "OS/400 collector was passed null addrInfo!");
					inventoryComplete(moid, 3, 0L );
				}
			}
			catch ( AddressEntryFormatException aefx ) {
			  TWGRas.error(16L, "OS/400 collector unable to do AddressEntryFormatException", aefx);
			  inventoryComplete(moid, 3, 0L );
			}
		}	
	}

	/**
	 * The session constructor does the collection work, and this method keeps no reference to the
	 * session. If construction fails, completion is reported with code 1 and the current time.
	 */
	public void startInventoryInternal( int objId, String ipcPath, TWGInvCustomCollectionCommand cccmd ) {
	  // Create the OS/400 inventory collector session object
	  try {
		new TWGInvAS400CollectorSession(this, objId, ipcPath, cccmd);
	  }
	  catch ( TWGInvAS400CollectorException as400Ex ) {
		TWGRas.error(16L, as400Ex.toString()); 
		inventoryComplete(objId, 1, System.currentTimeMillis());
	  }
  	}


	
	/**
	 * Stop the running inventory operation on the given object.
	 */
	@Override
	public void stopInventory(long objId) {
		// Only logs. No session is stopped here.
		TWGRas.debug(16L, "Stop OS/400 inventory collector" + " - objId=" + objId);
	}
	
	/**
	 * @see com.syrerio.twg.inventory.TWGInvCollector#shutdown()
	 */
    @Override
    public void shutdown() {
		TWGRas.debug(16L, "Shutdown OS/400 inventory collector");
    }

}
