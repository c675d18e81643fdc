/*
 * Maps a file as a JPA entity in a JOINED hierarchy under LogicalElement. It adds three optional,
 * lazily fetched many-to-one references: the containing FileRepository, a TemplateHandlerInfo and
 * a SoftwareMetaDataContent. Public getters and setters go through private static accessors. When
 * a state manager is attached, these accessors report reads and hand writes to OpenJPA; otherwise
 * they touch the field directly. The state-manager hooks number the three fields from the
 * inherited count in alphabetical name order, not in declaration order, and every switch and
 * accessor offset relies on that numbering.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.LogicalElement;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A file of a file system.
 */
@Entity(name = "File")
@Table(name = "SM_File")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("SystemRelated")
public class File extends LogicalElement implements PersistenceCapable {
    /**
     * Stored as the "ObjectType" property in the constructor.
     */
    public static final String OBJECT_TYPE = "File";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.File";

    /**
     * Holds only LogicalElement's names; the three relationship fields are not added to this list.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * Runs the superclass constructor, then records the type and class name as properties.
     */
    public File() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Optional, lazily loaded link to the containing repository, stored in the
     * FileRepository_contains column against the target's OID. Persist, merge and refresh cascade
     * to it; remove does not. It is marked as the non-source side of the relationship.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "FileRepository_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.sysrelated.FileRepository FileRepository_contains;

