/*
 * Returns the localized label for the Director Agent root criteria. When the management server is
 * an appliance, the label comes from this package's resource bundle; otherwise it is the product's
 * full name. A null locale falls back to the server default locale, and a failed appliance check
 * is logged and treated as not an appliance.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.Locale;
import java.util.logging.Level;

/**
 * The implementation class for the label of the Director Agent root criteria.
 * The implementation of this class should be thread-safe and should not contain any state variables.
 */
public class DirectorRootCriteriaLabel implements ILabelProvider
{
    /**
     * Used to fetch the management server and test whether it is an appliance.
     */
    private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel()
     */
    @Override
    public String getLabel(Locale locale)
    {
        Locale tlocale = locale;
        // Resource lookups need a locale, so a null argument is replaced with the server default.
        if (tlocale == null) tlocale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        // Stays false when the appliance check throws, so a caching failure yields the product
        // name.
        boolean appliance = false;
        try {
            appliance = m_endpointUtilities.isAppliance(m_endpointUtilities.getManagementServer());
        } catch (ResourceCachingException exception) {
            // Logged and not rethrown, so getLabel still returns a label.
            MgrUpdatesServerBundleActivator.getLogger().logp(Level.SEVERE, DirectorRootCriteriaLabel.class.getName(), "getLabel", "Unexpected exception from DefaultEndpointUtilities#isAppliance(): ", exception);
        }
        String name = null;
        // The appliance case reads LABEL_DIRECTOR_AGENT from the DirectorAcquisitionResources
        // bundle.
        if (appliance) {
            name = UpdateStringFetcher.getString (DirectorAcquisitionResources.class.getClassLoader(), "LABEL_DIRECTOR_AGENT", "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources", tlocale);
        } else {
            name = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", tlocale);
        }
        return name;
    }
}
