package session.manager;

import app.smarthome.domain.AuthException;

import be.a_2;

import cd.b_2;
import cd.c_2;
import cd.f_2;
import cd.u_2;
import cd.y_2;

import com.garlerio.avmha.api.data.Rights;
import com.garlerio.avmha.api.data.SessionInfo;
import com.garlerio.avmha.api.data.User;

import app.auth.AppUserCredentials;

import home.automation.api.SmartHomeService;

import java.util.List;
import java.util.Map;

import re.l_2;

import collections.o_2;
import collections.p_2;

import session.Session;
import session.SessionProvider;

/**
 * Each write to sessionProvider here is followed by a g call on sessionState: TRUE after
 * setSession and FALSE after clear.
 */
public final class DefaultSessionManager implements SessionManager {
    private final SmartHomeService ahaClient;
    private final SessionProvider sessionProvider;
    private a_2 sessionState;

    public DefaultSessionManager(SmartHomeService ahaClient, SessionProvider sessionProvider) {
        o_2.g(ahaClient, "ahaClient");
        o_2.g(sessionProvider, "sessionProvider");
        this.ahaClient = ahaClient;
        this.sessionProvider = sessionProvider;
        // The initial state is evaluated once, here: true only for a LoggedInSession or
        // PendingSession.
        a_2 createDefault = a_2.I(isSessionValid());
        o_2.f(createDefault, "createDefault(\n        isSessionValid()\n    )");
        this.sessionState = createDefault;
    }

    public boolean isSessionValid() {
        // A NewSession, or any other subtype, counts as not valid.
        return (this.sessionProvider.getSession() instanceof Session.LoggedInSession) || (this.sessionProvider.getSession() instanceof Session.PendingSession);
    }

    public void saveSession(Session.NewSession newSession) {
        o_2.g(newSession, "session");
        this.sessionProvider.setSession(newSession);
        getSessionState().g(Boolean.TRUE);
    }

    @Override
    public b_2 ensureSession() {
        DefaultSessionManager defaultSessionManager = this;
        // The check sits inside the lambda, so it reads the session when the lambda runs, not when
        // ensureSession is called.
        b_2 create = b_2.i(completableEmitter -> ensureSessionSubscribe(defaultSessionManager, completableEmitter));
        o_2.f(create, "create { completable ->\n\u2026)\n            }\n        }");
        return create;
    }

    private static final void ensureSessionSubscribe(DefaultSessionManager defaultSessionManager, c_2 completableEmitter) {
        o_2.g(defaultSessionManager, "this$0");
        // A null root fails with NO_SESSION_FOUND. Any other root clears the stored session and
        // sets the state to FALSE before completing.
        if (defaultSessionManager.sessionProvider.getSession().getRoot() == null) {
            completableEmitter.a(new AuthException(AuthException.SessionErrorType.NO_SESSION_FOUND, null, null, 6, null));
            return;
        }
        o_2.f(completableEmitter, "completable");
        defaultSessionManager.completeSession(completableEmitter);
    }

    private final void resetSession() {
        this.sessionProvider.clear();
        getSessionState().g(Boolean.FALSE);
    }

    private final void completeSession(c_2 completableEmitter) {
        // The reset comes before b(), so the session is already cleared when completion is
        // signalled.
        resetSession();
        completableEmitter.b();
    }

    private static final String mapSessionUrl(l_2 function1, Object obj) {
        o_2.g(function1, "$tmp0");
        return (String) function1.U(obj);
    }

    private static final y_2 mapCreateSessionError(l_2 function1, Object obj) {
        o_2.g(function1, "$tmp0");
        return (y_2) function1.U(obj);
    }

    @Override
    public u_2 createSession(Session.NewSession newSession) {
        o_2.g(newSession, "newSession");
        // The session is not saved here. The result is the base URL joined to the returned session
        // id, and failures go through ErrorMapper.toAppError.
        u_2 login2 = this.ahaClient.login2(newSession);
        l_2 sessionUrlMapper = new SessionUrlMapper(newSession);
        u_2 sessionUrl = login2.w(obj -> mapSessionUrl(sessionUrlMapper, obj));
        l_2 throwableErrorMapper = ThrowableErrorMapper.INSTANCE;
        u_2 result = sessionUrl.z(obj -> mapCreateSessionError(throwableErrorMapper, obj));
        o_2.f(result, "newSession: Session.NewL\u2026ion(false))\n            }");
        return result;
    }

    private static final y_2 mapFirstTimeSetupError(l_2 function1, Object obj) {
        o_2.g(function1, "$tmp0");
        return (y_2) function1.U(obj);
    }

    private static final f_2 mapSessionCheck(l_2 function1, Object obj) {
        o_2.g(function1, "$tmp0");
        return (f_2) function1.U(obj);
    }

