/*
 * Declares a public class with no members, so it holds no state and has no behavior.
 */
package com.jalsaren.cc.code;

public class DataBindingTriggerClass {
}
