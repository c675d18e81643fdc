package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.AgentSapConfigureWizardStateMachine;
import com.ibm.usmi.console.credential.wizard.ICredentialTypePage;
import com.ibm.usmi.console.credential.wizard.Log;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class KeyPairCredentialPage extends BaseCredentialTypeWizardPage {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    /**
     * Matches the simple class name, so with no prefix it equals getPageName().
     */
    public static final String PAGE_NAME = "KeyPairCredentialPage";

	/**
	 * Static, so this one field is shared by every instance and request; the getInstance methods
	 * use a local context instead.
	 */
	static FacesContext fc = null;

	/**
	 * Taken from UsmiService once, when the page is constructed.
	 */
	private ICTS cts = UsmiService.ICTS;

	private String keyPairFile = null;
	private String keyPairPassword = null;
	/**
	 * This field hides the inherited hidden; isHidden and setHidden here use only this one.
	 */
	private boolean hidden = false;
	private IAuthRegistry authRegistry = null;
	private IIdentity identity = null;
	private RSACredential rsaCredential = null;	
	private String userPrincipal = null;
	
	private String registryURL = "RSA://";
	private String editMode = null;
	/**
	 * Methods in this class read this field, not the inherited mode; setMode here sets only this
	 * one.
	 */
	private Mode mode = null;
	private String editKeyPairFile = null;
	
	private String authRegGenericPassword = "pass";
 
	/**
	 * Used to load the KeyPairCredentialPage object from the JSP
	 * 
	 * @return KeyPairCredentialPage
	 */
	public KeyPairCredentialPage getInstance() {
		// Resolves the page through its managed-bean name, so the returned object is the bean
		// instance, which need not be this.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (KeyPairCredentialPage) fc
				.getApplication().createValueBinding("#{KeyPairCredentialPageBean}")
				.getValue(fc);
	}

	/**
	 * allows for multiple instances of the KeyPairCredentialPage
	 * 
	 * @param s
	 * @return KeyPairCredentialPage (instance of KeyPairCredentialPage)
	 */
	public KeyPairCredentialPage getInstance(String s) {
		FacesContext fc = FacesContext.getCurrentInstance();
		// The argument is a bean-name prefix, e.g. "Edit" resolves
		// "#{EditKeyPairCredentialPageBean}".
		String exp = "#{" +s +"KeyPairCredentialPageBean}";
		return (KeyPairCredentialPage) fc
				.getApplication().createValueBinding(exp)
				.getValue(fc);
	}
	
	/**
	 * Sets the prefix of the JSP name.
	 */
	public void setJSPNamePrefix(String prefix) {
		super.JSP_OPTIONAL_TEXT = prefix ; 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getWizardDescription()
	 */
	public String getWizardDescription() {
	    // Edit mode uses a fixed heading key, no matter what getPageName() returns.
	    if (mode== Mode.MODE_EDIT_CREDENTIAL){	        
	        return CredentialStringFetcher.getString(
	                "EditKeyPairCredentialPage_Heading", NavLocale.current());
	    }
		return CredentialStringFetcher.getString(getPageName() + WIZARD_DESCRIPTION_SUFFIX, NavLocale.current()) ;
	}

	/**
	 * The page is always valid
	 * @returns PageStatus
	 */
	public PageStatus validate(boolean displayMessages) {

		return PageStatus.VALID;
	}

	/**
	 * In edit mode, loads the key store location of the current identity
	 */
	public void performPreProcessing() {
	    
	    // Edit mode needs setIdentity called first with an identity whose credential is an
	    // RSACredential; otherwise this throws.
	    if (getMode()==Mode.MODE_EDIT_CREDENTIAL){
	        setEditMode("true");
	        	        
	        String keyStore=((RSACredential)identity.getCredential()).getKeystoreLocation();	        
	        setKeyPairFile(keyStore);	       
	        	                	        
	    }	
	}

	/**
	 * @return id of the auth registry, or an empty string if none is set
	 */
	public String getAuthRegistryId() {

		if (authRegistry != null) {
			return authRegistry.getRegistryId();
		}
		return "";
	}

	/**
	 * The principal ID that represents the user identity associated with the credential
	 * 
	 * @return userPrincipal
	 */
	public String getUserPrincipal() {
		return userPrincipal;
	}

	/**
	 * Sets the value of the userPrincipal property.
	 * 
	 * @param userPrincipal
	 *            the new value
	 */
	public void setUserPrincipal(String userPrincipal) {
		// trim() throws NullPointerException on null, so callers must pass a non-null value.
		this.userPrincipal = userPrincipal.trim();
	}

	/**
	 * @return true if the page should not show up in the toc and should not be
	 *         generated
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#setHidden(boolean)
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * Returns the registry URL prefix followed by the key pair file.
	 * 
	 * @return String, name of the auth registry
	 */
	public String getAuthRegistryName() {
		return registryURL + getKeyPairFile();
	}

	/**
	 * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#setAuthRegistry(com.ibm.usmi.server.security.cts.services.IAuthRegistry)
	 */
	public void setAuthRegistry(IAuthRegistry reg) {
		this.authRegistry = reg;
	}

	/**
	 * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#setIdentity(com.ibm.usmi.server.security.cts.services.IIdentity)
	 */
	public void setIdentity(IIdentity id) {
		this.identity = id;
	}

	/**
	 * Returns the name of the key pair file. This file will be used to create
	 * the credential, identity, and authRegistry.
	 * 
	 * @return String, name of key pair file
	 */
	public String getKeyPairFile() {
		return keyPairFile;
	}

	/**
	 * Sets the name of the key pair file. This file will be used to create the
	 * credential, identity, and authRegistry.
	 * 
	 * @param String,
	 *            name of key pair file
	 */
	public void setKeyPairFile(String keyPairFile) {
		// Null input throws NullPointerException from trim().
		this.keyPairFile = keyPairFile.trim();
	}

	/**
	 * Returns the password for the private key.
	 * 
	 * @return String, password
	 */
	public String getKeyPairPassword() {
		return keyPairPassword;
	}

	/**
	 * Sets the password for the private key.
	 * 
	 * @param String,
	 *            password
	 */
	public void setKeyPairPassword(String keyPairPassword) {
		// Null input throws NullPointerException from trim().
		this.keyPairPassword = keyPairPassword.trim();
	}

	/**
	 * Builds an RSA credential from the key pair file and password.
	 */
	private ICredential getCredential() {
		// keyPairPassword must be set first or toCharArray() throws. Each call builds a new
		// credential object and keeps the latest in rsaCredential.
		rsaCredential = new RSACredential(keyPairFile, keyPairPassword.toCharArray());
		// Re-trims the stored principal, so the principal must be set before this runs.
		setUserPrincipal(userPrincipal);
		return rsaCredential;
	}

	/**
	 * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#getIdentity()
	 * @return IIdentity
	 */
	public IIdentity getIdentity() {
		String methodName = "getIdentity";
		// Edit path: reloads the stored identity by id, sets the new credential and principal,
		// then writes it back. If CTS fails, null is returned.
		if (mode == Mode.MODE_EDIT_CREDENTIAL && identity != null){
			IdentityImpl ident = new IdentityImpl(identity.getIdentityId(), getUserPrincipal(), getCredential(), identity.getAuthRegistry());
			try {
				identity = cts.getIdentityById(identity.getIdentityId());
				identity.setCredential(getCredential());
				identity.setUserPrincipal(getUserPrincipal());
				cts.updateIdentity(identity.getIdentityId(), identity);
			} catch (CTSException e) {
			    if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                            methodName, "Unexpected exception trying to update identity.  Exception is:  ", e);
			    }
				return null;
			}
		}
		// Create path runs only when no identity was set. On CTS failure identity stays null and
		// null is returned.
		if (mode == Mode.MODE_CREATE_CREDENTIAL && identity == null){
			String id;
			try {
				IAuthRegistry reg = getAuthRegistry();
				if (reg == null) {
					return null;
				}
				id = cts.addIdentity(userPrincipal, getCredential(), reg.getRegistryId());
                identity = cts.getIdentityById(id);
			} catch (CTSException e) {
			    if (Log.logger.isEnabled(Level.ERROR)) {
			        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
			                methodName, "Unexpected exception trying to duplicate identity.  Exception is:  ", e);
			    }
			}
		}
		
		return identity;
	}
	
    /**
     * Finds the RSA auth registry of the current access point, or creates one.
     */
    private IAuthRegistry getAuthRegistry() {
        final String methodName = "getAuthRegistry";
        // A registry matches when its URL equals the access info (case ignored) and its type is
        // exactly "rsa_auth_registry"; the first match is used.
        String sapAccessInfo = AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();
        List<IAuthRegistry> allAuthRegs = new ArrayList<IAuthRegistry>();
        allAuthRegs = cts.getAllAuthRegistries();
        
        if (allAuthRegs!=null){
            for (IAuthRegistry reg:allAuthRegs){
                if (reg.getRegistryURL().equalsIgnoreCase(sapAccessInfo) && reg.getRegistryType().equals("rsa_auth_registry")){
                    // A matching registry with no target services gets the access point attached
                    // before it is returned. An association failure is only logged and the
                    // registry is still returned.
                    if (reg.getAllTargetServices()==null || reg.getAllTargetServices().isEmpty()){
                        try {
                            cts.associateTargetServiceToAuthRegistry(sapAccessInfo, reg.getRegistryId(), false);
                        } catch (CTSException e) {
                            if (Log.logger.isEnabled(Level.ERROR)) { 
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e);
                            }
                        }                        
                    }
                    return reg;
                }
            }
        }
        // No match, so a new registry is created, associated and reloaded. On failure the field's
        // earlier value, possibly null, is returned.
        try{
            String newAuthReg = cts.addAuthRegistry(sapAccessInfo, authRegGenericPassword.toCharArray(), "rsa_auth_registry");
            cts.associateTargetServiceToAuthRegistry(sapAccessInfo, newAuthReg, false);
            authRegistry = cts.getAuthRegistryById(newAuthReg);
        } catch (CTSException e){
            if (Log.logger.isEnabled(Level.ERROR)) { 
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception working with authorization registry.  Exception is:  ", e);
            }
        }
        return authRegistry;
    }
	
	/**
	 * @returns String, the registry URL prefix followed by the key pair file
	 */
	public String getRegistryURL() {
		// Same value as getAuthRegistryName().
		return registryURL + keyPairFile;
	}
	
	/**
	 * @param registryURL
	 * 			  Sets the Registry URL
	 */
	public void setRegistryURL(String registryURL) {
	    this.registryURL = registryURL;
	}

	/**
	 * @return returns the value of the editMode
	 */
	public String getEditMode() {
		return editMode;
	}

	/**
     * @param editMode
     * 			  Sets the editMode
     */
	public void setEditMode(String editMode) {
		this.editMode = editMode;
	}
	
    /**
     * @return false when editing a credential, true otherwise
     */
	public boolean isEditMode() {
		// Throws NullPointerException if setMode has not been called.
		if (mode.equals(Mode.MODE_EDIT_CREDENTIAL)){
			return false;
		}
		return true;
	}
	
	/**
     * @return the current mode of the page (i.e. editing credentials or create credentials)
     */
	public Mode getMode() {
		return mode;
	}
	
	/**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#setMode(com.ibm.usmi.console.credential.wizard.ICredentialTypePage.Mode)
     */
	public void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * @return full id for keyPairFile (for JSF clients)
	 */
	public String getfullComponentIdKeyPairFile() {
		// Client ids let page script address the components by their full JSF ids.
		return getClientID("keyPairFile");
	}
	
	/**
	 * @return full id for fileUpload_id (for JSF clients)
	 */
	public String getfullComponentIdFileUpload_id() {
		return getClientID("fileUpload_id");
	}
	
	/**
	 * @return bean property
	 */
	public String getEditKeyPairFile() {
		return editKeyPairFile;
	}

	/**
	 * @param editKeyPairFile
	 */
	public void setEditKeyPairFile(String editKeyPairFile) {
		this.editKeyPairFile = editKeyPairFile;
	}

	/**
	 * @return full id for editKeyPairFile (for JSF clients)
	 */
	public String getfullComponentIdEditKeyPairFile() {
		return getClientID("editKeyPairFile");
	}
	
	/**
	 * @return full id for keyPairFilePanelBox (for JSF clients)
	 */
	public String getfullComponentIdKeyPairFilePanelBox() {
		return getClientID("keyPairFilePanelBox");
	}
	
	/**
	 * A null endpoint name becomes "" so the page never receives null.
	 */
	public String getEndpointName(){
	    String endpoint = AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();
	    if (endpoint!=null){
	        return endpoint;
	    }
	    return "";	    
	}
	
	
	/**
	 * A null access point type becomes "" so the page never receives null.
	 */
	public String getSapType(){
        String sapType = AgentSapConfigureWizardStateMachine.getInstance().getSapType();
        if (sapType!=null){
            return sapType;
        }
        return "";      
	}
}
