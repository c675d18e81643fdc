package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.ExtensionBundleProxyObjectInputStream;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.commands.util.TextTable;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.syrerio.twg.libs.GUID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The core implementation of the ITaskUtilities interface.
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2010, 2014 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n"
)
public class TaskUtils implements ITaskUtilities {

	private static final String CLASS = TaskUtils.class.getName();
	private static final Logger m_logger = Logger
			.getLogger(TaskUtils.class.getPackage().getName());
	
	private final IEndpointUtilities m_endpointUtils;
	private final IMesUtils m_mesUtils;
	private final IGroupUtilities m_groupUtils;
	private final IPersistenceUtilities m_persistenceUtils;
	
	private ITaskService m_taskService = null;
	private IJobService m_jobService = null;
	private ResourceMetaDataService m_metadataService = null;
	
	/*
	 * Specifies the maximum time, in milliseconds, to wait for a job to be activated.
	 */
	protected Long m_submitJobGetActivationTimeout = Long.valueOf(60000L);

	/*
	 * Specifies the time, in milliseconds, to wait between each retry to count the job activations.
	 */
	protected Long m_submitJobPollInterval = Long.valueOf(5000L);


	/**
	 * Default constructor.
	 */
	public TaskUtils() {
		this(new MesUtils());
	}

	/**
	 * Constructs the object, specifying an IMesUtils implementation.
	 * 
	 * @param mesUtils The IMesUtils implementation to use.
	 */
	public TaskUtils(IMesUtils mesUtils) {
		m_mesUtils = mesUtils;
		m_groupUtils = new GroupUtils();
		m_endpointUtils = new DefaultEndpointUtilities(mesUtils, m_groupUtils);
		m_persistenceUtils = new PersistenceUtilities();
	}
	
	/**
	 * Constructs the object, specifying an IMesUtils and IGroup implementation.
	 * 
	 * @param mesUtils The IMesUtils implementation to use.
	 * @param groupUtils The IGroupUtiilities implementation to use.
	 */
	public TaskUtils(IMesUtils mesUtils, IGroupUtilities groupUtils) {
		this(new DefaultEndpointUtilities(mesUtils, groupUtils), mesUtils, groupUtils);
	}

	/**
	 * Constructs the object, specifying an IGroupUtilities implementation.
	 * 
	 * @param groupUtils The IGroupUtilities implementation to use.
	 */
	public TaskUtils(IGroupUtilities groupUtils) {
		this(new DefaultEndpointUtilities(groupUtils), groupUtils);
	}

	/**
	 * Constructs the object, specifying an IEndpointUtilities implementation.
	 * 
	 * @param endpointUtils The IEndpointUtilities implementation to use.
	 */
	public TaskUtils(IEndpointUtilities endpointUtils) {
		this(endpointUtils, new MesUtils(), new GroupUtils());
	}
	
	/**
	 * Constructs the object, specifying an IEndpointUtilities and IGroup implementation.
	 * 
	 * @param endpointUtils The IEndpointUtilities implementation to use.
	 * @param groupUtils The IGroupUtiilities implementation to use.
	 */
	public TaskUtils(IEndpointUtilities endpointUtils, IGroupUtilities groupUtils) {
		this(endpointUtils, new MesUtils(), groupUtils);
	}

	/**
	 * Constructor with parameters.
	 * 
	 * @param endpointUtils The IEndpointUtilities implementation to use.
	 * @param mesUtils The IMesUtils implementation to use.
	 * @param groupUtils The IGroupUtilities implementation to use.
	 */
	public TaskUtils(IEndpointUtilities endpointUtils, IMesUtils mesUtils,
			IGroupUtilities groupUtils) {
		m_endpointUtils = endpointUtils;
		m_mesUtils = mesUtils;
		m_groupUtils = groupUtils;
		m_persistenceUtils = new PersistenceUtilities();
	}
	
	/**
	 * Constructs the object with all of its dependencies.
	 * 
	 * @param endpointUtils An instance.
	 * @param mesUtils An instance.
	 * @param groupUtils An instance.
	 * @param persistenceUtils An instance.
	 * @param taskService An instance.
	 * @param jobService An instance.
	 * @param metadataService An instance.
	 */
	protected TaskUtils(IEndpointUtilities endpointUtils, 
			IMesUtils mesUtils,
			IGroupUtilities groupUtils,
			IPersistenceUtilities persistenceUtils,
			ITaskService taskService,
			IJobService jobService,
			ResourceMetaDataService metadataService) {
		m_endpointUtils = endpointUtils;
		m_mesUtils = mesUtils;
		m_groupUtils = groupUtils;
		m_persistenceUtils = persistenceUtils;
		m_taskService = taskService;
		m_jobService = jobService;
		m_metadataService = metadataService;
	}
	
