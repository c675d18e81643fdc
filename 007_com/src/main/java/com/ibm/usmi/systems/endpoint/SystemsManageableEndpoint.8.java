package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.syrerio.twg.engine.TWGManagedObject;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * This file is an excerpt of SystemsManageableEndpoint. It covers the endpoint's
 * property updates, state refresh and initialisation, IP address and protocol
 * endpoint handling, and cached address invalidation.
 *
 * Members used here but declared elsewhere in the class:
 *   public Property getProperty(String propID, Locale locale)
 *   public ResourceInstance getOperatingSystemResourceInstance()
 *   protected static String getIPAddressFromIPPE(ResourceInstance ippe)
 *   public void setOverallOperationalStatus(int opStatus)
 *   public void setAccessState(String accessState)
 *   public void setCommunicationState(int communicationState)
 *   public Collection<ResourceInstance> getServiceAccessPointsForState(String propertyName)
 *   protected ReadWriteLock getUpdateLock()
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint
{
    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    protected InetAddress inetAddress; // cached management IP address

    // cached IP addresses, host names, and MAC addresses
    protected volatile Collection<String> ipAddresses;
    protected volatile Collection<String> ipHostNames;
    protected volatile Collection<String> macAddresses;

    protected int osType;
    protected int kernelType;
    protected String systemUid;

	/**
	 * Applies recognised properties one at a time and stops at the first id whose value is null,
	 * returning false. Fields set before that point keep their new values. An id is applied only
	 * when its type code matches the one checked here; other ids and mismatched types are skipped.
	 */
	public boolean updateProperties(PropertyHintList properties)
	{
		Set ids       = properties.getAttributeIdSet();
    	Iterator iter = ids.iterator();

    	while(iter.hasNext())
		{
        	String propID = (String)iter.next();
        	int propType = properties.getAttributeType( propID );
        	Object propValue = properties.getAttributeValue( propID );
        	if( propValue == null ) //stop at the first property without a value
			{
				return false;
			}
			// The value is read again by name rather than taken from propValue. Arrays.asList
			// gives a fixed-size list backed by the supplied array.
			if( propID.equals( "IPv4Address" ) && propType == 20 )
			{
				ipAddresses = Arrays.asList((String[])(String[])properties.getAttributeValue( "IPv4Address" ));
			}
			else if( propID.equals( "HostName" ) && propType == 20 )
			{
				ipHostNames = Arrays.asList((String[])(String[])properties.getAttributeValue( "HostName" ));
			}
			else if( propID.equals( "MACAddress" ) && propType == 20 )
			{
				macAddresses = Arrays.asList((String[])(String[])properties.getAttributeValue( "MACAddress" ));
			}
			else if( propID.equals( "KernelType" ) && propType == 10 )
			{
				// Unboxing assumes a type-10 value is an Integer.
				kernelType = (Integer)properties.getAttributeValue( "KernelType" );
			}
			else if( propID.equals( "OSType" ) && propType == 10 )
			{
				osType = (Integer)properties.getAttributeValue( "OSType" );  
			}
			else if( propID.equals( "UniqueID" ) && propType == 1 )
			{
				systemUid = (String)properties.getAttributeValue( "UniqueID" );
			}
		}
		return true;
	}
	
    /**
     * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateMEPStates()
     */
    public void updateMEPStates()
    {
        // Communication state and operational status both come from the SAPs that carry
        // CommunicationState. Access state needs its own lookup on AccessState.
        logger.log(Level.WARNING, "In updateMEPStates for mep: {0}", this);

        // Get the SAPs with communication state properties
        Collection<ResourceInstance> saps =
            getServiceAccessPointsForState("CommunicationState");

        // Update the communication state of the MEP.
        updateCommunicationState(saps);

        // Update the operational status of the MEP.
        updateOperationalStatus(saps);

        // Update the access state of the MEP.
        saps = getServiceAccessPointsForState("AccessState");
        updateAccessState(saps);
    }

    /**
     * Updates the overall communication state of the MEP from the supplied
     * SAPs. If no state can be determined from them then nothing is set.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateCommunicationState(Collection<ResourceInstance> saps)
    {
        Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
        // A null result leaves the current communication state unchanged.
        if (commState != null)
        {
            setCommunicationState(commState.intValue());
            logger.log(Level.WARNING,
              " commState had been set to: {1} for mep: {0} ",
              new Object[]{this, commState});
        }
    }

    /**
     * Updates the access state of the MEP from the supplied SAPs. If no
     * access state can be determined from them then nothing is set.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateAccessState(Collection<ResourceInstance> saps)
    {
        String accessState = DefaultSAPManageableEndpoint.determineMEPAccessState(saps);
        if (accessState != null)
        {
            setAccessState(accessState);
            logger.log(Level.WARNING,
              " accessState had been set to: {1} for mep: {0} ",
              new Object[]{this, accessState});
        }
    }

    /**
     * Updates the operational status of the MEP from the supplied SAPs. If
     * no status can be determined from them then the operational status is
     * not updated.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateOperationalStatus(Collection<ResourceInstance> saps)
    {
        Number opStat = DefaultSAPManageableEndpoint.determineMEPOperationalStatus(saps);
        if (opStat != null)
        {
            setOverallOperationalStatus(opStat.intValue());
        }
    }

    /**
     * Determines and sets the initial access state of this MEP from its
     * SAPs' access state properties.
     */
    protected void determineInitialAccessState()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Determining initial access state");
        }

        // Sets the operational status before the access state is derived.
        setOverallOperationalStatus(12);
        updateAccessState(getServiceAccessPointsForState("AccessState"));
    }

    /**
     * Determines and sets the initial communication state of this MEP from
     * its SAPs' communication state properties.
     */
    protected void determineInitialCommunicationState()
    {
        Collection<ResourceInstance> saps =
            getServiceAccessPointsForState("CommunicationState");

        Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
        try
        {
            Property property = new CommunicationStateProperty(
                new Integer(commState.intValue()), Locale.getDefault());

            setPropertyData(property, false);
        }
        catch (ResourceCollectionException e)
        {
            // Index 2 skips getStackTrace and this method, so this is the caller's line. A value
            // of zero or less means no line is available, and the fixed number is used.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(!(currentLineNumber > 0))
                currentLineNumber = 3432;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING,
              "Error while trying to initialize CommunicationState of a MEP", e);
        }
    }

    /**
     * Gets a map of ResourceInstance IP Protocol Endpoints given an
     * array of ResourceInstance objects. Endpoints without an IP address
     * are left out.
     *
     * @param endpoints An array of ResourceInstance Protocol Endpoints.
     * @return Map containing ResourceInstance Protocol Endpoints keyed by
     *   their IP address.
     */
    protected Map<String, ResourceInstance> getIPProtocolEndpointMap(ResourceInstance[] endpoints)
    {
        Map<String, ResourceInstance> ippeMap = new HashMap<String, ResourceInstance>();
        // If two endpoints share an address, the later one replaces the earlier in the map. An
        // empty array gives an empty map.
        for (ResourceInstance ep : endpoints)
        {
            String ippeName = getIPAddressFromIPPE(ep);
            if (ippeName != null)
            {
                ippeMap.put(ippeName, ep);
            }
        }

        return ippeMap;
    }

    /**
     * Marks a Protocol Endpoint as a management Protocol Endpoint or not by
     * setting the IsManagement property, and adds the endpoint to the
     * supplied collection.
     *
     * @param ipProtocolEndpoint ResourceInstance to mark.
     * @param ipAddress The appropriate IP address of the Protocol Endpoint.
     * @param isManagement true if the Protocol Endpoint is a management
     *     endpoint.
     * @param updates ResourceCollection to store the updated endpoints in.
     */
    protected void markAsManagementIPProtocolEndpoint(ResourceInstance ipProtocolEndpoint,
      String ipAddress, boolean isManagement, ResourceCollection updates)
    {
        Property isManagementProp = null;
        try
        {
            // The property is set before the endpoint is added to updates, so the collection holds
            // the marked instance. If this block throws, nothing after the failing call runs and
            // the cached address may be left as it was.
            isManagementProp = new Property("IsManagement", Boolean.valueOf(isManagement), 15);
            ipProtocolEndpoint.setProperty(isManagementProp);

            // Put the IP Protocol Endpoint in the updates collection.
            updates.addResourceInstance(ipProtocolEndpoint.getResourceType(),
                                        ipProtocolEndpoint);

            // Update the cached inetAddress.
            if (isManagement)
            {
                // Just set the address.
                setInetAddress(ipAddress);
            }
            else
            {
                // If the protocol endpoint address is the same as the current
                // inetAddress, then clear the inetAddress.
                String old = getManagementIPAddress();
                if (ipAddress != null && ipAddress.equals(old))
                {
                    setInetAddress(null);
                }
             }
             // Let the TPM helper apply the same marking.
            TPMHacksHelper.markAsManagementIPProtocolEndpoint(this, ipAddress, isManagement, updates);
        }
        catch (ResourceCollectionException e)
        {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(!(currentLineNumber > 0))
                currentLineNumber = 3476;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{ipProtocolEndpoint});
            logger.log(Level.WARNING, "Exception while trying to create IsManagement property", e);
        }
    }

    /**
     * Find the management Protocol Endpoint in a collection of
     * Protocol Endpoints.
     *
     * @param pes Collection of ResourceInstance Protocol Endpoints.
     * @return ResourceInstance Protocol Endpoint marked as the management
     *     endpoint.
     */
    protected ResourceInstance findManagementIPProtocolEndpoint(Collection<ResourceInstance> pes)
    {
        return DefaultSAPManageableEndpoint.getManagementIPProtocolEndpoint(pes);
    }

    /**
     * Determines the management IP address of this MEP.
     * @return The management IP address, or null if none is set.
     */
    public String getManagementIPAddress()
    {
        InetAddress addr = getInetAddress();
        if (addr != null)
        {
            // Returns the textual IP literal, not a host name.
            return addr.getHostAddress();
        }
        return null;
    }

    /**
     * Gets the OS computer name.
     *
     * @return The computer name.
     */
    public String getOSComputerName()
    {
        String computerName = null;
        Property property = getProperty("ComputerName", null);
        if (property != null && property.getValueObject() != null)
        {
            // Assumes the ComputerName value is a String.
            computerName = (String)property.getValueObject();
        }

        return computerName;
    }

    /**
     * Get the InetAddress for this endpoint.
     *
     * @return InetAddress of this endpoint.
     */
    public InetAddress getInetAddress()
    {
        return inetAddress;
    }

    /**
     * Resolves the address for the specified host. The value for
     * <code>address</code> can be a host name or an IP address literal
     * string. The corresponding InetAddress is assigned to the
     * <code>inetAddress</code> member field, or null if it cannot be resolved.
     *
     * @param address A host name or a String representation of an IP address.
     */
    protected void setInetAddress(String address)
    {
        // Cleared first, so a null argument or a failed lookup never leaves the previous address
        // in place.
        inetAddress = null;
        if (address != null)
        {
            try
            {
                // A literal IP address is parsed without a lookup. A host name may block on a name
                // service query.
                inetAddress = InetAddress.getByName(address);
            }
            catch (UnknownHostException e)
            {
                logger.log(Level.WARNING,
                           "Could not resolve address for host name: {0}", address);
            }
        }
    }

    /**
     * Invalidates the cached IP addresses, host names and MAC addresses of
     * this end-point.
     */
    protected void invalidateCachedAddresses()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Invalidating cached addresses for: {0}", this);
        }
        ReadWriteLock updateLock = getUpdateLock();
        // While the write lock is held, no other holder of either side of the update lock can run.
        // The three caches are therefore cleared together.
        updateLock.writeLock().lock();
        try
        {
            ipAddresses=null;
            ipHostNames=null;
            macAddresses=null;
        }
        finally
        {
            updateLock.writeLock().unlock();
        }
    }

    /**
     * Filters out any ResourceInstance ProtocolEndpoints whose Name is in
     * the given IP addresses or which have no Name. If no IP addresses are
     * given, all ProtocolEndpoints are returned.
     *
     * @param ippes Collection of ResourceInstance ProtocolEndpoints to filter.
     * @param ips IP addresses to exclude.
     * @return Collection of filtered ResourceInstance ProtocolEndpoints.
     */
    protected Collection<ResourceInstance> excludeIPPEs(
        Collection<ResourceInstance> ippes, Collection<String> ips)
    {
        // With no addresses to exclude, the same collection instance is returned, including
        // endpoints without a Name. Otherwise the result is a new set. A null ips throws.
        if (ips.isEmpty())
        {
            return ippes;
        }

        Collection<ResourceInstance> filteredIPPEs = new HashSet<ResourceInstance>();
        for(ResourceInstance ippe : ippes)
        {
            Property nameProp = ippe.getProperty("Name");
            if (nameProp != null)
            {
                String name = nameProp.getValue();
                if (name != null && !ips.contains(name))
                {
                    filteredIPPEs.add(ippe);
                }
            }
        }

        return filteredIPPEs;
    }

    /**
     * Meant to find the MEP which owns the specified SAP resource instance.
     * Not yet implemented: logs a warning and returns null.
     *
     * @param rsap ResourceInstance of the SAP whose owner MEP must be found.
     * @return always null.
     */
    protected SystemsManageableEndpoint getSAPOwner(ResourceInstance rsap)
    {
        logger.log(Level.WARNING, "***NOT YET IMPLEMENTED: getSAPOwner");
        return null;
    }

    /**
     * Returns the UniqueID property value of the specified SAP resource
     * instance, or null if it has none.
     * @param rsap ResourceInstance of the SAP.
     * @return the SAP's UniqueID value, or null.
     */
    protected String getSAPOwnerUid(ResourceInstance rsap)
    {
        Property uidProp = rsap.getProperty("UniqueID");
        // Returns null when the SAP has no UniqueID property.
        return uidProp == null ? null : uidProp.getValue();
    }
}
