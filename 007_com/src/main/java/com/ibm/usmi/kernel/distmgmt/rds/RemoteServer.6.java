package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.lang.StringUtils;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteServer {
    
    /** Logger for this class. */
    private static final Logger logger;
    

    /**
     * Its object ID marks every resource instance created here under "RemoteServer", and it is the
     * key used to find the current ref meps.
     */
    private final IManageableEndpoint hostMep;

    /** Base URL of all REST calls to this server. */
    private final String baseURL;

    /**
     * In case the Remote DS is down. This boolean is used to check before starting
     * outgoing http connections
     */
    private final AtomicBoolean isServerDown = new AtomicBoolean(false);

    /**
     * In case the credentials fail and we get an unauthorized status. This boolean is
     * used to check before starting outgoing http connections.
     */
    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false);

    /**
     * Timer that handles the polling of queries and request access listeners.
     */
    private static final Timer timerThread;

    /**
     * This exception signifies a general problem with a remote server, such as an
     * unexpected error while building or running a REST call.
     */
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

    /**
     * This exception signals that communication with the remote server couldn't be
     * established.
     */
    public static class RemoteServerUnavailable extends RemoteServerException {

        private static final long serialVersionUID = -8924459668666696819L;

        /**
         * Private, so only this class raises it, from execute when an IOException occurs.
         */
        private RemoteServerUnavailable(Throwable e) {
            super(e);
        }

    }

    /**
     * This class holds the results of a REST call: headers, the response body and the
     * status code.
     */
    public static class ResponseResults {

        /**
         * For placeholder results built by execute, responseBody and headers are null.
         */
        private final int statusCode;
        private final String responseBody;
        private final Map<String, String> headers;

        public ResponseResults(int statusCode, String responseBody, Map<String, String> headers ) {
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
        @Override
        public String toString() {
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody + ", statusCode="
                    + statusCode + "]";
        }

    }
    
    /**
     * The first poll runs after pollingInterval milliseconds on the timer shared by all instances.
     */
    private void handleRequestAccessListener(String reqID, IActionListener listener,
            String serveruri, int pollingInterval) {
        timerThread.schedule(new RequestAccessPollTimer(listener, serveruri, reqID,
                pollingInterval), pollingInterval);
    }
    
    /**
     * Start the process of triggering a query to discover the system resource provided
     * 
     * @param level the query level
     * @param listener for the query result process
     * @param requestID for the ongoing operation that is interesed in knowing when this
     *            query processing will be finished
     * @param pollDelay specifies the interval for polling the server
     * @param resources the managedresources on this remote server(i.e. resource sets)
     * @return true if the query has been scheduled and can be polled
     */
    public boolean query(int level, IExtendedDiscoveryStatusListener listener,
            String requestID, long pollDelay, Long ... resources) {
        boolean retVal = false;
        try {
            
            // baseURL is joined with no separator, so it must end with "/". Resource ids are
            // comma-joined into the path, e.g. 5 and 7 give ".../resources/System/5,7/pings".
            PostMethod method = new PostMethod(String.format("%sresources/System/%s/pings",
                    baseURL, StringUtils.join(resources, ",")));
            
            String entityBody = String.format("{\"Level\":\"%s\"}", 
                    getQueryLevelString(level));

            try {
                method.setRequestEntity(new StringRequestEntity(entityBody, "application/json", "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RemoteServerException(e);
            }

            ResponseResults results = execute(method);
            // Only 201 counts as accepted. The poller follows the Location header and waits
            // pollDelay before its first run. Placeholder 401/503 results fall through to false.
            if (results.getStatusCode() == 201) {
                // enqueue the poll for the query
                timerThread.schedule(
                        new QueryPoller(results.getHeaders().get("Location"),
                                listener, requestID, pollDelay), pollDelay);
                return true;
            }
        }
        catch (RemoteServerException e) {
            logger.logp(Level.SEVERE, RemoteServer.class.getName(), "query",
                    "Unable to successfully complete REST call");
        }
        logger.logp(Level.WARNING, RemoteServer.class.getName(), "query", "Query unsuccessful: ");
        return retVal;
    }

    /** Translates the query level code into the string used by Discovery Server */
    private String getQueryLevelString(int level) {
        // Codes 1 to 3 only. Any other level throws, which query catches, logs and turns into a
        // false return.
        switch (level) {
        case 1:
            return "Operational_Status";
        case 2:
            return "Lite";
        case 3:
            return "Deep";
        default:
            throw new RemoteServerException("Unsupported level: " + level);        
        }
    }

    /**
     * Commit the managed resource changes
     * <p>
     * This method makes a Put call to the resource's URI to commit the resource with
     * its changes.
     * 
     * @return true if the commit was successful. False if commit was not successful.
     */
    public boolean commitChangedResource(RemoteManagedResource resource) {
        try {
            String body = resource.toJSONString();
            PutMethod putMethod = new PutMethod(resource.getUri());
            putMethod.setRequestEntity(new StringRequestEntity(body, "application/json", "UTF-8"));

            ResponseResults results = execute(putMethod);

            // Only 200 counts as committed; a placeholder 401 or 503 also gives false.
            // RemoteServerUnavailable is not caught here and reaches the caller.
            return (results.getStatusCode() == 200);            
        }
        catch (UnsupportedEncodingException e) {
            throw new RemoteServerException(e);
        }

    }

    /**
     * Create a resource instance for the remote system to be instrumented
     * <p>
     * The resourceinstance is not commited to the resource collection so this method can
     * be called from match/handleAddition.
     * 
     * @param system to be represented by this resource instance
     * @param isHostRefMep true if the instance is the local ref mep of the host
     * @return the resource instance that represents the remote system
     * @throws ResourceCollectionException when things go bad
     */

    public ResourceInstance createResourceInstance(RemoteManagedResource system,
            boolean isHostRefMep) throws ResourceCollectionException {
        final String methodName = "createResourceInstance";
        
        if (system == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "System is null");
            }
            return null;
        }
        // the guid for the resource
        String guid = null;

        // getting the guid from the rest call
        try {
            guid = (String) system.getProperty("Guid");
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "System's guid  " + guid);
            }
            // Only a GUID of exactly 32 characters is accepted. A missing Guid gives a null, whose
            // length() throws; the catch below turns that into a null return.
            if(guid.length() != 32){
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Invalid GUID.Ignoring this Ref Mep");
                }
                return null;
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "UNABLE TO RETRIEVE THE GUID FROM REST CALL - " + e);
            }
            return null;
        }
        ResourceInstance resourceInstance = null;
        String name = (String) system.getProperty("Name");

        try {
            String resourceType = system.getResourceType();

            if (isHostRefMep) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Creating a new guid for local ref mep  " + guid);
                }
                // A null guid is passed here, so the host ref mep gets a new local guid. The
                // remote guid only survives as SystemId.
                resourceInstance = new ResourceInstance(name, null, (resourceType));
                resourceInstance.setProperty(new Property(
                        "DomainServerLocalMEP", Boolean.valueOf(true), 15));

            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Setting guid from rest call   " + guid);
                }
                resourceInstance = new ResourceInstance(name, guid, (resourceType));
            }

            // Ties the instance to this server and to the System's OID on the remote side;
            // getLocalOids looks Systems up by the latter.
            resourceInstance.setProperty(new Property("RemoteServer", Long.valueOf(hostMep.getObjectID())));
            resourceInstance.setProperty(new Property(
                    "RemoteOID", Long.valueOf(system.getOID())));
            
            final Object elementType = system.getProperty("ElementType");
            if(elementType != null){
                if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                     methodName, "Element Type - " + elementType.toString());
                }
                resourceInstance.setProperty(new ElementTypeProperty(elementType.toString(),
                        Locale.ENGLISH));
            }

            final Object accessState = system.getProperty("AccessState");
            if(accessState != null){
                resourceInstance.setProperty(new Property(
                    "AccessState", accessState.toString(), 1));
            } else {
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
                        "ACCESS_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property(
                        "AccessState", null, 1));
            }
            
            final Object commState = system.getProperty("CommunicationState");
            if(commState != null){
                // A value that is not a plain integer makes parseInt throw NumberFormatException,
                // which the RemoteServerException catch below does not handle.
                resourceInstance.setProperty(new Property(
                    "CommunicationState", Integer.valueOf(Integer.parseInt(commState.toString())), 7));
            } else {
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
                        "COMMUNICATION_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property(
                        "CommunicationState", null, 7));
            }

           final Object virtual = system.getProperty("Virtual");
           if (virtual != null) {
                // parseBoolean yields true only for "true" in any letter case; any other text
                // becomes false.
                resourceInstance.setProperty(new Property("Virtual",
                        Boolean.valueOf(Boolean.parseBoolean(virtual.toString())), 15));
            }
            
            // for remote mep's the system id is the guid
            resourceInstance.setProperty(new Property("SystemId",
                    guid, 1));

            resourceInstance.setProperty(new Property("Notifiable",
                    Boolean.valueOf(false), 15));

            resourceInstance.setProperty(new Property("DisplayName", 
                    system.getName(), 1));
            
            setSyncProperties(system, resourceInstance);

            // This must follow setSyncProperties, because sync properties may set SystemGuid or
            // SystemId. For the host ref mep, SystemGuid is dropped and SystemId is reset to the
            // remote guid.
            if (isHostRefMep) {
                resourceInstance.removeProperty("SystemGuid");

                resourceInstance.removeProperty("SystemId");
                resourceInstance.setProperty(new Property("SystemId",
                        guid, 1));
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    methodName, "Adding resource instance - " + resourceInstance.toString());
            }
        } catch (RemoteServerException e) {
            // If the failure comes after the instance is built, the partly populated instance is
            // still returned; if it comes before, null is returned.
            logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName,
                    "Resource instance was not created.." + e.getMessage());
        }
        return resourceInstance;
    }

    /**
     * Set the mandatory properties defined in the SDK
     * <p>
     * The mandatory properties are retrieved from the SDK and set on to the resource
     * instance.
     * 
     * @param system represented by the resource instance
     * @param resourceInstance to set the properties on
     * @throws ResourceCollectionException when things go bad
     */

    public void setMandatoryProperties(RemoteManagedResource system,
            ResourceInstance resourceInstance) throws ResourceCollectionException {
            
        final String methodName = "setMandatoryProperties";
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), methodName,system.getName());

        final String resourceType = system.getResourceType();
        
        final Map <String,Integer> properties = RemoteServerUtils.getRequiredPropertiesWithType(resourceType);
        if (!properties.isEmpty()){
            final Set<String> requiredProps = properties.keySet();
            for (String propertyName : requiredProps) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,
                        RemoteServer.class.getName(), methodName,
                        "Setting property: " + propertyName + "resourceType: "
                            + resourceType);
                }
                
                final Object value = system.getProperty(propertyName);
                
                // A type-specific property is tried first; the naive value is used only if none is
                // produced. The result is passed to setProperty without a null check.
                Property property = RemoteServerUtils.createSpecificPropertyOnly(propertyName,value);
                if (property == null ){
                    final Object naiveValue = system.getNaiveProperty(propertyName);
                    property = RemoteServerUtils.createProperty(resourceType,propertyName, naiveValue);
                                
                }
                
                resourceInstance.setProperty(property);
            }
                    
        }
        else if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    methodName, "There are no mandatory properties to set for "
                    + resourceType);
        }
        

        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), methodName,system.getName());
     }
    
    
    public void setSyncProperties(RemoteManagedResource system, 
            ResourceInstance resourceInstance)
            throws ResourceCollectionException {
        final String methodName = "setSyncProperties";
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), methodName,system.getName());

        final String resourceType = system.getResourceType();
        final Set<String> syncProps = RemoteServerUtils
                .getSyncProperties(resourceType);
        if (!syncProps.isEmpty()) {
            
            for (String propertyName: syncProps) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,
                        RemoteServer.class.getName(), methodName,
                        "Setting property: " + propertyName + "resourceType: "
                            + resourceType);
                }
                
                final Object value = system.getProperty(propertyName);
                
                Property property = RemoteServerUtils.createSpecificPropertyOnly(
                        propertyName, value);
                if (property == null) {
                    final Object naiveValue = system.getNaiveProperty(propertyName);
                    property = RemoteServerUtils.createProperty(resourceType,
                            propertyName, naiveValue);

                }
                // A sync property that neither builder can produce is skipped and only logged at
                // FINEST.
                if (property != null){
                    resourceInstance.setProperty(property);
                }
                else{
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST,
                            RemoteServer.class.getName(), methodName,
                            "Sync property not found: " + propertyName + "resourceType: "
                                + resourceType);
                    }
                }
                
            }
            
        }
        else if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER,
                    RemoteServer.class.getName(), methodName,
                    "There are no sync properties to set for "
                    + resourceType);
                }
    
        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), methodName,
                    system.getName());
    }


    
    /**
     * 
     * Method to return a list of local domain mep object ids that network oids details
     * are specified for
     * <p>
     * The method looks to find a local domain mep with the specified remote oid
     * 
     * @param domainOids the network oids to search for
     * @return a list of local domain mep object ids. If there is a a string in the
     *          network oids list that doesnt have any local domain mep represented, it is
     *          excluded from the returned list
     */
    public List<Long> getLocalOids(List<Long> domainOids) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), "getLocalOids", domainOids);

        // Works in chunks of 100 to bound the IN list. The chunk count is ((n - 1) / 100) + 1: n =
        // 250 gives 3 chunks, [0,100), [100,200) and [200,250). For n = 0, -1 / 100 truncates to
        // 0, so one empty subList is queried and yields nothing. A null list fails at size().
        List<Long> allLocalOids = new ArrayList<Long>(domainOids.size());
        
        // query in chunks of 100 oids
        for (int i = 0; i < ((domainOids.size() - 1) / 100) + 1; i++) {
            int startIndex = i * 100;
            allLocalOids.addAll(getLocalOidsSubSet(domainOids.subList(startIndex,
                    Math.min(startIndex + 100, domainOids.size()))));
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), "getLocalOids", allLocalOids);

        return allLocalOids;
    }
    
    public List<Long> getLocalOidsSubSet(List<Long> domainOids) {
        if (logger.isLoggable(Level.FINER))
            logger
                    .entering(RemoteServer.class.getName(), "getLocalOidsSubSet", domainOids);

        List<Long> localOids = new ArrayList<Long>();

        // Returns before an entity manager is opened, so an empty or null chunk costs no database
        // access.
        if (domainOids == null || domainOids.isEmpty()) {
            return new ArrayList<Long>(0);
        }        
        
        EntityManager jpaEntityManager = getJPAEntityManager();
        try {
            
            // RemoteOID values are compared as quoted strings, e.g. oids 5 and 7 become IN
            // ('5','7'). Oids with no matching System are simply absent from the result.
            final String sqlQuery = "SELECT s.OID FROM System s join s.DynamicProperty_appliesTo dp"+
                        " WHERE ( dp.name = 'RemoteOID' " +
                        "and dp.value IN ('" + StringUtils.join(domainOids.iterator(),"','") +"'))" ;
            logger.logp(Level.FINEST, RemoteServer.class.getName(), "getLocalOidsSubSet",sqlQuery);

        final Query query = jpaEntityManager.createQuery(sqlQuery);
                
            final List<?> resultList = query.getResultList();
            for (Object result: resultList) {
                // Only Long rows are kept; rows of any other type are dropped.
                if (result instanceof Long){
                    localOids.add( (Long) result);
                }
            }
            
            
        } finally {
            jpaEntityManager.close();
        }
      
        

        if (logger.isLoggable(Level.FINER))
            logger
                    .exiting(RemoteServer.class.getName(), "getLocalOidsSubSet", localOids);

        return localOids;
    }
    
    
   
    /**
     * 
     * Retrieves the system resources for the remote servers
     * 
     * @return The GUID's for the domain mep's
     * @throws MessageException 
     */
    private Set<String> getGuidsOfCurrentRefMeps() throws MessageException {
        final String methodName = "getGuidsOfCurrentRefMeps";
        // A TreeSet, so the guids come back sorted and duplicate rows collapse to one entry.
        Set<String> guids = new TreeSet<String>();
        
        EntityManager jpaEntityManager = getJPAEntityManager();
        try {
           

            // Selects the guids of the Systems tagged with this server's hostMep object ID, as
            // createResourceInstance sets under "RemoteServer".
            final String sqlQuery = "select s.Guid from System s join s.DynamicProperty_appliesTo dp"+
                        " where dp.name = 'RemoteServer' " +
                        "and dp.value = '" + hostMep.getObjectID() +"'";
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,sqlQuery);

            final Query query = jpaEntityManager.createQuery(sqlQuery);
                
            final List<?> resultList = query.getResultList();
            for (Object result: resultList) {
                if (result instanceof String){
                    guids.add((String)result);
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,"Refmep GUID : "+result);
                }
            }
            
            
        } finally {
            jpaEntityManager.close();
        }      

        return guids;

    }
    
   /*
     * Create a read entity manager from the JPA service. It is the caller's
     * responsibility to call close() on it when its done.
     */
    private EntityManager getJPAEntityManager() {
        // Returns a READ connection. Every caller must close it, as the finally blocks in this
        // class do.
        return getJPAServices()
                .createEntityManager(IJPAServices.ConnectionType.READ);
    }

    
    /**
     * Executes the HttpMethod with appropriate set up to authentication and other
     * customizations.
     * 
     * @param method
     * @return response results
     */

    public ResponseResults execute(HttpMethod method) {
        final String methodName = "execute";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(RemoteServer.class.getName(), methodName, new String[] {
                    method.toString(), method.getPath() });

            // Only reached when FINER is enabled. The cast expects a StringRequestEntity, which is
            // what query and commitChangedResource always set.
            if (method instanceof EntityEnclosingMethod) {
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
                        "request entity is "
                                + ((StringRequestEntity) ((EntityEnclosingMethod) method)
                                        .getRequestEntity()).getContent());
            }
        }

        ResponseResults responseResults = null;
        boolean checkConnect = false;
       
        try {
            // If the URI cannot be read, checkConnect stays false and the down and credential
            // flags alone decide whether the call is made.
            checkConnect = method.getURI().toString().contains("resourcedefinitions");
            logger.log(Level.FINEST, "URL : "+checkConnect+"  "+method.getURI().toString());
        } catch( URIException e1 ) {
           if (logger.isLoggable(Level.WARNING)){
            logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "url "+ method.toString()+"appears to be incorrect");
            logger.exiting(RemoteServer.class.getName(), methodName, "URI Exception happened with message - "+  e1.getMessage());
           }
        }
        
        // Because && binds tighter than ||, the call goes out when neither flag is set, or
        // whenever the URI names resourcedefinitions; such requests are sent even while the server
        // is marked down or the credentials are marked bad.
        if (!isServerDown.get() && !isBadUserCredentials.get() || checkConnect) {
            if (logger.isLoggable(Level.FINE)) {
                if(!isServerDown.get()){
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName, "DS "
                        + getHostName() + " is up at time - " + RemoteServerUtils.logCachedDate(System.currentTimeMillis()));
                } 
                else if(checkConnect){
                    logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "Attempting a query on DS "
                                + getHostName() + " at time - " + RemoteServerUtils.logCachedDate(System.currentTimeMillis()));
                }
            }

            try {
                HttpClient client = preExecute(method);
                responseResults = doExecute(method, client);
                postExecute(method, responseResults);

                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(RemoteServer.class.getName(), methodName,
                            responseResults.toString());
                }
            }

            catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "IOException : REST query "+
                        method.getPath() +" made to DS "+ getHostName() +" indicates communication couldn't be established. Message - "+ e.getMessage());
                logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "All rest calls to DS "+ getHostName()+" will be aborted for the next 5 minutes");
                }
                // After any IOException the server is flagged down, so later calls without
                // resourcedefinitions in the URI get the 503 placeholder instead of a network
                // attempt. RemoteServerUnavailable is a RemoteServerException, so handlers for the
                // latter also catch it.
                setServerDown(true);
                throw new RemoteServerUnavailable(e);
            } 
            finally {
                // Runs on both success and IOException, so the connection is handed back before
                // the result is returned or the exception leaves.
                method.releaseConnection();
            }
        }
        if (responseResults == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
                        "Constructing dummy Response with status code 503 as DS '"+ getHostName() +"' is down.");
            }
            // A skipped call gets a placeholder result with null body and null headers. Bad
            // credentials are checked first, so 401 wins over 503 when both flags are set; callers
            // must test the status before touching headers.
            if (isBadUserCredentials.get()) {
                responseResults = new ResponseResults(401, null,null);
            } else {
                responseResults = new ResponseResults(503, null,null);
            }                    
        }
        return responseResults;
    }

}
