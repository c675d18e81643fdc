/*
 * Defines a JPA entity for a protocol endpoint attached to a VLAN, stored in the single table
 * shared with its ProtocolEndpoint hierarchy, with three enum status fields kept as ordinals and
 * three relationships. String-keyed accessors such as getProperty and setProperty match property
 * names case-insensitively onto the typed fields and pass unknown names to the superclass. Each
 * field read or write goes through a static pc accessor: with no StateManager attached it touches
 * the field directly, otherwise it first reports the access so the persistence layer can load
 * lazily and track changes. Field indexes are this class's own offsets 0 to 5 added to the
 * superclass's managed-field count, and the last static block registers names, types and flags
 * with PCRegistry in that same order.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.VNICGroup;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * {@linkplain ProtocolEndpoint} instance that represents a connection
 * to a VLAN (Virtual Local Area Network).
 **/

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name = "VLANEndpoint")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue("87")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value = "false")
@Category(value = "Network")
public class VLANEndpoint extends com.ibm.usmi.datamodel.network.ProtocolEndpoint implements PersistenceCapable
{

	/**
	 * Written into the inherited "ObjectType" property by the constructor, as CLASSNAME is into
	 * "Classname".
	 */
	public static final String OBJECT_TYPE = "VLANEndpoint";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.VLANEndpoint";

	/** Name of the GVRPStatus property. */
	public static final String ATTRNAME_GVRPSTATUS = "GVRPStatus";
	/** Name of the OperationalEndpointMode property. */
	public static final String ATTRNAME_OPERATIONAL_ENDPOINT_MODE = "OperationalEndpointMode";
	/** Name of the OperationalVLANTrunkEncapsulation property. */
	public static final String ATTRNAME_OPERATIONAL_VLANTRUNK_ENCAPSULATION = "OperationalVLANTrunkEncapsulation";

	/** Name of the relationship to the VLANEndpointSettings that define the endpoint's behavior. */
	public static final String ATTRNAME_DEFINED_USING_VLANENDPOINT_SETTINGS = "definedUsing_VLANEndpointSettings";
	/** Name of the relationship connecting the endpoint to its VLAN. */
	public static final String ATTRNAME_MEMBER_OF_NETWORK_VLAN = "memberOf_NetworkVLAN";
	/** Name of the relationship binding the endpoint to a VNIC group. */
	public static final String ATTRNAME_BINDS_TO_VNICGROUP = "bindsTo_VNICGroup";

	/**
	 * Holds the superclass's property names followed by the three enum attribute names; the three
	 * relationship names are not in it, so callers listing properties never see them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Runs before the enhancement static block at the end of the class, because static
	 * initializers run in textual order.
	 */
	static
	{
		// List of property names
		List<String> names = new ArrayList<String>();
		// Inherited names come first so the list extends the parent's order; Java initializes
		// ProtocolEndpoint before this class, so its static list is already built here.
		names.addAll(com.ibm.usmi.datamodel.network.ProtocolEndpoint.getStaticPropertyNames());
		names.add(ATTRNAME_GVRPSTATUS);
		names.add(ATTRNAME_OPERATIONAL_ENDPOINT_MODE);
		names.add(ATTRNAME_OPERATIONAL_VLANTRUNK_ENCAPSULATION);
		// Made unmodifiable so getStaticPropertyNames can hand out the shared list without a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
	}

	/** Enumeration of: ENUM_GVRPStatus. Length: 4.*/
	public static enum ENUM_GVRPStatus {
		/**
		 * Constants are stored by ordinal, so their order is part of the stored data: _Enabled is
		 * written as 2, and inserting a constant before it would change the meaning of existing
		 * rows.
		 */
		_Unknown, _Not_Applicable, _Enabled, _Disabled,
		Padding1, Padding2
	}
	/** Enumeration of: ENUM_OperationalEndpointMode. Length: 7.*/
	public static enum ENUM_OperationalEndpointMode {
		/**
		 * _Trunk has ordinal 5, the same position as "Trunk" in
		 * ENUM_OperationalEndpointMode_Values, so an ordinal indexes the text array directly.
		 */
		_Unknown, _Other, _Access, _Dynamic_Auto, _Dynamic_Desirable, _Trunk, _Dot1Q_Tunnel,
		Padding1, Padding2, Padding3, Padding4, Padding5
	}
	/** Enumeration of: ENUM_OperationalVLANTrunkEncapsulation. Length: 6.*/
	public static enum ENUM_OperationalVLANTrunkEncapsulation {
		/**
		 * _802_1q has ordinal 3 and lines up with "802.1q" at index 3 of the matching text array.
		 */
		_Unknown, _Other, _Not_Applicable, _802_1q, _Cisco_ISL, _Negotiating,
		Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10
	}

