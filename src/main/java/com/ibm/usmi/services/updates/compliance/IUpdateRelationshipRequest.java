/*
 * Request a client fills in to compute relationships between updates and endpoints. It takes the
 * updates, endpoints and both contexts, optional per-provider custom options and a draw flag,
 * exposes a status object for following progress, and can be cancelled.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.Serializable;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipRequest extends IRequest {

  void drawRelationships(boolean willDraw) throws UpdateServiceException;

  /**
   * Options are tied to a single provider config and must be Serializable; the failure to store
   * them is reported as UpdateServiceException.
   */
  void setCustomOptions(IRelationshipProviderConfig config, Serializable custom) throws UpdateServiceException;

  IUpdateRelationshipRequestStatus getRequestStatus();

  void loadUpdatesAndEndpoints(List<IManageableUpdate> updates, List<IManageableComponent> endpoints, IActivationContext activationContext, CLIContext cliContext) throws UpdateServiceException;

  void cancel();
  
}
