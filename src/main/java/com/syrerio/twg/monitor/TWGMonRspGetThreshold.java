package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonRspGetThreshold extends TWGMonRsp implements Serializable, TWGByteStreamable {

    static final long serialVersionUID = 2381492444422848746L;
    private int version = CURRENT_BYTESTREAM_VERSION;

    private static final int ORIGINAL_BYTESTREAM_VERSION = 1;
    private static final int CURRENT_BYTESTREAM_VERSION = 2;

    private boolean[] groupPolicySet = new boolean[0];
    private long[] groupSet = new long[0];
    private long[] taskIdSet = new long[0];
    private LongValueSet[] moidSetSet = new LongValueSet[0];
    private LongValueSet[] groupSetSet = new LongValueSet[0];
    private TWGMonThreshold[] thresholdSet = new TWGMonThreshold[0];
    private TWGMonEnumStrings[] enumStringsSet = new TWGMonEnumStrings[0];

    public TWGMonRspGetThreshold() {
    }

    public TWGMonRspGetThreshold(IntelByteBuffer iBuf) throws TWGByteStreamException {
        // Call super.
        super(iBuf);

        groupPolicySet = new boolean[0];
        groupSet = new long[0];
        taskIdSet = new long[0];
        moidSetSet = new LongValueSet[0];
        groupSetSet = new LongValueSet[0];
        thresholdSet = new TWGMonThreshold[0];
        enumStringsSet = new TWGMonEnumStrings[0];

        // Read the payload length and the version; if the version is supported, parse the rest
        // of the message.
        int fromOffset = iBuf.GetOffset();
        int length = iBuf.ReadLONG();
        int finalOffset = fromOffset + length;

        version = iBuf.ReadLONG();

        // Versions below 1 are not supported.
        if (version < 1) {
            String errStr =
                    "TWGMonRspGetThreshold: Unsupported version = " + version + " Expecting version = " + 2;
            TWGRas.error(512L, errStr);
            throw new TWGByteStreamException(errStr);
        }

        int count = 0;

        count = iBuf.ReadLONG();
        checkCount(count, finalOffset, iBuf);

        groupPolicySet = new boolean[count];
        for (int i = 0; i < count; i++) {
            groupPolicySet[i] = (iBuf.ReadCHAR() == 1);
        }

        count = iBuf.ReadLONG();
        checkCount(count, finalOffset, iBuf);
        groupSet = iBuf.ReadLong64LengthEncodedArray(count);

        count = iBuf.ReadLONG();
        checkCount(count, finalOffset, iBuf);
        moidSetSet = new LongValueSet[count];
        for (int i = 0; i < count; i++) {
            moidSetSet[i] = iBuf.ReadLongValueSet();
        }

        count = iBuf.ReadLONG();
        checkCount(count, finalOffset, iBuf);
        thresholdSet = new TWGMonThreshold[count];
        for (int i = 0; i < count; i++) {
            if (version >= 2) {
                if (iBuf.ReadCHAR() == 1) {
                    thresholdSet[i] = new TWGMonThreshold(iBuf);
                }
            } else {
                thresholdSet[i] = new TWGMonThreshold(iBuf);
            }
        }

        count = iBuf.ReadLONG();
        checkCount(count, finalOffset, iBuf);
        enumStringsSet = new TWGMonEnumStrings[count];
        for (int i = 0; i < count; i++) {
            if (iBuf.ReadCHAR() == 1) {
                enumStringsSet[i] = new TWGMonEnumStrings(iBuf);
            }
        }

        if (version >= 2) {
            // Fields added in version 2
            count = iBuf.ReadLONG();
            checkCount(count, finalOffset, iBuf);
            taskIdSet = iBuf.ReadLong64LengthEncodedArray(count);

            count = iBuf.ReadLONG();
            checkCount(count, finalOffset, iBuf);
            groupSetSet = new LongValueSet[count];
            for (int i = 0; i < count; i++) {
                groupSetSet[i] = iBuf.ReadLongValueSet();
            }
        }

        iBuf.SetOffset(finalOffset);
    }

    /**
     * Verifies that an element count read from the stream fits in the rest of the payload.
     */
    private static void checkCount(int count, int finalOffset, IntelByteBuffer iBuf)
            throws TWGByteStreamException {
        if (count < 0 || count > (long) finalOffset - iBuf.GetOffset()) {
            String errStr = "TWGMonRspGetThreshold: Invalid element count = " + count;
            TWGRas.error(512L, errStr);
            throw new TWGByteStreamException(errStr);
        }
    }

    /**
     * Returns the payload length.
     */
    @Override
    public int getIntelByteBufferSize() {
        // Get the size from super.
        int iBufSize = 0;
        iBufSize += super.getIntelByteBufferSize();

        // "Payload length" is the length of the rest of the message, i.e., not including the
        // length itself.
        iBufSize += 4; // for payload length
        iBufSize += 4; // for version (long)

        iBufSize += 4; // for *size* of groupPolicyset
        iBufSize += (1 * groupPolicySet.length);

        iBufSize += 4; // for *size* of groupSet (array of longs)
        iBufSize += IntelByteBuffer.GetLengthEncodedLong64ArrayLength(groupSet, 0, groupSet.length);

        iBufSize += 4; // for *size* of moidSetSet
        for (int i = 0; i < moidSetSet.length; i++) {
            iBufSize += IntelByteBuffer.GetLongValueSetLength(moidSetSet[i]);
        }

        iBufSize += 4; // for *size* of thresholdSet
        for (int i = 0; i < thresholdSet.length; i++) {
            iBufSize += 1; // for *presence* of object
            if (thresholdSet[i] != null) {
                iBufSize += thresholdSet[i].getIntelByteBufferSize();
            }
        }

        iBufSize += 4; // for *size* of enumStringsSet
        for (int i = 0; i < enumStringsSet.length; i++) {
            iBufSize += 1; // for *presence* of object
            if (enumStringsSet[i] != null) {
                iBufSize += enumStringsSet[i].getIntelByteBufferSize();
            }
        }

        iBufSize += 4; // for *size* of taskIdSet (array of longs)
        iBufSize += IntelByteBuffer.GetLengthEncodedLong64ArrayLength(taskIdSet, 0, taskIdSet.length);

        iBufSize += 4; // for *size* of groupSetSet
        for (int i = 0; i < groupSetSet.length; i++) {
            iBufSize += IntelByteBuffer.GetLongValueSetLength(groupSetSet[i]);
        }

        // There is no ChkSum, nothing to do here.
        return iBufSize;
    }

    /**
     * Appends its data to the byte stream.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // Call super to write its byte stream.
        super.writeIntelByteBuffer(iBuf);

        int fromOffset = iBuf.GetOffset();
        iBuf.SetOffset(fromOffset + 4); // for the "payload length"

        iBuf.WriteLONG(CURRENT_BYTESTREAM_VERSION);

        iBuf.WriteLONG(groupPolicySet.length);
        for (int i = 0; i < groupPolicySet.length; i++) {
            iBuf.WriteCHAR(groupPolicySet[i] ? 1 : 0);
        }

        iBuf.WriteLONG(groupSet.length);
        iBuf.WriteLong64ArrayLengthEncoded(groupSet);

        iBuf.WriteLONG(moidSetSet.length);
        for (int i = 0; i < moidSetSet.length; i++) {
            iBuf.WriteLongValueSet(moidSetSet[i]);
        }

        iBuf.WriteLONG(thresholdSet.length);
        for (int i = 0; i < thresholdSet.length; i++) {
            // Write the presence of the object first.
            iBuf.WriteCHAR(thresholdSet[i] != null ? 1 : 0);
            if (thresholdSet[i] != null) {
                thresholdSet[i].writeIntelByteBuffer(iBuf);
            }
        }

        iBuf.WriteLONG(enumStringsSet.length);
        for (int i = 0; i < enumStringsSet.length; i++) {
            // Write the presence of the object first.
            iBuf.WriteCHAR(enumStringsSet[i] != null ? 1 : 0);
            if (enumStringsSet[i] != null) {
                enumStringsSet[i].writeIntelByteBuffer(iBuf);
            }
        }

        iBuf.WriteLONG(taskIdSet.length);
        iBuf.WriteLong64ArrayLengthEncoded(taskIdSet);

        iBuf.WriteLONG(groupSetSet.length);
        for (int i = 0; i < groupSetSet.length; i++) {
            iBuf.WriteLongValueSet(groupSetSet[i]);
        }

        // There is no ChkSum, nothing to do here.

        // Compute Payload Length and write to buffer.
        // The "after" offset.
        int toOffset = iBuf.GetOffset();

        iBuf.WriteLONG(toOffset - fromOffset, fromOffset);

        // The current (end) offset points to the end of the byte stream.
        return iBuf;
    }

    /**
     * Sets the threshold set.
     */
    public void setThresholdSet(TWGMonThreshold[] val) {
        thresholdSet = val;
        return;
    }

    /**
     * Gets the threshold set.
     */
    public TWGMonThreshold[] getThresholdSet() {
        return thresholdSet;
    }

    /**
     * Sets the enum strings set.
     */
    public void setEnumStringsSet(TWGMonEnumStrings[] val) {
        enumStringsSet = val;
        return;
    }

    /**
     * Gets the enum strings set.
     */
    public TWGMonEnumStrings[] getEnumStringsSet() {
        return enumStringsSet;
    }

    /**
     * Sets the Policy set
     */
    public void setPolicySet(boolean[] groupPolicySetList) {
        groupPolicySet = groupPolicySetList;
        return;
    }

    /**
     * Gets the Policy set
     */
    public boolean[] getPolicySet() {
        return groupPolicySet;
    }

    /**
     * Sets the group set
     */
    public void setGroupSet(long[] groupSetList) {
        groupSet = groupSetList;
        return;
    }

    /**
     * Gets the group set
     */
    public long[] getGroupSet() {
        return groupSet;
    }

    public void setTaskIdSet(long[] taskIdSetList) {
        taskIdSet = taskIdSetList;
        return;
    }

    public long[] getTaskIdSet() {
        return taskIdSet;
    }

    public void setMoidSetSet(LongValueSet[] moidSetSetList) {
        moidSetSet = moidSetSetList;
        return;
    }

    public LongValueSet[] getMoidSetSet() {
        return moidSetSet;
    }

    public void setGroupSetSet(LongValueSet[] groupSetSetList) {
        groupSetSet = groupSetSetList;
        return;
    }

    public LongValueSet[] getGroupSetSet() {
        return groupSetSet;
    }

    /**
     * Returns a readable dump of the object state.
     */
    @Override
    public String toString() {
        String response =
                super.toString() + " \n " + TWGMonRspGetThreshold.class.getSimpleName() + " ObjectState :";

        response += "\n\tgroupPolicySet.length = " + groupPolicySet.length;
        for (int i = 0; i < groupPolicySet.length; i++) {
            response += "\n\t\tgroupPolicySet[" + i + "] = " + groupPolicySet[i];
        }

        response += "\n\tgroupSet.length = " + groupSet.length;
        for (int i = 0; i < groupSet.length; i++) {
            response += "\n\t\tgroupSet[" + i + "]       = " + groupSet[i];
        }

        response += "\n\tmoidSetSet.length = " + moidSetSet.length;
        for (int i = 0; i < moidSetSet.length; i++) {
            response += "\n\t\tmoidSetSet[" + i + "]     = " + moidSetSet[i];
        }

        response += "\n\tthresholdSet.length = " + thresholdSet.length;
        for (int i = 0; i < thresholdSet.length; i++) {
            response += "\n\t\tthresholdSet[" + i + "]   = " + thresholdSet[i];
        }

        response += "\n\tenumStringsSet.length = " + enumStringsSet.length;
        for (int i = 0; i < enumStringsSet.length; i++) {
            response += "\n\t\tenumStringsSet[" + i + "] = " + enumStringsSet[i];
        }

        response += "\n\ttaskIdSet.length = " + taskIdSet.length;
        for (int i = 0; i < taskIdSet.length; i++) {
            response += "\n\t\ttaskIdSet[" + i + "]       = " + taskIdSet[i];
        }

        response += "\n\tgroupSetSet.length = " + groupSetSet.length;
        for (int i = 0; i < groupSetSet.length; i++) {
            response += "\n\t\tgroupSetSet[" + i + "]     = " + groupSetSet[i];
        }

        return response;
    }

}
