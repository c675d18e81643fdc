/*
 * Maps one row of the SM_ImgRepos_FileShare_basedOn table to a "basedOn" link that ties an image
 * repository, the source, to a file share, the target, both as lazily fetched many-to-one
 * references. Named access through getProperty and setProperty special-cases "Source" and "Target"
 * ignoring case, routes them to the typed accessors, and hands other names, and in setProperty
 * every name, to the superclass. The OpenJPA methods below let a state manager track each read and
 * write of the two references when one is attached. Without one they work on the fields directly.
 * Local field positions 0 and 1 are shifted by the inherited managed field count, which the static
 * registration block sets once.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.FileShare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Entity class corresponding to table <em>SM_ImgRepos_FileShare_basedOn</em>.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Table(name = "SM_ImgRepos_FileShare_basedOn")
@Entity
public class ImageRepository_basedOn_FileShare extends ManyToManyRelationshipEntity 
		implements PersistenceCapable
{
 
	public static final String OBJECT_TYPE = "ImageRepository_basedOn_FileShare";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageRepository_basedOn_FileShare";
	
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Copies only the superclass's static names, with Source and Target never appended, so
	 * getPropertyNames omits them though getProperty resolves them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propList = new ArrayList<String>();
		propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
	}
	  
	
	public static final String RELATIONSHIP_TYPE = "basedOn";
	public static final String SOURCE_TYPE = "ImageRepository";
	public static final String TARGET_TYPE = "FileShare";

	// JPA Annotations
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private ImageRepository Source;
	
	/**
	 * Of the two join columns, only the target carries an index.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private FileShare Target;
	
	/**
	 * Constructor
	 */
	public ImageRepository_basedOn_FileShare()
	{
		super();
		// The type names go in through super.setProperty, so this class's own setProperty override
		// is not involved.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

   public Object getProperty(String name)
   {
      	// Matching ignores case, so "TARGET" and "target" both reach the target end; a null name
      	// fails here with NullPointerException.
      	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} 
      	else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} 
      	return super.getProperty(name);
   }
   
   public String getPropertyString(String propertyName) 
   {
	   // Pure delegation: Source and Target are not special-cased here, unlike in getProperty.
	   return super.getPropertyString(propertyName);
   }
   
   public void setProperty(String name, Object value)
   {
   		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
   			// A value of the wrong type fails this cast with ClassCastException before anything is
   			// stored.
   			setSource((ImageRepository) value );
   		}
   		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
   			setTarget((FileShare)value);
   		}
   		// Reached for every name, so a Source or Target value is stored through the typed setter
   		// and then also passed to the superclass.
   		super.setProperty(name, value);
   }
 
	public  final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}
	
    
	// Property names
	
	public List<String> getPropertyNames() {
		// Each call builds a new mutable list, leaving the shared unmodifiable one untouched by
		// callers.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		// Returns the shared list itself, which rejects changes with
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}
	
	
	//--------------------------
	// setters/getters
	//--------------------------
	
	public     IEntity getSource()
	{
	  	// Goes through pcGetSource so an attached state manager is told of the access first.
	  	return (IEntity) pcGetSource(this);
	}

	public    void setSource(IEntity Source)
	{
		// The id column is written only when the repository already has an OID; otherwise the
		// stored id stays as it was.
		ImageRepository_basedOn_FileShare.pcSetSource(this, (ImageRepository)Source);
		// The reference has already been stored, null included; the OID is then looked up by name
		// and must be a Long, or the cast throws ClassCastException.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			pcSetsourceId(this, oid);
		}
	}

	public    IEntity getTarget()
	{
	  	return (IEntity) pcGetTarget(this);
	}

	public     void setTarget(IEntity Target)
	{
		// A file share without an OID leaves the target id unchanged.
		ImageRepository_basedOn_FileShare.pcSetTarget(this, (FileShare)Target);
		// Follows the same order as setSource: the reference is stored first, then the OID, cast
		// to Long, is checked.
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			pcSettargetId(this, oid);
		}
	}

	public String toString()
	{
  		final StringBuffer sb = new StringBuffer();
  			
  		// Produces exactly the superclass's text; nothing from this class is added.
  		sb.append(super.toString());
  			
  		return sb.toString();
	}

     public int pcGetEnhancementContractVersion ()
     {
        return 2;
     }
 
     
	 //---------------------------------------------------
	 //  Metadata for derived extents (for internal use)
	 //---------------------------------------------------
	  
	private static int pcInheritedFieldCount;
	/**
	 * Position 0 is Source and position 1 is Target across these parallel arrays and in every
	 * switch below, so the order must stay in step.
	 */
	private static String pcFieldNames[] = {
			 "Source",
			 "Target",
	};
	private static java.lang.Class pcFieldTypes[] = {
			 ImageRepository.class,
			 FileShare.class,
	};
	private static byte pcFieldFlags[] = {
			 5,
			 5,
	};
	private static java.lang.Class pcPCSuperclass;
	static java.lang.Class manyToManyRelationshipEntityClass;
	/**
	 * Filled on first use by the registration block via classForName.
	 */
	static java.lang.Class imageRepositoryBasedOnFileShareClass;

	static Class classForName (String name)
	{
		try
		{
			return java.lang.Class.forName (name);
		}
		catch (ClassNotFoundException cnfe)
		{
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so
			// the static block needs no handler.
			throw new NoClassDefFoundError (cnfe.getMessage());
		}
	}

	// registers this class and its managed fields with the OpenJPA registry
	static
	{
		// The arrays used below are initialized earlier in the text, so they are set by now. The
		// superclass and the inherited count are fixed before registration and before any index
		// arithmetic.
		pcPCSuperclass = manyToManyRelationshipEntityClass!=null?manyToManyRelationshipEntityClass:(manyToManyRelationshipEntityClass=ImageRepository_basedOn_FileShare.classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Example: with 3 inherited managed fields, Source sits at absolute index 3 and Target at
		// 4; indexes 0 to 2 belong to the superclass.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
		 // A new instance is built for registration, so the constructor runs during class
		 // initialization.
		 org.apache.openjpa.enhance.PCRegistry.register (imageRepositoryBasedOnFileShareClass!=null?imageRepositoryBasedOnFileShareClass:(imageRepositoryBasedOnFileShareClass=ImageRepository_basedOn_FileShare.classForName ("com.ibm.usmi.datamodel.software.ImageRepository_basedOn_FileShare")),
						 pcFieldNames,
						 pcFieldTypes,
						 pcFieldFlags,
						 pcPCSuperclass,
						 "ImageRepository_basedOn_FileShare",
						 new ImageRepository_basedOn_FileShare ());
	}

	 //--------------------------------------------------------------------------
	 // field management for the OpenJPA state manager (for internal use)
 	 //--------------------------------------------------------------------------

    protected void pcClearFields ()
    {
        // Inherited fields are cleared first, then both references are set to null without going
        // through the state manager.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
                                                                        Object oid,
                                                                        boolean clear)
    {
        ImageRepository_basedOn_FileShare result = new ImageRepository_basedOn_FileShare ();
        if (clear)
        {
            result.pcClearFields ();
        }
        result.pcStateManager = sm;
        // Only this overload copies key fields from oid, and it does so after sm is attached.
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
                                                                        boolean clear)
    {
        ImageRepository_basedOn_FileShare result = new ImageRepository_basedOn_FileShare ();
        if (clear)
        {
            result.pcClearFields ();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount ()
    {
        // Adds this class's two managed fields to the inherited count.
        return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    }

    public void pcReplaceField (int index)
    {
        // A negative local index means the field is inherited and is handled by the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField (index);
            return;
        }
        switch (i)
        {
            case 0:
                // The value comes from the state manager and is cast to the field's declared type.
                Source = (ImageRepository)pcStateManager.replaceObjectField (this, index);
                return;
            case 1:
                Target = (FileShare)pcStateManager.replaceObjectField (this, index);
                return;
            default:
                // Local indexes beyond 1 are invalid.
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields (int[] indexes)
    {
        // Processes indexes in order; a bad one throws midway with earlier fields already
        // replaced.
        for (int i = 0; i < indexes.length; i++)
        {
            pcReplaceField (indexes[i]);
        }
    }

    public void pcProvideField (int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField (index);
            return;
        }
        switch (i)
        {
            case 0:
                // Gives the manager the current value without reporting an access.
                pcStateManager.providedObjectField (this, index, Source);
                return;
            case 1:
                pcStateManager.providedObjectField (this, index, Target);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields (int[] indexes)
    {
        for (int i = 0; i < indexes.length; i++)
        {
            pcProvideField (indexes[i]);
        }
    }

    protected void pcCopyField (ImageRepository_basedOn_FileShare copy, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField (copy, index);
            return;
        }
        switch (i)
        {
            case 0:
                // Only the reference is copied, so both instances share the same file-share and
                // repository entities.
                Source = copy.Source;
                return;
            case 1:
                Target = copy.Target;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields (Object object, int[] indexes)
    {
        ImageRepository_basedOn_FileShare ctx = (ImageRepository_basedOn_FileShare)object;
        // A shared state manager is required. Two unmanaged instances pass this check and fail the
        // next one with IllegalStateException.
        if (ctx.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indexes.length; i++)
        {
            pcCopyField (ctx, indexes[i]);
        }
    }

    private static final ImageRepository pcGetSource (ImageRepository_basedOn_FileShare instance)
    {
        // Unmanaged instances read the field directly.
        if (instance.pcStateManager == null)
        {
            return instance.Source;
        }
        
        int i = pcInheritedFieldCount + 0;
        // The manager learns of the access before the field is returned, which lets it deal with
        // the lazily fetched relation first.
        instance.pcStateManager.accessingField (i);
        return instance.Source;
    }

    private static final void pcSetSource (ImageRepository_basedOn_FileShare instance, ImageRepository val)
    {
        if (instance.pcStateManager == null)
        {
            instance.Source = val;
            return;
        }
        
        // This branch does not assign the field; it hands the manager the absolute index with the
        // old and new values.
        instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
    }

    private static final FileShare pcGetTarget (ImageRepository_basedOn_FileShare instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Target;
        }
        
        int i = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField (i);
        return instance.Target;
    }

    private static final void pcSetTarget (ImageRepository_basedOn_FileShare instance, FileShare val)
    {
        if (instance.pcStateManager == null)
        {
            instance.Target = val;
            return;
        }
        
        // Target uses absolute index pcInheritedFieldCount + 1, matching position 1 in the field
        // arrays.
        instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
    }
}
