package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscription;
import com.ibm.usmi.kernel.status.RemoteStatus;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.jms.MessageListener;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;

/**
 * Class designed to provide the infrastructure for creating a bridge
 * between a remote Domain Server and the local instance of Director.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteServer {
	
	private static final Logger logger;

	private final int port;
	private final String baseURL;
	private final IManageableEndpoint hostMep;
	private final long hostMepOid;
	private final AtomicReference<IIdentity> identityRef = new AtomicReference<IIdentity>();

	/**
	 * Default 6 minute timeout
	 */
	private long syncTimeout = 6 * 60 * 1000;
	
	private SSLContext sslContext = null; 

	private static final Map<IManageableEndpoint, String> accessInfoCache;
	private static final Map<IManageableEndpoint, String> ssoAccessInfoCache;
	private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache;

	private static final Map<Long, RefMepOIDManager> refMepOIDManagers;
	private static final Map<Long, RemoteStatus> remoteStatusManagers;

	private HostConfiguration hostConfig;
	private UsernamePasswordCredentials usernamePasswordCredentials;
	private AuthScope authScope;
	private static HostnameVerifier hostNameVerifier;
	
	public static class RemoteServerException extends RuntimeException {
		
		private static final long serialVersionUID = -6194330668447693966L;

		public RemoteServerException(Throwable cause) {
			super(cause);
		}

		public RemoteServerException(String message) {
			super(message);
		}
		
		public RemoteServerException(String message, Throwable cause) {
			super(message, cause);
		}
	}
	
	public static class ResponseCodeException extends RemoteServerException {
		
		private static final long serialVersionUID = -7385411860296648806L;
		private final int statusCode;

		public ResponseCodeException(int statusCode) {
			super("Recieved status code " + statusCode);
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}

	public static class ResponseResults {

		private final int statusCode;
		private final String responseBody;
		private final Map<String, String> headers;
		
		public ResponseResults(int statusCode, String responseBody,
				Map<String, String> headers) {
			this.statusCode = statusCode;
			this.responseBody = responseBody;
			this.headers = headers;
		}

		public Map<String, String> getHeaders() {
			return headers;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public String getResponseBody() {
			return responseBody;
		}

		public String toString() {
			return "ResponseResults [headers="
					+ headers
					+ ", responseBody="
					+ responseBody
					+ ", statusCode=" + statusCode
					+ "]";
		}
	}
	
	public boolean updateAfterIPchange() {
		String host;
		host = getHostName();
		hostConfig.setHost(host, port, "com.ibm.usmi.kernel.distmgmt.https");
		authScope = new AuthScope(host, port, AuthScope.ANY_REALM);

		synchronized (accessInfoCache) {
			accessInfoCache.clear();
		}
		synchronized (ssoAccessInfoCache) {
			ssoAccessInfoCache.clear();
		}
		synchronized (rdsSAPCache) {
			rdsSAPCache.clear();
		}
		return true;
	}

	public boolean deleteDomainServerCertificate(String aliasName) {
		try {
			getTrustStoreService().removeX509Certificate(aliasName);
		} catch(CertServiceException e) {
			logger.logp(Level.WARNING, RemoteServer.class.getName(), "deleteDomainServerCertificate", "CertServiceException" + e.getMessage(), e);
			return false;
		}
		return true;
	}
	
	public boolean saveDomainServerCertificateForHttps() {
		return saveDomainServerCertificate(port, baseURL);
	}	
	
	public boolean saveDomainServerCertificate(int sslPort, String sslBaseURL) {
		final String methodName = "saveDomainServerCertificate";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName,
					sslPort + "_" + sslBaseURL);
		}
	
		try {
			String sslUrl = getSSLUrl(getHostName(), sslPort, sslBaseURL);
		
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "sslUrl - " + sslUrl);
			}
			
			String aliasName = getHostName() + ":" + port;
			
			boolean certificateExists = true;
			
			if(getTrustStoreService() != null) {
				
				try { 
				
					// Check if a certificate is already present in the trust store
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "Checking if a certificate already exists for alias " + aliasName);
					}
					getTrustStoreService().getX509Certificate(aliasName);
					
				} catch(CertServiceException certEx) {
					if(logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "CertServiceException while attempting to check if certificate exists for alias " + aliasName);
						logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "CertServiceException Message -  " + certEx.getMessage());
					}                                                       
					
					if(certEx.getMessageID().equals("NON_EXIST_ALIAS")) {
						if(logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "No certificate exists for alias " + aliasName);
						}
					} else {
						if(logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "Message ID is " + certEx.getLocalizedMessage());
						}
					}
					
					certificateExists = false;				
				}
				
				if(!certificateExists) {
				
					Certificate cert = getDirectorCertificate(sslUrl);
					
					if(cert != null) {
						getTrustStoreService().addX509Certificate((X509Certificate) cert, aliasName);
						if(logger.isLoggable(Level.FINE)) {
							logger.logp(Level.FINE, RemoteServer.class.getName(), methodName,
									"Successfully added certificate for - " + aliasName);
						}
						return true;
					} else {
						if(logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName,
								"Certificate for - " + aliasName + " is null");
						}
						return false;
					}
				} else {
					if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, RemoteServer.class.getName(), methodName,
							"Certificate for - " + aliasName + " - exists at the GS truststore");
					}
					return true;
				}
			} else {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "TrustStoreService is null");
				}
				return false;
			}
		} catch (CertServiceException e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "CertServiceException - Could not add certificate to TrustStore", e.getMessage());
			}
			e.printStackTrace();
			return false;
		}  catch (Exception e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
						e.getCause() != null ? e.getCause().getMessage() : e.getMessage(), e.getMessage());
			}
			e.printStackTrace();
			return false;
		} 
	}
	
	private ITrustStoreService getTrustStoreService() throws CertServiceException {
		return getUSMiKeyCertMgmtServiceFactory().getTrustStoreService();
	}
	
	/**
	 * Retrieves the <code>USMiKeyCertMgmtServiceFactory</code>. 
	 * 
	 * @return USMiKeyCertMgmtServiceFactory
	 */
	private USMiKeyCertMgmtServiceFactory getUSMiKeyCertMgmtServiceFactory() {
		return CoreKernelBundleActivator.getService(USMiKeyCertMgmtServiceFactory.class);
	}
	
	public String getSSLUrl(String hostName, int port, String baseURL) throws Exception {
		
		final String methodName = "getSSLUrl";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName,
					hostName + "_" + port + "_" + baseURL);
		}
		
		String sslUrl = "https://" + hostName + ":" + port + baseURL; 

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName, sslUrl);
		}
		return sslUrl;
	}
	
	
	/**
	 * Retrieves the certificate returned from a connection to the remote url.
	 *
	 * @param connURL
	 *            The remote URL.
	 * @return The remote certificate associated with the connection.
	 */
	public Certificate getDirectorCertificate(String connURL) {
		final String methodName = "getDirectorCertificate";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "connURL - " + connURL);
		}

		URL url = null;
		try {
			url = new URL(connURL);
		} catch (MalformedURLException e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "MalformedURLException - " + connURL, e.getMessage());
			}
			e.printStackTrace();
			return null;
		}

		HttpsURLConnection httpsURLConnection = null;
		try {
			httpsURLConnection = (HttpsURLConnection) url.openConnection();
					
			if(httpsURLConnection == null) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "HttpsURLConnection IS NULL");
				}
				return null;
			}
			
			httpsURLConnection.setHostnameVerifier(hostNameVerifier);
			httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
			httpsURLConnection.connect();
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "HttpsURLConnection IS successful");
			}
		} catch (IOException e) {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "IOException: Couldn't establish connection to the specified url.", e.getMessage());
			}
			e.printStackTrace();
			return null;
		}

		Certificate[] certs = null;
		try {
			certs = httpsURLConnection.getServerCertificates();
		} catch (SSLPeerUnverifiedException e) {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "SSLPeerUnverifiedException while getting server certificates.", e.getMessage());
			}
			e.printStackTrace();
		}
		httpsURLConnection.disconnect();
		if(certs != null && certs.length > 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, RemoteServer.class.getName(), methodName, "Certificate present.Returning certificate for " + connURL);
			}
			return certs[0];
		} else {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "Certificate NOT FOUND for " + connURL);
			}
			return null;
		}
	}

	private IIdentity getIdentity() {
		return identityRef.get();
	}

	private void setIdentity(IIdentity identity) {
		IIdentity oldIdentity = identityRef.getAndSet(identity);
		if(!identity.equals(oldIdentity)) {
			if(identity.getCredential() instanceof PasswordCredential) {
				String userName = identity.getUserPrincipal();
				PasswordCredential credential = (PasswordCredential) identity.getCredential();
				char[] password = credential.getPassword();
				usernamePasswordCredentials = new UsernamePasswordCredentials(userName, String.copyValueOf(password));
			} else {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), "setIdentity", "identity's credential not a PasswordCredential");
			}
		}
	}

	public IManageableEndpoint getHostMep() {
		return hostMep;
	}
	
	public RemoteStatus getRemoteStatus(){
		String methodName = "getRemoteStatus";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(),"getRemoteStatus","For Domain Server: "+getHostMepOid());}
		RemoteStatus remoteStatus = null;
		synchronized(remoteStatusManagers){
			
			remoteStatus = remoteStatusManagers.get(getHostMepOid());
			if(remoteStatus == null){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(),"getRemoteStatus",
							"No RemoteStatus is found for this domain server OID: "+getHostMepOid()+", "+"creating a new one....");
				}				
				remoteStatus = new RemoteStatus(this);
				if(remoteStatus == null){
					logger.logp(Level.SEVERE,RemoteServer.class.getName(),"getRemoteStatus",
							"Unable to intialize RemoteStatus for domain server oid "+getHostMepOid());
				}else{
					remoteStatusManagers.put(getHostMepOid(), remoteStatus);
				}
			} 
		}
		

		if(logger.isLoggable(Level.FINER)){
			logger.exiting(RemoteServer.class.getName(),"getRemoteStatus","For Domain Server: "+getHostMepOid());}
		return remoteStatus;
	}

	public RefMepOIDManager getRefMepOIDManager() {
		RefMepOIDManager refMepOIDManager = null;
		synchronized(refMepOIDManagers){
			refMepOIDManager = refMepOIDManagers.get(hostMepOid);
			if(refMepOIDManager == null){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(),"refMepOIDManager",
							"No RefMepOIDManager is found for this remote server OID: "+hostMepOid+", "+"creating a new one....");
				}
				refMepOIDManager = new RefMepOIDManager(hostMepOid);
				refMepOIDManagers.put(hostMepOid, refMepOIDManager);
			}
		}
		return refMepOIDManager;
	}

	public void subscribeToManageableElement(String filter, MessageListener listener) {
		String method = "subscribeToManageableElement";
		String jmsTopic = "Director.manageableelementservice.manageableelement";
		try {
			subscribeToJMS(filter, listener, jmsTopic);
		} catch(RemoteServerException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, RemoteServer.class.getName(), method,
						"Unable to create jms connection");
			}
		}
	}

	public void subscribeToEventService(String filter, MessageListener listener) {
		String method = "subscribeToEventService";
		String jmsTopic = "Director.eventservice.events";
		try {
			subscribeToJMS(filter, listener, jmsTopic);
		} catch(RemoteServerException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, RemoteServer.class.getName(), method,
						"Unable to create jms connection");
			}
		}
	}
	
	public void subscribeToJMS(String filter, MessageListener listener, String jmsTopic){
		String method = "subscribeToJMS";
		if(logger.isLoggable(Level.FINE)){
		logger.logp(Level.FINE, RemoteServer.class.getName(), method,
				"JMS topic going to be subscribed is : "+jmsTopic);
		}

		if(jmsTopic != null && listener != null)
		{

			if(logger.isLoggable(Level.FINE)){
			logger.logp(Level.FINE, RemoteServer.class.getName(), method,
					"Appying for new subscription : "+jmsTopic);			
			}

			JMSSubscription subscribe = new JMSSubscription(filter, listener, jmsTopic, getSyncTimeout(), hostMepOid, getUsernamePasswordCredentials().getUserName());
			getRemSerThreadPool().execute(subscribe, jmsTopic+"Subscription Thread", 5);
		}else{
			String errMsg = "Unable to proceed with JMS subscription due to invalid input passed.";
			logger.severe(errMsg);
		}
	}
	
	/**
	 * 
	 * @return the timeout value passed to JMS subscriptions
	 */
	public long getSyncTimeout() {
		return syncTimeout;
	}

	/**
	 * Set the timeout value passed to JMS subscriptions
	 * @param syncTimeout the timeout value
	 */
	public void setSyncTimeout(long syncTimeout) {
		this.syncTimeout = syncTimeout;
	}	

	private List<String> getSystemTypes() {
		return getSubResourceTypesRecursive("System");
	}

	private List<String> getSubResourceTypesRecursive(String type) {
		ResourceDefinition def = getRMDService().getResourceDefinition(type);
		List<String> types = new ArrayList<String>();
		types.add(type);
		for(String child : def.getChildren()) {
			types.addAll(getSubResourceTypesRecursive(child));
		}
		return types;
	}	

	public String getHostName() {
		String methodName = "getHostName";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), "getHostName");
		}

		SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint.getSystemsMEPbyGUID(hostMep.getGUID());
		String ip = null;
		if (sysMEP != null) {
			ip = sysMEP.getManagementIPAddress();
		}
		
		if (ip == null) {
			// Without a management IP address the domain server cannot be reached
			throw new RemoteServerException("Domain Server Management IP Address is currently unavailable. "+
					"Thus cannot proceed with RemoteServer instance create");
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), "getHostName","domain server ip-address: "+ip);}
		return ip;
	}

	public List<RemoteManagedResource> getManagedResources(String type) {
		return getManagedResources(type, null, null);
	}

	public List<RemoteManagedResource> getManagedResources(String type, String query) {
		return getManagedResources(type, query, null);
	}

	public List<RemoteManagedResource> getManagedResources(String type, List<String> propertyIDs) {
		return getManagedResources(type, null, propertyIDs);
	}
	
	public List<RemoteManagedResource> getManagedResources(String type, String query, List<String> propertyIDs) {
		final String methodName = "getManagedResources";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), methodName, "resourceType:"+type);}
		// build the URI
		HttpURL uri;
		try {
			uri = new HttpURL(baseURL + "resources/" + type);
			List<String> queryParams = new ArrayList<String>();
			List<String> queryValues = new ArrayList<String>();
			if(propertyIDs != null) {
				queryParams.add("Props");
				queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));
			}
			if(query != null) {
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(), methodName, "query:"+query);}
				queryParams.add("Query");
				queryValues.add(query);
			}
			uri.setQuery(queryParams.toArray(new String[0]),queryValues.toArray(new String[0]));
		} catch (URIException e) {
			throw new RemoteServerException(e);
		}
		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "uri.toString(): " + uri.toString());	}

		ResponseResults resp = execute(new GetMethod(uri.toString()));
		switch(resp.getStatusCode()) {
		case 200: {
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(RemoteServer.class.getName(), methodName, "creating resource object with response");}
			return createListOfResources(resp.getResponseBody());
		} default: {
			throw new ResponseCodeException(resp.getStatusCode());
		}
		}
	}
	
	public List<RemoteManagedResource> getManagedResourcesByOID(String type, List<Long> oids) {
		return getManagedResourcesByOID(type, oids, null);
	}
}
