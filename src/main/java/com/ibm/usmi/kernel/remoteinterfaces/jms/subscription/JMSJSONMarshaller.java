package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class JMSJSONMarshaller extends JSONMarshaller {

	private static final String CLASSNAME = JMSJSONMarshaller.class.getName();

	private static final Logger LOGGER = Logger.getLogger(JMSJSONMarshaller.class.getPackage().getName());
	
	// Subscription keywords for the JSON string
	public static final String TOPIC_KEY = "Topic";      // JMS topic - required
	public static final String TIMEOUT_KEY = "Timeout";  // Requested client timeout in milliseconds - optional  
	public static final String TIMELEFT_KEY = "TimeLeft";  // Approximated time left on the subscription
	public static final String VERSION_KEY = "Version"; // JMS topic version of the topic - optional
	public static final String ID_KEY = "ID"; // JMS subscription ID
	
	// Defaults for the values
	public static final Long DEFAULT_TOPIC_TIMEOUT = 6000L;  // In milliseconds
	public static final String DEFAULT_TOPIC_VERSION = "1.0.0";
	
	private JMSJSONMarshaller() {
	}
	
	/**
	 * Handles JSON input for a REST end-point request to add a JMS subscription.
	 * <p>
	 * The topic is a required field.
	 * </p>
	 * <p>
	 * Expected format for the JSON string is:
	 * </p>
	 * 
	 * <pre>
	 *  {"Topic": <string>,
	 *   "Timeout": <integer>, // This is optional
	 *   "Version": "<string> // This is optional
	 *  }
	 * </pre>
	 * 
	 * @param jsonString
	 * @return JMSSubscriptionInfo - an object containing information relevant to a JMS subscription, like 
	 * topic name and id.
	 */
	public static JMSSubscriptionInfo jsonToJMSSubscriptionInfo(String jsonString) {
		JMSSubscriptionInfo jsmSubscriptionInfo = null;

		try {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "resourceStringToPropMap", "json string is" + jsonString);
			}

			// Start with the JSON object
			JSONObject jsonObject = new JSONObject(jsonString);

			// Topic has to be provided
			if (!jsonObject.has(TOPIC_KEY)) {
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"MISSING_REQUIRED_INPUT", new Object[] {TOPIC_KEY});
			}
			String jmsTopic = jsonObject.getString(TOPIC_KEY);
			
			// Add optional timeout
			long jmsTopicTimeout = DEFAULT_TOPIC_TIMEOUT;
			if (jsonObject.has(TIMEOUT_KEY)) {
				jmsTopicTimeout = jsonObject.getLong(TIMEOUT_KEY);
				// Ensure value is positive
				if (jmsTopicTimeout <= 0L){
					jmsTopicTimeout = DEFAULT_TOPIC_TIMEOUT;
				}
			}
			
			// Add optional version
			String jmsTopicVersion = DEFAULT_TOPIC_VERSION;
			if (jsonObject.has(VERSION_KEY)) {
				jmsTopicVersion = jsonObject.getString(VERSION_KEY);
			}

			jsmSubscriptionInfo = new JMSSubscriptionInfo(generateSubscriptionId(jmsTopic), jmsTopic, 
					jmsTopicTimeout, jmsTopicVersion, ThreadContextService.getCurrent().getUser());
			return jsmSubscriptionInfo;
		} catch (JSONException e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, "jsonToJMSSubscriptionInfo",
						"Error while reading JMS topic subscription information", e);
			}
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_MSG_ERROR", new Object[] {
					e.getLocalizedMessage()});
		}
	}
	

	/**
	 * Build a JSON string representation of the collection of resources for use
	 * with REST end points.
	 * 
	 * @param jmsSubList
	 * @return A JSON string representation of the collection of JMS subscriptions serialized as JSON. Contains an
	 * empty array if the list is empty.
	 */
	public static String jmsSubscriptionInfoListToJSONString(List<JMSSubscriptionInfo> jmsSubList) {
		StringBuilder strbld = new StringBuilder("{\"" + JMSSubscriptionURIHandler.JMS_SUBSCRIPTION_URI_ROOT + "\":[");

		// Iterate through the list of resources to create a user subscription JSON string from
		// the object.
		for (Iterator<JMSSubscriptionInfo> jmsSubItr = jmsSubList.iterator(); jmsSubItr.hasNext();) {
			JMSSubscriptionInfo jmsSubInfo = jmsSubItr.next();
			strbld.append(jmsSubscriptionInfoToJSONString((jmsSubInfo)));

			// Put the comma seperators in if necessary
			if (jmsSubItr.hasNext()) {
				strbld.append(",");
			}

		}
		strbld.append("]}");

		return strbld.toString();
	}

	/**
	 * Create a JSON string representation of the JMS subscription.
	 * 
	 * @param jmsSubInfo
	 * @return A JSON string representation of the JMS subscription.
	 */
	public static String jmsSubscriptionInfoToJSONString(JMSSubscriptionInfo jmsSubInfo) {
		Map<String, Object> usersubmap = new LinkedHashMap<String, Object>();

		// Put OID URL in map.
		usersubmap.put("uri", JMSJSONMarshaller.getSubscriptionURI(jmsSubInfo.getId()));

		// Put the ID into the JSON map.
		usersubmap.put(ID_KEY, jmsSubInfo.getId());
		
		// Put topic into the JSON map.
		usersubmap.put(TOPIC_KEY, jmsSubInfo.getJMSTopic());

		// Put timeout into the JSON map.
		usersubmap.put(TIMEOUT_KEY, jmsSubInfo.getTimeout());
		
		// Time left will be approximately the timeout for now
		usersubmap.put(TIMELEFT_KEY, jmsSubInfo.getTimeout());
		
		// Put topic version into the JSON map.
		usersubmap.put(VERSION_KEY, jmsSubInfo.getVersion());

		return mapToJSONString(usersubmap);
	}
	
	public static String getSubscriptionURI(String jmsSubID) {
		
		StringBuilder strbld = new StringBuilder();

		strbld.append("/ibm/director/rest/");
		strbld.append(JMSSubscriptionURIHandler.JMS_SUBSCRIPTION_URI_ROOT).append("/");
		strbld.append(jmsSubID);

		return strbld.toString();
	}
	
	// Simple unique id based on the topic, user and current time
	private static String generateSubscriptionId(String topic) {
	
		String user = ThreadContextService.getCurrent().getUser();
		String time = Long.toString(new Date().getTime());
		String id = topic + user + time;
		
		return Integer.toString(id.hashCode());
	}

}
