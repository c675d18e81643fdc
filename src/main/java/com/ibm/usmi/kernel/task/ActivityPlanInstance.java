/*
 * Builds ActivityPlanInstance resources with fixed starting property values, persists them, and
 * looks stored ones up again in the resource caching service (rcs). createActivityPlanInstance
 * fills a new ResourceInstance and passes it to the inherited update. The doUpdate override adds
 * the instance to rcs; on a duplicate, when allowDuplicates is set, it returns the stored instance
 * that has the same Name instead. Lookups filter on the same resource type, either by Id or by a
 * caller-supplied query. Caching and collection errors are logged rather than rethrown, so callers
 * may receive an unsaved instance or null.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.Date;
import java.util.logging.Level;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
		"Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
	)

public class ActivityPlanInstance
extends TaskBase
{

/**
 * Used as both the type and the third constructor argument when creating an instance, and as the
 * type filter in every lookup below.
 */
public static final String RCS_ACT_PLAN_INSTANCE = "ActivityPlanInstance";
public static final String RCS_DESCRIPTION		= "Description";
public static final String RCS_CANCEL_AT_CUTOFF	= "CancelAtCutoff";
public static final String RCS_STOP_ON_ERROR		= "StopOnError";
public static final String RCS_SNAPSHOT			= "Snapshot";
public static final String RCS_CONDITION			= "Condition";
public static final String RCS_STATUS			= "Status";
public static final String RCS_TYPE				= "Type";
public static final String RCS_START_TIME		= "StartTime";
public static final String RCS_END_TIME			= "EndTime";
public static final String RCS_COMPLETE_NOT_AFTER = "CompleteNotAfter";
public static final String RCS_FINAL_ACTIVITY_PROCESSED = "FinalActivityProcessed";

public static final int DEFAULT_TYPE 		= 0;
public static final int TASK_WRAPPER_TYPE	= 1;

/**
 * Status codes are stored as strings; a newly created instance always starts at STATUS_UNDEFINED
 * ("-1").
 */
public static final String STATUS_DEPLOYED = "0";
public static final String STATUS_SUBMITTED = "1";
public static final String STATUS_UNDEFINED = "-1";

public ActivityPlanInstance()
{
	super();
}

public ResourceInstance createActivityPlanInstance( String planName, String description, String snapshotName, String condition )
throws MessageException
{
	// Convenience overload: cancel-at-cutoff is off, no StopOnError value is stored, and both
	// dates are null.
	return createActivityPlanInstance(planName, description, snapshotName, condition, false, null, null, null);
}

public ResourceInstance createActivityPlanInstance( String planName, String description, String snapshotName,
													   String condition, boolean cancelAtCutoff, String stopOnError,
													   Date startDate, Date endDate)
throws MessageException
{
	ResourceInstance actPlanInstanceResInst =
			new ResourceInstance(RCS_ACT_PLAN_INSTANCE, null, RCS_ACT_PLAN_INSTANCE);

	try
	{
		actPlanInstanceResInst.setProperty( new Property("Name", planName) );
		actPlanInstanceResInst.setProperty( new Property(RCS_DESCRIPTION, description) );
		// CancelAtCutoff is always written, as the string "True" or "False". StopOnError and
		// Condition are simply omitted when null.
		if (cancelAtCutoff)
		{
			actPlanInstanceResInst.setProperty(new Property (RCS_CANCEL_AT_CUTOFF, "True"));
		}
		else
		{
			actPlanInstanceResInst.setProperty(new Property (RCS_CANCEL_AT_CUTOFF, "False"));
		}
		if (stopOnError != null)
		{
			actPlanInstanceResInst.setProperty( new Property(RCS_STOP_ON_ERROR, stopOnError) );
		}
		actPlanInstanceResInst.setProperty( new Property(RCS_SNAPSHOT, snapshotName) );
		if (condition != null)
		{
			actPlanInstanceResInst.setProperty(new Property(RCS_CONDITION, condition));
		}
		// Starting state of every new instance: status "-1", Type "0" (the same value as
		// DEFAULT_TYPE), and no final activity processed yet.
		actPlanInstanceResInst.setProperty(new Property(RCS_STATUS, STATUS_UNDEFINED));
		actPlanInstanceResInst.setProperty(new Property(RCS_TYPE, "0"));
		actPlanInstanceResInst.setProperty(new Property(RCS_FINAL_ACTIVITY_PROCESSED, "False"));

		// The reference is replaced by whatever update returns, which can be a different stored
		// instance or null. If a setProperty or the update throws ResourceCollectionException, it
		// is only logged, and the partly built, unsaved instance is returned. A MessageException
		// still propagates to the caller.
		actPlanInstanceResInst = update(actPlanInstanceResInst, null);
	}
	catch (ResourceCollectionException e)
	{
		logger.log(Level.SEVERE, "ActivityPlanInstance error creating res inst, exception :", e);
	}
	return actPlanInstanceResInst;
}

