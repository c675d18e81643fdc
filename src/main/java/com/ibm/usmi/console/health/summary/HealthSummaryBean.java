/*
 * Sets up a console user's personal groups and keeps a health summary view in step with them.
 * Construction makes sure the user-id, health summary and favorites groups exist, nests health
 * summary inside the user-id group and favorites inside health summary, and opens a navigation
 * collection for each of the latter two. Changes to those collections arrive through listener
 * callbacks. Each callback takes the rendering lock and the shared monitor, updates the layout
 * flag and the empty-group messages, and refreshes the portlet container. Rendering reads the
 * favorites-first sorted node list and a context menu built from targeted tasks, and destroy tears
 * down the thumbnail controllers and both collections.
 */
package com.ibm.usmi.console.health.summary;

import com.ibm.icu.text.Collator;
import com.ibm.icu.text.NumberFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.menu.ContextMenuServlet;
import com.ibm.usmi.console.faces.menu.DefaultMenuModel;
import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupsUtils;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavModelRegistry;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.jsf.NavCommander;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuInfo;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuItemInfo;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuModelBuilder;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as a listener on the health summary collection itself. A private inner listener handles the
 * favorites collection.
 */
public class HealthSummaryBean extends NavBaseUIComponentBean implements INavCollectionListener
{
    public static final String COPYRIGHT = 
        "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Monitor held by every collection callback here and in the inner listener, and by destroy, so
     * a refresh and a teardown never interleave on this bean's fields.
     */
    private Boolean m_waiter = new Boolean (true);

    /**
     * Looked up once in init under MODEL_ID. When the registry has no such model it stays null,
     * and neither collection is opened.
     */
    private INavModel m_navModel = null;
    /**
     * Stays null when the group or its collection could not be obtained, so most methods check it
     * before use.
     */
    private INavCollection m_healthSummaryGroupCollection = null;
    /**
     * Events from this collection go to a MyFavoritesCollectionListener, not to this bean.
     */
    private INavCollection m_favoritesGroupCollection = null;
    // map of clientId to NavControllerBean
    Map<String, NavControllerBean> m_thumbnailBeans = new HashMap<String, NavControllerBean>();

    /**
     * Registry key for the navigation model that supplies the group collections.
     */
    protected static String MODEL_ID = "USMI"; //$NON-NLS-1$

    /**
     * Built from the bean locale in init and used only to format the count of removed nodes in the
     * log message.
     */
    private NumberFormat m_integerNumberFormat = null;
   
    /*
     * Whether the thumbnails need to be laid out again; set whenever the
     * health summary collection changes.
     */
    private boolean m_layoutThumbnails;

    /**
     * Static, so all beans share one handler. The first init creates it, and each init registers
     * it with its own portlet session.
     */
    private static HealthContextMenuHandler m_contextMenuHandler = null;

    /**
     * @param healthComponent
     */
    public HealthSummaryBean(UIHealthSummary healthComponent)
    {
        // init uses inherited accessors such as getRemoteUser, getLocale and getPortletSession, so
        // it runs after the base constructor.
        super(healthComponent);
        init();
    }
    
    /**
     * Starts true and is set back to true by each health summary node or collection event. Nothing
     * in this class clears it; that happens only through setLayoutThumbnails.
     */
    public boolean shouldLayoutThumbnails()
    {
        return m_layoutThumbnails;
    }
    
    public void setLayoutThumbnails(boolean layout) 
    {
        m_layoutThumbnails = layout;
    }
   
    /**
     * Creates any missing personal groups, repairs their nesting, opens and listens to both
     * collections, then prepares the number format and the context menu handler. Group creation
     * failures are only logged, and the null checks further down absorb a group that still cannot
     * be fetched.
     */
    private void init()
    {
        final String methodName = "init"; //$NON-NLS-1$
        
        UsmcTimer methodTimer = null; 
        
        // The timer is created only when FINER is enabled, and every later use of it sits behind
        // the same FINER check.
        if (Log.logger.isEnabled(Level.FINER)) 
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
            methodTimer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
        }
        
