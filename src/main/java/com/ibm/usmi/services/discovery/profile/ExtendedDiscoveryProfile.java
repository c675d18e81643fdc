package com.ibm.usmi.services.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The extended discovery profile doesn't have an address range or server ip for discoveries.
 * It instead uses the ResourceCollectionCriteria passed in for resource types. 
 *
 */
public class ExtendedDiscoveryProfile extends DiscoveryProfile
{
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n";
	/**
	 * A null criteria means the profile has no resource types: getResourceTypes then returns an
	 * empty array. Timeout, threads and restart default to zero and false.
	 */
	private ResourceCollectionCriteria criteria = null;
    private int timeout = 0;
    private int threads = 0;
    private boolean restart = false;
	  /**
	   * This declaration hides DiscoveryProfile.logger. Logger.getLogger returns the same instance
	   * for the same name, so both refer to one logger.
	   */
	  static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery.profile");
	  private static final String CLASSNAME      = ExtendedDiscoveryProfile.class.getName();
	
	/**
	 * Construct a new discovery profile.
	 *
	 * @param name
	 * 				: the name of the profile
	 * @param description
	 * 				: the profile description
	 */
	public ExtendedDiscoveryProfile(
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
	 *          : the name of the profile
	 * @param description
	 *          : the description of the profile.
	 * @param attributes
	 *          : an array of extended module access attributes.
	 */
	public ExtendedDiscoveryProfile(
	    String name, 
		String description, 
		ExtendedDiscoveryModuleAttributes [] attributes
		)
	{
	  super(name, description);
	  setExtendedDiscoveryModuleAttributes(attributes);
	}
	/**
	 * Construct a new discovery profile.
	 *
	 * @param name
	 * 				: the name of the profile
	 * @param description
	 * 				: the profile description
	 * @param resourceTypes
	 * 				: resource types to discover
	 * @param attributes
	 * 				: an array of extended module access attributes.
	 */
	public ExtendedDiscoveryProfile(
			String name,
			String description,
			String[] resourceTypes,
			ExtendedDiscoveryModuleAttributes[] attributes
			)
	{
		super(name, description);
		setExtendedDiscoveryModuleAttributes(attributes);
		// Attributes and resource types are stored independently, so the order of these two calls
		// does not matter.
		setResourceTypes(resourceTypes);
	}
	  /**
     * Construct a new discovery profile.
     *
     * @param name
     *        : the name of the profile
     * @param description
     *        : the profile description
     * @param criteria
     *        : resource collection criteria for the discovery profile.
     */
    public ExtendedDiscoveryProfile(
        String name,
        String description,
        ResourceCollectionCriteria criteria
        )
    {
        super(name, description);
        // The criteria is stored by reference, so the caller's later changes to it show through
        // this profile.
        this.criteria = criteria; 
    }
	
	/**
	 * Construct a new discovery profile.
	 *
	 * @param name
	 * 				: the name of the profile
	 * @param description
	 * 				: the profile description
	 * @param resourceTypes
	 * 				: resource types to discover
	 */
	public ExtendedDiscoveryProfile(
			String name,
			String description,
			String[] resourceTypes
			)
	{
	  super(name, description);
	  // A null or empty array leaves criteria null, which gives a profile with no resource types.
	  setResourceTypes(resourceTypes);
	}
	/**
	 * Set RCC criteria for the discovery profile. 
	 * @param criteria
	 * 				: the resource collection criteria.
	 */
	public void setCriteria(
			ResourceCollectionCriteria criteria
			)
	{
		this.criteria = criteria;
	}

	/**
	 * Set the extended discovery module attributes for the profile.
	 * 
	 * @param modules 
	 * 				  : an array of the ExtendedDiscoveryModuleAttributes
	 */
	public void setExtendedDiscoveryModuleAttributes(
	    ExtendedDiscoveryModuleAttributes[] modules
	    )
	{
		super.setDiscoveryModuleAttributes(modules);
	}
	
	/**
	 * Set the number of concurrent threads to run.
	 * @param threads
	 * 				: the number of threads to run to perform discovery.
	 */
	public void setConcurrentThreads(
			int threads
			)
	{
		this.threads = threads;
	}
	
	/**
	 * Set the timeout value for the profile.
	 * 
	 * @param timeout
	 * 				: the value to set for the timeout limit.
	 */
	public void setTimeout( 
			int timeout 
			)
	{
	    this.timeout = timeout;
	}
	
    /**
     * Get the extended module access attributes defined for the profile.
     * @return : the modules for the profile
     */
    public ExtendedDiscoveryModuleAttributes[] getExtendedDiscoveryModuleAttributes()
    {
      // The cast passes for arrays stored through setExtendedDiscoveryModuleAttributes. A null
      // array casts to null.
      return (ExtendedDiscoveryModuleAttributes[])super.getDiscoveryModuleAttributes();
    }
    
    /**
     * Get criteria for the discovery profile.
     * @return
     * 			: the resource collection criteria.
     */
    public ResourceCollectionCriteria getCriteria()
    {
    	return criteria;
    }
    
    /**
     * Get the number of concurrent threads to use during discovery. 
     * @return
     * 			: the number of threads
     */
    public int getConcurrentThreads()
    {
    	return this.threads;	
    }
    
    /**
     * Get the timeout value for the profile.
     * 
     * @return
     * 			: the timeout limit for the profile.
     */
    public int getTimeout()
    {
    	return this.timeout;
    }
	/**
	 * Get the resources for the profile.
	 * @return 
	 * 				: the resources for the profile.
	 */
	public String[] getResourceTypes()
	{
	    // Resource types are not stored separately. They are rebuilt from the criteria on every
	    // call into a new array, so changing the returned array has no effect on the profile.
	    if (criteria == null) {
	        return new String[0];
	    }
	    ResourceListCriteria[] rlc = criteria.getResourceListCriteria();
	    if (rlc == null) {
	        return new String[0];
	    }
	    String[] resTypes = new String[rlc.length];
	    for (int i = 0; i < rlc.length; i++) {
	        // This gives one entry per ResourceListCriteria, in the order the criteria returns
	        // them. For example, criteria built from {"A","B"} yields a two-element array.
	        resTypes[i] = rlc[i].getResourceType();
	    }
        return resTypes;
	}
	
    /**
     * Gets the boolean value has used for restart on failed.
     * @return
     * 		: true for restart on failed false otherwise
     */
    public boolean isRestartOnFailed()
    {
    	return this.restart;
    }
    
	/**
	 * Set the resources for the profile.
	 * 
	 * @param resourceTypes
	 * 				: an array of the resources for the profile.
	 */
	public void setResourceTypes(String[] resourceTypes)
	{
        // A null or empty array leaves the current criteria untouched and does not clear it. A
        // non-empty array replaces the whole criteria, dropping whatever the previous criteria
        // held. Duplicate types each get their own ResourceListCriteria.
        if ((resourceTypes != null) && (resourceTypes.length > 0)) {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            for (int i = 0; i < resourceTypes.length; i++) {
                criteria.addResourceListCriteria(new ResourceListCriteria(resourceTypes[i]));
            }
            this.criteria = criteria;
        }
	}
	
    /**
     * Sets the restart on failed attribute for the profile.
     * @param shouldRestart
     * 		: the specified value to set restart on failed
     */
    public void restartOnFailed(
        boolean shouldRestart
        )
    {
    	this.restart = shouldRestart; 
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

    buffer.append("\n\tTimeout: "+ timeout);
    buffer.append("\n\tConcurrent Threads: "+ threads);
    buffer.append("\n\tRestartOnFailed: "+ restart);
    

    if (criteria != null)
    {
      buffer.append("\n\tResourceCollectionCriteria:");
      buffer.append(criteria.toString());
    }

    return buffer.toString();
  }
  
  /**
   * Returns a deep copy of the receiver.
   * <p>
   * @return
   *   the deep copy of the receiver.
   */
  @Override
  public ExtendedDiscoveryProfile deepCopy()
  {
    final String METHOD = "deepCopy";
    
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHOD);
    }
    
