package com.ibm.director.ffdc.events.queue;

/**
 * This class is a simple interface for a queue
 */
public interface IQueue {
    /**
     * Capacity is left to implementations. The contract asks add to throw QueueFullException
     * whenever isFull() is true, rather than drop or block. getNext returns null when the queue is
     * empty.
     */
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor Inc. 2010, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
        "Contract with\nSample Vendor Inc.\n\n\n"; 

    /**
     * Returns true if at capacity
     * @return is full flag
     */
    public boolean isFull();
    
    /**
     * Returns the current size of the queue
     * @return current size
     */
    public int size();
    
    /**
     * Adds the specified object on to the queue.  If the queue is at capacity,
     * as determined by the <em>isFull()</em> method, a QueueFullException will be thrown.
     * @param obj
     * @throws QueueFullException
     */
    public void add (Object obj)
    throws QueueFullException;
    
    /**
     * Gets the next object from the top of the queue
     * @return an object or null if the queue is empty
     */
    public Object getNext();
}
