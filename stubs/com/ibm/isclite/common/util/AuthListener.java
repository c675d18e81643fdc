// Stand-in for AuthListener of the outside integrated console runtime: is told of sign-ins and sign-outs.
package com.ibm.isclite.common.util;

public interface AuthListener {
    void login(AuthEvent event);

    void logout(AuthEvent event);
}
