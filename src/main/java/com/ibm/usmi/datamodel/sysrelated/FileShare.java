/*
 * Defines the persistent FileShare entity, stored in its own joined table under SystemContent. It
 * has two required string attributes, a link to a containing System, a link to an exposed
 * FileSystem, and two sets of basedOn link objects. Callers reach the attributes through typed
 * getters and setters or through the name-keyed getProperty, setProperty, addCollection and
 * removeCollection dispatchers, which match names ignoring case and fall back to the superclass.
 * Accessors go through static field hooks that touch the field directly when no OpenJPA
 * StateManager is attached, and otherwise route through the manager so it can load and track
 * values. The pc methods and static tables at the end describe the six managed fields to OpenJPA
 * by index, offset by the superclass's managed field count.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.usmi.datamodel.software.ImageContainer_basedOn_FileShare;
import com.ibm.usmi.datamodel.software.ImageRepository_basedOn_FileShare;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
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

/**
 * Class representing FileShare
 */

@Entity(name = "FileShare") 
@Inheritance(strategy = InheritanceType.JOINED) 
@Table(name = "SM_FileShare") 
@DiscriminatorValue("FileShare") 
@NamingRules(namingRules = { 
	@NamingRule(name = "Name", 
		superior = "System_contains", 
		fields = { "Name" }, 
		excludeFields = {}) 
}) 
@Hidden 
@AbstractWithTable("false") 
@Category("SystemRelated") 
public class FileShare extends SystemContent
	implements PersistenceCapable {
	// The constructor writes these two values into the inherited ObjectType and Classname
	// properties, so each newly constructed instance carries its type name and fully qualified
	// class name.
	public static final String OBJECT_TYPE = "FileShare";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.FileShare";

	// Define attribute and relation names
	public static final String ATTRNAME_MOUNT_POINT = "MountPoint";
	public static final String ATTRNAME_REFERENCE_POINT = "ReferencePoint";
	// These are the keys getProperty and setProperty compare against, ignoring case; the two
	// ManyToOne names also equal their join column names.
	public static final String ATTRNAME_SYSTEM_CONTAINS = "System_contains";
	public static final String ATTRNAME_EXPOSES_FILE_SYSTEM = "exposes_FileSystem";
	public static final String ATTRNAME_IMAGE_CONTAINER_BASED_ON = "ImageContainer_basedOn";
	public static final String ATTRNAME_IMAGE_REPOSITORY_BASED_ON = "ImageRepository_basedOn";

	// Cache of property names shared by all instances. It stays null until the first
	// getPropertyNames call and is guarded by the FileShare class lock.
	private static List<String> PROPERTY_NAME_LIST = null;


    		// The setter does no checking of its own; the NOT NULL and 256-character limits live
    		// only in the column definition.
    		@Column(name="MountPoint", nullable = false, length = 256) 
    		@Basic 
    		@Required 
    		@OriginalType("string") 
    		@Hidden
    private String MountPoint;

    		@Column(name="ReferencePoint", nullable = false, length = 256) 
    		@Basic 
    		@Required 
    		@OriginalType("string") 
    		@Hidden
    private String ReferencePoint;


    // Optional owning System, loaded lazily. Persist, merge and refresh cascade to it but remove
    // does not, and it is marked as the non-source side, unlike exposes_FileSystem below.
    @ManyToOne(
         optional=true,
        cascade = { CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH }, fetch = FetchType.LAZY
    )
    @JoinColumn(
         name = "System_contains", referencedColumnName = "OID", nullable = true
    )
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @org.apache.openjpa.persistence.jdbc.Index()
    private com.ibm.usmi.datamodel.system.System System_contains;

    @ManyToOne(
         optional=true,
        cascade = { CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH }, fetch = FetchType.LAZY
    )
    @JoinColumn(
         name = "exposes_FileSystem", referencedColumnName = "OID", nullable = true
    )
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @org.apache.openjpa.persistence.jdbc.Index()
    private FileSystem exposes_FileSystem;


     // The link objects own the Target foreign key, so adding to this inverse set alone does not
     // set Target. A freshly constructed instance returns an empty set here, while pcClearFields
     // sets it to null.
     @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private Collection<ImageContainer_basedOn_FileShare> ImageContainer_basedOn = new java.util.HashSet<ImageContainer_basedOn_FileShare>();


     @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private Collection<ImageRepository_basedOn_FileShare> ImageRepository_basedOn = new java.util.HashSet<ImageRepository_basedOn_FileShare>();

    // Calls super.setProperty directly, so the two names are handled by the superclass and not by
    // this class's dispatcher.
    public FileShare() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
       	}

    // Matches the name against the six attribute names ignoring case, so "mountpoint" returns the
    // mount point, and unknown names go to SystemContent. Every branch reads through a hook, so a
    // lazy value is loaded first. A null name throws NullPointerException.
    public Object getProperty(String name)
    {
    	if(name.equalsIgnoreCase(ATTRNAME_MOUNT_POINT))
    	    	return _MountPoint_field_get_hook(this);
    	if(name.equalsIgnoreCase(ATTRNAME_REFERENCE_POINT))
    	    	return _ReferencePoint_field_get_hook(this);
    	if(name.equalsIgnoreCase(ATTRNAME_SYSTEM_CONTAINS))
    	    	return getSystem_contains();
    	if(name.equalsIgnoreCase(ATTRNAME_EXPOSES_FILE_SYSTEM))
    	    	return getexposes_FileSystem();
    	if(name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON))
    	    	return getImageContainer_basedOn();
    	if(name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON))
    	    	return getImageRepository_basedOn();
    	 	return super.getProperty(name);
    }

    // Uses the same case-insensitive dispatch as getProperty. A value of the wrong type throws
    // ClassCastException, but collection element types are not checked at runtime. Collection
    // values go through the setters and are therefore copied into a new HashSet.
    public void setProperty(String name, Object value)
    {
    	if(name.equalsIgnoreCase(ATTRNAME_MOUNT_POINT))
    	 	_MountPoint_field_set_hook(this, (String)value);
    	else if(name.equalsIgnoreCase(ATTRNAME_REFERENCE_POINT))
    	 	_ReferencePoint_field_set_hook(this, (String)value);
    	else if(name.equalsIgnoreCase(ATTRNAME_SYSTEM_CONTAINS))
    	 	setSystem_contains((com.ibm.usmi.datamodel.system.System)value);
    	else if(name.equalsIgnoreCase(ATTRNAME_EXPOSES_FILE_SYSTEM))
    	 	setexposes_FileSystem((FileSystem)value);
    	else if(name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON))
    	 	setImageContainer_basedOn((Collection<ImageContainer_basedOn_FileShare>)value);
    	else if(name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON))
    	 	setImageRepository_basedOn((Collection<ImageRepository_basedOn_FileShare>)value);
    	else
    	super.setProperty(name,value);

    }

    // Adds the elements to the live managed set, whereas setImageContainer_basedOn replaces it.
    // Any other name, including the two ManyToOne names, falls through to the superclass.
    @SuppressWarnings("unchecked")
    @Override
	public void addCollection(String name, Collection value) {
    	if(name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON))
    		_ImageContainer_basedOn_field_get_hook(this).addAll(value);
    	else if(name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON))
    		_ImageRepository_basedOn_field_get_hook(this).addAll(value);
    	else
    	super.addCollection(name, value);
	}
    
    // Mirrors addCollection, using removeAll on the same live set.
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(String name,Collection value) {
    	if(name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON))
    		_ImageContainer_basedOn_field_get_hook(this).removeAll(value);
    	else if(name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON))
    		_ImageRepository_basedOn_field_get_hook(this).removeAll(value);
    	else
    	super.removeCollection(name, value);
   	}


    
    // Fills the cache once under the class lock: it copies the superclass names, then adds only
    // MountPoint and ReferencePoint, so relationship names are not listed. Each call returns a new
    // copy, so callers cannot change the cache, and the superclass list seen on the first call
    // stays fixed for all later calls.
    @Override
    public List<String> getPropertyNames()
    {
    	synchronized(FileShare.class){
    	if(PROPERTY_NAME_LIST == null)
    	{
    		PROPERTY_NAME_LIST = new ArrayList<String>();
			for (String pp : super.getPropertyNames()) {
				PROPERTY_NAME_LIST.add(pp);
			}
    			    		PROPERTY_NAME_LIST.add(ATTRNAME_MOUNT_POINT);
    		    		PROPERTY_NAME_LIST.add(ATTRNAME_REFERENCE_POINT);
    		
    	}
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    	}
    }
    
    
    // These typed accessors use the same hooks as the property dispatchers, so both paths load
    // lazy values and record changes the same way.
    public String getMountPoint() {
        return _MountPoint_field_get_hook(this);
    	}
    public void setMountPoint(String MountPoint) {
        _MountPoint_field_set_hook(this, MountPoint);
    	}
    public String getReferencePoint() {
        return _ReferencePoint_field_get_hook(this);
    	}
    public void setReferencePoint(String ReferencePoint) {
        _ReferencePoint_field_set_hook(this, ReferencePoint);
    	}
    public com.ibm.usmi.datamodel.system.System getSystem_contains() {
 	 return _System_contains_field_get_hook(this);
    	}

    
    public void setSystem_contains(com.ibm.usmi.datamodel.system.System System_contains) {
    	_System_contains_field_set_hook(this, System_contains);
    	}
    
    public FileSystem getexposes_FileSystem() {
 	 return _exposes_FileSystem_field_get_hook(this);
    	}

    
    public void setexposes_FileSystem(FileSystem exposes_FileSystem) {
    	_exposes_FileSystem_field_set_hook(this, exposes_FileSystem);
    	}
    
    public Collection<ImageContainer_basedOn_FileShare> getImageContainer_basedOn() {
        return _ImageContainer_basedOn_field_get_hook(this);
    }

    public void setImageContainer_basedOn(Collection<ImageContainer_basedOn_FileShare> ImageContainer_basedOn) {

        // Copies the argument into a new HashSet before passing it to the hook, so later changes
        // to the caller's collection do not reach the entity. A null argument throws
        // NullPointerException from the HashSet constructor.
        _ImageContainer_basedOn_field_set_hook(this, new HashSet<ImageContainer_basedOn_FileShare>(ImageContainer_basedOn));

    }
    
    public Collection<ImageRepository_basedOn_FileShare> getImageRepository_basedOn() {
        return _ImageRepository_basedOn_field_get_hook(this);
    }

    public void setImageRepository_basedOn(Collection<ImageRepository_basedOn_FileShare> ImageRepository_basedOn) {

        _ImageRepository_basedOn_field_set_hook(this, new HashSet<ImageRepository_basedOn_FileShare>(ImageRepository_basedOn));

    }
    

  // Appends only the two string attributes after the superclass text, each on its own tab-indented
  // line; related objects are not printed.
  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());

    			sb.append("\n\t").append(ATTRNAME_MOUNT_POINT).append(": ").append(getPropertyString(ATTRNAME_MOUNT_POINT));
    			sb.append("\n\t").append(ATTRNAME_REFERENCE_POINT).append(": ").append(getPropertyString(ATTRNAME_REFERENCE_POINT));
    	
	
    	return sb.toString();
  }
  	
	// Number of managed fields owned by SystemContent and its ancestors. Local field k of this
	// class has absolute index pcInheritedFieldCount + k, so this value must be set before any
	// hook or switch runs.
	private static int pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount ();
	// Fixes the local field order used by every switch and hook: 0 ImageContainer_basedOn, 1
	// ImageRepository_basedOn, 2 MountPoint, 3 ReferencePoint, 4 System_contains, 5
	// exposes_FileSystem. pcFieldTypes and pcFieldFlags follow the same order.
	private static String[ ] pcFieldNames = new String[]{"ImageContainer_basedOn","ImageRepository_basedOn","MountPoint","ReferencePoint","System_contains","exposes_FileSystem"};
	// Resolves each type once and caches it in the static Class fields declared below. Those
	// fields have no initialiser, so the values set here survive. For example, the first
	// Collection slot loads java.util.Collection and the second reuses the cached reference.
	private static Class[ ] pcFieldTypes = new Class[]{FileShare.collectionClass!=null 
			? FileShare.collectionClass 
			: (collectionClass = loadClass("java.util.Collection")),FileShare.collectionClass!=null 
			? FileShare.collectionClass 
			: (collectionClass = loadClass("java.util.Collection")),FileShare.stringClass!=null 
			? FileShare.stringClass 
			: (stringClass = loadClass("java.lang.String")),FileShare.stringClass!=null 
			? FileShare.stringClass 
			: (stringClass = loadClass("java.lang.String")),FileShare.systemClass!=null 
			? FileShare.systemClass 
			: (systemClass = loadClass("com.ibm.usmi.datamodel.system.System")),FileShare.fileSystemClass!=null 
			? FileShare.fileSystemClass 
			: (fileSystemClass = loadClass("com.ibm.usmi.datamodel.sysrelated.FileSystem"))};
	// Holds one flag byte per field, in pcFieldNames order, passed to PCRegistry unchanged.
	private static byte[ ] pcFieldFlags = new byte[]{5,5,26,26,5,5};
	// Persistent superclass given to PCRegistry, resolved through the same cache-or-load pattern.
	private static Class pcPCSuperclass = FileShare.systemContentClass!=null 
			? FileShare.systemContentClass 
			: (FileShare.systemContentClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemContent"));
	// Class caches filled by loadClass on first need during static initialisation.
	static Class systemContentClass;
	static Class collectionClass;
	static Class stringClass;
	static Class systemClass;
	static Class fileSystemClass;
	static Class fileShareClass;
	static {
		// Static initialisers run in textual order, so the tables above are ready before this
		// call. It registers names, types, flags, superclass, the alias FileShare and a prototype
		// built by the ordinary constructor.
		PCRegistry.register (fileShareClass!=null 
				? fileShareClass 
				: (fileShareClass = loadClass("com.ibm.usmi.datamodel.sysrelated.FileShare")), 
			pcFieldNames, 
			pcFieldTypes, 
			pcFieldFlags, 
			pcPCSuperclass, 
			"FileShare", 
			new FileShare ());
	}

	// Reports contract version 2 to the OpenJPA runtime.
	@Override
	public int pcGetEnhancementContractVersion () {
		return 2;
	}

	// Turns a missing class into NoClassDefFoundError with the same message. Because it is an
	// Error, it propagates out of static initialisation and FileShare fails to initialise.
	static Class loadClass (java.lang.String param) {
		try {
			return Class.forName (param);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}

	// Nulls this class's six fields after the superclass clears its own. The collections become
	// null rather than empty, so code reading them after a clear must expect null until the
	// StateManager supplies values.
	@Override
	protected void pcClearFields () {
		super.pcClearFields ();
		ImageContainer_basedOn = null;
		ImageRepository_basedOn = null;
		MountPoint = null;
		ReferencePoint = null;
		System_contains = null;
		exposes_FileSystem = null;
	}

	// Creates a blank instance bound to sm. With clear true, the constructor's defaults, including
	// the empty sets, are wiped; the manager field is assigned directly, not through a hook.
	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
		FileShare result = new FileShare ();
		if (clear)
			result.pcClearFields ();
		result.pcStateManager = sm;
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear) {
		FileShare result = new FileShare ();
		if (clear)
			result.pcClearFields ();
		result.pcStateManager = sm;
		// Copying key fields runs last, after clearing and attaching the manager, so clearing
		// cannot wipe the identity values taken from oid.
		result.pcCopyKeyFieldsFromObjectId (oid);
		return result;
	}

	// Returns six own fields plus the superclass count; pcInheritedFieldCount here is taken the
	// same way from SystemContent.
	protected static int pcGetManagedFieldCount () {
		return 6 + SystemContent.pcGetManagedFieldCount ();
	}

	@Override
	public void pcReplaceField (int midx) {
		// Converts the absolute index to a local one. If SystemContent managed 10 fields, midx 12
		// would give idx 2 and load MountPoint from the StateManager, while midx 7 would give -3
		// and be passed up.
		int idx = midx - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcReplaceField (midx);
			return;
		}
		switch (idx) {
			case 0:
				this.ImageContainer_basedOn = (Collection) pcStateManager.replaceObjectField (this, midx);
				break;
			case 1:
				this.ImageRepository_basedOn = (Collection) pcStateManager.replaceObjectField (this, midx);
				break;
			case 2:
				this.MountPoint = pcStateManager.replaceStringField (this, midx);
				break;
			case 3:
				this.ReferencePoint = pcStateManager.replaceStringField (this, midx);
				break;
			case 4:
				this.System_contains = (com.ibm.usmi.datamodel.system.System)pcStateManager.replaceObjectField (this, midx);
				break;
			case 5:
				this.exposes_FileSystem = (FileSystem)pcStateManager.replaceObjectField (this, midx);
				break;
			// Any local index past 5 is rejected.
			default:
				throw new IllegalArgumentException ();
		}
	}

	// Replaces fields in array order, so an index rejected midway leaves the earlier fields
	// already replaced.
	@Override
	public void pcReplaceFields (int[] midxs) {
		for (int i = 0; i < midxs.length; i ++) {
			pcReplaceField (midxs[i]);
		}
	}

	// Works in the reverse direction of pcReplaceField: it hands the raw current value to the
	// StateManager without going through a hook, using the same index mapping.
	@Override
	public void pcProvideField (int midx) {
		int idx = midx - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcProvideField (midx);
			return;
		}
		switch (idx) {
			case 0:
				pcStateManager.providedObjectField (this, midx, this.ImageContainer_basedOn);
				break;
			case 1:
				pcStateManager.providedObjectField (this, midx, this.ImageRepository_basedOn);
				break;
			case 2:
				pcStateManager.providedStringField (this, midx, this.MountPoint);
				break;
			case 3:
				pcStateManager.providedStringField (this, midx, this.ReferencePoint);
				break;
			case 4:
				pcStateManager.providedObjectField (this, midx, this.System_contains);
				break;
			case 5:
				pcStateManager.providedObjectField (this, midx, this.exposes_FileSystem);
				break;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcProvideFields (int[] midxs) {
		for (int i = 0; i < midxs.length; i ++) {
			pcProvideField (midxs[i]);
		}
	}

	// Copies one raw field from fm by the same index mapping. Collections and related objects are
	// shared by reference.
	protected void pcCopyField (FileShare fm, int mIdx) {
		int idx = mIdx - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcCopyField (fm, mIdx);
			return;
		}
		switch (idx) {
			case 0:
				this.ImageContainer_basedOn = fm.ImageContainer_basedOn;
				break;
			case 1:
				this.ImageRepository_basedOn = fm.ImageRepository_basedOn;
				break;
			case 2:
				this.MountPoint = fm.MountPoint;
				break;
			case 3:
				this.ReferencePoint = fm.ReferencePoint;
				break;
			case 4:
				this.System_contains = fm.System_contains;
				break;
			case 5:
				this.exposes_FileSystem = fm.exposes_FileSystem;
				break;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcCopyFields (Object fromObject, int[] mIdxs) {
		// A fromObject that is not a FileShare throws ClassCastException here.
		FileShare sm = (FileShare)fromObject;
		// Both instances must share one StateManager, and this is checked first. When both have
		// none, this test passes and the next throws IllegalStateException.
		if (sm.pcStateManager != pcStateManager)
			throw new IllegalArgumentException ();
		if (pcStateManager == null)
			throw new IllegalStateException ();
		for (int i = 0; i < mIdxs.length; i ++) {
			pcCopyField (sm, mIdxs[i]);
		}
	}

	// This read pattern is shared by all six fields. An unmanaged instance returns the field
	// directly; a managed one first calls accessingField with the absolute index so the manager
	// can load a lazy value before it is read.
	private static final Collection _ImageContainer_basedOn_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.ImageContainer_basedOn;
		int midx = pcInheritedFieldCount + 0;
		sm.pcStateManager.accessingField (midx);
		return sm.ImageContainer_basedOn;
	}

	// This write pattern is shared by all six fields. An unmanaged instance assigns directly; a
	// managed one does not assign here but passes the old and new values to the StateManager call.
	private static final void _ImageContainer_basedOn_field_set_hook (FileShare sm, Collection param) {
		if (sm.pcStateManager == null)
			sm.ImageContainer_basedOn = param;
		else 
			sm.pcStateManager.settingObjectField (sm, pcInheritedFieldCount + 0, sm.ImageContainer_basedOn, param, 0);
	}

	private static final Collection _ImageRepository_basedOn_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.ImageRepository_basedOn;
		int midx = pcInheritedFieldCount + 1;
		sm.pcStateManager.accessingField (midx);
		return sm.ImageRepository_basedOn;
	}

	private static final void _ImageRepository_basedOn_field_set_hook (FileShare sm, Collection param) {
		if (sm.pcStateManager == null)
			sm.ImageRepository_basedOn = param;
		else 
			sm.pcStateManager.settingObjectField (sm, pcInheritedFieldCount + 1, sm.ImageRepository_basedOn, param, 0);
	}

	private static final String _MountPoint_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.MountPoint;
		// Offset 2 must match MountPoint's position in pcFieldNames. Reordering the fields means
		// updating every hook offset and every switch case together.
		int midx = pcInheritedFieldCount + 2;
		sm.pcStateManager.accessingField (midx);
		return sm.MountPoint;
	}

	private static final void _MountPoint_field_set_hook (FileShare sm, String param) {
		if (sm.pcStateManager == null)
			sm.MountPoint = param;
		else 
			sm.pcStateManager.settingStringField (sm, pcInheritedFieldCount + 2, sm.MountPoint, param, 0);
	}

	private static final String _ReferencePoint_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.ReferencePoint;
		int midx = pcInheritedFieldCount + 3;
		sm.pcStateManager.accessingField (midx);
		return sm.ReferencePoint;
	}

	private static final void _ReferencePoint_field_set_hook (FileShare sm, String param) {
		if (sm.pcStateManager == null)
			sm.ReferencePoint = param;
		else 
			sm.pcStateManager.settingStringField (sm, pcInheritedFieldCount + 3, sm.ReferencePoint, param, 0);
	}

	private static final com.ibm.usmi.datamodel.system.System _System_contains_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.System_contains;
		int midx = pcInheritedFieldCount + 4;
		sm.pcStateManager.accessingField (midx);
		return sm.System_contains;
	}

	private static final void _System_contains_field_set_hook (FileShare sm, com.ibm.usmi.datamodel.system.System param) {
		if (sm.pcStateManager == null)
			sm.System_contains = param;
		else 
			sm.pcStateManager.settingObjectField (sm, pcInheritedFieldCount + 4, sm.System_contains, param, 0);
	}

	private static final FileSystem _exposes_FileSystem_field_get_hook (FileShare sm) {
		if (sm.pcStateManager == null)
			return sm.exposes_FileSystem;
		int midx = pcInheritedFieldCount + 5;
		sm.pcStateManager.accessingField (midx);
		return sm.exposes_FileSystem;
	}

	private static final void _exposes_FileSystem_field_set_hook (FileShare sm, FileSystem param) {
		if (sm.pcStateManager == null)
			sm.exposes_FileSystem = param;
		else 
			sm.pcStateManager.settingObjectField (sm, pcInheritedFieldCount + 5, sm.exposes_FileSystem, param, 0);
	}
}
