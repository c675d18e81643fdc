/*
 * Maps a network port entity with one scalar column, MaxDataSize, and three lazy associations for
 * persistence through OpenJPA, and exposes them through a name-based property API. getProperty,
 * setProperty, addCollection and removeCollection match names case-insensitively. They send this
 * class's own names to the static pcGet and pcSet accessors and pass every other name to
 * NetworkPort. Those accessors touch the fields directly while no StateManager is attached, and
 * otherwise notify the attached one. The StateManager reads and writes fields through
 * pcProvideField and pcReplaceField using absolute indexes, each being pcInheritedFieldCount plus
 * a local offset from 0 to 3, all set up by the second static block.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows of this entity are told apart from other rows in the shared table by the integer DTYPE
 * discriminator, so the value given here must stay distinct among the entities mapped to it.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "EthernetPort")
@DiscriminatorValue(value = "177")
@AbstractWithTable("false")
@Category("Device")

public class EthernetPort extends NetworkPort implements PersistenceCapable

{
	/**
	 * Stored as the ObjectType property by the constructor.
	 */
	public static final String OBJECT_TYPE = "EthernetPort";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.EthernetPort";

	/**
	 * Used as the property key in the name list, getProperty, setProperty and toString, and
	 * matched against the column name MaxDataSize.
	 */
	public static final String ATTRNAME_MAX_DATA_SIZE = "MaxDataSize";

	/**
	 * The three association names are handled by getProperty and setProperty but are not added to
	 * PROPERTY_NAME_LIST, so getPropertyNames does not report them.
	 */
	public static final String ATTRNAME_HOSTS_FCPORT = "hosts_FCPort";
	public static final String ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY = "memberOf_VirtualConnectivity";
	public static final String ATTRNAME_MEMBER_OF_LOGICAL_NETWORK = "memberOf_LogicalNetwork";

	/**
	 * Holds the inherited names followed by this class's own, unmodifiable and shared by every
	 * instance.
	 */
	@SuppressWarnings("deprecation")
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Runs before the static block near the end of the class because static initializers run in
	 * textual order. Calling NetworkPort.getStaticPropertyNames first causes NetworkPort to be
	 * initialized.
	 */
	static
	{
		List<String> propNames = new ArrayList<String>();
		// Parent names go first, so for a parent list of length n, MaxDataSize sits at position n.
		propNames.addAll(NetworkPort.getStaticPropertyNames());

		///////////////////////////////////////
		// entity fields
		///////////////////////////////////////

		propNames.add(ATTRNAME_MAX_DATA_SIZE);

		// Wrapping stops callers of getStaticPropertyNames from changing the shared list that
		// subclasses build on.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * Also runs for every instance made by pcNewInstance and for the prototype passed to
	 * PCRegistry.
	 */
	public EthernetPort()
	{
		// Calls the parent's setProperty directly, skipping this class's dispatch, which has no
		// branch for these names anyway.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Names match without regard to case, so "maxdatasize" returns MaxDataSize. A null name throws
	 * NullPointerException at the first equalsIgnoreCase call.
	 */
	@Override
	public Object getProperty(String name)
	{
		if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			// Goes through the accessor rather than the field, so an attached StateManager is told
			// about the read first.
			return pcGetMaxDataSize(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_HOSTS_FCPORT))
		{
			return this.gethosts_FCPort();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY))
		{
			return this.getmemberOf_VirtualConnectivity();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_LOGICAL_NETWORK))
		{
			return this.getmemberOf_LogicalNetwork();
		}
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Values are cast to the field's type, so a wrong type throws ClassCastException. The two
	 * collection branches hand the value to setters that copy it.
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			pcSetMaxDataSize(this, (Long) value);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_HOSTS_FCPORT))
		{
			this.sethosts_FCPort((FCPort) value);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY))
		{
			this.setmemberOf_VirtualConnectivity((Collection<EthernetPort_memberOf_VirtualConnectivity>) value);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_LOGICAL_NETWORK))
		{
			this.setmemberOf_LogicalNetwork((Collection<EthernetPort_memberOf_LogicalNetwork>) value);
			return;
		}
		super.setProperty(name, value);
	}

	/**
	 * Adds to the live collection returned by the accessor rather than replacing it. Names other
	 * than the two collection associations, including MaxDataSize, go to NetworkPort.
	 */
	@Override
	public void addCollection(String name, @SuppressWarnings("rawtypes") Collection values)
	{

		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY))
		{
			pcGetmemberOf_VirtualConnectivity(this).addAll(values);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_LOGICAL_NETWORK))
		{
			pcGetmemberOf_LogicalNetwork(this).addAll(values);
			return;
		}
		super.addCollection(name, values);
	}

	/**
	 * Removes from the live collection in place and uses the same name routing as addCollection.
	 */
	@Override
	public void removeCollection(String name, @SuppressWarnings("rawtypes") Collection values)
	{

		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY))
		{
			pcGetmemberOf_VirtualConnectivity(this).removeAll(values);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_LOGICAL_NETWORK))
		{
			pcGetmemberOf_LogicalNetwork(this).removeAll(values);
			return;
		}
		super.removeCollection(name, values);
	}

	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh copy, so a caller may change it without touching PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	@SuppressWarnings("deprecation")
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	///////////////////////////////////////
	// entity fields
	///////////////////////////////////////

	@Basic
	@Column(name = "MaxDataSize", nullable = true)
	@Unsigned
	@OriginalType(value = "uint32")
	private Long MaxDataSize;

	/**
	 * The column is nullable and is marked as an unsigned 32-bit value. It is held in a Long
	 * because values above 2147483647, up to 4294967295, do not fit in an int. Null means no
	 * value.
	 */
	public Long getMaxDataSize()
	{
		return pcGetMaxDataSize(this);
	}

	public void setMaxDataSize(Long MaxDataSize)
	{
		pcSetMaxDataSize(this, MaxDataSize);
	}

	///////////////////////////////////////
	// associations
	///////////////////////////////////////

	@OneToOne(fetch = FetchType.LAZY, optional = true, mappedBy = "EthernetPort_hosts", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH })
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Experimental
	private FCPort hosts_FCPort;

	/**
	 * The one-to-one link is optional and lazily fetched. Its mappedBy names the field on FCPort
	 * that owns the join.
	 */
	public FCPort gethosts_FCPort()
	{
		return pcGethosts_FCPort(this);
	}

	public void sethosts_FCPort(FCPort hosts_FCPort)
	{
		pcSethosts_FCPort(this, hosts_FCPort);
	}

	/**
	 * Each element is a link entity whose Source field points back to this port. The field starts
	 * as an empty HashSet so that a new, unattached port can take additions at once.
	 */
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@Deprecated
	private Collection<EthernetPort_memberOf_VirtualConnectivity> memberOf_VirtualConnectivity = new HashSet<EthernetPort_memberOf_VirtualConnectivity>();

	public Collection<EthernetPort_memberOf_VirtualConnectivity> getmemberOf_VirtualConnectivity()
	{
		return pcGetmemberOf_VirtualConnectivity(this);
	}

	public void setmemberOf_VirtualConnectivity(Collection<EthernetPort_memberOf_VirtualConnectivity> memberOf_VirtualConnectivity)
	{
		// Copies the argument into a new HashSet, so later changes to the caller's collection do
		// not reach this entity. A null argument throws NullPointerException from the HashSet
		// constructor.
		pcSetmemberOf_VirtualConnectivity(this, new HashSet<EthernetPort_memberOf_VirtualConnectivity>(memberOf_VirtualConnectivity));
	}

	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private Collection<EthernetPort_memberOf_LogicalNetwork> memberOf_LogicalNetwork = new HashSet<EthernetPort_memberOf_LogicalNetwork>();

	public Collection<EthernetPort_memberOf_LogicalNetwork> getmemberOf_LogicalNetwork()
	{
		return pcGetmemberOf_LogicalNetwork(this);
	}

	public void setmemberOf_LogicalNetwork(Collection<EthernetPort_memberOf_LogicalNetwork> memberOf_LogicalNetwork)
	{
		pcSetmemberOf_LogicalNetwork(this, new HashSet<EthernetPort_memberOf_LogicalNetwork>(memberOf_LogicalNetwork));
	}

	/**
	 * toString() implementation for EthernetPort
	 */
	@Override
	public String toString()
	{
		// Appends MaxDataSize on its own tab-indented line after the parent's text, formatted by
		// getPropertyString.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_MAX_DATA_SIZE).append(": ").append(this.getPropertyString(ATTRNAME_MAX_DATA_SIZE));
		return sb.toString();
	}

	// Open JPA PC methods implementations
	@Override
	public int pcGetEnhancementContractVersion()
	{
		// Reports the persistence-capable contract version that this class's pc methods follow.
		return 2;
	}

	/**
	 * Loads a class by name and rethrows a lookup failure as NoClassDefFoundError. It is used by
	 * the static block to fill the class$ cache fields.
	 */
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Calls the parent first so inherited fields are cleared too. Afterwards all four own fields
	 * are null, including both collections.
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.MaxDataSize = null;
		this.hosts_FCPort = null;
		this.memberOf_LogicalNetwork = null;
		this.memberOf_VirtualConnectivity = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		// The constructor sets ObjectType and Classname. When clear is true, pcClearFields runs
		// after that, and then the key fields are taken from the object id.
		EthernetPort result = new EthernetPort();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload, but no key fields are copied, since no object id is given.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		EthernetPort result = new EthernetPort();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Number of fields managed by NetworkPort and its ancestors. It is set in the last static
	 * block, and every index used here is offset by it.
	 */
	private static int pcInheritedFieldCount;
	/**
	 * Parallel arrays indexed by local offset: name, type and flag byte for each of the four own
	 * fields.
	 */
	private static String pcFieldNames[];
	private static Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static Class pcPCSuperclass;
	/**
	 * Each class$ field caches a Class the first time an expression in the static block needs it,
	 * so later expressions reuse it.
	 */
	static Class class$Lcom$ibm$usmi$datamodel$device$NetworkPort;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$ibm$usmi$datamodel$device$FCPort;
	static Class class$Ljava$util$Collection;
	static Class class$Lcom$ibm$usmi$datamodel$device$EthernetPort;

	protected static int pcGetManagedFieldCount()
	{
		// Four own managed fields are added to the parent's count. This must match the four
		// entries in pcFieldNames and the cases in each switch.
		return 4 + NetworkPort.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index)
	{
		// The absolute index is turned into a local offset. For example, were the inherited count
		// 10, index 12 gives k = 2, which is memberOf_LogicalNetwork, and index 9 gives k = -1,
		// which goes to NetworkPort.
		int k = index - pcInheritedFieldCount;
		if (k < 0)
		{
			super.pcReplaceField(index);
		}
		else
			switch (k)
			{
			case 0:
				// The StateManager supplies the new value for the field at this absolute index,
				// and it is stored directly without going through the setter.
				this.MaxDataSize = (Long) this.pcStateManager.replaceObjectField(this, index);
				return;

			case 1:
				this.hosts_FCPort = (FCPort) this.pcStateManager.replaceObjectField(this, index);
				return;

			case 2:
				this.memberOf_LogicalNetwork = (Collection) this.pcStateManager.replaceObjectField(this, index);
				return;

			case 3:
				this.memberOf_VirtualConnectivity = (Collection) this.pcStateManager.replaceObjectField(this, index);
				return;

			// Offsets past 3 do not belong to this class or its parents.
			default:
				throw new IllegalArgumentException();
			}
	}

	@Override
	public void pcReplaceFields(int fieldIndicies[])
	{
		// Each index is handled in array order by pcReplaceField.
		for (int i = 0; i < fieldIndicies.length; i++)
		{
			pcReplaceField(fieldIndicies[i]);
		}
	}

	@Override
	public void pcProvideField(int index)
	{
		// Uses the same index split as pcReplaceField, but hands the current value to the
		// StateManager instead of replacing it.
		int k = index - pcInheritedFieldCount;
		if (k < 0)
		{
			super.pcProvideField(index);
		}
		else
			switch (k)
			{
			case 0:
				this.pcStateManager.providedObjectField(this, index, this.MaxDataSize);
				return;

			case 1:
				this.pcStateManager.providedObjectField(this, index, this.hosts_FCPort);
				return;

			case 2:
				this.pcStateManager.providedObjectField(this, index, this.memberOf_LogicalNetwork);
				return;

			case 3:
				this.pcStateManager.providedObjectField(this, index, this.memberOf_VirtualConnectivity);
				return;

			default:
				throw new IllegalArgumentException();
			}
	}

	@Override
	public void pcProvideFields(int fieldIndices[])
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(EthernetPort other, int index)
	{
		// Copies field references, not contents, so after cases 2 or 3 both objects share the same
		// collection instance.
		int j = index - pcInheritedFieldCount;
		if (j < 0)
		{
			super.pcCopyField(other, index);
		}
		else
			switch (j)
			{
			case 0:
				this.MaxDataSize = other.MaxDataSize;
				return;

			case 1:
				this.hosts_FCPort = other.hosts_FCPort;
				return;

			case 2:
				this.memberOf_LogicalNetwork = other.memberOf_LogicalNetwork;
				return;

			case 3:
				this.memberOf_VirtualConnectivity = other.memberOf_VirtualConnectivity;
				return;

			default:
				throw new IllegalArgumentException();
			}
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fieldIndices)
	{
		EthernetPort other = (EthernetPort) fromObject;
		// The source object must be attached to the same StateManager as this one, otherwise
		// IllegalArgumentException is thrown. If both are unattached, this check passes and the
		// next one throws IllegalStateException.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
		{
			pcCopyField(other, fieldIndices[i]);
		}
	}

	/**
	 * With no StateManager attached, the field is read directly. Otherwise accessingField is
	 * called first with absolute index pcInheritedFieldCount + 0, so the manager can load the lazy
	 * value before it is returned.
	 */
	private static final Long pcGetMaxDataSize(EthernetPort instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.MaxDataSize;
		}
		int i = pcInheritedFieldCount + 0;
		(instance.pcStateManager).accessingField(i);
		return instance.MaxDataSize;
	}

	/**
	 * With no StateManager attached, the field is written directly. Otherwise the field is not
	 * assigned here: the manager receives the old and new values for index pcInheritedFieldCount +
	 * 0 and performs the write.
	 */
	private static final void pcSetMaxDataSize(EthernetPort instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.MaxDataSize = val;
			return;
		}
		(instance.pcStateManager).settingObjectField(instance, pcInheritedFieldCount + 0, instance.MaxDataSize, val, 0);
	}

	/**
	 * Follows the same pattern as pcGetMaxDataSize, using local offset 1.
	 */
	private static final FCPort pcGethosts_FCPort(EthernetPort instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.hosts_FCPort;
		}
		int i = pcInheritedFieldCount + 1;
		(instance.pcStateManager).accessingField(i);
		return instance.hosts_FCPort;
	}

	private static final void pcSethosts_FCPort(EthernetPort instance, FCPort val)
	{
		if (instance.pcStateManager == null)
		{
			instance.hosts_FCPort = val;
			return;
		}
		(instance.pcStateManager).settingObjectField(instance, pcInheritedFieldCount + 1, instance.hosts_FCPort, val, 0);
	}

	/**
	 * Local offset 2 here matches case 2 in each switch and the third entry in pcFieldNames.
	 */
	private static final Collection pcGetmemberOf_LogicalNetwork(EthernetPort instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.memberOf_LogicalNetwork;
		}
		int i = pcInheritedFieldCount + 2;
		(instance.pcStateManager).accessingField(i);
		return instance.memberOf_LogicalNetwork;
	}

	private static final void pcSetmemberOf_LogicalNetwork(EthernetPort instance, Collection val)
	{
		if (instance.pcStateManager == null)
		{
			instance.memberOf_LogicalNetwork = val;
			return;
		}
		(instance.pcStateManager).settingObjectField(instance, pcInheritedFieldCount + 2, instance.memberOf_LogicalNetwork, val, 0);
	}

	/**
	 * Local offset 3 matches the last entry in pcFieldNames, even though this field is declared
	 * before memberOf_LogicalNetwork.
	 */
	private static final Collection pcGetmemberOf_VirtualConnectivity(EthernetPort instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.memberOf_VirtualConnectivity;
		}
		int i = pcInheritedFieldCount + 3;
		(instance.pcStateManager).accessingField(i);
		return instance.memberOf_VirtualConnectivity;
	}

	private static final void pcSetmemberOf_VirtualConnectivity(EthernetPort instance, Collection val)
	{
		if (instance.pcStateManager == null)
		{
			instance.memberOf_VirtualConnectivity = val;
			return;
		}
		(instance.pcStateManager).settingObjectField(instance, pcInheritedFieldCount + 3, instance.memberOf_VirtualConnectivity, val, 0);
	}

	/**
	 * Must run after NetworkPort has its field count, because every absolute index in this class
	 * depends on pcInheritedFieldCount.
	 */
	static
	{
		pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
		pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$device$NetworkPort != null ? class$Lcom$ibm$usmi$datamodel$device$NetworkPort
				: (class$Lcom$ibm$usmi$datamodel$device$NetworkPort = class$("com.ibm.usmi.datamodel.device.NetworkPort"));
		// The order of these entries defines the local offsets 0 to 3 used by every switch and
		// accessor. Adding or reordering a field means changing all of them together.
		pcFieldNames = new String[] { "MaxDataSize", "hosts_FCPort", "memberOf_LogicalNetwork", "memberOf_VirtualConnectivity" };
		pcFieldTypes = new Class[] { class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Lcom$ibm$usmi$datamodel$device$FCPort != null ? class$Lcom$ibm$usmi$datamodel$device$FCPort
						: (class$Lcom$ibm$usmi$datamodel$device$FCPort = class$("com.ibm.usmi.datamodel.device.FCPort")),
				class$Ljava$util$Collection != null ? class$Ljava$util$Collection
						: (class$Ljava$util$Collection = class$("java.util.Collection")),
				class$Ljava$util$Collection != null ? class$Ljava$util$Collection
						: (class$Ljava$util$Collection = class$("java.util.Collection")), };
		// Holds one flag byte per field, in the same order as pcFieldNames.
		pcFieldFlags = new byte[] { 26, 5, 5, 5 };
		// Registers this class's field metadata, its persistent superclass, the entity name, and a
		// prototype instance built by the public constructor.
		PCRegistry.register(class$Lcom$ibm$usmi$datamodel$device$EthernetPort != null ? class$Lcom$ibm$usmi$datamodel$device$EthernetPort
				: (class$Lcom$ibm$usmi$datamodel$device$EthernetPort = class$("com.ibm.usmi.datamodel.device.EthernetPort")), pcFieldNames, pcFieldTypes,
				pcFieldFlags, pcPCSuperclass, "EthernetPort", new EthernetPort());
	}
}
