/*
 * Builds and removes a CIM indication subscription on a CIM server through a CIMClient. The
 * subscription has three parts: a filter instance holding a WQL query, a handler instance whose
 * Destination points back at this host's listener, and a subscription instance that references the
 * two. create checks that the three classes exist, then creates the filter and the handler. When
 * the server reports that either one already exists, it finds it by Name instead, and it finishes
 * by creating the subscription. delete finds the subscription, handler and filter by the same
 * names and removes them in that order. Configuration lives in public fields set once by the
 * constructor.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cim.client.CIMClient;
import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * custom subscription
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMSubscriptionLegacy { 
	
	// indication subscription class names
	public String FILTER_CLASSNAME; 

	/**
	 * Class of the handler instance, and also the reference type of the subscription's Handler
	 * property.
	 */
	public String HANDLER_CLASSNAME; 

	/**
	 * Class created by createSubscription and enumerated by canDeleteFilter, canDeleteHandler and
	 * findSubscription.
	 */
	public String SUBSCRIPTION_CLASSNAME; 

	/**
	 * Port written into the handler's Destination URL between the host address and
	 * DIRECTOR_END_CONSUMER.
	 */
	public int CIMLISTENER_PORT; 

	// IBM to Director end point consumer name
	public String DIRECTOR_END_CONSUMER; 

	/**
	 * Query that create passes to createFilter, which stores it as the filter's Query with
	 * QueryLanguage WQL.
	 */
	public String DEFAULT_IBM_FILTER_QUERY; 

		
	/**
	 * Inserted after "/UID=" in the handler Destination, so different values give different
	 * destinations for the same host and port.
	 */
	public String UNIQUE_ID;
	
    /**
     * Set as SystemCreationClassName on both the filter and the handler instance.
     */
    public static final String SYSTEM_CREATION_CLASS = "CIM_ComputerSystem";

	/**
	 * Constructor for CIM subscriptions
	 */
	protected CIMSubscriptionLegacy(String filterClassName, String handlerClassName, String subscriptionClassName, 
			int cimListenerPort, String directorEndConsumer, String defaultIBMFilterQuery, String defaultIBMFilterName, String uniqueID) { 
		this.FILTER_CLASSNAME = filterClassName;
		this.HANDLER_CLASSNAME = handlerClassName;
		this.SUBSCRIPTION_CLASSNAME = subscriptionClassName;
		this.CIMLISTENER_PORT = cimListenerPort;
		this.DIRECTOR_END_CONSUMER = directorEndConsumer;
		this.DEFAULT_IBM_FILTER_QUERY = defaultIBMFilterQuery;
		this.UNIQUE_ID = uniqueID;
		
		TWGRas.debug(4, "CIMSubscriptionLegacy");
	}

	/**
	 * Returns true when the subscription was created or the server reports it already exists. A
	 * CIM_ERR_NOT_FOUND from any class lookup also returns true, at once and with nothing created.
	 */
	public boolean create(CIMClient client) {

		//      See if we need to add our class first!
		try {
			// The lookups run in order, and the first CIMException skips the rest. Errors other
			// than CIM_ERR_NOT_FOUND are only logged, and creation goes ahead.
			client.getClass(new CIMObjectPath(this.FILTER_CLASSNAME), true);
			client.getClass(new CIMObjectPath(this.HANDLER_CLASSNAME), true);
			client.getClass(new CIMObjectPath(this.SUBSCRIPTION_CLASSNAME), true);
		} catch (CIMException cime) {
			if (cime.getID().equals("CIM_ERR_NOT_FOUND")) {
				return true;

			} else {
				// unkown error but we can continue
				TWGRas.debug(4, "CIMSubscription:Subscription Unknown error : " + cime);
				cime.printStackTrace();
			}
		}
		CIMObjectPath filter = null, handler = null, subscription = null;
		CIMInstance iFilter = null;
		boolean filterExists = false;
		boolean handlerExists = false;
		
		// Both names come from the same computation, so the filter and the handler share one Name
		// string and are told apart only by class.
		String filterName = this.getUniqueFilterName();
		String handlerName = this.getUniqueHandlerName();
		
		try {
			if (filter == null) {
				// createFilter returns null for CIM errors other than CIM_ERR_ALREADY_EXISTS, so
				// filter can be null here with no exception. Only the already-exists case reaches
				// the catch below.
				filter = createFilter(client, filterName, this.DEFAULT_IBM_FILTER_QUERY);
			}
			TWGRas.debug(4, "CIMSubscriptionLegacy: CIM_IndicationFilter=" + filter);
		} catch (CIMException cime) {
			if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
				filterExists = true;
				TWGRas.debug(4, "CIMSubscriptionLegacy:Filter already exist...");

			} else {
				// unkown error but we can continue
				TWGRas.debug(4, "CIMSubscriptionLegacy:Filter Unknown error :" + cime);
				cime.printStackTrace();
			}
		}

		try {
			if (handler == null) {
				// createHandler can also throw UnknownHostException while resolving the local
				// address. That case is caught below and leaves handler null.
				handler = createHandler(client, handlerName);
			}
			TWGRas.debug(4, "CIMSubscriptionLegacy: CIM_IndicationHandler=" + handler);
		} catch (CIMException cime) {
			if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
				handlerExists = true;
				TWGRas.debug(4, "CIMSubscriptionLegacy:Handler already exist...");
			} else {
				TWGRas.debug(4, "CIMSubscriptionLegacy:Handler Unknown error : " + cime);
				cime.printStackTrace();
			}
		} catch (UnknownHostException uhe) {
			TWGRas.debug(4, "CIMSubscriptionLegacy:Unknown host exception " + uhe);
			uhe.printStackTrace();
		}catch (Exception e) {
			TWGRas.debug(4, "CIMSubscriptionLegacy:Unknown exception " + e);
			e.printStackTrace();
		}
		// The already-exists exception carries no path, so the existing filter is found by its
		// Name. The lookup yields null if nothing matches.
		if (filterExists) {
			filter = getFilterReference(client, filterName);
			TWGRas.debug(4, "CIMSubscriptionLegacy: CIM_IndicationFilter (already existing) =" + filter);
		}
		
		if (handlerExists) {
			handler = getHandlerReference(client, handlerName);
			TWGRas.debug(4, "CIMSubscriptionLegacy: CIM_IndicationHandler (already existing) =" + handler);
		}

		try {
			// Neither path is checked for null before this call, so earlier failures carry through
			// to the server's answer.
			subscription = createSubscription(client, filter, handler);
			TWGRas.debug(4, "CIMSubscriptionLegacy: CIM_IndicationSubscription=" + subscription);
		} catch (CIMException cime) {
			if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
				TWGRas.debug(4, "CIMSubscriptionLegacy:Subscription already exist...");
				// An existing subscription for this filter and handler counts as success.
				return true;
			} else {
				// unkown error but we can continue
				TWGRas.debug(4, "CIMSubscriptionLegacy:Subscription Unknown error : " + cime);
				cime.printStackTrace();
			}
		}catch (Exception e) {
			TWGRas.debug(4, "CIMSubscriptionLegacy: createSubscription failed.",e);
			e.printStackTrace();
		}
		// subscription stays null after any caught failure, including createSubscription's own
		// null return.
		return subscription != null;
	}

	/**
	 * Returns false only when an exception escapes the lookups or deletions. The helpers catch CIM
	 * errors themselves, so a missing object is logged as a null path and delete still returns
	 * true.
	 */
	public boolean delete(CIMClient client) {
		try {
			
			String filterName = this.getUniqueFilterName();
			String handlerName = this.getUniqueHandlerName();
			
			TWGRas.debug(4, "CIMSubscriptionLegacy:delete: filtername is : "+filterName );
			TWGRas.debug(4, "CIMSubscriptionLegacy:delete: handlername is : "+handlerName ); 
			
			CIMObjectPath subscription = findSubscription(client, filterName, handlerName);
			TWGRas.debug(4, "CIMSubscriptionLegacy:delete: subscription reference is : "+subscription );
			
			CIMObjectPath handler = getHandlerReference(client, handlerName);
			TWGRas.debug(4, "CIMSubscriptionLegacy:delete: handler reference is : "+handler );
			
			CIMObjectPath filter  = getFilterReference(client,  filterName);
			TWGRas.debug(4, "CIMSubscriptionLegacy:delete: filter reference is : "+filter );
			
			// The subscription is removed first because it holds references to the handler and the
			// filter.
			deleteInstance(client, subscription);
			deleteInstance(client, handler);
			deleteInstance(client, filter);

		} catch (Exception e) {
			TWGRas.error(4, "CIMSubscriptionLegacy:delete: Failed to delete subscription.", e);
			return false;
		}
		TWGRas.debug(4, "CIMSubscription:delete: Deletion of subscription successful.");
		return true;
	}

	/**
	 * Always answers false, without querying the server.
	 */
	public boolean exists(CIMClient client) {
		return false;
	}

	/**
	 * The current server ID in lowercase hex, for example 255 gives "ff".
	 */
	protected String getUniqueHandlerName() {
		return Long.toHexString(GlobalUniqueID.getCurrentServerID());
	}

	/**
	 * Returns exactly the same string as getUniqueHandlerName.
	 */
	protected String getUniqueFilterName() {
		return Long.toHexString(GlobalUniqueID.getCurrentServerID());
	}

	/**
	 * Walks every subscription instance and returns false at the first one whose Filter reference
	 * has the given object name. It returns true when none match, and also when any exception
	 * occurs during enumeration or property access.
	 */
	protected boolean canDeleteFilter(CIMClient client, String filterName) {
		try {
			CIMObjectPath subscription = new CIMObjectPath(SUBSCRIPTION_CLASSNAME);

			Enumeration e;

			e = client.enumerateInstances(subscription, true, false, false, false, null);
			while (e.hasMoreElements()) {
				CIMInstance inst = (CIMInstance) e.nextElement();

				// The name is taken with getObjectName on the reference, not from its Name key as
				// getFilterReference does.
				CIMObjectPath filter = (CIMObjectPath) inst.getProperty("Filter").getValue().getValue();
				String filter_name = filter.getObjectName();

				if (filterName.equals(filter_name)) {
					// Filter is being used - cant delete it
					return false;
				}
			}
		} catch (Exception e) {
			return true;
		}
		return true;
	}

	/**
	 * Same scan as canDeleteFilter, applied to each subscription's Handler reference: false on a
	 * match, true otherwise or on any exception.
	 */
	protected boolean canDeleteHandler(CIMClient client, String handlerName) {
		try {
			CIMObjectPath subscription = new CIMObjectPath(SUBSCRIPTION_CLASSNAME);

			Enumeration e;

			e = client.enumerateInstances(subscription, true, false, false, false, null);
			while (e.hasMoreElements()) {
				CIMInstance inst = (CIMInstance) e.nextElement();

				CIMObjectPath handler = (CIMObjectPath) inst.getProperty("Handler").getValue().getValue();
				String hndlr_name = handler.getObjectName();

				if (handlerName.equals(hndlr_name)) {
					// Handler is being used - cant delete it
					return false;
				}
			}
		} catch (Exception e) {
			return true;
		}
		return true;
	}

	/**
	 * The filter always uses WQL and CIM_ComputerSystem as its system creation class. A
	 * CIMException from createInstance other than CIM_ERR_ALREADY_EXISTS is caught here and null
	 * is returned, so callers see that failure as a null path.
	 */
	protected CIMObjectPath createFilter(CIMClient client, String name, String query)
			throws CIMException {

		CIMInstance cimInstance = new CIMInstance();

		cimInstance.setClassName(FILTER_CLASSNAME);

		CIMProperty property1 = new CIMProperty("Name", new CIMValue(name, CIMDataType
				.getPredefinedType(CIMDataType.STRING)));
		// A null query fails here with NullPointerException, before any server call.
		CIMProperty property2 = new CIMProperty("Query", new CIMValue(new String(query),
				CIMDataType.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property3 = new CIMProperty("QueryLanguage", new CIMValue(new String("WQL"),
				CIMDataType.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property4 = new CIMProperty("CreationClassName", new CIMValue(FILTER_CLASSNAME,
				CIMDataType.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property5 = new CIMProperty("SystemCreationClassName", new CIMValue(
				SYSTEM_CREATION_CLASS, CIMDataType.getPredefinedType(CIMDataType.STRING)));

		Vector cimProperties = new Vector();
		cimProperties.addElement(property1);
		cimProperties.addElement(property2);
		cimProperties.addElement(property3);
		cimProperties.addElement(property4);
		cimProperties.addElement(property5);

		cimInstance.setProperties(cimProperties);
		CIMObjectPath cop = new CIMObjectPath(FILTER_CLASSNAME);
		try {
			// The new path is printed to standard output as well as returned.
			CIMObjectPath cimObjectPath = client.createInstance(cop, cimInstance);
			System.out.println("CIMSubscriptionLegacy: CreateFilter Output: ");
			System.out.println(cimObjectPath.toString());
			return cimObjectPath;
		} catch (CIMException cime) {
			if ("CIM_ERR_ALREADY_EXISTS".equals(cime.getID())) {
				throw cime;
			}
		}
		// Reached only when createInstance threw a CIMException that is not
		// CIM_ERR_ALREADY_EXISTS.
		return null;
	}

	protected CIMObjectPath createHandler(CIMClient client, String name) throws CIMException, UnknownHostException {
		// Throws UnknownHostException to the caller if the local host cannot be resolved. The
		// resulting address is used twice in the URL.
		String addr = InetAddress.getLocalHost().getHostAddress();
		String destination = "http://" + addr + ":" + this.CIMLISTENER_PORT + this.DIRECTOR_END_CONSUMER
				+ "/UID=" + this.UNIQUE_ID + "/" + addr;

		CIMInstance cimInstance = new CIMInstance();

		cimInstance.setClassName(HANDLER_CLASSNAME);

		CIMProperty property1 = new CIMProperty("Name", new CIMValue(name, CIMDataType
				.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property2 = new CIMProperty("Destination", new CIMValue(destination,
				CIMDataType.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property3 = new CIMProperty("CreationClassName", new CIMValue(HANDLER_CLASSNAME,
				CIMDataType.getPredefinedType(CIMDataType.STRING)));
		CIMProperty property4 = new CIMProperty("SystemCreationClassName", new CIMValue(
				SYSTEM_CREATION_CLASS, CIMDataType.getPredefinedType(CIMDataType.STRING)));

		Vector cimProperties = new Vector();
		cimProperties.addElement(property1);
		cimProperties.addElement(property2);
		cimProperties.addElement(property3);
		cimProperties.addElement(property4);

		cimInstance.setProperties(cimProperties);
		CIMObjectPath cop = new CIMObjectPath(HANDLER_CLASSNAME);
		try {

			CIMObjectPath cimObjectPath = client.createInstance(cop, cimInstance);
			System.out.println("CIMSubscriptionLegacy: CreateHandler Output: ");
			System.out.println(cimObjectPath.toString());
			return cimObjectPath;
		} catch (CIMException cime) {
			if ("CIM_ERR_ALREADY_EXISTS".equals(cime.getID())) {
				throw cime;
			}
		}
		// As in createFilter, only an error other than CIM_ERR_ALREADY_EXISTS ends here.
		return null;
	}

	/**
	 * The Filter and Handler values are typed as references to the configured filter and handler
	 * classes. A CIMException from createInstance other than CIM_ERR_ALREADY_EXISTS returns null,
	 * as in createFilter.
	 */
	protected CIMObjectPath createSubscription(CIMClient client, CIMObjectPath filter,
			CIMObjectPath handler) throws CIMException {
		CIMInstance cimInstance = new CIMInstance();

		cimInstance.setClassName(SUBSCRIPTION_CLASSNAME);

		CIMProperty property1 = new CIMProperty("Filter", new CIMValue(filter, new CIMDataType(
				FILTER_CLASSNAME)));
		CIMProperty property2 = new CIMProperty("Handler", new CIMValue(handler, new CIMDataType(
				HANDLER_CLASSNAME)));

		Vector cimProperties = new Vector();
		cimProperties.addElement(property1);
		cimProperties.addElement(property2);

		cimInstance.setProperties(cimProperties);
		CIMObjectPath cop = new CIMObjectPath(SUBSCRIPTION_CLASSNAME);
		try {
			// Success prints the path to standard output, like the other create methods.
			CIMObjectPath cimObjectPath = client.createInstance(cop, cimInstance);
			System.out.println("CIMSubscriptionLegacy: CreateSubscription Output: ");
			System.out.println(cimObjectPath.toString());
			return cimObjectPath;
		} catch (CIMException cime) {
			if ("CIM_ERR_ALREADY_EXISTS".equals(cime.getID())) {
				throw cime;
			}
		}
		return null;
	}

	/**
	 * Scans all instance names of FILTER_CLASSNAME and returns the first whose Name key equals
	 * filterName. It returns null when nothing matches or on any exception.
	 */
	protected CIMObjectPath getFilterReference(CIMClient client, String filterName) {
		try {
			CIMObjectPath filterOP;
			TWGRas.debug(4, "CIMSubscriptionLegacy:Before enumerateInstanceNames filter... ");
			Enumeration e = client.enumerateInstanceNames(new CIMObjectPath(FILTER_CLASSNAME));
			
			while (e.hasMoreElements()) {
				filterOP = (CIMObjectPath) e.nextElement();
				Vector keys = filterOP.getKeys();
				// is this the filter we are looking for?
				for (int i = 0; i < keys.size(); i++) {
					CIMProperty property = (CIMProperty) keys.elementAt(i);
					if (property.getName().equals("Name")) {
						// A Name key that is not a String throws ClassCastException, which the
						// catch turns into a null result.
						String value = (String) property.getValue().getValue();
						if (filterName.equals(value)) {
							return filterOP;
						}
					}
				}
			}
		} catch (Exception e) {
			TWGRas.debug(4, "CIMSubscriptionLegacy: Unable to find Director filter" + e);
			return null;
		}
		return null;
	}

	/**
	 * Same scan as getFilterReference, over HANDLER_CLASSNAME instance names.
	 */
	protected CIMObjectPath getHandlerReference(CIMClient client, String handlerName) {
		try {
			CIMObjectPath handlerOP;
			
			TWGRas.debug(4, "CIMSubscriptionLegacy:Before enumerateInstanceNames handler... ");
			
			Enumeration e = client.enumerateInstanceNames(new CIMObjectPath(HANDLER_CLASSNAME));

			while (e.hasMoreElements()) {
				handlerOP = (CIMObjectPath) e.nextElement();
				Vector keys = handlerOP.getKeys();
				for (int i = 0; i < keys.size(); i++) {
					CIMProperty property = (CIMProperty) keys.elementAt(i);
					if (property.getName().equals("Name")) {
						String value = (String) property.getValue().getValue();
						if (handlerName.equals(value)) {
							return handlerOP;
						}
					}
				}
			}
		} catch (Exception e) {
			TWGRas.debug(4, "CIMSubscriptionLegacy: Unable to find Director handler" + e);
			return null;
		}
		return null;
	}
	
	/**
	 * A null path is logged rather than thrown, so delete still goes on to remove the remaining
	 * objects. A CIMException from the server is also only logged.
	 */
	protected void deleteInstance(CIMClient client, CIMObjectPath path) {
		try {
			if (path!=null) {
				client.deleteInstance(path);
			} else {
				TWGRas.error(4, "CIMSubscriptionLegacy:deleteInstance: path is null");
			}
		} catch (CIMException e) {
			TWGRas.error(4, "CIMSubscriptionLegacy:deleteInstance: failed to delete: " + path, e);
		}
	}

	/**
	 * Returns the first subscription whose Filter reference has Name filterName and whose Handler
	 * reference has Name handlerName. It returns null when none match or on any exception.
	 */
	protected CIMObjectPath findSubscription(CIMClient client, String filterName, String handlerName) {
		try {
			CIMObjectPath subscription = new CIMObjectPath(SUBSCRIPTION_CLASSNAME);
			CIMObjectPath filterPath;
			CIMObjectPath handlerPath;
			CIMObjectPath inst;
			Enumeration e = client.enumerateInstanceNames(subscription);
			while (e.hasMoreElements()) {
				inst = (CIMObjectPath)e.nextElement();

				Vector keys = inst.getKeys();

				// Reset for each instance so that references from the previous subscription never
				// carry over.
				filterPath = null;
				handlerPath = null;
				
				for (int i = 0; i < keys.size(); i++) {
					CIMProperty property = (CIMProperty) keys.elementAt(i);
					if (property.getName().equals("Filter")) {
						filterPath = (CIMObjectPath)property.getValue().getValue();
					}
					if (property.getName().equals("Handler")) {
						handlerPath = (CIMObjectPath)property.getValue().getValue();
					}
				}
				
				String filter = null, handler = null;
				
				// If an instance has no Filter or Handler key, its path is still null here. The
				// resulting exception ends the whole search with null instead of skipping that
				// instance.
				keys = filterPath.getKeys();
				for (int i = 0; i < keys.size(); i++) {
					CIMProperty property = (CIMProperty) keys.elementAt(i);
					if (property.getName().equals("Name")) {
						filter = (String)property.getValue().getValue();
					}
				}
				
				keys = handlerPath.getKeys();
				for (int i = 0; i < keys.size(); i++) {
					CIMProperty property = (CIMProperty) keys.elementAt(i);
					if (property.getName().equals("Name")) {
						handler = (String)property.getValue().getValue();
					}
				}
				// Instances whose referenced filter or handler has no Name key are skipped, and
				// the search goes on.
				if (filter==null || handler==null) {
					TWGRas.error(4, "CIMSubscriptionLegacy: filter or handler is null");
					continue;
				}
				if (filterName.equals(filter) && handlerName.equals(handler)) {
					return inst;
				}
			}
		} catch (Exception e) {
			TWGRas.error(4, "CIMSubscriptionLegacy: Unable to find subscription", e);
			return null;
		}
	
		return null;
	}


}
