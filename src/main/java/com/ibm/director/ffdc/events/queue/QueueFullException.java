package com.ibm.director.ffdc.events.queue;

/**
 * This exception is thrown when an attempt to add an object to the queue
 * is made but the queue is at capacity.
 */
public class QueueFullException extends Exception {
    /**
     * The serialVersionUID is fixed so the serialized form stays compatible while the class is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor Inc. 2010, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
        "Contract with\nSample Vendor Inc.\n\n\n";

    /**
     * Creates the exception with a message.
     * @param msg message
     */
    public QueueFullException(String msg) {
        super(msg);
    }
    
    /**
     * Component specific constructor.
     * @param queue name of the queue class that is full
     * @param msg message
     */
    public QueueFullException(String queue, String msg) {
        // Builds the message as "<queue>>><msg>". For example, SimpleQueue's full class name plus
        // "Current size=100/100" gives "com.ibm.director.ffdc.events.queue.SimpleQueue>>Current
        // size=100/100".
        this(queue + ">>" + msg);
    }
}
