/*
 * Callback that TWGInventoryUpdate.notifyListeners calls with the updated object ids and the table
 * names passed to it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public interface TWGInventoryUpdateListener
{

	public void inventoryUpdated(IntValueSet obj_ids, String[] tables);
}
