/*
 * Turns a domain server event message into an inventory sync of the matching local system. The
 * message's ResourceOID is matched against the RemoteOID of cached System resources, and the first
 * match's OID is handed to RemoteInventoryHandler. The component, severity, condition and event
 * fields are only logged. JMS and resource cache errors are logged at SEVERE and not rethrown, so
 * onMessage returns normally.
 */
package com.ibm.usmi.kernel.hms.sync;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.hms.listeners.HMSDummyListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSEventListener implements MessageListener{

	private static final String CLASSNAME = JMSEventListener.class.getName();
	private final static Logger logger = HMSLogger.getInstance();

	@Override
	public void onMessage(Message message) {

		final String methodName = "EventSyncListener.onMessage";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,"Message Recieved from Domain Server on event sync listener >> "+ message);
		}
		try {

			// The domain server's OID of the resource; it is only ever compared against the
			// RemoteOID of local resources.
			long oid = message.getLongProperty("ResourceOID");
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName," ResourceOID -> Domain Server OID: " + oid);
			}
			//1. Get GS given DS OID
			ResourceListCriteria criteria = new ResourceListCriteria("System", null, "RemoteOID == "+oid);
			ResourceCachingService rcs = HMSUtils.getRCService();
			// Only the first returned instance is used if several systems share the same
			// RemoteOID.
			ResourceInstance[] ris = rcs.getResources(criteria);
			// Zero marks "no local system found"; it stays zero when the query returns nothing or
			// the first match has no OID property.
			Long oidL = 0L;
			if (ris != null && ris.length >0){
				Property  riOID = ris[0].getProperty("OID");
				if (riOID != null){
					// Assumes the OID property holds a Long.
					oidL = (Long)riOID.getValueObject();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName, "GS: OID: " + oidL );
					}
				}
			}
			// For example, a message with ResourceOID 42 and no System whose RemoteOID is 42
			// leaves oidL at 0, so nothing is synced and only the else branch logs.
			if (oidL != 0L){
			   String ComponentCategory = message.getStringProperty("ComponentCategory");
			   String ComponentType = message.getStringProperty("ComponentType");
			   String Severity = message.getStringProperty("Severity");
			   String ConditionType = message.getStringProperty("ComponentType");
			   String ConditionValue = message.getStringProperty("ConditionValue");
			   String EventID = message.getStringProperty("EventID");

			   if (logger.isLoggable(Level.FINEST)) {
				   logger.logp(Level.FINEST, CLASSNAME, methodName, "ComponentCategory " + ComponentCategory +
						   								" ComponentType: " + ComponentType +
						   								" Severity: " + Severity +
						   								"ConditionType: " + ConditionType +
						   								" ConditionValue: " + ConditionValue +
						   								" EventID: " + EventID);
			   }
			// 2. call syncInventoryForMeps, using the GS oid and a discoveryID
			   List<Long> oidList = new ArrayList<Long>();
			   oidList.add(oidL);

			   // The same discovery ID is built for every message, from the class name plus the
			   // method label.
			   String  discoveryID = CLASSNAME+methodName;
			   // HMSDummyListener is passed as the status listener, so this method does not track
			   // the sync's progress.
			   IExtendedDiscoveryStatusListener listener = new HMSDummyListener();

			   if (logger.isLoggable(Level.FINEST)) {
				   logger.logp(Level.FINEST, CLASSNAME, "RemoteInventoryHandler.getInstance().syncInventoryForMeps", oidList.toString());
			   }

			   // Syncs a one-element list holding only the local OID found above.
			   RemoteInventoryHandler.getInstance().syncInventoryForMeps(oidList, discoveryID, listener);
			}else{
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName,"remote OID : " + oid + " HMS oid: " + oidL);
				}
			}
		} catch (JMSException e) {
			// Only a fixed text is logged; the exception itself is dropped.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Error while processing JMS message");
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Error while processing JMS message");
		}
	}
}
