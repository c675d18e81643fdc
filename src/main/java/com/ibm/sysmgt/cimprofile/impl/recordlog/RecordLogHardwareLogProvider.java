package com.ibm.sysmgt.cimprofile.impl.recordlog;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLogProvider;
import com.ibm.sysmgt.hardware.log.IHardwareLogProvider;
import com.ibm.sysmgt.hardware.log.service.LogEntry;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.syrerio.twg.engine.TWGManagedObject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The hardware log provider of the systems that a CIM server manages: the entries of the record
 * logs of the system's Record Log profile (CIM_RecordLog, its CIM_LogEntry records), newest first.
 * The hardware log service loads it from its "hwlogprovider" extension point.
 */
public class RecordLogHardwareLogProvider implements IHardwareLogProvider
{
   private static final String CLASS_NAME = RecordLogHardwareLogProvider.class.getName();

   private static final Logger logger = Logger.getLogger(RecordLogHardwareLogProvider.class.getPackage().getName());

   private static final CimProfile PROFILE = new CimProfile(IRecordLogProvider.PROFILE_NAME,
      IRecordLogProvider.PROFILE_NAME, "DMTF", "1.0.0");

   private int weight;

   /** The record logs of a system; an exception where its CIM server or profile cannot be had. */
   protected List<IRecordLog> getRecordLogs(long moid) throws Exception
   {
      ICIMProfileProviderFactory factory = USMSServiceTracker.getInstance().getCIMProfileProviderFactoryService();
      return ((IRecordLogProvider) factory.getCIMProfileProvider(moid, PROFILE)).getRecordLogInstances();
   }

   public LogEntry[] getAllEntries(TWGManagedObject singleMO)
   {
      List<LogEntry> entries = new ArrayList<LogEntry>();
      try
      {
         for (IRecordLog log : getRecordLogs(singleMO.getObjectID()))
         {
            for (ILogEntry e : log.getLogEntries())
            {
               Date time = new Date(e.getTimeStamp());
               LogEntry entry = new LogEntry(log.getName(), e.getSeverity(), DateFormat.getDateTimeInstance().format(time),
                  Long.toString(time.getTime() / 1000), e.getMessage(), log.getName());
               entry.setProfileName(IRecordLogProvider.PROFILE_NAME);
               entries.add(entry);
            }
         }
      }
      catch (Exception e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, "getAllEntries", "No record log read for " + singleMO.getObjectID(), e);
         return null;
      }
      return entries.toArray(new LogEntry[entries.size()]);
   }

   /** Clears every record log of the system; true when there was one and each answered 0. */
   public boolean clearEntries(TWGManagedObject singleMO)
   {
      try
      {
         List<IRecordLog> logs = getRecordLogs(singleMO.getObjectID());
         boolean cleared = !logs.isEmpty();
         for (IRecordLog log : logs)
         {
            cleared &= log.clearLog() == 0;
         }
         return cleared;
      }
      catch (Exception e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, "clearEntries", "No record log cleared for " + singleMO.getObjectID(), e);
         return false;
      }
   }

   public int getWeight()
   {
      return weight;
   }

   public void setWeight(int weight)
   {
      this.weight = weight;
   }

   public boolean isClearSupport()
   {
      return true;
   }

   public ResourceFilter[] getTargetResourceSpec()
   {
      return null;
   }
}
