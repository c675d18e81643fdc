package com.ibm.usmi.services.template;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

/**
 * Template Service public APIs.
 *  
 */
public interface ITemplateService
{
	/**
	 * Creates template.
	 * 
	 * @param templateType Type of the template.
	 * @param targetType Agent type of the template's target; Could be <code>null</code>.
	 * @param templateName Unique template name. If such already exists the template is not created; Name is not case sensitive. 
	 * @param parentTemplateIDs Template's parent IDs (if such); In case of WMI templates - the ID of the root class template. 
	 * @param properties A list of {@link Property} objects an array of {@link IManageableComponent} elements.
	 * @param customData Template's custom data; Custom data could be retrieved also with the {@link #getCustomData(long) getCustomData()} method.
	 * @return New template's ID
	 * @throws MessageException 
	 */
	public long createTemplate(String templateType, String targetType, String templateName, String parentTemplateIDs, Property[] properties, String customData) throws MessageException;

	/**
	 * Creates template.
	 * 
	 * @param templateType Type of the template.
	 * @param targetType Agent type of the template's target; Could be <code>null</code>.
	 * @param templateName Unique template name; Name is not case sensitive.
	 * @param parentTemplateIDs Template's parent IDs (if such); In case of WMI templates - the ID of the root class template. 
	 * @param instantiateOnly If True, the template is created in a manner that it could not be assigned to targets; Such template is still discoverable via the template service API's.
	 * @param properties A list of {@link Property} objects an array of {@link IManageableComponent} elements.
	 * @param customData Template's custom data; Custom data could be retrieved also with the {@link #getCustomData(long) getCustomData()} method.
	 * @return New template's ID
	 * @throws MessageException 
	 */
	public long createTemplate(String templateType, String targetType, String templateName, String parentTemplateIDs, boolean instantiateOnly, Property[] properties, String customData) throws MessageException;

	/**
	 * Creates template from input stream. All properties from template are copied, the original template, however is untouched.
	 * 
	 * @param importMode [Mandatory] {@link IManageableComponent#OVERWRITE_ALL} or {@link IManageableComponent#OVERWRITE_TYPE_SPECIFIC_PROPERTIES} flag
	 * @param templateDefinition Digested XML with template's meta data.
	 * @return New template's ID.
	 * @throws MessageException 
	 */
	public long importTemplate(String importMode, String templateDefinition) throws MessageException;

	/**
	 * Exports template's meta data into distinct string.
	 * 
	 * @param templateID
	 * @return Digested XML with template's meta data; <code>null</code> returned if no template instance is found.
	 * @throws MessageException 
	 */
	public String exportTemplate(long templateID) throws MessageException;

	/**
	 * Gets template information represented by IManageableComponent object.
	 * 
	 * @param templateID
	 * @return IManageableComponent object representing the template;
	 * 			If template with such ID is not found, <code>null</code> is returned.
	 * @throws MessageException 
	 */
	public IManageableComponent getTemplateInfo(long templateID) throws MessageException;

	/**
	 * Gets template represented by IManageableComponent object.
	 * 
	 * @param templateID
	 * @return IManageableComponent object representing the template; If template with such ID is not found, <code>null</code> is returned.
	 * @throws MessageException 
	 */
	public IManageableComponent getTemplate(long templateID) throws MessageException;

	/**
	 * Gets template's properties (specified by the filter parameter) represented by IManageableComponent object. 
	 * 
	 * @param templateID
	 * @param propertyIDs Filters Property IDs: If <code>null</code>, no template's properties are returned.
	 * @return IManageableComponent object representing the template; If template with such ID is not found, <code>null</code> is returned.
	 * @throws MessageException 
	 */
	public IManageableComponent getTemplate(long templateID, List<String> propertyIDs) throws MessageException;

	/**
	 * Gets template's custom data (a property subset).
	 * 
	 * @param templateID
	 * @return All concatenated properties which are representing the custom data; If used with common templates, <code>null</code> returned.
	 * @throws MessageException 
	 */
	public String getCustomData(long templateID) throws MessageException;

