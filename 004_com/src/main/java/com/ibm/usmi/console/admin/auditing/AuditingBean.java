/*
 * Backs the auditing settings page: it reads the audit service's global on/off flag and its
 * category lists into bound fields, lets the page edit them through a checkbox and a dual-list
 * chooser, and writes back only the differences. The constructor stores the three services from
 * Activator in static fields and loads the current setting. applySetting compares the selected
 * list with the service's state to work out which categories to enable and which to disable, while
 * restoreDefaults reloads everything and pushes the fresh values into page components found by id.
 * Deleting logs goes through a confirmation dialog whose Listener runs the deletion on OK, and
 * viewAuditLog opens the event log task with the "Audit Events" filter key. Every message shown
 * clears earlier messages on the portlet request first.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Controller for the auditing settings page; the four list and flag fields are the page's model,
 * and the static service fields are shared by every instance.
 */
@Copyright(AuditingBean.COPYRIGHT)
/**
 * This class is the control logic for the auditing settings page.
 */
public class AuditingBean {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	/**
	 * Global auditing flag shown in the checkbox; applySetting sends it to the service before any
	 * category change.
	 */
	private boolean mEnableAuditing;

	/**
	 * Categories offered in the left list: every service category whose name is not currently
	 * enabled; each item's value is the raw category name and its label is localized.
	 */
	private List<SelectItem> mAvailableCategories = null;

	/**
	 * Selected categories; applySetting treats this list as the wanted enabled set, matching item
	 * values against IAuditCategory.getName().
	 */
	private List<SelectItem> mEnabledCategories = null;
	
	/**
	 * Cached dual-list component, filled lazily by getUIDualListChooser.
	 */
	private UIDualListChooser mAuditLogChooser = null;

	/**
	 * Component id searched for with PageCodeBase.findComponentInRoot, so it must match the id
	 * used on the page.
	 */
	private static final String AUDIT_LOGLIST_CHOOSER = "auditDualList";

	/**
	 * Component id of the enable checkbox, looked up by setEnableValue.
	 */
	private static final String ENABLECHKBOX = "enableChkBox";

	/**
	 * Compared with the id passed to Listener.buttonPressed; the OK button is the first button
	 * added in buildDeleteConfirmationDialog.
	 */
	private static final int BUTTON_ID_OK = 0;
		
	private static final String CLASSNAME = "AuditingBean";
	
	/**
	 * AuditService instance
	 */
	private static IAuditService auditService = null;
	
	/**
	 * Task service instance
	 */
	private static ITaskService taskService = null;
	