    @Override
    public void updateCredentials(AppUserCredentials appUserCredentials) {
        o_2.g(appUserCredentials, "credentials");
        Session session = this.sessionProvider.getSession();
        // Host, base URL, paths and secure flag are kept and only the user fields change. The
        // result is a NewSession, so it carries no session id.
        this.sessionProvider.setSession(new Session.NewSession(session.getBaseUrl(), session.getHost(), session.getBoxInfoPath(), session.getDescriptionPath(), appUserCredentials.getUserName(), appUserCredentials.getUserPassword(), appUserCredentials.getUserId(), appUserCredentials.getUserDisplayName(), session.isSecure()));
        getSessionState().g(Boolean.TRUE);
    }

    @Override
    public void updateSessionId(String sessionId) {
        o_2.g(sessionId, "sessionId");
        Session session = this.sessionProvider.getSession();
        // Every field of the current session, credentials included, is kept; only the session id
        // is replaced, as a LoggedInSession.
        this.sessionProvider.setSession(new Session.LoggedInSession(session.getBaseUrl(), session.getHost(), sessionId, session.getBoxInfoPath(), session.getDescriptionPath(), session.getUserName(), session.getUserPassword(), session.getUserId(), session.getUserDisplayName(), session.isSecure()));
        getSessionState().g(Boolean.TRUE);
    }

    @Override
    public b_2 firstTimeSetup(Session.NewSession newSession) {
        o_2.g(newSession, "newSession");
        // Login failures go through ErrorMapper.toUserError. The session is saved only after the
        // id check passes and the BoxAdmin right equals 2.
        u_2 login2 = this.ahaClient.login2(newSession);
        l_2 networkErrorMapper = NetworkErrorMapper.INSTANCE;
        u_2 sessionInfo = login2.z(obj -> mapFirstTimeSetupError(networkErrorMapper, obj));
        final class FirstTimeSessionCheck extends p_2 implements l_2 {
            FirstTimeSessionCheck() {
                super(1);
            }

            @Override
            public Object U(Object obj) {
                return checkCompletable((SessionInfo) obj);
            }

            public final f_2 checkCompletable(SessionInfo sessionInfo) {
                DefaultSessionManager defaultSessionManager = DefaultSessionManager.this;
                return b_2.i(completableEmitter -> checkSession(sessionInfo, defaultSessionManager, newSession, completableEmitter));
            }

            private void checkSession(SessionInfo info, DefaultSessionManager defaultSessionManager, Session.NewSession session, c_2 completableEmitter) {
                o_2.g(defaultSessionManager, "this$0");
                o_2.g(session, "$newSession");
                CharSequence sessionId = info.getSessionId();
                if (sessionId != null) {
                    // An all-zero session id means the login was rejected.
                    boolean allZeros = true;
                    for (int i = 0; i < sessionId.length(); i++) {
                        if (!o_2.b(String.valueOf(sessionId.charAt(i)), "0")) {
                            allZeros = false;
                            break;
                        }
                    }
                    if (allZeros) {
                        completableEmitter.a(new AuthException(AuthException.SessionErrorType.USERNAME_OR_PASSWORD_WRONG, null, null, 6, null));
                        return;
                    }
                    Rights rights = info.getRights();
                    boolean isBoxAdmin = true;
                    Map<String, Integer> rightsMap;
                    Integer boxAdminLevel;
                    // BoxAdmin must be exactly 2. A missing rights object, map or entry counts as
                    // no configuration rights, the same as any other level.
                    if (rights == null || (rightsMap = rights.getRights()) == null
                            || (boxAdminLevel = rightsMap.getOrDefault("BoxAdmin", null)) == null || boxAdminLevel.intValue() != 2) {
                        isBoxAdmin = false;
                    }
                    if (!isBoxAdmin) {
                        completableEmitter.a(new AuthException(AuthException.SessionErrorType.NO_CONFIGURATION_RIGHTS, null, null, 6, null));
                        return;
                    }
                    eg.a_2.a_3 logger = eg.a_2.a;
                    logger.a("Valid SID: You can now access FRITZ!Box");
                    List<User> users = info.getUsers();
                    User user;
                    String name;
                    if (users != null && (user = users.get(0)) != null) {
                        name = user.getName();
                    } else {
                        name = null;
                    }
                    logger.a("First User: " + name);
                    Rights currentRights = info.getRights();
                    logger.a("Your rights: " + String.valueOf(currentRights != null ? currentRights.getRights() : null));
                    // saveSession runs before b(), so the state is already TRUE when completion is
                    // seen.
                    defaultSessionManager.saveSession(session);
                    completableEmitter.b();
                }
            }
        }
        l_2 sessionCheck = new FirstTimeSessionCheck();
        b_2 completable = sessionInfo.t(obj -> mapSessionCheck(sessionCheck, obj));
        o_2.f(completable, "override fun firstTimeSe\u2026    }\n            }\n    }");
        return completable;
    }

    @Override
    public a_2 getSessionState() {
        return this.sessionState;
    }
}
