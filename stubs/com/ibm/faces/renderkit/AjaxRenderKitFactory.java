// Stand-in for com.ibm.faces.renderkit.AjaxRenderKitFactory of the JSF widget library of the web
// console (no registry serves it): the type of the render kit factory that the library installs
// for partial Ajax rendering; the console's code only tests for it.
package com.ibm.faces.renderkit;

import javax.faces.render.RenderKitFactory;

public abstract class AjaxRenderKitFactory extends RenderKitFactory {
}
