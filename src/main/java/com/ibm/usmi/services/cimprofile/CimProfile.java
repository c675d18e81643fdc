/*
 * Holds the identifying strings of one CIM profile: id, name, vendor and version, plus an optional
 * object name, namespace and object path. The four constructors each take a longer argument list.
 * Any field a constructor does not take stays null until setObjectName, setNamespace or
 * setObjectPath fills it. id, name, vendor and version have no setters, so they stay fixed after
 * construction. The class does not override equals or hashCode, so two profiles with the same
 * strings are still different keys in a map.
 */
package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
public class CimProfile
{
    // /////////////////////////////////////////
    // Variables
    // /////////////////////////////////////////
    private String id;
    private String name;
    private String vendor;
    private String version;
    /**
     * objectName, namespace and objectPath may be null. Only the longer constructors or the
     * setters assign them.
     */
    private String objectName;
    private String namespace;
    private String objectPath;
    // /////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////
    public CimProfile(String id, String name, String vendor, String version)
    {
        this.id = id;
        this.name = name;
        this.vendor = vendor;
        this.version = version;
    }

    /**
     * Same as the four-argument form but also sets objectName. namespace and objectPath stay null.
     */
    public CimProfile(String id, String name, String vendor, String version, String objectName)
    {
        this.id = id;
        this.name = name;
        this.vendor = vendor;
        this.version = version;
        this.objectName = objectName;
    }

    public CimProfile(String id, String name, String vendor, String version, String objectName, String namespace)
    {
        this.id = id;
        this.name = name;
        this.vendor = vendor;
        this.version = version;
        this.objectName = objectName;
        this.namespace = namespace;
    }

    /**
     * This is the only constructor that sets all seven fields, including objectPath.
     */
    public CimProfile(String id, String name, String vendor, String version, String objectName, String namespace, String objectpath)
    {
        this.id = id;
        this.name = name;
        this.vendor = vendor;
        this.version = version;
        this.objectName = objectName;
        this.namespace = namespace;
        this.objectPath = objectpath;
    }

    // /////////////////////////////////////////
    // Methods
    // /////////////////////////////////////////
    /**
     * Return the name for this profile.
     * 
     * @return Profile name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Return the ID for this profile.
     * 
     * @return Profile ID.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Return the vendor for this profile.
     * 
     * @return Vendor.
     */
    public String getVendor()
    {
        return vendor;
    }

    /**
     * Return the version for this profile.
     * 
     * @return Version.
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Return the object name for this profile.
     * 
     * @return Object name.
     */
    public String getObjectName()
    {
        return objectName;
    }

    /**
     * Set the object name for this profile.
     * 
     * @param objectName Object name.
     */
    public void setObjectName(String objectName)
    {
        this.objectName = objectName;
    }

    public String getNamespace()
    {
        return namespace;
    }

    /**
     * Replaces the namespace. Passing null clears it.
     */
    public void setNamespace(String namespace2)
    {
        this.namespace = namespace2;

    }
    
    public String getObjectPath()
    {
        return objectPath;
    }

    /**
     * Replaces the object path. Nothing here checks that it agrees with namespace or objectName.
     */
    public void setObjectPath(String path)
    {
        this.objectPath = path;
    }

    /**
     * Return a string representation of this profile.
     * 
     * @return Profile string.
     */
    @Override
    public String toString()
    {
        // Each field is appended in a fixed order, and a null field prints as the text null. For
        // example, a profile built from ("1", "server", "SNIA", "1.1") prints as Name: server, ID:
        // 1, Vendor: SNIA, Version: 1.1, objectName: null, namespace: null, objectpath: null.
        final StringBuilder obj = new StringBuilder();
        obj.append("Name: ").append(name);
        obj.append(", ID: ").append(id);
        obj.append(", Vendor: ").append(vendor);
        obj.append(", Version: ").append(version);
        obj.append(", objectName: ").append(objectName);
        obj.append(", namespace: ").append(namespace);
        obj.append(", objectpath: ").append(objectPath);
        return obj.toString();
    };
}
