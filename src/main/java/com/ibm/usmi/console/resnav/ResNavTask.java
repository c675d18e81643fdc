package com.ibm.usmi.console.resnav;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResNavTask class
 *  
 */
@Copyright(
        "\n\n" +
         "Licensed Materials - Property of IBM\n\n" +
         "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + 
         "US Government Users Restricted Rights - Use, duplication or\n" + 
         "disclosure restricted by GSA ADP Schedule Contract with\n" + 
         "IBM Corp.\n\n" + 
         "\n"
)
public class ResNavTask extends DefaultISCPageTask 
{    
    /**
     * Subclasses declare their own TASK_ID and override getTaskID. This field is only what this
     * class itself reports.
     */
    public static final String TASK_ID = "com.ibm.usmi.console.resnav";
    
    private static final String RESNAV_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";
    private static final String RESNAV_MRI_KEY = "resnav_title";
    private static final String RESNAV_DESC_MRI_KEY = "resnav_description";

    /**
     * getTaskID Method
     * 
     * Returns the ID for this task.
     * 
     * @return the ID for this task.
     */
    public String getTaskID() 
    {
        return TASK_ID;
    }
    
	/**
	 * No subclass shown overrides this, so every ResNav task opens this same page. The context
	 * argument is not used.
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.usmi.console.resnav.navigationElement";
	}

    /**
     * getCategory Method
     * 
     * Returns the category for this task.
     *
     * @return the category for this task.
     */
    @Override
    public String getCategory() 
    {                     
        return "GeneralPermission";
    }

    /**
     * isHidden Method
     * 
     * Returns true if this task should be hidden in the task navigation list. 
     *
     * @return true if this task should be hidden in the task navigation list.
     */
    @Override
    public boolean isHidden() 
    {
        return false;
    }
       
    /**
     * Returns if the task is targeted and, if so, whether it is optionally,
     * required, or prohibited.
     * 
     * @return The task targeted state.
     */
    @Override
    public int isTargeted() 
    {
        // Subclasses inherit this targeted state; none of those shown overrides it.
        return 2;
    }
    
    /**
     * getTargetSpec Method
     * 
     * Returns the target spec for this task.
     *
     * @return null.
     */
    @Override
    public ResourceListCriteria getTargetSpec() 
    {
        // Overridden by the subclasses shown, which return real criteria.
        return null;
    }

    
    
    /**
     * Returns the task title.
     * 
     * @param locale The locale.
     * 
     * @return The task title.
     */
    @Override
    public String getTitle(Locale locale) 
    {
        // Falls back to the task ID when the bundle or the key is missing, so the title is never
        // null.
        String title = TASK_ID;
        
           try {
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               title = bundle.getString(RESNAV_MRI_KEY);
           } catch (MissingResourceException mre) {
               // Logged and swallowed; the caller always receives a string.
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            "getTitle", 
                            "********** unexpected exception:", 
                            mre);
               }               

           }
           
           return title;
    }
    
    /**
     * Returns the task description.
     * 
     * @param locale The locale.
     * 
     * @return The task description.
     */
    @Override
    public String getDescription(Locale locale) 
    {
        // Falls back to an empty string when the bundle or key is missing.
        String description = "";
        
           try {
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               description = bundle.getString(RESNAV_DESC_MRI_KEY);
           } catch (MissingResourceException mre) {
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            "getDescription", 
                            "********** unexpected exception:", 
                            mre);
               }               

           }
           
           return description;
    }
    
    
    /**
     * Returns the task description shown by the context chooser.
     * 
     * @param locale The locale.
     * 
     * @return The task description.
     */
    @Override
    public String getContextChooserDescription(Locale locale)
    {
        // The context chooser always gets an empty description, whatever the locale.
        return "";
    }

}
