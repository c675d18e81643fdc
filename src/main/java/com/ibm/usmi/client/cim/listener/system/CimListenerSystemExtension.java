package com.ibm.usmi.client.cim.listener.system;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.DefaultCimListenerExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Co. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Co.\n\n\n")
public class CimListenerSystemExtension extends DefaultCimListenerExtension
{
   /**
    * The logger name is shared at package level, so level settings for "com.ibm.usmi.client.cim"
    * govern this class too.
    */
   static Logger logger =
      Logger.getLogger("com.ibm.usmi.client.cim");

   private static final String CLASSNAME =
      CimListenerSystemExtension.class.getName();

   /**
    * This method checks if a given indication should be ignored by the listener.
    * @param CIMInstance indication - the indication.
    * @return boolean - "true:" The indication will be ignored by the listener,"false: not ignored".
    */
   @Override
   public boolean isIgnored(CIMInstance indication, String url)
   {
      // Debug message...
      logger.log(Level.FINEST, "isIgnore is called");
      // The name match ignores case. A null class name never matches, so that indication is kept.
      String className = indication.getClassName();

      // Ignore "IBM_MgmtHwLogEntryEvent" events.
      if((className != null) && className.equalsIgnoreCase("IBM_MgmtHwLogEntryEvent"))
      {
         return true;
      }
      return false;
   }

   /**
    * This String is added to the indication type.
    * @param CIMInstance indication - the indication.
    * @return String - the string that is added to the indication type.
    */
   @Override
   public String getTypeString(CIMInstance indication, String url) {
      // Returning null means nothing is added to the indication type.
      return null;
   }   
   
   /**
    * Get the OID from the indication.  If there is no OID, return -1.
    * @param CIMInstance indication - the indication.
    * @return long - the OID from the indication
    */  
   @Override
   public long getOid(CIMInstance indication, String url, String uid) {
      // -1 means no endpoint was found. It is returned when url or uid is null, when uid is "0" on
      // a UID URL, or when every lookup fails.
      long oid = -1;
      String className = indication.getClassName();

   	// Invoke the discovery of the ME
      if((className != null) && className.equalsIgnoreCase("IBM_EndpointRegistration"))
      {
         // Discovery starts for registration events, and the OID lookup below still runs for the
         // same indication.
         logger.log(Level.FINEST, "Invoke discovery");
         
         CimEndpointAutoDiscovery endpoint = new CimEndpointAutoDiscovery();
         endpoint.invokeDiscovery(indication);
            
      }
      
      // Determine the MEOID
      if(url != null && uid != null)
      {
         // The URL form picks the key: "/UUID=" searches Server SystemBoardUUID and "/UID="
         // searches OperatingSystem SystemGuid.
         if ( url.contains("/UUID=") )
         {
            // find by UUID
            try {
                 oid = findByUUID(uid);
                 logger.log(Level.FINEST, "Indication ME OID: " + oid);
            }
            catch(ResourceCachingException e) {
               // Lookup failures are logged and not rethrown, so the caller still gets -1.
               logger.log(Level.SEVERE, "Could not find ME with UUID: " + uid );
            }
         }
         else if ( url.contains("/UID=") && !uid.equalsIgnoreCase("0") )
         {
             // find by UID
             try {
            	 logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
                oid = findByUID(uid);
                logger.log(Level.FINEST, "Indication ME OID: " + oid);
             }
             catch(ResourceCachingException e) {
                logger.log(Level.SEVERE, "Could not find ME with UID: " + uid );
             }
             
             // This is also reached when the first lookup threw, since oid stays -1. The retry
             // drops leading zeros, so a stored "a1f" matches an incoming "000A1F".
             if (oid == -1)
             {
                 try {
                	 logger.log(Level.FINEST, "Looking up OID based on UID: " + uid);
                    oid = findByUIDIgnore0(uid);
                    logger.log(Level.FINEST, "Indication ME OID: " + oid);
                 }
                 catch(ResourceCachingException e) {
                    logger.log(Level.SEVERE, "Could not find ME with UID: " + uid );
                 }            	 
             }
         }
      }
   	
      return oid;
   }
   
