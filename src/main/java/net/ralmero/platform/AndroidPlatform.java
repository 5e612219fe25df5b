package net.ralmero.platform;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import stdlib.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import collections.DefaultConstructorMarker;
import collections.Intrinsics;
import adapters.AndroidCertificateChainCleaner;
import adapters.ConscryptSocketAdapter;
import adapters.DeferredSocketAdapter;
import adapters.Jdk9SocketAdapter;
import adapters.PlayProviderSocketAdapter;
import adapters.SocketAdapter;
import adapters.StandardSocketAdapter;
import certificates.CertificateChainCleaner;

/** Android 10+. */
public final class AndroidPlatform extends Platform {
  public static final Companion Companion = new Companion(null);

  /**
   * Evaluated once at class load; API 29 is Android 10.
   */
  private static final boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

  private final List socketAdapters;

  public AndroidPlatform() {
    // Order matters: configureTls and selectProtocol use the first adapter that matches a socket,
    // so the standard adapter is tried first.
    SocketAdapter[] adapters =
      new SocketAdapter[] {
          StandardSocketAdapter.Companion.buildIfSupported(),
          new DeferredSocketAdapter(PlayProviderSocketAdapter.Factory.create()),
          new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.buildIfSupported()),
          new DeferredSocketAdapter(Jdk9SocketAdapter.Companion.buildIfSupported())
      };
    List supportedAdapters = new ArrayList();
    // Builders that returned null are dropped, then unsupported adapters are filtered out; the
    // list is fixed after construction.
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

    // Android's own chain cleaner is preferred; the base implementation is used only when it
    // returns null.
    CertificateChainCleaner buildIfSupported = AndroidCertificateChainCleaner.INSTANCE.buildFor(trustManager);

    if (buildIfSupported != null) {
      return buildIfSupported;
    }

    return super.buildCertificateChainCleaner(trustManager);
  }

  @Override
  public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    Intrinsics.checkNotNullParameter(protocols, "protocols");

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
    // When no adapter matches, the socket is left as is without error.
    if (socketAdapter != null) {
      socketAdapter.configureTls(sslSocket, hostname, protocols);
    }
  }

  @Override
  public String selectProtocol(SSLSocket sslSocket) {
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
    // Null when no adapter matches the socket.
    return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  public boolean isCleartextPermitted(String hostname) {
    Intrinsics.checkNotNullParameter(hostname, "hostname");

    // Defers to the app's network security policy for each host.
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
      // Null below API 29 or off Android, so callers can try another platform.
      return isSupportedOnDevice() ? new AndroidPlatform() : null;
    }

    public final boolean isSupportedOnDevice() {
      return AndroidPlatform.isSupported();
    }
  }
}
