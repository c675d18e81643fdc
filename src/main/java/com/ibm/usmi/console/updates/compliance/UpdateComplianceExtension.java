/*
 * Builds the JSF component tree for the update compliance policy page, and reports on and
 * finalizes the two compliance collections that page shows. getComponent creates a one-column grid
 * holding a radio group bound to updateCompliancePolicyBean, a separator, a labelled navigator for
 * the dynamic collection, a labelled navigator for the static collection, and a script that shows
 * one table at a time. The navigators are kept in fields, and isDirty, refresh and pageComplete
 * reach each collection through them, so getComponent must run before any of those three. Choosing
 * a radio button changes only what is visible in the browser, while the bean holds the chosen
 * value.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.faces.component.html.HtmlOutputSeparator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ICompliancePolicyExtension;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * This class is the UI extension for the policy
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
"(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n")
public class UpdateComplianceExtension implements ICompliancePolicyExtension
{
   /**
    * Set by getComponent and read by isDirty, refresh and pageComplete to reach the dynamic
    * collection through its navigation controller; it stays null until getComponent runs.
    */
   private UINavigator m_dynamicNavigator = null;
   /**
    * Static counterpart of the field above, with the same lifetime and use.
    */
   private UINavigator m_staticNavigator = null;
   /**
    * Used for entering and exiting traces in each public method and for the SEVERE record in
    * pageComplete.
    */
   private Logger m_logger = UpdateConsolePlugin.getLogger();

   /* (non-Javadoc)
	 * @see com.ibm.usmi.console.compliance.ICompliancePolicyExtension#getComponent()
   */
   public UIComponent getComponent()
   {
      final String methodName = "getComponent()";
      m_logger.entering(getClass().getName(), methodName);

      // The context's application creates the value bindings for the radio, its items and the
      // script.
      FacesContext context = FacesContext.getCurrentInstance();

      HtmlPanelGrid container = null;

      container = new HtmlPanelGrid();
      container.setId("updateCompliance_container");
      container.setColumns(1);
      container.setCellpadding("0");
      container.setCellspacing("0");
      container.setBorder(0);
      container.setWidth("100%");

      HtmlAccessibleSelectOneRadio radio =
         new HtmlAccessibleSelectOneRadio();
      radio.setStyleClass("selectOneRadio");
      radio.setId("updateCompliance_radioButtons");
      radio.setLayout("pageDirection");
      // Calls radioButtonClicked in the script added at the end of this method, passing the
      // clicked input so that its value attribute picks which table to show.
      radio.setOnclick("radioButtonClicked(this);");
      // The bean's selectedButton holds the chosen value across requests, and pageLoaded restores
      // the matching table from the checked state of the 'dynamic' button.
      radio.setValueBinding(
         "value",
         context.getApplication().createValueBinding(
            "#{updateCompliancePolicyBean.selectedButton}"));
      container.getChildren().add(radio);

      // The options come from the bean's radioButtons. The script looks up the element whose id is
      // radioButtonsId followed by ':dynamic' and reads its attribute, so an option with the value
      // 'dynamic' is expected to be rendered.
      UISelectItems items = new UISelectItems();
      items.setValueBinding("value",
         context.getApplication().createValueBinding(
            "#{updateCompliancePolicyBean.radioButtons}"));
      radio.getChildren().add(items);

      HtmlOutputSeparator separator = new HtmlOutputSeparator();
      separator.setId("updateCompliance_separator");
      container.getChildren().add(separator);

      /* Add the label for the dynamic table */
      HtmlOutputLabel label = new HtmlOutputLabel();
      label.setId("UpdateCompliance_dynamicTableLabel");
      label.setStyleClass("outputLabel");
      label.setStyle("margin-left: 3em;");
      // Points the label at the dynamic navigator's id set below; the script shows and hides each
      // label together with its table.
      label.setFor("updateCompliance_dynamicTable");
      container.getChildren().add(label);

      HtmlOutputText labelText = new HtmlOutputText();
      labelText.setId("UpdateCompliance_dynamicTableLabelText");
      labelText.setStyleClass("outputText");
      labelText.setValue(UpdateStringFetcher.getString(
         "COMPLIANCE_DYNAMIC_COLLECTION_LABEL",
         UpdateBaseBean.getLocale()));
      label.getChildren().add(labelText);
      
      /*
       * Add the navigator
       */
      m_dynamicNavigator = new UINavigator();
      // The dynamic and static navigators are set up the same way except for their id and home id,
      // and both ids are referenced by the label and by the bean's id getters used in the script.
      m_dynamicNavigator.setId("updateCompliance_dynamicTable");
      m_dynamicNavigator.setModelID("USMI");
      m_dynamicNavigator.setHomeID("UpdateDynamicComplianceCheckCollection");
      m_dynamicNavigator.setIncludeAjax(true);
      m_dynamicNavigator.setIncludeEmptyRows(false);
      m_dynamicNavigator.setIncludeMapView(false);
      m_dynamicNavigator.setIncludePropertiesView(false);
      m_dynamicNavigator.setNavigationPolicy("none");
      m_dynamicNavigator.setIncludeNavigationalHistory(false);
      m_dynamicNavigator.setHyperlinkNavigationalHistory(false);
      m_dynamicNavigator.setSelectionPolicy("multiple");

      m_dynamicNavigator.setStyle(
         "margin-left: 3em; margin-bottom: 1em;");

      container.getChildren().add(m_dynamicNavigator);



      /* Add the label for the static table */
      label = new HtmlOutputLabel();
      label.setId("UpdateCompliance_staticTableLabel");
      label.setStyleClass("outputLabel");
      label.setStyle("margin-left: 3em;");
      label.setFor("updateCompliance_staticTable");
      container.getChildren().add(label);

      labelText = new HtmlOutputText();
      labelText.setId("UpdateCompliance_staticTableLabelText");
      labelText.setStyleClass("outputText");
      labelText.setValue(UpdateStringFetcher.getString(
         "COMPLIANCE_STATIC_COLLECTION_LABEL",
         UpdateBaseBean.getLocale()));
      label.getChildren().add(labelText);


      /* Add a navigator for the static table */
      m_staticNavigator = new UINavigator();
      m_staticNavigator.setId("updateCompliance_staticTable");
      m_staticNavigator.setModelID("USMI");
      m_staticNavigator.setHomeID("UpdateComplianceCheckCollection");
      m_staticNavigator.setIncludeAjax(true);
      m_staticNavigator.setIncludeEmptyRows(false);
      m_staticNavigator.setIncludeMapView(false);
      m_staticNavigator.setIncludePropertiesView(false);
      m_staticNavigator.setNavigationPolicy("none");
      m_staticNavigator.setIncludeNavigationalHistory(false);
      m_staticNavigator.setHyperlinkNavigationalHistory(false);
      m_staticNavigator.setSelectionPolicy("multiple");

      m_staticNavigator.setStyle(
         "margin-left: 3em; margin-bottom: 1em;");

      container.getChildren().add(m_staticNavigator);


      /* Add some javascript to help make the page work */
      UIScript javascript = new UIScript();
      // Example: clicking the option whose value is 'dynamic' makes showTable display the dynamic
      // table and its label and hide the static pair. Any other value takes the else branch and
      // does the reverse. Both branches hide the message box, and only pageLoaded makes it visible
      // again.
      javascript.setId("updateCompliance_javascript");
      javascript.getAttributes().put("type", "text/javascript");
      // The script text is passed as a value binding so that each embedded
      // updateCompliancePolicyBean expression is replaced with the id the bean reports before the
      // script reaches the page.
      javascript.setValueBinding(
         "value", context.getApplication().createValueBinding(
         "function showTable(policyType) {" +
         "    var dynamicTable = document.getElementById('#{updateCompliancePolicyBean.dynamicTableId}');" +
         "    var staticTable = document.getElementById('#{updateCompliancePolicyBean.staticTableId}');" +
         "    var dynamicTableLabel = document.getElementById('#{updateCompliancePolicyBean.dynamicTableLabelId}');" +
         "    var staticTableLabel = document.getElementById('#{updateCompliancePolicyBean.staticTableLabelId}');" +
         "    var messagebox = document.getElementById('#{updateCompliancePolicyBean.messageBoxTableId}');" +
         "    if (policyType == 'dynamic') {" +
         "        dynamicTable.style.display = 'block';" +
         "        dynamicTableLabel.style.display = 'block';" +
         "        staticTable.style.display = 'none';" +
         "        staticTableLabel.style.display = 'none';" +
         "        if (messagebox!=null) {" +
         "            messagebox.style.display = 'none';" +
         "        }" +
         "    } else {" +
         "        dynamicTable.style.display = 'none';" +
         "        dynamicTableLabel.style.display = 'none';" +
         "        staticTable.style.display = 'block';" +
         "        staticTableLabel.style.display = 'block';" +
         "        if (messagebox!=null) {" +
         "            messagebox.style.display = 'none';" +
         "        }" +
         "    }" +
         "}" +
         " function radioButtonClicked(thisObj) {" +
         "    var policyType = thisObj.getAttribute('value');" +
         "    showTable(policyType);" +
         "}" +
         "function pageLoaded() {" +
         "    var dynamicButton = document.getElementById('#{updateCompliancePolicyBean.radioButtonsId}:dynamic');" +
         "    var dynamicChecked = dynamicButton.getAttribute('checked');" +
         "    if (dynamicChecked) {" +
         "        showTable('dynamic');" +
         "    } else {" +
         "        showTable('static');" +
         "    }" +
         "    var messagebox = document.getElementById('#{updateCompliancePolicyBean.messageBoxTableId}');" +
         "    if (messagebox!=null) {" +
         "        messagebox.style.display = '';" +
         "    }" +
         "}" +
         "pageLoaded();"));
      // The script is added last, so the radio, the labels and both navigators come before it in
      // the grid; its closing pageLoaded() call runs as the page loads and looks those elements up
      // by id.
      container.getChildren().add(javascript);

      m_logger.exiting(getClass().getName(), methodName);
      return container;
   }


   /* (non-Javadoc)
	 * @see com.ibm.usmi.console.compliance.ICompliancePolicyExtension#getID()
   */
   public String getID()
   {
      // Uses the runtime class name as the id, so a subclass reports its own name.
      return getClass().getName();
   }


   /**
    * Gets whether or not this extension has changes that need to be
    * persisted. This is especially important for extensions who
    * store their data outside of the policy itself.
    *
    * @return <code>true</code> if the extension is dirty,
    *         <code>false</code> otherwise
    */
   public boolean isDirty()
   {
      final String methodName = "isDirty";
      m_logger.entering(getClass().getName(), methodName);

      // Starts false, so when either collection is null the extension reports no changes.
      boolean dirty = false;
      UpdateComplianceCollection dynamicCollection =
         (UpdateComplianceCollection)
            m_dynamicNavigator.getNavController().getNavCollection();

      UpdateComplianceCollection staticCollection =
         (UpdateComplianceCollection)
            m_staticNavigator.getNavController().getNavCollection();

      if (dynamicCollection == null || staticCollection == null) {
         /*
          * The collections should never be null.
          * If they are, then just return that there aren't any there.
          */
      } else {
         // A change in either collection is enough to mark the whole extension dirty.
         if (dynamicCollection.isDirty() || staticCollection.isDirty()) {
            dirty = true;
         }
      }

      m_logger.exiting(getClass().getName(), methodName, dirty);
      return dirty;
   }

   /**
    * Causes the extension to refresh the data
    * so that it can be displayed again.
    */
   public void refresh()
   {
      final String methodName = "refresh";
      m_logger.entering(getClass().getName(), methodName);

      UpdateComplianceCollection dynamicCollection =
         (UpdateComplianceCollection)
            m_dynamicNavigator.getNavController().getNavCollection();

      UpdateComplianceCollection staticCollection =
         (UpdateComplianceCollection)
            m_staticNavigator.getNavController().getNavCollection();

      if (dynamicCollection == null || staticCollection == null) {
         /*
          * The collections should never be null.
          * If they are, then get out of here.
          */
         m_logger.exiting(getClass().getName(), methodName);
         return;
      }
      
      // Reached only when both collections exist; on the early return above, neither the
      // collections nor the bean are refreshed.
      dynamicCollection.refresh();
      staticCollection.refresh();

      // The policy bean is refreshed after both collections, through its shared instance.
      UpdateCompliancePolicyBean bean = UpdateCompliancePolicyBean.getInstance();
      bean.refresh();
      
      m_logger.exiting(getClass().getName(), methodName);
   }

   /**
    * Causes the extension to finish its processing.
    * This does not necessarily require that other pages
    * must already be visited. It only means that the
    * extension should finalize its data.
    *
    * @return <code>true</code> if the extension is complete,
    *         <code>false</code> otherwise
    */
   public boolean pageComplete() {
      final String methodName = "pageComplete";
      m_logger.entering(getClass().getName(), methodName);
      
      UpdateComplianceCollection dynamicCollection =
         (UpdateComplianceCollection)
            m_dynamicNavigator.getNavController().getNavCollection();

      UpdateComplianceCollection staticCollection =
         (UpdateComplianceCollection)
            m_staticNavigator.getNavController().getNavCollection();

      // The static collection is finalized only if the dynamic one succeeds. If the dynamic one
      // fails, the result stays false and the static collection's pageComplete is never called.
      boolean complete = dynamicCollection.pageComplete();
      if (complete == false) {
         m_logger.logp(Level.SEVERE, getClass().getName(), methodName, 
        		 		   "The dynamic policy could not be saved, skipping saving the static policy.");
      } else {
         complete = staticCollection.pageComplete();
      }

      m_logger.exiting(getClass().getName(), methodName, complete);
      return complete;
   }
}
