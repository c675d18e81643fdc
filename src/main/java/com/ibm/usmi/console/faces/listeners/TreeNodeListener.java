package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.model.ITreeNode;

import java.io.Serializable;
import java.util.logging.Level;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * Receives the ValueChangeEvents that UITree queues for each tree node whose submitted state was
 * copied onto it: the old value is a snapshot of the node before the update, the new value the
 * node itself. It traces what changed on the node.
 */
public class TreeNodeListener implements ValueChangeListener, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public void processValueChange(ValueChangeEvent event) throws AbortProcessingException
	{
		if (!(event.getNewValue() instanceof ITreeNode) || !Log.logger.isLoggable(Level.FINER))
			return;
		ITreeNode oldNode = (ITreeNode) event.getOldValue();
		ITreeNode node = (ITreeNode) event.getNewValue();
		Log.logger.logp(Level.FINER, getClass().getName(), "processValueChange",
				"Tree node " + node.getId() + " updated: highlighted " + oldNode.isHighlighted() + " -> "
				+ node.isHighlighted() + ", available " + oldNode.isAvailable() + " -> " + node.isAvailable()
				+ ", node type " + oldNode.getNodeType() + " -> " + node.getNodeType());
	}
}