	/**
	 * Gets all template objects represented by IManageableComponent object.
	 * 
	 * @return List of IManageableComponent objects representing available templates; Note none of the template's type specific properties will be returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplates(long agentType) throws MessageException;

	/**
	 * Gets template objects filtered by their type.
	 * 
	 * @param agentType Agent type of the template's target;
	 * @param templateType Type of the template to return; Could be <code>null</code>;
	 *         If null, all templates are returned.
	 * @return List of IManageableComponent objects representing filtered templates; Note none of the template's type specific properties will be returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplates(long agentType, String templateType) throws MessageException;

	/**
	 * Gets template objects filtered by their type and sub-type. 
	 * 
	 * @param targetType Agent type of the template's target;
	 * @param templateType Type of the template to return; Could be <code>null</code>;
	 *         If null, all templates are returned.
	 * @param templateSubType Sub-type of the template to return; Could be <code>null</code>;
	 *         If null, all templates are returned.
	 * @param propertyIDs Filters Property IDs: If <code>null</code>, no template's properties are returned.
	 * @return List of IManageableComponent objects representing filtered templates; Note none of the template's type specific properties will be returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplates(long targetType, String templateType, String templateSubType, List<String> propertyIDs) throws MessageException;

	/**
	 * Gets agent-type-agnostic templates.
	 *  
	 * @param templateType Type of the template to return;
	 * @return List of IManageableComponent objects representing available templates; Note none of the template's type specific properties will be returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplates(String templateType) throws MessageException;

	/**
	 * Gets all templates which are derived from given template.
	 * 
	 * @param templateID
	 * @return List of IManageableComponent objects representing all derived templates; Note none of the template's type specific properties will be returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getDerivedTemplates(long templateID) throws MessageException;

	/**
	 * Gets all children templates of the given parent.
	 * 
	 * @param templateID Parent's template ID
	 * @return Ordered in the sequence the children templates were added to the parent of type IManageableComponent;
	 * 			If no children templates are found, an empty list is returned
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getChildrenTemplates(long templateID) throws MessageException;

	/**
	 * Gets all parent templates of the given child.
	 * 
	 * @param templateID Child's template ID
	 * @return List of parent templates of type IManageableComponent; If no parent templates are found, an empty list is returned
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getParentTemplates(long templateID) throws MessageException;

	/**
	 * Adds child template to the parent's children templates.
	 * 
	 * @param parentTemplateID Parent template ID
	 * @param childTemplateID Child template ID
	 * @param pos Position of the child inside parent.
	 * @return True if template was successfully added to the parent; False if not added due to the child being a parent already (or to the same child).
	 * @throws MessageException 
	 */
	public boolean addChildTemplate(long parentTemplateID, long childTemplateID, int pos) throws MessageException;

	/**
	 * Removes the child template from parent.
	 * 
	 * @param parentTemplateID Parent template ID
	 * @param childTemplateID Child template ID
	 * @throws MessageException 
	 */
	public void removeTemplateFromParent(long parentTemplateID, long childTemplateID) throws MessageException;

	/**
	 * Modifies positions of all children templates of the parent.
	 * 
	 * @param parentTemplateID Parent template ID
	 * @param childTemplateIDs Array of child template IDs ordered so in the shape of requested new positions
	 * @throws MessageException 
	 */
	public void modifyChildrenPositions(long parentTemplateID, long[] childTemplateIDs) throws MessageException;

	/**
	 * Gets the template applicable targets.
	 * 
	 * @param templateID
	 * @param returnHiddenElementsOnly If False targets which are currently used by a managed system don't make it to the result;
	 * @return List of IManageableComponent objects representing the target managed elements; If there are no applicable targets, an empty list is returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTargets(long templateID, boolean returnHiddenElementsOnly) throws MessageException;

	/**
	 * Checks whether or not particular type of template is supported.
	 * 
	 * @param templateType Type of the template to query.
	 * @return True or False
	 * @throws MessageException 
	 */
	public boolean isTypeSupported(String templateType) throws MessageException;

