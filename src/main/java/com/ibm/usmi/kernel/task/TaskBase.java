package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernelservices.server.ServerResources;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The TaskBase abstract class provides common function that the Task classes
 * (such as TaskArgument) use to access the RCS.
 */
public abstract class TaskBase
{
    /**
     * Copyright string
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n";
    
    /**
     * Allow duplicates when adding a Resource Instance to the RCS.
     * <p>
     * This indicates if it is valid to attempt to insert a resource into the RCS that already
     * exists.  If so the first instance in the set of ResourceInstances is used.
     * DEFAULT_VALUE = true.
     */
    protected boolean allowDuplicates = true;

    /**
     * The local reference to the global/shared ResourceCaching Service for the RCS interface. 
     */
    protected ResourceCachingService rcs = null;

    /**
     * The resource name for the Resource Bundle.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

// Task Base Constants
    /** The Resource Collection Service Name Property */
    public static final String RCS_NAME = "Name";
    
    /** The Resource Collection Service Id Property DEFAULT_VALUE="Id" */
    public static final String RCS_ID = "Id";
    
    /** The OID property  DEFAULT_VALUE="OID" */
    public static final String RCS_OID = "OID";
    
    /** The value for True DEFAULT_VALUE="True" */
    public static final String RCS_TRUE = "True";
    
    /** The value for False DEFAULT_VALUE="False" */
    public static final String RCS_FALSE = "False";

    // ResourceTypes
    /** The ManagedElement Type DEFAULT_VALUE="ManagedElement" */
    public static final String RCS_MANAGED_ELEMENT = "ManagedElement";
    
    /** The ComputerSystem Type DEFAULT_VALUE="ComputerSystem" */
    public static final String RCS_COMPUTER_SYSTEM = "ComputerSystem";
    
    /** The Server Type DEFAULT_VALUE="Server" */
    public static final String RCS_SERVER = "Server";

    // Relationship Types
    /** The Runs On Relationship DEFAULT_VALUE="runsOn" */
    public static final String RUNS_ON = "runsOn";
    
    /** The Contains Relationship DEFAULT_VALUE="contains" */
    public static final String CONTAINS = "contains";
    
    /** The Targets Relationship DEFAULT_VALUE="targets" */
    public static final String TARGETS = "targets";
    
    /** The BasedOn Relationship DEFAULT_VALUE="basedOn" */
    public static final String BASED_ON = "basedOn";
    
    /** The GivesDetails Relationship DEFAULT_VALUE="givesDetails" */
    public static final String GIVES_DETAILS = "givesDetails";
    
    /** The DefinedUsing Relationship DEFAULT_VALUE="definedUsing" */
    public static final String DEFINED_USING = "definedUsing";
    
    /** The derivedFrom Relationship DEFAULT_VALUE="derivedFrom" */
    public static final String DERIVED_FROM = "derivedFrom";
    
    /** The ConfiguredUsing Relationship DEFAULT_VALUE="configuredUsing" */
    public static final String CONFIGURED_USING = "configuredUsing";
    
    /** The TaskTarget Resource Type DEFAULT_VALUE="TaskTarget" */
    public static final String RCS_TASK_TARGET = "TaskTarget";
    
    /** The TaskOverallStatus Resource Type DEFAULT_VALUE="TaskOverallStatus" */
    public static final String RCS_TASK_OVERALL_STATUS = "TaskOverallStatus";
    
    /** The Cancel_by_cond Property DEFAULT_VALUE="Cancel_by_cond" */
    public static final String CANCEL_BY_COND = "Cancel_by_cond";
    
    /** The Cancelled Property DEFAULT_VALUE="Cancelled" */
    public static final String CANCELLED = "Cancelled";
    
    /** The Complete Property DEFAULT_VALUE="Complete" */
    public static final String COMPLETE = "Complete";
    
    /** The Failed Property DEFAULT_VALUE="Failed" */
    public static final String FAILED = "Failed";
    
    /** The LastUpdate Property DEFAULT_VALUE="LastUpdate" */
    public static final String LAST_UPDATE = "LastUpdate";
    
    /** The Submitted Property DEFAULT_VALUE="Submitted" */
    public static final String SUBMITTED = "Submitted";
    
    /** The Success Property DEFAULT_VALUE="Success" */
    public static final String SUCCESS = "Success";
    
    /** The TimeOut Property DEFAULT_VALUE="TimeOut" */
    public static final String TIMEOUT = "TimeOut";
    
    /** The Total Property DEFAULT_VALUE="Total" */
    public static final String TOTAL = "Total";
    
