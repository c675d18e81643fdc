package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import org.osgi.framework.Version;

/**
 * This service tells which version of the ISD REST API resources are compatible with a particular component.
 */
public interface IRestCompatibilitiesService {

    /**
     * Fields in an interface are implicitly public static final, so every implementing class
     * inherits this constant. The versions exchanged by this service are OSGi Version objects,
     * which compare by major, minor, micro and then qualifier.
     */
    String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Gets the ID of the component to which this class represents.
     * 
     * @return The component ID.
     */
    public String getComponentID();

    /**
     * Gets the version of the component represented by this class.
     * 
     * @return The version.
     */
    public Version getInstalledVersion();

    /**
     * Gets the lowest version of the ISD Public API supported by the version
     * installed for this component.
     * 
     * @return The lowest supported ISD Public API version.
     */
    public Version getCompatibleISDAPIVersion();

    /**
     * Checks to see if the version of this component supports a requested ISD Public API version.
     * 
     * @param version The requested ISD Public API version.
     * @return True if the API version is supported by the installed component version.
     */
    public boolean isCompatible(Version version);
}
