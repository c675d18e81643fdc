package com.ibm.usmi.console.tasks;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.tasks.mb.RemoveInfoLinkMethodBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright(
    "\n"
        + "\n"
        + "Licensed Materials - Property of Exemplar\n"
        + "\n"
        + "(C) Copyright Exemplar Corp. 2006, 2013 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Exemplar Corp.\n"
        + "\n"
        + "\n")
public class Remove extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest
{
  private List<IManageableElement> m_targets;
  private int m_totalCount;
  private boolean m_removing;
  private boolean m_finished; 
  private final static String REMOVE_TASK_ID = "com.ibm.usmi.console.tasks.Remove";

  private ResourceListCriteria m_criteria;

  /**
   * These are compared against Locale.getLanguage(), which holds the language part only. A listed
   * language other than en skips the managing-agent lookup in getDialog.
   */
  private final static List<String> m_supportedLocales = Arrays.asList((new String [] {"de","en","es","fr","it","ja","ko","pt_BR","zh_CN", "zh_TW"})); 

  private BrandingService m_branding = null;

  private final static String REMOVE_INFO_CENTER_URL_KEY = "RMV_OS_MEP_CONFIRMATION_INFO_CENTER_URL";

  /**
   * The target criteria offer this task only for elements whose IsDeleteable property is the
   * string 'true'.
   */
  public Remove() {
    super();
    String queryString = "IsDeleteable=='true'";
    m_criteria = new ResourceListCriteria(null, null, queryString);
  }
    
  /**
   * Return the unique identifier for this task.
   *
   * @return the task id
   */
  public String getTaskID() {
    // This id is also used to look up the help button id in getDialog.
    return REMOVE_TASK_ID;
  }

  /**
   *  Indicates whether this will appear in the task Map. Returns false. 
   * @return false
   */
  public boolean isTaskMapEntry()
  {
    return false;
  }

  /**
   * Returns the category for this task - "GeneralPermission"
   * @return the category
   */
  public String getCategory()
  {
    return "GeneralPermission";
  }

  /**
   * Get the Target Specification for this task. The criteria only selects
   * MEs that are deletable.
   *
   * @return the target spec
   */
  
  public ResourceListCriteria getTargetSpec()
  {
    return m_criteria ;
  }
  
  /**
   * More than one element can be removed in a single launch, and every helper below loops over all
   * targets.
   */
  public boolean isMultiTargeted() {
    return true;  
  }  

  /**
   * Returns the name of this task.
   *
   * @param loc
   *          the locale
   * @return the title string
   */
  public String getTitle(Locale loc)
  {
    return CommonTasksUIStringFetcher.getString("REMOVE_TASK_TITLE", NavLocale
        .current());
  }

  /**
   * Returns a description of this task.
   *
   * @param loc
   *          the locale
   * @return the description
   */
  public String getDescription(Locale loc)
  {
    return CommonTasksUIStringFetcher.getString("REMOVE_TASK_DESCRIPTION",
        NavLocale.current());
  }

  /**
   * Returns the description to display on the context chooser. Returns null
   * so that the default display is used.
   *
   * @param loc
   *          the locale
   * @return the context chooser description
   */
  public String getContextChooserDescription(Locale loc)
  {
    return null;
  }

  protected String getDialogTitle(IUserInterfaceActivationContext context)
  {
    return CommonTasksUIStringFetcher.getString("REMOVE_DIALOG_TITLE", NavLocale.current());
  }