    try
    {
      // The base copy is a clone and already shares this profile's criteria reference. Replacing
      // the criteria below is what stops the copy sharing it with the receiver.
      ExtendedDiscoveryProfile copy = (ExtendedDiscoveryProfile)super.deepCopy();
      // The clone already holds these values, and the calls assign them again. When criteria is
      // null, the copy keeps the null it got from the clone.
      copy.setConcurrentThreads(this.threads);
      copy.setTimeout(this.timeout);
      copy.restartOnFailed(this.restart);
      if (criteria != null)
    	  copy.setCriteria((ResourceCollectionCriteria)criteria.deepCopy());
      ExtendedDiscoveryModuleAttributes[] attrs = getExtendedDiscoveryModuleAttributes();
      if (attrs != null) {
        ExtendedDiscoveryModuleAttributes[] attrscopy = new ExtendedDiscoveryModuleAttributes[attrs.length];
        for (int i=0; i<attrs.length; i++) {
          // Each attribute copies itself. A null element makes this line throw.
          attrscopy[i] = attrs[i].deepCopy();
        }
        copy.setExtendedDiscoveryModuleAttributes(attrscopy);
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }

      return copy;
    } catch (ResourceCollectionException e)
    {
      // Only ResourceCollectionException is caught and turned into a logged null return. Any other
      // exception reaches the caller.
      FfdcLogger.logp(e, this, CLASSNAME, METHOD, 294, new Object[]{"Failed to copy ExtendedDiscoveryProfile."});
      logger.log(Level.SEVERE, "ExtendedDiscoveryProfile caused an exception attempting to copy", e);
      
      if (logger.isLoggable(Level.FINER)) {
        logger.exiting(CLASSNAME, METHOD);
      }
      return null;
    }
  }
	
}
