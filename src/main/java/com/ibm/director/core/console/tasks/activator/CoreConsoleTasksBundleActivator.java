/*
 * Tracks a fixed set of OSGi services, keeping each in a static field while it is registered so
 * the console code can reach it through static getters or the generic getService, which throws
 * when the service is absent. On start it opens one ServiceTracker per service type, all using
 * this object as customizer, so every arrival and departure passes through addingService and
 * removedService. It also starts a background thread that waits on a two-count latch, released by
 * the persistence and task services, before it creates and registers the outbound launch service,
 * and it registers a role map repository. The local system service's arrival subscribes this
 * object to server state changes; once the server is active, auth, session and change-password
 * hooks are installed. The group service's arrival spawns a thread that attaches translators to
 * per-user groups, and stop undoes the trackers, listeners and registrations.
 */
package com.ibm.director.core.console.tasks.activator;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.OutboundLaunchService;
import com.ibm.director.ecosystem.outboundlaunch.services.IOutboundLaunchService;
import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.director.security.usermgmt.utils.DirectorChangePasswordHandler;
import com.ibm.isclite.common.util.AuthFilter;
import com.ibm.isclite.common.util.ChangePwdAction;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.custom.auth.RoleMapRepositoryService;
import com.ibm.usmi.console.group_mgmt_ui.utils.GroupMgmtGroupTranslator;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupUtilsSessionServiceListener;
import com.ibm.usmi.console.security.auth.AuthEventListener;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright(
    "\n\nLicensed Materials - Property of Contoso\n\n" +
    "(C) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Contoso Ltd.\n\n\n" 
)
public class CoreConsoleTasksBundleActivator extends WebApplicationActivator implements ServiceTrackerCustomizer, ILocalStartupListener {

        /**
         * Passed as the source class to every logp, entering and exiting call in this class.
         */
        private static final String CLASS_NAME = CoreConsoleTasksBundleActivator.class.getName();
        /**
         * One tracker per service type; start creates and opens each one with this object as
         * customizer, and stop closes it and sets it back to null.
         */
        private static ServiceTracker s_groupTracker = null;
	private static ServiceTracker s_auditServiceTracker = null;
	private static ServiceTracker s_taskServiceTracker = null;
	private static ServiceTracker s_eventFilterServiceTracker = null;
	private static ServiceTracker s_ctsTracker = null;
	private static ServiceTracker s_persistenceServiceTracker = null;
	private static ServiceTracker s_jPAServicesTracker = null;
	private static ServiceTracker s_localSystemServiceTracker = null;
	private static ServiceTracker s_resourceCachingServiceTracker = null;
	private static ServiceTracker s_manageableElementServiceTracker = null;
	private static ServiceTracker s_resourceMetaDataServiceTracker = null;
	private static ServiceTracker s_passwordPolicyServiceTracker = null;

	/**
	 * Service objects cached by addingService and cleared by removedService and stop; null means
	 * the service is not registered at the moment, which the plain getters pass straight to
	 * callers.
	 */
	private static IAuditService s_auditService = null;
	private static ICTS s_ctsService = null;
	private static IEventFilterService s_eventFilterService = null;
	private static IGroupService s_groupService = null;
	private static IJPAServices s_jPAService = null;
	private static ILocalSystemService s_localSystemService = null;
	private static IManageableElementService s_manageableElementService = null;
	private static IPersistenceService s_persistenceService = null;
	private static ResourceCachingService s_resourceCachingService = null;
	private static ResourceMetaDataService s_resourceMetaDataService = null;
	private static ITaskService s_taskService = null;
	private static IPasswordPolicyService s_passwordPolicyService = null;
	/**
	 * Set by InitializationThread after the latch opens or its wait times out.
	 */
	private static ServiceRegistration s_outboundLaunchSrvReg;
	private static IOutboundLaunchService s_outboundLaunchService = null;
	/**
	 * Static so a repeated start that skipped stop finds it non-null and does not register a
	 * second repository; stop unregisters it and resets it to null.
	 */
	private static ServiceRegistration s_roleMapSrvReg;

