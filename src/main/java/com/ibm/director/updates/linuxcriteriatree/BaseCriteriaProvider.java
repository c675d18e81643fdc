package com.ibm.director.updates.linuxcriteriatree;

import com.ibm.director.updates.linux.mri.LinuxResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves a fixed set of criteria values and a label key, resolving MRI keys against LinuxResources
 * each time values or the label are requested.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BaseCriteriaProvider implements ICriteriaValueProvider, ILabelProvider	{

    private final String CLASS       = BaseCriteriaProvider.class.getName();
    private final String LINUX_RESOURCES_CLASS = LinuxResources.class.getName();
	private static Logger m_logger    = Logger.getLogger(BaseCriteriaProvider.class.getPackage().getName());
    String displayLabel = null;
    CriteriaValue[] criteriaValues = null;
    CriteriaValue[] defaultValues = null;
    String startMessage = "STATUS_STARTUP";
    // MRI key of each criteria value whose display value has been replaced by localized text.
    private final Map<CriteriaValue, String> mriKeys = new IdentityHashMap<CriteriaValue, String>();
    
    // Constructor
	public BaseCriteriaProvider(String label, CriteriaValue[] criteria, CriteriaValue[] defaultCriteria) {
		// The arrays are kept by reference, not copied, and initCriteria sets display values on
		// their elements, so the caller's CriteriaValue objects are changed by lookups.
		final String METHOD = "BaseCriteriaProvider:BaseCriteriaProvider";	 //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINE)){
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}
		
		// The label is an MRI key resolved in getLabel; when the bundle has no such key, the key
		// text itself is shown.
		displayLabel=label;
		criteriaValues = criteria;
		
		// Set the default values
		defaultValues = defaultCriteria;
	}

	/** IMethod from IcriteriaProvider. */
	@Override
	public List<CriteriaValue> getCriteriaValues(Locale locale) throws UpdateServiceException {
		final String METHOD = "getCriteriaValues"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}

		return initCriteria(criteriaValues, locale);
	}

	/** IMethod from IcriteriaProvider. */
	@Override
	public List<CriteriaValue> getCriteriaValues( List<IManageableComponent> endpoints, Locale locale) throws UpdateServiceException {
		
		final String METHOD = "getCriteriaValues"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}
		
		// The endpoint list does not affect the result; every caller gets the same configured
		// values.
		return initCriteria(criteriaValues, locale);
	}
	

	/** IMethod from IcriteriaProvider. */
	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints, Locale locale) {
		final String METHOD = "getCriteriaValuesForDefaultSelection"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}
		// Defaults come from the separate defaultCriteria array; like criteria, it must not be
		// null, since initCriteria iterates it directly.
		return initCriteria(defaultValues, locale);
	}

	
	/** IMethod from ILabelProvider. */
	@Override
	public String getLabel(Locale locale) {
		final String METHOD = "getLabel"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}
		return getResourceString(locale, displayLabel, LINUX_RESOURCES_CLASS);
	}

	

	/** 
	 * Helper method to reduce duplicate code fragments
	 * This sets localized value for the display name of the criteria
	 * value.
	 */
	private List<CriteriaValue> initCriteria(CriteriaValue[] values, Locale locale) {
		ArrayList<CriteriaValue> list = new ArrayList<CriteriaValue>();
		final String METHOD = "initCriteria"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}

		// Each element's stringized form must not be null. An empty form still yields one part,
		// the empty string, so parts[0] always exists.
		for (CriteriaValue label : values) {
            /* Format the display name */
			String stringizedProperty = label.getStringizedForm();
			String ORDER_VALUE_TOKEN="|";
			// split takes a regex, so the bar is escaped; an unescaped "|" would split between
			// every character. For example, "null|2" gives parts[0] = "null".
			String[] parts = stringizedProperty.split("\\|");
			String criteriaConfigId = parts[0];

			/* When the stringized form carries no config id, the display
			 * value is taken from the MRI.
		     */
			if (criteriaConfigId.compareTo("null") == 0) {
				// The display value is replaced on the shared object; a key missing from the
				// bundle is left as the key.
				// The original key is kept so later requests resolve it again for their locale.
				String mriKey;
				synchronized (mriKeys) {
					mriKey = mriKeys.get(label);
					if (mriKey == null) {
						mriKey = label.getDisplayValue();
						mriKeys.put(label, mriKey);
					}
				}
				label.setDisplayValue(getResourceString(locale, mriKey, 
						              LINUX_RESOURCES_CLASS));
			}
			list.add(label);
		}
		return list;
	}

	@Override
	public List<CriteriaValue> getAllCriteriaValues(Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getAllCriteriaValues"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, startMessage);
		}
		
		// Returns the configured criteria, not the defaults.
		return getCriteriaValues(locale);
	}	

	
	  /**
     * Wrapper for get the real resource string, so we don't have to always
     * handle possibly null bundles.  If the string cannot be found or if
     * all required parameters aren't specified, the original label parm is
     * returned.
     *
     * @param loc - Locale to use.   If none specified, use the default
     *              server locale.
     * @param label - String to use to find resource string, which is also the
     *                key to use to find the proper string in the resource
     *                bundle, if support is available.
     * @param resourceClassName - the bundle to get the string from.   If null,
     *                            return the input parameter.
     *
     * @return The localized label from the resource bundle, if found.
     *         -or- the original parameter string if either the label parm
     *         is null, an exception was encountered, or the bundle could
     *         not be found using the name supplied.
     */
    public static String getResourceString(Locale loc, String label,
                                            String resourceClassName) {

        Locale locale = loc;
        String returnValue = label;

        /* If a locale wasn't passed in, use the default locale. */
        if (locale == null) {
            // A null locale falls back to the server default, so getBundle never receives null
            // here.
            locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        try {
            // With a null label or bundle name nothing is looked up and the label is returned
            // unchanged.
            if ((label != null) && (resourceClassName != null)) {
                ResourceBundle rb = ResourceBundle.getBundle(resourceClassName,
                                                              locale);
                returnValue = rb.getString(label);
            }
        }

        catch (MissingResourceException e) {
            // Raised both for an absent bundle and for an absent key; either way the input label
            // is returned.
            m_logger.logp(Level.SEVERE, e.getClass().getName(),"BaseCriteriaProvider Unable to get resourceClassName " //$NON-NLS-1$
            	+ resourceClassName + ". " + e.getMessage(),e.toString());  //$NON-NLS-1$
        }

        return returnValue;

    }  
}
