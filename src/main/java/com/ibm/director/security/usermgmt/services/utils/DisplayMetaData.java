package com.ibm.director.security.usermgmt.services.utils;

/**
 * How the wizards show an account attribute: the page (display group) and place (order, from 1)
 * on it, the key of its label in the console's security messages, the field width, and whether
 * it is required, editable or a password.
 */
public class DisplayMetaData
{
   private final String displayGroupName;
   private final int order;
   private final String bundleKey;
   private final int textLength;
   private final boolean mandatory;
   private final boolean enable;
   private final boolean password;

   public DisplayMetaData(String displayGroupName, int order, String bundleKey, int textLength,
         boolean mandatory, boolean enable, boolean password)
   {
      this.displayGroupName = displayGroupName;
      this.order = order;
      this.bundleKey = bundleKey;
      this.textLength = textLength;
      this.mandatory = mandatory;
      this.enable = enable;
      this.password = password;
   }

   public String getDisplayGroupName()
   {
      return displayGroupName;
   }

   public int getOrder()
   {
      return order;
   }

   public String getBundleKey()
   {
      return bundleKey;
   }

   public int getTextLength()
   {
      return textLength;
   }

   public boolean isMandatory()
   {
      return mandatory;
   }

   public boolean isEnable()
   {
      return enable;
   }

   public boolean isPassword()
   {
      return password;
   }
}
