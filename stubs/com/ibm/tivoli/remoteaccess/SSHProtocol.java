// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): runs commands on a host over SSH, with a password or a key pair; hands on to the SSH client
// (com.ibm.net.ssh), which hands on to JSch.
package com.ibm.tivoli.remoteaccess;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.AuthMethod;
import com.ibm.net.ssh.AuthPublicKey;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;

public class SSHProtocol extends UNIXProtocol {
    private final KeyPair keyPair;
    private SecureSession session;

    public SSHProtocol(String username, byte[] password, String hostname) {
        super(username, password, hostname);
        this.keyPair = null;
    }

    public SSHProtocol(KeyPair keyPair, String username, String hostname) {
        super(username, new byte[0], hostname);
        this.keyPair = keyPair;
    }

    /** The server's SSH port: the one its SSH discovery probes and records (22 unless set). */
    protected int port() { return Integer.getInteger("com.ibm.usmi.systems.discovery.ssh.port", SecureSession.DEFAULT_PORT); }

    protected String[] opening(String command) {
        throw new UnsupportedOperationException("SSH opens commands through its own channels");
    }

    protected void connect() throws ConnectException, RemoteAccessAuthException {
        AuthMethod auth = keyPair != null ? new AuthPublicKey(username, keyPair)
                : new AuthKeyInteractive(username, new String(password, StandardCharsets.UTF_8).toCharArray());
        SecureSession s = new SecureSession();
        int rc;
        try {
            rc = s.connect(new InetSocketAddress(InetAddress.getByName(hostname), port()), timeout, auth, null);
        } catch (IOException e) {
            throw new ConnectException(hostname + ": " + e.getMessage());
        }
        if (rc == 5) {
            s.disconnect();
            throw new RemoteAccessAuthException("The SSH server at " + hostname + " refused " + username);
        }
        if (rc != 1) {
            s.disconnect();
            throw new ConnectException("No SSH connection to " + hostname + " (status " + rc + ")");
        }
        session = s;
    }

    protected void disconnect() {
        if (session != null) {
            session.disconnect();
        }
    }

    protected boolean connected() {
        return session != null && session.getConnectionStatus() == 1;
    }

    protected ProgramOutput execute(String command, byte[] input, int timeout) throws ConnectException {
        if (!connected()) {
            throw new ConnectException("Not in session with " + hostname);
        }
        SecureProcess p = session.executeCommand(exports() + command);
        if (p == null) {
            throw new ConnectException("The SSH server at " + hostname + " did not run the command");
        }
        ProgramOutput out = new ProgramOutput(conversionCharset);
        try {
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errReader = new Thread(() -> {
                try {
                    p.getErrorStream().transferTo(err);
                } catch (IOException e) {
                    // the channel closed
                }
            }, "ssh-stderr");
            errReader.start();
            try (OutputStream in = p.getOutputStream()) {
                if (input != null) {
                    in.write(input);
                }
            }
            ByteArrayOutputStream std = new ByteArrayOutputStream();
            p.getInputStream().transferTo(std);
            errReader.join(timeout);
            out.setStdout(std.toByteArray());
            out.setStderr(err.toByteArray());
            out.setReturnCode(p.waitFor());
        } catch (IOException e) {
            out.setReturnCode(-1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            out.setTimeoutExpired(true);
        } finally {
            try {
                p.close();
            } catch (IOException e) {
                // already closed
            }
        }
        return out;
    }

    public SecureSession getSecureSession() { return session; }

    /** The host's OS, or nothing known when it cannot be asked. */
    public OSInfo getOS() {
        try {
            return super.getOS();
        } catch (ConnectException e) {
            return new OSInfo();
        }
    }

    public String getServerVersion() throws ConnectException {
        if (session == null) {
            throw new ConnectException("Not in session with " + hostname);
        }
        return session.getServerVersion();
    }

    public HostKey getHostKey() throws ConnectException {
        if (session == null || session.getFingerprint() == null) {
            throw new ConnectException("Not in session with " + hostname);
        }
        return new HostKey(session.getFingerprint().toString());
    }
}
