package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * Contains task specific utility methods
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Corp. 2011, 2014 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Corp.\n\n\n")
public interface ITaskUtilities {

	/**
	 * Get the CLIContext from the list of properties.
	 * 
	 * @param properties
	 *            , the task properties passed in this variable must be complete.
	 * 
	 * @return initialized CLI context or null if not found
	 */
	public CLIContext getTaskCLIContext(List<Property> properties);

	/**
	 * Deserialize an object
	 * <p>
	 * Use the UpdateService class loader for deserialization
	 * 
	 * @param obj
	 *            - serialized object to deserialize
	 * 
	 * @return the deserialized version of the the object
	 */
	public Serializable deserializeProviderObject(byte[] obj) throws ClassNotFoundException;

	/**
	 * Deserialize an object
	 * <p>
	 * Use the passed in class loader for deserialization
	 * 
	 * @param obj
	 *            - serialized object to deserialize
	 * 
	 * @param classLoad
	 *            - class loader to use
	 * 
	 * @return the deserialized version of the the object
	 */
	public Serializable deserializeProviderObject(byte[] obj, ClassLoader classLoad) throws ClassNotFoundException;

	/**
	 * Serialize an object
	 * 
	 * @param obj
	 *            - object to serialize
	 * 
	 * @return serialized version of the object
	 */
	public byte[] serializeContributorObject(Serializable obj);

	/**
	 * get the CTIM endpoint specified in the list of given targets
	 * 
	 * @param cliContext
	 *            the cliContext
	 * 
	 * @param targets
	 *            list of targets as a String []
	 * 
	 * @return the CTIM component or null if no CTIM endpoint found.
	 */
	public IManageableComponent getManageableEndpoint(String[] targets, CLIContext cliContext);

	/**
	 * Checks if a String is really a zoomID or GUID - string of 64 characters
	 * 
	 * @param target
	 *            the String to test for GUID, if null, then this method will return false
	 * 
	 * @return true if target is a GUID, otherwise false.
	 */
	public boolean isGUID(String target);

	/**
	 * Checks if a String is really a zoomID or OID - string of 16 hex characters
	 * 
	 * @param target
	 *            the String to test for OID, if null, then this method will return false
	 * 
	 * @return true if target is a OID, otherwise false.
	 */
	public boolean isOID(String target);

	/**
	 * Checks if a String is really an IP address
	 * 
	 * @param target
	 *            the String to test for IP, if null, then this method will return false
	 * 
	 * @return true if target is an IP, otherwise false.
	 */
	public boolean isIP(String target);

	/**
	 * Lookup a job property from the given list
	 * 
	 * @param jobProperties
	 *            the properties
	 * 
	 * @param name
	 *            the property to find
	 * 
	 * @return the value of the property, or null if not found
	 */
	public Object lookupJobProperty(List<Property> jobProperties, String name);

	/**
	 * get a general log string that tracks a target list
	 * 
	 * @param targets
	 *            list of {@link IManageableElement}s
	 * 
	 * @param consoleName
	 *            the console name
	 * 
	 * @return a String with a list of target names and hostnames
	 */
	public String getTargetsAsString(List<? extends IManageableElement> targets, String consoleName);

	/**
	 * Logs both the targets and the job parameters
	 * 
	 * @param opName
	 *            - the name of the operation being performed on the targets
	 * 
	 * @param targets
	 *            - the targets that are specified on the command line
	 * 
	 * @param jobProperties
	 *            - properties of the task
	 * 
	 * @param logger
	 *            - logger to write the parameters to
	 */
	public void logTaskParameters(String opName, List<? extends IManageableElement> targets, List<Property> jobProperties,
			Logger logger);

	/**
	 * Lookup a boolean value from the job properties.
	 * 
	 * @param jobProperties
	 * 
	 * @param name
	 *            the property to find
	 * 
	 * @param defValue
	 *            the default value of the parameter
	 * 
	 * @return the boolean value of the property
	 */
	public boolean lookupBooleanJobProperty(List<Property> jobProperties, String name, boolean defValue);

	/**
	 * Generates a job parameters property list that can be used in job activations such as distribute, discover, and compliance
	 * activations.
	 * 
	 * @param updates
	 *            the list of updates for this job
	 * 
	 * @param cliContext
	 *            the cli context for this job
	 * 
	 * @return list with the properties
	 */
	public List<Property> buildDistributeTaskProperties(List<IManageableUpdate> updates, CLIContext cliContext);

	/**
	 * Takes the activation context and an endpoint list and returns IGroup objects, a narrower
	 * type than the IManageableElement lists the neighbouring group helpers return. Nothing in the
	 * signature says whether the endpoint list is changed in place, so a caller that reuses the
	 * list afterwards cannot assume it still holds the same entries.
	 */
	public List<IGroup> skipGroupTargets(IActivationContext context, List<IManageableElement> endpoints);