	/**
	 * Retrieves the CLI context from the list of job properties.
	 * 
	 * @param jobProperties The task properties.
	 * @return The CLI context or null if none is found.
	 */
	@Override
	public CLIContext getTaskCLIContext(List<Property> jobProperties){
		
		if(jobProperties!= null)
		{
			for (int j = 0; j < jobProperties.size(); j++) {
				Property prop = jobProperties.get(j);
				if ("CLIContext".equals(prop.getName())) {
					Integer writerId = (Integer) prop.getValueObject();
					if(CLIContextTracker.getCLIContext(writerId) == null && CLIContextTracker.isGlobalContext())
					{
						return CLIContextTracker.getCLIContext(CLIContextTracker.getGlobalContextId());
					}
					else
					{
						return CLIContextTracker.getCLIContext(writerId);
					}
				}
			}
		}
		
		if(CLIContextTracker.isGlobalContext())
		{
			return CLIContextTracker.getCLIContext(CLIContextTracker.getGlobalContextId());
		}
		else{
			return null;
		}
	}
	
	
	/**
	 * Deserializes an object representing a mutable object from a provider into a
	 * Java runtime object.
	 * 
	 * @param data The object to deserialize.
	 * @return The deserialized java object or null if the deserialization failed.
	 * @throws IllegalArgumentException If the data argument is null.
	 */
	@Override
	public Serializable deserializeProviderObject(byte[] data) 
			throws ClassNotFoundException {
		return deserializeProviderObject(data, null);
	}
	
	/**
	 * Deserializes an object representing a mutable object from a provider into a
	 * Java runtime object, optionally using a specific ClassLoader.
	 * 
	 * @param data The object to deserialize.
	 * @param loader The ClassLoader to use to load the class.
	 * @return The deserialized java object or null if the deserialization failed.
	 * @throws IllegalArgumentException If the data argument is null.
	 */
	@Override
	public Serializable deserializeProviderObject(byte[] data, ClassLoader loader) 
			throws ClassNotFoundException {
		final String METHOD = "deserializeContributorObject"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if(data == null) {
			String msg = "Input argument cannot be null"; //$NON-NLS-1$
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			throw new IllegalArgumentException("Input byte array cannot be null."); //$NON-NLS-1$
		}
		
		Serializable obj = null;
		try {		
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			ObjectInputStream istream = null;
			if(loader != null) {
				istream = new ExtensionBundleProxyObjectInputStream(bais, loader);
			} else {
				istream = new ObjectInputStream(bais);
			}
			obj = (Serializable)istream.readObject();			
		} catch (IOException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to deserialize the object", e);
		}
		m_logger.exiting(CLASS, METHOD, obj);
		return obj;
	}
	
	/**
	 * Serializes an object representing a mutable object from a provider into a
	 * byte array suitable for returning to the caller.
	 * 
	 * @param contributorObject The object to serialize.
	 * @return The serialized Java object, or an empty array if the serialization failed.
	 * @throws IllegalArgumentException If the contributorObject argument is null.
	 */
	@Override
	public byte[] serializeContributorObject(Serializable contributorObject) {
		final String METHOD = "serializeContributorObject"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if(contributorObject == null) {
			String msg = "Input argument cannot be null"; //$NON-NLS-1$
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			throw new IllegalArgumentException("Input byte array cannot be null."); //$NON-NLS-1$
		}
		
		byte[]data = new byte[0];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {			
			ObjectOutputStream ostream = new ObjectOutputStream(baos);
			ostream.writeObject(contributorObject);
			ostream.close();
			data = baos.toByteArray();
		} catch (IOException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to serialize the object", e);
		}
		m_logger.exiting(CLASS, METHOD, data);
		return data;
	}
	
