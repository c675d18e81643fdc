package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;

/**
 * The console's copy of one activation of a scheduled job, read from the activation data that
 * the scheduler sends (TWGJobActivation.flatten: id, date, log name, status, then each system's
 * id and status) and kept current by its update records
 * (TWGJobActivation: 1 the activation's status, 2 a system's status, 3 a system added).
 */
public class TWGRemoteJobActivation {

    static final int ACT_UPDATE_STATUS  = 1;
    static final int ACT_UPDATE_CLIENT  = 2;
    static final int ACT_ADD_NEW_CLIENT = 3;

    private final TWGRemoteJob job;
    private final int id;
    private int status;
    private final LongKeyTable clients = new LongKeyTable();

    public TWGRemoteJobActivation(TWGRemoteJob job, byte[] data, int offset) {
        this.job = job;
        IntelByteBuffer buf = new IntelByteBuffer(data, offset);
        id = buf.ReadLONG();
        buf.ReadLong64();       // date
        buf.ReadCompUnicode();  // log name
        status = buf.ReadLONG();
        int count = buf.ReadLONG();
        for (int i = 0; i < count; i++) {
            long moid = buf.ReadLong64();
            clients.InsertObject(moid, Integer.valueOf(buf.ReadLONG()));
        }
    }

    public int getID() {
        return id;
    }

    /**
     * Applies one update record of the scheduler and tells the listener what changed.
     */
    public void updateDelta(byte[] data, TWGRemoteJobListener listener) {
        IntelByteBuffer buf = new IntelByteBuffer(data);
        switch (buf.ReadLONG()) {
            case ACT_UPDATE_STATUS:
                status = buf.ReadLONG();
                if (listener != null)
                    listener.jobActivationUpdated(this, status);
                break;
            case ACT_UPDATE_CLIENT:
            case ACT_ADD_NEW_CLIENT:
                long moid = buf.ReadLong64();
                int clientStatus = buf.ReadLONG();
                clients.InsertObject(moid, Integer.valueOf(clientStatus));
                if (listener != null)
                    listener.jobActivationClientUpdated(this, moid, clientStatus);
                break;
            default:
                break;
        }
    }
}
