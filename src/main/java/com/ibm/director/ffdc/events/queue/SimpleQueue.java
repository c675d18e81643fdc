package com.ibm.director.ffdc.events.queue;

import java.util.LinkedList;

/**
 * Simple, non synchronized queue.
 */
public class SimpleQueue implements IQueue {
    /**
     * A FIFO queue backed by a LinkedList, with no locking. Threads that share one instance must
     * synchronize around every call.
     */
    private int maxSize;
    private LinkedList<Object> queue;
    public static final int DEFAULT_MAX_SIZE = 100;
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor Inc. 2010, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
        "Contract with\nSample Vendor Inc.\n\n\n";
    
    /**
     * Creates a queue with a capacity of DEFAULT_MAX_SIZE
     */
    public SimpleQueue() {
        this(DEFAULT_MAX_SIZE);
    }
    
    /**
     * Creates a queue with a specified capacity
     * @param maxSize capacity of the queue
     */
    public SimpleQueue(int maxSize) {
        // maxSize is not checked. With 0 or a negative value, isFull() is true at size 0, so every
        // add throws.
        this.maxSize = maxSize;
        queue = new LinkedList<Object>();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.director.ffdc.events.queue.IQueue#add(java.lang.Object)
     */
    public void add(Object obj)
    throws QueueFullException {
        // With the default capacity, the 101st add throws with "Current size=100/100", and the
        // queue stays unchanged.
        if (isFull()) {
            throw new QueueFullException(SimpleQueue.class.getName(), 
                    "Current size=" + queue.size() + "/" + maxSize);
        }
        queue.add(obj);
    }

    /* (non-Javadoc)
     * @see com.ibm.director.ffdc.events.queue.IQueue#getNext()
     */
    public Object getNext() {
        Object ret = null;
        if (queue != null && queue.size() > 0) {
            // Removing from the head gives first-in, first-out order. A null element that was
            // added comes back looking the same as an empty queue.
            ret = queue.removeFirst();
        }
        return ret;
    }

    /* (non-Javadoc)
     * @see com.ibm.director.ffdc.events.queue.IQueue#isFull()
     */
    public boolean isFull() {
        // Because the test is >=, add can never grow the queue past maxSize.
        return (queue.size() >= maxSize);
    }

    /* (non-Javadoc)
     * @see com.ibm.director.ffdc.events.queue.IQueue#size()
     */
    public int size() {
        return queue.size();
    }

}
