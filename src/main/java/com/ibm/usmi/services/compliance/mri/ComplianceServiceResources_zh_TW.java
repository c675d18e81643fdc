/*
 * Supplies the traditional Chinese (zh_TW) texts for the compliance service as a Java
 * ListResourceBundle, using the same keys as the zh_CN bundle. ResourceBundle.getBundle picks this
 * class when the requested locale is zh_TW, matched by the class name's suffix. getContents hands
 * over the static CONTENTS table, from which the bundle builds its key-to-text map on first
 * lookup. Keys absent here fall back to the parent bundle, so each key should have a row here as
 * well.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The container for the zh message catalog to be translated. This does not contain messages which
 * should not be translated. For example, messages for the develoment team like FFDC exceptions, etc.
 * @see ResourceBundle
 */
public class ComplianceServiceResources_zh_TW extends ListResourceBundle
{

   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
         + "\u00A9 Copyright Example Vendor 1999, 2012 All Rights Reserved US Government Users Restricted Rights - " //$NON-NLS-1$
         + "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

   /**
    * The class's fully qualified name as a literal; it does not follow a rename or move
    * automatically.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_zh_TW"; //$NON-NLS-1$

   /**
    * Key values equal their constant names and match the zh_CN bundle exactly; a key spelled
    * differently here would make lookups in this locale miss and fall back to the parent bundle.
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
    * Short status labels, one per SET_DESCRIPTION key above with the same suffix.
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
    * Keys for the category-level name and description, separate from the per-status texts.
    */
   public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$

   public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$

   public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
   
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$

   /**
    * Subcategory label keys, looked up through the same table as every other key here.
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
      // Gives ListResourceBundle the shared array rather than a copy; the bundle reads it once to
      // fill its map, so changes to the array after the first lookup have no effect.
      return CONTENTS;
   }

   /**
    * Rows are {key, text} pairs; a null in either position makes ListResourceBundle throw
    * NullPointerException, and a duplicated key keeps only its later text. The comma after the
    * last row is legal in a Java array initializer and adds no row.
    */
   private static final Object[][] CONTENTS = {

         // Compliance Status
         {SET_DESCRIPTION_FATAL, "系統的相符性狀態為危險。"},
         {SET_DESCRIPTION_CRITICAL, "系統的相符性狀態為嚴重。"},
         {SET_DESCRIPTION_INITIALIZED, "系統的相符性狀態為起始。"},
         {SET_DESCRIPTION_MINOR, "系統的相符性狀態為次要。"},
         {SET_DESCRIPTION_UNKNOWN, "系統的相符性狀態為不明。必須解除鎖定系統，並且收集系統的配備盤點，以計算相符性狀態。"},
         {SET_DESCRIPTION_WARNING, "系統的相符性狀態為警告。"},
         {SET_DESCRIPTION_HARMLESS, "系統的相符性狀態為無害。"},
         {SET_DESCRIPTION_COMPLIANT, "系統符合標準。"},
         {SET_NAME_FATAL, "危險"},
         {SET_NAME_CRITICAL, "嚴重"},
         {SET_NAME_INITIALIZED, "已起始設定"},
         {SET_NAME_MINOR, "次要"},
         {SET_NAME_UNKNOWN, "不明 - 系統已鎖定或未庫存"},
         {SET_NAME_WARNING, "警告"},
         {SET_NAME_HARMLESS, "無害"},
         {SET_NAME_COMPLIANT, "相符"},
         // End Compliance Status 
         {COMPLIANCESTATUSCATEGORY_NAME, "相符性"},
         {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "報告系統及系統群組上的相符性。"},
         {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "相符性 - 更新"},
         {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "相符性 - 更新問題"},
         {SUBCATEGORY_ALL, "全部"},
         {SUBCATEGORY_SECURITY, "安全性"},
         {SUBCATEGORY_SOFTWARE, "軟體"},
         {SUBCATEGORY_UPDATE, "更新"},
         };
}
