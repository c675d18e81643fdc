package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusPromotion;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGDataValue;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * A TWGManagedObjectStatusGroup object defines a "group" of "status" values.
 * For each status definition added to the group, a TWGManagedObjectStatusSet
 * instance is created.
 *
 * The labels, hover strings, flags, tasks, image sets, severities and sort
 * weights of the status definitions are kept in this object.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
@Deprecated
public class TWGManagedObjectStatusGroup extends TWGPersistentObject implements TWGShadowedObject, TWGGetSetDescInterface,  IStatusCategory, IStatusMembershipListener{
	
	 
	private static final long serialVersionUID = -4428515247153427501L;

	private static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObjectStatusGroup";

    private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConManagedObjectStatusGroup";

    /**
     * Management object lifecycle listener
     */
    private static Listener mo_listener;

    /**
     * Layout of the persisted record header (all ints, Intel byte order):
     *      int       header length
     *      int       offset of the group id string
     *      int       offset of the group label (type byte + data value)
     *      int       offset of the group hover-help (type byte + data value)
     *      int       offset of the extension-class string
     *      int       number of "StatusDefinition" objects
     *      int       offset of the 'status_id' strings (one per StatusDefinition)
     *      int       offset of the status labels
     *      int       offset of the status hover strings
     *      int       offset of the per-status flags values
     *      int       offset of the task_id strings
     *      int       offset of the subtask_id strings
     *      int       flags field for the status group object
     *      int       offset of array of ints, each the persist ID of the corresponding imageset.
     *      int       persist ID of the imageset for the group
     *      int       offset of the per-status severity bytes
     *      int       offset of array of ints, each the int value of the sortwt.
     *      int       group sort weight
     */
    private static final int PREC_HDRLEN_OFF           =    0;
    private static final int PREC_OFFGROUPID_OFF       =    4;
    private static final int PREC_OFFLABEL_OFF         =    8;
    private static final int PREC_OFFHOVERSTR_OFF      =   12;
    private static final int PREC_OFFEXTCLASS_OFF      =   16;
    private static final int PREC_NUMDEFS_OFF          =   20;
    private static final int PREC_OFFSTATUSIDS_OFF     =   24;
    private static final int PREC_OFFDEFLABELS_OFF     =   28;
    private static final int PREC_OFFDEFHOVERS_OFF     =   32;
    private static final int PREC_OFFFLAGS_OFF         =   36;
    private static final int PREC_OFFTASKIDS_OFF       =   40;
    private static final int PREC_OFFSUBTASKIDS_OFF    =   44;
    private static final int PREC_FLAGS_OFF            =   48;
    private static final int PREC_OFFIMAGESETIDS_OFF   =   52;
    private static final int PREC_GROUPIMAGESETID_OFF  =   56;
    private static final int PREC_OFFDEFSEV_OFF        =   60;
    private static final int PREC_OFFDEFSORT_OFF       =   64;
    private static final int PREC_GROUPSORT_OFF        =   68;
    /**
     * The header holds 18 ints (72 bytes). Each *_OFF constant is one 4-byte slot in it.
     */
    private static final int PREC_HDRLEN                  = 72;

    /**
     * Small class to hold the definition data for a single status value.
     */
    private static class StatusDefinition {
        /**
         * This is also the key in defs, without the group id.
         */
        private String status_id;
        private DataValue label;
        private DataValue hover_string;
        private int flags;
        private String task_id;
        private String subtask_id;
        private int image_set_id;   // TWGPersistentObject 'public' ID
        /**
         * Persisted as a single byte, so keep it within 0 to 255.
         */
        private int severity;
        private int sortweight;
        /**
         * ignore is not part of the persisted or shadow record, so every restored definition
         * starts with ignore false.
         */
        private boolean ignore;
    }

    /**
     * Hashtable holding the status_id strings (minus group-id) and associates the key
     * with a definition object for the status.
     */
    private Hashtable<String, StatusDefinition> defs;

    /**
     * MultiLocale string object for the Status Set label.
     */
    private DataValue set_label;

    /**
     * MultiLocale string object for the Status Set hover-help string
     */
    private DataValue set_hover_string;

    /**
     * The group-id token string for this collection of StatusSet objects - the
     * group-id name string.
     */
    private String group_id;


    /**
     * The composite category of this status group.  Set to "Problems" for groups
     * created with an id or restored from the persistent store.
     */
    private String compositeCategory;
    
    
    /**
     * Classname of a 'TWGExtension' extension class to associate with this group,
     * or an empty string for none.
     */
    private String extension_class;

    /**
     * Group flags.
     */
    private int flags;

    /**
     * Persist ID of the TWGImageSet for the group (0 for none).
     */
    private int group_image_set;

    /**
     * Sort-wt for the group as a whole
     */
    private int group_sortweight;

    /**
     * Shadow version of this group object
     */
    private long state_version;

    /**
     * Only destruction matters here: a destroyed managed object is removed from every status set.
     */
    private static class Listener implements TWGManagedObjectLifeCycleListener {
        public void managedObjectCreated(TWGManagedObject twgmo) {
            // nothing to do
        }

        public void managedObjectDestroyed(TWGManagedObject twgmo) {
            // remove this TWGManagedObject from all of the StatusSets
            TWGManagedObjectStatusSet.removeManagedObjectFromAllSets(twgmo);
        }

        public void managedObjectChanged(TWGManagedObject twgmo, int reason) {
            // nothing to do
        }
    }

    /**
     * Static Hashtable for associatin group-ids to 'this' object instances
     */
    private static Hashtable<String, IStatusCategory> all_status_groups = new Hashtable<String, IStatusCategory>();

    /**
     * Resource catalog for all of the status groups
     */
    private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.EngineNLS");

    /**
     * attrib_ids, attrib_types and attrib_labels are parallel by index. The lookups bound all
     * three by attrib_types.length, so they must keep the same length and order.
     */
    private static final String[] attrib_ids = {
            "status.group_id", "statgrp.status_ids", "statgrp.status_keys",
            "status.group_name", "status.group_desc",
            "statgrp.status_names", "statgrp.status_descs", "statgrp.status_sevs",
            "statgrp.sortwt", "statgrp.status_sortwts",
            "statgrp.status_taskids", "statgrp.status_subtaskids" };
    private static final int[] attrib_types = { 0,  1, 1,
            0, 0,
            1, 1, 5,
            4,    5,
            1, 1 };

    private static final String[] attrib_labels = { "attrib.lbl.statgrpid", "attrib.lbl.status_ids", "attrib.lbl.status_keys",
            "attrib.lbl.status_group_name", "attrib.lbl.status_group_desc", "attrib.lbl.status_names", "attrib.lbl.status_descs",
            "attrib.lbl.status_sevs", "attrib.lbl.status_group_sortweight", "attrib.lbl.status_sortweights", "attrib.lbl.status_taskids", "attrib.lbl.status_subtaskids"};
    
    /**
     * State for the IManageableElement implementation
     */
    boolean bReadOnly = false;
    private Hashtable<String, Property> properties;
    /**
     * Shared across instances. Each constructor takes the next value.
     */
    static long oidCounter = 10000000L;
    String strName = "statusCategory";
    String strResType = "ManageableStatusCategory";
    
    /**
     * addStatusDefinition appends the created status sets here.
     */
    List<IStatusSet> statusSets;


    /**
     * group_id stays null here, so the group is in neither the registry nor the status service
     * until restoreData sets it. CategoryID starts out null.
     */
    public TWGManagedObjectStatusGroup() {
        defs = new Hashtable<String, StatusDefinition>();
        set_label = null;
        set_hover_string = null;
        group_id = null;
        extension_class = "";
        flags = 0;
        group_image_set = 0;
        // Integer.MAX_VALUE sorts groups that have no explicit weight last.
        group_sortweight = Integer.MAX_VALUE;
	this.compositeCategory = "";
	statusSets = new ArrayList<IStatusSet>();
	
	try {
		properties = new Hashtable<String, Property>();
		properties.put("ElementType",new Property("ElementType", IStatusCategory.class.getSimpleName(),1));
		// Each instance takes the next value of the shared counter, which starts at 10000000. Guid
		// appends that same value to the class name, e.g. the class name followed by "10000000".
		properties.put("OID",new Property("OID",Long.valueOf(oidCounter++),8));
		properties.put("DisplayName",new Property("DisplayName","",1));
		properties.put("Guid",new Property("Guid",TWGManagedObjectStatusGroup.class.getName()+(oidCounter - 1L),1));
		properties.put("ObjectType",new Property("ObjectType",this.strResType,1));
		properties.put("CategoryID",new Property("CategoryID",this.group_id,1));
		properties.put("StatusSetIDS",new Property("StatusSetIDS",new String[0],20));
		properties.put("Description", new Property("Description","",1));
		properties.put("SortWeight",new Property("SortWeight",Integer.valueOf(this.group_sortweight),7));
		properties.put("CompositeCategory",new Property("CompositeCategory",this.compositeCategory,1));
		
	} catch (Throwable e) {
		e.printStackTrace();
	}
    }

