// Stand-in for Transport of the outside update client (its update server is a host): the ways a package can be carried.
package com.ibm.ecc.protocol;

public class Transport {
    public static final Transport DDP = new Transport("DDP");
    public static final Transport FTP = new Transport("FTP");
    public static final Transport FTPS = new Transport("FTPS");
    public static final Transport HTTP = new Transport("HTTP");
    public static final Transport HTTPS = new Transport("HTTPS");

    private final String value;

    protected Transport(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
