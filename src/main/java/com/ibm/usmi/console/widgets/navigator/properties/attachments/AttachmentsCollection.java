/*
 * Builds the table of attachments for one manageable endpoint and keeps it current. The
 * constructor enables every attachment definition and adds one AttachmentsNode per existing
 * attachment. It then registers an inner listener, keyed by the endpoint's object id, that adds or
 * removes nodes as attachment events arrive and notifies collection listeners. Columns load lazily
 * from persistence, fall back to a two-column default, and can be replaced. destroy undoes the
 * constructor: it drops cached columns, deregisters the listener and disables every definition.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.attachment.AttachmentEvent;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;
import com.ibm.usmi.services.attachment.IAttachmentListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
	public static final String COPYRIGHT = "\n\n" + 
	"Licensed Materials - Property of IBM\n\n" + 
	"(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"IBM Corp.\n\n\n";

	/**
	 * Key under which the column layout is persisted, shared by every instance of this collection.
	 */
	private static final String COLUMNS_PERSISTENCE_KEY = "Attachments";

	private AttachmentListener m_listener;
	/**
	 * Object id of the endpoint whose attachments are listed, passed to each definition query and
	 * each node.
	 */
	private long m_oid;
	/**
	 * Cached column descriptors; null means not loaded, so the next getTableColumnDescriptors
	 * reads persistence again.
	 */
	private List<INavTableColumnDescriptor> m_columns;

	public AttachmentsCollection(IManageableEndpoint mep) {
		final String methodName = "AttachmentsCollection";

		m_oid = mep.getObjectID();

		List<IAttachmentDefinition> definitions = UsmiService.Attachment.getAttachmentDefinitions();
		for (IAttachmentDefinition definition : definitions) {
			try {
				// A MessageException while enabling or listing skips only this definition; the
				// remaining definitions are still loaded.
				definition.enable();
				List<IAttachment> attachments = definition.getAttachments(m_oid);
				for (IAttachment attachment : attachments) {
					INavNode node = new AttachmentsNode(attachment, definition, m_oid);
					addNode(node);
				}
			} catch (MessageException me) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", me);
				}
			}
		}

		// so we start monitoring add/remove...
		m_listener = new AttachmentListener(m_oid);
	}

	public void destroy() throws NavException {
		if (m_columns != null) {
			m_columns.clear();
			m_columns = null;
		}

		// we are done ...
		m_listener.destroy();
		m_listener = null;

		// Disables each definition the service returns now, pairing with the enable calls made in
		// the constructor.
		List<IAttachmentDefinition> definitions = UsmiService.Attachment.getAttachmentDefinitions();
		for (IAttachmentDefinition definition : definitions) {
			definition.disable();
		}

		super.destroy();
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (m_columns == null) {
			// A persisted layout wins, and a null or empty one falls back to the defaults; the
			// result is cached until setTableColumnDescriptors or destroy replaces it.
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);

			if ((m_columns == null) || (m_columns.size() == 0)) {
				m_columns = getDefaultTableColumnDescriptors();
			}
		}

		return m_columns;
	}

	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// Persisting before caching means a later instance loads this same layout under the shared
		// key.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, columns);
		m_columns = columns;

		if (notifyListeners) {
			fireCollectionColumnsChanged(m_columns);
		}
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();

		// Name column with sort priority 1; its id and numeric argument match those
		// AttachmentsNode.getProperty uses for this column.
		INavTableColumnDescriptor name = new NavTableColumnDescriptor("TABLE_COLUMN_NAME", 31, this.getClass().getClassLoader(),
		                                                              "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		name.setSortPriority(1);
		columns.add(name);

		INavTableColumnDescriptor type = new NavTableColumnDescriptor("TABLE_COLUMN_RESOURCE_TYPE", 32, this.getClass().getClassLoader(),
		                                                              "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		type.setSortPriority(0);
		columns.add(type);

		return columns;
	}

	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		return getAvailableTableColumnDescriptors();
	}

	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;

		// The class name stored in the bytes decides the type: only NavTableColumnDescriptor is
		// rebuilt, and any other name yields null.
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);

		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			descriptor = new NavTableColumnDescriptor(byteArray, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		}

		return descriptor;
	}

	private class AttachmentListener implements IAttachmentListener {
		private long m_oid;

		public AttachmentListener(long oid) {
			m_oid = oid;
			UsmiService.Attachment.registerAttachmentListener(this, m_oid);
		}

		public void destroy() {
			UsmiService.Attachment.deregisterAttachmentListener(this);
		}

		public void attachmentEventNotification(AttachmentEvent event) {
			IAttachment attachment = event.getAttachment();

			if (attachment != null) {
				// Builds the id from the definition id and the attachment id as text, as
				// AttachmentsNode does, so getNode can find an existing node.
				INavNodeId nodeId = new NavNodeId(attachment.getAttachmentDefinitionID(), String.valueOf(attachment.getAttachmentID()));
				INavNode node = getNode(nodeId);

				switch (event.getChangeEvent()) {
					case ADDED:
						if (node == null) {
							// An attachment whose definition cannot be found is ignored: no node
							// is added and no listener is notified.
							IAttachmentDefinition definition = UsmiService.Attachment.getAttachmentDefinition(attachment.getAttachmentDefinitionID());
							if (definition != null) {
								// The new node takes the endpoint id from the event, not from the
								// collection's field.
								node = new AttachmentsNode(attachment, definition, event.getMEID());
								addNode(node);
								List<INavNode> nodes = new ArrayList<INavNode>();
								nodes.add(node);
								fireCollectionNodesAdded(nodes);
							}
						}
						break;

					case REMOVED:
						// A removal for an attachment that is not in the collection is ignored.
						if (node != null) {
							removeNode(node);
							List<INavNode> nodes = new ArrayList<INavNode>();
							nodes.add(node);
							fireCollectionNodesRemoved(nodes);
						}
						break;

					default:
						// nothing to do
						break;
				}
			}
		}
	}
}
