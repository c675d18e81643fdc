/*
 * Receives status-membership JMS notifications from a domain server and applies them to the remote
 * server's status cache. Non-text messages and messages whose CategoryID property differs from the
 * registered category are logged and dropped. For the rest, the domain-server resource oid is
 * mapped to a local ref MEP, and the JSON body supplies the entry's uri. An "Added" event fetches
 * the full entry with an HTTP GET through the remote server before caching it, while a "Removed"
 * event removes it using the message properties. Failures are logged rather than rethrown, and
 * optional timing is reset at the start and flushed in a finally block.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Listens for Status membership JMS notifications from a domain server and updates the remote status cache.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class JMSRemoteStatusListener implements MessageListener {

    /**
     * Used both as the logger name and as the source class passed to every entering, exiting and
     * logp call.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.status.JMSRemoteStatusListener";
    private static final Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * Key under which TimeDeltaLogger records the timing of each message; a single key is shared
     * by every instance of this listener.
     */
    public static final String TIME_DELTA_LOGGER = "JMSRemoteStatusListener";

    /**
     * Only messages whose CategoryID property equals this value are processed; all others are
     * rejected at the category check in onMessage.
     */
    private final String categoryID; //for which this listener registed
    /**
     * Provides the host MEP oid for the ref MEP lookup, the RemoteStatus cache to update and the
     * HTTP executor for the entry fetch; when it is null, every message that passes the category
     * check is ignored.
     */
    private final transient RemoteServer remoteServer;

    /**
     * Creates a listener
     *
     * @param categoryID - statuscategoryID which this listener is registered for
     * @param remoteServer - remote server whose status cache needs to be updated
     */
    public JMSRemoteStatusListener(String categoryID, RemoteServer remoteServer) {
        this.categoryID = categoryID;
        this.remoteServer = remoteServer;
    }

    /* (non-Javadoc)
     * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
     */
    @Override
    public void onMessage(Message message) {
        final String methodName = "onMessage";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, message);
        }
        // Only a TextMessage carries the JSON body with the entry uri; any other kind is rejected
        // before timing starts, so nothing is logged to the time delta logger for it.
        if (!(message instanceof TextMessage)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "Invalid Status membership jms notification received. " + message.toString());
            }
            logger.exiting(CLASSNAME, methodName);
            return;
        }

        // The reset here pairs with log and clean in the finally block, so each message is timed
        // from this point and the key is cleared afterwards.
        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
        }

        try {
            // All routing data comes from message properties, and the body is read only later; a
            // failed property read raises JMSException, which is logged at SEVERE below.
            final String eventType = message.getStringProperty("EventType");
            final long oidOnDomainServer = message.getLongProperty("ResourceOID");
            final String statusSetID = message.getStringProperty("StatusSetID");
            // This local shadows the field; the check below compares the field against the message
            // value, and the local is what gets passed to statusRemoved.
            final String categoryID = message.getStringProperty("CategoryID");
            final String statusID = message.getStringProperty("StatusID");
            // Only the removal path uses this flag; an added entry takes its ignored state from
            // the JSON fetched from the remote server.
            final boolean isIgnored = message.getBooleanProperty("IsIgnored");

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Status Membership Event : " + eventType + " for refMEPRemoteOID - " + oidOnDomainServer + " categoryID is - " + categoryID
                        + " StatusSetID is - " + statusSetID);
            }
            if (!this.categoryID.equals(categoryID)) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "Invalid Status membership jms notification received. " + message.toString());
                }
                logger.exiting(CLASSNAME, methodName);
                return;
            }

            // Checked after the category test, so a mismatched category is still reported as a
            // warning even without a server. The return still runs the finally block.
            if (remoteServer == null) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, methodName, "Ignoring Status membership JMS notifcation for " + " remote server instance " + remoteServer
                            + " as RemoteStatus dose not exist");
                }
                return;
            }

            // get the ref mep for this oid
            final ResourceInstance refMepRI = RemoteServerUtils.getExistingRefMepInstance(oidOnDomainServer, remoteServer.getHostMepOid());
            if (refMepRI != null) {
                final long refMepOid = refMepRI.getResourceReference().getInternalId();

                JSONObject newEntryJson = null;

                final RemoteStatus remoteStatus = remoteServer.getRemoteStatus();

                // The body is parsed only once a ref MEP exists; a body that is not JSON or lacks
                // "uri" raises JSONException, which is caught below.
                final JSONObject json = new JSONObject(((TextMessage) message).getText());
                final String uri = json.getString("uri");
                // The notification carries only the uri, so an addition needs a round trip to the
                // domain server for the entry itself. Event types other than "Added" and "Removed"
                // fall through without changing the cache.
                if ("Added".equals(eventType)) {
                    newEntryJson = getNewStatusEntry(remoteServer, uri);
                    // add in status cache
                    remoteStatus.statusAdded(newEntryJson, oidOnDomainServer);
                } else if ("Removed".equals(eventType)) {
                    // remove from status cache
                    remoteStatus.statusRemoved(uri, oidOnDomainServer, categoryID, statusSetID, isIgnored);
                }
            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid " + oidOnDomainServer);
                }
            }
        } catch (JMSException e) {
            // Each handled failure is logged at SEVERE and swallowed, so onMessage returns
            // normally and the cache is left as it was before this message.
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "error parsing message: " + e.getMessage());
        } catch (JSONException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "JSONException. Exception message: " + e.getMessage());
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid.");
        } finally {
            // Runs on every path out of the try, including the early returns for a category
            // mismatch or a null server, so the timing entry is always flushed and cleaned when
            // enabled.
            if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
                TimeDeltaLogger.log(TIME_DELTA_LOGGER, ">>>>>>>>>>>>>>>> onMessage statusMembership handling ended: " + message);

                TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Fetches the status entry at the given uri from the remote server.
     *
     * @param remoteServer server to query
     * @param uri uri of the status entry
     * @return the entry as JSON, or null if the call returned nothing or did not succeed
     * @throws JSONException if the response body is not valid JSON
     */
    private JSONObject getNewStatusEntry(RemoteServer remoteServer, String uri) throws JSONException {
        // Result rules: no response gives null, and any status other than exactly 200 also gives
        // null, so a 204 returns null as well. With 200, the body is parsed as JSON and a parse
        // failure propagates as JSONException to onMessage.
        final String methodName = "getNewStatusEntry";
        JSONObject entryJSON = null;

        final GetMethod get = new GetMethod(uri);
        final RemoteServer.ResponseResults results = remoteServer.execute(get);
        if (results == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName, "No results returned from REST call.");
                logger.exiting(CLASSNAME, methodName);
            }
            return entryJSON;
        }
        if (results.getStatusCode() != 200) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName, "Return code from REST call is " + results.getStatusCode() + ". No status entries found.");
                logger.exiting(CLASSNAME, methodName);
            }
        } else {
            entryJSON = new JSONObject(results.getResponseBody());
        }
        return entryJSON;
    }
}
