/*
 * Models one node in a tree of groups, whose children list mixes nested Group objects and Resource
 * objects, with links back to the parent group and to the Groups container. A group is built
 * either empty through Group(Groups) or from a DOM "Group" element, read as Name, Description and
 * Members in that order. getRootElement writes that same shape back out. addGroup, copy and
 * changeContainer keep parent links and the container reference in step across a subtree, while
 * update, clearResources and removeResources rewrite only resource children. Equality and hashing
 * use the name alone, so every duplicate check through contains treats two groups with the same
 * name as the same child.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.CharSet;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionInvalidChar;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Group implements IGroupChild, IGroupXMLTagNames {
	/**
	 * Holds Group and Resource objects in insertion order, and that order is what getTreeNode and
	 * getRootElement emit.
	 */
	private List children = new ArrayList();
	/**
	 * Starts as an empty string, so getName, getID and hashCode do not meet null on a group made
	 * with Group(Groups) before setName is called.
	 */
	private String name = "";
	private String desc = "";
	/**
	 * Shared by the whole subtree through changeContainer and cleared by remove(true); isShared
	 * dereferences it, and copy and a top-level update throw IllegalStateException when it is
	 * null.
	 */
	private Groups groups;
	/**
	 * Null means a top-level group held directly by the Groups container.
	 */
	private Group parent;
	
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM\n"+
		"5724-I01\n"+
		"5733-VE1\n"+
		"5765-G28\n"+
		"(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users "+
			"Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule "+
			"Contract with IBM Corp.";
	/**
	 * @return the group's ID.
	 */
	public String getID() {
		// Appends this group's name, then each ancestor's name up to the root, joined by
		// underscores, then turns spaces into underscores: "Disk Space" under "Servers" under
		// "Prod" gives "Disk_Space_Servers_Prod".
		StringBuffer buff = new StringBuffer();
		buff.append(getName());
		Group p=parent;
		while (p != null) {
			buff.append("_");
			buff.append(p.getName());
			p = p.getParent();
		}

		return buff.toString().replace(' ', '_');
	}
	/**
	 * @see IGroupChild#getName()
	 */
	public String getName() {
		return name;
	}


	/**
	 * @see IGroupChild#isShared()
	 */
	public boolean isShared() {
		// Delegates to the container, so the group must still be attached to one.
		return groups.isShared();
	}


	public void setName(String name) throws MessageException {
		// Validation runs before the assignment, so an invalid name throws and leaves the old name
		// in place; update and the DOM constructor assign the field directly without this check.
		validateGroupName(name);
		this.name = name;
	}

	public String getDescription() {
		return desc;
	}

	public void setDescription(String desc) {
		this.desc = desc;
	}
	
	public boolean isGroup() {
		return true;
	}

	public Group getParent() {
		return parent;
	}

	public Groups getGroups() {
		return groups;
	}

	/**
	 * @return an iterator for children. Children objects can be either
	 * Group objects or Resource objects.
	 */
	public Iterator children() {
		return children.iterator();
	}

	public DefaultMutableTreeNode getTreeNode(boolean includeResources) {
		final String methodName = "getTreeNode(boolean includeResources)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName,
						new Boolean(includeResources)));
		// The node wraps this group as its user object; subgroups are always added recursively,
		// and resources only when includeResources is true, in children order.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(this);
		for (Iterator i=children(); i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Group) {
				Group group = (Group)obj;
				node.add(group.getTreeNode(includeResources));
			} else if (obj instanceof Resource && includeResources) {
				Resource resource = (Resource)obj;
				node.add(new DefaultMutableTreeNode(resource));
			}
		}
	
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		return node;
	}

	public void addGroup(Group group) throws MessageException {
		final String methodName = "addGroup(Group group)";
	
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, group));
		try {
			// contains compares by name through equals, so any child group with the same name is
			// rejected, not just the same instance; resource children never match.
			if (contains(group)) {
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
							"Group {0} is already a child of group {1}", group, this));
				Object[] args = {group, this};
				throw new MessageException(new GlobalizedMessage(
							"MESSAGE_GROUP_ALREADY_EXIST",
							LocalizedStringFetcher.getBundle(),
							args));
		
			}
			// The group is added first, then given this group as parent, then the container is
			// pushed down so it and all its descendants share this group's Groups.
			children.add(group);
			group.setParent(this);
			group.changeContainer(getGroups());
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Group {0} added as child of group {1}", group, this));
			}
		} finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}
	
	/**
	 * Removes this group from its parent group, or from the root if it has
	 * no parent. Only recursive removal is supported.
	 */
	public void remove(boolean recursive) {
		final String methodName = "remove(boolean recursive)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, 
					new Boolean(recursive)));
		// Only recursive removal is handled; any other call logs an error and throws
		// UnsupportedOperationException.
		if (recursive) {
			// A nested group is removed from its parent's children, and a top-level group is
			// removed from the container.
			if (parent != null) {
				parent.remove(this);
				if (Jsr47Log.logger.isTraceEnabled()) {
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Group {0} removed from children of group {1}",
								this, parent));
				}
			} else if (groups != null) {
				groups.remove(this);
				if (Jsr47Log.logger.isTraceEnabled()) {
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Group {0} removed from root",
								this));
				}
			}
			// Both links are cleared afterwards, so the group is detached from the tree and no
			// longer has a container.
			parent = null;
			groups = null;
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
			return;
		}
		Jsr47Log.logger.error(new TextLogEvent(this, methodName,
					"Attempt to execute unsupported operation"));
	
		throw new UnsupportedOperationException();
	}

	/**
	 * Copies the group and children - children groups may or may not
	 * be copied. The new group's group storage object is the same as that
	 * of this group. The new group is returned by this method.
	 */
	public Group copy(boolean recursive) {
		final String methodName = "copy(boolean recursive)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, 
					new Boolean(recursive)));
		// The container is needed because the new group is obtained from groups.newGroup().
		if (groups == null) {
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"Illegal exception state detected"));
			throw new IllegalStateException();
		}
		Group newGroup = groups.newGroup();
		// Name and description are copied straight into the fields, so no name validation runs on
		// the copy.
		newGroup.name = getName();
		newGroup.desc = getDescription();

		for (Iterator i=children();i.hasNext();) {
			Object obj = i.next();
			// Without recursion, child groups are skipped entirely and only resources are cloned;
			// subgroup copies are added directly to the list, with no duplicate-name check.
			if (obj instanceof Group && recursive) {
				Group group = (Group)obj;
				Group copy = group.copy(recursive);
				newGroup.children.add(copy);
				copy.setParent(newGroup);
				if (Jsr47Log.logger.isTraceEnabled()) {
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Copied group {0} added as child of copied group {1}",
								copy, newGroup));
				}
			} else if (obj instanceof Resource) {
				Resource resource = (Resource)obj;
				try {
					Resource rcopy = (Resource)resource.clone();
					newGroup.children.add(rcopy);
					if (Jsr47Log.logger.isTraceEnabled()) {
						Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
									"Copied resource {0} added as child of copied group {1}",
									rcopy, newGroup));
					}
				} catch (CloneNotSupportedException e) {
					Jsr47Log.logger.error(new TextLogEvent(this, methodName,
								"Clone of resource {0} failed for child of copied group {1}",
								resource, newGroup));
					// A resource that cannot be cloned stops the copy with IllegalStateException,
					// and the partly built group is not returned.
					throw new IllegalStateException();
				}
			}
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, newGroup));
		return newGroup;
	}

	/**
	 * Method to update a group's properties. All the resources of the group
	 * are removed and copies of the given group's resources added.
	 */
	public void update(Group group) throws MessageException {
		final String methodName = "update(Group group)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, group));
		try {
			// If name changed, check if new name clashes with an existing one
			boolean rename = !getName().equals(group.getName());
			if (parent != null) {
				// parent.contains matches by name, so this finds a sibling that already uses the
				// new name.
				if (rename && parent.contains(group)) {
					Jsr47Log.logger.error(new TextLogEvent(this, methodName,
								"Group {0} is already a child of group {1}", group, this));
					Object[] args = {group};
					throw new MessageException(new GlobalizedMessage(
								"MESSAGE_GROUP_ALREADY_EXIST",
								LocalizedStringFetcher.getBundle(),
								args));
		
				}
			} else {
				// A top-level group must still have a container; without one the update fails with
				// IllegalStateException.
				if (groups == null) {
					Jsr47Log.logger.error(new TextLogEvent(this, methodName,
								"Illegal exception state detected"));
					throw new IllegalStateException();
				}
				if (rename && groups.contains(group)) {
					Jsr47Log.logger.error(new TextLogEvent(this, methodName,
								"Group {0} is already a child root", group));
					Object[] args = {group};
					throw new MessageException(new GlobalizedMessage(
								"MESSAGE_GROUP_ALREADY_EXIST",
								LocalizedStringFetcher.getBundle(),
								args));
		
				}
			}
			// The old name is kept only for the trace message.
			String oldName = getName();
			name = group.getName();
			desc = group.getDescription();
			// All current resources are dropped, but child groups stay in place.
			clearResources();
			// Only the source group's resources are cloned in; its child groups are ignored.
			for (Iterator i=group.children();i.hasNext();) {
				Object obj = i.next();
				if (obj instanceof Resource) {
					Resource r = (Resource)obj;
					try {
						children.add((Resource)r.clone());
					} catch (CloneNotSupportedException e) {
						Jsr47Log.logger.error(new TextLogEvent(this, methodName,
									"Clone of resource {0} failed for child of updated group {1}",
									r, group));
						throw new IllegalStateException();
					}
				}
			}
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Updated properties of group {0} (previous name was {1})",
							this, oldName));
			}
		} finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}

	/**
	 * Adds a resource as child of this group.
	 */
	public void addResource(Resource resource) {
		final String methodName = "addResource(Resource resource)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, resource));
		// A resource the list already contains by equals is not added a second time, and that case
		// is only traced.
		if (!children.contains(resource)) {
			children.add(resource);
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Resource {0} added as child of group {1}",
							resource, this));
			}
		} else {
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Resource {0} already exist",
							resource));
			}
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	public void removeResource(Resource resource) {
		final String methodName = "removeResource(Resource resource)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, resource));
		// Removes the first element equal to the resource; a resource that is not there is only
		// traced and raises no error.
		if (children.remove(resource)) {
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Resource {0} removed from group {1}",
							resource, this));
			}
		} else {
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Resource not found",
							resource));
			}
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * Method to get the names of all the ancestor groups in the full
	 * hierarchy of groups from the root level to this group.
	 * @return an array of strings representing group names in order from
	 * root to the level of this group
	 */
	public String[] getPath() {
		ArrayList list = new ArrayList();
		Group group = this;
		while (group != null) {
			// Each name is inserted at the front while walking up, so the root comes first: "Disk"
			// under "Servers" gives {"Servers", "Disk"}.
			list.add(0, group.getName());
			group = group.getParent();
		}
		return (String[])list.toArray(new String[0]);
	}

	/**
	 * Searches direct child groups only, skipping resources and not recursing; returns the first
	 * exact name match, or null if there is none, including for a null name.
	 */
	public Group lookupChild(String name) {
		Group g = null;
		for (Iterator i=children(); i.hasNext();) {
			Object obj = i.next();
			if (!(obj instanceof Group)) {
				continue;
			}
			Group group = (Group)obj;
			if (group.getName().equals(name)) {
				g = group;
				break;
			}
		}
		return g;
	}
	
	public String toString() {
		return getName();
	}

	/**
	 * Only names are compared, so two groups in different branches with the same name are equal;
	 * hashCode uses the same name, which keeps the two methods consistent.
	 */
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj instanceof Group) {
			if (((Group)obj).getName().equals(getName())) {
				b = true;
			}
		}
		return b;
	}

	public int hashCode() {
		return getName().hashCode();
	}

	public boolean contains(Group group) {
		return children.contains(group);
	}
	
	/**
	 * Turns the character-set failure into a localized MessageException that carries the rejected
	 * name and the failure detail.
	 */
	void validateGroupName(String name) throws MessageException {
		final String methodName = "validateGroupName(String name)";
		try {
			CharSet.checkValidCharacters(name);
		} catch (ExceptionInvalidChar eic) {
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Group name {0} is invalid", name));
			}
			Object[] args = {name, eic.getMessage()};
			throw new MessageException(new GlobalizedMessage(
						"MESSAGE_GROUP_NAME_INVALID",
						LocalizedStringFetcher.getBundle(),
						args));
		}
	}

	/**
	 * Sets only the container; name and description stay empty and there is no parent until
	 * addGroup or setParent runs.
	 */
	Group(Groups groups) {
		final String methodName = "Group(Groups groups)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		this.groups = groups;
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	Group(Groups groups, Element root) throws MessageException {
		final String methodName = "Group(Groups groups, Element root)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try {
			this.groups = groups;
			// Reads child elements by position (Name, then Description, then Members) without
			// checking the first two tag names.
			Element elem = Utilities.getFirstDomChildElement(root);
			name = Utilities.getDomElementValue(elem);
			elem = Utilities.getNextDomSiblingElement(elem);
			desc = Utilities.getDomElementValue(elem);
			elem = Utilities.getNextDomSiblingElement(elem);
			for (elem=Utilities.getFirstDomChildElement(elem);
					elem!=null; elem = Utilities.getNextDomSiblingElement(elem)) {
				// Nested groups go through addGroup, so a duplicate name in the XML throws
				// MessageException and parent links are set; resources are added with no duplicate
				// check, and other tags are ignored.
				if (elem.getTagName().equals("Group")) {
					Group group = new Group(groups, elem);
					addGroup(group);
				} else if (elem.getTagName().equals("Resource")) {
					children.add(new Resource(elem));
				}
			}
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Created group {0}", name));
			}
		} finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}

	void remove(Group group) {
		final String methodName = "remove(Group group)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, group));
		// Removes the first child equal by name, which may not be the same instance.
		children.remove(group);
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * Removes all resources from the children list.
	 */
	void clearResources() {
		final String methodName = "clearResources()";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		// Matching resources are collected first and removed in a second pass, because removing
		// from children while iterating it would throw ConcurrentModificationException.
		List list = new ArrayList();
		for (Iterator i=children(); i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Resource) {
				list.add(obj);
			}
		}
		for (Iterator i = list.iterator(); i.hasNext();) {
			children.remove(i.next());
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	Element getRootElement(Document doc) {
		// Writes Name, Description and Members in the order the DOM constructor reads them, so the
		// output can be read back in; Members recurses into subgroups and delegates resources to
		// Resource.getRootElement.
		Element root = doc.createElement("Group");
		Element elem = doc.createElement("Name");
		elem.appendChild(doc.createTextNode(getName()));
		root.appendChild(elem);
	
		elem = doc.createElement("Description");
		elem.appendChild(doc.createTextNode(getDescription()));
		root.appendChild(elem);
	
		elem = doc.createElement("Members");
		for (Iterator i=children();i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Group) {
				Group group = (Group)obj;
				elem.appendChild(group.getRootElement(doc));
			} else if (obj instanceof Resource) {
				Resource resource = (Resource)obj;
				elem.appendChild(resource.getRootElement(doc));
			}
		}
		root.appendChild(elem);
		return root;
	}

	void setParent(Group parent) {
		this.parent = parent;
	}

	void changeContainer(Groups newContainer) {
		final String methodName = "changeContainer(Groups newContainer)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		groups = newContainer;
		// Only subgroups are updated, recursively; resources hold no container reference here.
		for (Iterator i=children();i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Group) {
				Group group = (Group)obj;
				group.changeContainer(newContainer);
			}
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	boolean removeResources(String source) {
		final String methodName = "removeResources(String source)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, source));
		boolean removed = false;
		List removeList = new ArrayList();
		// Recurses into every subgroup and collects the direct resources whose key source equals
		// the given source; they are removed after the loop for the same iteration reason as in
		// clearResources.
		for (Iterator i=children();i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Group) {
				Group group = (Group)obj;
				if (group.removeResources(source)) {
					removed = true;
				}
			} else if (obj instanceof Resource) {
				Resource resource = (Resource)obj;
				if (resource.getKey().getSource().equals(source)) {
					removeList.add(resource);
				}
			}
		}
		for (Iterator i=removeList.iterator();i.hasNext();) {
			Resource resource = (Resource)i.next();
			removeResource(resource);
			removed = true;
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, new Boolean(removed)));
		// True if anything was removed anywhere in the subtree.
		return removed;
	}

	int getResourceCount() {
		// Counts resources across the whole subtree but not the groups themselves: a group with 2
		// resources and one subgroup holding 3 gives 5.
		int count = 0;
		for (Iterator i=children();i.hasNext();) {
			Object obj = i.next();
			if (obj instanceof Group) {
				Group group = (Group)obj;
				count = count + group.getResourceCount();
			} else if (obj instanceof Resource) {
				count++;
			}
		}
		return count;
	}
}
