package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerHealthListener;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity.CollisionType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps track of TransactionActivity that are currently running,
 * as well as those that are waiting to execute.  It allows waiting transactions
 * to run when collisions with currently running transactions are resolved.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
class ConcurrentTransactionActivityTracker
{
   private static final String CLASSNAME = ConcurrentTransactionActivityTracker.class.getSimpleName();
   private static final Logger logger = Logger.getLogger("com.ibm.sysmgmt.persistence.jpa.extensions.transactionactivitytracker");

   private static final int UPDATE_LOCK_LOG_QUEUE_SIZE = JPAUtilities.getIntOverride(ConcurrentTransactionActivityTracker.class.getCanonicalName() + ".UPDATE_LOCK_LOG_QUEUE_SIZE", 30, logger, CLASSNAME);
   private static final int UPDATE_LOCK_LOG_INTERVAL = JPAUtilities.getIntOverride(ConcurrentTransactionActivityTracker.class.getCanonicalName() + ".UPDATE_LOCK_LOG_INTERVAL", 10, logger, CLASSNAME);
   /**
    * The default is 60 * 60 * 1000 = 3,600,000 ms, one hour, measured from when the begin was
    * requested.
    */
   protected static final int UPDATE_LOCK_TIMEOUT = JPAUtilities.getIntOverride("UPDATE_LOCK_TIMEOUT", 60 * 60 * 1000, logger, CLASSNAME);
   /**
    * The limit on activities in activitySet at once; the default is 3.
    */
   private static final int MAX_CONCURRENT_TRANSACTIONS = JPAUtilities.getIntOverride("MAX_CONCURRENT_TRANSACTIONS", 3, logger, CLASSNAME);

   /**
    * Single calls lock this wrapper by themselves, but every iteration must hold its lock
    * explicitly, as the loops here do.
    */
   private final Set<TransactionActivity> activitySet = Collections.synchronizedSet(new HashSet<TransactionActivity>());
   /**
    * Shared by every tracker instance; its log method is synchronized, so one backlog state covers
    * all of them.
    */
   private static BackedUpTransactionLogger backedUpTransactionLogger = new BackedUpTransactionLogger();

   /**
    * Waiting activities in wake-up order: high priority first, then valid, then earliest request.
    * The comparator returns 0 only for the same object, so distinct activities never replace each
    * other here.
    */
   protected final SortedSet<TransactionActivity> waitingActivitySet =
         Collections.synchronizedSortedSet(
               new TreeSet<TransactionActivity>(new TransactionActivityComparator()));

   protected final AtomicInteger blockedHighPriorityTransactions = new AtomicInteger(0);
   private final AtomicInteger blockedValidTransactionActivityTransactions = new AtomicInteger(0);

