package com.ibm.usmi.console.inventory.noinv;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.services.group.IGroup;

/**
 * Navigation collection for a list of all the systems without inventory
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NoInventoryNavCollection extends UsmiGroupCollection {

  private static String GROUP_ID = "NO_INV_SYSTEMS";
  
  /**
   * Creates the collection backed by the no-inventory systems group.
   */
  public NoInventoryNavCollection() {
    // A static helper is needed because no instance member can be used before super() runs.
    super(getNoInventoryGroup());
  }
  
  private static IGroup getNoInventoryGroup(){
    // This lookup runs on every construction, and GROUP_ID must equal the ID the group is
    // registered under.
    return InventoryRuntimeFacade.GroupSvc.getByGroupID(GROUP_ID);
    
  }
}
