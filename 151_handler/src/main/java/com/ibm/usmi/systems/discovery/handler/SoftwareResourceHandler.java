/*
 * Attaches software modules to the software installations, feature installations, temporary fixes
 * and qualifying OperatingSystem resources of a discovered resource collection.
 * processDiscoveredData drives the work: it first repairs OperatingSystem Name and SystemId values
 * that fail the manageable-IP check, using the cached copy found by SystemGuid. It then fills in
 * deleted resources and reads SoftwareResourceTemplate parameters from the caching service. Next
 * it maps each matching template id to a resource and fetches the SoftwarePatch resources linked
 * to those templates by definedUsing. Finally it adds module resources and installedOn and
 * installedAs relationships to the collection. The only instance state is priority; the static
 * template criteria and the CreateLocalMEP flag are set once when the class loads.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Integrator Handler responsible for associating Software Modules
 * to discovered Software Resources and AIX Operating Systems.
 */
public class SoftwareResourceHandler implements IDiscoveryIntegratorHandler {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplecorp\n\n" +
		"(C) Copyright Examplecorp Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplecorp Corp.\n\n\n";
	
	/**
	 * Exposed only through getPriority and setPriority; no other code in this class reads it.
	 */
	private int priority;
	/**
	 * Built once by initializeTemplateCriteria from the static initializer; the null guard there
	 * stops a second call from rebuilding it.
	 */
	private static ResourceCollectionCriteria templateCriteria;
	
	private static final String CLASSNAME = SoftwareResourceHandler.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");
	/**
	 * Set when the class loads; when true, processDiscoveredData stops after the OS IP adjustment
	 * and adds no modules.
	 */
	private static boolean isBBP = false;
	
	static {
		initializeTemplateCriteria();
		
		String localMEP = System.getProperty("CreateLocalMEP");
		// The comparison ignores case, so "TRUE" also enables it; an absent property leaves the
		// flag false.
		isBBP = (localMEP != null && localMEP.equalsIgnoreCase("true"));	
	}
	
	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	/**
	  * Returns a list containing the resource types for which this data handler will receive input.
	  */
	public List<String> getSupportedResourceTypes() {
		// A new list is built on each call, so a caller that changes it does not affect later
		// calls.
		ArrayList<String> types = new ArrayList<String>();
		types.add("ManagedElement");
		return types;
	}
	
