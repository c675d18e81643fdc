package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorMetadata;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**

The MonitorsJSONMarshaller is a helper class to write Monitors details
in JSON format
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public final class MonitorsJSONMarshaller {
	/** Class name */
	private static final String CLASSNAME = MonitorsJSONMarshaller.class.getName();

	/** LOGGER */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

	//JSON key constants
	public static final String URI_KEY = "uri";
	/**
	 * MonitorID holds the resource id of the monitor's resource instance.
	 */
	public static final String MONITOR_ID_KEY = "MonitorID";
	public static final String DISPLAY_NAME_KEY = "DisplayName";
	public static final String MONITOR_DATA_URI_KEY = "MonitorData";
	public static final String PROPERTIES_KEY = "Properties";

	/** Properties that are written even when hidden; the component value
	 *  is always written as null.
	 */
	private static final String CORR_COMP_VALUE_KEY = "ComponentValueForMetric";
	private static final String CORR_COMP_PROP_KEY = "ComponentPropForMetric";
	private static final String CORR_METRIC_TYPE_KEY = "MetricType";
	/**
	 * Names here are matched exactly and case-sensitively against the requested property ids.
	 */
	private static final List<String> CORR_HIDDEN_PROPS = Arrays.asList(new String[] {CORR_METRIC_TYPE_KEY, CORR_COMP_PROP_KEY, CORR_COMP_VALUE_KEY});

	private MonitorsJSONMarshaller(){
	}

	/**
	 * Utility method to build a list of monitor details JSON String
	 * corresponding to a list of MonitorMetadata's provided
	 * Constructs string in the following format:
	 * {"monitors":[{k, v}...]}
	 * @param <code>List<MonitorMetadata></code> metricsMetadata
	 * @param <code>List<String></code> propList
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> "JSON String of monitor metadata"
	 */
	public static String monitorsListToJSONString(List<MonitorMetadata> metricsMetadata,
			List<String> propList, String baseURI) 
	{
		StringBuilder builder = new StringBuilder("{\"monitors\":[");
		// Every monitor yields an entry, so commas fall only between entries.
		Iterator<MonitorMetadata> monitorMetadataItr = metricsMetadata.iterator();
		while(monitorMetadataItr.hasNext()){
			MonitorMetadata monitorMetadata = monitorMetadataItr.next();
			//add to the total string
			builder.append(monitorsDetailToJSONString(monitorMetadata, propList, baseURI));

			//check to see if we need to add the comma separator
			if(monitorMetadataItr.hasNext()) builder.append(",");
		}

		//check to see if we have a trailing comma
		if(builder.charAt(builder.length()-1) == ',')  builder = builder.deleteCharAt(builder.length()-1);

		builder.append("]}");
		return builder.toString();
	}


	/**
	 * Utility method to build the JSON String of monitor metric details for a given metric
	 * The JSON String is constructed in following format:
	 * {k,v}
	 * where v can be a nested JSON with further {k,v}
	 * @param  <code>MonitorMetadata</code>   metricMetadata
	 * @param <code>List<String></code> propList, properties to write; empty means all
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> "JSON details of Monitor Metric"
	 */
	public static String monitorsDetailToJSONString (MonitorMetadata metricMetadata, List<String> propList, 
			String baseURI)
	{
		Map<String, Object> monitorsdetails = new LinkedHashMap<String, Object>();
		// A null propList leaves out the Properties key entirely; an empty one writes every
		// property the resource has.
		List<String> propsToWrite = propList; 
		ResourceInstance resource = metricMetadata.getResourceInstance();
		String resid = resource.getResourceId();
		// uri and MonitorData both derive from the same details URI, the latter with
		// "/monitordata" appended.
		monitorsdetails.put(URI_KEY, getMonitorsDetailsURI(resid, baseURI));
		monitorsdetails.put(MONITOR_ID_KEY, resid);

		Property displayNameProp = resource.getProperty(DISPLAY_NAME_KEY);
		// DisplayName is always present, with a null value when the resource has no such property.
		monitorsdetails.put(DISPLAY_NAME_KEY, displayNameProp!= null? displayNameProp.getValueObject() : null);
		monitorsdetails.put(MONITOR_DATA_URI_KEY, getMonitorsDetailsURI(resid, baseURI)+"/"+ "monitordata");

		if(propsToWrite != null){ 
			if(propsToWrite.isEmpty())
				propsToWrite = Arrays.asList(resource.getPropertyNames()); //get all the property names
			//now get the property values
			Map<String, Object> propsMap = getPropertyMap(resource, propsToWrite);
			monitorsdetails.put(PROPERTIES_KEY, propsMap);
		}
		return JSONMarshaller.mapToJSONString(monitorsdetails);
	}

	/**
	 * Private method to get the values of the given properties in a resource
	 * @param resource
	 * @param propIDs
	 * @return
	 */
	private static Map<String, Object> getPropertyMap(ResourceInstance resource, List<String> propIDs){
		// Properties that are missing, have a null name, or are hidden and not listed in
		// CORR_HIDDEN_PROPS are left out rather than written as null; a repeated name gives one
		// entry.
		Map<String, Object> propsMap = new LinkedHashMap<String, Object>(propIDs.size());
		for(String propID : propIDs){
			if(propID != null){
				Property property = null;
				// A failure reading one property is logged and that property skipped; the rest are
				// still written.
				try{
					property = resource.getProperty(propID);
					if(property != null && (!property.isHidden() || (CORR_HIDDEN_PROPS.contains(propID)))){
						if(CORR_COMP_VALUE_KEY.equals(propID)){
							propsMap.put(propID, null);
						}
						else{
							propsMap.put(propID, property == null? JSONObject.NULL : property.getValueObject());
						}
					}
				}catch(Exception e){
					if(LOGGER.isLoggable(Level.SEVERE))
						LOGGER.logp(Level.SEVERE,CLASSNAME,"getPropertyMap", "Error getting property from resourceInstance", e);
				}
			}
		}
		return propsMap;
	}

	/**
	 * Utility method to get the Monitors details URL
	 * @param monitorID
	 * @param baseURI
	 * @return String
	 */
	public static String getMonitorsDetailsURI (String monitorID, String baseURI)
	{
		if(baseURI == null)
			LOGGER.logp(Level.WARNING, CLASSNAME, "getMonitorsDetailsURI", "Error building Monitors details uri to get relatedresource of given " +
			"target objecttype as it is missing baseURI information");

		String encodedMonitorID = monitorID;
		try {
			encodedMonitorID = URLEncoder.encode(monitorID, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getMonitorsDetailsURI", ex.getLocalizedMessage(), ex);
		}
		// The REST prefix is added when missing, and the encoded id is appended unless baseURI
		// already ends with it. For example, baseURI "monitors" and id "m1" give
		// /ibm/director/rest/monitors/m1, while /ibm/director/rest/monitors/m1 is returned
		// unchanged.
		return     (!baseURI.startsWith("/ibm/director/rest/")? "/ibm/director/rest/":"") 
		+        baseURI 
		+ (baseURI.endsWith(encodedMonitorID)?"":"/"+encodedMonitorID);
	}
}
