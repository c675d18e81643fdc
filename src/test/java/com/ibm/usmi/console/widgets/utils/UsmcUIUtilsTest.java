/*
 * Checks two helpers. One reads settings from system properties named key, dot, setting, falling
 * back to the defaults when a property is missing or unparsable. The other takes a per-session
 * rendering lock with a timeout. The lock test backs an HttpSession with a map through a proxy and
 * uses a second thread, since the lock must refuse another thread while it is held and go to that
 * thread once released.
 */
package com.ibm.usmi.console.widgets.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;

import javax.servlet.http.HttpSession;

import org.junit.Test;

public class UsmcUIUtilsTest {

	@Test
	public void settingsComeFromKeyedSystemPropertiesOrTheDefaults() {
		String key = "test.widgets";
		String[] defaults = { "a.css" };
		// Blanks around and between the commas are dropped, so the list yields x.css and y.css.
		System.setProperty(key + ".styleSheets", " x.css, ,y.css ");
		System.setProperty(key + ".rows", "abc");
		try {
			assertArrayEquals(new String[] { "x.css", "y.css" },
					UsmcUIUtils.retrieveStringArraySystemProperty(key, "styleSheets", defaults));
			// A missing property returns the very defaults array, not a copy.
			assertSame(defaults, UsmcUIUtils.retrieveStringArraySystemProperty(key, "none", defaults));
			// abc is not a number, so the default 10 comes back.
			assertEquals(10, UsmcUIUtils.retrieveIntegerSystemProperty(key, "rows", 10));
		} finally {
			System.clearProperty(key + ".styleSheets");
			System.clearProperty(key + ".rows");
		}
	}

	@Test
	public void oneRequestAtATimeHoldsTheRenderingLockOfASession() throws Exception {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
					if (method.getName().equals("getAttribute")) return attributes.get(args[0]);
					if (method.getName().equals("setAttribute")) return attributes.put((String) args[0], args[1]);
					// hashCode must give an int, so it answers 1; all other calls answer null.
					return method.getName().equals("hashCode") ? 1 : null;
				});
		ExecutorService other = Executors.newSingleThreadExecutor();
		Callable<Lock> tryFromOtherThread = () -> UsmcUIUtils.waitForRenderingLock(session, 50);
		try {
			Lock lock = UsmcUIUtils.waitForRenderingLock(session, 50);
			assertNotNull(lock);
			// While this thread holds the lock, the other thread's 50 ms wait ends with null.
			assertNull(other.submit(tryFromOtherThread).get());
			UsmcUIUtils.releaseRenderingLock(lock);
			Lock second = other.submit(tryFromOtherThread).get();
			// After the release the other thread gets the same lock object.
			assertSame(lock, second);
		} finally {
			other.shutdownNow();
		}
	}
}
