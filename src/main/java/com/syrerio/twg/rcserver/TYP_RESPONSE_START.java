/*
 * Encodes and decodes a fixed-layout start response record: a 6-byte common header handled by
 * TYP_RC_DATABUFR, then single-byte fields, one packed access byte, two keyboard byte arrays and a
 * trailing unsigned short. The no-argument constructor prepares an outgoing record with preset
 * access flags, which toByteArray then serialises. The byte-array constructor parses an incoming
 * record with IntelByteBuffer, starting just after the header. Decoding and encoding must visit
 * the fields in the same order, since no offsets are stored.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

class TYP_RESPONSE_START extends TYP_RC_DATABUFR
{
    // 6 byte common header plus the response fields below.
    public static final int SIZEOF_TYP_RESPONSE_START = 28;

    public byte ResponseType;                     // Value indicating response

    public byte ResultCode;

    public byte StartupState;

    /**
     * The eight AccessBits_ booleans map, in declaration order, to bits 0x01 through 0x80 of one
     * packed byte on the wire.
     */
    public boolean AccessBits_AllowReboot;
    public boolean AccessBits_AllowStartFS;
    public boolean AccessBits_AllowTargetSndFile;
    public boolean AccessBits_AllowTargetRcvFile;
    public boolean AccessBits_AllowTargetActive;
    public boolean AccessBits_AllowControllingActive;
    public boolean AccessBits_AllowControllingMonitor;
    public boolean AccessBits_AB_reserved1;
    public byte AccessBits_AB_reserved2;

    public byte Environment_bMouseButtons;
    /**
     * toByteArray reads indexes 0 to 7, so an array shorter than 8 assigned here would make it
     * throw ArrayIndexOutOfBoundsException.
     */
    public byte[] Environment_pTgtKeybLayout;
    /**
     * toByteArray reads indexes 0 to 4, so this must hold at least 5 bytes even when a decoded
     * record carried none.
     */
    public byte[] Environment_pTgtKeybType;

    public  byte    TargetType_bLength;
    public  int     TargetType_usTargetType;

    public TYP_RESPONSE_START()
    {
        // The outgoing record declares the full length, so it includes the keyboard type bytes.
        rc_buflngth = SIZEOF_TYP_RESPONSE_START;
        rc_datatype = 2;
        ResponseType = 20;

        // Construct this object with the expectation that first use is to send
        // this header structure to the client. Sensible (sure) defaults enable
        // Remote Desktop function.
        AccessBits_AllowReboot = true;
        AccessBits_AllowStartFS = true;
        AccessBits_AllowTargetActive = true;
        AccessBits_AllowControllingActive = true;
        AccessBits_AllowControllingMonitor = true;
        // With the five flags above, the packed access byte comes out as 0x01+0x02+0x10+0x20+0x40
        // = 0x73, while send-file, receive-file and reserved1 stay false; both arrays start
        // zero-filled.
        Environment_pTgtKeybLayout = new byte[8];
        Environment_pTgtKeybType = new byte[5];
    }

    /**
     * rc_buflngth is read after the superclass constructor runs and decides below whether the
     * keyboard type bytes are present in data.
     */
    public TYP_RESPONSE_START(byte[] data, int offset)
    {
        // Call the superclass constructor to get the common fields.
        super(data, offset);

        // Create a buffer object from the byte[] for easy decoding.
        IntelByteBuffer buffer = new IntelByteBuffer(data, offset + 6);

        ResponseType = (byte)buffer.ReadUCHAR();
        ResultCode = (byte)buffer.ReadUCHAR();
        StartupState = (byte)buffer.ReadUCHAR();

        // Flags are only ever set to true here; a clear bit leaves the field at Java's default
        // false, so a byte of 0x73 sets reboot, start FS, target active, controlling active and
        // controlling monitor only.
        int AccessBits = buffer.ReadUCHAR();
        if ((AccessBits & 0x01) > 0)
        {
            AccessBits_AllowReboot = true;
        }

        if ((AccessBits & 0x02) > 0)
        {
            AccessBits_AllowStartFS = true;
        }

        if ((AccessBits & 0x04) > 0)
        {
            AccessBits_AllowTargetSndFile = true;
        }

        if ((AccessBits & 0x08) > 0)
        {
            AccessBits_AllowTargetRcvFile = true;
        }

        if ((AccessBits & 0x10) > 0)
        {
            AccessBits_AllowTargetActive = true;
        }

        if ((AccessBits & 0x20) > 0)
        {
            AccessBits_AllowControllingActive = true;
        }

        if ((AccessBits & 0x40) > 0)
        {
            AccessBits_AllowControllingMonitor = true;
        }

        if ((AccessBits & 0x80) > 0)
        {
            AccessBits_AB_reserved1 = true;
        }

        AccessBits_AB_reserved2 = (byte)buffer.ReadUCHAR();

        Environment_bMouseButtons = (byte)buffer.ReadUCHAR();

        Environment_pTgtKeybLayout = new byte[8];
        Environment_pTgtKeybLayout[0] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[1] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[2] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[3] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[4] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[5] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[6] = (byte)buffer.ReadUCHAR();
        Environment_pTgtKeybLayout[7] = (byte)buffer.ReadUCHAR();

        Environment_pTgtKeybType = new byte[5];
        // 23 is the record length without the 5 keyboard type bytes (28 - 5); a 23-byte record
        // leaves Environment_pTgtKeybType all zero and reading moves straight to the target type
        // fields.
        if (rc_buflngth > 23)
        {
            // Data includes keyboard type.
            Environment_pTgtKeybType[0] = (byte)buffer.ReadUCHAR();
            Environment_pTgtKeybType[1] = (byte)buffer.ReadUCHAR();
            Environment_pTgtKeybType[2] = (byte)buffer.ReadUCHAR();
            Environment_pTgtKeybType[3] = (byte)buffer.ReadUCHAR();
            Environment_pTgtKeybType[4] = (byte)buffer.ReadUCHAR();
        }

        TargetType_bLength = (byte) buffer.ReadUCHAR();
        TargetType_usTargetType = buffer.ReadUSHORT();
    }

    /**
     * Returns the full 28 regardless of rc_buflngth, including for a decoded 23-byte record.
     */
    public int size()
    {
        return SIZEOF_TYP_RESPONSE_START;
    }

    public byte[] toByteArray()
    {
        // Bytes 0 to 5 come from the superclass; writing starts at index 6 to match the decoding
        // offset.
        byte[] data = super.toByteArray();

        // Always writes the full data; no test on rc_buflngth as in the
        // constructor above.

        // Create a buffer object from the byte[] for easy encoding.
        IntelByteBuffer buffer = new IntelByteBuffer(data, 6);

        // Masking with 0x00FF turns a signed byte back into 0..255, so a stored -28 is written as
        // 228.
        buffer.WriteUCHAR(0x00FF & ((short) ResponseType));
        buffer.WriteUCHAR(0x00FF & ((short) ResultCode));
        buffer.WriteUCHAR(0x00FF & ((short) StartupState));

        // Pack up the individual "bits" into one byte.
        int AccessBits = 0;
        // Each flag adds a distinct power of two, so the sum equals a bitwise OR and stays within
        // 0..255.
        if (AccessBits_AllowReboot)
        {
            AccessBits += 0x01;
        }
        if (AccessBits_AllowStartFS)
        {
            AccessBits += 0x02;
        }
        if (AccessBits_AllowTargetSndFile)
        {
            AccessBits += 0x04;
        }
        if (AccessBits_AllowTargetRcvFile)
        {
            AccessBits += 0x08;
        }
        if (AccessBits_AllowTargetActive)
        {
            AccessBits += 0x10;
        }
        if (AccessBits_AllowControllingActive)
        {
            AccessBits += 0x20;
        }
        if (AccessBits_AllowControllingMonitor)
        {
            AccessBits += 0x40;
        }
        if (AccessBits_AB_reserved1)
        {
            AccessBits += 0x80;
        }

        buffer.WriteUCHAR(AccessBits);

        buffer.WriteUCHAR(0x00FF & ((short) AccessBits_AB_reserved2));

        buffer.WriteUCHAR(0x00FF & ((short) Environment_bMouseButtons));

        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[0]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[1]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[2]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[3]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[4]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[5]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[6]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybLayout[7]));

        // Always emitted, so a record decoded from 23 bytes gains five zero bytes here.
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybType[0]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybType[1]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybType[2]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybType[3]));
        buffer.WriteUCHAR(0x00FF & ((short) Environment_pTgtKeybType[4]));

        buffer.WriteUCHAR(0x00FF & ((short) TargetType_bLength));
        // These are the last two bytes, indexes 26 and 27 of the 28-byte record.
        buffer.WriteUSHORT(TargetType_usTargetType);

        return data;
    }
}
