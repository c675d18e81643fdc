/*
 * Carries out the populate, modify, deploy and delete operations for a composite template by
 * fanning each one out over its child templates. Every method first loads the composite by its DCM
 * id and reads its children through CompositeTemplateUtil. Populate, modify and deploy send the
 * same operation for each child's DCM id through the Template service that LdoEngineUtil returns,
 * rather than to this class directly. Delete only detaches each child from the composite. No
 * method produces output parameters, so each one returns an empty array.
 */
package com.ibm.usmi.services.template.type.composite.ldo;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.LdoEngineUtil;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.template.ldo.Template;
import com.ibm.usmi.services.template.type.composite.CompositeTemplateUtil;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

public class CompositeTemplateDefaultImpl implements Template
{

	public OutputParameter[] populate(int templateId) throws MessageException 
	{
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		ResourceInstance[] childrenTemplates = CompositeTemplateUtil.getChildrenTemplates(template);
		// The service is looked up once per call, before the loop, and reused for every child.
		Template templateLDO = LdoEngineUtil.getService(Template.class);
		for(int i=0;i<childrenTemplates.length;i++)
		{
			Integer childTemplateDcmId = TemplateServiceUtil.getDcmId(childrenTemplates[i]);
			templateLDO.populate(childTemplateDcmId);
		}
		return new OutputParameter[0];
	}

	public OutputParameter[] delete(int templateId) throws MessageException 
	{
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		ResourceInstance[] childrenTemplates = CompositeTemplateUtil.getChildrenTemplates(template);
		for(int i=0;i<childrenTemplates.length;i++)
		{
			// Each child is unlinked from this composite here; no per-child delete is sent through
			// the service, and the composite itself is not touched beyond losing its links.
			CompositeTemplateUtil.removeTemplateFromParent(template,childrenTemplates[i]);
		}
		return new OutputParameter[0];
	}

	public OutputParameter[] deploy(int templateId, Integer parentTemplateId, int deviceId) throws MessageException 
	{
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		ResourceInstance[] childrenTemplates = CompositeTemplateUtil.getChildrenTemplates(template);
		Template templateLDO = LdoEngineUtil.getService(Template.class);
		for(int i=0;i<childrenTemplates.length;i++)
		{
			Integer childTemplateDcmId = TemplateServiceUtil.getDcmId(childrenTemplates[i]);
			//deploy should be invoked with templateId as parentTemplateId.
			templateLDO.deploy(childTemplateDcmId,templateId,deviceId);
		}
		return new OutputParameter[0];
	}

	public OutputParameter[] modify(int templateId) throws MessageException 
	{
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		ResourceInstance[] childrenTemplates = CompositeTemplateUtil.getChildrenTemplates(template);
		Template templateLDO = LdoEngineUtil.getService(Template.class);
		for(int i=0;i<childrenTemplates.length;i++)
		{
			Integer childTemplateDcmId = TemplateServiceUtil.getDcmId(childrenTemplates[i]);
			templateLDO.modify(childTemplateDcmId);
		}
		return new OutputParameter[0];
	}
}
