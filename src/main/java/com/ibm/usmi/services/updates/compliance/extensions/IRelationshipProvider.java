package com.ibm.usmi.services.updates.compliance.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * Extension point for a custom provider of relationship verification.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationshipProvider {

  /**
   * Interface fields are implicitly public, static and final, so every provider inherits this
   * constant. checkRelationships returns nothing, so a provider reports results through its
   * requestStatus argument or by throwing.
   */
  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * 
   * @param request Relationship Request object supplied by the Service
   * @param requestStatus Request Status where the calling provider adds individual validation status
   * @param config Provider config data describing what's supported
   * @throws UpdateServiceException if the relationships cannot be checked
   */
  void checkRelationships(IUpdateRelationshipRequestInspector request, IRelationshipProviderStatus requestStatus, RelationshipProviderConfig config) throws UpdateServiceException;

}
