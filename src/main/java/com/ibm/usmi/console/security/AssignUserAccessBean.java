/*
 * Backing bean for a page that replaces a user's set of roles. The constructor reads an element ID
 * from the portlet request and loads that user, and getSelectedRoles wraps the user's current
 * roles as navigator nodes. getNavigator builds the roles navigator and binds its initial
 * selection through a value binding built on this bean. doFinish reads that navigator's selection,
 * removes every assigned role, then adds the selected ones, so the saved set matches the selection
 * rather than being merged with it. getNavigator and doFinish find the navigator by the same
 * widget ID, so the two must stay in step.
 */
package com.ibm.usmi.console.security;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiRoleCollection;
import com.ibm.usmi.console.security.model.UsmiRoleNode;
import com.ibm.usmi.console.security.vb.AssignUserAccessInitialSelectionValueBinding;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.RoleException;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletRequest;

import pagecode.PageCodeBase;

/**
 * Assign User Access Bean.
 * This is the backing bean for Assign Use Access page
 */
@Copyright(    
"\n\n"
  + "Licensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n")
  
public class AssignUserAccessBean extends SecurityBaseBean
{

// /////////////////////////////////////////////////////////////////////////////
// PRIVATE CONSTANTS
// ////////////////////////////////////////////////////////////////////////////
    private static final String ROLES_WIDGET_ID  = "roles";
    /**
     * Probe number passed to FfdcLogger.debugp in doFinish to mark the failure point.
     */
    private static final int    FFDC_LINE1 = 1;
    
// /////////////////////////////////////////////////////////////////////////////
// PRIVATE FIELDS
// ////////////////////////////////////////////////////////////////////////////
    
    private Long m_oid;
    /**
     * Null when the request parameter is absent or no element matches; every method here checks
     * for that.
     */
    private IUser m_user;

// /////////////////////////////////////////////////////////////////////////////
// PUBLIC METHODS
// ////////////////////////////////////////////////////////////////////////////
    
    
    public AssignUserAccessBean()
    {
        FacesContext context  = FacesContext.getCurrentInstance();
        PortletRequest request  = (PortletRequest)context.getExternalContext().getRequest();      
        String oid = request.getParameter("USMI_ASSIGN_USER_ACCESS_OID");
        // If the parameter is missing or no element matches, m_user stays null. getName,
        // getSelectedRoles and the save path then have nothing to work on, and the first two
        // return an empty name and an empty list.
        if (oid != null)
        {
            // new Long parses the parameter, so a value that is not numeric throws
            // NumberFormatException out of the constructor.
            m_oid = new Long(oid);
            ArrayList<Long> oids = new ArrayList<Long>();        
            oids.add(m_oid);
            // getByID takes a list of IDs; only the first returned element is used and it is cast
            // to IUser.
            List<IManageableElement> mes =  UsmiService.ManageableElement.getByID(oids);
            if (mes != null && mes.size() > 0)
            {
                m_user = (IUser)mes.get(0);
            }
        }
    } // constructor
    
  /**
   * @return String name of the User
   */
    public String getName()
    {
        return (m_user == null) ? "" : m_user.getName();
    } // getName()
    
 
 /**
  * @return List of selected role nodes
  */
    public List getSelectedRoles() 
    {
   
       ArrayList selectedRoles   = new ArrayList();
       // A missing user or a null role array both produce an empty list.
       IRole[] assignedRoles = (m_user == null) ? null : m_user.getAssignedRoles();
       if (assignedRoles != null)
       {
           for (int i=0;i<assignedRoles.length;i++)
           {
               // Each assigned role is wrapped as a navigator node, one node per role, in the same
               // order.
               INavNode roleNode = UsmiRoleCollection.newNode(assignedRoles[i]);
               selectedRoles.add(roleNode);
           }
       }
       return selectedRoles;
    } // getSelectedRoles()

