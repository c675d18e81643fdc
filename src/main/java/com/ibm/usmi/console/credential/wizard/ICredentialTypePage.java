package com.ibm.usmi.console.credential.wizard;

import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;

/**
 * A credential type's wizard page. CredentialWizardPageSet adds every type page to the steps and
 * shows one of them by clearing its hidden flag.
 */
public interface ICredentialTypePage extends IWizardDynamicPage
{
    public final static String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n";
    
    /**
    * Set the wizard mode for this page
    * @param mode The wizard mode for this page
    */
    public void setMode(Mode mode);
    
    /**
    * Set the identity object this page is associated with when in edit mode
    * @param identity The identity to associate with this page
    */
   public void setIdentity(IIdentity identity);
    
    /**
    * Set the auth registry object this page is associated with when in clone mode
    * @param authRegistry The auth registry to associate with this page
    */
   public void setAuthRegistry(IAuthRegistry authRegistry);
    
    /**
    * Get the authentication registry name
    * @return authenticationRegistryName The authentication registry name
    */
   public String getAuthRegistryName();
   /**
   * Get the authentication registry id
   * @return authenticationRegistryId The authentication registry id
   */
  public String getAuthRegistryId();
    
    /**
    * Get the identity object this page is associated with
    * @return identity The identity associated with this page
    */
   public IIdentity getIdentity();
    
    /**
    * set whether this page is hidden or not
    * @param hidden boolean to indicate hidden status
    * 
    */
   public void setHidden(boolean hidden);

    
    /**
    * Returns the user principal
    * @return userPrincipal
    */
   public String getUserPrincipal();
   
	
	
	/**
	 * The state machine reads the principal, registry name and page name from the page this
	 * returns, not from the stored reference.
	 */
	public ICredentialTypePage getInstance();
    
    public ICredentialTypePage getInstance(String pageName);
    
    public void setJSPNamePrefix(String jspNamePrefix);
    
    /**
     * CredentialWizardPageSet builds pages only for create and edit; the clone and
     * configure-access modes add no pages there.
     */
    public static enum Mode
    {
        // create mode
        MODE_CREATE_CREDENTIAL,
        // clone mode
        MODE_CLONE_CREDENTIAL,
        // edit mode
        MODE_EDIT_CREDENTIAL,
        // register mode
        MODE_CONFIGURE_ACCESS
    }

}