	/** The shared Instance */
	private static CoreConsoleTasksBundleActivator s_plugin;
	/**
	 * Static copy of the context that addingService, removedService and InitializationThread use
	 * to get, release and register services.
	 */
	private static BundleContext s_bundleContext;

	/**
	 * Count of 2: the first IPersistenceService add and the first ITaskService add each count it
	 * down once. Later re-adds count down again, but a latch at zero stays at zero.
	 */
	CountDownLatch allServiceInitialized = new CountDownLatch(2);

	/**
	 * Created only when the server reports STATE_ACTIVE, so stop finds it null if that state was
	 * never reached.
	 */
	private AuthEventListener m_authEventListener;

	private DirectorChangePasswordHandler m_directorChangePwdlistener;

	/**
	 * Kept so stop can interrupt a wait that is still pending.
	 */
	private Thread m_initThread;

	/**
	 * Volatile because GroupMgmtTranslatorThread writes it while stop reads and clears it on
	 * another thread.
	 */
	private volatile PersonalGroupUtilsSessionServiceListener m_personalGroupListener;

	/**
	 * The constructor.
	 */
	public CoreConsoleTasksBundleActivator() {
		super();
		// Set in the constructor, so getDefault returns this instance even before start runs; stop
		// clears it again.
		s_plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The superclass start runs before any tracker opens.
		super.start(context);
		// Must be assigned before the first tracker opens, because open calls addingService right
		// away for services that are already registered, and addingService calls getService on
		// this context.
		s_bundleContext = context;
		// All twelve trackers pass this as customizer, so a single addingService must sort every
		// arriving object by its type.
		s_auditServiceTracker = new ServiceTracker(context, IAuditService.class.getName(), this);
		s_auditServiceTracker.open();
		s_ctsTracker = new ServiceTracker(context, ICTS.class.getName(), this);
		s_ctsTracker.open();
		s_groupTracker = new ServiceTracker(context, IGroupService.class.getName(), this);
		s_groupTracker.open();
		s_eventFilterServiceTracker = new ServiceTracker(context, IEventFilterService.class.getName(), this);
		s_eventFilterServiceTracker.open();
		s_jPAServicesTracker = new ServiceTracker(context, IJPAServices.class.getName(), this);
		s_jPAServicesTracker.open();
		s_localSystemServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
		s_localSystemServiceTracker.open();
		s_manageableElementServiceTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
		s_manageableElementServiceTracker.open();
		s_persistenceServiceTracker = new ServiceTracker(context, IPersistenceService.class.getName(), this);
		s_persistenceServiceTracker.open();
		s_resourceCachingServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
		s_resourceCachingServiceTracker.open();
		s_resourceMetaDataServiceTracker = new ServiceTracker(context, ResourceMetaDataService.class.getName(), this);
		s_resourceMetaDataServiceTracker.open();
		s_taskServiceTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
		s_taskServiceTracker.open();
		s_passwordPolicyServiceTracker = new ServiceTracker(context, IPasswordPolicyService.class.getName(), this);
		s_passwordPolicyServiceTracker.open();

		// Started after the trackers open; if persistence and task services were already
		// registered, the latch is already at zero and the thread goes straight to registration.
		m_initThread = new InitializationThread();
		m_initThread.start();

		RoleMapRepositoryService RoleMapRepository = new RoleMapRepositoryService();
		if (s_roleMapSrvReg == null) {
			// Registered under the class name given as a string, with no service properties.
			s_roleMapSrvReg = context.registerService(
				"com.ibm.usmi.console.custom.auth.RoleMapRepositoryService",
				RoleMapRepository,
				null);
		}
	}

