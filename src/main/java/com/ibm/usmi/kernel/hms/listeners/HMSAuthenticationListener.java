package com.ibm.usmi.kernel.hms.listeners;

import com.ibm.isclite.common.util.AuthEvent;
import com.ibm.isclite.common.util.AuthListener;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class HMSAuthenticationListener implements AuthListener {
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.distmgmt.rds.LogoutListener";
	private static final Logger LOGGER = Logger.getLogger (CLASSNAME);
	
	public void login(AuthEvent event) {
		
		final String methodName = "login";		
		if (LOGGER.isLoggable (Level.FINER))
		{
			StringBuilder msg = new StringBuilder();
			msg.append("EventType: "+event.getEventType());
			msg.append(", FailureCode: "+event.getFailureCode());
			msg.append(", SessionID: "+event.getSessionId());
			msg.append(", UserName: "+event.getUser());

			LOGGER.entering (CLASSNAME, methodName, msg.toString());
		}
		
		IThreadContext tc = null;
		// Stays -1 in the exit trace when the context lookup fails or no synced server is visited.
		// Otherwise it holds the count of the last server visited.
		int newInstanceCount = -1;
		try {
			tc = ThreadContext.getContext(event.getUser(), Locale.getDefault());
			if(tc != null) {
				// The attribute is set on any context returned, even one whose user turns out to
				// be null or empty.
				tc.setAttribute("useDedicatedUIConnection", "true");
				if(tc.getUser() != null && !"".equals(tc.getUser())) {
					for(RemoteServer remoteServer : HMSService.getSyncedRemoteServers()) {
						// Only counts of zero or more are incremented; a negative count is left
						// unchanged and just reported. For example, 2 becomes 3, while -1 stays
						// -1.
						newInstanceCount = remoteServer.getInstanceCount() >= 0 ? remoteServer.incrementAndGetInstanceCount() : remoteServer.getInstanceCount();
						if (LOGGER.isLoggable (Level.FINER))
						{
							LOGGER.logp(Level.FINER, CLASSNAME, methodName, "RemoteServer instance count for DS " + remoteServer.getHostMepOid() + " and username " + (remoteServer.getUsernamePasswordCredentials() != null ? remoteServer.getUsernamePasswordCredentials().getUserName() : null) + " is " + newInstanceCount);
						}
					}
				}
			}
		} catch (Exception ex)
		{
			// Any failure is logged and swallowed, so the exception never leaves the login
			// callback.
			if (LOGGER.isLoggable (Level.WARNING))
			{
				LOGGER.logp (Level.WARNING, CLASSNAME, methodName, ex.getLocalizedMessage (), ex);
			}
		}
		LOGGER.exiting(CLASSNAME, methodName, newInstanceCount);
	}


	public void logout(AuthEvent event) {
		// this method will disconnect the hms remote servers with the same hms logon credentials when a user logs out from the system
		final String methodName = "logout";
		if (LOGGER.isLoggable (Level.FINE))
			LOGGER.entering (CLASSNAME, methodName, event);
		
		try
		{
			String logoutUser = event.getUser ();
			// A null user returns here, before the exit trace is written.
			if (logoutUser == null)
			{
				return;
			}
			
			//map to haitaining sharedUserName of remoteServer instance in order to avoid getting
			//sharedIdentity multi times for each remoteServer object and improve performance
			Map<IManageableEndpoint, UserMapping> userMapingCache = new HashMap<IManageableEndpoint, UserMapping> ();

			for (RemoteServer remoteServer: HMSService.getAllRemoteServers())
			{
				if (remoteServer.getHostMep() == null)
				{	
					//if this is a virtual remoteserver that doesn't have hostmep, we don't 
					//want to clean it up here, so skip it.          	
					continue;						
				}  
				
				//check the cache to see if we have one.  If we do, then can use it for comparison.
				//otherwise, we need to do the get one and put it into the cache
				UserMapping userMapping = userMapingCache.get (remoteServer.getHostMep ());
				
				// A host is cached only after both the mapped user and the shared identity are
				// found. Servers on the same host then reuse that pair.
				if (userMapping == null)
				{	
					String mappedUser = getMappedUser (remoteServer.getHostMep (), logoutUser);
					if (mappedUser == null)
					{
						//if mappedUser is null ,then we cannot find mapped use, there is no using for
						//doing the cleanup for this remoteServer instance, so skip it
						continue;
					}	
						
					IIdentity userIdentity = HMSUtils.getSharedIdentity (remoteServer.getHostMep ());
					if (userIdentity == null)
					{	
						//if userIdentity is null, we could not find HMS idenity either, there is no using for
						//doing the cleanup for this remoteServer instance, so skip it
						continue;
					}
					String sharedUserName = userIdentity.getUserPrincipal ();
					
					userMapping = new UserMapping (mappedUser, sharedUserName);
					userMapingCache.put (remoteServer.getHostMep (), userMapping);	
				}
				
				String rsUser = remoteServer.getUsernamePasswordCredentials () != null? remoteServer.getUsernamePasswordCredentials ().getUserName () : null;
				// The mapped user is never null at this point. A server with no credentials
				// (rsUser null) therefore never matches and is never cleaned up.
				if (userMapping.getMappedUser ().equals (rsUser))
				{	
					if (!userMapping.getMappedUser ().equals (userMapping.getSharedUser ()))
					{	
						//handle the cleanup if all three of the usernames are different 

						//If the remoteServer instance is using a different credentials than the HMS service user, then cleanup
						// In other words, don't clean up if the remoteserver has been created with the HMS service user, as it is shared 
						remoteServer.cleanup ();
					}	
				}
			}
			
		} catch (Exception ex)
		{
			if (LOGGER.isLoggable (Level.WARNING))
			{
				LOGGER.logp (Level.WARNING, CLASSNAME, methodName, ex.getLocalizedMessage (), ex);
			}
		}	
		
		if (LOGGER.isLoggable (Level.FINE))	
			LOGGER.exiting (CLASSNAME, methodName);
	}
	
	
	/**
	 * Returns null when the endpoint is null or no mapped identity exists for the user. The caller
	 * treats null as a reason to skip the server.
	 */
	private String getMappedUser (IManageableEndpoint domainServerMEP, String gsUser)
	{
		String mappedUser = null;

		if (domainServerMEP == null)
		{
			return mappedUser;
		}
		
		IIdentity identity = HMSUtils.getMappedIdentity (domainServerMEP, gsUser);
		if (identity != null)
		{	
			mappedUser = identity.getUserPrincipal ();
		}
		
		return mappedUser;		
	}
	
	/**
	 * Holds the mapped user and the shared user for one host endpoint. Each server on that host is
	 * compared against both without repeating the identity lookups.
	 */
	@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
	private class UserMapping
	{
		String mappedUser;
		String sharedUser;

		public UserMapping (String mappedUser, String sharedUser)
		{
			this.mappedUser = mappedUser;
			this.sharedUser = sharedUser;
		}


		public String getMappedUser ()
		{
			return mappedUser;
		}


		public String getSharedUser ()
		{
			return sharedUser;
		}
	}

}
