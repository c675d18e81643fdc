/*
 * Write side used by a relationship provider while it runs: it records provider-level state and
 * failures, per update/endpoint status and progress, and publishes messages either from a resource
 * bundle or as literal text.
 */
package com.ibm.usmi.services.updates.compliance.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus;
import com.ibm.usmi.services.updates.extensions.IDisplayNameProvider;

/** Lets relationship providers report provider and update statuses. */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationshipProviderStatus extends IDisplayNameProvider {

  void setProviderStatusValue(RelationshipProviderConfig rpc, int providerStatus);

  void setProviderFailure(RelationshipProviderConfig rpc, int errorCode, UpdateServiceException problem);

  void setUpdateStatus(IManageableUpdate update, IManageableComponent endpoint, int status, UpdateServiceException error);

  /**
   * Unlike setUpdateStatus, this returns the resulting pair status object, so the caller can
   * inspect it right after the change.
   */
  IUpdateRelationshipStatus changeUpdateStatus(IManageableUpdate update, IManageableComponent endpoint, int status, UpdateServiceException error);

  void setUpdateProgress(IManageableUpdate update, IManageableComponent endpoint, long progress);

  /**
   * The bundle is named and loaded through the supplied class loader rather than a fixed one, with
   * msgtokens passed for the message; the text overload below takes ready-made text instead.
   */
  void publishMessage(ClassLoader messageBundleLoader, String messageBundleName, String messageKey, String[] msgtokens,
  	int level, int category);
  void publishMessage(String text, int level, int category);

}
