/*
 * Implements the repository by forwarding each operation to the SessionApi client and shaping the
 * returned Single. Error-mapper objects turn client failures into user errors through
 * onErrorResumeNext, and mapper objects turn responses into app values through map.
 * getSystemVersion is the only method that writes to the SessionStore, storing the checked config
 * when the device version passes. connect reads whatever config the store holds at call time, such
 * as one stored that way. Each private static helper adapts a Kotlin Function1 to the RxJava
 * Function the chain expects.
 */
package app.telbevia;

import com.garlerio.avmtr64.api.data.SystemInfo;
import com.garlerio.avmtr64.api.data.SystemVersion;

import app.session.ConnectionConfig;
import app.session.SessionStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.SystemVersionInfo;

import app.tr064.SessionApi;

public final class Tr64RepositoryImpl implements Tr64Repository {
    private final SessionApi tr64Client;
    /**
     * Shared session state; read by connect and written by getSystemVersion.
     */
    private final SessionStore tr64DataProvider;
    /**
     * Companion has no members, and this constant is its only instance.
     */
    public static final Companion INSTANCE = new Companion(null);

    public Tr64RepositoryImpl(SessionApi tr64Client, SessionStore tr64DataProvider) {
        Intrinsics.checkNotNullParameter(tr64Client, "tr64Client");
        Intrinsics.checkNotNullParameter(tr64DataProvider, "tr64DataProvider");
        this.tr64Client = tr64Client;
        this.tr64DataProvider = tr64DataProvider;
    }

