/*
 * Polls download progress on its own thread and reports it to the status object. Each pass of run
 * refreshes the order context, sums every update's current bytes, reports each update's bytes, and
 * keeps the sum in a running total only if it grew, then sleeps for the refresh interval. Another
 * thread ends the loop through stop, can read the total through getTotalBytesDownloaded, and can
 * report every update as fully downloaded through setUpdateProgressesToComplete.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright()
public class ECCUpdateProgressSetter implements Runnable
{
   static final String                    copyright   = "(C) Copyright Sample Vendor 2006, 2010."; //$NON-NLS-1$
   static final String                    CLASS       = ECCUpdateProgressSetter.class.getName();
   /**
    * The logger is named for the package: CLASS cut at its last dot.
    */
   static final Logger                    m_logger    = Logger.getLogger(CLASS.substring(0, CLASS.lastIndexOf('.')));

   /**
    * Because this is true, every pass refreshes the order context before reading bytes.
    */
   protected static final boolean         REFRESH_UOC = true;

   protected Download                     m_download                    = null;
   protected AcquisitionProviderConfig    m_providerConfig              = null;
   protected UpdateOrderContext           m_uoc                         = null;
   protected List<EccBaseUpdate>          m_updatesList                 = null;
   protected IAcquisitionProviderStatus   m_status                      = null;
   /**
    * The constructor replaces this with the caller's interval; it must not be negative, since
    * Thread.sleep rejects negative values with an IllegalArgumentException that run does not
    * catch.
    */
   protected long                         m_updateStatusRefreshInterval = -1L;

   /**
    * Volatile so that a thread calling getTotalBytesDownloaded sees the value last written by run.
    */
   protected volatile long                m_totalBytesDownloaded        = 0L;

   /**
    * Volatile so the loop in run sees a stop() made from another thread.
    */
   protected volatile boolean             m_keepRunning                 = true;


   public ECCUpdateProgressSetter(Download download, UpdateOrderContext uoc, List<EccBaseUpdate> updatesList, IAcquisitionProviderStatus status, long updateStatusRefreshInterval)
   {
      m_download = download;
      // The provider config is read once here, so download must be non-null.
      m_providerConfig = m_download.getProviderConfig();
      m_uoc = uoc;
      m_updatesList = updatesList;
      m_status = status;
      m_updateStatusRefreshInterval = updateStatusRefreshInterval;
   }


   /**
    * Does not interrupt the thread, so run can keep going for up to one more pass and one sleep.
    */
   public void stop()
   {
      m_keepRunning = false;
   }


   @Override
   public void run()
   {
      final String METHOD = "run"; //$NON-NLS-1$

      long totalBytesDownloaded;

      while (m_keepRunning)
      {
         // Refresh the UpdateOrderContext before reading the progress of the updates.
         if (REFRESH_UOC)
         {
            try
            {
               // With no order context the refresh is skipped, but progress is still read and
               // reported.
               if (m_uoc != null)
               {
                  m_uoc.refresh();
               }
            }
            catch (ECCException e)
            {
               // A failed refresh is only logged; this pass then reads whatever values the updates
               // already hold.
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "ECCException occurred in UpdateOrderContext.refresh(): " + e.getMessage(), e); //$NON-NLS-1$
            }
         }

         try
         {
            // Reset on each pass so the sum covers only the current bytes.
            totalBytesDownloaded = 0L;

            for (EccBaseUpdate eccBaseUpdate : m_updatesList)
            {
               String updateProviderType = eccBaseUpdate.getUpdateProviderType();
               String updateID = eccBaseUpdate.getUpdateID();

                  long currentUpdateBytes = eccBaseUpdate.getCurrentBytes();
                  totalBytesDownloaded += currentUpdateBytes;

                  if (m_logger.isLoggable(Level.FINEST))
                     m_logger.logp(Level.FINEST, CLASS, METHOD,
                           "updateId: " + updateID + ". " +
                           "currentUpdateBytes: " + currentUpdateBytes + ". " +
                           "totalBytesDownloaded: " + totalBytesDownloaded + ". " //$NON-NLS-1$
                        );

                  m_status.setUpdateBytesDownloaded(m_providerConfig, updateProviderType, updateID, currentUpdateBytes);
            }

            // Only growth is kept: if the total is 5000 and this pass sums 4000, it stays 5000.
            if (totalBytesDownloaded > m_totalBytesDownloaded)
            {
               m_totalBytesDownloaded = totalBytesDownloaded;
               if (m_logger.isLoggable(Level.FINEST))
               {
                  m_logger.logp(Level.FINEST, CLASS, METHOD, "m_totalBytesDownloaded = " + m_totalBytesDownloaded); //$NON-NLS-1$
               }
            }
         }
         catch (Exception e)
         {
            // Any exception ends this pass early, so updates after the failing one are not
            // reported until a later pass.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred: " + e.getMessage(), e); //$NON-NLS-1$
         }

         try
         {
            Thread.sleep(m_updateStatusRefreshInterval);
         }
         catch (InterruptedException e)
         {
            // The interrupt is logged and the loop goes on; only m_keepRunning ends it.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred: " + e.getMessage(), e); //$NON-NLS-1$
         }
      }
   }


   /**
    * Reports each update's total bytes as downloaded, whatever its current bytes are, and leaves
    * m_totalBytesDownloaded unchanged.
    */
   public void setUpdateProgressesToComplete()
   {
      final String METHOD = "setUpdateStatusesToComplete"; //$NON-NLS-1$

      for (EccBaseUpdate update : m_updatesList)
      {
         String updateProviderType = update.getUpdateProviderType();
         String updateId = update.getUpdateID();
         long totalUpdateBytes = update.getTotalBytes();
         if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD,
                  "Setting update progress to complete: " + //$NON-NLS-1$
                  "updateProviderType: " + updateProviderType + ". " +
                  "updateId: " + updateId + ". " +
                  "totalUpdateBytes: " + totalUpdateBytes + ". " //$NON-NLS-1$
               );
         m_status.setUpdateBytesDownloaded(m_providerConfig, updateProviderType, updateId, totalUpdateBytes);
      }
   }


   public long getTotalBytesDownloaded()
   {
      return m_totalBytesDownloaded;
   }


}
