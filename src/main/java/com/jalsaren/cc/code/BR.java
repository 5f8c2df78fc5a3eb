/*
 * Holds the integer ids that the data binding code uses for layout variables. The ids run without
 * gaps from 0 to 27, in the sort order of the names, with uppercase letters sorting before
 * lowercase, so cC=1 comes before check=2 and viewModel=26 comes before viewmodel=27.
 * DataBinderMapperImpl keeps a reverse table from these numbers to the same names, so the two must
 * change together.
 */
package com.jalsaren.cc.code;

/**
 * A list of the variables assigned in the layout files inside the `<data>` tags.
 */
public class BR {
  /**
   * Id 0 belongs to _all, so variable ids start at 1.
   */
  public static final int _all = 0;

  public static final int cC = 1;

  public static final int check = 2;

  public static final int condition1Resources = 3;

  public static final int condition2Resources = 4;

  public static final int connect = 5;

  public static final int gate = 6;

  public static final int isremember = 7;

  public static final int listener = 8;

  public static final int pageState = 9;

  public static final int phoneClose = 10;

  public static final int phoneShow = 11;

  public static final int pitch = 12;

  public static final int pwdClose = 13;

  public static final int pwdShow = 14;

  public static final int pwdShowHide = 15;

  public static final int remember = 16;

  public static final int scale = 17;

  public static final int seleceLogo = 18;

  public static final int send = 19;

  public static final int sendText = 20;

  public static final int showAvater = 21;

  public static final int state = 22;

  public static final int velocity = 23;

  public static final int verCodeshow = 24;

  public static final int videmodel = 25;

  public static final int viewModel = 26;

  public static final int viewmodel = 27;
}
