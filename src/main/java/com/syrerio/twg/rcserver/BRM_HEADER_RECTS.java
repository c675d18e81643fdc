package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Header of a graphic rectangles buffer (9 bytes): the notification header (type 1) and the number
 * of rectangles that follow it, each a BRM_HEADER_TYPE_SINGLE and its bitmap.
 */
class BRM_HEADER_RECTS extends TYP_RC_NOTIF
{
    public int usBrmNumberOfRect;

    public BRM_HEADER_RECTS(byte[] b, int offset)
    {
        super(b, offset);
        usBrmNumberOfRect = IntelByteBuffer.ReadUSHORT(b, offset + 7);
    }
}
