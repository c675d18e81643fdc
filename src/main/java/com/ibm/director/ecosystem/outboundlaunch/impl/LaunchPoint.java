/*
 * Holds the settings of one outbound launch point and checks them when it is built: version, type,
 * application and launch point IDs, parent category, object binding, single sign-on options, and
 * localized display names and descriptions. The full constructor checks each property in turn and
 * throws OutboundLaunchException with a message key and arguments at the first bad value. It also
 * asks the outbound launch service whether the application ID already has launch points. Binding
 * criteria become a JPQL string and a resource collection criteria, either in the constructor or
 * on first call to either criteria getter. Protected setters used by subclasses turn empty strings
 * into null and do no validation.
 */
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
 * Abstract base for concrete launch point kinds; subclasses add behaviour, and can fill fields
 * after the no-argument constructor through the protected setters.
 */
@Copyright("\n\n" +
	"Licensed Materials - Property of Acme Corp.\n\n"+
	"(C) Copyright Acme Corp. 2009, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Acme Corp.\n\n\n")
public abstract class LaunchPoint implements ILaunchPoint {
	private static final String CLASS_NAME = LaunchPoint.class.getName();
	/**
	 * Logger.getLogger returns one shared logger per name, so all classes asking for this package
	 * name log to the same logger.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");

	private String version = null;
	private String type = null;	
	private String applicationID = null;
	private String launchPointID = null;
	private String parentCategoryID = null;
	private String bindToObjectType = null;
	private String bindingCriteria = null;
	/**
	 * When true, the constructor requires a valid ssoType and authRegType; when false, those SSO
	 * fields are stored without any check.
	 */
	private boolean ssoEnabled = false;
	private String ssoType = null;
	private String authRegType = null;
	private String authRegName = null;
	private String authCredPassing = null;
	private String userNameKey = null;
	private String passwordKey = null; 

	/**
	 * Keys are locale strings such as "fr_CA", bare language codes such as "fr", or "default";
	 * getLocalizedString tries them in that order.
	 */
	private Map<String, String> displayNameMap = null;
	private Map<String, String> descriptionMap = null;

	/**
	 * These three fields are derived from bindToObjectType and bindingCriteria and are excluded
	 * from Java serialization, so after deserialization they hold null or false and are rebuilt
	 * lazily by the criteria getters.
	 */
	private transient String jpqlBindingCriteria = null;
	private transient ResourceCollectionCriteria rcsBindingCriteria = null;
	/**
	 * Shared by both criteria getters so that lazy conversion is tried once at most; once set, a
	 * failed conversion is not retried.
	 */
	private transient boolean criteriaValidated = false;
	
