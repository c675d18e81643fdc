package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.software.SoftwareImage;
import com.ibm.usmi.datamodel.software.SoftwarePackage;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.datamodel.system.WorkloadInstance;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Modeling representation of a virtual appliance, covering the disk images,
 * the workload it was captured from and the workloads deployed from it.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="VirtualAppliance")
@Since("1.1")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_VirtualAppliance")
@DiscriminatorValue("213")
@NamingRules(namingRules={@NamingRule(name="ApplianceId", superior="", fields={"ApplianceId"}, excludeFields={})})
@AbstractWithTable("false")
@Category("Virtual")
public class VirtualAppliance extends SoftwarePackage implements PersistenceCapable
{

	// Type tag that the constructor writes into the inherited ObjectType property, also passed to
	// PCRegistry as the alias of this type; it equals the JPA entity name.
	public static final String OBJECT_TYPE = "VirtualAppliance";
	// Fully qualified name that the constructor stores in the inherited Classname property; it
	// must be kept equal to the real package and class name if the class is moved.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.VirtualAppliance";


	/**
 	 * The unique identifier for the appliance.
 	 */
	public static final String ATTRNAME_APPLIANCE_ID = "ApplianceId";
	/**
 	 * Indicates whether or not the virtual appliance is in operational state.
 	 */
	public static final String ATTRNAME_READINESS = "Readiness";
	/**
 	 * Reference to the identifier of the software specification.
 	 */
	public static final String ATTRNAME_SPECIFICATION_ID = "SpecificationId";
	/**
 	 * Reference to the identifier of the software specification version.
 	 */
	public static final String ATTRNAME_SPECIFICATION_VERSION = "SpecificationVersion";
	/**
 	 * Identifier of the trunk from which this appliance was derived.
 	 */
	public static final String ATTRNAME_TRUNK_ID = "TrunkId";
	/**
 	 * The name of the trunk from which this appliance was derived.
 	 */
	public static final String ATTRNAME_TRUNK_NAME = "TrunkName";
	/**
 	 * The revision version, a dot string similar to a typical SW version.
 	 */
	public static final String ATTRNAME_REVISION_VERSION = "RevisionVersion";
	/**
 	 * Optional comment describing the revision.
 	 */
	public static final String ATTRNAME_REVISION_COMMENT = "RevisionComment";
	/**
 	 * User- or system-defined strings that characterize or label the appliance.
 	 */
	public static final String ATTRNAME_TAGS = "Tags";
	/**
 	 * Association to the appliances that this appliance precedes.
 	 */
	public static final String ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE = "precedes_VirtualAppliance";
	// Name of the single-valued side of the self-association: on an appliance B listed in A's
	// precedes_VirtualAppliance collection, this property refers back to A, the appliance that
	// precedes B.
	public static final String ATTRNAME_VIRTUAL_APPLIANCE_PRECEDES = "VirtualAppliance_precedes";
	/**
 	 * Association to the SoftwareImage elements that represent the disk and
 	 * other guest images.
 	 */
	public static final String ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE = "assimilates_SoftwareImage";
	/**
 	 * Association to an optional workload instance that was captured as this
 	 * appliance.
 	 */
	public static final String ATTRNAME_WORKLOAD_INSTANCE_CAPTURED_AS = "WorkloadInstance_capturedAs";
	/**
 	 * Association to workload instances that were deployed from this appliance.
 	 */
	public static final String ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE = "deployedAs_WorkloadInstance";
	/**
 	 * Association to servers that were deployed from this appliance.
 	 */
	public static final String ATTRNAME_DEPLOYED_AS_SERVER = "deployedAs_Server";
	// Attribute names this class answers for, superclass names first and then the nine plain
	// attributes; none of the six association names is included, so getPropertyNames never lists
	// them even though getProperty accepts them.
	private static final List<String> PROPERTY_NAME_LIST;
	static 
	{
		// Built in the first static block; Java initialises SoftwarePackage before this class, so
		// its static list is ready to be copied here.
		List<String> containedPropertyNames = new ArrayList<String>();
		containedPropertyNames.addAll(SoftwarePackage.getStaticPropertyNames());
		containedPropertyNames.add(ATTRNAME_APPLIANCE_ID);
		containedPropertyNames.add(ATTRNAME_READINESS);
		containedPropertyNames.add(ATTRNAME_SPECIFICATION_ID);
		containedPropertyNames.add(ATTRNAME_SPECIFICATION_VERSION);
		containedPropertyNames.add(ATTRNAME_TRUNK_ID);
		containedPropertyNames.add(ATTRNAME_TRUNK_NAME);
		containedPropertyNames.add(ATTRNAME_REVISION_VERSION);
		containedPropertyNames.add(ATTRNAME_REVISION_COMMENT);
		containedPropertyNames.add(ATTRNAME_TAGS);
		// Made read-only because getStaticPropertyNames hands this same list to subclasses; any
		// attempt to change it throws UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(containedPropertyNames);
	}
	// Appliance key and the only field listed in the class-level NamingRule; the column is
	// declared NOT NULL with a length of 64, and the field is marked both required and hidden.
	@Hidden
	@OriginalType("string")
	@Basic
	@Required
	@Column(name="ApplianceId", length=64, nullable=false)
	private String ApplianceId;
	// Modelled as an unsigned 16-bit value but held in an Integer, so the whole 0 to 65535 range
	// fits; the column is nullable, so null stands for an unset value.
	@Hidden
	@OriginalType("uint16")
	@Basic
	@Unsigned
	@Column(name="Readiness")
	private Integer Readiness;
	// Required and NOT NULL like SpecificationVersion below; the id column is 64 characters wide.
	@OriginalType("string")
	@Basic
	@Required
	@Column(name="SpecificationId", length=64, nullable=false)
	private String SpecificationId;
	// Only 32 characters wide, narrower than every other string column of this class.
	@OriginalType("string")
	@Basic
	@Required
	@Column(name="SpecificationVersion", length=32, nullable=false)
	private String SpecificationVersion;
	// TrunkId (64 characters) and TrunkName (256 characters) are both nullable and not marked
	// required, so an appliance may carry no trunk at all.
	@Hidden
	@OriginalType("string")
	@Basic
	@Column(name="TrunkId", length=64)
	private String TrunkId;
	@OriginalType("string")
	@Basic
	@Column(name="TrunkName", length=256)
	private String TrunkName;
	// Free-form dot string of up to 512 characters; nothing in this class parses or compares it.
	@OriginalType("string")
	@Basic
	@Column(name="RevisionVersion", length=512)
	private String RevisionVersion;
	@OriginalType("string")
	@Basic
	@Column(name="RevisionComment", length=512)
	private String RevisionComment;
	// Not stored in SM_VirtualAppliance: each element becomes a row in the
	// SM_VirtualAppliance_Tags join table with a value of up to 1024 characters, loaded lazily.
	// getProperty and getPropertyString both treat an empty array the same as null.
	@OriginalType("string[]")
	@Experimental
	@PersistentCollection(fetch=FetchType.LAZY)
	@JoinTable(name="SM_VirtualAppliance_Tags")
	@ElementColumn(name="Tags", length=1024)
	private String[] Tags;
	// Inverse side of the self-association. mappedBy names the VirtualAppliance_precedes field
	// below, so under JPA rules the join column is written only from that many-to-one field, and
	// adding an appliance here alone changes nothing in the database. Cascades cover persist,
	// merge and refresh but not remove.
	@OneToMany(mappedBy="VirtualAppliance_precedes", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	private Collection<VirtualAppliance> precedes_VirtualAppliance = new HashSet<VirtualAppliance>();
	// Owning side of the same self-association, stored in the indexed VirtualAppliance_precedes
	// column that holds the preceding appliance's OID; it is optional, so the first appliance of a
	// chain leaves it null.
	@ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	@JoinColumn(name = "VirtualAppliance_precedes", referencedColumnName = "OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private VirtualAppliance VirtualAppliance_precedes;
	// Inverse side owned by the VirtualAppliance_assimilates field of SoftwareImage; the metadata
	// marks it as a loose lifecycle dependency, and no cascade removes the images along with the
	// appliance.
	@OneToMany(mappedBy="VirtualAppliance_assimilates", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isLooseLifeCycleDependency=true, excludeFromMetaData=false)
	private Collection<SoftwareImage> assimilates_SoftwareImage = new HashSet<SoftwareImage>();
	// Owning, optional link to the workload instance this appliance was captured from, held in the
	// indexed WorkloadInstance_capturedAs column that stores that instance's OID.
	@ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	@JoinColumn(name = "WorkloadInstance_capturedAs", referencedColumnName = "OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private WorkloadInstance WorkloadInstance_capturedAs;
	// This field and deployedAs_Server below each map back through a field named
	// VirtualAppliance_deployedAs on their own target type, so both links are written from the
	// target side.
	@OneToMany(mappedBy="VirtualAppliance_deployedAs", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	private Collection<WorkloadInstance> deployedAs_WorkloadInstance = new HashSet<WorkloadInstance>();
	@OneToMany(mappedBy="VirtualAppliance_deployedAs", cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	private Collection<Server> deployedAs_Server = new HashSet<Server>();

	// Calls super.setProperty directly, skipping this class's override, because neither ObjectType
	// nor Classname is handled here. At this point the collection fields already hold empty
	// HashSets, though pcClearFields can set them to null later.
	public VirtualAppliance()
	{
		super.setProperty("ObjectType", VirtualAppliance.OBJECT_TYPE);
		super.setProperty("Classname", VirtualAppliance.CLASSNAME);
	}
	
	// Matches names case-insensitively, so "applianceid" and "ApplianceId" reach the same field. A
	// null name throws NullPointerException from equalsIgnoreCase, and any name not matched here
	// is resolved by SoftwarePackage.
	@Override
	public Object getProperty(final String propertyName)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIANCE_ID))
		{
			return pcGetApplianceId(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_READINESS))
		{
			return pcGetReadiness(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIFICATION_ID))
		{
			return pcGetSpecificationId(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIFICATION_VERSION))
		{
			return pcGetSpecificationVersion(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TRUNK_ID))
		{
			return pcGetTrunkId(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TRUNK_NAME))
		{
			return pcGetTrunkName(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_REVISION_VERSION))
		{
			return pcGetRevisionVersion(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_REVISION_COMMENT))
		{
			return pcGetRevisionComment(this);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TAGS))
		{
			// An empty Tags array is reported as null, so callers cannot tell no tags from an
			// empty array. The helper is called up to three times, and on a managed instance each
			// call reports an access to the state manager.
			return (pcGetTags(this) != null && pcGetTags(this).length > 0) ? pcGetTags(this) : null ;
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE))
		{
			// Association values come back as the collection or object the entity holds, not a
			// copy, so a caller who changes a returned collection changes the entity.
			return getprecedes_VirtualAppliance();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_PRECEDES))
		{
			return getVirtualAppliance_precedes();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE))
		{
			return getassimilates_SoftwareImage();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_WORKLOAD_INSTANCE_CAPTURED_AS))
		{
			return getWorkloadInstance_capturedAs();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE))
		{
			return getdeployedAs_WorkloadInstance();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_SERVER))
		{
			return getdeployedAs_Server();
		}
		// Reached for every name not listed above, including the inherited attribute names and any
		// typo.
		return super.getProperty(propertyName);
	}
	
	// Only Tags gets its own formatting here; every other name, including this class's other eight
	// attributes, is formatted by SoftwarePackage.
	@Override
	public String getPropertyString(final String propertyName)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_TAGS))
		{
			if (pcGetTags(this) == null || pcGetTags(this).length <= 0)
			{
				return null;
			}
			// Builds a brace-wrapped list of quoted elements. For tags {"web","db"} the result is
			// {'web','db'}, and a null element prints as 'null' because StringBuffer appends a
			// null String that way.
			final StringBuffer sb = new StringBuffer("{");
			for (int i = 0; i < pcGetTags(this).length; i++)
			{
				// A comma goes before every element except the first, so separators appear only
				// between items; a one-element array gives {'web'}.
				if (i > 0)
				{
					sb.append(",");
				}
				sb.append("'").append(pcGetTags(this)[i]).append("'");
			}
			sb.append("}");
			return sb.toString();
		}
		return super.getPropertyString(propertyName);
	}
	
	// Casts the value to the field's type without checking it, so a wrong type throws
	// ClassCastException. The four collection names go through setters that copy into a new
	// HashSet, which drops duplicates and throws NullPointerException for a null value.
	@Override
	public void setProperty(final String propertyName, final Object value)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIANCE_ID))
		{
			pcSetApplianceId(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_READINESS))
		{
			pcSetReadiness(this, (Integer)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIFICATION_ID))
		{
			pcSetSpecificationId(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIFICATION_VERSION))
		{
			pcSetSpecificationVersion(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TRUNK_ID))
		{
			pcSetTrunkId(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TRUNK_NAME))
		{
			pcSetTrunkName(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_REVISION_VERSION))
		{
			pcSetRevisionVersion(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_REVISION_COMMENT))
		{
			pcSetRevisionComment(this, (String)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TAGS))
		{
			pcSetTags(this, (String[])value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE))
		{
			setprecedes_VirtualAppliance((Collection)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_PRECEDES))
		{
			setVirtualAppliance_precedes((VirtualAppliance)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE))
		{
			setassimilates_SoftwareImage((Collection)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_WORKLOAD_INSTANCE_CAPTURED_AS))
		{
			setWorkloadInstance_capturedAs((WorkloadInstance)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE))
		{
			setdeployedAs_WorkloadInstance((Collection)value);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_SERVER))
		{
			setdeployedAs_Server((Collection)value);
		}
		else
		{
			// Names not matched above fall through unchanged, so the inherited attributes are set
			// by the superclass logic.
			super.setProperty(propertyName, value);
		}
	}

	// Adds into the collection the entity already holds rather than replacing it, for the four
	// to-many associations only. Duplicates are dropped when that collection is a set, and a null
	// values argument throws NullPointerException from addAll.
	@Override
	public void addCollection(final String propertyName, final Collection values)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE))
		{
			pcGetprecedes_VirtualAppliance(this).addAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE))
		{
			pcGetassimilates_SoftwareImage(this).addAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE))
		{
			pcGetdeployedAs_WorkloadInstance(this).addAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_SERVER))
		{
			pcGetdeployedAs_Server(this).addAll(values);
		}
		else
		{
			// The two single-valued associations and the plain attributes are not handled here, so
			// their names reach the superclass.
			super.addCollection(propertyName, values);         
		}
	}
	
	// Mirrors addCollection: removes the given elements from the held collection in place.
	// Elements that are not present are ignored, and every other name goes to the superclass.
	@Override
	public void removeCollection(final String propertyName, final Collection values)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE))
		{
			pcGetprecedes_VirtualAppliance(this).removeAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE))
		{
			pcGetassimilates_SoftwareImage(this).removeAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE))
		{
			pcGetdeployedAs_WorkloadInstance(this).removeAll(values);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_DEPLOYED_AS_SERVER))
		{
			pcGetdeployedAs_Server(this).removeAll(values);
		}
		else
		{
			super.removeCollection(propertyName, values);         
		}
	}

	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh ArrayList on each call, so callers may change it without touching the
		// shared read-only list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	// Exposes the shared read-only list so a subclass can start its own list from it, the same way
	// this class's first static block starts from SoftwarePackage's list.
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	// The typed accessors below only delegate to the pc helpers, so they get the same
	// state-manager notification as getProperty and setProperty.
	public String getApplianceId()
	{
		return this.pcGetApplianceId(this);
	}
	
	public void setApplianceId(String applianceId)
	{
		this.pcSetApplianceId(this, applianceId);
	}
	
	public Integer getReadiness()
	{
		return this.pcGetReadiness(this);
	}
	
	public void setReadiness(Integer readiness)
	{
		this.pcSetReadiness(this, readiness);
	}
	
	public String getSpecificationId()
	{
		return this.pcGetSpecificationId(this);
	}
	
	public void setSpecificationId(String specificationId)
	{
		this.pcSetSpecificationId(this, specificationId);
	}
	
	public String getSpecificationVersion()
	{
		return this.pcGetSpecificationVersion(this);
	}
	
	public void setSpecificationVersion(String specificationVersion)
	{
		this.pcSetSpecificationVersion(this, specificationVersion);
	}
	
	public String getTrunkId()
	{
		return this.pcGetTrunkId(this);
	}
	
	public void setTrunkId(String trunkId)
	{
		this.pcSetTrunkId(this, trunkId);
	}
	
	public String getTrunkName()
	{
		return this.pcGetTrunkName(this);
	}
	
	public void setTrunkName(String trunkName)
	{
		this.pcSetTrunkName(this, trunkName);
	}
	
	public String getRevisionVersion()
	{
		return this.pcGetRevisionVersion(this);
	}
	
	public void setRevisionVersion(String revisionVersion)
	{
		this.pcSetRevisionVersion(this, revisionVersion);
	}
	
	public String getRevisionComment()
	{
		return this.pcGetRevisionComment(this);
	}
	
	public void setRevisionComment(String revisionComment)
	{
		this.pcSetRevisionComment(this, revisionComment);
	}

	// Returns the stored array itself, so writing into its elements changes the entity without
	// passing through pcSetTags; unlike getProperty, an empty array is returned as it is.
	public String[] getTags()
	{
		return this.pcGetTags(this);
	}
	
	public void setTags(String[] tags)
	{
		this.pcSetTags(this, tags);
	}

	public Collection<VirtualAppliance> getprecedes_VirtualAppliance()
	{
		return this.pcGetprecedes_VirtualAppliance(this);
	}
	
	// Copies the argument into a new HashSet before storing it, so later changes to the caller's
	// collection do not reach the entity; a null argument throws NullPointerException.
	public void setprecedes_VirtualAppliance(Collection<VirtualAppliance> precedes_VirtualAppliance)
	{
		this.pcSetprecedes_VirtualAppliance(this, new HashSet<VirtualAppliance>(precedes_VirtualAppliance));
	}
	
	public VirtualAppliance getVirtualAppliance_precedes()
	{
		return this.pcGetVirtualAppliance_precedes(this);
	}
	
	// Sets only the owning side; the preceding appliance's precedes_VirtualAppliance collection is
	// not touched, so code that reads both sides in memory must update the other side itself.
	public void setVirtualAppliance_precedes(VirtualAppliance virtualAppliance_precedes)
	{
		this.pcSetVirtualAppliance_precedes(this, virtualAppliance_precedes);
	}
	
	public Collection<SoftwareImage> getassimilates_SoftwareImage()
	{
		return this.pcGetassimilates_SoftwareImage(this);
	}
	
	public void setassimilates_SoftwareImage(Collection<SoftwareImage> assimilates_SoftwareImage)
	{
		// Same copy-into-HashSet rule as the other collection setters, so order and duplicates in
		// the argument are lost.
		this.pcSetassimilates_SoftwareImage(this, new HashSet<SoftwareImage>(assimilates_SoftwareImage));
	}
	
	public WorkloadInstance getWorkloadInstance_capturedAs()
	{
		return this.pcGetWorkloadInstance_capturedAs(this);
	}
	
	public void setWorkloadInstance_capturedAs(WorkloadInstance workloadInstance_capturedAs)
	{
		this.pcSetWorkloadInstance_capturedAs(this, workloadInstance_capturedAs);
	}
	
	public Collection<WorkloadInstance> getdeployedAs_WorkloadInstance()
	{
		return this.pcGetdeployedAs_WorkloadInstance(this);
	}
	
	public void setdeployedAs_WorkloadInstance(Collection<WorkloadInstance> deployedAs_WorkloadInstance)
	{
		// Copies into a new HashSet; duplicates collapse, with equality decided by
		// WorkloadInstance's equals and hashCode.
		this.pcSetdeployedAs_WorkloadInstance(this, new HashSet<WorkloadInstance>(deployedAs_WorkloadInstance));
	}
	
	public Collection<Server> getdeployedAs_Server()
	{
		return this.pcGetdeployedAs_Server(this);
	}
	
	public void setdeployedAs_Server(Collection<Server> deployedAs_Server)
	{
		// Copies into a new HashSet; a null argument fails before the entity is changed.
		this.pcSetdeployedAs_Server(this, new HashSet<Server>(deployedAs_Server));
	}
	
	// Appends this class's nine attributes below the superclass text, one per line and each
	// indented with a tab, in the same order as PROPERTY_NAME_LIST; the association fields are not
	// printed.
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_APPLIANCE_ID).append(": ").append(getPropertyString(ATTRNAME_APPLIANCE_ID));
		sb.append("\n\t").append(ATTRNAME_READINESS).append(": ").append(getPropertyString(ATTRNAME_READINESS));
		sb.append("\n\t").append(ATTRNAME_SPECIFICATION_ID).append(": ").append(getPropertyString(ATTRNAME_SPECIFICATION_ID));
		sb.append("\n\t").append(ATTRNAME_SPECIFICATION_VERSION).append(": ").append(getPropertyString(ATTRNAME_SPECIFICATION_VERSION));
		sb.append("\n\t").append(ATTRNAME_TRUNK_ID).append(": ").append(getPropertyString(ATTRNAME_TRUNK_ID));
		sb.append("\n\t").append(ATTRNAME_TRUNK_NAME).append(": ").append(getPropertyString(ATTRNAME_TRUNK_NAME));
		sb.append("\n\t").append(ATTRNAME_REVISION_VERSION).append(": ").append(getPropertyString(ATTRNAME_REVISION_VERSION));
		sb.append("\n\t").append(ATTRNAME_REVISION_COMMENT).append(": ").append(getPropertyString(ATTRNAME_REVISION_COMMENT));
		// Tags prints as {'a','b'}, or as null when the array is empty or missing, through the
		// getPropertyString override above.
		sb.append("\n\t").append(ATTRNAME_TAGS).append(": ").append(getPropertyString(ATTRNAME_TAGS));
		return sb.toString();
	}
	
	// The version of the OpenJPA enhancement contract that this class was enhanced with
	public int pcGetEnhancementContractVersion(){ return 2; }
	
	// Number of managed fields declared by the superclasses
	private static int pcInheritedFieldCount;
	
	// The superclass
	private static java.lang.Class pcPCSuperclass;
	
	// The name of each persistent and transactional field managed by this class
	private static java.lang.String[] pcFieldNames;
	
	// The type of each managed field
	private static java.lang.Class[] pcFieldTypes;
	
	// The flags for each managed field
	private static byte[] pcFieldFlags;
	
	// Static initializer to set up the class
	static
	{
		// Read once at class load and used as the offset for every index in this class. If
		// SoftwarePackage manages N fields, ApplianceId has index N+0 and
		// precedes_VirtualAppliance has N+14.
		pcInheritedFieldCount = SoftwarePackage.pcGetManagedFieldCount();
		pcPCSuperclass = SoftwarePackage.class;
		// This order, not the declaration order, fixes each field's index: names are sorted by
		// character code, so the uppercase attribute names come before the lowercase association
		// names. pcFieldTypes, pcFieldFlags, the switch cases and the pcGet and pcSet offsets must
		// list the same fields in the same positions.
		pcFieldNames = new String[]
		{
			ATTRNAME_APPLIANCE_ID,
			ATTRNAME_READINESS,
			ATTRNAME_REVISION_COMMENT,
			ATTRNAME_REVISION_VERSION,
			ATTRNAME_SPECIFICATION_ID,
			ATTRNAME_SPECIFICATION_VERSION,
			ATTRNAME_TAGS,
			ATTRNAME_TRUNK_ID,
			ATTRNAME_TRUNK_NAME,
			ATTRNAME_VIRTUAL_APPLIANCE_PRECEDES,
			ATTRNAME_WORKLOAD_INSTANCE_CAPTURED_AS,
			ATTRNAME_ASSIMILATES_SOFTWARE_IMAGE,
			ATTRNAME_DEPLOYED_AS_SERVER,
			ATTRNAME_DEPLOYED_AS_WORKLOAD_INSTANCE,
			ATTRNAME_PRECEDES_VIRTUAL_APPLIANCE
		};
		// One type per name at the same position; the four to-many associations are registered as
		// plain java.util.Collection, and Tags as String[].
		pcFieldTypes =
		new Class[]
		{
			
			String.class,
			
			Integer.class,
			
			String.class,
			
			String.class,
			
			String.class,
			
			String.class,
			
			String[].class,
			
			String.class,
			
			String.class,
			
			VirtualAppliance.class,
			
			WorkloadInstance.class,
			
			java.util.Collection.class,
			
			java.util.Collection.class,
			
			java.util.Collection.class,
			
			java.util.Collection.class
		};
		
		// One flag byte per field, at the same position as its name; the attribute entries share
		// one value except Tags, and all six associations share another.
		pcFieldFlags = new byte[]
		{
			26,
			26,
			26,
			26,
			26,
			26,
			21,
			26,
			26,
			5,
			5,
			5,
			5,
			5,
			5
		};
		
		
		// Passes the names, types, flags, superclass, alias and a template instance; creating that
		// instance runs the constructor during class initialisation, after the arrays above are
		// filled.
		PCRegistry.register(
				VirtualAppliance.class,
				pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,OBJECT_TYPE,
				new com.ibm.usmi.datamodel.virtual.VirtualAppliance());
	} // Setup of the class PC type is complete
	
	// Resets all managed fields of this class and its superclasses
	protected void pcClearFields()
	{
		// Clears the superclass fields first, then sets all fifteen fields of this class to null,
		// including the collections that the field initialisers had filled with empty HashSets.
		super.pcClearFields();
		this.ApplianceId = null;
		this.Readiness = null;
		this.RevisionComment = null;
		this.RevisionVersion = null;
		this.SpecificationId = null;
		this.SpecificationVersion = null;
		this.Tags = null;
		this.TrunkId = null;
		this.TrunkName = null;
		this.VirtualAppliance_precedes = null;
		this.WorkloadInstance_capturedAs = null;
		this.assimilates_SoftwareImage = null;
		this.deployedAs_Server = null;
		this.deployedAs_WorkloadInstance = null;
		this.precedes_VirtualAppliance = null;
	}
	
	// Instantiates a PC instance bound to the provided StateManager that uses the key fields of the given object id
	public PersistenceCapable pcNewInstance(final StateManager sm, final java.lang.Object oid, boolean cleared)
	{
		// The constructor runs first, then the optional clearing, then sm is attached and key
		// fields are loaded from oid, so clearing can never wipe the identity that oid supplies.
		final VirtualAppliance inst = new VirtualAppliance();
		
		if (cleared)
		{
			inst.pcClearFields();
		}
		
		inst.pcStateManager = sm;
		inst.pcCopyKeyFieldsFromObjectId(oid);
		return inst;
	}
	
	// Instantiates a PC instance bound to the provided StateManager
	public PersistenceCapable pcNewInstance(final StateManager sm, boolean cleared)
	{
		// Same steps without an object id, so no key fields are filled.
		final VirtualAppliance inst = new VirtualAppliance();
		
		if (cleared)
		{
			inst.pcClearFields();
		}
		
		inst.pcStateManager = sm;
		return inst;
	}
	
	// Returns the count of managed fields in this PersistenceCapable and its superclasses
	protected static int pcGetManagedFieldCount()
	{
		// The 15 must equal the length of pcFieldNames; the sum is the total count of managed
		// fields up to and including this class.
		return 15 + SoftwarePackage.pcGetManagedFieldCount();
	}
	
	// Sets the value of a given field using the provided StateManager instance
	public void pcReplaceField(int index)
	{
		// Turns an absolute index into this class's local one: with N superclass fields, index N+6
		// gives methodIndex 6 and loads Tags.
		int methodIndex = index - pcInheritedFieldCount;
		
		// A negative local index means the field belongs to a superclass, which handles it.
		if (methodIndex < 0)
		{
			super.pcReplaceField(index);
			return;
		}
		
		switch (methodIndex)
		{
			case 0:
				this.ApplianceId = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 1:
				// Strings use the manager's typed replaceStringField; Integer, arrays, references
				// and collections come through replaceObjectField and are cast to the field's
				// type.
				this.Readiness = (Integer) this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 2:
				this.RevisionComment = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 3:
				this.RevisionVersion = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 4:
				this.SpecificationId = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 5:
				this.SpecificationVersion = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 6:
				this.Tags = (String[]) this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 7:
				this.TrunkId = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 8:
				this.TrunkName = this.pcStateManager.replaceStringField(this, index);
				break;
				
			case 9:
				this.VirtualAppliance_precedes = (VirtualAppliance) this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 10:
				this.WorkloadInstance_capturedAs = (WorkloadInstance) this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 11:
				this.assimilates_SoftwareImage = (Collection<SoftwareImage>)this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 12:
				this.deployedAs_Server = (Collection<Server>)this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 13:
				this.deployedAs_WorkloadInstance = (Collection<WorkloadInstance>)this.pcStateManager.replaceObjectField(this, index);
				break;
				
			case 14:
				this.precedes_VirtualAppliance = (Collection<VirtualAppliance>)this.pcStateManager.replaceObjectField(this, index);
				break;
				
			// Any local index past 14 is not a field of this class and throws
			// IllegalArgumentException.
			default:
				throw new IllegalArgumentException();
		}
	} // End of pcReplaceField method
	
	// Uses the provided indexes of managed fields to retrieve the field values from the StateManager logic
	public void pcReplaceFields(int[] indexes)
	{
		// Replaces fields one at a time in the given order; if one index throws, the fields
		// handled before it stay replaced.
		for (int j = 0; j < indexes.length; j++)
		{
			this.pcReplaceField(indexes[j]);
		}
	}
	
	// Gets the value of a given field using the provided StateManager instance
	public void pcProvideField(int index)
	{
		// Uses the same index split as pcReplaceField, but hands the current value to the manager
		// instead of taking a new one.
		int methodIndex = index - pcInheritedFieldCount;
		
		if (methodIndex < 0)
		{
			super.pcProvideField(index);
			return;
		}
		
		switch (methodIndex)
		{
			case 0:
				this.pcStateManager.providedStringField(this, index, this.ApplianceId);
				break;
				
			case 1:
				this.pcStateManager.providedObjectField(this, index, this.Readiness);
				break;
				
			case 2:
				this.pcStateManager.providedStringField(this, index, this.RevisionComment);
				break;
				
			case 3:
				this.pcStateManager.providedStringField(this, index, this.RevisionVersion);
				break;
				
			case 4:
				this.pcStateManager.providedStringField(this, index, this.SpecificationId);
				break;
				
			case 5:
				this.pcStateManager.providedStringField(this, index, this.SpecificationVersion);
				break;
				
			case 6:
				this.pcStateManager.providedObjectField(this, index, this.Tags);
				break;
				
			case 7:
				this.pcStateManager.providedStringField(this, index, this.TrunkId);
				break;
				
			case 8:
				this.pcStateManager.providedStringField(this, index, this.TrunkName);
				break;
				
			case 9:
				this.pcStateManager.providedObjectField(this, index, this.VirtualAppliance_precedes);
				break;
				
			case 10:
				this.pcStateManager.providedObjectField(this, index, this.WorkloadInstance_capturedAs);
				break;
				
			case 11:
				this.pcStateManager.providedObjectField(this, index, assimilates_SoftwareImage);
				break;
				
			case 12:
				this.pcStateManager.providedObjectField(this, index, deployedAs_Server);
				break;
				
			case 13:
				this.pcStateManager.providedObjectField(this, index, deployedAs_WorkloadInstance);
				break;
				
			case 14:
				this.pcStateManager.providedObjectField(this, index, precedes_VirtualAppliance);
				break;
				
			default:
				throw new IllegalArgumentException();
		}
	} // End of pcProvideField method
	
	// Uses the provided indexes of managed fields to feed the field values to the StateManager logic
	public void pcProvideFields(int[] indexes)
	{
		for (int k = 0; k < indexes.length; k++)
		{
			this.pcProvideField(indexes[k]);
		}
	}
	
	// Sets the value of a field using the provided managed field copy instance and dedicated index
	protected void pcCopyField(VirtualAppliance fromInstance, int index)
	{
		// Copies by reference: after copying index N+6, both instances share one Tags array, and
		// the collection cases likewise share one collection object.
		int methodIndex = index - pcInheritedFieldCount;
		
		if (methodIndex < 0)
		{
			super.pcCopyField(fromInstance, index);
			return;
		}
		
		switch (methodIndex)
		{
			case 0:
				this.ApplianceId = fromInstance.ApplianceId;
				break;
				
			case 1:
				this.Readiness = fromInstance.Readiness;
				break;
				
			case 2:
				this.RevisionComment = fromInstance.RevisionComment;
				break;
				
			case 3:
				this.RevisionVersion = fromInstance.RevisionVersion;
				break;
				
			case 4:
				this.SpecificationId = fromInstance.SpecificationId;
				break;
				
			case 5:
				this.SpecificationVersion = fromInstance.SpecificationVersion;
				break;
				
			case 6:
				this.Tags = fromInstance.Tags;
				break;
				
			case 7:
				this.TrunkId = fromInstance.TrunkId;
				break;
				
			case 8:
				this.TrunkName = fromInstance.TrunkName;
				break;
				
			case 9:
				this.VirtualAppliance_precedes = fromInstance.VirtualAppliance_precedes;
				break;
				
			case 10:
				this.WorkloadInstance_capturedAs = fromInstance.WorkloadInstance_capturedAs;
				break;
				
			case 11:
				this.assimilates_SoftwareImage = fromInstance.assimilates_SoftwareImage;
				break;
				
			case 12:
				this.deployedAs_Server = fromInstance.deployedAs_Server;
				break;
				
			case 13:
				this.deployedAs_WorkloadInstance = fromInstance.deployedAs_WorkloadInstance;
				break;
				
			case 14:
				this.precedes_VirtualAppliance = fromInstance.precedes_VirtualAppliance;
				break;
				
			default:
				throw new IllegalArgumentException();
		}
	} // End of pcCopyField method
	
	// Uses the provided instance as a copy for the target instance's field values
	public void pcCopyFields(java.lang.Object fromObject, int[] indexes)
	{
		// An argument that is not a VirtualAppliance throws ClassCastException before any other
		// check.
		final VirtualAppliance fromInstance = (VirtualAppliance)fromObject;
		
		// Both instances must belong to the same manager. Because this compares references, two
		// unmanaged instances pass here and are rejected by the next check instead.
		if (fromInstance.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		
		if (this.pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		
		// Copies the indexes in the given order; each goes through pcCopyField, which hands
		// superclass indexes upward.
		for (int i = 0; i < indexes.length; i++)
		{
			this.pcCopyField(fromInstance, indexes[i]);
		}
	}
	
	// An unmanaged instance reads the field directly. A managed one first calls accessingField
	// with the absolute index N+0, so the manager can load a value that has not been loaded yet
	// before it is returned.
	private final static java.lang.String pcGetApplianceId(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.ApplianceId;
		}
		final int index = pcInheritedFieldCount + 0;
		inst.pcStateManager.accessingField(index);
		return inst.ApplianceId;
	}
	
	// With a manager attached the field is not assigned here: settingStringField receives the old
	// and new values and the manager writes the field back. The final 0 is passed unchanged by
	// every setter in this class.
	private final static void pcSetApplianceId(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.ApplianceId = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 0, inst.ApplianceId, value, 0);
	}
	
	private final static java.lang.Integer pcGetReadiness(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.Readiness;
		}
		final int index = pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(index);
		return inst.Readiness;
	}
	
	// Readiness goes through the object variants of the manager calls because the field is a boxed
	// Integer, not an int.
	private final static void pcSetReadiness(VirtualAppliance inst, java.lang.Integer value)
	{
		if (inst.pcStateManager == null)
		{
			inst.Readiness = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.Readiness, value, 0);
	}
	
	private final static java.lang.String pcGetRevisionComment(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.RevisionComment;
		}
		final int index = pcInheritedFieldCount + 2;
		inst.pcStateManager.accessingField(index);
		return inst.RevisionComment;
	}
	
	private final static void pcSetRevisionComment(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.RevisionComment = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 2, inst.RevisionComment, value, 0);
	}
	
	private final static java.lang.String pcGetRevisionVersion(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.RevisionVersion;
		}
		final int index = pcInheritedFieldCount + 3;
		inst.pcStateManager.accessingField(index);
		return inst.RevisionVersion;
	}
	
	private final static void pcSetRevisionVersion(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.RevisionVersion = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 3, inst.RevisionVersion, value, 0);
	}
	
	private final static java.lang.String pcGetSpecificationId(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.SpecificationId;
		}
		final int index = pcInheritedFieldCount + 4;
		inst.pcStateManager.accessingField(index);
		return inst.SpecificationId;
	}
	
	private final static void pcSetSpecificationId(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.SpecificationId = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 4, inst.SpecificationId, value, 0);
	}
	
	private final static java.lang.String pcGetSpecificationVersion(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.SpecificationVersion;
		}
		final int index = pcInheritedFieldCount + 5;
		inst.pcStateManager.accessingField(index);
		return inst.SpecificationVersion;
	}
	
	private final static void pcSetSpecificationVersion(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.SpecificationVersion = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 5, inst.SpecificationVersion, value, 0);
	}
	
	// Index N+6; the array returned is the stored one, not a copy.
	private final static java.lang.String[] pcGetTags(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.Tags;
		}
		final int index = pcInheritedFieldCount + 6;
		inst.pcStateManager.accessingField(index);
		return inst.Tags;
	}
	
	// Tags is passed as an object field, so replacing the whole array reaches the manager, but
	// changing an element in place never passes through here.
	private final static void pcSetTags(VirtualAppliance inst, java.lang.String[] value)
	{
		if (inst.pcStateManager == null)
		{
			inst.Tags = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 6, inst.Tags, value, 0);
	}
	
	private final static java.lang.String pcGetTrunkId(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.TrunkId;
		}
		final int index = pcInheritedFieldCount + 7;
		inst.pcStateManager.accessingField(index);
		return inst.TrunkId;
	}
	
	private final static void pcSetTrunkId(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.TrunkId = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 7, inst.TrunkId, value, 0);
	}
	
	private final static java.lang.String pcGetTrunkName(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.TrunkName;
		}
		final int index = pcInheritedFieldCount + 8;
		inst.pcStateManager.accessingField(index);
		return inst.TrunkName;
	}
	
	private final static void pcSetTrunkName(VirtualAppliance inst, java.lang.String value)
	{
		if (inst.pcStateManager == null)
		{
			inst.TrunkName = value;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 8, inst.TrunkName, value, 0);
	}
	
	// Index N+9 matches case 9 of pcReplaceField and pcProvideField; changing one without the
	// others would load values into the wrong field.
	private final static com.ibm.usmi.datamodel.virtual.VirtualAppliance pcGetVirtualAppliance_precedes(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.VirtualAppliance_precedes;
		}
		final int index = pcInheritedFieldCount + 9;
		inst.pcStateManager.accessingField(index);
		return inst.VirtualAppliance_precedes;
	}
	
	private final static void pcSetVirtualAppliance_precedes(VirtualAppliance inst, com.ibm.usmi.datamodel.virtual.VirtualAppliance value)
	{
		if (inst.pcStateManager == null)
		{
			inst.VirtualAppliance_precedes = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 9, inst.VirtualAppliance_precedes, value, 0);
	}
	
	private final static com.ibm.usmi.datamodel.system.WorkloadInstance pcGetWorkloadInstance_capturedAs(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.WorkloadInstance_capturedAs;
		}
		final int index = pcInheritedFieldCount + 10;
		inst.pcStateManager.accessingField(index);
		return inst.WorkloadInstance_capturedAs;
	}
	
	private final static void pcSetWorkloadInstance_capturedAs(VirtualAppliance inst, com.ibm.usmi.datamodel.system.WorkloadInstance value)
	{
		if (inst.pcStateManager == null)
		{
			inst.WorkloadInstance_capturedAs = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 10, inst.WorkloadInstance_capturedAs, value, 0);
	}
	
	// Returns the raw Collection type; the typed getter converts it unchecked to
	// Collection<SoftwareImage>, so element types are not checked.
	private final static java.util.Collection pcGetassimilates_SoftwareImage(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.assimilates_SoftwareImage;
		}
		final int index = pcInheritedFieldCount + 11;
		inst.pcStateManager.accessingField(index);
		return inst.assimilates_SoftwareImage;
	}
	
	// Stores the given collection as it is; only the public setter copies into a HashSet first,
	// and pcReplaceField bypasses both.
	private final static void pcSetassimilates_SoftwareImage(VirtualAppliance inst, java.util.Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.assimilates_SoftwareImage = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 11, inst.assimilates_SoftwareImage, value, 0);
	}
	
	private final static java.util.Collection pcGetdeployedAs_Server(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.deployedAs_Server;
		}
		final int index = pcInheritedFieldCount + 12;
		inst.pcStateManager.accessingField(index);
		return inst.deployedAs_Server;
	}
	
	private final static void pcSetdeployedAs_Server(VirtualAppliance inst, java.util.Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.deployedAs_Server = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 12, inst.deployedAs_Server, value, 0);
	}
	
	private final static java.util.Collection pcGetdeployedAs_WorkloadInstance(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.deployedAs_WorkloadInstance;
		}
		final int index = pcInheritedFieldCount + 13;
		inst.pcStateManager.accessingField(index);
		return inst.deployedAs_WorkloadInstance;
	}
	
	private final static void pcSetdeployedAs_WorkloadInstance(VirtualAppliance inst, java.util.Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.deployedAs_WorkloadInstance = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 13, inst.deployedAs_WorkloadInstance, value, 0);
	}
	
	// Index N+14 is the last of this class's range, which is why pcGetManagedFieldCount adds 15.
	private final static java.util.Collection pcGetprecedes_VirtualAppliance(VirtualAppliance inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.precedes_VirtualAppliance;
		}
		final int index = pcInheritedFieldCount + 14;
		inst.pcStateManager.accessingField(index);
		return inst.precedes_VirtualAppliance;
	}
	
	// Offset 14 must stay the same here, in the last position of pcFieldNames, pcFieldTypes and
	// pcFieldFlags, and in case 14 of each switch.
	private final static void pcSetprecedes_VirtualAppliance(VirtualAppliance inst, java.util.Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.precedes_VirtualAppliance = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 14, inst.precedes_VirtualAppliance, value, 0);
	}
	
} // End of VirtualAppliance class declaration
