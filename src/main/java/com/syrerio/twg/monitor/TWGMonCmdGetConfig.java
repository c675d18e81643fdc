package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * <code>TWGMonCmdGetConfig</code> is used to retrieve configuration data for
 * a set of keys.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class TWGMonCmdGetConfig extends TWGMonCmd implements Serializable,
        TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = -6012907755378756007L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    // version
    private int version = CURRENT_BYTESTREAM_VERSION;

    // set of keys for retrieval
    private StringValueSet keys = null;

    /**
     * Default no arguement constructor.
     */
    public TWGMonCmdGetConfig() {
        // Starts with an empty set so that addKey can insert without a prior setKeys.
        keys = new StringValueSet();
    }

    /**
     * Constructs an object from an IntelByteBuffer.
     * 
     * @param iBuf
     *            the IntelByteBuffer to construct from
     * @exception TWGByteStreamException
     *                on an unsupported version
     */
    public TWGMonCmdGetConfig(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // invoke the superclass constructor with the provided IntelByteBuffer
        // so that it can perform its work before this constructor executes
        super(iBuf);

        // GetOffset runs before ReadLONG, so finalOffset counts from the start of the length
        // field. The written length includes those 4 bytes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read the version
        version = iBuf.ReadLONG();

        // Later versions are accepted too. Only the key set is read, and the SetOffset below skips
        // anything after it.
        if (version >= 1) {
            // Version 1 or afterwards
            keys = iBuf.ReadStringValueSet();

        } else {
            // Version unsupported
            String message = "TWGMonCmdGetConfig: Unsupported version = "
                    + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            throw new TWGByteStreamException(message);
        }

        // Moves the buffer to the end of this block, so fields added by a newer writer do not
        // misalign what follows.
        iBuf.SetOffset(finalOffset);
    }

    /**
     * Gets the IntelByteBuffer size needed.
     * 
     * @return the size.
     */
    @Override
    public int getIntelByteBufferSize() {

        int offset = 0;
        offset += super.getIntelByteBufferSize();

        // this object's size is length + version + stringvalueset
        offset += 4;
        // This is the version. The fixed part is 4 + 4 = 8 bytes, plus the encoded key set.
        offset += 4;
        offset += IntelByteBuffer.GetStringValueSetLength(keys);

        return offset;

    }

    /**
     * Writes this object to the specified IntelByteBuffer.
     * 
     * @param iBuf
     *            target byte buffer.
     * @return the buffer with this command appended.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        super.writeIntelByteBuffer(iBuf);

        // leave room for the length, which is filled in at the end
        int initOffset = iBuf.GetOffset();
        // Skips the 4-byte length slot, which is filled in once the size is known.
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);
        iBuf.WriteStringValueSet(keys);
        int finalOffset = iBuf.GetOffset();
        // The length includes the 4-byte slot, matching how the reading constructor adds it to its
        // start offset.
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;

    }

    /**
     * Gets the set of requested keys
     * 
     * @return a set of keys
     */
    public StringValueSet getKeys() {
        return keys;
    }

    /**
     * Sets the Keys to retrieve.
     * 
     * @param keys
     *            the set of keys
     */
    public void setKeys(StringValueSet keys) {
        // The set is kept by reference, so later addKey calls insert into the caller's set. A null
        // here makes addKey throw NullPointerException.
        this.keys = keys;
    }

    /**
     * Adds a new Key to retrieve.
     * 
     * @param key
     *            the key to be added
     */
    public void addKey(String key) {
        keys.InsertValue(key);
    }

}
