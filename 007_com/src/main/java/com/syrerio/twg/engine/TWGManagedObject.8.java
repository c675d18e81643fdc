package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint
{
	/** Logging switch for this class */
	private final static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.syrerio.twg.engine.TWGManagedObject");
	
	// The low level properties for mapping to the properties the 
	// tag properties refer to
	private static Properties mepprops=null;
	
	// One time initialization inited flag
	private static boolean meppropinited=false;
	private Set<String> changedProps = new HashSet<String>();

	/** The applications name for the object - eg C:Windows */
	private String objName;
	
	/** OPTIONAL - to store the agent type (agent specific) */
	private String componentType;

	/** The communications state to use for the badge display */
	private int communicationState = 0;

	/** 
	 * How often to ping when in normal operational status
	 */
	private long pingIntervalOpStatus;

	/**
	 * How often to ping when in Lite operational status
	 */
	private long pingIntervalLite;

	/**
	 * The lock used when checking or updating the values of timestamped
	 * properties such as CommunicationState or AccessState.
	 */
	private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();
	
	/** The objects description text */
	protected String description;
	
	/** The database access state */
	protected String accessState = "Unknown";
	
	/** The application's object state */
	private int applicationObjectState = 0;

	/** The objects IP address as dot notation aaa.bbb.ccc.ddd */
	private String[] ipAddress;
	
	/** The objects IP hostname */
	private String[] ipHostname;

	/** Indicates that event actions should be suspended on events from this object. */
	private boolean suspendEventActions = false;

	/**
	 * Set up properties map that we can use to map in both directions
	 * between the properties listed in mepmo.properties
	 */
	private static void initMEPMapProperties()
	{
		
		String meppropfile=TWGEnvironment.getDataDirectory()+File.separator+"mepmo.properties";
		// The flag is set only after a successful read, so an IOException leaves it false and the
		// next call tries the file again.
		if (meppropinited == false)
		{
			try
			{
				PropertiesFile propf=new PropertiesFile(meppropfile);
				
				mepprops=propf.getProperties();
				Enumeration<?> propsenum=mepprops.propertyNames();
				
				while (propsenum.hasMoreElements()) {
					String propkey=(String)propsenum.nextElement();
					String propval=(String)mepprops.get(propkey);
				    // Adds the reverse entry so the one Properties object maps both ways, key to
				    // value and value to key. If a value equals an existing key, that key's
				    // forward mapping is overwritten.
				    mepprops.setProperty(propval,propkey);
				}
				
				meppropinited=true;
			}
			catch (IOException ioe)
			{
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "initMEPMapProperties","Exception while reading properties",ioe);
			}
		}
		
	}

	/** 
	 * Converts a property to a DataValue object.
	 * 
	 * @param property The property to be converted.
	 *  
	 * @return The converted property in DataValue form.
	 */
	protected static DataValue propToDataValue(Property property)
	{
		if (property == null) 
		{
			return null;
		}
		
		DataValue dataValue = null;
		
		// Several type codes share one wrapper. 1 and 17 become TWGString; 2, 3 and 4 become
		// TWGDate from a java.sql.Date; 6 and 9 become TWGShort; 8, 11 and 12 become TWGLong; 16
		// and 23 become TWGByteArray; 18 and 20 become TWGStringArray.
		int type = property.getType();

		// Codes not listed, such as 19, leave the result null, the same as a null property. Each
		// cast throws ClassCastException if the value object's class does not match its code. The
		// scalar cases throw NullPointerException on a null value.
		switch (type)
		{
			case 1:
				dataValue = new TWGString((String)property.getValueObject());
				break;
			case 2:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 3:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 4:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 5:
				dataValue = new TWGByte(((Byte)property.getValueObject()).byteValue());
				break;
			case 6:
				dataValue = new TWGShort(((Short)property.getValueObject()).shortValue());
				break;
			case 7:
				dataValue = new TWGInteger(((Integer)property.getValueObject()).intValue());
				break;
			case 8:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 9:
				dataValue = new TWGShort(((Short)property.getValueObject()).shortValue());
				break;
			case 10:
				dataValue = new TWGInteger(((Integer)property.getValueObject()).intValue());
				break;
			case 11:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 12:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 13:
				dataValue = new TWGFloat(((Float)property.getValueObject()).floatValue());
				break;
			case 14:
				dataValue = new TWGDouble(((Double)property.getValueObject()).doubleValue());
				break;
			case 15:
				dataValue = new TWGBoolean(((Boolean)property.getValueObject()).booleanValue());
				break;
			case 16:
				dataValue = new TWGByteArray((byte[])property.getValueObject());
				break;
			case 17:
				dataValue = new TWGString((String)property.getValueObject());
				break;
			case 18:
				dataValue = new TWGStringArray((String[])property.getValueObject());
				break;
			case 20:
				dataValue = new TWGStringArray((String[])property.getValueObject());
				break;
			case 21:
				dataValue = new TWGIntegerArray((int[])property.getValueObject());
				break;
			case 22:
				dataValue = new TWGLongArray((long[])property.getValueObject());
				break;
			case 23:
				dataValue = new TWGByteArray((byte[])property.getValueObject());
				break;
			case 24:
				dataValue = new TWGShortArray((short[])property.getValueObject());
				break;
			case 25:
				dataValue = new TWGBooleanArray((boolean[])property.getValueObject());
				break;
			case 26:
				dataValue = new TWGDoubleArray((double[])property.getValueObject());
				break;
			case 27:
				dataValue = new TWGFloatArray((float[])property.getValueObject());
				break;
		}
		
		return dataValue;
	}
	
	/** 
	 * Converts a DataValue object to a property value.
	 * 
	 * @param value The DataValue to be converted.
	 *  
	 * @return The converted DataValue in property form.
	 */
	protected static Object dataValueToProp(DataValue value)
	{
		if (value == null) 
		{
			return null;
		}
		
		Object propValue = null;
		
		// These are DataValue type codes, numbered apart from the Property codes in
		// propToDataValue. The two methods are therefore not inverses code for code.
		int type = value.getDataValueType();

		// Scalars are boxed, and array wrappers return whatever getValue gives. Unlisted codes
		// return null.
		switch (type)
		{
			case 0:
				propValue = ((TWGString)value).getValue();
				break;
			case 1:
				propValue = ((TWGStringArray)value).getValue();
				break;
			case 2:
				propValue = Long.valueOf(((TWGLong)value).getValue());
				break;
			case 3:
				propValue = ((TWGLongArray)value).getValue();
				break;
			case 4:
				propValue = Integer.valueOf(((TWGInteger)value).getValue());
				break;
			case 5:
				propValue = ((TWGIntegerArray)value).getValue();
				break;
			case 6:
				propValue = Short.valueOf(((TWGShort)value).getValue());
				break;
			case 7:
				propValue = ((TWGShortArray)value).getValue();
				break;
			case 8:
				propValue = Byte.valueOf(((TWGByte)value).getValue());
				break;
			case 9:
				propValue = ((TWGByteArray)value).getValue();
				break;
			case 10:
				propValue = Boolean.valueOf(((TWGBoolean)value).getValue());
				break;
			case 11:
				propValue = ((TWGBooleanArray)value).getValue();
				break;
			case 12:
				propValue = ((TWGDate)value).getValue();
				break;
			case 13:
				propValue = Double.valueOf(((TWGDouble)value).getValue());
				break;
			case 14:
				propValue = ((TWGDoubleArray)value).getValue();
				break;			
			case 15:
				propValue = Float.valueOf(((TWGFloat)value).getValue());
				break;
			case 16:
				propValue = ((TWGFloatArray)value).getValue();
				break;			
		}
		
		return propValue;
	}
	
	/**
	 * Returns a Property object containing the current property values for the
	 * specified property IDs.
	 * 
	 * @param IDs
	 *            List of Property Names whose values we want
	 * @param locale
	 *            Specifies the Locale used for the datavalue "displayStrings"
	 * @return Property containing the current property values for the specified
	 *         property IDs
	 */
	public List<Property> getProperties(final List<String> IDs, final Locale locale)
	{
		ArrayList<Property> retlist = new ArrayList<Property>();
		Property prop;
		
		// A null ID list gives an empty list. IDs with no property are dropped, so the result can
		// be shorter than IDs and its positions need not match.
		if (IDs != null) 
		{
			for (String currentID : IDs) 
			{
				prop = getProperty(currentID, locale);
				if (prop != null) 
				{
					retlist.add(prop);
				}
			}
		}
		
		return retlist;
	}
	
	// ========================================================================
	// Properties
	//
	// ========================================================================
	/**
	 * Sets the given property on the object and fires a change event.
	 * 
	 * @param value
	 *            The property value to set
	 */
	public boolean setProperty(Property value)
	{
		return setPropertyData(value, true);
	}
	
	/**
	 * Sets a list of properties. No checking is done for duplicates name in the
	 * list.
	 * 
	 * @param values
	 *            The list of property values to set the properties to
	 * @return List of the Property names that were successfully modified.
	 */
	public List<String> setProperties(List<Property> values)
	{
		ArrayList<String> modifiedProps = new ArrayList<String>();
		
		if (values != null) 
		{
			// Each property is set without an event, and one combined notification follows for all
			// modified names. A name repeated in the list is set in turn, the last value wins, and
			// the name may be listed more than once.
			for (int i = 0; i < values.size(); i++)
			{
				Property property = values.get(i);
				
				String propName = property.getName();
				if (setPropertyData(property, false)) 
				{
					modifiedProps.add(propName);
				}
			}
		}
		
		if (!modifiedProps.isEmpty()) 
		{
			// No notification is sent when nothing was modified.
			USMSManageableElementService.getInstance().notifyPropertiesChanged(this, (String[])modifiedProps.toArray(new String[modifiedProps.size()]));
		}
		
		return modifiedProps;
	}

	/**
	 * Method to call when an objects property value has changed, to update
	 * the locally held state of the object.
	 * 
	 * @param updatedProp
	 *            The updated property
	 */
	protected void ProcessPropertyChange(Property updatedProp)
	{
		// Captured before any branch so the DisplayName audit can record both the old and the new
		// name.
		String oldName = objName;
		
		if (updatedProp != null)
		{	
			String propertyName = updatedProp.getName();
			
			if (logger.isLoggable(Level.FINEST) && ("TWGMOImageSetOID".equals(propertyName) ||
			    "ImageSet".equals(propertyName) ||
			    "ApplicationObjectStateChange".equals(propertyName) || 
			    "CommunicationState".equals(propertyName) || "AccessState".equals(propertyName)))
			{
			  logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** processing property change for "+propertyName+", "+updatedProp.getValue());
			}
			
			if (propertyName.equals("Description"))
			{
				description = (String) updatedProp.getValueObject();
				// The audit records the current objName alongside the new description.
				String[] params = {updatedProp.getDisplayName(),	objName, description};
				auditTWGMO("MEP_PROPERTY_MODIFIED", params);
			}
			else if (propertyName.equals("MCType"))
			{
				componentType = (String) updatedProp.getValueObject();
			}
			else if (propertyName.equals("IPv4Address"))
			{
				ipAddress = (String[]) updatedProp.getValueObject();
			}
			else if (propertyName.equals("HostName"))
			{
				ipHostname = (String[]) updatedProp.getValueObject();
			}
			else if (propertyName.equals("AccessState"))
			{
				accessState = (String) updatedProp.getValueObject();
				
				if (isValid())
				{
					ObjectChangedNotify(4);
				}
			}
			else if (propertyName.equals("DisplayName"))
			{
				objName = (String) updatedProp.getValueObject();
				UpdateShadowVersion();

				// Listeners are notified and the shadow version is bumped even when the object is
				// not valid. Only the database record update waits on isValid.
				ObjectChangedNotify(3);
				
				if (isValid())
				{
					updateNameInDatabaseRecord();
				}
				
				String[] params = { updatedProp.getDisplayName(), oldName, objName };
				auditTWGMO("MEP_PROPERTY_MODIFIED", params);
			}
			else if (propertyName.equals("CommunicationState"))
			{
				Integer intvalue = (Integer) updatedProp.getValueObject();
				
				// A null value leaves the current communication state unchanged.
				if (intvalue != null) 
				{
					communicationState = intvalue.intValue();
					setStateInternal(mapOpStatusToState(intvalue.intValue()));
				}
			}
			else if (propertyName.equals("Ping"))
			{
				// Unboxing throws NullPointerException if the value is null, unlike the
				// null-checked states below.
				pingIntervalLite = ((Long) updatedProp.getValueObject()).longValue();
				TWGPing.adjustPinger(this);
				
				UpdateShadowVersion();
				
				// Mark consoles as requiring refresh for this object
				TWGActiveConsole.objectUpdated(this);					
			}
			else if (propertyName.equals("DisplayPingTime"))
			{
			  int displayPingTime = ((Integer) updatedProp.getValueObject()).intValue();
			  
			  try 
			  {
			    // The derived ping time is set as its own property. It comes back through this
			    // method under "Ping", which updates pingIntervalLite and the pinger.
			    Property s = new PingTimeProperty(Long.valueOf(DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime)), Locale.getDefault());
					setPropertyData(s, true);
				} 
			  catch (ResourceCollectionException rce) 
				{
					logger.log(Level.SEVERE, "TWGManagedObject.ProcessPropertyChange() cannot set ping interval, may be a mismatch with displayed value");
				}
			}
			else if (propertyName.equals("OperationalStatusTime"))
			{
				pingIntervalOpStatus = ((Long) updatedProp.getValueObject()).longValue();
				TWGPing.adjustPinger(this);	
			}
			else if (propertyName.equals("DisplayOperationalStatusTime"))
			{
			    int displayOpStatusTime = ((Integer) updatedProp.getValueObject()).intValue();
			    
				// The interval is set directly here, and again when the derived
				// OperationalStatusTime property passes back through this method with the same
				// value.
				pingIntervalOpStatus = DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime);
				
				try 
				{
					Property s = new OperationalStatusTimeProperty( Long.valueOf(DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime)), Locale.getDefault());
					setPropertyData(s, true);
				} 
				catch (ResourceCollectionException rce) 
				{
					logger.log(Level.SEVERE, "TWGManagedObject.ProcessPropertyChange() cannot set ping interval, may be a mismatch with displayed value");
				}
			}
			else if (propertyName.equals("ApplicationObjectStateChange"))
			{
				Integer objectState = (Integer) updatedProp.getValueObject();
				// A null value leaves applicationObjectState unchanged.
				if (objectState != null)
				{
					applicationObjectState = objectState.intValue();
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** Updating applicationObjectState variable to "+updatedProp.getValue());
					}
				}
			}
			else if (propertyName.equals("SuspendEventActions"))
			{			
			    Boolean suspendState = (Boolean) updatedProp.getValueObject();
				// A null value leaves the suspend flag unchanged; otherwise it is unboxed into the
				// field.
				if (suspendState != null)
				{
					suspendEventActions = suspendState;
				}
			}
			else if (propertyName.equals("TWGMOClientSvcs"))
			{			
			    String[] clientServices =(String[]) updatedProp.getValueObject();
				// The client service list is replaced in full by the array's contents, not merged.
				ReplaceClientServiceList(new StringValueSet(clientServices, 0, clientServices.length));	
			}		
			
			else
			{
			  if(logger.isLoggable(Level.FINEST)) 
	        {
	          logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** Property isn't stored locally, so did not need to locally process property change for "+updatedProp.getName()+", "+updatedProp.getValue());
	        }
			}
		}
	}
	
	/** 
	 * Determines if a new property update is more recent than the value currently stored in the resource instance.
	 * 
	 * @param newProp The property.
	 * 
	 * @return True if the new property is more recent, false otherwise.
	 */
	protected boolean isPropertyMoreRecent(Property newProp) 
	{
		// Requires a non-null resource instance; the two-argument form takes the stored property
		// directly.
		Property riProp = getResourceInstance().getProperty(newProp.getName());
		return isPropertyMoreRecent(newProp, riProp);
	}

	/** 
	 * Determines if a new property update is more recent than the given resource instance property.
	 * 
	 * @param newProp The property.
	 * @param riProp The property currently stored in the resource instance.
	 * 
	 * @return True if the new property is more recent, false otherwise.
	 */
	protected boolean isPropertyMoreRecent(Property newProp, Property riProp) 
	{
		String newPropTimeStamp = (String)newProp.getQualifier("TimeStamp");
		
		// With nothing stored yet, the update always counts as newer.
		if (null == riProp) 
		{
			return true;
		}
		String riTimeStamp = (String)riProp.getQualifier("TimeStamp");
		long newPropMilliseconds = 0;
		long riMilliseconds = 0;
		// A new property with no timestamp is always accepted. A stored property with no timestamp
		// counts as 0, so any stamped new value beats it.
		if (null != newPropTimeStamp)
		{
			// Long.parseLong throws NumberFormatException if the qualifier is not a plain decimal
			// number.
			newPropMilliseconds = Long.parseLong(newPropTimeStamp);
    		if (logger.isLoggable(Level.FINEST))
    		{
    			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** New property "+newProp.getName()+" has a timestamp of "+newPropTimeStamp);
    		}
    	
			if (null != riTimeStamp)
			{
				riMilliseconds = Long.parseLong(riTimeStamp);
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** Resource instance property "+riProp.getName()+"has a timestamp of "+riTimeStamp);
				}
			}
			
			// Equal timestamps pass; only a strictly newer stored stamp rejects. For example, a
			// stored "1500" against a new "1200" returns false, while a new "1500" returns true.
			if (riMilliseconds > newPropMilliseconds)
			{
				if (logger.isLoggable(Level.INFO))
				{
					logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** A component is attempting to set a property "+newProp.getName()+" to an older value "+newProp.getValue());
				}
				
				return false;
			}
			return true;
		}
		else
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** New property "+newProp.getName()+" has a timestamp of null. This could be a regression, a recreation of the property, or the first time the property is set.");
			}
			
			return true;
		}
	}
	
	/** 
	 * Sets the data for the specified property on the object.
	 * 
	 * @param value The Property.
	 * @param fireEvent Indicates whether or not to fire an event for the property
	 *                  modification.  Only pass false when bundling this property
	 *                  in a group of properties to set.
	 */
	protected final boolean setPropertyData(Property value, boolean fireEvent)
	{
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("TWGManagedObject.setPropertyData() " + value);
		}
		
		if (value != null)
		{
			// Process local properties such as the Name
			if (isLocalProperty(value.getName()))
			{
				try 
				{
				  // Get a new property (a copy of the old one)
					Property newProp = (Property) value.deepCopy();
					
					// Now process this property as though it is a change 
					// request (rather than just off the wire)
					ProcessPropertyChange(newProp);				
					
					return true;
				} 
				catch (ResourceCollectionException exception) 
				{
					// A failed copy still returns true, as does a failed commit below, so callers
					// count the property as modified.
					logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGPersistentObject", "TWGManagedObject.setPropertyData", " Error changing local property" + value, exception);		
					
					return true;
				}
			}
			else 
			{
				try 
				{
				  // Get a new property (a copy of the old one)
					Property newProp = (Property) value.deepCopy();
					
					// Update the local resource copy
					ResourceInstance resourceInstance = getResourceInstance();
					if (resourceInstance == null)
					{
						logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() resource is null, cannot commit " + value);
						return false;
					}
					
					// Check to see if the current ResourceInstance property value is the same as what is being set.   If so, don't set it.
					Property currentResourceProp = resourceInstance.getProperty(value.getName());
					// An unchanged value returns false and fires no event, so setProperties leaves
					// it out of its modified list.
					if (newProp.equals(currentResourceProp))
				   {
				     return false;
				   }
					
					String propName = value.getName();
					if ( "TWGMOImageSetOID".equals(propName) || 
						 "AccessState".equals(propName) || 
						 "ImageSet".equals(propName) ||
						 "CommunicationState".equals(propName) ||
						 "ApplicationObjectStateChange".equals(propName))
					{
					  // We lock the property just in case we get multiple updates of
						// this at the same time. We only set the RI if the property
						// being set is not older than the stored one.
						propertyLock.writeLock().lock();
						try
						{
							// Rejects an update whose timestamp is older than the stored one. The
							// check and the new stamp below run under the write lock, so two
							// concurrent updates of the same property are judged one after
							// another.
							if (!isPropertyMoreRecent(newProp, currentResourceProp))
							{
								if (logger.isLoggable(Level.INFO))
								{
									logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** A caller is attempting to set the "+propName+" property to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
								}
								
								return false;
							}
							
							// Any incoming timestamp is replaced by the current time, so the
							// stored stamp records when this object accepted the value.
							newProp.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
							
							if (logger.isLoggable(Level.INFO))
							{
								logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** Setting the "+propName+" timestamp for "+getObjectID()+" to "+newProp.getQualifier("TimeStamp"));
							}
							
							if("CommunicationState".equals(value.getName())){
								
				            	if(logger.isLoggable(Level.FINEST)){
				            	logger.finest("TWGManagedObject.setPropertyData():: Set of communication state attempted");
				            	}
								
								Integer intvalue = (Integer) value.getValueObject();
								// Only a changed value updates the field and the mapped state
								// here. ProcessPropertyChange below then sees the same value and
								// sets it once more.
								if(intvalue != null && communicationState != intvalue.intValue()){
									
									if(logger.isLoggable(Level.FINEST)){
									logger.finest("TWGManagedObject.setPropertyData():: Comm State being set for "+ getName()+ " to " + value.getDisplayValue());
									}
									
									communicationState = intvalue.intValue();
									setStateInternal(mapOpStatusToState(intvalue.intValue()));
								}									
							}
							
						}
						finally
						{
							propertyLock.writeLock().unlock();
						}
					}
					
					// The resource instance is updated and committed before ProcessPropertyChange,
					// so local fields only follow values that reached the commit call.
					resourceInstance.setProperty(newProp);
					
					commitResource(resourceInstance, Arrays.asList(newProp), fireEvent);
					ProcessPropertyChange(newProp);
					
					return true;
				}
				catch (ResourceCollectionException exception)
				{
					logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() cannot commit " + value, exception);			
					return true;
				}
			}
		}
		return true;		
	}
	
	/** 
	 * Sets the data for the specified property on the object.
	 * 
	 * @param properties The properties.
	 * @param fireEvent Indicates whether or not to fire an event for the property
	 *                  modification.  Only pass false when bundling this property
	 *                  in a group of properties to set.
	 *                  
	 * @return false if there is no resource instance, true otherwise.
	 */
	protected final boolean setPropertyData(Collection<Property> properties, boolean fireEvent)
	{
		// Removals below act on this copy, so the caller's collection is not changed.
		List<Property> values = new ArrayList<Property>(properties);
		
		// set the property values on the resource instance
	    ResourceInstance resourceInstance = getResourceInstance();

	    // resourceInstance is not expected to be null
	    if (resourceInstance == null)
		{
			logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() resource is null, cannot commit " + values);
			return false;
		}

	    Iterator<Property> vals = values.iterator();
	    Property value = null;
	    // This list shadows the field of the same name.
	    List<String> changedProps = new ArrayList<String>(5);
	    
	    while (vals.hasNext()) 
	    {
	        value = (Property) vals.next();
	        // Skip local properties such as the Name
	        if (value != null && !isLocalProperty(value.getName())) 
	        {
				// Check to see if the current ResourceInstance property value is the same as what is being set.
	        	Property currentProp = resourceInstance.getProperty(value.getName());
		   		if (value.equals(currentProp))
		   		{
		   			vals.remove();
		   		}
	        	   
	            try {
	                // Update the local resource copy
	                resourceInstance.setProperty(value);
	                changedProps.add(value.getName());
	            } catch (ResourceCollectionException exception) {
	                logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() cannot commit " + value, exception);
	                vals.remove(); // remove from value list if failed
	            }
	        	ProcessPropertyChange(value);
	        }
	    }

	    commitResource(resourceInstance, properties, fireEvent);

		// Returns true whenever a resource instance exists, even if no property changed.
		return true;
	}	

}
