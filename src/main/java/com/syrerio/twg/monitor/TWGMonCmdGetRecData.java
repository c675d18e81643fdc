package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * Command used to get the recorded values of an attribute for a time range
 * and sample rate.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class TWGMonCmdGetRecData extends TWGMonCmdTargeted implements
        Serializable, TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = 5841011820065465264L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;

    private TWGMonAttributePath programaticPath = null;

    private long moid = 0;

    private Date startTime = null;

    private Date stopTime = null;

    private long sampleRate = 0;

    public TWGMonCmdGetRecData(TWGMonAttributePath progPath,
            long moid, Date startTime, Date stopTime, long rate) {

        // All arguments, including the Date objects, are kept by reference. Sizing, writing and
        // toString call into the path and the dates, so none of them may be null.
        programaticPath = progPath;
        this.moid = moid;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.sampleRate = rate;
    }

    public TWGMonCmdGetRecData(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // invoke the superclass constructor with the provided IntelByteBuffer
        // so that it can perform its work before this constructor executes
        super(iBuf);

        // GetOffset runs before ReadLONG, so finalOffset counts from the start of the length
        // field. The written length includes those 4 bytes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read the version
        version = iBuf.ReadLONG();

        // Later versions are accepted too. Only the version 1 fields are read, and the SetOffset
        // below skips anything after them.
        if (version >= 1) {
            // Version 1 or afterwards
            moid = iBuf.ReadLong64();
            // The times travel as the 64-bit millisecond values from Date.getTime.
            startTime = new Date(iBuf.ReadLong64());
            stopTime = new Date(iBuf.ReadLong64());
            sampleRate = iBuf.ReadLong64();

            // The path is read last, even though it is the first constructor argument.
            // writeIntelByteBuffer uses the same order.
            programaticPath = new TWGMonAttributePath(
                    iBuf);

            // Skips any bytes a newer writer put after the path, so the buffer is aligned for the
            // next item.
            iBuf.SetOffset(finalOffset);
            return;
        } else {
            // Version unsupported
            String message = "TWGMonCmdGetRecData: Unsupported version = "
                    + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            throw new TWGByteStreamException(message);
        }
    }

    @Override
    public int getIntelByteBufferSize() {

        int offset = 0;
        offset += super.getIntelByteBufferSize();

        // this object's size is length + version + moid + start and stop
        // times + sample rate + path
        offset += 4;
        // The fixed part is 4 length + 4 version + 8 each for moid, start, stop and rate = 40
        // bytes, plus the path.
        offset += 4;
        offset += 8;
        offset += 8;
        offset += 8;
        offset += 8;

        offset += programaticPath.getIntelByteBufferSize();

        return offset;

    }

    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        super.writeIntelByteBuffer(iBuf);

        // leave room for the length, which is filled in at the end
        int initOffset = iBuf.GetOffset();
        // Skips the 4-byte length slot, which is filled in once the size is known.
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);
        iBuf.WriteLong64(moid);
        iBuf.WriteLong64(startTime.getTime());
        iBuf.WriteLong64(stopTime.getTime());
        iBuf.WriteLong64(sampleRate);

        programaticPath.writeIntelByteBuffer(iBuf);

        int finalOffset = iBuf.GetOffset();
        // The length is finalOffset - initOffset and includes the 4-byte slot, matching how the
        // reader adds it to its start offset.
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;

    }

    /**
     * Method to get the programatic path of the attribute whose recorded
     * data is to be returned.
     * 
     * @return the path
     */
    public TWGMonAttributePath getProgramaticPath() {
        return programaticPath;
    }

    /**
     * Method to return the moid of the attribute whose recorded data is to
     * be returned.
     * 
     * @return the moid
     */
    public long getMOID() {
        return moid;
    }

    public Date getStartDate() {
        return startTime;
    }

    public Date getStopDate() {
        return stopTime;
    }

    public long getSampleRate() {
        return sampleRate;
    }

    @Override
    public String toString() {
        String outStr = "moid=" + moid + ", path="
                + programaticPath.toString() + ", startTime="
                + startTime.toString() + ", stopTime=" + stopTime.toString()
                + ", sampleRate=" + sampleRate;
        return outStr;
    }

}
