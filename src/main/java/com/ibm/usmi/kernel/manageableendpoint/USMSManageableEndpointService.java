/*
 * Lists the manageable endpoints the current user may see, returns endpoint factories, and runs
 * the registered endpoint query extensions for one endpoint. The single instance registers for the
 * mepquery extension point when it is built. Initial and modified extension sets both reach
 * addMepQueryFromExtensionPoints, which creates each query class and stores it in a shared static
 * map under its resource type joined to its component type. extendedQuery looks up the matching
 * queries, runs them one after another through a private listener, combines their statuses with
 * determineStatus and reports scaled progress to the caller's listener. Every access to the map is
 * synchronized on the map itself.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointQuery;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.osgi.framework.BundleContext;

/**
 * <pre>
 * Kernel implementation of the manageable endpoint service.
 * 
 * Retrieves ManageableEndpoint objects and factories and runs the
 * registered mep query extensions for an endpoint.
 * 
 * </pre>
***/
public class USMSManageableEndpointService implements	IManageableEndpointService, IRegistryChanged  {
	//@formatter:off
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft Corp. 2008, 2011 All Rights Reserved.\n\n"+ 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Examplesoft Corp.\n\n\n";
	//@formatter:on

	private static USMSManageableEndpointService mepService = null;
	/**
	 * Passed as the source class to every logp call.
	 */
	final private static String CLASSNAME = "USMSManageableEndpointService";
	private static BundleContext bundleContext = null;

	private static final String KERNEL_NAME_SPACE = "com.ibm.usmi.kernel.USMIKernel";
	private static String MEP_QUERY_ID = "mepquery";
	/**
	 * Resolves to com.ibm.usmi.kernel.USMIKernel.mepquery; MEP_QUERY_ID is also the element name a
	 * configuration element must have to be accepted.
	 */
	private static String MEP_QUERY_EXTENSION_POINT_ID = KERNEL_NAME_SPACE + "." + MEP_QUERY_ID;
	// stores mep extension point and resource type component type
	private static HashMap<IManageableEndpointQuery, String> mepQueryExtPoints = new HashMap<IManageableEndpointQuery, String>();
	/**
	 * Attribute names read from each configuration element; if either is missing, the element is
	 * logged and skipped.
	 */
	private static final String QUERY_RESOURCE_TYPE = "resourceType";
	private static final String QUERY_COMPONENT_TYPE = "componentType";

    /** The logger for this class.  */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");
	/**
	 * Constructor (Singleton)
	 * 
	 * 
	 **/
	private USMSManageableEndpointService() {
		// The guard avoids building the message when FINE logging is off.
		if (LOGGER.isLoggable(Level.FINE)) 
			LOGGER.logp(Level.FINE, CLASSNAME, "<init>", "Creating " + CLASSNAME);

		ExtensionPointChangeListener listener = ExtensionPointChangeListener.getInstance();
		// Registering here ties extension delivery to the first getInstance call, because the
		// constructor runs only from there.
		listener.register(MEP_QUERY_EXTENSION_POINT_ID, MEP_QUERY_ID, this);
	}

	/**
	 * Get the instance of the USMSManageableEndpointService
	 * 
	 * The static class attribute, mepService, contains the only instance
	 * of this service. This method checks to see if this object exists
	 * and if it does not, will instantiate a new one.
	 * 
	 * @return USMSManageableEndpointService object
	 *  
	 **/
	static public USMSManageableEndpointService getInstance()
	{ 
		// Locking on the class stops two concurrent first calls from each constructing an instance
		// and registering twice.
		synchronized (USMSManageableEndpointService.class) 
		{
			if (mepService == null) {
				mepService = new USMSManageableEndpointService();
			} 
		}
		return mepService; 
	}

	/**
	 * Called by the activator to set the bundle context
	 * 
	 **/
	static final public void setBundleContext(BundleContext bundleContext) {
		// Static, so one context is shared and each call replaces the previous one.
		USMSManageableEndpointService.bundleContext = bundleContext;
	}

	static final BundleContext getBundleContext() {
		return bundleContext;
	}

