package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtMepActionListener;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Task that can be launched against a set of targets.
// For each target it initializes the suspend task through the power management service.
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Suspend extends DefaultNoninteractiveTask implements PowerConst {

	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * toString() yields "class " followed by the qualified name, so log records carry that prefix,
	 * unlike getName().
	 */
	private final static String CLASS_NAME = Suspend.class.toString();
	private SuspendDisplayInfo displayInfo = null;
    
	private static Logger logger = PowerMgmtPlugin.getLogger();	
	/**
	 * Built once in the static block below and returned by every instance from getTargetSpec, so
	 * any change to it affects all Suspend tasks.
	 */
	private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
	
	static
	{
		//define the resource list criteria
		RelationshipFilter provides = new RelationshipFilter("provides");
		// Targets must provide a started Service whose Name is the same string getTaskID returns;
		// change both together.
		ResourceFilter targetFilter = new ResourceFilter("Service", null, "Name='com.ibm.sysmgt.powermgt.powerservice.Suspend' and Started='true'");
		provides.setTargetResourceFilter(targetFilter);
		
		// The clause holds a single relationship filter, so the intersection reduces to that one
		// "provides" condition.
		RelationshipFilterClause filterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		filterClause.setRelationshipFilters(new RelationshipFilter[] {provides});
		
		// Only System resources are offered as targets.
		ResourceFilter systemfilter = new ResourceFilter("System");
		systemfilter.setRelationshipFilterClauses(new RelationshipFilterClause[] { filterClause });
		
		resourceListCriteria.setResourceFilters(new ResourceFilter[] { systemfilter });
		if(logger.isLoggable(Level.INFO)){
			logger.logp(Level.INFO, CLASS_NAME, "static part", "Suspend: " + resourceListCriteria.toString());
		}		
	}

	
	public void execute(IActivationContext i_activationContext) 
	{
		final String METHOD_NAME = "execute";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS_NAME, METHOD_NAME, i_activationContext);
		}

        ITaskActivationCollection activationCollection = i_activationContext.getActivationCollection();
        List<IManageableElement> targets = activationCollection.getTargets();
        Iterator<IManageableElement> e = targets.iterator();
        
        // One listener is shared by every target of this activation.
        IPowerMgmtActionListener mepClientListener = new PowerMgmtMepActionListener(i_activationContext);
        
        while (e.hasNext()) 
    	{ 
        	// Each target is expected to be a TWGManagedObject; the cast sits outside the try, so
        	// any other type ends the loop with a ClassCastException.
        	TWGManagedObject mo = (TWGManagedObject)e.next();

        	// A failure for one target is logged and the loop goes on with the next; execute
        	// itself does not report it to the caller.
        	try {
				PowerMgmtService.getInstance().initTask(mo, getTaskID(), mepClientListener, i_activationContext);
			} catch (Exception e1) {						
				if(logger.isLoggable(Level.WARNING)){
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to init task", e1);
				}
			}
    	}
    
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/**
	 * Does nothing; targets already passed to initTask are not touched.
	 */
	public void terminateExecution(IActivationContext aTaskContext) 
	{
	}
		
	public ITaskDisplayInfo getDisplayInfo() 
	{
		// Created on the first call and reused afterwards.
		if(displayInfo == null){
			displayInfo = new SuspendDisplayInfo();
		}
		return displayInfo;
	}

	/*
	 * Returns the type of targets on which this task can operate.
     * Returns a ResourceListCriteria object that specifies the required resource properties for the target objects on which this task can operate.
	 */
	public ResourceListCriteria getTargetSpec()
	{
		final String METHOD_NAME = "getTargetSpec";		
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);
		}
		return resourceListCriteria;
	}
	
    /**
     * Returns the ID of the task. 
     * 
     * @return java.lang.String Returns the ID of the task.
     */
	public String getTaskID(){ return "com.ibm.sysmgt.powermgt.powerservice.Suspend"; }

    /**
     * Returns whether the task is designed to execute in the user context.
     * 
     * @return boolean Always false for this task.
     */	
	public boolean isCustomTask()  
	{
		return false;
	}
	
    /**
     * Returns whether the task is issued to multiple targets.
     * 
     * @return boolean Always true for this task.
     */	
	public boolean isMultiTargeted()  { return true; }

    /**
     * Returns an integer value that specifies whether the task is targeted.
     * 
     * @return int Always 1 for this task.
     */	
	public int isTargeted()  { return 1; }


	/**
	 * Places the task under the power on/off menu category.
	 */
	public String getCategory() 
	{ return "PowerOnOffRootMenu"; }

}
