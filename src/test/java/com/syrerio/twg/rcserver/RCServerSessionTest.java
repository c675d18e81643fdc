/*
 * Runs an RCServerTask on a daemon thread and drives it through two in-process service nodes. The
 * console node queues the first parameter of each incoming command in toConsole. The fake
 * RWCService records qualifying parameters in toTarget and answers a start request with a start
 * response, a display and one rectangle. The main test connects, reads the init and image
 * messages, then checks that the clipboard is forwarded and that the target is told to hide when
 * the console terminates. next keeps every console message it pulls in seen, so a message of
 * another type that arrives first can still be found by a later call.
 */
package com.syrerio.twg.rcserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import org.junit.Test;

/**
 * A console connects to the remote control server (RCServerTask, node RCGateway) with its task
 * activation; the server opens the session with the system's RWCService (here a node of the test
 * that answers the start with an 8 x 2 display and one rectangle) and hands the console the
 * display and the image; once active, the console's clipboard goes to the target.
 */
public class RCServerSessionTest
{
    /**
     * Filled from the console node's CommandReceived and drained by the test with timed polls.
     */
    private final BlockingQueue<byte[]> toConsole = new LinkedBlockingQueue<>();
    /**
     * Filled from the target node's CommandReceived with each parameter it examines.
     */
    private final BlockingQueue<byte[]> toTarget = new LinkedBlockingQueue<>();
    private final List<byte[]> seen = new ArrayList<>();