  /**
   * Method implemented when Done button is pressed.
   */
    public void doFinish()
    {
        // Looks up the navigator that getNavigator registered under the same ID. If the component
        // is missing or is not a UINavigator, nothing is saved and the page stays open.
        UIComponent component = PageCodeBase.findComponentInRoot(ROLES_WIDGET_ID);   
        if ( (component != null) && (component instanceof UINavigator) )
        {
            UINavigator navigator = (UINavigator)component;    
            List selectedNodes = navigator.getNavController().getSelectedNodes();
            // The array is sized to the selection, e.g. three selected nodes give an array of
            // three; each node must be a UsmiRoleNode or the cast throws inside this method,
            // before the try block.
            IRole[] selectedRoles = new IRole[selectedNodes.size()];
            for (int i = 0; i < selectedNodes.size(); i++)
            {
                selectedRoles[i] = (IRole)(((UsmiRoleNode)selectedNodes.get(i)).getManageableElement());
            }
           
            try
            {
                // Clearing must come first so that roles left out of the selection are dropped. If
                // a call throws partway, the removals and additions already made stay in place and
                // closePage is skipped, so the page remains open.
                clearRoles(m_user);
                setRoles(m_user, selectedRoles);
                closePage();
            }
            catch (Throwable t)
            {
                // The failure is traced at ERROR level and then recorded with FFDC, together with
                // the user and the roles that were being applied.
                if (Log.logger.isEnabled(Level.ERROR))            
                    Log.logger.trace(TraceType.EXIT, 
                                     Level.ERROR, 
                                     getClass(), 
                                     "doFinish", 
                                     "Exception caught updating user's role", 
                                     t );
                FfdcLogger.debugp(t, 
                                  this, 
                                  AssignUserAccessBean.class.getName(),
                                  "doFinish", 
                                  FFDC_LINE1, 
                                  new Object[] {m_user, selectedRoles});
            }
        }

    } // doFinish()
    
 
  /**
   * Method implemented when Cancel button is pressed.
   */
    public void doCancel()
    {
        // Closes the page without touching the user's roles.
        closePage();

    } // doCancel()
    
   /**
    * Removes all the existing role assignments for this user.
    */
    private void clearRoles(IUser user) throws RoleException
    {
        if (user != null)
        {
            // Reads the current roles from the user at save time and removes them one by one; a
            // null user or a null array leaves nothing to remove.
            IRole[] currentRoles = user.getAssignedRoles();
            if (currentRoles != null)
            {
                for (int i = 0; i < currentRoles.length; i++)
                {
                    user.removeRole(currentRoles[i]);
                }
            }
        }
      
    } // clearRoles()
    
    /**
     * Assigns the selected roles to the user.
     * @param user - user instance to assign roles
     * @param roles - roles to assign
    */
     private void setRoles(IUser user, IRole roles[]) throws RoleException
     {
         // A null user or null array adds nothing. An empty array is also possible when nothing is
         // selected, and together with clearRoles it leaves the user with no roles.
         if (user != null && roles != null)
         {
             for (int i = 0; i < roles.length; i++)
             {
                 user.addRole(roles[i]);
             }
         }
            
     } // setRoles()
     
 
     /**
      * Create or retrieve UINavigator and set the Navigator Model
      */
    public UINavigator getNavigator()
    {
        // Reuses the component already in the view under this ID; a new, configured navigator is
        // built only when none is found.
        UINavigator navigator = (UINavigator)PageCodeBase.findComponentInRoot(ROLES_WIDGET_ID);
        if (navigator == null)
        {
            navigator = new UINavigator();
            navigator.setModelID("USMI");
            navigator.setWidth("100%");
            navigator.setHomeID("USMI_ROLES");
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
            // Multiple selection lets doFinish receive any number of roles, from zero upward.
            navigator.setSelectionPolicy("multiple");
            navigator.setId(ROLES_WIDGET_ID);
            // The initial selection is supplied by a value binding that is given this bean.
            ValueBinding vb = new AssignUserAccessInitialSelectionValueBinding(this);
            navigator.setValueBinding("initialSelection", vb);
        }
        return navigator;
        
    } // getNavigator()
    
    /**
     * Set UINavigator, this is not implemented.
     *
     */
    public void setNavigator(UINavigator navigator)
    {

    }
 

} // class
