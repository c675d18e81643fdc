// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the protocols to UNIX hosts. For rexec and rsh it runs a command over one TCP connection: after the
// protocol's opening strings the command's input goes out and its output (stdout and stderr together) comes back;
// the exit code comes back on a last line that the command line adds.
package com.ibm.tivoli.remoteaccess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UNIXProtocol extends BaseProtocol {
    private static final String RC = "\n#rc=";
    private int firstListeningPort, lastListeningPort;

    protected UNIXProtocol(String username, byte[] password, String hostname) {
        super(username, password, hostname);
    }

    /** The local ports a stderr connection back from the host may use; this stand-in opens none (stderr joins stdout). */
    public void setListeningPortRange(int first, int last) {
        firstListeningPort = first;
        lastListeningPort = last;
    }

    public int getFirstListeningPort() { return firstListeningPort; }
    public int getLastListeningPort() { return lastListeningPort; }

    /** The strings (each ended by NUL) that open a command on the connection. */
    protected abstract String[] opening(String command);

    private boolean session;
    private final Map<String, String> env = new LinkedHashMap<String, String>();

    public void chown(String remotePath, String owner) throws ConnectException, IOException { sh("chown " + q(owner) + " " + q(remotePath)); }
    public void chgrp(String remotePath, String group) throws ConnectException, IOException { sh("chgrp " + q(group) + " " + q(remotePath)); }

    /** The variables set for this session's commands, each as NAME=value. */
    public synchronized String[] getEnv() {
        String[] a = new String[env.size()];
        int i = 0;
        for (Map.Entry<String, String> e : env.entrySet()) {
            a[i++] = e.getKey() + "=" + e.getValue();
        }
        return a;
    }

    /** Sets a variable that every later command of this session gets. */
    public synchronized void setEnv(String name, String value) throws ConnectException {
        env.put(name, value);
    }

    protected synchronized String exports() {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : env.entrySet()) {
            b.append("export ").append(e.getKey()).append('=').append(q(e.getValue())).append("; ");
        }
        return b.toString();
    }

    protected void connect() throws ConnectException, RemoteAccessAuthException {
        ProgramOutput o = execute("true", null, timeout);
        if (o.getReturnCode() != 0) {
            throw new RemoteAccessAuthException(o.getStderr());
        }
        session = true;
    }

    protected void disconnect() { session = false; }
    protected boolean connected() { return session; }

    protected ProgramOutput execute(String command, byte[] input, int timeout) throws ConnectException {
        ProgramOutput out = new ProgramOutput(conversionCharset);
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(hostname, port()), this.timeout);
            s.setSoTimeout(timeout);
            OutputStream os = s.getOutputStream();
            for (String part : opening(exports() + command + "; printf '\\n#rc=%d' $?")) {
                os.write(part.getBytes(StandardCharsets.ISO_8859_1));
                os.write(0);
            }
            os.flush();
            InputStream is = s.getInputStream();
            int status = is.read();
            if (status != 0) {
                out.setStderr(is.readAllBytes());
                out.setReturnCode(-1);
                return out;
            }
            if (input != null) {
                os.write(input);
            }
            s.shutdownOutput();
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            is.transferTo(all);
            String text = all.toString(StandardCharsets.ISO_8859_1.name());
            int at = text.lastIndexOf(RC);
            out.setReturnCode(at < 0 ? -1 : Integer.parseInt(text.substring(at + RC.length()).trim()));
            out.setStdout(text.substring(0, at < 0 ? text.length() : at).getBytes(StandardCharsets.ISO_8859_1));
            return out;
        } catch (java.net.SocketTimeoutException e) {
            out.setTimeoutExpired(true);
            return out;
        } catch (IOException e) {
            ConnectException c = new ConnectException(hostname + ": " + e.getMessage());
            c.initCause(e);
            throw c;
        }
    }
}