	/**
	  * Adds the Software Modules matching the software resources and AIX operating systems
	  * of the updatedCollection to that collection.
	  * @param originalCollection Not used.
	  * @param updatedCollection The collection whose resources are matched and which receives the modules.
	  * @param attributes Not used.
	  */
	public void processDiscoveredData(ResourceCollection originalCollection, ResourceCollection updatedCollection, 
			DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException {
		List<ResourceInstance> osRscs = new ArrayList<ResourceInstance>();
		List<ResourceInstance> sfwRscs = new ArrayList<ResourceInstance>();
		// Keyed by the resource id of a software or OS resource, holding the module references
		// found for it; matchTemplates maps a template id to the one resource that matched it.
		Map<String, List<ResourceReference>> matchSfwMods = new HashMap<String, List<ResourceReference>>();
		Map<String, ResourceInstance> matchTemplates = new HashMap<String, ResourceInstance>();
		
		// All later reads and edits of the collection go through this wrapper around
		// updatedCollection.
		ResourceCollectionWrapper collection = new ResourceCollectionWrapper(updatedCollection);
		ResourceInstance[] sfwInsts = collection.getResources("SoftwareInstallation");
		ResourceInstance[] feaInsts = collection.getResources("SoftwareFeatureInstallation");
		ResourceInstance[] fixInsts = collection.getResources("TemporaryFixInstallation");
		ResourceInstance[] osInsts  = collection.getResources("OperatingSystem");
		
		// The three software types are pooled into one list because matching and module attachment
		// treat them alike; a null array for a type is skipped by the loop condition.
		for (int i = 0; sfwInsts != null && i < sfwInsts.length; i++)
			sfwRscs.add(sfwInsts[i]);
		for (int i = 0; feaInsts != null && i < feaInsts.length; i++)
			sfwRscs.add(feaInsts[i]);
		for (int i = 0; fixInsts != null && i < fixInsts.length; i++)
			sfwRscs.add(fixInsts[i]);
		for (int i = 0; osInsts != null && i < osInsts.length; i++)
			osRscs.add(osInsts[i]);
		
		// Runs before the early return, so OS names are adjusted even when nothing will be
		// matched.
		processOSManageableIP(osRscs);
		
		// There is nothing to match when there are no software resources and no OS passes
		// isAixOperatingSystem; osInsts holds the same elements as osRscs.
		if (sfwRscs.isEmpty() && !anyAixOperatingSystems(osInsts))
			return;
		
		logger.entering(CLASSNAME, "processDiscoveredData");

		// Order matters: deleted resources are filled in before matching because sfwRscMatch reads
		// Name and Version, and both template maps must be complete before retrieveSoftwareModules
		// queries once for all templates.
		if (!isBBP) {
			fillInDeletedResources(sfwRscs);
		
			Map<String, String[]> templParmsMap = retrieveTemplateParms();
			buildOSMatchingTemplates(templParmsMap, matchTemplates, osRscs);
			buildSfwRscMatchingTemplates(templParmsMap, matchTemplates, sfwRscs);
			retrieveSoftwareModules(matchSfwMods, matchTemplates);
			
			for (int i = 0; i < osRscs.size(); i++) {
				ResourceInstance osInst = osRscs.get(i);
				// An OS with no runsOn ComputerSystem in this collection is skipped, since the new
				// module's installedOn relationship needs that system as its target.
				ResourceInstance csInst = collection.getRelatedResource(osInst, "runsOn", "ComputerSystem");
				
				if (csInst == null)
					continue;
				
				String osStr = osInst.getResourceId()+","+osInst.getResourceName();
				ResourceReference[] sfwMods = getCorrespondingSoftwareModules(matchSfwMods, osInst);
				if (sfwMods == null || sfwMods.length == 0)
					continue;
				
				logger.finest("Found "+sfwMods.length+" Modules for OS "+osStr);
				addOSModulesToCollection(collection, csInst, osInst, sfwMods);
			}
			
			for (int i = 0; i < sfwRscs.size(); i++) {
				ResourceInstance sfwRsc = sfwRscs.get(i);
				// Same rule for software: without an installedOn ComputerSystem the resource gets
				// no module.
				ResourceInstance csInst = collection.getRelatedResource(sfwRsc, "installedOn", "ComputerSystem");
				
				if (csInst == null)
					continue;
				
				String sfwRscStr = sfwRsc.getResourceId()+","+sfwRsc.getResourceName();
				// May return null; filterIrrelevantModules then returns the module list unchanged.
				ResourceInstance osInst = getRelatedOS(collection, csInst);
				ResourceReference[] sfwMods = getCorrespondingSoftwareModules(matchSfwMods, sfwRsc);
				sfwMods = filterIrrelevantModules(sfwMods, sfwRsc, csInst, osInst);
				
				if (sfwMods == null || sfwMods.length == 0)
					continue;
			
				logger.finest("Found "+sfwMods.length+" Modules for Software Resource "+sfwRscStr);
				// Modules already linked to this resource by installedAs are removed first, so the
				// resource ends up linked to the newly matched module.
				cleanupDefaultModules(collection, sfwRsc);
				addSfwRscModulesToCollection(collection, csInst, sfwRsc, sfwMods);
			}
		}
		logger.exiting(CLASSNAME, "processDiscoveredData");
	}
	

	/**
	 * Method to verify which value of ip should be used to represent the MEP if there're multiple ip addresses in the RSC
	 * Current implementation use this method to check and adjust name, system id and display name of OperatingSystem resource. 
	 * 
	 * @param osRscs the OperatingSystem resources to check
	 */
	private void processOSManageableIP(List<ResourceInstance> osRscs) {
		// When the prefix list is empty, no OS is checked or changed.
		if (IpAddrUtil.getExcludedDirectorEndpointIPPrefixes().isEmpty())
			return;
		
		// Positions 0, 1 and 2 of the value arrays below always refer to Name, SystemId and
		// DisplayName, in that order.
		String[] adjustedPropertiesNames = { "Name", "SystemId", "DisplayName" };
		for (ResourceInstance osInst : osRscs) {
			String[] currentValues = getPropertiesValue(osInst, adjustedPropertiesNames);
			// getPropertiesValue returns null only when all three properties are absent or null.
			if (currentValues == null) {
				logger.log(Level.WARNING, "OS {0} has no Name and SystemId property!", new Object [] { osInst });
				continue;
			}
			
			// A null value counts as valid, so a missing Name or SystemId never triggers
			// replacement.
			boolean isNameValid = isManageableIPForProperty(currentValues[0]);
			boolean isSystmeIdValid = isManageableIPForProperty(currentValues[1]);
			
			if (isNameValid && isSystmeIdValid)
				continue;
			
			// Without a SystemGuid property the OS is left unchanged, because there is no key for
			// finding its cached copy.
			Property property = osInst.getProperty("SystemGuid");
			if (property != null) {
				String osUID = (String) property.getValueObject();
				if (osUID == null) continue;
				
				// Builds a query such as OperatingSystem.SystemGuid == 'abc' for guid abc; the
				// guid is inserted as it is.
				StringBuilder queryString = new StringBuilder();
				queryString.append("OperatingSystem");
				queryString.append(".");
				queryString.append("SystemGuid");
				queryString.append(" == '");
				queryString.append(osUID);
				queryString.append("'");
				ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, queryString.toString());
				try {
					BaseResourceCachingService bs = BaseResourceCachingService.getInstance();
					ResourceInstance[] originalOSes = bs.getResources(resLC);
					// Only the first cached OS returned is used as the source of replacement
					// values.
					if (originalOSes != null && originalOSes.length > 0) {
						ResourceInstance originalOS = originalOSes[0];
						String[] originalValues = getPropertiesValue(originalOS, adjustedPropertiesNames);					
						if (originalValues == null) {
							logger.log(Level.WARNING, "Original OS {0} has no Name and SystemId property!", new Object [] { originalOS });
							continue;
						}
						
						// Name is replaced only when the current value failed the check and the
						// cached copy has a Name.
						if (!isNameValid && originalValues[0] != null) {
							osInst.setProperty(new Property("Name", originalValues[0], 1));
							
							String originalDisplayName = originalValues[2];
							String currentDisplayName = currentValues[2];
							String originalName = originalValues[0];
							// DisplayName follows Name only when the cached OS had DisplayName
							// equal to its Name and the incoming OS has a DisplayName; for
							// example, cached Name and DisplayName both "hostA" with an incoming
							// Name that fails the check makes both Name and DisplayName "hostA".
							if (originalName != null && originalName.equals(originalDisplayName) && currentDisplayName != null)
								osInst.setProperty(new Property("DisplayName", originalName, 1));
							
							logger.log(Level.FINEST, "OS with Name {0} has been replaced with new Name {1}!", new Object [] { currentValues[0], originalValues[0] });
						}

						if (!isSystmeIdValid && originalValues[1] != null) {
							osInst.setProperty(new Property("SystemId", originalValues[1], 1));
							logger.log(Level.FINEST, "OS with SystemId {0} has been replaced with new SystemId {1}!", new Object [] { currentValues[1], originalValues[1] });
						}
					}
				} catch (ResourceCachingException e) {
					// A failed lookup is logged and this OS stays as it was; the loop goes on with
					// the next OS.
					logger.throwing(CLASSNAME, "processPreferredIP", e);
				} catch (ResourceCollectionException e) {
					logger.throwing(CLASSNAME, "processPreferredIP", e);
				}	
			}
		}
	}	

