package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonRspGetUpdatesAsync extends TWGMonRsp implements Serializable,
        TWGByteStreamable {

    static final long serialVersionUID = -8292944950688136960L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;

    private LongKeyTable updates = new LongKeyTable();

    public TWGMonRspGetUpdatesAsync() {
    }

    public TWGMonRspGetUpdatesAsync(IntelByteBuffer iBuf) throws TWGByteStreamException {
        // Call super.
        super(iBuf);

        updates = new LongKeyTable();
        // Read the payload length and the version; if the version is supported, parse the rest
        // of the message.
        int fromOffset = iBuf.GetOffset();
        int length = iBuf.ReadLONG();
        int finalOffset = fromOffset + length;

        version = iBuf.ReadLONG();

        // The current supported version is 1.
        if (version < 1) {
            String errStr = "TWGMonRspgetUpdatesAsync: Unsupported version = " + version
                    + " Expecting version = " + 1;
            TWGRas.error(512L, errStr);
            throw new TWGByteStreamException(errStr);
        }

        int count = iBuf.ReadLONG();

        for (int i = 0; i < count; i++) {
            long attribHandle = iBuf.ReadLong64();
            UpdateRecord rec = new UpdateRecord(iBuf);

            updates.InsertObject(attribHandle, rec);
        }

        iBuf.SetOffset(finalOffset);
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

        iBufSize += 4; // for the count of updates
        updates.GetAllKeys();
        Object[] obj = updates.GetAllObjects();
        for (int jpg = 0; jpg < obj.length; jpg++) {
            iBufSize += 8;
            UpdateRecord tempObj = (UpdateRecord) obj[jpg];
            iBufSize += tempObj.getIntelByteBufferSize();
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

        iBuf.WriteLONG(version);

        long[] keys = updates.GetAllKeys();
        Object[] obj = updates.GetAllObjects();

        iBuf.WriteLONG(keys.length);
        for (int jpg = 0; jpg < obj.length; jpg++) {
            iBuf.WriteLong64(keys[jpg]);
            UpdateRecord tempObj = (UpdateRecord) obj[jpg];
            tempObj.writeIntelByteBuffer(iBuf);
        }

        int toOffset = iBuf.GetOffset();

        iBuf.WriteLONG(toOffset - fromOffset, fromOffset);

        return iBuf;
    }

    /**
     * Adds a single MOID instance update to the table
     */
    public void addUpdate(long moidInstance, TWGMonCurrentData data, boolean state,
            boolean groupState, boolean tactive, boolean rstate) {
        UpdateRecord rec = new UpdateRecord();
        rec.data = data;
        rec.thresholdState = state;
        rec.thresholdActive = tactive;
        rec.groupThresholdState = groupState;
        rec.recordingState = rstate;
        updates.InsertObject(moidInstance, rec);
    }

    /**
     * Gets the list of the updated moid instance ids (Key is moid instance)
     */
    public long[] getUpdatedHandles() {
        return updates.GetAllKeys();
    }

    /**
     * Gets the recording state for the key
     */
    public boolean getRecordingStateForKey(long Key) {
        return ((UpdateRecord) updates.FindObject(Key)).recordingState;
    }

    /**
     * Gets the threshold state for the key
     */
    public boolean getThreshStateForKey(long Key) {
        return ((UpdateRecord) updates.FindObject(Key)).thresholdState;
    }

    /**
     * Gets the threshold active state for the key
     */
    public boolean getThreshActiveStateForKey(long Key) {
        return ((UpdateRecord) updates.FindObject(Key)).thresholdActive;
    }

    /**
     * Gets the group threshold state for the key
     */
    public boolean getGroupThreshStateForKey(long Key) {
        return ((UpdateRecord) updates.FindObject(Key)).groupThresholdState;
    }

    /**
     * Gets the current data object for the corresponding key
     */
    public TWGMonCurrentData getDataForKey(long Key) {
        return ((UpdateRecord) updates.FindObject(Key)).data;
    }

    /**
     * Returns a readable dump of the updates when debug tracing is enabled.
     */
    @Override
    public String toString() {
        String response = "";

        if (TWGRas.isDebugEnabled(512L)) {
            response = response.concat("\tTWGMonCurrentData Response: " + "\n");
            long[] keySet = null;

            if (updates.Count() != 0) {
                keySet = this.getUpdatedHandles();

                response = response.concat("\tUpdate Count (from long value set): " + updates.Count()
                        + "\n");
                response = response.concat("\tUpdate Count (Handle array length): " + keySet.length
                        + "\n");
                response = response.concat("\tUpdates: " + "\n");
                for (int i = 0; i < keySet.length; i++) {
                    long Key = keySet[i];
                    response = response.concat("\t\tKey:" + Key + "\t" + "Value:"
                            + this.getDataForKey(Key) + "  " + "Threshold Active:"
                            + this.getThreshActiveStateForKey(Key) + "  " + "Threshold Applied:"
                            + this.getThreshStateForKey(Key) + "  " + "Group Threshold Applied:"
                            + this.getGroupThreshStateForKey(Key) + "\n");
                }
            } else {
                response = response.concat("\t\tNo Updates " + " \n");
            }
        }
        return response;
    }

    public static class UpdateRecord implements Serializable {
        static final long serialVersionUID = -8298106372780173300L;

        public TWGMonCurrentData data;
        public TWGMonMetaData metadata;
        public boolean thresholdState;
        public boolean thresholdActive;
        public boolean groupThresholdState;
        public boolean recordingState;

        public UpdateRecord() {
        }

        public UpdateRecord(IntelByteBuffer iBuf) throws TWGByteStreamException {
            int fromOffset = iBuf.GetOffset();
            int length = iBuf.ReadLONG();
            int finalOffset = fromOffset + length;

            int version = iBuf.ReadLONG();

            if (version < 1) {
                String errStr = "TWGMonRspgetUpdatesAsync.UpdateRecord: Unsupported version = "
                        + version + " Expecting version = " + 1;
                TWGRas.error(512L, errStr);
                throw new TWGByteStreamException(errStr);
            }

            thresholdState = (iBuf.ReadCHAR() == 1);
            thresholdActive = (iBuf.ReadCHAR() == 1);
            groupThresholdState = (iBuf.ReadCHAR() == 1);
            recordingState = (iBuf.ReadCHAR() == 1);

            data = new TWGMonCurrentData(iBuf);
            iBuf.SetOffset(finalOffset);

        }

        public int getIntelByteBufferSize() {
            int iBufSize = 0;

            iBufSize += 4;
            iBufSize += 4;

            iBufSize += 1;
            iBufSize += 1;
            iBufSize += 1;
            iBufSize += 1;
            iBufSize += data.getIntelByteBufferSize();

            return iBufSize;
        }

        public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
            int fromOffset = iBuf.GetOffset();
            iBuf.SetOffset(fromOffset + 4); // for the "payload length"

            // fixed version number 1 for the UpdateRecord
            iBuf.WriteLONG(1);

            iBuf.WriteCHAR(thresholdState ? 1 : 0);
            iBuf.WriteCHAR(thresholdActive ? 1 : 0);
            iBuf.WriteCHAR(groupThresholdState ? 1 : 0);
            iBuf.WriteCHAR(recordingState ? 1 : 0);

            data.writeIntelByteBuffer(iBuf);

            int toOffset = iBuf.GetOffset();

            iBuf.WriteLONG(toOffset - fromOffset, fromOffset);

            return iBuf;
        }
    }
}
