// Stand-in for the SSH library's Status (com.ibm.net.ssh): the result code of an SFTP request.
package com.ibm.net.ssh;

public class Status {
    public static final int STATUS_OK = 0;
    private static final String[] NAMES = { "STATUS_OK", "STATUS_EOF", "STATUS_NO_SUCH_FILE", "STATUS_PERMISSION_DENIED",
            "STATUS_FAILURE", "STATUS_BAD_MESSAGE", "STATUS_NO_CONNECTION", "STATUS_CONNECTION_LOST",
            "STATUS_OP_UNSUPPORTED" };

    private final int errorCode;
    private final String errorMessage;

    Status(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeAsString() {
        return errorCode >= 0 && errorCode < NAMES.length ? NAMES[errorCode] : "STATUS_" + errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
