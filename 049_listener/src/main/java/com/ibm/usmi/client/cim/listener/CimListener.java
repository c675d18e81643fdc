/*
 * Turns each incoming CIM indication into a queued event. indicationOccured first lets the
 * registered extensions veto the indication, then resolves an event-type string from the map
 * properties (by class name, then through the extensions, then the CIM_AlertIndication entry) and
 * parses it into a USMSEventType. It then walks the indication's properties, using per-property
 * map entries to pick out message text, UID, severity, category and typed event details. A missing
 * UID is taken from the URL, the extensions supply the object id, and the built USMSEvent goes to
 * the plugin's event service. The three find methods build resource-cache query strings and return
 * the first match's OID, or -1.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.listener.IndicationListener;

/**
 * Receives indications through the javax.wbem IndicationListener callback; every per-indication
 * value is a local, so the only instance state is the map properties and the extension registry
 * listener captured at construction.
 */
public class CimListener implements IndicationListener
{
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

	private static final String CLASSNAME = CimListener.class.getName();
	
	/**
	 * indicationOccured reads the sorted extension map from this listener once, then walks that
	 * map in ascending key order for the ignore, type and OID passes.
	 */
	private CimListenerExtensionRegistryListener pluginListener = null;

	public static final String EVENT_DESCRIPTION = "Description";

	public static final String EVENT_UID = "UniqueSystemID";

	public static final String EVENT_SEVERITY = "PerceivedSeverity";

	public static final String EVENT_PROVIDER = "ProviderName";

	/**
	 * These markers are compared case-insensitively with a property's map value; a value that
	 * matches none of the four exactly falls through to the STRING, INTEGER, BOOLEAN and
	 * CIMDATETIME prefix handling.
	 */
	private static final String VALUE_TEXT = "TEXT:";

	private static final String VALUE_UID = "UID:";

	private static final String VALUE_SEV = "SEV:";

	private static final String VALUE_CAT = "STRING:CATEGORY=";

	/**
	 * Keys are upper-cased class names or upper-cased Class.Property pairs; class keys map to
	 * event-type strings and property keys map to handling markers.
	 */
	private Properties mapProperties;
	
	/**
	 * Searched for in the indication URL only when no mapped property has supplied a UID.
	 */
	private static final String URL_UID_STRING = "UID=";

	public CimListener(Properties mapProperties)
	{
		super();
		this.mapProperties = mapProperties;
		pluginListener = CimListenerPlugin.getPluginListener();
	}

