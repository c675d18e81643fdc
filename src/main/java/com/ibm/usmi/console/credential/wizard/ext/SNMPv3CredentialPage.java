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
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

/**
 * This is the wizard page for creating/editing a SNMPv3 credential.
 */
public class SNMPv3CredentialPage extends BaseCredentialTypeWizardPage {

    public static final String COPYRIGHT = "\n" +
        "\nLicensed Materials - Property of IBM" +
        "\n" +
        "\n(C) Copyright IBM Corp. 2007, 2013" +
        " All Rights Reserved." +
        "\n" +
        "\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nIBM Corp." +
        "\n" +
        "\n" +
        "\n";

    public static final String PAGE_NAME              = "SNMPv3CredentialPage";

    /**
     * Shared by every instance of this page; getInstance reads the current request's context into
     * a local variable instead of using it.
     */
    static FacesContext fc;

    private ICTS cts                                  = UsmiService.ICTS;
    private String profileName;
    private boolean hidden;

    private IAuthRegistry authRegistry;
    private IIdentity identity;
    private SNMPV3Credentials snmpv3Credential;

    /**
     * The defaults describe an empty form with both protocols at "Value0", which getCredential
     * maps to NONE. authDisabled and privDisabled start true to match.
     */
    private String userPrincipal              = "";
    private String registryURL                = "SNMPv3://";
    String authenProtocol                     = "Value0";
    private String authenPassword             = "";
    private String confirmAuthenPassword      = "";
    private String privacyPassword            = "";
    private String confirmPrivacyPassword     = "";
    private String privacyProtocol            = "Value0";
    private String contextEngineId            = "";
    private String contextEngineName          = "";
    /**
     * Passed unchanged into every SNMPV3Credentials that getCredential builds; nothing here
     * changes it.
     */
    private int    version                    = 3;

    private String[] selectedItems;
    private ArrayList items;
    private ICredentialTypePage.Mode mode;
    private String profileMode;
    public boolean doingProfileEdit;
    private ArrayList profObjects;
    /**
     * Protocol codes stored in the credential. Authentication and privacy codes are separate sets,
     * so MD5_AUTH_PROTOCOL and DES_PRIV_PROTOCOL are both 1, and NONE is 0 for both.
     */
    public static final short NONE  = 0;
    public static final short MD5_AUTH_PROTOCOL = 1;
    public static final short SHA_AUTH_PROTOCOL = 2;
    public static final short DES_PRIV_PROTOCOL = 1;
    public static final short AES_PRIV_PROTOCOL = 2;

    private String snmpV3EditMode;
    public boolean authDisabled = true;
    public boolean privDisabled = true;

    public SNMPv3CredentialPage() {
        items = new ArrayList();
        profObjects = new ArrayList();
    }


    /**
     * Fetches the instance of this bean which JSF created
     *
     * @return SNMPv3CredentialPage bean
     */
    public SNMPv3CredentialPage getInstance() {
        // Resolves the bean JSF manages under the name SNMPv3CredentialPageBean, which need not be
        // this object.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (SNMPv3CredentialPage) fc.getApplication()
                .createValueBinding("#{SNMPv3CredentialPageBean}")
                .getValue(fc);
    }

    /**
     * Fetches the instance of this bean which JSF created
     *
     * @param beanName Beans Managed Name
     * @return SNMPv3CredentialPage bean
     */
    public SNMPv3CredentialPage getInstance(String beanName) {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The name is the prefix, then the page name, then "Bean"; for beanName "Edit" this gives
        // "#{EditSNMPv3CredentialPageBean}". A null beanName becomes the text "null".
        String beanByName = "#{" + beanName + PAGE_NAME + "Bean" + "}";
        return (SNMPv3CredentialPage) fc
                .getApplication()
                .createValueBinding(beanByName)
                .getValue(fc);
    }