	/**
	 * Display text indexed by ordinal, covering ordinals 0 to 3 only; the two Padding constants
	 * have no entry here.
	 */
	public static String[] ENUM_GVRPStatus_Values = new String[] {
		"Unknown", "Not Applicable", "Enabled", "Disabled"
	};

	/**
	 * Seven entries, one for each ordinal 0 to 6 of ENUM_OperationalEndpointMode; the Padding
	 * constants at 7 and up have none.
	 */
	public static String[] ENUM_OperationalEndpointMode_Values = new String[] {
		"Unknown", "Other", "Access", "Dynamic Auto", "Dynamic Desirable", "Trunk", "Dot1Q Tunnel"
	};

	/**
	 * Six entries for ordinals 0 to 5 of ENUM_OperationalVLANTrunkEncapsulation; the ten Padding
	 * constants have none.
	 */
	public static String[] ENUM_OperationalVLANTrunkEncapsulation_Values = new String[] {
		"Unknown", "Other", "Not Applicable", "802.1q", "Cisco ISL", "Negotiating"
	};

    /**
     * GVRP offers the option to propagate vlan information across switches,
	 * decreasing the administrative effort. VLANs can be manually configured and
	 * be broadcasted on trunks using GVRP. Or, a VLAN can be defined on a switch,
	 * which dynamically spreads it to the other switches on the trunks where
	 * static VLAN membership is enabled on the other side.
     **/
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = "GVRPStatus")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_GVRPStatus GVRPStatus;

    /**
     * An enumeration literal specifying the currently 'active' mode for
	 * this switchport. A switchport can be in one of the following modes:
	 * OTHER - None of below,
	 * DYNAMIC_DESIRABLE - actively trying to convert the link to a trunk link
	 * via negotiation,
	 * DYNAMIC_AUTO -  passively allowing to be converted to a trunk port,
	 * ACCESS -  sending/receiving untagged traffic,
	 * TRUNK -   at least two VLANs communicate on this link,
	 * DOT1Q_TUNNEL - tunneling any dot1q frame to another switch without
	 * examining the frame's tag.
     **/
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = "OperationalEndpointMode")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_OperationalEndpointMode OperationalEndpointMode;

    /**
     * Describes the protocols run on the VLAN trunk link.
     **/
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = "OperationalVLANTrunkEncapsula")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_OperationalVLANTrunkEncapsulation OperationalVLANTrunkEncapsulation;

	/**
	 * mappedBy puts the foreign key on the VLANEndpointSettings side. Persist, merge and refresh
	 * cascade, but remove does not. The set starts empty for new objects and loads lazily for
	 * stored ones.
	 */
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "VLANEndpoint_definedUsing")
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
	private Collection<com.ibm.usmi.datamodel.network.VLANEndpointSettings> definedUsing_VLANEndpointSettings = new HashSet<com.ibm.usmi.datamodel.network.VLANEndpointSettings>();


	/**
	 * Each element is a link object whose "Source" field points back to this endpoint; the link
	 * carries its own properties, so membership is reached through it rather than by holding
	 * NetworkVLAN directly.
	 */
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Source")
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private Collection<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN> memberOf_NetworkVLAN = new HashSet<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN>();


	/**
	 * Unlike the two collections, this side owns the relationship: the indexed join column
	 * bindsTo_VNICGroup holds the group's OID, and null means no group, since it is optional.
	 */
	@OneToOne(optional=true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@JoinColumn(name="bindsTo_VNICGroup", referencedColumnName="OID")
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private com.ibm.usmi.datamodel.device.VNICGroup bindsTo_VNICGroup;


	/**
	 * Each new instance, including the ones pcNewInstance and PCRegistry create, gets its
	 * ObjectType and Classname properties set here.
	 */
	public VLANEndpoint()
	{
		// Calls super.setProperty directly so this class's override and its name checks are
		// skipped for these two inherited properties.
		super();

		// Initialize Object attributes
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(String propertyName)
	{
		// Enum properties come back as Integer ordinals, or null when unset; an endpoint in _Trunk
		// mode returns 5 for "OperationalEndpointMode". With a state manager, each of the two
		// accessor calls reports a field access.
		if (propertyName.equalsIgnoreCase("GVRPStatus"))
		{
			if ( pcGetGVRPStatus(this) != null )
				return pcGetGVRPStatus(this).ordinal();
			else
				return null;
		}
		else if (propertyName.equalsIgnoreCase("OperationalEndpointMode"))
		{
			if ( pcGetOperationalEndpointMode(this) != null )
				return pcGetOperationalEndpointMode(this).ordinal();
			else
				return null;
		}
		else if (propertyName.equalsIgnoreCase("OperationalVLANTrunkEncapsulation"))
		{
			if ( pcGetOperationalVLANTrunkEncapsulation(this) != null )
				return pcGetOperationalVLANTrunkEncapsulation(this).ordinal();
			else
				return null;
		}
		else if (propertyName.equalsIgnoreCase("definedUsing_VLANEndpointSettings"))
		{
			// Returns the live managed collection, not a copy, so changes to it change the entity.
			return getdefinedUsing_VLANEndpointSettings();
		}
		else if (propertyName.equalsIgnoreCase("memberOf_NetworkVLAN"))
		{
			return getmemberOf_NetworkVLAN();
		}
		else if (propertyName.equalsIgnoreCase("bindsTo_VNICGroup"))
		{
			return getbindsTo_VNICGroup();
		}
		else
		{
			// Any name not matched above, such as an inherited attribute, is answered by
			// ProtocolEndpoint.
			return super.getProperty(propertyName);
		}
	}

	/**
	 * toString asks for this class's three attribute strings through this method, so their text
	 * comes from the superclass's formatting.
	 */
	@Override
	public String getPropertyString(String propertyName)
	{
		// Default implementation is OK.
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object propertyValue)
	{
		// Enum properties take an Integer ordinal: 3 for "GVRPStatus" sets _Disabled, and 5 sets
		// Padding2. A non-Integer value throws ClassCastException, and an ordinal outside values()
		// throws ArrayIndexOutOfBoundsException. Null clears the field.
		Integer x = null;
		if (propertyName.equalsIgnoreCase("GVRPStatus"))
		{
			if ( propertyValue != null )
			{
				x = (Integer) propertyValue;
				// Returns at once so the chain of name checks below is not evaluated for a value
				// already stored.
				pcSetGVRPStatus(this, ENUM_GVRPStatus.values()[x] );
				return;
			}
			else
				pcSetGVRPStatus(this, null);
		}
		if (propertyName.equalsIgnoreCase("OperationalEndpointMode"))
		{
			if ( propertyValue != null )
			{
				x = (Integer) propertyValue;
				pcSetOperationalEndpointMode(this, ENUM_OperationalEndpointMode.values()[x] );
				return;
			}
			else
				pcSetOperationalEndpointMode(this, null);
		}
		if (propertyName.equalsIgnoreCase("OperationalVLANTrunkEncapsulation"))
		{
			if ( propertyValue != null )
			{
				x = (Integer) propertyValue;
				pcSetOperationalVLANTrunkEncapsulation(this, ENUM_OperationalVLANTrunkEncapsulation.values()[x] );
				return;
			}
			else
				pcSetOperationalVLANTrunkEncapsulation(this, null);
		}
		// Relationship setters copy the value into a new HashSet, so the entity does not share the
		// caller's collection; a null collection makes the HashSet constructor throw
		// NullPointerException.
		if (propertyName.equalsIgnoreCase("definedUsing_VLANEndpointSettings"))
		{
			setdefinedUsing_VLANEndpointSettings((Collection<com.ibm.usmi.datamodel.network.VLANEndpointSettings>) propertyValue);
		}
		else if (propertyName.equalsIgnoreCase("memberOf_NetworkVLAN"))
		{
			setmemberOf_NetworkVLAN((Collection<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN>) propertyValue);
		}
		else if (propertyName.equalsIgnoreCase("bindsTo_VNICGroup"))
		{
			// Stored as given; null unbinds the endpoint from its group.
			setbindsTo_VNICGroup((com.ibm.usmi.datamodel.device.VNICGroup) propertyValue);
		}
		else
		{
			super.setProperty(propertyName, propertyValue);
		}
	}

	/**
	 * Adds into the live collection in place; when the field still holds a HashSet, elements
	 * already present are not duplicated. The single-valued bindsTo_VNICGroup is not a collection
	 * and falls through to the superclass.
	 */
	@Override
	public void addCollection(String name, @SuppressWarnings("rawtypes") Collection collection)
	{
		if (name.equalsIgnoreCase("definedUsing_VLANEndpointSettings"))
		{
			// Reads through the accessor so a lazily loaded collection is fetched before elements
			// are added.
			pcGetdefinedUsing_VLANEndpointSettings(this).addAll(collection);
		}
		else if (name.equalsIgnoreCase("memberOf_NetworkVLAN"))
		{
			pcGetmemberOf_NetworkVLAN(this).addAll(collection);
		}
		else
		{
			super.addCollection(name, collection);
		}
	}

	/**
	 * Removes the given elements from the live collection in place; elements not present are
	 * ignored by removeAll.
	 */
	@Override
	public void removeCollection(String name, @SuppressWarnings("rawtypes") Collection collection)
	{
		if (name.equalsIgnoreCase("definedUsing_VLANEndpointSettings"))
		{
			pcGetdefinedUsing_VLANEndpointSettings(this).removeAll(collection);
		}
		else if (name.equalsIgnoreCase("memberOf_NetworkVLAN"))
		{
			pcGetmemberOf_NetworkVLAN(this).removeAll(collection);
		}
		else
		{
			super.removeCollection(name, collection);
		}
	}

	/**
	 * Returns a fresh mutable copy so callers can change their list without touching the shared
	 * unmodifiable one.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared list itself, for a subclass to build on the way this class's first static
	 * block builds on ProtocolEndpoint's list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

    /**
     * The typed getters and setters go through the pc accessors, so managed instances still report
     * each read and write to the state manager.
     */
    public ENUM_GVRPStatus getGVRPStatus()
	{
		return pcGetGVRPStatus(this);
	}

	public void setGVRPStatus(ENUM_GVRPStatus aValue)
	{
		pcSetGVRPStatus(this, aValue);
	}

    public ENUM_OperationalEndpointMode getOperationalEndpointMode()
	{
		return pcGetOperationalEndpointMode(this);
	}

	public void setOperationalEndpointMode(ENUM_OperationalEndpointMode aValue)
	{
		pcSetOperationalEndpointMode(this, aValue);
	}

    public ENUM_OperationalVLANTrunkEncapsulation getOperationalVLANTrunkEncapsulation()
	{
		return pcGetOperationalVLANTrunkEncapsulation(this);
	}

	public void setOperationalVLANTrunkEncapsulation(ENUM_OperationalVLANTrunkEncapsulation aValue)
	{
		pcSetOperationalVLANTrunkEncapsulation(this, aValue);
	}

    /**
     * Returns the live collection; compare the setter, which stores a copy.
     */
    public Collection<com.ibm.usmi.datamodel.network.VLANEndpointSettings> getdefinedUsing_VLANEndpointSettings()
	{
		return pcGetdefinedUsing_VLANEndpointSettings(this);
	}

	public void setdefinedUsing_VLANEndpointSettings(Collection<com.ibm.usmi.datamodel.network.VLANEndpointSettings> aValue)
	{
		// A copy, so later changes to the caller's collection do not reach the entity.
		pcSetdefinedUsing_VLANEndpointSettings(this, new HashSet<com.ibm.usmi.datamodel.network.VLANEndpointSettings>(aValue));
	}

    public Collection<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN> getmemberOf_NetworkVLAN()
	{
		return pcGetmemberOf_NetworkVLAN(this);
	}

	public void setmemberOf_NetworkVLAN(Collection<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN> aValue)
	{
		pcSetmemberOf_NetworkVLAN(this, new HashSet<com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN>(aValue));
	}

    public com.ibm.usmi.datamodel.device.VNICGroup getbindsTo_VNICGroup()
	{
		return pcGetbindsTo_VNICGroup(this);
	}

	public void setbindsTo_VNICGroup(com.ibm.usmi.datamodel.device.VNICGroup aValue)
	{
		pcSetbindsTo_VNICGroup(this, aValue);
	}

	/**
	 * Appends one tab-indented line per enum attribute after the superclass text, for example a
	 * newline, a tab, then "GVRPStatus: " and its text; relationships are not printed.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_GVRPSTATUS).append(": ").append(getPropertyString(ATTRNAME_GVRPSTATUS));
		sb.append("\n\t").append(ATTRNAME_OPERATIONAL_ENDPOINT_MODE).append(": ").append(getPropertyString(ATTRNAME_OPERATIONAL_ENDPOINT_MODE));
		sb.append("\n\t").append(ATTRNAME_OPERATIONAL_VLANTRUNK_ENCAPSULATION).append(": ").append(getPropertyString(ATTRNAME_OPERATIONAL_VLANTRUNK_ENCAPSULATION));

		return sb.toString();
	}

    // ============================================================================
	// OpenJPA persistence-capable enhancement of the VLANEndpoint Object
	// ============================================================================

	private static int pcInheritedFieldCount;

	/**
	 * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays indexed by the relative
	 * field number used in the switch statements below.
	 */
	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	/**
	 * One flag byte per managed field, in the same order as pcFieldNames, passed unchanged to
	 * PCRegistry.
	 */
	private static byte[] pcFieldFlags;

	/**
	 * The persistence-capable superclass; field indexes below the inherited count belong to it.
	 */
	private static Class pcPCSuperclass;

	// Classes loaded for the enhancement metadata
	static Class protocolEndpointClass;

	static Class gvrpStatusClass;

	static Class operationalEndpointModeClass;

	static Class operationalVLANTrunkEncapsulationClass;

	static Class vnicGroupClass;

	static Class collectionClass;

	static Class vlanEndpointClass;

	/**
	 * Reports the enhancement contract version the runtime expects from this class.
	 */
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializer can load classes without a try block.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the superclass fields first, then all six fields here; the collections become null,
	 * not empty sets, so the state manager must supply them before they are used.
	 */
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.GVRPStatus = null;
		this.OperationalEndpointMode = null;
		this.OperationalVLANTrunkEncapsulation = null;
		this.bindsTo_VNICGroup = null;
		this.definedUsing_VLANEndpointSettings = null;
		this.memberOf_NetworkVLAN = null;
	}

	/**
	 * The constructor still sets ObjectType and Classname; clearing then nulls this class's
	 * fields. The state manager is attached before the key fields are copied from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		VLANEndpoint result = new VLANEndpoint();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the overload above but without copying key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		VLANEndpoint result = new VLANEndpoint();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Six fields of this class plus the superclass count; it must match the length of pcFieldNames
	 * and the number of switch cases below.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 6 + com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount();
	}

	/**
	 * Takes an absolute field index; if the superclass manages 20 fields, index 23 gives relative
	 * 3 and replaces bindsTo_VNICGroup.
	 */
	public void pcReplaceField(int index)
	{
		int relativeIndex = ((index - pcInheritedFieldCount));
		// A negative relative index belongs to an inherited field, so the superclass handles it.
		if (relativeIndex < 0)
		{
			super.pcReplaceField(index);
		}
		else
		{
			switch(relativeIndex)
			{
				case (0):
				{
					// The state manager supplies the new value, for example when it loads the
					// field from the database.
					this.GVRPStatus = ((ENUM_GVRPStatus) pcStateManager.replaceObjectField(this, index));
					return;
				}
				case (1): {
					this.OperationalEndpointMode = ((ENUM_OperationalEndpointMode) pcStateManager.replaceObjectField(this, index));
					return;
				}
				case (2): {
					this.OperationalVLANTrunkEncapsulation = ((ENUM_OperationalVLANTrunkEncapsulation) pcStateManager.replaceObjectField(this, index));
					return;
				}
				case (3): {
					this.bindsTo_VNICGroup = ((VNICGroup) pcStateManager.replaceObjectField(this, index));
					return;
				}
				case (4): {
					this.definedUsing_VLANEndpointSettings = ((Collection) pcStateManager.replaceObjectField(this, index));
					return;
				}
				case (5): {
					this.memberOf_NetworkVLAN = ((Collection) pcStateManager.replaceObjectField(this, index));
					return;
				}
			}
			// Any relative index above 5 is not a field of this class.
			throw (new IllegalArgumentException());
		}
	}

	/**
	 * Handles the indexes one at a time, in the order given.
	 */
	public void pcReplaceFields(int[] indexes)
	{
		for (int i = 0; i < indexes.length; i++)
		{
			pcReplaceField(indexes[i]);
		}
	}

	/**
	 * Hands the current value of the indexed field to the state manager; it uses the same index
	 * mapping as pcReplaceField.
	 */
	public void pcProvideField(int index)
	{
		int relativeIndex = ((index - pcInheritedFieldCount));
		if (relativeIndex < 0)
		{
			super.pcProvideField(index);
		}
		else
		{
			switch(relativeIndex)
			{
				case (0): {
					pcStateManager.providedObjectField(this, index, this.GVRPStatus);
					return;
				}
				case (1): {
					pcStateManager.providedObjectField(this, index, this.OperationalEndpointMode);
					return;
				}
				case (2): {
					pcStateManager.providedObjectField(this, index, this.OperationalVLANTrunkEncapsulation);
					return;
				}
				case (3): {
					pcStateManager.providedObjectField(this, index, this.bindsTo_VNICGroup);
					return;
				}
				case (4): {
					pcStateManager.providedObjectField(this, index, this.definedUsing_VLANEndpointSettings);
					return;
				}
				case (5): {
					pcStateManager.providedObjectField(this, index, this.memberOf_NetworkVLAN);
					return;
				}
			}
			// Any relative index above 5 is not a field of this class.
			throw (new IllegalArgumentException());
		}
	}

	public void pcProvideFields(int[] indexes)
	{
		for (int i = 0; i < indexes.length; i++)
		{
			pcProvideField(indexes[i]);
		}
	}

	/**
	 * Copies the raw field from another instance with no state-manager notification; collections
	 * are shared by reference, not copied.
	 */
	protected void pcCopyField(VLANEndpoint os, int index)
	{
		int relativeIndex = ((index - pcInheritedFieldCount));
		if (relativeIndex < 0)
		{
			super.pcCopyField(os, index);
		}
		else
		{
			switch(relativeIndex)
			{
				case (0):
				{
					this.GVRPStatus = os.GVRPStatus;
					return;
				}
				case (1): {
					this.OperationalEndpointMode = os.OperationalEndpointMode;
					return;
				}
				case (2): {
					this.OperationalVLANTrunkEncapsulation = os.OperationalVLANTrunkEncapsulation;
					return;
				}
				case (3): {
					this.bindsTo_VNICGroup = os.bindsTo_VNICGroup;
					return;
				}
				case (4): {
					this.definedUsing_VLANEndpointSettings = os.definedUsing_VLANEndpointSettings;
					return;
				}
				case (5): {
					this.memberOf_NetworkVLAN = os.memberOf_NetworkVLAN;
					return;
				}
			}
			throw (new IllegalArgumentException());
		}
	}

	/**
	 * Both instances must share one non-null state manager: different managers throw
	 * IllegalArgumentException and none throws IllegalStateException. An argument of another class
	 * fails the cast with ClassCastException.
	 */
	public void pcCopyFields(Object fromObject, int[] indexes)
	{
		VLANEndpoint fo = ((VLANEndpoint) fromObject);
		if (fo.pcStateManager != pcStateManager)
		{
			throw (new IllegalArgumentException());
		}
		if (pcStateManager == null)
		{
			throw (new IllegalStateException());
		}
		for (int i = 0; i < indexes.length; i++)
		{
			pcCopyField(fo, indexes[i]);
		}
	}

	/**
	 * Detached objects read the field directly. Managed ones first call accessingField with the
	 * absolute index, the class's inherited count plus offset 0, so a lazy value can be loaded
	 * before the read.
	 */
	private final static com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_GVRPStatus pcGetGVRPStatus(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.GVRPStatus;
		}
		// This local is always 0, so the index passed is the class's inherited count plus the
		// field offset.
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+0));
		return objectToAccess.GVRPStatus;
	}

	/**
	 * With a state manager, the old and new values go to settingObjectField and this method does
	 * not assign the field itself; without one, the field is assigned directly.
	 */
	private final static void pcSetGVRPStatus(VLANEndpoint objectToAccess, com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_GVRPStatus arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.GVRPStatus = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+0), objectToAccess.GVRPStatus, arg, 0);
	}

	/**
	 * Same access pattern as pcGetGVRPStatus, using offset 1.
	 */
	private final static com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_OperationalEndpointMode pcGetOperationalEndpointMode(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.OperationalEndpointMode;
		}
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+1));
		return objectToAccess.OperationalEndpointMode;
	}

	private final static void pcSetOperationalEndpointMode(VLANEndpoint objectToAccess, com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_OperationalEndpointMode arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.OperationalEndpointMode = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+1), objectToAccess.OperationalEndpointMode, arg, 0);
	}

	/**
	 * Offset 2, matching case 2 in the replace, provide and copy switches.
	 */
	private final static com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_OperationalVLANTrunkEncapsulation pcGetOperationalVLANTrunkEncapsulation(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.OperationalVLANTrunkEncapsulation;
		}
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+2));
		return objectToAccess.OperationalVLANTrunkEncapsulation;
	}

	private final static void pcSetOperationalVLANTrunkEncapsulation(VLANEndpoint objectToAccess, com.ibm.usmi.datamodel.network.VLANEndpoint.ENUM_OperationalVLANTrunkEncapsulation arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.OperationalVLANTrunkEncapsulation = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+2), objectToAccess.OperationalVLANTrunkEncapsulation, arg, 0);
	}

	/**
	 * Offset 3; the reference group comes after the three enums and before both collections,
	 * following the registered field order rather than declaration order.
	 */
	private final static com.ibm.usmi.datamodel.device.VNICGroup pcGetbindsTo_VNICGroup(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.bindsTo_VNICGroup;
		}
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+3));
		return objectToAccess.bindsTo_VNICGroup;
	}

	private final static void pcSetbindsTo_VNICGroup(VLANEndpoint objectToAccess, com.ibm.usmi.datamodel.device.VNICGroup arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.bindsTo_VNICGroup = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+3), objectToAccess.bindsTo_VNICGroup, arg, 0);
	}

	/**
	 * Offset 4; returns the raw Collection, which the public getter exposes with its element type.
	 */
	private final static Collection pcGetdefinedUsing_VLANEndpointSettings(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.definedUsing_VLANEndpointSettings;
		}
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+4));
		return objectToAccess.definedUsing_VLANEndpointSettings;
	}

	private final static void pcSetdefinedUsing_VLANEndpointSettings(VLANEndpoint objectToAccess, Collection arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.definedUsing_VLANEndpointSettings = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+4), objectToAccess.definedUsing_VLANEndpointSettings, arg, 0);
	}

	/**
	 * Offset 5, the last of this class's six managed fields.
	 */
	private final static Collection pcGetmemberOf_NetworkVLAN(VLANEndpoint objectToAccess)
	{
		if (objectToAccess.pcStateManager == null)
		{
			return objectToAccess.memberOf_NetworkVLAN;
		}
		int pcInheritedFieldCount;
		pcInheritedFieldCount = 0;
		objectToAccess.pcStateManager.accessingField((VLANEndpoint.pcInheritedFieldCount+pcInheritedFieldCount+5));
		return objectToAccess.memberOf_NetworkVLAN;
	}

	private final static void pcSetmemberOf_NetworkVLAN(VLANEndpoint objectToAccess, Collection arg)
	{
		if (objectToAccess.pcStateManager == null)
		{
			objectToAccess.memberOf_NetworkVLAN = arg;
			return;
		}
		objectToAccess.pcStateManager.settingObjectField(objectToAccess, (VLANEndpoint.pcInheritedFieldCount+5), objectToAccess.memberOf_NetworkVLAN, arg, 0);
	}

	/**
	 * Runs after every other static initializer in this class, so the constants and property list
	 * are ready when the prototype instance is built at the end.
	 */
	static
	{
		// Must be set first, because every absolute field index in this class is computed from it.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount();
		pcPCSuperclass = (protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
		// The name, type and flag arrays follow the order of switch cases 0 to 5; the class
		// registers under the alias "VLANEndpoint" with a prototype instance built by the public
		// constructor.
		pcFieldNames = new String[]{"GVRPStatus", "OperationalEndpointMode", "OperationalVLANTrunkEncapsulation", "bindsTo_VNICGroup", "definedUsing_VLANEndpointSettings", "memberOf_NetworkVLAN"};pcFieldTypes = new Class[]{((gvrpStatusClass = loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint$ENUM_GVRPStatus"))), ((operationalEndpointModeClass = loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint$ENUM_OperationalEndpointMode"))), ((operationalVLANTrunkEncapsulationClass = loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint$ENUM_OperationalVLANTrunkEncapsulation"))), ((vnicGroupClass = loadClass("com.ibm.usmi.datamodel.device.VNICGroup"))), ((collectionClass = loadClass("java.util.Collection"))), ((collectionClass = loadClass("java.util.Collection")))};pcFieldFlags = new byte[]{26, 26, 26, 5, 5, 5};PCRegistry.register((vlanEndpointClass = loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "VLANEndpoint", new VLANEndpoint());
	}
}
