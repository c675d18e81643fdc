package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.wizard.DiscoveryProfileNamePageBean;
import com.ibm.usmi.console.advanceddiscovery.wizard.DiscoveryWizardStateMachine;
import com.ibm.usmi.console.advanceddiscovery.wizard.SNMPV3Profile;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * This is the DiscSNMPv3 page bean
 *
 * Backing bean support for the panels in Discovery Profiles that support
 * SNMP v3. Reading the values provides access to all the fields of SNMP v3
 * credentials.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012, 2014 All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public abstract class DiscSNMPv3AbstractPageBean extends DiscoveryBaseBean
{

    // STATIC VARIALBES AND CONSTANTS ---------------------------------------

    private static final String CLASSNAME = DiscSNMPv3AbstractPageBean.class.getName();

    // CONSTANTS USED IN IMPLEMENTATIONS ------------------------------------
    public static final String PROPID_NAME = "Name";
    
    public static final String PROPID_PROFILE_NAME = "ProfileName";

    public static final String PROPID_VERSION = "Version";

    public static final String PROPID_PROFILE_USER_PRIN = "UserPrincipal";

    public static final String PROPID_AUTH_PROTOCOL = "AuthenticationProtocol";

    public static final String PROPID_PRIV_PROTOCOL = "PrivacyProtocol";

    public static final String PROPID_CONTEXT_NAME = "ContextName";

    public static final String PROPID_CONTEXT_ENGINE_ID = "ContextEngineId";

    // ----------------------------------------------------------------------


    // INSTANCE VARIABLES ---------------------------------------------------

    private boolean editingDefaultProfile = false;

    // CONSTRUCTOR METHODS --------------------------------------------------

    /**
     * Creates an instance of this backing bean
     *
     */
    protected DiscSNMPv3AbstractPageBean()
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "DiscSNMPv3AbstractPageBean");

        // Reset the listing of profiles
        this.setSNMPV3Profiles(new ArrayList<SNMPV3Profile>());
    }

    // PUBLIC BEAN METHODS --------------------------------------------------

    protected void startPreProcessing()
    {
        DiscSNMPv3Bean snmpV3Bean = DiscSNMPv3Bean.getInstance();
        snmpV3Bean.reset();

        // Update the page reference
        snmpV3Bean.setPageBean(this);
    }

    protected void finishPreProcessing()
    {
        DiscSNMPv3Bean snmpV3Bean = DiscSNMPv3Bean.getInstance();
        snmpV3Bean.setSNMPV3Profiles(getSNMPV3Profiles());
    }

    /**
     * Creates a Property based on the configured SNMP v3 profiles data and
     * returns it.
     * @return The Property created or null if no data is configured.
     */
    public Property createSNMPV3Property()
    {
        final String METHOD_NAME = "createSNMPV3Property";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD_NAME);
        
        // Holds the created Property
        Property property = null;
                       
        // Get the list of profiles currently configured
        List<SNMPV3Profile> profileList = getSNMPV3Profiles();
        // If the list is empty, just return null -> Property Not Added
        if (profileList.isEmpty())
        {
            if (logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "No SNMPV3 profiles created for panel with prefix: " + this.getPrefix());
        }
        else  // Add each profile to the SNMPv3 property that will be returned
        {
            String profileName = DiscoveryProfileNamePageBean.getInstance().getProfileName();
            
            // Create a list to hold each profile data
            List<String> xmlData = new ArrayList<String>();
            
            for (SNMPV3Profile prof : profileList)
            {
                try
                {
                    ResourceInstance resource   = new ResourceInstance(
                            "", null, "SNMPv3Credentials");
                    
                    String pName = prof.getProfileName();
                    Property theProfileName = new Property(
                            PROPID_NAME, pName, 1);
                    resource.setProperty(theProfileName);
                    
                    pName = prof.getProfileName();
                    theProfileName = new Property(
                            PROPID_PROFILE_NAME, pName, 1);
                    resource.setProperty(theProfileName);

                    Property version = new Property(
                            PROPID_VERSION, new Integer(3), 7);
                    resource.setProperty(version);

                    String uid = prof.getUserID();
                    Property username = new Property(
                            PROPID_PROFILE_USER_PRIN, uid, 1);
                    resource.setProperty(username);

                    String authProto = prof.getAuthenProtocol();
                    if (authProto.equalsIgnoreCase("MD5"))
                    {
                        Property authProtocol = new Property(PROPID_AUTH_PROTOCOL, new Short((short) 1),
                                6);
                        resource.setProperty(authProtocol);
                    }
                    else if (authProto.equalsIgnoreCase("SHA"))
                    {
                        Property authProtocol = new Property(PROPID_AUTH_PROTOCOL, new Short(
                                (short) 2), 6);
                        resource.setProperty(authProtocol);
                    }

                    String authPw = prof.getAuthenPassword();
                    if (authPw != null && authPw.length() != 0)
                    {
                        try
                        {
                            authPw = DiscoveryWizardStateMachine.createCtsIdentity(
                                    profileName + "_" + pName + "_auth", // profile and snmp profile name
                                    uid, authPw);
                        }
                        catch (CTSException e)
                        {
                            if (logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING,
                                        "Failed to add the auth password for profile " + profileName +
                        ", SNMP v3 profile " + pName, e);
                            continue;
                        }
                    }

                    Property authPassword = new Property(
                            "AuthenticationPassword", authPw,
                            1);
                    resource.setProperty(authPassword);

                    String privacyProto = prof.getPrivacyProtocol();
                    // note that this can be null if the protol is set to none.
                    if (privacyProto != null)
                    {
                        if (privacyProto.equalsIgnoreCase("DES"))
                        {
                            Property privacyProtocol = new Property(PROPID_PRIV_PROTOCOL,
                                    new Short((short) 1), 6);
                            resource.setProperty(privacyProtocol);
                        }
                        else if (privacyProto.equalsIgnoreCase("AES"))
                        {
                            Property privacyProtocol = new Property(PROPID_PRIV_PROTOCOL,
                                    new Short((short) 2), 6);
                            resource.setProperty(privacyProtocol);
                        }
                    }

                    String privacyPw = prof.getPrivacyPassword();
                    if (privacyPw != null && privacyPw.length() > 0)
                    {
                        try
                        {
                            privacyPw = DiscoveryWizardStateMachine.createCtsIdentity(
                                    profileName + "_" + pName + "_priv", // profile and snmp profile name
                                    uid, prof.getPrivacyPassword());
                        }
                        catch (CTSException e)
                        {
                            if (logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING,
                                        "Failed to add the privacy password for profile " + profileName +
                        ", SNMP v3 profile " + pName, e);
                            continue;
                        }
                    }

                    Property privacyPassword = new Property(
                            "PrivacyPassword", privacyPw,
                            1);
                    resource.setProperty(privacyPassword);
                    
                    String contextEngineName = prof.getcontextEngineName().trim();
                    Property contextName = new Property(
                            PROPID_CONTEXT_NAME, contextEngineName,
                            1);
                    resource.setProperty(contextName);

                    
                    String contextEngineId = prof.getContextEngineId().trim();
                    Property contextEngineID = new Property(
                            PROPID_CONTEXT_ENGINE_ID, contextEngineId,
                            1);
                    resource.setProperty(contextEngineID);                 
                    
                    // Now serialize the resource instance into a byte array
                    byte[] resourceBytes = ResourceCollectionSerializer.serialize(resource);
                    
                    // Add it to our data list
                    
                    xmlData.add(new String(resourceBytes));
                }
                catch (ResourceCollectionException e)
                {
                    logger.log(Level.WARNING, "Failed to create ResourceInstance for SNMP v3 Profile", e);
                }
            }
            
            // Now create the Property
            
            if ( ! xmlData.isEmpty())
            {
                // Bit ugly, but we need to turn the List<String> into a String[]
                String[] data = xmlData.toArray(new String[xmlData.size()]);
                try
                {
                    property = new Property("SNMPv3Credentials", data,
                            20);
                }
                catch (ResourceCollectionException e)
                {
                    logger.log(Level.WARNING, "Failed to create Property for data:\n" + 
                            Arrays.toString(data) + "\n", e);
                }
            }
        }
        
        if (logger.isLoggable(Level.INFO))
            if (property == null)
                logger.log(Level.INFO, "Did not create a SNMPv3Credentials Property for panel with prefix: " +
                        this.getPrefix());
            else
                logger.log(Level.INFO, "Created SNMPv3Credentials Property for SNMP v3 with prefix " +
                        this.getPrefix() + ":\n" + property);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD_NAME);
        
        return property;
    }

    public void prePopulateSNMPV3Properties(DiscoveryProtocol protocol)
    {
        final String METHOD_NAME = "prePopulateSNMPV3Properties";
        if (logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "Entering " + METHOD_NAME + " for protocol: " + protocol);
        
        if (protocol == null)
            throw new IllegalArgumentException("DiscoveryProtocol cannot be null");
        
        // Just get the data out of the credentials and fill in the page bean properties.
        
        // This code assume there is no dups and the user hasn't "manually" modified SysMgr's 
        // persitence
        
        for (Property prop : protocol.getProperties())
        {
            // We only care about SNMP v3
            if ("SNMPv3Credentials".equals(prop.getName()))
            {
                // Although it should be the case, let's not assume nothing else has touched persistence:          
                Object value = prop.getValueObject();
                if (value != null && value instanceof String[])
                {
                    for (String v3Data : (String[]) value)
                    {
                        byte[] b = v3Data.getBytes();
                        ResourceInstance resource = null;
                        try
                        {
                            resource = ResourceCollectionParser.parseResourceInstance(b);
                        }
                        catch (ResourceCollectionException e)
                        {
                            logger.log(Level.WARNING, "Failed to parse property into a ResourceInstance\nProperty: " +
                                    prop + "\nRaw String value: " + v3Data, e);
                            continue;
                        }
                        
                        Property profileNameProperty = resource.getProperty(PROPID_NAME);
                        String profileName = profileNameProperty.getValue();
                        
                        // SNMP v3 should always be selected
                        boolean selected = true;
                        
                        Property uidProperty = resource.getProperty(PROPID_PROFILE_USER_PRIN);
                        String uid = uidProperty.getValue();

                        Property authenProperty = resource.getProperty(PROPID_AUTH_PROTOCOL);
                        String authenProtocol_str = null;
                        if (authenProperty != null)
                        {
                            Short authenProtocol = new Short(authenProperty.getValue());
                            if (authenProtocol.shortValue() == 1)
                                authenProtocol_str = "MD5";
                            else if (authenProtocol.shortValue() == 2)
                                authenProtocol_str = "SHA";
                        }
                        else
                            authenProtocol_str = "None";

                        Property authenPasswordProperty = resource.getProperty("AuthenticationPassword");
                        String authenPassword = getPasswordFromCTS(
                                authenPasswordProperty.getValue());

                        // Privacy protocol value can be null if the protocol is NONE
                        String privProtocol_str = null;
                        Property privacyProtocolProperty = resource.getProperty(PROPID_PRIV_PROTOCOL);
                        if (privacyProtocolProperty != null)
                        {
                            Short privacyProtocol = new Short(privacyProtocolProperty.getValue());
                            if (privacyProtocol.shortValue() == 1)
                                privProtocol_str = "DES";
                            else if (privacyProtocol.shortValue() == 2)
                                privProtocol_str = "AES";
                        }
                        else
                            privProtocol_str = "None";

                        Property privacyProperty = resource.getProperty("PrivacyPassword");
                        String privacyPassword = getPasswordFromCTS(
                                privacyProperty.getValue());
                        
                        Property engineNameProperty = resource.getProperty(PROPID_CONTEXT_NAME);
                        String engineName = engineNameProperty.getValue();

                        Property engineIdProperty = resource.getProperty(PROPID_CONTEXT_ENGINE_ID);
                        String engineId = engineIdProperty.getValue();
                        
                        SNMPV3Profile profileObj = new SNMPV3Profile(selected, profileName, uid, authenProtocol_str,
                                authenPassword, authenPassword, privProtocol_str,
                                privacyPassword, privacyPassword,engineName,engineId);
                        
                        if (logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Adding a profile with name: " + profileName);
                        
                        this.getSNMPV3Profiles().add(profileObj);
                        
                    } // for each data string for the property
                }
                else
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Property is not a valid String[]: " + prop);
            }
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD_NAME);
    }
    
    private String getPasswordFromCTS(String identityId)
    {
        // If its not a valid GUID, no point
        if (DiscoveryWizardStateMachine.isGuidValid(identityId) == false)
            return identityId;
        
        // Get the Password Credential from the Identity
        try
        {
            IIdentity identity = MgrDiscoveryConsoleBundleActivator.getClientServiceICTS().getIdentityById(identityId);
            // Something is wrong, just return the ID in case its a password
            if (identity == null || identity.hasCredential() == false)
                return identityId;
            
            ICredential credential = identity.getCredential();
            // Only password credentials are handled
            if (credential.getCredentialType() != 1)
                return identityId;
            
            if (logger.isLoggable(Level.FINER))
                logger.log(Level.FINER, "Found CTS Identity for SNMP v3 password for identity id: " + identityId);
            
            // Now we get the password
            PasswordCredential pwCredential = (PasswordCredential) credential;
            char[] password = pwCredential.getPassword();
            
            return new String(password);
        }
        catch (CTSException e)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught CTSException retrieving SNMP v3 password for identity id: " 
                        + identityId, e);
            return "";
        }
    }
    
    // hook method to override to do other validation like version n SNMP v3
    protected PageStatus validate()
    {
        // clear all error messages at the beginning
        FacesContext fc = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages((PortletRequest)fc.getExternalContext().getRequest());
        
        // need to copy info from DiscSNMPv3Bean to here.  there is now two
        // copies of the SNMP profile info.
        DiscSNMPv3Bean snmpV3Bean = DiscSNMPv3Bean.getInstance();
        this.setSNMPV3Profiles(snmpV3Bean.getSNMPV3Profiles());
        
        // apply restrictions if we only allow secure protocols
        if (this.profileSelectionRequired() 
                && this.getSNMPV3Profiles().isEmpty()) {
            if (logger.isLoggable(Level.INFO))
            {
                logger.log(Level.INFO, "Error: Insecure protocols are not supported but " +
                        "not SNMP v3 profiles were configured");
            }
            
            // If no SNMP v3 profiles are configured, we show an error message
            // and get the page to show the same page again
            this.showProfileSelectionRequiredError();
            return PageStatus.ERROR;
        }
        
        return PageStatus.VALID;
    }
    
    protected boolean profileSelectionRequired(){
        return DiscoveryBaseBean.isNistEnabled();
    }
    
    protected void showProfileSelectionRequiredError() {
        FacesContext fc = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages((PortletRequest)fc.getExternalContext().getRequest());
        ErrorMessageHelper.displayMessage((PortletRequest)fc.getExternalContext().getRequest(),
                getStringForKey("CONTAINS_NO_DATA"));
    }
    

    // PUBLIC ACCESSOR METHODS ----------------------------------------------

    /**
     * Set whether the default profile is being edited or not
     * (for the top-level protocol panel - protocol panel with protocol name as
     * the prefix)
     *
     * @param editingDefaultProfile Whether the default profile is being
     * edited or not; true if it is false otherwise
     */
    public void setEditingDefaultProfile(boolean editingDefaultProfile)
    {
        this.editingDefaultProfile = editingDefaultProfile;
        // Forward this to the SNMPv3 bean
        DiscSNMPv3Bean snmpV3Bean = DiscSNMPv3Bean.getInstance();
        snmpV3Bean.setEditingDefaultProfile(this.editingDefaultProfile);
    }

    /**
     * Returns whether or not the default profile is being edited
     * (for the top-level protocol panel - protocol panel with protocol name as
     * the prefix)
     * @return Whether the default profile is being edited or not; false
     * otherwise for all non-default profiles
     */
    public boolean getEditingDefaultProfile()
    {
        return this.editingDefaultProfile;
    }

    // ABSTRACT METHODS -----------------------------------------------------

    public abstract List<SNMPV3Profile> getSNMPV3Profiles();

    public abstract void setSNMPV3Profiles(List<SNMPV3Profile> snmpV3Profiles);
    
    public abstract String getPrefix();

}
