/*
 * Converts management events and event types between their service interfaces and JSON text for
 * REST and JMS callers, and parses incoming JSON into a DefaultEvent. Going out, eventToJSONString
 * starts an ordered map with base fields: the full REST set, or only the uri for JMS. It then adds
 * each property named in the requested EventProp list and hands the map to mapToJSONString, while
 * the list methods wrap the per-item strings in a named array. Coming in, jsonToIEvent reads
 * required and optional keys and converts typed details, turning bad input into BAD_REQUEST
 * exceptions. Small helpers translate severity, mode and detail type codes both ways, and the
 * default property lists are built once and shared under MUTEX.
 */
package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Defines the JSON Marshaller for Event 
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class EventJSONMarshaller extends JSONMarshaller{
	
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventsJSONMarshaller";
	/**
	 * Package logger; CLASSNAME is passed as the source class to its entering, exiting and logp
	 * calls.
	 */
	private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

	
	// json Property Strings for events
		public static final String EVENT_ID_KEY = "EventID";
		/**
		 * JSON key names. jsonToIEvent reads incoming objects by these keys, and the detail maps
		 * are written and read with the ID, Label, Type and Value keys, so renaming one changes
		 * the wire format in both directions.
		 */
		public static final String EVENT_COMPONENT_CATEGORY_KEY = "ComponentCategory";
		public static final String EVENT_COMPONENT_CATEGORY_LABEL_KEY = "ComponentCategoryLabel";
		public static final String EVENT_COMPONENT_TYPE_KEY = "ComponentType";
		public static final String EVENT_COMPONENT_TYPE_LABEL_KEY = "ComponentTypeLabel";
		public static final String EVENT_COMPONENT_INSTANCE_KEY = "ComponentInstance";
		public static final String EVENT_COMPONENT_INSTANCE_LABEL_KEY = "ComponentInstanceLabel";
		public static final String EVENT_SEVERITY_KEY = "Severity";
		public static final String EVENT_MODE_KEY = "Mode";
		public static final String EVENT_TIMERANGE_KEY ="TimeRange";
		public static final String EVENT_TEXT_KEY ="EventText";
		public static final String EVENT_DETAILS_DETAILS_KEY = "Details";
		public static final String EVENT_LOG_KEY = "EventLogKey";
		public static final String EVENT_FLAG_KEY = "Flag";
		public static final String EVENT_GENERATEDDATE_KEY = "GeneratedDate";
		public static final String EVENT_RECEIVEDDATE_KEY = "ReceivedDate";
		public static final String EVENT_CONDITIONTYPE_KEY = "ConditionType";
		public static final String EVENT_CONDITIONTYPE_LABEL_KEY = "ConditionTypeLabel";
		public static final String EVENT_CONDITIONVALUE_KEY = "ConditionValue";
		public static final String EVENT_CONDITIONVALUE_LABEL_KEY = "ConditionValueLabel";
		public static final String EVENT_SENDERNAME_KEY = "SenderName";
		public static final String EVENT_SENDERPATH_KEY = "SenderPath";
		public static final String EVENT_SENDERUNIQUEID_KEY = "SenderUniqueID";
		public static final String EVENT_RESOURCEOID_KEY = "ResourceOID";
		public static final String EVENT_REPEATCOUNT_KEY = "RepeatCount";
		public static final String EVENT_EVENTDETAILS_KEY = "EventDetails";
		public static final String EVENT_ID_DETAILS_KEY = "ID";
		public static final String EVENT_LABEL_DETAILS_KEY = "Label";
		public static final String EVENT_TYPE_DETAILS_KEY = "Type";
		public static final String EVENT_VALUE_DETAILS_KEY = "Value";
		public static final String EVENT_TYPE_ID_KEY = "EventTypeID";
		public static final String EVENT_TYPE_DESCRIPTION_KEY = "Description";
		

		
		
		
		/**
		 * Joins category tokens in getFlattenComponentCategorie; jsonToIEvent splits on the same
		 * dot, so flattening and splitting round-trip as long as no token contains a dot.
		 */
		private static final char COMPONENT_CATEGORY_SEPARATOR = '.';

		
	// event severity json tokens
	public static final String SEVERITY_CRITICAL_KEY = "Critical";
	/**
	 * getSeverityText and severityToInt map these names to codes: Fatal 0, Critical 1, Minor 2,
	 * Warning 3, Harmless 4, Unknown 5. OK has no code in either method.
	 */
	public static final String SEVERITY_FATAL_KEY = "Fatal";
	public static final String SEVERITY_HARMLESS_KEY = "Harmless";
	public static final String SEVERITY_MINOR_KEY = "Minor";
	public static final String SEVERITY_UNKNOWN_KEY = "Unknown";
	public static final String SEVERITY_WARNING_KEY = "Warning";	
	public static final String SEVERITY_OK_KEY = "OK";
	
	/**
	 * Name lists returned by the two default-list getters; null until the first call, and assigned
	 * only while MUTEX is held.
	 */
	private static List<String> defaultPropList = null;
	private static List<String> defaultJMSPropList = null;

	/**
	 * Lock guarding the one-time construction of both default lists.
	 */
	private static final Object MUTEX = new Object();

	/**
	 * Property names a REST caller may request. valueOf on these constant names selects the switch
	 * branch in eventToJSONString, so each name must match its case label exactly; declaration
	 * order also becomes the order of getDefaultPropsList.
	 */
	enum EventProp {
		uri,
		EventID,
		Severity,
		EventText,
		Mode,
		ComponentType,
		ComponentCategory,
		ComponentCategoryLabel,
		ComponentTypeLabel,
		ComponentInstance,
		ComponentInstanceLabel,
		EventLogKey,
		Flag,
		GeneratedDate,
		ReceivedDate,
		ConditionType,
		ConditionTypeLabel,
		ConditionValue,
		ConditionValueLabel,
		SenderName,
		ResourceOID,
		RepeatCount,
		EventDetails,
	}
	


/**
 * Default property set for JMS messages; every name here also exists in EventProp, which
 * eventToJSONString uses to resolve them.
 */
enum EventProp4JMS {
	Flag,
	GeneratedDate,
	ReceivedDate,
	ConditionType,
	ConditionValue,
	SenderName,
	RepeatCount,
	EventDetails,
}

/**
 * Property names accepted by eventTypeToJSONString; uri, EventTypeID, ComponentCategory and
 * ComponentType are always written, and the rest only when requested.
 */
enum EventTypeProp{
	uri,
	EventTypeID,
	ComponentCategory,
	ComponentType,
	Description,
	ComponentCategoryLabel,
	ComponentTypeLabel,
	ComponentInstance,
	ComponentInstanceLabel,
	ConditionType,
	EventDetails
}

/**
 * Declaration order matters: the numeric detail type code equals ordinal plus one, e.g. CHAR is 1,
 * STRING is 9 and BYTE is 12. Both jsonToIEvent and eventTypeToJSONString rely on this.
 */
enum DetailType {
	CHAR,
	SHORT,
	INT,
	LONG,
	BOOLEAN,
	FLOAT,
	DOUBLE,
	OCTET,
	STRING,
	DATETIME,
	UNICHAR, 
	BYTE
}

/**
 * ALERT stands for mode 0 and RESOLUTION for mode 1 in eventToJSONMap, getIntMode and
 * jsonToIEvent.
 */
enum Mode{
	ALERT,
	RESOLUTION
}

/**
 * Private constructor; the class offers only static methods.
 */
private EventJSONMarshaller() {
	}
	
	/**
	 * @param compCats
	 * @return
	 */
	private static String getFlattenComponentCategorie(String[] compCats) {
		/*
		 * The component category is formed using all the tokens of the
		 * given categories. These tokens are separated by the '.' (dot)
		 * character.
		 */
		StringBuffer componentCategory = new StringBuffer();

		// A null array yields an empty string. Example: {" System", "Disk "} builds "System.Disk."
		// and the trailing dot is then removed, giving "System.Disk".
		if (compCats != null) {

			for (String cat : compCats) {

				// Each token is trimmed and followed by a separator, which is why the final dot
				// has to be stripped afterwards.
				componentCategory.append(cat.trim()).append(
						COMPONENT_CATEGORY_SEPARATOR);
			}

			// Remove the last dot character.
			if (componentCategory.length() > 1
					&& componentCategory.charAt(componentCategory.length() - 1) == COMPONENT_CATEGORY_SEPARATOR) {

				componentCategory = componentCategory.deleteCharAt(componentCategory.length() - 1);
			}
		}

		return componentCategory.toString();

	}
	
	/**
	 * Returns the EventProp names in declaration order. The list is built once under MUTEX and
	 * wrapped as unmodifiable, so every caller gets the same instance and cannot change it.
	 */
	public static List<String> getDefaultPropsList(){
		LOGGER.entering(CLASSNAME, "getDefaultPropsList");
		synchronized(MUTEX){
			if(defaultPropList == null){
				EventProp[] propnames = EventProp.values();
				defaultPropList = new ArrayList<String>(propnames.length);
				for(EventProp prop : propnames){
					defaultPropList.add(prop.toString());
				}
				defaultPropList = Collections.unmodifiableList(defaultPropList);
			}
		}
		if(LOGGER.isLoggable(java.util.logging.Level.FINER)){
			LOGGER.logp(java.util.logging.Level.FINER, CLASSNAME, "getDefaultPropsList", defaultPropList.toString());
		}
		return defaultPropList;
		
	}
	
	
	/**
	 * Same one-time construction as getDefaultPropsList, but from the EventProp4JMS names.
	 */
	public static List<String> getDefaultJMSPropsList(){
		LOGGER.entering(CLASSNAME, "getDefaultJMSPropsList");
		synchronized(MUTEX){
			if(defaultJMSPropList == null){
				EventProp4JMS[] propnames = EventProp4JMS.values();
				defaultJMSPropList = new ArrayList<String>(propnames.length);
				for(EventProp4JMS prop : propnames){
					defaultJMSPropList.add(prop.toString());
				}
				defaultJMSPropList = Collections.unmodifiableList(defaultJMSPropList);
			}
		}
		if(LOGGER.isLoggable(java.util.logging.Level.FINER)){
			LOGGER.logp(java.util.logging.Level.FINER, CLASSNAME, "getDefaultJMSPropsList", defaultJMSPropList.toString());
		}
		return defaultJMSPropList;
		
	}
	
	
	/**
	 * Builds the base fields that every REST representation carries, whatever properties are
	 * requested. LinkedHashMap keeps insertion order, so the JSON keys appear in this order.
	 */
	public static Map<String, Object> eventToJSONMap(IEvent event, Locale currentLoc){
		LOGGER.entering(CLASSNAME, "eventToJSONString");
		
		Map<String,Object> eventsJSONMap = new LinkedHashMap<String,Object>(7);
		
		// uri and EventID both come from the event log key, e.g. key 42 gives uri
		// "/ibm/director/rest/events/42" and EventID 42.
		eventsJSONMap.put(EventProp.uri.toString(),getEventURI(event.getEventLogKey()));
		eventsJSONMap.put(EventProp.EventID.toString(),event.getEventLogKey());
		eventsJSONMap.put(EventProp.Severity.toString(),getSeverityText(event.getSeverity()));
		eventsJSONMap.put(EventProp.EventText.toString(),event.getText());
		// Mode 0 becomes ALERT and any other value becomes RESOLUTION.
		eventsJSONMap.put(EventProp.Mode.toString(),event.getMode() == 0?Mode.ALERT.toString(): Mode.RESOLUTION.toString());
		// ComponentType is trimmed only when non-null; null is stored as it is.
		eventsJSONMap.put(EventProp.ComponentType.toString(), (event.getComponentType()!= null?event.getComponentType().trim():event.getComponentType()));
		// Raw category tokens flattened with dots, e.g. {"System","Disk"} becomes "System.Disk".
		String cats = getFlattenComponentCategorie(event.getComponentCategory());
		
		eventsJSONMap.put(EventProp.ComponentCategory.toString(), cats);
		eventsJSONMap.put(EventProp.ComponentInstance.toString(), event.getComponentInstance());
		
		LOGGER.exiting(CLASSNAME, "eventToJSONString");
		return eventsJSONMap;
		
	}
	
	/**
	 * JMS form: starts from the uri alone and adds the EventProp4JMS properties; no detail filter
	 * is passed, so every detail is included.
	 */
	public static String eventToJSONString4JMS(IEvent event){
		return eventToJSONString(event, getDefaultJMSPropsList(), null, true);
	}
	
	/**
	 * REST form: starts from the eventToJSONMap base fields, then adds the propList entries. A
	 * non-null eventDetailPropsList limits which detail IDs are written.
	 */
	public static String eventToJSONString4REST(IEvent event,List<String> propList, List<String> eventDetailPropsList){
		return eventToJSONString(event, propList, eventDetailPropsList, false);
	}
	
	/**
	 * Convert the event to JSON String
	 * @param event
	 * @return
	 */
	private static String eventToJSONString(IEvent event, List<String> propList,  List<String> eventDetailPropsList, boolean isForJMS ){
		
		// The locale from the thread context drives every localized label written below.
		Locale currentLoc = null;
	    currentLoc = ThreadContextService.getLocale();
		
	    Map<String,Object> jsonevent = null;
	    if(isForJMS){
	    	jsonevent = new LinkedHashMap<String,Object>(7);
	    	jsonevent.put(EventProp.uri.toString(),getEventURI(event.getEventLogKey()));
	    }else{
			 jsonevent = eventToJSONMap(event, currentLoc);
	    }
		IEventConditionType eventConditionType = null;
		IEventConditionValue eventConditionValue = null;
		if (propList != null) {

			// The event router is queried only when a condition label is requested, so plain
			// requests avoid the service call. When no match is found, the labels fall back to the
			// raw values.
			if (propList.contains(EventProp.ConditionTypeLabel.name())
					|| propList.contains(EventProp.ConditionValueLabel.name())) {
				// The user wants to get the ConditionType Label and
				// ConditionValue Label
				// Lets look it up, if the ConditionType doesn't have a label or
				// the event's ConditionType is
				// not a known ConditionType, we should still return the raw
				// event ConditionType
				// Lets find the ConditionType

				IEventRouterService eventrouterservice = RESTUtilities.getService(IEventRouterService.class);

				IEventType eventType = eventrouterservice.getEventType(event);
				
				if (eventType != null) {
					List<IEventConditionType> conditions = eventType.getConditionTypes();

					if (conditions != null) {
						for (IEventConditionType type : conditions) {
							// Matches on the condition type string and stops at the first hit; if
							// none matches, eventConditionType stays null and ConditionTypeLabel
							// is written with the raw value.
							if ((type != null) && type.getConditionType().equals(event.getConditionType())) {
								eventConditionType = type;
								break;
							}
						}

						// Condition values are searched only when their label is requested and the
						// condition type was found.
						if (propList.contains(EventProp.ConditionValueLabel.name())) {
							if (eventConditionType != null) {
								// We found the ConditionType, lets also lookup
								// the ConditionValue.
								List<IEventConditionValue> values = eventConditionType.getValues();
								if (values != null) {
									for (IEventConditionValue value : values) {
										if ((value != null) && value.getConditionValue().equals(event.getConditionValue())) {
											eventConditionValue = value;
											break;
										}
									}
								}
							}
						}
					}
				}
			}
			// Each requested name is resolved through EventProp.valueOf. An unknown name throws
			// IllegalArgumentException, which is caught below, and the name is skipped; an
			// exception from an event getter skips its property the same way. Names such as
			// EventID reach the default branch and add nothing here.
			for (String prop : propList) {
				EventProp ep = null;
				try {
					ep = EventProp.valueOf(prop);
					String compTypeDisplayName = null;
					String compInstanceDisplayName = null;
				switch (ep) {
				case ComponentCategoryLabel:
					// Localized category labels are flattened with the same dot joining as the raw
					// categories.
					String flattendComponentCat = getFlattenComponentCategorie(event.getComponentCategory(currentLoc));
					jsonevent.put(EventProp.ComponentCategoryLabel.toString(), flattendComponentCat);
					break;
				case ComponentTypeLabel:
                    compTypeDisplayName = event.getComponentType(currentLoc);
                    // A missing display name is written as JSON null rather than omitted.
                    jsonevent.put(EventProp.ComponentTypeLabel.toString(), (compTypeDisplayName != null ? compTypeDisplayName.trim() : JSONObject.NULL));
					break;
				case ComponentInstanceLabel:
					compInstanceDisplayName = event.getComponentInstance(currentLoc);
					/*
					 * If the displayName of component instance for the event is
					 * not registered then the method getComponentInstance()
					 * returns null value or returns empty string instead of
					 * actual value of component instance. Hence pick the actual
					 * component instance as Display name
					 */
					if (compInstanceDisplayName == null || "".equals(compInstanceDisplayName)) {

						// The raw component instance becomes the label when no display name is
						// found; if it is null too, JSON null is written.
						compInstanceDisplayName = event.getComponentInstance();
					}
					jsonevent.put(EventProp.ComponentInstanceLabel.toString(),
							(compInstanceDisplayName != null ? compInstanceDisplayName.trim() : JSONObject.NULL));

					break;
				case Flag:
					// Raw flags integer; jsonToIEvent reads it back with getInt under the same
					// key.
					jsonevent.put(EventProp.Flag.toString(), event.getFlags());
					break;
				case GeneratedDate:
					jsonevent.put(EventProp.GeneratedDate.toString(),event.getGeneratedDate());
					break;
				case ReceivedDate:
					jsonevent.put(EventProp.ReceivedDate.toString(),event.getReceivedDate());
					break;
				case ConditionType:
					jsonevent.put(EventProp.ConditionType.toString(), event.getConditionType());
					break;
				case ConditionTypeLabel:
					//output the ConditionType label if it exists, else the raw ConditionType.
					jsonevent.put(EventProp.ConditionTypeLabel.toString(), eventConditionType != null ? eventConditionType.getLabel(currentLoc) : event.getConditionType());
					break;
				case ConditionValue:
					jsonevent.put(EventProp.ConditionValue.toString(), event.getConditionValue());
					break;
				case ConditionValueLabel:
					// output the ConditionValue label if it exists, else the
					// raw ConditionValue
					jsonevent.put(EventProp.ConditionValueLabel.toString(),
							eventConditionValue != null ? eventConditionValue.getLabel(currentLoc)
									: event.getConditionValue());
					break;
				case SenderName:
					jsonevent.put(EventProp.SenderName.toString(),event.getSender());
					break;
				case ResourceOID:
					// ResourceOID carries the event's MEID; jsonToIEvent reads it back into
					// setMEID.
					jsonevent.put(EventProp.ResourceOID.toString(),event.getMEID());
					break;
				case RepeatCount:
					jsonevent.put(EventProp.RepeatCount.toString(),event.getRepeatCount());
					break;
				case EventDetails:
					// A null detail list writes no EventDetails key; an empty one writes an empty
					// array.
					List<IEventDetail> details = event.getDetails(); 
					if(details != null){
						List<Map<String,Object>> detaillist = new ArrayList<Map<String,Object>>();
						boolean selectiveDetails = eventDetailPropsList!=null;
						
						for(IEventDetail detail: details){
							// With a filter, only details whose ID is listed are written, e.g.
							// filter ["a"] keeps detail "a" and drops "b"; a non-null empty filter
							// drops every detail.
							if(selectiveDetails && !eventDetailPropsList.contains(detail.getID())){
								continue;
							}
							// Each detail map has ID, Label, Type and Value, the same keys
							// jsonToIEvent reads back.
							Map<String,Object> detailmap = new LinkedHashMap<String,Object>();
							detailmap.put(EVENT_ID_DETAILS_KEY,detail.getID());
							detailmap.put(EVENT_LABEL_DETAILS_KEY, detail.getLabel());
							detailmap.put(EVENT_TYPE_DETAILS_KEY, detail.getDataType());
							detailmap.put(EVENT_VALUE_DETAILS_KEY, detail.getData());
							detaillist.add(detailmap);
						}
						
						jsonevent.put(EVENT_EVENTDETAILS_KEY,detaillist);
					}
					break;
				
				default:
						break;
				}
				}catch(Exception ex){
					if(LOGGER.isLoggable(java.util.logging.Level.FINEST)){
						LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, "eventToJSONString",
								"Request to marshal Event with unSupported event property '"+prop);
						
					}
				}
			}
		}
		// Hands the ordered map to mapToJSONString from JSONMarshaller for serialization.
		return mapToJSONString(jsonevent);
	}
	
	/**
	 * Wraps the per-event strings in {"events":[...]}, with commas only between items, so an empty
	 * list yields {"events":[]}. Each event uses the REST form with the same property and detail
	 * filters.
	 */
	public static String eventListToJSONString(List<IEvent> eventList, List<String> propsList, List<String> eventDetailPropsList){
		LOGGER.entering(CLASSNAME, "eventListToJSONString");
		StringBuilder builder = new StringBuilder("{\"events\":[");
		for(Iterator<IEvent> eventItr = eventList.iterator(); eventItr.hasNext();){
			IEvent event = eventItr.next();
			builder.append(eventToJSONString4REST(event, propsList, eventDetailPropsList));
			if(eventItr.hasNext()){
				builder.append(",");
			}
		}
		builder.append("]}");
		LOGGER.exiting(CLASSNAME, "eventListToJSONString");
		return builder.toString();
	}
	
		
	/**
	 * Event resource path built from the numeric ID, e.g. 7 gives "/ibm/director/rest/events/7".
	 */
	public static String getEventURI(long eventID){
			return "/ibm/director/rest/events/" + eventID;
		}
	public static String getEventTypeURI(String type){
		String encodedType = type;
		try {
			// URL encoding lets the type serve as a path segment. A space becomes %20, and dots
			// are left as they are.
			encodedType =  URLEncoder.encode(type, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException ex) {
			// If encoding fails, encodedType still holds the unencoded type and that is used in
			// the path.
			LOGGER.logp(Level.SEVERE,CLASSNAME, "getEventTypeURI", ex.getLocalizedMessage(),ex);
		} 
	return "/ibm/director/rest/eventtypes/" + encodedType;
}
		
		/**
		 * @param jsonString
		 * @return
		 * @throws JSONException 
		 */
		public static DefaultEvent jsonToIEvent(String jsonString) throws JSONException{
			// ComponentCategory, ComponentType and EventText must be non-empty, otherwise a
			// BAD_REQUEST RESTMessageException with MISSING_REQUIRED_INPUT is thrown. All other
			// keys are applied only when present.
			DefaultEvent defevent = null;
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.logp(Level.FINEST, CLASSNAME, "resourceStringToPropMap","json string is"+jsonString);
			}
				//Construct a JSON object from the string passed in
				JSONObject jsonObject =new JSONObject(jsonString);	
				
				String componentCategory = jsonObject.getString(EVENT_COMPONENT_CATEGORY_KEY);
				String componentType = jsonObject.getString(EVENT_COMPONENT_TYPE_KEY);
				String eventText = jsonObject.getString(EVENT_TEXT_KEY);
				// ComponentInstance is optional; when absent the event is built with a null
				// instance.
				String eventInstance = jsonObject.has(EVENT_COMPONENT_INSTANCE_KEY) ? jsonObject.getString(EVENT_COMPONENT_INSTANCE_KEY): null;
				// Construct the DefaultEvent and parse the severity json string to an short int
				if( componentCategory!= null && !componentCategory.equals("") &&
						componentType!= null && !componentType.equals("")&&
						eventText!= null && !eventText.equals("")){
					String[] categories = null;
					// Reverses the dot flattening, e.g. "System.Disk" becomes {"System","Disk"}.
					categories = componentCategory.split("\\.");
					
					
					defevent = new DefaultEvent(categories,	componentType,eventInstance);
					defevent.setTextTemplate(eventText);
					
					if(jsonObject.has(EVENT_SEVERITY_KEY)){
						// Accepts a severity name or number text through severityToInt, e.g.
						// "warning" gives 3, "9" gives 9 and "bogus" gives 5, then narrows the
						// result to short.
						short severity = (short) severityToInt(jsonObject.getString(EVENT_SEVERITY_KEY));
						defevent.setSeverity(severity);
					}
					
					if(jsonObject.has(EVENT_RESOURCEOID_KEY)){
						long meID = jsonObject.getLong(EVENT_RESOURCEOID_KEY);
						defevent.setMEID(meID);
					}
					
					// Mode sets the flags field: "resolution" in any letter case gives 1, and any
					// other text gives 0.
					String mode = jsonObject.has(EVENT_MODE_KEY) ?jsonObject.getString(EVENT_MODE_KEY):null;
					if(mode!= null){
						defevent.setFlags(mode.equalsIgnoreCase("RESOLUTION")?1: 0);
					}
					
					// Flag is applied after Mode, so when both keys are present the Flag value
					// wins.
					if(jsonObject.has(EVENT_FLAG_KEY)){
						int flag = jsonObject.getInt(EVENT_FLAG_KEY);
						defevent.setFlags(flag);
					}
					
					String conditionType = jsonObject.has(EVENT_CONDITIONTYPE_KEY) ? jsonObject.getString(EVENT_CONDITIONTYPE_KEY):null;
					if(conditionType!= null){
						defevent.setConditionType(conditionType);
					}
					String conditionValue = jsonObject.has(EVENT_CONDITIONVALUE_KEY) ? jsonObject.getString(EVENT_CONDITIONVALUE_KEY):null;
					if(conditionValue!= null){
						defevent.setConditionValue(conditionValue);
					}
					
					String senderName = jsonObject.has(EVENT_SENDERNAME_KEY) ? jsonObject.getString(EVENT_SENDERNAME_KEY):null;
					if(senderName!= null){
						defevent.setSenderName(senderName);
					}
					
					// get the details
					if(jsonObject.has(EVENT_EVENTDETAILS_KEY)){
						try{
							// Each detail element must carry all four keys; Value is read as text
							// and then converted according to Type.
							JSONArray jsonDetailArray = jsonObject.getJSONArray(EVENT_EVENTDETAILS_KEY);
									
							for(int i = 0 ; i < jsonDetailArray.length(); i++){
								
								JSONObject tmpdetail = jsonDetailArray.getJSONObject(i);
								String detail_id = tmpdetail.getString(EVENT_ID_DETAILS_KEY);
								String detail_label = tmpdetail.getString(EVENT_LABEL_DETAILS_KEY);
								String detail_type = tmpdetail.getString(EVENT_TYPE_DETAILS_KEY);
								String detail_value = tmpdetail.getString(EVENT_VALUE_DETAILS_KEY);
								int detail_datatype= -1;
								
								// Convert the detail value according to its type name and pick the data type code
								DetailType dettype = DetailType.valueOf(detail_type);
								Object detail_data =  null;
								
								// Each case stores the parsed value and a type code equal to the
								// enum ordinal plus one. Number parse failures throw
								// NumberFormatException, a subclass of IllegalArgumentException,
								// so they also end as BAD_REQUEST. CHAR and UNICHAR match no case
								// and leave data null with code -1.
								switch(dettype){
									case BYTE: detail_data = Byte.parseByte(detail_value); detail_datatype = 12;break;
									case SHORT: detail_data = Short.parseShort(detail_value); detail_datatype = 2;break;
									case INT: detail_data =  Integer.parseInt(detail_value); detail_datatype = 3;break;
									case LONG: detail_data =  Long.parseLong(detail_value); detail_datatype = 4;break;
									case BOOLEAN: detail_data =  Boolean.parseBoolean(detail_value); detail_datatype = 5;break;
									case FLOAT: detail_data =  Float.parseFloat(detail_value); detail_datatype = 6;break;
									case DOUBLE: detail_data =  Double.parseDouble(detail_value); detail_datatype = 7;break;
									// OCTET text is parsed in base 8, e.g. "17" becomes 15.
									case OCTET: detail_data =  Long.parseLong(detail_value,8); detail_datatype = 8;break;
									case STRING: detail_data =  detail_value; detail_datatype = 9;break;
									// DATETIME uses SimpleDateFormat's default pattern for the
									// default locale; text that does not fit throws
									// ParseException, reported as BAD_REQUEST.
									case DATETIME: SimpleDateFormat sdf = new SimpleDateFormat(); detail_data = sdf.parse(detail_value); detail_datatype = 10;break;
								}
								DefaultEventDetail detail = DefaultEventDetail.createDefaultEventDetail(detail_id, detail_label, detail_datatype, detail_data);
								// Details are added in array order.
								defevent.addDetail(detail);
								
							}
							
						}catch(IllegalArgumentException iae){
							if(LOGGER.isLoggable(Level.WARNING)){
								LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, "JSONtoIEvent","Invalid JSON: Check Detail Type",iae);
							}
							// Rethrown as BAD_REQUEST with the parser's message as the message
							// insert.
							RESTMessageException ex = new RESTMessageException(javax.ws.rs.core.Response.Status.BAD_REQUEST,"JSON_PARSING_MSG_ERROR",new Object[]{iae.getLocalizedMessage()});
							throw ex;
						}catch(java.text.ParseException e){
							if(LOGGER.isLoggable(Level.WARNING)){
								LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, "JSONtoIEvent","Invalid JSON: Could not Parse",e);
							}
							RESTMessageException ex = new RESTMessageException(javax.ws.rs.core.Response.Status.BAD_REQUEST,"JSON_PARSING_MSG_ERROR",new Object[]{e.getLocalizedMessage()});
							throw ex;
						}
					}
				}else{
					RESTMessageException ex = new RESTMessageException(javax.ws.rs.core.Response.Status.BAD_REQUEST,"MISSING_REQUIRED_INPUT",new Object[]{"EventData"});
				
					throw ex;
				}
			return defevent;
		}
		/**
		 * Get String Version of Event Severity
		 * @param severity
		 * @return
		 */
		public static String getSeverityText(int severity){
			// Codes map to names: 0 Fatal, 1 Critical, 2 Minor, 3 Warning, 4 Harmless, 5 Unknown.
			// Any other value comes back as its digits, e.g. 7 becomes "7", which severityToInt
			// parses back to 7.
			String severityText;
			switch (severity) {
			case 1:
				severityText = EventJSONMarshaller.SEVERITY_CRITICAL_KEY;
				break;
			case 0:
				severityText = EventJSONMarshaller.SEVERITY_FATAL_KEY;
				break;
			case 4:
				severityText = EventJSONMarshaller.SEVERITY_HARMLESS_KEY;
				break;
			case 2:
				severityText = EventJSONMarshaller.SEVERITY_MINOR_KEY;
				break;
			case 5:
				severityText = EventJSONMarshaller.SEVERITY_UNKNOWN_KEY;
				break;
			case 3:
				severityText = EventJSONMarshaller.SEVERITY_WARNING_KEY;
				break;
			default:
				severityText = String.valueOf(severity);

			}
			return severityText;
			
		}
		
		/**
		 * Inverse of getSeverityText. Names match ignoring letter case, other text is trimmed and
		 * parsed as an integer, and anything unparseable falls back to 5 (Unknown) so one bad
		 * value does not fail the whole parse.
		 */
		public static int severityToInt(String severity){
			String methodName = "severityToInt";
			int severityNumber;
			if(severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_CRITICAL_KEY))
				severityNumber = 1;
			else if (severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_FATAL_KEY))
				severityNumber = 0;
			else if (severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_HARMLESS_KEY))
				severityNumber= 4;
			else if (severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_MINOR_KEY))
				severityNumber= 2;
			else if (severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_UNKNOWN_KEY))
				severityNumber= 5;
			else if (severity.equalsIgnoreCase(EventJSONMarshaller.SEVERITY_WARNING_KEY))
				severityNumber= 3;
			else{
				/*
				 * Number format exception may occur while parsing the severity
				 * string to an int.
				 * 
				 * Give a default value so that JSON parsing will succeed and
				 * will not cause number issues.
				 */
				try {
					severityNumber = Integer.parseInt(severity.trim());
				} catch (NumberFormatException ex) {
					if (LOGGER.isLoggable(java.util.logging.Level.FINER)) {
						LOGGER.logp(java.util.logging.Level.FINER, CLASSNAME, methodName,
								"Unrecognized Severity String '" + severity + "'.", ex);
					}
					severityNumber = 5;
				}

			}
			return severityNumber;
		}
		/**
		 * Only the exact uppercase names convert: "ALERT" gives 0 and "RESOLUTION" gives 1. Null,
		 * empty or unrecognized text such as "alert" returns -1, and only the non-empty
		 * unrecognized case is logged.
		 */
		public static int getIntMode(String mode){
			int intMode = -1;
			if(mode != null && !mode.equals("")){
				Mode m;
		
				try{
					m= Mode.valueOf(mode);
					switch(m){
					case ALERT: intMode = 0;break;
					case RESOLUTION:intMode = 1;break;
					default:intMode = -1;break;
					}
				}
				catch(Exception ex){
					if(LOGGER.isLoggable(java.util.logging.Level.WARNING)){
						LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, "getIntMode",
								"Invalid Event mode '" + mode);
						
					}
				}
				
			}
			return intMode;
		}
		
		/**
		 * Same wrapping as eventListToJSONString, under the key "eventtypes"; an empty list yields
		 * {"eventtypes":[]}.
		 */
		public static String eventTypeListToJSONString(List<IEventType> eventtype, List<String> propertyList) {
			LOGGER.entering(CLASSNAME, "eventTypeListToJSONString");
			StringBuilder builder = new StringBuilder("{\"eventtypes\":[");
			for (Iterator<IEventType> eventItr = eventtype.iterator(); eventItr.hasNext();) {
				IEventType event = eventItr.next();
				builder.append(eventTypeToJSONString(event, propertyList));
				if (eventItr.hasNext()) {
					builder.append(",");
				}
			}
			builder.append("]}");
			LOGGER.exiting(CLASSNAME, "eventTypeListToJSONString");
			return builder.toString();
		}

		/**
		 * Writes the identity fields first, then adds each requested property; a property whose
		 * lookup throws is skipped while the others are kept.
		 */
		public static String eventTypeToJSONString(IEventType eventtype, List<String> propertyList) {
			LOGGER.entering(CLASSNAME, "eventTypeToJSONString");
			Locale currentLoc = ThreadContextService.getLocale();
			Map<String, Object> eventTypeJSONMap = new LinkedHashMap<String, Object>();
			String cats = getFlattenComponentCategorie(eventtype.getComponentCategory());
			String compType = eventtype.getComponentType() != null ? eventtype.getComponentType().trim() : null;
			// The type ID is the flattened categories plus "." plus the component type, e.g.
			// {"System","Disk"} and "Failure" give "System.Disk.Failure". URL-encoded, the same ID
			// becomes the last segment of the uri.
			String key = cats + (compType != null ? "." + eventtype.getComponentType() : "");
			eventTypeJSONMap.put(EventTypeProp.uri.toString(), getEventTypeURI(key));
			eventTypeJSONMap.put(EventTypeProp.EventTypeID.toString(), key);
			eventTypeJSONMap.put(EventTypeProp.ComponentCategory.toString(), cats);
			eventTypeJSONMap.put(EventTypeProp.ComponentType.toString(), compType);

			if (propertyList != null) {
				for (String prop : propertyList) {
					EventTypeProp ep = null;
					try{
						// Unknown names throw in valueOf and are skipped by the catch below; uri
						// and the identity names reach the default branch and change nothing.
						ep = EventTypeProp.valueOf(prop);
						switch (ep) {
						case Description:
							eventTypeJSONMap.put(EVENT_TYPE_DESCRIPTION_KEY, eventtype.getDescription(currentLoc));
							break;
						case ComponentCategoryLabel:
							String flattendComponentCat = getFlattenComponentCategorie(
									eventtype.getComponentCategory(currentLoc));
							eventTypeJSONMap.put(EventTypeProp.ComponentCategoryLabel.toString(), flattendComponentCat);
							break;
						case ComponentTypeLabel:
							String compTypeDisplayName = eventtype.getComponentType(currentLoc);
							eventTypeJSONMap.put(EventTypeProp.ComponentTypeLabel.toString(), (compTypeDisplayName != null ? compTypeDisplayName.trim() : JSONObject.NULL));
							break;
						case ComponentInstance:
							eventTypeJSONMap.put(EventTypeProp.ComponentInstance.toString(),
									eventtype.getComponentInstance());
							break;
						case ComponentInstanceLabel:
							eventTypeJSONMap.put(EventTypeProp.ComponentInstanceLabel.toString(),
									eventtype.getComponentInstance(currentLoc));
							break;
						case ConditionType:
							// Each condition type becomes a map holding ConditionType and
							// ConditionTypeLabel, plus a list under ConditionValue. Each entry in
							// that list has the value, its localized label, a mode name and a
							// severity name.
							List<IEventConditionType> condtype = eventtype.getConditionTypes();
							if (condtype != null) {
								List<Map<String, Object>> conditionlist = new ArrayList<Map<String, Object>>();
		
								for (IEventConditionType ctype : condtype) {
									Map<String, Object> condmap = new LinkedHashMap<String, Object>();
									condmap.put(EventTypeProp.ConditionType.toString(), ctype.getConditionType());
									condmap.put(EventJSONMarshaller.EVENT_CONDITIONTYPE_LABEL_KEY, ctype.getLabel(currentLoc)); 
									List<IEventConditionValue> condvals = ctype.getValues();
									List<Map<String, Object>> conditionvallist = new ArrayList<Map<String, Object>>();
									for (IEventConditionValue cval : condvals) {
										Map<String, Object> condvalmap = new LinkedHashMap<String, Object>();
										condvalmap.put(EVENT_CONDITIONVALUE_KEY, cval.getConditionValue());
										condvalmap.put(EVENT_CONDITIONVALUE_LABEL_KEY, cval.getLabel(currentLoc));
										// Mode 0 becomes ALERT and any other value RESOLUTION, as
										// for events.
										condvalmap.put(EVENT_MODE_KEY, cval.getMode() == 0 ? "ALERT" : "RESOLUTION");
										condvalmap.put(EVENT_SEVERITY_KEY, getSeverityText(cval.getSeverity()));
										conditionvallist.add(condvalmap);
									}
									condmap.put(EVENT_CONDITIONVALUE_KEY, conditionvallist);
									conditionlist.add(condmap);
								}
								eventTypeJSONMap.put(EventTypeProp.ConditionType.toString(), conditionlist);
							}
		
							break;
		
						case EventDetails:
							IEventTypeDetail typedetails = eventtype.getDetails();
							if (typedetails != null) {
								List<Map<String, Object>> detaillist = new ArrayList<Map<String, Object>>();
		
								// Details are addressed by index, from 0 to getNumDetails() minus
								// one.
								for (int i = 0; i < typedetails.getNumDetails(); i++) {
									Map<String, Object> detailmap = new LinkedHashMap<String, Object>();
									detailmap.put(EVENT_ID_DETAILS_KEY, typedetails.getID(i));
									String datatypestr = "";
		
									// Finds the type name whose ordinal is the code minus one,
									// e.g. code 9 gives STRING; a code with no match leaves Type
									// as an empty string.
									DetailType[] typearr = DetailType.values();
									for (DetailType dt : typearr) {
										// data type codes start at 1, enum ordinals at 0
										if (dt.ordinal() == typedetails.getDataType(i) - 1) {
											datatypestr = dt.toString();
											break;
										}
									}
									detailmap.put(EVENT_TYPE_DETAILS_KEY, datatypestr);
									// Only STRING details list their allowed values: each non-null
									// entry followed by a comma, e.g. {"a",null,"b"} gives "a,b,".
									// An empty or all-null array writes no Value key.
									if ("STRING".equals(datatypestr)) {
										Object[] detailvals = typedetails.getEnumValues(i);
										if (detailvals != null) {
											String vals = null;
											for (Object detval : detailvals) {
												if (detval != null) {
													vals = (vals == null ? "" : vals) + (String) detval + ",";
												}
											}
											if (vals != null) {
												detailmap.put(EVENT_VALUE_DETAILS_KEY, vals);
											}
		
										}
									}
		
									detaillist.add(detailmap);
		
								}
								eventTypeJSONMap.put(EVENT_EVENTDETAILS_KEY, detaillist);
		
							}
							break;
		
						default:
							break;
						}
		
					}catch(Exception ex){
						if(LOGGER.isLoggable(java.util.logging.Level.FINEST)){
							LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, "eventToJSONString",
									"Request to marshal Eventtype with unSupported eventtype property '"+prop);
							
						}
					}
				}
			}
			// Serialized by the same inherited mapToJSONString used for events.
			return mapToJSONString(eventTypeJSONMap);
		}
}
