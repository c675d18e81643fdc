/*
 * Backs a credential wizard page that collects an X.509 keystore location, keystore password and
 * alias, then turns them into a credential stored on an identity in the credential service. The
 * caller sets the mode, the identity and the registry first. In edit mode, performPreProcessing
 * fills the location and alias fields from the identity's current credential. getIdentity then
 * builds a credential from the fields. In edit mode it writes that credential to the existing
 * identity; in create mode it finds or creates an x509 registry for the wizard's SAP access info
 * and adds a new identity. Failures are traced and reported through displayErrorMessages.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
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
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class X509CredentialPage extends BaseCredentialTypeWizardPage
{

    public static final String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright "
            + "IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";

    /**
     * These FFDC constants tell apart the catch blocks that record FFDC data: 1 for the identity
     * update, 2 for registry creation and 3 for the target-service association on an existing
     * registry.
     */
    private final static int FFDC_LINE1 = 1;

    private final static int FFDC_LINE2 = 2;

    private final static int FFDC_LINE3 = 3;

    public static final String PAGE_NAME = "X509CredentialPage";

    /**
     * Every registry and identity lookup or change in this class goes through this service handle,
     * which is read from UsmiService when the page object is built.
     */
    private ICTS cts = UsmiService.ICTS;

    private String x509KeystoreLocation;

    private String x509KeystorePassword;

    private String x509Alias;

    /**
     * Static, so every instance shares it; getInstance uses its own local context instead.
     */
    static FacesContext fc;

    private boolean hidden;

    /**
     * Set by setAuthRegistry and read by getAuthRegistryId; getAuthRegistry overwrites it only
     * when it creates a new registry, not when it finds an existing one.
     */
    private IAuthRegistry authRegistry = null;

    /**
     * Supplied by setIdentity. In edit mode getIdentity replaces it with the copy reloaded from
     * the service; in create mode getIdentity fills it only while it is null.
     */
    private IIdentity identity = null;

    private X509Credential x509Credential = null;

    /**
     * Passed as the principal to addIdentity for each identity this page creates.
     */
    private String userPrincipal = "X509";

    private String registryURL = "";

    /**
     * Set to "true" by performPreProcessing in edit mode and never reset here, so a reused
     * instance keeps the value.
     */
    private String editMode;

    private ICredentialTypePage.Mode mode;

    /**
     * Used as the registry password only when getAuthRegistry has to create a new x509 registry.
     */
    private String authRegGenericPassword = "pass";

    public X509CredentialPage()
    {
        super();
    }

    @Override
    public X509CredentialPage getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean registered as X509CredentialPageBean, so the caller gets the
        // instance the JSF application holds rather than this object.
        return (X509CredentialPage) fc.getApplication().createValueBinding(
                                                                           "#{X509CredentialPageBean}").getValue(fc);
    }

    @Override
    public X509CredentialPage getInstance(String jsfManagedBeanName)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The caller's name is prepended to the bean name; for example, "Agent" gives the
        // expression "#{AgentX509CredentialPageBean}".
        String jsfExpression = "#{" + jsfManagedBeanName + "X509CredentialPageBean}";
        return (X509CredentialPage) fc.getApplication().createValueBinding(jsfExpression).getValue(fc);
    }

    @Override
    public void setJSPNamePrefix(String jspNamePrefix)
    {
        super.JSP_OPTIONAL_TEXT = jspNamePrefix;
    }

    @Override
    public String getWizardDescription()
    {
        // The resource key is the page name with "_Heading" appended, looked up in the navigator's
        // current locale.
        return CredentialStringFetcher.getString(getPageName() + "_Heading", NavLocale.current());
    }

    @Override
    public com.ibm.usmi.console.faces.model.PageStatus validate(boolean getAdditionalConfirmation)
    {
        // Returns VALID whatever the argument is; no field is checked here.
        return PageStatus.VALID;
    }

    @Override
    public void performPreProcessing()
    {
        // Edit mode needs the identity to be set already and its credential to be an
        // X509Credential, or the cast fails. The keystore password is not copied over, so it keeps
        // whatever value the field already holds.
        if (getMode() == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL)
        {
            setEditMode("true");
            String keyStoreLocation =
                ((X509Credential) identity.getCredential()).getKeystoreLocation();
            setX509KeystoreLocation(keyStoreLocation);

            String alias = ((X509Credential) identity.getCredential()).getAlias();
            setX509Alias(alias);
        }
    }

    @Override
    public String getAuthRegistryId()
    {
        if (authRegistry != null)
        {
            return authRegistry.getRegistryId();
        }
        else
        {
            // Returns an empty string rather than null while no registry has been set.
            return "";
        }
    }

    @Override
    public String getUserPrincipal()
    {
        return userPrincipal;
    }

    @Override
    public boolean isHidden()
    {
        return hidden;
    }

    @Override
    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
    }

    @Override
    public void setAuthRegistry(IAuthRegistry registry)
    {
        authRegistry = registry;
    }

    @Override
    public void setIdentity(IIdentity identity)
    {
        this.identity = identity;
    }

    public String getX509Alias()
    {
        return this.x509Alias;
    }

    public void setX509Alias(String alias)
    {
        // trim is called on the argument, so a null alias throws here; performPreProcessing passes
        // the stored alias straight in.
        this.x509Alias = alias.trim();
    }

    public String getX509KeystoreLocation()
    {
        return this.x509KeystoreLocation;
    }

    public void setX509KeystoreLocation(String keystoreLocation)
    {
        // trim is called on the argument, so a null location throws here.
        this.x509KeystoreLocation = keystoreLocation.trim();
    }

    public String getX509KeystorePassword()
    {
        return this.x509KeystorePassword;
    }

    public void setX509KeystorePassword(String keystorePassword)
    {
        // Unlike the alias and location setters, the password is stored exactly as entered,
        // without trimming.
        this.x509KeystorePassword = keystorePassword;
    }

    private ICredential getCredential()
    {
        final String methodName = "getCredential";
        try
        {
            // Each call builds a new credential from the current fields and replaces the previous
            // one. If this throws a NullPointerException, for example because the password is
            // null, the error is traced and shown, and the earlier x509Credential value, possibly
            // null, is returned instead.
            this.x509Credential =
                new X509Credential(this.x509KeystoreLocation, this.x509KeystorePassword.toCharArray(),
                                   this.x509Alias);
        }
        catch (NullPointerException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                 "Unexpected exception trying to create credential.  Exception is:  ",
                                 e);
            }
            // Set Display Error Message
            displayErrorMessages("credentialCreateError");
        }
        return this.x509Credential;
    }

    @Override
    public IIdentity getIdentity()
    {
        final String methodName = "getIdentity";
        // Edit path: the identity is reloaded from the service, given a credential built from the
        // current fields, and written back. If that fails, an error is shown and null is returned.
        if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL && identity != null)
        {
            new IdentityImpl(identity.getIdentityId(), identity.getUserPrincipal(),
                             this.getCredential(), identity.getAuthRegistry());
            try
            {
                // The identity is reloaded by ID before the credential is set, so the update is
                // applied to the service's current copy of the identity rather than to the
                // instance held by the page.
                identity = this.cts.getIdentityById(identity.getIdentityId());
                identity.setCredential(this.getCredential());
                this.cts.updateIdentity(identity.getIdentityId(), identity);
            }
            catch (CTSException e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    // The message names the identity ID only when there is one.
                    if (identity.getIdentityId() != null)
                    {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                         "Unexpected exception trying to update identity with ID: " + identity.getIdentityId()
                                             + ".  Exception is:  ",
                                         e);
                    }
                    else
                    {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                         "Unexpected exception trying to update identity: " + "(no identity ID)."
                                             + "  Exception is:  ",
                                         e);
                    }
                }
                FfdcLogger.debugp(e, this, X509CredentialPage.class.getName(), methodName,
                                  FFDC_LINE1, new Object[] { this.cts, identity });
                displayErrorMessages("credentialCreateError");
                // The edit path returns null on failure, while the create path falls through and
                // returns whatever identity the field holds.
                return null;
            }
        }
        // create the identity
        if (mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL && identity == null)
        {
            try
            {
                ICredential credential = this.getCredential();
                IAuthRegistry registry = this.getAuthRegistry();
                // A null registry means the lookup found nothing, creation failed, and no registry
                // was set earlier; no identity is added in that case.
                if (registry == null)
                {
                    displayErrorMessages("credentialCreateError");
                    return this.identity;
                }
                // addIdentity returns only the new ID, so the full identity is then fetched by
                // that ID.
                String identityId =
                    this.cts.addIdentity(this.userPrincipal, credential, registry.getRegistryId());
                this.identity = cts.getIdentityById(identityId);
            }
            catch (CTSException e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                     "Unexpected exception trying to create new identity.  Exception is:  ",
                                     e);
                }
                displayErrorMessages("credentialCreateError");
            }
        }
        return this.identity;
    }

    /*
     * Gets the X509 authorization registry for the current SAP access info,
     * creating and associating one if none exists
     */
    private IAuthRegistry getAuthRegistry()
    {
        final String methodName = "getAuthRegistry";

        // The wizard's SAP access info is used both as the registry URL to match and as the target
        // service to associate.
        String sapAccessInfo = AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();
        List<IAuthRegistry> authRegistries = new ArrayList<IAuthRegistry>();
        authRegistries = this.cts.getAllAuthRegistries();
        if (authRegistries != null)
        {
            for (IAuthRegistry registry : authRegistries)
            {
                // The first registry whose URL matches, ignoring case, and whose type is exactly
                // "x509_auth_registry" is used.
                if (registry.getRegistryURL().equalsIgnoreCase(sapAccessInfo) && registry.getRegistryType().equals("x509_auth_registry"))
                {
                    // A matching registry with no target services is linked to the SAP access
                    // info. If linking fails, the error is only traced and recorded, and the
                    // registry is still returned.
                    if (registry.getAllTargetServices() == null || registry.getAllTargetServices().isEmpty())
                    {
                        try {
                        this.cts.associateTargetServiceToAuthRegistry(sapAccessInfo, registry.getRegistryId(), false);
                        }
                        catch (CTSException e)
                        {
                            if (Log.logger.isEnabled(Level.ERROR))
                            {
                                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                    "Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e);
                            }
                            FfdcLogger.debugp(e, this, X509CredentialPage.class.getName(), methodName, FFDC_LINE3, new Object[] {cts, sapAccessInfo, registry});
                        }
                    }
                    // The matched registry is returned without being stored in authRegistry, so
                    // getAuthRegistryId keeps reporting the earlier value.
                    return registry;
                }
            }

        }

        String newAuthRegistryId = null;
        try
        {
            // When nothing matches, a new x509 registry keyed by the SAP access info is added,
            // linked to that target service, and then read back by its new ID.
            newAuthRegistryId =
                this.cts.addAuthRegistry(sapAccessInfo, this.authRegGenericPassword.toCharArray(),
                                         "x509_auth_registry");

            this.cts.associateTargetServiceToAuthRegistry(sapAccessInfo, newAuthRegistryId, false);
            this.authRegistry = this.cts.getAuthRegistryById(newAuthRegistryId);
        }
        catch (CTSException e)
        {

            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                 "Unexpected exception woring with authorization registry.  Exception is:  ",
                                 e);
            }
            FfdcLogger.debugp(e, this, X509CredentialPage.class.getName(), methodName,
                FFDC_LINE2, new Object[] {cts, sapAccessInfo, newAuthRegistryId});
        }
        // After a failure this returns whatever authRegistry already held, which may be null or
        // the registry passed to setAuthRegistry.
        return this.authRegistry;
    }

    public String getRegistryURL()
    {
        return registryURL;
    }

    public void setRegistryURL(String registryURL)
    {
        this.registryURL = registryURL;
    }

    @Override
    public String getAuthRegistryName()
    {
        // The registry name is the registryURL field, which is empty unless setRegistryURL was
        // called.
        return getRegistryURL();
    }

    public String getEditMode()
    {
        return editMode;
    }

    public void setEditMode(String editMode)
    {
        this.editMode = editMode;
    }

    public ICredentialTypePage.Mode getMode()
    {
        return mode;
    }

    @Override
    public void setMode(ICredentialTypePage.Mode mode)
    {
        this.mode = mode;
    }

    public boolean isEditMode()
    {
        // setMode must be called first, because equals is called on the mode.
        if (mode.equals(ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL))
            return true;
        else
            return false;
    }

    public String getfullComponentIdX509KeystoreLocationInputText()
    {
        // The base class maps the component name to its full client ID, for use by the page's
        // scripts or messages.
        return getClientID("x509KeystoreLocationInputText");
    }

    public String getfullComponentIdX509AliasInputText()
    {
        return getClientID("x509AliasInputText");
    }

    public String getEndpointName()
    {
        String endpoint = AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();
        // A null endpoint name from the wizard state is returned as an empty string.
        if (endpoint != null)
        {
            return endpoint;
        }
        else
        {
            return "";
        }
    }

    public String getSapType()
    {
        // A null SAP type from the wizard state is returned as an empty string.
        String sapType = AgentSapConfigureWizardStateMachine.getInstance().getSapType();
        if (sapType != null)
        {
            return sapType;
        }
        else
        {
            return "";
        }
    }

}
