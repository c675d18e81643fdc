/*
 * Represents one node of a relationship graph kept in a TWGRelationshipSet. Each node holds the
 * object IDs of its down links and extra up links, one primary up link, an optional linked managed
 * object, a name that may be a resource-bundle key, an image set and attribute flags. The
 * constructor registers the node with its parent's down links and with its set; Delete undoes
 * those links, deletes children that have this node as primary parent, and leaves the set. Each
 * change visible to a console calls UpdateShadowVersion, and GetShadowRecord serializes the
 * current state into a byte record through IntelByteBuffer.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;

@Copyright ("\n\nLicensed Materials - Property of Acme\n\n"
            + "(C) Copyright Acme Inc. 1999, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Inc.\n\n\n")

public class TWGRelationship
extends TWGObject
implements TWGConsoleSpecShadowedObject
{
  /*************************************************************************************
  ** Shadow data constants...
  */

  private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConRelationship";

  // Value of primary_up_link meaning the node has no parent; the constructor sets it and Delete
  // tests against it.
  public static final long NO_PRIMARY_UPLINK_ID = 0L;
  // Marks that no managed object is linked; getIsAObject and the removal methods reset the field
  // to it.
  public static final long NO_IS_A_MANAGED_OBJECT = -1L;

  // Bit in attrib_flags toggled by setRelationshipConsoleInfo and written into the shadow record
  // at REL_SHAD_ATTRIBS_OFF.
  public static final int ATTRIB_FLAGS_USE_REL_DATA = 0x0001;

  // Byte offsets in the fixed shadow header: header length at 0, start offsets of the name, down
  // list and up list at 4, 12 and 16, the is-a ID at 8, the 8-byte primary up link at 20 to 27,
  // the image set persist ID at 28 and the flags at 32, so the header ends at 36.
  private static final int REL_SHAD_HDRLEN_OFF = 0;
  private static final int REL_SHAD_OFFNAME_OFF = 4;
  private static final int REL_SHAD_ISAOID_OFF = 8;
  private static final int REL_SHAD_OFFDOWN_OFF = 12;
  private static final int REL_SHAD_OFFUP_OFF = 16;
  private static final int REL_SHAD_PRIMEUP_OFF = 20;
  private static final int REL_SHAD_IMAGESET_OFF = 28;
  private static final int REL_SHAD_ATTRIBS_OFF = 32;
  // Header length of the first layout, which stops before the image set and flag fields at 28 and
  // 32.
  private static final int REL_SHAD_HDRLEN_V1 = 28;     // V1
  private static final int REL_SHAD_HDRLEN = 36;

  /*************************************************************************************
  ** Data...
  */

  private String            name;
  // Bundle name; when set, name is a key looked up per locale instead of literal text.
  private String            name_rb;
  // Object ID of the linked managed object, or NO_IS_A_MANAGED_OBJECT.
  private long              is_a_object_id;

  // Object IDs of child relationships or managed objects; null until the first AddDownLink, and
  // every reader treats null as empty.
  private LongValueSet      down_links;
  // Object IDs of extra parent relationships; null until the first AddUpLink. The constructor does
  // not add the primary parent here.
  private LongValueSet      up_links;
  // Object ID of the parent whose down links hold this node.
  private long              primary_up_link;

  // Key under which relset indexes this node; setRelationshipID keeps that index in step.
  private String            rel_id;

  private TWGRelationshipSet relset;

  // Its persist ID goes into the shadow record; may be null.
  private TWGImageSet        images;

  // Last value taken from TWGActiveConsole.nextShadowVersion(); returned by GetShadowVersion.
  private long              state_version;

  private int               attrib_flags;

  /*************************************************************************************
  ** Interface
  */

  /**
   * Creates a relationship with the specified parent relationship
   * and the specified relationship set.  A back-pointer reference is
   * added to the parent relationship for maintenance.
   *
   * @param par the parent relationship
   * @param rel_set the relationship set to which this relationship belongs
   * @param relationship_id the ID of this relationship
   * @throws InvalidObjectIDException
   */

  public TWGRelationship (TWGRelationship par, TWGRelationshipSet rel_set, String relationship_id)
  throws InvalidObjectIDException
    {
    // Delegates with no image set.
    this(par, rel_set, relationship_id, null);
    }

  // Links to the parent first, then sets the ID and name, and registers with rel_set last; rel_set
  // must not be null because InsertRelationship is called on it.
  public TWGRelationship (TWGRelationship par, TWGRelationshipSet rel_set, String relationship_id, TWGImageSet imageset)
  throws InvalidObjectIDException
    {
    super();

    if (par != null)
      {
      primary_up_link = par.ObjectID();
      // Only the parent's down links record this node; this node's up_links stay null and the
      // parent is known through primary_up_link alone.
      par.AddDownLink(this);
      }
    else
      primary_up_link = TWGRelationship.NO_PRIMARY_UPLINK_ID;

    // With no ID given, one is built from the object ID in hex, e.g. object ID 255 gives "REL:ff".
    if (relationship_id != null) rel_id = relationship_id;
    else rel_id = "REL:" + Long.toHexString(ObjectID());

    is_a_object_id = NO_IS_A_MANAGED_OBJECT;
    down_links = null;
    up_links = null;

    // The name defaults to the relationship ID and is literal text until setName is called with a
    // bundle.
    name = rel_id;
    name_rb = null;

    images = imageset;
    attrib_flags = 0;
    
    relset = rel_set;
    // Inserting indexes this node by rel_id and adds it to the owning console, so rel_id must be
    // set before this call.
    rel_set.InsertRelationship(this);
    return;
    }

  //-------------------------------------------------------------------
  // Deletion
  //

  public void Delete()
    {
    long oid;
    TWGObject obj;

    oid = 0;
    try
      {
      // Kept so each child can compare its primary_up_link with it.
      oid = ObjectID();

      // Remove ourselves from the primary parent.
      if (primary_up_link != NO_PRIMARY_UPLINK_ID) {
        // The parent is found through the global object registry; a parent that is no longer found
        // is skipped.
        TWGRelationship parent = (TWGRelationship)TWGObject.FindObject(primary_up_link);
        if (parent != null) {
          parent.RemoveDownLink(this);
        }
        primary_up_link = NO_PRIMARY_UPLINK_ID;
      }

      // Delete children relationships for whom we are the primary parent.
      // Remove ourselves from the children for whom we are not the primary parent.
      if (down_links != null)
        {
        // A child whose primary parent is this node is deleted outright, which recurses down the
        // subtree; other children only drop this node from their up links. IDs that resolve to
        // objects other than relationships are skipped.
        long [] ids = down_links.GetValues();
        for (int i=0; i<ids.length; i++)
          {
          obj = TWGObject.FindObject(ids[i]);
          if (obj != null)
            {
            if (obj instanceof TWGRelationship)
              {
              TWGRelationship relobj = (TWGRelationship) obj;
              if (relobj.primary_up_link == oid) relobj.Delete();
              else relobj.RemoveUpLink(this);
              }
            }
          }
        }

      // Remove ourselves from the parents that aren't the primary parent.
      if (up_links != null)
        {
        // Each extra parent drops this node from its down links.
        long [] ids = up_links.GetValues();
        for (int i=0; i<ids.length; i++)
          {
          obj = TWGObject.FindObject(ids[i]);
          if (obj!= null)
            {
            if (obj instanceof TWGRelationship)
              {
              TWGRelationship relobj = (TWGRelationship) obj;
              relobj.RemoveDownLink(this);
              }
            }
          }
        }

      // Remove ourselves from the relationship list.
      if (relset != null) relset.RemoveRelationship(this);
      }
    catch (InvalidObjectIDException ioidx)
      {
      // An invalid ID stops the unlinking, but the fields below are still cleared and the base
      // object deleted.
      TWGRas.error(4L,"Invalid Object ID in TWGRelationship.Delete()");
      }

    // Cleared after unlinking, because the unlinking steps above read these fields.
    relset = null;
    down_links = null;
    up_links = null;
    name = null;
    name_rb = null;
    images = null;

    super.Delete();
    }

  //-------------------------------------------------------------------
  // Access
  //

  public void AddDownLink (TWGManagedObject obj) throws InvalidObjectIDException
  {
	  // Managed objects and relationships share one down-link set, keyed only by object ID.
	  AddDownLink (obj.ObjectID());
	  }

	  public void AddDownLink (TWGRelationship obj) throws InvalidObjectIDException
	  {
	  AddDownLink (obj.ObjectID());
	  }

	  public void AddDownLink (long oid)
	  {
	  if (down_links == null) down_links = new LongValueSet();
	  // The version changes only when the ID was not already present, so re-adding a link does not
	  // cause a console refresh.
	  if (down_links.InsertValue(oid)) UpdateShadowVersion();
	  }

	  public void AddDownLink (LongValueSet oids)
	  {
	  if (down_links == null) down_links = new LongValueSet();
	  // Uses InsertSet's result as the test for whether anything changed.
	  if (down_links.InsertSet(oids)) UpdateShadowVersion();
	  }

	  public void RemoveDownLink (TWGManagedObject obj) throws InvalidObjectIDException
	  {
	  RemoveDownLink (obj.ObjectID());
	  }

	  public void RemoveDownLink (TWGRelationship obj) throws InvalidObjectIDException
	  {
	  RemoveDownLink (obj.ObjectID());
	  }

	  public void RemoveDownLink (long oid)
	  {
	  // A null set or an ID not in the set leaves the state and version unchanged.
	  if (down_links != null) { if (down_links.RemoveValue(oid)) UpdateShadowVersion(); }
	  }

	  public void RemoveDownLink (LongValueSet oids)
	  {
	  // DifferenceSet removes every ID of oids from the down links; the version changes only when
	  // its result reports a change.
	  if (down_links != null) { if (down_links.DifferenceSet(oids)) UpdateShadowVersion(); }
	  }

  public void AddUpLink (TWGRelationship obj) throws InvalidObjectIDException
    {
    long oid;

    oid = obj.ObjectID();
    if (up_links == null) up_links = new LongValueSet();
    // Same rule as for down links: the set is created lazily and a duplicate ID leaves the version
    // unchanged.
    if (up_links.InsertValue(oid)) UpdateShadowVersion();
    }

  public void RemoveUpLink (TWGRelationship obj) throws InvalidObjectIDException
    {
    long oid;

    oid = obj.ObjectID();
    if (up_links != null) { if (up_links.RemoveValue(oid)) UpdateShadowVersion(); }
    }

  public boolean containsDownLink (long oid)
    {
    // Find returns -1 when the ID is absent.
    if (down_links != null) { if (down_links.Find(oid) != -1) return true; }
    return false;
    }

  public String getName() { return getName(Locale.getDefault()); }

  // When name_rb is set, name is used as a key into the shared bundle for loc; a missing key falls
  // back to returning the key itself, e.g. key "node.title" missing from the bundle yields
  // "node.title".
  public String getName (Locale loc)
    {
    if (name_rb != null)
      {
      try {
        MultiLocaleBundle mlb;
        mlb = MultiLocaleBundle.getSharedBundle(name_rb);
        return mlb.getString(loc, name);
        }
      catch (MissingResourceException mrx)
        {
        // Do nothing
        }
      }
    return name;
    }

  public void setName (String n)
    {
    // Returns early only when the text matches and no bundle is set, so turning a bundle key into
    // the same literal text still counts as a change.
    if (n.equals(name) && name_rb == null) return;
    name = n;
    name_rb = null;
    UpdateShadowVersion();
    }

  public void setName (String nameid, String namerb)
    {
    // Returns early only when the key and a non-null bundle name both match the current ones.
    if (name.equals(nameid) && name_rb != null && name_rb.equals(namerb)) return;
    name = nameid;
    name_rb = namerb;
    UpdateShadowVersion();
    }

  public void setIsAObject (TWGManagedObject obj) throws InvalidObjectIDException
    {
    long new_oid;

    // Passing null clears the link.
    if (obj == null) new_oid = NO_IS_A_MANAGED_OBJECT;
    else new_oid = obj.ObjectID();

    if (is_a_object_id != new_oid)
      {
      is_a_object_id = new_oid;
      UpdateShadowVersion();
      }
    }

  public TWGManagedObject getIsAObject ()
    {
    // Resolves lazily: if the stored ID finds no object, or finds one that is not a
    // TWGManagedObject, the ID is reset and the version moves, so this getter can change state.
    if (is_a_object_id != NO_IS_A_MANAGED_OBJECT)
      {
      TWGObject obj = null;

      obj = TWGObject.FindObject(is_a_object_id);
      if (obj != null)
        {
        if (obj instanceof TWGManagedObject)
          return (TWGManagedObject) obj;
        obj = null;
        }

      is_a_object_id = NO_IS_A_MANAGED_OBJECT;
      UpdateShadowVersion();
      }

    return null;
    }

  //-------------------------------------------------------------------
  // Access to relationship ID member
  //

  public String getRelationshipID () { return rel_id; }

  public void setRelationshipID (String new_id)
    {
    String old_id;

    // Changes only on a new ID; the set then drops the stale key old_id and indexes the node under
    // the new one.
    if (rel_id.equals(new_id) == false)
      {
      old_id = rel_id;
      rel_id = new_id;

      if (relset != null) relset.updateRelationshipID(this, old_id);
      }
    }

  public void setRelationshipConsoleInfo(boolean useRelData)
    {
    int orig_flags = attrib_flags;

    if (useRelData)
      attrib_flags = attrib_flags | ATTRIB_FLAGS_USE_REL_DATA;
    else
      attrib_flags = attrib_flags & (~ATTRIB_FLAGS_USE_REL_DATA);

    // The version moves only when the bit actually flips.
    if (orig_flags != attrib_flags)
      UpdateShadowVersion();
    }

  public boolean isRelationshipConsoleInfo()
    {
    return ((attrib_flags & ATTRIB_FLAGS_USE_REL_DATA) != 0);
    }

  /*************************************************************************************
  ** Framework interface to set this object as modified
  */

  public void UpdateShadowVersion ()
    {
    // Takes the next value from a counter shared through TWGActiveConsole, so a higher value marks
    // a later change.
    state_version = TWGActiveConsole.nextShadowVersion();
    }

  /*************************************************************************************
  ** Framework interface to a shadowed TWGConRelationship implementation
  */

  public long GetShadowVersion () { return state_version; }
  public String GetConShadowClass () { return SHADOWCLASS; }

  // Computes the total size first so one array is allocated, writes the variable parts after the
  // 36-byte header while storing each part's start offset in the header, and writes the header
  // length last. E.g. a name part of N bytes starts at 36 and the down list at 36 + N.
  public byte [] GetShadowRecord (Locale locale)
    {
    byte [] buf;
    String n;
    LongValueSet dl, ul;
    int len;
    int off;

    n = getName(locale);
    // A null name is written as an empty string, so the length computation and writer always get a
    // string.
    if (n == null) n = "";

    dl = down_links;
    ul = up_links;

    // Missing link sets are written as empty sets, so both list offsets always point at valid
    // data.
    if (dl == null) dl = new LongValueSet(0);
    if (ul == null) ul = new LongValueSet(0);

    len = REL_SHAD_HDRLEN
          + IntelByteBuffer.GetCompUnicodeLength(n)
          + IntelByteBuffer.GetLongValueSetLength(dl)
          + IntelByteBuffer.GetLongValueSetLength(ul)
          ;
    buf = new byte [len];

    off = REL_SHAD_HDRLEN;  // skip shadow header for now

    // Records the name's start offset; each Write call returns the next free offset, which becomes
    // the start of the following part.
    IntelByteBuffer.WriteLONG(buf, off, REL_SHAD_OFFNAME_OFF);
    off = IntelByteBuffer.WriteCompUnicode(buf, n, off);

    IntelByteBuffer.WriteULONG(buf, is_a_object_id, REL_SHAD_ISAOID_OFF);

    IntelByteBuffer.WriteLONG(buf, off, REL_SHAD_OFFDOWN_OFF);
    off = IntelByteBuffer.WriteLongValueSet(buf, dl, off);

    IntelByteBuffer.WriteLONG(buf, off, REL_SHAD_OFFUP_OFF);
    off = IntelByteBuffer.WriteLongValueSet(buf, ul, off);

    IntelByteBuffer.WriteLong64(buf, primary_up_link, REL_SHAD_PRIMEUP_OFF);

    if (images != null) {
      // With no image set, or an invalid persist ID, the field keeps the zero it got at
      // allocation.
      try { IntelByteBuffer.WriteLONG(buf, images.PersistID(), REL_SHAD_IMAGESET_OFF); } catch (InvalidObjectIDException ioidx) {}
    }

    IntelByteBuffer.WriteLONG(buf, attrib_flags, REL_SHAD_ATTRIBS_OFF);

    //
    // Write the shadow header.
    IntelByteBuffer.WriteLONG(buf, REL_SHAD_HDRLEN, REL_SHAD_HDRLEN_OFF);

    return buf;
    }

  public void AttachObjectToConsole (TWGActiveConsole act_con)
    {
    act_con.objectAddToConsole(this);
    }

  public void DetachObjectFromConsole (TWGActiveConsole act_con)
    {
    // A failure to resolve this object's ID is ignored.
    try { act_con.objectRemoveFromConsole(ObjectID()); }
    catch (InvalidObjectIDException ioidx) {}
    }

  public void DetachObjectFromAllConsoles ()
    {
    try { TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID()); }
    catch (InvalidObjectIDException ioidx) {}
    }

  /*************************************************************************************
  ** Access to fields used by TWGRelationshipSet
  */

  public long getPrimaryUplinkID ()
    {
    return primary_up_link;
    }

  // Changes only this field and the version; no parent's down links are updated.
  public void setPrimaryUplinkID (long new_oid)
    {
    if (primary_up_link != new_oid)
      {
      primary_up_link = new_oid;
      UpdateShadowVersion();
      }
    }

  public LongValueSet getDownLinks ()
    {
    // Returns the live set when present, so a caller's changes alter this node without moving the
    // version; otherwise a new empty set.
    return ((down_links != null) ? down_links : (new LongValueSet()));
    }

  /*************************************************************************************
  ** Utility methods, service methods and other crap
  */
  
    public void removeAllLinksToManagedObject (TWGManagedObject mo)
    {
    // If mo is this node's linked object, the whole node is deleted along with the children it is
    // primary parent of; in both cases mo is then removed from the down links.
    try {
      long obj_id = mo.ObjectID();
      if (is_a_object_id == obj_id) {
        is_a_object_id = NO_IS_A_MANAGED_OBJECT;
        Delete();
        UpdateShadowVersion();
      }
      RemoveDownLink(mo);
    } catch (InvalidObjectIDException ioidx) {
      // Do nothing
    }
  }

    public void removeAllLinksToManagedObjectList (LongValueSet mo_set)
    {
    // Same rule as for a single object: a listed linked object causes the node to be deleted.
    if (mo_set.Find(is_a_object_id) != -1) {
    is_a_object_id = NO_IS_A_MANAGED_OBJECT;
    Delete();
    UpdateShadowVersion();
  }
    // Removes every listed ID from the down links at once.
    if (down_links != null) { if (down_links.DifferenceSet(mo_set)) UpdateShadowVersion(); }
  }

    public void removeAllLinksToManagedObjectList (IntValueSet mo_set)
    {
    // Converts persist IDs to object IDs with TWGPersistentObject.fromPersistID before delegating,
    // e.g. a three-entry IntValueSet becomes a three-entry LongValueSet.
    long [] v = new long[mo_set.Length()];

    for (int i=0; i<mo_set.Length(); i++)
    v[i] = TWGPersistentObject.fromPersistID(mo_set.GetValue(i));

    LongValueSet lvs = new LongValueSet(v, 0, v.length);

    removeAllLinksToManagedObjectList(lvs);
  }

}
