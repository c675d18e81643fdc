package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.libs.Command;

import java.io.UTFDataFormatException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;

/**
 * <p>One compiled MIB definition: an object, a trap or a type. The MIB repository keeps these by
 * OID (objects, traps) or by name (types), stores them in the MIB data files and sends them to the
 * console; the browser names the walked OIDs and labels enumerated values with them.</p>
 *
 * <p>Codes: type as the MIB parser's type enums (3 INTEGER, 9 OCTET STRING, 8 OBJECT IDENTIFIER,
 * 13 TimeTicks, ...); access 1 not-accessible, 2 read-only, 3 read-write, 4 write-only, 5
 * read-create; status 1 mandatory, 2 optional, 3 obsolete, 4 deprecated, 5 current; 0 is unknown.</p>
 */
public class TWGMIBItem2
{
   /** The layout of a buffer written by BuildBuffer and read by the stream constructor. */
   public static final int VERSION = 4;

   public String name;
   public String OID;
   /** The MIB (module) that defines the item, set by the repository. */
   public String definitionName;
   /** The item's key in its MIB data store, set by the repository. */
   public long tag;
   public String Range;

   private int access;
   private int status;
   private int type;
   private String typeName;
   private String lastUpdated;
   private String organization;
   private String contactInfo;
   private String description;
   private String units;
   private boolean trap;
   private boolean typeItem;
   private boolean published;
   private boolean table;
   /** The enumerated values, number to label, in ascending order of number. */
   private TreeMap values = new TreeMap();

   public TWGMIBItem2(String name, int access, int status, int type, String typeName,
                      String lastUpdated, String organization, String contactInfo,
                      String description, String units, String OID, boolean isTrap,
                      boolean isType)
   {
      this.name = name;
      this.access = access;
      this.status = status;
      this.type = type;
      this.typeName = typeName;
      this.lastUpdated = lastUpdated;
      this.organization = organization;
      this.contactInfo = contactInfo;
      this.description = description;
      this.units = units;
      this.OID = OID;
      this.trap = isTrap;
      this.typeItem = isType;
   }

   /**
    * Reads an item written by BuildBuffer with the same version.
    */
   public TWGMIBItem2(TWGByteArrayInputStream buffer, int version) throws TWGSNMPException
   {
      if (version != VERSION || buffer.readInt() != VERSION)
         throw new TWGSNMPException("Unknown MIB item version");
      try
      {
         name = buffer.readUTF();
         OID = buffer.readUTF();
         typeName = buffer.readUTF();
         lastUpdated = buffer.readUTF();
         organization = buffer.readUTF();
         contactInfo = buffer.readUTF();
         description = buffer.readUTF();
         units = buffer.readUTF();
         Range = buffer.readUTF();
         access = buffer.readInt();
         status = buffer.readInt();
         type = buffer.readInt();
         trap = buffer.readBoolean();
         typeItem = buffer.readBoolean();
         published = buffer.readBoolean();
         table = buffer.readBoolean();
         int count = buffer.readInt();
         for (int i = 0; i < count; i++)
         {
            long id = buffer.readLong();
            values.put(new Long(id), buffer.readUTF());
         }
      }
      catch (UTFDataFormatException e)
      {
         throw new TWGSNMPException("MIB item cannot be read");
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         throw new TWGSNMPException("MIB item cannot be read");
      }
   }

   public void BuildBuffer(TWGByteArrayOutputStream buffer, int version)
   {
      buffer.writeInt(VERSION);
      buffer.writeUTF(name);
      buffer.writeUTF(OID);
      buffer.writeUTF(typeName);
      buffer.writeUTF(lastUpdated);
      buffer.writeUTF(organization);
      buffer.writeUTF(contactInfo);
      buffer.writeUTF(description);
      buffer.writeUTF(units);
      buffer.writeUTF(Range);
      buffer.writeInt(access);
      buffer.writeInt(status);
      buffer.writeInt(type);
      buffer.writeBoolean(trap);
      buffer.writeBoolean(typeItem);
      buffer.writeBoolean(published);
      buffer.writeBoolean(table);
      buffer.writeInt(values.size());
      java.util.Iterator it = values.entrySet().iterator();
      while (it.hasNext())
      {
         java.util.Map.Entry e = (java.util.Map.Entry) it.next();
         buffer.writeLong(((Long) e.getKey()).longValue());
         buffer.writeUTF((String) e.getValue());
      }
   }

   /**
    * Answers a lookup command of the console: the item, as BuildBuffer writes it, is its output.
    */
   public void LoadIPCCommand(Command cmd)
   {
      TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();
      BuildBuffer(buffer, VERSION);
      cmd.AddOutputParm(buffer.toByteArray());
   }

   /**
    * An OID that starts with a name ("system.1", "mib-2.1") takes the numbers of the object of
    * that name, which the repository keeps as a forward reference.
    *
    * @exception TWGSNMPException when the name is not known
    */
   public void resolveForwardRef() throws TWGSNMPException
   {
      if (OID == null || OID.length() == 0 || Character.isDigit(OID.charAt(0)))
         return;
      int dot = OID.indexOf('.');
      String first = (dot < 0) ? OID : OID.substring(0, dot);
      TWGMIBItem2 ref = TWGMIBRepository.findForwardRef(first);
      if (ref == null || ref == this || ref.OID == null || ref.OID.length() == 0
          || !Character.isDigit(ref.OID.charAt(0)))
         throw new TWGSNMPException("unresolved reference " + first + " in " + name);
      OID = (dot < 0) ? ref.OID : ref.OID + OID.substring(dot);
   }

   public void AddValue(long id, String label)
   {
      values.put(new Long(id), label);
   }

   public String GetValue(long id)
   {
      return (String) values.get(new Long(id));
   }

   public boolean ValuesPresent()
   {
      return !values.isEmpty();
   }

   /** The numbers of the enumerated values (Long), ascending. */
   public Enumeration GetValueIDs()
   {
      return Collections.enumeration(values.keySet());
   }

   /** The numbers of the enumerated values (Long), descending. */
   public Enumeration GetValueIDsReversed()
   {
      Vector ids = new Vector(values.keySet());
      Collections.reverse(ids);
      return ids.elements();
   }

   public void SetRange(String range)
   {
      Range = range;
   }

   public String GetRange()
   {
      return Range;
   }

   public void setTable(boolean table)
   {
      this.table = table;
   }

   public boolean isTrap()
   {
      return trap;
   }

   public boolean isType()
   {
      return typeItem;
   }

   public boolean IsPublished()
   {
      return published;
   }

   public String getName()
   {
      return name;
   }

   public String getOID()
   {
      return OID;
   }

   public int getType()
   {
      return type;
   }

   public String getTypeAsString()
   {
      return typeName;
   }

   public int getAccess()
   {
      return access;
   }

   public int getStatus()
   {
      return status;
   }

   public String getLastUpdated()
   {
      return lastUpdated;
   }

   public String getDescription()
   {
      return description;
   }

   public String getUnitsLabel()
   {
      return units;
   }
}
