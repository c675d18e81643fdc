/*
 * Base for listeners that are told when discovery creates, changes, removes or duplicates a
 * manageable endpoint. Each listener also carries filter state: profile IDs, IP addresses, module
 * attributes, a resource type and a defer flag. reset returns the first three to empty collections
 * and the type to "System". Listeners sort by their Integer id through compareTo.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractDiscoveryMEPListener implements Comparable<AbstractDiscoveryMEPListener>
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
	
	/**
	 * Stays null until setId is called; compareTo throws NullPointerException if either side's id
	 * is still null.
	 */
	private Integer id;
	private List<String> profileIDs;
	private Set<String> ipAddresses;
	private List<BasicDiscoveryModuleAttributes> atttributes;
	private String resourceType;
	/**
	 * Not touched by reset, so a defer setting survives a reset.
	 */
	private boolean deferQuery = false;
	
    public AbstractDiscoveryMEPListener()
	{
        super();
		this.id = null;
		// Running reset here means the three collection fields are never null once construction
		// finishes.
		this.reset();
	}
	public void reset()
	{
		this.setProfileIDs(null);		
		this.setIpAddresses(null);		
		this.setAtttributes(null);		
		this.setResourceType("System");		
	}
	public void setId(Integer id) 
	{
		this.id = id;
	}
	public Integer getId() 
	{
		return this.id;
	}
	public void setProfileIDs(List<String> profileIDs)
	{
        // A null argument becomes a new empty list, so the getter never returns null; a non-null
        // list is stored as given, so later changes the caller makes to it show through
        // getProfileIDs.
        this.profileIDs = (profileIDs==null) ? new ArrayList<String>() : profileIDs;
    }
	public List<String> getProfileIDs()
	{
		return this.profileIDs;
	}	
	public void setIpAddresses(Set<String> ipAddresses) 
	{
        // Same null handling as setProfileIDs: null becomes an empty HashSet, otherwise the
        // caller's set is kept itself.
        this.ipAddresses = (ipAddresses==null) ? new HashSet<String>() : ipAddresses;
    }
	public Set<String> getIpAddresses() 
	{
		return this.ipAddresses;
	}	
	public void setAtttributes(List<BasicDiscoveryModuleAttributes> atttributes)
	{
        this.atttributes = (atttributes==null) ? new ArrayList<BasicDiscoveryModuleAttributes>() : atttributes;
    }
	public List<BasicDiscoveryModuleAttributes> getAtttributes()
	{
		return this.atttributes;
	}
	public String getResourceType() 
	{
		return resourceType;
	}
	public void setResourceType(String resourceType)
	{
		// Unlike the collection setters, this stores null as is.
		this.resourceType = resourceType;
	}
	
	public boolean getDeferQuery() 
	{
		return deferQuery;
	}
	public void setDeferQuery(boolean value) 
	{
		deferQuery = value;
	}
	@Override
	public abstract String toString();
    
    public abstract void notifyMEPCreated(IManageableEndpoint mep, boolean defer);
    public abstract void notifyMEPsCreated(List<IManageableEndpoint> eps, boolean defer);
    public abstract void notifyMEPChanged(IManageableEndpoint mep, String[] propertiesChanged);
    public abstract void notifyMepRemoved(IManageableEndpoint mep);
    /**
     * When two discovery modules are finding the same, or similar enough MEP, it will notify one of the calling modules
     * of the duplicate so they can merge and combine their properties but not add an additional discovered mep.
     */
    public abstract void notifyDuplicateMEPCreated(IManageableEndpoint mep);
    
	@Override
	public int compareTo(AbstractDiscoveryMEPListener rhs)
	{
		// Orders by id ascending, e.g. a listener with id 3 compared to one with id 7 gives a
		// negative value.
		return Integer.valueOf(getId().intValue( )).compareTo(rhs.getId());
	}
}
