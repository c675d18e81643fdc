package com.ibm.usmi.console.widgets;

import com.sun.faces.taglib.html_basic.OutputLabelTag;

/**
 * The tag usmc:outputLabel: the attributes of h:outputLabel, on a {@link UIUsmcOutputLabel}.
 */
public class UsmcOutputLabelTag extends OutputLabelTag {

	@Override
	public String getComponentType() {
		return UIUsmcOutputLabel.COMPONENT_TYPE;
	}
}