    public TWGManagedObjectStatusGroup(String id, DataValue lab, DataValue hover_str,
                                       TWGExtension extension) throws DuplicateObjectIDException  {
        // The duplicate check runs before any field is set, so a rejected id leaves nothing
        // registered.
        if (all_status_groups.get(id) != null) {
            TWGOutput.println("Error: TWGManagedObjectStatusGroup with id=" + id + " already exists");
            throw new DuplicateObjectIDException("Error: TWGManagedObjectStatusGroup with id=" + id + " already exists");
        }

        set_label = lab;
        // The hover text falls back to the label when none is given.
        if (hover_str != null) set_hover_string = hover_str;
        else                   set_hover_string = lab;

        group_id = id;
	this.compositeCategory = "Problems";  //Default to Problems
        defs = new Hashtable<String, StatusDefinition>();

        if (extension != null) extension_class = extension.getClass().getName();
        else                   extension_class = "";

        flags = 0;
        group_image_set = 0;

        // make the default group sort weight into WAY low prority/at the end
        group_sortweight = Integer.MAX_VALUE;
	statusSets = new ArrayList<IStatusSet>();
	
	try {
		properties = new Hashtable<String, Property>();
		properties.put("ElementType",new Property("ElementType", IStatusCategory.class.getSimpleName(),1));
		properties.put("OID",new Property("OID",Long.valueOf(oidCounter++),8));
		properties.put("DisplayName",new Property("DisplayName",lab.toString(),1));
		properties.put("Guid",new Property("Guid",TWGManagedObjectStatusGroup.class.getName()+(oidCounter - 1L),1));
		properties.put("ObjectType",new Property("ObjectType",this.strResType,1));
		properties.put("CategoryID",new Property("CategoryID",this.group_id,1));
		properties.put("StatusSetIDS",new Property("StatusSetIDS",new String[0],20));
		properties.put("Description", new Property("Description",this.set_hover_string.toString(),1));
		properties.put("SortWeight",new Property("SortWeight",Integer.valueOf(this.group_sortweight),7));
		properties.put("CompositeCategory",new Property("CompositeCategory",this.compositeCategory,1));
		
	} catch (Throwable e) {
		e.printStackTrace();
	}

        // The group joins the static table only after the property table is built. The two fixed
        // ids are kept out of the status service here, the same as in restoreData.
        all_status_groups.put(id, this);
        if ( (!(id.equals("IBMSYSHealth.status"))) && (!(id.equals("Monitor.status"))) )
        	USMSStatusService.getInstance().registerStatusCategory(this);
    }


    public void init() {

    }

