// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): what the protocols share. A protocol gives
// a way to run a command (with input) on the host; the rest (files, text files, directories, processes, facts
// about the host) is done here with POSIX shell commands on top of it.
package com.ibm.tivoli.remoteaccess;

import com.ibm.net.ssh.SecureSession;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.file.Files;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public abstract class BaseProtocol implements RemoteAccess {
    private static volatile com.ibm.tivoli.remoteaccess.log.Logger logger;
    private static volatile boolean logging;

    protected String hostname;
    protected String username;
    protected byte[] password;
    protected int timeout = 60000;
    protected int internalRunTimeout = 60000;
    protected String lineSeparator = "\n";
    protected Charset conversionCharset = Charset.defaultCharset();
    private String currentDirectory;

    protected BaseProtocol(String username, byte[] password, String hostname) {
        this.username = username;
        this.password = password;
        this.hostname = hostname;
    }

    public static boolean isLogging() { return logging; }
    public static void setLogger(com.ibm.tivoli.remoteaccess.log.Logger l) { logger = l; }
    public static void startLogging() { logging = true; }
    public static void stopLogging() { logging = false; }

    protected static void trace(String message) {
        com.ibm.tivoli.remoteaccess.log.Logger l = logger;
        if (logging && l != null) {
            l.log(message);
        }
    }

    /** Opens the connection to hostname as username. */
    protected abstract void connect() throws ConnectException, RemoteAccessAuthException;

    protected abstract void disconnect();

    protected abstract boolean connected();

    /** The TCP port the protocol connects to. */
    protected abstract int port();

    /** Runs a command line, feeding it input when there is some, and waits at most timeout ms (0: no limit). */
    protected abstract ProgramOutput execute(String command, byte[] input, int timeout) throws ConnectException;

    public Object clone() throws CloneNotSupportedException {
        BaseProtocol c = (BaseProtocol) super.clone();
        c.currentDirectory = null;
        return c;
    }

    public void beginSession() throws ConnectException, RemoteAccessAuthException {
        if (hostname == null) {
            throw new ConnectException("No host name");
        }
        connect();
        trace("session to " + hostname);
    }

    public void beginSession(String hostname) throws ConnectException, RemoteAccessAuthException {
        this.hostname = hostname;
        beginSession();
    }

    public void endSession() { disconnect(); }
    public boolean inSession() { return connected(); }

    public boolean isProtocolAvailable() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(hostname, port()), timeout);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- commands

    /** A string as one single-quoted shell word. */
    protected static String q(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    private String line(String command) {
        StringBuilder b = new StringBuilder();
        if (currentDirectory != null) {
            b.append("cd ").append(q(currentDirectory)).append(" && ");
        }
        return b.append(command).toString();
    }

    public ProgramOutput run(String command) throws ConnectException, FileNotFoundException { return run(command, internalRunTimeout); }

    public ProgramOutput run(String command, int timeout) throws ConnectException, FileNotFoundException {
        trace("run " + command);
        return execute(line(command), null, timeout);
    }

    /** Runs a command that must succeed; its stdout. */
    protected String sh(String command) throws ConnectException, IOException {
        ProgramOutput o = execute(line(command), null, internalRunTimeout);
        if (o.getReturnCode() != 0) {
            throw new IOException(command + ": " + o.getStderr().trim());
        }
        return o.getStdout();
    }

    public RemoteProcess exec(String command) throws ConnectException, RemoteAccessAuthException { return new RemoteProcess(execute(line(command), null, 0)); }

    // ---- files

    private byte[] read(String remote, int timeout) throws ConnectException, IOException {
        ProgramOutput o = execute(line("cat " + q(remote)), null, timeout);
        if (o.getReturnCode() != 0) {
            throw new FileNotFoundException(remote + ": " + o.getStderr().trim());
        }
        return o.getStdoutBytes();
    }

    private void write(String remote, byte[] content, boolean append, int timeout) throws ConnectException, IOException {
        ProgramOutput o = execute(line("cat " + (append ? ">> " : "> ") + q(remote)), content, timeout);
        if (o.getReturnCode() != 0) {
            throw new IOException(remote + ": " + o.getStderr().trim());
        }
    }

    /** A remote target that is a directory takes the local file's name. */
    private String target(String remote, String name) throws ConnectException {
        return isDirectory(remote) ? remote + "/" + name : remote;
    }

    private boolean isDirectory(String remote) throws ConnectException {
        return execute(line("test -d " + q(remote)), null, internalRunTimeout).getReturnCode() == 0;
    }

    private static File local(File f, String remote) {
        return f.isDirectory() ? new File(f, remote.substring(remote.lastIndexOf('/') + 1)) : f;
    }

    public boolean exists(String remotePath) throws ConnectException {
        return execute(line("test -e " + q(remotePath)), null, internalRunTimeout).getReturnCode() == 0;
    }

    public void getFile(String remoteFile, String localPath) throws ConnectException, FileNotFoundException, IOException { getFile(remoteFile, new File(localPath), timeout); }
    public void getFile(String remoteFile, File localFile) throws ConnectException, FileNotFoundException, IOException { getFile(remoteFile, localFile, timeout); }
    public void getFile(String remoteFile, String localFile, int timeout) throws ConnectException, FileNotFoundException, IOException { getFile(remoteFile, new File(localFile), timeout); }

    public void getFile(String remoteFile, File localFile, int timeout) throws ConnectException, FileNotFoundException, IOException {
        Files.write(local(localFile, remoteFile).toPath(), read(remoteFile, timeout));
    }

    public void putFile(String localFile, String remotePath) throws ConnectException, FileNotFoundException, IOException { putFile(new File(localFile), remotePath, timeout); }
    public void putFile(File localFile, String remotePath) throws ConnectException, FileNotFoundException, IOException { putFile(localFile, remotePath, timeout); }
    public void putFile(String localFile, String remotePath, int timeout) throws ConnectException, FileNotFoundException, IOException { putFile(new File(localFile), remotePath, timeout); }

    public void putFile(File localFile, String remotePath, int timeout) throws ConnectException, FileNotFoundException, IOException {
        if (!localFile.isFile()) {
            throw new FileNotFoundException(localFile.getPath());
        }
        write(target(remotePath, localFile.getName()), Files.readAllBytes(localFile.toPath()), false, timeout);
    }

    public void putDir(String localDir, String remotePath) throws ConnectException, FileNotFoundException, IOException {
        File dir = new File(localDir);
        if (!dir.isDirectory()) {
            throw new FileNotFoundException(localDir);
        }
        String target = remotePath + "/" + dir.getName();
        mkDirs(target);
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                putDir(f.getPath(), target);
            } else {
                putFile(f, target + "/" + f.getName(), timeout);
            }
        }
    }

    /** Unpacks a local ZIP file into the remote directory. */
    public void putZIPFile(String localZip, String remotePath) throws IOException, ConnectException, FileNotFoundException, ZipException, DataFormatException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(localZip))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
                String target = remotePath + "/" + e.getName();
                if (e.isDirectory()) {
                    mkDirs(target);
                } else {
                    int slash = target.lastIndexOf('/');
                    mkDirs(target.substring(0, slash));
                    write(target, zip.readAllBytes(), false, timeout);
                }
            }
        }
    }

    public RemoteInputStream getRemoteInputStream(String remotePath) throws ConnectException, IOException, FileNotFoundException {
        return new RemoteInputStream(read(remotePath, timeout));
    }

    public RemoteOutputStream getRemoteOutputStream(String remotePath, boolean append) throws ConnectException, IOException {
        return new RemoteOutputStream(content -> write(remotePath, content, append, timeout));
    }

    // ---- text files: the remote side in its charset and line ends, the local side in the local ones

    private static String decode(CharsetDecoder d, byte[] bytes) throws IOException {
        return d.decode(ByteBuffer.wrap(bytes)).toString();
    }

    private static byte[] encode(CharsetEncoder e, String text) throws IOException {
        ByteBuffer b = e.encode(CharBuffer.wrap(text));
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return out;
    }

    private static String lines(String text, String separator) {
        return text.replace("\r\n", "\n").replace("\n", separator);
    }

    private CharsetDecoder remoteDecoder() { return conversionCharset.newDecoder(); }
    private CharsetEncoder remoteEncoder() { return conversionCharset.newEncoder(); }

    public void getTextFile(String remoteFile, String localPath) throws IOException { getTextFile(remoteFile, new File(localPath), remoteDecoder(), Charset.defaultCharset().newEncoder(), false, 0); }
    public void getTextFile(String remoteFile, File localFile) throws IOException { getTextFile(remoteFile, localFile, remoteDecoder(), Charset.defaultCharset().newEncoder(), false, 0); }
    public void getTextFile(String remoteFile, String localPath, boolean append) throws IOException { getTextFile(remoteFile, new File(localPath), append); }
    public void getTextFile(String remoteFile, File localFile, boolean append) throws IOException { getTextFile(remoteFile, localFile, remoteDecoder(), Charset.defaultCharset().newEncoder(), append, 0); }
    public void getTextFile(String remoteFile, String localFile, int timeout) throws IOException { getTextFile(remoteFile, new File(localFile)); }
    public void getTextFile(String remoteFile, File localFile, int timeout) throws IOException { getTextFile(remoteFile, localFile); }
    public void getTextFile(String remoteFile, String localPath, boolean append, int timeout) throws IOException { getTextFile(remoteFile, new File(localPath), append); }
    public void getTextFile(String remoteFile, File localFile, boolean append, int timeout) throws IOException { getTextFile(remoteFile, localFile, append); }
    public void getTextFile(String remoteFile, String localPath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append) throws IOException { getTextFile(remoteFile, new File(localPath), decoder, encoder, append, 0); }
    public void getTextFile(String remoteFile, File localFile, CharsetDecoder decoder, CharsetEncoder encoder, boolean append) throws IOException { getTextFile(remoteFile, localFile, decoder, encoder, append, 0); }
    public void getTextFile(String remoteFile, String localPath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append, int bufferSize) throws IOException { getTextFile(remoteFile, new File(localPath), decoder, encoder, append, bufferSize); }

    public void getTextFile(String remoteFile, File localFile, CharsetDecoder decoder, CharsetEncoder encoder, boolean append, int bufferSize) throws IOException {
        String text = lines(decode(decoder, read(remoteFile, timeout)), System.lineSeparator());
        try (OutputStream out = new FileOutputStream(local(localFile, remoteFile), append)) {
            out.write(encode(encoder, text));
        }
    }

    public void putTextFile(String localFile, String remotePath) throws IOException { putTextFile(new File(localFile), remotePath, Charset.defaultCharset().newDecoder(), remoteEncoder(), false, 0); }
    public void putTextFile(File localFile, String remotePath) throws IOException { putTextFile(localFile, remotePath, Charset.defaultCharset().newDecoder(), remoteEncoder(), false, 0); }
    public void putTextFile(String localFile, String remotePath, boolean append) throws IOException { putTextFile(new File(localFile), remotePath, append); }
    public void putTextFile(File localFile, String remotePath, boolean append) throws IOException { putTextFile(localFile, remotePath, Charset.defaultCharset().newDecoder(), remoteEncoder(), append, 0); }
    public void putTextFile(String localFile, String remotePath, int timeout) throws IOException { putTextFile(new File(localFile), remotePath); }
    public void putTextFile(File localFile, String remotePath, int timeout) throws IOException { putTextFile(localFile, remotePath); }
    public void putTextFile(String localFile, String remotePath, boolean append, int timeout) throws IOException { putTextFile(new File(localFile), remotePath, append); }
    public void putTextFile(File localFile, String remotePath, boolean append, int timeout) throws IOException { putTextFile(localFile, remotePath, append); }
    public void putTextFile(String localFile, String remotePath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append) throws IOException { putTextFile(new File(localFile), remotePath, decoder, encoder, append, 0); }
    public void putTextFile(File localFile, String remotePath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append) throws IOException { putTextFile(localFile, remotePath, decoder, encoder, append, 0); }
    public void putTextFile(String localFile, String remotePath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append, int bufferSize) throws IOException { putTextFile(new File(localFile), remotePath, decoder, encoder, append, bufferSize); }

    public void putTextFile(File localFile, String remotePath, CharsetDecoder decoder, CharsetEncoder encoder, boolean append, int bufferSize) throws IOException {
        String text = lines(decode(decoder, Files.readAllBytes(localFile.toPath())), lineSeparator);
        write(target(remotePath, localFile.getName()), encode(encoder, text), append, timeout);
    }

    public ConvertingReader getFileReader(String remotePath) throws IOException { return getFileReader(remotePath, remoteDecoder(), lineSeparator); }

    public ConvertingReader getFileReader(String remotePath, CharsetDecoder decoder, String lineSeparator) throws IOException {
        return new ConvertingReader(lines(decode(decoder, read(remotePath, timeout)), "\n"));
    }

    public ConvertingWriter getFileWriter(String remotePath, boolean append) throws IOException { return getFileWriter(remotePath, remoteEncoder(), lineSeparator, append); }

    public ConvertingWriter getFileWriter(String remotePath, CharsetEncoder encoder, String lineSeparator, boolean append) throws IOException {
        return new ConvertingWriter(content -> write(remotePath, content, append, timeout), encoder, lineSeparator);
    }

    // ---- directories

    /** Entries of a directory (or the one file): type (d, f, l, other), size and path, from find. */
    public FileInfo[] listFiles(String path) throws ConnectException, FileNotFoundException {
        ProgramOutput o = execute(line("find " + q(path) + " -maxdepth 1 ! -path " + q(path) + " -exec ls -ld {} + 2>/dev/null || ls -ld " + q(path)), null, internalRunTimeout);
        if (!exists(path)) {
            throw new FileNotFoundException(path);
        }
        List<FileInfo> out = new ArrayList<FileInfo>();
        for (String l : o.getStdout().split("\n")) {
            String[] f = l.trim().split("\\s+", 9);
            if (f.length == 9) {
                int type = f[0].startsWith("d") ? FileInfo.DIRECTORY : f[0].startsWith("-") ? FileInfo.FILE : f[0].startsWith("l") ? FileInfo.LINK : FileInfo.OTHER;
                out.add(new FileInfo(f[8], type, Long.parseLong(f[4])));
            }
        }
        return out.toArray(new FileInfo[0]);
    }

    public String getCurrentDirectory() throws ConnectException {
        if (currentDirectory == null) {
            currentDirectory = execute("pwd", null, internalRunTimeout).getStdout().trim();
        }
        return currentDirectory;
    }

    public String setCurrentDirectory(String path) throws ConnectException, FileNotFoundException {
        ProgramOutput o = execute(line("cd " + q(path) + " && pwd"), null, internalRunTimeout);
        if (o.getReturnCode() != 0) {
            throw new FileNotFoundException(path);
        }
        currentDirectory = o.getStdout().trim();
        return currentDirectory;
    }

    public String getTempDir() throws ConnectException {
        String t = execute("printf %s \"${TMPDIR:-/tmp}\"", null, internalRunTimeout).getStdout();
        return t.isEmpty() ? "/tmp" : t;
    }

    public void mkDir(String remotePath) throws ConnectException, FileNotFoundException, IOException { sh("mkdir " + q(remotePath)); }
    public void mkDirs(String remotePath) throws ConnectException, FileNotFoundException, IOException { sh("mkdir -p " + q(remotePath)); }

    public String mkRandomDirectory(String parentPath) throws ConnectException, FileNotFoundException, IOException {
        return sh("mktemp -d " + q(parentPath + "/XXXXXXXX")).trim();
    }

    public void rm(String remotePath, boolean recursive, boolean force) throws ConnectException, FileNotFoundException, IOException {
        if (!force && !exists(remotePath)) {
            throw new FileNotFoundException(remotePath);
        }
        sh("rm " + (recursive ? "-r " : "") + (force ? "-f " : "") + q(remotePath));
    }

    public void rename(String oldPath, String newPath) throws ConnectException, FileNotFoundException, IOException { sh("mv " + q(oldPath) + " " + q(newPath)); }
    public void chmod(String remotePath, String mode) throws ConnectException, FileNotFoundException, IOException { sh("chmod " + q(mode) + " " + q(remotePath)); }

    /** Bytes free to the user in the file system of the path (df -P, in 1024-byte blocks). */
    public long getFreeSpace(String path) throws ConnectException, FileNotFoundException {
        ProgramOutput o = execute(line("df -Pk " + q(path) + " | tail -1"), null, internalRunTimeout);
        String[] f = o.getStdout().trim().split("\\s+");
        if (o.getReturnCode() != 0 || f.length < 4) {
            throw new FileNotFoundException(path);
        }
        return Long.parseLong(f[3]) * 1024;
    }

    // ---- the host

    public OSInfo getOS() throws ConnectException {
        String[] u = execute("uname -s; uname -r", null, internalRunTimeout).getStdout().split("\n");
        return u.length < 2 ? new OSInfo() : OSInfo.ofUname(u[0], u[1]);
    }

    public ProcessorArchEnum getProcessorFamily() throws ConnectException {
        return ProcessorArchEnum.of(execute("uname -m", null, internalRunTimeout).getStdout());
    }

    public Processor[] getProcessor() throws ConnectException {
        ProcessorArchEnum family = getProcessorFamily();
        String n = execute("getconf _NPROCESSORS_ONLN 2>/dev/null || nproc", null, internalRunTimeout).getStdout().trim();
        Processor[] p = new Processor[n.matches("\\d+") ? Integer.parseInt(n) : 1];
        java.util.Arrays.fill(p, new Processor(family));
        return p;
    }

    /** Physical memory in MB (from /proc/meminfo). */
    public int getPhysicalMemory() throws ConnectException {
        String kb = execute("awk '/^MemTotal:/ {print $2}' /proc/meminfo", null, internalRunTimeout).getStdout().trim();
        return kb.matches("\\d+") ? (int) (Long.parseLong(kb) / 1024) : -1;
    }

    public String getEnvValue(String name) throws ConnectException, IOException {
        if (!name.matches("\\w+")) {
            throw new IOException("Not a variable name: " + name);
        }
        return execute(line("printf %s \"$" + name + "\""), null, internalRunTimeout).getStdout();
    }

    public ProcessInfo[] getProcessInfo() throws ConnectException, IOException { return processes(null); }
    public ProcessInfo[] getProcessInfo(int pid) throws ConnectException, IOException { return processes(pid); }

    private ProcessInfo[] processes(Integer pid) throws ConnectException, IOException {
        List<ProcessInfo> out = new ArrayList<ProcessInfo>();
        for (String l : sh("ps -eo pid=,ppid=,user=,args=").split("\n")) {
            String[] f = l.trim().split("\\s+", 4);
            if (f.length == 4 && (pid == null || Integer.parseInt(f[0]) == pid)) {
                out.add(new ProcessInfo(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], f[3]));
            }
        }
        return out.toArray(new ProcessInfo[0]);
    }

    public void killProcess(ProcessInfo process, boolean force) throws ConnectException, IOException {
        sh("kill " + (force ? "-9 " : "") + process.getPID());
    }

    public PortInfo[] getTCPPortInfo() throws ConnectException, IOException { return ports(0); }
    public PortInfo[] getTCPPortInfo(int port) throws ConnectException, IOException { return ports(port); }

    /** Listening TCP ports (from netstat -ltn), all or the one asked for. */
    private PortInfo[] ports(int port) throws ConnectException, IOException {
        List<PortInfo> out = new ArrayList<PortInfo>();
        for (String l : sh("netstat -ltn 2>/dev/null || ss -ltn").split("\n")) {
            for (String f : l.trim().split("\\s+")) {
                int colon = f.lastIndexOf(':');
                if (colon > 0 && f.substring(colon + 1).matches("\\d+")) {
                    int p = Integer.parseInt(f.substring(colon + 1));
                    if (port == 0 || p == port) {
                        out.add(new PortInfo(f.substring(0, colon), p));
                    }
                    break;
                }
            }
        }
        return out.toArray(new PortInfo[0]);
    }

    public long getEpochTime() throws ConnectException, IOException { return Long.parseLong(sh("date +%s").trim()); }

    public RemoteTimeZone getTimeZone() throws ConnectException, IOException {
        String z = sh("date +%z").trim();
        int sign = z.startsWith("-") ? -1 : 1;
        return new RemoteTimeZone(sign * (Integer.parseInt(z.substring(1, 3)) * 60 + Integer.parseInt(z.substring(3, 5))));
    }

    public boolean isPrivilegedLogin(String user) throws ConnectException {
        return "0".equals(execute("id -u " + q(user), null, internalRunTimeout).getStdout().trim());
    }

    public void shutdown(boolean reboot, String message, int time) throws ConnectException, RemoteAccessAuthException, IOException {
        sh("shutdown " + (reboot ? "-r" : "-h") + " +" + Math.max(0, time / 60) + " " + q(message == null ? "" : message));
    }

    public Charset getRemoteCharset() throws ConnectException, FileNotFoundException, UnsupportedEncodingException { return getRemoteCharset(CharsetType.DEFAULT); }

    /** The character set of the host's locale (locale charmap). */
    public Charset getRemoteCharset(CharsetType type) throws ConnectException, FileNotFoundException, UnsupportedEncodingException {
        String name = execute("locale charmap", null, internalRunTimeout).getStdout().trim();
        try {
            return name.isEmpty() ? Charset.forName("US-ASCII") : Charset.forName(name.equals("ANSI_X3.4-1968") ? "US-ASCII" : name);
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException(name);
        }
    }

    public String getCanonicalHostname() throws UnknownHostException { return InetAddress.getByName(hostname).getCanonicalHostName(); }

    /** Adds a public key to the user's ~/.ssh/authorized_keys. */
    public void installKey(PublicKey publicKey) throws ConnectException, IOException {
        addAuthorizedKey(new com.ibm.net.ssh.PublicKeyFile(publicKey).getOpenSSHPublicKeyString());
    }

    public void installKey(File publicKeyFile) throws FileNotFoundException, ConnectException, IOException {
        if (!publicKeyFile.canRead()) {
            throw new FileNotFoundException(publicKeyFile.getPath());
        }
        addAuthorizedKey(new com.ibm.net.ssh.PublicKeyFile(publicKeyFile.getPath()).getOpenSSHPublicKeyString());
    }

    private void addAuthorizedKey(String key) throws ConnectException, IOException {
        sh("mkdir -p ~/.ssh && chmod 700 ~/.ssh && (grep -qxF " + q(key) + " ~/.ssh/authorized_keys 2>/dev/null || echo "
                + q(key) + " >> ~/.ssh/authorized_keys) && chmod 600 ~/.ssh/authorized_keys");
    }

    /** Only an SSH connection has these. */
    public SecureSession getSecureSession() { return null; }
    public String getServerVersion() throws ConnectException { return null; }
    public HostKey getHostKey() throws ConnectException { return null; }

    // ---- settings

    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public byte[] getPassword() { return password; }
    public void setPassword(byte[] password) { this.password = password; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeoutms) { timeout = timeoutms; }
    public int getInternalRunTimeout() { return internalRunTimeout; }
    public void setInternalRunTimeout(int timeoutms) { internalRunTimeout = timeoutms; }
    public String getLineSeparator() { return lineSeparator; }
    public void setLineSeparator(String separator) { lineSeparator = separator; }
    public Charset getConversionCharset() { return conversionCharset; }
    public void setConversionCharset(Charset charset) { conversionCharset = charset; }
}
