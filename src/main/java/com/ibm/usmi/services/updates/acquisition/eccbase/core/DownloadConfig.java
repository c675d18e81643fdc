package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to set the prerequisite of the Download class.
 * All the parameters used by the Download class are read from a properties file.
 * <p>
 */
@Copyright()
public class DownloadConfig
{
   static final String             copyright   = "(C) Copyright Sample Vendor 2006, 2010."; //$NON-NLS-1$
   static final String             CLASS       = DownloadConfig.class.getName();

   /**
    * Created lazily in getInstance and guarded by SLOCK; once set, it is never replaced.
    */
   private static DownloadConfig   m_instance  = null;
   protected static final Object   SLOCK       = new Object();
   static final String             LN          = UpdateServicesConstants.SERVER_NEWLINE;


   /**** Logger ****/
   private static Logger           m_logger    = Logger.getLogger(DownloadConfig.class.getPackage().getName());

   /////////////////////////////////////////////////////////////////////////////////////////////
   // KEYS
   /////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Key to represent the refresh interval. It is amount of time in milliseconds that
    * a download thread will wait for before checking the status of a download.
    *
    * Default value is 20000 (20 seconds). This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_REFRESH_INTERVAL                     = "DC_REFRESH_INTERVAL";               //$NON-NLS-1$

   /**
    * Key to represent the update status refresh interval in milliseconds.
    *
    * Default value is 5000 (5 seconds).  This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_UPDATE_STATUS_REFRESH_INTERVAL      = "DC_UPDATE_STATUS_REFRESH_INTERVAL"; //$NON-NLS-1$

   /**
    * Key to represent the amount of time in milliseconds that a download thread will wait for the
    * update order request to complete before it times out.
    *
    * Default value is 1800000 (30 minutes).  This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_ORDER_TIMELIMIT                      = "DC_ORDER_TIMELIMIT";                //$NON-NLS-1$

   /**
    * Key to represent the amount of time in milliseconds that a download thread will wait for
    * download activity before it times out.
    *
    * Default value is 600000 (10 minutes).  This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_DOWNLOAD_INACTIVITY_TIMELIMIT       = "DC_DOWNLOAD_INACTIVITY_TIMELIMIT";  //$NON-NLS-1$

   /**
    * Key to represent the close time limit in milliseconds.
    *
    * Default value is 600000 (10 minutes). This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_CLOSE_TIMELIMIT                      = "DC_CLOSE_TIMELIMIT";                //$NON-NLS-1$

   /**
    * Key to represent whether downloads are enabled/disabled.  This setting is configured in the
    * eccBase.properties file.
    *
    * Default value is false.
    */
   public final static String PROPKEY_DISABLE_DOWNLOADS                    = "DC_DISABLE_DOWNLOADS";              //$NON-NLS-1$

   /**
    * Key to represent the maximum number of updates that can be downloaded.
    */
   public final static String PROPKEY_MAX_UPDATES_CAN_DOWNLOAD             = "DC_MAX_UPDATES_CAN_DOWNLOAD";       //$NON-NLS-1$

   /**
    * Key to represent the identify updates refresh interval.  It is the amount of time
    * in milliseconds that an identify updates thread will wait for before checking the status
    * of a download.
    *
    * Default value is 1000 (1 second). This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_IDENTIFY_UPDATES_REFRESH_INTERVAL   = "DC_IDENTIFY_UPDATES_REFRESH_INTERVAL"; //$NON-NLS-1$

   /**
    * Key to represent the amount of time in milliseconds that an identify updates thread
    * will sleep while waiting for the identify updates operation to complete.
    *
    * Default value is 40000 (40 seconds). This setting is configured in the eccBase.properties
    * file.
    */
   public final static String PROPKEY_IDENTIFY_UPDATES_TIMELIMIT          = "DC_IDENTIFY_UPDATES_TIMELIMIT";     //$NON-NLS-1$


   /**
    * These starting values are the defaults. init passes each current value to readLong as the
    * fallback, so a key missing from eccBase.properties leaves the value unchanged.
    */
   protected long                  m_refreshInterval                       = 20000L;   // Default = 20 seconds
   protected long                  m_updateStatusRefreshInterval           = 5000L;
   protected long                  m_orderTimelimit                        = 1800000L; // Default = 30 minutes
   protected long                  m_downloadInactivityTimelimit           = 600000L;  // Default = 10 minutes
   protected long                  m_closeTimelimit                        = 600000L;  // Default = 10 minutes

