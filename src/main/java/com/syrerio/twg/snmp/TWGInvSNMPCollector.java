/*
 * Collects SNMP inventory for managed targets. startInventory creates a TWGMIB2Inv for the target
 * with this collector as its observer, records it in OnDuty and starts loading. When a TWGMIB2Inv
 * notifies, update removes it from OnDuty and detaches this observer. If creating or loading
 * throws TWGSNMPException, the error is logged and the target is reported complete at once with
 * status 1.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.inventory.TWGInvCollector;
import com.syrerio.twg.inventory.TWGInvCustomCollectionCommand;
import com.syrerio.twg.log.TWGRas;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class TWGInvSNMPCollector extends TWGInvCollector implements Observer {


	@Override
	public String[] getDatabaseTableClassNames() {
		return databaseTableClassNames;
	}

	@Override
	public String getCollectorThreadName() {
		return "SNMPInventory";
	}

	@Override
	public void startInventory(long targetObjectId, String className,
			byte[] addressInfo, int inventoryReason,
			TWGInvCustomCollectionCommand customCommand) 
	{
		try
		{
			// mib2Inv holds only the latest target; its stop() stops the worker all of them share.
			mib2Inv = new TWGMIB2Inv( targetObjectId, customCommand, this);
			OnDuty.addElement( mib2Inv );
			mib2Inv.Load();
		}
		catch (TWGSNMPException e)
		{
			TWGRas.error(4096L, "Start Inventory Request Failed", e);
			// Completion is reported here because no TWGMIB2Inv is left running to report it
			// later.
			inventoryComplete(targetObjectId, 1, System.currentTimeMillis());
		}
	}
	

	@Override
	public void stopInventory(long targetObjectId) {
	}

	public void shutdown() 
	{
		// Does nothing if no inventory has been started yet.
		if (mib2Inv != null)
			mib2Inv.stop();
	}

    private final static String[] databaseTableClassNames =
    {
        "com.syrerio.twg.inventory.TWGInstalledMemoryTable" ,
        "com.syrerio.twg.inventory.TWGInstalledPackagesTable" ,     
        "com.syrerio.twg.inventory.TWGIpAddressTable" ,
        "com.syrerio.twg.inventory.TWGIpxAddressTable" ,
        "com.syrerio.twg.inventory.TWGKeyboardTable" ,
        "com.syrerio.twg.inventory.TWGNetworkAdapterTable" ,
        "com.syrerio.twg.inventory.TWGOperatingSystemTable" ,
        "com.syrerio.twg.inventory.TWGParallelPortTable" ,
        "com.syrerio.twg.inventory.TWGPrinterTable" ,
        "com.syrerio.twg.inventory.TWGProcessorTable" ,
        "com.syrerio.twg.inventory.TWGSerialPortTable" ,
        "com.syrerio.twg.inventory.TWGSnmpMib2Table" ,
        "com.syrerio.twg.inventory.TWGSnmpTrapDestinationTable" ,
        "com.syrerio.twg.inventory.TWGSnmpUsersTable" ,
        "com.syrerio.twg.inventory.TWGUnixSystemParamsTable"
    };

	
	/**
	 * Starts with room for 10 entries and grows by 10; it holds each TWGMIB2Inv from
	 * startInventory until that object notifies update.
	 */
	private Vector OnDuty;
	
	public TWGInvSNMPCollector()
	{
		OnDuty = new Vector(10,10);
	}

	public void update(Observable arg0, Object arg1) 
	{
		OnDuty.removeElement( arg0 );
		((TWGMIB2Inv)arg0).deleteObserver( this );
	}
	private TWGMIB2Inv mib2Inv;
}
