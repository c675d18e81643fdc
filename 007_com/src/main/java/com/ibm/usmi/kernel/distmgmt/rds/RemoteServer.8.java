package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n" +
  "\n" +
  "Licensed Materials - Property of IBM\n" +
  "\n" +
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n" +
  "\n" +
  "\n")
public class RemoteServer {

    /**
     * Status, body and headers of one executed request. The headers map is stored by reference, so
     * later changes made through the caller's map show here too.
     */
    public static class ResponseResults {
        private final int statusCode;
        private final String responseBody;
        private final Map<String, String> headers;

        public ResponseResults(int statusCode, String responseBody, Map<String, String> headers) {
            super();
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
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody + ", statusCode=" + statusCode + "]";
        }
    }

    // Static reference to the logger
    private static final Logger logger;

    /**
     * One timer is shared by every RemoteServer. Timer runs all tasks on a single background
     * thread, so a slow poll delays every other queued poll.
     */
    private static final Timer timerThread;

    private final long hostMepOid;

    /**
     * These caches are keyed by endpoint, so they rely on the endpoint's equals and hashCode. This
     * class never removes entries, so a value stays cached for as long as these maps live.
     */
    private static final Map<IManageableEndpoint, String> accessInfoCache;
    private static final Map<IManageableEndpoint, String> ssoAccessInfoCache;
    private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache;

    /**
     * This is unchecked, so callers need not declare it. The poll task catches it and reports code
     * 5.
     */
    public static class RemoteServerException extends RuntimeException {
        private static final long serialVersionUID = -6194330668447693966L;

        public RemoteServerException(Throwable e) {
            super(e);
        }

        public RemoteServerException(String message) {
            super(message);
        }

        public RemoteServerException(String message, Throwable t) {
            super(message, t);
        }
    }

    /**
     * Polls the access-state URI once per run and reports the outcome for reqID. Each run ends in
     * exactly one listener notification, or in a fresh task scheduled pollDelay milliseconds later
     * when the status is not yet final.
     */
    private final class RequestAccessPollTimer extends TimerTask {
        private final IActionListener listener;
        private final String accessStateUri;
        private final String reqID;
        private final int pollDelay;

        private RequestAccessPollTimer(IActionListener listener, String accessStateUri, String reqID, int delay) {
            this.listener = listener;
            this.accessStateUri = accessStateUri;
            this.reqID = reqID;
            this.pollDelay = delay;
        }

        @Override
        public void run() {
            final String methodName = "RequestAccessPollTimer.run";
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Getting Access State from REST");
            }

