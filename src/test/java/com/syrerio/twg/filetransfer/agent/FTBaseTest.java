package com.syrerio.twg.filetransfer.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

public class FTBaseTest {

    private static FTBase agent;

    @BeforeClass
    public static void start() throws Exception {
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
        agent = new FTBase();
    }

    @AfterClass
    public static void stop() throws Exception {
        agent.Close();
    }

    private static byte[] text(String s) {
        IntelByteBuffer b = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(s));
        b.WriteCompUnicode(s);
        return b.GetBuffer();
    }

    private static Command command(int code, String dir, String file) {
        Command cmd = new Command(code);
        cmd.AddInputParm(new byte[4]);
        cmd.AddInputParm(text(dir));
        cmd.AddInputParm(text(file));
        agent.CommandReceived(cmd);
        return cmd;
    }

    /** The delete command removes a file and answers 0 for it, 1053 for a file that is not there. */
    @Test
    public void deleteFileCommand() throws Exception {
        File dir = Files.createTempDirectory("ft").toFile();
        File f = new File(dir, "a.txt");
        Files.write(f.toPath(), new byte[] {1});

        Command cmd = command(262, dir.getPath(), "a.txt");
        assertEquals(0L, cmd.ReturnCode());
        assertEquals(0, IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0));
        assertFalse(f.exists());

        cmd = command(262, dir.getPath(), "a.txt");
        assertEquals(1053, IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0));
    }

    /** A directed transfer that was never started can be neither cancelled (1058) nor measured (size 0). */
    @Test
    public void directedTransferUnknown() {
        assertEquals(1058L, command(275, "/tmp", "x.bin").ReturnCode());
        Command size = command(276, "/tmp", "x.bin");
        assertEquals(0L, size.ReturnCode());
        assertEquals(0L, IntelByteBuffer.ReadULONG(size.OutputParm(0), 0));
    }

    /** Attributes of a file that is not there answer file-not-found (1054), not success. */
    @Test
    public void attributesOfMissingFile() throws Exception {
        File dir = Files.createTempDirectory("ft").toFile();
        assertEquals(1054L, command(291, dir.getPath(), "none.txt").ReturnCode());
    }

    /** Without a readable restriction setting the agent stays restricted: a remote requester without a key is refused. */
    @Test
    public void unreadableRestrictionRefusesRemoteRequester() {
        Command cmd = new Command(262);
        cmd.SetDestinationAddress("host::console");
        cmd.AddInputParm(new byte[4]);
        cmd.AddInputParm(text("/tmp"));
        cmd.AddInputParm(text("none.txt"));
        agent.CommandReceived(cmd);
        assertEquals(4294901761L, cmd.ReturnCode());
    }
}
