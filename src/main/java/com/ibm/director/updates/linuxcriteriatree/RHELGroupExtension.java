package com.ibm.director.updates.linuxcriteriatree;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.AbstractUpdateGroupExtension;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to create the RHEL default group in the critera tree
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n")
public class RHELGroupExtension extends AbstractUpdateGroupExtension implements IGroupTranslator {

    private static final String CLASS = RHELGroupExtension.class.getName();
    private static final Logger m_logger = Logger.getLogger(RHELGroupExtension.class.getPackage().getName());
    /**
     * Locale used by getCriteriaValues. It holds the locale from the latest getString call, or the
     * default server locale if getString has not run yet or was given null.
     */
    private Locale m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
    /**
     * Passed to the superclass and reused as the ID of the collection criteria, so both refer to
     * the same group.
     */
    private static final String GROUP_ID = "rheldefaultgroup"; //$NON-NLS-1$
    private static final String UPDATES_GROUP_NAME = "All RHEL Updates";
    private static final String RESOURCETYPE_UPDATE = "SoftwarePatch";

    /**
     * Create a RHEL update group with the given Group ID
     */
    public RHELGroupExtension() {
        super(GROUP_ID);
    }

    /**
     * Defines the collection criteria that select the RHEL updates.
     * 
     * @return criteria to be used
     */
    @Override
    public ResourceCollectionCriteria getCriteria() {
        String METHOD = "getCriteria";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD);
        }

        m_logger.info("Starting to define the collection criteria for Red Hat (c) Enterprise Server updates");

        // The criteria carry the fixed English group name together with GROUP_ID.
        ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria(UPDATES_GROUP_NAME, GROUP_ID);

        ResourceListCriteria listCriteria = new ResourceListCriteria();
        // Criterion to filter updates on their provider type and subtype
        ResourceFilter resource = new ResourceFilter(RESOURCETYPE_UPDATE, null,
                "ProviderType == 'linux' && ProviderSubType == 'rhel'");

        // One list holding one filter, so the group holds exactly the SoftwarePatch resources that
        // match this expression.
        listCriteria.addResourceFilter(resource);
        resCriteria.addResourceListCriteria(listCriteria);

        m_logger.info("Finished to define the collection criteria por Red Hat (c) Enterprise Server updates");
        m_logger.exiting(CLASS, METHOD);

        return resCriteria;

    }

    /**
     * Return this as the group translator
     * 
     * @return this
     */
    @Override
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /**
     * Translate the property strings into the specified locale. Two property IDs are supported, compared
     * case-insensitively:<br>
     * 1) the group display name identified by "DisplayName" and<br>
     * 2) the group description identified by "Description". The texts are read from the Linux resource bundle.
     * 
     * @param locale
     *            the locale to translate into; the default server locale is used if null
     * @param propertyID
     *            either "DisplayName" or "Description"
     * @return the translated string, or propertyID if it is not supported
     */
    @Override
    public String getString(Locale locale, String propertyID) {
        final String METHOD = "getString";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, propertyID);
        }

        // Make a reference to the incoming locale
        m_locale = locale;
        // If for some reason we get a null locale... use the default
        if (m_locale == null) {
            // getCriteriaValues later hands this stored locale to the acquisition configuration.
            m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        // Both sides are lowercased with Locale.ENGLISH so the match does not depend on the
        // server's default locale. Under a Turkish default, for example, the 'I' in "DISPLAYNAME"
        // would lower to a dotless 'ı' and fail to match. propertyID must not be null.
        if (propertyID.toLowerCase(Locale.ENGLISH)
                .equals(("DisplayName").toLowerCase(Locale.ENGLISH))) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Retrieving the name of the RHEL updates group");
            }

            // If the key is missing from the Linux bundle, the key itself comes back, not
            // propertyID.
            return getResourceString(m_locale, "LABEL_RHEL_DEFAULT_GROUP",
                    "com.ibm.director.updates.linux.mri.LinuxResources");
        } else if (propertyID.toLowerCase(Locale.ENGLISH)
                .equals("Description".toLowerCase(Locale.ENGLISH))) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Retrieving the description of the RHEL update group");
            }

            return getResourceString(m_locale, "LABEL_RHEL_DEFAULT_GROUP_DESC",
                    "com.ibm.director.updates.linux.mri.LinuxResources");
        } else {
            // Unsupported IDs fall through to the end and are returned unchanged.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid porperty ID [ " + propertyID + " ]... Must be either "
                    + "DisplayName" + " or " + "Description");
        }

        m_logger.exiting(CLASS, METHOD, propertyID);

        return propertyID;
    }

    /**
     * Returns a localized string from the resource bundle.
     * 
     * @param loc
     *            A Locale.
     * @param label
     *            A String containing the key for the particular string in the bundle.
     * @param resourceClassName
     *            A String containing the name and path of the resource bundle to use.
     * @return A String containing the localized text. If the resource could not be accessed, the String returned
     *         equals the key.
     */
    public static String getResourceString(Locale loc, String label, String resourceClassName) {
        String METHOD = "getResourceString(Locale, String, String)"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(label), String.valueOf(resourceClassName) });
        }

        // Starting from the key means every failure path returns the key. A null bundle name skips
        // the lookup, and a null label comes back as null.
        String returnValue = label;

        try {
            if (label != null && resourceClassName != null) {
                ResourceBundle rb = ResourceBundle.getBundle(resourceClassName, loc);
                if (rb != null) {
                    returnValue = rb.getString(label);
                }
            }
        } catch (MissingResourceException e) {
            // This exception covers both an absent bundle and an absent key. returnValue still
            // holds label here.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Cant retrieve the resource string for label key '" + label + "'; returning label key instead.");
        }

        if (returnValue == null) {
            returnValue = label;
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, String.valueOf(returnValue));
        }

        return returnValue;
    }

    /**
     * Returns the criteria values of the RHEL acquisition configuration, or an empty list if it is missing or
     * cannot deliver them.
     * 
     * @see com.ibm.usmi.services.updates.common.AbstractUpdateGroupExtension#getCriteriaValues()
     */
    @Override
    protected List<CriteriaValue> getCriteriaValues() {
        String METHOD = "getCriteriaValues";
        List<CriteriaValue> cvList;
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD);
        }
        IAcquisitionService acquisitionService = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
        // The configuration is looked up by a fixed ID. If none is registered under it, the group
        // gets an empty list.
        IAcquisitionProviderConfig config = acquisitionService
                .getAcquisitionConfigByAcquisitionConfigId("rhelacquisition");
        List<CriteriaValue> retList = new ArrayList<CriteriaValue>();
        if (config != null) {
            cvList = new ArrayList<CriteriaValue>();
            try {
                // Uses the locale last stored by getString, or the default server locale.
                cvList = config.getCriteriaValues(m_locale);
            } catch (UpdateServiceException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cant get criteria values: " + e.getMessage(), e);
                // A failing configuration yields an empty list instead of passing the exception
                // on.
                return retList;
            }
            // Values are copied, so the caller always receives a new ArrayList created by this
            // call.
            for (CriteriaValue cv : cvList) {
                retList.add(cv);
            }
        }
        m_logger.exiting(CLASS, METHOD);
        return retList;
    }

}
