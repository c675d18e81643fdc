package com.ibm.usmi.console.compliance.impl;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;

/**
 * Implementation of DefaultISCPageTask that prompts the user to select a single
 * system or a systems group if using IBM Systems Director.
 *
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")

public class SystemSelectionTask extends DefaultISCPageTask {
    static final String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

    /**
     * Task ID for the System Selection Task
     */
    public final static String TASK_ID = "com.ibm.usmi.console.compliance.impl.systemSelectionTask";

    /**
     * Default constructor.
     */
    public SystemSelectionTask() {
        super();
    }

    /**
     * Fixed value passed back to DefaultISCPageTask, unchanged for this task.
     */
    public int isTargeted() {
        return 3;
    }

    /**
     * Only one target at a time: a single system or a single group, never several.
     */
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * No text is supplied for any locale; null is returned for every locale here, as in
     * getDescription and getTitle.
     */
    public String getContextChooserDescription(Locale pLocale) {
        return null;
    }
 
    @Override
    public String getDescription(Locale pLocale) {
        return null;
    }    
    
    public ResourceListCriteria getTargetSpec() {

        ResourceListCriteria systemCriteria = new ResourceListCriteria();

        // The target page has the option either to have a single main system selected, or a group of systems selected. 
        // Define a resourceListCriteria containing both types of targets.

        ResourceFilter filter= new ResourceFilter("System");	
        // This filter has no filter string, so every resource of type System qualifies.
        systemCriteria.addResourceFilter(filter);
                
        // The filter string below applies only to this Group filter. It keeps groups that are not
        // hidden and whose member type is one of the listed system-like kinds.
        filter= new ResourceFilter("Group");
        // Only visible groups whose members are systems or system-like resources
        filter.setFilterString("Hidden='False' AND (MemberType== 'System' || MemberType== 'OperatingSystem' || MemberType== 'ComputerSystem' || MemberType== 'Server' || MemberType== 'SystemChassis' || MemberType== 'Switch' || MemberType== 'PassThroughModule' || MemberType== 'StorageSubsystem')");
        systemCriteria.addResourceFilter(filter);

        return systemCriteria;
    }

    /**
     * Return the title of this task.
     *
     */
    @Override
    public String getTitle(Locale pLocale) {
        return null;
    }

    public String getTaskID() {
        return TASK_ID;
    }
}
