// Stand-in for the SSH library's SecureSession (com.ibm.net.ssh): an SSH-2 client connection that runs commands,
// opens shells and SFTP channels; hands on to JSch for the protocol.
package com.ibm.net.ssh;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;

public class SecureSession {
    public static final int DEFAULT_PORT = 22;
    public static final int DEFAULT_TIMEOUT = 60000;

    /** Connection states, as connect and getConnectionStatus give them. */
    static final int NO_CONNECTION = 0, CONNECTION_SUCCESS = 1, NO_SSH_SERVER = 2, CONNECTION_FAILED = 4,
            AUTHENTICATION_FAILED = 5;

    private Session session;
    private int status = NO_CONNECTION;
    private InetSocketAddress address;
    private int timeout = DEFAULT_TIMEOUT;
    private String serverVersion;
    private Fingerprint fingerprint;

    public int connect(InetAddress host, AuthMethod auth) {
        return connect(new InetSocketAddress(host, DEFAULT_PORT), DEFAULT_TIMEOUT, auth, null);
    }

    public synchronized int connect(InetSocketAddress address, int timeout, AuthMethod auth, Locale locale) {
        this.address = address;
        this.timeout = timeout;
        return open(auth);
    }

    /** Signs in again with other credentials after an AUTHENTICATION_FAILED connect. */
    public synchronized int retryAuth(AuthMethod auth) {
        if (address == null) {
            return status;
        }
        return open(auth);
    }

    private int open(AuthMethod auth) {
        disconnect();
        JSch jsch = new JSch();
        try {
            Session s = jsch.getSession(auth.getUserName(), address.getAddress().getHostAddress(), address.getPort());
            s.setConfig("StrictHostKeyChecking", "no");
            auth.apply(jsch, s);
            try {
                s.connect(timeout);
            } finally {
                // JSch has no server version (and its getter fails) when no SSH server answered
                try {
                    serverVersion = s.getServerVersion();
                } catch (NullPointerException e) {
                    serverVersion = null;
                }
                if (s.getHostKey() != null) {
                    fingerprint = new Fingerprint(s.getHostKey().getFingerPrint(jsch));
                }
            }
            session = s;
            status = CONNECTION_SUCCESS;
        } catch (JSchException e) {
            String m = String.valueOf(e.getMessage()).toLowerCase(Locale.ROOT);
            status = m.contains("auth") ? AUTHENTICATION_FAILED
                    : serverVersion == null && m.contains("refused") ? NO_SSH_SERVER : CONNECTION_FAILED;
        }
        return status;
    }

    public int getConnectionStatus() {
        if (status == CONNECTION_SUCCESS && (session == null || !session.isConnected())) {
            status = NO_CONNECTION;
        }
        return status;
    }

    public synchronized void disconnect() {
        if (session != null) {
            session.disconnect();
            session = null;
        }
        if (status == CONNECTION_SUCCESS) {
            status = NO_CONNECTION;
        }
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public Fingerprint getFingerprint() {
        return fingerprint;
    }

    /** Starts a command; its output is read from the returned process. */
    public SecureProcess executeCommand(String command) {
        return exec(command, null, 0, 0, null);
    }

    /** Runs a command; with interactive false it runs to its end and keeps stdout and stderr. */
    public SecureProcess executeCommand(String command, boolean interactive) {
        SecureProcess p = exec(command, null, 0, 0, null);
        if (p != null && !interactive) {
            p.collect();
        }
        return p;
    }

    /** Starts a command on a pseudo terminal of the given type and size. */
    public SecureProcess executeCommand(String command, String term, int rows, int columns, String[] environment) {
        return exec(command, term, rows, columns, environment);
    }

    public SecureProcess executeCommand(String command, String term, int rows, int columns, String[] environment, int mode) {
        return exec(command, term, rows, columns, environment);
    }

    /** Opens a login shell on a pseudo terminal. */
    public SSHChannel openShell(String term, int rows, int columns, String[] environment, int mode) {
        if (getConnectionStatus() != CONNECTION_SUCCESS) {
            return null;
        }
        try {
            ChannelShell shell = (ChannelShell) session.openChannel("shell");
            shell.setPtyType(term, columns, rows, 0, 0);
            setEnv(shell, environment);
            SSHChannel channel = new SSHChannel(shell);
            shell.connect(timeout);
            return channel;
        } catch (Exception e) {
            return null;
        }
    }

    public SecureFTP openSFTP() {
        if (getConnectionStatus() != CONNECTION_SUCCESS) {
            return null;
        }
        try {
            ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
            sftp.connect(timeout);
            return new SecureFTP(sftp);
        } catch (JSchException e) {
            return null;
        }
    }

    private SecureProcess exec(String command, String term, int rows, int columns, String[] environment) {
        if (getConnectionStatus() != CONNECTION_SUCCESS) {
            return null;
        }
        try {
            ChannelExec exec = (ChannelExec) session.openChannel("exec");
            exec.setCommand(command);
            if (term != null) {
                exec.setPty(true);
                exec.setPtyType(term, columns, rows, 0, 0);
            }
            setEnv(exec, environment);
            SecureProcess process = new SecureProcess(exec);
            exec.connect(timeout);
            return process;
        } catch (Exception e) {
            return null;
        }
    }

    /** Entries are NAME=value. */
    private static void setEnv(Channel channel, String[] environment) {
        if (environment == null) {
            return;
        }
        for (String e : environment) {
            int eq = e.indexOf('=');
            if (eq > 0) {
                if (channel instanceof ChannelExec) {
                    ((ChannelExec) channel).setEnv(e.substring(0, eq), e.substring(eq + 1));
                } else {
                    ((ChannelShell) channel).setEnv(e.substring(0, eq), e.substring(eq + 1));
                }
            }
        }
    }
}
