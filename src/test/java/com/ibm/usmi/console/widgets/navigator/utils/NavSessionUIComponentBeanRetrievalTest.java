/*
 * Checks the value binding that keeps a navigator component's bean under the component's id. The
 * bean and the component hand out the same binding, which reads null until set. A bean once set is
 * found by the static lookup on navwidget1, setting null clears it, and setting anything but a
 * bean throws IllegalArgumentException.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.faces.component.UIOutput;
import javax.faces.el.ValueBinding;

import org.junit.Test;

public class NavSessionUIComponentBeanRetrievalTest
{
	@Test
	public void componentFindsItsBeanByClientIdUntilTheBindingClearsIt()
	{
		UIOutput component = new UIOutput();
		component.setId("navwidget1");
		NavBaseUIComponentBean bean = new NavBaseUIComponentBean(component);

		ValueBinding vb = NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(component);
		assertSame(vb, bean.getNavSessionUIComponentBeanRetrievalValueBinding());
		assertNull(vb.getValue(null));

		vb.setValue(null, bean);
		assertSame(bean, vb.getValue(null));
		assertSame(bean, NavSessionUIComponentBeanRetrievalValueBinding.getNavBaseUIComponentBean("navwidget1"));

		vb.setValue(null, null);
		assertNull(vb.getValue(null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void settingAnythingButABeanFails()
	{
		new NavSessionUIComponentBeanRetrievalValueBinding().setValue(null, "not a bean");
	}
}
