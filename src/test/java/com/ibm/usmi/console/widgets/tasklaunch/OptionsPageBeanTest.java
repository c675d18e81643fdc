/*
 * Checks that OptionsPageBean, when resetEdit is called for a job with flags 0 after one with
 * flags 257, reports 0 for both systems times and unavailable systems. That shows the second edit
 * does not keep what the first job left behind. A bare faces context on proxy servlet objects is
 * created first, so the bean has a current context. The context and the factories are released in
 * finally.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.services.scheduler.IJob;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class OptionsPageBeanTest {

	/**
	 * The proxy answers Locale calls with English, boolean calls with false, int calls with 0 and
	 * all others with null, so no primitive-returning call meets a null.
	 */
	private static <T> T none(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getReturnType() == Locale.class ? Locale.ENGLISH : m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	/**
	 * Only getFlags answers, with the given value; every other job call returns null.
	 */
	private static IJob job(final int flags) {
		return (IJob) Proxy.newProxyInstance(IJob.class.getClassLoader(), new Class<?>[] { IJob.class },
				(p, m, a) -> m.getName().equals("getFlags") ? Integer.valueOf(flags) : null);
	}

	/** The session's options bean, editing a job without the option bits after one with them. */
	@Test
	public void editingAJobWithClearBitsAfterOneWithThemSetShowsTheFirstItems() {
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(none(ServletContext.class),
				none(ServletRequest.class), none(ServletResponse.class)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		try {
			OptionsPageBean bean = new OptionsPageBean();
			bean.resetEdit(job(257));
			// The second reset must overwrite what the first one set.
			bean.resetEdit(job(0));
			assertEquals(Integer.valueOf(0), bean.getSystemsTimes());
			assertEquals(Integer.valueOf(0), bean.getUnavailableSystems());
		} finally {
			context.release();
			FactoryFinder.releaseFactories();
		}
	}
}
