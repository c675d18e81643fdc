/*
 * Builds a navigator collection of one user's console sessions. The constructor looks up the user
 * by name, adds one node for each non-null session, and registers a listener on that user's
 * manageable element. When the user's properties change, the listener compares the current session
 * list against the existing nodes: it removes nodes whose session is gone and adds nodes for new
 * sessions. getGlobalTasks offers a single end-session task for the selected nodes. destroy
 * unregisters the listener and drops the user reference, so events that arrive later do nothing.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.EndUserConsoleSession;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;

import java.util.ArrayList;
import java.util.List;

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Corp. 2010, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Corp.\n\n\n")
public class UsmiUserSessionsCollection extends UsmiAbstractCollection {
	
	/**
	 * Storage key shared by getPersistedTableColumnDescriptors and persistTableColumnDescriptors,
	 * so the saved column layout is read back from the same slot it was written to.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = "USMI_USER_SESS_COLUMNS";
	
	/**
	 * Stays null when no name is given or the lookup fails, and then the collection has no nodes
	 * and no listener. The listener reads it, and destroy clears it.
	 */
	private IUser m_user;
	
	/**
	 * Constructs a UsmiUserSessionsCollection holding the sessions of a user.
	 *
	 * @param parms user name as first element, must not be null or empty.
	 */
	public UsmiUserSessionsCollection(String[] parms) {
		// Returning here leaves m_user and m_listener null, so the collection stays empty; destroy
		// checks m_listener for null before unregistering.
		if(parms == null || parms.length == 0) {
			if(Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), "<init>", "No user was specified!");
			}
			return;
		}
		// Only the first element is used as the user name; any further elements are ignored.
		m_user = UsmiService.Authorization.getUserByName(parms[0]);
		if (m_user != null) {
			// m_user must be set first because addSessions wraps it into every node. The nodes
			// exist before the listener is registered, so the first property-change event is
			// compared against them.
			addSessions(m_user.getUserSessions());
			m_listener = new ManageableElementListener();
			m_listener.initialize(m_user);
		} else if(Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.NOTE, Level.ERROR,
					this.getClass(), "<init>", "Could not find user: " + parms[0]);
		}		
	}
	
	/**
	 * @return A localized string that represents this object in user interface
	 */
	@Override
	public String getLabel() {
		return StringFetcher.getString("ACTIVE_SESSIONS");
	}

	/**
	 * Default columns shown for the session table.
	 * @return list of column descriptors
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();		
		// Columns appear in this order: name, domain, state, login date, login address.
		cols.add(new UsmiSecurityTableColumnDescriptor("DisplayName", 31, "NAME"));
		cols.add(new UsmiSecurityTableColumnDescriptor("DOMAIN", 0, "DOMAIN"));
		cols.add(new UsmiSecurityTableColumnDescriptor("STATE", 34, "STATE"));
		cols.add(new UsmiSecurityTableColumnDescriptor("SESSION_LOGIN_DATE", 14, "SESSION_LOGIN_DATE"));
		cols.add(new UsmiSecurityTableColumnDescriptor("SESSION_LOGIN_ADDRESS", 0, "SESSION_LOGIN_ADDRESS"));
		return cols;
	}

	/**
	 * Retrieves the persisted column descriptors.
	 *
	 * @return A list of INavTableColumnDescriptors that are persisted.
	 */
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		// Returns what persistTableColumnDescriptors stored under the same key, passing this
		// collection along with the key.
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
	}
	
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	}

	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		Object o = null;
		INavTableColumnDescriptor descriptor = null;
		// The class name stored in the bytes picks the concrete type: security descriptors are
		// rebuilt here, and any other type goes to the superclass.
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName()))
			o = new UsmiSecurityTableColumnDescriptor(byteArray);
		else
			o = super.newTableColumnDescriptor(byteArray);		
		// Listeners are notified once for each descriptor built, so restoring five columns fires
		// five change events.
		fireCollectionChanged();
		return (INavTableColumnDescriptor) o;		
	}

	
	public void addSessions(IUserSession[] sessions) {
		// A null or empty array does nothing, and null entries are skipped, so every node wraps a
		// real session.
		if (sessions == null || sessions.length<=0) return;
		for(IUserSession session : sessions) {  
			if(session == null) continue;
			addNode(new UsmiUserSessionNode(m_user, session));
		} 
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		List<INavNode> selectedNodes = selection.getNodeContext();
		// Each selected node is cast to UsmiUserSessionNode below, and index i in this array
		// matches index i in the selection.
		IUserSession[] sessions = new IUserSession[selectedNodes.size()];
		String sessionId = null;
		try
		{
			// If the current session id cannot be read, the error is logged and sessionId stays
			// null. The task can then be disabled only by an empty selection.
			sessionId=SessionService.getCurrent().getSessionId();	
		}catch(Throwable t){
			if(Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), "getGlobalTasks", "Error getting current session id", t);
			}
		}
		for(int i=0; i<sessions.length;i++){
			sessions[i] = ((UsmiUserSessionNode)selectedNodes.get(i)).getUserSession(); 
		}
		// The task is always built and returned, even for an empty selection; it is only switched
		// off.
		EndUserConsoleSession task = new EndUserConsoleSession(sessions);
		UsmiTask navTask = new UsmiTask(task);
		// Example: with two selected sessions, if one of them has the caller's session id, the
		// task is disabled. If the caller's id is unknown, any non-empty selection leaves the task
		// enabled.
		if (selectedNodes.size() ==0 ){ 
			navTask.setEnabled(false);
		} else if(null!=sessionId){
			// The current session and shell sessions cannot be ended from here
			for(IUserSession sess : sessions) {
				if(sess != null && sessionId.equals(sess.getId())) {
					navTask.setEnabled(false);
				}else if(sess.getId().startsWith("SSHID")){
					navTask.setEnabled(false);
				}
			}
		}
		
		// The returned list always holds exactly one task.
		List<INavTask> tasks = new ArrayList<INavTask>(1);
		tasks.add(navTask);
		return tasks;
	}
	
	
	//Register/Unregister Manageable Element notifications
    private ManageableElementListener m_listener;
	/**
	 * Listens for changes to the one user element given to initialize. Only property changes do
	 * any work; creation and deletion events are ignored.
	 */
	private class ManageableElementListener implements IManageableElementListener {
	    
	    public ManageableElementListener() {
	    }
	    
	    public void initialize(IManageableElement me) {
	        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
	        // The criteria limit notifications to the element with this GUID and resource type.
	        ResourceListCriteria resource = new ResourceListCriteria(me.getGUID(), me.getResourceType());
	        criteria.addResourceListCriteria(resource);
	        // Every registration must be matched by destroy(), which the outer destroy calls.
	        UsmiService.ManageableElement.registerNotificationListener(this, criteria);
	    }
	    
	    public void destroy() {
	        UsmiService.ManageableElement.unregisterNotificationListener(this);
	    }
	    
	    public void manageableElementCreated(ManageableElementEvent event) {
	        // NO-OP
	    }
	    
	    public void manageableElementDeleted(ManageableElementEvent event) {
	        // NO-OP
	    }
	    
	    public void manageableElementPropertiesChanged(ManageableElementEvent event) {

	        // The handler returns early for events about other elements, or after destroy has
	        // cleared m_user. Copying m_user into a local keeps it stable for the rest of the
	        // handler.
	        IManageableElement me = (IManageableElement) event.getSource();
	        IUser user = m_user;
	        if (user == null) return;
	        if(me.getObjectID()!= user.getObjectID()) return;		
	        // Determine if we need to remove or add any nodes
	        IUserSession[] sessions = user.getUserSessions();
	        // This snapshot is taken before any removal and is used by both passes below.
	        List<INavNode> nodes = getAllNodes();
	        // Remove nodes
	        List<INavNode> nodesToRemove = new ArrayList<INavNode>();
	        for (INavNode node : nodes){
	            boolean match = false;
	            // A null session array leaves every node unmatched, so all nodes are removed and
	            // none are added.
	            if(sessions!= null){
		            for (IUserSession session : sessions) {
		                if(session == null) continue;
		                // Matching relies on IUserSession.equals. Example: with nodes for sessions
		                // A and B, and current sessions B and C, node A is removed and a node for
		                // C is added.
		                if (session.equals(((UsmiUserSessionNode)node).getUserSession())) {
		                    match = true;
		                    break;
		                }
		            }
	            }
	            if(!match) 
	                nodesToRemove.add(node);
	        }
	        // Removal and addition each run only when there is something to change, so no empty
	        // notifications are sent.
	        if(nodesToRemove.size() > 0)
	        	removeNodesAndNotify(nodesToRemove);
	        // Add nodes
	        if (sessions!=null){
				List<INavNode> nodesToAdd = new ArrayList<INavNode>();
				for (IUserSession session : sessions) {
					if (session == null) continue;
					boolean match = false;
					// Comparing against the pre-removal snapshot works because a removed node
					// matched no current session.
					for (INavNode node : nodes){
						if (session.equals(((UsmiUserSessionNode) node).getUserSession())) {
							match = true;
							break;
						}
					}
					if (!match)
						nodesToAdd.add(new UsmiUserSessionNode(user, session));
				}				
				if (nodesToAdd.size() > 0)
					 addNodesAndNotify(nodesToAdd);
			}
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#destroy()
	 */
	@Override
	public void destroy() throws NavException {
        // After the superclass cleanup, the listener is unregistered and m_user is cleared, so any
        // late event returns early at the user check.
        super.destroy();
        
        if (m_listener != null) {
            m_listener.destroy();
            // Setting the field to null means a second destroy call does not unregister again.
            m_listener = null;
        }
        m_user = null;
	}

}
