/*
 * Interface for features that report their name through getFeatureName.
 */
package com.priterex.essentialkit.utilities.common.interfaces;

public interface IFeature {
    String getFeatureName();
}
