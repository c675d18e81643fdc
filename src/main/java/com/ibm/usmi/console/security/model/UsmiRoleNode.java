/*
 * Wraps one security role as a navigator node, mapping it to a display type, icon style, default
 * task, properties and a one-role collection. The constructor reads the role once: its
 * permissions' "Category" values, its children, and its system-defined and default flags. It
 * caches the results in fields, and getType, getNodeStyle and getProperty later read them. Callers
 * can set the inherited and for-user flags afterwards through the setters, so those setters must
 * run before getProperty if the CATEGORY text is to reflect them.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.UsmiSecurityResources;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * The INavNode instance for Role.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
)
public class UsmiRoleNode extends UsmiMeNode
{
  // Constants
  public static final String PROPID_ROLE_TYPE =  "CATEGORY";

  // Private variables
  private String   m_type       = null;
  /**
   * The role passed to the constructor, kept for getRole, getDefaultTask and
   * getEmbeddedRoles-style lookups.
   */
  private IRole    m_role       = null;
  /**
   * Chooses the nested-role icons in getNodeStyle and gates the EMBEDDED_ROLE_TITLE property in
   * getProperty.
   */
  private boolean  m_isEmbedded = false;
  /**
   * Copied from the role in the constructor; decides between system-defined and admin-defined
   * CATEGORY text when the node is not shown for a user.
   */
  private boolean  m_isSystemDefined = false;
  /**
   * Read by getEmbeddedRoles; while null, that method yields an empty name list.
   */
  private IRole[] m_embeddedRoles = null;
  /**
   * Set only through set_isInherited; consulted only when m_roleForUser is true.
   */
  private boolean  m_isInherited = false;
  /**
   * Switches getProperty from the system/admin wording to the assigned-by wording for a user's
   * role list.
   */
  private boolean  m_roleForUser = false;
  /**
   * Copied from role.isDefault() in the constructor; it outranks inheritance in the for-user
   * CATEGORY text.
   */
  private boolean m_isDefault = false;

  /**
   * The INavNodeStyle associated with this node.
   */
  INavNodeStyle m_nodeStyle = null;

  /**
   * Each array holds three entries, all with the same file name, so every state that NavNodeStyle
   * may pick shows the same image.
   */
  private static final String[] ICON_IDS_NON_EMBEDDED = {"role_obj.gif",
                                                          "role_obj.gif",
                                                          "role_obj.gif"};
  private static final String[] ICON_IDS_EMBEDDED = {"nestedRole_obj.gif",
                                                     "nestedRole_obj.gif",
                                                     "nestedRole_obj.gif"};

  /**
   * Create a node representing a given role.
   * @param role The role to be represented by this node.
   */
  public UsmiRoleNode(IRole role)
  {
    // The superclass keeps the role as the manageable element, which getProperties, editProperties
    // and getCollection read back.
    super(role);
    m_role = role;
    
	boolean resourceType = false;
	boolean taskType = false;

	//check if the permission category is RESOURCE or TASK
    // Need to find out if any of the permissions returned is TASK and/or is a Resource type
    IPermission[] perms  = role.getAllPermissions();
    Property category = null;
    for(int i=0;i<perms.length;i++)
    {
    	// Permissions without a "Category" property or value (a top-level category permission) are skipped, and one RESOURCE plus one TASK
    	// permission gives TASK_AND_RESOURCE.
    	category = perms[i].getProperty("Category",null);
    	if((category != null) && ("RESOURCE".equals(category.getValue()))){
    		resourceType = true;
    	}
    	if((category != null) && ("TASK".equals(category.getValue()))){
    		taskType = true;
    	}
    }
    // Example: permissions with categories RESOURCE, RESOURCE and TASK set both flags, so the type
    // is TASK_AND_RESOURCE. If no permission carries either value, no branch runs and m_type stays
    // null.
    if((resourceType) && (taskType))  
    {
    	m_type = "TASK_AND_RESOURCE";
    }
    else if((resourceType) && (!taskType))
    {
    	m_type = "RESOURCE";
    }
    else if((!resourceType) && (taskType))
    {
    	m_type = "TASK";
    }
    
    
    // The children array is indexed for its length, so it is expected to be non-null, possibly
    // empty.
    IRole[] embeddedRoles = role.getChildren();
    
    if(embeddedRoles.length == 0)
    {
      m_isEmbedded =false;  
    }
    else
    {
      m_isEmbedded =false;
    }
    
    if(role.isSystemDefined())
    {
      m_isSystemDefined = true;  
    }
    
    if(role.isDefault())
    {
      m_isDefault = true;  
    }
  }


  /**
   * The role represented by this node.
   * @return The role represented by this node.
   */
  public IRole getRole()
  {
    return m_role;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getType()
   */
  public String getType()
  {
    // m_type holds a resource key, not text; the fetcher turns it into the displayed string.
    return StringFetcher.getString(m_type);
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getNodeStyle()
   */
  public INavNodeStyle getNodeStyle()
  {
    // The style is built on first use and cached, so later changes to m_isEmbedded do not change
    // an existing style.
    if (m_nodeStyle == null)
    {
      String type = getNodeType();
      ClassLoader loader = getClass().getClassLoader();
      if(m_isEmbedded)
      { 
        m_nodeStyle = new NavNodeStyle(type, ICON_IDS_EMBEDDED, "", loader, UsmiSecurityResources.class.getName());
      }
      else
      {
        m_nodeStyle = new NavNodeStyle(type, ICON_IDS_NON_EMBEDDED, "", loader, UsmiSecurityResources.class.getName());
      }
    }

    return m_nodeStyle;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getStatus()
   */
  public INavStatus getStatus() throws NavException
  {
    // No status is reported for role nodes.
    return null;
  }


  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getDefaultTask()
   */
  public INavTask getDefaultTask() throws NavException
  {
    // The default action is the view-role task, marked as default so the console runs it on
    // selection.
    ITask task = UsmiService.Task.getByTaskID("USMI_VIEW_ROLE_TASK");
    UsmiTask defaultTask = new UsmiTask(task);
    defaultTask.setDefault(true);
    
    // A fresh node for the same role is used as the single target, instead of this instance.
    INavNode node = new UsmiRoleNode(m_role);
    ArrayList<INavNode> nodes = new ArrayList<INavNode>();
    nodes.add(node);
    List<INavNode> targetContext = new ArrayList<INavNode>(1);
    targetContext.add(node);
    
    defaultTask.setTargets(null, nodes);
    return defaultTask;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getProperties()
   */
  public List getProperties() throws NavException
  {
    final String methodName = "getProperties";
    List<UsmiProperty> props = new ArrayList<UsmiProperty>();
    // Values are fetched in the current navigator locale. The log below uses the same index into
    // idList, which relies on both lists sharing order.
    List idList = this.getManageableElement().getPropertyIDList();
    List list = this.getManageableElement().getProperties(idList, NavLocale.current());
    for (int index = 0; index < list.size(); index++)
    {   
        com.ibm.sysmgmt.resource.collection.Property property = (com.ibm.sysmgmt.resource.collection.Property)list.get(index);
        if (property != null) 
        {
          // Hidden properties are not shown.
          if (!property.isHidden())
          {
              props.add(new UsmiProperty(property));
          }
        }
        else
        {          
          if (Log.logger.isEnabled(Level.ERROR))
          {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "NULL Property object found.  ID = " + idList.get(index));
          }
        }
    }    
    return props;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#getProperty(java.lang.String)
   */
  public INavProperty getProperty(String propertyId) throws NavException
  {
    final String methodName = "getProperty";
    INavProperty prop = null;
    com.ibm.sysmgmt.resource.collection.Property property = null;
    try
    {
      // The precedence for a user's role is default over inherited over administrator. For
      // example, with roleForUser, isDefault and isInherited all true, the value is the
      // assigned-by-default text.
      if (propertyId.equals(PROPID_ROLE_TYPE)==true)
      {
        // The property is named "Category" and starts empty; exactly one of the branches below
        // fills it.
        property = new Property("Category", new String());
        if (m_roleForUser) 
        {
            if (m_isDefault) 
            {
                property.setValue(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_DEFAULT"));
            }
            else if (m_isInherited) 
            {
                property.setValue(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_INHERITANCE"));
            }
            else 
            {
                property.setValue(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR"));
            }
        }
        else
        {
            if (!m_isSystemDefined)
            {
                property.setValue(StringFetcher.getString("ROLE_TYPE_ADMIN_DEFINED"));
            }
            else
            {
                property.setValue(StringFetcher.getString("ROLE_TYPE_SYSTEM_DEFINED"));
            }
        }       
      }
      else if (propertyId.equals("EMBEDDED_ROLE_TITLE")==true)
      {
        // When the node is not embedded, property stays null and the method returns null.
        if(m_isEmbedded)
        {
          property = getEmbeddedRoles();
        }
      }
      else
      {
        // Any other id goes straight to the underlying role in the current locale.
        property = this.getManageableElement().getProperty(propertyId, NavLocale.current());
      }
    } 
    catch (Throwable t) 
    {
      // Any failure, including a NullPointerException from a null propertyId, is only logged, and
      // the method then returns null.
      if (Log.logger.isEnabled(Level.ERROR))
      {
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unable to create property for: " + propertyId + " " + t.toString());
      }
    }

    if (property!=null)
    {
      prop = new UsmiProperty(property);
    }
    return prop;
  }

  /**
   * Lists the five localized texts that getProperty can put into the CATEGORY property, in a fixed
   * order: system, admin, default, inheritance, administrator.
   */
  public static List<String> getPossibleTypeValues()
  {
      ArrayList<String> values = new ArrayList<String>();
      values.add(StringFetcher.getString("ROLE_TYPE_SYSTEM_DEFINED"));
      values.add(StringFetcher.getString("ROLE_TYPE_ADMIN_DEFINED"));      
      values.add(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_DEFAULT")); 
      values.add(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_INHERITANCE")); 
      values.add(StringFetcher.getString("ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR")); 
      return values;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#editProperties(java.util.List)
   */
  public void editProperties(List properties) throws NavException
  {
    // Only modified entries are kept, and each is unwrapped to its underlying Property before
    // being saved.
    List props = new ArrayList();
    for (int index=0; index<properties.size(); index++)
    {
      // Gather up the differences.
      INavProperty prop = (UsmiProperty)properties.get(index);
      if (prop instanceof UsmiProperty)
      {
        if (prop.getModified()==true)
        {
          UsmiProperty usmiProp = (UsmiProperty)prop;
          props.add(usmiProp.getProperty());
        }
      }
    }

    // Save the updates.
    if (props.size() > 0)
    {
      this.getManageableElement().setProperties(props);
    }
  }
  
  private com.ibm.sysmgmt.resource.collection.Property getEmbeddedRoles()
  {
    final String methodName = "getEmbeddedRoles";
    // Names are joined with ", ". For example, roles A, B and C give "A, B, C", and a single role
    // gives just its name.
    String displayRoles = "";
    if(m_embeddedRoles != null)
    {      
      for(int i=0,maxRoles=m_embeddedRoles.length;i<maxRoles;i++)
      {
        if(i==0){
          displayRoles =  m_embeddedRoles[i].getName();
        }
        else
        {
          displayRoles +=  ", " + m_embeddedRoles[i].getName();   
        }

      }
    }
     
    Property prop = null;
    try 
    {
      prop = new Property("EMBEDDED_ROLE_TITLE", displayRoles, 1);
    } 
    catch (Throwable t) 
    {
      // On a construction failure the error is logged and null is returned, which getProperty
      // treats as no property.
      if (Log.logger.isEnabled(Level.ERROR))
      {
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unable to create property for: PermissionId");
      }
    }
    return prop;

  }
  
  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiMeNode#supportsProperties()
   */
  public boolean supportsProperties()
  {
    // Returning false tells the navigator this node offers no property editing, even though
    // editProperties exists.
    return false;
  }
  
  public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
  {      
      // The collection always holds exactly this node's role, wrapped in a one-element array.
      return new UsmiRoleCollection(new IRole[]{(IRole) getManageableElement()}, navHint, attributes);
  }
  
  /**
   * @return Returns the m_isInherited.
   */
  public boolean isInherited()
  {
    return m_isInherited;
  }

  /**
   * @param inherited the m_isInherited to set
   */
  public void set_isInherited(boolean inherited)
  {
    // Affects only CATEGORY values computed after this call, and only while roleForUser is true.
    m_isInherited = inherited;
  }

  /**
   * @return Returns the m_roleForUser.
   */
  public boolean roleForUser() 
  {
    return m_roleForUser;
  }

  /**
   * @param forUser the m_roleForUser to set
   */
  public void set_roleForUser(boolean forUser)
  {
    // Call this before getProperty(PROPID_ROLE_TYPE) to get the assigned-by wording instead of the
    // system/admin wording.
    m_roleForUser = forUser;
  }
  
  

}
