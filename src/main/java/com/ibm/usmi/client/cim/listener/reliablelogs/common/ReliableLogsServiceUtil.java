package com.ibm.usmi.client.cim.listener.reliablelogs.common;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.reliablelogs.IReliableLogsProvider;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger32;
import javax.wbem.WBEMException;

/**
 * This is a utility class that is used to respond to CIM indications.
 * 
 */
@Copyright ("\n\nLicensed Materials - Property of Sample Vendor\n\n"
            + "(C) Copyright Sample Vendor 2011, 2012 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Sample Vendor.\n\n\n")
public class ReliableLogsServiceUtil {
  // All public methods are static, so this eagerly created instance holds no state of its own.
  private static ReliableLogsServiceUtil _reliableLogsServiceUtilInstance =
      new ReliableLogsServiceUtil();
  static final Logger logger = 
      Logger.getLogger("com.ibm.usmi.services.reliablelogs");
  private static final String CLASSNAME = ReliableLogsServiceUtil.class.getName();
  private static final String URL_UID_STRING = "UID=";

  /**
   *  Method that hands instance of this class
   */
  public static ReliableLogsServiceUtil getInstance() {
    return _reliableLogsServiceUtilInstance;
  }

  /**
   *  This method is used to get all the map files from the directormap 
   *  directory and create a combined properties list of severities, 
   *  remediation links and descriptions.
   *  
   *  @return Properties, a property of all the map files. If no map files 
   *  are found or could not be loaded, and empty Properties will be returned.
   */
  public static Properties getMapProperties() {
    final String method = "getMapProperties";

    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    //initialize the local variables
    if(logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "Loading map files for cim listener");
    }
    Properties mapProperties = new Properties();
    Properties tmpProperties = new Properties();

