/*
 * Walks a two-node chain, with "new" as the parent of "old", using DefaultFreeTreeNodeProcessor.
 * It goes up from "old" and down from "new" and checks that each walk reaches exactly the other
 * node.
 */
package com.ibm.usmi.services.updates.common.tree;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Walks over a small supersede chain where the lookups answer null for "none". */
public class DefaultFreeTreeNodeProcessorTest {

    /**
     * Both lookups return null, not an empty list, for a node with no parents or no children, so
     * each walk must stop on null.
     */
    private final DefaultFreeTreeNodeProcessor<String> m_processor = new DefaultFreeTreeNodeProcessor<String>() {
        @Override
        public List<String> getParentNodes(String nodeObject) {
            return "old".equals(nodeObject) ? Arrays.asList("new") : null;
        }

        @Override
        public List<String> getChildNodes(String nodeObject) {
            return "new".equals(nodeObject) ? Arrays.asList("old") : null;
        }
    };

    @Test
    public void walkingUpEndsAtAnUpdateWithNoParents() throws Exception {
        IFreeTreeNodeInspector<String> node = m_processor.traverseUpTree("old", null);

        // Walking up from "old" finds one parent, "new", which has no parent of its own.
        assertEquals(1, node.getParents().size());
        assertEquals("new", node.getParents().get(0).getNodeObject());
    }

    @Test
    public void walkingDownEndsAtAnUpdateWithNoChildren() throws Exception {
        IFreeTreeNodeInspector<String> node = m_processor.traverseDownTree("new", null);

        // Walking down from "new" finds one child, "old", which has no child of its own.
        assertEquals(1, node.getChildren().size());
        assertEquals("old", node.getChildren().get(0).getNodeObject());
    }
}
