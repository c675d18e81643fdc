package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;

/**
 * This interface is used to communicate with the various content updates providers. The main
 * acquisition service will detect the type required by the content update, and then use the type
 * to determine which acquisition provider to use and set the appropriate acquisition provider 
 * configuration. To be valid, each configuration element must map to only one implementation of
 * this interface.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IAcquisitionProvider {
  
  /**
   * Interface fields are implicitly public, static and final, so every implementer inherits this
   * constant. The single acquire method either returns a response or throws, so a provider that
   * fails with UpdateServiceException hands back no partial AcquisitionProviderResponse.
   */
  static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

  /**
   * Method called to make the provider download content update. The provider downloads the content 
   * updates by retrieving the content updates as specified in the inspector. 
   * <p>
   * Instances of this interface can throw a few different exceptions if failures occur, based on 
   * the scenaro.  The most common occurance is when a provider failure needs to be thrown, but 
   * other UpdateServiceException's can be thrown.  Since the exception occurs, no results should
   * be provided.
   * 
   * @param inspector contains the acquisition request details.
   * @param providerStatus contains the status for an acquisition request including general
   * status and specific update status.
   * @param providerConfig the provider specific configuration information.
   * @param destinationDirectory the local file system destination directory for the downloaded content. 
   * @throws UpdateServiceException if there is a problem.
   * @return the response of the provider for this acquisition.
   */
  public AcquisitionProviderResponse acquire(IAcquisitionRequestInspector inspector, IAcquisitionProviderStatus providerStatus,  AcquisitionProviderConfig providerConfig, File destinationDirectory)
      throws UpdateServiceException;
}