        // Set true so the first render lays out the thumbnails.
        m_layoutThumbnails = true;
        
        INavModelRegistry resNavRegistry = NavModelRegistry.getInstance();
        m_navModel = resNavRegistry.getNavModel(MODEL_ID);
        // With no model, all group work is skipped. The number format and context menu
        // registration below still run.
        if (m_navModel == null)
        {
            if (Log.logger.isEnabled(Level.ERROR)) 
            {
                Log.logger.trace(TraceType.ENTER, Level.ERROR, getClass(), 
                                 methodName, "there is NO model matching id = " + //$NON-NLS-1$
                                 MODEL_ID);
            }
        }
        else
        {
            String remoteUserName = getRemoteUser();
            Locale locale = getLocale();
            
            // Each of the three groups is checked and created on its own, so a user missing only
            // one group gets only that one.
            if (!PersonalGroupsUtils.doesUserIdGroupExist(remoteUserName))
            {
                if (Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "Creating user group for " + remoteUserName + "..."); //$NON-NLS-1$ //$NON-NLS-2$
                    if (Log.logger.isEnabled(Level.FINER)) 
                    {
                        methodTimer.getSplitMilliseconds();
                    }
                }
            
                // Creation takes the user's locale, so any localized text in the new group follows
                // the viewer's language.
                boolean success = PersonalGroupsUtils.createPersonalUserIdGroup(remoteUserName, locale);
            
                if (Log.logger.isEnabled(Level.FINER)) 
                {
                    UsmcTimerICLLogUtils.splitLogTimer(Log.logger, getClass(), methodName, methodTimer,
                                                       "Time to create personal groups"); //$NON-NLS-1$
                }
             
                // A failed creation does not stop init. The later get for that group returns
                // whatever exists, and a null result is handled there.
                if (!success && Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "Creating user group FAILED for " + remoteUserName + "!"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            if (!PersonalGroupsUtils.doesHealthSummaryGroupExist(remoteUserName))
            {
                if (Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "Creating health summary group for " + remoteUserName + "..."); //$NON-NLS-1$ //$NON-NLS-2$
                    if (Log.logger.isEnabled(Level.FINER)) 
                    {
                        methodTimer.getSplitMilliseconds();
                    }
                }
                
                boolean success = PersonalGroupsUtils.createHealthSummaryGroup(remoteUserName, locale);
                
                if (Log.logger.isEnabled(Level.FINER)) 
                {
                    UsmcTimerICLLogUtils.splitLogTimer(Log.logger, getClass(), methodName, methodTimer,
                                                       "Time to create personal HEALTH SUMMARY group"); //$NON-NLS-1$
                }
                
                if (!success && Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "Creating health summary group FAILED for " + remoteUserName + "!"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            if (!PersonalGroupsUtils.doesFavoritesGroupExist(remoteUserName))
            {    
                if (Log.logger.isEnabled(Level.FINE))
                {    
                    LogUtils.fine(Log.logger, getClass(), methodName, "Creating favorites group for " + remoteUserName + "..."); //$NON-NLS-1$ //$NON-NLS-2$
                    if (Log.logger.isEnabled(Level.FINER)) 
                    {
                        methodTimer.getSplitMilliseconds();
                    }
                }
                
                boolean success = PersonalGroupsUtils.createFavoritesGroup(remoteUserName, locale);
                
                if (Log.logger.isEnabled(Level.FINER)) 
                {
                    UsmcTimerICLLogUtils.splitLogTimer(Log.logger, getClass(), methodName, methodTimer,
                                                       "Time to create personal FAVORITES group"); //$NON-NLS-1$
                }
                
                if (!success && Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "Creating favorites group for " + remoteUserName + " FAILED!"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            // Fetched after the creation attempt, so a group made just above is found here.
            IGroup healthSummaryGroup = PersonalGroupsUtils.getHealthSummaryGroup(remoteUserName);

            if (healthSummaryGroup != null)
            {
                // verify that our healthSummaryGroup is part of the userGroup.
                IGroup userGroup = PersonalGroupsUtils.getUserIdGroup(remoteUserName);
                
                if (userGroup != null)
                {
                    // The member is added only when missing, so a repeat init does not try to add
                    // it twice. addMembers takes object ids, here a list of one.
                    if (!userGroup.contains(healthSummaryGroup))
                    {
                        List<Long> oids = new ArrayList<Long>(1);
                  
                        oids.add(Long.valueOf(healthSummaryGroup.getObjectID()));
                        userGroup.addMembers(oids);
                    }

                }
                
                
                // The group id, not the object id, forms the collection key passed to
                // getGroupCollection.
                String groupOID = healthSummaryGroup.getGroupID();
                
                if (Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "healthSummaryGroup OID = " + groupOID); //$NON-NLS-1$
                }
                
                m_healthSummaryGroupCollection = getGroupCollection(groupOID);
                if (m_healthSummaryGroupCollection != null)
                {
                    // Registering this bean routes node additions, removals and collection changes
                    // to the callbacks below.
                    m_healthSummaryGroupCollection.addCollectionListener(this);
                }
                else
                {
                    // The user sees a localized message through the portlet session, and the same
                    // failure is logged at ERROR.
                    ErrorMessageHelper.displayMessage(getPortletSession(), getString("NO_HEALTH_SUMMARY_COLLECTION_CAN_BE_CREATED")); //$NON-NLS-1$
                    
                    if (Log.logger.isEnabled(Level.ERROR))
                    {
                        LogUtils.severe(Log.logger, getClass(), methodName, "Could NOT retrieve Health Summary COLLECTION for " + remoteUserName + "!");
                    }
                }
            }
            else
            {
                // No health summary group means no collection, so getTargetedTasks and
                // getHealthSummaryNodes fall back to their empty or null results.
                ErrorMessageHelper.displayMessage(getPortletSession(), getString("NO_HEALTH_SUMMARY_GROUP_FOUND_MESSAGE")); //$NON-NLS-1$
            
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "Could NOT retrieve Health Summary GROUP for " + remoteUserName + "!");
                }
            
            }
            
            // The favorites collection is opened even when the health summary group is missing;
            // only the nesting step needs both.
            IGroup favoritesGroup = PersonalGroupsUtils.getFavoritesGroup(remoteUserName);
            
            if (favoritesGroup != null)
            {
                // verify that our favoritesGroup is part of the healthSummaryGroup.
                if (healthSummaryGroup != null)
                {
                    // Making favorites a member of health summary lets it show up as a node of the
                    // health summary collection. doesHealthSummaryCollectionContainEmptyFavorites
                    // tests exactly that.
                    if (!healthSummaryGroup.contains(favoritesGroup))
                    {
                        List<Long> oids = new ArrayList<Long>(1);
                  
                        oids.add(Long.valueOf(favoritesGroup.getObjectID()));
                        healthSummaryGroup.addMembers(oids);
                    }
                }
                
                String groupOID = favoritesGroup.getGroupID();
                
                if (Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "favoritesGroup OID = " + groupOID); //$NON-NLS-1$
                }
               
                m_favoritesGroupCollection = getGroupCollection(groupOID);
                if (m_favoritesGroupCollection != null)
                {
                    // A separate listener is used so that favorites changes only revalidate the
                    // empty-favorites message and refresh. They do not raise the thumbnail layout
                    // flag.
                    m_favoritesGroupCollection.addCollectionListener(new MyFavoritesCollectionListener());
                }
            }
            
        }
        
