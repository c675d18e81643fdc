package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Implement this interface if you want to provide a list of inventory targets.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInventoryTargetsProvider extends IInventoryTargetProvider
{
   /**
    * Implement this method to capture all possible validated inventory targets associated with the input target.
    * 
    * @param target
    *           the target identified by UpdateInstallRequest.getUniqueId().
    * @return possible inventory targets. Each entry of the list will represent a different LPAR.
    */
   List<IManageableElement> getInventoryTargets(IManageableElement target);
}
