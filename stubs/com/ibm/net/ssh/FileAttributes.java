// Stand-in for the SSH library's FileAttributes (com.ibm.net.ssh): name, type and permissions of a remote file.
package com.ibm.net.ssh;

public class FileAttributes {
    private String filename;
    private int permissions = -1;
    private boolean directory;

    public FileAttributes() {
    }

    FileAttributes(String filename, int permissions, boolean directory) {
        this.filename = filename;
        this.permissions = permissions;
        this.directory = directory;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    int getPermissions() {
        return permissions;
    }
}
