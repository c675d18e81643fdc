/*
 * Describes one relationship provider: which updates and targets it handles, whether it filters
 * endpoints itself, and how to get a new provider object to run.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.extensions.IUpdateServicesProviderConfig;

import org.eclipse.core.runtime.CoreException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationshipProviderConfig  extends IUpdateServicesProviderConfig {

  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  boolean supportsUpdate(IManageableUpdate upd);

  boolean supportsTarget(IManageableComponent target);

  /**
   * Callers must handle CoreException, which this declares for when the provider object cannot be
   * created.
   */
  IRelationshipProvider getNewRelationshipProviderInstance() throws CoreException;
  
  boolean implementsEndpointFilter();

}
