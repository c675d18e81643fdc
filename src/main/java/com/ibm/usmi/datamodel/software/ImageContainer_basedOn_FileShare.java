/*
 * Stores one row of SM_IMG_CONT_FILE_SHARE_BASEDON, linking an ImageContainer source to a
 * FileShare target as a "basedOn" many-to-many relationship entity. Callers reach the two ends
 * through getSource/setSource and getTarget/setTarget, or through getProperty/setProperty, which
 * send "Source" and "Target" to those accessors and fall through to the superclass otherwise.
 * Every accessor goes through the static pcGet/pcSet helpers. These touch the field directly when
 * no OpenJPA StateManager is attached, and otherwise report the read or write to it. The static
 * block registers the two fields with PCRegistry, and the state manager addresses them by absolute
 * index, offset past the superclass's managed fields.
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship: Source    ImageContainer
                 Target    FileShare
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
@Table(name = "SM_IMG_CONT_FILE_SHARE_BASEDON")
@Entity
public class ImageContainer_basedOn_FileShare extends ManyToManyRelationshipEntity implements PersistenceCapable {

	  public static final String OBJECT_TYPE = "ImageContainer_basedOn_FileShare";
	  public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageContainer_basedOn_FileShare";
	  public static final String ATTRNAME_SOURCE = "Source";
	  public static final String ATTRNAME_TARGET = "Target";

	  /**
	   * Holds only the superclass's static property names, because Source and Target are never
	   * added; the list is unmodifiable and shared by every instance.
	   */
	  private static final List<String> PROPERTY_NAME_LIST;
	  static {
		  List<String> tmp = new ArrayList<String>();
		  tmp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		  PROPERTY_NAME_LIST = Collections.unmodifiableList(tmp);
	  }
	  public static final String RELATIONSHIP_TYPE = "basedOn";
	  public static final String SOURCE_TYPE = "ImageContainer";
	  public static final String TARGET_TYPE = "FileShare";

    /**
     * Lazy fetch means the ImageContainer is loaded only when the field is read through the state
     * manager; SOURCEID joins to the container's OID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ImageContainer Source;

    /**
     * Joined on TARGETID, and this column alone carries an index.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private FileShare Target;

    /**
     * Calls super.setProperty directly so that the type metadata skips this class's Source/Target
     * dispatch; the static block also runs this constructor to build the registered prototype.
     */
    public ImageContainer_basedOn_FileShare() {
        super.setProperty("ObjectType", ImageContainer_basedOn_FileShare.OBJECT_TYPE);
        super.setProperty("Classname", ImageContainer_basedOn_FileShare.CLASSNAME);
        super.setProperty("SourceType", "ImageContainer");
        super.setProperty("TargetType", "FileShare");
    }

	/**
	 * Matching ignores case, so "source" or "SOURCE" returns the ImageContainer; a null name
	 * throws NullPointerException from equalsIgnoreCase.
	 */
	public Object getProperty(String propertyName) {
	    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	        return getSource();
	    }
	    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
	        return getTarget();
	    }
	    return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * The checks are not exclusive, and the value still goes on to super.setProperty after the
	 * typed setter; a value of the wrong type fails the cast with ClassCastException before
	 * anything is stored.
	 */
	public void setProperty(String propertyName, Object value) {
	    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	        setSource((ImageContainer) value);
	    }
	    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
	        setTarget((FileShare) value);
	    }
	    super.setProperty(propertyName, value);
	}

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

    /**
     * Returns a fresh mutable copy, so a caller can change it without touching the shared
     * unmodifiable list.
     */
    public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * sourceId is copied only when the entity already has an OID, so an unsaved source leaves any
     * earlier sourceId in place.
     */
    public void setSource(IEntity Source) {
        // The cast runs first, so a non-ImageContainer entity throws before any state changes; a
        // null source clears the field but, with no OID, keeps the old sourceId.
        pcSetSource(this, (ImageContainer) Source);
        Long Source_OID = Source == null ? null : (Long) Source.getProperty("OID");
        if (Source_OID != null) {
        	ManyToManyRelationshipEntity.pcSetsourceId(this, Source_OID);
        }
    }

    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Mirrors setSource: the field is always replaced, while targetId moves only when the
     * FileShare reports a non-null OID, so a null target leaves the previous targetId.
     */
    public void setTarget(IEntity Target) {
        pcSetTarget(this, (FileShare) Target);
        Long Target_OID = Target == null ? null : (Long) Target.getProperty("OID");
        if (Target_OID != null) {
        	ManyToManyRelationshipEntity.pcSettargetId(this, Target_OID);
        }
    }

    /**
     * Adds nothing to the superclass text; the two ends do not appear in the output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());


        return sb.toString();
    }

	// OpenJPA enhancement: persistent field metadata and state manager hooks
	  private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  /**
	   * Array order fixes the relative field index (Source 0, Target 1), and it must agree with
	   * pcFieldTypes, pcFieldFlags and every switch below.
	   */
	  private static String[] pcFieldNames = {
	    "Source", "Target"
	  };
	  private static Class[] pcFieldTypes = {
	    loadClass("com.ibm.usmi.datamodel.software.ImageContainer"),
	    loadClass("com.ibm.usmi.datamodel.sysrelated.FileShare")
	  };
	  private static byte[] pcFieldFlags = {
	    5,
	    5
	  };
	  private static Class pcPCSuperclass =  loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")

