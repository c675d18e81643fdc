/*
 * Defines the composite compliance status category, which supplies a fixed ID, a sort weight of
 * zero and a resource bundle loaded from the compliance MRI bundle name. getBundle chooses the
 * locale in this order: the supplied one, then the ThreadContextService locale, then the JVM
 * default.
 */
package com.ibm.usmi.services.compliance.category;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.status.DefaultCompositeStatusCategory;
import com.ibm.usmi.services.compliance.ComplianceConstants;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CompositeComplianceStatusCategory extends DefaultCompositeStatusCategory
{
	private static final long serialVersionUID = -599703930572953500L;
	static final String copyright="(C) Copyright IBM Corp. 2006, 2007.";
	
	/**
	 * The resource bundle for MRIs.
	 */
	public static final String BUNDLE ="com.ibm.usmi.services.compliance.mri.ComplianceServiceResources";
	
	/**
	 * The default sort weight for this category.
	 *
	 */
	public static final int SORT_WEIGHT = 0;
	
	/**
	 * Default constructor.
	 *
	 */
	public CompositeComplianceStatusCategory()
	{
	}
	
	@Override
	public String getCategoryID()
	{
		// This composite ID differs from the per-status ID that ComplianceStatusCategory returns.
		return ComplianceConstants.COMPOSITE_COMPLIANCE_STATUS_CATEGORY_ID;
	}
	
	@Override
	public ResourceBundle getBundle(Locale loc)
	{
		// A null locale falls back first to the locale held by ThreadContextService, and only if
		// that is also null to Locale.getDefault().
		if(loc == null)
		{
			if(ThreadContextService.getLocale() != null)
			{
				return ResourceBundle.getBundle(CompositeComplianceStatusCategory.BUNDLE, ThreadContextService.getLocale());
			}
			else
			{
				return ResourceBundle.getBundle(CompositeComplianceStatusCategory.BUNDLE, Locale.getDefault());
			}
		}
		else
		{
			// ResourceBundle.getBundle throws MissingResourceException if no bundle with this base
			// name is found for the locale or its fallbacks.
			return ResourceBundle.getBundle(CompositeComplianceStatusCategory.BUNDLE, loc);
		}
	}

	@Override
	public int getSortWeight()
	{
		return SORT_WEIGHT;
	}
}