	/**
	 * This method is called When the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// The superclass stop runs first; the cleanup below then follows the order used in start.
		super.stop(context);
		if (m_initThread != null) {
			// Interrupting ends a pending latch wait with InterruptedException, which the thread
			// catches and logs, so the outbound launch service is then never registered.
			m_initThread.interrupt();
			m_initThread = null;
		}
		// Closing a tracker calls removedService for each service it still holds, and
		// removedService uses s_bundleContext; that is why the context is cleared only at the end
		// of this method.
		if( s_auditServiceTracker != null ) {
			s_auditServiceTracker.close();
			s_auditServiceTracker = null;
			s_auditService = null;
		}
		if( s_ctsTracker != null ) {
			s_ctsTracker.close();
			s_ctsTracker = null;
			s_ctsService = null;
		}
		if( s_eventFilterServiceTracker != null ) {
			s_eventFilterServiceTracker.close();
			s_eventFilterServiceTracker = null;
			s_eventFilterService = null;
		}
		if( s_groupTracker != null ) {
			s_groupTracker.close();
			s_groupTracker = null;
			s_groupService = null;
		}
		if( s_jPAServicesTracker != null ) {
			s_jPAServicesTracker.close();
			s_jPAServicesTracker = null;
			s_jPAService = null;
		}
		if( s_localSystemServiceTracker != null ) {
			s_localSystemServiceTracker.close();
			s_localSystemServiceTracker = null;
			s_localSystemService = null;
		}
		if( s_manageableElementServiceTracker != null ) {
			s_manageableElementServiceTracker.close();
			s_manageableElementServiceTracker = null;
			s_manageableElementService = null;
		}
		if( s_persistenceServiceTracker != null ) {
			s_persistenceServiceTracker.close();
			s_persistenceServiceTracker = null;
			s_persistenceService = null;
		}
		if( s_resourceCachingServiceTracker != null ) {
			s_resourceCachingServiceTracker.close();
			s_resourceCachingServiceTracker = null;
			s_resourceCachingService = null;
		}
		if( s_resourceMetaDataServiceTracker != null ) {
			s_resourceMetaDataServiceTracker.close();
			s_resourceMetaDataServiceTracker = null;
			s_resourceMetaDataService = null;
		}
		if( s_taskServiceTracker != null ) {
			s_taskServiceTracker.close();
			s_taskServiceTracker = null;
			s_taskService = null;
		}
		if( s_passwordPolicyServiceTracker != null ) {
			s_passwordPolicyServiceTracker.close();
			s_passwordPolicyServiceTracker = null;
			s_passwordPolicyService = null;
		}
		// Cleared so that getService(IOutboundLaunchService.class) throws after stop.
		s_outboundLaunchService = null;

		// Removed from both places serverStateChanged added it to.
		if (m_authEventListener != null) {
			AuthFilter.removeAuthListener(m_authEventListener);
			SessionService.removeSessionListener(m_authEventListener);
		}
		// Cleared so a later start does not find an earlier listener.
		if (m_personalGroupListener != null) {
			SessionService.removeSessionListener(m_personalGroupListener);
			m_personalGroupListener = null;
		}
		if (s_roleMapSrvReg != null) {
			s_roleMapSrvReg.unregister();
		}
		// Reset even when it was already null, so the next start registers a new repository.
		s_roleMapSrvReg = null;

		// Cleared last, after every tracker close above has run its removedService callbacks.
		s_plugin = null;
		s_bundleContext = null;
	}

	/**
	 * Returns the shared instance
	 */
	public static CoreConsoleTasksBundleActivator getDefault() {
		return s_plugin;
	}

	public BundleContext getBundleContext() {
		return s_bundleContext;
	}

	public static String getResourceString(String key) {
		return null;
	}

	public ResourceBundle getResourceBundle() {
		return null;
	}

