package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**  
 Select Systems user interface task to pick up endpoints that meet a 
 particular type before proceeding
 
 @see com.ibm.usmi.console.updates.tasks.systems.UpdateBaseSystemUserInterfaceTask
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class SelectSystemsUserInterfaceTask extends UpdateBaseSystemUserInterfaceTask
{
    static String getCopyright() {
        return "(C) Copyright Example Corp. 2006, 2010.";
    } // getCopyright()
    
    
    /** 
     Return the unique identifier of this task
     
     @return the unique identifier of this task
     */
    public String getTaskID()
    {
        // CustomizableSelectSystemsUserInterfaceTask overrides this with its own ID, so the two
        // tasks are not identified by the same string.
        return "com.ibm.usmi.console.udpates.selectSystemsTask";
    } // getTaskID()
    
    
    /** 
     Return a flag indicating if this task is single target or multi target
     
     @return a flag indicating if this task is single target or multi target
     */
    @Override
    public int isTargeted()
    {
        // Overrides the base class value of 3. Callers of isTargeted see 1 for this task and for
        // CustomizableSelectSystemsUserInterfaceTask.
        return 1;
    } // isTargeted() 


    /**  
     Return a flag indicating that this task IS parameterized by multiple endpoints.
     
     @see com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask#isMultiTargeted()
     */
    @Override
    public boolean isMultiTargeted()
    {    	
        // Reverses the base class default of false, so this task and its subclass report
        // multi-target.
        return true;
    } // isMultiTargeted()
    
    
    /**  
     Return a flag indicating if this task is hidden
     
     @return a flag indicating 'true' if this task is hidden, 
     			or a flag indicating 'false' if this task will be
     			shown in the console tree extension
     */
    @Override
    public boolean isHidden()
    {
        // Hidden from the console tree. The task is still reachable through its task ID.
        return true;
    } // isHidden()
    
    
    /** 
     Return the task's description
     
     @param locale the locale to return the task's description in
     @return the task's description, in the specified locale
     
     @see com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask#getDescription(java.util.Locale)
     */
    @Override
    public String getDescription( Locale locale )
    {
        // The text is looked up by resource key for the given locale on every call, so it follows
        // the caller's locale.
        return UpdateStringFetcher.getString( "TITLE_SELECTSYSTEMS_DESCRIPTION", locale);
    } // getDescription()
    
    
    /** 
     Return the task's title
     
     @param locale the locale to return the task's title in
     @return the task's title, in the specified locale
     
     @see com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask#getTitle(java.util.Locale)
     */
    @Override
    public String getTitle( Locale locale )
    {
        // Uses a separate resource key from the description, so the title and description can be
        // translated independently.
        return UpdateStringFetcher.getString( "TITLE_SELECTSYSTEMS", locale);
    } // getTitle()

    
} // class SelectSystemsUserInterfaceTask
