/*
 * Keeps a running count of the status entries held by every non-composite category of the status
 * service, leaving out sets of severity 4, and publishes that total as the STATUS_COUNT attribute.
 * The constructor attaches one inner listener to each non-composite category it finds and records
 * the category, then takes the first count. Each later set event, and each entry event except an
 * added entry marked ignored, runs a full recount and fires a collection-changed notification.
 * destroy detaches the listener from every recorded category, so only categories found at
 * construction are ever listened to.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodCollection;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Copyright(
        "\n\nLicensed Materials - Property of Northwind Labs\n\n"+
        "(C) Copyright Northwind Labs 2012 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Northwind Labs.\n\n\n"
)
public class StatusPodCollection extends UsmiStatusPodCollection{
    
    public static final String COLUMNS_KEY = "StatusPodCollection";

    
        private Set<IStatusCategory> m_categories 	= null;
        private static final String classname = "StatusPodCollection";
	private static final String STATUS_POD_COUNT = "STATUS_COUNT";

	private StatusListener m_listener = null;
        private int iHashIterHack = 0;
        
        private ArrayList <IStatusSet> statusSetsList;
        
        /**
         * Shared sequence counter; each constructor call takes its current value and then
         * increments it.
         */
        private static int iHashIterHackCount = 0;
        
        /**
         * Returns the sequence number taken at construction, so the first instance hashes to 0,
         * the second to 1, and so on.
         */
        @Override
        public int hashCode() {
            return this.iHashIterHack;
        }
        
        @Override
        public boolean equals(Object o){
            return super.equals(o);
        }
        
	public StatusPodCollection() {
		super((INavigationHint) null);
		// give each instance its own hash code
		iHashIterHack = iHashIterHackCount++;

		// The set records which categories got the listener, so destroy can detach exactly those.
		m_categories 	= new HashSet<IStatusCategory>();
		m_listener 	= new StatusListener();
                // The listener must exist before populateStatus runs, because populateStatus
                // registers it on each category.
                populateStatus();
		
	}

        /**
        * Run through all current status entries and populate the collection
        */
        private void populateStatus(){
 
            int  count            = 0;
            
            List<IStatusCategory> statusCatsList = null;
            List <IStatusSet> catsStatusSets;
            // Created before the service check, so the list is empty rather than null even when no
            // status service is present.
            statusSetsList = new ArrayList <IStatusSet>();
         
                // Without a status service the count is published as 0, no listener is registered
                // and m_categories stays empty, so destroy has nothing to detach.
                if(UsmiService.Status == null){                       
					Log.logger.finer("Status service is null!!");
					super.setAttribute(STATUS_POD_COUNT, count);
					return;
                        }else{					
					Log.logger.finer("Status service is available");
                        }
                   
            

                    statusCatsList = UsmiService.Status.getAllStatusCategories();
                            
                    for(IStatusCategory currentCat : statusCatsList)
                    {
                   
                    // composite categories are skipped
                    if(currentCat.getClass().getName().indexOf("Composite") != -1){
                        continue;
                    }

                    // The listener is added before the category's sets are read.
                    currentCat.addListener(m_listener);
                    m_categories.add(currentCat);
					
					if (Log.logger.isLoggable(java.util.logging.Level.FINER))
						Log.logger.finer("currentCat: " +currentCat.getCategoryID());

                    
                    catsStatusSets = currentCat.getStatusSets();
                    
                    for(IStatusSet set: catsStatusSets){
                     
                        // A severity-4 set adds nothing to the count, but it is still put into
                        // statusSetsList below; for example, sets of severity 4 with 3 entries and
                        // severity 2 with 5 entries add 5.
                        if(set.getSeverity()==4)
                            continue;
                        
                        List<IStatusEntry> entries1 = set.getStatusEntries();
                        // Every entry in a counted set adds one, whether or not it is marked
                        // ignored.
                        for(IStatusEntry entry1: entries1){
                           count++;
                          
                        }
                    
                        
                    }
                    
                    // All of the category's sets are kept, including those skipped by the count.
                    statusSetsList.addAll(catsStatusSets);
                    
                }
		
                
 
               super.setAttribute(STATUS_POD_COUNT, count);

                
        }
        
	public String getColumnsKey() {
		return COLUMNS_KEY;
	}

	/**
	 * The collection ID and the columns key are the same string.
	 */
	public String getCollectionId() {
		return COLUMNS_KEY;
	}

	public String getLabel() {
		return "System Status and Health";
	}
        
      
	@Override
	public void destroy() throws NavException {

		// The superclass is torn down first, and the listener is detached from each category
		// afterwards.
		super.destroy();

		for(Iterator cats = m_categories.iterator(); cats.hasNext(); ) {
			Log.logger.finest("removing listener from category");
			((IStatusCategory) cats.next()).removeListener(m_listener);
		}

	}

	
        /**
         * A non-static inner class, so it can call the collection's handlers directly. Types 0 and
         * 2 arrive through memberAdded and types 1 and 3 through memberRemoved; any other type is
         * logged and dropped.
         */
        private class StatusListener 
			extends ContextSpecificStatusObject 
			implements IContextSpecificStatusListener {

		static final long serialVersionUID = 42;

		public StatusListener() {
		}

		public void memberAdded(StatusEvent event) {
			if (Log.logger.isLoggable(java.util.logging.Level.FINER))
				Log.logger.finer("StatusPodCollection: in memberAdded " + event);

			// 0: member added, 2: status set added
			if (event.getEventType() == 0) {

				incomingMember((IStatusSet) event.getSource(), event.getEntry());
			} else if (
					event.getEventType() == 2) {
                                        if (Log.logger.isLoggable(java.util.logging.Level.FINER))
                                            Log.logger.finer(
						"StatusPodCollection: STATUS_SET_ADDED_EVENT ");
					
				// For set events the source is the set itself, and its category is fetched by ID
				// from the service before being handed to incomingSet.
				IStatusSet set = (IStatusSet) event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat =
					UsmiService.Status.getStatusCategory(catString);
				incomingSet(set, cat);

			}

		}

		public void memberRemoved(StatusEvent event) {
			if (Log.logger.isLoggable(java.util.logging.Level.FINER))
				Log.logger.finer("StatusPodCollection: in memberRemoved " + event);

			// 1: member removed, 3: status set removed
			if (event.getEventType() == 1) {
				departingMember(
					(IStatusSet) event.getSource(),
					event.getEntry());
				
				
			} else if (
				event.getEventType() == 3) {

				IStatusSet set = (IStatusSet) event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat =
						UsmiService.Status.getStatusCategory(catString);
				departingSet(set, cat);

			}

		}

	}

 
	/*
	 * recount unless the entry is ignored
	 */
	
	protected void incomingMember(IStatusSet set, IStatusEntry entry) {
		// An ignored entry causes no recount; any other added entry triggers a full rebuild.
		if (entry.isIgnored()) {
			return;
		} else
			updateCollection();
           
	}

        /**
         * Rebuilds the count from the service on every call instead of adjusting it by one, so the
         * total stays right whichever event arrived. It applies the same skipping rules as
         * populateStatus and uses the status service without checking it for null.
         */
        private void updateCollection(){
            List <IStatusCategory> statusCatsList = UsmiService.Status.getAllStatusCategories();
            List <IStatusSet> catsStatusSets;
            // Cleared first so the list holds only the sets found in this pass.
            statusSetsList.clear();
            int  count = 0;
            
           
            for(IStatusCategory currentCat : statusCatsList)
            {
            
                // composite categories are skipped
                if(currentCat.getClass().getName().indexOf("Composite") != -1){
                    continue;
                }

                catsStatusSets = currentCat.getStatusSets();    

                for(IStatusSet set: catsStatusSets){

                    if(set.getSeverity()==4)
                        continue;       
                        List<IStatusEntry> entries1 = set.getStatusEntries();
                        for(IStatusEntry entry1: entries1){
                            count++;
                        }

                }   

                statusSetsList.addAll(catsStatusSets);

            }
        
            super.setAttribute(STATUS_POD_COUNT, count);
            // Fired after the attribute is set, so observers read the new count.
            fireCollectionChanged();
        }
	
        
	protected void incomingSet(IStatusSet set, IStatusCategory cat) {
                  updateCollection();

	}

	protected void departingMember(IStatusSet set, IStatusEntry entry) {
        if (Log.logger.isLoggable(java.util.logging.Level.FINER))
			Log.logger.finer("StatusPodCollection: in departing member " + set);
        updateCollection();
	}

	protected void departingSet(IStatusSet set, IStatusCategory cat) {
            Log.logger.entering(classname, "departingSet");
            updateCollection();
           
	}
}
