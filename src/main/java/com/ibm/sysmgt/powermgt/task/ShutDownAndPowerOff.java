/*
 * Defines a non-interactive, multi-target task that asks the power management service to shut down
 * each chosen system and switch off its power. Target selection uses a criteria object built once
 * when the class loads: systems that provide a started service whose Name equals this task's ID
 * string. When the task runs, execute casts every target to TWGManagedObject and hands it, the
 * task ID and one shared action listener to PowerMgmtService.initTask, logging and skipping any
 * target whose call fails. Display strings come from a ShutDownAndPowerOffDisplayInfo built on
 * first request.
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

//------------------------------
// This class implements a user 
//initiated non-interactive task
//that shuts down target systems
//and turns off the power
//------------------------------
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ShutDownAndPowerOff extends DefaultNoninteractiveTask implements PowerConst
{

	static final String COPYRIGHT = " Licensed Materials - Property of Example, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Source class name for log records, in the "class ..." form produced by Class.toString.
     */
    private static final String CLASS_NAME = ShutDownAndPowerOff.class.toString();

    /**
     * Filled in by getDisplayInfo on its first call, then kept for this task instance.
     */
    private ShutDownAndPowerOffDisplayInfo displayInfo = null; // will be created when requested

    private static Logger logger = PowerMgmtPlugin.getLogger();

    // systems that provide a started ShutDownAndPowerOff service
    private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
    static {
        // Relationship followed from a candidate system to each service it provides.
        RelationshipFilter relationshipFilter1 = new RelationshipFilter(
                "provides");
        // A service matches only when its Name is the same string getTaskID returns and Started is
        // true, so the systems offered are those able to run the service invoked in execute.
        relationshipFilter1.setTargetResourceFilter(new ResourceFilter(
                "Service", null,
                "Name='com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff' and Started='true'"));

        // The INTERSECTION clause holds just the one relationship filter above.
        RelationshipFilterClause relationshipFilterClause1 = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        relationshipFilterClause1
                .setRelationshipFilters(new RelationshipFilter[] { relationshipFilter1 });

        // Only resources of type System are candidates, and only those passing the clause above.
        ResourceFilter resourceFilterSystem = new ResourceFilter(
                "System");
        resourceFilterSystem
                .setRelationshipFilterClauses(
                        new RelationshipFilterClause[] { relationshipFilterClause1 });

        // The completed filter goes into the static criteria shared by all instances of this task.
        resourceListCriteria
                .setResourceFilters(new ResourceFilter[] { resourceFilterSystem });

        // Written once per class load, so the criteria in effect can be read from the log.
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, CLASS_NAME, "static part",
            		"ShutDownAndPowerOff: "
                            + resourceListCriteria.toString());
    }

   
    /**
     * 
     * Provide a default constructor for the shutdown and power off task 
     */
    public ShutDownAndPowerOff()
    {}

    //----
    //hand each target to the
    //power management service
    //----
    @Override
    public void execute(IActivationContext activationContext)
    {
        // Used as the method name in every log record below.
        final String METHOD_NAME = "execute";
       
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, activationContext);

        // each target is handled as a TWGManagedObject
        ITaskActivationCollection activationCollection = activationContext
                .getActivationCollection();
        // With no targets the loop never runs and the service is never called.
        List<IManageableElement> targetList = activationCollection.getTargets();

        Iterator<IManageableElement> targetListIt = targetList.iterator();
        TWGManagedObject twgManagedObject = null;

        // A single listener around the activation context serves every initTask call in this run.
        IPowerMgmtActionListener clientActivation = new PowerMgmtMepActionListener(
                activationContext);

        while (targetListIt.hasNext())
        {
            // The cast is outside the try, so a target of another type throws ClassCastException
            // out of execute and stops handling of the targets after it.
            twgManagedObject = (TWGManagedObject) targetListIt.next();
            try
            {
                // One service call per target, each carrying this task's ID; two targets X and Y
                // give two calls, X first.
                PowerMgmtService.getInstance().initTask(twgManagedObject,
                        getTaskID(), clientActivation, activationContext);
            }
            catch (Exception e)
            {
                // The exception for a failing target is logged with its stack trace, and the next
                // target is still tried.
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                            "Failed to init task", e);
            }

        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME);
    }

    
    /**
     * No per-run state is kept, so termination needs no cleanup here.
     */
    @Override
    public void terminateExecution(IActivationContext activationContext)
    {
        //nothing to do
    }

    
    @Override
    public ITaskDisplayInfo getDisplayInfo()
    {
        // Only the first call constructs the display info; each later call returns the same
        // object.
        if (displayInfo == null)
        {
            displayInfo = new ShutDownAndPowerOffDisplayInfo();
        }
        return (displayInfo);
    }

    //-----
    //mark off the system resources that 
    //can use this power mgt functionality
    //-----
    
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        final String METHOD_NAME = "getTargetSpec";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);

        // The static criteria object itself is returned, so every instance returns the same one
        // built in the static block.
        return (resourceListCriteria);
    }

    
    @Override
    public String getTaskID()
    {
        // Matches the service Name in the target filter and names the task that initTask runs for
        // each target.
        return ("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");
    }
    
    
    @Override
    public boolean isCustomTask()
    {
        return false;
    }

    
    @Override
    public boolean isMultiTargeted()
    {
        // True allows one activation to carry many systems, which execute walks in turn.
        return (true);
    }

    
    @Override
    public int isTargeted()
    {
        return (1);
    }
    
    
    @Override
    public String getCategory()
    {
        // Same menu category identifier as the ShutDown task.
        return("PowerOnOffRootMenu");
    }
}
