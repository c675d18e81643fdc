// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): runs commands on a Windows host over SMB. The Windows host is a plain stand-in here: no SMB connection can
// be had, so signing in fails as an unreachable host does, and every call needs a session.
package com.ibm.tivoli.remoteaccess;

import java.io.FileNotFoundException;
import java.net.ConnectException;

public class WindowsProtocol extends BaseProtocol {
    public WindowsProtocol(String username, byte[] password) {
        this(username, password, null);
    }

    public WindowsProtocol(String username, byte[] password, String hostname) {
        super(username, password, hostname);
        lineSeparator = "\r\n";
    }

    public WindowsProtocol(String username, byte[] password, String hostname, SMBTransportType first, SMBTransportType second) {
        this(username, password, hostname);
    }

    protected int port() { return 445; }

    protected void connect() throws ConnectException {
        throw new ConnectException("No SMB connection to " + hostname + " can be had here");
    }

    protected void disconnect() { }
    protected boolean connected() { return false; }

    protected ProgramOutput execute(String command, byte[] input, int timeout) throws ConnectException {
        throw none();
    }

    private ConnectException none() {
        return new ConnectException("Not in session with " + hostname);
    }

    public ProgramOutput run(String commandLine, String workingDir, int timeout, boolean interactive) throws ConnectException, FileNotFoundException { throw none(); }
    public ProgramOutput run(String commandLine, String workingDir, int timeout, boolean interactive, boolean asSystem) throws ConnectException, FileNotFoundException { throw none(); }
    public String[] getShareList() throws ConnectException { throw none(); }
    public String setShare(String share) throws ConnectException, FileNotFoundException { throw none(); }
    public String getSystemRoot() throws ConnectException { throw none(); }
    public String getProgramFilesPath() throws ConnectException { throw none(); }
    public String getCommonFilesPath() throws ConnectException { throw none(); }
    public void createRegistryKey(String keypath) throws ConnectException { throw none(); }
    public void deleteRegistryKey(String keypath) throws ConnectException { throw none(); }
    public WindowsService[] getServiceList() throws ConnectException { throw none(); }
    public String getRegistryKeyString(String keypath) throws ConnectException { throw none(); }
    public long getRegistryKeyDWORD(String keypath) throws ConnectException { throw none(); }
    public byte[] getRegistryKeyBin(String keypath) throws ConnectException { throw none(); }
    public RegistryValueType getRegistryValueType(String keypath) throws ConnectException { throw none(); }
    public String[] listRegistryValueNames(String keypath) throws ConnectException { throw none(); }
    public String[] listRegistrySubkeys(String keypath) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, String value) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, String value, RegistryValueType type) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, long value) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, byte[] value) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, long value, RegistryValueType type) throws ConnectException { throw none(); }
    public void setRegistryValue(String keypath, byte[] value, RegistryValueType type) throws ConnectException { throw none(); }
    public String getNodeName() throws ConnectException { throw none(); }
    public String getWSUsername() throws ConnectException { throw none(); }
    public String getWSDomain() throws ConnectException { throw none(); }
    public String getRegisteredOwner() throws ConnectException { throw none(); }
}
