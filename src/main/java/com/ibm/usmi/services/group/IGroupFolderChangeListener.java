package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

/**
 * Changes arrive in batches: each call carries a map keyed by resource ID, and each ID maps to a
 * list, so one call can report a resource against more than one folder.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupFolderChangeListener
{
  /**
   * Called when a resource is moved from the root-view into a folder or
   * moved between folders.
   * 
   * @param fromIdsToFolders - A Map of Long resource IDs to their new
   *                           GroupFolderInfo objects.
   */
  public void resourcesFoldered( Map<Long, List<GroupFolderInfo>> fromIdsToFolders );

  /**
   * Called when a resource is moved from a folder into the root view.
   * 
   * @param fromIdsToFolders - A Map of Long resource IDs to their old
   *                           GroupFolderInfo objects.
   */
  public void resourcesUnfoldered( Map<Long, List<GroupFolderInfo>> fromIdsToFolders );

  /**
   * Called when a resource has had its subView displayed or hidden.
   * 
   * @param fromIdsToFolders - A Map of Long resource IDs to their folder
   *                           objects whose number of elements changed(due to
   *                           subView display changes)
   */
  public void folderSizesChanged( Map<Long, List<GroupFolderInfo>> fromIdsToFolders );
}
