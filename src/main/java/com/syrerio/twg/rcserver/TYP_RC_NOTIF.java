/*
 * A notification buffer with data type 1 and a one-byte notification type at byte 6, making a
 * 7-byte record that subclasses extend with more fields.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

public class TYP_RC_NOTIF extends TYP_RC_DATABUFR {

    protected static final int SIZEOF_TYP_RC_NOTIF = 7;
    protected short rc_notiftyp;


    protected TYP_RC_NOTIF() {
        rc_buflngth = SIZEOF_TYP_RC_NOTIF;
        rc_datatype = 1;
    }

    protected int size() {
        return SIZEOF_TYP_RC_NOTIF;
    }

    protected TYP_RC_NOTIF(byte[] b, int offset) {
        super(b, offset);
        // Read as an unsigned byte, so the value runs from 0 to 255. Parsing uses the caller's
        // offset, while toByteArray writes at byte 6 of the new array.
        rc_notiftyp = IntelByteBuffer.ReadUCHAR(b, offset + 6);
    }

    protected byte[] toByteArray() {
        byte[] b = super.toByteArray();

        IntelByteBuffer.WriteUCHAR(b, rc_notiftyp, 6);
        return b;
    }
}
