// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): one entry of a remote directory.
package com.ibm.tivoli.remoteaccess;

public class FileInfo {
    public static final int FILE = 1, DIRECTORY = 2, LINK = 3, OTHER = 4;
    private final String path;
    private final int fileType;
    private final long fileSize;

    protected FileInfo(String path, int fileType, long fileSize) {
        this.path = path;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    public String getPath() { return path; }
    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }
    public int getFileType() { return fileType; }
    public boolean isDirectory() { return fileType == DIRECTORY; }
    public long getFileSize() { return fileSize; }
}
