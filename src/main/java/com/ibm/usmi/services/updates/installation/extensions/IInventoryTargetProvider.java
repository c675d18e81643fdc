package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Implement this interface if you want select a different inventory target that a remote Java cannon find. Usually a remote windows target can be found, but not a remote aix target.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInventoryTargetProvider
{
   /**
    * 
    * @param target
    *           The potential target for the update.
    * @return The manageable entity that is capable of resolving the inventory for the given target. This is usually the same as target, but it need not be if, for example, there was a proxy system
    *         that could answer for another. In general, when discovery is not possible across networks/vlans/virtual systems, then the inventory target would be an agent based node.
    */
   IManageableElement getInventoryTarget(IManageableElement target);
}
