package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.container.CircularBuffer;

/**
 * <br><br>Queues up events to be sent to the server.
 *
 */

public class EventQueue
	extends CircularBuffer
	implements MonitorConstants
{
	/**
	 * Threshold - owns and processes the queue
	 */
	private AbstractThreshold iOwner;

	/**
	 * The threshold definition this queue belongs to
	 */
	private AgentThresholdRaw iTd;

	/**
	 * The event last sent and not yet answered
	 */
	private Object iWaiting;

	/**
	 *
	 * @param anOwner Threshold
	 * @param aThresh AgentThresholdRaw - carries q size and mwlm info about this
	 * threshold
	 */
	EventQueue (AbstractThreshold anOwner, AgentThresholdRaw aThresh)
	{
		// With no initial events the queue starts empty and the closing send() transmits nothing.
		this (anOwner, aThresh, new MonletThresholdEvent[0]);
	}

	EventQueue (AbstractThreshold anOwner, AgentThresholdRaw aThresh,
				Object[] anEvents)
	{
		// The queue capacity comes from the threshold definition.
		super (aThresh.getQueueSize());
		iOwner = anOwner;
		iTd = aThresh;
		for (int i = 0; i < anEvents.length; i ++)
		{
			// super.push bypasses put, so restored events are not marked, stored or sent one by
			// one; only the oldest is sent afterwards.
			super.push (anEvents[i]);
		}
		send();
	}

	/**
	 * Appends an event to the end of the queue. May be stored to disk.
	 *
	 * @param anEvent Object
	 * @return Object - null, the evicted or the duplicate event
	 */
	public synchronized Object put (Object anEvent)
	{
		RasAdapter ra = RasAdapter.entryH (this, "put",
										  "add threshold event to queue");

		// Queue
		Object aResult = super.push (anEvent);
		if (ra.isHigh())
		{
			ra.debugH (
					  "null state: " + isNull() + "capacity: " + capacity());
		}

		// If there is more than one event, mark the new one as queued,
		// erase the evicted one and send the oldest
		//
		if (isNull() || size() == 1)
		{ // Just this event

			// A lone event is sent at once and is not marked as queued.
			send (anEvent);
		}
		else
		{
			// The new event is marked queued and stored, the event evicted by push is erased, and
			// the oldest is sent unless it is already awaiting an answer.
			setQueued (anEvent);
			erase (aResult);
			send();
		}

		ra.exitH();
		// Returns whatever push returned: null, or the evicted or duplicate event.
		return aResult;

	}

	/**
	 * Removes the event, if it is the oldest, from the queue
	 *
	 * @param anEvent Object - the event to remove
	 */
	public synchronized void remove (Object anEvent)
	{
		RasAdapter ra = RasAdapter.entryH (this, "remove",
										  "remove threshold event from queue");

		// Only the oldest event in the queue is removed. The next
		// event, which is then the oldest, is transmitted.
		//
		if (anEvent == oldest())
		{
			// Only the oldest event can be removed; any other event is left in place, but send()
			// still runs.
			remove();
			erase (anEvent);
			if (ra.isHigh())
			{
				ra.debugH ("queue size after: "+size());
			}

		}
		// If the oldest event is still the one awaiting an answer, send() does nothing.
		send();

		ra.exitH();
		return;
	}

	public synchronized void clear()
	{
		RasAdapter ra = RasAdapter.entryH (this, "clear",
										  "remove all these events from this queue and file");

		// Each event is erased through the owner before the buffer is cleared, so the owner drops
		// them too.
		Object[] anEvents = get();
		if (anEvents != null)
		{
			for (int i = 0; i < anEvents.length; i ++)
			{
				erase (anEvents[i]);
			}
		}
		super.clear();

		ra.exit();
	}

	private void erase (Object anEvent)
	{
		// Clearing iWaiting lets the next send() transmit the oldest event even if it is the same
		// object.
		iWaiting = null;
		iOwner.eraseEvent (anEvent);
	}

	/**
	 * Marks the event as queued if it is the oldest entry stored
	 *
	 * @param anEvent Object - the oldest entry stored
	 */
	public synchronized void enqueue (Object anEvent)
	{
		// Clearing iWaiting lets a later send() retransmit the oldest event.
		iWaiting = null;
		if (anEvent == oldest())
		{
			setQueued ((MonletThresholdEvent) anEvent);
		}
	}

	private void setQueued (Object anEvent)
	{
		RasAdapter ra = RasAdapter.entryH (this, "setQueued", "mark an event as queued");
		MonletThresholdEvent anEvt = (MonletThresholdEvent)anEvent;
		byte type = anEvt.getAlertType();
		// 0x40 is the queued bit of the alert type
		if ( (type & 0x40) != 64)
		{
			// The bit is set and the event stored only when the bit was clear, so storeEvent runs
			// once per event; for example, 0x03 becomes 0x43.
			anEvt.setAlertType ( (byte) (type | 0x40));
			iOwner.storeEvent (anEvent);
		}
		ra.exitH();
	}

	/**
	 * Occurs when sending threshold events is reopened.
	 */
	public synchronized void requestSend()
	{
		send();
	}

	private void send (Object anEvent)
	{
		// Skips an event already sent and not yet answered, so the same object is not transmitted
		// twice.
		if (iWaiting == anEvent)
		{
			return;
		}
		iWaiting = anEvent;

		iOwner.sendThresholdEvent ( (MonletThresholdEvent) anEvent);
	}

	private void send()
	{
		// An empty queue sends nothing.
		if (!isEmpty())
		{
			send (oldest());
		}
	}

}
