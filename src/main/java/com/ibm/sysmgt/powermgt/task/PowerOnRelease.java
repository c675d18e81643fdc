/*
 * Defines a non-interactive task that passes a power request for each chosen system to the shared
 * PowerMgmtService. A static block builds one ResourceListCriteria, shared by all instances, that
 * accepts only System resources with a "provides" relationship to a started Service whose Name
 * matches this task's ID. execute then sends every target to PowerMgmtService.initTask with that
 * ID and one common listener. Localized title and description come from a
 * PowerOnReleaseDisplayInfo that is built on first use.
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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerOnRelease extends DefaultNoninteractiveTask implements PowerConst {

    static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //-----------------------------------------------------------------------------------
    //===                 local attributes and constants                             ===
    //-----------------------------------------------------------------------------------
    private static final String CLASS_NAME = PowerOnRelease.class.toString() ;
    /**
     * Null until getDisplayInfo first runs; after that, one instance serves this task object.
     */
    private PowerOnReleaseDisplayInfo displayInfo = null ;

    private static Logger logger = PowerMgmtPlugin.getLogger();

    /**
     * Built once at class load by the static block and given to callers unchanged by
     * getTargetSpec.
     */
    private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

    static {
        // The "provides" filter gets its Service target set before it is wrapped in the
        // intersection clause, so that clause tests for a link to the matching service.
        RelationshipFilter relationshipFilter =
            new RelationshipFilter("provides");
        // This Name must stay equal to getTaskID(), so targets are offered only where the service
        // that execute invokes is present and started.
        ResourceFilter resourceFilter =
            new ResourceFilter(
                "Service",
                null,
                "Name='com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease' and Started='true'");
        relationshipFilter.setTargetResourceFilter(resourceFilter);
        RelationshipFilterClause relationshipFilterClause =
            new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relationshipFilterClause.setRelationshipFilters(
                new RelationshipFilter[] { relationshipFilter });
        // The relationship filter already keeps its own reference to the Service filter, so
        // reusing this variable for the System filter does not change it.
        resourceFilter = new ResourceFilter("System");
        resourceFilter.setRelationshipFilterClauses(
            new RelationshipFilterClause[] { relationshipFilterClause });

        /*
         * Use a convenience method to set the filters.
         */
        resourceListCriteria.setResourceFilters(
            new ResourceFilter[] { resourceFilter });

        // Runs once at class load and writes the assembled criteria to the log.
        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, CLASS_NAME, "static part", PowerOnRelease.class.getSimpleName() + ": " + resourceListCriteria.toString());
        }
    }
    
    //-----------------------------------------------------------------------------------
    //============================= PUBLIC ==============================================
    //-----------------------------------------------------------------------------------

    //------------------------------------
    //---             EXEC             ---
    //------------------------------------
    public void execute(IActivationContext context) {
        final String METHOD_NAME = "execute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, context);
        }

        ITaskActivationCollection activationCollection = context.getActivationCollection();
        List<IManageableElement> list = activationCollection.getTargets();
        Iterator<IManageableElement> iterator = list.iterator();

        // One listener, built from the activation context, receives callbacks for all targets in
        // this execution.
        IPowerMgmtActionListener listener =
                new PowerMgmtMepActionListener(context);

        while (iterator.hasNext()) {
            // The cast runs outside the try, so only exceptions raised by initTask are caught
            // below.
            TWGManagedObject mo = (TWGManagedObject) iterator.next();
            try {
                // Targets are handled one by one. A failure for one target is logged at WARNING
                // and does not stop the others.
                PowerMgmtService.getInstance().initTask(mo, this.getTaskID(), listener, context);
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to init task", e);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Empty body: nothing is cancelled, and the loop in execute does not check for termination.
     */
    public void terminateExecution(IActivationContext context) {
    }

    /**
     * Return the localized description and title for this task.
     *
     * @return The ITaskDisplayInfo object for this task.
     */
    public ITaskDisplayInfo getDisplayInfo() {
        // Created on first request and then reused for every later call.
        if(displayInfo == null){
                this.displayInfo = new PowerOnReleaseDisplayInfo();
        }
        return (this.displayInfo) ;
    }

    /**
     * Return the criteria specifying the targets against which this task can be
     * executed.
     *
     * @return The criteria specifying the targets of this task.
     */
    public ResourceListCriteria getTargetSpec() {
        final String METHOD_NAME = "getTargetSpec";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);
        }
        // Returns the shared static instance, not a copy, so changes made by a caller affect all
        // later callers.
        return resourceListCriteria;
    }

    /**
     * Return the unique identifier that is assigned to each task within a
     * resource type.
     */
    public String getTaskID() {
        // The same string appears in the static Service Name filter and is passed to initTask, so
        // the two have to be kept in step.
        return "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease";
    }

    public boolean isCustomTask() {
        return false;
    }

    public boolean isMultiTargeted() {
        // Agrees with execute, which processes every element of the target list.
        return true ;
    }

    public int isTargeted() {
        return 1 ;
    }

    public String getCategory() {
        // The same category value as PowerOnHold, so both tasks report one shared category string.
        return "PowerOnOffRootMenu";
    }
}
