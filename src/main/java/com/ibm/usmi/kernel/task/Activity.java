package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.logging.Level;

/**
 * Tivoli common resource collection utilities for Activity.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
public class Activity extends TaskBase {

  /**
   * Resource type
   * 
   */
  public static final String RCS_ACTIVITY = "Activity";

  /**
   * ActivityPlanInstanceId property name
   * 
   */
  public static final String RCS_ACTIVITY_PLAN_INSTANCE_ID = "ActivityPlanInstanceId";

  /**
   * Condition property name
   * 
   */
  public static final String RCS_CONDITION = "Condition";

  /**
   * FinalActivity property name
   * 
   */
  public static final String RCS_FINAL_ACTIVITY = "FinalActivity";

  /**
   * TaskInstanceId property name
   * 
   */
  public static final String RCS_TASK_INSTANCE_ID = "TaskInstanceId";

  /**
   * Create a resource instance for an Activity.
   * 
   * @param activityName Activity name property value
   * @param activityPlanInstanceId ActivityPlanInstanceId property value
   * @param taskInstanceId TaskInstanceId property value, may be null
   * @param parents parent resource instance object ids, not used
   * @param condition Condition property value, may be null
   * @param finalActivity if true FinalActivity property is set to True
   * @param runOnceTest For a test activity, if true only run one time
   * @return ResourceInstance The instance resource
   * @throws MessageException
   */
  public ResourceInstance createActivity(String activityName,
      String activityPlanInstanceId, String taskInstanceId, long[] parents,
      String condition, boolean finalActivity, boolean runOnceTest) throws MessageException {
    ResourceInstance activityResInst = new ResourceInstance(
        Activity.RCS_ACTIVITY, null, Activity.RCS_ACTIVITY);

    try {
      activityResInst.setProperty(new Property("Name", activityName));
      activityResInst.setProperty(new Property(RCS_ACTIVITY_PLAN_INSTANCE_ID,
          activityPlanInstanceId));
      activityResInst
          .setProperty(new Property(RCS_TASK_INSTANCE_ID, taskInstanceId));

      if (condition != null) {
        activityResInst.setProperty(new Property(RCS_CONDITION, condition));
      }

      if (finalActivity == true) {
        activityResInst.setProperty(new Property(RCS_FINAL_ACTIVITY, "True"));
      } else {
        activityResInst.setProperty(new Property(RCS_FINAL_ACTIVITY, "False"));
      }

      if (runOnceTest == true) {
        activityResInst.setProperty(new Property("runOnce", "true"));
      } else {
        activityResInst.setProperty(new Property("runOnce", "false"));
      }

      // Update the object in the dcm
      activityResInst = update(activityResInst, null);

    } catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "Activity error creating res inst, exception :", e);
    }

    logger.log(Level.FINEST,
        "Activity Resource ID is: " + activityResInst.getResourceId());

    return activityResInst;
  }

  @Override
  protected ResourceInstance doUpdate(ResourceInstance activityResInst,
      ResourceInstance superiorResInst) {

    try {
      // Add the resource instance to the data collection manager
      rcs.addResource(activityResInst);
    } catch (ResourceCachingException e) {

      // Duplicates are allowed, and return an existing resource
      if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage())
          && allowDuplicates) {
        logger.log(
            Level.FINEST,
            "Activity resource already exists in the database: " + activityResInst);

        // Find existing resources, should only return 1
        ResourceInstance resInstance = findFirstByName("Name", activityResInst
            .getProperty("Name").getValue(), RCS_ACTIVITY);

        // Determine what was returned by the find method
        if (resInstance != null) {
          activityResInst = resInstance;
          logger.log(Level.INFO, "TaskBase.findFirstByName returned a Resource Instance.");
        } else {
          activityResInst = null;
          logger.log(Level.INFO, "TaskBase.findFirstByName did not return a Resource Instance.");
        }
      } else {
        logger.log(Level.SEVERE, "TaskBase DB Error adding Activity to the DCM.", e);
      }
    }

    return activityResInst;
  }

}
