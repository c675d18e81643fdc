package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.Vect;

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
		// The size is read once, so listeners added during the loop are not called this time.
		int size = listeners.size();
		try
		{
			for (int i = 0; i < size; ++i)
			{
				TWGInventoryUpdateListener listen = (TWGInventoryUpdateListener) listeners.elementAt(i);
				if (listen != null)
				{
					listen.inventoryUpdated(obj_ids, tables);
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException aioob)
		{
			//the listener list may shrink while this method is iterating through the elements
		}
	}

	private static Vect listeners = new Vect();	
}
