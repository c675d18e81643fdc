/*
 * Defines a non-interactive task that requests the Resume operation from the power management
 * service for each selected system. Its static initializer prepares one target specification,
 * shared by the class, that accepts System resources providing a started Service named like the
 * task ID. The framework reads that specification, gets text from a ResumeDisplayInfo created on
 * first use, and calls execute. execute walks the chosen targets and passes each one, together
 * with one listener for the whole run, to PowerMgmtService.initTask.
 */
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Resume 
extends DefaultNoninteractiveTask implements PowerConst {
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * This holds "class " followed by the qualified name, because Class.toString adds that prefix;
	 * it labels log records only.
	 */
	private static final String CLASS_NAME = Resume.class.toString();
	private ResumeDisplayInfo displayInfo = null;

    /**
     * The logger must be declared above the static block, since static initializers run in order
     * and the block logs through it.
     */
    private static Logger logger = PowerMgmtPlugin.getLogger();
	
	/**
	 * This is built once when the class loads; every instance's getTargetSpec returns this one
	 * shared object.
	 */
	private static ResourceListCriteria resourceListCriteria;
	
	static {
		//Step 1: Create a new ResourceListCriteria object.
		resourceListCriteria = new ResourceListCriteria();
				
		//Step 2: Create a RelationshipFilter class.
		RelationshipFilter relationshipFilter = 
			new RelationshipFilter("provides");
		// The quoted Service Name has to equal the getTaskID string; otherwise the offered targets
		// and the dispatched operation would concern different services.
		relationshipFilter.setTargetResourceFilter(
				new ResourceFilter("Service", null, 
						"Name='com.ibm.sysmgt.powermgt.powerservice.Resume'"
						+ " and Started='true'"));			
				
		//Step 3: Create a RelationshipFilterClause class.
		RelationshipFilterClause  relationshipFilterClause = 
			new RelationshipFilterClause(                
            			RelationshipFilterClause.INTERSECTION);
		relationshipFilterClause.setRelationshipFilters(
				new RelationshipFilter[]{relationshipFilter});
		
		//Step 4: Define a resource filter
		ResourceFilter resourceFilter = new ResourceFilter("System");
		// The filter now selects System resources linked by provides to a Service that satisfies
		// the Name and Started test.
		resourceFilter.setRelationshipFilterClauses(
				new RelationshipFilterClause[]{relationshipFilterClause});
		
		//Step 5: Set the resource filter
		resourceListCriteria.setResourceFilters(new ResourceFilter[]{
				resourceFilter});
		
		// The check avoids building the criteria text when INFO logging is disabled.
		if(logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, CLASS_NAME, 
					"static part", "Resume: " + 
						resourceListCriteria.toString());
	}
	
	public Resume() {
	}

    /**
     * @param taskContext
     */
    public void execute(final IActivationContext taskContext) {
		String METHOD_NAME = "execute";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME, taskContext);
		ITaskActivationCollection targets = taskContext.getActivationCollection();
		// An empty list leaves the loop unexecuted, so only the entry and exit trace records are
		// written.
		List<IManageableElement> targetList = targets.getTargets();

		Iterator<IManageableElement> iterator = targetList.iterator();
		// One listener serves every target in this run and ties the results back to the same
		// activation context.
		IPowerMgmtActionListener list = 
			new PowerMgmtMepActionListener(taskContext);
	
		while(iterator.hasNext()){
			// This cast is not guarded by the try, so a target that is not a TWGManagedObject ends
			// execute with ClassCastException and leaves the later targets unprocessed.
			TWGManagedObject target = (TWGManagedObject) iterator.next();
			try {
				PowerMgmtService.getInstance().initTask(
						target, getTaskID(), list, taskContext);
			} catch (Exception exc) {
				// A failed initTask is logged and skipped, and the next target is still tried; no
				// error reaches the caller of execute.
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"Failed to init task", exc);
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, METHOD_NAME);
    }

    /**
     * @param taskContext
     */
    public void terminateExecution(final IActivationContext taskContext) {
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.task.DefaultNoninteractiveTask#getDisplayInfo()
     */
    public ITaskDisplayInfo getDisplayInfo() {
    	// The display object is built on the first call and returned again on every later call.
    	if(displayInfo == null)
        	displayInfo = new ResumeDisplayInfo();
        return  displayInfo;    		
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.task.DefaultNoninteractiveTask
     */
    public ResourceListCriteria getTargetSpec() {
		String METHOD_NAME = "getTargetSpec";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME);
        
        if(logger.isLoggable(Level.FINER))
        	logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);
		return resourceListCriteria;
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.task.DefaultNoninteractiveTask#getTaskID
     */
    public String getTaskID() {
        // This must stay identical to the Service Name in the static filter, because both are used
        // to reach the same service.
        return "com.ibm.sysmgt.powermgt.powerservice.Resume";
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.task.DefaultNoninteractiveTask#isCustomTask()
     */
	public boolean isCustomTask() {
		return false;
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.task.DefaultNoninteractiveTask#isMultiTargeted()
     */
	public boolean isMultiTargeted() {
		// execute handles any number of targets, which is consistent with reporting multi-target
		// support here.
		return true;
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDefinition#isTargeted()
     */
	public int isTargeted() {
		return 1;
	}
	
    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDefinition#getCategory
     */
    public String getCategory() {
        // The category text is shared with Restart and RestartNow.
        return "PowerOnOffRootMenu";
    }

}
