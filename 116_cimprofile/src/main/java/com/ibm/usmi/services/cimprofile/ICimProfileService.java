package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.Collection;
import java.util.Map;
import java.util.Vector;

import javax.cim.CIMObjectPath;

/**
 * CIM Profile Discovery Service API.
 * <p>
 * This class provides a set of service methods for cim profile discovery tasks.
 * </p>
 */
public interface ICimProfileService
{
	/**
	 * Constant that can be used to request events for any profile. 
	 */
	public final static String[] ANY_PROFILE = {"ANY_PROFILE"};
	
	/**
	 * This method discovers the CIM Profile information for the supplied system.
	 * 
	 * @param hostname
	 * @return boolean
	 */
	boolean discoverCimProfiles(String hostname) throws Exception;
	
	/**
	 * This method removes the discovered CIM Profile for the system.
	 * 
	 * @param hostname
	 * @return boolean
	 */
	boolean removeCimProfiles(String hostname) throws Exception;
	
	/**
	 * This method returns a list of CimProfile for the system.
	 * 
	 * @param hostname
	 * @return Vector
	 */
	Vector<CimProfile> getCimProfileNames(String hostname) throws Exception;

    /**
     * This method returns the CimProfile for the remote connection.
     * 
     * @param cimClient
     * @return Vector
     */
	Vector<CimProfile> getCimProfileNames(IUsmiCimClient cimClient) throws Exception;
	 
	/**
	 * This method returns a list of top level CimProfile for the system.
	 * 
	 * @param hostname
	 * @return Vector
	 */
	Vector<CimProfile> getTopLevelCimProfileNames(String hostname) throws Exception;
	
	/**
     * This method returns a list of top level CimProfile for the remote connection.
     * 
     * @param cimClient
     * @return Vector
     */
    Vector<CimProfile> getTopLevelCimProfileNames(IUsmiCimClient cimClient) throws Exception;
	
	/**
	 * This method returns a list of CimProfile referenced by the base/parent CimProfile.
	 * 
	 * @param cimClient
	 * @param baseProfile
	 * @return Vector
	 */
	Vector<CimProfile> getReferencedCimProfileNames(IUsmiCimClient cimClient, CimProfile baseProfile) throws Exception;	
	
	/**
     * This method returns a list of CimProfile referenced by the base/parent CimProfile.
     * 
     * @param hostname
     * @param baseProfile
     * @return Vector
     */
    Vector<CimProfile> getReferencedCimProfileNames(String hostname, CimProfile baseProfile) throws Exception;
    
    /**
     * This method returns the CimObjectPath of the given profile
     * 
     * @param hostname
     * @param profile
     * @return Vector
     */
    Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(String hostname, CimProfile profile) throws Exception;
    
    /**
     * This method returns the CimObjectPath of the given profile
     * 
     * @param cimClient
     * @param profile
     * @return Vector
     */
    Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(IUsmiCimClient cimClient, CimProfile profile) throws Exception;
    
    /**
     * Maps each CimProfile to a collection of CimProfile objects for the connection behind
     * cimClient. Unlike the query methods above, it declares no checked exception, so an
     * implementation has to handle CIM failures itself rather than pass them on.
     */
    Map<CimProfile, Collection<CimProfile>> getCimProfileStructure(IUsmiCimClient cimClient);
    
    /**
     * Takes a map of the shape returned by getCimProfileStructure, together with a collection
     * display name, the system and root resource instances and the target collection, and reports
     * the outcome as a boolean. It declares no checked exception, so errors reach the caller only
     * through the return value or an unchecked exception.
     */
    boolean createResourceInstances(String collectionDisplayName, Map<CimProfile, Collection<CimProfile>> profileMap, ResourceInstance sysResourceInstance, 
    								ResourceInstance rootResourceInstance, ResourceCollection collection);
    
	/**
	 * This method allows consumers to register for listener events associated with profile
	 * creation/removal.
	 * 
	 * @param listener A implementation of the ICimProfileListener interface.
	 * @param profiles An array of profile names (cimProfileName:cimVersion) that the listener would like to listen for. 
	 */
	void registerListener(ICimProfileListener listener, String[] profiles);
	
	/**
	 * This method allows consumers to deregister for profile listener events.
	 * 
	 * @param listener A implementation of the ICimProfileListener interface that should be removed from the list of listeners.
	 */
	void deregisterListener(ICimProfileListener listener);
}
