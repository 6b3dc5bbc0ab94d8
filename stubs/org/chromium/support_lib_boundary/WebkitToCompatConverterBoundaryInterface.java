// Stands in for androidx.webkit's WebkitToCompatConverterBoundaryInterface (org.chromium.support_lib_boundary): a type only.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods in this stub, unlike the androidx.webkit boundary interface, which declares
 * converters such as convertSettings.
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