    /**
     * This methods updates the type prefix on the jsp text
     * @param newTypePrefix
     */
    public void setJSPNamePrefix (String newTypePrefix) {
         super.JSP_OPTIONAL_TEXT = newTypePrefix;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getWizardDescription()
     */
    public String getWizardDescription() {
        String description = null;
        // Edit mode uses one shared heading key. Any other mode, including a null mode, builds the
        // key from the page name plus "_Heading".
        if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL) {
            description = CredentialStringFetcher.getString("edit_Credential_Details_Heading", NavLocale.current());
        } else {
            description = CredentialStringFetcher.getString(this.getPageName() + "_Heading", NavLocale.current());
        }
        return description;

    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#validate(boolean)
     */
    public PageStatus validate(boolean trackStatus) {

        //Authentication password fields are not enabled if authenProtocol is NONE
        if (!authenProtocol.equals("Value0")) {
            // A password of only spaces counts as missing. The missing check runs before the match
            // check, so an empty pair reports a missing password.
            if (authenPassword.trim().equals("")) {
                displayErrorMessages("missingPassword");
                return PageStatus.ERROR;
            } else if (!authenPassword.equals(confirmAuthenPassword)) {
                displayErrorMessages("authenPasswordsDoNotMatch");
                return PageStatus.ERROR;
            }
        }

        //Private password fields are not enabled if privacyProtocol is NONE
        if (!privacyProtocol.equals("Value0")) {
           // This is reached only when the authentication fields passed, so each call shows at
           // most one message.
           if (privacyPassword.trim().equals("")) {
               displayErrorMessages("missingVerifyPassword");
               return PageStatus.ERROR;
           } else if (!privacyPassword.equals(confirmPrivacyPassword)) {
               displayErrorMessages("privacyPasswordsDoNotMatch");
               return PageStatus.ERROR;
           }
        }

        // With both protocols at "Value0" the page passes without looking at any password.
        return PageStatus.VALID;
    }

    /**
     * In edit mode, copies the stored credential into the form fields. The identity must already
     * be set through setIdentity and hold an SNMPV3Credentials, or this throws. Other modes leave
     * the fields untouched.
     */
    public void performPreProcessing(){
        if(this.getMode() == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL){

            setSnmpV3EditMode("true");

            SNMPV3Credentials credential = (SNMPV3Credentials)identity.getCredential();
            String profile = credential.getProfilename();
            String userPrincipal = identity.getUserPrincipal();

            int authenProtocol = credential.getAuthenticationprotocol();
            int privacyProtocol = credential.getPrivacyprotocol();

            setProfileName(profile);
            setUserPrincipal(userPrincipal);

            // An authentication code other than 0, 1 or 2 leaves authenProtocol at its previous
            // value.
            if (authenProtocol == 0) {
                setAuthenProtocol("Value0");
            } else if (authenProtocol == 1) {
                setAuthenProtocol("Value1");
            } else if (authenProtocol == 2) {
                setAuthenProtocol("Value2");
            }
            // Privacy code 0 selects "Value0", DES selects "Value2", and every other code selects "Value1".
            if (privacyProtocol == 0) {
                setPrivacyProtocol("Value0");
            } else if (privacyProtocol == 1) {
                setPrivacyProtocol("Value2");
            } else {
                setPrivacyProtocol("Value1");
            }

            setContextEngineId(credential.getContextEngineId());
            setContextEngineName(credential.getContextName());

        }
    };

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        // The value is trimmed, so a null argument throws NullPointerException. The same holds for
        // every trimming setter below.
        this.profileName = profileName.trim();
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getAuthRegistryId()
     */
    public String getAuthRegistryId() {
        // This page reports no registry id or name of its own. The registry for a new identity is
        // found or created in getAuthRegistry.
        return "";
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#isHidden()
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#setHidden(boolean)
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getAuthRegistryName()
     */
    public String getAuthRegistryName() {
        return "";
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#setAuthRegistry(IAuthRegistry)
     */
    public void setAuthRegistry(IAuthRegistry bean) {
        this.authRegistry = bean;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#setIdentity(IIdentity)
     */
    public void setIdentity(IIdentity bean) {
      this.identity = bean;
    }

    private ICredential getCredential() {

        // "Value1" maps to MD5 and "Value2" to SHA. Anything else, including "Value0", becomes
        // NONE.
        Short authenProtocolValue = -1;
        Short privacyProtocolValue = -1;

        if (authenProtocol.equals("Value1")) {
            authenProtocolValue = MD5_AUTH_PROTOCOL;
        } else if (authenProtocol.equals("Value2")) {
            authenProtocolValue = SHA_AUTH_PROTOCOL;
        } else {
            authenProtocolValue = NONE;
        }

        // For privacy, "Value1" maps to AES and "Value2" to DES. Anything else becomes NONE.
        if (privacyProtocol.equals("Value1")) {
            privacyProtocolValue = AES_PRIV_PROTOCOL;
        } else if (privacyProtocol.equals("Value2")) {
            privacyProtocolValue = DES_PRIV_PROTOCOL;
        } else {
            privacyProtocolValue = NONE;
        }

        //Create a new SNMPV3Credentials object that stores all of the attributes
        snmpv3Credential = new SNMPV3Credentials(authenPassword, authenProtocolValue, privacyPassword,
                profileName, privacyProtocolValue, contextEngineId,
                contextEngineName, version);
        // Each call builds a new object and replaces snmpv3Credential, so the passwords are taken
        // as they stand at call time.
        return snmpv3Credential;
    }
    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getIdentity()
     */
    public IIdentity getIdentity() {
            // Saving is a side effect of this getter. In edit mode with an identity set, it
            // updates the stored credential. In create mode with no identity, it adds one. Any
            // other pairing of mode and identity returns the current identity unchanged, so a
            // repeated call in create mode adds nothing.
            String methodName = "getIdentity";

            //They are editing an existing credential
            if(mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL && identity != null){
                new IdentityImpl(identity.getIdentityId(), identity.getUserPrincipal(), getCredential(), identity.getAuthRegistry());

                try {
                    // Re-reads the identity by id so the update applies to the stored copy rather
                    // than the one passed to setIdentity.
                    identity = cts.getIdentityById(identity.getIdentityId());
                    identity.setCredential(getCredential());
                    cts.updateIdentity(identity.getIdentityId(), identity);
                } catch (CTSException e) {
                    if (Log.logger.isEnabled(Level.ERROR))
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                "Unexpected exception trying to update identity.  Exception is:  ", e);
                }
            }
            // The auth registry is found or created for the host before the identity is added.
            if(mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL && identity == null) {
                try {
                    IAuthRegistry registry = getAuthRegistry();
                    if (registry != null) {
                        String newId = cts.addIdentity(getUserPrincipal(), getCredential(), registry.getRegistryId());
                        identity = cts.getIdentityById(newId);
                    }
                } catch (CTSException e) {
                    if (Log.logger.isEnabled(Level.ERROR))
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                "Unexpected exception working with identity.  Exception is:  ", e);
                }
            }

        return identity;
    }

    private IAuthRegistry getAuthRegistry() {
        String methodName = "getAuthRegistry";

        // The host comes from the wizard state machine, not from this page's fields.
        String hostValue = AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();

        List<IAuthRegistry> authRegistries = new ArrayList<IAuthRegistry>();
        authRegistries = cts.getAllAuthRegistries();

        // A null list is treated like an empty one, and a new registry is created.
        if( authRegistries != null) {
            for (IAuthRegistry registry:authRegistries) {
                // A match needs the host, compared ignoring case, and the type
                // "snmpv3_auth_registry". The first match wins.
                if(registry.getRegistryURL().equalsIgnoreCase(hostValue) && registry.getRegistryType().equals("snmpv3_auth_registry")){
                    // A matching registry with no target services is linked to the host before it
                    // is returned. If linking fails, the error is logged and the registry is still
                    // returned.
                    if(registry.getAllTargetServices() == null || registry.getAllTargetServices().isEmpty()) {
                        try {
                            cts.associateTargetServiceToAuthRegistry(hostValue, registry.getRegistryId(), false);
                        } catch (CTSException e) {
                            if (Log.logger.isEnabled(Level.ERROR))
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                        "Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e);
                        }
                    }
                    return registry;
                }
            }
        }

        authRegistry = null;
        try {
            // No match was found, so a registry is created for the host and the host is linked to
            // it.
            String newAuthRegistryId = cts.addAuthRegistry(hostValue, hostValue.toCharArray(), "snmpv3_auth_registry");
            authRegistry = cts.getAuthRegistryById(newAuthRegistryId);
            cts.associateTargetServiceToAuthRegistry(hostValue, newAuthRegistryId, false);
        } catch (CTSException e) {
            // If creation or lookup fails, null is returned and no identity is added. If only the
            // link fails, the new registry is still returned.
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Unexpected exception working with authorization registry.  Exception is:  ", e);
        }
        return authRegistry;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ext.BaseCredentialTypeWizardPage#getUserPrincipal()
     */
    public String getUserPrincipal() {
        return userPrincipal;
    }

    public void setUserPrincipal(String userPrincipal) {
        this.userPrincipal = userPrincipal.trim();
    }

    public String getRegistryURL() {
            return registryURL+getUserPrincipal();
    }

    public void setRegistryURL(String registryURL) {
        this.registryURL = registryURL;
    }

    /**
     * @return String the password of the credential
     */
    public String getAuthenPassword() {
        return authenPassword;
    }

    /**
     * @param authenPassword the password associate with the credential
     */
    public void setAuthenPassword(String authenPassword) {
        this.authenPassword = authenPassword.trim();
    }

    /**
     * @return String the authentication protocol of the SNMPv3 credential
     */
    public String getAuthenProtocol() {
        return authenProtocol;
    }

   /**
    * @param authenProtocol the authentication protocol of the SNMPv3 credential
    */
    public void setAuthenProtocol(String authenProtocol) {
        this.authenProtocol = authenProtocol;
    }

   /**
    * @return String the context engine ID associated with the SNMPv3 credential
    */
    public String getContextEngineId() {
        return contextEngineId;
    }

    /**
     * @param contextEngineId the context engine ID associate with the SNMPv3 credential
     */
    public void setContextEngineId(String contextEngineId) {
        this.contextEngineId = contextEngineId.trim();
    }

    /**
     * @return String the name of the context engine
     */
    public String getContextEngineName() {
        return contextEngineName;
    }

    /**
     * @param contextEngineName the name of the context engine
     */
    public void setContextEngineName(String contextEngineName) {
        this.contextEngineName = contextEngineName.trim();
    }

    /**
     * @return String the privacy protocol (DES or AES)
     */
    public String getPrivacyProtocol() {
        return privacyProtocol;
    }

    /**
     * @param privacyProtocol the privacy protocol of the SNMPv3 credential
     */
    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }

    /**
     * @return String[] selected credentials
     */
    public String[] getSelectedItems() {
        return selectedItems;
    }

    /**
     * @param selectedItems selected credentials
     */
    public void setSelectedItems(String[] selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * @return ArrayList of items
     */
    public ArrayList getItems() {
        return this.items;
    }

    /**
     * @param items ArrayList of items
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    public ICredentialTypePage.Mode getMode() {
        return mode;
    }

    public void setMode(ICredentialTypePage.Mode mode) {
        this.mode = mode;
    }

    public String getProfileMode() {
        return profileMode;
    }

    public void setProfileMode(String profileMode) {
        this.profileMode = profileMode;
    }

    private void clearAllInputs() {
        // Resets the form fields. The registry URL prefix, the edit mode and the disabled flags
        // keep their values.
        doingProfileEdit = false;
        setProfileName("");
        setUserPrincipal("");
        setAuthenPassword("");
        setAuthenProtocol("Value0");
        setConfirmAuthenPassword("");
        setPrivacyProtocol("Value0");
        setConfirmPrivacyPassword("");
        setPrivacyPassword("");
        setContextEngineName("");
        setContextEngineId("");
    }

    public String getConfirmAuthenPassword() {
        return confirmAuthenPassword;
    }

    public void setConfirmAuthenPassword(String confirmAuthenPassword) {
        this.confirmAuthenPassword = confirmAuthenPassword.trim();
    }

    public String getConfirmPrivacyPassword() {
        return confirmPrivacyPassword;
    }

    public void setConfirmPrivacyPassword(String confirmPrivacyPassword) {
        this.confirmPrivacyPassword = confirmPrivacyPassword.trim();
    }

    public String getPrivacyPassword() {
        return privacyPassword;
    }

    public void setPrivacyPassword(String privacyPassword) {
        this.privacyPassword = privacyPassword.trim();
    }

    /**
     * @return an ArrayList of profile objects
     */
    public ArrayList getProfObjects() {
        return profObjects;
    }

    /**
     * @param profObjects an ArrayList of profile objects
     */
    public void setProfObjects(ArrayList profObjects) {
        this.profObjects = profObjects;
    }

    /**
     * @return a string stating that this page is selected to do 'edit' operation
     */
    public String getSnmpV3EditMode() {
        return snmpV3EditMode;
    }

    /**
     * @param snmpV3EditMode a string stating that this page is selected to do 'edit' operation
     */
    public void setSnmpV3EditMode(String snmpV3EditMode) {
        this.snmpV3EditMode = snmpV3EditMode;
    }

    /**
     * @return boolean whether authentication is disabled or not, true if disabled otherwise false
     */
    public boolean isAuthDisabled() {
        return authDisabled;
    }

    /**
     * @param authDisabled a boolean value of authentication is disabled or not.
     * True if authentication disabled otherwise false.
     */
    public void setAuthDisabled(boolean authDisabled) {
        this.authDisabled = authDisabled;
    }

    /**
     * @return  a boolean value of privacy is disabled or not.
     * True if privacy disabled otherwise false.
     */
    public boolean isPrivDisabled() {
        return privDisabled;
    }

    /**
     * @param privDisabled a boolean value of privacy is disabled or not.
     * True if privacy disabled otherwise false.
     */
    public void setPrivDisabled(boolean privDisabled) {
        this.privDisabled = privDisabled;
    }

    /**
     * @param vce occurs when user selects new value for authentication protocol.
     */
    public void handleAuthProtocolValueChange(ValueChangeEvent vce){
        String authProto = (String) vce.getNewValue();
        // Choosing "Value0" also disables the privacy fields. Choosing "Value1" or "Value2"
        // enables only the authentication fields and leaves privDisabled as it was. Unknown values
        // change nothing, and a null value throws.
        if(authProto.equals("Value0")){
            setAuthenProtocol("Value0");
            setAuthDisabled(true);
            setPrivDisabled(true);
        } else if (authProto.equals("Value1")){
            setAuthenProtocol("Value1");
            setAuthDisabled(false);
        } else if (authProto.equals("Value2")){
            setAuthenProtocol("Value2");
            setAuthDisabled(false);
        }
    }

    /**
     * @param vce occurs when user selects new value for privacy protocol.
     */
    public void handlePrivProtocolValueChange(ValueChangeEvent vce){
        // The authentication choice is not checked here. Unknown values change nothing, and a null
        // value throws.
        String privProto = (String) vce.getNewValue();
        if(privProto.equals("Value0")){
            setPrivacyProtocol("Value0");
            setPrivDisabled(true);
        } else if (privProto.equals("Value1")){
            setPrivacyProtocol("Value1");
            setPrivDisabled(false);
        } else if (privProto.equals("Value2")){
            setPrivacyProtocol("Value2");
            setPrivDisabled(false);
        }
    }
}
