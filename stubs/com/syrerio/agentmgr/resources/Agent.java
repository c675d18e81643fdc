// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): an agent registered with the agent manager.
package com.syrerio.agentmgr.resources;

public class Agent {
    private final String guid, osGuid, installDirectory;
    private final int osArchitecture, agentMajorRelease, agentMinorRelease;
    private final AgentDescription agentDescription;
    private final EndpointDescription endpointDescription;
    private final AgentContactInfo[] agentContactInfo;

    public Agent(String guid, String osGuid, int osArchitecture, String installDirectory, int agentMajorRelease,
            int agentMinorRelease, AgentDescription agentDescription, EndpointDescription endpointDescription,
            AgentContactInfo[] agentContactInfo) {
        this.guid = guid;
        this.osGuid = osGuid;
        this.osArchitecture = osArchitecture;
        this.installDirectory = installDirectory;
        this.agentMajorRelease = agentMajorRelease;
        this.agentMinorRelease = agentMinorRelease;
        this.agentDescription = agentDescription;
        this.endpointDescription = endpointDescription;
        this.agentContactInfo = agentContactInfo;
    }

    public String getGuid() { return guid; }
    public String getOsGuid() { return osGuid; }
    public int getOsArchitecture() { return osArchitecture; }
    public String getInstallDirectory() { return installDirectory; }
    public int getAgentMajorRelease() { return agentMajorRelease; }
    public int getAgentMinorRelease() { return agentMinorRelease; }
    public AgentDescription getAgentDescription() { return agentDescription; }
    public EndpointDescription getEndpointDescription() { return endpointDescription; }
    public AgentContactInfo[] getAgentContactInfo() { return agentContactInfo; }
}
