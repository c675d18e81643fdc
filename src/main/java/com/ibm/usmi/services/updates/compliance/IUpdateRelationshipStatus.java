/*
 * Status of one update on one endpoint, extending the generic update status with the
 * update/endpoint pair it refers to and a flag for completion with error.
 */
package com.ibm.usmi.services.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateStatus;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipStatus extends IUpdateStatus {
  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  IManageableComponent getEndpoint();

  IManageableUpdate getUpdate();

  boolean isCompleteWithError();
  
}
