package com.ibm.director.ecosystem.outboundlaunch.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface ILaunchPoint {
    // Types of launch points
    public static enum LaunchPointTypeEnum {URI} 
    /**
     * TYPE_URI is spelled the same as LaunchPointTypeEnum.URI.name(), so a string type and an enum
     * constant can be matched by name. Keep the two in step if another type is added.
     */
    public static final String TYPE_URI = "URI";
    
    // SSO Types
    public static enum SSOTypeEnum {UserCredential,AdminCredential,ESS};
    
    //SSO Authentication Registry Types
    public static enum SSOAuthRegistryEnum {LocalOS("localOS_auth_registry"),LDAP("ldap_auth_registry"),DOMAIN("domain_auth_registry");
    	/**
    	 * This is the registry name the credential store expects, and it differs from the
    	 * constant's own name. For example, LDAP.name() is "LDAP" while getCTSDefinedString()
    	 * returns "ldap_auth_registry".
    	 */
    	private String ctsDefinedString = null;
    	SSOAuthRegistryEnum(String ctsDefinedStr){
    		this.ctsDefinedString = ctsDefinedStr;
    	}
    	public String getCTSDefinedString(){
    		return this.ctsDefinedString;
    	}
    };
    
    //SSO Authentication Credentials passing technique.
    public static enum SSOAuthCredPassingEnum {QUERY_STRING_PLAIN_TEXT,QUERY_STRING_ENCODED_TEXT,POST_PLAIN_TEXT,POST_ENCODED_TEXT,BASIC_CHALLENGE};
    
    public static final String DEFAULT_LOCALE = "default";
    
    public String getID();
    public String getVersion();
    public String getType();
    public String getApplicationID();
    public String getLaunchPointID();
    public String getParentCategoryID();
    public String getBindToObjectType();
    public String getBindingCriteria();
    /**
     * The SSO getters below return plain strings rather than the enums declared above, so callers
     * that compare them must use the enum constant names.
     */
    public boolean isSSOEnabled(); 
    public String getSSOType();
    public String getAuthRegistryType();
    public String getAuthRegistryName();
    public String getAuthCredPassingTechnique();
    public String getUserNameKey();
    public String getPasswordKey();

    /** Returns the DisplayName of this LaunchPoint for the given Locale.
    *
    * @param locale The Locale for the returned String.
    * @return The DisplayName of this LaunchPoint for the given Locale.
    */
   public String getDisplayName(Locale locale);
    
   /** Returns the Description of this LaunchPoint for the given Locale.
    *
    * @param locale The Locale for the returned String.
    * @return The Description of this LaunchPoint for the given Locale.
    */
   public String getDescription(Locale locale);  

    /**
     * returns the display name map for all languages 
     * @return Map - Mapping of launch point display name for all languages
     */
    public Map<String,String> getDisplayName();
    
    /**
     * returns the description map for all languages
     * @return Map - mapping of launch point description for all languages
     */
    public Map<String,String> getDescription();

}
