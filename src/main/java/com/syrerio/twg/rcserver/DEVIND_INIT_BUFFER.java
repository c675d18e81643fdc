package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The client's display description (notification type 0): after the 7-byte notification header,
 * the screen width and height, the pointer width and height (2 bytes each) and the 16 colours of
 * the palette as blue, green, red bytes.
 */
class DEVIND_INIT_BUFFER extends TYP_RC_NOTIF
{
    public int usWidth;
    public int usHeight;
    public int pointerWidth;
    public int pointerHeight;
    public int[] ColorPalette = new int[48];

    public DEVIND_INIT_BUFFER(byte[] b, int offset)
    {
        super(b, offset);
        usWidth = IntelByteBuffer.ReadUSHORT(b, offset + 7);
        usHeight = IntelByteBuffer.ReadUSHORT(b, offset + 9);
        pointerWidth = IntelByteBuffer.ReadUSHORT(b, offset + 11);
        pointerHeight = IntelByteBuffer.ReadUSHORT(b, offset + 13);
        for (int i = 0; i < ColorPalette.length && offset + 15 + i < b.length; i++)
        {
            ColorPalette[i] = b[offset + 15 + i] & 0xFF;
        }
    }
}
