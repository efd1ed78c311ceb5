/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvotra.model.util;

public class Database {

}
