// Stand-in for the box (the home router) that the app logs in to and controls. A small server on
// 127.0.0.1: login_sid.lua (challenge and response, PBKDF2 or MD5), webservices/homeautoswitch.lua
// (HomeAutomation), juis_boxinfo.xml, TR-064 (Tr064) and an SSDP answer (Ssdp). Every path is
// served over plain HTTP and, on a second port, over HTTPS with a self-signed certificate; TR-064
// paths are also served under the /tr064 prefix that remote requests use. Plain HTTP is also served on
// port 49000, where a real box answers TR-064 and the app asks a box typed in by address.
package boxstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.CertificatePinner;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class BoxStandin implements AutoCloseable {
    /** Loopback address it binds (all of 127/8 is loopback); -Dbox.host lets parallel test runs use their own. */
    public static final String HOST = System.getProperty("box.host", "127.0.0.1");
    public static final String ADMIN_USER = "admin", ADMIN_PASSWORD = "secret-1";
    public static final String PLUG_AIN = HomeAutomation.PLUG_AIN, PLUG2_AIN = HomeAutomation.PLUG2_AIN,
            LAMP_AIN = HomeAutomation.LAMP_AIN, HANFUN_LAMP_AIN = HomeAutomation.HANFUN_AIN,
            RADIATOR_AIN = HomeAutomation.RADIATOR_AIN, BUTTON_AIN = HomeAutomation.BUTTON_AIN, GROUP_AIN = HomeAutomation.GROUP_AIN;
    public static final String ZERO_SID = "0000000000000000";
    /** The port where a box answers TR-064 over plain HTTP; the app asks a typed address there. */
    public static final int TR64_PORT = 49000;
    private static final int ITER1 = 10000, ITER2 = 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A registered user of the box; app users come from TR-064 RegisterApp. */
    public static final class User {
        final String name, password, appId, displayName;
        final Map<String, Integer> rights;

        User(String name, String password, String appId, String displayName, Map<String, Integer> rights) {
            this.name = name;
            this.password = password;
            this.appId = appId;
            this.displayName = displayName;
            this.rights = rights;
        }

        public String name() { return name; }
        public String password() { return password; }
        public String appId() { return appId; }
        public String displayName() { return displayName; }
        public Map<String, Integer> rights() { return Collections.unmodifiableMap(rights); }
        int right(String r) { return rights.getOrDefault(r, 0); }
    }

    record Reply(int code, String type, String body, String authenticate) {
        static Reply xml(String body) { return new Reply(200, "text/xml; charset=utf-8", body, null); }
        static Reply status(int code) { return new Reply(code, "text/plain; charset=utf-8", "", null); }
    }

    private record Session(User user, long[] lastUse) { }

    private final int wantedHttp, wantedHttps, wantedSsdp;
    private final HomeAutomation home = new HomeAutomation();
    private final Tr064 tr64 = new Tr064(this);
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Set<String> challenges = new LinkedHashSet<>();
    private final byte[] salt1 = random(16);
    private final HeldCertificate certificate;
    private HttpServer http;
    private HttpsServer https;
    private Ssdp ssdp;
    private final List<HttpServer> extraHttp = new ArrayList<>();
    private ExecutorService executor;
    private int httpPort, httpsPort, ssdpPort;
    String lastUser = ADMIN_USER;
    boolean remoteAccess;
    private boolean md5, enforceBlockTime;
    private int failedLogins;
    private long blockedUntil;
    int forceTerminations;
    /** A DSL user name that the app's remote access check accepts (it looks for "@mail.example"). */
    String wanUserName = "dsl-user@mail.example";
    int firmwareMinor = 7, firmwarePatch = 57;
    long startedAt = System.currentTimeMillis();
    private final String serial = "A1B2C3D4E5F6", boxName = "Home Box Stand-in";

    /** A box on free ports; call start(). */
    public BoxStandin() {
        this(0, 0, 0);
    }

    /** A box on the given ports (0 = a free one); call start(). */
    public BoxStandin(int httpPort, int httpsPort, int ssdpPort) {
        wantedHttp = httpPort;
        wantedHttps = httpsPort;
        wantedSsdp = ssdpPort;
        users.put(ADMIN_USER, new User(ADMIN_USER, ADMIN_PASSWORD, null, null, allRights()));
        certificate = new HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST)
                .addSubjectAlternativeName("localhost").build();
    }

    public synchronized BoxStandin start() throws IOException {
        if (http != null) return this;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "box-standin-http");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getByName(HOST);
        http = HttpServer.create(new InetSocketAddress(lo, wantedHttp), 0);
        https = HttpsServer.create(new InetSocketAddress(lo, wantedHttps), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(new HandshakeCertificates.Builder()
                .heldCertificate(certificate).build().sslContext()));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(executor);
            s.start();
        }
        httpPort = http.getAddress().getPort();
        httpsPort = https.getAddress().getPort();
        ssdp = new Ssdp(this, wantedSsdp);
        ssdpPort = ssdp.socket.getLocalPort();
        return alsoServe(TR64_PORT);
    }

    /** Also serves plain HTTP on this port (start() adds 49000, where a box typed in by address is asked for TR-064). */
    public synchronized BoxStandin alsoServe(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        s.createContext("/", this::handle);
        s.setExecutor(executor);
        s.start();
        extraHttp.add(s);
        return this;
    }

    @Override
    public synchronized void close() {
        if (http == null) return;
        http.stop(0);
        for (HttpServer s : extraHttp) s.stop(0);
        extraHttp.clear();
        https.stop(0);
        ssdp.socket.close();
        executor.shutdownNow();
        http = null;
    }

    // ---- addresses and certificate ----
    public String host() { return HOST; }
    public int httpPort() { return httpPort; }
    public int httpsPort() { return httpsPort; }
    public int ssdpPort() { return ssdpPort; }
    /** "http://127.0.0.1:port/" */
    public String baseUrl() { return "http://" + HOST + ":" + httpPort() + "/"; }
    public String httpsBaseUrl() { return "https://" + HOST + ":" + httpsPort() + "/"; }
    public String descriptionPath() { return Tr064.DESC_PATH; }
    public String descriptionUrl() { return "http://" + HOST + ":" + httpPort() + Tr064.DESC_PATH; }
    public X509Certificate certificate() { return certificate.certificate(); }
    /** okhttp pin of the HTTPS certificate: "sha256/" + base64 of its public key's SHA-256. */
    public String certificatePin() { return CertificatePinner.pin(certificate.certificate()); }
    /** Hex SHA-256 of the whole certificate (DER). */
    public String certificateSha256Hex() {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(certificate.certificate().getEncoded()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    /** Client-side trust for okhttp: sslSocketFactory() and trustManager() that trust this box. */
    public HandshakeCertificates clientCertificates() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
    }
    public String serial() { return serial; }
    public String boxName() { return boxName; }

    // ---- settings ----
    public String adminUser() { return ADMIN_USER; }
    public String adminPassword() { return ADMIN_PASSWORD; }
    /** Issue MD5 challenges instead of PBKDF2 ones. */
    public synchronized void setMd5Challenge(boolean md5) { this.md5 = md5; }
    /** Refuse every login while the reported BlockTime runs. Off by default (BlockTime is only reported). */
    public synchronized void setEnforceBlockTime(boolean enforce) { enforceBlockTime = enforce; }
    /** System version reported in tr64desc.xml (the client needs 7.24 or later). */
    public synchronized void setFirmware(int minor, int patch) { firmwareMinor = minor; firmwarePatch = patch; }
    /** PPP user name answered by GetUserName; null answers an empty one. */
    public synchronized void setWanUserName(String name) { wanUserName = name; }
    /** How long a started device registration runs before a new plug appears. */
    public synchronized void setRegistrationMillis(long millis) { home.registrationMillis = millis; }
    /** Registrations started from now on end in the box's error code instead of a new device. */
    public synchronized void setRegistrationFails(boolean fails) { home.registrationEnd = fails ? 3 : 0; }
    /** Registrations started from now on end in the box's timeout code (no device found) instead of a new device. */
    public synchronized void setRegistrationTimesOut(boolean timesOut) { home.registrationEnd = timesOut ? 2 : 0; }
    public synchronized void addUser(String name, String password) { users.put(name, new User(name, password, null, null, allRights())); }

    // ---- state for tests ----
    public synchronized List<String> userNames() { return new ArrayList<>(users.keySet()); }
    public synchronized User user(String name) { return name == null ? null : users.get(name); }
    public synchronized List<User> appUsers() {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (u.appId != null) l.add(u);
        return l;
    }
    public synchronized boolean isRemoteAccessEnabled() { return remoteAccess; }
    public synchronized int forceTerminationCount() { return forceTerminations; }
    public int ssdpSearchCount() { return ssdp.searches; }
    /** Whether the box answers an SSDP search (it counts the search either way). */
    public void setSsdpAnswers(boolean answers) { ssdp.answers = answers; }
    public synchronized boolean isValidSid(String sid) { return session(sid) != null; }
    /** Ends every session, as the box does after its idle timeout. */
    public synchronized void expireSessions() { sessions.clear(); }
    /** Deletes a user (or app user) on the box, as its owner can in the box's web interface. */
    public synchronized void removeUser(String name) { users.remove(name); }
    public synchronized BoxDevice device(String ain) { return home.devices.get(ain); }
    public synchronized List<BoxDevice> devices() { return home.list(); }
    public synchronized void removeAllDevices() { home.devices.clear(); }
    /** Switches a device at the device itself (its own button); the box reports the new state. */
    public synchronized void setOn(String ain, boolean on) { home.devices.get(ain).on = on; }
    public synchronized void pressButton(String ain, int index) { home.devices.get(ain).buttonPressed[index] = System.currentTimeMillis() / 1000; }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex, body);
            }
        } catch (Exception e) {
            r = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e), null);
        }
        byte[] out = r.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type());
        if (r.authenticate() != null) ex.getResponseHeaders().set("WWW-Authenticate", r.authenticate());
        ex.sendResponseHeaders(r.code(), out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, String> p = new HashMap<>();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        parseForm(ex.getRequestURI().getRawQuery(), p); // query wins, as a renewed sid is set there
        switch (path) {
            case "/login_sid.lua": return Reply.xml(login(p));
            case "/webservices/homeautoswitch.lua": return homeAuto(p);
            case "/juis_boxinfo.xml":
                return Reply.xml("<?xml version=\"1.0\" encoding=\"utf-8\"?><e:BoxInfo xmlns:e=\"urn:box-standin:boxinfo\"><e:Name>"
                        + esc(boxName) + "</e:Name><e:HW>250</e:HW><e:Version>154.0" + firmwareMinor + "." + firmwarePatch
                        + "</e:Version><e:Serial>" + serial + "</e:Serial><e:OEM>std</e:OEM><e:Lang>en</e:Lang></e:BoxInfo>");
            default:
        }
        if (path.startsWith("/tr064/")) path = path.substring(6);
        Reply r = method.equals("GET") ? tr64.get(path) : method.equals("POST")
                ? tr64.post(path, ex.getRequestHeaders().getFirst("SOAPACTION"), ex.getRequestHeaders().getFirst("Authorization"), body)
                : null;
        return r != null ? r : new Reply(404, "text/html", "<html><body>404 Not Found</body></html>", null);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private Reply homeAuto(Map<String, String> p) {
        Session s = session(p.get("sid"));
        String cmd = p.get("switchcmd");
        if (s == null || s.user().right("HomeAuto") < 1) return Reply.status(403);
        if (cmd == null) return Reply.status(400);
        if (HomeAutomation.isSetCommand(cmd) && s.user().right("HomeAuto") < 2) return Reply.status(403);
        try {
            String out = home.command(cmd, p);
            return out.startsWith("<") ? Reply.xml("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + out + "\n")
                    : new Reply(200, "text/plain; charset=utf-8", out, null);
        } catch (IllegalArgumentException e) {
            return new Reply(400, "text/plain; charset=utf-8", "", null);
        }
    }

    // ---- login and sessions ----
    private static Map<String, Integer> allRights() {
        Map<String, Integer> r = new LinkedHashMap<>();
        for (String name : new String[]{"Dial", "App", "HomeAuto", "BoxAdmin", "Phone", "NAS"}) r.put(name, 2);
        return r;
    }

    private Session session(String sid) {
        Session s = sid == null ? null : sessions.get(sid);
        if (s == null) return null;
        long now = System.currentTimeMillis();
        if (now - s.lastUse()[0] > 20 * 60_000L) {
            sessions.remove(sid);
            return null;
        }
        s.lastUse()[0] = now;
        return s;
    }

    synchronized String newSession(User u) {
        String sid;
        do sid = hex(random(8)); while (sid.equals(ZERO_SID) || sessions.containsKey(sid));
        sessions.put(sid, new Session(u, new long[]{System.currentTimeMillis()}));
        return sid;
    }

    private String login(Map<String, String> p) {
        boolean v2 = "2".equals(p.get("version"));
        String sid = p.get("sid");
        Session s = session(sid);
        String user = p.get("username"), response = p.get("response");
        if (s != null && p.containsKey("logout") && !p.get("logout").equals("0") && !p.get("logout").equals("false")) {
            sessions.remove(sid);
            s = null;
        } else if (s == null && user != null && response != null) {
            User u = users.get(user);
            String challenge = null;
            for (String c : challenges) {
                if (c.startsWith("2$") ? response.startsWith(c.substring(c.lastIndexOf('$') + 1) + "$") : response.startsWith(c + "-")) challenge = c;
            }
            boolean blocked = enforceBlockTime && System.currentTimeMillis() < blockedUntil;
            if (challenge != null) challenges.remove(challenge);
            if (!blocked && u != null && challenge != null && response.equals(expectedResponse(challenge, u.password))) {
                failedLogins = 0;
                blockedUntil = 0;
                if (u.appId == null) lastUser = u.name;
                sid = newSession(u);
                s = sessions.get(sid);
            } else if (!blocked) {
                failedLogins++;
                blockedUntil = System.currentTimeMillis() + 1000L * Math.min(1 << Math.min(failedLogins - 1, 8), 256);
            }
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><SessionInfo><SID>")
                .append(s != null ? sid : ZERO_SID).append("</SID><Challenge>").append(newChallenge(v2 && !md5))
                .append("</Challenge><BlockTime>").append(Math.max(0, (blockedUntil - System.currentTimeMillis() + 999) / 1000))
                .append("</BlockTime><Rights>");
        if (s != null) s.user().rights.forEach((k, v) -> b.append("<Name>").append(k).append("</Name><Access>").append(v).append("</Access>"));
        b.append("</Rights><Users>");
        for (User u : users.values()) {
            if (u.appId == null) b.append(u.name.equals(lastUser) ? "<User last=\"1\">" : "<User>").append(esc(u.name)).append("</User>");
        }
        return b.append("</Users></SessionInfo>").toString();
    }

    private String newChallenge(boolean pbkdf2) {
        String c = pbkdf2 ? "2$" + ITER1 + "$" + hex(salt1) + "$" + ITER2 + "$" + hex(random(16)) : hex(random(4));
        challenges.add(c);
        if (challenges.size() > 64) challenges.remove(challenges.iterator().next());
        return c;
    }

    /** The response the client must send for a challenge: PBKDF2 "salt2$hash" or MD5 "challenge-md5". */
    static String expectedResponse(String challenge, String password) {
        try {
            if (challenge.startsWith("2$")) {
                String[] c = challenge.split("\\$");
                byte[] h1 = pbkdf2(password.getBytes(StandardCharsets.UTF_8), unhex(c[2]), Integer.parseInt(c[1]));
                return c[4] + "$" + hex(pbkdf2(h1, unhex(c[4]), Integer.parseInt(c[3])));
            }
            return challenge + "-" + hex(MessageDigest.getInstance("MD5")
                    .digest((challenge + "-" + password).getBytes(StandardCharsets.UTF_16LE)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** PBKDF2-HMAC-SHA256, one 32-byte block. */
    private static byte[] pbkdf2(byte[] key, byte[] salt, int iterations) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] u = new byte[salt.length + 4];
        System.arraycopy(salt, 0, u, 0, salt.length);
        u[salt.length + 3] = 1;
        byte[] out = new byte[32];
        for (int i = 0; i < iterations; i++) {
            u = mac.doFinal(u);
            for (int j = 0; j < 32; j++) out[j] ^= u[j];
        }
        return out;
    }

    /** TR-064 RegisterApp: adds (or replaces, by app id) an app user with the rights asked for. */
    void registerApp(Map<String, String> in) {
        String name = in.get("NewAppUsername"), password = in.get("NewAppPassword"), appId = in.get("NewAppId");
        if (name.isEmpty() || password.isEmpty() || appId.isEmpty() || name.length() > 32) throw new IllegalArgumentException();
        User existing = users.get(name);
        if (existing != null && !appId.equals(existing.appId)) throw new IllegalArgumentException();
        Map<String, Integer> rights = new LinkedHashMap<>();
        String[][] map = {{"NewAppRight", "BoxAdmin"}, {"NewHomeautoRight", "HomeAuto"}, {"NewPhoneRight", "Phone"},
                {"NewPhoneRight", "Dial"}, {"NewNasRight", "NAS"}};
        for (String[] m : map) {
            int level = switch (in.get(m[0])) { case "NO" -> 0; case "RO" -> 1; case "RW" -> 2; default -> throw new IllegalArgumentException(); };
            if (level > 0) rights.put(m[1], level);
        }
        String internet = in.get("NewAppInternetRights");
        if (!internet.equals("0") && !internet.equals("1")) throw new IllegalArgumentException();
        rights.put("App", 2);
        users.values().removeIf(u -> appId.equals(u.appId));
        users.put(name, new User(name, password, appId, in.get("NewAppDisplayName"), rights));
    }

    // ---- helpers ----
    static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String md5Hex(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Runs a box until killed and prints where it listens. */
    public static void main(String[] args) throws Exception {
        BoxStandin box = new BoxStandin(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? Integer.parseInt(args[2]) : 0).start();
        System.out.println("box stand-in: " + box.baseUrl() + " " + box.httpsBaseUrl() + " ssdp udp " + box.ssdpPort()
                + " user " + ADMIN_USER + "/" + ADMIN_PASSWORD + " pin " + box.certificatePin());
        Thread.currentThread().join();
    }
}