	/**
	 * Retrieves all MEPs limited to where the user had access.
	 * 
	 * @return MEP list.  
	 * 
	 * @see com.ibm.usmi.services.manageableendpoint.IManageableEndpointService#getAll()
	 **/
	@Override
	public List<IManageableEndpoint> getAll() {
	    IManageableElementService meService = USMSManageableElementService.getInstance();
	    boolean allGroups = true;
	    List<IManageableEndpoint> endpoints = new ArrayList<IManageableEndpoint>();

	    // limit set of groups to where the user who has accessLevel != admin had access
		String username = SecurityContext.getCurrent();
		// If there is no current name, no matching user or no access list, allGroups stays true
		// and every endpoint is returned.
		if (username != null) {
	        USMSAuthorizationService authService = USMSAuthorizationService
	                .getInstance();
	        IUser user = authService.getUserByName(username);
	        
	        if (user != null) {
		        // The cast requires the authorization service to hand back USMSUser objects.
		        List<Long> accessList = ((USMSUser) user).getAccessOIDList();
		        if (accessList != null) {
		        	// Any non-null access list, even an empty one, restricts the result to its
		        	// IDs, so an empty list yields no endpoints.
		        	allGroups = false;
		        	List<IManageableElement> meAccessList = meService.getByID(accessList);
		        	for (int i=0; i < meAccessList.size(); i++) {
						IManageableElement me = meAccessList.get(i);						
		        		// IDs that resolve to elements other than endpoints are dropped.
		        		if (me instanceof IManageableEndpoint) {
		        			endpoints.add((IManageableEndpoint)me);	
		        		} 
		        	}
		        }
	        }
		}
		
		if (allGroups) {	// no access list restriction applies
			// The type is looked up by the interface's fully qualified name, and the instanceof
			// check below still filters each element.
			List<? extends IManageableElement> ime = meService.getByType("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");

			for (int i=0; i < ime.size(); i++) {
				IManageableElement me = ime.get(i);
        		if (me instanceof IManageableEndpoint) {
        			endpoints.add((IManageableEndpoint)me);	
        		} 
			}
		} 
	     
		return endpoints;
	}
	