	/**
	 * EventFilter service instance
	 */
	private static IEventFilterService eventFilterService = null;

	
	public static final String[] AUDIT_COMPONENT_CATEGORY = new String[]{
            "IBMSystemsDirectorProgram","Audit"};

	
	/**
	 * Constructor
	 */
	public AuditingBean() {
		
		// Each construction reassigns the shared static services; only the audit service is
		// required here, while the task and event filter services may be null and are checked
		// where they are used.
		auditService = Activator.getAuditService();
		taskService = Activator.getTaskService();
		eventFilterService = Activator.getEventFilterService();
		if (auditService == null) {
			throw new RuntimeException(
					"Can not get a handle of the Audit service from OSGI: ");
		}

		final String methodName = "<init>";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}
		// Fills the model fields before the page reads them through the getters.
		loadCurrentSetting();
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Loads the flag, then the available list, then the enabled list; any exception, including one
	 * from the service calls, is logged at SEVERE and shown as a message, and fields not yet
	 * filled stay as they were.
	 */
	private final void loadCurrentSetting() {
		final String methodName = " loadCurrentSetting";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, " loadCurrentSetting");
		}
		try {
			setEnableAuditing(auditService.isAuditingEnabled());
			loadAvialableCategories(auditService.getAllCategories());
            loadEnabledCategories(auditService.getAllEnabledCategories());
            Log.logger.finest("In loadcurretnt setting  mAvailableCategories ");
            // These loops only write trace output of each item's label and value.
            for(int i=0;i<mAvailableCategories.size();i++)
            {
            	Log.logger.finest(CLASSNAME+" label"+mAvailableCategories.get(i).getLabel());
            	Log.logger.finest(CLASSNAME+" key"+mAvailableCategories.get(i).getValue());
            }
            Log.logger.finest("In loadcurretnt setting  mEnabledCategories ");
            for(int i=0;i<mEnabledCategories.size();i++)
            {
            	Log.logger.finest(CLASSNAME+" label"+mEnabledCategories.get(i).getLabel());
            	Log.logger.finest(CLASSNAME+" key"+mEnabledCategories.get(i).getValue());
            }

		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASSNAME, " loadCurrentSetting",
						getString("unable_to_load_settings"), e);
			}
			displayMessage("unable_to_load_settings");
		}
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, " loadCurrentSetting");
		}
	}

	  /**
	   * Appends one item per service category and never clears the list, so a caller that wants
	   * fresh content must set mEnabledCategories to null first, as loadDefaultCategries does.
	   */
	  private void loadEnabledCategories(List <IAuditCategory> selectedCategoriesList) {
           
		  final String methodName = " loadEnabledCategories";
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.entering(CLASSNAME, " loadEnabledCategories");
			}
           
           IAuditCategory key = null;
           if(mEnabledCategories == null)
           {
           mEnabledCategories = new ArrayList <SelectItem>();
           }

           int size_selected = selectedCategoriesList.size();
           for (int i = 0; i < size_selected; i++) {
               key = (IAuditCategory)selectedCategoriesList.get(i);
               addToEnabledCategories(key);
     }
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, " loadEnabledCategories");
			}
     }

	  /**
	   * Keeps only categories whose name is absent from the service's enabled list, which it asks
	   * the service for again rather than reading mEnabledCategories; e.g. all = Security, Task,
	   * System Triggers and enabled = Task gives Security and System Triggers.
	   */
	  private void loadAvialableCategories(List <IAuditCategory> allCategories) {
          
		  final String methodName = " loadAvialableCategories";
		  if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, " loadAvialableCategories");
			}

		  
          IAuditCategory key = null;
          boolean chk = true;
          // Enabled list fetched once, outside the loop, and then compared by name for each
          // category.
          List <IAuditCategory> en =    auditService.getAllEnabledCategories();
          
          if(mAvailableCategories == null)
          {
          mAvailableCategories = new ArrayList <SelectItem>();
          }
          
          int size_all = allCategories.size();
          int size_en = en.size();
          for (int i = 0; i < size_all; i++) {
        	  // Reset for each category so that a match on an earlier category does not carry
        	  // over.
        	  chk = true;
              key = (IAuditCategory)allCategories.get(i);
              for (int j = 0; j < size_en; j++) {
   				if(key.getName().equals(en.get(j).getName()))
   				{
   					chk = false;
   					break;
   				}
              }
              if(chk)
              {
            	  addToAvailableCategories(key);
              }
    }
 		if (Log.logger.isLoggable(Level.FINER)) {
 		Log.logger.exiting(CLASSNAME, " loadAvialableCategories");
        }
    }
	  
	  
    /**
     * Has the service restore its defaults, then reloads the model and the page components from
     * the service; returns the method name string.
     */
    public String restoreDefaults() {
        
    	final String methodName = " restoreDefaults";
        if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.entering(CLASSNAME, " restoreDefaults");
    		}

    	auditService.restoreDefaultSettings();
        loadDefaultCategries();
      	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.exiting(CLASSNAME, " restoreDefaults");
    		}

        return methodName;
    }

    /**
     * Rebuilds the model from the service and forces the page components to show it.
     */
    private void loadDefaultCategries() {

    	final String methodName = " loadDefaultCategries";
        if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.entering(CLASSNAME, " loadDefaultCategries");
    		}

    	// Both loaders only append, so the lists are dropped first to avoid duplicate items.
    	mAvailableCategories = null;
        mEnabledCategories = null;

        setEnableAuditing(auditService.isAuditingEnabled());
        loadAvialableCategories(auditService.getAllCategories());
        loadEnabledCategories(auditService.getAllEnabledCategories());

        // Requires the chooser to be present in the current view.
        UIDualListChooser dlChooser = getUIDualListChooser();
        dlChooser.setAvailableItems(mAvailableCategories);
        dlChooser.setValue(mEnabledCategories);
        // Clearing the submitted value makes the chooser render the new model value instead of the
        // values posted in the last request.
        dlChooser.setSubmittedValue(null);

        //reset the val for the enable auditing check box field.
        setEnableValue(mEnableAuditing);
        
       	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.exiting(CLASSNAME, " loadDefaultCategries");
    		}
        return;
    }

    /**
     * Maps the four known service names to localized labels through the resource bundle and shows
     * any other name as it is; the item value stays the raw name, e.g. "Task" gets the CAT_TASK
     * label but keeps the value "Task" for later comparisons.
     */
    private void addToEnabledCategories(IAuditCategory key) {
    	String displayName = null;
    	String cat_name = key.getName();
      Log.logger.finest("1 addToEnabledCategories bEan  cat_name 2"+cat_name);
      if (cat_name.equals("Security")){
 	  	           displayName = getString("CAT_SECURITY");
 	           } else if (cat_name.equals("Task")){
 	          displayName = getString("CAT_TASK");
 	           } else if (cat_name.equals("System Configuration")){
 	          displayName = getString("CAT_SYSTEM_CONFIGURATION");
 	           } else if (cat_name.equals("System Triggers")){
 	          displayName = getString("CAT_SYSTEM_TRIGGERS");
          	   } else {
 	           	   displayName = cat_name;
 	           }
         Log.logger.finest("2.addToEnabledCategories displayName"+displayName);
          mEnabledCategories.add(new SelectItem(key.getName(), displayName));
    }

    /**
     * Same label mapping as addToEnabledCategories, but the item is added to the available list.
     */
    private void addToAvailableCategories(IAuditCategory key) {
    	String displayName = null;
    	String cat_name = key.getName();
        Log.logger.finest(" In AuditingBean addToAvailableCategories  cat_name is 1:"+cat_name);
        if (cat_name.equals("Security")){
   	  	           displayName = getString("CAT_SECURITY");
   	           } else if (cat_name.equals("Task")){
   	          displayName = getString("CAT_TASK");
   	           } else if (cat_name.equals("System Configuration")){
   	          displayName = getString("CAT_SYSTEM_CONFIGURATION");
   	           } else if (cat_name.equals("System Triggers")){
   	          displayName = getString("CAT_SYSTEM_TRIGGERS");
            	   } else {
   	           	   displayName = cat_name;
   	           }
           Log.logger.finest(" In AuditingBean addToAvailableCategories display name is 2:"+displayName);
            mAvailableCategories.add(new SelectItem(key.getName(), displayName));
      }

    public List <SelectItem> getAvailableCategories() {
        return mAvailableCategories;
    }

    public void setAvailableCategories(List <SelectItem> availableCategories) {
        this.mAvailableCategories = availableCategories;
    }

    public List <SelectItem> getEnabledCategories() {
        return mEnabledCategories;
    }

    public void setEnabledCategories(List <SelectItem> enabledCategories) {
        this.mEnabledCategories = enabledCategories;
    }
	
	public boolean isEnableAuditing() {
		return mEnableAuditing;
	}

	public final void setEnableAuditing(boolean enableAuditing) {
		mEnableAuditing = enableAuditing;
	}
    /**
     * For each selected name, finds the service category with that name that is not yet enabled,
     * so only real changes are sent; e.g. selected Security and Task while the service already has
     * Task enabled gives [Security].
     */
    private IAuditCategory[] getEnabledCategoriesArray() {
    	final String methodName = " getEnabledCategoriesArray";
    	if (Log.logger.isLoggable(Level.FINER)) {
        	Log.logger.entering(CLASSNAME, " getEnabledCategoriesArray");
        	}

    	String value = null;
    	// Requires mEnabledCategories to be non-null, as it is after a successful load.
    	int size = mEnabledCategories.size();
    	List <IAuditCategory> enabledCategoriesList = new ArrayList <IAuditCategory>();
    	List <IAuditCategory> all_list = auditService.getAllCategories();
	       for (int i = 0; i < size; i++) {
	    	   value = (String) mEnabledCategories.get(i).getValue();
	    	   for(int j=0; j<all_list.size(); j++){
		    	   // only categories selected here that are not yet enabled on the service
		    	   if(value.equals(all_list.get(j).getName()) && !auditService.isAuditingEnabled((all_list.get(j)))){
		    		   enabledCategoriesList.add(all_list.get(j));
		    		   break;
		    	   }
	       }
	       }

           int sizeList = enabledCategoriesList.size();
           IAuditCategory[] enabledCategoriesArray = null;

           // Returns null rather than an empty array when nothing changes; applySetting checks for
           // null before calling the service.
           if (sizeList > 0) {
        	   enabledCategoriesArray = new IAuditCategory[sizeList];
        	   for (int i = 0; i < sizeList; i++) {
        		   enabledCategoriesArray[i] = (IAuditCategory)enabledCategoriesList.get(i);
        	   }
           }
        	if (Log.logger.isLoggable(Level.FINER)) {
            	Log.logger.exiting(CLASSNAME, " getEnabledCategoriesArray");
            	}

        	return enabledCategoriesArray;

    }

    /**
     * Collects service categories that are enabled on the service but no longer selected; e.g.
     * selected Security while the service has Task and Security enabled gives [Task].
     */
    private IAuditCategory[] getDisabledCategoriesArray() {
    	final String methodName = " getDisabledCategoriesArray";
    	if (Log.logger.isLoggable(Level.FINER)) {
        	Log.logger.entering(CLASSNAME, " getDisabledCategoriesArray");
        	}

    	String value = null;
    	int size = mEnabledCategories.size();
    	List <IAuditCategory> disabledCategoriesList = new ArrayList <IAuditCategory>();
    	List <IAuditCategory> all_list = auditService.getAllCategories();
	       for (int i = 0; i < all_list.size(); i++) {
				boolean chk = true;
				// Scans every selected item without stopping early; chk only records whether any
				// item matched.
				for (int j = 0; j < size; j++) {
					value = (String) mEnabledCategories.get(j).getValue();
					if (value.equals(all_list.get(i).getName())) {
						chk = false;
					}
				}
				// categories no longer selected here that are still enabled on the service
				if (chk && auditService.isAuditingEnabled(all_list.get(i))) {
					disabledCategoriesList.add(all_list.get(i));
				}
	       }
	       
           int sizeList = disabledCategoriesList.size();
           IAuditCategory[] disabledCategoriesArray = null;

           // Returns null when nothing needs disabling, the same as getEnabledCategoriesArray.
           if (sizeList > 0) {
        	   disabledCategoriesArray = new IAuditCategory[sizeList];
        	   for (int i = 0; i < sizeList; i++) {
        		   disabledCategoriesArray[i] = (IAuditCategory)disabledCategoriesList.get(i);
        	   }
           }

           if (Log.logger.isLoggable(Level.FINER)) {
           	Log.logger.exiting(CLASSNAME, " getDisabledCategoriesArray");
           	}

  		return disabledCategoriesArray;
    }
    /**
     * Looks up the key in the locale of the current thread context.
     */
    public static String getString(String key) {
    	return getString(key, getLocale());
      }
    /**
     * Loads the page's resource bundle for the given locale; a missing key is logged at FINE and
     * the key itself is returned, so the message still shows something.
     */
    public static String getString(String key, Locale locale) {
    final String methodName = "getString";
   
    ResourceBundle bundle = null;

    bundle = ResourceBundle.getBundle(
        "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource", locale);
    try {
        if (bundle == null)
        return null;
        return bundle.getString(key);
    } catch (MissingResourceException mre) {
        Log.logger.logp(Level.FINE, CLASSNAME, methodName,
            "MissingResourceException", mre);
        return key;
    }
    }


     /**
      * Uses the locale of the current thread context if there is one, otherwise the JVM default.
      */
     public static Locale getLocale() {
     	if(ThreadContextService.getCurrent() != null){
     		return ThreadContextService.getCurrent().getLocale();	}
     	return Locale.getDefault();
     }

       /**
        * Clears old messages, sends the global flag, then works out both change arrays before
        * either write so both compare against the same service state; any exception shows the
        * save-failure message, and writes already made in the try block stay in place.
        */
       public String applySetting() {
       final String methodName = " applySetting";
	   if (Log.logger.isLoggable(Level.FINER)) {
        	Log.logger.entering(CLASSNAME, " applySetting");
        	}
	   removeMessage();
	   try {
           auditService.setAuditingEnabled(mEnableAuditing);

   		   IAuditCategory[] enabledCategoriesArray = getEnabledCategoriesArray();
   		   IAuditCategory[] disabledCategoriesArray = getDisabledCategoriesArray();
   		   
           // A null array means there is no change of that kind, so the service call is skipped.
           if (enabledCategoriesArray != null) {
           auditService.enableCategories(enabledCategoriesArray);
           }
          
           if (disabledCategoriesArray != null) {
           auditService.disableCategories(disabledCategoriesArray);
           }
           
           Log.logger.fine(this.getClass().getName()+methodName+getString("setting_success"));
           displayMessage("setting_success");
	  
	   } catch (Exception e) {
		   Log.logger.logp(Level.FINE, CLASSNAME, " applySetting",
					getString("unable_to_save_setting"), e);
		   displayMessage("unable_to_save_setting");
	   }

	   if (Log.logger.isLoggable(Level.FINER)) {
       	Log.logger.exiting(CLASSNAME, " applySetting");
       	}

	   return methodName;
   }

	/**
	 * Closes the page after applySetting even when the save fails, because applySetting catches
	 * its own exceptions.
	 */
	public String saveSetting() {

		final String methodName = " saveSetting";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, " saveSetting");
		}

		applySetting();
		closePage();
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, " saveSetting");
		}

		return methodName;

	}

	/**
	 * Finds the event log task by id and runs it; the filter property is added only for a positive
	 * key, and getFilterKey returns -1 when no filter is found, so the log then opens without a
	 * filter.
	 */
	public void viewAuditLog() {

		/*
		 * Launch the event log task.
		 */

		final String methodName = " viewAuditLog";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, " viewAuditLog");
		}

		if (taskService != null) {
			String taskID = "com.ibm.usmi.console.eventLog";
			ITask t = taskService.getByTaskID(taskID);

			// Setup a Task and Run
			UsmiTask task = new UsmiTask(t);

			try {
				/*
				 * Get the filter key and set the event filter parameters.
				 */
				long key = getFilterKey();
				if (key > 0) {
					List<Property> prop_list = new ArrayList <Property>();
					Property prop = new Property("FILTER_KEY", Long.valueOf(key));
					prop_list.add(prop);
					task.setDataParameters(prop_list);
				}
				// Any exception from building or running the task is logged at SEVERE; no message
				// is shown on the page.
				task.run(null);

			} catch (Exception e) {
				Log.logger.logp(Level.SEVERE, CLASSNAME, " viewAuditLog",
						getString("unable_to_open_log_file"), e);
			}
		} else {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.severe("Can not get a handle of the Task service from OSGI:");
			}
		}
		
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, " viewAuditLog");
		}
		
	}
	/**
	 * Asks for confirmation before deleting all audit logs.
	 * 
	 */
	  public String deleteAllAuditLogs(ActionEvent event) {
		  
			final String methodName = " deleteAuditLog";
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.entering(CLASSNAME, " deleteAuditLog");
			}
			
			// Only shows the confirmation dialog; the logs are deleted later, when Listener sees
			// OK.
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
	        guiService.showDialog(getString("confirmDialogDeletetTitle"),buildDeleteConfirmationDialog());
			
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.exiting(CLASSNAME, " deleteAuditLog");
			}
			
			return null;
		    
	  }
	  /**
	   * These getters pass the shared Ajax and dialog-launch settings through to the page.
	   */
	  public String getAjaxRefreshSubmitOnStart()
      {
      return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
      }
      
      public String getAjaxRefreshSubmitOnComplete()
      {
      return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
      }
      
      public String getAjaxRefreshSubmitOnError()
      {
      return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
      }
      /**
       * @return The behavior action for the dialog launch button
       */
      public String getBehaviorActionForDialogLaunchButton()
      {
          return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
      }
      
      /**
       * @return the target action for the dialog launch button
       */
      public String getTargetActionForDialogLaunchButton()
      {
          return UsmcUIUtils.getTargetActionForDialogLaunchButton();
      }
      /**
       * Builds a message dialog with three buttons, OK, Cancel and a help button tied to the
       * auditing task's help id, and wires it to Listener.
       */
      private UIComponent buildDeleteConfirmationDialog()
      {
		  final String methodName = " buildDeleteConfirmationDialog";
	  		if (Log.logger.isLoggable(Level.FINER)) {
	  			Log.logger.entering(CLASSNAME, " buildDeleteConfirmationDialog");
	  		}
	  		
          /*
           * Create a dialog
           */
          String msg = getString("deleteQuestion");
          List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
          buttons.add(new ButtonDescriptor(getString("okButton"),false, true, false));
          buttons.add(new CancelButtonDescriptor(getString("cancelButton"), true, true));
          buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().
                  getTaskHelpId("com.ibm.usmi.console.admin.auditing")));
          MessageDialog dialog = new MessageDialog(msg, buttons, new Listener());
          if (Log.logger.isLoggable(Level.FINER)) {
 			Log.logger.exiting(CLASSNAME, " buildDeleteConfirmationDialog");
 		}
          return dialog.getUIComponent();
      }
     
      /**
       * Hides the dialog for every button and deletes the logs only when the OK id arrives; it
       * always returns true.
       */
      private class Listener implements IMessageDialogListener
      {
          public boolean buttonPressed(int buttonId) {
              
              INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
              guiService.hideDialog();
              if (BUTTON_ID_OK == buttonId) {
                  Log.logger.fine(this.getClass().getName()+": in button pressed, OK clicked");
                  deleteAuditLogs();
              }
              return true;
          }
      }
      /**
       * Passes every category from the service to deleteAuditLogs; when the service reports none,
       * the array stays null and null is passed.
       */
      private void deleteAuditLogs() {
    	  			  final String methodName = " deleteAuditLog";
	  				if (Log.logger.isLoggable(Level.FINER)) {
	  					
	  					Log.logger.entering(CLASSNAME, " deleteAuditLog");
	  				}
	  				List <IAuditCategory> all_list = auditService.getAllCategories();
				    IAuditCategory[] all_array = null;

		           int sizeList = all_list.size();
		           if (sizeList > 0) {
		        	   all_array = new IAuditCategory[sizeList];
		        	   for (int i = 0; i < sizeList; i++) {
		        		   all_array[i] = (IAuditCategory)all_list.get(i);
		        	   }
		           }
		           // Success or failure is shown as a page message and logged; the exception is
		           // not rethrown.
		           try {
				            auditService.deleteAuditLogs(all_array);
				            displayMessage("delete_success");
				            Log.logger.fine(this.getClass().getName()+methodName+getString("delete_success"));
	  			  } catch (Exception e) { 
      			  Log.logger.logp(Level.SEVERE, CLASSNAME, " deleteAuditLog", 
  						getString("unable_to_delete_logs"), e);
	  			  displayMessage("unable_to_delete_logs");
	  			  }
	  				if (Log.logger.isLoggable(Level.FINER)) {
	        			 Log.logger.exiting(CLASSNAME, " deleteAuditLog");
	        			 }
        
      }
      
      /**
       * 
     * @param value - boolean value
     */
      private void setEnableValue(boolean value){


      // The component found under ENABLECHKBOX is cast to a checkbox, so the page must use that id
      // for an HtmlSelectBooleanCheckbox.
      HtmlSelectBooleanCheckbox enableChBoxField =
          (HtmlSelectBooleanCheckbox)PageCodeBase.findComponentInRoot(ENABLECHKBOX);
  
      // The submitted value is set as the string "true" or "false", so the checkbox renders the
      // reloaded flag instead of the last posted value.
      Object valueObj = Boolean.toString(value);

      enableChBoxField.setSubmittedValue(valueObj);

      return;

      }
      /**
       * Caches the lookup result; a null result is not cached and is looked up again on the next
       * call.
       */
      private UIDualListChooser getUIDualListChooser(){
          if(mAuditLogChooser == null){
              mAuditLogChooser = (UIDualListChooser) PageCodeBase.findComponentInRoot(AUDIT_LOGLIST_CHOOSER);
          }
          return mAuditLogChooser;
      }
      
      /**
       * Method used to close this page
       * @return the outcome name
       */
      	public String closePage()
      	{
      	final String methodName = "closePage";
      	if (Log.logger.isLoggable(Level.FINER)) {
      		Log.logger.entering(CLASSNAME, "closePage");
      		}

      	// The navigation service is stored in the thread context under its class name; with no
      	// context or no service, nothing is closed.
      	IThreadContext threadCtxt = ThreadContextService.getCurrent();
      	if (threadCtxt != null)
      	{
      	INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
      	if(gui != null){
      	gui.closePage();
      	}
      	}
      	if (Log.logger.isLoggable(Level.FINER)) {
  			Log.logger.exiting(CLASSNAME, "closePage");
  			}
      	
      	return methodName;
      	}
      /**
       * Replaces all current messages on the request with the localized text for key; a current
       * ConsoleThreadContext must exist.
       */
      public static void displayMessage(String key){
    	  /*
  		 * Display a message to the user
  		 */
  		removeMessage();
  		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
  		ErrorMessageHelper.displayMessage(request, getString(key));

  	}
      /**
       * Formats the localized pattern with arg, which is cast to Object[], so callers must pass an
       * array of arguments.
       */
      public static void displayMessage(Object arg, String key){
    	  /*
    		 * Display a message to the user
    		 */
    		removeMessage();
    		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
    		ErrorMessageHelper.displayMessage(request, MessageFormat.format(getString(key), (Object[])arg));
  }
      /**
       * Also clears all page messages as a side effect before returning the session.
       */
      public static PortletSession getPortletSession(){
    	  
    	  removeMessage();
    	  PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
  		  return (PortletSession)request.getPortletSession();
      }
      
      public static void removeMessage(){
  		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
  		ErrorMessageHelper.removeAllMessages(request);
  	}
      /**
       * Scans every filter and keeps the key of the last one named "Audit Events"; returns -1 when
       * there is no match or no filter service.
       */
      public long getFilterKey() {
          final String methodName = "getFilterKey";
          if (Log.logger.isLoggable(Level.FINER)) {
              Log.logger.entering(CLASSNAME,
                      "getFilterKey");
          }
          long key = -1;
          if (eventFilterService != null) {
              List <IEventFilter> filterList = eventFilterService.getFilters();
                  for (IEventFilter ef : filterList) {
                      if(ef.getName().equals("Audit Events")){
                          key = ef.getKey();
                          }
                  }
          }
          else{
              if (Log.logger.isLoggable(Level.SEVERE)) {
                  Log.logger.severe("Can not get a handle of the Event Filter service from OSGI:");
              }
          }
          if (Log.logger.isLoggable(Level.FINER)) {
              Log.logger.exiting(CLASSNAME,
                      "getFilterKey");
          }
          return key;

      }
}
