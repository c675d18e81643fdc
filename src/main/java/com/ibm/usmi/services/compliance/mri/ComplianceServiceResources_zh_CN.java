/*
 * Supplies the simplified Chinese (zh_CN) texts for the compliance service as a Java
 * ListResourceBundle. Each public String constant is a lookup key, and CONTENTS pairs each key
 * with its translated text. ResourceBundle calls getContents to build its key-to-text map the
 * first time a key is looked up in this locale. A key that is not found here is looked up in the
 * parent bundle instead.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The container for the zh message catalog to be translated. This does not contain messages which
 * should not be translated. For example, messages for the develoment team like FFDC exceptions, etc.
 * @see ResourceBundle
 */
public class ComplianceServiceResources_zh_CN extends ListResourceBundle
{

   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
         + "\u00A9 Copyright Example Vendor 1999, 2012 All Rights Reserved US Government Users Restricted Rights - " //$NON-NLS-1$
         + "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   /**
    * Holds this class's fully qualified name as a plain string, so it has to be edited by hand if
    * the class or package is renamed.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_zh_CN"; //$NON-NLS-1$

   /**
    * Each key constant's value is identical to its own name, so a caller may pass either the
    * constant or the literal string; changing a value here but not in the zh_TW bundle makes the
    * two locales answer to different keys.
    */
   public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS"; //$NON-NLS-1$

   public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT"; //$NON-NLS-1$

   /**
    * The eight SET_NAME keys give short labels and match the eight SET_DESCRIPTION keys above one
    * to one by their suffix, from FATAL through COMPLIANT.
    */
   public static final String SET_NAME_FATAL = "SET_NAME_FATAL"; //$NON-NLS-1$

   public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL"; //$NON-NLS-1$

   public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED"; //$NON-NLS-1$

   public static final String SET_NAME_MINOR = "SET_NAME_MINOR"; //$NON-NLS-1$

   public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN"; //$NON-NLS-1$

   public static final String SET_NAME_WARNING = "SET_NAME_WARNING"; //$NON-NLS-1$

   public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS"; //$NON-NLS-1$

   public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT"; //$NON-NLS-1$
   
   /**
    * These keys name and describe the compliance category as a whole, apart from the per-status
    * texts.
    */
   public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$

   public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$

   public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
   
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$

   /**
    * Subcategory labels; they share the CONTENTS table with the status and category texts.
    */
   public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL"; //$NON-NLS-1$

   public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY"; //$NON-NLS-1$

   public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE"; //$NON-NLS-1$

   public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE"; //$NON-NLS-1$

   /**
    * @see ResourceBundle#getContents()
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
      // build its lookup map, so edits to the array after the first lookup are not seen.
      return CONTENTS;
   }

   /**
    * Each row is a {key, text} pair; ListResourceBundle throws NullPointerException on a null key
    * or value, and a key listed twice would let the later row replace the earlier one.
    */
   private static final Object[][] CONTENTS = {

         // Compliance Status
         {SET_DESCRIPTION_FATAL, "系统的一致性状态为致命。"},
         {SET_DESCRIPTION_CRITICAL, "系统的一致性状态为紧急。"},
         {SET_DESCRIPTION_INITIALIZED, "系统的一致性状态为已初始化。"},
         {SET_DESCRIPTION_MINOR, "系统的一致性状态为次要。"},
         {SET_DESCRIPTION_UNKNOWN, "系统的一致性状态为未知。系统必须已解锁并已收集库存，才能计算一致性状态。"},
         {SET_DESCRIPTION_WARNING, "系统的一致性状态为警告。"},
         {SET_DESCRIPTION_HARMLESS, "系统的一致性状态为无害。"},
         {SET_DESCRIPTION_COMPLIANT, "系统一致。"},
         {SET_NAME_FATAL, "致命"},
         {SET_NAME_CRITICAL, "紧急"},
         {SET_NAME_INITIALIZED, "已初始化"},
         {SET_NAME_MINOR, "次要"},
         {SET_NAME_UNKNOWN, "未知 - 系统已锁定或未收集库存"},
         {SET_NAME_WARNING, "警告"},
         {SET_NAME_HARMLESS, "无害"},
         {SET_NAME_COMPLIANT, "一致"},
         // End Compliance Status
         {COMPLIANCESTATUSCATEGORY_NAME, "一致性"},
         {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "报告系统和系统组中的一致性"},
         {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "一致性 - 更新"},
         {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "一致性 - 更新问题"},
         {SUBCATEGORY_ALL, "全部"},
         {SUBCATEGORY_SECURITY, "安全性"},
         {SUBCATEGORY_SOFTWARE, "软件"},
         {SUBCATEGORY_UPDATE, "更新"}
   };
}
