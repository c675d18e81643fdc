/*
 * Converts between discovery data and JSON text. jsonToDiscoverInfo parses a request into a
 * DiscoverInfo holding trimmed address and resource type lists. discoverInfoToJSONString puts one
 * DiscoverInfo's URI, id, lists and listener status into an ordered map and hands it to the
 * inherited mapToJSONString. discoverListToJSONString wraps several of those in a "discover"
 * array, and getDiscoverCompletionStatusString turns the listener's numeric status into the text
 * clients see.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright(value = { "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
"\n\nUS Government Users Restricted Rights - Use, duplication or" +
"\ndisclosure restricted by GSA ADP Schedule Contract with" +
"\nExample Corp." +
"\n\n\n" })

public class DiscoverJSONMarshaller extends JSONMarshaller {

	private static final String CLASSNAME = DiscoverJSONMarshaller.class
			.getName();

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

	public static final String DISCOVERY_ID_KEY = "DiscoveryID";

	public static final String IP_ADDRESSES_KEY = "IPAddress";

	public static final String RESOURCE_TYPES_KEY = "ResourceTypes";
	
	public static final String DISCOVERY_STATUS_KEY = "DiscoveryStatus";
	
	public static final String DISCOVERY_PERCENT_COMPLETE_KEY = "PercentComplete";
	
	public static final String LAST_UPDATED_KEY = "LastUpdated";


	public static DiscoverInfo jsonToDiscoverInfo(String jsonString)
			throws JSONException {
		final String METHOD = "jsonToDiscoverInfo";

		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, METHOD, jsonString);
		}

		JSONObject jsonObject;
		// Throws JSONException if the text is not a JSON object, which the reader turns into
		// BAD_REQUEST.
		jsonObject = new JSONObject(jsonString);

		// ipAddresses is a required input
		if (!jsonObject.has(IP_ADDRESSES_KEY)){
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"MISSING_REQUIRED_INPUT", new Object[] { IP_ADDRESSES_KEY});
		}
		
		
		// getJSONArray throws JSONException if IPAddress is not an array; each element is trimmed
		// and duplicates are kept, so {"IPAddress":[" host1 ","host1"]} gives [host1, host1].
		JSONArray ipAddresses = jsonObject.getJSONArray(IP_ADDRESSES_KEY);
		List<String> ipaddressList = new ArrayList<String>();
		for 	(int i= 0; ipAddresses.length() > i; i++){
			ipaddressList.add(ipAddresses.getString(i).trim());		
		}
		
		// Without ResourceTypes the list stays empty rather than null, so it is later written out
		// as an empty array.
		List<String> resTypeList = new ArrayList<String>();
		if (jsonObject.has(RESOURCE_TYPES_KEY)) {
			JSONArray resTypes = jsonObject.getJSONArray(RESOURCE_TYPES_KEY);
			for 	(int i= 0; resTypes != null && resTypes.length() > i; i++){
				resTypeList.add(resTypes.getString(i).trim());		
			}
		} else {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, METHOD, "ResourceTypes input is not provided, will use default ALL");
			}
		}
		
						
		// Built without id or listener; both must be attached before discoverInfoToJSONString can
		// serialize this object.
		DiscoverInfo discoverInfo = new DiscoverInfo(ipaddressList,resTypeList);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, METHOD, discoverInfo.toString());
		}

		return discoverInfo;
	}


	
	// Needs non-null lists and a listener on discoverInfo. The id is used as stored, so an id set
	// through setId appears URL-encoded in both "uri" and DiscoveryID. LinkedHashMap keeps the
	// keys in the order they are put, and capacity 7 matches the seven entries.
	public static String discoverInfoToJSONString(DiscoverInfo discoverInfo) {
		Map<String, Object> discoverDeatilsJSONMap;
		discoverDeatilsJSONMap = new LinkedHashMap<String, Object>(7);
		discoverDeatilsJSONMap.put("uri", DiscoverJSONMarshaller.getDiscoverDetailsURI(discoverInfo.getId()));
		discoverDeatilsJSONMap.put(DISCOVERY_ID_KEY, discoverInfo.getId());
		discoverDeatilsJSONMap.put(IP_ADDRESSES_KEY, discoverInfo.getIpaddress().toArray());
		discoverDeatilsJSONMap.put(RESOURCE_TYPES_KEY, discoverInfo.getResourceTypes().toArray());
		discoverDeatilsJSONMap.put(DISCOVERY_STATUS_KEY, DiscoverJSONMarshaller.getDiscoverCompletionStatusString(discoverInfo.getCompletionstatus()));
		discoverDeatilsJSONMap.put(DISCOVERY_PERCENT_COMPLETE_KEY, discoverInfo.getProgressPercent());
		discoverDeatilsJSONMap.put(LAST_UPDATED_KEY, discoverInfo.getLastUpdated());

		return mapToJSONString(discoverDeatilsJSONMap);
	}

	// Separates items with commas inside one wrapper: two items give {"discover":[{...},{...}]}
	// and an empty list gives {"discover":[]}.
	public static String discoverListToJSONString(
			List<DiscoverInfo> discoverInfoList) {
		Iterator<DiscoverInfo> discoverInfoItr;
		StringBuilder builder;
		DiscoverInfo discoverInfo;

		builder = new StringBuilder("{\"discover\":[");
		discoverInfoItr = discoverInfoList.iterator();
		while (discoverInfoItr.hasNext()) {
			discoverInfo = discoverInfoItr.next();
			builder.append(DiscoverJSONMarshaller
					.discoverInfoToJSONString(discoverInfo));
			if (discoverInfoItr.hasNext()) {
				builder.append(",");
			}
		}
		builder.append("]}");
		return builder.toString();
	}

	// Appends the id as given, with no encoding; a null id yields the text "null" at the end.
	public static String getDiscoverDetailsURI(String discoveryID) {
		return "/ibm/director/rest/discover/"
				+ discoveryID ;
	}

	
	// Maps the listener's status codes to text; 3 and any code outside 0, 1, 2, 4 and 5 give
	// "Unknown". The listener starts at 2, so a run with no completion callback reads
	// "NotAvailable".
	public static String getDiscoverCompletionStatusString(int completionStatus) {
		String completionString;
		switch (completionStatus) {
		case 0 :
			completionString = "Ok";
			break;
		case 1 :
			completionString = "Unsupported";
			break;
		case 2 :
			completionString = "NotAvailable";
			break;
		case 4 :
			completionString = "Cancelled";
			break;
		case 5 :
			completionString = "Failed";
			break;
		default :
			completionString = "Unknown";

		}
		return completionString;
	}

}
