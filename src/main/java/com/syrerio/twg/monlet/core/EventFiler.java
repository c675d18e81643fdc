package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongSortSet;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * Filer for BSMN events. Handles storage and pairing of events with their
 * servers.
 * 
 */

public class EventFiler extends IndexedFiler
{

    /**
     * 
     * Hold events with their associated servers. Events may be of different
     * types. For example, ThresholdEvents for MWLM.
     * 
     */

    public class EventPack
    {
        // Event sequence #
        //
        private long iSequence = 1;

        // Server unit ID
        //
        private long iServerId;

        // The BSMN event
        //
        private Object iEvent;

        /**
         * Server ID constructor
         * 
         * @param serverId
         *            <code>long</code> the unique ID for the Monitor config
         *            unit
         * @param anEvent
         *            <code>Object</code> the BSMN event
         */

        public EventPack(long serverId, Object anEvent)
        {
            // Each pack built this way takes a fresh key from the filer, so no two packs built
            // here share a sequence.
            iSequence = getNextKey();
            iServerId = serverId;
            iEvent = anEvent;
        }

        /**
         * Sequence number constructor
         * 
         * @param sequence
         *            <code>long</code> the sequence number, or -1 to issue a
         *            new one
         * @param serverId
         *            <code>long</code> the unique ID for the Monitor config
         *            unit
         * @param anEvent
         *            <code>Object</code> the BSMN event
         */
        public EventPack(long sequence, long serverId, Object anEvent)
        {
            // Only -1 asks for a new key; any other value, including 0, is kept, though
            // IndexedFiler.put refuses indexes below 1.
            iSequence = (-1 == sequence) ? getNextKey() : sequence;
            iServerId = serverId;
            iEvent = anEvent;
        }

        /**
         * Returns the unique ID for this event
         * 
         * @return <code>long</code> the unique ID for this Event
         */
        public long getSequence()
        {
            return iSequence;
        }

        /**
         * Returns the unique ID for the Monitor config unit of this event
         * 
         * @return <code>long</code> the unique ID for the Monitor config
         *         unit
         */
        public long getServerId()
        { // ID for the Monitor config unit
            //
            return iServerId;
        }

        /**
         * Returns the BSMN event
         * 
         * @return <code>Object</code> the BSMN Event
         */
        public Object getEvent()
        {
            return iEvent;
        }

        /**
         * Returns true if the serverId and the event object are the same for
         * this object and the parameter that object. Otherwise, returns false
         * 
         * @param that
         *            <code>Object</code> an EventPack
         * @return <code>boolean</code> true if the serverId and the event
         *         object are the same for
         *         this object and the parameter that object. Otherwise, returns
         *         false
         */
        public boolean equals(Object that)
        { // Determine if the Server and Event attributes are the same in
            // "that" as in "this"
            if (that instanceof EventPack)
            {
                EventPack anEp = (EventPack) that;
                // The event is compared by reference and the sequence is ignored, so packs with
                // different sequences for the same event object are equal.
                return (anEp.getServerId() == iServerId) && (anEp.getEvent() == iEvent);
            }
            else
            {
                return false;
            }
        }

        /**
         * Returns a string representation of this EventPack
         * 
         * @return <code>String</code> a string representation of this
         *         EventPack
         */
        public String toString()
        {
            return GpUtil.forToString(this, "Event sequence #: " + iSequence + " Server unit ID: " + iServerId
                    + " Event: " + iEvent);
        }
    }

    /**
	 * Default constructor
	 */
	public EventFiler ()
	{
		super();
	}

	/**
	 * Constructor for the named file
	 *
	 */
	public EventFiler (String aFileName)
	{
		super (aFileName);
	}

	// Allows finding an event in the associated file as a function of a
	// primary key
	//
	private Hashtable iEt = new Hashtable();

	/**
	 * Registers a restored event pack in the event table
	 *
	 * @param anEp Object
	 */
	protected void restore (Object anEp)
	{
		// Keys the table by the event object, the same key that put, remove and get use for
		// lookups.
		iEt.put ( ( (EventPack) anEp).getEvent(), (EventPack) anEp);
	}

	public synchronized boolean put (long serverId, Object anEvent)
	{
		// A sequence of -1 makes the pack draw a new key.
		return put (-1, serverId, anEvent);
	}

	/**
	 * Adds and queues an element to the end of the queue.
	 * If the sequence is -1, the key is generated internally
	 * and used to label the element.
	 *
	 * @param anEvent MonletThresholdEvent
	 * @return boolean
	 */
	public synchronized boolean put (long sequence, long serverId, Object anEvent)
	{
		RasAdapter ra = RasAdapter.entryH (this, "put",
										  "add an event to the queue");
		// A null event is refused before anything is written to the file or the table.
		if (anEvent == null)
		{
			return false;
		}
		EventPack anEp = new EventPack (sequence, serverId, anEvent);
		// Read the sequence back from the pack so that for -1 the record is written under the key
		// actually issued.
		sequence = anEp.getSequence();

		// The file is written first; the table gains the event only if the file write succeeded,
		// which keeps both in step.
		boolean result = super.put (sequence, anEp);
		if (result)
		{
			iEt.put (anEvent, anEp);

			if (ra.isHigh())
			{
				ra.debugH ("putting sequence: "+sequence +
						   " event: " + MonletUtil.getId (anEvent));
			}

		}

		// Verify table & file
		if (iFile.size() != iEt.size())
		{
			// A mismatch is only logged; neither the file nor the table is corrected.
			ra.error ("Table sizes do not match file: "+
			iFile.size() + " table: " + iEt.size());
		}
		ra.exitH();
		return result;
	}

