package com.ibm.usmi.kernel.remoteinterfaces.jms.wb.consumer;

import com.ibm.isclite.runtime.util.InvalidInputStringException;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventManager;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTXSSValidationUtilities;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.osgi.framework.Version;

/**
 * EventValidator.java
 * 
 * Object used to validate JMS Event messages.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class EventValidator {
   
   /** CLASSNAME field */
   private static final String CLASSNAME = EventValidator.class.getName();

   /** LOGGER field */
   private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

   /**
    * Exact version a message must carry: publishIEvent compares the padded message version to this
    * one and rejects any other value, whether higher or lower.
    */
   public static final Version WB_EVENTS_JMS_SUPPORTED_VERSION = new Version("6.3.0.0");
   
   // Property Keys
   public static final String PROP_NAME = "Name";
   /**
    * Version, the component and condition keys, Severity, Mode, GeneratedDate, ResourceID,
    * SenderName and PartnerAppID are read as JMS message properties. EventText and EventDetails
    * are keys in the JSON text body.
    */
   public static final String EVENT_VERSION_KEY = "Version";
   public static final String EVENT_COMPONENT_CATEGORY_KEY = "ComponentCategory";
   public static final String EVENT_COMPONENT_TYPE_KEY = "ComponentType";
   public static final String EVENT_COMPONENT_INSTANCE_KEY = "ComponentInstance";
   public static final String EVENT_CONDITION_TYPE_KEY = "ConditionType";
   public static final String EVENT_CONDITION_VALUE_KEY = "ConditionValue";
   public static final String EVENT_SEVERITY_KEY = "Severity";
   public static final String EVENT_MODE_KEY = "Mode";
   public static final String EVENT_GENERATED_DATE_KEY = "GeneratedDate";
   public static final String EVENT_RECEIVED_DATE_KEY = "ReceivedDate";
   public static final String EVENT_TEXT_KEY = "EventText";
   public static final String EVENT_RESOURCE_ID_KEY = "ResourceID";
   public static final String EVENT_SENDER_NAME_KEY = "SenderName";
   public static final String EVENT_EVENT_DETAILS_KEY = "EventDetails";
   /**
    * Localized, Value and Substitutions are keys inside the EventText JSON object.
    */
   public static final String EVENT_TEXT_LOCALIZED_KEY = "Localized";
   public static final String EVENT_TEXT_VALUE_KEY = "Value";
   public static final String EVENT_TEXT_SUBSTITUTIONS_KEY = "Substitutions";
   public static final String EVENT_TYPE_ID_KEY = "EventTypeID";
   public static final String EVENT_TYPE_DESCRIPTION_KEY = "Description";
   /**
    * ID, Label, Type and Value are keys of each object in the EventDetails array; Type selects how
    * Value is parsed in publishIEvent.
    */
   public static final String EVENT_ID_DETAILS_KEY = "ID";
   public static final String EVENT_LABEL_DETAILS_KEY = "Label";
   public static final String EVENT_TYPE_DETAILS_KEY = "Type";
   public static final String EVENT_VALUE_DETAILS_KEY = "Value";
   public static final String EVENT_PARTNER_APP_ID_KEY = "PartnerAppID";
   
   // Property Values
   public static final String SEVERITY_CRITICAL_KEY = "Critical";
   /**
    * getValidSeverityValue compares these case-insensitively: Fatal gives 0, Critical 1, Minor 2,
    * Warning 3, Harmless 4; any other string gives -1 and the event is rejected.
    */
   public static final String SEVERITY_FATAL_KEY = "Fatal";
   public static final String SEVERITY_HARMLESS_KEY = "Harmless";
   public static final String SEVERITY_MINOR_KEY = "Minor";
   public static final String SEVERITY_UNKNOWN_KEY = "Unknown";
   public static final String SEVERITY_WARNING_KEY = "Warning";
   public static final String SEVERITY_OK_KEY = "OK";
   
   /**
    * Compared case-insensitively; RESOLUTION sets event flags to 1 and ALERT sets them to 0.
    */
   public static final String MODE_ALERT_KEY = "ALERT";
   public static final String MODE_RESOLUTION_KEY = "RESOLUTION";
   
   // Category regex
   private static final String CATEGORY_SPLIT_DELIMITER = "\\.";
   
   // Correlation Queries
   private static final String JPQL_MEP_BY_PARTNERAPPID = "SELECT var1 FROM System var1 JOIN var1.hosts_RemoteServiceAccessPoint var2 " +
         "WHERE var2.AccessInfo = '%s'";
   /**
    * Three %s slots are filled with the same escaped sender name, so a system matches if its IPv4
    * address, IPv6 address or host name equals it.
    */
   private static final String JPQL_MEP_BY_SENDERNAME = "SELECT var1 FROM System var1 JOIN " +
   		"var1.hosts_IPProtocolEndpoint var2 JOIN var1.hosts_IPProtocolEndpoint var3 JOIN var1.hosts_DNSProtocolEndpoint var4 " +
   		"WHERE var2.IPV4Address = '%s' OR var3.IPV6Address = '%s' OR var4.HostName = '%s'";
   
   
   // Default Resource Type
   private static final String OPERATINGSYSTEM_RESOURCE_TYPE = "OperatingSystem";
   
   /**
    * private hidden constructor.
    */
   private EventValidator() {
   
   }   

   /**
    * Validates the input Event and publishes the USMI IEvent to the system
    * @param eventMessage
    * @throws InvalidEventException
    */
   protected static void publishIEvent(Message eventMessage)
         throws InvalidEventException, InvalidInputStringException {
      
      // Method name passed to the logger for every message logged below.
      final String METHODNAME = "publishIEvent";
      
      DefaultEvent defevent = null;
      // -1 marks an unrecognised severity, matching what getValidSeverityValue returns.
      short sevNum = -1;
      String resourceID = null;
      String senderName = null;
      String componentInstance = null;
      String partnerAppId = null;
      JSONObject eventMessageBody = null;
      JSONObject eventTextJSON = null;
      IEventType eventType = null;
      // Set when the EventDetails array already has an entry with ID PartnerAppID, so the property
      // value is not added a second time.
      boolean partnerAppIDinDetails = false;
      
      // Required event properties
      Version paddedVersion;
      
      try {
         // A JMSException here, or an IllegalArgumentException from the padding step, becomes
         // InvalidEventException with the original as cause.
         String messageVersion = eventMessage.getStringProperty(EVENT_VERSION_KEY);
         paddedVersion = RESTVersionUtilities.getPaddedVersion(messageVersion);
      } catch (JMSException je) {
         throw new InvalidEventException("Version of event message not specfied.  Event not generated.", je);
      } catch (IllegalArgumentException iae) {
         throw new InvalidEventException("Version check failed.  Event not generated.", iae);
      }
      
      if(paddedVersion.compareTo(WB_EVENTS_JMS_SUPPORTED_VERSION) != 0) {
         throw new InvalidEventException("Invalid version specified for message.  Event not generated.");
      }
      
      // Get required event properties      
      String componentCategory;
      String componentType;
      String conditionType;
      String conditionValue;
      String severity;
      String mode;
      try {         
         componentCategory = eventMessage.getStringProperty(EVENT_COMPONENT_CATEGORY_KEY);
         componentType = eventMessage.getStringProperty(EVENT_COMPONENT_TYPE_KEY);
         severity = eventMessage.getStringProperty(EVENT_SEVERITY_KEY);
         mode = eventMessage.getStringProperty(EVENT_MODE_KEY);
         conditionType = eventMessage.getStringProperty(EVENT_CONDITION_TYPE_KEY);
         conditionValue = eventMessage.getStringProperty(EVENT_CONDITION_VALUE_KEY);
         
         // getStringProperty gives null for an absent property, so this null check is how a
         // missing required property is detected.
         if (componentCategory == null || componentType == null || severity == null ||
               mode == null || conditionType == null || conditionValue == null) {
            throw new InvalidEventException("Required parameter missing for event.  Event not generated.");
         }
      } catch (JMSException je) {
         throw new InvalidEventException("Required parameter missing for event.  Event not generated. ", je);
      }
      // The type check comes after the property checks, so a non-text message that also lacks
      // properties reports the missing parameter first.
      if (!(eventMessage instanceof TextMessage)) {
         throw new InvalidEventException("JMS message not an instance of TextMessage.  Event not generated.");
      }
      try {
         final String eventBody = ((TextMessage)eventMessage).getText();
         if (eventBody == null) {
            throw new InvalidEventException("Cannot retrieve message text.  Event not generated. ");
         }         
         // The raw body is screened for listed HTML tags before JSON parsing; the
         // InvalidInputStringException this method declares is not caught here and leaves
         // publishIEvent.
         RESTXSSValidationUtilities.validateForBlackListedHtmlTags(eventBody);
         eventMessageBody = new JSONObject(eventBody);
         // Only the presence of EventText is checked here; validateEventText later requires it to
         // be an object that holds a Value key.
         if (!eventMessageBody.has(EVENT_TEXT_KEY)) {
            throw new InvalidEventException("Cannot retrieve message text.  Event not generated. ");
         }
      } catch (JSONException e) {
         throw new InvalidEventException("Cannot retrieve message body.  Event not generated. ", e);
      } catch(JMSException e) {
         throw new InvalidEventException("Cannot retrieve message body.  Event not generated.", e);
      }
      
      // Validate all of the required properties
            
      // Validate ComponentCategory and ComponentType properties
      eventType = validateEventType(componentCategory, componentType, conditionType, conditionValue);
      // Validate event mode
      if (!validateMode(mode)) {
         throw new InvalidEventException("Invalid mode specified.  Event not generated.");
      }
      // Validate severity level
      sevNum = getValidSeverityValue(severity);
      // Mode is already known to be non-null, so validateMode and getValidSeverityValue can call
      // equalsIgnoreCase on it without a null check.
      if (sevNum == -1) {
         throw new InvalidEventException("Invalid severity level specified.  Event not generated.");
      }
      // Get optional properties
      // Sender name
      try {
         // Optional property: a JMSException is logged only at FINER and leaves senderName null,
         // but a value that fails the HTML tag check still aborts the method.
         if (eventMessage.propertyExists(EVENT_SENDER_NAME_KEY)) {
            senderName = eventMessage.getStringProperty(EVENT_SENDER_NAME_KEY);
            RESTXSSValidationUtilities.validateForBlackListedHtmlTags(senderName);
         }   
      } catch (JMSException e) {
         if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Message processing error for sender name.", e);
         }
      }
      // Resource ID
      try {
         if (eventMessage.propertyExists(EVENT_RESOURCE_ID_KEY)) {
            resourceID = eventMessage.getStringProperty(EVENT_RESOURCE_ID_KEY);
            RESTXSSValidationUtilities.validateForBlackListedHtmlTags(resourceID);
         }   
      } catch (JMSException e) {
         if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Message processing error for resource OID.", e);
         }
      }
      
      try {
         if (eventMessage.propertyExists(EVENT_PARTNER_APP_ID_KEY)) {
            partnerAppId = eventMessage.getStringProperty(EVENT_PARTNER_APP_ID_KEY);
            RESTXSSValidationUtilities.validateForBlackListedHtmlTags(partnerAppId);
         }   
      } catch (JMSException e) {
         if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Message processing error for partner app id.", e);
         }
      }
      // All three optional values go to correlation; an event that cannot be tied to a managed
      // element is never generated.
      long resourceOID = correlateResourceOID(resourceID, senderName, partnerAppId);
      if (resourceOID == -1) {
         throw new InvalidEventException("Could not determine resource OID.  Event not generated.");
      }
      
      try {
         // The inner exception is kept as the cause, so the caller sees the generic text and can
         // read the exact reason from the cause.
         eventTextJSON = validateEventText(eventMessageBody);
      } catch (InvalidEventException iee) {
         throw new InvalidEventException("Invalid event text specified.", iee);
      }
      
      String[] categories = null;
  	  // The argument is a regex for a literal dot, so a category of "System.Hardware" becomes the
  	  // two elements "System" and "Hardware".
  	  categories = componentCategory.split(CATEGORY_SPLIT_DELIMITER);     
           
      // Get optional component instance
      try {
         if (eventMessage.propertyExists(EVENT_COMPONENT_INSTANCE_KEY)) {
            componentInstance = eventMessage.getStringProperty(EVENT_COMPONENT_INSTANCE_KEY);
            RESTXSSValidationUtilities.validateForBlackListedHtmlTags(componentInstance);
         }   
      } catch (JMSException e) {
         if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Message processing error for component instance.", e);
         }
      }
      // componentInstance is null when the optional property is absent or could not be read.
      defevent = new DefaultEvent(categories, componentType, componentInstance);
      // Set condition type and value
      defevent.setConditionType(conditionType);
      defevent.setConditionValue(conditionValue);      
      
      // Set event flags: 1 for a resolution, 0 for an alert
      defevent.setFlags((mode.equalsIgnoreCase(MODE_RESOLUTION_KEY)) ? 1 : 0);
      
      defevent.setSeverity(sevNum);
      
      defevent.setMEID(resourceOID);
      
      if (senderName != null) {
         defevent.setSender(senderName);
      }

      // Set the event text
      try {
         // Localized defaults to false, and Value is known to be present from validateEventText.
         boolean localized = eventTextJSON.optBoolean(EVENT_TEXT_LOCALIZED_KEY, false);
         String value = eventTextJSON.getString(EVENT_TEXT_VALUE_KEY);
         JSONArray subs = eventTextJSON.optJSONArray(EVENT_TEXT_SUBSTITUTIONS_KEY);

         // Localized text is stored as a keyword plus the canonical class name of the event type's
         // bundle; when there is no bundle the same value is used as a literal template.
         if (localized && (eventType.getResourceBundle() != null)) {
            defevent.setTextKeywordAndBundleName(value,
                  eventType.getResourceBundle().getClass().getCanonicalName());
         } else {
            defevent.setTextTemplate(value);
         }
         // Substitutions are copied in order into a String array; for ["disk1", "90"] subArr is
         // {"disk1", "90"}.
         if (subs != null && !subs.isEmpty()) {
            String[] subArr = new String[subs.size()];
            for(int i = 0; i < subs.size(); i++) {
               subArr[i] = subs.getString(i);
            }
            defevent.setSubVars(subArr);
         }
         
         if (eventMessageBody.has(EVENT_EVENT_DETAILS_KEY)) {
            try {
               JSONArray jsonDetailArray = eventMessageBody.getJSONArray(EVENT_EVENT_DETAILS_KEY);
               // Details are added one at a time, so if an entry fails, the entries before it stay
               // on the event and the entries after it are skipped.
               for (int i = 0; i < jsonDetailArray.length(); i++) {
                  JSONObject tmpdetail = jsonDetailArray.getJSONObject(i);
                  
                  String detail_id = tmpdetail.getString(EVENT_ID_DETAILS_KEY);
                  String detail_label = tmpdetail.optString(EVENT_LABEL_DETAILS_KEY);
                  // Type must be an integer code; codes 1 and 11, and any code above 12, fall to
                  // the default branch and end detail processing.
                  int detail_type = tmpdetail.getInt(EVENT_TYPE_DETAILS_KEY);
                  String detail_value = tmpdetail.getString(EVENT_VALUE_DETAILS_KEY);
                  Object detail_data = null;
                  
                  switch (detail_type) {
                  
                  case 2: // short
                     // A value that does not parse throws NumberFormatException, a subclass of
                     // IllegalArgumentException, and is caught by the handler below.
                     detail_data = Short.parseShort(detail_value);
                     break;
                     
                  case 3: // int
                     detail_data = Integer.parseInt(detail_value);
                     break;
                     
                  case 4: // long
                     detail_data = Long.parseLong(detail_value);
                     break;
                     
                  case 5: // boolean
                     // parseBoolean never throws; any text other than "true" in any letter case
                     // becomes false.
                     detail_data = Boolean.parseBoolean(detail_value);
                     break;
                     
                  case 6: // float
                     detail_data = Float.parseFloat(detail_value);
                     break;
                     
                  case 7: // double
                     detail_data = Double.parseDouble(detail_value);
                     break;
                     
                  case 8: // octal
                     // Parsed in base 8, so "17" gives 15.
                     detail_data = Long.parseLong(detail_value, 8);
                     break;
                     
                  case 9: // string
                     detail_data = detail_value;
                     break;
                     
                  case 10: // date
                     // The no-argument SimpleDateFormat uses the default pattern and locale, so a
                     // date string in another layout throws ParseException.
                     SimpleDateFormat sdf = new SimpleDateFormat();
                     detail_data = sdf.parse(detail_value);
                     break;
                     
                  case 12: // byte
                     detail_data = Byte.parseByte(detail_value);
                     break;
                     
                  default:
                     throw new IllegalArgumentException("EventDetail type \'" + detail_type + "\' provided is not supported.");
                  }
                  
                  DefaultEventDetail detail = DefaultEventDetail.createDefaultEventDetail(detail_id, detail_label, detail_type, detail_data);
                  defevent.addDetail(detail);
                  
                  // Only the first match is recorded; after that the ID comparison is skipped.
                  if (partnerAppIDinDetails == false) {
                     if (EVENT_PARTNER_APP_ID_KEY.equals(detail_id)) {
                        partnerAppIDinDetails = true;
                     }
                  }
               }
            } catch (IllegalArgumentException iae) {
               if (LOGGER.isLoggable(Level.WARNING)) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid JSON: Check Detail Type. " + iae.getLocalizedMessage());
               }
            } catch(ParseException e) {
               if (LOGGER.isLoggable(Level.WARNING)) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid JSON: Could not Parse");
               }
            }
         }
      } catch (JSONException jsone) {
         if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid JSON: Could not create JSON object from event details.");
         }
      }
      
      // Adds the PartnerAppID property as a string detail (type 9) with no label, unless the
      // body's details already carry one.
      if (partnerAppId != null && partnerAppIDinDetails == false) {
         // 9 is the string detail type
         DefaultEventDetail detail = DefaultEventDetail.createDefaultEventDetail(EVENT_PARTNER_APP_ID_KEY, null, 9, partnerAppId);
         defevent.addDetail(detail);
      }
      
      try {
         if (eventMessage.propertyExists(EVENT_GENERATED_DATE_KEY)) {
            // The property is read as epoch milliseconds; a string property that cannot convert to
            // long throws NumberFormatException, which is caught below.
            defevent.setGeneratedDate(new Date(eventMessage.getLongProperty(EVENT_GENERATED_DATE_KEY)));
         }
      } catch (JMSException e) {
         if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Message processing error for generated date.");
         }
      } catch (NumberFormatException e) {
         if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid value specified for generated date field.");
         }
      } 
      
      // Reached only when every required check has passed; failures in optional fields have only
      // been logged.
      EventManager.generateEvent(defevent);
   }
   
   /**
    * Runs a query through the manageable element service and returns one OID, or -1 for a null
    * query, an empty or null result, or a MessageException. With one result, that result's OID is
    * returned. With several results, the first OperatingSystem resource wins, otherwise the first
    * entry; for results [Server, OperatingSystem, Switch] the OperatingSystem OID is returned.
    */
   private static long getOIDByQuery(String jpqlQuery, IManageableElementService meService) {
      
      final String METHODNAME = "getOIDByQuery";
      long retVal = -1;
      if (jpqlQuery == null) {
         return retVal;
      }
      try {
         List<IManageableElement> meList = meService.getByCriteria(jpqlQuery);
         if (meList != null && !meList.isEmpty()) {
            if (meList.size() == 1) {
               retVal = meList.get(0).getObjectID();
            } else {
               
               // The query returned more than one result
               // Search the returned data for an OperatingSystem resource.
               for (IManageableElement mep : meList) {
                  // Stops at the first OperatingSystem match, so the order of results decides
                  // between several such resources.
                  if (OPERATINGSYSTEM_RESOURCE_TYPE.equals(mep.getResourceType())) {
                     retVal = mep.getObjectID();
                     break;
                  }
               }
               
               // Operating system entity not found.  Return first entry.
               if (retVal == -1) {
                  retVal = meList.get(0).getObjectID();
               }
            }
         }
      } catch (MessageException e) {
         if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Could not retrieve managed resource using given jqpl query \'" + jpqlQuery + "\'.");
         }
      }
      return retVal;
   }
   
   /**
    * Validates the input event type against the event types registered in the system
    * @param componentCategory
    * @param componentType
    * @param conditionType
    * @param conditionValue
    * @return the validated event type
    * @throws InvalidEventException
    */
   private static IEventType validateEventType(String componentCategory, String componentType, String conditionType, String conditionValue)
         throws InvalidEventException {
      
      IEventType retVal = null;      
      // The event type is looked up by the category and type joined with a dot; "System.Hardware"
      // and "Fan" give "System.Hardware.Fan".
      IEventType eventType = EventManager.getEventType(componentCategory+"."+componentType);
      if (eventType != null) {
         List<IEventConditionType> conditionTypes = eventType.getConditionTypes();
         boolean validConditionType = false;
         boolean validConditionValue = false;
         if (conditionTypes != null) {
            for (IEventConditionType type : conditionTypes) {
               // Condition types and values are matched case-insensitively. Only the values of the
               // first matching condition type are searched, because the outer loop breaks once a
               // type matches.
               if (type.getConditionType().equalsIgnoreCase(conditionType)) {
                  validConditionType = true;
                  List<IEventConditionValue> conditionValues = type.getValues();
                  for (IEventConditionValue value : conditionValues) {
                     if (value.getConditionValue().equalsIgnoreCase(conditionValue)) {
                        validConditionValue = true;
                        break;
                     }
                  }
                  break;
               }
            }
         }
         
         // A bad type is reported before a bad value; a null list of condition types leaves both
         // flags false and gives the type error.
         if (!validConditionType) {
            throw new InvalidEventException("Invalid condition type specified.  Event not generated.");
         } else if (!validConditionValue) {
            throw new InvalidEventException("Invalid condition value specified.  Event not generated.");
         } else {
            retVal = eventType;
         }
      } else {
         throw new InvalidEventException("Invalid component category or component type specified.  Event not generated.");
      }
      return retVal;
   }
   
   /**
    * Validates the mode against the supported modes in the system.
    * @param mode
    * @return
    */
   private static boolean validateMode(String mode) {
   
      // Case-insensitive, so "alert" and "Resolution" pass; the caller has already ruled out null.
      if (!mode.equalsIgnoreCase(MODE_ALERT_KEY) && !mode.equalsIgnoreCase(MODE_RESOLUTION_KEY)) {
         return false;
      }
      return true;
   }
   
   /**
    * Parses and validates the severity and returns an equivalent number for the given severity
    * @param severity
    * @return returns valid canonical Severity, -1 otherwise.
    */
   private static short getValidSeverityValue(String severity) {
      // Severity is non-null here because publishIEvent rejects a missing value first; "warning"
      // maps to 3.
      short retVal;
      if (severity.equalsIgnoreCase(SEVERITY_CRITICAL_KEY)) {
         retVal = 1;
      } else if (severity.equalsIgnoreCase(SEVERITY_FATAL_KEY)) {
         retVal = 0;
      } else if (severity.equalsIgnoreCase(SEVERITY_HARMLESS_KEY)) {
         retVal = 4;
      } else if (severity.equalsIgnoreCase(SEVERITY_MINOR_KEY)) {
         retVal = 2;
      } else if (severity.equalsIgnoreCase(SEVERITY_WARNING_KEY)) {
         retVal = 3;
      } else {
         retVal = -1;
      }
      return retVal;
   }
   
   /**
    * Correlates a managed element OID for the given EventSource
    * and sender name.
    * @param resourceID The GUID or OID of the managed element.
    * @param senderName The HostName, IPV4Address, or IPV6Address of the managed element.
    * @param partnerAppId The remote access point unique identifier associated with the resource.
    * @return The correlated managed element OID.
    */
   private static long correlateResourceOID(String resourceID, String senderName, String partnerAppId) {
      
      // Tries ResourceID as a GUID, then as a numeric OID, then a query by sender name, then a
      // query by partner app ID. Each later step runs only while the result is still -1.
      final String METHODNAME = "correlateResourceOID";
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{resourceID, senderName, partnerAppId});
      }
      
      long correlatedResourceOID = -1;
      // Looked up once and shared by the direct lookups and both queries below.
      IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
      
      if (resourceID != null) {
         
         long resourceOID = -1;
         String resourceGUID = null;
         
         
         // A value that is neither a valid GUID nor a long, such as "abc", returns -1 at once, and
         // the sender name and partner app ID are never tried.
         if (Utilities.isGuidValid(resourceID)) {
            resourceGUID = resourceID;
         } else {
            try {
               // see if we have a long or Guid
               resourceOID = Long.parseLong(resourceID);
            } catch (NumberFormatException nfe) {
               return correlatedResourceOID;
            }
         }
         IManageableElement me = null;
         
         if (resourceGUID != null) {
            // The first element is used when several match the GUID.
            List<IManageableElement> meList = meService.getByGUID(resourceID);
            if (!meList.isEmpty()) {
               correlatedResourceOID = meList.get(0).getObjectID();
            }
         } else if (resourceOID != -1) {
            me = meService.getByID(resourceOID);
            if (me != null) {
               correlatedResourceOID = me.getObjectID();
            }
         }   
      }
      
      if (senderName != null && correlatedResourceOID == -1) {
         // Escaping keeps the value inside the quoted literal; a sender name of a'b is placed as
         // a''b.
         String escapedSenderName = escapeJpqlLiteral(senderName);
         String senderQuery = String.format(JPQL_MEP_BY_SENDERNAME, escapedSenderName, escapedSenderName, escapedSenderName);
         correlatedResourceOID = getOIDByQuery(senderQuery, meService);
      }
      
      if (partnerAppId != null && correlatedResourceOID == -1) {
         // Runs only when neither ResourceID nor the sender name resolved an OID.
         String partnerAppIDQuery = String.format(JPQL_MEP_BY_PARTNERAPPID, escapeJpqlLiteral(partnerAppId));
         correlatedResourceOID = getOIDByQuery(partnerAppIDQuery, meService);  
      }
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, correlatedResourceOID);
      }
      
      return correlatedResourceOID;
   }
   
   /**
    * Escapes single quotes so the value stays inside a quoted JPQL string literal.
    * @param value The value to escape.  Should not be <code>null</code>.
    * @return The escaped value.
    */
   private static String escapeJpqlLiteral(String value) {
      // Each single quote is doubled, so O'Brien becomes O''Brien.
      return value.replace("'", "''");
   }
   
   /**
    * Validates the event text from the given event object.
    * @param messageBody The event object.  Should not be <code>null</code>.
    * @return A JSONObject representing the eventText.
    * @throws InvalidEventException If some error occurred while 
    * parsing the event text or determining which value to use.
    */
   private static JSONObject validateEventText(JSONObject messageBody) throws InvalidEventException {
      
      JSONObject retVal = null;
      
      // EventText must be a JSON object holding Value; if it is a plain string, getJSONObject
      // throws JSONException, which is rethrown as InvalidEventException.
      if (messageBody.has(EVENT_TEXT_KEY)) {
         try {
            retVal = messageBody.getJSONObject(EVENT_TEXT_KEY);
            if (!retVal.has(EVENT_TEXT_VALUE_KEY)) {
               throw new InvalidEventException("Required event text value not specified.  Event not generated.");
            }
         } catch (JSONException e) {
            throw new InvalidEventException("Could not retrieve event text.  Event not generated.", e);
         }
      } else {
         throw new InvalidEventException("Could not retrieve event text.  Event not generated.");
      }      
      return retVal;
   }
}