    /** The DeviceId Property DEFAULT_VALUE="DeviceId" */
    public static final String DEVICE_ID = "DeviceId";
    
    /** The EndDate Property DEFAULT_VALUE="EndDate" */
    public static final String END_DATE = "EndDate";

    /** The Infrastructure Property DEFAULT_VALUE="Infrastructure" */
    public static final String INFRASTRUCTURE = "Infrastructure";

    /** The OutputMessage Property DEFAULT_VALUE="OutputMessage" */
    public static final String OUTPUT_MESSAGE = "OutputMessage";

    /** The RequestId Property DEFAULT_VALUE="RequestId" */
    public static final String REQUEST_ID = "RequestId";

    public static final String START_DATE = "StartDate";
    public static final String STATUS = "Status";
    public static final String TASK_ID = "TaskId";

    //Values used by the task status property
    public static final String TARGET_NOT_STARTED = "1";
    public static final String TARGET_CANCELLED = "2";
    public static final String TARGET_COMPLETED = "3";
    public static final String TARGET_FAILED = "4";
    public static final String TARGET_SUCCEEDED = "5";
    public static final String TARGET_TIMEOUT = "6";
    public static final String TARGET_PROGRESS = "7";
    public static final String TARGET_SUBMITTED = "8";
    public static final String TARGET_CANCELLED_BY_CONDITION = "9";
    
    public static final String PRE_UPDATE_VALIDATION_ERROR = 
            "TaskBase.preUpdate() validation error.";

    public static final String UPDATE_FAILED_ERROR = 
            "TaskBase.update() Error updating resource instance.";

    public static final String DELETE_FAILED_ERROR = 
            "TaskBase.delete() Error removing resource from the RCS.";
    
    public static final String DUPLICATE_RESOURCE_FOUND_ERROR = 
        "TaskBase Duplicate Resource was detected in the RCS.";
    
    /**
     * The package Logger variable
     */
    protected static final Logger logger = 
        Logger.getLogger("com.ibm.usmi.kernel.task");

    /**
     * <p>
     * Default constructor initializes the RCS reference contained in the base class.
     */
    protected TaskBase()
    {
        rcs = USMSTaskService.getResourceCachingService();
    }

    /**
     * Updates the resource instance in the RCS.
     * Perform validation prior to persisting, if necessary.
     * Call the abstract protected method. @see #doUpdate(ResourceInstance, ResourceInstance).
     * @param resInst The new Resource Instance.
     * @param superiorResInst The superior Resource Instance.
     * @return The resulting Resource Instance.
     * @throws MessageException to be thrown/handled by the caller.
     */
    public ResourceInstance update(ResourceInstance resInst, 
            ResourceInstance superiorResInst) throws MessageException
    {
        doPreUpdate(resInst, superiorResInst);
        return doUpdate(resInst, superiorResInst);
    }


    /**
     * Used to provide a Pre-Update hook prior to calling doUpdate.
     * Subclasses may override this method to provide their validation.
     *
     * @param resInst The new Resource Instance.
     * @param superiorResInst The superior Resource Instance.
     * @throws MessageException
     */
    protected void doPreUpdate( ResourceInstance resInst,
            ResourceInstance superiorResInst) throws MessageException
    {
        return;
    }

    /**
     * This Method is left for the subclasses to implement.
     * <p>
     * Persist the resource instance to the RCS and return the resulting one.
     *
     * @param resInst The new Resource Instance.
     * @param superiorResInst The superior Resource Instance.
     * @return The resulting Resource Instance.
     * @throws MessageException to be thrown/handled by the caller.
     */
    protected abstract ResourceInstance doUpdate(ResourceInstance resInst, 
            ResourceInstance superiorResInst) throws MessageException;


