/*
 * Keeps one update collector per return address in a static registry and lets active attributes
 * report into it. Attributes put themselves on the update list, where duplicates are dropped, and
 * on the watch list. A consumer drains the update list through getAllUpdatedAttributes. A
 * collector built by createCollectorFor with a nonzero timeout is put back on the shared timer
 * queue after each drain. If the timer fires through process before stopSessionTimeout or destroy
 * intervenes, the collector stops the monitors of all watched attributes and removes itself from
 * the registry. Each list is guarded by its own monitor, and the two flags are guarded by the
 * instance monitor.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * Collects, per return address, the active attributes that have been updated
 * and the attributes being watched.  An updated attribute is only listed once
 * until the updates are retrieved.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonUpdateCollector implements QueueElement 
{
	/**
	 * Attributes with pending updates, each listed at most once; emptied by every
	 * getAllUpdatedAttributes call.
	 */
	private Vect updateList;
	/**
	 * Same no-duplicate rule as updateList, but guarded by its own monitor.
	 */
	private Vect updateMetaDataList;
	/**
	 * Filled without a contains check, so the same attribute can appear here more than once.
	 */
	private Vect watchList;
	private String myReturnAddress;
	/**
	 * Set by destroy or at the end of a timeout run; process does nothing once it is true.
	 */
	private boolean destroyed = false;
	/**
	 * Cleared by stopSessionTimeout when the timer queue no longer held this collector, so that a
	 * timeout run already under way skips shutdown.
	 */
	private boolean okToDestroy = true;
	/**
	 * Touched only while high debug tracing is on, so each handle's first update is printed once.
	 */
	private LongValueSet handlesWithUpdates = new LongValueSet();
	/**
	 * Zero means the collector never joins the timer queue.
	 */
	private long      timeout;

	private static Hashtable  allCollectors = null;
	/**
	 * The timer behind this queue calls process on a collector whose period ran out.
	 */
	private static QueueTimer timeoutQueue  = null;

	static
	{
		allCollectors = new Hashtable();
		timeoutQueue  = new QueueTimer("UpdateCollectorTimeout");
	}

	private TWGMonUpdateCollector(String returnAddress, long timeout)
	{
		if(TWGRas.isDebugEnabled(512L))    
			TWGRas.entry(512L, "Entering TWGMonUpdateCollector.ctor");

		updateList         = new Vect();
		updateMetaDataList = new Vect();
		watchList          = new Vect();
		myReturnAddress    = returnAddress;
		this.timeout       = timeout;

		if(TWGRas.isDebugEnabled(512L))    
			TWGRas.exit(512L, "Exiting TWGMonUpdateCollector.ctor");
	}

	/* the actively monitored attributes fill in this collector as they are 
	 * updated 
	 */
	public void addUpdatedAttribute(TWGMonActiveAttribute attr)
	{
		// If ObjectID throws, the handle in the trace stays 0 and is not recorded.
		if (TWGRas.isDebugEnabledH(512L))
		{
			long handle = 0;

			try
			{
				handle = attr.ObjectID();
				if (!handlesWithUpdates.containsValue(handle))
				{
					TWGOutput.println("Received first update for handle = "+handle);
					handlesWithUpdates.InsertValue(handle);
				}
			}
			catch (InvalidObjectIDException e) {}

			TWGRas.debugH(512L,"TWGMonUpdateCollector.addUpdatedAttribute: handle=" + handle);
		}

		// The contains check keeps one entry per attribute; two updates from the same attribute
		// before a drain still leave a single entry.
		synchronized(updateList)
		{
			if(updateList.contains(attr) == false) updateList.addElement(attr);
		}
	}

	public void addUpdatedAttributeMetaDataInfo(TWGMonActiveAttribute attr)
	{
		synchronized(updateMetaDataList)
		{
			if(updateMetaDataList.contains(attr) == false) updateMetaDataList.addElement(attr);
		}
	}

	/**
	 * Returns true only when the attribute was on the update list and was removed.
	 */
	public boolean removeUpdatedAttribute(TWGMonActiveAttribute attr)
	{
		boolean removed=false;

		synchronized(updateList)
		{
			if (updateList.contains(attr) == true)
			{
				removed = updateList.removeElement(attr);
			}
		}

		if(TWGRas.isDebugEnabledH(512L))
		{
			long handle = 0;

			try
			{
				handle = attr.ObjectID();
			}
			catch (InvalidObjectIDException e) {}

			TWGRas.entryExitH(512L,
				"TWGMonUpdateCollector.removeUpdatedAttribute: handle=" + handle + " removed =" + removed);
		}
		return removed;
	}

	public boolean removeUpdatedAttributeMetaDataInfo(TWGMonActiveAttribute attr)
	{
		boolean removed=false;

		synchronized(updateMetaDataList)
		{
			if (updateMetaDataList.contains(attr) == true)
			{
				removed = updateMetaDataList.removeElement(attr);
			}
		}

		if(TWGRas.isDebugEnabledH(512L))
		{
			long handle = 0;

			try
			{
				handle = attr.ObjectID();
			}
			catch (InvalidObjectIDException e) {}

			TWGRas.entryExitH(512L,
				"TWGMonUpdateCollector.removeUpdatedAttributeMetaDataInfo: handle=" + handle + " removed =" + removed);
		}
		return removed;
	}

	public void addWatchedAttribute(TWGMonActiveAttribute attr)
	{
		if(TWGRas.isDebugEnabledH(512L))
		{
			long handle = 0;

			try
			{
				handle = attr.ObjectID();
			}
			catch (InvalidObjectIDException e) {}

			TWGRas.debugH(512L,"TWGMonUpdateCollector.addWatchedAttribute: handle=" + handle);
		}

		synchronized(watchList)
		{
			watchList.addElement(attr);
		}
	}

	public boolean removeWatchedAttribute(TWGMonActiveAttribute attr)
	{
		boolean removed=false;

		synchronized(watchList)
		{
			if (watchList.contains(attr) == true)
			{
				removed = watchList.removeElement(attr);
			}
		}

		if(TWGRas.isDebugEnabledH(512L))
		{
			long handle = 0;

			// When ObjectID throws, the traced handle stays 0.
			if(TWGRas.isDebugEnabledH(512L))
			{
				try
				{
					handle = attr.ObjectID();
				}
				catch (InvalidObjectIDException e) {}
			}

			TWGRas.entryExitH(512L,
				"TWGMonUpdateCollector.removeWatchedAttribute: handle=" + handle + " removed =" + removed);
		}
		return removed;
	}

	/**
	 * When values have not been requested within the timeout, the update collector must shut off the
	 * monitors for every attribute in the watch list.  To stop this task from occuring, use this
	 * method to pull yourself off the timer list.	
	 */
	public boolean stopSessionTimeout()
	{
		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryH(512L, "Entering TWGMonUpdateCollector.stopSessionTimeout: stop timeout for " + this);

		// Starts true, so a collector with timeout 0 reports success and keeps okToDestroy true
		// without touching the queue.
		boolean removed = true;

		// Note that the timeoutQueue thread could try and call destroy at any time,
		// now the okToDestroy flag is used to indicate stopped timeout
		synchronized(this)
		{
			if(this.timeout != 0)
			{
				removed = timeoutQueue.remove(this);
			}

			// A failed remove, such as when the timer has already taken this collector off the
			// queue, blocks shutdown in process; the flag stays false until a later call here
			// succeeds.
			if (removed == false)
			{
				okToDestroy = false;
			}
			else
			{
				okToDestroy = true;
			}
		}

		if(TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, "Exiting TWGMonUpdateCollector.stopSessionTimeout: removed from queue =" + removed);

		return removed;
	}

	public TWGMonActiveAttribute[] getAllUpdatedAttributes()
	{
		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryH(512L, "Entering TWGMonUpdateCollector.getAllUpdatedAttributes");

		TWGMonActiveAttribute[] list = null;

		// Copy and clear happen under one lock, so an update added concurrently lands either in
		// the returned array or in the emptied list and is never lost; with 3 entries the array
		// holds 3 and the list ends empty.
		synchronized(updateList)
		{
			final int listSize = updateList.size();
			TWGMonActiveAttribute attr;

			list = new TWGMonActiveAttribute[listSize];

			for(int i = 0; i < listSize; i++)
			{
				attr = (TWGMonActiveAttribute)updateList.elementAt(i);
				list[i] = attr;
			}
	
			updateList.removeAllElements();
		}

		// If there is a timeout, values have just been collected,
		// so add another timeout period.
		if(this.timeout != 0)
		{
			timeoutQueue.enqueue(this, this.timeout, false);
		}

		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.exitH(512L, "Exiting TWGMonUpdateCollector.getAllUpdatedAttributes");

		return list;
	}

	public TWGMonActiveAttribute[] getAllWatchedAttributes()
	{
		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryH(512L, "Entering TWGMonUpdateCollector.getAllWatchedAttributes");

		TWGMonActiveAttribute[] list = null;

		// A snapshot only; unlike updates, watched attributes stay on the list after retrieval.
		synchronized(watchList)
		{
			final int listSize = watchList.size();
			TWGMonActiveAttribute attr;

			list = new TWGMonActiveAttribute[listSize];
		
			for(int i = 0; i < listSize; i++)
			{
				attr = (TWGMonActiveAttribute)watchList.elementAt(i);
				list[i] = attr;
			}
		}

		if(TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.exitH(512L, "Exiting TWGMonUpdateCollector.getAllWatchedAttributes");
		}

		return list;
	}

	/**
	 * Only sets the flag; a timeout run reads it under this same monitor and then skips shutdown.
	 */
	public synchronized void destroy()
	{
		destroyed = true;
	}

    /**
	 * My timeout has occured. The watch list must be completely emtied and the update collector
	 * must be shut down.
	 */
	public void process(int qType)
	{
		boolean isDestroyed = false;
		boolean isOkToDestroyed = false;

		// get current isDestroyed before acting on it.
		synchronized(this)
		{
			isDestroyed = destroyed;
			isOkToDestroyed = okToDestroy;
		}

		if((!isDestroyed) && (isOkToDestroyed == true))
		{
			TWGRas.error(512L, "TWGMonUpdateCollector.process: Error - "
				+ "Timeout Waiting for console to collect data, tell active attributes to stop monitoring for " + this);

			long[] stopList;
			TWGMonActiveAttribute attr;
			long handle = 0;

			synchronized(watchList)
			{
				// A slot whose ObjectID throws stays 0 in the stop list.
				stopList = new long[watchList.size()];

				for(int i = 0; i < stopList.length; i++)
				{
					attr = (TWGMonActiveAttribute) watchList.elementAt(i);

					try
					{
						handle = attr.ObjectID();
						stopList[i] = handle;
					}
					catch (InvalidObjectIDException e)
					{
						TWGRas.error(512L, "TWGMonUpdateCollector.process: "
							+ "Error, attribute id not available during timeout shutdown");
					}
				}
				watchList.removeAllElements();
			}

			// The watch list is cleared under the same lock as the stop list is taken, so no
			// attribute is dropped without being stopped. The collector is then dropped
			// from the registry, so a later getCollectorFor for this address builds a fresh
			// collector with no timeout.
			TWGMonActiveAttribute.stopMonitors(stopList, this);

			// After this the update collector no longer exists for the
			// collectorName (return address)
			TWGMonUpdateCollector.destroyCollectorFor(this.myReturnAddress);

			if(TWGRas.isDebugEnabled(512L))    
			{
				TWGRas.debug(512L, 
					"TWGMonUpdateCollector.process: destroyed an update collector due to timeout");
			}

			destroyed=true;
		}
	}

	public String collectorName()
	{
		return myReturnAddress;
	}

	public long getTimeout()
	{
		return(this.timeout);
	}

	public String toString()
	{
		return myReturnAddress;
	}

	public static TWGMonUpdateCollector getCollectorFor(String returnAddress)
	{
		// An address with no collector gets one with timeout 0, which never times out.
		TWGMonUpdateCollector collector = (TWGMonUpdateCollector)allCollectors.get(returnAddress);

		if (collector == null)
		{
			if(TWGRas.isDebugEnabledH(512L))    
			{
				TWGRas.entryExitH(512L, 
					"TWGMonUpdateColector.getCollectorFor: collector returned = null for address " + returnAddress + ", recreating it.");
			}

			collector = new TWGMonUpdateCollector(returnAddress, 0L);
			allCollectors.put(returnAddress, collector);
		}

		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryExitH(512L, "Entering/Exiting TWGMonUpdateColector.getCollectorFor: collector returned = " + collector);
		
		return collector;
	}

	public static void destroyCollectorFor(String returnAddress)
	{
		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryExitH(512L, "TWGMonUpdateCollector.destroyCollectorFor: drop collector for:" + returnAddress);

		// Expects a registered collector for this address.
		TWGMonUpdateCollector collector = (TWGMonUpdateCollector)allCollectors.get(returnAddress);

		// Taking the collector off the timer queue first keeps a later timer run from acting on a
		// collector that has been dropped.
		if(collector.getTimeout() != 0)
		{
			timeoutQueue.remove(collector);
		}

		collector.destroy();
		allCollectors.remove(returnAddress);
	}
	
	/**
	 * Only this path sets a nonzero timeout; if a collector already exists, an error is logged and
	 * the existing one, with its timeout, is kept.
	 */
	public static void createCollectorFor(String returnAddress, long timeout)
	{
		if(TWGRas.isDebugEnabledH(512L))    
			TWGRas.entryExitH(512L, "TWGMonUpdateCollector.createCollectorFor: create collector for:" + returnAddress);

		TWGMonUpdateCollector collector = (TWGMonUpdateCollector)allCollectors.get(returnAddress);

		if (collector == null)
		{
			if(TWGRas.isDebugEnabledH(512L))
			{
				TWGRas.debugH(512L, "TWGMonUpdateCollector.getCollectorFor: Creating new collector for :"
					+ returnAddress);
			}

			collector = new TWGMonUpdateCollector(returnAddress, timeout);
			allCollectors.put(returnAddress, collector);
		}
		else
		{
			TWGRas.error(512L, "TWGMonUpdateCollector.createCollectorFor: Error,  "
				+ "collector already exists");
		}
	}
}
