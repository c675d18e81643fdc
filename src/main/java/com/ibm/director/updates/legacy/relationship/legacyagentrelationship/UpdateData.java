package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class stores the update information needed to manage the update.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class UpdateData implements IUpdateData {
    /** The name of this class. */
    private static final String CLASS = UpdateData.class.getName();

    /** The logger for this package. */
    private static final Logger m_logger = Logger.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");

    /**
     * Set in init before any property lookup; checkForPropertyValue is called through this field.
     */
    private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;

    private IManageableUpdate m_update = null;

    private ResourceInstance m_updateRi = null;

    private String m_updateId = null;

    private String m_updateType = null;

    private DirAgentEnums.UpdateType m_updateTypeEnum = null;

    private String m_updateVersion = null;

    /**
     * Each entry has the form "description,min,max". The list is created on the first OS set
     * flushed, so null means no OS set was processed.
     */
    private List<String> m_osRequirements = null;

    /**
     * Flat list holding four strings per agent set: min, max, min-inclusive, max-inclusive. init
     * reads only the first four.
     */
    private List<String> m_agentRequirements = null;

    /**
     * At most one of the three type flags is set, because init checks them in an else-if chain.
     * All stay false for an unknown type.
     */
    private boolean m_isCoreServicesUpdate = false;

    private boolean m_isPlatformAgentUpdate = false;

    private boolean m_isLegacyAgentUpdate = false;

    /** True if this update is an L1 update. */
    private boolean m_isL1Update = false;

    /** True if this update is an L2 update. */
    private boolean m_isL2Update = false;

    /**
     * The minimum agent version (if any) we must have to run this update.
     */
    private String m_agentMinVersion = null;

    /**
     * The maximum agent version (if any) we may have to run this update.
     */
    private String m_agentMaxVersion = null;

    /**
     * True if the minimum agent version is inclusive (the agent can be the min. version); or false if
     * non-inclusive (the agent must be a newer version than the minimum).
     */
    private boolean m_isMinVersionInclusive = false;

    /**
     * True if the maximum agent version is inclusive (the agent can be the max. version); or false if
     * non-inclusive (the agent must be an older version than the maximum).
     */
    private boolean m_isMaxVersionInclusive = false;

    // == variables for requirement processing == //

    // Temporary variables that store whenever a requirement is processed.
    private String _osDescription    = null;
    /**
     * Shared by every recursion level of processRequirements. Leaf requirements fill these, and
     * the enclosing set's processOS or processAgent consumes and clears them.
     */
    private String _agentDescription = null;
    private String _minVersion         = "";
    private String _maxVersion         = "";
    /**
     * Default is inclusive. The reset methods never restore these flags, so a value set for one
     * requirement set carries into the next set that does not name that bound.
     */
    private boolean _isMinVersionInclusive = true;
    private boolean _isMaxVersionInclusive = true;
    
    /**
     * Creates the update data and calls init()
     * 
     * @param legacyAgentRelationshipUtils ILegacyAgentRelationshipUtils
     * @param update IManageableUpdate
     * @throws LegacyAgentRelationshipException
     */
    public UpdateData(ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils, IManageableUpdate update)
            throws LegacyAgentRelationshipException {
        final String METHOD = "UpdateData(ILegacyAgentRelationshipUtils, IManageableUpdate)";
        m_logger.entering(CLASS, CLASS);

        // All extraction and validation happens in init. Any failure throws out of the
        // constructor.
        init(legacyAgentRelationshipUtils, update);

        m_logger.exiting(CLASS, METHOD, String.valueOf(m_updateId));
    }

    /**
     * This method gets update data from the given update.
     * 
     * @param legacyAgentRelationshipUtils ILegacyAgentRelationshipUtils
     * @param update IManageableUpdate
     * @throws LegacyAgentRelationshipException
     */
    protected void init(ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils, IManageableUpdate update)
            throws LegacyAgentRelationshipException {
        final String METHOD = "init";
        m_logger.entering(CLASS, CLASS);

        m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
        m_update = update;

        m_updateId = update.getUpdateId();
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateData.m_updateId: " + m_updateId);
        }

        // Every later lookup reads from this resource instance, so a missing one is fatal.
        m_updateRi = update.getResourceInstance();
        if (m_updateRi == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The Updates Resource Instance is null: '" + m_updateId + "'.");
            throw new LegacyAgentRelationshipException("The Updates Resource Instance is null: '" + m_updateId + "'.");
        }

        // The display name serves as the update type string for the type checks and the enum
        // lookup below.
        m_updateType = m_legacyAgentRelationshipUtils.checkForPropertyValue(m_updateRi, "DisplayName");
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateData.m_updateType: " + m_updateType);
        }

        Property updateVersionProperty = m_updateRi.getProperty("Version");
        if (updateVersionProperty == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't get the update version property from update: '" + m_updateId + "'.");
            throw new LegacyAgentRelationshipException("Can't get the update version property from update: '" + m_updateId + "'.");
        }
        // The version is kept only in its string form.
        m_updateVersion = updateVersionProperty.getValueObject().toString();
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateData.m_updateVersion: " + m_updateVersion);
        }

        // Determine what kind of an update the new update is.
        if (m_legacyAgentRelationshipUtils.isCoreServicesUpdateType(m_updateType)) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "m_isCoreServicesUpdate = true");
            }
            m_isCoreServicesUpdate = true;
        } else if (m_legacyAgentRelationshipUtils.isPlatformAgentUpdateType(m_updateType)) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "m_isPlatformAgentUpdate = true");
            }
            m_isPlatformAgentUpdate = true;
        } else if (m_legacyAgentRelationshipUtils.isLegacyAgentUpdateType(m_updateType)) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "m_isLegacyAgentUpdate = true");
            }
            m_isLegacyAgentUpdate = true;
        } else {
            // An unknown update type is only logged here.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unknown update-type for m_updateId: " + m_updateId + ".");
        }
        // This lookup is independent of the flag chain above.
        m_updateTypeEnum = DirAgentEnums.UpdateType.getUpdateType(m_updateType);

        // Core services and platform agent updates are 'L1'; legacy agent updates are 'L2'.
        m_isL1Update = m_isCoreServicesUpdate || m_isPlatformAgentUpdate;
        // An unknown type leaves both L1 and L2 false.
        m_isL2Update = m_isLegacyAgentUpdate;

        // Collect the update's installable requirements and sort them into
        // the OS and agent requirement lists.

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateData: Processing update requirements...");
        }

        List<AbstractUpdateRequirement> requirementsList = new ArrayList<AbstractUpdateRequirement>();
        try {
            // Only this single top-level requirement is collected; nested requirements are reached
            // by recursion in processRequirements. A null result is only logged here, and the
            // empty list then makes processRequirements throw.
            AbstractUpdateRequirement requirement = update.getInstallableRequirements(null, null);
            if (requirement != null) {
                requirementsList.add(requirement);
            } else {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update has no InstallableRequirements: '" + m_updateId + "'. ");
            }
        } catch (final ResourceCachingException rce) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "A ResourceCachingException occurred: " + rce.getMessage(), rce);
            FfdcLogger.log(rce, this, 255, new Object[] { "A ResourceCachingException occurred: " + rce.getMessage(), m_updateId });
            // The cause is not chained into the new exception. It appears only in the log and the
            // FFDC record.
            throw new LegacyAgentRelationshipException("A ResourceCachingException occurred: ");
        }

        // Process the requirements.
        processRequirements(requirementsList);

        // The checks run in order: OS presence, then agent presence, then agent completeness. Only
        // the first failure is reported.
        if (m_osRequirements == null || m_osRequirements.isEmpty()) {
            // If there are no OS Requirements, then this update is invalid - it should have both OS and Agent requirements.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The update '" + m_updateId + "' does not have 'OS Requirements' Information.");
            FfdcLogger.log(null, this, 174, new Object[] { "The update '" + m_updateId + "' does not have 'OS Requirements' Information." });
            throw new LegacyAgentRelationshipException("The update '" + m_updateId + "' does not have 'OS Requirements' Information.");
        }
        else if (m_agentRequirements == null || m_agentRequirements.isEmpty()) {
            // If there are no Agent Requirements, then this update is invalid - it should have both OS and Agent requirements.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The update '" + m_updateId + "' does not have 'Agent Requirements' Information.");
            FfdcLogger.log(null, this, 181, new Object[] { "The update '" + m_updateId + "' does not have 'Agent Requirements' Information." });
            throw new LegacyAgentRelationshipException("The update '" + m_updateId + "' does not have 'Agent Requirements' Information.");
        }
        else if (m_agentRequirements.size() < 4) {
            // If there are not four String(s) in the agent requirement list, then this list of requirements is invalid.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The update '" + m_updateId + "' does not have complete 'Agent Requirements' Information.");
            FfdcLogger.log(null, this, 181, new Object[] { "The update '" + m_updateId + "' does not have complete 'Agent Requirements' Information." });
            throw new LegacyAgentRelationshipException("The update '" + m_updateId + "' does not have complete 'Agent Requirements' Information.");
        }

        // These indexes match the append order in processAgent. When there are several agent sets,
        // only the first set's values are read here.
        m_agentMinVersion = m_agentRequirements.get(0);
        m_agentMaxVersion = m_agentRequirements.get(1);
        // parseBoolean yields true only for "true", ignoring case. Any other text, including an
        // empty string, means exclusive.
        m_isMinVersionInclusive = Boolean.parseBoolean(m_agentRequirements.get(2));
        m_isMaxVersionInclusive = Boolean.parseBoolean(m_agentRequirements.get(3));
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(
                    Level.FINE,
                    CLASS,
                    METHOD,
                    new StringBuilder().append("m_agentMinVersion: ").append(m_agentMinVersion).append(". ").append("m_agentMaxVersion: ").append(m_agentMaxVersion)
                            .append(". ").append("m_isMinVersionInclusive: ").append(m_isMinVersionInclusive).append(". ").append("m_isMaxVersionInclusive: ")
                            .append(m_isMaxVersionInclusive).append(". ").toString());
        }
        m_logger.exiting(CLASS, METHOD, String.valueOf(m_updateId));
    }

    /**
     * This method loops through the list of requirements to set up the os and agent requirements.
     * @param requirementsList 
     * @throws LegacyAgentRelationshipException
     */
    @SuppressWarnings("deprecation")
    private void processRequirements(final List<AbstractUpdateRequirement> requirementsList) throws LegacyAgentRelationshipException {
        final String METHOD = "processRequirements";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, requirementsList);
        }

        // This also fires for an empty nested set, so one empty UpdateRequirementSet fails the
        // whole update.
        if (requirementsList == null || requirementsList.isEmpty() ) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The update '" + m_updateId + "' has null Requirement(s).");
            FfdcLogger.log(null, this, 174, new Object[] { "The update '" + m_updateId + "' has null Requirement(s)." });
            throw new LegacyAgentRelationshipException("The update '" + m_updateId + "' has null Requirement(s).");
        }

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Processing " + requirementsList.size() + " requirements.");
        }

        // -- take every Requirement and put them in a List where appropriate -- //
        for (AbstractUpdateRequirement requirement : requirementsList) {

            // Check for null requirement.
            if (requirement == null) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "(requirement == null)");
                // This returns from the whole call, so remaining siblings in this list are
                // skipped. An enclosing set still flushes whatever was collected so far.
                return;
            }

            // Check for null requirement name.
            String requirementName = requirement.getName();
            if (requirementName == null) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "(requirementName == null)");
                return;
            }

            m_logger.logp(Level.FINEST, CLASS, METHOD, "Examing AbstractUpdateRequirement (" + requirementName + "). requirement.class: " + requirement.getClass().getName() + ". ");

            if (requirement.isRequirementSet()) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Processing UpdateRequirementSet (" + requirementName + "). ");
                
                String requirementDescription = requirement.getDescription();
                m_logger.logp(Level.FINEST, CLASS, METHOD, "requirementDescription (" + requirementDescription + "). ");
                
                // "minimum version" is tested first, so a description containing both phrases
                // counts as an agent set. A set matching neither phrase leaves the description
                // fields unchanged.
                if (requirementDescription.contains("minimum version")) {
                    // This requirement set is an agent requirement set.
                    _agentDescription = requirementDescription;
                } else if (requirementDescription.contains("Verify")) {
                    // This requirement set is an OS requirement set.
                    _osDescription = requirementDescription;
                }
                
                // Children are processed first so that leaf requirements can fill _minVersion and
                // _maxVersion before this set is flushed. A nested set that is itself OS or agent
                // flushes and resets on return.
                processRequirements(((UpdateRequirementSet) requirement).getRequirements());
                
                // OS takes precedence. If both descriptions are pending, only processOS runs, and
                // the agent description waits for a later flush.
                if (_osDescription != null) {
                    processOS();
                }
                else if (_agentDescription != null) {
                    processAgent();
                }
                
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Finished processing UpdateRequirementSet (" + requirementName + "). ");
            } else {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Processing UpdateRequirement (" + requirementName + "). ");

                @SuppressWarnings("deprecation")
                List<String> values = ((UpdateRequirement) requirement).getValues();
                
                if (m_logger.isLoggable(Level.FINEST)) {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "Processing requirement " + requirementName + " with " + values.size() + " values.");
                }
                
                // MinVersion and MinVersionInclusive both make the lower bound inclusive; only
                // MaxVersion makes a bound exclusive. Only the first value is used, and any other
                // requirement name is ignored.
                if ("MinVersion".equals(requirementName)) {
                    _minVersion = values.get(0);
                    _isMinVersionInclusive = true;
                } else if ("MinVersionInclusive".equals(requirementName)) {
                    _minVersion = values.get(0);
                    _isMinVersionInclusive = true;
                } else if ("MaxVersion".equals(requirementName)) {
                    _maxVersion = values.get(0);
                    _isMaxVersionInclusive = false;
                } else if ("MaxVersionInclusive".equals(requirementName)) {
                    _maxVersion = values.get(0);
                    _isMaxVersionInclusive = true;
                }
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Finished processing UpdateRequirement (" + requirementName + "). ");
            }

        } // end of // for (AbstractUpdateRequirement requirement : requirementsList) //

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * set the variables for osReqs list to null to parse the next requirement set
     */
    private void resetOsReqs(){
        final String METHOD = "resetOsReqs";
        m_logger.entering(CLASS, METHOD);

        _osDescription = null;
        _minVersion = "";
        _maxVersion = "";

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * set the variables for the agent requirements to null to parse the next requirement set
     */
    private void resetAgent(){
        final String METHOD = "resetAgent";
        m_logger.entering(CLASS, METHOD);
        
        _agentDescription = null;
        _minVersion = "";
        _maxVersion = "";
        
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * process the os requirement and all its components
     */
    private void processOS(){
        final String METHOD = "processOS";
        m_logger.entering(CLASS, METHOD);

        if(m_osRequirements == null){
            m_osRequirements = new ArrayList<String>();
        }

        if (_osDescription != null){
            // For example, description "Verify OS" with min "5.1" and no max gives "Verify
            // OS,5.1,". Unset bounds become empty fields, and a comma inside the description is
            // not escaped.
            m_osRequirements.add(_osDescription+","+_minVersion+","+_maxVersion);
        }

        // Reset after every flush so the next set starts with empty bounds and no description.
        resetOsReqs();

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Method to handle an agent requirement
     */
    private void processAgent(){
        final String METHOD = "processAgent";
        m_logger.entering(CLASS, METHOD);
        
        if (m_agentRequirements == null) {
            m_agentRequirements = new ArrayList<String>();
        }

        if (_agentDescription != null) {
            // Always exactly four entries per agent set, in the order init reads them back.
            m_agentRequirements.add(_minVersion);
            m_agentRequirements.add(_maxVersion);
            m_agentRequirements.add(String.valueOf(_isMinVersionInclusive));
            m_agentRequirements.add(String.valueOf(_isMaxVersionInclusive));
        }

        resetAgent();
        
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Two UpdateData objects are equal when their update ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateData)) {
            return false;
        }

        // The argument is used only through the interface, and only its update id is compared.
        IUpdateData rhs = (IUpdateData)o;

        return m_updateId.equals(rhs.getUpdateId());
    }

    /**
     * Hash code based on the update id, consistent with equals().
     */
    @Override
    public int hashCode() {
        // Uses the same key as equals.
        return m_updateId.hashCode();
    }

    
    /**
     * Gets the information needed to manage the update and info about the update.
     * 
     * @return IManageableUpdate
     */
    @Override
    public IManageableUpdate getUpdate() {    
        return m_update;
    }

    /**
     * Gets the information needed to manage the update and info about the update.
     * 
     * @return ResourceInstance
     */
    @Override
    public ResourceInstance getUpdateRi() {    
        return m_updateRi;
    }

    @Override
    public String getUpdateId() {
        return m_updateId;
    }

    @Override
    public String getUpdateType() {
        return m_updateType;
    }

    @Override
    public DirAgentEnums.UpdateType getUpdateTypeEnum() {
        return m_updateTypeEnum;
    }

    @Override
    public String getUpdateVersion() {
        return m_updateVersion;
    }

    @Override
    public boolean getIsCoreServicesUpdate() {
        return m_isCoreServicesUpdate;
    }

    @Override
    public boolean getIsPlatformAgentUpdate() {
        return m_isPlatformAgentUpdate;
    }

    @Override
    public boolean getIsLegacyAgentUpdate() {
        return m_isLegacyAgentUpdate;
    }

    @Override
    public boolean getIsL1Update() {
        return m_isL1Update;
    }

    @Override
    public boolean getIsL2Update() {
        return m_isL2Update;
    }

    @Override
    public List<String> getOsReqs() {
        return m_osRequirements;
    }

    @Override
    public List<String> getAgentReqs() {
        return m_agentRequirements;
    }

    @Override
    public String getAgentMinVersion() {
        return m_agentMinVersion;
    }

    @Override
    public String getAgentMaxVersion() {
        return m_agentMaxVersion;
    }

    @Override
    public boolean getIsMinVersionInclusive() {
        return m_isMinVersionInclusive;
    }

    @Override
    public boolean getIsMaxVersionInclusive() {
        return m_isMaxVersionInclusive;
    }
}