    /**
     * Persists the given Resource Instance in the RCS.
     * <p>
     * The values that need to be changed are assumed to have already been set on the instance.
     *
     * @param aResInst The Resource Instance to persist; a null instance is only logged.
     * @return The same Resource Instance.
     * @throws MessageException 
     */
    protected ResourceInstance changeResource(ResourceInstance aResInst) throws MessageException
    {
        if (aResInst != null)
        { 
            try
            {
                rcs.changeResource(aResInst);    

            } catch (com.ibm.sysmgmt.resource.caching.ResourceCachingException exc)
            {
                logger.log(Level.SEVERE, 
                        "TaskBase: Error changing value(s) for Resource Instance.", exc);
                GlobalizedMessage gMsg = new GlobalizedMessage(
                        "SRV_TASK_342", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
        } else
        {   
            logger.log(Level.SEVERE, 
                    "TaskBase: changeResource - ResourceInstance is null");
        }
        return aResInst;
    }

    
    /**
     * Provides a facility for relating two resources in the RCS.
     * <p>
     * Two resource IDs and the relationship between the two 
     * are passed into this function.  
     * The resource IDs are used to find the actual Resources in the RCS 
     * and then the relationship is formed.
     * @param sourceResId the Resource ID of the Source Resource in the relationship
     * @param targetResId the Resource ID of the Target Resource in the relationship
     * @param relType the type of Relationship to create from the 
     * Source Resource to the Target Resource
     * @throws MessageException when the caching exception is not duplicate relationship.
     * @deprecated Use the overload with real ResourceInstances.
     */
    @Deprecated
    protected void createRcsRelationship(String sourceResId, 
            String targetResId, String relType) throws MessageException
    {
        RelationshipInstance rel = null;

        try
        {
            logger.log(Level.FINEST,"TaskBase: Adding relationship to RCS.");
            logger.log(Level.FINEST,"TaskBase: Source, Target, Relationship: "
                + sourceResId + ", " + targetResId + ", " + relType);
            if (relType != null)
            {
                rel = new RelationshipInstance(null, relType);
            } else
            {
                GlobalizedMessage gMsg = new GlobalizedMessage(
                        "SRV_TASK_340", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
            rel.setSourceReference(rcs.getResourceReference(sourceResId));
            rel.setTargetReference(rcs.getResourceReference(targetResId));
            rcs.addRelationship(rel);
            logger.log(Level.FINEST,"TaskBase: Relationship successfully created " 
                + rel.getRelationshipId() );
        } catch (ResourceCachingException exc)
        {
            if (ResourceCachingMessage.RELATIONSHIPS_EXIST.
                    equals(exc.getDefinedMessage()))
            {
                // Dont keep this relationship, use the existing one.
                logger.log(Level.FINEST,"TaskBase: The RCS Relationship already exists Rel ID: "
                    + rel.getRelationshipId(), exc);
            } else
            {
                logger.log(Level.SEVERE, "TaskBase: Error creating relationship " 
                    + sourceResId+", "+targetResId + ", " + relType);
                GlobalizedMessage gMsg = new GlobalizedMessage(
                        "SRV_TASK_340", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
        }
    }

    /**
     * Provides a facility for relating two resource instances in the RCS.
     * <p>
     * Two resource instances and the relationship between the two are passed into this function.  
     * Their IDs and types are used to find the actual Resources in the RCS 
     * and then the relationship is formed.
     * @param sourceRes the Source Resource in the relationship
     * @param targetRes the Target Resource in the relationship
     * @param relType the type of Relationship to create from the 
     * Source Resource to the Target Resource
     * @throws MessageException 
     */
    protected void createRcsRelationship(ResourceInstance sourceRes, 
            ResourceInstance targetRes, String relType) throws MessageException
    {
        RelationshipInstance rel = null;

        try
        {
            logger.log(Level.FINEST,"TaskBase: Adding relationship to RCS.");
            logger.log(Level.FINEST,"TaskBase: Source, Target, Relationship: "
                + sourceRes + ", " + targetRes + ", " + relType);
            if (relType != null)
            {
                rel = new RelationshipInstance(null, relType);
            } else
            {
                GlobalizedMessage gMsg = new GlobalizedMessage(
                            "SRV_TASK_340", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
            ResourceReference sourceReference = rcs.getResourceReference(
                    new ResourceReference(null, sourceRes.getResourceId(), sourceRes.getResourceType()));
            rel.setSourceReference(sourceReference);
            ResourceReference targetReference = rcs.getResourceReference(
                    new ResourceReference(null, targetRes.getResourceId(), targetRes.getResourceType()));
            rel.setTargetReference(targetReference);
            rcs.addRelationship(rel);
            logger.log(Level.FINEST,"TaskBase: Relationship successfully created " 
                + rel.getRelationshipId() );
        } catch (ResourceCachingException exc)
        {
            if (ResourceCachingMessage.RELATIONSHIPS_EXIST.
                    equals(exc.getDefinedMessage()))
            {
                logger.log(Level.FINEST,"TaskBase: The RCS Relationship already exists Rel ID: "
                    + rel.getRelationshipId(), exc);
            } else
            {
                logger.log(Level.SEVERE, "TaskBase: Error creating relationship " 
                    + sourceRes+", "+targetRes + ", " + relType);
                GlobalizedMessage gMsg = new GlobalizedMessage(
                        "SRV_TASK_340", RESOURCE_BUNDLE);
                gMsg.setClassLoader(getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
        }
    }

    
    /**
     * The following method will find the first occurrence of a resource with resName 
     * matched against the valToQuery string.
     * resName should identify a resource attribute, like "name."  
     * It will return the first resource
     * returned from the RCS that matches the search query.
     * <p>
     * The valToQuery is treated as a String.
     * @param resName The Resource property name to query on
     * @param valToQuery The Resource value to match on.
     * @param resType The Resource Type to search on
     * @return The first Resource matching the query, or null.
     */
    protected ResourceInstance findFirstByName(String resName, 
            String valToQuery, String resType)
    {
        return findFirstByName(resName, valToQuery, resType, true);
    }
    
    /**
     * An overloaded version of findFirstByName.
     * 
     * @param resName The resource property name in the RCS.
     * @param valToQuery The property value to search for in the property.
     * @param resType The type of resource to query.
     * @param isCharCompare Flag to indicate if the query needs delimiters to 
     * compare the property value. Set to false if the value is an integer, or Long.
     * @return The first Resource Instance that is found in the query.
     */
    protected ResourceInstance findFirstByName(String resName, 
            String valToQuery, String resType, boolean isCharCompare)
    {
        ResourceInstance[] resInstances = null;
        ResourceInstance resInst = null;

        String query = resName;
        if (isCharCompare)
        {
        	query += "='" + valToQuery + "'"; 
        }
        else
        {
        	query += "=" + valToQuery;
        }
        ResourceListCriteria listCriteria = new ResourceListCriteria(resType, null,
                query);
        if (rcs != null)
        {
            try
            {
                resInstances = rcs.getResources(listCriteria);
            } catch (ResourceCachingException exc)
            {
                logger.log(Level.SEVERE,
                    "findByName caught exception: " + exc.getDefinedMessage(), exc);
                logger.log(Level.FINEST,"findByName: no resource found for query: "
                    + resName + ", " + valToQuery + ", " + resType );
            }
            if (resInstances != null && resInstances.length >= 1)
            {
                resInst = resInstances[0];
                logger.log(Level.INFO, "FindByName Found Resource for query " + resInst);
            }
        }
        return resInst;
    }

    
    /**
     * Query the RCS for a list of resources matching the specified value 
     * of the property with Name=resName.
     * <p>
     * Query the RCS passing the resource type and the name/valToQuery.  
     * The valToQuery is treated as a String.
     *
     * @param resName The Resource property name to query on
     * @param valToQuery The Resource property value to match on.
     * @param resType  The Resource Type to search on
     * @return A collection of Resources matching the query with the same name and type.
     */
    protected ResourceInstance[] findAllByName(String resName, 
            String valToQuery, String resType)
    {
        return findAllByName(resName, valToQuery, resType, true);
    }

    /**
     * An overloaded version of findAllByName.
     * The query is always built with delimiters around the value.
     * 
     * @param resName The resource property name in the RCS.
     * @param valToQuery The property value to search for in the property.
     * @param resType The type of resource to query.
     * @param isCharCompare Flag to indicate if the query needs delimiters to 
     * compare the property value.
     * @return An array of Resource Instances that is found in the query, or null.
     */
    protected ResourceInstance[] findAllByName(String resName, 
            String valToQuery, String resType, boolean isCharCompare)
    {
    	ResourceInstance[] resInstances = null;

    	String query = resName;
    	if (isCharCompare)
    	{
    		query += "='" + valToQuery + "'"; 
    	}
    	else
    	{
    		query += "=" + valToQuery;
    	}
    	query = resName +"='" +valToQuery + "'";
    	ResourceListCriteria listCriteria = new ResourceListCriteria(resType, null,
    			query);
    	if (rcs != null)
    	{
    		try
    		{
    			resInstances = rcs.getResources(listCriteria);
    		} catch (ResourceCachingException exc)
    		{
    			logger.log(Level.FINEST,
    					"findAllByName caught exception: " + exc.getDefinedMessage());
    			logger.log(Level.FINEST,
    					"findAllByName: No resources found for: "
    					+ resName + ", " + valToQuery + ", " + resType );
    		}
    	}
    	return resInstances;
    }


    /**
     * Deletes the specified resource from the RCS.
     * <p>It is assumed that the related Relationships have been handled 
     * by the caller of this method.
     *
     * @param resourceId The ID of the resource in the RCS to delete.
     * @throws MessageException to be thrown/handled by the caller.
     */
    protected void delete(String resourceId)
    throws MessageException
    {
        try
        {
            rcs.removeResource(resourceId);

        } catch (ResourceCachingException e)
        {
            logger.log(Level.SEVERE, "TaskBase.delete(): Error removing " +
                    "the resource from the RCS " + resourceId, e);
            GlobalizedMessage gMsg = new GlobalizedMessage(
                    "SRV_TASK_344", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        return;
    }

    /**
     * Deletes the specified resource from the RCS.
     * <p>It is assumed that the related Relationships have been handled 
     * by the caller of this method.
     *
     * @param resRef The reference of the resource in the RCS to delete.
     * @throws MessageException to be thrown/handled by the caller.
     */
    protected void delete(ResourceReference resRef)
    throws MessageException
    {
        try
        {
            rcs.removeResource(resRef);

        } catch (ResourceCachingException e)
        {
            logger.log(Level.SEVERE, "TaskBase.delete(): Error removing " +
                    "the resource from the RCS " + resRef, e);
            GlobalizedMessage gMsg = new GlobalizedMessage(
                    "SRV_TASK_344", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        return;
    }


    /**
     * Gets the first resource instance from the relationships between resource types.
     * This is the same as getResInstancesInRelationship() but only returns
     * the first element of the array.  Only use if you know that there will be one element.
     * @param srcResType Source resource type to get
     * @param tgtResType Target resource type to get
     * @param relType Relationship type between source and target to use
     * @param guid The ID of the resource
     * @param filterOnSource Indicate whether the source resource type is the type returned;
     * otherwise the target resource type is returned
     * @param useSourceGuid Indicate whether the guid identifies the source resource;
     * otherwise it identifies the target resource
     * @return The first ResourceInstance found, or null.
     */
    public ResourceInstance getFirstResInstInRelationship(String srcResType,
            String tgtResType, String relType, String guid,
            boolean filterOnSource, boolean useSourceGuid)
    {

        ResourceInstance resInstance = null;
        ResourceInstance[] resInstances = null;
        resInstances = getResInstancesInRelationship(srcResType,
                tgtResType, relType, guid, filterOnSource, useSourceGuid);
        if (resInstances != null && resInstances.length > 0)
        {
            resInstance = resInstances[0];
        }
        return resInstance;
    }

    /**
     * Finds and returns resource instances based on the specified criteria.
     * This method expects resources of resource types srcResType and tgtResType
     * to have a relationship described by relType.  One of the resources will
     * be known based on its resource id.  The relationship described will be used
     * to find the other resource in the relationship.
     * @param srcResType Source resource type to get
     * @param tgtResType Target resource type to get
     * @param relType Relationship type between source and target to use
     * @param guid The ID of the resource
     * @param filterOnSource Indicate whether the source resource type is the type returned;
     * otherwise the target resource type is returned
     * @param useSourceGuid Indicate whether the guid identifies the source resource;
     * otherwise it identifies the target resource
     * @return ResourceInstance[] of resources found based on the criteria, or null
     */
    public ResourceInstance[] getResInstancesInRelationship(String srcResType,
            String tgtResType, String relType, String guid,
            boolean filterOnSource, boolean useSourceGuid)
    {
        ResourceFilter resF = null;
        if (filterOnSource)
        {
            resF = new ResourceFilter(srcResType);
        }else
        {
            resF = new ResourceFilter(tgtResType);
        }
        
        ResourceListCriteria resLC = new ResourceListCriteria();
        RelationshipFilterClause relFC = new RelationshipFilterClause(
            RelationshipFilterClause.UNION);
        RelationshipFilter relF = new RelationshipFilter(relType);
        if (useSourceGuid)
        {
            relF.setSourceResourceFilter(new ResourceFilter(guid, srcResType));
        }else
        {
            relF.setTargetResourceFilter(new ResourceFilter(guid, tgtResType));
        }
        relFC.addRelationshipFilter(relF);
        resF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(resF);
        ResourceInstance[] resources = null;
        try
        {
            resources = rcs.getResources(resLC);
        } catch (ResourceCachingException exc)
        {
            logger.log(Level.SEVERE,"TaskBase.getResInstancesInRel failed.");
        }
        return resources;
    }


    /**
     * Logs the name and value of every property of the given resource instance at FINEST.
     */
    protected void logPropsForResource(ResourceInstance resInst)
    {
        if (resInst != null)
        {
            logger.finest("Logging parms for ResourceInstance: ");
            // Log the task Params
            Property[] pArray = resInst.getProperties();
            Property prp = null;
            for (int i=0; i< pArray.length; i++)
            {
                prp = pArray[i];
                String name = prp.getName();
                String val = prp.getValue();

                logger.finest("Name, Value: "+name + ", " + val + " ");
            }
        }
    }
}
