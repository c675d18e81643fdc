/*
 * Exercises navigator element nodes built over proxy elements. It covers a group node's cached
 * member count and the collection a node opens with no hint or with a properties hint. It also
 * covers proxy nodes over the same element, and destroy being called when a node leaves the last
 * of its collections. The shared counter records how often the element is asked for its member
 * count.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Element nodes of the navigator: group member counts, and the collection a node opens. */
public class UsmiMeNodeTest
{
    private final AtomicInteger counts = new AtomicInteger();

    private <T> T element(Class<T> type, long oid)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            switch (m.getName()) {
                case "getObjectID": return oid;
                case "getResourceType": return "Group";
                case "getNonRelationshipMemberCount": counts.incrementAndGet(); return 7;
                // Every proxy reports resource type Group; hashCode is its object id and equals is
                // identity, and other methods return null.
                case "hashCode": return (int) oid;
                case "equals": return p == a[0];
                default: return null;
            }
        }));
    }

    @Test
    public void groupMemberCountIsComputedOnceFromTheNonRelationshipMembers()
    {
        UsmiGroupNode node = new UsmiGroupNode(element(IGroup.class, 5));
        // -2 marks the count as not computed yet.
        assertEquals(false, node.isLabelChildCountInitialized());
        assertEquals(7, node.getLabelChildCount());
        // This second call must use the cached count, which the counter staying at 1 proves.
        assertEquals(7, node.getLabelChildCount());
        assertEquals(1, counts.get());
        assertTrue(node.isLabelChildCountInitialized());
    }

    @Test
    public void withoutAHintANodeOpensAStaticCollectionOfItself() throws Exception
    {
        UsmiMeNode node = new UsmiMeNode(element(IManageableElement.class, 9));
        List<INavNode> nodes = Arrays.<INavNode>asList(node);
        // A null hint gives a static collection holding the given node list.
        INavCollection coll = UsmiAbstractCollection.newCollection(nodes, null, new NavCollectionAttributes(null));
        assertTrue(coll instanceof UsmiStaticCollection);
        assertEquals(nodes, coll.getAllNodes());
    }

    @Test
    public void propertiesHintOpensThePropertiesViewOfTheNodeAndProxiesChainTheirIncrement() throws Exception
    {
        UsmiMeNode node = new UsmiMeNode(element(IManageableElement.class, 42));
        INavCollection coll = node.getCollection(new UsmiNavigationHint(UsmiNavigationHint.PROPERTIES),
            new NavCollectionAttributes(null));
        assertTrue(coll instanceof UsmiPropertiesCollection);
        assertEquals("PROPERTIES", coll.getViewType());
        assertSame(node, coll.getAllNodes().get(0));

        // The proxy node takes its own id string and index but shares the node's element, and
        // still does not equal the node it wraps.
        UsmiProxyNode proxy = new UsmiProxyNode(node, "42[1]", 1);
        assertEquals("42[1]", proxy.getNodeId().getUniqueId());
        assertSame(node.getManageableElement(), proxy.getManageableElement());
        assertTrue(!proxy.equals(node));
    }

    @Test
    public void aNodeIsDiscardedWhenItLeavesItsLastCollection()
    {
        AtomicInteger destroyed = new AtomicInteger();
        UsmiMeNode node = new UsmiMeNode(element(IManageableElement.class, 3)) {
            protected void destroy() { destroyed.incrementAndGet(); }
        };
        UsmiStaticCollection first = new UsmiStaticCollection(Arrays.<INavNode>asList(node));
        UsmiStaticCollection second = new UsmiStaticCollection(Arrays.<INavNode>asList(node));
        // The node sits in two collections; removing it from the first leaves it alive, and only
        // removal from the second calls destroy.
        first.removeNode(node);
        assertEquals(0, destroyed.get());
        second.removeNode(node);
        assertEquals(1, destroyed.get());
    }
}
