/*
 * Keeps one scoreboard bean per console user session id and pushes that user's status counts to
 * every portlet session the user has open. init files each portlet session under the user id from
 * the thread context, in static maps keyed by the session's hashCode. It creates and refreshes a
 * bean the first time a user is seen. The constructor registers the bean as a listener on two
 * status categories, so memberAdded and memberRemoved recount entries by severity and queue a
 * banner refresh change per live session. removeSession undoes the mapping and, when the user's
 * last session goes, drops the bean and detaches it from both categories.
 */
package com.ibm.usmi.console.banner.area.scoreboard;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.banner.area.scoreboard.event.DPSMStatusEventListener;
import com.ibm.usmi.console.banner.area.scoreboard.event.Log;
import com.ibm.usmi.console.banner.area.scoreboard.refresh.BannerDynamicRefreshChange;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.refresh.DynamicRefreshQueue;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of Acme Systems\n" +
		"\n" +
		"(C) Copyright Acme Systems 2010, 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Systems.\n" +
		"\n" +
		"\n")
public class DPSMBackingBean extends ContextSpecificStatusObject implements IContextSpecificStatusListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Session attribute key under which init stores the user session id; removeSession reads it
	 * back to find which user's session list to check.
	 */
	public final static String USER = "curDpsmUser";
	private String bannerID = "bannerMessageArea";
	/**
	 * These four request details are set only when a thread context exists at construction;
	 * otherwise they stay null and are passed as null into every refresh change.
	 */
	private String serverName = null;
	private String port = null;
	private String scheme = null;
	private Locale locale = null;

	/**
	 * Key into userToBean and userToSessions for this bean.
	 */
	private String userSession = null;
	/**
	 * Static, so every new bean overwrites both references with a fresh lookup; removeSession uses
	 * whatever they hold when detaching a bean.
	 */
	static IStatusCategory problems = null;
	static IStatusCategory compliance = null;

	private static String ProblemsCategoryID = "Problems";
	private static String ComplianceCategoryID = "ComplianceStatusCategory";

	/**
	 * Maps a user session id to the hashCodes of that user's portlet sessions; these integers are
	 * the keys into sessionsMap.
	 */
	private static Map<String, List<Integer>> userToSessions = Collections.synchronizedMap(new HashMap<String, List<Integer>>());
	private static Map<String, DPSMBackingBean> userToBean = Collections.synchronizedMap(new HashMap<String, DPSMBackingBean>());
	private static Map<Integer,PortletSession> sessionsMap = Collections.synchronizedMap(new HashMap<Integer,PortletSession>());


	/**
	 * Registers the portlet session for the current user and returns the user's bean,
	 * creating and refreshing it if none exists yet.
	 */
	public static synchronized DPSMBackingBean init(PortletSession portletSession)
	{
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, DPSMBackingBean.class, "getInstance");

		DPSMBackingBean bean = null;

		ConsoleThreadContext ctc =  ConsoleThreadContext.getCurrent();
		if (ctc != null)
		{
			// get the current User
			String cUserSession = ctc.getSessionId();              
			// Looked up before the session is registered, so a returning user gets the existing
			// bean and only the new session is added to its list.
			bean = userToBean.get(cUserSession);		
		
			// Add the current session to the list, store in the user hashmap and session hashmap key
			if (portletSession != null){
				portletSession.setAttribute(USER, cUserSession);
				// The get-then-put is a compound step; synchronizedMap guards single calls only,
				// so the map itself is locked, the same lock that getPortletSessions and
				// removeSession take.
				synchronized (userToSessions) {
				List<Integer> uSessions = userToSessions.get(cUserSession);
				if(uSessions == null)
				{
					uSessions = new ArrayList<Integer>();
				}
				uSessions.add(portletSession.hashCode());
				userToSessions.put(cUserSession, uSessions);
				}
				sessionsMap.put(portletSession.hashCode(), portletSession);
			}
		}		

		// With no thread context nothing was looked up, so a new bean is built on every call; the
		// constructor also skips storing it in userToBean in that case.
		if (bean == null) 
		{
			bean = new DPSMBackingBean(portletSession);
			// Runs after the session was registered above, so the current session receives the
			// initial counts too.
			bean.refresh();
			LogUtils.finer(Log.logger, DPSMBackingBean.class, "init", "creating and refreshing");
		}

		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, DPSMBackingBean.class, "getInstance");

		return bean;
	}



	public DPSMBackingBean(PortletSession pSession)
	{
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, DPSMBackingBean.class, "constructor");

		ConsoleThreadContext ctc =  ConsoleThreadContext.getCurrent();
		if (ctc != null)
		{
			userSession = ctc.getSessionId();
			userToBean.put(userSession, this);
			PortletRequest request = ctc.getPortletRequest();
			serverName = request.getServerName();
			// The int port becomes text, e.g. 9443 becomes "9443".
			port = new Integer(request.getServerPort()).toString();
			scheme = request.getScheme();
			locale = request.getLocale();
		}

		// add yourself as listener
		problems = UsmiService.Status.getStatusCategory(ProblemsCategoryID);
	
		// A listener is added only when the category lookup returned one; a missing category
		// simply contributes no counts in refresh.
		if (problems != null)
		{
			problems.addListener(this);
		}			

		compliance = UsmiService.Status.getStatusCategory(ComplianceCategoryID);

		if (compliance != null)
		{
			compliance.addListener(this);
		}			

		// Called only for its effect; the returned instance is not kept.
		DPSMStatusEventListener.getInstance();
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, DPSMBackingBean.class, "constructor");
	}

	/**
	 * Get all sessions connected for the current user session, called by refresh
	 * @return List of PortletSessions
	 */
	public List<PortletSession> getPortletSessions()
	{		
		// Returns null when no session is registered for any user, and otherwise a list that may
		// be empty. An element is null when a hash in the user's list has no entry left in
		// sessionsMap.
		if (sessionsMap != null && sessionsMap.size() != 0)
		{
			List<PortletSession> sessions = new ArrayList<PortletSession>();
			synchronized (userToSessions) {
			List<Integer> uSessions = userToSessions.get(userSession);
			if(uSessions != null)
			{
				Integer key = null;
				for(int i=0; i<uSessions.size(); i++)
				{
					key = uSessions.get(i);
					if(key != null)
					{
						sessions.add(sessionsMap.get(key));
					}
				}
			}
			}
			return sessions;				
		}
		return null;
	}

	/**
	 * Null and invalidated sessions both count as bad; getAttributeNames is called only as a
	 * probe.
	 */
	public boolean sessionGood(PortletSession session)
	{
		if(session == null)
		{
			return false;
		}
		try {
			// throws IllegalStateException if the session was invalidated
			session.getAttributeNames();
		}
		catch(IllegalStateException ise)
		{
			return false;
		}

		return true;
	}

	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * Removes the session; if it was the user's last one, also drops the user's bean and its listeners.
	 * @param session
	 */
	public static void removeSession(PortletSession session)
	{
		try
		{
			if (Log.logger.isEnabled(Level.FINER))
				LogUtils.entering(Log.logger, DPSMBackingBean.class, "removeSession");

			// Boxed to Integer, so the remove calls below match by value (List.remove(Object))
			// instead of treating the hash as a list index.
			Integer sessionHash = session.hashCode();
			if (sessionsMap != null)
			{
				sessionsMap.remove(sessionHash);
			}
			if (userToSessions !=null)
			{
                synchronized (userToSessions) {
                // The owning user is not known yet, so the hash is removed from every user's list;
                // a list that does not hold it is unchanged.
                Iterator<List<Integer>> it = userToSessions.values().iterator();
                while (it.hasNext()) 
                {
                     List<Integer> entry = it.next();
                     entry.remove(sessionHash);
                }
                }

                // Now test to see if this is the last
				DPSMBackingBean bean = null;					

				// On an invalidated session this read throws IllegalStateException, which the
				// catch below absorbs, leaving the bean registered.
				String cUser = (String)session.getAttribute(USER);
				if (cUser != null)
				{
					List<Integer> uSessions = userToSessions.get(cUser);
					// The bean is dropped only when the user's list exists and is now empty; the
					// empty list itself stays in userToSessions.
					if ( (uSessions != null && uSessions.size() == 0) 
							&&
							(userToBean != null) )
					{
						bean = userToBean.remove(cUser);	

						if (bean != null)
						{
							if (problems != null)
							{
								problems.removeListener(bean);
							}
							if (compliance != null)
							{
								compliance.removeListener(bean);
							}
						}
					}
				}
			}
		}			
		catch(Exception e)
		{
			// Any failure ends removal early and is logged only at FINER level.
			if (Log.logger.isEnabled(Level.FINER))
				LogUtils.exception(Log.logger, DPSMBackingBean.class, "removeSession", e);
		}

		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, DPSMBackingBean.class, "removeSession");
	}                  


	/**
	 * Add the current scoreboard to the queue. 
	 */
	private void refresh()
	{
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, DPSMBackingBean.class, "refresh");

		// Each id list de-duplicates entries within one group, so every count equals its list's
		// size. For example, a severity-0 set with entries A and B plus a severity-1 set with B
		// and C give pcIds [A, B, C] and pCCount 3.
		List<String> pcIds = new ArrayList<String>();
		List<String> pwIds = new ArrayList<String>();
		List<String> ccIds = new ArrayList<String>();
		List<String> cwIds = new ArrayList<String>();
		int pCCount = 0;
		int pWCount = 0;
		int cCCount = 0;
		int cWCount = 0;

		if (problems != null)
		{
			List<IStatusSet> pSets = problems.getStatusSets();
			for (int j=0; j < pSets.size(); j++)
			{
				int sev = pSets.get(j).getSeverity();
				List<IStatusEntry> se = pSets.get(j).getStatusEntries();

				// Severities 0 and 1 form one group and 2 and 3 the other; a set with any other
				// severity is skipped.
				switch(sev)
				{
				case 0:
				case 1:
					if (se != null)
					{
						for (int e=0; e < se.size(); e++)
						{
							IStatusEntry entry = se.get(e);
							if (entry != null)
							{
								String id = entry.getEntryId();
								if ((id != null) && !pcIds.contains(id))
								{
									pcIds.add(id);
									pCCount++;
								}
							}
						}
					}
					break;

				case 3:
				case 2:
					if (se != null)
					{
						for (int e=0; e < se.size(); e++)
						{
							IStatusEntry entry = se.get(e);
							if (entry != null)
							{
								String id = entry.getEntryId();
								if ((id != null) && !pwIds.contains(id))
								{
									pwIds.add(id);
									pWCount++;
								}
							}
						}
					}
					break;
				}
			}
		}

		if (compliance != null)
		{
			// Same grouping and de-duplication as above, applied to the second category's sets.
			List<IStatusSet> cSets = compliance.getStatusSets();
			for (int j=0; j < cSets.size(); j++)
			{
				int sev = cSets.get(j).getSeverity();
				List<IStatusEntry> ce = cSets.get(j).getStatusEntries();

				switch(sev)
				{
				case 0:
				case 1:
					if (ce != null)
					{
						for (int e=0; e < ce.size(); e++)
						{
							IStatusEntry entry = ce.get(e);
							if (entry != null)
							{
								String id = entry.getEntryId();
								if ((id != null) && !ccIds.contains(id))
								{
									ccIds.add(id);
									cCCount++;
								}
							}
						}
					}
					break;

				case 3:
				case 2:
					if (ce != null)
					{
						for (int e=0; e < ce.size(); e++)
						{
							IStatusEntry entry = ce.get(e);
							if (entry != null)
							{
								String id = entry.getEntryId();
								if ((id != null) && !cwIds.contains(id))
								{
									cwIds.add(id);
									cWCount++;
								}
							}
						}
					}
					break;
				}
			}
		}

		// add to the dynamic refresh queue

		List<PortletSession> sessions = getPortletSessions();

		// Counts are computed even when no session is registered; they are then discarded.
		if (sessions != null)
		{
			LogUtils.finer(Log.logger, DPSMBackingBean.class, "refresh", "pCCount: " + pCCount + "pWCount: " + pWCount + "cCCount: " + cCCount + "cWCount: " + cWCount);
			for (int i = 0; i < sessions.size(); i++) 
			{
				// Skipped sessions are not removed from the maps here; only removeSession does
				// that.
				if (sessionGood(sessions.get(i)))
				{
					// Each live session gets its own change object carrying the four counts as
					// strings, e.g. 3 becomes "3".
					UsmcUIUtils.addDynamicRefreshChange(sessions.get(i), new BannerDynamicRefreshChange(bannerID, serverName, port, scheme, new Integer(pCCount).toString(), new Integer(pWCount).toString(), new Integer(cCCount).toString(), new Integer(cWCount).toString(), getLocale()));
				}
			}
		}
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, DPSMBackingBean.class, "refresh");
	}



    /**
     * Mark the dynamic refresh queue as active so the queue will be processed
     */
    public static void setActiveDynamicRefreshQueue(PortletSession session)
    {
    	String methodName = "setActiveDynamicRefreshQueue";
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.entering(Log.logger, DPSMBackingBean.class, methodName);
		
        DynamicRefreshQueue changeQueue = UsmcUIUtils.getDynamicRefreshQueue(session);
        // With no queue for this session, nothing is marked active.
        if (changeQueue != null)
        {
        	changeQueue.setActive(true);
        }		
		
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.exiting(Log.logger, DPSMBackingBean.class, methodName);
    }

	/**
	 * Every bean was added as a listener, so one status change recounts and queues updates for
	 * every registered user.
	 */
	public void memberAdded(StatusEvent statusEvent) 
	{
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, this.getClass(), "memberAdded: statusEvent");
		refresh();		
	}



	/**
	 * Removal triggers the same full recount as an addition; the event's contents are not used.
	 */
	public void memberRemoved(StatusEvent statusEvent) 
	{
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, this.getClass(), "memberRemoved: statusEvent");
		refresh();		
	}
}
