package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listens for agent operational condition events and maps the Stopped, Started and uninstalled
 * values onto the CAS Remote Service Access Point of the agent's endpoint. One shared instance
 * serves all callers.
 */
public class CasEventListener implements IEventListener {

	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas");
	static String CLASSNAME = CasEventListener.class.getSimpleName();
	
	/**
	 * Agent type
	 */
	private static final String AGENT = "Agent";
	
	/**
	 * Remote Service Access Point
	 */
	private static final String RSAP = "RemoteServiceAccessPoint";
	
	/**
	 * Access via relationship type
	 */
	private static final String ACCESSED_VIA = "accessedVia";
	
	/**
	 * CAS RSAP Access Type
	 */
	private static final String CAS_ACCESS_TYPE_VALUE = "CAS";
	
	/**
	 * Access Type Property
	 */
	private static final String ACCESS_TYPE_PROP = "AccessType";

	/**
	 * ManagedElement
	 */
	private static final String MANANGED_ELEMENT = "ManagedElement";

	/**
	 * ManagedSystemElement
	 */
	private static final String MANANGED_SYSTEM_ELEMENT = "ManagedSystemElement";
	
	/**
	 * LogicalElement
	 */
	private static final String LOGICAL_ELEMENT = "LogicalElement";
	
	/**
	 * ServiceAccessPoint
	 */
	private static final String SERVICE_ACCESS_POINT = "ServiceAccessPoint";
	
	/**
	 * IBMSystemsDirectorProgram
	 */
	private static final String COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM = "IBMSystemsDirectorProgram";
	
	/**
	 * Operational Condition Type
	 */
	private static final String COMMON_AGENT_CONDITON_TYPE = "OperationalCondition";
	
	/**
	 * Stopped Agent condition
	 */
	private static final String AGENT_STOPPED_CONDITION_VALUE = "Stopped";
	
	/**
	 * Started Agent condition
	 */
	private static final String AGENT_STARTED_CONDITION_VALUE = "Started";
	
	/**
	 * Uninstalled Agent condition
	 */
	private static final String AGENT_UNINST_CONDITION_VALUE = "uninstalled";
	
	/*
	 * Single instance of Listener
	 */
	private static CasEventListener instance = null;
	
	/**
	 * Reference to the CAS client instance
	 */
	private ICasClient casClient;

	/**
	 * Private constructor
	 */
	private CasEventListener() {
	}

	/**
	 * Return an instance of the CasEventListener
	 * @param client Reference to the CAS client instance
	 * @return The CasEventListener instance
	 */
	public static synchronized CasEventListener getInstance(ICasClient client){
		logger.entering(CLASSNAME, "getInstance");
		// Only the first caller's client is stored. Later calls return the existing instance and
		// ignore their client argument. The method is synchronized so that two first calls cannot
		// create two instances.
		if ( instance == null ){
			instance = new CasEventListener();
			instance.casClient = client;
		}
		logger.exiting(CLASSNAME, "getInstance");
		return instance;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventListener#receiveEvent(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public void receiveEvent(IEvent event) {

		if ( event == null ){
			return;
		}
		
		// If this is not a Common Agent Operational Condition change event, skip it
		if ( event.getConditionType() == null || 
			 event.getComponentType() == null || 
			 event.getComponentCategory() == null || 
			 event.getConditionValue() == null || 
			 	!event.getConditionType().equals(COMMON_AGENT_CONDITON_TYPE)
			 ||	!event.getComponentType().equals(AGENT) ) {
			return;
		}
		
		// Condition values are matched case-sensitively. "Stopped" and "Started" are capitalised
		// but "uninstalled" is not, and any other value is silently ignored.
		long meid = event.getMEID();
		if (event.getConditionValue().equals(AGENT_STOPPED_CONDITION_VALUE)){
			handleAgentStopped(meid);
		} else if ( event.getConditionValue().equals(AGENT_STARTED_CONDITION_VALUE)) {
			handleAgentStarted(meid);
		} else if ( event.getConditionValue().equals(AGENT_UNINST_CONDITION_VALUE)) {
			handleAgentUninstalled(meid);
		}
		
		return;

	}

	@Override
	public void receivePublishEventType(IEventType et) {
		logger.log(Level.INFO, "Receive publish event type");
		return;
	}
	
	@Override
	public void receivePublishList(Vector arg0) {
		return;
	}

	@Override
	public void receiveUnpublishEventType(IEventType arg0) {		
		return;
	}
	

	/**
	 * Mark a CAS agent RSAP as stopped
	 * @param meid Long containing the Agent identifier
	 */
	private void handleAgentStopped(long meid){
		logger.entering(CLASSNAME, "handleAgentStopped");
		changeStatus(meid, false);
		logger.exiting(CLASSNAME, "handleAgentStopped");
	}
	
