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

    /** Log in to an FTP share, list a directory and change into an entry, as a package directory is removed. */
    @Test
    public void loginListAndChangeDirectory() throws Exception {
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
                    int dataPort = 0;
                    for (String cmd; (cmd = in.readLine()) != null;) {
                        got.add(cmd);
                        String reply = cmd.startsWith("USER") ? "331 password please" : cmd.startsWith("PASS") ? "230 logged in"
                                : cmd.startsWith("CWD") ? "550 no such directory" : "200 ok";
                        if (cmd.startsWith("PORT")) {
                            String[] n = cmd.substring(5).split(",");
                            dataPort = Integer.parseInt(n[4]) * 256 + Integer.parseInt(n[5]);
                        }
                        if (cmd.startsWith("NLST")) {
                            out.print("150 opening data connection\r\n");
                            out.flush();
                            try (Socket d = new Socket(s.getInetAddress(), dataPort)) {
                                d.getOutputStream().write("a.pkg\r\nb.dir\r\n".getBytes("US-ASCII"));
                            }
                            Thread.sleep(300); // the completion reply comes late
                            reply = "226 transfer complete";
                        }
                        out.print(reply + "\r\n");
                        out.flush();
                    }
                } catch (Exception e) {
                }
            }
        };
        server.start();
        TWGFtpConnection ftp = new TWGFtpConnection("localhost");
        assertEquals(2, ftp.getLastCmdReplyCode());
        assertTrue(ftp.login("swd", "pw"));
        assertTrue(ftp.dir());
        assertEquals("[a.pkg, b.dir]", ftp.getDirContents().toString());
        assertFalse(ftp.changeDir("a.pkg")); // the listing's late 226 is not taken for this reply
        assertEquals("550 no such directory", ftp.getLastCmdReplyString());
        ftp.closeConnSocket();
        server.join(5000);
        ss.close();
        assertEquals("USER swd", got.get(0));
        assertEquals("PASS pw", got.get(1));
        assertTrue(got.get(2).startsWith("PORT "));
        assertEquals("NLST", got.get(3));
        assertEquals("CWD a.pkg", got.get(4));
    }
}
