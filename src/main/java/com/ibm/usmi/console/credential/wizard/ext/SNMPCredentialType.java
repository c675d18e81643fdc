/*
 * Describes the SNMP credential type to the wizard: a fixed type string, the numeric code 3, and a
 * title and description looked up by resource key for the caller's locale. It also holds editable
 * and creatable flags that callers set.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialType;

import java.util.Locale;

public class SNMPCredentialType implements ICredentialType
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n" +
                                         "(C) Copyright ExampleCo 2007, 2010 All Rights Reserved.\n\n" +
                                         "US Government Users Restricted Rights - Use, duplication or\n" +
                                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                         "ExampleCo.\n\n\n";

  /**
   * Identifier returned by getType.
   */
  public static final String SNMP_TYPE        = "SNMP_CREDENTIAL_TYPE";
  /**
   * TITLE and DESCRIPTION are resource keys; the text is fetched for each call with the locale
   * passed in.
   */
  public static final String TITLE   = "snmp_Credential_Type_Title";
  private static final String DESCRIPTION = "snmp_Credential_Type_Description";
  /**
   * Both flags start false and change only through their setters; nothing else here reads them.
   */
  private boolean m_editable = false;
  private boolean m_creatable = false;

  public SNMPCredentialType()
  {

  }


  public String getType()
  {
    return SNMP_TYPE;
  }


  public int getCredentialType()
  {
    // Always returns the same fixed code, whatever the flags or locale.
    return 3;
  }


  public String getTitle( Locale a_locale )
  {
    return CredentialStringFetcher.getString(TITLE,a_locale);
  }


  public String getDescription( Locale a_locale )
  {
    return CredentialStringFetcher.getString(DESCRIPTION,a_locale);
  }

  /**
   * returns true if this credential type can be used for editing.
   *
   * @returns boolean
   */
  public boolean isEditable()
  {
    return(m_editable);
  }


  public void setEditable ( boolean value )
  {
    m_editable = value;
  }


  public boolean isCreatable()
  {
    return(m_creatable);
  }


  public void setCreatable( boolean a_value )
  {
    m_creatable = a_value;
  }

}
