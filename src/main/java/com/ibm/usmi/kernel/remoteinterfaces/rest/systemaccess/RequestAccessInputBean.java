package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

/**
 * The credentials of a request for access to a system, as {@link RequestAccessInputReader} reads
 * them; the password is kept as a char array and left out of {@link #toString()}.
 */
public class RequestAccessInputBean {

    private final String userID;
    private final char[] password;

    public RequestAccessInputBean(String userID, char[] password) {
        this.userID = userID;
        this.password = password;
    }

    public String getUserID() {
        return userID;
    }

    public char[] getPassword() {
        return password;
    }

    public String toString() {
        return "RequestAccessInputBean[UserID=" + userID + "]";
    }
}
