package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Header of one updated rectangle (14 bytes): its left, bottom, right and top (inclusive, the
 * bottom row is row 0), the length of the bitmap after the header, the compression (1 run
 * length) and a reserved byte. The bitmap holds 4-bit pixels, rows padded to 4 bytes.
 */
class BRM_HEADER_TYPE_SINGLE
{
    public int usXLeft;
    public int usYBottom;
    public int usXRight;
    public int usYTop;
    public int usRectLength;
    public byte bCompression;

    public BRM_HEADER_TYPE_SINGLE(byte[] b, int offset)
    {
        usXLeft = IntelByteBuffer.ReadUSHORT(b, offset);
        usYBottom = IntelByteBuffer.ReadUSHORT(b, offset + 2);
        usXRight = IntelByteBuffer.ReadUSHORT(b, offset + 4);
        usYTop = IntelByteBuffer.ReadUSHORT(b, offset + 6);
        usRectLength = IntelByteBuffer.ReadLONG(b, offset + 8);
        bCompression = b[offset + 12];
    }
}
