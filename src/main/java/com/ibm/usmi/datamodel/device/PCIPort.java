/*
 * Persistent entity for a PCI port. It adds three values to LogicalPort: a PCI technology code, a
 * free-text other port type and an optional link to the PCIDevice the port is routed through.
 * Callers reach these values either through typed getters and setters or through the name-keyed
 * getProperty and setProperty, which handle the three names and pass any other name to the
 * superclass. Both access paths go through the static pcGet/pcSet helpers. These helpers act on
 * the field directly when no OpenJPA StateManager is attached and otherwise report to it. The pc*
 * methods address fields by an absolute index offset past LogicalPort's managed fields, and the
 * final static initializer registers the field names, types and flags with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Single-table inheritance with an integer DTYPE discriminator stores PCIPort rows in the same
 * table as the rest of the hierarchy, told apart by the value 207.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@AbstractWithTable("false")
@Entity(name = "PCIPort")
@DiscriminatorValue(value = "207")
@Category("Device")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
public class PCIPort extends LogicalPort implements PersistenceCapable {
    public static final String OBJECT_TYPE       = "PCIPort";
    public static final String CLASSNAME         = "com.ibm.usmi.datamodel.device.PCIPort";

    public static final String ATTRNAME_PCITECHNOLOGY = "PCITechnology";
    public static final String ATTRNAME_OTHER_PORT_TYPE = "OtherPortType";
    public static final String ATTRNAME_PCIDEVICE_ROUTED_THROUGH = "PCIDevice_routedThrough";

    /**
     * Names this class answers for by name: every name from LogicalPort, in its order, followed by
     * PCITechnology and OtherPortType. The relationship name is accepted by getProperty and
     * setProperty but is not part of this list.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> pnl = new ArrayList<String>();
        pnl.addAll(LogicalPort.getStaticPropertyNames());
        pnl.add(ATTRNAME_PCITECHNOLOGY);
        pnl.add(ATTRNAME_OTHER_PORT_TYPE);
        // Made read-only because getStaticPropertyNames hands out this same list to other classes.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(pnl);
    }

    /**
     * Stored by ordinal (see the PCITechnology column), so each constant's position is the
     * persisted number. _Unknown is 0, _Reserved1 to _Reserved147 fill 3 to 149, and _PCI, _PCI_X,
     * _PCIe and _PCIe_gen_2 are 150 to 153. Inserting, removing or reordering constants changes
     * what already stored numbers mean.
     */
    public enum ENUM_PCITechnology {
        _Unknown,
        _Other,
        _Not_Applicable,
        _Reserved1,
        _Reserved2,
        _Reserved3,
        _Reserved4,
        _Reserved5,
        _Reserved6,
        _Reserved7,
        _Reserved8,
        _Reserved9,
        _Reserved10,
        _Reserved11,
        _Reserved12,
        _Reserved13,
        _Reserved14,
        _Reserved15,
        _Reserved16,
        _Reserved17,
        _Reserved18,
        _Reserved19,
        _Reserved20,
        _Reserved21,
        _Reserved22,
        _Reserved23,
        _Reserved24,
        _Reserved25,
        _Reserved26,
        _Reserved27,
        _Reserved28,
        _Reserved29,
        _Reserved30,
        _Reserved31,
        _Reserved32,
        _Reserved33,
        _Reserved34,
        _Reserved35,
        _Reserved36,
        _Reserved37,
        _Reserved38,
        _Reserved39,
        _Reserved40,
        _Reserved41,
        _Reserved42,
        _Reserved43,
        _Reserved44,
        _Reserved45,
        _Reserved46,
        _Reserved47,
        _Reserved48,
        _Reserved49,
        _Reserved50,
        _Reserved51,
        _Reserved52,
        _Reserved53,
        _Reserved54,
        _Reserved55,
        _Reserved56,
        _Reserved57,
        _Reserved58,
        _Reserved59,
        _Reserved60,
        _Reserved61,
        _Reserved62,
        _Reserved63,
        _Reserved64,
        _Reserved65,
        _Reserved66,
        _Reserved67,
        _Reserved68,
        _Reserved69,
        _Reserved70,
        _Reserved71,
        _Reserved72,
        _Reserved73,
        _Reserved74,
        _Reserved75,
        _Reserved76,
        _Reserved77,
        _Reserved78,
        _Reserved79,
        _Reserved80,
        _Reserved81,
        _Reserved82,
        _Reserved83,
        _Reserved84,
        _Reserved85,
        _Reserved86,
        _Reserved87,
        _Reserved88,
        _Reserved89,
        _Reserved90,
        _Reserved91,
        _Reserved92,
        _Reserved93,
        _Reserved94,
        _Reserved95,
        _Reserved96,
        _Reserved97,
        _Reserved98,
        _Reserved99,
        _Reserved100,
        _Reserved101,
        _Reserved102,
        _Reserved103,
        _Reserved104,
        _Reserved105,
        _Reserved106,
        _Reserved107,
        _Reserved108,
        _Reserved109,
        _Reserved110,
        _Reserved111,
        _Reserved112,
        _Reserved113,
        _Reserved114,
        _Reserved115,
        _Reserved116,
        _Reserved117,
        _Reserved118,
        _Reserved119,
        _Reserved120,
        _Reserved121,
        _Reserved122,
        _Reserved123,
        _Reserved124,
        _Reserved125,
        _Reserved126,
        _Reserved127,
        _Reserved128,
        _Reserved129,
        _Reserved130,
        _Reserved131,
        _Reserved132,
        _Reserved133,
        _Reserved134,
        _Reserved135,
        _Reserved136,
        _Reserved137,
        _Reserved138,
        _Reserved139,
        _Reserved140,
        _Reserved141,
        _Reserved142,
        _Reserved143,
        _Reserved144,
        _Reserved145,
        _Reserved146,
        _Reserved147,
        _PCI,
        _PCI_X,
        _PCIe,
        _PCIe_gen_2,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10
    };
	/**
	 * Display names indexed by the same ordinals as the enum, so index 150 is "PCI" and index 153
	 * is "PCIe-gen-2".
	 */
	public static String[] ENUM_PCITechnology_Values = {"Unknown", "Other",	"Not Applicable", "Reserved1",	"Reserved2",	"Reserved3",	   "Reserved4",	
			   "Reserved5",	"Reserved6",	"Reserved7",	"Reserved8",	"Reserved9",	"Reserved10",	"Reserved11",	"Reserved12",	"Reserved13",	"Reserved14",	"Reserved15",	
			   "Reserved16",	"Reserved17",	"Reserved18",	"Reserved19",	"Reserved20",	"Reserved21",	"Reserved22",	"Reserved23",	"Reserved24",	"Reserved25",	
			   "Reserved26",	"Reserved27",	"Reserved28",	"Reserved29",	"Reserved30",	"Reserved31",	"Reserved32",	"Reserved33",	"Reserved34",	"Reserved35",	
			   "Reserved36",	"Reserved37",	"Reserved38",	"Reserved39",	"Reserved40",	"Reserved41",	"Reserved42",	"Reserved43",	"Reserved44",	"Reserved45",	
			   "Reserved46",	"Reserved47",	"Reserved48",	"Reserved49",	"Reserved50",	"Reserved51",	"Reserved52",	"Reserved53",	"Reserved54",	"Reserved55",	
			   "Reserved56",	"Reserved57",	"Reserved58",	"Reserved59",	"Reserved60",	"Reserved61",	"Reserved62",	"Reserved63",	"Reserved64",	"Reserved65",	
			   "Reserved66",	"Reserved67",	"Reserved68",	"Reserved69",	"Reserved70",	"Reserved71",	"Reserved72",	"Reserved73",	"Reserved74",	"Reserved75",	
			   "Reserved76",	"Reserved77",	"Reserved78",	"Reserved79",	"Reserved80",	"Reserved81",	"Reserved82",	"Reserved83",	"Reserved84",	"Reserved85",	
			   "Reserved86",	"Reserved87",	"Reserved88",	"Reserved89",	"Reserved90",	"Reserved91",	"Reserved92",	"Reserved93",	"Reserved94",	"Reserved95",	
			   "Reserved96",	"Reserved97",	"Reserved98",	"Reserved99",	"Reserved100",	"Reserved101",	"Reserved102",	"Reserved103",	"Reserved104",	"Reserved105",	
			   "Reserved106",	"Reserved107",	"Reserved108",	"Reserved109",	"Reserved110",	"Reserved111",	"Reserved112",	"Reserved113",	"Reserved114",	"Reserved115",	
			   "Reserved116",	"Reserved117",	"Reserved118",	"Reserved119",	"Reserved120",	"Reserved121",	"Reserved122",	"Reserved123",	"Reserved124",	"Reserved125",	
			   "Reserved126",	"Reserved127",	"Reserved128",	"Reserved129",	"Reserved130",	"Reserved131",	"Reserved132",	"Reserved133",	"Reserved134",	"Reserved135",	
			   "Reserved136",	"Reserved137",	"Reserved138",	"Reserved139",	"Reserved140",	"Reserved141",	"Reserved142",	"Reserved143",	"Reserved144",	"Reserved145",	
			   "Reserved146",	"Reserved147",	"PCI", 				"PCI-X", 				"PCIe", 				"PCIe-gen-2"	 
		       };

	/**
	 * Persisted as the enum's ordinal number in the PCITechnology column; null while unset.
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
    @Column(name = ATTRNAME_PCITECHNOLOGY)
	@Required
	private ENUM_PCITechnology PCITechnology;
	
	/**
	 * Free-text port type held in a column of length 16.
	 */
	@Basic
	@OriginalType("string")
	@Column(name = ATTRNAME_OTHER_PORT_TYPE, length = 16)
	private String OtherPortType;

    /**
     * Optional lazy one-to-one link to the device this port is routed through, joined on that
     * device's OID through the PCIDevice_routedThrough column. Persist, merge and refresh cascade
     * to the device.
     */
    @Hidden
    @Experimental
    @OneToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, optional=true)
    @JoinColumn(name=ATTRNAME_PCIDEVICE_ROUTED_THROUGH, referencedColumnName="OID")
    @Index
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    private PCIDevice PCIDevice_routedThrough;

	
	/**
	 * Calls the superclass setProperty directly, bypassing this class's override, to stamp the
	 * object type and class name on each new instance.
	 */
	public PCIPort() {
    	super();
        super.setProperty("ObjectType",		OBJECT_TYPE);
        super.setProperty("Classname",		CLASSNAME);
    }

    /**
     * Matches names case-insensitively. PCITechnology comes back as its Integer ordinal rather
     * than the enum (for example _PCIe gives 152) and as null when unset. A null name throws
     * NullPointerException from equalsIgnoreCase.
     */
    @Override
    public Object getProperty(final String prpName) {
        if (prpName.equalsIgnoreCase(ATTRNAME_PCITECHNOLOGY)) {
            return pcGetPCITechnology(this)!=null?pcGetPCITechnology(this).ordinal():null;
        }
        if (prpName.equalsIgnoreCase(ATTRNAME_OTHER_PORT_TYPE)) {
            return pcGetOtherPortType(this);
        }
        if (prpName.equalsIgnoreCase(ATTRNAME_PCIDEVICE_ROUTED_THROUGH)) {
            return getPCIDevice_routedThrough();
        }
        return super.getProperty(prpName);
    }

    /**
     * Adds nothing for this class's attributes; the text that toString prints comes from the
     * superclass.
     */
    @Override
	public String getPropertyString(final String name) {
        return super.getPropertyString(name);
    }

    /**
     * Inverse of getProperty. PCITechnology expects an Integer ordinal and indexes values(), so
     * 151 sets _PCI_X. A non-Integer value throws ClassCastException, and an ordinal outside 0 to
     * 163 throws ArrayIndexOutOfBoundsException. The other two names cast their value to String or
     * PCIDevice.
     */
    @Override
    public void setProperty(final String prpName, final Object prpValue) {
        if (prpName.equalsIgnoreCase(ATTRNAME_PCITECHNOLOGY)) {
        	if (prpValue != null) {
	           Integer i = (Integer)prpValue;
	           pcSetPCITechnology(this, ENUM_PCITechnology.values()[i.intValue()]);
	           return;
        	} else {
	           pcSetPCITechnology(this, (ENUM_PCITechnology)null);
        	}
        }
        if (prpName.equalsIgnoreCase(ATTRNAME_OTHER_PORT_TYPE)) {
            pcSetOtherPortType(this, (String)prpValue);
            return;
        }
        if (prpName.equalsIgnoreCase(ATTRNAME_PCIDEVICE_ROUTED_THROUGH)) {
            setPCIDevice_routedThrough((PCIDevice)prpValue);
            return;
        }
        super.setProperty(prpName, prpValue);
    }

    /**
     * This class has no collection-valued properties, so both collection operations go straight to
     * the superclass.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public void addCollection(final String prpName, final Collection obj) {
        super.addCollection(prpName, obj);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void removeCollection(final String prpName, final Collection obj) {
        super.removeCollection(prpName, obj);
    }


    /**
     * Returns a fresh mutable copy, so callers may change it without touching the shared list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }


    /**
     * Returns the shared read-only list itself; subclasses use it to build their own name lists,
     * as this class does with LogicalPort's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    /**
     * Typed accessors route through the pcGet/pcSet helpers, so the state manager sees each access
     * or change just as it does for the name-keyed path.
     */
    public ENUM_PCITechnology getPCITechnology() {
        return pcGetPCITechnology(this);
    }


    public void setPCITechnology(final ENUM_PCITechnology o) {
        pcSetPCITechnology(this, o);
    }

    public String getOtherPortType() {
        return pcGetOtherPortType(this);
    }

    public void setOtherPortType(final String o) {
        pcSetOtherPortType(this, o);
    }

    public PCIDevice getPCIDevice_routedThrough() {
        return pcGetPCIDevice_routedThrough(this);
    }

    public void setPCIDevice_routedThrough(final PCIDevice o) {
        pcSetPCIDevice_routedThrough(this, o);
    }


    /**
     * Appends one tab-indented line per attribute of this class after the superclass text; the
     * device relationship is not printed.
     */
    @Override
    public String toString() {
        final StringBuffer retStr = new StringBuffer();
        retStr.append(super.toString());
        retStr.append("\n\t").append(ATTRNAME_PCITECHNOLOGY).append(": ").append(getPropertyString(ATTRNAME_PCITECHNOLOGY));
        retStr.append("\n\t").append(ATTRNAME_OTHER_PORT_TYPE).append(": ").append(getPropertyString(ATTRNAME_OTHER_PORT_TYPE));
        return retStr.toString();
    }

	/**
	 * Reports version 2 of the PersistenceCapable contract as the one this class implements.
	 */
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Resolves classes for the static initializer and turns a ClassNotFoundException into a
	 * NoClassDefFoundError, so a missing class fails class initialization.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Resets LogicalPort's fields first, then the three fields of this class, without notifying
	 * any state manager.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		OtherPortType = null;
		PCIDevice_routedThrough = null;
		PCITechnology = null;
	}

	/**
	 * Builds a new PCIPort and clears its fields when pcCopyKeyFields is true. It then attaches
	 * the given state manager and copies the key fields from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean pcCopyKeyFields) {
		PCIPort pcin = new PCIPort();
		if (pcCopyKeyFields) {
			pcin.pcClearFields();
		}
		pcin.pcStateManager = pcStateManager;
		pcin.pcCopyKeyFieldsFromObjectId(oid);
		return pcin;
	}

	/**
	 * Same as the overload above, but without copying key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFields) {
		PCIPort pcin = new PCIPort();
		if (pcCopyKeyFields) {
			pcin.pcClearFields();
		}
		pcin.pcStateManager = pcStateManager;
		return pcin;
	}

	/**
	 * Number of managed fields owned by LogicalPort and its ancestors; this class's own fields
	 * take the absolute indices that start at this offset.
	 */
	private static int pcInheritedFieldCount = LogicalPort.pcGetManagedFieldCount();

	/**
	 * The names, types and flags arrays must keep the same order as the switch cases and the
	 * helper offsets: 0 OtherPortType, 1 PCIDevice_routedThrough, 2 PCITechnology.
	 */
	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	private static byte[] pcFieldFlags;

	private static Class pcPCSuperclass;
	
	/**
	 * The three fields of this class plus every field LogicalPort manages; a subclass would start
	 * its own indices at this total.
	 */
	protected static int pcGetManagedFieldCount() {
		return 3 + LogicalPort.pcGetManagedFieldCount();
	}

	/**
	 * Turns an absolute index into a local one. If LogicalPort manages 10 fields, index 12 gives 2
	 * and PCITechnology takes the value the state manager supplies. Index 4 goes to the
	 * superclass, and index 13 throws IllegalArgumentException.
	 */
	public void pcReplaceField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0: 
			OtherPortType = pcStateManager.replaceStringField(this, fieldIndex);
			return;
		case 1: 
			PCIDevice_routedThrough = (PCIDevice)pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		case 2: 
			PCITechnology = (PCIPort.ENUM_PCITechnology)pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		default: 
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each listed field in array order.
	 */
	public void pcReplaceFields(int[] pcFields) {
		for (int i = 0; i < pcFields.length; i++) {
			pcReplaceField(pcFields[i]);
		}
	}
	
	/**
	 * Mirror of pcReplaceField: hands the current value of the indexed field to the state manager
	 * instead of taking a value from it.
	 */
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0: 
			pcStateManager.providedStringField(this, fieldIndex, OtherPortType);
			return;
		case 1: 
			pcStateManager.providedObjectField(this, fieldIndex, PCIDevice_routedThrough);
			return;
		case 2: 
			pcStateManager.providedObjectField(this, fieldIndex, PCITechnology);
			return;
		default: 
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] pcFields) {
		for (int i = 0; i < pcFields.length; i++) {
			pcProvideField(pcFields[i]);
		}
	}
	
	/**
	 * Copies one field by absolute index from another instance straight into this one, passing
	 * inherited indices up to the superclass.
	 */
	protected void pcCopyField(PCIPort pcla, int fieldIndex) {
		int j = fieldIndex - pcInheritedFieldCount;
		if (j < 0) {
			super.pcCopyField(pcla, fieldIndex);
			return;
		}
		switch (j) {
		case 0:
		OtherPortType = pcla.OtherPortType;
		return;
		case 1:
		PCIDevice_routedThrough = pcla.PCIDevice_routedThrough;
		return;
		case 2:
		PCITechnology = pcla.PCITechnology;
		return;
		default:
		throw new IllegalArgumentException();
		}

	}

	/**
	 * Both instances must share one state manager; otherwise IllegalArgumentException is thrown.
	 * If both have none, IllegalStateException is thrown. Only after these checks is each listed
	 * field copied.
	 */
	public void pcCopyFields(Object pcObj, int[] pcFields) {
		PCIPort pcla = (PCIPort)pcObj;
		if (pcla.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		} else if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < pcFields.length; i++) {
			pcCopyField(pcla, pcFields[i]);
		}
	}

	/**
	 * Class objects cached by the static initializer, so each is loaded through loadClass only
	 * when still null.
	 */
	static Class logicalPortClass;
	
	static Class stringClass;
	
	static Class pciDeviceClass;
	
	static Class enumPciTechnologyClass;
	
	static Class pciPortClass;

	/**
	 * Without a state manager the field is read directly. Otherwise accessingField is reported for
	 * absolute index pcInheritedFieldCount plus 0 before the field is returned.
	 */
	private static final String pcGetOtherPortType(PCIPort pcla) {
		if (pcla.pcStateManager == null) {
			return pcla.OtherPortType;
		}
		int i = pcInheritedFieldCount + 0;
		pcla.pcStateManager.accessingField(i);
		return pcla.OtherPortType;
	}

	/**
	 * With a state manager attached, the field is not written here; the manager receives the index
	 * and the old and new values.
	 */
	private static final void pcSetOtherPortType(PCIPort pcla, String newValue) {
		if (pcla.pcStateManager == null) {
			pcla.OtherPortType = newValue;
			return;
		}
		pcla.pcStateManager.settingStringField(pcla, pcInheritedFieldCount + 0, pcla.OtherPortType, newValue, 0);
	}

	/**
	 * Same pattern as pcGetOtherPortType, at local index 1.
	 */
	private static final PCIDevice pcGetPCIDevice_routedThrough(PCIPort pcla) {
		if (pcla.pcStateManager == null) {
			return pcla.PCIDevice_routedThrough;
		}
		int i = pcInheritedFieldCount + 1;
		pcla.pcStateManager.accessingField(i);
		return pcla.PCIDevice_routedThrough;
	}

	/**
	 * Same pattern as pcSetOtherPortType, at local index 1, through settingObjectField.
	 */
	private static final void pcSetPCIDevice_routedThrough(PCIPort pcla, PCIDevice newValue) {
		if (pcla.pcStateManager == null) {
			pcla.PCIDevice_routedThrough = newValue;
			return;
		}
		pcla.pcStateManager.settingObjectField(pcla, pcInheritedFieldCount + 1, pcla.PCIDevice_routedThrough, newValue, 0);
	}

	/**
	 * Same pattern as pcGetOtherPortType, at local index 2.
	 */
	private static final ENUM_PCITechnology pcGetPCITechnology(PCIPort pcla) {
		if (pcla.pcStateManager == null) {
			return pcla.PCITechnology;
		}
		int i = pcInheritedFieldCount + 2;
		pcla.pcStateManager.accessingField(i);
		return pcla.PCITechnology;
	}

	/**
	 * Same pattern as pcSetPCIDevice_routedThrough, at local index 2.
	 */
	private static final void pcSetPCITechnology(PCIPort pcla, ENUM_PCITechnology newValue) {
		if (pcla.pcStateManager == null) {
			pcla.PCITechnology = newValue;
			return;
		}
		pcla.pcStateManager.settingObjectField(pcla, pcInheritedFieldCount + 2, pcla.PCITechnology, newValue, 0);
	}

	static {
		// Runs after the earlier static members, so pcInheritedFieldCount and PROPERTY_NAME_LIST
		// are already set. It then registers this class's field metadata and superclass with
		// PCRegistry, together with an instance built by the public constructor.
		pcPCSuperclass = logicalPortClass != null ? logicalPortClass : (logicalPortClass = loadClass("com.ibm.usmi.datamodel.device.LogicalPort"));
		pcFieldNames = new String[] {
				"OtherPortType",
				"PCIDevice_routedThrough",
				"PCITechnology",
			};
		pcFieldTypes = new Class[] {
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
				pciDeviceClass != null ? pciDeviceClass : (pciDeviceClass = loadClass("com.ibm.usmi.datamodel.device.PCIDevice")),
				enumPciTechnologyClass != null ? enumPciTechnologyClass : (enumPciTechnologyClass = loadClass("com.ibm.usmi.datamodel.device.PCIPort$ENUM_PCITechnology")),
			};
		pcFieldFlags = new byte[] {
				26,
				5,
				26,
			};
		PCRegistry.register(pciPortClass != null ? pciPortClass : (pciPortClass = loadClass("com.ibm.usmi.datamodel.device.PCIPort")), 
			pcFieldNames, 
			pcFieldTypes, 
			pcFieldFlags, 
			pcPCSuperclass, 
			"PCIPort", 
			new PCIPort());
	}
}
