// Stand-in for UpdatePackage of the outside update client (its update server is a host): one package of an order, as the update server describes it: here a file that the operator placed for the update server.
package com.ibm.ecc.updateservice;

import java.io.File;

import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.common.ExtendedAttribute;
import com.ibm.ecc.protocol.DataType;
import com.ibm.ecc.protocol.Descriptor;
import com.ibm.ecc.protocol.Transport;

public class UpdatePackage {
    private String updateId;
    private String description;
    private Descriptor descriptor;
    private DataType type;
    private String downloadURL;
    private Transport availableTransport;
    private ExtendedAttribute[] extendedAttributes;
    private byte[] fileHash;
    private String heldType;
    private long size;
    private long downloadedBytes;
    private UpdatePackageState state;
    private ECCExceptionIfc exception;
    private File downloadFilename;
    private File downloadPathname;
    private boolean downloadEnabled;
    private boolean collection;
    private boolean restricted;
    private boolean updateHeld;

    private File source;

    UpdatePackage(File source, File downloadPathname) {
        this.source = source;
        this.updateId = source.getName();
        this.description = source.getName();
        this.downloadFilename = new File(source.getName());
        this.downloadPathname = downloadPathname;
        this.size = source.length();
        this.state = UpdatePackageState.ordered;
        this.downloadEnabled = true;
    }

    /** Copies the placed file into the download folder. */
    void download() {
        try {
            downloadPathname.mkdirs();
            java.nio.file.Files.copy(source.toPath(), new File(downloadPathname, source.getName()).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            downloadedBytes = size;
            state = UpdatePackageState.downloaded;
        } catch (java.io.IOException e) {
            state = UpdatePackageState.error;
        }
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getDescription() {
        return description;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public DataType getType() {
        return type;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public Transport getAvailableTransport() {
        return availableTransport;
    }

    public ExtendedAttribute[] getExtendedAttributes() {
        return extendedAttributes;
    }

    public byte[] getFileHash() {
        return fileHash;
    }

    public String getHeldType() {
        return heldType;
    }

    public long getSize() {
        return size;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public UpdatePackageState getState() {
        return state;
    }

    public ECCExceptionIfc getException() {
        return exception;
    }

    public File getDownloadFilename() {
        return downloadFilename;
    }

    public File getDownloadPathname() {
        return downloadPathname;
    }

    public void setDownloadPathname(File downloadPathname) {
        this.downloadPathname = downloadPathname;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public void setDownloadEnabled(boolean downloadEnabled) {
        this.downloadEnabled = downloadEnabled;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isUpdateHeld() {
        return updateHeld;
    }

    public boolean containsData() {
        return size > 0;
    }
}
