/*
 * Runs ProcMgr.CommandExecutor on the local system and checks its return codes, captured output
 * and refusal to switch users. It also checks how an ExecuteCommand is answered, that serialising
 * an ExecuteCommand keeps its password recoverable, command-line building, and the field count in
 * a ProcessUpdateRecord for an older client. exec takes a command line, a two-slot output array,
 * flags, a timeout, owner, environment, user, password and working directory.
 */
package com.syrerio.twg.procman.agent;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.procman.ExecuteCommand;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ProcMgrTest
{
    @Test
    public void runsACommandLineAndKeepsItsExitStatus()
    {
        ProcMgr.CommandExecutor exec = ProcMgr.CommandExecutor.newInstance();
        String[] out = new String[2];
        // With RUN_CAPTURE the captured output is expected in out[1].
        assertEquals(0, exec.exec("echo hi", out, ProcMgr.RUN_CAPTURE | ProcMgr.RUN_SYNCH, 0, null, null, null, null, null));
        assertEquals("hi\n", out[1]);
        // The command false still gives 0 from exec, while getActualReturnCode holds the process
        // exit status of 1, so exec's result reports the run and not the command's own status.
        assertEquals(0, exec.exec("false", out, ProcMgr.RUN_SYNCH, 0, null, null, null, null, null));
        assertEquals(1, exec.getActualReturnCode());
    }

    /** The process manager's attributes: version, process list schema, signals and language. */
    @Test
    public void describesItself()
    {
        com.syrerio.twg.libs.Command info = new com.syrerio.twg.libs.Command(1930577202L);
        // getBaseInfo fills the Command it is given rather than returning a result.
        ProcMgrAttributes.getBaseInfo(info);
        assertEquals(0, info.ReturnCode());
        assertEquals(4, info.NumOutputParms());
    }

    @Test
    public void refusesToRunAsAnotherUser()
    {
        String[] out = new String[2];
        assertEquals(ProcMgr.RC_BAD_USER, ProcMgr.CommandExecutor.newInstance()
                .exec("echo hi", out, ProcMgr.RUN_AS_USER | ProcMgr.RUN_SYNCH, 0, null, null, "bob", "pw", null));
    }

    @Test
    public void answersAnExecuteCommand()
    {
        ExecuteCommand cmd = new ExecuteCommand();
        cmd.setCommandLine("echo hi");
        cmd.setCapture(true);
        cmd.buildCommandLine();
        // runs the command this system's way, as a managed system's executor would remotely
        new ProcMgr.CommandExecutor(null, cmd)
        {
            // exec is overridden to run through the local executor from newInstance and copy its
            // actual return code into execRC. run then makes that visible on cmd through
            // getExecRC, along with the captured output in getOutput.
            public int exec(String line, String[] outBuf, int flags, long timeout, String owner, String[] env,
                    String user, String password, String cwd)
            {
                ProcMgr.CommandExecutor local = ProcMgr.CommandExecutor.newInstance();
                int rc = local.exec(line, outBuf, flags, timeout, owner, env, user, password, cwd);
                execRC = local.getActualReturnCode();
                return rc;
            }
        }.run();
        assertEquals(0, cmd.ReturnCode());
        assertEquals(0, cmd.getExecRC());
        assertEquals("hi\n", new String(cmd.getOutput()));
    }

    @Test
    public void aSerializedCommandKeepsItsPasswordSealed() throws Exception
    {
        File root = Files.createTempDirectory("procman").toFile();
        // Points twg.directory.root at a fresh temporary directory before serialising; the
        // property is left set afterwards.
        System.setProperty("twg.directory.root", root.getPath());
        ExecuteCommand cmd = new ExecuteCommand();
        cmd.setCommandLine("ls");
        cmd.setUserId("bob");
        cmd.setPassword("secret");
        cmd.buildCommandLine();
        byte[] stream = cmd.serialize();
        // The search string is "secret" with a NUL after each char, matched byte for byte through
        // ISO-8859-1; -1 means that form never appears in the stream, yet deserialize still
        // recovers the password.
        assertEquals(-1, new String(stream, "ISO-8859-1").indexOf("s\0e\0c\0r\0e\0t"));
        ExecuteCommand back = new ExecuteCommand();
        back.deserialize(stream);
        assertEquals("secret", back.getPassword());
    }

    @Test
    public void anExecutableIsSeparatedFromItsFirstParameter()
    {
        ExecuteCommand cmd = new ExecuteCommand();
        cmd.setExecutable("/bin/ls");
        cmd.addParameter("-l");
        // trim ignores outer spaces, so only the single space between the executable and the
        // parameter is checked.
        assertEquals("/bin/ls -l", cmd.getCommandLine().trim());
    }

    /** For the older client the header counts only the fields written, those with IDs up to 17. */
    @Test
    public void anOlderClientsRecordCountsOnlyTheFieldsItGets()
    {
        TWGProcess p = new TWGProcess()
        {
            // Every attribute returns its own ID as a Long, so every field has a value to write.
            public Object getAttr(int id) { return Long.valueOf(id); }
        };
        byte[] rec = new ProcessUpdateRecord(p, 1).serialize(65536L);
        int written = 0;
        // Counts the schema fields for version 1 whose IDs are 17 or less, and expects that count
        // as the USHORT at offset 10 of the record.
        for (java.util.Enumeration e = ProcMgrAttributes.getProcessSchema().fields(1); e.hasMoreElements(); )
            if (((ProcessListSchema.Field)e.nextElement()).getID() <= 17)
                written++;
        assertEquals(written, com.syrerio.twg.libs.IntelByteBuffer.ReadUSHORT(rec, 10));
    }
}
