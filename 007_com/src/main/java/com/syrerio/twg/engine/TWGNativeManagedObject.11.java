package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * This class represents a managed object on behalf of the native
 * TWGEngine.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Acme Systems\n\n"+
		"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"Acme Systems.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint,
IExecutableExtension, SNMPSessionContext {

	/**
	 * These are shared by all instances and set only by setInitializationData. Until then the name
	 * is null and each weight is -1.
	 */
	private static String PROTOCOL_NAME = null;
	private static int PROTOCOL_ACCESS_WEIGHT = -1;
	private static int PROTOCOL_QUERY_WEIGHT = -1;
	private static int PROTOCOL_MGMT_WEIGHT = -1;

	private String best_path;

	/// This is the OS type of this managed object
	private String os_type = "";
	/// This is the OS type major version of this managed object
	private int os_maj_ver;
	// This is the OS type minor version of this managed object
	private int os_min_ver;

	/**
	 * Both flags are read and written only while holding accessStateChangeLock.
	 */
	private boolean accessStateChanged = false;
	private boolean firstUpdatePerformed = false;
	private Object accessStateChangeLock = new Object();

	/**
	 * This count is guarded by liteQueryCountLock and is never negative after trackLiteQueryCount
	 * returns.
	 */
	private int liteQueryCount = 0;
	private Object liteQueryCountLock = new Object();

	private static long queryTimeout;
	private static int isFakeAgents;

	private final static String os_type_codes[];


	@Override
	protected void updateLegacyModel(PropertyHintList propertyList)
	{
		DataValue value = getAttributeValue("NativeMO.path", null);

		// We only need to update the model with an IPC CAS access point path
		// if one is not set.
		if (value == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel IPC Path is not set");
			}

			// need to fill in some IPC path info
			List<ResourceInstance> saps = getServiceAccessPoints("CAS");

			if(saps == null || saps.size()<1) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel No CAS SAP was found");
				}
			}
			else {
				// We just take the path from the first one, even if there are
				// multiple.
				ResourceInstance sap = saps.iterator().next();
				Property property = sap.getProperty("IPCPath");
				if (property != null) {
					String path = (String)property.getValueObject();
					if (path != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel "
								+ "Setting IPC Path for CAS to: "+path);
						}
						// Only best_path is set here; the NativeMO.path attribute is left
						// untouched. A later call that still finds the attribute null repeats this
						// lookup.
						best_path = path;
					}
				}
			}
		}
		else {
			if (logger.isLoggable(Level.FINEST)) {
				// A present NativeMO.path value is assumed to be a TWGString here.
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel IPC Path is already set to: "
						+ ((TWGString)value).getValue());
			}
		}
	}

	@Override
	public int getDefaultPort()
	{
		return 14247;
	}

	/**
	 * The protocol name is specified by the extension's
	 * configuration entry
	 *
	 * @return the protocol name
	 */
	@Override
	public String getProtocol()
	{
		return PROTOCOL_NAME;
	}

	/**
	 * The weights are specified by the extension's
	 * configuration entry
	 *
	 * @param weight_type the type of the weight of interest
	 *
	 * @return the weight value of the type of interest
	 */
	@Override
	public int getWeighting(int weight_type)
	{
		// Only weight types 10, 20 and 30 are recognised. Any other type returns -1, the same
		// value as an unset weight.
		switch(weight_type) {
		case 10:
			return PROTOCOL_ACCESS_WEIGHT;
		case 20:
			return PROTOCOL_QUERY_WEIGHT;
		case 30:
			return PROTOCOL_MGMT_WEIGHT;
		default:
		}

		return -1;
	}

	/**
	 * Incrementing the count of callers that have initiated a
	 * lite query. Decrementing the count of callers that have
	 * received responses from their lite queries
	 *
	 * @param increase a boolean that indicates if the count is
	 * being incremented or decremented
	 *
	 * @return a boolean that indicates if an update query should
	 * be run
	 */
	protected boolean trackLiteQueryCount(boolean increase)
	{
		boolean rc = false;

		// The count never goes below zero: a decrement at zero is clamped back to zero and reports
		// false. The result is true only when the count was positive before the decrement. For
		// example, with a count of 2 a decrement returns true and leaves 1; with a count of 0 it
		// returns false and leaves 0.
		synchronized(liteQueryCountLock) {
			if(increase) {
				liteQueryCount++;
			}
			else {
				// Any time we transition from "count > 0"
				// an update query should be run
				if(liteQueryCount > 0) {
					rc = true;
				}
				liteQueryCount--;
				if(liteQueryCount < 0) {
					liteQueryCount = 0;
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLiteQueryCount.Update? "+rc+" count "+liteQueryCount);
			}
		}

		return rc;
	}


	/**
	 * Pings the managed object identified by the OID in the property list
	 * and reports the outcome.
	 *
	 * @param accessInfo the access info of the access point
	 * @param level the query level
	 * @param propertyList the property hints, holding the OID
	 *
	 * @return status of the query.
	 */
	@Override
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList)
	{
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Running query via IPC Access Point in TWGNMO. access Info ="+accessInfo);
		}

		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// Only levels 1 and 2 run a ping. Every other level reports 4 without contacting the
		// endpoint.
		if(level == 1 ||
				level == 2) {

			Long oid = (Long) propertyList.getAttributeValue("OID");
			if(oid == null) {

				logger.log(Level.FINEST, "TWGNativeManagedObject.query.Failed.OID is null");
				status.setOverallStatus(3);

				return status;
			}

			List<IManageableElement> mos = USMSManageableElementService.getInstance().getByID(Collections.singletonList(oid));

			Object semaphore = new Object();
			ManageableEndpointQueryListener mepListener = new ManageableEndpointQueryListener(semaphore);

			if(mos != null && !mos.isEmpty()) {
				TWGManagedObject mo =  (TWGManagedObject) mos.get(0);
				if(!(mo instanceof TWGNativeManagedObject)){
					logger.log(Level.SEVERE,
							"INTERNAL ERROR: TWGNativeManagedObject expected for query, but got: {0}",mo);

					// Success of the query was not known, return a failure.
					status.setOverallStatus(3);

					return status;
				}

				// Make up an ID for request. It doesn't matter, we ignore it anyway
				String reqID = "TWGNMO**"+System.currentTimeMillis();

				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.query.Calling IPC SAP query to "+mo.getName());
				}

				// The lock is held across startPing and wait, so a notifier that synchronizes on
				// the same semaphore cannot notify before wait releases the lock.
				synchronized(semaphore) {
					TWGManagedObject.startPing(mo, reqID, mepListener);
					try {
						// A queryTimeout of 0 makes this wait with no time limit. When the wait
						// ends by timeout or interrupt, the result is whatever the listener holds
						// at that point.
						semaphore.wait(queryTimeout);
					} catch (InterruptedException e) {
						TWGRas.error(4L,"Exception " +e.getMessage());
					}
				}
				logger.fine("Done from IPC SAP query, result: "+mepListener.getResult());

				int result = mepListener.getResult();

				if (result == 0) {

					// The lite count is incremented on the target object rather than on this one,
					// so the target's next isUpdateQuery reports an update.
					if(level == 2) {
						((TWGNativeManagedObject)mo).trackLiteQueryCount(true);

						// this is a lite query,
						// we need to fill the propertylist out with important properties
						// we got back based on the current records
						TWGNativeManagedObject twgnmo = (TWGNativeManagedObject) mo;
						twgnmo.doCIMStuffInQuery(propertyList);
					}

					status.setOverallStatus(1);

				} else {
					status.setOverallStatus(3);

					logger.log(Level.FINEST, "TWGNativeManagedObject.Query.Failed.");
				}
			} else {
				// In this branch the overall status is never set, so the caller gets the status as
				// it was constructed.
				logger.log(Level.FINEST, "TWGNativeManagedObject.Query.No managedObject found to query.");
			}
		} else {
			status.setOverallStatus(4);

			TWGRas.debug(4L, "TWGNativeManagedObject.Query.NOT_APPLICABLE.");
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Query result from IPC Access Point in TWGNMO "+status.getOverallStatus());
		}

		return status;
	}

	/**
	 * getProperty
	 *
	 * Returns the property whose attribute id and locale are given
	 *
	 * @param propID The attribute id
	 * @param local The Locale of the property to retrieve
	 * @return Property The property from this manageable endpoint
	 */
	@Override
	public Property getProperty(String propID, Locale local) {
		try {
			if("IsRevokeAccessSupported".equals(propID)) {
				// This property is answered locally with 0 and never read through super.
				return new RevokeAccessSupportedProperty(Integer.valueOf(0), local);
			}
			return super.getProperty(propID, local);
		}
		catch (ResourceCollectionException ex) {
			TWGRas.debug(4L, "TWGNMO.gein pitProperty "+ ex.toString());
			ex.printStackTrace();
			// Callers receive null instead of an exception when the property cannot be read.
			return null;
		}
	}

	/**
	 * getOSTypeId
	 *
	 * Returns the Operating System type id for this managed object
	 *
	 * @return int The Operating System type id for this managed object
	 */
	public int getOSTypeId()
	{
		// The result is the index of os_type within os_type_codes. No match returns 0, which
		// cannot be told apart from a match at index 0.
		for (int i=0;i<os_type_codes.length;i++)
		{
			if(os_type_codes[i].equals(os_type))
				return i;
		}
		return 0;
	}

	/**
	 * getOSMajorVersion
	 *
	 * Returns the OS major version for the Operating System type for this managed object
	 *
	 * @return int The OS major version for the Operating System type for this managed object
	 */
	public int getOSMajorVersion()
	{
		return os_maj_ver;
	}

	/**
	 * getOSMinorVersion
	 *
	 * Returns the OS minor version for the Operating System type for this managed object
	 *
	 * @return int The OS minor version for the Operating System type for this managed object
	 */
	public int getOSMinorVersion()
	{
		return os_min_ver;
	}

	private long getUniqueIDFromResource(String accessInfo)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessInfo");
		buffer.append(" = '");
		buffer.append(accessInfo);
		buffer.append("'");
		// For an accessInfo of abc, the filter reads RemoteServiceAccessPoint.AccessInfo = 'abc'.
		ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null, buffer.toString());
		try
		{
			BaseResourceCachingService resCacheService = BaseResourceCachingService.getInstance();
			ResourceInstance[] resources = resCacheService.getResources(resLC);
			if (resources != null && resources.length > 0)
			{
				Property property = resources[0].getProperty("SystemId");
				if(property != null && property.getValueObject() != null) {
					// Only the first matching resource is used. The method returns -1 when nothing
					// matches, when SystemId is absent, or when the cache throws, and revokeAccess
					// treats -1 as failure.
					return (Long)property.getValueObject();
				}
			}
		}
		catch (ResourceCachingException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Codes 0 to 4 pass through unchanged, and 5 and 6 both become 5. Any other code becomes 2;
	 * for example, 6 maps to 5 and 9 maps to 2.
	 */
	private int mapTWGManagedObjectActionListenerResult(int result)
	{
		switch (result){
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
		case 6:
			return 5;
		}

		return 2;
	}

	@Override
	public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList)
	{
		// create the resource query to find the resource instance
		StringBuffer b = new StringBuffer();
		b.append("RemoteServiceAccessPoint.AccessInfo = '");
		b.append(accessInfo);
		b.append("'");

		ResourceListCriteria resLC = new ResourceListCriteria();

		ResourceFilter osResF = new ResourceFilter("OperatingSystem");

		RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);

		RelationshipFilter relF = new RelationshipFilter("accessedVia");
		relF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, b.toString()));
		relFC.addRelationshipFilter(relF);
		osResF.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(osResF);

		logger.log(Level.FINEST, "NMO RA Criteria " + resLC.toString());

		ResourceInstance[] resources;
		try {
			resources = BaseResourceCachingService.getInstance().getResources(resLC);
		} catch (ResourceCachingException e1) {
			return 2;
		}

		if (resources != null && resources.length > 0)
		{
			// Only the first OperatingSystem reached through a matching access point is
			// considered.
			ResourceInstance resource = resources[0];
			// get the GUID property to be used to find the endpoint
			Property property = resource.getProperty("GUID");
			if(property != null) {
				String guid = (String)property.getValueObject();
				logger.log(Level.FINEST, "NMO GUID is {0}", guid);
				List<IManageableElement> meps = USMSManageableElementService.getInstance().getByGUID(guid);
				if(meps != null && meps.size() > 0) {
					// When several endpoints share the GUID, only the first is used.
					IManageableElement mep = meps.get(0);
					if(mep instanceof TWGNativeManagedObject) {
						logger.log(Level.FINEST, "Found NMO");
						TWGManagedObject mo =  (TWGManagedObject) mep;

						// Make up an ID for request. It doesn't matter, we ignore it anyway
						String reqID = "TWGNMO**"+System.currentTimeMillis();

						Object semaphore = new Object();
						ManageableEndpointActionListener mepListener = new ManageableEndpointActionListener(semaphore);

						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "TWGNativeManegedObject.requestAccess.Calling IPC SAP request access to {0}", mo.getName());
						}

						// Holding the semaphore while starting the request makes
						// actionResultNofication, which locks the same object, block until wait
						// releases it. The result therefore cannot be posted between the call and
						// the wait.
						synchronized(semaphore) {
							mo.requestAccess(uid, pwd, reqID, mepListener);
							try {
								// The wait is limited to 120000 ms, which is two minutes. If no
								// notification arrives in that time, the listener still holds its
								// initial 2, so the request reports 2.
								semaphore.wait(120000);
							} catch (InterruptedException e) {
								logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "requestAccess", e);
							}
						}

						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Done from IPC SAP request access, result: "+mepListener.getResult());
						}

						int result = mapTWGManagedObjectActionListenerResult(mepListener.getResult());

						// If its a success, return the real success result, as
						// we have already communicated with the endpoint
						if (result == 0) {
							// add a default subscription if not fakeagents run
							if(isFakeAgents == 0) {
								logger.log(Level.FINEST, "Setting up default subscription all namespaces");
								com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
							}

							logger.log(Level.FINEST, "Adding IPC credentials to the CTS");

							// IPC does not actually use any CTS client credentials,
							// but request access will fail is no credentials have been created
							// So we just put some dummy credentials in the client cts.
							PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
							addCredential(accessInfo, "DUMMY_CREDENTIAL", credential);

							logger.log(Level.FINEST, "Finished IPC adding credentials to the CTS");

							// The caller sees 7 only after the subscription step and the
							// placeholder credential have both completed.
							return 7;
						}
						// If it wasn't a success, return whatever result we got
						return result;
					} // end - this endpoint is a TWGNMO
					else {
						logger.log(Level.SEVERE,
								"INTERNAL ERROR: TWGNativeManagedObject expected for request access, but got: {0}",mep);

						return 5;
					}
				}
			} // GUID is not null
		} // end of found some resources
		else {
			logger.log(Level.FINEST, "No resources found");
		}

		return 2;
	} // end of requestaccess

	@Override
	public int revokeAccess(String accessInfo)
	{
		long uniqueId = getUniqueIDFromResource(accessInfo);
		if(uniqueId == -1)
		{
			logger.log(Level.FINEST, "TWGNativeManagedObject.revokeAccess.Failed.uid is null");
			return 5;
		}
		logger.log(Level.FINEST, "TWGNativeManagedObject.revokeAccess.uid="+uniqueId);

		TWGRas.debug(4L, "Setting revoke access to true");

		// Every object whose uniqueid matches is marked as IPC access denied, not just the first
		// one.
		List  mos = TWGManagedObject.FindByAttributeValue(TWGNativeManagedObject.class.getName(),
				"NativeMO.uniqueid",new TWGLong(uniqueId));

		Iterator iter = mos.iterator();
		while(iter.hasNext()) {
			TWGManagedObject mo =  (TWGManagedObject) iter.next();

			if( mo instanceof TWGNativeManagedObject) {
				TWGNativeManagedObject twgnmo = (TWGNativeManagedObject) mo;
				twgnmo.setIPCAccessDenied(accessInfo, true);
			}
			else {
				logger.log(Level.SEVERE, "TWGNativeManagedObject.revokeAccess.Object is not an NMO");
			}
		}

		// cleanup subscription
		try {
			logger.log(Level.FINEST, "Removing default subscription for " + accessInfo);

			if(isFakeAgents == 0) {
				com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
			}
		} catch (Exception e) {
			logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "revokeAccess", e);
		}

		// clear out the credentials from CTS in case they were created
		logger.log(Level.FINEST, "Removing IPC credentials");
		// This runs even if requestAccess never created credentials.
		removeAllCredentials(accessInfo);

		return 0;
	}

	/*
	 * We get passed configuration entries that describe the bundle (see plugin.xml)
	 */
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data)
	throws CoreException {
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");

		// Missing attributes are only logged here. A missing weight still fails below, because
		// Integer.parseInt(null) throws NumberFormatException. A missing protocol alone leaves
		// PROTOCOL_NAME null.
		if(protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
					new Object[]{protocol, accessWeightString, queryWeightString, mgmtWeightString});
		}

		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		try {
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		}
		catch (NumberFormatException ex) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
			throw ex;
		}

		// The statics are assigned only after all three weights parse, so a bad weight leaves the
		// earlier values in place. Because they are static, every instance shares the values from
		// the last call.
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
	}

	private class ManageableEndpointActionListener implements TWGManagedObjectActionListener {
		private Object semaphore;
		/**
		 * The initial value 2 is what getResult returns when no notification has arrived.
		 */
		private int result = 2;

		public ManageableEndpointActionListener(Object semaphore) {
			this.semaphore = semaphore;
		}

		@Override
		public void actionResultNofication(TWGManagedObject mo, Object req_id_obj, int result) {
			synchronized(semaphore) {
				// store the result before waking the waiting caller
				this.result = result;
				semaphore.notifyAll();
			}
		}
		public int getResult() {
			return result;
		}
	}

	public void updateSAPCommunicationStateAsync(String accessInfo, int commStatus)
	{
		// Use the accessInfo to find the corresponding SAP resource and update that.
		ResourceInstance sap = getServiceAccessPointsForAccessInfo(accessInfo);

		if(sap != null)
		{
			try
			{
				// set the commState
				sap.setProperty(new CommunicationStateProperty(Integer.valueOf(commStatus), Locale.getDefault()));
				// Change the OpStatus as well
				int opStatus = 13;
				// A communication state of 2 maps to operational status 11; any other value maps
				// to 13.
				if(2 == commStatus)
					opStatus = 11;
				sap.setProperty(new OperationalStatusProperty(Integer.valueOf(opStatus), Locale.getDefault()));
				// commit this back to the cache
				BaseResourceCachingService.getInstance().changeResource(sap);
				// set the communication state on the Default Endpoint
				DefaultSAPManageableEndpoint.updateMEPCommunicationState(this,getServiceAccessPoints());
			}
			catch (ResourceCollectionException e)
			{
				logger.log(Level.SEVERE, "Exception while trying to create a CommunicationStateProperty", e);
			}
			catch (ResourceCachingException e)
			{
				logger.log(Level.SEVERE, "Exception while trying to update SAP CommunicationState", e);
			}
		}
	}

	/**
	 * Determines if the TWGNMO should send more updates
	 *
	 * @return boolean If true, the code is in a position to send updates
	 */
	public boolean isUpdateQuery()
	{
		boolean shouldUpdate = false;

		synchronized(accessStateChangeLock) {

			// The flag is set once per instance, so only the first call reports an update for this
			// reason.
			if(!firstUpdatePerformed) {
				// the first call always reports an update
				logger.log(Level.FINEST, "isUpdateQuery.FirstUpdate detected");

				firstUpdatePerformed = true;

				shouldUpdate = true;
			}

			if(accessStateChanged) {
				logger.log(Level.FINEST, "isUpdateQuery.AccessStateChange detected");

				// The flag is cleared as it is reported, so each access state change yields a
				// single update.
				accessStateChanged = false;

				shouldUpdate = true;
			}
		}

		// The lite query count is always updated here; outstanding lite
		// queries only decide the result when there is no other reason
		// to update.
		boolean isLiteQueryOutstanding = trackLiteQueryCount(false);
		// trackLiteQueryCount has already run at this point, so the count has been decremented
		// even when the result was already true.
		if(!shouldUpdate) {
			shouldUpdate = isLiteQueryOutstanding;
		}

		logger.log(Level.FINEST, "isUpdateQuery.ShouldUpdate is "+shouldUpdate);

		return shouldUpdate;
	}
}
