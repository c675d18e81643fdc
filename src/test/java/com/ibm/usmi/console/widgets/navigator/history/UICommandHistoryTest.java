/*
 * Drives UICommandHistory through a minimal Faces context with six history entries fed in as
 * select items. The label binding is asked what each display position shows, and the action
 * binding for one position must fire the value change listener with the entry it stands for. The
 * expected labels show six entries collapsing to the first, an ellipsis and the last three.
 */
package com.ibm.usmi.console.widgets.navigator.history;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.console.widgets.navigator.history.mb.CommandHistoryActionListenerMethodBinding;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistoryItemLabelValueBinding;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UISelectItems;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.PhaseListener;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.model.SelectItem;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class UICommandHistoryTest {

	/**
	 * Returns a dynamic proxy of the interface whose methods answer false for boolean, 0 for int
	 * and null for anything else. That is enough to build the external context without a servlet
	 * container.
	 */
	private static <T> T none(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	@Test
	public void sixCollectionsShowTheFirstAnEllipsisAndTheLastThreeAndAnItemGoesBackToItsIndex() {
		// Registers the application factory from DualTreeChooserRendererTest before the Faces
		// context is built. releaseFactories at the end of the test undoes this registration.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(none(ServletContext.class),
				none(ServletRequest.class), none(ServletResponse.class)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		UIViewRoot root = new UIViewRoot();
		root.setLocale(Locale.ENGLISH);
		context.setViewRoot(root);
		UICommandHistory history = new UICommandHistory();
		history.setId("hist");
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (int i = 0; i < 6; i++)
			items.add(new SelectItem(String.valueOf(i), "group" + i));
		UISelectItems selectItems = new UISelectItems();
		selectItems.setValue(items);
		history.getChildren().add(selectItems);
		// The command link is the source of the action event fired below.
		HtmlCommandLink first = new HtmlCommandLink();
		history.getChildren().add(first);
		root.getChildren().add(history);
		final List<Object> chosen = new ArrayList<Object>();
		history.setValueChangeListener(new ValueChangeListener() {
			public void processValueChange(ValueChangeEvent event) { chosen.add(event.getNewValue()); }
		});

		// Position 0 is entry 0 and position 1 is the ellipsis. Positions 2 to 4 map to entries 3
		// to 5, so position 2 reads group3 and position 4 reads group5.
		assertEquals("group0", new CommandHistoryItemLabelValueBinding("hist", 0).getValue(context));
		assertEquals("...", new CommandHistoryItemLabelValueBinding("hist", 1).getValue(context));
		assertEquals("group3", new CommandHistoryItemLabelValueBinding("hist", 2).getValue(context));
		assertEquals("group5", new CommandHistoryItemLabelValueBinding("hist", 4).getValue(context));
		// Position 3 stands for entry 4 (from position 2 on, position p is entry p + 1). So the
		// listener receives that entry's value, its index as a string.
		new CommandHistoryActionListenerMethodBinding("hist", 3).invoke(context, new Object[] { new ActionEvent(first) });
		assertEquals("4", chosen.get(0));
		context.release();
		FactoryFinder.releaseFactories();
	}
}
