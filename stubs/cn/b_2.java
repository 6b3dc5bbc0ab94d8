// Stands in for the library's WebView provider interface (the one StubTypeContext answers as incompatible).
package cn;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface b_2 {
    WebViewProviderBoundaryInterface createWebView(WebView view);
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
    String[] l0();
    boolean isReady();
}
