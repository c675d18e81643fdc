package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * The Event Listener Manager maintains a list of objects that implement the
 * TWGEventListener interface.
 *
 */
@Copyright(
	"\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n" +
	"\n" +
	"\n"
	)
public class TWGEventListenerManager2
{
	/**
	 * Shared by all instances and only used for thread names. It is pre-incremented, so the first
	 * thread is named "EventListenerCommands-1".
	 */
	private static int numThread = 0;

    // the service node
    private ServiceNode     serviceNode;

	// command code command processor is registered under
	private long			commandCode;

    // the listener
    private CommandProcessor cmdProcessor;

    // our collection of TWGEventListenerS
    private Vect            eventListeners =
    						new Vect();

    //  Public constructor - does nothing
    public TWGEventListenerManager2()
    {
    }

    /**
     * The serviceNode is used to subscribe and receive events
     * 
     * @param svcNode ServiceNode
     * @param cmdCode Command code command processor is registered under
     * @param cmdThread True if command should be processed on the Command thread
     */
    public void setServiceNode(ServiceNode svcNode, long cmdCode, boolean cmdThread)
    {
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.setServiceNode()");
        serviceNode = svcNode;
        commandCode = cmdCode;
        // The CommandProcessor constructor registers with serviceNode under commandCode, so both
        // fields must be set before this line.
        cmdProcessor = new CommandProcessor(cmdThread);
    }

    public void unsetServiceNode()
    {
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.unsetServiceNode()");
        // deregister() uses serviceNode, so it must run before serviceNode is cleared below.
        if (cmdProcessor != null)
        {
            cmdProcessor.deregister();
            cmdProcessor = null;
        }
        serviceNode = null;
    }

    public boolean addTWGEventListener(TWGEventListener listener)
    {
        return addTWGEventListener(listener, null);
    }

    public boolean addTWGEventListener(TWGEventListener listener, TWGEventFilter[] filters)
    {
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.addTWGEventListener()");
        boolean sent;
        // Holding the lock through subscribe, replay and add means notifyEventListeners, which
        // takes the same lock, cannot deliver live data until the new listener is in the list. The
        // replayed publish objects therefore reach the new listener before any live notification.
        synchronized (eventListeners)
        {
            //  Subscribe for events
            TWGEventSubscribeCommand cmd = new TWGEventSubscribeCommand(commandCode);
            // False when there is no service node or the send threw. The listener is then not
            // added.
            sent = sendCommand(cmd);
            if (!sent)
            {
                // Error sending command
                return false;
            }

            // A nonzero return code means the subscribe was refused. The listener is not added and
            // nothing is replayed.
            if (cmd.ReturnCode() != 0L)
            {
                TWGRas.error(128L, "TWGEventListenerManager2.addTWGEventListener(): subscribe command failed, rc = " + Long.toHexString(cmd.ReturnCode()));
                return false;
            }

            //  Race condition.  Get publish objects after subscribing
            //  and publish any that come back
            TWGPublish[] pubList = cmd.getPublishObjects();
            // Only the listener being added receives this replay. Entries of any other TWGPublish
            // subtype are skipped.
            if (pubList != null)
            {
	    		// Publish data to listener
    			for (int i = 0; i < pubList.length; i++)
    			{
    				TWGPublish pub = pubList[i];
    				if (pub instanceof TWGPublishEventType)
    				{
    					listener.receivePublishEventType((TWGPublishEventType)pub);
    				}
    				else if (pub instanceof TWGPublishDetail)
    				{
    					listener.receivePublishDetail((TWGPublishDetail)pub);
    				}
    				else if (pub instanceof TWGPublishTextTemplate)
    				{
    					listener.receivePublishTextTemplate((TWGPublishTextTemplate)pub);
    				}
    			}
            }

			// Keep track of the listener
			eventListeners.addElement(new Listener(listener, filters));
        }
        return true;
    }

    // remove an TWGEventListener

    public void removeTWGEventListener(TWGEventListener listener)
    {
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.removeTWGEventListener()");
        synchronized (eventListeners)
        {
	        // Remove the listener from the vector
	    	Enumeration e = eventListeners.elements();

	    	while (e.hasMoreElements())
	    	{
	    		Listener aListener = (Listener) e.nextElement();
	    		// Listeners are compared with equals and only the first matching entry is removed,
	    		// so a listener added twice needs two removals.
	    		if (aListener.listener.equals(listener))
	    		{
	    			eventListeners.removeElement(aListener);
	    			break;
	    		}
			}

	    	// If we don't have any more event listeners
	    	// unsubscribe; send async
	    	if (eventListeners.isEmpty())
	    	{
	    		// Fire unsubscribe command and forget it
	            TWGEventUnsubscribeCommand cmd = new TWGEventUnsubscribeCommand();
	            // Every add subscribes again, but unsubscribe is sent only when the last listener
	            // is gone. The result of this send is not checked.
	            sendAsynchCommand(cmd);
	    	}
        }
    }

