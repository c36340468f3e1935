/*
 * Declares an empty class with no fields or methods.
 */
package com.bribeza.base.BloodCountryCervical;

public class CacheSupport {

}
