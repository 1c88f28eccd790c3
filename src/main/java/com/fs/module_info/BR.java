/*
 * Integer id used by data binding for the bindable property callback.
 */
package com.fs.module_info;

public class BR {
  public static final int callback = 1;
}
