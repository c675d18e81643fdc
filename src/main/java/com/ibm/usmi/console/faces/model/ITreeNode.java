package com.ibm.usmi.console.faces.model;

import java.util.Enumeration;

import javax.faces.component.UIComponent;

/**
 * A node of the tree that the tree component (UITree) shows: its place in the tree, its label and
 * icons, its state in the page, and the values that the browser submitted for it, which
 * {@link #update()} applies.
 */
@SuppressWarnings("rawtypes")
public interface ITreeNode extends Comparable {
	Enumeration<ITreeNode> children();
	boolean getAllowsChildren();
	ITreeNode getChildAt(int childIndex);
	int getChildCount();
	int getIndex(ITreeNode node);
	ITreeNode getParent();
	boolean isLeaf();
	int getNodeDepth();

	String getId();
	String getLabel();
	String getNodeType();
	void setNodeType(String nodeType);
	String getIconName();
	String getClosedIcon();
	String getOpenIcon();
	String getClosedLabel();
	String getOpenLabel();
	String getHintText();
	String getUserData();
	void setUserData(String userData);
	String getStyleClass();
	void setStyleClass(String styleClass);
	String getClientId();
	void setClientId(String id);
	UIComponent getContextMenu();
	void setContextMenu(UIComponent menu);

	boolean isAvailable();
	void setAvailable(boolean available);
	boolean isHighlighted();
	void setHighlighted(boolean highlighted);
	boolean isLoaded();
	void setLoaded(boolean loaded);
	boolean isSelectable();
	boolean isAjaxSelectionEnabled();
	boolean isAjaxExpansionEnabled();
	boolean isDefaultAction();
	boolean isSkipContextPathForIcons();
	boolean hadDecodedChildren();
	void setDecodedChildren(boolean decodedChildren);

	void setSubmittedAvailable(boolean submittedAvailable);
	void setSubmittedHighlighted(boolean submittedHighlighted);
	void setSubmittedNodeType(String submittedNodeType);
	void setSubmittedUserData(String submittedUserData);
	/** Whether values were submitted for this node that {@link #update()} has not applied yet. */
	boolean needsUpdate();
	/** Applies the submitted values; returns whether the node changed. */
	boolean update();
}
