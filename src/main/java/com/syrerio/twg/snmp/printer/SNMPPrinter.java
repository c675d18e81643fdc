package com.syrerio.twg.snmp.printer;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPDevice;

/**
 * Printer specialization of the SNMP device; its only addition to persisted data is a
 * class-version record.
 */
public class SNMPPrinter extends TWGSNMPDevice
{
  private static final String CLASSNAME     = "com.syrerio.twg.snmp.printer.SNMPPrinter";              //$NON-NLS-1$
  private static final int    CLASS_VERSION = 1;




/**
 * Creates an SNMPPrinter object that has the indicated address
 * @param address The IP address of this SNMP printer
 *
 * @see #SNMPPrinter()
 */
public SNMPPrinter(String address, String modelName, int busID)
{
	super(address, modelName, busID);
}


/**
 * Creates an empty SNMPPrinter object.
 */
public SNMPPrinter()
{
}


protected void copyTo(TWGManagedObject other)
{
  super.copyTo(other);
  if (other instanceof SNMPPrinter)
  {
  }
}




/**
 * get a unique printer ID for us
 */
protected static int GetPrinterID(String address)
{
   return GetSNMPDeviceID(address);
}


public static SNMPPrinter GetPrinterFromID(long id)
{
   // The cast throws ClassCastException if the ID belongs to a device that is not an SNMPPrinter;
   // a null lookup result is returned as null.
   return (SNMPPrinter) GetDeviceFromID(id);
}



/**
 * Overrides the saveData() method in the superclass to add additional data
 * to be persisted for the managed object. This method adds
 * the CLASS_VERSION of this ManagedObject to the saved data.
 *
 * @param pods A persistent object dictionary into which the data to be
 * saved will be placed.
 *
 * @exception TWGPersistentObjectSaveException this exception will be
 * thrown when an error is encountered when saving the data.
 */
protected void saveData(TWGPersistentObjectDictionary pods) throws TWGPersistentObjectSaveException
{
  super.saveData(pods);
  TWGByteArrayOutputStream our_bytes = new TWGByteArrayOutputStream();
  our_bytes.writeInt(CLASS_VERSION);
  // The version goes under this class's own name so it sits beside the superclass entries in the
  // same dictionary; restoreData reads it back by the same key.
  pods.put(CLASSNAME, our_bytes.toByteArray());
}



/**
 * Reads back the persistent data from the POD and stores it in
 * the current managed object. This method first calls the
 * superclass's restoreData () method, followed by reading out its
 * data.
 * @param	pods		the POD representing it of this object
 * @param	genID		true when object references are being resolved;
 *                      the class version is only checked when false
 */
@Override
protected void restoreData (TWGPersistentObjectDictionary pods, boolean genID) throws TWGPersistentObjectRestoreException
{
   super.restoreData(pods, genID);

   // The version record is checked only on the pass where genID is false; the genID pass just
   // traces the restored ID and address.
   if (!genID)
   {
	 TWGByteArrayInputStream our_bytes = new TWGByteArrayInputStream(pods.get(CLASSNAME));
	 int version = our_bytes.readInt();
	 // Any stored version other than CLASS_VERSION aborts the restore, so raising CLASS_VERSION
	 // makes data saved with the old value fail here.
	 if (version != CLASS_VERSION)
	 {
		TWGRas.entryExit(4096L, "SNMP Printer Restore failed - Invalid SNMPPrinter Class Version"); //$NON-NLS-1$
		throw new TWGPersistentObjectRestoreException();
	 }
   }
   else {
	  TWGRas.entryExit(4096L, "SNMP Printer Restored: " + GetDeviceID() + " Address: " + GetAddress()); //$NON-NLS-1$ //$NON-NLS-2$
   }
}



}