    /**
     * Optional, lazy link stored in the realizes_TemplateHandlerInfo column and marked as the
     * source side. It cascades persist, merge and refresh.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "realizes_TemplateHandlerInfo", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo realizes_TemplateHandlerInfo;

    /**
     * The join column name here is not the full field name, so queries against the table must use
     * the column name as written. The link is optional and lazy, and it is the source side.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "realizes_SoftwareMetaDataConte", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.software.SoftwareMetaDataContent realizes_SoftwareMetaDataContent;

    public com.ibm.usmi.datamodel.sysrelated.FileRepository getFileRepository_contains() {
        // Reads through the static accessor, so an attached state manager can load the lazy
        // reference before the value is returned.
        return pcGetFileRepository_contains(this);
    }

    public void setFileRepository_contains(com.ibm.usmi.datamodel.sysrelated.FileRepository value) {
        // Writes through the static accessor; when attached, the state manager sees both the old
        // and new value, so the change can be tracked.
        pcSetFileRepository_contains(this, value);
    }

    public com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo getrealizes_TemplateHandlerInfo() {
        return pcGetrealizes_TemplateHandlerInfo(this);
    }

    public void setrealizes_TemplateHandlerInfo(com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo value) {
        pcSetrealizes_TemplateHandlerInfo(this, value);
    }

    public com.ibm.usmi.datamodel.software.SoftwareMetaDataContent getrealizes_SoftwareMetaDataContent() {
        return pcGetrealizes_SoftwareMetaDataContent(this);
    }

    public void setrealizes_SoftwareMetaDataContent(com.ibm.usmi.datamodel.software.SoftwareMetaDataContent value) {
        pcSetrealizes_SoftwareMetaDataContent(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // A new mutable copy on each call; the shared list stays untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Names are sorted, and position plus the inherited count gives the absolute field index.
     * FileRepository_contains is 0, realizes_SoftwareMetaDataContent is 1 and
     * realizes_TemplateHandlerInfo is 2, even though the last two are declared in the opposite
     * order.
     */
    private static String[] pcFieldNames = { "FileRepository_contains", "realizes_SoftwareMetaDataContent", "realizes_TemplateHandlerInfo" };
    /**
     * Types line up position by position with the names above; reordering one array without the
     * other would mismatch the metadata.
     */
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.sysrelated.FileRepository.class, com.ibm.usmi.datamodel.software.SoftwareMetaDataContent.class, com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo.class };
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static byte[] pcFieldFlags = { 26, 26, 26 };
    private static Class pcPCSuperclass;

    static {
        // The offset must be set before registration and before any accessor runs, since each
        // accessor adds it to its local position.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // Registers the three-field metadata and a prototype instance under the alias "File".
        PCRegistry.register(File.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "File", new File());
    }

    /**
     * After the superclass clears its fields, all three references are reset to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        FileRepository_contains = null;
        realizes_SoftwareMetaDataContent = null;
        realizes_TemplateHandlerInfo = null;
    }

    /**
     * Builds an instance, clears it when asked, attaches the state manager and fills key fields
     * from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        File pc = new File();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        File pc = new File();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // Three own fields on top of the parent's count; a subclass would start its numbering
        // right after these.
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: with 10 inherited fields, index 11 gives i = 1, so the state manager's value
        // goes into realizes_SoftwareMetaDataContent. Index 13 gives i = 3 and throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the value; the cast assumes it returns the declared type
            // for this index.
            FileRepository_contains = (com.ibm.usmi.datamodel.sysrelated.FileRepository) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            realizes_SoftwareMetaDataContent = (com.ibm.usmi.datamodel.software.SoftwareMetaDataContent) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            realizes_TemplateHandlerInfo = (com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies each index in array order; an invalid one throws, leaving earlier replacements in
     * place.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * The reverse of replace: the current field value is handed to the state manager under the
     * same absolute index.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, FileRepository_contains);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, realizes_SoftwareMetaDataContent);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, realizes_TemplateHandlerInfo);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Assigns the other instance's reference, so both end up pointing at the same related object;
     * the related object is not copied.
     */
    protected void pcCopyField(File other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            FileRepository_contains = other.FileRepository_contains;
            return;
        case 1:
            realizes_SoftwareMetaDataContent = other.realizes_SoftwareMetaDataContent;
            return;
        case 2:
            realizes_TemplateHandlerInfo = other.realizes_TemplateHandlerInfo;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        File other = (File) from;
        // Both instances must use the same state manager; a mismatch throws
        // IllegalArgumentException, and a null manager throws IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    private static final com.ibm.usmi.datamodel.sysrelated.FileRepository pcGetFileRepository_contains(File pc) {
        // Position 0 plus the offset gives FileRepository_contains's absolute index. Reporting the
        // access first lets the lazy reference be loaded.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.FileRepository_contains;
    }

    private static final void pcSetFileRepository_contains(File pc, com.ibm.usmi.datamodel.sysrelated.FileRepository value) {
        // With no state manager attached, for example on a new instance, the value is assigned
        // directly.
        if (pc.pcStateManager == null) {
            pc.FileRepository_contains = value;
            return;
        }
        // When attached, the field is not assigned here. The state manager gets the old and new
        // value and writes the field back through pcReplaceField.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.FileRepository_contains, value, 0);
    }

    private static final com.ibm.usmi.datamodel.software.SoftwareMetaDataContent pcGetrealizes_SoftwareMetaDataContent(File pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.realizes_SoftwareMetaDataContent;
    }

    private static final void pcSetrealizes_SoftwareMetaDataContent(File pc, com.ibm.usmi.datamodel.software.SoftwareMetaDataContent value) {
        if (pc.pcStateManager == null) {
            pc.realizes_SoftwareMetaDataContent = value;
            return;
        }
        // Uses position 1, matching the sorted name order rather than declaration order.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.realizes_SoftwareMetaDataContent, value, 0);
    }

    private static final com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo pcGetrealizes_TemplateHandlerInfo(File pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.realizes_TemplateHandlerInfo;
    }

    private static final void pcSetrealizes_TemplateHandlerInfo(File pc, com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo value) {
        if (pc.pcStateManager == null) {
            pc.realizes_TemplateHandlerInfo = value;
            return;
        }
        // Position 2 belongs to realizes_TemplateHandlerInfo. If this offset were swapped with the
        // one above, writes would go to the wrong relationship.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.realizes_TemplateHandlerInfo, value, 0);
    }
}
