package com.syrerio.twg.guilibs;

/**
 * The arrow of a Back button, pointing left.
 */
public class LeftArrowButtonIcon extends ArrowButtonIcon
{
   private static final long serialVersionUID = 1L;

   public LeftArrowButtonIcon()
   {
      super(false);
   }
}
