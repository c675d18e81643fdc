package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.services.security.IUser;

import java.util.Map;

/**
 * A user account of the user registry as the user management service reads and writes it: its
 * attributes by property name, and the server's user of the same name.
 */
public interface INewUser
{
   String getName();

   Object getProperty(String name);

   /** Sets an attribute; a null value removes it. */
   void setProperty(String name, Object value);

   /** The attributes that hold a value, by property name. */
   Map<String, Object> getAttributesData();

   /** The server's user of this name, or null while the server does not know it. */
   IUser getOldUSMSUser();
}
