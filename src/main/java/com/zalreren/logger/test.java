/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalreren.logger;

public class test {

}
