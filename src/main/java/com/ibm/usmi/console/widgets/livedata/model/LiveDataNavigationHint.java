package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;

/**
 * Navigation hint whose label is looked up from the live data strings by its id.
 */
public class LiveDataNavigationHint extends NavAbstractNavigationHint
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
   
   /**
    * This id is also the string key for the label, so "Members" must exist among the live data
    * strings.
    */
   public static final String MEMBERS = "Members";
   
   /**
    * Constructor
    * @param id collection id, never null
    */
   public LiveDataNavigationHint(String id)
   {
      super(id);
   }

   /**
    * Constructor
    * @param id collection id, never null
    * @param viewType specific to producer, never null
    */
   public LiveDataNavigationHint(String id, String viewType)
   {
      super(id, viewType);
   }

   /**
    * Constructor
    * @param id collection id, never null
    * @param viewType specific to producer, never null
    * @param criteria optional criteria, can be null
    */
   public LiveDataNavigationHint(String id, String viewType, Object criteria)
   {
      super(id, viewType, criteria);
   }
   
   /* Javadoc comments are inheritted from the base class
    * 
    * @see com.ibm.usmi.console.navigator.model.INavigationHint#getLabel()
    */
   public String getLabel()
   {
      // The label is looked up on every call, with the id as key, in the current navigator locale.
      return LiveDataStringFetcher.getString(getId(), NavLocale.current());
   }
   
}