;

	  public int pcGetEnhancementContractVersion() {
	    return 2;
	  }

	  /**
	   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so that the lookup can
	   * run inside static field initializers.
	   */
	  static Class loadClass(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage()); } 
	  }

	static 
	  {
	    // Must stay textually after the pcField* initializers, because static initializers run in
	    // source order and an earlier block would register null arrays.
	    PCRegistry.register(loadClass("com.ibm.usmi.datamodel.software.ImageContainer_basedOn_FileShare"), 
	      pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
	      "ImageContainer_basedOn_FileShare", new ImageContainer_basedOn_FileShare() );
	  }

	  /**
	   * Superclass fields are cleared first, then both ends are nulled.
	   */
	  protected void pcClearFields()
	  {
	    super.pcClearFields();
	    Source = null;
	    Target = null;
	  }

	  /**
	   * The state manager is attached before the key fields are copied from objectId, so the new
	   * instance starts managed.
	   */
	  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
	    ImageContainer_basedOn_FileShare instance = new ImageContainer_basedOn_FileShare();
	    if (clearFields)
	      instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    instance.pcCopyKeyFieldsFromObjectId(objectId);
	    return instance;
	  }

	  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	  {
	    ImageContainer_basedOn_FileShare instance = new ImageContainer_basedOn_FileShare();
	    if (clearFields)
	      instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    return instance;
	  }

	  /**
	   * Two own fields are stacked on the superclass count; if the superclass manages N fields,
	   * Source is N and Target is N+1.
	   */
	  protected static int pcGetManagedFieldCount() {
	    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  }

	  public void pcReplaceField(int fieldIndex)
	  {
	    // With N inherited fields, index N gives 0 (Source), N+1 gives 1 (Target), anything below
	    // N goes to the superclass, and anything above N+1 throws.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcReplaceField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      // The state manager supplies the new value, which is cast to the field's declared type.
	      this.Source = ((ImageContainer)this.pcStateManager.replaceObjectField(this, fieldIndex));
        return;
	    case 1:
        this.Target = ((FileShare)this.pcStateManager.replaceObjectField(this, fieldIndex));
        return;
	    default:
	      throw new IllegalArgumentException(); } 
	  }

	  public void pcReplaceFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcReplaceField(fieldIndices[i]);
	  }

	  public void pcProvideField(int fieldIndex)
	  {
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcProvideField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      // Hands the current reference to the state manager, for example when it flushes or
	      // compares the entity.
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
	      return;
	    case 1:
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
	      return;
	    default:
	      throw new IllegalArgumentException(); } 
      }

	  public void pcProvideFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcProvideField(fieldIndices[i]);
	  }

	  /**
	   * Copies references only; the target and source entities themselves are shared, not cloned.
	   */
	  protected void pcCopyField(ImageContainer_basedOn_FileShare other, int fieldIndex)
	  {
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcCopyField(other, fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
		      this.Source = other.Source;
	      break;
	    case 1:
		      this.Target = other.Target;
	      break;
	    default:
	      throw new IllegalArgumentException();	    
	    }
      }

	  public void pcCopyFields(Object source, int[] fieldIndices)
	  {
	    ImageContainer_basedOn_FileShare other = (ImageContainer_basedOn_FileShare)source;
	    // Both instances must share the same non-null state manager, or copying is refused.
	    if (other.pcStateManager != this.pcStateManager)
	      throw new IllegalArgumentException();
	    if (this.pcStateManager == null)
	      throw new IllegalStateException();
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcCopyField(other, fieldIndices[i]);
	  }

	  private static final ImageContainer pcGetSource(ImageContainer_basedOn_FileShare relationship)
	  {
	    // An unmanaged instance returns the field as it stands, with no lazy loading.
	    if (relationship.pcStateManager == null)
	      return relationship.Source;
	    // Reports the read first so the state manager can load the lazily fetched container before
	    // it is returned.
	    relationship.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	    return relationship.Source;
	  }

	  private static final void pcSetSource(ImageContainer_basedOn_FileShare relationship, ImageContainer container)
	  {
	    if (relationship.pcStateManager == null)
	    {
	      relationship.Source = container;
	      return;
	    }
	    // The field is not assigned here; the state manager receives the old and new values and
	    // writes the field itself.
	    relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, container, 0);
	  }

	  private static final FileShare pcGetTarget(ImageContainer_basedOn_FileShare relationship)
	  {
	    if (relationship.pcStateManager == null)
	      return relationship.Target;
	    // Reports the read at index N+1 so the lazy FileShare can be loaded before it is returned.
	    relationship.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	    return relationship.Target;
	  }

	  private static final void pcSetTarget(ImageContainer_basedOn_FileShare relationship, FileShare fileShare)
	  {
	    if (relationship.pcStateManager == null)
	    {
	      relationship.Target = fileShare;
	      return;
	    }
	    // As with Source, the new FileShare reaches the field only through the state manager.
	    relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, fileShare, 0);
	  }
	}