	/**
	 * Get the system endpoints from the target list
	 * 
	 * @param targets
	 *            the list that could contain a mix of systems and groups
	 * 
	 * @return list with the group targets replaced by the systems in the group
	 */
	public List<IManageableElement> getFullSystemsList(List<IManageableElement> targets);

	/**
	 * Checks one endpoint at a time, while getInventoryMissing below works on a list of group
	 * endpoints. No checked exception is declared, so a lookup failure can only surface through
	 * the boolean result or an unchecked exception.
	 */
	public boolean hasInventory(IManageableElement endpoint);

	/**
	 * Get the systems in the group-list that do not have inventories
	 * 
	 * @param groupTargets
	 *            list of group endpoints
	 * 
	 * @return list of systems without inventory
	 */
	public List<IManageableElement> getInventoryMissing(List<IManageableElement> groupTargets);

	/**
	 * Check if a target list contains any groups
	 * 
	 * @param targets
	 *            the list that could contain a mix of systems and groups
	 * 
	 * @return true if there is a group in targets
	 */
	public boolean containsGroup(List<IManageableElement> targets);

	/**
	 * Set the aggregation status on the task activation
	 * 
	 * @param targets
	 *            the list of targets for this activation
	 * 
	 * @param targetContext
	 *            the target context
	 */
	public void setAggregateStatus(List<IManageableElement> targets, IExpandedTargetContext targetContext);

	/**
	 * Submit a compliance job for the targets listed.
	 * 
	 * @param targets
	 *            the targets for the compliance job
	 * 
	 * @param reason
	 *            the reason for the compliance
	 * 
	 * @param cli
	 *            the cli Context for the job
	 * 
	 * @param asGroups
	 *            the constraint set is over all the targets
	 * 
	 * @param startNow
	 *            true if the job is to start immediately
	 * 
	 * @return the future of the submitted job activation
	 * 
	 * @throws ResourceCollectionException
	 *             if the constraint cannot be set up for this operation
	 */
	public Future<IJobActivation> submitComplianceJob(List<? extends IManageableElement> targets, UpdateComplianceTaskReason reason,
			CLIContext cli, boolean asGroups, boolean startNow, String... resourceType) throws ResourceCollectionException;

	/**
	 * Continue the HA process
	 * 
	 * @param cliContext
	 *            the cli Context for the job
	 * 
	 * @return the job Activation
	 * 
	 * @throws UpdateServiceException
	 *             if job cannot be submit
	 */
	public IJobActivation continueHAUpdate(CLIContext cliContext) throws UpdateServiceException;

	/**
	 * Submit a job
	 * 
	 * @param job
	 *            the task
	 * 
	 * @param targets
	 *            the targets for the job
	 * 
	 * @param jobProperties
	 *            the properties used by the job
	 * 
	 * @param locale
	 *            the locale used by the job
	 * 
	 * @return the job Activation
	 * 
	 * @throws UpdateServiceException
	 *             if job cannot be submit
	 */
	public IJobActivation submitJob(ITask job, List<IManageableElement> targets, List<Property> jobProperties, Locale locale)
			throws UpdateServiceException;

	/**
	 * Submit a job
	 * 
	 * @param job
	 *            the task
	 * 
	 * @param targets
	 *            the targets for the job
	 * 
	 * @param jobProperties
	 *            the properties used by the job
	 * 
	 * @param priority
	 *            the job priority
	 * 
	 * @param locale
	 *            the locale used by the job
	 * 
	 * @return the job Activation
	 * 
	 * @throws UpdateServiceException
	 *             if job cannot be submit
	 */
	public IJobActivation submitJob(ITask job, List<IManageableElement> targets, List<Property> jobProperties, int priority,
			Locale locale) throws UpdateServiceException;

	/**
	 * Continue an upgrade in the HA case.
	 * 
	 * @param cliContext
	 *            the cli context for the job
	 * 
	 * @return the job activation
	 * 
	 * @throws UpdateServiceException
	 *             thrown is the job cannot be submitted
	 */
	public IJobActivation continueHAUpgrade(CLIContext cliContext) throws UpdateServiceException;

	/**
	 * Check for incompatible jobs that might be running on the targets that are part of the current task.
	 * 
	 * @return the incompatible jobs
	 */
	public List<IJob> checkIncompatibleJobs(String opName, IJob currentJob, List<String> targets) throws UpdateServiceException;

	/**
	 * Checks if the job is active.
	 * 
	 * @return true if job is active
	 */
	public boolean isJobActive(IJob job);

	/**
	 * Checks if the job activation is active.
	 * 
	 * @return true if job is active
	 */
	public boolean isJobActive(IJobActivation jobActivation);

}