  protected UIComponent getDialog(IUserInterfaceActivationContext context) {
    String methodName = "getDialog";
    
    HtmlPanelGrid panelGrid = new HtmlPanelGrid();
    panelGrid.setId("removePanelGrid");
    panelGrid.setStyleClass("panelGrid");
    panelGrid.setColumns(2);
    
    // This sets up the Warning image
    HtmlGraphicImageEx warnImage = new HtmlGraphicImageEx();
    // The image path is resolved against the current Faces request, so this method must run on a
    // request thread.
    String IMAGE_PATH = UIUtils.getResourcePath(FacesContext.getCurrentInstance(), "usmi/core/resources/");
    String IMAGE_COMPLETE = "st32minorwarning.gif";
    warnImage.setId("warningImage");
    warnImage.setServerRelative("true");
    warnImage.setUrl(IMAGE_PATH + IMAGE_COMPLETE);
    warnImage.setAlign("center");
    panelGrid.getChildren().add(warnImage);
    
    // Locale used for all the dialog text
    Locale locale = NavLocale.current();
    
    // Set up the object types that will now also be deleted...
    String dependentObjectTypes = getDependentObjectTypes(context);
    
    // Check to see if the list of targets includes a domain server...
    String getDS  = isDomainServer(context);
    
    // Obtain the list of MEs the user wants to delete. 
    // Loop through the list ONLY UP TO 5 ITEMS each time thru....do not make the list TOO long.
    String mesToRemove = getMesToRemove(context);
    
    // Determine whether the farm SC daemon is on the system which you perform the delete action---we need to put warning if it is !
    boolean hasSCFarm = hasSCFarm(context);
    
    // Determine whether the cas MEPs are on the system which you perform the delete action---we need to put warning if it is !
    String getManagingMEs = "";
    
    // Only look for managing agents when the locale is English or not one of the supported translations
    if (locale.getLanguage().equals("en") || (!m_supportedLocales.contains(locale.getLanguage())))
        getManagingMEs = getManagingMEs(context);
      
    HtmlPanelGrid sentencesPanelGrid = new HtmlPanelGrid();
    sentencesPanelGrid.setId("sentencesPanelGrid");
    sentencesPanelGrid.setStyleClass("panelGrid");
    sentencesPanelGrid.setColumns(1);
    
    // Build the box that has the list of MEs to remove, and if required add additional verbage  
    String msg = "";
    // Any extra warning switches the dialog to separate text components, each shown on its own
    // line, and msg stays empty. Only when there is no extra warning does the plain message go to
    // the MessageDialog itself.
    if (((dependentObjectTypes != null) && (dependentObjectTypes.length() > 0)) || ((getDS != null) && (getDS.length() > 0)) ||
        ((getManagingMEs != null) && (getManagingMEs.length() > 0)))
        {
        // First, setup a sentence with the list of MEs to remove
        HtmlOutputText initialSentence = new HtmlOutputText();
        initialSentence.setId("initialSentence");
        // The first placeholder is the list of selected names, capped at five, and the second is
        // the short product name.
        initialSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG", locale, mesToRemove,  ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", locale)));
        sentencesPanelGrid.getChildren().add(initialSentence);
        
        // Setup a spacer between this sentence and the next...put a newline so there is a line between them 
        HtmlOutputText spacer = new HtmlOutputText();
        spacer.setId("spacer");
        spacer.setValue("\n");
        sentencesPanelGrid.getChildren().add(spacer);
        
        HtmlOutputText secondSentence = null;
        HtmlOutputText thirdSentence = null;
        HtmlOutputText fourthSentence = null;
        
        if ((dependentObjectTypes != null) && (dependentObjectTypes.length() > 0))
            {
        // Second, define another sentence for those MEs that will be removed in addition to the selected MEs....
        secondSentence = new HtmlOutputText();
        secondSentence.setId("secondSentence");
        secondSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG2_DEPENDENT_LPARS", locale, dependentObjectTypes, ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", locale)));
        sentencesPanelGrid.getChildren().add(secondSentence);
            }
        
        if ((getDS != null) && (getDS.length() > 0))
            {
        // Third, define another sentence for those MEs that reference the MEs that will be removed in addition to the selected MEs....
        thirdSentence = new HtmlOutputText();
        thirdSentence.setId("thirdSentence");
        thirdSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS", locale, getDS));
        sentencesPanelGrid.getChildren().add(thirdSentence);
            }
        
        // The agent sentence depends on branding. With an info center URL it adds a link after the
        // sentence, and without one it uses the alternate wording.
        if ((getManagingMEs != null) && (getManagingMEs.length() > 0))
            {
        //Fourth, define another sentence for those CAS Agents that are managing the MEs 
            m_branding = BrandingService.getInstance();
            if (m_branding != null)
                {
                String infoCenterURL = m_branding.getProperty(REMOVE_INFO_CENTER_URL_KEY);
                if ((infoCenterURL != null) && (infoCenterURL.length() > 0))
                    {

                    fourthSentence = new HtmlOutputText();
                    fourthSentence.setId("fourthSentence");
                    String fourthSentenceText = CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS", locale, getManagingMEs);
                    fourthSentence.setValue(fourthSentenceText);
                    sentencesPanelGrid.getChildren().add(fourthSentence);
                 
                    String textStyle = "text-align:right;white-space:nowrap";
                    String infoCenterLinkText = CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_INFO_CENTER_LINK", NavLocale.current());
                    RemoveInfoLinkMethodBinding infoCenterMB =new RemoveInfoLinkMethodBinding(infoCenterURL);
                    HtmlOutputLink myLink = new HtmlOutputLink();
                    myLink.setTarget(infoCenterURL);
                    sentencesPanelGrid.getChildren().add(myLink);
               
                    UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
                                                fourthSentence.getId() + "_infoCenterLink", 
                                                sentencesPanelGrid, panelGrid, 
                                                infoCenterLinkText, null, 
                                                infoCenterMB,
                                                false, 
                                                null, 
                                                null, 
                                                textStyle, null, false,"left");
                    } 
                else 
                    {
                    if (Log.logger.isLoggable(Level.FINEST))
                        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "***** BrandingService did not return a URL for key: " + REMOVE_INFO_CENTER_URL_KEY + "...using an alternate sentence in the confirmation dialog.."); 	
                    fourthSentence = new HtmlOutputText();
                    fourthSentence.setId("fourthSentence");
                    String fourthSentenceText = CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT", locale, getManagingMEs);
                    fourthSentence.setValue(fourthSentenceText);
                    sentencesPanelGrid.getChildren().add(fourthSentence);
                    }
                } 
            else 
                {
                // A missing branding service only drops the agent sentence. The rest of the dialog
                // is still built.
                if (Log.logger.isLoggable(Level.WARNING))
                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "***** BrandingService.getInstance returned null."); 	
                }
            }
        
        // The local farm warning is always the last sentence, after the dependent type, domain
        // server and agent sentences.
        if (hasSCFarm)
            {
        //Fifth, define another sentence for those selected MEs that need to also unmanage the local SC Farm 
            HtmlOutputText farmSentence = new HtmlOutputText();
            farmSentence.setId("farmSentence");
            farmSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG5_LOCAL_FARM", locale));
            sentencesPanelGrid.getChildren().add(farmSentence);
            }
        }
    else if(hasSCFarm)
        {
    // Build the selected row MEs sentence 
        HtmlOutputText initialSentence = new HtmlOutputText();
        initialSentence.setId("initialSentence");
        initialSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG", locale, mesToRemove,  ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", locale)));
        sentencesPanelGrid.getChildren().add(initialSentence);

    // Setup a spacer between this sentence and the next...put a newline so there is a line between them 
        HtmlOutputText spacer = new HtmlOutputText();
        spacer.setId("spacer");
        spacer.setValue("\n");
        sentencesPanelGrid.getChildren().add(spacer);
    
    // Add the local farm warning
        HtmlOutputText secondSentence = new HtmlOutputText();
        secondSentence.setId("secondSentence");
        secondSentence.setValue(CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG5_LOCAL_FARM", locale));
        sentencesPanelGrid.getChildren().add(secondSentence);
        }
    else
        {
    // No other messages need to be displayed....just set up the original message for the dialog itself
        msg = CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG", locale, mesToRemove,  ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", locale));
       }
   
    // Now build the button panel, add them in there, and tell the main panel grid that in addition to the image add the buttons too.
    List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
    // The buttons are OK, then Cancel, then a help button bound to this task's help id.
    buttons.add(new ButtonDescriptor(CommonTasksUIStringFetcher
        .getString("OK_BUTTON_LABEL", locale), false, true, false));
    buttons.add(new CancelButtonDescriptor(CommonTasksUIStringFetcher
        .getString("CANCEL_BUTTON_LABEL", locale), true, true));
    buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance()
        .getTaskHelpId(getTaskID())));
    
    MessageDialog dialog = new MessageDialog(msg,
        buttons, new RemoveListener(FacesContext.getCurrentInstance(), context, getGuiService()));
    // The dialog with its buttons is added after the sentences, so the buttons render below the
    // text in the single column grid.
    sentencesPanelGrid.getChildren().add(dialog.getUIComponent());

    // The outer grid has two columns, the warning image first and this sentence column second.
    panelGrid.getChildren().add(sentencesPanelGrid);
    return panelGrid;
  }

  /**
   * Collects the distinct CascadingDeleteTypes values from every selected component's factory,
   * joined by ", ". These are object types that are deleted along with the selection. Elements
   * that are not IManageableComponent, or that have no factory, add nothing.
   */
  private String getDependentObjectTypes(IUserInterfaceActivationContext activationContext)
  {
    
    String methodName="getDependentObjectTypes";
    // Get a locale
    Locale locale = NavLocale.current();
    
    // Get a list of targets
    List<IManageableElement> meList = activationContext.getTargets();
                
    // Now build the string to display
    StringBuffer buffer = new StringBuffer();
                
    // Loop thru the selected MEs and get the list of Types that will also be deleted
    int count = 0;
    
    // Keep track of those MEPs that have already been added to the return list since multiple values are possible...
    List<String> addedLPARS = new ArrayList<String>();
     	 
    for (IManageableElement me : meList)
  		{  
         if (Log.logger.isLoggable(Level.FINEST))
             Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Looping through the list of MEs selected."); 	

         if (count >= 5)
             continue;
         
         if (Log.logger.isLoggable(Level.FINEST))
             Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Attempting to retrieving property CascadingDeleteTypes from the ME factory."); 	

         Property objTypes = null;
         
         if (me instanceof IManageableComponent) 
         {
             IManageableComponent mc = (IManageableComponent) me;
             IManageableComponentFactory mcFac = mc.getFactory();
             if (mcFac != null) {
                 
                 if (Log.logger.isLoggable(Level.FINEST))
                     Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The ME factory returned was:  " + mcFac.getClass().toString()); 	
                                  
                 objTypes = mcFac.getProperty("CascadingDeleteTypes", locale);
             }
             else
                 {
                 if (Log.logger.isLoggable(Level.FINEST))
                     Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "No factory was returned from the ME...this method will not return any dependent object types"); 	
                 }
         }
         else  
             if (Log.logger.isLoggable(Level.FINEST))
                 Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "ME selected was not of type IManageableComponent...this method will not return any dependent object types"); 	
         
         if (objTypes != null) {
             
        	 if (Log.logger.isLoggable(Level.FINEST))
                 Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Successfully retrieved the CascadingDeleteTypes property."); 	

             // The property value must be a String array. Any other type fails this cast with a
             // ClassCastException.
             String[] removeLPARValues = (String[])objTypes.getValueObject();
             if ((removeLPARValues != null) && (removeLPARValues.length > 0)) {
            	 
            	 if (Log.logger.isLoggable(Level.FINEST))
                     Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The property contained values -- pull them from that property."); 	
                                  
            	 // Loop thru the values for this property and add them.....
                 for (String LPARValue : removeLPARValues) {
                    	 
                     // A type reported by several selected elements is listed only once.
                     if (!addedLPARS.contains(LPARValue))
                      {
                      if (buffer.length() > 0)
                          buffer.append(", ");

                      buffer.append(LPARValue);
                      
                      addedLPARS.add(LPARValue);

                      if (count == 5) {
                          buffer.append(", ...");
                          count++;
                          break;
                      }
                     }
                	 }
             }
             else{
            	 if (Log.logger.isLoggable(Level.FINEST))
                     Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The property contained NO values...this method will not return any dependent object types"); 
            	 }
         }
         else   
        	 if (Log.logger.isLoggable(Level.FINEST))
                 Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Retrieving the property returned NULL...this method will not return any dependent object types"); 	
         }

    return buffer.toString();
  }
    
  private String getManagingMEs(IUserInterfaceActivationContext activationContext)
  {
    String methodName="getManagingMEs";
    // Get a locale
    Locale locale = NavLocale.current();
       
    // Get a list of targets
    List<IManageableElement> meList = activationContext.getTargets();
       
    // Now build the string to display
    StringBuffer buffer = new StringBuffer();
                   
    // Loop thru the selected MEs and collect those managed by a CAS Agent....display only up to 5
    int count = 0;
       
    // Remove support for all the other Types.....focus only on those CAS Agents managing the selected MEPs the user wishes to remove...
    for (IManageableElement me : meList)
    {  
        if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Looping through the list of MEs selected."); 	

        // See if this ME is a MEP
        if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Attempting to retrieve the MEP type to ensure it's an OS MEP."); 	
        
        String mepWorkloadType = me.getResourceType();
        if (!(mepWorkloadType.equals("OperatingSystem")))
        {
            if (Log.logger.isLoggable(Level.FINEST))
                Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The selected ME is not an Operating System Resource....just continue with the next element in the list...." ); 	
            continue;
        }
        
        // Get the MEP's property dealing with Protocol....this is where we can tell what CAS Agent is managing it...
         
        if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Attempting to retrieving property Protocols from the ME."); 	

        Property protocols = me.getProperty("Protocols", locale);   
        if (protocols != null)
        {
            if (Log.logger.isLoggable(Level.FINEST))
                Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Successfully retrieved the Protocol property."); 	

            String[] mepProtocolValues = (String[]) protocols.getValueObject();
            if ((mepProtocolValues != null) && (mepProtocolValues.length > 0))
            {
                if (Log.logger.isLoggable(Level.FINEST))
                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The property contained values -- pull them from that property."); 	
                                 
                // Loop thru the values for this property and see if there is a "CAS" value.....if there is...
                for (String protocolValue : mepProtocolValues)
                {        
                    if ("CAS".equals(protocolValue))
                    {
                        if (count < 5)
                        {
                            // We can now add that Manageable Endpoint to the list.
                            Property nameProp = me.getProperty("DisplayName", locale);
                            if (nameProp != null)
                            {
                                String name = nameProp.getDisplayValue();
                                if ((name != null) && (name.length() > 0))
                                {
                                    // Append to the list
                                    if (buffer.length() > 0) 
                                        buffer.append(", ");
                                    buffer.append(name);                                                          			
                                    count++;
                                }
                            }  
                        }
                        else if (count == 5) 
                        {
                            buffer.append(", ...");
                            count++;
                            break;
                        }
                    }
                }       
            }
            else
            {
                if (Log.logger.isLoggable(Level.FINEST))
                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "The property PROTOCOLS contained NO values for this ME...we are not able to identify any CAS agents associated with this ME, so we can just continue."); 	
            }
        }
        else
        {
            if (Log.logger.isLoggable(Level.FINEST))
                Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Retrieving the property PROTOCOLS returned NULL for this ME...we are not able to identify any CAS agents associated with this ME, so we can just continue."); 	
        }
    }
                  
    // The collected names are discarded, so no managing agents are reported
    buffer = new StringBuffer();
    return buffer.toString();
  }
    
  /**
   * Builds a comma list of up to five non-empty display names. One ", ..." is added when a further
   * element follows the fifth name. For seven named targets A to G this gives "A, B, C, D, E,
   * ...". Elements without a display name are skipped and do not count toward the five.
   */
  private String getMesToRemove(IUserInterfaceActivationContext activationContext)
  { 
    // Get a locale
    Locale locale = NavLocale.current();
    
    // Get a list of targets
    List<IManageableElement> meList = activationContext.getTargets();
         
    // Now build the string to display
    StringBuffer buffer = new StringBuffer();
         
    // Loop through the list ONLY UP TO 5 ITEMS each time thru....do not make the list TOO long.
    int count = 0;
    for (IManageableElement me : meList)
    {  
        if (count < 5) 
        {
            // We can now add that Manageable Endpoint to the list.
            Property nameProp = me.getProperty("DisplayName", locale);
            if (nameProp != null)
            {
                String name = nameProp.getDisplayValue();
                if ((name != null) && (name.length() > 0))
                {
                    // Append to the list
                    if (buffer.length() > 0) 
                        buffer.append(", ");
                    buffer.append(name);                                                          			
                    count++;
                }
            }  
        }
        else if (count == 5) 
        {
            buffer.append(", ...");
            // Raising count to 6 makes sure the ellipsis is appended only once.
            count++;
        }
    }   
    
    return buffer.toString();
  }

  
  /**
   * True only when a selected element of type Farm lists an address equal to this server's local
   * host address, meaning the farm runs on the system performing the delete.
   */
  private boolean hasSCFarm(IUserInterfaceActivationContext activationContext) 
  {
      String methodName="hasSCFarm";
      // Get a list of targets
      List<IManageableElement> meList = activationContext.getTargets();
      //Loop thru the selected MEs to find the one is Farm
      for (IManageableElement me : meList) 
      {
          if (Log.logger.isLoggable(Level.FINEST))
              Log.logger.logp(Level.FINEST, this.getClass().getName(), "hasSCFarm", "Looping through the list of MEs selected."); 	

          String mepWorkloadType = me.getResourceType();
          if (!(mepWorkloadType.equals("Farm"))) 
          {
              if (Log.logger.isLoggable(Level.FINEST))
                  Log.logger.logp(Level.FINEST, this.getClass().getName(), "hasSCFarm", "The selected ME is not Farm, so skip this one"); 	
              continue;
          }

          Locale locale = NavLocale.current();
          String[] ipArray = null;
          // The IPv6 property is used only when no IPv4 property exists. A Farm element with both
          // is matched on IPv4 alone.
          Property ip4Property = me.getProperty("IPv4Address", locale);
          Property ip6Property = me.getProperty("IPv6Address", locale); 
          if (ip4Property != null)
          {
              ipArray = (String[])ip4Property.getValueObject(); 
          }
          else if (ip6Property != null)
          { 
              ipArray = (String[]) ip6Property.getValueObject();
          }
          else
          {
              Log.logger.logp(Level.WARNING, this.getClass().getName(), "hasSCFarm", "The current Farm ME have no IPv4 address nor IPv6 address, should skip.");
              continue;
          }

          if (ipArray == null)
          {
              continue;
          }
          else
          {
              String localFarmIP = null;

              try 
              {
                  // The local address is resolved again for every Farm element in the selection.
                  localFarmIP = InetAddress.getLocalHost().getHostAddress();
                  if (Log.logger.isLoggable(Level.FINEST))
                      Log.logger.logp(Level.FINEST, this.getClass().getName(), "hasSCFarm", "The local IP address is:" + localFarmIP); 	
              } 
              catch (UnknownHostException  e)
              {
                  Log.logger.logp(Level.WARNING, this.getClass().getName(), "hasSCFarm", "Can't resolve the local IP.", e);
                  // If the local host cannot be resolved, the whole check answers false, even when
                  // more Farm elements remain to be checked.
                  return false;
              }
              
              if (localFarmIP == null)
              {
                  continue;
              }
              else
              {
                  for (String farmIP : ipArray)
                  {
                      if (Log.logger.isLoggable(Level.FINEST))
                          Log.logger.logp(Level.FINEST, this.getClass().getName(), "hasSCFarm", "Comparing the farm IP is:" + farmIP); 	
                  
                      // The match ignores case so that IPv6 text written in upper or lower case
                      // hex still matches.
                      if (localFarmIP.equalsIgnoreCase(farmIP)) 
                      {
                          if (Log.logger.isLoggable(Level.FINEST))
                              Log.logger.logp(Level.FINEST, this.getClass().getName(), "hasSCFarm", "Found the local SC Farm so we need display the message" ); 	   
                          return true;
                      }
                  }
              }
          }
      }
      
      return false;
  }

  /**
   * Returns a name list rather than a boolean. An empty string means no domain server is selected,
   * and getDialog tests for exactly that. The list uses the same five-name cap and single ", ..."
   * as getMesToRemove.
   */
  private String isDomainServer(IUserInterfaceActivationContext activationContext)
  {
    String methodName = "isDomainServer";
    // Get a locale
    Locale locale = NavLocale.current();

    // Get a list of targets
    List<IManageableElement> meList = activationContext.getTargets();

    // Now build the string to display
    StringBuffer buffer = new StringBuffer();

    // Collect the names of the selected domain servers....display only up to 5
    int count = 0;
    for (IManageableElement me : meList)
    {
      if (Log.logger.isLoggable(Level.FINEST))
      {
        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Looping through the list of MEs selected.");
      }

      // Only domain servers are added to the list
      if (UsmiService.ManageableElement.isDomainMep(me))
      {
        if (Log.logger.isLoggable(Level.FINEST))
        {
          Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "If any domain server is found return true");
        }
         
        if (count < 5)
        {
          // We can now add that Manageable Endpoint to the list.
          Property nameProp = me.getProperty("DisplayName", locale);
          if (nameProp != null)
          {
            String name = nameProp.getDisplayValue();
            if ((name != null) && (name.length() > 0))
            {
              // Append to the list
              if (buffer.length() > 0)
              {
                buffer.append(", ");
              }
              buffer.append(name);
              count++;
            }
          }
        }
        else if (count == 5)
        {
          buffer.append(", ...");
          count++;
        }
      }
    }

    return buffer.toString();
  }
  
  /**
   * Falls back to the JVM default locale when this thread has no context, for example when the
   * task is run through REST outside a JSF request.
   */
  public static Locale getLocale() {
      if (ThreadContextService.getCurrent() != null) {
          return ThreadContextService.getCurrent().getLocale();
      }
      return Locale.getDefault();
  }
  
  /**
   * Produces JSON members without the enclosing braces; the caller is expected to wrap them. The
   * text only states the selected names and the local farm warning, and leaves out the dependent
   * type, domain server and agent sentences that the JSF dialog can show.
   */
  public String getLaunchParameters(UserInterfaceTaskActivation uita) {
      String NEWLINE = "<br/>";
      Locale locale = getLocale();
      String mesToRemove = getMesToRemove(uita);
      // Single quotes are stripped from the confirmation text before it is placed inside the
      // double-quoted JSON value.
      String msg = CommonTasksUIStringFetcher.getString(
              "REMOVE_VERIFY_MSG", locale, mesToRemove,
              ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", locale)).replaceAll("'", "");

      if (hasSCFarm(uita)) {
          // Newlines become <br/> so that the value stays on one line inside the JSON string and
          // still breaks lines when shown.
          msg += NEWLINE + CommonTasksUIStringFetcher.getString("REMOVE_VERIFY_MSG5_LOCAL_FARM", locale).replaceAll("'", "").replaceAll("\n", NEWLINE);
      }
      StringBuilder js = new StringBuilder();
      js.append("\"topic\":\"DefaultDialogLaunch\",");
      js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
      js.append("\"modulePath\": \"ibm.usmi.tasks\",");

      js.append("\"confirmationText\":").append("\"").append(msg).append("\",");
      js.append("\"dialogTitle\":").append("\"").append(getDialogTitle(uita)).append("\"");
      return js.toString();
  }

  /**
   * Returns false if any selected non-dynamic group holds a child group whose only parent is that
   * group, because removing it would leave the child without a parent. Non-group targets never
   * make the result false.
   */
  private boolean validateTargets()
  {
    boolean valid = true;
    int invalidTargetCount = 0;
      
    // First, we need to iterate the m_targets and call "by guid"
    List<IManageableElement> targets = new ArrayList<IManageableElement>();
    // Each target is looked up again by GUID. One GUID may yield zero, one or several elements,
    // and all of them replace the original selection.
    for (IManageableElement me : m_targets) {
        List meList = UsmiService.ManageableElement.getByGUID(me.getGUID());
        targets.addAll(meList);
    }
    m_targets = targets;
    
    Iterator t = m_targets.iterator();
    
    while (t.hasNext())
    {
        Object obj = t.next();
       
        if (obj instanceof IGroup)
        {
            IGroup targetGroup = (IGroup) obj;
             
            // Check to see if the group is a dynamic group....those will not have any parents, but still show up as a group type in the listing, and fall in to the error logic below
            boolean dynamicGroup = targetGroup.isDynamic();
            if (dynamicGroup == false)
            {
                StringBuffer buffer = new StringBuffer();
                 
                // just go through and list the first five groups as examples.
                int orphanGroupCount = 0;
                 
                IGroupMemberIterator i = targetGroup.getGroupMemberIterator();
                while (i.hasNext())
                {
                    IManageableElement member = i.next();
                    // Only child groups are checked. Plain members of the group do not affect
                    // validity.
                    if (member instanceof com.ibm.usmi.services.group.IGroup) {
                        IGroup childGroup = (IGroup) member;
                        // If a child groups parent count is 1, this would be the group we are trying to remove, which would make this group a orphan.
                        if (childGroup.getParentCount() == 1)
                        {
                            // Append to the list
                            if (buffer.length() > 0) 
                                buffer.append(", ");
                            buffer.append(childGroup.getName());
                             
                            // increment the count, and break when we hit five
                            if (++orphanGroupCount == 5)
                            {
                                buffer.append(", ...");
                                break;
                            }
                        }
                    }
                } // end while i hasNext
                 
                // A group counts as invalid once it has at least one orphan child group. The names
                // gathered in buffer are not returned.
                if (orphanGroupCount > 0)
                {
                    invalidTargetCount++;
                     
                    valid = false;
                     
                    // increment the count and break if we hit 5
                    if (invalidTargetCount == 5)
                    {
                        break;
                    }                
                }         
            } //end if not dynamic group
        } // end if instanceof IGroup
    } // end while t hasNext
   return valid;
}
  
    /**
     * Synchronized so that a flag set from the request thread is seen by other threads reading
     * task state.
     */
    public synchronized void setRemoving(boolean removing) {
        m_removing = removing;
    }     

    /**
     * Synchronized for the same reason as setRemoving.
     */
    public synchronized boolean isFinished() { return m_finished; }
      
    private class RemoveThread extends Thread 
    {
        private String methodName = "RemoveThread";
        private List<IManageableElement> m_meList;
        private IThreadContext m_ctxt;
      
        public RemoveThread(List<IManageableElement> meList) {
            super("RemoveListenerThread");
            m_meList = meList;
            try
            {
                // The caller's session, application path and loader are copied into a fresh
                // context so that the deletes on the new thread run with the caller's identity.
                IThreadContext currentCtxt = ThreadContextService.getCurrent();
                m_ctxt = new ThreadContext(currentCtxt.getSession(), currentCtxt.getApplicationPath(), currentCtxt.getApplicationLoader());
            }
            catch(Exception e)
            {
         		if(Log.logger.isLoggable(Level.SEVERE))
         			Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
           	}
        }

        @Override
        public void run()
        {
            if (m_ctxt != null) {
                ThreadContextService.propagateToThread(this, m_ctxt);
            }		
            
            try
            {
                for (IManageableElement me : m_meList)
                {
                    try
                    {
                        me.delete();
                    }
                    catch (RuntimeException e)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
                    }
                }
            }
            finally
            {
                // Clears the propagated context once the loop finishes, so this thread does not keep
                // holding the caller's context.
                ThreadContextService.resetCurrent();
            }
        }    
    }   

    @Override
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException
    {
        String methodName="execute";
    	// Get a variable to the targets
    	m_targets = context.getTargets();
    	m_totalCount = m_targets.size();
                  
    	// The thread keeps this original list from the context. validateTargets below replaces
    	// m_targets with elements re-fetched by GUID, so the audit loop walks the re-fetched list
    	// while the thread deletes these original objects.
    	RemoveThread thread = new RemoveThread(m_targets);
    	// Validation runs before anything is audited or deleted. A false result throws a
    	// MessageException, and nothing is removed.
    	boolean rc = validateTargets();
    	if (rc)
    	{
           setRemoving(true);
           for (IManageableElement me : m_targets)
           {
               // Only manageable endpoints get a MEP_DELETE_RECORD audit entry. Other targets are
               // deleted without one.
               if(me instanceof IManageableEndpoint){
                   IAuditService auditService = CoreConsoleTasksBundleActivator.getAuditService();
                   if (auditService != null)
                   {
                       IAuditCategory auditCategory = auditService.getAuditCategory("Task" );
        	   
                       IAuditAction auditAction = auditService.getAuditAction("Task", "MEP_DELETE_RECORD");
                       try 
                       {
            	   
                           if (Log.logger.isLoggable(Level.FINEST))
                               Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Audit record being sent for category: Task & action: MEP_DELETE_RECORD"); 	
                           // The audit parameter uses the JVM default locale, not the user's
                           // locale, so the audit text does not depend on who ran the task.
                           Property nameProp = me.getProperty("DisplayName", Locale.getDefault());
                           String[] params = {nameProp.getDisplayValue()};
                           auditService.audit(auditCategory, auditAction, params);
                       }
                       catch (AuditException exception) {
                           if (Log.logger.isLoggable(Level.FINE))
                               Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Unable to send message to audit: "+exception.toString());
                       }
               
                   } else {
                       if (Log.logger.isLoggable(Level.FINE)) {
                           Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Can not get a handle of the Audit service from OSGI ");
                       }
                   }
               }
           }
           
    	   // Deletion runs asynchronously, so this method returns before any element is deleted.
    	   // The audit records above are written before the deletes start, not after they succeed.
    	   thread.start();            
        }
       else
       {
           // m_targets.size() here is the count after the GUID re-fetch, which can differ from
           // m_totalCount when a GUID resolves to zero or several elements.
           String msg = CommonTasksUIStringFetcher.getString("REMOVE_ERROR_MSG", NavLocale.current(), m_targets.size(), context.getTargetContext().getProperty("DisplayName", NavLocale.current()).getDisplayValue());
           TranslatedMessage message = new LocalizedMessage("ATKCMT006E",5,msg);
           MessageException exception = new MessageException((Message)message);
           throw exception;
       }
    }       
}
