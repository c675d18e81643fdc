/*
 * Backs the wizard page that lists updates needing manual install or uninstall, and decides
 * whether the wizard must stop. Localized titles are loaded once at construction. The halt
 * processor, the manual update processor and the requisite update set are injected through setters
 * and must be in place before performPreProcessing runs. That method compares the processor's
 * selection with the requisite updates, shows messages, and passes a halt decision to the halt
 * processor. getInstance fetches the managed instance from the current JSF context, and destroy
 * drops every held reference.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.ICollectionRefreshPageBean;
import com.ibm.usmi.console.updates.wizards.IHaltProcessing;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;

import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * Provides information to the manual updates page
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManualUpdatesPageBean extends AbstractUpdateWizardPage implements ICollectionRefreshPageBean {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /** Unique ID of the page */
    public static final String PAGE_NAME = "ManualUpdatesPage";

    private String m_label = null;
    private String m_wizardTitle = null;
    private String m_wizardTOCTitle = null;
    private String m_wizardDescription = null;
    private String m_allRequiredErrorMessage = null;
    /**
     * Defaults to a message ID, unlike m_allRequiredErrorMessage, which stays null until its
     * setter is called.
     */
    private String m_requisiteUpdatesErrorMessage = "ID_MESSAGE_083";
    private boolean m_haltNeeded = false;
    private IHaltProcessing m_haltProcessor = null;
    /**
     * Keyed by collection ID; adding a second collection under an existing ID replaces the first.
     */
    private Map<String, IRefreshableCollection> m_collectionsToNotify = new HashMap<String, IRefreshableCollection>();
    private UpdateProcessorManager m_manualProcessor = null;
    private UpdateSelection m_requisiteUpdates = new UpdateSelection();
    /**
     * Defaults to install mode and is changed only through setInstall.
     */
    private boolean m_install = true;
    
    /**
     * Default constructor
     */
    public ManualUpdatesPageBean(){
        m_label = UpdateStringFetcher.getString("MANUALUPDATEPAGE_LABEL", getLocale());
        m_wizardTitle = UpdateStringFetcher.getString("MANUALUPDATEPAGE_TITLE", getLocale());
        m_wizardTOCTitle = UpdateStringFetcher.getString("MANUALUPDATEPAGE_TOCTITLE", getLocale());
        m_wizardDescription = UpdateStringFetcher.getString("MANUALUPDATEPAGE_DESCRIPTION", getLocale());
    }
    
    /**
     * Get the unique ID of the page
     */
    public String getPageName(){
        return PAGE_NAME;
    }
    
    /**
     * Gets the wizard description for this page.
     */
    public String getWizardDescription() {
        return m_wizardDescription;
    }
    
    /**
     * Gets the default title for this page.
     */
    public String getWizardTitle() {
        return m_wizardTitle;
    }
    
    /**
     * Gets the default Table Of Contents (TOC) title for the page.
     */
    public String getWizardTOCTitle() {
        return m_wizardTOCTitle;
    }
    
    /**
     * Reports requisite updates that need manual handling and halts
     * processing while manual updates remain.
     */
    public void performPreProcessing() {
        
      // Cleared first so that a halt decided on an earlier call does not carry over when no manual
      // updates remain.
      m_haltNeeded = false;
        
      // Throws NullPointerException if setManualInstallProcessor has not been called, since the
      // field starts as null.
      UpdateSelection manualUpdates = m_manualProcessor.getRelevantSelection().getUpdates();
      
      // Counts the requisite updates that also need manual handling. Example: requisites A and B
      // checked against manual updates A and C gives 1, so the requisite message is shown with 1
      // as its parameter.
      int size = m_requisiteUpdates.getIntersectingUpdates(manualUpdates).size();
      
      if(size > 0) {
          // The int is autoboxed to an Integer for the message parameters.
          Object[] parms = {size};
          displayMessage(m_requisiteUpdatesErrorMessage, parms);
      }
      // Any manual update at all halts processing, whether or not it is a requisite; in the
      // example above, the two manual updates set the flag.
      if(manualUpdates.getUpdates().size() > 0){
          m_haltNeeded = true;
      }
      
      // If we're halting the overall processing, display a message
      if(m_haltNeeded){
          displayMessage(m_allRequiredErrorMessage); 
      }  
      // The decision is reported every time, including false, so the halt processor is cleared
      // once no manual updates are left; setHaltProcessor must have been called first.
      m_haltProcessor.setHaltProcessing(m_haltNeeded);
  }

    public String getLabel() {
        return m_label;
    }

    public void setLabel(String label) {
        m_label = label;
    }

    public void setWizardDescription(String wizardDescription) {
        m_wizardDescription = wizardDescription;
    }

    public void setWizardTitle(String wizardTitle) {
        m_wizardTitle = wizardTitle;
    }

    public void setWizardTOCTitle(String title) {
        m_wizardTOCTitle = title;
    }
    
    public void setAllRequiredErrorMessage(String allRequiredErrorMessage) {
        m_allRequiredErrorMessage = allRequiredErrorMessage;
    }
    
    public void setRequisiteUpdatesErrorMessage(String updateErrorMessage) {
        m_requisiteUpdatesErrorMessage = updateErrorMessage;
    }
    
    public void setHaltProcessor(IHaltProcessing haltProcessor) {
        m_haltProcessor = haltProcessor;
    }

    public void setManualInstallProcessor(UpdateProcessorManager manualProcessor) {
        m_manualProcessor = manualProcessor;    
    }
    
    public UpdateProcessorManager getManualInstallProcessor() {
        return m_manualProcessor;
    }
    
    public void setInstall(boolean install) {
        m_install = install;
    }
    
    public boolean isInstall() {
        return m_install;
    }
    
    public void setRequisiteUpdates(UpdateSelection updates) {
        m_requisiteUpdates = updates;
    }
    
    /**
     * Resolves the bean bound to #{manualUpdatesBean}, so it works only on a thread with a current
     * FacesContext; the cast fails if that name is bound to another type.
     */
    public static ManualUpdatesPageBean getInstance(){
           
        // Get the ValueBinding that refers to the backing bean.
        FacesContext fc  = FacesContext.getCurrentInstance();      
        return (ManualUpdatesPageBean)fc.getApplication()
                                        .createValueBinding("#{manualUpdatesBean}")
                                        .getValue(fc);
    }
    
    public void addCollection(String collectionId, IRefreshableCollection collection) {
        m_collectionsToNotify.put(collectionId, collection);
    }

    /**
     * Releases the state held by this bean.
     */
    public void destroy() {
        // The null check lets destroy run twice. After destroy, addCollection and
        // performPreProcessing fail because the fields they use are null.
        if(m_collectionsToNotify != null) {
            m_collectionsToNotify.clear();
            m_collectionsToNotify = null;
        }
        m_label = null;
        m_wizardTitle = null;
        m_wizardTOCTitle = null;
        m_wizardDescription = null;
        m_allRequiredErrorMessage = null;
        m_requisiteUpdatesErrorMessage = null;
        m_haltProcessor = null;
        m_manualProcessor = null;
        m_requisiteUpdates = null;
        super.destroy();
    }
}
