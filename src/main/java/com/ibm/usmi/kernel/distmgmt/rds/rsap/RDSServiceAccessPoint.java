package com.ibm.usmi.kernel.distmgmt.rds.rsap;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class is an implementation of the IServiceAccessPoint for the Domain Server. 
 * RDSServiceAccessPoint provides capability to discover and connect
 * to Domain Server through the appropriate protocol (REST). 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class RDSServiceAccessPoint implements IServiceAccessPoint {

    /** The Class Name. */
    @SuppressWarnings( "nls" )
    public static final String CLASSNAME = RDSServiceAccessPoint.class.getName();
    
    /** The RDS Port ID. */
    public static final String PROPID_RDS_PORT = "CasPort";
    /** The RDS Port type. */
    public static final int PROPTYPE_RDS_PORT = 7;
    
    /** The AgentManager Port ID. */
    public static final String PROPID_AGENT_MGR_PORT = "AgentMgrPort";
    /** The AgentManager Port type. */
    public static final int PROPTYPE_AGENT_MGR_PORT = 7;
    
    /** The AgentManager Host Name ID. */
    public static final String PROPID_AGENT_MGR_HOST = "AgentMgrHost";
    /** The AgentManager Host Name type. */
    public static final int PROPTYPE_AGENT_MGR_HOST = 1;
    
    /** The Bundle Profile name ID. */
    public static final String PROPID_BUNDLE_PROFILE = "BundleProfile";
    /** The Bundle Profile name type. */
    public static final int PROPTYPE_BUNDLE_PROFILE = 20;
    
    /** The set of all properties for this SAP. */
    static final String[] PROP_KEYS= new String[] {PROPID_RDS_PORT, PROPID_AGENT_MGR_PORT, 
        PROPID_AGENT_MGR_HOST,  PROPID_BUNDLE_PROFILE};
    
    /** The protocol name. */
    private String protocolName = null;
    
    /** The weighting associated with the protocol. */
    private int protocolAccessWeight = -1;
    /**
     * Like protocolAccessWeight, this stays -1 until setInitializationData runs.
     */
    private int protocolQueryWeight = -1;
    private int protocolMgmtWeight = -1;
    /** The Access Type for this Service Access Point. */
    public static final String ACCESS_TYPE = "REST"; //$NON-NLS-1$
    
    public static final String SSO_ACCESS_TYPE = "CONSOLE"; //$NON-NLS-1$
    
    /** The namespace for the Class */
    public static final String ACCESS_CLASS = "com.ibm.usmi.kernel.distmgmt.rds.rdssap";
    
    /** The logger package name. */
    @SuppressWarnings( "nls" )
    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.distmgmt.rds";
    /** The logger object. */
    private static final Logger logger = Logger.getLogger( LOGGER_PACKAGE );
    
    /** The default Port */
    public static final int DEFAULT_PORT = 8422;
    
    /** The default registry password. */
    public static final char[] REGISTRY_PW = "registry-password-placeholder".toCharArray();
    
    /**
     * Operation context under which every CTS mapping created in this class is registered.
     */
    public static final String OPERATION_CONTEXT = "DEFAULT";
    
    /* Properties of the RDS SAP resource */
    /**
     * Rest Access Port property on the Domain Server.
     */
    public static final String REST_ACCESS_PORT = "Port";
    /**
     * JMS Port property on the Domain Server.
     */
    public static final String JMS_PORT = "JMSPort";
    /**
     * JMS Secure Port property on the Domain Server.
     */
    public static final String IS_JMS_PORT_SECURE = "IsJMSPortSecure";
    /**
     * Base URL of the Domain Server.
     */
    public static final String BASE_URL = "BaseURL";
    
    /**
     * Returns the name of the protocol used by this service access point.
     * 
     * @return Returns the name of the protocol.
     */
    @Override
    @SuppressWarnings( "nls" )
    public String getProtocol() {
        return protocolName;
    }

    /**
     * Sets the name of the protocol used by this service access point.
     * 
     * @param protocol
     *  The protocol being set.
     */
    @SuppressWarnings( "nls" )
    private void setProtocol( String protocol ) {
        this.protocolName = protocol;
    }

    /**
     * Returns the access weight associated with the protocol.
     * 
     * @return The access weight as an <code>int</code>.
     */
    private int getProtocolAccessWeight() {
        return protocolAccessWeight;
    }

    /**
     * Sets the access weight associated with the protocol.
     * 
     * @param protocolAccessWeight
     *            The weight being set.
     */
    @SuppressWarnings( "nls" )
    private void setProtocolAccessWeight( int protocolAccessWeight ) {
        this.protocolAccessWeight = protocolAccessWeight;
    }

    /**
     * Returns the query weight associated with the protocol.
     * 
     * @return The query weight as an <code>int</code>.
     */
    private int getProtocolQueryWeight() {
        return protocolQueryWeight;
    }

    /**
     * Sets the query weight associated with the protocol.
     * 
     * @param protocolQueryWeight
     *            The weight being set.
     */
    @SuppressWarnings( "nls" )
    private void setProtocolQueryWeight( int protocolQueryWeight ) {
        this.protocolQueryWeight = protocolQueryWeight;
    }

    /**
     * Returns the management weight associated with the protocol.
     * 
     * @return The Management weight as an <code>int</code>.
     */
    private int getProtocolMgmtWeight() {
        return protocolMgmtWeight;
    }

    /**
     * Sets the Management weight associated with the protocol.
     * 
     * @param protocolMgmtWeight
     *            The weight being set.
     */
    @SuppressWarnings( "nls" )
    private void setProtocolMgmtWeight( int protocolMgmtWeight ) {
        this.protocolMgmtWeight = protocolMgmtWeight;
    }
    /**
     * Gets the weight to be associated with the specified operation being performed.
     * 
     * @param weightType
     *            The type of the weight being returned (10 access, 20 query, 30 management).
     * @return The weight for the operation specified.
     */
    @Override
    public int getWeighting( int weightType ) {
        // Weight types are 10 access, 20 query and 30 management. Any other type, or a weight not
        // yet loaded by setInitializationData, gives -1.
        switch ( weightType ) {
            case 10:
                return getProtocolAccessWeight();
            case 20:
                return getProtocolQueryWeight();
            case 30:
                return getProtocolMgmtWeight();
        }
        return -1;
    }
    
    /**
     * Returns the default port for this service access point.
     * 
     * @return The default port.
     */
	@Override
	public int getDefaultPort() {
		return RDSServiceAccessPoint.DEFAULT_PORT;
	}
	
	/**
     * Queries the Domain Server reached through the given access info.
     */	
	@Override
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
		
		final String methodName = "query";
    	
	    if ( logger.isLoggable( Level.FINER ) ) {
			logger.entering( CLASSNAME, methodName);
	    }
	    
	    ResourceCollectionStatus status = new ResourceCollectionStatus();
	    
	    RemoteServer remoteServer = getRemoteServer(accessInfo);
	    // 1 = confirm level, 3 = communication failed, 5 = communication ok
	    if(remoteServer == null && level != 1) {
	        status.setOverallStatus(3);
	        return status;
	    }    

	    if(logger.isLoggable(Level.FINER)) {
	        logger.logp(Level.FINER, CLASSNAME, methodName, "Executing query with level: " + level);
	    }
	    
	    if(level == 1) {
	        /**
	         * If an endpoint was not returned, then check
	         * to see if we can get a valid response from
	         * the provided accessInfo Address. If we can,
	         * then log a successful response.
	         */
	        if(remoteServer == null) {
                if ( logger.isLoggable( Level.WARNING ) ) {
                      logger.logp(Level.WARNING, CLASSNAME, methodName, "RemoteServer IS NULL " );
                }
                String ipAddress = null;
                try {
                    URI uri = new URI(accessInfo);
                    ipAddress = uri.toURL().getHost();
                    int port = uri.toURL().getPort();
                    if(RemoteServer.isReachable(ipAddress,port)){
                        status.setOverallStatus(5);	                        
                        if ( logger.isLoggable( Level.FINEST) ) {
		                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Remote Server Reachable.." + "COMMUNICATION STATUS OK FOR " + ipAddress);
	                    }
	                }
                } catch (MalformedURLException e) {
                    status.setOverallStatus(3);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "COMMUNICATION STATUS FAILED FOR " + ipAddress , e );
                } catch (URISyntaxException e) {
                    status.setOverallStatus(3);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "COMMUNICATION STATUS FAILED FOR " + ipAddress, e );
                }
	            
	        } else {
	            if(remoteServer.isConnected()){
                    status.setOverallStatus(5);                
	                if ( logger.isLoggable( Level.INFO) ) {
	                      logger.logp(Level.INFO, CLASSNAME, methodName, "Remote Server Query successful.." + "COMMUNICATION STATUS OK FOR " + remoteServer.getHostName());
	                  }
	            } else {
	                status.setOverallStatus(3);
	                logger.logp(Level.SEVERE, CLASSNAME, methodName, "COMMUNICATION STATUS FAILED FOR DS " + remoteServer.getHostName());
	            }
	        }		            
        } else if(level == 2 || level == 3) {
            logger.logp(Level.FINE, CLASSNAME, methodName,"Executing deep query, calling remoteServer.sync()");
            try {
                // A deep query (levels 2 and 3) resynchronises the Domain Server. A
                // ResponseCodeException or RemoteServerException marks communication as failed
                // (3), and any other level leaves the status as constructed.
                remoteServer.sync(RemoteServerUtils.getRefMepFactory());
                status.setOverallStatus(5);
            } catch(RemoteServer.ResponseCodeException e) {
                status.setOverallStatus(3);
                logger.logp(Level.FINE, CLASSNAME, methodName, "Deep query failed for DS " + remoteServer.getHostName() + ", ResponseCodeException occured", Integer.valueOf(e.getStatusCode()));
                
            } catch(RemoteServer.RemoteServerException e) {
                status.setOverallStatus(3);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "Deep query failed for DS " + remoteServer.getHostName() + " RemoteServerException occured " + e.getMessage());
            }
        } else {
                logger.logp(Level.FINE, CLASSNAME, methodName, "Query level is not valid");
        }

        if ( logger.isLoggable( Level.FINER) ) {
            logger.exiting( CLASSNAME, methodName);
        }
		
		return status;
	}

	@Override
	public void query(ResourceCollectionCriteria criteria,
			String reqID, IExtendedDiscoveryStatusListener listener) {
		final String methodName = "query";
        logger.entering ( CLASSNAME, methodName);
        logger.exiting( CLASSNAME, methodName);
	}

	/**
     * Requests a connection to the endpoint associated with the SAP. In
     * the case of the RDS SAP a user login must be provided.
     * 
     * @param  uid 
     *             The ID to use for authentication.
     * @param  pwd 
     *             The password to use for authentication.
     * @return An integer representing the result of the call: RESULT_SUCCESS indicates the
     *         connection has been established; RESULT_FAILED indicates access is not available; 
     *         RESULT_UNSUPPORTED means that the Domain Server is not supported.
     */
	@Override
	public int requestAccess( String accessInfo, String uid, String pwd, PropertyHintList propertyList ) {
	      
	    if ( logger.isLoggable( Level.FINER) ) {
	    	Object[] params = new String[3]; 
	    	params[0] = accessInfo; 
	    	params[1] = uid; 
	    	params[2] = propertyList.toString();
	    	
	    	logger.entering( CLASSNAME, "requestAccess", params); //$NON-NLS-1$
	    }
	     
	    // Initialize globals for calling this method
	    final String methodName = "requestAccess"; //$NON-NLS-1$
	    String userName = uid; 
	    String password = pwd;
	    
	    Long val = null;
	    // OID is optional. When present it must hold a Long naming an existing manageable element.
	    // An unknown OID ends the request as failed (5) before any credential is created.
	    if(propertyList.contains("OID")) {
	    	val = (Long)propertyList.getAttributeValue("OID");
	    	if (val == null) logger.log(Level.FINEST, "OID used for addManagementServer is null");
	    }
	    
	    IManageableEndpoint host = null;
	    if(val != null) {
	    	IManageableElementService meService = getMEService();
	    	List<Long> ids = new ArrayList<Long>();
	    	ids.add(val);
	    	
	    	List<IManageableElement> meList = meService.getByID(ids);
	    	
	    	if ((meList == null) || (meList.isEmpty())) {
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, 
	            	"meService.getByID failed, Could not get the endpoint for OID: "+val);//$NON-NLS-1$
	            return 5;
	    	}
	
	        // Only the first element returned for the OID is used, and it must be an
	        // IManageableEndpoint.
	        host = (IManageableEndpoint) meList.get(0);
	    }
	    
	    // 0 = success, 1 = unsupported, 5 = failed
	    if(!isDSVersionCompatible(host)){
    		logger.exiting( CLASSNAME, methodName, "Domain Server version is incompatible, returning RESULT_UNSUPPORTED"); //$NON-NLS-1$
    		return 1;
    	}

	    /** Holds the return value of the method call */
	    int returnCode = 5;
	    RemoteServer remoteServer = null;
	    try {                                                                                                                  
	    	// The credential is registered in CTS before the RemoteServer is built, because
	    	// createRemoteServer takes the identity that addCredential returns.
	    	PasswordCredential credential = new PasswordCredential( userName, password.toCharArray(), null, null );
	    	
	    	String targetUser = "any_authenticated_user";
	    		    	
	        // Maps the "any_authenticated_user" identity to uid for accessInfo. The next call adds
	        // a 1:1 mapping from the calling user to uid against the SSO access info of host.
	        IIdentity identity = addCredential(accessInfo, targetUser, uid, credential);

	        addMappingForCurrentUser(uid, credential, host);
	        
	        remoteServer = createRemoteServer(identity, host, accessInfo);
	        
	      	if(remoteServer==null){
	        	logger.logp( Level.SEVERE, CLASSNAME, methodName, "Couldn't create remote server instance, exiting"); //$NON-NLS-1$
	        	returnCode = 5;
	        	return returnCode;
	        	
	        }
	      	
	        // The Domain Server certificate is stored before access is requested. If storing
	        // fails, the request ends as failed (5).
	        boolean certified = remoteServer.saveDomainServerCertificateForHttps();
	        if(!certified){
	        	if ( logger.isLoggable( Level.WARNING) ) {
	                logger.logp( Level.WARNING, CLASSNAME, methodName, "DS Certification Storage at GS TrustStore has FAILED"); //$NON-NLS-1$
	        	}
	            returnCode = 5;
	            return returnCode;
	            
	        }
            if ( logger.isLoggable( Level.FINE) ) {
                logger.logp( Level.FINE, CLASSNAME, methodName, "DS Certification Storage at GS TrustStore is SUCCESSFUL"); //$NON-NLS-1$
        	}

	        returnCode = remoteServer.requestAccessDomainServer();
	        
	        // Any result other than 0 undoes the credentials and sync done above. A refused
	        // request therefore leaves no CTS registries for this access info or for its SSO
	        // access info.
	        if (returnCode != 0) {
	              cleanup(remoteServer, host, accessInfo);
	        }
	        
	        if ( logger.isLoggable( Level.FINER) ) {
	        	logger.exiting( CLASSNAME, methodName, "Request access result for domain server: " + accessInfo + " is " + returnCode); //$NON-NLS-1$
	        }
	        
	        return returnCode;
	      
	    } catch(RemoteServer.ResponseCodeException e) {
	      cleanup(remoteServer, host, accessInfo);
	      if(e.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
	    	  return 5;
	      } else if (e.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND){
	    	  logger.exiting( CLASSNAME, methodName, "Request access result for domain server: " + accessInfo + " is " + 1); //$NON-NLS-1$
	    	  return 1;
	      }
	      logger.logp(Level.SEVERE, CLASSNAME, methodName, "sync method from RemoteServer gave exception", e);
	      return 5;
	    } catch (Exception e) {
	        logger.logp(Level.SEVERE, CLASSNAME, methodName, "sync method from RemoteServer gave exception", e);
	        cleanup(remoteServer, host, accessInfo);
	        return 5;
	    }
	}

	/**
	 * A Domain Server counts as compatible only when a version is known for its GUID and that
	 * version does not contain "6.2". For example "6.2.1" is refused, "6.3.0" is accepted, and an
	 * unknown (null) version is refused.
	 */
	private boolean isDSVersionCompatible(IManageableEndpoint host) {
		String version = RemoteServer.getDomainServerVersion(host.getGUID());
		if(version!=null){
			if(version.contains("6.2"))
				return false;
			else
				return true;
		}
		else
			return false;
	}
	
	/**
	 * Removes credentials for both the direct and the SSO access info before unSync. Errors from
	 * unSync are only logged, so cleanup can run inside the catch blocks of requestAccess without
	 * replacing their result.
	 */
	private void cleanup(RemoteServer remoteServer, IManageableEndpoint host, String accessInfo) {
		removeAllCredentials(accessInfo);
		String ssoAccessInfo = getSSOAccessInfo(host);                     
		removeAllCredentials(ssoAccessInfo);
		try {
            if(remoteServer != null) { 
  	          remoteServer.unSync();
            }
          } catch (Exception e1){
        	logger.logp(Level.SEVERE, CLASSNAME, "cleanup", "Exception from RemoteServer unSync", e1);
          }
	}
	
	/**
	 * 
	 * @return RemoteServer corresponding to the RDS and ready for use.
	 * @throws NumberFormatException
	 */
	private RemoteServer createRemoteServer(IIdentity identity, IManageableEndpoint host, String accessInfo) {
		    // Defaults used when the RSAP resource lacks a property: REST port 8422, JMS port
		    // 61617 marked secure, and base URL "/ibm/director/rest/". Each property found on the
		    // resource replaces its default.
		    int restAccessPort = RDSServiceAccessPoint.DEFAULT_PORT;
	        int jmsPort = 61617;
	        String baseURL = "/ibm/director/rest/";
	        boolean isjmsPortSecure = true;
	        ResourceInstance rsapResource = getRSAPResource(accessInfo);
	        // Without the RSAP resource no RemoteServer is built, and requestAccess treats the
	        // null as failed (5).
	        if(rsapResource==null){
	        	logger.logp(Level.SEVERE, CLASSNAME, "createRemoteServer", "RemoteServiceAccessPoint resource associated with given AI was not found: "+accessInfo);
	        	return null; 
	        }
	        Property prop = rsapResource.getProperty(REST_ACCESS_PORT);
	        if(prop!=null)
	        	restAccessPort = Integer.valueOf(prop.getValue());
	        prop = rsapResource.getProperty(IS_JMS_PORT_SECURE);
	        if(prop!=null)
	        	isjmsPortSecure = Boolean.valueOf(prop.getValue());
	        prop = rsapResource.getProperty(JMS_PORT);
	        if(prop!=null)
	        	jmsPort = Integer.valueOf(prop.getValue());
	        prop = rsapResource.getProperty(BASE_URL);
	        if(prop!=null)
	        	baseURL = prop.getValue();
	        
	        RemoteServer remoteServer = null;
	        try {
	        	remoteServer = RemoteServer.createRemoteServer(host, identity, baseURL, restAccessPort, jmsPort, isjmsPortSecure);
	        	
	        } catch (RemoteServer.RemoteServerException e) {
	        	remoteServer = null;
	        	logger.logp(Level.SEVERE, CLASSNAME, "createRemoteServer", "Remote Server could not be retrieved or created");
	        }
	        return remoteServer;
	     }

	/**
	 * This method queries for the RSAP resource using the AccessInfo passed to it.
	 * @param accessInfo
	 * @return ResourceInstance corresponding to the RSAP for the passed in Access Info value.
	 */
	private ResourceInstance getRSAPResource(String accessInfo) {
		logger.entering( CLASSNAME, "getRSAPResource", accessInfo);

		ResourceCachingService resourceCachingService = getRCService();
		// Builds a filter of the form AccessInfo = '...'. For example, a'b becomes AccessInfo =
		// 'a''b'.
		String query = "AccessInfo" + " = " + "\'"+quoteLiteral(accessInfo)+"\'";
		ResourceListCriteria resLC = new ResourceListCriteria(
				"RemoteServiceAccessPoint", null,query);
		ResourceInstance rsapResource = null;
		try {
			ResourceInstance[] resInstanceArray = null;
			resInstanceArray = resourceCachingService.getResources(resLC);
			if ((resInstanceArray != null) && resInstanceArray.length != 0) {
				// Only the first matching RSAP is used. No match, or a caching error, gives null.
				rsapResource = resInstanceArray[0];
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "ResourceCachingException while accessing RSAP", e);
		} 
		logger.exiting( CLASSNAME, "getRSAPResource");
		return rsapResource;
	}

	/**
	 * Doubles single quotes so the value stays one quoted literal in a filter string.
	 * @param value
	 * @return the value with each single quote doubled, or null if value is null.
	 */
	private static String quoteLiteral(String value) {
		// Example: "a'b" becomes "a''b". A value without quotes is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Gets or creates the RemoteServer for the host endpoint found by the access info.
	 * @return RemoteServer corresponding to the host for the access info.
	 */
	private RemoteServer getRemoteServer(String accessInfo) {

		logger.entering( CLASSNAME, "getRemoteServer", accessInfo);
		
	    // hostMEP is null when no OperatingSystem endpoint matches accessInfo or the lookup fails.
	    IManageableEndpoint hostMEP = getMEPByAccessInfo(accessInfo);
	    logger.exiting( CLASSNAME, "getRemoteServer", hostMEP);
	    
	    /**
         * Instead of returning null, create a new Remote Server.
         */
		return RemoteServer.getOrCreateRemoteServerWithCurrentUser(hostMEP, true);
	}
	
	/**
	 * Provides the manageable endpoint when the access info is provided
	 * 
	 * @param accessInfo
	 * @return the first operating system endpoint accessed via the access info, or null
	 */
	private IManageableEndpoint getMEPByAccessInfo(String accessInfo) {
		final String methodName = "getMEPByAccessInfo";
		logger.entering( CLASSNAME, methodName, accessInfo);

		//Create the filter to get all the Rsaps
		ResourceFilter rsapFilter = new ResourceFilter( "RemoteServiceAccessPoint" );

		// rest access point filter
		rsapFilter.setFilterString( "AccessType" + "=" // $NON-NLS-1$
					+ "'" + RDSServiceAccessPoint.ACCESS_TYPE + "'" // $NON-NLS-1$ $NON-NLS-2$
					+ " and " // $NON-NLS-1$
					+ "AccessInfo" + "=" // $NON-NLS-1$
					+ "'" + quoteLiteral(accessInfo) + "'" ); // $NON-NLS-1$ $NON-NLS-2$

				// accessedVia relationship
				RelationshipFilterClause rfc = new RelationshipFilterClause(
					RelationshipFilterClause.UNION );
				RelationshipFilter accessedViaFiler = new RelationshipFilter(
					"accessedVia" ); // $NON-NLS-1$
				accessedViaFiler.setTargetResourceFilter( rsapFilter );
				rfc.addRelationshipFilter( accessedViaFiler );

				// operating system filter
				ResourceFilter osFilter = new ResourceFilter( "OperatingSystem" ); // $NON-NLS-1$
				osFilter.addRelationshipFilterClause( rfc );

				ResourceListCriteria resLC = new ResourceListCriteria();
				resLC.addResourceFilter( osFilter );

				ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
				rcc.addResourceListCriteria( resLC );

				List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
				List<IManageableElement> mes = null;
				try {
					mes = getMEService().getByCriteria( rcc );
					if ((mes != null) && mes.size() > 0)
					{
					    for (IManageableElement me : mes) 
					    {
					    	// Elements that are not IManageableEndpoint are skipped.
					    	if (me instanceof IManageableEndpoint ) {
					    	    logger.logp( Level.FINEST, CLASSNAME, methodName, "Got IManageableEndpoint with oid {0} for accessInfo {1} ", 
					    	    		new Object[]{me.getObjectID(), accessInfo} );
					    	    meps.add( ( IManageableEndpoint ) me );
					    	}
					    }
					}
					else
				    {
					    /*
					     * No OS Mep found for accessInfo
					     */
					    logger.logp( Level.FINEST, CLASSNAME, methodName, "No OS MEP for accessInfo : " + accessInfo);
					}
				} catch ( MessageException e1 ) {
				    logger.logp( Level.SEVERE, CLASSNAME, methodName, "MessageException while calling getByCriteria", e1);
				    e1.printStackTrace();
				}
				// When several endpoints match, only the first is returned. No match, or a
				// MessageException, gives null.
				IManageableEndpoint retMEP = null;
				if(!meps.isEmpty()){
					retMEP = meps.get(0);
				}
				
				logger.exiting( CLASSNAME, "getMEPByAccessInfo", retMEP);
				return retMEP;
	}
	
	@Override
	public int revokeAccess(String accessInfo) {
		final String methodName = "revokeAccess";
		// Stays 5 when no RemoteServer is found for accessInfo.
		int result = 5;
		RemoteServer remoteServer = getRemoteServer( accessInfo);
		    
	    logger.logp(Level.FINEST, CLASSNAME, methodName, "calling RemoteServer's unSync method with accessInfo: " + accessInfo);      
	    /** Use RemoteServer to unsync and clean up the DS*/
	    if(remoteServer != null) {
	    	try {
	    		// Success (0) comes from unSync or, if that fails, from removing the reference
	    		// resources directly. Only a failure of both leaves the result at 5.
	    		remoteServer.unSync();
	    		result = 0;
	    	} catch (RemoteServer.RemoteServerException e) {
	    		logger.logp(Level.FINER, CLASSNAME, methodName,"Exception from RemoteServer unSync", e);
	    		//Unsync failed. Do a manual cleanup.
	    		logger.logp(Level.FINER, CLASSNAME, methodName, "unsync method failed, do a manual removal of the reference endpoints", e);
	    		try {
	    			remoteServer.removeReferenceResources();
	    			result = 0;
	    		} catch (ResourceCachingException e1) {
	    			logger.log(Level.SEVERE, "ResourceCachingException while deleting the refernce MEPs", e1);
	    			result = 5;
	    		}
	    	}
	    	
			// SSO credentials are removed only when a RemoteServer supplies the host endpoint.
			// Credentials for accessInfo itself are removed in every case below.
			IManageableEndpoint domainServerMEP = remoteServer.getHostMep();
			String ssoAccessInfo = getSSOAccessInfo(domainServerMEP);
			removeAllCredentials(ssoAccessInfo);
		}
	     
		removeAllCredentials(accessInfo);

		return result;
	}

	private String getSSOAccessInfo(IManageableEndpoint domainServerMEP) {
		return RemoteServer.getSingleSignOnSAPAccessInfo(domainServerMEP);
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");
	
		// Missing attributes are only logged here. A null weight then makes Integer.parseInt below
		// throw NumberFormatException.
		if(protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null)
			logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
		
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}", new Object[]{protocol, accessWeightString, queryWeightString, mgmtWeightString});
		
		int accessWeight  = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		// All three weights must parse before any field is set. A bad value therefore leaves
		// protocol and weights as they were, and the weights start at -1.
		try {
			accessWeight  = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer", ex);
			throw ex;
		}	
		
		setProtocol(protocol);
		setProtocolAccessWeight(accessWeight);
		setProtocolQueryWeight(queryWeight);
		setProtocolMgmtWeight(mgmtWeight);
	}
	
	/**
	 * Gets the List of Property objects by their ID list
	 */
	@Override
	public List<Property> getProperties(List<String> IDs, Locale locale) {
		return null;
	}

	/**
	 * Gets the Property object by ID.
	 */
	@Override
	public Property getProperty(String propID, Locale locale) {
		return null;
	}
	
	@Override
	public List<String> getPropertyIDList() {
		// The list is a fixed-size view of PROP_KEYS, so add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList(PROP_KEYS);
	}
	
	IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}
	
	IManageableEndpointService getMepService() {
    	return USMSManageableEndpointService.getInstance();
    }
	
	ResourceCachingService getRCService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}
	private ICTS getCTSService()
	{
		BundleContext context = CoreKernelBundleActivator
				.getBundleContext();
	    @SuppressWarnings("unchecked")
		ServiceReference serviceReference = context.getServiceReference ( ICTS.class.getName() );		
		// Returns null when no ICTS service is registered.
		if ( serviceReference == null ) {
			if ( logger.isLoggable ( Level.SEVERE ) ) {
				logger.log ( Level.SEVERE , "ServiceRefernce for " //$NON-NLS-1$
						+ ICTS.class.getName()
						+ " is null" ); //$NON-NLS-1$
			}
			return null;						
		}
		return ( ICTS ) context.getService ( serviceReference );
	}
	
	private IIdentity addCredential ( String accessInfo,
		    String sourceUser ,
		    String targetUser ,
		    PasswordCredential credential) {
		  
		  // A null target user or credential is rejected before any CTS change, and the method
		  // returns null instead of an identity.
		  if ( (targetUser == null) || (credential == null) || (credential.getCredential() == null ) )  {
		      logger.log ( Level.SEVERE, "Attempting to set a credential that contains null members" );  //$NON-NLS-1$    
		      return null;
		  } 
		  if(logger.isLoggable(Level.FINER)) {
			  logger.entering( CLASSNAME, "addCredential", "accessInfo: " 
  			+ accessInfo + " sourceUser: " + sourceUser + "  targetUser: " + targetUser );
		  }
		  IIdentity targetIdentity = null;
		  try {
			  ICTS ctsService = getCTSService();
			  logger.log ( Level.FINEST, "Creating auth registry for "
					  + accessInfo );
			  // Add an authentication registry and identify that it is the
			  // credentials to be used when authenticating with the server
			  // specified by accessInfo.
			  String registryID = ctsService.addAuthRegistry ( accessInfo, REGISTRY_PW,
			      "localOS_auth_registry" ); //$NON-NLS-1$
			  ctsService
			      .associateTargetServiceToAuthRegistry (
			      		accessInfo,
			          registryID,
			          true );
			  logger.log ( Level.FINEST,
			      "Successfully created auth registry "
			          + registryID );
			  logger.log ( Level.FINEST,
			      "Creating credential and identity for "
			          + targetUser );
			  // Add the credential
			  String sourceIdentityId = ctsService.addIdentity(
		              sourceUser, credential, registryID );
			  String targetIdentityId = ctsService
			      .addIdentity ( targetUser, credential,
			          registryID );
			  logger
			      .log (
			          Level.FINEST,
			          "Successfully created source identity "
			              + sourceIdentityId
			              + ", target identity "
			              + targetIdentityId );
			  logger.log ( Level.FINEST, "Creating mapping for "
			      + targetUser );
			  targetIdentity  = ctsService.getIdentityById(targetIdentityId); 
			  String mappingID = ctsService.addMapping(ctsService.getIdentityById ( sourceIdentityId ), 
					  targetIdentity, accessInfo, RDSServiceAccessPoint.OPERATION_CONTEXT );
			  logger.log ( Level.FINEST,
			      "Successfully created mapping with ID: "
			          + mappingID );
		  } catch (CTSException e) {
			  logger.logp ( Level.SEVERE, CLASSNAME, 
					"addCredential", "CTS exception while adding credential"
					  , e );
			  return null;
		  }
		  
		  return targetIdentity;
	}
	
	private IIdentity addMappingForCurrentUser ( String targetUser,
		    PasswordCredential credential, IManageableEndpoint mep) throws CTSException {
		final String methodName = "addMappingForCurrentUser";
		if ( logger.isLoggable( Level.FINER)) {
			  logger.entering( CLASSNAME, methodName, "targetUser: " + targetUser);
		  }
		
		String ssoAccessInfo = getSSOAccessInfo(mep);
		IThreadContext currentThreadContext = ThreadContextService.getCurrent();
		String sourceUser = null;
		
		// Without a thread context there is no current user to map from. No 1:1 mapping is made
		// and null is returned.
		if(null == currentThreadContext){
			
			if ( logger.isLoggable( Level.FINER)) {
				  logger.exiting( CLASSNAME, methodName, "thread context is null, cannot create 1:1 mapping, return null");
			  }
			return null;
		}
		
		// 1 To 1 mapping
		logger.logp ( Level.FINEST, CLASSNAME, methodName, "Adding 1:1 SSO mapping");  //$NON-NLS-1$  					    					    	
	
		sourceUser = currentThreadContext.getUser();
		ICTS ctsService = getCTSService();
		logger.log ( Level.FINEST, "Creating auth registry for "
				+ ssoAccessInfo );
		// Add an authentication registry and identify that it is the
		// credentials to be used when authenticating with the server
		// specified.
		String registryID = ctsService.addAuthRegistry ( mep.getGUID(), REGISTRY_PW, "localOS_auth_registry" );
		ctsService.associateTargetServiceToAuthRegistry (ssoAccessInfo, registryID, true);
		logger.log ( Level.FINEST, "Successfully created auth registry "  + registryID );
		
		logger.log(Level.FINEST, "Creating credential and identity for "  + targetUser ); 			    	   

		// Add the credential
		String sourceIdentityId = ctsService.addIdentity ( sourceUser, credential, registryID );
		String targetIdentityId = ctsService.addIdentity ( targetUser, credential, registryID );
		
		logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId); 	
					    	
		logger.log(Level.FINEST, "Creating mapping for " + targetUser);
		IIdentity targetIdentity  = ctsService.getIdentityById(targetIdentityId);
      String mappingID = ctsService.addMapping(ctsService.getIdentityById ( sourceIdentityId ), 
					  targetIdentity, ssoAccessInfo, RDSServiceAccessPoint.OPERATION_CONTEXT );
		logger.log ( Level.FINEST, "Successfully created mapping with ID: " + mappingID );
		
		return targetIdentity;
	}
	
	private void removeAllCredentials ( String accessInfo ) {
		final String methodName = "removeAllCredentials";
		if ( logger.isLoggable( Level.FINER)) {
		      logger.entering( CLASSNAME, methodName, accessInfo );
		  }
		logger.log ( Level.FINEST, "Removing CTS credentials for " + accessInfo );
		ICTS ctsService;
		try {
			ctsService = getCTSService();
			// check whether there is anything in the CTS store before removing
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService ( accessInfo );
			if(registries != null){
				Iterator<IAuthRegistry> iter = registries.iterator();
				while (iter.hasNext()) {
					IAuthRegistry aReg = iter.next();
					ctsService.removeAuthRegistry(aReg.getRegistryId());
					if ( logger.isLoggable( Level.FINEST)) {
						logger.log ( Level.FINEST, "Successfully removed auth registryID: " + aReg.getRegistryId() 
								+ " for target service: " + accessInfo);
					}
				} 
			}else{
				if ( logger.isLoggable( Level.FINEST)) {
					logger.log ( Level.FINEST, "No authentication registry found associated with the target service "+ accessInfo );
				}
			}
		} catch ( CTSException e ) {
			if ( logger.isLoggable( Level.SEVERE)) {
		    	logger.logp( Level.SEVERE, CLASSNAME, methodName, "cts exception while removing the credentials", e);
		    }
		}
		
		if ( logger.isLoggable( Level.FINER)) {
	    	logger.exiting( CLASSNAME, methodName);
	    }
	}

}
