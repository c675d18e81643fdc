/*
 * Backs a JSF wizard page that collects an SNMP community name and a version choice, then turns
 * them into an identity stored in the credential service. The version is held as one of two
 * localized radio labels, and only an exact match of the v1 label means version 1. getIdentity
 * either updates the existing identity in edit mode or, in create mode, finds or creates an SNMP
 * auth registry for the target service named by the wizard state machine and adds a new identity
 * to it. setIdentity preloads the radio choice from an existing credential before an edit.
 */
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
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

public class SNMPCredentialPage extends BaseCredentialTypeWizardPage
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n" +
                                         "(C) Copyright ExampleCo 2007, 2013 All Rights Reserved.\n\n" +
                                         "US Government Users Restricted Rights - Use, duplication or\n" +
                                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                         "ExampleCo.\n\n\n";

  public static final String PAGE_NAME = "SNMPCredentialPage";
  /**
   * Static, so it is shared by every instance and replaced on each getInstance call.
   */
  static              FacesContext fc;

  private ICTS        cts = UsmiService.ICTS;
  private String      communityName;
  private boolean     hidden;
  private IAuthRegistry authRegistry;
  private IIdentity   identity;

  private SNMPCredential snmpCredential;
  private boolean        disabled;

  /**
   * Password given to the credential service only when getAuthRegistry has to create a new
   * registry.
   */
  private String authRegGenericPassword = "pass";

  /**
   * These localized labels serve both as the radio item values and as their display text, so
   * getSNMPVersion depends on radioValue holding exactly one of them.
   */
  public String v1Value = CredentialStringFetcher.getString("useSNMPV1", NavLocale.current());
  public String v2cValue = CredentialStringFetcher.getString("useSNMPV2", NavLocale.current());

  /**
   * A new page starts with version 1 selected.
   */
  private String radioValue = v1Value;

  public SNMPCredentialPage()
  {


  }

  /**
   * Resolves the managed bean SNMPCredentialPageBean from the current FacesContext; a bound object
   * of another class makes the cast throw ClassCastException.
   */
  public SNMPCredentialPage getInstance()
  {
    SNMPCredentialPage  page  = null;

    fc = FacesContext.getCurrentInstance();

    //  Create the ValueBinding.
    ValueBinding vb = fc.getApplication().createValueBinding("#{SNMPCredentialPageBean}");
                 page = (SNMPCredentialPage)vb.getValue(fc);

    return(page);
  }

  public SNMPCredentialPage getInstance(String JSFManagedBeanName)
  {
    SNMPCredentialPage  page  = null;

    fc = FacesContext.getCurrentInstance();

    //  Create the ValueBinding.
    String JSFExpression = "#{" + JSFManagedBeanName + "SNMPCredentialPageBean}";
    ValueBinding vb = fc.getApplication().createValueBinding(JSFExpression);
                 page = (SNMPCredentialPage)vb.getValue(fc);

    return(page);
  }

  public void setJSPNamePrefix( String a_prefix )
  {
    JSP_OPTIONAL_TEXT = a_prefix;
  }

  public String getWizardDescription()
  {
    // Edit mode uses one fixed heading key; otherwise the key is the page name followed by
    // "_Heading".
    if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL)
    {
      return (CredentialStringFetcher.getString("edit_Credential_Details_SNMPv1_SNMPv2c_Heading", NavLocale.current()));
    }
    return (CredentialStringFetcher.getString(getPageName() + "_Heading", NavLocale.current()));
  }

  public PageStatus validate(boolean messages)
  {
    // Reports VALID whatever the messages flag and whatever the entered values.
    return PageStatus.VALID;
  }

  public void setIdentity(IIdentity anIdentity)
  {
    identity = anIdentity;
    // The stored credential must be an SNMPCredential, or the cast throws ClassCastException.
    SNMPCredential newsnmp = (SNMPCredential)identity.getCredential();
    // Version 1 selects the v1 label; every other version number selects the v2c label.
    if (newsnmp.getVersion() == 1)
    {
      setRadioValue(v1Value);
    }
    else
    {
      setRadioValue(v2cValue);
    }

    setDisabled(true);
  }

  public String getCommunityName()
  {
    return (communityName);
  }

  public void setCommunityName(String name)
  {
    // Surrounding whitespace is dropped; a null name throws NullPointerException.
    communityName = name.trim();
  }

  public String getAuthRegistryId()
  {
    return "";
  }

  public boolean isHidden()
  {
    return hidden;
  }

  public void setHidden( boolean hidden )
  {
    this.hidden = hidden;
  }

  /**
   * Any radioValue other than the exact v1 label, including the v2c label, yields version 2;
   * radioValue must not be null.
   */
  private int getSNMPVersion()
  {
    if (radioValue.equals(v1Value))
    {
      return(1);
    }
    else
    {
      return(2);
    }
  }

  private ICredential getCredential()
  {
    // Builds a new credential from the current fields on each call and keeps the latest one in
    // snmpCredential.
    snmpCredential = new SNMPCredential(communityName, getSNMPVersion());
    return(snmpCredential);
  }

  /**
   * Only two combinations act: edit mode with an identity set updates it, and create mode with no
   * identity adds one. Any other combination returns the current identity unchanged. A
   * CTSException is logged at ERROR and not rethrown, so after a failed add the result stays null.
   */
  public IIdentity getIdentity()
  {
    String methodName = "getIdentity";

    // if mode == Mode.MODE_EDIT_CREDENTIAL and identity is not null, this is an update.
    // if mode == Mode.MODE_CREATE_CREDENTIAL and identity is null, this is an add.
    if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL && identity != null)
    {
      new IdentityImpl(identity.getIdentityId(), getUserPrincipal(), getCredential(), identity.getAuthRegistry());
      // this is an update
      try
      {
        // The stored identity is fetched again by id, and the credential and principal are set on
        // that copy before it is written back.
        identity = cts.getIdentityById(identity.getIdentityId());
        identity.setCredential(getCredential());
        identity.setUserPrincipal(getUserPrincipal());
        cts.updateIdentity(identity.getIdentityId(), identity);
      }
      catch (CTSException e)
      {
        if (Log.logger.isEnabled(com.ibm.logging.icl.Level.ERROR))
        {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to update identity.  Exception is:  ", e);
        }
      }
    }

    if (mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL && identity == null)
    {
      // this is an add
      try
      {
        // The user principal is the community name, and the registry comes from getAuthRegistry,
        // which may create one as a side effect.
        String id = cts.addIdentity(getUserPrincipal(), getCredential(), getAuthRegistry().getRegistryId());
        identity = cts.getIdentityById(id);
      }
      catch (CTSException e)
      {
        if (Log.logger.isEnabled(com.ibm.logging.icl.Level.ERROR))
        {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to work with identity.  Exception is:  ", e);
        }
      }

    }

    return (identity);
  }

  /**
   * Returns the first registry whose URL equals the access info (ignoring case) and whose type is
   * snmp_auth_registry. If none matches, it creates such a registry and associates the target
   * service with it. A failure to associate an existing registry is logged, and that registry is
   * still returned.
   */
  private IAuthRegistry getAuthRegistry()
  {
    String methodName = "getAuthRegistry";

    // Get target service access information from model
	String sapAccessInfo = AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();

	// Get all auth registries
    List<IAuthRegistry> authRegistries = new ArrayList<IAuthRegistry>();
    authRegistries = cts.getAllAuthRegistries();

	// See if auth registry matching the registry URL already exists
    if (authRegistries != null)
    {
      Iterator<IAuthRegistry> itr = authRegistries.iterator();
      while (itr.hasNext())
      {
        IAuthRegistry registry = itr.next();

        // If so, does the auth registry have any target services associated with it?
        if (registry.getRegistryURL().equalsIgnoreCase(sapAccessInfo) &&
        	registry.getRegistryType().equals("snmp_auth_registry"))
        {
          // An existing registry with no target services is first associated with this target
          // service before being reused.
          if (registry.getAllTargetServices() == null ||
        	  registry.getAllTargetServices().isEmpty())
          {
            try
            {
              cts.associateTargetServiceToAuthRegistry(sapAccessInfo, registry.getRegistryId(), false);
            }
            catch (CTSException e)
            {
              if (Log.logger.isEnabled(com.ibm.logging.icl.Level.ERROR))
              {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e);
              }
            }
          }

          // Using existing AuthRegistry
          return (registry);
        }
      }
    }

    try
    {
      // Auth registry does not exist so create one
      String newAuthRegistryId = cts.addAuthRegistry(sapAccessInfo, authRegGenericPassword.toCharArray(), "snmp_auth_registry");
      // Associate authorization registry with target service
      cts.associateTargetServiceToAuthRegistry(sapAccessInfo, newAuthRegistryId, false);
      // The field is only assigned here on success; if creation fails, the method returns whatever
      // the field already held, possibly null or a value from setAuthRegistry.
      authRegistry = cts.getAuthRegistryById(newAuthRegistryId);
    }
    catch (CTSException e)
    {
      if (Log.logger.isEnabled(com.ibm.logging.icl.Level.ERROR))
      {
        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception working with authorization registry.  Exception is:  ", e);
      }
    }

    return (authRegistry);
  }

  public String getAuthRegistryName()
  {
      return (getRegistryURL());
  }

  public void setAuthRegistry(IAuthRegistry registry)
  {
    authRegistry = registry;
  }

  public String getRadioValue()
  {
    return radioValue;
  }

  public void setRadioValue(String radioValue)
  {
    this.radioValue = radioValue;
  }

  public String getUserPrincipal()
  {
    return communityName;
  }

  private String getRegistryURL()
  {
    String returnValue = "";
    if (getSNMPVersion() == 1)
    {
      returnValue = "SNMPv1://" + communityName;
    }
    else
    {
      returnValue = "SNMPv2://" + communityName;
    }
    return(returnValue);
  }

  public boolean isDisabled()
  {
    return disabled;
  }

  public void setDisabled(boolean disabled)
  {
    this.disabled = disabled;
  }

  public String getEndpointName()
  {
    String endpoint = AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();
    // A null endpoint from the wizard state machine is returned as an empty string.
    if (endpoint != null)
    {
      return(endpoint);
    }
    else
    {
      return("");
    }
  }

  public String getSapType()
  {
    String sapType = AgentSapConfigureWizardStateMachine.getInstance().getSapType();
    // A null SAP type is returned as an empty string.
    if (sapType != null)
    {
      return(sapType);
    }
    else
    {
      return("");
    }
  }

  public List<SelectItem> getSnmpValues()
  {
    // Builds a fresh list on each call: the v1 item first, then v2c, with each value equal to its
    // label.
    List<SelectItem> items = new ArrayList<SelectItem>();
    SelectItem v1 = new SelectItem(v1Value, v1Value);
    SelectItem v2c = new SelectItem(v2cValue, v2cValue);
    items.add(v1);
    items.add(v2c);
    return(items);

  }


}
