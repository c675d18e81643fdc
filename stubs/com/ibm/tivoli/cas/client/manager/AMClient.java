// Stand-in for the common agent services client (com.ibm.tivoli.cas): a manager's connection to the agent manager. The agent manager itself is a plain stand-in here: it keeps, in
// this process, the managers registered with it and the agents reported to it.
package com.ibm.tivoli.cas.client.manager;

import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.ImmutableRepository;
import com.ibm.tivoli.cas.client.RegistrationException;
import com.ibm.tivoli.cas.client.Repository;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.internal.NoTrustStoreException;
import com.ibm.tivoli.cas.client.config.AMConfig;
import com.ibm.tivoli.cas.client.service.CommonAgentQueryServiceClient;
import com.syrerio.agentmgr.resources.Agent;
import com.syrerio.agentmgr.resources.AgentManagerException;
import com.syrerio.agentmgr.resources.ManagerDescription;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

public class AMClient {
    /** The agent manager stand-in: managers by id, per agent manager host, and the agents it knows. */
    static final Map<String, Map<String, ManagerDescription>> MANAGERS = new ConcurrentHashMap<String, Map<String, ManagerDescription>>();
    static final Map<String, List<Agent>> AGENTS = new ConcurrentHashMap<String, List<Agent>>();

    private final Repository repository;
    private final AMConfig config;
    private ManagerDescription registered;

    AMClient(Repository repository, AMConfig config) {
        this.repository = repository;
        this.config = config;
    }

    /** Connects to the agent manager named by the configuration, trusting it through the repository's trust store. */
    public void init() throws CommunicationException, RepositoryException {
        if (config.getCatalogHost() == null) {
            throw new CommunicationException("No agent manager host is configured");
        }
        if (repository != null && repository.getTrustManagers() == null) {
            throw new NoTrustStoreException("The repository holds no trust store");
        }
    }

    /**
     * The repository the client was made with; one made from a configuration file holds what the agent manager stand-in
     * issues: no key and certificate of the manager's own, and the platform's default trust.
     */
    public ImmutableRepository getRepository() {
        return repository != null ? repository : new Issued();
    }

    private static final class Issued implements ImmutableRepository {
        public X509Certificate getCertificate() {
            return null;
        }

        public X509KeyManager getKeyManager() throws RepositoryException {
            try {
                KeyStore none = KeyStore.getInstance(KeyStore.getDefaultType());
                none.load(null, null);
                KeyManagerFactory f = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                f.init(none, new char[0]);
                return (X509KeyManager) f.getKeyManagers()[0];
            } catch (GeneralSecurityException | java.io.IOException e) {
                throw new RepositoryException(e);
            }
        }

        public X509TrustManager[] getTrustManagers() throws RepositoryException {
            try {
                TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                f.init((KeyStore) null);
                return new X509TrustManager[] { (X509TrustManager) f.getTrustManagers()[0] };
            } catch (GeneralSecurityException e) {
                throw new RepositoryException(e);
            }
        }
    }

    public void registerManager(ManagerDescription description, String user, String password)
            throws RegistrationException, AgentManagerException, CommunicationException, RepositoryException {
        if (description.getID() == null) {
            throw new AgentManagerException("A manager registers with an id");
        }
        MANAGERS.computeIfAbsent(config.getCatalogHost(), h -> new ConcurrentHashMap<String, ManagerDescription>())
                .put(description.getID(), description);
        registered = description;
    }

    public void resetManagerCredentials(ManagerDescription description, String user, String password)
            throws RegistrationException, AgentManagerException, CommunicationException, RepositoryException {
        registerManager(description, user, password);
    }

    public CommonAgentQueryServiceClient getCommonAgentQueryServiceClient() {
        return new CommonAgentQueryServiceClient(AGENTS.computeIfAbsent(config.getCatalogHost(), h -> new ArrayList<Agent>()));
    }

    /** The service through which this manager leaves the agent manager. */
    public Deregistration getDeregistrationService() {
        return new Deregistration();
    }

    public class Deregistration {
        public void deregisterSelf() throws CommunicationException {
            Map<String, ManagerDescription> m = MANAGERS.get(config.getCatalogHost());
            if (m != null && registered != null) {
                m.remove(registered.getID());
            }
            registered = null;
        }
    }
}
