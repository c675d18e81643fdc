// Stand-in for Credentials of the outside update client (its update server is a host): the sign-in data sent to the update server.
package com.ibm.ecc.protocol;

/**
 * Holds sign-in fields as plain get/set pairs with no checks. The certificate and key byte arrays
 * are stored and returned as the same array objects.
 */
public class Credentials {
    private String authority;
    private byte[] certificate;
    private String country;
    private String id;
    private byte[] key;
    private String machineType;
    private String password;
    private String serialNumber;
    private String username;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public byte[] getCertificate() {
        return certificate;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
