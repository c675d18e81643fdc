/*
 * Gives an attachment node a style keyed by its attachment definition id, labelled with the
 * definition's name in the current navigator locale and with an empty description.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;

/**
 * Provides style information for an attachment node, labelled by its attachment definition.
 */
public class AttachmentsNodeStyle extends NavAbstractNodeStyle {
	private IAttachmentDefinition m_definition;

	public AttachmentsNodeStyle(IAttachment attachment, IAttachmentDefinition definition) {
		// The key is the definition id, so attachments of the same definition share one style key.
		super(attachment.getAttachmentDefinitionID());
		m_definition = definition;
	}

	public String getLabel() {
		return m_definition.getName(NavLocale.current());
	}

	public String getDescriptionLabel() {
		return "";
	}
}
