/*
 * Supplies OkHttp's platform hooks on Android 10 and later. TLS setup and protocol lookup go to
 * the first socket adapter that matches the socket, certificate chain cleaning prefers Android's
 * own cleaner, and cleartext checks go to the system network security policy. Each instance builds
 * its adapter list once from four candidates, keeping only those that report themselves supported.
 * Companion.buildIfSupported returns an instance only on a supported device.
 */
package net.ralmero.platform;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.platform.Platform;

/** Android 10+. */
public final class AndroidPlatform extends Platform {
  public static final Companion Companion = new Companion(null);

  /**
   * Computed once at class load: true only on Android with API level 29 or higher.
   */
  private static final boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

  private final List socketAdapters;

  public AndroidPlatform() {
    // The order here is the lookup order, so an earlier adapter wins when several match the same
    // socket.
    SocketAdapter[] adapters =
      new SocketAdapter[] {
          Android10SocketAdapter.Companion.buildIfSupported(),
          new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
          new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
          new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())
      };
    List supportedAdapters = new ArrayList();
    // listOfNotNull drops the first entry when its buildIfSupported call returns null, so only
    // real adapters reach the isSupported check.
    for (Object adapter : (Iterable) CollectionsKt.listOfNotNull(adapters)) {
      if (((SocketAdapter) adapter).isSupported()) {
        supportedAdapters.add(adapter);
      }
    }
    socketAdapters = supportedAdapters;
  }

  @Override
  public CertificateChainCleaner buildCertificateChainCleaner(
      X509TrustManager trustManager) {
    Intrinsics.checkNotNullParameter(trustManager, "trustManager");

    CertificateChainCleaner buildIfSupported = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);

    if (buildIfSupported != null) {
      return buildIfSupported;
    }

    // Falls back to the base platform's cleaner when the Android cleaner cannot be built for this
    // trust manager.
    return super.buildCertificateChainCleaner(trustManager);
  }

  @Override
  public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    Intrinsics.checkNotNullParameter(protocols, "protocols");

    List adapters = socketAdapters;
    // Linear scan that stops at the first adapter claiming the socket.
    Iterator iterator = adapters.iterator();

    Object match =
      null;
    while (iterator.hasNext()) {
      Object candidate = iterator.next();
      if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
        match = candidate;
        break;
      }
    }

    SocketAdapter socketAdapter = (SocketAdapter) match;
    // With no matching adapter, the socket gets no extension setup and no error is raised.
    if (socketAdapter != null) {
      socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");

    List adapters = socketAdapters;
    Iterator iterator = adapters.iterator();

    Object match =
      null;
    while (iterator.hasNext()) {
      Object candidate = iterator.next();
      if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
        match = candidate;
        break;
      }
    }

    SocketAdapter socketAdapter = (SocketAdapter) match;
    // Null when no adapter matches this socket.
    return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  public boolean isCleartextTrafficPermitted(String hostname) {
    Intrinsics.checkNotNullParameter(hostname, "hostname");

    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  public static final boolean isSupported() {
    return supported;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final Platform buildIfSupported() {
      // Null on devices below API 29 or off Android, so callers must handle a null platform.
      return isSupportedOnDevice() ? new AndroidPlatform() : null;
    }

    public final boolean isSupportedOnDevice() {
      return AndroidPlatform.isSupported();
    }
  }
}
