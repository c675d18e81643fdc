/*
 * Wraps a template plug-in. Each public method first looks up the template by its DCM id, then
 * forwards the call to the plug-in object in the inherited impl field. Deploy also tracks progress
 * in a template-target resource. preDeploy marks a scheduled record, or a new one, as in progress
 * with the current time. The plug-in then runs, and postDeploy rewrites that in-progress record to
 * deployed, failed or partially failed. Delete removes the template resource only after the
 * plug-in's delete returns.
 */
package com.ibm.usmi.services.template.ldo;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.tivoli.ldoengine.ServiceBase;
import com.ibm.usmi.services.template.TemplateServiceConstants;
import com.ibm.usmi.services.template.resources.TemplateStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the <code>Template</code> interface by delegating to the plug-in
 * implementation and tracking the status of template targets during deployment.
 */
public class TemplateService extends ServiceBase implements Template {

	/**
	 * Logger name used by preDeploy and postDeploy when they log a failed status change at SEVERE.
	 */
	private static final String LOGGER = "com.ibm.usmi.services.template.ldo";

	/**
	 * Deletes a given template.
	 */
	public OutputParameter[] delete(int templateId)
			throws MessageException {
		
		OutputParameter[] output;
		// The template is resolved before the plug-in runs because deleteTemplate needs the
		// resource afterwards.
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		
		// The plug-in deletes its data first. If it throws, the next step is skipped and the
		// template resource stays.
		output = ((Template) impl).delete(templateId);
		
		TemplateServiceUtil.deleteTemplate(template);
		
		return output;	
	}

