// Stand-in for Constants of the portal server's programming interface (the portal is a host: it binds these services): the naming environment of the portal.
package com.ibm.portal.jndi;

import java.util.Hashtable;

public class Constants {
    /** The naming environment for portal look-ups: the default one, which the host sets. */
    public static final Hashtable<String, String> ENV = new Hashtable<String, String>();
}
