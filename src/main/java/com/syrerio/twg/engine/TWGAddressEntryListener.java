/*
 * Managed-object state listener with one extra callback, which receives the raw address-entry
 * bytes of a managed object whenever that entry changes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface TWGAddressEntryListener extends TWGManagedObjectStateListener
{

/**
 * Reports changes to the address entry for a managed object.
 */

public void managedObjectAddressEntryChange(TWGManagedObject mo, byte[] addr);

}