	/**
	 * Gets the service object from the context and stores it in the first field whose type it
	 * matches, testing in the order below; an object that implements several of these interfaces
	 * fills only the first match. Returning the object, even when nothing matched, makes the
	 * tracker keep tracking it and later pass it to removedService.
	 */
	public Object addingService(ServiceReference servRef)
	{
		Object service = s_bundleContext.getService(servRef);

		if (service instanceof IAuditService)// audit service
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IAuditService.class.getName());
			s_auditService = (IAuditService) service;
		}
		else if (service instanceof ICTS)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + ICTS.class.getName());
			s_ctsService = (ICTS) service;
		}
		else if (service instanceof IEventFilterService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IEventFilterService.class.getName());
			s_eventFilterService = (IEventFilterService) service;
		}
		else if (service instanceof IGroupService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IGroupService.class.getName());
			s_groupService = (IGroupService) service;
			// Translation runs on a new thread so the tracker callback returns without waiting for
			// group queries; each add of a group service starts one more thread.
			GroupMgmtTranslatorThread thread = new GroupMgmtTranslatorThread(s_groupService);
			thread.start();
		}
		else if (service instanceof IJPAServices)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IJPAServices.class.getName());
			s_jPAService = (IJPAServices) service;
		}
		else if (service instanceof ILocalSystemService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + ILocalSystemService.class.getName());
			s_localSystemService = (ILocalSystemService) service;
			// From here on serverStateChanged is called for this object, which is where the auth
			// and password hooks get installed.
			s_localSystemService.registerStartupListener(this);
		}
		else if (service instanceof IManageableElementService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IManageableElementService.class.getName());
			s_manageableElementService = (IManageableElementService) service;
		}
		else if (service instanceof IPersistenceService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IPersistenceService.class.getName());
			s_persistenceService = (IPersistenceService) service;
			// One of the two counts InitializationThread waits on.
			allServiceInitialized.countDown();

		}
		else if (service instanceof ResourceCachingService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + ResourceCachingService.class.getName());
			s_resourceCachingService = (ResourceCachingService) service;
		}
		else if (service instanceof ResourceMetaDataService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + ResourceMetaDataService.class.getName());
			s_resourceMetaDataService = (ResourceMetaDataService) service;
		}
		else if (service instanceof ITaskService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + ITaskService.class.getName());
			s_taskService = (ITaskService) service;
			allServiceInitialized.countDown();
		}
		else if (service instanceof IPasswordPolicyService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Adding service: " + IPasswordPolicyService.class.getName());
			s_passwordPolicyService = (IPasswordPolicyService) service;
		}

		return service;
	}

	/**
	 * Property changes on a tracked service leave the cached fields unchanged.
	 */
	public void modifiedService(ServiceReference servRef, Object service)
	{
	}

	/**
	 * Clears only the field that matches the object's type; the latch, the listeners and any
	 * running threads are left as they are.
	 */
	public void removedService(ServiceReference servRef, Object service)
	{
		if (service instanceof IAuditService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IAuditService.class.getName());
			s_auditService = null;
		}
		else
		if (service instanceof ICTS)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + ICTS.class.getName());
			s_ctsService = null;
		}
		else
		if (service instanceof IEventFilterService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IEventFilterService.class.getName());
			s_eventFilterService = null;
		}
		else
		if (service instanceof IGroupService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IGroupService.class.getName());
			s_groupService = null;
		}
		else
		if (service instanceof IJPAServices)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IJPAServices.class.getName());
			s_jPAService = null;
		}
		else
		if (service instanceof ILocalSystemService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + ILocalSystemService.class.getName());
			s_localSystemService = null;
		}
		else
		if (service instanceof IManageableElementService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IManageableElementService.class.getName());
			s_manageableElementService = null;
		}
		else
		if (service instanceof IPersistenceService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IPersistenceService.class.getName());
			s_persistenceService = null;
		}
		else
		if (service instanceof ResourceCachingService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + ResourceCachingService.class.getName());
			s_resourceCachingService = null;
		}
		else if (service instanceof ResourceMetaDataService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + ResourceMetaDataService.class.getName());
			s_resourceMetaDataService = null;
		}
		else if (service instanceof ITaskService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + ITaskService.class.getName());
			s_taskService = null;
		}
		else if (service instanceof IPasswordPolicyService)
		{
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("Removing service: " + IPasswordPolicyService.class.getName());
			s_passwordPolicyService = null;
		}

		// Balances the getService call that addingService made for this reference, including for
		// objects that matched no branch.
		s_bundleContext.ungetService(servRef);
	}

	/**
	 * Looks up the cached field for the class by exact equality; a class with no branch here, such
	 * as IAuditService, IGroupService, IEventFilterService or ILocalSystemService, leaves service
	 * null and always throws. For example getService(IAuditService.class) throws
	 * SERVICE_UNAVAILABLE_ERROR even while that service is tracked, whereas getAuditService
	 * returns it.
	 */
	public static <T> T getService(Class<T> serviceClass) throws OutboundLaunchException {
		final String methodName = "getService";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASS_NAME, methodName, serviceClass.toString());
		}

		Object service = null;
		@SuppressWarnings("unchecked")
		T nonNullService = null;

		if (serviceClass.equals(ITaskService.class)) {
			service = s_taskService;
		} else if (serviceClass.equals(ICTS.class)) {
			service = s_ctsService;
		} else if (serviceClass.equals(IPersistenceService.class)) {
			service = s_persistenceService;
		} else if (serviceClass.equals(IJPAServices.class)) {
			service = s_jPAService;
		} else if (serviceClass.equals(ResourceCachingService.class)) {
			service = s_resourceCachingService;
		} else if (serviceClass.equals(IManageableElementService.class)) {
			service = s_manageableElementService;
		} else if (serviceClass.equals(ResourceMetaDataService.class)) {
			service = s_resourceMetaDataService;
		} else if (serviceClass.equals(IOutboundLaunchService.class)) {
			service = s_outboundLaunchService;
		} else if (serviceClass.equals(IPasswordPolicyService.class)) {
			service = s_passwordPolicyService;
		}

		// Reached both for a known service that is not registered and for a class with no branch
		// above.
		if (service == null) {
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "service " + serviceClass.getName() + " is not available");
			}
			throw new OutboundLaunchException("SERVICE_UNAVAILABLE_ERROR", new Object[] { serviceClass.getName() });
		}

		// The cast matches because each branch reads the field declared with the type that was
		// requested.
		nonNullService = (T) service;

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASS_NAME, methodName, nonNullService);
		}

		return nonNullService;
	}

	/**
	 * Unlike getService, these getters return null rather than throwing when the service is
	 * absent.
	 */
	public static IAuditService getAuditService() {
		return s_auditService;
	}

	public static ITaskService getTaskService() {
		return s_taskService;
	}

	public static IEventFilterService getEventFilterService() {
		return s_eventFilterService;
	}

	public static ILocalSystemService getLocalSystemService() {
		return s_localSystemService;
	}

	public static IPasswordPolicyService getPasswordPolicyService() {
		return s_passwordPolicyService;
	}

	/**
	 * Called through the startup listener registered in addingService; any state other than
	 * STATE_ACTIVE is only logged.
	 */
	public void serverStateChanged(ServerState serverState) {
		final String methodName = "serverStateChanged";
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.entering(CLASS_NAME, methodName, serverState);
		}
		if (serverState == ServerState.STATE_ACTIVE) {
			// A new listener is created on each STATE_ACTIVE call, and stop removes only the most
			// recent one.
			m_authEventListener = new AuthEventListener();
			AuthFilter.addAuthListener(m_authEventListener);
			SessionService.addSessionListener(m_authEventListener);

			//register change password handler
			if (Log.logger.isLoggable(Level.FINEST)) {
				Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Registering  Change Password handler");
			}
			m_directorChangePwdlistener = new DirectorChangePasswordHandler();
			// Registers the handler object that the director handler returns, not the director
			// handler itself.
			ChangePwdAction.addChangePasswordHandler(m_directorChangePwdlistener.getchangepwd_handler());
			if (Log.logger.isLoggable(Level.FINEST)) {
				Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Registered Change Password handler successfully");
			}

		}
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Attaches translators that take a user id and name and description keys to each user's health
	 * summary and favorites groups, then installs the personal group session listener; it uses the
	 * service passed to it, not the static field.
	 */
	private class GroupMgmtTranslatorThread extends Thread {

		IGroupService m_groupService;



		public GroupMgmtTranslatorThread(IGroupService groupService) {
			super("GroupMgmtTranslatorThread");
			m_groupService = groupService;
		}

		@Override
		public void run() {
			// A null list is skipped, as is any group whose id is null.
			List<IGroup> healthSummaryGroups = m_groupService
					.getByGroupType("healthSummary");
			if (healthSummaryGroups != null) {
				for (IGroup group : healthSummaryGroups) {
					String groupId = group.getGroupID();
					if (groupId != null) {
						// The user id is whatever precedes the first occurrence of the suffix: for
						// "user1_healthSummary" pos is 5 and userId is "user1". An id that lacks
						// the suffix (pos -1) or starts with it (pos 0) gets no translator.
						int pos = groupId.indexOf("_healthSummary");
						if (pos > 0) {
							String userId = groupId.substring(0, pos);
							GroupMgmtGroupTranslator translator = new GroupMgmtGroupTranslator(
									userId, "healthSummaryName",
									"healthSummaryDescription");
							group.setGroupTranslator(translator);
						}
					}
				}
			}

			List<IGroup> favoriteGroups = m_groupService
					.getByGroupType("favorites");
			if (favoriteGroups != null) {
				for (IGroup group : favoriteGroups) {
					String groupId = group.getGroupID();
					if (groupId != null) {
						// The same rule applies with the favorites suffix: "user1_favorites" gives
						// pos 5 and userId "user1".
						int pos = groupId.indexOf("_favorites");
						if (pos > 0) {
							String userId = groupId.substring(0, pos);
							GroupMgmtGroupTranslator translator = new GroupMgmtGroupTranslator(
									userId, "favoritesName",
									"favoritesDescription");
							group.setGroupTranslator(translator);
						}
					}
				}
			}
			// Added after the translators are attached. A second IGroupService add replaces the
			// earlier listener.
			if (m_personalGroupListener != null) {
				SessionService.removeSessionListener(m_personalGroupListener);
			}
			m_personalGroupListener = new PersonalGroupUtilsSessionServiceListener();
			SessionService.addSessionListener(m_personalGroupListener);
		}

	}
	
	/**
	 * Inner class, so it can read the allServiceInitialized latch of the activator instance that
	 * started it.
	 */
	class InitializationThread extends Thread {
		
		public void run() {
			
			final String method = "run";
			
			try {
							
				Log.logger.info("Initializing OutboundLaunchService begin");
				
				//wait for the IPersistenceService and ITaskService to have started
				allServiceInitialized.await(30*60, TimeUnit.SECONDS);			
				
				s_outboundLaunchService = OutboundLaunchService.getInstance();
				//register outbound launch service
				s_outboundLaunchSrvReg = s_bundleContext.registerService(
								IOutboundLaunchService.class.getName(), 
								s_outboundLaunchService, 
								null);

				Log.logger.info("Initializing OutboundLaunchServic completed successfully.");
			} catch (Exception e) {

				// Every failure, including an interrupt from stop, ends here; registration is not
				// retried.
				Log.logger.logp(Level.SEVERE, CLASS_NAME, method, "Failed to initialize OutboundLaunchService.", e);
			}
		}
	}
}
