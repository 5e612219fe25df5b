/*
 * Manages the stored login session and publishes whether it is valid through a BehaviorSubject
 * seeded with the provider's current state. Storing a new or updated session pushes true, while
 * resetting pushes false. createSession logs in through the smart home client and turns the result
 * into a base URL carrying the session id. firstTimeSetup logs in, rejects an all-zero id or
 * missing admin rights, and saves the session only when both checks pass. ensureSession fails when
 * no base URL is stored; otherwise it resets the stored session and completes.
 */
package session.manager;

import app.smarthome.domain.AuthException;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import com.garlerio.avmha.api.data.Rights;
import com.garlerio.avmha.api.data.SessionInfo;
import com.garlerio.avmha.api.data.User;

import app.auth.AppUserCredentials;

import home.automation.api.SmartHomeService;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import session.Session;
import session.SessionProvider;

public final class DefaultSessionManager implements SessionManager {
    private final SmartHomeService ahaClient;
    private final SessionProvider sessionProvider;
    /**
     * Assigned only in the constructor here; subscribers get the latest validity as soon as they
     * subscribe.
     */
    private BehaviorSubject sessionState;

    public DefaultSessionManager(SmartHomeService ahaClient, SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(ahaClient, "ahaClient");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        this.ahaClient = ahaClient;
        this.sessionProvider = sessionProvider;
        // Seeded with the current validity, so a subscriber arriving before any change still
        // receives a value.
        BehaviorSubject createDefault = BehaviorSubject.createDefault(isSessionValid());
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(\n        isSessionValid()\n    )");
        this.sessionState = createDefault;
    }

    public boolean isSessionValid() {
        // Only LoggedInSession and PendingSession count as valid. It does not touch sessionState,
        // which is why the constructor can call it before that field is set.
        return (this.sessionProvider.getSession() instanceof Session.LoggedInSession) || (this.sessionProvider.getSession() instanceof Session.PendingSession);
    }

    public void saveSession(Session.NewSession newSession) {
        Intrinsics.checkNotNullParameter(newSession, "session");
        this.sessionProvider.setSession(newSession);
        getSessionState().onNext(Boolean.TRUE);
    }

    @Override
    public Completable ensureSession() {
        DefaultSessionManager defaultSessionManager = this;
        // Completable.create defers the check until subscription, so each subscriber reads the
        // session as it is at that moment.
        Completable create = Completable.create(completableEmitter -> ensureSessionSubscribe(defaultSessionManager, completableEmitter));
        Intrinsics.checkNotNullExpressionValue(create, "create { completable ->\n\u2026)\n            }\n        }");
        return create;
    }

    private static final void ensureSessionSubscribe(DefaultSessionManager defaultSessionManager, CompletableEmitter completableEmitter) {
        Intrinsics.checkNotNullParameter(defaultSessionManager, "this$0");
        // Assumes the provider always returns a session; only its base URL is tested for null.
        if (defaultSessionManager.sessionProvider.getSession().getBaseUrl() == null) {
            completableEmitter.onError(new AuthException(AuthException.SessionErrorType.NO_SESSION_FOUND, null, null, 6, null));
            return;
        }
        Intrinsics.checkNotNullExpressionValue(completableEmitter, "completable");
        defaultSessionManager.completeSession(completableEmitter);
    }

    private final void resetSession() {
        this.sessionProvider.reset();
        getSessionState().onNext(Boolean.FALSE);
    }

    private final void completeSession(CompletableEmitter completableEmitter) {
        // Resetting first means subscribers see false before the Completable finishes.
        resetSession();
        completableEmitter.onComplete();
    }

    /**
     * This and the similar helpers below adapt a Kotlin Function1 to the RxJava lambdas and cast
     * its result.
     */
    private static final String mapSessionUrl(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (String) function1.invoke(obj);
    }

    private static final SingleSource mapCreateSessionError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override
    public Single createSession(Session.NewSession newSession) {
        Intrinsics.checkNotNullParameter(newSession, "newSession");
        Single login2 = this.ahaClient.login(newSession);
        Function1 sessionUrlMapper = new SessionUrlMapper(newSession);
        // Example: base URL B with session id S maps to B?sid=S.
        Single sessionUrl = login2.map(obj -> mapSessionUrl(sessionUrlMapper, obj));
        Function1 throwableErrorMapper = ThrowableErrorMapper.INSTANCE;
        // Any login failure is replaced by the error from ErrorMapper.toAppError, so callers never
        // see the raw throwable.
        Single result = sessionUrl.onErrorResumeNext(obj -> mapCreateSessionError(throwableErrorMapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "newSession: Session.NewL\u2026ion(false))\n            }");
        return result;
    }

    private static final SingleSource mapFirstTimeSetupError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final CompletableSource mapSessionCheck(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (CompletableSource) function1.invoke(obj);
    }

    @Override
    public void updateCredentials(AppUserCredentials appUserCredentials) {
        Intrinsics.checkNotNullParameter(appUserCredentials, "credentials");
        Session session = this.sessionProvider.getSession();
        // Keeps the connection fields and replaces all user fields; the NewSession constructor
        // takes no session id, so any previous id is not carried over.
        this.sessionProvider.setSession(new Session.NewSession(session.getBaseUrl(), session.getHost(), session.getBoxInfoPath(), session.getDescriptionPath(), appUserCredentials.getUserName(), appUserCredentials.getUserPassword(), appUserCredentials.getUserId(), appUserCredentials.getUserDisplayName(), session.isSecure()));
        getSessionState().onNext(Boolean.TRUE);
    }

    @Override
    public void updateSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Session session = this.sessionProvider.getSession();
        // Keeps every field of the current session except the id, and stores the result as logged
        // in.
        this.sessionProvider.setSession(new Session.LoggedInSession(session.getBaseUrl(), session.getHost(), sessionId, session.getBoxInfoPath(), session.getDescriptionPath(), session.getUserName(), session.getUserPassword(), session.getUserId(), session.getUserDisplayName(), session.isSecure()));
        getSessionState().onNext(Boolean.TRUE);
    }

