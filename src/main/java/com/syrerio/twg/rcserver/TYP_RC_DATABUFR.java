package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Common 6-byte header of every remote control buffer exchanged with the client: the length of the
 * whole buffer (4 bytes) and its data type (2 bytes), in Intel byte order.
 */
class TYP_RC_DATABUFR
{
    protected static final int SIZEOF_TYP_RC_DATABUFR = 6;

    /** Length of the whole buffer, header included. */
    public int rc_buflngth;

    /** Data type: 1 notify, 2 response, 3 mouse, 4 keyboard, 8 and 10 full screen, 36 graphic, 37 clipboard. */
    public int rc_datatype;

    public TYP_RC_DATABUFR()
    {
        rc_buflngth = SIZEOF_TYP_RC_DATABUFR;
    }

    public TYP_RC_DATABUFR(byte[] b, int offset)
    {
        rc_buflngth = IntelByteBuffer.ReadLONG(b, offset);
        rc_datatype = IntelByteBuffer.ReadUSHORT(b, offset + 4);
    }

    protected int size()
    {
        return SIZEOF_TYP_RC_DATABUFR;
    }

    /**
     * A buffer of size() bytes with the header written; subclasses write their fields after it.
     */
    protected byte[] toByteArray()
    {
        byte[] b = new byte[size()];
        IntelByteBuffer.WriteLONG(b, rc_buflngth, 0);
        IntelByteBuffer.WriteUSHORT(b, rc_datatype, 4);
        return b;
    }
}
