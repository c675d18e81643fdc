package com.syrerio.uif.core;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

/********************************************************************************
 * <PRE>
 * <B>FILE: UFPrefGuiRegistry.java</B>
 *
 * DESCRIPTION:
 *      Registry of preference customizers, keeping a customizer class name,
 *      tab label and tab image per registered bean
 *
 * IMPLEMENTATION: Concrete.
 *
 **************************************************************************</PRE>*/

public class UFPrefGuiRegistry extends UFModel implements BeanContextChild 
{
    //==============================================================
    //     MEMBER VARIABLES
    //==============================================================

    private int myComponent = 0;
    private UFTraceBean uftb = null;

    /**
     * The three tables are keyed by the same bean and kept in step by addCustomizer and
     * removeCustomizer. As Hashtables, they accept no null key or value.
     */
    private transient BeanContext ivContext;
    private transient Hashtable ivCustomizers;
    private transient Hashtable ivTabLabels;
    private transient Hashtable ivTabImages;

    //*********************************************************************
    // CONSTRUCTORS
    //*********************************************************************

    public UFPrefGuiRegistry() 
    {
	    super();

        myComponent = UIFTraceLoader.COMP_UIF;

        uftb = UIFTraceLoader.loadTraceBean();

        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());
        // pInit() creates the tables that every other method uses, so it has to run here.
        pInit();
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for constructor " + this.getClass().getName() + " was: " + (endTime - startTime) + " milliseconds");
    }

    //==============================================================
    //     BEANCONTEXTCHILD SUPPORT
    //==============================================================
    /*
     * <PRE>
     *
     * Determines whether or not the BeanContext of which this
     * registry is a member is still alive or not
     *
     * </PRE>
     * 
     * @params cse - the childStateChanged event
     */
    public void childStateChanged(ChildStateEvent cse) throws ChildVetoException {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::childStateChanged()");
        // Events about other children are ignored, and unlike the bean registry no event record is
        // traced.
        if(cse.getSource()==this) {
            if(cse.getTypeName().equals("Added")) {
                // re-init
                pInit();
                // This must follow pInit(), which sets ivContext to null; reversed, the new
                // context would be lost. Joining a context also drops all earlier registrations.
                ivContext = cse.getBeanContext();
            }
            else if(cse.getTypeName().equals("Removed")) {
                // Leaving a context keeps the registrations.
                ivContext = null;
            }
        }

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::childStateChanged()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " childStateChanged() was: " + (endTime - startTime) + " milliseconds");
    }

    /*
     * <PRE>
     *
     * Returns the bean context of which this registry is a part
     * @Returns BeanContext
     *
     * </PRE>
     */
    public BeanContext getBeanContext() 
    {
        return ivContext;
    }

    //==============================================================
    //     USER SPECIFIC METHODS
    //==============================================================
    /*
     * <PRE>
     *
     * Adds a new customizer/provider methods- add in using the
     * specified label as the name of the tabbed dialog
     *
     * </PRE>
     * 
     * @params bean - either the UFModel acting as a resource bundle or a UFPrefGroup
     * @params label - the name that you want the tabbed dialog to have
     */
    public void addCustomizer(Object bean, String label, String className) 
    {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::addCustomizer() [" + label + "]");
        // Registering a bean again replaces all three entries. A null bean, label or className
        // throws NullPointerException.
        ivCustomizers.put(bean, className);
        ivTabLabels.put(bean, label);
        // Every bean added through this overload gets the same root image, scaled to 20 by 20
        // pixels.
        Image image = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/root.gif", true /*useDefault*/);
        if(null != image)
        {
            image = image.getScaledInstance(20, 20, Image.SCALE_SMOOTH);
        }
        // Hashtable takes no null value, so this put throws if no image was loaded.
        ivTabImages.put(bean, image);
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::addCustomizer()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " addCustomizer() was: " + (endTime - startTime) + " milliseconds");
    }

    /*
     * <PRE>
     *
     * Overload of method above that lets you supply the image yourself
     *
     * </PRE>
     * 
     * @params bean
     * @params label
     * @params className
     * @params image
     */
    public void addCustomizer(Object bean, String label, String className, Image image) 
    {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::addCustomizer() [" + label + "]");
        ivCustomizers.put(bean, className);
        ivTabLabels.put(bean, label);
        if(null != image)
        {
            // A supplied image is scaled to 20 by 20. The question image used when none is given
            // keeps its own size.
            image = image.getScaledInstance(20, 20, Image.SCALE_SMOOTH);
        }
        else
        {
            image = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/question.gif");
        }
        ivTabImages.put(bean, image);
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::addCustomizer()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " addCustomizer() was: " + (endTime - startTime) + " milliseconds");
    }

    /*
     * <PRE>
     *
     * removes the given bean from the customizers
     *
     * </PRE>
     * 
     * @params bean - the bean registered with addCustomizer
     */
    public void removeCustomizer(Object bean) 
    {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::removeCustomizer() [" + bean + "]");
        // Removing a bean that was never registered changes nothing.
        ivCustomizers.remove(bean);
        ivTabLabels.remove(bean);
        ivTabImages.remove(bean);
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::removeCustomizer()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " removeCustomizer() was: " + (endTime - startTime) + " milliseconds");
    }

    /*
     * <PRE>
     *
     * Returns the registered beans
     *
     * </PRE>
     * @return Enumeration
     */
    public Enumeration getRegistered() 
    {
        // The enumeration order is unspecified. These keys match those of the label and image
        // tables.
        return ivCustomizers.keys();
    }

    //==============================================================
    //     RESOURCE ACCESS METHODS
    //==============================================================
    /*
     * <PRE>
     *
     * Returns the name of the tab associated with a given bean
     *
     * </PRE>
     * 
     * @params key - the bean registered with addCustomizer
     */
    public String getTabLabel(Object key) 
    {
        // Returns null for a bean that is not registered.
        return (String)ivTabLabels.get(key);
    }

    /*
     * <PRE>
     *
     * Returns the image of the tab associated with a given bean
     *
     * </PRE>
     * 
     * @params key - the bean registered with addCustomizer
     */
    public Image getTabImage(Object key) 
    {
        return (Image)ivTabImages.get(key);
    }

    /*
     * <PRE>
     *
     * Returns the customizer class associated with a given bean
     *
     * </PRE>
     * 
     * @params key - the bean registered with addCustomizer
     */
    public String getCustomizerClass(Object key) 
    {
        return (String)ivCustomizers.get(key);
    }

    //==============================================================
    //     INTERNAL PRIVATE METHODS
    //==============================================================
    /*
     * <PRE>
     *
     * private initialization
     *
     * </PRE>
     */
    private void pInit() 
    {
        // The tables are replaced rather than cleared, so an Enumeration from an earlier
        // getRegistered() still walks the old entries.
        ivContext = null;
        ivCustomizers = new Hashtable(); // default initial capacity
        ivTabLabels = new Hashtable(); // default initial capacity
        ivTabImages = new Hashtable();
    }
}