    @Override
    public Completable firstTimeSetup(Session.NewSession newSession) {
        Intrinsics.checkNotNullParameter(newSession, "newSession");
        Single login2 = this.ahaClient.login(newSession);
        Function1 networkErrorMapper = NetworkErrorMapper.INSTANCE;
        // Login failures are mapped before the check runs, so the check below sees only successful
        // SessionInfo values.
        Single sessionInfo = login2.onErrorResumeNext(obj -> mapFirstTimeSetupError(networkErrorMapper, obj));
        final class FirstTimeSessionCheck extends Lambda implements Function1 {
            FirstTimeSessionCheck() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return checkCompletable((SessionInfo) obj);
            }

            public final CompletableSource checkCompletable(SessionInfo sessionInfo) {
                DefaultSessionManager defaultSessionManager = DefaultSessionManager.this;
                // A new Completable per SessionInfo; nothing happens until flatMapCompletable
                // subscribes to it.
                return Completable.create(completableEmitter -> checkSession(sessionInfo, defaultSessionManager, newSession, completableEmitter));
            }

            private void checkSession(SessionInfo info, DefaultSessionManager defaultSessionManager, Session.NewSession session, CompletableEmitter completableEmitter) {
                Intrinsics.checkNotNullParameter(defaultSessionManager, "this$0");
                Intrinsics.checkNotNullParameter(session, "$newSession");
                CharSequence sessionId = info.getSessionId();
                // A null session id skips every check and fails with NO_SESSION_FOUND in the else
                // branch.
                if (sessionId != null) {
                    // An all-zero session id means the login was rejected.
                    boolean allZeros = true;
                    // Stops at the first character other than 0; for 00a0 it breaks at index 2,
                    // for 0000 it finishes with allZeros still true.
                    for (int i = 0; i < sessionId.length(); i++) {
                        if (!Intrinsics.areEqual(String.valueOf(sessionId.charAt(i)), "0")) {
                            allZeros = false;
                            break;
                        }
                    }
                    if (allZeros) {
                        completableEmitter.onError(new AuthException(AuthException.SessionErrorType.USERNAME_OR_PASSWORD_WRONG, null, null, 6, null));
                        return;
                    }
                    Rights rights = info.getRights();
                    boolean isBoxAdmin = true;
                    Map<String, Integer> rightsMap;
                    Integer boxAdminLevel;
                    // Fails when rights, the map or the BoxAdmin entry is missing, or when the
                    // level is anything but 2; for example, level 1 is rejected.
                    if (rights == null || (rightsMap = rights.getRights()) == null
                            || (boxAdminLevel = rightsMap.getOrDefault("BoxAdmin", null)) == null || boxAdminLevel.intValue() != 2) {
                        isBoxAdmin = false;
                    }
                    if (!isBoxAdmin) {
                        completableEmitter.onError(new AuthException(AuthException.SessionErrorType.NO_CONFIGURATION_RIGHTS, null, null, 6, null));
                        return;
                    }
                    Timber.Forest logger = Timber.Forest;
                    logger.d("Valid SID: You can now access FRITZ!Box");
                    List<User> users = info.getUsers();
                    User user;
                    String name;
                    // The first user's name is used only for the log line and is null when the
                    // list is null, empty or begins with null.
                    if (users != null && !users.isEmpty() && (user = users.get(0)) != null) {
                        name = user.getName();
                    } else {
                        name = null;
                    }
                    logger.d("First User: " + name);
                    Rights currentRights = info.getRights();
                    logger.d("Your rights: " + String.valueOf(currentRights != null ? currentRights.getRights() : null));
                    // Saving before completing makes sessionState emit true before subscribers see
                    // completion.
                    defaultSessionManager.saveSession(session);
                    completableEmitter.onComplete();
                } else {
                    completableEmitter.onError(new AuthException(AuthException.SessionErrorType.NO_SESSION_FOUND, null, null, 6, null));
                }
            }
        }
        Function1 sessionCheck = new FirstTimeSessionCheck();
        // Runs the check only after login succeeds; its error or completion becomes the result of
        // firstTimeSetup.
        Completable completable = sessionInfo.flatMapCompletable(obj -> mapSessionCheck(sessionCheck, obj));
        Intrinsics.checkNotNullExpressionValue(completable, "override fun firstTimeSe\u2026    }\n            }\n    }");
        return completable;
    }

    @Override
    public BehaviorSubject getSessionState() {
        return this.sessionState;
    }
}
