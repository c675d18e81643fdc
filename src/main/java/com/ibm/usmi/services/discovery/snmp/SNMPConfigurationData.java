/*
 * Holds the settings for one SNMP discovery target: address, mask, port, protocol version,
 * community or profile name, engine ID, switch type, system subtree, a seed flag, and lists of
 * OIDs to include and exclude. It is a plain data holder whose getters and setters have no side
 * effects beyond the field they touch, and toString reports a subset of the fields for logging.
 */
package com.ibm.usmi.services.discovery.snmp;

import com.ibm.usmi.snmp.client.SystemSubTree;

import java.util.ArrayList;
import java.util.List;

public class SNMPConfigurationData
{
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";
	
	
    private String ipAddress;
    private int version;
    private String communityName;
    private int mask;
    private SystemSubTree systemSubTree;
    private int switchType;
    private byte[] engineID;
    private int port;
    private boolean isSeed;

    /**
     * Both OID lists start as empty lists rather than null, so toString can call size() on an
     * object fresh from the constructor; a setter given null would make toString throw.
     */
    private List<String> includeOIDs = new ArrayList<String>();
	private List<String> excludeOIDs = new ArrayList<String>();	
    
    /**
     * Returns the field set by setCommunityName; there is no separate profile-name field, so the
     * same string serves both purposes.
     */
    public String getCommunityOrProfileName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its bytes are seen by this
     * object and by every other holder of the reference.
     */
    public byte[] getEngineID()
    {
        return engineID;
    }

    public void setEngineID(byte[] engineID) {
        this.engineID = engineID;
    }
    
    public String getIpAddress()
    {
        return ipAddress;
    }
    
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
    
    public int getMask()
    {
        return mask;
    }
    
    public void setMask(int mask)
    {
        this.mask = mask;
    }
    
    public int getPort()
    {
    	return port;
    }

    public void setPort(int port)
    {
    	this.port = port;
    }
    
    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public SystemSubTree getSystemSubTree() {
        return systemSubTree;
    }
    
    public void setSystemSubTree(SystemSubTree systemSubTree) {
        this.systemSubTree = systemSubTree;
    }
    
    public int getVersion() {
        return version;
    }
    
    public void setVersion(int version) {
        this.version = version;
    }

	/**
	 * Returns the live list, so callers can add OIDs directly without calling the setter.
	 */
	public List<String> getExcludeOIDs() {
		return excludeOIDs;
	}



	/**
	 * Stores the caller's list reference as is, replacing the default empty list.
	 */
	public void setExcludeOIDs(List<String> excludeOIDs) {
		this.excludeOIDs = excludeOIDs;
	}



	public List<String> getIncludeOIDs() {
		return includeOIDs;
	}



	public void setIncludeOIDs(List<String> includeOIDs) {
		this.includeOIDs = includeOIDs;
	}



	public boolean isSeed() {
		return isSeed;
	}



	public void setSeed(boolean isSeed) {
		this.isSeed = isSeed;
	}



	/**
	 * Omits engineID, switchType, systemSubTree and the OID contents, printing only the counts of
	 * included and excluded OIDs.
	 */
	public String toString()
    {
        StringBuffer b = new StringBuffer();
        b.append("Name: "); b.append(getCommunityOrProfileName());
        b.append("\nVersion: "); b.append(getVersion());
        b.append("\nIP Address: "); b.append(getIpAddress());
        b.append("\nPort: "); b.append(getPort());
        b.append("\nMask: "); b.append(getMask());        
        b.append("\nIs seed?: "); b.append(isSeed());
		b.append("\nInclude OID count: " + getIncludeOIDs().size() );
		b.append("\nExclude OID count: " + getExcludeOIDs().size() );

		return b.toString();
    }
}
