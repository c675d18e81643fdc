package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.snmp.client.services.ISNMP;
import com.syrerio.snmp.GenericFilter;
import com.syrerio.snmp.GenericListener;
import com.syrerio.snmp.SnmpAPI;
import com.syrerio.snmp.SnmpEncodeException;
import com.syrerio.snmp.SnmpMetaPDU;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.SnmpSession;
import com.syrerio.snmp.SnmpSocketException;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.SnmpTrapSession;
import com.syrerio.snmp.SnmpUnknownHostException;
import com.syrerio.snmp.SnmpV2PDU;
import com.syrerio.snmp.SnmpV2Trap;
import com.syrerio.snmp.SnmpV3PDU;
import com.syrerio.snmp.SnmpV3Session;
import com.syrerio.snmp.SnmpV3Timers;
import com.syrerio.snmp.TrapReceiver;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.utils.Queue;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.RandomStringUtils;

/** 
 * A Java class that provides SNMP functionality.  The SNMP interface operates
 * asynchronously, so users of this class should send a request PDU then wait
 * for a response PDU.  Response is indicated by notifying the observer
 * added to the SNMP class instance.
 *
 *
 * @ibm-api
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class SNMP extends Observable implements Runnable, ISNMP{	

	protected static final String PASSWORD_ENCODING = "UTF-8";
	
    public static final String SNMP_V3_CREDENTIALS_RESOURCE_TYPE      = "SNMPv3Credentials";
    
    public static final String USER_PRINCIPAL_RESOURCE_PROPERTY       = "UserPrincipal";
    public static final String CONTEXT_ENGINE_ID_RESOURCE_PROPERTY    = "ContextEngineId";
    public static final String CONTEXT_NAME_RESOURCE_PROPERTY         = "ContextName";
    public static final String PRIVACY_PROTOCOL_RESOURCE_PROPERTY     = "PrivacyProtocol";
    public static final String PRIVACY_PASSWORD_RESOURCE_PROPERTY     = "PrivacyPassword";
    public static final String AUTHENTICATION_PROTOCOL_RESOURCE_PROPERTY     = "AuthenticationProtocol";
    public static final String AUTHENTICATION_PASSWORD_RESOURCE_PROPERTY     = "AuthenticationPassword";
    public static final String VERSION_RESOURCE_PROPERTY              = "Version";
    
    /**
     * Property providing the name of the SNMP Profile.
     */
    public static final String PROFILE_NAME_RESOURCE_PROPERTY = "ProfileName";
    
    /*
     * The user name of the profile the server uses to query its own snmp agents.
     */
    public static final String DIRECTOR_SERVER_SNMP_V3_USER = "DirectorServerSNMPv3User";
    
    /**
     * The name within the Resource Caching service of the credentials used to query snmp
     * agents running on the server. 
     */    
    public static final String SERVER_SNMP_V3_CREDENTIAL_NAME = "ServerSNMPv3Credential"; 
    
    public static final String SERVER_SNMP_V3_USER_PROPERTY="com.ibm.director.server.snmpv3.user";
    public static final String SERVER_SNMP_V3_AUTH_PROTOCOL_PROPERTY="com.ibm.director.server.snmpv3.auth";
    public static final String SERVER_SNMP_V3_AUTH_PASSWORD_PROPERTY="com.ibm.director.server.snmpv3.authPassword";
    public static final String SERVER_SNMP_V3_PRIV_PROTOCOL_PROPERTY="com.ibm.director.server.snmpv3.priv";
    public static final String SERVER_SNMP_V3_PRIV_PASSWORD_PROPERTY="com.ibm.director.server.snmpv3.privPassword";
    
    protected static final String SEARCH_KEY_PROPERTY = "SearchKey";
    protected static final String CREDENTIAL_TYPE_PROPERTY = "CredentialType";
	/** 
	 * Port number to be used on SNMP requests.
	 */
	private int commPort = 161;
	
    /** 
     * Port number to be used by trap receiver.
     */
    private int trapPort = 162;
    
    /*
     * Directory for the files used by the SNMP stack.
     */
    private static final String SNMP_CONFIG_DIR = 
        System.getProperty("twg.directory.data") + File.separator + "snmp" + File.separator;
    
    /**
     * Where the global configuration information goes. These are properties that
     * can only have one value for the entire system.
     */
    private static final String SERVER_PROPERTIES_FILE =
        SNMP_CONFIG_DIR + "SNMPServer.properties";        

    /**
     * Port traps and informs are sent to.
     */
    private static final int TRAP_RECEIVER_PORT = 162;
    
	/** Internal queueing. */
	private Queue sendPDUQueue;
	/** Internal queueing. */
	private SendPDUThread sendThread;
	/** Internal queueing. */
	private Queue receivePDUQueue;
	/** Internal queueing. */
	private ReceivePDUThread receiveThread;
	
	/** Diagnostic number for issued PDUs. */
	private long xmitCount;
	/** Diagnostic number for answered PDUs. */
	private long responseCount;
	/** Diagnostic number for unanswered PDU. */
	private long timeoutCount;
	/** Diagnostic number of trap PDUs. */
	private long trapCount;
	
	/** Local IP address, discovered by doing a lookup of local host name. */
	private InetAddress localInetAddress;

    /** Wakes the send thread when pending PDUs are answered. */
    private static Object semaphore = new Object();
    
    /**
     * Number of pending PDUs we will allow in the tracking map.  
     * PDUs wind up in this map when the SNMP stack has transmitted 
     * them on the session and is waiting for a response.  
     * Once the map grows beyond this number the send thread waits 
     * before sending further PDUs.  
     */
    private static final int MAX_PENDING_PDUS = 100;

    private TrapReceiver trapReceiver;
    private GenericTrapFilterListener genericTrapHandler;
    private Thread trapThread;

    /*
     * Trap processing runs on its own thread.  The TrapReceiver library thread
     * puts traps onto this queue and the trap process thread takes them off,
     * keeping the processing away from the communication thread(s).
     */
	private LinkedBlockingQueue<SnmpMetaPDU> trapPDUQueue;
	private Thread trapProcessThread;
	private volatile boolean shutdownThread;
		
	/**
	 * Logger for the SNMP stack.
	 */	
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.snmp.client");
    private static final String CLASSNAME = SNMP.class.getName();

	/**
	 * A container for the socket and timing information maintained per host.
	 * Not really meant to be visible outside of this class.
	 */
	private static class SessionData
	{
	    /**
	     * Count of outstanding PDUs on this session
	     */
	    protected int outstandingPDUs;
	    
	    /**
	     * Session for sending packets and receiving replies
	     */
		protected SnmpSession snmpSession;
		
		/**
		 * timestamp of the last activity on the session.  Only used by the cleanup task.
		 */
		protected long timeStamp;
	}
	
	/**
	 * A container for holding information about sent PDUs and used as part of the
	 * correlator tracking process.
	 * Not really meant to be visible outside of this class.
	 */
	private static class PDUTrack
	{
		/** Observer issuing request. */
		SNMPEntity sourceEntity;
		/** Observer targeted by request. */
		SNMPEntity destEntity;
		/** Profile to use while communicating with destEntity */
		SNMPContext context;
		/** Convenient index into an array of destination addresses. */
		int destAddressIndex;
		/** PDU for tracking. */
		SNMPPDU PDU;
		/** Whether the session's pending count was raised for this PDU. */
		boolean counted;
		
		/**
		 * Constructor for making our tracking object.
		 * @param source SNMPEntity 
		 * @param destination SNMPEntity
		 * @param context SNMPContext
		 * @param cDestAddressIndex int
		 * @param snmpPDU SNMPPDU
		 */
		PDUTrack(SNMPEntity source, SNMPEntity destination, SNMPContext context,
				int cDestAddressIndex, SNMPPDU snmpPDU)
		{
			sourceEntity = source;
			destEntity = destination;
			this.context = context;
			destAddressIndex = cDestAddressIndex;
			PDU = snmpPDU;
		}
	}
	
	/**
	 * The thread that takes PDUs from the pool and ships them off on the wire.
	 */
	private class SendPDUThread extends Thread
	{
        private boolean shutdownThread;

		/**
		 * Constructor.
		 * Threads are created in the SNMP constructor.
		 * @param threadName String
		 */
		public SendPDUThread(String threadName)
		{
			super(threadName);
		}
		
		/**
		 * Sends queued PDUs, waiting while too many are pending.  A PDU that
		 * fails to send is answered with a general error.
		 */
		@Override
		public void run()
		{	while (!shutdownThread)
			{   
                if (trackingMap.size() <= MAX_PENDING_PDUS)
                {   
                    PDUTrack pduTk = (PDUTrack)sendPDUQueue.dequeue();
                    if (!shutdownThread && pduTk != null 
                            && sendPDU(pduTk) != 1)
                    {   
                        trackingMap.remove(Integer.valueOf(pduTk.PDU.GetCorrelator()));
                        synchronized (sessionMap)
                        {
                            SessionData sessionData = null;
                            if (pduTk.PDU.getVersion() == 3)
                            {
                                if (pduTk.context.getProfile() != null)
                                {
                                    sessionData = sessionMap.get(
                                            pduTk.destEntity.GetAddress(pduTk.destAddressIndex) + 
                                            ":" + pduTk.context.getProfile().getProfileName());
                                }
                                else
                                {
                                    sessionData = sessionMap.get(
                                            pduTk.destEntity.GetAddress(pduTk.destAddressIndex) + 
                                            ":" + pduTk.context.getContext());
                                }
                            }
                            else
                            {
                                sessionData = sessionMap.get(
                                        pduTk.destEntity.GetAddress(pduTk.destAddressIndex));
                            }
                            // As this PDU is no longer outstanding we need to decrement the
                            //   number of outstandingPDUs for this session and we need to update
                            //   the timestamp for when this session was last used.
                            if (sessionData != null && pduTk.counted)
                            {
                                sessionData.outstandingPDUs--;
                                sessionData.timeStamp = System.currentTimeMillis();
                            }
                        }
                        responseCount++;
                        pduTk.PDU.setErr(5); // general error
                        SNMPPDU buildMe = new SNMPPDU(pduTk.PDU);
                        if ( logger.isLoggable(Level.FINE))
                        {
                            logger.fine("SNMPv" + pduTk.PDU.getVersion() +
                                " Error PDU[" + pduTk.PDU.GetCorrelator() + "]: " + 
                                SnmpPDU.getErrorStatusString(pduTk.PDU.getErr()));   
                                if ( buildMe.getVBLList() != null )
                                {
                                    logger.fine("SNMPv" + pduTk.PDU.getVersion() +
                                            " Error PDU[" + pduTk.PDU.GetCorrelator() +        
                                            "]: Var Binds" + buildMe.getVBLList().toString());       
                                }      
                            }
                        pduTk.PDU.SetResponseDone(pduTk.sourceEntity, pduTk.destEntity, 
                                pduTk.context, buildMe);
        			}
            	}
            	else
            	{
                    synchronized (semaphore) 
                    {
                        try 
                        {
                            if (trackingMap.size() > MAX_PENDING_PDUS)
                                semaphore.wait();
                        }
                        catch(InterruptedException e)
                        {
                        }
                    }
            	}
			} 
		}
	}
	
	/** 
	 * Goes through the session data map and closes and removes every session
	 * that has no outstanding PDUs and has been idle for over CLEANUP_TIME.
	 */
	private static class SessionCleanupTask extends TimerTask
	{
	    /**
	     * only a default constructor.
	     */
		SessionCleanupTask()
		{
		}
		
		/**
		 * The method called when the Timer fires the scheduled delay.
		 * @see java.util.TimerTask#run()
		 */			
		@Override
		public void run()
		{
			synchronized (sessionMap)
			{
				long timeNow = System.currentTimeMillis();
				ArrayList<String> delMe = new ArrayList<String>();
				Iterator<Map.Entry<String, SessionData>> iterator = sessionMap.entrySet().iterator();
				while (iterator.hasNext())
				{
					Map.Entry<String,SessionData> localEntry = iterator.next();
					SessionData data = localEntry.getValue();
					if (logger.isLoggable(Level.FINE))
					{
						logger.fine("SessionCleanupTask: " + localEntry.getKey() +
								" SnmpSession age = " + 
								(timeNow - data.timeStamp) / 1000 +
								" secs, outstanding PDUS = " + 
								data.outstandingPDUs);
					}
					// Check if we have any outstanding PDUs and check Age
					if (data.outstandingPDUs == 0 && 
							(timeNow - data.timeStamp) > CLEANUP_TIME)
					//  There are no pending PDUs and CLEANUP_TIME msec has passed since activity on session
					{
						delMe.add(localEntry.getKey());
					}
				}

				for (int i = 0; i < delMe.size(); i++)
				{
					SessionData snmpSessionData = sessionMap.remove(delMe.get(i));
					if (snmpSessionData != null)
					{
							if (logger.isLoggable(Level.FINE))
							{
								logger.fine("SessionCleanupTask: Closing SnmpSession for = " + delMe.get(i));
							}
							snmpSessionData.snmpSession.close();
							snmpSessionData.snmpSession = null;
					}
				}
				delMe.clear();
			}
		}
	}
	
	/**
	 * Takes received PDUs from the queue and hands them to the matching
	 * response handler.
	 */
	private class ReceivePDUThread extends Thread
	{
	    private boolean shutdownThread;
	    
		/**
		 * Constructor.
		 * Threads are created in the SNMP constructor.
		 * @param threadName String
		 */
		public ReceivePDUThread(String threadName)
		{
			super(threadName);
		}
		
		/**
		 * Dispatches received PDUs until shut down.
		 */
		@Override
		public void run()
		{
			while (!shutdownThread)
			{
			    try
			    {
				    Object pdu = receivePDUQueue.dequeue();
				    if (!shutdownThread)
				    {
    				    //check and send to correct handler, all base on the class of PDU
    				    if (pdu instanceof SnmpV3PDU)
    				        processIncomingPDU((SnmpV3PDU)pdu);
    				    else if (pdu instanceof SnmpV2PDU)
    				        processIncomingPDU((SnmpV2PDU)pdu);
    				    else if (pdu instanceof SnmpPDU)
    				    	processIncomingPDU((SnmpPDU)pdu);
				    }
			    }
			    catch (Exception e)
			    {
			        logger.logp(Level.SEVERE, CLASSNAME, "run", 
        		        "Unhandled exception when processing SNMP" +
        		        " response PDU.", e );
			    }
			}     
		}
	}

	/**
	 * The internal part of the SNMP engine.  Calls made by the SendPDUThread.
     * If the PDU is not a trap or inform, it is tracked for a response,
     * then it is sent on a session for its destination.
     * @param tk Tracking entity used while code was on the pdu queue.
     * @return 1 if it successfully transmitted the request/PDU, 0 if the PDU
     * has no observers, -1 if an error occurred. 
	 */
	private final synchronized int sendPDU(PDUTrack tk)
	{
		int RC = -1; 
		
		if ( logger.isLoggable(Level.FINE) )
		    logger.fine("sendPDU entry");
		tk.counted = false;

		if (tk.PDU.getType()== 164  || tk.PDU.getType() == 167) 
			;
		else
		{
			// PDUs without observers are dropped, e.g. when the
			// Managed Object is being deleted.
			if (tk.PDU.countObservers() == 0)
				return 0;
			
			//send to trackingMap.
			trackingMap.put(tk.PDU.GetCorrelator(), tk);
		}
		
		String destinationAddress = tk.destEntity.GetAddress(tk.destAddressIndex);
		int destinationPort;
		
		if (tk.destEntity.GetPort() > 0)
		{
			destinationPort = tk.destEntity.GetPort();
		}
		else
		{
			destinationPort = commPort;
		}

		final int timeout;
		final int retries;
		// Trap/GetResponse/Inform require different defaults, so figure out what we're doing.
		final boolean nonreportable;
		nonreportable = (tk.PDU.getType() == 162  ||
                 tk.PDU.getType() ==  164 ||
                 tk.PDU.getType() == 167);
		
		if (tk.destEntity.GetPolicyRetry() >= 0)
		{
			retries = tk.destEntity.GetPolicyRetry();
		}
		else
		{
			// no retries for non-acknowledged PDUS like traps/getResponse
			if ( nonreportable )
				retries = 0;
			else
				retries = 3;
		}
			
		if (tk.destEntity.GetPolicyTimeout() > 0)
		{
			timeout = tk.destEntity.GetPolicyTimeout();
		}
		else
		{
			// no timeout for non-acknowledged PDUS like traps/getResponse
			if ( nonreportable )
				timeout = 0;
			else
				timeout = 1000;
		}
    
		// send request
        try
        {
            if (tk.PDU.getVersion() == 0) // no version set, use the default
            {
            	tk.PDU.setVersion(SNMP.getDefaultVersion());
            }

            SessionData sessionData = null;
            boolean sessionNew=false;
            synchronized (sessionMap)
            {
                if (tk.PDU.getVersion() == 3)
                {
                    if (tk.context.getProfile() != null) 
                    {
                        sessionData = sessionMap.get(
                                destinationAddress + ":" + 
                                tk.context.getProfile().getProfileName());
                    }
                    else
                    {
                        sessionData = sessionMap.get(
                                destinationAddress + ":" + 
                                tk.context.getContext());
                    }
                }
                else
                {
                    sessionData = sessionMap.get(destinationAddress);
                }
                if (sessionData == null)
                    //
                    // If a session is not in place, then open one. 
                    //
                {
                    sessionData = new SessionData();
                    
                    if (tk.PDU.getVersion() == 3)
                    {
                        SNMPv3Profile profile = null;
                        if (tk.context.getProfile() != null)
                        {
                            profile = tk.context.getProfile();
                        }
                        else
                        {
                            profile = SNMP.getProfileData(tk.context.getContext());
                        }
                        
                        /*
                         * We have to determine the SNMPv3 securityLevel to be used with this profile type
                         * (1 = no auth/no priv, 2 = auth/no priv, 3 = auth/priv)
                         */
                        int msgSecurityModel=1;
                        if (profile.getAuthProtocol() != 0 &&
                            profile.getPrivProtocol() != 0)
                        {
                        	msgSecurityModel = 3;
                        }
                        else if (profile.getAuthProtocol() != 0 &&
                      		     profile.getPrivProtocol() == 0)
                        {
                	            msgSecurityModel = 2;
                        }

                        OctetString contextEngineID = null;
                        SnmpV3Timers timers = null;
                        if (tk.PDU.getType() == 167)
                		{
                            // An inform is sent with the local engine ID and timers
                			contextEngineID = new OctetString(SnmpAPI.getLocalEngineId());
                			timers = SnmpAPI.getLocalTimers();
                		}
                		else if (profile.getContextEngineID() != null &&
                				 !profile.getContextEngineID().trim().equals(""))
                		{
                			contextEngineID = new OctetString(profile.getContextEngineID());
                		}
                        
                        OctetString contextName = null;
                		if (profile.getContextName() != null &&
               				!profile.getContextName().trim().equals(""))
                		{
               			    contextName = new OctetString(profile.getContextName());
                		}
                		else
                		{
                		    contextName = 	SnmpV3Session.DEFAULT_CONTEXTNAME;
                		}
                		
                		String authPswd = null;
                		String privPswd = null;
                		                		
                		if (profile.getAuthProtocol() != 0)
                		{
                		    authPswd = new String(profile.getAuthenticationPassword());
                		    if (profile.getPrivProtocol() != 0)
                			{
                			    privPswd = new String(profile.getPrivacyPassword());
                			}
                		}
                		logger.logp(Level.FINE, CLASSNAME, "sendPDU", "Auth protocol is " + profile.getAuthProtocol());
                		logger.logp(Level.FINE, CLASSNAME, "sendPDU", "Priv protocol is " + profile.getPrivProtocol());
                		
    					sessionNew = true;
    					
                        sessionData.snmpSession = 
        					SnmpV3Session.open(
    					    destinationAddress, 
    					    retries, timeout, 
    					    destinationPort,
    					    1472,  // default java datagram packet size
    					    msgSecurityModel, 
    						contextEngineID, 
    						contextName, 
    						profile.getUserName(), 
    						authPswd,
    						privPswd, 
    						profile.getAuthProtocol(), 
    						profile.getPrivProtocol(), 
    						timers, 
    						false);
    
                        // Associate the opened snmpSession with its SNMPv3 user profile
    					sessionMap.put(destinationAddress + ":" + profile.getProfileName(), 
    							sessionData);
                    }
                    else
                    {
                        sessionData.snmpSession = 
                            SnmpSession.open(destinationAddress, tk.context.getContext(),
                                    tk.context.getContext(), retries, timeout, destinationPort);
                        
                        // Associate the opened snmpSession with its destination address.
                        sessionMap.put(destinationAddress, sessionData);
                    }
                }
                // Keep track of how many more PDUs are pending after our increment
                sessionData.outstandingPDUs++;
                tk.counted = true;
                // Update the timestamp for this session
                sessionData.timeStamp = System.currentTimeMillis();
            }
            
			// If this session has been linked to a different community, then change
			//   the communities on the session to match the one that wants to be used.
			if (!sessionData.snmpSession.getCommName().equals(tk.context.getContext()))
			{
				sessionData.snmpSession.changeCommName(tk.context.getContext());
				sessionData.snmpSession.changeSetCommName(tk.context.getContext());
			}
			// If this session has a different remote port than is wanted, change
			//   the port on that session.
			if (sessionData.snmpSession.getRemotePort() != destinationPort)
			{
				sessionData.snmpSession.changeRemotePort(destinationPort);
			}

			// If this session has a different number of retries than is wanted,
			//   change the number of retries on that session.
			if (sessionData.snmpSession.getRetries() != retries)
			{
				sessionData.snmpSession.changeRetries(retries);
			}

			// If this session has a different amount of timeout that is wanted,
			//   change the timeout on that session.
			if (sessionData.snmpSession.getTimeout() != timeout)
			{
				sessionData.snmpSession.changeTimeout(timeout);
			}

			// Send out the request for the data
            switch (tk.PDU.getVersion())
            {
                case 1:
                sessionData.snmpSession.setVersion(0);
                                
                // check for trap
                if (tk.PDU.getType() == 164)
                {   
                    SnmpTrap myTrap = new SnmpTrap();
                    myTrap = tk.PDU.getSnmpTrap(tk.sourceEntity, myTrap);
                    myTrap.communityString = 
                        new OctetString(tk.context.getContext(), true);
                    
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("SNMPv1 TRAP PDU to "+ destinationAddress);

                        if ( tk.PDU.getVBLList() != null )
                        	logger.fine( "SNMPv1 TRAP PDU Var Binds"+ tk.PDU.getVBLList().toString());
                    }
                    
                    SnmpTrapSession trapSession = 
                        SnmpTrapSession.open(destinationAddress, TRAP_RECEIVER_PORT);
                    try
                    {
                        trapSession.send(myTrap);
                    }
                    finally
                    {
                        trapSession.close();
                    }
                }
                else 
                {
                    // Build a version 1 SNMP PDU
                    SnmpPDU snmpPDU = sessionData.snmpSession.makePDU();
                    
                    // Now get the variable-bindings over to the pdu.
                    snmpPDU = tk.PDU.getSnmpPDU(tk.sourceEntity, snmpPDU);
                    
                    if (logger.isLoggable(Level.FINE))
                    {
                        String destString =	"\tDestination = "  + 
                        	destinationAddress + ":" + destinationPort + 
                        	" [retry=" + retries + ", timeout=" +
                        	timeout + "]\n" + "\tCommunity   = " + 
                        	tk.context.getContext();

                        String vbTring = 
                        	"\nNo Var Binds!";
                        if ( tk.PDU.getVBLList() != null )
                        {
                        	vbTring = tk.PDU.getVBLList().toString();
                        }
                                            
                        logger.fine( "SNMPv1 " + snmpPDU.getOperationString() + " Request PDU[" + 
                                snmpPDU.correlator + "]:\n" + destString + vbTring);
                    }
                    
                    // Send off the SNMP packet
                    sessionData.snmpSession.send(snmpPDU, receivePDUQueue);
                }
                break;
                
                case 2:
                sessionData.snmpSession.setVersion(2);

                // Build a version 2 SNMP PDU
                SnmpV2PDU snmpV2PDU = (SnmpV2PDU) sessionData.snmpSession.makePDU();
                snmpV2PDU = tk.PDU.getSnmpV2PDU(tk.sourceEntity, snmpV2PDU);
                
                if (logger.isLoggable(Level.FINE))
                {
                    String destString = "\tDestination = "  + destinationAddress +
                        ":" + destinationPort + " [retry=" + retries + ", timeout=" +
                        timeout + "]\n" + "\tCommunity   = " + 
                        tk.context.getContext();
                    
                    
                    String vbTring = "\n\tNo Var Binds!";
                    if ( tk.PDU.getVBLList() != null )
                    {
                    	vbTring = tk.PDU.getVBLList().toString();
                    }
                    
                    logger.fine( "SNMPv2 " + snmpV2PDU.getOperationString() + " Request PDU[" + 
                            snmpV2PDU.correlator + "]:\n" + destString + vbTring);
                }

                if (snmpV2PDU.operation == 6) // trap
				{
					SnmpTrapSession trapSession;
					
					snmpV2PDU.communityString =
						new OctetString(tk.context.getContext(), true);
					trapSession =
						SnmpTrapSession.open(
						destinationAddress,
						TRAP_RECEIVER_PORT);
					try
					{
						trapSession.sendTrapOrInform(snmpV2PDU);
					}
					finally
					{
						trapSession.close();
					}
				}
				else
				{
					// Informs go to the trap port; the session port is restored afterwards.
					if (snmpV2PDU.operation == 5) // inform
						sessionData.snmpSession.changeRemotePort(TRAP_RECEIVER_PORT);
					sessionData.snmpSession.send(snmpV2PDU, receivePDUQueue);

					if (snmpV2PDU.operation == 5)
						sessionData.snmpSession.changeRemotePort(commPort);
				}
                break;
                
                case 3:
                sessionData.snmpSession.setVersion(3);

                // Build a version 3 SNMP PDU
                SnmpV3PDU snmpV3PDU = 
                    (SnmpV3PDU) sessionData.snmpSession.makePDU();
               
                // Here is where we process the list of varbinds.
                snmpV3PDU = 
                    tk.PDU.getSnmpV3PDU(tk.sourceEntity, snmpV3PDU);

                if (logger.isLoggable(Level.FINE))
                {
                    String profileName = null;
                    if (tk.context.getProfile() != null)
                    {
                        profileName = tk.context.getProfile().getProfileName();
                    }
                    else
                    {
                        profileName = tk.context.getContext();
                    }
                    
                    String destString = "\tDestination = "  + destinationAddress +
                        ":" + destinationPort + " [retry=" + retries + ", timeout=" +
                        timeout + "]\n";
                    
                    
                    String vbTring;
                    
                    if ( tk.PDU.getVBLList() != null )
                    {
                        vbTring = "\tProfile     = " + profileName + tk.PDU.getVBLList().toString();
                    }
                    else
                    {
                        vbTring = "\tProfile    = " + profileName + "\n\tNo Var Binds!";
                    }
                    
                    logger.fine( "SNMPv3 " + snmpV3PDU.getOperationString() + " Request PDU[" + 
                            snmpV3PDU.correlator + "]:\n" + destString + vbTring);
                }
                
				if ((sessionNew==true) && (snmpV3PDU.operation != 6))
				{
				    sessionData.snmpSession.completeInit();
				}                
                
                sessionData.snmpSession.send(snmpV3PDU, receivePDUQueue);
                break;
            }
            RC = 1;
        }
        catch (Exception e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "sendPDU", 
                "Unhandled exception when processing SNMP request PDU.",
				e );
        }

        if (RC == 1)
        {   
            xmitCount++;
        }
        else
        {   
            logger.severe(
            	"SNMPv" + tk.PDU.getVersion() + " Error PDU[" 
                + tk.PDU.getCorrelator()
                + "] Transmit Failed " 
                + RC);
        }
        
		return RC;
	}

	
	/**
	 * Called when someone wants to delete an SNMP v3 profile to determine if it is in use
	 * @param profileName
	 * @return - true if the profile is currently in use, false otherwise
	 */
	public boolean isProfileInUse(String profileName)
	{
        synchronized (sessionMap)
        {
        	Iterator<Map.Entry<String, SessionData>> iterator = sessionMap.entrySet().iterator();
        	while (iterator.hasNext())
        	{
        		Map.Entry<String,SessionData> localEntry = iterator.next();
        		if (localEntry.getKey().endsWith(":" + profileName))
        		{
        			return true;
        		}
        	}
        }
        return false;
	}

	/**
	 * Handles an SNMPv1 response: resends on timeout if other addresses
	 * are available, otherwise reports the result to the PDU.
	 */
	private void processIncomingPDU(SnmpPDU rsp)
	{   	
		// Get correlated pdu
		PDUTrack tk = trackingMap.remove(Integer.valueOf(rsp.correlator));  
    	synchronized (semaphore) 
    	{
    		semaphore.notifyAll();
    	}
		
		// If PDU received but not in tracking list then ignore
		if (tk == null)
		{
			if ( logger.isLoggable( Level.FINE ) )
				logger.fine( "SNMPv1 Response PDU[" + rsp.correlator + "]: " + 
					"Ignoring incoming PDU with unknown correlator" );
			return;
		}

        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("SNMPv1 Response PDU[" + rsp.correlator + "]: " + 
                rsp.getErrorStatusString());
        }
	
		// There is no longer a PDU outstanding on this session so decrement the count 
		synchronized (sessionMap)
		{
			SessionData sessionData = 
					sessionMap.get(
					tk.destEntity.GetAddress(tk.destAddressIndex));
			// As this PDU is no longer outstanding we need to decrement the
			//   number of outstandingPDUs for this session and we need to update
			//   the timestamp for when this session was last used.
			if (sessionData != null)
			{
				sessionData.outstandingPDUs--;
				sessionData.timeStamp = System.currentTimeMillis();
			}
		}
		
		// Otherwise if we timed out, resend PDU if other addresses available
		if (rsp.errorStatus == 100) // timeout
		{
			timeoutCount++;

			tk.destAddressIndex++;
			if (tk.destAddressIndex < tk.destEntity.getAddressListLength())
			{
				if (logger.isLoggable(Level.FINE))
				{
					logger.fine("SNMPv1 Response PDU[" + rsp.correlator + "]: " 
							+ "resending PDU using next address, "
							+ tk.destEntity.GetAddress(tk.destAddressIndex));
				}
				
				sendPDUQueue.enqueue(tk);
			}
            else
            {
				tk.PDU.SetTimeoutState(tk.sourceEntity, tk.destEntity, tk.context, rsp.errorStatus);
            }
		}
		else
		{
			// Else we got a response back, create reply PDU and send it off
			responseCount++;	
            tk.PDU.setErr(rsp.errorStatus);
			SNMPPDU buildMe = new SNMPPDU(rsp, tk.sourceEntity, tk.context);
            
            if ( logger.isLoggable(Level.FINE) && buildMe.getVBLList() != null )
            {
                logger.fine("SNMPv1 Response PDU[" + rsp.correlator + "]: " + 
                	"Var Binds" + buildMe.getVBLList().toString());
            }      
			
			tk.PDU.SetResponseDone(tk.sourceEntity, tk.destEntity, 
					tk.context, buildMe);
		}
	}
    
    /**
     * Handles an SNMPv2 response: resends on timeout if other addresses
     * are available, otherwise reports the result to the PDU.
     */
    private void processIncomingPDU(SnmpV2PDU rsp)
    {
        // Get correlated pdu
        PDUTrack tk = trackingMap.remove(Integer.valueOf(rsp.correlator)); 
    	synchronized (semaphore) 
    	{
    		semaphore.notifyAll();
    	}
    	
        // If PDU received but not in tracking list then ignore
        if (tk == null)
        {
        	if ( logger.isLoggable( Level.FINE ) )
        		logger.fine( "SNMPv2 Response PDU[" + rsp.correlator + "]: " + 
					"Ignoring incoming PDU with unknown correlator" );
            return;
        }

        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("SNMPv2 Response PDU[" + rsp.correlator + "]: " + 
                rsp.getErrorStatusString());
        }
    
        // There is no longer a PDU outstanding on this session so decrement the count 
        synchronized (sessionMap)
        {
            SessionData sessionData = 
                    sessionMap.get(
                    tk.destEntity.GetAddress(tk.destAddressIndex));
            // As this PDU is no longer outstanding we need to decrement the
            //   number of outstandingPDUs for this session and we need to update
            //   the timestamp for when this session was last used.
            if (sessionData != null)
            {
                sessionData.outstandingPDUs--;
                sessionData.timeStamp = System.currentTimeMillis();
            }
        }
        
        // Otherwise if we timed out, resend PDU if other addresses available
        if (rsp.errorStatus == 100) // timeout
        {
            timeoutCount++;

            tk.destAddressIndex++;
            if (tk.destAddressIndex < tk.destEntity.getAddressListLength())
            {
				if (logger.isLoggable(Level.FINE))
				{
					logger.fine("SNMPv2 Response PDU[" + rsp.correlator + "]: " 
							+ "resending PDU using next address, "
							+ tk.destEntity.GetAddress(tk.destAddressIndex));
				}

                sendPDUQueue.enqueue(tk);
            }
            else
            {
                tk.PDU.SetTimeoutState(tk.sourceEntity, tk.destEntity, 
                		tk.context, rsp.errorStatus);
            }
        }
        else
        {
            // Else we got a response back, create reply PDU and send it off
            responseCount++;
            
            tk.PDU.setErr(rsp.errorStatus);
            SNMPPDU buildMe = new SNMPPDU(rsp, tk.sourceEntity, tk.context);
            
            if ( logger.isLoggable(Level.FINE) && buildMe.getVBLList() != null )
            {
                logger.fine("SNMPv2 Response PDU[" + rsp.correlator + "]: " + 
                    "Var Binds" + buildMe.getVBLList().toString());
            }      
            
            tk.PDU.SetResponseDone(tk.sourceEntity, tk.destEntity, 
            		tk.context, buildMe);
        }
    }

    /**
     * Handles an SNMPv3 response: resends on timeout if other addresses
     * are available, otherwise reports the result to the PDU.
     * @param rsp
     */
    private void processIncomingPDU(SnmpV3PDU rsp)
    {
        // Get correlated pdu
        PDUTrack tk = trackingMap.remove(Integer.valueOf(rsp.correlator));  
    	synchronized (semaphore) 
    	{
    		semaphore.notifyAll();
    	}
    	
        // If PDU received but not in tracking list then ignore
        if (tk == null)
        {
        	if ( logger.isLoggable( Level.FINE ) )
        		logger.fine( "SNMPv3 Response PDU[" + rsp.correlator + "]: " + 
					"Ignoring incoming PDU with unknown correlator" );
            return;
        }

        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("SNMPv3 Response PDU[" + rsp.correlator + "]: " + 
                rsp.getErrorStatusString());
        }
    
        // There is no longer a PDU outstanding on this session so decrement the count 
		synchronized (sessionMap)
		{
			SessionData sessionData = null;
            if (tk.context.getProfile() != null) 
            {
            	sessionData = 
                        sessionMap.get(tk.destEntity.GetAddress(
                        		tk.destAddressIndex) + ":" + 
                        		tk.context.getProfile().getProfileName());
            }
            else
            {
            	sessionData = 
                        sessionMap.get(tk.destEntity.GetAddress(
                        		tk.destAddressIndex) + ":" + tk.context.getContext());
            }
			// As this PDU is no longer outstanding we need to decrement the
			//   number of outstandingPDUs for this session and we need to update
			//   the timestamp for when this session was last used.
			if (sessionData != null)
			{
				sessionData.outstandingPDUs--;
				sessionData.timeStamp = System.currentTimeMillis();
			}
		}
        
        // Otherwise if we timed out, resend PDU if other addresses available
        if (rsp.errorStatus == 100) // timeout
        {
            timeoutCount++;

            tk.destAddressIndex++;
            if (tk.destAddressIndex < tk.destEntity.getAddressListLength())
            {
				if (logger.isLoggable(Level.FINE))
				{
					logger.fine("SNMPv3 Response PDU[" + rsp.correlator + "]: " 
							+ "resending PDU using next address, "
							+ tk.destEntity.GetAddress(tk.destAddressIndex));
				}

                sendPDUQueue.enqueue(tk);
            }
            else
            {
                tk.PDU.SetTimeoutState(tk.sourceEntity, tk.destEntity, 
                		tk.context, rsp.errorStatus);
            }
        }
        else
        {
            // Else we got a response back, create reply PDU and send it off
            responseCount++;
            
            tk.PDU.setErr(rsp.errorStatus);
            SNMPPDU buildMe = new SNMPPDU(rsp, tk.sourceEntity, tk.context);
            
            if ( logger.isLoggable(Level.FINE) && buildMe.getVBLList() != null )
            {
                logger.fine("SNMPv3 Response PDU[" + rsp.correlator + "]: " + 
                    "Var Binds" + buildMe.getVBLList().toString());
            }      
            
            tk.PDU.SetResponseDone(tk.sourceEntity, tk.destEntity, 
            		tk.context, buildMe);
        }
    }

	/**
	 * Shutdown the internal threads.
	 */
	public final void ShutDown()
	{
	    TrapUnregister(null,null,null,null);
		sendThread.shutdownThread = true;
		sendPDUQueue.enqueue(null);
		receiveThread.shutdownThread = true;
		receivePDUQueue.enqueue(null);

		timer.cancel();
        
        synchronized (sessionMap)
        {
        	Iterator<Map.Entry<String, SessionData>> iterator = sessionMap.entrySet().iterator();
        	while (iterator.hasNext())
        	{
        		Map.Entry<String,SessionData> localEntry = iterator.next();
				SessionData data = localEntry.getValue();
				// The local session may have failed to open
				if (data.snmpSession != null)
				{
					data.snmpSession.close();
				}
				data.snmpSession = null;
        	}
        	sessionMap.clear();
        }
        trackingMap.clear();
        
        // shutdown the pure java stack.
        SnmpAPI.terminate();

		snmpStack = null;
	}

	/**
	 * Register a trap handler (basically subscribe to traps).
	 * @param Source SNMPEntity (ignored)
	 * @param Dest SNMPEntity used as the source address filter (null=no filter)
	 * @param Context contains the community strings to filter on. (null=no filter)
	 * @param TrapOID if not null, the value must match the one in the varbind in order to be passed to the observer(s). 
     * @return 0 on success, -1 if the trap receiver could not be initialized. 
	 */
	public final int TrapRegister(SNMPEntity Source, SNMPEntity Dest,
			SNMPContext Context, String TrapOID)
	{
		// Note: Source is ignored
        try
        {		
            trapReceiver = new TrapReceiver(trapPort, -1);      
            try 
            {
            	// Default SNMPv3 session of the trap receiver, built from the server credential
                SNMPv3Profile profile = getServerSNMPv3Credential();
                SnmpV3Session saveDefaultSession = 
                    SnmpV3Session.open(
						"",  // Destination address
						0,  // number of retries
						0,  // timeout time
						getTrapPort(), // port - trap receiver port
						1472,  // default java datagram packet size
						3,  // auth/priv
						SnmpV3Session.DEFAULT_CONTEXTENGINEID, 
						SnmpV3Session.DEFAULT_CONTEXTNAME, 
						profile.getUserName(), 
						String.copyValueOf(profile.getAuthenticationPassword()), 
						String.copyValueOf(profile.getPrivacyPassword()), 
						profile.getAuthProtocol(),
                        profile.getPrivProtocol(),
						false);
                
                 trapReceiver.setDefaultV3Session(saveDefaultSession);
            }  
            catch (Exception excp)
            {
            	logger.logp(Level.SEVERE, 
                		CLASSNAME, "TrapRegister", "Error while setting up SNMP v3 profile for traps", excp);
            }
            
            genericTrapHandler = new GenericTrapFilterListener(Dest, Context, TrapOID);
            trapReceiver.subscribeGeneric(this.genericTrapHandler, this.genericTrapHandler);
            
            // Move trap processing to its own thread.  This will get the processing 
            //   off of the session thread(s).
            this.trapPDUQueue = new LinkedBlockingQueue<SnmpMetaPDU>(50000);
            this.shutdownThread = false;
            this.trapProcessThread = new Thread(this, "SNMP Trap Process");
            this.trapProcessThread.setPriority(Thread.NORM_PRIORITY+4);
            this.trapProcessThread.setDaemon(true);
            this.trapProcessThread.start();
            
            this.trapThread = new Thread(this.trapReceiver,"SNMP Trap Receive");
            this.trapThread.setPriority(Thread.MAX_PRIORITY);
            this.trapThread.setDaemon(true);
            this.trapThread.start();
        }
        catch (SocketException e)
        {
            logger.logp(Level.SEVERE, 
	    		CLASSNAME, "TrapRegister", 
            		"Unable to initialize trap receiver.  Possible port conflict.", e);
            return -1;
        }
		return 0;
	}

	/** 
	 * Stops the trap receiver and the trap processing thread and drops
	 * the traps still waiting to be processed.
     * @return 0
	 */
	public final int TrapUnregister(SNMPEntity Source, SNMPEntity Dest,
			SNMPContext Context, String TrapOID)
	{
        if (this.trapReceiver != null)
        {
            this.trapReceiver.terminate();
        }
        
        this.shutdownThread = true;
        
        if (this.trapPDUQueue != null) 
        {
            this.trapPDUQueue.clear();
        }
        
		this.trapReceiver = null;
        this.trapThread = null;
        if (this.trapProcessThread != null)
        {
            this.trapProcessThread.interrupt();
        }
		return 0;
	}
	
	/**
	 * This class provides the server side SNMP trap observing.
	 */
	private class GenericTrapFilterListener implements GenericListener, 
			GenericFilter
	{
		private static final long serialVersionUID = 2802740406689823990L;
		
		/**
		 * A string representation of the address to filter on.
		 */
		private String sourceAddr;
		/**
		 * A string representation of the community.
		 */
		private String context;
		/**
		 * A string representation of the oid, the trap sent out.
		 */
		private String trapOID;

		/**
		 * Constructor that maps to a register request.
		 * @param source    a SNMPEntity
         * @param context 
		 * @param trapOID   a String OID for the SNMP Trap
		 */
		public GenericTrapFilterListener(SNMPEntity source, SNMPContext context, String trapOID)
		{
			if (source != null)
				sourceAddr = source.toString();
			
			if (context != null)
				this.context = context.getContext();
			
			this.trapOID = trapOID;
		}

		/**
		 * From GenericFilter interface.
		 * Filters traps to see if they meet the SNMP interface criteria:
		 * required fields must be present, and the source address, community
		 * and trap OID must match where set.
		 * @param trap The trap to inspect.
		 * @return <code>true</code> to enter trap into queue;
		 * <code>false</code> otherwise.
		 */
	public boolean filter(SnmpMetaPDU trap)
	{
		boolean pass = false;
		try {
				if (trap instanceof SnmpV2Trap)
				{
					pass = filterV2((SnmpV2Trap)trap);
				}
				else if (trap instanceof SnmpTrap)
				{
					pass = filterV1((SnmpTrap)trap);
				}
				else if (trap instanceof SnmpV3PDU)
				{
					pass = filterV3((SnmpV3PDU)trap);
				}
			}
			catch (RuntimeException e)
			{
				logger.logp(Level.SEVERE, CLASSNAME, "filter", 
					"Error while running filter", e);
			}
		return pass;
	}
		
	/**
	 * Filter for SnmpTrap.
	 * @param trap Trap being inspected.
	 * @return <code>true</code> to enter trap into queue;
	 * <code>false</code> otherwise.
	 */
	private boolean filterV1(SnmpTrap trap)
	{
		if (trap.timeStamp == null)
		{
			SNMP.logger.warning(
				"TrapFilterListener.filter(): " + 
				"Trap ignored, timeStamp is null");
			return false;
		}
		
		if (trap.agentAddr == null)
		{
			SNMP.logger.warning(
				"TrapFilterListener.filter(): " + 
				"Trap ignored, agentAddr is null");
			return false;
		}

		if ((trap.communityString == null) || (trap.communityString.value == null))
		{
			SNMP.logger.warning(
				"TrapFilterListener.filter(): " + 
				"Trap ignored, communityString is null");
			return false;
		}
		
		if (trap.enterprise == null)
		{
			SNMP.logger.warning(
				"TrapFilterListener.filter(): " + 
				"Trap ignored, enterprise is null");
			return false;
		}
		
		if (sourceAddr != null)
		{
			if (!sourceAddr.equals(trap.agentAddr.toString()))
			{
				SNMP.logger.warning(
					"TrapFilterListener.filter(): " + 
					"Trap ignored, source address does " + 
					"not match filter criteria");
				return false;
			}
		}
		
		if (context != null)
		{
			if (!context.equals(trap.communityString.toString()))
			{
				SNMP.logger.warning(
					"TrapFilterListener.filter(): " + 
					"Trap ignored, source community does " + 
					"not match filter criteria");
				return false;
			}
		}
		
		if (trapOID != null)
		{
			if (!trapOID.equals(trap.enterprise.toString()))
			{
				SNMP.logger.warning(
					"TrapFilterListener.filter(): " + 
					"Trap ignored, source enterprise OID does " + 
					"not match filter criteria");
				return false;
			}
		}
		
		return true;
	}
		
	/**
	 * Filter for SnmpV2Trap.
	 * @param trap Trap being inspected.
	 * @return <code>true</code> to enter trap into queue;
	 * <code>false</code> otherwise.
	 */
	private boolean filterV2(SnmpV2Trap trap)
	{
		// Weed out any debris
		if (trap.senderAddr == null)
		{
			SNMP.logger.warning(
				"TrapFilterListenerV2.filter(): " + 
				"Trap ignored, senderAddr is null");
			return false;
		}

		if ((trap.communityString == null) || (trap.communityString.value == null))
		{
			SNMP.logger.warning(
				"TrapFilterListenerV2.filter(): " + 
				"Trap ignored, communityString is null");
			return false;
		}
		
		// Every trap MUST have at least 2 varbinds
		if (trap.varBindListSize() < 2)
		{
			SNMP.logger.warning(
				"TrapFilterListenerV2.filter(): " + 
				"Trap ignored, less than 2 varbinds");
			return false;
		}
		
		// Every trap MUST have the sysUpTime varbind first
		if (! trap.varBindAt(0).get_printable_oid().equals("1.3.6.1.2.1.1.3.0"))
		{
			SNMP.logger.warning(
				"TrapFilterListenerV2.filter(): " + 
				"Trap ignored, first varbind is not sysUpTime");
			return false;
		}
		
		// Every trap MUST have the snmpTrapOID varbind second
		if (! trap.varBindAt(1).get_printable_oid().equals("1.3.6.1.6.3.1.1.4.1.0"))
		{
			SNMP.logger.warning(
				"TrapFilterListenerV2.filter(): " + 
				"Trap ignored, second varbind is not snmpTrapOID");
			return false;
		}
		
		// Check Source Address
		if (sourceAddr != null)
		{
			if (!sourceAddr.equals(trap.senderAddr.toString()))
			{
				SNMP.logger.warning(
					"TrapFilterListenerV2.filter(): " + 
					"Trap ignored, source address does " + 
					"not match filter criteria");
				return false;
			}
		}

		// Check context.
		if (context != null)
		{
			if (!context.equals(trap.communityString.toString()))
			{
				SNMP.logger.warning(
					"TrapFilterListenerV2.filter(): " + 
					"Trap ignored, source community does " + 
					"not match filter criteria");
				return false;
			}
		}
		
		// Check last varbind for specified enterprise OID
		if (trapOID != null)
		{
			if (!trapOID.equals(trap.varBindAt(trap.varBindListSize() - 1).get_printable_value()))
			{
				SNMP.logger.warning(
					"TrapFilterListenerV2.filter(): " + 
					"Trap ignored, source enterprise OID does " + 
					"not match filter criteria");
				return false;
			}
		}
		
		return true;
	}
	
    /**
     * Filter for SnmpV3Trap.
     * @param trap Trap being inspected.
     * @return true to enter trap into queue; false otherwise.
     */
    private boolean filterV3(SnmpV3PDU trap)
    {
        // Weed out any debris
        if (trap.senderAddr == null)
        {
            SNMP.logger.warning(
                "GenericTrapFilterListener.filterV3(): " + 
                "Trap ignored, senderAddr is null");
            return false;
        }

        // Check Source Address
        if (sourceAddr != null)
        {
           if (!sourceAddr.equals(trap.senderAddr.toString()))
           {
               SNMP.logger.warning(
                   "GenericTrapFilterListener.filterV3(): " + 
                   "Trap ignored, source address does " + 
                   "not match filter criteria");
               return false;
           }
        }
        
        return true;
    }
       
    /**
     * Queues an accepted trap for the trap processing thread.
     * @param fromPdu the filtered SnmpMetaPDU
     */
    public void handle(SnmpMetaPDU fromPdu)
    {
		 try
		 {
			 if (SNMP.logger.isLoggable(Level.FINE))
			 {
				 SNMP.logger.fine("Trap received on SNMP stack from " + fromPdu.senderAddr);	  
			 }

			 boolean ret = SNMP.this.trapPDUQueue.offer(fromPdu);
			 // The trap is dropped when the queue is full
			 if (!ret)
			 {
			     SNMP.logger.warning("Notification queue capacity exceeded! " + 
			         trapPDUQueue.size() + " traps/informs waiting to be processed.");   
			 }
		}				
	     catch (RuntimeException exp)
	     {
                 logger.logp(Level.SEVERE, CLASSNAME, "filter", 
						 "Error while running handle", exp );
		 }

    }
    }
     
    /**
     * Thread that takes PDUs from the trap queue to process until
     * TrapUnregister sets the shutdown flag.
     */
    @Override
    public void run()
    {
        SnmpMetaPDU pdu = null;
        while (!this.shutdownThread)
        {
            try
            {
                pdu = this.trapPDUQueue.take();
                
                if (!this.shutdownThread)
                {
                    // Check and send to correct handler, based on the class of PDU.
                    if (pdu instanceof SnmpTrap)
                        processIncomingTrap((SnmpTrap)pdu);
                    else if (pdu instanceof SnmpV2Trap)
                        processIncomingTrap((SnmpV2Trap)pdu);
                    else if (pdu instanceof SnmpV3PDU)
                        processIncomingTrap((SnmpV3PDU)pdu);
                }
            }
            catch (InterruptedException ie)
            {
                logger.warning("Trap prcess thread has been interrupted and will quit.");
                this.shutdownThread = true;
            }
            catch (RuntimeException rtex)
            {
                logger.logp(Level.WARNING, CLASSNAME, "run", 
                    "Error processing SNMP message " + pdu,
                    rtex);
            }
        }
    }
   
    /**
     * Processes an incoming v1 trap: notifies the observers and forwards it.
     * @param trap SnmpTrap
     */
    private void processIncomingTrap(SnmpTrap trap)
    {      
        SNMPPDU inTrapPDU = new SNMPPDU(trap);
        trapCount++;
        setChanged();
        notifyObservers(inTrapPDU);
        forwardTrap(trap, this.v1ForwardAddresses, this.v1ForwardPorts);

    }
    
	/**
	 * Processes an incoming V2 trap.
	 * @param trap SnmpV2Trap
	 */
    private void processIncomingTrap(SnmpV2Trap trap)
    {   
		// For a v2 inform, respond by sending a response to the inform
		sendResponseIfNeeded(trap);
		//notify the observing subscriber
	    SNMPPDU inTrapPDU = new SNMPPDU(trap);
        trapCount++;
        setChanged();
        notifyObservers(inTrapPDU);
        this.forwardTrap(trap, this.v2ForwardAddresses, this.v2ForwardPorts);

    } 
    
	/**
	 * Processes an incoming V3 trap.
	 * @param trap SnmpV3PDU
	 */
    private void processIncomingTrap(SnmpV3PDU trap)
    {   	
		// For a v3 inform, respond by sending a response to the inform
		sendResponseIfNeeded(trap); 
    	
    	SNMPPDU inTrapPDU = 
			new SNMPPDU(trap, 
				new SNMPEntity(trap.senderAddr.getIpAddress()), 
				new SNMPContext(getServerSNMPv3Credential()));
    	
        trapCount++;
        setChanged();
        notifyObservers(inTrapPDU);
        forwardTrap(trap, this.v2ForwardAddresses, this.v2ForwardPorts);

    }    
      
	/**
	 * Handles forwarding of traps.
	 * @param trap SnmpMetaPDU
     * @param address 
	 * @param ports 
	 */
    public void forwardTrap(SnmpMetaPDU trap, List<String> address, List<Integer> ports)
    {
    	if ( address.size() > 0 )
    	{
    		// For loopback interface traps we transform the address from 127.0.0.1 (loopback)
    		//   to the local InetAddress (number) to allow for proper interpretation by trap consumer.
    		String ipAddress = trap.senderAddr.toString();
    		if (ipAddress.equals("127.0.0.1"))
    		{
    			ipAddress = this.localInetAddress.getHostAddress();
    			trap.senderAddr = new IPAddress(ipAddress);
    		}
    	}
        for (int i = 0; i < address.size(); i++)
        {
            try
            {    
                SnmpTrapSession trapSession =
                    SnmpTrapSession.open(address.get(i), ports.get(i));
                try
                {
                    trapSession.sendTrapOrInform(trap);
                }
                finally
                {
                    trapSession.close();
                }
            }
            catch (SnmpEncodeException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "forwardTrap", "exception in V2 trap forward", e);
            }
            catch (SnmpUnknownHostException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "forwardTrap", "exception in V2 trap forward", e);
            }
            catch (IOException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "forwardTrap", "exception in V2 trap forward", e);
            }
        }
    }
    
    /**
     * Changes the operation from REQUEST to RESPONSE and sends the result back to
     * the sender.
     * @param trap a trap from sender
     */
    public void sendResponseIfNeeded(SnmpPDU trap)
    {
        if (trap.operation == 5) // inform request
        {
            trap.operation = 2; // response
            try
            {
            	String ipAddress = null;
            	if (trap instanceof SnmpV2Trap)
            	{
            		ipAddress = ((SnmpV2Trap)trap).senderAddr.getIpAddress();
            	}
            	else
            	{
            		ipAddress = trap.senderAddr.getIpAddress();
            	}
            	if (trap.version == 3)
            	{
                    SNMPv3Profile profile = getServerSNMPv3Credential();
    				try {
    					SnmpV3Session tempSession = 
                            SnmpV3Session.open(
                            						ipAddress,      // Destination address
						                            0,                              // number of retries
                                                    0,                              // timeout time
						                            trap.senderPort,                // port of the sender
						                            1472,                           // default java datagram packet size
						                            3,                              // auth/priv
						                            new OctetString(SnmpAPI.getLocalEngineId()), 
						                            SnmpV3Session.DEFAULT_CONTEXTNAME,
						                            profile.getUserName(), 
						                            String.copyValueOf(profile.getAuthenticationPassword()), 
						                            String.copyValueOf(profile.getPrivacyPassword()), 
						                            profile.getAuthProtocol(), 
						                            profile.getPrivProtocol(), 
						                            SnmpAPI.getLocalTimers(),
						                            false);
	                    
    					try
    					{
    						tempSession.send(trap);
    					}
    					finally
    					{
    						tempSession.close();
    					}
    				} 
    				catch (Exception excp) {
						logger.logp(Level.SEVERE, CLASSNAME, 
								"sendResponseIfNeeded", "Error opening session for inform response", excp );
						
    				}
            		
            	}
            	else
            	{
                    SnmpTrapSession trapSession =
                            SnmpTrapSession.open(ipAddress, trap.senderPort);
                    try
                    {
                        trapSession.sendTrapOrInform(trap);
                    }
                    finally
                    {
                        trapSession.close();
                    }
            	}
            }
            catch (SnmpEncodeException excp1)
            {
                logger.logp(Level.SEVERE, CLASSNAME, 
	                           "sendResponseIfNeeded", "exception in inform send", excp1 );
            }
            catch (SnmpUnknownHostException excp2)
            {
                logger.logp(Level.SEVERE, CLASSNAME, 
                	"sendResponseIfNeeded", "exception in inform send", excp2 );
            }
            catch (IOException excp3)
            {
                logger.logp(Level.SEVERE, CLASSNAME, 
                	"sendResponseIfNeeded", "exception in inform send", excp3 );
            }
        }
    }
	
	/**
	 * Returns the SNMP version used for PDUs that don't set one.
	 * @return the default SNMP version
	 */
 	public static final short getDefaultVersion()
 	{
 		return SNMP.defaultSNMPVersion;
 	}
	
	/**
	 * Set the default SNMP Version.
	 * @param newVersion the new default version; zero leaves the default unchanged
	 */
	static final void setDefaultVersion(short newVersion)
	{
		if (newVersion != 0)
		{
			SNMP.defaultSNMPVersion = newVersion;
		}
	}
	
	/**
	 * 	This method returns an array of all the profile names
	 * 	that the SNMP stack currently has loaded.
	 * @return String[] of profile names or null if none found.
	 */
	public static final String[] getAllProfileNames()
	{
	    String[] localProfileNames = null;
	    synchronized (profiles)
	    {
	        if(!profiles.isEmpty())
	        {
	            Set<String> profileNames = profiles.keySet();
	            if (profileNames != null)
	            {
	                localProfileNames = new String[profileNames.size()];
	                profileNames.toArray(localProfileNames);
	            }
	        }
	    }
	    return localProfileNames;
	}

	/**
	 * Returns the cached profile for the given name.
     * @param profileName String
     * @return SnmpV3Profile if match is found, null otherwise.
	 */
	public static final SNMPv3Profile getProfileData(String profileName)
	{
	    SNMPv3Profile localProfile = null;
        synchronized (profiles)
        {
            localProfile = profiles.get(profileName);
        }
		return localProfile;
	}
		
	/**
	 * Adds or replaces the given profiles in the cache.
	 * @param newProfiles the new profile value
	 */
	public static final void setProfileData(SNMPv3Profile[] newProfiles)
	{
		synchronized (profiles)
		{
			for (int i = 0; i < newProfiles.length; i++)
			{
			    profiles.remove(newProfiles[i].getProfileName());
				profiles.put(newProfiles[i].getProfileName(), newProfiles[i]);
			}
		}
	}	
	/**
	 * Adds or replaces the given profile in the cache.
	 * @param newProfile The new profile to add to the stack
	 */	
	public static final void addProfileData(SNMPv3Profile newProfile)
	{
		synchronized (profiles)
		{
		    profiles.remove(newProfile.getProfileName());
			profiles.put(newProfile.getProfileName(), newProfile);
		}
	}	
	
	/**
	 * Remove the profile from the cache.
	 * @param profileNames an array of profile names to remove from the stack
	 */	
	public static final void removeProfileData(String[] profileNames)
	{
		synchronized (profiles)
		{
			for (int i = 0; i < profileNames.length; i++)
			{
				profiles.remove(profileNames[i]);
			}
		}
	}	
	
	/**
	 * The single stack instance.
	 */
	private static SNMP snmpStack = null;
	
    /** protect the instance. */
    private static ReentrantLock instanceLock = new ReentrantLock();

	/**
	 * @return the stack instance, created on first use, or null if it could not be created.
	 */
	public static SNMP getInstance()
	{
		instanceLock.lock();
		try
		{   	
		    if (snmpStack == null)
		    {    
		        try
		        {
		            snmpStack = new SNMP();
		        } 
		        catch (TWGSNMPException e)
		        {
		            logger.severe("Couldn't create a new SNMP stack");
		        }
		    }
		    return SNMP.snmpStack;
		}
		finally
		{   
		    instanceLock.unlock();
		}
	}
	
	/** 
     * Sessions keyed by destination address, or by destination address
     * and profile name for SNMPv3.
     */
	private static Map<String, SessionData> sessionMap = new HashMap<String, SessionData>(137);

    /** 
     * Daemon timer that runs the session cleanup task. 
     */
    private Timer timer = new Timer("USMISNMPTimer", true);
    
    /** Mapping of PDU correlators to sent PDUs.
     * @see SNMPPDU  
     */
    private static Map<Integer, PDUTrack> trackingMap =
    	Collections.synchronizedMap(new HashMap<Integer, PDUTrack>(137));
	
    /** used for tracking the v3 profiles. */
	private static Map<String, SNMPv3Profile> profiles 
	  = Collections.synchronizedMap(new HashMap<String, SNMPv3Profile>());
	
    /**
     * Sets the default to be SNMPv1.
     */
    private static short defaultSNMPVersion = 1;

	/** debug extracted from property file. */
	private boolean debug;
    
    public static boolean publishEventDetails = true;
	
    /** target address of v1 trap proxy. */
	private List<String> v1ForwardAddresses = new ArrayList<String>();
    /** target ports of v1 trap proxy.
     * @see #v1ForwardAddresses
	 */
	private List<Integer> v1ForwardPorts = new ArrayList<Integer>();
	/** target addresses of v2 trap proxy.
	 */
	private List<String> v2ForwardAddresses = new ArrayList<String>();
	/** target ports of v2 trap proxy.
	 */
	private List<Integer> v2ForwardPorts = new ArrayList<Integer>();
	
	private final SNMPv3Profile serverSNMPv3Creds;

    private static final String PERSISTENCE_ID            = "com.ibm.usmi.snmp.client.SNMP.Config";
    private static final String ENGINE_ID_PERSISTENCE     = "engine-id";

	/**
	 * Loads the configuration, initializes the SNMP API, starts the send and
	 * receive threads and the session cleanup, loads the SNMPv3 profiles and
	 * registers the trap listener.
	 * @throws TWGSNMPException - it's checked, so that it can be handled
	 * in a way that fits with the caller.
	 */
    protected SNMP() throws TWGSNMPException 
	{
        if ( logger.isLoggable(Level.FINE))
		{
            logger.fine("SNMP constructor entry");
		}
		
	    if (this.localInetAddress == null)
	    {   try
	        {   
                this.localInetAddress = InetAddress.getLocalHost(); 
	        } 
	        catch (UnknownHostException ex)
            {   
	            throw new TWGSNMPException(
                	"Unable to acquire local IP Address", ex);
	        } 
	    }
	    if ( logger.isLoggable(Level.FINE))
	    {
	        logger.fine("Acquired local IP Address");
	    }
		
		// Load in properties from file; defaults apply where absent
        Properties snmpConfig = new Properties();

        try 
		{
            File snmpConfigFile = new File(SERVER_PROPERTIES_FILE);
            if (snmpConfigFile.exists())
            {
                BufferedInputStream intake = 
                    new BufferedInputStream(new FileInputStream(snmpConfigFile));
                snmpConfig.load(intake);
                intake.close();
            }
            
            String debugProperty = snmpConfig.getProperty("snmp.debug");
            if (debugProperty != null && debugProperty.equals("true"))
            {   
                debug = true; 
            }
  
            try
            {   
                this.commPort = Integer.parseInt(snmpConfig.getProperty("snmp.comm.port"));
            }
            catch (NumberFormatException e) // Ignore it, so keep the default. 
            {
            }
            if ( logger.isLoggable(Level.FINE))
            {
                logger.fine("commPort = " + this.commPort);
            }

            try
            {
                this.trapPort = 
                    Integer.parseInt(snmpConfig.getProperty("snmp.trap.port"));
            }
            catch (NumberFormatException e)
            {
            }
            if ( logger.isLoggable(Level.FINE))
            {
                logger.fine("trapPort = " + this.trapPort);
            }
            
			String forwardIP = null;
			int forwardPort = 0;
			for (int i=1; i<=3; i++)
			{
				forwardIP = snmpConfig.getProperty("snmp.trap.v1.forward.address." + i);
				forwardPort = 0;
				try
				{
					forwardPort = Integer.parseInt(snmpConfig.getProperty("snmp.trap.v1.forward.port." + i));
				}
				catch (NumberFormatException e)
				{
				}
				if (forwardIP != null && 
						forwardPort != 0)
				{
					try
					{	// forward addresses may be host names
						InetAddress converted = InetAddress.getByName(forwardIP); 
						// Ignore the forward if it targets this host or loopback
						//   on the same port we receive traps on.
				    	if (((this.localInetAddress.getHostAddress().equals(converted.getHostAddress()) ||
								(converted.getHostAddress().equals("127.0.0.1"))) && this.trapPort == forwardPort))
				    	{
				    		logger.fine("SNMP server will not proxy V1 traps to it's own address/port.");
				    	}
				    	else
				    	{
							this.v1ForwardAddresses.add(converted.getHostAddress());
							this.v1ForwardPorts.add(forwardPort);				    		
				    	}
					}
					catch (UnknownHostException e)
					{
						logger.warning("Unknown host.  Not adding to V1 trap forward list.");
					}
				}
			}
			for (int i=1; i<=3; i++)
			{
				forwardIP = snmpConfig.getProperty("snmp.trap.v2.forward.address." + i);
				forwardPort = 0;
				try
				{
					forwardPort = Integer.parseInt(snmpConfig.getProperty("snmp.trap.v2.forward.port." + i));
				}
				catch (NumberFormatException e)
				{
				}
				if (forwardIP != null && 
						forwardPort != 0)
				{
					try
					{	// forward addresses may be host names
						InetAddress converted = InetAddress.getByName(forwardIP);
						// Ignore the forward if it targets this host or loopback
						//   on the same port we receive traps on.
				    	if (((this.localInetAddress.getHostAddress().equals(converted.getHostAddress()) ||
								(converted.isLoopbackAddress())) && this.trapPort == forwardPort))
				    	{
				    		logger.fine("SNMP server will not proxy V2 traps to it's own address/port.");
				    	}
				    	else
				    	{
							this.v2ForwardAddresses.add(converted.getHostAddress());
							this.v2ForwardPorts.add(forwardPort);	    		
				    	}
					}
					catch (UnknownHostException e)
					{
						logger.warning("Unknown host.  Not adding to V2 trap forward list.");
					}
				}
			}
            String publishDetails = 
                snmpConfig.getProperty("snmp.publish.eventdetails");
            if (publishDetails != null && publishDetails.equals("false"))
            {
                publishEventDetails = false;
            }
		}
		catch(IOException io)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "<init>", "File loading error", io);
		}

		try
		{
			int port = -1;
			if (debug)
			{
				port = 9997;				
			}			
			
	        byte[] storedEngineID = getStoredEngineID();
	        
			SnmpAPI.initialize(SNMP_CONFIG_DIR   // configuration data directory.
					, storedEngineID
					, port);
			
	        if (storedEngineID == null)
	        {
	            // store the engine ID created by the API
	            storeEngineID(SnmpAPI.getLocalEngineId());
	        }
	        
			// turn on debug
			if (debug)
				SnmpAPI.startTrace(System.err);			
			
			SnmpAPI.allowDuplicateUsers = true;
		}
		catch (Exception e)
		{
			throw new TWGSNMPException("Exception initializing pure Java SNMP stack: " + 
					e, e );
		}		
		
		if ( logger.isLoggable(Level.FINE))
	    {
            logger.fine("Initialized SNMP API");
	    }

		//start engine threads
		this.sendPDUQueue = new Queue(true);
		this.sendThread = new SendPDUThread("SNMP Send");
        this.sendThread.setDaemon(true);
        this.sendThread.start();

        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("Initialized send queue and thread.");
        }
		
		this.receivePDUQueue = new Queue(true);
		this.receiveThread = new ReceivePDUThread("SNMP Receive");
        this.receiveThread.setDaemon(true);
        this.receiveThread.start();
        
        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("Initialized receive queue and thread.");
        }
		
		// Open a local session back to the localhost in case a service wants to 
		// send/receive to its own localhost 
	
        synchronized (sessionMap)
        {
	        SessionData sessionData = new SessionData();	        
	        
			try
			{
		        sessionData.snmpSession = 
		            SnmpSession.open(this.localInetAddress.getHostAddress(),
					"public", "public", 3, 1000, this.commPort);
			}
	        catch (SnmpUnknownHostException e)
	        {
	            logger.warning(
	            	"Warning: main SNMP session not opened; possible " +
					"downgraded performance: SnmpUnknownHostException");
	        }
	        catch (SnmpSocketException f)
	        {
	            logger.warning(
	            	"Warning: main SNMP session not opened; possible " +
					"downgraded performance: SnmpSocketException");
	        }
			sessionMap.put(this.localInetAddress.getHostAddress(), sessionData);
	        // Keep track of how many more PDUs are pending after our increment
	        sessionData.outstandingPDUs++;
	        // Update the timestamp for this session
	        sessionData.timeStamp = System.currentTimeMillis();
        }

		if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("Created a local session.");
        }

		// Check for unused sessions every 60 seconds
		timer.scheduleAtFixedRate(new SessionCleanupTask(), 0, CLEANUP_INTERVAL);
        
        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("Initialized cleanup timer task.");
        }
        
		try 
		{
			if (logger.isLoggable(Level.FINEST)) {
		    	logger.finest("Loading all SNMPv3 profiles!");
		    }
			loadProfiles();
			if (logger.isLoggable(Level.FINEST)) {
		    	logger.log(Level.FINEST, "Successfully loaded all SNMPv3 profiles");
		    }
			
		} catch (ResourceCollectionException rexc) {
			logger.warning("Could not load all SNMPv3 profiles " + rexc.toString());
		} catch (ResourceCachingException rcexc) {
			logger.warning("Could not load all SNMPv3 profiles " + rcexc.toString());
		}
		
		// Add in the default credential for querying agents running on the server.  
        
        SNMPv3Profile storedProfile = getProfileData(SNMP.SERVER_SNMP_V3_CREDENTIAL_NAME);
        SNMPv3Profile tempProfile = storedProfile;
    	if (tempProfile == null)
    	{
    		tempProfile = makeServerSNMPv3Creds();
    	}
    	boolean modifiedProfile = updateCredentialsWithPreConfiguration(tempProfile);

    	if (storedProfile == null || modifiedProfile)
    	{
    		persistProfile(tempProfile);
    		
    		addProfileData(tempProfile);
    	}
    	
    	serverSNMPv3Creds = tempProfile;
        TrapRegister(null, null, null, null);
        if ( logger.isLoggable(Level.FINE))
        {
            logger.fine("Registered trap listener.");
        }
	}

    /**
     * Applies the server SNMPv3 credential settings given as system properties.
     * @return true if the profile was changed
     */
    private static boolean updateCredentialsWithPreConfiguration(SNMPv3Profile creds)
    {
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "updateCredentialsWithPreConfiguration",
				new String[]{creds.toString()});
		
    	boolean hasBeenModified = false;
    	
    	String property = null;
    	int protocol;
    	
		property = System.getProperty(SNMP.SERVER_SNMP_V3_USER_PROPERTY);
    	if (property != null && !property.equals(creds.getUserName()))
    	{
	    	hasBeenModified = true;
	    	creds.setUserName(property);
    	}
    	
    	// 1 = MD5, 2 = SHA (the default)
    	property = System.getProperty(SNMP.SERVER_SNMP_V3_AUTH_PROTOCOL_PROPERTY);
    	protocol = "MD5".equals(property) ? 1 : 2;
    	if (protocol != creds.getAuthProtocol())
    	{
	    	hasBeenModified = true;
	    	creds.setAuthProtocol(protocol);
    	}
    	
    	property = System.getProperty(SNMP.SERVER_SNMP_V3_AUTH_PASSWORD_PROPERTY);
    	if (property != null && !property.equals(String.copyValueOf(creds.getAuthenticationPassword())))
    	{
	    	hasBeenModified = true;
	    	creds.setAuthenticationPassword(property.toCharArray());
    	}

    	// 2 = AES, 1 = DES (the default)
    	property = System.getProperty(SNMP.SERVER_SNMP_V3_PRIV_PROTOCOL_PROPERTY);
    	protocol = "AES".equals(property) ? 2 : 1;
    	if (protocol != creds.getPrivProtocol())
    	{
	    	hasBeenModified = true;
	    	creds.setPrivProtocol(protocol);
    	}

    	property = System.getProperty(SNMP.SERVER_SNMP_V3_PRIV_PASSWORD_PROPERTY);
    	if (property != null && !property.equals(String.copyValueOf(creds.getPrivacyPassword())))
    	{
	    	hasBeenModified = true;
	    	creds.setPrivacyPassword(property.toCharArray());
    	}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "updateCredentialsWithPreConfiguration",
				new String[]{Boolean.toString(hasBeenModified)});
    	return hasBeenModified;
    }

	/** 
	 * Set to one minute!  This is the period by which the cleanup task is
	 * processed by the timer.
	 */	
	private static final long CLEANUP_INTERVAL = 60000;

	/**
	 * Idle time after which a session without outstanding PDUs is closed.
	 */
	private static final long CLEANUP_TIME = 2 * 60 * 1000;

	/** Placeholder password for the auth registries created here. */
	private static final char[] REGISTRY_PW = { 'c', 'h', 'a', 'n', 'g', 'e', 'm', 'e' };
	private static final String OPERATION_CONTEXT = "DEFAULT";

    public void addCredential( final String accessInfo,
                               final SNMPCredential credential )
	{
    	final ICTS ctsService = SNMPPlugin.getCTSService();

		if (logger.isLoggable(Level.FINEST))
	    	logger.finest("Creating SNMPCredential for " + accessInfo);

		try { 
			final String registryURL = accessInfo;
			
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating auth registry for " + registryURL);
			
			// create registry
			final String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, "snmp_auth_registry");
			// associate target service
			ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
			
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created auth registry " + registryID);

			// create source and target identity 
			final String username = credential.getCommunity();
			
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating credential and identity for " + username);

			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user",
					credential,
					registryID);
			final String targetIdentityId = ctsService.addIdentity(username,
                	credential,
                	registryID);

			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating mapping for " + username);

			// create mapping between source and target identity
			final String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId),
					ctsService.getIdentityById(targetIdentityId),
					accessInfo,
					OPERATION_CONTEXT);

			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created mapping with ID: " + mappingID);
		} catch ( final CTSException cts ) {
			logger.logp(Level.SEVERE, CLASSNAME, "createSNMPCredential", "Could not create credentials for " + accessInfo, cts);
		}


	}
	
    public void addCredential( final String accessInfo,
                               final String username,
                               final SNMPV3Credentials credential )
	{
    	final ICTS ctsService = SNMPPlugin.getCTSService();

		if (logger.isLoggable(Level.FINEST))
	    	logger.finest("Creating SNMPV3Credential for " + accessInfo);

		try { 
			final String registryURL = accessInfo;
			
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating auth registry for " + registryURL);
			
			// create registry
			final String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, "snmpv3_auth_registry");
			// associate target service
			ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
			
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created auth registry " + registryID);

			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating credential and identity for " + username);

			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user",
					credential,
					registryID);
			final String targetIdentityId = ctsService.addIdentity(username,
                	credential,
                	registryID);

			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);
			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Creating mapping for " + username);

			// create mapping between source and target identity
			final String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId),
					ctsService.getIdentityById(targetIdentityId),
					accessInfo,
					OPERATION_CONTEXT);

			if (logger.isLoggable(Level.FINEST))
            	logger.finest("Successfully created mapping with ID: " + mappingID);
		} catch ( final CTSException cts ) {
			logger.logp(Level.SEVERE, "SNMP", "createSNMPCredential", "Could not create credentials for " + accessInfo, cts);
		}


	}	

	public List<ICredential> getCredentials( final String accessInfo )
	{
    	final ICTS ctsService = SNMPPlugin.getCTSService();

		final List<ICredential> retVal = new ArrayList<ICredential>();
		try
		{
			final List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
			if ( registries != null )
			{
				for ( IAuthRegistry registry : registries )
				{
					final List<IIdentity> identities = registry.getAllIdentities();
					if ( identities != null )
					{
						for ( IIdentity ident : identities )
						{
							if ( ident.hasCredential() )
							{
								// only SNMP credential types (3 and 4) are returned
								final ICredential credential = ident.getCredential();
								final int credentialType = credential.getCredentialType();
								if ( credentialType == 3 ||
									 credentialType == 4 )
								{
									retVal.add( credential );
								}
							}
						}
					}
				}
			}
		}
		catch ( final CTSException cts )
		{
			logger.logp(Level.SEVERE, "SNMP", "getCredentials", "Could not retrieve auth registries for " + accessInfo, cts);			
		}

		return retVal;
	}
	
    public void deleteCredentials( final String accessInfo )
	{
		// Nothing is deleted.
	}
	
	public final void loadProfiles () throws ResourceCollectionException, ResourceCachingException
	{

    	final ResourceCachingService rcs = SNMPPlugin.getResourceCachingService();
		final ResourceInstance[] snmpV3Creds =	 rcs.getResources(SNMP.SNMP_V3_CREDENTIALS_RESOURCE_TYPE);
	    
		if ((snmpV3Creds != null)  && (snmpV3Creds.length > 0))
		{	// setup SNMP v3 profiles if present
			
			for (int i = 0; i < snmpV3Creds.length; i++)
			{
				final ResourceInstance profile = snmpV3Creds[i];

		    	if (logger.isLoggable(Level.FINEST))
				    logger.finest("Parsing SNMP v3 profile data");
				
				Property profileNameProperty = profile.getProperty(PROFILE_NAME_RESOURCE_PROPERTY);	
				Property versionProperty = profile.getProperty(VERSION_RESOURCE_PROPERTY);			
				Property authenticationPasswordProperty  = profile.getProperty(AUTHENTICATION_PASSWORD_RESOURCE_PROPERTY);			
				Property authenticationProtocolProperty  = profile.getProperty(AUTHENTICATION_PROTOCOL_RESOURCE_PROPERTY);			
				Property privacyPasswordProperty = profile.getProperty(PRIVACY_PASSWORD_RESOURCE_PROPERTY);			
				Property privacyProtocolProperty = profile.getProperty(PRIVACY_PROTOCOL_RESOURCE_PROPERTY);			
				Property contextNameProperty = profile.getProperty(CONTEXT_NAME_RESOURCE_PROPERTY);		
				Property contextEngineIDProperty = profile.getProperty(CONTEXT_ENGINE_ID_RESOURCE_PROPERTY);			
				Property userPrincipalProperty = profile.getProperty(USER_PRINCIPAL_RESOURCE_PROPERTY);			
				
				if (profileNameProperty != null && profileNameProperty.getValueObject() != null &&
					versionProperty != null && versionProperty.getValueObject() != null &&
					userPrincipalProperty != null && userPrincipalProperty.getValueObject() != null)
				{
					// All of the fields specified, but could have errors
					if ((authenticationProtocolProperty != null) && ((authenticationPasswordProperty == null) || (authenticationPasswordProperty.getValueObject() == null)))
					{
						if (logger.isLoggable(Level.FINEST))
						    logger.finest("Error: Authentication protocol was specified with no password");
					}
					else
						if ((privacyProtocolProperty != null) && ((privacyPasswordProperty == null) || (privacyPasswordProperty.getValueObject() == null)))
						{
							if (logger.isLoggable(Level.FINEST))
							    logger.finest("Error: Privacy protocol was specified with no password");
						}
					else
					{
						if (logger.isLoggable(Level.FINEST))
						    logger.finest("Creating SNMP profile");
						
						SNMPv3Profile aProfile = new SNMPv3Profile();
						aProfile.setProfileName( (String)profileNameProperty.getValueObject() );
						aProfile.setUserName((String)userPrincipalProperty.getValueObject());
						
						if (authenticationProtocolProperty != null) 
						{
						    aProfile.setAuthenticationPassword(((String)authenticationPasswordProperty.getValueObject()).toCharArray());
							int authenticationProtocol = ((Integer)authenticationProtocolProperty.getValueObject()).intValue();
                            aProfile.setAuthProtocol(SNMPv3Profile.mapAuthenticationProtocol(authenticationProtocol));
						}
						else
						{
							aProfile.setAuthProtocol(0); // no authentication
						}

						if (privacyProtocolProperty != null) 
						{
						    aProfile.setPrivacyPassword(((String)privacyPasswordProperty.getValueObject()).toCharArray());
							int privacyProtocol = ((Integer)privacyProtocolProperty.getValueObject()).intValue();
                            aProfile.setPrivProtocol(SNMPv3Profile.mapPrivacyProtocol(privacyProtocol));
						}
						else
						{
                            aProfile.setPrivProtocol(0); // no privacy
						}
						
						if (contextNameProperty != null) 
						{
							String contextName = (String)contextNameProperty.getValueObject();
							aProfile.setContextName(contextName);						
						}

						if (contextEngineIDProperty != null) 
						{
							String contextEngineID = (String)contextEngineIDProperty.getValueObject();
							aProfile.setContextEngineID(contextEngineID);						
						}

						if (logger.isLoggable(Level.FINEST))
						{
						    logger.finest("Adding SNMP profile to SNMP stack");
							logger.finest(aProfile.toString());
						}
						
						SNMP.addProfileData(aProfile);
					}
					
				}				
				else
				{
					if (logger.isLoggable(Level.FINEST))
					    logger.finest("Error: Not all of the required SNMPv3 profile fields were specified");
				}
			}
		}
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.snmp.client.services.ISNMP#getServerSNMPv3Credential()
	 */
	@Override
    public final SNMPv3Profile getServerSNMPv3Credential()
	{
		return serverSNMPv3Creds;
	}
    
    @Override
    public final byte[] getEngineID()
    {
        return SnmpAPI.getLocalEngineId();
    }

    /**
     * Reads the engine ID stored by an earlier run.
     * @return the stored engine ID, or null if none is stored or it can't be read
     */
    public byte[] getStoredEngineID()
    {
        IPersistentStorage storage = getStorage();
        if (storage != null)
        {
            try
            {
                storage.open();
                if (storage.hasKey(ENGINE_ID_PERSISTENCE))
                {
                    byte[] engineID = storage.readData(ENGINE_ID_PERSISTENCE);
                    logger.logp(Level.FINE, CLASSNAME, "getStoredEngineID",
                            "Stored engine id is " + Arrays.toString(engineID));
                    return engineID;
                }
                logger.logp(Level.FINE, CLASSNAME, "getStoredEngineID", "Engine id is not stored");
                return null;
            }
            catch (PersistentStorageException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "getStoredEngineID", "Error reading from storage", e);
            }
            finally
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, "getStoredEngineID", "Error closing storage", e);
                }
            }
        }
        logger.logp(Level.SEVERE, CLASSNAME, "getStoredEngineID", "Error retriving engine id");
        return null;
    }

    private IPersistentStorage getStorage()
    {
        IPersistenceService pService = SNMPPlugin.getPersistentService();
        if (pService != null)
        {
            try
            {
                return pService.getPersistentStorage(PERSISTENCE_ID, 2L);
            }
            catch (PersistentStorageException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "getStorage", "Error getting storage", e);
                return null;
            }
        }
        logger.logp(Level.SEVERE, CLASSNAME, "getStorage", "Unable to retrieve persistence service");
        return null;
    }

    /**
     * Stores the engine ID for later runs.
     * @param engineID the engine ID to store
     * @return false
     */
    public boolean storeEngineID(byte[] engineID)
    {
        IPersistentStorage storage = getStorage();
        if (storage != null)
        {
            try
            {
                storage.open();
                storage.writeData(ENGINE_ID_PERSISTENCE, engineID);
            }
            catch (PersistentStorageException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "getStoredEngineID", "Error writing to storage", e);
            }
            finally
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, "getStoredEngineID", "Error closing storage", e);
                }
            }
        }
        return false;
    }
    
    protected static SNMPv3Profile makeServerSNMPv3Creds()
    {
    	SNMPv3Profile aProfile = null;
    	
    	aProfile = new SNMPv3Profile();
    	aProfile.setUserName(SNMP.DIRECTOR_SERVER_SNMP_V3_USER);
   	
   		aProfile.setAuthProtocol(2); // SHA
   		aProfile.setAuthenticationPassword(SNMP.makeRandomPassword());
   		
   		aProfile.setPrivProtocol(1); // DES
   		aProfile.setPrivacyPassword(SNMP.makeRandomPassword());
   		
   		aProfile.setProfileName(SNMP.SERVER_SNMP_V3_CREDENTIAL_NAME);
   		
    	return aProfile;
    }
    
    public static void persistProfile(SNMPv3Profile newCreds)
	{
    	ResourceCachingService rcs = SNMPPlugin.getResourceCachingService();
    	
    	if (rcs != null)
    	{
			try
			{
             	rcs.addResource(newCreds.toResourceInstance());
			}
			catch (ResourceCachingException rcexc)
			{
	    		logger.logp(Level.SEVERE, CLASSNAME, "makeServerSNMPv3Creds", 
	    				"Cannot store snmp credentials in DB", rcexc);
			}
			catch (ResourceCollectionException rc) {
	    		logger.logp(Level.SEVERE, CLASSNAME, "makeServerSNMPv3Creds", 
	    				"Cannot store snmp credentials in DB", rc);
			}
    	} else {
    		logger.logp(Level.SEVERE, CLASSNAME, "makeServerSNMPv3Creds", 
    				"RCS not registered, Cannot store snmp credentials in DB");
    	}
	}
    
    protected static char[] makeRandomPassword() 
    {
    	/*
    	 * 16 alphanumeric characters: an uppercase letter,
    	 * a digit, then random letters and digits.
    	 */
    	final int passwordLength = 16;

		final Random rand = new SecureRandom();

    	final char cap = (char)(rand.nextInt(26) + 'A');
    	final int  num = rand.nextInt(10);
    	
		final String leadString = Character.toString(cap) + Integer.toString(num);
		final String password   = leadString + RandomStringUtils.random(passwordLength - leadString.length(),
				0, 0, true, true, null, rand);

    	
    	return password.toCharArray();
    }    

	/**
	 * Creates the stack and adds the given observer for traps.
	 * @param trapper observer notified of incoming traps
	 * @throws TWGSNMPException if the stack cannot be initialized
	 */
	@Deprecated
	public SNMP(Observer trapper) throws TWGSNMPException
	{
		this();
		addObserver(trapper);
	}

	/**
	 * The stack is pure Java, so this is always false.
	 * @return false
	 */
	@Deprecated
	public static final boolean isNative()
	{ 
		return false; 
	}

	public final long TransmitCount()
	{
		return this.xmitCount;
	}
	public final long ResponseCount()
	{
		return this.responseCount;
	}
	public final long TimeoutCount()
	{
		return this.timeoutCount;
	}
	public final long TrapCount()
	{
		return this.trapCount;
	}
	
   /**
    * Get the Port the Trap Receiver is listening on.
    * @return the trapPort the trap receiver is listening on
    */
   public final int getTrapPort()
   {
      return this.trapPort;
   }
   
   /**
    * Get the default port that SNMP requests will be sent to.
    * @return int
    */
   public int getDefaultPort()
   {
      return this.commPort;
   }

	/**
	 * Submits a PDU to the send queue.
	 * @return 1
	 */
	public final int SubmitPDU(SNMPEntity sourceEntity, SNMPEntity destEntity, SNMPContext context, SNMPPDU PDU)
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("Submitted PDU");
		}
		PDUTrack pduTrack = new PDUTrack(sourceEntity, destEntity, context, 0, PDU);
		sendPDUQueue.enqueue(pduTrack);
		return 1;
	}
   
	/**
	 * Check whether or not a property is enabled or not.  No instance present
	 * in case <code>TWGSNMPException</code> is thrown on instantiation.
	 * @param propertyName Name in the file (prop.getProperty).
	 * @param propertyInitValue The default value, if the prop is not present
	 * @return <code>true</code> if value matches "true" string;
	 * <code>false</code> otherwise.
	 */
	public static boolean checkProperty(String propertyName, boolean propertyInitValue)
	{
		boolean value = propertyInitValue;
    	if ( logger.isLoggable(Level.FINE))
        {
            logger.fine( "SNMP.checkProperty " + propertyName );
        }            
		String s = "";
		Properties snmpProperties = new Properties();
		String fileName = null;

        fileName = SERVER_PROPERTIES_FILE;
		try
		{						
			// Read the configuration file
			FileInputStream fis = new FileInputStream( new File( fileName) );
			snmpProperties.load( fis );
			fis.close();
			s = snmpProperties.getProperty( propertyName);
			if (s != null)
			{
				s = s.trim();
				if (s.equals("true") )
					value = true;
				if (s.equals("false") )
					value = false;
			}
		}
		catch(IOException io)
		{
		    logger.logp(Level.SEVERE, CLASSNAME, "checkPropery", 
		        "SNMP.checkProperty error loading property file " + fileName, io);
		}
		return value;		
	}
}
