package com.ibm.usmi.services.discovery.integrator;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;

import java.util.List;

/**
 * Interface used to process discovery data.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public interface IDiscoveryIntegratorHandler {

  /**
   * Processes the specified discovered data.
   * <p>
   * @param discoveryCollection
   *          The collection filled with discovery data.
   * @param existingCollection
   *          The collection filled with existing data
   * @param attributes
   *          The discovery module attributes for the discovery request that produced the specified discovery data.
   * <p>
   * @throws DiscoveryIntegratorException
   *           if an error occurred while processing the data.
   */
  void processDiscoveredData(
    ResourceCollection discoveryCollection,
    ResourceCollection existingCollection,
    DiscoveryModuleAttributes attributes
    ) throws DiscoveryIntegratorException;
  
  /**
   * Post-processes the specified discovered data.
   * 
   * <p>
   * @param discoveryCollection
   *          The collection filled with discovery data.
   * @param existingCollection
   *          The collection filled with existing data
   * @param attributes
   *          The discovery module attributes for the discovery request that produced the specified discovery data.
   * <p>
   * @throws DiscoveryIntegratorException
   *           if an error occurred while processing the data.
   */
  void postProcessDiscoveredData(
    ResourceCollection discoveryCollection,
    ResourceCollection existingCollection,
    DiscoveryModuleAttributes attributes
  ) throws DiscoveryIntegratorException;
  
  /**
   * Sets priority of the receiver. This value is used to order the triggering of discovery handlers.
   * <p>
   * @param priority
   *          : the priority.
   */
  void setPriority(
    int priority
    );

  /**
   * Gets priority of the receiver. This value is used to order the triggering of discovery handlers.
   * <p>
   * @return priority
   */
  int getPriority();
  
  /**
   * Return the set of resource types that this handler supports processing.
   * <p>
   * @return
   * The list of supported resource types
   */
  List<String> getSupportedResourceTypes();
}
