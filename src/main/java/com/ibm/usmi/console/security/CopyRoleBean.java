/*
 * Backing bean for a page that creates a new role from an existing one. The constructor loads the
 * source role named by a request parameter and fills in a suggested name, its description and all
 * of its permissions. m_permissions is the state the widgets share: the getters split it into
 * selected and available items, and the chooser's setter rebuilds it from the posted IDs. doFinish
 * rejects, in this order, an empty name, a name over 128 characters, a name already in use and an
 * empty permission set. It shows a message and stops at the first failure; otherwise it creates
 * the role and closes the page.
 */
package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiTaskPermissionCollection;
import com.ibm.usmi.console.security.model.UsmiTaskPermissionNode;
import com.ibm.usmi.console.security.vb.CopyRoleInitialSelectionValueBinding;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

import pagecode.PageCodeBase;

/**
 * Copy Role Bean.
 * This is the backing bean for Create Like Role page
 */

@Copyright(    
        "\n\n"
          + "Licensed Materials - Property of IBM\n\n"
          + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "IBM Corp.\n\n\n")

public class CopyRoleBean extends SecurityBaseBean
{

// /////////////////////////////////////////////////////////////////////////////
// PRIVATE CONSTANTS
// ////////////////////////////////////////////////////////////////////////////
    private static final String TASK_PERMISSIONS_WIDGET_ID  = "taskPermissions";
    /**
     * ID under which getDualListChooser registers and later finds the resource-permission chooser.
     */
    private static final String RESOURCE_PERMISSIONS_WIDGET_ID  = "resourcePermissions";
    private static final String AVAIL_LABEL_VALUE = "#{msg.AvailableResources}";
    private static final String SELECT_LABEL_VALUE = "#{msg.SelectedResources}";
    private static final String SIZE_VALUE = "10";
    /**
     * Points the chooser's value back at this bean, so JSF reads getSelectedResourcePermissions
     * and writes setSelectedResourcePermissions through it.
     */
    private static final String VALUE_VALUE = "#{copyRoleBean.selectedResourcePermissions}";
    
    
// /////////////////////////////////////////////////////////////////////////////
// PRIVATE FIELDS
// ////////////////////////////////////////////////////////////////////////////
    
    private Long m_oid;
    private String m_name;
    private String m_description;
    private String m_type                    = "";
    /**
     * Empty unless the constructor found the source role. The getters that list permissions
     * loop over it without a null check; doFinish checks for null.
     */
    private IPermission[] m_permissions = new IPermission[0];
    /**
     * Each role here gets the new role as its parent in doFinish; null means there are none to
     * reparent.
     */
    private IRole[] m_embeddedRoles = null;


// /////////////////////////////////////////////////////////////////////////////
// PUBLIC METHODS
// ////////////////////////////////////////////////////////////////////////////
    
    
    public CopyRoleBean()
    {
        FacesContext context  = FacesContext.getCurrentInstance();
        PortletRequest request  = (PortletRequest)context.getExternalContext().getRequest();
        // When the parameter is absent or no element matches, name and description stay null and
        // m_permissions stays empty.
        String oid = request.getParameter("USMI_COPY_ROLE_OID");
        if (oid != null)
        {
            m_oid = new Long(oid);
            ArrayList<Long> oids = new ArrayList<Long>();        
            oids.add(m_oid);
            List<IManageableElement> mes =  UsmiService.ManageableElement.getByID(oids);
            if (mes != null && mes.size() > 0)
            {
                IRole role = (IRole)mes.get(0);
                // The suggested name comes from a message key, with the source role's name as its
                // argument.
                m_name = StringFetcher.getString("CREATE_ROLE_LIKE_NAME",
                                                 (Object)role.getName());
                // Reads the description in the current locale; if the property is missing,
                // m_description stays null.
                Property descProperty = role.getProperty("Description", SecurityUtilities.getLocale());
                if (descProperty != null)
                {
                    m_description = descProperty.getDisplayValue();
                }
                // The source role's full permission set becomes the starting selection for both
                // the chooser and the navigator.
                m_permissions = role.getAllPermissions();
            }
        }
    } // constructor
    
    public String getName()
    {
        return m_name;
    } // getName()
    
    
    public void setName(String name)
    {
        m_name = name;
    } // setName()
    
    public String getType()
    {
        if (m_type != null)
            return m_type;
        return "";
    } // getType()
    
    public String getDescription()
    {
        return m_description;
    } // getDescription()
    
    public void setDescription(String description)
    {
        m_description = description;
    } // setDescription()
   
