/*
 * Builds a status filter over two statuses and checks only the critical one. It then verifies that
 * a STATUS property holding the critical status passes and one holding the OK status does not.
 */
package com.ibm.usmi.console.widgets.navigator.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.faces.component.UISelectItem;

import org.junit.Test;

public class NavStatusFilterTest {

	@Test
	public void aCheckedStatusKeepsOnlyTheRowsOfThatStatus() {
		INavStatus ok = new UsmiStatus(IStatusSet.STATUS_SEVERITY_NONE);
		INavStatus critical = new UsmiStatus(IStatusSet.STATUS_SEVERITY_CRITICAL);
		NavStatusFilter filter = new NavStatusFilter(Arrays.asList(ok, critical), Locale.ENGLISH);
		// There is one select item per status given. The next line relies on item 1 standing for
		// the critical status.
		assertEquals(2, filter.getSelectItems().size());
		// subList(1, 2) takes just the second item, and it is copied into a new ArrayList rather
		// than handed over as a view of the filter's own list.
		filter.setSelectedFilterItems(new ArrayList<UISelectItem>(filter.getSelectItems().subList(1, 2)));

		assertTrue(filter.matches(new NavProperty("STATUS", critical, INavProperty.STATUS, "Status"), Locale.ENGLISH));
		assertFalse(filter.matches(new NavProperty("STATUS", ok, INavProperty.STATUS, "Status"), Locale.ENGLISH));
	}
}
