package com.ibm.usmi.utils;

import java.util.Locale;

/**
 * The GlobalizedMessage class provides support for automatic localizing the processing
 * associated with sending a message.
 *
 */
public class GlobalizedMessage
  extends TranslatedMessage
{
  /**
   * The COPYRIGHT field contains the copyright notice for this file.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  private static final String GET_STRING = "getStringForLocale";

  /**
   * The bundle key used by getStringForLocale. The field is public, so changing it after
   * construction changes later lookups.
   */
  public String m_resourceId = null;

  /**
   * Base name passed to ResourceBundle.getBundle. If it is null, no lookup happens and Globalizer
   * returns m_resourceId.
   */
  public String m_resourceBundle = null;

  /**
   * Arguments for placeholders {0}, {1} and so on. If this is null, the found string is returned
   * without formatting.
   */
  public Object[] m_substitutionVars = null;

  /**
   * Loader that getStringForLocale(Locale) finds the bundle through; null uses the default lookup.
   * Not serialized, since a class loader cannot be.
   */
  private transient ClassLoader m_classLoader = null;

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param resourceId String - identifies the message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   */
  public GlobalizedMessage(String resourceId, String resourceBundle)
  {
    // The resource id also serves as the id passed to the superclass.
    super(resourceId);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param resourceId String - identifies the message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   */
  public GlobalizedMessage(String resourceId, String resourceBundle, int severity)
  {
    super(resourceId, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param resourceId String - identifies the message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   * @param substitutionVar Object - a single object used in the translated
   *                                 message string.
   */
  public GlobalizedMessage(String resourceId, String resourceBundle, int severity, Object substitutionVar)
  {
    super(resourceId, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;

    // A single argument is wrapped in a one-element array, so it fills placeholder {0}.
    m_substitutionVars = new Object[] { substitutionVar };
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param resourceId String - identifies the message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param substitutionVars Object[] - an array of objects used in the translated
   *                                    message string.
   */
  public GlobalizedMessage(String resourceId, String resourceBundle, Object[] substitutionVars)
  {
    super(resourceId);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
    // The array is stored by reference, not copied, so later changes the caller makes to it change
    // the formatted text.
    m_substitutionVars = substitutionVars;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param resourceId String - identifies the message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   * @param substitutionVars Object[] - an array of objects used in the translated
   *                                    message string.
   */
  public GlobalizedMessage(String resourceId, String resourceBundle, int severity, Object[] substitutionVars)
  {
    super(resourceId, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
    m_substitutionVars = substitutionVars;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param id String - identifies the message.
   * @param resourceId String - identifies the specific message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   */
  public GlobalizedMessage(String id, String resourceId, String resourceBundle)
  {
    // Here the superclass id and the bundle key can differ. Lookup always uses resourceId, never
    // id.
    super(id);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param id String - identifies the message.
   * @param resourceId String - identifies the specific message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   */
  public GlobalizedMessage(String id, String resourceId, String resourceBundle, int severity)
  {
    super(id, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param id String - identifies the message.
   * @param resourceId String - identifies the specific message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   * @param substitutionVar Object - a single object used in the translated
   *                                 message string.
   */
  public GlobalizedMessage(String id, String resourceId, String resourceBundle, int severity, Object substitutionVar)
  {
    super(id, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;

    m_substitutionVars = new Object[] { substitutionVar };
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param id String - identifies the message.
   * @param resourceId String - identifies the specific message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param substitutionVars Object[] - an array of objects used in the translated
   *                                    message string.
   */
  public GlobalizedMessage(String id, String resourceId, String resourceBundle, Object[] substitutionVars)
  {
    super(id);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
    m_substitutionVars = substitutionVars;
  }

  /**
   * The Constructor for a GlobalizedMessage that will be
   * localized by the system default Locale.
   *
   * @param id String - identifies the message.
   * @param resourceId String - identifies the specific message.
   *                            The resourceId is the bundle property/key value.
   * @param resourceBundle String - the resource bundle base name
   * @param severity int - The severity will be used when generating a log entry.
   * @param substitutionVars Object[] - an array of objects used in the translated
   *                                    message string.
   */
  public GlobalizedMessage(String id, String resourceId, String resourceBundle, int severity, Object[] substitutionVars)
  {
    super(id, severity);

    m_resourceId = resourceId;
    m_resourceBundle = resourceBundle;
    m_substitutionVars = substitutionVars;
  }

  /**
   * Returns a localized string for the given bundle property/key
   * using the given locale.
   *
   * The String may contain placeholders, that will be formatted
   * with the localized form of an array of arguments.
   * The argument[i] is inserted into a placeholder having the form {i}.
   *
   * @param locale.          The specific Locale desired.
   * @return String          The localized string.
   *
   */
  public String getStringForLocale(Locale locale)
  {
    // Uses Globalizer with the loader set by setClassLoader, if any, and no default string. A
    // missing bundle or key, or a null resourceId or bundle, returns m_resourceId itself, and the
    // substitution variables are not applied to it.
    return Globalizer.getStringForLocale(m_classLoader, m_resourceId, m_resourceBundle, locale, m_substitutionVars);
  }

  /**
   * Sets the class loader that getStringForLocale(Locale) loads the bundle through.
   *
   * @param loader The class loader that can see the bundle, or null for the default lookup.
   */
  public void setClassLoader(ClassLoader loader)
  {
    m_classLoader = loader;
  }

  /**
   * Returns a localized string for the given bundle property/key
   * using the given locale.
   *
   * The String may contain placeholders, that will be formatted
   * with the localized form of an array of arguments.
   * The argument[i] is inserted into a placeholder having the form {i}.
   *
   * @param loader.          The class loader used to find the bundle.
   * @param locale.          The specific Locale desired.
   * @return String          The localized string.
   *
   */
  public String getStringForLocale(ClassLoader loader, Locale locale)
  {
    // Same lookup, but the bundle is loaded through the given loader. A null loader behaves like
    // the one-argument form.
    return Globalizer.getStringForLocale(loader, m_resourceId, m_resourceBundle, locale, m_substitutionVars);
  }

  /**
   * Returns a string representation of this message.
   *
   * @return String - the string representation of this message
   */
  public String toString()
  {
    // Text in m_text takes precedence over the resource id and the substitution variables.
    if (m_text == null)
    {
      // m_id must be non-null here, since equals is called on it. The resource id is printed only
      // when it differs from the id.
      if (m_id.equals(m_resourceId))
        return '(' + m_id + ") " + m_substitutionVars;
      else
        return '(' + m_id + ") " + m_resourceId + ':' + m_substitutionVars;
    }
    else
      return '(' + m_id + ") " + m_text;
  }

}
