// Stand-in for the box (the home router): its TR-064 interface. Serves the description file
// (tr64desc.xml), one SCPD per service, and answers the SOAP actions the client sends on the control
// URLs, with UPnPError faults for unknown actions and bad arguments. Credentials (HTTP basic or
// digest) are checked against the box's users when the client sends them, and required (as by the
// box) for every action but the two it serves before login: the security port and the user list.
package boxstandin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Tr064 {
    static final String DESC_PATH = "/tr64desc.xml";
    static final String REALM = "Box SOAP-Auth";
    /** Services by name; each action is "Name:in,args:out,args". */
    private static final Map<String, String[]> SERVICES = new LinkedHashMap<>();

    static {
        SERVICES.put("DeviceInfo", new String[]{"GetSecurityPort::NewSecurityPort",
                "GetInfo::NewManufacturerName,NewManufacturerOUI,NewModelName,NewDescription,NewProductClass,NewSerialNumber,"
                        + "NewSoftwareVersion,NewHardwareVersion,NewSpecVersion,NewProvisioningCode,NewUpTime,NewDeviceLog"});
        SERVICES.put("DeviceConfig", new String[]{"X_AVM-DE_CreateUrlSID::NewX_AVM-DE_UrlSID"});
        SERVICES.put("LANConfigSecurity", new String[]{"X_AVM-DE_GetUserList::NewX_AVM-DE_UserList"});
        SERVICES.put("X_AVM-DE_AppSetup", new String[]{"RegisterApp:NewAppId,NewAppDisplayName,NewAppDeviceMAC,NewAppUsername,"
                + "NewAppPassword,NewAppRight,NewNasRight,NewPhoneRight,NewHomeautoRight,NewAppInternetRights:"});
        SERVICES.put("X_AVM-DE_RemoteAccess", new String[]{"GetInfo::NewEnabled,NewPort,NewUsername", "SetEnable:NewEnabled:NewPort"});
        SERVICES.put("WANPPPConnection", new String[]{"GetUserName::NewUserName", "ForceTermination::"});
    }

    private final BoxStandin box;
    private final String udn = "uuid:" + UUID.nameUUIDFromBytes("box-standin".getBytes(StandardCharsets.UTF_8));
    private final Set<String> nonces = new java.util.LinkedHashSet<>();

    Tr064(BoxStandin box) {
        this.box = box;
    }

    static String type(String service) { return "urn:dslforum-org:service:" + service + ":1"; }
    static String serviceId(String service) { return "urn:" + service + "-com:serviceId:" + service + "1"; }
    static String control(String service) { return "/upnp/control/" + service.toLowerCase(); }
    static String scpdPath(String service) { return "/" + service.toLowerCase() + "SCPD.xml"; }

    /** GET of the description or an SCPD; null when the path is none of them. */
    BoxStandin.Reply get(String path) {
        if (path.equals(DESC_PATH)) return BoxStandin.Reply.xml(description());
        for (String s : SERVICES.keySet()) if (path.equals(scpdPath(s))) return BoxStandin.Reply.xml(scpd(s));
        return null;
    }

    private String device(String deviceType, String name, String services, String children) {
        StringBuilder b = new StringBuilder("<device><deviceType>urn:dslforum-org:device:").append(deviceType)
                .append(":1</deviceType><friendlyName>").append(BoxStandin.esc(box.boxName()))
                .append("</friendlyName><manufacturer>Stand-in</manufacturer><manufacturerURL>http://127.0.0.1/</manufacturerURL>"
                        + "<modelDescription>").append(name).append("</modelDescription><modelName>").append(name)
                .append("</modelName><modelNumber>-</modelNumber><modelURL>http://127.0.0.1/</modelURL><UDN>").append(udn)
                .append("</UDN><serviceList>");
        for (String s : services.isEmpty() ? new String[0] : services.split(",")) {
            b.append("<service><serviceType>").append(type(s)).append("</serviceType><serviceId>").append(serviceId(s))
                    .append("</serviceId><controlURL>").append(control(s)).append("</controlURL><eventSubURL>")
                    .append(control(s)).append("</eventSubURL><SCPDURL>").append(scpdPath(s)).append("</SCPDURL></service>");
        }
        b.append("</serviceList>");
        if (children != null) b.append("<deviceList>").append(children).append("</deviceList>");
        return b.append("</device>").toString();
    }

    private String description() {
        String wan = device("WANDevice", "WANDevice", "",
                device("WANConnectionDevice", "WANConnectionDevice", "WANPPPConnection", null));
        // The systemVersion hardware, major and build numbers are fixed here, and only the minor
        // and patch numbers come from the box's fields, while a real router reports its own
        // hardware and firmware build.
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:dslforum-org:device-1-0\"><specVersion><major>1</major><minor>0</minor>"
                + "</specVersion><systemVersion><HW>250</HW><Major>154</Major><Minor>" + box.firmwareMinor + "</Minor><Patch>"
                + box.firmwarePatch + "</Patch><Buildnumber>100001</Buildnumber><Display>154.0" + box.firmwareMinor + "."
                + box.firmwarePatch + "</Display></systemVersion>"
                + device("InternetGatewayDevice", "Home Box", "DeviceInfo,DeviceConfig,LANConfigSecurity,X_AVM-DE_AppSetup,X_AVM-DE_RemoteAccess", wan)
                + "</root>";
    }

    private static String scpd(String service) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\"?><scpd xmlns=\"urn:dslforum-org:service-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>");
        Map<String, String> vars = new LinkedHashMap<>();
        for (String a : SERVICES.get(service)) {
            String[] p = a.split(":", -1);
            b.append("<action><name>").append(p[0]).append("</name><argumentList>");
            for (int dir = 1; dir <= 2; dir++) {
                for (String arg : p[dir].isEmpty() ? new String[0] : p[dir].split(",")) {
                    String var = arg.substring(3);
                    vars.put(var, var.endsWith("Port") ? "ui2" : var.equals("UpTime") ? "ui4" : var.equals("Enabled") ? "boolean" : "string");
                    b.append("<argument><name>").append(arg).append("</name><direction>").append(dir == 1 ? "in" : "out")
                            .append("</direction><relatedStateVariable>").append(var).append("</relatedStateVariable></argument>");
                }
            }
            b.append("</argumentList></action>");
        }
        b.append("</actionList><serviceStateTable>");
        vars.forEach((v, t) -> b.append("<stateVariable sendEvents=\"no\"><name>").append(v).append("</name><dataType>")
                .append(t).append("</dataType></stateVariable>"));
        return b.append("</serviceStateTable></scpd>").toString();
    }

    /** A SOAP POST to a control URL; null when the path is no control URL. */
    BoxStandin.Reply post(String path, String soapAction, String authorization, byte[] body) {
        String service = null;
        for (String s : SERVICES.keySet()) if (path.equals(control(s))) service = s;
        if (service == null) return null;
        Element action;
        Map<String, String> args = new LinkedHashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            action = firstChild(firstChild(env, "Body"), null);
            for (Node n = action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) args.put(n.getLocalName(), n.getTextContent().trim());
            }
        } catch (Exception e) {
            return fault(402, "Invalid Args");
        }
        String name = action.getLocalName();
        String spec = null;
        for (String a : SERVICES.get(service)) if (a.startsWith(name + ":")) spec = a;
        String header = soapAction == null ? "" : soapAction.replace("\"", "").trim();
        if (spec == null || !type(service).equals(action.getNamespaceURI()) || !header.equals(type(service) + "#" + name)) {
            return fault(401, "Invalid Action");
        }
        for (String in : spec.split(":", -1)[1].split(",")) {
            if (!in.isEmpty() && !args.containsKey(in)) return fault(402, "Invalid Args");
        }
        BoxStandin.User user = null;
        if (authorization != null || (!name.equals("GetSecurityPort") && !name.equals("X_AVM-DE_GetUserList"))) {
            user = authenticate(authorization, "POST");
            if (user == null) return new BoxStandin.Reply(401, "text/html", "<html><body>401 Unauthorized</body></html>", challenge());
        }
        try {
            return ok(service, name, actionResult(service + "#" + name, args, user));
        } catch (IllegalArgumentException e) {
            return fault(402, "Invalid Args");
        } catch (SecurityException e) {
            return fault(606, "Action not authorized");
        }
    }

    private Map<String, String> actionResult(String action, Map<String, String> in, BoxStandin.User user) {
        Map<String, String> out = new LinkedHashMap<>();
        switch (action) {
            case "DeviceInfo#GetSecurityPort":
                out.put("NewSecurityPort", String.valueOf(box.httpsPort()));
                break;
            case "DeviceInfo#GetInfo":
                // The manufacturer, OUI, model, description, product class, versions and
                // provisioning code are fixed text, and the device log is always empty. Only the
                // serial, the software version and the uptime come from the box's state, whereas a
                // real router reports its own identity and log.
                String[] v = {"Stand-in", "00DEAD", "Home Box", "Home Box stand-in", "HomeBox", box.serial(),
                        "154.0" + box.firmwareMinor + "." + box.firmwarePatch, "250", "1.0", "000.000.000.000",
                        String.valueOf((System.currentTimeMillis() - box.startedAt) / 1000), ""};
                String[] names = SERVICES.get("DeviceInfo")[1].split(":")[2].split(",");
                for (int i = 0; i < names.length; i++) out.put(names[i], BoxStandin.esc(v[i]));
                break;
            case "DeviceConfig#X_AVM-DE_CreateUrlSID":
                out.put("NewX_AVM-DE_UrlSID", "sid=" + box.newSession(user != null ? user : box.user(BoxStandin.ADMIN_USER)));
                break;
            case "LANConfigSecurity#X_AVM-DE_GetUserList":
                StringBuilder list = new StringBuilder("<List>");
                for (BoxStandin.User u : box.users.values()) {
                    if (u.appId == null) {
                        list.append("<Username").append(u.name.equals(box.lastUser) ? " last_user=\"1\"" : "").append('>')
                                .append(BoxStandin.esc(u.name)).append("</Username>");
                    }
                }
                out.put("NewX_AVM-DE_UserList", BoxStandin.esc(list.append("</List>").toString()));
                break;
            case "X_AVM-DE_AppSetup#RegisterApp":
                if (user != null && user.right("BoxAdmin") < 2) throw new SecurityException();
                box.registerApp(in);
                break;
            case "X_AVM-DE_RemoteAccess#GetInfo":
                out.put("NewEnabled", box.remoteAccess ? "1" : "0");
                out.put("NewPort", String.valueOf(box.httpsPort()));
                out.put("NewUsername", BoxStandin.ADMIN_USER);
                break;
            case "X_AVM-DE_RemoteAccess#SetEnable":
                String e = in.get("NewEnabled");
                if (!e.equals("0") && !e.equals("1")) throw new IllegalArgumentException();
                box.remoteAccess = e.equals("1");
                out.put("NewPort", String.valueOf(box.httpsPort()));
                break;
            case "WANPPPConnection#GetUserName":
                out.put("NewUserName", BoxStandin.esc(box.wanUserName == null ? "" : box.wanUserName));
                break;
            case "WANPPPConnection#ForceTermination":
                // Only counts the call and leaves everything else unchanged, while on a router
                // this action tears down the WAN PPP connection.
                box.forceTerminations++;
                break;
            default:
                throw new IllegalStateException(action);
        }
        return out;
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        throw new IllegalArgumentException("no " + localName);
    }

    private static final String ENV = "<?xml version=\"1.0\"?>\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n<s:Body>\n";

    private static BoxStandin.Reply ok(String service, String action, Map<String, String> out) {
        StringBuilder b = new StringBuilder(ENV).append("<u:").append(action).append("Response xmlns:u=\"").append(type(service)).append("\">\n");
        out.forEach((k, v) -> b.append('<').append(k).append('>').append(v).append("</").append(k).append(">\n"));
        b.append("</u:").append(action).append("Response>\n</s:Body>\n</s:Envelope>\n");
        return BoxStandin.Reply.xml(b.toString());
    }

    static BoxStandin.Reply fault(int code, String description) {
        return new BoxStandin.Reply(500, "text/xml; charset=\"utf-8\"", ENV + "<s:Fault>\n<faultcode>s:Client</faultcode>\n"
                + "<faultstring>UPnPError</faultstring>\n<detail>\n<UPnPError xmlns=\"urn:dslforum-org:control-1-0\">\n<errorCode>"
                + code + "</errorCode>\n<errorDescription>" + description + "</errorDescription>\n</UPnPError>\n</detail>\n"
                + "</s:Fault>\n</s:Body>\n</s:Envelope>\n", null);
    }

    private String challenge() {
        String nonce = BoxStandin.hex(BoxStandin.random(8));
        nonces.add(nonce);
        if (nonces.size() > 64) nonces.remove(nonces.iterator().next());
        return "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", algorithm=MD5, qop=\"auth\"";
    }

    /** Checks a basic or digest Authorization header against the box's users. */
    private BoxStandin.User authenticate(String header, String method) {
        if (header == null) return null;
        if (header.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] up = new String(java.util.Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            BoxStandin.User u = box.user(up[0]);
            return u != null && up.length == 2 && u.password.equals(up[1]) ? u : null;
        }
        if (!header.regionMatches(true, 0, "Digest ", 0, 7)) return null;
        Map<String, String> p = new LinkedHashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(header.substring(7));
        while (m.find()) p.put(m.group(1).toLowerCase(), m.group(2) != null ? m.group(2) : m.group(3));
        BoxStandin.User u = box.user(p.get("username"));
        if (u == null || !nonces.contains(p.get("nonce")) || !REALM.equals(p.get("realm"))) return null;
        String ha1 = BoxStandin.md5Hex(u.name + ":" + REALM + ":" + u.password);
        String ha2 = BoxStandin.md5Hex(method + ":" + p.get("uri"));
        String expected = p.get("qop") == null ? BoxStandin.md5Hex(ha1 + ":" + p.get("nonce") + ":" + ha2)
                : BoxStandin.md5Hex(ha1 + ":" + p.get("nonce") + ":" + p.get("nc") + ":" + p.get("cnonce") + ":" + p.get("qop") + ":" + ha2);
        return expected.equals(p.get("response")) ? u : null;
    }
}
