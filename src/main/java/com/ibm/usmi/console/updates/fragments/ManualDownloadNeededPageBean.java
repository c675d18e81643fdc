package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Wizard page bean for third party updates that must be downloaded manually before installing.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ManualDownloadNeededPageBean extends AbstractUpdateWizardPage {

  static final String     copyright            = "(C) Copyright IBM Corp. 2006, 2010.";

  /** Page name */
  public static final String PAGE_NAME         = "ManualDownloadPage";

  /** Key for Resume option */
  private static final String RESUME_KEY       = "resumeKey";

  /** Key for Skip option */
  private static final String SKIP_KEY         = "skipKey";

  /** Page label */
  private String              m_label          = null;

  /** Wizard page title */
  private String              m_wizardTitle    = null;

  /** Title in wizard table of contents */
  private String              m_wizardTOCTitle = null;

  /** Wizard page description */
  private String              m_wizardDescription=null;

  /** Option label */
  private String              m_optionLabel    = null;

  /** Option to resume install after downloading updates */
  private String              m_optionResume   = null;

  /** Option to skip 3rd party and continue install */
  private String              m_optionSkip     = null;

  /** Download before resuming label */
  private String              m_downloadBeforeResuming = null;

  /** Type of option to continue install */
  String                      m_continueType   = RESUME_KEY;

  /** Processor for the updates that need downloading */
  UpdateProcessorManager      m_thirdPartyProcessor = null;

  /** Constructor */
  public ManualDownloadNeededPageBean() {
    // Labels are resolved once, with the locale current at construction; later locale changes are
    // not picked up unless the setters are called.
    m_label = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_LABEL", getLocale());
    m_wizardTitle = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_TITLE", getLocale());
    m_wizardTOCTitle = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_TOCTITLE", getLocale());
    m_wizardDescription = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_DESCRIPTION", getLocale());
    m_optionLabel = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_CONTINUE_LABEL", getLocale());
    m_optionResume = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", getLocale());
    m_optionSkip = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", getLocale());
    m_downloadBeforeResuming = UpdateStringFetcher.getString("MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", getLocale());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getPageName()
   */
  @Override
  public String getPageName() {
    return PAGE_NAME;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardDescription()
   */
  @Override
  public String getWizardDescription() {
    return m_wizardDescription;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTitle()
   */
  @Override
  public String getWizardTitle() {
    return m_wizardTitle;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTOCTitle()
   */
  @Override
  public String getWizardTOCTitle() {
    return m_wizardTOCTitle;
  }

  /**
   * @return page label
   */
  public String getLabel() {
    return m_label;
  }

  public void setLabel(final String label) {
    m_label = label;
  }

  public void setWizardDescription(final String wizardDescription) {
    m_wizardDescription = wizardDescription;
  }

  public void setWizardTitle(final String wizardTitle) {
    m_wizardTitle = wizardTitle;
  }

  public void setWizardTOCTitle(final String wizardTOCTitle) {
    m_wizardTOCTitle = wizardTOCTitle;
  }

  /**
   * Returns the label for the message that describes that all updates need downloading
   * @return label for message
   */
  public String getDownloadBeforeResumingLabel() {
    return m_downloadBeforeResuming;
  }

  /**
   * Set label for message that describes that all updates need downloading
   * @param downloadBeforeResuming label for message
   */
  public void setDownloadBeforeResumingLabel(final String downloadBeforeResuming) {
    m_downloadBeforeResuming = downloadBeforeResuming;
  }

  /**
   * @return bean instance
   */
  public static ManualDownloadNeededPageBean getInstance() {
    final FacesContext fc = FacesContext.getCurrentInstance();
    // Must run inside a JSF request, since FacesContext.getCurrentInstance() returns null
    // otherwise. The bean comes from the "manualDownloadNeededBean" managed bean binding.
    return (ManualDownloadNeededPageBean) fc.getApplication().createValueBinding("#{manualDownloadNeededBean}").getValue(fc);
  }

  /**
   * Handles user request to download updates
   * @param event action that caused this event
   */
  public void onDownload(final ActionEvent event) {
    final String methodName = "onDownload";
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(getClass().getName(), "onDownload");
    }
    // Needs m_thirdPartyProcessor to be set first; a null processor throws NullPointerException.
    ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
    ITask downloadTask = taskSvc.getByTaskID("com.ibm.usmi.console.updates.download");
    List<IManageableElement> targets = m_thirdPartyProcessor.getRelevantSelection().getUpdates().getSelection(false);
    try {
      // Only MessageException is caught and shown to the user; any other exception from the task
      // service propagates to the caller.
      taskSvc.activateTask(downloadTask, null, targets);
    } catch (MessageException me) {
      if (m_logger.isLoggable(Level.FINER)) {
        m_logger.logp(Level.FINER, getClass().getName(), methodName, "Failed to launche the download task:", me);
      }
      displayMessage(me);
    }
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.exiting(getClass().getName(), "onDownload");
    }
  }

  /**
   * @return updates manager
   */
  public UpdateProcessorManager getThirdPartyProcessor() {
    return m_thirdPartyProcessor;
  }

  /**
   * @param processorManager updateManager to check
   */
  public void setThirdPartyProcessor(final UpdateProcessorManager processorManager) {
    m_thirdPartyProcessor = processorManager;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#validate(boolean)
   */
  @Override
  public PageStatus validate(final boolean displayMessages) {
    final String methodName = "validate";
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(getClass().getName(), "validate");
    }
    PageStatus pageStatus = PageStatus.VALID;
    // Any value other than RESUME_KEY counts as skip and yields VALID. This includes SKIP_KEY and
    // the null left by destroy().
    if (RESUME_KEY.equals(m_continueType)) {
      if (m_logger.isLoggable(Level.FINER)) {
        m_logger.logp(Level.FINER, getClass().getName(), methodName, "Selected to resume install with third party updates.");
      }
      ISystemUpdateResolver input = m_thirdPartyProcessor.getInputSelection();
      // The relevant selection is read only after process(), so the count below reflects the
      // current download state rather than the state when the page opened.
      m_thirdPartyProcessor.process(input); // rerun with all updates to make sure downloads have completed
      UpdateSelection updates = m_thirdPartyProcessor.getRelevantSelection().getUpdates();
      int remainingUpdates = updates.getUpdates().size();
      // Any update still not downloaded blocks the page. For example, 2 remaining gives ERROR and
      // message ID_MESSAGE_080 with 2. The warning is logged without a level check.
      if (remainingUpdates > 0) {
        pageStatus = PageStatus.ERROR;
        m_logger.logp(Level.WARNING, getClass().getName(), methodName, "There are still {0} updates remaining that require downloading",
            remainingUpdates);
        // With displayMessages false the status is still ERROR; only the user message is
        // suppressed.
        if (displayMessages == true) {
          displayMessage("ID_MESSAGE_080", new Object[] { remainingUpdates });
        }
      } else {
        if (m_logger.isLoggable(Level.FINER)) {
          m_logger.logp(Level.FINER, getClass().getName(), methodName, "Third party updates have been downloaded. Continuing...");
        }
      }
    } else { // skip chosen
      if (m_logger.isLoggable(Level.FINER)) {
        m_logger.logp(Level.FINER, getClass().getName(), methodName, "Selected to skip third party updates.");
      }
    }
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.exiting(getClass().getName(), "validate", pageStatus);
    }
    return pageStatus;
  }

  /**
   * @return option for how to continue this install
   */
  public String getContinueType() {
    return m_continueType;
  }

  /**
   * @param continueType option for how to continue this install  
   */
  public void setContinueType(final String continueType) {
    m_continueType = continueType;
  }

  /**
   * Key for the "resume" option
   * @return key
   */
  public String getResumeKey() {
    return RESUME_KEY;
  }

  /**
   * Key for the "skip" option
   * @return key
   */
  public String getSkipKey() {
    return SKIP_KEY;
  }

  /**
   * @return option label
   */
  public String getOptionLabel() {
    return m_optionLabel;
  }

  /**
   * @param optionLabel option label
   */
  public void setOptionLabel(final String optionLabel) {
    m_optionLabel = optionLabel;
  }

  /**
   * @return resume option label text
   */
  public String getOptionResume() {
    return m_optionResume;
  }

  /**
   * @param optionResume resume option label text
   */
  public void setOptionResume(final String optionResume) {
    m_optionResume = optionResume;
  }

  /**
   * @return skip option label text
   */
  public String getOptionSkip() {
    return m_optionSkip;
  }

  /**
   * @param optionSkip skip option label text
   */
  public void setOptionSkip(final String optionSkip) {
    m_optionSkip = optionSkip;
  }

  /**
   * @return indicates whether all selected updates required downloading prior to installing.
   */
  public boolean isAll3rdParty() {
    // Throws NullPointerException if no processor has been set.
    ISystemUpdateResolver input = m_thirdPartyProcessor.getInputSelection();
    UpdateSelection updates = m_thirdPartyProcessor.getRelevantSelection().getUpdates();
    boolean hasNoGroups = input.getUpdates().getUpdateGroups().isEmpty();
    // Only sizes are compared, not the updates themselves. 3 input updates with 3 needing download
    // gives true, and 3 with 2 gives false. An empty input with no groups also gives true (0 ==
    // 0).
    boolean all = input.getUpdates().getUpdates().size() == updates.getUpdates().size();
    return all && hasNoGroups;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPostProcessing()
   */
  @Override
  public void performPostProcessing() {
    // The superclass step runs before this page's own logging.
    super.performPostProcessing();
    final String methodName = "performPostProcessing";
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(getClass().getName(), "performPostProcessing");
    }
    // Both branches only log here; neither changes the selection.
    if (SKIP_KEY.equals(m_continueType) == true) {
      if (m_logger.isLoggable(Level.FINEST)) {
        m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Skip: removing updates that need manual downloading...");
      }
    } else {
      if (m_logger.isLoggable(Level.FINEST)) {
        m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Resume: wizard will continue with all updates...");
      }
    }
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.exiting(getClass().getName(), "performPostProcessing");
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPreProcessing()
   */
  @Override
  public void performPreProcessing() {
    // No pre-processing.
  }

  /**
   * Finds all externally hosted updates that have not been downloaded yet
   * @param updates updates to process
   * @return list of updates that require manual download
   */
  public static List<IManageableUpdate> find3rdPartyUpdatesNeedingDownload(final List<IManageableUpdate> updates) {
    List<IManageableUpdate> thirdPartyUpdates = new ArrayList<IManageableUpdate>();
    // A null list throws NullPointerException; an empty list returns an empty list. Input order is
    // kept.
    for (IManageableUpdate update : updates) {
      // An update is kept only if it is externally hosted and not yet downloaded.
      if (update.isExternallyHosted() == true && update.isDownloaded() == false) {
        thirdPartyUpdates.add(update);
      }
    }
    return thirdPartyUpdates;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#destroy()
   */
  @Override
  public void destroy() {
    // After this, validate() treats the page as skip, and onDownload() and isAll3rdParty() throw
    // NullPointerException on the null processor.
    m_label = null;
    m_wizardTitle = null;
    m_wizardTOCTitle = null;
    m_wizardDescription = null;
    m_optionLabel = null;
    m_optionResume = null;
    m_optionSkip = null;
    m_downloadBeforeResuming = null;
    m_continueType = null;
    m_thirdPartyProcessor = null;
    super.destroy();
  }
}
