// Stand-in for the box (the home router): its SSDP answer. A UDP responder on 127.0.0.1 that answers
// an M-SEARCH for the gateway device type (or ssdp:all) with the reply the client parses: LOCATION
// of the TR-064 description, SERVER, USN and ST, sent back to the searching socket.
package boxstandin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

final class Ssdp implements Runnable {
    static final String URN = "urn:dslforum-org:device:InternetGatewayDevice:1";
    private final BoxStandin box;
    final DatagramSocket socket;
    volatile int searches;
    volatile boolean answers = true;

    Ssdp(BoxStandin box, int port) throws IOException {
        this.box = box;
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(BoxStandin.HOST), port));
        Thread t = new Thread(this, "box-standin-ssdp");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void run() {
        byte[] buf = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                String msg = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                if (!msg.startsWith("M-SEARCH") || !msg.toLowerCase().contains("\"ssdp:discover\"")) continue;
                String st = null;
                for (String line : msg.split("\r?\n")) {
                    if (line.regionMatches(true, 0, "ST:", 0, 3)) st = line.substring(3).trim();
                }
                if (!URN.equals(st) && !"ssdp:all".equals(st)) continue;
                searches++;
                if (!answers) continue;
                String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://" + BoxStandin.HOST + ":" + box.httpPort() + Tr064.DESC_PATH + "\r\n"
                        + "SERVER: " + box.boxName() + " UPnP/1.0 Home Box 154.0" + box.firmwareMinor + "." + box.firmwarePatch + "\r\n"
                        + "ST: " + URN + "\r\n"
                        + "USN: uuid:" + box.serial() + "::" + URN + "\r\n\r\n";
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                // Replies at once and ignores the MX header, whereas the UPnP device architecture
                // has a device wait a random delay of up to MX seconds before answering.
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException ignored) {
                // keep answering
            }
        }
    }
}
