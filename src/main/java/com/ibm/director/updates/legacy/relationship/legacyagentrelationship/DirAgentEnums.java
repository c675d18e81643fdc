/*
 * Groups the enums that describe agents: platforms, architectures, Linux distributions,
 * communication protocols and their levels, agent types, and update types. Each DirAgentType
 * carries one protocol level, and ProtocolsByProtocolLevel maps that level to its protocols, so
 * getDirAgentProtocols and isProtocolAvailable both go through a scan of that table.
 * getDirAgentSiName turns a type and platform into an SI name string, and UpdateType turns a
 * display name back into a constant. Failed lookups in the agent enums log at SEVERE through the
 * shared logger and throw LegacyAgentRelationshipException, while getUpdateType returns null
 * instead.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirAgentEnums {

    /**
     * CLASS is passed as the source class to every logp call, and m_logger is shared by all nested
     * enums.
     */
    private static final String                   CLASS    = DirAgentEnums.class.getName();
    private static final Logger                   m_logger = Logger
                                                                   .getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");
    
    
    //***** IBM Director Agent enums representing the agent platforms and architecture
    public enum DirAgentPlatform {
        
        WINDOWS,
        LINUX,
        AIX,
        OS400,
        LINUX_X,
        LINUX_P,
        LINUX_Z;
        
        /**
         * True for LINUX and the three LINUX_ variants; every other constant gives false, and so
         * does null, since == with null just compares false.
         */
        public static boolean isLinuxType(DirAgentPlatform dirAgentPlatform) {
            if (dirAgentPlatform == DirAgentPlatform.LINUX ||
                    dirAgentPlatform == DirAgentPlatform.LINUX_P ||
                    dirAgentPlatform == DirAgentPlatform.LINUX_X ||
                    dirAgentPlatform == DirAgentPlatform.LINUX_Z) {
                return true;
            }
            return false;
        }
    }

    public enum DirAgentArch {

        i586, x86_64, ppc64, s390x
    }

    public enum DirAgentDistro {

        RHEL, SLES
    }
    
    
    //***** IBM System Director Agent enums representing the different protocols that can be used for
    //***** communication as well as the different protocol levels that are associated with different types
    //***** of agent.
    public enum DirAgentProtocol {

        SSH, // L0
        DCOM, // L0
        CIM, // L1
        CAS, // L2
        IPC // LL2
    }
    
    /**
     * Constant order sets the ordinals, so LL2 sorts before L2 if these are ever compared.
     */
    public enum DirAgentProtocolLevel {

        L0, L1, LL2, L2 
    }

    public enum DirAgentType {

        /**
         * Each type fixes one protocol level; CORE_SERVICES and PLATFORM_AGENT share L1 and so
         * both resolve to CIM.
         */
        AGENTLESS(DirAgentProtocolLevel.L0), CORE_SERVICES(DirAgentProtocolLevel.L1), PLATFORM_AGENT(DirAgentProtocolLevel.L1), LEGACY_AGENT(DirAgentProtocolLevel.LL2), COMMON_AGENT(DirAgentProtocolLevel.L2);

        private DirAgentProtocolLevel m_dirAgentProtocolLevel = null;

        private DirAgentType(DirAgentProtocolLevel dirAgentProtocolLevel) {
            m_dirAgentProtocolLevel = dirAgentProtocolLevel;
        }

        public DirAgentProtocolLevel getProtocolLevel() {
            return m_dirAgentProtocolLevel;
        }

        public List<DirAgentProtocol> getDirAgentProtocols() throws LegacyAgentRelationshipException {
            // Every DirAgentProtocolLevel has an entry in the table, so the defined types always
            // get a list back; it is the table's own fixed-size Arrays.asList instance, so writing
            // into it changes it for every caller.
            return ProtocolsByProtocolLevel.getDirAgentProtocols(m_dirAgentProtocolLevel);
        }

        //Checks if any protocol of this agent type is among the available protocols
        public boolean isProtocolAvailable(List<DirAgentProtocol> protocolsAvailable) throws LegacyAgentRelationshipException {
            
            // Null or empty input returns false before any table lookup is made.
            if(protocolsAvailable == null || protocolsAvailable.isEmpty()){
            	return false;
            } else {
                List<DirAgentProtocol> dirAgentProtocols = getDirAgentProtocols();
                
                // Example: COMMON_AGENT is L2, giving [CAS]; with available [SSH, CAS] the loop
                // returns true on CAS, while AGENTLESS against [CIM] checks SSH and DCOM, finds
                // neither and falls through to false.
                for(DirAgentProtocol dirAgentProtocol:dirAgentProtocols){
                	if(protocolsAvailable.contains(dirAgentProtocol)){
                		return true;
                	}
                }
                
            }
            
            return false;
        }
                
        // Usage:
        // Returns the agent SI name depending upon the DirAgentType and DirAgentPlatform.
        public static String getDirAgentSiName(DirAgentType dirAgentType, DirAgentPlatform dirAgentPlatform) throws LegacyAgentRelationshipException {
            final String METHOD = "getDirAgentSiName";
            
            // All five types are handled by this chain, so the final else is reached only for a
            // null type, which is logged and thrown.
            if (dirAgentType == DirAgentType.CORE_SERVICES) {
               return "IBM Director Core Services";
            } else if (dirAgentType == DirAgentType.PLATFORM_AGENT) {
                return "IBM Director Platform Agent";
            } else if (dirAgentType == DirAgentType.LEGACY_AGENT) {
                return "IBM Director Agent";
            } else if (dirAgentType == DirAgentType.COMMON_AGENT) {
                // For COMMON_AGENT the name depends on the platform and only WINDOWS, LINUX and
                // AIX are mapped; OS400, LINUX_X, LINUX_P, LINUX_Z or null throw. On WINDOWS the
                // name equals the LEGACY_AGENT name.
                if (dirAgentPlatform == DirAgentPlatform.WINDOWS) {
                    return "IBM Director Agent";
                } else if (dirAgentPlatform == DirAgentPlatform.LINUX) {
                    return "ISDCommonAgent";
                } else if (dirAgentPlatform == DirAgentPlatform.AIX) {
                    return "DirectorCommonAgent";
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid DirAgentPlatform: " + dirAgentPlatform);
                    throw new LegacyAgentRelationshipException("Invalid DirAgentPlatform: " + dirAgentPlatform);
                }
            } else if(dirAgentType == DirAgentType.AGENTLESS) {
               // AGENTLESS returns null rather than throwing, so callers must handle a null name.
               return null; 
            } else {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid DirAgentType: " + dirAgentType);
                throw new LegacyAgentRelationshipException("Invalid DirAgentType: " + dirAgentType);
            }
        }
    }
    
    // Each protocol level may have more than one protocol associated with it.
    public enum ProtocolsByProtocolLevel {
        
        /**
         * Exactly one entry exists per protocol level; the lookup below returns the first match in
         * declaration order.
         */
        L0_PROTOCOLS(DirAgentProtocolLevel.L0, Arrays.asList(DirAgentProtocol.SSH, DirAgentProtocol.DCOM)),
        L1_PROTOCOLS(DirAgentProtocolLevel.L1, Arrays.asList(DirAgentProtocol.CIM)),
        LL2_PROTOCOLS(DirAgentProtocolLevel.LL2, Arrays.asList(DirAgentProtocol.IPC)),
        L2_PROTOCOLS(DirAgentProtocolLevel.L2, Arrays.asList(DirAgentProtocol.CAS));
        
        private DirAgentProtocolLevel m_dirAgentProtocolLevel = null;
        private List<DirAgentProtocol> m_protocols = null;
        
        private ProtocolsByProtocolLevel(DirAgentProtocolLevel dirAgentProtocolLevel, List<DirAgentProtocol> protocols) {
            m_dirAgentProtocolLevel = dirAgentProtocolLevel;
            m_protocols = protocols;
        }
        
        public DirAgentProtocolLevel getDirAgentProtocolLevel() {
            return m_dirAgentProtocolLevel;
        }
        
        public List<DirAgentProtocol> getProtocols() {
            return m_protocols;
        }
        
        public static List<DirAgentProtocol> getDirAgentProtocols(DirAgentProtocolLevel dirAgentProtocolLevel) throws LegacyAgentRelationshipException {
            final String METHOD = "getDirAgentProtocols";
            
            // Linear scan over values(), which returns a fresh copy of the constants array on each
            // call.
            for (ProtocolsByProtocolLevel protocolsByProtocolLevel : ProtocolsByProtocolLevel.values()) {
                DirAgentProtocolLevel protocolLevel = protocolsByProtocolLevel.getDirAgentProtocolLevel();
                
                if (protocolLevel == dirAgentProtocolLevel) {
                    return protocolsByProtocolLevel.getProtocols();
                }
            }
            
            // Reached only when no entry matches, which for the defined levels means a null level.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid DirAgentProtocolLevel: " + dirAgentProtocolLevel);
            throw new LegacyAgentRelationshipException("Invalid DirAgentProtocolLevel: " + dirAgentProtocolLevel);
        }
    }
    
    /*
     * Update types the management server recognizes, looked up by display name.
     */
    public enum UpdateType {
        
        /**
         * CORE_SERVICES and LEGACY_AGENT names match the strings from getDirAgentSiName, but
         * PLATFORM_AGENT and COMMON_AGENT differ, so an SI name does not resolve to those two
         * here.
         */
        CORE_SERVICES("IBM Director Core Services"),
        PLATFORM_AGENT("IBM Systems Director Platform Agent"),
        LEGACY_AGENT("IBM Director Agent"),
        COMMON_AGENT("IBM Systems Director Common Agent");
       
        private String m_displayName = null;
        
        private UpdateType(String displayName) {
            m_displayName = displayName;
        }
        
        public String getDisplayName() {
            return m_displayName;
        }
        
        /**
         * Returns the same value as getDisplayName.
         */
        public String getUpdateTypeString() {
            return m_displayName;
        }
        
        public static UpdateType getUpdateType(String updateDisplayName) {
            for(UpdateType updateType : UpdateType.values()) {
                // Exact, case-sensitive match on the stored name; a null or unknown argument
                // matches nothing and yields null, with no logging or exception.
                if (updateType.getDisplayName().equals(updateDisplayName)) {
                    return updateType;
                }
            }
            
            return null;
        }
    }
    
}