	/**
	 * Mark a CAS agent RSAP as started
	 * @param meid Long containing the Agent identifier
	 */
	private void handleAgentStarted(long meid){
		logger.entering(CLASSNAME, "handleAgentStarted");
		changeStatus(meid, true);
		logger.exiting(CLASSNAME, "handleAgentStarted");
	}
	
	/**
	 * This method will call the revoke access API for the CAS endpoint associated with the 
	 * uninstalled agent, remove the agent from the CAS client list, and delete the RSAP for the 
	 * agent
	 * @param meid Long containing the Agent identifier
	 */
	private void handleAgentUninstalled(long meid){
		logger.entering(CLASSNAME, "handleAgentUninstalled");
		
		// Without an endpoint nothing is revoked, removed or deleted. The same endpoint is looked
		// up again inside getCASRSAPElementForID.
		IManageableEndpoint mep = getIManageableEndpointForId(meid);
		
		if ( mep == null ){
			return;
		}
		
		// Attempt to remove access from the CAS endpoint
		try {
			// A fresh lock object is shared only with this listener, so notifyAll from the
			// callback wakes only this wait.
			Object semaphore = new Object();
			RevokeListener listener = new RevokeListener(semaphore);
			
			mep.revokeAccess(mep.getGUID(), listener);
			// Wait (at most one second) on the result
			synchronized (semaphore) {
				// Returns on notifyAll or after 1000 ms, whichever comes first. If no result has
				// arrived, the listener's default of 2 is logged as RESULT_NOT_AVAIL.
				semaphore.wait(1000);
			}

			logger.log(Level.SEVERE, "Revoke access result: " + mapResultToString(listener.getResult()));
		} catch (Throwable t){
			logger.throwing(CLASSNAME, "handleAgentUninstalled", t);
			// We should still attempt to delete the RSAP 
		}
		
		// Find the RSAP of interest
		IManageableElement element = getCASRSAPElementForID(meid);
		
		// With no CAS RSAP, the agent is neither removed from the client nor deleted, even though
		// access was already revoked above.
		if ( element == null ){
			return;
		}
		
		// Get the access info prop to be able to remove the agent from the CAS client
		Property accessInfo = element.getProperty("AccessInfo", 
				Locale.getDefault());
		
		// Remove the agent
		boolean result = casClient.removeAgent(accessInfo.getValue());
		
		// A failed removal is only logged, and the RSAP below is deleted regardless.
		if ( result == false ){
			logger.log(Level.SEVERE, "Unable to remove agent with with AccessInfo '" 
					+ accessInfo.getValue() + "' from the CAS client.");
		}
		
		// Delete the RSAP
		element.delete();
		
		logger.exiting(CLASSNAME, "handleAgentUninstalled");
	}
	
	/**
	 * Change the status of an agent endpoint based on a boolean value
	 * @param meid Long containing the Agent identifier
	 * @param starting true if the Agent has started, false if it has stopped
	 */
	private void changeStatus(long meid, boolean starting){
		// Find the RSAP relationship for the specifies MEID
		IManageableElement rsapElement = getCASRSAPElementForID(meid);
		
		if ( rsapElement == null ){
			return;
		}
		
		// Any Throwable from reading or writing properties is logged and swallowed, so a start or
		// stop event never raises an exception to the event source.
		try {
			
			// Check the access type to determine if this is a CAS Agent RSAP
			Property accessType = rsapElement.getProperty(ACCESS_TYPE_PROP, 
					Locale.getDefault());
			
			// This repeats the filter already applied in getCASRSAPElementForID.
			if ( accessType.getValue().equals(CAS_ACCESS_TYPE_VALUE) == false){
				return;
			} 
			
			// Status goes to (10 = Stopped / 11 = Started)
			int newValue = starting ? 11 : 10;
			OperationalStatusProperty opProp =  new OperationalStatusProperty(newValue,
					Locale.getDefault(), new HashMap<>());
			
			// Operational status is written before communication state. If the second write fails,
			// the first stays in place.
			rsapElement.setProperty(opProp);
			
			// Communications state goes to (2 = communication established / 
			// 3 = communication lost)
			newValue = starting ? 2 : 3;
			CommunicationStateProperty commProp = new CommunicationStateProperty(newValue,
					Locale.getDefault(), new HashMap<>());
			
			
			rsapElement.setProperty(commProp);

		} catch (Throwable t){
			logger.throwing("IPAddressListener", "changeOperationalStatus", t);
		}	
	}
	
