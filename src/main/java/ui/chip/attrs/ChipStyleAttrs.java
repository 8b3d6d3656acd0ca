/*
 * Exposes one shared, fixed array of four ids through a static field.
 */
package ui.chip.attrs;

// Attribute resource ids.
public final class ChipStyleAttrs {
   public static final int[] chipStyleAttrs = new int[]{
      2130903279, 2130903280, 2130903281, 2130903282
   };
}
