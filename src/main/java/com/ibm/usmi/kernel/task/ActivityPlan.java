package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernelservices.server.ServerResources;

import java.util.Date;
import java.util.logging.Level;

/**
 * Tivoli common resource collection utilities for ActivityPlan.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
public class ActivityPlan extends TaskBase {

  /**
   * Resource type name.
   * 
   */
  public static final String RCS_ACTIVITY_PLAN = "ActivityPlan";

  /**
   * AllowRun property name.
   * 
   */
  public static final String RCS_ALLOW_RUN = "AllowRun";

  /**
   * Content property name.
   * 
   */
  public static final String RCS_CONTENT = "Content";

  /**
   * Draft property name.
   * 
   */
  public static final String RCS_DRAFT = "Draft";

  /**
   * LockTime property name.
   * 
   */
  public static final String RCS_LOCK_TIME = "LockTime";

  /**
   * Version property name.
   * 
   */
  public static final String RCS_VERSION = "Version";

  /** resource bundle */
  private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

  /**
   * Create a resource instance for an ActivityPlan. This calls createActivityPlan(String
   * actPlanName, String content, boolean isDraft, long version, Date lockTime, boolean allowRun)
   * with version 0 and no lock time.
   * 
   * @param actPlanName ActivityPlan name property value
   * @param content Content property value, may be null
   * @param isDraft is Draft property set to True if true, false otherwise
   * @param allowRun is AllowRun property set to True if true, false otherwise
   * @return ResourceInstance The instance resource
   * @throws MessageException
   */
  public ResourceInstance createActivityPlan(String actPlanName, String content, boolean isDraft, 
      boolean allowRun) throws MessageException {

    return createActivityPlan(actPlanName, content, isDraft, 0, null, allowRun);
  }

  /**
   * Create a resource instance for an ActivityPlan.
   * 
   * @param actPlanName ActivityPlan name property value
   * @param content Content property value, may be null
   * @param isDraft is Draft property set to True if true, false otherwise
   * @param version version of this activity plan, not stored
   * @param lockTime LockTime property value, may be null
   * @param allowRun is AllowRun property set to True if true, false otherwise
   * @return ResourceInstance The instance resource
   * @throws MessageException
   */
  public ResourceInstance createActivityPlan(String actPlanName, String content, boolean isDraft,
      long version, Date lockTime, boolean allowRun) throws MessageException {
    ResourceInstance actPlanResInst = new ResourceInstance(
        ActivityPlan.RCS_ACTIVITY_PLAN, null, ActivityPlan.RCS_ACTIVITY_PLAN);

    try {
      actPlanResInst.setProperty(new Property("Name", actPlanName));

      if (allowRun == true) {
        actPlanResInst.setProperty(new Property(RCS_ALLOW_RUN, "True"));
      } else {
        actPlanResInst.setProperty(new Property(RCS_ALLOW_RUN, "False"));
      }

      if (content != null) {
        actPlanResInst.setProperty(new Property(RCS_CONTENT, content));
      }

      if (isDraft == true) {
        actPlanResInst.setProperty(new Property(RCS_DRAFT, "True"));
      } else {
        actPlanResInst.setProperty(new Property(RCS_DRAFT, "False"));
      }

      if (lockTime != null) {
        actPlanResInst.setProperty(new Property(RCS_LOCK_TIME, lockTime));
      }

      // Update this object in the dcm
      actPlanResInst = update(actPlanResInst, null);

    } catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "ActivityPlan error creating res inst, exception :", e);
    }

    logger.log(Level.FINEST,
        "ActivityPlan Resource ID is: " + actPlanResInst.getResourceId());

    return actPlanResInst;
  }

  @Override
  protected ResourceInstance doUpdate(ResourceInstance actPlanResInst,
      ResourceInstance superiorResInst) {

    try {
      // Add the resource instance to the data collection manager
      rcs.addResource(actPlanResInst);

    } catch (ResourceCachingException e) {

      // Duplicates are allowed, return an existing resource
      if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage())
          && allowDuplicates) {

        logger.log(Level.FINEST,
            "ActivityPlan resource already exists in the database: " + actPlanResInst);

        // Find existing resources, should only return 1
        ResourceInstance resInstance = findFirstByName("Name",
            actPlanResInst.getProperty("Name").getValue(), RCS_ACTIVITY_PLAN);

        // Determine what was returned by the find method
        if (resInstance != null) {
          actPlanResInst = resInstance;
          logger.log(Level.INFO, "TaskBase.findFirstByName returned a Resource Instance.");
        } else {
          actPlanResInst = null;
          logger.log(Level.INFO, "TaskBase.findFirstByName did not return a Resource Instance.");
        }
      } else {
        logger.log(Level.SEVERE, "TaskBase DB Error adding TaskInstance to the DCM.", e);
      }
    }

    return actPlanResInst;
  }

  
  /**
   * delete the Activity Plan in the DCM
   * @param objId
   */
  @Override
  public void delete(String objId) {
    ResourceInstance resInstance = findFirstByName("OID", objId,
        RCS_ACTIVITY_PLAN, false);
    ResourceReference resRef;

    // Nothing to delete if no plan has this object id
    if (resInstance == null) {
      return;
    }

    try {
      // Create the reference to the object
      resRef = new ResourceReference(null, resInstance.getResourceId(),
          resInstance.getResourceType());
      rcs.removeResource(resRef);
    } catch (ResourceCachingException e) {
      logger.log(Level.SEVERE, "ActivityPlan.delete Error deleting ActivityPlan from RCS.", e);
    }
  }

  /**
   * Find an ActivityPlan by its Id property value
   * 
   * @param actPlanId ActivityPlan Id
   * @return ResourceInstance the ActivityPlan instance
   * @throws MessageException
   */
  public ResourceInstance findActPlanByID(String actPlanId)
      throws MessageException
  {
    return findFirstByName("Id", actPlanId, RCS_ACTIVITY_PLAN);
  }

  /**
   * Find an ActivityPlan by its Name property value
   * 
   * @param actPlanName ActivityPlan name
   * @return ResourceInstance the ActivityPlan instance
   * @throws MessageException
   */
  public ResourceInstance findActPlanByName(String actPlanName)
      throws MessageException
  {
    return findFirstByName("Name", actPlanName, RCS_ACTIVITY_PLAN);
  }

  /**
   * Add the string XML data to the Content property of the ActivityPlan resource instance.
   * 
   * @param actPlanResInstance An ActivityPlan resource instance
   * @param aXml String containing an XML
   * @throws MessageException
   */
  public void addXML(ResourceInstance actPlanResInstance, String aXml) throws MessageException {
    boolean addedOk = false;

    String actPlanId = actPlanResInstance.getProperty("Id").getValue();
    try {
      actPlanResInstance.setProperty(new Property(RCS_CONTENT, aXml));
      rcs.changeResource(actPlanResInstance);
      addedOk = true;
      logger.log(Level.FINEST, "ActivityPlan.addXml Success adding XML to ActivityPlan Id "
          + actPlanId);
    } catch (ResourceCachingException e) {
      logger.log(Level.SEVERE, "ActivityPlan.addXml Error adding XML to ActivityPlan.", e);
    } catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "ActivityPlan.addXml Error adding XML to ActivityPlan.", e);
    }

    // We failed to add the XML to the ActivityPlan, report an error
    if (!addedOk) {

      // Create and throw the error message
      GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_300",
          RESOURCE_BUNDLE);
      gMsg.setClassLoader(this.getClass().getClassLoader());
      throw new MessageException(gMsg);
    }
  }
}
