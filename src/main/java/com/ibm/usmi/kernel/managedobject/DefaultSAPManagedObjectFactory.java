package com.ibm.usmi.kernel.managedobject;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.ManagedObjectFactoryDeactivateException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

//==========================================================
/**
 * MOF Package: DefaultSAPManagedObjectFactory
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n"
		+ "\n" + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class DefaultSAPManagedObjectFactory extends TWGManagedObjectFactory implements ResourceCachingListener
{
	public static final String MOCLASS = "com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManagedObject";

	private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.managedobject");
	private static String CLASSNAME = DefaultSAPManagedObjectFactory.class.getName();
	
	//Resource and relationship type names
	private static final String RESOURCE_TYPE_SERVER = "Server";
	private static final String RESOURCE_TYPE_RSAP = "RemoteServiceAccessPoint";
	private static final String RELATIONSHIP_TYPE_ACCESSEDVIA= "AccessedVia";
	
	ResourceBundle	resourceBundle;
//----------------------------------------------------------------------------------------------------------------------
		/**
		 * <hr> Creates a factory for DefaultSAPManagedObject instances.
		 **/

   public DefaultSAPManagedObjectFactory() throws ClassNotFoundException
   {
      // Builds the factory for DefaultSAPManagedObject, using its runtime class name.
      this(DefaultSAPManagedObject.class.getName());
   }
   
   public DefaultSAPManagedObjectFactory(String managedObjectClassName) throws ClassNotFoundException
   {
		super(managedObjectClassName);
		logger.entering(CLASSNAME, "DefaultSAPManagedObject");
		
		logger.exiting(CLASSNAME, "DefaultSAPManagedObject");
	
   }

   /**
    * This constructor should be used by the sub-class to specify the Managed Object
    * class and its resource type.
    * @param managedObjectClassName
    * @param resourceType          
    * @throws ClassNotFoundException 
    */

   public DefaultSAPManagedObjectFactory(String managedObjectClassName, String resourceType)
   throws ClassNotFoundException 
   {
      // Lets a subclass pass its own managed object class and resource type straight to the base
      // factory.
      super(managedObjectClassName,resourceType);
   }


//----------------------------------------------------------------------------------------------
		public String getManageableComponentType()
		{
			// Reports this factory's class name, not the managed object class name.
			return CLASSNAME;
		}
//----------------------------------------------------------------------------------------------
		public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)
		{
			logger.fine( "PhysicalPlatformFactory.instanceOf()" );
			// Returns 2 for DefaultSAPManagedObject instances, including subclasses, and 3 for
			// anything else.
			if( managedObject instanceof DefaultSAPManagedObject )
				return 2;
			else
				return 3;
		}