	/**
	 * Leaves every field null or false with no validation, so the object has no ID parts until a
	 * subclass calls the setters.
	 */
	public LaunchPoint() {
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME, "LaunchPoint-ctor");
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, "LaunchPoint-ctor");		
	}

	/*
	 * Base constructor for launch point.
	 * 
	 */
	public LaunchPoint(final String version, final String type, final String applicationID,
			final String launchPointID, final String parentCategoryID,
			final String bindToObjectType, final String bindingCriteria,				
			final boolean ssoEnabled, final String ssoType, final String authRegType, final String authRegName,
			final String authCredPassing, final String userNameKey, final String passwordKey, 
			final Map<String, String> displayNameMap, final Map<String, String> descriptionMap) throws OutboundLaunchException {
		// Order matters below: ssoEnabled must be stored before isSSOEnabled is read, and ssoType
		// before isCredentialBasedSSO is called, since both read fields rather than parameters.
		final String methodName = "LaunchPoint";
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME, methodName,
				new Object[] {version, type, applicationID, launchPointID,
			parentCategoryID, bindToObjectType, bindingCriteria, ssoType, authRegType, 
			authRegName, authCredPassing, userNameKey, passwordKey, displayNameMap, 
			descriptionMap});
		
		// The second message argument is a fixed version string passed along with the version that
		// failed the check.
		if (!LaunchPointUtil.isValidVersion(version)) {
			throw new OutboundLaunchException("PROPERTY_VERSION_ERROR",
	                new Object[]{version, "6.2.0.0"});	
		}
		this.version = version;
		
		if (!LaunchPointUtil.isValidLaunchPointType(type)) {
			throw new OutboundLaunchException("INVALID_VALUE_ERROR",
	                new Object[]{type, "type"});	
		}
		this.type = type;
		
		/*
		 * Validate application ID
		 */
		boolean isValid = applicationID.matches("[A-Za-z0-9-_\\.]{1,50}");
		// The ID must be 1 to 50 characters from the regex class above, so "my_app.1" passes while
		// "my app" fails on the space; a null applicationID throws NullPointerException at matches
		// rather than this exception.
		if (!isValid) {
			throw new OutboundLaunchException("PROPERTY_INVALID_CHAR_ERROR",
                	new Object[]{applicationID, "applicationID", "50"});
		}
		/*
		 * Check if application ID is already registered
		 */
		List<ILaunchPoint> registeredLPs = OutboundLaunchService.getInstance().getLaunchPoints(applicationID);
		// Any launch point already registered under this application ID rejects the new one, so
		// this constructor accepts only one launch point per application ID.
		if (!registeredLPs.isEmpty()) {
			throw new OutboundLaunchException("APPID_ALREADY_REGISTERED_ERROR",
                	new Object[]{applicationID});	
		}
		this.applicationID = applicationID;
		
		/*
		 * Validate launch point ID
		 */
		isValid = launchPointID.matches("[A-Za-z0-9-_\\.]{1,50}");
		// Same character and length rule as the application ID, applied to the launch point ID.
		if (!isValid) {
			throw new OutboundLaunchException("PROPERTY_INVALID_CHAR_ERROR",
                	new Object[]{launchPointID, "launchPointID", "50"});
		}
		/*
		 * Check if LP ID is already registered
		 */		
		for (ILaunchPoint lp : registeredLPs) {
			if (lp.getLaunchPointID().equals(launchPointID)) {
				throw new OutboundLaunchException("LPID_ALREADY_REGISTERED_ERROR",
	                	new Object[]{launchPointID, lp.getApplicationID()});
			}
		}
		this.launchPointID = launchPointID;
				
		/*
		 * Validate parent category ID
		 */
		if (parentCategoryID == null) {
			// getID already works here because applicationID and launchPointID were set above, so
			// the log shows "app1;lp1" for those IDs.
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, methodName,
			"Using default category ID 'OutboundLaunchMenuCategory' for launch point '" + getID());
			// A null parent category falls back to this fixed category ID instead of failing; a
			// non-null one must be known to LaunchPointUtil.
			this.parentCategoryID = "OutboundLaunchMenuCategory";
		} else {
			if (!LaunchPointUtil.isValidCategoryID(parentCategoryID)) {
				throw new OutboundLaunchException("CAT_ID_NOT_FOUND",
	                	new Object[]{parentCategoryID});
			} else {
				this.parentCategoryID = parentCategoryID;
			}
		}
				
		/*
		 * Validate binding object type
		 */
		if (bindToObjectType != null && !RESTUtilities.isValidObjectType(bindToObjectType)) {
			throw new OutboundLaunchException("INVALID_BIND_OBJECTTYPE_ERROR",
                	new Object[] {bindToObjectType});
		}
		// A null object type is accepted and means the launch point is not bound to any object
		// type.
		this.bindToObjectType = bindToObjectType;
		
		/*
		 * Validate binding criteria
		 */
		if (bindingCriteria != null && bindToObjectType == null) {
			// Criteria need an object type to be interpreted, but an object type without criteria
			// is allowed.
			throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] {"objectType"});
		}							
		if (bindingCriteria != null && bindToObjectType != null) {
			// Any OutboundLaunchException from either conversion leaves the constructor, so a
			// built object with both values set has criteria that converted; criteriaValidated is
			// set only after both succeed.
			jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, bindingCriteria, true);
			rcsBindingCriteria = LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
			criteriaValidated = true;
		}
		this.bindingCriteria = bindingCriteria;
			
		/*
		 * Validate single sign-on type.
		 */		
		this.ssoEnabled = ssoEnabled;
		// ssoEnabled is assigned first because isSSOEnabled reads the field, not the parameter.
		if (isSSOEnabled() && !LaunchPointUtil.isValidSSOType(ssoType)) {
			throw new OutboundLaunchException("INVALID_VALUE_ERROR",
					new Object[] {ssoType, "ssoType"});
		}
		
		/*
		 * With SSO enabled the auth registry type is mandatory, and the
		 * auth registry type and name must be valid for the SSO type.
		 */				
		if (isSSOEnabled()) {
			if (authRegType == null) {
				throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR",
						new Object[] {"authRegType"});
			}
			// The registry type and name are each checked against the SSO type, so the same
			// registry type can be valid for one SSO type and rejected for another.
			if (!LaunchPointUtil.isValidAuthRegistryType(authRegType, ssoType)) {
				throw new OutboundLaunchException("INVALID_VALUE_ERROR",
			            new Object[]{authRegType, "authRegType"});
			}						
			if (!LaunchPointUtil.isValidAuthRegistryName(authRegType, authRegName, ssoType)) {
				throw new OutboundLaunchException("INVALID_VALUE_ERROR",
	                	new Object[]{authRegName,"authRegName"});
			}
		}
		// These three values are stored whether or not SSO is enabled, so with SSO off they may
		// hold unchecked values.
		this.ssoType = ssoType;
		this.authRegType = authRegType;
		this.authRegName = authRegName;
		
		// Only the user credential and admin credential SSO types reach this block; otherwise
		// authCredPassing, userNameKey and passwordKey stay null.
		if (isCredentialBasedSSO()) {
			if (!LaunchPointUtil.isSupportedSSOCredPassingTechnique(authCredPassing) ){
				throw new OutboundLaunchException("INVALID_VALUE_ERROR",
	                	new Object[]{authCredPassing,"credPassing"});				
			}
			this.authCredPassing = authCredPassing;
			// The stored keys come from LaunchPointUtil, so they may differ from the arguments
			// passed in.
			this.userNameKey = LaunchPointUtil.getValidUserNameKey(userNameKey);
			this.passwordKey = LaunchPointUtil.getValidPasswordKey(passwordKey);
		}
		
		/*
		 * Validate display name (must not be empty) and description (if present)
		 */	
		if (displayNameMap == null || displayNameMap.isEmpty()) {
			// A display name is mandatory; an empty map is rejected the same as a missing one.
			throw new OutboundLaunchException("PROPERTY_VALUE_REQUIRED_ERROR",
					new Object[] {"displayName"});
		} else {
			if (!LaunchPointUtil.isValidLocalizedMap(displayNameMap)) {
				throw new OutboundLaunchException("INVALID_VALUE_ERROR",
						new Object[] {displayNameMap, "displayName"});
			}
			// The caller's map object is stored, so changes the caller makes to it later show up
			// in this launch point.
			this.displayNameMap = displayNameMap;
		}
		// A null description is allowed and leaves descriptionMap null; getDescription(Locale)
		// then returns an empty string.
		if (descriptionMap != null) {
			if (!LaunchPointUtil.isValidLocalizedMap(descriptionMap)) {
				throw new OutboundLaunchException("INVALID_VALUE_ERROR",
						new Object[] {descriptionMap, "description"});
			}
			this.descriptionMap = descriptionMap;
		}			
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, "LaunchPoint");
	}	

	public final String getJPQLBindingCriteria() {
		// Lazy conversion runs only if the constructor did not convert, the cached value is null
		// and both binding fields are set. The flag is set before the attempt, so a failure is
		// logged as a warning, not thrown, and later calls return null without trying again.
		if (!criteriaValidated && jpqlBindingCriteria == null && bindToObjectType != null && bindingCriteria != null) {
			criteriaValidated = true;
			try {
				jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, bindingCriteria, true);
				rcsBindingCriteria = LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
			} catch(OutboundLaunchException ex) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, "getJPQLBindingCriteria","Validation for binding criteria failed.",ex);
			}
		}
		return jpqlBindingCriteria;
	}

	public final ResourceCollectionCriteria getRCSBindingCriteria() {
		// Mirrors the JPQL getter but tests the cached resource collection criteria; a successful
		// call in either getter fills both cached fields.
		if (!criteriaValidated && rcsBindingCriteria == null && bindToObjectType != null && bindingCriteria != null) {
			criteriaValidated = true;
			try {
				jpqlBindingCriteria = LaunchPointUtil.getJPQLCriteria(bindToObjectType, bindingCriteria, true);
				rcsBindingCriteria = LaunchPointUtil.getResourceCollectionCriteria(jpqlBindingCriteria);
			} catch(OutboundLaunchException ex) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, "getJPQLBindingCriteria","Validation for binding criteria failed.",ex);
			}
		}
		return rcsBindingCriteria;
	}	
		
	public final String getApplicationID(){
		return applicationID;
	}
	protected void setApplicationID(String applicationID){
		// The empty string and null both become null, so callers can test these fields for null
		// alone.
		this.applicationID = (applicationID == null || "".equals(applicationID)) ? null : applicationID;	
	}
	
	public final String getAuthRegistryType(){				
		return authRegType;		
	}
	
	public final String getCTSDefinedAuthRegType(){		
		String ctsDefinedAuthRegType = null;
		// This returns null when no auth registry type is set, or when the stored type is not the
		// exact name of an SSOAuthRegistryEnum constant, including case.
		if(this.getAuthRegistryType() != null){
			SSOAuthRegistryEnum authRegTypeEnum = null;
			try {
				authRegTypeEnum = SSOAuthRegistryEnum.valueOf(this.getAuthRegistryType());
			} catch (IllegalArgumentException e) {
				authRegTypeEnum = null;
			}
			ctsDefinedAuthRegType = (authRegTypeEnum != null) ? authRegTypeEnum.getCTSDefinedString() : null;
		}	
		return ctsDefinedAuthRegType;		
	}
	protected void setAuthRegistryType(String authRegType){
		this.authRegType = (authRegType == null || "".equals(authRegType)) ? null : authRegType;		
	}
	
	public final String getAuthRegistryName(){
		return authRegName;
	}
	protected void setAuthRegistryName(String authRegName){
		this.authRegName = (authRegName == null|| "".equals(authRegName)) ? null : authRegName;		
	}
	
	public final String getPasswordKey(){
		return passwordKey;
	}	
	protected void setPasswordKey(String passwordKey){
		this.passwordKey = (passwordKey == null || "".equals(passwordKey)) ? null : passwordKey;		
	}

	public final String getUserNameKey(){
		return userNameKey;
	}
	protected void setUserNameKey(String userNameKey){
		this.userNameKey = (userNameKey == null || "".equals(userNameKey)) ? null : userNameKey;		
	}
	
	public final String getAuthCredPassingTechnique(){
		return authCredPassing; 
	}
	protected void setAuthCredPassingTechnique(String authCredPassing){
		this.authCredPassing = (authCredPassing == null || "".equals(authCredPassing)) ? null : authCredPassing;	
	}
	
	public final String getBindToObjectType(){
		return bindToObjectType;
	}
	protected void setBindToObjectType(String bindToObjectType){
		this.bindToObjectType = (bindToObjectType == null|| "".equals(bindToObjectType)) ? null : bindToObjectType;	
	}
	
	public final String getBindingCriteria(){
		return bindingCriteria;
	}
	protected void setBindingCriteria(String bindingCriteria){
		this.bindingCriteria = (bindingCriteria == null|| "".equals(bindingCriteria)) ? null : bindingCriteria;	
	}
	
	/**
	 * Falls back to an empty string when no description matches, unlike getDisplayName(Locale),
	 * which falls back to the ID.
	 */
	public final String getDescription(Locale locale){
	   String desc = getLocalizedString(this.descriptionMap, locale);
	   return (desc == null) ? "" : desc;
	}
	public final Map<String, String> getDescription(){
		return descriptionMap;		
	}
	protected void setDescription(Map<String, String> descriptionMap){
		this.descriptionMap = descriptionMap;		
	}
	
	public final Map<String, String> getDisplayName() {
		return displayNameMap;
	}	
	protected void setDisplayName(Map<String, String> displayNameMap) {
		this.displayNameMap = displayNameMap;
	}
		
	public final String getDisplayName(Locale locale) {
		String dspName = getLocalizedString(this.displayNameMap, locale);
		// With no matching display name key and no "default" entry, an application "app1" with
		// launch point "lp1" gets the name "app1;lp1".
		return (dspName == null) ? getID() : dspName; 
	}
	
	public final String getID() {
		// Joins the two IDs with a semicolon; a null part is written as the text "null" by string
		// concatenation.
		return getApplicationID()+";"+getLaunchPointID();
	}
	
	public final String getLaunchPointID(){
		return launchPointID;
	}	
	protected void setLaunchPointID(String launchPointID){
		this.launchPointID = (launchPointID == null || "".equals(launchPointID)) ? null : launchPointID;		
	}
	
	public final String getParentCategoryID(){
		return parentCategoryID;
	}
	protected void setParentCategoryID(String parentcategoryID){
		this.parentCategoryID = (parentcategoryID == null || "".equals(parentcategoryID)) ? null : parentcategoryID;	
	}
	
	public final String getSSOType(){
		return this.ssoType;
	}	
	protected void setSSOType(String ssoType){
		this.ssoType = (ssoType == null || "".equals(ssoType)) ? null : ssoType;	
	}	

	public final boolean isSSOEnabled(){
		return this.ssoEnabled;		
	}	
	protected void setSSOEnabled(boolean ssoEnabled){
		this.ssoEnabled = ssoEnabled;		
	}
	
	public final String getType(){
		return type;
	}
	protected void setType(String type){
		this.type = (type == null || "".equals(type)) ? null : type;
	}
	
	public final String getVersion(){
		return version;
	}
	protected void setVersion(String version){
		this.version = (version == null || "".equals(version)) ? null : version;
	}
	
	public final boolean isCredentialBasedSSO(){
		// With SSO disabled the answer is false whatever ssoType holds, and ssoType is not read.
		if(	!isSSOEnabled()) {
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, "isCredentialBasedSSO",
					"Single Sign-on security option for extarnal application '" + getApplicationID() + "' is disabled.");
			return false;
		}
		// The comparison ignores case, so "usercredential" matches the UserCredential constant
		// name. When SSO is enabled, ssoType must be non-null here, or equalsIgnoreCase throws
		// NullPointerException.
		return ((getSSOType().equalsIgnoreCase(ILaunchPoint.SSOTypeEnum.UserCredential.toString()))||
			(getSSOType().equalsIgnoreCase(ILaunchPoint.SSOTypeEnum.AdminCredential.toString()))) ? true : false;
	}

	/**
	 * For Locale "fr_CA" this tries key "fr_CA", then "fr", then "default", and returns null if
	 * none is present or the map is null; a null locale throws NullPointerException at toString.
	 */
	private String getLocalizedString( Map<String, String> localizedMap, Locale locale) {
		  String localizedText = null;
		  if (localizedMap == null) return null;
		  localizedText = localizedMap.get(locale.toString());
		  if (localizedText == null) localizedText = localizedMap.get(locale.getLanguage());
		  if (localizedText == null) localizedText = localizedMap.get("default");
		  return localizedText;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same sixteen fields that equals compares and leaves out the three derived
		// criteria fields, so equal objects always get equal hash codes.
		final int prime = 31;
		int result = 1;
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
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (ssoEnabled ? 1231 : 1237);
		result = prime * result + ((ssoType == null) ? 0 : ssoType.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((userNameKey == null) ? 0 : userNameKey.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means two different subclasses never compare equal, even with
		// identical field values.
		if (getClass() != obj.getClass())
			return false;
		// Maps are compared with Map.equals, so display and description maps with the same entries
		// match even if they are different map objects.
		LaunchPoint other = (LaunchPoint) obj;
		if (applicationID == null) {
			if (other.applicationID != null)
				return false;
		} else if (!applicationID.equals(other.applicationID))
			return false;
		if (authCredPassing == null) {
			if (other.authCredPassing != null)
				return false;
		} else if (!authCredPassing.equals(other.authCredPassing))
			return false;
		if (authRegType == null) {
			if (other.authRegType != null)
				return false;
		} else if (!authRegType.equals(other.authRegType))
			return false;
		if (authRegName == null) {
			if (other.authRegName != null)
				return false;
		} else if (!authRegName.equals(other.authRegName))
			return false;
		if (bindToObjectType == null) {
			if (other.bindToObjectType != null)
				return false;
		} else if (!bindToObjectType.equals(other.bindToObjectType))
			return false;
		if (bindingCriteria == null) {
			if (other.bindingCriteria != null)
				return false;
		} else if (!bindingCriteria.equals(other.bindingCriteria))
			return false;
		if (descriptionMap == null) {
			if (other.descriptionMap != null)
				return false;
		} else if (!descriptionMap.equals(other.descriptionMap))
			return false;
		if (displayNameMap == null) {
			if (other.displayNameMap != null)
				return false;
		} else if (!displayNameMap.equals(other.displayNameMap))
			return false;
		if (launchPointID == null) {
			if (other.launchPointID != null)
				return false;
		} else if (!launchPointID.equals(other.launchPointID))
			return false;
		if (parentCategoryID == null) {
			if (other.parentCategoryID != null)
				return false;
		} else if (!parentCategoryID.equals(other.parentCategoryID))
			return false;
		if (passwordKey == null) {
			if (other.passwordKey != null)
				return false;
		} else if (!passwordKey.equals(other.passwordKey))
			return false;
		if (ssoEnabled != other.ssoEnabled)
			return false;
		if (ssoType == null) {
			if (other.ssoType != null)
				return false;
		} else if (!ssoType.equals(other.ssoType))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		if (userNameKey == null) {
			if (other.userNameKey != null)
				return false;
		} else if (!userNameKey.equals(other.userNameKey))
			return false;
		if (version == null) {
			if (other.version != null)
				return false;
		} else if (!version.equals(other.version))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Calling the two criteria getters here can start lazy conversion, so printing an object
		// may log a warning and fill the cached criteria fields.
		StringBuilder buff = new StringBuilder();
		buff.append("version: ").append(getVersion()).append("\n");
		buff.append("type: ").append(getType()).append("\n");
		buff.append("applicationID: ").append(getApplicationID()).append("\n");
		buff.append("launchpointID: ").append(getLaunchPointID()).append("\n");
		buff.append("parentCategoryId: ").append(getParentCategoryID()).append("\n");
		buff.append("bindToObjecType: ").append(getBindToObjectType()).append("\n");	
		buff.append("bindingCriteria: ").append(getBindingCriteria()).append("\n");	
		buff.append("jpqlBindingCriteria: ").append(getJPQLBindingCriteria()).append("\n");
		buff.append("rccBindingCriteria: ").append(getRCSBindingCriteria()).append("\n");
		buff.append("ssoEnabled: ").append(isSSOEnabled()).append("\n");
		buff.append("ssoType: ").append(getSSOType()).append("\n");
		buff.append("authRegType: ").append(getAuthRegistryType()).append("\n");
		buff.append("authRegName: ").append(getAuthRegistryName()).append("\n");
		// isCredentialBasedSSO is called here, so a launch point with SSO enabled and a null
		// ssoType throws from toString.
		buff.append("isCredentialBasedSSO: ").append(isCredentialBasedSSO()).append("\n");
		buff.append("authCredPassing: ").append(getAuthCredPassingTechnique()).append("\n");
		buff.append("userNameKey: ").append(getUserNameKey()).append("\n");
		buff.append("passwordKey: ").append(getPasswordKey()).append("\n");
		buff.append("displayNameMap: ").append(getDisplayName()).append("\n");
		buff.append("descriptionMap: ").append(getDescription()).append("\n");
		return buff.toString();
	}		
}
