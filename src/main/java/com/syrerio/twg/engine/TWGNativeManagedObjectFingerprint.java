/*
 * Identifies a native managed object by a 64-bit unique identifier, kept both in a field and
 * inside a 16-byte block stored as the base fingerprint's instance id. The numeric constructor
 * writes that block, the buffer constructor reads it back, and the copy constructor takes both
 * values from another fingerprint. Equality and the text form are based on the identifier. sizeOf
 * adds the block length to the size the base class reports.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
 * <p>The TWGNativeManagedObjectFingerprint class represents the fingerprint
 * of a TWGNativeManagedObject object.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeManagedObjectFingerprint extends TWGManagedObjectFingerprint implements Serializable {

    /**
     * <p>Serialization version identifier.
     */
    private static final long serialVersionUID = 2362857344000721843L;

    /**
     * The block holds the overall length at offset 0 and the header length at offset 4, each
     * written with WriteLONG, and the 64-bit identifier at offset 8; HEADER_LENGTH is 16 because 8
     * + 8 = 16.
     */
    private static final int OFFSET_OVERALL_LENGTH = 0;
    private static final int OFFSET_HEADER_LENGTH = 4;
    private static final int OFFSET_UNIQUE_IDENTIFIER = 8;
    private static final int HEADER_LENGTH = 16;


    /**
     * Stays 0 when a parsed block is missing or its header length is below 16.
     */
    private long uniqueIdentifier = 0;


    /**
     * <p>Construct a TWGNativeManagedObjectFingerprint from the unique
     * identifier specified.
     */
    public TWGNativeManagedObjectFingerprint(long uniqueIdentifier) {
        super(TWGNativeManagedObjectConstants.CLASSNAME, null);
        this.uniqueIdentifier = uniqueIdentifier;

        // Evaluates to 16, since the size helper returns HEADER_LENGTH.
        int overallLength = this.sizeOfTWGNativeManagedObjectFingerprint();
        byte [] data = new byte [overallLength];
        IntelByteBuffer.WriteLONG(data, overallLength, OFFSET_OVERALL_LENGTH);

        // Writing 16 as the header length is what lets the buffer constructor accept the
        // identifier at offset 8.
        IntelByteBuffer.WriteLONG(data, HEADER_LENGTH, OFFSET_HEADER_LENGTH);
        IntelByteBuffer.WriteLong64(data, uniqueIdentifier, OFFSET_UNIQUE_IDENTIFIER);

        this.setInstanceId(data);
    }


    /**
     * <p>Construct a TWGNativeManagedObjectFingerprint from the existing
     * TWGNativeManagedObjectFingerprint object specified.
     */
    public TWGNativeManagedObjectFingerprint(TWGNativeManagedObjectFingerprint fingerprint) {
        super(TWGNativeManagedObjectConstants.CLASSNAME, null);
        this.uniqueIdentifier = fingerprint.getUniqueIdentifier();
        this.setInstanceId(fingerprint.getInstanceId());
    }


    /**
     * <p>Construct a TWGNativeManagedObjectFingerprint from the
     * IntelByteBuffer object and offset specified.
     */
    public TWGNativeManagedObjectFingerprint(IntelByteBuffer buffer, int offset) {
        super(buffer, offset);

        byte [] data = this.getInstanceId();
        if (data != null) {
            // The overall length is read but not used.
            IntelByteBuffer.ReadLONG(data, OFFSET_OVERALL_LENGTH);
            int headerLength = IntelByteBuffer.ReadLONG(data, OFFSET_HEADER_LENGTH);

            // A header length under 16, for example 8, means the block has no identifier field, so
            // uniqueIdentifier stays 0.
            if (headerLength >= HEADER_LENGTH)
                this.uniqueIdentifier = IntelByteBuffer.ReadLong64(data, OFFSET_UNIQUE_IDENTIFIER);
        }
    }


    /**
     * <p>Return the unique identifier of the Native Agent.
     */
    public long getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }


    /**
     * <p>Indicate whether the input object equals this object.
     */
    public boolean equals(Object object) {
        boolean result = false;

        // Only the unique identifier is compared; the class name and the instance id bytes are
        // ignored, so two fingerprints with the same identifier are equal.
        if (object instanceof TWGNativeManagedObjectFingerprint) {
            TWGNativeManagedObjectFingerprint fingerprint = (TWGNativeManagedObjectFingerprint) object;
            result = (this.uniqueIdentifier == fingerprint.getUniqueIdentifier());
        }

        return result;
    }


    /**
     * <p>Return the size of the TWGNativeManagedObjectFingerprint specific data.
     */
    private int sizeOfTWGNativeManagedObjectFingerprint() {
        return (HEADER_LENGTH);
    }


    /**
     * <p>Return the size of the TWGNativeManagedObjectFingerprint object.
     */
    public int sizeOf() {
        int size = super.sizeOf();
        // Adds the 16-byte block to the base size.
        size += this.sizeOfTWGNativeManagedObjectFingerprint();
        return size;
    }


    /**
     * <p>Return a string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("{ managed object class name = ");
        String managedObjectClassName = this.getManagedObjectClassname();
        if (managedObjectClassName != null)
            stringBuffer.append(managedObjectClassName);
        else
            stringBuffer.append("null");

        stringBuffer.append(", instance identifier = ");
        byte [] instanceIdentifier = this.getInstanceId();
        if (instanceIdentifier != null)
            stringBuffer.append(IntelByteBuffer.BytesToString(instanceIdentifier));
        else
            stringBuffer.append("null");

        stringBuffer.append(", unique identifier = X'");
        // Prints the identifier as unsigned hex with no leading zeros, so 255 appears as X'ff' and
        // -1 as X'ffffffffffffffff'.
        stringBuffer.append(Long.toHexString(this.uniqueIdentifier));
        stringBuffer.append("' }");

        return stringBuffer.toString();
    }
}
