package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;

import java.util.List;

import javax.faces.context.FacesContext;

@Copyright(    
        "\n\n"
          + "Licensed Materials - Property of IBM\n\n"
          + "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "IBM Corp.\n\n\n")

public class AuthUserGpBean
{
   /**
    * Filled once in the constructor and never refreshed. It holds whatever the service returned,
    * including null.
    */
   List<String> m_unAuthUserGp = null;
   
   /**
    * The bean constructor.  Loads the unauthorized user groups.
    */
   public AuthUserGpBean()
   {
      m_unAuthUserGp = UsmiService.Authorization.getUnauthorizedUserGroups();
   }
   
   /**
    * Static method used to get a managed bean instance of
    * AuthUserGpBean.
    */
   public static AuthUserGpBean getInstance()
   {
      FacesContext fc = FacesContext.getCurrentInstance(); 
      // Resolves through the managed-bean name authUserGpBean, so the bean's configured scope
      // decides whether a new instance, and a new query, is made. A current FacesContext is
      // required.
      return (AuthUserGpBean)fc.getApplication().createValueBinding("#{authUserGpBean}").getValue(fc);
   }

   /**
    * Get list of unauthorized groups
    * 
    * @return List<String>
    */
   public List<String> getUnAuthUserGp()
   {
      // Returns the stored list itself, not a copy.
      return m_unAuthUserGp;
   }
   
} // class
