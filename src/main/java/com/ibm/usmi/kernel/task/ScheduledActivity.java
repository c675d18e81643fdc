package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.Date;
import java.util.logging.Level;

/**
 * This class defines a {@link ScheduledActivity} object.
 */
@Copyright(
        "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2007, 2011" + //$NON-NLS-1$
        " All Rights Reserved.\n" + //$NON-NLS-1$
        "\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "IBM Corp.\n\n\n") //$NON-NLS-1$
public class
        ScheduledActivity extends TaskBase {
    /**
     * String designating the name of a scheduled activity.
     */
    public static final String RCS_SCHEDULED_ACTIVITY = "ScheduledActivity"; //$NON-NLS-1$

    /**
     * String designating an active state of a scheduled activity.
     */
    public static final String RCS_ACTIVE = "Active"; //$NON-NLS-1$
    
    /**
     * String designating the activity plan id.
     */
    public static final String RCS_ACTIVITY_PLAN_ID = "ActivityPlanId"; //$NON-NLS-1$
   
    /**
     * String designating the activity plan instance id.
     */
    public static final String RCS_ACTIVITY_PLAN_INSTANCE_ID = "ActivityPlanInstanceId"; //$NON-NLS-1$

    /**
     * String designating the first api id.
     */
    public static final String RCS_FIRST_API_ID = "FirstApiId"; //$NON-NLS-1$
   
    /**
     * Creates a new {@link ResourceInstance} of ScheduledActivity type.
     * @param activityPlan is the activity plan; if null, nothing is created.
     * @param actPlanInstId is the activity plan instance id (not used).
     * @param firstActPlanInstId is the activity plan instance id of the first activity.
     * @return a new Resource Instance of ScheduledActivity type. 
     * @throws MessageException can occur.
     */
    public ResourceInstance schedule(final ResourceInstance activityPlan, final String actPlanInstId, final String firstActPlanInstId) throws MessageException {

        // A null plan returns null without touching the store.
        if (activityPlan == null) return null;
        ResourceInstance scheduledActResInst = new ResourceInstance(RCS_SCHEDULED_ACTIVITY, null, RCS_SCHEDULED_ACTIVITY);
        
        try {
            //add some properties.
            final String name= "UsmiScheduledActivity" + new Date().getTime(); //$NON-NLS-1$
            
            scheduledActResInst.setProperty(new Property("Name", name)); //$NON-NLS-1$
            scheduledActResInst.setProperty(new Property(RCS_ACTIVE, "true")); //$NON-NLS-1$
            // FirstApiId is stored only when given. Otherwise the property is left unset.
            if (firstActPlanInstId != null)
                scheduledActResInst.setProperty(new Property(RCS_FIRST_API_ID, firstActPlanInstId));
            
            //add the ScheduledActivity
            scheduledActResInst = update(scheduledActResInst, null);
        } catch (ResourceCollectionException e) {
            // After this error, the locally built instance is still returned, not null.
            logger.log(Level.SEVERE, "ScheduledActivity error creating res inst, exception :", e); //$NON-NLS-1$
        }
        return scheduledActResInst;
    
    }
    
    /**
     * Adds a {@link ResourceInstance} of ScheduledActivity type.
     * @param schedActResInst is the instance of the {@link ResourceInstance} to add.
     * @param superiorResInst is not used.
     * @throws MessageException can occur.
     * @return the added instance, the stored one with the same name if it already exists and duplicates
     *         are allowed, or null if that one cannot be found.
     */
    @Override
    protected ResourceInstance doUpdate(ResourceInstance schedActResInst, final ResourceInstance superiorResInst) throws MessageException {

        try {
            // If a resource with this name already exists and duplicates are allowed, the stored
            // one is returned instead, or null if the name lookup finds nothing.
            rcs.addResource(schedActResInst);
        } catch (ResourceCachingException e) {
            //fail gracefully if we're trying to add an instance that already exists.
            if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates) {
                logger.log(Level.FINEST,"ScheduledActivity instance already exists in the database: " + schedActResInst); //$NON-NLS-1$
                // Looks up by the Name property, which schedule always sets before adding.
                ResourceInstance resInstance=findFirstByName("Name", schedActResInst.getProperty("Name").getValue(), RCS_SCHEDULED_ACTIVITY); //$NON-NLS-1$ //$NON-NLS-2$

                if(null != resInstance) {
                    schedActResInst = resInstance;
                    logger.log(Level.INFO,"TaskBase.findFirstByName returned a Resource Instance."); //$NON-NLS-1$
                } else {
                    schedActResInst = null;
                    logger.log(Level.INFO,"TaskBase.findFirstByName did not return a Resource Instance."); //$NON-NLS-1$
                }
            } else {
                // For any other caching error, the argument is returned unchanged after logging.
                logger.log(Level.SEVERE,"TaskBase DB Error adding TaskInstance to the DCM.",e); //$NON-NLS-1$
            }
        }  
    
        return schedActResInst;
    }
}
