package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility for tracking changed elements. If the number of total elements is
 * known, call <tt>isComplete()</tt>.
 * <P>
 * A list of existing elements may be passed in; it is kept in
 * <tt>m_originalElements</tt>.
 * <p>
 * <tt>m_changedElements</tt> take priority to <tt>m_originalElements</tt>.
 * If an IManageableElement is added to <tt>m_changedElements</tt>, the instance
 * is removed from <tt>m_originalElements</tt> because the changed one contains
 * the latest property data.
 * <p>
 * Finally, <tt>getTotalElements()</tt> contains the latest changed object but not
 * the original one of a changed object.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ChangedElementListener implements IManageableElementListener
{
   private static final String CLASS = ChangedElementListener.class.getName();
   private static final Logger m_logger = Logger.getLogger(ChangedElementListener.class.getPackage().getName());
   private final int m_totalCount;
   private final Set<IManageableElement> m_changedElements;
   private final Set<IManageableElement> m_originalElements;
   
   public ChangedElementListener(int totalCount)
   {
      this(totalCount, null);
   }
   
   public ChangedElementListener(int totalCount, List<IManageableElement> originalElements)
   {
      m_totalCount = totalCount;
      // The expected total also sizes the set, so a negative totalCount makes the HashSet
      // constructor throw. The set is synchronized because getChangedElements hands it out for
      // callers to lock on.
      m_changedElements = Collections.<IManageableElement>synchronizedSet(new HashSet<IManageableElement>(totalCount));
      if (originalElements != null)
      {
         // The list is copied into a set, so duplicate entries count once and later removals don't
         // touch the caller's list.
         m_originalElements = Collections.<IManageableElement>synchronizedSet(new HashSet<IManageableElement>(originalElements));
      }
      else
      {
         // Null means there are no original elements, so only changed elements count toward the
         // total.
         m_originalElements = null;
      }
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.logp(Level.FINER, CLASS, "<init>", "Listening for a total of {0} elements, starting with {1}.",
               new Object[]{totalCount, (originalElements != null ? originalElements.size() : 0)});
      }
   }
   
   /* (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   @Override
   public void manageableElementCreated(ManageableElementEvent event)
   {
      // The event source must be an IManageableElement, or this cast throws ClassCastException.
      IManageableElement me = (IManageableElement) event.getSource();
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.logp(Level.FINER, CLASS, "manageableElementCreated", "{0} created: {1}", new String[]{me.getResourceType(), String.valueOf(me.getObjectID())});
      }
      addElement(me);
   }

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   @Override
   public void manageableElementDeleted(ManageableElementEvent event)
   {
      // Nothing here; we only care about updated objects.
   }

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   @Override
   public void manageableElementPropertiesChanged(ManageableElementEvent event)
   {
      IManageableElement me = (IManageableElement) event.getSource();
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.logp(Level.FINER, CLASS, "manageableElementPropertiesChanged", "{0} changed: {1}", new String[]{me.getResourceType(), String.valueOf(me.getObjectID())});
      }
      addElement(me);
   }
   
   /**
    * Adds an element to the list of processed elements.
    * <P>
    * Synchronized to prevent conflicts during evaluation with
    * {@link #isComplete() isComplete()}.
    * <P>
    * Removes the instance from the list of original objects, if it exists,
    * because the changed object has the latest property data. This also prevents
    * the same object being counted in both lists when comparing against the
    * expected total elements size.
    * 
    * @param me IManageableElement instance
    */
   private synchronized void addElement(IManageableElement me)
   {
      final String METHOD = "addElement";
      
      // If object exists in original elements list, it has to be removed
      // because it is a changed object and the changed instance holds the
      // latest property data.
      if ((m_originalElements != null) && m_originalElements.remove(me))
      {
        if (m_logger.isLoggable(Level.FINER))
        {
           m_logger.logp(Level.FINER, CLASS, METHOD, "{0} with OID {1} removed from original list.",
                         new String[]{me.getResourceType(), String.valueOf(me.getObjectID())});
        }
      }
      
      //remove the old one so that the latest one of same OID will be saved
      m_changedElements.remove(me);
      if (m_changedElements.add(me))
      {
         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(Level.FINER, CLASS, METHOD, "{0} with OID {1} added to changed list.",
                          new String[]{me.getResourceType(), String.valueOf(me.getObjectID())});
         }
      }
      if (isComplete())
      {
        // Wake up threads waiting for all elements to arrive.
        notifyAll();
      }
   }
   
   /**
    * Returns the set of changed elements. Set may be synchronized on. Call if
    * {@link #isComplete() isComplete()} returns <b><code>true</code></b>.
    * 
    * @return set of changed elements
    */
   public Set<IManageableElement> getChangedElements()
   {
      return m_changedElements;
   }
   
   /**
    * Returns a set containing all updated and original elements. Call if
    * {@link #isComplete() isComplete()} returns <b><code>true</code></b>.
    * 
    * @return combined set of original and changed elements
    */
   public synchronized Set<IManageableElement> getTotalElements()
   {
      final String sourceMethod = "getTotalElements";
      m_logger.entering(CLASS, sourceMethod);
      // This builds a new set on every call, so elements that arrive later don't change a set
      // already returned.
      Set<IManageableElement> totalElements = new HashSet<IManageableElement>(m_totalCount);
      if (m_originalElements != null)
      {
         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(Level.FINER, CLASS, sourceMethod, "Adding {0} original elements.", m_originalElements.size());
         }
         totalElements.addAll(m_originalElements);
      }
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.logp(Level.FINER, CLASS, sourceMethod, "Adding {0} changed elements.", m_changedElements.size());
      }
      totalElements.addAll(m_changedElements);
      m_logger.exiting(CLASS, sourceMethod, totalElements.size());
      return totalElements;
   }
   
   /**
    * Returns the current number of updated elements.
    * 
    * @return current number of updated elements
    */
   private int getCurrentNumberOfUpdates()
   {
      int count = 0;
      m_logger.entering(CLASS, "getCurrentNumberOfUpdates");
      if (m_originalElements != null)
      {
         // The originals that are still held count as up to date. Only elements that never changed
         // stay in this set.
         count = m_originalElements.size();
      }
      count += m_changedElements.size();
      m_logger.exiting(CLASS, "getCurrentNumberOfUpdates", count);
      return count;
   }
   
   /**
    * Indicates whether all updates have completed.
    * 
    * @return <b><code>true</code></b> if isComplete; <b><code>false</code></b>
    * otherwise
    */
   public synchronized boolean isComplete()
   {
      m_logger.entering(CLASS, "isComplete");
      // The check uses >= rather than ==, so elements beyond the expected total still give true,
      // and a total of 0 is complete at once. For example, a total of 5 with 3 originals becomes
      // complete after 2 new elements arrive, or after 2 changes plus 2 new elements.
      boolean complete = (getCurrentNumberOfUpdates() >= m_totalCount);
      m_logger.exiting(CLASS, "isComplete", complete);
      return complete;
   }
}
