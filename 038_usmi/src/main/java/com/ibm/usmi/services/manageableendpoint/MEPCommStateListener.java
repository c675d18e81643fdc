package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class has the ability to register interest in the communication
 * state of one or more resource type to be notified when a state transition 
 * occurs for the resource type. It can be given one or more resource types to 
 * monitor changes to the communication state for.
 *
 */
@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class MEPCommStateListener implements IManageableElementListener {
	/**
	 * Replaced with an empty set each time a new instance is constructed, so types registered
	 * before a full deregistration are not carried over.
	 */
	private static HashSet<String> resourceSet;
	/**
	 * Null until the first register call, and set back to null once the last registered type is
	 * removed.
	 */
	private static MEPCommStateListener listener;
	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.usmi.kernel.manageableendpoint");
	
    private static final String CLASSNAME = MEPCommStateListener.class.getSimpleName();
	
	private static final String RESOURCE_BUNDLE = "com.syrerio.twg.engine.EngineNLS";
    private static final String KEY_TEXT_ONLINE = "topology.event.text.online";
    private static final String KEY_TEXT_OFFLINE = "topology.event.text.offline";
	private static String textOffline;
	private static String textOnline;

	/**
	 * Private constructor.  Instance is created via register() method
	 */
	private MEPCommStateListener() {
		final String METHODNAME = "<init>";
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"***** Instantiating " +
						Arrays.asList(Thread.currentThread().getStackTrace()));
		// Assigning the static set here ties its lifetime to the single instance created in
		// register.
		resourceSet = new HashSet<String>();
	}

	/**
	 * Static method to register the listener for all MEPs with the
	 * USMSManageableElementService, and cache off NLS strings used.
	 */
	private static void initialize() {
		// The subscription covers all endpoints; filtering by registered resource type happens
		// later in manageableElementPropertiesChanged.
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
		USMSManageableElementService meService = USMSManageableElementService
				.getInstance();
		meService.registerNotificationListener(listener, criteria);
		
		// The texts are resolved once for the default locale at initialization. A missing key
		// makes getString throw, which aborts register.
		MultiLocaleBundle multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
		ResourceBundle resourceBundle =  multiLocaleBundle.GetBundleForLocale(Locale.getDefault());
		textOnline = resourceBundle.getString(KEY_TEXT_ONLINE);
		textOffline = resourceBundle.getString(KEY_TEXT_OFFLINE);
	}

	/**
	 * A static method to register interest in changes to the communication
	 * state of a particular resource type. The first time this method is called, 
	 * it will initialize the MEPCommStateListener internal fields for use. On 
	 * subsequent calls, this method will add new resource types to the resource set 
	 * maintained by this class that will trigger a USMS event when a state transition
	 * occurs for it.
	 * @param resourceType
	 */
	public static void register(String resourceType) {
		final String METHODNAME = "register";
	    if (null != resourceType) {
			synchronized (MEPCommStateListener.class) {
				// The check and initialization run under the class lock, so only one instance is
				// ever subscribed at a time.
				if (listener == null) {
					listener = new MEPCommStateListener();
					initialize();

                    if (LOGGER.isLoggable(Level.INFO)) {
                        StringBuilder stackTraceElement = new StringBuilder(10);
                        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
                        for (StackTraceElement traceElement : traceElements) {
                            stackTraceElement.append(traceElement.toString() + '\n');
                        }
                        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
                                "***** MEPCommStateListener has been initialized by:  " + stackTraceElement.toString());
                    }
				}
				// Duplicates are ignored with no count kept. Registering a type twice and then
				// deregistering it once removes interest entirely.
				resourceSet.add(resourceType);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
						"***** MEPCommStateListener is registering property changes for :  " + resourceType);
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"Method called with a null resource type.  " +
							Arrays.asList(Thread.currentThread().getStackTrace()));
		}
	}

	/**
	 * A method to remove resource types from interest in communication 
	 * state transitions fired by the USMS event router service. It will also perform
	 * cleanup of the MEPCommStateListener to release the USMS components.
	 * @param resourceType
	 */
	public static void deregister(String resourceType) {
		final String METHODNAME = "deregister";
	    if (null != resourceType) {
			synchronized (MEPCommStateListener.class) {
				if (null != listener) {
					if (resourceSet.contains(resourceType)) {
						resourceSet.remove(resourceType);
						// Removing the last type unsubscribes the instance, so a later register
						// builds a fresh one. If getInstance returns null, the instance stays
						// subscribed with an empty set.
						if (resourceSet.isEmpty()) {
							USMSManageableElementService meService = USMSManageableElementService
									.getInstance();
							if (null != meService) {
								meService.unregisterNotificationListener(listener);
								listener = null;
							}
						}
					}

					// This is logged even when the type was never registered.
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
							"***** MEPCommStateListener is deregistering property changes for :  " + resourceType);
				}
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"Method called with a null resource type.  " +
							Arrays.asList(Thread.currentThread().getStackTrace()));
		}
	}

	/**
	 * A NO-OP!
	 */
	@Override
	public void manageableElementCreated(ManageableElementEvent event) {
	}

	/**
	 * A NO-OP!
	 */
	@Override
	public void manageableElementDeleted(ManageableElementEvent event) {
	}

	/**
	 * Handle Property change events and filter out only the communication state
	 * property and submit a state changed event to the event router service.
	 * @param mepEvent
	 */
	@Override
	public void manageableElementPropertiesChanged(
			ManageableElementEvent mepEvent) {
		final String METHODNAME = "manageableElementPropertiesChanged";
		if (null != mepEvent) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					"***** Received notification that properties changed for  :  " + mepEvent.getOid());
			// A source that is not an IManageableEndpoint throws ClassCastException here. Of
			// those, only DefaultManageableEndpoint instances are handled further.
			IManageableEndpoint mep = (IManageableEndpoint) mepEvent.getSource();
			if (null != mep) {
				if (mep instanceof DefaultManageableEndpoint) {
					String resourceType = mep.getResourceType();
					boolean registered;
					synchronized (MEPCommStateListener.class) {
						registered = resourceSet.contains(resourceType);
					}
					if (registered) {

						String[] changedProps = mepEvent.getChangedPropertyNames();
						// The event's name array must be non-null, because Arrays.asList rejects a
						// null array.
						List<String> propNames = Arrays.asList(changedProps);
						// The name must match exactly; other property changes are dropped without
						// an event.
						if (propNames.contains("CommunicationState")) {
							USMSEventRouterService routerService = USMSEventRouterService
									.getInstance();
							try {
								IEvent event = createStateChangedEvent(mep);
								LOGGER.logp(Level.FINE, CLASSNAME, "manageableElementPropertiesChanged",
										"***** Routing state changed event to event router service for mep "
												+ mep.getObjectID() + " with resourceType "
												+ mep.getResourceType());
								routerService.queueEvent(event);
							} catch (USMSEventException ee) {
								LOGGER.logp(Level.WARNING, CLASSNAME,
										"manageableElementPropertiesChanged",
										"An error occurred when trying to send a communication state change event for: " +
								  mepEvent.getOid(), ee);
							}
						}
					}
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
						"Method was called with a null mep in the mepEvent " +
								Arrays.asList(Thread.currentThread().getStackTrace()));
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"Method was called with a null mepEvent " +
							Arrays.asList(Thread.currentThread().getStackTrace()));
		}
	}

	/**
	 * Creates a USMS event for the communication state change for a particular mep
	 * @param mep
	 * @return IEvent instance of provided mep
	 * @throws USMSEventException
	 */
	private IEvent createStateChangedEvent(IManageableEndpoint mep)
			throws USMSEventException {
		final String METHODNAME = "createStateChangedEvent";
		// These defaults describe the online event. For example, state 2 gives category 1, flags 1
		// and "Online". Any other value, such as 3, gives category 0, flags 0 and "Offline".
		// Severity is 4 in both cases.
		boolean isOnline = false;
		short severity = 4;
		int category = 1;
		int flags = 1;
		String state = "Online";
		String text = textOnline;

		Property commStateProp = mep.getProperty("CommunicationState", Locale.getDefault());
		// The property value must be a non-null Integer, otherwise the cast or the unboxing
		// throws.
		int commState = (Integer) commStateProp.getValueObject();
		// a communication state of 2 means the endpoint is online
		if (commState == 2) {
			isOnline = true;
		}
		if (!isOnline) {
			category = 0;
			flags = 0;
			state = "Offline";
			text = textOffline;
		}
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"***** Creating state changed event for mep "
						+ mep.getObjectID() + " with resourceType "
						+ mep.getResourceType());

            String family = "Director";
            // The same array is passed both as the qualifiers and as the last constructor
            // argument.
            String[] qualifiers = new String[] { "Topology",
                    state };
            IEventType type = new USMSEventType(family, qualifiers,
                    Locale.getDefault(), qualifiers);

            // Substitution order is the display value of DisplayName, then the lowercased state,
            // for example "online".
            List<String> subvars = new ArrayList<String>();
            Property nameProp = mep.getProperty("DisplayName", Locale.getDefault());
            subvars.add(nameProp.getDisplayValue());
            subvars.add(state.toLowerCase());
            long oid = mep.getObjectID();

            USMSEvent event = new USMSEvent(type, severity, category, flags,
                    0L, oid, text, subvars, null);
            // The sender is the property's display name, not the display value used in the
            // substitutions.
            event.setSender(nameProp.getDisplayName());
            return event;
    }

}