    { 
      //Find the location where to look for the map files
      File dataDir = new File(System.getProperty("twg.directory.data")+
          File.separator+"directormap");

      //read in all the map files
      if(dataDir != null && dataDir.exists() && dataDir.isDirectory()) {
        File[] dataFiles = dataDir.listFiles();      
        for (int i = 0; i < dataFiles.length; i++) {
          File dataFile = dataFiles[i];
          // Only names ending exactly in ".map" are loaded; the match is case-sensitive. A file
          // that fails to load is logged and skipped, and the remaining files are still read.
          if(dataFile.getName().endsWith(".map")){
            try (FileInputStream mapStream = new FileInputStream(dataFile)) {
              //open up the property file and load them in
              tmpProperties.load(mapStream);
              if(logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, method, 
                    "Successfully loaded map file " + dataFile.getName());
              }
            } catch (FileNotFoundException e) {
              if(logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, method,
                    "Could not load properties file: " + dataFile.getName());
              }
            } catch (IOException e) {
              if(logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, method, 
                    "An IO exception occurred while accessing the map file." +
                        dataFile.getName()); 
              }
            }
          } 
        }

        //load all the properties into mapProperties
        Enumeration keys = tmpProperties.keys();
        while (keys.hasMoreElements()) {
          String key = (String) keys.nextElement();
          // Keys are stored upper-cased, so lookups against the returned Properties must use
          // upper-case keys. All map files load into one Properties object, so a key defined in
          // several files keeps the value from the file loaded last. File.listFiles gives no
          // guaranteed order. Keys that differ only in case also collapse onto one entry.
          mapProperties.put(key.toUpperCase(), tmpProperties.getProperty(key)); 
        }
      } else {
        if(logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, CLASSNAME, method, "No map files were found");
        }
      }
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }

    return mapProperties;
  }

  /** 
   * This method is used to get a proxy (IManageableEndpoint) object for the 
   * cim resource for a particular managed element ID.
   * 
   *  @param moid long, the ID for the managed element
   *  @return IManageableEndpoint, the resource proxy to lookup cim resources
   *   if one is found for the particular ID. If one is not found, then null
   *    will be returned. 
   */
  public static IManageableEndpoint getManageableEndpoint(long moid) {
    final String method = "getManageableEndpoint";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    //get the resource using the manageable element service
    IManageableElementService meService = CoreKernelBundleActivator.getService(
        IManageableElementService.class);
    IManageableElement element=null;
    if(meService != null){
      // Without the element service the lookup is skipped and null is returned, the same as for an
      // unknown ID.
      element = meService.getByID(moid); 
    }

    //check the resource
    if(element != null && element instanceof IManageableEndpoint) {
      if(logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, method,element);
      }

      return (IManageableEndpoint)element;
    } else {
      if(logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, method,null);
      }

      return null;
    }
  }

  /** 
   * This method is used to build the indication url for a 
   * manageable endpoint object from its unique ID or system UUID.
   *
   * @param mep IManageableEndpoint, resource whose IDs are used to build the url
   * @return String, indication service url. If mep is null,
   *  then null is returned. 
   */
  public static String getUrlFromIndication(IManageableEndpoint mep) {
    final String method = "getUrlFromIndication";
    if(logger.isLoggable(Level.FINER)) {
       logger.entering(CLASSNAME, method);
    }

    String uid = null;
    String uuid = null;
    String url = null;    

    //check the mep
    if(mep == null) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Could not find resource for mep");
      }
      return null;
    }

    //first check to see if the Property exists
    //if uid is null, try to get uuid, if that is null
    //create the url string with uid otherwise use uuid
    //if both are null, create the url string with uid anyways
    Property uniqueID = mep.getProperty("UniqueID", Locale.ENGLISH);
    if(uniqueID != null) {
      uid = uniqueID.getValue();
    }

    Property uuidProp = mep.getProperty("SystemBoardUUID", Locale.ENGLISH);
    if(uuidProp != null) {
      uuid = uuidProp.getValue();
    }

    // The unique ID takes precedence, and the system board UUID is used only when the unique ID is
    // missing and the UUID is present. When both are missing the string concatenation produces a
    // URL ending in "UID=null".
    if( uid == null && uuid != null){
      url =  "CIMListener/DirectorConsumer/UUID="+uuid;
    } else {
      url = "CIMListener/DirectorConsumer/UID="+uid;
    }

    if(logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "indication url: " + url);
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method,url);
    }

    return url;
  }

  /** 
   * This method increments a UnsignedInteger32 object by 1. 
   *
   * @param uint32 UnsignedInteger32, a number that needs to be incremented
   * @return UnsignedInteger32, an UnsignedInteger32 object with a value
   *  that is 1 greater than the original object's value. If an error occurs,
   *  then null will be returned.
   */
  public static UnsignedInteger32 incrementSeqNumber(UnsignedInteger32 uint32) {
    final String method = "incrementSeqNumber";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    UnsignedInteger32 tempUint32 = null;
    try {
      // UnsignedInteger32 only holds 0 to 4294967295, so incrementing 4294967295 makes the
      // constructor throw. That exception is caught below and null is returned. A null argument
      // also ends in the general catch and returns null, so callers must check the result.
      tempUint32 = new UnsignedInteger32(uint32.longValue() + 1);
    } catch (ClassCastException cce) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Could not increment sequence " +
            "nunmber. A class cast exception occurred: " + cce);
      }
    } catch (Exception e) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Could not increment sequence " +
            "number. An exception occurred: " + e);
      }
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }

    return tempUint32;
  }

  /** 
   * This method is used to validate a sequence number array
   * such as the one returned by getRecordLogSequenceNumbers.
   *
   * @param seqNumbers UnsignedInteger32[], an array of UnsignedInteger32 numbers
   * @return boolean, if the array of numbers is valid, return true, otherwise
   *  return false.
   */
  public static boolean validateSequenceNumbers(UnsignedInteger32[] seqNumbers) {
    final String method = "validateSequenceNumbers";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    boolean valid = true;

    //check the array object
    if(seqNumbers == null) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Sequence numbers array is null");
      }
      valid = false;
    }

    //check the length and check the begin/end sequence numbers
    if(valid && seqNumbers.length == 2) {
      if(seqNumbers[0] == null) {
        //first sequence number is null
        if(logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "First sequence number is null.");
        }
        valid = false;

      } else if(seqNumbers[1] == null) {
        //last sequence number is null
        if(logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "Last sequence number is null.");
        }

        valid = false;

      } else if(seqNumbers[1].compareTo(seqNumbers[0]) < 0) {
        // invalid range, last sequence number is less than first
        if(logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "First sequence number is greater " +
          "than last.");
        }
        valid = false;
      }

    } else {
      // array length is not 2 or array is null
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Invalid sequence number "+  
        "array.");
        logger.logp(Level.FINEST, CLASSNAME, method, "Sequence array length: "
            + (seqNumbers == null ? "null" : String.valueOf(seqNumbers.length)));
      }
      valid = false;
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method,valid);
    }

    return valid;
  }  

  /**
   * This method is used to get the uid property from an indication.
   *
   * @param indication CIMInstance, indication sent from an indication subscription
   * @param url String, indication url used as a fallback to find the UID
   * @return String, the UID or null if no indication or none was found
   * 
   */
  public static String getUidFromIndicationProperties(CIMInstance indication, String url) {
    final String method = "getUidFromIndicationProperties";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }

    String uid = null;

    //check the indications
    if(indication == null) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Indication is null");
      }
    } else {
      uid = getPropertyValueString(indication,"SystemUniqueID");
      if (uid == null) { 
        // No UID property, try into the URL
        if(logger.isLoggable(Level.FINEST)){
          logger.log(Level.FINEST,"No UID property was found, falling back to URL");
        }
        // The URL fallback takes the text after the first "UID=" up to the next '/', or to the end
        // if there is none. For example, "CIMListener/DirectorConsumer/UID=ABC/x" gives "ABC".
        // Because "UUID=" ends in "UID=", a URL built from a system UUID by getUrlFromIndication
        // also matches, and the UUID value is returned as the uid.
        int uidBegin = url.indexOf(URL_UID_STRING);
        if (uidBegin != -1) { 
          uid = url.substring(uidBegin+URL_UID_STRING.length());
          int uidEnd = uid.indexOf('/');
          if (uidEnd != -1) {
            uid = uid.substring(0, uidEnd);
          }
        }
      }
    }

    // fall back to URL of no indication available
    if (uid == null){
      if(logger.isLoggable(Level.FINEST)){
        logger.log(Level.FINEST,"No UID property was found, falling back to URL");
      }
      int uidBegin = url.indexOf(URL_UID_STRING);
      if (uidBegin != -1) { 
        uid = url.substring(uidBegin+URL_UID_STRING.length());
        int uidEnd = uid.indexOf('/');
        if (uidEnd != -1) {
          uid = uid.substring(0, uidEnd);
        }
      }
    } 

    if(logger.isLoggable(Level.FINEST)){
      logger.logp(Level.FINEST, CLASSNAME, method, "uid is : " + uid);
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method);
    }

    return uid;
  }

  /**
   * This method is used to get a string property from an indication.
   *
   * @param indication CIMInstance, indication sent from an indication subscription
   * @param prop String, name of the property to extract from the cim indication.
   * @return String, the string property is found, and null is not.
   *
   */
  private static String getPropertyValueString(
      CIMInstance indication, String prop) {
    final String method = "getPropertyValueString";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, method);
    }    

    String propValue = null;
    try{
      CIMProperty property = indication.getProperty(prop);

      if (property != null) {
        // A SystemUniqueID whose value is not a String throws ClassCastException here. It is
        // caught below and null is returned, so the caller falls back to parsing the URL.
        propValue = (String) property.getValue();
      }

      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, prop + ": "+propValue);
      }
    }catch(Exception e){
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Caught Exception: "+e.toString());
      }
    }

    return propValue;
  }

  /**
   * This method is used to retrieve the supported namespaces for the
   * cim endpoint using the initialized cim client.
   * 
   * @param moid long, the ID for the managed element
   * @return List<String>, the list of namespaces or
   * null if none can be retrieved.
   * 
   */
  public static List<String> getNameSpaces(long moid) {
    final String method = "listNamespaces";
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "listNamespaces");
    }
    IUsmiCimClient client = null;
    IUsmiCimClientFactory cimClientFactory = CimListenerPlugin.getUsmiCimClientFactory();
    if (cimClientFactory == null) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method,
            "Could not retrieve client service for moid: " + moid + " returning null.");
      }
      return null;
    }
    try {
      // The client factory is keyed by the managed object ID in decimal string form.
      client = cimClientFactory.getClientByEndpoint(Long.toString(moid));
    } catch (Exception e) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method,
            "Could not retrieve a cim client for moid: " + moid, e);
      }
      return null;
    }   
    if (client == null) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method,
            "Could not retrieve cim client for moid: " + moid + " returning null.");
      }
      return null;
    }              

    List<String> namespaceList = null;
    try {
      // Only WBEMException is caught here and turned into null; unchecked exceptions from the
      // listing reach the caller.
      namespaceList = CimSubscriptionClient.listNamespaces(client);
    } catch (WBEMException wbe) {
      // Unable to retrieve the namespaces
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Could not " +
        "retrieve a list of namespaces.");
      }
      return null;
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, method, namespaceList);
    }

    return namespaceList;
  }

  /**
   * Retrieve property information from the manageable endpoint as an
   * array of CIM properties. If the MEP input object is null, return null.
   * 
   * @param mep IManageableEndpoint, resource to read the system properties from
   * @return CIMProperty[], an array of 4 CIMProperty objects containing the serial number, 
   * machine type and model, system name, and system UUID. If mep parameter is null, return null. 
   */
  public static CIMProperty[] getSystemProperties(IManageableEndpoint mep) {
    final String method = "getSystemProperties";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME,method);
    }

    // The array order is fixed by index: 0 serial number, 1 machine type model, 2 system name, 3
    // system UUID. Endpoint property names are mapped to different CIM names, such as
    // "MachineType" to "SystemMachineTypeModel" and "DisplayName" to "SystemName". A missing
    // endpoint property still produces a CIMProperty, with a null value, so all four slots are
    // filled whenever mep is not null.
    CIMProperty[] cimProperties = new CIMProperty[4];

    //check the mep
    if(mep == null) {
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Manageable endpoint is null, returning null.");
      }
      cimProperties = null;

    } else {
      //Create CIMProperties for these objects
      Property serialNumberProp = mep.getProperty("SerialNumber", Locale.ENGLISH);

      String serialNumber = serialNumberProp == null ? null : serialNumberProp.getValue();
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "serial number is: " + serialNumber);
      }
      cimProperties[0] = new CIMProperty("SystemSerialNumber", CIMDataType.STRING_T, serialNumber); 

      Property machineTypeModelProp = mep.getProperty("MachineType", Locale.ENGLISH);

      String machineTypeModel = machineTypeModelProp == null ? null : machineTypeModelProp.getValue();
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "machine type model is: " + machineTypeModel);
      }
      cimProperties[1] = new CIMProperty("SystemMachineTypeModel", CIMDataType.STRING_T, machineTypeModel);

      Property systemNameProp = mep.getProperty("DisplayName", Locale.ENGLISH);

      String systemName = systemNameProp == null ? null : systemNameProp.getValue();
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "System name is: " + systemName);
      }
      cimProperties[2] = new CIMProperty("SystemName", CIMDataType.STRING_T, systemName);

      Property systemUUIDProp = mep.getProperty("SystemBoardUUID", Locale.ENGLISH);

      String systemUUID = systemUUIDProp == null ? null : systemUUIDProp.getValue();
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "System UUID is: " + systemUUID);
      }
      cimProperties[3] = new CIMProperty("SystemUUID", CIMDataType.STRING_T, systemUUID);
    }

    if(logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME,method);
    }

    return cimProperties;
  }

  /**
   * Set the property as a property of the manageable element. If any of the input
   * parameters, mep, propertyName, and propertyValue, is null, the property is not set. 
   * 
   * @param mep IManageableEndpoint, resource on which the property is set
   * @param propertyName String, the Property name to be set in the object
   * @param propertyValue Object, the object containing the Property value to set. 
   */ 
  public static void setMEPProperty(
      IManageableEndpoint mep, String propertyName, Object propertyValue) {
    final String method = "setMEPProperty";
    if(logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME,method);
    }

    // If any argument is null, nothing is set and the reason is only logged at FINEST.
    if( mep == null || propertyName == null || propertyValue == null) { 
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "mep is null? " + (mep == null));
        logger.logp(Level.FINEST, CLASSNAME, method, "propertyname is null? " + (propertyName == null));
        logger.logp(Level.FINEST, CLASSNAME, method, "propertyValue is null? " + (propertyValue == null));       
      }
    } else {
      //Properties to be shown in a message if property fails to set
      String propMsg = propertyName + " with value: " + propertyValue  
      + " for resource: " + mep.getObjectID();
      if(logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME,method,"Setting property: " + propMsg);
      }      
      Property prop = null;
      boolean isPropSet = false;

      try {
        //set property on the mep object and set the resource
        prop = new Property(propertyName, propertyValue);
        // A false return from setProperty and an exception while creating or setting the property
        // both lead to the warning below. Nothing is thrown to the caller.
        isPropSet = mep.setProperty(prop);

      } catch(Exception e) {
        if(logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while setting property: "
              + propMsg);
        }
      }

      if(!isPropSet) {
        if(logger.isLoggable(Level.WARNING)) {
          logger.logp(Level.WARNING, CLASSNAME, method, 
          "Could not set property: " + propMsg);
        }
      }
    }

    if(logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASSNAME,method);
    }
  }

  /**
   * Retrieves the record log sequence numbers for the log instance and stores
   * the last sequence number. If a current sequence number is given, the stored
   * last sequence number is one less than it.
   * 
   * @param mep IManageableEndpoint, resource used to retrieve last stored sequence number
   * @param relLogsProvider IReliableLogsProvider, object that has all the reliable indication methods 
   * @param logInstanceID String, The log ID to be reset
   * @param currSeqNumber UnsignedInteger32, The current last sequence number returned by the log instance 
   * @return UnsignedInteger32[], an array of size two. The first element is the first
   *  sequence number and the second element is the last sequence number. If an error occurs null is returned.   
   * 
   */

  public static UnsignedInteger32[] setSequenceNumber(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, 
      String logInstanceID, UnsignedInteger32 currSeqNumber) {

    final String method = "setSequenceNumber";
    if (logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME,method);
    }
    UnsignedInteger32[] seqNumbers = null;
    
    // All three of mep, relLogsProvider and logInstanceID are required. currSeqNumber may be null,
    // and then the provider's last number is stored unchanged.
    if( mep == null || relLogsProvider == null || logInstanceID == null ) { 
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Input parameters contained null values, " +
            "returning");
      }
      return null;
    } 
    
    long moid = mep.getObjectID();
   
    try {
      // The provider is queried by the endpoint's object ID, not by the endpoint itself.
      seqNumbers = relLogsProvider.getRecordLogSequenceNumbers(moid, logInstanceID);  
    } catch (ReliableLogsException rle) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the log " +
            "sequence numbers for log instance id: " + logInstanceID + " and moid: " + moid  +
            "Error code: " + rle.getErrorID(), rle);
      } 
      return null;
    }

    // Reliable log sequence numbers returned, check the result
    
    if (seqNumbers == null || !validateSequenceNumbers(seqNumbers) ) {
      // returned null for the array of sequence numbers
      // or array of sequence numbers was invalid
      
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Invalid number of record log sequence numbers " +
            "returned for instance: " + logInstanceID);
      }
      
      return null;
    }

    // Valid array of sequence numbers were returned
    
    UnsignedInteger32 firstSeqNumber = seqNumbers[0];
    UnsignedInteger32 lastSeqNumber = seqNumbers[1];
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "logInstance ID: " + logInstanceID
          + " for resource: " + moid );
      logger.logp(Level.FINEST, CLASSNAME, method, "first sequence number: " + firstSeqNumber);
      logger.logp(Level.FINEST, CLASSNAME, method, "last sequence number: " + lastSeqNumber);
      logger.logp(Level.FINEST, CLASSNAME, method, "curr sequence number: " + currSeqNumber);
    }
    
    if (firstSeqNumber != null && lastSeqNumber != null) {
   
      if(currSeqNumber != null) {
        // The stored last sequence number is set one below the caller's current number. For
        // example, a current number of 10 stores 9, so the stored value sits just before the
        // current record. The array returned at the end still holds the provider's own first and
        // last values, not this adjusted one.
        if (currSeqNumber.longValue() == 0) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, method, "Current sequence number is 0, " +
                "returning");
          }
          return null;
        }
        lastSeqNumber= new UnsignedInteger32(currSeqNumber.longValue()-1);
      }
      try {
        // The stored last number and the end of the range are both given lastSeqNumber, so after
        // the adjustment above they carry the same value. The flag is passed as the string
        // "false", not as a boolean.
        relLogsProvider.setStoredLastSequenceNumber(
            mep,logInstanceID,lastSeqNumber, firstSeqNumber, lastSeqNumber, "false");
      }
      catch(ReliableLogsException rle){
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing the last sequence" +
              " number for log instance id: " + logInstanceID + " moid: " + moid + " Error code: " +
              rle.getErrorID(), rle);
        }
        return null;
      }
    }
    if (logger.isLoggable(Level.FINEST)){
      logger.exiting(CLASSNAME,method);
    }
    return seqNumbers;
  }

  
  /**
   * Retrieves the record log sequence numbers for the log instance and stores
   * the last sequence number returned.
   * 
   * @param mep IManageableEndpoint, resource used to store the last sequence number
   * @param relLogsProvider IReliableLogsProvider, object that has all the reliable indication methods
   * @param logInstanceID String, the log ID to be resynchronized
   * @return UnsignedInteger32[], the first and last sequence numbers, or null if an error occurs
   */
  public static UnsignedInteger32[] resynchSequenceNumber(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, 
      String logInstanceID ) {

    final String method = "resynchSequenceNumber";
    if (logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME,method);
    }
    UnsignedInteger32[] seqNumbers = null;
   
    if( mep == null || relLogsProvider == null || logInstanceID == null ) { 
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Input parameters contained null values, " +
            "returning");
      }
      return null;
    } 
    
    long moid = mep.getObjectID();
   
    try {
      seqNumbers = relLogsProvider.getRecordLogSequenceNumbers(moid, logInstanceID);  
    } catch (ReliableLogsException rle) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the log " +
            "sequence numbers for log instance id: " + logInstanceID + " and moid: " + moid  +
            "Error code: " + rle.getErrorID(), rle);
      } 
      return null;
    }

    // Reliable log sequence numbers returned, check the result
    
    if (seqNumbers == null || !validateSequenceNumbers(seqNumbers) ) {
      // returned null for the array of sequence numbers
      // or array of sequence numbers was invalid
      
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, method, "Invalid number of record log sequence numbers " +
            "returned for instance: " + logInstanceID);
      }
      
      return null;
    }

    // Valid array of sequence numbers were returned
    
    UnsignedInteger32 firstSeqNumber = seqNumbers[0];
    UnsignedInteger32 lastSeqNumber = seqNumbers[1];
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, method, "logInstance ID: " + logInstanceID
          + " for resource: " + moid );
      logger.logp(Level.FINEST, CLASSNAME, method, "first sequence number: " + firstSeqNumber);
      logger.logp(Level.FINEST, CLASSNAME, method, "last sequence number: " + lastSeqNumber);
    }
    
    // A null last number ends the resynchronization with null and nothing stored.
    if (lastSeqNumber != null) {
       try {
        // Resynchronization stores only the provider's last sequence number. The range and flag
        // arguments are passed as null, unlike setSequenceNumber, which also passes the range.
        relLogsProvider.setStoredLastSequenceNumber(
            mep,logInstanceID,lastSeqNumber, null, null, null);
      }
      catch(ReliableLogsException rle){
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing the last sequence" +
              " number for log instance id: " + logInstanceID + " moid: " + moid + " Error code: " +
              rle.getErrorID(), rle);
        }
        return null;
      }
    } else
       return null;
    
    if (logger.isLoggable(Level.FINEST)){
      logger.exiting(CLASSNAME,method);
    }
    return seqNumbers;
  }

}
