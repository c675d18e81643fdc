/*
 * Builds a message whose text is resolved for a given locale at construction, by calling
 * Globalizer.getStringForLocale inside each super call and then recording the locale in m_locale.
 * The overloads combine an optional separate message id, an optional severity, optional
 * substitution variables and an optional class loader. When no separate id is given, the resource
 * id serves as the message id. The last constructor re-resolves an existing GlobalizedMessage for
 * another locale.
 */
package com.ibm.usmi.utils;

import java.util.Locale;

/**
 * Message with translated text for a specific locale.
 * 
 * 
 */
public class LocalizedMessage extends TranslatedMessage {

  /**
   * Class signature member
   */
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Systems\n" + "(C) Copyright Acme Systems 2000, 2005.  "
          + "All Rights Reserved. US Government Users Restricted Rights - " + "Use, duplication or disclosure"
          + "restricted by GSA ADP Schedule Contract with Acme Systems.";

  private static final String GET_STRING = "getStringForLocale";

  /**
   * The locale used by this message.
   */
  public Locale m_locale = null;

  /**
   * The text-only constructors resolve nothing, so m_locale stays null for them.
   */
  public LocalizedMessage(String text) {
    super(text);
  }

  public LocalizedMessage(String id, String text) {
    super(id, text);
  }

  public LocalizedMessage(String id, int severity, String text) {
    super(id, severity, text);
  }

  /**
   * The lookup runs as a super argument, before any field of this object is set, and m_locale is
   * assigned only after super returns; the resource id doubles as the message id.
   */
  public LocalizedMessage(String resourceId, String resourceBundle, Locale locale) {
    super(resourceId, Globalizer.getStringForLocale(resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  /**
   * Severity, where given, goes straight to super; the lookup is the same as in the form without
   * it.
   */
  public LocalizedMessage(String resourceId, String resourceBundle, int severity, Locale locale) {
    super(resourceId, severity, Globalizer.getStringForLocale(resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  /**
   * Substitution variables are handed to Globalizer, after the locale, when the text is resolved.
   */
  public LocalizedMessage(String resourceId, String resourceBundle, Object[] substitutionVars, Locale locale) {
    super(resourceId, Globalizer.getStringForLocale(resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  public LocalizedMessage(String resourceId, String resourceBundle, int severity, Object[] substitutionVars, Locale locale) {
    super(resourceId, severity, Globalizer.getStringForLocale(resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  /**
   * Here the message id and the lookup key are separate, for example id "E100" with resource id
   * "disk.full": the key selects the text, and the id is what super stores.
   */
  public LocalizedMessage(String id, String resourceId, String resourceBundle, Locale locale) {
    super(id, Globalizer.getStringForLocale(resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, int severity, Locale locale) {
    super(id, severity, Globalizer.getStringForLocale(resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, Object[] substitutionVars, Locale locale) {
    super(id, Globalizer.getStringForLocale(resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, int severity, Object[] substitutionVars, Locale locale) {
    super(id, severity, Globalizer.getStringForLocale(resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  /**
   * The class-loader forms pass the loader as Globalizer's first argument and otherwise mirror the
   * loader-free constructors above.
   */
  public LocalizedMessage(String resourceId, String resourceBundle, ClassLoader loader, Locale locale) {
    super(resourceId, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String resourceId, String resourceBundle, int severity, ClassLoader loader, Locale locale) {
    super(resourceId, severity, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String resourceId, String resourceBundle, Object[] substitutionVars, ClassLoader loader, Locale locale) {
    super(resourceId, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  public LocalizedMessage(String resourceId, String resourceBundle, int severity, Object[] substitutionVars, ClassLoader loader, Locale locale) {
    super(resourceId, severity, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, ClassLoader loader, Locale locale) {
    super(id, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, int severity, ClassLoader loader,
      Locale locale) {
    super(id, severity, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, Object[] substitutionVars, ClassLoader loader,
      Locale locale) {
    super(id, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  public LocalizedMessage(String id, String resourceId, String resourceBundle, int severity, Object[] substitutionVars,
      ClassLoader loader, Locale locale) {
    super(id, severity, Globalizer.getStringForLocale(loader, resourceId, resourceBundle, locale, substitutionVars));
    m_locale = locale;
  }

  /**
   * Takes the id, resource id, bundle and substitution variables from message, but resolves the
   * text afresh for locale through the given loader.
   */
  public LocalizedMessage(GlobalizedMessage message, ClassLoader loader, Locale locale) {
    super(message.m_id, Globalizer.getStringForLocale(loader,
        message.m_resourceId,
        message.m_resourceBundle,
        locale,
        message.m_substitutionVars));

    m_locale = locale;
    // The episode is copied after super as the only other field carried over from message.
    m_episode = message.m_episode;
  }

}