	/**
	 * Processes one indication end to end. An extension whose isIgnored returns true stops
	 * processing before anything is parsed or queued, and a type string that fails with
	 * USMSEventException also ends the call without an event.
	 */
	public void indicationOccured(String eventUrl, CIMInstance cimIndication)
	{
		String typeString = null;

		String className = cimIndication.getClassName();
		
		logger.log(Level.INFO, "Received indication! " + cimIndication);
		logger.log(Level.INFO, "Indication URL " + eventUrl);
		
		logger.log(Level.FINEST, "Checking for Ignoring Event: " + cimIndication);
		
		// lookup the extensions
		
		SortedMap<Integer, ICimListenerExtension> extensionList = pluginListener.getAllSortedExtensions();
		
		// The extension map read here is reused by the type and OID passes below, so all three
		// passes see the same extensions.
		Iterator<Integer> p = extensionList.keySet().iterator();
        
		while (p.hasNext()) 
		{
            Object key = p.next();
            ICimListenerExtension e = (ICimListenerExtension) extensionList.get(key);
            logger.log(Level.FINEST, "looping through extensions: " + e.getClass());
			if (e.isIgnored(cimIndication, eventUrl))
			{
				logger.log(Level.FINEST, "Ignoring Event: " + cimIndication);
				return;
			}
        }

		// Class names are upper-cased for lookup, so class keys must be stored in upper case; for
		// example class Foo_Alert is looked up as FOO_ALERT.
		typeString = mapProperties.getProperty(className.toUpperCase());
		
		if (typeString == null)
		{
			logger.log(Level.WARNING, "Event type is not recognized in the map file: " + className);
			p = extensionList.keySet().iterator();
            while (p.hasNext()) 
			{
	            Object key = p.next();
	            ICimListenerExtension e = (ICimListenerExtension) extensionList.get(key);
				logger.log(Level.FINEST, "calling getTypeString: " + e.getClass());
	            // The first extension that returns a non-null type wins. className is read again
	            // from the indication, so it stays the indication's own class and the property
	            // keys below keep that prefix.
	            typeString = e.getTypeString(cimIndication, eventUrl);
				if (typeString != null)
				{
					className = cimIndication.getClassName();
					logger.log(Level.WARNING, "Event type is mapped in: " + typeString
							+ ", new class name is : " + className);
					break;
				}
	        }

			if (typeString == null)
			{
				logger.log(Level.WARNING, "Event type is not recognized " + className);

				// As a last resort both the type and the class prefix for property lookups switch
				// to CIM_AlertIndication, so only properties mapped under that class are extracted
				// afterwards.
				typeString = mapProperties.getProperty(
						"CIM_AlertIndication".toUpperCase());
				className = "CIM_AlertIndication";
			}
		}
			
		logger.log(Level.FINEST, "Event type is " + typeString);
		
		USMSEventType eventType;
		try
		{
			// The type string must hold a quoted dotted name; see getEventType.
			eventType = getEventType(typeString);
		}
		catch (USMSEventException e)
		{
			logger.log(Level.SEVERE, "Event type could not be created:" + e.toString());
			return;
		}
		
		ArrayList<USMSEventDetail> details = new ArrayList<USMSEventDetail>();
		// These defaults apply when no property maps to severity or category, and they pass
		// unchanged into the event.
		int severity = 5;
		int category = 0;
		String msg = "";
		String alertType = "";
		// Stays null unless a UID-mapped property has non-empty text; the URL fallback below then
		// applies.
		String uid = null; 

		CIMProperty[] cimProperties = cimIndication.getProperties();
		if (cimProperties != null)
		{
			logger.log(Level.FINEST, "Number of indication properties " + cimProperties.length);
			
			for (int i = 0; i < cimProperties.length; i++)
			{
				CIMProperty cimProperty = cimProperties[i];
				String name = cimProperty.getName();
				
				logger.log(Level.FINEST, "Indication property name: " + name);
							
				// Builds the per-property key; for example class Foo_Alert with property Text is
				// looked up as FOO_ALERT.TEXT. Properties with no map entry are skipped.
				String prop = className + "." + name;
				
				String type = (String) mapProperties.getProperty(prop.toUpperCase());
				
				logger.log(Level.FINEST, "Looking up " + prop + ", value " + type);
				
				if (type == null)
				{
					continue;
				}
				else if (type.equalsIgnoreCase(VALUE_TEXT) && cimProperty.getValue() != null)
				{
					logger.log(Level.FINEST, "Text match");
					// Properties are visited in array order, so a later TEXT-mapped property
					// overwrites an earlier one.
					msg = (String) cimProperty.getValue();
				}
				else if (type.equalsIgnoreCase(VALUE_UID) && cimProperty.getValue() != null)
				{
					logger.log(Level.FINEST, "UID match");
					String tmpUID = (String) cimProperty.getValue();
					if (tmpUID.length() > 0)
					{
						// Stored upper-cased. An empty string leaves uid null so the URL fallback
						// can still run.
						uid = ((String) cimProperty.getValue()).toUpperCase();
					}
				}
				else if (type.equalsIgnoreCase(VALUE_SEV) && cimProperty.getValue() != null)
				{
					logger.log(Level.FINEST, "Severity match");
					UnsignedInteger16 cimSeverity = (UnsignedInteger16) cimProperty.getValue();
					// The same CIM severity value is converted twice by SeverityConverter, once
					// into the event severity and once into the category.
					severity = SeverityConverter.convertSeverityFromCIM(cimSeverity.shortValue());
					category = SeverityConverter.determineCat(cimSeverity.shortValue());
				}
				else if (type.equalsIgnoreCase(VALUE_CAT))
				{
					logger.log(Level.FINEST, "Cat match");
					// Unlike the other markers, this branch is entered even when the value is
					// null; the null check follows and leaves alertType empty.
					UnsignedInteger16 cimAlertType = (UnsignedInteger16) cimProperty.getValue();
					if (cimAlertType != null)
					{
						alertType = SeverityConverter.determineAlertType(cimAlertType.shortValue());
					}
				}
				else
				{			
					logger.log(Level.FINEST, "No exact match");
					
					// The remaining markers are chosen by prefix. getEventDetail later cuts the
					// full marker down to a detail name, so the marker needs a ':' before that
					// name and an '=' after it.
					if (type.startsWith("STRING"))
					{
						CIMDataType propertyType = null;
						try
						{
							propertyType = cimProperty.getDataType();
						}
						catch (IllegalArgumentException iae)
						{
							iae.printStackTrace();
						}
						
						// 14 is the CIM reference (object path) type
						if (propertyType.getType() == 14)
						{
							CIMObjectPath cop = (CIMObjectPath) cimProperty.getValue();
							
							String value = cop.toString();

							if (value != null)
							{
								logger.log(Level.FINEST,"Constructing event detail for " + name
									+ "value is : " + value);

								details.add(getEventDetail(type, value, prop));	
							}
						}
						else if (propertyType.isArray())
						{
							// Array values come from the property's text form through
							// getPropertyValue, which keeps only the text between the first '='
							// and the next ';'. If either delimiter is missing, no detail is
							// added.
							String value = getPropertyValue(cimProperty.toString());

							if (value != null)
							{
								logger.log(Level.FINEST,"Constructing event detail for " + name
									+ "value is : " + value);

								details.add(getEventDetail(type, value, prop));	
							}
						}
						else
						{
							try
							{
								Object value = cimProperty.getValue();

								logger.log(Level.FINEST,"Constructing event detail for " + name
											+ "value is : " + value);

								if (value != null)
								{
									details.add(getEventDetail(type, value.toString(), prop));
								}
								else
								{
									// A null scalar still produces a detail, with an empty string
									// as its value.
									details.add(getEventDetail(type, "", prop));
								}
							}
							catch (ClassCastException cce)
							{
								cce.printStackTrace();
							}
						}
					}
					else if (type.startsWith("INTEGER"))
					{
						try
						{
							// The value's text must parse as a decimal int. A null value is
							// skipped, and a value that does not parse is only logged.
							Object rawValue = cimProperty.getValue();
							if (rawValue != null)
							{
								int value =
										Integer.parseInt(rawValue.toString());

								logger.log(Level.FINEST,"Constructing event detail for " + name
									+ "value is : " + value);

								// The int overload of getEventDetail stores the parsed number
								// rather than its text.
								details.add(getEventDetail(type, value, prop));
							}
						}
						catch (ClassCastException cce)
						{
							cce.printStackTrace();
						}
						catch (NumberFormatException nfe)
						{
							nfe.printStackTrace();
						}
					}
					else if (type.startsWith("BOOLEAN"))
					{
						// Booleans are read from the property's text form through
						// getPropertyValue, not through getValue.
						String value = getPropertyValue(cimProperty.toString());
						
						if (value != null)
						{
							logger.log(Level.FINEST,"Constructing event detail for " + name
								+ "value is : " + value);

							details.add(getEventDetail(type, value, prop));	
						}
					}
					else if (type.startsWith("CIMDATETIME"))
					{
						try
						{
							CIMDateTimeAbsolute value =
									(CIMDateTimeAbsolute) cimProperty.getValue();
							
							if (value != null)
							{
								String timeValue = value.getDateTimeString();

								// The detail stores the CIM date-time text form, not a converted
								// date.
								details.add(getEventDetail(type, timeValue, prop));	
							}
						}
						catch (ClassCastException cce)
						{
							cce.printStackTrace();
						}
					}
					else
					{
						logger.log(Level.FINEST, "Property is not supported: " + name);
					}
				}
			}
		}

		if (uid == null)
		{
			logger.log(Level.FINEST, "No UID property was found, falling back to URL");
			// Takes the text after UID= up to the next '/', or up to the end if there is none; for
			// example a/UID=AB12/c gives AB12. Unlike a property UID, this value is not
			// upper-cased, and a URL without the marker leaves uid null.
			int pos = eventUrl.indexOf(URL_UID_STRING);

			if (pos != -1)
			{
				uid = eventUrl.substring(pos + URL_UID_STRING.length());
				pos = uid.indexOf('/');
				if (pos != -1)
					uid = uid.substring(0, pos);
			}
		}
		
		// -1 means no extension recognised the source. The first extension returning any other
		// value supplies the OID, and the uid it receives may be null.
		long oid = -1;
		p = extensionList.keySet().iterator();
		while (p.hasNext()) 
		{
			Object key = p.next();
			ICimListenerExtension e = (ICimListenerExtension) extensionList.get(key);
			logger.log(Level.FINEST, "calling getOid: " + e.getClass());
			oid = e.getOid(cimIndication, eventUrl, uid);
			if (oid != -1)
				{
				logger.log(Level.WARNING, "OID is found: " + oid);
							break;
			}
		}
		
		logger.log(Level.FINEST, "Creating IEvent");
		logger.log(Level.FINEST, "Severity " + severity);

		logger.log(Level.FINEST, "Category " + category);

		logger.log(Level.FINEST, "Alert type " + alertType);

		logger.log(Level.FINEST, "Text " + msg);

		logger.log(Level.FINEST, "ME ID " + oid);
		

		// Severity is narrowed to short, and the category value is passed in two argument
		// positions.
		IEvent event = new USMSEvent(eventType, (short) severity, category, category, 0,
				oid, msg, null, details);
		
		logger.log(Level.FINEST, "Queueing event\n" + event.toString());

		
		CimListenerPlugin.getEventService().queueEvent(event);		
	}

