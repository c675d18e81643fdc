/*
 * Holds one mouse event and packs it into the 9-byte record for the client. The fields are filled
 * first, then toByteArray builds a new array from their current values on each call.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * One mouse event as cached for the client (9 bytes): the event mask (one bit per flag below), the
 * horizontal and vertical position (2 bytes each) and the wheel delta (4 bytes).
 */
class TYP_RC_MOUSEMONSNDPKT
{
    /**
     * One mask byte plus two 2-byte positions plus a 4-byte wheel delta: 1 + 2 + 2 + 4 = 9.
     */
    public static final int SIZEOF_TYP_RC_MOUSEMONSNDPKT = 9;

    /**
     * Each of these eight flags sets one mask bit, 0x01 through 0x80 in declaration order. For
     * example, motion plus wheel gives 0x81.
     */
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndmotionevent;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventwithmotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventnomotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventwithmotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventnomotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventwithmotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventnomotion;
    public boolean RC_SNDMOUSEEVENTMASK_rc_sndwheelmotion;

    public short rc_sndhorizontalpos;
    public short rc_sndverticalpos;
    public int rc_sndwheeldelta;

    public byte[] toByteArray()
    {
        byte[] b = new byte[SIZEOF_TYP_RC_MOUSEMONSNDPKT];
        int mask = 0;
        if (RC_SNDMOUSEEVENTMASK_rc_sndmotionevent) mask |= 0x01;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventwithmotion) mask |= 0x02;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventnomotion) mask |= 0x04;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventwithmotion) mask |= 0x08;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventnomotion) mask |= 0x10;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventwithmotion) mask |= 0x20;
        if (RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventnomotion) mask |= 0x40;
        if (RC_SNDMOUSEEVENTMASK_rc_sndwheelmotion) mask |= 0x80;
        // The offsets follow from the field sizes: mask at 0, positions at 1 and 3, delta at 5.
        // The delta fills bytes 5 to 8, ending exactly at the array's length.
        IntelByteBuffer.WriteUCHAR(b, mask, 0);
        IntelByteBuffer.WriteSHORT(b, rc_sndhorizontalpos, 1);
        IntelByteBuffer.WriteSHORT(b, rc_sndverticalpos, 3);
        IntelByteBuffer.WriteLONG(b, rc_sndwheeldelta, 5);
        return b;
    }
}
