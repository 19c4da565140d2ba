/*
 * Gives each binding variable a fixed int id. BaseActivity and BaseFragment pass v (8) to
 * setVariable, and the binding classes compare the id they receive against these constants.
 */
package com.game.video;

/** Binding-variable ids, as DataBinderMapperImpl's InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int is_check = 1;

  public static final int item = 2;

  public static final int m = 3;

  public static final int msg = 4;

  public static final int position = 5;

  public static final int presenter = 6;

  public static final int provalue = 7;

  public static final int v = 8;

  public static final int view = 9;
}
