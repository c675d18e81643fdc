package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Callers that need Protocols, OSType and DistroType from an endpoint use this filter; every rule
 * below reads them from the endpoint's operating system component, not from the endpoint passed
 * in.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/*******************************************************************************************
 * This class is used to {@link IEndpointFilter#accept} or reject the newly discovered endpoint.
 *******************************************************************************************/
public class EndpointFilter implements IEndpointFilter
{
    /**
     * Source-class name passed to logp, entering and exiting so log records name this class.
     */
    private static final String CLASS = EndpointFilter.class.getName();
    /**
     * The logger is named for the package, so a level set on that name also controls this class's
     * output.
     */
    private static final Logger m_logger = Logger
            .getLogger("com.ibm.director.updates.legacy.relationship."
                    + "legacyagentrelationship");


    private IEndpointUtilities m_endpointUtilities = null;
    private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;
    /**
     * Null after the default constructor; accept fills it from UpdatePropData.getInstance() on
     * first use and keeps it for later calls.
     */
    private IUpdatePropData m_updatePropData = null;


    /**
     * Constructor.
     */
    public EndpointFilter()
    {
        m_endpointUtilities = new DefaultEndpointUtilities();
        m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
    }


    /**
     * Constructor.
     * @param endpointUtilities The endpoint utils interface.
     * @param legacyAgentRelationshipUtils The relationship utils interface.
     * @param updatePropData The property file data interface.
     */
    public EndpointFilter(IEndpointUtilities endpointUtilities,
            ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils,
            IUpdatePropData updatePropData)
    {
        // endpointUtilities and legacyAgentRelationshipUtils must be non-null, since accept calls
        // them without a null check. A null updatePropData is allowed and is loaded lazily in
        // accept.
        m_endpointUtilities = endpointUtilities;
        m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
        m_updatePropData = updatePropData;
    }


    /**
     * Determine whether to accept or reject the given endpoint.
     * This endpoint may have a Computer System or Server Component.
     * @param endpoint The new endpoint discovered.
     * @return true to accept the endpoint, otherwise false to reject and do nothing.
     */
    @Override
    public boolean accept(IManageableComponent endpoint)
    {
        final String METHOD = "accept";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, "Entered legacyagentrelationship.EndpointFilter.accept()");
        }

        if (endpoint == null)
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint is null! Rejecting.");
            m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
            return false;
        }

        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "LegacyAgentRelationship Endpoint Filter is inspecting endpoint: " +
                            endpointName);
        }

        // This lookup comes before the override check, so an endpoint with no operating system is
        // rejected even when DISABLE_ENDPOINT_FILTER is true.
        IManageableComponent endpointOS =
            m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
        if (endpointOS == null)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "Endpoint is not of or related to type Server, OperatingSystem, " +
                    "or SystemChassis. Rejecting");
            return false;
        }

        // Check for the presence of the override property within the update.properties file.
        // If found and is 'true', then accept the endpoint.
        try
        {
            // This instance is reused below by isAccipiterServer, so it is loaded here even if the
            // flag turns out to be false.
            if (m_updatePropData == null)
            {
                m_updatePropData = UpdatePropData.getInstance();
            }

            // When the flag is true, any endpoint that has an operating system is accepted without
            // the Protocols or OSType checks.
            boolean disableEndpointFilter =
                m_updatePropData.getBooleanPropertyValue(
                    "DISABLE_ENDPOINT_FILTER", false, false);
            if (disableEndpointFilter)
            {
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "PlatformAgent EndpointFilter" +
                            " has been disabled in update.properties.");
                }
                return true;
            }
        }
        catch (UpdateServiceException e)
        {
            // A failure reading the flag is logged only at FINE and treated as not disabled, so
            // filtering continues normally.
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Got UpdateServiceException while checking for override " +
                    "property '" +
                    "DISABLE_ENDPOINT_FILTER" + "'.");
        }

        //
        // Get the "Protocols" property
        //
        Property property = endpointOS.getProperty("Protocols", UpdateServicesConstants.
                                                                DEFAULT_SERVER_LOCALE);
        // A missing Protocols property or a null value rejects before OSType is looked at.
        if (property == null)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                              "The 'Protocols' property is null: " + endpointName);
            }
            return false;
        }
        // The protocol tests below are plain substring matches on this whole value, tried in
        // order: IPC, CIM, CAS, then DCOM or SSH. The first match accepts. For example, a value
        // holding both "SSH" and "CIM" is accepted as L1 and never reaches the Accipiter check.
        String protocols = property.getValue();
        if (protocols == null)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                              "The 'Protocols' property value is null: " + endpointName);
            }
            return false;
        }

        //
        // Examine the 'OSType' property. It has to be present, otherwise the endpoint is
        // rejected. For a Linux OS the 'DistroType' property has to be present as well.
        //
        Property propOsType = endpointOS.getProperty("OSType", null);
        if (propOsType != null)
        {
            // OSType must be decimal integer text; any other value makes Integer.valueOf throw
            // NumberFormatException out of accept.
            int osTypeValue = Integer.valueOf(propOsType.getValue());
            if (OSTypeProperty.isLinux(osTypeValue))
            {
                // Make sure the DistroType property exists
                propOsType = endpointOS.getProperty("DistroType", null);
                // Only the presence of DistroType matters here, not its value. Non-Linux OS types
                // skip this check entirely.
                if (propOsType == null)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                                      "The 'DistroType' property value " +
                                      "is null: " + endpointName + ". " +
                                      "Director agent" +
                                      " updates will not be " +
                                      "applicable to the system. " +
                                      "Remove the systems CS and OS meps, rediscover the " +
                                      "system, and verify an L0 protocol access-type " +
                                      "(SSH or DCOM) is discovered and unlocked. Afterwards, " +
                                      "re-run a software inventory");
                    }
                    return false;
                }
            }
        }
        else
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                              "The 'OSType' property value is null: " + endpointName);
            }
            return false;
        }

        // If an IPC (LL2) protocol is found, accept the endpoint
        if (protocols.contains("IPC") ||
            protocols.contains("com.ibm.usmi.kernel.USMIKernel.ipcsap")) // L2 protocol, LL2
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "An LL2 protocol is found: " + endpointName);
            }
            return true;
        }
        // Ok, we have some checking to do.
        else
        {
            // If an L1 protocol is found, accept the endpoint
            if (protocols.contains("CIM"))
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "L1 protocol is found: " + endpointName);
                }
                return true;
            }
            // If an L2/CAS protocol is found, accept the endpoint
            else if (protocols.contains("CAS"))
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "L2/CAS protocol is found: " + endpointName);
                }
                return true;
            }
            // Otherwise only an Accipiter server with an L0 protocol (SSH or DCOM) is accepted.
            else
            {
                // First, check to see if this is an Accipiter Server. For non-Accipiter
                // servers, we return false. For Accipiter servers, we look for L0 protocols.
                boolean isAccipiterServer =
                    m_legacyAgentRelationshipUtils.isAccipiterServer(m_updatePropData);
                // DCOM and SSH count only on an Accipiter server. Otherwise an endpoint without
                // IPC, CIM or CAS falls through to the rejection below.
                if (isAccipiterServer)
                {
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Is Accipiter server. Checking for SSH or DCOM protocols...");
                    }
                    if (protocols.contains("DCOM"))
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found DCOM protocol.");
                        }
                        return true;
                    }
                    else if (protocols.contains("SSH"))
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found SSH protocol.");
                        }
                        return true;
                    }
                }
            }
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "legacyagentrelationship.EndpointFilter: rejecting endpoint: " + endpointName);
        }
        return false;
    }
}
