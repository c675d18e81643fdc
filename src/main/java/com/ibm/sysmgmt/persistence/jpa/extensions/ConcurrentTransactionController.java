package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerHealthListener;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity.CollisionType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Controls transaction activities--that is, it can check to see if they can
 * execute now, waiting if enough are currently running.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
class ConcurrentTransactionController
{
   private static final String CLASSNAME = ConcurrentTransactionController.class.getSimpleName();
   private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.persistence.jpa.extensions.transactioncontroller");
   private ConcurrentTransactionActivityTracker activityTracker = new ConcurrentTransactionActivityTracker();

   /**
    * @return The number of transactions that are currently blocked by this class
    */
   protected int getBlockedTransactions()
   {
     // Read without the tracker lock, so this is a snapshot that may change at once.
     return activityTracker.waitingActivitySet.size();
   }

   /**
    * @return The number of high priority transactions that are currently blocked by this class
    */
   protected int getBlockedHighPriorityTransactions()
   {
     return activityTracker.blockedHighPriorityTransactions.get();
   }

   /**
    * @return a map from an identifier of each running transaction to the date and time
    *         that the begin was granted to it
    */
   protected Map<String, Date> getCurrentOwnerTimeGrantedMap()
   {
     return activityTracker.getCurrentOwnerTimeGrantedMap();
   }

   /**
    * Checks if the TransactionActivity provided can begin, waits if not.
    *
    * @param transactionActivity -- The TransactionActivity which will be used to determine when the transaction can begin
    * @return boolean -- true if the TransactionActivity can begin,  False if the wait timed out.
    */
   protected boolean beginTransaction(TransactionActivity transactionActivity)
   {
      final String method = "beginTransaction";

      // Built only when FINE is loggable; it stays null otherwise and is used only under that same
      // check.
      String callerIdLabel = null;
      if (logger.isLoggable(Level.FINE)) {
        callerIdLabel = transactionActivity.getCallerId() + "(highPriority = " + transactionActivity.isHighPriority() + ")";
        if (logger.isLoggable(Level.FINER)) {
          callerIdLabel += transactionActivity.getFormattedCallstack();
        }
        JPAUtilities.log(logger, Level.FINE, CLASSNAME, method,
              new Object [] { "Checking if transaction can begin: ", callerIdLabel });
      }

      final long before = System.currentTimeMillis();
      final long rcsDebugBefore = EntityManagerConnectionManager.getInstance().getNanoTime();
      // Blocks until the begin is granted or UPDATE_LOCK_TIMEOUT has passed since it was
      // requested.
      final CollisionType collisionType = activityTracker.waitForNoCollision(transactionActivity);
      // Fill DebugEntry
      DebugListenerEntry dle = new DebugListenerEntry(
          EntityManagerConnectionManager.DebugNotification.BEGIN_TRANSACTION,
          false,
          collisionType.toString(),
          rcsDebugBefore);
      // Sent for every outcome, including a timeout, with the start time taken before waiting.
      EntityManagerConnectionManager.getInstance().notifyDebugListeners(dle);

      if (collisionType == CollisionType.WAIT_TIMED_OUT)
      {
         //The transaction has timed out waiting for the previous ones to finish running.
         String msg = "Transaction cannot begin since wait timed out for:\n" +
                                  transactionActivity.toString(true) +
                                  "Current activity includes " +
                                  activityTracker.printCurrentActivity(true);

         JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
         // Fill Health Event
         HealthListenerEntry hle = new HealthListenerEntry(EntityManagerConnectionManager.HealthNotification.BEGIN_TRANSACTION_PROBLEM,
                                                           EntityManagerConnectionManagerHealthListener.BEGIN_TRANSACTION_PROBLEM.TIMED_OUT,
                                                           msg);
         EntityManagerConnectionManager.getInstance().notifyHealthListeners(hle);

         // After a timeout the activity is in neither tracker set, so it must not be passed to
         // endTransaction; removeActivity would report it as already removed.
         return false;
      }

      final long after = System.currentTimeMillis();
      // Only granted begins reach this point. Over 60,000 ms (one minute) raises a LONG_WAIT
      // health event. The log level rises to WARNING after 15 minutes and to SEVERE after 30, so a
      // 20-minute wait (1,200,000 ms) logs a WARNING.
      if (after - before > 60000)
      {
         String msg = "It took " + (after - before) + " ms before this transaction was allowed to begin.  " +
               "Current activity includes " + activityTracker.printCurrentActivity(false);
         HealthListenerEntry hle = new HealthListenerEntry(EntityManagerConnectionManager.HealthNotification.BEGIN_TRANSACTION_PROBLEM,
                                                           EntityManagerConnectionManagerHealthListener.BEGIN_TRANSACTION_PROBLEM.LONG_WAIT,
                                                           msg);
         EntityManagerConnectionManager.getInstance().notifyHealthListeners(hle);

         Level level = Level.INFO;
         if (after - before > (30 * 60000))
         {
            level = Level.SEVERE;
         }
         else if (after - before > (15 * 60000))
         {
            level = Level.WARNING;
         }

         if (logger.isLoggable(level))
         {
            // The Exception carries the waiting thread's stack, so the log shows which caller was
            // held up.
            logger.logp(level, CLASSNAME, method,
                  msg,
                  new Exception(msg));
         }
      }

      if (logger.isLoggable(Level.FINE))
      {
         final String resolution = collisionType == CollisionType.NO_WAIT_REQUIRED ?
                                     "immediately since there was no collision: " :
                                        "after collision(" + collisionType + ") was resolved: " ;
         JPAUtilities.log(logger, Level.FINE, CLASSNAME, method,
               new Object [] { "Transaction can being " + resolution,
                               callerIdLabel }); }

      // The activity now holds a running slot until endTransaction is called for it.
      return true;
   }

   /**
    * Called when the work by the transaction on the database has completed
    *
    * @param transactionActivity -- The TransactionActivity which is done being used
    */
   protected void endTransaction(TransactionActivity transactionActivity)
   {
      final String method = "endTransaction";

      transactionActivity.setTimeTransactionEndRequested(new Date(), "Active transactions before remove " + activityTracker.getNumberOfActiveTransactions());
      activityTracker.removeActivity(transactionActivity);
      // removeActivity may already have granted waiters, so this count can include newly started
      // transactions.
      transactionActivity.setTimeTransactionEndGranted(new Date(), "Active transactions after remove " + activityTracker.getNumberOfActiveTransactions());

      if (logger.isLoggable(Level.FINE)) {
        String callerIdLabel = transactionActivity.getCallerId() + "(highPriority = " + transactionActivity.isHighPriority() + ")";
        if (logger.isLoggable(Level.FINER)) {
          callerIdLabel += transactionActivity.getFormattedCallstack();
        }

        JPAUtilities.log(logger, Level.FINE, CLASSNAME, method,
           new String [] { "Transaction has ended: ", callerIdLabel });
      }
   }
}