   protected long                  m_identifyUpdatesRefreshInterval        = 1000L;    // Default = 1 second
   protected long                  m_identifyUpdatesTimelimit              = 40000L;   // Default = 40 seconds

   /**
    * Unlike the long settings, init resets this flag with a fixed fallback of false rather than
    * its current value.
    */
   protected boolean               m_disableDownload                       = false;

   /** The sdd file parsing is always disabled.
    */
   protected boolean               m_disableParseSddFiles                  = true;


   /*******************************************************************************************/

   /**
    * @see com.ibm.usmi.services.updates.acquisition.eccbase.core.DownloadConfig#getInstance()
    */
   private DownloadConfig()
   {
      super();
   }


   /**
    * @return the DownloadConfig singleton object.
    */
   public static DownloadConfig getInstance()
      throws UpdateServiceException
   {
      // init runs while SLOCK is held and then takes SLOCK again itself, which Java allows because
      // monitors are reentrant. m_instance is assigned before init runs, so if init throws, the
      // instance stays set with whatever values were read so far. Later calls then return it
      // without calling init again.
      synchronized (SLOCK)
      {
         if (m_instance == null)
         {
            m_instance = new DownloadConfig();
            m_instance.init();
         }
         return m_instance;
      }
   }


   
   /**
    * This method reads in the various timeout parameters used by the Download class.
    * If they are defined in the properties file, then they will be read in; otherwise,
    * the defaults for the parameters are kept.
    * <p>
    *
    * Properties understood:
    *
    * <LI>DC_REFRESH_INTERVAL
    * <LI>DC_UPDATE_STATUS_REFRESH_INTERVAL
    * <LI>DC_ORDER_TIMELIMIT
    * <LI>DC_DOWNLOAD_INACTIVITY_TIMELIMIT
    * <LI>DC_CLOSE_TIMELIMIT
    * <LI>DC_IDENTIFY_UPDATES_REFRESH_INTERVAL
    * <LI>DC_IDENTIFY_UPDATES_TIMELIMIT
    * <LI>DC_DISABLE_DOWNLOADS
    *
    * @throws UpdateServiceException
    */
   public void init()
      throws UpdateServiceException
   {
      // This is obtained before SLOCK is taken, so if it throws, no field has been changed.
      ECCUserData eccUserData = ECCUserData.getInstance();

      synchronized (SLOCK)
      {
         final String METHOD = "init"; //$NON-NLS-1$

         final String filename = "eccBase.properties"; //$NON-NLS-1$
         
         // Each read uses the field's current value as its fallback. Calling init again therefore
         // keeps the values from the earlier call for any key that is absent.
         m_refreshInterval = eccUserData.readLong(filename, PROPKEY_REFRESH_INTERVAL, m_refreshInterval);

         m_updateStatusRefreshInterval = eccUserData.readLong(filename, PROPKEY_UPDATE_STATUS_REFRESH_INTERVAL, m_updateStatusRefreshInterval);

         m_orderTimelimit = eccUserData.readLong(filename, PROPKEY_ORDER_TIMELIMIT, m_orderTimelimit);

         m_downloadInactivityTimelimit = eccUserData.readLong(filename, PROPKEY_DOWNLOAD_INACTIVITY_TIMELIMIT, m_downloadInactivityTimelimit);

         m_closeTimelimit = eccUserData.readLong(filename, PROPKEY_CLOSE_TIMELIMIT, m_closeTimelimit);

         m_identifyUpdatesRefreshInterval = eccUserData.readLong(filename, PROPKEY_IDENTIFY_UPDATES_REFRESH_INTERVAL, m_identifyUpdatesRefreshInterval);

         m_identifyUpdatesTimelimit = eccUserData.readLong(filename, PROPKEY_IDENTIFY_UPDATES_TIMELIMIT, m_identifyUpdatesTimelimit);

         // The floors are applied only after every value has been read, so they also cover values
         // from the file. A zero or negative setting becomes 1000 ms; for example,
         // DC_REFRESH_INTERVAL=0 gives a 1 second refresh.
         m_refreshInterval = Math.max(m_refreshInterval, 1000L);
         m_updateStatusRefreshInterval = Math.max(m_updateStatusRefreshInterval, 1000L);
         m_orderTimelimit = Math.max(m_orderTimelimit, 1000L);
         m_downloadInactivityTimelimit = Math.max(m_downloadInactivityTimelimit, 1000L);
         m_closeTimelimit = Math.max(m_closeTimelimit, 1000L);
         m_identifyUpdatesRefreshInterval = Math.max(m_identifyUpdatesRefreshInterval, 1000L);
         // The identify updates time limit has a higher floor of 3000 ms, so
         // DC_IDENTIFY_UPDATES_TIMELIMIT=500 becomes 3 seconds.
         m_identifyUpdatesTimelimit = Math.max(m_identifyUpdatesTimelimit, 3000L);

         // A missing key sets this to false even if an earlier init call had read true.
         m_disableDownload = eccUserData.readBoolean(filename, PROPKEY_DISABLE_DOWNLOADS, false);

         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(Level.FINE, CLASS, METHOD,
            		"m_refreshInterval = " + m_refreshInterval + //$NON-NLS-1$
            		"m_updateStatusRefreshInterval = " + m_updateStatusRefreshInterval + //$NON-NLS-1$
            		"m_orderTimelimit = " + m_orderTimelimit + //$NON-NLS-1$
            		"m_downloadInactivityTimelimit = " + m_downloadInactivityTimelimit + //$NON-NLS-1$
            		"m_closeTimelimit = " + m_closeTimelimit + //$NON-NLS-1$
            		"m_disableDownload = " + m_disableDownload + //$NON-NLS-1$
            		"m_disableParseSddFiles = " + m_disableParseSddFiles + //$NON-NLS-1$
            		"m_identifyUpdatesRefreshInterval = " + m_identifyUpdatesRefreshInterval + //$NON-NLS-1$
            		"m_identifyUpdatesTimelimit = " + m_identifyUpdatesTimelimit); //$NON-NLS-1$
         }
      }
   }



   /**
    * Get the close time limit in milliseconds.
    *
    * @return the close time limit in milliseconds.
    */
   public long getCloseTimelimit()
   {
      return m_closeTimelimit;
   }


   /**
    * Get the amount of time in milliseconds that a download thread will wait for
    * download activity before it times out.
    *
    * @return the download inactivity time limit in milliseconds.
    */
   public long getInactivityTimelimit()
   {
      return m_downloadInactivityTimelimit;
   }


   /**
    * Get the amount of time in milliseconds that a download thread will wait for the
    * update order request to complete before it times out.
    *
    * @return the amount of time in milliseconds that a download thread will wait for the
    * update order request to complete before it times out.
    */
   public long getOrderTimelimit()
   {
      return m_orderTimelimit;
   }


   /**
    * Get the amount of time in milliseconds that a download thread will wait for before checking the status of a download.
    *
    * @return the amount of time in milliseconds that a download thread will wait for before checking the status of a download.
    */
   public long getRefreshInterval()
   {
      return m_refreshInterval;
   }


   /**
    * Get the update status refresh interval in milliseconds.
    *
    * @return the update status refresh interval in milliseconds.
    */
   public long getUpdateStatusRefreshInterval()
   {
      return m_updateStatusRefreshInterval;
   }


   /**
    * Get whether downloads are enabled/disabled.
    *
    * @return true if downloads are disabled; false otherwise.
    */
   public boolean isDisableDownload()
   {
      return m_disableDownload;
   }


   /**
    * Get whether the sdd file parsing feature is enabled/disabled.
    *
    * @return true if the sdd file parsing feature is disabled; false otherwise.
    */
   public boolean isDisableParseSddFiles()
   {
      // Nothing in this class changes the field, so this returns true.
      return m_disableParseSddFiles;
   }


   /**
    * Get the amount of time in milliseconds that an identify updates thread will wait
    * for before checking the status of a download.
    * <p>
    * Default value is 1000 (1 second).
    *
    * @return the amount of time in milliseconds that an identify updates thread will wait
    * for before checking the status of a download.
    */
   public long getIdentifyUpdatesRefreshInterval()
   {
      return m_identifyUpdatesRefreshInterval;
   }


   /**
    * Get the amount of time in milliseconds that an identify updates thread will sleep while
    * waiting for the identify updates operation to complete.
    * <p>
    * Default value is 40000 (40 seconds).
    *
    * @return the amount of time in milliseconds that an identify updates thread will sleep while
    * waiting for the identify updates operation to complete.
    */
   public long getIdentifyUpdatesTimelimit()
   {
      return m_identifyUpdatesTimelimit;
   }

}
