package com.syrerio.twg.rcserver;

/**
 * Header of a pointer buffer: the notification header (type 2) and the kind of pointer data at
 * offset 7 (1 pointer type, 2 pointer scheme, 3 pointer position); the data follows at offset 8.
 */
class BRM_HEADER_POINTER extends TYP_RC_NOTIF
{
    public byte byteBrmCursorType;

    public BRM_HEADER_POINTER(byte[] b, int offset)
    {
        super(b, offset);
        byteBrmCursorType = b[offset + 7];
    }
}
