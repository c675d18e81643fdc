package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.ICriteriaConfig;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * This bean contains configuration details for a "criteriaConfig" element in 
 * the Acquisition service extension point.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public final class CriteriaConfig implements ICriteriaConfig {

    static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

    //--------------------------------------------------------------------------
    // ***** T R A C I N G *****
    //--------------------------------------------------------------------------
    static final String CLASS = CriteriaConfig.class.getName();
    /**
     * The logger is named after the package rather than this class, so a level set on the package
     * name governs this class and every other class that asks for the same name.
     */
    private static Logger m_logger = Logger.getLogger(CriteriaConfig.class.getPackage().getName());

    //--------------------------------------------------------------------------
    // Instance Variables
    //--------------------------------------------------------------------------
    protected String                    m_id                    = null;
    /**
     * The parent id may be null. Only the id attribute is required, and both values appear in
     * every log and diagnostic message below.
     */
    protected String                    m_parentId              = null;
    protected ILabelProvider            m_labelProvider         = null;
    /**
     * This stays null when the element has no valueClass attribute. All four value getters then
     * return a new empty list instead of calling a provider.
     */
    protected ICriteriaValueProvider    m_criteriaValueProvider = null;
    /**
     * The default of true matches the rule below that a missing alphaSort attribute means the
     * values are sorted.
     */
    protected boolean                   m_alphaSort             = true;
    /**
     * The element is kept so getCriteriaValueProviderClassName can read the valueClass attribute
     * again after construction.
     */
    protected IConfigurationElement     m_configElement         = null;
    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    // Public Methods...
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    /**
     * Standard constructor for the ConfigData object.
     * 
     * @param  configElement  The IConfigurationElement that corresponds to this
     *         ConfigData object.  It must be a "criteriaConfig" element.
     * 
     * @throws UpdateServiceException if we failed to load an extension specified 
     *         by extension point.
     */
    public CriteriaConfig(IConfigurationElement configElement) throws UpdateServiceException {
        final String METHOD = "CriteriaConfig";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINE)) m_logger.entering(CLASS, METHOD);

        // --- Save off the preloaded metadata for the element
        m_id                    = configElement.getAttribute("id");          //$NON-NLS-1$
        m_parentId              = configElement.getAttribute("parentId");   //$NON-NLS-1$
        // Both attributes are read before this check. A missing id fails with an unchecked
        // IllegalArgumentException, not the declared UpdateServiceException, so callers that catch
        // only the declared exception will not see it. An empty id string passes.
        if (m_id==null) {
            throw new IllegalArgumentException(
                "Unexpected error in CriteriaConfig constructor.  Could not find the attribute ID for the configuration element." //$NON-NLS-1$
                );
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "Processing criteria configElement. m_id = '" + m_id + "' m_parentId = '" + m_parentId + "'." //$NON-NLS-1$ //$NON-NLS-2$
                    );
        }

        // --- Load the ExecutableExtension(s) (i.e. instance the class specified
        //     by the attribute string) ...
        //     and identity the label provider and the value provider for the criteria.
        try {
            // The label provider is mandatory. Eclipse reports a missing attribute or a class it
            // cannot create as CoreException, which is converted below. A class that does not
            // implement ILabelProvider fails the cast with an unchecked ClassCastException, which
            // this catch does not cover.
            m_labelProvider         = (ILabelProvider)          configElement.createExecutableExtension("labelProvider"); //$NON-NLS-1$
            // The value class is optional. Testing the attribute first keeps its absence from
            // becoming a CoreException.
            if( configElement.getAttribute("valueClass") != null) //$NON-NLS-1$
            {
            	m_criteriaValueProvider = ( ICriteriaValueProvider) configElement.createExecutableExtension("valueClass"); //$NON-NLS-1$
            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Successfully loaded criteria element with ID: " + m_id); //$NON-NLS-1$
            }
        }
        catch (CoreException e) {
            // The message key and m_id are resolved against the resource bundle through the class
            // loader of the activator's class. The CoreException is kept as the cause.
            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "AS_CREATE_CRITERIACONFIG_FAILED", //$NON-NLS-1$
                    e,
                    m_id
                    );

            // This text goes only to the log and the diagnostic record; the thrown exception
            // carries the localized message instead.
            String msg = "An unexpcted error occurred exception occurred.  Failed to load criteria extension for criteria element with ID: "  //$NON-NLS-1$
                + m_id
                + ", Parent ID: " + m_parentId; //$NON-NLS-1$

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.log(e, this, 122,
                    new Object[] { msg } );
            // Throwing here means no partly built CriteriaConfig ever reaches the caller.
            throw toss;
        }

        // --- Figure out if alphasort is set for the config element.  If no
        //     string exists in the config, assume operations are to alphasorted.
        //
        //     "false" - do not sort the values.
        //     "true" or null - sort the values.
        //
        String value = configElement.getAttribute("alphaSort");  //$NON-NLS-1$
        if (value==null) {
            m_alphaSort = true;
        }
        else {
            // Boolean parses as true only for "true" in any letter case. For example, "TRUE"
            // sorts, but "yes", "1" and "" all turn sorting off.
            m_alphaSort = new Boolean(value).booleanValue();
        }
        
        // --- hang on to the config element, we're going to need it later.
        m_configElement = configElement;

        // Logger.exiting records at FINER, so this line produces output only when FINER is
        // enabled. It is not reached on the exception paths.
        m_logger.exiting(CLASS, METHOD);
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ibm.usmi.services.updates.acquisition.ICriteriaConfig#getId()
     */
    @Override
    public String getId() 
    {
        return m_id;
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ibm.usmi.services.updates.acquisition.ICriteriaConfig#getParentId()
     */
    @Override
    public String getParentId() 
    {
        return m_parentId;
    }

    //--------------------------------------------------------------------------
    /** Grab the name of this criteria config element from the label provider,
     *  localized on the locale passed in.  If no label provider is configured,
     *  return null.
     *  
     * @see com.ibm.usmi.services.updates.acquisition.ICriteriaConfig#getLabel(java.util.Locale)
     */
    @Override
    public String getLabel(Locale locale) 
    {
        final String METHOD = "getLabel"; //$NON-NLS-1$
        // When there is no label provider this returns null after a warning, so callers must
        // handle a null label.
        if (m_labelProvider!=null) {
            return m_labelProvider.getLabel(locale);
        }
        // fall through    
        if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "ILabelProvider not found for a Criteria Extension" //$NON-NLS-1$
                    );
        }

        return null;
    }

    //--------------------------------------------------------------------------
    /** Should the values be alpha sorted?
     * @see com.ibm.usmi.services.updates.acquisition.ICriteriaConfig#isAlphaSort()
     */
    @Override
    public boolean isAlphaSort() 
    {
        return m_alphaSort;
    }
    
    //--------------------------------------------------------------------------
    /**
     * Get the configured label provider for this criteria config element 
     *
     * @return The ILabelProvider instance for this criteria.
     */
    public ILabelProvider getLabelProvider() 
    {
        return m_labelProvider;
    }

    //--------------------------------------------------------------------------
    /**
     * Get the configured valueClass for this criteria config element 
     *
     * @return The Configured valueClass for this criteria.
     */
    public ICriteriaValueProvider getCriteriaValueProvider() 
    {
        return m_criteriaValueProvider;
    }

    //--------------------------------------------------------------------------
    /**
     * Get the configured valueClass for this criteria config element 
     *
     * @return The Configured value class Name for this criteria.
     */
    public String getCriteriaValueProviderClassName() 
    {
    	// The attribute is read on every call. It returns null exactly when
    	// getCriteriaValueProvider returns null, since both come from the same valueClass
    	// attribute.
    	return m_configElement.getAttribute("valueClass");//$NON-NLS-1$
    }

    //--------------------------------------------------------------------------
    /**
     * Get the criteria values from the configured value provider and set the
     * criteria config id on each of them.
     * 
     * @param locale Locale is needed to localize the descriptions in the
     * CriteriaValue objects
     * @return A list of CriteriaValue objects; an empty list if there is no
     * value provider or it returns no values.
     * @see com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getCriteriaValues(java.util.Locale)
     */
    @Override
    public List<CriteriaValue> getCriteriaValues(Locale locale) throws UpdateServiceException {
        // The method names carry the parameter types so the overloads can be told apart in the
        // log.
        final String METHOD = "getCriteriaValues(Locale)"; //$NON-NLS-1$
        try 
        {
            // Callers never receive null from these getters; they receive a fresh, modifiable
            // empty list.
            if (m_criteriaValueProvider == null){            
                return new ArrayList<CriteriaValue>();
            }

            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getCriteriaValues(locale);
            // A null or an empty result from the provider both become a new empty list, so a
            // caller cannot tell the two apart.
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            // Any id the provider already set is overwritten with m_id. The provider's own list
            // and objects are changed in place and returned, not copied.
            setCriteriaConfigIdOnCriteriaValues(criteriaValues);

            return criteriaValues;
        } 
        catch (Exception e) 
        {
            // Catching Exception also covers unchecked failures. For example, a null element in
            // the provider's list makes the id stamping throw NullPointerException, and that ends
            // up here.
            FfdcLogger.log(e, this, 255,                            
                                                new Object[] {"Got an Exception while getting criteria.", m_criteriaValueProvider});   //$NON-NLS-1$

            String msg = "An unexpected exception occurred while getting criteria. m_id = '"  //$NON-NLS-1$
                + m_id 
                + "' "  //$NON-NLS-1$
                + "m_parentId = '"  //$NON-NLS-1$
                + m_parentId 
                + "' "  //$NON-NLS-1$
                + "Exception: "; //$NON-NLS-1$

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

            // Unlike the constructor's exception, this one has no id substitution; m_id appears
            // only in the logged message.
            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", //$NON-NLS-1$
                    e                    
                    );

            // The original exception stays attached as the cause of the thrown
            // UpdateServiceException.
            throw toss;
        }
    }
    /**
     * Get all criteria values from the configured value provider and set the
     * criteria config id on each of them.
     * 
     * @param locale Locale is needed to localize the descriptions in the
     * CriteriaValue objects
     * @return A list of CriteriaValue objects; an empty list if there is no
     * value provider or it returns no values.
     * @see com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getAllCriteriaValues(java.util.Locale)
     */
    @Override
    public List<CriteriaValue> getAllCriteriaValues(Locale locale)throws UpdateServiceException
    {
        final String METHOD = "getAllCriteriaValues(Locale)"; //$NON-NLS-1$
        try 
        {
            if (m_criteriaValueProvider == null){            
                return new ArrayList<CriteriaValue>();
            }

            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getAllCriteriaValues(locale);
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            setCriteriaConfigIdOnCriteriaValues(criteriaValues);

            return criteriaValues;
        } 
        catch (Exception e) 
        {
            FfdcLogger.log(e, this, 221,                            
                                                new Object[] {"Got an Exception while getting criteria.", m_criteriaValueProvider});   //$NON-NLS-1$

            String msg = "An unexcepted exception occurred while getting criteria. m_id = '"  //$NON-NLS-1$
                + m_id 
                + "' "  //$NON-NLS-1$
                + "m_parentId = '"  //$NON-NLS-1$
                + m_parentId 
                + "' "  //$NON-NLS-1$
                + "Exception: "; //$NON-NLS-1$

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", //$NON-NLS-1$
                    e                    
                    );

            throw toss;
        }

    }
    
    /**
     * This follows the same pattern as the locale-only form. The systems list is passed to the
     * provider unchecked, so a null list is the provider's to handle.
     */
    @Override
    public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> _systemsToBeProcessed,Locale locale)throws UpdateServiceException
    {
        final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)"; //$NON-NLS-1$
        try 
        {
            if (m_criteriaValueProvider == null){            
                return new ArrayList<CriteriaValue>();
            }

            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getCriteriaValues(_systemsToBeProcessed,locale);
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            setCriteriaConfigIdOnCriteriaValues(criteriaValues);

            return criteriaValues;
        } 
        catch (Exception e) 
        {
            FfdcLogger.log(e, this, 289,                            
                                                new Object[] {"Got an Exception while getting criteria.", m_criteriaValueProvider});   //$NON-NLS-1$

            String msg = "An unexpected exception occurred while getting criteria. m_id = '"  //$NON-NLS-1$
                + m_id 
                + "' "  //$NON-NLS-1$
                + "m_parentId = '"  //$NON-NLS-1$
                + m_parentId 
                + "' "  //$NON-NLS-1$
                + "Exception: "; //$NON-NLS-1$

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", //$NON-NLS-1$
                    e                    
                    );

            throw toss;
        }

    }

    /**
     * This is the same pattern for the default-selection query. Provider failures, checked or not,
     * come out as UpdateServiceException with the unexpected-error key.
     */
    @Override
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection( List<IManageableComponent> systemsToBeProcessed,Locale locale )throws UpdateServiceException
    {
        final String METHOD = "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale)"; //$NON-NLS-1$
        try 
        {
            if (m_criteriaValueProvider == null){            
                return new ArrayList<CriteriaValue>();
            }

            List<CriteriaValue> criteriaValues = m_criteriaValueProvider.getCriteriaValuesForDefaultSelection(systemsToBeProcessed,locale);
            if (criteriaValues == null || criteriaValues.size() == 0) {
                return new ArrayList<CriteriaValue>();
            }

            setCriteriaConfigIdOnCriteriaValues(criteriaValues);

            return criteriaValues;
        } 
        catch (Exception e) 
        {
            FfdcLogger.log(e, this, 323,                            
                                                new Object[] {"Got an Exception while getting criteria.", m_criteriaValueProvider});   //$NON-NLS-1$

            String msg = "An unexpected exception occurred while getting criteria. m_id = '"  //$NON-NLS-1$
                + m_id 
                + "' "  //$NON-NLS-1$
                + "m_parentId = '"  //$NON-NLS-1$
                + m_parentId 
                + "' "  //$NON-NLS-1$
                + "Exception: "; //$NON-NLS-1$

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", //$NON-NLS-1$
                    e                    
                    );

            throw toss;
        }
    }

    //--------------------------------------------------------------------------
    /**
     * Make sure that the value providers return the correct criteria config id
     * for all CriteriaValue objects returned.  It
     * should be set to the config element id attribute from the extension
     * point.
     * @param criteriaValues A list of CriteriaValue objects to check.
     */
    protected void setCriteriaConfigIdOnCriteriaValues( List<CriteriaValue> criteriaValues) 
    {
        //
        // It should be set to the config element id attribute from the
        // extension point
        //
        for (CriteriaValue criteriaValue : criteriaValues) 
        {
            // A null element throws NullPointerException here. Each caller's catch turns it into
            // UpdateServiceException, which discards the whole result.
            criteriaValue.setCriteriaConfigId(m_id);
        }
    }
    
    

}
