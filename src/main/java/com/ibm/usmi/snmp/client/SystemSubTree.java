/*
 * Holds one device's system group values as a plain bean with no logic of its own. Each setter
 * stores its argument unchecked, including null, and each getter returns it unchanged. Strings
 * never set stay null, and sysUpTime stays 0.
 */
package com.ibm.usmi.snmp.client;

/**
 * The values of a device's MIB-II system group (1.3.6.1.2.1.1): description,
 * object id, uptime in timeticks, contact, name and location.
 */
public class SystemSubTree {

    private String sysDescr;
    private String sysObjectID;
    /**
     * A long holds any unsigned 32-bit timeticks value, up to 4294967295, without turning negative
     * as an int would.
     */
    private long sysUpTime;
    private String sysContact;
    private String sysName;
    private String sysLocation;

    public String getSysDescr() {
        return sysDescr;
    }

    public void setSysDescr(String sysDescr) {
        this.sysDescr = sysDescr;
    }

    public String getSysObjectID() {
        return sysObjectID;
    }

    public void setSysObjectID(String sysObjectID) {
        this.sysObjectID = sysObjectID;
    }

    public long getSysUpTime() {
        return sysUpTime;
    }

    /**
     * No range check is made, so a negative value is stored as given.
     */
    public void setSysUpTime(long sysUpTime) {
        this.sysUpTime = sysUpTime;
    }

    public String getSysContact() {
        return sysContact;
    }

    public void setSysContact(String sysContact) {
        this.sysContact = sysContact;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getSysLocation() {
        return sysLocation;
    }

    public void setSysLocation(String sysLocation) {
        this.sysLocation = sysLocation;
    }
}
