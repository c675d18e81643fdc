package com.ibm.tivoli.rest.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The remote REST providers that this server knows, by provider id.
 */
public class ProviderRegistry {

    private static final Map<String, IRestProvider> s_providers = new LinkedHashMap<String, IRestProvider>();

    public static List<IRestProvider> getRestProviders() {
        synchronized (s_providers) {
            return new ArrayList<IRestProvider>(s_providers.values());
        }
    }

    /** The provider of this id, or null. */
    public static IRestProvider getRestProvider(String providerId) {
        synchronized (s_providers) {
            return s_providers.get(providerId);
        }
    }

    /** Adds the provider, or replaces the one of the same id. */
    public static void addProvider(IRestProvider provider) {
        synchronized (s_providers) {
            s_providers.put(provider.getProviderId(), provider);
        }
    }

    public static void removeProvider(String providerId) {
        synchronized (s_providers) {
            s_providers.remove(providerId);
        }
    }
}
