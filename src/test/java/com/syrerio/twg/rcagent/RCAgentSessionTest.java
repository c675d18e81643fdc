package com.syrerio.twg.rcagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The remote control service's side of the session: the server's numbered buffers, the
 * rectangles it sends of the screen, and the keys it passes to the VNC server.
 */
public class RCAgentSessionTest
{
    @Test
    public void takesTheServersBuffersByNumber()
    {
        final List<Byte> taken = new ArrayList<Byte>();
        RCAgentSession session = new RCAgentSession(null, "Control", 5900)
        {
            void buffer(byte[] b)
            {
                taken.add(b[0]);
            }
        };
        byte[] flags = new byte[4];
        IntelByteBuffer.WriteULONG(flags, 7, 0);
        Command first = command(1, new byte[] { 1 }, flags);
        session.received(first);
        // the flag offer is answered (batches and ZLIB, not LZW) and is no buffer
        assertEquals(5, IntelByteBuffer.ReadULONG(first.OutputParm(0), 0));
        // a batch: its parameters are numbers 2 and 3
        session.received(command(2, new byte[] { 2 }, new byte[] { 3 }));
        // command 3 resent (its number already taken), then the next
        session.received(command(3, new byte[] { 9 }));
        session.received(command(4, new byte[] { 4 }));
        assertEquals("[1, 2, 3, 4]", taken.toString());
    }

    @Test
    public void sendsRectanglesBottomRowFirst()
    {
        byte[] screen = { 1, 2, 3, 4, 5, 6 };   // 3 x 2, the top row first
        IntelByteBuffer b = new IntelByteBuffer(RCAgentSession.rectangles(screen, 3, 2, new int[][] { { 0, 0, 3, 2 }, { 1, 0, 2, 1 } }));
        b.ReadLONG();
        assertEquals(36, b.ReadUSHORT());
        assertEquals(1, b.ReadUCHAR());
        assertEquals(2, b.ReadUSHORT());
        // left, bottom, right, top (rows from the bottom), length, compression, reserved
        assertArrayEquals(new int[] { 0, 0, 2, 1, 8 }, new int[] { b.ReadUSHORT(), b.ReadUSHORT(), b.ReadUSHORT(), b.ReadUSHORT(), b.ReadLONG() });
        b.ReadUCHAR();
        b.ReadUCHAR();
        byte[] rows = new byte[8];
        for (int i = 0; i < 8; i++)
            rows[i] = (byte) b.ReadUCHAR();
        assertArrayEquals(new byte[] { 0x45, 0x60, 0, 0, 0x12, 0x30, 0, 0 }, rows);
        // the top row's right two pixels: row 1 from the bottom
        assertArrayEquals(new int[] { 1, 1, 2, 1, 4 }, new int[] { b.ReadUSHORT(), b.ReadUSHORT(), b.ReadUSHORT(), b.ReadUSHORT(), b.ReadLONG() });
        b.ReadUCHAR();
        b.ReadUCHAR();
        assertEquals(0x23, b.ReadUCHAR());
    }

    /**
     * A key pressed with shift and released after the shift lets go of the keysym that its press
     * sent ('A'), not of the unshifted one, which would leave 'A' held down on the target.
     */
    @Test
    public void keyReleaseLetsGoOfThePressedKeysym() throws Exception
    {
        RCAgentSession session = new RCAgentSession(null, "Control", 5900);
        ByteArrayOutputStream vnc = new ByteArrayOutputStream();
        set(session, "vncOut", new DataOutputStream(vnc));
        set(session, "active", Boolean.TRUE);
        session.buffer(keys(0x2A, 0x1E));   // shift, a
        session.buffer(keys(0xAA));         // shift up
        session.buffer(keys(0x9E));         // a up
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(vnc.toByteArray()));
        List<String> events = new ArrayList<String>();
        while (in.available() > 0)
        {
            assertEquals(4, in.readUnsignedByte());
            int down = in.readUnsignedByte();
            in.readShort();
            events.add(down + ":" + Integer.toHexString(in.readInt()));
        }
        assertEquals("[1:ffe1, 1:41, 0:ffe1, 0:41]", events.toString());
    }

    private static byte[] keys(int... codes)
    {
        byte[] b = new byte[6 + codes.length];
        IntelByteBuffer.WriteLONG(b, b.length, 0);
        IntelByteBuffer.WriteUSHORT(b, 4, 4);
        for (int i = 0; i < codes.length; i++)
            b[6 + i] = (byte) codes[i];
        return b;
    }

    private static void set(Object o, String name, Object value) throws Exception
    {
        Field f = RCAgentSession.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    private static Command command(long code, byte[]... parms)
    {
        Command cmd = new Command(code);
        for (byte[] p : parms)
            cmd.AddInputParm(p);
        return cmd;
    }
}
