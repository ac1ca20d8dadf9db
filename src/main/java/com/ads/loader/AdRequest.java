/*
 * An empty final class with no fields or methods.
 */
package com.ads.loader;

public final class AdRequest {
}