    public List getAvailableResourcePermissions() 
    {
                        
       ArrayList<SelectItem> list = new ArrayList<SelectItem>();
       // Offers only permissions whose Category is RESOURCE and that are not already in
       // m_permissions, compared by ID. Example: resource permissions R1, R2 and R3 with R2
       // already held give R1 and R3.
       IPermission[] permissions = UsmiService.Authorization.getAllPermissions();
       if (permissions != null)
       {
           for (int i = 0; i < permissions.length; i++)
           {
               Property prop = permissions[i].getProperty("Category", null);
               if (prop != null && prop.getValue().equals("RESOURCE"))
               {
                   boolean selectedPermission = false;
                   // Scans every held permission with no early exit; one ID match is enough to
                   // leave the permission out.
                   for (int j = 0; j < m_permissions.length; j++)
                   {
                       if (permissions[i].getID().equals(m_permissions[j].getID()))
                       {
                           selectedPermission = true;
                       }
                   }
                   if (!selectedPermission)
                   {
                       list.add(SecurityUtilities.getSelectItem(permissions[i]));
                   }
               }
           }
       }
       return list;

    } // getAvailableResourcePermissions()
 
    public List getSelectedResourcePermissions() 
    {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        // Lists every held permission, with no filter on category.
        for (int i = 0; i < m_permissions.length; i++)
        {
           list.add(SecurityUtilities.getSelectItem(m_permissions[i]));
        }  
        return list;
        
    } // getSelectedResourcePermissions()
    
    /**
     * Sets the selected resource permissions.
     * @param List of resource permissions
     */
    public void setSelectedResourcePermissions(List selectedItems)
    {
        // A null or empty posted list empties the selection, and doFinish then stops with
        // ID_MESSAGE_012.
        if (selectedItems == null || selectedItems.size() == 0)
        {
            m_permissions = new IPermission[0];
            return;
        }
        // Each posted item's value is a permission ID matched against all known permissions, and
        // IDs with no match are dropped. Example: posted "a" and "x" where only "a" exists gives a
        // one-element array. The result replaces m_permissions entirely.
        IPermission[] allPermissions = UsmiService.Authorization.getAllPermissions();
        ArrayList<IPermission> selectedPermissions = new ArrayList<IPermission>();
        for (int i = 0; i < selectedItems.size(); i++)
        {
            SelectItem si = (SelectItem)selectedItems.get(i);
            String id = (String)si.getValue();
            for (int j = 0; j < allPermissions.length; j++)
            {
                if (allPermissions[j].getID().equals(id))
                {
                    selectedPermissions.add(allPermissions[j]);
                }
            }
        }
        m_permissions = new IPermission[selectedPermissions.size()];
        for (int i = 0; i < m_permissions.length; i++)
        {
            m_permissions[i] = selectedPermissions.get(i);
        }
        
    } // setSelectedResourcePermissions()
    /**
     * 
     * @return List of task permission nodes
     */
     public List getSelectedTaskPermissions()
     {
         ArrayList<INavNode> selectedPermissions = new ArrayList<INavNode>();
         for (int i = 0; i < m_permissions.length; i++)
         {
             // Wraps every held permission as a task-permission node for the navigator.
             INavNode node = UsmiTaskPermissionCollection.newNode(m_permissions[i]);
             selectedPermissions.add(node);
         }
         return selectedPermissions;
     }
   
    public void doFinish()
    {
        // Trimming first makes a name of only spaces fail the empty check, and the trimmed name is
        // the one that is checked and created.
        m_name = m_name.trim();
        if ("".equals(m_name))
        {
            displayMessage(true, "ID_MESSAGE_010");
            return;
        }
        // The limit applies after trimming: 128 characters pass, 129 are rejected with
        // ID_MESSAGE_014.
        if (m_name.length() > 128)
        {
            if (Log.logger.isEnabled(Level.ERROR))            
                Log.logger.trace(TraceType.NOTE,
                                 Level.ERROR,
                                 getClass(),
                                 "doFinish",
                                 "The role name exceeds the permitted length of 128 chars.");            
            displayMessage(true, "ID_MESSAGE_014");
            return;
        }

        // A name already in use stops creation with ID_MESSAGE_011.
        if (SecurityUtilities.roleExists(m_name))
        {
            if (Log.logger.isEnabled(Level.ERROR))            
                Log.logger.trace(TraceType.NOTE,
                                 Level.ERROR,
                                 getClass(),
                                 "doFinish",
                                 "A role with this name already exists.");            
            displayMessage(true, "ID_MESSAGE_011");
            return;
        }
        try
        {
           // A role needs at least one permission; an empty set stops here with ID_MESSAGE_012.
           if (m_permissions == null || m_permissions.length == 0)
           {
               displayMessage(true, "ID_MESSAGE_012");
               return;
           }
           
           // The role is created first and the description is set on it afterwards, so a failure
           // after this call leaves the new role in place.
           IRole role = UsmiService.Authorization.createRole(m_name, m_permissions);       
           Property descProp = new Property ("Description", m_description, 1);
           role.setProperty(descProp);
           // Every embedded role is made a child of the new role.
           if ( null != m_embeddedRoles )
           {
              for(int i = 0; i < m_embeddedRoles.length; i++ )
              {
                 m_embeddedRoles[i].setParent(role);
              }
           }
           // Reached only when every step above succeeded. Any throwable is traced, ID_MESSAGE_503
           // is shown and the page stays open.
           closePage();     
        }        
        catch (Throwable t)
        {
            if (Log.logger.isEnabled(Level.ERROR))            
                Log.logger.trace(TraceType.EXIT, 
                                 Level.ERROR, 
                                 getClass(), 
                                 "doFinish", 
                                 "Exception creating new role", 
                                 t );
            displayMessage("ID_MESSAGE_503");
        }

        
    } // doFinish()
    
