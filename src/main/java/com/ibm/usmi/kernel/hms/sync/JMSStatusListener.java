/*
 * Applies status membership notifications for one status category from a remote server to that
 * server's RemoteStatus. onMessage accepts only text messages whose CategoryID matches the
 * category given at construction and whose resource OID resolves to a locally synced instance. The
 * message body is JSON that carries the status entry's uri. An "Added" event fetches the entry
 * over REST through getNewStatusEntry and passes it on, while a "Removed" event passes the uri and
 * message properties straight to statusRemoved. When the time delta logger is enabled, handling
 * time is recorded for each message.
 */
package com.ibm.usmi.kernel.hms.sync;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.hms.status.RemoteStatus;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class JMSStatusListener implements MessageListener
{
	private static final String CLASSNAME = JMSStatusListener.class.getName();

	private static final Logger logger = HMSLogger.getInstance();
	
	/**
	 * Name of the time delta logger for status membership events.
	 */
    public static final String TIME_DELTA_LOGGER = "JMSRemoteStatusListener";

    /**
     * The category this listener serves; messages for other categories are logged and dropped.
     */
    private final String categoryID;
	/**
	 * May be null, in which case every message that passes the category check is ignored.
	 */
	private final transient RemoteServer remoteServer;

	// listener for the given status category on the given remote server
    public JMSStatusListener(String categoryID, RemoteServer remoteServer) 
    {
    	this.categoryID = categoryID;
    	this.remoteServer = remoteServer;
    }
	
	@Override
	public void onMessage(Message message) 
	{
		String methodName = "onMessage";
		
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, methodName, message);
		}
		
		// Non-text messages return before the try, so the finally block does not log their timing.
		if (!(message instanceof TextMessage))
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "Invalid Status membership jms notification received. " + message.toString());
			}
			logger.exiting(CLASSNAME, methodName);
			return;
		}
		
		// Starts a fresh timing window for this message; the finally block writes it and clears
		// it.
		if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER))
		{
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
		}
		String eventType = null;
		long oidOnDomainServer = 0; // remote oid on the remote server
		String statusSetID = null;
		// This local shadows the field, so the check below compares the message's CategoryID with
		// this.categoryID; a missing property yields null and fails the check.
		String categoryID = null;
		try
		{
			eventType = message.getStringProperty("EventType");
			oidOnDomainServer =  message.getLongProperty("ResourceOID");
			statusSetID = message.getStringProperty("StatusSetID");
			categoryID = message.getStringProperty("CategoryID"); 
			boolean isIgnored= message.getBooleanProperty("IsIgnored");
			
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, CLASSNAME, methodName 
						, "Status Membership Event : " + eventType 
						+ " for refMEPRemoteOID - "
						+ oidOnDomainServer + " categoryID is - "
						+ categoryID + " StatusSetID is - " + statusSetID);
			}
			
			if (!this.categoryID.equals(categoryID))
			{
				if (logger.isLoggable(Level.WARNING))
				{
					logger.logp(Level.WARNING, CLASSNAME, methodName, "Invalid Status membership jms notification received. " + message.toString());
				}
				logger.exiting(CLASSNAME, methodName);
				// Returns inside the try still run the finally block, so rejected messages are
				// timed as well.
				return;
			}
			
			if (remoteServer == null)
			{
				if (logger.isLoggable(Level.FINER))
				{
					logger.logp(Level.FINER, CLASSNAME, methodName, "Ignoring Status membership JMS notifcation for "
								+ " remote server instance " + remoteServer + " as RemoteStatus dose not exist");
				}
				// This return skips the exiting trace.
				return;
			}
			// check the domain server entries for the remoteOID
            // If remote oid does not exist in the domainServer then ignore the message,
            // else post to the remote status
			ResourceInstance refMepRI = HMSUtils.getExistingRefMepInstance (oidOnDomainServer, remoteServer.getHostMepOid());
			// A null lookup means the resource was never synced here, so the notification is
			// ignored.
			if (refMepRI != null)
			{
				JSONObject newEntryJson =  null;
				RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
				// A body that is not valid JSON raises JSONException, which is logged below.
				JSONObject json = new JSONObject(((TextMessage)message).getText());
				String uri =  json.getString("uri");
				// Other event types leave the remote status unchanged.
				if ("Added".equals(eventType))
				{
					// getNewStatusEntry returns null when the GET gives no result or a status
					// other than 200, and that null is still passed to statusAdded.
					newEntryJson = getNewStatusEntry(remoteServer, uri);
					remoteStatus.statusAdded(newEntryJson, oidOnDomainServer);
				}
				else if ("Removed".equals(eventType))
				{
					// No REST call is made for a removal; the uri, category, status set and
					// ignored flag are passed on as received.
					remoteStatus.statusRemoved(uri, oidOnDomainServer, categoryID, statusSetID, isIgnored);
				}
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid "+oidOnDomainServer);
				}
			}
        }
		catch (JMSException e) 
		{
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "error parsing message: " + e.getMessage());
        }
		catch(JSONException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "JSONException. Exception message: " + e.getMessage());
		}
		catch (ResourceCachingException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "could not retrieve ref mep for domain server oid.");
		}
		finally
		{
			if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER))
			{
				TimeDeltaLogger.log(TIME_DELTA_LOGGER, ">>>>>>>>>>>>>>>> onMessage statusMembership handling ended: " + message );
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}    	
		}
		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASSNAME, methodName);
		}
			
	}
	
	/**
	 * Issues an HTTP GET for the uri through the remote server and parses the body as a JSON
	 * object only on status 200. A null result or any other status code yields null, and a body
	 * that is not valid JSON throws JSONException back to onMessage.
	 */
	private JSONObject getNewStatusEntry(RemoteServer remoteServer, String uri) throws JSONException
	{
		String methodName = "getNewStatusEntry";
		JSONObject entryJSON = null;
        GetMethod get = new GetMethod(uri);
        ResponseResults results = remoteServer.execute(get);
        if ( results == null ) 
        {
            if (logger.isLoggable(Level.FINER)) 
            {
                logger.logp(Level.FINER, CLASSNAME, "getNewStatusEntry" , "No results returned from REST call.");
                logger.exiting(CLASSNAME, "getNewStatusEntry");
            }
            return entryJSON;
        }

        if(results.getStatusCode() == 200)
        {
        	entryJSON = new JSONObject(results.getResponseBody());
        }
        else
        {
            if (logger.isLoggable(Level.FINER)) 
            {
                logger.logp(Level.FINER, CLASSNAME, "getNewStatusEntry" , "Return code from REST call is " + results.getStatusCode() + ". No status entries found.");
                logger.exiting(CLASSNAME, "getNewStatusEntry");
            }
        }
		return entryJSON;
	}
}
