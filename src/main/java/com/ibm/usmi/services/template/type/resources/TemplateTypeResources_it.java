/*
 * Supplies Italian text for the template type messages through java.util.ListResourceBundle. Every
 * key constant holds a string identical to its name, so a caller can look up a message with either
 * the constant or the literal. ResourceBundle.getBundle chooses this class for Italian locales
 * because of the _it suffix. On the first lookup the base class reads getContents and builds a
 * key-to-message map, and later lookups use that map. Placeholders such as {0} mark arguments
 * supplied at format time, and a doubled apostrophe stands for a single printed one under
 * MessageFormat.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

/**
 * Resources class for com.ibm.usmi.services.template.type package.
 * The strings are identified by keys.
 * Use the key to get the appropriate, translated text.
 */
public class TemplateTypeResources_it extends ListResourceBundle
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // KEYS
  //
  //////////////////////////////////////////////////////////////////////////////

  // Constants
  public static final String COPYRIGHT =
"Materiali su licenza - Proprietà di Examplesoft " +
"(5698-FRA) " +
"(C) Copyright Examplesoft Ltd. (2000). Tutti i diritti riservati " +
"Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione " +
"o divulgazione limitati dal GSA ADP Schedule Contract con Examplesoft Ltd.";

  // Class Name
  public static final String CLASS_NAME =
    "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_it";

  // General
  public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
  /**
   * It maps to the same Italian sentence as the managed element key, so either failure reports the
   * managed system given as argument {0}.
   */
  public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

  // Templates
  public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
  /**
   * It needs two arguments, the template name as {0} and the type as {1}. For example, "web" and
   * "VM" format to: Il template con nome 'web' e tipo 'VM' già esistono.
   */
  public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";

  // Managed element templates
  public static final String MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED =
     "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";

  // Composite templates
  public static final String MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
  /**
   * The composite association messages carry no placeholders, so callers only need the key to get
   * the complete text.
   */
  public static final String MESSAGE_ADD_ASSOCIATION_FAILED = "MESSAGE_ADD_ASSOCIATION_FAILED";
  public static final String MESSAGE_ADD_ASSOCIATION_PROP_FAILED = "MESSAGE_ADD_ASSOCIATION_PROP_FAILED";
  public static final String MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED =
    "MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED";
  public static final String MESSAGE_GET_CHILDREN_TEMPLATES_FAILED =
    "MESSAGE_GET_CHILDREN_TEMPLATES_FAILED";
  public static final String MESSAGE_REMOVE_FROM_COMPOSITE_FAILED =
    "MESSAGE_REMOVE_FROM_COMPOSITE_FAILED";

  // Virtual system templates
  public static final String MESSAGE_DELETE_VIR_SYSM_FAILED =
    "MESSAGE_DELETE_VIR_SYSM_FAILED";
  /**
   * Each virtual system template message here expects exactly one argument, {0}, which prints
   * inside apostrophes. If the argument is omitted, MessageFormat leaves the literal {0} in the
   * output.
   */
  public static final String MESSAGE_MODIFY_VIR_SYSM_FAILED =
    "MESSAGE_MODIFY_VIR_SYSM_FAILED";
  public static final String MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED =
    "MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED";
  public static final String MESSAGE_GET_RESOURCE_POOL_FAILED =
    "MESSAGE_GET_RESOURCE_POOL_FAILED";

  // Virtual system settings templates
  public static final String MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING =
    "MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";
  /**
   * No placeholder appears in this message or in the component-missing one, so both format to
   * fixed text.
   */
  public static final String MESSAGE_ADD_VSSD_FAILED =
    "MESSAGE_ADD_VSSD_FAILED";
    /**
     * Adding a message means adding a constant here and a row in CONTENTS with the same key.
     * Lookup is by key only, so the row's position in the table does not matter.
     */
    public static final String MESSAGE_EXPORT_FAILED =
      "MESSAGE_EXPORT_FAILED";




  //////////////////////////////////////////////////////////////////////////////
  //
  // CONTENTS
  //
  //////////////////////////////////////////////////////////////////////////////
  public Object[][] getContents()
  {
    // Hands the base class the shared static array. A null key or value in any row makes the base
    // class's map construction fail with NullPointerException.
    return CONTENTS;
  }

  /** The strings are identified by keys. Use the key to get the appropriate,
    * translated text.
    */
  static final private Object[][] CONTENTS =
  {
    // General
    { MESSAGE_GET_MANAGED_ELEMENT_FAILED, "Impossibile ottenere il sistema gestito ''{0}''." },
    { MESSAGE_GET_DEVICE_FAILED, "Impossibile ottenere il sistema gestito ''{0}''." },

    // Templates
    { MESSAGE_ADD_TEMPLATE_FAILED, "Impossibile aggiungere l'oggetto template." },
    { MESSAGE_TEMPLATE_ALREADY_EXISTS, "Il template con nome ''{0}'' e tipo ''{1}'' già esistono." },

    // Managed Element templates
    { MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED, "Impossibile aggiungere la proprietà template child." },

    // Composite templates
    { MESSAGE_GET_ASSOCIATION_FAILED, "Impossibile ottenere CompositeTemplateAssociation." },
    { MESSAGE_ADD_ASSOCIATION_FAILED, "Impossibile aggiungere CompositeTemplateAssociation." },
    { MESSAGE_ADD_ASSOCIATION_PROP_FAILED, "Impossibile aggiungere la proprietà a CompositeTemplateAssociation." },
    { MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED, "Impossibile ottenere modelli composti parent." },
    { MESSAGE_GET_CHILDREN_TEMPLATES_FAILED, "Impossibile ottenere modelli child." },
    { MESSAGE_REMOVE_FROM_COMPOSITE_FAILED, "Impossibile rimuovere un template child dal template composto parent." },

    { MESSAGE_DELETE_VIR_SYSM_FAILED, "Il sistema non è riuscito ad eliminare il template di sistema virtuale ''{0}''."},
    { MESSAGE_MODIFY_VIR_SYSM_FAILED, "Il sistema non è riuscito a modificare il template di sistema virtuale ''{0}''."},
    { MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED, "Il sistema non è riuscito ad ottenere i dettagli del template di sistema virtuale ''{0}''."},
    { MESSAGE_GET_RESOURCE_POOL_FAILED, "Il sistema non è riuscito ad ottenere il pool di risorse ''{0}''."},
    { MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING, "Il sistema prevede una rappresentazione TemplateManageableComponent di VirtualSystemSettings in VirtualSystemTemplate."},
    { MESSAGE_ADD_VSSD_FAILED, "Il sistema non è riuscito ad aggiungere VirtualSystemSettings."},
    { MESSAGE_EXPORT_FAILED, "Il sistema non è riuscito ad esportare il template di sistema virtuale ''{0}''."}

  };
}
