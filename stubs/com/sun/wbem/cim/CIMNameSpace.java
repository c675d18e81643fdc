// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class CIMNameSpace {
    private String host = "localhost";
    private String nameSpace = "root/cimv2";

    public CIMNameSpace() {
    }

    public CIMNameSpace(String host, String nameSpace) {
        this.host = host;
        this.nameSpace = nameSpace;
    }

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getNameSpace() { return nameSpace; }
    public void setNameSpace(String nameSpace) { this.nameSpace = nameSpace; }
}
