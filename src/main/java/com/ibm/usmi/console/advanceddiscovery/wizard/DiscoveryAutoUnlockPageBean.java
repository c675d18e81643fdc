/*
 * Backs the access request step of the discovery profile wizard, which chooses the credentials
 * used to request access. On the first performPreProcessing after construction or reset, it looks
 * up the identity id stored under the AutoUnlock property of the profile being edited. It then
 * copies that identity's user ID and password into the saved fields and preselects the
 * saved-credentials choice. validate checks only the entered credentials, and reset returns every
 * field to its starting value so that the next visit loads again.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * The access request step of the discovery profile wizard: request access later ("Value0"), with
 * the user ID and password saved in the profile being edited ("Value1"), or with the ones entered
 * here ("Value2").
 */
public class DiscoveryAutoUnlockPageBean extends DiscoveryBaseBean implements IWizardPage {

    public static String PAGE_NAME = "AutoUnlockConfigPage";

    /**
     * One of "Value0", "Value1" or "Value2", the page's radio choice; it stays "Value0" unless
     * preprocessing finds a saved identity.
     */
    private String radioValue = "Value0";
    private String userID = "";
    private String password = "";
    /**
     * Null until performPreProcessing finds an identity; savedPassword can stay null even then.
     */
    private String savedUserID;
    private String savedPassword;
    /**
     * Makes performPreProcessing do its lookup once per reset, so coming back to the page keeps
     * what the user chose.
     */
    private boolean preLoadCompleted = false;

    public PageStatus validate(boolean displayMessages) {
        // Only the third choice needs input. With "Value2", user ID "admin" and an empty password,
        // the page is in error, while "Value0" or "Value1" pass whatever the fields hold.
        if ("Value2".equals(radioValue) && (userID == null || userID.length() == 0 || password == null || password.length() == 0)) {
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    public void reset() {
        radioValue = "Value0";
        userID = "";
        password = "";
        savedUserID = null;
        savedPassword = null;
        // Clearing the flag makes the next performPreProcessing read the profile again.
        preLoadCompleted = false;
    }

    public String getWizardTOCTitle() {
        return getStringForKey("autoUnlockPageTitle");
    }

    public String getWizardTitle() {
        return getStringForKey("autoUnlockPageTitle");
    }

    public String getWizardDescription() {
        return getStringForKey("autoUnlockPageHeading");
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /** Reads the user ID and password saved in the profile being edited or copied, once. */
    public void performPreProcessing() {
        if (preLoadCompleted) {
            return;
        }
        // Set before any lookup, so a missing profile or a failed lookup is not retried on the
        // next visit either.
        preLoadCompleted = true;
        BasicDiscoveryProfile bdp = DiscoveryWizardStateMachine.getInstance().getProfileBeingEdited();
        if (bdp == null || bdp.getBasicDiscoveryModuleAttributes() == null) {
            return;
        }
        // The first attribute carrying an AutoUnlock value decides; the return below ends the loop
        // before later attributes are looked at.
        for (BasicDiscoveryModuleAttributes attr : bdp.getBasicDiscoveryModuleAttributes()) {
            Property prop = attr.getProperty("AutoUnlock");
            if (prop == null || prop.getValueObject() == null) {
                continue;
            }
            try {
                // The property value is taken as the id of a stored identity; a value of another
                // type fails the cast and lands in the catch.
                IIdentity identity = MgrDiscoveryConsoleBundleActivator.getClientServiceICTS()
                        .getIdentityById((String) prop.getValueObject());
                if (identity != null) {
                    savedUserID = identity.getSearchKey();
                    // Other credential kinds leave savedPassword null, while the choice still
                    // moves to "Value1".
                    if (identity.getCredential() instanceof PasswordCredential) {
                        savedPassword = new String(((PasswordCredential) identity.getCredential()).getPassword());
                    }
                    // Preselected only when the identity exists; a null identity leaves "Value0".
                    radioValue = "Value1";
                }
            } catch (Exception e) {
                // A failed lookup is logged and the page keeps its defaults, so the wizard can go
                // on.
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "The saved access request identity of the profile is not read", e);
                }
            }
            // Reached whether or not the lookup succeeded, ending the scan after the first
            // attribute with a value.
            return;
        }
    }

    public void performPostProcessing() {
    }

    public boolean isSubstep() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public static DiscoveryAutoUnlockPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DiscoveryAutoUnlockPageBean) fc.getApplication().createValueBinding("#{discoveryAutoUnlockPageBean}").getValue(fc);
    }

    public String getRadioValue() {
        return radioValue;
    }

    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSavedUserID() {
        return savedUserID;
    }

    public String getSavedPassword() {
        return savedPassword;
    }
}