    @Test
    public void consoleReceivesTheTargetsScreen() throws Exception
    {
        // Uses an existing root if one is set, otherwise a temporary directory.
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
        ServiceNode target = new ServiceNode("RWCService")
        {
            public boolean CommandReceived(Command cmd)
            {
                // Only parameters of at least 7 bytes are examined, since the check reads a USHORT
                // at offset 4 and the byte at 6. Type 1 with byte 6 equal to 2 is the start
                // request, answered to cmd's DestinationAddress.
                if (cmd.NumInputParms() > 0 && cmd.InputParmLength(0) >= 7)
                {
                    byte[] b = cmd.InputParm(0);
                    toTarget.add(b);
                    if (IntelByteBuffer.ReadUSHORT(b, 4) == 1 && b[6] == 2)
                        answerStart(this, cmd.DestinationAddress());
                }
                // Every command is acknowledged with 0, including ones that are not examined.
                cmd.SetReturnCode(0);
                return true;
            }
        };
        ServiceNode console = new ServiceNode("RCTestConsole")
        {
            public boolean CommandReceived(Command cmd)
            {
                toConsole.add(cmd.InputParm(0));
                cmd.SetReturnCode(0);
                return true;
            }
        };
        RCServerTask task = new RCServerTask();
        // Registers target 77 at localhost; the connect below names the same 77.
        task.server.addTarget(77, "localhost");
        Thread server = new Thread(task);
        server.setDaemon(true);
        server.start();
        try
        {
            // 20 bytes = 4 (request) + 8 (target id) + 1 + 4 + 2 + 1.
            IntelByteBuffer connect = new IntelByteBuffer(20);
            connect.WriteLONG(RCConsoleConstants.RC_CONSOLE_CONNECT);
            connect.WriteLong64(77);
            connect.WriteUCHAR(6);      // GIF and ZLIB images
            connect.WriteULONG(0);
            connect.WriteUSHORT(0);
            connect.WriteCHAR(1);
            Command cmd = new Command(1);
            cmd.AddInputParm(connect.GetBuffer());
            cmd.SetDestinationAddress("RCGateway");
            // Retries up to 50 times, 200 ms apart (about 10 s), until the send succeeds and
            // returns 0, because the server thread may not yet be serving RCGateway. The
            // short-circuit reads ReturnCode only after a successful send.
            for (int i = 0; i < 50 && !(console.SendCommand(cmd) && cmd.ReturnCode() == 0); i++)
                Thread.sleep(200);

            byte[] init = next(RCConsoleConstants.RCTRANSP_INIT);
            // Offset 2 skips the 16-bit message type that next matched on.
            IntelByteBuffer b = new IntelByteBuffer(init, 2);
            // Width 8 and height 2, as answerStart sent them.
            assertEquals(8, b.ReadSHORT());
            assertEquals(2, b.ReadSHORT());
            assertEquals(3, b.ReadSHORT());    // the target's system type
            b.ReadASCIIZ();
            b.ReadSHORT();
            b.ReadSHORT();
            // answerStart wrote each colour as blue, green, red, but the console receives red,
            // green, blue, so colour 0, written 0x10, 0x20, 0x30, arrives as 0x30, 0x20, 0x10.
            assertEquals(16, b.ReadLONG());
            assertEquals(0x30, b.ReadUCHAR());  // red, green, blue of colour 0
            assertEquals(0x20, b.ReadUCHAR());
            assertEquals(0x10, b.ReadUCHAR());

            byte[] image = next(RCConsoleConstants.RCTRANSP_IMAGE);
            b = new IntelByteBuffer(image, 2);
            // Corners 0,0 and 7,1 cover the full 8 x 2 display.
            assertArrayEquals(new short[] { 0, 0, 7, 1 }, new short[] { b.ReadSHORT(), b.ReadSHORT(), b.ReadSHORT(), b.ReadSHORT() });
            assertEquals(4, b.ReadCHAR());
            Inflater inflater = new Inflater();
            // The compressed pixels start at byte 11: a 2-byte type, four 2-byte coordinates and
            // one byte.
            inflater.setInput(image, 11, image.length - 11);
            byte[] rows = new byte[8];
            // Sixteen colours use 4 bits per pixel, so 8 x 2 pixels take 8 bytes. The target sent
            // the bottom row first, so the two 4-byte halves arrive swapped.
            assertEquals(8, inflater.inflate(rows));
            // the top row first
            assertArrayEquals(new byte[] { (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF, 0x01, 0x23, 0x45, 0x67 }, rows);

            // the active console's clipboard goes to the target as a clipboard buffer (Latin-1)
            console.SendCommand(request(3, RCConsoleConstants.RC_CONSOLE_CONTROL, new byte[0]));
            // The clipboard is 'h' and é in UTF-16LE followed by a 2-byte zero. The target expects
            // an 8-byte buffer: a LONG length of 8, a USHORT type of 37 at offset 4, then 'h' and
            // é one byte each.
            console.SendCommand(request(4, RCConsoleConstants.RC_CONSOLE_CLIPBOARD, new byte[] { 'h', 0, (byte) 0xE9, 0, 0, 0 }));
            byte[] clip = null;
            // Stops when a type-37 buffer is found or when a poll times out and yields null; the
            // update step skips a further 20 s wait once clip is set.
            for (byte[] m = toTarget.poll(20, TimeUnit.SECONDS); clip == null && m != null; m = clip != null ? null : toTarget.poll(20, TimeUnit.SECONDS))
                if (IntelByteBuffer.ReadUSHORT(m, 4) == 37)
                    clip = m;
            assertArrayEquals(new byte[] { 8, 0, 0, 0, 37, 0, 'h', (byte) 0xE9 }, clip);

            IntelByteBuffer end = new IntelByteBuffer(4);
            end.WriteLONG(RCConsoleConstants.RC_CONSOLE_TERMINATE);
            Command terminate = new Command(2);
            terminate.AddInputParm(end.GetBuffer());
            terminate.SetDestinationAddress("RCGateway");
            console.SendCommand(terminate);
            // the last console gone, the target is told to hide its display
            byte[] hide = null;
            // A type-1 buffer with byte 6 equal to 3 is the hide, where 2 was the start.
            for (byte[] m = toTarget.poll(20, TimeUnit.SECONDS); hide == null && m != null; m = toTarget.poll(20, TimeUnit.SECONDS))
                if (IntelByteBuffer.ReadUSHORT(m, 4) == 1 && m[6] == 3)
                    hide = m;
            assertNotNull(hide);
        }
        finally
        {
            // Stops the server before closing the nodes it sends to.
            task.serverDeactivate();
            target.Close();
            console.Close();
        }
    }

    /** Closing a console that is not open leaves the open ones as they were. */
    @Test
    public void closingAnUnknownConsoleKeepsTheOpenOnes()
    {
        RCServerToConsole transport = new RCServerToConsole();
        transport.ConsoleTransportOpen("A");
        // Closing B, which was never opened, returns -6 and leaves A open, so closing A still
        // returns 0.
        assertEquals(-6L, transport.ConsoleTransportClose("B"));
        assertEquals(0L, transport.ConsoleTransportClose("A"));
    }

    /** A console's request with its data, to the server's gateway. */
    private static Command request(int number, int request, byte[] data)
    {
        // A 4-byte request code followed by the request's data.
        byte[] b = new byte[4 + data.length];
        IntelByteBuffer.WriteLONG(b, request, 0);
        System.arraycopy(data, 0, b, 4, data.length);
        Command cmd = new Command(number);
        cmd.AddInputParm(b);
        cmd.SetDestinationAddress("RCGateway");
        return cmd;
    }

    /** A message of that type to the console (they may come in any order). */
    private byte[] next(int type) throws InterruptedException
    {
        // Checks the messages already pulled before waiting for more.
        for (byte[] m : seen)
            if (IntelByteBuffer.ReadSHORT(m, 0) == type)
                return m;
        long end = System.currentTimeMillis() + 20000;
        // All waits together are bounded by 20 s from this call; Math.max keeps each poll timeout
        // at 1 ms or more once the deadline has passed.
        for (byte[] m; (m = toConsole.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; )
        {
            seen.add(m);
            if (IntelByteBuffer.ReadSHORT(m, 0) == type)
                return m;
        }
        throw new AssertionError("no message " + type + " to the console");
    }

    /** The start response, the display (8 x 2, 16 colours) and one rectangle, as numbered data. */
    private static void answerStart(ServiceNode target, String server)
    {
        TYP_RESPONSE_START response = new TYP_RESPONSE_START();
        response.TargetType_usTargetType = 3;

        // 63 bytes = 15 bytes of header fields plus 16 colours x 3 bytes; the leading LONG repeats
        // the total.
        IntelByteBuffer display = new IntelByteBuffer(63);
        display.WriteLONG(63);
        display.WriteUSHORT(36);
        display.WriteUCHAR(0);
        display.WriteUSHORT(8);
        display.WriteUSHORT(2);
        display.WriteUSHORT(32);
        display.WriteUSHORT(32);
        for (int i = 0; i < 16; i++)
        {
            display.WriteUCHAR(0x10 + i);   // blue
            display.WriteUCHAR(0x20 + i);   // green
            display.WriteUCHAR(0x30 + i);   // red
        }

        // 31 bytes = 23 bytes of header and rectangle fields plus 8 pixel bytes; the LONG of 8 is
        // the pixel byte count.
        IntelByteBuffer rect = new IntelByteBuffer(31);
        rect.WriteLONG(31);
        rect.WriteUSHORT(36);
        rect.WriteUCHAR(1);
        rect.WriteUSHORT(1);
        rect.WriteUSHORT(0);
        rect.WriteUSHORT(0);
        rect.WriteUSHORT(7);
        rect.WriteUSHORT(1);
        rect.WriteLONG(8);
        rect.WriteUCHAR(0);
        rect.WriteUCHAR(0);
        byte[] pixels = { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };  // bottom row first
        for (byte p : pixels)
            rect.WriteCHAR(p);

        // Each buffer goes in its own Command, numbered 1, 2 and 3 in order, and is sent
        // asynchronously to the server address.
        byte[][] buffers = { response.toByteArray(), display.GetBuffer(), rect.GetBuffer() };
        for (int i = 0; i < buffers.length; i++)
        {
            Command data = new Command(i + 1);
            data.AddInputParm(buffers[i]);
            data.SetDestinationAddress(server);
            try
            {
                target.SendAsynchCommand(data);
            }
            catch (Exception e)
            {
                // Rethrows unchecked because answerStart is called from CommandReceived, which
                // declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
