package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Provides the APIs necessary to perform Discovery.
 */
public interface IExtendedDiscoveryService {

  /**
   * As an interface field this is implicitly public, static and final, and every implementing
   * class inherits it.
   */
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

  /**
   * The service name is the fully qualified name of this interface. Renaming or moving the
   * interface changes this value, so anything registered or looked up under it must change with
   * it. The second semicolon is an empty declaration and has no effect.
   */
  public static final String SERVICE_NAME = IExtendedDiscoveryService.class.getName();;

  /**
   * Returns the definition of each of the discovery modules.
   * <p>
   * @return
   *   the definitions of the discovery modules
   */
  ExtendedDiscoveryModuleDefinition[] getExtendedDiscoveryModules();

  /**
   * Returns the definitions of the discovery modules named by the specified arguments.
   * <p>
   * @param moduleNames
   *   : the names of the discovery modules
   * <p>
   * @return
   *   the definitions of the specified discovery modules
   */
  ExtendedDiscoveryModuleDefinition[] getExtendedDiscoveryModules(String[] moduleNames);

  /**
   * Returns the current configuration of the specified discovery modules.
   * <p>
   * @param moduleNames
   *   : the names of the discovery modules
   * <p>
   * @return
   *   the configuration of the specified discovery modules
   */
  ExtendedDiscoveryModuleConfiguration[] getExtendedDiscoveryModuleConfigurations(
    String[] moduleNames
  );

  /**
   * Starts discovery on the specified elements using the specified modules and listener.
   * <p>
   * @param elements
   *   The elements to discover.
   * @param moduleNames
   *   The discovery modules to use.
   * @param listener
   *   The status listener to use.
   * <p>
   * @return
   *   the asynchronous request id
   */
  String discover(
    IManageableElement[] elements,
    String[] moduleNames,
    IExtendedDiscoveryStatusListener listener
  );

  /**
   * Starts discovery on the specified elements using the resources included in the resource collection criteria using
   * the specified listener.
   * <p>
   * @param elements
   *   The elements to discover.
   * @param resourceCollectionCriteria
   *   The criteria that defines which resources need to be collected
   * @param listener
   *   The status listener to use.
   * <p>
   * @return
   *   the asynchronous request id
   */
  String discover(
    IManageableElement[] elements,
    ResourceCollectionCriteria resourceCollectionCriteria,
    IExtendedDiscoveryStatusListener listener
  );

  /**
   * Starts discovery on the specified elements using the specified module attributes and listener.
   * <p>
   * @param elements
   *   The elements to discover.
   * @param moduleAttributes
   *   The discovery modules and associated attributes to use.
   * @param listener
   *   The status listener to use.
   * <p>
   * @return
   *   the asynchronous request id
   */
  String discover(
    IManageableElement[] elements,
    ExtendedDiscoveryModuleAttributes[] moduleAttributes,
    IExtendedDiscoveryStatusListener listener
  );

  /**
   * Starts discovery on the specified elements using the resources included in the resource collection criteria and
   * specified module attributes and listener.
   * <p>
   * @param elements
   *   The elements to discover.
   * @param resourceCollectionCriteria
   *   The criteria that defines which resources need to be collected
   * @param moduleAttributes
   *   The discovery modules and associated attributes to use.
   * @param listener
   *   The status listener to use.
   * <p>
   * @return
   *   the asynchronous request id
   */
  String discover(
    IManageableElement[] elements,
    ResourceCollectionCriteria resourceCollectionCriteria,
    ExtendedDiscoveryModuleAttributes[] moduleAttributes,
    IExtendedDiscoveryStatusListener listener
  );

  /**
   * Cancels the specified asynchronous discovery request.
   * <p>
   * @param requestId
   *   the asynchronous request id
   */
  void cancel(
    String requestId
  );

  /**
   * Gets the collection status of the specified resource types on the specified element.
   * <p>
   * @param element
   *   The element to check for.
   * @param resourceTypes
   *   The resource types for which to acquire the date.
   */
  ResourceListStatus[] getLastCollectedDate(
    IManageableElement element,
    String[] resourceTypes
  );

  /**
   * Registers a global status listener. The listener will be notified of the status of every discovery request.
   * <p>
   * @param listener
   *   the status listener to register.
   */
  void registerGlobalListener(
    IExtendedDiscoveryStatusListener listener
  );
  
  /**
   * Removes the specified globally registered listener from the set of global listeners.
   * <p>
   * @param listener
   *   the status listener to remove
   */
  void deregisterGlobalListener(
    IExtendedDiscoveryStatusListener listener
  );
  
  /**
   * Gets the collection status for the resources on the specified element.
   * 
   * @param element
   *   The element to check for.
   */
  ResourceListStatus[] getLastCollectedDate(
    IManageableElement element
  );

  /**
   * Check whether the given list of {@link IManageableElement} has been collected.
   */
  List<IManageableElement> hasBeenCollected(List<IManageableElement> managedElements);

  /** How soon a discovery is wanted; this service runs each request as it comes. */
  enum PRIORITY { PMAX }

  /** Discovers with the named profiles; the priority is not used by this service. */
  default String discover(IManageableElement[] elements, String[] moduleNames,
                          IExtendedDiscoveryStatusListener listener, PRIORITY priority) {
    return discover(elements, moduleNames, listener);
  }
}
