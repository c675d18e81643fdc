package com.ibm.usmi.console.refresh;

import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

/**
 * Queue of pending changes for one listening page. Entries stay at the head until explicitly
 * removed. Public methods that touch the list synchronize on the queue, and waiting readers are
 * woken with notifyAll.
 */
public class DynamicRefreshQueue {

  private static String CLASSNAME = "com.ibm.usmi.console.refresh.DynamicRefreshQueue";
  
  public static final String ATTRIBUTE_CHANGE_QUEUE="DynamicRefreshQueue";
 
  private static final int REFRESH_SECONDS = 30; 
  
  // We need a way to prevent multiple open JWLs from sapping server
  // resources.
  //  In a multi-browser environment, the way this is done is as follows:
  //  We allow the admin to define a threshold (default 10) of queue size
  //  past which we need to pay attention to how inactive the portlet
  //  has become, and an amount of time (default 1 minute) past which we consider
  //  a queue with that many entries to be idle.
  //  When the queue size reaches that threshold, we start tracking the
  //  time of any requests this servlet gets.  If we see that a queue
  //  with at least <threshold> items has not been serviced for more than <idle interval>
  //  seconds, then we clear out the entire queue and mark the queue
  //  inactive so it can be reused if/when browsers 
  //  open it once again.
  
  static private final String INACTIVE_PORTLET_QUEUE_SIZE_PROPERTY = "dynamicRefreshInactivePortletQueueSize";
  
  /**
   * Minimum queue length before idleness is checked, read from the console properties with a
   * default of 10.
   */
  static private final int INACTIVE_PORTLET_QUEUE_SIZE =
    UsmcUIUtils.retrieveIntegerSystemProperty(NavConstants.PROPERTIES_KEY, INACTIVE_PORTLET_QUEUE_SIZE_PROPERTY, 10);
  
  static private final String INACTIVE_PORTLET_THRESHOLD_PROPERTY = "dynamicRefreshInactivePortletSeconds";

  /**
   * Configured in seconds and stored in milliseconds, so the default 60 becomes 60000.
   */
  static private final long INACTIVE_PORTLET_THRESHOLD =
  UsmcUIUtils.retrieveIntegerSystemProperty(NavConstants.PROPERTIES_KEY, INACTIVE_PORTLET_THRESHOLD_PROPERTY, 60) * 1000;

  // List to maintain the stack of node changes
  private LinkedList<DynamicRefreshChange> m_nodeChangeList = new LinkedList<DynamicRefreshChange>();

  // flag to indicate that the page is no longer active and is not listening for changes
  private boolean m_active;
  
  private long m_lastRequestTime;
  private boolean m_inactivePortlet;
  
  public DynamicRefreshQueue() {
    // Starting the idle clock at construction keeps a new queue from counting as idle at once.
    m_lastRequestTime = System.currentTimeMillis();
  }
  
  // Add a Change to the Queue
  public synchronized void addChange( DynamicRefreshChange nodeChange ) {
    // A negative position appends to the tail.
    addChange(-1, nodeChange);
  }
  
  /**
   * A non-negative position inserts at that index and must not exceed the current size. A negative
   * position appends.
   */
  public synchronized void addChange( int position, DynamicRefreshChange nodeChange ) {
    
    final String methodName = "addChange";
    
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.entering(CLASSNAME, methodName, nodeChange);
    } // END: if entering method

