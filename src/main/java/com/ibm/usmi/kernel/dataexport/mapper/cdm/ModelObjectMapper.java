package com.ibm.usmi.kernel.dataexport.mapper.cdm;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.AIDML_ModelObject;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.USMiConstants;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Date;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class ModelObjectMapper {

	// Target of every addAttribute call; set once in the constructor.
	private AIDML_ModelObject m_modelObject;

	protected ModelObjectMapper(AIDML_ModelObject modelObject) {
		m_modelObject = modelObject;
	}

	public AIDML_ModelObject getModelObject() {
		return m_modelObject;
	}

	/**
	 * setAttributes
	 * <p>
	 * Fill out attributes that are common to all model objects
	 * </p>
	 * 
	 * @param [in] me - USMI <IManageableElement>
	 */
	protected void setAttributes(IManageableElement me) {
		// A null element adds nothing.
		if (me == null) {
			return;
		}
		// Common attributes
		addAttribute(CDMConstants.ATTR_DISPLAY_NAME, me.getProperty(USMiConstants.ATTR_DISPLAY_NAME, null));
		// The display name feeds both DisplayName and Label.
		addAttribute(CDMConstants.ATTR_LABEL, me.getProperty(USMiConstants.ATTR_DISPLAY_NAME, null));
		addAttribute(CDMConstants.ATTR_OBJECT_TYPE, me.getProperty(USMiConstants.ATTR_OBJECT_TYPE, null));
		addAttribute(CDMConstants.ATTR_GUID, me.getProperty(USMiConstants.ATTR_GUID, null));
		addAttribute(CDMConstants.ATTR_DESCRIPTION, me.getProperty(USMiConstants.ATTR_DESCRIPTION, null));
		// The element's OID becomes the source token.
		addAttribute(CDMConstants.ATTR_SOURCE_TOKEN, me.getProperty(USMiConstants.ATTR_OID, null));
		addDateTimeAttribute(CDMConstants.ATTR_LAST_MODIFIED_TIME, USMiConstants.ATTR_CHANGED_DATE, me);
	}

	/**
	 * addDateTimeAttribute
	 * 
	 * <p>
	 * Adds a date and time attribute in long format
	 * </p>
	 * 
	 * @param cdmAttributeName
	 *            [in] CDM attribute name
	 * @param usmiAttributeName
	 *            [in] USMI attribute name
	 * @param me
	 *            [in] Manageable element
	 */
	protected void addDateTimeAttribute(String cdmAttributeName, String usmiAttributeName, IManageableElement me) {
		// The caller must pass a non-null element; setAttributes checks this before calling.
		Property dateTime = me.getProperty(usmiAttributeName, null);
		if (dateTime != null) {
			// The value object must be a Date, or the cast throws ClassCastException.
			Date dateTimeValue = (Date) dateTime.getValueObject();
			if (dateTimeValue != null) {
				// Written as milliseconds since the epoch: a Date 1500 ms after the epoch becomes
				// "1500".
				addAttribute(cdmAttributeName, Long.toString(dateTimeValue.getTime()));
			}
		}
	}

	/**
	 * addAttribute
	 * 
	 * <p>
	 * Adds a string attribute to the model object
	 * </p>
	 * 
	 * @param name
	 *            [in] attribute name
	 * @param value
	 *            [in] atrribute value
	 */
	protected void addAttribute(String name, String value) {
		// Null, empty and the literal string "null" are skipped, so no attribute is added for
		// them.
		if (value != null && value.length() > 0 && !value.equals("null")) {
			m_modelObject.addAttribute(new IDMLAttribute(name, value));
		}
	}

	/**
	 * addAttribute
	 * 
	 * <p>
	 * Adds a string attribute to the model object
	 * </p>
	 * 
	 * @param name
	 *            [in] attribute name
	 * @param prop
	 *            [in] atrribute property
	 */
	protected void addAttribute(String name, Property prop) {
		// A property whose value object is null is skipped before its string form is read.
		if (prop != null && prop.getValueObject() != null) {
			addAttribute(name, prop.getValue());
		}
	}
}
