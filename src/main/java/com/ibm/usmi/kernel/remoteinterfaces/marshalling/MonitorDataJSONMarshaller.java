package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.MetricData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**

The MonitorDataJSONMarshaller is a helper class to write monitor data
in JSON format
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public final class MonitorDataJSONMarshaller {
	/** Class name */
	private static final String CLASSNAME = MonitorDataJSONMarshaller.class.getName();

	/** LOGGER */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

	//JSON key constants
	public static final String URI_KEY = "uri";
	/**
	 * "Monitor" carries the monitor metadata URI itself, while "uri" carries that same URI with
	 * "/monitordata" appended.
	 */
	public static final String METADATA_URI_KEY = "Monitor";
	public static final String MONITOR_DATA_ID_KEY = "MonitorDataID";
	public static final String RESOURCE_OID_KEY = "ResourceOID";
	public static final String TIMESTAMP_KEY = "TimeStamp";
	public static final String DURATION_KEY = "Duration";
	public static final String STATUS_KEY = "Status";
	public static final String VALUE_KEY = "Value";
	public static final String DATATYPE_KEY = "Type";
	public static final String DATAPROPERTIES_KEY = "DataProperties";
	public static final String NAME_KEY = "DisplayName";

	//constants for monitor status
	public static final String STATUS_VALID_KEY = "Valid";
	public static final String STATUS_STARTING_KEY = "Starting";
	public static final String STATUS_NOTVALID_KEY = "Not-Valid";
	public static final String STATUS_OFFLINE_KEY = "Offline";
	public static final String STATUS_TIMEOUT_KEY = "Timeout";
	public static final String STATUS_ERROR_KEY = "Error";
	public static final String STATUS_UNKNOWN_KEY = "Unknown";
  
	/**
	 * These are the data type names for the Type key; any code other than numeric or enumerated is
	 * written as String.
	 */
	public static final String DATA_TYPE_STRING_KEY = "String";
	public static final String DATA_TYPE_NUMERIC_KEY = "Numeric";
	public static final String DATA_TYPE_ENUMERATED_KEY = "Enumerated";
  

	private MonitorDataJSONMarshaller(){
	 // defeat instantiation.
	}
	/**
	 * Utility method to build a list of monitor details JSON String
	 * corresponding to a list of ILiveDataMetric's provided
	 * Constructs string in the following format:
	 * {"monitordata":[{k, v}...]}
	 * @param <code>List<ILiveDataMetric></code> metrics
	 * @param <code>List<String></code> propList
	 * @param <code>List<String></code> statusFilterList
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> "JSON String of monitor data"
	 */
	public static String monitorsDataToJSONString(List<ILiveDataMetric> metrics,
		List<String> propList, List<String> statusFilterList, String baseURI) 
	{
		// Metrics rejected by the status filter add nothing, so the array may hold fewer entries
		// than there are metrics, or none.
		StringBuilder builder = new StringBuilder("{\"monitordata\":[");
		Iterator<ILiveDataMetric> metricDataItr = metrics.iterator();
		while(metricDataItr.hasNext()){
			ILiveDataMetric metricData = metricDataItr.next();
			String monitorDataJSONStr = monitorsDataDetailToJSONString(metricData, propList, statusFilterList, baseURI);
			if (monitorDataJSONStr != null) {
				//add to the total string
				builder.append(monitorDataJSONStr);
						
				//check to see if we need to add the comma separator
				if(metricDataItr.hasNext()) builder.append(",");
			}
		}
		//check to see if we have a trailing comma
		if(builder.charAt(builder.length()-1) == ',')  builder = builder.deleteCharAt(builder.length()-1);
			
		// A comma is added whenever another metric follows, so when the last metrics are filtered
		// out a trailing comma is left and removed before this; an empty result ends in '[' and is
		// left as is.
		builder.append("]}");
		return builder.toString();
	}


	/**
	 * Utility method to build the JSON String of monitor metric details for a given metric
	 * The JSON String is constructed in following format:
	 * {k,v}
	 * where v can be a nested JSON with further {k,v}
	 * Returns null if the status of the data is not in the status filter list.
	 * @param  <code>ILiveDataMetric</code>  metric 
	 * @param <code>List<String></code> propList
	 * @param <code>List<String></code> statusFilterList
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> "JSON details of Monitor Metric"
	 * 
	 */
	public static String monitorsDataDetailToJSONString (ILiveDataMetric metric, 
		List<String> propList, List<String> statusFilterList,
		String baseURI)
	{
		// Insertion order is kept, so keys reach mapToJSONString in the order they are put below.
		Map<String, Object> monitorsdetails = new LinkedHashMap<String, Object>();

		MetricData data = metric.getMetricData();
		String dataStatus = getStatus(data);
		// A null filter list disables filtering. The status is computed even for missing data,
		// where it is Not-Valid, so such metrics can be filtered too.
		if (statusFilterList != null && !statusFilterList.contains(dataStatus))
			return null;

		// This is null when the live data id holds no ';'.
		String monitorID = getMonitorID(metric.getLiveDataId());
		String monitorMetaDataURI = null;

		// The metadata URI is built only when one of the two keys that use it is requested.
		if(propList.contains(URI_KEY)||propList.contains(METADATA_URI_KEY))
			monitorMetaDataURI = getMonitorURI(monitorID, metric.getMOID());

			
		if(propList.contains(URI_KEY))
			monitorsdetails.put(URI_KEY, monitorMetaDataURI+"/"+"monitordata");

		// MonitorDataID and ResourceOID are always written, whatever propList holds.
		monitorsdetails.put(MONITOR_DATA_ID_KEY, metric.getLiveDataId());
		if(propList.contains(NAME_KEY)){
			String displayName = metric.getDisplayName();
			// Falls back to the metric name when no display name is set.
			if(displayName==null)
				displayName=metric.getName();
			monitorsdetails.put(NAME_KEY, displayName);
		}
		
		if(propList.contains(METADATA_URI_KEY))
			monitorsdetails.put(METADATA_URI_KEY, monitorMetaDataURI);

		monitorsdetails.put(RESOURCE_OID_KEY, metric.getMOID());
		// When data exists, Value, TimeStamp and Status are always written; Type, Duration and
		// DataProperties only when requested.
		if(data != null){ //the MetricData could be null
			if(propList.contains(DATATYPE_KEY)){
				String datatype = null;
				// Codes 1, 2 and 8 map to Numeric, String and Enumerated; every other code is
				// reported as String.
				switch(data.getDataType()){
				case 1: //numeric
					datatype = DATA_TYPE_NUMERIC_KEY; 
					break;
				case 2: //string
					datatype = DATA_TYPE_STRING_KEY; 
					break;
				case 8: //enumerated
					datatype = DATA_TYPE_ENUMERATED_KEY; 
					break;
				default: 
					datatype = DATA_TYPE_STRING_KEY;
					break;
				}
				monitorsdetails.put(DATATYPE_KEY,   datatype);
			}

			monitorsdetails.put(VALUE_KEY, data.getDataAsString());
			// Written as the getTime() value, or as JSON null so that the key is still present.
			if(data.getTimestamp() != null)
				monitorsdetails.put(TIMESTAMP_KEY, data.getTimestamp().getTime());
			else
				monitorsdetails.put(TIMESTAMP_KEY, JSONObject.NULL);

			if(propList.contains(DURATION_KEY)){
				if(data.getDuration() != null)
					monitorsdetails.put(DURATION_KEY, data.getDuration().getTime());
				else
					monitorsdetails.put(DURATION_KEY, JSONObject.NULL);
			}

			monitorsdetails.put(STATUS_KEY, dataStatus);

			if(propList.contains(DATAPROPERTIES_KEY)){
				Map dataProperties = data.getDataMetadata();
				// Null or empty metadata becomes JSON null, not an empty object.
				if(dataProperties==null||dataProperties.isEmpty())
					monitorsdetails.put(DATAPROPERTIES_KEY, JSONObject.NULL);
				else
					monitorsdetails.put(DATAPROPERTIES_KEY, dataProperties);
			}

		} else { //no data, make it invalid
			// Without data, no Value, TimeStamp, Type, Duration or DataProperties keys are
			// written, only this status.
			monitorsdetails.put(STATUS_KEY, STATUS_NOTVALID_KEY);
		}
		return JSONMarshaller.mapToJSONString(monitorsdetails);
	}

	/**
	 * Private method to return a readable status for any given data status.
	 * Missing data is reported as STATUS_NOTVALID_KEY; the "Starting" status is only
	 * reported for API versions from 6300 on, otherwise it is reported as not valid.
	 * Any status other than the known ones is returned as its number.
	 * @param data
	 * @return
	 */
	private static String getStatus(MetricData data){
		// Not-Valid is also the result for null data.
		String status =  STATUS_NOTVALID_KEY;
		if(data == null)    return status;

		switch(data.getStatus()){
		case  0: status = STATUS_VALID_KEY; 
		break;
		case  1: status = STATUS_NOTVALID_KEY; 
		break;
		case  2: status = STATUS_UNKNOWN_KEY; 
		break;
		case  3: status = STATUS_OFFLINE_KEY; 
		break;
		case  4: status = STATUS_TIMEOUT_KEY; 
		break;
		case  5: status = STATUS_ERROR_KEY; 
		break;
		case  6: {
			// Status 6 is shown as Starting only when the API version is at least the 6300
			// version; earlier versions see Not-Valid.
			if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0)
				status = STATUS_STARTING_KEY; 
			else
				status = STATUS_NOTVALID_KEY;
		}
		break;
		default: 
			// For example, a status of 9 is returned as "9".
			status = Integer.toString(data.getStatus());
			break;
		}
		return status;
	}

	/**
	 * Utility method to get the metric Meta Data URL
	 * @param monitorID
	 * @param resourceOID
	 * @return String
	 */
	public static String getMonitorURI (String monitorID, Long resourceOID)
	{
		String encodedMonitorID = monitorID;
		try {
			// Java always supports UTF-8, so the raw id is kept only in theory. A space is
			// written as %20.
			encodedMonitorID = URLEncoder.encode(monitorID, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getMonitorsDetailsURI",
					ex.getLocalizedMessage(), ex);
		}
		
		// For example, resource 1234 and monitor id "cpu load" give
		// /ibm/director/rest/resources/System/1234/monitors/cpu%20load.
		StringBuilder builder = new StringBuilder().append(
				"/ibm/director/rest/resources/System/").append(
								resourceOID).append("/").append(
										"monitors").append("/").append(
												encodedMonitorID);

		return builder.toString();
	}

	/**
	 * Private utility to extract monitorID from liveDataId: the part after the first ';'
	 * @param liveDataMetricID
	 * @return Monitor id, or null if there is none
	 */
	private static String getMonitorID(String liveDataMetricID){
		String monitorID = null;
		if(liveDataMetricID != null){
			// Only the first ';' splits the id: "abc;def;g" gives "def;g", and "abc;" gives an
			// empty id.
			int idx = liveDataMetricID.indexOf(';');
			if(idx != -1)
				monitorID = liveDataMetricID.substring(idx+1,liveDataMetricID.length());
		}
		return monitorID;
	}
}
