package com.ibm.usmi.services.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery profile with address ranges, resource types and a server IP.
 *
 */
public class BasicDiscoveryProfile extends DiscoveryProfile
{
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n";
	
	/**
	 * This stays null until the four-argument constructor or setAddressRange assigns it. toString
	 * and deepCopy both allow for null.
	 */
	private String[] addressRange;
  /**
   * It starts as an empty, non-null array, so the two-argument constructor gives a profile with no
   * resource types. The setter and the three-argument constructor can still store null.
   */
  private String[] resourceTypes = new String[0];
  private String serverIp;
  private static final String CLASSNAME      = BasicDiscoveryProfile.class.getName();
  /**
   * This logger is named for the discovery package. It is not the same logger as the
   * profile-package logger used by DiscoveryProfile.
   */
  private final static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");
	
	/**
	 * Construct a new discovery profile.
	 *
	 * @param name
	 * 				: the name of the profile
	 * @param description
	 * 				: the profile description
	 */
	public BasicDiscoveryProfile(
			String name,
			String description
			)
	{
		super(name, description);
	}
	
	/**
   * Construct a new discovery profile.
   *
   * @param name
   *        : the name of the profile
   * @param description
   *        : the profile description
   * @param resourceTypes
   *        : the resource types to discover.
   */
  public BasicDiscoveryProfile(
      String name,
      String description,
      String[] resourceTypes
      )
  {
    super(name, description);
    // The caller's array reference is stored, not a copy, so later changes to its elements show
    // through this profile.
    this.resourceTypes = resourceTypes;
  }

  /**
	 * Construct a new discovery profile.
	 *
	 * @param name
	 * 				: the name of the profile
	 * @param description
	 * 				: the profile description
	 * @param addressRange
	 * 				: range of addresses
	 * @param moduleAttributes
	 * 				: an array of the module attributes.
	 */
	public BasicDiscoveryProfile(
			String name,
			String description,
			String[] addressRange,
			BasicDiscoveryModuleAttributes[] moduleAttributes
			)
	{
		super(name, description);
		this.addressRange = addressRange;
		// The attributes live in the superclass field. getBasicDiscoveryModuleAttributes casts
		// them back to the basic type.
		setBasicDiscoveryModuleAttributes(moduleAttributes);
	}

	/**
	 * Set the address range for the profile.
	 *
	 * @param addressRange
	 * 				: the range of addresses for the discovery profile
	 */
	public void setAddressRange(
			String[] addressRange
			)
	{
		this.addressRange = addressRange;
	}
	
	/**
	 * Get the address range for the profile.
	 * @return : the range of addresses
	 */
	public String[] getAddressRange()
	{
		return addressRange;
	}

	/**
	 * Set the basic discovery module attributes for the profile.
	 * 
	 * @param modules
	 * 					: an array of the module attributes
	 */
	public void setBasicDiscoveryModuleAttributes(
			BasicDiscoveryModuleAttributes[] modules
			)
	{
		super.setDiscoveryModuleAttributes(modules);
	}

	  /**
	   * Get the module access attributes defined for the profile.
	   * @return : the modules for the profile
	   */
    public BasicDiscoveryModuleAttributes[] getBasicDiscoveryModuleAttributes()
	  {
	    // An array cast checks the runtime array type. Arrays stored through
	    // setBasicDiscoveryModuleAttributes pass the check, and a null array casts to null.
	    return (BasicDiscoveryModuleAttributes[])super.getDiscoveryModuleAttributes();
	  }
	  

	/**
	 * Set the resources for the profile.
	 * 
	 * @param resourceTypes
	 * 				: an array of the resources for the profile.
	 */
	public void setResourceTypes(
			String[] resourceTypes
			)
	{
		this.resourceTypes = resourceTypes;
	}

	/**
	 * Get the resources for the profile.
	 * @return 
	 * 				: the resources for the profile.
	 */
	public String[] getResourceTypes()
	{
		return resourceTypes;
	}
	
	/**
	 * This method sets the server's IP address
	 * @param serverIp
	 */
	public void setServerIp(
			String serverIp 
			)
	{
	  this.serverIp = serverIp;	  
	}
	
	public String getServerIp()
  {
    return serverIp;  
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

    buffer.append(super.toString());

    // The null test sits inside the loop condition, so a null range adds nothing and does not
    // throw.
    for (int i=0; (addressRange != null) && (i<addressRange.length); i++)
    {
      buffer.append("\n\tAddress Range: "+ addressRange[i]);
    }
    
    for (int i=0; (resourceTypes != null) && (i<resourceTypes.length); i++)
    {
      buffer.append("\n\tResource Type: "+ resourceTypes[i]);
    }

    return buffer.toString();
  }
  
  /**
   * Returns a deep copy of the receiver. IMPORTANT - all fields should be copied or the default clone used.
   * <p>
   * @return
   *   the deep copy of the receiver.
   */
  @Override
  public BasicDiscoveryProfile deepCopy() 
  {
    final String METHOD = "deepCopy";
    
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHOD);
    }
    
    try
    {
      // The base copy is a shallow clone that already shares this profile's arrays and serverIp.
      // The steps below swap in new arrays so the copy no longer shares them with the receiver.
      BasicDiscoveryProfile copy = (BasicDiscoveryProfile)super.deepCopy();
      if (addressRange != null) {
        String[] copyaddrs = new String[addressRange.length];
        for (int i=0; i<addressRange.length; i++) {
          // Each element becomes a distinct String. A null element throws here, and the catch
          // below then turns the whole copy into null.
          copyaddrs[i] = new String(addressRange[i]);
        }
        copy.setAddressRange(copyaddrs);
      }
      if (resourceTypes != null) {
        String[] copyres = new String[resourceTypes.length];
        for (int i=0; i<resourceTypes.length; i++) {
          copyres[i] = new String(resourceTypes[i]);
        }
        copy.setResourceTypes(copyres);
      }
      if (serverIp != null) {
        // Strings are immutable, so sharing the reference is enough here.
        copy.setServerIp(serverIp);
      }
      BasicDiscoveryModuleAttributes[] attrs = getBasicDiscoveryModuleAttributes();
      if (attrs != null) {
        BasicDiscoveryModuleAttributes[] attrscopy = new BasicDiscoveryModuleAttributes[attrs.length];
        for (int i=0; i<attrs.length; i++) {
          // Each attribute copies itself, so a null element throws and the whole copy ends as
          // null.
          attrscopy[i] = attrs[i].deepCopy();
        }
        copy.setBasicDiscoveryModuleAttributes(attrscopy);
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }

      return copy;
    } catch (Exception e)
    {
      // Failures are logged and reported as a null return rather than thrown, so every caller of
      // deepCopy has to check for null.
      FfdcLogger.logp(e, this, CLASSNAME, METHOD, 140, new Object[]{"Failed to copy BasicDiscoveryProfile."});
      logger.log(Level.SEVERE, "BasicDiscoveryProfile caused an exception attempting to copy", e);
      
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }
      return null;
    }
  }
	
}
