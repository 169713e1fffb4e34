/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldanix.bikeapp.repo;

public final class RepositoryHelper {
}
