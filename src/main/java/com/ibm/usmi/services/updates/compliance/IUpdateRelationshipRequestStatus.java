package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;

import java.util.Iterator;
import java.util.List;

/**
 * Status of a whole relationship request: one IUpdateRelationshipStatus per update and endpoint
 * pair, plus a status code and exceptions per provider. The provider queries below take the
 * RelationshipProviderConfig class, while the status-list queries take the
 * IRelationshipProviderConfig interface, so callers need the concrete config for the former.
 * getExceptions returns an Iterator, so the exceptions can be walked only once per call. The
 * listener poll rate is given in milliseconds.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipRequestStatus
  extends IRequestStatus {

  /**
   * Interface fields are implicitly public, static and final, so this constant is visible on every
   * implementing class.
   */
  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  // Returns the status of the specified <update,endpoint> pair
  IUpdateRelationshipStatus getPairStatus(IManageableUpdate updateObject, IManageableComponent endpointObject);
  
  // Returns the current <update,endpoint> pair being processed for this status
  IUpdateRelationshipStatus getCurrentPairStatus();

  // Registers the TaskContext associated with this status.
  void registerTaskContext(IActivationContext ctx);
  // Registers the CLIContext associated with this status.
  void registerCliContext(CLIContext ctx);

  // Registers a listener that will be notified of status changes.
  void registerStatusListener(IUpdateRelationshipStatusListener listener, int pollRateMS);

  // Returns the list of IUpdateStatus for the supplied list of status values.
  List<IUpdateRelationshipStatus> getUpdateStatusList(List<Integer> valueList);

  // Returns the list of IUpdateStatus for the supplied config for the supplied update status values.
  List<IUpdateRelationshipStatus> getUpdateStatusList(IRelationshipProviderConfig config, List<Integer> values);

  // Returns the update IDs associated with the supplied list of IUpdateRelationshipStatus instances
  List<String> getUpdateIDs(List<IUpdateRelationshipStatus> updStatusList);

  // Returns the list of all IUpdateStatus.
  List<IUpdateRelationshipStatus> getUpdateStatusAll();

  // Returns the list of all IUpdateStatus for the specified config.
  List<IUpdateRelationshipStatus> getUpdateStatusAll(IRelationshipProviderConfig config);

  // Returns the exception for the specified config, if any.
  UpdateServiceException getException(RelationshipProviderConfig provider);

  // Returns the first exception for the status, if any.
  UpdateServiceException getFirstException();

  // Returns the last exception for the status, if any.
  UpdateServiceException getLastException();

  // Returns the list of exceptions for the status, if any.
  Iterator<UpdateServiceException> getExceptions();

  // Returns the status for the supplied config.
  int getStatus(RelationshipProviderConfig provider);

  // Returns the list of providers having one of the supplied status values.
  List<RelationshipProviderConfig> getProvidersByStatus(List<Integer> status);

  // Returns true if the specified provider is complete, else false.
  boolean isProviderComplete(RelationshipProviderConfig provider);

  // Returns true if the specified provider completed without error, else false.
  boolean isProviderCompleteWithSuccess(RelationshipProviderConfig provider);

  // Returns true if the specified provider completed with error, else false.
  boolean isProviderCompleteWithFailure(RelationshipProviderConfig provider);

}
