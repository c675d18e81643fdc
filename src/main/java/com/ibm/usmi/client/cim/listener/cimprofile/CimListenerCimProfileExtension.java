/*
 * Turns CIM indications that carry an OwningEntity property into events and queues them with the
 * plugin's event service. isIgnored drives the flow. getTypeString picks an event type string from
 * the plugin's map properties, by padded MessageID or by class name, and setEventType turns it
 * into a USMSEventType. createEvent then sorts the indication's properties into severity, text,
 * UID and event details, finds the managed element OID through resource-cache queries, and takes
 * message text and severity from message registry files. The steps pass results through instance
 * fields, so getTypeString, setEventType and the MessageArguments read must run before createEvent
 * for the same indication.
 */
package com.ibm.usmi.client.cim.listener.cimprofile;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.DefaultCimListenerExtension;
import com.ibm.usmi.client.cim.listener.SeverityConverter;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEvent;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * Extension point implementation that handles CIM Profile based indications.
 *
 */
public class CimListenerCimProfileExtension extends DefaultCimListenerExtension {

	static Logger logger = CimListenerCimProfilePlugin.getLogger();
	
	private static final String CLASSNAME = CimListenerCimProfileExtension.class.getName();

	/**
	 * Reloaded from the plugin on each getTypeString call. The keys read here are owning-entity
	 * names (value: comma-separated registry file names), padded message IDs (value: event type
	 * string) and upper-cased class names (value: text holding the type string between double
	 * quotes).
	 */
	private Properties mapProperties;
	private String owningEntity;
	/**
	 * Comma-separated registry file names for the current indication's OwningEntity. Assigned only
	 * when the OwningEntity value is non-null; createEvent reads it later through
	 * getMessageValues.
	 */
	private String msgRegistry;
	/**
	 * MessageID after its numeric part is padded to four digits; used both as a map key and as the
	 * lookup key inside the registry files.
	 */
	private String messageId;
	private String typeString;
	private USMSEventType eventType;
	/**
	 * Arguments substituted into the registry message by MessageFormat; null when the indication
	 * has no MessageArguments property holding an Object array.
	 */
	private Object[] messageArgs;
	/**
	 * Class name of the current indication, or CIM_AlertIndication after the fallback in
	 * getTypeString; used as the prefix of top-level event detail keys.
	 */
	private String className;
	/**
	 * Recreated at the start of each createEvent call and filled by the addEventDetails methods
	 * before it is handed to the new event.
	 */
	private ArrayList<USMSEventDetail> eventDetails;
	
	/**
	 * Marker searched in the sender URL when the indication has no usable UniqueSystemID; the text
	 * after it, up to the next '/', becomes the UID.
	 */
	private static final String URL_UID_STRING = "UID=";
	
	/**
	 * Determines whether the supplied indication should be ignored when the indication arrives.
	 * @param indication the CIM indication
	 * @param url the sender's URL
	 * @return true indicates that the indication will be ignored otherwise not
	 */
	public boolean isIgnored(CIMInstance indication, String url) {
		
		String method = "isIgnored";
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		// If no matching event type is found
		// return false 
		typeString = getTypeString(indication, url);
		// Null means there is no map, the indication has no OwningEntity property, or no mapping
		// matched; returning false means this class builds no event for it.
		if (typeString == null)
			return false;
		
		// A type string that USMSEventType rejects also yields false, before any event work is
		// done.
		eventType = setEventType (typeString);
		if (eventType == null)
			return false;
		
		// Must be read before createEvent, because getMessageValues formats the registry message
		// with these arguments.
		messageArgs = getPropertyValueArray(indication, "MessageArguments");
		
		// createEvent also relies on className, msgRegistry and messageId set by getTypeString
		// above. True is returned only after the event has been queued.
		createEvent(indication, url);
		return true;		
	}
	
