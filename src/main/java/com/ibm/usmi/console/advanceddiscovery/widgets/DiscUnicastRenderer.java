/*
 * Renders the unicast discovery component as a grid through the inherited grid renderer, and adds
 * setup before the grid and a script after it. encodeBegin asks the component to initialize itself
 * before any grid markup is written. encodeEnd then checks whether the default profile is being
 * edited. If it is not, encodeEnd resolves the client ids of the component's named children and
 * hands one script block to the page's script collector. That script declares page-global
 * variables holding those ids. It also defines browser functions that switch the IP entry fields
 * between range, imported list and single address modes, and that keep the delete button in step
 * with the list selection.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * DiscUnicastRenderer takes care of rendering the DiscUnicastComponent.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscUnicastRenderer extends GridRenderer
{


   /**
    * Initialize variables needed to render the Unicast component
    */
   private void init( FacesContext context, UIComponent component )
   {
      // Only UIDiscUnicast components are initialized; any other component passes through without
      // a call.
      if( component instanceof UIDiscUnicast ) {
         ((UIDiscUnicast)component).init( context );
      }
   }
   
   
   /**
    * As soon as encodeBegin is called, call init() to make sure we have set up
    * the variables we needed.
    */
   @Override
   public void encodeBegin( FacesContext context, UIComponent component )
         throws IOException
   {
      // Initialization runs before the superclass writes the grid's opening markup, so the
      // component is prepared before its children are encoded.
      init( context, component );
      super.encodeBegin( context, component );
   }

   
   /**
    * Add necessary JavaScript to the UIScriptCollector before finishing.
    */
   @Override
   public void encodeEnd( FacesContext context, UIComponent component ) 
         throws IOException
   {
      // When the default profile is being edited, no script is emitted, so none of the id
      // variables or toggle functions exist on that page. Otherwise the script is queued before
      // the superclass closes the grid.
      if( !((UIDiscUnicast)component).editingDefaultProfile() ) {
         encodeJavaScript( context, component );
      }
      super.encodeEnd( context, component );
   }


   /**
    * Write JavaScript to the UIScriptCollector
    */
   private void encodeJavaScript( FacesContext context, UIComponent component ) 
         throws IOException
   {
      // The script goes to the collector returned by find rather than being written into the
      // response at this point.
      UIScriptCollector scriptCollector = UIScriptCollector.find( component );

      // populateIDMap builds a HashMap that maps the specified ids to their
      // client ids.
      Map<String,String> idMap = populateIDMap( context, component );
      // The whole generated script is passed to the collector as a single string.
      scriptCollector.addScriptOnce( generateJavascript(idMap) );
   }


   /**
    * This method creates a HashMap containing a mapping between elements
    * (using the elements ids) and their ClientIDs when they are on a JSF page
    * 
    */
   private Map<String,String> populateIDMap( FacesContext context, UIComponent component ) 
   {
      // The prefix attribute is combined with each suffix to form the short id of a child
      // component. The tag sets prefix as a value binding, so reading it here evaluates that
      // binding.
      String prefix = (String) component.getAttributes().get( "prefix" );
      Map<String,String> map = new HashMap<String,String>();
      // The map is keyed by the bare suffix. generateJavascript looks values up by suffix name,
      // and a suffix absent from JAVASCRIPT_SUFFIX_IDS yields null, which string concatenation
      // writes into the script as the text null.
      for( int i = 0; i < UIDiscUnicast.JAVASCRIPT_SUFFIX_IDS.size(); i++ ) {
         String suffix = UIDiscUnicast.JAVASCRIPT_SUFFIX_IDS.get( i );
         String shortid = UIDiscUnicast.createId( prefix, suffix );
         // The child is found by its short id relative to this component, but the browser needs
         // its full client id, which includes any naming container prefixes.
         UIComponent comp =
            DiscoveryBaseBean.findComponent( component, shortid );
         String fullId = comp.getClientId( context );
         map.put( suffix, fullId );
      }
      return map;
   }


   /**
    * Generate all the JavaScript for this component.
    */
   private String generateJavascript( Map<String,String> idMap )
   {
      // The variable declarations come first because the immediate call below reads them. That
      // call can appear before the function definitions because JavaScript hoists function
      // declarations.
      StringBuilder script = new StringBuilder();
      script.append( "var unicastStartingIPId = '"
            + idMap.get("unicastIPStart") + "';\n" );
      script.append( "var unicastEndingIPId   = '"
            + idMap.get("unicastIPEnd") + "';\n" );
      script.append( "var unicastButtonDelete = '"
            + idMap.get("unicastButtonDelete") + "';\n" );
      script.append( "var unicastInputPanel = '"
            + idMap.get("unicastInputButtonBox") + "';\n" );
      script.append( "var unicastImportPanel = '"
            + idMap.get("unicastImportGrid") + "';\n" );
      script.append( "var unicastSelectedIps = '"
            + idMap.get("unicastIPAddrList") + "';\n" );
      script.append( "var unicastHiddenRadio      = '"
            + idMap.get("unicastHiddenRadioValue") + "';\n" );
      script.append( "var unicastHiddenInputError = '"
            + idMap.get("unicastHiddenInputError") + "';\n" );
      // Runs as soon as the script executes and reapplies the mode stored in the hidden field, so
      // after a postback the fields match the mode last chosen.
      script.append( "toggleUnicastRadioFields( document.getElementById(unicastHiddenRadio).value );\n" );
      
      // Example: thisValue 'Value2' disables and clears both IP inputs, hides the input panel and
      // shows the import panel.
      script.append( "function toggleUnicastRadioFields(thisValue) {\n" );
      script.append( "    if ( thisValue == 'Value1' ) {\n" );//user entered IP range
      script.append( "        document.getElementById(unicastStartingIPId).disabled = false;\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).disabled = false;\n" );
      script.append( "        document.getElementById(unicastInputPanel ).style.display = '';\n" );
      script.append( "        document.getElementById(unicastImportPanel).style.display = 'none';\n" );
      script.append( "    }\n" );
      script.append( "    else if ( thisValue == 'Value2' ) {\n" );//imported list
      script.append( "        document.getElementById(unicastStartingIPId).disabled = true;\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).disabled = true;\n" );
      script.append( "        document.getElementById(unicastInputPanel ).style.display = 'none';\n" );
      script.append( "        document.getElementById(unicastImportPanel).style.display = '';\n" );
      script.append( "        document.getElementById(unicastStartingIPId).value = '';\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).value = '';\n" );
      script.append( "    }\n" );
      // Any value other than 'Value1' or 'Value2', including an empty string, selects single
      // address mode. In that mode the start input stays enabled, and the end input is disabled
      // and cleared.
      script.append( "    else {\n" );//single IP
      script.append( "        document.getElementById(unicastStartingIPId).disabled = false;\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).disabled = true;\n" );
      script.append( "        document.getElementById(unicastInputPanel ).style.display = '';\n" );
      script.append( "        document.getElementById(unicastImportPanel).style.display = 'none';\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).value = '';\n" );
      script.append( "    }\n" );
      // After any mode change the delete button is re-evaluated, and the chosen value is written
      // back to the hidden field so it is submitted with the form.
      script.append( "    unicastEnableDeleteButton();\n" );
      script.append("    document.getElementById(unicastHiddenRadio).value = thisValue;\n" );
      script.append("}\n");
      
      script.append( "function unicastClearIPAddressFields() {\n" );
      // The inputs are cleared only when the hidden error field holds exactly the string 'false';
      // any other value leaves the user's entry in place.
      script.append( "    if(document.getElementById(unicastHiddenInputError).value == 'false') {\n" );
      script.append( "        document.getElementById(unicastStartingIPId).value = '';\n" );
      script.append( "        document.getElementById(unicastEndingIPId  ).value = '';\n" );
      script.append( "    }\n" );
      script.append( "}\n" );
      
      script.append( "function itemSelectedInListBox(obj) {\n" );
      // An element with no options collection, or one with no selected option, returns false.
      script.append( "    if( obj.options ) {\n" );
      script.append( "        for( var i = 0; i < obj.options.length; i++ ) {\n" );
      script.append( "            if( obj.options[i].selected ) {\n" );
      script.append( "                return true;\n" );
      script.append( "            }\n" );
      script.append( "        }\n" );
      script.append( "    }\n" );
      script.append( "    return false;\n" );
      script.append( "}\n" );
   
      script.append( "function unicastEnableDeleteButton() {\n" );
      // The delete button is enabled only while at least one address in the list is selected.
      script.append( "    if( itemSelectedInListBox(document.getElementById(unicastSelectedIps)) ) {\n" );
      script.append( "        document.getElementById(unicastButtonDelete).disabled = false;\n" );
      script.append( "    } else {\n" );
      script.append( "        document.getElementById(unicastButtonDelete).disabled = true;\n" );
      script.append( "    }\n" );
      script.append( "}\n" );
      
      script.append( "function unicastDeleteButtonPressed() {\n" );
      // Disabling the button right after a press blocks a second press. The next selection change
      // calls unicastEnableDeleteButton, which re-enables it.
      script.append( "    document.getElementById(unicastButtonDelete).disabled = true;\n" );
      script.append( "}\n" );
      
      return script.toString();
   }


}
