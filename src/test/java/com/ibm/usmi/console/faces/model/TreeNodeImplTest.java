/*
 * Adds four permission nodes to a folder node out of order. It checks that the children come back
 * with the folder first, then the task leaves sorted by label, then the default one, together with
 * a child's depth and id.
 */
package com.ibm.usmi.console.faces.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.security.PermissionTreeNode;

import org.junit.Test;

public class TreeNodeImplTest {

    @Test
    public void childrenReadInFolderThenLeafThenLabelOrder() {
        PermissionTreeNode root = new PermissionTreeNode("All", "folder-open", 0, PermissionTreeNode.FOLDER_PERMISSION);
        root.addChild(new PermissionTreeNode("zeta", "leaf", 1, PermissionTreeNode.TASK_PERMISSION));
        // Beta is added second but expected first because it is a folder.
        root.addChild(new PermissionTreeNode("Beta", "folder-closed", 2, PermissionTreeNode.FOLDER_PERMISSION));
        root.addChild(new PermissionTreeNode("alpha", "leaf", 3, PermissionTreeNode.TASK_PERMISSION));
        root.addChild(new PermissionTreeNode("other", "unknown", 4, PermissionTreeNode.DEFAULT_PERMISSION));

        assertEquals("Beta", root.getChildAt(0).getLabel());
        assertEquals("alpha", root.getChildAt(1).getLabel());
        assertEquals("zeta", root.getChildAt(2).getLabel());
        assertEquals("other", root.getChildAt(3).getLabel());
        assertEquals(1, root.getChildAt(2).getNodeDepth());
        // alpha was built with 3 and its id is id-3, so the id comes from that constructor
        // argument and not from its sorted position.
        assertEquals("id-3", root.getChildAt(1).getId());
    }
}
