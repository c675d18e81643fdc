/*
 * Adds one performance-summary collection to the navigator model and resolves the nodes it should
 * show. getCollection first takes target nodes from a list stored in the session. If that gives
 * none, it falls back to the current selection in the context chooser of the performance-summary
 * task. The chosen targets, the requested id and the parameters are then passed to a new
 * PerformanceSummaryCollection on every call.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/** Provides navigation model extensions for displaying the Performance Summary data */ 
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class PerformanceSummaryNavModelExtension extends NavModelExtensionAdapter
{

	/** For tracing and logging */
	private static final String CLASSNAME = PerformanceSummaryNavModelExtension.class.getName();
	/** Live logger */
	private static Logger logger = Logger.getLogger(CLASSNAME);
    /** The USMI model Id. */
    public static final String USMI_MODEL_ID					  = "USMI";
    /** The live data performance summary collections */
    public static final String USMI_PERFORMANCE_SUMMARY_GROUP_VIEW = "USMI_PERFORMANCE_SUMMARY_GROUP_VIEW";
    /** The performance summary ids */
    private static final String[] IDS = 
	{
    	USMI_PERFORMANCE_SUMMARY_GROUP_VIEW
	};
    
    /** The session key to get the target ids */
   	private static final String TARGET_IDS_SESSION_KEY = "TARGET_IDS_SESSION_KEY";
   	
   	/**
   	 * Constructor 
   	 */
   	public PerformanceSummaryNavModelExtension()
   	{
   		super();
   	}
    
   	
   	/*
   	 * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionIds()
   	 */
   	public String[] getCollectionIds() 
   	{
   		// A copy is returned so callers cannot change the shared static id array.
   		return IDS.clone();
   	}
   	
   	
    /*
     * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollection(
     *  java.lang.String, java.lang.String[])
     */
    public INavCollection getCollection(String id, String[] parms) throws NavException
    {
        final String methodName = "getCollection";
 
        INavCollection collection = null;
        List<INavNode> targets = new ArrayList<INavNode>();

      	// The instanceof test already rules out null. Each element is cast to INavNode, so any
      	// other element type makes this throw ClassCastException.
      	Object value = UIFacesUtils.getSessionAttribute(TARGET_IDS_SESSION_KEY);
      	if(value != null && value instanceof List) 
      	{
      		List sessionList = (List)value;
      		for(int i=0;i<sessionList.size();i++)
      		{
      			targets.add((INavNode)sessionList.get(i));
      		}
      	}

    	// The task is looked up by an id equal to its class name and cast to that class. It is
    	// fetched even when the session already supplied targets.
    	PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask) UsmiService.Task
        .getByTaskID("com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask");
    	
    	// The fallback runs when the session attribute is missing, is not a List, or is an empty
    	// list. For example, a session list of two nodes skips the chooser entirely.
    	if(targets.size() == 0)
    	{
    		UISimpleContextChooser chooser = iTask.getContextChooser();
    		if(chooser != null)
    		{
    			List<INavNode> contextTargets = chooser.getSimpleContextChooserBean().getCurrentSelectedContext();
    			if(contextTargets != null)
    			{
    				for(int i=0;i<contextTargets.size();i++)
    				{
    					targets.add(contextTargets.get(i));
    				}
    			}
    		}
    	}
    	
        // The id is not checked against the registered ids, and a new collection is built on each
        // request.
        PerformanceSummaryCollection mCollection = new PerformanceSummaryCollection(id,targets,parms);
        collection = mCollection;
        
        return collection;
    }
    /*
     * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionLabel(
     *  java.lang.String)
     */
    @Override
    public String getCollectionLabel (String id) throws NavException
    {
        // Delegates to the superclass, so this collection gets no label of its own here.
        return super.getCollectionLabel(id);
    }
}

// End of file
