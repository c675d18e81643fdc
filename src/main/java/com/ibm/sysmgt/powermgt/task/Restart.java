/*
 * Defines a non-interactive task that asks the power management service to start its Restart
 * operation on every selected system. The static initializer builds one target specification,
 * shared by the whole class, that admits only System resources that provide a started Service
 * whose Name equals the task ID. The framework reads that specification through getTargetSpec and
 * shows text from a lazily created RestartDisplayInfo. It then calls execute, which passes each
 * chosen target to PowerMgmtService.initTask with one shared action listener.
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
public class Restart 
extends DefaultNoninteractiveTask implements PowerConst {
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Class.toString adds a prefix, so this holds "class " followed by the fully qualified name;
	 * it is used only as the source class in log records.
	 */
	private static final String CLASS_NAME = Restart.class.toString();
	private RestartDisplayInfo restartDisplayInfo = null;
    /**
     * This is declared above the static block so it is already assigned when the block logs,
     * because static initializers run in textual order; placed below the block it would still be
     * null there.
     */
    private static Logger logger = PowerMgmtPlugin.getLogger();
	/**
	 * This is filled once at class load and shared by every instance; getTargetSpec hands out this
	 * same object rather than a copy.
	 */
	private static ResourceListCriteria resourceListCriteria;
	
	static {
		//Step 1: Create a new ResourceListCriteria object.
		resourceListCriteria = new ResourceListCriteria();
				
		//Step 2: Create a RelationshipFilter class.
		RelationshipFilter relationshipFilter = 
			new RelationshipFilter("provides");
		// The Service Name here must stay equal to the string from getTaskID; otherwise the
		// systems offered as targets and the operation dispatched in execute would name different
		// services.
		relationshipFilter.setTargetResourceFilter(
				new ResourceFilter("Service", null, 
						"Name='com.ibm.sysmgt.powermgt.powerservice.Restart'"
						+ " and Started='true'"));			
				
		//Step 3: Create a RelationshipFilterClause class.
		RelationshipFilterClause  relationshipFilterClause = 
			new RelationshipFilterClause(                
            			RelationshipFilterClause.INTERSECTION);
		relationshipFilterClause.setRelationshipFilters(
				new RelationshipFilter[]{relationshipFilter});
		
		//Step 4: Define a resource filter
		ResourceFilter resourceFilter = new ResourceFilter("System");
		// Together these steps select System resources that have a provides relationship to a
		// Service meeting the Name and Started condition above.
		resourceFilter.setRelationshipFilterClauses(
				new RelationshipFilterClause[]{relationshipFilterClause});
		
		//Step 5: Set the resource filter
		resourceListCriteria.setResourceFilters(new ResourceFilter[]{
				resourceFilter});
		if(logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, CLASS_NAME, 
					"static part", "Restart: " + 
						resourceListCriteria.toString());
	}
	
	public Restart() {
	}

    /**
     * @param taskContext
     */
    public void execute(final IActivationContext taskContext) {
		String METHOD_NAME = "execute";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME, taskContext);
		
        // If the user chose no targets, the loop below never runs and only the trace records are
        // written.
        ITaskActivationCollection targets = taskContext.getActivationCollection();
		List<IManageableElement> targetList = targets.getTargets();
		
		Iterator<IManageableElement> iterator = targetList.iterator();
		// One listener is created per run and shared by every initTask call, so all targets report
		// back through the same activation context.
		IPowerMgmtActionListener list = 
			new PowerMgmtMepActionListener(taskContext);
	
		while(iterator.hasNext()){
			// The cast is outside the try, so every element must be a TWGManagedObject; any other
			// type throws ClassCastException out of execute and the remaining targets are skipped.
			TWGManagedObject target = (TWGManagedObject) iterator.next();
			try {
				PowerMgmtService.getInstance().initTask(
						target, getTaskID(), list, taskContext);
			} catch (Exception exc) {
				// A failure on one target is only logged, and the loop continues with the next
				// one; execute does not pass the error on to its caller.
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
    	if(restartDisplayInfo == null)
    		restartDisplayInfo = new RestartDisplayInfo();
    	return restartDisplayInfo;    		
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
        // The same text appears in the static Service filter, so changing one without the other
        // breaks the link between target selection and dispatch.
        return "com.ibm.sysmgt.powermgt.powerservice.Restart";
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
        // RestartNow and Resume return this same string, so all three tasks report one category.
        return "PowerOnOffRootMenu";
    }

}
