package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class provides a mapping between acquisition extensions and criteria
 *  providers.
 */
@Copyright("\n\nLicensed Materials - Property of Example Co.\n\n(C) Copyright Example Co. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Co.\n\n\n")
public final class AcquisitionCriteriaExtensionReference
implements ICriteriaValueProvider
{
    static final String copyright = "(C) Copyright Example Co. 2006, 2010.";

    static final String CLASS = AcquisitionCriteriaExtensionReference.class.getName();

    /**
     * Named after the package, so all classes in this package that do the same share one logger.
     */
    private static Logger m_logger =
        Logger.getLogger(AcquisitionCriteriaExtensionReference.class.getPackage().getName());

    /**
     * The ID of the acquisition configuration for
     * this criteria provider
     */
    protected String m_acqConfigId = null;

    /**
     * The ID of the criteria configuration for
     * this criteria provider.
     */
    protected String m_criteriaConfigId = null;

    /**
     * The criteria value provider.
     */
    protected ICriteriaValueProvider m_criteriaValueProvider = null;


    /**
     * <p>
     * Constructor.
     *
     *
     * @param acqConfigId
     * Not null. The acquisition configuration Id for the specified criteria value provider.
     *
     * @param criteriaConfigId
     * Not null. The criteria configuration Id for the specified criteria value provider.
     *
     * </p>
     */
    public AcquisitionCriteriaExtensionReference(String  acqConfigId,
                                                 String  criteriaConfigId) {
        // Leaves the provider null, so every query on this reference returns an empty list.
        this(acqConfigId,
             criteriaConfigId,
             null);
    }

    /**
     * <p>
     * Constructor.
     *
     *
     *
     * @param acqConfigId
     * Not null. The acquisition configuration ID for the criteria value provider.
     * @param criteriaConfigId
     * Not null. The criteria configuration for the criteria value provider.
     * @param criteriaValueProvider
     * The criteria value provider. This can be null.
     * </p>
     */
    public AcquisitionCriteriaExtensionReference(String acqConfigId,
                                                 String criteriaConfigId,
                                                 ICriteriaValueProvider criteriaValueProvider) {

        // Both IDs are rejected when null because they are stamped onto every value the provider
        // returns; a null provider is allowed and only makes every query return an empty list.
        if (acqConfigId == null) {
            throw new IllegalArgumentException("Unexpected error detected in AcquisitionCriteriaExtensionReference.  acqConfigId is null");
        }
        if (criteriaConfigId == null) {
            throw new IllegalArgumentException("Unexpected error detected in AcquisitionCriteriaExtensionReference.  criteriaConfigId == null");
        }

        // Remember the values
        m_acqConfigId = acqConfigId;
        m_criteriaConfigId = criteriaConfigId;
        m_criteriaValueProvider = criteriaValueProvider;

    }

    /**
     * Gets the ID of the acquisition configuration for this criteria provider.
     */
    public String getAcqConfigId(){
        return m_acqConfigId;
    }

    /**
     * Gets the criteria configuration ID for this criteria provider.
     */
    public String getCriteriaConfigId(){
        return m_criteriaConfigId;
    }

    /**
     * Gets the criteria value provider, or null if none was given.
     */
    public ICriteriaValueProvider getCriteriaValueProvider() {
        return m_criteriaValueProvider;
    }

    /**
     * Asks the provider for all criteria values and tags each one with this reference's
     * acquisition and criteria config IDs. It returns a new empty list when there is no provider
     * or the provider returns null or nothing. Otherwise it returns the provider's own list, not a
     * copy.
     */
    public List<CriteriaValue> getAllCriteriaValues(Locale locale)
        throws UpdateServiceException {

        final String METHOD = "getAllCriteriaValues(Locale)";

        try {
            if (m_criteriaValueProvider == null)
                return new ArrayList<CriteriaValue>();

            // Get the criteria values.
            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getAllCriteriaValues(locale);
            /*
             * A provider may return null; it is treated
             * like an empty list.
             */
            if (criteriaValues == null || criteriaValues.size() == 0) {
                // Each empty result is a new ArrayList, so callers may add to it without affecting
                // other calls.
                return new ArrayList<CriteriaValue>();
            }

            // Set the criteria - config id value.
            setExtIdsOnCriteriaValues(criteriaValues);

            // And we're done.
            return criteriaValues;
        }
        catch (Exception exc) {

            // Catches every Exception from the provider and also from the ID stamping, so a
            // provider list holding a null element fails here and is rethrown as
            // UpdateServiceException with key ACQ_UNEXPECTED_ERROR. The original is logged to FFDC
            // and the package logger, then kept as the cause.
            FfdcLogger.log(  exc,
                         this,
                         145,
                         new Object[] { "Got an Exception while getting criteria.",
                                       m_criteriaValueProvider });

            m_logger.logp (  Level.SEVERE,
                             CLASS,
                             METHOD,
                             "Unexpected exception occurred while getting criteria. " +
                             "acqConfigId = '" + m_acqConfigId + "' " +
                             "m_criteriaConfigId = '" + m_criteriaConfigId + "'. " +
                             "Exception: ",
                             exc );

            /* Wrap the internal exception with UpdateServiceException */
            UpdateServiceException toss = new UpdateServiceException  ("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                           MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader (),
                                           "ACQ_UNEXPECTED_ERROR", exc);

            throw toss;

        }
    }

    /**
     * Same contract as getAllCriteriaValues, but delegates to the provider's
     * getCriteriaValues(Locale): empty list on no provider or no values, otherwise the provider's
     * list with IDs stamped.
     */
    public List<CriteriaValue> getCriteriaValues(Locale locale)
        throws UpdateServiceException {

        final String METHOD = "getCriteriaValues(Locale)";

        try {

            if (m_criteriaValueProvider == null)
                return new ArrayList<CriteriaValue>();

            // Get the criteria values.
            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getCriteriaValues(locale);
            /*
             * A provider may return null; it is treated
             * like an empty list.
             */
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            // Set the criteria - config id value.
            setExtIdsOnCriteriaValues(criteriaValues);

            return criteriaValues;

        }
        catch (Exception exc) {

            // Same logging and wrapping as in getAllCriteriaValues; only the METHOD name and the
            // FFDC integer differ.
            FfdcLogger.log(  exc,
                         this,
                         179,
                         new Object[] { "Got an Exception while getting criteria.",
                                       m_criteriaValueProvider });

            m_logger.logp (  Level.SEVERE,
                             CLASS,
                             METHOD,
                             "An unexpected exception occurred while getting criteria. " +
                             "acqConfigId = '" + m_acqConfigId + "' " +
                             "m_criteriaConfigId = '" + m_criteriaConfigId + "'. " +
                             "Exception: ",
                             exc );

            /* Wrap the internal exception with UpdateServiceException */
            UpdateServiceException toss = new UpdateServiceException  ("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                           MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader (),
                                           "ACQ_UNEXPECTED_ERROR", exc);

            throw toss;

        }


    }

    /**
     * Same contract as getCriteriaValues(Locale), with the endpoints passed unchanged to the
     * provider. The endpoints are not checked here, so any handling of null or empty endpoints is
     * up to the provider.
     */
    public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints, Locale locale)
        throws UpdateServiceException {

        final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";

        try {

            if (m_criteriaValueProvider == null)
                return new ArrayList<CriteriaValue>();

           // Get the criteria values.
            List<CriteriaValue> criteriaValues =  m_criteriaValueProvider.getCriteriaValues(endpoints, locale);
            /*
              A provider may return null; it is treated
              like an empty list.
            */
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            // Set the criteria - config id value.
            setExtIdsOnCriteriaValues(criteriaValues);

            // And we're done.
            return criteriaValues;

        }
        catch (Exception exc) {

            // Same logging and wrapping as in getAllCriteriaValues; only the METHOD name and the
            // FFDC integer differ.
            FfdcLogger.log(  exc,
                         this,
                         213,
                         new Object[] { "Got an Exception while getting criteria.",
                                       m_criteriaValueProvider });

            m_logger.logp (  Level.SEVERE,
                             CLASS,
                             METHOD,
                             "An unexpected exception occurred while getting criteria. " +
                             "acqConfigId = '" + m_acqConfigId + "' " +
                             "m_criteriaConfigId = '" + m_criteriaConfigId + "'. " +
                             "Exception: ",
                             exc );

            /* Wrap the internal exception with UpdateServiceException */
            UpdateServiceException toss = new UpdateServiceException  ("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                           MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader (),
                                           "ACQ_UNEXPECTED_ERROR", exc);

            throw toss;

        }
    }

    /**
     * Same contract as getCriteriaValues(List, Locale), but delegates to the provider's
     * default-selection query.
     */
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints, Locale locale)
    throws UpdateServiceException {

        final String METHOD = "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale)";

        try {

            if (m_criteriaValueProvider == null)
                return new ArrayList<CriteriaValue>();

            // Get the criteria values.
            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getCriteriaValuesForDefaultSelection(endpoints, locale);

            /*
              A provider may return null; it is treated
              like an empty list.
            */
            if ( criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            // Set the criteria - config id value.
            setExtIdsOnCriteriaValues(criteriaValues);

            // And we're done.
            return criteriaValues;

        }
        catch (Exception exc) {

            // Same logging and wrapping as in getAllCriteriaValues; only the METHOD name and the
            // FFDC integer differ.
            FfdcLogger.log(  exc,
                         this,
                         247,
                         new Object[] { "Got an Exception while getting criteria.",
                                       m_criteriaValueProvider });

            m_logger.logp (  Level.SEVERE,
                             CLASS,
                             METHOD,
                             "An unexpected exception occurred while getting criteria. " +
                             "acqConfigId = '" + m_acqConfigId + "' " +
                             "m_criteriaConfigId = '" + m_criteriaConfigId + "'. " +
                             "Exception: ",
                             exc );

            /* Wrap the internal exception with UpdateServiceException */
            UpdateServiceException toss = new UpdateServiceException  ("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                           MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader (),
                                           "ACQ_UNEXPECTED_ERROR", exc);

            throw toss;

        }

    }

    /**
     * Sets the criteria-config-Id and the
     * acquisition-config-Id on the specified criteria
     * values.
     */
    protected void setExtIdsOnCriteriaValues(List<CriteriaValue> criteriaValues) {

        // Mutates the provider's CriteriaValue objects in place and overwrites any config IDs they
        // already carry. A null element throws NullPointerException, which every caller in this
        // class wraps.
        for (CriteriaValue criteriaValue : criteriaValues) {
            criteriaValue.setCriteriaConfigId(m_criteriaConfigId);
            criteriaValue.setAcquisitionConfigId(m_acqConfigId);
        }
    }


}
