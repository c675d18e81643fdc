/*
 * Defines a non-interactive task that sends the RestartNow operation to each system the user
 * selects, through the power management service. At class load a static block builds one target
 * specification naming System resources that provide a started Service called by this task's ID.
 * The framework gets that specification from getTargetSpec, gets display text from a
 * RestartNowDisplayInfo created on first request, and finally runs execute. execute walks the
 * activation targets and hands each one to PowerMgmtService.initTask with a single listener built
 * for the run.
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
public class RestartNow 
extends DefaultNoninteractiveTask implements PowerConst {
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Class.toString returns "class " plus the qualified name, and that string becomes the source
	 * class of every log record here.
	 */
	private static final String CLASS_NAME = RestartNow.class.toString();
	/**
	 * This is null until getDisplayInfo first runs; afterwards that method keeps returning the
	 * same object.
	 */
	private RestartNowDisplayInfo displayInfo = null;

    /**
     * Static fields initialize top to bottom, so this logger is set before the static block below
     * uses it; moving it under the block would leave it null when the block logs.
     */
    private static Logger logger = PowerMgmtPlugin.getLogger();
	
	/**
	 * There is one criteria object for the class, and every getTargetSpec call returns that very
	 * reference.
	 */
	private static ResourceListCriteria resourceListCriteria;
	
	static {
		//Step 1: Create a new ResourceListCriteria object.
		resourceListCriteria = new ResourceListCriteria();
						
		//Step 2: Create a RelationshipFilter class.
		RelationshipFilter relationshipFilter = 
			new RelationshipFilter("provides");
		// This Service Name must match getTaskID exactly, or target selection would look for a
		// service other than the one execute dispatches to.
		relationshipFilter.setTargetResourceFilter(
				new ResourceFilter("Service", null, 
						"Name='com.ibm.sysmgt.powermgt.powerservice.RestartNow'"
						+ " and Started='true'"));			
								
		//Step 3: Create a RelationshipFilterClause class.
		RelationshipFilterClause  relationshipFilterClause = 
			new RelationshipFilterClause(                
            			RelationshipFilterClause.INTERSECTION);
		// Only this single relationship filter is put in the intersection clause.
		relationshipFilterClause.setRelationshipFilters(
				new RelationshipFilter[]{relationshipFilter});
				
		//Step 4: Define a resource filter
		ResourceFilter resourceFilter = new ResourceFilter("System");
		// The finished filter accepts System resources linked by provides to a Service meeting the
		// Name and Started test.
		resourceFilter.setRelationshipFilterClauses(
				new RelationshipFilterClause[]{relationshipFilterClause});
				
		//Step 5: Set the resource filter
		resourceListCriteria.setResourceFilters(new ResourceFilter[]{
				resourceFilter});
		// The isLoggable check avoids building the criteria text when INFO is off.
		if(logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, CLASS_NAME, 
					"static part", "RestartNow: " +
						resourceListCriteria.toString());
	}
	
	public RestartNow(){
	}
    /**
     * @param activationContext
     */
    public void execute(final IActivationContext activationContext) {
		String METHOD_NAME = "execute";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME, activationContext);
	  
        ITaskActivationCollection targets = activationContext.getActivationCollection();
        // With an empty target list, no initTask call is made and execute only writes its trace
        // records.
        List<IManageableElement> targetList = targets.getTargets();
		/*Create an ActionListener */
        Iterator<IManageableElement> iterator = targetList.iterator();
        // A single listener per run is reused for every target, so all results come back through
        // this one activation context.
        IPowerMgmtActionListener listener = 
        	new PowerMgmtMepActionListener(activationContext);
        while(iterator.hasNext()){
        	// The cast is before the try, so a target that is not a TWGManagedObject throws
        	// ClassCastException out of execute and stops the remaining targets.
        	TWGManagedObject target = 
        		(TWGManagedObject) iterator.next();
        	try {
				PowerMgmtService.getInstance().initTask(
						target, getTaskID(), listener, activationContext);
			} catch (Exception exc) {
				// Exceptions from initTask are logged as warnings and the loop goes on to the next
				// target; the caller of execute never sees them.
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
    	if(displayInfo == null)
    		displayInfo = new RestartNowDisplayInfo();
    	return displayInfo;    		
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
        // This string is also part of the Service filter in the static block, so the two must
        // change together.
        return "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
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
		// This matches execute, which loops over the whole target list rather than taking a single
		// target.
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
        // This is the same category string that Restart and Resume return.
        return "PowerOnOffRootMenu";
    }

}
