package com.syrerio.twg.MIBParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class MibModuleTest
{
   private static MibObject object(MibModule m, String name, String oid)
   {
      MibObject o = new MibObject();
      o.name = name;
      o.access = 2;
      o.status = 5;
      o.type = new MibType(m);
      o.id = new MibObjectIdentifierValue(m, name, oid);
      m.putObject(name, o);
      return o;
   }

   /**
    * A module's summary names a table's index by its OID through the modules parsed with it, when
    * another of them defines the index; an object shows its access and status by their keywords.
    */
   @Test
   public void theSummaryFindsAnIndexOfAnotherModule()
   {
      Vector modules = new Vector();
      MibMetadata meta = new MibMetadata(modules);
      MibModule a = new MibModule(meta), b = new MibModule(meta);
      modules.add(a);
      modules.add(b);
      MibObject descr = object(a, "ifDescr", "1.3.6.1.2.1.2.2.1.2");
      descr.addIndex("ifIndex");
      object(b, "ifIndex", "1.3.6.1.2.1.2.2.1.1");

      Hashtable summary = new Hashtable();
      a.genSummary(summary);
      String line = (String) summary.get("1.3.6.1.2.1.2.2.1.2");
      assertTrue(line, line.contains(":1.3.6.1.2.1.2.2.1.1:"));
      assertTrue(descr.toString(), descr.toString().startsWith("ifDescr(1.3.6.1.2.1.2.2.1.2):read-only:current"));
   }
}
