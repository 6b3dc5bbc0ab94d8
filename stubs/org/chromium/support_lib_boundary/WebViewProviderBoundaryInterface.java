// Stands in for androidx.webkit's WebViewProviderBoundaryInterface (org.chromium.support_lib_boundary): a type only.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods in this stub, unlike the androidx.webkit boundary interface, which declares
 * WebView calls such as insertVisualStateCallback.
 */
public interface WebViewProviderBoundaryInterface {
}
