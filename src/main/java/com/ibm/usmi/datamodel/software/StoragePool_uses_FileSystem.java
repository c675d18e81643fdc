/*
 * Stores one "uses" link from a StoragePool to a FileSystem, with an optional file path, as a row
 * of SM_StgPool_FileSystem_uses. The name-based getProperty and setProperty route "Path", "Source"
 * and "Target" to their fields and pass any other name to ManyToManyRelationshipEntity. Reads and
 * writes of these fields go through the static pcGet and pcSet helpers. These touch the field
 * directly when no OpenJPA StateManager is attached and otherwise report the access to it. Setting
 * a source or target also copies that entity's OID into the inherited sourceId or targetId.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;
import com.ibm.usmi.datamodel.virtual.StoragePool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems.\n\n\n")
@Table(name = "SM_StgPool_FileSystem_uses")
@Entity
public class StoragePool_uses_FileSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	/**
	 * The constructor writes this and CLASSNAME into the inherited property map, so each instance
	 * reports them through getProperty.
	 */
	public static final String OBJECT_TYPE = "StoragePool_uses_FileSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.StoragePool_uses_FileSystem";
	public static final String ATTRNAME_PATH = "Path";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds the inherited property names followed by "Path"; Source and Target are not listed even
	 * though getProperty and setProperty accept them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static
	{
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_PATH);
		// Being read-only, this list can be handed out as-is by getStaticPropertyNames without
		// callers altering it.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	public static final String RELATIONSHIP_TYPE = "uses";
	public static final String SOURCE_TYPE = "StoragePool";
	public static final String TARGET_TYPE = "FileSystem";
	public StoragePool_uses_FileSystem()
	{
		super();

		// Calling super directly skips this class's Path/Source/Target routing; none of these four
		// names would match it anyway.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Final, so every subclass reports the relationship as "uses".
	 */
	@Override
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames()
	{
		// Return a copy so callers cannot change the shared static list
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared read-only list itself, unlike getPropertyNames, which returns a mutable
	 * copy.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	@Override
	public Object getProperty(String name)
	{
		// Names match case-insensitively, so "path" also reaches the Path field; a null name
		// throws NullPointerException here before anything is delegated.
		if (name.equalsIgnoreCase(ATTRNAME_PATH))
		{
			return pcGetPath(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return this.getSource();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return this.getTarget();
		}
		else return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String name, Object value)
	{
		// Path returns without calling super.setProperty, while Source and Target run their typed
		// setter and then fall through to super.setProperty as well.
		if (name.equalsIgnoreCase(ATTRNAME_PATH))
		{
			pcSetPath(this, (String)value);
			return;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			setSource((StoragePool)value);
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			setTarget((FileSystem)value);
		// Reached for Source, Target and every other name; a wrong-typed Source or Target value
		// has already thrown ClassCastException at its cast, so super never sees it.
		super.setProperty(name, value);
	}

	/**
	 * Mapped to column FilePath with length 512; local managed field offset 0.
	 */
	@Basic
	@OriginalType("string")
	@Column(name = "FilePath", length = 512)
	private String Path;

	public String getPath()
	{
		return pcGetPath(this);
	}
	public void setPath(String Path)
	{
		pcSetPath(this, Path);
	}

	/**
	 * Loaded lazily; local managed field offset 1.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private StoragePool Source;

	/**
	 * Reading through pcGetSource lets an attached StateManager load the lazily fetched pool
	 * before it is returned.
	 */
	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	/**
	 * Source must be a StoragePool. If the pool has no OID yet, sourceId keeps its previous
	 * value.
	 */
	@Override
	public void setSource(IEntity Source)
	{
		// The cast runs first, so a non-StoragePool argument throws before the field or sourceId
		// changes. A null argument clears Source, but l is then null, so sourceId is left as it
		// was.
		pcSetSource(this, (StoragePool)Source);
		Long l = Source == null ? null : (Long)Source.getProperty("OID");
		if(l!=null) ManyToManyRelationshipEntity.pcSetsourceId(this, l);
	}

	/**
	 * Also indexed for lookups by target; local managed field offset 2.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private FileSystem Target;

	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * Same rule as setSource: Target must be a FileSystem, and targetId is only updated when its
	 * OID is not null.
	 */
	@Override
	public void setTarget(IEntity Target)
	{
		// A non-FileSystem argument throws ClassCastException here, before Target or targetId
		// changes.
		pcSetTarget(this, (FileSystem)Target);
		Long l = Target == null ? null : (Long)Target.getProperty("OID");
		if(l!=null) ManyToManyRelationshipEntity.pcSettargetId(this, l);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Add base class first
		sb.append(super.toString());
		// Path goes on its own tab-indented line after the base text, as "\n\tPath: " followed by
		// getPropertyString's result.
		sb.append("\n\t").append(ATTRNAME_PATH).append(": ").append(this.getPropertyString(ATTRNAME_PATH));
		return sb.toString();
	}
	public int pcGetEnhancementContractVersion(){ return 2;}
	/**
	 * class$ turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails
	 * static initialization. pcNewInstance builds through the no-arg constructor, optionally
	 * clears Path, Source, Target and the inherited fields, then attaches the StateManager. The
	 * oid variant also copies key fields from that id. The managed count is these 3 fields plus
	 * the superclass count.
	 */
	static Class class$(String S){ try{ return Class.forName(S);}catch(ClassNotFoundException E){ throw 
			new NoClassDefFoundError(E.getMessage());}} protected void pcClearFields(){ super.pcClearFields();this.Path = null;this.Source = null;this.Target = null;} public 
			PersistenceCapable pcNewInstance(StateManager sm,Object oid,boolean clear){ StoragePool_uses_FileSystem result = new StoragePool_uses_FileSystem(); if(clear){ result.pcClearFields();} result.pcStateManager = sm; result.pcCopyKeyFieldsFromObjectId(oid); return result;} public PersistenceCapable pcNewInstance(StateManager sm,boolean clear){ StoragePool_uses_FileSystem result = new StoragePool_uses_FileSystem(); if(clear){ result.pcClearFields();} result.pcStateManager = sm; return result;} protected static int pcGetManagedFieldCount(){ return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();} 
			/**
			 * Subtracting pcInheritedFieldCount gives the local offset, and negative offsets
			 * belong to the superclass. If the superclass managed 5 fields, field 7 gives offset
			 * 2, so Target takes the StateManager's value. Any offset above 2 throws
			 * IllegalArgumentException.
			 */
			public void pcReplaceField(int field){ int offset = field - pcInheritedFieldCount; if(offset<0) { super.pcReplaceField(field); return;} switch(offset){ case 0: this.Path = 
			pcStateManager.replaceStringField(this,field);return; case 1: this.Source = (StoragePool)pcStateManager.replaceObjectField(this,field);return; case 2: this.Target = 
			(FileSystem)pcStateManager.replaceObjectField(this,field);return; default : throw new IllegalArgumentException(); }	} public void pcReplaceFields(int[] fields){ for(int i=0,n=fields.length; 
					i<n; i++){ pcReplaceField(fields[i]); } }
					 /**
					  * Uses the same offset scheme in the other direction, handing the current
					  * Path, Source or Target value to the StateManager.
					  */
					 public void pcProvideField(int field){ int offset = field - pcInheritedFieldCount; if(offset<0) { super.pcProvideField(field); return;} switch(offset){ case 0: 
			pcStateManager.providedStringField(this,field,Path);return; case 1: pcStateManager.providedObjectField(this,field,Source);return; case 2: pcStateManager.providedObjectField(this,field,Target);
			// pcCopyField copies one raw field from another instance, bypassing the pcGet helpers
			// and the StateManager.
			return; default : throw new IllegalArgumentException(); }	} public void pcProvideFields(int[] fields){ for(int i=0,n=fields.length; i<n; i++){ pcProvideField(fields[i]); } 
			} protected void pcCopyField(StoragePool_uses_FileSystem inst,int field){ int offset = field - pcInheritedFieldCount; if(offset<0) { super.pcCopyField(inst,field); return;} switch(offset)
					{ case 0: this.Path = inst.Path;return; case 1: this.Source = inst.Source;return; case 2: this.Target = inst.Target;return; default : throw new IllegalArgumentException();} } 
							/**
							 * Both instances must share one StateManager and it must be non-null;
							 * otherwise an exception is thrown before any field is copied.
							 */
							public void pcCopyFields(Object other,int[] fields){ StoragePool_uses_FileSystem inst = (StoragePool_uses_FileSystem)other; if(inst.pcStateManager != this.pcStateManager)
								{ throw new IllegalArgumentException();} if(this.pcStateManager == null){ throw new IllegalStateException();} for(int i=0,n=fields.length; i<n; i++){
										// The pcGetPath and pcSetPath helpers that follow work on
										// the field directly when detached. When managed, reads
										// first call accessingField, and writes pass the old and
										// new value to settingStringField without assigning Path
										// here, so the stored change depends on the StateManager.
										pcCopyField(inst,fields[i]);
									}
								} private static final String pcGetPath(StoragePool_uses_FileSystem inst){ if(inst.pcStateManager == 
									 null){ return inst.Path;} inst.pcStateManager.accessingField(pcInheritedFieldCount+0);return inst.Path;} private static final void pcSetPath(StoragePool_uses_FileSystem inst,
									String val){ if(inst.pcStateManager == null){ inst.Path=val;return;} inst.pcStateManager.settingStringField(inst,pcInheritedFieldCount+0,inst.Path,val,0);} 
									/**
									 * The Source and Target helpers repeat this pattern at offsets
									 * 1 and 2. pcInheritedFieldCount is taken from the superclass
									 * at class initialization, and pcFieldNames lists the fields
									 * in offset order.
									 */
									private static final StoragePool pcGetSource(StoragePool_uses_FileSystem inst){ if(inst.pcStateManager == null){ return inst.Source;} inst.pcStateManager.accessingField(pcInheritedFieldCount+1);
									return inst.Source;
									} private static final void pcSetSource(StoragePool_uses_FileSystem inst,StoragePool val){ if(inst.pcStateManager == null){ inst.Source=val;return;} inst.pcStateManager.settingObjectField(inst,pcInheritedFieldCount+1
									,inst.Source,val,0);} private static final FileSystem pcGetTarget(StoragePool_uses_FileSystem inst){ if(inst.pcStateManager == null){ return inst.Target;} inst.pcStateManager.accessingField
									(pcInheritedFieldCount+2);return inst.Target;} private static final void pcSetTarget(StoragePool_uses_FileSystem inst,FileSystem val){ if(inst.pcStateManager == null){ inst.Target=val;return;} inst.pcStateManager.settingObjectField
									(inst,pcInheritedFieldCount+2,inst.Target,val,0);} private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount(); private static String[] pcFieldNames = new String[]{ "Path","Source","Target"}; 
					/**
					 * Types follow the order of pcFieldNames. Registration comes last among the
					 * static initializers, so the names, types, flags and superclass are assigned
					 * before PCRegistry.register reads them. Registration also runs the
					 * constructor once for the instance it passes.
					 */
					private static Class[] pcFieldTypes = new Class[]{ class$("java.lang.String"),class$("com.ibm.usmi.datamodel.virtual.StoragePool"),class$("com.ibm.usmi.datamodel.sysrelated.FileSystem")}; private static byte[] 
					pcFieldFlags = new byte[]{ 26,5,5}; private static Class pcPCSuperclass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"); static{ PCRegistry.register(class$("com.ibm.usmi.datamodel.software.StoragePool_uses_FileSystem"),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"StoragePool_uses_FileSystem",new StoragePool_uses_FileSystem())
; } 
}
