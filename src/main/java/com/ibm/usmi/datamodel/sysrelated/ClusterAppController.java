package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.system.Cluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The Cluster Application Controller represents a high availability software component, which
 *  controls the access to cluster resources on behalf of a cluster application.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n")
@Entity(name="ClusterAppController")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Table(name="SM_ClusterAppController")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@DiscriminatorValue(value="61")
@NamingRules(namingRules={
    @NamingRule(name="Name", superior="Cluster_contains", fields="Name", excludeFields=

    { }

    )
})

@Hidden()
@AbstractWithTable(value="false")
@Deprecated
@Category(value="SystemRelated")
public class ClusterAppController extends RelatedData implements PersistenceCapable {

	/** Object type (value: "ClusterAppController") */
	public static final String OBJECT_TYPE = "ClusterAppController";
	/** Classname (value: "com.ibm.usmi.datamodel.sysrelated.ClusterAppController") */
	public static final String CLASSNAME   = "com.ibm.usmi.datamodel.sysrelated.ClusterAppController";

	// Attribute names
	/** Attribute name: StartScript <span class="type">(string)</span> */
	public static final String ATTRNAME_START_SCRIPT = "StartScript";
	/** Attribute name: StopScript <span class="type">(string)</span> */
	public static final String ATTRNAME_STOP_SCRIPT = "StopScript";
	/** Attribute name: DynamicCoD <span class="type">(boolean)</span> */
	public static final String ATTRNAME_DYNAMIC_CO_D = "DynamicCoD";
	/** Attribute name: MinimumProcessingUnits <span class="type">(real32)</span> */
	public static final String ATTRNAME_MINIMUM_PROCESSING_UNITS = "MinimumProcessingUnits";
	/** Attribute name: DesiredProcessingUnits <span class="type">(real32)</span> */
	public static final String ATTRNAME_DESIRED_PROCESSING_UNITS = "DesiredProcessingUnits";
	/** Attribute name: MinimumCPUs <span class="type">(uint32)</span> */
	public static final String ATTRNAME_MINIMUM_CPUS = "MinimumCPUs";
	/** Attribute name: DesiredCPUs <span class="type">(uint32)</span> */
	public static final String ATTRNAME_DESIRED_CPUS = "DesiredCPUs";
	/** Attribute name: MinimumMemory <span class="type">(uint32)</span> */
	public static final String ATTRNAME_MINIMUM_MEMORY = "MinimumMemory";
	/** Attribute name: DesiredMemory <span class="type">(uint32)</span> */
	public static final String ATTRNAME_DESIRED_MEMORY = "DesiredMemory";
	/** Attribute name: CUoDInsufficientResources <span class="type">(boolean)</span> */
	public static final String ATTRNAME_CUO_DINSUFFICIENT_RESOURCES = "CUoDInsufficientResources";

	// Relationship names
	/** Relationship name: Cluster_contains <span class="type">(toone)</span> */
	public static final String ATTRNAME_CLUSTER_CONTAINS = "Cluster_contains";
	/** Relationship name: ClusterResourceGroup_hosts <span class="type">(tomany)</span> */
	public static final String ATTRNAME_CLUSTER_RESOURCE_GROUP_HOSTS = "ClusterResourceGroup_hosts";
	/** Relationship name: hosts_ClusterAppMonitor <span class="type">(tomany)</span> */
	public static final String ATTRNAME_HOSTS_CLUSTER_APP_MONITOR = "hosts_ClusterAppMonitor";


	/** List that holds the property names. */
	private static final List<String> PROPERTY_NAME_LIST;

