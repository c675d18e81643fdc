package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.services.security.IUserGroup;

import java.util.Map;

/**
 * A group account of the user registry as the user management service reads and writes it: its
 * attributes by property name, and the server's user group of the same name.
 */
public interface INewUserGroup
{
   String getName();

   Object getProperty(String name);

   /** Sets an attribute; a null value removes it. */
   void setProperty(String name, Object value);

   /** The attributes that hold a value, by property name. */
   Map<String, Object> getAttributesData();

   /** The server's user group of this name, or null while the server does not know it. */
   IUserGroup getOldUSMSUserGroup();
}
