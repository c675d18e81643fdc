/*
 * Keeps a registry of TWGRelationship nodes tied to one active console: a set of their object IDs
 * used for the shadow record, and a hashtable from relationship ID string to node used for lookup.
 * Nodes join through InsertRelationship from their constructor and leave through
 * RemoveRelationship from their Delete; each join or leave is mirrored on the owning console and
 * moves the shadow version. A static table of live sets lets the static sweep methods remove a
 * managed object from every node of every set. Delete unregisters the set, deletes its nodes via
 * reset and detaches from the console.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 ************************************************************************************************
 * This class encapsulates a set of TWGRelationship objects.
 */

@Copyright ("\n\nLicensed Materials - Property of Acme\n\n"
            + "(C) Copyright Acme Inc. 1999, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Inc.\n\n\n")

public class TWGRelationshipSet
extends TWGObject
implements TWGConsoleSpecShadowedObject
{
  /*************************************************************************************
  ** Shadow data format and constants
  */

  private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConRelationshipSet";

  // The shadow record is an 8-byte header, the list offset at 0 and the count at 4, followed by
  // count 8-byte object IDs.
  private static final int ROS_SHAD_OFFLIST_OFF = 0;
  private static final int ROS_SHAD_LENLIST_OFF = 4;
  private static final int ROS_SHAD_HDRLEN = 8;

  /*************************************************************************************
  ** Variables
  */

  private LongValueSet values;  // owned data

  // Maps relationship ID to node; set to null by Delete, which turns every registry call into a
  // no-op.
  private Hashtable rel_by_id;      // shared data

  // Must not be null; the constructor calls it at once.
  private TWGActiveConsole owning_console;
  private long             state_version;

  // Static registry keyed by each set's object ID, read by the static sweep methods.
  private static LongKeyTable relsets;

  static
    {
    relsets = new LongKeyTable();
    }

  /*************************************************************************************
  ** Interface...
  */

  public TWGRelationshipSet (TWGActiveConsole con)
    {
    super();
    values = new LongValueSet();
    owning_console = con;
    rel_by_id = new Hashtable();
    owning_console.objectAddToConsole(this);

    // An invalid ID leaves the set out of relsets, so the static sweeps would skip it.
    try { relsets.InsertObject(ObjectID(), this); }
    catch (InvalidObjectIDException ioidx) {}

    UpdateShadowVersion();
    }

  public void Delete()
    {
    try { relsets.RemoveObject(ObjectID()); }
    catch (InvalidObjectIDException ioidx) {}

    // Runs before rel_by_id is cleared, so each node's Delete can still remove itself from the
    // table, the ID set and the console.
    reset();
    rel_by_id = null;

    if (owning_console != null) { owning_console.objectRemoveFromConsole(this); owning_console = null; }
    super.Delete();
    }

  /*************************************************************************************
  ** Interface for relationship registry...
  */

  public void InsertRelationship (TWGRelationship rel) throws InvalidObjectIDException
    {
    long oid;
    Hashtable r_by_id;

    oid = rel.ObjectID();

    r_by_id = rel_by_id;
    if (r_by_id != null)
      {
      // An entry already mapped to the same relationship ID is replaced in the table.
      r_by_id.put(rel.getRelationshipID(), rel);

      // Console registration and the version change happen only when this object ID is new.
      if (values.InsertValue(oid))
        {
        owning_console.objectAddToConsole(rel);   // add new nodes to console
        UpdateShadowVersion();
        }
      }

    return;
    }

  public void RemoveRelationship(TWGRelationship rel) throws InvalidObjectIDException
    {
    long oid;
    Hashtable r_by_id;

    oid = rel.ObjectID();

    r_by_id = rel_by_id;
    if (r_by_id != null)
      {
      // Removes by the node's current relationship ID.
      r_by_id.remove(rel.getRelationshipID());

      if (values.RemoveValue(oid))
        {
        owning_console.objectRemoveFromConsole(rel);   // remove nodes from console
        UpdateShadowVersion();
        }
      }

    return;
    }

  // Returns null for an unknown ID or after Delete.
  public TWGRelationship findRelationshipByID (String rel_id)
    {
    Hashtable r_by_id;

    r_by_id = rel_by_id;
    if (r_by_id != null)
      return (TWGRelationship) r_by_id.get(rel_id);

    return null;
    }

  /*************************************************************************************
  ** Interface used by relationships...
  */

  //-------------------------------------------------------------------
  // This clumsy interface is used when the relationship ID changes.
  //

  public void updateRelationshipID (TWGRelationship rel, String old_id)
    {
    Hashtable r_by_id;

    r_by_id = rel_by_id;
    if (r_by_id != null)
      {
      // Drops the stale key, then indexes the node under its new ID.
      r_by_id.remove(old_id);
      r_by_id.put(rel.getRelationshipID(), rel);
      }
    }

  /*************************************************************************************
  ** Framework interface to set this object as modified
  */

  public void UpdateShadowVersion ()
    {
    state_version = TWGActiveConsole.nextShadowVersion();
    }

  /*************************************************************************************
  ** Framework interface to a shadowed TWGConRelationshipSet implementation
  */

  public long GetShadowVersion () { return state_version; }
  public String GetConShadowClass () { return SHADOWCLASS; }

  public byte [] GetShadowRecord (Locale locale)
    {
    byte [] buf;
    int len;

    // Eight bytes per object ID after the header, e.g. 3 nodes give 8 + 24 = 32 bytes.
    len = ROS_SHAD_HDRLEN + (values.Length() * 8);
    buf = new byte [len];

    IntelByteBuffer.WriteLONG(buf, ROS_SHAD_HDRLEN, ROS_SHAD_OFFLIST_OFF);
    IntelByteBuffer.WriteLONG(buf, values.Length(), ROS_SHAD_LENLIST_OFF);
    // Writes Length() entries from index 0 directly after the header.
    IntelByteBuffer.WriteLong64Array(buf, values.AccessValues(), 0, values.Length(), ROS_SHAD_HDRLEN);

    return buf;
    }

  public void AttachObjectToConsole (TWGActiveConsole act_con)
    {
    act_con.objectAddToConsole(this);
    }

  public void DetachObjectFromConsole (TWGActiveConsole act_con)
    {
    try { act_con.objectRemoveFromConsole(ObjectID()); }
    catch (InvalidObjectIDException ioidx) {}
    }

  public void DetachObjectFromAllConsoles ()
    {
    try { TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID()); }
    catch (InvalidObjectIDException ioidx) {}
    }

  /*************************************************************************************
  ** Reset this set to empty...
  */

  public void reset ()
    {
    TWGRelationship r;

    long [] v = values.GetValues();
    for (int i=0; i<v.length; i++)
      {
      // Each member's Delete calls back into RemoveRelationship on this set; the reset afterwards
      // clears IDs that found no object.
      r = (TWGRelationship) TWGObject.FindObject(v[i]);
      if (r != null) r.Delete();
      }
    values.reset();
    }

  public void removeAllLinksToManagedObject (TWGManagedObject mo)
    {
    Hashtable r_by_id;
    Enumeration enumeration;

    r_by_id = rel_by_id;
    if (r_by_id != null)
      {
      // Forwards to each node in the table; a node whose linked object is mo deletes itself.
      enumeration = r_by_id.elements();
      while (enumeration.hasMoreElements())
        {
        TWGRelationship rel = (TWGRelationship) enumeration.nextElement();
        if (rel != null) rel.removeAllLinksToManagedObject(mo);
        }
      }
    }

  public void removeAllLinksToManagedObjectList (LongValueSet mo_set)
    {
    Hashtable r_by_id;
    Enumeration enumeration;

    r_by_id = rel_by_id;
    if (r_by_id == null) return;

    enumeration = r_by_id.elements();
    while (enumeration.hasMoreElements())
      {
      TWGRelationship rel = (TWGRelationship) enumeration.nextElement();
      if (rel != null) rel.removeAllLinksToManagedObjectList(mo_set);
      }
    }

  // Same sweep with persist IDs; each node converts them to object IDs.
  public void removeAllLinksToManagedObjectList (IntValueSet mo_set)
    {
    Hashtable r_by_id;
    Enumeration enumeration;

    r_by_id = rel_by_id;
    if (r_by_id == null) return;

    enumeration = r_by_id.elements();
    while (enumeration.hasMoreElements())
      {
      TWGRelationship rel = (TWGRelationship) enumeration.nextElement();
      if (rel != null) rel.removeAllLinksToManagedObjectList(mo_set);
      }
    }

  public static void removeManagedObjectFromAllSets (TWGManagedObject mo)
    {
    TWGRelationshipSet rs;
    Enumeration enumeration;

    // Visits each set registered in relsets.
    enumeration = relsets.GetObjects();
    while (enumeration.hasMoreElements())
      {
      rs = (TWGRelationshipSet) enumeration.nextElement();
      rs.removeAllLinksToManagedObject(mo);
      }
    }

  public static void removeManagedObjectListFromAllSets (IntValueSet mo_set)
    {
    TWGRelationshipSet rs;
    Enumeration enumeration;

    enumeration = relsets.GetObjects();
    while (enumeration.hasMoreElements())
      {
      rs = (TWGRelationshipSet) enumeration.nextElement();
      rs.removeAllLinksToManagedObjectList(mo_set);
      }
    }

  // Null after Delete.
  public TWGActiveConsole getOwningActiveConsole () { return owning_console; }

}
