package com.ibm.usmi.console.health.dashboard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DashboardPersistence
{
	public static final String COPYRIGHT = 
		"(C)Copyright Example Vendor 2004, 2005, 2006, 2007";
	
    
    /**
     * Storage name shared by the reader and the writer. Records already stored under it can only
     * be read back while both use the same name.
     */
    private static final String PERSISTENCE_ID = "USMI_DASHBOARD";
    
    /**
     * Listener lists are kept per user ID and the map is created on first registration. Each list
     * is locked while notifying and while registering, and the map is locked while registering.
     */
    private static HashMap<String,ArrayList<IDashboardPersistenceListener>> s_listeners = null;
	
    
    /**
     * Get the list of charts defined in a given dashboard for a given user.
     * 
     * @param user The ID of the user to retrieve the charts for.
     * @param dashboardId The ID of the dashboard to retrieve the charts from.
     * @return List The list of ChartDefinitions found for the given dashboard.
     */
    public static List<ChartDefinition> getChartDefinitions(String user,
    		                                                String dashboardId)
    {
    	return getChartDefinitions(user, dashboardId, false);
    }
    
    
    /**
     * Reads the charts as getChartDefinitions(user, dashboardId) does. With forChange set, a read
     * failure is thrown instead, because the list is about to be changed and written back.
     */
    private static List<ChartDefinition> getChartDefinitions(String user,
    		                                                 String dashboardId,
    		                                                 boolean forChange)
    {
    	// The stored layout is a 2-byte chart count, then for each chart five UTF-8 strings (type,
    	// data model ID, data ID, title, description), a 4-byte property count and that many
    	// name/value string pairs. This loop must read fields in exactly the order
    	// writeChartDefinitions writes them.
    	final String methodName = "getChartDefinitions";
    	ArrayList<ChartDefinition> chartDefinitions = new ArrayList<ChartDefinition>();
    	
    	IPersistentStorage storage = null;
    	try
    	{
    		// Storage is opened before the dashboard ID is checked, so an empty ID still opens and
    		// then closes the storage in the finally block.
    		storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
       	    storage.open();
       	    
       	    if (dashboardId == null || dashboardId.length() == 0)
       	    {
       	    	return chartDefinitions;
       	    }
       	    
       	    // A null result means nothing has been stored for this user and dashboard, which is
       	    // logged and gives an empty list.
       	    byte[] bData = storage.readData(user, dashboardId);       	    
       	    if (bData != null)
       	    {
       	        int numCharts = ByteBufferUtils.ReadSHORT(bData, 0);
       	        
       	        // Reading starts just past the 2-byte chart count.
       	        int index = 2;
       	        for (int i = 0; i < numCharts; i++)
       	        {
       	            String chartType = ByteBufferUtils.ReadUTF8(bData, index);
       	            // Each string's position comes from the bytes the previous strings took up.
       	            // GetUTF8Length must therefore match the number of bytes GetUTF8 wrote for the
       	            // same string, or every later field is read at the wrong offset.
       	            index = index + ByteBufferUtils.GetUTF8Length(chartType);
       	            
       	            String dataModelId = ByteBufferUtils.ReadUTF8(bData, index);
       	            index = index + ByteBufferUtils.GetUTF8Length(dataModelId);
       	            
       	            String dataId = ByteBufferUtils.ReadUTF8(bData, index);
       	            index = index + ByteBufferUtils.GetUTF8Length(dataId);
       	            
       	            String chartTitle = ByteBufferUtils.ReadUTF8(bData, index);
       	            index = index + ByteBufferUtils.GetUTF8Length(chartTitle);
       	            
       	            String chartDescription = ByteBufferUtils.ReadUTF8(bData, index);
       	            index = index + ByteBufferUtils.GetUTF8Length(chartDescription);
       	            
       	            int numProperties = ByteBufferUtils.ReadLONG(bData, index);
       	            // Skip the 4-byte property count.
       	            index = index + 4;
       	            
       	            List<Property> props = new ArrayList<Property>(numProperties);
       	            for (int j = 0; j < numProperties; j++)
       	            {
       	            	String propName = ByteBufferUtils.ReadUTF8(bData, index);
       	            	index = index + ByteBufferUtils.GetUTF8Length(propName);
       	            	
       	            	String propValue = ByteBufferUtils.ReadUTF8(bData, index);
       	            	index = index + ByteBufferUtils.GetUTF8Length(propValue);
       	            	
       	            	Property prop = null;
       	            	// The writer stores a null property as an empty name and an empty value,
       	            	// and this check turns it back into null. A real property with both name
       	            	// and value empty is also read back as null.
       	            	if (!propName.equals("") || !propValue.equals(""))
       	            	{
       	            		prop = new Property(propName, propValue);
       	            	}
       	            	props.add(prop);
       	            }
       	            
       	            // Misc properties are never null after reading. A chart written with null
       	            // properties comes back with an empty list.
       	            chartDefinitions.add(new ChartDefinition(chartType,
       	            		                                 dataModelId,
       	            		                                 dataId,
       	            		                                 chartTitle,
       	            		                                 chartDescription,
       	            		                                 props));
       	        }
       	    }
       	    else
       	    {
       	    	if (Log.logger.isEnabled(Level.FINE))
       	    	{
       	    		Log.logger.trace(TraceType.NOTE,
       	    				         Level.FINE,
       	    				         DashboardPersistence.class,
       	    				         methodName,
       	    				         "No dashboard data found for user: " 
       	    				         + user 
       	    				         + " in dashboard: " 
       	    				         + dashboardId);
       	    	}
       	    }
    	}
    	catch (PersistentStorageKeyNotFoundException e)
    	{
    		// Nothing is stored yet for this user and dashboard: an empty list, also for a change.
    	}
    	catch (Throwable t)
        {
            // Any other failure, including a truncated or malformed record, is logged. The charts
            // parsed before the failure are still returned for display, but a list read for a
            // change is not, so a partial list is never written back as if it were complete.
            if ( Log.logger.isEnabled( Level.ERROR ) )
            {
                Log.logger.trace(TraceType.EXIT,
                                 Level.ERROR,
                                 DashboardPersistence.class,
                                 methodName,
                                 "Exception caught loading data from storage");
            }
            if (forChange)
            {
                throw new RuntimeException(t);
            }
        }
    	finally
    	{
    		if (storage != null)
      	    {
      	        try
      	        {
      	            storage.close();
      	        }
      	        catch (Throwable t)
      	        {
      	            if ( Log.logger.isEnabled( Level.ERROR ) )
                    {
                        Log.logger.trace(TraceType.NOTE,
                                         Level.ERROR,
                                         DashboardPersistence.class,
                                         methodName,
                                         "Could not properly close the persistent storage",
                                         t);
                    }
      	        }
      	    }
    	}
    	
    	return chartDefinitions;
    }
    
    
    /**
     * Add a new ChartDefinition to the list of ChartDefinitions
     * for a given user.  The list is loaded from storage, the new
     * definition is appended and the list is re-written to storage.
     * 
     * @param user The ID of the user to add the ChartDefinition to.
     * @param dashboardId The ID of the dasboard the chart is being added to.
     * @param def The new ChartDefinition to add.
     */
    public static void addChartDefinition(String user, String dashboardId, ChartDefinition def)
    {
        // This is a read-modify-write with no locking, so two concurrent changes to the same
        // dashboard can overwrite each other.
        List<ChartDefinition> definitions = getChartDefinitions(user, dashboardId, true);
        definitions.add(def);
        
        writeChartDefinitions(user, dashboardId, definitions);
        
        // Listeners are told about the new chart even when writeChartDefinitions skipped the
        // write, because it reports no result for a skipped write.
        notifyGaugeAdded(user, def);
    }
    
    
    /**
     * Remove a given ChartDefinition from a list of ChartDefinitions
     * for a given user.  Once this method is executed the list will be 
     * *re-written to storage
     * 
     * @param user The ID of the user to remove the ChartDefinition from.
     * @param dashboardId The ID of the dashboard the chart is to be removed from.
     * @param def The ChartDefinition object to remove.
     */
    public static void removeChartDefinition(String user, 
    		                                 String dashboardId, 
    		                                 ChartDefinition def)
    {
        List<ChartDefinition> definitions = getChartDefinitions(user, dashboardId, true);
        
        // Only the first matching definition is removed.
        for(int i = 0; i < definitions.size(); i++)
        {
            ChartDefinition currChartDef = definitions.get(i);
            if (currChartDef.equals(def))
            {
                // Listeners receive the position the chart held before removal, which is the
                // position in the list they last saw.
                definitions.remove(i);
                // Nothing is written or notified when no definition matches.
                writeChartDefinitions(user, dashboardId, definitions);
                notifyGaugeRemoved(user, i);
                break;
            }
        }
    }
    
    
    /**
     * Update a given ChartDefinition in the list of ChartDefinitions
     * for a given user.  Once this method is executed the list will be 
     * *re-written to storage
     * 
     * @param user The ID of the user that owns the ChartDefinition.
     * @param dashboardId The ID of the dashboard the chart resides in.
     * @param oldDef The old Chartdefinition object
     * @param newDef The new ChartDefinition that will be used to replace the old.
     */
    public static void updateChartDefinition(String user, 
    		                                 String dashboardId,
                                             ChartDefinition oldDef, 
                                             ChartDefinition newDef)
    {
        List<ChartDefinition> definitions = getChartDefinitions(user, dashboardId, true);
        
        for(int i = 0; i < definitions.size(); i++)
        {
            ChartDefinition chartDef = definitions.get(i);
            if (chartDef.equals(oldDef))
            {
                // Replacing at the same index keeps the chart order, and with it the indexes
                // listeners rely on.
                definitions.remove(i);
                definitions.add(i, newDef);
                
                writeChartDefinitions(user, dashboardId, definitions);
                notifyGaugeUpdated(user, i, newDef);
                break;
            }
        }
    }
    
    
    /**
     * Writes the given chart definitions to storage
     * 
     * @param user The ID of the user to write the chart definitions for.
     * @param dashboardId The ID of the dashboard to write the charts to.
     * @param chartDefinitions The list of chart definitions to be written.
     */
    private static void writeChartDefinitions(String user, 
    		                                  String dashboardId,
                                              List<ChartDefinition> chartDefinitions)
    {
    	String methodName = "writeChartDefinitions";
    	
    	// An empty user or dashboard ID means nothing is written and nothing is reported to the
    	// caller.
    	if (user == null || user.length() == 0)
    	{
    		if (Log.logger.isEnabled( Level.FINE ))
    		{
    			LogUtils.fine(Log.logger,
    					      DashboardPersistence.class,
    					      methodName,
    					      "User ID is null or empty.  No charts will be saved!");
    		}
    		return;
    	}
    	
    	if (dashboardId == null || dashboardId.length() == 0)
    	{
    		if (Log.logger.isEnabled( Level.FINE ))
    		{
    			LogUtils.fine(Log.logger,
    					      DashboardPersistence.class,
    					      methodName,
    					      "Dashboard ID is null or empty.  No charts will be saved!");
    		}
    		return;
    	}
    	
    	if (chartDefinitions == null)
    	{
    		if (Log.logger.isEnabled( Level.FINE ))
    		{
    			LogUtils.fine(Log.logger,
    					      DashboardPersistence.class,
    					      methodName,
    					      "Chart Definitions are null.  No charts will be saved!");
    		}
    		return;
    	}
        
    	IPersistentStorage storage = null;
    	try
    	{
    		storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
       	    storage.open();
            
    		// Create the byte stream that will hold all the new chart
    		// definitions.
    	    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    	    
    	    // Start building up the bytestream...
    	    // First few bytes reserved for the number of charts contained
    	    // in this list.
    	    byte[] shortByteBuffer = new byte[2];
    	    byte[] wordByteBuffer = null;
    	    // The chart count has to fit in the 2-byte field that getChartDefinitions reads back
    	    // with ReadSHORT. An empty list is still written with a zero count, which replaces any
    	    // earlier charts.
    	    ByteBufferUtils.WriteSHORT(shortByteBuffer, chartDefinitions.size(), 0);
    	    byteStream.write(shortByteBuffer);
    	    
    	    for (int i = 0; i < chartDefinitions.size(); i++)
    	    {
    	        ChartDefinition def = chartDefinitions.get(i);
    	        wordByteBuffer = ByteBufferUtils.GetUTF8(def.getChartType());
                byteStream.write(wordByteBuffer);
                
                wordByteBuffer = ByteBufferUtils.GetUTF8(def.getDataModelId());
                byteStream.write(wordByteBuffer);
                
                wordByteBuffer = ByteBufferUtils.GetUTF8(def.getDataId());
                byteStream.write(wordByteBuffer);
                
                wordByteBuffer = ByteBufferUtils.GetUTF8(def.getTitle());
                byteStream.write(wordByteBuffer);
                
                wordByteBuffer = ByteBufferUtils.GetUTF8(def.getDescription());
                byteStream.write(wordByteBuffer);
                
                List<Property> props = def.getMiscProperties();
                // A null or empty property list is written as a count of zero, so it reads back as
                // an empty list.
                if (props == null || props.size() == 0)
                {
                	byte[] longByteBuffer = new byte[4];
                    ByteBufferUtils.WriteLONG(longByteBuffer, 0, 0);
                    byteStream.write(longByteBuffer);
                }
                else
                {
                	byte[] longByteBuffer = new byte[4];
                    ByteBufferUtils.WriteLONG(longByteBuffer, props.size(), 0);
                    byteStream.write(longByteBuffer);
                	
                	Iterator<Property> iter = props.iterator();
                	while (iter.hasNext())
                	{
                		Property prop = iter.next();
                		if (prop != null)
                		{
                			wordByteBuffer = ByteBufferUtils.GetUTF8(prop.getName());
                			byteStream.write(wordByteBuffer);
                			
                			wordByteBuffer = ByteBufferUtils.GetUTF8(prop.getValue());
                			byteStream.write(wordByteBuffer);
                		}
                		else
                		{
                			// A null property still takes up a slot as an empty name and an empty
                			// value, so the count written above matches the number of pairs that
                			// follow.
                			wordByteBuffer = ByteBufferUtils.GetUTF8("");
                			byteStream.write(wordByteBuffer);
                			
                			wordByteBuffer = ByteBufferUtils.GetUTF8("");
                			byteStream.write(wordByteBuffer);
                		}
                	}
                }
    	    }
    	    
    	    byte[] bData = byteStream.toByteArray();
    	    // The whole dashboard record is replaced with the newly built bytes.
    	    storage.writeData(user, dashboardId, bData);
    	}
    	catch (Throwable t)
    	{
    		if ( Log.logger.isEnabled( Level.ERROR ) )
    		{
    			Log.logger.trace(TraceType.EXIT,
                                 Level.ERROR,
                                 DashboardPersistence.class,
    					         methodName,
                                 "Exception caught loading data from storage");
    		}
    		throw new RuntimeException(t);
    	}
    	finally
    	{
    		if (storage != null)
      	    {
      	        try
      	        {
      	            storage.close();
      	        }
      	        catch (Throwable t)
      	        {
      	            if ( Log.logger.isEnabled( Level.ERROR ) )
                    {
                        Log.logger.trace(TraceType.NOTE,
                                         Level.ERROR,
                                         DashboardPersistence.class,
                                         methodName,
                                         "Could not properly close the persistent storage",
                                         t);
                    }
      	        }
      	    }
    	}
    }
    
    
    /**
     * Registers a listener for changes to the dashboard charts
     * being persisted.  The added listener will receive notifications
     * any time a chart is added/updated/removed for the given user.
     * 
     * @param user The ID of the user the listener should handle notifications for.
     * @param listener The IDashboardPersistenceListener to be notified of changes
     */
    public static void registerDashbboardPersistenceListener(String user, 
    		                                                 IDashboardPersistenceListener listener)
    {
    	// The null check, the creation and the put below are synchronized on the class, so
    	// concurrent first registrations share one map.
    	ArrayList<IDashboardPersistenceListener> usersListeners;
    	synchronized (DashboardPersistence.class)
    	{
    	if (s_listeners == null)
    	{
    		s_listeners = new HashMap<String,ArrayList<IDashboardPersistenceListener>>();
    	}
    	
    	// Registering the same listener twice adds it twice, and it is then notified twice per
    	// change. A null user is accepted as a key, but the notify methods return early on a null
    	// user, so such listeners never hear anything.
    	usersListeners = s_listeners.get(user);
    	if (usersListeners == null)
    	{
    		usersListeners = new ArrayList<IDashboardPersistenceListener>();
    		// The put is needed so that a newly created list is stored in the map.
    		s_listeners.put(user, usersListeners);
    	}
    	}
    	
    	synchronized (usersListeners)
    	{
    		usersListeners.add(listener);
    	}
    }
    

    /**
     * Removes a listener from the list of dashboard listeners
     * registered with this persistence class.  If found, the
     * given listener will no longer receive notifications
     * when charts are added/updated/removed.
     * 
     * @param user The ID of the user to remove the listener for.
     * @param listener The IDashboardPersistenceListener to remove.
     */
    public static void removeDashboardPersistenceListener(String user,
    		                                              IDashboardPersistenceListener listener)
    {
    	// A null user or listener is ignored.
    	if (user == null || listener == null)
    	{
    		return;
    	}
    	
    	if (s_listeners != null)
    	{
    		ArrayList<IDashboardPersistenceListener> usersListeners = s_listeners.get(user);
    		if (usersListeners != null)
    		{
    			// Removes only one registration. A listener added twice stays registered once.
    			// Empty lists are left in the map.
    			usersListeners.remove(listener);
    		}
    	}
    }
    
    
    /**
     * Notifies registered listeners of a new gauge being added.
     * 
     * @param user The ID of the user to notify for.
     * @param chartDef The newly added chart definition.
     */
    private static void notifyGaugeAdded(String user, ChartDefinition chartDef)
    {
    	final String methodName = "notifyGaugeAdded";
		
		// Notification is skipped for a null user.
		if (user == null)
		{
			return;
		}
		
		if (s_listeners != null)
		{
			ArrayList<IDashboardPersistenceListener> usersListeners = s_listeners.get(user);
			if (usersListeners != null)
			{
				// The lock covers only this user's list. Remove does not take this lock.
				synchronized (usersListeners)
				{
					Iterator<IDashboardPersistenceListener> iterator = usersListeners.iterator();
					IDashboardPersistenceListener listener;
					while (iterator.hasNext())
					{
						listener = iterator.next();
						
						try
						{
							listener.gaugeAdded(chartDef);
						}
						catch (Throwable t)
						{
							// A listener that throws is dropped for good and gets no later
							// notifications. The remaining listeners are still notified.
							iterator.remove();
							if (Log.logger.isEnabled( Level.ERROR ))
							{
								LogUtils.exception(Log.logger, 
										           DashboardPersistence.class, 
										           methodName, 
										           "Exception caught notifying listeners of added " +
										           "gauge to dashboard persistence", 
										           t);
							}
						}
					}
				}
			}
		}
    }
    
    
    /**
     * Notifies registered listeners of a gauge being updated.
     * 
     * @param user The ID of the user to notify for.
     * @param index The index of the updated chart.
     * @param chartDef The updated chart definition.
     */
    private static void notifyGaugeUpdated(String user, int index, ChartDefinition chartDef)
    {
    	final String methodName = "notifyGaugeUpdated";
		
		if (user == null)
		{
			return;
		}
		
		if (s_listeners != null)
		{
			ArrayList<IDashboardPersistenceListener> usersListeners = s_listeners.get(user);
			if (usersListeners != null)
			{
				synchronized (usersListeners)
				{
					Iterator<IDashboardPersistenceListener> iterator = usersListeners.iterator();
					IDashboardPersistenceListener listener;
					while (iterator.hasNext())
					{
						listener = iterator.next();
						
						try
						{
							// The index is the chart's position in the dashboard's stored list,
							// which is unchanged by the update.
							listener.gaugeUpdated(index, chartDef);
						}
						catch (Throwable t)
						{
							iterator.remove();
							if (Log.logger.isEnabled( Level.ERROR ))
							{
								LogUtils.exception(Log.logger, 
										           DashboardPersistence.class, 
										           methodName, 
										           "Exception caught notifying listeners of updated " +
										           "gauge to dashboard persistence", 
										           t);
							}
						}
					}
				}
			}
		}
    }
    
    
    /**
     * Notifies registered listeners of a gauge being removed.
     * 
     * @param user The ID of the user to notify for.
     * @param index The index of the removed chart.
     */
    private static void notifyGaugeRemoved(String user, int index)
    {
    	final String methodName = "notifyGaugeRemoved";
		
		if (user == null)
		{
			return;
		}
		
		if (s_listeners != null)
		{
			ArrayList<IDashboardPersistenceListener> usersListeners = s_listeners.get(user);
			if (usersListeners != null)
			{
				synchronized (usersListeners)
				{
					Iterator<IDashboardPersistenceListener> iterator = usersListeners.iterator();
					IDashboardPersistenceListener listener;
					while (iterator.hasNext())
					{
						listener = iterator.next();
						
						try
						{
							// The index is where the removed chart was before removal. Charts
							// after it have already moved down by one.
							listener.gaugeRemoved(index);
						}
						catch (Throwable t)
						{
							iterator.remove();
							if (Log.logger.isEnabled( Level.ERROR ))
							{
								LogUtils.exception(Log.logger, 
										           DashboardPersistence.class, 
										           methodName, 
										           "Exception caught notifying listeners of removed " +
										           "gauge from dashboard persistence", 
										           t);
							}
						}
					}
				}
			}
		}
    }
}
