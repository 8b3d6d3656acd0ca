package app.ui.binding;

/** Normally written by the data-binding annotation processor; the bindings read only _all. */
public class BR {
  public static final int _all = 0;
}
