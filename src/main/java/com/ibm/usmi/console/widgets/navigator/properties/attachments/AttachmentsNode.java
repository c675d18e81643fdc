/*
 * Represents one attachment as a navigator node, identified by its definition id and attachment
 * id. The label comes from the attachment, and the type comes from the definition through a lazily
 * built AttachmentsNodeStyle. Tasks come from the attachment's actions for the stored endpoint
 * object id. It supplies values only for the name and resource type columns and orders itself by
 * definition weight, then attachment weight.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttachmentsNode extends NavNodeAdapter {
	private IAttachment m_attachment;
	private IAttachmentDefinition m_definition;
	private long m_oid;
	private INavNodeStyle m_nodeStyle;

	public AttachmentsNode(IAttachment attachment, IAttachmentDefinition definition, long oid) {
		// The id pairs the definition id with the attachment id as text; AttachmentsCollection's
		// listener rebuilds this pair to find the node again.
		super(new NavNodeId(definition.getAttachmentDefID(), String.valueOf(attachment.getAttachmentID())));
		m_attachment = attachment;
		m_definition = definition;
		m_oid = oid;
	}

	public String getLabel() {
		// Read on each call in the current navigator locale, not cached.
		return m_attachment.getName(NavLocale.current());
	}

	public String getDescription() {
		return "";
	}

	public String getType() {
		// Resolves to the definition's localized name through the node style.
		return getNodeStyle().getLabel();
	}

	/*
	 * Returns the task for the attachment's default action, or null if there is none.
	 */
	public INavTask getDefaultTask() throws NavException {
		INavTask defaultTask = null;

		// Actions are fetched again on every call; when several are marked default, the first in
		// list order wins.
		List<IAttachmentAction> actions = m_attachment.getActions(m_oid, NavLocale.current());
		for (IAttachmentAction action : actions) {
			if (action.isDefaultAction()) {
				defaultTask = new AttachmentsTask(action, m_attachment, m_oid);
				break;
			}
		}

		return defaultTask;
	}

	/*
	 * Returns one task per attachment action, sorted.
	 */
	public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {
		List<INavTask> tasks = new ArrayList<INavTask>();

		List<IAttachmentAction> actions = m_attachment.getActions(m_oid, NavLocale.current());
		for (IAttachmentAction action : actions) {
			INavTask task = new AttachmentsTask(action, m_attachment, m_oid);
			tasks.add(task);
		}

		// Relies on the tasks' natural ordering.
		Collections.sort(tasks);
		return tasks;
	}

	/*
	 * Supplies the name and resource type columns of the collection table view.
	 */
	public INavProperty getProperty(String propId) throws NavException {
		INavProperty prop = null;

		if (propId.equals("TABLE_COLUMN_NAME")) {
			// Uses the same column ids and numeric arguments as
			// AttachmentsCollection.getAvailableTableColumnDescriptors; any other id returns null.
			prop = new NavProperty(propId, getLabel(), 31, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		} else if (propId.equals("TABLE_COLUMN_RESOURCE_TYPE")) {
			prop = new NavProperty(propId, getType(), 32, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		}

		return prop;
	}

	/*
	 * Returns false because the general INavProperty APIs are not supported for this node; only the
	 * properties handled by getProperty(String propId) above are available.
	 */
	public boolean supportsProperties() {
		return false;
	}

	public INavNodeStyle getNodeStyle() {
		// Built once on first use and reused afterwards; its label is still read from the
		// definition on every call.
		if (m_nodeStyle == null) {
			m_nodeStyle = new AttachmentsNodeStyle(m_attachment, m_definition);
		}

		return m_nodeStyle;
	}

	/** Sort by the attachment's definition sorting weight, then attachment sorting weight, then the default node ordering */
	public int compareTo(INavNode navNode) {
		if (navNode instanceof AttachmentsNode) {
			AttachmentsNode node = (AttachmentsNode)navNode;

			// Example: definition weights 1 and 2 give -1 at once; with equal definition weights,
			// attachment weights 5 and 3 give 1; only when both pairs tie does the base ordering
			// decide.
			if (m_definition.getSortingWeight() < node.m_definition.getSortingWeight()) {
				return -1;
			} else if (m_definition.getSortingWeight() > node.m_definition.getSortingWeight()) {
				return 1;
			} else {
				if (m_attachment.getSortingWeight() < node.m_attachment.getSortingWeight()) {
					return -1;
				} else if (m_attachment.getSortingWeight() > node.m_attachment.getSortingWeight()) {
					return 1;
				} else {
					return super.compareTo(node);
				}
			}
		} else {
			// Comparing with any other node type throws instead of ordering mixed node types.
			throw new ClassCastException();
		}
	}
}
