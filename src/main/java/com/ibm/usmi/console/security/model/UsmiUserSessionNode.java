package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.UsmiSecurityResources;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;

import java.util.ArrayList;
import java.util.List;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")
/**
 * This class represents a user session node.
 *
 */
public class UsmiUserSessionNode extends NavNodeAdapter
{
   // property ids.
   public static final String PROPID_USER_NAME = "DisplayName";
   public static final String PROPID_USER_DOMAIN = "DOMAIN";
   public static final String PROPID_USER_STATE = "STATE";
   public static final String PROPID_LOGIN_DATE = "SESSION_LOGIN_DATE";
   public static final String PROPID_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";

   // NT domain separator
   private static final char DOMAIN_SEPARATOR = '\\';

   /**
    * One shared state property is used by all session nodes, because every session is shown as
    * active.
    */
   private static final INavProperty USER_STATE_ACTIVE = new UsmiUserStateProperty(UsmiUserStateStatus.USER_STATE_ACTIVE);

   private IUser m_user;
   private IUserSession m_session;
   private INavProperty m_name;
   private INavProperty m_domain;
   private INavProperty m_loginDate;
   private INavProperty m_loginAddress;
   private INavNodeStyle m_nodeStyle;


   /**
    * Constructor.
    *
    * @param user the Usmi user.
    * @param session the user session.
    */
   public UsmiUserSessionNode(IUser user, IUserSession session)
   {
      super(new UsmiUserSessionNodeId(user, session));

      m_user = user;
      m_session = session;

      // The properties are built once, when the node is created. Later changes to the user or the
      // session are not reflected.
      ClassLoader classLoader = UsmiSecurityResources.class.getClassLoader();
      m_name = new NavProperty(PROPID_USER_NAME, getName(), 0, classLoader,
         "com.ibm.usmi.console.security.UsmiSecurityResources");
      m_domain = new NavProperty(PROPID_USER_DOMAIN, getDomain(), 0, classLoader,
         "com.ibm.usmi.console.security.UsmiSecurityResources");
      m_loginDate = new NavProperty(PROPID_LOGIN_DATE, m_session.getLoginDate(), 14, classLoader,
         "com.ibm.usmi.console.security.UsmiSecurityResources");
      // Only the host name of the login address is shown.
      m_loginAddress = new NavProperty(PROPID_LOGIN_ADDRESS, m_session.getLoginAddress().getHostName(),
         0, classLoader, "com.ibm.usmi.console.security.UsmiSecurityResources");
   }

   /**
    * Strips the domain name from the user name in a value from the display name property.
    *
    * @param displayValue the display value.
    *
    * @return the user name
    */
   public static String stripDomainFromDisplayName(String displayValue)
   {
      // Strip off the domain from the name
      int index = displayValue.indexOf(DOMAIN_SEPARATOR);
      // displayValue must not be null. The text after the first separator is returned, so
      // "dom\name" gives "name" and "a\b\c" gives "b\c".
      if (index >= 0)
      {
         return displayValue.substring(index + 1); // Get the second string (the real user name)
      }
      else
      {
         // A value with no separator is returned unchanged.
         return displayValue;
      }
   }

   /**
    * Return the user name.
    *
    * @return the user name.
    */
   public String getLabel()
   {
      return m_name.getDisplayValue();
   }

   /**
    * Get the status.
    *
    * @return all sessions are active.
    */
   @Override
   public INavStatus getStatus() throws NavException
   {
      // The status is constant, matching the shared active state property.
      return UsmiUserStateStatus.USER_STATE_ACTIVE;
   }

   /**
    * Get a list of properties for the user session.
    *
    * @return a list of properties.
    */
   @Override
   public List<INavProperty> getProperties() throws NavException
   {
      // There are four entries, or five on Windows, in the order name, domain, state, login date,
      // address.
      List<INavProperty> props = new ArrayList<INavProperty>(5);
      props.add(m_name);
      if (SecurityUtilities.isWindows())
      {
         // On other platforms the domain is left out of the list. getProperty still returns it.
         props.add(m_domain); // only display the domain on windows
      }
      props.add(USER_STATE_ACTIVE);
      props.add(m_loginDate);
      props.add(m_loginAddress);

      return props;
   }

   /**
    * Get a property given its id.
    *
    * @param propertyId the property id
    *
    * @return the navigation property.
    */
   @Override
   public INavProperty getProperty(String propertyId) throws NavException
   {
      // A null or unknown id gives null.
      if (propertyId == null)
      {
         return null;
      }

      if (propertyId.equals(PROPID_USER_NAME))
      {
         return m_name;
      }
      if (propertyId.equals(PROPID_USER_DOMAIN))
      {
         return m_domain;
      }
      if (propertyId.equals(PROPID_USER_STATE))
      {
         return USER_STATE_ACTIVE;
      }
      if (propertyId.equals(PROPID_LOGIN_DATE))
      {
         return m_loginDate;
      }
      if (propertyId.equals(PROPID_LOGIN_ADDRESS))
      {
         return m_loginAddress;
      }

      return null;
   }

   /**
    * Get the node style.
    *
    * @return the node style.
    */
   @Override
   public INavNodeStyle getNodeStyle()
   {
      if (m_nodeStyle == null)
      {
         // The style is created on first use and reused afterwards.
         m_nodeStyle = new NavNodeStyle("ACTIVE_SESSIONS", null, "", this.getClass().getClassLoader(),
            UsmiSecurityResources.class.getName());
      }

      return m_nodeStyle;
   }

   /**
    * Get the user session.
    *
    * @return the user session.
    */
   public IUserSession getUserSession()
   {
      return m_session;
   }

   /**
    * Get the user name. No domain included.
    *
    * @return the user name.
    */
   private String getName()
   {
      Property prop = m_user.getProperty(PROPID_USER_NAME, NavLocale.current());
      // A missing property or a null value gives "".
      if (prop == null)
      {
         return "";
      }

      String displayValue = prop.getDisplayValue();
      if (displayValue == null)
      {
         return "";
      }

      // Strip off the domain from the name
      return stripDomainFromDisplayName(displayValue);
   }


   /**
    * Get the user's domain.
    *
    * @return the user's domain. If no domain then "".
    */
   private String getDomain()
   {
      Property userName = m_user.getProperty(PROPID_USER_NAME, NavLocale.current());
      // A null property, display name or display value gives "".
      if (userName == null || userName.getDisplayName() == null || userName.getDisplayValue() == null)
      {
         return "";
      }

      String displayValue = userName.getDisplayValue();
      int index = displayValue.indexOf(DOMAIN_SEPARATOR); // domain separator is a '\'.
      if (index >= 0)
      {
         // The domain is the text before the first separator, so "dom\name" gives "dom".
         return displayValue.substring(0, index);
      }

      return "";

   }
}