	/**
	 * Method called to deploy the specified template to the specified target.
	 */
	public OutputParameter[] deploy(int templateId, Integer sourceTemplateId, int targetId)
			throws MessageException {
		OutputParameter[] output;
		
		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateId);
		ResourceInstance target = TemplateServiceUtil.getDeviceByDcmId(targetId);
		// A missing device stops the deploy before any status record is created or changed, and
		// the target id goes into the message.
		if (target == null) {
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString(
					  "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID",
					  Long.toString(targetId)));
			throw new MessageException(msg);
		}
		
		// This must run before the plug-in call, because postDeploy only looks for an IN_PROGRESS
		// record. Without one it writes no final status.
		preDeploy(template, target);
		try {
			output = ((Template) impl).deploy(templateId, sourceTemplateId, targetId);
			postDeploy(template, target, TemplateServiceConstants.ENUM_TEMPLATE_STATUS_DEPLOYED);
			
		} catch (Exception e) {
			// The null check lets exceptions without a message fall through to the plain failed
			// status.
			if (e.getMessage() != null && e.getMessage().contains(TemplateServiceConstants.MSG_DEPLOY_PARTIALLY_FAILED))
				postDeploy(template, target, TemplateServiceConstants.ENUM_TEMPLATE_STATUS_PARTIALLY_FAILED);
			else
				postDeploy(template, target, TemplateServiceConstants.ENUM_TEMPLATE_STATUS_FAILED);
			LocalizedMessage msg = new LocalizedMessage(
					TemplateStringFetcher.getString("MESSAGE_DEPLOY_TEMPLATE_FAILED",
													Integer.toString(templateId),
													Integer.toString(targetId)));
			// The plug-in's exception is kept as the cause. If postDeploy itself throws above, its
			// exception propagates instead and this message is never built.
			throw new MessageException(msg, e);
		}
		return output;
	}

	/**
	 * Modifies the selected template.
	 */
	public OutputParameter[] modify(int templateId)
			throws MessageException {

		// The returned resource is not kept; the lookup simply runs before the plug-in is called.
		TemplateServiceUtil.getTemplateByDcmId(templateId);
		return ((Template) impl).modify(templateId);
	}

	/**
	 * Populates the selected template.
	 */
	public OutputParameter[] populate(int templateId)
			throws MessageException {
		
		// As in modify, the lookup result is discarded and the call goes straight to the plug-in.
		TemplateServiceUtil.getTemplateByDcmId(templateId);
		return ((Template) impl).populate(templateId);
	}


	/**
	 * Changes the status of the template target to In-Progress.
	 * If there is no entry found for the template and target, a new
	 * entry is created.
	 * @param template Source template.
	 * @param target Target.
	 * @throws MessageException MessageException object.
	 */
	private void preDeploy(ResourceInstance template, ResourceInstance target) 
		throws MessageException {
		try {
			// Only records for this exact template and target pair in SCHEDULED state are
			// considered.
			List<ResourceInstance> templateTargets = TemplateServiceUtil.getTemplateTargets(template,
																							target,
																							TemplateServiceConstants.ENUM_TEMPLATE_STATUS_SCHEDULED);
			if (templateTargets != null && templateTargets.size() != 0) {
				// If several scheduled records match, only the first one the iterator returns is
				// moved to in progress.
				ResourceInstance templateTarget = templateTargets.iterator().next();
				templateTarget.setProperty(
						new Property(TemplateServiceConstants.PROP_TEMPLATE_TARGET_STATUS,
								     TemplateServiceConstants.ENUM_TEMPLATE_STATUS_IN_PROGRESS));
				templateTarget.setProperty(
						new Property(TemplateServiceConstants.PROP_TEMPLATE_TARGET_DEPLOY_TIME, new Date()));
				// The property changes are written back only through this call to the caching
				// service.
				TemplateServiceUtil.getResourceCachingService().changeResource(templateTarget);
			} else {
				// With no scheduled record, a new one is created directly in IN_PROGRESS with the
				// current time, so postDeploy still finds it.
				TemplateServiceUtil.createTemplateTarget(template,
						                                 target,
						                                 TemplateServiceConstants.ENUM_TEMPLATE_STATUS_IN_PROGRESS,
						                                 new Date());
			}
		} catch (ResourceCollectionException rCollectionEx) {
			// Both failure types produce the same message, built from the resource names, and are
			// logged before being rethrown wrapped.
			LocalizedMessage msg = new LocalizedMessage(
					TemplateStringFetcher.getString("MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED",
													template.getResourceName(),
													target.getResourceName()));
			Logger.getLogger(TemplateService.LOGGER).log(Level.SEVERE, msg.toString(), rCollectionEx);
			throw new MessageException(msg, rCollectionEx);

		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(
					TemplateStringFetcher.getString("MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED",
													template.getResourceName(),
													target.getResourceName()));
			Logger.getLogger(TemplateService.LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}
	
	/**
	 * Changes the status of the in-progress template target to the given status.
	 * @param template Source template.
	 * @param target Target.
	 * @param status Deployment status.
	 * @throws MessageException MessageException object.
	 */
	private void postDeploy(ResourceInstance template, ResourceInstance target, String status)
		throws MessageException {

		try {
			// This finds the record preDeploy set to IN_PROGRESS for this template and target.
			List<ResourceInstance> templateTargets = TemplateServiceUtil.getTemplateTargets(template,
																							target,
																							TemplateServiceConstants.ENUM_TEMPLATE_STATUS_IN_PROGRESS);
			// When no in-progress record exists, the method returns normally without writing any
			// status.
			if ((templateTargets != null) && (templateTargets.size() > 0)) {
				ResourceInstance templateTarget = templateTargets.iterator().next();
				// Only the status changes here; the deploy time keeps the start time set in
				// preDeploy.
				templateTarget.setProperty(
						new Property(TemplateServiceConstants.PROP_TEMPLATE_TARGET_STATUS,
								     status));
				TemplateServiceUtil.getResourceCachingService().changeResource(templateTarget);

			} 
		} catch (ResourceCollectionException rCollectionEx) {
			LocalizedMessage msg = new LocalizedMessage(
					TemplateStringFetcher.getString("MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED",
													template.getResourceName(),
													target.getResourceName()));
			Logger.getLogger(TemplateService.LOGGER).log(Level.SEVERE, msg.toString(), rCollectionEx);
			throw new MessageException(msg, rCollectionEx);

		} catch (ResourceCachingException rCachingEx) {
			LocalizedMessage msg = new LocalizedMessage(
					TemplateStringFetcher.getString("MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED",
													template.getResourceName(),
													target.getResourceName()));
			Logger.getLogger(TemplateService.LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
			throw new MessageException(msg, rCachingEx);
		}
	}
	
}