	/**
	 * Returns the named property's value as a String. Returns null when the property is absent or
	 * its value is null. Also returns null when the value is not a String; the ClassCastException
	 * is caught and logged at FINEST.
	 */
	private String getPropertyValueString(CIMInstance indication, String prop) {
		
		String method = "getPropertyValueString";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		String propValue = null;
		
		try {
			CIMProperty property = indication.getProperty(prop);
			if (property != null)
				propValue = (String) property.getValue();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + propValue);
		}
		catch (Exception e) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
		}
		
		return propValue;
	}
	
	/**
	 * Array counterpart of getPropertyValueString: returns null when the property is absent, its
	 * value is null, or the value is not an Object array, with any exception caught.
	 */
	private Object[] getPropertyValueArray(CIMInstance indication, String prop) {
		
		String method = "getPropertyValueArray";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		Object[] propValue = null;
		
		try {
			CIMProperty property = indication.getProperty(prop);
			if (property != null)
				propValue = (Object[]) property.getValue();
			if (propValue != null) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + Arrays.toString(propValue));
			}
			else {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, prop + ": " + propValue);
			}
		}
		catch (Exception e) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
		}
		
		return propValue;
	}
	
	/**
	 * Reads a key from mapProperties, which getTypeString must have loaded first; returns null for
	 * keys that have no entry.
	 */
	private String getMapValue(String prop) {
		
		String method = "getMapValue";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		String mapValue = null;
		
		mapValue = mapProperties.getProperty(prop);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, prop + " map value: " + mapValue);
		
		return mapValue;
		
	}
	
	/**
	 * Resolves the event type string in up to three steps: by padded MessageID, then by
	 * upper-cased class name, then by the CIM_AlertIndication entry. On the way it sets className,
	 * mapProperties, owningEntity, msgRegistry and messageId for createEvent. Returns null when
	 * the map is missing or empty, when the indication has no OwningEntity property, or when none
	 * of the steps finds an entry.
	 */
	public String getTypeString(CIMInstance indication, String url) {
		
		String method = "getTypeString";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		String typeString = null;

		className = indication.getClassName();		
		
		mapProperties = CimListenerCimProfilePlugin.getMapProperties();
		if (mapProperties == null || mapProperties.isEmpty())
			return null;
		
		// Only a missing OwningEntity property stops processing here; a property that is present
		// with a null value still continues, leaving msgRegistry unassigned.
		CIMProperty property = indication.getProperty("OwningEntity");
		if (property == null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Not a CIM Profile based indication");
			return null;
		}
		else
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Processing CIM Profile based indication");
		
		owningEntity = getPropertyValueString(indication,"OwningEntity");
		if (owningEntity != null) {
			// The owning entity's value is the registry file list, not an event type; the type
			// comes from the MessageID or class name below.
			msgRegistry = getMapValue(owningEntity);
			if (msgRegistry == null) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "msgRegistry is null");
			}
		}
		
		messageId = getPropertyValueString(indication,"MessageID");
		
		if (messageId != null) {
			// Pad the numeric part of the message id to four digits
			try {
				// The ID splits at its first digit. For "AB12", temp[0] is "AB" and the remainder
				// "12" is padded to "0012", giving "AB0012". The whole remainder is padded, so
				// "AB1C" becomes "AB001C". An ID with no digits gets "0000" appended, and a
				// remainder of four or more characters is kept. An exception, such as for an ID
				// made only of digits (split returns no elements), leaves messageId unpadded.
				String zero = "0";
				String[] temp = messageId.split("\\d");
				String messageText = temp[0];
				String messageNum = messageId.substring(messageText.length());
				while  (messageNum.length() < 4)
					messageNum = zero.concat(messageNum);
				messageId = messageText.concat(messageNum);
			}
			catch (Exception e) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: " + e.toString());
			}
			
			// The padded ID is the key. A match here is only trimmed, with no quote extraction,
			// unlike the class-name path below.
			typeString = getMapValue(messageId);
			
			// Remove leading/trailing whitespace
			
			if (typeString != null) {
				typeString = typeString.trim();
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "Event type based on MessageID is " + typeString);
			}
		}
		
		if (typeString == null) {
			// Class-name keys are looked up upper-cased, so the mapping must list them in upper
			// case.
			typeString = mapProperties.getProperty(className.toUpperCase());
			if (typeString == null) {
			  // Use a general class for any unrecognized types
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "Event type is not recognized " + className);
			  // className is replaced as well, so detail keys in createEvent use the
			  // CIM_AlertIndication prefix, even when that entry is also missing and typeString
			  // stays null.
			  typeString = mapProperties.getProperty("CIM_AlertIndication".toUpperCase());
			  className = "CIM_AlertIndication";
			}
			if (typeString != null) {
				// The mapped value must hold the type string between its first two double quotes:
				// for the value  x "A.B" y  the result is A.B.
				int index0 = typeString.indexOf('\"');
				int index1 = typeString.indexOf('\"', index0+1);
				typeString = typeString.substring(index0+1, index1);
			}
		}
		
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "Event type is " + typeString);
		
		return typeString;
	}

	/**
	 * Returns a two-element list: index 0 is the registry message with messageArgs applied, and
	 * index 1 is the registry severity string. Both are null when msgRegistry or messageId is null
	 * or no registry has the message.
	 */
	private List<String> getMessageValues(String msgRegistry, String messageId) {
		
		String method = "getMessageValues";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);

		// Stays the empty placeholder when no lookup is made; the clear and refill below still
		// give it two null entries.
		List<String> msgValues = new ArrayList<String>(2);
		String messageString = null;
		String message = null;
		String sev = null;

		if (msgRegistry != null && messageId != null) {
			msgValues = parseMsgRegistry (msgRegistry, messageId);
			message = msgValues.get(0); 
			sev = msgValues.get(1);
		}
		
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "message: " + message);
		
		if (message != null) {
			// MessageFormat replaces {0}, {1} and later placeholders, so the pattern "Fan {0}
			// failed" with arguments ["2"] gives "Fan 2 failed". Without arguments the pattern is
			// used as it stands, placeholders included.
			if (messageArgs != null && messageArgs.length > 0)
				messageString = MessageFormat.format(message, messageArgs);
			else
				messageString = message;
		}
		
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "messageString: " + messageString);
		// The list may be the one the parser returned. It is cleared and refilled so that index 0
		// holds the formatted text instead of the raw pattern.
		msgValues.clear();
		msgValues.add(0, messageString);
		msgValues.add(1, sev);
		
		if(logger.isLoggable(Level.FINER))	
			logger.exiting(CLASSNAME, method);

		return msgValues;
		
	}

	/**
	 * Tries each comma-separated registry file in order and stops at the first one whose parser
	 * result has a non-null message; otherwise the last file's result is kept. Each result is read
	 * at indices 0 and 1, so the parser's list must have at least two elements.
	 */
	private List<String> parseMsgRegistry (String msgRegistry, String messageId) {

		String method = "parseMsgRegistry";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);

		List<String> msgValues = new ArrayList<String>(2);
		String message = null;
		String sev = null;

			// StringTokenizer drops empty tokens, so "r1,,r2" yields two names and the array is
			// sized exactly by countTokens.
			StringTokenizer t = new StringTokenizer(msgRegistry, ",");
			String[] registries = new String[t.countTokens()];
			int count = 0;

			while (t.hasMoreTokens()) {
        registries[count] = t.nextToken();
        if (logger.isLoggable(Level.FINEST))
    			logger.logp(Level.FINEST, CLASSNAME, method, "registry:" + registries[count]);
        count++;
			}

			// One parser instance is reused for every file in the list.
			MessageRegistryParser parser = new MessageRegistryParser();
			String fileName;

			for(int i = 0;i < registries.length; i++) {
				// Each name is resolved under the plugin data directory's msgRegistries folder,
				// for example dataDir/msgRegistries/r1 on a system whose separator is '/'.
				fileName = CimListenerCimProfilePlugin.getDataDirectory() + File.separator + "msgRegistries" + File.separator + registries[i];
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "fileName:" + fileName);
				msgValues = parser.parseFile(fileName,messageId);
				message = msgValues.get(0); 
				sev = msgValues.get(1);
				if (message != null)
					break;
			}

		// The list is still empty here only when no names were tokenized, for example when
		// msgRegistry is ",,". Two nulls are then added so callers can read both indices.
		if (msgValues.isEmpty()) {
			msgValues.add(0, message);
			msgValues.add(1, sev);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "message: " + message);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "sev: " + sev);
		
		if(logger.isLoggable(Level.FINER))	
			logger.exiting(CLASSNAME, method);
				
		return msgValues;
	}

	/**
	 * Builds the USMSEventType for a dotted type string. A USMSEventException is logged at SEVERE
	 * and turned into null, which makes isIgnored return false.
	 */
	public USMSEventType setEventType(String typeString) {
	
		String method = "setEventType";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		try {
			return getEventType(typeString);
		} catch (USMSEventException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASSNAME, method, "Event type could not be created:" + e.toString());
			return null;
		}
	}

	/**
	 * Creates an IEvent from the supplied CIM indication.
	 * @param indication the CIM indication
	 * @param url the sender's URL
	 */
	@SuppressWarnings("deprecation")
	public void createEvent (CIMInstance indication, String url) {

		
		// Gathers the event fields from three sources in order: the indication's own properties,
		// then the OID lookup by UID, then the message registry. The registry text overrides
		// Description. The registry severity applies only when PerceivedSeverity is absent.
		String method = "createEvent";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
			
		eventDetails = new ArrayList<USMSEventDetail>();
	
		
 		// Defaults kept when neither the indication nor the registry supplies a severity.
 		int severity = 5;
		int category = 0;
		String text = "";
		String alertType = "";
		String uid = null;
		
		CIMProperty properties[] = indication.getProperties();
		if (properties != null) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Number of indication properties "+ properties.length);

			for (int i = 0; i < properties.length; i++) {
				CIMProperty property = properties[i];
				String propertyName = property.getName();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Indication property name: "+ propertyName);

				// Detail key for properties that are not event fields; for class X and property P
				// it is X.P.
				String key = className + "." + propertyName;
				// Check if the property is a regular event property
				if (propertyName.equalsIgnoreCase("Description") && property.getValue() != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Text match");

					text = (String) property.getValue();
				}  else if (propertyName.equalsIgnoreCase("UniqueSystemID") && property.getValue() != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "UID match");
					
					String tmpUID = (String) property.getValue();
					// An empty UniqueSystemID is ignored so the URL fallback below can supply the
					// UID; a UID found here is upper-cased.
					if(tmpUID.length()>0) {
						uid = ((String) property.getValue()).toUpperCase();
					}
				}  else if (propertyName.equalsIgnoreCase("PerceivedSeverity") && property.getValue() != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Severity match");
					
					// The value must be an UnsignedInteger16; any other class raises a
					// ClassCastException that this method does not catch.
					UnsignedInteger16 cimSeverity = (UnsignedInteger16) property.getValue();
					severity = SeverityConverter.convertSeverityFromCIM(cimSeverity.shortValue());
					category = SeverityConverter.determineCat(cimSeverity.shortValue());
				}  else if (propertyName.equalsIgnoreCase("AlertType") && property.getValue() != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Cat match");

					UnsignedInteger16 alert = (UnsignedInteger16) property.getValue();
					alertType = SeverityConverter.determineAlertType(alert.shortValue());;
				} 	// If not, add it to eventDetails
				else {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "No exact match");

					addEventDetails (property, propertyName, key);
				}
			} // for each property

		}
		
		
        // fall back to UID in url if UID is not found in CIM event
        if(uid==null) {
            if (logger.isLoggable(Level.FINEST))
            	logger.log(Level.FINEST, "No UID property was found, falling back to URL");

        	// For a URL containing /UID=ABC/x, uid becomes ABC. For /UUID=1234 the marker UID=
        	// matches inside UUID=, giving 1234, which getOid treats as a UUID because the URL
        	// contains /UUID=. A UID taken from the URL keeps its original case.
        	int uidBegin=url.indexOf(URL_UID_STRING);
        	
        	if(uidBegin != -1) {
        		uid = url.substring(uidBegin+URL_UID_STRING.length());
        		int uidEnd=uid.indexOf('/');
        		if(uidEnd != -1)
        			uid = uid.substring(0, uidEnd);
        	}
        }

		// get ME oid
		long oid = -1;
		// -1 means no managed element was found; the event is still created with that value.
		oid = getOid(indication, url, uid);
		if (oid != -1)
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "OID is found: "+oid);
		
		// get message and severity from registry
		List<String> msgValues = getMessageValues (msgRegistry, messageId);
		String message = msgValues.get(0); 
		String sev = msgValues.get(1);
		
		if (message != null) {
			text = message;
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Using message from registry");
		}
		
		// If event doesn't contain a severity then use the severity from the registry
		CIMProperty sevProp = indication.getProperty("PerceivedSeverity");
		if (sevProp == null && sev != null) {
			// The registry severity must be a decimal string within the UnsignedInteger16 range, 0
			// to 65535; otherwise the constructor throws NumberFormatException, which is not
			// caught here.
			UnsignedInteger16 cimSeverity = new UnsignedInteger16(sev);
			severity = SeverityConverter.convertSeverityFromCIM(cimSeverity.shortValue());
			category = SeverityConverter.determineCat(cimSeverity.shortValue());
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Using severity from registry");
		}
		
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Creating IEvent");
		
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Severity " + severity);
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Category " + category);
		
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Alert type " + alertType);
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Text " + text);
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "ME ID " + oid);

		// eventType is the field set by isIgnored for this indication; createEvent itself does not
		// compute it.
		IEvent cimEvent = new USMSEvent(eventType, (short) severity, category,
				category, 0L, oid, text, null, eventDetails);

		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Queueing event\n" + cimEvent.toString());
	
		CimListenerPlugin.getEventService().queueEvent(cimEvent);

	}
	
	/**
	 * Sends one property to a converter by its CIM data type. Scalar numbers go to
	 * addEventDetailsForNumber; numeric arrays and string-like types go to
	 * addEventDetailsForString; embedded objects go to addEventDetailsForObject. If getDataType
	 * throws IllegalArgumentException, dataType stays null and the property is skipped.
	 */
	private void addEventDetails (CIMProperty property, String propertyName, String key) {
		
		String method = "addEventDetails";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		CIMDataType dataType = null;
		try {
			dataType = property.getDataType();
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		}
		
		if (dataType != null) {
			switch (dataType.getType()) {
			case CIMDataType.UINT8:
			case CIMDataType.UINT16:	
			case CIMDataType.UINT32:	
			case CIMDataType.UINT64:	
			case CIMDataType.SINT8:	
			case CIMDataType.SINT16:	
			case CIMDataType.SINT32:	
			case CIMDataType.SINT64:	
			case CIMDataType.REAL32:	
			case CIMDataType.REAL64:

				// Numeric arrays are kept as text cut from the property's string form rather than
				// as a single number.
				if (dataType.isArray())
					addEventDetailsForString(property, propertyName, key, dataType);
				else
					addEventDetailsForNumber(property, propertyName, key, dataType);

				break;
			case CIMDataType.STRING:	
			case CIMDataType.CHAR16:
			case CIMDataType.DATETIME:
			case CIMDataType.REFERENCE:
			case CIMDataType.BOOLEAN:
			case CIMDataType.CLASS:
				addEventDetailsForString(property, propertyName, key, dataType);
				break;
			case CIMDataType.OBJECT:

				addEventDetailsForObject(property, propertyName, key, dataType);

				break;
			// Any type code not listed above is logged at FINEST and adds no detail.
			default:
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Property data type is not supported: " + dataType.toString());
			}
		}
	}

	/**
	 * Flattens embedded instances one level per call. Each property of the i-th instance goes back
	 * through addEventDetails under the name property.i (Name on the second instance becomes
	 * Name.1) and the key nestedClass.property. Deeper objects recurse the same way, and their
	 * names carry only their own index, not the outer one. An exception is logged and ends the
	 * walk, keeping details already added.
	 */
	private void addEventDetailsForObject(CIMProperty property,
			String propertyName, String key, CIMDataType dataType) {

		String method = "addEventDetailsForObject";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		try {
			ArrayList<CIMInstance> instances = new ArrayList<CIMInstance>();
			CIMInstance indication;
			Object[] instArray;

			if (dataType.isArray()) {
				if (property.getValue() != null) {
					instArray = (Object[]) property.getValue();
					// Null array elements are kept in the list and skipped in the loop below, but
					// they still use up an index.
					for(int i=0; i<instArray.length; i++){
						instances.add((CIMInstance) instArray[i]);
					};
				}
			} else {
				if (property.getValue() != null) {
					instances.add((CIMInstance) property.getValue());
				}
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CIMInstance Array size  : " + instances.size());
				logger.log(Level.FINEST, "CIMInstance Array is  : " + instances.toString());
			}
			
			for (int i=0; i<instances.size(); i++) {
				indication = instances.get(i);
				if (indication != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "CIMInstance is : " + indication.toString());
					CIMProperty properties[] = indication.getProperties();
					if (properties != null) {
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "Number of indication properties "+ properties.length);
						for(int j=0; j<properties.length; j++) {
							CIMProperty instProperty = properties[j];
							String instPropertyName = instProperty.getName() + "." + i;
							if (logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST, "Indication property name: "+ instPropertyName);
							String instKey = indication.getClassName() + "." + instProperty.getName();
							addEventDetails (instProperty, instPropertyName, instKey);
						}
					}
				}
			}
		}
		catch (ClassCastException e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		}
		catch (Exception e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		}
	}

	/**
	 * Adds a detail whose value is text. Array values and booleans are cut from
	 * property.toString() with getPropertyValue. References, classes, datetimes and char16 values
	 * use their own string forms, and any other type is cast to String. A failed cast is logged
	 * and adds nothing, as does a null value.
	 */
	private void addEventDetailsForString(CIMProperty property,
			String propertyName, String key, CIMDataType dataType) {
		
		String method = "addEventDetailsForString";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		String propertyValue = null;

		try {

			if (dataType.isArray())
				propertyValue = getPropertyValue(property.toString());
			else {
				if (dataType.getType() == CIMDataType.REFERENCE) {
					CIMObjectPath cop = (CIMObjectPath) property.getValue();
					if (cop != null) 
						propertyValue = cop.toString();
				}
				else if (dataType.getType() == CIMDataType.CLASS) {
					CIMClass cls = (CIMClass) property.getValue();
					if (cls != null)
						propertyValue = cls.toString();
				}
				else if (dataType.equals(CIMDataType.DATETIME_T)) {
					CIMDateTimeAbsolute dateTimeValue = (CIMDateTimeAbsolute) property.getValue();
					if (dateTimeValue != null)
						propertyValue = dateTimeValue.getDateTimeString();
				}
				else if (dataType.equals(CIMDataType.BOOLEAN_T)) {
					propertyValue = getPropertyValue(property.toString());
				}
				else if (dataType.equals(CIMDataType.CHAR16_T)) {
					Character ch = (Character) property.getValue();
					if (ch != null)
						propertyValue = ch.toString();
				}
				else {
					propertyValue = (String) property.getValue();
				}
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		}

		if (propertyValue != null) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Constructing event detail for "
						+ propertyName + " value is : " + propertyValue);

			eventDetails.add(new USMSEventDetail(propertyName, propertyName,
					Locale.getDefault(), key, propertyValue));
		}

		
	}

	/**
	 * Adds a detail holding the value as an int. Integer types go through toString and
	 * Integer.parseInt, so a uint32, uint64 or sint64 value outside the int range throws
	 * NumberFormatException and is dropped after logging. Reals are truncated, so 3.9 gives 3.
	 */
	private void addEventDetailsForNumber(CIMProperty property,
			String propertyName, String key, CIMDataType dataType) {

		String method = "addEventDetailsForNumber";

		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
		
		// -1 marks "no value", and the test below requires more than -1, so any negative number is
		// left out: a sint16 of -5 adds no detail, while 0 does.
		int propertyValue = -1;
		
		try {
			if (dataType.equals(CIMDataType.UINT8_T)) {
				UnsignedInteger8 uint = (UnsignedInteger8) property.getValue();
				if (uint != null)
					propertyValue = Integer.parseInt(uint.toString());
			}
			else if (dataType.equals(CIMDataType.UINT16_T)) {
				UnsignedInteger16 uint = (UnsignedInteger16) property.getValue();
				if (uint != null)
					propertyValue = Integer.parseInt(uint.toString());
			}
			else if (dataType.equals(CIMDataType.UINT32_T)) {
				UnsignedInteger32 uint = (UnsignedInteger32) property.getValue();
				if (uint != null)
					propertyValue = Integer.parseInt(uint.toString());
			}
			else if (dataType.equals(CIMDataType.UINT64_T)) {
				UnsignedInteger64 uint = (UnsignedInteger64) property.getValue();
				if (uint != null)
					propertyValue = Integer.parseInt(uint.toString());
			}
			else if (dataType.equals(CIMDataType.SINT8_T)) {
				Byte sint = (Byte) property.getValue();
				if (sint != null)
					propertyValue = Integer.parseInt(sint.toString());
			}
			else if (dataType.equals(CIMDataType.SINT16_T)) {
				Short sint = (Short) property.getValue();
				if (sint != null)
					propertyValue = Integer.parseInt(sint.toString());
			}
			else if (dataType.equals(CIMDataType.SINT32_T)) {
				Integer sint = (Integer) property.getValue();
				if (sint != null)
					propertyValue = Integer.parseInt(sint.toString());
			}
			else if (dataType.equals(CIMDataType.SINT64_T)) {
				Long sint = (Long) property.getValue();
				if (sint != null)
					propertyValue = Integer.parseInt(sint.toString());
			}
			else if (dataType.equals(CIMDataType.REAL32_T)) {
				Float real = (Float) property.getValue();
				if (real != null)
					propertyValue = real.intValue();
			}
			else if (dataType.equals(CIMDataType.REAL64_T)) {
				Double real = (Double) property.getValue();
				if (real != null)
					propertyValue = real.intValue();
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, e.toString());
		}

		if (propertyValue > -1) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Constructing event detail for "
						+ propertyName + " value is : " + propertyValue);

			eventDetails.add(new USMSEventDetail(propertyName, propertyName,
					Locale.getDefault(), key, propertyValue));
		}

		
	}
	
	/**
	 * Chooses the lookup from the URL. /UUID= searches servers by system board UUID. /UID=
	 * searches operating systems by SystemGuid, first as given and then without leading zeros.
	 * Anything else, or a null url or uid, matches on machine type, model and serial number.
	 * Lookup failures are logged and leave -1.
	 */
	public long getOid(CIMInstance indication, String url, String uid) {

		long oid = -1;

        if(url!=null && uid!=null) {
            // try UUID in url
            if(url.contains("/UUID=")) {
                try {
                    oid = findByUUID(uid);
                    if (logger.isLoggable(Level.FINEST))
        				logger.log(Level.FINEST, "Indication ME OID: " + oid);
                } catch(ResourceCachingException ex) {
                    if (logger.isLoggable(Level.SEVERE))
        				logger.log(Level.SEVERE, "Could not find ME with UUID: " + uid);
					}
                
            } else if(url.contains("/UID=")) {
                // try UID in url
                
            	// If the UID is 0, don't bother to look it up
            	if (!uid.equalsIgnoreCase("0")) {
            		try {
            			if (logger.isLoggable(Level.FINEST))
            				logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
            			oid = findByUID(uid);
            			if (logger.isLoggable(Level.FINEST))
            				logger.log(Level.FINEST, "Indication ME OID: " + oid);
            		} catch(ResourceCachingException ex) {
                        if (logger.isLoggable(Level.SEVERE))
            				logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
            		}

            		// Retried only when the exact search found nothing or failed, comparing the
            		// UID without its leading zeros.
            		if (oid == -1) {
            			try {
            				if (logger.isLoggable(Level.FINEST))
            					logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
            				oid = findByUIDIgnore0(uid);
            				if (logger.isLoggable(Level.FINEST))
            					logger.log(Level.FINEST, "Indication ME OID: " + oid);
            			} catch(ResourceCachingException ex) {
            				if (logger.isLoggable(Level.SEVERE))
            					logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
            			}
            		}
            	}
            } else {
                // try MT/MS/SN
                try {
                	if (logger.isLoggable(Level.FINEST))
        				logger.log(Level.FINEST, "Looking up OID based on MTMS: ");
                    oid = findByMTMS(indication);
                    if (logger.isLoggable(Level.FINEST))
        				logger.log(Level.FINEST, "Indication ME OID: " + oid);
                } catch(ResourceCachingException ex) {
                    if (logger.isLoggable(Level.SEVERE))
        				logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
                }
            }
        } else {
            // try MT/MS/SN
            try {
            	if (logger.isLoggable(Level.FINEST))
    				logger.log(Level.FINEST, "Looking up OID based on MTMS: ");
                oid = findByMTMS(indication);
                if (logger.isLoggable(Level.FINEST))
    				logger.log(Level.FINEST, "Indication ME OID: " + oid);
            } catch(ResourceCachingException ex) {
                if (logger.isLoggable(Level.SEVERE))
    				logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
            }
        }
        
		return oid;
		
	}
	
	/**
	 * Splits the type string on dots: the first token is the family and the rest are qualifiers,
	 * so "A.B.C" gives family A and qualifiers B and C. StringTokenizer skips empty tokens, so
	 * "A..B" gives only the qualifier B.
	 */
	private USMSEventType getEventType(String s) throws USMSEventException {
		
		String method = "getEventType";
		
		if(logger.isLoggable(Level.FINER))	
			logger.entering(CLASSNAME, method);
	    
		StringTokenizer t = new StringTokenizer(s, ".");
		String family = t.nextToken();
		// countTokens after the first nextToken counts only the remaining tokens, which sizes the
		// qualifier array exactly.
		String[] qualifiers = new String[t.countTokens()];
		int count = 0;
		
	    while (t.hasMoreTokens()) {
			qualifiers[count] = t.nextToken();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Qualifier:" + qualifiers[count]);
			count++;
	    }
	    
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "Family:" + family);

		return new USMSEventType(family, qualifiers, Locale.getDefault(), null);

	}

	// Extracts the text between the first '=' and the last ';' of the property's string form
	private String getPropertyValue(String s) {

		// For "v=ab;" index0 is 1 and index1 is 4, giving "ab"; text outside that span, including
		// the final ';', is dropped.
		int index0 = s.indexOf('=');
		if (index0 == -1)
			return null;

		int index1 = s.lastIndexOf(';');
		if (index1 == -1)
			return null;

		s = s.substring(index0 + 1, index1);

		return s;

	}
	
	/**
	 * Asks the resource cache for OperatingSystem resources whose SystemGuid equals the UID in
	 * lower or upper case; uid aB1 builds (OperatingSystem.SystemGuid == 'ab1') ||
	 * (OperatingSystem.SystemGuid == 'AB1'). Returns the first result's OID property, which must
	 * hold a Long. Returns -1 when there is no result or no OID, and cache failures propagate to
	 * getOid.
	 */
	private long findByUID(String uid) throws ResourceCachingException {
		// first take the search for absolute matches.
		// start with OperatingSystem
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        buffer.append("OperatingSystem").append(".");
        buffer.append("SystemGuid").append(" == '");
        buffer.append(uid.toLowerCase()).append("')");

        buffer.append(" || (");
        buffer.append("OperatingSystem").append(".");
        buffer.append("SystemGuid").append(" == '");
        buffer.append(uid.toUpperCase()).append("')");
        
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());
        if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
        if(resources!=null && resources.length>0) {
            ResourceInstance instance = resources[0];
            Property property = instance.getProperty("OID");
            if(property!=null && property.getValueObject()!=null) {
                return ((Long) property.getValueObject()).longValue();
            }
        }
        
        return -1;	
	}
	
	/**
	 * Same query as findByUID, but the lower-case term uses the UID reparsed as hexadecimal. 00AB
	 * parses to 171, printed as ab, so SystemGuid is compared with ab and with 00AB. A UID that is
	 * not hexadecimal or does not fit a signed long keeps its text, making the query equal to
	 * findByUID's.
	 */
	private long findByUIDIgnore0(String uid) throws ResourceCachingException {
		// match the UID without its leading zeros (when it is hexadecimal)
		String matched_uid = uid; 
		try{
			long longuid = Long.parseLong(uid,16);
			matched_uid = Long.toHexString(longuid);
		}catch(NumberFormatException e) {

		}
		
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        buffer.append("OperatingSystem").append(".");
        buffer.append("SystemGuid").append(" == '");
        buffer.append(matched_uid.toLowerCase()).append("')");

        buffer.append(" || (");
        buffer.append("OperatingSystem").append(".");
        buffer.append("SystemGuid").append(" == '");
        buffer.append(uid.toUpperCase()).append("')");
        
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());
        if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
        if(resources!=null && resources.length>0) {
            ResourceInstance instance = resources[0];
            Property property = instance.getProperty("OID");
            if(property!=null && property.getValueObject()!=null) {
                return ((Long) property.getValueObject()).longValue();
            }
        }
        
        return -1;	
	}
	
	/**
	 * Same pattern as findByUID, against Server resources and their SystemBoardUUID property,
	 * taking the first match's OID.
	 */
	private long findByUUID(String uid) throws ResourceCachingException {
		// search Server by system board UUID
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        buffer.append("Server").append(".");
        buffer.append("SystemBoardUUID").append(" == '");
        buffer.append(uid.toLowerCase()).append("')");

        buffer.append(" || (");
        buffer.append("Server").append(".");
        buffer.append("SystemBoardUUID").append(" == '");
        buffer.append(uid.toUpperCase()).append("')");
        
        ResourceListCriteria resLC = new ResourceListCriteria("Server", null, buffer.toString());
        if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());
        ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
        if(resources!=null && resources.length>0) {
            ResourceInstance instance = resources[0];
            Property property = instance.getProperty("OID");
            if(property!=null && property.getValueObject()!=null) {
                return ((Long) property.getValueObject()).longValue();
            }
        }
        
        return -1;	
	}
	
	/**
	 * Finds a Server resource from the indication's Type, Model and SerialNumber, plus the
	 * optional LPARID and LifeCycleEvent properties. Returns -1 unless Type, Model and
	 * SerialNumber are all present. Cache errors in the queries are caught and logged here, so
	 * they end in -1 instead of reaching getOid.
	 */
	private long findByMTMS(CIMInstance indication) throws ResourceCachingException {


		logger.entering(CLASSNAME, "findByMTMS");

		String resourceType="Server";

		// Fixed manufacturer value placed in every query built below.
		String manufacture = "IBM";
		String machineType=null;
		String model=null;
		String serialNumber=null;
		String lparID=null;
		String LifeCycleEvent=null;
		Boolean isLifeCycle=false;


		CIMProperty properties[] = indication.getProperties();
        if(properties != null) {
        	for(int i=0; i<properties.length; i++) {
        		CIMProperty property = properties[i];
        		String propertyName = property.getName();
        		if(propertyName.equalsIgnoreCase("Type") && property.getValue() != null) {
        			machineType = (String)property.getValue();
        		}  else if(propertyName.equalsIgnoreCase("Model") && property.getValue() != null) {
        			model = (String)property.getValue();
        		}  else if(propertyName.equalsIgnoreCase("SerialNumber") && property.getValue() != null) {
        			serialNumber = (String)property.getValue();
        		}else if(propertyName.equalsIgnoreCase("LPARID") && property.getValue() != null) {
        			lparID = (String)property.getValue();
					// Leading zeros are removed, so "007" becomes "7". An all-zero ID such as
					// "000" has no non-zero digit and stays "000"; it is then not equal to "0"
					// below and is matched as VMID 000.
					if(lparID.startsWith("0")) {
						for(int j=0;j<lparID.length();j++){
							if(lparID.charAt(j)!='0'){
								lparID=lparID.substring(j);
								break;
							}
						}
					}
				} else if(propertyName.equalsIgnoreCase("LifeCycleEvent") && property.getValue() != null) {
					LifeCycleEvent = (String)property.getValue();
					// A created or deleted event makes the query match only the non-virtual
					// resource, whatever LPARID holds.
					if(LifeCycleEvent.equalsIgnoreCase("deleted") || LifeCycleEvent.equalsIgnoreCase("created")){
						isLifeCycle = true;
					}
				}

        	}
        }


		if (manufacture == null || machineType == null || model == null ||	serialNumber == null){
			logger.exiting(CLASSNAME, "findByMTMS");
			return -1;
		}

		String tmpStr;
		// tmpStr is the text appended after the serial number: a Virtual 'false' condition, a VMID
		// condition, or nothing when no LPAR ID was given. For Type T, Model M, SerialNumber S and
		// LPARID 03 the query ends with SerialNumber == 'S' && VMID == '3'.
		if(isLifeCycle){
			tmpStr ="' && Virtual == 'false'";
		}else if(lparID == null ){
				tmpStr = "";
		}else if(!lparID.equals("0")) {
			tmpStr ="' && VMID == '"+lparID +"'";
		}else{
			tmpStr ="' && Virtual == 'false'";
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append("Manufacturer == '");
		buffer.append(manufacture).append("' && MachineType == '");
		buffer.append(machineType).append("' && Model == '");
		buffer.append(model).append("' && SerialNumber == '");
		buffer.append(serialNumber).append(tmpStr);

		logger.log(Level.INFO,"QueryString is "+buffer.toString());

		ResourceListCriteria resLC = new ResourceListCriteria(resourceType, null, buffer.toString());
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST,	"MEPDiscoveryListener.UID Criteria: " + resLC.toString());

		try {
			ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
			if(resources!=null && resources.length>0) {
				ResourceInstance instance = resources[0];
				Property property = instance.getProperty("OID");
				if(property!=null && property.getValueObject()!=null) {
					return ((Long) property.getValueObject()).longValue();
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE,e.getMessage());
		}

		//if the LPAR ID is not 0 then try searching the host ME
		if(lparID != null && !lparID.equals("0")){
			StringBuffer buffe11 = new StringBuffer();
			buffe11.append("Manufacturer == '");
			buffe11.append(manufacture).append("' && MachineType == '");
			buffe11.append(machineType).append("' && Model == '");
			buffe11.append(model).append("' && SerialNumber == '");
			buffe11.append(serialNumber).append("' && Virtual == 'false'");

			logger.log(Level.INFO,"QueryString is "+buffe11.toString());

			ResourceListCriteria resLC1 = new ResourceListCriteria(resourceType, null, buffe11.toString());
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"MEPDiscoveryListener.UID Criteria: " + resLC1.toString());

			try {
				ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC1);
				if(resources!=null && resources.length>0) {
					ResourceInstance instance = resources[0];
					Property property = instance.getProperty("OID");
					if(property!=null && property.getValueObject()!=null) {
						return ((Long) property.getValueObject()).longValue();
					}
				}
			} catch (ResourceCachingException e) {
				logger.log(Level.SEVERE,e.getMessage());
			}
		}

		logger.exiting(CLASSNAME, "findByMTMS");

		return -1;
	}
}
