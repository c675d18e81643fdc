/*
 * A console page task shown in the task map under SecurityRootMenu that opens a fixed page for one
 * or more OperatingSystem targets. The constructor adds an access filter to the online-endpoint
 * criteria and attaches the resulting query as a System filter on OperatingSystem criteria, which
 * getTargetSpec returns. The remaining methods return fixed IDs, localized title and description,
 * and a sort weight.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class RequestManagementAccess extends DefaultISCPageTask
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n";

	private static final String REQUEST_MANAGEMENT_ACCESS_TASK_ID =
		"com.ibm.usmi.console.tasks.RequestManagementAccess";

	private ResourceListCriteria m_criteria;

	/**
	 * The query built below reads (IsAccessSuppoorted==1 OR IsAccessSuppoorted==4) AND
	 * (AccessState=='Locked' OR AccessState=='PartiallyLocked') AND (IsDomainServer == 'true'),
	 * and it is appended to ALL_ONLINE_MEPS.
	 */
	public RequestManagementAccess()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("(");
		buffer.append("IsAccessSuppoorted").append("==").append(1).append(" OR ").append("IsAccessSuppoorted")
				.append("==").append(4).append(")");
		buffer.append(" AND (").append("AccessState").append("=='").append("Locked")
				.append("' OR ").append("AccessState").append("=='").append("PartiallyLocked")
				.append("')");
		buffer.append(" AND (").append("IsDomainServer").append(" == 'true')");
		ResourceListCriteria criteria = ManageableEndpointCriteria.addAdditionalFilterString(
				ManageableEndpointCriteria.ALL_ONLINE_MEPS, buffer.toString());

		// Only the query string of the combined criteria is kept; it becomes the filter on the
		// System resource type.
		ResourceFilter systemFilter = new ResourceFilter("System");

		systemFilter.setFilterString(criteria.getQueryString());

        // Targets are OperatingSystem resources, narrowed by the System filter added next.
        m_criteria = new ResourceListCriteria("OperatingSystem");

		m_criteria.addResourceFilter(systemFilter);
	}

	public boolean isMultiTargeted()
	{
		return true;
	}

	public ResourceListCriteria getTargetSpec()
	{
		return m_criteria;
	}

	public String getTitle(
					final Locale arg0)
	{
		String title =
				CommonTasksUIStringFetcher.getString("REQUEST_MANAGEMENT_ACCESS_TASK_TITLE", NavLocale.current()); //$NON-NLS-1$
		return title;
	}

	public String getDescription(
					final Locale arg0)
	{
		// The localized description has the product's short name inserted into it.
		return CommonTasksUIStringFetcher.getString(
							"REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION", NavLocale.current(), //$NON-NLS-1$
							ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", //$NON-NLS-1$
																		 NavLocale.current()));
	}

	public String getContextChooserDescription(
					final Locale arg0)
	{
		return null;
	}

	public String getTaskID()
	{
		return REQUEST_MANAGEMENT_ACCESS_TASK_ID;
	}

	public boolean isTaskMapEntry()
	{
		return true;
	}

	public String getCategory()
	{
		return "SecurityRootMenu";
	}

	/**
	 * Fixed position weight among the category's tasks in the UI.
	 */
	@Override
	public int getUISortWeight()
	{
		return 101;
	}

    /**
     * The same page UID is returned for every context.
     */
    @Override
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.rmat.requestElement"; //$NON-NLS-1$
    }
}
