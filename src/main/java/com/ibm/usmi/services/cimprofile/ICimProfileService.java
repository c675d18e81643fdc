package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.Collection;
import java.util.Map;
import java.util.Vector;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;

/**
 * Most queries come in two overloads, one taking a system ID and one taking an IUsmiCimClient.
 * getCimProfileStructure returns a map keyed by CimProfile, and CimProfile keeps Object's equals
 * and hashCode. A key is therefore found only through the same instance the map holds; a new
 * CimProfile built with equal fields will not match. createResourceInstances takes a map of that
 * same shape. ANY_PROFILE here and ICimProfileListener.ANY_PROFILE are two separate arrays, so
 * comparing them by reference fails; their single element is the same string.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
public interface ICimProfileService
{
    /**
     * The default list of profiles that the ICimProfileListener can register to listen for. This
     * will listen for CIM profile creations, CIM profile removals, and profiles won't be
     * differentiated using this.
     */
    public final static String[] ANY_PROFILE = { "ANY_PROFILE" }; //$NON-NLS-1$

    /**
     * discoverCimProfiles method discovers profiles and entails the following actions: A.
     * Discovering profiles, which is a profile's top level, the profiles structure (who does it
     * scoop in) and Identifications of/in the structure. B. Creating subscriptions as required C.
     * Keeping profiles alive
     * 
     * @param systemId the system ID
     * @return true on success, false otherwise.
     * @throws Exception
     * 
     */
    public boolean discoverCimProfiles(String systemId) throws Exception;

    /**
     * discoverCimProfiles method discovers profiles and entails the following actions: A.
     * Discovering profiles, which is a profile's top level, the profiles structure (who does it
     * scoop in) and Identifications of/in the structure. B. Creating subscriptions as required C.
     * Keeping profiles alive
     * 
     * @param systemId the system ID
     * @param cimClient
     * @return true on success, false otherwise.
     * @throws Exception
     */
    public boolean discoverCimProfiles(String systemId, IUsmiCimClient cimClient) throws Exception;

    /**
     * removeCimProfiles method removes all profiles by doing the following: A. Removing all profiles
     * from the profile cache. B. Removing all subscriptions created for that system C. Removing the
     * profiles from the cache
     * 
     * @param systemId the system ID
     * @return true on success, false otherwise.
     * @throws Exception
     */
    public boolean removeCimProfiles(String systemId) throws Exception;

    /**
     * Return a list of currently registered CIM profile names. These names do not include the name
     * of the base server that is being profiled.
     * 
     * @param systemId
     * @return A Vector of CimProfile objects.
     * @throws Exception
     */
    public Vector<CimProfile> getCimProfileNames(String systemId) throws Exception;

    /**
     * Return a list of currently registered CIM profile names. These names do not include the name
     * of the base server that is being profiled.
     * 
     * @param cimClient
     * @return A Vector of CimProfile objects.
     * @throws Exception
     */
    public Vector<CimProfile> getCimProfileNames(IUsmiCimClient cimClient) throws Exception;

    /**
     * Return a list of currently registered top-level CIM profile names. Only profiles that are not
     * "conformant" to other profiles will be returned. This list will include profiles located in
     * all namespaces.
     * 
     * @param systemId
     * @return A Vector of CimProfile objects.
     * @throws Exception
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(String systemId) throws Exception;

    /**
     * Return a list of currently registered top-level CIM profile names. Only profiles that are not
     * "conformant" to other profiles will be returned. This list will include profiles located in
     * all namespaces.
     * 
     * @param cimClient
     * @return A Vector of CimProfile objects.
     * @throws Exception
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(IUsmiCimClient cimClient) throws Exception;

    /**
     * Return a list of CIM profile names that are referenced by the specified profile. Returned
     * profiles can be located in other namespaces from the given profile.
     * 
     * @param cimClient
     * @param profile
     * @return Vector<CimProfile>
     * @throws Exception
     */
    public Vector<CimProfile> getReferencedCimProfileNames(IUsmiCimClient cimClient, CimProfile profile) throws Exception;

    /**
     * Return a list of CIM profile names that are referenced by the specified profile. Returned
     * profiles can be located in other namespaces from the given profile.
     * 
     * @param systemId
     * @param profile
     * @return Vector<CimProfile>
     * @throws Exception
     */
    public Vector<CimProfile> getReferencedCimProfileNames(String systemId, CimProfile profile) throws Exception;

    /**
     * Return the base CIM instances that are associated with the specified profile.
     * 
     * @param systemId
     * @param cimProfile
     * @return Vector of CIM instances.
     * @throws Exception
     */
    public Vector<CIMInstance> getCimProfileBaseCimInstance(String systemId, CimProfile cimProfile) throws Exception;

    /**
     * Return the base CIM instances that are associated with the specified profile.
     * 
     * @param cimClient
     * @param cimProfile
     * @return Vector of CIM instances.
     * @throws Exception
     */
    public Vector<CIMInstance> getCimProfileBaseCimInstance(IUsmiCimClient cimClient, CimProfile cimProfile) throws Exception;

    /**
     * Return the base CIM object paths that are associated with the specified profile.
     * 
     * @param systemId
     * @param cimProfile
     * @return Vector of CIM object paths.
     * @throws Exception
     */
    public Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(String systemId, CimProfile cimProfile) throws Exception;

    /**
     * Return the base CIM object paths that are associated with the specified profile.
     * 
     * @param cimClient
     * @param cimProfile
     * @return Vector of CIM object paths.
     * @throws Exception
     */
    public Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(IUsmiCimClient cimClient, CimProfile cimProfile) throws Exception;

    /**
     * This method returns the complete structure of all discovered profiles in a system. <br>
     * Example<br>
     * Base Server:<br>
     * Elements:<br>
     * BIOS<br>
     * BMC<br>
     * Software: <br>
     * Fan<br>
     * Sensor Profile:<br>
     * HealthState<br>
     * AlarmState<br>
     * Card FRU Profile<br>
     * 
     * The resulting profile tree would be:<br>
     * Base Server<br>
     * Elements<br>
     * Software<br>
     * Fans<br>
     * Sensors<br>
     * FRU<br>
     * Only top level profiles should be returned by a call to this method.
     * 
     * @param cimClient
     * @return A map of profiles.
     */
    public Map<CimProfile, Collection<CimProfile>> getCimProfileStructure(IUsmiCimClient cimClient);

    /**
     * Create the Resource Instances for a profile heirarchy.
     * 
     * @param systemId
     * @param profileStructure
     * @param systemInstance
     * @param parentInstance
     * @param collection
     * @return boolean
     */
    public boolean createResourceInstances(String systemId, Map<CimProfile, Collection<CimProfile>> profileStructure,
            ResourceInstance systemInstance, ResourceInstance parentInstance, ResourceCollection collection);

    /**
     * Register for certain CIM profile changes. The ICimProfileListener callback methods get called
     * when changes in the specific cim profiles occur. When using the default CIM profile list
     * {"ANY_PROFILE"}, the ICimProfileListener methods get called for every CIM profile changed,
     * created or removed.
     * 
     * @param listenerCallback
     * @param cimProfileList
     */
    public void registerListener(ICimProfileListener listenerCallback, String[] cimProfileList);

    /**
     * Remove a cim profile listener.
     * 
     * @param listener
     */
    public void deregisterListener(ICimProfileListener listener);
}