//==========================================

/*
 * Add this actPlanInstResInst to the DCM.
 */
@Override
protected ResourceInstance doUpdate(ResourceInstance actPlanInstanceResInst, ResourceInstance superiorResInst)
throws com.ibm.usmi.utils.MessageException
{
	// There are three outcomes: the instance is added and returned unchanged; the add fails
	// because the instance already exists and duplicates are allowed, so the stored match is
	// returned (or null if none is found); or any other caching failure is logged and the argument
	// is returned as given.
	try
	{
		// Add ActivityPlanInstance as a Resource Instance in the RCS
		rcs.addResource(actPlanInstanceResInst);

	}
	catch(ResourceCachingException e)
	{
		if( ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates )
		{
			// The ActPlanInstance already exists, i.e., found in our database
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "ActivityPlanInstance resource already exists in the database: " + actPlanInstanceResInst);
			}
			// The match is made on the Name property only; if several stored instances share that
			// name, the first one returned is used.
			ResourceInstance resInstance =
					findFirstByName( "Name", actPlanInstanceResInst.getProperty("Name").getValue(), RCS_ACT_PLAN_INSTANCE );
			if ( resInstance != null )
			{
				actPlanInstanceResInst = resInstance;
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.INFO, "TaskBase.findFirstByName returned a Resource Instance.");
				}
			}
			else
			{
				// A null result tells the caller that the existing resource reported by rcs could
				// not be found by name.
				actPlanInstanceResInst = null;
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.INFO, "TaskBase.findFirstByName did not return a Resource Instance.");
				}
			}
		}
		else
		{
			//	This is an error adding the resource to the database
			logger.log(Level.SEVERE, "TaskBase DB Error adding TaskInstance to the DCM.", e);
		}
	}
	return actPlanInstanceResInst;
}

//==========================================

/**
 * Used to locate a specific ActivityPlanInstance, when user will know the
 * resource id.
 * @param actPlanInstanceId
 * @return Resource with that String in the "Id" property.
 */
public ResourceInstance findActPlanInstanceByID( String actPlanInstanceId )
{
	// Matches on the Id property rather than Name and returns the first hit for this resource
	// type.
	return findFirstByName("Id", actPlanInstanceId, RCS_ACT_PLAN_INSTANCE, false);
}

//==========================================

/**
 * Returns an array of all Activity Plan instances that are part of the query parameter.
 * @param query (must be a valid rcs query string)
 * @return Array of all activity plan instances (ResourceInstance[] or null)
 * @throws MessageException
 */
public ResourceInstance[] findAllActPlanInstances( String query )
throws MessageException
{
	// Stays null when rcs is unset or the query fails; such failures are logged only at FINEST, so
	// an empty result and an error look the same to the caller.
	ResourceInstance[] resInstances = null;
	ResourceListCriteria listCriteria 	= new ResourceListCriteria(RCS_ACT_PLAN_INSTANCE, null,  query);

	if( rcs != null )
	{
		try
		{
			//	get the resources matching the query
			resInstances = rcs.getResources( listCriteria );
		}
		catch( ResourceCachingException e )
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "ActivityPlanInstance.findAllActPlanInstances caught exception: " + e.getDefinedMessage());
				logger.log(Level.FINEST, "ActivityPlanInstance.findAllActPlanInstances: No resources found for: " + query);
			}
		}
	}

	return resInstances;
}

}
