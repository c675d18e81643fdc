package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface may optionally be implemented by content update acquisition providers to determine
 * if a requisite should be downloaded. If the method returns false, then the requisite is skipped
 * for download. If the method returns true, then the requisite will be downloaded.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IRequisiteUpdateFilter {
  
  /**
   * Interface fields are implicitly public, static and final, so every implementing provider
   * inherits this constant. The constant plays no part in the requisite decision made by
   * acceptRequisiteUpdate, which receives both version strings possibly null.
   */
  static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

  /**
   * Method called to determine if a requisite for an update is required for download. 
   * 
   * @param inspector contains the acquisition request details.
   * @param updateId the content update id.
   * @param updateName the content update name.
   * @param updateVersion the content update version or null if it does not exist.
   * @param requisiteId the requisite content update id.
   * @param requisiteName the requisite content update name.
   * @param requisiteVersion the requisite content update version or null if it does not exist.
   * @return true if the requisite should be downloaded, false to skip it.
   */
  public boolean acceptRequisiteUpdate(IAcquisitionRequestInspector inspector, String updateId, String updateName, String updateVersion, String requisiteId, String requisiteName, String requisiteVersion);
}
