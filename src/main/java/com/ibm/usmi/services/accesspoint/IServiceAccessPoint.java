package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IExecutableExtension;

/**
 *
 * 
 * The IServiceAccessPoint interface is responsible for allowing USMI to query systems (either through the network,
 * using an API provided by the service access point, or by running locally on the system). Service access points
 * (implementations of this interface) are loaded as extension point plugins.
 * 
 * SAPs will query systems to determine if they support a specified protocol (or method). They are responsible for first
 * establishing the connection to the system (based on user-provided credentials), then making a series of requests
 * based on queryLevel parameter provided in each query operation.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IServiceAccessPoint extends IExecutableExtension {

    /**
     * extension point description used by USMI.
     */
    final static String EXTID_PROTOCOL = "protocol";

    /**
     * name of the element in the plugin.xml that identifies this access point's weighting for discovery.
     */
    final static String EXTID_ACCESS_WEIGHT = "accessweight";

    /**
     * name of the element in the plugin.xml that identifies this access point's weighting for identity query.
     */
    final static String EXTID_QUERY_WEIGHT = "queryweight";

    /**
     * name of the element in the plugin.xml that identifies this access point's weighting for identity lifecycle.
     */
    final static String EXTID_MGMT_WEIGHT = "mgmtweight";

    /**
     * weigh this access point with respect to system access.
     */
    final static int WEIGHT_TYPE_ACCESS = 10;

    /**
     * weigh this access point with respect to identities query.
     */
    final static int WEIGHT_TYPE_QUERY = 20;

    /**
     * weigh this access point with respect to identity lifecycle.
     */
    final static int WEIGHT_TYPE_MGMT = 30;

    /**
     * Default timeout for the service access point to process requests and queries.
     */
    static final int DEFAULT_TIMEOUT = 15000;

    /**
     * Return value indicating that the SAP does not support deactivation, and will instead use SAP activity to determine
     * identity status.
     */
    static final int ALWAYS_RUN = 0;

    /**
     * retrieve the protocol associated with this service access point.
     * 
     * @return the protocol associated with this service access point.
     */
    String getProtocol();

    /**
     * retrieve the weighting associated with this service access point.
     * 
     * @param weightType
     *            Use one of the following values to retrieve the Access Point
     *            o WEIGHT_TYPE_ACCESS - integer bigger than 0
     *            o WEIGHT_TYPE_QUERY = integer bigger than 0
     *            o WEIGHT_TYPE_MGMT = integer greater than 0, or {@link #ALWAYS_RUN}
     * @return int weighting for requested type
     */
    int getWeighting(int weightType);

    /**
     * Retrieve the default port associated with this service access point.
     * 
     * @return int the port number associated with this service access point.
     */
    int getDefaultPort();

    /**
     * Message issued to collect resource information from the specified user manager.
     * 
     * @param accessInfo
     *            access information to be used by the access point to contact the user manager.
     * @param queryLevel
     *            Specify if the properties queried should only be for attributes that are supported or for attributes
     *            that are maintainable by the SAP. Use the following values to indicate the query level: 0 - query for
     *            all attributes supported by the user manager 1 - only query for attributes maintainable by USMI
     *            resource collection status contains the collected user properties.
     * @param propertyList
     *            selection list of properties to be returned
     *            
     * @return The status of the query.
     */
    ResourceCollectionStatus query(String accessInfo, int queryLevel, PropertyHintList propertyList);

    /**
     * Instruct the access point to perform discovery.
     * 
     * @param criteria
     *            The discovery criteria and target list for this discovery operation.
     * @param discoveryID
     *            a string to identify this query.
     * @param statusListener
     *            the listener to be notified of the results of the query.
     */
    public void query(ResourceCollectionCriteria criteria, String discoveryID, IExtendedDiscoveryStatusListener statusListener);

    /**
     * Message issued to establish credentials for gaining access to the user manager specified.
     * 
     * @param accessInfo
     *            access information to be used by the access point to contact the user manager.
     * @param userName
     *            user name to be used to gain access to the user manager.
     * @param password
     *            password to use in conjunction with the user name specified.
     * @param accessInfoList
     *            additional access information relevant to this specific access point implementation. Such information
     *            can be contained in the properties returned from the getProperty() method.
     *            
     * @return A valid RESULT_* if the access was granted.
     */
    int requestAccess(String accessInfo, String userName, String password, PropertyHintList accessInfoList);

    /**
     * Message issued to revoke any access granted to the user manager specified.
     * 
     * @param accessInfo
     *            access information to be used by the access point to contact the user manager.
     * 
     * @return A valid RESULT_* if the access was granted.
     */
    int revokeAccess(String accessInfo);

    /**
     * Returns a list of property identifiers (Strings) associated with the access specified.
     * 
     * @return a list of property identifiers (Strings).
     * 
     * @see com.ibm.sysmgmt.resource.collection.ResourcePropertyDef
     */
    List<String> getPropertyIDList();

    /**
     * Returns the property associated with the identifier and locale specified. The property value may differ based on
     * the Locale provided.
     * 
     * @param propertyID
     *            property id whose property definition is to be returned.
     * @param loc
     *            the locale that should be used to return the property definition.
     * 
     * @return the property associated with the identifier and locale specified.
     */
    Property getProperty(String propertyID, Locale loc);

    /**
     * Returns a list of properties supported by the SAP. These properties may identify values required to establish
     * credentials for use with the user manager of the user manager instance for which credentials are being gathered.
     * The property value may differ based on the Locale provided.
     * 
     * @param idList
     *            list of property ids whose property definition is to be returned.
     * @param loc
     *            the locale that should be used to return the property definition.
     * 
     * @return a list of properties.
     */
    List<Property> getProperties(List<String> idList, Locale loc);
}
