package com.ibm.usmi.console.widgets.navigator.utils;

/**
 * A navigator container that may refresh itself through Ajax: whether it does, and the
 * component that the refresh targets.
 */
public interface IAjaxable
{
   public boolean isIncludeAjax();

   public String getAjaxTargetId();

   public String getAjaxTargetClientId();
}
