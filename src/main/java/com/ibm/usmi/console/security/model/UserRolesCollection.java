/*
 * Builds the navigator table of roles assigned to one user, or of a chosen subset of that user's
 * roles, and can keep it in step with role change notifications. Each constructor looks up the
 * user by GUID and turns it into a pooled user node. That node becomes the target context for
 * tasks, and role nodes are then added through newNode, which reuses NavNodePool entries before
 * creating new ones. getTasks takes the tasks of one selected role node against that user context
 * and filters them with taskIsApplicableInSingleSelect. The column layout is persisted under one
 * fixed key, and the inner listener passes created, deleted and changed role events to
 * addManageableElements, removeManageableElements and the inherited property update.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.UsmiSecurityResources;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * User Roles collection
 * 
 * Usage: This class is constructed by the UserRolesExtension class
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")

public class UserRolesCollection extends UsmiAbstractCollection
{

    /** key used to persist column settings  */
    private final static String COLUMN_PERSISTENCE_KEY = "USMI_USER_ROLES_COLUMNS";
    
    private static String RESOURCE_BUNDLE = UsmiSecurityResources.class.getName();

    /**
     * The GUID of the user whose roles are shown; it is null when one of the no-argument paths is
     * used.
     */
    private String m_userGUID;
    
    public UserRolesCollection()
    {
        this(null, null, null);
    }
    
    /**
     * Shows every role assigned to the user; UserRolesExtension uses it when its parameter holds a
     * single space-free value.
     */
    public UserRolesCollection(String userGUID)
    {
        this(userGUID, null, null);
    }

    /**
     * Collection holding only the given roles of the user
     * 
     * @param userGUID
     * @param roles GUIDs of the roles
     */
    public UserRolesCollection(String userGUID, String[] roles)
    {
        // No navigation hint reaches the superclass here, so the implicit no-argument superclass
        // constructor runs, unlike in the three-argument constructor.
        m_userGUID = userGUID;
        
        // create the UsmiUserNode of the user
        List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
        
        // An unknown user GUID gives an empty list; then no target context is set, but the
        // requested roles are still looked up and added.
        if (meList.size() > 0)
        {
            // newNode may return a node already pooled under the user's UsmiOID, so the cast
            // relies on that id mapping to a UsmiUserNode.
            UsmiUserNode user = (UsmiUserNode) newNode((IUser)meList.get(0));
            // let the user node be the target context of the tasks in the collection
            setTasksTargetContext(user);
        }
        
        // Each role GUID is looked up on its own, in array order; GUIDs matching nothing are
        // skipped, so the collection can hold fewer nodes than roles has entries.
        for (int i=0; i<roles.length; i++)
        {
            List<IManageableElement> roleList = UsmiService.ManageableElement.getByGUID(roles[i]);
            
            if (roleList.size() > 0)
            {
                UsmiUserRoleNode role = (UsmiUserRoleNode) newNode((IRole)roleList.get(0));
                
                if (role != null)
                {
                    addNode(role);
                }   
            }   
        }
    
    }
    
    public UserRolesCollection(String userGUID, INavigationHint navHint, INavCollectionAttributes attributes)
    {
        super(navHint);

        m_userGUID = userGUID;

        // create the UsmiUserNode of the user
        List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
        // If no user matches the GUID, the collection stays empty.
        if (meList.size() > 0)
        {

            UsmiUserNode user = (UsmiUserNode) newNode((IUser)meList.get(0));
            
            // let the user node be the target context of the tasks in the collection
            setTasksTargetContext(user);
            
    
            IRole[] roles = new IRole[10];
            // The roles come straight from the user element; a null result leaves the collection
            // without role nodes.
            roles = ((IUser)meList.get(0)).getAssignedRoles();
            if (roles != null)
            {
                for (int i=0; i < roles.length; i++) 
                {
                    // Pooled nodes are reused, so a role that appears under several users is shown
                    // by one shared node instance.
                    UsmiUserRoleNode node = (UsmiUserRoleNode) newNode(roles[i]);
                    if (node != null)
                    {
                        addNode(node);
                    }
                }
            }
            
        }
                
    }
    
    /**
     * @return the available table columns for this collection
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Only the three default columns are offered, so there is no optional column to add.
        return getDefaultTableColumnDescriptors();
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
        // The key is a constant, so all instances of this collection read and write one shared
        // column layout.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, 
                                                           columns);
    }
    
    /**
     * @return a list of persisted table column descriptors for this collection
     */
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        // Reads the layout stored under the same shared key that persistTableColumnDescriptors
        // writes, and passes this collection along with the key.
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(
                      COLUMN_PERSISTENCE_KEY, this);
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        //uses a custom column descriptor for the role name
        UsmiSecurityTableColumnDescriptor nameCol=
            new UsmiSecurityTableColumnDescriptor( "DisplayName", 31,"NAME");//$NON-NLS-1$
        // Priority 0 makes the name column the primary sort; the other two columns set no priority
        // here.
        nameCol.setSortPriority(0);
        cols.add(nameCol);

        cols.add( new UsmiSecurityTableColumnDescriptor( "Description" ,0,"DESCRIPTION")); //$NON-NLS-1$
        cols.add( new UsmiSecurityTableColumnDescriptor( "CATEGORY" ,11,"CATEGORY")); //$NON-NLS-1$
        
        return cols;
    }

    protected int evaluateTaskUIContext(ITask task)
    {
        // The four role edit, assign, copy and remove tasks get Integer.MAX_VALUE and every other
        // task ID gets -1; for example, USMI_DELETE_ROLE_TASK gives -1.
        if (task.getTaskID().equals("USMI_EDIT_ROLE_TASK") ||
            task.getTaskID().equals("USMI_ASSIGN_ROLE_USER_TASK") ||
            task.getTaskID().equals("USMI_COPY_ROLE_TO_USER_TASK") ||
            task.getTaskID().equals("USMI_REMOVE_ROLE_TO_USER_TASK"))
        {
            return Integer.MAX_VALUE;
        }
        
        return -1;
    }

    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection)
                                                          throws NavException
    {
        String methodName = "getTasks";
        List<INavTask> mytasks = null;
        boolean applicable;
        
        List<INavTask> tasks = new ArrayList<INavTask>();
        
        long before=0;
        long millis=0;
        
        // The start time is taken only when FINER tracing is on; otherwise before stays 0 and is
        // not read.
        if (Log.logger.isEnabled(Level.FINER))
            before = System.currentTimeMillis();
        
        // evaluate tasks only for a single selected node
        if (selection.getNodeCount() > 0 && selection.getLinkCount() == 0)
        {            
            if (selection.getNodeCount() == 1)
            {
                INavNode node = selection.getNodeContext().get(0);
                // Tasks are computed against this collection's target context, the user node set
                // in the constructor, so role tasks act on that user.
                mytasks = node.getTasks(getTasksTargetContext());
                 
                for (int i=0; i < mytasks.size(); i++)
                {
                    // Drops role-definition tasks such as create, copy, delete and edit role, and
                    // keeps tasks such as assigning or removing a role for the user.
                    applicable = this.taskIsApplicableInSingleSelect(mytasks.get(i).getId());
                    
                    if (applicable)
                    {
                        // Only an object whose class is exactly UsmiTask, not a subclass, can be
                        // marked; the assign-role task becomes the default action.
                        if (mytasks.get(i).getClass().equals(UsmiTask.class))
                        {
                            UsmiTask theTask = (UsmiTask) mytasks.get(i);
                            if (theTask.getId().equals("USMI_ASSIGN_ROLE_USER_TASK"))
                                theTask.setDefault(true);
                            tasks.add(theTask);
                        }
                        else
                            tasks.add(mytasks.get(i));
                    }
                }
            }
        }
        if (Log.logger.isEnabled(Level.FINER))
        {
            millis = System.currentTimeMillis() - before;

            // Seconds are rounded to the nearest whole: 1499 ms gives (1499+500)/1000 = 1, and
            // 1500 ms gives 2.
            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), 
                                     methodName, 
                                     "Complete task evaluation took sec = "
                                     + (millis+500)/1000
                                     + " millis = "+millis);
        }

        return tasks;
    }
    

    public boolean taskIsApplicableInSingleSelect(String task)
    {
        // Works as a blacklist: the six listed role-definition IDs are rejected, and any other ID,
        // including null, is accepted.
        if ("USMI_COPY_ROLE_TASK".equals(task) || "USMI_CREATE_ROLE_TASK".equals(task) || "USMI_DELETE_ROLE_TASK".equals(task) ||
            "USMI_EDIT_ROLE_TASK".equals(task) || "USMI_SET_ROLE_AS_DEFAULT_TASK".equals(task) || "USMI_SET_ROLE_AS_NOT_DEFAULT_TASK".equals(task))
            return false;
        
        return true;
    }
    
    public boolean taskIsApplicableInMultiSelect(String task)
    {
        // Works as a whitelist: only copying or removing a role for the user count as applicable
        // when several roles are selected.
        if (task.equals("USMI_COPY_ROLE_TO_USER_TASK") || task.equals("USMI_REMOVE_ROLE_TO_USER_TASK"))
            return true;
        
        return false;
    }
    

    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
      INavTableColumnDescriptor descriptor = null;
      Object o;
      
      // The stored bytes carry the descriptor's class name, which decides who rebuilds it; this
      // collection's own column type is restored here and every other type by the superclass.
      String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
      
      if( className.equals( UsmiSecurityTableColumnDescriptor.class.getName() ) )
          o = new UsmiSecurityTableColumnDescriptor( byteArray );
      else
          o = super.newTableColumnDescriptor( byteArray);
      
      return (INavTableColumnDescriptor) o;
  }
  
  protected void addManageableElements(List<IManageableElement> meList)
  {
      String methodName = "addManageableElements";
      ArrayList<INavNode> nodes = new ArrayList<INavNode>();
      
      // Elements already present under the same UsmiOID, and elements that are not roles, are
      // skipped, so a repeated create event does not duplicate a node.
      for (int index=0; index < meList.size(); index++)
      {
          IManageableElement me = meList.get(index);
          // only roles not yet in the collection are added
          INavNodeId nodeId = new UsmiOID(me);
          INavNode node = getNode(nodeId);

          if (node == null)
          {
              if(me instanceof IRole)
              {
                  // newNode may hand back a pooled node rather than a fresh one.
                  node = newNode((IRole)me); 
                  addNode(node);
                  nodes.add(node);
                  
                  if (Log.logger.isEnabled(Level.FINE))
                  {
                      Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), 
                                       methodName, 
                                       "collection = "+getLabel()+"  adding role = "+node.getLabel());
                  }
              }
          }
      }

      // Listeners receive one batched event for all added nodes, and none when nothing was added.
      if(nodes.size() > 0)
      {
          fireCollectionNodesAdded(nodes);
          nodes.clear();
      }
  }
  
  /**
   * Remove the corresponding nodes
   * from the collection (if present).
   * 
   * @param meList
   */
  @Override
  protected void removeManageableElements(List<IManageableElement> meList)
  {
      String methodName = "removeManageableElements";
      
      ArrayList<INavNode> nodes = new ArrayList<INavNode>();
      for (int index=0; index < meList.size(); index++)
      {
          IManageableElement me = meList.get(index);
          
          // Nodes are matched by a UsmiOID built from the element, the same key used when adding.
          INavNode node = getNode(new UsmiOID(me));
          
          if (node != null)
          {
              if (Log.logger.isEnabled(Level.FINE))
              {
                  Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), 
                                   methodName, 
                                   "collection = "+getLabel()+" removing me = "+node.getLabel());
              }
              nodes.add(node);
          }
          else
          {
              // An element with no node is logged at ERROR level and skipped, and the rest of the
              // list is still processed.
              if(Log.logger.isEnabled(Level.ERROR))
              {
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), 
                                   methodName, 
                                   "can't find node for me = "+me);
              }
          }
      } 
      
      if(nodes.size() > 0)
      {
          // Removal and notification happen once for the whole batch, and not at all if no node
          // matched.
          removeNodesAndNotify(nodes);
          nodes.clear();
      }
  }
  
  /**
   * @return the label for the collection
   */
  @Override
  public String getLabel()
  {
      // The label is the localized ROLES string, whichever user the collection belongs to.
      return StringFetcher.getString("ROLES");
  }
  
  /**
   * Static so constructors can use it. It returns the pooled node for the element's UsmiOID when
   * one exists, so callers get shared instances; new nodes are built only for roles and users and
   * are then added to the pool.
   */
  public static INavNode newNode( IManageableElement me )
  {
      INavNode node = null;
      
      // first check to see if node is already in pool
      INavNodeId nodeId = new UsmiOID(me);
      node = NavNodePool.getInstance().getNode(nodeId);
      if( node != null )
          return node;
      
      // if we get here, it was not in the pool, must create it
      if( me instanceof IRole )
      {
          node = new UsmiUserRoleNode((IRole)me);
      }
      else if( me instanceof IUser )
      {
          node = new UsmiUserNode((IUser)me);
      }
      
      // Add the node to the pool!
      NavNodePool.getInstance().addNode(node);
      
      return node;
  }
  
  /**
   * Private listener for adding, deleting and changing roles
   */

  private class ManageableElementListener implements IManageableElementListener
  {
      /**
       * Registration happens in the constructor, so creating the listener starts notifications at
       * once; they continue until destroy unregisters it.
       */
      public ManageableElementListener()
      {
          ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
          
          // the role listener will listen for role state changes
          criteria.addResourceListCriteria(new ResourceListCriteria("InstanceAccessRole")); //$NON-NLS-1$
                  
          UsmiService.ManageableElement.registerNotificationListener(this, criteria);
      }

      public void destroy()
      {
          UsmiService.ManageableElement.unregisterNotificationListener(this);
      }

      public void manageableElementCreated(ManageableElementEvent event)
      {
          IManageableElement me = (IManageableElement)event.getSource();

          // The single element from the event is wrapped in a one-item list so that the batch
          // methods of the enclosing collection can be reused.
          ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);
          meList.add(me);
          
          addManageableElements(meList);
      }

      public void manageableElementDeleted(ManageableElementEvent event)
      {
          IManageableElement me = (IManageableElement)event.getSource();
          
          ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);
          meList.add(me);
          
          removeManageableElements(meList);
      }

      public void manageableElementPropertiesChanged(ManageableElementEvent event)
      {
          IManageableElement me = (IManageableElement)event.getSource();

          // The changed property names are passed with the element to the inherited update method.
          updateManageableElementProperties(me, event.getChangedPropertyNames());
          
      }
  }
}