//----------------------------------------------------------------------------------------------
		/**
		 * Terminate the M.E.P. subscriber. Nothing needs to be done here.
		 */
		public static void terminateSubscriber()
		{
		}

		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.syrerio.twg.engine.TWGManagedObjectFactory#Activate()
		 */
		protected void Activate() throws ManagedObjectFactoryActivateException
		{
			logger.entering(CLASSNAME, "Activate()");

			logger.exiting(CLASSNAME, "Activate()");
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.syrerio.twg.engine.TWGManagedObjectFactory#Deactivate()
		 */
		protected void Deactivate() throws ManagedObjectFactoryDeactivateException
		{
			// Stops the thread pool held by DefaultSAPManagedObject, which is reached through a
			// static call and so is shared across every instance of that class.
			DefaultSAPManagedObject.terminateThreadPool();
		}

		/* (non-Javadoc)
		 * @see com.syrerio.twg.engine.TWGManagedObjectFactory#restoreData(com.syrerio.twg.engine.TWGPersistentObjectDictionary, boolean)
		 */
		protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean flag)
				throws TWGPersistentObjectRestoreException 
		{
			super.restoreData(dictionary, flag);
			// Set after the superclass restore so that restored data cannot replace this value.
			setPingType(1);
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
		 */
		public void relationshipsAdded(RelationshipInstance[] rels) 
		{
			// These callbacks only trace. Within this class, MEP states change only through
			// updateMEPsForAccessedVia and updateMEPsForChangedRSAPs.
			logger.entering(CLASSNAME, "relationshipsAdded");
		
			logger.exiting(CLASSNAME, "relationshipsAdded");
		}

		/* (non-Javadoc)
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[], com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
		 */
		public void relationshipsChanged(RelationshipInstance[] oldRels, RelationshipInstance[] newRels) 
		{
			logger.log(Level.FINE, CLASSNAME + ",relationshipsChanged");
			

		}

		/* (non-Javadoc)
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
		 */
		public void relationshipsRemoved(RelationshipInstance[] rels) 
		{
			logger.entering(CLASSNAME, "relationshipsRemoved", rels);
			
			logger.exiting(CLASSNAME, "relationshipsRemoved", rels);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
		 */
		public void resourcesAdded(ResourceInstance[] res) 
		{
			logger.entering(CLASSNAME, "resourcesAdded");
			
			logger.exiting(CLASSNAME, "resourcesAdded");
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[], com.ibm.sysmgmt.resource.collection.ResourceInstance[])
		 */
		public void resourcesChanged(ResourceInstance[] oldRes, ResourceInstance[] newRes) 
		{
			logger.log(Level.FINE, "Systems resource changed");
			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
		 */
		public void resourcesRemoved(ResourceInstance[] res) 
		{
			logger.entering(CLASSNAME, "resourceRemoved");
			
			logger.exiting(CLASSNAME, "resourceRemoved");
		}

		/**
		 * Retrieve the property from the factory rather than the manageable
		 * element.
		 * 
		 * @param propertyID
		 *            identifier of the property to return
		 * @param logicalLocale
		 *            for globalized property.
		 * @return the property
		 */
		public Property getProperty(String propertyID, Locale logicalLocale)
		{
			return super.getProperty(propertyID, logicalLocale);
		}		

		/**
		 * Register a resource caching listener to get information 
		 * about RSAPs and their links to instances of the given resource type.
		 * 
		 * @param rcl  the resource caching listener
		 * @param simsServerResTypes The source resource type of the AccessedVia relationships to listen for. 
		 */
		public void registerRSAPChgListener(ResourceCachingListener rcl,String simsServerResTypes)
		{
			logger.entering(CLASSNAME, "registerRSAPChgListener");
			
	        ResourceCachingService rcs = BaseResourceCachingService.getInstance();
	        try
	        {
	        	if (logger.isLoggable(Level.FINEST) ) {
	        		logger.logp(Level.FINEST, CLASSNAME, "registerRSAPChgListener","Attempting to register resource caching listener");
	        	}
	        	//Register for changes to all kinds of RSAP instances
	            rcs.registerListener(rcl,getRSAPChangedCriteria(), 3);
	            
	            //Register for AccessedVia relationships from the given resource type to the RemoteServiceAccessPoint resource type.
	            RelationshipListCriteria relListCrit = new RelationshipListCriteria();
				RelationshipFilter relFilt = new RelationshipFilter(RELATIONSHIP_TYPE_ACCESSEDVIA);
				// simsServerResTypes becomes the source type of the AccessedVia filter, and the
				// target is always RemoteServiceAccessPoint.
				relFilt.setSourceResourceFilter(new ResourceFilter(simsServerResTypes));
				relFilt.setTargetResourceFilter(new ResourceFilter(RESOURCE_TYPE_RSAP));
				relListCrit.addRelationshipFilter(relFilt);
				rcs.registerListener(rcl,relListCrit, 5);
				if( logger.isLoggable(Level.FINEST) ) {
					logger.logp(Level.FINEST, CLASSNAME, "registerRSAPChgListener", "Registered listener with Resource Caching Service");
				}
			}
			catch (ResourceCachingException e)
			{
				// The failure is only logged and never rethrown, so the caller cannot tell whether
				// registration succeeded.
				if( logger.isLoggable(Level.SEVERE) )
					logger.log(Level.SEVERE, "Failed to register listener with Resource Caching Server");
				if( logger.isLoggable(Level.FINEST) ) {
					logger.throwing(CLASSNAME, "registerRSAPChgListener", e);
				}
			}
			logger.exiting(CLASSNAME, "registerRSAPChgListener");
		}

		/**
		 * Builds the ResourceCollectionCriteria that matches all
		 * RemoteServiceAccessPoint resources.
		 * 
		 * @return ResourceCollectionCriteria
		 *            Criteria to be used to find RemoteServiceAccessPoint resources. 
		 */
		private ResourceCollectionCriteria getRSAPChangedCriteria()
		{
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
			ResourceFilter rsapFilter = new ResourceFilter(RESOURCE_TYPE_RSAP);
			resourceListCriteria.addResourceFilter(rsapFilter);
			criteria.addResourceListCriteria(resourceListCriteria);
			return criteria;
		}

		/**
		 * Get the corresponding SAP MEP for this instance.  Return null if not found.
		 * 
		 * @param instance  The instance of the server being processed.
		 * 
		 * @return The corresponding SAP MEP.  Returns null if not found.
		 */
		private DefaultSAPManagedObject getSapMep(ResourceInstance instance)
		{
			DefaultSAPManagedObject mep = null;
    		String guid = instance.getResourceId();
	        USMSManageableElementService mes = USMSManageableElementService.getInstance();
    		List<IManageableElement> elementsfound = mes.getByGUID(guid);

    		//Loop through the MEPs found with the provided GUID.  Each element will be compared to the service
	        // to see if it is of the correct type.
    		for( IManageableElement element : elementsfound)
    		{
    			if( element instanceof DefaultSAPManagedObject )
    			{
    				mep = (DefaultSAPManagedObject) element;
    				break; //Stop searching once we've found the server MEP
    			}
    		}
			return mep;
		}
	
				
		/**
		 * Update the corresponding SAP MEPs for this relationship.
		 * 
		 * @param resType  The resType to filter on.
		 * @param relationship  The AccessedVia relationship being processed.
		 */
		public synchronized void updateMEPsForAccessedVia(String resType, RelationshipInstance relationship)
		{
			logger.entering(CLASSNAME, "updateMEPsForAccessedVia", relationship);
		
			ResourceCachingService resourceCachingService = BaseResourceCachingService.getInstance();
	        ResourceInstance tgtInst, srcInst;
			// If either cache lookup throws, nothing is updated, and the exception is traced only
			// through logger.throwing.
			try {
				tgtInst = resourceCachingService.getResource(relationship.getTargetReference());
				srcInst = resourceCachingService.getResource(relationship.getSourceReference());
				// Both ends missing means the relationship gives nothing to update, so the call
				// only traces entry and exit.
				if (tgtInst != null || srcInst != null) {
					// Only the source resolves here, which happens once the target is no longer
					// cached. Only a Server source is handled, and its single MEP is recomputed
					// from its current access points.
					if (tgtInst == null && srcInst != null) {
						/* only the source instance is available */
						if (srcInst.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_SERVER)) {
							/* Source is a server */
							DefaultSAPManagedObject mep = getSapMep(srcInst);
							if( mep != null )
							{
								List<ResourceInstance> saps = mep.getServiceAccessPoints();
								
								//Update AccessState property
				            	String newAccessState = mep.updateMEPAccessState(saps);
				            	logger.logp(Level.FINEST, CLASSNAME, "updateMEPsForAccessedVia", "AccessState set to "+newAccessState);
				            	
				            	//Update the CommunicationState property
				            	Number newCommState = mep.updateMEPCommunicationState(saps);
				            	logger.logp(Level.FINEST, CLASSNAME, "updateMEPsForAccessedVia", "CommState set to "+newCommState);
							}
						}
					} else {
						/*
						 * This is the service access point end of the relationship
						 */
						if (tgtInst.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_RSAP)) {
							// The source is preferred when it resolves; the target is used only
							// when the source is missing. The related MEPs are looked up from
							// whichever instance is chosen.
							ResourceInstance instance = null;
							if( srcInst != null) {
								instance = srcInst;
							}
							else {
								instance = tgtInst;
							}
							
				            try {
				    			// A lookup failure here skips every MEP for this relationship. It
				    			// is logged at WARNING and does not reach the outer catch.
				    			Collection<DefaultSAPManagedObject> meps = getRelatedMEPs(resType,RELATIONSHIP_TYPE_ACCESSEDVIA,instance);
					            for( DefaultSAPManagedObject sapMep : meps) {
									List<ResourceInstance> saps = sapMep.getServiceAccessPoints();
									
									//Update AccessState property
					            	String newAccessState = sapMep.updateMEPAccessState(saps);
					            	logger.logp(Level.FINEST, CLASSNAME, "updateMEPsForAccessedVia", "AccessState set to "+newAccessState);
					            	
					            	//Update the CommunicationState property
					                Number newCommState = sapMep.updateMEPCommunicationState(saps);
									logger.logp(Level.FINEST, CLASSNAME, "updateMEPsForAccessedVia", "CommState set to "+newCommState);
					            }
								
				            }
							catch (ResourceCachingException e) {
				    			logger.logp(Level.WARNING, CLASSNAME, "updateMEPsForAccessedVia", "***** ResourceCachingException thrown when updating MEP states for "+tgtInst.getResourceName() ,e);							
				    		}
						}
					}
				}
			} catch (ResourceCachingException e) {
				logger.throwing(CLASSNAME, "updateServerMEPFromHosted", e);
			}

			logger.exiting(CLASSNAME, "updateServerMEPFromRunsOnRemoved");
		}

		/**
		 * Helper method which returns a collection of MEPs related to tgtResInst by the relationship.
		 * 
		 * @param srcResType The resource type of the related resources.
		 * @param relationship The name of the relationship type.
		 * @param tgtResInst  The target instance.
		 *   
		 * @note The list related instances is filtered by resource type and resides
		 * on the end of the relationship opposite of the resource being processed.
		 * 
		 * @return A collection of DefaultSAPManagedObject instances related to tgtResInst.
		 */					
		private Collection<DefaultSAPManagedObject> getRelatedMEPs(String srcResType, String relationship, ResourceInstance tgtResInst) throws ResourceCachingException 
		{			
	        ResourceCachingService rcs = BaseResourceCachingService.getInstance();
			// Returns MEPs at the opposite end of the relationship, restricted to srcResType.
			// There is no de-duplication, so an MEP reached through several related instances
			// appears more than once and is updated once per appearance.
			ResourceInstance instances[] = rcs.getRelatedResources(tgtResInst.getResourceReference(), relationship, srcResType);
			List<DefaultSAPManagedObject> meps = new ArrayList<DefaultSAPManagedObject>();

			// There could be multiple instances.  Check all of them for the proper resources.
			for( ResourceInstance instance : instances ) {
				String guid = instance.getResourceId();
				logger.logp(Level.FINEST, CLASSNAME, "getRelatedMEPs", "found resource "+instance.toString());
	    
		        USMSManageableElementService mes = USMSManageableElementService.getInstance();
	    		// One GUID can map to several manageable elements. Every DefaultSAPManagedObject
	    		// among them is kept, unlike getSapMep, which keeps only the first.
	    		List<IManageableElement> elementsfound = mes.getByGUID(guid);
		        
		         //Loop through the MEPs found with the provided GUID.  Each element will be compared to the service
		        // to see if it is of the correct type.
	    		for( IManageableElement element : elementsfound)
	    		{
	    			if( element instanceof DefaultSAPManagedObject )
	    			{
	    				logger.logp(Level.FINEST, CLASSNAME, "getRelatedMEPs", "adding mep "+((DefaultSAPManagedObject)element).getName());
	    				meps.add((DefaultSAPManagedObject) element);
	    			}
	    		}
			}
			return meps;
		}
				
		/**
		 * Updates the MEPs related to an RSAP resource whose AccessState or CommunicationState has changed.
		 *
		 * @param resType  The resType to filter on.
		 * @param oldRes Instance of the resource before it changed
		 * @param newRes Instance of the resource that has changed
		 * 
		 * @return true if any related MEP was updated
		 */
		public boolean updateMEPsForChangedRSAPs(String resType, ResourceInstance oldRes, ResourceInstance newRes)	{
			logger.entering(CLASSNAME, "updateMEPsForChangedRSAPs", new Object[]{resType, oldRes, newRes});
			
			boolean rsapsUpdated = false;
			boolean accessChanged = false;
			boolean commStateChanged = false;
			
			//check for changes to AccessState
			Property oldAccessStateP = oldRes.getProperty("AccessState");
			Property newAccessStateP = newRes.getProperty("AccessState");
            // An added property counts as a change and a removed one does not. For example,
            // AccessState present before and absent after leaves accessChanged false, so no MEP is
            // recomputed for it.
            if( oldAccessStateP == null ) {
                if( newAccessStateP == null ) {
                    accessChanged = false;
                } else {
                	accessChanged = true;
                }
            } else if( newAccessStateP == null ) {
            	accessChanged = false;
            } else {
            	// Both properties are present here, so Property.equals decides whether anything
            	// changed.
            	accessChanged = !oldAccessStateP.equals(newAccessStateP);
            }
            
			//check for changes to CommunicationState
			Property oldCommStateP = oldRes.getProperty("CommunicationState");
			Property newCommStateP = newRes.getProperty("CommunicationState");
            if( oldCommStateP == null ) {
                if( newCommStateP == null ) {
                	commStateChanged = false;
                } else {
                	commStateChanged = true;
                }
            } else if( newCommStateP  == null ) {
            	commStateChanged = false;
            } else {
            	commStateChanged = !oldCommStateP.equals(newCommStateP);
            }
          
			if( accessChanged ) {
				logger.log(Level.FINEST,"OldAccessState=" + oldAccessStateP);
				logger.log(Level.FINEST,"NewAccessState=" + newAccessStateP);
			}
			
			if( commStateChanged ) {
				logger.log(Level.FINEST, "OldCommState="+oldCommStateP);
				logger.log(Level.FINEST, "NewCommState="+newCommStateP);
			}
			
			if( accessChanged || commStateChanged ) {
	            try {
	    			// Related MEPs are found from oldRes, the instance as it was before the
	    			// change.
	    			Collection<DefaultSAPManagedObject> meps = getRelatedMEPs(resType,RELATIONSHIP_TYPE_ACCESSEDVIA,oldRes);
		            for( DefaultSAPManagedObject sapMep : meps) {
						List<ResourceInstance> saps = sapMep.getServiceAccessPoints();
						
						// Only the states that actually changed are recomputed, but both use the
						// same list of access points.
						if( accessChanged ) {
							//Update AccessState property
			            	String newAccessState = sapMep.updateMEPAccessState(saps);
			            	logger.log(Level.FINEST, "AccessState set to "+newAccessState);
						}
		            	
		            	if( commStateChanged ) {
		            		//Update the CommunicationState property
			            	Number newCommState = sapMep.updateMEPCommunicationState(saps);
							logger.log(Level.FINEST, "CommState set to "+newCommState);
		            	}
		            	
		            	// The result is true only when at least one related MEP was found. When
		            	// nothing is related, or the lookup throws, it stays false.
		            	rsapsUpdated = true;
		            }
	            	
	            }
				catch (ResourceCachingException e) {
	    			// A lookup failure is logged at WARNING, and the method still returns
	    			// normally.
	    			logger.logp(Level.WARNING, CLASSNAME, "updateMEPsForChangedRSAPs", "***** ResourceCachingException thrown when updating MEP states for "+oldRes.getResourceName() ,e);
	    		}
			}
			
			logger.exiting(CLASSNAME, "updateMEPsForChangedRSAPs");
			
			return rsapsUpdated;
		}
}
//==========================================================
