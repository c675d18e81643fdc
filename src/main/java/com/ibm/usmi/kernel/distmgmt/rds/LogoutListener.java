/*
 * Reacts to console login and logout events by adjusting connections to remote servers. On login,
 * it marks the user's thread context to use a dedicated UI connection and bumps the instance count
 * of each synced remote server whose count is not negative. On logout, it maps the console user to
 * that user's identity on each remote server's host endpoint. It then cleans up the servers whose
 * credentials belong to the mapped user, unless the mapped user is the host's shared user. In both
 * handlers, any exception is logged as a warning and stops processing of the remaining servers.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.isclite.common.util.AuthEvent;
import com.ibm.isclite.common.util.AuthListener;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class LogoutListener is to clean up common pool connection when user logsout.
 */
@Copyright("")
public class LogoutListener implements AuthListener {

	private static final String CLASSNAME = LogoutListener.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	/**
	 * Handle authorization login event.
	 * 
	 * @param event the event of ISCAuthEvent.
	 */
	@Override
	public void login(AuthEvent event) {
		String methodName = "login";
	
		// The entry message is built only when FINER logging is enabled.
		if (LOGGER.isLoggable(Level.FINER)){ 	
			StringBuilder msg = new StringBuilder();
			msg.append("EventType: " + event.getEventType());
			msg.append(", FailureCode: "+ event.getFailureCode());
			msg.append(", SessionID: "+ event.getSessionId());
			msg.append(", UserName: "+ event.getUser());
			LOGGER.entering(CLASSNAME, "login",msg.toString());

		}
		IThreadContext tc=null;
		// Stays -1 when there is no user or no synced server, and that is the value the exit entry
		// logs.
		int newInstanceCount=-1;
		try {
		   tc = ThreadContext.getContext(event.getUser(), Locale.getDefault());
		if(tc != null ){
			// Set before the user check, so the attribute is applied even when the context has no
			// user.
			tc.setAttribute("useDedicatedUIConnection", "true");
			if(tc.getUser()!=null && !"".equals(tc.getUser())){
				Collection<RemoteServer> c = RemoteServer.getSyncedRemoteServers();
				for (RemoteServer remoteServer : c)
				{
					// A non-negative count is incremented; a negative count is only read, so 2
					// becomes 3 while -1 stays -1.
					if(remoteServer.getInstanceCount() >= 0)
						newInstanceCount = remoteServer.incrementAndGetInsatnceCount();
					else newInstanceCount = remoteServer.getInstanceCount();
		
					if (LOGGER.isLoggable(Level.FINER))
					LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"RemoteServer instance count for DS "+ remoteServer.getHostMepOid()
						+" and username " 
						+(remoteServer.getUsernamePasswordCredentials() != null ? remoteServer.getUsernamePasswordCredentials().getUserName() : null)
						+" is "+ newInstanceCount);
					
				}
			}
			
		}
		
		} catch (Exception ex) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, ex
					.getLocalizedMessage(), ex);
			}
		}
		// Logged on every path, unlike the entry log, and it records the count of the last server
		// processed.
		LOGGER.exiting(CLASSNAME, "login", newInstanceCount);

	}

	/**
	 * Handle authorization logout event.
	 * 
	 * @param event the event of ISCAuthEvent.
	 */
	public void logout(AuthEvent event) {
		String methodName = "logout";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, methodName, event);

		try {

			String logoutUser = event.getUser();
			// A null user returns early, so the FINE exit log below is skipped.
			if (logoutUser == null) {
				return;
			}
				// Caches the mapping per host endpoint for this call only, so servers sharing a
				// host resolve the identities once.
				Map<IManageableEndpoint, UserMapping> userMapingCache = new HashMap<IManageableEndpoint, UserMapping>();
				Collection<RemoteServer> allRemoteServer = RemoteServer.getAllRemoteServer();

				for( RemoteServer remoteServer: allRemoteServer)
					{
					// Servers without a host endpoint cannot be mapped and are skipped.
					if (remoteServer.getHostMep() == null) {
								continue;
							}
					// Get UserMappig from cache
				UserMapping userMapping = userMapingCache.get(remoteServer.getHostMep());
					if (userMapping == null) {
						String mappedUser = getMappedUser(remoteServer.getHostMep(), logoutUser);
						// When the mapped user or the shared identity is missing, nothing is
						// cached, so the next server on the same host repeats the lookup.
						if (mappedUser == null) {
										continue;
								}
						IIdentity userIdentity = RemoteServer
						.getSharedIdentity(remoteServer.getHostMep());
						if (userIdentity == null) {
										continue;
								}
						String sharedUserName = userIdentity.getUserPrincipal();
								userMapping = new UserMapping(mappedUser, sharedUserName);
						userMapingCache.put(remoteServer.getHostMep(), userMapping);
						}
						//Check if the connection belongs to the logout user and is not the shared user's connection
				String rsUser = remoteServer.getUsernamePasswordCredentials() != null ? remoteServer.getUsernamePasswordCredentials().getUserName()
									: null;
					// Cleanup happens only if the server's credential user equals the mapped user
					// and the mapped user is not the shared user; with mapped "opA", shared "svc"
					// and credential "opA" the server is cleaned up, but it is kept when mapped
					// and shared are both "svc".
					if (userMapping.getMappedUser().equals(rsUser)
										&& !userMapping.getMappedUser().equals(userMapping.getSharedUser())) {
									// cleanup the remote server connections
									remoteServer.cleanup();
								}

			}
		} catch (Exception ex) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, ex
						.getLocalizedMessage(), ex);
			}
		}

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, methodName);
	}

	/**
	 * Returns null for a null endpoint or when no mapped identity exists; otherwise it returns the
	 * identity's user principal.
	 */
	private String getMappedUser(IManageableEndpoint domainServerMEP,
			String gsUser) {

		String mappedUser = null;
		if (domainServerMEP == null) {
			return mappedUser;
		}
		// Get mapped identity
		IIdentity identity = RemoteServer.getMappedIdentity(
				domainServerMEP, gsUser);
	
		if (identity != null) {
			mappedUser = identity.getUserPrincipal();
		}
		return mappedUser;
	}

	/**
	 * This class is to hold the User name existed in both GS and Domain Server.
	 * 
	 */
	@Copyright("")
	private class UserMapping {

		/**
		 * The user that the logging-out console user maps to on the host.
		 */
		String mappedUser;

		/**
		 * The principal of the host's shared identity, whose connections are kept.
		 */
		String sharedUser;

		public UserMapping(String mappedUser, String sharedUser) {
			this.mappedUser = mappedUser;
			this.sharedUser = sharedUser;
		}

		public String getMappedUser() {
			return mappedUser;
		}

		public String getSharedUser() {
			return sharedUser;
		}

	}

}