	/**
	 * Find the RSAP element associated with an MEP 
	 * @param meid Long containing the Agent identifier
	 * @return The RSAP element of interest or null if no relationship was found
	 */
	private IManageableElement getCASRSAPElementForID(long meid){
		
		// Find the MEP for the specified MEID
		IManageableEndpoint mep = getIManageableEndpointForId(meid);
		
		if ( mep == null ){
			return null;
		}
		
		try {
		
			// Determine what RSAPs are associated with the MEP
			List<IRelationship> relationships = mep.getAllRelationships();
			
			// The first matching relationship wins. If an endpoint has several CAS RSAPs, only the
			// first in getAllRelationships order is used.
			if ( relationships != null && relationships.size() > 0 ){
				for ( Iterator<IRelationship> i = relationships.iterator(); i.hasNext(); ) {
					IRelationship rel = i.next();
					
					// Look for an "accessed via" relationship to a remote service access point object
					if ( rel.getRelationshipType().equals(ACCESSED_VIA) && 
							rel.getTargetType().equals(RSAP) ){
						
						IManageableElement rsapElement = rel.getTarget();
						
						// Check the access type to determine if this is a CAS Agent RSAP
						if ( rsapElement != null && 
								rsapElement.getProperty(ACCESS_TYPE_PROP, Locale.getDefault()).getValue().equals(CAS_ACCESS_TYPE_VALUE) ){
							return rsapElement;
						} 
					} 
				}
			}
		} catch (Throwable t){
			// Any failure while walking relationships returns null without the "no relationship"
			// log below.
			logger.throwing("IPAddressListener", "handleAgentStopped", t);
			return null;
		}
		
		// Reached when the relationship list is null or empty, or when no entry is an accessedVia
		// link to a CAS RSAP.
		logger.log(Level.SEVERE, "No CAS Remote Service Access Point relationship " +
				"associated with MEP " + meid);
		return null;
	}

	/**
	 * This method uses the IManageableElementService interface to get an IManageableEndpoint for 
	 * the input MEID
	 * @param meid Long containing the Agent identifier
	 * @return The IManageableEndpoint of interest or null if an error was encountered
	 */
	private IManageableEndpoint getIManageableEndpointForId(long meid){
		IManageableElementService melementservice = CasClientPlugin.getMEService();
		
		if (melementservice == null){
			logger.log(Level.SEVERE, "IManageableElementService Service is null");
			return null;
		}

		// getByID takes a list, and a one-id list must yield exactly one element.
		ArrayList<Long> meidList = new ArrayList<Long>();
		meidList.add(meid);

		List<IManageableElement> elementList = melementservice.getByID(meidList);
		
		// Both zero and several results count as failure.
		if ( elementList.size() != 1){
			logger.log(Level.SEVERE, "Manageable element list length should be 1," +
					" but is " + elementList.size());
			return null;
		}
		
		IManageableElement element = elementList.get(0);
		
		IManageableEndpoint mep = null;
		
		// Check that we found a MEP
		if (element instanceof IManageableEndpoint){
			mep = (IManageableEndpoint)element;
		}else{
			logger.log(Level.SEVERE, "Manageable Element with OID " + meid + 
					" is not a Manageable Endpoint");
			return null;
		}
		
		return mep;
	}
	
	/**
	 * Map a received result code to a human readable string
	 * @param result Integer containing an action result code
	 * @return The human readable string
	 */
	private String mapResultToString(int result){
		// Codes 0 to 5 have names, and any other code yields "Unknown Result Code".
		switch  (result){
		case 0:
			return "RESULT_OK";

		case 1:
			return "RESULT_UNSUPPORTED";

		case 2:
			return "RESULT_NOT_AVAIL";

		case 3:
			return "RESULT_NOT_ACCESSABLE";

		case 4:
			return "RESULT_NOT_AUTHORIZED";

		case 5:
			return "RESULT_FAILED";
		}
		return "Unknown Result Code";
	}
	
	/**
	 * The callback class for the revokeAccess request
	 */
	private class  RevokeListener implements IActionListener{

		private Object semaphore = null;
		// Defaults to "not available" (2) until a result is received
		private int result = 2;
		
		public RevokeListener(Object semaphore){
			this.semaphore = semaphore;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
		 */
		public void actionResultNotification(Object id, int result) {
			logger.log(Level.INFO, "revokeAccessComplete: id = " + id + " result " + result);
	
			// Notify the other thread that the operation has completed
			synchronized  (semaphore) {
				// If the waiting thread has already timed out, this notification has no effect.
				semaphore.notifyAll();
			}
			
			this.result = result;
		}
	
		@Override
		public String getResultMessage(Locale arg0) {
			return "";			
		}
		
		public int getResult(){
			return result;
		}
	}
}