	/**
	 * Returns false only when the value resolves and IpAddrUtil.getManageableIPAddress returns
	 * null for its address; a null input, a null resolution result and an unresolvable name all
	 * count as valid, so nothing is replaced unless the check clearly fails.
	 */
	private boolean isManageableIPForProperty(String propValue) {
		if (propValue == null) return true;
		
		try {
			InetAddress addr = InetAddress.getByName(propValue);
			if (addr == null) return true;
			
			String currentIP = addr.getHostAddress();
			if (currentIP == null) return true;
			
			String manageableIP = IpAddrUtil.getManageableIPAddress(currentIP); //Returns null if IP is not manageable, not null otherwise.
			
			if (manageableIP != null) {
				logger.log(Level.FINEST, "OS MEP with Name or SystemId {0} has valid management ip!", propValue);
				return true;
			} else {
				logger.log(Level.FINEST, "OS MEP with  Name or  SystemId {0} has invalid management ip!", propValue);
				return false;
			}
		} catch (UnknownHostException e1) {
			logger.log(Level.WARNING, "OS MEP Name or SystemID {0} can not be resolved to hostname!", propValue);
			logger.throwing(CLASSNAME, "getValidSystemIDFromOS", e1);	
			return true;
		}
	}
	
	/**
	 * Returns an array aligned with propNames, holding null where a property is missing. It
	 * returns null when the instance is null, the name array is empty, or every value is null.
	 * Values are cast to String.
	 */
	private String[] getPropertiesValue(ResourceInstance osInst, String[] propNames) {
		if (osInst == null) return null;
		
		if (propNames != null && propNames.length > 0) {
			String[] propValues = new String[propNames.length];
			boolean hasValidValue = false;
			for (int i = 0; i < propNames.length; i++) {
				Property prop = osInst.getProperty(propNames[i]);
				if (prop != null) {
					String propValue = (String) prop.getValueObject();
					propValues[i] = propValue;
					if (propValue != null)
						hasValidValue = true;
				}
			}
			if (hasValidValue) return propValues;
		}
		return null;
	}
	
