/*
 * Provides Japanese text for the template type messages as a java.util.ListResourceBundle. Its
 * constants are lookup keys whose values equal their names, and CONTENTS pairs each key with a
 * Japanese sentence. ResourceBundle.getBundle selects this class for Japanese locales through the
 * _ja suffix. The base class calls getContents once, on the first lookup, and keeps the pairs in a
 * map. Sentences with {0} or {1} are formatting patterns in which a doubled apostrophe yields one
 * apostrophe.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

/**
 * Resources class for com.ibm.usmi.services.template.type package.
 * The strings are identified by keys.
 * Use the key to get the appropriate, translated text.
 */
public class TemplateTypeResources_ja extends ListResourceBundle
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
"(C) Copyright Examplesoft Ltd. (2000). All Rights Reserved";

  // Class Name
  public static final String CLASS_NAME =
    "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_ja";

  // General
  public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
  /**
   * It shares its Japanese sentence with the managed element key, so both report the managed
   * system passed as {0}.
   */
  public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

  // Templates
  public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
  /**
   * Two arguments fill this message: {0} is the name and {1} is the type. For example, "web" and
   * "VM" give: 名前が 'web' でタイプが 'VM' のテンプレートはすでに存在します。
   */
  public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";

  // Managed element templates
  public static final String MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED =
     "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";

  // Composite templates
  public static final String MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
  /**
   * These composite template messages contain no placeholders, so they format to fixed text.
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
   * The virtual system template messages and the resource pool message each use a single argument,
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
   * This message and the component-missing one take no arguments.
   */
  public static final String MESSAGE_ADD_VSSD_FAILED =
    "MESSAGE_ADD_VSSD_FAILED";
    /**
     * Every key needs a row in CONTENTS. If two rows had the same key, the base class's map would
     * keep the later one.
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
    // Returns the static table directly, and the base class reads it when it builds its lookup
    // map.
    return CONTENTS;
  }

  /** The strings are identified by keys. Use the key to get the appropriate,
    * translated text.
    */
  static final private Object[][] CONTENTS =
  {
    // General
    { MESSAGE_GET_MANAGED_ELEMENT_FAILED, "管理対象システム ''{0}'' の取得に失敗しました。" },
    { MESSAGE_GET_DEVICE_FAILED, "管理対象システム ''{0}'' の取得に失敗しました。" },

    // Templates
    { MESSAGE_ADD_TEMPLATE_FAILED, "テンプレート・オブジェクトの追加に失敗しました。" },
    { MESSAGE_TEMPLATE_ALREADY_EXISTS, "名前が ''{0}'' でタイプが ''{1}'' のテンプレートはすでに存在します。" },

    // Managed Element templates
    { MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED, "子テンプレート・プロパティーの追加に失敗しました。" },

    // Composite templates
    { MESSAGE_GET_ASSOCIATION_FAILED, "CompositeTemplateAssociation の取得に失敗しました。" },
    { MESSAGE_ADD_ASSOCIATION_FAILED, "CompositeTemplateAssociation の追加に失敗しました。" },
    { MESSAGE_ADD_ASSOCIATION_PROP_FAILED, "プロパティーを CompositeTemplateAssociation に追加できませんでした。" },
    { MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED, "親複合テンプレートの取得に失敗しました。" },
    { MESSAGE_GET_CHILDREN_TEMPLATES_FAILED, "子テンプレートの取得に失敗しました。" },
    { MESSAGE_REMOVE_FROM_COMPOSITE_FAILED, "子テンプレートを親複合テンプレートから除去できませんでした。" },

    { MESSAGE_DELETE_VIR_SYSM_FAILED, "システムによる仮想システム・テンプレート ''{0}'' の削除が失敗しました。"},
    { MESSAGE_MODIFY_VIR_SYSM_FAILED, "システムによる仮想システム・テンプレート ''{0}'' の変更が失敗しました。"},
    { MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED, "システムによる仮想システム・テンプレート ''{0}'' の詳細の取得が失敗しました。"},
    { MESSAGE_GET_RESOURCE_POOL_FAILED, "システムによるリソース・プール ''{0}'' の取得が失敗しました。"},
    { MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING, "システムでは VirtualSystemTemplate での VirtualSystemSettings の TemplateManageableComponent 表現が予期されています。"},
    { MESSAGE_ADD_VSSD_FAILED, "システムによる VirtualSystemSettings の追加が失敗しました。"},
    { MESSAGE_EXPORT_FAILED, "システムによる仮想システム・テンプレート ''{0}'' のエクスポートが失敗しました。"}

  };
}
