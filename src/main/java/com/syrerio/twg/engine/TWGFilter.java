package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;

/**
 * Engine-side filter (group) that decides which managed objects belong to it, keeps a cached
 * result set for its subscribers, persists itself as a byte record and mirrors its state onto an
 * IGroup from the group service. Once an IGroup is attached, its name, read-only and hidden flags
 * take precedence over the local fields.
 */
@Copyright("\n\n"+
"Licensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor.\n\n\n")

public class TWGFilter extends TWGPersistentObject
                       implements TWGConsoleSpecShadowedObject,
                                  TWGGetSetInterface,
                                  IGroupMembershipListener
{

  private static final String CLASSNAME =
    "com.syrerio.twg.engine.TWGFilter";
  private static final String SHADOWCLASS =
    "com.syrerio.twg.engine.TWGConFilter";

  private static final String engineBundleName =
  "com.syrerio.twg.engine.EngineNLS";

  private String name; // if name_rb != null then this is the resource bundle key
  private String name_rb; // resource bundle name
  private String subname;
  private int    type;

  /**
   * The low byte of type holds the filter kind (FILTER_TYPE_FUNCTIONAL..FILTER_TYPE_TASK) and the
   * bits above it are independent flags. For example, the built-in "all" filter has type 0x300
   * (read-only and default bits, kind 0), and the "none" filter has 0x1100.
   */
  private static final int FILTER_TYPE_MASK       = 0x000000FF;
  private static final int FILTER_TYPE_READONLY_BIT  = 0x00000100;
  private static final int FILTER_TYPE_DEFAULT_BIT   = 0x00000200;
  private static final int FILTER_TYPE_NON_DELETE_BIT = 0x00000400;
  private static final int FILTER_TYPE_HIDDEN_BIT     = 0x00000800;
  private static final int FILTER_TYPE_NONE_BIT       = 0x00001000;

  /**
   * Kind values stored in the low byte of type. getType() masks off the flag bits before these are
   * compared.
   */
  public  static final int FILTER_TYPE_FUNCTIONAL = 0;
  public  static final int FILTER_TYPE_STATIC     = 1;
  public  static final int FILTER_TYPE_MOCLASS    = 2;
  public  static final int FILTER_TYPE_TASK       = 3;

  /**
   * ID strings of the two built-in filters created by initBuiltInFilters. They are found through
   * filter_list like any other ID string.
   */
  public  static final String DEFAULT_ALL_ID = "default.all";
  private static final String DEFAULT_ALL_NAME_ID = "filter.all.name";
  private static final String DEFAULT_NONE_NAME_ID = "filter.none.name";
  private static final String DEFAULT_ALL_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

  /**
   * MOClass filters built by makeDefaultMOFFilter get this prefix plus the managed object class
   * name as ID string, which is also how an existing one is found again.
   */
  private static final String DEFAULT_MOCLASS_ID_PREFIX = "default.moclass.";

  public  static final String DEFAULT_NONE_ID = "default.none"; 

  /**
   * Cached IGroup mirror. It is filled lazily by getThisIGroup or by createIGroup, always while
   * igroupLock is held.
   */
  private IGroup thisIGroup = null;
  /**
   * Guards thisIGroup, the static member list and the object ID switch. getThisIGroup,
   * createIGroup and SetObjectID call into each other on the same thread, which the reentrant
   * monitor allows.
   */
  private Object igroupLock = new Object();

  // Reserved object ID values.
  private static final long NEW_OBJECT_ID = -9223372036854775808L;
  /**
   * SetObjectID compares the new ID against this value to skip IGroup linking, IGroup creation and
   * re-registration for an object being deleted.
   */
  private static final long DELETED_OBJECT_ID = -9223372036854775807L;

  private static final String[] DEF_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/ggdy16.gif",
    "/com/syrerio/twg/engine/images/ggdy32.gif" };

  private static final String[] DEF_STATIC_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/ggst16.gif",
    "/com/syrerio/twg/engine/images/ggst32.gif" };

  private static final String[] DEF_DYNAMIC_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/ggdy16.gif",
    "/com/syrerio/twg/engine/images/ggdy32.gif" };

  private static final String[] ALLGRP_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/allgrp16.gif",
    "/com/syrerio/twg/engine/images/allgrp32.gif" };

  private static final String[] DEF_MOF_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/MissingImage16.gif",
    "/com/syrerio/twg/engine/images/MissingImage32.gif" };

  private static final String[] DEF_TASK_FILTER_IMGS =
  { "/com/syrerio/twg/engine/images/task_group_t.gif",
    "/com/syrerio/twg/engine/images/task_group_m.gif" };

  /**
   * Image set IDs given to new filters of each kind. They stay 0 until initDefaultImages has run.
   */
  private static int default_static_img_set_id  = 0;
  private static int default_dynamic_img_set_id = 0;
  private static int default_task_img_set_id = 0;

  private long   state_version;
  private String id_string;
              // contains value on restore
              // == same as other duplicate filter
  private int    id_stringLoadRC  = 0;
  /**
   * Outcome of restoring the ID string. DUPLICATE is recorded when another registered filter
   * already holds the ID read from the record.
   */
  private static final int ID_LOAD_RC_OKAY = 0;
  private static final int ID_LOAD_RC_DUPLICATE = 1;

  private Date         dateCreated;
  private Date         dateLastUpdated;
  private boolean      userCustomized = false;
  private GlobalUniqueID guid = null; 
  private int          imageSetOid;

  /**
   * Registry by ID string of filters made public through setIDString. It backs findByIDString and
   * all uniqueness checks.
   */
  private static Map filter_list = Collections.synchronizedMap(new HashMap()); // key is id_string
  /**
   * Registry by object ID, maintained in SetObjectID: entries are removed under the old ID and
   * inserted under the new one. The findBy* and console attach/detach helpers enumerate it.
   */
  private static LongKeyTable all_filters = new LongKeyTable(); // used for sequential retrieval of filters

  private IntValueSet static_mo_ids;

  private String    moclass_name;
  private Class     moclass;

  private StringValueSet task_ids;
  private int           task_combo_code;

  private StringValueSet  db_tokens = null; // derived - not saved in DB

  private String   ext_class_name;

  /**
   * Filters with at least one subscriber. Only these are updated by
   * processNewChangedManagedObjectsForAllFilters. Iteration locks the set itself, as its
   * synchronized wrapper requires.
   */
  private static Set active_filters = Collections.synchronizedSet(new HashSet());

  /**
   * -1 means no default association. In that case no int64 is written to the saved record and its
   * header offset is 0.
   */
  private long defaultAssociation = -1L;

  private TWGManagedObjectSet  mos;   // also used as a active flag
  private boolean is_valid_mos; // can be false with non-null mos for functional filters

  private Set  sub_list;
  private Map  ext_sub_list;

  private TWGFilterConstraints constraints;
  private int constraintsLoadRC = 0;

  // Identifier from the legacy repository.
  // This is different than the OID defined in TWGPersistentObject.
  // MIN_VALUE means that no legacy id has been set.
  private long legacyOID = Long.MIN_VALUE;
  /**
   * Singletons of the built-in filters. They are set by initBuiltInFilters or when a restored
   * record carries the default or none bit.
   */
  private static TWGFilter  default_filter;
  private static TWGFilter  none_filter;

  private static final String[] attrib_ids =
  { TWGFilterConstants.ATTRIB_FILTER_NAME,
    TWGFilterConstants.ATTRIB_FILTER_ID,
    TWGFilterConstants.ATTRIB_FILTER_TYPE,
    TWGFilterConstants.ATTRIB_FILTER_READONLY,
    TWGFilterConstants.ATTRIB_FILTER_ISDEFAULT,
    TWGFilterConstants.ATTRIB_FILTER_ISDELETABLE,
    TWGFilterConstants.ATTRIB_FILTER_ISHIDDEN };

  /**
   * Attribute type codes, paired by index with attrib_ids. setAttributeValue treats 0 as a string
   * and 10 as a boolean; 4 goes with the TWGLong returned for the type attribute.
   */
  private static final int[] attrib_types = { 0, 0, 4, 10, 10, 10, 10 };

  /**
   * Saved record layout: a fixed header of int32 fields (plus two int64 dates at 52 and 60),
   * followed by variable sections. Each *_OFF field holds the byte offset of its section within
   * the whole buffer, and 0 means the section is absent. The image set, task combo code and
   * user-customized flag are stored directly in the header instead.
   */
  private static final int FILTER_PREC_HDRLEN_OFF      =  0; // int32
  private static final int FILTER_PREC_TYPE_OFF        =  4; // int32
  private static final int FILTER_PREC_NAMEOFF_OFF     =  8; // int32 
  private static final int FILTER_PREC_NAMERBOFF_OFF   = 12; // int32
  private static final int FILTER_PREC_IDSTRINGOFF_OFF = 16; // int32
  private static final int FILTER_PREC_STATICLISTOFF_OFF = 20;
  private static final int FILTER_PREC_MOCLASSNAMEOFF_OFF = 24; // int32
  private static final int FILTER_PREC_CONSTRAINTS_LENGTH = 28; // int32
  private static final int FILTER_PREC_CONSTRAINTSOFF_OFF = 32; // int32
  private static final int FILTER_PREC_IMGSET_OFF      = 36; // int32
  private static final int FILTER_PREC_SUBNAME_OFF     = 40; // int32
  private static final int FILTER_PREC_TASK_IDS_OFF    = 44; // StringValueSet array
  private static final int FILTER_PREC_TASK_COMBO_CODE_OFF = 48;
  private static final int FILTER_PREC_DATE_CREATED_OFF = 52; // int64 msecs
  private static final int FILTER_PREC_DATE_LAST_UPDATED_OFF = 60; // int64 msecs
  private static final int FILTER_PREC_GUID_OFF = 68;
  private static final int FILTER_PREC_USER_CUST = 72;
  private static final int FILTER_PREC_EXT_CLASS_NAME_OFF_OFF = 76;
  private static final int FILTER_PREC_DEF_ASSOCIATION_OFF = 80;
  /**
   * Header lengths of earlier record layouts. restoreDataFromBuffer compares the stored length
   * against these to decide which fields exist: above 40 the subname, above 44 the task fields,
   * above 52 the dates, GUID and user flag, above 76 the extension class name, and above 80 the
   * default association. New records always use 84.
   */
  private static final int FILTER_PREC_HDRLEN_001 = 40; // no sub name
  private static final int FILTER_PREC_HDRLEN_002 = 44; // includes sub name
  private static final int FILTER_PREC_HDRLEN_003 = 52; // includes task filter records
  private static final int FILTER_PREC_HDRLEN_004 = 76; // includes date, timestamp, GUID, user cust
  private static final int FILTER_PREC_HDRLEN_005 = 80; // includes ext class name
  private static final int FILTER_PREC_HDRLEN = 84;   // includes defAssociation for default policies

  /**
   * Console shadow record layout: five int32 fields, then the int64 default association at 20,
   * giving a 28-byte header. The name and ID string follow at the offsets stored in the header.
   */
  private static final int FILTER_SHAD_HDRLEN_OFF      =  0; // int32
  private static final int FILTER_SHAD_TYPE_OFF        =  4; // int32
  private static final int FILTER_SHAD_NAMEOFF_OFF     =  8; // int32
  private static final int FILTER_SHAD_IDSTRINGOFF_OFF = 12; // int32
  private static final int FILTER_SHAD_IMGSET_OFF      = 16;
  private static final int FILTER_SHAD_DEF_ASSOC_OFF      = 20; // int64
  private static final int FILTER_SHAD_HDRLEN          = 28; // header length in bytes

  /**
   * Filter subscriber that forwards filter changes to an
   * external subscriber by command.
   */
  private static class ExternalFilterSubscriber
                 implements TWGFilterSubscriber,
                            CommandCompleteListener
  {
    private String  ipc_path;
    private boolean do_chg_notifies;
    private boolean include_address;
    private int     notify_cc;
    /**
     * When set, filterSubscribeEnded sends nothing. It is set after a failed send, so the failing
     * path is not contacted again, and before an explicit unsubscribe or a replacement from the
     * same address.
     */
    private boolean no_delete;

    ExternalFilterSubscriber(String ipcpath,
                             boolean chg_notify,
                             boolean inc_addr,
                             int notify_cmd_code)
    {
      ipc_path        = ipcpath;
      include_address = inc_addr;
      notify_cc       = notify_cmd_code;
      do_chg_notifies = chg_notify;
      no_delete       = false;
    }

    /**
     * Sends the add, changed and removed sets only when change notifies were requested. A send
     * failure ends this subscription.
     */
    public void
    filterMOSChangeNotify(TWGFilter filt,
                          TWGManagedObjectSet mos,
                          IntValueSet add_mo_ids,
                          IntValueSet chg_mo_ids,
                          IntValueSet del_mo_ids)
    {
      if (do_chg_notifies)
      {
        FilterNotifyCommand cmd = new FilterNotifyCommand(filt, notify_cc, this);
        cmd.SetDestinationAddress(ipc_path);
        cmd.addBaseRecord(filt);
        cmd.addNewManagedObjects(add_mo_ids);
        cmd.addChangedManagedObjects(chg_mo_ids);
        cmd.addRemovedManagedObjects(del_mo_ids);
        try
        {
          TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
        }
        catch (ServiceNodeException snx)
        {
          TWGRas.error(4L,
                       "TWGFilter.ExternalFilterSubscriber.filterMOSChangeNotify: send to "+
                       ipc_path+" failed", snx);
          // Must be set before unsubscribing, because unsubscribeFromFilter calls
          // filterSubscribeEnded, which would otherwise send a delete notice to the path that just
          // failed.
          no_delete = true;
          filt.unsubscribeFromFilter(this);
        }
        catch (InterruptedException ix) { }
      }
    }

    /**
     * Sends a delete notice for the filter to the external subscriber, unless no_delete is set.
     */
    public void
    filterSubscribeEnded(TWGFilter filt)
    {
      if (no_delete)
      {
        return;
      }

      FilterNotifyCommand cmd = new FilterNotifyCommand(filt, notify_cc, this);
      cmd.SetDestinationAddress(ipc_path);
      cmd.addBaseRecord(filt);
      cmd.addFilterDelete(filt);
      try
      {
        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
      }
      catch (ServiceNodeException snx)
      {
        TWGRas.error(4L,
                     "TWGFilter.ExternalFilterSubscriber.filterSubscribeEnded: send to "+
                     ipc_path+" failed", snx);
      }
      catch (InterruptedException ix) { }
    }

    /**
     * Completion callback for every command this subscriber sends. A nonzero return code from the
     * receiver also ends the subscription, without a further delete notice.
     */
    public void
    CommandComplete(Command cmd)
    {
      FilterNotifyCommand fnc = (FilterNotifyCommand)cmd;
      if (TWGRas.isTraceENGINE)
      {
        TWGRas.debug(4L,
                     "TWGFilter.ExternalFilterSubscriber.CommandComplete: ipc_path = "+
                     ipc_path+", return code = "+fnc.ReturnCode());
      }

      // drop the subscriber if the notification failed
      if (fnc.ReturnCode() != 0L)
      {
        no_delete = true;
        fnc.getFilter().unsubscribeFromFilter(this);
      }
    }

    public void
    setNoDelete()
    {
      no_delete = true;
    }

    public String
    toString()
    {
      StringBuffer sb = new StringBuffer();
      sb.append(getClass().getName());
      sb.append("[ipc_path=");
      sb.append(ipc_path);
      sb.append(", notify_cc=");
      sb.append(notify_cc);
      sb.append("]");
      return sb.toString();
    }
  }

  /**
   * Command used to notify external subscribers of filter changes.
   */
  private static class FilterNotifyCommand extends Command
  {
    /**
     * Kept so the completion callback can find the filter to unsubscribe from.
     */
    private TWGFilter filt;

    /**
     * Each input parm starts with an int32 tag: 0 base record, 1 filter delete, 2 new, 3 changed,
     * 4 removed managed objects. Tags 0 and 1 are 8 bytes, with the filter's persist ID at offset
     * 4; the others carry an IntValueSet starting at offset 4.
     */
    FilterNotifyCommand(TWGFilter flt,
                        long cc,
                        CommandCompleteListener listener)
    {
      super(cc, listener);
      filt = flt;
      SetTimeOut(120000);
    }

    TWGFilter
    getFilter()
    {
      return filt;
    }

    void
    addBaseRecord(TWGFilter f)
    {
      // If the filter has no valid persist ID, the parm is left out.
      try
      {
        int oid = f.PersistID();
        int len = 8;
        byte[] prm = new byte[len];
        IntelByteBuffer.WriteLONG(prm, 0, 0);
        IntelByteBuffer.WriteLONG(prm, oid, 4);
        AttachInputParm(prm);
      }
      catch (InvalidObjectIDException ioidx) { }
    }

    void
    addFilterDelete(TWGFilter f)
    {
      try
      {
        int oid = f.PersistID();
        int len = 8;
        byte[] prm = new byte[len];
        IntelByteBuffer.WriteLONG(prm, 1, 0);
        IntelByteBuffer.WriteLONG(prm, oid, 4);
        AttachInputParm(prm);
      }
      catch (InvalidObjectIDException ioidx) { }
    }

    void
    addNewManagedObjects(IntValueSet new_oids)
    {
      // A null or empty set attaches no parm, so a receiver sees only the tags that have content.
      // For example, a change that only adds objects yields the base record and one tag 2 parm.
      if (new_oids != null && new_oids.Length() != 0)
      {
        int len = 4 + IntelByteBuffer.GetIntValueSetLength(new_oids);
        byte[] prm = new byte[len];
        IntelByteBuffer.WriteLONG(prm, 2, 0);
        IntelByteBuffer.WriteIntValueSet(prm, new_oids, 4);
        AttachInputParm(prm);
      }
    }

    void
    addChangedManagedObjects(IntValueSet chg_oids)
    {
      if (chg_oids != null && chg_oids.Length() != 0)
      {
        int len = 4 + IntelByteBuffer.GetIntValueSetLength(chg_oids);
        byte[] prm = new byte[len];
        IntelByteBuffer.WriteLONG(prm, 3, 0);
        IntelByteBuffer.WriteIntValueSet(prm, chg_oids, 4);
        AttachInputParm(prm);
      }
    }

    void
    addRemovedManagedObjects(IntValueSet rem_oids)
    {
      if (rem_oids != null && rem_oids.Length() != 0)
      {
        int len = 4 + IntelByteBuffer.GetIntValueSetLength(rem_oids);
        byte[] prm = new byte[len];
        IntelByteBuffer.WriteLONG(prm, 4, 0);
        IntelByteBuffer.WriteIntValueSet(prm, rem_oids, 4);
        AttachInputParm(prm);
      }
    }
  }

  /**
   * Creates a new empty filter object.
   */
  public
  TWGFilter()
  {
    // Defaults: functional kind, no ID string, no image set (-1), a fresh GUID and both dates set
    // to now. No result set exists until the first subscription.
    name           = "";
    name_rb        = null;
    type           = FILTER_TYPE_FUNCTIONAL;
    id_string      = null;

    mos            = null;
    is_valid_mos   = false;
    sub_list       = Collections.synchronizedSet(new HashSet());

    static_mo_ids  = null;

    moclass_name   = null;
    moclass        = null;

    ext_sub_list   = Collections.synchronizedMap(new HashMap());

    imageSetOid    = -1;
    dateCreated    = new Date();
    dateLastUpdated = new Date();
    guid            = getNewGlobalUniqueID();
      
    userCustomized = false;
    db_tokens      = null;
  }

  /**
   * Public GUI constructor that takes a supplied
   * filter parameters object to init the filter object
   *
   * @param parms filter parms instance that defines the
   *  new filter.
   */
  public
  TWGFilter(TWGFilterParms parms)
         throws TWGFilterException
  {
    // The currently active extension becomes the owning extension.
    this(parms, TWGExtension.getActiveExtensionName());
  }

  /**
   * External filter constructor that uses a
   * supplied filter parameter
   * object to define the object.
   *
   * @param parms filter parms instance that defines the new
   *   filter.
   * @param extensionClassName name of active extension
   * @exception TWGFilterException thrown on error creating filter.
   */
  public
  TWGFilter(TWGFilterParms parms,
            String extensionClassName)
         throws TWGFilterException
  {
    this();

    if (parms == null)
    {
      throw new NullPointerException("filter parms is null");
    }

    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L,
             "TWGFilter.<init>: id = "+parms.getIDString()+
             ", extensionClassName = "+extensionClassName);
    }

    db_tokens = null;

    // Static and task filters set their kind explicitly. Anything else stays functional from the
    // no-arg constructor and builds its resource collection criteria from the constraints, which
    // throws TWGFilterException on failure.
    if (parms.isStatic())
    {
      type = FILTER_TYPE_STATIC;
      setImageSet(default_static_img_set_id);
      static_mo_ids   = parms.getManagedObjectIds();
    }
    else if (parms.isTaskFilter())
    {
      type = FILTER_TYPE_TASK;
      setImageSet(default_task_img_set_id);
      task_ids        =  parms.getTaskIDs();
      task_combo_code = parms.getTaskComboCode();
    }
    else
    {
      constraints = parms.getConstraints();
      setImageSet(default_dynamic_img_set_id);

      createResourceCollectionCriteria();
    }

    String rb = parms.getBundleName();
    if (rb == null)
    {
      name      = parms.getName();
      name_rb   = null;
    }
    else
    {
      name      = parms.getName();
      name_rb   = rb;
    }

    // The ID is set public without uniqueness fixing. A taken ID leaves id_string null and the
    // filter out of filter_list; the false result is not checked here.
    setIDString(parms.getIDString());
    setReadOnly(parms.isReadOnly());
    setConsoleDeletable(parms.isConsoleDeletable());
    setConsoleHidden(parms.isConsoleHidden());

    setExtensionClassName(extensionClassName);

    if (TWGRas.isTraceENGINE)
    {
      TWGRas.exit(4L, "TWGFilter.<init>");
    }
  }

  /**
   * Changes the filter by applying the
   * given filter parameters to this filter.
   *
   * @param parms object containing new filter parameters.
   * @exception TWGFilterException thrown on error changing filter.
   */
  public void
  changeParms(TWGFilterParms parms)
       throws TWGFilterException
  {
    // Default, none and MOClass filters cannot be changed, and a filter's kind cannot change:
    // parms of another kind throw TWGFilterException. The name is applied before the kind check
    // below, so it stays changed even when that check throws.
    if (isDefault())
    {
      String err = "TWGFilter.changeParms: change parms for default filter not allowed";
      TWGRas.error(4L, err);
      throw new TWGFilterException(err);
    }

    if (isNone())
    {
      String err = "TWGFilter.changeParms: change parms for none filter not allowed";
      TWGRas.error(4L, err);
      throw new TWGFilterException(err);
    }

    if (isMOClass())
    {
      String err = "TWGFilter.changeParms: change parms for MOClass filter not allowed";
      TWGRas.error(4L, err);
      throw new TWGFilterException(err);
    }

    db_tokens = null;

    setName(parms.getName(), parms.getBundleName());
    if (isStatic())
    {
      if (!parms.isStatic())
      {
        String err = "TWGFilter.changeParms: Cannot change static filter with parameters for a functional or task filter";
        TWGRas.error(4L, err);
        throw new TWGFilterException(err);
      }

      // disposition 2: add the given ids to the existing ones
      if (parms.getManagedObjectIdsDisp() == 2 &&
          getStatic_mo_ids() != null)
      {
        // Disposition 2 merges the given IDs into the current list; any other disposition replaces
        // it. Example: current {5,7}, parms {7,9}, disposition 2 gives {5,7,9}.
        IntValueSet moids = getStatic_mo_ids();
        moids.InsertSet(parms.getManagedObjectIds());
        setStatic_mo_ids(moids);
      }
      else
      {
        setStatic_mo_ids(parms.getManagedObjectIds());
      }

      // Tell existing consoles that a filter has been updated.
      if (isActive())
      {
        TWGActiveConsole.filterActivated(this);
      }
    }
    else if (isTaskFilter())
    {
      if (!parms.isTaskFilter())
      {
        String err = "TWGFilter.changeParms: Cannot change task filter with parameters for a static or functional filter";
        TWGRas.error(4L, err);
        throw new TWGFilterException(err);
      }

      // The stored task list can end up shorter than the one supplied, because undefined task IDs
      // are dropped silently.
      task_ids  = new StringValueSet();
      StringValueSet ids = parms.getTaskIDs();

      for (int i = 0; i < ids.Length(); ++i)
      {
        String id = ids.GetValue(i);

        // only keep defined tasks
        if (TWGTask.getTask(id) != null)
        {
          task_ids.InsertValue(id);
        }
      }

      task_combo_code = parms.getTaskComboCode();

      // Only an active filter has a cached set. It is emptied because its contents were computed
      // under the old definition.
      if (mos != null)
      {
        mos.emptySet();
        TWGActiveConsole.filterActivated(this);
      }
    }
    else
    {
      if (!parms.isFunctional())
      {
        String err = "TWGFilter.changeParms: Cannot change functional filter with parameters for a static or task filter";
        TWGRas.error(4L, err);
        throw new TWGFilterException(err);
      }

      constraints = parms.getConstraints();

      createResourceCollectionCriteria();

      if (mos != null)
      {
        mos.emptySet();
        TWGActiveConsole.filterActivated(this);
      }
    }

    // Shadow version, date, save flag and a reason 1 notification follow every kind of change made
    // here.
    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(1);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

   /**
    * Get extended filter class name.
    * Used for extension filters only.
    *
    * @return extension class name.
    */
   public final String
   getExtensionClassName()
   {
     return ext_class_name;
   }

   /**
    * Set extended filter class name.
    *
    * @param extensionClassName extended class name.
    */
   public final void
   setExtensionClassName(String extensionClassName)
   {
     ext_class_name = extensionClassName;
     setSaveRequired();
   }

   /**
    * The IGroup is deleted first. If the IGroup reports IsDeleteable false, the whole method
    * returns and the filter stays registered and subscribed. Any other failure while reaching the
    * IGroup is only traced, and the filter is still deleted.
    */
   public void Delete() {
     
      //Delete associated IGroup
     USMSGroupService usmsGroupService = 
         USMSGroupService.getInstance();
      try {
          IGroup i = usmsGroupService.getByOID(this.ObjectID());
          //Skip if the IGroup is not deletable
          if(!((Boolean)i.getProperty("IsDeleteable", Locale.getDefault()).getValueObject()).booleanValue())
            return;

          i.delete();
      } 
      catch(InvalidObjectIDException e){
        if (TWGRas.isTraceENGINE)
         TWGRas.debug(4L, 
                   "TWGFilter.Delete() raised an InvalidObjectIDException: " +
                    e);
      }
     catch(Exception e){
       if (TWGRas.isTraceENGINE)
         TWGRas.debug(4L, 
                   "TWGFilter.Delete() raised some other exception... whatever: " +
                    e);     
     }

     if (id_string != null)
     { 
       filter_list.remove(id_string);
     } 

     unsubscribeAllFilterSubscribers();

     super.Delete();
   }

   /**
    * Permantly destroy the filter object and its associated IGroup.
    * Used by consoles when the user requests that the object be
    * deleted.
    */
   public void Destroy() throws TWGObjectDestroyException {
           
     //Destroy associated IGroup 
     USMSGroupService usmsGroupService = 
         USMSGroupService.getInstance();

     //If the IGroup is not deletable, return without destroying
     try {
       // Same rule as Delete: an IGroup with IsDeleteable false stops the destroy entirely, while
       // other IGroup failures are traced and the destroy continues.
       IGroup i = usmsGroupService.getByOID(this.ObjectID());
       if(!((Boolean)i.getProperty("IsDeleteable", Locale.getDefault()).getValueObject()).booleanValue())
       {
         return;
       } 
       i.destroy();
     } catch(InvalidObjectIDException e){
        if (TWGRas.isTraceENGINE)
            TWGRas.debug(4L, 
                     "TWGFilter.Destroy() raised an InvalidObjectIDException: " +
                     e);           //This shouldn't happen
     } catch(Exception e){
       //something has prevented us from removing the IGroup.
      if (TWGRas.isTraceENGINE)
            TWGRas.debug(4L, 
                       "TWGFilter.Destroy() raised an Exception: " +
                       e);       
     }

     // Listeners are told before super.Destroy so they still see a live object. The filter is then
     // dropped from consoles, user filter lists and the distribution config.
     ObjectDestroyNotify();
     TWGActiveConsole.dropFilter(this);
     TWGUser.removeFilterID(this);
     TWGDistConfigRecordDef.filterDestroyedNotification(this);

     super.Destroy();
   }


  /**
   * Save object in the Persistent storage dictionary.
   * This object is owned by a parent object, so call
   * super class implementation to handle that case.
   *
   * @param dict persistent dictionary to save object into.
   * @exception TWGPersistentObjectSaveException thrown on object save error.
   */
  protected void
  saveData(TWGPersistentObjectDictionary dict)
         throws TWGPersistentObjectSaveException
  {
    // The persistent form includes the extension class name, which the console form leaves out.
    dict.put(CLASSNAME, getSaveDataBuffer(true));
    super.saveData(dict);
  }

  /**
   * Build byte array that contains the "saved" form of
   * this object.
   *
   * @return byte array that contains saved data.
   * @exception TWGPersistentObjectSaveException thrown on object save error.
   */
  protected byte[]
  getSaveDataBuffer()
           throws TWGPersistentObjectSaveException
  {
    return getSaveDataBuffer(false);
  }

  /**
   * Build byte array that contains the "saved" form of
   * this object.
   *
   * @param forPersist true if saving for persistent storage, false for sending to console.
   * @return byte array that contains saved data.
   * @exception TWGPersistentObjectSaveException thrown on object save error.
   */
  protected byte[]
  getSaveDataBuffer(boolean forPersist)
           throws TWGPersistentObjectSaveException
  {
    if (TWGRas.isTraceENGINE)
      TWGRas.entry(4L, "TWGFilter.getSaveDataBuffer");

    // This local copy shadows the field, so the same value is used both when sizing the buffer and
    // when writing it.
    long defaultAssociation = getDefaultAssociation();

    // The size must count exactly the sections written below. A new section needs a matching
    // length term here, or its write will run past the end of buf.
    int len = FILTER_PREC_HDRLEN;
    len += IntelByteBuffer.GetCompUnicodeLength(name);
    if (name_rb != null)
    {
      len += IntelByteBuffer.GetCompUnicodeLength(name_rb);
    }

    if (id_string != null)
    {
      len += IntelByteBuffer.GetCompUnicodeLength(id_string);
    }

    if (static_mo_ids != null)
    {
      len += IntelByteBuffer.GetIntValueSetLength(static_mo_ids);
    }

    if (moclass_name != null)
    {
      len += IntelByteBuffer.GetCompUnicodeLength(moclass_name);
    }

    if (task_ids != null)
    {
      len += IntelByteBuffer.GetStringValueSetLength(task_ids);
    }

    if (defaultAssociation != -1)
    {
      // The default association is written as its own int64 section, with its offset in the
      // header.
      len += 8; // long
    }

    // The constraints are flattened once, so the same bytes give both the length and the copied
    // content.
    TWGByteArrayOutputStream conbytes = new TWGByteArrayOutputStream();
    if (constraints != null)
    {
      constraints.flatten(conbytes);
      len += conbytes.size();
    }

    if (subname != null)
    {
     len += IntelByteBuffer.GetCompUnicodeLength(subname);
    }

    if (guid != null)
    {
      len += guid.getIntelByteBufferSize();
    }

    // These four bytes are not written by any section below; they stay zero at the end of the
    // record.
    len += 4;

    if (forPersist && ext_class_name != null)
    {
      len += IntelByteBuffer.GetUTF8Length(ext_class_name);
    }

    byte[] buf = new byte[len];
    // The name always starts right after the 84-byte header. restoreDataFromBuffer relies on this
    // when it clips the header length to the name offset.
    IntelByteBuffer.WriteLONG(buf, FILTER_PREC_HDRLEN, FILTER_PREC_HDRLEN_OFF);
    IntelByteBuffer.WriteLONG(buf, type, FILTER_PREC_TYPE_OFF);

    IntelByteBuffer.WriteLONG(buf, FILTER_PREC_HDRLEN, FILTER_PREC_NAMEOFF_OFF);
    int off = IntelByteBuffer.WriteCompUnicode(buf,
                                         name,
                                         FILTER_PREC_HDRLEN);

    if (name_rb != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_NAMERBOFF_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf,
                                       name_rb, 
                                       off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_NAMERBOFF_OFF);
    }

    if (id_string != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_IDSTRINGOFF_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf,
                                             id_string,
                                             off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_IDSTRINGOFF_OFF);
    }

    if (static_mo_ids != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_STATICLISTOFF_OFF);
      off = IntelByteBuffer.WriteIntValueSet(buf, static_mo_ids, off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_STATICLISTOFF_OFF);
    }

    if (moclass_name != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_MOCLASSNAMEOFF_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, moclass_name, off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_MOCLASSNAMEOFF_OFF);
    }

    if (constraints != null)
    {
      IntelByteBuffer.WriteLONG(buf, conbytes.size(), FILTER_PREC_CONSTRAINTS_LENGTH);
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_CONSTRAINTSOFF_OFF);
      off = IntelByteBuffer.WriteCHARArray(buf, conbytes.toByteArray(), 0, conbytes.size(), off);
    }
    else
    {
      // in case this is being reused
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_CONSTRAINTS_LENGTH);
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_CONSTRAINTSOFF_OFF);
    }

    if (subname != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_SUBNAME_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf,
                                          subname,
                                          off);
    }
    else
    {
      // in case this is being reused
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_SUBNAME_OFF);
    }

    // The image set and task combo code are values stored in the header, not offsets.
    IntelByteBuffer.WriteLONG(buf, imageSetOid, FILTER_PREC_IMGSET_OFF);

    IntelByteBuffer.WriteLONG(buf, task_combo_code, FILTER_PREC_TASK_COMBO_CODE_OFF);

    if (task_ids != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_TASK_IDS_OFF);
      off = IntelByteBuffer.WriteStringValueSet(buf, task_ids, off);
    }
    else
    {
      // in case this is being reused
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_TASK_IDS_OFF);
    }

    // A null date is written as 0, which restoreDataFromBuffer reads as missing and replaces with
    // the current time.
    IntelByteBuffer.WriteLong64(buf,
                                ( dateCreated != null ) ? dateCreated.getTime() : 0L,
                                FILTER_PREC_DATE_CREATED_OFF);
    IntelByteBuffer.WriteLong64(buf,
                                ( dateLastUpdated != null ) ? dateLastUpdated.getTime() : 0L,
                                FILTER_PREC_DATE_LAST_UPDATED_OFF);

    if (guid != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_PREC_GUID_OFF);
      off = IntelByteBuffer.WriteCHARArray(buf, 
                                    guid.getIntelByteBuffer().GetBuffer(),
                                    off);
    }
    else
    {
      // in case this is being reused
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_PREC_GUID_OFF);
    }

    // Stored as int32 1 or 0. Restore treats only 1 as true.
    IntelByteBuffer.WriteLONG(buf, 
                              userCustomized ? 1 : 0,
                              FILTER_PREC_USER_CUST);

    // The extension class name is written as UTF-8, unlike the other strings, and only in the
    // persistent form.
    if (forPersist && ext_class_name != null)
    {
      IntelByteBuffer.WriteLONG(buf, off,
                                FILTER_PREC_EXT_CLASS_NAME_OFF_OFF);
      off = IntelByteBuffer.WriteUTF8(buf, ext_class_name, off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0,
                                FILTER_PREC_EXT_CLASS_NAME_OFF_OFF);
    }

    if (defaultAssociation != -1)
    {
      IntelByteBuffer.WriteLONG(buf, off,
                                FILTER_PREC_DEF_ASSOCIATION_OFF);
      off = IntelByteBuffer.WriteLong64(buf, defaultAssociation, off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0,
                                FILTER_PREC_DEF_ASSOCIATION_OFF);
    }

    if (TWGRas.isTraceENGINE)
      TWGRas.exit(4L, "TWGFilter.getSaveDataBuffer");

    return buf;
  }


  /**
   * Restore object from the Persistent storage dictionary.
   *
   * @param dict persistent dictionary to restore from.
   * @param do_resolve do follow on resolution of objects?
   * @exception TWGPersistentObjectRestoreException thrown on object restore error.
   */
  protected void
  restoreData(TWGPersistentObjectDictionary dict,
              boolean  do_resolve)
         throws TWGPersistentObjectRestoreException
  {
    super.restoreData(dict, do_resolve);

    // Two passes. The first (do_resolve false) decodes the record and fails if it is missing. The
    // resolve pass only marks the object for saving, so every restored filter is written back in
    // the current layout.
    if (!do_resolve)
    {
      byte[] buf = dict.get(CLASSNAME);
      if (buf == null)
      {
        throw new TWGPersistentObjectRestoreException(
          "missing record in TWGFilter.restoreData()");
      }
      restoreDataFromBuffer(buf, true/*makePublic*/, true/*reportErrors*/, false/*makeUnique*/);
      UpdateShadowVersion();
    }
    else
    {
      // see if we need to save
      byte[] buf = dict.get(CLASSNAME);
      if (buf != null)
      {
        int hdrlen = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_HDRLEN_OFF);

        if (hdrlen > FILTER_PREC_HDRLEN_003 ||
            hdrlen > FILTER_PREC_HDRLEN_004)
        {
          setSaveRequired();
        }
      }
      setSaveRequired();
    }
  }

  /**
   * Restore object data from the given byte array buffer.
   *
   * @param buf byte array to restore object state from.
   * @param makePublic if true, set public state.
   * @param reportErrors if true, report errors, otherwise ignore.
   * @param makeIDStringUnique if true, the ID string is made unique
   *        when it is already in use.
   */
  public void
  restoreDataFromBuffer(byte[] buf,
                        boolean makePublic,
                        boolean reportErrors,
                        boolean makeIDStringUnique)
         throws TWGPersistentObjectRestoreException
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L, "TWGFilter.restoreDataFromBuffer");
    }

    // Accepts every record layout with a header length from 40 up to 84. Fields beyond the stored
    // header length get defaults and mostly set the save flag, so the record is rewritten in the
    // current layout.
    int hdrlen = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_HDRLEN_OFF);
    type       = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_TYPE_OFF);

    int nameoff = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_NAMEOFF_OFF);
    // The name section always starts right after the header, so a stored header length larger than
    // the name offset is clipped to it. Example: header length 84 with the name at 52 is handled
    // as a 52-byte header.
    if (hdrlen > nameoff)
    {
      hdrlen = nameoff;
    }
    name = IntelByteBuffer.ReadCompUnicode(buf, nameoff);

    int off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_NAMERBOFF_OFF);
    if (off != 0)
    {
      name_rb = IntelByteBuffer.ReadCompUnicode(buf, off);
    }
    else
    {
      name_rb = null;
    }

    String id = null;
    off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_IDSTRINGOFF_OFF);
    if (off != 0)
    {
      id = IntelByteBuffer.ReadCompUnicode(buf, off);
    }
        
    off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_STATICLISTOFF_OFF);

    off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_MOCLASSNAMEOFF_OFF);
    if (off != 0)
    {
      moclass_name = IntelByteBuffer.ReadCompUnicode(buf, off);
      // The MO class must be registered through TWGExtension. With reportErrors off, a missing
      // class leaves moclass null, and processForMOClassFilter then includes nothing.
      moclass = TWGExtension.GetRegisteredClass(moclass_name);
      if (moclass == null && reportErrors)
      {
        throw new TWGPersistentObjectRestoreException(
          "MO class "+moclass_name+" not loaded");
      }
    }
    else
    {
      moclass_name = null;
      moclass      = null;
    }

    int conLength = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_CONSTRAINTS_LENGTH);
    // Constraints are only replaced when the record has some. A zero length keeps whatever
    // constraints this object already holds.
    if (conLength != 0)
    {
      off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_CONSTRAINTSOFF_OFF);
      byte[] bytes = IntelByteBuffer.ReadCHARArray(buf, off, conLength);
      TWGByteArrayInputStream inBytes = new TWGByteArrayInputStream(bytes);
      constraints = new TWGFilterConstraints();
      constraints.unflatten(inBytes);
    }

    db_tokens = null; // may have changed order of constraints

    // Header lengths of 36 or less have no image set field; that case means no image set (-1).
    if (hdrlen > FILTER_PREC_IMGSET_OFF)
    {
      imageSetOid = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_IMGSET_OFF);
    }
    else
    {
      imageSetOid = -1;
    }

    subname = null;
    if (hdrlen > FILTER_PREC_HDRLEN_001)
    {
      off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_SUBNAME_OFF);
      // An offset of 0 or one outside the buffer is treated as no subname rather than being read.
      if (off < buf.length && off > 0)
      {
        subname = IntelByteBuffer.ReadCompUnicode(buf, off);
      }
    }

    task_ids = null;
    task_combo_code = 0;
    if (hdrlen > FILTER_PREC_HDRLEN_002)
    {
      task_combo_code = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_TASK_COMBO_CODE_OFF);

      int task_off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_TASK_IDS_OFF);
      if (task_off != 0)
      {
        task_ids = IntelByteBuffer.ReadStringValueSet(buf, task_off);
      }
    }

    // The dates, GUID and user flag exist only above a 52-byte header. A zero date or an unusable
    // GUID offset is replaced by a fresh value, and the record is marked for save.
    if (hdrlen > FILTER_PREC_HDRLEN_003)
    {
      long tod = 0L;
      tod = IntelByteBuffer.ReadLong64(buf, FILTER_PREC_DATE_CREATED_OFF);
      if (tod != 0L)
      {
        dateCreated = new Date(tod);
      }
      else
      {
        dateCreated = new Date();
        setSaveRequired();
      }

      tod = IntelByteBuffer.ReadLong64(buf, FILTER_PREC_DATE_LAST_UPDATED_OFF);
      if (tod != 0L)
      {
        dateLastUpdated = new Date(tod);
      }
      else
      {
         touchDateLastUpdated();
      }

      off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_GUID_OFF);
      if (off < buf.length && off > 0)
      {
        guid = new GlobalUniqueID( new IntelByteBuffer(buf, off) );
      }
      else
      {
        guid = getNewGlobalUniqueID();
        setSaveRequired();
      }

      int value = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_USER_CUST);
      userCustomized = (value == 1);

      // 76 is FILTER_PREC_HDRLEN_004. An extension class name that is no longer defined fails the
      // whole restore, even with reportErrors off.
      if (hdrlen > 76)
      {
        off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_EXT_CLASS_NAME_OFF_OFF);
        if (off < buf.length && off > 0)
        {
          ext_class_name = IntelByteBuffer.ReadUTF8(buf, off);
          if (!TWGExtension.isExtensionClassDefined(ext_class_name))
          {
            throw new TWGPersistentObjectRestoreException(
                      "extension "+ext_class_name+" not defined");
          }
        }
      }
      else
      {
        ext_class_name = null;
        setSaveRequired();
      }

      // 80 is FILTER_PREC_HDRLEN_005. A 0 offset keeps the current default association.
      if (hdrlen > 80)
      {
        off = IntelByteBuffer.ReadLONG(buf, FILTER_PREC_DEF_ASSOCIATION_OFF);
        if (off < buf.length && off > 0)
        {
          defaultAssociation = IntelByteBuffer.ReadLong64(buf, off);
        }
      }
      else
      {
        // Ensure required save is performed when default associations are not defined.
        defaultAssociation = -1;
        setSaveRequired();
      }
    }
    else
    {
      // Layouts with a header of 52 bytes or less get new dates and a new GUID, lose the
      // user-customized flag and are marked for save.
      dateCreated = new Date();
      guid = getNewGlobalUniqueID();
      touchDateLastUpdated();
      clearUserCustomized();
      setSaveRequired();
    }

    // The ID goes through setIDString so makePublic and makeIDStringUnique apply. A duplicate sets
    // id_stringLoadRC and, when errors are reported, fails the restore. With makePublic false, the
    // duplicate ID is still kept on the object.
    if (id != null)
    {
      if (!setIDString(id, makePublic, makeIDStringUnique))
      {
        id_stringLoadRC = ID_LOAD_RC_DUPLICATE;
        if (reportErrors)
        {
          throw new TWGPersistentObjectRestoreException(
               "duplicate filter ID string "+id);
        }
      }
    }
    else
    {
      setIDString(null); // reset the ID string
    }

    // A restored built-in filter becomes the singleton returned by getDefault or getNone.
    if (isDefault())
    {
      default_filter = this;
    }

    if (isNone())
    {
      none_filter = this;
    }
  }


  //
  // Shadowed object implementation
  //

  /**
   * Called to update shadow version because of change
   * in state.  Uses global state value from service object.
   */
  public void
  UpdateShadowVersion()
  {
    // Each change takes a new global version so consoles can tell their shadow copy is stale.
    state_version = TWGActiveConsole.nextShadowVersion();
  }

  /**
   * Returns the shadow version of this object if it is shadowed (TWGConsoleSpecShadowedObject).
   *
   * @return long value of current version/state.
   */
  public long
  GetShadowVersion()
  {
    return state_version;
  }


  /**
   * Returns the name of the console shadow class associated with this object.
   *
   * @return string class name of shadow for console.
   */
  public String
  GetConShadowClass()
  {
    return SHADOWCLASS;
  }

  /**
   * Creates a byte array that represents the object in console terms.
   *
   * @param locale requested locale of object.
   * @return byte record containing console state of object.
   */
  public byte[]
  GetShadowRecord(Locale locale)
  {
    // getName(locale) refreshes the name from the IGroup when one exists. The type is sent with
    // its flag bits, unlike getType().
    String n = getName(locale);
    int len = FILTER_SHAD_HDRLEN + IntelByteBuffer.GetCompUnicodeLength(n);
    if (id_string != null)
    {
      len += IntelByteBuffer.GetCompUnicodeLength(id_string);
    }

    byte[] buf = new byte[len];

    IntelByteBuffer.WriteLONG(buf, FILTER_SHAD_HDRLEN, FILTER_SHAD_HDRLEN_OFF);

    int shad_type = type;
    IntelByteBuffer.WriteLONG(buf, shad_type, FILTER_SHAD_TYPE_OFF);

    IntelByteBuffer.WriteLONG(buf, FILTER_SHAD_HDRLEN, FILTER_SHAD_NAMEOFF_OFF);           

    int off = IntelByteBuffer.WriteCompUnicode(buf,
                                         n, 
                                         FILTER_SHAD_HDRLEN);

    if (id_string != null)
    {
      IntelByteBuffer.WriteLONG(buf, off, FILTER_SHAD_IDSTRINGOFF_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf,
                                             id_string,
                                             off);
    }
    else
    {
      IntelByteBuffer.WriteLONG(buf, 0, FILTER_SHAD_IDSTRINGOFF_OFF);
    }

    IntelByteBuffer.WriteLONG(buf, imageSetOid, FILTER_SHAD_IMGSET_OFF);
    // The default association is always sent, -1 included.
    IntelByteBuffer.WriteLong64(buf, defaultAssociation, FILTER_SHAD_DEF_ASSOC_OFF);
    return buf;
  }



  /**
   * Get name of this filter.
   *
   * @return filter name.
   */
  public String
  getName()
  {
    return getName(Locale.getDefault());
  }

  /**
   * Get name of this filter in the given locale.
   * @param loc Locale to get name for
   * @return filter name.
   */
  public String
  getName(Locale loc)
  {
    // Use the IGroup name if there is an IGroup.
    if (getThisIGroup() != null)
    {
      // getThisIGroup can create the IGroup as a side effect when a valid filter has none yet. The
      // locale is not consulted. The IGroup name overwrites the cached name field, so the next
      // save stores it.
      name = getThisIGroup().getName();
    }

    String n = name;

    return n;
  }

  /**
   * Set the name of this filter.
   * This will modify the shadow data and impact all consoles.
   *
   * @param n new filter name.
   */
  public void
  setName(String n)
  {
    // Set the name on the IGroup as well.
    if (getThisIGroup() != null )
    {
    	if (getThisIGroup().getName() != n)
    	{
    		getThisIGroup().setName(n);
    	}
    }

    // Returns early only for the same plain name. A name that was a bundle key becomes a plain
    // name even when the text matches. The IGroup is updated before this check.
    if (n.equals(name) && name_rb == null)
    {
      return;
    }

    name = n;
    name_rb = null;
    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(3);
    TWGActiveConsole.objectUpdated(this);
  }

  /**
   * Sets the filter name without notifying the console.
   *
   * @param name new name value.
   * @param nameRB new name resource bundle value.
   */
  void
  setNameNonPublic(String name, String nameRB)
  {
    // Changes neither the shadow version nor the save flag, and sends no notifications.
    this.name = name;
    this.name_rb = nameRB;
  }

  /**
   * Sets the descriptive string that is used to clarify the filter.
   *
   * @param n subname for the filter.
   */
  public void
  setSubName(String n)
  {
    // n must not be null.
    if (n.equals(subname))
    {
      return;
    }

    subname = n;
    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(2);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

  /**
   * Set the name of this filter along with its resource bundle.
   * This will modify the shadow data and impact all consoles.
   *
   * @param nameid new filter name value or resource bundle key.
   * @param namerb new filter name resource bundle name.
   */
  public void
  setName(String nameid, String namerb)
  {
    // Set the name on the IGroup as well.
    if (getThisIGroup() != null)
    {
    	if( getThisIGroup().getName() != nameid )
    	{
    		getThisIGroup().setName(nameid);
    	}
    }

    // The early return needs the same key and the same non-null bundle. Otherwise key and bundle
    // are both replaced, and a null bundle makes the name plain.
    if (name.equals(nameid)
     && name_rb != null
     && name_rb.equals(namerb))
    {
      return;
    }

    name = nameid;
    name_rb = namerb;
    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(3);
    TWGActiveConsole.objectUpdated(this);
  }

  /**
   * Get the date and time that the filter object was created.
   *
   * @return Date object containing time and date.
   */
  public Date
  getDateCreated()
  {
    return dateCreated;
  }

  /**
   * Returns the date and time that the filter object was last updated.
   *
   * @return Date object containing time and date.
   */
  public Date
  getDateLastUpdated()
  {
    return dateLastUpdated;
  }
  
  /**
   * Returns the global unique ID of the filter.
   * Use for object identity cloning.
   *
   * @return object global GUID.
   */
  public GlobalUniqueID 
  getGUID()
  {
    return guid;
  }

  /**
   * Get type of this filter.
   * Filter types are:
   * <p>
   * <ul>
   * <li> FILTER_TYPE_FUNCTIONAL  - dyanamically changes based on results of SQL
   * <li> FILTER_TYPE_STATIC      - users can select managed objects to be part of filter
   * <li> FILTER_TYPE_MOCLASS     - specifies a managed object class.  only the given class or
   *                                  subclasses are part of the filter. (**INTERNAL USE ONLY**)
   * <li> FILTER_TYPE_TASK        - filters based on tasks attached to managed objects
   * </ul>
   * <p>
   *
   * @return integer filter type.
   */
  public int
  getType()
  {
    return (type & FILTER_TYPE_MASK);
  }

  /**
   * Sets the type of the filter.
   * <ul>
   * <li> FILTER_TYPE_FUNCTIONAL  - dyanamically changes based on results of SQL
   * <li> FILTER_TYPE_STATIC      - users can select managed objects to be part of filter
   * <li> FILTER_TYPE_MOCLASS     - specifies a managed object class.  only the given class or
   *                                  subclasses are part of the filter. (**INTERNAL USE ONLY**)
   * <li> FILTER_TYPE_TASK        - filters based on tasks attached to managed objects
   * </ul>
   * @param new_t integer filter type.
   */
  public void
  setType(int new_t)
  {
    // Only the kind byte is replaced; the flag bits are kept. Example: type 0x1100 with setType(1)
    // becomes 0x1101.
    if ((type & FILTER_TYPE_MASK) == new_t)
    {
      return;
    }

    type &= ~FILTER_TYPE_MASK;
    type |= new_t;
    db_tokens = null; // remove computed field that changes with type

    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();
    
    ObjectChangedNotify(4);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

  /**
   * Determine if the filter is a Read-only filter.
   *
   * @return true if read only, false otherwise.
   */
  public boolean
  isReadOnly()
  {
    // With an IGroup attached, its read-only flag is returned and the type bit is ignored. The bit
    // still applies to filters without an IGroup.
    if (getThisIGroup() != null) {
        return getThisIGroup().isReadOnly();
    } else {
        return ((type & FILTER_TYPE_READONLY_BIT) != 0);
    }
  }

  /**
   * Determine if the filter is the default filter.
   *
   * @return true if default filter, false otherwise.
   */
  public boolean
  isDefault()
  {
    return ((type & FILTER_TYPE_DEFAULT_BIT) != 0);
  }

  /**
   * Determine if the filter is the special "None" filter.
   *
   * @return true if "None" filter, false otherwise.
   */
  public boolean
  isNone()
  {
    return ((type & FILTER_TYPE_NONE_BIT) != 0);
  }

  /**
   * Determine if the filter is a static filter.
   *
   * @return true if a static filter type, false otherwise.
   */
  public boolean
  isStatic()
  {
    return ((type & FILTER_TYPE_MASK) == FILTER_TYPE_STATIC);
  }

  /**
   * Determine if the filter is a task filter.
   *
   * @return true if a task filter type, false otherwise.
   */
  public boolean
  isTaskFilter()
  {
    return ((type & FILTER_TYPE_MASK) == FILTER_TYPE_TASK);
  }

  /**
   * Determine if the filter is a MOClass filter.
   *
   * @return true if a MOClass filter type, false otherwise.
   */
  public boolean
  isMOClass()
  {
    return ((type & FILTER_TYPE_MASK) == FILTER_TYPE_MOCLASS);
  }

  /**
   * Determine if the filter is a functional filter.
   *
   * @return true if a functional filter type, false otherwise.
   */
  public boolean
  isFunctional()
  {
    return ((type & FILTER_TYPE_MASK) == FILTER_TYPE_FUNCTIONAL);
  }

  /**
   * Determine if any task filters are active.
   *
   * @return true if at least one task filter is active, false otherwise.
   */
  public static boolean
  isAnyTaskFilterActive()
  {
    // The synchronized set must be locked by hand while its iterator is used.
    synchronized (active_filters)
    {
      for (Iterator iterator = active_filters.iterator(); iterator.hasNext();)
      {
        TWGFilter filter = (TWGFilter)iterator.next();
        if (filter.isTaskFilter())
        {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Returns the default filter.
   *
   * @return TWGFilter of default type.
   */
  public static TWGFilter
  getDefault()
  {
    return default_filter;
  }

  /**
   * Returns "None" filter object.
   *
   * @return None TWGFilter object.
   */
  public static TWGFilter
  getNone()
  {
    return none_filter;
  }

  /**
   * Gets the ID string for this filter.
   * Can be null if not set.
   *
   * @return filter ID string.
   */
  public String
  getIDString()
  {
    // With an IGroup, the ID is first taken from the IGroup's Description property, made unique
    // and registered. A Description already held by another filter therefore comes back with a
    // numeric suffix.
    if (getThisIGroup()!= null)
      setIDString(getThisIGroup().getProperty("Description", null).getValue(), true, true);
    return id_string;  
  }

  /**
   * Sets the ID string for the filter.
   * Changing/setting this triggers insertion into the filter recognition database.
   *
   * @param new_id new string value of filter ID.
   * @param makePublic if true, set in public cache
   * @param makeUnique if true, ensures that the ID string is unique
   * @return false if not unique, true if set.
   */
  private boolean
  setIDString(String new_id, boolean makePublic, boolean makeUnique)
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.debug(4L, 
                   "TWGFilter.setIDString: new_id = '"+new_id+
                   "', makePublic = "+makePublic+
                   ", makeUnique = "+makeUnique);
    }
    // A null or equal ID is a no-op that reports success.
    if ((id_string == null && new_id == null)
     || (id_string != null
       && new_id != null
       && id_string.equals(new_id)))
    {
      return true;   // null or same
    }

    // Check if duplicate and fix if unique flag is set
    String newID = new_id;
    if (makeUnique)
    {
      newID = makeIDStringUnique(newID);
    }

    // A taken ID is refused and returns false. With makePublic off, the ID is still stored on the
    // object (restore keeps the duplicate this way) but is not registered.
    if (newID!=null && filter_list.get(newID) != null)
    {
      if ( !makePublic )
      {
        id_string = newID;  // needed for duplicate during restore on server
      }

      return false;  // non-unique id_string
    }

    //Change description of related IGroup
    if (getThisIGroup() != null) {
        // The IGroup description is updated before the local registry. If that fails, nothing
        // local changes and false is returned.
        try {
          getThisIGroup().setProperty(new Property("Description", newID));  
        } catch (ResourceCollectionException e) {
          TWGRas.error(4L,
                  "TWGFilter.setIDString: ResourceCollectionException "
                      + "thrown when attempting to " + "update "
                      + "IGroup description!");
          return false;
        }
    }
                   
    // Only public IDs are registered, so only they are removed from filter_list under the old
    // value.
    if (id_string != null && makePublic)
    {
      filter_list.remove(id_string);
    }

    id_string = newID;

    if (makePublic)
    {
      if (id_string != null)
      {
        filter_list.put(id_string, this);
      }
      UpdateShadowVersion();
      touchDateLastUpdated();
      setSaveRequired();
      ObjectChangedNotify(5);
      if (isActive())
      {
        TWGActiveConsole.objectUpdated(this);
      }
    }

    return true;
  }

   /**
   * Sets the ID string for the filter.
   * Changing/setting this triggers insertion into the filter recognition database.
   *
   * @param new_id new string value of filter ID.
   * @return false if not unique, true if set.
   */
  public boolean
  setIDString(String new_id)
  {
    // Public and not made unique: a taken ID returns false and leaves the current ID unchanged.
    return setIDString(new_id, true, false);
  }

  /**
   * Sets the global identifier that can be used to clone object state.
   * Frequently used to specify a replacement filter during import, cloning.
   *
   * @param newID GlobalUniqueID of new object state.
   */
  public void
  setGUID(GlobalUniqueID newID)
  {
    // Identity comparison. A null argument gets a fresh GUID, so guid never becomes null through
    // this method.
    if ( guid != newID )
    {
      guid = ( newID != null ? newID : getNewGlobalUniqueID() );
      setSaveRequired();
    }
  } 

  /**
   * Sets flag when user edits/customizes a default filter.
   * This can be used later to determine if user changed default.
   */ 
  public void
  setUserCustomized()
  {
    if (!userCustomized)
    {
      userCustomized = true;
      setSaveRequired();
    }
  } 

  /**
   * Clears userCustomized so changes can be tracked.
   * Usually used when default filters are first created or replaced for import.
   */
  public void
  clearUserCustomized()
  {
    if (userCustomized)
    {
      userCustomized = false;
      setSaveRequired();
    }
  }

  /**
   * Determines if the user has used the console to change the filter from
   * its default settings.
   *
   * @return true if changes have been made, false otherwise.
   */
  public boolean
  getUserCustomized()
  {
    return userCustomized;
  }

  /**
   * Sets class name of all managed objects for the filter.
   * Only the given class or its subclasses can match this filter.
   *
   * @param new_mo new class name of filter.
   * @exception ClassNotFoundException thrown if given name does not represent a valid class.
   */
  public void
  setMOClassName(String new_mo)
  throws ClassNotFoundException
  {
    // Only classes registered through TWGExtension are accepted. An unknown name throws before any
    // state changes.
    if (moclass_name != null && moclass_name.equals(new_mo))
    {
      return;
    }

    Class newmoclass = TWGExtension.GetRegisteredClass(new_mo);

    if (newmoclass == null)
    {
      throw new ClassNotFoundException(new_mo);
    }

    moclass_name = new_mo;
    moclass = newmoclass;
    touchDateLastUpdated();
    setSaveRequired();
  }

  /**
   * Returns the name of all managed objects for the filter.
   * Only the given class or its subclasses can match this filter.
   *
   * @return class name of filter.
   */
  public String
  getMOClassName()
  {
    return moclass_name;
  }

  /**
   * Gets the functional filter constraints.
   *
   * @return dynamic constraints object. Null if this is not a dynamic filter.
   */
  public TWGFilterConstraints
  getConstraints()
  {
    return constraints;
  }

  /**
   * Returns the tasks used by the filter.
   *
   * @return task list as StringValueSet instance.
   */
  public StringValueSet
  getTaskIDs()
  {
    return task_ids;
  }


  /**
   * Find given filter where stored filter ID string matches input.
   *
   * @param id filter ID string to match.
   * @return filter found with matching ID or null if none match.
   */
  public static TWGFilter
  findByIDString(String id)
  {
    return (TWGFilter)filter_list.get(id);
  }

  /**
   * Returns an array containing references to all objects with the given <code>name</code>.
   * This method returns an array with a length of zero if no objects were found.
   * For internal use only.
   *
   * @param name name of the object(s) the caller wants returned.
   * @param locale locale to compare name in
   * @param filterToSkip skip this filter when searching for name if not null
   * @return an array of TWGObject instance references.
   */
  public static TWGFilter[]
  findByName(String name, Locale locale, TWGFilter filterToSkip)
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L,
          "TWGFilter.findByName: searching for name '"+name+"'");
    }
    Set finalFilterSet = new HashSet();

    // Compares localized names exactly, skipping filterToSkip. getName may create IGroups along
    // the way. A NoSuchElementException from the enumeration is ignored and the loop checks
    // hasMoreElements again.
    Enumeration eFilterSet = all_filters.GetObjects ();
    while (eFilterSet.hasMoreElements())
    {
      try
      {
        TWGFilter filter = (TWGFilter)eFilterSet.nextElement();
        if (filterToSkip == filter)
        {
          continue;
        }
        if (filter.getName(locale).equals(name))
        {
          finalFilterSet.add(filter);
        }
      }
      catch (NoSuchElementException exception) {}
    }

    TWGFilter[] filterSet = (TWGFilter[])finalFilterSet.toArray(new TWGFilter[finalFilterSet.size()]);

    if (TWGRas.isTraceENGINE) {
        TWGRas.exit(4L,
            "TWGFilter.findByName: total filters found = "+filterSet.length);
    }
    return filterSet;
  }



  /**
   * Returns the filter with the given GUID.
   * If no filter can be found, then null is returned.
   *
   * @param guid GlobalUniqueID of filter to find
   * @return TWGFilter object referenced by GlobalUniqueID.
   */
  public static TWGFilter
  findByGUID(GlobalUniqueID guid)
  {
    // Linear scan that returns the first filter whose GUID equals the argument.
    Enumeration eFilterSet = all_filters.GetObjects ();
    while (eFilterSet.hasMoreElements())
    {
      try
      {
        TWGFilter filter = (TWGFilter)eFilterSet.nextElement();
        if (!filter.getGUID().equals(guid))
        {
          continue;
        }
        return filter;
      }
      catch (NoSuchElementException exception) {}
    }

    return null;
  }


  /**
   * Installs the built-in "all" and "none" filters if they are missing.
   */
  public static void
  initBuiltInFilters()
         throws TWGPersistentObjectSaveException
  {
    // Each image set gets the engine bundle if it had none and is saved. An image set without a
    // valid persist ID leaves its ID at 0.
    TWGImageSet allgrp_img_set = TWGImageSet.FindImageSet(ALLGRP_FILTER_IMGS,
                                            engineBundleName);
    String rb = allgrp_img_set.getResourceBundle();
    if (rb == null)
    {
      allgrp_img_set.setResourceBundle(engineBundleName);
      allgrp_img_set.save();
    }
    int allgrp_img_set_id = 0;
    try {
      allgrp_img_set_id = allgrp_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }

    TWGImageSet def_img_set = TWGImageSet.FindImageSet(DEF_FILTER_IMGS,
                                            engineBundleName);
    rb = def_img_set.getResourceBundle();
    if (rb == null)
    {
      def_img_set.setResourceBundle(engineBundleName);
      def_img_set.save();
    }
    int def_img_set_id = 0;
    try {
      def_img_set_id = def_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }


    TWGImageSet def_mof_img_set = TWGImageSet.FindImageSet(DEF_MOF_FILTER_IMGS,
                                            engineBundleName);
    rb = def_mof_img_set.getResourceBundle();
    if (rb == null)
    {
      def_mof_img_set.setResourceBundle(engineBundleName);
      def_mof_img_set.save();
    }
    int def_mof_img_set_id = 0;
    try {
      def_mof_img_set_id = def_mof_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }

    // The class lock keeps two callers from both creating a built-in filter. A filter already
    // restored from storage is left as it is.
    synchronized(TWGFilter.class) {
      if (default_filter == null)
      {
        default_filter = new TWGFilter();

        // Type is assigned directly, bypassing setType, so the flag bits are set together with
        // kind 0 (functional).
        default_filter.type          = (FILTER_TYPE_READONLY_BIT | FILTER_TYPE_DEFAULT_BIT);
        default_filter.setName(DEFAULT_ALL_NAME_ID, DEFAULT_ALL_NLS_BUNDLE);
        default_filter.setIDString(DEFAULT_ALL_ID);
        default_filter.setConsoleDeletable(false);
        default_filter.setImageSet(allgrp_img_set_id);
        default_filter.setConsoleHidden(true);
        default_filter.save();
      }

      if (none_filter == null)
      {
        none_filter = new TWGFilter();

        // Unlike the "all" filter, the "none" filter stays console deletable.
        // processNewChangedManagedObjects never includes anything for it.
        none_filter.type = (FILTER_TYPE_NONE_BIT | FILTER_TYPE_READONLY_BIT | FILTER_TYPE_FUNCTIONAL);
        none_filter.setName(DEFAULT_NONE_NAME_ID, DEFAULT_ALL_NLS_BUNDLE);
        none_filter.setIDString(DEFAULT_NONE_ID);
        none_filter.setConsoleDeletable(true);
        none_filter.setImageSet(def_mof_img_set_id);
        none_filter.setConsoleHidden(true); //hide this filter by default

        none_filter.save();
      }
    }
  }

  /**
   * Creates the default managed object factory filter and
   * all of its ancestors.
   */
  public static void
  makeDefaultMOFFilter(TWGManagedObjectFactory mof)
  {
    TWGImageSet def_img_set  = null;
    int         def_img_set_id = 0;

    // Walks from the given factory up through its parents, stopping before the root factory, so
    // every ancestor class gets its own filter. A null factory does nothing.
    while (mof != null && !mof.isRootMOF())
    {
      String mof_filter_id = DEFAULT_MOCLASS_ID_PREFIX + mof.getManagedObjectClassname();
      TWGFilter moc_filter = (TWGFilter)filter_list.get(mof_filter_id);
      if (moc_filter == null)
      {
        // The shared image set is looked up once, only when a new filter is needed. Failures leave
        // ID 0.
        if (def_img_set == null)
        {
          try
          {
            def_img_set = TWGImageSet.FindImageSet(DEF_MOF_FILTER_IMGS,
                                         engineBundleName);

            String rb = def_img_set.getResourceBundle();
            if (rb == null)
            {
              def_img_set.setResourceBundle(engineBundleName);
              def_img_set.save();
            }
            def_img_set_id = def_img_set.PersistID();
          }
          catch (InvalidObjectIDException ioidx) { }
          catch (TWGPersistentObjectSaveException posx) { }
        }

        moc_filter = new TWGFilter();

        // don't allow user to modify or delete default MOF filters
        moc_filter.type = (FILTER_TYPE_READONLY_BIT | FILTER_TYPE_MOCLASS);

        moc_filter.setName(mof.getNameKey(), mof.getResourceBundle());
        moc_filter.setIDString(mof_filter_id);
        moc_filter.setConsoleDeletable(false);
        moc_filter.setDefaultAssociation(mof.getDefaultAssociation());
        // -1 from the factory means it has no image set of its own, so the shared default is used.
        long flt_img_set = mof.getFilterImageSet();
        if (flt_img_set != -1)
        {
          moc_filter.setImageSet(TWGPersistentObject.toPersistID(flt_img_set));
        }
        else
        {
          moc_filter.setImageSet(def_img_set_id);
        }

        try
        {
          // A class that is not registered is logged, and the filter is not saved.
          moc_filter.setMOClassName(mof.getManagedObjectClassname());
          moc_filter.save();
        }
        catch (ClassNotFoundException cnfx)
        {
          TWGRas.error(4L, "Error loading class for MOClass filter "+mof.getManagedObjectClassname());
        }
        catch (TWGPersistentObjectSaveException posx)
        {
          TWGRas.error(4L, "Error save MOF filter for "+mof.getManagedObjectClassname());
        }
      }
      else
      {
        // update name and resource bundle
        moc_filter.setName(mof.getNameKey(), mof.getResourceBundle());
        try
        {
          moc_filter.save();
        }
        catch (TWGPersistentObjectSaveException posx)
        {
          TWGRas.error(4L, "Error save MOF filter for "+mof.getManagedObjectClassname());
        }
      }

      mof = mof.getParentMOF();  // add in all ancestors
    }
  }

  /**
   * Determines if the filter has any subscribers.
   *
   * @return true is filter is active, false otherwise.
   */
  public boolean
  isActive()
  {
    // Active means at least one subscriber. mos is created by the first subscription and deleted
    // with the last one.
    return (sub_list.size() != 0);
  }

  /**
   * Adds the given object to the filter subscription list.
   * <p>
   * Once an object has subscribed to the filter, it will be notified in the
   * filterMOSChangeNotify() method when the set of managed objects associated
   * with the filter is changed via new, changed, or deleted values.
   * <p>
   * An object can subscribe multiple times to the filter, but
   * will only receive a single <code>filterMOSChangeNotify()</code> callback,
   * and a single <code>filterSubscribeEnded()</code> call when unsubscribing
   * from the filter.
   *
   * @param sub TWGFilterSubscriber instance that wants to subscribe to filter.
   */
  public void
  subscribeToFilter(TWGFilterSubscriber sub)
  {
    
    //Attach to related IGroup
    if (getThisIGroup() != null) 
      {
      // The filter registers as change listener on its IGroup on every call, repeated
      // subscriptions included.
      getThisIGroup().registerChangeListener(this);
    } 
    
    // A repeated subscribe is a no-op because the set rejects it. The first subscriber creates an
    // empty, not yet valid result set and activates the filter. Later subscribers are sent the
    // whole current set as additions straight away.
    if (sub_list.add(sub))
    {
      if (mos == null)
      {
        mos = new TWGManagedObjectSet();
        is_valid_mos = false;
        active_filters.add(this);
        TWGActiveConsole.filterActivated(this);
      }
      else
      {
        long timestamp = System.currentTimeMillis();
        sub.filterMOSChangeNotify(this,
                                  getManagedObjectSet(),
                                  getManagedObjectSet().getValueSet(),
                                  new IntValueSet(),
                                  new IntValueSet());
        long time = System.currentTimeMillis() - timestamp;
        if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4L, 
                   "TWGFilter.subscribeToFilter: "+
                   time+" msec(s) in subscriber "+sub);
        }
      }
    }
  }

  /**
   * Adds the given console to the filter subscription list.
   * <p>
   * Once an object has subscribed to the filter, it will be notified in the
   * filterMOSChangeNotify() method when the set of managed objects associated
   * with the filter is changed via new, changed, or deleted values.
   * <p>
   * An object can subscribe multiple times to the filter, but
   * will only receive a single <code>filterMOSChangeNotify()</code> callback,
   * and a single <code>filterSubscribeEnded()</code> call when unsubscribing
   * from the filter.
   *
   * @param con console which wants to activate filter.
   */
  public void
  subscribeConsoleToFilter(TWGActiveConsole con)
  {
    subscribeToFilter(con);
    // The "none" filter is never shown as an object on consoles, but its result set still is.
    if (!isNone())
    {
      con.objectAddToConsole(this);
    }
    con.objectAddToConsole(mos);
  }

  /**
   * Remove given object as a filter subscriber.
   *
   * @param sub filter subscription object.
   */
  public void
  unsubscribeFromFilter(TWGFilterSubscriber sub)
  {
    // Unknown subscribers are ignored. filterSubscribeEnded runs before the count check. Removing
    // the last subscriber deactivates the filter and deletes its result set.
    if (sub_list.remove(sub))
    {
      long timestamp = System.currentTimeMillis();
      sub.filterSubscribeEnded(this);
      long time = System.currentTimeMillis() - timestamp;
      if (TWGRas.isTraceENGINE)
      {
        TWGRas.debug(4L,
                   "TWGFilter.unsubscribeFromFilter: "+
                   time+" msec(s) in subscriber "+sub);
      }

      if (sub_list.size() == 0)
      {
        active_filters.remove(this);
        TWGActiveConsole.filterDeactivated(this);
        if (mos != null)
        {
          mos.Delete();
          is_valid_mos = false;
          mos = null;
        }
      }
    }
  }

  /**
   * Remove matching console from filter subscription list.
   *
   * @param con console instance requesting unsubscribe.
   */
  public void
  unsubscribeConsoleFromFilter(TWGActiveConsole con)
  {
    unsubscribeFromFilter(con);
    // After the last subscriber leaves, mos is already null and this step is skipped.
    if (mos != null)
    {
      con.objectRemoveFromConsole(mos);
    }
  }

  /**
   * Remove all subscribers from filter.
   */
  public void
  unsubscribeAllFilterSubscribers()
  {
    // The filter leaves active_filters first, so the all-filters update no longer picks it up
    // while subscribers are being told.
    active_filters.remove(this);

    // Works on a snapshot so callbacks that change the set do not disturb the loop. The callbacks
    // run while the set's lock is held.
    synchronized (sub_list)
    {
      int size = sub_list.size();
      TWGFilterSubscriber[] sub =
                    (TWGFilterSubscriber[])sub_list.toArray(new TWGFilterSubscriber[size]);
      
      for (int i = 0; i < size; ++i)
        {
          long timestamp = System.currentTimeMillis();
        sub[i].filterSubscribeEnded(this);
          long time = System.currentTimeMillis() - timestamp;
          if (TWGRas.isTraceENGINE)
          {
            TWGRas.debug(4L,
                         "TWGFilter.unsubscribeAllFilterSubscribers: "+
                         time+" msec(s) in subscriber "+sub[i]);
          }
        }

      sub_list.clear();
    }

    TWGActiveConsole.filterDeactivated(this);

    if (mos != null)
    {
      mos.Delete();
      is_valid_mos = false;
      mos = null;
    }
  }

  /**
   * Notify all subscribers of changes to underlying managed object set.
   *
   * @param add_set valueset of new object ids added to set.
   * @param chg_set valueset of object ids that changed and are part of set.
   * @param del_set valueset of object ids that have been removed and are no longer part of set.
   */
  public void
  notifySubscribersOfChange(IntValueSet add_set,
                            IntValueSet chg_set,
                            IntValueSet del_set)
  {
    // Snapshot taken under the set's lock. A subscriber that unsubscribes during its callback, as
    // ExternalFilterSubscriber does on failure, changes the set, not the array being walked.
    synchronized (sub_list)
    {
      int size = sub_list.size();
      TWGFilterSubscriber[] sub =
                          (TWGFilterSubscriber[])sub_list.toArray(new TWGFilterSubscriber[size]);
      for (int i = 0; i < size; ++i)
      {
        long timestamp = System.currentTimeMillis();
        sub[i].filterMOSChangeNotify(this,
                                     this.mos,
                                     add_set,
                                     chg_set,
                                     del_set);
        long time = System.currentTimeMillis() - timestamp;
        if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4L,
                       "TWGFilter.notifySubscribersOfChange: "+
                       time+" msec(s) in subscriber "+sub[i]);
        }
      }
    }
  }

  /**
   * Returns the managed object set that results from user queries.
   *
   * @return TWGManagedObjectSet containing filter results.
   */
  public TWGManagedObjectSet
  getManagedObjectSet()
  {
    // Only functional filters with an IGroup are refreshed here. The cache is emptied and refilled
    // from IGroup members that still exist as managed objects, and is_valid_mos ends true only if
    // one was found. An empty member list leaves mos as it was. Every other filter gets its
    // current mos (null when inactive) with is_valid_mos left false.
    is_valid_mos = false;

    // For functional filters, fill the managed object set from the IGroup members.
    if (thisIGroup != null && isFunctional())
    {
      List<Long> iGroupMemberOIDS = thisIGroup.getGroupMemberIdentifiers();

      // Also make sure the list has something in it at this point
      if( iGroupMemberOIDS != null && !iGroupMemberOIDS.isEmpty() )
      {
        // mos is like a cache, so update it with IGroup MO info.
        if( mos == null )
        {
          mos = new TWGManagedObjectSet();
        }
        mos.emptySet();

        // Move IGroup memberOIDs to TWGFilter MO list.
        for (int i = 0; i<iGroupMemberOIDS.size(); i++)
        {
          // Check to see if managed object actually exist.
          // If it does not exist then we shouldn't add it to the list.
          TWGManagedObject t = TWGManagedObject.getManagedObjectByID((int)((long)iGroupMemberOIDS.get(i)));
          if (t != null)
          {
            mos.InsertManagedObjectID(iGroupMemberOIDS.get(i).longValue()); 
            is_valid_mos = true;
          }
        }
      } // End if( iGroupMemberOIDS != null && !iGroupMemberOIDS.isEmpty() )
    } // End if (thisIGroup != null && isFunctional())

    return mos;
  }


  /**
   * Determines if the object is currently representing
   * final results.
   * This can be false if the filter has been marked
   * out of date due to an object deletion.
   *
   * @return true is object set is valid, false if not.
   */
  public boolean
  isManagedObjectSetValid()
  {
    return is_valid_mos;
  }

  /**
   * Gets the default association for the filter.  
   * Used for default filter policies.
   *
   * @return default association or -1 if not defined.
   */
  public long
  getDefaultAssociation()
  {
    return defaultAssociation;
  }

  /**
   * Sets the default association for the filter.  This is
   * used for default filter Policies.
   *
   * @param defaultAssociation default association.
   */
  public void
  setDefaultAssociation(long defaultAssociation)
  {
    if (this.defaultAssociation != defaultAssociation)
    {
      this.defaultAssociation = defaultAssociation;
      UpdateShadowVersion();
      touchDateLastUpdated();
      setSaveRequired();

      ObjectChangedNotify(6);

      if (isActive())
      {
        TWGActiveConsole.objectUpdated(this);
      }
    }
  }

  /**
   * Returns the point-in-time managed objects that may be new to the result set.
   *
   * @param obj_ids valueset of object ids used to select from.
   * @param ids_to_include valueset of object modified to represent "qualified" ids.
   */
  public void
  processNewChangedManagedObjects(IntValueSet obj_ids,
                                  IntValueSet ids_to_include)
  {
    processNewChangedManagedObjects(obj_ids, ids_to_include, null);
  }


  /**
   * Returns the point-in-time managed objects that may be new to the result set.
   * This form of the method takes a list of db table names used to skip
   * functional filters that do not depend on the updated tables.
   * Use null dbtables if all tables need to be used.
   *
   * @param obj_ids valueset of object ids used to select from.
   * @param ids_to_include valueset of object modified to represent "qualified" ids.
   * @param db_tables string list of UPER case table names.
   */
  public void
  processNewChangedManagedObjects(IntValueSet obj_ids,
                                  IntValueSet ids_to_include,
                                  StringValueSet db_tables)
  {
    // Results go into ids_to_include. Default includes every candidate, none includes nothing, and
    // static keeps the candidates on its list. Static and functional overwrite ids_to_include,
    // while task and MOClass append to it, so the caller resets it first.
    if (isDefault())
    {
      ids_to_include.setEqual(obj_ids);
    }
    else if (isNone())
    {
      // do nothing - include none
    }
    else if (isStatic())
    {
      if (getStatic_mo_ids() != null)
      {
        ids_to_include.setEqual(obj_ids);
        ids_to_include.IntersectSet(getStatic_mo_ids());
      }
      else
      {
        TWGRas.error(4L,
                     "ids_to_include not defined in processNewChangedManagedObjects()");
      }
    }
    else if (isTaskFilter())
    {
      processForTaskFilter(obj_ids, ids_to_include);
    }
    else if (isMOClass())
    {
      processForMOClassFilter(obj_ids, ids_to_include);
    }
    else if (isFunctional())
    {
      processForFunctionalFilter(obj_ids, ids_to_include, db_tables);
    }
    else
    {
      TWGRas.error(4L,
                   "Unsupported filter type in processNewChangedManagedObjects()");
    }
  }

  /**
   * Process object ids to find which ones can be included in the filter.
   */
  private void
  processForMOClassFilter(IntValueSet obj_ids,
                          IntValueSet ids_to_include)
  {
    if (moclass == null)
    {
      TWGRas.error(4L,
                   "moclass not defined in processForMOClassFilter()");
      return;
    }

    // isInstance also accepts subclasses of the MO class. IDs with no managed object are skipped.
    // add_matches is sized for the worst case, where every candidate matches.
    int len = obj_ids.Length();
    int[] ids = obj_ids.AccessValues();
    int add_cnt = 0;
    int[] add_matches = new int[len];
    for (int i = 0; i < len; ++i)
    {
      TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(ids[i]);
      if( mo != null && moclass.isInstance(mo))
      {
        add_matches[add_cnt] = ids[i];
        ++add_cnt;
      }
    }

    ids_to_include.InsertArray(add_matches, 0, add_cnt);
  }

  /**
   * Process object ids to test if it is to be included in the filter.
   */
  private void
  processForTaskFilter(IntValueSet obj_ids, IntValueSet ids_to_include)
  {
    IntValueSet tsks = new IntValueSet();

    // Under MUST_HAVE_ALL, an undefined task means nothing can match; under CAN_HAVE_ANY it is
    // skipped. Tasks without a valid persist ID are skipped in both modes.
    for (int i=0; i < task_ids.Length(); ++i)
    {
      TWGTask tsk = TWGTask.getTask(task_ids.GetValue(i));
      if (tsk != null)
      {
        try
        {
          tsks.InsertValue(tsk.PersistID());
        }
        catch (InvalidObjectIDException ioidx) { }
      }
      else if (task_combo_code == TWGFilterConstants.TASK_FILTER_MUST_HAVE_ALL)
      {
        // can't match any object if the specified task does not exists
        return;
      }
    }

    // With no usable tasks, nothing is included.
    if (tsks.Length() == 0)
    {
      return;
    }

    int len = obj_ids.Length();
    int[] ids = obj_ids.AccessValues();
    int add_cnt = 0;
    int[] add_matches = new int[len];
    for (int i = 0; i < len; ++i)
    {
      TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(ids[i]);
      if( mo != null )
      {
        IntValueSet motasks = mo.getTaskListAsIds();
        // Example: filter tasks {A,B}, object tasks {A,C}. The intersection {A} has length 1, so
        // MUST_HAVE_ALL (which needs 2) excludes the object and CAN_HAVE_ANY includes it.
        motasks.IntersectSet(tsks);
        if (task_combo_code == TWGFilterConstants.TASK_FILTER_MUST_HAVE_ALL
              && motasks.Length() == tsks.Length())
        {
          add_matches[add_cnt] = ids[i];
          ++add_cnt;
        }
        else if (task_combo_code == TWGFilterConstants.TASK_FILTER_CAN_HAVE_ANY
              && motasks.Length() > 0)
        {
          add_matches[add_cnt] = ids[i];
          ++add_cnt;
        }
      }
    }

    ids_to_include.InsertArray(add_matches, 0, add_cnt);
  }

  /**
   * Process object ids to find which ones can be included in the filter.
   */
  private void
  processForFunctionalFilter(IntValueSet obj_ids,
                             IntValueSet ids_to_include,
                             StringValueSet db_tables)
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L, "TWGFilter.processForFunctionalFilter");
    }
    if (constraints == null)
    {
      TWGRas.error(4L,
                     "TWGFilter.processForFunctionalFilter: no constraints defined");
      return;
    }

    // Fewer than two constraints is treated as unusable, and nothing is included.
    if (constraints.size() < 2) {
        TWGRas.error(4L,
                "TWGFilter.processForFunctionalFilter: insufficient "
                        + "constraints; size = " + constraints.size());
        return;
    }

    // Step 1: verify that we can use this set of tables for this filter
    if (db_tables != null)
    {
      // With no table in common, the update cannot change membership, so the result is just the
      // candidates already in the cached set. An empty token set from getDBTableTokens always
      // takes this path.
      StringValueSet common = StringValueSet.Intersect(db_tables, 
                                                        getDBTableTokens());
      if (common.Length() == 0)
      {
        if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4L,
            "TWGFilter.processForFunctionalFilter: "+
            "No common tables in update and filter, so no updates");
        }
        ids_to_include.reset();
        if (mos != null && mos.getValueSet() != null)
        {
          ids_to_include.InsertSet(obj_ids);
          ids_to_include.IntersectSet(mos.getValueSet());
        }
        return; // no effect on match, so return what we already have
      }
    }

    try
    {
      // With the database active, the criteria run over the candidates and the matches are cached
      // in static_mo_ids, saved only when they differ. Without the database, the last cached
      // matches stand in for a query.
      if (TWGDatabase.isActive())
      {
        IntValueSet matches = constraints.runResourceCollectionCriteria(obj_ids);
 
        ids_to_include.reset();
        ids_to_include.InsertSet(obj_ids);
        ids_to_include.IntersectSet(matches);

        if (TWGRas.isTraceENGINE)
        {
          TWGRas.debug(4L, "TWGFilter.processForFunctionalFilter: matches = "+matches);
          TWGRas.debug(4L, "TWGFilter.processForFunctionalFilter: ids_to_include = "+ids_to_include);
          TWGRas.debug(4L, "TWGFilter.processForFunctionalFilter: static_mo_ids = "+static_mo_ids);
        }

        if (static_mo_ids == null || !matches.equals(static_mo_ids))
        {
          static_mo_ids = matches;
          try
          {
            save();
          }
          catch (TWGPersistentObjectSaveException posx)
          {
            TWGRas.error(4L,
            "TWGFilter.processForFunctionalFilter: Error saving result set update for filter "+
            getName(), posx);
          }
        }
      }
      else if (static_mo_ids != null)
      {
        ids_to_include.reset();
        ids_to_include.InsertSet(obj_ids);
        ids_to_include.IntersectSet(static_mo_ids);
      }
    }
    catch (TWGFilterException e)
    {
      // A query failure is logged, and ids_to_include keeps whatever it held before the query.
      TWGRas.error(4L,
        "TWGFilter.processForFunctionalFilter: exception running SQL for filter "+getName(),
           e);
    }

    if (TWGRas.isTraceENGINE)
    {
      TWGRas.exit(4L, "TWGFilter.processForFunctionalFilter");
    }
  }

  /**
   * Creates the resource collection criteria of the constraints.
   */
  void
  createResourceCollectionCriteria()
                   throws TWGFilterException
  {
     
     constraints.createResourceCollectionCriteria();

   }

  /**
   * Runs the resource collection criteria of the constraints.
   */
  public IntValueSet 
  runResourceCollectionCriteria()
                   throws TWGFilterException
  {
      return constraints.runResourceCollectionCriteria();
  }

  /**
   * Process new set and changed set for all the active filters.
   * This is called when new and changed objects are processed.  It puts
   * the proper subset of the new and changed sets into each filter,
   * and triggers notifications to the associated active consoles.
   *
   * @param new_set valueset of ids representing new objects.
   * @param chg_set valueset of ids representing changed objects.
   * @param activated_flt value set of ids of filter that were just activated
   */
  static public void
  processNewChangedManagedObjectsForAllFilters(IntValueSet new_set,
                                               IntValueSet chg_set,
                                               IntValueSet activated_flt)
  {
    processNewChangedManagedObjectsForAllFilters(new_set, chg_set, activated_flt, null);
  }


  /**
   * Process new set and changed set for all the active filters.
   * This is called when new and changed objects are processed.  It puts
   * the proper subset of the new and changed sets into each filter,
   * and triggers notifications to the associated active consoles.
   *
   * @param new_set valueset of ids representing new objects.
   * @param chg_set valueset of ids representing changed objects.
   * @param activated_flt value set of ids of filter that were just activated
   * @param db_tables string list of UPER case table names.
   */
  static public void
  processNewChangedManagedObjectsForAllFilters(IntValueSet new_set,
                                               IntValueSet chg_set,
                                               IntValueSet activated_flt,
                                               StringValueSet db_tables)
  {
    // allocate space for max possibilties
    IntValueSet add_test_set = new IntValueSet(new_set.Length() + chg_set.Length());
    IntValueSet ids_to_include = new IntValueSet();
    IntValueSet ids_to_change  = new IntValueSet();
    IntValueSet ids_to_exclude = new IntValueSet();
    IntValueSet full_mo_set    = null;

    // Newly activated filters are evaluated against every managed object, so the full list is
    // fetched only when some filter was just activated.
    if (activated_flt.Length() > 0)
    {
      int[] objs = TWGManagedObject.getAllManagedObjectIDs();
      full_mo_set = new IntValueSet(objs.length);
      full_mo_set.InsertArray(objs, 0, objs.length);
    }

    // Candidates for already active filters are the new plus the changed IDs.
    add_test_set.setEqual(new_set);
    add_test_set.InsertSet(chg_set);

    // use same semaphore for avoiding console activation/object updates
    // while trying to check on a filter.

    synchronized (TWGDistConfigRecordDef.filter_activate_sem)
    {
      // Locks are taken in the order filter_activate_sem, then active_filters.
      synchronized (active_filters)
      {
        int size = active_filters.size();
        TWGFilter[] flt = (TWGFilter[])active_filters.toArray(new TWGFilter[size]);
        for (int i = 0; i < size; ++i)
        {
          // Filters without a result set are skipped.
          TWGManagedObjectSet fltmos = flt[i].mos;
          if (fltmos != null)
          {
            try
            {
              int flt_id = flt[i].PersistID();
              boolean is_new_flt = (activated_flt.Find(flt_id) != -1);
              ids_to_include.reset();
              ids_to_change.reset();
              // Newly activated filters run without db_tables, so every constraint table counts.
              if (is_new_flt)
              {
                // run the filter on all items
                flt[i].processNewChangedManagedObjects(full_mo_set, ids_to_include);
              }
              else
              {
                flt[i].processNewChangedManagedObjects(add_test_set, ids_to_include, db_tables);
              }
              // remove from ids_to_exclude all object ids that are
              // included in ids to include
              if (is_new_flt)
              {
                ids_to_exclude.setEqual(full_mo_set);
              }
              else
              {
                ids_to_exclude.setEqual(add_test_set);
              }

              // Worked example: candidates {1,2,3,4}, cached set {2,3,9}, qualifying {1,2}.
              // Exclude = candidates minus qualifying = {3,4}, intersected with the cache = {3}.
              // Change starts as {1,2}; include minus the cache = {1}; change minus include = {2}.
              // The cache becomes {1,2,9}, and subscribers get added {1}, changed {2}, removed
              // {3}.
              if (ids_to_include.Length() != 0)
              {
                ids_to_exclude.DifferenceSet(ids_to_include);
              }

              if (ids_to_exclude.Length() > 0)
              {
                // only remove items that are actually part of filter
                ids_to_exclude.IntersectSet(fltmos.getValueSet());
              }

              if (ids_to_include.Length() > 0)
              {
                // make a copy as we are about to prune out
                ids_to_change.setEqual(ids_to_include);
                // remove items already known to be part of filter
                ids_to_include.DifferenceSet(fltmos.getValueSet());

                // make changed set contain only those changed and
                // already part of filter
                ids_to_change.DifferenceSet(ids_to_include);
              }

              if (ids_to_exclude.Length() > 0)
              {
                fltmos.RemoveManagedObjectIDSet(ids_to_exclude);
              }

              if (ids_to_include.Length() > 0)
              {
                fltmos.InsertManagedObjectIDSet(ids_to_include);
              }

              //
              // tell consoles about updated managed object set
              //
              flt[i].is_valid_mos = true;
              // Subscribers are notified even when all three sets are empty.
              flt[i].notifySubscribersOfChange(ids_to_include,
                                               ids_to_change,
                                               ids_to_exclude);
            }
            catch (InvalidObjectIDException ioidx) { }
          }
        }
      }
    }
  }

  public String
  toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append(getClass().getName());
    sb.append("[");
    sb.append("oid=");
    try
    {
      sb.append(ObjectID());
    }
    catch (InvalidObjectIDException iodx)
    {
      sb.append("none");
    }
    sb.append(", name=");
    sb.append(name);
    sb.append(", type=");
    sb.append(type);
    sb.append(", id_string=");
    sb.append(id_string);
    sb.append(", ext_class_name=");
    sb.append(ext_class_name);
    sb.append(", moclass_name=");
    sb.append(moclass_name);
    sb.append("]");

    return sb.toString();
  }


  /**
   * Handles a filter.subscribe ISSM message.
   *
   * @param cmd command instance that filter subscribe was received in.
   */
  static public void
  handleFilterSubscribe(Command cmd)
  {
    // Input parm 0 holds three int32 fields: the filter object ID, flags (bit 0 change notifies,
    // bit 1 include address) and the command code for notifications. Shorter input or an unknown
    // object returns code 2.
    if (cmd.InputParmLength(0) < 12)
    {
      cmd.SetReturnCode(2L);
      return;
    }

    byte[] parm = cmd.InputParm(0);

    int flt_id = IntelByteBuffer.ReadLONG(parm, 0);
    int flgs   = IntelByteBuffer.ReadLONG(parm, 4);
    int notify_cc = IntelByteBuffer.ReadLONG(parm, 8);

    TWGObject o = TWGObject.FindObject(flt_id);
    if (o == null || !(o instanceof TWGFilter))
    {
      cmd.SetReturnCode(2L);
      return;
    }

    TWGFilter flt = (TWGFilter)o;
    // There is one subscription per destination address. Removing the old one first can drop the
    // count to zero, which deactivates the filter and discards its set before the new subscription
    // activates it again.
    ExternalFilterSubscriber old_sub =
                 (ExternalFilterSubscriber)flt.ext_sub_list.remove(cmd.DestinationAddress());
    if (old_sub != null)
    {
      old_sub.setNoDelete(); // so that we do not delete new subscription
      flt.unsubscribeFromFilter(old_sub);
    }
    ExternalFilterSubscriber new_sub =
                 new ExternalFilterSubscriber(cmd.DestinationAddress(),
                                              (flgs & 0x0001) != 0,
                                              (flgs & 0x0002) != 0,
                                              notify_cc);
    // If the filter is already active, the new subscriber is sent the full current set at once.
    flt.subscribeToFilter(new_sub);
    flt.ext_sub_list.put(cmd.DestinationAddress(), new_sub);

    cmd.SetReturnCode(0L);
  }

  /**
   * Handles a filter.unsubscribe ISSM message.
   *
   * @param cmd command instance that filter unsubscribe was received in.
   */
  static public void
  handleFilterUnsubscribe(Command cmd)
  {
    // Input parm 0 holds the int32 filter object ID. Returns 2 for short input, an unknown object,
    // or no subscription from this address. No delete notice is sent back.
    if (cmd.InputParmLength(0) < 4)
    {
      cmd.SetReturnCode(2L);
      return;
    }

    byte[] parm = cmd.InputParm(0);

    int flt_id = IntelByteBuffer.ReadLONG(parm, 0);

    TWGObject o = TWGObject.FindObject(flt_id);
    if (o == null || !(o instanceof TWGFilter))
    {
      cmd.SetReturnCode(2L);
      return;
    }

    TWGFilter flt = (TWGFilter)o;
    ExternalFilterSubscriber old_sub =
                 (ExternalFilterSubscriber)flt.ext_sub_list.remove(cmd.DestinationAddress());
    if (old_sub != null)
    {
      old_sub.setNoDelete();
      flt.unsubscribeFromFilter(old_sub);
      cmd.SetReturnCode(0L);
    }
    else
    {
      cmd.SetReturnCode(2L);
    }
  }


  /**
   * Ask filter if it is deletable from console.
   */
  public boolean
  isConsoleDeletable()
  {
    // The bit is set for filters that may not be deleted, so a clear bit means deletable.
    return (type & FILTER_TYPE_NON_DELETE_BIT) == 0;
  }

  /**
   * Set flag determining if filter is deletable from console.
   * Any of the built in filters should NOT be deletable by the
   * console.
   *
   * @param flg deletable flag to set.
   */
  public void
  setConsoleDeletable(boolean flg)
  {
    if (!flg)
    {
      type |= FILTER_TYPE_NON_DELETE_BIT;
    }
    else
    {
      type &= ~FILTER_TYPE_NON_DELETE_BIT;
    }

    UpdateShadowVersion();
    ObjectChangedNotify(7);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

  /**
   * Ask filter if it is hidden from console users.
   */
  public boolean
  isConsoleHidden()
  {
    // The IGroup hidden flag is returned when an IGroup exists.
    if (getThisIGroup() != null) {
        //Return IGroup hidden flag
        return getThisIGroup().isHidden();
    } else {
        return (type & FILTER_TYPE_HIDDEN_BIT) != 0;
    }
  }

  /**
   * Set flag determining if filter is hidden from the console.
   *
   * @param flg hidden flag to set.
   */
  public void
  setConsoleHidden(boolean flg)
  {
    //Change IGroup hidden flag
    if (getThisIGroup() != null) {
        // Both the IGroup and the type bit are set. The bit still applies without an IGroup, and
        // createIGroup reads it to decide whether to give the group a parent.
        getThisIGroup().setHidden(flg);
    }

    if (!flg) {
        type &= ~FILTER_TYPE_HIDDEN_BIT;
    } else  {
        type |= FILTER_TYPE_HIDDEN_BIT;
    }

    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(8);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

  /**
   * Set DB oid of image set for given filter.
   *
   * @param oid object id of image set.
   */
  public void
  setImageSet(int oid)
  {
    // Only a different OID causes a change.
    if (oid != imageSetOid)
    {
      imageSetOid = oid;
      UpdateShadowVersion();
      touchDateLastUpdated();
      setSaveRequired();

      if (isActive())
      {
        TWGActiveConsole.objectUpdated(this);
      }
    }
  }

  /**
   * Get DB oid of image set for given filter.
   *
   * @return object id of image set.
   */
  public int
  getImageSet()
  {
    return imageSetOid;
  }

  /**
   * Set flag determining if filter is read-only.
   *
   * @param flg IGroup is read-only or not
   */
  public void
  setReadOnly(boolean flg)
  {
    //Change IGroup read-only flag
    if (getThisIGroup() != null) {
        getThisIGroup().setReadOnly(flg);
    }
    
    if (!flg)
    {
      type &= ~FILTER_TYPE_READONLY_BIT;
    }
    else
    {
      type |= FILTER_TYPE_READONLY_BIT;
    }

    UpdateShadowVersion();
    touchDateLastUpdated();
    setSaveRequired();

    ObjectChangedNotify(9);

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
  }

  public static void
  initDefaultImages()
         throws TWGPersistentObjectSaveException
  {
    // Must run before filters are created from parms; until then new filters get image set 0.
    TWGImageSet def_static_img_set = TWGImageSet.FindImageSet(DEF_STATIC_FILTER_IMGS,
                                                 engineBundleName);
    String rb = def_static_img_set.getResourceBundle();
    if (rb == null)
    {
      def_static_img_set.setResourceBundle(engineBundleName);
      def_static_img_set.save();
    }
    try {
      default_static_img_set_id = def_static_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }

    TWGImageSet def_dynamic_img_set = TWGImageSet.FindImageSet(DEF_DYNAMIC_FILTER_IMGS,
                                                 engineBundleName);
    rb = def_dynamic_img_set.getResourceBundle();
    if (rb == null)
    {
      def_dynamic_img_set.setResourceBundle(engineBundleName);
      def_dynamic_img_set.save();
    }
    try {
      default_dynamic_img_set_id = def_dynamic_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }

    TWGImageSet def_task_img_set = TWGImageSet.FindImageSet(DEF_TASK_FILTER_IMGS,
                                               engineBundleName);
    rb = def_task_img_set.getResourceBundle();
    if (rb == null)
    {
      def_task_img_set.setResourceBundle(engineBundleName);
      def_task_img_set.save();
    }
    try {
      default_task_img_set_id = def_task_img_set.PersistID();
    } catch (InvalidObjectIDException ioidx) { }
  }

  /**
   * Verify all filters; filters that do not verify are destroyed.
   */
  protected static void 
  verifyAll()
  {
    try
    {      
      Enumeration all_filt = all_filters.GetObjects();
      TWGPopupEvent popEvent = null;
      String titl = "filter.deleted.Title"; 
      String txt = "filter.deleted.Text";
      Object[] parms = new Object[1]; 
      StringValueSet accounts = new StringValueSet(1);
      accounts.InsertValue("*");
      // Filters whose constraints no longer verify are destroyed. A TWGObjectDestroyException ends
      // the whole pass, so later filters are not checked.
      while ( all_filt.hasMoreElements() )
      {
        try
        {
          TWGFilter filt = (TWGFilter)all_filt.nextElement();
          if ( !filt.verify() )
          {
            // The name is captured before Destroy so it can go into the popup text.
            parms[0] = filt.getNameNLSString();
            filt.Destroy(); // destroy the filter since it is no longer valid.
            popEvent = new TWGPopupEvent( 
                null, engineBundleName,
                titl, txt, parms, null, 
                accounts,
                0L );
              if ( TWGRas.isTraceENGINE )
              {
                TWGRas.debug( 4L,
                "Filter "+filt.getName()+" did not verify. "+
                " Filter deleted" );
              }
          }
        }
        catch ( NoSuchElementException exception )
        {
          // Kill compiler Warnings
        }
      }
    } // try
    catch ( TWGObjectDestroyException ex )
    {
      TWGRas.error( 4L, "Error destroying filter object. ",ex);
    }
  }


  /**
   * Verifies that the filter is usable
   * @return false if the filter constraints do not verify.
   */
  boolean 
  verify()
  {  
    // Filters without constraints always verify.
    boolean verify = true;
    if ( constraints != null )
    {
      verify = constraints.verify();
    }
    return verify;
  }

  /**
   * Get the name of the filter in NLS form.
   *
   * @return Object containing either the plain string name, or an instance of TWGNLSString.
   */
  public Object
  getNameNLSString()
  {
    Object nlsString;

    // With a bundle, the name is a key, so it is wrapped for later lookup; otherwise the plain
    // string is returned.
    if (name_rb != null)
    {
      nlsString = new TWGNLSString(name, name_rb);
    }
    else
    {
      nlsString = name;
    }

    return nlsString;
  }

  /**
   * IAdminObject implementation to retrieve values for properties on a filter.
   */
  public String[]
  getAttributeIDList()
  {
    return attrib_ids;
  }

  public DataValue
  getAttributeValue(String id, java.util.Locale loc)
  {
    // Branches follow the order of attrib_ids. Returns null for an unknown ID or for a filter with
    // no ID string.
    if (id.equals(attrib_ids[0]))
    {
      return new TWGString(getName(loc));
    }
    else if (id.equals(attrib_ids[1]))
    {
      String idval = getIDString();
      return idval != null ? new TWGString(idval) : null;
    }
    else if (id.equals(attrib_ids[2]))
    {
      return new TWGLong(getType());
    }
    else if (id.equals(attrib_ids[3]))
    {
      return new TWGBoolean(isReadOnly());
    }
    else if (id.equals(attrib_ids[4]))
    {
      return new TWGBoolean(isDefault());
    }
    else if (id.equals(attrib_ids[5]))
    {
      return new TWGBoolean(isConsoleDeletable());
    }
    else if (id.equals(attrib_ids[6]))
    {
      return new TWGBoolean(isConsoleHidden());
    }

    return null;
  }

  /**
   * IAdminObject implementation to set values for properties on a filter.
   */
  public boolean
  setAttributeValue(String id, DataValue val)
  {
    boolean done = false;

    // Only the name (type 0) and hidden (type 10) attributes can be set. Anything else, or a value
    // of the wrong type, returns false.
    if (id.equals(attrib_ids[0]))
    {
      if (val.getDataValueType() == 0) // string
      {
        setName(((TWGString)val).getValue());
        done      = true;
      }
    }
    else if (id.equals(attrib_ids[6]))
    {
      if (val.getDataValueType() == 10) // boolean
      {
        setConsoleHidden(((TWGBoolean)val).getValue());
        done = true;
      }
    }

    return done;
  }

  public int
  getAttributeType(String id)
  {
    for (int i = 0; i < attrib_types.length; ++i)
    {
      if (id.equals(attrib_ids[i]))
      {
        return attrib_types[i];
      }
    }

    return 255; // unknown type
  }

  /**
   * Method from TWGConsoleManageable interface.
   * Attaches the object to the console provided.
   *
   * @param act_con active console instance to attach object to.
   */
  public void
  AttachObjectToConsole(TWGActiveConsole act_con)
  {
    // The "none" filter is never attached as an object.
    if (!isNone())
    {
      act_con.objectAddToConsole(this);
    }
  }

  /**
   * Method from TWGConsoleManageable interface.
   * Detaches the object from the console provided.
   *
   * @param act_con active console instance to attach object to.
   */
  public void
  DetachObjectFromConsole(TWGActiveConsole act_con)
  {
    try
    {
      act_con.objectRemoveFromConsole(ObjectID());
    }
    catch (InvalidObjectIDException ioidx) { }
  }

  /**
   * Method from TWGConsoleManageable interface.
   * Detaches the filter from ALL consoles.
   */
  public void
  DetachObjectFromAllConsoles()
  {
    try
    {
      TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID());
    }
    catch (InvalidObjectIDException ioidx) { }
  }

  /**
   * Attaches all allowed filters to the given console.
   *
   * @param con console to attach allowed filters to.
   */
  public static void
  attachAllAllowedFilters(TWGActiveConsole con)
  {
    TWGUser usr = con.getUser();
    Enumeration enumeration = all_filters.GetObjects();
    while (enumeration.hasMoreElements())
    {
      try
      {
        TWGFilter flt = (TWGFilter)enumeration.nextElement();
        if (usr.isFilterAccessable(flt))
        {
          if (!flt.isNone())
          {
            flt.AttachObjectToConsole(con);
          }
        }
      }
      catch (NoSuchElementException exception) { }
    }
  }

  /**
   * Detaches all disallowed filters to the given console.
   *
   * @param con console to detach disallowed filters from.
   */
  public static void
  detachAllDisallowedFilters(TWGActiveConsole con)
  {
    TWGUser usr = con.getUser();
    Enumeration enumeration = all_filters.GetObjects();
    while (enumeration.hasMoreElements())
    {
      try
      {
        TWGFilter flt = (TWGFilter)enumeration.nextElement();
        if (!usr.isFilterAccessable(flt))
        {
          flt.DetachObjectFromConsole(con);
        }
      }
      catch (NoSuchElementException exception) { }
    }
  }

  /**
   * Moves the filter to a new object ID and keeps the IGroup in step. The filter leaves
   * all_filters under the old ID and, in finally, rejoins under the new one, with a create
   * notification and console attach. The IGroup is then looked up by the old ID, or failing that
   * the new one, and given the new ID. If none is found, a new IGroup is created, which calls back
   * into this method with the IGroup's object ID.
   */
  public void SetObjectID(long oid) throws DuplicateObjectIDException{ 
    if (TWGRas.isTraceENGINE)
        TWGRas.entry(4L, 
                "TWGFilter.SetObjectID");

    synchronized(igroupLock) {
      if (TWGRas.isTraceENGINE)
          TWGRas.debug(4L, 
              "TWGFilter.SetObjectID - entered synchronized block " +
              Thread.currentThread().getName());
        // Stays Long.MIN_VALUE if the filter had no valid ID.
        long currentOID = Long.MIN_VALUE;
        boolean isValid = this.isValid();
        try
        {
          currentOID = this.ObjectID();
        } catch ( InvalidObjectIDException e )
        {
          if (TWGRas.isTraceENGINE)
              TWGRas.debug(4L, 
                  "TWGFilter.SetObjectID - existing ID is invalid: \n"+e.toString());
        }
    
        try
         {
          if ( isValid() )
          {
             try
            {
        all_filters.RemoveObject(ObjectID());
            }
            catch (InvalidObjectIDException ioidx) { }
          }
         super.SetObjectID(oid);
         }
        finally
         {
           if ( isValid() )
           {
            ObjectCreateNotify();
            TWGActiveConsole.attachFilterToAllAllowedConsoles(this);
            try 
            {
              all_filters.InsertObject(ObjectID(), 
                       this);
            }
            catch (InvalidObjectIDException ioidx) { }

            TWGActiveConsole.objectUpdated(this);
           }

          //Find an existing IGroup with the same OID Or the new OID and use that to update the OID
          USMSGroupService usmsGroupService = USMSGroupService.getInstance();
          IGroup igroup = null;
          if (isValid)
            igroup = usmsGroupService.getByOID(currentOID);
          if (igroup == null)
            igroup = usmsGroupService.getByOID(oid);
          if (igroup != null && oid != DELETED_OBJECT_ID)
          {
            igroup.setObjectID(oid);
          }
          else if (oid != DELETED_OBJECT_ID)
          {
            if (TWGRas.isTraceENGINE)
            TWGRas.debug(4L, 
                "TWGFilter.SetObjectID - no matching IGroup found, will create an IGroup");
            try
            {
              createIGroup();
            } catch ( TWGFilterException e )
            {
              if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L, 
                    "TWGFilter.SetObjectID - failure creating IGroup: "+e.getStackTrace());

              return;
            }
          }

          // Re-registers under the current ID string and saves, so the new object ID is persisted.
          if (oid != DELETED_OBJECT_ID && isValid())
          {
          // update hash map
          filter_list.remove(id_string);
           filter_list.put(id_string, this);
          try
           {
            save();
           } catch ( TWGPersistentObjectSaveException e )
           {
            if (TWGRas.isTraceENGINE)
              TWGRas.debug(4L, 
                "TWGFilter.SetObjectID - failure resaving to persistent store: "+e.getStackTrace());
           }
          }
        }
    }
    if (TWGRas.isTraceENGINE)
        TWGRas.exit(4L, 
              "TWGFilter.SetObjectID");
  }
  
  /**
   * Creates the IGroup mirroring this filter, then switches the filter to the IGroup's object ID
   * and keeps the old one as legacy OID. Does nothing for a filter without a valid ID. A failure
   * flagged below destroys the filter in finally. An InvalidObjectIDException while reading the
   * old ID does not set the flag, so that filter is kept.
   */
  private void createIGroup() throws TWGFilterException{    
     boolean failure = false; //Keep track of an unsuccessful result.
     if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGFilter.createIGroup()");

     try {
      synchronized(igroupLock) {
        if (TWGRas.isTraceENGINE)
            TWGRas.debug(4L, 
                "TWGFilter.createIGroup - entered synchronized block " +
                Thread.currentThread().getName());

        
        if (this.isValid())
        {
          //Get root group for static and dynamic filters
          USMSGroupService usmsGroupService = USMSGroupService.getInstance();
          // A null or empty name is rejected, and the filter is destroyed.
          if (name==null || name.equals("")){           
            failure = true;
            throw new TWGFilterException("TWGFilter.createIGroup - Invalid TWGFilter, name is empty");   //if Filter has an invalid name            
          }      
          if (static_mo_ids ==null ) {
            if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L, "TWGFilter.createIGroup - static_mo_ids is null");
                static_mo_ids = new IntValueSet();  //If static_mo_ids has not been built yet build it
          }
          int[] moids = this.static_mo_ids.GetValues();
          ArrayList<Long> moidsList = new ArrayList();
          for(int i = 0; i < moids.length; i++){
            moidsList.add(new Long(moids[i]));
          }
              
              
          //Create the appropriate type of Static or Dynamic group as 
          // determined by type of TWGFilter.
          IGroup newIGroup;
          if(isStatic())
          {
            IGroup rootGroup;
           
             
            //If filter is supposed to be hidden don't create a parent group.
              if ((this.type & TWGFilter.FILTER_TYPE_HIDDEN_BIT) != 0) {
                rootGroup = null;
              }
            else
            {
                rootGroup = getRootGroup(usmsGroupService);
            }
              
              
              try {
                  newIGroup = usmsGroupService.createStaticGroup(
                          this.name,
                          this.id_string,
                          this.guid.toString(),
                          moidsList,
                          rootGroup);
              } catch(DuplicateGroupIDException e){
                  failure = true;
                  throw new TWGFilterException("TWGFilter.createIGroup " +
                          "- Could not create IGroup - GUID conflict!");
              }
          } 
          else
          {
            IGroup rootGroup;
           
             
            //If filter is supposed to be hidden don't create a parent group.
              if ((this.type & TWGFilter.FILTER_TYPE_HIDDEN_BIT) != 0) {
                rootGroup = null;
              }
            else
            {
                rootGroup = getRootGroup(usmsGroupService);
            }
            

            ResourceCollectionCriteria resourceCollectionCriteria = 
                new ResourceCollectionCriteria();

            ResourceListCriteria resourceListCriteria;
            // Dynamic groups list OperatingSystem resources. When constraint "0" exists, only
            // operating systems installed on a ComputerSystem matching that constraint's upper
            // clause are selected; otherwise every OperatingSystem matches.
            if ((this.constraints != null) &&
                (this.constraints.getConstraint("0") != null))
            {
              resourceListCriteria =
                new ResourceListCriteria("OperatingSystem");
              ResourceFilter csrf = new ResourceFilter("ComputerSystem");
              csrf.addResourceFilterClause(
                      this.constraints.getConstraint("0").getUpperResFC());
              ResourceFilter osrf =
                new ResourceFilter("OperatingSystem");
              RelationshipFilter relfilter =
                  new RelationshipFilter("installedOn");
              relfilter.setTargetResourceFilter(csrf);
              RelationshipFilterClause relfc =
                  new RelationshipFilterClause("UNION");
              relfc.addRelationshipFilter(relfilter);
              osrf.addRelationshipFilterClause(relfc);
              resourceListCriteria.addResourceFilter(osrf);
            } else {
              resourceListCriteria =
                new ResourceListCriteria("OperatingSystem");
            }            
            resourceCollectionCriteria.addResourceListCriteria(
                    resourceListCriteria);

            try {
                newIGroup =  usmsGroupService.createDynamicGroup(
                        this.name,
                        this.id_string,
                        this.guid.toString(),
                        new GroupCriteria(resourceCollectionCriteria),
                        rootGroup);
            } catch(DuplicateGroupIDException e){
                failure = true;
                throw new TWGFilterException("TWGFilter.createIGroup " +
                       "- Could not create IGroup - GUID conflict!");
            } catch (IGroupCreationException e) {
                failure = true;
                throw new TWGFilterException("TWGFilter.createIGroup " +
                        "- Could not create IGroup - " +
                         e.getMessage());
            }
          }
            
          //Set the OID on the TWGFilter
          try
          {
            // The legacy OID is recorded before the switch, because SetObjectID replaces the ID.
            setLegacyOID(this.ObjectID());
            this.SetObjectID(newIGroup.getObjectID());
          } catch(DuplicateObjectIDException e){
            failure = true;
            throw new TWGFilterException("TWGFilter.createIGroup"+
                " - DuplicateObjectIDException while setting TWGFilter OID from "+
                "IGroup OID");
          } catch (InvalidObjectIDException e) {
            throw new TWGFilterException("TWGFilter.createIGroup"+
                " - InvalidObjectIDException while getting TWGFilter OID");
          }

          try
          {
            // Every IGroup created here is marked deletable, which Delete and Destroy check before
            // removing it.
            newIGroup.setProperty( new DeleteableProperty( Boolean.valueOf(true), Locale.US));
          } catch ( ResourceCollectionException e )
          {
            if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L, "TWGFilter.createIGroup - ResourceCollectionException raised while " +
                "setting DeleteableProperty: "+e.toString());
            throw new TWGFilterException("TWGFilter.createIGroup"+
            " - ResourceCollectionException raised while "+
            "setting DeleteableProperty: "+e.toString());  
          }
          newIGroup.setHidden((this.type & TWGFilter.FILTER_TYPE_HIDDEN_BIT) != 0);    
          // Cached last, after the object ID switch.
          thisIGroup = newIGroup;
        }
      }
    } finally {
      if (failure == true)
            try {
                this.Destroy();
            } catch (TWGObjectDestroyException e) {}
      if (TWGRas.isTraceENGINE)
          TWGRas.exit(4L, "TWGFilter.createIGroup()");
    }
  }

  private IGroup getRootGroup(USMSGroupService usmsGroupService){
    boolean failed = true;
    IGroup rootGroup = null;
    // Up to three attempts, sleeping 1, 2 and 4 seconds after each failure; the doubled wait of 8
    // seconds ends the loop. If the group is never found, null is returned and the new group gets
    // no parent.
    for (long waittime = 1000; failed && waittime < 5000;){
      try {
        rootGroup = usmsGroupService.getByGroupID("OTHER_GROUPS");
        failed = false;
      } catch(IndexOutOfBoundsException e){
        if (TWGRas.isTraceENGINE)
            TWGRas.debug(4L, 
                  "TWGFilter.getRootGroup - RootGroup not found, retry in "+
                  waittime/1000 + " seconds."); 
        try {Thread.sleep(waittime);} catch (InterruptedException e1) {}
        waittime = waittime * 2;
      }
  }
    return rootGroup;
  }
  
  public static TWGFilter findFilterByName(String n){
    Object[] flts = all_filters.GetAllObjects();
    TWGFilter flt = null;
    TWGFilter flt_found = null;
    // Returns the first filter in table order whose default-locale name matches, or null. Names
    // are not unique, so a later filter with the same name is never returned.
    for(int i = 0; flt_found == null && i<flts.length; i++){
      flt = (TWGFilter)flts[i];
      if(flt.getName().equals(n))
        flt_found=flt;
    }
    return flt_found;
  }
  
  /**
   * Returns 0 on success. A name used by a non-static filter is refused. With no filter of that
   * name, a new static filter is created; only flag 1 seeds it with the given IDs, and any other
   * flag leaves it empty. Its fields are set directly, so it has no ID string.
   */
  static int handleAddRemoveMOIDsFromStaticGroup(String grp_name,
                                                 IntValueSet moids,
                                                 int flags)
  {
    int rc = 0;

    TWGFilter flt = findFilterByName(grp_name);
    if (flt != null && !flt.isStatic())
    {
      return AddRemoveMOIDsFromStaticGroupCmd.RC_NON_STATIC_GROUPNAME;
    }

    // flags: 1 = add, 2 = remove, 3 = clear
    if (flt == null)
    {
      flt = new TWGFilter();
      flt.type = FILTER_TYPE_STATIC;
      flt.name = grp_name;
      flt.setImageSet(default_static_img_set_id);
      if (flags == 1)
      {
        flt.static_mo_ids = moids;
      }
      else
      {
        flt.static_mo_ids = new IntValueSet();
      }

      flt.UpdateShadowVersion();
      flt.setSaveRequired();
      try
      {
        flt.save();
      }
      catch (TWGPersistentObjectSaveException posx)
      {
        TWGRas.error(4L,
                     "Error saving new static filter in handleAddRemoveMOIDsFromStaticGroup - "+posx);
        return AddRemoveMOIDsFromStaticGroupCmd.RC_FILTER_CREATE_FAILED;
      }
    }
    else
    {
      boolean did_update = false;

      if (flags == 1)
      {
        IntValueSet newmoids = flt.getStatic_mo_ids();
        did_update = newmoids.InsertSet(moids);
        flt.setStatic_mo_ids(newmoids);
      }
      else if (flags == 2)
      {
        IntValueSet newmoids = flt.getStatic_mo_ids();
        did_update = newmoids.DifferenceSet(moids);
        flt.setStatic_mo_ids(newmoids);
      }
      else if (flags == 3
            && flt.static_mo_ids.Length() > 0)
      {
        // Clear counts as an update only if the list had members.
        flt.setStatic_mo_ids(new IntValueSet()); 
        did_update = true;
      }

      // The boolean results of InsertSet and DifferenceSet decide whether anything is saved and
      // pushed to active consoles.
      if (did_update)
      {
        flt.UpdateShadowVersion();
        flt.setSaveRequired();
        try
        {
          flt.save();
        }
        catch (TWGPersistentObjectSaveException posx)
        {
          TWGRas.error(4L,
                       "Error saving updated static filter in handleAddRemoveMOIDsFromStaticGroup - "+posx);
          return AddRemoveMOIDsFromStaticGroupCmd.RC_FILTER_CREATE_FAILED;
        }

        if (flt.isActive())
        {
          TWGActiveConsole.filterActivated(flt);
        } 
      }
    }

    return rc;
  }

  private static GlobalUniqueID getNewGlobalUniqueID()
  {
    return new GlobalUniqueID(1);
  }

  public static long getLocalUniqueID()
  {
    long serverUID = 7777; // substituted if the server's unique ID is unavailable
    try
    {
      IntelByteBuffer iBB = new IntelByteBuffer(ServiceNode.LocalUniqueID());
      serverUID = iBB.ReadLong64();
    }
    catch(ServiceNodeException snx)
    {
        TWGRas.error(4L,
        "TWGFilter.getLocalUniqueID: Cannot determine server's unique ID.  '"+
        serverUID+"' has been substituted." ,snx);
    }
    return serverUID;
  }

  public static String getLocalSystemName()
  {
    String systemName = "";
    try
    {
      systemName = ServiceNode.LocalSystemName();
    }
    catch(ServiceNodeException snx)
    {
        TWGRas.error(4L,
        "TWGFilter.getLocalSystemName: Cannot determine server's name.  '"+
        systemName+"' has been substituted." ,snx);
    }
    return systemName;
  }

  /**
   * Copies content of source Filter into this filter.
   * Used to reload original content for cancelled edits, imports
   * @param sourceFilter filter object to copy from
   * @return this filter that has been updated
   */
  public TWGFilter
  copyFrom(TWGFilter sourceFilter)
  {
    // Fields are copied by reference, so the result set, static list, task list and constraints
    // are shared with the source afterwards. The GUID, extension class name, default association,
    // user flag, subscribers and IGroup are not copied. The ID string is assigned without touching
    // filter_list.
    name = sourceFilter.name; 
    name_rb = sourceFilter.name_rb;
    subname = sourceFilter.subname; 
    type = sourceFilter.type;
    id_string = sourceFilter.id_string;
    id_stringLoadRC = sourceFilter.id_stringLoadRC;
    dateCreated = sourceFilter.dateCreated;
    dateLastUpdated = sourceFilter.dateLastUpdated;
    imageSetOid = sourceFilter.imageSetOid;

    static_mo_ids = sourceFilter.static_mo_ids;
    moclass_name = sourceFilter.moclass_name;
    moclass = sourceFilter.moclass;
    task_ids = sourceFilter.task_ids;
    task_combo_code = sourceFilter.task_combo_code;

    mos = sourceFilter.mos;
    is_valid_mos = sourceFilter.is_valid_mos;

    constraints = sourceFilter.constraints;
    constraintsLoadRC= sourceFilter.constraintsLoadRC;
    // The GUID is NOT copied.

    UpdateShadowVersion();
    setSaveRequired();

    if (isActive())
    {
      TWGActiveConsole.objectUpdated(this);
    }
    return this;
  }

  /**
   * Checks TWGFilter title to ensure uniqueness and updates the title if needed.
   *
   * @param locale locale to compare the title in
   * @return true if the title was changed to a unique one, false otherwise.
   */
  public boolean
  makeTitleUnique(Locale locale)
  {
    String newTitle = null;
    int nameSuffix = 2;      
    // In case we get the name of an existing TWGFilter we need to keep generating names 
    // until we don't get a match.  Limit to 10000 tries until failing.
    if (TWGRas.isTraceENGINE)
      TWGRas.entry(4L, 
        "TWGFilter.makeTitleUnique: Filter title: '"+getName(locale)+"'");
    // Tries suffixes (2) through (10001), 10000 names, ignoring this filter itself. Example:
    // "Servers" taken gives "Servers(2)", or "Servers(3)" if that is taken too. Returns false when
    // the name was already unique or every suffix was taken.
    TWGFilter[] dupSet = TWGFilter.findByName(getName(locale), locale, this);
    if((dupSet.length)>0)
    {
      for(nameSuffix = 2; nameSuffix<=10001; nameSuffix++)
      {
        newTitle = getName(locale)+"("+nameSuffix+")";
        dupSet = TWGFilter.findByName(newTitle, locale, this);
        if(dupSet.length==0)
        {
          // Found a unique title, exit
          setName(newTitle);
          if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L, 
              "TWGFilter.makeTitleUnique: Filter title: '"+getName(locale)+"'");
          return(true);
         }
      }
    } 
    if (TWGRas.isTraceENGINE)
      TWGRas.exit(4L, 
        "TWGFilter.makeTitleUnique: Filter title: '"+getName(locale)+"'");
    return(false);
  } 

  private static TWGFilterImportExport filterImportExporter = null;

  /**
   * Initialize the importer/exporter.
   */
  public static void initImportExporter()
  {
    if (TWGRas.isTraceENGINE)
      TWGRas.entry(4L, "TWGFilter.initImportExporter");

    filterImportExporter = new TWGFilterImportExport();

    if (TWGRas.isTraceENGINE)
      TWGRas.exit(4L, "TWGFilter.initImportExporter");
  }

  /**
   * Updates the date and time stamp for the filter to the current date and time.
   */
  public void
  touchDateLastUpdated()
  {
    this.dateLastUpdated = new Date();
    if (TWGRas.isTraceENGINE)
      TWGRas.debug(4L, "TWGFilter.touchDateLastUpdated: New date: "+dateLastUpdated);
    setSaveRequired();
  }
  
  /**
   * For each IGroup with no filter of the same object ID, a functional or static filter is
   * created, given the IGroup's ID and saved. Each IGroup rescans all filters. Afterwards a
   * listener is registered for later Group creation and deletion.
   */
  public static void initIGroupListeners()
  {
    // Walk through IGroups and make sure we've got a TWGFilter for each
    List<IGroup> allGroups =
              USMSGroupService.getInstance().getAll();
    if (allGroups != null)
    {
      Iterator allGroupsIt = allGroups.iterator();
      while ( allGroupsIt.hasNext())
      {
        IGroup igroup = (IGroup)allGroupsIt.next();
        Enumeration grps = null;
        boolean match = false;
        try
        {
          grps = TWGObject.AllObjects(
              Class.forName("com.syrerio.twg.engine.TWGFilter"));
        } catch (ClassNotFoundException e)
        {
          TWGRas.error(4L,"TWGFilter.initIGroupListeners() Core engine problem "+e);
        }
        while (grps.hasMoreElements())
        {
          TWGFilter filter = (TWGFilter)grps.nextElement();
          try
          {
            if (filter.ObjectID() == igroup.getObjectID())
              match = true; 
          } catch ( InvalidObjectIDException e )
          {
            TWGRas.error(4L,"TWGFilter.initIGroupListeners() Error retrieving filter OID "+e);
          }
        }
        if ( !match)
        {
          TWGFilter twgFilter = new TWGFilter();
          if (igroup.isDynamic())
          {
            twgFilter.setType(TWGFilter.FILTER_TYPE_FUNCTIONAL);
            twgFilter.setImageSet(default_dynamic_img_set_id);
          }
          else
          {
            twgFilter.setType(TWGFilter.FILTER_TYPE_STATIC);
            twgFilter.setImageSet(default_static_img_set_id);
          } 
          try
          {
            twgFilter.SetObjectID(igroup.getObjectID());
            twgFilter.save();
          } catch ( TWGPersistentObjectSaveException e )
          {
            TWGRas.error(4L,"TWGFilter.initIGroupListeners() failed save new TWGFilter "+e);
          } catch ( DuplicateObjectIDException e )
          {
            TWGRas.error(4L,
                "TWGFilter.IGroupManageableElementListener.manageableElementCreated" +
                " - failed to set ObjectID on TWGFilter" +
                " - probably a TWGFilter already exists for this IGroup "+e);
          }
        } 
      }
    }
    // Add ManageableElementListener to listen for IGroup changes here
    USMSManageableElementService usmsManageableElementService =
      USMSManageableElementService.getInstance();
    IManageableElementListener iGroupManageableElementListener = 
      new IGroupManageableElementListener();
    ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();
    resourceCollectionCriteria.addResourceListCriteria(
        new ResourceListCriteria("Group"));
    usmsManageableElementService.
      registerNotificationListener(iGroupManageableElementListener,resourceCollectionCriteria);
  }   
  
  private static class IGroupManageableElementListener 
  implements IManageableElementListener
  {
    /**
     * An IGroup is skipped if a filter has the same object ID or a GUID equal to its group ID,
     * ignoring case. createIGroup passes the filter's GUID string when it creates the group.
     */
    public void manageableElementCreated(ManageableElementEvent event)
    {
      //When new group is created in the USM Resource Repository
      //Create a TWGFilter and set the IGroup OID on it
      IGroup igroup = null;
      try
      {
        igroup = (IGroup)event.getSource();
      }
      catch ( ClassCastException e )
      {
        TWGRas.error(4L, 
            "TWGFilter.IGroupManageableElementListener.manageableElementCreated" +
            " - failed to cast event object to an IGroup");
        return;
      }
      //Find a TWGFilter that already matches the IGroup
      TWGFilter twgFilter = null;
      Enumeration eFilterSet = TWGFilter.all_filters.GetObjects ();
      while (eFilterSet.hasMoreElements())
      {
        TWGFilter t = null;
        try
        {
          t = (TWGFilter)eFilterSet.nextElement();
          if ( t.ObjectID() == igroup.getObjectID())
          {
            return;
          } 
          String twgGUID = t.getGUID().toString();
          String igroupGUID = igroup.getGroupID();
          if ( twgGUID.equalsIgnoreCase(igroupGUID))
          {
            return;
          } 
        } 
        catch ( InvalidObjectIDException exception )
        {
          // Kill compiler Warnings
        }
        catch ( NoSuchElementException exception )
        {
          // Kill compiler Warnings
        }
      } 
      // We did not find a corresponding TWGFilter with a matching OID
      // or GUID, so create a new one and take the OID
      twgFilter = new TWGFilter();
      // Set the type on the TWGFilter
      if (igroup.isDynamic())
      {
        twgFilter.setType(FILTER_TYPE_FUNCTIONAL);
        twgFilter.setImageSet(default_dynamic_img_set_id);
      }
      else
      {
        twgFilter.setType(FILTER_TYPE_STATIC);
        twgFilter.setImageSet(default_static_img_set_id);
      } 
      // Set the OID on the TWGFilter
      // Save with SM Persistent Store
      try
      {
        twgFilter.SetObjectID(igroup.getObjectID());
        twgFilter.save();   
      } catch ( TWGPersistentObjectSaveException e )
      {
        TWGRas.error(4L, 
            "TWGFilter.IGroupManageableElementListener.manageableElementCreated" +
            " - failed save new TWGFilter");
      } catch ( DuplicateObjectIDException e )
      {
        TWGRas.error(4L, 
            "TWGFilter.IGroupManageableElementListener.manageableElementCreated" +
            " - failed to set ObjectID on TWGFilter" +
            " - probably a TWGFilter already exists for this IGroup");
      } 
    }
    
    public void manageableElementPropertiesChanged(ManageableElementEvent event){
            //Do nothing
    }
    
    /**
     * If several filters share the object ID, the last one found is removed: Delete first, then
     * Destroy.
     */
    public void manageableElementDeleted(ManageableElementEvent event)
    {
      //When an IGroup is deleted in the USM Resource Repository
      //Find the corresponding TWGFilter and delete and destroy it
      IGroup igroup = null;
      try
      {
        igroup = (IGroup)event.getSource();
      }
      catch ( ClassCastException e )
      {
        TWGRas.error(4L, 
            "TWGFilter.IGroupManageableElementListener.manageableElementDeleted" +
            " - failed to cast event object to an IGroup");
        return;
      }
      //Find the TWGFilter with the IGroup OID
      TWGFilter twgFilter = null;
      Enumeration eFilterSet = TWGFilter.all_filters.GetObjects ();
      while (eFilterSet.hasMoreElements())
      {
        TWGFilter t = null;
        try
        {
          t = (TWGFilter)eFilterSet.nextElement();
          if ( t.ObjectID() == igroup.getObjectID())
          {
            twgFilter = t;
          } 
        } 
        catch ( InvalidObjectIDException exception )
        {
          // Kill compile warnings
        }
        catch ( NoSuchElementException exception )
        {
          // Kill compile warnings
        }
      } 
      if ( twgFilter != null)
      {
        twgFilter.Delete();
        try
        {
          twgFilter.Destroy();
        } catch ( TWGObjectDestroyException e )
        {
          TWGRas.error(4L, 
              "TWGFilter.IGroupManageableElementListener.manageableElementDeleted" +
              " - failed to Destroy() IGroup");
          return;
        } 
      } 
    }   
  }

  /**
   * Returns string set of managed object tokens
   * that represent the different table names on which
   * a filter depends.
   * @return table name tokens based on table name
   */
  public StringValueSet
  getDBTableTokens()
  {
    // Cached until the constraints or the kind change; db_tokens is cleared there. Only
    // constraints with a column filter that names a table contribute, so no constraints gives an
    // empty set.
    if (db_tokens == null)
    {
      StringValueSet dbset = new StringValueSet();

      if (constraints != null)
      {
        Vector v = constraints.getConstraints();
        for (int i=0; v != null && i<v.size(); ++i)
        {
          TWGFilterConstraint fc = (TWGFilterConstraint)v.elementAt(i);

          if (fc.getColumnFilter() != null
           && fc.getColumnFilter().getTableName() != null)
          {
            dbset.InsertValue(fc.getColumnFilter().getTableName());
          }
        }
      }

      db_tokens = dbset;
    }

    if (TWGRas.isTraceENGINE)
      TWGRas.debug(4L, "TWGFilter.getDBTableTokens: db_tokens="+db_tokens);
    return db_tokens;
  }

  /**
   * Returns true if idString already exists
   * @param id idString to search for
   * @return true if idString actually exists
   */
  public static boolean
  idStringExists(String id)
  {
    return (id!=null) && (filter_list.get(id) != null);
  }

  /**
   * Checks ID string of TWGFilter to ensure uniqueness and update string if needed.
   * <p> 
   * @param id String to check to ensure uniqueness.
   * @return Unique ID string; null if id is null.
   */
  public static String
  makeIDStringUnique(String id)
  {
    if ( TWGRas.isTraceENGINE )
    {
      TWGRas.entry(4L, 
        "TWGFilter.makeIDStringUnique: id: '"+id+"'");
    }

    String returnID = null;

    if (id != null && idStringExists(id))
    {
      for (int idSuffix = 2; idSuffix <= 10000; idSuffix++)
      {
        StringBuffer newID = new StringBuffer();
        newID.append(id).append("(").append(idSuffix).append(")");
        if ( !idStringExists(newID.toString()))
        {
          returnID = newID.toString();
          break;
        }
      }
      if (returnID == null) // add in GUID completely to help avoid local conflicts
      {
        StringBuffer newID = new StringBuffer(100);
        newID.append(id).append("(").append(new GlobalUniqueID(1)).append(")");
        returnID = newID.toString();
      }
    }
    else
    {
      returnID = id; // no changes
    }

    if ( TWGRas.isTraceENGINE )
    {
      TWGRas.exit(4L, 
        "TWGFilter.makeIDStringUnique: Corrected id: '"+returnID+"'");
    }

    return returnID;
  }
    
  /**
   * Registers the given listener so that it gets callbacks
   * on select filter object life cycle changes.
   *
   * @param listener TWGFilterLifeCycleListener instance to callback.
   */
  public static void
  RegisterLifeCycleListener(TWGFilterLifeCycleListener listener)
  {
    twgobj_life_cycle_listeners.addElement(listener);
  }

  /**
   * Unregisters the given listener so that it NO LONGER gets callbacks
   * on select filter object life cycle changes.
   *
   * @param listener TWGFilterLifeCycleListener instance to remove from listening.
   */
  public static void
  UnregisterLifeCycleListener(TWGFilterLifeCycleListener listener)
  {
    twgobj_life_cycle_listeners.removeElement(listener);
  }

  /**
   * Notifies any interested listeners that an filter object has been created.
   * Method is public so that other TWGObject based classes can call.
   */
  public void
  ObjectCreateNotify()
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L, "TWGFilter.ObjectCreateNotify: "+name);
    }
    // The size is read once. A listener removed during the loop ends it through the caught index
    // exception, and null slots are skipped.
    int size = twgobj_life_cycle_listeners.size();
    try
    {
      for (int i = 0; i < size; ++i)
      {
        TWGFilterLifeCycleListener listen =
          (TWGFilterLifeCycleListener)twgobj_life_cycle_listeners.elementAt(i);
        if (listen != null)
        {
          listen.filterCreated(this);
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException aioob) { }
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.exit(4L, "TWGFilter.ObjectCreateNotify");
    }
  }

  /**
   * Notifies any interested listeners that an filter object is being destroyed.
   * Method is public so that other TWGObject based classes can call.
   * WARNING: it hasn't really been destroyed yet.
   */
  public void
  ObjectDestroyNotify()
  {
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L, "TWGFilter.ObjectDestroyNotify: "+name);
    }
    int size = twgobj_life_cycle_listeners.size();
    try
    {
      for (int i = 0; i < size; ++i)
      {
        TWGFilterLifeCycleListener listen =
          (TWGFilterLifeCycleListener)twgobj_life_cycle_listeners.elementAt(i);
        if (listen != null)
        {
          listen.filterDestroyed(this);
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException aioob) { }
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.exit(4L, "TWGFilter.ObjectDestroyNotify");
    }
  }

  /**
   * Notifies any interested listeners that an filterobject has been changed.
   * This is usually caused by an attribute value being changed.
   * Method is public so that other TWGObject based classes can call.
   *
   * @param reason_code int representation of attribute change.
   */
  public void
  ObjectChangedNotify(int reason_code)
  {
    // Reason codes used in this class: 1 definition or membership, 2 subname, 3 name, 4 type, 5 ID
    // string, 6 default association, 7 deletable, 8 hidden, 9 read-only.
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.entry(4L,
                   "TWGFilter.ObjectChangedNotify: "+name+
                   ", reason_code = "+reason_code);
    }

    // only notify for valid objects
    if (isValid())
    {
      int size = twgobj_life_cycle_listeners.size();
      try
      {
        for (int i = 0; i < size; ++i)
        {
          TWGFilterLifeCycleListener listen =
            (TWGFilterLifeCycleListener)twgobj_life_cycle_listeners.elementAt(i);
          if (listen != null)
          {
            listen.filterChanged(this, reason_code);
          }
        }
      }
      catch (ArrayIndexOutOfBoundsException aioob) { }
    }
    if (TWGRas.isTraceENGINE)
    {
      TWGRas.exit(4L, "TWGFilter.ObjectChangedNotify");
    }
  }

  private static Vect twgobj_life_cycle_listeners = new Vect();
  
  
  
  /*********************************
   * CODE TO INTERACT WITH IGROUPS *
   ********************************/
    
    /**
     * Get all managed object ids of the static group
     * @return managed object ids of the group
     */
    public IntValueSet getStatic_mo_ids()
    {
      //Retrieve MOIDs from IGroup
      if (getThisIGroup() != null)
      {
        // With an IGroup, the list is rebuilt from its members on every call and replaces the
        // cached field. A caller that changes the returned set must pass it back through
        // setStatic_mo_ids.
        ResourceCollectionCriteria rcc = null;
        List members = this.getThisIGroup().getGroupMemberIdentifiers(rcc , null,true);
        long[] moids = new long[members.size()];
        for(int i = 0; i < moids.length; i++)
          moids[i] = ((Long)members.get(i)).longValue();
        this.static_mo_ids = new IntValueSet(new LongValueSet(moids,0, moids.length));
      }

        return static_mo_ids;
    }
    /**
     * Set all managed object ids associated with this static group
     * @param smoids managed object ids of the group
     */
    public void setStatic_mo_ids(IntValueSet smoids)
    {
      synchronized(igroupLock) {
      // Stores the list and, with an IGroup, brings its members in line: members missing from the
      // list are removed one at a time, and the rest of the list is added. Example: members
      // [1,2,3], new list [2,3,4]: 1 is removed and [4] is added.
      static_mo_ids = smoids;
      if(this.getThisIGroup() != null){
        if (static_mo_ids == null) {
          if (TWGRas.isTraceENGINE)
              TWGRas.debug(4L, 
                  "TWGFilter.setStatic_mo_ids - static_mo_ids is null");
          static_mo_ids = new IntValueSet();  //If static_mo_ids has not been built yet build it
        }
    
        int[] moids = static_mo_ids.GetValues();
        ArrayList<Long> moidsList = new ArrayList();
        for(int i = 0; i < moids.length; i++){
          moidsList.add(new Long(moids[i]));
        }
        //Check if we're just adding MO's or removing them and adding them.
        List<Long> memberIDs = getThisIGroup().getGroupMemberIdentifiers();
        // List equality depends on order. The same IDs in another order take the update path,
        // which then removes nothing and adds an empty list.
        if (!moidsList.equals(memberIDs))
        {//If we added and removed MO's then we have to remove old MO's
          for( int i = 0; i < memberIDs.size(); i++ ){
            // If Member IDS still exist remove them from our generated list.
            if(moidsList.contains(memberIDs.get(i))){
              // memberIDs holds Long values, so this calls remove(Object), not remove(int index).
              moidsList.remove(memberIDs.get(i));
            } else {
              // This member has been removed from the group
              // Remove it from USMS GROUP Service
              ArrayList<Long> removal = new ArrayList();
              removal.add(memberIDs.get(i));
              getThisIGroup().removeMembers(removal);
            }
          }
          getThisIGroup().addMembers(moidsList);
        }
      }
      }
    }
    
    /**
     * Get IGroup associated with TWGFilter
     * @return IGroup
     */
    private IGroup getThisIGroup(){
          synchronized(igroupLock) {
            if (TWGRas.isTraceENGINE)
              TWGRas.debug(4L, 
                "TWGFilter.getThisIGroup - entered synchronized block " +
                Thread.currentThread().getName());
              // Returns the cached IGroup; otherwise looks it up by object ID and creates one if
              // none exists. A filter without a valid object ID gets neither and null is returned,
              // so every caller must handle null.
              if ( thisIGroup != null ) 
              {
                  return thisIGroup;
              }//if igroup has already been set
      
              try {
    
                  USMSGroupService usmsGroupService = USMSGroupService.getInstance();
                  IGroup igroup = null;
                  if (this.isValid())
                      igroup = usmsGroupService.getByOID(this.ObjectID());
                  if(igroup == null)
                      createIGroup(); //Will create an IGroup
                  else
                      thisIGroup = igroup;
    
              } catch ( TWGFilterException e ) {
                  TWGRas.error(4L, "TWGFilter.getThisIGroup() - " +
                    "failed to create IGroup for TWGFilter name: " + name);
              } catch ( InvalidObjectIDException e )
          {
            TWGRas.error(4L, "TWGFilter.getThisIGroup() - " +
                  "can't retrieve or create IGroup for TWGFilter because ObjectID is invalid: " + name);
          }
        return thisIGroup;
      }
    }

    /**
     * When a member has been added or removed the TWGFilter just needs to update.
     */
    public void memberAdded(GroupEvent event)
    {
      // IGroup membership changes are reported as reason 1.
      ObjectChangedNotify(1);
    }
    public void memberRemoved(GroupEvent event)
    {
      ObjectChangedNotify(1);
    }
    
    /**
     * @return the legacy OID
     */
    public long getLegacyOID() {
      return legacyOID;
    }

    /**
     * @param legacyOID the legacyOID to set
     */
    public void setLegacyOID(long legacyOID) {
      this.legacyOID = legacyOID;
    }
}
