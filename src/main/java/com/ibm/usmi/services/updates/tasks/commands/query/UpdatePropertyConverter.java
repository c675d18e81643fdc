/*
 * Turns a user-supplied patch-filter value into the literal text placed in a query, through the
 * shared instance returned by getInstance. getDcmValue routes on the property name, compared
 * ignoring case. It handles identifier and GUID properties first, then checks the name against the
 * properties the SoftwarePatch factory supports. Helper methods then validate known properties and
 * translate them to numeric or quoted forms. The validating helpers throw UpdateServiceRCException
 * carrying a message key and the offending value, most after logging a SEVERE message, and
 * supported properties without a helper are simply single-quoted.
 */
package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.DownloadedEnum;
import com.ibm.usmi.services.updates.common.FixTypeEnum;
import com.ibm.usmi.services.updates.common.ManageableUpdateFactory;
import com.ibm.usmi.services.updates.common.RestartType;
import com.ibm.usmi.services.updates.common.SoftwarePatchSeverity;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DescriptorUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
          "\n" +
          "\n" +
          "Licensed Materials - Property of Example Vendor\n" +
          "\n" +
          "(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n" +
          "\n" +
          "US Government Users Restricted Rights - Use, duplication or\n" +
          "disclosure restricted by GSA ADP Schedule Contract with\n" +
          "Example Vendor\n" +
          "\n" +
          "\n" +
          "\n"
        )  
public final class UpdatePropertyConverter implements IPropertyConverter 
{
  private static final String CLASS = CommandQueryLexer.class.getName();
  private static final Logger m_logger = Logger.getLogger(UpdatePropertyConverter.class.getPackage().getName());
  
  // Factory that allows for retrieving the patch attributes.
  private final IRcsUtilities m_rcsUtils = new RcsUtils();
    
  /**
   * Either form selects the unknown category and is answered with "0". This check runs before the
   * descriptor lookup, which only accepts results above zero.
   */
  private static final String CATEGORY_UNKNOWN = "Unknown";
  private static final String CATEGORY_UNKNOWN_VALUE = "0";
  
  private static IPropertyConverter m_instance = null;
  
  /**
   * Synchronized so concurrent first calls create only one instance; later calls return the cached
   * one.
   */
  public static synchronized IPropertyConverter getInstance()
  {
    if (m_instance == null)
    {
      m_instance = new UpdatePropertyConverter();
    }
    return m_instance;
  }
  
  private UpdatePropertyConverter()
  {
    
  }
  
  /***************************************************************************
   * Implementations of method specified in IPropertyConverter.
   **************************************************************************/
  
  @Override
  public String getDcmValue(String property, String value, Locale locale)
      throws UpdateServiceRCException
  {
    // Identifier and GUID properties are handled before verifyPropertyName, so they are accepted
    // even if the factory does not list them. Their values become numbers or a quoted GUID.
    if ("OID".equalsIgnoreCase(property) || "Id".equalsIgnoreCase(property))
    {
      return parseHexOid(value);
    }
    else if ("Guid".equalsIgnoreCase(property))
    {
      // Put the GUID in quotes.
      return quote(value);
    }

    // Every later branch runs only for a name the factory supports; an unknown name throws here
    // before any value is examined.
    verifyPropertyName(property, locale);
    if ("Severity".equalsIgnoreCase(property))
    {
      return getSeverityValue(value, locale);
    }
    if ("Status".equalsIgnoreCase(property))
    {
      // Status values pass through unquoted once they parse as a long, e.g. "4" stays "4" while
      // "four" throws.
      verifyNumeric(value);
      return value;
    }
    if ("Category".equalsIgnoreCase(property))
    {
      return getCategory(value);
    }
    if ("RestartType".equalsIgnoreCase(property))
    {
      return getRestartType(value, locale);
    }
    // Downloaded and FixType map to the matched constant's ordinal, so the emitted number depends
    // on the enum's declaration order.
    if ("Downloaded".equalsIgnoreCase(property))
    {
      return getDownloadedValue(value, locale);    
    }
    if ("FixType".equalsIgnoreCase(property))
    {
      return getFixTypeValue(value, locale);
    }
     
    // Default is to pass the value quoted.
    return quote(value);
  }
  
