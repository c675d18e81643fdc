package com.ibm.director.security.usermgmt.services;

import com.ibm.director.security.usermgmt.services.utils.DisplayMetaData;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;

/**
 * One attribute of a user or group account: its property name, what the registry holds in it,
 * and how the wizards show it.
 */
public class UserAndUserGroupAttributes
{
   private final String propName;
   private final PropertyMetaData metaData;
   private final DisplayMetaData displayMetaData;

   public UserAndUserGroupAttributes(String propName, PropertyMetaData metaData, DisplayMetaData displayMetaData)
   {
      this.propName = propName;
      this.metaData = metaData;
      this.displayMetaData = displayMetaData;
   }

   public String getPropName()
   {
      return propName;
   }

   public PropertyMetaData getMetaData()
   {
      return metaData;
   }

   public DisplayMetaData getDisplayMetaData()
   {
      return displayMetaData;
   }
}