	/**
	 * Takes the text between the first two double quotes and splits it on dots: the first token is
	 * the family and the rest are qualifiers in order. For example, quoted A.B.C gives family A
	 * and qualifiers B and C. Without two quotes, substring throws an unchecked exception, which
	 * the caller's USMSEventException catch does not cover.
	 */
	private USMSEventType getEventType(String msg) throws USMSEventException
	{
		int pos1 = msg.indexOf('"');
		int pos2 = msg.indexOf('"', pos1 + 1);
		
		msg = msg.substring(pos1 + 1, pos2);
		
		StringTokenizer st = new StringTokenizer(msg, ".");
		
		String family = st.nextToken();
		String[] qual = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) 
		{
			qual[i] = st.nextToken();
			logger.log(Level.FINEST, "Qualifier:" + qual[i]);
			i++;	
		}
		
		logger.log(Level.FINEST, "Family:" + family);
		USMSEventType eventType = new USMSEventType(family, qual, Locale.getDefault(), null);
		return eventType;				
	}

	/**
	 * Returns the text between the first '=' and the next ';', so x=42;y gives 42. Returns null
	 * when either delimiter is missing.
	 */
	private String getPropertyValue(String msg)
	{
		int pos1 = msg.indexOf('=');
		
		if (pos1 == -1)
			return null;
		
		int pos2 = msg.indexOf(';', pos1 + 1);
		
		if (pos2 == -1)
			return null;
		
		msg = msg.substring(pos1 + 1, pos2);

		return msg;
	}

	/**
	 * Cuts the detail name out of the mapping marker: the text after the first ':' up to the first
	 * '='. For example STRING:CATEGORY= gives CATEGORY. The caller passes the Class.Property key
	 * as the oid argument. Without a ':' the name starts at index 0; without an '=' substring
	 * throws.
	 */
	private USMSEventDetail getEventDetail(String name, String value, String oid)
	{
		int pos1 = name.indexOf(":");
		int pos2 = name.indexOf("=");
		
		name = name.substring(pos1 + 1, pos2);

		return new USMSEventDetail(name, name, Locale.getDefault(), oid, value);
	}
	
	/**
	 * Extracts the name the same way as the String overload, for integer detail values.
	 */
	private USMSEventDetail getEventDetail(String name, int value, String oid)
	{
		int pos1 = name.indexOf(":");
		int pos2 = name.indexOf("=");
		
		name = name.substring(pos1 + 1, pos2);

		return new USMSEventDetail(name, name, Locale.getDefault(), oid, value);		
	}

	/**
	 * Builds a cache query for OperatingSystem resources whose SystemGuid equals the uid in lower
	 * case or in upper case. Returns the OID property of the first result as a long, or -1 when
	 * there is no result or no OID value.
	 */
	private long findByUID(String uid) throws ResourceCachingException
	{
	    StringBuffer sb = new StringBuffer();
	    sb.append("(");
	    sb.append("OperatingSystem");
	    sb.append(".");
	    sb.append("SystemGuid");
	    sb.append(" == '");
	    sb.append(uid.toLowerCase());
	    sb.append("')");
	    sb.append(" || (");
	    sb.append("OperatingSystem");
	    sb.append(".");
	    sb.append("SystemGuid");
	    sb.append(" == '");
	    sb.append(uid.toUpperCase());
	    sb.append("')");

	    ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, sb.toString());
	    logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

	    ResourceInstance[] wasServers = CimListenerPlugin.getResourceCachingService().getResources(resLC);
	    
	    if (wasServers != null && wasServers.length > 0)
	    {
	    	ResourceInstance server = wasServers[0];
	    	Property prop = server.getProperty("OID");
	    		    	
	    	if (prop != null && prop.getValueObject() != null)
	    	{
	    		return ((Long) prop.getValueObject()).longValue();
	    	}
	    }
	    
	    return -1;
	}

	private long findByUIDIgnore0(String uid) throws ResourceCachingException
	{
	    String lower_uid;
		try {
		    // Round-trips the uid through a hex long to drop leading zeros and lower-case it, so
		    // 00AB12 becomes ab12. Text that is not hex, or that does not fit a signed long, is
		    // used as is. The second alternative still compares the original uid in upper case.
		    lower_uid = Long.toHexString(Long.parseLong(uid,16));
		} catch (NumberFormatException nfe) {
			lower_uid = uid;
		}

	    StringBuffer sb = new StringBuffer();
	    sb.append("(");
	    sb.append("OperatingSystem");
	    sb.append(".");
	    sb.append("SystemGuid");
	    sb.append(" == '");
	    sb.append(lower_uid.toLowerCase());
	    sb.append("')");
	    sb.append(" || (");
	    sb.append("OperatingSystem");
	    sb.append(".");
	    sb.append("SystemGuid");
	    sb.append(" == '");
	    sb.append(uid.toUpperCase());
	    sb.append("')");

	    ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, sb.toString());
	    logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

	    ResourceInstance[] wasServers = CimListenerPlugin.getResourceCachingService().getResources(resLC);

	    if (wasServers != null && wasServers.length > 0)
	    {
	    	ResourceInstance server = wasServers[0];
	    	Property prop = server.getProperty("OID");

	    	if (prop != null && prop.getValueObject() != null)
	    	{
	    		return ((Long) prop.getValueObject()).longValue();
	    	}
	    }

	    return -1;
	}
	
	/**
	 * Looks up a Server resource by a fixed manufacturer plus the indication's Type, Model and
	 * SerialNumber properties, narrowed by partition id or lifecycle state. Returns the first
	 * match's OID; otherwise it retries for the physical server, and otherwise returns -1.
	 */
	private long findByMTMS(CIMInstance cimInd) throws ResourceCachingException
	{
		logger.entering(CLASSNAME, "findByMTMS");
		
		String resourceType;
		resourceType = "Server";

	    String manufacture = "IBM";
	    String MachineType = null;
	    String Model = null;
	    String SerialNumber = null;
	    String LPARID = null;
	    String LifeCycleEvent = null;
	    Boolean isLifeCycle = false;
	    
		CIMProperty[] properties = cimInd.getProperties();

		if (properties != null)
		{
			for (int i = 0; i < properties.length; i++)
			{
				CIMProperty prop = properties[i];
				String propName = prop.getName();

				if (propName.equalsIgnoreCase("Type") && prop.getValue() != null)
				{
					MachineType = (String) prop.getValue();
				}
				else if (propName.equalsIgnoreCase("Model")
						&& prop.getValue() != null)
				{
					Model = (String) prop.getValue();
				}
				else if (propName.equalsIgnoreCase("SerialNumber")
						&& prop.getValue() != null)
				{
					SerialNumber = (String) prop.getValue();
				}
				else if (propName.equalsIgnoreCase("LPARID")
						&& prop.getValue() != null)
				{
					LPARID = (String) prop.getValue();
					// strip leading zeros
					if (LPARID.startsWith("0")) {
						for (int j = 0; j < LPARID.length(); ++j) {
							if (LPARID.charAt(j) != '0') {
								LPARID = LPARID.substring(j);
								break;
							}
						}
		}
				}
				else if (propName.equalsIgnoreCase("LifeCycleEvent")
						&& prop.getValue() != null)
				{
					LifeCycleEvent = (String) prop.getValue();
					// Only created or deleted values, in any case, set the flag, and the flag then
					// takes precedence over any partition id when the query is narrowed.
					if ( LifeCycleEvent.equalsIgnoreCase("deleted") || LifeCycleEvent.equalsIgnoreCase("created"))
					{
						isLifeCycle = true;
		}
				}
			}
		}

		// Type, Model and SerialNumber must all be present; otherwise no query runs and -1 is
		// returned.
		if (manufacture != null && MachineType != null && Model != null && SerialNumber != null)
		{
			String combinedString;
			
			// Chooses the query tail: lifecycle events and partition 0 restrict the match to
			// non-virtual resources, a non-zero partition id matches VMID, and a missing partition
			// id adds no restriction.
			if (isLifeCycle)
			{
				combinedString = "\' && Virtual == \'false\'"; 
			}
			else if (LPARID == null)
			{
				combinedString = ""; 
			}
			else if (LPARID.equals("0"))
			{
				combinedString = "\' && Virtual == \'false\'"; 
			}
			else
			{
				combinedString = "\' && VMID == \'" + LPARID + "\'"; 
			}				

		    StringBuffer sb = new StringBuffer();

		    sb.append("Manufacturer == '");
		    sb.append(manufacture);
		    sb.append("'");

		    sb.append(" && MachineType == '");
		    sb.append(MachineType);
		    sb.append("'");

		    sb.append(" && Model == '");
		    sb.append(Model);
		    sb.append("'");			

		    sb.append(" && SerialNumber == '");
		    sb.append(SerialNumber);
		    sb.append(combinedString);

		    logger.log(Level.INFO, "QueryString is " + sb.toString());			

		    ResourceListCriteria resLC = new ResourceListCriteria(resourceType, null, sb.toString());
		    logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

		    try 
		    {
			ResourceInstance[] theServers = CimListenerPlugin.getResourceCachingService().getResources(resLC);

			if (theServers != null && theServers.length > 0) 
			{
			    ResourceInstance server = theServers[0];
			    Property prop = server.getProperty("OID");
				
				if (prop != null && prop.getValueObject() != null)
				{
					return ((Long) prop.getValueObject()).longValue();
				}
			}
		}
		    catch (ResourceCachingException rce)
	    {
				// A cache failure is logged rather than thrown, so the physical-server fallback
				// below still runs.
				logger.log(Level.SEVERE, rce.getMessage());
			}				

			// If the event is coming from a VM, look for the physical server
			if (LPARID != null && !LPARID.equals("0"))
			{
				sb = new StringBuffer();

				sb.append("Manufacturer == '");
				sb.append(manufacture);
				sb.append("'");

				sb.append(" && MachineType == '");
				sb.append(MachineType);
				sb.append("'");

				sb.append(" && Model == '");
				sb.append(Model);
				sb.append("'");			

				sb.append(" && SerialNumber == '");
				sb.append(SerialNumber);
				sb.append("\'");

				sb.append(" && Virtual == \'false\'"); 

				logger.log(Level.INFO, "QueryString is " + sb.toString());			

				resLC = new ResourceListCriteria(resourceType, null, sb.toString());
				logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

				try 
				{
					ResourceInstance[] theServers = CimListenerPlugin.getResourceCachingService().getResources(resLC);

					if (theServers != null && theServers.length > 0) 
					{
						ResourceInstance server = theServers[0];
						Property prop = server.getProperty("OID");

						if (prop != null && prop.getValueObject() != null)
						{
							return ((Long) prop.getValueObject()).longValue();
						}
					}
				}
				catch (ResourceCachingException rce)
				{
					logger.log(Level.SEVERE, rce.getMessage());
				}				
			}
		}

		logger.exiting(CLASSNAME, "findByMTMS");

		return -1;
	}
}
