package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskHelper;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.TWGTrustManager;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.lang.StringUtils;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class RemoteServer
{
    private final static Logger logger;

    /**
     * Null until setLICTasks finds task IDs; after that it is never reset by the code here.
     */
    private List<ITask>                                            LIC_Tasks;

    /**
     * Object IDs of the endpoints for which getOrCreateRemoteServerWithCurrentUser may create new
     * instances without isQuery.
     */
    private static final Set<Long>                                 syncedOids;

    /**
     * Mapping of <MEP, <UserName, RemoteServer>
     */
    private static final ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> serverCache;
    
    /**
     * Domain Server version, cached in this RemoteServer instance once retrieved
     */
    private String version = null;

    /**
     * JMS port for the domain server.
     */
    private final int              jmsPort;

    /**
     * Whether the JMS port is secure
     */
    private final boolean isjmsPortSecure;
    
    /**
     * REST API context for remote server.
     */
    private final String           baseURL;

    /**
     * host MEP for the remote server connection
     */
    private final IManageableEndpoint   hostMep;

    private SSLContext sslContext = null;

    private static final Map<IManageableEndpoint, String> accessInfoCache;

    private static final Map<IManageableEndpoint, String> ssoAccessInfoCache;

    private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache;


    
    /**
     * Thrown to indicate an error with remote server.
     */
    public static class RemoteServerException
            extends RuntimeException
    {
        private static final long serialVersionUID = -6194330668447693966L;

        /**
         * Throwable constructor.
         * 
         * @param cause
         *            nested exception
         */
        public RemoteServerException( Throwable cause ){
            super( cause );
        }

        /**
         * Message constructor.
         * 
         * @param message
         *            error message
         */
        public RemoteServerException( String message ){
            super( message );
        }

        public RemoteServerException( String message, Throwable cause ){
            super( message, cause );
        }

    }

    /**
     * Thrown to indicate an invalid response code that was received from remote server.
     */
    public static class ResponseCodeException
            extends RemoteServerException
    {
        private static final long serialVersionUID = -7385411860296648806L;

        private final int         statusCode;

        /**
         * Default constructor.
         * 
         * @param statusCode
         *            status code that was received by the remote server request
         */
        public ResponseCodeException( int statusCode ){
            super( "Recieved status code " + statusCode );

            this.statusCode = statusCode;
        }

        /**
         * Gets the invalid status code.
         * 
         * @return status code
         */
        public int getStatusCode(){
            return statusCode;
        }
    }

    /**
     * Bundles the status code, body and headers of a remote server response.
     * 
     */
    public static class ResponseResults
    {
        private final int                 statusCode;
        private final String              responseBody;
        private final Map<String, String> headers;

        public ResponseResults( int statusCode, String responseBody, Map<String, String> headers ){
            this.statusCode = statusCode;
            this.responseBody = responseBody;
            this.headers = headers;
        }
        
        public Map<String, String> getHeaders(){
            return headers;
        }

        public int getStatusCode(){
            return statusCode;
        }

        public String getResponseBody(){
            return responseBody;
        }

        @Override
        public String toString(){
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody + ", statusCode=" + statusCode
                    + "]";
        }
    }

    /**
     * Inner, non-static class: it needs an enclosing RemoteServer and writes that instance's
     * sslContext.
     */
    class DirectorProtocolSocketFactory
            implements ProtocolSocketFactory
    {

        private final SSLSocketFactory factory;

        DirectorProtocolSocketFactory() throws NoSuchAlgorithmException, NoSuchProviderException,
                KeyManagementException{
            // Besides building the factory, this overwrites the enclosing RemoteServer's
            // sslContext, so each new factory replaces any context set before. Asking the IBMJSSE2
            // provider for "SSL" throws NoSuchProviderException where that provider is not
            // installed. No key managers are given, so no client certificate is offered, and
            // TWGTrustManager alone decides which server certificates are accepted.
            sslContext = SSLContext.getInstance( "SSL", "IBMJSSE2" );
            sslContext.init( null, new TrustManager[] { new TWGTrustManager() }, null );
            factory = sslContext.getSocketFactory();
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int)
         */
        @Override
        public Socket createSocket( String arg0, int arg1 ) throws IOException, UnknownHostException{
            return factory.createSocket( arg0, arg1 );
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress,
         * int)
         */
        @Override
        public Socket createSocket( String arg0, int arg1, InetAddress arg2, int arg3 ) throws IOException, UnknownHostException{
            return factory.createSocket( arg0, arg1, arg2, arg3 );
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress,
         * int, org.apache.commons.httpclient.params.HttpConnectionParams)
         */
        @Override
        public Socket createSocket( String arg0, int arg1, InetAddress arg2, int arg3, HttpConnectionParams arg4 )
                throws IOException, UnknownHostException, ConnectTimeoutException{
            return factory.createSocket( arg0, arg1, arg2, arg3 );
        }

    }

    /**
     * Inner class, so hostMep is the enclosing instance's endpoint. Any removal notification drops
     * this endpoint's entries, whatever resources the array holds.
     */
    class HostMepDeletionListener implements ResourceCachingListener
    {

        @Override
        public void resourcesAdded( ResourceInstance[] resourceInstances ){
           
        }

        @Override
        public void resourcesChanged( ResourceInstance[] oldResourceInstances, ResourceInstance[] newResourceInstances ){

        }

        @Override
        public void resourcesRemoved( ResourceInstance[] resourceInstances ){

			// Each map is locked on its own, so the four removals are not atomic as a group. A
			// reader running between them can see one cache cleared and another not yet.
			synchronized (serverCache) {
				serverCache.remove(hostMep);
			}
        	synchronized (accessInfoCache) {
        		accessInfoCache.remove(hostMep);
            }
        	synchronized (ssoAccessInfoCache) {
        		ssoAccessInfoCache.remove(hostMep);
            }
        	synchronized (rdsSAPCache) {
        		rdsSAPCache.remove(hostMep);
            }
    		if (logger.isLoggable(Level.INFO)){
    			logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
    				"HostMepDeletionListener", "Notfication obtained - DS " + hostMep.getObjectID() + "- has been deleted");
    			logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
        				"HostMepDeletionListener", hostMep.getObjectID() + " entry removed from serverCache , accessInfoCache ,"
        				+ "ssoAccessInfoCache , rdsSAPCache ");
    		}

        }

        @Override
        public void relationshipsAdded( RelationshipInstance[] relationshipInstances ){
            // Nothing to do
            
        }

        @Override
        public void relationshipsChanged( RelationshipInstance[] oldRelationshipInstances,
            RelationshipInstance[] newRelationshipInstances ){
            // Nothing to do
            
        }

        @Override
        public void relationshipsRemoved( RelationshipInstance[] relationshipInstances ){
            // Nothing to do
            
        }
        
    }


    public List<ITask> getTaskByOid( String type, String oid, List<String> propertyIDs ){
        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, "Entering getTaskByOid inside Remote Server" );
            logger.log( Level.FINE, "Starting to run the RemoteTask thread" );
            logger.log( Level.FINE, "Inside RemoteServer-Current Thread Context : " + ThreadContextService.getCurrent() );
            if( ThreadContextService.getCurrent() != null ){
                logger.log( Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : "
                        + ThreadContextService.getCurrent().getLocale().getDisplayName() );
            }
        }
        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, " Type: " + type + "oid : " + oid );
        }
        HttpURL uri = createTaskURL( type, oid, propertyIDs );
        ResponseResults resp = execute( new GetMethod( uri.toString() ) );

        // Only 200 is accepted. Any other code, 401 included, raises ResponseCodeException, unlike
        // getAllTasks.
        if( resp.getStatusCode() == 200 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is 200 " );
            }
            return RemoteTaskHelper.createTask( resp.getResponseBody() );
        }
        throw new ResponseCodeException( resp.getStatusCode() );

    }

    public void setLICTasks(){

        final String methodName = "setLICTasks";

        if( logger.isLoggable( Level.FINER ) ){

            logger.entering( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "setLICTasks" );
        }
        // Once built, the list is kept for the life of this instance. When no task IDs are found
        // the field stays null, so the next call repeats the whole lookup. When IDs exist but the
        // server returns no tasks, an empty list is kept and no retry happens.
        if( LIC_Tasks != null ){
            return;
        }
        // OSType stays null when the endpoint has no OSTypeString property, and it is passed on as
        // null.
        Property osTypeString = hostMep.getProperty( "OSTypeString", Locale.getDefault() );
        String OSType = null;
        if( osTypeString != null ){
            OSType = osTypeString.getValue();
        }

        List<String> taskIDs = RemoteServerUtils.getLICTasksIDs( OSType );
        // Fall back to the hardware control type when no task IDs are found for the OS type.
        if( taskIDs == null || taskIDs.size() <= 0 ){
            // Only the first referenced OID decides the hardware control type.
            List<Long> refOIDs = getRefMepOIDManager().getRefMepLocalOIDs();
            if( refOIDs != null && refOIDs.size() > 0 ){
                IManageableElementService.HARDWARE_CONTROL_TYPE hardwareControlType = getMEService().getHWControlType(
                        refOIDs.get( 0 ) );
                if( hardwareControlType != null ){
                    taskIDs = RemoteServerUtils.getLICTasksIDs( hardwareControlType.toString() );
                }
            }
        }

        if( taskIDs != null && taskIDs.size() > 0 ){
            LIC_Tasks = new ArrayList<ITask>();
        }else{
            if( logger.isLoggable( Level.FINER ) ){
                logger.finer( "no task IDs in properties file. " );
            }
            return;
        }

        // Retrieve all tasks with the properties needed for LIC tasks
        List<String> propertyIDs = new ArrayList<String>();
        propertyIDs.add( "Category" );
        propertyIDs.add( "CategoryDisplayName" );
        propertyIDs.add( "LicUri" );
        propertyIDs.add( "Interactive" );

        List<ITask> allTasks = getAllTasks( propertyIDs );

        if( allTasks != null && allTasks.size() > 0 ){
            // The outer loop runs over taskIDs, so the result keeps the configured ID order. The
            // break stops at the first task with a matching ID, and the contains check keeps an ID
            // listed twice from adding the same task twice.
            for(int i=0;i<taskIDs.size();i++){
                for(int j=0;j<allTasks.size();j++){
                    ITask task = allTasks.get(j);
                    if(task.getTaskID().equals( taskIDs.get(i) )){
                        if(!LIC_Tasks.contains( task )){
                            LIC_Tasks.add( task );
                        }
                        break;
                    }
                }
            }
        }else{
            if( logger.isLoggable( Level.FINER ) ){
                logger.finer( "Remote task via rest call : no tasks returned" );
            }
            return;
        }
        if( logger.isLoggable( Level.FINER ) ){

            logger.exiting( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "setLICTasks" );
        }
    }

    /**
     * Can return null when no task IDs are configured for either the OS type or the hardware
     * control type.
     */
    public List<ITask> getLICTasks(){

        final String methodName = "getLICTasks";

        if( logger.isLoggable( Level.FINER ) ){

            logger.entering( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getLICTasks" );
        }

        if( LIC_Tasks != null ){
            return LIC_Tasks;
        }
        setLICTasks();      

        if( logger.isLoggable( Level.FINER ) ){

            logger.exiting( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getLICTasks" );
        }

        return LIC_Tasks;
    }

    public List<ITask> getAllTasks( List<String> propertyIDs ){

        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, "Entering getAllTasks inside Remote Server" );
            if( ThreadContextService.getCurrent() != null ){
                logger.log( Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : "
                        + ThreadContextService.getCurrent().getLocale().getDisplayName() );
            }
        }

        HttpURL uri = createAllTaskURL( propertyIDs );

        ResponseResults resp = execute( new GetMethod( uri.toString() ) );

        if( resp.getStatusCode() == 200 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is 200 " );
            }
            ArrayList<String> category= new ArrayList<String>();
            // The response is parsed with this single category passed to
            // RemoteTaskHelper.createTask.
            category.add("OutboundLaunchMenuCategory");
            return RemoteTaskHelper.createTask( resp.getResponseBody(), category );
        }else if( resp.getStatusCode() == 401 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is  " + resp.getStatusCode() +" AUTHENTICATION_ERROR" );
            }
            return (new ArrayList<ITask>());
        }else
        throw new ResponseCodeException( resp.getStatusCode() );

    }

    private HttpURL createTaskURL( String type, String oid, List<String> propertyIDs ) throws RemoteServerException{
        HttpURL uri = null;
        try{
            // baseURL is concatenated directly, so it must end with a path separator. For type "X"
            // and oid "5" the path ends in "resources/X/5/tasks", with query Hms=true and Props
            // set to the IDs joined by commas, e.g. "Category,LicUri".
            uri = new HttpURL( baseURL + "resources/" + type + "/" + oid + "/tasks" );

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add( "Hms" );
            queryValues.add( "true" );

            queryParams.add( "Props" );
            // propertyIDs must not be null; an empty list yields an empty Props value.
            queryValues.add( StringUtils.join( propertyIDs.iterator(), ',' ) );

            uri.setQuery( queryParams.toArray( new String[0] ), queryValues.toArray( new String[0] ) );

            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, "URI after property addition is : " + uri.toString() );
            }

            return uri;
        }catch(URIException e){
            logger.log( Level.FINE, " Got URIException " + e );
            // URIException is checked. It is wrapped in the unchecked RemoteServerException so
            // callers need no throws clause.
            throw new RemoteServerException( e );
        }

    }

    private HttpURL createAllTaskURL( List<String> propertyIDs ) throws RemoteServerException{
        HttpURL uri = null;
        try{
            uri = new HttpURL( baseURL + "tasks" );

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add( "Props" );
            queryValues.add( StringUtils.join( propertyIDs.iterator(), ',' ) );

            uri.setQuery( queryParams.toArray( new String[0] ), queryValues.toArray( new String[0] ) );

            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, "URI after property addition is : " + uri.toString() );
            }

            return uri;
        }catch(URIException e){
            logger.log( Level.FINE, " Got URIException " + e );
            throw new RemoteServerException( e );
        }

    }

    /**
     * This API returns a RemoteServer instance that can be used by the current user to talk to the underlying DS.
     * 
     * @param hostMEP
     *            - Mep representing the DS
     * @param isQuery
     *            - allows creation even when the DS is not among the synced OIDs
     * @return RemoteServer instance, or null if none could be obtained
     */
    public static RemoteServer getOrCreateRemoteServerWithCurrentUser( IManageableEndpoint hostMEP , boolean isQuery){
        final String methodName = "getOrCreateRemoteServerWithCurrentUser";
        logger.entering( RemoteServer.class.getName(), methodName, hostMEP );
        RemoteServer remoteServer = null;
        if( hostMEP != null ){
            IIdentity identity = getIdentity( hostMEP );
            if( identity == null ){
                logger.log( Level.FINEST, "Credential retrieved in null" );
                logger.exiting( RemoteServer.class.getName(), methodName, null );
                return null;
            }

            String userPrincipal = identity.getUserPrincipal();
            logger.log( Level.FINEST, "Credential user name retrieved: " + identity.getUserPrincipal() );

            // Instances are looked up by endpoint object ID and user principal, so each user gets
            // its own RemoteServer for the same endpoint.
            remoteServer = getRemoteServer( hostMEP.getObjectID(), userPrincipal );
            if( remoteServer != null ){
                logger.exiting( RemoteServer.class.getName(), methodName, "RemoteServer exists for this user and mep, returning it" );
                return remoteServer;
            }
            
            ResourceInstance rdsSAPResource = getRDSSAPResource( hostMEP );
            if( rdsSAPResource == null ){
                logger.logp( Level.SEVERE, RemoteServer.class.getName(), methodName,
                        "RemoteServiceAccessPoint resource associated with given mep was not found:" + hostMEP.getGUID() );
                return null;
            }

            // Port and BaseURL must be present: a missing property gives a NullPointerException,
            // and a non-numeric Port gives a NumberFormatException. When absent, JMSPort defaults
            // to 0 and IsJMSPortSecure to true.
            Property prop = rdsSAPResource.getProperty( "Port" );
            int restAccessPort = Integer.valueOf(prop.getValue());

            prop = rdsSAPResource.getProperty("JMSPort");
            int jmsPort = 0;
            if(prop != null){
            	jmsPort = Integer.valueOf(prop.getValue());
            }

            prop = rdsSAPResource.getProperty("IsJMSPortSecure");
            boolean isjmsPortSecure = true;
            if(prop != null){
            	// Boolean.valueOf yields true only for "true" in any letter case; any other value
            	// that is present gives false.
            	isjmsPortSecure = Boolean.valueOf(prop.getValue());
            }
            prop = rdsSAPResource.getProperty("BaseURL");
            String baseURL = prop.getValue();
            
        
            // New instances are created only for endpoints in syncedOids, unless isQuery is set.
            // Otherwise null is returned after the INFO log.
            if(syncedOids.contains( hostMEP.getObjectID() ) || isQuery){
            	try{
                	remoteServer = createRemoteServer( hostMEP, identity, baseURL, restAccessPort, jmsPort ,isjmsPortSecure);
                }catch(RemoteServerException e){
                	// This case is recognised only by exact message text, so any change to the
                	// thrown message sends it to the other branch. This branch does not return: it
                	// falls through to return remoteServer, which is still null because the
                	// assignment failed. It logs at WARNING once the server is ACTIVE, and only at
                	// FINEST during startup.
                	if(("Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create").equals( e.getMessage() )){
                		ILocalSystemService localSystemService = getLocalSysService();
                        if(localSystemService.getServerStartupState().equals( ServerState.STATE_ACTIVE )){
                    		logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create" );
                        }else{
                        	logger.logp( Level.FINEST, RemoteServer.class.getName(), methodName, "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create"
                        			+ "Director Server is still not ACTIVE" );
                        }
                    }else{
                    	logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Unable to create RemoteServer -" + e.getMessage() );
                    	logger.logp( Level.FINE, RemoteServer.class.getName(), methodName, "Exception is : " + e.toString() );  

                    	return null;
                    }

               }
            }else{
            	if (logger.isLoggable(Level.INFO)){
            		logger.logp( Level.INFO, RemoteServer.class.getName(), methodName, hostMEP.getObjectID() + " is not an unlocked Domain Server." +
            		"Thus a new RemoteServer instance cannot be created for this." );

    			}
            }

        }else{
        	logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Host Mep passed is NULL" );
        }
        logger.exiting( RemoteServer.class.getName(), methodName, remoteServer );
        return remoteServer;
    }

    /**
     * accessInfo is computed even when the cache already holds the resource. When several access
     * points match, the first one returned is used. A ResourceCachingException is logged and null
     * is returned.
     */
    private static ResourceInstance getRDSSAPResource( IManageableEndpoint hostMEP ){
        logger.entering( RemoteServer.class.getName(), "getRSAPResource" );
        String accessInfo = getRDSSAPAccessInfo(hostMEP);
        ResourceInstance rdsSAPResource = rdsSAPCache.get(hostMEP);
        if(rdsSAPResource == null){
        	ResourceCachingService resourceCachingService = getRCService();
        	String query = "AccessInfo = " + "'" + accessInfo + "'";
        	ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null, query);
        	try {
        		ResourceInstance resInstanceArray[] = null;
        		resInstanceArray = resourceCachingService.getResources(resLC);
        		if (resInstanceArray == null || resInstanceArray.length == 0){
        			//Do Nothing
        		}else{
        			rdsSAPResource = resInstanceArray[0];	
        		}
        	} catch (ResourceCachingException e) {
        		logger.log(Level.SEVERE, "ResourceCachingException while accessing RSAP", e);
        	}
        }     
        logger.exiting( RemoteServer.class.getName(), "getRSAPResource" );
        return rdsSAPResource;
    }


    /**
     * Returns the Domain Server version, retrieving it once and caching it in this RemoteServer instance
     **/
    
        public String getRemoteServerVersion(){
            final String methodName = "getRemoteServerVersion";
            if( logger.isLoggable( Level.FINER ) ){
                logger.entering( RemoteServer.class.getName(), methodName );
            }
            if(version!=null){
            	if (logger.isLoggable(Level.FINE)){
            		logger.logp( Level.FINE, RemoteServer.class.getName(), methodName, "DS Version already retrieved : " +version );
    			}
            }else{
            	if (logger.isLoggable(Level.FINEST)){
            		logger.logp( Level.FINEST, RemoteServer.class.getName(), methodName, "Going to retrieve DS version >>>> " );
    			}
            	// A null version is not stored, so a failed lookup is retried on the next call. A
            	// non-null version is kept for the life of this instance.
            	String dsVersion = getDomainServerVersion(this.getHostMep().getGUID());
            	if(dsVersion != null)
            		this.version = dsVersion;
            }
            if( logger.isLoggable( Level.FINER ) ){
                logger.exiting( RemoteServer.class.getName(), methodName );
            }
            return version;
        }

}
