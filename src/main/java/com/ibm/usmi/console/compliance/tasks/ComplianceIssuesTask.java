/*
 * Declares a compliance console page task that can target both systems and groups. Its title and
 * description are looked up by key in the compliance string bundle for the caller's locale, and
 * getTargetSpec builds the criteria for the resources it applies to. The task ID, page ID, menu
 * category, targeting value and sort weight are returned as fixed constants.
 */
package com.ibm.usmi.console.compliance.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public class ComplianceIssuesTask extends DefaultISCPageTask
{
    static final String copyright = "(C) Copyright Acme Ltd. 2007, 2011.";

    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    @Override
    public String getDescription(Locale loc)
    {
        return ComplianceStringFetcher.getString("CONTEXTMENU_ISSUES_DESCRIPTION", loc);
    }

    /**
     * Builds new criteria on each call with two filters: every System resource, and Group
     * resources that are not hidden and whose member type is one of eight system-like kinds, such
     * as Server or Switch.
     */
    public ResourceListCriteria getTargetSpec()
    {
        ResourceFilter filter;
        ResourceListCriteria systemCriteria = new ResourceListCriteria();
        filter = new ResourceFilter("System");
        systemCriteria.addResourceFilter(filter);
        filter = new ResourceFilter("Group");
        filter
                .setFilterString("Hidden='False' AND (MemberType== 'System' || MemberType== 'OperatingSystem' || MemberType== 'ComputerSystem' || MemberType== 'Server' || MemberType== 'SystemChassis' || MemberType== 'Switch' || MemberType== 'PassThroughModule' || MemberType== 'StorageSubsystem')");
        systemCriteria.addResourceFilter(filter);

        return systemCriteria;
    }

    public String getTaskID()
    {
        return "com.ibm.usmi.console.compliance.issues";
    }

    /**
     * The page ID ignores the activation context, so every launch opens the same navigation
     * element.
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.compliance.complianceIssues.navElem";
    }

    @Override
    public String getTitle(Locale loc)
    {
        return ComplianceStringFetcher.getString("CONTEXTMENU_ISSUES", loc);
    }

    public String getCategory()
    {
        return "SystemStatusAndHealthRootMenu";
    }

    /**
     * Reports that the task accepts more than one target at once.
     */
    public boolean isMultiTargeted()
    {
        return true;
    }

    // Targeted to generic groups and real systems
    public int isTargeted()
    {
        return 3;
    }

    /**
     * Set to 320, ten above the sibling compliance task's 310, which orders the two entries that
     * share this menu category.
     */
    public int getUISortWeight()
    {
        return 320;
    }

}
