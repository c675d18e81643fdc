/*
 * Page code for the event-log preferences page, whose components are the form, two grids, the
 * time-range label, input and menu, the entry-count input and help, a text output, and OK and
 * Cancel buttons. Each getter looks up its component in the view root by id through
 * findComponentInRoot on first use, casts it to the field's type and caches it in the matching
 * field, so later calls return the same instance without another search.
 */
package com.ibm.usmi.console.eventLog.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;

/**
 * The page code class for the EventLogPrefs page.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class EventLogPrefs extends PageCodeBase
{
   /**
    * Cached component; null until the first getScriptCollector1 call resolves it.
    */
   protected HtmlScriptCollector scriptCollector1;
   /**
    * @managed-bean true
    */
   protected HtmlScriptCollector getScriptCollector1()
   {
      if( this.scriptCollector1 == null )
      {
         // If the lookup returns null, the field stays null and the next call searches again.
         this.scriptCollector1 = (HtmlScriptCollector) findComponentInRoot( "scriptCollector1" );
      }
      return this.scriptCollector1;
   }

   protected HtmlOutputText timeRangeLabel;
   /**
    * @managed-bean true
    */
   protected HtmlOutputText getTimeRangeLabel()
   {
      if( this.timeRangeLabel == null )
      {
         // The cast assumes the component with this id is an HtmlOutputText; any other type throws
         // ClassCastException.
         this.timeRangeLabel = (HtmlOutputText) findComponentInRoot( "timeRangeLabel" );
      }
      return this.timeRangeLabel;
   }

   /**
    * Declared without a lazy getter, so nothing here fills it in.
    */
   protected HtmlOutputText numEntriesLabel;

   protected HtmlForm form1;
   /**
    * @managed-bean true
    */
   protected HtmlForm getForm1()
   {
      if( this.form1 == null )
      {
         this.form1 = (HtmlForm) findComponentInRoot( "form1" );
      }
      return this.form1;
   }

   protected HtmlPanelGrid grid1;
   /**
    * @managed-bean true
    */
   protected HtmlPanelGrid getGrid1()
   {
      if( this.grid1 == null )
      {
         this.grid1 = (HtmlPanelGrid) findComponentInRoot( "grid1" );
      }
      return this.grid1;
   }

   protected HtmlInputText timeRangeInput;
   /**
    * @managed-bean true
    */
   protected HtmlInputText getTimeRangeInput()
   {
      if( this.timeRangeInput == null )
      {
         // Resolved once and reused, so a view rebuilt later keeps this stale reference until the
         // field is reset.
         this.timeRangeInput = (HtmlInputText) findComponentInRoot( "timeRangeInput" );
      }
      return this.timeRangeInput;
   }

   protected HtmlSelectOneMenu timeRangeMenu;
   /**
    * @managed-bean true
    */
   protected HtmlSelectOneMenu getTimeRangeMenu()
   {
      if( this.timeRangeMenu == null )
      {
         // The time-range menu is resolved like the input, by its own id, and cached separately.
         this.timeRangeMenu = (HtmlSelectOneMenu) findComponentInRoot( "timeRangeMenu" );
      }
      return this.timeRangeMenu;
   }

   protected HtmlInputText numEntriesInput;
   /**
    * @managed-bean true
    */
   protected HtmlInputText getNumEntriesInput()
   {
      if( this.numEntriesInput == null )
      {
         // The entry-count input uses the same lazy lookup and caching as the other getters.
         this.numEntriesInput = (HtmlInputText) findComponentInRoot( "numEntriesInput" );
      }
      return this.numEntriesInput;
   }

   protected HtmlOutputText numEntriesHelp;
   /**
    * @managed-bean true
    */
   protected HtmlOutputText getNumEntriesHelp()
   {
      if( this.numEntriesHelp == null )
      {
         this.numEntriesHelp = (HtmlOutputText) findComponentInRoot( "numEntriesHelp" );
      }
      return this.numEntriesHelp;
   }

   protected HtmlOutputText text1;
   /**
    * @managed-bean true
    */
   protected HtmlOutputText getText1()
   {
      if( this.text1 == null )
      {
         this.text1 = (HtmlOutputText) findComponentInRoot( "text1" );
      }
      return this.text1;
   }

   protected HtmlPanelGrid grid2;
   /**
    * @managed-bean true
    */
   protected HtmlPanelGrid getGrid2()
   {
      if( this.grid2 == null )
      {
         this.grid2 = (HtmlPanelGrid) findComponentInRoot( "grid2" );
      }
      return this.grid2;
   }

   protected HtmlCommandExButton cancelButton;
   /**
    * @managed-bean true
    */
   protected HtmlCommandExButton getCancelButton()
   {
      if( this.cancelButton == null )
      {
         // Both buttons are resolved by id from the page itself, not built in code, so their ids
         // must match the page markup.
         this.cancelButton = (HtmlCommandExButton) findComponentInRoot( "cancelButton" );
      }
      return this.cancelButton;
   }

   protected HtmlCommandExButton okButton;
   /**
    * @managed-bean true
    */
   protected HtmlCommandExButton getOkButton()
   {
      if( this.okButton == null )
      {
         this.okButton = (HtmlCommandExButton) findComponentInRoot( "okButton" );
      }
      return this.okButton;
   }

}
