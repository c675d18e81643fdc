/*
 * Reads one relationship-provider extension from its IConfigurationElement and keeps its id, class
 * name, provider type, subtype list, optional label provider and optional endpoint filter. The
 * constructor checks each attribute in turn and appends one line per problem to a single error
 * text. If that text is not blank at the end, it throws one UpdateServiceException, so all
 * problems are reported together. After construction the object answers matching questions:
 * supportsUpdate compares an update's provider type and subtype, supportsTarget runs the endpoint
 * filter if there is one, and getNewRelationshipProviderInstance builds a fresh provider from the
 * same element. Equality and hashing use the id alone.
 */
package com.ibm.usmi.services.updates.compliance.extensions;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public class RelationshipProviderConfig
        implements IRelationshipProviderConfig
{

    private static final String CLASS = RelationshipProviderConfig.class.getName();

    /**
     * Keyed by the package name, so this logger is shared with any other class that asks for the
     * same package logger.
     */
    private static final Logger m_logger = Logger.getLogger(RelationshipProviderConfig.class.getPackage().getName());

    /**
     * Kept after construction because getNewRelationshipProviderInstance creates every provider
     * instance from this element.
     */
    private IConfigurationElement m_configElement;

    private String        m_extensionPointId;
    private String        m_providerClassname;
    private String        m_providerType;
    /**
     * Assigned only when the providerSubtype attribute splits into a non-empty array;
     * supportsProviderSubtype, getProviderSubtypes and toString read it.
     */
    private List<String>  m_providerSubtypesAsList;

    /**
     * Set only when the object created from the class attribute also implements ILabelProvider;
     * otherwise getLabel falls back to the id.
     */
    private ILabelProvider m_labelProvider;
    
    /**
     * Stays null when the endpointFilter attribute is blank; supportsTarget then accepts every
     * endpoint and implementsEndpointFilter returns false.
     */
    private IEndpointFilter m_endpointFilter = null;

    public RelationshipProviderConfig(IConfigurationElement configElement)
            throws UpdateServiceException
    {
        final String METHOD = "RelationshipProviderConfig";
        // Collects one line per invalid attribute, so one bad attribute does not hide the others;
        // a non-blank value at the end makes the constructor throw.
        String errorMessage = "";
        m_configElement = configElement;
        
        if (m_configElement != null) {
            
          m_extensionPointId = configElement.getAttribute("id");
          
          if (UpdateServicesUtilities.isBlank(m_extensionPointId)) {
              errorMessage += "Invalid plugin xml for compliance relationship provider: id is null or empty." + UpdateServicesConstants.SERVER_NEWLINE;
          }
          
          m_providerClassname = configElement.getAttribute("class");
          
          if (UpdateServicesUtilities.isBlank(m_providerClassname)) {
              errorMessage += "Invalid plugin xml for compliance relationship provider: Class is null or empty." + UpdateServicesConstants.SERVER_NEWLINE;
          } else {
              
              try {
                  // The class is instantiated here to prove it can be created and to pick up label
                  // support; this instance is kept only as m_labelProvider, while
                  // getNewRelationshipProviderInstance makes a new one on each call.
                  Object provider = m_configElement.createExecutableExtension("class");
                  if (provider instanceof ILabelProvider) {
                      m_labelProvider = (ILabelProvider)provider;
                  }
              }
              catch (Exception e) {
                  String msg = "An error occurred while creating exectuable extension for attribute ''class'' on extension: " + m_configElement; //$NON-NLS-1$
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                  FfdcLogger.debugp(e, this, CLASS, METHOD, 146, new Object[] { msg });
                  errorMessage += "Invalid plugin xml for compliance relationship provider: Class could not be created." + UpdateServicesConstants.SERVER_NEWLINE;
              }
          }
          
          m_providerType = configElement.getAttribute("providerType");

          if (UpdateServicesUtilities.isBlank(m_providerType)) {
              errorMessage += "Invalid plugin xml for compliance relationship provider: providerType is null or empty." + UpdateServicesConstants.SERVER_NEWLINE;
          }

          String[] providerSubtypes = null;
          String subtype = configElement.getAttribute("providerSubtype");
          if (!UpdateServicesUtilities.isBlank(subtype)) {
              // The pattern swallows whitespace and repeated commas around each separator, so "a,
              // b,,c" gives [a, b, c] and "a , , b" gives [a, b]; a value made only of commas
              // splits to a zero-length array.
              providerSubtypes = subtype.split("\\s*,+\\s*,*\\s*");   //$NON-NLS-1$
          }
          
          if (UpdateServicesUtilities.isEmpty(providerSubtypes)) {
              errorMessage += "Invalid plugin xml for compliance relationship provider: providerSubtype is null, empty or malformed." + UpdateServicesConstants.SERVER_NEWLINE;
          } else {
              m_providerSubtypesAsList = new ArrayList<String>(Arrays.asList(providerSubtypes));
          }
          
          String endpointFilter = configElement.getAttribute("endpointFilter");
          // The filter is optional: a blank attribute leaves m_endpointFilter null and adds no
          // error.
          if (!UpdateServicesUtilities.isBlank(endpointFilter)) {
              try {
                  Object filter = configElement.createExecutableExtension("endpointFilter");
                  if (filter instanceof IEndpointFilter) {
                      m_endpointFilter = (IEndpointFilter)filter;
                  } else {
                      // Unlike the class attribute, an object of the wrong interface counts as an
                      // error here, not as a missing optional feature.
                      errorMessage += "Invalid plugin xml for compliance relationship provider: endpointFilter class does not implement " + IEndpointFilter.class.getName() + "." + UpdateServicesConstants.SERVER_NEWLINE;
                  }
              }
              catch (CoreException ex) {
                  String msg = "An error occurred while creating exectuable extension for attribute ''endpointFilter'' on extension: " + m_configElement; //$NON-NLS-1$
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                  FfdcLogger.debugp(ex, this, CLASS, METHOD, 207, new Object[] { msg });
                  errorMessage += "Invalid plugin xml for compliance relationship provider: endpointFilter could not be created." + UpdateServicesConstants.SERVER_NEWLINE;
              }
          }
        } else {
            // Assigned rather than appended, because no attribute could be read without an
            // element.
            errorMessage = "Invalid plugin xml for compliance relationship provider: configElement is null!";
        }
        
        if (!UpdateServicesUtilities.isBlank(errorMessage)) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, errorMessage);
            // The exception names the class name when it was read, otherwise the id, and carries
            // the full collected error text.
            throw new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
                                             UpdateComplianceResources.class.getClassLoader(),
                                             "UNABLE_TO_FIND_PROVIDER_ERROR",
                                             (m_providerClassname != null) ? m_providerClassname : m_extensionPointId,
                                             errorMessage);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#getNewRelationshipProviderInstance()
     */
    @Override
    public IRelationshipProvider getNewRelationshipProviderInstance() throws CoreException
    {
        // Creates a new provider on each call; the cast throws ClassCastException if the
        // configured class does not implement IRelationshipProvider.
        return (IRelationshipProvider)m_configElement.createExecutableExtension("class");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#getId()
     */
    @Override
    public String getId()
    {
        return m_extensionPointId;
    }
    
    /** 
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#getLabel(java.util.Locale)
     */
    @Override
    public String getLabel(Locale locale) {
        // For example, a config with id X and no label provider returns X for every locale.
        return (m_labelProvider != null) ? m_labelProvider.getLabel(locale) : getId();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#supportsUpdate(com.ibm.usmi.services.updates.common.IManageableUpdate)
     */
    @Override
    public boolean supportsUpdate(IManageableUpdate update)
    {
        // Both parts must match: the subtype by an exact, case-sensitive List.contains against the
        // parsed subtypes, and the provider type by equals.
        return supportsProviderSubtype(update.getProviderSubtype())
                && update.getProviderType().equals(getProviderType());
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#supportsTarget(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean supportsTarget(IManageableComponent endpoint) {
        final String METHOD = "supportsTarget"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, endpoint);
        }
        
        if (m_endpointFilter != null) {
            boolean accept;
            // Perf logging is done only at FINE, bracketing the filter call with start and end
            // entries that carry the provider id and a timestamp.
            if (MgrUpdatesServerBundleActivator.getPerfLogger().isLoggable(Level.FINE)) {
                String providerId = getId();
                if (providerId == null) {
                    providerId = "none";
                }
                MgrUpdatesServerBundleActivator.getPerfLogger().logp(Level.FINE, CLASS, METHOD + providerId, "COMPENDPOINTFILTERSTART" + providerId + " Starting endpoint filter with provider " + providerId + " at "  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    + System.currentTimeMillis());
            }
            try {
                accept = m_endpointFilter.accept(endpoint);
            }
            catch (Exception ex)
            {
                // A filter that throws is logged and treated as rejecting the endpoint, so the
                // exception never reaches the caller.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, ex.getMessage(), ex);
                FfdcLogger.logp(ex, this, CLASS, METHOD, 288, new Object[] { m_endpointFilter, endpoint });
                accept = false;
            }
            if (MgrUpdatesServerBundleActivator.getPerfLogger().isLoggable(Level.FINE)) {
                String providerId = getId();
                MgrUpdatesServerBundleActivator.getPerfLogger().logp(Level.FINE, CLASS, METHOD + providerId, "COMPENDPOINTFILTEREND" + providerId + " ended endpoint filter with provider " + providerId + " at "  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    + System.currentTimeMillis());
            }
            
            m_logger.exiting(CLASS, METHOD, accept);
            
            return accept;
        } else {
            // Without a filter every endpoint is accepted.
            m_logger.exiting(CLASS, METHOD, true);
            return true;
        }
    }

    public boolean supportsProviderSubtype(String providerSubtype)
    {
        return m_providerSubtypesAsList.contains(providerSubtype);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#getProviderSubtypes()
     */
    @Override
    public List<String> getProviderSubtypes()
    {
        // Returns the stored list itself rather than a copy.
        return m_providerSubtypesAsList;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig#getProviderType()
     */
    @Override
    public String getProviderType()
    {
        return m_providerType;
    }
    
    public String getProviderClassName()
    {
        return m_providerClassname;
    }
    
    @Override
	public boolean equals(Object o) {
		// Two configs are equal when their ids are equal; all other fields are ignored, so configs
		// with the same id act as one key in hash-based collections.
		return ((o != null) && (o instanceof RelationshipProviderConfig) && ((RelationshipProviderConfig)o).getId().equals(getId()));
	}
    
    @Override
	public int hashCode() {
		// Hashes only the id, so it stays consistent with equals.
		return getId().hashCode();
	}
    
    @Override
    public boolean implementsEndpointFilter() {
        return (m_endpointFilter != null);
    }
    
    @Override
    public String toString() {
        // Builds a multi-line summary; the endpoint filter is shown by its class name, or null
        // when there is none.
        StringBuilder sb = new StringBuilder();
        sb.append("Extension point ID: ").append(m_extensionPointId).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Provider classname: ").append(m_providerClassname).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Provider type: ").append(m_providerType).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Provider subtype(s): ").append(m_providerSubtypesAsList).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Endpoint filter: ").append((m_endpointFilter != null) ? m_endpointFilter.getClass().getName() : null); //$NON-NLS-1$
        return sb.toString();
    }

}
