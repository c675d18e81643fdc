package com.ibm.usmi.services.discovery.integrator;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;

/**
 * Provides processing of discovery data into the indexer.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")

public interface IDiscoveryIntegratorService
{

  /**
   * Loads the specified discovery data into the indexer, routed by the modName parameter.
   * <p>
   * @param modName
   *          The discovery module name.
   * @param data
   *          The discovery data to process.
   * <p>
   * @throws DiscoveryIntegratorException
   *           if an error occured while processing the specified data.
   */
  void integrateData(
    String modName,
    String data
    )
                      throws DiscoveryIntegratorException;


  /**
   * Loads the specified discovery data into the indexer, routed by the attributes parameter.
   * <p>
   * @param attrs
   *          The discovery module attributes.
   * @param data
   *          The discovery data to process.
   * <p>
   * @throws DiscoveryIntegratorException
   *           if an error occurred while processing the data.
   */
  void integrateData(
    DiscoveryModuleAttributes attrs,
    ResourceCollection data
    )
                      throws DiscoveryIntegratorException;
}
