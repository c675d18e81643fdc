package com.syrerio.twg.rcagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The remote control service's side of the session: the server's numbered buffers, and the
 * rectangles it sends of the screen.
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

    private static Command command(long code, byte[]... parms)
    {
        Command cmd = new Command(code);
        for (byte[] p : parms)
            cmd.AddInputParm(p);
        return cmd;
    }
}
