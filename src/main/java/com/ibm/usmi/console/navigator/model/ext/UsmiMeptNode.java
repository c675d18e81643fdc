package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

/**
 * USMI extension implementation of INavNode for manageable endpoint resources.
 */
public class UsmiMeptNode extends UsmiMcNode {

   public UsmiMeptNode(IManageableEndpoint mep) {
      super(mep);
   }

   public IManageableEndpoint getManageableEndpoint() {
      return (IManageableEndpoint) getManageableElement();
   }
}
