/*
 * Walks the selected node's navigation hints recursively, adding entries under the given parent
 * task. contributeToTask checks the preconditions, and addHints walks the hint tree. Each returns
 * whether anything was added, so the caller knows whether later entries still need a separator.
 */
package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.tasks.NavGetNewCollectionTask;

import java.util.List;

/**
 * Offers, in the navigator, the collections that a single selected node leads to (its navigation
 * hints, such as a group's members); a hint with subhints becomes a submenu, a separator hint
 * a separator between the items.
 */
public class NavNavigationalHintHandler
    extends NavAbstractMenuGenerator
{
    public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
                                    boolean separatorNeededBefore)
        throws NavException
    {
        // Any bean other than the navigator controller gets no entries.
        if (!(snapshot.getNavBaseUIComponentBean() instanceof NavControllerBean))
            return false;
        INavNode primaryNode = snapshot.getPrimaryNode();
        // With no primary node, or with zero or several selected nodes, nothing is added and false
        // is returned.
        if (primaryNode == null || snapshot.getNodeContextCount() != 1)
            return false;
        return addHints(snapshot, mainTask, primaryNode.getNavigationHints(), separatorNeededBefore);
    }

    private boolean addHints(NavSnapshot snapshot, INavTask parent, List<INavigationHint> hints,
                             boolean separatorNeededBefore)
    {
        boolean result = false;
        if (hints == null)
            return false;
        for (INavigationHint hint : hints) {
            // A separator hint adds no item itself, so it leaves result unchanged; it passes along
            // whether entries were already added at this level.
            if (hint.getHintType() == INavigationHint.HINTTYPE_SEPARATOR) {
                addSeparator(parent, result);
                continue;
            }
            // Only the first entry that gets added asks for the leading separator. For hints A and
            // B with separatorNeededBefore true, A gets true; once A is added, B gets false.
            boolean separator = separatorNeededBefore && !result;
            List<INavigationHint> subhints = hint.getSubhints();
            // A hint with a nonempty subhint list becomes a group rather than a task; a null or
            // empty list makes it a plain task.
            if (subhints != null && !subhints.isEmpty()) {
                INavTask group = addGroup(parent, hint.getLabel(), separator);
                // Subhints are walked without a leading separator. When addGroup returns null, the
                // subhints are skipped, and a group whose walk adds nothing leaves result
                // unchanged.
                if (group != null && addHints(snapshot, group, subhints, false))
                    result = true;
            } else if (addTask(parent, new NavGetNewCollectionTask(hint.getId(), hint.getLabel(), snapshot, hint),
                               separator)) {
                result = true;
            }
        }
        // True if a task was added at this level or anywhere below it.
        return result;
    }
}
