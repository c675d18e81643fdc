package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener interface for receiving membership changed notifications on a group.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupMembershipListener
{
  /**
   * Called when there is member added to a group.
   * 
   * @param event An event describing the change and the resource that changed.
   * 
   * {@.safe}
   */
  public void memberAdded( GroupEvent event );

  /**
   * Called when there is member removed from a group.
   * 
   * @param event An event describing the change and the resource that changed.
   * 
   * {@.safe}
   */
  public void memberRemoved( GroupEvent event );
}
