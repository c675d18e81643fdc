package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Collection;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * JMSGroupListener is used to register as the javax.jms.MessageListener for group membership updates.
 * This will, in turn, notify all external listeners to a group when the membership changes on some remote 
 * system/domain manager which affects this local grouping.
 */
@Copyright("")
public class JMSGroupListener implements MessageListener {
    
    private static final String CLASSNAME = JMSGroupListener.class.getName();
    private static final Logger logger = Logger.getLogger(CLASSNAME);
    public static final String TIME_DELTA_LOGGER = "JMSGroupListener";
    
    /**
     * Both values are fixed at construction; one listener instance is tied to one group on one
     * host.
     */
    private final transient String groupID;

    private final transient IManageableEndpoint hostMEP;

	/**
     * Constructs a new <code>JMSGroupListener</code> initialized with a group ID.
     * 
     * @param groupID the group ID
     * @param hostMEP the host manageable endpoint
     */
    public JMSGroupListener(String groupID, IManageableEndpoint hostMEP) {
        this.groupID = groupID;
        this.hostMEP = hostMEP;
    }
    
    /**
     * Gets the group ID this <code>JMSGroupListener</code> is registered with.
     * 
     * @return the group ID this <code>JMSGroupListener</code> is registered with
     */
    public String getGroupID() {
        return groupID;
    }
    
    /**
     * Callback for group membership change notifications.  Handles group
     * membership added and removed events.
     * 
     * @param message the message
     */
    public void onMessage(Message message) {
        
        // The timer is reset here and cleaned at the end, so each message is timed on its own.
        if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER))
        {
            // reset the timer
            TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
        }
        
        String methodName = "JMSGroupListener.onMessage";
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, methodName, message);
        
        try {
            // If reading a property raises JMSException, it is logged and the message is dropped
            // without touching caches or listeners.
            String eventType = message.getStringProperty("EventType");
            // DS ObjectID : This is a DS instance on which the ADD/REMOVE event happened
            long oidOnDomainServer = message.getLongProperty("ResourceOID");
            
            IGroupService gs = getGroupService();
            IGroup group = gs.getByGroupID(groupID);
                        
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "Event : " + eventType + " at group - " + groupID + " OID of mep is - " + oidOnDomainServer);
            
            // Maps the domain server OID to the local reference MEP; if there is none, nothing is
            // updated.
            ResourceInstance refMepRI = RemoteServerUtils.getExistingRefMepInstance(oidOnDomainServer, hostMEP.getObjectID());
            
            if(refMepRI != null)
            {
            	//reference MEP OID present on DS
            	long oid = refMepRI.getResourceReference().getInternalId();
            	boolean authorized = true;
				// Update cache and notify listeners on all remote servers
				Collection<RemoteServer> allRemoteServers = RemoteServer.getAllRemoteServers(hostMEP);
				for(RemoteServer remoteServer : allRemoteServers)
				{
					if(remoteServer != null)
					{
						Set<IGroupMembershipListener> groupListeners = remoteServer.getGroupListeners(groupID);
						if(groupListeners == null || groupListeners.isEmpty()){
							/*
							 * If no grouplisteners registered then no point of updating the cache since it
							 * really never be utilized.
							*/
			            	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName,
			        		"No grouplisteners to be notified for remotServer " + remoteServer);
							continue;
						}
						//check authorization if the event is ADD
						if (eventType.equals("Added")){
							// Additions are checked against this server's credentials before the
							// cache or listeners see them.
							authorized = RemoteServerUtils.isAuthorized(remoteServer, oidOnDomainServer,refMepRI.getResourceType());
						}
						if(authorized)
						{
							//update member cache
							if(eventType.equals("Added")){
								// The cache is updated before listeners are notified, so a
								// listener that reads the cache sees the new membership.
								remoteServer.updateGroupMembersCache(groupID, oid, "Added");
							}
							else if(eventType.equals("Removed")){
								remoteServer.updateGroupMembersCache(groupID, oid, "Removed");
							}
							
							//notify the grouplisteners
							for(IGroupMembershipListener listener : groupListeners){
								//for membership change notifications
								if(eventType.equals("Added")){
									// Event types other than Added and Removed change neither the
									// cache nor the listeners.
									listener.memberAdded(new GroupEvent(group, 0, oid));
									if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName,
									"New member Added : " + oid);
								}
								else if(eventType.equals("Removed"))
								{
									listener.memberRemoved(new GroupEvent(group, 1,
											oid));
									if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST,
											CLASSNAME, methodName,  
											"One member Deleted : " + oid);
								}
							}
						} else {
							if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName,
									"User '" + remoteServer.getUsernamePasswordCredentials().getUserName() + "' is not authorized to refMEP '" + oid + "'");
						}
					}
				}
            }
            else
            {
            	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, methodName,
                		"could not retrieve ref mep for domain server oid "+ oidOnDomainServer);
            }
        }
        catch(JMSException jmsExc){
        	// Failures are logged at SEVERE and end the handling of this message; the timing
        	// cleanup below still runs.
        	logger.logp(Level.SEVERE, CLASSNAME, methodName, "error parsing message", jmsExc);
        }
        catch (RemoteServer.RemoteServerException e) {
        	logger.logp(Level.SEVERE, CLASSNAME, methodName,
        		"error parsing message", e);

        }
        catch (ResourceCachingException e) {
        	logger.logp(Level.SEVERE, CLASSNAME, methodName,
    		"could not retrieve ref mep for domain server oid.", e);
		}
        
        // Placed after the catch blocks so it runs for handled failures as well.
        if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER))
        {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER, ">>>>>>>>>>>>>>>> onMessage handling ended: " + message);
            
            // the request is processed - clean metrics
            TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
        }

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, methodName);

        
    }  
    
    private IGroupService getGroupService(){
        return USMSGroupService.getInstance();
    }
    

}
