/*
 * Builds a DeploymentDescriptor object graph from a deployment descriptor XML file by reacting to
 * SAX events that the CommonDescriptorParser superclass hands to startElement, assignValue and
 * endElement, together with the stack of open tags and the current attributes. startElement
 * creates objects such as topology resources, the installable unit, requirements, conditions,
 * alternatives, resource constraints, artifacts, completion actions, variables and required
 * updates. assignValue fills text values into the most recently created object that matches the
 * enclosing tags. Shared fields carry state between events: a cursor into the resource tree, the
 * last PropertyName and unit seen, and id-to-container maps that the validation step reads after
 * parsing. The order of elements matters, because a resource must appear in the topology before it
 * is referenced by id, and the InstallableUnit element must start before any of its children.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

/**
 * Parser for Deployment Descriptor xml files.
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Corp"
   + "\n\n" + "(C) Copyright Example Corp. 2006, 2013 All Rights Reserved." + "\n\n"
   + "US Government Users Restricted Rights - Use, duplication or"
   + "\n" + "disclosure restricted by GSA ADP Schedule Contract with"
   + "\n" + "Example Corp." + "\n\n\n")

public final class DeploymentDescriptorParser extends CommonDescriptorParser {

    /**
     * Property name that assignValue matches case-insensitively; when a PropertyConstraint Value
     * follows a PropertyName equal to it, the parsed boolean is copied onto each RequiredUpdate
     * that references that constraint.
     */
    private static final String PROP_KEY_IS_USER_DEFINED = "isUserDefined";

    /**
     * The name of this class.
     */
    private static final String CLASS = DeploymentDescriptorParser.class.getName();

    /**
     * Common logging utility.
     */
    private static final Logger logger = Logger.getLogger(DeploymentDescriptorParser.class.getPackage().getName());

    /**
     * Current host resource.
     */
    private HostedResource m_currentHostedResource = null;

    /**
     * The <code>InstallableUnit</code> object.
     */
    private InstallableUnit m_installableUnit = null;

    /**
     * The <code>DeploymentDescriptor</code> object.
     */
    private DeploymentDescriptor m_deploymentDescriptor = null;

    /**
     * Stored for later use, to avoid needless iteration.
     */
    private Map<String, ResourceConstraintContainer> m_constraintIdToContainer = new Hashtable<String, ResourceConstraintContainer>();

    /**
     * Stored for later use, to avoid needless iteration.
     */
    private Map<String, AlternativeContainer> m_altIdToContainer = new Hashtable<String, AlternativeContainer>();
    
    /**
     * Since xml characters events are value events, we need to track the last
     * seen property key (PropertyName) that was seen. The next value event will
     * be in a different event handler (characters).
     */
    private String m_currentPropertyKey = null;

    /**
     *  Keeps track of the current property value's unit attribute if seen. 
     */
    private String m_currentValueUnit = null;
    
    /**
     * Determines if parsing is namespace aware. Default is true.
     */
    private boolean m_namespaceAware = true;

    /**
     * Determines if parsing is validating. Default is true.
     */
    private boolean m_validating = true;
    
    /**
     * All state is set by field initializers and reset again at the start of each parse call.
     */
    public DeploymentDescriptorParser() {
        // nop
    }

    // XML attribute Strings
    private static final String ATTR_PROVIDER_SUBTYPE = "providerSubtype";
    private static final String ATTR_PROVIDER_TYPE = "providerType";
    private static final String ATTR_VALUE = "value";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_DEFAULT_VALUE = "defaultValue";
    private static final String ATTR_SENSITIVE = "sensitive";
    private static final String ATTR_PROPERTY_NAME = "propertyName";
    private static final String ATTR_CONDITION = "condition";
    private static final String ATTR_FILE_REF = "fileRef";
    private static final String ATTR_CONTENT_REF = "contentRef";
    private static final String ATTR_RESOURCE_REF = "resourceRef";
    private static final String ATTR_PRIORITY = "priority";
    private static final String ATTR_OPERATION = "operation";
    private static final String ATTR_TARGET_RESOURCE_REF = "targetResourceRef";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_TEST_VALUE = "testValue";
    private static final String ATTR_DESCRIPTOR_ID = "descriptorID";
    private static final String ATTR_ID = "id";
    private static final String ATTR_UNIT = "unit";
    private static final String ATTR_RES_CONSTRAINT_REF = "resourceConstraintRef";
    private static final String ATTR_VERSION_TYPE = "versionType";
    private static final String ATTR_INCLUSIVE = "inclusive";
    private static final String ATTR_LAST_MODIFIED = "lastModified";
    private static final String ATTR_MATCH = "match";

    /**
     * Element names compared exactly, case included, against currentTag and the tag stack; a few
     * names such as "Description", "Name" and the artifact tags are written inline instead.
     */
    private static final String TOPOLOGY = "Topology";
    private static final String  VERSION_CONSTRAINT = "VersionConstraint";
    private static final String  UPDATE_REQUIREMENT = "UpdateRequirement";
    private static final String  UPDATE_REQ_ID = "UpdateReqId";
    private static final String  DEPLOYMENT_DESCRIPTOR = "DeploymentDescriptor";
    private static final String  RESOURCE = "Resource";
    private static final String  HOSTED_RESOURCE = "HostedResource";
    private static final String  DISPLAY_NAME = "DisplayName";
    private static final String  PROPERTY_NAME = "PropertyName";
    private static final String  VALUE = "Value";
    private static final String  INSTALLABLE_UNIT = "InstallableUnit";
    private static final String  REQUIRED_BASE = "RequiredBase";
    private static final String  REQUIREMENT = "Requirement";
    private static final String  ALTERNATIVE = "Alternative";
    private static final String  RESOURCE_CONSTRAINT = "ResourceConstraint";
    private static final String  MAX_VERSION = "MaxVersion";
    private static final String  MIN_VERSION = "MinVersion";
    private static final String  RESULTING_RESOURCE = "ResultingResource";
    private static final String  FIX_NAME = "FixName";
    private static final String  ADDITIONAL_FILE = "AdditionalFile";
    private static final String  ADDITIONAL_CONTENT = "AdditionalContent";
    private static final String  COMPLETION = "Completion";
    private static final String  IDENTITY = "Identity";
    private static final String  ARGUMENT = "Argument";
    private static final String  OUTPUT_VARIABLE = "OutputVariable";
    private static final String  STRING_PARAMETER = "StringParameter";
    private static final String  VALID_VALUE = "ValidValue";
    private static final String  RESOURCE_PROP = "ResourceProperty";
    private static final String  VARIABLES =  "Variables";
    private static final String  DERIVED_VARIABLE = "DerivedVariable";
    private static final String  EXPRESSION = "Expression";
    private static final String  ARTIFACTS = "Artifacts";
    private static final String  CONSUMPTION_CONSTRAINT = "ConsumptionConstraint";
    private static final String  CAPACITY_CONSTRAINT = "CapacityConstraint";
    private static final String  CONDITION = "Condition";
    private static final String  PROPERTY_CONSTRAINT = "PropertyConstraint";
    private static final String  LIST_OF_VALUES = "ListOfValues";
    private static final String  MAXIMUM_RECOMMENDED = "MaximumRecommended";
    private static final String  MINIMUM_RECOMMENDED = "MinimumRecommended";
    private static final String  MAXIMUM = "Maximum";
    private static final String  MINIMUM = "Minimum";

    /**
     * @return  true, if currentTag is for an additional file/resource; false, otherwise
     */
    private static boolean isAdditionalFileElement(final String elementName) {
    	// Exact, case-sensitive match against the two additional-file tags; a null name gives
    	// false because equals is called on the constants.
    	return ADDITIONAL_CONTENT.equals(elementName) || ADDITIONAL_FILE.equals(elementName);
    }
    
    /**
     * @return the {@link AlternativeContainer} that is the one-up parent for the currently 
     * evaluated element.
     */
    private AlternativeContainer getCurrentAlternativeContainer(final Stack<String> tagStack){
        
        // The container is chosen by which tags appear anywhere in the open-tag stack, checked in
        // this order: Condition, split by whether it sits under Completion, then RequiredBase, and
        // otherwise the last Requirement. For example, a stack holding InstallableUnit,
        // Completion, Condition and Alternative resolves to the condition of the last completion
        // action. The last branch assumes a Requirement is open and does not check for it.
        AlternativeContainer currentAlternativeContainer = null;
        
        if ( tagStack.contains(CONDITION) ) {
                
            if ( tagStack.contains(COMPLETION) ) {
                
                currentAlternativeContainer = 
                	m_installableUnit.getLastCompletionAction().getCondition();
                
            } else {

                currentAlternativeContainer = m_installableUnit.getCondition();
            }
            
        } else if ( tagStack.contains(REQUIRED_BASE) ) {
            
            currentAlternativeContainer = m_installableUnit.getRequiredBase();
        
        } else { // in Requirement.
            
            currentAlternativeContainer = m_installableUnit.getLastRequirement();
        }

        return currentAlternativeContainer;
    }

    /**
     * @return the {@link ResourceConstraint} that is the one-up parent for the currently 
     * evaluated element.
     */
    private ResourceConstraint getCurrentResourceConstraint(final Stack<String> tagStack){
    	
        // Alternative is checked first because Alternatives sit inside Conditions, Requirements or
        // the RequiredBase, and the constraint there belongs to the last Alternative, not to the
        // outer container. Each branch returns the last constraint added, so child elements always
        // attach to the most recently opened ResourceConstraint.
        ResourceConstraint currentResourceConstraint = null;
        
        if ( tagStack.contains(ALTERNATIVE) ) {
            
            currentResourceConstraint = 
                this.getCurrentAlternativeContainer( tagStack ).getLastAlternative()
                    .getLastResourceConstraint();            
        
        } else if ( tagStack.contains(CONDITION) ) { 
        	
            if( tagStack.contains(COMPLETION) ){
            	
                currentResourceConstraint = 
                    m_installableUnit.getLastCompletionAction().getCondition()
                        .getLastResourceConstraint();
                
            } else {

                currentResourceConstraint = m_installableUnit.getCondition()
                    .getLastResourceConstraint();
            }
            
        } else if ( tagStack.contains(REQUIRED_BASE) ) {
            
            currentResourceConstraint = m_installableUnit.getRequiredBase()
                .getLastResourceConstraint();
            
        } else {
            
            currentResourceConstraint = m_installableUnit.getLastRequirement()
                .getLastResourceConstraint();
        }

        return currentResourceConstraint;
    }
    
    /**
     * Gets the {@link UpdateFile} corresponding to the fileRef or contentRef attribute value.
     * This instance is looked up in the update descriptor.
     * 
     * @param currentTag The current tag that we are parsing.
     * @param attributes The Map of attributes for the current tag being parsed.
     * @param enforceBinary {@code true} indicates that this file must be a binary file.
     * @throws SAXException If file reference is a non-binary file and must be.
     */
    private UpdateFile getFileByRef(final String currentTag, final Map<String, String> attributes, 
                                    final boolean enforceBinary) throws SAXException {
        
        // Get the name from the Update Descriptor Content Map.
        // artifacts and additional files may reference updateDescriptor content by fileRef or contentRef
        UpdateFile file = null;
        // When both attributes are present, contentRef wins over fileRef.
        String fileId = attributes.get(ATTR_CONTENT_REF);
        if (fileId == null) {
            fileId = attributes.get(ATTR_FILE_REF);
        }
        
        // With neither attribute the method returns null; artifacts then keep a null file, while
        // additional files are skipped by the caller.
        if (fileId != null) {
            
            // The lookup is done in the UpdateDescriptor that was passed to parse, so only files
            // that descriptor declares can be referenced.
            file = m_deploymentDescriptor.getUpdateDescriptor().getFile(fileId);
            
            if (file != null) {
            
                // A metadata file is accepted where binary is required only when its purpose is
                // "nativeDescriptor" and the tag is one of the six artifact or additional-file
                // tags; it is then flagged as an artifact reference. Any other case throws, and
                // parse turns that into an UpdateParserException. Both callers in this class pass
                // true.
                if (enforceBinary && file.isMetadata()) {
                    if ("nativeDescriptor".equals(file.getPurpose())
                        && (ADDITIONAL_CONTENT.equals(currentTag) || ADDITIONAL_FILE.equals(currentTag)
                            || "InstallArtifact".equals(currentTag) || "UpdateArtifact".equals(currentTag)
                            || "UndoArtifact".equals(currentTag) || "UninstallArtifact".equals(currentTag))){
                        file.setArtifactRef(true);
                    } else {
                        throw new SAXException("Content reference \"" + fileId + "\" " + 
                                "for tag \"" + currentTag + "\" refers to a non-binary file and only " +
                                "binary files are allowed to be content references for this tag.");
                    } 
                } else if (ADDITIONAL_CONTENT.equals(currentTag) || ADDITIONAL_FILE.equals(currentTag)
                        || "InstallArtifact".equals(currentTag) || "UpdateArtifact".equals(currentTag)
                        || "UndoArtifact".equals(currentTag) || "UninstallArtifact".equals(currentTag)) {
                    // A non-metadata file under one of the six artifact or additional-file tags is
                    // flagged as an artifact reference, with an INFO log entry.
                    file.setArtifactRef(true);
                    if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, CLASS, "getFileByRef", "Set artifact flag for file: \"" +
                                file.getPathname() + "\". Current tag is " + currentTag);
                    }
                } else {
                    // Under any other tag the file is returned without the artifact flag.
                    if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, CLASS, "getFileByRef", "Do not set artifact flag for file: \"" +
                                file.getPathname() + "\". Current tag is " + currentTag);
                    }
                }
            } else {
                // An unknown id is only logged as a warning; the method returns null and parsing
                // continues.
                logger.logp(Level.WARNING, CLASS, "getFileByRef", 
                    "No content reference was found by id \"" + fileId + "\" for tag \"" + currentTag + "\".");
            }
        }

        return file;
    }
       
    /**
     * Parses the descriptor file and returns a {@link DeploymentDescriptor} object.
     * @param path The path to the file to parse.
     * @param updateDescriptor The updateDescriptor to associate this deployment descriptor with.
     * @return the {@link DeploymentDescriptor} object.
     * @throws IOException if file not found or is invalid.
     */
    public DeploymentDescriptor parse(final String path, final UpdateDescriptor updateDescriptor) throws IOException {
 
	    // Reset all per-document state so a second call on the same instance does not keep
	    // resources, the installable unit, the last property key or unit, or map entries from the
	    // previous file.
	    m_deploymentDescriptor = new DeploymentDescriptor(updateDescriptor);
	    m_currentHostedResource = null;
	    m_installableUnit = null;
	    m_currentPropertyKey = null;
	    m_currentValueUnit = null;
	    m_constraintIdToContainer.clear();
	    m_altIdToContainer.clear();
        
        try {
            // The new File object is created separately because validateDescriptor needs its name
            // for error messages.
            SAXParser parser = getNewParser(path);
            File ddFile = new File(path);
            // This instance is passed as the SAX handler, so the callbacks below fill the fields
            // while this call runs.
            parser.parse(ddFile, this);
            // Validation runs only after the whole document has been read, because the required
            // updates and the constraint and alternative maps are complete only then.
            validateDescriptor(ddFile, m_deploymentDescriptor);
        } catch (Exception e) {
        	FfdcLogger.log(e, this, 303, new Object[]{"Error parsing file", path});
        	String message = "Error parsing file: " + e.getLocalizedMessage();
            UpdateParserException toss = new UpdateParserException(message);
            toss.setFilename(path);
            toss.initCause(e);
            // Copying the cause's stack trace makes the thrown exception point at the place where
            // parsing failed rather than at this catch block.
            toss.setStackTrace(e.getStackTrace());
            throw toss;
        }

        return m_deploymentDescriptor;
    }
    
    private void validateDescriptor(final File ddFile, final DeploymentDescriptor dd) throws UpdateParserException{
        
        // A descriptor without an InstallableUnit is rejected. Otherwise required updates are
        // checked first, then resulting resources, and the first failure stops validation.
        InstallableUnit iu = dd.getInstallableUnit();
        
        if ( iu != null ) {
            validateRequiredUpdates( iu, ddFile.getName() );
            validateResultingResources( iu, ddFile.getName() );
        } else {
            throw new UpdateParserException("The Deployment Descriptor does not have an " +
                    "InstallableUnit defined.", ddFile.getName());
        }
    }
    
    /**
     * Deployment Manager requires RequiredUpdates to directly reference a valid ResourceConstraint.
     * This is simply a sanity check on the validity of a RequiredUpdate's ResourceConstraint reference.
     * 
     * @param iu
     * @param ddFilename
     * @throws UpdateParserException
     */
    private void validateRequiredUpdates(final InstallableUnit iu, final String ddFilename) throws UpdateParserException {
        
        // Method name passed to logp for the tie message below.
        final String METHOD = "validateRequiredUpdates";
        
        // Each RequiredUpdate is traced to the container of the ResourceConstraint it names; a
        // name that no ResourceConstraint declared is rejected.
        for ( RequiredUpdate requisite : iu.getUpdateRequirements() ){
            
            ResourceConstraintContainer rcContainer = m_constraintIdToContainer.get( requisite.getConstraintId() );
            
            
            if (rcContainer == null ) {
                throw new UpdateParserException("Requisite update '" + requisite + "' does not reference " +
                        "any known ResourceConstraints.", ddFilename);
            }
            
            // A constraint inside an Alternative is allowed when that Alternative is the only one
            // in its container, or when it is the preferred one among its siblings.
            if ( rcContainer instanceof Alternative ) {
                
                // The constraint's container is the Alternative itself, so its id leads back to
                // the parent that holds it and its siblings.
                AlternativeContainer altContainer = m_altIdToContainer.get( rcContainer.getId() );
                        
                if ( altContainer.getAlternatives().size() > 1 ){

                    // I need to see if the ResourceConstraint in this Alternative is the from the
                    // preferred Alternative -- the one with the highest priority, or in case of a tie --
                    // bail out.
                    
                    Integer highestPriority = null;
                    Alternative preferredAlternative = null;

                    // The lowest priority number wins. For priorities 2, 1, 3 the second
                    // Alternative is preferred. For 1, 2, 1 the third ties with the lowest seen so
                    // far, so no Alternative is preferred. A tie with the current lowest clears
                    // the choice until a strictly lower priority is seen.
                    for ( Alternative alt : altContainer.getAlternatives() ) {
                        
                        // The algorithm should try to select the Alternative with the highest priority.
                        // The lowest priority number wins; on a tie, bail out.

                        if ( highestPriority == null ) {
                            
                            // The first Alternative seeds the search, so the loop always starts
                            // with a candidate.
                            highestPriority = alt.getPriority();
                            preferredAlternative = alt;
                            
                        } else if ( alt.getPriority() < highestPriority.intValue() ) {
                            
                            highestPriority = alt.getPriority();
                            preferredAlternative = alt;
                            
                        } else if ( alt.getPriority() == highestPriority.intValue() ) {
                            preferredAlternative = null;
                            // Each tie is logged at INFO level and parsing is not stopped here;
                            // the rejection happens only after the loop.
                            logger.logp(Level.INFO, CLASS, METHOD, "Alternative '" + alt.getId() + "' has " +
                                "the same priority as another Alternative within the same scope. The " +
                                "preferred Alternative could not be determined.");
                        }
                    }

                    // Example: Alternatives A1 with priority 2 and A2 with priority 1. A requisite
                    // whose constraint is in A2 passes, while one whose constraint is in A1 is
                    // rejected, as is any requisite there if the lowest priority is tied.
                    if ( preferredAlternative == null
                        || !preferredAlternative.getId().equals( rcContainer.getId() ) ) {
                        
                        throw new UpdateParserException("Requisite update '" + requisite + "' " +
                                "references a ResourceConstraint (" + requisite.getConstraintId() + ") " +
                                "which is within an Alternative (" + rcContainer.getId() + ").", ddFilename);
                    }
                }
                
            } else if ( rcContainer instanceof Condition ) {
                
                // Only conditions whose id starts with "CA" are rejected, which are those built
                // for completion actions; the installable unit's own condition passes, and
                // Requirement or RequiredBase containers are not checked at all.
                if ( isCompletionCondition( (Condition)rcContainer ) ) {
                
                    throw new UpdateParserException("Requisite update '" + requisite + "' " +
                        "references a ResourceConstraint (" + requisite.getConstraintId() + ") " +
                        "which is within a CompletionAction Condition (" + 
                        rcContainer.getId() + ").", ddFilename);
                }
            } 
        }
    }

    /**
     * Checks that no ResultingResource has more than one FixName element.
     *
     * @param iu
     * @param ddFilename
     * @throws UpdateParserException
     */
    private void validateResultingResources(final InstallableUnit iu, final String ddFilename) throws UpdateParserException {
    
        // Zero or one FixName passes; the first resulting resource with two or more stops
        // validation.
        for ( ResultingResource rr : iu.getResultingResources() ) {
            
            if ( rr.getFixNames().size() > 1 ) {
                throw new UpdateParserException("ResultingResource '" + rr.getDisplayName() + "' " +
                    "has more than one FixName element.", ddFilename);
            }
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public boolean isValidating() {
        return m_validating;
    }

    /**
     * Sets whether parsing is validating.
     */
    public void setValidating(final boolean validating) {
        m_validating = validating;
    }

    /**
     *
     *{@inheritDoc}
     */
    @Override
    protected void startElement(final String currentTag, final Stack<String> tagStack,
            final Map<String, String> attributes) throws SAXException {

        // Root element: its id and lastModified date are stored, and a date ParseException is
        // wrapped in a SAXException so it reaches parse's catch block like other SAX errors.
        if (DEPLOYMENT_DESCRIPTOR.equals(currentTag)) {
            m_deploymentDescriptor.setDescriptorID(attributes.get(ATTR_DESCRIPTOR_ID));
            try {
                m_deploymentDescriptor.setLastModifiedDate(parseDate(attributes.get(ATTR_LAST_MODIFIED)));
            } catch (ParseException e) {
                throw new SAXException("Failed to parse date: " + attributes.get(ATTR_LAST_MODIFIED), e);
            }

        } else if (HOSTED_RESOURCE.equals(currentTag)
            || RESOURCE.equals(currentTag)) {
            // HostedResource and Resource elements both become HostedResource nodes, and their
            // nesting in the XML builds the tree.
            HostedResource newResource = new HostedResource(attributes.get(ATTR_TYPE), attributes.get(ATTR_ID));
            // A null cursor means no resource is open, so the new one is added to the descriptor
            // as a top-level resource; otherwise it becomes a child of the open resource.
            if (m_currentHostedResource == null) {
                // top element
                m_deploymentDescriptor.addResource(newResource);
            } else {
                m_currentHostedResource.addChild(newResource);
            }
            // The parent is set even when it is null, so closing a top-level resource returns the
            // cursor to null.
            newResource.setParent(m_currentHostedResource);
            m_currentHostedResource = newResource;

        } else if (INSTALLABLE_UNIT.equals(currentTag)) {
            // Resources are added to the descriptor only as their elements start, so the target
            // must be declared earlier in the document to be found; the result is stored without a
            // null check.
            HostedResource resource = m_deploymentDescriptor.getResourceById(
                    attributes.get(ATTR_TARGET_RESOURCE_REF));
            m_installableUnit = new InstallableUnit(attributes.get(ATTR_ID), resource);
            m_deploymentDescriptor.setInstallableUnit(m_installableUnit);

        } else if (REQUIRED_BASE.equals(currentTag)) {
            // The RequiredBase always gets the fixed id "RequiredBase", which is what a
            // RequiredUpdate's container id will show if it points there.
            Requirement reqBase = new Requirement();
            reqBase.setId(REQUIRED_BASE);
            m_installableUnit.setRequiredBase(reqBase);

        } else if (REQUIREMENT.equals(currentTag)) {
            Requirement requirement = new Requirement();
            requirement.setId(attributes.get(ATTR_ID));
            String operation = attributes.get(ATTR_OPERATION);
            // The operation attribute is split on single whitespace characters: "install update"
            // gives two operations, while two spaces in a row add an empty string. A missing
            // attribute gives null.
            requirement.setOperations(operation != null ? operation.split("\\s") : null);
            m_installableUnit.addRequirement(requirement);

        } else if (CONDITION.equals(currentTag)) { 
            Condition cond = new Condition();
            String operation = attributes.get(ATTR_OPERATION);
            cond.setOperations(operation != null ? operation.split("\\s") : null);
            // A Condition inside Completion belongs to the last completion action and gets a
            // generated "CA" id, the prefix that isCompletionCondition looks for during
            // validation. Any other Condition gets the fixed id "InstallableUnit_Condition" and
            // replaces an earlier installable-unit condition.
            if (tagStack.contains(COMPLETION)) {
                CompletionAction ca = m_installableUnit.getLastCompletionAction();
                cond.setId(generateCompletionConditionId(ca));
                ca.setCondition(cond);
            } else {
                cond.setId("InstallableUnit_Condition");
                m_installableUnit.setCondition(cond);
            }

        } else if (ALTERNATIVE.equals(currentTag)) {
            Alternative alt = new Alternative();

            String id = attributes.get(ATTR_ID);
            alt.setId(id);

            // A priority that is not numeric makes Integer.parseInt throw NumberFormatException,
            // which ends the parse; a missing priority leaves the Alternative's default.
            String priority = attributes.get(ATTR_PRIORITY);
            if (priority != null) {
                alt.setPriority(Integer.parseInt(priority));
            }

            // The container comes from the open-tag stack, and the id-to-container entry lets
            // validateRequiredUpdates find the siblings later.
            AlternativeContainer altContainer = getCurrentAlternativeContainer(tagStack);
            altContainer.addAlternative(alt);
            m_altIdToContainer.put(id, altContainer);

        } else if (RESOURCE_CONSTRAINT.equals(currentTag)) {
            ResourceConstraint rc = new ResourceConstraint();

            // The resourceRef must name a resource already declared in the topology; otherwise the
            // parse is stopped with a SAXException.
            HostedResource resource = m_deploymentDescriptor.getResourceById(attributes.get(ATTR_RESOURCE_REF));
            if (resource != null) {
                rc.setResource(resource);
            } else {
                throw new SAXException("Could not find a resource with id " +
                        attributes.get(ATTR_RESOURCE_REF) + " in the topology.");
            }

            String constraintId = attributes.get(ATTR_ID);
            rc.setConstraintId(constraintId);

            String testValue = attributes.get(ATTR_TEST_VALUE);
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
            // become false; a missing attribute keeps the constraint's default.
            if (testValue != null) {
                rc.setTestValue(Boolean.parseBoolean(testValue));
            }

            // The branch order matches getCurrentResourceConstraint, with Alternative first, then
            // Condition, RequiredBase and Requirement; the two must change together or constraints
            // would be stored in one container and looked up in another.
            ResourceConstraintContainer rcContainer = null;
            if (tagStack.contains(ALTERNATIVE)) {
                rcContainer = getCurrentAlternativeContainer(tagStack).getLastAlternative();
                
            } else if (tagStack.contains(CONDITION)) {
                
                if (tagStack.contains(COMPLETION)) {
                    
                    rcContainer = m_installableUnit.getLastCompletionAction().getCondition();
                    
                } else {

                    rcContainer = m_installableUnit.getCondition();
                }
                
            } else if (tagStack.contains(REQUIRED_BASE)) {
                
                rcContainer = m_installableUnit.getRequiredBase();
                
            } else { //in Requirement.
                
                rcContainer = m_installableUnit.getLastRequirement();
            }

            rcContainer.addResourceConstraint(rc);
            // The map records where the constraint lives so validateRequiredUpdates can check its
            // container kind; a repeated constraint id replaces the earlier entry.
            m_constraintIdToContainer.put(constraintId, rcContainer);

        } else if (RESULTING_RESOURCE.equals(currentTag)) {
            ResultingResource rr = new ResultingResource();

            // As with constraints, the resulting resource must reference a resource already
            // declared in the topology.
            HostedResource resource = m_deploymentDescriptor.getResourceById(attributes.get(ATTR_RESOURCE_REF));
            if (resource != null) {
                rr.setResource(resource);
            } else {
                throw new SAXException("Could not find a resource with id " + attributes.get(ATTR_RESOURCE_REF)
                        + " in the topology.");
            }
            m_installableUnit.addResultingResource(rr);

        } else if (tagStack.contains(ARTIFACTS)) {
            if ("InstallArtifact".equals(currentTag) || "UninstallArtifact".equals(currentTag) 
                        || "UpdateArtifact".equals(currentTag) || "UndoArtifact".equals(currentTag)) {
                Artifact artifact = new Artifact();
                // Artifacts are stored under their tag name, and their file must be binary unless
                // it is a nativeDescriptor metadata file.
                artifact.setFile(getFileByRef(currentTag, attributes, true));
                artifact.setType(attributes.get(ATTR_TYPE));
                m_installableUnit.addArtifact(currentTag, artifact);
            } else if (isAdditionalFileElement(currentTag)) {
                UpdateFile file = getFileByRef(currentTag, attributes, true);
                if (file != null) {
                    m_installableUnit.getLastAddedArtifact().addAdditionalFile(file);
                }
            } else if (ARGUMENT.equals(currentTag)) {
                m_installableUnit.getLastAddedArtifact().addArgument(attributes.get(ATTR_NAME),
                        attributes.get(ATTR_VALUE));
            } else if (OUTPUT_VARIABLE.equals(currentTag)) {
                // not handled
            }

        } else if (COMPLETION.equals(currentTag)) {
            CompletionAction action = new CompletionAction();
            // The type attribute is kept as the restart type, which also becomes part of the id of
            // any Condition nested in this action.
            action.setRestartType(attributes.get(ATTR_TYPE));
            HostedResource resource = m_deploymentDescriptor.getResourceById(attributes.get(ATTR_RESOURCE_REF));
            if (resource != null) {
                action.setResource(resource);
            } else {
                throw new SAXException("Could not find a resource with id " + attributes.get(ATTR_RESOURCE_REF)
                        + " in the topology.");
            }
            String operation = attributes.get(ATTR_OPERATION);
            action.setOperations(operation != null ? operation.split("\\s") : null);
            m_installableUnit.addCompletionAction(action);

        } else if (tagStack.contains(VARIABLES)) {
            if (EXPRESSION.equals(currentTag) && tagStack.contains(DERIVED_VARIABLE)) {
                // Integer.valueOf throws NumberFormatException when priority is missing or not
                // numeric, so an Expression must carry a numeric priority. It attaches to the
                // DerivedVariable opened last.
                Expression expression = new Expression(Integer.valueOf(attributes.get(ATTR_PRIORITY)),
                        attributes.get(ATTR_CONDITION));
                m_installableUnit.getVariables().getLastDerivedVariable().addExpression(expression);
            } else if (RESOURCE_PROP.equals(currentTag)) {
                ResourceProperty prop = new ResourceProperty(attributes.get(ATTR_ID));
                HostedResource resource = m_deploymentDescriptor.getResourceById(attributes.get(ATTR_RESOURCE_REF));
                if (resource != null) {
                    prop.setResource(resource);
                } else {
                    throw new SAXException("Could not find a resource with id " + attributes.get(ATTR_RESOURCE_REF)
                            + " in the topology.");
                }
                prop.setPropertyName(attributes.get(ATTR_PROPERTY_NAME));
                // A missing sensitive attribute parses as false.
                prop.setSensitive(Boolean.parseBoolean(attributes.get(ATTR_SENSITIVE)));
                m_installableUnit.getVariables().addResourceProperty(prop);
            } else if (DERIVED_VARIABLE.equals(currentTag)) {
                DerivedVariable var = new DerivedVariable(attributes.get(ATTR_ID));
                var.setSensitive(Boolean.parseBoolean(attributes.get(ATTR_SENSITIVE)));
                m_installableUnit.getVariables().addDerivedVariable(var);
            } else if (STRING_PARAMETER.equals(currentTag)) {
                Parameter param = new Parameter(attributes.get(ATTR_ID));
                param.setDefaultValue(attributes.get(ATTR_DEFAULT_VALUE));
                param.setSensitive(Boolean.parseBoolean(attributes.get(ATTR_SENSITIVE)));
                m_installableUnit.getVariables().addParameter(param);
            }

        } else if (UPDATE_REQUIREMENT.equals(currentTag)) {
            // Only the constraint reference is known here; provider type, subtype and version type
            // are filled by the UpdateReqId element that follows, and the update id by that
            // element's text.
            RequiredUpdate updateReq = new RequiredUpdate(attributes.get(ATTR_RES_CONSTRAINT_REF));
            m_installableUnit.addUpdateRequirement(updateReq);

        } else if (UPDATE_REQ_ID.equals(currentTag)) {
            
            // The first UpdateReqId fills the RequiredUpdate created by UpdateRequirement, which
            // still has a null provider type. Each later one appends a copy with the same
            // constraint id, so three UpdateReqId elements give three RequiredUpdates.
            RequiredUpdate updateReq = m_installableUnit.getLastUpdateRequirement();

            // If the last RequiredUpdate has not been filled in yet, just use the one from the
            // UpdateRequirement element.
            if ( updateReq.getProviderType() == null ) {
                
                setUpdateReqIdValues( updateReq, attributes );
                
            } else {
                
                // There is more than one UpdateReqId for this resource constraint:
                // create a new RequiredUpdate with the same constraintId.
                RequiredUpdate additionalUpdateReq = 
                    new RequiredUpdate( updateReq.getConstraintId() );

                setUpdateReqIdValues( additionalUpdateReq, attributes );

                m_installableUnit.addUpdateRequirement( additionalUpdateReq );
            }

        } else if (tagStack.contains(RESOURCE_CONSTRAINT)) {
            // Each sub-constraint is added to the innermost open ResourceConstraint, and later
            // text events go to the last sub-constraint of its kind, so text always lands on the
            // element opened most recently.
            ResourceConstraint resourceConstraint = getCurrentResourceConstraint(tagStack);
            if (CONSUMPTION_CONSTRAINT.equals(currentTag)) {
                ConsumptionConstraint cc = new ConsumptionConstraint();
                resourceConstraint.addConsumptionConstraint(cc);
            } else if (PROPERTY_CONSTRAINT.equals(currentTag)) {
                PropertyConstraint pc = new PropertyConstraint();
                resourceConstraint.addPropertyConstraint(pc);
            } else if (CAPACITY_CONSTRAINT.equals(currentTag)) {
                CapacityConstraint cc = new CapacityConstraint();
                resourceConstraint.addCapacityConstraint(cc);
            } else if (VERSION_CONSTRAINT.equals(currentTag)) {
                VersionConstraint vc = new VersionConstraint();
                resourceConstraint.addVersionConstraint(vc);
            } else if (VALUE.equals(currentTag)) {
                // Unit of the following value.
                m_currentValueUnit = attributes.get(ATTR_UNIT);
            } else if (LIST_OF_VALUES.equals(currentTag)) {
                // The match attribute applies to the most recently added PropertyConstraint.
                ResourceConstraint parent = getCurrentResourceConstraint(tagStack);
                // The match attribute goes to the last PropertyConstraint, so a ListOfValues is
                // expected inside a PropertyConstraint that has already started.
                parent.getLastPropertyConstraint().setMatch( attributes.get(ATTR_MATCH) );
            }
        }
    }
    
    /**
     * Attribute values take precedence; a missing provider type or subtype falls back to the
     * UpdateDescriptor's value, while versionType is copied as found, including null.
     */
    private void setUpdateReqIdValues(final RequiredUpdate updateReq, final Map<String, String> attributes) {

        if ( attributes.get(ATTR_PROVIDER_TYPE) == null ) {
            
            updateReq.setProviderType(m_deploymentDescriptor.getUpdateDescriptor().getProviderType());
            
        } else {
            
            updateReq.setProviderType(attributes.get(ATTR_PROVIDER_TYPE));
        }
        
        if ( attributes.get(ATTR_PROVIDER_SUBTYPE) == null ) {

            updateReq.setProviderSubtype(m_deploymentDescriptor.getUpdateDescriptor().getProviderSubtype());
            
        } else {
            
            updateReq.setProviderSubtype(attributes.get(ATTR_PROVIDER_SUBTYPE));
        }
        
        updateReq.setVersionType(attributes.get(ATTR_VERSION_TYPE));
    }

    /**
     *
     *{@inheritDoc}
     */
    @Override
    protected void assignValue(final String currentTag, final String value, final Stack<String> tagStack,
            final Map<String, String> attributes) throws SAXException {

        // The property name is remembered for the following Value element.
        if (PROPERTY_NAME.equals(currentTag)) {
            // Checked before any context test, so a PropertyName is remembered wherever it appears
            // and applies to the next Value element anywhere.
            m_currentPropertyKey = value;

        } else if (tagStack.contains(INSTALLABLE_UNIT)) {

            // Inside the InstallableUnit the first matching ancestor wins, in this order:
            // ResourceConstraint, ResultingResource, Identity, Variables, Alternative, Condition,
            // Requirement, Completion, RequiredBase. So a Description inside a constraint within
            // an Alternative goes to the constraint, not to the Alternative.
            if (tagStack.contains(RESOURCE_CONSTRAINT)) {
                ResourceConstraint constraint = getCurrentResourceConstraint(tagStack);

                if ("Description".equals(currentTag)) {
                    // The most specific open sub-constraint receives the text, tested in the order
                    // capacity, consumption, property, version; with none open, the constraint
                    // itself receives it.
                    if (tagStack.contains(CAPACITY_CONSTRAINT)) {
                        constraint.getLastCapacityConstraint().setDescription(value);

                    } else if (tagStack.contains(CONSUMPTION_CONSTRAINT)) {
                        constraint.getLastConsumptionConstraint().setDescription(value);

                    } else if (tagStack.contains(PROPERTY_CONSTRAINT)) {
                        constraint.getLastPropertyConstraint().setDescription(value);

                    } else if (tagStack.contains(VERSION_CONSTRAINT)) {
                        constraint.getLastVersionConstraint().setDescription(value);

                    } else {
                        constraint.setDescription(value);
                    }
                } else if ("ShortDescription".equals(currentTag)) {
                    if (tagStack.contains(CAPACITY_CONSTRAINT)) {
                        constraint.getLastCapacityConstraint().setShortDescription(value);

                    } else if (tagStack.contains(CONSUMPTION_CONSTRAINT)) {
                        constraint.getLastConsumptionConstraint().setShortDescription(value);

                    } else if (tagStack.contains(PROPERTY_CONSTRAINT)) {
                        constraint.getLastPropertyConstraint().setShortDescription(value);

                    } else if (tagStack.contains(VERSION_CONSTRAINT)) {
                        constraint.getLastVersionConstraint().setShortDescription(value);

                    } else {
                        constraint.setShortDescription(value);
                    }

                } else if (VALUE.equals(currentTag)) {
                    // A consumption value is paired with the last PropertyName text and the unit
                    // read when the Value element started.
                    if (tagStack.contains(CONSUMPTION_CONSTRAINT)) {
                        ConsumptionConstraint cc = constraint.getLastConsumptionConstraint();
                        cc.setPropertyName(m_currentPropertyKey);
                        cc.setValue(value);
                        cc.setUnit(m_currentValueUnit);
                        
                    } else if (tagStack.contains(PROPERTY_CONSTRAINT)) {

                        // Values are added rather than replaced, so a PropertyConstraint collects
                        // every Value inside it.
                        PropertyConstraint pc = constraint.getLastPropertyConstraint();
                        pc.setPropertyName(m_currentPropertyKey);
                        pc.addValue(value);

                        if (PROP_KEY_IS_USER_DEFINED.equalsIgnoreCase(m_currentPropertyKey)) {

                            // The RequiredUpdate objects that reference this constraint.
                            List<RequiredUpdate> requisites = null;

                            // Only RequiredUpdates that exist at this point in the document are
                            // updated, so UpdateRequirement elements that appear later do not
                            // receive the flag.
                            requisites = m_installableUnit.getUpdateRequirementsByConstraintId(constraint.getConstraintId());

                            if (requisites != null) {

                                boolean isUserDefined = Boolean.parseBoolean(value);

                                for ( RequiredUpdate requisite : requisites ) {
                                    requisite.setUserDefined(isUserDefined);
                                }

                            } else {

                                // The doubled single quotes make the log formatter print literal
                                // quotes around the substituted constraint id and property name.
                                logger.logp(Level.WARNING, CLASS, "assignValue",
                                    "ResourceConstraint with id ''{0}'' contains PropertyConstraint with name ''{1}'' but is not referenced by any UpdateRequirement elements.",
                                    new String[] { constraint.getConstraintId(), m_currentPropertyKey });
                            }
                        }
                    }
                } else if (DISPLAY_NAME.equals(currentTag)) {
                    // DisplayName and Name directly under a ResourceConstraint set its display
                    // name and its resource name.
                    constraint.setDisplayName(value);

                } else if ("Name".equals(currentTag)) {
                    constraint.setResourceName(value);

                } else if (tagStack.contains(CAPACITY_CONSTRAINT)) {  
                    // Capacity constraints are handled differently.
                    CapacityConstraint cc = constraint.getLastCapacityConstraint();
                    // Property name and unit are set again on every text event inside a capacity
                    // constraint, from the last PropertyName and Value unit seen.
                    cc.setPropertyName(m_currentPropertyKey);
                    cc.setUnit(m_currentValueUnit);
                    if (MINIMUM.equals(currentTag)) {
                        cc.setMinValue(value);
                        
                    } else if (MAXIMUM.equals(currentTag)) {
                        cc.setMaxValue(value);
                        
                    } else if (MINIMUM_RECOMMENDED.equals(currentTag)) {
                        cc.setMinRecommendedValue(value);
                        
                    } else if (MAXIMUM_RECOMMENDED.equals(currentTag)) {
                        cc.setMaxRecommendedValue(value);
                        
                    } else {
                        // Don't know what this is.
                        cc.setPropertyName(null);
                        // An unrecognized text element inside a capacity constraint clears the
                        // property name and unit that earlier Minimum or Maximum text had set.
                        cc.setUnit(null);
                    }
                    
                } else if (tagStack.contains(VERSION_CONSTRAINT)) {
                    Version version = constraint.getLastVersionConstraint().getVersion();
                    if (MAX_VERSION.equals(currentTag)) {
                        version.setMaxVersion(value);
                        // Boolean.valueOf on a missing inclusive attribute gives false, so the
                        // maximum is exclusive unless stated; MinVersion reads no inclusive
                        // attribute.
                        version.setMaxVersionInclusive(Boolean.valueOf(attributes.get(ATTR_INCLUSIVE)));

                    } else if (MIN_VERSION.equals(currentTag)) {
                        version.setMinVersion(value);

                    } else if (FIX_NAME.equals(currentTag)) {
                        version.addFixName(value);
                        // Each FixName also creates a RequiredUpdate whose update id is the fix
                        // name and whose provider type and subtype come from the UpdateDescriptor.
                        // It is added only when the list's contains, relying on RequiredUpdate's
                        // equality, finds no equal entry.
                        RequiredUpdate updateRequirement = new RequiredUpdate(constraint.getConstraintId());
                        updateRequirement.setProviderSubtype(m_deploymentDescriptor.getUpdateDescriptor().getProviderSubtype());
                        updateRequirement.setProviderType(m_deploymentDescriptor.getUpdateDescriptor().getProviderType());
                        updateRequirement.setUpdateId(value);
                        if (!m_installableUnit.getUpdateRequirements().contains(updateRequirement)) {
                            // Since we don't get an UpdateReqId event, add it here.
                            m_installableUnit.addUpdateRequirement(updateRequirement);
                        } // else, the UpdateReqId event has already added it.

                    } else if ("Version".equals(currentTag)) {
                        // A plain Version element sets a single discrete version instead of a
                        // range.
                        version.setDiscreteVersion(value);
                    }
                }

            } else if (tagStack.contains(RESULTING_RESOURCE)) {
                // Text goes to the most recently started ResultingResource; a Value is stored
                // under the last PropertyName seen.
                ResultingResource rr = m_installableUnit.getLastResultingResource();
                if ("Name".equals(currentTag)) {
                    rr.setDisplayName(value);

                } else if ("Description".equals(currentTag)) {
                    rr.setDescription(value);

                } else if ("Version".equals(currentTag)) {
                    rr.setVersion(value);

                } else if (FIX_NAME.equals(currentTag)) {
                    // Every FixName is kept, which is what validateResultingResources later
                    // counts.
                    rr.addFixName(value);

                } else if (VALUE.equals(currentTag)) {
                    rr.addProperty(m_currentPropertyKey, value);
                }

            } else if (tagStack.contains(IDENTITY)) {  
                // The text sets the update id on the last RequiredUpdate, which is the one that
                // this UpdateReqId's start event filled or appended.
                if (UPDATE_REQ_ID.equals(currentTag)) {
                    m_installableUnit.getLastUpdateRequirement().setUpdateId(value);
                }

            } else if (tagStack.contains(VARIABLES)) {
                // Variable text goes to the last property, parameter or derived variable added, so
                // it must follow the start of its own element.
                if (tagStack.contains(RESOURCE_PROP)) {
                    if ("ShortDescription".equals(currentTag)) {
                       m_installableUnit.getVariables().getLastResourceProperty().setShortDescription(value);
                        
                    } else if ("Description".equals(currentTag)) {
                        m_installableUnit.getVariables().getLastResourceProperty().setDescription(value);
                    }
                } else if (tagStack.contains(STRING_PARAMETER)) {
                    if ("ShortDescription".equals(currentTag)) {
                           m_installableUnit.getVariables().getLastParameter().setShortDescription(value);
                            
                    } else if ("Description".equals(currentTag)) {
                        m_installableUnit.getVariables().getLastParameter().setDescription(value);
                            
                    } else if (VALID_VALUE.equals(currentTag)) {
                        m_installableUnit.getVariables().getLastParameter().setValue(value);
                    }
                } else if (tagStack.contains(DERIVED_VARIABLE)) {
                    if ("ShortDescription".equals(currentTag)) {
                           m_installableUnit.getVariables().getLastDerivedVariable().setShortDescription(value);
                            
                    } else if ("Description".equals(currentTag)) {
                        m_installableUnit.getVariables().getLastDerivedVariable().setDescription(value);
                            
                    } else if (EXPRESSION.equals(currentTag)) {
                        // Expression text becomes the value of the expression that startElement
                        // created with its priority and condition.
                        m_installableUnit.getVariables().getLastDerivedVariable().getLastExpression().setValue(value);
                    }
                }

            } else if (tagStack.contains(ALTERNATIVE)) {
                
                // Text inside an Alternative goes to the last Alternative of the container chosen
                // from the open tags.
                Alternative alternative = 
                	this.getCurrentAlternativeContainer( tagStack ).getLastAlternative();
                
                if (DISPLAY_NAME.equals(currentTag)) {
                    alternative.setDisplayName(value);
                    
                } else if ("Description".equals(currentTag)) {
                    alternative.setDescription(value);
                    
                } else if ("ShortDescription".equals(currentTag)) {
                    alternative.setShortDescription(value);
                }

            } else if (tagStack.contains(CONDITION)) {
                
                // The same selection as in startElement: a completion action's condition when
                // Completion is open, otherwise the installable unit's condition.
                Condition condition;
                
                if( tagStack.contains(COMPLETION) ){
                    
                    condition = m_installableUnit.getLastCompletionAction().getCondition();
                    
                } else {
                
                    condition = m_installableUnit.getCondition();
                }
                
                if (DISPLAY_NAME.equals(currentTag)) {
                    condition.setDisplayName(value);
                    
                } else if ("Description".equals(currentTag)) {
                    condition.setDescription(value);
                    
                } else if ("ShortDescription".equals(currentTag)) {
                    condition.setShortDescription(value);
                }

            } else if (tagStack.contains(REQUIREMENT)) {
                if (DISPLAY_NAME.equals(currentTag)) {  
                    m_installableUnit.getLastRequirement().setDisplayName(value);
                    
                } else if ("Description".equals(currentTag)) {
                    m_installableUnit.getLastRequirement().setDescription(value);
                    
                } else if ("ShortDescription".equals(currentTag)) {
                    m_installableUnit.getLastRequirement().setShortDescription(value);
                }

            } else if (tagStack.contains(COMPLETION)) {
                if (DISPLAY_NAME.equals(currentTag)) {  
                    m_installableUnit.getLastCompletionAction().setDisplayName(value);
                    
                } else if ("Description".equals(currentTag)) {
                    m_installableUnit.getLastCompletionAction().setDescription(value);
                    
                } else if ("ShortDescription".equals(currentTag)) {
                    m_installableUnit.getLastCompletionAction().setShortDescription(value);
                }

            } else if (tagStack.contains(REQUIRED_BASE)) {
                // The RequiredBase takes its display name from a Name element, not from
                // DisplayName as the other containers do.
                if ("Name".equals(currentTag)) {
                    m_installableUnit.getRequiredBase().setDisplayName(value);
                    
                } else if ("Description".equals(currentTag)) {
                    m_installableUnit.getRequiredBase().setDescription(value);
                    
                } else if ("ShortDescription".equals(currentTag)) {
                    m_installableUnit.getRequiredBase().setShortDescription(value);
                }
            } 

        // Topology static properties and DisplayNames
        } else if (tagStack.contains(TOPOLOGY)
            && (tagStack.contains(HOSTED_RESOURCE) || tagStack.contains(RESOURCE))) {
            
            // Topology text goes to the innermost open resource; after a nested resource closes,
            // endElement has moved the cursor back, so text that follows goes to the parent.
            if (VALUE.equals(currentTag)) {
                // Topology properties are stored under the last PropertyName text seen.
                m_currentHostedResource.addProperty(m_currentPropertyKey, value);

            } else if ("Name".equals(currentTag)) {
                m_currentHostedResource.setName(value);

            } else if ("Description".equals(currentTag)) {
                m_currentHostedResource.setDescription(value);

            } else if ("ShortDescription".equals(currentTag)) {
                m_currentHostedResource.setShortDescription(value);
            }

        }

    }

    /**
     *
     *{@inheritDoc}
     */
    @Override
    protected void endElement(final String currentTag) throws SAXException {


        // Only resource end tags move the cursor; every other end tag leaves the parser state
        // unchanged.
        if (HOSTED_RESOURCE.equals(currentTag)
            || RESOURCE.equals(currentTag)) {
            
            // The null check leaves the cursor unchanged when a resource end tag arrives while no
            // resource is open.
            if (m_currentHostedResource != null) {
                m_currentHostedResource = m_currentHostedResource.getParent();
            }
        }
    }


    /**
     *
     *{@inheritDoc}
     */
    @Override
    public boolean isNamespaceAware() {
        return m_namespaceAware;
    }

    /**
     * Sets whether parsing is namespace aware.
     */
    public void setNamespaceAware(final boolean namespaceAware) {
        m_namespaceAware = namespaceAware;
    }

    /**
     * The installable unit is returned as the Identity object; it is null until the
     * InstallableUnit element starts.
     */
    @Override
    protected Identity getIdentity() {
        return m_installableUnit;
    }

    /**
     * Identity is the tag label returned for identity data.
     */
    @Override
    protected String getIdentityTagLabel() {
        return IDENTITY;
    }

    /**
     * No identity extension attributes are read for deployment descriptors, so this override does
     * nothing.
     */
    @Override
    protected void assignIdentityExtensionAttributes(final Map<String, String> attributes) {
        // n/a
    }
    
    /**
     * @return boolean, true if the <code>Condition</code> refers to a CompletionAction; 
     * false otherwise.
     */
    public static boolean isCompletionCondition( final Condition condition ){
        // A null condition gives false. Only ids made by generateCompletionConditionId start with
        // "CA", so the installable unit's "InstallableUnit_Condition" is not matched.
        return (condition != null && condition.getId().startsWith( "CA" ));
    }
    
    /**
     * The id is built as "CA", the restart type and "_Condition": a restart type of "reboot" gives
     * "CAreboot_Condition", and a null type gives "CAnull_Condition".
     */
    private static String generateCompletionConditionId( final CompletionAction ca ){
        return "CA" + ca.getRestartType() + "_" + "Condition";
    }
}
