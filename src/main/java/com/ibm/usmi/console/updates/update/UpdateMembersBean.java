package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Backing bean for the update members page. Its state is taken from the launch parameters when the
 * bean is constructed and is released by destroy.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class UpdateMembersBean extends UpdateListBaseBean 
{
    public static final String TASK_NONE = "NONE";
    
    private String m_taskId = null;
    private String m_description = null;
    private List<IManageableElement> m_systemContext = new ArrayList<IManageableElement>();
    private IManageableUpdate m_updateCollection = null;
    
    
    /**
     * Constructor.
     */
    public UpdateMembersBean() 
    {
        // process our inbound launch parameters when this bean is created
        UpdateTaskParameters parameters = getLaunchParameters();
        
        // Only the first launched update is used. Every branch of the description below reads its
        // DisplayName, so the launch parameters must carry at least one update.
        List<IManageableUpdate> updates = parameters.getUpdates();
        
        if ( updates != null && ! updates.isEmpty() )
            m_updateCollection = updates.get( 0 );
        
        // A missing members task falls back to TASK_NONE. This keeps the equals checks below off
        // null and selects the generic description.
        m_taskId = parameters.getUpdateMembersTask();
        
        if ( m_taskId == null )
            m_taskId = TASK_NONE;
        
        Map<IManageableUpdate,List<IManageableElement>> updateToSystemMap = parameters.getUpdateToSystemMap();
        
        // if we have an update map, we'll use the systems of its first entry as our context
        if ( updateToSystemMap != null && ! updateToSystemMap.isEmpty() )
        {
            // The map's iterator decides which entry counts as first, so with several updates the
            // choice depends on the map implementation.
            Set<IManageableUpdate> s = updateToSystemMap.keySet();
            
            // The systems are copied into a new list, so clearing it in destroy leaves the map's
            // own list untouched.
            m_systemContext = new ArrayList<IManageableElement>( updateToSystemMap.get( s.iterator().next() ) );
        }
        
        // let's go ahead and build our description string
        if ( m_taskId.equals( "com.ibm.usmi.console.updates.showneeded" ) )
            m_description = UpdateStringFetcher.getString("UPDATEMEMBERSNEEDED_DESCRIPTION", getLocale(), m_updateCollection.getProperty("DisplayName", UpdateBaseBean.getLocale() ).getValue() );
        else if ( m_taskId.equals( "com.ibm.usmi.console.updates.showavailable" ) )
            m_description = UpdateStringFetcher.getString("UPDATEMEMBERSAVAILABLE_DESCRIPTION", getLocale(), m_updateCollection.getProperty("DisplayName", UpdateBaseBean.getLocale() ).getValue() );
        else if ( m_taskId.equals( "com.ibm.usmi.console.updates.showinstalled" ) )
            m_description = UpdateStringFetcher.getString("UPDATEMEMBERSINSTALLED_DESCRIPTION", getLocale(), m_updateCollection.getProperty("DisplayName", UpdateBaseBean.getLocale() ).getValue() );
        else 
            m_description = UpdateStringFetcher.getString("UPDATEMEMBERS_DESCRIPTION", getLocale(), m_updateCollection.getProperty("DisplayName", UpdateBaseBean.getLocale() ).getValue() );
    }    

    /**
     * gets the task identifier for this task instance.
     * 
     * @return String the task identifier
     */
    public String getTaskId()
    {
        return m_taskId;
    }
    
    /**
     * Gets the current description that will be displayed on this page
     * 
     * @return String
     */
    public String getDescription() 
    {
        return m_description;
    }
    
    
    /**
     * sets the description that will be displayed on this page
     * 
     * @param description
     */
    public void setDescription( String description ) 
    {
        m_description = description;
    }
    
    /**
     * gets the current system context of the update collection.
     * 
     * @return List the systems of the context
     */
    public List<IManageableElement> getSystemContext()
    {
        return m_systemContext;
    }

    /**
     * gets the current update to identify the members of.
     * 
     * @return IManageableUpdate the update collection
     */
    public IManageableUpdate getUpdateCollection()
    {
        return m_updateCollection;
    }

    /**
     * sets the current update in our bean.
     * 
     * @param element
     */
    public void setUpdateCollection( IManageableUpdate element )
    {
        m_updateCollection = element;
    }

    /**
     * Get an instance of this bean from the current FacesContext
     * 
     * @return UpdateMembersBean
     */
    public static UpdateMembersBean getInstance()
    {
        // This needs a current FacesContext, so it only works while a faces request is being
        // processed.
        FacesContext fc = FacesContext.getCurrentInstance();
        // Returns whatever the updateMembersBean expression resolves to, not a new instance built
        // here.
        return (UpdateMembersBean) fc.getApplication().createValueBinding("#{updateMembersBean}").getValue(fc);
    }
    
    /**
     * Method called in response to close button actions
     * 
     * @param event
     */
    public void onClose(ActionEvent event)
    {
        super.doCancel();
    }

    
    /**
     *  Destroy this instance of the bean
     */
    @Override
    public void destroy()
    {        
        // destroy sets the list to null, so this check keeps a repeated call from failing.
        if ( m_systemContext != null )
        {
            m_systemContext.clear();
            m_systemContext = null;
        }
        
        m_updateCollection = null;
        
        // Own fields are released first, and the base class cleanup runs last.
        m_taskId = null;
        m_description = null;
        
        // call super to allow it to clean up
        super.destroy();
    }
    
}
