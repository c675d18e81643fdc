package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointUtil;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The abstract base class for outbound launch points.
 */
@Copyright(
    """


    Licensed Materials - Property of Exemplar

    (C) Copyright Exemplar Ltd. 2009, 2010 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Exemplar Ltd.


    """)
public abstract class LaunchPoint implements ILaunchPoint {
    // Find the class name
    private static final String CLASS_NAME = LaunchPoint.class.getName();
    // This is the logger for all of outbound launch application
    private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");
    
    private String version = null;
    private String type = null;
    private String applicationID = null;
    private String launchPointID = null;
    private String parentCategoryID = null;
    
    private String bindToObjectType = null;
    private String bindingCriteria = null;
    
    private boolean ssoEnabled = false;
    private String ssoType = null;
    private String authRegType = null;
    private String authRegName = null;
    private String authCredPassing = null;
    private String userNameKey = null;
    private String passwordKey = null;
        
    private Map<String, String> displayNameMap = null;
	private Map<String, String> descriptionMap = null;
	
	/**
	 * These derived values are transient, so a deserialized instance starts with both criteria
	 * null and criteriaValidated false. The getters below rebuild them on first use.
	 */
	private transient String jpqlBindingCriteria = null;
	private transient ResourceCollectionCriteria rcsBindingCriteria = null;
	private transient boolean criteriaValidated = false;
	
