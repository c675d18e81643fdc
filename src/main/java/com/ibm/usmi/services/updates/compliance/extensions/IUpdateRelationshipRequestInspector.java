/*
 * Read-only view of a relationship request handed to providers: for a given provider config it
 * returns the endpoints, updates and custom options assigned to that config, plus whether
 * relationships are to be drawn.
 */
package com.ibm.usmi.services.updates.compliance.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUpdateRelationshipRequestInspector extends IRequestInspector {

  /**
   * Because the lists are looked up per config, two providers in one request can receive different
   * endpoints and updates.
   */
  List<IManageableComponent> getEndpoints(IRelationshipProviderConfig rpc);

  List<IManageableUpdate> getUpdates(IRelationshipProviderConfig rpc);

  boolean shouldDrawRelationships();

  Object getCustomOptions(IRelationshipProviderConfig rpc);

}
