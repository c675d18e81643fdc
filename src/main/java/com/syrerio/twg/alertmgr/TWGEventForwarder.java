package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.file.FileableObjectQueue;
import com.syrerio.twg.libs.file.PersistentObjectQueue;
import com.syrerio.twg.log.TWGRas;

/**
* <p>
* The TWGEventForwarder class is responsible for sending events to one or more destinations.
* If sending to a destination fails, the forwarded events are buffered so they can be
* sent later.
* <p>
* This class has a processor thread which provides the framework for handling
* forwarded events requests. It takes the requests off the queue and calls methods
* of other classes to do the actual work of sending the requests.
*/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class TWGEventForwarder implements Runnable
{
    /**
     * Cleared by shutdown(). run() tests it only at the top of each pass, so the thread can still
     * wait out one dequeue timeout after shutdown() returns.
     */
    private boolean active = true;

    private QueuedEventManager queuedEventManager = null;

    private ServiceNode svcNode;
    private Thread resendThread = null;

    /**
     * Minutes. run() converts it to milliseconds each pass, e.g. 5 gives 300000 ms. The int cast
     * in run() holds this only up to 35791 minutes.
     */
    private int resendInterval = 1; // minutes between checks for resending

    private FileableObjectQueue objQueue = null;

    /**
     * Private sentinel that only stop() enqueues. run() matches it by identity and then ends the
     * loop.
     */
    private Object stopObj = new Object();

    private FileableObjectQueue pendingSendQueue = null;
    /**
     * Limit on commands handed to svcNode and not yet completed. With zero or less, every command
     * goes to pendingSendQueue, and only doPendingSend takes it out again.
     */
    private int maxActiveSends = 0;
    /**
     * Guarded by the pendingSendQueue lock. Each slot is taken in handleForwardEventObject or
     * sendQueuedEvent, and released or handed on by doPendingSend.
     */
    private int activeSends = 0;

    private static final int DEFAULT_MAX_ACTIVE_SENDS = 10;
    private static final int DEFAULT_RETRY_INTERVAL = 5;

    public static final int RC_FORWARD_SUCCESSFUL = 0;
    public static final int RC_FORWARD_BUFFERED = 1001;
    public static final int RC_FORWARD_FAILED = 1002;

    /**
     * Constructor
     * <p>
     *
     * @param   svcNode         Service Node to be used for sending commands
     * @param   storePath       File path where events are stored
     * @param storeName         File name used to store events to be forwarded
     * @param wakeupInterval    The duration of time in minutes between attempts to
     *                          resend queued events
     * @param maxSends          The maximum number of concurrently outstanding forward event
     *                          commands that can be sent to the node.
     */
    public TWGEventForwarder(ServiceNode svcNode, String storePath, String storeName,
                             int wakeupInterval, int maxSends)
    {
        // Uses non-persistent queues (highAvail false).
        this(svcNode, storePath, storeName, wakeupInterval, maxSends, false);
    }

    /**
     * Constructor
     * <p>
     *
     * @param   svcNode         Service Node to be used for sending commands
     * @param   storePath       File path where events are stored
     * @param storeName         File name used to store events to be forwarded
     * @param wakeupInterval    The duration of time in minutes between attempts to
     *                          resend queued events
     * @param maxSends          The maximum number of concurrently outstanding forward event
     *                          commands that can be sent to the node.
     * @param highAvail         true to use persistent queues
     */
    public TWGEventForwarder(ServiceNode svcNode, String storePath, String storeName,
                             int wakeupInterval, int maxSends, boolean highAvail)
    {
        if (TWGRas.isTraceALERTS) TWGRas.entryExit( 128L,
                "TWGEventForwarder.TWGEventForwarder");
        this.svcNode = svcNode;
        if (highAvail) {
           pendingSendQueue = new PersistentObjectQueue("PendingSendQueue");
           objQueue = new PersistentObjectQueue("EventsToForward");
        }
        else {
           pendingSendQueue = new FileableObjectQueue("EventsToForward");
           objQueue = new FileableObjectQueue("PendingSendQueue");
        }
        queuedEventManager = new QueuedEventManager(storePath, storeName);
        resendInterval = wakeupInterval;
        maxActiveSends = maxSends;

        resendThread = new Thread(this);

        resendThread.setDaemon(true);
        resendThread.start();
        resendThread.setName("EventForwarderResendProcessor");

        pendingSendQueue.processFiledObjects();
        objQueue.processFiledObjects();
    }

    /**
     * Constructor
     * <p>
     *
     * @param   svcNode     Service Node to be used for sending commands
     * @param   storePath   File path where events are stored
     * @param storeName     File name used to store events to be forwarded
     */
    public TWGEventForwarder(ServiceNode svcNode, String storePath, String storeName)
    {
        this(svcNode, storePath, storeName, DEFAULT_RETRY_INTERVAL, DEFAULT_MAX_ACTIVE_SENDS);
    }

    /**
     * Shut down and clean up
     * This method prevents further forwarding.  Unlike stop(), it does not
     * wait for the resend thread.  The queues are purged of any pending entries.
     * <p>
     */
    public void shutdown()
    {
       active = false;
       if (queuedEventManager != null) queuedEventManager.terminate();
       objQueue.purgeQueue();
       pendingSendQueue.purgeQueue();
    }

    /**
     * Terminate event forwarder
     * This method is used to terminate the resend thread.
     * <p>
     */
    public void stop()
    {
       // The sentinel goes behind any requests already queued, so run() handles those before it
       // exits.
       if (objQueue != null ) {
          objQueue.enqueue(stopObj);
       }

       if (resendThread != null) {
          boolean interrupted = false;
          while (resendThread.isAlive()) {
             try {
                // Waits until run() returns. An interrupt is kept for the caller.
                resendThread.join();
             } catch (InterruptedException ix) {
                interrupted = true;
             }
          }
          if (interrupted)
             Thread.currentThread().interrupt();
       }

       // From here on, forwardEvent drops new requests, because of its null check.
       objQueue = null;
       resendThread = null;
    }

    /**
     * Forward an event to a destination.
     * This method allows the caller to forward an event.
     * <p>
     *
     * @param   forwardEventObj  the event, its destinations and time to live
     */
    public void forwardEvent( ForwardEventObject forwardEventObj )
    {
       if (TWGRas.isTraceALERTS)
         TWGRas.debug(128L,
            "TWGEventForwarder.forwardEvent( forwardEventObject )");

       // After stop() the request is discarded, and no listener is notified.
       if ( objQueue != null ) {
          objQueue.enqueue( forwardEventObj );
       }
    }

    /**
     * Forward an event to a destination.
     * This method allows the caller to forward an event.
     * <p>
     *
     * @param   event            the event to forward.
     * @param   destinations     event destinations
     * @param   timeToLive        event expiration time (in minutes)
     */
    public void forwardEvent(TWGBaseEvent event, String[] destinations,
                             long timeToLive)
    {
        if (TWGRas.isTraceALERTS) {
           // With high tracing on, destinations must be non-empty, because element 0 is read.
           if (TWGRas.isTraceHigh)
             TWGRas.debug(128L,
                "TWGEventForwarder.forwardEvent( event=("+event.getEventId()+
                "), destinations=("+destinations[0]+"), timeToLive=("+
                 timeToLive+" ) )");
           else
             TWGRas.debug(128L,
                "TWGEventForwarder.forwardEvent( event, destinations, timeToLive )");
        }

        ForwardEventObject ev = new ForwardEventObject( event, destinations,
                                                        timeToLive );
        forwardEvent( ev );
    }

    /**
     * Forward an event to a destination.
     * This method allows the caller to forward an event.
     * <p>
     *
     * @param   event        the event to forward.
     * @param   destination  the destination.
     * @param   timeToLive        event expiration time (in minutes)
     */
    public void forwardEvent(TWGBaseEvent event, String destination, long timeToLive)
    {
        if (TWGRas.isTraceALERTS) {
           if (TWGRas.isTraceHigh)
             TWGRas.debug(128L,
                "TWGEventForwarder.forwardEvent( event=("+event.getEventId()+
                "), destination=("+destination+"), timeToLive=("+
                 timeToLive+" ) )");
           else
             TWGRas.debug(128L,
                "TWGEventForwarder.forwardEvent( event, destination, timeToLive )");
        }

        ForwardEventObject ev = new ForwardEventObject( event, destination, timeToLive );
        forwardEvent( ev );
    }

    /**
     * Run method for the resend thread
     */

    public void run()
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventForwarder.run(): begin");

        while (active)
        {
            Object obj=null;
            // Recomputed every pass from resendInterval, e.g. 1 minute gives 60000 ms.
            long wakeup_timer = ((long)resendInterval)*60*1000;

            try {
                long before = System.currentTimeMillis();
                // A null result, on timeout or interrupt, starts a resend pass over the buffered
                // events of every destination instead.
                obj = objQueue.dequeue( (int) wakeup_timer );
                wakeup_timer -= (System.currentTimeMillis()-before);
            } catch (InterruptedException ix) {
                TWGRas.debug( 128L, "Interrupted Exception "+
                               ix.getMessage() );
            }

            if( obj != null ) {
               // Compared by identity. Anything still queued behind the sentinel is left
               // unprocessed.
               if ( obj == stopObj ) break;
               // The cast holds because only forwardEvent and stop() enqueue here.
               handleForwardEventObject( (ForwardEventObject) obj );
            } else {

                // Use the wakeup timer in this case to check for queued
                // events which need to be resent.
               String[] mylist = queuedEventManager.getDestinations();
               QueuedEvent queuedEvent = null;
               for( int i=0; i < mylist.length; i++ ) {
                  queuedEvent = queuedEventManager.getQueuedEvent(mylist[i]);
                  if (queuedEvent!=null) sendQueuedEvent(queuedEvent);
               }
            }

            if (wakeup_timer < 0) {
                wakeup_timer = ((long)resendInterval)*60*1000;
            }
        }

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventForwarder.run(): end");
    }

    /**
     * Runs on the resend thread. It turns a request into a command and sends it at once or parks
     * it, depending on the send limit.
     */
    private void handleForwardEventObject( ForwardEventObject fwdObj )
    {
        TWGBaseEvent event = fwdObj.getEvent();
        String[] destinations = fwdObj.getDestinations();
        long timeToLive = fwdObj.getLifeSpan();

        // The time to live in minutes becomes an absolute deadline in milliseconds, e.g. 60 gives
        // now + 3600000. The same deadline later decides RC_FORWARD_FAILED or RC_FORWARD_BUFFERED.
        long expirationDate = System.currentTimeMillis() + (timeToLive*60*1000);

        if (TWGRas.isTraceALERTS && TWGRas.isTraceHigh) {
            String msg = "Forward event request received: ";

            // With high tracing on, destinations must be non-empty, because element 0 is read.
            msg = msg.concat("Destination list = {"+destinations[0]);

            for(int i=1; i<destinations.length; i++)
                msg = msg.concat(", "+destinations[i]);

            msg = msg.concat(" } ");

            msg = msg.concat("Time to live = "+timeToLive+" minutes");

            TWGRas.debugH(128L,
                "TWGEventForwarder.handleForwardEventObject(): "+msg);
                msg = null;
        }

        ForwardEventToServerCmd forwardEventToServerCmd = new
                ForwardEventToServerCmd(event, destinations, expirationDate);

        forwardEventToServerCmd.setCommandCompleteListener(
                                new ForwardEventReplyProcessor(queuedEventManager));

        // The reply object lets the completion listener report back to the caller's listener.
        // Commands built in sendQueuedEvent have none.
        forwardEventToServerCmd.setReplyObj(fwdObj);

        boolean failed = false;
        boolean doit = false;
        try
        {
           // Test and increment under one lock, so that completions running doPendingSend on other
           // threads cannot push activeSends past maxActiveSends.
           synchronized( pendingSendQueue ) {
             if ( activeSends >= maxActiveSends ) {
                // Parked commands are sent only when a completion or a failed send calls
                // doPendingSend.
                pendingSendQueue.enqueue(forwardEventToServerCmd);
             } else {
                activeSends++;
                doit = true;
             }
           }
           if (doit) {
              // If the send throws, the slot taken above must be handed on or released. The failed
              // command itself is only logged, not buffered or retried.
              failed = true; // If we get an exception, we will need to do a doPendingSend
              svcNode.SendAsynchCommand(forwardEventToServerCmd);
              failed = false;
           }
        }
        catch(BadServiceNodeImplException exception)
        {
            TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch(InterruptedException exception) {
            TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch(ServiceNodeClosedException exception) {
            TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch (ServiceNodeException exception) {
            TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        }

        if (failed) {
           doPendingSend();
        }
    }

    /**
     * The caller must hold one send slot. The slot goes to the next pending command; if none is
     * pending, it is released. If a pending send throws, the next pending command is tried under
     * the same slot.
     */
    private void doPendingSend() {
       boolean fin = false;
       ForwardEventToServerCmd ev;
       while ( !fin ) {
          ev = null;
          synchronized (pendingSendQueue) {
             if (pendingSendQueue.size() > 0) {
                try {
                   ev = (ForwardEventToServerCmd) pendingSendQueue.dequeue();
                } catch (InterruptedException ix) {
                   // An interrupted dequeue ends the loop without decrementing, so the slot stays
                   // counted.
                   fin = true;
                }
             } else {
                activeSends--;
                fin = true;
             }
          }
          if (ev != null) {
             try {
                svcNode.SendAsynchCommand(ev);
                // The slot now belongs to this command, and its completion calls doPendingSend
                // again.
                fin = true; // we were able to send
             } catch (ServiceNodeException snx) {
                TWGRas.error( 128L,
                              "TWGEventForwarder.doPendingSend: exception!", snx);
             } catch (InterruptedException ix) {
                if (TWGRas.isTraceALERTS)
                   TWGRas.error( 128L,
                                 "TWGEventForwarder.doPendingSend: exception!", ix);
             }
          }
       }
    }

    /**
     * Resends one buffered event. Its key travels with the command so that a successful reply
     * removes the stored copy.
     */
    private void sendQueuedEvent(QueuedEvent queuedEvent)
    {
        if( queuedEvent==null ) return;

        if (TWGRas.isTraceALERTS) {
           if (TWGRas.isTraceHigh)
             TWGRas.debug(128L,
                "TWGEventForwarder.SendQueuedEvent(): Event=("+
                queuedEvent.getEvent().getEventId()+
                " destination=( "+queuedEvent.getPrimaryDestinationAddress()+")");
           else
             TWGRas.debug(128L,
                "TWGEventForwarder.SendQueuedEvent()");
         }

        ForwardEventToServerCmd forwardEventToServerCmd = new
            ForwardEventToServerCmd(queuedEvent.getEvent(),
                                    queuedEvent.getDestinationAddresses(),
                                    queuedEvent.getExpirationTime(),
                                    queuedEvent.getKey());

        forwardEventToServerCmd.setCommandCompleteListener(
                                new ForwardEventReplyProcessor(queuedEventManager));

        boolean failed = false;
        boolean doit = false;
        try
        {
           synchronized( pendingSendQueue ) {
             if ( activeSends >= maxActiveSends ) {
                pendingSendQueue.enqueue(forwardEventToServerCmd);
             } else {
                activeSends++;
                doit = true;
             }
           }
           if (doit) {
              failed = true; // If we get an exception, we will need to do a doPendingSend
              svcNode.SendAsynchCommand(forwardEventToServerCmd);
              failed = false;
           }
        }
        catch(BadServiceNodeImplException exception)
        {
            if (TWGRas.isTraceALERTS)
                TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch(InterruptedException exception) {
            if (TWGRas.isTraceALERTS)
                TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch(ServiceNodeClosedException exception) {
            if (TWGRas.isTraceALERTS)
                TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        } catch (ServiceNodeException exception) {
            if (TWGRas.isTraceALERTS)
                TWGRas.error(128L,
                         "TWGEventForwarder.forwardEvent: exception!", exception);
        }

        if (failed) {
           doPendingSend();
        }
    }

    /**
     * One instance per command, attached as its completion listener. The field holds the same
     * manager the enclosing forwarder uses.
     */
    private class ForwardEventReplyProcessor implements CommandCompleteListener {
        private QueuedEventManager queuedEventManager = null;

        ForwardEventReplyProcessor(QueuedEventManager qem) {
            queuedEventManager = qem;
        }

        public void CommandComplete(Command cmd) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug( 128L,
                              "ForwardEventReplyProcessor.CommandComplete from "+
                              cmd.DestinationAddress()+ "; return code = "+
                              Long.toHexString(cmd.ReturnCode()));

            long rc = cmd.ReturnCode();

            if (cmd instanceof ForwardEventToServerCmd)
            {
                ForwardEventToServerCmd forwardEventToServerCmd = (ForwardEventToServerCmd)cmd;

                if (TWGRas.isTraceALERTS)
                    TWGRas.debug( 128L,
                                  "ForwardEventReplyProcessor: ForwardEventToServerCmd complete from '"+
                                  forwardEventToServerCmd.getServerAddress()+"'; return code = "+Long.toHexString(rc));

                if( rc == 0 ) {
                   // send the next pending command
                   doPendingSend();

                   // we determine if this command corresponds to an actual
                   // queued event, or a new event that needs
                   // to be send but not saved.
                   long key = forwardEventToServerCmd.getKey();
                   String addr;

                   // A key of 0 marks an event that was never saved, so there is no stored copy to
                   // remove. Otherwise the copy is stored under its primary address.
                   if (key != 0) {
                      queuedEventManager.removeEvent(
                            forwardEventToServerCmd.getPrimaryServerAddress(), key);
                   }

                   addr = forwardEventToServerCmd.getServerAddress();

                   // The primary address is the one buffered events are kept under, so the
                   // follow-up check below looks at the right backlog.
                   addr = forwardEventToServerCmd.getPrimaryServerAddress();
                   // we always notify with a return code of RC_FORWARD_SUCCESSFUL

                   ForwardEventObject fwdObj = 
                                                forwardEventToServerCmd.getReplyObj();

                   if (fwdObj != null) {
                      TWGActionCompleteListener listener = fwdObj.getListener();
                      if (listener != null) {
                         listener.actionComplete(RC_FORWARD_SUCCESSFUL);
                      }
                   }
                   forwardEventToServerCmd = null;

                   // After a success, the next buffered event for the same destination is sent
                   // right away, rather than waiting for the next timer pass. This runs on the
                   // completion thread.
                   if (queuedEventManager.hasMoreQueuedEvents(addr)) {
                      QueuedEvent queuedEvent = queuedEventManager.getQueuedEvent(addr);
                      sendQueuedEvent(queuedEvent);
                   }

                }
                else // we got a failure RC from the agent.
                {
                   String nextServerAddr;

                   // The destination list is tried in order. While another address remains, the
                   // event is resent rather than buffered.
                   if ((nextServerAddr = forwardEventToServerCmd.getNextServerAddress()) != null)
                   {
                      if (TWGRas.isTraceALERTS)
                          TWGRas.debug( 128L,
                                        "ForwardEventReplyProcessor.CommandComplete(): Resend to alternate destination "+
                                        nextServerAddr);

                      // The index and the key are carried over. Delivery then continues along the
                      // same list, and a later success still removes any saved copy.
                      ForwardEventToServerCmd fwdEventToServerCmd = new
                            ForwardEventToServerCmd(
                               forwardEventToServerCmd.getEvent(),
                               forwardEventToServerCmd.getServerAddresses(),
                               forwardEventToServerCmd.getServerIndex(),
                               forwardEventToServerCmd.getExpiration(),
                               forwardEventToServerCmd.getKey());

                      fwdEventToServerCmd.setCommandCompleteListener( new ForwardEventReplyProcessor(queuedEventManager));

                      fwdEventToServerCmd.setReplyObj(forwardEventToServerCmd.getReplyObj());

                      // The alternate send keeps the slot of the failed command.
                      boolean failed = true;
                      try
                      {
                         svcNode.SendAsynchCommand(fwdEventToServerCmd);
                         failed = false;
                      } catch(BadServiceNodeImplException exception) {
                            TWGRas.error(128L,
                               "TWGEventForwarder.forwardEvent: exception!", exception);
                      } catch(InterruptedException exception) {
                            TWGRas.error(128L,
                               "TWGEventForwarder.forwardEvent: exception!", exception);
                      } catch(ServiceNodeClosedException exception) {
                         TWGRas.error(128L,
                               "TWGEventForwarder.forwardEvent: exception!", exception);
                      } catch (ServiceNodeException exception) {
                         TWGRas.error(128L,
                               "TWGEventForwarder.forwardEvent: exception!", exception);
                      }
                      if (failed) {
                         doPendingSend();
                      }
                   } else {
                      // send the next pending command
                      doPendingSend();

                      // attempted delivery to all members of the destination
                      // list was unsuccessful.
                      // save the event for later processing
                      if (TWGRas.isTraceALERTS)
                          TWGRas.debug( 128L,
                                        "ForwardEventReplyProcessor.CommandComplete(): "+
                                        "All attempts failed; buffer event til later");

                      // Every address failed, so the event is saved with its original deadline and
                      // key.
                      QueuedEvent queuedEvent = new QueuedEvent(
                            forwardEventToServerCmd.getEvent(),
                            forwardEventToServerCmd.getServerAddresses(),
                            forwardEventToServerCmd.getExpiration(),
                            forwardEventToServerCmd.getKey());

                      queuedEventManager.saveEvent(queuedEvent);

                      ForwardEventObject fwdObj = 
                                                forwardEventToServerCmd.getReplyObj();

                      if (fwdObj != null) {
                         int retCode;
                         // if time to live expired while trying to
                         // deliver, report failure; otherwise buffered
                         if (queuedEvent.hasAgedOut())
                            retCode = RC_FORWARD_FAILED;
                         else
                            retCode = RC_FORWARD_BUFFERED;

                         TWGActionCompleteListener listener = fwdObj.getListener();
                         if (listener != null) {
                            listener.actionComplete(retCode);
                         }
                      }
                   }//end ...else there is no alternate server address
                }//end ...else we got a failure RC from the agent
            }
        }
    }
}
