package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.sysmgmt.utils.IPrescription;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * A prescription whose task runs on the given targets.
 */
public interface ITargetedPrescription extends IPrescription
{
	public List<IManageableElement> getTargets();
}
