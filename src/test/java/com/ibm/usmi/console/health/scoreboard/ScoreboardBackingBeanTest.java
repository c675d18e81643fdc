/*
 * Checks the health scoreboard's rows and colour buttons against a proxied status service that
 * offers two categories. Each category and status set is a dynamic proxy built from a small answer
 * function keyed by method name. Only a set's severity and its number of entries matter. The
 * status service is cleared after the test so that no later test sees it.
 */
package com.ibm.usmi.console.health.scoreboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

public class ScoreboardBackingBeanTest {

	@After
	public void noStatusService() {
		UsmiService.Status = null;
	}

	@Test
	public void theScoreboardCountsEachCategorysActiveProblemsByColour() throws Exception {
		// Hardware has sort weight 20 and holds 1 fatal, 2 critical, 1 warning and 4 unknown
		// entries; Software has weight 10 and its one set is empty.
		IStatusCategory hardware = category("Hardware", 20, set(IStatusSet.STATUS_SEVERITY_FATAL, 1),
				set(IStatusSet.STATUS_SEVERITY_CRITICAL, 2), set(IStatusSet.STATUS_SEVERITY_WARNING, 1),
				set(IStatusSet.STATUS_SEVERITY_UNKNOWN, 4));
		IStatusCategory software = category("Software", 10, set(IStatusSet.STATUS_SEVERITY_HARMLESS, 0));
		// The service answers only the category listing and returns null for every other call.
		UsmiService.Status = (IStatusService) proxy(IStatusService.class, (m, a) ->
				m.equals("getAllStatusCategories") ? Arrays.asList(hardware, software) : null);

		ScoreboardBackingBean bean = new ScoreboardBackingBean();
		CleanedStatusCategory[] rows = (CleanedStatusCategory[]) bean.getStatusCategoryList().getWrappedData();

		// rows by sort weight; red counts fatal and critical, the unknown set no colour
		assertEquals("Software", rows[0].getCategory());
		// Worked counts for Hardware: red is 1 + 2 = 3, yellow is 1, and blue is 0; Software's
		// weight of 10 places it before Hardware's 20.
		assertEquals("Hardware", rows[1].getCategory());
		assertArrayEquals(new String[] { "3", "1", "0" }, new String[] { rows[1].getRedStatusSeverity(),
				rows[1].getYellowStatusSeverity(), rows[1].getBlueStatusSeverity() });
		// The buttons follow the counts: red and yellow have entries, and no blue entry appears in
		// either row.
		assertTrue(bean.isRenderRedButton());
		assertTrue(bean.isRenderYellowButton());
		assertFalse(bean.isRenderBlueButton());
	}

	private static IStatusSet set(int severity, int entries) {
		// Only the size of the entry list matters, so its entries are null.
		return (IStatusSet) proxy(IStatusSet.class, (m, a) -> m.equals("getSeverity") ? (Object) severity
				: m.equals("getStatusEntries") ? Collections.nCopies(entries, null) : null);
	}

	private static IStatusCategory category(String name, int weight, IStatusSet... sets) throws Exception {
		Property displayName = new Property("DisplayName", (Object) name);
		List<IStatusSet> list = Arrays.asList(sets);
		return (IStatusCategory) proxy(IStatusCategory.class, (m, a) -> {
			switch (m) {
			case "getCategoryID": return name.toLowerCase();
			case "getSortWeight": return weight;
			case "getStatusSets": return list;
			case "getProperty": return "DisplayName".equals(a[0]) ? displayName : null;
			default: return null;
			}
		});
	}

	/**
	 * The answer receives the method name rather than the Method, so each answer can switch on a
	 * string.
	 */
	interface Answer {
		Object answer(String method, Object[] args);
	}

	private static Object proxy(Class<?> type, Answer answer) {
		// hashCode always answers 1, so a proxy can be hashed even though the answer function
		// would return null, which an int return cannot take.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> method.getName().equals("hashCode") ? 1 : answer.answer(method.getName(), args));
	}
}
