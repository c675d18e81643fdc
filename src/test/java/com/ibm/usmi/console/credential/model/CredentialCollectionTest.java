/*
 * Checks that a credential collection for a remote access point, opened by a user who is not a
 * super user, adds a node for a credential created later only when that credential belongs to the
 * opening user. UsmiService's services are replaced by proxies, and the store proxy captures the
 * listener the collection registers. The test then fires two creation events straight into that
 * listener after clearing the thread context, as the store's own thread would deliver them. An
 * extension registry loaded from plugin.xml becomes the default so credential types can be
 * resolved, and restore puts the services and thread context back.
 */
package com.ibm.usmi.console.credential.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.CTSEvent;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICTSListener;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.After;
import org.junit.Test;

/**
 * The credentials of an access point, as a user who is no super user sees them: a credential that
 * the credential service creates later is shown to its own user only.
 */
public class CredentialCollectionTest
{
   /**
    * These fields are captured when the test instance is constructed, so they hold the services as
    * they were before the test replaced them.
    */
   private final ICTS m_cts = UsmiService.ICTS;
   private final IAuthorizationService m_authorization = UsmiService.Authorization;
   private final IUsmiClientService m_client = UsmiService.UsmiClient;
   /**
    * The store proxy sets this when the collection calls addListener, and the test delivers events
    * through it.
    */
   private ICTSListener m_listener;

   @After
   public void restore()
   {
      UsmiService.ICTS = m_cts;
      UsmiService.Authorization = m_authorization;
      UsmiService.UsmiClient = m_client;
      ThreadContextService.resetCurrent();
   }

   /**
    * Answers each call by method name. A Map answer is looked up with the first argument, so
    * getUserByName with alice returns the alice user.
    */
   private static <T> T proxy(Class<T> type, Map<String, Object> answers)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
         Object answer = answers.get(method.getName());
         // An unanswered call returning a List gets an empty list, so callers can iterate it.
         if (answer == null && method.getReturnType() == List.class)
            return List.of();
         // A proxy returning null for a primitive return type makes the call throw, so an
         // unanswered call gets false or 0 instead; for example, an unanswered getNodeCount
         // returns 0.
         if (answer == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
            return method.getReturnType() == boolean.class ? (Object) Boolean.FALSE : (Object) 0;
         return answer instanceof Map ? ((Map<?, ?>) answer).get(args[0]) : answer;
      }));
   }

   @Test
   public void aCreatedCredentialOfAnotherUserIsNotShown() throws Exception
   {
      // the server's credential types, which a credential's node names
      Object token = new Object();
      // The same token serves as master and user token, which lets the contribution below be
      // added.
      IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
      }
      // After this call, RegistryFactory hands out this registry as the default.
      RegistryFactory.setDefaultRegistryProvider(() -> registry);
      UsmiService.UsmiClient = proxy(IUsmiClientService.class, Map.of());
      UsmiService.Authorization = proxy(IAuthorizationService.class,
         Map.of("getUserByName", Map.of("alice", proxy(IUser.class, Map.of("getName", "alice")))));
      // Besides capturing the listener, the store proxy returns an empty list for each
      // list-returning call, so the collection starts with no credentials.
      UsmiService.ICTS = (ICTS) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ICTS.class }, (p, m, a) -> {
         if (m.getName().equals("addListener"))
            m_listener = (ICTSListener) a[0];
         return m.getReturnType() == List.class ? List.of() : null;
      });
      // Alice is the thread's user only while the collection is built; the context is reset before
      // the events arrive.
      ThreadContextService.setCurrent(proxy(IThreadContext.class, Map.of("getUser", "alice")));
      IManageableComponent sap = proxy(IManageableComponent.class, Map.of("getObjectID", 667L,
         "getResourceType", "RemoteServiceAccessPoint", "getProperty", Map.of(
            "AccessType", new Property("AccessType", "CIM", 8), "AccessInfo", new Property("AccessInfo", "https://192.0.2.10:5989", 8))));

      CredentialCollection collection = new CredentialCollection(null, new AccessPointNode(sap));
      IIdentity bob = proxy(IIdentity.class, Map.of("getIdentityId", "1", "getUserPrincipal", "bob", "getTargetServiceId", "https://192.0.2.10:5989"));
      IIdentity alice = proxy(IIdentity.class, Map.of("getIdentityId", "2", "getUserPrincipal", "alice", "getTargetServiceId", "https://192.0.2.10:5989"));
      // the credential service's events come on a thread of its own
      ThreadContextService.resetCurrent();
      // Both events use the same event type and target; only the user principal differs, bob here
      // and alice next.
      m_listener.handleCTSEvent(new CTSEvent(this, 0, bob));
      m_listener.handleCTSEvent(new CTSEvent(this, 0, alice));

      // Nodes are looked up by the id derived from each identity, and only alice's node may exist.
      assertNull(collection.getNode(CredentialNode.getNodeId(bob)));
      assertNotNull(collection.getNode(CredentialNode.getNodeId(alice)));
   }
}