   private long findByUID( String uid ) throws ResourceCachingException {
      // A null UID or one containing a quote is never put into the criteria and counts as not
      // found.
      if ( !isQuotable(uid) ) {
         return -1;
      }
      // use a ResourceListCriteria
      // OperatingSystem.SystemGuid == UID
      StringBuffer buffer = new StringBuffer();
      buffer.append("(");
      buffer.append("OperatingSystem");
      buffer.append(".");
      buffer.append("SystemGuid");
      buffer.append(" == '");
      buffer.append(uid.toLowerCase());
      buffer.append("')");
      buffer.append(" || (");
      buffer.append("OperatingSystem");
      buffer.append(".");
      buffer.append("SystemGuid");
      buffer.append(" == '");
      buffer.append(uid.toUpperCase());
      buffer.append("')");
      
      // Both lower and upper case of the UID are tried because the stored GUID may be in either
      // case.
      ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());
      logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );

      // get the resources satisfying the criteria
      ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
      
      // Only the first match is used. If it has no OID, -1 is returned even when a later match has
      // one.
      if(resources != null && resources.length > 0)
      {
         // Get first resource
         ResourceInstance instance = resources[0];
         
         // Get OID...
         Property property = instance.getProperty("OID");
         if(property != null && property.getValueObject() != null)
         {
            return ((Long)property.getValueObject()).longValue();
         }         
      }
      
      return -1;
   }

   private long findByUIDIgnore0( String uid ) throws ResourceCachingException {
      if ( !isQuotable(uid) ) {
         return -1;
      }
      // Strip leading zeros by parsing the UID as hex; keep it unchanged if it is not hex
      String matched_uid = uid;
      try {
		 // Parsing as hex and printing back drops leading zeros and lowercases, e.g. "000A1F"
		 // becomes "a1f". Values that are not hex or overflow a signed long throw and are used as
		 // given.
		 matched_uid = Long.toHexString(Long.parseLong(uid, 16));
      }
      catch(NumberFormatException e) {
      }
      // use a ResourceListCriteria
      // OperatingSystem.SystemGuid == UID
      StringBuffer buffer = new StringBuffer();
      buffer.append("(");
      buffer.append("OperatingSystem");
      buffer.append(".");
      buffer.append("SystemGuid");
      buffer.append(" == '");
      buffer.append(matched_uid.toLowerCase());
      buffer.append("')");
      buffer.append(" || (");
      buffer.append("OperatingSystem");
      buffer.append(".");
      buffer.append("SystemGuid");
      buffer.append(" == '");
      buffer.append(matched_uid.toUpperCase());
      buffer.append("')");
      
      ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, buffer.toString());
      logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );

      // get the resources satisfying the criteria
      ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
      
      if(resources != null && resources.length > 0)
      {
         // Get first resource
         ResourceInstance instance = resources[0];
         
         // Get OID...
         Property property = instance.getProperty("OID");
         if(property != null && property.getValueObject() != null)
         {
            return ((Long)property.getValueObject()).longValue();
         }         
      }
      
      return -1;
   }
   
   private long findByUUID( String uid ) throws ResourceCachingException {
      if ( !isQuotable(uid) ) {
         return -1;
      }
      // A Server's SystemBoardUUID should exist in the "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"
      // or "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx" format.  Try to match the Server in the Cache for
      // either format
      String uuid = uid.trim();
      // The opposite format is searched too, so a dashed UUID matches an undashed stored one and
      // the reverse.
      String oppositeFormatUUID = formatUUID( uid.trim() );
      
      // use a ResourceListCriteria
      // Server SystemBoardUUID == UUID || Server SystemBoardUUID == oppositeFormatUID
      StringBuffer buffer = new StringBuffer();
      buffer.append("(");
      buffer.append("Server");
      buffer.append(".");
      buffer.append("SystemBoardUUID");
      buffer.append(" == '");
      buffer.append(uuid.toLowerCase());
      buffer.append("')");
      buffer.append(" || (");
      buffer.append("Server");
      buffer.append(".");
      buffer.append("SystemBoardUUID");
      buffer.append(" == '");
      buffer.append(uuid.toUpperCase());
      buffer.append("')");
      buffer.append(" || (");
      buffer.append("Server");
      buffer.append(".");
      buffer.append("SystemBoardUUID");
      buffer.append(" == '");
      buffer.append(oppositeFormatUUID.toLowerCase());
      buffer.append("')");
      buffer.append(" || (");
      buffer.append("Server");
      buffer.append(".");
      buffer.append("SystemBoardUUID");
      buffer.append(" == '");
      buffer.append(oppositeFormatUUID.toUpperCase());
      buffer.append("')");
      
      ResourceListCriteria resLC = new ResourceListCriteria("Server", null, buffer.toString());
      // The guard avoids building the criteria string when FINEST is off.
      if(logger.isLoggable(Level.FINEST)) {
         logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );
      }

      // get the resources satisfying the criteria
      ResourceInstance[] resources = CimListenerPlugin.getResourceCachingService().getResources(resLC);
      
      // Instances are checked in order. The first that is neither partition nor complex and has an
      // OID wins, and any other instance is skipped.
      if(resources != null && resources.length > 0)
      {
         Property property;
         // Find the one that is NOT partition or complex.  The SystemBoardUUID is also returned
         // for a Partition or Complex.  We want the standalone Server.  We will be able to tell
         // this by the following:
         //   For a Partition: MultiNode = true
         //   For a Complex: ComplexID != NULL
         for ( ResourceInstance instance : resources) { 
            property = instance.getProperty("MultiNode");
            if (property != null && property.getValueObject() != null) {
               Object multinodeValue = property.getValueObject();
               // A MultiNode value that is not a Boolean does not mark a partition.
               if ( multinodeValue instanceof Boolean && ((Boolean) multinodeValue).booleanValue() == true ) {
                  logger.log(Level.INFO, "Ignore Partition. MultiNode is true.");
                  continue;
               }
            }
            
            property = instance.getProperty("ComplexID");
            if (property != null && property.getValueObject() != null) {
               // Any non-null ComplexID marks a complex, whatever its value.
               logger.log(Level.INFO, "Ignore Complex. ComplexID is not null.");
               continue;
            }

            // We have our Server (not Partition or Complex).  Get OID
            property = instance.getProperty("OID");
            if(property != null && property.getValueObject() != null)
            {
               Long oid = ((Long)property.getValueObject());
               logger.log(Level.INFO, "Server resource is found. OID = " + oid.longValue());
               return oid.longValue();
            }
         }
      }
      
      return -1;
   }
   
   /**
    * Null fails too, so callers need no separate null check.
    */
   private static boolean isQuotable( String value ) {
      // a value used as a quoted literal in a criteria must not contain the quote character
      return value != null && value.indexOf('\'') < 0;
   }

   private String formatUUID( String uuid ) {
      // uuid in hex with or without '-' characters
      // return in an opposite format from what was input
      if ( uuid != null && uuid.length() == 32 && uuid.indexOf('-') < 0) {
         uuid = uuid.trim();
         uuid = uuid.substring(0, 8) + "-" + uuid.substring(8, 12) + "-" +
                uuid.substring(12, 16) + "-" + uuid.substring(16, 20) + "-" +
                uuid.substring(20, 32);
      }
      else if ( uuid != null && uuid.indexOf('-') > 0 ) {
         uuid = uuid.trim();
         uuid = uuid.replaceAll("-", "");
      }
      // otherwise return unchanged
      return uuid;
   }
}
