package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * Base for tasks that open a dialog. Subclasses override getDialogTitle and getDialog and
 * implement the abstract descriptors.
 */
public abstract class DefaultDialogTask extends DefaultUserInterfaceTask implements ITaskDisplayInfo  
{
    /**
     * getLaunchType
     */
    public int getLaunchType()
    {
        // Fixed launch type for all dialog tasks unless a subclass overrides it.
        return ( 4 );
    } // End getLaunchType().
    
    /**
     * isTargeted
     */
    public int isTargeted()
    {
        return ( 1 );
    } // End isTargeted().
    
    /**
     * isMultiTargeted
     */
    public boolean isMultiTargeted()
    {
        // Dialog tasks accept several targets at once.
        return true;
    } // End isMultiTargeted().
    
    /**
     * isCustomTask
     */
    public boolean isCustomTask()
    {
        return false;
    } // End isCustomTask().
    
    /**
     * getDisplayInfo
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        // The task is its own display info, so title and descriptions come from the abstract
        // getters below.
        return this;
    } // End getDisplayInfo().
    
    
    /**
     * execute
     */
    @Override
    public void execute(IUserInterfaceActivationContext context)
    {
        String methodName = "execute";
        
        // Without a GUI service the request is only logged and dropped; no dialog is shown.
        INavGuiService guiService = getGuiService();
    
        if ( guiService == null )
        {
            if ( Log.logger.isEnabled( Level.WARNING ) )
                LogUtils.warning( Log.logger,
                                  getClass(),
                                  methodName,
                                  "Unable to execute dialog task request. GUI Service retrieved is null!" );
            return;
        }
    
        // Title and dialog both default to null. A null dialog, as from a subclass that has shown
        // an error message instead, is not shown.
        String title = getDialogTitle( context );

        UIComponent dialog = getDialog( context );
    
        if ( dialog != null )
            guiService.showDialog(title, dialog);
    } // End execute( IUserInterfaceActivationContext).
    
    
    /**
     * <p> Get the dialog title, using values in the provided context.
     * <p/>
     *
     * @param   context     Activation processing context.
     *
     * @return  Dialog title, defaults to null
     */
    protected String getDialogTitle( IUserInterfaceActivationContext context )
    {
        return( null );
    } // End getDialogTitle().

    
    /**
     * <p> Get the dialog to display, using values in the provided context
     * to set up the dialog.
     * <p/>
     *
     * @param   context     Activation processing context.
     *
     * @return  The dialog, defaults to null.
     */
    protected UIComponent getDialog( IUserInterfaceActivationContext context )
    {
        return( null ); 
    } // End getDialog().

    
    /**
     * <p> Return a list of manageable elements based on the task selection.
     * <p/>
     *
     * Takes the activation context built as part of the task launch processing
     *  and extracts the @see IManageableElement  items.
     * 
     *
     * @return  ArrayList of @see IManageableElement  items.
     */
    protected ArrayList getMEs( IUserInterfaceActivationContext context )
    {
        /*
         * The targets for the task have already been
         * determined and are found in the context.
         */
        ArrayList mes = (ArrayList)context.getTargets();
        // The cast requires getTargets to return an ArrayList; any other List type throws
        // ClassCastException.
        return mes;
    }

    /**
     * <p> Return the display names of the given manageable elements.
     * <p/>
     *
     * @param   mes     ArrayList of @see IManageableElement  items.
     *
     * @return  ArrayList of display names.
     */
    protected ArrayList<String> getMeNames( ArrayList mes )
    {
        // One name per element, in the order of mes. A null list, or an element that is not an
        // IManageableElement, throws.
        ArrayList<String> MeNames = new ArrayList<String>( mes.size() );
        Iterator it=mes.iterator();
        while(it.hasNext())
        {
            IManageableElement s = (IManageableElement)it.next();
            
            // The name is read in the navigator's current locale, not the JVM default.
            Property name = s.getProperty("DisplayName", NavLocale.current());
            
            String nameValue = name.getDisplayValue();
            
            MeNames.add(nameValue);
        }

        return MeNames;
    }

    // The following are defined here as this base class does not populate
    //   the sub-classes with these values.
    /**
     * <p> Get the matching criteria for this task.
     * <p/>
     * <br/><br/>
     * @return resource match spec
     */
    abstract public  ResourceListCriteria           getTargetSpec();
    /**
     * <p> Retrieve the title value for this task
     * <p/>
     * <br/><br/>
     * @return the Locale-specific name for this task
     */
    abstract public  String              getTitle(Locale loc);
    /**
     * <p> Retrieve the description value for this task
     * <p/>
     * <br/><br/>
     * @return the Locale-specific description for this task
     */
    abstract public  String             getDescription(Locale loc);
    /**
     * <p> Get this task's context chooser description -- used in context selection page        
     * <p/>
     * <br/><br/>
     * @return the context chooser description for this task
     */
    abstract public  String             getContextChooserDescription(Locale loc);
    /**
     * <p> Retrieve the taskID value for this task
     * <p/>
     * <br/><br/>
     * @return the task ID value for this task
     */
    abstract public  String   getTaskID();
    
} // End com.ibm.usmi.console.utils.DefaultDialogTask