   /**
    * Determines if the given TransactionActivity collides with currently running ones.
    * If there is no collision, the TransactionActivity is added to the running ones.
    *
    * @return the kind of collision, or a no-collision type if the transaction may begin
    */
   private synchronized TransactionActivity.CollisionType getCollision(TransactionActivity transactionActivity)
   {
      // A no-collision result means the activity has already been added to activitySet and holds a
      // running slot until it is removed. Checks run in order: the concurrency limit, an invalid
      // activity needing an empty set, the block flag, then each running activity.
      final String method = "getCollision";
      JPAUtilities.entering(logger, CLASSNAME, method, transactionActivity);

      // Make sure we are running within our max concurrent transaction
      if (activitySet.size() >= MAX_CONCURRENT_TRANSACTIONS)
      {
         JPAUtilities.exiting(logger, CLASSNAME, method, TransactionActivity.CollisionType.MAX_CONCURRENT_TRANSACTIONS_MET);
         return TransactionActivity.CollisionType.MAX_CONCURRENT_TRANSACTIONS_MET;
      }

      // An invalid activity may only run alone; with nothing running it falls through and begins.
      if (!transactionActivity.isValid() && !activitySet.isEmpty())
      {
         JPAUtilities.exiting(logger, CLASSNAME, method, CollisionType.INVALID_TRANSACTION_ACTIVITY_CANNOT_RUN_CONCURRENTLY);
         return CollisionType.INVALID_TRANSACTION_ACTIVITY_CANNOT_RUN_CONCURRENTLY;
      }

      //Check to see if we have a collision with the currently running transactions

      synchronized(activitySet)
      {
         // The block flag is tested inside the loop, so it only refuses when something is already
         // running. With an empty set the activity still begins.
         for (TransactionActivity activity : activitySet)
         {
            //Override to disable multiple transactions from running concurrently
            if (JPAUtilities.BLOCK_CONCURRENT_TRANSACTIONS)
            {
               JPAUtilities.exiting(logger, CLASSNAME, method, CollisionType.CONCURRENT_UPDATE_TRANSACTIONS_DISABLED);
               return CollisionType.CONCURRENT_UPDATE_TRANSACTIONS_DISABLED;
            }

            final Object collision = transactionActivity.getCollision(activity);
            if (collision != null)
            {
               if (logger.isLoggable(Level.FINE))
               {
                  JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new Object [] {
                        "Transaction has collision with currently running transaction because of: ", collision,
                        "\nBlocked Transaction:\n", transactionActivity.toString(true),
                        "\nBlocking Transaction:\n", activity.toString(true)}
                  );
               }

               JPAUtilities.exiting(logger, CLASSNAME, method, CollisionType.COLLIDED_WITH_CURRENT_TRANSACTION_ACTIVITY);
               return CollisionType.COLLIDED_WITH_CURRENT_TRANSACTION_ACTIVITY;
            }
         }
      } //end synchronize(activitySet)

      //There wasn't a collision, so allow the transaction to proceed.

