package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

/**
 * Size Limitation Object
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SizeLimitationObjectFileDescriptor implements Serializable{
    private static final long serialVersionUID = 6806081438134875649L;

    /**
     * Serializable data.
     * (Maximum logs)
     */
    int capacity;
    /**
     * Serializable data.
     * (The position of the descriptor head)
     */
    int head;
    /**
     * Serializable data.
     * (The position of the descriptor tail)
     */
    int tail;
    /**
     * Serializable data.
     * (not been replaced = false || is being replaced = true)
     */
    boolean isBeingReplaced;

    /**
     * Default Descriptor Constructor.
     * @see SizeLimitationObjectFileDescriptor(int)
     */
    public SizeLimitationObjectFileDescriptor() {
        // Capacity -1 makes isFull always true, since size is never below zero.
        this(-1);
    }
       
    /**
     * Designate Descriptor Constructor with a capacity.
     *  (Build an instance under the specified size.)
     * @param capacity The capacity of {@link SizeLimitationObjectFileDescriptor}.
     * @see SizeLimitationObjectFileDescriptor#SizeLimitationObjectFileDescriptor()
     */
    public SizeLimitationObjectFileDescriptor(int capacity) {
        this.capacity = capacity;
        this.head = 0;
        this.tail = 0;
        this.isBeingReplaced = false;
    }
    /**
     * Return Descriptor size
     * @return Descriptor size
     */
    public int size() {
        // While replacing, the live objects are the primary file after head plus the first tail
        // objects of the secondary. The writer keeps head equal to tail then, so the count is
        // capacity. For example, capacity 5 after 7 writes: head 2, tail 2, 3 + 2 = 5.
        return isBeingReplaced ? capacity : tail;
    }
    /**
     * Return the Descriptor is full.
     * @return If the Descriptor is full, return true, else return false.
     */
    public boolean isFull() {
        return size() >= capacity;
    }

    /**
     * Copy a set of {@link SizeLimitationObjectFileDescriptor}.
     * 
     * @param desc  The destination.
     * @param src   The source.
     */
    public static void copy(SizeLimitationObjectFileDescriptor desc, SizeLimitationObjectFileDescriptor src) {
        desc.capacity = src.capacity;
        desc.head = src.head;
        desc.tail = src.tail;
        desc.isBeingReplaced = src.isBeingReplaced;
    }
    
    /**
     * Return Descriptor description.
     */
    public String toString() {
        String value = "[ "
            + capacity + ", " + size() + ", " + head + ", " + tail + ", " + isBeingReplaced
            + " ]";
        return value;
    }
}
