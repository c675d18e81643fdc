/*
 * Holds the display settings for one relationship type (line color, width and style), a flag for
 * whether an extension overrides them, and the definitions registered for that type, each keyed by
 * its source and target types.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExtRelationshipType {

	private String relationshipType;

	private String lineColor;

	private String lineWidth;

	private String lineStyle;

	private boolean overriddenByExtension;

	/**
	 * Keys have the form "sourceType:targetType"; for example, source "A" and target "B" give
	 * "A:B", and a null type appears as "null".
	 */
	private HashMap<String, ExtRelationshipDefinition> defs = new HashMap<String, ExtRelationshipDefinition>();

	public ExtRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}

	public String getRelationshipType() {
		return relationshipType;
	}

	public String getLineColor() {
		return lineColor;
	}

	public void setLineColor(String lineColor) {
		this.lineColor = lineColor;
	}

	public String getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(String lineWidth) {
		this.lineWidth = lineWidth;
	}

	public String getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(String lineStyle) {
		this.lineStyle = lineStyle;
	}

	public boolean isOverriddenByExtension() {
		return overriddenByExtension;
	}

	public void setOverriddenByExtension(boolean overriddenByExtension) {
		this.overriddenByExtension = overriddenByExtension;
	}

	public void addRelationshipDefinition(ExtRelationshipDefinition def) {
		// A definition with the same source and target types replaces the one stored earlier.
		defs.put(def.getSourceType() + ":" + def.getTargetType(), def);
	}

	public ExtRelationshipDefinition getRelationshipDefinition(
			String sourceType, String targetType) {
		return defs.get(sourceType + ":" + targetType);
	}

	public String toString() {
		return "Relationship Type = " + relationshipType + ", Line Color = "
				+ lineColor + ", Line Width = " + lineWidth + ", Line Style = "
				+ lineStyle;

	}
}
