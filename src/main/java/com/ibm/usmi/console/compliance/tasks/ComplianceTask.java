/*
 * Declares the second compliance console page task. It differs from the issues task only in its
 * task ID, page ID, string keys and sort weight, and in not overriding isMultiTargeted. Title and
 * description come from the compliance string bundle for the given locale, and the other getters
 * return fixed values.
 */
package com.ibm.usmi.console.compliance.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public class ComplianceTask extends DefaultISCPageTask
{
    static final String copyright = "(C) Copyright Acme Ltd. 2007, 2011.";

    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    @Override
    public String getDescription(Locale loc)
    {
        return ComplianceStringFetcher.getString("CONTEXTMENU_EDIT_DESCRIPTION", loc);
    }

    /**
     * Returns a fresh criteria object per call, so one caller's result is not shared with the
     * next. The Group filter string matches the issues task's, covering non-hidden groups of eight
     * system-like member types.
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
        return "com.ibm.usmi.console.compliance.checks";
    }

    /**
     * The context is ignored, and the returned ID names this task's own navigation element.
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.compliance.complianceTask.navElem";
    }

    @Override
    public String getTitle(Locale loc)
    {
        return ComplianceStringFetcher.getString("CONTEXTMENU_EDIT", loc);
    }

    public String getCategory()
    {
        return "SystemStatusAndHealthRootMenu";
    }

    // Targeted to generic groups and real systems
    public int isTargeted()
    {
        return 3;
    }

    /**
     * Set to 310, ten below the issues task's 320 within the shared category.
     */
    public int getUISortWeight()
    {
        return 310;
    }
}
