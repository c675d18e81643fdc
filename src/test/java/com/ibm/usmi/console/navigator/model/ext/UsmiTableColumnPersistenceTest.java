/*
 * Tests UsmiTableColumnPersistence against an in-memory IPersistence. Columns are saved under a
 * view key with setTableColumnDescriptors and read back for a given collection with
 * getTableColumnDescriptors. An anonymous subclass overrides getPersistence so reads and writes go
 * to the map in MemoryPersistence. The tests cover three cases: kept columns matched to the ones a
 * collection offers, columns rebuilt from kept bytes through an INavTableColumnConstructor, and a
 * view with nothing kept.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.utils.persistence.IPersistence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.w3c.dom.Document;

/** The user's table columns are kept and put back onto the collection's own columns. */
public class UsmiTableColumnPersistenceTest
{
    /** The console persistence, held in memory for the test. */
    private static class MemoryPersistence implements IPersistence
    {
        /**
         * Documents are keyed by type, user and key joined as strings; for example, type 3, user
         * "u" and key "view" give "3uview".
         */
        final Map<String, Document> docs = new HashMap<String, Document>();
        public void setFileRoot(String fileRoot) { }
        /**
         * Reports 1 when a document is kept under the key and 0 when none is.
         */
        public long checkData(int type, String user, String key) { return docs.containsKey(type + user + key) ? 1 : 0; }
        public Document retrieveDomDocument(int type, String user, String key) { return docs.get(type + user + key); }
        public void saveDomDocument(int type, String user, String key, Document doc) { docs.put(type + user + key, doc); }
        public void deleteDocument(int type, String user, String key) { docs.remove(type + user + key); }
    }

    private final MemoryPersistence store = new MemoryPersistence();

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty store
     * behind this persistence.
     */
    private final UsmiTableColumnPersistence persistence = new UsmiTableColumnPersistence()
    {
        @Override
        protected IPersistence getPersistence()
        {
            return store;
        }
    };

    /** A collection that offers columns a, b and c, with their defaults, on each call. */
    private final NavCollectionAdapter collection = new NavCollectionAdapter()
    {
        @Override
        public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
        {
            // Builds new descriptors on each call; the collection keeps no list of its own.
            List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
            for (String id : new String[] { "a", "b", "c" })
                columns.add(new NavTableColumnDescriptor(id, INavTableColumnDescriptor.STRING, null, null));
            return columns;
        }
    };

    @Test
    public void keptColumnsComeBackInTheirOrderWithTheUsersSettings()
    {
        // Kept first, with the settings the asserts below expect back: not sortable, not
        // ascending, sort priority 0 and width 120.
        NavTableColumnDescriptor b = new NavTableColumnDescriptor("b", INavTableColumnDescriptor.STRING, false, false, 0, 120, null, null);
        // The id "gone" is not among a, b and c, so the read drops it.
        NavTableColumnDescriptor gone = new NavTableColumnDescriptor("gone", INavTableColumnDescriptor.STRING, null, null);
        NavTableColumnDescriptor a = new NavTableColumnDescriptor("a", INavTableColumnDescriptor.STRING, null, null);
        // Column a keeps its default of sortable, which is true in the asserts, but is made
        // unsearchable to show that the kept flag is restored.
        a.setSearchable(false);
        persistence.setTableColumnDescriptors("view", Arrays.<INavTableColumnDescriptor>asList(b, gone, a));

        // The saved order b, gone, a comes back as b, a.
        List<INavTableColumnDescriptor> columns = persistence.getTableColumnDescriptors("view", collection);

        assertEquals(2, columns.size()); // the column the collection no longer offers is left out
        INavTableColumnDescriptor first = columns.get(0);
        assertEquals("b", first.getId());
        assertEquals(120, first.getWidth());
        assertFalse(first.isSortable());
        assertFalse(first.isSortAscending());
        assertEquals(0, first.getSortPriority());
        // The returned column is bound to the collection passed to the read, while the saved
        // descriptor was built without one.
        assertSame(collection, ((NavTableColumnDescriptor) first).getCollection());
        assertEquals("a", columns.get(1).getId());
        assertFalse(columns.get(1).isSearchable());
        assertTrue(columns.get(1).isSortable());
    }

    /** A collection that builds its columns from kept bytes. */
    private static class ConstructingCollection extends NavCollectionAdapter implements INavTableColumnConstructor
    {
        /**
         * Rebuilds a column only when the class name recorded in the bytes is
         * NavTableColumnDescriptor, and returns null for any other kind.
         */
        public INavTableColumnDescriptor newTableColumnDescriptor(byte[] bytes)
        {
            return NavTableColumnDescriptor.class.getName().equals(NavAbstractTableColumnDescriptor.getClassName(bytes))
                ? new NavTableColumnDescriptor(bytes, null, null) : null;
        }
    }

    @Test
    public void aColumnConstructingCollectionRebuildsItsColumnsFromTheKeptBytes()
    {
        persistence.setTableColumnDescriptors("view", Arrays.<INavTableColumnDescriptor>asList(
            new NavTableColumnDescriptor("x", INavTableColumnDescriptor.DATE, true, false, 1, 80, null, null)));
        ConstructingCollection constructing = new ConstructingCollection();

        // The column comes back through newTableColumnDescriptor from its kept bytes, with the
        // saved type, width and sort priority.
        INavTableColumnDescriptor x = persistence.getTableColumnDescriptors("view", constructing).get(0);

        assertEquals("x", x.getId()); // a column the collection does not list, yet it is its kind
        assertEquals(INavTableColumnDescriptor.DATE, x.getValueType());
        assertEquals(80, x.getWidth());
        assertEquals(1, x.getSortPriority());
        assertSame(constructing, ((NavTableColumnDescriptor) x).getCollection());
    }

    @Test
    public void noKeptColumnsGiveNullSoTheCollectionUsesItsDefaults()
    {
        // Saved only under "other", so the read for "view" finds nothing kept and returns null.
        persistence.setTableColumnDescriptors("other", Arrays.<INavTableColumnDescriptor>asList(
            new NavTableColumnDescriptor("c", INavTableColumnDescriptor.STRING, null, null)));
        assertNull(persistence.getTableColumnDescriptors("view", collection));
    }
}
