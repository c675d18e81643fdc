package com.syrerio.twg.guilibs;

/**
 * The arrow of a Next button, pointing right.
 */
public class RightArrowButtonIcon extends ArrowButtonIcon
{
   private static final long serialVersionUID = 1L;

   public RightArrowButtonIcon()
   {
      super(true);
   }
}
