package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Maps to entries valid for the following tags:
 * <ol>
 * 	<li>wizardSubstepPage</li>
 * </ol>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IWizardSubstepPage extends IWizardPage{
	
	/**
	 * 	Returns true if this is the last substep.
	 * @return true if this is the last substep. Otherwise false
	 */
	public boolean isLastSubstep();

}