	/**
	 * Remove the event from the event table and the file
	 *
	 * @param anEvent MonletThresholdEvent
	 * @return boolean
	 */
	public synchronized boolean remove (Object anEvent)
	{
		RasAdapter ra = RasAdapter.entryH (this, "remove",
										  "remove an event from queue");
		// Find the sequence number
		if (anEvent == null || iEt == null)
		{
			return false;
		}

		// The table maps the event to its pack, which holds the file index needed for removal.
		EventPack anEp = (EventPack) iEt.get (anEvent);
		if (anEp == null)
		{
			return false;
		}

		if (ra.isHigh())
		{
			ra.debugH ("removing event: "+ MonletUtil.getId (anEvent));
		}

		// The table entry is dropped only when the file removal succeeds, so a failed removal
		// leaves both stores unchanged.
		boolean result = remove (anEp.getSequence());
		if (result)
		{
			iEt.remove (anEvent);
		}

		// Verify table & file
		if (iFile.size() != iEt.size())
		{
			ra.error ("Table sizes do not match file: "+
			iFile.size() + " table: " + iEt.size());
		}
		ra.exitH();

		return result;
	}

	/**
	 * Returns true if the event is stored, false otherwise
	 *
	 * @param anEvent MonletThresholdEvent
	 * @return boolean
	 */
	public synchronized boolean get (MonletThresholdEvent anEvent)
	{
		if (anEvent == null || iEt == null)
		{
			return false;
		}

		// This is a presence check only; the stored pack is not returned.
		EventPack anEp = (EventPack) iEt.get (anEvent);
		if (anEp == null)
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns an array with the elements in chronologial order
	 * stored for the threshold supplied by the parameter
	 *
	 * @param aThresh AgentThresholdRaw
	 * @return MonletThresholdEvent[]
	 */
	public synchronized Object[] get (AgentThresholdRaw aThresh)
	{

		RasAdapter ra = RasAdapter.entryH (this, "get",
		    "search for events queued for a threshold");
		if (ra.isHigh())
		{
			ra.debugH (" threshold: " + aThresh);
		}

		// Sorting by sequence gives chronological order, because Hashtable enumeration follows no
		// order.
		LongSortSet aResult = new LongSortSet();
		Enumeration eEt = iEt.elements();

		// Translate the threshold's server UID into the same long form stored as the pack's server
		// ID, so the two compare directly.
		long serverId = MonletUtil.xlateUID (aThresh.getServerUID());
		long tid = aThresh.getThreshID();

		// For all of the stored events
		//
		while (eEt.hasMoreElements())
		{
			EventPack anEp = (EventPack) eEt.nextElement();
			// Every stored event is cast to a threshold event; any other type throws
			// ClassCastException.
			MonletThresholdEvent anEvent =
			    (MonletThresholdEvent) anEp.getEvent();
			// Add the events for this threshold to LongSortSet
			//
			if (serverId == anEp.getServerId() &&
				tid == anEvent.getThreshID())
			{
				aResult.InsertValue (anEp.getSequence(), anEvent);
			}
		}
		if (ra.isHigh())
		{
			ra.debugH ("Number of objects found: "+
					   aResult.GetObjects().length);
		}

		// Return the events ordered by sequence
		ra.exitH();
		return aResult.GetObjects();
	}

	/**
	 * Returns a byte array representation of the <param>anElement</param>
	 *
	 * @param anElement Object
	 * @return byte[]
	 */
	protected byte[] serialize (Object anElement)
	{
		// Write sequence number, serverId and the event buffer
		EventPack anEp = (EventPack) anElement;
		long sequence = anEp.getSequence();
		long serverId = anEp.getServerId();

		MonletThresholdEvent anEvent =
			(MonletThresholdEvent) anEp.getEvent();
		byte[] eventBuffer = anEvent.getIntelByteBuffer().GetBuffer();

		// The capacity is two 8-byte longs plus the event bytes; for example, a 40-byte event
		// gives a 56-byte record.
		IntelByteBuffer anIbb = new IntelByteBuffer (16 + eventBuffer.length);
		anIbb.WriteLong64 (sequence);
		anIbb.WriteLong64 (serverId);
		anIbb.WriteCHARArray (eventBuffer);

		// Transform into byte[]
		return anIbb.GetBuffer();

	}

	/**
	 * Returns an Object represented by the <param>aBytes</param>
	 *
	 * @param aBytes byte[]
	 * @return Object
	 */
	protected Object restore (byte[] aBytes)
	{
		IntelByteBuffer anIbb = new IntelByteBuffer (aBytes);

		// Fields must be read in the order serialize wrote them: sequence, server ID, then the
		// event.
		long sequence = anIbb.ReadLong64();
		long serverId = anIbb.ReadLong64();

		MonletThresholdEvent anEvent =
			new MonletThresholdEvent (anIbb);

		// The stored sequence is kept, so a restored pack keeps its original file index.
		return new EventPack (sequence, serverId, anEvent);
	}
}