      if (!activitySet.add(transactionActivity))
      {
         // This should never happen, but it's put in let us know if, for some reason, the set didn't get cleaned up properly
         final String msg = "TransactionActivity was allowed to begin, but when added to activitySet, it already was there.  This should never happen.\n" +
                              "TransactionActivity added:\n" + transactionActivity + "\n" + printCurrentActivity(true);
         // Reached only when the activity was already present; the grant still goes ahead after
         // logging.
         JPAServicesException jpase = new JPAServicesException("Beginning TransactionActivity already existed");
         JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, jpase);
         JPAUtilities.logToFfdc(jpase, this, CLASSNAME, method, 139, msg);
      }

      if (logger.isLoggable(Level.FINE))
      {
         JPAUtilities.log(logger, Level.FINE, CLASSNAME, method,
               "Transaction is being allowed to begin:\n" + transactionActivity.toString(true));
      }

      transactionActivity.setTimeTransactionBeginGranted(new Date(), "Active transactions after begin granted " + getNumberOfActiveTransactions());

      // The set now includes this activity, so a size of 1 means it runs alone.
      final CollisionType collisionType =
         (activitySet.size() == 1) ?
            CollisionType.NO_COLLISION_ONLY_ACTIVITY:
            CollisionType.NO_COLLISION_CONCURRENT;
      JPAUtilities.exiting(logger, CLASSNAME, method, collisionType);
      return collisionType;
   }


   /**
    * Waits until the given TransactionActivity can begin running,
    * which happens when the collisions with currently running transactions clear up.
    *
    * @param transactionActivity
    * @return the status of begin request
    */
   protected TransactionActivity.CollisionType waitForNoCollision(TransactionActivity transactionActivity)
   {
      final String method = "waitForNoCollision";
      JPAUtilities.entering(logger, CLASSNAME, method, transactionActivity);

      // The counters stay balanced only if isHighPriority and isValid give the same answer before
      // and after the wait.
      if (transactionActivity.isHighPriority())
      {
         blockedHighPriorityTransactions.incrementAndGet();
      }
      if (transactionActivity.isValid())
      {
         blockedValidTransactionActivityTransactions.incrementAndGet();
      }

      //Log the current load on the system, and if it should be logged
      backedUpTransactionLogger.log(waitingActivitySet.size(), this);
      final TransactionActivity.CollisionType collisionType = _waitForNoCollision(transactionActivity);

      if (transactionActivity.isHighPriority())
      {
         blockedHighPriorityTransactions.decrementAndGet();
      }
      if (transactionActivity.isValid())
      {
         blockedValidTransactionActivityTransactions.decrementAndGet();
      }

      JPAUtilities.exiting(logger, CLASSNAME, method, collisionType);
      return collisionType;
   }

   /**
    * Helper method for waitForNoCollision for readability; does the actual waiting,
    * giving up once UPDATE_LOCK_TIMEOUT has passed since the begin was requested.
    *
    * @param transactionActivity
    * @return the status of begin request
    */
   private TransactionActivity.CollisionType _waitForNoCollision(TransactionActivity transactionActivity)
   {

      final TransactionActivity.CollisionType collisionType;

      // Holding the tracker lock across the check and the enqueue keeps removeActivity, which also
      // locks the tracker, from running in between. Otherwise a slot freed at that moment could be
      // handed out before this activity is in waitingActivitySet, and it would sleep until a later
      // removal or the timeout.
      synchronized(this)
      {
         collisionType = getCollision(transactionActivity);

         if (collisionType.isNoCollision())
         {
            // beginTransaction treats NO_WAIT_REQUIRED as an immediate begin; the activity is
            // already in activitySet.
            return CollisionType.NO_WAIT_REQUIRED;
         }

         waitingActivitySet.add(transactionActivity);
         // These timestamps let removeActivity charge the time spent blocked to this collision
         // type.
         transactionActivity.setTimeOfLastCollisionCheckMS(System.currentTimeMillis());
         transactionActivity.setTimeOfLastCollisionCheckNano(EntityManagerConnectionManager.getInstance().getNanoTime());
         transactionActivity.setWakeupCollisionType(collisionType);
      } //synchronize(this) ends

      // Wait until, we can run the transaction

      TransactionActivity.CollisionType retObj = collisionType;
      while (!retObj.isNoCollision())
      {
         // The timeout runs from when the begin was requested, not from when waiting started. With
         // the default of 3,600,000 ms, a request made 59 minutes ago waits at most 60,000 ms
         // more. A zero or negative value skips the wait and goes straight to the timeout check.
         long waitTime = UPDATE_LOCK_TIMEOUT - (System.currentTimeMillis() - transactionActivity.getTimeTransactionBeginRequested().getTime());

         if (waitTime > 0)
         {
            synchronized(transactionActivity)
            {
               // Check if it has been granted.  This is to solve the timing issue where a transaction wakes up another
               // transaction, but before this manages to get the lock, this transaction calls wait()
               if (!activitySet.contains(transactionActivity)) {
                 try
                 {
                   // Any return from wait, including an interrupt or a spurious wakeup, loops back
                   // and rereads the wakeup type. That type changes to a no-collision type only on
                   // a grant.
                   transactionActivity.wait(waitTime);
                 }
                 catch(Throwable t) {} // we don't care if how wait is released
               }

               // Make sure we have the lastest collision type
               retObj = transactionActivity.getWakeupCollisionType();
            }  //synchronized(transactionActivity) for wait()
         }

         // This is checked even when a grant was just read. A grant that lands after the deadline
         // is handed back through removeActivity, which also wakes waiters for the freed slot.
         if (System.currentTimeMillis() - transactionActivity.getTimeTransactionBeginRequested().getTime() > UPDATE_LOCK_TIMEOUT)
         {
            synchronized(this)
            {
               waitingActivitySet.remove(transactionActivity);
               if (activitySet.contains(transactionActivity))
               {
                  removeActivity(transactionActivity);
               }
            }
            return TransactionActivity.CollisionType.WAIT_TIMED_OUT;
         }
      }

      // Reached only after a no-collision wakeup type was read, so the activity is now in
      // activitySet.
      waitingActivitySet.remove(transactionActivity);
      return retObj;
   }

   /**
    * Called when a transaction finishes running, used to remove the TransactionActivity tracking
    * this transactionActivity's data and to wake up waiting transactions that no longer collide
    *
    * @param transactionActivity
    */
   protected synchronized void removeActivity(TransactionActivity transactionActivity) {
      final String method = "removeActivity";
      JPAUtilities.entering(logger, CLASSNAME, method, transactionActivity);

      // Before the ending activity is dropped, each waiting activity that names any GUID in one of
      // its alias sets gets the whole alias set added. Later collision checks then also match
      // those aliases.
      Map<String, Set<String>> aliasMapInfo = transactionActivity.getAliasMapEntrtyInfo();
      // A snapshot in wake-up order, taken under the waiting set's lock. The wake-up loop runs on
      // this copy because woken threads remove themselves from waitingActivitySet.
      LinkedList<TransactionActivity> sortedTA = new LinkedList<TransactionActivity>();

      synchronized(waitingActivitySet)
      {
         for (TransactionActivity ta :  waitingActivitySet) {
           sortedTA.add(ta);

           for (String primaryGUID : aliasMapInfo.keySet()) {
             Set<String> aliases = aliasMapInfo.get(primaryGUID);
             for (String guid : aliases) {
               if (ta.getResourceGUIDs().contains(guid)) {
                 ta.addResourceGUIDs(aliases);
                 break;
               }
             }
           }
         }

         if (!activitySet.remove(transactionActivity))
         {
            // This should never happen, but it's put in let us know if, for some reason, the set never recorded the transaction starting
            final String msg = "TransactionActivity finished running, but was already removed from the activitySet.  This should never happen.\n" +
                                 "TransactionActivity removed:\n" + transactionActivity + "\n" + printCurrentActivity(true);
            JPAServicesException jpase = new JPAServicesException("Ending TransactionActivity already removed");
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, jpase);
            JPAUtilities.logToFfdc(jpase, this, CLASSNAME, method, 281, msg);
         }

         if (logger.isLoggable(Level.FINE))
         {
            JPAUtilities.log(logger, Level.FINE, CLASSNAME, method,
                  "Transaction has finished running:\n" + transactionActivity.toString(true));
         }
      }

      // Wake up any thread that might be waiting, if its no longer colliding
      for (TransactionActivity waitingTA : sortedTA)
      {
        //Make sure we still won't go over our concurrent transaction limit
        if (activitySet.size() >= MAX_CONCURRENT_TRANSACTIONS) {
           // Each grant adds to activitySet, so once the limit is reached no later waiter can
           // begin and the loop stops.
           break;
        }

        // If we have a transaction remaining and it isn't valid, then wake up
        // only once everything else has finished running
        if (!activitySet.isEmpty() && !waitingTA.isValid()) {
           // Skipped rather than stopping, so valid waiters later in the order still get a chance.
           continue;
        }

        // The grant and the notify happen under the waiter's monitor, pairing with its contains
        // check before wait.
        synchronized(waitingTA)
        {
          // A no-collision result here has already added waitingTA to activitySet.
          CollisionType collisionType = getCollision(waitingTA);

          // Keep track of the time spent waiting for collision on each
          // type of collision, so we can analyze the contention on the
          // source of each collision.
          CollisionType previousCollisionType = waitingTA.getWakeupCollisionType();
          // The time since the last check is charged to the collision type it was blocked on. The
          // check timestamps are then reset so each interval is counted once.
          waitingTA.incrementCollisionCount(
              previousCollisionType,
              System.currentTimeMillis() - waitingTA.getTimeOfLastCollisionCheckMS());

          // Fill DebugEntry
          DebugListenerEntry dle = new DebugListenerEntry(
              EntityManagerConnectionManager.DebugNotification.BEGIN_TRANSACTION,
              true,
              previousCollisionType.toString(), waitingTA.getTimeOfLastCollisionCheckNano());
          EntityManagerConnectionManager.getInstance().notifyDebugListeners(dle);

          waitingTA.setTimeOfLastCollisionCheckMS(System.currentTimeMillis());
          waitingTA.setTimeOfLastCollisionCheckNano(EntityManagerConnectionManager.getInstance().getNanoTime());

          // If we wake up the blocked thread, we need to make sure it
          // knows that it can start running.
          if (collisionType.isNoCollision())
          {
            // Set before notify so the woken thread reads a no-collision type and leaves its loop.
            // Waiters that still collide are not woken and keep their previous type.
            waitingTA.setWakeupCollisionType(collisionType);
            waitingTA.notify();
          }
        } //end of synchronized(waitingTA)
      }

      JPAUtilities.exiting(logger,  CLASSNAME, method);
   }

   /**
    * Used for health and debugging messages
    *
    * @param full -- passed on to TransactionActivity.toString for each running transaction
    * @return a string representing the activity currently being tracked in this class
    */
   protected String printCurrentActivity(boolean full)
   {
      StringBuffer sb = new StringBuffer(activitySet.size() + " active transactions:\n");

      synchronized(activitySet)
      {
         Iterator<TransactionActivity> it = activitySet.iterator();
         while (it.hasNext())
         {
            TransactionActivity ua = it.next();
            sb.append(ua.toString(full));
         }
      }

      return sb.toString();
   }

   /**
    * @return map of "callerId:debugCallerId" of each running transaction to the time its begin was granted
    */
   protected Map<String, Date> getCurrentOwnerTimeGrantedMap()
   {
      Map<String, Date> m = new HashMap<String, Date>();

      synchronized(activitySet)
      {
         Iterator<TransactionActivity> it = activitySet.iterator();
         while (it.hasNext())
         {
            TransactionActivity ua = it.next();
            // Activities with the same callerId and debugCallerId share a key, so only one of them
            // appears.
            m.put(ua.getCallerId() + ":" + ua.getDebugCallerId(), ua.getTimeTransactionBeginGranted());
         }
      }

      return m;
   }

   /**
    * @return The number of transactions that are running
    */
   protected int getNumberOfActiveTransactions() {
     synchronized(activitySet) {
       return activitySet.size();
     }
   }

   /**
    * A Comparator for comparing two TransactionActivity objects.
    */
   private static class TransactionActivityComparator implements Comparator<TransactionActivity>
   {
      @SuppressWarnings("unused")
      public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

      @Override
      public int compare(TransactionActivity ta1, TransactionActivity ta2)
      {
         // If they are identical, return 0.
         if (ta1 == ta2)
            return 0;

         // If only one is high-priority, it is first.
         if (ta1.isHighPriority() != ta2.isHighPriority())
            return ta1.isHighPriority() ? -1 : 1;

         // If only one is valid, it is first.
         if (ta1.isValid() != ta2.isValid())
            return ta1.isValid() ? -1 : 1;

         // Otherwise, compare by time when the TransactionActivities
         // began waiting for permission to update the database.
         int nanoDiff = ta1.getTimeTransactionBeginRequestedNano().compareTo(ta2.getTimeTransactionBeginRequestedNano());
         if (nanoDiff != 0)
            return nanoDiff;

         // In the unlikely event that ta1 and ta2 have the same
         // time, they are ordered arbitrarily.
         return ta1.getActivityId() < ta2.getActivityId()? -1: 1;
      }
   }

   /**
    * Class that logs a warning or severe based on the number of blocked transactions
    */
   private static class BackedUpTransactionLogger
   {
     private String CLASSNAME = BackedUpTransactionLogger.class.getSimpleName();
     private int intervalCountAtLastLog = 0;  //how many intervals there were since the threshold was met when we last logged, or 0 if we previously logged we are below the threshold


     /**
      * Determines if we need to log based on the current amount of waiting transactions, and does the logging if it determines it should
      * This class implements logic to help ensure we only notify the user so much.
      * This should only be called once per block of code that requires concurrency
      *
      * @param blockedTransactions -- The number of transactions waiting to run,
      * not including the one calling this method
      */
      private synchronized void log(int blockedTransactions, ConcurrentTransactionActivityTracker tracker)
      {
         // With the defaults (queue size 30, interval 10): 30 to 39 waiting give interval 3 and 40
         // gives 4, and a message goes out each time the interval rises. From 120 (4 x 30) the
         // level is SEVERE and an FFDC entry is also written.
         final String method = "log";
         //First, figure out how loggable this is
         final Level level =
               blockedTransactions >= (UPDATE_LOCK_LOG_QUEUE_SIZE * 4) ?
                  Level.SEVERE :
                  Level.WARNING;

         // When this level is not loggable, intervalCountAtLastLog is not updated either.
         if (logger.isLoggable(level))
         {
            if (blockedTransactions >= UPDATE_LOCK_LOG_QUEUE_SIZE)  //If we are at the threshold, or over it
            {
              //Determine how many intervals we are over the threshold
              int intervalCount = blockedTransactions / UPDATE_LOCK_LOG_INTERVAL;
              String msg;

              if (intervalCount > intervalCountAtLastLog)  //If we have more intervals over now, than we did last time we logged
              {
                //Log message saying RCS/JPA is not processing transactions fast enough.
                //The message is different depending on if we are over a ton of intervals or not (determined by SEVERE or WARN)
                intervalCountAtLastLog = intervalCount;

                msg =  blockedTransactions +
                       " transactions are waiting to run, RCS/JPA is not processing them as fast as they are coming in.\n" +
                       "This likely is the result of a period of very heavy RCS/JPA usage, which should eventually catch up.\n" +
                       "Current activity includes:\n" + tracker.printCurrentActivity(true);
                JPAUtilities.log(logger, level, CLASSNAME, method, msg);

                // Fill Health Event
                HealthListenerEntry dle = new HealthListenerEntry(EntityManagerConnectionManager.HealthNotification.BEGIN_TRANSACTION_PROBLEM,
                                                                  EntityManagerConnectionManagerHealthListener.BEGIN_TRANSACTION_PROBLEM.BACKED_UP,
                                                                  msg);
                EntityManagerConnectionManager.getInstance().notifyHealthListeners(dle);

                if (level == Level.SEVERE) {
                  // Log to FFDC since this is pretty severe
                  JPAServicesException jpase = new JPAServicesException("Too many transactions are backed up");
                  JPAUtilities.logToFfdc(jpase, this, CLASSNAME, method, 139, msg);
                }
              }
              else if (intervalCount < intervalCountAtLastLog-1 || //RCS/JPA seems to be clearing the queue quickly, so don't send out a notification, unless we are a couple less than the interval count
                       (intervalCount < intervalCountAtLastLog &&
                           blockedTransactions % UPDATE_LOCK_LOG_INTERVAL == 0) ) //There could still be a lot of transactions.  Log another interval
              {
                // Falling counts are reported when two or more intervals below the last log, or
                // one below at an exact multiple. After a log at 40 (interval 4), 39 stays quiet
                // but 30 is reported.
                intervalCountAtLastLog = intervalCount;
                msg = blockedTransactions + " transactions are waiting to run, RCS/JPA is processing them faster then they are coming in.";
                JPAUtilities.log(logger, level, CLASSNAME, method, msg);
              }

            }
            else {
              //Reset the interval count to 0 (so we know we are below the threshold)
              //Note if we are now below the threshold, if we were above it before, we notify the user there is less scheduled transactions now.
              if (intervalCountAtLastLog > 0)
              {
                String msg = blockedTransactions + " transactions are waiting to run, RCS/JPA is now below the UPDATE_LOCK_LOG_QUEUE_SIZE threshold";
                JPAUtilities.log(logger, level, CLASSNAME, method, msg);
              }
              intervalCountAtLastLog = 0;
            }
         }
      }
   }
}