        // Uses the bean locale, so a count such as 1234 is grouped by that locale's rules in the
        // removal log.
        m_integerNumberFormat = NumberFormat.getIntegerInstance(getLocale());
        
        if( m_contextMenuHandler == null )
        {
            m_contextMenuHandler = new HealthContextMenuHandler();
        }
        
        // Registration happens on every construction, binding the shared handler to this bean's
        // session.
        ContextMenuServlet.addContextMenuServletHandler( getPortletSession(), m_contextMenuHandler );
        
        if (Log.logger.isEnabled(Level.FINER)) 
        {
            UsmcTimerICLLogUtils.stopLogTimer(Log.logger, getClass(), methodName, methodTimer);
            LogUtils.exiting(Log.logger, getClass(), methodName);
        }
    }

    
    /**
     * Will validate the Favorites group. If the favorites group is shown in the
     * health summary and is empty a warning message will be rendered, otherwise
     * the warning message will be removed.
     */
    public void validateFavoritesGroup()
    {
        // Does nothing without a favorites collection. Otherwise it shows the message when an
        // empty favorites group is part of the health summary, and removes it in every other case.
        if (m_favoritesGroupCollection != null)
        {
            if (doesHealthSummaryCollectionContainEmptyFavorites())
            {
                ErrorMessageHelper.displayMessage(getPortletSession(), getEmptyFavoritesMessage());
            }
            else
            {
                ErrorMessageHelper.removeMessage(getPortletSession(), getEmptyFavoritesMessage());
            }
        }
    }
    
    /**
     * Builds the model key by prefixing the id, so group id "42" becomes "GROUP:42". A
     * NavException is logged and turned into null, which callers treat as no collection. It is
     * only called from init after m_navModel was found non-null.
     */
    protected INavCollection getGroupCollection(String groupId)
    {
        final String methodName = "getGroupCollection"; //$NON-NLS-1$
        
        try
        {
            return (m_navModel.getCollection("GROUP:" + groupId, null)); //$NON-NLS-1$
        }
        catch (NavException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, e);
            }
            
            return (null);
        }
    }
    
    /**
     * Gives subclasses and package code the favorites collection, which may be null.
     */
    protected INavCollection getFavoritesCollection()
    {
        return (m_favoritesGroupCollection);
    }
    
    /**
     * Turns the targeted tasks into a menu. The NavCommander that receives the task contributions
     * is also set as the model's value change listener, so a chosen item is handled by the same
     * commander that built it.
     */
    public IMenuModel getMenuModel()
    throws NavException
    {
       List<INavTask> overallTaskList = getTargetedTasks();
       
       NavMenuInfo menuInfo = new NavMenuInfo();
       NavCommander commander = new NavCommander();
       
       NavMenuModelBuilder.contributeTasksToModel( this, overallTaskList, menuInfo, commander );
       
       DefaultMenuModel menuModel = new DefaultMenuModel(menuInfo);
       
       // The default item is picked from the contributed menu info before that info is wrapped.
       NavMenuItemInfo defaultMenuItem = NavUtil.getDefaultMenuItem( menuInfo );
       
       menuModel.setDefaultMenuItem(defaultMenuItem);
       
       menuModel.setValueChangeListener(commander);
       return (menuModel);   
    }
   
    /**
     * Asks the singleton task generator for tasks on a snapshot of the health summary collection.
     * That snapshot uses the breadcrumb nodes as context and passes no selection. If the generator
     * throws, the error is shown to the user and null is returned. Without a collection, an empty
     * list is returned.
     */
    public List<INavTask> getTargetedTasks()
    {
       final String methodName = "getTargetedTasks"; //$NON-NLS-1$
       
       if( m_healthSummaryGroupCollection != null )
       {
           List<INavNode> nodeContext = m_healthSummaryGroupCollection.getBreadCrumbNodes();
                    
           NavSnapshot snapshot = new NavSnapshot(this, m_healthSummaryGroupCollection, nodeContext ,null);

           List<INavTask> tasks = null;
           try
           {
               HealthSummaryActionsTaskGenerator menuHandler = HealthSummaryActionsTaskGenerator.getInstance();
                   
               tasks = menuHandler.getTasks(snapshot);
           }
           catch(NavException ex)
           {
               // The user sees the localized exception message, which is then logged at ERROR.
               ErrorMessageHelper.displayMessage(getPortletSession(),
                       getLocale(),
                       ex);
               
               if (Log.logger.isEnabled(Level.ERROR)) 
               {
                  LogUtils.exception(Log.logger, 
                                     getClass(), 
                                     methodName, 
                                     "problem creating table context menu", 
                                     ex);
               }
           }
           
           return (tasks);
       }
       else
       {
           return (new ArrayList<INavTask>(0));
       }
    }

    
    /**
     * Returns a fresh list of every health summary node, sorted by label with a locale collator,
     * with the favorites group's node moved to the front. For labels beta, Alpha and Favorites,
     * the sort gives Alpha, beta, Favorites, and the move gives Favorites, Alpha, beta. It returns
     * null when there is no collection.
     */
    public List<INavNode> getHealthSummaryNodes()
    {
        if (m_healthSummaryGroupCollection != null)
        {
            // Copying first means sorting and moving never reorder the collection's own node list.
            List<INavNode> nodes = new ArrayList<INavNode>(m_healthSummaryGroupCollection.getAllNodes());
        
            Collections.sort(nodes, new Comparator<INavNode>()
            {
                public int compare(INavNode o1, INavNode o2)
                {
                    final String o1Name = o1.getLabel();
                    final String o2Name = o2.getLabel();
                  
                    // A collator is obtained on each comparison, using the thread context locale
                    // rather than the bean locale.
                    return (Collator.getInstance(ThreadContextService.getLocale()).compare(o1Name, o2Name));        
                } 
            });
        
            IGroup favoritesGroup = PersonalGroupsUtils.getFavoritesGroup(getRemoteUser());
        
            if (favoritesGroup != null)
            {
                // The node's unique id is compared against the group's object id written as a
                // decimal string.
                final String favoritesGroupOID = String.valueOf(favoritesGroup.getObjectID());
  
                // move the favorites group to the front of the list
                for (int i = 0; i < nodes.size(); i++)
                {
                    INavNode node = nodes.get(i);
                
                    if (node.getNodeId().getUniqueId().equals(favoritesGroupOID))
                    {
                        // Removing and re-inserting at index 0 shifts the earlier nodes right by
                        // one and keeps them in sorted order. The break stops after the first
                        // match.
                        nodes.remove(i);
                        nodes.add(0, node);
                      
                        break;
                    }
                }
            }
        
            return (nodes);
        }
        else
        {
            return (null);
        }
    }

    /**
     * The first controller registered for a client id is kept, and later ones for the same id are
     * ignored. destroy destroys every controller held here.
     */
    protected void addThumbnailBean(String clientId, NavControllerBean navController)
    {
        if (!m_thumbnailBeans.containsKey(clientId))
        {
            m_thumbnailBeans.put(clientId, navController);
        }
    }
    
    /**
     * Removes the entry without calling destroy on the controller.
     */
    protected void removeThumbnailBean(String clientId)
    {
        m_thumbnailBeans.remove(clientId);
    }
    
    /**
     * Takes the first breadcrumb node of the favorites collection as the favorites group's own
     * node. The result is true only when that node is in the health summary collection and
     * favorites has zero nodes. A null or empty breadcrumb list gives false.
     */
    private boolean doesHealthSummaryCollectionContainEmptyFavorites()
    {
        List<INavNode> favoriteNodes = m_favoritesGroupCollection.getBreadCrumbNodes();
        
        if (favoriteNodes != null && favoriteNodes.size() > 0)
        {
            INavNode favoritesGroupNode = favoriteNodes.get(0);
            
            if (m_healthSummaryGroupCollection.getNode(favoritesGroupNode.getNodeId()) != null)
            {
                return (m_favoritesGroupCollection.getNodeCount() == 0);
            }
        }
        
        return (false);
    }
        
    /*****************************************************************************
     *     BEGIN INavCollectionListener implementation
     *****************************************************************************/ 
    public void collectionNodeStyleChanged(INavCollection collection, INavNode node, INavNodeStyle style) {}

    public void collectionLabelChanged(INavCollection navCollection)
    {
        // nothing to do here
    }
    
    /**
     * Any health summary collection change marks the thumbnails for layout and refreshes the
     * container. Exceptions are logged and never propagated to the collection.
     */
    public void collectionChanged(INavCollection navCollection)
    {
        final String methodName = "collectionChanged"; //$NON-NLS-1$
        
        // If the rendering lock is not obtained, the event is dropped. It returns before the
        // synchronized block, so nothing needs releasing.
        if (!waitForRenderingLock()) {
            return;
        }
        
        synchronized (m_waiter)
        {
            try
            {
                // Set inside the monitor so destroy and other callbacks see a consistent state.
                m_layoutThumbnails = true;
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), getClientId());
                
                if (Log.logger.isEnabled(Level.INFO)) 
                {
                    Log.logger.log(Level.INFO, 
                                   getClass(), 
                                   methodName, 
                                   NavUIMRI.class.getName(), 
                                   "COLLECTION_CHANGED_MESSAGE", //$NON-NLS-1$
                                   navCollection.getLabel());
                }
                
            }
            catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, getClass(), methodName, e);
                }
            }
            finally 
            {
                // Runs on every path after the lock was obtained, including after a logged
                // exception.
                releaseRenderingLock();
            }
        }
    }
        
    public void collectionColumnsChanged(INavCollection navCollection,  List<INavTableColumnDescriptor> columnDescriptors)
    { 
        // nothing to do
    }
  
    /**
     * Adding nodes clears the empty health summary message once the collection has any node. It
     * then revalidates favorites, since an empty favorites group may just have been added.
     */
    public void collectionNodesAdded(INavCollection navCollection, List<INavNode> nodes)
    {
        final String methodName = "collectionNodesAdded"; //$NON-NLS-1$
        
        if (!waitForRenderingLock()) {
            return;
        }
        
        synchronized (m_waiter)
        {
            try
            {
                m_layoutThumbnails = true;
                if (m_healthSummaryGroupCollection.getNodeCount() > 0)
                {
                    ErrorMessageHelper.removeMessage(getPortletSession(), getEmptyHealthSummaryMessage());
                }
                
                validateFavoritesGroup();
                
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), getClientId());
                
                if (Log.logger.isEnabled(Level.INFO)) 
                {
                    // Only the first added node's label is logged, even when several arrive
                    // together.
                    INavNode node = nodes.get(0);
                    
                    Log.logger.log(Level.INFO, 
                                   getClass(), 
                                   methodName, 
                                   NavUIMRI.class.getName(), 
                                   "COLLECTION_NODE_CREATED_MESSAGE", //$NON-NLS-1$
                                   new String [] { node.getLabel(), navCollection.getLabel()} );
                }
            }
            catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, getClass(), methodName, e);
                }
            }
            finally 
            {
                releaseRenderingLock();
            }
        }
    }
    
    /**
     * Mirrors collectionNodesAdded. Removing the last node shows the empty message, and favorites
     * is revalidated in case its node was removed.
     */
    public void collectionNodesRemoved(INavCollection navCollection, List<INavNode> nodes)
    {
        final String methodName = "collectionNodesRemoved"; //$NON-NLS-1$
        
        if (!waitForRenderingLock()) {
            return;
        }
        
        synchronized (m_waiter)
        {
            try
            {
                m_layoutThumbnails = true;
                if (m_healthSummaryGroupCollection.getNodeCount() == 0)
                {
                    ErrorMessageHelper.displayMessage(getPortletSession(), getEmptyHealthSummaryMessage());
                }

                validateFavoritesGroup();
                
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), getClientId());
                
                if (Log.logger.isEnabled(Level.INFO)) 
                {
                    // One removal logs that node's label. Otherwise the count is logged in the
                    // locale integer format, for example three nodes as "3".
                    if (nodes.size() == 1)
                    {   
                        Log.logger.log(Level.INFO, 
                                       getClass(), 
                                       methodName, 
                                       NavUIMRI.class.getName(), 
                                       "COLLECTION_SINGLE_NODE_DELETED_MESSAGE", //$NON-NLS-1$
                                       new String [] { nodes.get(0).getLabel(), navCollection.getLabel()} );
                    }
                    else
                    {
                        Log.logger.log(Level.INFO, 
                                       getClass(), 
                                       methodName, 
                                       NavUIMRI.class.getName(), 
                                       "COLLECTION_MULTIPLE_NODES_DELETED_MESSAGE", //$NON-NLS-1$
                                       new String [] { m_integerNumberFormat.format(nodes.size()), navCollection.getLabel()} );
                    }
                }
            }
            catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, getClass(), methodName, e);
                }
            }
            finally 
            {
                releaseRenderingLock();
            }
        }
    }
       
    public void collectionLinksAdded(INavCollection navCollection, List<INavLink> links)
    {
        // nothing interesting
    }
    
    public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> links)
    {
        // nothing interesting
    }
    
    public void collectionLinkChanged(int reason, 
            								 INavCollection navCollection, 
            								 INavLink link, 
            								 List<INavRelationship> relationships)
    {
        // nothing interesting
    }
   
    public void collectionNodePropertiesChanged(INavCollection navCollection, List<INavNode> nodeList, List<List<INavProperty>> propList)
    {
        // nothing interesting
    }
    
    public void collectionNodeStatusChanged(INavCollection navCollection, INavNode node, INavStatus status)
    {
        // nothing interesting
    }
    
    /*****************************************************************************
     *     END INavCollectionListener implementation
     *****************************************************************************/ 
    
    private String getEmptyHealthSummaryMessage()
    {
        // The text is built from the current collection label, so the same text is produced when
        // the message is displayed and when it is removed.
        String collectionLabel = m_healthSummaryGroupCollection.getLabel();
        
        return (getString("NO_HEALTH_SUMMARY_GROUPS_MESSAGE", collectionLabel)); //$NON-NLS-1$
    }
    
    /**
     * Builds a new action message on every call, with one response button. The button's listener
     * gets this bean so it can act on the favorites group.
     */
    private ActionMessage getEmptyFavoritesMessage()
    {
        String collectionLabel = m_favoritesGroupCollection.getLabel();
        String noFavoritesMessage = getString("NO_FAVORITES_MESSAGE", collectionLabel); //$NON-NLS-1$
        
        ActionMessage newCollectionActionMessage = ActionMessage.createActionMessage(noFavoritesMessage);
        
        ActionMessageResponse response = new ActionMessageResponse("EDIT_FAVORITES_GROUP_BTN", getString("EDIT_FAVORITES_GROUP_BTN_LABEL")); //$NON-NLS-1$ //$NON-NLS-2$

        response.setListener(new HealthSummaryEditFavoritesGroupActionListener(this));
        
        newCollectionActionMessage.addMessageResponse(response);
        
        return (newCollectionActionMessage);
    }

    public String getString(String key)
    {
    	// Looks the key up in the health string bundle using the bean locale.
    	return HealthStringFetcher.getString(key, getLocale());
    }
    
    public String getString(String key, Object... args)
    {
    	// Fills the message placeholders with args, such as the collection label passed by the
    	// empty-group messages.
    	return HealthStringFetcher.getString(key, getLocale(), args);
    }
    
    /**
     * Tears down under the shared monitor, so a callback already inside the monitor finishes
     * first. The thumbnail controllers go first, then each collection is detached and destroyed,
     * then the fields are cleared, and super.destroy runs last.
     */
    @Override
    public void destroy()
    {
        synchronized (m_waiter)
        {
            final String methodName = "destroy"; //$NON-NLS-1$
          
            // release any reference we may have to our thumbnail controller beans.
            if (m_thumbnailBeans != null)
            {
                for (NavControllerBean navController : m_thumbnailBeans.values())
                {
                    navController.destroy();
                }
               
                m_thumbnailBeans.clear();
                // The map itself is dropped after clearing, along with its controller references.
                m_thumbnailBeans = null;
            }
           
            try
            {
               if (m_healthSummaryGroupCollection != null)
               {
                   // The listener is removed before the collection is destroyed so no further
                   // events reach this bean during teardown.
                   m_healthSummaryGroupCollection.removeCollectionListener(this);
                   m_healthSummaryGroupCollection.destroy();
                  
                   m_healthSummaryGroupCollection = null;
               }
            }
            catch (NavException e)
            {
              if (Log.logger.isEnabled(Level.ERROR))
              {
                  LogUtils.exception(Log.logger, getClass(), methodName, "problem clearing health summary collecton", e); //$NON-NLS-1$
              }
            }
            
            // Each collection has its own try block, so a NavException on the health summary side
            // does not skip the favorites cleanup.
            try
            {
               if (m_favoritesGroupCollection != null)
               {
                  m_favoritesGroupCollection.removeCollectionListener(this);
                  m_favoritesGroupCollection.destroy();
                  
                  m_favoritesGroupCollection = null;
               }
            }
            catch (NavException e)
            {
              if (Log.logger.isEnabled(Level.ERROR))
              {
                   LogUtils.exception(Log.logger, getClass(), methodName, "problem clearing favorites collecton", e); //$NON-NLS-1$
              }
            }
            
            m_navModel = null;
            m_integerNumberFormat = null;
            
            // Base cleanup runs last and still inside the monitor.
            super.destroy();
        }
    }
    
    // Listens to the favorites group so the empty favorites message and the
    // display are updated whenever its membership changes.
    private class MyFavoritesCollectionListener implements INavCollectionListener
    {
        public MyFavoritesCollectionListener()
        {
        }
        
        public void collectionNodeStyleChanged(INavCollection collection, INavNode node, INavNodeStyle style) {}

        public void collectionLabelChanged(INavCollection navCollection)
        {
            // nothing to do here
        }
        
        /**
         * Follows the same lock and monitor protocol as the outer bean, sharing its m_waiter and
         * rendering lock. It only revalidates the favorites message and refreshes, and it leaves
         * the layout flag alone.
         */
        public void collectionChanged(INavCollection navCollection)
        {
            final String methodName = "collectionChanged"; //$NON-NLS-1$
            
            if (!waitForRenderingLock()) {
                return;
            }
            
            synchronized (m_waiter)
            {
                try
                {
                    // Validation comes before the refresh so the refreshed container already shows
                    // the updated message.
                    validateFavoritesGroup();
                    UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), getClientId());
                }
                catch (Exception e)
                {
                    if (Log.logger.isEnabled(Level.ERROR))
                    {
                        LogUtils.exception(Log.logger, getClass(), methodName, e);
                    }
                }
                finally 
                {
                    releaseRenderingLock();
                }
            }
        }
        
        public void collectionColumnsChanged(INavCollection navCollection, 
                                             List<INavTableColumnDescriptor> columnDescriptors)
        { 
            // nothing to do
        }
      
        /**
         * Additions and removals both funnel into collectionChanged, since either can change
         * whether favorites is empty.
         */
        public void collectionNodesAdded(INavCollection navCollection, List<INavNode> nodes)
        {
           collectionChanged(navCollection);
        }
        
        public void collectionNodesRemoved(INavCollection navCollection, List<INavNode> nodes)
        {
           // The removed node list is not used; only the collection's current count matters to
           // validation.
           collectionChanged(navCollection);
        }
           
        public void collectionLinksAdded(INavCollection navCollection, List<INavLink> links)
        {
            // nothing interesting
        }
        
        public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> links)
        {
            // nothing interesting
        }
        
        public void collectionLinkChanged(int reason, 
                                                 INavCollection navCollection, 
                                                 INavLink link, 
                                                 List<INavRelationship> relationships)
        {
            // nothing interesting
        }
       
        public void collectionNodePropertiesChanged(INavCollection navCollection, List<INavNode> nodeList, List<List<INavProperty>> propList)
        {
            // nothing interesting
        }
        
        public void collectionNodeStatusChanged(INavCollection navCollection, INavNode node, INavStatus status)
        {
            // nothing interesting
        }
    }
}
