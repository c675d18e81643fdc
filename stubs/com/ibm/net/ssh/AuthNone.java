// Stand-in for the SSH library's AuthNone (com.ibm.net.ssh): the "none" sign-in, used to reach a server without credentials.
package com.ibm.net.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

public class AuthNone extends AuthMethod {
    public AuthNone(String userName) {
        super(userName);
    }

    void apply(JSch jsch, Session session) {
        session.setConfig("PreferredAuthentications", "none");
    }
}
