package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * This interface is used to process the results of an acquisition. Extensions can be used to
 * automate arrangement and storage of downloaded items.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IPostAcquisitionProvider {

  /**
   * Method called to handle the results of an acquisition. This method should not be changing the 
   * status of the acquisition or any downloaded packages.
   * 
   * @param inspector contains the acquisition request details.
   * @param results the result data from an acquisition.
   * @throws UpdateServiceException if there is a problem.
   */
  public void processResult(IAcquisitionRequestInspector inspector, AcquisitionProviderResult results)
      throws UpdateServiceException;
}
