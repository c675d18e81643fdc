/*
 * Request-level progress and completion callbacks receive the whole request status. Provider
 * completion receives the config and an int status code, while update-level progress, completion
 * and exception callbacks receive the pair status together with the request status.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines the callback methods invoked when the status of a
 * relationship request changes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipStatusListener {

  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  void notifyRequestProgressChange(IUpdateRelationshipRequestStatus updPairStatusList);
  void notifyRequestComplete(IUpdateRelationshipRequestStatus updPairStatusList);

  void notifyProviderComplete(IRelationshipProviderConfig provider, int status);

  void notifyUpdateProgressChange(IUpdateRelationshipRequestStatus status, IUpdateRelationshipStatus updateStatus);
  void notifyUpdateComplete(IUpdateRelationshipRequestStatus status, IUpdateRelationshipStatus updateStatus);

  /**
   * No exception object is passed; the details are reached through the status arguments, for
   * example the request status's exception accessors.
   */
  void notifyException(IUpdateRelationshipRequestStatus status, IUpdateRelationshipStatus updateStatus);

}
