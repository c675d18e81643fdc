package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**

The MonitorviewsJSONMarshaller is a helper class to write monitor views
in JSON format
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public final class MonitorviewsJSONMarshaller 
{
	/** COPYRIGHT string */
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n";

	/** Class name */
	private static final String CLASSNAME =MonitorviewsJSONMarshaller.class.getName();

	/** LOGGER */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

	//JSON key constants
	public static final String URI_KEY = "uri";
	public static final String MONITORVIEW_ID_KEY = "MonitorViewID";
	public static final String NAME_KEY = "DisplayName";
	public static final String DESCRIPTION_KEY = "Description";
	public static final String HIDDEN_KEY = "Hidden";
	public static final String READ_ONLY_KEY = "ReadOnly";
	public static final String MONITORS_URI_KEY = "Monitors";
	/**
	 * Private constructor
	 */
	private MonitorviewsJSONMarshaller(){
		//defeat instantiation
	}



	/**
	 * Method to convert the {@code List<ILiveDataGroup>} to its corresponding
	 * JSON string.
	 * The basic format is as follows:
	 * {"monitorviews":[{"uri":"...","MonitorViewID":"...","DisplayName":"...",
	 *                   "Monitors":"...","MonitorData":"..."},
	 *  .....
	 *  ]}
	 * @param <code>List<ILiveDataGroup></code> monitorviews
	 * @param <code>List<String></code> props
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> JSON String representing the collection of monitor views
	 */
	public static String monitorviewsListToJSONString (List<ILiveDataGroup> monitorviews, 
			List<String> props, 
			String baseURI) 
	{
		// The guard avoids building the argument array when FINEST tracing is off.
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASSNAME,"MonitorviewsListToJSONString", new Object[]{monitorviews, props, baseURI});
		}
		StringBuilder builder = new StringBuilder("{\"monitorviews\":[");

		//now iterate the collection and get its string form and stick it in
		Iterator<ILiveDataGroup> monitorviewsItr = monitorviews.iterator();
		// Every view produces an entry, so commas fall only between entries. Views are written in
		// short form, so with null props only the id, name and URIs appear.
		while(monitorviewsItr.hasNext()){
			ILiveDataGroup monitorview = monitorviewsItr.next();
			//add to the total string
			builder.append(MonitorviewsJSONMarshaller.monitorviewsToJSONString(monitorview, props, baseURI, false));

			//check to see if we need to add the comma separator
			if(monitorviewsItr.hasNext()) builder.append(",");
		}        
		builder.append("]}");
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASSNAME,"MonitorviewsListToJSONString", builder.toString());
		}
		return builder.toString();
	}

	/**
	 * Method to convert the ILiveDataGroup to its corresponding JSON
	 * String. Basic format is as follows:
	 * {"uri":"...","MonitorViewID":"...","DisplayName":"...",
	 *  "Description":"...","ReadOnly":...,"Hidden":...,
	 *  "Monitors":"...","MonitorData":"..."}
	 * @param <code>ILiveDataGroup</code> monitorview
	 * @param <code>List<String></code> props
	 * @param <code>String</code> baseURI
	 * @param <code>boolean</code> longJSON, whether to provide description etc when no props are given.
	 * @return <code>String</code> JSON String of the monitor view.
	 */
	public static String monitorviewsToJSONString (ILiveDataGroup monitorview, 
			List<String> props, 
			String baseURI,
			boolean longJSON)
	{
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASSNAME,"MonitorviewsToJSONString", new Object[]{monitorview, props, baseURI});
		}
		// The thread's locale selects the language of DisplayName and Description.
		Locale locale = ThreadContextService.getLocale();
		List<String> propsToWrite = props; 
		Map<String, Object> monitorviewJSONMap = new LinkedHashMap<String, Object>();
		// The same URI serves as uri and as the base of MonitorData, and the Monitors URI is
		// rebuilt from the same inputs.
		String monitorViewDetailsURI = getMonitorviewsURI(monitorview.getName(), baseURI);
		monitorviewJSONMap.put(URI_KEY, monitorViewDetailsURI);
		monitorviewJSONMap.put(MONITORVIEW_ID_KEY, monitorview.getName());
		monitorviewJSONMap.put(NAME_KEY, monitorview.getDisplayName(locale));
		
		// If props are null and the long format is requested, then we 
		// should provide the full set...
		if(propsToWrite == null && longJSON){
			// Null props with longJSON asks for all three optional keys; an empty list writes none
			// of them.
			propsToWrite = Arrays.asList(new String[] {DESCRIPTION_KEY, READ_ONLY_KEY, HIDDEN_KEY});
		}
		if(propsToWrite != null){
			for(String prop : propsToWrite){
				// Names match case-insensitively but are written under the canonical key. Unknown
				// names are ignored, and the keys follow the order of props.
				if(prop.equalsIgnoreCase(DESCRIPTION_KEY)){
					monitorviewJSONMap.put(DESCRIPTION_KEY, monitorview.getDescription(locale));
				}
				else if(prop.equalsIgnoreCase(READ_ONLY_KEY)){
					monitorviewJSONMap.put(READ_ONLY_KEY, monitorview.isReadOnly());
				}
				else if(prop.equalsIgnoreCase(HIDDEN_KEY)){
					monitorviewJSONMap.put(HIDDEN_KEY, monitorview.isHidden());
				}
			}
		}
		// Monitors and MonitorData are always written last, after any optional keys.
		monitorviewJSONMap.put(MONITORS_URI_KEY, getMonitorsURI(monitorview.getName(), baseURI));
		
		
		monitorviewJSONMap.put("MonitorData",	monitorViewDetailsURI + "/" + "monitordata");
		

		String jsonString = JSONMarshaller.mapToJSONString(monitorviewJSONMap);
		if(LOGGER.isLoggable(Level.FINEST))
			LOGGER.exiting(CLASSNAME,"MonitorviewsToJSONString", jsonString);
		return jsonString;
	}


	/**
	 * Method to create the monitorview href
	 * @param <code>String</code> monitorviewID
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> monitorview href
	 */
	public static String getMonitorviewsURI(String monitorviewID, String baseURI){
		String encodedMonitorViewID = monitorviewID;
		try {
			encodedMonitorViewID = URLEncoder.encode(monitorviewID, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getMonitorviewsURI", ex.getLocalizedMessage(), ex);
		}
		// With a null baseURI the path defaults to monitorviews, so view "My View" gives
		// /ibm/director/rest/monitorviews/My%20View. The id is not appended again when baseURI
		// already ends with it.
		return ((baseURI != null && baseURI.startsWith("/ibm/director/rest/"))?"":"/ibm/director/rest/")+
		(baseURI!= null? baseURI : "monitorviews") + 
		((baseURI!=null && baseURI.endsWith(encodedMonitorViewID))?"":"/"+ encodedMonitorViewID);
	}
	
	/**
	 * Method to create the href of the monitors of a monitorview
	 * @param <code>String</code> monitorviewID
	 * @param <code>String</code> baseURI
	 * @return <code>String</code> monitors href
	 */
	public static String getMonitorsURI(String monitorviewID, String baseURI){
		// For example, /ibm/director/rest/monitorviews/My+View/monitors.
		String monitorViewURI = getMonitorviewsURI(monitorviewID, baseURI);
		return (monitorViewURI != null)?(monitorViewURI + "/"+"monitors"):null;
	}


}
