/*
 * Defines a non-interactive, multi-target task that asks the power management service to shut down
 * each chosen system. A class-wide criteria object, built once when the class loads, limits
 * targets to systems that provide a started service whose Name equals the task ID string. When the
 * task runs, execute casts every target to TWGManagedObject and passes it, the task ID and one
 * shared action listener to PowerMgmtService.initTask, logging and skipping per-target failures.
 * The display info is built on first request and then reused.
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
//This class implements a user 
// initiated non-interactive task
// that shuts down the target systems
//------------------------------
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ShutDown extends DefaultNoninteractiveTask implements PowerConst
{

	static final String COPYRIGHT = " Licensed Materials - Property of Example, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Source class name for log records, in the "class ..." form that Class.toString produces.
     */
    private static final String CLASS_NAME = ShutDown.class.toString();

    /**
     * Created by getDisplayInfo on its first call and reused for the life of this task instance.
     */
    private ShutDownDisplayInfo displayInfo = null; // created when first requested

    private static Logger logger = PowerMgmtPlugin.getLogger();

    // systems that provide a started ShutDown service
    private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
    static {
        // Relationship followed from a candidate system to the services it provides.
        RelationshipFilter relationshipFilter1 = new RelationshipFilter(
                "provides");
        // A service matches only when its Name equals the string getTaskID returns and Started is
        // true, which ties target selection to the service that initTask is asked to run.
        relationshipFilter1.setTargetResourceFilter(new ResourceFilter(
                "Service", null,
                "Name='com.ibm.sysmgt.powermgt.powerservice.ShutDown' and Started='true'"));

        // Wraps the single relationship filter in an INTERSECTION clause, the form that
        // setRelationshipFilterClauses takes.
        RelationshipFilterClause relationshipFilterClause1 = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        relationshipFilterClause1
                .setRelationshipFilters(new RelationshipFilter[] { relationshipFilter1 });

        // Candidates are resources of type System, narrowed by the clause built above.
        ResourceFilter resourceFilterSystem = new ResourceFilter(
                "System");
        resourceFilterSystem
                .setRelationshipFilterClauses(
                        new RelationshipFilterClause[] { relationshipFilterClause1 });

        // Installs the finished filter into the shared criteria object that getTargetSpec hands
        // out.
        resourceListCriteria
                .setResourceFilters(new ResourceFilter[] { resourceFilterSystem });

        // Logged once, at class initialization, so the exact criteria in use can be checked in the
        // log.
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, CLASS_NAME, "static part", "ShutDown: "
                    + resourceListCriteria.toString());
    }

    
    public ShutDown()
    {
    }

    //-----------
    // hand each target to the
    // power management service
    //----------
    
    @Override
    public void execute(IActivationContext activationContext)
    {
        final String METHOD_NAME = "execute";
       
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, activationContext);

        // each target is handled as a TWGManagedObject
        ITaskActivationCollection activationCollection = activationContext
                .getActivationCollection();
        // An empty target list makes the loop below do nothing, so no service call is made.
        List<IManageableElement> targetList = activationCollection.getTargets();

        Iterator<IManageableElement> targetListIt = targetList.iterator();
        TWGManagedObject twgManagedObject = null;

        // One listener wraps the activation context and is shared by every initTask call in this
        // run.
        IPowerMgmtActionListener clientActivation = new PowerMgmtMepActionListener(
                activationContext);

        while (targetListIt.hasNext())
        {
            // The cast sits outside the try, so a target that is not a TWGManagedObject throws
            // ClassCastException out of execute and the remaining targets are not handled.
            twgManagedObject = (TWGManagedObject) targetListIt.next();
            try
            {
                // Each target gets its own call naming this task's ID; for targets A, B and C the
                // service receives three calls, in list order.
                PowerMgmtService.getInstance().initTask(twgManagedObject,
                        getTaskID(), clientActivation, activationContext);
            }
            catch (Exception e)
            {
                // A failure for one target is only logged, and the loop moves on to the next
                // target.
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                            "Failed to init task", e);
            }

        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME);
    }

    
    /**
     * Nothing is held between calls, so a termination request has no work to undo here.
     */
    @Override
    public void terminateExecution(IActivationContext activationContext)
    {
        //nothing to do
    }

    
    @Override
    public ITaskDisplayInfo getDisplayInfo()
    {
        // Builds the ShutDownDisplayInfo on first call only; later calls return that same
        // instance.
        if (displayInfo == null)
        {
            displayInfo = new ShutDownDisplayInfo();
        }
        return (displayInfo);
    }

    //-----
    //indicate which resources this
    //task applies to
    //-----
    
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        final String METHOD_NAME = "getTargetSpec";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);

        // Returns the shared static object itself, so every ShutDown instance hands out the one
        // criteria built in the static block.
        return (resourceListCriteria);
    }

    
    @Override
    public String getTaskID()
    {
        // Same string as the service Name in the target filter, and passed to initTask as the task
        // to run.
        return ("com.ibm.sysmgt.powermgt.powerservice.ShutDown");
    }
    
    
    @Override
    public boolean isCustomTask()
    {
        return false;
    }

    
    @Override
    public boolean isMultiTargeted()
    {
        // True lets one activation carry several targets, which execute handles one by one.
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
        // Menu category identifier, the same one ShutDownAndPowerOff returns.
        return("PowerOnOffRootMenu");
    }
    
    
}
