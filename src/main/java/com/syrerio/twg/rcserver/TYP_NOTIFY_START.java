/*
 * A start-notification record of 10 bytes: the 7-byte notification header followed by three single
 * bytes at offsets 7, 8 and 9. These are read from any offset but written at fixed positions.
 */
package com.syrerio.twg.rcserver;

class TYP_NOTIFY_START extends TYP_RC_NOTIF {

    public TYP_NOTIFY_START() {
        // Overrides the length of 7 set by the superclass constructor and marks the notification
        // as type 2.
        rc_buflngth = SIZEOF_TYP_NOTIFY_START;
        rc_notiftyp = 2;
    }

    public int size() {
        return SIZEOF_TYP_NOTIFY_START;
    }

    public TYP_NOTIFY_START(byte[] b, int offset) {
        super(b, offset);
        bDDHook = b[offset + 7];
        bCompression = b[offset + 8];
        bStartBits = b[offset + 9];
    }

    public static final int SIZEOF_TYP_NOTIFY_START = 10;

    public byte bDDHook;
    public byte bCompression;
    public byte bStartBits;

    public byte[] toByteArray() {
        byte[] b = super.toByteArray();

        // Fills bytes 7 to 9 of the array built by the superclass, which must therefore be at
        // least 10 bytes long.
        b[7] = bDDHook;
        b[8] = bCompression;
        b[9] = bStartBits;
        return b;
    }
}