	/**
	  * Does nothing.
	  */
	public void postProcessDiscoveredData(ResourceCollection originalCollection, ResourceCollection updatedCollection, 
			DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException {
	}
	
	/**
	 * Maps each SoftwareResourceTemplate id to four values: [0] SoftwareType, [1] SoftwareName,
	 * [2] SoftwareVersion, [3] FixName. When SoftwareVersion is absent, position [2] takes
	 * FixLevel instead. A retrieval failure returns an empty map, and then no template can match.
	 */
	private Map<String, String[]> retrieveTemplateParms() {
		ResourceInstance[] srts = null;
		Map<String, String[]> templParmsMap = new HashMap<String, String[]>();
		ResourceListCriteria tempCriteria = new ResourceListCriteria("SoftwareResourceTemplate", null, "SoftwareType is-not-null");
		
		try {
			BaseResourceCachingService bs = BaseResourceCachingService.getInstance();
			srts = bs.getResources(tempCriteria);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Error retrieving Templates", e);
			return templParmsMap;
		}
		
		for (int i = 0; srts != null && i < srts.length; i++) {
			String[] parmVals = new String[4];
			Property sfwName = srts[i].getProperty("SoftwareName");
			Property sfwType = srts[i].getProperty("SoftwareType");
			Property sfwVers = srts[i].getProperty("SoftwareVersion");
			Property fixLevl = srts[i].getProperty("FixLevel");
			Property fixName = srts[i].getProperty("FixName");
			
			parmVals[0] = sfwType == null ? null : (String) sfwType.getValueObject();
			parmVals[1] = sfwName == null ? null : (String) sfwName.getValueObject();
			parmVals[2] = sfwVers == null ? null : (String) sfwVers.getValueObject();
			parmVals[3] = fixName == null ? null : (String) fixName.getValueObject();
			
			// FixLevel is used as the version only when SoftwareVersion is null, so a template
			// that has both compares against SoftwareVersion.
			if (parmVals[2] == null)
				parmVals[2] = fixLevl == null ? null : (String) fixLevl.getValueObject();
			
			templParmsMap.put(srts[i].getResourceId(), parmVals);		
		}
		
		return templParmsMap;
	}
	
	/**
	 * Each eligible resource is paired with every template whose parameters pass sfwRscMatch.
	 * Because matchTemplates is keyed by template id, a template that matches several resources
	 * keeps only the last one. Software matching runs after OS matching, so a software resource
	 * also replaces an OS match for the same template.
	 */
	private void buildSfwRscMatchingTemplates(Map<String, String[]> templParmsMap,
		Map<String, ResourceInstance> matchTemplates, List<ResourceInstance> sfwRscs) {
		
		for (int i = 0; i < sfwRscs.size(); i++) {
			ResourceInstance sfwRsc = sfwRscs.get(i);
			String name = getPropertyValue(sfwRsc, "Name");
			
			if (name == null)
				logger.warning("Name not set for "+sfwRsc.getResourceId()+", skipping resource");
			else if (sfwRsc.getResourceType() == null)
				logger.warning("RscType not set for "+sfwRsc.getResourceId()+", skipping resource");
			else if (!excludeSoftwareResource(sfwRsc)) {
				Iterator<Map.Entry<String, String[]>> iterator = templParmsMap.entrySet().iterator();
				
				while (iterator.hasNext()) {
					Map.Entry<String, String[]> entry = iterator.next();
					String srtId = entry.getKey();
					String[] parmVals = entry.getValue();
					
					if (sfwRscMatch(sfwRsc, parmVals[0], parmVals[1], parmVals[2], parmVals[3]))
						matchTemplates.put(srtId, sfwRsc);
				}
			}
		}
	}
	
	/**
	 * An OS matches a template whose type equals "OperatingSystem" in any case and whose version
	 * equals the BuildNumber with hyphens turned into dots; for example, BuildNumber "5300-07"
	 * matches template version "5300.07".
	 */
	private void buildOSMatchingTemplates(Map<String, String[]> templParmsMap, Map<String, ResourceInstance> matchTemplates, List<ResourceInstance> osInsts) {
		for (int i = 0; i < osInsts.size(); i++) {
			ResourceInstance osInst = osInsts.get(i);
			if (!isAixOperatingSystem(osInst))
				continue;
			
			String buildNum = getPropertyValue(osInst, "BuildNumber").replace('-', '.');
			Iterator<Map.Entry<String, String[]>> iterator = templParmsMap.entrySet().iterator();
			
			while (iterator.hasNext()) {
				Map.Entry<String, String[]> entry = iterator.next();
				String srtId = entry.getKey();
				String[] parmVals = entry.getValue();
				
				if (parmVals[0] != null && parmVals[2] != null && 
						parmVals[0].equalsIgnoreCase("OperatingSystem") && parmVals[2].equals(buildNum))
					matchTemplates.put(srtId, osInst);
			}
		}
	}
	
	/**
	 * Sends one relationship query for all matched templates: definedUsing relationships from
	 * SoftwarePatch sources to the matched template ids. Each result's source reference is
	 * appended to the list of the resource that matched its target template. One resource can
	 * therefore collect several modules.
	 */
	private void retrieveSoftwareModules(Map<String, List<ResourceReference>> matchSfwMods, Map<String, ResourceInstance> matchTemplates) {
		if (matchTemplates.isEmpty())
			return;
		
		RelationshipFilter relFilt = new RelationshipFilter("definedUsing");
		RelationshipListCriteria relListCrit = new RelationshipListCriteria();
		ResourceFilter modFilt = new ResourceFilter("SoftwarePatch");		
		ResourceFilter srtFilt = new ResourceFilter("SoftwareResourceTemplate");
		
		Iterator<String> iterator = matchTemplates.keySet().iterator();
		while (iterator.hasNext())
			srtFilt.addResourceId(iterator.next());
		
		relFilt.setSourceResourceFilter(modFilt);
		relFilt.setTargetResourceFilter(srtFilt);	
		relListCrit.addRelationshipFilter(relFilt);
			
		RelationshipInstance[] relInsts = null;
		try {
			relInsts = BaseResourceCachingService.getInstance().getRelationships(relListCrit);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Error retrieving Software Modules", e);
			return;
		}
		
		for (int i = 0; relInsts != null && i < relInsts.length; i++) {
			ResourceReference modRef = relInsts[i].getSourceReference();
			ResourceReference srtRef = relInsts[i].getTargetReference();
			ResourceInstance sfwRsc = (ResourceInstance) matchTemplates.get(srtRef.getResourceId());
			
			// A relationship whose target template is not in the map is skipped.
			if (sfwRsc != null) {
				List<ResourceReference> sfwMods = matchSfwMods.get(sfwRsc.getResourceId());
				if (sfwMods == null)
					matchSfwMods.put(sfwRsc.getResourceId(), sfwMods = new ArrayList<ResourceReference>());
				sfwMods.add(modRef);
			}
		}
	}
	
	/**
	 * Copies the list into an array, and returns an empty array rather than null when the resource
	 * has no modules.
	 */
	private ResourceReference[] getCorrespondingSoftwareModules(Map<String, List<ResourceReference>> matchSfwMods, ResourceInstance sfwRscInstance) {
		List<ResourceReference> sfwMods = (List<ResourceReference>) matchSfwMods.get(sfwRscInstance.getResourceId());
		if (sfwMods == null)
			return (new ResourceReference[0]);
		
		ResourceReference[] rscRefs = new ResourceReference[sfwMods.size()];
		
		for (int i = 0; i < sfwMods.size(); i++)
			rscRefs[i] = (ResourceReference) sfwMods.get(i);
		
		return rscRefs;
	}
		
	/**
	 * Removes every installedAs relationship of the resource. It also removes each module that was
	 * reached through installedAs, together with that module's installedOn relationships. The
	 * modules are read before any relationship is removed.
	 */
	private void cleanupDefaultModules(ResourceCollectionWrapper collection, ResourceInstance sfwRsc) {		
		ResourceInstance[] relatedMods = collection.getRelatedResources(sfwRsc, "installedAs", "SoftwareModule");
		RelationshipInstance[] installedAs = collection.getResourceRelationships(sfwRsc, "installedAs");
		
		for (int j = 0; j < installedAs.length; j++)
			collection.removeRelationship(installedAs[j]);
	
		for (int j = 0; j < relatedMods.length; j++) {
			String modStr = relatedMods[j].getResourceId()+","+relatedMods[j].getResourceName();
			logger.finest("Removing from Collection Software Module "+modStr);
			
			RelationshipInstance[] installedOn = collection.getResourceRelationships(relatedMods[j], "installedOn");
			for (int k = 0; k < installedOn.length; k++)
				collection.removeRelationship(installedOn[k]);
			
			collection.removeResource(relatedMods[j]);
		}
	}
	
	/**
	 * Only the first module reference is used. A module already in the collection with that id is
	 * reused. Otherwise the module is created with an installedOn relationship to the computer
	 * system, and that relationship copies the OS's existence flag. Unlike the software path, no
	 * installedAs relationship is added.
	 */
	private void addOSModulesToCollection(ResourceCollectionWrapper collection, ResourceInstance csInst,
		ResourceInstance osInst, ResourceReference[] sfwMods) {		
		ResourceInstance sfwMod = collection.getResource("SoftwareModule", sfwMods[0].getResourceId());
		
		if (sfwMod == null) {
			sfwMod = new ResourceInstance(sfwMods[0]);
			RelationshipInstance installedOn = new RelationshipInstance(null, "installedOn");
			installedOn.setSourceReference(sfwMod);
			installedOn.setTargetReference(csInst);
			installedOn.setExistence(osInst.getExistence());
			collection.addResource(sfwMod);		
			collection.addRelationship(installedOn);
		}
				
		String modStr = sfwMod.getResourceId()    +","+sfwMod.getResourceName();
		String rscStr = osInst.getResourceId()    +","+osInst.getResourceName();
		
		logger.finest("Adding relationships between Module: "+modStr+" and Resource: "+rscStr);
	}
	
	/**
	 * Works like the OS case, but the existence flag comes from isSfwRscInstalled. An installedAs
	 * relationship from the module to the resource is always added with that flag, even when the
	 * module was already in the collection.
	 */
	private void addSfwRscModulesToCollection(ResourceCollectionWrapper collection, ResourceInstance csInst,
		ResourceInstance sfwRsc, ResourceReference[] sfwMods) {		
		boolean isInstalled = isSfwRscInstalled(sfwRsc);
		ResourceInstance sfwMod = collection.getResource("SoftwareModule", sfwMods[0].getResourceId());
		
		if (sfwMod == null) {
			sfwMod = new ResourceInstance(sfwMods[0]);
			RelationshipInstance installedOn = new RelationshipInstance(null, "installedOn");
			installedOn.setSourceReference(sfwMod);
			installedOn.setTargetReference(csInst);
			installedOn.setExistence(isInstalled);
			collection.addResource(sfwMod);		
			collection.addRelationship(installedOn);
		}
				
		String modStr = sfwMod.getResourceId()    +","+sfwMod.getResourceName();
		String rscStr = sfwRsc.getResourceId()    +","+sfwRsc.getResourceName();
		if (isInstalled)
			logger.finest("Adding relationships between Module: "+modStr+" and Resource: "+rscStr);
		
		RelationshipInstance installedAs = new RelationshipInstance(null, "installedAs");
		installedAs.setSourceReference(sfwMod);
		installedAs.setTargetReference(sfwRsc);
		installedAs.setExistence(isInstalled);
		collection.addRelationship(installedAs);
	}
	
	/**
	 * Handles resources that are marked as not existing and have no Name. Their full cached
	 * records are fetched in one query, and their name and missing properties are copied in, so
	 * that matching can read Name and Version. On error the list is logged and left as it is.
	 */
	private void fillInDeletedResources(List<ResourceInstance> sfwRscs) {
		try {
			ResourceListCriteria criteria = new ResourceListCriteria();
			ResourceFilter filter = new ResourceFilter("SoftwareResource");
			Map<String, ResourceInstance> sfwRscMap = new HashMap<String, ResourceInstance>();
			
			for (int i = 0; i < sfwRscs.size(); i++) {
				ResourceInstance inst = sfwRscs.get(i);
				Property nameProp = inst.getProperty("Name");
				if (!inst.getExistence() && (nameProp == null || nameProp.getValueObject() == null)) {
					filter.addResourceId(inst.getResourceId());
					sfwRscMap.put(inst.getResourceId(), inst);
				}
			}
			
			// With no such resources, no query is sent.
			if (sfwRscMap.isEmpty())
				return;
			
			criteria.addResourceFilter(filter);
			ResourceInstance[] insts = BaseResourceCachingService.getInstance().getResources(criteria);
			for (int i = 0; i < insts.length; i++) {
				ResourceInstance inst = (ResourceInstance) sfwRscMap.get(insts[i].getResourceId());
				mergeInstances(inst, insts[i]);
			}
		} catch (ResourceCachingException ace) {
			logger.log(Level.WARNING, "Error retrieving deleted resources", ace);		
		} catch (ResourceCollectionException oce) {
			logger.log(Level.WARNING, "Error retrieving deleted resources", oce);		
		}
	}
	
	/**
	 * A resource is excluded when its SourceTokens contains "eclipse_update:OsgiBundle" anywhere.
	 */
	private boolean excludeSoftwareResource(ResourceInstance sfwRsc) {
		String srcToks = getPropertyValue(sfwRsc, "SourceTokens");
		if (srcToks != null && srcToks.indexOf("eclipse_update:OsgiBundle") >= 0)
			return true;
		
		return false;
	}
	
	/**
	 * A non-existing resource is never installed. Types starting with "TemporaryFix" count as
	 * installed only when InstallationState is "3" or "4". Every other existing resource counts as
	 * installed.
	 */
	private boolean isSfwRscInstalled(ResourceInstance sfwRsc) {
		if (sfwRsc.getExistence() == false) {
			return false;
		}
		if (sfwRsc != null && sfwRsc.getResourceType().startsWith("TemporaryFix")) {
			Property installState = sfwRsc.getProperty("InstallationState");
			if ((installState == null) || (installState.getValueObject()==null)) {
				return false;
			}
			else if (!installState.getValue().equals("3") &&
					 !installState.getValue().equals("4")) {
				return false;
			}
		}
		return true;
	}
	
	private static void initializeTemplateCriteria() {
		if (templateCriteria != null) return;
		
		/* We're grabbing all lightweight SoftwareResourceTemplates configured
		 * using a TemplateParameter named "ResourceType", together with their
		 * TemplateParameters named "FixName", "ResourceType", "ResourceName",
		 * "Version" or "Level".
		 */
		templateCriteria = new ResourceCollectionCriteria();
		
		ResourceFilter srtFilt     = new ResourceFilter("SoftwareResourceTemplate");
		ResourceFilter tempParmFilt= new ResourceFilter("TemplateParameter");
		ResourceFilter fixNameTempl= new ResourceFilter("TemplateParameter",null,"Name='FixName'");
		ResourceFilter rscTypeTempl= new ResourceFilter("TemplateParameter",null,"Name='ResourceType'");
		ResourceFilter rscNameTempl= new ResourceFilter("TemplateParameter",null,"Name='ResourceName'");
		ResourceFilter versionTempl= new ResourceFilter("TemplateParameter",null,"Name='Version'");
		ResourceFilter levelTempl  = new ResourceFilter("TemplateParameter",null,"Name='Level'");

		// The intersection clause holds a single filter here, which requires the template to have
		// a configuredUsing link to a ResourceType parameter.
		RelationshipFilterClause relFiltCl = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		RelationshipFilter cfgUsingFiltDir = new RelationshipFilter("configuredUsing");
		RelationshipFilter cfgUsingFiltRel = new RelationshipFilter("configuredUsing");

		ResourceListCriteria srtCrit = new ResourceListCriteria("SoftwareResourceTemplate");
		ResourceListCriteria tempParmCrit = new ResourceListCriteria("TemplateParameter");
		RelationshipListCriteria relCrit = new RelationshipListCriteria();
		
		cfgUsingFiltDir.setTargetResourceFilter(rscTypeTempl);

		relFiltCl.addRelationshipFilter(cfgUsingFiltDir);
		srtFilt.addRelationshipFilterClause(relFiltCl);

		// only need certain parameters
		tempParmFilt.addResourceFilter(fixNameTempl);
		tempParmFilt.addResourceFilter(rscTypeTempl);
		tempParmFilt.addResourceFilter(rscNameTempl);
		tempParmFilt.addResourceFilter(versionTempl);
		tempParmFilt.addResourceFilter(levelTempl);

		cfgUsingFiltRel.setSourceResourceFilter(srtFilt);
		cfgUsingFiltRel.setTargetResourceFilter(tempParmFilt);

		srtCrit.addResourceFilter(srtFilt);
		tempParmCrit.addResourceFilter(tempParmFilt);
		relCrit.addRelationshipFilter(cfgUsingFiltRel);

		// only need certain attributes
		srtCrit.setLightweightInstances(Boolean.TRUE);
		
		templateCriteria.addResourceListCriteria(srtCrit);
		templateCriteria.addResourceListCriteria(tempParmCrit);
		templateCriteria.addRelationshipListCriteria(relCrit);
	}
	
	/**
	 * The resource name is always overwritten. Properties are only added when absent, so values
	 * already on the original instance win.
	 */
	private static void mergeInstances(ResourceInstance origInst, ResourceInstance fullInst) 
		throws ResourceCollectionException {
		if (origInst == null || fullInst == null)
			return;
		
		origInst.setResourceName(fullInst.getResourceName());
		Property[] fullProps = fullInst.getProperties();
		
		for (int i = 0; i < fullProps.length; i++) {
			Property prop = origInst.getProperty(fullProps[i].getName());
			if (prop == null)
				origInst.setProperty(fullProps[i]);
		}
	}
	
	/**
	 * The resource name must equal the template name. For TemporaryFixInstallation, the resource's
	 * Name is taken as the fix name and SoftwareName as the name; the fix name must equal the
	 * template FixName, and the version is ignored. For TemporaryFixGroupInstallation, the
	 * template FixName is compared with the resource Name. For all other types, Version must equal
	 * the template version.
	 */
	private static boolean sfwRscMatch(ResourceInstance sfwRsc, String parmRscType, 
		String parmRscName, String parmVersion, String parmFixName) {
		
		String sfwFixName = null;
		String sfwRscType = sfwRsc.getResourceType();
		String sfwRscName = getPropertyValue(sfwRsc, "Name");
		String sfwVersion = getPropertyValue(sfwRsc, "Version");
		
		if (sfwRscType.equalsIgnoreCase("TemporaryFixInstallation")) {
			sfwFixName = getPropertyValue(sfwRsc, "Name");
			sfwRscName = getPropertyValue(sfwRsc, "SoftwareName");
		} else if (sfwRscType.equalsIgnoreCase("TemporaryFixGroupInstallation")) {
			parmRscName = parmFixName;
		}
		
		if (sfwRscName == null)
			return false;
		
		// For example, a TemporaryFixInstallation with Name "fixA" and SoftwareName "prodA"
		// matches a template with SoftwareName "prodA", FixName "fixA" and any version, while a
		// SoftwareInstallation "prodA" with Version "1.0" needs template version "1.0".
		if (propertyMatch(sfwRscName, parmRscName)      &&
		    resourceTypeMatch(sfwRscType, parmRscType)  &&
		    (sfwFixName == null || propertyMatch(sfwFixName, parmFixName)) &&
			(sfwFixName != null || propertyMatch(sfwVersion,parmVersion)))
			return true;
		else
			return false;
	}
	
	/**
	 * Filters only a SoftwareInstallation whose DisplayName starts with one of the two checked
	 * prefixes and whose OSType and Architecture are set; every other resource gets its modules
	 * back unchanged. The modules are fetched from the cache, and the first whose UpdateID fits
	 * the OS is returned alone. If none fits, or the lookup fails, the result is empty, so the
	 * resource gets no module.
	 */
	private static ResourceReference[] filterIrrelevantModules(ResourceReference[] sfwMods, ResourceInstance sfwRsc,
		ResourceInstance csInst, ResourceInstance osInst) {
		
		final String METHOD = "filterIrrelevantModules";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHOD);
		
		if (sfwRsc == null || csInst == null || osInst == null || sfwMods == null || sfwMods.length == 0) {
			return sfwMods;
		}
		
		String rscType = sfwRsc.getResourceType();
		Property osType = osInst.getProperty("OSType");
		Property osArch = csInst.getProperty("Architecture");
		Property dispName = sfwRsc.getProperty("DisplayName");
		
		if (rscType == null || !rscType.equals("SoftwareInstallation") || 
		    osType == null || osArch == null || osType.getValueObject() == null || osArch.getValueObject() == null ||
		    dispName == null || dispName.getValueObject() == null || (!dispName.getValue().startsWith("IBM Director") && !dispName.getValue().startsWith("IBM Systems Director"))) {
			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, METHOD);
			return sfwMods;
		}
		
