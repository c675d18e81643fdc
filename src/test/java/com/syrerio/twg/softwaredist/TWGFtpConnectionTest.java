package com.syrerio.twg.softwaredist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TWGFtpConnectionTest {

    /** Log in to an FTP share and change to a directory it lacks, over the control connection. */
    @Test
    public void loginAndRefusedDirectory() throws Exception {
        final ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        File root = Files.createTempDirectory("swdist").toFile();
        String oldRoot = System.setProperty("twg.directory.root", root.getPath());
        File props = new File(TWGFtpConstants.FTP_PROP_FILE); // the settings file under the data directory of this root
        if (oldRoot == null)
            System.clearProperty("twg.directory.root");
        else
            System.setProperty("twg.directory.root", oldRoot);
        props.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(props)) {
            w.write("FTP.Server.Port=" + ss.getLocalPort() + "\nFTP.Command.Reply.TimeOut=10000\n");
        }
        final List<String> got = new ArrayList<String>();
        Thread server = new Thread() {
            public void run() {
                try (Socket s = ss.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                    out.print("220-Welcome\r\n220 ready\r\n");
                    out.flush();
                    String[] replies = { "331 password please", "230 logged in", "550 no such directory" };
                    for (int i = 0; i < replies.length; i++) {
                        got.add(in.readLine());
                        out.print(replies[i] + "\r\n");
                        out.flush();
                    }
                    in.readLine();
                } catch (Exception e) {
                }
            }
        };
        server.start();
        TWGFtpConnection ftp = new TWGFtpConnection("localhost");
        assertEquals(2, ftp.getLastCmdReplyCode());
        assertTrue(ftp.login("swd", "pw"));
        assertFalse(ftp.changeDir("pkg1"));
        assertEquals(5, ftp.getLastCmdReplyCode());
        assertEquals("550 no such directory", ftp.getLastCmdReplyString());
        ftp.closeConnSocket();
        server.join(5000);
        ss.close();
        assertEquals("USER swd", got.get(0));
        assertEquals("PASS pw", got.get(1));
        assertEquals("CWD pkg1", got.get(2));
    }
}
