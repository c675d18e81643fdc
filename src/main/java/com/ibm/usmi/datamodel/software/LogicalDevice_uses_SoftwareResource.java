/*
 * Maps one row of table SM_LD_uses_SoftwareResource as a "uses" link from a LogicalDevice source
 * to a SoftwareResource target, built on ManyToManyRelationshipEntity. The name-keyed property
 * methods send "Source" and "Target", in any letter case, to typed accessors and hand every other
 * name to the superclass. Those accessors go through static pc helpers, which read or write the
 * field directly when no OpenJPA StateManager is attached and otherwise notify the attached
 * manager. The static initializer registers the two managed fields with PCRegistry, and each
 * field's index is the inherited field count plus 0 for Source or plus 1 for Target.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
@Entity
@Table(name = "SM_LD_uses_SoftwareResource")
public class LogicalDevice_uses_SoftwareResource extends
        ManyToManyRelationshipEntity implements PersistenceCapable {
    public static final String OBJECT_TYPE = "LogicalDevice_uses_SoftwareResource";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.LogicalDevice_uses_SoftwareResource";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Filled once at class load from the superclass's static names alone, then wrapped
     * unmodifiable so neither getStaticPropertyNames callers nor subclasses can change the shared
     * list.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        List<String> tempList = new ArrayList<String>();
        tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
    }

    /**
     * The constructor writes these type strings into the generic properties, so they can be read
     * by name like any other attribute.
     */
    public static final String RELATIONSHIP_TYPE = "uses";
    public static final String SOURCE_TYPE = "LogicalDevice";
    public static final String TARGET_TYPE = "SoftwareResource";

    /**
     * Lazy fetch means loading a link row does not load the device until getSource is called; the
     * SOURCEID column joins to the device's OID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private LogicalDevice Source;

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private SoftwareResource Target;

    public LogicalDevice_uses_SoftwareResource() {
        super();
        // Calls super.setProperty directly, skipping this class's override; none of these names is
        // Source or Target anyway.
        super.setProperty("ObjectType", LogicalDevice_uses_SoftwareResource.OBJECT_TYPE);
        super.setProperty("Classname", LogicalDevice_uses_SoftwareResource.CLASSNAME);
        super.setProperty("SourceType", LogicalDevice_uses_SoftwareResource.SOURCE_TYPE);
        super.setProperty("TargetType", LogicalDevice_uses_SoftwareResource.TARGET_TYPE);
    }

    @Override
    public Object getProperty(String propertyName) {
        // Matching ignores case, so "source" and "SOURCE" both reach getSource; a null
        // propertyName throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        } else {
            return super.getProperty(propertyName);
        }
    }

    @Override
    public String getPropertyString(final String propertyName) {
        // Only delegates, so Source and Target get no special string form here.
        String rv = null;
        rv = super.getPropertyString(propertyName);
        return rv;
    }

    @Override
    public void setProperty(String propertyName, Object value) {
        // Two separate ifs with no else, and super.setProperty still runs afterwards, so a Source
        // or Target value is also stored by the superclass. A value of the wrong class throws
        // ClassCastException at the cast.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((LogicalDevice) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((SoftwareResource) value);
        }
        super.setProperty(propertyName, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so a caller that edits the result leaves
        // PROPERTY_NAME_LIST untouched.
        ArrayList<String> propNames = new ArrayList<String>();
        propNames.addAll(PROPERTY_NAME_LIST);
        return propNames;
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        // Going through pcGetSource rather than the field lets an attached state manager load the
        // lazy relation first.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity source) {
        // The field is set through the state manager first, then the id is copied. source must be
        // a LogicalDevice, or the cast throws. An unsaved source with no OID leaves sourceId as
        // it was.
        pcSetSource(this, (LogicalDevice) source);
        // keep the source id column in step with the related entity
        Long nOID = source == null ? null : (Long) source.getProperty("OID");
        if (null != nOID) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, nOID);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity target) {
        // The same rules apply as in setSource: target must be a SoftwareResource, and a null OID
        // leaves targetId unchanged.
        pcSetTarget(this, (SoftwareResource) target);
        // keep the target id column in step with the related entity
        Long nOID = target == null ? null : (Long) target.getProperty("OID");
        if (null != nOID) {
            ManyToManyRelationshipEntity.pcSettargetId(this, nOID);
        }
    }

    @Override
    public String toString() {
        StringBuffer sbString = new StringBuffer();
        sbString.append(super.toString());
        return sbString.toString();
    }

    // begin generated info
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
	 * be used in static field initializers.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * These Class caches start null and are filled by the conditional expressions below the first
	 * time each is needed.
	 */
	static Class manyToManyRelationshipEntityClass;
	private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
			: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	static Class logicalDeviceClass;
	static Class softwareResourceClass;
	static Class logicalDeviceUsesSoftwareResourceClass;
	/**
	 * The order here must match pcFieldTypes, pcFieldFlags and the offsets 0 and 1 used in the
	 * switch statements.
	 */
	private static String[] pcFieldNames = new String[] { "Source", "Target" };
	private static Class[] pcFieldTypes = new Class[] {
			logicalDeviceClass != null ? logicalDeviceClass : (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice")),
			softwareResourceClass != null ? softwareResourceClass : (softwareResourceClass = classForName("com.ibm.usmi.datamodel.software.SoftwareResource")) };
	private static byte[] pcFieldFlags = new byte[] { 5, 5 };
	static {
		// Static initializers run in source order, so the name, type and flag arrays already hold
		// their values when they are registered. The template instance passed last runs the
		// constructor during class loading.
		PCRegistry.register(logicalDeviceUsesSoftwareResourceClass != null ? logicalDeviceUsesSoftwareResourceClass
				: (logicalDeviceUsesSoftwareResourceClass = classForName("com.ibm.usmi.datamodel.software.LogicalDevice_uses_SoftwareResource")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"LogicalDevice_uses_SoftwareResource", new LogicalDevice_uses_SoftwareResource());
	}

	@Override
	protected void pcClearFields() {
		// The superclass fields are cleared first, then the two relation references here.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		LogicalDevice_uses_SoftwareResource o = new LogicalDevice_uses_SoftwareResource();
		if (clear) {
			o.pcClearFields();
		}
		// The state manager is attached before key fields are copied from the object id.
		o.pcStateManager = sm;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return o;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		LogicalDevice_uses_SoftwareResource o = new LogicalDevice_uses_SoftwareResource();
		if (clear) {
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		return o;
	}

	protected static int pcGetManagedFieldCount() {
		// The 2 counts Source and Target; subclasses add their own count on top of this total.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// With 6 inherited fields, index 7 gives i = 1, so Target is replaced; index 3 gives a
		// negative i and goes to the superclass.
		int i = index - LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
			case 0:
				this.Source = (LogicalDevice) this.pcStateManager.replaceObjectField(
						this, index);
				return;
			case 1:
				this.Target = (SoftwareResource) this.pcStateManager.replaceObjectField(
						this, index);
				return;
			}
			// Reached only when i is 2 or more, an index past this class's fields.
			throw new IllegalArgumentException();
		} else {
			super.pcReplaceField(index);
		}
	}

	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}

	public void pcProvideField(int index) {
		int i = index - LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
			case 0:
				this.pcStateManager.providedObjectField(this, index, this.Source);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, index, this.Target);
				return;
			}
			throw new IllegalArgumentException();
		} else {
			super.pcProvideField(index);
		}
	}

	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}

	protected void pcCopyField(LogicalDevice_uses_SoftwareResource other, int index) {
		int i = index - LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
			case 0:
				this.Source = other.Source;
				return;
			case 1:
				this.Target = other.Target;
				return;
			}
			throw new IllegalArgumentException();
		} else {
			super.pcCopyField(other, index);
		}
	}

	public void pcCopyFields(Object fromObj, int[] indices) {
		// A source object of another class throws ClassCastException here.
		LogicalDevice_uses_SoftwareResource o = (LogicalDevice_uses_SoftwareResource) fromObj;
		// Both objects must share the same state manager; if both have none, this check passes and
		// the next one throws IllegalStateException.
		if (o.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		StateManager sm = this.pcStateManager;
		if (sm == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(o, indices[i]);
		}
	}

	private static final LogicalDevice pcGetSource(LogicalDevice_uses_SoftwareResource inst) {
		// With no state manager attached, the field is read as it stands and nothing is lazily
		// loaded.
		if (inst.pcStateManager == null)
			return inst.Source;
		int i;
		i = LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount + 0;
		// Tells the state manager which field is about to be read, so it can fetch a lazy value
		// before the return.
		inst.pcStateManager.accessingField(i);
		return inst.Source;
	}

	private static final void pcSetSource(LogicalDevice_uses_SoftwareResource inst, LogicalDevice val) {
		if (inst.pcStateManager == null) {
			inst.Source = val;
			return;
		}
		int i;
		i = LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount + 0;
		// Hands the old and new values to the state manager instead of writing the field here, so
		// the change can be tracked.
		inst.pcStateManager.settingObjectField(inst, i, inst.Source, val, 0);
	}

	private static final SoftwareResource pcGetTarget(LogicalDevice_uses_SoftwareResource inst) {
		if (inst.pcStateManager == null)
			return inst.Target;
		int i;
		i = LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(i);
		return inst.Target;
	}

	private static final void pcSetTarget(LogicalDevice_uses_SoftwareResource inst, SoftwareResource val) {
		if (inst.pcStateManager == null) {
			inst.Target = val;
			return;
		}
		int i;
		i = LogicalDevice_uses_SoftwareResource.pcInheritedFieldCount + 1;
		// Uses the same pattern as pcSetSource, with index offset 1 for Target.
		inst.pcStateManager.settingObjectField(inst, i, inst.Target, val, 0);
	}

}
