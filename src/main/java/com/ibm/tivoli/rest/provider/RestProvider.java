/*
 * Holds a provider's settings exactly as the constructor gets them, with no checks. The provider
 * type and the remote attributes are the only state that changes afterwards. Requests are not sent
 * from here: sendRequest hands them to whatever pass-through the registry gives at the moment of
 * the call.
 */
package com.ibm.tivoli.rest.provider;

import com.ibm.tivoli.rest.passthrough.PassThroughRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * A remote REST provider as a request registers it (ProviderWrapper): its settings, the attributes
 * the remote server reports, and requests passed on through the provider's pass-through.
 */
public class RestProvider implements IRestProvider
{
   private final String m_providerId;
   private final String m_externalProviderId;
   /**
    * This is the one setting that is not final, because setProviderType may replace it.
    */
   private String m_providerType;
   private final String m_baseURL;
   private final String m_authURL;
   private final String m_username;
   private final String m_password;
   private final boolean m_sso;
   private final boolean m_useFIPS;
   private final String m_proxyHost;
   private final int m_proxyPort;
   private final String m_clientFacingHost;
   private final int m_clientFacingPort;
   /**
    * A plain HashMap: a repeated key replaces the earlier value, and a null key is accepted.
    */
   private final Map<String, Object> m_remoteAttributes = new HashMap<String, Object>();

   /**
    * The provider type comes third and the base URL fourth. Ports are kept as given, with no range
    * check.
    */
   public RestProvider(String providerId, String externalProviderId, String providerType, String baseURL, String authURL,
                       String username, String password, boolean sso, boolean useFIPS, String proxyHost, int proxyPort,
                       String clientFacingHost, int clientFacingPort)
   {
      m_providerId = providerId;
      m_externalProviderId = externalProviderId;
      m_providerType = providerType;
      m_baseURL = baseURL;
      m_authURL = authURL;
      m_username = username;
      m_password = password;
      m_sso = sso;
      m_useFIPS = useFIPS;
      m_proxyHost = proxyHost;
      m_proxyPort = proxyPort;
      m_clientFacingHost = clientFacingHost;
      m_clientFacingPort = clientFacingPort;
   }

   public String getProviderId()
   {
      return m_providerId;
   }

   public String getExternalProviderId()
   {
      return m_externalProviderId;
   }

   public String getProviderType()
   {
      return m_providerType;
   }

   public void setProviderType(String type)
   {
      m_providerType = type;
   }

   public String getProviderBaseURL()
   {
      return m_baseURL;
   }

   public String getProviderAuthURL()
   {
      return m_authURL;
   }

   public String getProviderUsername()
   {
      return m_username;
   }

   public String getProviderPassword()
   {
      return m_password;
   }

   public boolean isSSO()
   {
      return m_sso;
   }

   public boolean isUseFIPS()
   {
      return m_useFIPS;
   }

   public String getProxyHost()
   {
      return m_proxyHost;
   }

   public int getProxyPort()
   {
      return m_proxyPort;
   }

   public String getClientFacingHost()
   {
      return m_clientFacingHost;
   }

   public int getClientFacingPort()
   {
      return m_clientFacingPort;
   }

   public void setRemoteAttribute(String key, Object value)
   {
      // Nothing here synchronizes puts to this map against reads of the map that
      // getRemoteAttributes returns.
      m_remoteAttributes.put(key, value);
   }

   /** The attributes the remote server reported. */
   public Map<String, Object> getRemoteAttributes()
   {
      // This is the provider's own map, not a copy, so changes made through it change the
      // provider.
      return m_remoteAttributes;
   }

   public String sendRequest(String method, String uri, Map<String, String> headers, Map params, String contentType,
                             String requestData) throws Exception
   {
      // The pass-through is looked up on each call, so one set later is used. The servlet request
      // context is null because the request starts here, not with a client. If no default
      // pass-through has been set, the registry returns null and this call throws
      // NullPointerException.
      return PassThroughRegistry.getPassThrough(this).sendRequest(this, method, uri, headers, params, contentType,
                                                                  requestData, null);
   }
}
