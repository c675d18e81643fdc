/*
 * Supplies shared defaults for the update console page tasks, which extend DefaultISCPageTask. It
 * fixes the targeting value, the single-target flag, a null context chooser description and the
 * category string, and subclasses inherit these unless they override them.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public abstract class UpdateBaseUserInterfaceTask extends DefaultISCPageTask
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
        
    public int isTargeted()
    {
        // Each task class alongside this one that extends it overrides this value with 2.
        return 3;
    }

    public boolean isMultiTargeted()
    {
        return false;
    }
    
    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    public String getCategory() {
        // UpdateRestartApplianceUserInterfaceTask returns the same literal but does not inherit it
        // from here, so the two must be kept in step by hand.
        return "ReleaseManagementPermission";
    }
}
