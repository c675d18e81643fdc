/*
 * Checks the database transformer and the expression engine behind it. A transform file written
 * under the temporary root's proddata folder maps TWGMemory rows to Memory instances, and the test
 * checks which rows come through and what properties they get. The expression tests build a
 * query-processor engine directly and feed it expressions parsed by
 * TransformationControlLexer.parseExpression, checking the text each evaluates to.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.sysmgmt.core.transform.TransformationControlLexer;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class TWGDatabaseTransformerTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /**
     * Builds one TWGMemory row. The column names match the $Name, $Size and $Present references in
     * the transform file, and every value is given as a string.
     */
    private static TWGDbStoreRow row(String name, String size, String present) {
        TWGDbStoreRow r = new TWGDbStoreRow("TWGMemory");
        r.addColumnValue("Name", name);
        r.addColumnValue("Size", size);
        r.addColumnValue("Present", present);
        return r;
    }

    /** Rows of a table become the result instances the transform file maps them to; rows that fail a constraint are left out. */
    @Test
    public void transformsRowsIntoResourceInstances() throws Exception {
        // This must be set before the transformer is built, so that it reads the
        // TWGDBCoreTransform.xml written under this temporary root.
        System.setProperty("twg.directory.root", root.getRoot().getPath());
        File prod = root.newFolder("proddata");
        Files.write(new File(prod, "TWGDBCoreTransform.xml").toPath(), (
            "<transformation><result namespace='root/usmi' class='Memory'>"
          + "<origin namespace='root/twg' class='TWGMemory'><attribute name='className' value='TWGMemory'/></origin>"
          + "<constraint name='present' value='$Present'/>"
          + "<property name='GUID' type='string' value='mem-$Name'/>"
          + "<property name='Capacity' type='uint32' value='$Size'/>"
          + "</result></transformation>").getBytes("UTF-8"));

        TWGDatabaseTransformer t = new TWGDatabaseTransformer();
        // Only the origin class TWGMemory has a result type. A table with no mapping, such as
        // TWGDisk, gives an empty array rather than null.
        assertArrayEquals(new String[] { "Memory" }, t.getResultTypes("TWGMemory"));
        assertEquals(0, t.getResultTypes("TWGDisk").length);

        ResourceCollection collection = new ResourceCollection();
        collection.setResourceCollectionContext(new ResourceCollectionContext(new ResourceInstance("s1", "host", "Server")));
        Vector rows = new Vector();
        rows.add(row("A", "512", "true"));
        rows.add(row("B", "256", "false"));
        // Row A has Present "true" and passes the constraint, but row B's "false" fails it. So
        // only one Memory instance results, with GUID "mem-A" from the mem-$Name template and
        // Capacity "512" from $Size.
        t.transformTables(collection, new String[] { "Memory" }, rows);

        ResourceInstance[] made = collection.getResourceList("Memory").getResourceInstances().toArray(new ResourceInstance[0]);
        assertEquals(1, made.length);
        assertEquals("mem-A", made[0].getResourceId());
        assertEquals("512", made[0].getProperty("Capacity").getValue());
    }

    @Test
    public void productsBeyondTheLongRangeKeepTheirValue() throws Exception {
        TWGDbQueryProcessorTransformationEngine e = new TWGDbQueryProcessorTransformationEngine();
        // 4294967296 is 2^32, so the product 2^64 is beyond the long range. The engine returns it
        // as a double's text, 1.8446744073709552E19, not a wrapped long.
        assertEquals("1.8446744073709552E19", e.evaluateOperation(TransformationControlLexer.parseExpression(
            "fn:op-mult(4294967296, 4294967296)")));
    }

    /** Mapping expressions parse into calls that the query processor's functions evaluate, quoted arguments kept whole. */
    @Test
    public void evaluatesParsedExpressions() throws Exception {
        TWGDbQueryProcessorTransformationEngine e = new TWGDbQueryProcessorTransformationEngine();
        // Outer quotes wrap the whole call, and the inner quoted "c,d" stays one argument despite
        // its comma. upper-case(ab) gives AB and the inner concat gives -c,d, so together they
        // make AB-c,d.
        assertEquals("AB-c,d", e.evaluateOperation(TransformationControlLexer.parseExpression(
            "\"fn:concat(fn:upper-case(ab), fn:concat(-, \"c,d\"))\"")));
        // op-greater(1, 2) is false, so the when branch is skipped and choose falls through to its
        // last argument, no.
        assertEquals("no", e.evaluateOperation(TransformationControlLexer.parseExpression(
            "fn:choose(fn:when(fn:op-greater(1, 2), yes), no)")));
        assertNull(e.evaluateOperation(TransformationControlLexer.parseExpression("fn:concat(\uFFFF, x)")));
    }
}
