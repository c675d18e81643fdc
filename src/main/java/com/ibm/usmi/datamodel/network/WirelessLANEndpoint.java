package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name = "WirelessLANEndpoint")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("88")
@AbstractWithTable("false")
@Category("Network")
public class WirelessLANEndpoint extends ProtocolEndpoint {

    public static final String OBJECT_TYPE = "WirelessLANEndpoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.WirelessLANEndpoint";

    // attribute names
    public static final String ATTRNAME_SSID = "SSID";
    public static final String ATTRNAME_WEPENABLED = "WEPEnabled";
    public static final String ATTRNAME_WEPKEY_MIX_ENABLED = "WEPKeyMixEnabled";

    // static property name list
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Superclass names come first and this class's three follow, so the list order runs from
        // the base type to this one.
        List<String> temp = new ArrayList<String>();
        temp.addAll(ProtocolEndpoint.getStaticPropertyNames());
        temp.add(ATTRNAME_SSID);
        temp.add(ATTRNAME_WEPENABLED);
        temp.add(ATTRNAME_WEPKEY_MIX_ENABLED);
        // This list is shared by every instance and by getStaticPropertyNames, so it is made
        // read-only.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
    }

    @OriginalType("string")
    @Basic
    @Column(name = ATTRNAME_SSID, length = 32)
    private String SSID;

    @OriginalType("boolean")
    @DefaultValue("false")
    @Basic
    @Column(name = ATTRNAME_WEPENABLED)
    private Boolean WEPEnabled = new Boolean(false);

    @OriginalType("boolean")
    @DefaultValue("false")
    @Basic
    @Column(name = ATTRNAME_WEPKEY_MIX_ENABLED)
    private Boolean WEPKeyMixEnabled = new Boolean(false);

    public WirelessLANEndpoint() {
        // Goes straight to the superclass because this class stores neither name itself.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname",
                WirelessLANEndpoint.CLASSNAME);
    }

    public Object getProperty(String name) {
        // Names match ignoring case, so "ssid" also finds SSID. A null name throws
        // NullPointerException.
        if (name.equalsIgnoreCase(ATTRNAME_SSID)) {
            return SSID;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPENABLED)) {
            return WEPEnabled;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPKEY_MIX_ENABLED)) {
            return WEPKeyMixEnabled;
        }

        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @SuppressWarnings("unchecked")
    public void setProperty(String name, Object value) {

        // Names match ignoring case, and unmatched names go to the superclass. A value of the
        // wrong type throws ClassCastException, and a null value replaces the false default.
        if (name.equalsIgnoreCase(ATTRNAME_SSID)) {
            SSID = (String) value;
            return;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPENABLED)) {
            WEPEnabled = (Boolean) value;
            return;
        }

        if (name.equalsIgnoreCase(ATTRNAME_WEPKEY_MIX_ENABLED)) {
            WEPKeyMixEnabled = (Boolean) value;
            return;
        }

        super.setProperty(name, value);
    }

    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    public List<String> getPropertyNames() {
        // Returns a fresh copy so a caller can change it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Static and shared, not a copy; a subclass can build its own list from it the same way this
     * class builds on ProtocolEndpoint.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public Boolean getWEPEnabled() {
        return WEPEnabled;
    }

    public void setWEPEnabled(Boolean WEPEnabled) {
        this.WEPEnabled = WEPEnabled;
    }

    public Boolean getWEPKeyMixEnabled() {
        return WEPKeyMixEnabled;
    }

    public void setWEPKeyMixEnabled(Boolean WEPKeyMixEnabled) {
        this.WEPKeyMixEnabled = WEPKeyMixEnabled;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append("\n\t").append(ATTRNAME_SSID).append(": ").append(
                getPropertyString(ATTRNAME_SSID));
        buffer.append("\n\t").append(ATTRNAME_WEPENABLED).append(": ").append(
                getPropertyString(ATTRNAME_WEPENABLED));
        buffer.append("\n\t").append(ATTRNAME_WEPKEY_MIX_ENABLED).append(": ").append(
                getPropertyString(ATTRNAME_WEPKEY_MIX_ENABLED));
        return buffer.toString();
    }
}
