package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Logger;

/**
 * Modified version of monitor chooser task to filter on performance summary context
 */
public class PerformanceSummaryMonitorChooserTask extends UsmiTask
{
    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n"
     + "(C) Copyright Sample Vendor 2000, 2010 All Rights Reserved.\n\n"
     + "US Government Users Restricted Rights - Use, duplication or\n"
     + "disclosure restricted by GSA ADP Schedule Contract with\n"
     + "Sample Vendor.\n\n\n";

    private static final String CLASSNAME = PerformanceSummaryMonitorChooserTask.class.getName();
    
    private static Logger logger = Logger.getLogger(CLASSNAME); 
    /**
     * This will just delegate to the USMI Task.
     * 
     * @param task the task to wrap.
     */
    public PerformanceSummaryMonitorChooserTask(ITask task)
    {
        // Wraps the given task and delegates everything except target validation. Only
        // MetricViewNode targets are accepted, and null is rejected.
        super(task);
    }

    /**
     * This will check to see if the target is a View.
     * 
     * @param target target node.
     * @return true if target is a View.
     */
    public boolean validateTarget(INavNode target) 
    {
        
        // A view node...
        if (target instanceof MetricViewNode) 
            return true;
        else
            return false;
    }
}
