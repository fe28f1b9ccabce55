/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.zenrotec.xumutongapp;

public class DataBindingTriggerClass {

}