		try {
			boolean foundMatch;
			ResourceInstance[] rscInsts = BaseResourceCachingService.getInstance().getResources(sfwMods);
			for (int i = 0; rscInsts != null && i < rscInsts.length; i++) {
				foundMatch = false;
				Property updateIdProp = rscInsts[i].getProperty("UpdateID");
				
				// A module without an UpdateID is never chosen.
				if (updateIdProp == null || updateIdProp.getValueObject() == null)
					continue;

				String updateId = updateIdProp.getValue();
								
				// An UpdateID without either prefix fits any OS. A prefixed UpdateID is checked by
				// the platform word found after position 0 against OSType; for example, "Windows"
				// fits OSType 18, 58, or 67 and above.
				if (!updateId.startsWith("IBMDirector") && !updateId.startsWith("SysDir")) {
					foundMatch = true;
				} else if (updateId.indexOf("OS400") > 0) {
					foundMatch = ((Number) osType.getValueObject()).intValue() == 11;
				} else if (updateId.indexOf("AIX") > 0) {
					foundMatch = ((Number) osType.getValueObject()).intValue() == 9;
				} else if (updateId.indexOf("Windows") > 0) {
					int osTypeN = ((Number) osType.getValueObject()).intValue();
					foundMatch = (osTypeN == 18 ||
							      osTypeN == 58 ||
							      osTypeN >= 67);
				} else if (updateId.indexOf("Linux") > 0) {
					// For example, a "ppcLinux" UpdateID fits only OSType 36 with an Architecture
					// containing "ppc"; a Linux UpdateID with none of the three variants leaves
					// foundMatch false.
					if (((Number) osType.getValueObject()).intValue() != 36)
						foundMatch = false;
					else if (updateId.indexOf("xLinux") > 0)
						foundMatch = osArch.getValue().indexOf("x86") >= 0 || osArch.getValue().indexOf("IA64") >= 0;
					else if (updateId.indexOf("ppcLinux") > 0)
						foundMatch = osArch.getValue().indexOf("ppc") >= 0;
					else if (updateId.indexOf("zLinux") > 0)
						foundMatch = osArch.getValue().indexOf("s390") >= 0;
				}  else {
					// Any other prefixed UpdateID fits unless it contains "Netware".
					foundMatch = updateId.indexOf("Netware") < 0;
				}
				
				if (foundMatch) {
					if (logger.isLoggable(Level.FINER))
						logger.exiting(CLASSNAME, METHOD);
					return new ResourceReference[] { rscInsts[i].getResourceReference() };
				}
			}
			
		} catch (ResourceCachingException rce) {
			logger.log(Level.SEVERE, "Error retrieving IBM Director Updates", rce);
			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, METHOD);
			return new ResourceReference[0];
		}

		return new ResourceReference[0];
	}
	
	/**
	 * When the collection has exactly one ComputerSystem and one OperatingSystem, that OS is
	 * returned without checking any relationship. Otherwise the runsOn relationship decides, and
	 * the result may be null.
	 */
	private static ResourceInstance getRelatedOS(ResourceCollectionWrapper collection, ResourceInstance csInst) {
		ResourceInstance[] csInsts  = collection.getResources("ComputerSystem");
		ResourceInstance[] osInsts  = collection.getResources("OperatingSystem");
		
		if (csInsts == null || osInsts == null || csInsts.length == 0 || osInsts.length == 0)
			return null;
		else if (csInsts.length == 1 && osInsts.length == 1)
			return osInsts[0];
		else
			return collection.getRelatedResource(csInst, "runsOn", "OperatingSystem");
	}
	
	private static boolean anyAixOperatingSystems(ResourceInstance[] osInsts) {
		for (int i = 0; osInsts != null && i < osInsts.length; i++)
			if (isAixOperatingSystem(osInsts[i]))
				return true;
		
		return false;
	}
	
	/**
	 * True only when the string form of OSType is "9" and BuildNumber is non-empty.
	 */
	private static boolean isAixOperatingSystem(ResourceInstance osInst) {
		Property osTypeProp = osInst.getProperty("OSType");
		Property buildNumProp = osInst.getProperty("BuildNumber");
		
		if (osTypeProp == null || osTypeProp.getValueObject() == null || buildNumProp == null || buildNumProp.getValueObject() == null)
			return false;
		else if (osTypeProp.getValue().equals("9") && (buildNumProp.getValue().length() > 0))
			return true;
		else
			return false;
	}
	 /**
	  * A feature installation matches only a template type containing "feature" in any case; for
	  * example, "SoftwareFeature" gives index 8, so it matches. Every other resource type passes
	  * whatever the template type is, including null.
	  */
	 private static boolean resourceTypeMatch(String sfwRscType, String tempParmType) {
		int featIdx = tempParmType == null ? -1 : tempParmType.toLowerCase().indexOf("feature");
		
		if (sfwRscType.equalsIgnoreCase("SoftwareFeatureInstallation"))
			return featIdx >= 0 ;
		else
			return true;
	}	
	/**
	 * A null on either side fails, so two missing values never match; non-null values must be
	 * equal, with case counting.
	 */
	private static boolean propertyMatch(String sfwRscProp, String tempParmVal) {
		if (sfwRscProp != null && tempParmVal != null)
			return sfwRscProp.equals(tempParmVal);
		else
			return false;
	}	
	/**
	 * Returns null for an absent, null, empty or whitespace-only value; otherwise returns the
	 * value untrimmed, so " a " comes back as " a ".
	 */
	private static String getPropertyValue(ResourceInstance inst, String propName) {
		String val = "";
		Property prop = null;
		
		if (((prop = inst.getProperty(propName)) != null) && (prop.getValueObject() != null))
			val = prop.getValue();
		
		return (val.trim().length() > 0 ? val : null);
	}
	
}
