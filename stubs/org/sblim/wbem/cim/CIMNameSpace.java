// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; where a CIM server is (its URL) and which namespace the client works in.
package org.sblim.wbem.cim;

public class CIMNameSpace {
    public static final String DEFAULT_NAMESPACE = "root/cimv2";
    private String host = "http://localhost:5988";
    private String nameSpace = DEFAULT_NAMESPACE;

    public CIMNameSpace() {
    }

    /** url is the server's address, as http[s]://host:port. */
    public CIMNameSpace(String url, String nameSpace) {
        this.host = url;
        this.nameSpace = nameSpace;
    }

    public String getHost() {
        return host;
    }

    public String getNameSpace() {
        return nameSpace;
    }
}
