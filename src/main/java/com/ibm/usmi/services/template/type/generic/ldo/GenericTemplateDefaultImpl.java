/*
 * Supplies a do-nothing Template implementation: deploy, delete, modify and populate each ignore
 * their arguments and return null instead of an array of output parameters.
 */
package com.ibm.usmi.services.template.type.generic.ldo;

import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.template.ldo.Template;

/**
 * Default implementation for all LDOs defined per template type
 */
public class GenericTemplateDefaultImpl implements Template {

	/**
	 * @see com.ibm.usmi.services.template.ldo.Template#deploy(int, java.lang.Integer, int)
	 */
	public OutputParameter[] deploy(int templateId, Integer parentTemplateId,int deviceId) throws MessageException {
		// The template, parent and device ids are unused; callers get null rather than an empty
		// array, so results must be null-checked before use.
		return null;
	}

	/**
	 * @see com.ibm.usmi.services.template.ldo.Template#delete(int)
	 */
	public OutputParameter[] delete(int templateId) throws MessageException {
		return null;
	}

	/**
	 * @see com.ibm.usmi.services.template.ldo.Template#modify(int)
	 */
	public OutputParameter[] modify(int templateId) throws MessageException {
		return null;
	}

	/**
	 * @see com.ibm.usmi.services.template.ldo.Template#populate(int)
	 */
	public OutputParameter[] populate(int templateId) throws MessageException {
		return null;
	}

}
