/*
 * A response buffer with data type 2 and a one-byte response type at byte 6, making a 7-byte
 * record. The bytes before offset 6 are handled by the superclass.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

class TYP_RC_RESP extends TYP_RC_DATABUFR {

    public TYP_RC_RESP() {
        rc_buflngth = SIZEOF_TYP_RC_RESP;
        rc_datatype = 2;
    }

    public TYP_RC_RESP(byte[] b, int offset) {
        super(b, offset);
        // Parsing uses the caller's offset, while toByteArray always writes the response type at
        // byte 6 of the array it builds.
        IntelByteBuffer bb = new IntelByteBuffer(b, offset + 6);

        rc_resptype = bb.ReadUCHAR();
    }

    public int size() {
        return SIZEOF_TYP_RC_RESP;
    }

    public static final int SIZEOF_TYP_RC_RESP = 7;

    public short rc_resptype;

    public byte[] toByteArray() {
        byte[] b = super.toByteArray();
        IntelByteBuffer bb = new IntelByteBuffer(b, 6);

        bb.WriteUCHAR(rc_resptype);
        return b;
    }
}