    public void doCancel()
    {
        closePage();

    } // doCancel()
    
    /**
     * @return UIDualListChooser for selecting resource permissions.
     */
     public UIDualListChooser getDualListChooser()
     {
         // The chooser is built only when none exists in the view, so its available items are
         // computed once, from m_permissions as it stood at that moment.
         UIDualListChooser dlChooser = (UIDualListChooser)PageCodeBase.findComponentInRoot(RESOURCE_PERMISSIONS_WIDGET_ID);   
         if (dlChooser == null)
         {
             dlChooser = new UIDualListChooser();
             ChooserUtils.setString(dlChooser, "sortType",      "none");
             ChooserUtils.setString(dlChooser, "value",        VALUE_VALUE);
             ChooserUtils.setString(dlChooser, "availableLabel",   AVAIL_LABEL_VALUE);
             ChooserUtils.setString(dlChooser, "selectedLabel",   SELECT_LABEL_VALUE);
             ChooserUtils.setString(dlChooser, "addType",      "move");
             ChooserUtils.setInteger(dlChooser, "size",           SIZE_VALUE);
             dlChooser.setAvailableItems(getAvailableResourcePermissions());
             dlChooser.setId(RESOURCE_PERMISSIONS_WIDGET_ID);
         }
         return dlChooser;
         
     } // getDualListChooser()
     
     /**
      * No-op.
      */  
     public void setDualListChooser(UIDualListChooser component)
     {
    	 
     }
    
     /**
      * Create or retrieve UINavigator and set the Navigator Model
      */

    public UINavigator getNavigator()
    {
        // Same reuse-or-build pattern as the chooser, this time for task permissions. The initial
        // selection comes from a value binding given this bean.
        UINavigator navigator = (UINavigator)PageCodeBase.findComponentInRoot(TASK_PERMISSIONS_WIDGET_ID);
        if (navigator == null)
        {
            navigator = new UINavigator();
            navigator.setModelID("USMI");
            navigator.setWidth("100%");
            navigator.setHomeID("USMI_TASK_PERMISSIONS");
            navigator.setHomeParms("");
            navigator.setIncludeAjax(true);
            navigator.setIncludeContextChooser(false);
            navigator.setIncludeFilter(true);
            navigator.setIncludeFooter("full");
            navigator.setIncludeMapView(false);
            navigator.setIncludeNavigationalHistory(false);
            navigator.setIncludePropertiesView(false);
            navigator.setIncludeSearch(true);
            navigator.setIncludeSort(true);
            navigator.setIncludeToolbar(true);
            navigator.setNavigationPolicy("none");
            navigator.setNonNavigationTasksAllowed(true);
            navigator.setSelectionPolicy("multiple");
            navigator.setId(TASK_PERMISSIONS_WIDGET_ID);
            ValueBinding vb = new CopyRoleInitialSelectionValueBinding(this);
            navigator.setValueBinding("initialSelection", vb);
        }
        return navigator;

    } // getNavigator()
    
    /**
     * No-op.
     *
     */
    public void setNavigator(UINavigator navigator)
    {
    }
    /**
     * Both type flags always return false.
     */
    public boolean isResourceType()
    {
        return false;
    } // isResourceType()
    public boolean isTaskType()
    {
        return false;
    } // isTaskType()
      
    /**
     * Returns the permissions of the navigator's selected nodes, each cast to
     * UsmiTaskPermissionNode. It returns an empty array when the component is missing, is not a
     * UINavigator or has nothing selected.
     */
    private IPermission[] getSelectedPermissionsFromNavigator()
    {
        UIComponent component = PageCodeBase.findComponentInRoot(TASK_PERMISSIONS_WIDGET_ID); 
        if ( (component != null) && (component instanceof UINavigator) )
        {
            UINavigator navigator = (UINavigator)component;           
            List selectedNodes = navigator.getNavController().getSelectedNodes();    
            if (selectedNodes != null && selectedNodes.size() != 0)
            {
                IPermission selectedPermissions[] = new IPermission[selectedNodes.size()];
                for (int i = 0; i < selectedNodes.size(); i++)
                {
                    UsmiTaskPermissionNode node = (UsmiTaskPermissionNode)selectedNodes.get(i);
                    selectedPermissions[i] = node.getPermission();
                }
                return selectedPermissions;
            }
            else
            {
                return new IPermission[0];
            }
        }
        return new IPermission[0];

    } // getSelectedPermissionsFromNavigator()

} // class
