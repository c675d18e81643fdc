package com.syrerio.twg.softwaredist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.SoftwarePackageEditor.PackageExportTest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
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

    /** Writes the FTP settings file (the server's port, a reply time out and the lines given) under a new root's data directory; returns the root. */
    private static File writeSettings(int port, String more) throws IOException {
        File root = Files.createTempDirectory("swdist").toFile();
        // The new root is set only while the settings path is resolved; the previous value is then
        // put back, or cleared when there was none.
        String oldRoot = System.setProperty("twg.directory.root", root.getPath());
        File props = new File(TWGFtpConstants.FTP_PROP_FILE); // the settings file under the data directory of this root
        if (oldRoot == null)
            System.clearProperty("twg.directory.root");
        else
            System.setProperty("twg.directory.root", oldRoot);
        // A fresh temporary root has no data directory yet, so it is created before the file is
        // written.
        props.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(props)) {
            w.write("FTP.Server.Port=" + port + "\nFTP.Command.Reply.TimeOut=10000\n" + more);
        }
        return root;
    }

    /** Log in to an FTP share, list a directory and change into an entry, as a package directory is removed. */
    @Test
    public void loginListAndChangeDirectory() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // control connection; the chosen port goes into the settings file so the client dials this
        // server.
        final ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        writeSettings(ss.getLocalPort(), "");
        final List<String> got = new ArrayList<String>();
        Thread server = new Thread() {
            public void run() {
                try (Socket s = ss.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                    // The greeting has two lines: "220-" continues it and "220 " ends it, so the
                    // client must read past the first line, and the check after connecting expects
                    // 2 for it.
                    out.print("220-Welcome\r\n220 ready\r\n");
                    out.flush();
                    int dataPort = 0;
                    for (String cmd; (cmd = in.readLine()) != null;) {
                        got.add(cmd);
                        // Replies are chosen by command prefix: USER gets 331 so that the client
                        // sends PASS, CWD always fails with 550, and anything else gets 200.
                        String reply = cmd.startsWith("USER") ? "331 password please" : cmd.startsWith("PASS") ? "230 logged in"
                                : cmd.startsWith("CWD") ? "550 no such directory" : "200 ok";
                        if (cmd.startsWith("PORT")) {
                            String[] n = cmd.substring(5).split(",");
                            // A PORT argument is h1,h2,h3,h4,p1,p2 and names port p1*256+p2; for
                            // example 4,1 gives 1025, which the server then connects back to.
                            dataPort = Integer.parseInt(n[4]) * 256 + Integer.parseInt(n[5]);
                        }
                        if (cmd.startsWith("NLST")) {
                            out.print("150 opening data connection\r\n");
                            out.flush();
                            // The listing goes over a data connection that the server opens to the
                            // client, and closing that connection marks the end of the list.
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
        // Closing the client's control socket makes the server's readLine return null, so the
        // thread ends well within the join limit.
        server.join(5000);
        ss.close();
        // The recorded commands prove the order: USER and PASS, then PORT before NLST, then CWD
        // with the listed entry's name.
        assertEquals("USER swd", got.get(0));
        assertEquals("PASS pw", got.get(1));
        assertTrue(got.get(2).startsWith("PORT "));
        assertEquals("NLST", got.get(3));
        assertEquals("CWD a.pkg", got.get(4));
    }

    /** Making room on a share removes the ready package that was used longest ago. */
    @Test
    public void makingRoomRemovesLeastRecentlyUsedPackage() throws Exception {
        File share = Files.createTempDirectory("share").toFile();
        TWGSwDistShare s = new TWGSwDistShare(share.getPath(), 0L, 0, 0, "", "");
        // The two packages differ only in id, names and the fifth argument, 1000 against 2000; the
        // removal of package 1 shows that the lower value counts as used longest ago.
        s.addPackage(1L, new TWGSwDistPackageInfo(1L, "old", "old.pkg", 10L, 1000L, 1, 2));
        s.addPackage(2L, new TWGSwDistPackageInfo(2L, "new", "new.pkg", 10L, 2000L, 1, 2));
        // True reports that a package was removed.
        assertTrue(s.removeOldestPkg());
        assertFalse(s.containsPackage(1L));
        assertTrue(s.containsPackage(2L));
    }

    /** Fetch a file over FTP into a local copy that is longer than it: the copy ends up holding just the file. */
    @Test
    public void getReplacesLongerLocalFile() throws Exception {
        final ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        File root = writeSettings(ss.getLocalPort(), "");
        Thread server = new Thread() {
            public void run() {
                try (Socket s = ss.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                    out.print("220 ready\r\n");
                    out.flush();
                    int dataPort = 0;
                    for (String cmd; (cmd = in.readLine()) != null;) {
                        String reply = "200 ok";
                        if (cmd.startsWith("PORT")) {
                            String[] n = cmd.substring(5).split(",");
                            dataPort = Integer.parseInt(n[4]) * 256 + Integer.parseInt(n[5]);
                        }
                        if (cmd.startsWith("RETR")) {
                            out.print("150 opening data connection\r\n");
                            out.flush();
                            try (Socket d = new Socket(s.getInetAddress(), dataPort)) {
                                d.getOutputStream().write("abc".getBytes("US-ASCII"));
                            }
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
        // The local copy starts with ten bytes, so a write that did not truncate would leave
        // "abc3456789" instead of "abc".
        File local = new File(root, "token");
        Files.write(local.toPath(), "0123456789".getBytes("US-ASCII"));
        TWGFtpConnection ftp = new TWGFtpConnection("localhost");
        assertTrue(ftp.get("qiviut", local.getPath()));
        ftp.closeConnSocket();
        server.join(5000);
        ss.close();
        assertEquals("abc", new String(Files.readAllBytes(local.toPath()), "US-ASCII"));
    }

    /** Store a file on an FTP share in passive mode, writing it through the data connection that userPutStart hands back. */
    @Test(timeout=5000)
    public void passiveUserPutSendsFile() throws Exception {
        final ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // A second listening socket serves as the passive data port; its port is split into the
        // last two numbers of the 227 reply, for example 5000 as 19,136.
        final ServerSocket ds = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        writeSettings(ss.getLocalPort(), "FTP.Data.Connection.Accept.TimeOut=0\n"); // an accept time out of 0 selects passive mode
        final ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Thread server = new Thread() {
            public void run() {
                try (Socket s = ss.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                    out.print("220 ready\r\n");
                    out.flush();
                    for (String cmd; (cmd = in.readLine()) != null;) {
                        if (cmd.startsWith("PASV")) {
                            int p = ds.getLocalPort();
                            out.print("227 Entering Passive Mode (127,0,0,1," + p / 256 + "," + p % 256 + ")\r\n");
                        } else if (cmd.startsWith("STOR")) {
                            // The server accepts the data connection before sending 150 and reads
                            // stored bytes until the client side ends the stream; only then does
                            // 226 follow, which userPutEnd must see to return true.
                            try (Socket d = ds.accept()) {
                                out.print("150 opening data connection\r\n");
                                out.flush();
                                InputStream di = d.getInputStream();
                                for (int c; (c = di.read()) != -1;)
                                    stored.write(c);
                            }
                            out.print("226 transfer complete\r\n");
                        } else
                            out.print("200 ok\r\n");
                        out.flush();
                    }
                } catch (Exception e) {
                }
            }
        };
        server.start();
        TWGFtpConnection ftp = new TWGFtpConnection("localhost");
        // userPutStart returns the open data socket; the caller writes the file through it and
        // hands it back to userPutEnd.
        Socket data = ftp.userPutStart("bm100");
        data.getOutputStream().write("hello".getBytes("US-ASCII"));
        assertTrue(ftp.userPutEnd(data));
        ftp.closeConnSocket();
        server.join(5000);
        ss.close();
        ds.close();
        assertEquals("hello", stored.toString("US-ASCII"));
    }

    /** Unpack a package block that breaks off before its trailer: the copy ends with an error instead of running on. */
    @Test
    public void truncatedBlockEndsWithError() throws Exception {
        File dir = Files.createTempDirectory("swdblk").toFile();
        ByteArrayOutputStream blk = new ByteArrayOutputStream();
        blk.write("    10xxxx".getBytes("US-ASCII")); // header length 10, then the rest of the header
        blk.write(PackageExportTest.cpio(0100644, "ctl", "c").getBytes("US-ASCII"));
        blk.write(PackageExportTest.cpio(0100644, "f.txt", "hello").getBytes("US-ASCII"));
        blk.write(PackageExportTest.cpio(040755, "d", "").getBytes("US-ASCII")); // the block ends here, without its trailer entry
        File blkFile = new File(dir, "pkg.blk");
        Files.write(blkFile.toPath(), blk.toByteArray());
        // The unpacker runs as its own thread and reports its outcome through listeners, so a
        // listener collects the error codes it sends.
        TWGBlockToUNC unpacker = new TWGBlockToUNC(blkFile.getPath(), new File(dir, "pkg").getPath(), 1, 0, null, null, null, 0L, true);
        final List<Integer> codes = new ArrayList<Integer>();
        unpacker.addListener(new TWGBlockToUNC.Listener() {
            public void uNCOperationComplete(String path, int error) {
                codes.add(error);
            }
        });
        // As a daemon, a thread that never ended would not keep the JVM alive; the bounded join
        // followed by isAlive shows whether the thread stopped.
        unpacker.setDaemon(true);
        unpacker.start();
        unpacker.join(10000);
        assertFalse(unpacker.isAlive());
        // Exactly one completion is reported, with error -65254, and the file before the cut,
        // f.txt, is still written in full.
        assertEquals("[-65254]", codes.toString());
        assertEquals("hello", new String(Files.readAllBytes(new File(dir, "pkg/f.txt").toPath()), "US-ASCII"));
    }
}
