// Stand-in for ISCCredentialJaasService of the outside integrated console runtime: keeps, per user and connector, the credential given at sign-in.
package com.ibm.isc.service.security.credentialservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ISCCredentialJaasService {
    private static final Map<String, Object> CREDENTIALS = new ConcurrentHashMap<String, Object>();

    public static void insertConnectionObject(String user, String connector, Object credential) {
        CREDENTIALS.put(user + '\0' + connector, credential);
    }

    public static Object getConnectionObject(String user, String connector) {
        return CREDENTIALS.get(user + '\0' + connector);
    }
}