    @Override
    public Single<SystemVersionInfo> getSystemVersion(final ConnectionConfig setup) {
        Intrinsics.checkNotNullParameter(setup, "setup");
        // Nothing runs until subscription, and the error mapping and version check below apply to
        // this session-creation Single.
        Single systemInfoSingle = this.tr64Client.createSession(setup);
        final Function1 errorMapper = SystemInfoErrorMapper.INSTANCE;
        // Placed before map, so only failures from the client call are converted; an exception
        // thrown inside the version mapper passes through unchanged.
        Single mapError = systemInfoSingle.onErrorResumeNext(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.resumeSystemVersion(errorMapper, obj);
            }
        });
        // Versions from 7.24 on are supported; only a supported setup is stored.
        final class SystemVersionMapper extends Lambda implements Function1 {
            SystemVersionMapper() {
                super(1);
            }

            public final SystemVersionInfo invoke(SystemInfo systemInfo) {
                SystemVersion systemVersion;
                SystemVersion patchSystemVersion;
                // Either the SystemInfo or its version may be null, and each lookup falls back to
                // null rather than throwing.
                Integer minor = (systemInfo == null || (systemVersion = systemInfo.getSystemVersion()) == null) ? null : systemVersion.getMinor();
                Integer patch = (systemInfo == null || (patchSystemVersion = systemInfo.getSystemVersion()) == null) ? null : patchSystemVersion.getPatch();
                boolean supported = false;
                // Built as "7.24" and put in every result, so callers can show the required
                // version even when the check fails.
                final String requiredVersion = Tr64RepositoryImpl.this.formatVersion(7, 24);
                // Missing numbers give an unsupported result with "Unknown" as the current
                // version, and the config is not stored.
                if (minor == null || patch == null) {
                    return new SystemVersionInfo(false, "Unknown", requiredVersion);
                }
                final String currentVersion = Tr64RepositoryImpl.this.formatVersion(minor.intValue(), patch.intValue());
                // Compares the pair as a version: 8.0 passes the first test, 7.29 passes the
                // second, and 7.21 fails both, giving SystemVersionInfo(false, "7.21", "7.24").
                if (minor.intValue() > 7 || (minor.intValue() == 7 && patch.intValue() >= 24)) {
                    supported = true;
                }
                if (supported) {
                    // Storing happens inside map, so it runs only on success and again on each
                    // subscription; an unsupported device leaves the earlier config in place.
                    Tr64RepositoryImpl.this.tr64DataProvider.setConfig(setup);
                }
                return new SystemVersionInfo(supported, currentVersion, requiredVersion);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((SystemInfo) o);
            }
        }
        // Created on each call because the mapper captures this call's setup.
        final Function1 function1 = new SystemVersionMapper();
        Single<SystemVersionInfo> map = mapError.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.getSystemVersion$lambda$0(function1, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "override fun getSystemVe…    }\n            }\n    }");
        return map;
    }

    /**
     * Hands the failure to the error mapper and returns its failed Single, which replaces the
     * upstream error.
     */
    private static final SingleSource resumeSystemVersion(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Adapts the Kotlin mapper to RxJava's Function; the cast relies on SystemVersionMapper
     * returning a SystemVersionInfo.
     */
    private static final SystemVersionInfo getSystemVersion$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SystemVersionInfo) function1.invoke(p0);
    }

    @Override
    public Single connect(boolean remember) {
        // Uses the config the SessionStore holds at call time, which is DefaultConfig if nothing
        // was saved or stored.
        return this.tr64Client.getBoxInfo(this.tr64DataProvider.getConfig(), remember);
    }

    @Override
    public Single createAppUser(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // The display name is the only input; failures become user errors while success values
        // pass through untouched.
        Single appUser = this.tr64Client.loginWithPassword(displayName);
        final Function1 errorMapper = CreateAppUserErrorMapper.INSTANCE;
        Single mapError = appUser.onErrorResumeNext(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.resumeCreateAppUser(errorMapper, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapError, "tr64Client.createAppUser\u2026xception())\n            }");
        return mapError;
    }

    private static final SingleSource resumeCreateAppUser(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(p0);
    }

    @Override
    public Single<List> getUserList() {
        // Failures are converted first, then the response XML is parsed into a list; a response
        // without user-list text yields an empty list rather than an error.
        Single userList = this.tr64Client.logout();
        final Function1 errorMapper = UserListErrorMapper.INSTANCE;
        Single mapError = userList.onErrorResumeNext(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.resumeUserList(errorMapper, obj);
            }
        });
        final Function1 function1 = UserListMapper.INSTANCE;
        Single<List> map = mapError.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.getUserList$lambda$1(function1, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "tr64Client.getUserList()…   userList\n            }");
        return map;
    }

    private static final SingleSource resumeUserList(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final List getUserList$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(p0);
    }

    @Override
    public Single<String> enableHttps(boolean createUser) {
        // No error mapping here, so client failures reach subscribers as raised; a successful
        // response is reduced to its port string.
        Single enableHttpsPort = this.tr64Client.setRememberMe(createUser);
        final Function1 function1 = EnableHttpsMapper.INSTANCE;
        Single<String> map = enableHttpsPort.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.enableHttps$lambda$2(function1, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "tr64Client.enableHttpsPo…        .map { it?.port }");
        return map;
    }

    private static final String enableHttps$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (String) function1.invoke(p0);
    }

    @Override
    public Single loadTelbeVia(ConnectionConfig.ConfigWithHost setup) {
        Intrinsics.checkNotNullParameter(setup, "setup");
        // The parameter type limits this to configs that carry a host; failures are converted to
        // user errors.
        Single telbeVia = this.tr64Client.setConnectionState(setup);
        final Function1 errorMapper = LoadTelbeViaErrorMapper.INSTANCE;
        Single mapError = telbeVia.onErrorResumeNext(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.resumeLoadTelbeVia(errorMapper, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapError, "tr64Client.loadTelbeViaA\u2026xception())\n            }");
        return mapError;
    }

    private static final SingleSource resumeLoadTelbeVia(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(p0);
    }

    @Override
    public Completable observeSession() {
        // Passed straight through, with no error mapping.
        return this.tr64Client.getStateStream();
    }

    @Override
    public Single getTelbeViaInfo() {
        // Passed straight through, with no error mapping or result mapping.
        return this.tr64Client.refreshSession();
    }

    @Override
    public Single<String> createUrlSID(String name) {
        // The name may be null, which the default-argument bridge in Tr64Repository passes when
        // the argument is left out; the response is reduced to its bare session ID.
        Single createUrlSID = this.tr64Client.loginWithSessionId(name);
        final Function1 function1 = CreateUrlSidMapper.INSTANCE;
        Single<String> map = createUrlSID.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return Tr64RepositoryImpl.createUrlSID$lambda$9(function1, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "tr64Client.createUrlSID(…ringAfter(\"sid=\") ?: \"\" }");
        return map;
    }

    private static final String createUrlSID$lambda$9(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (String) function1.invoke(p0);
    }

    /**
     * Joins the two numbers with a dot, so (7, 24) gives "7.24"; there is no padding, so (7, 5)
     * gives "7.5".
     */
    private final String formatVersion(int major, int minor) {
        return major + "." + minor;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker argument; INSTANCE is built
         * by passing null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
