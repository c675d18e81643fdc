/*
 * Abstract base for update tasks that target selectable updates. getTargetSpec hands the whole
 * criteria to UpdateResourceFilterUtility, so subclasses such as SelectUpdatesUserInterfaceTask
 * get that target set unless they override it.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class UpdateBaseUpdateUserInterfaceTask
    extends UpdateBaseUserInterfaceTask
{

  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * This provides the basis for obtaining a collection of selectable updates.
   */
  public ResourceListCriteria getTargetSpec()
  {
    return UpdateResourceFilterUtility.getSelectableUpdatesCriteria();
  }

}
