package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ConfigureWizardStateMachine;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * Bean to represent the page to specify the authentication registry type and
 * user ID and password for a new System One-to-One credential.
 *
 */
public abstract class TargetIdentityPageBean
        extends CredentialBaseBean
        implements IWizardPage
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n" +
                                           "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n" +
                                           "US Government Users Restricted Rights - " +
                                           "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
                                           "Contract with\nExample Corp.\n\n\n";

    // FFDC probe identifiers passed to FfdcLogger.debugp
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;
    private static final int FFDC_LINE4 = 4;
    private static final int FFDC_LINE5 = 5;
    private static final int FFDC_LINE6 = 6;
    private static final int FFDC_LINE7 = 7;
    private static final int FFDC_LINE8 = 8;
    private static final int FFDC_LINE9 = 9;
    private static final int FFDC_LINE10 = 10;
    private static final int FFDC_LINE11 = 11;

    /**
     * Choice value used to indicate that user input is desired instead of
     * selecting an existing authorization registry
     */
    private static final String USE_CUSTOM_FIELD = "useCustomField";

    /**
     * the separator character between a domain name and a user ID
     */
    private static final String DOMAIN_SEPARATOR = "\\";

    /**
     * the ultimately unnecessary password value to use when creating a new
     * authorization registry
     */
    private static final String AUTH_REG_GENERIC_PASSWORD = "pass";

    /**
     * define the list of choices for type of authentication registry
     */
    private List<SelectItem> m_authRegTypeChoices = null;

    /**
     * the authentication registry type chosen by the user or set by default
     */
    private String m_selectedAuthRegTypeChoice = null;

    /**
     * true if the authentication registry type was preset from an existing
     *      authentication registry
     * false if the default authentication registry type was used
     */
    private boolean m_selectedAuthRegTypeChoicePreset = false;

    /**
     * the value entered by the user for the user ID
     */
    private String m_userIDEntry = null;

    /**
     * the first value entered by the user for the password
     */
    private String m_passwordEntry = null;

    /**
     * the confirmation value entered by the user for the password
     */
    private String m_confirmPasswordEntry = null;


    // the IP address or hostname of the LDAP server
    /**
     * define the list of choices for LDAP server
     */
    private List<SelectItem> m_LDAPServerChoices = null;

    /**
     * the LDAP server chosen by the user or set by default
     */
    private String m_selectedLDAPServerChoice = null;

    /**
     * the value entered by the user for a new LDAP server
     */
    private String m_customLDAPServerEntry = null;

    /**
     * the currently selected LDAP authorization registry
     */
    private IAuthRegistry m_LDAPAuthRegistry = null;


    // the host name or IP address of the server that acts as the domain controller
    /**
     * define the list of choices for the domain server
     */
    private List<SelectItem> m_domainServerChoices = null;

    /**
     * the domain server chosen by the user of set by default
     */
    private String m_selectedDomainServerChoice = null;

    /**
     * the value entered by the user for a new domain server
     */
    private String m_customDomainServerEntry = null;

    /**
     * the currently selected domain auth registry
     */
    private IAuthRegistry m_domainAuthRegistry = null;

    /**
     * The current ID of the task used as the basis for this wizard
     */
    String m_taskID = null;

    /**
     * no end-user configuration for this page, so no need to reset
     */
    public void reset()
    {}

    /**
     * Preset the authentication registry type choices and selection if there is
     * already a registered authentication registry
     *
     * @param sapInfo  the value of the target service for the instance for
     *                 which this page is being displayed
     */
    public void reset(String sapInfo)
    {
        final String methodName = "reset";
        // capture the current task ID
        IUserInterfaceActivationContext activContext =
            (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                                                                              "ACTIVATION_CONTEXT_KEY");
       // The task ID is refreshed on every call, even when the choices below were built earlier.
       // getOrCreateAuthRegistry reads it to decide what to pass to addAuthRegistry and whether to
       // associate the target service.
       m_taskID = activContext.getTask().getTaskID();

       // only process this the first time we are seeing this request
       if (m_authRegTypeChoices == null)
        {
            // These three values are the only registry types the rest of the class recognizes. The
            // label lookup, getFullUserID, getOrCreateAuthRegistry and prefillFields all compare
            // against these literal strings.
            SelectItem authRegTypeA = new SelectItem("localOS_auth_registry",
                                                     getAuthenticationRegistryTypeChoiceLabel("localOS_auth_registry"));

            SelectItem authRegTypeB = new SelectItem("ldap_auth_registry",
                                                     getAuthenticationRegistryTypeChoiceLabel("ldap_auth_registry"));

            SelectItem authRegTypeC = new SelectItem("domain_auth_registry",
                                                     getAuthenticationRegistryTypeChoiceLabel("domain_auth_registry"));

            // check for existing authentication registries
            List<IAuthRegistry> authRegs = new ArrayList<IAuthRegistry>();
            // If the lookup throws, authRegs stays an empty list and the page falls back to the
            // local OS default below.
            try
            {
                ICTS ictsService = UsmiService.ICTS;
                authRegs = ictsService.getAllAuthRegistriesByTargetService(sapInfo);
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    if (sapInfo != null)
                    {
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                        "Unexpected exception trying to get all authorization registries " +
                                        "by target service: " + sapInfo + ".  Exception is:  ", e);
                    }
                    else
                    {
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                        "Unexpected exception trying to get all authorization registries " +
                                        "by target service: (no value for sapInfo).  Exception is:  ", e);
                    }
                }

                // Each catch block in this class passes its own probe constant, so FFDC output
                // shows which call failed.
                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE1,
                                  new Object[]{sapInfo, authRegs});
            }

            // if there's already an authentication registry, preset the values from it
            if ((authRegs != null) && (! authRegs.isEmpty()))
            {
                // when editing an existing account or configuring a new account, do not populate
                // the UI with existing authentication registry configuration
                if ((CredentialConsoleConstants.SYSTEM_CREATE_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)) ||
                    (CredentialConsoleConstants.SYSTEM_EDIT_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)))
                {
                    // by default, just set the auth registry type
                    m_selectedAuthRegTypeChoice = "localOS_auth_registry";
                    // For the system create and edit tasks, existing registries are ignored, so
                    // the page opens on local OS with nothing preset.
                    m_selectedAuthRegTypeChoicePreset = false;
                }
                else
                {
                    // default to displaying existing authentication registry
                    IAuthRegistry currentAuthRegistry = authRegs.get(0);
                    // Only the first registry returned for the target service is used.
                    // prefillFields copies its type and, for LDAP or domain, its URL into the
                    // selected server choice. getLDAPServerChoices and getDomainServerChoices pick
                    // a default only while the selection is still null, so this preset survives
                    // when those lists are built later.
                    prefillFields(currentAuthRegistry);

                    m_selectedAuthRegTypeChoicePreset = true;
                }
            }
            else
            {
                // by default, just set the auth registry type
                m_selectedAuthRegTypeChoice = "localOS_auth_registry";
                m_selectedAuthRegTypeChoicePreset = false;
            }

            // create the drop down choices for auth registry (after reset above)
            m_authRegTypeChoices = new ArrayList<SelectItem>();
            // m_authRegTypeChoices is assigned only here, after the lookup, and its non-null value
            // is what skips this block on later calls. A second reset with a different sapInfo
            // therefore does not query again. The add order fixes the drop-down order: local OS,
            // LDAP, domain.
            m_authRegTypeChoices.add(authRegTypeA);
            m_authRegTypeChoices.add(authRegTypeB);
            m_authRegTypeChoices.add(authRegTypeC);
        }
    }

    /**
     * make sure the user entered a user ID and the same string for password
     * and confirm password
     *
     * @param bWizardFinishRequest  true if this validation method was called
     *        as part of a wizard finish request
     * @return  PageStatus.ERROR if the validation failed, PageStatus.VALID
     *          otherwise
     */
    public PageStatus validate(boolean bWizardFinishRequest)
    {
        // get the portlet request associated with this call
        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();

        // fail the validation if the user did not enter a user ID
        if ("".equals(m_userIDEntry.trim()))
        {
            // display an error message that the user did not enter a
            // user ID
            ErrorMessageHelper.displayMessage(request,
                                              CredentialStringFetcher.getString("missingUserId", NavLocale.current()));
            // A user ID that is empty or only whitespace fails. m_userIDEntry must not be null
            // when this runs.
            return PageStatus.ERROR;
        }

        // fail the validation if the passwords don't match
        if (! m_passwordEntry.equals(m_confirmPasswordEntry))
        {
            // display an error message that the user enter mismatching
            // password values
            ErrorMessageHelper.displayMessage(request,
                                              CredentialStringFetcher.getString("mismatchPasswords", NavLocale.current()));
            // The comparison is exact and case-sensitive. Matching empty passwords pass, because
            // only the user ID is required. m_passwordEntry must not be null.
            return PageStatus.ERROR;
        }

        // the validation succeeded if we get to this point
        return PageStatus.VALID;
    }

    /**
     * Obtain the ID of the authentication registry currently selected in the
     * drop-down list
     *
     * @return   the value of the authentication registry ID currently selected
     *           in the drop-down list
     */
    public String getSelectedAuthRegTypeChoice()
    {
        return m_selectedAuthRegTypeChoice;
    }

    /**
     * Set the ID of the authentication registry currently selected in the
     * drop-down list
     *
     * @param selectedAuthRegTypeChoice  the value of the authentication
     *                                   registry ID currently selected in the
     *                                   drop-down list
     */
    public void setSelectedAuthRegTypeChoice(String selectedAuthRegTypeChoice)
    {
        m_selectedAuthRegTypeChoice = selectedAuthRegTypeChoice;
    }

    /**
     * Determine if the selected authentication registry value was preset from
     * an existing authentication registry
     *
     * @return  true if the authentication registry type was preset from an
     *               existing authentication registry
     *          false if the default authentication registry type was used
     */
    public boolean getSelectedAuthRegTypeChoicePreset()
    {
        return m_selectedAuthRegTypeChoicePreset;
    }

    /**
     * Record the user's selection for authentication registry
     *
     * @param valueChangedEvent  the event propagated from the UI representing
     *                           the change in value
     */
    public void selectedAuthRegTypeChoiceChange(ValueChangeEvent valueChangedEvent)
    {
        // The value is stored directly and trimmed. responseComplete then ends the JSF lifecycle
        // for this request once the current phase finishes, so the later phases do not run.
        m_selectedAuthRegTypeChoice = valueChangedEvent.getNewValue().toString().trim();

        FacesContext fc = FacesContext.getCurrentInstance();
        fc.responseComplete();
    }

    /**
     * Obtain the list of choices to display in the drop-down list for
     * authentication registry type
     *
     * @return  the list of authentication registry choices
     */
    public List<SelectItem> getAuthenticationRegistryTypeChoices()
    {
        return m_authRegTypeChoices;
    }

    /**
     * Get the label Strings associated with the valid authentication registry
     * choices and have them track the locale setting.
     *
     * @param choiceValue  the authentication registry identifier
     * @return  the translation associated with the identifier
     */
    public String getAuthenticationRegistryTypeChoiceLabel(String choiceValue)
    {
        // An unrecognized value gets the fixed, untranslated "UNKNOWN". choiceValue must not be
        // null. The labels stored in reset are fetched once and keep the locale in effect when the
        // choices were first built.
        String choiceLabel = "UNKNOWN";

        if (choiceValue.equals("localOS_auth_registry"))
        {
            choiceLabel = CredentialStringFetcher.getString("authenticationTypeLocal", NavLocale.current());
        }
        else if (choiceValue.equals("ldap_auth_registry"))
        {
            choiceLabel = CredentialStringFetcher.getString("authenticationTypeLdap", NavLocale.current());
        }
        else if (choiceValue.equals("domain_auth_registry"))
        {
            choiceLabel = CredentialStringFetcher.getString("authenticationTypeDomain", NavLocale.current());
        }

        return choiceLabel;
    }

    /**
     * Retrieve the user ID entered by the user
     *
     * @return the user ID previously typed into the GUI
     */
    public String getUserIDEntry()
    {
        return m_userIDEntry;
    }

    /**
     * Record the user ID entered by the user
     *
     * @param userIDEntry  the user ID that was just entered into the GUI
     */
    public void setUserIDEntry(String userIDEntry)
    {
        m_userIDEntry = userIDEntry;
    }

    /**
     * Retrieve the first password entered by the user
     *
     * @return the first password previously typed into the GUI
     */
    public String getPasswordEntry()
    {
        return m_passwordEntry;
    }

    /**
     * Record the first password entered by the user
     *
     * @param passwordEntry  the first password that was just entered into the
     *                       GUI
     */
    public void setPasswordEntry(String passwordEntry)
    {
        m_passwordEntry = passwordEntry;
    }

    /**
     * Retrieve the second password entered by the user
     *
     * @return the second password previously typed into the GUI
     */
    public String getConfirmPasswordEntry()
    {
        return m_confirmPasswordEntry;
    }

    /**
     * Record the second password entered by the user
     *
     * @param confirmPasswordEntry  the second password that was just entered
     *                              into the GUI
     */
    public void setConfirmPasswordEntry(String confirmPasswordEntry)
    {
        m_confirmPasswordEntry = confirmPasswordEntry;
    }

    /**
     * Obtain the LDAP server currently selected in the drop-down list
     *
     * @return   the URL of the LDAP server currently selected in the drop-down
     *           list
     */
    public String getSelectedLDAPServerChoice()
    {
        return m_selectedLDAPServerChoice;
    }

    /**
     * Set the LDAP server currently selected in the drop-down list
     *
     * @param selectedLDAPServerChoice  the URL of the authentication registry
     *                                  currently selected in the drop-down
     *                                  list
     */
    public void setSelectedLDAPServerChoice(String selectedLDAPServerChoice)
    {
        m_selectedLDAPServerChoice = selectedLDAPServerChoice;
    }

    /**
     * Record the user's selection for LDAP server
     *
     * @param valueChangedEvent  the event propagated from the UI representing
     *                           the change in value
     */
    public void selectedLDAPServerChoiceChange(ValueChangeEvent valueChangedEvent)
    {
        // Same handling as the registry type listener: trim, store, and end the lifecycle for this
        // request.
        m_selectedLDAPServerChoice = valueChangedEvent.getNewValue().toString().trim();

        FacesContext fc = FacesContext.getCurrentInstance();
        fc.responseComplete();
    }

    /**
     * Obtain the list of LDAP server choices to display in the drop-down list
     *
     * @return  the list of choices for identifying LDAP servers
     */
    public List<SelectItem> getLDAPServerChoices()
    {
        final String methodName = "getLDAPServerChoices";

        // only process if not previously processed
        if (m_LDAPServerChoices == null)
        {
            // The list is cached before the lookup, so it is built once per bean instance even if
            // the lookup fails. Registries added later, including by getOrCreateAuthRegistry, are
            // not listed by this instance.
            m_LDAPServerChoices = new ArrayList<SelectItem>();

            // get all existing LDAP server authentication registries
            List<IAuthRegistry> ldapAuthRegistries = null;
            try
            {
                ICTS ictsService = UsmiService.ICTS;
                // On failure ldapAuthRegistries stays null, and only the custom-entry choice is
                // offered.
                ldapAuthRegistries = ictsService.getAllAuthRegistriesByType("ldap_auth_registry");
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                    "Unexpected exception trying to retrieve all authorization registries " +
                                    "by type: ldap_auth_registry.  Exception is:  ", e);
                }

                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE2,
                                  new Object[]{ldapAuthRegistries});
            }

            // if there's any LDAP servers available, define the choices
            if ((ldapAuthRegistries != null) && (ldapAuthRegistries.size() > 0))
            {
                // set the current LDAP authorization registry to the first one found
                // if no current registry is set
                if (m_LDAPAuthRegistry == null)
                {
                    // This first registry is the fallback that getOrCreateAuthRegistry returns
                    // when a selected LDAP URL matches nothing.
                    m_LDAPAuthRegistry = ldapAuthRegistries.get(0);
                }

                // create a menu choice with the registry URL as value for each existing
                // authorization registry found
                for (IAuthRegistry currentAuthRegistry : ldapAuthRegistries)
                {
                    // The item is built with a value only, so JSF uses the registry URL as both
                    // value and label.
                    SelectItem authRegChoice = new SelectItem(currentAuthRegistry.getRegistryURL());
                    m_LDAPServerChoices.add(authRegChoice);
                }
            }

            // add a constants indicating that end user input is needed
            SelectItem userInput = new SelectItem(USE_CUSTOM_FIELD, CredentialStringFetcher.getString("userInput", NavLocale.current()));
            // The custom-entry choice is always last. When no registries exist it is the only item
            // and becomes the default below.
            m_LDAPServerChoices.add(userInput);

            // if there are existing choices for authentication registries, but no
            // default selected, default to the first choice; otherwise, if this
            // method is called and an authentication registry is already selected,
            // don't reset the value to the default
            if (m_selectedLDAPServerChoice == null)
            {
                // With registries at two URLs, the default is the first URL; with none, it is
                // USE_CUSTOM_FIELD. A value preset by prefillFields is kept even if it is not in
                // this list.
                m_selectedLDAPServerChoice = (String)m_LDAPServerChoices.get(0).getValue();
            }
        }

        return m_LDAPServerChoices;
    }

    /**
     * Retrieve the custom LDAP server entered by the user
     *
     * @return  the custom LDAP server entered by the user
     */
    public String getCustomLDAPServerEntry()
    {
        return m_customLDAPServerEntry;
    }

    /**
     * Set the custom LDAP server entered by the user
     *
     * @param customLDAPServerEntry  the custom LDAP server entered by the user
     */
    public void setCustomLDAPServerEntry(String customLDAPServerEntry)
    {
        m_customLDAPServerEntry = customLDAPServerEntry;
    }

    /**
     * Obtain the domain server currently selected in the drop-down list
     *
     * @return   the URL of the domain server currently selected in the drop-down
     *           list
     */
    public String getSelectedDomainServerChoice()
    {
        return m_selectedDomainServerChoice;
    }

    /**
     * Set the domain server currently selected in the drop-down list
     *
     * @param selectedDomainServerChoice  the URL of the authentication registry
     *                                    currently selected in the drop-down
     *                                    list
     */
    public void setSelectedDomainServerChoice(String selectedDomainServerChoice)
    {
        m_selectedDomainServerChoice = selectedDomainServerChoice;
    }

    /**
     * Record the user's selection for domain server
     *
     * @param valueChangedEvent  the event propagated from the UI representing
     *                           the change in value
     */
    public void selectedDomainServerChoiceChange(ValueChangeEvent valueChangedEvent)
    {
        // Same handling as the registry type listener: trim, store, and end the lifecycle for this
        // request.
        m_selectedDomainServerChoice = valueChangedEvent.getNewValue().toString().trim();

        FacesContext fc = FacesContext.getCurrentInstance();
        fc.responseComplete();
    }

    /**
     * Obtain the list of Domain server choices to display in the drop-down list
     *
     * @return  the list of choices for identifying domain servers
     */
    public List<SelectItem> getDomainServerChoices()
    {
        final String methodName = "getDomainServerChoices";

        // only process if not previously processed
        if (m_domainServerChoices == null)
        {
            // Cached before the lookup, as in getLDAPServerChoices; the list is built once per
            // instance.
            m_domainServerChoices = new ArrayList<SelectItem>();

            // get all existing domain server authentication registries
            List<IAuthRegistry> domainAuthRegistries = null;
            try
            {
                ICTS ictsService = UsmiService.ICTS;
                domainAuthRegistries = ictsService.getAllAuthRegistriesByType("domain_auth_registry");
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                    "Unexpected exception trying to retrieve all authorization registries " +
                                    "by type: domain_auth_registry.  Exception is:  ", e);
                }

                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE3,
                                  new Object[]{domainAuthRegistries});
            }

            // if there's any domain servers available, define the choices
            if ((domainAuthRegistries != null) && (domainAuthRegistries.size() > 0))
            {
                // set the current domain authorization registry to the first one found
                // if no current registry is set
                if (m_domainAuthRegistry == null)
                {
                    // Set only when unset. getOrCreateAuthRegistry does not read this field.
                    m_domainAuthRegistry = domainAuthRegistries.get(0);
                }

                // create a menu choice with the registry URL as value for each existing
                // authorization registry found
                for (IAuthRegistry currentAuthRegistry : domainAuthRegistries)
                {
                    // The registry URL serves as both value and label.
                    SelectItem authRegChoice = new SelectItem(currentAuthRegistry.getRegistryURL());
                    m_domainServerChoices.add(authRegChoice);
                }
            }

            // add a constants indicating that end user input is needed
            SelectItem userInput = new SelectItem(USE_CUSTOM_FIELD, CredentialStringFetcher.getString("userInput", NavLocale.current()));
            // The custom-entry choice is always last, so with no registries it becomes the
            // default.
            m_domainServerChoices.add(userInput);

            // if there are existing choices for authentication registries, but no
            // default selected, default to the first choice; otherwise, if this
            // method is called and an authentication registry is already selected,
            // don't reset the value to the default
            if (m_selectedDomainServerChoice == null)
            {
                // A selection preset by prefillFields is kept even if it is not in this list.
                m_selectedDomainServerChoice = (String)m_domainServerChoices.get(0).getValue();
            }
        }

        return m_domainServerChoices;
    }

    /**
     * Retrieve the custom domain server entered by the user
     *
     * @return  the custom domain server entered by the user
     */
    public String getCustomDomainServerEntry()
    {
        return m_customDomainServerEntry;
    }

    /**
     * Set the custom domain server entered by the user
     *
     * @param customDomainServerEntry  the custom domain server entered by the
     *                                 user
     */
    public void setCustomDomainServerEntry(String customDomainServerEntry)
    {
        m_customDomainServerEntry = customDomainServerEntry;
    }

    /**
     * Returns the name of the authentication registry being used
     *
     * @return a placeholder name for the authentication registry
     */
    public String getAuthRegistryName()
    {
        return "TBD";
    }

    /**
     * Get the fully-qualified user ID identified by the user.  If the user
     * specified a domain authentication registry, then the returned user ID
     * contains the authentication domain prefix and a separator character
     *
     * @return  the fully-qualified user ID identified by the user
     */
    public String getFullUserID()
    {
        // With the domain type, domain choice "SALES" and user ID "admin", the result is
        // "SALES\admin" with one backslash. Any other type returns the user ID unchanged.
        String fullUserID = m_userIDEntry;

        // if a domain server value was selected, prepend that value and the domain
        // separator character to the entered user ID value
        if (m_selectedAuthRegTypeChoice.equals("domain_auth_registry"))
        {
            // When the custom choice is selected, the typed domain becomes the prefix.
            // m_selectedDomainServerChoice must already be set, either by getDomainServerChoices
            // or by prefillFields.
            if (m_selectedDomainServerChoice.equals(USE_CUSTOM_FIELD))
            {
                fullUserID = m_customDomainServerEntry + DOMAIN_SEPARATOR + m_userIDEntry;
            }
            else
            {
                fullUserID = m_selectedDomainServerChoice + DOMAIN_SEPARATOR + m_userIDEntry;
            }
        }

        return fullUserID;
    }

    /**
     * Get the password credential based on a user ID value provided by the
     * caller and the password value entered by the use
     * 
     * @param fullUserID  the fully-qualified user ID to associate with the
     *                    password credential
     * @return            a new password credential representing the user ID and
     *                    previously entered password
     */
    protected ICredential getPasswordCredential(String fullUserID)
    {
        // m_passwordEntry must not be null. toCharArray gives the credential its own array.
        PasswordCredential passwordCredential = new PasswordCredential(m_passwordEntry.toCharArray());
        passwordCredential.setUserName(fullUserID);
        return passwordCredential;
    }
    
    /**
     * Get an existing (new or old) authentication registry.  If there are no
     * existing auth registries, create a new one of the type specified by the bean
     * inputs.  If the registry exists, we assume that this user ID is part of that
     * registry.  Exceptions are logged and do not stop processing.
     *  
     * @return  an authentication registry with the currently selected type or an
     *          existing authentication registry of the same type
     */
    protected IAuthRegistry getOrCreateAuthRegistry()
    {
        final String methodName = "getOrCreateAuthRegistry";

        // Returns null when the selected type is none of the three known values or when the
        // lookups for it fail. CTSException is logged and never rethrown.
        // m_selectedAuthRegTypeChoice must be set, and for LDAP or domain the matching server
        // selection must be set as well.
        ICTS ictsService = UsmiService.ICTS;

        // if a registry with the same type and SAP name is already configured,
        // use it for this new credential; otherwise, configure a new registry
        // and use it for this credential
        IAuthRegistry authRegistry = null;
        if (m_selectedAuthRegTypeChoice.equals("localOS_auth_registry"))
        {
            String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
            String endpointGuid = ConfigureWizardStateMachine.getInstance().getEndpointGuid();
            // look through existing authentication registries to find a local OS
            // one with the specified SAP name
            List<IAuthRegistry> authRegistries = ictsService.getAllAuthRegistries();
            if (authRegistries != null)
            {
                for (IAuthRegistry currentAuthRegistry : authRegistries)
                {
                    // Matches a local OS registry whose URL equals the SAP access info, ignoring
                    // case, and returns the first such registry at once. Later entries are not
                    // examined.
                    if (currentAuthRegistry.getRegistryURL().equalsIgnoreCase(sapInfo) &&
                        currentAuthRegistry.getRegistryType().equals("localOS_auth_registry"))
                    {
                        // A failed association is only logged; the matched registry is still
                        // returned.
                        try
                        {
                            // associate the target service to the authorization registry
                            ictsService.associateTargetServiceToAuthRegistry(sapInfo, currentAuthRegistry.getRegistryId(), false);                        
                        }
                        catch (CTSException e)
                        {
                            if (Log.logger.isLoggable(Level.SEVERE))
                            {
                                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                                "Unexpected exception trying to retrieve all authorization registries " +
                                                "by type: localOS_auth_registry.  Exception is:  ", e);
                            }

                            FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE4,
                                              new Object[]{ictsService, sapInfo, currentAuthRegistry});
                        }
                        
                        return currentAuthRegistry;
                    }
                }
            }

            // if we get this far, then just create a new local registry
            String newAuthRegistryId = null;
            try
            {
                String registryType = "localOS_auth_registry";
                // For the system create and edit tasks, the SAP access info is passed to
                // addAuthRegistry. For every other task the endpoint GUID is passed instead. In
                // both cases the new registry is associated with the SAP access info below.
                if ((CredentialConsoleConstants.SYSTEM_CREATE_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)) ||
                    (CredentialConsoleConstants.SYSTEM_EDIT_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)))
                {
                    // AUTH_REG_GENERIC_PASSWORD is passed as the registry password on every add in
                    // this method.
                    newAuthRegistryId = ictsService.addAuthRegistry(sapInfo, AUTH_REG_GENERIC_PASSWORD.toCharArray(), registryType);
                }
                else
                {
                    newAuthRegistryId = ictsService.addAuthRegistry(endpointGuid, AUTH_REG_GENERIC_PASSWORD.toCharArray(), registryType);    
                }                
                
                ictsService.associateTargetServiceToAuthRegistry(sapInfo, newAuthRegistryId, false);
                // The registry is read back by ID to return it. If the association or this lookup
                // throws after the add succeeded, the added registry remains but authRegistry
                // stays null.
                authRegistry = ictsService.getAuthRegistryById(newAuthRegistryId);
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    if (endpointGuid != null)
                    {
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                        "Unexpected exception trying to work with authorization " +
                                        "registries.  The exception is:  ", e);
                    }
                }

                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE5,
                                  new Object[]{ictsService, sapInfo, newAuthRegistryId});
            }
        }
        else if (m_selectedAuthRegTypeChoice.equals("ldap_auth_registry"))
        {
            // dup records whether the custom entry matched an existing registry. While it is
            // false, a new registry is added below.
            boolean dup = false;
            
            // get full set of all LDAP server authentication registries
            List<IAuthRegistry> ldapAuthRegistries = null;
            try
            {
                // If this throws, ldapAuthRegistries stays null. A custom entry is then added as a
                // new registry without the duplicate check, and a pre-existing selection returns
                // null.
                ldapAuthRegistries = ictsService.getAllAuthRegistriesByType("ldap_auth_registry");
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                    "Unexpected exception trying to retrieve all authorization registries " +
                                    "by type: ldap_auth_registry.  Exception is:  ", e);
                }

                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE6,
                                  new Object[]{ictsService, ldapAuthRegistries});
            }

            // if a custom LDAP server has been entered, check to see if it exists in the
            // existing item of LDAP server authentication registries; if not, add it to
            // the registry
            if (m_selectedLDAPServerChoice.equals(USE_CUSTOM_FIELD))
            {
                // first check if the custom value equals any existing item in
                // the authentication registries
                if (ldapAuthRegistries != null)
                {
                    for (IAuthRegistry currentAuthRegistry : ldapAuthRegistries)
                    {
                        // The URL comparison is exact and case-sensitive, unlike the local OS
                        // branch, which ignores case. A custom entry that differs only in case
                        // leads to a new registry being added.
                        if (currentAuthRegistry.getRegistryURL().equals(m_customLDAPServerEntry))
                        {
                            // if the custom LDAP server value is the same as the value of an existing
                            // authentication registry, then set this choice to be the field value
                            m_LDAPAuthRegistry = currentAuthRegistry;
                            dup = true;
                            
                            // for the configure and SSO create tasks, also associate the current
                            // target service to the authorization registry
                            if ((CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(m_taskID)) ||
                                (CredentialConsoleConstants.SSO_CREATE_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)))
                            {
                                String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
                                String regId = currentAuthRegistry.getRegistryId();
                                
                                try
                                {
                                    // associate the target service to the authorization registry
                                    ictsService.associateTargetServiceToAuthRegistry(sapInfo, regId, false);                        
                                }
                                catch (CTSException e)
                                {
                                    if (Log.logger.isLoggable(Level.SEVERE))
                                    {
                                        if (regId == null)
                                        {
                                            // The "no value" substitution happens only when SEVERE
                                            // logging is enabled. In that case the substituted
                                            // strings also reach the FFDC call below.
                                            regId = "no value";
                                        }
                                        if (sapInfo == null)
                                        {
                                            sapInfo = "no value";
                                        }
                                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                                        "Unexpected exception trying to associate target service: " + sapInfo + 
                                                        " to authorization registry: " + regId + ". Exception is:  ", e);
                                    }

                                    FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE7,
                                                      new Object[]{ictsService, sapInfo, regId});
                                }
                            }
                            
                        }
                    }

                    // set the return value to whatever the m_LDAPAuthRegistry is set to
                    authRegistry = m_LDAPAuthRegistry;
                }
                
                // if the dup flag is false, then the custom value isn't the same as any
                // of the existing auth registries, so add it to the registies
                if (! dup)
                {
                    // If the list lookup succeeded, authRegistry already holds m_LDAPAuthRegistry
                    // from the search above. It is replaced only when the add and the lookup by ID
                    // both succeed, so a failure here returns that earlier registry rather than
                    // null.
                    String newAuthRegistryId = null;
                    try
                    {
                        newAuthRegistryId = ictsService.addAuthRegistry(m_customLDAPServerEntry,
                                                                        AUTH_REG_GENERIC_PASSWORD.toCharArray(),
                                                                        "ldap_auth_registry");
                        
                        if ((CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(m_taskID)) ||
                            (CredentialConsoleConstants.SSO_CREATE_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)))
                        {
                            String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
                            // associate the current target service to the new authorization registry
                            ictsService.associateTargetServiceToAuthRegistry(sapInfo, newAuthRegistryId, false);
                        }                        
                        
                        authRegistry = ictsService.getAuthRegistryById(newAuthRegistryId);
                    }
                    catch (CTSException e)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                            "Unexpected exception working with authorization " +
                                            "registry.  Exception is:  ", e);
                        }

                        FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE8,
                                          new Object[]{ictsService, newAuthRegistryId, authRegistry});
                    }
                }
            }
            else
            {
                // otherwise, if a pre-existing LDAP server was selected, return
                // the existing registry and don't try to re-create it
                if (ldapAuthRegistries != null)
                {
                    // The loop does not stop at a match, so the last registry with that URL wins.
                    // With no match, m_LDAPAuthRegistry keeps its earlier value, which
                    // getLDAPServerChoices sets to the first LDAP registry, and that registry is
                    // returned instead of null.
                    for (IAuthRegistry currentAuthRegistry : ldapAuthRegistries)
                    {
                        if (currentAuthRegistry.getRegistryURL().equals(m_selectedLDAPServerChoice))
                        {
                            m_LDAPAuthRegistry = currentAuthRegistry;
                        }
                    }

                    // set the return value to whatever the m_LDAPAuthRegistry is set to
                    authRegistry = m_LDAPAuthRegistry;
                }
            }
        }
        else if (m_selectedAuthRegTypeChoice.equals("domain_auth_registry"))
        {
            boolean dup = false;
            
            // get full set of all domain server authentication registries
            List<IAuthRegistry> domainAuthRegistries = null;
            try
            {
                // If this throws, domainAuthRegistries stays null. A custom entry is then added
                // without the duplicate check, and a pre-existing selection returns null.
                domainAuthRegistries = ictsService.getAllAuthRegistriesByType("domain_auth_registry");
            }
            catch (CTSException e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                    "Unexpected exception trying to retrieve all authorization registries " +
                                    "by type: domain_auth_registry.  Exception is:  ", e);
                }

                FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE9,
                                  new Object[]{ictsService, domainAuthRegistries});
            }

            // if a custom domain server has been entered, check to see if it exists in the
            // existing item of domain server authentication registries; if not, add it to
            // the registry
            if (m_selectedDomainServerChoice.equals(USE_CUSTOM_FIELD))
            {
                // first check if the custom value equals any existing item in
                // the authentication registries
                if (domainAuthRegistries != null)
                {
                    for (IAuthRegistry currentAuthRegistry : domainAuthRegistries)
                    {
                        // The comparison is exact and case-sensitive, and the last match wins.
                        // Association happens only for the configure and SSO create tasks.
                        if (currentAuthRegistry.getRegistryURL().equals(m_customDomainServerEntry))
                        {
                            // if the custom domain server value is the same as the value of an existing
                            // authentication registry, then set this choice to be the field value
                            authRegistry = currentAuthRegistry;
                            dup = true;
                            
                            // for the configure and SSO create tasks, also associate the current
                            // target service to the authorization registry
                            if ((CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(m_taskID)) ||
                                (CredentialConsoleConstants.SSO_CREATE_WIZARD_TASK_ID.equalsIgnoreCase(m_taskID)))
                            {
                                String regId = currentAuthRegistry.getRegistryId();
                                String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
                                
                                try
                                {
                                    // associate the target service to the authorization registry
                                    ictsService.associateTargetServiceToAuthRegistry(sapInfo, regId, false);                        
                                }
                                catch (CTSException e)
                                {
                                    if (Log.logger.isLoggable(Level.SEVERE))
                                    {
                                        if (regId == null)
                                        {
                                            regId = "no value";
                                        }
                                        if (sapInfo == null)
                                        {
                                            sapInfo = "no value";
                                        }
                                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                                        "Unexpected exception trying to associate target service: " + sapInfo +
                                                        " to authorization registry: " + regId + ". Exception is:  ", e);
                                    }

                                    FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE10,
                                                      new Object[]{ictsService, sapInfo, regId});
                                }
                            }
                            
                        }
                    }
                }
                
                // if the dup flag is false, then the custom value isn't the same as any
                // of the existing auth registries, so add it to the registries
                if (! dup)
                {
                    // create a new domain authentication registry using the value the
                    // end user entered
                    String newAuthRegistryId = null;
                    // Declared outside the try so the FFDC call can report it whether the failure
                    // came before or after it was read.
                    String sapInfo = null;
                    try
                    {
                        // The new domain registry is associated with the target service for every
                        // task. The LDAP branch associates only for the configure and SSO create
                        // tasks.
                        newAuthRegistryId = ictsService.addAuthRegistry(m_customDomainServerEntry,
                                                                        AUTH_REG_GENERIC_PASSWORD.toCharArray(),
                                                                        "domain_auth_registry");

                        // first, have to obtain the SAP info for the current endpoint
                        sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
                        // associate the current target service to the new authorization registry
                        ictsService.associateTargetServiceToAuthRegistry(sapInfo, newAuthRegistryId, false);
                        
                        authRegistry = ictsService.getAuthRegistryById(newAuthRegistryId);
                    }
                    catch (CTSException e)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                            "Unexpected exception working with authorization " +
                                            "registry: ", e);
                        }
                        
                        FfdcLogger.debugp(e, this, TargetIdentityPageBean.class.getName(), methodName, FFDC_LINE11,
                                          new Object[]{ictsService, newAuthRegistryId, sapInfo});
                    }
                }
            }
            else
            {
                // otherwise, if a pre-existing domain server was selected, return
                // the existing registry and don't try to re-create it
                if (domainAuthRegistries != null)
                {
                    // This branch never reads or updates m_domainAuthRegistry. A selected URL that
                    // matches no registry therefore returns null. If several registries share the
                    // URL, the last one in the list wins.
                    for (IAuthRegistry currentAuthRegistry : domainAuthRegistries)
                    {
                        if (currentAuthRegistry.getRegistryURL().equals(m_selectedDomainServerChoice))
                        {
                            authRegistry = currentAuthRegistry;
                        }
                    }
                }
            }
        }

        return authRegistry;
    }

    /**
     * Handle any pre-processing items for the state machine
     */
    public void performPreProcessing()
    {
    }

    /**
     * Handle any post-processing items for the state machine
     */
    public void performPostProcessing()
    {
    }

    /**
     * Determine if the step implemented by this page is hidden from view
     *
     * @return false
     */
    public boolean isHidden()
    {
        return false;
    }

    /**
     * Get the title of the wizard page, but reading a property value based
     * on the current locale of the browser just don't read the String
     * directly from the resource bundle here, because it might be needed in
     * a set of resources other than the resources associated with the server
     * for which this page is being displayed.
     *
     * @return  the title of the wizard name
     */
    public abstract String getWizardTitle();

    /**
     * Get the description of the wizard page, but reading a property value based
     * on the current locale of the browser just don't read the String
     * directly from the resource bundle here, because it might be needed in
     * a set of resources other than the resources associated with the server
     * for which this page is being displayed.
     *
     * @return  the description of the wizard page
     */
    public abstract String getWizardDescription();

    /**
     * Get the title of the wizard page, but fetch the text for this in the
     * subclass because it is a JSF backing bean and doesn't have the right
     * class loader to find its own property file.
     *
     * @return  the name of this step within the wizard as it should appear in
     *          the table of contents
     */
    public abstract String getWizardTOCTitle();

    /**
     * Get the name of the current page
     *
     * @return the name of the page
     */
    public abstract String getPageName();

    /**
     * Get the state machine being used for the wizard that contains this page
     *
     * @return the state machine responsible for this page
     */
    protected abstract StateMachine getStateMachine();
    
    /**
     * pre-fill the fields with values from the provided identity 
     * 
     * @param identity  the identity to get target info from
     */   
    protected void prefillFields(IIdentity identity)
    {
        // Only the user ID is taken from the identity. The password fields are left as they are,
        // so they must still be entered before validate passes.
        m_userIDEntry = identity.getUserPrincipal();
        IAuthRegistry currentAuthRegistry = identity.getAuthRegistry();
        prefillFields(currentAuthRegistry);    
    }    
    
    /**
     * pre-fill the fields with values from the provided authentication registry
     * 
     * @param currentAuthRegistry  the authentication registy to get target info from
     */
    private void prefillFields(IAuthRegistry currentAuthRegistry)
    {
        // The type is copied exactly as stored. For local OS, and for any other value, no server
        // selection is changed.
        m_selectedAuthRegTypeChoice = currentAuthRegistry.getRegistryType();
        if (m_selectedAuthRegTypeChoice.equals("domain_auth_registry"))
        {
            // need to also set the domain name
            m_selectedDomainServerChoice = currentAuthRegistry.getRegistryURL();
        }
        else if (m_selectedAuthRegTypeChoice.equals("ldap_auth_registry"))
        {
            m_selectedLDAPServerChoice = currentAuthRegistry.getRegistryURL();
        }       
    }
}
