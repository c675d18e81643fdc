/*
 * Keeps one static listener list and passes each inventory update, a set of object ids plus table
 * names, to every registered listener. Registration and removal change the shared list, and
 * notifyListeners calls the listeners in list order.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGInventoryUpdate
{

	public static void RegisterListener(TWGInventoryUpdateListener listener)
	{
		listeners.addElement(listener);
	}

	public static void UnregisterListener(TWGInventoryUpdateListener listener)
	{
		listeners.removeElement(listener);
	}

	public static void notifyListeners(IntValueSet obj_ids, String[] tables)
	{
		// The list is copied at once, so listeners added or removed during the loop do not change this call.
		Object[] snapshot = listeners.toArray();
		for (int i = 0; i < snapshot.length; ++i)
		{
			TWGInventoryUpdateListener listen = (TWGInventoryUpdateListener) snapshot[i];
			try
			{
				// Null entries are skipped.
				if (listen != null)
				{
					listen.inventoryUpdated(obj_ids, tables);
				}
			}
			catch (ArrayIndexOutOfBoundsException aioob)
			{
				// Only this exception type is caught and logged; any other exception thrown by a
				// listener leaves this method and the remaining listeners are not called.
				TWGRas.error(4L, "TWGInventoryUpdate.notifyListeners", aioob);
			}
		}
	}

	/**
	 * Shared by all callers; list order is call order.
	 */
	private static Vect listeners = new Vect();	
}
