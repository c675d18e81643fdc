/*
 * Builds JSON text for access beans. Single beans go through a key-ordered map and JSONMarshaller.
 * Lists are assembled by hand as {"access":[...]} around the per-bean objects. Whether AccessID is
 * included depends on the REST API version read at each call.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to convert {@link SystemAccessBean} to JSON string
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class SystemAccessRequestJSONMarshaller {

	/**
	 * Member names in the bean's JSON object; the URI member uses the literal "uri" instead.
	 */
	public static final String RESOURCE_OID_KEY = "ResourceOID";
	public static final String ACCESS_STATE_KEY = "AccessState";
	public static final String ACTION_TYPE_KEY = "ActionType";
	public static final String COMPLETION_STATUS_KEY = "CompletionStatus";
	public static final String LAST_UPDATED_KEY = "LastUpdated";
	public static final String ACCESS_ID_KEY = "AccessID";

	/**
	 * Adds a comma only when another element follows. An empty list yields {"access":[]}, and two
	 * beans A and B yield {"access":[A,B]}.
	 */
	public static String systemAccessListToJSONString(List<SystemAccessBean> accessList){
		StringBuilder builder = new StringBuilder("{\"access\":[");

		Iterator<SystemAccessBean> accessBeantItr = accessList.iterator();
		while(accessBeantItr.hasNext()){
			SystemAccessBean accessBean = accessBeantItr.next();
			builder.append(systemAccessBeanToJSONString(accessBean));
			if(accessBeantItr.hasNext()){
				builder.append(",");
			}
		}
		builder.append("]}");


		return builder.toString();

	}
	public static String systemAccessBeanToJSONString(SystemAccessBean accessBean){

		// A LinkedHashMap keeps the insertion order below for whatever iterates it.
		Map<String, Object> accessRequestJSONMap =
			new LinkedHashMap<String, Object>(6);

		accessRequestJSONMap.put("uri", accessBean.getUri());
		accessRequestJSONMap.put(RESOURCE_OID_KEY, accessBean.getResourceOID());
		accessRequestJSONMap.put(ACCESS_STATE_KEY, accessBean.getAccessState());
		// Action type and completion status may be null for a bean built with the three-argument
		// constructor; they are still put into the map.
		accessRequestJSONMap.put(ACTION_TYPE_KEY, accessBean.getActionType());
		accessRequestJSONMap.put(COMPLETION_STATUS_KEY, accessBean.getCompletionStatus());
		accessRequestJSONMap.put(LAST_UPDATED_KEY, accessBean.getLastUpdated());
		// AccessID is added only when the current API version compares greater than or equal to
		// ISD_API_VERSION_FOR_6300; older clients get the six keys above.
		if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0 )
			accessRequestJSONMap.put(ACCESS_ID_KEY, accessBean.getAccessId());

		return JSONMarshaller.mapToJSONString(accessRequestJSONMap);
		}
}
