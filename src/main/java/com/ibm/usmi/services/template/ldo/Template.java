package com.ibm.usmi.services.template.ldo;

import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.OutputParameter;

/**
 * Provides an interface for technology vendors to add template plug-ins.
 * A vendor can add a template plug-in by creating an implementation of the extension point
 * "com.ibm.usmi.services.template.Template".
 * @see com.ibm.usmi.services.template.ldo.TemplateService
 */
public interface Template {

	/** Extension point ID. */
	public static final String EXTENSION_POINT	= "com.ibm.usmi.services.template.Template";
	
	/** Populate action. */
	public static final String POPULATE = "Template.Populate";
	
	/** Modify action. */
	public static final String MODIFY	= "Template.Modify";
	
	/** Delete action. */
	public static final String DELETE   = "Template.Delete";
    
	/** Deploy action. */
	public static final String DEPLOY   = "Template.Deploy";
	
	/**
	 * Template identifier.
	 */
	public static final String DEPLOY_TEMPLATE_ID = "templateId";
	
	/**
	 * Target identifier.
	 */
	public static final String DEPLOY_TARGET_ID = "targetId";
	
	
	/**
	 * Populates custom data for a template, as defined by the plug-in.
	 * 
	 * @param templateId 	ID of the template to be populated.
	 * @return array of OutputParameter objects.
	 * @throws MessageException 	MessageException object. 
	 */
	public OutputParameter[] populate(int templateId) throws MessageException;
    
	/**
	 * Modifies custom data for a template, as defined by the plug-in.
	 * 
	 * @param templateId 	ID of the template to be modified.
	 * @return array of OutputParameter objects.
	 * @throws MessageException 	MessageException object.
	 */
	public OutputParameter[] modify(int templateId) throws MessageException;
    
	/**
	 * Deploys a template to a managed system.
	 * 
	 * @param templateId 	ID of the template to be applied to the managed system.
	 * @param sourceTemplateId 	ID of the source template, may be null.
	 * @param targetId 		ID of the managed system where the template should be applied.
	 * @return array of OutputParameter objects.
	 * @throws MessageException 	MessageException object.
	 */
	public OutputParameter[] deploy(int templateId, Integer sourceTemplateId , int targetId) throws MessageException;
	
	/**
     * Deletes a template as defined by the plug-in.
	 *
     * @param templateId id of the template to be deleted.
     * @return array of OutputParameter objects.
     * @throws MessageException MessageException object.
     */
    public OutputParameter[] delete(int templateId) throws MessageException;
}
