/*
 * Entry point for relationship checks: it creates requests, processes them through
 * syncRelationships, and lists the available relationship provider configs, either all of them or
 * only those that work with a given set of updates.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipService {

  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  IUpdateRelationshipRequest createNewUpdateRelationshipRequest();

  // Processes the relationships of the supplied request.
  void syncRelationships(IUpdateRelationshipRequest request) throws UpdateServiceException;

  /**
   * Unfiltered form; the overload below narrows the list by the updates given.
   */
  List<IRelationshipProviderConfig> getRelationshipProviders();

  // Retrieve relationship providers that work with the input updates.
  List<IRelationshipProviderConfig> getRelationshipProviders(List<IManageableUpdate> updates);
  
}