  /***************************************************************************
   * Helper methods
   **************************************************************************/
  /**
   * Surrounds the value with single quotes, doubling any embedded single quotes.
   */
  private static String quote(final String value)
  {
    // Example: O'Brien becomes 'O''Brien'. A null value concatenates as the text null, giving
    // 'null'.
    return "'" + (value == null ? null : value.replace("'", "''")) + "'";
  }
  
  /**
   * Verifies that the property name is supported; throws otherwise.
   */
  private void verifyPropertyName(final String propertyName, final Locale locale) throws UpdateServiceRCException
  {
    final String METHOD = "verifyPropertyName";
    
    // Fetches the factory's supported property list for the locale on every call; the match
    // ignores case and the first hit returns at once.
    final ManageableUpdateFactory factory = (ManageableUpdateFactory) m_rcsUtils.getFactory("SoftwarePatch");
    final List<Property> properties = factory.getAllSupportedProperties(locale);    
    // Search for the property name in the list of supported properties
    for (Property property : properties)
    {
      if (property.getName().equalsIgnoreCase(propertyName))
      {
        return;
      }
    }
    
    m_logger.logp(
        Level.SEVERE, 
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown property name ''{0}''.  Note that property names are case-sensitive.",
        new String[] {propertyName});
      
    // If we get to here, an invalid property name was specified
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_INVALID_PROPERTY_NAME_ERROR",
        1,
        new String[] {propertyName});
  }
  
  private String getDownloadedValue(final String value, final Locale locale) throws UpdateServiceRCException
  {
    final String METHOD = "getDownloadedValue";
    
    // Accepts either the constant's name or its localized display text, both ignoring case, and
    // returns the first matching constant's ordinal as a decimal string.
    for (DownloadedEnum downloadedEnum : DownloadedEnum.values())
    {
      if (downloadedEnum.toString().equalsIgnoreCase(value)
          || downloadedEnum.getDisplayValue(locale).equalsIgnoreCase(value))
      {
        return String.valueOf(downloadedEnum.ordinal());
      }        
    }
    
    m_logger.logp(
        Level.SEVERE,
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown value for the downloaded property ''{0}]''.",
        new String[] {value});
    
    // If we get to here, we didn't find a matching value.
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR",
        1,
        new String[] {value});    
  }

  private String getFixTypeValue(final String value, final Locale locale) throws UpdateServiceRCException
  {
    final String METHOD = "getFixTypeValue";
    
    // Same matching as getDownloadedValue, applied to FixTypeEnum: constant name or localized
    // display text, ignoring case, answered by ordinal.
    for (FixTypeEnum fixTypeEnum : FixTypeEnum.values())
    {
      if (fixTypeEnum.toString().equalsIgnoreCase(value)
          || fixTypeEnum.getDisplayValue(locale).equalsIgnoreCase(value))
      {
        return String.valueOf(fixTypeEnum.ordinal());
      }        
    }

    m_logger.logp(
        Level.SEVERE,
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown value for the FixType property ''{0}]''.",
        new String[] {value});

    // If we get to here, we didn't find a matching value.
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR",
        1,
        new String[] {value});        
  }
  
  private String getRestartType(final String value, final Locale locale) throws UpdateServiceRCException
  {
    final String METHOD = "getRestartType";
    
    for (RestartType restartType : RestartType.values())
    {
        // Matches the localized label or the canonical value, ignoring case, but emits the
        // canonical value. It is wrapped in quotes directly, without quote's doubling of embedded
        // quotes.
        if (restartType.getLabel(locale).equalsIgnoreCase(value)
            || restartType.getValue().equalsIgnoreCase(value))
        {
            // Surround the value with quotes.
            return "'" + restartType.getValue() + "'";
        }        
    }
    
    m_logger.logp(
        Level.SEVERE,
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown restart type value ''{0}]''.",
        new String[] {value});
    
    // If we get to here, we didn't find a matching value.
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_UNKNOWN_RESTART_TYPE_ERROR",
        1,
        new String[] {value});    
  }
  
  private String parseHexOid(String value) throws UpdateServiceRCException
  {
    // Values recognised as hex OIDs are converted to their decimal form; a NumberFormatException
    // from that conversion becomes CLI_BAD_HEX_VALUE_ERROR without a log entry here.
    if (UpdateCommandUtilities.isHexOID(value))
    {  
      try
      {
        return String.valueOf(UpdateCommandUtilities.parseHexOID(value));
      }
      catch (NumberFormatException e)
      {
        throw new UpdateServiceRCException(
            UpdateCommandResources.class.getName(),
            UpdateCommandResources.class.getClassLoader(),
            "CLI_BAD_HEX_VALUE_ERROR",
            1,
            new String[] {value});
      }
    }
    // Its not a hex OID, assume its just numeric 
    verifyNumeric(value);      
    
    // Non-hex values are returned unchanged once verifyNumeric accepts them, so a decimal OID
    // passes through as typed, e.g. "1234" stays "1234".
    return value;  
  }
  
  private void verifyNumeric(String value) throws UpdateServiceRCException
  {
    final String METHOD = "verifyNumeric";
    
    try
    {
      // Parsing as a long limits accepted values to the long range and allows a leading sign.
      // Null, empty, "12a" and out-of-range numbers all throw NumberFormatException.
      Long.parseLong(value);
    }
    catch (NumberFormatException e)
    {
      // The failure is recorded both through FFDC and in the logger before an
      // UpdateServiceRCException is thrown in its place.
      FfdcLogger.log(e, this, 305, 
          new Object[] {"The P|patchfilter option was given a value that is not numeric", value});
      m_logger.logp(
          Level.SEVERE,
          CLASS,
          METHOD,
          "The P|patchfilter option was given a value that is not numeric: ",
          e);
      throw new UpdateServiceRCException(
          UpdateCommandResources.class.getName(),
          UpdateCommandResources.class.getClassLoader(),
          "CLI_NUMERIC_VALUE_EXPECTED_ERROR",
          1,
          new String[] { value });
    }
  }

  private String getCategory(String value) throws UpdateServiceRCException
  {
    final String METHOD = "getCategory";
  
    // "Unknown" is compared ignoring case, while "0" must match exactly.
    if (CATEGORY_UNKNOWN.equalsIgnoreCase(value) || CATEGORY_UNKNOWN_VALUE.equals(value))
    {
      // "Unknown" is always reported as "0"
      return CATEGORY_UNKNOWN_VALUE;   
    }    
    // Any other value is resolved through the Category descriptor of SoftwareModule. Only a result
    // above zero counts as found, so zero or a negative result falls to the error below.
    int enumValue = DescriptorUtilities.mapToEnumValue(value, 
        "SoftwareModule",
        "Category");
    if (enumValue > 0)
    {
      return String.valueOf(enumValue);
    }

    m_logger.logp(
        Level.SEVERE,
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown category value ''{0}]''.",
        new String[] {value});
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_UNKNOWN_CATEGORY_VALUE_ERROR",
        1,
        new String[] { value });
  }
  
  private String getSeverityValue(final String value, final Locale locale) throws UpdateServiceRCException
  {
    final String METHOD = "getSeverityValue";
    
    for (SoftwarePatchSeverity severity : SoftwarePatchSeverity.values())
    {
      // Matches by localized label, ignoring case, or by the exact decimal form of the severity's
      // enum value. Either way the numeric value is returned, so a label and its number give the
      // same output.
      if (severity.getLabel(locale).equalsIgnoreCase(value) || String.valueOf(severity.getEnumValue()).equals(value))
      {
        return String.valueOf(severity.getEnumValue());
      }
    }

    m_logger.logp(
        Level.SEVERE, 
        CLASS,
        METHOD,
        "The P|patchfilter option was given an unknown severity value ''{0}]''.",
        new String[] {value});
    throw new UpdateServiceRCException(
        UpdateCommandResources.class.getName(),
        UpdateCommandResources.class.getClassLoader(),
        "CLI_UNKNOWN_SEVERITY_ERROR",
        1,
        new String[]  { value });
  }
}