	/**
	 * Gets a manageable endpoint from an identifier, which can be an OID, a GUID,
	 * an IP address, a host name, or a computer system name.
	 * <p>
	 * Only the first identifier in the array is used.
	 * 
	 * @param endp An array of names or IDs identifying the endpoints.
	 * @param cliContext The CLI context, for displaying error messages.
	 * @return The IManageableComponent instance, or null if none was found.
	 */
	@Override
	public IManageableComponent getManageableEndpoint(String[] endp, 
			CLIContext cliContext) {
		IManageableElementService meSvc = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
		List<IManageableElement> list = null;
		if (endp.length > 0) {
			String id = endp[0];

			if ("null".equals(id)) { //$NON-NLS-1$

				UpdateLogUtilities.publishCLIMessage("Did not find endpoint: " + id, 75, cliContext);
			} else {
				if (isIP(id)) {

					// Try to find the endpoint using the specified IP address.
					IManageableEndpoint mep = getMepFromIpAddress(id, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
					if (mep != null) {
						list = new ArrayList<IManageableElement>();
						list.add(mep);
					}
				} else if (isOID(id)) {
					List<Long> oids = new ArrayList<Long>(1);
					oids.add(Long.parseLong(id));
					list = meSvc.getByID(oids);
				} else if (isGUID(id)) {
					list = meSvc.getByGUID(id);
				} else {

					// Try to find the endpoint using the specified computer name.
					IManageableElement me = m_mesUtils.getElementByTypeAndName("ComputerSystem", id);
					if (me != null) {
						list = new ArrayList<IManageableElement>(1);
						list.add(me); 
					}
				}
				
				if ((list != null) && (!list.isEmpty())) {
					// We will assume we're dealing with one element during this processing.
					IManageableElement manageableElement= list.get(0);
					if (manageableElement instanceof IManageableComponent) {
						return (IManageableComponent) manageableElement;
					}

					UpdateLogUtilities.publishCLIMessage("Non-recognized endpoint type: "
							+ manageableElement.getClass().getName(), 75, cliContext);
				} else {

					UpdateLogUtilities.publishCLIMessage("Distribution endpoint for id=" + id + " not found!", 75,
							cliContext);
				}
				
			}
		}
		return null;
	}

	/**
	 * Gets a manageable endpoint from an IP address or host name.
	 * 
	 * @param ip The IP address or host name.
	 * @param locale The locale used to read the endpoint properties.
	 * @return The IManageableEndpoint instance, or null if none was found.
	 */
	private static IManageableEndpoint getMepFromIpAddress(String ip, Locale locale) {
		IManageableEndpoint endpoint = null;
		List<IManageableEndpoint> endpoints = MgrUpdatesServerBundleActivator.getDefault().getManageableEndpointService().getAll();
		Iterator<IManageableEndpoint> iterator = endpoints.iterator();
		while (iterator.hasNext()) {
			endpoint = iterator.next();
			
			// First, check the managed endpoint's OS's IP addresses.
			Property property = endpoint.getProperty("IPv4Address", locale);
			if (property == null) {
				continue; // No IP addresses for this OS, so skip to the next OS.
			}
			String[] values = (String[])property.getValueObject();
			for(int n = 0; n < values.length; n++) {
				if (values[n].equals(ip)) {
					return endpoint;
				}
			}
			
			// Next, check the managed endpoint's OS's host name.
			property = endpoint.getProperty("HostName", locale);
			if (property == null) {
				continue; // No host names for this OS, so skip to the next OS.
			}
			values = (String[])property.getValueObject();
			for(int n = 0; n < values.length; n++) {
				if (values[n].equals(ip)) {
					return endpoint;
				}
			}
		}		
		return null;
	}
	
	/**
	 * Returns whether an input string represents a valid GUID.
	 */
	@Override
	public boolean isGUID(String input) {
		try {
			new GUID(input);
			return true;
		} catch (IllegalArgumentException ex) {
			return false;
		}
	}

	/**
	 * Returns whether an input string represents a valid OID.
	 */
	@Override
	public boolean isOID(String input) {
		try {
			Long.parseLong(input);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}
	
	/**
	 * Returns whether an input string represents a valid IP address.
	 */
	@Override
	public boolean isIP(String input) {
		try {
			IpAddrUtil.getIpAddr(input);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
	
	/**
	 * Returns the value of a requested job property, or null if that property was not specified.
	 * 
	 * @param jobProperties The list of job properties to search.
	 * @param propertyId The ID of the property to find.
	 * @return The property's value, or null if it was not specified.
	 */
	@Override
	public Object lookupJobProperty(List<Property> jobProperties, String propertyId) {
		for (Property property : jobProperties) {
			if (propertyId.equals(property.getName())) {
				return property.getValueObject();
			}
		}
		return null;
	}

	/**
	 * Gets a list of target systems as a string that can be returned for UI display.
	 * Each target is on a different line, and the specified caption is prepended to the front.
	 * <p>
	 * This is useful for recording all the target systems of a task at startup, so that
	 * they can be referenced in the trace file later. 
	 * 
	 * @param targets The list of target systems.
	 * @param caption The caption to prepend to the list.
	 * @return The list of target systems formatted as a string.
	 */
	@Override
	public String getTargetsAsString(List<? extends IManageableElement> targets, String caption) {
		StringBuilder builder = new StringBuilder();
		builder.append(UpdateServicesConstants.SERVER_NEWLINE);
		builder.append(caption);
		builder.append(UpdateServicesConstants.SERVER_NEWLINE);
		
		TextTable table = new TextTable("    ", TextTable.Justification.LEFT, 
				TextTable.Justification.LEFT, TextTable.Justification.LEFT);
       
		table.addRow("Element Name", "Element type", "GUID");
		for(IManageableElement element : targets){
			
			String name = UpdateServicesUtilities.getElementName(element);
			String type = element.getResourceType();
			if(type == null){
				type = "n/a"; //$NON-NLS-1$
			}
			String guid= element.getGUID();
			if(guid == null){
				guid = "n/a"; //$NON-NLS-1$
			}
			table.addRow(name, type, guid);
			
		}
		builder.append(table.getAsString());
		
		return builder.toString();
	}

	/**
	 * Logs trace data which details the parameters of a task.
	 * This is useful at the beginning of a task's run() method implementation.
	 * 
	 * @param taskId The task's Id.
	 * @param targetSystems The target list used as the inputs to the task.
	 * @param jobProperties The property list used as the inputs to the task.
	 * @param logger The logger that is to be used to print the log message.
	 */
	@Override
	public void logTaskParameters(String taskId, List<? extends IManageableElement> targetSystems, List<Property> jobProperties, Logger logger) {
		final String NEWLINE = UpdateServicesConstants.SERVER_NEWLINE;
		if(logger.isLoggable(Level.INFO)) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);
			buffer.append(taskId);
			buffer.append(" parameters:"); //$NON-NLS-1$
			buffer.append(NEWLINE);
			
			if (targetSystems == null) {
				buffer.append("    The target list is null."); //$NON-NLS-1$
				buffer.append(NEWLINE);
			} else {
				buffer.append(getTargetsAsString(targetSystems, " targets:"));
			}
			
			if (jobProperties == null) {
				buffer.append("    The job properties list is null."); //$NON-NLS-1$
				buffer.append(NEWLINE);
			} else {
				int i = 0;
				for (Property property : jobProperties){
					buffer.append("    Property " + i + ": " + property); //$NON-NLS-1$ //$NON-NLS-2$
					buffer.append(NEWLINE);
					i++;
				}
			}
			buffer.append(NEWLINE);
			
			final String METHOD = "logTaskParameters"; //$NON-NLS-1$
			String message = buffer.toString();
			logger.logp(Level.INFO, CLASS, METHOD, message);
		}
	}

	/**
	 * Used to retrieve boolean job properties.
	 * Null Boolean values are handled properly by returning the defaultValue argument.
	 * 
	 * @param jobProperties The collection of job properties.
	 * @param propertyId The name of the boolean property.
	 * @param defaultValue The value to return when the property is null.
	 * @return Either the property's actual value, or (if null) the value of the
	 *     defaultValue argument.
	 */
	@Override
	public boolean lookupBooleanJobProperty(List<Property> jobProperties, String propertyId, boolean defaultValue)  {
		Boolean value = (Boolean) lookupJobProperty(jobProperties, propertyId);
		if (value != null) {
			return value;
		}
		return defaultValue;
	}
	
	/**
	 * Generates common job properties list for all distribution type tasks.  That list includes
	 * a "Updates" String[] array containing the GUIDs of the updates to distribute.
	 * The CLIContext Integer ID property is also stored for the task for later retrieval.
	 * 
	 * @param updates The IManageableUpdate instances to be distributed.
	 * @param cliContext The context that is currently performing the call, or null if not in the CLI task.
	 * @return The generated job properties list which can be passed to a job at job creation time.
	 */
	@Override
	public List<Property> buildDistributeTaskProperties(List<IManageableUpdate> updates, CLIContext cliContext){
		final String METHOD = "buildDistributeTaskProperties"; //$NON-NLS-1$
		List<Property> properties = new ArrayList<Property>();
		try 
		{
			String[] guids = new String[updates.size()];
			for (int i = 0; i < guids.length; i++) {
				guids[i] = updates.get(i).getGUID();
			}        
			Property updateProperty = new Property("Updates", guids, 20);
			properties.add(updateProperty);

			if(cliContext != null)
			{
				Property cliProperty = new Property("CLIContext", CLIContextTracker.putCLIContext(cliContext), 7);
				properties.add(cliProperty);
			}
		} 
		catch (ResourceCollectionException e) 
		{	
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred building distribution task properties list: ", e); //$NON-NLS-1$
		}
		
		return properties;
	}
	
	/**
	 * Skips any group or relationship targets in the list.
	 * 
	 * @param context The context in which the task is running.
	 * @param targets The resolved targets to skip. If this is null, the targets are taken from the context.
	 * @return The list of groups that were skipped.
	 */
	@Override
	public List<IGroup> skipGroupTargets(IActivationContext context, List<IManageableElement> targets) {
		List<IManageableElement> mes = targets;
		if (mes == null) {
			mes = context.getActivationCollection().getTargets();
		}	
		List<IGroup> skippedGroupTargets = new ArrayList<IGroup>(mes.size());
		for (IManageableElement target : mes) {
			if (target instanceof IGroup) {
				
				context.setStatusForTarget(target, 7);
				skippedGroupTargets.add((IGroup)target); 
			
			} else if (target instanceof IRelationship) {
				context.setStatusForTarget(target, 7);
			} 
		}
		return skippedGroupTargets;
	}
	
	/**
	 * Takes the list of allowed targets that contains logical IDs of both the OS and the computer system
	 * resources and reduces that list to a list that should be used to execute a full system operation.
	 * The resulting list will contain no duplicate entries.
	 * 
	 * @param targets The list of targets for the task
	 * @return The list of targets representing the full system and not a single resource of that system.
	 */
	@Override
	public List<IManageableElement> getFullSystemsList(List<IManageableElement> targets) {
		final String METHOD = "getFullSystemsList"; //$NON-NLS-1$
		
		// Use a temporary set to track elements, and preserve their order.
		Set<IManageableElement> fullSystemsSet = new LinkedHashSet<IManageableElement>(targets.size() * 2);
		
		ResourceMetaDataService metadataService = m_metadataService;
		if(metadataService == null) {
			metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
		}
		
		for(IManageableElement target : targets) {
			String type = target.getResourceType();
			
			if (target instanceof IManageableComponent) {
				
				if ("OperatingSystem".equalsIgnoreCase(type)) { //$NON-NLS-1$

					// First, put the OS itself into our temporary set.
					fullSystemsSet.add(target);
					
					// Next, try to find the System for this OS.
					IManageableElement cs = m_endpointUtils.getComputerSystemForOS(target);
					if(cs != null) { 
						fullSystemsSet.add(cs);
					}					
										
				} else if (metadataService.isResourceType(type, "ComputerSystem")) { //$NON-NLS-1$
					
				    fullSystemsSet.add(target);
				    
					// Next, try to find the OS for this System.
				    IManageableElement os = m_endpointUtils.getOperatingSystemForComputerSystem((IManageableComponent)target);
					if(os != null) { 
						fullSystemsSet.add(os);
					}
								
				} else {
					
					if(m_logger.isLoggable(Level.WARNING)) {
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected System resource subtype '" + type + "' for element '" + UpdateServicesUtilities.getDisplayName(target) + "' to populate full systems list.");
					}
				}
				
			} else { // Not an IManageableComponent.				
				if(m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected resource type '" + type+ "' for element '" + UpdateServicesUtilities.getDisplayName(target) + "' to populate full systems list.");
				}
			}
		}
		
		// Now, just convert the temporary set into the correct list.
		return new ArrayList<IManageableElement>(fullSystemsSet);
	}
	
	/**
	 * Checks for collected Inventory on a system
	 * @param system {@link IManageableElement} the computer system whose inventory is to be examined. 
	 * @return true if there is any collected Inventory, false if no inventory can be found.
	 */
	@Override
	public boolean hasInventory(IManageableElement system){
		
		final String METHOD = "hasInventory"; //$NON-NLS-1$
		if(m_logger.isLoggable(Level.FINER)){
			m_logger.entering(CLASS, METHOD, system);
		}
		
		IExtendedDiscoveryService extDiscService = MgrUpdatesServerBundleActivator.getDefault().getExtendedDiscoveryService();
		boolean result = false;
		ResourceListStatus[] status = extDiscService.getLastCollectedDate(system, new String[]{"SoftwareResource", "SoftwarePatch"}); //$NON-NLS-1$ 
		
		if (status != null && status.length > 0) {
			for (ResourceListStatus statusEntry : status) {
				if (statusEntry != null) {
					if(m_logger.isLoggable(Level.FINER)){
						m_logger.logp(Level.FINER, CLASS, METHOD,  "Inventory has been collected on " + system.getResourceType() //$NON-NLS-1$
							+ " '" + UpdateServicesUtilities.getDisplayName(system) + "' with status: " + statusEntry.getStatusAsString()); //$NON-NLS-1$ //$NON-NLS-2$
					}
					result = true;
					break;
				}
			}
		} else {
			if(m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,  "Inventory has not been collected on " + system.getResourceType() //$NON-NLS-1$
					+ " '" + UpdateServicesUtilities.getDisplayName(system) + "'."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
		return result;
	}
	
	/**
	 * Returns a list of systems for which no inventory has been collected.
	 * 
	 * @param systemsAndGroups The list of systems to check for Inventory.
	 *        Groups are expanded to their systems. 
	 * @return The list of systems for which no inventory has been collected.
	 */
	@Override
	public List<IManageableElement> getInventoryMissing(List<IManageableElement> systemsAndGroups) {
		List<IManageableElement> result = new LinkedList<IManageableElement>();
		List<IManageableComponent> systems = m_groupUtils.expandSystemGroups(systemsAndGroups);
		
		for(IManageableComponent system : systems) {
			if(!hasInventory(system)){
				result.add(system);
			}
		}
		return result;
	}
	
	/**
	 * Does a quick test for presence of any group in a list of target systems.
	 * 
	 * @param elements The list of elements.
	 * @return true If there is a IGroup or a subclass of one in the list.
	 */
	@Override
	public boolean containsGroup(List<IManageableElement> elements) {

		for(IManageableElement me : elements) {
			if (me instanceof IGroup) {
				return true;
			}
		}
		// No group or subclass was found.
		return false;
	}
	
	/**
	 * Sets the correct aggregate status for each expanded target in the original target list.
	 * 
	 * @param originalTargets The list of targets on which the task was called, which may include groups and relationships.
	 * @param context The expanded target context, which contains the expansion map.
	 */
	@Override
	public void setAggregateStatus(List<IManageableElement> originalTargets, IExpandedTargetContext context) {
	
		// If the target was expanded, set the aggregate status for that target.
		for(IManageableElement target : originalTargets) {
			if (target instanceof IManageableComponent && context.wasExpanded((IManageableComponent)target)) {
				int status = context.getAggregateStatus((IManageableComponent)target);
				context.setStatusForTarget(target, status);
			}
		}
	}
	
	/**
	 * Submits an update compliance job for a set of targets.
	 * @param targets The targets to run the task on.
	 * @param reason One of the enumerated UpdateComplianceTaskReason entries that specifies why the job is running.
	 *     This value may also be null when no reason is provided.
	 * @param cliContext The CLIContext that is currently performing the call, or null if not in the CLI.
	 * @param suppressRelationshipService The value of the SuppressRelationshipService job property.
	 * @param overrideDisabledCompliance If true, compliance will be performed even if disabled by the global setting.
	 * @param reasonParams An array of 0 or more parameters that get combined with the
	 *     reason (if the reason is not null) to build the reason job property.
	 * @return A Future that contains the result of running the task.
	 */
	@Override
	public Future<IJobActivation> submitComplianceJob(List<? extends IManageableElement> targets, UpdateComplianceTaskReason reason, 
			CLIContext cliContext, boolean suppressRelationshipService, boolean overrideDisabledCompliance, String... reasonParams) 
					throws ResourceCollectionException {	
		List<Property> properties = new ArrayList<Property>();
		properties.add(new Property("SuppressRelationshipService", Boolean.valueOf(suppressRelationshipService), 15));
		properties.add(new Property("OverrideDisabledCompliance", Boolean.valueOf(overrideDisabledCompliance), 15));
		if (cliContext != null) {
			properties.add(new Property("CLIContext", CLIContextTracker.putCLIContext(cliContext), 7));
		}
		if (reason != null) {
			Locale loc = (cliContext != null)? cliContext.getLocale() : Locale.getDefault();
			Property reasonProp = reason.getTaskProperty(loc, reasonParams);
			if (reasonProp != null) {
				properties.add(reasonProp);
			}
		}
		
		// Build a minimal request for the compliance job.
		ComplianceRequest request = new ComplianceRequest(targets, properties);
		
		// Send the request to the compliance task manager.
		return MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager().submit(request);	
	}
	
	/**
	 * Finds a {@link IMutableSubJobActivation} by ID in a specified {@link IActivationContext}. 
	 * 
	 * @param context The context to use. Can be <code>null</code>.
	 * @param id The ID of the sub-job to look for; can be an empty string.
	 * @return The requested {@link IMutableSubJobActivation}, or <code>null</code> if it couldn't be found.
	 */
	public static IMutableSubJobActivation findSubJobActivationByID(
			IActivationContext context, String id) {

		// Entering the method.
		final String METHOD = "findSubJobActivationByID"; //$NON-NLS-1$
		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{context, id});
		}

		IMutableSubJobActivation subJobActivation = null;

		if (context != null) {

			IJobActivation jobActivation = context.getJobActivation();
			if (jobActivation != null) {

				// The list of sub-job activations may be null or empty.
				List<ISubJobActivation> subJobActivations = jobActivation.getSubJobActivations();
				if (subJobActivations != null && !subJobActivations.isEmpty()) {

					for (ISubJobActivation subJob : subJobActivations) {

						if (subJob instanceof DefaultSubJobActivation) {
							if (id.equals(((DefaultSubJobActivation) subJob).getId())) {
								subJobActivation = (DefaultSubJobActivation) subJob;
								break;
							}
						}
					}
					
				} else {
					if(m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, 
								"Unable to find sub-job activation for task ID ''{0}''. There are no sub-jobs for activation: {1}", //$NON-NLS-1$
								new Object[] {id, Long.valueOf(jobActivation.getActivationID())});						
					}
				}
				
			} else {
				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"Unable to find sub-job activation for ID ''{0}''. Job activation is null.", id); //$NON-NLS-1$
				}
			}
		} else {
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"Unable to find sub-job activation for ID ''{0}''. Activation context is null.", id); //$NON-NLS-1$
			}
		}

		// Exiting the method.
		m_logger.exiting(CLASS, METHOD, subJobActivation);
		return subJobActivation;
	}
	
	/**
	 * Generates the ID of a sub-job for a MES inventory collection. 
	 * 
	 * @param target The target system as an IManageableComponent, to which inventory is to be collected.
	 * @return The sub-job ID.
	 */
	public static String generateInventorySubJobID(IManageableComponent target) {
		return "INVENTORY_TASK-" + target.getGUID();
	}
	
	@Override
	public IJobActivation continueHAUpdate(CLIContext cliContext) throws UpdateServiceException {
		return continueHAOperation(cliContext, false);
	}
	

	@Override
	public IJobActivation submitJob(ITask task, List<IManageableElement> targets,
			List<Property> properties, Locale locale) throws UpdateServiceException {
		return submitJob(task, targets, properties, 0, locale);
	}
	
	@Override
	public IJobActivation submitJob(ITask task, List<IManageableElement> targets,
			List<Property> properties, int flags, Locale locale) throws UpdateServiceException {
		
		final String METHOD = "submitJob"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{task, targets, properties, Integer.valueOf(flags), locale});
		
		// Try to get the job service.
		IJobService jobService = m_jobService;
		if(jobService == null){
			jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
		}
		
		if (jobService == null) {
			throw new UpdateServiceException("ID_MESSAGE_201", IJobService.class.getName());
		}
		
		// Generate job name and create job.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
		String jobName = task.getDisplayInfo().getTitle(locale) + " - " + (df.format(Long.valueOf((new Date()).getTime())));

		long jobId = -1;
		try {
			jobId = jobService.addJob(
				jobName, Arrays.asList(new ITask[] { task }), targets, flags, 20,
				30, new Date(), null, null, 0, 0, 0, 0, 0, 0, null,
				properties, "", 0, -1, -1L, "", locale); //$NON-NLS-1$
			
		} catch (MessageException e) {
			String msg = "An error occurred while adding job: " + jobName;
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.logp(e, this, CLASS, METHOD, 1046, 
					new Object[]{msg, task, targets, properties, locale});
			
			throw new UpdateServiceException(
					"TASK_INTERNALERROR", 
					e, 
					new String[] { e.getLocalizedMessage() });
					
		} 
		IJobActivation activation = null;
		if (jobService.executeJob(jobService.getJob(jobId))) {

			long pollInterval = m_submitJobPollInterval.longValue();
			long timeout = m_submitJobGetActivationTimeout.longValue();
			long duration = 0;

			// Poll until the job has an activation or the timeout expires.
			List<IJobActivation> activations = jobService.getActivations(jobId);
			while (activations.isEmpty() && duration <= timeout) {
				try {
					Thread.sleep(pollInterval);
					duration += pollInterval;
				} catch (InterruptedException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, 
							"Current thread was interrupted while waiting for the job activation.", e); //$NON-NLS-1$
					throw new UpdateServiceException(
							"TASK_INTERNALERROR", 
							e, 
							new String[] { e.getLocalizedMessage() });		
				}
				activations = jobService.getActivations(jobId);
			}

			if (activations.isEmpty()) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						"Timed out while waiting to retrieve activation for job: {0}", jobName); //$NON-NLS-1$
			} else {
				activation = activations.get(0);
			}
		} else {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
					"Failed to execute job: {0}", Long.valueOf(jobId)); //$NON-NLS-1$			
		}			
		
		m_logger.exiting(CLASS, METHOD, activation);
		return activation;
	}
	
	@Override
	public IJobActivation continueHAUpgrade(CLIContext cliContext) throws UpdateServiceException {
		return continueHAOperation(cliContext, true);
	}
	
	/**
	 * @param cliContext The CLI context.
	 * @param isUpgrade True if this is inside of the upgrade adapter.
	 * @return The job activation, or null if the stored data is invalid or no activation was retrieved.
	 * @throws UpdateServiceException
	 */
	private IJobActivation continueHAOperation(CLIContext cliContext, boolean isUpgrade) throws UpdateServiceException {
		
		final String METHOD = "continueHAOperation"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{cliContext, Boolean.valueOf(isUpgrade)});
		
		// First, get the target and updates from storage.
		@SuppressWarnings("unchecked")
		HashMap<String, List<String>> systemToUpdatesMap = null;
		// Get the stored updates to install.
		String dataKey = (isUpgrade ? "Upgrades" : "Updates");
		try {
			systemToUpdatesMap = (HashMap<String, List<String>>) m_persistenceUtils.loadPersistentObject(
					"UPDATES_HA", dataKey);
		} catch (PersistentStorageException e) {
			String msg = (new StringBuilder("An error occurred reading data key '")).append(dataKey).append(
				"' from storage area '").append("UPDATES_HA") 
			.append("'.").toString();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.logp(e, this, CLASS, METHOD, 1089, 
					new Object[]{msg});		
			UpdateServiceException ex = new UpdateServiceException("ID_MESSAGE_202", e); 
			m_logger.throwing(CLASS, METHOD, ex);
			throw ex;
		}

		IJobActivation activation = null;
		if (systemToUpdatesMap != null && systemToUpdatesMap.size() == 1) {		

			// Get the target system.
			String serverGUID = systemToUpdatesMap.entrySet().iterator().next().getKey();
			IManageableElement target = m_mesUtils.getMeByGuid(serverGUID);
			if (target == null) {
				throw new UpdateServiceException("ERROR_GET_ME", serverGUID);
			}
			
			// Generate job properties.
			Property restartTypeProperty = null;
			Property requisitesProperty = null;
			Property systemToUpdatesMapProperty = null;
			List<Property> properties;
			try {
				
				restartTypeProperty = new Property("RestartType",
						InstallRestartType.ALL_REQUIRED.getDisplayValue(), 1);

				// Install requisites as well.
				requisitesProperty = new Property("InstallRequirements", Boolean.TRUE, 15); 
				
				systemToUpdatesMapProperty = new Property("Updates",serializeContributorObject(systemToUpdatesMap), 23); //$NON-NLS-1$
				
				properties = new ArrayList<Property>();
				properties.add(restartTypeProperty);
				properties.add(requisitesProperty);
				properties.add(systemToUpdatesMapProperty);
				if(cliContext != null)
				{
					Property cliContextProperty = new Property("CLIContext", CLIContextTracker.putCLIContext(cliContext), 7);
					properties.add(cliContextProperty);
				}
				
				if (isUpgrade) {
					// Upgrades also set the IgnoreApplies property.
					Property forceProperty = new Property("IgnoreApplies", Boolean.TRUE, 15);
					properties.add(forceProperty);
				}
				
			} catch (ResourceCollectionException ex) {
				String msg = "An error occurred while generating properties for the install task."; 
				m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						"An error occurred while generating properties for the install task.", ex); //$NON-NLS-1$
				FfdcLogger.logp(ex, this, CLASS, METHOD, 1159, 
						new Object[]{msg, String.valueOf(systemToUpdatesMap)});		
				UpdateServiceException ex2 = new UpdateServiceException("TASK_INTERNALERROR", ex, new String[] { ex.getLocalizedMessage() });
				m_logger.throwing(CLASS, METHOD, ex2);
				throw ex2;
			}

			// For updates, record the HA failover before starting the remaining updates.
			if(!isUpgrade) {
				try {
					m_persistenceUtils.storePersistentObject(
							"UPDATES_HA", 
							"HA_FAILOVER", 
							Boolean.TRUE);
				} catch (PersistentStorageException e) {
					String msg = "An error occurred storing data key 'HA_FAILOVER' to storage area 'UPDATES_HA'.";
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
					FfdcLogger.logp(e, this, CLASS, METHOD, 1182, 
							new Object[]{msg});		
					UpdateServiceException ex = new UpdateServiceException("ID_MESSAGE_203", e); 
					m_logger.throwing(CLASS, METHOD, ex);
					throw ex;
				}
				
			}
			
			// Try to get the task service.
			ITaskService taskService = m_taskService;;
			if(taskService == null){
				taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
			}
			
			if (taskService == null) {
				throw new UpdateServiceException("ID_MESSAGE_201", ITaskService.class.getName());
			}
			
			ITask task = taskService.getByTaskID("UpdateInstallTask"); //$NON-NLS-1$
			if (task == null) {
				throw new UpdateServiceException( 
						"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
						TaskServiceResources.class.getClassLoader(),
						"UNABLE_TO_GET_TASK", new String[]{"UpdateInstallTask"});
			}

			// Submit the install job.
			Locale locale = (cliContext == null ? Locale.getDefault() : cliContext.getLocale());
			activation = submitJob(task, Arrays.asList(new IManageableElement[] { target }), properties, locale);
			
		} else {
			m_logger.logp(Level.WARNING, CLASS, METHOD, 
					"Unable to continue High Availability update. Data key ''{0}'' in storage area ''{1}'' has an invalid value: {2}", //$NON-NLS-1$
					new Object[]{dataKey, "UPDATES_HA", systemToUpdatesMap});
		}
		
		m_logger.exiting(CLASS, METHOD, activation);
		return activation;
	}
	
	@Override
	public List<IJob> checkIncompatibleJobs(String currentTaskId, IJob currentJob, 
			List<String> incompatibleJobTypes) 
			throws UpdateServiceException {
		
		final String METHOD = "checkIncompatibleJobs"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{currentTaskId, currentJob, incompatibleJobTypes});

		// Check for and return a list of incompatible jobs. If the job service is not found, an exception is thrown.

		List<IJob> incompatibleJobs = new ArrayList<IJob>();
		
		// Try to get the job service.
		IJobService jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
		if (jobService != null) {
			List<IJob> jobs = jobService.getAllJobs();

			// Look for compatibility issues with other jobs.
			for(IJob job  : jobs){
				
				// First check if the other job is running.
				if(isJobActive(job)){
				
					List<ITask> tasks = job.getTasks();
					if(tasks != null && !tasks.isEmpty()){

						// Only the first task of the job is checked.
						String taskID = tasks.get(0).getTaskID();
						if(incompatibleJobTypes.contains(taskID)){

							if(currentTaskId.equals(taskID)) {
								// Make sure we're not looking at the current job.
								if(job != currentJob) {
									incompatibleJobs.add(job);						
								}
							} else  {
								// If the task ids don't match, this is some other task.
								incompatibleJobs.add(job);
							}
						}
					}						
				} //end if
			}  //end for
			
		} else {
			m_logger.logp(Level.WARNING, CLASS, METHOD, 
					"Failed to get job service.");
			throw new UpdateServiceException("ID_MESSAGE_201", IJobService.class.getName());
		}
		m_logger.exiting(CLASS, METHOD, incompatibleJobs);
		return incompatibleJobs;
	}

	@Override
	public boolean isJobActive(IJob job) {

		final String METHOD = "isJobActive"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{job});
		
		IJobActivation recentActivation = null;
		boolean result = false;
		
		if(job != null){
			List<IJobActivation> activations = job.getActivations();					
			// Find the most recent activation.
			for(IJobActivation activation : activations){										

				if(recentActivation == null || recentActivation.getDate().getTime() < activation.getDate().getTime()){
					recentActivation = activation;
				}
			}		
		} // end job != null		
		
		if(recentActivation != null){
			result = isJobActive(recentActivation);
		}

		m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
		return result;	
	}
	
	@Override
	public boolean isJobActive(IJobActivation activation){
	
		final String METHOD = "isJobActive"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{activation});
		
		boolean result = false;
		
		if(activation != null){
			
			int status = activation.getStatus();
			
			// Status >= 0 is the run state.
			if(status >= 0){
				
				if(m_logger.isLoggable(Level.FINE)){
					ITask task = activation.getTask();
					if(task != null){
						m_logger.logp(
							Level.FINE, CLASS, METHOD,
							"Job " + task.getTaskID() + " status is " + status //$NON-NLS-1$
								+ ", and task name is: " + task.getDisplayInfo().getTitle(Locale.getDefault())); //$NON-NLS-1$
					}
				}												

				result = true;
			}
		} // end activation != null

		m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
		return result;
		
	}
	
}
