/*
 * Writes a provider as JSON from either a local navigation model or a registered remote provider,
 * and can also read a request body into a RestProvider. Each constructor sets one source: the
 * model, the provider, or the parsed request. getJSON checks the model first, then the provider,
 * and returns an empty object when neither is set, as for a wrapper built from a request.
 * getProvider returns the wrapped provider unless a request was parsed.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.RestProvider;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.HttpHeaders;

/**
 * A provider as JSON: a local navigation model or a registered remote provider; or the provider
 * that a request's JSON describes (getProvider). A remote provider's password is never written.
 */
public class ProviderWrapper extends AbstractWrapper
{
   public static final String DATASOURCES_URI_KEY = "datasourcesUri";
   public static final String DATASETS_URI_KEY = "datasetsUri";
   public static final String BASE_URL_KEY = "baseUrl";
   public static final String AUTH_URL_KEY = "authUrl";
   public static final String USERNAME_KEY = "username";
   public static final String PASSWORD_KEY = "password";
   public static final String EXTERNAL_ID_KEY = "externalId";
   public static final String SSO_KEY = "sso";
   public static final String FIPS_KEY = "useFIPS";
   public static final String PROXY_HOST_KEY = "proxyHost";
   public static final String PROXY_PORT_KEY = "proxyPort";
   public static final String CLIENT_FACING_HOST_KEY = "clientFacingHost";
   public static final String CLIENT_FACING_PORT_KEY = "clientFacingPort";
   public static final String REMOTE_KEY = "remote";

   /**
    * Every key the wrapper writes or reads from a request, password included. isDefaultAttribute
    * uses this set to tell these keys apart from attributes reported by a remote server.
    */
   private static final Set<String> DEFAULT_ATTRIBUTES = new HashSet<String>(Arrays.asList(ID_KEY, URI_KEY, LABEL_KEY,
      DESCRIPTION_KEY, TYPE_KEY, DATASOURCES_URI_KEY, DATASETS_URI_KEY, BASE_URL_KEY, AUTH_URL_KEY, USERNAME_KEY,
      PASSWORD_KEY, EXTERNAL_ID_KEY, SSO_KEY, FIPS_KEY, PROXY_HOST_KEY, PROXY_PORT_KEY, CLIENT_FACING_HOST_KEY,
      CLIENT_FACING_PORT_KEY, REMOTE_KEY, VERSION_KEY));

   /**
    * Each field is set only by the constructor for its source and stays null otherwise. getJSON
    * and getProvider branch on that null state.
    */
   private INavModel m_navModel;
   private String m_urlPrefix;
   private IRestProvider m_provider;
   private JSONObject m_request;
   private boolean m_optimize;

   public ProviderWrapper(INavModel navModel, String urlPrefix, boolean optimize, double version)
   {
      m_navModel = navModel;
      m_urlPrefix = urlPrefix;
      m_optimize = optimize;
   }

   public ProviderWrapper(IRestProvider provider, boolean optimize, double version)
   {
      m_provider = provider;
      m_optimize = optimize;
   }

   /** The provider that the request's JSON describes. */
   public ProviderWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      // A parse failure is rethrown as NavException with the parse error as its cause, so a bad
      // body fails at construction rather than on a later call.
      try
      {
         m_request = JSONUtils.parse(requestData);
      }
      catch (JSONException je)
      {
         throw new NavException(je);
      }
   }

   /** Whether the key is one this wrapper writes itself, not an attribute of a remote server. */
   public static boolean isDefaultAttribute(String key)
   {
      return DEFAULT_ATTRIBUTES.contains(key);
   }

   /** The provider of the request's JSON under the id (the JSON's own id where that is empty). */
   public IRestProvider getProvider(String providerId)
   {
      if (m_request == null)
      {
         return m_provider;
      }
      // A null or empty path id falls back to the id in the body. SSO and FIPS go through
      // Boolean.parseBoolean, so anything other than a case-insensitive "true", including a
      // missing key, becomes false.
      String id = providerId == null || providerId.length() == 0 ? getString(ID_KEY) : providerId;
      return new RestProvider(id, getString(EXTERNAL_ID_KEY), getString(TYPE_KEY), getString(BASE_URL_KEY),
                              getString(AUTH_URL_KEY), getString(USERNAME_KEY), getString(PASSWORD_KEY),
                              Boolean.parseBoolean(getString(SSO_KEY)), Boolean.parseBoolean(getString(FIPS_KEY)),
                              getString(PROXY_HOST_KEY), getInt(PROXY_PORT_KEY), getString(CLIENT_FACING_HOST_KEY),
                              getInt(CLIENT_FACING_PORT_KEY));
   }

   private String getString(String key)
   {
      Object value = m_request.get(key);
      return value == null ? null : value.toString();
   }

   private int getInt(String key)
   {
      Object value = m_request.get(key);
      // Accepts JSON numbers, truncated by intValue (8080.0 gives 8080), and numeric strings. A
      // missing key gives 0, and a non-numeric string makes getProvider throw
      // NumberFormatException.
      return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : Integer.parseInt(value.toString());
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      if (m_navModel != null)
      {
         INavIdentifier id = m_navModel.getIdentifier();
         json.put(ID_KEY, id.getId());
         json.put(LABEL_KEY, id.getLabel());
         json.put(DESCRIPTION_KEY, id.getDescription());
         // Type is written only when present, while label and description are put without a null
         // check.
         if (id.getType() != null)
         {
            json.put(TYPE_KEY, id.getType());
         }
         json.put(REMOTE_KEY, false);
         // Optimized output keeps id, label, description, type, remote and the identifier's extra
         // attributes. It leaves out the URL prefix and the derived URIs.
         if (!m_optimize)
         {
            json.put(BASE_URL_KEY, m_urlPrefix);
            json.put(URI_KEY, RestProvidersURI.getProviderURI(id.getId()));
            json.put(DATASOURCES_URI_KEY, RestProvidersURI.getDatasourcesURI(id.getId()));
            json.put(DATASETS_URI_KEY, RestProvidersURI.getDatasetsURI(id.getId()));
         }
         mapAttributes(json, id.getAttributes());
      }
      else if (m_provider != null)
      {
         json.put(ID_KEY, m_provider.getProviderId());
         // A remote provider has no separate label here, so its id is written as the label, and no
         // description is written.
         json.put(LABEL_KEY, m_provider.getProviderId());
         if (m_provider.getProviderType() != null)
         {
            json.put(TYPE_KEY, m_provider.getProviderType());
         }
         json.put(REMOTE_KEY, true);
         if (!m_optimize)
         {
            json.put(BASE_URL_KEY, m_provider.getProviderBaseURL());
            json.put(URI_KEY, RestProvidersURI.getProviderURI(m_provider.getProviderId()));
         }
         if (m_provider instanceof RestProvider)
         {
            // Only a RestProvider exposes remote attributes; any other IRestProvider gets just the
            // fixed keys. The password is not among the keys this branch writes.
            mapAttributes(json, ((RestProvider) m_provider).getRemoteAttributes());
         }
      }
      return json;
   }
}
