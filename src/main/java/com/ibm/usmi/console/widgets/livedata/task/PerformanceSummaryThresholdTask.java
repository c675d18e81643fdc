/*
 * Wraps a non-ME task and, after the wrapped task runs, can also set the GroupSubType of a group.
 * This happens only for the data-viewer launch or the add-gauge-to-dashboard task, and the group
 * is the one named by the ChartDataId data parameter. The ad hoc constructor also stores a metric
 * id and a label. getLabel uses them in this order: the explicit label, then the metric's
 * DisplayName from the live data service, then the wrapped task's label.
 */
package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Performance Thresholding Task object.
 *
 * When run as the launch data viewer or add gauge to dashboard task, it sets
 * the sub type of the group named by the chart data id.
 * 
 *
 */

public class PerformanceSummaryThresholdTask extends UsmiNonMETask
{

    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n";
    private static final String CLASSNAME = PerformanceSummaryThresholdTask.class.getName(); 
    private static Logger logger = Logger.getLogger(CLASSNAME);

    // add gauge to dashboard task id:
    private static final String ADD_GAUGE_TO_DASHBOARD_TASK_ID = "USMI_ADD_GAUGE_TO_DASHBOARD";
    
    /**
     * This is set only by the ad hoc constructor; with the three-argument constructor it stays
     * null.
     */
    String m_metric = null;
    String m_label = null;
    
    /**
     * Constructor
     */
    public PerformanceSummaryThresholdTask (ITask task, int isTargeted, boolean isMultiTargeted)
    {
        super (task, isTargeted, isMultiTargeted);
    }
    
    /**
     * Constructor for ad hoc tasks
     */
    public PerformanceSummaryThresholdTask (ITask task, int isTargeted, boolean isMultiTargeted, String metric, String label)
    {
        super (task, isTargeted, isMultiTargeted);
        m_metric = metric;
        m_label = label;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask#run(java.util.Map)
     */
    public void run (Map arg0) throws NavException
    {
        final String METHODNAME = "run";
        // The wrapped task runs first, so the group is changed only if super.run returns without
        // throwing.
        super.run (arg0);
        /* Change a group's sub type */
        String id = getTask().getTaskID();
        // Any other task id returns right after the wrapped task runs, with no group update.
        if (id.equals(LaunchDataViewerTask.ID) || id.equals(ADD_GAUGE_TO_DASHBOARD_TASK_ID))
		{
	        List<Property> props = getDataParameters();
	        
	        String targetId = null;
	        // The first ChartDataId property wins, and later duplicates are ignored.
	        for (Property prop : props)
	        {
	            if (prop.getName().equals("ChartDataId"))
	            {
	                targetId = (String) prop.getValueObject();
	                break;
	            }
	        }
	
	        if (targetId != null)
	        {
	           
	            // The group's object id is the part before the first ';'. For example, "1234;cpu"
	            // gives "1234". The value must contain ';' and a numeric prefix for the substring
	            // call and parseLong to succeed.
	            targetId = targetId.substring(0, targetId.indexOf(';'));
	            // get the group and change the type
	            USMSManageableElementService meService = USMSManageableElementService.getInstance(); 
	            ArrayList<Long> mepOIDList = new ArrayList<Long>();
	            mepOIDList.add( new Long(Long.parseLong(targetId)));
	            // Only the first returned element is used, and only when it is an IGroup.
	            List<IManageableElement> meList = meService.getByID(mepOIDList);
	            if (meList.size() >0 && meList.get(0) instanceof IGroup)
	            {
			IManageableElement group = meList.get(0);
	                // The current sub type is read in the English locale before any change, for
	                // the data-viewer check below.
	                Property sType = group.getProperty("GroupSubType", Locale.ENGLISH);
	                String subType = sType.getValue();
	            	
	                try{    
		                // DASHBOARD is the default, which the gauge task keeps.
		                Property p = new Property ("GroupSubType","DASHBOARD");
		                if( id.equals(LaunchDataViewerTask.ID))
		                {
		                	// GRAPH group by default, do not reset the group type if one is already set
		                	p = new Property ("GroupSubType","GRAPH");
		                	// The data viewer keeps any existing sub type longer than four
		                	// characters. For example, "DASHBOARD" (9) or "GRAPH" (5) returns here
		                	// unchanged, while null or a shorter value is replaced with GRAPH.
		                	if(subType != null && subType.length() > 4)
		                	{
		                		return;
		                	}
		                }
		                group.setProperty(p);
	                } catch (ResourceCollectionException e){
		                // A failed update is only logged, so run still completes normally.
		                logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
		            }
	            }
	        }
	    
		}
    } 
    
    /*
     * Overwrite to provide the capability to set the label for an ad hoc task. 
     */
    public String getLabel()
    {
        // An explicit ad hoc label takes priority over any metric lookup.
        if (m_label != null) {
            return m_label;
        }
        
        ILiveDataService service = USMSLiveDataService.getInstance();
        ResourceInstance ri = service.getMetric(m_metric);
        if (ri != null) {
        	// The metric's DisplayName property becomes the label when the live data service knows
        	// the metric.
        	return ri.getProperty("DisplayName").getValue();
        }
        
        return super.getLabel();
    }
    
    public String getMetric() {
        return m_metric;
    }
}
