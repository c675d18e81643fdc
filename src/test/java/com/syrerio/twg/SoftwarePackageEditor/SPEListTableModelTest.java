/*
 * Records each ListDataEvent with its kind, index range and the model's size, then adds, replaces,
 * removes and clears rows and expects exactly one event per change.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

/**
 * An importer's list (SPEListTable) and its Finish button follow the model through its list
 * listeners: each change of the rows reaches them, with the rows it touched.
 */
public class SPEListTableModelTest
{
   @Test
   public void listListenersHearEachChangeOfTheRows()
   {
      SPEListTableModel model = new SPEListTableModel();
      final List<String> heard = new ArrayList<String>();
      model.addListDataListener(new ListDataListener()
      {
         // The size comes from the event's source, so it shows the model after the change: the
         // first add reports size 1.
         public void intervalAdded(ListDataEvent e) { heard.add("added " + e.getIndex0() + "-" + e.getIndex1() + " size " + ((SPEListTableModel)e.getSource()).size()); }
         public void intervalRemoved(ListDataEvent e) { heard.add("removed " + e.getIndex0() + "-" + e.getIndex1() + " size " + ((SPEListTableModel)e.getSource()).size()); }
         public void contentsChanged(ListDataEvent e) { heard.add("changed size " + ((SPEListTableModel)e.getSource()).size()); }
      });
      model.add("/tmp/a.rpm");
      model.add("/tmp/b.rpm");
      // Replacing a row sends contentsChanged rather than an interval event, and the size stays 2.
      model.set(1, "/tmp/c.rpm");
      model.remove(0);
      // Clearing the one remaining row is heard as contentsChanged with size 0, not as
      // intervalRemoved.
      model.clear();
      assertEquals(List.of("added 0-0 size 1", "added 1-1 size 2", "changed size 2", "removed 0-0 size 1", "changed size 0"), heard);
      assertEquals(0, model.getSize());
   }
}