    // notify event listeners of command containing event received from
    // event manager
    
    private void notifyEventListeners(Command cmd)
    {
    	int numListeners;
    	// Listener callbacks run while this lock is held. An add or remove from another thread
    	// waits until delivery to every listener has finished.
    	synchronized(eventListeners)
    	{
	        numListeners = eventListeners.size();
	        if (numListeners == 0) return;
	        // One input parm is a raw event. Two or more means parm 0 holds a class name and parm
	        // 1 the payload. Zero parms and unrecognised class names are dropped.
	        if (cmd.NumInputParms() == 1)
	        {
				// Create a byte buffer for the event
	            TWGBaseEvent event = new TWGBaseEvent(new IntelByteBuffer(cmd.InputParm(0)));

	            // Notify the listeners
	            if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.notifyEventListeners(): " + numListeners + " listener(s), receive event");

	            Enumeration e = eventListeners.elements();
	            while(e.hasMoreElements())
	            {
	            	Listener aListener = (Listener) e.nextElement();
		    		// Filters apply only to events. Publish and unpublish data below go to every
		    		// listener regardless of filters.
		    		if (aListener.matchEvent(event))
		    		{
		    			// Send a copy of the event to each listener
		    			aListener.listener.receiveEvent(new TWGBaseEvent(event));
		    		}
	            }
	        }
			else if (cmd.NumInputParms() > 1)
			{
				// Pick up class name and other objects
				String className = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
				if (className.equals("com.syrerio.twg.alertmgr.TWGPublishEventType"))
				{
					TWGPublishEventType pub = new TWGPublishEventType(new IntelByteBuffer(cmd.InputParm(1)));

	            	if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.notifyEventListeners(): " + numListeners + " listener(s), receive publish event type");

	            	Enumeration e = eventListeners.elements();
	            	while(e.hasMoreElements())
	            	{
	            		// Send a copy of the publish to each listener
	            		Listener aListener = (Listener) e.nextElement();
	            		aListener.listener.receivePublishEventType(new TWGPublishEventType(pub));
	            	}
				}
				else if (className.equals("com.syrerio.twg.alertmgr.TWGPublishDetail"))
				{
					TWGPublishDetail pub = new TWGPublishDetail(new IntelByteBuffer(cmd.InputParm(1)));

	            	if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.notifyEventListeners(): " + numListeners + " listener(s), receive publish detail");

	            	Enumeration e = eventListeners.elements();
	            	while(e.hasMoreElements())
	            	{
	            		// Send a copy of the publish to each listener
	            		Listener aListener = (Listener) e.nextElement();
	            		aListener.listener.receivePublishDetail(new TWGPublishDetail(pub));
	            	}
				}
				else if (className.equals("com.syrerio.twg.alertmgr.TWGPublishTextTemplate"))
				{
					TWGPublishTextTemplate pub = new TWGPublishTextTemplate(new IntelByteBuffer(cmd.InputParm(1)));

	            	if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.notifyEventListeners(): " + numListeners + " listener(s), receive publish text template");

	            	Enumeration e = eventListeners.elements();
	            	while(e.hasMoreElements())
	            	{
	            		// Send a copy of the publish to each listener
	            		Listener aListener = (Listener) e.nextElement();
	            		aListener.listener.receivePublishTextTemplate(new TWGPublishTextTemplate(pub));
	            	}
				}
				else if (className.equals("com.syrerio.twg.alertmgr.TWGUnpublishEventType"))
				{
					TWGUnpublishEventType unpub = new TWGUnpublishEventType(new IntelByteBuffer(cmd.InputParm(1)));

	            	if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2.notifyEventListeners(): " + numListeners + " listener(s), receive unpublish event type");

	            	Enumeration e = eventListeners.elements();
	            	while(e.hasMoreElements())
	            	{
	            		// Send a copy of the unpublish to each listener
	            		Listener aListener = (Listener) e.nextElement();
	            		aListener.listener.receiveUnpublishEventType(new TWGUnpublishEventType(unpub));
	            	}
				}
			}
    	}
    }

    //  Send a synchronous command to the event manager

