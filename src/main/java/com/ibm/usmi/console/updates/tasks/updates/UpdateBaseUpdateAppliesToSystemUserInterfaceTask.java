/*
 * Abstract base for update tasks whose targets are updates that apply to a selected system,
 * together with groups whose members are software patches. getTargetSpec builds empty criteria and
 * adds two filters. The first is normally the applies-to-system filter from
 * UpdateResourceFilterUtility; when UpdateConsoleConstants.DEBUG is set, it is a plain
 * SoftwarePatch filter that admits every update. The second admits Group resources whose
 * MemberType is SoftwarePatch.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class UpdateBaseUpdateAppliesToSystemUserInterfaceTask
    extends UpdateBaseUserInterfaceTask {
	
	  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  /**
   * This provides the basis for obtaining a collection of updates that apply to a selected system,
   * together with update groups.
   */
	public
ResourceListCriteria getTargetSpec()
  {
	    ResourceListCriteria updateCriteria = new ResourceListCriteria();
	    ResourceFilter filter = null;
	    // Which filter is used depends on the DEBUG constant; either way, exactly one update
	    // filter is added.
	    if (!UpdateConsoleConstants.DEBUG) {
	      filter = UpdateResourceFilterUtility
	          .getUpdateAppliesToSystemFilter(false);
	    }
	    else {
	      filter = new ResourceFilter("SoftwarePatch");
	    }
	    updateCriteria.addResourceFilter(filter);
	    // also target update groups
	    filter = new ResourceFilter("Group");
	    filter.setFilterString("MemberType== 'SoftwarePatch'");
	    updateCriteria.addResourceFilter(filter);
	    return updateCriteria;
  }
}
