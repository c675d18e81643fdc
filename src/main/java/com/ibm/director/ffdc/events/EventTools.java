/*
 * Turns an FFDC incident into a kernel event that carries the exception name, source and probe
 * IDs, incident and archive locations, first-occurrence date and stack trace, and tags it with the
 * operating-system OID of the management server. createEvent drives the work: it calls
 * getExtendedDataUriOverride, builds the DefaultEvent with the OID from detectManagementServerOID,
 * then attaches typed details through addDetail. The OID lookup tries the endpoint utilities first
 * and then falls back to matching local network addresses through getOSoidForSystemName. The
 * override step may rename an existing log-collection archive on disk. All state is in static
 * constants and a shared logger.
 */
package com.ibm.director.ffdc.events;

import com.ibm.director.ffdc.events.cli.FileUtil;
import com.ibm.director.ffdc.events.util.EndpointUtilities;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventTools
{
   private static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1";
   
   /**
    * Returns 0 when no OS object is found by any stage, and callers pass that 0 straight into the
    * event.
    */
   private final static long detectManagementServerOID()
   {
      final String METHOD = "detectManagementServerOID";
      if (logger.isLoggable(Level.FINER))
         logger.entering(CLASS, METHOD);

      // Any exception from the management-server lookup is only logged, so failure drops through
      // to the network-address fallback.
      long msOID = 0;
      try
      {
         IManageableComponent me = EndpointUtilities.getManagementServer();
         me = EndpointUtilities.getOperatingSystemForComputerSystem(me);
         if (null != me)
         {
            msOID = me.getObjectID();
         }
      }
      catch (Exception ex)
      {
         if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASS, METHOD, "detectManagementServerOID()", ex);
      }
      if (0 != msOID)
      {
         logger.exiting(CLASS, METHOD, msOID);
         return msOID;
      }

      // The fallback gathers every address of every local interface, then tries them in two
      // passes; the first non-zero OID found wins.
      NetworkInterface                    nif = null;

      Enumeration<NetworkInterface>       e   = null;
      
      try
      {
         e   = NetworkInterface.getNetworkInterfaces();
      }
      catch (SocketException ex)
      {
         if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASS, METHOD, "detectManagementServerOID()", ex);
         logger.exiting(CLASS, METHOD, 0);
         return 0;
      }
      ArrayList<InetAddress>                       localInetAddresses = new ArrayList<InetAddress>();
      while(e.hasMoreElements())
      {
         nif = e.nextElement();
         Enumeration<InetAddress> e2  = nif.getInetAddresses();
         while (e2.hasMoreElements())
         {
            try
            {
               localInetAddresses.add(e2.nextElement());
            }
            catch (Exception ex)
            {
               if (logger.isLoggable(Level.FINER))
                  logger.log(Level.FINER, "localInetAddresses.add()", ex);
            }
         }
      }

      int i;

      // All host names are tried before any literal address, so a resolvable name on a later
      // interface beats a numeric match on the first one; getHostName may do a reverse DNS lookup
      // per address.
      for (i = 0; i < localInetAddresses.size(); i++)
      {
         msOID = getOSoidForSystemName(localInetAddresses.get(i).getHostName());
         if (0 != msOID)
         {
            logger.exiting(CLASS, METHOD, msOID);
            return msOID;
         }
      }

      for (i = 0; i < localInetAddresses.size(); i++)
      {
         msOID = getOSoidForSystemName(localInetAddresses.get(i).getHostAddress());
         if (0 != msOID)
         {
            logger.exiting(CLASS, METHOD, msOID);
            return msOID;
         }
      }

      logger.exiting(CLASS, METHOD, 0);
      return 0;
   }

   /**
    * Given a simple system name, attempt to locate its managed object and return its OID. 
    * 
    * NOTE: String sysName can be a "DNS name", "FQDN name", "IP name", "DNS getHostName() name", 
    * "InetAddress.getHostAddress()", or "InetAddress.getHostName()".
    */
   public final static long getOSoidForSystemName(String sysName)
   {
      final String METHOD = "getOSoidForSystemName";
      if (logger.isLoggable(Level.FINER))
         logger.entering(CLASS, METHOD, sysName);

      IManageableEndpoint endpoint = null;
      try
      {
         // Any failure, including a failed lookup or a resource type other than the two handled
         // here, ends in the 0 return below.
         endpoint = EndpointUtilities.lookupSystem(sysName);
         String resourceType = endpoint.getResourceType();
         if ("OperatingSystem".equals(resourceType))
         {
            long objectID = endpoint.getObjectID();
            logger.exiting(CLASS, METHOD, objectID);
            return objectID;
         }
         else if ("Server".equals(resourceType))
         {
            // A "Server" endpoint is resolved to its operating-system element; if none exists the
            // method also returns 0.
            IManageableElement osME = EndpointUtilities.getOperatingSystemForTarget(endpoint);
            if (osME != null)
            {
               long objectID = osME.getObjectID();
               logger.exiting(CLASS, METHOD, objectID);
               return objectID;
            }
         }
      }
      catch (Exception ex)
      {
         if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASS, METHOD, "getOSoidForSystemName()", ex);
      }
      
      logger.exiting(CLASS, METHOD, 0);
      return 0;
   }
   
   /**
    * To create a logical IEvent from a DirectorIncident
    * 
    * @param incident  Object implementing the DirectorIncident interface
    * @return IEvent   Instance of IEvent.
    */
   public static synchronized IEvent  createEvent(DirectorIncident incident)
   {
      final String METHOD = "createEvent";
      if (logger.isLoggable(Level.FINER))
         logger.entering(CLASS, METHOD, incident);

      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, METHOD + "() is processing DirectorIncident...");
      
      String extendedDataUri = getExtendedDataUriOverride(incident); // extendedDataUri may be set to non-null override value
      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, "extendedDataUri: " + extendedDataUri);

      String probeID = incident.getProbeId();
      String sourceID = incident.getSourceId();
      // The component instance is "source:probe", e.g. "FfdcCmd:1"; with no probe ID it is just
      // the source ID, or "Unknown" when both are null.
      String compInstance = sourceID+":"+probeID;
      
      if (probeID == null) {
      	if(sourceID == null)
      		sourceID = "Unknown";
      	compInstance = sourceID;
      }
      
      // The source OID may be 0 when detection fails; the event is still created.
      DefaultEvent event = new DefaultEvent( COMP_CATEGORIES, FFDC_COMP_TYPE, compInstance, DEFAULT_SEVERITY,
            detectManagementServerOID(), 0 );
      addDetail(event, "ExceptionName", incident.getExceptionName());
      addDetail(event, "SourceID", sourceID);
      addDetail(event, "ProbleID", probeID);
      addDetail(event, "FfdcIncidentUri", incident.getLabel());
      addDetail(event, "FfdcExtendedDataUri", extendedDataUri);
      event.setTextKeywordAndBundleName(FFDC_EVENT_DESCRIPTION,
                                        DEFAULT_RESOURCE_BUNDLE);
      // Date and stack trace go through addDetail, so a Date stays a Date detail and the
      // stack-trace string becomes a String detail.
      addDetail(event, "DateOfFirstOccurence", incident.getDateOfFirstOccurrence());
      addDetail(event, "StackTrace", getStackTrace(incident.getThrowable()));

      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, METHOD + "() finished processing DirectorIncident.");
      logger.exiting(CLASS, METHOD, event);
      return event;
   }

   /**
    * Returns the archive directory path only when an FfdcCmd incident reports collected logs and a
    * problem ID and the archive can be renamed to match the incident file; every other path
    * returns the empty string.
    */
   private static String getExtendedDataUriOverride(DirectorIncident incident)
   {
      final String METHOD = "getExtendedDataUriOverride";
      logger.entering(CLASS, METHOD, incident);

      String extendedDataUri = "";

      String incidentFilePath = incident.getLabel();
      File incidentFile = new File(incidentFilePath); // e.g., "/opt/ibm/director/data/ffdc/20110204110755663_bg_runComponent_FfdcCmd_1_FfdcCcFmt.txt"

      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, "incidentFile: '" + incidentFile + "'.");

      // The incident label must name an existing regular file, because its name is reused to name
      // the archive.
      if (!incidentFile.isFile())
      {
         logger.logp(Level.SEVERE, CLASS, METHOD, "incidentFile not found. Will not capture log-collection archive.");
         return extendedDataUri; // SCEANRIO-1: incidentFile not found
      }

      if (incident.getThrowable() == null)
      {
         logger.exiting(CLASS, METHOD, extendedDataUri);
         return extendedDataUri; // no throwable: no scenario applies
      }
      // Throwable.toString prefixes the class name to the message, but only the "ProblemId" entry
      // is read from the parsed pairs, so that prefix on the first pair does not matter.
      String throwableStr = incident.getThrowable().toString();
      // Note: throwableStr contains "tag=val,[tag=val...]" for some of the FFDC incidents created by this FFDC event provider.

      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, "throwableStr: " + throwableStr);


      //
      // The following sections define 'scenarios' where an existing log-collection archive is to be associated with an FFDC incident.
      // The metadata to associate the FFDC incident with the associated log-collection archive is stored as the Event's 'FfdcExtendedDataUri' detail value.
      // 


      //
      // Scenario-1: FFDC incident was created as a result of a FfdcCmd 'collectProblemData' command, which collects logs AND creates an incident.
      //
      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, "Checking for scenario-1 (FfdcCmd 'collectProblemData')...");

      boolean sourceIsFfdcCmd = throwableStr.contains(FfdcEventsConstants.TAG_SOURCE_FFDCCMD); // e.g., "Source=FfdcCmd"
      if (logger.isLoggable(Level.FINER))
         logger.logp(Level.FINER, CLASS, METHOD, "sourceIsFfdcCmd: " + sourceIsFfdcCmd);
      if (sourceIsFfdcCmd)
      {
         if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASS, METHOD, "Processing incident from FfdcCmd...");

         // Both markers are plain substring tests on the whole throwable text, not checks on
         // parsed values.
         boolean logsCollected = throwableStr.contains("LogsCollected=True");
         boolean problemIdSpecified = throwableStr.contains("ProblemId=");
         if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASS, METHOD, "logsCollected: " + logsCollected + ", problemIdSpecified: " + problemIdSpecified);
         if (logsCollected && problemIdSpecified)
         {
            Map<String, String> tagsMap = FfdcEventsUtil.parseKeyValPairs(throwableStr);
            String problemId = tagsMap.get("ProblemId");
            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.FINER, CLASS, METHOD, "problemId: " + problemId);
            // e.g., problemId: 20110204110755663
            File logCollFile = FfdcEventsUtil.getProblemIdLogCollectionFile(problemId);
            // e.g., "/opt/ibm/director/data/debug/20110204110755663/dirlogs.zip"
            File logCollDir = logCollFile.getParentFile();

            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.FINER, CLASS, METHOD, "logCollDir: '" + logCollDir + "', logCollFile: '" + logCollFile + "'.");

            String incidentFilename = incidentFile.getName(); // e.g., "20110204110755663_bg_runComponent_FfdcCmd_1_FfdcCcFmt.txt" (or "dirlogs_*.txt"?)
            // indexOf finds the first ".txt" regardless of case, e.g.
            // "2011_FfdcCmd_1_FfdcCcFmt.TXT" gives base "2011_FfdcCmd_1_FfdcCcFmt" and archive
            // name "2011_FfdcCmd_1_FfdcCcFmt.zip".
            int fileExtIndex = incidentFilename.toLowerCase().indexOf(".txt");
            if (-1 == fileExtIndex)
            {
               logger.logp(Level.SEVERE, CLASS, METHOD, "incidentFilename has unexpected format (no .txt): " + incidentFilename + ". Will not capture log-collection archive.");
               return extendedDataUri;
            }
            String incidentBaseFilename = incidentFilename.substring(0, fileExtIndex); // strip the .txt file extension
            String newLogCollFilename = incidentBaseFilename + FfdcEventsConstants.PROBLEMID_LOGCOLLECTION_FILE_SUFFIX; // e.g., newFilePath = path + "/20110204110755663_bg_runComponent_FfdcCmd_1_FfdcCcFmt.zip"
            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.FINER, CLASS, METHOD, "incidentFilename: '"+incidentFilename+"', incidentBaseFilename: '"+incidentBaseFilename+"', newLogCollFilename: '"+newLogCollFilename+"'.");
            
            if (!logCollFile.isFile())
            {
               logger.logp(Level.SEVERE, CLASS, METHOD, "logCollFile doesn't exist: " + logCollFile + ". Will not capture log-collection archive.");
               return extendedDataUri; // SCEANRIO-1: logCollFile not found
            }

            File newLogCollFile = new File(logCollDir, newLogCollFilename); // e.g., newLogCollFile: "/opt/ibm/director/data/debug/20110204110755663/20110204110755663_bg_runComponent_FfdcCmd_1_FfdcCcFmt.zip"
            // An existing target means the archive was already renamed for this incident, so it is
            // left alone rather than overwritten.
            if (newLogCollFile.exists())
            {
               logger.logp(Level.SEVERE, CLASS, METHOD, "newLogCollFile already exists: " + newLogCollFile + ". Will not capture log-collection archive.");
               return extendedDataUri; // SCEANRIO-1: newLogCollFile already exists (an earlier run)
            }

            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.FINER, CLASS, METHOD, "Renaming log-collection archive. old-path: '" + logCollFile + "', new-path: '" + newLogCollFile + "'.");
            try
            {
               boolean overwrite = false;
               // The overwrite flag stays false to match the exists check above.
               FileUtil.renameFile(logCollFile, newLogCollFilename, overwrite);
            }
            catch (Exception e)
            {
               logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while trying to rename log-collection archive: " + e.getMessage() + ". Will not capture log-collection archive.");
               return extendedDataUri; // SCEANRIO-1: exception trying to rename logCollFile to newLogCollFile
            }

            // The returned value is the directory holding the renamed archive, not the archive
            // file itself, and is set only after every check and the rename succeed.
            extendedDataUri = logCollDir.getPath();
         }
      }

      logger.exiting(CLASS, METHOD, extendedDataUri);
      return extendedDataUri;
   }

   private static String removeExtension(String name)
   {
      String ret = "";
      if (name != null)
      {
         ret = name;
         int index = name.lastIndexOf('.');
         if (index > 0)
            ret = name.substring(0, index);
      }
      return ret.trim();
   }

   /**
    * Declared as Object so it can go straight to addDetail; a null throwable yields an empty
    * string detail.
    */
   private static Object getStackTrace(Throwable throwable)
   {
      if (throwable == null)
         return "";
      StringWriter sb = new StringWriter();
      PrintWriter pw = new PrintWriter(sb);
      throwable.printStackTrace(pw);
      // Flushing pushes the PrintWriter buffer into the StringWriter before its text is read.
      pw.flush();
      sb.flush();
      return sb.toString();
   }

   /**
    * Date, Integer and String values keep their type; anything else is stored via toString, and
    * null becomes "".
    */
   private static void addDetail(IEvent event, String id, Object val)
   {
      IEventDetail detail;
      if (val instanceof Date)
      {
         Date newVal = (Date) val;
         detail = new DefaultEventDetail(id, newVal);
      }
      else if (val instanceof Integer)
      {
         Integer newVal = (Integer) val;
         detail = new DefaultEventDetail(id, newVal.intValue());
      }
      else if (val instanceof String)
      {
         String newVal = (String) val;
         detail = new DefaultEventDetail(id, newVal);
      }
      else
      {
         String newVal = (val != null) ? val.toString() : "";
         detail = new DefaultEventDetail(id, newVal);
      }
      if (detail != null)
         event.getDetails().add(detail);
   }

   /**
    * A single category is passed to every event created here.
    */
   private static final String[] COMP_CATEGORIES = new String[] 
   {
      FFDC_COMP_CATEGORY1
   };
   
   private static final Logger  logger = Logger.getLogger(EventTools.class.getPackage().getName());

   private static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE";
   private static final short DEFAULT_SEVERITY = 3;
   private static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION";

   private static final String DEFAULT_RESOURCE_BUNDLE = "com.ibm.director.ffdc.events.mri.FfdcResources";
   /**
    * Used as the source class name in every logp, entering and exiting call in this class.
    */
   private static final String CLASS = EventGenerator.class.getName();
}//class
