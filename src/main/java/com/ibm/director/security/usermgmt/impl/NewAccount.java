package com.ibm.director.security.usermgmt.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of a user or group account by property name, in the order they were set; the
 * account's name is the attribute that nameProperty names.
 */
abstract class NewAccount
{
   private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
   private final String nameProperty;

   NewAccount(String nameProperty)
   {
      this.nameProperty = nameProperty;
   }

   public String getName()
   {
      return (String)attributes.get(nameProperty);
   }

   public Object getProperty(String name)
   {
      return attributes.get(name);
   }

   public void setProperty(String name, Object value)
   {
      if (value == null)
         attributes.remove(name);
      else
         attributes.put(name, value);
   }

   public Map<String, Object> getAttributesData()
   {
      return new LinkedHashMap<String, Object>(attributes);
   }

   /** The attribute as text, or null when it holds none or only blanks. */
   String getText(String name)
   {
      Object value = attributes.get(name);
      return value == null || value.toString().trim().length() == 0 ? null : value.toString();
   }
}
