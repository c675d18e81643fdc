package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * This class returns the label for the subagent distribution extension.
 * 
 */
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Inc. 2007, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Inc.


""")
public class SubagentDistributionLabelProvider implements ILabelProvider {

	/**
	 * The method returns the label for the subagent distribution extension as a
	 * String.
	 * 
	 * @see ILabelProvider#getLabel(Locale)
	 */
	@Override
	public String getLabel(Locale locale) {
		// The bundle name must match the SubagentDistributionResources class, because that class's
		// loader is used to find it. The key is passed both as the lookup key and as the final
		// argument.
		String label = UpdateStringFetcher.getString(SubagentDistributionResources.class.getClassLoader(),
				"SUBAGENT_DISTRIBUTION_EXTENSION_LABEL", "com.ibm.usmi.services.updates.distribution.subagent.mri" //$NON-NLS-1$ 
						+ ".SubagentDistributionResources", locale, "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL"); //$NON-NLS-1$
		return label;
	}

}