	@Override
	public List<IManageableEndpointFactory> getManageableEndpointFactories() {
		USMSManageableElementService meService = USMSManageableElementService.getInstance();
		List<IManageableEndpointFactory> factories = new ArrayList<IManageableEndpointFactory>();
		
		List<? extends IManageableElement> allFactories = meService.getByType("com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory");
		
		// The getByType result is returned under the factory element type with no per-element
		// check here.
		factories = (List<IManageableEndpointFactory>)allFactories;
		return factories;
	}
	@Override
	public void receiveModifiedExtensions(HashSet statusExtensionSet) {
		// Modified extensions take the same path as initial ones: each accepted element adds a
		// query to the map, and nothing is removed here.
		addMepQueryFromExtensionPoints(statusExtensionSet);
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged#receiveInitialExtensions(java.util.HashSet)
	 */
	@Override
	public void receiveInitialExtensions(HashSet statusExtensionSet) {
		addMepQueryFromExtensionPoints(statusExtensionSet);
	}
	
	private void addMepQueryFromExtensionPoints(
			HashSet mepQueryExtensionSet) {
		if (LOGGER.isLoggable(Level.FINEST))
            LOGGER.logp(Level.FINEST, CLASSNAME, "addMepQueryFromExtensionPoints", "Entering addMepQueryFromExtensionPoints");
		
		// The set is raw, so each element is cast to IExtension.
		Iterator iterator = mepQueryExtensionSet.iterator();

		// there may be more than one configuration element
		while (iterator.hasNext()) {
			IExtension extension = (IExtension) iterator.next();
			String uniqueId = extension.getUniqueIdentifier();
			IConfigurationElement[] ice = extension.getConfigurationElements();

			for (IConfigurationElement extCfgElement : ice) {
				// namespace is only used in the warning text.
				String namespace = extCfgElement.getAttribute("namespace");
				String name = extCfgElement.getName();
				String resourceType = extCfgElement.getAttribute(QUERY_RESOURCE_TYPE);
				String componentType = extCfgElement.getAttribute(QUERY_COMPONENT_TYPE);

				// The element name must be mepquery and both type attributes must be present;
				// otherwise a warning lists the values, showing absent ones as null.
				if (name.equals(MEP_QUERY_ID) && resourceType != null && componentType != null) {	
					try {
						// A CoreException while instantiating the class named by the class
						// attribute is logged, and the loop goes on to the next element.
						IManageableEndpointQuery queryExt = (IManageableEndpointQuery) extCfgElement.createExecutableExtension("class");

						if (queryExt != null) {
							// Needed because getMepQueryList reads the same map, possibly from
							// other threads.
							synchronized (mepQueryExtPoints) {
								// The key string is the two types joined with no separator, for
								// example Server and Chassis give ServerChassis, which is the form
								// getMepQueryList compares against.
								mepQueryExtPoints.put(queryExt,resourceType+componentType);
							}
						} else {
							StringBuilder errorString = new StringBuilder("USMS MEP Service:addMepQueryFromExtensionPoints Error instantiating query extension: ");
							errorString.append(namespace);
							errorString.append(", ");
							errorString.append(name);
							errorString.append(", ");
							errorString.append(uniqueId);
							errorString.append(", ");
							errorString.append(resourceType);
							errorString.append(", ");
							errorString.append(componentType);
							LOGGER.logp(Level.WARNING, CLASSNAME, "addMepQueryFromExtensionPoints", errorString.toString());
						} 		
					} catch (CoreException ce) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "addMepQueryFromExtensionPoints", "CoreException getting mep extension info", ce);
					} 
				} else {
					StringBuilder errorString = new StringBuilder("Invalid Required fileds for ext point: ");
					errorString.append(name);
					errorString.append(", ");
					errorString.append(resourceType);
					errorString.append(", ");
					errorString.append(componentType);
					LOGGER.logp(Level.WARNING, CLASSNAME, "addMepQueryFromExtensionPoints", errorString.toString());	
				} 
			}
		}
		if (LOGGER.isLoggable(Level.FINEST)) 
			LOGGER.logp(Level.FINEST, CLASSNAME, "addMepQueryFromExtensionPoints", "Exiting addMepQueryFromExtensionPoints");
	}

	@Override
	public void extendedQuery(IManageableEndpoint mep, String discoveryId, final ResourceCollectionStatus status, final IExtendedDiscoveryStatusListener dsListener) {
		if (LOGGER.isLoggable(Level.FINEST)) 
			LOGGER.logp(Level.FINEST, CLASSNAME, "extendedQuery", "Entering");
		int mainOverallStatus = status.getOverallStatus();
		
		// status 10: report completion and skip the extended queries
		if (mainOverallStatus == 10) {
			// No queries run and discoveryComplete is not called on this path.
			status.setOverallPercentComplete(100);
			dsListener.discoveryProgressUpdate(discoveryId, status);
			return;
		}
		
		String resourceType = mep.getResourceType();
		String componentType = mep.getManageableComponentType();
		
		long oid = mep.getObjectID();
		// Matching is case-insensitive on the joined types, so the list may be empty.
		List<IManageableEndpointQuery> mepsList = getMepQueryList(resourceType, componentType);
		// One listener serves every query in this call, so the status folded after one query is
		// the default read for the next.
		MepExtendedQueryListener mepQueryListener = new MepExtendedQueryListener(discoveryId);
		// Captured once; each progress update maps the query progress onto this starting value.
		int initialPercentComplete = status.getOverallPercentComplete();
		int overallIntermediateStatus = mainOverallStatus;
		int countCompleted = 0;
		for (IManageableEndpointQuery mepQueryExtPt : mepsList) {
			// The status is read as soon as mepQuery returns, so only a discoveryComplete made by
			// then counts; otherwise the value set in the previous round, or the initial 4, is
			// used.
			mepQueryExtPt.mepQuery(oid, mepQueryListener);
			overallIntermediateStatus = determineStatus(mepQueryListener.getStatus(discoveryId), overallIntermediateStatus,
								mainOverallStatus);
			
			// Writing the folded value back makes it the carried-over status for the next query.
			mepQueryListener.setStatus(discoveryId, overallIntermediateStatus);
			countCompleted++;
			// Rounded to the nearest whole percent, for example 1 of 3 gives 33 and 2 of 3 gives
			// 67.
			mepQueryListener.setPercentComplete(calcPercent(countCompleted, mepsList.size()));
			// With an initial 40 and 33 percent of queries done: (100-33)/100*40 = 26.8, so
			// 100-26.8 gives 73.
			int overallPercentComplete = calcOverallPercent(
											mepQueryListener.getPercentComplete(),
											initialPercentComplete);
			
			status.setOverallPercentComplete(overallPercentComplete);
			dsListener.discoveryProgressUpdate(discoveryId, status);
		}
		// With no matching queries, the caller gets no progress update and no completion, and the
		// overall status is left unchanged.
		if (mepsList.size() > 0) {
			status.setOverallStatus(overallIntermediateStatus);
			dsListener.discoveryComplete(discoveryId, status);
		}
		if (LOGGER.isLoggable(Level.FINEST)) 
			LOGGER.logp(Level.FINEST, CLASSNAME, "extendedQuery", "Exiting");
	}

	

	/**
	 * The matches are copied into a new list under the lock, so callers iterate without holding
	 * it; their order follows HashMap iteration.
	 */
	protected List<IManageableEndpointQuery> getMepQueryList(String resourceType, String componentType) {
		if (LOGGER.isLoggable(Level.FINEST)) 
			LOGGER.logp(Level.FINEST, CLASSNAME, "getMepQueryList", "Entering");
		List<IManageableEndpointQuery> mepsList = new ArrayList<IManageableEndpointQuery>();
		synchronized (mepQueryExtPoints) {
			// A null argument is joined as the text null.
			String requestedResCompType = resourceType+componentType;
			Iterator<IManageableEndpointQuery> queryExtPointIter = mepQueryExtPoints.keySet().iterator();
			while (queryExtPointIter.hasNext()) {
				IManageableEndpointQuery queryExt = queryExtPointIter.next();
				String resCompType = mepQueryExtPoints.get(queryExt);	// can't be null
				if (resCompType != null && requestedResCompType.equalsIgnoreCase(resCompType)) {
					mepsList.add(queryExt);
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINEST)) 
			LOGGER.logp(Level.FINEST, CLASSNAME, "getMepQueryList", "Exiting");
		return mepsList;
	}
	@Override
	public int mepQueryCount(String resourceType, String componentType) {
		// Builds the full match list only to count it.
		List<IManageableEndpointQuery> mepsList = getMepQueryList(resourceType, componentType);
		return mepsList.size();
	}
	// statuses 3, 6 and 8 stick once reached; 4 and 11 keep the previous status
	private int determineStatus(int currentStatus, int lastOverallIntermediateStatus, int mainOverallStatus) {
		// The starting 9 is replaced on every branch. Examples: main 6 gives 6; main 5 and last 3
		// give 3; main 5, last 5 and current 4 give 5; main 5, last 5 and current 7 give 7.
		int status = 9;
		if (mainOverallStatus == 3  || 
				mainOverallStatus == 6  || 
				mainOverallStatus == 8) {
			status = mainOverallStatus;
		} else if (lastOverallIntermediateStatus == 3  || 
				lastOverallIntermediateStatus == 6  || 
				lastOverallIntermediateStatus == 8 ||
				currentStatus == 4  || 
				currentStatus == 11) {
			status = lastOverallIntermediateStatus;
		} else {
			status = currentStatus;
		}
		return status;
	}
	private int calcPercent(int countCompleted, int totalCount) {
		// Integer percent rounded half up: 2 of 3 gives 200/3 = 66 remainder 2, and 2*2 >= 3
		// raises it to 67. totalCount must be nonzero; extendedQuery calls this only inside its
		// loop, so the list size is at least 1.
		int queryPercentComplete = (countCompleted*100)/totalCount; 
		int rem = (countCompleted*100)%totalCount;
		if (rem*2 >= totalCount)
			queryPercentComplete++; 
		return queryPercentComplete;
	}
	private int calcOverallPercent(int currPercent, int mainPercent) {
		// figure out remaining percent and map to scale given
		double val = 100;
		// When currPercent reaches 100 the result is exactly 100, whatever the starting percent.
		if (currPercent < 100) {
			val = (100-currPercent) / 100.0;
			val *= mainPercent;
			val = 100 - val;
		}
		// The cast truncates, so 73.2 becomes 73.
		return (int) val;
	}
	/**
	 * Created for one extendedQuery call and used only inside it, holding one query's result
	 * between mepQuery and the status fold.
	 */
	private class MepExtendedQueryListener implements IExtendedDiscoveryStatusListener {
		/**
		 * Starts at 4, the same value getStatus returns for an unknown discovery id.
		 */
		private int status = 4;
		private int percentComplete;
		private String listenerId = "uninitialized";
		
		private MepExtendedQueryListener(String discoveryId) {
			listenerId = discoveryId;
		}
		@Override
		public void discoveryComplete(String discoveryIdentifier,
				ResourceCollectionStatus status) {
			if (listenerId.equals(listenerId)) {
				// Stores the overall status a query reports, which extendedQuery reads back
				// through getStatus.
				this.status = status.getOverallStatus();
			}
		}

		/**
		 * Progress from individual queries is ignored; extendedQuery works out progress from the
		 * count of finished queries.
		 */
		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier,
				ResourceCollectionStatus status) {
			// do nothing
		}

		/**
		 * @return status
		 */
		public int getStatus(String discoveryId) {
			int tempStatus = 4;
			// Only the discovery id given at construction reads the stored status; any other id
			// gets 4.
			if (discoveryId.equals(listenerId)) {
				tempStatus = status;
			} 
			return tempStatus;
		}
		
		public void setStatus(String discoveryId, int status) {
			// Writes are limited to the construction id in the same way, and other ids are
			// ignored.
			if (discoveryId.equals(listenerId)) {
				this.status = status;
			} 
		}

		/**
		 * @return percentComplete
		 */
		public int getPercentComplete() {
			return percentComplete;
		}

		/**
		 * @param percentComplete the percentComplete to set
		 */
		public void setPercentComplete(int percentComplete) {
			// Set by extendedQuery after each query and read straight back into
			// calcOverallPercent.
			this.percentComplete = percentComplete;
		}
	}
}
