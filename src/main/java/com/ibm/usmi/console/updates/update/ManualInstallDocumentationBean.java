/*
 * Backs a page that shows manual installation documentation for a single update chosen at launch.
 * The constructor reads the launch parameters, asks the installation service for instruction text
 * or an instruction file, and stores either the result or the service exception in fields. Later,
 * the getters read those fields. getDocumentationLayout builds a one-column grid whose text
 * component is bound to getDocumentText through an EL expression. It also embeds a
 * printable-version script. destroy clears the held references before the parent cleanup runs.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.tasks.tabs.UpdateDocumentationTabTask;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ManualInstallDocumentationBean extends UpdateBaseBean
{
   static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";

   /**
    * The single update being documented; it stays null unless the launch parameters hold exactly
    * one update.
    */
   private IManageableUpdate m_target = null;
   /**
    * Instruction file matched to m_target from the first system's results; getDocumentText uses it
    * only when no instruction text was obtained.
    */
   private IUpdateFileContent m_installFile = null;
   private String m_installText = null;
   /**
    * Holds any service failure from the constructor so getDocumentText can show its localized
    * message instead of documentation.
    */
   private UpdateServiceException m_fileException = null;

   /**
    * All service calls happen here, once per bean instance, so the getters only read cached
    * fields.
    */
   public ManualInstallDocumentationBean()
   {
      // Get the launch parameters to find out which update we're installing
      UpdateTaskParameters params = getLaunchParameters();

      List<IManageableUpdate> updates = params.getUpdates();
      List<IManageableComponent> systems = params.getSystems();

      try
      {
         // With two or more updates, or none, nothing is fetched and both the file and the text
         // stay null.
         if (updates.size() == 1)
         {
            m_target = updates.get(0);
            IInstallationService installService = MgrUpdatesConsoleBundleActivator.getServices().getInstallationService();
            if (!systems.isEmpty())
            {
               IManageableComponent system = systems.get(0);
               // The whole update list is passed, but only the file mapped to m_target is kept.
               Map<IManageableUpdate, IUpdateFileContent> files = installService.getManualInstallInstructions(updates, system);
               m_installFile = files.get(m_target);
            }
            IManageableComponent computerSystem;
            // Each iteration overwrites m_installText, so the kept value comes from the last
            // system in the list; with no systems it stays null.
            for (final IManageableComponent system : systems)
            {
               computerSystem = (IManageableComponent) EndpointUtilities.getComputerSystemForTarget(system);
               m_installText = installService.getManualUninstallInstructions(m_target, computerSystem, getLocale());
            }
         }
         else if (!updates.isEmpty())
         {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "ManualInstallDocumentationBean", "<init>", "This page only supports a single update for this task, found " + updates.size() + ".");
         }
         else
         {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "ManualInstallDocumentationBean", "<init>", "No update was found as a target for this task, no documentation will be found.");
         }
      }
      catch (UpdateServiceException use)
      {
         // Any field set before the exception keeps its value, but getDocumentText checks this
         // field first, so the error message wins.
         m_fileException = use;
         UpdateConsolePlugin.getLogger().logp(Level.INFO, "ManualInstallDocumentationBean", "<init>", "Unable to retrieve update documention from the install service.");
      }
   }

   public HtmlPanelGrid getDocumentationLayout()
   {
      String methodName = "getSelectionLayout";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(getClass().getName(), methodName);
      }
      HtmlPanelGrid container = new HtmlPanelGrid();
      container.setId("installDocumentation_container");
      container.setColumns(1);
      container.setCellpadding("0");
      container.setCellspacing("0");
      container.setBorder(0);
      container.setWidth("100%");

      // Word wrap is turned on only when plain instruction text will be shown, which matches the
      // second branch in getDocumentText.
      boolean wordwrap = false;
      if (m_installText != null && m_target != null)
         wordwrap = true;

      HtmlOutputText fileText = UpdateDocumentationTabTask.createTextObject("fileContent", wordwrap);
      fileText.setId("updateDocumentation_fileText");
      // The value is resolved lazily through the managed bean, so the text comes from
      // getDocumentText at render time rather than being copied here.
      ValueBinding vb = FacesContext.getCurrentInstance().getApplication().createValueBinding("#{manualInstallDocumentationBean.documentText}");
      fileText.setValueBinding("value", vb);
      container.getChildren().add(fileText);

      String title = UpdateStringFetcher.getString("TAB_DOCUMENTATION_PRINTABLEVERSION", UpdateBaseBean.getLocale());

      HtmlOutputText javascript = new HtmlOutputText();
      javascript.setId("updateDocumentation_javascript");
      // Escaping is off so the script tag reaches the page as markup instead of visible text.
      javascript.setEscape(false);
      javascript.setValue("<script type=\"text/javascript\"> " + UpdateDocumentationTabTask.createPrintableVersionJavaScript(title, "fileContent") + "</script>");
      container.getChildren().add(javascript);

      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(getClass().getName(), methodName);
      }

      return container;
   }

   /**
    * The grid is rebuilt on every get, so a value pushed back by the framework is ignored.
    */
   public void setDocumentationLayout(HtmlPanelGrid mygrid)
   {
      // Do nothing
   }

   /**
    * Precedence is: service error message, then instruction text, then the content of the matched
    * file, then a generic error string. For example, a null exception with non-null text returns
    * the text and never touches the file.
    */
   public String getDocumentText()
   {
      if (m_fileException != null)
      {
         GlobalizedMessage message = new GlobalizedMessage(m_fileException.getBundleKey(), m_fileException.getResourceBundleName(), m_fileException.getSubstitutionParams());
         message.setClassLoader(m_fileException.getClassLoader());
         return message.getStringForLocale(UpdateBaseBean.getLocale());
      }
      if (m_installText != null && m_target != null)
         return m_installText;
      if (m_installFile != null && m_target != null)
      {
         // Builds a documentation bean over all of the update's files, selects the matched one by
         // filename, and reuses that bean's content lookup.
         UpdateDocumentationBean bean = new UpdateDocumentationBean(m_target.getGUID(), m_target.getUpdateFiles().toArray(new IUpdateFileContent[0]));
         bean.setSelectedFile(m_installFile.getFilename());
         return bean.getSelectedFileContent();
      }
      else
      {
         // Reached when there is no target or neither source was found; a user message is queued
         // before the fallback string is returned.
         UpdateBaseBean.displayMessage("ID_MESSAGE_045");
         UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "ManualInstallDocumentationBean", "getDocumentText", "no update found");
      }
      return UpdateStringFetcher.getString("TAB_DOCUMENTATION_ERROR", UpdateBaseBean.getLocale());
   }

   public void setDocumentText(String text)
   {
      // Do nothing
   }

   public void onClose(ActionEvent event)
   {
      super.doCancel();
   }

   /**
    * The target, file and exception references are dropped before the parent cleanup.
    */
   @Override
   public void destroy()
   {
      m_target = null;
      m_installFile = null;
      m_fileException = null;
      super.destroy();
   }
}