	// Initialize the list of property names which contains all of the locally
	// declared properties plus the static property names from
	// RelatedData concatenated to it.
	static {
		// RelatedData's names come first, then the ten local attributes. Relationship names are
		// not listed, even though getProperty and setProperty accept them.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(RelatedData.getStaticPropertyNames());
		propNames.add(ATTRNAME_START_SCRIPT);
		propNames.add(ATTRNAME_STOP_SCRIPT);
		propNames.add(ATTRNAME_DYNAMIC_CO_D);
		propNames.add(ATTRNAME_MINIMUM_PROCESSING_UNITS);
		propNames.add(ATTRNAME_DESIRED_PROCESSING_UNITS);
		propNames.add(ATTRNAME_MINIMUM_CPUS);
		propNames.add(ATTRNAME_DESIRED_CPUS);
		propNames.add(ATTRNAME_MINIMUM_MEMORY);
		propNames.add(ATTRNAME_DESIRED_MEMORY);
		propNames.add(ATTRNAME_CUO_DINSUFFICIENT_RESOURCES);
		// The list is wrapped as unmodifiable because getStaticPropertyNames hands out this shared
		// list directly.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}


	/**
	 * The start script command that is to be used to start the application.
	 *   <span class="meta">JMX type: string</span> 
	 */
@Basic()
@OriginalType(value="string")
@Deprecated()
@Column(name="StartScript",length=256)
@Hidden()
	private String StartScript;
	/**
	 * The stop script command that is to be used to stop the application.
	 *   <span class="meta">JMX type: string</span> 
	 */
@Basic()
@OriginalType(value="string")
@Deprecated()
@Column(name="StopScript",length=256)
@Hidden()
	private String StopScript;
	/**
	 * A flag that indicates whether dynamic CoD shall be used for this cluster application.
	 *   <span class="meta">JMX type: boolean</span> 
	 */
@Basic()
@OriginalType(value="boolean")
@Deprecated()
@Column(name="DynamicCoD")
@Hidden()
	private Boolean DynamicCoD;
	/**
	 * The minimum number of Processing Units required by the application.
	 *   <span class="meta">JMX type: real32</span> 
	 */
@Basic()
@OriginalType(value="real32")
@Deprecated()
@Column(name="MinimumProcessingUnits")
@Hidden()
	private Double MinimumProcessingUnits;
	/**
	 * The desired number of Processing Units for the application.
	 *   <span class="meta">JMX type: real32</span> 
	 */
@Basic()
@OriginalType(value="real32")
@Deprecated()
@Column(name="DesiredProcessingUnits")
@Hidden()
	private Double DesiredProcessingUnits;
	/**
	 * The minimum number of CPUs required by the application.
	 *   <span class="meta">JMX type: uint32</span> 
	 */
@Basic()
@OriginalType(value="uint32")
@Deprecated()
@Unsigned()
@Column(name="MinimumCPUs")
@Hidden()
	private Long MinimumCPUs;
	/**
	 * The desired number of CPUs for the application.
	 *   <span class="meta">JMX type: uint32</span> 
	 */
@Basic()
@OriginalType(value="uint32")
@Deprecated()
@Unsigned()
@Column(name="DesiredCPUs")
@Hidden()
	private Long DesiredCPUs;
	/**
	 * The minimum amount of main store, in kilobytes, required by the application.
	 *   <span class="meta">JMX type: uint32</span> 
	 */
@Basic()
@OriginalType(value="uint32")
@Deprecated()
@Unsigned()
@Column(name="MinimumMemory")
@Units(value="KiloBytes")
@Hidden()
	private Long MinimumMemory;
	/**
	 * The desired amount of main store, in kilobytes.
	 *   <span class="meta">JMX type: uint32</span> 
	 */
@Basic()
@OriginalType(value="uint32")
@Deprecated()
@Unsigned()
@Column(name="DesiredMemory")
@Units(value="KiloBytes")
@Hidden()
	private Long DesiredMemory;
	/**
	 * <p>This attribute indicates insufficient resources to fulfill the max requirements of the cluster application running on a particular node.</p><p>For example:</p><p>Assume Cluster application Z requires 3GB minimum memory and 4GB maximum memory of which 2GB was allocated.</p><ul><li>MinimumMemory = 3 LP</li><li>DesiredMemory = 4 LP</li><li>Memory allocation on the node = 2 LP</li></ul><p>This attribute CUoDInsufficentResources will display a value of "true". The node does not have enough resources to fulfill the maximum required resources to the cluster application Z. In addition there may one or more resources to which the cluster application is entitled that are currently under activated.</p>  
	 *   <span class="meta">JMX type: boolean</span> 
	 */
@Basic()
@OriginalType(value="boolean")
@Deprecated()
@Column(name="CUoDInsufficientResources")
@Hidden()
	private Boolean CUoDInsufficientResources;

	/**
	 * The relationship from this instance of ClusterAppController to Cluster by the role Cluster_contains.
	 *   <span class="meta">JMX type: toone</span> 
	 */
@ManyToOne(optional=true,cascade=

{CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}

,fetch=FetchType.LAZY)
@JoinColumn(name="Cluster_contains",referencedColumnName="OID")
@Hidden()
@RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
	@Index()
@Deprecated()
	private Cluster Cluster_contains;

	/**
	 * The non-persistent relationship from this instance of ClusterAppController to ClusterResourceGroup by the role ClusterResourceGroup_hosts.  The persistent, many-to-many relationship is represented by ClusterResourceGroup_hosts_ClusterAppController.  See that class for details.
	 *   <span class="meta">JMX type: tomany</span> 
	 */
@Hidden()
@RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
@Deprecated()
	@OneToMany(mappedBy="Target", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<ClusterResourceGroup_hosts_ClusterAppController> ClusterResourceGroup_hosts = new HashSet<ClusterResourceGroup_hosts_ClusterAppController>();

	/**
	 * The non-persistent relationship from this instance of ClusterAppController to ClusterAppMonitor by the role hosts_ClusterAppMonitor.  The persistent, many-to-many relationship is represented by ClusterAppController_hosts_ClusterAppMonitor.  See that class for details.
	 *   <span class="meta">JMX type: tomany</span> 
	 */
@Hidden()
@RelationshipMetaData(isSource=true,isManyToManyWithProperties=true,excludeFromMetaData=false)
@Deprecated()
	@OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<ClusterAppController_hosts_ClusterAppMonitor> hosts_ClusterAppMonitor = new HashSet<ClusterAppController_hosts_ClusterAppMonitor>();


	/**
	 * The default constructor.  Used by OpenJPA/JPA to construct instances.
	 */
	public ClusterAppController() {

		// This calls the RelatedData version directly, since these two names are not handled in
		// this class. Every instance gets these values, including those made through pcNewInstance
		// and the one created at registration.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Access the property value for <i>propertyName</i>.  This method
	 *  may return largely meaningless results if <i>propertyName</i> is not a property
	 *  declared for object type ClusterAppController or one of the super-types of this object type.
	 * @param propertyName The name of the property to be accessed.
	 * @return The property value for <i>propertyName</i>.
	 * @exception NullPointerException if <i>propertyName</i> is null.
	 */
	public Object getProperty(String propertyName) {

		// Names are matched ignoring case, so "startscript" also resolves here. A null name throws
		// NullPointerException on this first comparison. Names not listed here fall through to
		// RelatedData.
		if (propertyName.equalsIgnoreCase(ATTRNAME_START_SCRIPT)) {
			return getStartScript();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_STOP_SCRIPT)) {
			return getStopScript();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DYNAMIC_CO_D)) {
			return getDynamicCoD();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_PROCESSING_UNITS)) {
			// getMinimumProcessingUnits already returns a Float, so this conversion yields another
			// Float of the same value, or null when the attribute is unset.
			return (getMinimumProcessingUnits() == null ? null : new Float(getMinimumProcessingUnits().floatValue()));
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_PROCESSING_UNITS)) {
			return (getDesiredProcessingUnits() == null ? null : new Float(getDesiredProcessingUnits().floatValue()));
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_CPUS)) {
			return getMinimumCPUs();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_CPUS)) {
			return getDesiredCPUs();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_MEMORY)) {
			return getMinimumMemory();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_MEMORY)) {
			return getDesiredMemory();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CUO_DINSUFFICIENT_RESOURCES)) {
			return getCUoDInsufficientResources();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS)) {
			// The relationship is optional and lazily fetched, so the result may be null.
			return getCluster_contains();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_HOSTS)) {
			return getClusterResourceGroup_hosts();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_CLUSTER_APP_MONITOR)) {
			return gethosts_ClusterAppMonitor();
		}
		else {
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Get the object's property value, returning it as a String.
	 * @param propertyName The name of the property to be retrieved.
	 * @return The value of the named property as a String.
	 */
	public String getPropertyString(String propertyName) {

		// All properties are formatted by the parent class
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the object's property value, with a Java object.
	 * This method will throw a ClassCastException if the given propertyValue
	 * cannot be converted to a member of the given property's class.
	 * @param propertyName The name of the property to be set.
	 * @param propertyValue The value we wish to assign to the named property.
	 */
	public void setProperty(String propertyName, Object propertyValue) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_START_SCRIPT)) {
			setStartScript((String) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_STOP_SCRIPT)) {
			setStopScript((String) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DYNAMIC_CO_D)) {
			setDynamicCoD((Boolean) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_PROCESSING_UNITS)) {
			// The value must be a Float. A Double or any other Number type causes
			// ClassCastException, while null clears the attribute.
			setMinimumProcessingUnits((Float) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_PROCESSING_UNITS)) {
			setDesiredProcessingUnits((Float) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_CPUS)) {
			// The value must be a Long. An Integer such as 4 fails with ClassCastException, so
			// callers must pass 4L.
			setMinimumCPUs((Long) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_CPUS)) {
			setDesiredCPUs((Long) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_MEMORY)) {
			setMinimumMemory((Long) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_MEMORY)) {
			setDesiredMemory((Long) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CUO_DINSUFFICIENT_RESOURCES)) {
			setCUoDInsufficientResources((Boolean) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS)) {
			// The cast accepts null, which clears the containing cluster.
			setCluster_contains((Cluster) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_HOSTS)) {
			// This replaces the whole relationship with a HashSet copy of the given collection. A
			// null value fails with NullPointerException when the copy is made, and duplicate
			// elements collapse.
			setClusterResourceGroup_hosts((Collection) propertyValue);
			return;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_CLUSTER_APP_MONITOR)) {
			sethosts_ClusterAppMonitor((Collection) propertyValue);
			return;
		}
		else {
			super.setProperty(propertyName, propertyValue);
		}
	}

	/**
	 * Add the given collection of properties to the named many-to-many relationship that is related
	 * to this instance of the object.
	 * @param propertyName The name of the property to be set.
	 * @param propertyCollection The collection of relations that we wish to add to the
	 * named property.  For to-many relationships, this is expected to be a collection of
	 * one or more related object instances.
	 */

	public void addCollection(String propertyName, Collection propertyCollection) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_HOSTS)) {
			// This changes the live collection returned by the getter in place; no setter is
			// called. For a HashSet, an element that is already present is not added twice.
			// Attribute names and unknown names go to RelatedData.
			getClusterResourceGroup_hosts().addAll(propertyCollection);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_CLUSTER_APP_MONITOR)) {
			gethosts_ClusterAppMonitor().addAll(propertyCollection);
		}
		else {
			super.addCollection(propertyName, propertyCollection);
		}
	}

	/**
	 * Remove the given collection of properties from the named many-to-many relationship
	 *  that is related to this instance of the object.
	 * @param propertyName The name of the property to be removed.
	 * @param propertyCollection The collection of relations that we wish to remove from
	 * the named property.  For to-many relationships, this is expected to be a collection of
	 * one or more related object instances.
	 */

	public void removeCollection(String propertyName, Collection propertyCollection) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_HOSTS)) {
			// Only elements equal to ones in the given collection are removed; given elements that
			// are not present are ignored.
			getClusterResourceGroup_hosts().removeAll(propertyCollection);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_CLUSTER_APP_MONITOR)) {
			gethosts_ClusterAppMonitor().removeAll(propertyCollection);
		}
		else {
			super.removeCollection(propertyName, propertyCollection);
		}
	}

	/**
	 * Obtain a list of the property names that are settable/gettable on this object type.
	 * @return A list of the property names that can be accessed.
	 */
	public List<String> getPropertyNames() {

		// A fresh copy is returned on each call, so callers may change it without affecting the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Obtain a list of the property names that are declared on this object type.
	 * @return A list of the property names that are declared explicitly in this object type.
	 */
	protected static List<String> getStaticPropertyNames() {

		// This returns the shared unmodifiable list, and any attempt to modify it throws
		// UnsupportedOperationException. A subclass building its own list would start from this
		// one.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Retrieve the value of the StartScript attribute.
	 * @return The value of the StartScript attribute.
	 */

	public String getStartScript() {

		return pcGetStartScript(this);
	}

	/**
	 * Set the value of the StartScript attribute.
	 * @param StartScript The value to set the StartScript attribute.
	 */

	public void setStartScript(String StartScript) {

		pcSetStartScript(this, StartScript);
	}

	/**
	 * Retrieve the value of the StopScript attribute.
	 * @return The value of the StopScript attribute.
	 */

	public String getStopScript() {

		return pcGetStopScript(this);
	}

	/**
	 * Set the value of the StopScript attribute.
	 * @param StopScript The value to set the StopScript attribute.
	 */

	public void setStopScript(String StopScript) {

		pcSetStopScript(this, StopScript);
	}

	/**
	 * Retrieve the value of the DynamicCoD attribute.
	 * @return The value of the DynamicCoD attribute.
	 */

	public Boolean getDynamicCoD() {

		return pcGetDynamicCoD(this);
	}

	/**
	 * Set the value of the DynamicCoD attribute.
	 * @param DynamicCoD The value to set the DynamicCoD attribute.
	 */

	public void setDynamicCoD(Boolean DynamicCoD) {

		pcSetDynamicCoD(this, DynamicCoD);
	}

	/**
	 * Retrieve the value of the MinimumProcessingUnits attribute.
	 * @return The value of the MinimumProcessingUnits attribute.
	 */

	public Float getMinimumProcessingUnits() {

		// The value is stored as Double but exposed as Float. A Float written through the setter,
		// such as 0.1f, is held as 0.10000000149011612 and narrows back to exactly 0.1f. A Double
		// set by other means can lose precision on the way out.
		return (pcGetMinimumProcessingUnits(this) == null ? null : new Float(pcGetMinimumProcessingUnits(this).floatValue()));
	}

	/**
	 * Set the value of the MinimumProcessingUnits attribute.
	 * @param MinimumProcessingUnits The value to set the MinimumProcessingUnits attribute.
	 */

	public void setMinimumProcessingUnits(Float MinimumProcessingUnits) {

		// The value is widened to Double for storage. Widening a float to double is exact, so a
		// value set here reads back unchanged, and null stays null.
		pcSetMinimumProcessingUnits(this, (MinimumProcessingUnits == null ? null : new Double(MinimumProcessingUnits.doubleValue())));
	}

	/**
	 * Retrieve the value of the DesiredProcessingUnits attribute.
	 * @return The value of the DesiredProcessingUnits attribute.
	 */

	public Float getDesiredProcessingUnits() {

		return (pcGetDesiredProcessingUnits(this) == null ? null : new Float(pcGetDesiredProcessingUnits(this).floatValue()));
	}

	/**
	 * Set the value of the DesiredProcessingUnits attribute.
	 * @param DesiredProcessingUnits The value to set the DesiredProcessingUnits attribute.
	 */

	public void setDesiredProcessingUnits(Float DesiredProcessingUnits) {

		pcSetDesiredProcessingUnits(this, (DesiredProcessingUnits == null ? null : new Double(DesiredProcessingUnits.doubleValue())));
	}

	/**
	 * Retrieve the value of the MinimumCPUs attribute.
	 * @return The value of the MinimumCPUs attribute.
	 */

	public Long getMinimumCPUs() {

		return pcGetMinimumCPUs(this);
	}

	/**
	 * Set the value of the MinimumCPUs attribute.
	 * @param MinimumCPUs The value to set the MinimumCPUs attribute.
	 */

	public void setMinimumCPUs(Long MinimumCPUs) {

		pcSetMinimumCPUs(this, MinimumCPUs);
	}

	/**
	 * Retrieve the value of the DesiredCPUs attribute.
	 * @return The value of the DesiredCPUs attribute.
	 */

	public Long getDesiredCPUs() {

		return pcGetDesiredCPUs(this);
	}

	/**
	 * Set the value of the DesiredCPUs attribute.
	 * @param DesiredCPUs The value to set the DesiredCPUs attribute.
	 */

	public void setDesiredCPUs(Long DesiredCPUs) {

		pcSetDesiredCPUs(this, DesiredCPUs);
	}

	/**
	 * Retrieve the value of the MinimumMemory attribute.
	 * @return The value of the MinimumMemory attribute.
	 */

	public Long getMinimumMemory() {

		return pcGetMinimumMemory(this);
	}

	/**
	 * Set the value of the MinimumMemory attribute.
	 * @param MinimumMemory The value to set the MinimumMemory attribute.
	 */

	public void setMinimumMemory(Long MinimumMemory) {

		// No range check is made here. An unsigned 32-bit value up to 4294967295 fits in a Long,
		// and values outside that range are stored as given.
		pcSetMinimumMemory(this, MinimumMemory);
	}

	/**
	 * Retrieve the value of the DesiredMemory attribute.
	 * @return The value of the DesiredMemory attribute.
	 */

	public Long getDesiredMemory() {

		return pcGetDesiredMemory(this);
	}

	/**
	 * Set the value of the DesiredMemory attribute.
	 * @param DesiredMemory The value to set the DesiredMemory attribute.
	 */

	public void setDesiredMemory(Long DesiredMemory) {

		pcSetDesiredMemory(this, DesiredMemory);
	}

	/**
	 * Retrieve the value of the CUoDInsufficientResources attribute.
	 * @return The value of the CUoDInsufficientResources attribute.
	 */

	public Boolean getCUoDInsufficientResources() {

		return pcGetCUoDInsufficientResources(this);
	}

	/**
	 * Set the value of the CUoDInsufficientResources attribute.
	 * @param CUoDInsufficientResources The value to set the CUoDInsufficientResources attribute.
	 */

	public void setCUoDInsufficientResources(Boolean CUoDInsufficientResources) {

		pcSetCUoDInsufficientResources(this, CUoDInsufficientResources);
	}

	/**
	 * Get the Cluster_contains relationship (role of this class is "contained") on
	 * ClusterAppController.
	 * @return The Cluster from the Cluster_contains relationship.
	 */

	public Cluster getCluster_contains() {

		return pcGetCluster_contains(this);
	}

	/**
	 * Set the Cluster_contains relationship (role of this class is "contained") on
	 * ClusterAppController.
	 * @param Cluster_contains The related Cluster to set for the Cluster_contains
	 * relationship.
	 */

	public void setCluster_contains(Cluster Cluster_contains) {

		pcSetCluster_contains(this, Cluster_contains);
	}

	/**
	 * Get the ClusterResourceGroup_hosts relationship (role of this class is "contained") on
	 * ClusterAppController.
	 * @return The related instances of ClusterResourceGroup_hosts_ClusterAppController from the ClusterResourceGroup_hosts relationship.
	 */

	public Collection<ClusterResourceGroup_hosts_ClusterAppController> getClusterResourceGroup_hosts() {

		return pcGetClusterResourceGroup_hosts(this);
	}

	/**
	 * Set the ClusterResourceGroup_hosts relationship (role of this class is "contained") on
	 * ClusterAppController.
	 * @param ClusterResourceGroup_hosts The related instances of ClusterResourceGroup_hosts_ClusterAppController to set for the ClusterResourceGroup_hosts
	 * relationship.
	 */

	public void setClusterResourceGroup_hosts(Collection<ClusterResourceGroup_hosts_ClusterAppController> ClusterResourceGroup_hosts) {

		// Because of the copy, later changes to the caller's collection do not reach this
		// instance, and elements that are equal under equals are kept once. A null argument throws
		// NullPointerException.
		pcSetClusterResourceGroup_hosts(this, new HashSet<ClusterResourceGroup_hosts_ClusterAppController>(ClusterResourceGroup_hosts));
	}

	/**
	 * Get the hosts_ClusterAppMonitor relationship (role of this class is "containing") on
	 * ClusterAppController.
	 * @return The related instances of ClusterAppController_hosts_ClusterAppMonitor from the hosts_ClusterAppMonitor relationship.
	 */

	public Collection<ClusterAppController_hosts_ClusterAppMonitor> gethosts_ClusterAppMonitor() {

		return pcGethosts_ClusterAppMonitor(this);
	}

	/**
	 * Set the hosts_ClusterAppMonitor relationship (role of this class is "containing") on
	 * ClusterAppController.
	 * @param hosts_ClusterAppMonitor The related instances of ClusterAppController_hosts_ClusterAppMonitor to set for the hosts_ClusterAppMonitor
	 * relationship.
	 */

	public void sethosts_ClusterAppMonitor(Collection<ClusterAppController_hosts_ClusterAppMonitor> hosts_ClusterAppMonitor) {

		// This makes the same copy as setClusterResourceGroup_hosts, so a null collection throws
		// NullPointerException and duplicates collapse.
		pcSethosts_ClusterAppMonitor(this, new HashSet<ClusterAppController_hosts_ClusterAppMonitor>(hosts_ClusterAppMonitor));
	}


	/**
	 * Construct a String representation of this instance.
	 * @return String
	 */
	public String toString() {

		final String LINE_BREAK = "\n\t";

		StringBuffer sb = new StringBuffer();

		// Only the ten attributes are appended, each on its own tab-indented line such as
		// "StartScript: ...". Relationships are left out, so printing never reads the relationship
		// collections or the cluster.
		sb.append(super.toString());
		sb.append(LINE_BREAK).append(ATTRNAME_START_SCRIPT).append(": ").append(getPropertyString(ATTRNAME_START_SCRIPT));
		sb.append(LINE_BREAK).append(ATTRNAME_STOP_SCRIPT).append(": ").append(getPropertyString(ATTRNAME_STOP_SCRIPT));
		sb.append(LINE_BREAK).append(ATTRNAME_DYNAMIC_CO_D).append(": ").append(getPropertyString(ATTRNAME_DYNAMIC_CO_D));
		sb.append(LINE_BREAK).append(ATTRNAME_MINIMUM_PROCESSING_UNITS).append(": ").append(getPropertyString(ATTRNAME_MINIMUM_PROCESSING_UNITS));
		sb.append(LINE_BREAK).append(ATTRNAME_DESIRED_PROCESSING_UNITS).append(": ").append(getPropertyString(ATTRNAME_DESIRED_PROCESSING_UNITS));
		sb.append(LINE_BREAK).append(ATTRNAME_MINIMUM_CPUS).append(": ").append(getPropertyString(ATTRNAME_MINIMUM_CPUS));
		sb.append(LINE_BREAK).append(ATTRNAME_DESIRED_CPUS).append(": ").append(getPropertyString(ATTRNAME_DESIRED_CPUS));
		sb.append(LINE_BREAK).append(ATTRNAME_MINIMUM_MEMORY).append(": ").append(getPropertyString(ATTRNAME_MINIMUM_MEMORY));
		sb.append(LINE_BREAK).append(ATTRNAME_DESIRED_MEMORY).append(": ").append(getPropertyString(ATTRNAME_DESIRED_MEMORY));
		sb.append(LINE_BREAK).append(ATTRNAME_CUO_DINSUFFICIENT_RESOURCES).append(": ").append(getPropertyString(ATTRNAME_CUO_DINSUFFICIENT_RESOURCES));
		return sb.toString();
	}
	
	// OpenJPA inserted stuff past this point...
	
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static Class relatedDataClass;

    static Class booleanClass;

    static Class collectionClass;

    static Class clusterClass;

    static Class longClass;

    static Class doubleClass;

    static Class stringClass;

    static Class clusterAppControllerClass;

    static Class class$(String className) {
        try {
            // Loads a class by name for the static block. The result is cached in the matching
            // static field, so each name is looked up once.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error, which makes initialisation of this class
            // fail.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields() {
        // Inherited fields are cleared first, then the local ones.
        super.pcClearFields();
        // Every local field becomes null, including the Boolean flags, which then read back as
        // null rather than false.
        CUoDInsufficientResources = null;
        ClusterResourceGroup_hosts = null;
        Cluster_contains = null;
        DesiredCPUs = null;
        DesiredMemory = null;
        DesiredProcessingUnits = null;
        DynamicCoD = null;
        MinimumCPUs = null;
        MinimumMemory = null;
        MinimumProcessingUnits = null;
        StartScript = null;
        StopScript = null;
        hosts_ClusterAppMonitor = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object objectId, boolean clearFields) {
        ClusterAppController result = new ClusterAppController();
        // Clearing also drops the HashSets created by the field initialisers. A cleared instance
        // therefore holds null relationship collections until the state manager supplies them.
        if (clearFields)
            result.pcClearFields();
        // The state manager is attached after clearing, so pcClearFields writes the fields
        // directly without notifying any manager.
        result.pcStateManager = sm;
        // Only this variant restores the key fields from the given identity object.
        result.pcCopyKeyFieldsFromObjectId(objectId);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clearFields) {
        ClusterAppController result = new ClusterAppController();
        if (clearFields)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The 13 is the number of managed fields declared in this class. Adding RelatedData's
        // count gives the total, which a subclass would use as its own inherited offset.
        return 13 + com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Field numbers are absolute across the hierarchy. Numbers below pcInheritedFieldCount
        // belong to RelatedData and are passed up; the rest are local. For example, with 20
        // inherited fields, field 22 gives j = 2 and replaces Cluster_contains.
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (j) {
        case 0:
            CUoDInsufficientResources = (Boolean) pcStateManager.replaceObjectField(this, index);
            return;

        case 1:
            ClusterResourceGroup_hosts = (Collection) pcStateManager.replaceObjectField(this, index);
            return;

        case 2:
            Cluster_contains = (Cluster) pcStateManager.replaceObjectField(this, index);
            return;

        case 3:
            DesiredCPUs = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 4:
            DesiredMemory = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 5:
            DesiredProcessingUnits = (Double) pcStateManager.replaceObjectField(this, index);
            return;

        case 6:
            DynamicCoD = (Boolean) pcStateManager.replaceObjectField(this, index);
            return;

        case 7:
            MinimumCPUs = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 8:
            MinimumMemory = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 9:
            MinimumProcessingUnits = (Double) pcStateManager.replaceObjectField(this, index);
            return;

        case 10:
            // The two script fields use the string-specific state manager calls, here, in
            // pcProvideField and in their setters. Changing a field's type means changing these
            // calls as well.
            StartScript = pcStateManager.replaceStringField(this, index);
            return;

        case 11:
            StopScript = pcStateManager.replaceStringField(this, index);
            return;

        case 12:
            hosts_ClusterAppMonitor = (Collection) pcStateManager.replaceObjectField(this, index);
            return;

        // A number at or beyond the inherited count plus 13 has no local field and fails with
        // IllegalArgumentException.
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int fieldIndices[]) {
        // Fields are replaced one at a time in the order given, and a repeated index is simply
        // processed again.
        for (int i = 0; i < fieldIndices.length; i++)
            pcReplaceField(fieldIndices[i]);

    }

    public void pcProvideField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (j) {
        case 0:
            pcStateManager.providedObjectField(this, index, CUoDInsufficientResources);
            return;

        case 1:
            pcStateManager.providedObjectField(this, index, ClusterResourceGroup_hosts);
            return;

        case 2:
            pcStateManager.providedObjectField(this, index, Cluster_contains);
            return;

        case 3:
            pcStateManager.providedObjectField(this, index, DesiredCPUs);
            return;

        case 4:
            pcStateManager.providedObjectField(this, index, DesiredMemory);
            return;

        case 5:
            pcStateManager.providedObjectField(this, index, DesiredProcessingUnits);
            return;

        case 6:
            pcStateManager.providedObjectField(this, index, DynamicCoD);
            return;

        case 7:
            pcStateManager.providedObjectField(this, index, MinimumCPUs);
            return;

        case 8:
            pcStateManager.providedObjectField(this, index, MinimumMemory);
            return;

        case 9:
            pcStateManager.providedObjectField(this, index, MinimumProcessingUnits);
            return;

        case 10:
            pcStateManager.providedStringField(this, index, StartScript);
            return;

        case 11:
            pcStateManager.providedStringField(this, index, StopScript);
            return;

        case 12:
            pcStateManager.providedObjectField(this, index, hosts_ClusterAppMonitor);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++)
            pcProvideField(fieldIndices[i]);

    }

    protected void pcCopyField(ClusterAppController other, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (j) {
        case 0:
            CUoDInsufficientResources = other.CUoDInsufficientResources;
            return;

        case 1:
            // References are copied, not contents, so after this both instances share the same
            // collection object.
            ClusterResourceGroup_hosts = other.ClusterResourceGroup_hosts;
            return;

        case 2:
            Cluster_contains = other.Cluster_contains;
            return;

        case 3:
            DesiredCPUs = other.DesiredCPUs;
            return;

        case 4:
            DesiredMemory = other.DesiredMemory;
            return;

        case 5:
            DesiredProcessingUnits = other.DesiredProcessingUnits;
            return;

        case 6:
            DynamicCoD = other.DynamicCoD;
            return;

        case 7:
            MinimumCPUs = other.MinimumCPUs;
            return;

        case 8:
            MinimumMemory = other.MinimumMemory;
            return;

        case 9:
            MinimumProcessingUnits = other.MinimumProcessingUnits;
            return;

        case 10:
            StartScript = other.StartScript;
            return;

        case 11:
            StopScript = other.StopScript;
            return;

        case 12:
            hosts_ClusterAppMonitor = other.hosts_ClusterAppMonitor;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object other, int fieldIndices[]) {
        // An argument of any other type fails here with ClassCastException, before either check
        // runs.
        ClusterAppController source = (ClusterAppController) other;
        // Copying is only allowed between instances managed by the same state manager. The
        // identity check runs first, so two unmanaged instances pass it and then fail the null
        // check with IllegalStateException.
        if (source.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int j = 0; j < fieldIndices.length; j++)
            pcCopyField(source, fieldIndices[j]);

    }

    private static final Boolean pcGetCUoDInsufficientResources(ClusterAppController pc) {
        // A new or detached instance with no state manager reads the plain field with no tracking.
        if (pc.pcStateManager == null)
            return pc.CUoDInsufficientResources;
        // With a state manager attached, the manager is told about the read first, so it can load
        // a lazily fetched field. The field itself is then read directly.
        int i = pcInheritedFieldCount + 0;
        pc.pcStateManager.accessingField(i);
        return pc.CUoDInsufficientResources;
    }

    private static final void pcSetCUoDInsufficientResources(ClusterAppController pc, Boolean value) {
        if (pc.pcStateManager == null) {
            pc.CUoDInsufficientResources = value;
            return;
        } else {
            // When the instance is managed, the field is not assigned here. The state manager
            // receives the old and new values and writes the field back through pcReplaceField.
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.CUoDInsufficientResources, value, 0);
            return;
        }
    }

    private static final Collection pcGetClusterResourceGroup_hosts(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.ClusterResourceGroup_hosts;
        int i = pcInheritedFieldCount + 1;
        pc.pcStateManager.accessingField(i);
        return pc.ClusterResourceGroup_hosts;
    }

    private static final void pcSetClusterResourceGroup_hosts(ClusterAppController pc, Collection value) {
        if (pc.pcStateManager == null) {
            pc.ClusterResourceGroup_hosts = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ClusterResourceGroup_hosts, value, 0);
            return;
        }
    }

    private static final Cluster pcGetCluster_contains(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.Cluster_contains;
        int i = pcInheritedFieldCount + 2;
        pc.pcStateManager.accessingField(i);
        return pc.Cluster_contains;
    }

    private static final void pcSetCluster_contains(ClusterAppController pc, Cluster value) {
        if (pc.pcStateManager == null) {
            pc.Cluster_contains = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.Cluster_contains, value, 0);
            return;
        }
    }

    private static final Long pcGetDesiredCPUs(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.DesiredCPUs;
        int i = pcInheritedFieldCount + 3;
        pc.pcStateManager.accessingField(i);
        return pc.DesiredCPUs;
    }

    private static final void pcSetDesiredCPUs(ClusterAppController pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.DesiredCPUs = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.DesiredCPUs, value, 0);
            return;
        }
    }

    private static final Long pcGetDesiredMemory(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.DesiredMemory;
        int i = pcInheritedFieldCount + 4;
        pc.pcStateManager.accessingField(i);
        return pc.DesiredMemory;
    }

    private static final void pcSetDesiredMemory(ClusterAppController pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.DesiredMemory = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 4, pc.DesiredMemory, value, 0);
            return;
        }
    }

    private static final Double pcGetDesiredProcessingUnits(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.DesiredProcessingUnits;
        int i = pcInheritedFieldCount + 5;
        pc.pcStateManager.accessingField(i);
        return pc.DesiredProcessingUnits;
    }

    private static final void pcSetDesiredProcessingUnits(ClusterAppController pc, Double value) {
        if (pc.pcStateManager == null) {
            pc.DesiredProcessingUnits = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 5, pc.DesiredProcessingUnits, value, 0);
            return;
        }
    }

    private static final Boolean pcGetDynamicCoD(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.DynamicCoD;
        int i = pcInheritedFieldCount + 6;
        pc.pcStateManager.accessingField(i);
        return pc.DynamicCoD;
    }

    private static final void pcSetDynamicCoD(ClusterAppController pc, Boolean value) {
        if (pc.pcStateManager == null) {
            pc.DynamicCoD = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 6, pc.DynamicCoD, value, 0);
            return;
        }
    }

    private static final Long pcGetMinimumCPUs(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.MinimumCPUs;
        int i = pcInheritedFieldCount + 7;
        pc.pcStateManager.accessingField(i);
        return pc.MinimumCPUs;
    }

    private static final void pcSetMinimumCPUs(ClusterAppController pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.MinimumCPUs = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 7, pc.MinimumCPUs, value, 0);
            return;
        }
    }

    private static final Long pcGetMinimumMemory(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.MinimumMemory;
        int i = pcInheritedFieldCount + 8;
        pc.pcStateManager.accessingField(i);
        return pc.MinimumMemory;
    }

    private static final void pcSetMinimumMemory(ClusterAppController pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.MinimumMemory = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 8, pc.MinimumMemory, value, 0);
            return;
        }
    }

    private static final Double pcGetMinimumProcessingUnits(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.MinimumProcessingUnits;
        int i = pcInheritedFieldCount + 9;
        pc.pcStateManager.accessingField(i);
        return pc.MinimumProcessingUnits;
    }

    private static final void pcSetMinimumProcessingUnits(ClusterAppController pc, Double value) {
        if (pc.pcStateManager == null) {
            pc.MinimumProcessingUnits = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 9, pc.MinimumProcessingUnits, value, 0);
            return;
        }
    }

    private static final String pcGetStartScript(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.StartScript;
        int i = pcInheritedFieldCount + 10;
        pc.pcStateManager.accessingField(i);
        return pc.StartScript;
    }

    private static final void pcSetStartScript(ClusterAppController pc, String value) {
        if (pc.pcStateManager == null) {
            pc.StartScript = value;
            return;
        } else {
            pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 10, pc.StartScript, value, 0);
            return;
        }
    }

    private static final String pcGetStopScript(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.StopScript;
        int i = pcInheritedFieldCount + 11;
        pc.pcStateManager.accessingField(i);
        return pc.StopScript;
    }

    private static final void pcSetStopScript(ClusterAppController pc, String value) {
        if (pc.pcStateManager == null) {
            pc.StopScript = value;
            return;
        } else {
            pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 11, pc.StopScript, value, 0);
            return;
        }
    }

    private static final Collection pcGethosts_ClusterAppMonitor(ClusterAppController pc) {
        if (pc.pcStateManager == null)
            return pc.hosts_ClusterAppMonitor;
        int i = pcInheritedFieldCount + 12;
        pc.pcStateManager.accessingField(i);
        return pc.hosts_ClusterAppMonitor;
    }

    private static final void pcSethosts_ClusterAppMonitor(ClusterAppController pc, Collection value) {
        if (pc.pcStateManager == null) {
            pc.hosts_ClusterAppMonitor = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 12, pc.hosts_ClusterAppMonitor, value, 0);
            return;
        }
    }

    static {
        // This is computed once at class load, and every "+ N" offset below depends on it. Field
        // numbers here are only valid if RelatedData reports the same managed count for the life
        // of the class.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();
        pcPCSuperclass = relatedDataClass != null ? relatedDataClass : (relatedDataClass = class$("com.ibm.usmi.datamodel.core.RelatedData"));
        // The order of these names fixes each field's local index. Position 0 is
        // CUoDInsufficientResources and position 12 is hosts_ClusterAppMonitor. This order must
        // match the case labels in pcReplaceField, pcProvideField and pcCopyField, and the "+ N"
        // offsets in the static accessors below. Adding, removing or reordering a field means
        // changing all of them together, along with the 13 in pcGetManagedFieldCount.
        pcFieldNames = (new String[] {
            "CUoDInsufficientResources", "ClusterResourceGroup_hosts", "Cluster_contains", "DesiredCPUs", "DesiredMemory", "DesiredProcessingUnits", "DynamicCoD", "MinimumCPUs", "MinimumMemory", "MinimumProcessingUnits", 
            "StartScript", "StopScript", "hosts_ClusterAppMonitor"
        });
        // Holds one type per name, in the same order as pcFieldNames. The processing-unit fields
        // are registered as Double and the CPU and memory counts as Long, which is why the public
        // Float accessors convert on every call.
        pcFieldTypes = (new Class[] {
            booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")), collectionClass != null ? collectionClass : (collectionClass = class$("java.util.Collection")), clusterClass != null ? clusterClass : (clusterClass = class$("com.ibm.usmi.datamodel.system.Cluster")), longClass != null ? longClass : (longClass = class$("java.lang.Long")), longClass != null ? longClass : (longClass = class$("java.lang.Long")), doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double")), booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")), longClass != null ? longClass : (longClass = class$("java.lang.Long")), longClass != null ? longClass : (longClass = class$("java.lang.Long")), doubleClass != null ? doubleClass : (doubleClass = class$("java.lang.Double")), 
            stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), collectionClass != null ? collectionClass : (collectionClass = class$("java.util.Collection"))
        });
        // Holds one entry per name in pcFieldNames, in the same order, so this array must also
        // stay 13 long.
        pcFieldFlags = (new byte[] {
            26, 5, 5, 26, 26, 26, 26, 26, 26, 26, 
            26, 26, 5
        });
        // Registration runs while the class initialises and creates an instance here, so the
        // constructor runs before any caller sees the class. Static initialisers run in textual
        // order, so PROPERTY_NAME_LIST is already built by this point.
        PCRegistry.register(clusterAppControllerClass != null ? clusterAppControllerClass : (clusterAppControllerClass = class$("com.ibm.usmi.datamodel.sysrelated.ClusterAppController")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ClusterAppController", new ClusterAppController());
    }
}