            try {
                GetMethod httpGetMethod = new GetMethod(accessStateUri);
                ResponseResults results = execute(httpGetMethod);
                int responseStatus = results.getStatusCode();
                // Any HTTP status other than 200 is reported as 5, the same code as a FAILED
                // completion status, and the body is not read.
                if (responseStatus == 200) {
                    try {
                        JSONObject jsonResponse = new JSONObject(results.getResponseBody());
                        final String completionStatus = jsonResponse.getString("CompletionStatus");
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "CompletionStatus from REST : " + completionStatus);
                        }

                        // Each recognised status maps to a fixed code from 0 to 7, matching the
                        // RESULT_ name logged in its branch. All of them stop polling,
                        // OK_IN_PROGRESS included.
                        if ("OK".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as OK");
                            }
                            listener.actionResultNotification(reqID, 0);
                        }
                        else if ("UNSUPPORTED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_UNSUPPORTED");
                            }
                            listener.actionResultNotification(reqID, 1);
                        }
                        else if ("NOTAVAILABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_AVAIL");
                            }
                            listener.actionResultNotification(reqID, 2);
                        }
                        else if ("NOTACCESSABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_ACCESSABLE");
                            }
                            listener.actionResultNotification(reqID, 3);
                        }
                        else if ("NOTAUTHORIZED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_AUTHORIZED");
                            }
                            listener.actionResultNotification(reqID, 4);
                        }
                        else if ("FAILED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_FAILED");
                            }
                            listener.actionResultNotification(reqID, 5);
                        }
                        else if ("OK_WITH_ERRORS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_OK_WITH_ERRORS");
                            }
                            listener.actionResultNotification(reqID, 6);
                        }
                        else if ("OK_IN_PROGRESS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_OK_IN_PROGRESS");
                            }
                            listener.actionResultNotification(reqID, 7);
                        }
                        else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Scheduling the RequestAccessPollTimer again");
                            }
                            // A TimerTask instance can be scheduled only once, so a new task with
                            // the same listener, URI, request id and delay is queued. Polling
                            // repeats with no limit while the server keeps returning an
                            // unrecognised status.
                            timerThread.schedule(new RequestAccessPollTimer(listener, accessStateUri, reqID, pollDelay),
                                    pollDelay);
                        }
                    }
                    catch (JSONException e) {
                        // A body that cannot be read as JSON ends polling with code 5 instead of
                        // retrying.
                        listener.actionResultNotification(reqID, 5);
                    }
                }
                else {
                    listener.actionResultNotification(reqID, 5);
                }
            }
            catch (RemoteServerException e) {
                // A failed request ends polling with code 5.
                listener.actionResultNotification(reqID, 5);
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status failed");
            }
        }
    }

    /**
     * Returns the identity mapped for the user of the current thread context. If no thread context user is set,
     * returns the "shared" identity.
     * 
     * @param domainServerMep
     * 
     * @return user identity
     */
    public static IIdentity getIdentity(IManageableEndpoint domainServerMep) {
        final String methodName = "getIdentity";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", domainServerMep.getObjectID());
        }

        IThreadContext threadContext = ThreadContextService.getCurrent();
        String sourceUser = "any_authenticated_user";
        IIdentity identity = null;

        // A null or empty user counts as no user. sourceUser then stays the generic
        // any_authenticated_user and the shared identity is used.
        if (threadContext != null && threadContext.getUser() != null && !"".equals(threadContext.getUser())) {
            sourceUser = threadContext.getUser();
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "GS user making this request is " + sourceUser);
            identity = getMappedIdentity(domainServerMep, sourceUser);
        }
        else {
            if (logger.isLoggable(Level.FINE)) {
                // Walking the stack is costly, so it is only done when FINE is enabled. The trace
                // shows which caller arrived without a user.
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                StringBuffer stackTrace = new StringBuffer();
                for (StackTraceElement stackTraceElement : stack) {
                    stackTrace.append(stackTraceElement.toString() + ",");
                }
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "ThreadContext is null in getIdentity - stack " + stackTrace.toString());
            }

            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Thread context is null.This means the src user is considered to be any_authenticated_user.");
            identity = getSharedIdentity(domainServerMep);
        }

        if (identity == null) {
            // Fall back to the mapping for the local system's console, unless the user is the generic one
            if (!"any_authenticated_user".equals(sourceUser)) {
                String localSystemIP = getLocalSysService().getPrimaryIPAddress();
                String localSystemAccessInfo = "http://" + localSystemIP + "/" + "java/console";
                identity = getMappedIdentity(localSystemAccessInfo, sourceUser);

                if (identity != null && identity.hasCredential()) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "Fetching the credentials using local system mapping");
                    ICredential credential = identity.getCredential();
                    // Only a credential of type 1 makes the local mapping usable. Any other type,
                    // or no credential at all, falls through to the null return below.
                    if (credential.getCredentialType() == 1) {
                        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", "local mapping cred : "
                                + identity.getUserPrincipal());
                        return identity;
                    }
                }
            }

            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "No mapping was found for current user, so can not " + "get any target user or password ");
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", null);
            return null;
        }

        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", identity.getUserPrincipal());
        return identity;
    }

    /**
     * Returns password credential associated with this domain server. Underneath it calls getIdentity() and other
     * helper methods, so if you want to know more please have a look at them
     * 
     * @param domainServerMep - MEP for domain server
     * @return set password credential if correct identity was found and it has password credential, null otherwise
     */
    public static PasswordCredential getPasswordCredential(IManageableEndpoint domainServerMep) {
        IIdentity identity = getIdentity(domainServerMep);
        if (identity == null) {
            return null;
        }
        ICredential credential = identity.getCredential();
        // instanceof is false for a null credential, so an identity without a credential also
        // yields null.
        if (credential instanceof PasswordCredential) {
            return (PasswordCredential) credential;
        }
        else {
            return null;
        }
    }

    /**
     * Returns target identity for provided source user
     * 
     * @param accessInfo
     * @param sourceUser
     * 
     * @return target identity, or null if no mapping was found
     */
    private static IIdentity getMappedIdentity(String accessInfo, String sourceUser) {
        // Both values are required. If either is null the method returns null before CTS is
        // consulted.
        if (accessInfo == null || sourceUser == null) {
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity",
                    "accessInfo or sourceUser is null, can not continue");
            return null;
        }
        IMapping credMapping = getCredentialMapping(accessInfo, sourceUser);
        if (credMapping == null) {
            logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity",
                    "No mapping was found for current user");
            return null;
        }
        else {
            // A mapping can exist without a target identity. In that case null is returned just as
            // for a missing mapping, and the log shows tgt-null.
            IIdentity identity = credMapping.getTargetUserIdentity();
            if (identity != null) {
                logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity", "src-" + sourceUser
                        + ",accessinfo-" + accessInfo + ",tgt-" + identity.getUserPrincipal());
            }
            else {
                logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity", "src-" + sourceUser
                        + ",accessinfo-" + accessInfo + ",tgt-" + identity);
            }
            return identity;
        }
    }

    /**
     * Return mapping for provided source user and access info
     * 
     * @param accessInfo
     * @param sourceUser
     * 
     * @return credential mapping
     */
    private static IMapping getCredentialMapping(String accessInfo, String sourceUser) {
        final String methodName = "getCredentialMapping";
        logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", new String[] { accessInfo, sourceUser });

        IMapping mapping = null;
        // A missing CTS service, a CTSException and a null sourceUser all produce null. Callers
        // therefore cannot tell a failed lookup from an absent mapping.
        ICTS ctsService = getICTSService();

        if (sourceUser != null) {
            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Accessinfo used to get mapping: "
                    + accessInfo);
            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Source user used to retrieve mapping: "
                    + sourceUser);

            if (ctsService != null) {
                try {
                    mapping = ctsService.getMapping(sourceUser, accessInfo, 1,
                            "DEFAULT");

                }
                catch (CTSException e) {
                    logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "Exception while getting mapping for given accessInfo", e);
                }

            }
            else {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "CTSService is NULL");
            }
        }
        if (mapping != null) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", "Mapping" + mapping.toString());
        }
        else {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", "Mapping is null");
        }
        return mapping;
    }

    /**
     * Get the access info of the unlocked REST SAP related to the given IMEP, caching it.
     * 
     * @param mep
     * 
     * @return access info, or null if no such SAP was found
     */
    public static String getRDSSAPAccessInfo(final IManageableEndpoint mep) {
        final String methodName = "getRDSSAPAccessInfo";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "DS : " + mep.getObjectID());
        }

        // This read is not synchronized, so concurrent first calls may each query RCS. Only the
        // first value is stored, but each caller returns the value it fetched itself.
        String rdsSAPAccessInfo = accessInfoCache.get(mep);

        if (rdsSAPAccessInfo == null) {
            ResourceInstance sap = retrieveSAP(mep, "REST");
            // A missing SAP is not cached, so every later call queries RCS again until one
            // appears.
            if (sap == null) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Unlocked RDS SAP for domain server could not be found using RCS");
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getRDSSAPAccessInfo", "no accessInfo");
                return null;
            }
            String accessInfo = sap.getProperty("AccessInfo").getValue();
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Addding the accessinfo:" + accessInfo);
            rdsSAPAccessInfo = accessInfo;
            // The SAP instance is cached under the same endpoint as its access info. The two maps
            // use separate locks, so between the puts one map can hold an entry the other lacks.
            synchronized (accessInfoCache) {
                if (!accessInfoCache.containsKey(mep)) {
                    accessInfoCache.put(mep, rdsSAPAccessInfo);
                }
            }
            synchronized (rdsSAPCache) {
                if (!rdsSAPCache.containsKey(mep)) {
                    rdsSAPCache.put(mep, sap);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, rdsSAPAccessInfo);
        }
        return rdsSAPAccessInfo;
    }

    /**
     * Caches the CONSOLE SAP's access info per endpoint, as the REST variant does, but with no
     * lock check. When no SAP is found it returns an empty string rather than null, and nothing is
     * cached.
     */
    public static String getSingleSignOnSAPAccessInfo(final IManageableEndpoint mep) {
        final String methodName = "getSingleSignOnSAPAccessInfo";
        logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "DS : " + mep.getObjectID());

        String accessInfo = ssoAccessInfoCache.get(mep);

        if (accessInfo == null) {
            ResourceInstance sap = retrieveSAP(mep, "CONSOLE");
            if (sap == null) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "SSO SAP for domain server could not be found using RCS");
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getSingleSignOnSAPAccessInfo", "no accessInfo");
                return "";
            }
            accessInfo = sap.getProperty("AccessInfo").getValue();
            synchronized (ssoAccessInfoCache) {
                if (!ssoAccessInfoCache.containsKey(mep)) {
                    ssoAccessInfoCache.put(mep, accessInfo);
                }
            }
        }

        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, accessInfo);
        return accessInfo;

    }

    /**
     * Returns the resource instance of the first RSAP related to the given MEP with the given access type. A locked
     * REST RSAP is skipped.
     * 
     * @param mep
     * @param type - REST or CONSOLE
     * @return RI of RSAP, or null if none was found
     */
    private static ResourceInstance retrieveSAP(IManageableEndpoint mep, String type) {
        final String methodName = "retrieveAccessInfo";
        logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "No cached value of access info, retrieving it via the rcs");
        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        ResourceInstance rds_RSAP = null;
        try {
            // A null endpoint or type yields null without querying RCS.
            if (mep != null) {
                if (type != null) {
                    // Now get the related resources from RCS
                    ResourceInstance[] relatedRIs = resourceCachingService.getRelatedResources(new ResourceReference(
                            null, mep.getGUID(), mep.getResourceType()), "accessedVia",
                            "RemoteServiceAccessPoint");
                    if ((relatedRIs != null) && (relatedRIs.length > 0)) {
                        // The first related SAP in RCS order whose AccessType equals type is
                        // chosen.
                        for (ResourceInstance ri : relatedRIs) {
                            if (ri != null) {
                                String accessType = ri.getProperty("AccessType").getValue();
                                String accessState = ri.getProperty("AccessState").getValue();
                                if ((accessType != null) && accessType.equals(type)) {
                                    boolean takeThisRSAP = true;
                                    // The Locked check applies only to REST. A CONSOLE SAP is
                                    // taken whatever its state.
                                    if ("REST".equals(type) && accessState.equals("Locked")) {
                                        takeThisRSAP = false;
                                    }

                                    if (takeThisRSAP) {
                                        rds_RSAP = ri;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                                    "The RSAP related resources is null for " + mep.getObjectID());
                        }
                    }
                }
                else {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                                "The type passed is NULL");
                    }
                }

            }
            else {
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "The RSAP could not be retrieved as the mep is NULL");
                }
            }
        }
        catch (ResourceCachingException e) {
            // A caching failure is logged and returned as null, the same result as finding no
            // match.
            logger.log(Level.SEVERE, "Exception while fetching accessInfo", e);
        }
        return rds_RSAP;
    }

    /**
     * Gets an existing Ref MEP instance, if any, for the given {@code oid}.
     * 
     * @param oid
     *            OID of the Ref MEP to lookup.
     * 
     * @return ResourceInstance of existing Ref MEP for the given {@code oid} or {@code null}.
     * 
     * @throws com.ibm.sysmgmt.resource.caching.ResourceCachingException
     *             If unable to retrieve the Ref MEP.
     */
    private ResourceInstance getExistingRefMepInstance(long oid) throws ResourceCachingException {
        // Lookups are scoped by this server's hostMepOid. A ResourceCachingException from the
        // utility reaches the caller unchanged.
        return RemoteServerUtils.getExistingRefMepInstance(oid, hostMepOid);
    }
}
