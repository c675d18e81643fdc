// Stand-in for the SSH library's SecureFTP (com.ibm.net.ssh): an SFTP channel of a SecureSession; hands on to JSch.
package com.ibm.net.ssh;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class SecureFTP {
    /** Open flags, as POSIX open(2) numbers them. */
    static final int O_CREAT = 64, O_TRUNC = 512, O_APPEND = 1024;

    private final ChannelSftp sftp;

    SecureFTP(ChannelSftp sftp) {
        this.sftp = sftp;
    }

    public void close() throws IOException {
        sftp.disconnect();
    }

    public boolean exists(String path) {
        return stat(path) != null;
    }

    private SftpATTRS stat(String path) {
        try {
            return sftp.stat(path);
        } catch (SftpException e) {
            return null;
        }
    }

    /** Attributes of a path, or null when it cannot be read. */
    public FileAttributes getAttributes(String path, int flags) {
        SftpATTRS a = stat(path);
        return a == null ? null : new FileAttributes(path, a.getPermissions(), a.isDir());
    }

    public Status setAttributes(FileAttributes attributes) {
        try {
            if (attributes.getPermissions() >= 0) {
                sftp.chmod(attributes.getPermissions() & 07777, attributes.getFilename());
            }
            return ok();
        } catch (SftpException e) {
            return failed(e);
        }
    }

    /** Makes the directory and every missing parent. */
    public Status makeDirectories(String path) {
        StringBuilder sofar = new StringBuilder(path.startsWith("/") ? "/" : "");
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            sofar.append(part);
            if (stat(sofar.toString()) == null) {
                try {
                    sftp.mkdir(sofar.toString());
                } catch (SftpException e) {
                    return failed(e);
                }
            }
            sofar.append('/');
        }
        return ok();
    }

    public Status removeFile(String path) {
        try {
            sftp.rm(path);
            return ok();
        } catch (SftpException e) {
            return failed(e);
        }
    }

    public Status removeDirectory(String path) {
        try {
            sftp.rmdir(path);
            return ok();
        } catch (SftpException e) {
            return failed(e);
        }
    }

    /** Copies a local file into a remote directory. */
    public Status putFile(File file, String remoteDirectory, boolean overwrite) {
        String target = remoteDirectory + "/" + file.getName();
        if (!overwrite && exists(target)) {
            return new Status(4, target + " exists");
        }
        try {
            sftp.put(file.getPath(), target, ChannelSftp.OVERWRITE);
            return ok();
        } catch (SftpException e) {
            return failed(e);
        }
    }

    /** Opens a remote file; what is written through the handle is sent when it closes. */
    public Handle openFile(String path, int flags) {
        SftpATTRS a = stat(path);
        if (a == null && (flags & O_CREAT) == 0) {
            return new Handle(path, false, 2, "No such file: " + path);
        }
        Handle h = new Handle(path, false, 0, null);
        if (a != null && (flags & O_TRUNC) == 0 && (flags & 3) != 0) {
            try (java.io.InputStream in = sftp.get(path)) {
                h.data = in.readAllBytes();
            } catch (SftpException | IOException e) {
                return new Handle(path, false, 4, e.getMessage());
            }
        }
        if ((flags & (O_CREAT | O_TRUNC)) != 0) {
            h.written = true;
        }
        return h;
    }

    public Status writeFile(Handle handle, long offset, byte[] bytes, int off, int len) {
        if (handle.getErrorCode() != 0 || handle.directory) {
            return new Status(4, "Bad handle");
        }
        handle.write(offset, bytes, off, len);
        return ok();
    }

    public Status closeHandle(Handle handle) {
        if (handle == null || handle.getErrorCode() != 0 || !handle.written) {
            return ok();
        }
        try {
            sftp.put(new ByteArrayInputStream(handle.data), handle.path, ChannelSftp.OVERWRITE);
            handle.written = false;
            return ok();
        } catch (SftpException e) {
            return failed(e);
        }
    }

    /** Reads up to len bytes at offset of a file opened for reading; 0 past its end. */
    public int readFile(Handle handle, long offset, int len, byte[] buf, int off) throws RemoteIOException {
        if (handle.getErrorCode() != 0 || handle.directory) {
            throw new RemoteIOException("Bad handle");
        }
        int n = (int) Math.max(0, Math.min(len, handle.data.length - offset));
        System.arraycopy(handle.data, (int) Math.min(offset, handle.data.length), buf, off, n);
        return n;
    }

    /** A stream of the remote file's content. */
    public java.io.InputStream getFileInputStream(String path) throws RemoteIOException {
        try {
            return sftp.get(path);
        } catch (SftpException e) {
            throw new RemoteIOException(path + ": " + e.getMessage());
        }
    }

    public Handle openDirectory(String path) {
        SftpATTRS a = stat(path);
        return a != null && a.isDir() ? new Handle(path, true, 0, null) : new Handle(path, true, 2, "No such directory: " + path);
    }

    public FileAttributes[] readDirectory(Handle handle) {
        try {
            @SuppressWarnings("unchecked")
            List<ChannelSftp.LsEntry> entries = sftp.ls(handle.path);
            FileAttributes[] out = new FileAttributes[entries.size()];
            for (int i = 0; i < out.length; i++) {
                ChannelSftp.LsEntry e = entries.get(i);
                out[i] = new FileAttributes(e.getFilename(), e.getAttrs().getPermissions(), e.getAttrs().isDir());
            }
            return out;
        } catch (SftpException e) {
            return new FileAttributes[0];
        }
    }

    private static Status ok() {
        return new Status(0, null);
    }

    private static Status failed(SftpException e) {
        return new Status(e.id, e.getMessage());
    }
}
