/*
 * Serves manageable components and their factories out of the manageable element service, limiting
 * component lookups to what the user named by the current security context may reach. Each
 * component lookup resolves that user through the authorization service; a non-null access OID
 * list narrows the result, and otherwise nothing is filtered. The MEP-based lookups turn object
 * IDs into collection criteria or resource filters, run them through the element service or the
 * criteria engine, and keep only IManageableComponent results. The three-argument getByMEP also
 * widens the IDs with one related "symbiotic" component each and sorts its output by resource
 * type, then object ID. All callers share one lazily created instance from getInstance.
 */
package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMSManageableComponentService implements
		IManageableComponentService {

	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";
	/**
	 * Source class name passed to every logp call in this class.
	 */
	private static String CLASSNAME = "USMSManageableComponentService";

	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.usmi.kernel.manageablecomponent"); //$NON-NLS-1$

	/**
	 * Lazily created shared instance; it is only assigned inside the class lock in getInstance.
	 */
	private static USMSManageableComponentService mcService = null;

	private USMSManageableComponentService() {
	}

	public static USMSManageableComponentService getInstance() {
		// Locking on the class object lets only one of several concurrent first callers construct
		// the instance.
		synchronized (USMSManageableComponentService.class) {
			if (mcService == null) {
				mcService = new USMSManageableComponentService();
			}
		}
		return mcService;
	}

	/**
	 * Returns every component when no access list applies; otherwise only components the user can
	 * reach, either directly or through an accessible endpoint.
	 */
	public List<IManageableComponent> getAll() {

		List<IManageableComponent> components = new ArrayList<IManageableComponent>();
		USMSManageableElementService meService = USMSManageableElementService
				.getInstance();

		// Stays true when there is no user name in the context, the user is unknown, or the user's
		// access list is null, and in each of those cases the unrestricted branch below runs.
		boolean allGroups = true;

		String username = SecurityContext.getCurrent();
		if (username != null) {
			USMSAuthorizationService authService = USMSAuthorizationService
					.getInstance();
			IUser user = authService.getUserByName(username);

			if (user != null) {
				// Assumes the authorization service returns a USMSUser; any other IUser
				// implementation would raise ClassCastException here.
				List<Long> accessList = ((USMSUser) user).getAccessOIDList();
				if (accessList != null) {

					allGroups = false;

					List<IManageableElement> meAccessList = meService
							.getByID(accessList);

					// Endpoints are expanded through a collection query; components are added as
					// they are; any other element type contributes nothing. Nothing is
					// deduplicated, so a component reached through two endpoints, or also listed
					// directly, appears more than once.
					for (int i = 0; i < meAccessList.size(); i++) {
						IManageableElement me = meAccessList.get(i);
						if (me instanceof IManageableEndpoint) {
							ResourceListCriteria listCriteria = new ResourceListCriteria(
									null);
							listCriteria.setResourceId(me.getGUID());
							listCriteria.setResourceType(me.getResourceType());

							// The context names just this endpoint, by GUID and resource type.
							ResourceCollectionContextCriteria collectionContextCriteria = new ResourceCollectionContextCriteria();
							collectionContextCriteria
									.addResourceListCriteria(listCriteria);

							ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
							collectionCriteria
									.setContextCriteria(collectionContextCriteria);
							collectionCriteria
									.addRelationshipListCriteria(new RelationshipListCriteria(
											null));
							collectionCriteria
									.addResourceListCriteria(new ResourceListCriteria(
											null));

							List<IManageableElement> elements = new ArrayList<IManageableElement>();
							// If the query throws, elements keeps its empty list, so this endpoint
							// adds nothing and the loop moves on to the next accessible element.
							try {
								elements = meService
										.getByCriteria(collectionCriteria);
							} catch (MessageException e) {

								LOGGER.logp(Level.WARNING, CLASSNAME, "getAll",
										"Getting element by criteria threw MessageException",
										e);

							}
							for (IManageableElement element : elements) {
								if (element instanceof IManageableComponent) {
									components
											.add((IManageableComponent) element);
								}
							}
						} else if (me instanceof IManageableComponent) {
							components.add((IManageableComponent) me);
						}
					}
				}
			}
		}

		// Replaces the empty list with the element service's result for the component type, via an
		// unchecked cast.
		if (allGroups) {
			List<? extends IManageableElement> elemlist = meService
					.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponent");

			components = (List<IManageableComponent>) elemlist;
		}
		return components;
	}

	/**
	 * Queries the element service once per String entry with the flag false and keeps only
	 * components. Example: ["OperatingSystem", 5, null] runs one query and logs two FINER
	 * messages; a repeated type adds its components twice.
	 */
	public List<IManageableComponent> getByResourceType(List resourceTypes) {

		USMSManageableElementService meService = USMSManageableElementService
				.getInstance();

		ArrayList<IManageableComponent> components = new ArrayList<IManageableComponent>();

		if (resourceTypes != null) {

			Iterator<Object> iter = resourceTypes.iterator();

			while (iter.hasNext()) {
				Object resType = iter.next();
				if (resType != null && resType instanceof java.lang.String) {
					List<IManageableElement> elementsByType = meService
							.getByResourceType((String) resType, false);
					for (IManageableElement ime : elementsByType) {
						if (ime instanceof IManageableComponent) {
							components.add((IManageableComponent) ime);
						}
					}
				} else {
					if (LOGGER.isLoggable(Level.FINER))
						LOGGER.logp(Level.FINER, CLASSNAME,
								"getByResourceType",
								"resourceTypes contains invalid value:"
										+ resType);
				}
			}
		} else {
			LOGGER.logp(Level.FINER, CLASSNAME, "getByResourceType",
					"resourceTypes is null");
		}

		return components;
	}

	/**
	 * Builds one collection query whose context holds every accessible MEP, rather than one query
	 * per MEP as getAll does.
	 */
	public List<IManageableComponent> getByMEP(List<Long> mepOIDs) {

		ArrayList<IManageableComponent> components = new ArrayList<IManageableComponent>();

		if (mepOIDs != null) {

			USMSManageableElementService meService = USMSManageableElementService
					.getInstance();

			// Copying keeps retainAll below from changing the caller's list.
			ArrayList<Long> mepOIDList = new ArrayList<Long>(mepOIDs);

			String username = SecurityContext.getCurrent();
			if (username != null) {
				USMSAuthorizationService authService = USMSAuthorizationService
						.getInstance();
				IUser user = authService.getUserByName(username);

				if (user != null) {
					List<Long> accessList = ((USMSUser) user).getAccessOIDList();
					if (accessList != null) {
						// Keeps the caller's order and duplicates. Example: [7, 9, 12] with access
						// list [9, 12, 40] becomes [9, 12].
						mepOIDList.retainAll(accessList);
					}
				}
			}

			ResourceCollectionContextCriteria collectionContextCriteria = new ResourceCollectionContextCriteria();

			// The elements are loaded only to obtain the GUID and resource type each context entry
			// needs.
			List<IManageableElement> meList = meService.getByID(mepOIDList);
			Iterator<IManageableElement> iterator = meList.iterator();
			while (iterator.hasNext()) {

				IManageableElement manageableElement = iterator
						.next();
				ResourceListCriteria listCriteria = new ResourceListCriteria(
						null);
				listCriteria.setResourceId(manageableElement.getGUID());
				listCriteria.setResourceType(manageableElement.getResourceType());
				collectionContextCriteria.addResourceListCriteria(listCriteria);
			}

			ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
			collectionCriteria.setFolderThreshold(-1);
			collectionCriteria.setContextCriteria(collectionContextCriteria);
			collectionCriteria.setBuildDepth(-1);
			collectionCriteria.addRelationshipListCriteria(new RelationshipListCriteria(
					null));
			collectionCriteria.addResourceListCriteria(new ResourceListCriteria(
					null));

			List<IManageableElement> elements = new ArrayList<IManageableElement>();
			try {
				// If this throws, elements stays empty and the method returns an empty list.
				elements = meService.getByCriteria(collectionCriteria);
			} catch (MessageException e) {

				LOGGER.logp(Level.WARNING, CLASSNAME, "getByMEP",
						"Getting element by criteria threw MessageException", e);

			}
			for (IManageableElement element : elements) {
				if (element instanceof IManageableComponent) {
					components.add((IManageableComponent) element);
				}
			}
		}

		return components;
	}

	/**
	 * Narrows the IDs to accessible ones, adds symbiotic partners, then asks the criteria engine
	 * for elements of the given types that relate to any of those systems.
	 */
	public List<IManageableComponent> getByMEP(List<Long> mepOIDs, List<String> rscTypes, boolean includeHidden) {

		ArrayList<IManageableComponent> components = new ArrayList<IManageableComponent>();
		List<Long> mepOIDList = filterMEPsByAccess(mepOIDs);

		// A null list, or one that access filtering emptied, returns an empty list without running
		// any query.
		if (mepOIDList!=null && !mepOIDList.isEmpty()) {
			ManageableElementCriteriaEngine critEngine = ManageableElementCriteriaEngine.getInstance();
			
			// Adjust the mepOIDList to include "symbiotic" MEPs (e.g., OperatingSystem for ComputerSystem)
			mepOIDList = getSymbioticMEPs(mepOIDList); 

			ResourceListCriteria listCriteria = new ResourceListCriteria();
			RelationshipFilterClause filterClause = new RelationshipFilterClause("INTERSECTION");
			RelationshipFilter relFilter = new RelationshipFilter(null);
			ResourceFilter rscFilter = new ResourceFilter(null);
			// Matches the "System" resources whose internal IDs are the MEPs; relFilter carries it
			// into rscFilter's relationship clause.
			ResourceFilter sysFilter = new ResourceFilter("System");
			
			// Null or empty type strings are skipped, and a null rscTypes adds no type at all.
			for (int i=0; rscTypes!=null && i<rscTypes.size(); i++) {
				if (rscTypes.get(i)!=null && rscTypes.get(i).length()>0) {
					rscFilter.addResourceType(rscTypes.get(i));
				}
			}
			
			for (int i=0; i<mepOIDList.size(); i++) {
				sysFilter.addInternalId(mepOIDList.get(i));
			}
			
			relFilter.setResourceFilter(sysFilter);
			filterClause.addRelationshipFilter(relFilter);
			rscFilter.addRelationshipFilterClause(filterClause);
			listCriteria.addResourceFilter(rscFilter);
			// includeHidden false asks the engine to exclude non-displayable elements.
			listCriteria.setExcludeNonDisplayable(!includeHidden);

			List<IManageableElement> elements = new ArrayList<IManageableElement>();
			try {
				elements = critEngine.getManageableElements(listCriteria);
				// Ordering runs only when the engine call succeeds; on MessageException elements
				// is still the empty list.
				elements = orderMEPList(elements);

			} catch (MessageException e) {

				LOGGER.logp(Level.WARNING, CLASSNAME, "getByMEP",
						"Getting element by criteria threw MessageException", e);
			}

			for (IManageableElement element : elements) {

				if (element instanceof IManageableComponent) {
					components.add((IManageableComponent) element);
				}
			}
		}

		return components;
	}

	public List<IManageableComponentFactory> getManageableComponentFactories() {

		USMSManageableElementService meService = USMSManageableElementService
				.getInstance();
		List<IManageableComponentFactory> factories = new ArrayList<IManageableComponentFactory>();

		List<? extends IManageableElement> allFactories = meService
				.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");

		// The element service's result is returned under an unchecked cast; the empty list built
		// above is discarded.
		factories = (List<IManageableComponentFactory>) allFactories;

		return factories;
	}

	/**
	 * Gets the available manageable component factories, given a list of resource types.
	 * 
	 * @param resourceTypes list of resource types for which a factory may be created.
	 * 
	 * @return a list of factories that a caller can use to create a MC.
	 */
	public List<IManageableComponentFactory> getManageableComponentFactories(List resourceTypes) {

		// A null resourceTypes yields an empty list; otherwise a factory is kept when the list
		// contains its resource type, judged by equals.
		ArrayList<IManageableComponentFactory> factories = new ArrayList<IManageableComponentFactory>();

		if (resourceTypes != null) {

			USMSManageableElementService meService = USMSManageableElementService.getInstance();
			List<IManageableElement> allFactories = meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");

			Iterator iter = allFactories.iterator();
			while (iter.hasNext()) {
				IManageableComponentFactory mcf = (IManageableComponentFactory) iter.next();
				if (resourceTypes.contains(mcf.getResourceType())) {
					factories.add(mcf);
				}
			}
		}

		return factories;
	}

	/**
	 * Gets the manageable component factory for the given MC type.
	 * 
	 * @param mcType MC type for which factory to retrieve.
	 * 
	 * @return the factory that a caller can use to create a MC of given type; null if none found.
	 */
	public IManageableComponentFactory getManageableComponentFactory(String mcType) {

		// Two passes over the same factory list: an exact match on MC type wins first, and only if
		// none is found is the resource type tried.
		IManageableComponentFactory factory = null;

		if (mcType != null) {

			USMSManageableElementService meService = USMSManageableElementService.getInstance();
			List allFactories = meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");

			Iterator iter = allFactories.iterator();
			while (iter.hasNext()) {
				IManageableComponentFactory mcf = (IManageableComponentFactory) iter.next();
				if (mcType.equals(mcf.getManageableComponentType())) {
					factory = mcf;
					break;
				}
			}
			// Callers also name a factory by its resource type (an endpoint factory's MC type is
			// its class name): the first factory of that resource type then.
			for (iter = allFactories.iterator(); factory == null && iter.hasNext();) {
				IManageableComponentFactory mcf = (IManageableComponentFactory) iter.next();
				if (mcType.equals(mcf.getResourceType())) {
					factory = mcf;
				}
			}
		}

		return factory;
	}

	/**
	 * Returns a copy of the IDs with, for each component among them, the object ID of its first
	 * related component of the partner type. Example: OperatingSystem 10 running on ComputerSystem
	 * 22 turns [10] into [10, 22].
	 */
	private List<Long> getSymbioticMEPs(List<Long> mepOIDs) {
		
		ArrayList<Long> mepOIDList = new ArrayList<Long>(mepOIDs);
		USMSManageableElementService meService = USMSManageableElementService.getInstance();
		List<IManageableElement> elements = meService.getByID(mepOIDList);
		
		for (IManageableElement me: elements) {
			if (me instanceof IManageableComponent) {
				
				IManageableComponent mc = (IManageableComponent) me;
				List<String> relTypes = new ArrayList<String>();
				List<String> rscTypes = new ArrayList<String>();

				// Resource types compare case-insensitively; OperatingSystem looks for a
				// ComputerSystem it runs on, SystemChassis for a BladeAdminServer it contains, and
				// anything else for an OperatingSystem that runs on it. A null resource type would
				// throw NullPointerException here.
				if (mc.getResourceType().equalsIgnoreCase("OperatingSystem")) {
					relTypes.add("runsOn");
					rscTypes.add("ComputerSystem");
				} else if (mc.getResourceType().equalsIgnoreCase("SystemChassis")) {
					relTypes.add("contains");
					rscTypes.add("BladeAdminServer");					
				} else {
					relTypes.add("runsOn");
					rscTypes.add("OperatingSystem");
				}

				List<IManageableComponent> relMCs = mc.getRelatedComponents(relTypes, rscTypes);
		
				// Only the first related component is used; further matches are ignored.
				if (relMCs.size()>0) {
					long newOid = relMCs.get(0).getObjectID();
					// The long is boxed to Long, so contains compares values and the same partner
					// is never added twice.
					if (!mepOIDList.contains(newOid)) {
						mepOIDList.add(newOid);				
					}
				}
			}
		}
		
		return mepOIDList;
	}


    /**
     * Sorts by resource type in natural String order, then by object ID. Example: (OS,5), (CS,3),
     * (OS,2) becomes CS 3, OS 2, OS 5. Two elements with the same type and ID collapse to the
     * later one, and a null resource type would make TreeMap throw NullPointerException.
     */
    private List<IManageableElement> orderMEPList(List<IManageableElement> elements) {

        ArrayList<IManageableElement> orderedList = new ArrayList<IManageableElement>();
        TreeMap<String, TreeMap<Long, IManageableElement>> orderedMap = new TreeMap<String, TreeMap<Long, IManageableElement>>();

        // Order the list of elements by resource type and object id
        for (IManageableElement element : elements) {

            TreeMap<Long, IManageableElement> typeMap = orderedMap.get(element.getResourceType());

            if (typeMap == null) {
                 typeMap = new TreeMap<Long, IManageableElement>();
                 orderedMap.put(element.getResourceType(), typeMap);
            }

            typeMap.put(element.getObjectID(), element);
        }

        // The caller's list is emptied; only the returned list holds the ordered elements.
        elements.clear();

        // Build a new list ordered by resource type then object id.
        for (Iterator<Map.Entry<String, TreeMap<Long, IManageableElement>>>  iterator = orderedMap.entrySet().iterator(); iterator.hasNext();  ) {

            TreeMap<Long, IManageableElement> typeMap = iterator.next().getValue();

            for (Iterator<Map.Entry<Long, IManageableElement>>  iterator2 = typeMap.entrySet().iterator(); iterator2.hasNext();  ) {

                orderedList.add(iterator2.next().getValue());
            }
        }

        return orderedList;
    }

    /**
     * Returns the same list reference when it is null or empty; otherwise it returns a copy,
     * intersected with the user's access list when one exists. The copy may be empty.
     */
    private List<Long> filterMEPsByAccess(List<Long> mepOIDs)
    {
        List<Long> result = mepOIDs;
        
        if (mepOIDs!=null && !mepOIDs.isEmpty()) {
            ArrayList<Long> mepOIDList = new ArrayList<Long>(mepOIDs);

            String username = SecurityContext.getCurrent();
            if (username != null) {
                USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
                IUser user = authService.getUserByName(username);

                if (user != null) {
                    List<Long> accessList = ((USMSUser) user).getAccessOIDList();
                    if (accessList != null) {
                        mepOIDList.retainAll(accessList);
                    }
                }
            }
            
            result = mepOIDList;
        }
        
        return result;

    }

}
