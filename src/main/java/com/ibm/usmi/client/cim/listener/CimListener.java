/*
 * Routes incoming CIM indications to events, with a reliable-logs detour. indicationOccured
 * resolves the source's uid and OID through the helper methods and the sorted extensions, looks up
 * the manageable endpoint, and lets the extensions check the sender IP. It then either enqueues
 * the indication with the reliable logs service or calls createEvent directly, while
 * processIndication repeats the uid and OID lookup and calls createEvent with a historical flag.
 * createEvent filters ignored and duplicate indications, derives the type string through
 * getTypeString (which fills the profile fields as a side effect), and hands everything to
 * CimListenerHelperMethods for queueing. Per-indication state lives in instance fields, so each
 * step reads what an earlier step of the same call wrote.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.reliablelogs.IReliableLogsProvider;
import com.ibm.usmi.client.cim.listener.reliablelogs.IReliableLogsService;
import com.ibm.usmi.client.cim.listener.reliablelogs.ReliableLogsService;
import com.ibm.usmi.client.cim.listener.reliablelogs.common.ReliableLogsException;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.wbem.listener.IndicationListener;

/**
 * Each instance keeps the map properties and registry listener from construction, plus fields
 * rewritten for every indication: className, the CIM profile values, the extension map and the
 * parsed event type.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class CimListener implements IndicationListener
{
  //=======================================================================
  // use the Logger class found in java.util.logging
  //=======================================================================
  private static final Logger logger =
    Logger.getLogger("com.ibm.usmi.client.cim.listener");

  private static final String CLASSNAME = CimListener.class.getName();
  
  // Used to store the pluginlistener for reuse in loops
  private CimListenerExtensionRegistryListener pluginListener = null;

  /***************************************************************************
   *
   * String value that holds the Description
   */
  public static final String EVENT_DESCRIPTION = "Description";


  /***************************************************************************
   *
   * String value WBEM UID
   */
  public static final String EVENT_UID = "UniqueSystemID";


  /***************************************************************************
   *
   * String value for the severity
   */
  public static final String EVENT_SEVERITY = "PerceivedSeverity";

  /**
   * String value for the provider name
   */
  public static final String EVENT_PROVIDER = "ProviderName";

  /***************************************************************************
   *
   * String value for the sender IP address
   */
  public static final String SENDER_IP_ADDRESS = "SBLIMJCC_SenderIPAddress";

  // Indication Map Properties
  private Properties mapProperties;

  // List of listener extensions
  private SortedMap <Integer, ICimListenerExtension> extensions;
  
  // CIM Profile Related Properties
  private String owningEntity = null;
  /**
   * Holds the map value stored under the OwningEntity value. It is null whenever the indication is
   * not profile-based, and is then passed as null to getMessageValues.
   */
  private String msgRegistry = null;
  /**
   * Holds the normalised MessageID, with digits padded to four and in upper case; it serves both
   * as a map key and as the registry message id.
   */
  private String messageId = null;
  /**
   * Holds the values of the MessageArguments property, read in createEvent after the type is
   * resolved.
   */
  private Object messageArgs[] = null;
  
  /**
   * Names the class used for map lookups. getCimProfileTypeString resets it to the indication's
   * class, and getTypeString may replace it with a fallback class name.
   */
  private String className;


  /**
   * Set by createEvent from setEventType; a null value there stops the event.
   */
  private USMSEventType eventType;


  //===========================================================================
  /***************************************************************************
   * Constructor
   */
  //===========================================================================
  public CimListener(Properties props)
  {
    mapProperties = props;
    // The listener is fetched once; if the plugin has none, both entry methods return without
    // producing an event.
    pluginListener = CimListenerPlugin.getPluginListener();
  }


  //===========================================================================
  /***************************************************************************
   * Receives indications from the CIM listener and sends them as events
   * @param url indication URL
   * @param indication CIM Indication 
   */
  //===========================================================================
  @Override
  public void indicationOccured(String url, CIMInstance indication)
  {
    // Null arguments end the call after logging only. The uid comes from the indication properties
    // or the URL through the helper, before any extension is consulted.
    final String method = "indicationOcurred";
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method);
    }
    
    if ((url == null) || (indication == null))
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "url is null? " + (url == null));
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Indication is null? " + (indication == null));
      }
      
      if (logger.isLoggable(Level.FINER))
      {
        logger.exiting(CLASSNAME, method);
      }
      
      return;
    }
    
    this.className = indication.getClassName();
    
    if (logger.isLoggable(Level.INFO))
    {
      logger.logp(Level.INFO,
        CLASSNAME,
        method,
        "Received indication! " + indication);
      
      logger.logp(Level.INFO,
        CLASSNAME,
        method,
        "Indication URL " + url);
    }
    
    String uid = CimListenerHelperMethods.getUidFromIndicationProperties(indication, url);
    
    // -1 marks that no OID was found. The loop below keeps the first answer other than -1 in
    // ascending extension-key order, and if every extension answers -1, oid stays -1.
    long oid = -1l;
    
    if (pluginListener == null)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.
          logp(Level.FINEST, CLASSNAME, method, "Plugin listener is null");
      }
      return;
    }
    
    // Retrieve extensions list from plugin reg manager
    extensions = pluginListener.getAllSortedExtensions();
    
    for (ICimListenerExtension curExtension : extensions.values())
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Calling get oid: " + curExtension.getClass());
      }
      
      oid = curExtension.getOid(indication, url, uid);
      
      if (oid == -1)
      {
        continue;
      }
      
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "OID found is: " + oid);
      }
      
      break;
    }
    
    // Without a manageable endpoint for the OID the indication is dropped here, and createEvent is
    // never reached.
    IManageableEndpoint mep = CimListenerHelperMethods.getManageableEndpoint(oid);
    
    if (mep == null)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Could not retrieve manageable endpoint for resource: " + oid);
      }
      
      if (logger.isLoggable(Level.FINER))
      {
        logger.exiting(CLASSNAME, method, null);
      }
      
      return;
    }
    
    CIMProperty<?> senderIPProperty = null;
    
    // The sender address property is optional; its value is cast to String, and when the property
    // is absent the sender check is skipped.
    senderIPProperty = indication.getProperty(SENDER_IP_ADDRESS);
    
    String senderIPAddress = null;
    
    if (senderIPProperty != null)
    {
      senderIPAddress =
        (String)senderIPProperty.getValue();
    }
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.logp(Level.FINER,
        CLASSNAME,
        method,
        "SenderIP address: " + senderIPAddress);
    }
    
    // Now that we got the MEP and can check the source of indication
    if (senderIPAddress != null)
    {
      extensions = pluginListener.getAllSortedExtensions();
      
      // Every extension is called in key order, with no early exit.
      for (ICimListenerExtension curExtension : extensions.values())
      {
        if (logger.isLoggable(Level.FINEST))
        {
          logger.logp(Level.FINEST,
            CLASSNAME,
            method,
            "Calling sender ip on extension: " +
            curExtension.getClass().getName());
        }
      
        curExtension.checkSenderIP(senderIPAddress, mep);
      }
    }
    
    // The endpoint's logs provider is looked up first. If that fails, the provider stays null and
    // is still passed to isReliableEvent and enqueueProcessRequest.
    IReliableLogsService relLogsService = ReliableLogsService.getInstance();
    IReliableLogsProvider relLogsProvider = null;
    
    try
    {
      relLogsProvider = relLogsService.getProvider(mep);
    }
    catch (ReliableLogsException rle)
    {
      if (logger.isLoggable(Level.WARNING))
      {
        logger.logp(Level.WARNING,
          CLASSNAME,
          method,
          "Unable to retrieve reliable logs provider. Error code: " +
          rle.getErrorID());
      }
    }
     
    
    if ((relLogsService != null) && relLogsService.
        isReliableEvent(mep, indication, relLogsProvider))
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Reliable log event, sending to reliable logs service");
      }
      
      // Reliable-log indications are handed to the service with request code 4. If the service
      // does not queue them, they are processed at once as non-historical through
      // processIndication, which repeats the uid and OID lookup.
      boolean queued =
        relLogsService.enqueueProcessRequest(4,
                                             mep,
                                             indication,
                                             relLogsProvider,
                                             url);
      
      if (!queued)
      {
        // Just send the event through
        
        if (logger.isLoggable(Level.FINEST))
        {
          logger.logp(Level.FINEST,
            CLASSNAME,
            method,
            "Coud not queue indication, processing indication as non-historical");
        }
        
        processIndication(url, indication, false);
      }
    }
    else
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Not a reliable log event, sending event to cim listener");
      }
      
      // The direct path reuses the oid and uid already found and marks the event as
      // non-historical.
      createEvent(indication, oid, url, uid, false);
    } 
  }

  public void processIndication(String url, CIMInstance indication,
    boolean historical)
  {
    // Second entry point, taking an explicit historical flag. It runs the same null checks,
    // listener check and OID search as indicationOccured, but has no endpoint, sender or
    // reliable-logs steps. Once those checks pass it always ends in createEvent, even with oid -1.
    final String method = "processIndication";
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method);
    }
    
    if ((url == null) || (indication == null))
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "url is null? " + (url == null));
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Indication is null? " + (indication == null));
      }
      
      if (logger.isLoggable(Level.FINER))
      {
        logger.exiting(CLASSNAME, method);
      }
      
      return;
    }
    
    this.className = indication.getClassName();
    
    if (logger.isLoggable(Level.INFO))
    {
      logger.logp(Level.INFO,
        CLASSNAME,
        method,
        "Processing indication! " + indication);
      
      logger.logp(Level.INFO,
        CLASSNAME,
        method,
        "Indication URL " + url);
    }
    
    String uid = CimListenerHelperMethods.getUidFromIndicationProperties(indication, url);
    long oid = -1l;
    
    if (pluginListener == null)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.
          logp(Level.FINEST, CLASSNAME, method, "Plugin listener is null");
      }
      return;
    }
    
    extensions = pluginListener.getAllSortedExtensions();
    
    for (ICimListenerExtension curExtension : extensions.values())
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "Calling get oid: " + curExtension.getClass());
      }
      
      oid = curExtension.getOid(indication, url, uid);
      
      if (oid == -1)
      {
        continue;
      }
      
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method,
          "OID found is: " + oid);
      }
      
      break;
    }
    
    createEvent(indication, oid, url, uid, historical);  
    
  }
  
  //===========================================================================
  /***************************************************************************
   * Returns a USMSEventType for a given CIM Indication MessageType
   *
   * @return USMSEventType
   * @exception USMSEventException
   */
  //===========================================================================
  private USMSEventType getEventType(String mlrType) throws
    USMSEventException
    {
    // Null yields null, which setEventType passes on and createEvent treats as failure. A value
    // starting with TYPE: or a quote is cut to the text between its first two quotes; anything
    // else is split as is, so A.B.C gives family A and qualifiers B and C. A string with no
    // non-dot character makes nextToken throw an unchecked exception.
    if (mlrType == null)
    {
      return null;
    }
    // Check for "TYPE:xxx.yyy.zzz or Type:xxx.yyy.zzz Format
    if (mlrType != null && (mlrType.startsWith("TYPE:") || mlrType.startsWith("\"")))
    {
      int i1, i2;
      i1 = mlrType.indexOf('"');
      i2 = mlrType.indexOf('"', i1+1);
      mlrType = mlrType.substring(i1+1, i2);
    }
    
    StringTokenizer st = new StringTokenizer(mlrType,".");
    
    String eventFamily = st.nextToken();
    // The array is sized after the family token is taken, so it holds exactly the remaining
    // tokens.
    String[] eventQualifier = new String [st.countTokens()];
    
    int count = 0;
    
    while(st.hasMoreTokens())
    {
      eventQualifier[count] = st.nextToken();
      if (logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST,"Qualifier:" + eventQualifier[count]);
      }
      count++;
    }
    
    if (logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST,"Family:" + eventFamily);
    }
    
    // format the MessageType value into a USMSEventType
    return new USMSEventType(eventFamily,
                             eventQualifier,
                             Locale.getDefault(),
                             null);
  }
  //===========================================================================
  /***************************************************************************
   * Get the type of a CIM indication. First look it up as a CIM Profile
   * based indication, then in the map properties using the CIM class of
   * the Indication, then ask the listener extensions, and finally fall
   * back to the default alert indication type.
   *
   * @param indication CIMInstance
   */
  //===========================================================================
  public String getTypeString(CIMInstance indication, String url)
  {
    // The resolution order decides the type: profile lookup, then the class key, then each
    // extension, then the watchdog case, then the default alert class. The method reads the
    // extensions field, so createEvent's refresh of that field must come first; className is set
    // by getCimProfileTypeString at the start of every call.
    final String method = "getTypeString";
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method);
    }
    
    // Get Type of indication
    String eventType = null;
    
    // First check for CIM Profile based indication and process accordingly
    // If not found, get type based on class name
    // If still not found, check the listener extensions
    // If still not found, check for a watchdog alert indication
    // If still not found, set to default
    eventType = getCimProfileTypeString(indication, url);
    
    if (eventType == null)
    {
      // Class names are upper-cased before lookup, so class keys in the map must be stored in
      // upper case.
      eventType = mapProperties.getProperty(className.toUpperCase());
    }
    
    if (eventType == null)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST,
          "Event type is not recognized in the map file: " + className);
      }

      Iterator iter;
      Object key;
      ICimListenerExtension curExtension;
      iter = extensions.keySet().iterator();
  
      while(iter.hasNext())
      {
        key = iter.next();
  
        curExtension = extensions.get(key);
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST,"calling getTypeString: " + curExtension.getClass());
        }
        
        eventType = curExtension.getTypeString(indication, url);
        
        if (eventType != null)
        {
          // className is reset to the indication's own class, not to anything chosen by the
          // extension.
          className = indication.getClassName();
          if (logger.isLoggable(Level.FINEST))
          {
            logger.log(Level.FINEST,"Event type is mapped in: "+eventType
              + ", new class name is : "+className);
          }
          break;
        }
      }
      
      if (eventType == null)
      {
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST,"Event type is not recognized "+className);
        }
        
        // For that alert class only, an IndicationClassName property equal to the watchdog event
        // name, in any case, selects the watchdog map entry and switches className to it. A
        // missing map entry leaves the type null for the default step.
        if (className != null && className.equalsIgnoreCase("IBM_AlertIndication")) {
          
          CIMProperty indicationClassProp = 
              indication.getProperty("IndicationClassName");
          
          if (indicationClassProp != null)
          {
            String indicationClassName =
              (String)indicationClassProp.getValue();
            
            if (indicationClassName != null
                && (indicationClassName.equalsIgnoreCase("IBMPSG_WatchdogEvent"))) 
            {
              eventType =
                mapProperties.getProperty("IBMPSG_WatchdogEvent".toUpperCase());
              className = "IBMPSG_WatchdogEvent";
            }
          }
        } 
      }
      
      if (eventType == null)
        {
          if (logger.isLoggable(Level.FINEST))
          {
            logger.log(Level.FINEST,"Event type is not recognized "+className);
          }
          
          // This is the final fallback; if the map lacks this entry too, null is returned and
          // createEvent stops once setEventType returns null.
          eventType =
            mapProperties.getProperty("CIM_AlertIndication".toUpperCase());
          className = "CIM_AlertIndication";
        }
    }
      
    if (logger.isLoggable(Level.FINEST))
    {
     logger.log(Level.FINEST,"Event type is "+eventType);
    }
      
          
    return eventType;
  }
  
  //===========================================================================
  /***************************************************************************
   * Get the type of a CIM Profile based indication. Look up the type in the
   * map properties using the OwningEntity and MessageID properties.
   *
   * @param indication CIMInstance
   */
  //===========================================================================
  public String getCimProfileTypeString(CIMInstance indication, String url)
  {
    // Resets every profile field first, so a non-profile indication leaves msgRegistry, messageId
    // and messageArgs null for createEvent. A type is returned only when OwningEntity is present
    // and non-null, its value has a map entry, and the normalised MessageID also maps.
    final String method = "getCimProfileTypeString";
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method);
    }
    
    CIMProperty property;
    String eventType = null;
    
    // Initialize
    this.owningEntity = null;
    this.msgRegistry = null;
    this.messageId = null;
    this.messageArgs = null;
    this.className = indication.getClassName();
    
    // Check for OwningEntity property
    // If owning entity property not found, the indication is not based on 
    // CIM Profile
    property = indication.getProperty("OwningEntity");
    if (property == null) {  if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "Not a CIM Profile based indication");
    }
    return null; }
    
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "Processing CIM Profile based indication");
    }
    
    // The owning entity value is used as a map key exactly as sent, without upper-casing, and its
    // map value becomes the message registry.
    this.owningEntity = 
      CimListenerHelperMethods.getPropertyValueString(indication, "OwningEntity");
    
    // Check for owning entity value and get associated messageregistry property
    if (this.owningEntity != null) {
      this.msgRegistry = getMapValue(this.owningEntity);
    }
    else {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "OwningEntity property value is null");
      }
      return null;
    }
    
    // Check against null to avoid lookup against null values
    if (this.msgRegistry == null) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "msgRegistry is null");
      }
      return null;
    }
    
    // Get the MessageID property value from the indication and 
    // look up its type in the map file.
    this.messageId = CimListenerHelperMethods.getPropertyValueString(indication, "MessageID");
    if (this.messageId != null) {
      try {
        // Pad the numeric part of the message id to four digits
        String zero = "0", suffix = "";
        // Splitting on single digits leaves the non-digit prefix in element 0. The suffix is
        // everything from the first digit on, left-padded with zeros to at least four characters,
        // so ABC12 gives suffix 12, then 0012, and the key ABC0012. Longer suffixes are not cut,
        // and an id with no digits gets 0000.
        String messageID[] = this.messageId.split("\\d");
        suffix = this.messageId.substring(messageID[0].length());
        while (suffix.length() < 4) {
          suffix = zero.concat(suffix);
        }
        this.messageId = messageID[0].concat(suffix);
        this.messageId = this.messageId.toUpperCase();
      }
      catch (Exception e){
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, 
            "Caught Exception: "+e.toString());
        }
      }
      // The normalised id is the map key, and a value that is found is trimmed before use.
      eventType = getMapValue(this.messageId);

      if (eventType != null) {
        eventType = eventType.trim();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, 
            "Event type based on MessageID is "+eventType);
        }
      }

      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Event type is "+eventType);
      }
      
    } 
    else {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "MessageID property value is null");
      }
      return null;
    }
    return eventType;
  }
  //===========================================================================
  /***************************************************************************
   * Sets a USMSEventType for a given event type string
   *
   * @param mlrType2 event type string
   * @return USMSEventType (null if it could not be created)
   */
  //===========================================================================
  public USMSEventType setEventType(String mlrType2)
  {
    // Wraps getEventType, turning its checked exception into a logged null return; unchecked parse
    // errors are not caught here.
    final String method = "setEventType";
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method, mlrType2);
    }
    
    // retrieve the type for the indication
    USMSEventType eventType;
    
    // Get UsmEventType from the MessageType string from map value
    try
    {
      eventType = getEventType(mlrType2);
    }
    catch (USMSEventException e)
    {
      if (logger.isLoggable(Level.SEVERE))
      {
        logger.logp(Level.SEVERE, 
          CLASSNAME, 
          method, 
          "Event type could not be created:" + e.toString());
      }
      return null;
    }
    
    return eventType;
  }

  /**
   * Create the associated ITEvent for this indication
   * @param indication -- CIM Indication Event
   * @param url -- The url to the agent (host = ip:port)
   * @param uid -- The system id
   */
  public void createEvent(CIMInstance indication, long oid, String url, 
      String uid, boolean histEvent)
  {
    // Relies on pluginListener being non-null, which both entry methods check before calling. Any
    // extension reporting the indication as ignored or duplicate stops it, and isDuplicateEvent is
    // only asked when isIgnored returns false for that extension.
    final String method2 = "createEvent";
    
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method2);
    }
    
    if ((indication == null) || (url == null))
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "Input parameters contained null values");
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "indication is null: " + (indication == null));
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "url is null: " + (url == null));
      }
      
      return;
    }
    
    // First we check the ignore flag in the plugins to determine if we
    // should ignore this event.
    if (logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST, "Checking for Ignoring Event: "+indication);
    }
    
    // Refreshes the extension map that getTypeString reads from this field, so this step must come
    // before the type lookup.
    extensions = pluginListener.getAllSortedExtensions();
    Collection<ICimListenerExtension> cimExtensions = extensions.values();
    
    for(ICimListenerExtension curExtension: cimExtensions)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST,"looping through extensions: "+curExtension.getClass());
      }
      
      if (curExtension.isIgnored(indication, url) ||
        curExtension.isDuplicateEvent(indication, url))
      {
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST,"Ignoring Event: "+indication);
        }
        return;
      }
    }
    
    
    // lets get the string to use for the mapping
    String eventTypeString = getTypeString(indication, url);
    
    // getTypeString also fills msgRegistry and messageId through getCimProfileTypeString, and both
    // are read below when fetching message values.
    eventType = setEventType(eventTypeString);
    
    if(eventType == null)
    {
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "Could not set event type");
      }
      
      return;
    }
    
    // Retrieve the message arguments of the indication
    this.messageArgs = CimListenerHelperMethods.getPropertyValueArray(indication, "MessageArguments");
    
    // If the properties array is null, nothing is queued and the method simply exits.
    CIMProperty[] curProps = indication.getProperties();
    if (curProps != null) {
      
      if (logger.isLoggable(Level.FINEST))
      {
          logger.log(Level.FINEST,"Number of indication properties "+ curProps.length);
      }
        
      // Get the message values from the message registry
      List<String> messageValues = CimListenerHelperMethods.getMessageValues(this.msgRegistry, 
        this.messageId, 
        this.messageArgs);
      
      // A null message list is passed on unchanged to the queueing helper.
      if ( messageValues == null && logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "Could not retrieve messages from registry defaulting to indication values");
      }
      
      // Now call the plugins once the messageValues have been retrieved
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "Queueing event");
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "Event type: " + eventType);
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "oid: " + oid);
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "uid: " + uid);
        
        logger.logp(Level.FINEST,
          CLASSNAME,
          method2,
          "historical event: " + histEvent);
      }
      
      // The helper receives the same extension collection used for the ignore checks, together
      // with the resolved type, the ids, the message values and the historical flag.
      CimListenerHelperMethods.queueCimListenerEvent(eventType,
        oid, 
        indication, 
        url, 
        uid, 
        messageValues, 
        cimExtensions, 
        histEvent);
    }
    
    if (logger.isLoggable(Level.FINEST))
    {
      logger.exiting(CLASSNAME, method2);
    }
  }  
  
  /**
   * Gets the map values for a given key from the 
   * mapping file.
   * @param prop : Key <Enterprise/Profile/Class/MsgId>
   * @return mapValue : Map value for the key
   */
  private String getMapValue(String prop)
  {
    // Looks up the exact key with no case change, returning null when the key is absent.
    final String method = "getMapValue";
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, method);
    }
    
    String mapValue = null;
    
    mapValue = mapProperties.getProperty(prop);
    
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, 
        CLASSNAME, 
        method, 
        prop+" map value: "+mapValue);
    }
    return mapValue;
  }

}
