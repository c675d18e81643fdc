/*
 * Manages extended discovery profiles as a lazily created single instance that builds on an
 * inherited profile service and overrides its protected hooks. deflateProfile turns a profile into
 * a resource collection: one DiscoveryProfile resource, plus one Discovery resource per module
 * attribute, each linked from the profile by a federates relationship. inflateProfile and
 * inflateDiscoveryObject rebuild the profile from such a collection, and setInstanceId and
 * clearInstanceId keep each module's instance ID in step with stored Discovery objects.
 * getDefaultProfiles reads profile contributions from the Eclipse extension registry, and
 * addProfile creates a map entry for each one or updates the entry when it differs. Change
 * notifications reach a listener only if it implements IExtendedDiscoveryProfileChangeListener;
 * create and update events also require an ExtendedDiscoveryProfile.
 */
package com.ibm.usmi.kernel.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.profile.DiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileChangeListener;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * This class implements the IExtendedDiscoveryProfileService interface. This
 * class is a singleton implementation i.e. only one instance will be available
 * at any one time.
 */
public class USMSExtendedDiscoveryProfileService extends USMSDiscoveryProfileService implements
		IExtendedDiscoveryProfileService, IRegistryChangeListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * Singleton instance
	 */
	private static USMSExtendedDiscoveryProfileService profileService = null;

	/**
	 * Serves both as the service name returned by getName and as the source class name in
	 * entering, exiting and logp calls.
	 */
	private static final String CLASSNAME = USMSExtendedDiscoveryProfileService.class.getName();

	/**
	 * Written into each stored profile's ProfileType property and reused in getFilterString, so
	 * both sides must keep the same value.
	 */
	private static final String PROFILE_TYPE = "Extended";

	/**
	 * Static and package-visible, so all instances and same-package code share one logger.
	 */
	static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery.profile"); //$NON-NLS-1$

	/**
	 * Private, so getInstance is the only way to build an instance. The inherited restore call
	 * runs during construction while getInstance still holds the class lock, so other first
	 * callers wait until it finishes.
	 */
	private USMSExtendedDiscoveryProfileService() {
		super();
		logger.log(Level.FINEST, "Constructor for USMSExtendedDiscoveryProfileService");
		// Restore the profiles from persistent storage
		restoreProfiles();
	}

	/**
	 * Provides access to the singleton
	 * 
	 * @return USMSExtendedDiscoveryProfileService
	 */
	public static USMSExtendedDiscoveryProfileService getInstance() {
		// The null check and the assignment share the class lock, so two threads calling at once
		// cannot build two instances. Every later call still takes the lock briefly.
		synchronized (USMSExtendedDiscoveryProfileService.class) {
			if (profileService == null) {
				profileService = new USMSExtendedDiscoveryProfileService();
			}
		}
		// The field is read after the lock is released. The calling thread either assigned it or
		// saw it assigned inside the block, so it gets a non-null instance.
		return profileService;
	}

	/**
	 * @return The name of the service
	 */
	@Override
	public String getName() {
		// The fully qualified class name doubles as the service name.
		return CLASSNAME;
	}

	/**
	 * Creates a new Extended Discovery Profile with the given data.
	 * 
	 * @param profile
	 *            an ExtendedDiscoveryProfile object.
	 * @return the unique identifier of the new profile.
	 */
	@Override
	public String create(ExtendedDiscoveryProfile profile) {
		// Narrows the inherited create to extended profiles. Storing and any change events are
		// left to the base class.
		return super.create(profile);
	}

	/**
	 * Update an existing Extended Discovery Profile.
	 * 
	 * @param profileID
	 *            the id of the profile
	 * @param profile
	 *            the ExtendedDiscoveryProfile to update
	 */
	@Override
	public void update(String profileID, ExtendedDiscoveryProfile profile) {
		// Delegates to the base update. When the base class sends an event,
		// notifyListenerProfileUpdate is the override that receives it.
		super.update(profileID, profile);
	}

	/**
	 * It will return an ExtendedDiscoveryProfile object with the given ID.
	 * 
	 * @param profileID
	 *            the unique identifier of a profile
	 * @return a ExtendedDiscoveryProfile object with the given ID or null.
	 */
	@Override
	public ExtendedDiscoveryProfile getByID(String profileID) {
		// Casting null yields null, so an unknown ID returns null rather than throwing.
		return (ExtendedDiscoveryProfile) super.getByID(profileID);
	}

	/**
	 * Returns deep copies of all known extended discovery profiles.
	 * 
	 * @return an array of ExtendedDiscoveryProfile objects
	 */
	@Override
	public ExtendedDiscoveryProfile[] getAllProfiles() {
		// The array is sized from the map first and then filled in the map's enumeration order,
		// which need not match creation order. Each element is the result of deepCopy, not the
		// stored object.
		int i = 0;
		ExtendedDiscoveryProfile[] temp = new ExtendedDiscoveryProfile[profileMap.size()];
		Enumeration elems = profileMap.elements();
		while (elems.hasMoreElements()) {
			temp[i] = ((ExtendedDiscoveryProfile) elems.nextElement()).deepCopy();
			i++;
		}
		return temp;
	}

	@Override
	public ExtendedDiscoveryProfile[] getVisibleProfiles() {
		// A list is used because the number of visible profiles is not known until the scan ends.
		ArrayList<ExtendedDiscoveryProfile> temp = new ArrayList<ExtendedDiscoveryProfile>();
		Enumeration elems = profileMap.elements();
		while (elems.hasMoreElements()) {
			ExtendedDiscoveryProfile profile = (ExtendedDiscoveryProfile) elems.nextElement();
			if (profile.isVisible()) {
				temp.add(profile.deepCopy());
			}
		}
		// The array passed to toArray already has the exact size, so toArray fills it and returns
		// it with no second allocation.
		ExtendedDiscoveryProfile[] profiles = new ExtendedDiscoveryProfile[temp.size()];
		return temp.toArray(profiles);
	}

	/*
	 * Queries are not supported; always returns null.
	 */
	@Override
	public ExtendedDiscoveryProfile[] getByQuery(String query) {
		return null;
	}

	/**
	 * Converts a <code>DiscoveryProfile</code> object into a
	 * <code>ResourceCollection</code> object.
	 * 
	 * @param profile
	 *            the profile to convert
	 * @param dcmid
	 *            the id this profile has in DCM, null if new
	 * @return the collection object
	 * @throws ResourceCollectionException
	 */
	@Override
	protected ResourceCollection deflateProfile(DiscoveryProfile profile, String dcmid)
			throws ResourceCollectionException {
		// Flattens the profile's own settings into one resource instance. Each module attribute
		// then becomes its own instance with a relationship back to the profile.
		String profileID = profile.getID();
		// Non-extended profiles produce null instead of an exception, so the caller gets no
		// collection for them.
		if (!(profile instanceof ExtendedDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profileID + " is not an IExtendedDiscoveryProfile.");
			return null;
		}
		ResourceCollection collection = new ResourceCollection();
		ExtendedDiscoveryProfile extprofile = (ExtendedDiscoveryProfile) profile;
		// Profile Instance
		ResourceInstance resource = new ResourceInstance(profile.getName(), profileID, "DiscoveryProfile");
		resource.setProperty(new Property("ProfileId", profileID,
				1));
		// Carries PROFILE_TYPE, so the clause from getFilterString matches profiles written here.
		resource.setProperty(new Property("ProfileType", PROFILE_TYPE,
				1));
		resource.setProperty(new Property("Name", profile.getName(),
				1));
		// Description is optional here, and inflateProfile leaves it null when the property is
		// absent.
		if (profile.getDescription() != null)
			resource.setProperty(new Property("Description", profile
					.getDescription(), 1));
		// Flags and numbers are boxed as Boolean and Integer, the same classes inflateProfile
		// casts the value objects back to.
		resource.setProperty(new Property("IsVisible", Boolean.valueOf(extprofile
				.isVisible()), 15));
		resource.setProperty(new Property("IsReadOnly", Boolean.valueOf(extprofile
				.isReadOnly()), 15));
		resource.setProperty(new Property("Dynamic", Boolean
				.valueOf(extprofile.isDynamicLoadModules()), 15));
		resource.setProperty(new Property("IsDefault", Boolean.valueOf(extprofile
				.isDefault()), 15));
		resource.setProperty(new Property("Timeout", Integer.valueOf(extprofile
				.getTimeout()), 7));
		resource.setProperty(new Property("Threads", Integer
				.valueOf(extprofile.getConcurrentThreads()), 7));
		resource.setProperty(new Property("Restart", Boolean
				.valueOf(extprofile.isRestartOnFailed()), 15));
		// Criteria objects are stored as plain string arrays. createCollectionCriteria rebuilds
		// them on the way back.
		ResourceCollectionCriteria criteria = extprofile.getCriteria();
		String[] resourceTypes = getResourceTypesArray(criteria);
		// Only non-empty arrays are written. When one is absent, inflateProfile passes null for it
		// and gets an empty criteria object back.
		if (resourceTypes != null && resourceTypes.length != 0)
			resource.setProperty(new Property("ResourceTypes", resourceTypes,
					20));
		// Each relationship criterion becomes one source@relationship@target string; see
		// getRelationshipTypesArray.
		String[] relTypes = getRelationshipTypesArray(criteria);
		if (relTypes != null && relTypes.length != 0)
			resource.setProperty(new Property("RelationshipTypes", relTypes,
					20));

		// The profile instance is added first so each relationship built below can reference it as
		// its source.
		collection.addResourceInstance("DiscoveryProfile", resource);

		// go thru the modules and add as discovery instances
		ExtendedDiscoveryModuleAttributes[] attrs = extprofile.getExtendedDiscoveryModuleAttributes();
		// A profile with no module attributes yields a collection holding just the profile
		// instance and no relationships.
		if (attrs == null || attrs.length == 0)
			return collection;

		// The timestamp is read once, so all modules in this call share the same prefix. Appending
		// the index keeps names distinct within the call: with time "5000", modules 0, 1 and 10
		// get "50000", "50001" and "500010".
		String time = Long.toString(System.currentTimeMillis());
		for (int i = 0; i < attrs.length; i++) {
			ExtendedDiscoveryModuleAttributes attr = attrs[i];

			// create a discovery instance
			String moduleId = attr.getModuleIdentifier();
			String name = time + i;
			// The module identifier sits in the argument slot the profile instance uses for its
			// profile ID.
			ResourceInstance attrResource = new ResourceInstance(name, moduleId,
					"Discovery");
			attrResource.setProperty(new Property("ModuleId", moduleId,
					1));
			attrResource.setProperty(new Property("Name", name,
					1));

			// criteria
			ResourceCollectionCriteria attrcriteria = attr.getSelectedCriteria();
			// Module-level criteria use the same string-array encoding as the profile-level
			// criteria.
			String[] attrResourceTypes = getResourceTypesArray(attrcriteria);
			if (attrResourceTypes != null && attrResourceTypes.length != 0)
				attrResource.setProperty(new Property("ResourceTypes",
						attrResourceTypes, 20));
			String[] attrRelTypes = getRelationshipTypesArray(attrcriteria);
			if (attrRelTypes != null && attrRelTypes.length != 0)
				attrResource.setProperty(new Property("RelationshipTypes",
						attrRelTypes, 20));

			// insert module properties as discovery instance properties
			Property[] properties = attr.getProperties();
			// Module properties keep their own names. On inflate, inflateDiscoveryObject hands
			// every property whose name is not reserved to getGenericProperty.
			for (int j = 0; j < properties.length; j++) {
				attrResource.setProperty(properties[j]);
			}

			// insert configurations as discovery instance properties
			ExtendedDiscoveryModuleConfiguration[] configs = attr.getConfigurations();
			// Configurations have no instance of their own; their properties are folded into the
			// module's instance under prefixed names.
			for (int j = 0; j < configs.length; j++) {
				ExtendedDiscoveryModuleConfiguration config = configs[j];
				String id = config.getConfigurationID();
				Property[] configprops = config.getProperties();
				for (int k = 0; k < configprops.length; k++) {
					Property p = configprops[k];
					Property temp = null;
					// The configuration ID becomes the prefix: configuration "cfg1" with property
					// "port" becomes "cfg1_port". Value object and type are kept.
					temp = new Property(id + "_" + p.getName(), p.getValueObject(), p.getType());
					attrResource.setProperty(temp);
				}
			}
			// Module instances are grouped under the Discovery key, which inflateProfile reads
			// back with getResources("Discovery").
			collection.addResourceInstance("Discovery", attrResource);
			// Create a relationship between profile and discovery object
			RelationshipInstance attrrel = new RelationshipInstance(String.valueOf(i),
					"federates");
			// Source is the profile and target is the module instance. The relationship is named
			// after the loop index, so names run "0", "1", and so on within one profile.
			attrrel.setSourceReference(resource);
			attrrel.setTargetReference(attrResource);
			collection.addRelationshipInstance("federates", attrrel);
		}
		return collection;
	}

	/**
	 * Converts a <code>ResourceCollection</code> object into a
	 * <code>DiscoveryProfile</code> object.
	 * 
	 * @param collection
	 *            the collection to convert
	 * @return the profile object
	 * @throws ResourceCollectionException
	 */
	@Override
	protected DiscoveryProfile inflateProfile(ResourceCollection collection) throws ResourceCollectionException {
		logger.log(Level.FINEST, "Restore Profile from ResourceCollection");

		// discovery profile object
		ResourceInstance discoveryProfile = null;
		// Exactly one DiscoveryProfile instance is accepted. A missing list, an empty list or
		// several instances all end in null below.
		ResourceList discoveryProfiles = collection.getResourceList("DiscoveryProfile");
		if (discoveryProfiles != null) {
			ResourceInstance[] temp = discoveryProfiles.getResources();
			if (temp != null && temp.length == 1)
				discoveryProfile = temp[0];
		}
		if (discoveryProfile == null) {
			logger.log(Level.SEVERE, "No DiscoveryProfile object found in ResourceCollection");
			return null;
		}

		// These four properties are read without null checks. deflateProfile writes all four for
		// every profile.
		String profileId = (String) discoveryProfile.getProperty("ProfileId")
				.getValueObject();
		int timeout = ((Integer) discoveryProfile.getProperty("Timeout")
				.getValueObject()).intValue();
		int threads = ((Integer) discoveryProfile.getProperty("Threads")
				.getValueObject()).intValue();
		boolean restart = ((Boolean) discoveryProfile.getProperty("Restart")
				.getValueObject()).booleanValue();
		Property prop = null;

		String name = null;
		// The display name comes from DisplayName, not from the Name property that deflateProfile
		// sets. The name stays null when DisplayName is absent.
		prop = discoveryProfile.getProperty("DisplayName");
		if (prop != null)
			name = (String) prop.getValueObject();
		String description = null;
		prop = discoveryProfile.getProperty("Description");
		if (prop != null)
			description = (String) prop.getValueObject();
		// Defaults used when a flag is missing: visible true, read-only false, dynamic loading
		// true, default false.
		boolean isVisible = true;
		prop = discoveryProfile.getProperty("IsVisible");
		if (prop != null)
			isVisible = ((Boolean) prop.getValueObject()).booleanValue();
		boolean isReadOnly = false;
		prop = discoveryProfile.getProperty("IsReadOnly");
		if (prop != null)
			isReadOnly = ((Boolean) prop.getValueObject()).booleanValue();
		boolean dynamic = true;
		prop = discoveryProfile.getProperty("Dynamic");
		if (prop != null)
			dynamic = ((Boolean) prop.getValueObject()).booleanValue();
		boolean isDefault = false;
		prop = discoveryProfile.getProperty("IsDefault");
		if (prop != null)
			isDefault = ((Boolean) prop.getValueObject()).booleanValue();
		String[] resourceTypes = null;
		prop = discoveryProfile.getProperty("ResourceTypes");
		if (prop != null)
			resourceTypes = (String[]) prop.getValueObject();
		String[] relTypes = null;
		prop = discoveryProfile.getProperty("RelationshipTypes");
		if (prop != null)
			relTypes = (String[]) prop.getValueObject();

		// createCollectionCriteria returns a non-null criteria object every time, empty when both
		// arrays are null.
		ResourceCollectionCriteria criteria = createCollectionCriteria(resourceTypes, relTypes);

		ExtendedDiscoveryProfile profile = new ExtendedDiscoveryProfile(name, description);
		profile.setID(profileId);
		profile.isVisible(isVisible);
		profile.isReadOnly(isReadOnly);
		profile.setCriteria(criteria);
		profile.setConcurrentThreads(threads);
		profile.dynamicLoadModules(dynamic);
		profile.isDefault(isDefault);
		profile.setTimeout(timeout);
		profile.restartOnFailed(restart);

		// Module attributes are rebuilt in the order getResources returns the Discovery instances.
		ResourceInstance[] discoveryObjects = collection.getResources("Discovery");
		if (discoveryObjects != null && discoveryObjects.length > 0) {
			ExtendedDiscoveryModuleAttributes[] attrs = new ExtendedDiscoveryModuleAttributes[discoveryObjects.length];
			for (int i = 0; i < discoveryObjects.length; i++) {
				ResourceInstance discovery = discoveryObjects[i];
				attrs[i] = inflateDiscoveryObject(discovery);
			}
			// With no Discovery instances, setExtendedDiscoveryModuleAttributes is not called, so
			// the profile keeps whatever its constructor set.
			profile.setExtendedDiscoveryModuleAttributes(attrs);
		}
		logger.log(Level.FINEST, "Restored profile " + profile);
		return profile;
	}

	/**
	 * Inflates a discovery object into an
	 * ExtendedDiscoveryModuleAttributes object
	 * 
	 * @param discovery
	 * @return ExtendedDiscoveryModuleAttributes object
	 */
	private ExtendedDiscoveryModuleAttributes inflateDiscoveryObject(ResourceInstance discovery) {
		// Sorts each property into module ID, criteria, instance ID, a skipped reserved name, or a
		// generic property. getGenericProperty then files generic properties as plain attributes
		// or as configuration entries.
		Property[] props = discovery.getProperties();
		// configured module -> list of its properties
		Hashtable<String, ArrayList<Property>> configs = new Hashtable<String, ArrayList<Property>>();
		ArrayList<Property> attrprops = new ArrayList<Property>();
		String moduleId = null;
		String[] resTypes = null;
		String[] relTypes = null;
		String instId = null;
		for (int i = 0; i < props.length; i++) {
			Property p = props[i];
			String pname = p.getName();
			// Name checks ignore case, so "moduleid" is treated the same as "ModuleId".
			if (pname.equalsIgnoreCase("ModuleId")) {
				moduleId = (String) p.getValueObject();
			} else if (pname.equalsIgnoreCase("ResourceTypes")) {
				resTypes = (String[]) p.getValueObject();
			} else if (pname.equalsIgnoreCase("RelationshipTypes")) {
				relTypes = (String[]) p.getValueObject();
			} else if (pname.equalsIgnoreCase("OID")) {
				// The OID is read through getValue, as text, rather than through the value object.
				instId = p.getValue();
			} else if (!(pname.equalsIgnoreCase("Name")
					|| pname.equalsIgnoreCase("Id")
					|| pname.equalsIgnoreCase("Guid")
					|| pname.equalsIgnoreCase("ObjectType") || pname
					.equalsIgnoreCase("DisplayName"))) {
				// The only remaining properties are attribute and configuration
				// properties
				// getGenericProperty appends the property to the
				// attributes/configurations as necessary
				getGenericProperty(p, configs, attrprops);
			}
		}
		// moduleId stays null if no ModuleId property was present.
		ExtendedDiscoveryModuleAttributes attr = new ExtendedDiscoveryModuleAttributes(moduleId);
		// Store the OID of discovery object in the attribute
		attr.setDiscoveryInstanceId(instId.toString());

		// criteria
		attr.setSelectedCriteria(createCollectionCriteria(resTypes, relTypes));
		// attribute properties
		for (int i = 0; i < attrprops.size(); i++)
			attr.addProperty(attrprops.get(i));
		// configurations
		ExtendedDiscoveryModuleConfiguration[] Cs = new ExtendedDiscoveryModuleConfiguration[configs.size()];
		// Configurations come out in Hashtable iteration order, which need not match the order
		// they were written in.
		int count = 0;
		for (Iterator iterator = configs.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// The map key, a configuration ID filled in by getGenericProperty, becomes the new
			// configuration's identifier.
			Cs[count] = new ExtendedDiscoveryModuleConfiguration((String) entry.getKey());
			ArrayList<Property> cprops = (ArrayList<Property>) entry.getValue();
			for (int j = 0; j < cprops.size(); j++)
				Cs[count].addProperty(cprops.get(j));
			count++;
		}
		// When configs is empty, the module receives a zero-length configuration array.
		attr.setConfigurations(Cs);

		return attr;
	}

	/**
	 * Gets the queryClause to use for filtering the profile objects
	 * 
	 * @return the queryClause
	 */
	@Override
	protected String getFilterString() {
		// Produces ProfileType='Extended', the value deflateProfile stores in ProfileType.
		return "ProfileType" + "='" + PROFILE_TYPE + "'";
	}

	/*
	 * Gets the resource types as an array of strings from the
	 * ResourceCollectionCriteria object
	 */
	private String[] getResourceTypesArray(ResourceCollectionCriteria criteria) {
		// Null criteria and criteria without resource list entries both give null, so callers
		// write no property.
		if (criteria == null)
			return null;

		ResourceListCriteria[] rescrits = criteria.getResourceListCriteria();
		if (rescrits != null && rescrits.length > 0) {
			String[] resourceTypes = new String[rescrits.length];
			for (int i = 0; i < rescrits.length; i++) {
				// One entry per resource list criterion, in the same order, with duplicates kept.
				resourceTypes[i] = rescrits[i].getResourceType();
			}
			return resourceTypes;
		}
		return null;
	}

	/*
	 * Gets the relationship types as an array of strings from the
	 * ResourceCollectionCriteria object
	 */
	private String[] getRelationshipTypesArray(ResourceCollectionCriteria criteria) {
		// As with resource types, both null criteria and an empty list give null.
		if (criteria == null)
			return null;

		RelationshipListCriteria[] relcrits = criteria.getRelationshipListCriteria();
		if (relcrits != null && relcrits.length > 0) {
			// String type- Relationship criteria array having separate string
			// for each RelationshipListCriteria object's information as
			// sourceType@
			// relationshipType@targetType
			String[] rels = new String[relcrits.length];
			for (int i = 0; i < relcrits.length; i++) {
				String srcType = relcrits[i].getSourceType();
				String relType = relcrits[i].getRelationshipType();
				String tgtType = relcrits[i].getTargetType();
				// An empty type is written as the marker "empty", and string concatenation writes
				// a null type as "null". Source "Server", relationship "" and target null become
				// "Server@empty@null".
				if (srcType != null && srcType.length() == 0)
					srcType = "empty";
				if (relType != null && relType.length() == 0)
					relType = "empty";
				if (tgtType != null && tgtType.length() == 0)
					tgtType = "empty";
				rels[i] = srcType + "@" + relType + "@" + tgtType;
			}
			return rels;
		}

		return null;
	}

	/*
	 * Create ResourceCollectionCriteria object from string arrays that has the
	 * resource types and relationship types in a collection
	 */
	private ResourceCollectionCriteria createCollectionCriteria(String[] resourceTypes, String[] relTypes) {
		// A new object is built on every call. Arrays that are null or empty leave it with no
		// entries of that kind.
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		if (resourceTypes != null && resourceTypes.length > 0) {
			for (int i = 0; i < resourceTypes.length; i++)
				criteria.addResourceListCriteria(new ResourceListCriteria(resourceTypes[i]));
		}
		if (relTypes != null && relTypes.length > 0) {
			for (int i = 0; i < relTypes.length; i++) {
				// Splitting "Server@empty@null" gives ["Server", "empty", "null"]. The checks
				// below turn these into "Server", "" and null, reversing
				// getRelationshipTypesArray. Every entry must have the three fields that method
				// writes.
				String[] temp = relTypes[i].split("@");
				if (temp[0].equalsIgnoreCase("empty"))
					temp[0] = "";
				else if (temp[0].equalsIgnoreCase("null"))
					temp[0] = null;
				if (temp[1].equalsIgnoreCase("empty"))
					temp[1] = "";
				else if (temp[1].equalsIgnoreCase("null"))
					temp[1] = null;
				if (temp[2].equalsIgnoreCase("empty"))
					temp[2] = "";
				else if (temp[2].equalsIgnoreCase("null"))
					temp[2] = null;

				// The constructor takes the relationship type first, then source, then target,
				// which reorders the source@relationship@target fields.
				criteria
						.addRelationshipListCriteria(new RelationshipListCriteria(temp[1], temp[0], temp[2]));
			}

		}
		return criteria;
	}

	/**
	 * Sets the OID value for each module in a DiscoveryProfile
	 * 
	 * @param profile
	 *            The DiscoveryProfile to be updated
	 * @param resources
	 *            The discover objects returned from DCM
	 */
	@Override
	protected void setInstanceId(DiscoveryProfile profile, ResourceInstance[] resources) {
		// Without returned resources there is nothing to match, so the profile's instance IDs stay
		// unchanged.
		if (resources == null || resources.length == 0)
			return;
		if (!(profile instanceof ExtendedDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profile.getID()
					+ " is not an ExtendedDiscoveryProfile.");
			return;
		}
		ExtendedDiscoveryProfile extprofile = (ExtendedDiscoveryProfile) profile;
		ExtendedDiscoveryModuleAttributes[] attrs = extprofile.getExtendedDiscoveryModuleAttributes();
		// A profile with no module attributes skips the loop.
		for (int i = 0; attrs != null && i < attrs.length; ++i) {
			ExtendedDiscoveryModuleAttributes attr = attrs[i];
			String attrId = attr.getModuleIdentifier();
			// search through resources to find module id
			for (int j = 0; j < resources.length; j++) {
				// Each returned resource is expected to carry ModuleId, which deflateProfile
				// writes on every Discovery instance.
				String modId = (String) resources[j].getProperty("ModuleId")
						.getValueObject();
				// Matching ignores case. If several resources share a module ID, every match
				// writes in turn, so the last one wins.
				if (modId.equalsIgnoreCase(attrId)) {
					attr.setDiscoveryInstanceId(resources[j].getProperty("OID")
							.getValue());
				}
			}
		}

	}

	/**
	 * Clears the OID value for each module in a DiscoveryProfile
	 * 
	 * @param profile
	 *            The DiscoveryProfile to be updated
	 */
	@Override
	protected void clearInstanceId(DiscoveryProfile profile) {
		if (!(profile instanceof ExtendedDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profile.getID()
					+ " is not an ExtendedDiscoveryProfile.");
			return;
		}
		ExtendedDiscoveryProfile extprofile = (ExtendedDiscoveryProfile) profile;
		ExtendedDiscoveryModuleAttributes[] attrs = extprofile.getExtendedDiscoveryModuleAttributes();
		// Every module's instance ID is reset to null. A profile with no module attributes is left
		// unchanged.
		for (int i = 0; attrs != null && i < attrs.length; ++i) {
			ExtendedDiscoveryModuleAttributes attr = attrs[i];
			attr.setDiscoveryInstanceId(null);
		}
	}

	/**
	 * Read the discovery default profiles from the extension registry.
	 */
	@Override
	protected void getDefaultProfiles() {
		logger.entering(CLASSNAME, "getDefaultProfiles");

		// Registers this service as a change listener for the kernel namespace before it reads any
		// contributions.
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		// add listener to registry so that we are told when the extensions
		// change
		extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel");

		// The extension point ID is the namespace plus ".extdiscprofile", giving
		// com.ibm.usmi.kernel.USMIKernel.extdiscprofile.
		IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel" + "."
				+ "extdiscprofile");
		IExtension[] extensions = null;

		// If the extension point is not defined, extensions stays null and the loop below does
		// nothing.
		if (point != null) {
			logger.log(Level.FINEST, "Extension point is null");
			extensions = point.getExtensions();
		}

		// populate the profile map with the profile extensions
		if (extensions == null)
			logger.log(Level.FINEST, "No extensions found");
		else
			logger.log(Level.FINEST, "Number of extensions found: " + extensions.length);

		// Each extension is handled by addProfile, which catches its own failures, so one bad
		// extension does not stop the others.
		for (int i = 0; extensions != null && i < extensions.length; i++) {
			addProfile(extensions[i]);
		}

		logger.exiting(CLASSNAME, "getDefaultProfiles");
	}

	/**
	 * Builds an ExtendedDiscoveryProfile from each Profile element of one extension. It then
	 * creates the map entry, or updates it when the existing entry differs.
	 */
	private void addProfile(IExtension ext) {
		final String METHOD = "addProfile";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHOD, "ext: " + ext);

		// The outer catch covers failures reading the extension as a whole. It logs them and lets
		// the method exit normally.
		try {
			IConfigurationElement[] configElements = ext.getConfigurationElements();
			for (int i = 0; configElements != null && i < configElements.length; i++) {
				IConfigurationElement element = configElements[i];

				// Only elements named Profile, matched case-sensitively, are read; other top-level
				// elements are ignored.
				if (element.getName().equals("Profile")) {
					try {
						String profileId = element.getAttribute("ProfileId");
						// The profile ID is the map key, so an element without one cannot be
						// stored and is skipped.
						if (profileId == null || profileId.length() == 0) {
							continue;
						}
						String profileName = element.getAttribute("Name");
						String profileDesc = element.getAttribute("Description");
						boolean isVisible = true;
						String tempVisible = element.getAttribute("IsVisible");
						// new Boolean(String) is true only for "true" in any letter case, so "yes"
						// or "1" gives false.
						if (tempVisible != null)
							isVisible = new Boolean(tempVisible).booleanValue();
						boolean isReadOnly = false;
						String tempReadOnly = element.getAttribute("IsReadOnly");
						if (tempReadOnly != null)
							isReadOnly = new Boolean(tempReadOnly).booleanValue();
						boolean isDefault = false;
						String tempDefault = element.getAttribute("IsDefault");
						if (tempDefault != null)
							isDefault = new Boolean(tempDefault).booleanValue();
						int threads = 0;
						String tempThreads = element.getAttribute("ConcurrentThreads");
						// Non-numeric text such as "ten" makes the Integer constructor throw
						// NumberFormatException. The inner catch logs it, and only this profile is
						// skipped.
						if (tempThreads != null)
							threads = new Integer(tempThreads).intValue();
						int timeout = 0;
						String tempTimeout = element.getAttribute("Timeout");
						if (tempTimeout != null)
							timeout = new Integer(tempTimeout).intValue();
						boolean dynamicLoad = true;
						String tempDynLoad = element.getAttribute("DynamicallyLoadModules");
						if (tempDynLoad != null)
							dynamicLoad = new Boolean(tempDynLoad).booleanValue();
						boolean restart = false;
						String tempRestart = element.getAttribute("RestartOnFailed");
						if (tempRestart != null)
							restart = new Boolean(tempRestart).booleanValue();
						// Critiera for Profile level
						IConfigurationElement[] resourceElements = element.getChildren("Resource");
						IConfigurationElement[] relationshipElements = element.getChildren("Relationship");
						// Profile-level criteria come from the Resource and Relationship child
						// elements.
						ResourceCollectionCriteria criteria = getCollectionCriteria(resourceElements,
								relationshipElements);
						IConfigurationElement[] propertyElements = element.getChildren("Property");
						Property[] profileProps = getProperties(propertyElements);

						IConfigurationElement[] attributeElements = element.getChildren("ModuleAttribute");
						// Null when the element has no ModuleAttribute children.
						ExtendedDiscoveryModuleAttributes[] modAttributes = getModuleAttributes(attributeElements);
						ExtendedDiscoveryProfile profile = new ExtendedDiscoveryProfile(profileName, profileDesc);
						profile.isVisible(isVisible);
						profile.isReadOnly(isReadOnly);
						profile.isDefault(isDefault);
						profile.dynamicLoadModules(dynamicLoad);
						profile.restartOnFailed(restart);
						profile.setConcurrentThreads(threads);
						profile.setCriteria(criteria);
						profile.setExtendedDiscoveryModuleAttributes(modAttributes);
						profile.setID(profileId);
						profile.setProperties(profileProps);
						profile.setTimeout(timeout);
						// If the ID already exists, update runs only when profilesEqual reports a
						// difference, so unchanged contributions cause no update. A new ID goes to
						// the inherited two-argument create, which keeps the contributed ID.
						if (profileMap.get(profileId) != null) {
							// profile exists, update if necessary
							ExtendedDiscoveryProfile oldProfile = (ExtendedDiscoveryProfile) profileMap
									.get(profileId);
							if (!profilesEqual(oldProfile, profile))
								update(profileId, profile);
						} else {
							// create new profile
							create(profile, profileId);
						}
					} catch (Exception e) {
						// Failures are caught per element, so the loop goes on with the next
						// Profile element.
						logger.logp(Level.SEVERE, CLASSNAME, "getDefaultProfile", "exception retrieving profiles", e);
						FfdcLogger.logp(e, this, CLASSNAME, METHOD, 720, new Object[] { "Could not profiles. Exception occurred" });
					}
				}
			}

		} catch (Throwable t) {
			logger.logp(Level.SEVERE, CLASSNAME, "getDefaultProfile", "throwable retrieving profiles", t);
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, METHOD);
	}

	/**
	 * Decides whether a contributed profile differs from the stored one enough to need an update.
	 */
	private boolean profilesEqual(ExtendedDiscoveryProfile oldProfile, ExtendedDiscoveryProfile newProfile) {
		// Null-safe name comparison: two nulls count as equal, and null against non-null counts as
		// different.
		if ((oldProfile.getName() == null && newProfile.getName() != null)
				|| (oldProfile.getName() != null && newProfile.getName() == null)
				|| (oldProfile.getName() != null && !oldProfile.getName().equals(newProfile.getName()))) {
			return false;
		}
		if ((oldProfile.getDescription() == null && newProfile.getDescription() != null)
				|| (oldProfile.getDescription() != null && newProfile.getDescription() == null)
				|| (oldProfile.getDescription() != null && !oldProfile.getDescription().equals(
						newProfile.getDescription()))) {
			return false;
		}
		// Each flag and number must match exactly; the first mismatch returns false.
		if (oldProfile.isVisible() != newProfile.isVisible())
			return false;
		if (oldProfile.isDefault() != newProfile.isDefault())
			return false;
		if (oldProfile.isReadOnly() != newProfile.isReadOnly())
			return false;
		if (oldProfile.isRestartOnFailed() != newProfile.isRestartOnFailed())
			return false;
		if (oldProfile.isDynamicLoadModules() != newProfile.isDynamicLoadModules())
			return false;
		if (oldProfile.getConcurrentThreads() != newProfile.getConcurrentThreads())
			return false;
		if (oldProfile.getTimeout() != newProfile.getTimeout())
			return false;

		ResourceCollectionCriteria oldCrit = oldProfile.getCriteria();
		ResourceCollectionCriteria newCrit = newProfile.getCriteria();
		try {
			// Criteria are compared only when the stored profile has criteria. A
			// ResourceCollectionException is logged, and the comparison moves on to the
			// properties.
			if (oldCrit != null && !oldCrit.equivalent(newCrit)) {
				return false;
			}
		} catch (ResourceCollectionException rce) {
			logger.log(Level.WARNING, "Error Checking Profile Equivalency", rce);
		}

		Property[] oldProps = oldProfile.getProperties();
		Property[] newProps = newProfile.getProperties();
		// Keying by name makes the comparison ignore order. Duplicate names collapse to the last
		// property with that name.
		Map<String, Property> oldPropMap = new HashMap<String, Property>();
		Map<String, Property> newPropMap = new HashMap<String, Property>();
		for (int i = 0; oldProps != null && i < oldProps.length; i++) {
			oldPropMap.put(oldProps[i].getName(), oldProps[i]);
		}
		for (int i = 0; newProps != null && i < newProps.length; i++) {
			newPropMap.put(newProps[i].getName(), newProps[i]);
		}

		// A size mismatch means one side has a name the other lacks.
		if (oldPropMap.size() != newPropMap.size())
			return false;
		for (Iterator<Map.Entry<String, Property>> iterator = oldPropMap.entrySet().iterator(); iterator.hasNext();) {
			Property prop = null;
			Map.Entry<String, Property> entry = iterator.next();
			// Each stored name must exist on the new side with a Property that equals the stored
			// one by Property.equals.
			if ((prop = newPropMap.get(entry.getKey())) == null || !entry.getValue().equals(prop))
				return false;
		}

		return true;
	}

	/**
	 * Builds one module attribute per ModuleAttribute element, in element order, or returns null
	 * when there are none.
	 */
	private ExtendedDiscoveryModuleAttributes[] getModuleAttributes(IConfigurationElement[] attributeElements) {
		if (attributeElements == null || attributeElements.length == 0)
			return null;
		ExtendedDiscoveryModuleAttributes[] attrs = new ExtendedDiscoveryModuleAttributes[attributeElements.length];
		for (int j = 0; j < attributeElements.length; j++) {
			// Reads each module's ID, properties, criteria and configurations from the element and
			// its children.
			String modid = attributeElements[j].getAttribute("ModuleId");
			IConfigurationElement[] propertyElements = attributeElements[j].getChildren("Property");
			Property[] profileProps = getProperties(propertyElements);
			// Critiera for Attribute
			IConfigurationElement[] resourceElements = attributeElements[j].getChildren("Resource");
			IConfigurationElement[] relationshipElements = attributeElements[j].getChildren("Relationship");
			ResourceCollectionCriteria criteria = getCollectionCriteria(resourceElements, relationshipElements);
			// Configuration
			IConfigurationElement[] configElements = attributeElements[j].getChildren("Configuration");
			ExtendedDiscoveryModuleConfiguration[] configs = getConfiguration(configElements);

			attrs[j] = new ExtendedDiscoveryModuleAttributes(modid);
			attrs[j].setProperties(profileProps);
			attrs[j].setSelectedCriteria(criteria);
			attrs[j].setConfigurations(configs);
		}
		return attrs;
	}

	/**
	 * Builds one configuration per Configuration element, or returns null when there are none.
	 */
	private ExtendedDiscoveryModuleConfiguration[] getConfiguration(IConfigurationElement[] configElements) {
		if (configElements == null || configElements.length == 0)
			return null;
		ExtendedDiscoveryModuleConfiguration[] configs = new ExtendedDiscoveryModuleConfiguration[configElements.length];
		for (int j = 0; j < configElements.length; j++) {
			String configid = configElements[j].getAttribute("ConfigurationId");
			// Parsed like the other flags: only "true" in any letter case sets it, and a missing
			// attribute leaves false.
			String tempRunDefault = configElements[j].getAttribute("RunsAsDefault");
			boolean runDefault = false;
			if (tempRunDefault != null)
				runDefault = new Boolean(tempRunDefault).booleanValue();
			IConfigurationElement[] propertyElements = configElements[j].getChildren("Property");
			Property[] profileProps = getProperties(propertyElements);

			IConfigurationElement[] resourceElements = configElements[j].getChildren("Resource");
			// The configuration's discoverable resource types come from its Resource children.
			String[] types = getResourceArray(resourceElements);

			configs[j] = new ExtendedDiscoveryModuleConfiguration(configid);
			configs[j].setRunsAsDefault(runDefault);
			configs[j].setProperties(profileProps);
			configs[j].setDiscoverableResourceTypes(types);
		}
		return configs;
	}

	/**
	 * Registry change notifications are currently ignored.
	 * 
	 * @param event
	 */
	public void registryChanged(IRegistryChangeEvent event) {
	}

	/**
	 * Notify registered listeners that a discovery profile has been created
	 * 
	 * @param listener
	 *            the listener
	 * @param profile
	 *            The discovery profile that was created
	 */
	@Override
	protected void notifyListenerProfileCreate(Object listener, DiscoveryProfile profile) {
		// Listeners of any other type are logged at SEVERE and skipped rather than cast.
		if (!(listener instanceof IExtendedDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE,
						"Not processing profile create event, listener is not a IExtendedDiscoveryProfileChangeListener, listener: "
								+ listener);
			return;
		}
		if (!(profile instanceof ExtendedDiscoveryProfile)) {
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE,
						"Not processing profile create event, profileis not an ExtendedDiscoveryProfile, profile: "
								+ profile);
			return;
		}
		// The isLoggable guard means the message text is only built when FINE logging is enabled.
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Notifying extended discovery listner " + listener
					+ " that profile with ID " + profile.getID() + " was created");

		((IExtendedDiscoveryProfileChangeListener) listener).notifyProfileCreated((ExtendedDiscoveryProfile) profile);
	}

	/**
	 * Notify registered listeners that a discovery profile has been deleted
	 * 
	 * @param listener
	 *            the listener
	 * @param profileId
	 *            The id of the discovery profile that was deleted
	 */
	@Override
	protected void notifyListenerProfileDelete(Object listener, String profileId) {
		// Only the listener type is checked, since a delete event carries just the profile ID.
		if (!(listener instanceof IExtendedDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE,
						"Not processing profile delete event, listener is not a IExtendedDiscoveryProfileChangeListener, listener: "
								+ listener);
			return;
		}
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Notifying extended discovery listner " + listener
					+ " that profile with ID " + profileId + " was deleted");
		((IExtendedDiscoveryProfileChangeListener) listener).notifyProfileDeleted(profileId);
	}

	/**
	 * Notify registered listeners that a discovery profile has been updated
	 * 
	 * @param listener
	 *            the listener to call
	 * @param profile
	 *            The discovery profile that was updated
	 * 
	 */
	@Override
	protected void notifyListenerProfileUpdate(Object listener, DiscoveryProfile profile) {
		// Same checks as for create: an extended listener and an extended profile are required
		// before the cast and call.
		if (!(listener instanceof IExtendedDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE,
						"Not processing profile update event, listener is not a IExtendedDiscoveryProfileChangeListener, listener: "
								+ listener);
			return;
		}
		if (!(profile instanceof ExtendedDiscoveryProfile)) {
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE,
						"Not processing profile update event, profileis not an ExtendedDiscoveryProfile, profile: "
								+ profile);
			return;
		}
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Notifying extended discovery listner " + listener
					+ " that profile with ID " + profile.getID() + " was updated");

		((IExtendedDiscoveryProfileChangeListener) listener).notifyProfileUpdated((ExtendedDiscoveryProfile) profile);
	}

	/**
	 * Add a profile change listener for extended profiles
	 * 
	 * @param listener
	 *            the change listener
	 */
	@Override
	public void registerDiscoveryProfileChangeListener(IExtendedDiscoveryProfileChangeListener listener) {
		// Accepts only extended listeners, the only type the notify overrides forward events to.
		super.registerDiscoveryProfileChangeListener(listener);
	}

	/**
	 * Remove a profile change listener for extended profiles
	 * 
	 * @param listener
	 */
	@Override
	public void unregisterDiscoveryProfileChangeListener(IExtendedDiscoveryProfileChangeListener listener) {
		// Removal is handled by the base class.
		super.unregisterDiscoveryProfileChangeListener(listener);
	}
}