	/**
	 * Adds target handler information object to particular template.
	 * 
	 * @param templateID
	 * @param targetHandlerID
	 * @param propertyNames Property names (property of each will actually be a target handler object entry in the directory service) 
	 * @param propertyValues List of IManageableComponent objects to be set to above properties
	 * @throws MessageException 
	 */
	public void addTemplateHandlerInfo(long templateID, String targetHandlerID, String propertyNames, List<IManageableComponent> propertyValues) throws MessageException;

	/**
	 * Gets all target handler IDs associated with particular template. 
	 * 
	 * @param templateID
	 * @return List of IManageableComponent objects each representing a target handler ID; If no target handler IDs are found, an empty list is returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplateHandlerInfo(long templateID) throws MessageException;

	/**
	 * Gets target handler properties associated with particular template and target handler.
	 * 
	 * @param templateID
	 * @param targetHandlerID
	 * @return List of IManageableComponent objects representing target handler objects associated with the template; If no target handler objects are found, an empty list is returned.
	 * @throws MessageException 
	 */
	public List<IManageableComponent> getTemplateHandlerInfo(long templateID, String targetHandlerID) throws MessageException;

	/**
	 * Clones a template.
	 * 
	 * @param templateID Template to clone
	 * @param cloneName Name of the clone template.
	 * @param asComposite Defines the mode of cloning: If False, composite template's hierarchy is not cloned; If true entire composite is cloned. 
	 * @return A clone IManageableComponent object of the original template.
	 * @throws MessageException 
	 */
	public IManageableComponent cloneTemplate(long templateID, String cloneName, boolean asComposite) throws MessageException;

	/**
	 * Modifies template information.
	 * 
	 * @param resourceInMemory IManageableComponent instance containing all properties to modify: General properties and type-specific properties.
	 * @throws MessageException 
	 */
	public void modifyTemplate(IManageableComponent resourceInMemory) throws MessageException;

	/**
	 * Modifies a template data.
	 * 
	 * @param templateID ID of the template to get (add) data to.
	 * @param dataComps List of IManageableComponent objects representing the data.
	 * @throws MessageException 
	 */
	public void modifyTemplateData(long templateID, List<IManageableComponent> dataComps) throws MessageException;

	/**
	 * Assigns template to particular target or sub-target. 
	 * 
	 * @param templateID ID of the template to assign.
	 * @param targetID Target ID (could be target or sub-target)
	 * @throws MessageException 
	 */
	public void assignTemplate(long templateID, long targetID) throws MessageException;

	/**
	 * Unassigns a target from a template.
	 * 
	 * @param templateID
	 * @param targetID
	 * @throws MessageException 
	 */
	public void unassignTemplate(long templateID, long targetID) throws MessageException;

	/**
	 * Deploys particular template to the specified targets.
	 * 
	 * @param templateID ID of the template to deploy.
	 * @param targetIDs List of target IDs.
	 * @throws MessageException 
	 */
	public void deployTemplate(long templateID, List<Long> targetIDs) throws MessageException;

	/**
	 * Deploys particular template to the specified targets.
	 * 
	 * @param templateID ID of the template to deploy.
	 * @param targetIDs List of target IDs.
	 * @param useScheduler Whether or not the deploy job is scheduled.
	 * @throws MessageException 
	 */
	public void deployTemplate(long templateID, List<Long> targetIDs, boolean useScheduler) throws MessageException;

	/**
	 * Deletes particular template.
	 * 
	 * @param templateID Template to delete
	 * @param force Forces destruction of the template; i.e. the target handler does not get notified and parents not refreshed;
	 * @throws MessageException 
	 */
	public void deleteTemplate(long templateID, boolean force) throws MessageException;
}
