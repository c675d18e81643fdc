/*
 * Defines the default update group for the running Director version and supplies its display
 * strings. getCriteria builds a query that matches SoftwarePatch resources from the Director
 * provider whose target version equals the current version. getCriteriaValues takes only the first
 * criteria value from the acquisition configuration, which it looks up by id. The object is also
 * its own group translator. getString stores the caller's locale in a field that getCriteriaValues
 * later reads, so criteria values follow the locale of the most recent getString call.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.AbstractUpdateGroupExtension;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorDefaultGroup extends AbstractUpdateGroupExtension implements IGroupTranslator
{
    /**
     * Passed to the superclass as the group's id, and named in the error log when criteria values
     * cannot be read.
     */
    private static final String GROUP_ID = "DEFAULT_DIRECTOR_UPDATES_GROUP";

    private static final String ACQUISITION_ID = "directorAcquisitionExtension";

    /**
     * Shared between getString, which overwrites it, and getCriteriaValues, which reads it; it
     * holds the server default until getString is first called.
     */
    private Locale m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

    public DirectorDefaultGroup()
    {
        super(GROUP_ID);
    }

    public ResourceCollectionCriteria getCriteria()
    {
        // The version is read on every call, so the query matches whatever version is current at
        // that moment.
        String curDirVer = DirectorVersion.getCurrentVersion().getValue();
        ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("Director 6.x Updates", "DIRECTOR_6X_UPDATES");
        ResourceListCriteria listCriteria = new ResourceListCriteria();

        // For a current version of 6.3, the query reads ProviderType='Director' AND
        // TargetProductVersion == '6.3' AND Description!='placeholder', which also leaves out
        // entries described as placeholder.
        String queryString = "ProviderType" + "='" + "Director" + "'"
                             + " AND " + "TargetProductVersion" + " == '" + curDirVer + "'"
                             + " AND " + "Description" + "!='" + "placeholder" + "'";

        ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, queryString);
        
        // The relationship clause is added to the same filter, so it narrows the attribute query
        // instead of forming a separate filter.
        filter.addRelationshipFilterClause(UpdateResourceFilterUtility.getExcludeMemberUpdateRelationshipFilterClause());

        listCriteria.addResourceFilter(filter);

        resCriteria.addResourceListCriteria(listCriteria);
        
        return resCriteria;
    }

    public IGroupTranslator getGroupTranslator()
    {
        return this;
    }

    public String getString(Locale locale, String propertyID)
    {
        // The locale is kept in the field rather than in a local, so later getCriteriaValues calls
        // reuse it.
        m_locale = locale;

        if (m_locale == null)
        	m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

        String l_ProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", m_locale);
        
        // Only DisplayName and Description are recognized; any other id returns null, and a null
        // id throws NullPointerException from equals.
        if (propertyID.equals("DisplayName"))
        {
            return UpdateStringFetcher.getString(DirectorAcquisitionResources.class.getClassLoader(), "REFERENCE_DEFAULT_GROUP",
                                                 DirectorAcquisitionResources.class.getName(), m_locale, new Object[] { l_ProductName }, "Message in resource bundle not found!");

        }
        else if (propertyID.equals("Description"))
        {
            return UpdateStringFetcher.getString(DirectorAcquisitionResources.class.getClassLoader(), "REFERENCE_DEFAULT_GROUP_DESC",
                                                 DirectorAcquisitionResources.class.getName(), m_locale, new Object[] { l_ProductName }, "Message in resource bundle not found!");

        }

        return null;
    }

    /**
     * Returns the list of criteria values to match updates for the system.
     * Only the first criteria value of the Director acquisition
     * configuration is used.
     * @return List of criteria values
     */
    @Override
	protected List<CriteriaValue> getCriteriaValues()
    {
        IAcquisitionService acquisitionService = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
        
        IAcquisitionProviderConfig config = acquisitionService.getAcquisitionConfigByAcquisitionConfigId(ACQUISITION_ID);

        // The list starts empty, and it is returned empty if reading the configuration fails.
        List<CriteriaValue> referenceValues = new ArrayList<CriteriaValue>();
        // On success the result is a one-element view taken with subList(0, 1); an empty
        // configuration list makes subList throw IndexOutOfBoundsException, which this catch does
        // not handle.
        try
        {
            // For the default group, only the first criteria value (the current working version of Director) is provided.
            referenceValues = config.getCriteriaValues(m_locale).subList(0, 1);
        }
        catch (UpdateServiceException e)
        {
            // The failure is logged at SEVERE and swallowed, so callers get an empty list instead
            // of an exception.
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "getCriteriaValues", "Unable to set criteria values for update group " + GROUP_ID + ".  " + e.getMessage());
        }
        return referenceValues;

    }
}
