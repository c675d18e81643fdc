package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.IntValueSet;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * A console drop target: a drag is accepted while its action is one of the subclass's drop
 * actions (getDndActions) and the subclass allows the drop (isDropAllowed); a drop so accepted
 * is handed to handleDrop, whose answer completes it.
 */
public abstract class TWGDropTargetListener implements DropTargetListener {

    /** The drop actions (DnDConstants) this target takes. */
    protected abstract IntValueSet getDndActions();

    /** Whether the data of this drag may be dropped here. */
    protected abstract boolean isDropAllowed(DropTargetDragEvent e);

    /** Takes the dropped data; true when it was used. */
    protected abstract boolean handleDrop(DropTargetDropEvent e);

    private boolean isActionAllowed(int action) {
        IntValueSet actions = getDndActions();
        return actions != null && actions.containsValue(action);
    }

    private void checkDrag(DropTargetDragEvent e) {
        if (isActionAllowed(e.getDropAction()) && isDropAllowed(e))
            e.acceptDrag(e.getDropAction());
        else
            e.rejectDrag();
    }

    public void dragEnter(DropTargetDragEvent e) {
        checkDrag(e);
    }

    public void dragOver(DropTargetDragEvent e) {
        checkDrag(e);
    }

    public void dropActionChanged(DropTargetDragEvent e) {
        checkDrag(e);
    }

    public void dragExit(DropTargetEvent e) {
    }

    public void drop(DropTargetDropEvent e) {
        if (!isActionAllowed(e.getDropAction())) {
            e.rejectDrop();
            return;
        }
        e.acceptDrop(e.getDropAction());
        e.dropComplete(handleDrop(e));
    }
}
