// Stand-in for the SSH library's AuthMethod (com.ibm.net.ssh): how a SecureSession signs in; hands on to JSch.
package com.ibm.net.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public abstract class AuthMethod {
    private final String userName;

    protected AuthMethod(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /** Sets this sign-in on a JSch session before it connects. */
    abstract void apply(JSch jsch, Session session) throws JSchException;
}
