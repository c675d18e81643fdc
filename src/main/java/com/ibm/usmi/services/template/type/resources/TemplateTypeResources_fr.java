/*
 * Supplies French text for the template type messages as a java.util.ListResourceBundle. Each
 * public key constant holds a string equal to its own name, and CONTENTS pairs every key with a
 * French message. ResourceBundle.getBundle picks this class for a French locale by its _fr suffix.
 * On the first lookup the base class calls getContents once and copies the pairs into its own map,
 * so later lookups do not read the array again. Messages with {0} or {1} are patterns that need
 * arguments; when they are formatted with java.text.MessageFormat, a doubled apostrophe prints as
 * one apostrophe.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

/**
 * Resources class for com.ibm.usmi.services.template.type package.
 * The strings are identified by keys.
 * Use the key to get the appropriate, translated text.
 */
public class TemplateTypeResources_fr extends ListResourceBundle
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // KEYS
  //
  //////////////////////////////////////////////////////////////////////////////

  // Constants
  public static final String COPYRIGHT =
"Licensed Materials - Property of Examplesoft " +
"(5698-FRA) " +
"(C) Copyright Examplesoft Ltd. (2000). All Rights Reserved " +
"US Government Users Restricted Rights - Use, duplication, or disclosure " +
"restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

  // Class Name
  public static final String CLASS_NAME =
    "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_fr";

  // General
  public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
  /**
   * Its French text is identical to the managed element key's text, so both failures print the
   * same message about the managed system passed as argument {0}.
   */
  public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

  // Templates
  public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
  /**
   * The message takes two arguments: {0} is the template name and {1} is its type. For example,
   * formatting with "web" and "VM" gives: Le modèle portant le nom 'web' et le type 'VM' existe
   * déjà.
   */
  public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";

  // Managed element templates
  public static final String MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED =
     "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";

  // Composite templates
  public static final String MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
  /**
   * The association messages in this group have no placeholders, so MessageFormat ignores any
   * arguments passed with them.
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
   * The delete, modify, get-details, resource pool and export messages each take one argument,
   * {0}, which prints between apostrophes.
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
   * This message has no placeholder, like the component-missing message above, so callers need not
   * pass arguments for either.
   */
  public static final String MESSAGE_ADD_VSSD_FAILED =
    "MESSAGE_ADD_VSSD_FAILED";
    /**
     * A new key needs both a constant here and a matching row in CONTENTS. If the row is missing,
     * getString throws MissingResourceException unless a parent bundle supplies the key.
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
    // Returns the static table itself, not a copy. If a row has a null key or value, the base
    // class throws NullPointerException when it loads the table.
    return CONTENTS;
  }

  /** The strings are identified by keys. Use the key to get the appropriate,
    * translated text.
    */
  static final private Object[][] CONTENTS =
  {
    // General
    { MESSAGE_GET_MANAGED_ELEMENT_FAILED, "Echec d''obtention du système géré ''{0}''." },
    { MESSAGE_GET_DEVICE_FAILED, "Echec d''obtention du système géré ''{0}''." },

    // Templates
    { MESSAGE_ADD_TEMPLATE_FAILED, "Impossible d'ajouter le modèle d'objet." },
    { MESSAGE_TEMPLATE_ALREADY_EXISTS, "Le modèle portant le nom ''{0}'' et le type ''{1}'' existe déjà." },

    // Managed Element templates
    { MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED, "Impossible d'ajouter les propriétés du modèle enfant." },

    // Composite templates
    { MESSAGE_GET_ASSOCIATION_FAILED, "Impossible d'obtenir le CompositeTemplateAssociation." },
    { MESSAGE_ADD_ASSOCIATION_FAILED, "Impossible d'ajouter le CompositeTemplateAssociation." },
    { MESSAGE_ADD_ASSOCIATION_PROP_FAILED, "Impossible d'ajouter des propriétés à CompositeTemplateAssociation." },
    { MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED, "Impossibles d'obtenir les modèles composites parent." },
    { MESSAGE_GET_CHILDREN_TEMPLATES_FAILED, "Impossible d'obtenir les modèles composites enfants." },
    { MESSAGE_REMOVE_FROM_COMPOSITE_FAILED, "Impossible de supprimer le modèle enfant du modèle composite parent." },

    { MESSAGE_DELETE_VIR_SYSM_FAILED, "Le système n''a pas réussi à supprimer le modèle de système virtuel ''{0}''."},
    { MESSAGE_MODIFY_VIR_SYSM_FAILED, "Le système n''a pas réussi à modifier le modèle de système virtuel ''{0}''."},
    { MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED, "Le système n''a pas réussi à obtenir les détails du modèle de système virtuel ''{0}''."},
    { MESSAGE_GET_RESOURCE_POOL_FAILED, "Le système n''a pas réussi à obtenir le pool de ressources ''{0}''."},
    { MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING, "Le système attend une représentation TemplateManageableComponent de VirtualSystemSettings dans VirtualSystemTemplate."},
    { MESSAGE_ADD_VSSD_FAILED, "Le système n'a pas réussi à ajouter VirtualSystemSettings."},
    { MESSAGE_EXPORT_FAILED, "Le système n''a pas réussi à exporter le modèle de système virtuel ''{0}''."}
  };
}
