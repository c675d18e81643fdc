/*
 * Page code for the event-log view page. The script collector and filter label are looked up in
 * the view root by id on first use and cached in their fields. The shared EventLogBean is resolved
 * through the expression #{eventLogBean} and cached too, and a setter lets the bean be supplied
 * directly, which skips that lookup.
 */
package com.ibm.usmi.console.eventLog.pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.EventLogBean;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;

/**
 * The page code class for the EventLogView page.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class EventLogView extends PageCodeBase
{
   protected HtmlScriptCollector scriptCollector1;
   /**
    * @managed-bean true
    */
   protected HtmlScriptCollector getScriptCollector1()
   {
      if( this.scriptCollector1 == null )
      {
         this.scriptCollector1 = (HtmlScriptCollector) findComponentInRoot( "scriptCollector1" );
      }
      return this.scriptCollector1;
   }

   /**
    * Declared without a lazy getter, so nothing here fills it in.
    */
   protected HtmlSelectOneMenu filterCombo;

   protected HtmlOutputText filterComboLabel;
   /**
    * @managed-bean true
    */
   protected HtmlOutputText getFilterComboLabel()
   {
      if( this.filterComboLabel == null )
      {
         this.filterComboLabel = (HtmlOutputText) findComponentInRoot( "filterComboLabel" );
      }
      return this.filterComboLabel;
   }

   protected EventLogBean eventLogBean;
   /**
    * @managed-bean true 
    */
   protected EventLogBean getEventLogBean()
   {
      if( this.eventLogBean == null )
      {
         // Evaluates the expression against the current faces context, so whatever bean that name
         // resolves to is cached on first access.
         this.eventLogBean = (EventLogBean) getFacesContext().getApplication().createValueBinding("#{eventLogBean}").getValue(getFacesContext());
      }
      return this.eventLogBean;
   }

   protected void setEventLogBean( EventLogBean eventLogBean )
   {
      // Setting the field directly means later getEventLogBean calls return this value without
      // evaluating the expression.
      this.eventLogBean = eventLogBean;
   }

}