    /**
     * A group without an id was never registered, so only the superclass delete runs.
     */
    public void Delete() {
        if(group_id != null) {
            all_status_groups.remove(group_id);
            USMSStatusService.getInstance().unregisterStatusCategory(this);
        }
        super.Delete();
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
        super.saveData(dictionary);

        int len = PREC_HDRLEN + IntelByteBuffer.GetCompUnicodeLength(group_id) +
                  1 + set_label.writeDataValueLength() + 1 + set_hover_string.writeDataValueLength()
                  + IntelByteBuffer.GetCompUnicodeLength(extension_class);

        // The size must equal exactly what the writes below emit. The fixed part is the 72-byte
        // header, the group id string, a type byte plus the group label, a type byte plus the
        // hover text, and the extension class string. With no definitions the total is 72 + id +
        // (1 + label) + (1 + hover) + ext.
        Enumeration<String> k = defs.keys();
        StatusDefinition[] sd = new StatusDefinition[defs.size()];
        int i;
        for (i = 0; i < sd.length; i++) {
            sd[i] = defs.get(k.nextElement());
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].status_id);
            len += 1 + sd[i].label.writeDataValueLength();
            len += 1 + sd[i].hover_string.writeDataValueLength();
            // Each definition adds 13 fixed bytes (4 flags, 4 image set id, 1 severity, 4 sort
            // weight), plus its three strings and two typed values. These additions must track the
            // section writes below.
            len += 4;
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].task_id);
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].subtask_id);
            len += 4;
            len += 1;
            len += 4;
        }

        byte[] rec = new byte[len];
        int off = PREC_HDRLEN;

        // offset 0 - header length
        IntelByteBuffer.WriteLONG(rec, PREC_HDRLEN, PREC_HDRLEN_OFF);

        // offset 4 - the group_id
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFGROUPID_OFF);
        off = IntelByteBuffer.WriteCompUnicode(rec, group_id, off);

        // offset 8 - the set_label
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFLABEL_OFF);
        IntelByteBuffer.WriteUCHAR(rec, set_label.getDataValueType(), off);
        off = set_label.writeDataValue(rec, off + 1);

        // offset 12 - the set_hover_string
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFHOVERSTR_OFF);
        IntelByteBuffer.WriteUCHAR(rec, set_hover_string.getDataValueType(), off);
        off = set_hover_string.writeDataValue(rec, off + 1);

        // The group flags go into a fixed header slot rather than at off. Writing them between the
        // variable sections therefore does not move the running offset.
        IntelByteBuffer.WriteLONG(rec, flags, PREC_FLAGS_OFF);

        // offset 16 - extension class string
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFEXTCLASS_OFF);
        off = IntelByteBuffer.WriteCompUnicode(rec, extension_class, off);

        // offset 20 - number of status definitions
        IntelByteBuffer.WriteLONG(rec, sd.length, PREC_NUMDEFS_OFF);

        // offset 24 - offset of the 'status_id' strings (for all of the status definitions)
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFSTATUSIDS_OFF);
        for (i = 0; i < sd.length; i++)
             off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].status_id, off);

        // offset 28 - offset of the 'label' values for the statuses
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFDEFLABELS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteUCHAR(rec, sd[i].label.getDataValueType(), off);
            off = sd[i].label.writeDataValue(rec, off);
        }

        // offset 32 - offset of the 'hover' values for the statuses
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFDEFHOVERS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteUCHAR(rec, sd[i].hover_string.getDataValueType(), off);
            off = sd[i].hover_string.writeDataValue(rec, off);
        }

        // offset 36 - offset of array of ints, each the flags value of a status definition
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFFLAGS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteLONG(rec, sd[i].flags, off);
        }

        // offset 40 - offset of the task_id strings for the statuses
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFTASKIDS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].task_id, off);
        }

        // offset 44 - offset of the subtask_id strings for the statuses
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFSUBTASKIDS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].subtask_id, off);
        }

        // offset 52 - offset of array of ints, each a TWGPersistentObject 'public'
        //  object-id value.  It should point to TWGImageSet object.
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFIMAGESETIDS_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteLONG(rec, sd[i].image_set_id, off);
        }

        // offset 56 - collection-group image_set_id object-id value
        IntelByteBuffer.WriteLONG(rec, group_image_set, PREC_GROUPIMAGESETID_OFF);

        // offset 60 - offset of the byte severities of the statuses
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFDEFSEV_OFF);
        for (i = 0; i < sd.length; i++) {
             // Severity is stored as one unsigned byte, so only values 0 to 255 read back
             // unchanged.
             off = IntelByteBuffer.WriteUCHAR(rec, sd[i].severity, off);
        }

        // offset 64 - offset of array of ints, each the int value of the sortwt.
        IntelByteBuffer.WriteLONG(rec, off, PREC_OFFDEFSORT_OFF);
        for (i = 0; i < sd.length; i++) {
            off = IntelByteBuffer.WriteLONG(rec, sd[i].sortweight, off);
        }

        // offset 68 - group sortweight
        IntelByteBuffer.WriteLONG(rec, group_sortweight, PREC_GROUPSORT_OFF);

        dictionary.put(TWGManagedObjectStatusGroup.class.getName(), rec);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
            throws TWGPersistentObjectRestoreException {
        super.restoreData(dictionary, resolveObjectReferences);

        // All parsing happens on the first pass. The pass that resolves object references only
        // runs the superclass logic.
        if (!resolveObjectReferences) {
            byte[] buf = dictionary.get(TWGManagedObjectStatusGroup.class.getName());
            if (buf == null)  throw new TWGPersistentObjectRestoreException("no data");

            int off = IntelByteBuffer.ReadLONG(buf, PREC_OFFGROUPID_OFF);
            String grp_tok_id = IntelByteBuffer.ReadCompUnicode(buf, off);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFLABEL_OFF);
            // The type byte comes before the value. Java bytes are signed, so only type codes
            // below 128 read back as the same int.
            set_label = TWGDataValue.makeAndInitInstanceByType((int) buf[off], buf, off + 1);
	    
	    this.compositeCategory = "Problems";     //Default to Problems		
	    
	    // Both constructors create the properties table. Here the display name is refreshed from
	    // the restored label.
	    try {			    				
					properties.put("DisplayName",new Property("DisplayName",set_label.toString(),1));
					properties.put("CompositeCategory",new Property("CompositeCategory",this.compositeCategory,1));
		} catch (ResourceCollectionException e1) {
			e1.printStackTrace();
		}

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFHOVERSTR_OFF);
            set_hover_string = TWGDataValue.makeAndInitInstanceByType((int) buf[off], buf, off + 1);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEXTCLASS_OFF);
            extension_class = IntelByteBuffer.ReadCompUnicode(buf, off);
            // Restore fails here before the duplicate check and before any definition is added, so
            // the group stays out of all_status_groups.
            if (extension_class.length() > 0) {
                // a group whose extension class is no longer defined is obsolete
                if (!TWGExtension.isExtensionClassDefined(extension_class)) {
                    throw new TWGPersistentObjectRestoreException("TWGManagedObjectStatusGroup - obsolete extension");
                }
            }

            // Duplicate ids are rejected after part of the record has been parsed, but before
            // defs, group_id or the registry are touched.
            if (all_status_groups.get(grp_tok_id) != null) {
                throw new TWGPersistentObjectRestoreException("TWGManagedObjectStatusGroup - duplicate ID - " + grp_tok_id);
            }

            // num_defs sizes every per-status section. Each section starts from its own header
            // offset, so the sections can be read in any order.
            int num_defs = IntelByteBuffer.ReadLONG(buf, PREC_NUMDEFS_OFF);

            StatusDefinition[] sd = new StatusDefinition[num_defs];
            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFSTATUSIDS_OFF);
            int i;
            for (i = 0; i < num_defs; i++) {
                sd[i] = new StatusDefinition();
                sd[i].status_id = IntelByteBuffer.ReadCompUnicode(buf, off);
                off += IntelByteBuffer.GetCompUnicodeLength(sd[i].status_id);
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFLABELS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].label = TWGDataValue.makeAndInitInstanceByType((int) buf[off], buf, off + 1);
                // Advancing by writeDataValueLength() + 1 assumes the re-read value reports the
                // same length it was written with. The 1 is the type byte.
                off += sd[i].label.writeDataValueLength() + 1;
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFHOVERS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].hover_string = TWGDataValue.makeAndInitInstanceByType((int) buf[off], buf, off + 1);
                off += sd[i].hover_string.writeDataValueLength() + 1;
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFLAGS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].flags = IntelByteBuffer.ReadLONG(buf, off);
                off += 4;
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTASKIDS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].task_id = IntelByteBuffer.ReadCompUnicode(buf, off);
                off += IntelByteBuffer.GetCompUnicodeLength(sd[i].task_id);
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFSUBTASKIDS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].subtask_id = IntelByteBuffer.ReadCompUnicode(buf, off);
                off += IntelByteBuffer.GetCompUnicodeLength(sd[i].subtask_id);
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFIMAGESETIDS_OFF);
            for (i = 0; i < num_defs; i++) {
                sd[i].image_set_id = IntelByteBuffer.ReadLONG(buf, off);
                off += 4;
            }

            group_image_set = IntelByteBuffer.ReadLONG(buf, PREC_GROUPIMAGESETID_OFF);
            flags = IntelByteBuffer.ReadLONG(buf, PREC_FLAGS_OFF);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFSEV_OFF);
            for (i = 0; i < sd.length; i++) {
                sd[i].severity = IntelByteBuffer.ReadUCHAR(buf, off);
                off++;
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDEFSORT_OFF);
            for (i = 0; i < sd.length; i++) {
                sd[i].sortweight = IntelByteBuffer.ReadLONG(buf, off);
                off += 4;
            }

            group_sortweight = IntelByteBuffer.ReadLONG(buf, PREC_GROUPSORT_OFF);

            // finally, make these fully populated into the Status Definitions values
            //  for this object
            for (i = 0; i < num_defs; i++)  defs.put(sd[i].status_id, sd[i]);

            // group_id is set only after the whole record has been parsed. If parsing fails,
            // group_id stays null and Delete leaves the registry alone.
            group_id = grp_tok_id;

            all_status_groups.put(group_id, this);
            // the Health and Monitor status groups are not registered with the status service
            if ( (!(group_id.equals("IBMSYSHealth.status"))) && (!(group_id.equals("Monitor.status"))) )
            	USMSStatusService.getInstance().registerStatusCategory(this);
        }
    }

    /**
     * Validate whether the group-id/status-id string combination is a valid pair.
     */
    public static boolean isValidStatusDefinition(String grp_id, String stat_id) {
        // stat_id is the bare status id, not the group/status key.
        TWGManagedObjectStatusGroup d = (TWGManagedObjectStatusGroup) all_status_groups.get(grp_id);
        if (d == null)
            return false;

        if (d.defs.get(stat_id) != null)
            return true;

        return false;
    }

    /**
     * Return the Status Group instance for the corresponding group-id - or null,
     * if there's no such group.
     */
    public static TWGManagedObjectStatusGroup findStatusGroup(String id) {
        return (TWGManagedObjectStatusGroup) all_status_groups.get(id);
    }

    /**
     * Return an array of all of the current TWGManagedObjectStatusGroup instances.
     * This could be an empty array - but not a null pointer.
     */
    public static TWGManagedObjectStatusGroup[] getAllStatusGroups() {
        // The cast holds because this class puts only its own instances into all_status_groups.
        TWGManagedObjectStatusGroup[] sg = new TWGManagedObjectStatusGroup[all_status_groups.size()];
        Enumeration<IStatusCategory> e = all_status_groups.elements();
        int i = 0;
        while (e.hasMoreElements())
            sg[i++] = (TWGManagedObjectStatusGroup) e.nextElement();
        return sg;
    }

    /**
     * Return an array of all of the current status_id that makes up this group.  This
     * could be an empty array - but not a null pointer.  The strings will only be the
     * status IDs, not the group id/status id combination.
     */
    public String[] getAllStatusIDs() {
        String[] ids = new String[defs.size()];
        Enumeration<StatusDefinition> e = defs.elements();
        int i = 0;
        while (e.hasMoreElements()) {
            StatusDefinition sd = e.nextElement();
            ids[i++] = sd.status_id;
        }
        return ids;
    }

    /**
     * Return a particular status label data value object.
     * @param id the status_id used to define the status
     */
    public DataValue getStatusLabel(String id) {
        StatusDefinition sd = defs.get(id);
        if (sd != null) return sd.label;
        return null;
    }

    public TWGImageSet getStatusImageSet(String id) {
        StatusDefinition sd = defs.get(id);
        // An image_set_id of 0 means the status has no image set.
        if (sd != null && sd.image_set_id != 0)
            return (TWGImageSet) TWGObject.FindObject(TWGPersistentObject.fromPersistID(sd.image_set_id));
        return null;
    }

    /**
     * Implementation for the TWGShadowedObject interface.
     */
    public void UpdateShadowVersion() {
        // Each change takes a fresh version from TWGActiveConsole. The setters call this after
        // every change.
        state_version = TWGActiveConsole.nextShadowVersion();
    }

    /**
     * Implementation for the TWGShadowedObject interface.
     */
    public long GetShadowVersion() {
        return state_version;
    }

    /**
     * Implementation for the TWGShadowedObject interface.
     */
    public String GetConShadowClass() {
        return SHADOWCLASS;
    }

    /**
     * The return data is organized much like the internal, persistent-file format,
     * but with the label and hover values as NLS strings.  In particular:
     *    int     descriptor size (68)
     *    int     offset to group-id string
     *    int     offset to group display label
     *    int     offset to group hover-help
     *    int     number of status definitions
     *    int     offset of the status-id strings
     *    int     offset of the NLS label strings
     *    int     offset of the NLS hover-help strings
     *    int     offset of array of ints, each is the 'flags'
     *    int     offset of the task id strings
     *    int     offset of the subtask id strings
     *    int     group flags
     *    int     offset of array of ints, each is TWGPersistentObject 'public' object ID
     *    int     object-id for image-set for the group
     *    int     offset of array of unsigned bytes - severities
     *    int     offset of array of ints - sort weights
     *    int     group sort weight
     * The remainder of space is either the string values or the data. The ints will
     * all be passed back in Intel order.
     *
     * @param locale Locale is the locale to use for NLS strings
     */
    public byte[] GetShadowRecord(Locale locale) {
        String lbl = set_label.toNLSString(locale);
        String hov = set_hover_string.toNLSString(locale);
        // This header is 17 ints (68 bytes), one fewer than the persisted record because it has no
        // extension class slot. Labels are written as plain NLS strings without type bytes. With
        // no definitions the length is 68 plus the three string lengths.
        int len = 17*4 + IntelByteBuffer.GetCompUnicodeLength(group_id) +
                  IntelByteBuffer.GetCompUnicodeLength(lbl) +
                  IntelByteBuffer.GetCompUnicodeLength(hov);

        // This follows the same snapshot rule as saveData: every per-status section follows sd's
        // order.
        Enumeration<String> k = defs.keys();
        StatusDefinition[] sd = new StatusDefinition[defs.size()];
        int i;
        for (i = 0; i < sd.length; i++) {
            sd[i] = defs.get(k.nextElement());
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].status_id);
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].label.toNLSString(locale));
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].hover_string.toNLSString(locale));
            len += 4;
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].task_id);
            len += IntelByteBuffer.GetCompUnicodeLength(sd[i].subtask_id);
            len += 4;
            len += 1;
            len += 4;
        }

        byte[] rec = new byte[len];
        // From the entry count on, every offset here is 4 lower than the matching PREC_ constant.
        // For example, flags sit at 44 here and at 48 when persisted, so a shadow reader cannot
        // reuse the persisted layout.
        int off = 68;

        // offset 0 - header length
        IntelByteBuffer.WriteLONG(rec, 68, 0);

        // offset 4 - the group_id
        IntelByteBuffer.WriteLONG(rec, off, 4);
        off = IntelByteBuffer.WriteCompUnicode(rec, group_id, off);

        // offset 8 - the set_label
        IntelByteBuffer.WriteLONG(rec, off, 8);
        off = IntelByteBuffer.WriteCompUnicode(rec, lbl, off);

        // offset 12 - the set_hover_string
        IntelByteBuffer.WriteLONG(rec, off, 12);
        off = IntelByteBuffer.WriteCompUnicode(rec, hov, off);

        // offset 44 - flags value
        IntelByteBuffer.WriteLONG(rec, flags, 44);

        // offset 16 - entry count
        IntelByteBuffer.WriteLONG(rec, sd.length, 16);

        // offset 20 - status defs
        IntelByteBuffer.WriteLONG(rec, off, 20);
        for (i = 0; i < sd.length; i++) off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].status_id, off);

        // offset 24 - status def labels
        IntelByteBuffer.WriteLONG(rec, off, 24);
        for (i = 0; i < sd.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].label.toNLSString(locale), off);

        // offset 28 - now hover strings
        IntelByteBuffer.WriteLONG(rec, off, 28);
        for (i = 0; i < sd.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].hover_string.toNLSString(locale), off);

        // offset 32 - the int flags for each item
        IntelByteBuffer.WriteLONG(rec, off, 32);
        for (i = 0; i < sd.length; i++)
            off = IntelByteBuffer.WriteLONG(rec, sd[i].flags, off);

        // offset 36 - the task_ids for each item
        IntelByteBuffer.WriteLONG(rec, off, 36);
        for (i = 0; i < sd.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].task_id, off);

        // offset 40 - the subtask_ids for each item
        IntelByteBuffer.WriteLONG(rec, off, 40);
        for (i = 0; i < sd.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(rec, sd[i].subtask_id, off);

        // offset 48 - different object-ids - the TWGImageSet(s)
        IntelByteBuffer.WriteLONG(rec, off, 48);
        for (i = 0; i < sd.length; i++) off = IntelByteBuffer.WriteLONG(rec, sd[i].image_set_id, off);

        // offset 52 - collection-group image_set_id object-id value
        IntelByteBuffer.WriteLONG(rec, group_image_set, 52);

        // offset 56 - the byte severities
        IntelByteBuffer.WriteLONG(rec, off, 56);
        for (i = 0; i < sd.length; i++) off = IntelByteBuffer.WriteUCHAR(rec, sd[i].severity, off);

        // offset 60 - the ints for the StatusDefinition sort-weights
        IntelByteBuffer.WriteLONG(rec, off, 60);
        for (i = 0; i < sd.length; i++) off = IntelByteBuffer.WriteLONG(rec, sd[i].sortweight, off);

        // offset 64 - the sort weight for the group
        IntelByteBuffer.WriteLONG(rec, group_sortweight, 64);
        return rec;
    }

    /**
     * Return the 'label' for the Status Template group - as a DataValue object
     */
    public DataValue getGroupLabel() {
        return set_label;
    }

    /**
     * Return the NLS string value of the group label for the locale.
     */
    public String getGroupLabel(Locale loc) {
        if (set_label != null) return set_label.toNLSString(loc);
        return null;
    }

    public void setGroupLabel(DataValue lab) {
        set_label = lab;
	try {			    				
			// This refreshes the stored DisplayName. getProperty still builds it per locale when
			// asked.
			properties.put("DisplayName",new Property("DisplayName",set_label.toString(),1));
	} catch (ResourceCollectionException e1) {
		e1.printStackTrace();
	}

        setSaveRequired();
        UpdateShadowVersion();
        TWGActiveConsole.objectUpdated(this);
    }

    /**
     * Return the hover-help string for the Status Template group - as a DataValue object
     */
    public DataValue getGroupHoverHelp() {
        return set_hover_string;
    }

    /**
     * Return the NLS string value of the group hover text for the locale.
     */
    public String getGroupHoverHelp(Locale loc) {
        if (set_hover_string != null) return set_hover_string.toNLSString(loc);
        return null;
    }

    public void setGroupHoverHelp(DataValue lab) {
        set_hover_string = lab;
	// Only a notification is sent because getProperty builds Description from set_hover_string on
	// demand.
	USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{"Description"});
        setSaveRequired();
        UpdateShadowVersion();
        TWGActiveConsole.objectUpdated(this);
    }

    /**
     * Return the group-id string for this object.  This is a string, not an identifier.
     */
    public String getGroupID() {
        return group_id;
    }

    /**
     * Java-class name for the extension object.  This is a string, not an identifier.
     */
    public String getExtensionClassname() {
        return extension_class;
    }

    /**
     * Change the 'extension' class for this group of status objects.
     */
    public void setExtensionClassname(String ext) {
        // null becomes the empty string, the "no extension" value. A save is flagged only on a
        // real change.
        if (ext == null) ext = "";
        if (!ext.equals(extension_class)) {
            extension_class = ext;
            setSaveRequired();
        }
    }

    /**
     * Return the flags value for the Status Set group.
     */
    public int getGroupFlags() {
        return flags;
    }


    /**
     * Set the flags value for the group.
     *  @param f the flags
     */
    public void setGroupFlags(int f) {
      // If the flags are unchanged, the save and the console update are skipped.
      if (f != flags) {
            flags = f;
            setSaveRequired();
            UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(this);
        }
    }

    /**
     * Return the sort weight for the Status Set group.
     */
    public int getGroupSortWeight() {
        return group_sortweight;
    }

    /**
     * Set the sort weight for the Status Set group.
     * @param sw the new sort weight
     */
    public void setGroupSortWeight(int sw) {
      if (sw != group_sortweight) {
            group_sortweight = sw;
	    try {
		properties.put("SortWeight",new Property("SortWeight",Integer.valueOf(this.group_sortweight),7));
	    } catch (ResourceCollectionException e1) {
		e1.printStackTrace();
	    }
	    USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{"SortWeight"});
            setSaveRequired();
            UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(this);
        }
    }

    /**
     * Return the TWGImageSet object for this 'group' - or null, if there is none.
     */
    public TWGImageSet getGroupImageSet() {
        // A stored id of 0 means none. An object that is not a TWGImageSet also gives null.
        TWGObject o = TWGObject.FindObject(TWGPersistentObject.fromPersistID(group_image_set));
        if (o != null && (o instanceof TWGImageSet)) return (TWGImageSet) o;
        return null;
    }


    /**
     * Set the TWGImageSet object for this 'group'.
     * @param img the TWGImageSet object or 'null' to have no image set
     */
    public void setGroupImageSet(TWGImageSet img) {
        // new_id stays 0 when img is null or has no valid persist id, and 0 clears the group
        // image.
        int new_id = 0;
        try {
            if (img != null) new_id = img.PersistID();
        } catch(InvalidObjectIDException ioidx) {
            TWGRas.error(4L, "Invalid Object ID for TWGImageSet in setGroupImageSet");
        }

        if (group_image_set != new_id) {
            group_image_set = new_id;
            setSaveRequired();
            UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(this);
        }
    }

    /**
     * Add a status definition to the Status group template.  The status_id is the
     * identifier for the value, as in: 'started', 'stopped', etc.
     * @param id the status_id for identifying the status value
     * @param lab the DataValue object to use for the status_label
     * @param hover the DataValue object to use as the hover help string
     * @param flgs the flags
     * @param task_id the task id for the status
     * @param subtask_id the optional subtask id for the status
     * @param img_set an object instance for the TWGImageSet object to use for this
     *  status value.
     * @param sev the severity value to associate with this status
     * @param sortwt the sort weight to associate with this status
     */
    public void addStatusDefinition(String id, DataValue lab, DataValue hover, int flgs,
                                    String task_id, String subtask_id,
                                    TWGImageSet img_set, int sev, int sortwt)
                                                    throws DuplicateObjectIDException {
        // A second definition with the same status id is rejected before any status set is
        // created.
        if (defs.get(id) != null)
            throw new DuplicateObjectIDException("Status Definition already exists - group id=" + group_id + ", definition id=" + id);

        StatusDefinition sd = new StatusDefinition();
        // The status set for this group and status is created before the definition is stored, so
        // it already exists when listeners are told.
        TWGManagedObjectStatusSet statSet = new TWGManagedObjectStatusSet(group_id,id);
        sd.status_id = id;
        sd.label = lab;
        sd.hover_string = hover;
        if (sd.hover_string == null) sd.hover_string = lab;
        sd.flags = flgs;
        sd.task_id = task_id;
        sd.subtask_id = subtask_id;
        // An image set without a valid persist id is logged and left at 0, which means no image.
        sd.image_set_id = 0;
        sd.sortweight = sortwt;
        sd.severity = sev;
        if (img_set != null) {
            try {
                sd.image_set_id = img_set.PersistID();
            } catch(InvalidObjectIDException ioidx) {
                TWGRas.error(4L, "Invalid Object ID for TWGImageSet in addStatusDefinition");
            }
        }

        // Order of steps: store the definition, track the set, notify membership listeners and the
        // element service, then mark for save and update consoles.
        defs.put(id, sd);
	statusSets.add(statSet);
	fireStatusSetAdded(statSet);
	USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{"StatusSetIDS"});    
	
        setSaveRequired();
        UpdateShadowVersion();
        TWGActiveConsole.objectUpdated(this);
    }

    /**
     * Add a status definition to the Status group template.  The status_id is the
     * identifier for the value, as in: 'started', 'stopped', etc.
     * @param id the status_id for identifying the status value
     * @param lab the DataValue object to use for the status_label
     * @param hover the DataValue object to use as the hover help string
     * @param flgs the flags
     * @param task_id the task id for the status
     * @param subtask_id the optional subtask id for the status
     * @param img_set an object instance for the TWGImageSet object to use for this
     *  status value.
     */
    public void addStatusDefinition(String id, DataValue lab, DataValue hover, int flgs,
                                    String task_id, String subtask_id, TWGImageSet img_set)
                                                    throws DuplicateObjectIDException {
        // apply the default severity and sort weight for this new definition
        addStatusDefinition(id, lab, hover, flgs, task_id, subtask_id, img_set,
                            5, Integer.MAX_VALUE);
    }

    /**
     * Delete the status definition for the associated ID.  The StatusSet object
     * for the definition is unregistered and destroyed.
     * @param id the status_id (not group/status combination - just status id) to delete
     * @return true if it was deleted/false if it was not found
     */
    public boolean deleteStatusDefinition(String id) {
        // The status set is destroyed even if no definition exists. The return value reports only
        // whether a definition was removed.
        boolean deleted = false;
        // search for a set to destroy.
        TWGManagedObjectStatusSet ss = TWGManagedObjectStatusSet.findStatusSet(group_id,id);
	
	
        if (ss != null) {
            try { 
		 USMSManageableElementService.getInstance().unregisterElement(ss);
		 ss.Destroy();
	    }
            catch(TWGObjectDestroyException odx) {
                 TWGRas.error(4L, "Error destroying StatusSet for " + group_id + "/" + id + " - " + odx);
            }
        }

        StatusDefinition sd = defs.remove(id);
        if (sd != null) {
            setSaveRequired();
            UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(this);
            USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{"StatusSetIDS"});
            deleted = true;
        }
        return deleted;
    }

    /**
     * Static initialization method - registers the managed object lifecycle
     * listener and the server command handlers.
     */
    static void initializeStatusGroups() {
        // register the lifecycle listener
        mo_listener = new Listener();
        TWGManagedObject.RegisterLifeCycleListener(mo_listener);
        // The cmd_handler check keeps the three command handlers from being registered twice.
        if (cmd_handler == null) {
            cmd_handler = new CommandHandler();
            TWGServerServiceNode.RegisterServerCommandHandler("engine.MOStatus.set_clear", cmd_handler);
            TWGServerServiceNode.RegisterServerCommandHandler("engine.MOStatus.set_clearmulti", cmd_handler);
            TWGServerServiceNode.RegisterServerCommandHandler("engine.MOStatus.list_defs", cmd_handler);
        }
    }

    /**
     * Static termination method - unregisters the server command handlers and the
     * managed object lifecycle listener.
     */
    static void terminateStatusGroups() {
        // The handlers are unregistered in reverse order of registration, then the lifecycle
        // listener is removed.
        if (cmd_handler != null) {
            TWGServerServiceNode.UnregisterServerCommandHandler("engine.MOStatus.list_defs");
            TWGServerServiceNode.UnregisterServerCommandHandler("engine.MOStatus.set_clearmulti");
            TWGServerServiceNode.UnregisterServerCommandHandler("engine.MOStatus.set_clear");
            cmd_handler = null;
        }
        if (mo_listener != null) {
            TWGManagedObject.UnregisterLifeCycleListener(mo_listener);
            mo_listener = null;
        }
    }


    /**
     * Returns a list of attribute ids for the object.
     */
    public String[] getAttributeIDList() {
            return attrib_ids;
    }

    /**
     * Get a 'value' object for the given attribute ID.  The 'id' string passed in will
     * be one of the strings returned from 'getAttributeIDList()'.  For other strings
     * null is returned.
     */
    public DataValue getAttributeValue(String id, Locale loc) {
        // Every call builds new objects. The array attributes follow the hash table's order, so
        // arrays from separate calls line up only while defs is unchanged.
        if (id.equals("status.group_id")) return new TWGString(group_id);
        if (id.equals("statgrp.status_ids")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(sd.status_id);
            }
            return new TWGStringArray(v);
        }
        if (id.equals("statgrp.status_keys")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(group_id + '/' + sd.status_id);
            }
            return new TWGStringArray(v);
        }
        if (id.equals("status.group_name")) return new TWGString(set_label.toString());
        if (id.equals("status.group_desc")) return new TWGString(set_hover_string.toString());

        if (id.equals("statgrp.status_names")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(sd.label.toString());
            }
            return new TWGStringArray(v);
        }

        if (id.equals("statgrp.status_descs")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(sd.hover_string.toString());
            }
            return new TWGStringArray(v);
        }

        if (id.equals("statgrp.status_sevs")) {
            int[] iv = new int[defs.size()];
            Enumeration<StatusDefinition> e = defs.elements();
            int cnt = 0;
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                iv[cnt++] = sd.severity;
            }
            return new TWGIntegerArray(iv);
        }

        // group sortweight
        if (id.equals("statgrp.sortwt")) return new TWGInteger(group_sortweight);

        if (id.equals("statgrp.status_sortwts")) {
            int[] iv = new int[defs.size()];
            Enumeration<StatusDefinition> e = defs.elements();
            int cnt = 0;
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                iv[cnt++] = sd.sortweight;
            }
            return new TWGIntegerArray(iv);
        }

        if (id.equals("statgrp.status_taskids")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(sd.task_id);
            }
            return new TWGStringArray(v);
        }

        if (id.equals("statgrp.status_subtaskids")) {
            Vect v = new Vect();
            Enumeration<StatusDefinition> e = defs.elements();
            while (e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                v.addElement(sd.subtask_id);
            }
            return new TWGStringArray(v);
        }

        return null;
    }

    /**
     * Attempt to set an attribute's value.  Returns 'false' if the value was not set.
     */
    public boolean setAttributeValue(String id, DataValue val) {
        // no values are settable at present
        return false;
    }

    /**
     * Return an integer that indicates the type of attribute that the string asks for,
     * or 255 for an unknown attribute id.
     */
    public int getAttributeType(String id) {
        // 255 means the id is not one of attrib_ids.
        for (int i = 0; i < attrib_types.length; i++) {
            if (id.equals(attrib_ids[i])) return  attrib_types[i];
        }
        return 255;
    }

    /**
     * Returns a localized description string for the indicated attribute, or null
     * for an unknown attribute id.
     */
    public String getAttributeDescription(String id, Locale loc) {
        for (int i = 0; i < attrib_types.length; i++) {
            // If the bundle has no text for the locale, the label key itself is returned.
            if (id.equals(attrib_ids[i]))
                return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);
        }
        return null;
    }


    /**
     * Get a String representation of the value of attribute ID.
     */
    public String getAttributeValueString(String id, Locale loc) {
        if (id.equals("status.group_name")) return set_label.toNLSString(loc);
        if (id.equals("status.group_desc")) return set_hover_string.toNLSString(loc);
        
        // Each label is quoted and followed by a space, e.g. "'Started' 'Stopped' ". Ids not
        // handled here return null, even if getAttributeValue knows them.
        if (id.equals("statgrp.status_names")) {
            Enumeration<StatusDefinition> e = defs.elements();
            StringBuffer sb = new StringBuffer();
            while(e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                sb.append('\'');
                sb.append(sd.label.toNLSString(loc));
                sb.append("' ");
            }
            return sb.toString();
        }

        if (id.equals("statgrp.status_descs")) {
            Enumeration<StatusDefinition> e = defs.elements();
            StringBuffer sb = new StringBuffer();
            while(e.hasMoreElements()) {
                StatusDefinition sd = e.nextElement();
                sb.append('\'');
                sb.append(sd.hover_string.toNLSString(loc));
                sb.append("' ");
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Static command handler class for the status group commands.  It is registered
     * in the main server dispatch table.
     */
    private static class CommandHandler implements TWGServerCommandHandler {
        protected CommandHandler() {
        }

        public void ServerCommandReceived(String cmdname, Command cmd) {
            if (cmdname.equals("engine.MOStatus.set_clear"))
                handleSetClearStatusCmd(cmd);
            else if (cmdname.equals("engine.MOStatus.set_clearmulti"))
                handleSetClearStatusMultiCmd(cmd);
            else if (cmdname.equals("engine.MOStatus.list_defs"))
                handleListStatusDefsCmd(cmd);
            else cmd.SetReturnCode(1L);
        }
    }


    private static CommandHandler cmd_handler = null;

    /**
     * Process a 'engine.MOStatus.set_clear' command.
     */
    private static void handleSetClearStatusCmd(Command cmd) {
        // unpack the bytes in the Command objects
        byte[] p1 = cmd.InputParm(1);
        // Input layout, read in sequence from offset 0: an int of flags, the group id string, the
        // status id string, then the set of managed object ids.
        int off = 0;

        LongValueSet moids;
        String grp_id, stat_id;
        boolean set_persist, set_nonpersist, do_set;
        try {
            int flags = IntelByteBuffer.ReadLONG(p1, off);
            off += 4;
            grp_id = IntelByteBuffer.ReadCompUnicode(p1, off);
            off += IntelByteBuffer.GetCompUnicodeLength(grp_id);
            stat_id = IntelByteBuffer.ReadCompUnicode(p1, off);
            off += IntelByteBuffer.GetCompUnicodeLength(stat_id);
            moids = IntelByteBuffer.ReadLongValueSet(p1, off);
            off += IntelByteBuffer.GetLongValueSetLength(moids);
            // Bit 1 selects set rather than clear. Bits 2 and 4 are passed on as the persist and
            // non-persist choices.
            set_persist = ((flags & 2) != 0);
            set_nonpersist = ((flags & 4) != 0);
            do_set = ((flags & 1) != 0);
        } catch(Exception x) {
            String msg = "Error processing handleSetClearStatusCmd - " + x.toString();
            TWGRas.error(4L, msg);
            TWGOutput.println(msg);
            cmd.SetReturnCode(2L);
            return;
        }

        // Return codes are 0 for success, 400 for an invalid object id and 401 for a save failure.
        try {
            if (do_set)
                TWGManagedObjectStatusSet.setManagedObjectStatus(moids, grp_id, stat_id, set_persist, set_nonpersist);
            else
                TWGManagedObjectStatusSet.clearManagedObjectStatus(moids, grp_id, stat_id, set_persist, set_nonpersist);
            cmd.SetReturnCode(0L);
        } catch (InvalidObjectIDException ioidx) {
            cmd.SetReturnCode(400L);
        } catch(TWGPersistentObjectSaveException posx)  {
            cmd.SetReturnCode(401L);
        }
    }

    /**
     * Process a 'engine.MOStatus.set_clearmulti' command.
     */
    private static void handleSetClearStatusMultiCmd(Command cmd) {
        // unpack the bytes in the Command objects
        byte[] p1 = cmd.InputParm(1);
        int off = 0;

        LongValueSet moids;
        String grp_id, stat_id[];
        boolean set_persist, set_nonpersist, do_set;
        try {
            int flags = IntelByteBuffer.ReadLONG(p1, off);
            off += 4;
            grp_id = IntelByteBuffer.ReadCompUnicode(p1, off);
            off += IntelByteBuffer.GetCompUnicodeLength(grp_id);
            int num_ids = IntelByteBuffer.ReadLONG(p1, off);
            off += 4;
            // This caps the count at the bytes left in the buffer, so a corrupt count cannot
            // allocate an array larger than the input before reading fails.
            if (num_ids < 0 || num_ids > p1.length - off)
                throw new IllegalArgumentException("invalid status id count " + num_ids);
            stat_id = new String[num_ids];
            for (int i = 0; i < num_ids; i++) {
                stat_id[i] = IntelByteBuffer.ReadCompUnicode(p1, off);
                off += IntelByteBuffer.GetCompUnicodeLength(stat_id[i]);
            }
            moids = IntelByteBuffer.ReadLongValueSet(p1, off);
            off += IntelByteBuffer.GetLongValueSetLength(moids);
            set_persist = ((flags & 2) != 0);
            set_nonpersist = ((flags & 4) != 0);
            do_set = ((flags & 1) != 0);
        } catch(Exception x) {
            String msg = "Error processing handleSetClearStatusCmd - " + x.toString();
            TWGRas.error(4L, msg);
            TWGOutput.println(msg);
            cmd.SetReturnCode(2L);
            return;
        }

        try {
            // Ids are applied one at a time. A failure stops the loop: earlier ids stay applied
            // while the return code reports the error.
            for (int i = 0; i < stat_id.length; i++) {
                if (do_set)
                    TWGManagedObjectStatusSet.setManagedObjectStatus(moids, grp_id, stat_id[i], set_persist, set_nonpersist);
                else
                    TWGManagedObjectStatusSet.clearManagedObjectStatus(moids, grp_id, stat_id[i], set_persist, set_nonpersist);
            }
            cmd.SetReturnCode(0L);
        } catch (InvalidObjectIDException ioidx) {
            cmd.SetReturnCode(400L);
        } catch(TWGPersistentObjectSaveException posx)  {
            cmd.SetReturnCode(401L);
        }
    }

    /**
     * Process a 'engine.MOStatus.list_defs' command
     */
    private static void handleListStatusDefsCmd(Command cmd) {
        int grp_flags, grp_mask, def_flags, def_mask;
        try {
            byte[] p1 = cmd.InputParm(1);
            grp_flags = IntelByteBuffer.ReadLONG(p1, 0);
            grp_mask  = IntelByteBuffer.ReadLONG(p1, 4);
            def_flags = IntelByteBuffer.ReadLONG(p1, 8);
            def_mask  = IntelByteBuffer.ReadLONG(p1, 12);
        } catch(Exception x) {
            String msg = "Error processing handleListStatusDefsCmd - " + x.toString();
            TWGRas.error(4L, msg);
            TWGOutput.println(msg);
            cmd.SetReturnCode(2L);
            return;
        }

        Enumeration<IStatusCategory> e = all_status_groups.elements();
        while (e.hasMoreElements()) {
            TWGManagedObjectStatusGroup sg = (TWGManagedObjectStatusGroup) e.nextElement();
            // Only the bits in the mask are compared, so a zero mask matches everything. For
            // example, mask 3 with flags 1 selects groups with bit 0 set and bit 1 clear.
            if ((sg.flags & grp_mask) != (grp_flags & grp_mask))  continue;
            Enumeration<StatusDefinition> e2 = sg.defs.elements();

            while (e2.hasMoreElements()) {
                StatusDefinition sd = e2.nextElement();
                if ((sd.flags & def_mask) != (def_flags & def_mask))  continue;
                // build an output record with the group-id/status-id key, group label, & status label
                String key = sg.group_id + '/' + sd.status_id;
                // Record layout: the compact key "group/status", then a type byte and the group
                // label, then a type byte and the status label. The length counts both type bytes.
                int len = IntelByteBuffer.GetCompUnicodeLength(key) + 1 + sg.set_label.writeDataValueLength()
                           + 1 + sd.label.writeDataValueLength();

                byte[] rec = new byte[len];
                int off = IntelByteBuffer.WriteCompUnicode(rec, key, 0);

                rec[off++] = (byte) sg.set_label.getDataValueType();
                off = sg.set_label.writeDataValue(rec, off);

                rec[off++] = (byte) sd.label.getDataValueType();
                off = sd.label.writeDataValue(rec, off);
                // There is one output parameter per matching definition. With no matches the
                // command still returns code 0 and has no output.
                cmd.AttachOutputParm(rec);
            }
        }

        cmd.SetReturnCode(0L);
    }
    
    public String getElementType()
    {
	    try {
		return properties.get("ElementType").getValue();
	    }
	    catch (Throwable e) {
		return null;
	    }
    }
    
    public List<String> getPropertyIDList()
    {
	ArrayList<String> list = new ArrayList<String>();
	Enumeration<String> enumeration = properties.keys();
	for (;enumeration.hasMoreElements();)
	{
         Object element = enumeration.nextElement();
	 list.add((String)element);
        }
	return list;
    }
    
    public Property getProperty(String propID,Locale locale)
    {
	
	 try {
		// DisplayName and Description are built for the requested locale. The stored copies are
		// used for other ids, or when building one of these two fails.
		if (propID.equals("DisplayName"))
		    return new NameProperty(set_label.toNLSString(locale), locale);		   	    
		    
		if (propID.equals("Description"))
		    return new DescriptionProperty(set_hover_string.toNLSString(locale),locale);		    			
		    		
	} catch (ResourceCollectionException e) {
		if(TWGRas.isTraceENGINE)
			TWGRas.error(4L, e);
	}					
	    
	return properties.get(propID);
    }
    
    public List<Property> getProperties(List<String> IDs,Locale locale)
    {
	List<Property> list = new ArrayList<Property>();
	for (int i=0;i<IDs.size();i++)
	{
	    Property prop = getProperty(IDs.get(i),locale);
	    if(prop!=null)
	    list.add(prop);
	}
	return list;
    }
    
    public boolean setProperty(Property value)
    {
	// When read-only, nothing is stored or notified and false is returned.
	if(bReadOnly)
	    return false;
	properties.put(value.getName(),value);
	USMSManageableElementService meService = USMSManageableElementService.getInstance();
			String[] propertyNames={value.getName()};			
			meService.notifyPropertiesChanged(this,propertyNames);	    
	return true;
    }
    
    public List<String> setProperties(List<Property> values)
    {
	// When read-only, the empty list means nothing was set.
	if(bReadOnly)
	    return new ArrayList<String>();
	String[] propertyNames = new String[values.size()];
	List<String> namelist = new ArrayList<String>();
	for(int i=0;i<values.size();i++)
	{
	    Property property = values.get(i);
	    properties.put(property.getName(),property);
	    propertyNames[i]= property.getName();
	    namelist.add(propertyNames[i]);
	}
	USMSManageableElementService meService = USMSManageableElementService.getInstance();		
        meService.notifyPropertiesChanged(this,propertyNames);
	return namelist;
    }
    
    /**
     * This does the same as Delete: it removes the group from the registry and the status service
     * before the superclass delete.
     */
    public void delete()
    {
        if(group_id != null) {
            all_status_groups.remove(group_id);
            USMSStatusService.getInstance().unregisterStatusCategory(this);
        }
        
	super.Delete();
    }
    
    public void destroy()
    {
	// nothing to do
    }
    
    public void setObjectID(long oid)
    {
	try {
	    properties.put("OID",new Property("OID",Long.valueOf(oid),8));
	} catch (ResourceCollectionException e) {
	    e.printStackTrace();
	}	
    }
    
    public long getObjectID()
    {
	return ((Long)(properties.get("OID")).getValueObject()).longValue();	
    }
    
    public String getResourceType()
    {
	try {
	    return  properties.get("ObjectType").getValue();	
	}
	catch (Throwable e) {
	    return null;
	}
    }
    
    public String getGUID()
    {
	try {		
		return properties.get("Guid").getValue();		
	}
	catch (Throwable e) {
	    return null;
	}
    }
    
    public List<ITask> getTasks()
    {
	return null;
    }
    
    public void addProperties(IManageableElement propertyExts)
    {
	// nothing to do
    }
    
    public List<String> deleteProperties(List<String> propertyIDs)
    {
	return propertyIDs;
    }

    // Per-status lookups
    public int getSeverity(String strStatusID) {
	// Unknown ids get 5, the same default severity used by the shorter addStatusDefinition
	// overload.
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.severity;
	return 5;	
    }

    public boolean getIgnore(String strStatusID) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.ignore;
	return false;
    }

    public void setIgnore(String strStatusID, boolean ignoreFlag) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	     sd.ignore =ignoreFlag;
    }

    public int getStatusSortWeight(String strStatusID) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.sortweight;
	// Unknown ids sort last.
	return Integer.MAX_VALUE;
    }

    public String getTaskID(String strStatusID) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.task_id;
	return null;
    }
    
    public String getStatusDesc(String strStatusID) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.hover_string.toString();
	 return null;
    }

    public long getImageSetID(String strStatusID) {
	StatusDefinition sd = defs.get(strStatusID);
	if(sd!=null)
	    return sd.image_set_id;
	 // 0 means no image set, or an unknown id.
	 return 0;
    }
    
    
    //IStatusCategory methods.
    
    public String getCategoryID() {

	return this.group_id;
	
    }
    
	/**
	 * The Status set IDs that are associated with this category.
	 */
	public List<String> getStatusIDs() {
	    ArrayList<String> statusIDs = new ArrayList<String>(defs.size());
	    Enumeration<StatusDefinition> e = defs.elements();
	    while(e.hasMoreElements()) {
		statusIDs.add( e.nextElement().status_id );
	    }
	    return statusIDs;
	}
	
    /**
     * The IStatusSet instances for this category that are not ignored. If none, then the list will be empty, not null.
     */
    public List<IStatusSet> getStatusSets(){
	// This local list hides the statusSets field. It leaves out ignored definitions and
	// definitions whose status set cannot be found.
	ArrayList<IStatusSet> statusSets = new ArrayList<IStatusSet>(defs.size());
	Enumeration<StatusDefinition> e = defs.elements();
	while(e.hasMoreElements()) {
	    StatusDefinition sd = e.nextElement();
	    TWGManagedObjectStatusSet statSet = TWGManagedObjectStatusSet.findStatusSet(group_id,sd.status_id);
	    if( (statSet!=null) && (!sd.ignore))
	    statusSets.add( statSet );
	}
	return statusSets;
    }

    public List<IStatusSet> getIgnoredStatusSets() {
	ArrayList<IStatusSet> statusSets = new ArrayList<IStatusSet>(defs.size());
	Enumeration<StatusDefinition> e = defs.elements();
	while(e.hasMoreElements()) {
	    StatusDefinition sd = e.nextElement();
	    TWGManagedObjectStatusSet statSet = TWGManagedObjectStatusSet.findStatusSet(group_id,sd.status_id);
	    // This is the complement of getStatusSets: only ignored definitions that have a status
	    // set.
	    if( (statSet!=null) && (sd.ignore))
	    statusSets.add( statSet );
	}
	return statusSets;
    }

    public List<IStatusSet> getAllStatusSets(){
	ArrayList<IStatusSet> statusSets = new ArrayList<IStatusSet>(defs.size());
	Enumeration<StatusDefinition> e = defs.elements();
	while(e.hasMoreElements()) {
	    StatusDefinition sd = e.nextElement();
	    TWGManagedObjectStatusSet statSet = TWGManagedObjectStatusSet.findStatusSet(group_id,sd.status_id);
	    if( (statSet!=null) )
	    statusSets.add( statSet );
	}
	return statusSets;
    }

    /**
     * The sort order value for this category. Relative to other categories.
     */
    public int getSortWeight() {
	return group_sortweight;
    }
    /**
     * Retrieve status set with this ID.
     * @param statusSetID
     * @return the status set, or null if there is none
     */
    public IStatusSet getStatusSet(String statusSetID) {
	return TWGManagedObjectStatusSet.findStatusSet(group_id,statusSetID);
    }


    //IStatusMembershipListeners - These are objects that can register themselves with
    //  a status category in order to be told about when a status set is added or removed from its
    //  member set.
    /** Listeners registered with us.                                                               */
    private ArrayList<IStatusMembershipListener> m_listeners = new ArrayList<IStatusMembershipListener>();
 
    /**
     * Add a status membership listener.
     * @param listener New listener.<br>
     *
     */
    public synchronized void addListener(IStatusMembershipListener listener)
    {
	// If the listener is already registered, there is no point
	if ( m_listeners.contains(listener) )
	    return;
	
	m_listeners.add(listener);

    }//addListener 

    /**
     * Remove a status membership listener.
     * @param listener Listener to remove.
     */
    public synchronized void removeListener(IStatusMembershipListener listener)
    {
	// Search for matching listener
	for (int index = 0 ; index < m_listeners.size() ; index++)
	{
	    // Matching here is by identity, while addListener's duplicate check uses contains.
	    if (m_listeners.get(index) == listener)
	    {
		// Found, remove it
		m_listeners.remove(index);
		break;
	    }//if
	}//for
    }//removeListener	

    
    /**
     * A status member (status set) was added.
     * @param event details
     */
    public void memberAdded(StatusEvent event)
    {
	// Member events are relayed to this category's own listeners.
	fireStatusAdded(event);	
    }//memberAdded
     
    /**
     * A status member (status set) was removed.
     * @param event details
     */
    public void memberRemoved(StatusEvent event)
    {
	fireStatusRemoved(event);        
    }//memberRemoved
     
    /**
     * A status member (status set) was added.
     * @param statusSet the added status set
     */
    public synchronized void fireStatusSetAdded(IStatusSet statusSet)
    {
	// Code 2 marks an added set here; the removal event below uses 3.
	StatusEvent event = new StatusEvent(statusSet,null,2);
	fireStatusAdded(event);	
    }//fireStatusSetAdded
     
    /**
     * A status member (status set) was removed.
     * @param statusSet the removed status set
     */
    public synchronized void fireStatusSetRemoved(IStatusSet statusSet)
    {
	StatusEvent event = new StatusEvent(statusSet,null,3);
	fireStatusRemoved(event);        
    }//fireStatusSetRemoved

    /**
     * A status member (status set) was added.
     * @param event details
     */
    public synchronized void fireStatusAdded(StatusEvent event)
    {
	int index;
	if (m_listeners.size() > 0)
	{
	    // Listeners are called on a copy of the list, not on m_listeners itself.
	    IStatusMembershipListener[] listeners =
		m_listeners.toArray(new IStatusMembershipListener[m_listeners.size()]);
	    
	    for (index = 0 ; index < listeners.length ; index ++)
		listeners[index].memberAdded(event);
	}//if
    }//fireStatusAdded
	 
    /**
     * A status member (status set) was removed.
     * @param event details
     */
    public synchronized void fireStatusRemoved(StatusEvent event)
    {
	int index;
	if (m_listeners.size() > 0)
	{
	    IStatusMembershipListener[] listeners =
		m_listeners.toArray(new IStatusMembershipListener[m_listeners.size()]);
	    
	    for (index = 0 ; index < listeners.length ; index ++)
		listeners[index].memberRemoved(event);
	}//if
    }//fireStatusRemoved

    public List<IStatusSet> getEqualSeverityStatusSets(int severity) {

        ArrayList<IStatusSet> returnList = new ArrayList<IStatusSet>();
        // Only sets that are not ignored are considered, because getStatusSets excludes ignored
        // ones.
        List<IStatusSet> statusSets = this.getStatusSets();
        for (int i = 0; i < statusSets.size(); i++) {
            IStatusSet set = statusSets.get(i);
            if (set.getSeverity() == severity) {
                returnList.add(set);
            }
        }
	return returnList;
    }
    public List<IStatusSet> getMoreSevereStatusSets(int severity) {
	
        ArrayList<IStatusSet> returnList = new ArrayList<IStatusSet>();
        List<IStatusSet> statusSets = this.getStatusSets();
        for (int i = 0; i < statusSets.size(); i++) {
            IStatusSet set = statusSets.get(i);
            // Lower numbers count as more severe, so this keeps sets whose severity is below the
            // argument.
            if (set.getSeverity() < severity) {
                returnList.add(set);
            }
        }

	return returnList;
    }
    
    public List<IStatusSet> getLessSevereStatusSets(int severity) {
	ArrayList<IStatusSet> returnList = new ArrayList<IStatusSet>();
        List<IStatusSet> statusSets = this.getStatusSets();
        for (int i = 0; i < statusSets.size(); i++) {
            IStatusSet set = statusSets.get(i);
            // Less severe means a higher number than the argument.
            if (set.getSeverity() > severity) {
                returnList.add(set);
            }
        }
	return returnList;
    }
    public String getMetaPropertyName(String key, Locale locale) {	
	return null;
    }

    public Class<?> getMetaPropertyType(String key){
	return null;
    }
   
    public void registerMetaPropertyType(String key, Class<?> type, String nameKey, String bundleName, ClassLoader bundleLoader){
	throw new java.lang.UnsupportedOperationException();
    }
    
   public List<String> getAllMetaProperties(){
       return Collections.emptyList();
   }

    public ClassLoader getBundleClassLoader(String key) {	
	return null;
    }
   public String getBundleName(String key){
	return null;
   }

   public String getNameKey(String key) {
	return null;
    }
   
    public boolean registerStatusPromotion(IStatusPromotion promotion, ResourceListCriteria criteria){
	return false;
    }
}//TWGManagedObjectStatusGroup
