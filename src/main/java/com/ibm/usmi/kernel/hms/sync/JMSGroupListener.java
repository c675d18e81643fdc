package com.ibm.usmi.kernel.hms.sync;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Kernel side helper mechanism implementation for handling
 * group membership changes from the group service on the
 * distributed domain server. This handler, on receipt of
 * a message from the remote domain, finds the corresponding
 * local ref-mep (if any) for the specified resource instance
 * and then triggers internal group listener on the local group.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSGroupListener implements MessageListener{
	
	/**
	 * The logger name comes from this string rather than from the class's own package, so logging
	 * settings must target this name.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.distmgmt.rds.JMSGroupListener";
	private final static Logger logger = Logger.getLogger(CLASSNAME);
	
	/**
	 * Both fields are fixed at construction, so one instance serves exactly one group and one host
	 * MEP.
	 */
	private final transient String groupID;
	private final transient IManageableEndpoint hostMEP;
	public static final String TIME_DELTA_LOGGER = "JMSGroupListener";
	
	/**
	 * Creates a new {@link JMSGroupListener} with the specified
	 * group {@link IGroup#getGroupID() ID} and the specified host
	 * {@link IManageableEndpoint MEP}.
	 *
	 * @param groupID the {@link IGroup#getGroupID() group ID}
	 * @param hostMEP the host {@link IManageableEndpoint}
	 * in whose context users, may access remote resources and servers
	 */
	public JMSGroupListener(String groupID, IManageableEndpoint hostMEP) {
		this.groupID = groupID;
		this.hostMEP = hostMEP;
	}
	
	/**
	 * Returns the {@link IGroup#getGroupID() ID} of the local group
	 * on which group membership changes need to be handled. 
	 *
	 * @return the {@link IGroup#getGroupID() group ID}
	 */
	public String getGroupID() {
		return groupID;
	}
	
	@Override
	public void onMessage(Message message) {
		
		// Timing is reset at the start and cleaned at the end, so each message is measured on its
		// own. Catching the checked exceptions lets the end-of-message timing still run.
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
		}

		final String methodName = "JMSGroupListener.onMessage";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, message);
		}
		try {
			String eventType = message.getStringProperty("EventType");
			long oidOnDomainServer = message.getLongProperty("ResourceOID");
			IGroupService igs = getGroupService();
			IGroup group = igs.getByGroupID(groupID);			
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Event : "+ eventType +" at group - "+groupID + " OID of mep is - " + oidOnDomainServer);
			}
			// The lookup is scoped to the host MEP. Null means the domain server resource has no
			// local ref MEP here, and the message is only logged.
			ResourceInstance refMepRI = HMSUtils.getExistingRefMepInstance(oidOnDomainServer,hostMEP.getObjectID());
			if (refMepRI != null) {
				// Listeners and the membership cache receive the local internal ID, not the domain
				// server OID.
				long oid = refMepRI.getResourceReference().getInternalId();
				for(RemoteServer remoteServerIter : HMSService.getAllRemoteServers(hostMEP)){
					boolean authorized = true;
					RemoteServer remoteServer = remoteServerIter;
					if (remoteServer != null){
						//We retrieve the listeners for the group listening for membership
						Set<IGroupMembershipListener> groupListeners = remoteServer.getGroupListeners(groupID);
						// An empty, non-null set skips only this remote server; later remote
						// servers are still visited. A null set still updates the cache but
						// notifies nobody.
						if (groupListeners!= null && groupListeners.isEmpty()){
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, methodName, "No grouplisteners to be notified for remotServer "+remoteServer);
							}
							continue;
						}
						// Authorization is checked only for additions. Removals are always
						// applied.
						if (eventType.equals("Added")){
							authorized = HMSUtils.isAuthorized(remoteServer,oidOnDomainServer,refMepRI.getResourceType());
						}
						if (authorized) {
							//Update the group membership cache
							if (eventType.equals("Added")){
								// The cache is updated before listeners are notified. Event types
								// other than "Added" and "Removed" change nothing.
								remoteServer.updateGroupMembersCache(groupID,oid,"Added");
							} else if(eventType.equals("Removed")){
								remoteServer.updateGroupMembersCache(groupID,oid,"Removed");
							}
							if (groupListeners != null) {
								for (IGroupMembershipListener listener : groupListeners) {
									if (eventType.equals("Added")){
										// The event code is 0 for an addition and 1 for a removal.
										listener.memberAdded(new GroupEvent(group, 0,
												oid));
										if (logger.isLoggable(Level.FINEST)) {
											logger.logp(Level.FINEST, CLASSNAME, methodName, "New member Added : "+ oid);
										}
									} else if(eventType.equals("Removed")){
										listener.memberRemoved(new GroupEvent(group, 1,
												oid));
										if (logger.isLoggable(Level.FINEST)) {
											logger.logp(Level.FINEST, CLASSNAME, methodName, "One member Deleted : "+ oid);
										}
									}
								}
							}
						} else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, methodName,
										"User '"+remoteServer.getUsernamePasswordCredentials().getUserName()+"' is not authorized to refMEP '"+oid+"'");
							}
						}
					}
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid "+oidOnDomainServer);
				}
			}
		} catch (JMSException e) {
			// Errors are logged and the message is dropped. The timing and exit logging below
			// still run.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "error parsing message", e);
		} catch (RemoteServerException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "error parsing message", e);
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid.", e);
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TIME_DELTA_LOGGER, ">>>>>>>>>>>>>>>> onMessage handling ended: " + message);
			TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Returns the {@link IGroupService} implementation. 
	 *
	 * @return the {@link IGroupService}
	 */
	private IGroupService getGroupService() {
		return (IGroupService) USMSGroupService.getInstance();
	}
}