    // While marked inactive, every added change is dropped until getFirstChange runs again.
    if (!m_inactivePortlet) {
    
      if (Log.logger.isLoggable(Level.INFO)) {
        Log.logger.logp(Level.INFO, CLASSNAME, methodName, "adding "+nodeChange.getChangeTypeString()+" from source = "+nodeChange.getSource());
      }
      
      // The idle check runs only once 10 or more entries are waiting. If no getFirstChange call
      // came within the last 60 s, the queue is emptied and deactivated, and the incoming change
      // is dropped too.
      if (m_nodeChangeList.size() >= INACTIVE_PORTLET_QUEUE_SIZE) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - m_lastRequestTime >= INACTIVE_PORTLET_THRESHOLD){
          // Dynamic refresh queue appears not to be getting addressed.  Clear it out and deactivate for now
          deleteAllChanges();
          m_inactivePortlet = true;
          if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Refresh queue appears to be inactive; clearing and deactivating");
          }
        }
      }
  
      if (!m_inactivePortlet){
        if (position >= 0) {
          m_nodeChangeList.add(position, nodeChange);
        } else {
          m_nodeChangeList.add(nodeChange);
        }
        if (Log.logger.isLoggable(Level.FINEST)) {
          Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Refresh queue size after adding change = " + m_nodeChangeList.size());
        }
      }
    }
    
    // Runs even when the change was dropped. Woken readers then find the queue empty and answer
    // with NONE or STOP_WATCHING.
    notifyAll();

    // Issue Exit log
    Log.logger.exiting(CLASSNAME, methodName);
  }

  /**
   * Returns the first item on the queue, optionally waiting for one to arrive
   * if the queue is currently empty.  Calling this marks the queue as being
   * serviced.
   * If asked to wait and nothing is received, a general change type of none
   * will be returned (or stop watching if the queue is no longer active) to
   * allow the browser to fire another kicker.
   * If asked not to wait and nothing is queued, null will be returned.
   */
  public synchronized DynamicRefreshChange getFirstChange(boolean waitForChange) {
    
    // Peeks without removing. The caller must consume the head with removeFirstChange or
    // removeFirstChangeWithId, or the same change comes back on the next call.
    final String methodName = "getFirstChange";
    
    // Issue an entering log
    Log.logger.entering(CLASSNAME, methodName);

    // Make note that we're servicing the queue.  Doing this sets us active.
    // If this is a page that has just been reloaded, we want to mark it active.
    m_inactivePortlet = false;
    m_lastRequestTime = System.currentTimeMillis();
    
    DynamicRefreshChange nodeChange = getFirstChangeOrNull();
    if (nodeChange == null && waitForChange){ // wait
      try {
        // A single wait of up to 30 s, which releases the monitor so addChange can run. It is not
        // repeated, so an early wake-up with nothing queued goes straight to the fallback below.
        wait(REFRESH_SECONDS * 1000);
      } catch (InterruptedException e) {
        if (Log.logger.isLoggable(Level.SEVERE)) {
          Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, "InterruptedException", e);
        }
        Thread.currentThread().interrupt();
      }
      nodeChange = getFirstChangeOrNull();
      if (nodeChange == null) {
          // m_active starts false, so a queue never set active answers STOP_WATCHING after the
          // wait.
          if (m_active) {
            nodeChange = new DynamicRefreshChange("Servlet", DynamicRefreshChange.CHANGE_TYPE_NONE);
          } else {
            nodeChange = new DynamicRefreshChange("Servlet", DynamicRefreshChange.CHANGE_TYPE_STOP_WATCHING); 
          } // ENd of else if not active
          
          // We must allow the request to be subsequently placed on the queue
          notifyAll();
        }
    }
    // Issue Exit log
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.exiting(CLASSNAME, methodName, nodeChange);
    }
    return nodeChange;
  }

  /**
   * removes the first change from the list, if there is one.
   */
  public synchronized void removeFirstChange() {
    final String methodName = "removeFirstChange";
    Log.logger.entering(CLASSNAME, methodName);
    // Does nothing on an empty queue.
    if(!m_nodeChangeList.isEmpty()) {
      DynamicRefreshChange removedChange = m_nodeChangeList.remove(0);
      if(Log.logger.isLoggable(Level.FINEST)) Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Change removed from queue was: " + removedChange);
    } // END: if refresh queue is non-empty at this time.
    Log.logger.exiting(CLASSNAME, methodName);
  }

  /**
   * delete all changes in the queue, effectively return to clean state
   */
  public void deleteAllChanges() {
      // Holds no lock of its own. Within this class it is only called while the queue's monitor is
      // already held.
      Log.logger.entering(CLASSNAME, "deleteAllChanges");
      while(!m_nodeChangeList.isEmpty())
          m_nodeChangeList.remove(0);
      Log.logger.exiting(CLASSNAME, "deleteAllChanges");
  }

  /**
   * The caller must hold the queue's monitor. Returns the head without removing it, or null when
   * the list is empty.
   */
  private DynamicRefreshChange getFirstChangeOrNull() {
    
    final String methodName = "getFirstChangeOrNull";

    // Issue an entering log
    Log.logger.entering(CLASSNAME, methodName);

    if ( m_nodeChangeList.isEmpty() ){ // can occur if awoken but nothing there
      if (Log.logger.isLoggable(Level.FINER)) {
        Log.logger.exiting(CLASSNAME, methodName, null);
      }
      return null;
    } else {
      if(Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(CLASSNAME, methodName, m_nodeChangeList.get(0));
      return m_nodeChangeList.get(0);
    }
  }

  public synchronized boolean isActive() {
    return m_active;
  }

  /**
   * Deactivating empties the queue and wakes waiters, which then return STOP_WATCHING. The
   * inactive-portlet flag is left unchanged.
   */
  public synchronized void setActive(boolean active) {
    m_active = active;
    if(!m_active) {
      deleteAllChanges();
      notifyAll(); // cancel current waiting threads inside waits.
    }
  }
  
  /**
   * Removes the first change from the list matching the specified id.
   * We use the id so we only remove the one change without disturbing others
   * that may already be on the list and have not yet been sent to the browser.
   * @param changeId The id of the change to be removed
   */
  public synchronized void removeFirstChangeWithId(String changeId) {
    // Only the first matching entry is removed, even if two changes share an id. A null id does
    // nothing.
    final String methodName = "removeFirstChangeWithId";
    if(Log.logger.isLoggable(Level.FINER)) Log.logger.entering(CLASSNAME, methodName, changeId);
    if(null == changeId) { // Parameter is not allowed to be null
      if(Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(CLASSNAME, methodName);
      return;
    } // END: null == changeId
    
    
    Iterator<DynamicRefreshChange> i = m_nodeChangeList.iterator();
    while(i.hasNext()) {
      DynamicRefreshChange currentChange = i.next(); 
      // Ids are always non-null, because the constructors build them by string concatenation.
      if(currentChange.getId().equals(changeId)) {
        i.remove();
        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Change removed from queue was: " + currentChange);
        break; // No need to continue looping.
      } // END: if the ids match
    } // END: while(i.hasNext())
    if(Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(CLASSNAME, methodName); 
  }
  
  /**
   * Retrieves all changes from the queue, of the specified type AND from the specific source
   * This should only be used for look ahead uses to make assumptions about what is happening
   * has happened in the UI in multi-threaded environment.
   * @param type Type of changes you want to retrieve
   * @param source Source of the changes you want
   * @return List possibly empty returned of commands matching the source and type. Source has to match exactly;
   *         changes match the type if they are instances of it.
   */
  public synchronized <T extends DynamicRefreshChange> List<T> getChangesOfTypeAndSource(Class<T> type, String source) {
    final String methodName = "getChangesOfTypeAndSource";
    if(Log.logger.isLoggable(Level.FINER)) Log.logger.entering(CLASSNAME, methodName, "Type: " + type + " Source: " + source);

    // Only return empty when one of the following is true: Queue empty, source null or type null
    if(null != type && null != source && !m_nodeChangeList.isEmpty()) {
      List<T> resultList = new ArrayList<T>();
      for(DynamicRefreshChange currentNodeChange : m_nodeChangeList) {
        if(null != currentNodeChange) {
          String currentNodeChangeSource = currentNodeChange.getSource();
          // Valid to return "" and it's possible to do so, since currentChangeSource is not null.
          // It's up to the source code to arrange for a null value to be stored in
          // the currentNodeChange if something is unassigned and the source is listed in a class
          if(null != currentNodeChangeSource &&
              type.isInstance(currentNodeChange) && source.compareTo(currentNodeChangeSource) == 0) {
            resultList.add(type.cast(currentNodeChange));
          } // END: correct source
        } // END: if node change not null
      } // END: for
      if(Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(CLASSNAME, methodName, resultList);
      return resultList;
    } // END: if queue, source and type are non-null and queue has contents
    else {
      if(Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(CLASSNAME, methodName, "Returning empty list");
      return Collections.emptyList();
    } // END: else either no queue, no list, or null id, source or type
  } // END: getChangesOfTypeAndSource

  
}