    private boolean sendCommand(Command cmd)
    {
        boolean rc = false;
        try
        {
            // With no service node, nothing is sent and false is returned.
            if (serviceNode != null)
            {
                rc = serviceNode.SendCommand(cmd);
            }
        }
        catch (ServiceNodeClosedException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendCommand(): exception!", e);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendCommand(): exception!", e);
        }
        catch (InterruptedException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendCommand(): exception!", e);
        }
        return rc;
    }

    //  Send an asynchronous command to the event manager

    private boolean sendAsynchCommand(Command cmd)
    {
        boolean rc = false;
        try
        {
            if (serviceNode != null)
            {
                rc = serviceNode.SendAsynchCommand(cmd);
            }
        }
        catch (ServiceNodeClosedException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendAsynchCommand(): exception!", e);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendAsynchCommand(): exception!", e);
        }
        catch (InterruptedException e)
        {
            TWGRas.error(128L, "TWGEventListenerManager2.sendAsynchCommand(): exception!", e);
        }
        return rc;
    }

	/*
	 * CommmandProcessor, a logical part of TWGEventListenerManager2,
	 * processes commands from another thread
	 */
	private class CommandProcessor implements CommandReceivedListener, Runnable
	{
		private Thread		myThread = null;
		private ObjectQueue	cmdQueue = null;
		/**
		 * stopCmd is a sentinel compared by identity in run(), so a received command that also has
		 * code 0 is not mistaken for it.
		 */
		private Command		stopCmd = new Command(0L);

		/**
		 * Constructor
		 * @param cmdThread	boolean indicating where commands are to be processed
		 */
		CommandProcessor(boolean cmdThread)
		{
			// if cmdThread is true, commands will be queued in this
			// object and processed in the new Command thread
			if (cmdThread)
			{
				cmdQueue = new ObjectQueue();
				myThread = new Thread(this);
				myThread.setDaemon(true);
				myThread.start();
				myThread.setName("EventListenerCommands-" + ++numThread);
			}
			// Registration happens in both modes. When cmdThread is false, listeners are notified
			// on whatever thread calls CommandReceived.
			serviceNode.RegisterCommandListener(commandCode, this);
		}

		/**
		 * deregister
		 *
		 * Tell the ServiceNode that we don't need commands for this
		 * handler any more.
		 */
		void deregister()
		{
			// Deregistering before queuing stopCmd means no new commands can be queued behind the
			// stop marker.
			serviceNode.DeregisterCommandListener(commandCode);
			if (cmdQueue != null)
			{
				cmdQueue.enqueue(stopCmd);
			}
			if (myThread != null)
			{
				boolean interrupted = false;
				while (myThread.isAlive())
				{
					try
					{
						// Blocks until run() dequeues stopCmd and returns. Commands queued ahead of
						// it are still delivered first. An interrupt is kept for the caller.
						myThread.join();
					}
					catch (InterruptedException e)
					{
						interrupted = true;
					}
				}
				if (interrupted)
					Thread.currentThread().interrupt();
			}
			cmdQueue = null;
			myThread = null;
		}

		/* (non-Javadoc)
		 * @see com.syrerio.twg.libs.CommandReceivedListener#CommandReceived(com.syrerio.twg.libs.ServiceNode, com.syrerio.twg.libs.Command)
		 */
		public boolean CommandReceived(ServiceNode svcNode, Command cmd)
		{
	        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2$CommandProcessor.CommandReceived()");
	        // Commands with another code are ignored but still reported as handled.
	        if (cmd.CommandCode() == commandCode)
	        {
	        	// myThread is null when commands are handled directly on the receiving thread,
	        	// without a queue.
	        	if (myThread == null)
	        	{
	        		// myThread will be null if commands are processed
	        		// on the Receiver thread
	        		notifyEventListeners(cmd);
	        	}
	        	else
	        	{
					// Queue it for execution on the command thread
	        		cmdQueue.enqueue(cmd);
	        	}
	        }
	        return true;
		}

		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
	        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2$CommandProcessor.run(): begin");
				while (true)
				{
					// The loop ends only on stopCmd. A null dequeue or an interrupt just loops
					// again.
					Command cmd = null;
					try
					{
						cmd = (Command)cmdQueue.dequeue();
					}
					catch (InterruptedException e)
					{
						// Objects queue being shut down
						// loop checking for completion
						continue;
					}

					if (cmd != null)
					{
						if (cmd == stopCmd)
						{
					        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventListenerManager2$CommandProcessor.run(): end");
							return;	// Our work here is done
						}

						// Process the event or publish data
						notifyEventListeners(cmd);
					}
				}
		}
	}

	/*
	 * Internal helper class to keep track of TWGEventListener objects and
	 * filters associated with those objects
	 */

	private static class Listener
	{
		TWGEventListener	listener;
		TWGEventFilter[]	filters;
		Listener(TWGEventListener listener, TWGEventFilter[] filters)
		{
			this.listener = listener;
			this.filters = filters;
		}
		boolean matchEvent(TWGPartialEvent event)
		{
			// Null or empty filters accept every event. Otherwise any single matching filter is
			// enough.
			if (filters == null || filters.length == 0)
			{
				return true;
			}

			for (int i = 0; i < filters.length; i++)
			{
				if (filters[i].matchEvent(event))
				{
					return true;
				}
			}
			return false;
		}
	}
}
