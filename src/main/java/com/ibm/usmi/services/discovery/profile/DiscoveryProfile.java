package com.ibm.usmi.services.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery profiles define the discovery attributes for one or more discovery module. The profile includes the
 * resources, module access information and targets to discover.
 * 
 * The general idea is the base class contains the common discovery profile settings and the subclass defines anything
 * extending beyond it.
 * 
 * A provided implemention will contain those Extended/Basic specific settings.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public abstract class DiscoveryProfile
implements Cloneable 
{
	
	protected String id;
	protected String name;
	protected String description;
	/**
	 * By default a new profile is visible, writable, loads modules dynamically, and is neither the
	 * default nor temporary.
	 */
	protected boolean isVisible = true;
	protected boolean isReadOnly = false;
	private boolean dynamicLoad = true;
	private boolean isDefault = false;
	private boolean isTemporary = false;
	private DiscoveryModuleAttributes[] attributes;
	/**
	 * Keys are property names upper-cased, so "Timeout" and "TIMEOUT" share one entry and the
	 * later put wins. Hashtable rejects null keys and values, so a null property or null name
	 * throws.
	 */
	protected Hashtable<String, Property> properties = new Hashtable<String, Property>();
  /**
   * This field is not private. ExtendedDiscoveryProfile declares its own field with the same name,
   * which hides this one. Both fields get the same named Logger instance.
   */
  static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery.profile");
  private static final String CLASSNAME      = DiscoveryProfile.class.getName();
	
	/**
	 * The id is not set here and stays null until setID is called.
	 */
	public DiscoveryProfile(
			String name,
			String description
			)
	{
		this.name = name;
		this.description = description;
	}

	public String getID()
	{
		return id;
	}

	public void setID(
			String id
			)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(
			String description
			)
	{
		this.description = description;
	}

	/**
	 * Determine if the profile is visible.
	 * @return : the visibilty of the profile.
	 */
	public boolean isVisible()
	{
		return isVisible;
	}

	/**
	 * Set the visibility for the discovery profile.
	 * 
	 * @param isVisible
	 * 				: true if the profile is visible
	 */
	
	public void isVisible(
			boolean isVisible
			)
	{
		this.isVisible = isVisible;
	}

	/**
	 * Return the read-only flag for the discovery profile.
	 * @return
	 * 		: true if profile can't be modified
	 */
	public boolean isReadOnly()
	{
		return isReadOnly;
	}

	/**
	 * Set the read-only flag for the discovery profile.
	 * 
	 * @param isReadOnly
	 * 				: true if profile can't be modified
	 */
	public void isReadOnly(
	    boolean isReadOnly
			)
	{
		this.isReadOnly = isReadOnly;
	}

	/**
	 * Returns true if this DiscoveryProfile is set to the default discovery profile.
	 * 
	 * @return
	 * 				: true if profile is set as default
	 */
	public boolean isDefault()
	{
		return isDefault;
	}

	/**
	 * Used to set value that this DiscoveryProfile is the default discovery profile.
	 * 
	 * @param isDefault
	 * 				: true if profile is marked as the default
	 */
	public void isDefault(
			boolean isDefault
			)
	{
		this.isDefault = isDefault;
	}

    /**
     * Returns the temporary status for this DiscoveryProfile.
     * 
     * @return
     *          : true if profile is designated as temporary.
     */
    public boolean isTemporary()
    {
        return isTemporary;
    }

    /**
     * Used to set flag indicating that this DiscoveryProfile is temporary.
     * 
     * @param isTemporary
     *          : used to set the temporary designation.
     */
    public void isTemporary(boolean isTemporary)
    {
        this.isTemporary = isTemporary;
    }
    
    /**
     * Used to determine if the discovery modules are to be loaded dynamically.
     * <p>
     * @return true if the modules will be dynamically loaded.
     */
    public boolean isDynamicLoadModules()
    {
      return dynamicLoad;
    }
    
    /**
     * Used to set the discovery modules as needing dynamic load during discovery requests. The default is true.
     * <p>
     * @param flag
     *   the flag to indicate that modules should be dynamically loaded during discovery requests.
     */
    
    public void dynamicLoadModules(
        boolean flag
        )
    {
      this.dynamicLoad = flag;
    }

	/**
	 * Set DiscoveryModuleAttributes that define the values for module access to use for discovery.
	 * 
	 * @param modules
	 * 				: DiscoveryModuleAttributes[] to set for the profile.
	 */
	protected void setDiscoveryModuleAttributes(DiscoveryModuleAttributes [] modules)
	{
		this.attributes = modules;
	}

	  /**
	   * Adds the specified property to the profile, keyed by its upper-cased name.
	   * <p>
	   * @param property
	   *   the property to add to the profile
	   */
	  public void addProperty(
	      Property property
	      )
	  {
	    // Both this method and getProperty upper-case the name with the same no-argument
	    // toUpperCase call, so a stored key and its lookup always agree.
	    this.properties.put(property.getName().toUpperCase(), property);
	  }

	  /**
	   * Replaces the properties of the profile with the specified ones.
	   * <p>
	   * @param props
	   *   the properties to add to the profile
	   */
	  public void setProperties(
	      Property[] props
	      )
	  {
	    // The table is cleared first, so this call replaces the properties instead of merging
	    // them. A null or empty array leaves the profile with no properties.
	    this.properties.clear();
	    for (int i=0; (props != null) && (i<props.length); i++)
	    {
	      addProperty(props[i]);
	    }
	  }

	/**
	 * Get DiscoveryModuleAttributes[] associated to the Profile.
	 * 
	 * @return DiscoveryModuleAttributes[]
	 */
	protected DiscoveryModuleAttributes [] getDiscoveryModuleAttributes()
	{
		return attributes;
	}

  /**
   * Returns the property from the profile with the specified name.
   * <p>
   * @param name
   *   the name of the property to return
   * <p>
   * @return
   *   the property with the specified name
   */
  public Property getProperty(
      String name
      )
  {
    // A null name throws. An unknown name returns null.
    return this.properties.get(name.toUpperCase());
  }
  
  /**
   * Returns the properties array from the profile.
   * <p>
   * @return
   *   the properties associated to the profile
   */
  public Property[] getProperties()
  {
    int             count        = 0;
    // The array is sized from the table and then filled in Hashtable iteration order, which is not
    // the order the properties were added.
    Property []     propertyList = new Property[properties.size()];
    Iterator<Map.Entry<String, Property>> iterator     = properties.entrySet().iterator();

    while (iterator.hasNext()) {
      propertyList[count++] = (iterator.next()).getValue();
    }

    return propertyList;
  }
	
	 // [Debug help]
  /**
   * Returns a string representation of the receiver.
   * <p>
   * @return
   *   the string representation of this instance.
   */
  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("\nProfile Id: "+ id);
    buffer.append("\nName: "+ name);
    buffer.append("\nDescription: "+ description);
    buffer.append("\nIsVisible: "+ isVisible);
    buffer.append("\nIsTemporary: "+ isTemporary);
    buffer.append("\nIsReadOnly: "+ isReadOnly);
    buffer.append("\nDynamicLoad: "+ dynamicLoad);
    buffer.append("\nIsDefault: "+ isDefault);

    Property[] props = getProperties();
    for (int i=0; (props != null) && (i<props.length); i++)
    {
      buffer.append("\nDiscoveryProfile Property:" + props[i].toString());
    }
    
    DiscoveryModuleAttributes[] attributes = getDiscoveryModuleAttributes();

    for (int i=0; (attributes != null) && (i<attributes.length); i++)
    {
      buffer.append("\n"+ attributes[i].toString());
    }

    return buffer.toString();
  }
  
  /**
   * Returns a deep copy of the receiver.
   * <p>
   * @return
   *   the deep copy of the receiver.
   */
  public DiscoveryProfile deepCopy()
  {
    final String METHOD = "deepCopy";
    
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHOD);
    }
    
    try
    {
      // Because the class implements Cloneable, Object.clone does not throw here. The clone copies
      // every field, including isTemporary and the attributes array reference, which stays shared
      // until a subclass replaces it.
      DiscoveryProfile copy = (DiscoveryProfile)clone();
      // the shallow clone shares the table with the receiver
      copy.properties = new Hashtable<String, Property>();
      // The clone already holds these values. The calls simply assign them again.
      copy.setName(this.name);
      copy.setDescription(this.description);
      copy.setID(this.id);
      copy.isVisible(this.isVisible);
      copy.isReadOnly(this.isReadOnly);
      copy.isDefault(this.isDefault);
      copy.dynamicLoadModules(this.dynamicLoad);
      Property [] props = this.getProperties();
      if (props != null) {
        for (int i=0; i<props.length; i++) {
          // Each property is deep-copied and re-keyed through addProperty, so the copy's table
          // never holds the receiver's Property objects.
          copy.addProperty((Property) props[i].deepCopy());
        }
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }

      return copy;
    } catch (Exception e)
    {
      // Failure is reported as a null return, not an exception. Subclass deepCopy methods receive
      // this null from super.deepCopy.
      FfdcLogger.logp(e, this, CLASSNAME, METHOD, 140, new Object[]{"Failed to copy DiscoveryProfile."});
      logger.log(Level.SEVERE, "DiscoveryProfile caused an exception attempting to copy", e);
      
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }
      return null;
    }
  }
}