	/**
	 * Default constructor.
	 */
    public LaunchPoint() {
        // This constructor runs no validation and leaves every field null or false. Subclasses
        // using it fill the state through the protected setters.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "LaunchPoint-ctor");
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, "LaunchPoint-ctor");
        }
    }
	
    /**
     * Constructs an instance of LaunchPoint
     *
     * @param version Launch point version (required)
     * @param type Launch point type (required)
     * @param applicationID Application ID (required)
     * @param launchPointID Launch point ID (required)
     * @param parentCategoryID Parent category ID (optional)
     *                         If it is not specified, the default category will be used.
     * @param bindToObjectType Object type for binding (optional)
     * @param bindingCriteria JPQL query for binding criteria (optional)
     * @param ssoEnabled enable single sign-on
     * @param ssoType single sign-on type (required only if the ssoEnabled is true)
     * @param authRegType SSO authentication registry type (required only if 
     *                    the ssoEnabled is true)
     * @param authRegName SSO authentication registry name (optional)
     * @param authCredPassing SSO credential passing technique (required only if 
     *                        ssoType is equals to 'userCredential' or 'adminCredential')
     * @param userNameKey User name key in memory
     * @param passwordKey Password key in memory
     * @param displayNameMap Launch point display name (required)
     * @param descriptionMap Launch point description (optional)
     * @throws OutboundLaunchException An error occurred while parsing the provided property.
     */
    public LaunchPoint(String version, String type, String applicationID,
            String launchPointID, String parentCategoryID, String bindToObjectType,
            String bindingCriteria, boolean ssoEnabled, String ssoType, String authRegType, String authRegName,
            String authCredPassing, String userNameKey, String passwordKey,
            Map<String, String> displayNameMap, Map<String, String> descriptionMap) throws OutboundLaunchException {
        String methodName = "LaunchPoint";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName, new Object[]{version, type,
                applicationID, launchPointID, parentCategoryID, bindToObjectType,
                bindingCriteria, ssoType, authRegType, authRegName, authCredPassing, 
                userNameKey, passwordKey, displayNameMap, descriptionMap});
        }

        // Check input parameters for exposing application's properties
        if (!LaunchPointUtil.isValidVersion(version)) {
            throw new OutboundLaunchException("PROPERTY_VERSION_ERROR",
                    new Object[]{version, 
                    "6.2.0.0"});
        } else {
            this.version = version;
        }
        if (!LaunchPointUtil.isValidLaunchPointType(type)) {
            throw new OutboundLaunchException("INVALID_VALUE_ERROR",
                new Object[]{type, "type"});
        } else {
            this.type = type;
        }
        // A null applicationID throws NullPointerException from matches before any
        // OutboundLaunchException. The pattern allows 1 to 50 characters, so "" and a 51-character
        // ID both fail, while "app.1" passes. The "50" in the error arguments must stay in step
        // with the pattern bound.
        boolean isValid = applicationID.matches("[A-Za-z0-9-_\\.]{1,50}");
        if (!isValid) {
            throw new OutboundLaunchException("PROPERTY_INVALID_CHAR_ERROR", 
                new Object[]{applicationID, "applicationID", 
                "50"});
        }
        // Check if the provided application ID is already registered
        List<ILaunchPoint> registeredLPs = OutboundLaunchService.getInstance().getLaunchPoints(applicationID);
        // A single existing launch point under this application ID is enough to reject
        // construction.
        if (!registeredLPs.isEmpty())
            throw new OutboundLaunchException("APPID_ALREADY_REGISTERED_ERROR",
                    new Object[]{applicationID});
        else {
            this.applicationID = applicationID;
        }
        // Check if the provided LaunchPoint ID is already registered to the same application
        isValid = launchPointID.matches("[A-Za-z0-9-_\\.]{1,50}");
        // launchPointID is held to the same pattern and 50-character bound as applicationID. A
        // null launchPointID throws NullPointerException at the match above.
        if (!isValid) {
            throw new OutboundLaunchException("PROPERTY_INVALID_CHAR_ERROR", 
                    new Object[]{launchPointID, "launchPointID", 
                    "50"});
        }
        for (ILaunchPoint lp : registeredLPs) {
            if (lp.getLaunchPointID().equals(launchPointID)) {
                throw new OutboundLaunchException("LPID_ALREADY_REGISTERED_ERROR",
                        new Object[]{launchPointID, lp.getApplicationID()});
            }
        }
        this.launchPointID = launchPointID;
        // Check the parent category ID
        if (parentCategoryID == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
                        "Using default category ID 'OutboundLaunchMenuCategory' for launch point '" + getID());
            }
            // Only null selects the default category. An empty string goes to isValidCategoryID
            // like any other value.
            this.parentCategoryID = "OutboundLaunchMenuCategory"; // Set to default category
        } else if (!LaunchPointUtil.isValidCategoryID(parentCategoryID)) {
            throw new OutboundLaunchException("CAT_ID_NOT_FOUND", 
                new Object[]{parentCategoryID});
        } else {
            this.parentCategoryID = parentCategoryID;
        }
        // Check the object type of binding condition
        if (bindToObjectType != null && !RESTUtilities.isValidObjectType(bindToObjectType)) {
            throw new OutboundLaunchException("INVALID_BIND_OBJECTTYPE_ERROR",
                    new Object[]{bindToObjectType});
        } else {
            this.bindToObjectType = bindToObjectType;
        }
        // Check the JPQL query if passed
        if (bindingCriteria != null && bindToObjectType == null) {
            // Binding criteria need an object type, which is why the object type is checked first.
            // An object type alone is accepted and leaves both derived criteria null.
            throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR", 
                    new Object[]{"objectType"});
        } else if (bindingCriteria != null && bindToObjectType != null) {
            // Build the JPQL criteria query once during registration
            jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, bindingCriteria, true);
            // The provided JPQL criteria is valid, build the RCS criteria from it
            rcsBindingCriteria = LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
            // Marking the criteria as validated here stops the lazy getters from parsing the query
            // again. An invalid query throws out of the constructor, while the lazy path only logs
            // and returns null.
            criteriaValidated = true;
        }
        this.bindingCriteria = bindingCriteria;
        
        // ssoEnabled is assigned before the SSO checks because isSSOEnabled() and
        // isCredentialBasedSSO() read the field, not the parameter.
        this.ssoEnabled = ssoEnabled;
        // Check SSO information if provided
        if (isSSOEnabled() && !LaunchPointUtil.isValidSSOType(ssoType)) {
            throw new OutboundLaunchException("INVALID_VALUE_ERROR", 
                    new Object[]{ssoType, "ssoType"});
        }

        if (isSSOEnabled()) {
            if (authRegType == null) {
                throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR", 
                        new Object[]{"authRegType"});
            }
            if (!LaunchPointUtil.isValidAuthRegistryType(authRegType, ssoType)) {
                throw new OutboundLaunchException("INVALID_VALUE_ERROR", 
                        new Object[]{authRegType, "authRegType"});
            }

            if (!LaunchPointUtil.isValidAuthRegistryName(authRegType, authRegName, ssoType)) {
                throw new OutboundLaunchException("INVALID_VALUE_ERROR", 
                        new Object[]{authRegName, "authRegName"});
            }
        }
        
        // When SSO is disabled, these three values are stored without any validation.
        this.ssoType = ssoType;
        this.authRegType = authRegType;
        this.authRegName = authRegName;
        
        // Check cred passing technique if the SSOType is 'usercredential' or 'admincredential'
        if (isCredentialBasedSSO()) {
            // isCredentialBasedSSO() reads the ssoType field stored above, so this block must stay
            // after that assignment. When it is false, authCredPassing, userNameKey and
            // passwordKey stay null whatever was passed in.
            if (!LaunchPointUtil.isSupportedSSOCredPassingTechnique(authCredPassing)) {
                throw new OutboundLaunchException("INVALID_VALUE_ERROR", 
                        new Object[]{authCredPassing, "credPassing"});
            }
            this.authCredPassing = authCredPassing;
            
            // The keys are stored as LaunchPointUtil returns them, not as passed in.
            this.userNameKey = LaunchPointUtil.getValidUserNameKey(userNameKey);
            this.passwordKey = LaunchPointUtil.getValidPasswordKey(passwordKey);
        }
        
        // A null or empty display name map is rejected before the localized-map check. The
        // description map below is optional and is checked only when non-null.
        if (displayNameMap == null || displayNameMap.isEmpty()) {
            throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR", new Object[]{"displayName"});
        }
        
        if (LaunchPointUtil.isValidLocalizedMap(displayNameMap)) {
            // The caller's map reference is kept as is, so later changes to it show through the
            // getters and change hashCode and equals.
            this.displayNameMap = displayNameMap;
        } else {
            throw new OutboundLaunchException("INVALID_VALUE_ERROR",
                    new Object[]{displayNameMap, "displayName"});
        }
        
        if (descriptionMap != null) {
            if (LaunchPointUtil.isValidLocalizedMap(descriptionMap)) {
                this.descriptionMap = descriptionMap;
            } else {
                throw new OutboundLaunchException("INVALID_VALUE_ERROR",
                        new Object[]{descriptionMap, "description"});
            }
        }
                      
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME, methodName);
         }
    }

	/** {@inheritDoc} */
    public final String getJPQLBindingCriteria() {
        // This lazy build runs only when construction did not already do it, for example after
        // deserialization or when the object came from the default constructor and setters.
        // criteriaValidated is set before the try, so a criteria that fails is tried once and
        // logged once. Later calls return null without retrying.
        if (!criteriaValidated && jpqlBindingCriteria == null && 
                bindToObjectType != null && bindingCriteria != null) {
            // jpqlBindingCriteria null
            criteriaValidated = true;
            try {
                jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, 
                            bindingCriteria, true);
                // The provided JPQL criteria is valid, build the RCS criteria from it
                rcsBindingCriteria = 
                    LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
            } catch (OutboundLaunchException ex) {
                LOGGER.logp(Level.WARNING, CLASS_NAME, 
                        "getJPQLBindingCriteria", "Validation for binding criteria failed.", ex);
            }
        }
        return jpqlBindingCriteria;
    }

    /** {@inheritDoc} */
    public final ResourceCollectionCriteria getRCSBindingCriteria() {
        // This is the same lazy build as getJPQLBindingCriteria, and either getter fills both
        // fields. Whichever getter is called first makes the single attempt for both.
        if (!criteriaValidated && rcsBindingCriteria == null 
                && bindToObjectType != null && bindingCriteria != null) {
            // rcsBindingCriteria null
            criteriaValidated = true;
            try {
                jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, 
                            bindingCriteria, true);
                // The provided JPQL criteria is valid, build the RCS criteria from it
                rcsBindingCriteria = 
                    LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
            } catch (OutboundLaunchException ex) {
                LOGGER.logp(Level.WARNING, CLASS_NAME, 
                        "getJPQLBindingCriteria", "Validation for binding criteria failed.", ex);
            }
        }
        return rcsBindingCriteria;
    }
    
	/** {@inheritDoc} */
	@Override
    public final String getApplicationID() {
       return applicationID;
    }
    
    /**
     * Sets the external application ID
     * @param applicationID
     */
    protected void setApplicationID(String applicationID) {
        // Empty strings are stored as null so getters, equals and hashCode treat "" and null
        // alike. The same rule applies in every String setter below. None of the setters run the
        // constructor's validation.
        this.applicationID = applicationID == null || "".equals(applicationID) ? null : applicationID;
    }
    
    /** {@inheritDoc} */
	@Override
    public final String getAuthRegistryType() {
        return authRegType;
    }

	/** {@inheritDoc} */
	@Override
    public final String getCTSDefinedAuthRegType() {
        String ctsDefinedAuthRegType = null;
        if (this.getAuthRegistryType() != null) {
            SSOAuthRegistryEnum authRegTypeEnum = null;
            try {
                authRegTypeEnum = SSOAuthRegistryEnum.valueOf(this.getAuthRegistryType());
            } catch (IllegalArgumentException ex) {
                authRegTypeEnum = null;
            }
            ctsDefinedAuthRegType = authRegTypeEnum != null ? 
                authRegTypeEnum.getCTSDefinedString() : null;
        }
 
        return ctsDefinedAuthRegType;
    }
    
    /**
     * Sets the SSO authentication registry type.
     * @param authRegType
     */
    protected void setAuthRegistryType(String authRegType) {
        this.authRegType = authRegType == null || "".equals(authRegType) ? null : authRegType;
    }

    /** {@inheritDoc} */
	@Override
    public final String getAuthRegistryName() {
        return authRegName;
    }
    
    /**
     * Sets the SSO authentication registry name
     * @param authRegName
     */
    protected void setAuthRegistryName(String authRegName) {
        this.authRegName = authRegName == null || "".equals(authRegName) ? null : authRegName;
    }

    /** {@inheritDoc} */
	@Override
    public final String getPasswordKey() {
        return passwordKey;
    }

    /**
     * Set the name of the key used for in memory password substitution
     * @param key
     */
    protected void setPasswordKey(String key) {
        this.passwordKey = key == null || "".equals(key) ? null : key;
    }

    /** {@inheritDoc} */
	@Override
    public final String getUserNameKey() {
        return userNameKey;
    }
    
    /**
     * Set the name of the key used for in memory user name substitution
     * @param key
     */
    protected void setUserNameKey(String key) {
        this.userNameKey = key == null || "".equals(key) ? null : key;
    }
    
    /** {@inheritDoc} */
	@Override
    public final String getAuthCredPassingTechnique() {
        return authCredPassing;
    }
    
    /**
     * Sets the credential passing technique
     * @param credPassing
     */
    protected void setAuthCredPassingTechnique(String credPassing) {
        this.authCredPassing = credPassing == null || "".equals(credPassing) ? null : credPassing;
    }
   
    /** {@inheritDoc} */
	@Override
    public final String getBindToObjectType() {
        return bindToObjectType;
    }

    /**
     * Set external application binding criteria - ESM object type 
     * @param bindToObjectType
     */
    protected void setBindToObjectType(String bindToObjectType) {
        this.bindToObjectType = bindToObjectType == null || "".equals(bindToObjectType) ? null : bindToObjectType;
    }
    
    /** {@inheritDoc} */
	@Override
    public final String getBindingCriteria() {
        return bindingCriteria;
    }

    /**
     * Sets the JPQL query for binding criteria
     * @param bindingCriteria
     */
    protected void setBindingCriteria(String bindingCriteria) {
        this.bindingCriteria = bindingCriteria == null || "".equals(bindingCriteria) ? null : bindingCriteria;
    }
        
    /** {@inheritDoc} */
	@Override
    public final String getDescription(Locale locale) {
        String desc = getLocalizedString(descriptionMap, locale);
        // Callers always get a non-null string, even when no description map was set.
        if (desc == null)
            desc = ""; // Default to empty string
        return desc;
    }

    /** {@inheritDoc} */
	@Override
    public final Map<String, String> getDescription() {
        return descriptionMap;
    }

    /**
     * Sets the localized description
     * @param descriptionMap
     */
    protected void setDescription(Map<String, String> descriptionMap) {
        this.descriptionMap = descriptionMap;
    }
    
    /** {@inheritDoc} */
	@Override
    public final Map<String, String> getDisplayName() {
        return displayNameMap;
    }
    
    /**
     * Sets the localized display name
     * @param displayNameMap
     */
    protected void setDisplayName(Map<String, String> displayNameMap) {
        this.displayNameMap = displayNameMap;
    }

    /** {@inheritDoc} */
	@Override
    public final String getDisplayName(Locale locale) {
       // The fallback is the composite ID from getID(), not the bare launch point ID.
       String dspName = getLocalizedString(displayNameMap, locale);
       // Fall back to the launch point ID
       if (dspName == null) dspName = getID();
       return dspName;
    }
    
    /** {@inheritDoc} */
	@Override
    public final String getID() {
        // Application "app" and launch point "lp1" give "app;lp1". A null part appears as the text
        // "null".
        return getApplicationID() + ";" + getLaunchPointID();
    }

    /** {@inheritDoc} */
	@Override
    public final String getLaunchPointID() {
       return launchPointID;
    }

    /**
     * Sets the launch point ID
     * @param launchPointID
     */
    protected void setLaunchPointID(String launchPointID) {
        this.launchPointID = launchPointID == null || "".equals(launchPointID) ? null : launchPointID;
    }

    /** {@inheritDoc} */
	@Override
    public final String getParentCategoryID() {
        return parentCategoryID;
    }
    
    /**
     * Sets the parent category ID for this category
     * @param parentcategoryID
     */
    protected void setParentCategoryID(String parentcategoryID) {
        this.parentCategoryID = parentcategoryID == null || "".equals(parentcategoryID) ? null : parentcategoryID;
    }

    /** {@inheritDoc} */
	@Override
    public final String getSSOType() {
        return ssoType;
    }

    /**
     * Sets the SSO type
     * @param ssoType
     */
    protected void setSSOType(String ssoType) {
        this.ssoType = ssoType == null || "".equals(ssoType) ? null : ssoType;
    }

    /** {@inheritDoc} */
	@Override
    public final boolean isSSOEnabled() {
        return ssoEnabled;
    }
    
    /**
     * Sets the flag to enabled or disable ssoEnabled
     * @param ssoEnabled
     */
    protected void setSSOEnabled(boolean ssoEnabled) {
        this.ssoEnabled = ssoEnabled;
    }

    /** {@inheritDoc} */
	@Override
    public final String getType() {
        return type;
    }
    
    /**
     * Sets the launch point type
     * @param type
     */
    protected void setType(String type) {
        this.type = type == null || "".equals(type) ? null : type;
    }

    /** {@inheritDoc} */
	@Override
    public final String getVersion() {
        return version;
    }
    
    /**
     * Sets the version
     * @param version
     */
    protected void setVersion(String version) {
        this.version = version == null || "".equals(version) ? null : version;
    }
    
    /** {@inheritDoc} */
	@Override
    public final boolean isCredentialBasedSSO() {
        // ssoType is matched case-insensitively against the two credential enum names. With SSO
        // enabled and ssoType null, equalsIgnoreCase is called on null and throws
        // NullPointerException. The constructor validates ssoType when SSO is enabled, but the
        // setters do not.
        if (!isSSOEnabled()) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASS_NAME, "isCredentialBasedSSO", "Single " +
                    "Sign-on security option for extarnal application '" + getApplicationID() +
                    "' is disabled.");
            }
            return false;
        } else if(!getSSOType().equalsIgnoreCase(SSOTypeEnum.UserCredential.toString())
            && !getSSOType().equalsIgnoreCase(SSOTypeEnum.AdminCredential.toString())) {
            return false;
        }
        return true;
    }
    
    /**
     * Get the localized string for the specified locale. The map is
     * looked up by the full locale first, then by the locale's language
     * and finally by the "default" key. If none is found, null is returned.
     *
     * @param localizedMap map of locale keys to localized text
     * @param locale the requested locale
     *
     * @return The localized string or null
     */
    private String getLocalizedString(Map<String, String> localizedMap, Locale locale) {
        // For a null map the locale is never touched. Otherwise a null locale throws
        // NullPointerException. For Locale en_US the keys tried are "en_US", then "en", then
        // "default".
        String localizedText = null;
        if (localizedMap == null)
            return null;
        // First look up the locale
        localizedText = localizedMap.get(locale.toString());
        if (localizedText == null) {
            // Then the language
            localizedText = localizedMap.get(locale.getLanguage());
        }
        if (localizedText == null) {
            // Then check "default" key
           localizedText = localizedMap.get("default");
        }
        return localizedText;
    }
    
    
    /** {@inheritDoc} */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // This covers the same fields as equals. The transient derived criteria are left out, so
        // building them never changes hash or equality.
        result = prime * result + ((applicationID == null) ? 0 : applicationID.hashCode());
        result = prime * result + ((authCredPassing == null) ? 0 : authCredPassing.hashCode());
        result = prime * result + ((authRegType == null) ? 0 : authRegType.hashCode());
        result = prime * result + ((authRegName == null) ? 0 : authRegName.hashCode());
        result = prime * result + ((bindToObjectType == null) ? 0 : bindToObjectType.hashCode());
        result = prime * result + ((bindingCriteria == null) ? 0 : bindingCriteria.hashCode());
        result = prime * result + ((descriptionMap == null) ? 0 : descriptionMap.hashCode());
        result = prime * result + ((displayNameMap == null) ? 0 : displayNameMap.hashCode());
        result = prime * result + ((launchPointID == null) ? 0 : launchPointID.hashCode());
        result = prime * result + ((parentCategoryID == null) ? 0 : parentCategoryID.hashCode());
        result = prime * result + ((passwordKey == null) ? 0 : passwordKey.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (ssoEnabled ? 1231 : 1237);
        result = prime * result + ((ssoType == null) ? 0 : ssoType.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((userNameKey == null) ? 0 : userNameKey.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        return result;
    }

    /** {@inheritDoc} */
	@Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // getClass() is used rather than instanceof, so instances of two different subclasses are
        // never equal, even with identical fields.
        if (getClass() != obj.getClass()) return false;
        final LaunchPoint other = (LaunchPoint) obj;
        if (applicationID == null) {
            if (other.applicationID != null) return false;
        } else if (!applicationID.equals(other.applicationID)) return false;
        if (authCredPassing == null) {
            if (other.authCredPassing != null) return false;
        } else if (!authCredPassing.equals(other.authCredPassing)) return false;
        if (authRegType == null) {
            if (other.authRegType != null) return false;
        } else if (!authRegType.equals(other.authRegType)) return false;
        if (authRegName == null) {
            if (other.authRegName != null) return false;
        } else if (!authRegName.equals(other.authRegName)) return false;
        if (bindToObjectType == null) {
            if (other.bindToObjectType != null) return false;
        } else if (!bindToObjectType.equals(other.bindToObjectType)) return false;
        if (bindingCriteria == null) {
            if (other.bindingCriteria != null) return false;
        } else if (!bindingCriteria.equals(other.bindingCriteria)) return false;
        if (descriptionMap == null) {
            if (other.descriptionMap != null) return false;
        } else if (!descriptionMap.equals(other.descriptionMap)) return false;
        if (displayNameMap == null) {
            if (other.displayNameMap != null) return false;
        } else if (!displayNameMap.equals(other.displayNameMap)) return false;
        if (launchPointID == null) {
            if (other.launchPointID != null) return false;
        } else if (!launchPointID.equals(other.launchPointID)) return false;
        if (parentCategoryID == null) {
            if (other.parentCategoryID != null) return false;
        } else if (!parentCategoryID.equals(other.parentCategoryID)) return false;
        if (passwordKey == null) {
            if (other.passwordKey != null) return false;
        } else if (!passwordKey.equals(other.passwordKey)) return false;
        if (ssoEnabled != other.ssoEnabled) return false;
        if (ssoType == null) {
            if (other.ssoType != null) return false;
        } else if (!ssoType.equals(other.ssoType)) return false;
        if (type == null) {
            if (other.type != null) return false;
        } else if (!type.equals(other.type)) return false;
        if (userNameKey == null) {
            if (other.userNameKey != null) return false;
        } else if (!userNameKey.equals(other.userNameKey)) return false;
        if (version == null) {
            if (other.version != null) return false;
        } else if (!version.equals(other.version)) return false;
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("version: ").append(getVersion()).append("\n");
        buff.append("type: ").append(getType()).append("\n");
        buff.append("applicationID: ").append(getApplicationID()).append("\n");
        buff.append("launchpointID: ").append(getLaunchPointID()).append("\n");
        buff.append("parentCategoryId: ").append(getParentCategoryID()).append("\n");
        buff.append("bindToObjecType: ").append(getBindToObjectType()).append("\n");
        buff.append("bindingCriteria: ").append(getBindingCriteria()).append("\n");
        // Both criteria getters may build and cache the derived criteria and log a warning, so
        // printing an instance can change its state. The isCredentialBasedSSO call below can throw
        // under the conditions noted on that method.
        buff.append("jpqlBindingCriteria: ").append(getJPQLBindingCriteria()).append("\n");
        buff.append("rccBindingCriteria: ").append(getRCSBindingCriteria()).append("\n");
        buff.append("ssoEnabled: ").append(isSSOEnabled()).append("\n");
        buff.append("ssoType: ").append(getSSOType()).append("\n");
        buff.append("authRegType: ").append(getAuthRegistryType()).append("\n");
        buff.append("authRegName: ").append(getAuthRegistryName()).append("\n");
        buff.append("isCredentialBasedSSO: ").append(isCredentialBasedSSO()).append("\n");
        buff.append("authCredPassing: ").append(getAuthCredPassingTechnique()).append("\n");
        buff.append("userNameKey: ").append(getUserNameKey()).append("\n");
        buff.append("passwordKey: ").append(getPasswordKey()).append("\n");
        buff.append("displayNameMap: ").append(getDisplayName()).append("\n");
        buff.append("descriptionMap: ").append(getDescription()).append("\n");
        return buff.toString();
    }
}
