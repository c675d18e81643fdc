// Stand-in for the common agent services client (com.ibm.tivoli.cas): makes agent manager clients from a configuration file or a repository and configuration.
package com.ibm.tivoli.cas.client.manager;

import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.Repository;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.config.AMConfig;
import com.ibm.tivoli.cas.client.config.PropertiesFileConfig;
import java.io.IOException;

public class AMClientFactory {
    public static AMClient getAMClient(String configFile) throws RepositoryException, CommunicationException {
        try {
            return new AMClient(null, new PropertiesFileConfig(configFile));
        } catch (IOException e) {
            throw new RepositoryException(e);
        }
    }

    public static AMClient getAMClient(Repository repository, AMConfig config) throws RepositoryException, CommunicationException {
        return new AMClient(repository, config);
    }
}
